/*
 * Holds a fixed set of people-related verb vocabulary entries. Each entry bundles a headword with
 * several translated strings, a definition, an example sentence and a transcription, plus one raw
 * audio and one drawable Android resource ID. Entries are built only inside the class and exposed
 * through the static topics array, so callers pick an entry by index and read it through the
 * getters. The favourite flag is the only mutable field; because the array is static, a change
 * made through setFav is seen by every reader of that entry for as long as the class stays loaded.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Instances cannot be created outside this class, so topics is the full set of entries and adding
 * a word means appending a constructor call to that array.
 */
public class BuildPeopleVerbs2 {

    private String name;
    /**
     * Favourite flag stored as an int; every entry in topics starts at 0 and only setFav changes
     * it.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android resource ID from R.raw, such as R.raw.say_verb for the first entry, not the audio
     * data itself.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * Holds a transcription wrapped in slashes, such as "/seɪ/" for the first entry.
     */
    private String trans;
    /**
     * Android resource ID from R.drawable; it is the last constructor argument, after all the
     * strings.
     */
    private int imageResourceId;
    /**
     * Every entry in topics passes an empty string here, so getNone returns "" for the whole
     * array.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;


    /**
     * Arguments are positional and the order differs from the field declarations: sound sits
     * between hin and desc, trans, none and the remaining translations come after usage, and
     * imageResourceId comes last. Most parameters are Strings, so moving a translation by one slot
     * still compiles and shows the wrong text. For example, in the first entry "/seɪ/" lands in
     * trans and "sagen" lands in ger only because of where they sit in the list.
     */
    private BuildPeopleVerbs2(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        this.sound = sound;
        this.desc = desc;
        this.usage = usage;
        this.trans = trans;
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        this.ita = ita;
        this.imageResourceId = imageResourceId;
    }

    /**
     * Returns the flag as stored, 0 for an entry that setFav has never touched.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes straight into a shared entry of the static topics array; nothing here persists the
     * value, and nothing checks it, so any int is stored as given.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    public String getChin() {
        return chin;
    }

    public String getKor() {
        return kor;
    }

    public String getJap() {
        return jap;
    }

    public String getPor() {
        return por;
    }

    public String getHin() {
        return hin;
    }

    public String getTrans() {
        // Reads the slash-wrapped transcription, not a translation.
        return trans;
    }

    public String getUsage() {
        return usage;
    }

    public String getDesc() {
        return desc;
    }

    public String getIta() {
        return ita;
    }

    public String getFra() {
        return fra;
    }

    public String getEsp() {
        return esp;
    }

    public String getGer() {
        return ger;
    }

    /**
     * Returns the empty string that every entry in topics passes for this field.
     */
    public String getNone() {
        return none;
    }

    public String getTur() {
        return tur;
    }

    public String getRus() {
        return rus;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the drawable ID passed as the last constructor argument.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns an R.raw resource ID; a caller has to load or play that resource to get the audio.
     */
    public int getSound() {
        return sound;
    }

    /**
     * Has 22 entries at indexes 0 to 21, in the order Say through Yawn, so index-based callers
     * depend on this order. The array reference is final, but its slots can still be reassigned
     * and the entries can be changed through setFav. Each row passes 0 for fav, an R.raw ID eighth
     * and an R.drawable ID last. Adding a row needs all 19 arguments in constructor order with
     * both resources present in the project, or the build fails on the missing R field.
     */
    public static final BuildPeopleVerbs2[] topics = {
            new BuildPeopleVerbs2("Say", 0, "说", "말하다",  "言う", "dizer", "कहना", R.raw.say_verb, "to express something using words","Say hello to Jenny for me!", "/seɪ/", "", "sagen", "decir", "dire", "говорить",  "söylemek", "يقول", R.drawable.say_verb),
            new BuildPeopleVerbs2("Wave", 0, "挥手", "손을 흔들다",  "手を振る", "acenar", "लहराना",R.raw.wave, "to move your hand to say hello or goodbye or as a signal","He smiled and waved when he saw me.", "/weɪv/", "", "winken", "saludar con la mano", "saluer", "махать",  "el sallamak", "يلوح", R.drawable.wave_verb),
            new BuildPeopleVerbs2("Shake", 0, "握手", "악수하다",  "握手をする", "apertar as mãos", "हाथ मिलाना", R.raw.shake_verb,"to hold someone's hand and move it up and down, especially when you meet them for the first time", "''Pleased to meet you,'' he said, shaking my hand.", "/ʃeɪk/", "", "Hände schütteln", "apretón de manos", "serrer la main", "пожать руки",  "el sıkışmak", "مصافحة", R.drawable.shake_verb),
            new BuildPeopleVerbs2("Bow", 0, "鞠躬", "인사하다",  "お辞儀をする", "fazer uma vénia", "झुकना", R.raw.bow_verb,"to bend your body forward from the waist, especially to show respect for someone", "Paul rose from his chair, bowed, and left the room.", "/baʊ/", "", "verbeugen", "hacer una reverencia", "s’incliner", "кланяться",  "eğilmek", "ينحني احتراما", R.drawable.bow_verb),
            new BuildPeopleVerbs2("Hug", 0,"拥抱", "껴안다",  "抱きしめる", "abraçar", "गले लगना", R.raw.hug_verb,"to put your arms around someone to show your love or friendship", "They stood hugging on the platform.", "/hʌɡ/", "", "umarmen", "abrazar", "serrer dans ses bras", "обнимать",  "kucaklamak", "يحضن", R.drawable.hug_verb),
            new BuildPeopleVerbs2("Introduce", 0, "介绍", "소개하다",  "（人）を紹介する", "apresentar", "परिचय कराना", R.raw.introduce_verb, "to tell someone another person’s name when they meet for the first time", "I would like to introduce you to my friend Martin.", "/ˌɪntrəˈdus/", "", "vorstellen", "presentar", "présenter", "представлять",  "tanıştırmak", "تعارف", R.drawable.introduce_verb),
            new BuildPeopleVerbs2("Greet", 0,"迎接", "맞이하다",  "～に挨拶する", "saudar", "अभिवादन करना", R.raw.greet_verb,"to behave in a polite or friendly way toward someone when you meet them","Natalie rushed to open the door and greet the guests.", "/ɡrit/", "", "grüßen", "saludar", "saluer", "приветствовать",  "selamlamak", "رحب", R.drawable.greet_verb),
            new BuildPeopleVerbs2("Kiss", 0, "接吻", "키스하다",  "キスする", "beijar", "चुंबन के लिए", R.raw.kiss_verb,"to touch someone with your lips when you say hello or goodbye to them", "She pulled away just as he was about to kiss her.", "/kɪs/", "", "küssen", "besar", "embrasser", "целовать",  "öpmek", "يقبل", R.drawable.kiss_verb),
            new BuildPeopleVerbs2("Talk", 0, "交谈", "말하다",  "話す", "falar", "बोलना", R.raw.talk_verb,"to have a conversation with other people","I need to talk to you.", "/tɔk/", "", "sprechen", "conversar", "parler", "разговаривать",  "konuşmak", "يتحدث", R.drawable.talk_verb),
            new BuildPeopleVerbs2("Thank", 0, "感谢","감사하다", "感謝する", "agradecer", "धन्यवाद देना", R.raw.thank_verb, "to tell someone that you are grateful for something that they have done or given to you", "I thanked him for his help and left.", "/θæŋk/", "", "danken", "agradecer", "remercier","благодарить",  "teşekkür etmek", "شكر", R.drawable.thank_verb),
            new BuildPeopleVerbs2("Compliment", 0, "称赞", "칭찬하다",  "ほめる", "cumprimentar", "प्रशंसा करना", R.raw.compliment_verb, "to say something nice to or about someone", "I was just complimenting Robert on his wonderful food.", "/ˈkɑmplɪˌment/", "", "ein Kompliment machen", "felicitar", "complimenter","делать комплимент",  "iltifat etmek", "مجاملة", R.drawable.compliment_verb),
            new BuildPeopleVerbs2("Whisper", 0, "耳语", "속삭이다",  "ささやく", "sussurrar", "फुसफुसाना", R.raw.whisper_verb, "to say something very quietly so that other people cannot hear you", "Stop whispering, you two!", "/ˈwɪspər/", "", "flüstern", "susurrar", "chuchoter", "шептать",  "fısıldamak", "يهمس", R.drawable.whisper_verb),
            new BuildPeopleVerbs2("Look", 0, "看", "보다",  "見る", "olhar", "देखना", R.raw.look_verb, "to direct your eyes toward someone or something so that you can see them", "If you look through this window, you can see the cathedral.", "/lʊk/", "", "schauen", "mirar", "regarder", "смотреть",  "bakmak", "ينظر", R.drawable.look_verb),
            new BuildPeopleVerbs2("Apologize", 0, "道歉", "사과하다",  "謝る", "pedir desculpas", "खेद प्रकट करना", R.raw.apologize_verb, "to tell someone that you are sorry for doing something wrong or for causing a problem","I apologize for taking so long to reply.", "/əˈpɑləˌdʒaɪz/", "", "entschuldigen", "disculparse", "s’excuser", "извиняться",  "özür dilemek", "يعتذر", R.drawable.apologize_verb),
            new BuildPeopleVerbs2("See", 0, "看见", "...을 보다",  "見る", "ver", "देखना", R.raw.see_verb, " to notice someone or something using your eyes", "I can see you!", "/si/", "", "sehen", "ver", "voir", "видеть",  "görmek", "لترى", R.drawable.see_verb),
            new BuildPeopleVerbs2("Shout", 0,"喊叫", "소리치다",  "叫ぶ", "gritar", "चिल्लाना", R.raw.shout_verb, "to say something in a loud voice","There's no need to shout, I can hear you.", "/ʃaʊt/", "", "schreien", "gritar", "crier", "кричать",  "bağırmak", "يصرخ", R.drawable.shout_verb),
            new BuildPeopleVerbs2("Smile", 0, "微笑", "미소하다",  "微笑む", "sorrir", "मुस्काना", R.raw.smile_verb,"to raise the corners of your mouth when you are happy, pleased, or being friendly, or when you think something is funny","James looked up and smiled at Karen.", "/smaɪl/", "", "lächeln", "sonreír", "sourire", "улыбаться",  "gülümsemek", "ابتسم", R.drawable.smile_verb),
            new BuildPeopleVerbs2("Cry", 0, "哭泣", "울다", "泣く", "chorar", "रोना", R.raw.cry_verb,"to have tears coming from your eyes, especially because you are sad", "I’m sorry – please don’t cry.", "/kraɪ/", "", "weinen", "llorar", "pleurer", "плакать",  "ağlamak", "يبكي", R.drawable.cry_verb),
            new BuildPeopleVerbs2("Laugh", 0,"笑", "웃다",  "笑う", "rir", "हंसना",R.raw.laugh_verb, "to make the noise with your voice that shows you think something is funny", "The audience didn’t laugh at his jokes.", "/læf/", "", "lachen", "reír", "rire", "смеяться",  "gülmek", "يضحك", R.drawable.laugh_verb),
            new BuildPeopleVerbs2("Cough", 0,"咳嗽", "기침하다",  "咳をする", "tossir", "खाँसी", R.raw.cough_verb,"to force air up through your throat with a sudden noise, especially when you have a cold or when you want to get someone’s attention", "My chest felt painful, and I was coughing uncontrollably.", "/kɑf/", "", "husten", "toser", "tousser", "кашлять",  "öksürmek", "يسعل", R.drawable.cough_verb),
            new BuildPeopleVerbs2("Sneeze", 0,"打喷嚏", "재채기하다",  "くしゃみをする", "espirrar", "छींकना", R.raw.sneeze_verb, "to loudly blow air out of your nose in a sudden uncontrolled way","This pepper is making me sneeze.", "/sniz/", "", "niesen", "estornudar", "éternuer", "чихать",  "hapşırmak", "يعطس", R.drawable.sneeze_verb),
            new BuildPeopleVerbs2("Yawn", 0, "打哈欠", "하품하다",  "あくびをする", "bocejar", "जम्भाई लेना", R.raw.yawn_verb,"to open your mouth wide and take a big breath, usually because you are tired or bored", "I can't stop yawning - I must be tired.", "/jɔn/", "", "gähnen", "bostezar", "bailler", "зевать",  "esnemek", "إلى التثاؤب", R.drawable.yawn_verb)
    };
}

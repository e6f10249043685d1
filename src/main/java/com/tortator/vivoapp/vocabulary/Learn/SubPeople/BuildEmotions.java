/*
 * Holds a fixed, in-memory vocabulary list of emotion words, each an immutable record of text in
 * several languages plus a sound resource and a drawable resource. Callers read entries through
 * the static topics array and the getters; because the constructor is private, that array is the
 * only way to obtain an instance. Every field except fav is set once at construction and never
 * changed. fav starts at 0 for each entry and is the single mutable value, and since the array is
 * static, a setFav call on an element is seen by every later reader of that same element.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

import com.tortator.vivoapp.vocabulary.R;

public class BuildEmotions {

    /**
     * The 22 entries sit in a fixed order that is not alphabetical (Happy comes before Confused),
     * so any code that indexes this array by position depends on that order, and inserting or
     * reordering entries shifts every later index. The array reference is final but its slots and
     * the objects in them are not, so elements can still be replaced or mutated. Each row passes 0
     * for fav and an empty string for none, and every non-resource argument is a literal string,
     * so the getters never return null for these entries.
     */
    public static final BuildEmotions topics [] = {
            new BuildEmotions("Angry", 0, "愤怒", "화난", "怒る", "zangado", "\u095a\u0941\u0938\u094d\u0938\u093e",
                    R.raw.angry,"when you are angry, you feel strong dislike or impatience about something",
                    "Are you angry with me?", "/ˈæŋɡri/","", "wütend", "enojado", "en colère",
                    "сердитый", "kızgın", "غاضب", R.drawable.angry_emo),
            new BuildEmotions("Anxious", 0, "急", "불안한", "不安な", "ansioso", "चिंतित",
                    R.raw.anxious,"worried because you think something bad might happen",
                    "His silence made me anxious.", "/ˈæŋkʃəs/","", "ängstlich", "ansioso", "anxieux",
                    "тревожный", "endişeli", "قلق", R.drawable.anxious_emo),
            new BuildEmotions("Bored", 0, "无聊", "지루한", "飽きる", "entediado", "ऊब",
                    R.raw.bored_emo,"feeling impatient or dissatisfied, because you are not interested in something or because you have nothing to do",
                    "Steve was getting bored with the game.", "/bɔrd/","", "gelangweilt", "aburrido", "ennuyé",
                    "скучающий", "canısıkkın", "ضجر", R.drawable.bored_emo),
            new BuildEmotions("Confident", 0, "自信", "자신감 있는", "自信", "confiante", "आत्मविश्वास",
                    R.raw.confident_emo,"someone who is confident believes in their own abilities and so does not feel nervous or frightened",
                    "He is confident in his ability to do the job well.", "/ˈkɑnfɪdənt/","", "selbstsicher", "seguro de sí mismo", "confiant",
                    "уверенный", "kendinden emin", "واثق", R.drawable.confident_emo),
            new BuildEmotions("Happy", 0, "快乐", "행복한", "嬉しい", "feliz", "\u0916\u093c\u0941\u0936\u0940",R.raw.happy_emo,
                    "feeling pleased and satisfied","Money alone will never make you happy.","/ˈhæpi/","", "glücklich", "contento", "heureux",
                    "счастливый", "mutlu", "سعيد", R.drawable.happy_emo),
            new BuildEmotions("Confused", 0, "困惑", "혼란스러운", "混乱する", "confuso", "असमंजस",
                    R.raw.confused_emo,"unable to understand something or think clearly about it",
                    "I’m still a little confused about what happened.", "/kənˈfjuzd/","", "verwirrt","confuso", "confus",
                    "растерянный", "aklı karışık", "مرتبك", R.drawable.confused_emo),
            new BuildEmotions("Curious", 0, "好奇的","호기심 많은", "好奇心", "curioso", "जिज्ञासु",
                    R.raw.curious_emo,"wanting to know or learn about something",
                    "People were curious to know why the accident happened.","/ˈkjʊriəs/","", "neugierig", "curioso","curieuse",
                    "любопытный", "meraklı", "فضولي", R.drawable.curious_emo),
            new BuildEmotions("Depressed", 0, "郁闷","우울한", "気が沈んだ", "depressivo", "खिन्नचित्त",
                    R.raw.depressed_emo,"if you are depressed, you feel very unhappy because of a difficult or unpleasant situation that you feel you cannot change",
                    "He was very depressed about losing his job.","/dɪˈprest/","", "deprimiert","deprimido", "déprimé",
                    "подавленный", "bunalımlı", "مكتئب", R.drawable.depressed_emo),
            new BuildEmotions("Disappointed", 0, "失望的","실망한", "がっかりした", "desapontado", "निराश",
                    R.raw.disappointed_emo,"unhappy because something that you hoped for or expected did not happen or because someone or something was not as good as you expected",
                    "Obviously, I feel very disappointed at not getting the job.","/ˌdɪsəˈpɔɪntəd/","", "enttäuscht", "decepcionado", "désappointé",
                    "разочарованный", "hayal kırıklığına uğramış", "خائب الامل", R.drawable.disappointed_emo),
            new BuildEmotions("Disgusted", 0, "厌恶的","혐오감이 드는", "嫌気がさして", "com nojo", "घृणा करनेवाला",
                    R.raw.disgusted_emo,"feeling physically sick because something is extremely unpleasant to see, smell, or taste",
                    "I felt disgusted with myself for eating so much.","/dɪsˈɡʌstəd/","", "angeekelt","disgustado", "dégoûté",
                    "испытывающий отвращение","iğrenmiş", "مشمئز", R.drawable.disgusted_emo),
            new BuildEmotions("Embarrassed", 0, "尴尬","부끄러운", "恥ずかしい", "envergonhado", "लज्जा",
                    R.raw.embarrassed_emo,"making you feel uncomfortable because you do not know what to say or do",
                    "Laura did not like to admit that she was embarrassed by her sister.","/ɪmˈberəst/","", "verlegen","avergonzado", "gêné",
                    "смущенный","mahçup", "محرج", R.drawable.embarrassed_emo),
            new BuildEmotions("Envious", 0, "羡慕","부러워하는", "うらやましい", "invejoso", "ईर्षापूर्ण",
                    R.raw.envious_emo,"unhappy because you want very much to do something that someone else does or to have something that they have",
                    "He saw their envious glances and felt distinctly uncomfortable.","/ˈenviəs/","", "neidisch","envidioso", "envieux",
                    "завистливый","kıskanç", "حَسود", R.drawable.envious_emo),
            new BuildEmotions("Excited", 0, "兴奋","흥분된", "興奮する", "animado", "उत्साहित",
                    R.raw.excited_emo,"very happy and enthusiastic because something good is going to happen, especially when this makes you unable to relax",
                    "Are you excited for your trip to Italy?","/ɪkˈsaɪtəd/","", "aufgeregt","excitado", "excité",
                    "в восторге","heyecanlı", "مُثار", R.drawable.excited_emo),
            new BuildEmotions("Irritated", 0, "恼怒的","괴로운", "イライラしている", "irritado", "खीजा हुआ",
                    R.raw.irritated,"annoyed or impatient about something",
                    "I was beginning to get irritated.","/ˈɪrɪˌteɪtəd/","", "irritiert","irritado", "irrité",
                    "раздраженный", "tedirgin", "منزعج", R.drawable.irritated_emo),
            new BuildEmotions("Sad", 0, "悲伤","슬픈", "悲しい", "triste", "दुख",
                    R.raw.sad,"feeling unhappy, especially because something bad has happened",
                    "Reading her letter made us all feel a little sad.","/sæd/","", "traurig", "triste", "triste",
                    "грустный","mutsuz", "حزين", R.drawable.sad_emo),
            new BuildEmotions("Scared", 0, "惊恐","겁먹은", "怖がる", "assustado", "भय",
                    R.raw.scared,"frightened, or worried",
                    "I’m scared I’ll fail all my classes.","/skerd/","", "erschrocken","asustado", "effrayé",
                    "испуганный", "ürkmüş","مرتعب", R.drawable.scared_emo),
            new BuildEmotions("Sick", 0, "生病","병든", "病気", "doente", "बीमार",
                    R.raw.sick_emo,"if you are sick, you do not feel well",
                    "She stayed at home caring for her sick husband.","/sɪk/","", "krank","enfermo", "malade",
                    "больной", "hasta","مرض", R.drawable.sick_emo),
            new BuildEmotions("Sleepy", 0, "困","졸리는", "眠いです", "sonolento", "सुस्त",
                    R.raw.sleepy,"feeling tired and wanting to sleep",
                    "She was still tired and sleepy when he woke her.","/ˈsliːpi/","", "schläfrig","soñoliento", "somnolent",
                    "сонный", "uykulu", "نعسان", R.drawable.sleepy_emo),
            new BuildEmotions("Surprised", 0, "诧异","놀란", "驚いた", "surpreso", "आश्चर्य चकित",
                    R.raw.surprised_emo,"having the feeling that you get when something unexpected happens",
                    "I’ll be surprised if he gets here on time.","/sərˈpraɪzd/","", "überrascht","sorprendido", "surpris",
                    "удивленный", "şaşırmış", "مندهش", R.drawable.surprised_emo),
            new BuildEmotions("Suspicious", 0, "可疑","의심 많은", "疑わしい", "suspeitoso", "संदेहजनक",
                    R.raw.suspicious_emo,"feeling that someone or something cannot be trusted",
                    "People are often suspicious of strangers.","/səˈspɪʃəs/","", "verdächtig","suspicaz", "suspicieux",
                    "подозрительный", "şüpheli",  " مَشْبُوه", R.drawable.suspicious_emo),
            new BuildEmotions("Tired", 0, "累","피곤한", "疲れた", "cansado", "थका हुआ",
                    R.raw.tired_emo,"needing to rest or sleep",
                    "He felt too tired to drive home.","/ˈtaɪrd/","", "müde","cansado", " fatigué",
                    "усталый", "yorgun", "متعب", R.drawable.tired_emo),
            new BuildEmotions("Upset", 0, "烦躁","근심되는", "狼狽する", "chateado", "परेशान",
                    R.raw.upset,"when you are unhappy or disappointed because something unpleasant has happened to you",
                    "They are terribly upset by the break-up of their parents' marriage.","/ʌpˈset/","", "bestürzt","acongojado", "dérangé",
                    "расстроенный", "üzgün",  "منزعج", R.drawable.upset_emo)
    };

    /**
     * The only field with a setter, so it is the one piece of per-entry state that can change
     * while the app runs; every entry in topics starts it at 0.
     */
    private int fav;

    private String esp;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Raw resource ID from the generated R class, for example R.raw.angry for the first entry; it
     * is an int handle that a caller must resolve through Android resources, not the audio data
     * itself.
     */
    private int sound;
    /**
     * Plain-text definition used as the entry's explanation, such as "needing to rest or sleep"
     * for Tired.
     */
    private String desc;

    /**
     * Example sentence that uses the headword, such as "Are you angry with me?" for Angry.
     */
    private String usage;
    /**
     * Receives the slash-delimited phonetic string from each row, for example "/ˈæŋɡri/" for
     * Angry.
     */
    private String trans;
    private String ger;
    /**
     * Every row in topics passes "" here, so getNone currently yields an empty string for all 22
     * entries.
     */
    private String none;

    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * The headword in English, passed as the first constructor argument and also the first item of
     * each row.
     */
    private String name;
    // Image resource ID for the word
    private int imageResourceId;


    /**
     * Arguments are positional and mostly Strings, and their order differs from the field
     * declaration order (sound sits between hin and desc, and none between trans and ger).
     * Swapping two string arguments in a row still compiles and silently puts text into the wrong
     * field, so new rows must follow this exact parameter order. For the Angry row, the eleventh
     * argument "/ˈæŋɡri/" lands in trans and the twelfth, "", lands in none.
     */
    private BuildEmotions(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger,
                          String esp, String fra, String rus, String tur, String ita, int imageResourceId) {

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
     * Returns whatever int was last stored for this entry, 0 unless setFav has been called,
     * because no other code in the class writes fav.
     */
    public int getFav(){
        return fav;
    }

    /**
     * Accepts any int with no range check, and it changes the shared instance held in topics, so
     * the new value persists for the rest of the process but is not saved anywhere by this class.
     */
    public void setFav(int fav){
        this.fav = fav;
    }

    /**
     * Returns the third constructor argument of the row, for example "愤怒" for Angry.
     */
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

    public String getHin(){
        return hin;
    }

    /**
     * Returns the phonetic string captured in trans, not any of the other language fields.
     */
    public String getTrans(){
        return trans;
    }

    /**
     * Returns the example sentence stored at construction; it is never null for the shown entries.
     */
    public String getUsage(){
        return usage;
    }

    /**
     * Returns the definition text, the ninth constructor argument of each row.
     */
    public String getDesc(){
        return desc;
    }

    public String getIta(){
        return ita;
    }

    public String getFra(){
        return fra;
    }

    public String getEsp(){
        return esp;
    }

    public String getGer(){
        return ger;
    }

    /**
     * Returns the empty string for every entry currently defined in topics.
     */
    public String getNone(){
        return none;
    }

    public String getTur(){
        return tur;
    }

    public String getRus(){
        return rus;
    }

    /**
     * Returns the English headword, which is also what distinguishes one row of topics from
     * another since no id field exists.
     */
    public String getName(){return name;}

    /**
     * Gives an int that callers must hand to Android resource APIs to load the picture; the value
     * is fixed at build time by the generated R class.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Same kind of handle as getImageResourceId, but for a raw resource; playing it requires
     * resolving the ID through Android resources.
     */
    public int getSound() {
        return sound;
    }

}

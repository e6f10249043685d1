/*
 * Holds a fixed table of twenty English movement verbs, each paired with short translations, a
 * phonetic transcription, an English definition, an example sentence, a raw audio resource and a
 * drawable image. Callers reach the entries only through the static topics array and then read
 * each field through a getter. The private constructor means the array holds every instance that
 * can exist. The one field that can change is fav, which starts at 0 for every entry and is
 * changed through setFav. Because the entries live in a static array, such a change is visible to
 * all code reading topics in the same process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

import com.tortator.vivoapp.vocabulary.R;

public class BuildPeopleVerbs {

    /**
     * Position in this array is the only index an entry has, so topics[0] is "Walk" and topics[19]
     * is "Skip". Reordering or inserting rows shifts every later position. The final modifier
     * fixes only the array reference, so both the slots and each entry's fav can still be changed
     * by code that holds the array.
     */
    public static final BuildPeopleVerbs[] topics = {
            new BuildPeopleVerbs("Walk",0,
                    "走", "걷다", "歩く",
                    "andar", "पैदल चलना", R.raw.walk_verb,
                    " to move forward by putting one foot in front of the other",
                    "It takes me 25 minutes to walk to work.",
                    "/wɔk/", "",
                    "gehen", "caminar", "marcher", "ходить", "yürümek", "على المشي",
                    R.drawable.walk_verb),
            new BuildPeopleVerbs("Run",0,
                    "跑垒", "달리다", "走る",
                    "correr", "\u0926\u094c\u095c\u0928\u093e", R.raw.run_verb,
                    " to move quickly to a place using your legs and feet",
                    "You’ll have to run if you want to catch the school bus.",
                    "/rʌn/", "",
                    "rennen", "correr", "courir", "бежать", "koşmak", "يركض",
                    R.drawable.run_verb),
            new BuildPeopleVerbs("Push",0,
                    "推动",  "밀다", "押す",
                    "empurrar", "किसी वस्तु को धकेलना", R.raw.push_verb,
                    "to move someone or something away from you, or from their previous position, " +
                            "using part of your body, especially your hands",
                    "He was pushing a cart around the supermarket.",
                    "/pʊʃ/", "",
                    "schieben", "empujar", "pousser", "толкать", "itmek", "يدفع",
                    R.drawable.push_verb),
            new BuildPeopleVerbs("Pull",0,
                    "拉", "잡아당기다", "引く",
                    "puxar", "खींचना", R.raw.pull_verb,
                    "to move something towards yourself, sometimes with great physical effort",
                    "Could you help me move this bookcase over there? You pull and I'll push.",
                    "/pʊl/", "",
                    "ziehen", "tirar", " tirer", "тянуть", "çekmek", "يَسْحَب",
                    R.drawable.pull_verb),
            new BuildPeopleVerbs("March",0,
                    "前进", "행진하다", "行進する",
                    "marchar", "प्रयाण या मार्च",
                    R.raw.march_verb,
                    "a walk, especially by a group of soldiers all walking with the same movement and speed",
                    "It had been a long march and the soldiers were weary.",
                    "/mɑrtʃ/", "",
                    "marschieren", "marchar", "défiler", "маршировать", "uygun adım yürümek", "يَمْشي مِشْيَة عَسْكَرِيَة",
                    R.drawable.march_verb),
            new BuildPeopleVerbs("Tiptoe",0,
                    "脚尖", "발끝으로 걷다", "つまさき",
                    "andar na ponta dos pés", "छिपकर जाना",
                    R.raw.tiptoe_verb,
                    "to walk on your toes",
                    "We tiptoed down the stairs.",
                    "/\u02c8t\u026ap\u02ccto\u028a/", "",
                    "zehenspitzen", "puntillas", "marcher sur la pointe des pieds",
                    "красться на цыпочках", "parmaklarının ucunda yürümek",
                    "عَلَى رُؤُوسِ أَصَابِعِ القَدَم",
                    R.drawable.tiptoe_verb),
            new BuildPeopleVerbs("Bend",0,
                    "弯折", "굽히다", "曲げる",
                    "curvar", "\u092e\u0941\u095c\u0928\u093e", R.raw.bend_verb,
                    " to lean forward and downward, or to move the top part of your body forward and" +
                            " downward",
                    "Bend over and touch your toes.",
                    "/bend/", "",
                    "beugen", "inclinarse", "plier", "сгибать(ся)", "eğilmek", "انحنى",
                    R.drawable.bend_verb),
            new BuildPeopleVerbs("Kneel",0,
                    "跪 ", "무릎을 꿇다", "跪く",
                    "ajoelhar-se", "घुटने टेकना",R.raw.kneel_verb,
                    "to put one or both knees on the ground",
                    "She knelt in front of the fire to warm herself.",
                    "/nil/", "",
                    "knien", "arrodillarse", "s’agenouiller", "становиться на колени", "diz çökmek", "يَرْكَعُ",
                    R.drawable.kneel_verb),
            new BuildPeopleVerbs("Jog",0,
                    "慢跑", "조깅하다", "ジョギングする",
                    "correr exercício físico", "सैर को", R.raw.jog_verb,
                    "to run at a slow steady speed, usually for exercise or pleasure",
                    "He was walking at a very quick pace and I had to jog to keep up with him.",
                    "/d\u0292\u0251\u0261/", "",
                    " joggen", "courir", "", "бегать трусцой", "yavaş koşu yapmak", "يمارس رياضة العدو",
                    R.drawable.jog_verb),
            new BuildPeopleVerbs("Leap",0,
                    "跳", "뛰어넘다", "跳ねる",
                    "saltar", "छलांग लगाना",R.raw.leap_verb,
                    " to make a large jump or sudden movement, usually from one place to another",
                    "He leaped across the river.",
                    "/lip/", "",
                    "springen", "saltar", "bondir", "перепрыгивать", "atlamak", "للقفز",
                    R.drawable.leap_verb),
            new BuildPeopleVerbs("Sit",0,
                    "坐", "앉다", "座る",
                    "sentar-se", "बिठाना",R.raw.sit_verb,
                    "to be in a position in which the lower part of your body rests on a seat or on " +
                            "the ground, while the upper part of your body is upright",
                    "Are you going to just sit there, or are you going to help me?",
                    "/sɪt/", "",
                    "sitzen", "sentarse", "être assis", "сидеть", "oturmak", "يقعد",
                    R.drawable.sit_verb),
            new BuildPeopleVerbs("Stand",0,
                    " 站立", "서다 ", "立つ",
                    "ficar em pé", "\u0916\u0921\u093c\u093e \u0939\u094b\u0928\u093e",R.raw.stand_verb,
                    "to have your body in an upright position supported by your feet",
                    "The man standing behind him spoke.",
                    "/stænd/", "",
                    "stehen", "estar en pie", "être debout",
                    "стоять", "durmak", "يقف",
                    R.drawable.stand_verb),
            new BuildPeopleVerbs("Hop",0,
                    "单脚跳", "깡충 뛰다", "（片足で）ぴょんと跳ぶ",
                    "saltitar", "कूदना",R.raw.hop_verb,
                    "to move forward by jumping on one foot",
                    "The little girl was hopping along next to her mother.",
                    "/hɑp/", "",
                    "hüpfen", "ir a la pata coja",
                    "sauter à cloche-pied", "скакать на одной ноге", "tek ayak ziplamak", "يَحْجِل",
                    R.drawable.hop_verb),
            new BuildPeopleVerbs("Jump",0,
                    "跳跃", "뛰다", "ジャンプする",
                    "pular", "कूदना",R.raw.jump_verb,
                    "to move your body off the ground using your legs",
                    "You’ll have to jump if you want to catch it.",
                    "/dʒʌmp/", "",
                    "springen", "saltar", "sauter", "прыгать", "atlamak", "يقفز",
                    R.drawable.jump_verb),
            new BuildPeopleVerbs("Drag",0,
                    "拖", "끌기", "引っ張る",
                    "arrastar", "घसीटना",R.raw.drag_verb,
                    " to pull something or someone along with difficulty, for example because they are heavy",
                    "She dragged her suitcase to the car.",
                    "/dr\u00e6\u0261/", "",
                    "schleppen", "arrastrar", "traîner", "тащить", "sürüklemek", "يجر",
                    R.drawable.drag_verb),
            new BuildPeopleVerbs("Crawl",0,
                    "爬行", "기어가다", "這う",
                    "engatinhar", "घुटने के बल चलना",R.raw.crawl_verb,
                    "to move along the ground on your hands and knees or with your body close to the ground",
                    "She is just learning to crawl.",
                    "/krɔl/", "",
                    "kriechen", "arrastrarse", "ramper", "ползать", "emeklemek", "يزحف",
                    R.drawable.crawl_verb),
            new BuildPeopleVerbs("Lean",0,
                    "倾斜", "기대다", "もたれる",
                    "inclinar", "के सहारे टिका होना",R.raw.lean_verb,
                    "to stand or be set at an angle against something for support instead of being " +
                            "upright",
                    "Corey leaned against the apple tree.",
                    " /lin/", "",
                    "lehnen", "apoyarse", "s'appuyer", "опираться", "yaslamak", "يَميل",
                    R.drawable.lean_verb),
            new BuildPeopleVerbs("Lift",0,
                    "举起", "올리다", "持ち上げる",
                    "levantar", "उठाना",R.raw.lift_verb,
                    "to move something from a lower to a higher position",
                    "Lift the lid and look inside the box.",
                    "/lɪft/", "",
                    "hochheben", "levantar", "soulever", "поднимать", "kaldırmak", "لرفع",
                    R.drawable.lift_verb),
            new BuildPeopleVerbs("Stretch",0,
                    "伸展四肢", "기지개를 켜다", " 伸びる",
                    "esticar", "फैलना",R.raw.stretch_verb,
                    "to make your arms, legs, or body as straight as possible so that your muscles " +
                            "become long and tight",
                    "This exercise strengthens the lower back and stretches the hamstrings.",
                    "/stretʃ/", "",
                    "strecken", "estirar", "étirer", "растянуться", "gerinmek", "يتمدد",
                    R.drawable.stretch_verb),
            new BuildPeopleVerbs("Skip",0,
                    "跳绳", "줄넘기 하다", "飛び跳ねる",
                    "saltar", "रस्सी कूदना",R.raw.skip_verb,
                    " to jump over a rope that you or two other people swing above your head and then " +
                            "under your feet",
                    "Sports players often train by skipping.",
                    "/skɪp/", "",
                    "hüpfen", "brincar", "sautiller", "пропускать", "atlamak",
                    "يَنُطّ الحَبْل",
                    R.drawable.skip_verb)
    };

    /**
     * Favourite marker, set to 0 for every entry at construction. The class gives no meaning to
     * other values and simply stores whatever setFav receives.
     */
    private int fav;
    /**
     * Field contents follow constructor position rather than the field names. trans receives the
     * slash-delimited transcription such as "/wɔk/". desc receives the English definition and
     * usage receives the example sentence. none receives the string after the transcription, which
     * is empty in every entry. ita receives the last string argument, which in every entry is
     * written in Arabic script.
     */
    private String chin, kor, jap, por, hin, trans, usage, desc, ita, ger, fra, esp, none, tur, rus, name;
    /**
     * Android resource ids from the generated R class. sound comes from R.raw and imageResourceId
     * from R.drawable, both named after the verb: "Walk" gets R.raw.walk_verb and
     * R.drawable.walk_verb.
     */
    private int imageResourceId, sound;

    /**
     * Arguments are purely positional. sound sits between the Hindi string and the definition, and
     * the image id comes last. Because almost every parameter is a String, swapping two of them
     * still compiles and only shows up as wrong text on screen. For "Walk", ger gets "gehen", es
     * "caminar", fra "marcher", rus "ходить" and tur "yürümek".
     */
    private BuildPeopleVerbs(String nm, int f, String ch, String ko, String ja, String po, String hi,
                             int snd, String de, String usg, String tr, String nn, String ger,
                             String es, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name = nm;
        this.fav = f;
        this.chin = ch;
        this.kor = ko;
        this.jap = ja;
        this.por =po;
        this.hin= hi;
        // The audio id is taken from the eighth argument, placed before the definition, not next
        // to the image id at the end.
        this.sound=snd;
        this.desc=de;
        this.usage=usg;
        // The transcription lands in the field named trans, so getTrans returns pronunciation text
        // such as "/rʌn/", not a translation.
        this.trans=tr;
        this.none=nn;
        this.ger=ger;
        this.esp=es;
        this.fra=fra;
        this.rus=rus;
        this.tur=tur;
        this.ita=ita;
        this.imageResourceId = imageResourceId;
    }

    public int getFav() {
        return fav;
    }

    /**
     * Overwrites fav on the shared instance in place, with no range check, so any int is accepted.
     * Because topics is static, the new value is seen by every later reader of that entry. This
     * class keeps it only in memory.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the third constructor argument, such as "走" for "Walk".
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

    public String getHin() {
        return hin;
    }

    /**
     * Some entries carry a leading space, such as " /lin/" for "Lean". That space is returned
     * unchanged, so any alignment or comparison done by callers sees it.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence, for example "She is just learning to crawl." for "Crawl".
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Several definitions begin with a space, as in "Run" and "Leap". That space is returned as
     * stored.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the final string argument, which in every entry is in Arabic script, for example
     * "يركض" for "Run".
     */
    public String getIta() {
        return ita;
    }

    public String getFra() {
        return fra;
    }

    public String getEsp() {
        return esp;
    }

    /**
     * Returns the ninth string argument. For "Jog" that is " joggen", with a leading space.
     */
    public String getGer() {
        return ger;
    }

    /**
     * Returns the string placed after the transcription, which is empty for each of the twenty
     * entries.
     */
    public String getNone() {
        return none;
    }

    /**
     * Returns the argument just before the last string, such as "koşmak" for "Run".
     */
    public String getTur() {
        return tur;
    }

    /**
     * Returns the argument after fra, such as "бежать" for "Run".
     */
    public String getRus() {
        return rus;
    }

    /**
     * Returns the capitalised English headword. The twenty headwords are all distinct, so a name
     * identifies one entry in topics.
     */
    public String getName() {
        return name;
    }

    /**
     * The drawable id is a compile-time int from R.drawable, meant for Android calls that take a
     * resource id rather than a file path.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * The raw resource id comes from R.raw and is set once in the constructor. It has no setter,
     * so an entry's audio never changes after the table is built.
     */
    public int getSound() {
        return sound;
    }
}

/*
 * Holds a fixed, ordered catalogue of 22 sport verb entries. Each entry bundles an English
 * headword, a set of translation strings, a short definition, an example sentence, a
 * slash-delimited phonetic spelling and two Android resource ids, one raw sound and one drawable.
 * The constructor is private and is called only inside the public static topics array, so that
 * array is the only source of instances. Callers read entries through plain getters. The one
 * mutable value is fav, which every entry starts at 0 and setFav changes in place, so a change
 * made through any reference to an entry is seen by all code reading topics.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is fixed once built except for fav: there are no setters for the strings or the
 * resource ids.
 */
public class BuildSportVerbs {
    /**
     * English headword taken from the constructor's first argument, for example "Bounce" for
     * topics[0].
     */
    private String name;
    /**
     * Starts at 0 in each entry of topics and changes only through setFav; because entries live in
     * a static array, a new value stays for as long as the class stays loaded.
     */
    private int fav;
    /**
     * Declared in a different order from the constructor's parameters; the constructor assigns by
     * name, so only its parameter order decides which argument lands in which field. No shown
     * entry passes null here, though some strings carry leading or trailing spaces that the
     * getters return unchanged.
     */
    private String chin, kor, jap, por, hin, trans, usage, desc, ita, fra, esp, ger, none, tur, rus;
    /**
     * Android drawable id from the generated R class, passed last to the constructor; it is an int
     * id, not the image itself, so it has to be resolved through resources before display.
     */
    private int imageResourceId;
    /**
     * Android raw resource id, passed eighth to the constructor, right after hin and before desc.
     */
    private int sound;

    /**
     * Private, so topics is the only place instances come from. The 19 positional parameters mix
     * Strings with three ints (fav, sound, imageResourceId): the compiler rejects an int in a
     * String slot, but swapping two String arguments compiles silently, so new entries must follow
     * this exact order: name, fav, chin, kor, jap, por, hin, sound, desc, usage, trans, none, ger,
     * esp, fra, rus, tur, ita, imageResourceId.
     */
    private BuildSportVerbs(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // For topics[0] this stores R.raw.bounce_verb, the eighth argument.
        this.sound = sound;
        // For topics[0] the ninth argument "to (cause to) move up or away after hitting a surface"
        // becomes desc, the tenth (the basketball sentence) becomes usage and the eleventh,
        // "/baʊns/", becomes trans.
        this.desc = desc;
        this.usage = usage;
        this.trans = trans;
        // Receives the twelfth argument, which is "" in each of the 22 entries.
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        // Receives the eighteenth argument, the string each entry places after tur and before the
        // drawable id.
        this.ita = ita;
        this.imageResourceId = imageResourceId;
    }

    /**
     * Reflects any earlier setFav call on this same object, since topics holds one shared instance
     * per verb.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Accepts any int with no range check and writes it into the shared entry that topics holds.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * This getter and the other translation getters down to getRus return the stored strings
     * exactly as passed, with no trimming or fallback; getChin gives each entry's third argument.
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
     * Returns the eleventh argument, a slash-delimited phonetic spelling such as "/θroʊ/" for
     * Throw at topics[2].
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the tenth argument, an example sentence, for example "He punched me on the nose."
     * for Punch at topics[10].
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the ninth argument; for Shoot, Kick and Row this string begins with a space, which
     * is kept.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns whatever string was passed eighteenth, just after tur, regardless of where ita sits
     * in the field declarations.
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

    public String getGer() {
        return ger;
    }

    /**
     * Returns "" for every entry in topics, since each passes an empty string twelfth, so a caller
     * gets an empty string, not null.
     */
    public String getNone() {
        return none;
    }

    /**
     * Returns the seventeenth argument; for Kick at topics[7] it begins with a space.
     */
    public String getTur() {
        return tur;
    }

    public String getRus() {
        return rus;
    }

    /**
     * Returns the first argument, such as "Push-Up" at topics[20]; the 22 names are all distinct,
     * so each identifies one entry.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the last constructor argument, an R.drawable id; the names usually mirror the
     * headword, as R.drawable.push_up_verb does for "Push-Up", but nothing in the code ties the
     * two together.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id passed eighth; raw and drawable names need not match, as Punch pairs
     * R.raw.punch with R.drawable.punch_verb.
     */
    public int getSound() {
        return sound;
    }

    public static final BuildSportVerbs[] topics = {
            new BuildSportVerbs(
                    "Bounce",
                    0,
                    "傳地板球",
                    "공을 튀기다",
                    "バウンドする",
                    "ressalto",
                    "टप्पा मारना",
                    R.raw.bounce_verb,
                    "to (cause to) move up or away after hitting a surface",
                    "One of the boys stood there, bouncing a basketball.",
                    "/baʊns/",
                    "",
                    "springen lassen",
                    "botar"
                    ,"faire rebondir"
                    ,"вести мяч"
                    ,"zıplatmak"
                    ,"ينطط"
                    ,R.drawable.bounce_verb),

            new BuildSportVerbs(
                    "Shoot",
                    0,
                    "投篮",
                    "슛하다",
                    "シュートする",
                    "apontar",
                    "गोल मारना",
                    R.raw.shoot_verb,
                    " to throw or kick a ball in an attempt to score points",
                    "She shot the ball from the foul line and scored her first point.",
                    "/ʃut/",
                    "",
                    "schießen",
                    "tirar",
                    "tirer",
                    "бросать в корзину",
                    "hedeflemek",
                    "يصوب",
                    R.drawable.shoot_verb),

            new BuildSportVerbs(
                    "Throw",
                    0,
                    "投球",
                    "던지다",
                    "投げる",
                    "lançar",
                    "बॉल फेंकना",
                    R.raw.throw_verb,
                    "to use your hand to send an object through the air",
                    "I’ll throw the ball and you try to catch it.",
                    "/θroʊ/",
                    "",
                    "werfen",
                    "lanzar",
                    "lancer",
                    "бросать",
                    "atmak",
                    "يرمي",
                    R.drawable.throw_verb),

            new BuildSportVerbs(
                    "Catch",
                    0,
                    "接球",
                    "받다",
                    "捕球する",
                    "receber",
                    "\u092c\u0949\u0932 \u092a\u0915\u095c\u0928\u093e",
                    R.raw.catch_verb,
                    "to stop and hold something that is moving through the air, especially an object that someone throws",
                    "She tossed the bag of potato chips to Kate, who caught it with one hand.",
                    "/k\u00e6t\u0283/",
                    "",
                    "fangen",
                    "coger",
                    "attraper",
                    "ловить",
                    "yakalamak",
                    "يُمسك",
                    R.drawable.catch_verb),

            new BuildSportVerbs(
                    "Climb",
                    0,
                    "攀爬",
                    "등반하다",
                    "登る",
                    "escalar",
                    "\u091a\u0922\u093c\u0928\u093e",
                    R.raw.climb_verb,
                    "to use your hands and feet to move up cliffs or mountains as a sport",
                    "She was the third woman to climb Mount Everest.",
                    "/klaɪm/",
                    "",
                    "klettern",
                    "escalar",
                    "escalader",
                    "карабкаться",
                    "tırmanmak",
                    "تسلق",
                    R.drawable.climb_verb),

            new BuildSportVerbs(
                    "Fall",
                    0,
                    "倒下",
                    "넘어지다",
                    "落ちる",
                    "cair",
                    "गिरना",
                    R.raw.fall_verb,
                    "to move quickly down onto the ground from an upright or standing position",
                    "He collapsed and fell to the ground.",
                    "/fɔl/",
                    "",
                    "fallen",
                    "caer",
                    "tomber",
                    "падать",
                    "düşmek",
                    "للسقوط",
                    R.drawable.fall_verb),

            new BuildSportVerbs(
                    "Hit",
                    0,
                    "击球",
                    "\ud37d\uc744 \uce58\ub2e4",
                    "打つ",
                    "bater",
                    "बॉल मारना",
                    R.raw.hit_verb,
                    "to make a thrown baseball move within the playing area by touching it with a bat",
                    "Rodriguez hit a high fly ball that was caught by the shortstop.",
                    "/hɪt/",
                    "",
                    "schlagen",
                    "golpear",
                    "frapper",
                    "бить",
                    "vurmak",
                    "يسدد",
                    R.drawable.hit_verb),

            new BuildSportVerbs(
                    "Kick",
                    0,
                    "踢球",
                    "차다",
                    "蹴る",
                    "chutar",
                    "किक मारना",
                    R.raw.kick_verb,
                    " to hit someone or something with your foot",
                    "I kicked the ball as hard as I could.",
                    "/kɪk/",
                    "",
                    "kicken",
                    "chutar",
                    "botter",
                    "бить по мячу",
                    " vurmak",
                    "يركل",
                    R.drawable.kick_verb),

            new BuildSportVerbs(
                    "Serve",
                    0,
                    "发球",
                    "서브하다",
                    "サーブ する",
                    "servir",
                    "सर्विस करना",
                    R.raw.serve_verb,
                    "to hit a ball to your opponent in order to start playing for a point in a sports",
                    "Whose turn is it to serve?",
                    "/s\u025crv/",
                    "",
                    "aufschlagen",
                    "sacar",
                    "servir",
                    "подавать",
                    "servis yapmak",
                    "يرسل",
                    R.drawable.serve_verb),

            new BuildSportVerbs(
                    "Pass",
                    0,
                    "传球",
                    "패스하다",
                    "パスする",
                    "passar",
                    "बॉल एक-दूसरे को देना",
                    R.raw.pass_verb,
                    "to kick, hit, or throw the ball to another player in a sports team",
                    "Minelli passes the ball to Hernandez out there on the wing.",
                    "/pæs/",
                    "",
                    "den Ball abgeben",
                    "pasar",
                    "faire une passe",
                    "передавать мяч",
                    "topu vermek",
                    "يناول",
                    R.drawable.pass_verb),

            new BuildSportVerbs(
                    "Punch",
                    0,
                    "拳打",
                    "한 대 치다",
                    "パンチする",
                    "esmurrar",
                    "मुक्का मारना",
                    R.raw.punch,
                    "to hit someone or something with your fist ",
                    "He punched me on the nose.",
                    "/p\u028cnt\u0283/",
                    "",
                    "boxen",
                    "dar un puñetazo",
                    "frapper",
                    "бить кулаком",
                    "yumruklamak",
                    "\u064a\u064e\u0636\u0652\u0631\u0650\u0628\u064f",
                    R.drawable.punch_verb),

            new BuildSportVerbs(
                    "Dive",
                    0,
                    "跳水",
                    "다이빙하다",
                    "飛び込む",
                    "saltar",
                    "डाइव मारना",
                    R.raw.dive_verb,
                    "to jump into water with your head first and with your arms stretched out in front of you",
                    "Paul dived into the pool.",
                    "/daɪv/",
                    "",
                    "springen",
                    "tirarse de cabeza",
                    "plonger",
                    "нырять",
                    "atlamak",
                    "يغطس",
                    R.drawable.dive_verb),

            new BuildSportVerbs(
                    "Ride",
                    0,
                    "骑自行车",
                    "자전거를 타다",
                    "自転車に乗る",
                    "andar de bicicleta",
                    "की सवारी",
                    R.raw.ride_verb,
                    "to sit on a bicycle, motorcycle, etc., and control it as it moves along",
                    "He rides to school on his bicycle.",
                    "/raɪd/",
                    "",
                    "Fahrrad fahren",
                    "montar en bicicleta",
                    "faire du vélo",
                    "кататься",
                    "sürmek",
                    "أركب دراجة",
                    R.drawable.ride_verb),

            new BuildSportVerbs(
                    "Drive",
                    0,
                    "驾驶",
                    "운전하다",
                    "運転する",
                    "dirigir",
                    "\u0917\u093e\u095c\u0940 \u091a\u0932\u0928\u093e",
                    R.raw.drive_verb,
                    "to control a vehicle so that it moves somewhere",
                    "He drove his car into a wall.",
                    "/draɪv/",
                    "",
                    "fahren",
                    "conducir",
                    "conduire",
                    "водить",
                    "sürmek",
                    "يقود",
                    R.drawable.drive_verb),

            new BuildSportVerbs(
                    "Surf",
                    0,
                    "冲浪",
                    "서핑을하다",
                    "サーフィンをする",
                    "surfar",
                    "सर्फ करने के लिए",
                    R.raw.surf_verb,
                    "to ride on waves in the ocean on a surf board",
                    "Do you want to go surfing tomorrow?",
                    "/s\u025crf/",
                    "",
                    "surfen",
                    "hacer surf",
                    "surfer",
                    "заниматься серфингом",
                    "sörf yapmak",
                    "\u064a\u064e\u0631\u0652\u0643\u064e\u0628\u064f \u0627\u0644\u0623\u064e\u0645\u0652\u0648\u064e\u0627\u062c",
                    R.drawable.surf_verb),

            new BuildSportVerbs(
                    "Swim",
                    0,
                    "游泳",
                    "수영하다",
                    "泳ぐ",
                    "nadar",
                    "तैरना",
                    R.raw.swim_verb,
                    "to move through water by making movements with your arms and legs",
                    "I swam two miles this morning.",
                    "/swɪm/",
                    "",
                    "schwimmen",
                    "nadar",
                    "nager",
                    "плавать",
                    "yüzmek",
                    "يسبح",
                    R.drawable.swim_verb),

            new BuildSportVerbs(
                    "Row",
                    0,
                    "划船",
                    "노를 젓다",
                    "漕ぐ",
                    "remar",
                    "नाव खेना",
                    R.raw.row_verb,
                    " to move a boat through water using long poles with flat ends called oars",
                    "The wind dropped, so we had to row the boat back home.",
                    "/roʊ/",
                    "",
                    "rudern",
                    "remar",
                    "ramer",
                    "грести",
                    "kürek çekmek",
                    "يجدف",
                    R.drawable.row_verb),

            new BuildSportVerbs(
                    "Skate",
                    0,
                    "滑行",
                    "스케이트 타다",
                    "スケートで滑る",
                    "patinar no gelo",
                    "स्केटिंग करना",
                    R.raw.skate_verb,
                    "to move, or make a particular movement on a surface, using skates",
                    "When the lake freezes over , we can go skating on it.",
                    "/skeɪt/",
                    "",
                    "Schlittschuh laufen",
                    "patinar",
                    "patiner",
                    "кататься на коньках",
                    "kaymak",
                    "يتزلج",
                    R.drawable.skate_verb),

            new BuildSportVerbs(
                    "Cartwheel",
                    0,
                    "侧手翻",
                    "옆으로 재주넘기",
                    "側転",
                    "fazer uma pirueta",
                    "हाथ-पैरों के बल कलाबाजी खाना",
                    R.raw.cartwheel_verb,
                    "to move your body in a cartwheel action",
                    "The children were cartwheeling across the lawn.",
                    "/ˈkɑrtˌwil/",
                    "",
                    "ein Rad machen",
                    "voltereta lateral",
                    "faire la roue",
                    "кувыркаться колесом",
                    "yanlamasına takla atmak",
                    "\u062d\u0631\u0643 \u0627\u0644\u0639\u062c\u0644\u0629",
                    R.drawable.cartwheel_verb),

            new BuildSportVerbs(
                    "Somersault",
                    0,
                    "翻筋斗",
                    "공중제비를 하다",
                    "宙返り",
                    "cambalhota",
                    "\u0915\u0932\u093e\u092c\u093e\u091c\u093c\u0940 \u0916\u093e\u0928\u093e",
                    R.raw.somersault_verb,
                    "a movement in which you form your body into a ball and roll forward or backward on the ground",
                    "I somersaulted and landed gracefully on my feet.",
                    "/ˈsʌmərˌsɔlt/",
                    "",
                    "einen Purzelbaum schlagen",
                    "voltereta",
                    "faire des culbutes",
                    "кувыркаться",
                    "takla atmak",
                    "تشقلب",
                    R.drawable.somersault_verb),

            new BuildSportVerbs(
                    "Push-Up",
                    0,
                    "俯卧撑",
                    "\ud314\uad7d\ud600\ud3b4\uae30",
                    "腕立て伏せ",
                    "flexão de braço",
                    "पुश अप",
                    R.raw.pushup_verb,
                    "an exercise in which you lie flat on your stomach and use your arms to push yourself up",
                    "You don't do any exercise except those few push-ups each morning.",
                    "/ˈpʊʃ,ʌp/",
                    "",
                    "hochdrücken",
                    "flexión de brazos",
                    "pompe",
                    "делать отжимание",
                    "şınav çekmek",
                    "\u062a\u0640\u064e\u0645\u0652\u0631\u0650\u064a\u0646\u064f \u0627\u0644\u0636\u0651\u064e\u063a\u0652\u0637",
                    R.drawable.push_up_verb),

            new BuildSportVerbs(
                    "Sit-Up",
                    0,
                    "坐起来",
                    "복부 운동을해라.",
                    "腹部運動をする",
                    "faça exercício abdominal",
                    "पेट में व्यायाम करें",
                    R.raw.sit_up_verb,
                    "an exercise in which you lie on your back with your knees bent and raise your upper body then lie back down",
                    "No matter how many sit-ups I did, my stomach was never flat.",
                    "/\u02c8s\u026at\u032c.\u028cp/",
                    "",
                    "mache abdominale Übung",
                    "hacer ejercicio abdominal",
                    "abdominal",
                    "делать абдоминальные упражнения",
                    "mekik çekmek",
                    "القيام بممارسة البطن",
                    R.drawable.sit_up_verb)
    };
}

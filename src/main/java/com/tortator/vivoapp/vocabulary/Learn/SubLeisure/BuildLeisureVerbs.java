/*
 * Holds a fixed, in-memory table of leisure verbs for a vocabulary screen, one object per verb,
 * built once in the static topics array. Each entry pairs an English headword with translations in
 * several languages, an English definition, an example sentence and a slash-delimited
 * pronunciation. It also carries two Android resource ids, one for an audio clip under R.raw and
 * one for a picture under R.drawable. The constructor is private, so topics is the only source of
 * instances, and callers read entries by index through the getters; only fav can change after
 * construction, through setFav.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Content Object for Leisure (verbs) Activity.
 */
public class BuildLeisureVerbs {

    /**
     * English headword for the entry, such as "Dance" or the two-word "Work out"; set once by the
     * constructor and only read through getName.
     */
    private String name;
    /**
     * The only mutable field; every entry in topics starts with 0, and setFav is its sole writer.
     */
    private int fav;

    public int getFav() {
        return fav;
    }

    /**
     * Stores any int without checks. Each object lives in the static topics array, so a value set
     * here stays on that shared element while the class is loaded, and every later reader of
     * topics[i].getFav() sees it.
     */
    public void setFav(int f) {
        this.fav = f;
    }

    /**
     * The translation getters below each return the string passed in the matching constructor
     * position; none of them falls back to another value, and every entry in topics supplies all
     * of them.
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
     * Returns the pronunciation, written between slashes, for example "/dæns/" for Dance.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns an English example sentence using the verb, such as "He collects stamps." for
     * Collect.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition of the verb, taken from the ninth constructor argument.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the string from the second-to-last constructor argument; in each entry of topics
     * that slot carries the Arabic-script form, e.g. "يصطاد" for Fish.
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
     * Every entry in topics passes "" in this position, so this getter returns an empty string for
     * all twenty verbs.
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

    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * desc and usage share one declaration; desc holds the definition and usage the example
     * sentence, and the constructor receives them in that order.
     */
    private String desc, usage;
    private String trans;
    /**
     * Raw-resource id (R.raw) of the verb's audio; there is no setter, so it stays fixed for each
     * entry.
     */
    private int sound;
    /**
     * Drawable id for the entry's image. Some verbs point at drawables whose names differ from the
     * headword, e.g. Surf uses R.drawable.surf_net_verb, so look an image up by this id rather
     * than by the word.
     */
    private int imageResourceId;
    /**
     * Twenty entries in declaration order, so an index into this array stays stable only while
     * entries are not inserted or reordered. The array reference is final but its elements are
     * not, and setFav changes the stored objects themselves. The arguments are positional and
     * mostly Strings, so swapping two languages still compiles; each new entry must follow the
     * constructor's order exactly.
     */
    public static final BuildLeisureVerbs[] topics = {

            new BuildLeisureVerbs("Dance", 0, "跳舞", "춤추다", "踊る",
                    "dançar", "नाचना", R.raw.dance_verb,
                    "to move your feet and your body in a pattern of movements that follows the sound of music",
                    "I was too shy at first to ask her to dance.", "/dæns/", "",
                    "tanzen",
                    "bailar",
                    "danser",
                    "танцевать",
                    "dans etmek",
                    "للرقص", R.drawable.dance_verb),

            new BuildLeisureVerbs("Sing", 0, "唱歌", "노래하다", "歌うために",
                    "cantar", "गाने के लिए", R.raw.sing_verb,
                    "to make music using your voice",
                    "Malcolm likes singing in the shower.", "/sɪŋ/", "", "singen",
                    "cantar", "chanter", "петь", "şarkı söylemek", "ليغني", R.drawable.sing_verb),

            new BuildLeisureVerbs("Slide", 0, "滑", "미끄러지다", "滑る",
                    "escorregar", "सरकना", R.raw.slide_verb,
                    " to move smoothly and quickly across a surface",
                    "The kids love to slide down this hill on their sleds.", "/slaɪd/",
                    "", "rutschen", "deslizarse", "glisser", "скользить", "kaymak", "انزلق", R.drawable.slide_verb),

            new BuildLeisureVerbs("Swing", 0, "摇摆", "흔들리다", "揺れる",
                    "oscilar", "दोलन करना", R.raw.swing_verb,
                    "to move, or to make something move, backward and forward or from one side to another, especially from a fixed point",
                    "How to swing on the swing set?", "/swɪŋ/", "",
                    "schaukeln",
                    "oscilar",
                    "osciller",
                    "качаться",
                    "sallanmak",
                    "تأرجح", R.drawable.swing_verb),

            new BuildLeisureVerbs("Fish", 0, "钓鱼", "낚시하다", " 魚を捕る",
                    "pescar", "मछली मारना", R.raw.fish_verb,
                    "to try to catch fish, for example using a net or a fishing rod",
                    "The boys were fishing for trout.", "/fɪʃ/", "",
                    "fischen", "pescar", "pêcher", "рыбачить", "balık avlamak",
                    "يصطاد", R.drawable.fish_verb),

            new BuildLeisureVerbs("Juggle", 0, "玩杂耍", "요술을 부리다",
                    "ジャグリング", "fazer malabarismos", "हथकंडा करना",
                    R.raw.juggle_verb,
                    " to keep objects moving through the air by catching them as they fall and throwing them back into the air",
                    "We saw a man juggle six balls at the same time.", "/ˈdʒʌɡ(ə)l/",
                    "", "jonglieren", "hacer juegos malabares", "jongler",
                    "жонглировать", "hokkabazlık yapmak", "يشعوذ", R.drawable.juggle_verb),

            new BuildLeisureVerbs("Fly", 0, "飞行", "비행하다", "飛ぶ",
                    "voar", "\u0909\u095c\u0928\u093e", R.raw.fly_verb,
                    "to use wings to move through the air",
                    "He had always wanted to learn to fly.", "/flaɪ/", "", "fliegen",
                    "volar", "voler", "лететь", "uçmak", "يطير", R.drawable.fly_verb),

            new BuildLeisureVerbs("Sail", 0, "帆", "항해하다", "航海する",
                    "velejar", "जलयात्रा करना", R.raw.sail_verb,
                    "to control the movement of a boat or ship, especially one that uses the wind to move it",
                    "It’s a great opportunity to learn to sail.", "/seɪl/", "",
                    "segeln", "navegar", "voguer", "совершать плавание",
                    "yelkenli kullanmak", "أبحر", R.drawable.sail_verb),

            new BuildLeisureVerbs("Collect", 0, "收集", "모으다", "集める",
                    "colecionar", "इकट्ठा करना", R.raw.collect_verb,
                    "to get and keep objects because they are interesting or valuable",
                    "He collects stamps.", "/kəˈlekt/", "", "sammeln",
                    "coleccionar", "collecter",
                    "коллекционировать", "toplamak", "لجمع", R.drawable.collect_verb),

            new BuildLeisureVerbs("Knit", 0, "编织", "뜨개질을 하다", "編み物をする",
                    "tricotar", "बुनाई करना", R.raw.knit_verb,
                    "to make something such as a piece of clothing using wool and sticks called knitting needles",
                    "She reads and knits to pass the time.", "/nɪt/", "", "stricken",
                    "tejer", "tricoter", "вязать", "örmek", "يحيك", R.drawable.knit_verb),

            new BuildLeisureVerbs("Camp", 0, "露营", "캠핑하다", "キャンプする",
                    "acampar", "शिविर लगाना", R.raw.camp_verb,
                    "to stay somewhere for a short time in a tent or other temporary shelter",
                    "They camped for two nights in the forest.", "/kæmp/", "", "zelten",
                    "acampar", "camper", "разбивать лагерь",
                    "çadırlı piknik yapmak", "يخيم", R.drawable.camp_verb),

            new BuildLeisureVerbs("Picnic", 0, "野餐", "소풍하다", "遠足に行く",
                    "fazer um piquenique", "िकनिक में भाग लेना",
                    R.raw.picnic_verb,
                    "to have a meal eaten outside, especially in the countryside",
                    "A lot of people take their family to picnic in the park.", "/ˈpɪknɪk/",
                    "", "picknicken", "comer en el campo", "pique-nique",
                    "устраивать пикник", "piknik yapmak", "تنزه", R.drawable.picnic_verb),

            new BuildLeisureVerbs("Play", 0, "玩耍", "연주하다", "遊ぶ",
                    "jogar", "खेलना", R.raw.play_verb,
                    "to spend time doing an enjoyable and/or entertaining activity",
                    "I'm not playing with him, he's not nice to me!", "/pleɪ/", "", "spielen",
                    "jugar", "jouer", "играть", "oynamak", "يلعب", R.drawable.play_verb),

            new BuildLeisureVerbs("Listen", 0, "听", "듣다", "聴く",
                    "escutar", "बात सुनो", R.raw.listen_verb,
                    "to pay attention to a sound, or to try to hear a sound",
                    "Do you like listening to music?", "/ˈlɪs(ə)n/", "", "hören", "escucha",
                    "écouter", "слушать", "dinlemek", "استمع", R.drawable.listen_verb),

            new BuildLeisureVerbs("Surf", 0, "上网", "인터넷 서핑을 하다", "ネットサーフィンをする",
                    "navegar na rede", "इंटरनेट सर्फिंग",
                    R.raw.surf_verb,
                    "to look at various places one after another on the Internet or on television",
                    "She spends hours every day just surfing the Net.", "/s\u025crf/", "",
                    "surfen", "navegar por internet", "surfer",
                    "просматривать в Интернете",
                    "internette gezinmek", "يبحر في الإنترنت", R.drawable.surf_net_verb),

            new BuildLeisureVerbs("Travel", 0, "旅行", "여행하다", "旅行する",
                    "viajar", "यात्रा करना", R.raw.travel_verb,
                    "to go on a trip or visit a number of places, especially places that are far away from where you live or work",
                    "Isabel spends much of her time traveling abroad.", "/ˈtræv(ə)l/", "",
                    "reisen", "viajar", "voyager",
                    "путешествовать",
                    "seyahat etmek",
                    "السفر", R.drawable.travel_verb),

            new BuildLeisureVerbs("Hike", 0, "远足", "하이킹", "ハイキングをする",
                    "caminhar", "सफ़र करना", R.raw.hike_verb,
                    "to go for a long walk in the countryside",
                    "As a student, she hiked the Grand Canyon trails.", "/haɪk/", "", "wandern",
                    "hacer senderismo", "faire une randonnée",
                    "совершать пеший поход",
                    "yürüyüşe çıkmak", "يتنزه", R.drawable.hike_verb),

            new BuildLeisureVerbs("Float", 0, "漂浮", "뜨다", "\uff5eが浮かぶ",
                    "flutuar", "प्लवन करना", R.raw.float_verb,
                    "to rest or move slowly on the surface of a liquid and not sink",
                    "Sam floated by on his back.", "/floʊt/", "", "floaten",
                    "flotar", "flotter", "плавать на поверхности",
                    "suyun üstünde kalmak", "يطفو", R.drawable.float_verb),

            new BuildLeisureVerbs("Photograph", 0, "照相", "사진 찍다", "写真撮影",
                    "fotografar", "\u095e\u094b\u091f\u094b \u0916\u0940\u0902\u091a\u0928\u093e", R.raw.photograph,
                    "to take a photograph of someone or something",
                    "They were photographed shaking hands.", "/ˈfoʊtəˌɡræf/", "", "fotografieren",
                    "fotografiar", "photographier", "фотографировать", "fotoğraf çekmek", "يصور",
                    R.drawable.take_photo_verb),

            new BuildLeisureVerbs("Work out", 0, "锻炼身体", "운동하다", "運動する",
                    "fazer exercício", "कसरत करना", R.raw.workout_verb,
                    "to do physical exercise as a way of staying in shape",
                    "He works out at the local gym every day.", "/w\u025crk,a\u028at/",
                    "", "Gymnastik machen", "hacer ejercicio",
                    "s'entraîener", "заниматься спортом", "spor yapmak",
                    "يتدرب", R.drawable.work_out_verb)

    };

    /**
     * Private, so only the topics initializer can create instances. The argument order is name,
     * fav, five translations, sound, desc, usage, trans, none, then ger, esp, fra, rus, tur, ita
     * and the image id, which differs from the field declaration order. Each parameter is copied
     * to the field of the same name with no validation.
     */
    private BuildLeisureVerbs(String name, int fav, String chin, String kor, String jap, String por, String hin,
                              int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur,
                              String ita, int imageResourceId) {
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
     * Returns the English headword given as the first constructor argument.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns an Android drawable resource id, not a bitmap; it has to be resolved through the
     * app's resources before it can be shown.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id of the verb's audio clip as an int; it is a resource id, not a stream,
     * and must be opened through the app's resources.
     */
    public int getSound() {
        return sound;
    }
}

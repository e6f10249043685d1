/*
 * Holds a fixed catalogue of grain, bean and seed vocabulary entries. Each entry bundles an
 * English headword, words in several scripts, a definition, an example sentence, a phonetic
 * spelling, and Android resource ids for a sound clip and a picture. The constructor is private,
 * so the only instances are the 22 built in the static topics array, and callers read an entry by
 * index from that array and then through the getters. The one piece of state that can change is
 * the fav value, set through setFav. Because topics is static, every reader shares the same
 * objects and sees the same fav values.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Plain value holder with no equals or ordering of its own, so two entries with the same name
 * would still be distinct objects, and entries are found by array position rather than by any key.
 */
public class BuildGrains {


    private String name;
    /**
     * Favourite marker kept as an int. Every entry in topics starts at 0 and only setFav changes
     * it, keeping whatever int it is given without any check.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw resource id for the entry's audio clip, taken from R.raw; it is an opaque int to
     * hand to resource-loading code, not a count or an index.
     */
    private int sound;
    private String desc;
    /**
     * Example sentence using the headword, e.g. "Both semolina and flour are made from wheat." for
     * the Semolina entry.
     */
    private String usage;
    /**
     * Phonetic spelling wrapped in slashes, e.g. "/raɪs/" for Rice.
     */
    private String trans;
    /**
     * Every entry in topics passes an empty string here, so getNone returns "" for each of them.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * Android drawable resource id for the entry's picture, always the last constructor argument.
     */
    private int imageResourceId;


    /**
     * Creates every BuildGrains that exists, from Wheat at index 0 to Quinoa at index 21.
     * Reordering or inserting an entry shifts the index of every later one, which affects any code
     * that reaches entries by position. The final modifier only fixes the array reference: its
     * slots can still be reassigned, and each element's fav can still change through setFav.
     */
    public static final BuildGrains[] topics = {
            new BuildGrains("Wheat", 0,"小麦", "밀", "小麦",
                    "o trigo","गेहूं", R.raw.wheat,
                    "a tall plant that produces grain for making bread and other foods", "East Asian farmers grew 30 million tons of wheat last year",
                    "/wit/","","der Weizen",
                    "el trigo","le blé","пшеница",
                    "buğday","قمح", R.drawable.wheat2),
            new BuildGrains("Oats", 0,"燕麦", "귀리", "からす麦",
                    "a aveia","जई", R.raw.oats,
                    "a type of grain that people and animals eat", "Oats can be effective in reducing cholesterol.",
                    "/oʊts/","","der Hafer",
                    "la avena","l'avoine","овес",
                    "yulaf","شوفان", R.drawable.oats2),
            new BuildGrains("Barley", 0,"大麦", "보리", "大麦",
                    "a cevada","जौ", R.raw.barley,
                    "a plant that produces grain used for making food, beer, and whiskey", "Oats and barley will deliver the magnesium that the brain needs.",
                    "/ˈbɑrli/","","die Gerste",
                    "la cebada","l'orge","ячмень",
                    "arpa","شعير", R.drawable.barley),
            new BuildGrains("Corn", 0,"玉米", "옥수수", "トウモロコシ",
                    "o milho","मक्का", R.raw.corn,
                    "a tall plant with large yellow seeds on a thick piece of stem", "He filled the barn to the roof with corn.",
                    "/kɔrn/","","der Mais",
                    "el maíz","le maïs","кукуруза",
                    "mısır","ذرة", R.drawable.corn2),
            new BuildGrains("Rice", 0,"米", "쌀", "米",
                    "o arroz","चावल", R.raw.rice,
                    "a food consisting of small white or brown grains that are eaten cooked", "Thailand exports its fine rices around the world.",
                    "/raɪs/","","der Reis",
                    "el arroz","le riz","рис",
                    "pirinç","الأرز", R.drawable.rice2),
            new BuildGrains("Green pea", 0,"青豆", "완두콩", "グリンピース",
                    "as ervilhas","मटर", R.raw.green_pea,
                    "a very small round green vegetable that grows in a long narrow pod", "The men came back with salmon and little new potatoes and green peas.",
                    "/ɡrin pi/","","die grünen Erbsen",
                    "los guisantes tiernos","les petits pois","зелёный горох",
                    "bezelye","بسلة خضراء", R.drawable.peas),
            new BuildGrains("Chickpea", 0,"鹰嘴豆", "병아리콩", "雛豆",
                    "o grão-de-bico","काबुली चने", R.raw.chickpea,
                    "a round yellow-brown seed that can be cooked and eaten", "Feel free to use tinned soya beans or chickpeas if you like. ",
                    "/ˈtʃɪkˌpi/","","die Kichererbsen",
                    "los garbanzos","les pois chiches","нут",
                    "nohut","حمص", R.drawable.chick_peas),
            new BuildGrains("Soya bean", 0,"大豆", "대두", "大豆",
                    "o feijão de soja","सोयाबीन", R.raw.soya_bean,
                    " the seed of a plant, used for making food and oil", "The nutritional values of wheat, rice and soya bean are all known to be reduced by the chemical.",
                    "/ˈsɔɪ.ə ˌbiːn/","","die Sojabohnen",
                    "la semilla de soja","les graines de soja","соя-бобы",
                    "soya fasulyesi","فول الصويا", R.drawable.soya_bean),
            new BuildGrains("Haricot bean", 0,"菜豆", "강낭콩", "いんげん豆",
                    "o feijão branco pequeno","\u0938\u095e\u0947\u0926 \u0930\u093e\u091c\u092e\u093e", R.raw.haricot_bean,
                    "a small white bean that you usually buy in dried form and cook in water", "For really speedy meals, make use of canned haricot beans, chick peas and others as available",
                    "/ˌher.ɪ.koʊ ˈbiːn/","","die weißen Bohnen",
                    "la alubia blanca pequeña","les haricots blancs","белая фасоль",
                    "kuru fasulye","\u0641\u0627\u0632\u0648\u0644", R.drawable.haricot_bean),
            new BuildGrains("Kidney bean", 0,"红芸豆", "붉은 강낭콩", "金時豆",
                    "o feijão vermelho","राजमा", R.raw.kidney_bean,
                    "a red bean eaten as a vegetable", "In school,we were taught to grow kidney beans and corn.",
                    "/ˈkɪdni bin/","","die roten Bohnen",
                    "la alubia roja","les haricots rouges","красная фасоль",
                    "Fasulye","فاصوليا حمراء", R.drawable.kidneybeans),
            new BuildGrains("Adzuki bean", 0,"赤豆", "팥", "小豆",
                    "o feijão aduki","अडुकी बीन", R.raw.adzuki_bean,
                    "a small dark red bean", "Did you know that adzuki beans are some of the most nutrient-dense foods on the planet?",
                    "/ædˈzuːki ˌbiːn/","","die Adzukibohnen",
                    "la alubia morada","les adzukis","фасоль адзуки",
                    "adzuki fasulyesi","حبوب أدوكي", R.drawable.azuki_bean),
            new BuildGrains("Black-eyed bean", 0,"黑眼豆", "검은눈콩", "黒目豆",
                    "o feijão frade","लोबिया", R.raw.black_eyed_bean,
                    "a small bean with a black spot", "Black-eyed beans are super nutritious and tasty.",
                    "/ˌblæk aɪd ˈbiːn/","","die Augenbohnen",
                    "la alubia de ojo negro","les haricots à oeil noir","фасоль",
                    "kuru börülce","لوبيا", R.drawable.black_eyed_beans),
            new BuildGrains("Pinto bean", 0,"斑豆", "핀토빈", "鵯豆",
                    "feijão pinto","चितरा राजमा", R.raw.pinto_bean,
                    "a small bean with brown spots that you can cook and eat", "When I think of pinto beans, I think of my grandma.",
                    "/\u02c8p\u026anto\u028a \u02ccbin/","","die Pintobohnen",
                    "la alubia pinta","les haricots pinto","пёстрая фасоль",
                    "barbunya","حبوب بنتو", R.drawable.pinto_bean),
            new BuildGrains("Mung bean", 0,"绿豆", "녹두", "緑豆",
                    "o feijão mungo","साबुत मूंग", R.raw.mung_bean,
                    "a small round green bean, usually used for producing a bean sprout", "Mung bean can be used as a natural calcium supplement.",
                    "/ˈmʌŋ ˌbin/","","die Mungbohnen",
                    "la alubia mung","les haricots mungo","бобы мунг",
                    "mung fasulyesi","حبوب مونج", R.drawable.mung_bean),
            new BuildGrains("Caraway", 0,"葛缕子籽", "캐러웨이씨", "キャラウェイシード",
                    "a alcaravia","\u0938\u095e\u0947\u0926 \u095b\u0940\u0930\u093e", R.raw.caraway,
                    "the seeds of a plant used on or in food such as bread or cakes", "Caraway is one of the oldest spices and is known for not only its culinary uses but is also of equal importance in medicine, cosmetics and perfumery.",
                    "/ˈkerəˌweɪ/","","der Kümmel",
                    "el carvi","la graine de carvi","тмин",
                    "karaman kimyonu","كراويا", R.drawable.caraway),
            new BuildGrains("Sesame", 0,"芝麻籽", "참깨씨", "胡麻",
                    "a semente de sésamo","तिल", R.raw.sesame,
                    "a plant that produces seeds and oil used in cooking", "I've put some sesame crackers in the oven to bake.",
                    "/ˈsesəmi/","","das Sesamkorn",
                    "la semilla de sésamo","la graine de sésame","кунжут",
                    "susam","بذور السمسم", R.drawable.sesame_seeds),
            new BuildGrains("Mustard", 0,"芥菜籽", "겨자씨", "辛子の種",
                    "a mostarda em grão","राई", R.raw.mustard,
                    "a plant whose seeds are used to make mustard ", "Mustard has long been used as a favorite condiment by people who want to add extra flavor to their meal.",
                    "/ˈmʌstərd/","","das Senfkorn",
                    "la mostaza en grano","la graine de moutarde","горчичное семя",
                    "hardal tohumu","بذور الخردل", R.drawable.mustard_seed),
            new BuildGrains("Millet", 0,"小米", "기장", "キビ",
                    "o milho-miúdo","ज्वार", R.raw.millet,
                    "a plant that is similar to grass, or the small seeds from this plant that can be eaten", "Millet’s high protein content makes is a substantial addition to a vegetarian diet.",
                    "/ˈmɪl.ɪt/ ","","die Hirse",
                    "el mijo","le millet","просо",
                    "darı","دخن", R.drawable.millet),
            new BuildGrains("Lentil", 0,"扁豆", "렌즈 콩", "レンズ豆",
                    "a lentilha","मसूर", R.raw.lentil,
                    "a very small dried bean that is cooked and eaten", "I ordered a cup of lentil soup and a small salad.",
                    "/ˈlent(ə)l/","","die Linsen",
                    "la lenteja","les lentilles","чечевица",
                    "mercimek","عدس", R.drawable.lentils),
            new BuildGrains("Semolina", 0,"粗粒小麦粉", "세몰리나", "セモリナ",
                    "a semolina","सूजी", R.raw.semolina,
                    "small pieces of crushed wheat that are used for making pasta", "Both semolina and flour are made from wheat.",
                    "/ˌseməˈlinə/","","der Grieß",
                    "la sémola","la semoule","манная крупа",
                    "irmik","سميد", R.drawable.semolina),
            new BuildGrains("Couscous", 0,"蒸粗麦粉", "쿠스쿠스", "クスクス",
                    "o cuscuz","कूसकूस", R.raw.couscous,
                    "a food consisting of crushed wheat, that is often served with meat or vegetables", "I love the chicken wrap and the couscous salad.",
                    "/ˈkusˌkus/","","der Kuskus",
                    "el cuscús","le couscous","кускус",
                    "kuskus","كسكس", R.drawable.couscous),
            new BuildGrains("Quinoa", 0,"\u594e\u5974\u4e9a\u85dc", "퀴노아", "キノア",
                    "a quinoa","कीनोया", R.raw.quinoa,
                    "a South American plant whose seeds are used as food", "Meanwhile, make the quinoa according to packet instructions, then remove pan from heat and leave to cool.", "/kiˈnoʊə/","","die Reismelde",
                    "la quínoa","le quinoa","киноа",
                    "kazayağı","كينوا", R.drawable.quinoa),
    };


    /**
     * Copies nineteen positional arguments straight into the fields, with no validation or
     * defaults, and being private it can only be called from the topics initializer. Sixteen of
     * the arguments are Strings placed side by side, so swapping two of them, such as ger and esp,
     * still compiles and quietly stores text in the wrong field. When adding an entry, keep the
     * order name, fav, chin, kor, jap, por, hin, sound, desc, usage, trans, none, ger, esp, fra,
     * rus, tur, ita, imageResourceId.
     */
    private BuildGrains(String name, int fav,  String chin, String kor, String jap, String por,String hin, int sound,
                        String desc, String usage, String trans, String none,String ger, String esp ,
                        String fra , String rus , String tur ,String ita,
                        int imageResourceId) {
        // Arguments are stored as given, with no null handling. Each entry in topics passes string
        // literals, so every String getter returns a non-null value.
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
     * Returns the favourite marker, which is 0 for every entry until setFav is called on it.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Changes the shared instance held in topics, so the new value is seen by every reader of that
     * array in the same process. Nothing here stores the value anywhere else, so a fresh process
     * starts again from the 0 values written in topics.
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

    /**
     * Returns the phonetic string as stored, with its surrounding slashes, so any display that
     * wants the bare symbols has to strip them itself.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence unchanged, including its own capitalisation and final
     * punctuation, which vary from entry to entry.
     */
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

    public String getNone() {
        return none;
    }

    public String getTur() {
        return tur;
    }

    public String getRus() {
        return rus;
    }

    /**
     * Returns the headword passed first to the constructor, e.g. "Green pea"; two-word names keep
     * their inner space and their capital first letter.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the drawable id. It only has meaning together with the resources of the app whose R
     * class produced it, and the number can change from one build to the next.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the raw audio resource id, e.g. R.raw.wheat for the Wheat entry, which
     * resource-loading code can resolve into the clip.
     */
    public int getSound() {
        return sound;
    }

}

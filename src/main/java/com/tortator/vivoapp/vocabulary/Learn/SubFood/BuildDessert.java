/*
 * Holds a fixed vocabulary of dessert words, each bundled with its translations, a definition, an
 * example sentence, a pronunciation string and Android resource ids for a sound clip and a
 * picture. The constructor is private, so the static topics array is the only place instances come
 * from, and callers read entries through it and the getters. Fav is the only value that can change
 * after construction; because topics is static, a change made through setFav on an entry is seen
 * by every reader of that same entry.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Immutable apart from fav; there is no setter for any other field, so the text and resource ids
 * fixed in topics stay as written.
 */
public class BuildDessert {

    private String name;
    /**
     * Integer flag rather than a boolean; every entry in topics starts at 0, and only setFav
     * changes it, so any meaning for non-zero values comes from its callers.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * In topics this receives the slash-delimited phonetic spelling, for example "/keɪk/" for
     * Cake, not a translation sentence.
     */
    private String trans;
    /**
     * Receives the English example sentence, the tenth constructor argument.
     */
    private String usage;
    /**
     * Receives the English definition, which comes right after the sound id in the argument list.
     */
    private String desc;
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    /**
     * Every entry in topics passes an empty string here, so getNone returns "" for all of them.
     */
    private String none;
    private String tur;
    private String rus;
    /**
     * An R.drawable id resolved by the Android build, stored as an int; it must be passed to a
     * resource lookup to get the actual image.
     */
    private int imageResourceId;
    /**
     * An R.raw id for the word's audio clip; like imageResourceId it is only a handle, not the
     * audio data.
     */
    private int sound;

    /**
     * Arguments are positional and mostly Strings, so a swapped pair compiles without error. The
     * order is not the field order: sound comes eighth, between hin and desc, and the last six
     * strings map to ger, esp, fra, rus, tur and ita. For Brownie, "/ˈbraʊni/" lands in trans,
     * "der Schokoladenkuchen" in ger and "шоколадное пирожное" in rus.
     */
    private BuildDessert(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Returns the current flag, which reflects any earlier setFav on this same shared instance.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Mutates an element of the static topics array in place, so the new value persists for the
     * life of the loaded class and is visible to every other holder of the entry. Nothing in the
     * shown code restricts the value range.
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
     * Despite the field name, in topics this yields the pronunciation string, e.g. "/kʊki/"-style
     * text for Cookie.
     */
    public String getTrans() {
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
     * Returns the value passed in the none slot, which is an empty string for every entry defined
     * here.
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

    /**
     * The English headword, as shown in topics, e.g. "Ice-Cream" or "Candy Cane", including spaces
     * and hyphens.
     */
    public String getName() {
        return name;
    }

    /**
     * Pass this id to the platform's drawable loading; the raw int has no meaning on its own.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * An R.raw id, suitable for loading the clip through the platform's media APIs.
     */
    public int getSound() {
        return sound;
    }

    /**
     * The eighteen entries, from Brownie to Whipping Cream, run in alphabetical order of their
     * English name; code that uses array positions depends on this order, so inserting an entry
     * shifts every later index. The reference is final but the elements are not, so setFav on
     * topics[i] changes state shared by every reader. Each entry follows the constructor's
     * positional order, so a new entry must put the sound id eighth and the drawable id last; a
     * mistake in the string slots is not caught by the compiler.
     */
    public static final BuildDessert[] topics = {
            new BuildDessert("Brownie", 0, "布朗尼", "브라우니", "ブラウニー", "o bolo de chocolate",
                    "ब्राउनी", R.raw.brownie, "a type of flat chocolate cake, served in squares",
                    "I like to eat brownies, they taste very good. ", "/ˈbraʊni/", "", "der Schokoladenkuchen",
                    "bizcocho de chocolate y nueces", "gâteau au chocolat",  "шоколадное пирожное",
                    "çikolatalı kek", "كيكة البراوني", R.drawable.brownie),

            new BuildDessert("Cake", 0, "蛋糕", "케이크", "ケーキ", "o bolo",
                    "केक", R.raw.cake, "a sweet food made by baking a mixture that usually contains sugar, eggs, flour, and butter or oil",
                    "She was making a cake for Peter’s birthday.", "/keɪk/", "", "das Gebäck",
                    "los pasteles", "les gâteaux", "торт", "pasta", "كعك", R.drawable.cake2),

            new BuildDessert("Candy", 0, "糖果", "사탕", "キャンディー", "o doce",
                    "कैंडी", R.raw.candy, " sweet food made of cooked sugar or chocolate but not containing flour",
                    "Our kids aren’t allowed to eat candy.", "/ˈkændi/", "", "das Konfekt",
                    "caramelo", "le bonbon", "конфеты", "şeker", "حلوى", R.drawable.candy),

            new BuildDessert("Candy Cane", 0, "糖果手杖", "사탕 수수", "キャンディー・キャン", "bastão de doces",
                    "कैंडी की बेंत", R.raw.candy_cane, "a stick of hard candy with a curve at one end",
                    "Once when I was small they gave me a candy cane for Christmas.", "/ˈkændi keɪn/", "",
                    "Zuckerstange", "bastón de caramelo", "sucre d'orge", "конфета", "şeker çubuğu",
                    "عصي الحلوى", R.drawable.candycane),

            new BuildDessert("Chocolate", 0, "巧克力", "초콜릿", "チョコレート", "o chocolate",
                    "चॉकलेट", R.raw.chocolate, "a sweet brown food used for making candy or flavoring other food",
                    "Would you like a piece of chocolate?", "/ˈtʃɑklət/", "", "die Praline",
                    "el bombón", "le chocolat", "шоколад", "çikolata", "شوكولاتة", R.drawable.chocolate),

            new BuildDessert("Cookie", 0, "曲奇饼", "쿠키", "クッキー", "o biscoito",
                    "बिस्कुट", R.raw.cookie, "a small sweet biscuit",
                    "I decided to bake him some cookies.", "/ˈkʊki/", "", "die Kekse",
                    "las galletas", "les biscuits", "печенье", "kurabiye", "بسكوت", R.drawable.cookies),

            new BuildDessert("Cupcake", 0, "杯形饼", "컵 케익", "カップケーキ", "o bolinho",
                    "कप केक", R.raw.cupcake, "a small round cake with icing on top",
                    "This recipe makes about two dozen cupcakes.", "/ˈkʌpˌkeɪk/", "",
                    "Cupcake", "madalena", "petit gâteau", "кекс", "kek", "كاب كيك", R.drawable.cupcake),

            new BuildDessert("Doughnut", 0, "甜甜圈", "도넛", "ドーナツ", "rosquinha",
                    "डोनट", R.raw.doughnut, "a round sweet food, often in the shape of a ring, that is made by cooking dough in oil",
                    "'I don't miss that doughnut at all, somehow,' said Will as they sat at dinner.",
                    "/ˈdoʊˌnʌt/", "", "Krapfen", "rosquilla", "beignet", "пончик", "tatlı çörek",
                    "تبرع", R.drawable.donut),

            new BuildDessert("Graham Cracker", 0, "全麦饼干", "그레이엄 크래커", "グラハムクラッカー", "biscoito de maizena",
                    "चक्की", R.raw.graham, "a type of cookie, made from flour, sugar, and water",
                    "She picked up a graham cracker and handed it to the mother.", "/\u02c8\u0261re\u026a\u0259m \u02cckr\u00e6k\u0259r/", "",
                    "das Knäckebrot", "el biscote", "le biscuit scandinave", "хрустящие печенья",
                    "çitir bisküvi", "بقسمات", R.drawable.grahamcrackers),

            new BuildDessert("Ice-Cream", 0, "冰激凌", "아이스크림", "アイスクリーム", "o sorvete",
                    "आइसक्रीम", R.raw.ice_cream, "a frozen sweet food made from cream or milk and sugar, often with fruit or chocolate added to flavor it",
                    "At the ball game, I bought an ice cream.", "/ˈaɪs ˌkriːm/", "", "das Eis",
                    "el helado", "la glace", "мороженое", "dondurma", "آيس كريم", R.drawable.icecream),

            new BuildDessert("Jelly Bean", 0, "软心豆粒糖", "젤리빈", "ゼリービーンズ", "bala de goma",
                    "जैलीबीन", R.raw.jelly_bean, "a soft brightly coloured sweet that is shaped like a bean",
                    "She was eating a jelly beans that she should not have had.", "/\u02c8d\u0292el.i \u02ccbi\u02d0n/", "",
                    "der Geleebonbon",  "el caramelo blando", "la dragée à la gelée", "мармелад",
                    "jölibon", "حلوى مغلفة بالسكر", R.drawable.jellybean),

            new BuildDessert("Lollipop", 0, "棒棒糖", "막대사탕", "棒付きキャンディー", "o pirulito",
                    "लॉलीपॉप", R.raw.lollipop, "a hard sweet on the end of a stick",
                    "One day, I walked off by mistake with a lollipop without paying.",
                    "/ˈlɑː.li.pɑːp/", "", "der Lutscher", "la piruleta", "la sucette",
                    "леденец на палочке", "lolipop", "مصاصة", R.drawable.lollipop),

            new BuildDessert("Marshmallow", 0, "棉花软糖", "마시멜로", "マシュマロ", "o marshmallow",
                    "मार्शमैलो", R.raw.marshmallow, "a soft pink or white candy with a thick round shape",
                    "Why don't we toast some marshmallows over the fire?", "/ˈmɑːrʃˌmæl.oʊ/", "",
                    "das Marshmallow", "la nube", "la guimauve", "пастила", "marşmalov", "حلوى الخطمي",
                    R.drawable.marshmallow),

            new BuildDessert("Muffin", 0, "松饼", "머핀", "マフィン", "o muffin",
                    "\u092e\u095e\u093f\u0928", R.raw.muffin, "a small sweet cake that often contains fruit",
                    "She buttered her third muffin and then glanced happily around the table.",
                    "/ˈmʌf.ɪn/", "", "der Muffin", "el muffin", "le muffin", "маффин", "mafin",
                    "موفينة", R.drawable.muffin),

            new BuildDessert("Pie", 0, "馅饼", "파이", "ミートパイ", "a empada",
                    "पाई", R.raw.pie, "a food that consists of vegetables, or fruit cooked inside a case of pastry or below a layer of it",
                    "Do you want this pie hot?", "/paɪ/", "", "die Pastete", "el pastel",
                    "la tourte", "пирог", "börek", "فطيرة", R.drawable.pie),

            new BuildDessert("Sundae", 0, "圣代", "토핑 아이스크림", "サンデー", "sorvete com cobertura",
                    "टॉपिंग के साथ आइसक्रीम", R.raw.sundae, "ice cream served with a sweet sauce, and nuts, fruit, and syrup",
                    "Who made the first true ice cream sundae?", "/ˈsʌnˌdeɪ/", "",
                    "das Eisbecher", "el helado", "le sundae", "пломбир", "dondurma", "مثلجات", R.drawable.sundae),

            new BuildDessert("Waffle", 0, "华夫饼", "와플", "ワッフル", "os waffles",
                    "\u0935\u0949\u095e\u0932\u094d\u0938", R.raw.waffle, "a flat cake that has deep square marks on both sides",
                    "We did run out of some things, like nuggets, lemonade, and waffle fries.",
                    "/ˈwɑf(ə)l/", "", "die Waffeln", "los gofres", "les gaufres", "вафли", "gofret",
                    "وفل", R.drawable.waffles),

            new BuildDessert("Whipping Cream", 0, "掼奶油", "휘핑 크림", "ホイップクリーム", "o creme chantilly",
                    "फेंटी हुई क्रीम", R.raw.whipping_cream, "a cream that gets thicker when it is whipped",
                    "All it takes to make homemade whipping cream is a bowl and a few minutes of your time.",
                    "/ˈwɪp.ɪŋ ˌkriːm/", "", "die Schlagsahne", "la nata montada", "la crème fouettée",
                    "взбитые сливки", "kremalı süt", "قشدة مخفوقة", R.drawable.whippedcream)
};
}

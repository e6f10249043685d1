/*
 * Holds a fixed, in-memory list of beverage vocabulary entries for a language-learning screen.
 * Each entry pairs an English word with translations, a definition, an example sentence, a
 * pronunciation string, a sound resource and an image resource. Instances exist only inside the
 * static topics array, so callers read entries by array index and the getters. The per-entry fav
 * value is the only state that can change after class loading, through setFav, and that change is
 * shared by every reader of topics.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import com.tortator.vivoapp.vocabulary.R;

public class BuildBeverages {

    /**
     * The fields are declared in a different order from the constructor parameters, so the field
     * list gives no guide to argument positions. Each text field is filled in the constructor, and
     * only fav has a setter.
     */
    private String name, chin, kor, jap, por, hin, desc, usage, trans,
            ita, fra, esp, ger, none, tur, rus;
    /**
     * The sound and imageResourceId values are Android resource ids taken from R.raw and
     * R.drawable, not data. The fav value starts at 0 for every row of topics.
     */
    private int fav, sound, imageResourceId;

    /**
     * There are 19 rows, and each row must follow the constructor's parameter order exactly.
     * Because most slots are Strings, a swapped pair still compiles and silently shows the wrong
     * language. Missing translations are written as "" rather than null, so getters return an
     * empty string. The Punch row, for example, has empty Chinese, Korean, Japanese and Hindi
     * slots. The twelfth argument, stored in none, is "" in every row.
     */
    public static final BuildBeverages[] topics = {
            new BuildBeverages("Tea", 0, "茶", "홍차", "紅茶", "o chá",
                    "चाय", R.raw.tea, "a hot brown drink made by pouring boiling water onto the dried leaves of the tea bush",
                    "Do you want some more tea?", "/tiː/", "", "der Tee",
                    "el té", "le thé", "чай", "çay", "الشاي", R.drawable.tea),
            new BuildBeverages("Green Tea", 0, "绿茶", "녹차", "緑茶", "o chá verde",
                    "हरी चाय", R.raw.green_tea, "a type of tea that is a pale green color and comes mainly from China or Japan",
                    "Green tea is more and more popular in other parts of the world now, too.", "/ˌɡriːn ˈtiː/ ", "", "der grüne Tee",
                    "el té verde", "le thé vert", "зелёный чай", "yeşil çay", "شاي أخضر", R.drawable.greentea),
            new BuildBeverages("Herbal Tea", 0, "草药茶", "허브 차", "ハーブ茶", "o chá de ervas",
                    "औषधीय चाय", R.raw.herbal_tea, "a tea made of dried herbs and spices and usually containing no caffeine",
                    "The herb tea did not cure him, nor did the stuff the doctor gave him.", "/ˈhɜːbl tiː/", "", "der Kräutertee",
                    "la infusión", "la tisane", "травяной чай", "bitkisel çay", "شاي عشبي", R.drawable.herbaltea),
            new BuildBeverages("Coffee", 0, "咖啡", "커피", "コーヒー", "o café",
                    "\u0915\u0949\u095e\u0940", R.raw.coffee, "a hot, slightly bitter drink made by pouring hot water over brown powder consisting of coffee beans that have been ground",
                    "Do you take sugar in your coffee?", "/ˈkɑfi/", "", "der Kaffee",
                    "el café", "le café", "кофе", "kahve", "قهوة", R.drawable.coffee),
            new BuildBeverages("Milk", 0, "奶", "우유", "ミルク", "o leite",
                    "दूध", R.raw.milk, "a white liquid that comes from cows, goats, and sheep, which people drink and use in cooking",
                    "The same quantity of milk also yields a greater proportion of cheese.", "/mɪlk/", "",
                    "die Milch", "la leche", "le lait", "молоко", "süt", "الحليب", R.drawable.milk),
            new BuildBeverages("Milkshake", 0, "奶昔", "밀크세이크", "ミルクセーキ", "o milkshake",
                    "मिल्कशेक", R.raw.milkshake, "a sweet drink made by mixing milk with chocolate or fruit, and usually ice cream, or a glass of this drink",
                    "The most common flavours of milkshake are vanilla, chocolate, and strawberry.", "/ˈmɪlkˌʃeɪk/", "",
                    "der Milchshake", "el batido", "le milk-shake", "молочный коктейль", "çırpma süt", "شراب حليب مخفوق", R.drawable.milkshake),
            new BuildBeverages("Hot Chocolate", 0, "热巧克力", "코코아", "ホットココア", "o chocolate quente",
                    "हॉट चॉकलेट", R.raw.hot_chocolate, "a drink made by mixing hot milk or water with chocolate powder",
                    "No, I answer—it was not hot chocolate, nor coffee, nor milkshake neither. ", "/ˌhɑːt ˈtʃɑːk.lət/", "",
                    "die heiße Schokolade", "el chocolate caliente", "le chocolat chaud", "горячий шоколад", "sıcak çikolata", "شوكولاتة ساخنة", R.drawable.hotchocolate),
            new BuildBeverages("Juice", 0, "汁液", "과즙", "果汁", "o suco",
                    "जूस", R.raw.juice, "the liquid that comes out of fruit or vegetables when you squeeze them and is often used as a drink",
                    "Cut the lemon in half and squeeze the juice into the bowl.", "/dʒuːs/", "", "der Saft",
                    "el zumo", "le jus", "сок", "meyve suyu", "عصير", R.drawable.juice),
            new BuildBeverages("Water", 0, "池水", "물", "水", "a água",
                    "पानी", R.raw.water, "the clear liquid that falls as rain and is used for things such as drinking and washing",
                    "Soldiers were able to get food and water across the border.", "/ˈwɔtər/", "",
                    "das Wasser", "el agua", "l'eau", "вода", "su", "ماء", R.drawable.glass),
            new BuildBeverages("Mineral Water", 0, "矿泉水", "광천수", "ミネラルウォーター", "a água mineral",
                    "मिनरल वॉटर", R.raw.mineral_water, "water containing minerals that comes from under the ground and that you can buy in bottles and drink",
                    "Do you believe in the curative powers of the local mineral water?", "/ˈmɪn.ər.əl ˌwɑː.t̬ɚ/", "",
                    "das Mineralwasser", "el agua mineral", "l'eau minérale", "минеральная вода", "maden suyu", "مياه معدنية", R.drawable.mineralwater),
            new BuildBeverages("Lemonade", 0, "柠檬水", "레모네이드", "レモネード", "a limonada",
                    "शिकंजी", R.raw.lemonade, "a drink made from lemons, sugar, and water, or a glass of this drink",
                    "I like this homemade lemonade, it's real good!", "/ˌleməˈneɪd/", "",
                    "die Limonade", "la limonada", "la limonade", "лимонад", "limonata", "شراب الليمون", R.drawable.lemonade),
            new BuildBeverages("Soda", 0, "苏打水", "소다수", "ソーダ水", "a água gaseificada",
                    "सोडा", R.raw.soda, "a drink made with soda water, flavoring, such as fruit or other syrups",
                    "In last three month, customer demand increased the size of soda bottles. ", "/ˈsoʊdə/", "",
                    "das Sodawasser", "la soda", "le soda", "содовый напиток", "soda", "المياه الغازية", R.drawable.soda),
            new BuildBeverages("Cola", 0, "可乐", "콜라", "コーラ", "a coca-cola",
                    "कोला", R.raw.cola, "a carbonated soft drink containing an extract made from kola nuts, together with sweeteners and other flavorings",
                    "Cola and biscuits will be provided at eleven o'clock.", "/ˈkəʊlə/", "",
                    "die Cola", "la cola", "le cola", "кола", "kola", "كولا", R.drawable.coke),
            new BuildBeverages("Energy Drink", 0, "能量饮料", "에너지 드링크", "栄養ドリンク", "bebida energética",
                    "ऊर्जा पेय", R.raw.energy_drink, "a soft drink containing a high percentage of sugar, caffeine, or another stimulant, typically consumed during or after sporting activity or as a way of overcoming tiredness",
                    "They examined the effect of energy drinks on the body.", "/ˌenərdʒi,drɪŋk/", "",
                    "der Energiegetränk", "bebida energética", "boisson énergisante", "энергетик", "enerji içeceği", "مشروب الطاقة", R.drawable.energydrink),
            new BuildBeverages("Punch", 0,  "",  "", "","o ponche",
                    "", R.raw.punch, "a cold or hot drink made by mixing fruit juices, pieces of fruit, and often wine or other alcoholic drinks",
                    "We have some fresh fruit punch, if you would prefer something non-alcoholic.", "/p\u028cnt\u0283/", "",
                    "der Punsch", "el ponche", "grog", "пунш", "meyveli kokteyl", "كوكتيل", R.drawable.punch),
            new BuildBeverages("Cocktail", 0, "鸡尾酒", "칵테일", "カクテル", "o cocktail",
                    "कॉकटेल", R.raw.cocktail, "a drink, usually with a lot of alcohol in it, made by mixing different drinks together",
                    "We were all in the bar sipping cocktails.", "/ˈkɑkˌteɪl/", "", "der Cocktail",
                    "el cóctel", "le cocktail", "коктейль", "kokteyl", "كوكتيل", R.drawable.cocktail),
            new BuildBeverages("Yogurt", 0, "酸奶", "요구르트", "ヨーグルト", "o iogurte",
                    "दही", R.raw.yoghurt, "a food made from milk that has become thick and slightly sour, sometimes with fruit added to it",
                    "I ate two strawberry yoghurts.","/ˈjɒɡə(r)t/", "", "der Joghurt",
                    "el yogurt", "le yaourt", "йогурт", "yoğurt", "لبن رائب", R.drawable.yogurt),
            new BuildBeverages("Beer", 0, "啤酒", "맥주", "ビール", "a cerveja",
                    "बीयर", R.raw.beer, "a yellow or brown alcoholic drink made from malt and hops ",
                    "I don’t drink beer, only wine.", "/bɪr/", "", "das Bier",
                    "la cerveza", "la bière", "пиво", "bira", "بيرة", R.drawable.beer),
            new BuildBeverages("Wine", 0, "葡萄酒", "포도주", "ワイン", "o vinho",
                    "वाइन", R.raw.wine, "the fermented juice of grapes, made in many varieties, such as red, white, sweet, dry, still, and sparkling, for use as a beverage",
                    "There's no point buying him expensive wines - he doesn't appreciate them.", " /waɪn/", "", "der Wein", "el vino",
                    "le vin", "вино", "şarap", "نبيذ", R.drawable.wine),


    };

    /**
     * The constructor is private, so topics is the only source of instances, and the array's
     * length fixes the vocabulary size. Arguments are matched purely by position. For the Tea row,
     * "/tiː/" goes to trans, "" goes to none, "der Tee" to ger, "el té" to esp, "le thé" to fra,
     * "чай" to rus, "çay" to tur, and the final Arabic-script string to ita.
     */
    private BuildBeverages(String name, int fav, String chin, String kor, String jap,
            String por, String hin, int sound, String desc, String usage, String trans, String none,
            String ger, String esp, String fra, String rus, String  tur, String ita, int imageResourceId) {

    this.name = name;
    this.fav = fav;
    this.chin = chin;
    this.kor = kor;
    this.jap = jap;
    this.por = por;
    this.hin = hin;
    // The sound id sits between the Hindi text and the definition in the argument list. It is the
    // only int among the String slots there, so a misplaced String would fail to compile at this
    // slot only.
    this.sound = sound;
    this.desc = desc;
    this.usage = usage;
    // Every row passes a slash-delimited pronunciation here, such as "/ˈkɑfi/" for Coffee, so
    // getTrans returns that string.
    this.trans = trans;
    this.none = none;
    this.ger  = ger;
    this.esp = esp;
    this.fra = fra;
    this.rus= rus;
    this.tur = tur;
    // This slot receives the last String argument of each row, so getIta returns whatever text
    // sits just before the image id.
    this.ita = ita;
    this.imageResourceId = imageResourceId;
    }
    /**
     * The stored value is whatever was last passed to setFav, or 0 if setFav was never called.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Each entry lives in the static topics array, so this change is seen by every caller holding
     * topics for as long as the class stays loaded. The change is not saved anywhere by this
     * class.
     */
    public void setFav(int fav) {
    this.fav = fav;
}
/**
 * This getter returns the Chinese-script text passed third in each row, which may be "" as it is
 * for Punch.
 */
public  String getChin(){ return chin; }

public  String getKor() {
    return kor;
}

public  String getJap() {
    return jap;
}

public String getPor() {
    return por;
}

public  String getHin() {
    return hin;
}

/**
 * This getter returns the pronunciation string, and a few rows include surrounding spaces, for
 * example "/ˌɡriːn ˈtiː/ " and " /waɪn/". Callers that compare or lay out the value may need to
 * trim it.
 */
public String getTrans() {
    return trans;
}


    /**
     * This getter returns the example sentence passed right after the definition. Some sentences
     * carry trailing spaces as given in topics.
     */
    public String getUsage() { return usage; }

    public String getDesc() {
        return desc;
    }

/**
 * This getter returns the value stored from the next-to-last constructor argument, as set in the
 * constructor.
 */
public  String getIta() {
    return ita;
}

public String getFra() {
    return fra;
}

public  String getEsp() {
    return esp;
}

public String getGer() {
    return  ger;
}

/**
 * This getter returns the twelfth constructor argument, which is "" for every row currently in
 * topics.
 */
public String getNone() {
    return none;
}

public String getTur() {
    return tur;
}

public  String getRus() {
    return rus;
}

public String getName() {
    return name;
}

/**
 * The value is an R.drawable id, so it is meant to be resolved through Android resources, for
 * example when setting an image view. Two rows reuse a drawable whose name differs from the word:
 * Water uses glass and Cola uses coke.
 */
public int getImageResourceId() {
    return imageResourceId;
}

/**
 * The value is an R.raw id for the word's audio clip, as passed in the eighth constructor argument
 * of each row.
 */
public int getSound() {
        return sound;
}
}

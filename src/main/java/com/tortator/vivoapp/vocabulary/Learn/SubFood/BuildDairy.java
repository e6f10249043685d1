/*
 * Keeps a fixed, in-memory table of dairy and egg vocabulary entries. Each entry pairs an English
 * headword with translations in several languages, a definition, an example sentence, a
 * pronunciation string, and the ids of an audio clip and a picture. All entries are built once,
 * when the class is initialised, into the static topics array, and callers read them through the
 * getters. The only value that can change afterwards is fav, through setFav. Because every caller
 * reaches the same shared instances, a change made through one reference is seen through all of
 * them.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import com.tortator.vivoapp.vocabulary.R;

public class BuildDairy {

    /**
     * Holds eighteen entries, and the array index follows the listing order: topics[0] is Egg and
     * topics[17] is Cheddar. The final modifier fixes only the array reference, so its slots and
     * the entries' fav values can still change. Each row must pass its arguments in the
     * constructor's exact order. Sixteen of them are Strings, so swapping two languages still
     * compiles; in the Egg row, "/eɡ/" lands in trans and the empty string after it lands in none.
     */
    public static final BuildDairy[] topics = new BuildDairy[]
            {
                    new BuildDairy("Egg", 0, "蛋", "달걀", "卵", "os ovos",
                            "अंडे", R.raw.egg, "a chicken’s egg used as food", "Break the eggs into a shallow bowl and beat them lightly.",
                            "/eɡ/", "", "die Eier", "los huevos", "les oeufs", "яйца", "yumurta",
                            "البيض", R.drawable.egg3),

                    new BuildDairy("Yolk", 0, "蛋黄", "달걀 노른자", "卵黄", "a gema",
                            "जर्दी", R.raw.yolk, "the middle part of an egg that is yellow",
                            "Separate the yolks from the whites.", "/joʊk/", "", "das Eigelb", "la yema",
                            "le jaune d'oeuf", "желток", "yumurta sarısı", "صفار", R.drawable.yolk),

                    new BuildDairy("Milk", 0, "奶", "우유", "ミルク", "o leite",
                            "दूध", R.raw.milk,
                            "a white liquid that comes from cows, goats, and sheep, which people drink and use in cooking",
                            "The same quantity of milk also yields a greater proportion of cheese.", "/mɪlk/", "", "die Milch",
                            "la leche", "le lait", "молоко", "süt", "الحليب", R.drawable.milk),

                    new BuildDairy("Cheese", 0, "奶酪", "치즈", "チーズ", "o queijo",
                            "चीज़", R.raw.cheese, "a solid food made from milk",
                            "You mean a cake made of cheese?", "/tʃiːz/", "", "der Käse", "el queso",
                            "le fromage", "сыр", "peynir", "جبن", R.drawable.cheese),

                    new BuildDairy("Yogurt", 0, "酸奶", "요구르트", "ヨーグルト", "o iogurte",
                            "दही", R.raw.yoghurt,
                            "a food made from milk that has become thick and slightly sour, sometimes with fruit added to it",
                            "I ate two strawberry yoghurts.", "/ˈjɒɡə(r)t/", "", "der Joghurt", "el yogurt",
                            "le yaourt", "йогурт", "yoğurt", "لبن رائب", R.drawable.yoghurt),

                    new BuildDairy("Butter", 0, "黄油", "버터", "バター", "a manteiga",
                            "मक्खन", R.raw.butter, "a solid yellow food made from cream that you spread on bread or use in cooking",
                            "Mash the potatoes and then mix in the butter and herbs.", "/ˈbʌtər/", "", "die Butter",
                            "la mantequilla", "le beurre", "сливочное масло", "tereyağı", "زبد", R.drawable.butter),

                    new BuildDairy("Margarine", 0, "人造黄油", "마가린", "マーガリン", "a margarina",
                            "कृत्रिम मक्खन", R.raw.margarine, "a yellow substance made from vegetable oil or animal fat that can be used instead of butter",
                            "Use oils and margarine instead of lard or hard fats.", "/ˈmɑrdʒərɪn/", "", "die Margarine", "la margarina",
                            "la margarine", "маргарин", "margarin", "مرجنين", R.drawable.margarine),

                    new BuildDairy("Cream", 0, "奶油", "크림", "生クリーム", "o creme de leite",
                            "क्रीम", R.raw.cream, "a thick yellow-white liquid taken from the top of milk",
                            "These cakes are filled with fresh cream.", "/krim/", "", "die Sahne",
                            "la nata", "la crème", "сливки", "kaymak", "قشدة", R.drawable.fresh_cream),

                    new BuildDairy("Cottage Cheese", 0, "白干酪", "코티지 치즈", "カッテージチーズ", "o requeijão",
                            "पनीर", R.raw.cottage_cheese, "a soft white cheese that does not contain much fat",
                            "People want bright foods in the morning: fruits, juice, eggs, cottage cheese, yogurt.",
                            "/ˈkɒtɪdʒ tʃiːz/", "", "der Hüttenkäse", "el requesón",
                            "le cottage", "творог", "lor peyniri", "جبن منزوع الدسم", R.drawable.cottage_cheese),

                    new BuildDairy("Sour Cream", 0, "酸奶油", "사워 크림", "サワークリーム", "o creme fraiche",
                            "सार क्रीम", R.raw.sour_cream, "a thick cream with a sour flavor",
                            "We all put sour cream on our steaks as well.", "/ˈsaʊə krim/", "", "die saure Sahne",
                            "la nata agria", "la crème fraîche", "сметана", "ekşi kaymak", "قشدة حامضة", R.drawable.sour_cream),

                    new BuildDairy("Ice-Cream", 0, "冰激凌", "아이스크림", "アイスクリーム", "o sorvete",
                            "आइसक्रीम", R.raw.ice_cream, "a frozen sweet food made from cream or milk and sugar, often with fruit or chocolate added to flavor it",
                            "At the ball game, I bought an ice cream.", "/ˈaɪs ˌkriːm/", "", "das Eis",
                            "el helado", "la glace", "мороженое", "dondurma", "آيس كريم", R.drawable.icecream),

                    new BuildDairy("Milkshake", 0, "奶昔", "밀크세이크", "ミルクセーキ", "o milkshake",
                            "मिल्कशेक", R.raw.milkshake, "a sweet drink made by mixing milk with chocolate or fruit, and usually ice cream, or a glass of this drink",
                            "The most common flavours of milkshake are vanilla, chocolate, and strawberry.", "/ˈmɪlkˌʃeɪk/", "",
                            "der Milchshake", "el batido", "le milk-shake", "молочный коктейль", "çırpma süt", "شراب حليب مخفوق", R.drawable.milkshake),

                    new BuildDairy("Powdered Milk", 0, "奶粉", "분유", "粉乳", "o leite em pó",
                            "पाउडर दूध", R.raw.powdered_milk, "a milk in the form of a powder",
                            "There are only two tins of powdered milk left.", "/ˈpaʊdərd mɪlk/", "", "das Milchpulver",
                            "la leche en polvo", "le lait en poudre", "сухое молоко", "süt tozu", "مسحوق الحليب", R.drawable.powdered_milk),

                    new BuildDairy("Fresh Cheese", 0, "鲜奶酪", "프레시 치즈", "生チーズ", "o queijo fresco",
                            "ताज़ी चीज़", R.raw.fresh_cheese, "a type of cheese that is made in a relatively short time and has a soft, creamy or almost runny texture",
                            "You can use fresh cheese for this recipe.", "/freʃ tʃiːz/", "", "der Frischkäse",
                            "el queso fresco", "le fromage frais", "свежий сыр", "taze peynir", "جبن طازج", R.drawable.fresh_cheese),

                    new BuildDairy("Parmesan", 0, "帕尔马干酪", "파메산 치즈", "パルメザンチーズ", "o parmesão",
                            "पारमा में बना पनीर", R.raw.parmesan, "a hard Italian cheese with a strong flavor, often used on pasta",
                            "Grate the Parmesan cheese into a mixing bowl.", "/ˈpɑrməˌzɑn/", "", "der Parmesan", "el parmesan",
                            "le parmesan", "пармезан", "parmesan peyniri", "جبن رومي", R.drawable.parmesan),

                    new BuildDairy("Cream Cheese", 0, "奶油干酪", "크림 치즈", "リームチーズ", "o queijo creme",
                            "क्रीम चीज़", R.raw.cream_cheese, "a type of thick soft smooth white cheese that does not have a strong taste",
                            "Once the cakes are cool, whip the cream cheese with the sugar until fluffy.", "/krim tʃiːz/", "", "der Rahmkäse",
                            "el queso cremoso", "fromage à la crème", "сливочный сыр", "krema peyniri", "جبن قشدي", R.drawable.cream_cheese),

                    new BuildDairy("Blue Cheese", 0, "蓝纹奶酪", "블루 치즈", "ブルーチーズ", "o queijo azul",
                            "नीली चीज़", R.raw.blue_cheese, "a strong-tasting cheese that is white or pale yellow and has blue lines in it",
                            "They also go well with blue cheese or soft goats cheese.", "/blu tʃiːz/", "", "der Blauschimmelkäse",
                            "el queso azul", "le fromage bleu", "голубой сыр", "mavi damarlı peynir", "جبن أزرق", R.drawable.blue_cheese),

                    new BuildDairy("Cheddar", 0, "切达干酪", "체다 치즈", "チェダーチーズ", "o cheddar",
                            "चेडर चीज़", R.raw.cheddar, "a type of hard yellow cheese",
                            "There were always hunks of sharp cheddar cheese on a plate in the middle of the table.",
                            "/ˈtʃedər/", "", "der Cheddar", "el cheddar", "le cheddar", "чеддер", "cedar peyniri", "شيدر", R.drawable.cheddar_cheese)
            };


    /**
     * English headword as shown to the learner; it may contain spaces or a hyphen, as in "Cottage
     * Cheese" and "Ice-Cream".
     */
    private String name;
    /**
     * Starts at 0 in every entry, and setFav is the only way to change it; any int is accepted
     * with no range check.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android R.raw id, a generated int constant. Its resource name need not match the headword:
     * the Yogurt row uses R.raw.yoghurt.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * In every entry this holds a slash-delimited pronunciation, for example "/ˈjɒɡə(r)t/" for
     * Yogurt.
     */
    private String trans;
    /**
     * Set to the empty string in every row of topics.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Receives the second-to-last constructor argument, which in each row is the Arabic-script
     * word, for example "البيض" for Egg.
     */
    private String ita;
    /**
     * Android R.drawable id. Like sound, its name can differ from the headword: Cream uses
     * R.drawable.fresh_cream and Cheddar uses R.drawable.cheddar_cheese.
     */
    private int imageResourceId;

    /**
     * Being private means the entries built in topics are the only instances that exist. Each
     * parameter is copied into the field of the same name with no validation, so a null or empty
     * argument would be stored as given.
     */
    private BuildDairy(String name, int fav, String chin, String kor, String jap, String por,
                       String hin, int sound, String desc, String usage, String trans, String none,
                       String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Returns the current value on this shared instance, so it reflects any earlier setFav call
     * made through topics from anywhere.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Stores the given int unchanged. Since the instance lives in the static topics array, the new
     * value is what every later getFav on this entry returns until it is set again.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * This getter and the String getters after it return the stored reference directly. Java
     * Strings are immutable, so a caller cannot alter an entry's text through the returned value.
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
     * Returns the pronunciation with its surrounding slashes, for example "/ˈbʌtər/" for Butter,
     * so a caller that wants the bare sounds must strip them itself.
     */
    public String getTrans() {
        return trans;
    }

    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition sentence, which is separate from the example sentence held in
     * usage.
     */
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
     * Returns the empty string for every entry in topics, so a caller displaying it shows nothing.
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
     * Returns the headword exactly as written in topics, including capitals, spaces and hyphens,
     * with no normalisation.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns an R.drawable int, which has to be resolved through Android resources before
     * anything can be drawn; the number by itself is only a lookup key.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns an R.raw int naming the audio resource; for example, the Ice-Cream entry gives
     * R.raw.ice_cream, which a player must open through Android resources.
     */
    public int getSound() {
        return sound;
    }
}

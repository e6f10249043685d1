/*
 * Holds a fixed, in-memory table of 24 kitchen verbs, each a single entry built once when the
 * class loads and read through plain getters. An entry bundles the English word, a numeric flag,
 * translations, an English definition and example sentence, a pronunciation string, and two
 * Android resource ids, one under R.raw for audio and one under R.drawable for a picture. The flag
 * is the only field with a setter, so it is the only value that can change after loading. Callers
 * reach every entry through the shared static array.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one row of the table; the private constructor means the instances in topics are
 * the only ones that can exist.
 */
public class BuildKitchenVerbs {
    /**
     * The array order fixes each verb's index, 0 to 23. Entries run alphabetically from Bake
     * through Stir (indexes 0 to 16), but Add, Blend, Dip, Grill, Melt, Spread and Taste follow at
     * 17 to 23. A lookup by position therefore does not match a lookup by alphabetical order. For
     * example, index 17 is Add, not Stir. The final reference is fixed, but each element's fav
     * value can still be changed through setFav.
     */
    public static final BuildKitchenVerbs[] topics = {

            new BuildKitchenVerbs("Bake", 0, "烘制", " 굽다", "焼く", "assar no forno", "बेक करना", R.raw.bake,
                    "to make bread, cakes, etc. or to cook food using an oven",
                    "I’m baking a cake for Tom’s birthday.", "/beɪk/", "", "backen", "cocer al horno",
                    "cuire au four", "выпекать", "fırında pişirmek", "يخبز", R.drawable.bake),
            new BuildKitchenVerbs("Beat", 0, "搅拌", "섞다", "混ぜる", "bater", "मिश्रित करना", R.raw.beat,
                    "to mix foods such as eggs, cream, or butter well using a fork or a special tool or machine",
                    "In a bowl, beat the sugar with the butter until it is light and fluffy.", "/bit/", "", "rühren",
                    "batir", "battre", "взбивать", "karıştırmak", "خلط", R.drawable.beat),
            new BuildKitchenVerbs("Boil", 0, "煮沸", "끓이다", "茹でる", "ferver", "उबालना", R.raw.boil,
                    "to cook food in water that is boiling",
                    "How long does it take to boil an egg?", "/bɔɪl/", "", "kochen", "hervir", "bouillir",
                    "варить", "pişirmek", "يسلق", R.drawable.boil),
            new BuildKitchenVerbs("Break", 0, "打破", "깨다", "割る", "quebrar", "तोड़ने के लिए", R.raw.break2,
                    "to make something separate into two or more pieces, for example by hitting or dropping it",
                    "Take four eggs and break each one separately in a saucer to test for quality before adding to the sugar and beat until the mix is creamy.",
                    "/breɪk/", "", "brechen", "romper", "casser", "разбивать", "kırmak", "كسر", R.drawable.break_verb),
            new BuildKitchenVerbs("Broil", 0, "烤制", " 굽다", "ローストする", "grelhar", "भुनना", R.raw.broil,
                    "to cook something by putting it close to strong heat above or below it",
                    "If you prefer, you can broil them and then smother them with the sauce.", "/brɔɪl/", "", "braten",
                    "asar", "rôtir", "запекать", "kızartmak", "يطبخ في الفرن", R.drawable.broil),
            new BuildKitchenVerbs("Carve", 0, "切", "고기를 베어 나누다", "切る", "trinchar", "काटना", R.raw.carve,
                    "to cut a large piece of cooked meat into thin pieces before serving it",
                    "He would sharpen a knife for a full five minutes before carving the roast.", "/kɑrv/", "", "schnitzen",
                    "trinchar", "tailler", "разделывать", "kesmek", "شرح اللحم", R.drawable.carve),
            new BuildKitchenVerbs("Chop", 0, "切片", "얇게 썰다", "切る", "cortar", "काटना", R.raw.chop,
                    "to cut something such as food or wood into pieces",
                    "Finely chop the cabbage and cook it in boiling salted water.", "/tʃɑp/", "", "schneiden",
                    "cortar", "ciseler", "нарезать", "doğramak", "يشرح", R.drawable.chop),
            new BuildKitchenVerbs("Cut", 0, "切割", "자르다", "切る", "cortar", "काटना", R.raw.cut,
                    " to use a knife, pair of scissors, or other sharp tool to divide something into two or more pieces",
                    "The lemons had been cut in half.", "/kʌt/", "", "schneiden", "cortar", "découper",
                    "резать", "kesmek", "يقطع", R.drawable.cut_verb),
            new BuildKitchenVerbs("Fry", 0, "煎", "튀기다", "揚げる", "fritar", "तलना", R.raw.fry,
                    "to cook food in hot oil or fat",
                    "Heat the oil in a large pan and fry the onion and garlic for 5 minutes.", "/fraɪ/", "", "braten",
                    "freír", "frire", "жарить", "kızartmak", "يقلي", R.drawable.fry),
            new BuildKitchenVerbs("Grate", 0, "擦碎", "갈다", "すり下ろす", "ralar", "घिसना", R.raw.grate,
                    "to rub cheese, vegetables, chocolate, etc. against a grater in order to cut them into small pieces",
                    "Finely grate the orange and lemon zest into the cheese and sugar then beat until mixed.",
                    "/ɡreɪt/", "", "reiben", "rallar", "râper", "натереть", "rendelemek", "يبشر", R.drawable.grate),
            new BuildKitchenVerbs("Open", 0, "打开", "열리다", "開く", "abrir", "खोलना", R.raw.open,
                    "to separate the edges of something, or to take off its cover so that you can see or remove what is inside",
                    "Can you open this jar of pickles?", "/ˈoʊpən/", "", "öffnen", "abrir", "ouvrir",
                    "открывать", "açmak", "فتح", R.drawable.open),
            new BuildKitchenVerbs("Peel", 0, "削皮", "껍질을 벗기다", "皮を剥く", "descascar", "छीलना", R.raw.peel,
                    "to remove the skin from a fruit or vegetable",
                    "First peel the potatoes and cut them in half.", "/pil/", "", "schälen", "pelar", "éplucher",
                    "очистить", "kabuklarını soymak", "يقشر", R.drawable.peel),
            new BuildKitchenVerbs("Pour", 0, "注水", "따르다", "注ぐ", "servir", "बहना", R.raw.pour,
                    "to make a liquid or substance flow out of a container that you are holding",
                    "Pour the mixture into a dish and bake for 45 minutes.", "/pɔr/", "", "gießen", "echar", "verser",
                    "наливать", "boşaltmak", "يدلق", R.drawable.pour),
            new BuildKitchenVerbs("Slice", 0, "切片", "얇게 썰다", "切る", "fatiar", "काटना", R.raw.slice,
                    "to cut something into flat pieces",
                    "I’ll slice some bread.", "/slaɪs/", "", "schneiden", "cortar", "couper",
                    "нарезать", "kesmek", "يشرح", R.drawable.slice_verb),
            new BuildKitchenVerbs("Squeeze", 0, "挤", "꽉 쥐다", "絞る", "espremer", "निचोड़", R.raw.squeeze,
                    "to press something firmly, especially with your hands",
                    "Kara squeezed the lemon, and the juice rushed out.", "/skwiz/", "", "drücken", "exprimir",
                    "écraser", "выжимать", "sıkmak", "ضغط", R.drawable.squeeze),
            new BuildKitchenVerbs("Steam", 0, "蒸", "찌다", "蒸す", "cozinhar a vapor", "भाप से पकाना", R.raw.steam,
                    "to cook food with steam",
                    "Steam the vegetables for about ten minutes.", "/stim/", "", "dämpfen", "cocer al vapor",
                    "cuire à la vapeur", "готовить на пару", "buğulamak", "يطبخ بالبخار", R.drawable.steam),
            new BuildKitchenVerbs("Stir", 0, "搅动", "휘젓다", "かき回す", "mexer", "चलाना", R.raw.stir,
                    "to move food around in a dish or pan using a spoon or other object",
                    "Stir the sauce gently over a low heat.", "/stɜr/", "", "rühren", "remover", "remuer",
                    "помешивать", "karıştırmak", "يقلب", R.drawable.stir),
            new BuildKitchenVerbs("Add", 0, "加", "첨가하다", "～を加える", "adicionar", "जोड़ने के लिए", R.raw.add,
                    "to put something with another thing or group of things",
                    "When the sauce is thick, add the cheese.", "/æd/", "", "hinzufügen", "añadir", "ajouter",
                    "добавить", "eklemek", "\u064a\u064f\u0636\u0650\u064a\u0641\u064f", R.drawable.add),
            new BuildKitchenVerbs("Blend", 0, "混合", "섞다", "混ぜる", "misturar", "मिश्रण", R.raw.blend,
                    "to mix different foods or other substances together",
                    "Blend the butter and the sugar together.", "/blend/", "", "mischen", "mezclar",
                    "à mélanger", "смешивать", "karıştırmak", "لمزج", R.drawable.blend),
            new BuildKitchenVerbs("Dip", 0, "蘸酱", "적시다", "ディップソース", " molhar", "डुबकी लगाना", R.raw.dip,
                    "to lower something into a liquid for a moment before taking it back out again",
                    "He dipped his bread in the soup.", "/dɪp/", "", "eintauchen", "mojar", "tremper",
                    "макать", "bandırmak", "\u064a\u064e\u063a\u0652\u0645\u0650\u0633", R.drawable.dip),
            new BuildKitchenVerbs("Grill", 0, "烧烤", "석쇠에 굽다", "焼く", "grelhar", "तंदूर में भूनना", R.raw.grill,
                    "to cook something over a fire on a flat frame of metal bars",
                    "We grill the steaks on the barbecue.", "/ɡrɪl/", "", "grillen", "asar a la parrilla",
                    "griller", "готовить на гриле", "ızgarada pişirmek", "يشوي", R.drawable.grill2),
            new BuildKitchenVerbs("Melt", 0, "融化", "녹기", "溶かす", "derreter", "पिघलना", R.raw.melt,
                    "to change a solid substance into a liquid",
                    "Melt the butter in a small saucepan.", "/melt/", "", "schmelzen", " derretir",
                    "faire fondre", "плавить", "eritmek", "أن تذوب", R.drawable.melt),
            new BuildKitchenVerbs("Spread", 0, "抹", "문지르다", "～を塗る", "espalhar", "", R.raw.spread,
                    "to cover a surface with a thin layer of a soft food",
                    "First, spread the bread with mayonnaise.", "/spred/", "", "schmieren", "esparcir",
                    "étaler", "намазывать", "sürmek", "\u064a\u064e\u062f\u0652\u0647\u064f\u0646\u064f", R.drawable.spread),
            new BuildKitchenVerbs("Taste", 0, "去尝尝", "맛을보기 위해", "味わう", "provar", "चखना", R.raw.taste,
                    "to put a small amount of something in your mouth to see what kind of flavor it has",
                    "Visitors will be able to taste different types of wines.", "/teɪst/", "", "schmecken",
                    "probar", "goûter", "пробовать", "tadına bakmak", "ليتذوق", R.drawable.taste)
    };

    /**
     * The English headword as displayed, such as "Bake". Per entry it matches the start of its
     * example sentence's verb, not its resource names.
     */
    private String name;
    /**
     * Set to 0 in every entry here. It is held on the shared instance, so a value stored through
     * setFav is seen by every reader of topics for as long as the class stays loaded.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * An R.raw resource id, not audio data. Its name can differ from the headword: Break uses
     * R.raw.break2.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * In every entry this holds a pronunciation written between slashes, such as "/beɪk/".
     */
    private String trans;
    /**
     * Passed as the empty string "" in all 24 entries.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * An R.drawable resource id. Its name can also differ from the headword: break_verb, cut_verb,
     * slice_verb and grill2.
     */
    private int imageResourceId;

    /**
     * Arguments are positional and mostly Strings, so the compiler will not catch a swapped pair.
     * The order is: name, fav, then five translations, then the sound id, desc, usage, trans,
     * none, then six more translations, and finally the image id. For Bake, "/beɪk/" lands in
     * trans and "" in none. Values are stored exactly as given, including leading spaces such as "
     * 굽다" and any empty string, like Spread's hin.
     */
    private BuildKitchenVerbs(String name, int fav, String chin, String kor, String jap, String por, String hin,
                         int sound, String desc, String usage, String trans, String none, String ger, String esp,
                         String fra, String rus, String tur, String ita, int imageResourceId) {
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

    public int getFav() {
        return fav;
    }

    /**
     * No range check is made, so any int is stored. Because the instance is the one held in
     * topics, the change applies to that verb for every caller, not to a copy.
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

    /**
     * This returns the empty string for Spread, not null, so a length or isEmpty check is needed
     * to detect a missing value.
     */
    public String getHin() {
        return hin;
    }

    /**
     * This returns the slash-wrapped pronunciation string, not a translation.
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

    /**
     * This returns the string from the slot described on the ita field, which is Arabic-script
     * text in every entry.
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
     * This returns "" for every entry in the table.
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
     * This returns a resource id to be resolved through Android resources, such as an image view's
     * setImageResource. It is not a bitmap.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * This returns a raw resource id. Playing it requires loading the resource, for example with
     * MediaPlayer.create, using this id.
     */
    public int getSound() {
        return sound;
    }
}

/*
 * Holds a fixed in-memory table of common food vocabulary. Each entry pairs an English headword
 * with translations, a definition, an example sentence, a pronunciation string, an audio resource
 * and a picture resource. Instances can only be created by the private constructor inside the
 * static topics array, so that array is the only source of entries, and callers read its elements
 * through the getters. The only state that changes after construction is fav, through setFav.
 * Because topics is static and shared, such a change is seen by every reader of that element.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import com.tortator.vivoapp.vocabulary.R;

public class BuildCommonFoods {
    /**
     * English headword, the first constructor argument and the text a list would show for the
     * entry, e.g. "Bacon" or "Baked Beans"; entries are told apart only by their position in
     * topics, not by this value.
     */
    private String name;
    /**
     * Integer flag stored per entry; every row in topics starts it at 0, and setFav is the only
     * code that changes it afterwards.
     */
    private int fav;
    /**
     * Receives the third constructor argument, which in every row is written in Chinese
     * characters, e.g. "熏肉" for Bacon.
     */
    private String chin;
    /**
     * Receives the fourth constructor argument, Korean text in the rows, e.g. "베이컨".
     */
    private String kor;
    /**
     * Receives the fifth constructor argument, Japanese text in the rows, e.g. "ベーコン".
     */
    private String jap;
    /**
     * Receives the sixth constructor argument, a Portuguese phrase usually with its article, e.g.
     * "o bacon".
     */
    private String por;
    /**
     * Receives the seventh constructor argument, Devanagari text in the rows, e.g. "बेकन".
     */
    private String hin;
    /**
     * Pronunciation between slashes, e.g. "/ˈbeɪkən/". Some rows store surrounding spaces as part
     * of the value, such as " /ˈbeɪkən/" for Bacon and "/ˈsæl.əd ˈˌdres.ɪŋ/ " for Salad Dressing,
     * and the getter returns them unchanged.
     */
    private String trans;
    private String usage;
    /**
     * Dictionary-style definition of the headword, e.g. "long thin pieces of potato cooked in hot
     * oil" for French Fries.
     */
    private String desc;
    /**
     * Receives the last string argument of each row, the one right before the drawable id.
     */
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    /**
     * Every row in topics passes an empty string for this field.
     */
    private String none;
    private String tur;
    private String rus;
    /**
     * Drawable resource id picked per row. The resource name need not match the word, e.g. Egg
     * uses R.drawable.egg2 and Roll uses R.drawable.roll2.
     */
    private int imageResourceId;
    /**
     * Raw resource id of the audio clip for the headword, e.g. R.raw.bacon for Bacon.
     */
    private int sound;

    /**
     * Private, so topics is the only place entries are made. The parameter order differs from the
     * field order: after the seven leading strings and the sound id come desc, usage and trans.
     * Since these are all Strings, the compiler accepts a row with two of them swapped, and that
     * row's getters then return text from the wrong slot. Each row must follow this exact
     * positional order: definition, then example, then pronunciation, then the empty none slot,
     * then ger, esp, fra, rus, tur, ita, then the image id.
     */
    private BuildCommonFoods(String name, int fav, String chin, String kor, String jap, String por, String hin,
                            int sound, String desc, String usage, String trans, String none, String ger, String esp,
                            String fra, String rus, String tur, String ita,
                            int imageResourceId) {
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

        // The remaining language strings come after the none argument in the parameter list, so in
        // each row they start right after the empty "" literal. For Bacon they run "der
        // Frühstücksspeck", "el bacón", "le bacon", "бекон", "kızartılmış içyağ", then the final
        // string before R.drawable.bacon.
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        this.ita = ita;
        this.imageResourceId = imageResourceId;

    }

    /**
     * Returns the current flag, which is 0 unless setFav has been called on this same array
     * element earlier in the process.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes straight into an element of the shared static array, so later calls to getFav on
     * topics[i] from any caller see the new value. No range check is applied; any int is stored as
     * given.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Like the other language getters below, this returns the stored string unchanged. For Bacon
     * that is "熏肉", and for Egg it is "煎蛋".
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
     * Returns the pronunciation exactly as stored, including any leading or trailing space from
     * the row literal.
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
     * Returns whatever was passed in the none slot, which is "" for every row in topics.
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
     * Returns the English headword; for topics[0] this is "Bacon" and for the last element,
     * topics[27], it is "Toast".
     */
    public String getName() {
        return name;
    }

    /**
     * Returns a drawable id that was resolved from the R class when the app was compiled, so it
     * stays fixed for a given build of the app.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the raw resource id for the word's audio. Playing it is up to the caller; this class
     * only carries the id.
     */
    public int getSound() {
        return sound;
    }



    /**
     * All 28 entries are built once, when the class is initialised, in the order written: Bacon at
     * index 0 through Toast at index 27. The order is not alphabetical, since Mustard comes before
     * Mayonnaise and Roll before Butter, so any code that indexes into topics depends on this
     * exact sequence. Tracing the first row: getName gives "Bacon", getFav gives 0, getKor gives
     * "베이컨", getSound gives R.raw.bacon, getUsage gives "This bacon smells a bit funny - do you
     * think it's gone off?", getGer gives "der Frühstücksspeck", and getImageResourceId gives
     * R.drawable.bacon.
     */
    public static final BuildCommonFoods[] topics =
            {
                    new BuildCommonFoods("Bacon", 0,        "熏肉", "베이컨", "ベーコン", "o bacon", "बेकन", R.raw.bacon, "meat from a pig that is treated with smoke or salt, and is often cooked in rashers ","This bacon smells a bit funny - do you think it's gone off?", " /ˈbeɪkən/" ,"",        "der Frühstücksspeck", "el bacón", "le bacon", "бекон", "kızartılmış içyağ", "خنزير مملح",R.drawable.bacon),
                    new BuildCommonFoods("Baked Beans", 0,        "烤豆", "구운 콩", "ベイクドビーンズ", "o feijao cozido", "बेक्ड बीन्स", R.raw.baked_beans, "beans in a sweet, spicy brown sauce, traditionally made by cooking them slowly with onions, molasses, and bacon","Baked beans and white bread were on the menu, as were also several kinds of pie and apple-sauce.","/ˌbeɪkt ˈbiːnz/" ,"",        "gebackene Bohnen", "frijoles al horno", "fèves au lard", "тушеная фасоль", "fırında fasulye","بقوليات مطهوة",R.drawable.bakedbeans),
                    new BuildCommonFoods("Baked Potato", 0,        "烤土豆", "구운 감자", "ベークドポテト", "batata assada", "उबला आलू", R.raw.baked_potato, "a potato that is baked and served with its skin on","All I had for lunch was a baked potato.", "/ˌbeɪkt pəˈteɪtəʊ/" ,"",        "Ofenkartoffel", "la patata al horno", "pomme de terre au four", "печеный картофель", "fırınlanmış patates","بطاطس مشوية",R.drawable.bakedpotato),
                    new BuildCommonFoods("Beef Stew", 0,        "炖牛肉", "쇠고기 스튜", "ビーフシチュー", "a carne guisada", "बीफ़ का स्टू", R.raw.beef_stew, "a dish made by cooking vegetables, and beef meat, slowly in liquid","She prepared a beef stew for dinner.", "/ˈbifˌstjuː/" ,"",        "das Rinderragout", "estofado de carne", "ragoût de bœuf", "рагу из говядины", "etli güveç","لحم مطهو",R.drawable.beefstew),
                    new BuildCommonFoods("Egg", 0,        "煎蛋", "계란 프라이", "目玉焼き", "o ovo frito", "फ़्राइड अंडे", R.raw.egg, "a chicken’s egg used as food","We had scrambled eggs for breakfast.","/eɡ/" ,"",        "das Ei", "el huevo", "le œuf", "омлет", "yumurta","أمليت",R.drawable.egg2),
                    new BuildCommonFoods("Egg Roll", 0,        "蛋卷", "계란말이", "卵ロール", "rolo de ovo", "अंडा रोल", R.raw.egg_roll, "an egg dough that is rolled up, filled with small pieces of vegetables and sometimes meat, and fried","We had bacon and egg rolls for breakfast.","/ˌeɡ ˈroʊl/" ,"",        "das Eierbrötchen", "rollos de huevo", "des nems", "яичный рулетик", "börek","لفات الربيع",R.drawable.eggrolls),
                    new BuildCommonFoods("French Fries", 0,        "薯条", "감자튀김", "フライドポテト", "as batatas fritas", "फ़्रेंच फ़्राई", R.raw.french_fries, "long thin pieces of potato cooked in hot oil","I’d like a hamburger and French fries.", "/ˈfrentʃ ˈfrɑɪz/", "",        "die Pommes frites", "las patatas fritas", "les frites", "картофель фри", "patates kızartması","بطاطس محمرة",R.drawable.frenchfries),
                    new BuildCommonFoods("Fried Chicken", 0,        "炸鸡", "프라이드 치킨", "フライドチキン", "o frango frito", "फ़्राइड चिकन", R.raw.fried_chicken, "a dish consisting of chicken pieces usually from broiler chickens which have been floured or battered and then pan-fried or deep fried","This fried chicken is too salty for me.", "/fraɪd ˈtʃɪkɪn/" ,"",        "das gebratene Hähnchen", "el pollo frito", "le poulet frit", "жареный цыплёнок", "tavuk kızartması","دجاج مقلي",R.drawable.friedchicken),
                    new BuildCommonFoods("Hamburger", 0,        "汉堡包", "햄버거", "ハンバーガー", "o hambúrguer", "हैमबर्गर", R.raw.hamburger, "a round, flat piece of minced beef, fried and usually eaten in a bread bun","We had lunch at a hamburger joint and then went to see a movie.", "/ˈhæmˌbɜrɡər/" ,"",        "der Hamburger", "la hamburguesa", "le hamburger", "гамбургер", "hamburger","برغر",R.drawable.hamburger),
                    new BuildCommonFoods("Hot Dog", 0,        "热狗", "핫도그", "ホットドッグ", "o cachorro-quente", "हॉट डॉग", R.raw.hotdog, "a sandwich that consists of two narrow pieces of bread with a sausage inside","Although it's only a quick snack, a hot dog is very calorific.", "/ˈhɑːt.dɑːɡ/" ,"",        "das Hot Dog", "el perrito caliente", "le hot-dog", "хот-дог", "hotdog","سندويتش سجق",R.drawable.hotdog),
                    new BuildCommonFoods("Ketchup", 0,        "番茄酱", "케챱", "ケチャップ", "o ketchup", "टमाटर सॉस", R.raw.ketchup, "a thick red sauce made from tomatoes","If you have no gravy, ketchup and water is a good substitute. ", "/ˈketʃəp/" ,"",        "der Ketchup", "el kétchup", "le ketchup", "кетчуп", "ketçap","كتشب",R.drawable.ketchup),
                    new BuildCommonFoods("Mustard", 0,        "芥末", "겨자", "マスタード", "a mostarda", "मस्टर्ड", R.raw.mustard, "a yellow substance with a hot taste made from the seeds of a plant","By some accounts, mustard was the first condiment humans ever put on their food.", "/ˈmʌstərd/" ,"",        "der Senf", "la mostaza", "la moutarde", "горчица", "hardal","خردل",R.drawable.mustard),
                    new BuildCommonFoods("Mayonnaise", 0,        "蛋黄酱", "마요네즈", "マヨネーズ", "a maionese", "म्योनीज़", R.raw.mayonnaise, "a thick white sauce made from egg yolks and oil, eaten especially with salads and cold food","In a large bowl, using a whisk, blend the butter until it has the consistency of mayonnaise.", " /ˌmeɪəˈneɪz/" ,"",       "die Majonäse", "la mayonesa", "la mayonnaise", "майонез", "mayonez","مايونيز",R.drawable.mayonese),
                    new BuildCommonFoods("Mashed Potatoes", 0,        "土豆泥", "으깬 감자", "マッシュポテト", "o purê de batata", "मसले हुए आलू", R.raw.mashed_potatoes, "potatoes boiled in water, crushed, and then mixed with milk and butter until they are smooth","The Thanksgiving spread isn't complete without a bowl of buttery, fluffy mashed potatoes.", "/ˌmæʃt pəˈteɪtəʊ/" ,"",        "das Kartoffelpüree", "el puré de papas", "purée de pomme de terre", "картофельное пюре", "patates püresi","البطاطا المهروسة",R.drawable.mashedpotatoes),
                    new BuildCommonFoods("Meatball", 0,        "肉丸", "미트볼", "ミートボール", "as almôndegas", "कोफ़्ते", R.raw.meatball, "meat that is cut into very small pieces, shaped into a ball, and cooked","Meatballs aren't just for spaghetti!", "/ˈmitˌbɔl/" ,"",        "die Fleischklöße", "las albóndigas", "les boulettes de viande", "фрикадельки", "köfte","كفتة بالصلصة",R.drawable.meatballs),
                    new BuildCommonFoods("Pancake", 0,        "薄煎饼", "팬케이크", "パンケーキ", "os crepes", "पैनकेक", R.raw.pancake, "a small round thick cake made by cooking a mixture of flour, eggs, and milk, usually eaten hot for breakfast","Do you want a sweet pancake or a savoury one?", "/ˈpænˌkeɪk/" ,"",        "die Pfannkuchen", "los crepes", "les crêpes", "блины", "gözleme", "فطائر",R.drawable.pancakes),
                    new BuildCommonFoods("Syrup", 0,        "糖浆", "시럽", "シロップ", "o xarope", "सिरप", R.raw.syrup, "a sweet thick liquid made from sugar and other sweet substances, used as a sauce","Surround with the syrup from the bottle and serve hot or cold with cream.", "/ˈsɪrəp/" ,"",        "der Saft", "el jarabe", "le sirop", "сироп", "şurup","شراب",R.drawable.syrup),
                    new BuildCommonFoods("Pickles", 0,        "泡黄瓜", "절인 것", "ピクルス", "os picles", "अचार", R.raw.pickle, " a cucumber or other vegetable preserved in vinegar or salt water","Have some pickles with your sandwich.", "/ˈpɪk(ə)l/" ,"",        "die Gurken", "los encurtidos", "les cornichons", "маринованные огурцы", "turşu","مخللات",R.drawable.pickles),
                    new BuildCommonFoods("Pizza", 0,        "比萨饼", "피자", "ピザ", "a pizza", "पीत्सा", R.raw.pizza, "a food that consists of flat round bread with tomato, cheese, vegetables, meat etc on it","There's not much to eat in the fridge. Should I send out for a pizza?", "/ˈpitsə/" ,"",        "die Pizza", "la pizza", "la pizza", "пицца", "pizza","بيتزا",R.drawable.pizza),
                    new BuildCommonFoods("Potato Chip", 0,        "土豆片", "감자 칩", "ポテトチップス", "a batatas fritas", "आलू के चिप्स", R.raw.potato_chip, "a food made by cooking small very thin pieces of potato in oil","I'm going to buy two bags of potato chips", "/pəˈteɪ.t̬oʊ ˌtʃɪp/" ,"",        "die Chips", "las patatas fritas", "les chips", "чипсы", "cips","رقائق البطاطس",R.drawable.potatochips),
                    new BuildCommonFoods("Roll", 0,        "小面包", "말아 만든 빵", "ロールパン", "rolo", "रोल", R.raw.roll, "bread in the form of a small round or long shape","It's standard to get a buttered roll for your breakfast with your regular coffee in New York.", "/rəʊl/" ,"",        "das Brötchen", "el panecillo", "le petit pain", "булочка", "küçük ekmek","رول",R.drawable.roll2),
                    new BuildCommonFoods("Butter", 0,        "黄油", "버터", "バター", "a manteiga", "मक्खन", R.raw.butter, "a solid yellow food made from cream that you spread on bread or use in cooking","Mash the potatoes and then mix in the butter and herbs.", "/ˈbʌtər/" ,"",        "die Butter", "la mantequilla", "le beurre", "сливочное масло", "tereyağı","زبد",R.drawable.butter),
                    new BuildCommonFoods("Tossed Salad", 0,        "什锦沙拉", "믹스 샐러드", "ミックスサラダ", "a salada mista", "मिश्रित सलाद", R.raw.tossed_salad, "a salad made of greens often with added vegetables tossed in an oil dressing","I'll have a tossed salad with no dressing.", "/tɑːst ˈsæl.əd/" ,"",        "der gemischte Salat", "la ensalada mixta", "la salade composée", "смешанный салат", "karışık salata","سلاطة مخلوطة",R.drawable.tossedsalad),
                    new BuildCommonFoods("Salad Dressing", 0,        "酸醋调味汁", "드레싱", "サラダドレッシング", "o vinagrete", "ड्रेसिंग", R.raw.salad_dressing, "a sauce that adds flavor to salads, usually made by mixing oil, vinegar, and herbs or spices","Shall I make the salad dressing, or would you prefer to mix it yourself?", "/ˈsæl.əd ˈˌdres.ɪŋ/ ","",        "die Salatsoße", "la el aliño", "la vinaigrette", "заправка для салата", "salata sosu","تتبيلة",R.drawable.saladdressing),
                    new BuildCommonFoods("Spaghetti", 0,        "意大利面", "스파게티", "スパゲッティ", "o espaguete", "स्पघेटी", R.raw.spaghetti, "a type of pasta in the form of long thin pieces like string","The Japanese love a meal called ramen noodles – a kind of pasta, like spaghetti.", "/spəˈɡeti/" ,"",        "die Spaghetti", "los espaguetis", "spaghetti", "спагетти", "spagetti","معكرونة",R.drawable.spaghetti),
                    new BuildCommonFoods("Steak", 0,        "牛扒", "스테이크", "ステーキ", "o bife", "स्टेक", R.raw.steak, "the meat from a cow, especially a piece without fat that is high in quality","Shall we have steak for dinner?", "/steɪk/" ,"",        "die Schnitte", "la rodaja", "la tranche", "стейк", "steyk","شريحة",R.drawable.steak),
                    new BuildCommonFoods("Taco", 0,        "塔科", "타코", "タコス", "o taco", "टैको", R.raw.taco, "a food consisting of a flat piece of pastry that is folded around meat, beans etc and cooked until it is hard","Speaking of food, how would you feel about going to that fried clam taco place for lunch?", "/ˈtɑkoʊ/" ,"",        "der Taco", "taco", "taco", "тако", "taco","تاكو",R.drawable.taco),
                    new BuildCommonFoods("Toast", 0,        "烤面包", "토스트", "トースト", "a torrada", "टोस्ट", R.raw.toast, "bread that has been heated until its outside is brown and hard","She spread her toast with a thick layer of butter.", "/təʊst/" ,"",        "der Toast", "la tostada", "le toast", "тост", "tost ekmeği","خبز حمص",R.drawable.toast),

            };

    }

/*
 * Holds a fixed, in-memory table of container and quantity words for vocabulary lessons, pairing
 * each English word with translations, a definition, an example sentence, a pronunciation, an
 * audio resource and a picture. The table is built once when the class is initialised, and because
 * the constructor is private, topics is the only source of instances. Callers pick an entry from
 * topics by index and read each value through its getter. The favourite flag is the only value
 * with a setter, so it is the only thing that can change after initialisation, and the change is
 * made on the shared static instance.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import com.tortator.vivoapp.vocabulary.R;

public class BuildContainers {
    /**
     * Entries keep the order written here, so topics[0] is "Bag" and the last index is "Slice".
     * Code that stores or passes an index depends on this order, so inserting or reordering
     * entries shifts what those indexes point to. The final modifier fixes only the array
     * reference; the instances inside it are the ones setFav changes.
     */
    public static final BuildContainers[] topics = {
            new BuildContainers("Bag", 0, "袋", "봉지", "袋", "o saco", "थैला", R.raw.bag,
                    "the things in a bag, or the amount that it contains",
                    "I’ve already used about half a bag of flour.",
                    "/bæɡ/",
                    "",
                    "der Beutel",
                    "la bolsa",
                    "le sac",
                    "мешок",
                    "torba",
                    "كيس", R.drawable.bag),
            new BuildContainers("Bar", 0, "块", "바", "板", "barra de", " की पट्टी", R.raw.bar,
                    "a solid block of a substance such as chocolate or soap",
                    "He buys Beth a present every day, even if it is just a bar of chocolate.",
                    "/bɑr/",
                    "",
                    "ein Riegel",
                    "barra ",
                    "bar ",
                    "плитка",
                    "tablet",
                    "شريط", R.drawable.bar),
            new BuildContainers("Bottle", 0, "瓶", "병", "瓶", "a garrafa", "बोतल", R.raw.bottle,
                    "a glass or plastic container for liquids, usually with a narrow part at the top that is called the neck",
                    "Do not store poisons in drink bottles, glasses, or jars.",
                    "/ˈbɑt(ə)l/",
                    "",
                    "die Flasche",
                    "la botella",
                    "la bouteille",
                    "бутылка",
                    "şişe",
                    "زجاجة", R.drawable.bottle2),
            new BuildContainers("Bowl", 0, "碗", "사발", "ボウル", "o prato de sopa", "कटोरा", R.raw.bowl,
                    "a round container used for eating, serving, or preparing food",
                    "In a large bowl, mix together the eggs, sugar, and butter.",
                    "/boʊl/",
                    "",
                    "die Schüssel",
                    "el cuenco",
                    "le bol",
                    "тарелка",
                    "kâse",
                    "سلطانية", R.drawable.bowl),
            new BuildContainers("Box", 0, "箱", "상자", "箱", "a caixa", "डिब्बा", R.raw.box,
                    "a container with straight sides, a flat base, and sometimes a lid",
                    "Read the instructions before taking it out of its box.",
                    "/bɑks/",
                    "",
                    "die Kiste",
                    "el caja",
                    "le box",
                    "ящик",
                    "kutu",
                    "صندوق", R.drawable.box),
            new BuildContainers("Can", 0, "罐", "캔", "缶", "a lata", "कैन", R.raw.can,
                    "a closed metal container with round sides, for food or drinks",
                    "There’s a little paint left in the can.",
                    "/kæn/",
                    "",
                    "die Dose",
                    "la lata",
                    "la boîte",
                    "банка",
                    "kutu",
                    "علبة", R.drawable.can),
            new BuildContainers("Carton", 0, "硬纸盒", "납지용기", "紙パック", "caixa de", "कार्टन", R.raw.carton,
                    "a container for liquids that is made of stiff thick paper",
                    "She drank a whole carton of orange juice.",
                    "/ˈkɑrt(ə)n/",
                    "",
                    "die Tüte",
                    "el tetrabrik",
                    "le carton",
                    "картонный пакет",
                    "karton",
                    "كرتونة", R.drawable.carton),
            new BuildContainers("Container", 0, "容器", "용기", "容器", "o recipiente", "कंटेनर", R.raw.container,
                    "an object for holding or transporting something",
                    "It is also possible to use old glass containers for other purposes.",
                    "/kənˈteɪnər/",
                    "",
                    "Kunststoffbehälter",
                    "contenedor de plástico",
                    "un récipient en plastique",
                    "контейнер",
                    "kap",
                    "وعاء من البلاستيك", R.drawable.container),
            new BuildContainers("Cup", 0, "杯子", "컵", "カップ", "a xícara", "कप", R.raw.cup,
                    "a small round container for a drink, usually with a handle",
                    "Henry took the coffee cups into the kitchen.",
                    "/kʌp/",
                    "",
                    "die Teetasse",
                    "la taza de té",
                    "la tasse à thé",
                    "чашка",
                    "fincan",
                    "فنجان شاي", R.drawable.cup2),
            new BuildContainers("Glass", 0, "玻璃杯", "물 유리", "コップ", "o copo", "गिलास", R.raw.glass,
                    " a small container made of glass used for a drink",
                    "Ramon poured himself a tall glass of orange juice.",
                    "/ɡlæs/",
                    "",
                    "das Wasserglas",
                    "el vaso",
                    "le verre",
                    "стакан",
                    "su bardağı",
                    "كأس", R.drawable.glass),
            new BuildContainers("Jar", 0, "广口瓶", "병", "瓶", "o frasco", "जार", R.raw.jar,
                    "a glass container with a lid and a wide top, especially one in which food is sold or kept",
                    "Seal the drying salt in an airtight container such as a glass jar or plastic tub.",
                    "/dʒɑr/",
                    "",
                    "das Glas",
                    "el tarro",
                    "le pot",
                    "банка",
                    "cam kavanoz",
                    "إناء", R.drawable.jar),
            new BuildContainers("Pack", 0, "纸盒", "팩", "パック", "o maço", "पैक", R.raw.pack,
                    "a set of things such as products wrapped or tied together",
                    "I picked up a battery charger and a pack of rechargeable AAA batteries.",
                    "/pæk/",
                    "",
                    "das Päckchen",
                    "el paquete",
                    "le paquet",
                    "пачка",
                    "paket",
                    "علبة ورقية", R.drawable.pack),
            new BuildContainers("Package", 0, "包", "소포", "パッケージ", "o pacote", "पैकेज", R.raw.packagge,
                    "a bag, or plastic wrapping containing food that has been weighed ready to be sold, or the food that this contains",
                    "I found a package of peanut butter crackers.",
                    "/ˈpækɪdʒ/",
                    "",
                    "das Paket",
                    "el paquete",
                    "le paquet",
                    "упаковка",
                    "paket",
                    "صفقة", R.drawable.pack2),
            new BuildContainers("Pump", 0, "泵容器", "펌프 용기", "ポンプ容器", "recipiente de bomba", "पंप कंटेनर", R.raw.pump,
                    "a container device that uses pressure to raise or move liquids out",
                    "Soap pump is an economical way to use liquid soap.",
                    "/pʌmp/",
                    "",
                    "die Pumpe",
                    "la bomba",
                    "la pompe",
                    "помпа",
                    "pompa",
                    "مضخة", R.drawable.pump),
            new BuildContainers("Roll", 0, "卷", "말이", "ロール", "o rolo", "रोल", R.raw.roll,
                    "a long piece of film, paper, carpet, etc., rolled into the shape of a tube",
                    "We used ten rolls of wallpaper.",
                    "/roʊl/",
                    "",
                    "die Rolle",
                    "el rollo",
                    "le rouleau",
                    "рулон",
                    "rulo",
                    "لفة", R.drawable.roll),
            new BuildContainers("Six-pack", 0, "六包", "6 팩", "6パック", "pacote de seis", "छह पैक", R.raw.six_pack,
                    "six bottles or cans of a drink that are sold together",
                    "He grabbed a six-pack of beer and brought it to the cashier.",
                    "/sɪks,pæk/",
                    "",
                    "Sixpack",
                    "paquete de seis",
                    "Paquet de six",
                    "пакет из шести",
                    "Altılı paket",
                    "تقسيمة عضلات البطن", R.drawable.sixpack),
            new BuildContainers("Spray Can", 0, "喷雾罐", "스프레이 통", "スプレー缶", "a lata de spray", "स्प्रे कैन", R.raw.spray_can,
                    "a small container that uses pressure to force out a stream of small drops of liquid",
                    "There's this product, comes in a spray can, called New Car Smell.",
                    "/spreɪ,kæn/",
                    "",
                    "die Sprühdose",
                    "el spray",
                    "la bombe",
                    "аэрозольный баллон",
                    "sprey kutusu",
                    "علبة رش", R.drawable.spraycan),
            new BuildContainers("Tin", 0, "罐头盒", "통조림", "缶詰容器", "a lata", "टिन", R.raw.tin,
                    "a metal container with a lid, used for storing things",
                    "The good housewife always had homemade cake or biscuits in the tins.",
                    "/tɪn/",
                    "",
                    "die Dose",
                    "la lata",
                    "la boîte",
                    "жестяная банка",
                    " kutu",
                    "علبة طعام", R.drawable.tin),
            new BuildContainers("Tub", 0, "塑料盒", "철통", "カップ形容器", "a caixa", "टब", R.raw.tub,
                    "a small container with a lid for holding or storing food",
                    "Regular, light and fat-free sour creams in conveniently sized plastic tubs are also available.",
                    "/tʌb/",
                    "",
                    "die Dose",
                    "la tarrina",
                    "le pot",
                    "пластиковая коробка",
                    "kutu",
                    "علبة بلاستيكية", R.drawable.tub),
            new BuildContainers("Tube", 0, "软管", "튜브", "チューブ", "o tubo", "ट्यूब", R.raw.tube,
                    "a long narrow plastic or metal container with a lid at one end that you squeeze in order to push out the soft substance inside",
                    "You can't put the toothpaste back into the tube.",
                    "/tub/",
                    "",
                    "die Tube",
                    "el tubo",
                    "le tube",
                    "тюбик",
                    "tüp",
                    "أنبوبة", R.drawable.tube2),
            new BuildContainers("Loaf", 0, "面包块", "빵덩어리", "食パンの塊", "o pão", "साबुत ब्रेड", R.raw.loaf,
                    "bread in a long, round, or square shape that you cut into slices for eating",
                    "There is nothing as simple as baking a loaf of bread or a cake.",
                    "/loʊf/",
                    "",
                    "der Laib",
                    "la hogaza",
                    "le pain",
                    "буханка",
                    "somun",
                    "رغيف", R.drawable.loaf),
            new BuildContainers("Piece", 0, "一片", "조각", "一片", "pedaço de", "\u0915\u093e \u091f\u0941\u0915\u0921\u093c\u093e", R.raw.piece,
                    " a part that has been cut, broken, or separated from something larger",
                    "Would you like another piece of cake?",
                    "/pis/",
                    "",
                    "das Stück",
                    "el pedazo",
                    "la pièce",
                    "кусок",
                    "parça",
                    "قطعة", R.drawable.piece),
            new BuildContainers("Slice", 0, "薄片", "한 조각", "薄切り", "a fatia", "\u0958\u0924\u0932\u093e", R.raw.slice,
                    "a flat piece of food that has been cut from something larger",
                    "Set two slices of pizza on top and drizzle with the remaining olive oil.",
                    "/slaɪs/",
                    "",
                    "die Scheibe",
                    "la rebanada",
                    "la tranche",
                    "ломоть",
                    "dilim",
                    "شريحة", R.drawable.slice),
    };
    /**
     * English headword, such as "Bag", shown as the main form of each entry.
     */
    private String name;
    /**
     * The next several fields each hold one translation of the headword; the language a field
     * holds is set by which constructor argument fills it, not by the field name.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String usage;
    /**
     * Filled from the argument written in slashes in every entry, such as "/bæɡ/" for "Bag".
     */
    private String trans;
    private String hin;
    /**
     * Short English definition, such as "a solid block of a substance such as chocolate or soap"
     * for "Bar".
     */
    private String desc;
    /**
     * Filled from the argument that comes right after the pronunciation.
     */
    private String none;
    /**
     * Favourite flag. Every entry starts with 0, and only setFav changes it afterwards.
     */
    private int fav;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Receives the last string argument, which is the Arabic-script text in every entry, such as
     * "كيس" for "Bag".
     */
    private String ita;
    /**
     * Resource id of the entry's audio clip, taken from R.raw, such as R.raw.bag.
     */
    private int sound;
    /**
     * Resource id of the entry's picture, taken from R.drawable; the drawable name need not match
     * the headword, as with R.drawable.bottle2 for "Bottle".
     */
    private int imageResourceId;


    /**
     * Argument order differs from field declaration order: fav comes second, sound sits between
     * hin and desc, and desc comes before usage. Because almost every argument is a String,
     * arguments in the wrong slot still compile and only show up as wrong text on screen. For
     * example, the "Bag" entry maps "袋" to chin, "봉지" to kor, R.raw.bag to sound, "the things in a
     * bag…" to desc and "/bæɡ/" to trans. Values are stored exactly as passed, with no trimming or
     * null checks, so the leading and trailing spaces in some entries are kept.
     */
    private BuildContainers(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Returns the current favourite flag; it stays 0 unless setFav has been called on this
     * instance.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Overwrites the flag on the shared instance inside topics. Every later reader of that entry
     * sees the new value for as long as the class stays loaded. This class does not store the flag
     * anywhere else.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the text filled from the third constructor argument, such as "袋" for "Bag".
     */
    public String getChin() {
        return chin;
    }

    /**
     * Returns the text filled from the fourth constructor argument, such as "봉지" for "Bag".
     */
    public String getKor() {
        return kor;
    }

    /**
     * Returns the text filled from the fifth constructor argument, such as "袋" for "Bag".
     */
    public String getJap() {
        return jap;
    }

    /**
     * Returns the text filled from the sixth constructor argument, such as "o saco" for "Bag".
     */
    public String getPor() {
        return por;
    }

    /**
     * Returns the text filled from the seventh constructor argument, such as "थैला" for "Bag".
     * Some entries write it with Unicode escapes, which give the same runtime string as literal
     * characters.
     */
    public String getHin() {
        return hin;
    }

    /**
     * Returns the slash-enclosed pronunciation text, such as "/bɑr/" for "Bar".
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence, the tenth constructor argument.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the definition, the ninth constructor argument, which is declared before usage in
     * the constructor even though the fields are declared the other way round.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the value filled from the last string argument, so for "Bag" this is "كيس".
     */
    public String getIta() {
        return ita;
    }

    /**
     * Returns the fifteenth constructor argument, such as "le sac" for "Bag".
     */
    public String getFra() {
        return fra;
    }

    /**
     * Returns the fourteenth constructor argument, such as "la bolsa" for "Bag".
     */
    public String getEsp() {
        return esp;
    }

    /**
     * Returns the thirteenth constructor argument, such as "der Beutel" for "Bag".
     */
    public String getGer() {
        return ger;
    }

    /**
     * Returns the value passed right after the pronunciation argument.
     */
    public String getNone() {
        return none;
    }

    /**
     * Returns the seventeenth constructor argument, such as "torba" for "Bag".
     */
    public String getTur() {
        return tur;
    }

    /**
     * Returns the sixteenth constructor argument, such as "мешок" for "Bag".
     */
    public String getRus() {
        return rus;
    }

    /**
     * Returns the English headword as written in the table, including spaces and hyphens such as
     * "Spray Can" or "Six-pack".
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable id to be loaded as the entry's picture.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id of the audio clip for the entry.
     */
    public int getSound() {return sound;}


}

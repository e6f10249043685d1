/*
 * Holds a fixed table of dining-room vocabulary entries, each pairing an English headword with
 * translations, a description, an example sentence, a phonetic transcription, a raw sound resource
 * and a drawable image resource. The private constructor means the only instances are the ones
 * built in the static topics array when the class loads. Every field except fav is set once by the
 * constructor and read back through plain getters. fav starts at 0 for every entry and is the one
 * value callers can change, through setFav, on the shared instances held in topics.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one vocabulary card; it has no behaviour beyond storing values and returning
 * them.
 */
public class BuildDiningroom {

    /**
     * English headword shown for the entry, for example "Chandelier" or "Sugar Bowl".
     */
    private String name;
    /**
     * Starts at 0 in all 28 entries and is the only field with a setter, so it is the only state
     * that can differ from the literal table at run time.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * An R.raw resource id, one per entry, such as R.raw.china for the first entry; it is an int
     * handle into the app's generated resource class, not audio data.
     */
    private int sound;
    private String desc;
    /**
     * Example sentence that uses the headword, for example "He stirred his coffee with a spoon."
     * for the Spoon entry.
     */
    private String usage;
    /**
     * Transcription written between slashes, for example "/fɔrk/" for the Fork entry.
     */
    private String trans;
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * An R.drawable resource id, paired with the sound id so that each entry carries its own
     * picture and audio.
     */
    private int imageResourceId;


    /**
     * Arguments bind purely by position, and fourteen of them are consecutive-or-near String
     * parameters, so swapping two strings in a topics entry still compiles and silently moves text
     * into the wrong field. Tracing the first entry: "China" goes to name, 0 to fav, R.raw.china
     * (the eighth argument) to sound, "a thin hard clay..." to desc, "Judy collects blue and white
     * china." to usage, "/ˈtʃaɪnə/" to trans, "" to none, and R.drawable.china (the last argument)
     * to imageResourceId. Being private, it can only be called from inside this class, which
     * confines all instances to the topics table.
     */
    private BuildDiningroom(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        this.sound = sound;
        // The same assignment as the others despite the missing space; desc receives the ninth
        // argument.
        this.desc =desc;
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
     * Returns the value last stored by setFav, or 0 if setFav was never called on this instance.
     */
    public int getFav(){
        return fav;
    }

    /**
     * Accepts any int with no range check and overwrites the value on the shared instance in
     * topics, so every later reader of that entry sees the new value. The change lives only in
     * memory; nothing here saves it, so it is lost when the class is reloaded and fav returns to
     * 0.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * The text getters return the stored String references directly; since Java strings are
     * immutable, a caller cannot alter an entry through them.
     */
    public String getChin(){
        return chin;
    }
    public String getKor(){
        return kor;
    }
    public String getJap(){
        return jap;
    }
    public String getPor(){
        return por;
    }
    public String getHin(){
        return hin;
    }
    public String getTrans(){
        return trans;
    }
    public String getUsage(){
        return usage;
    }
    public String getDesc(){
        return desc;
    }
    public String getIta(){
        return ita;
    }
    public String getFra(){
        return fra;
    }
    public String getEsp(){
        return esp;
    }
    public String getGer(){
        return ger;
    }
    /**
     * Returns the none field, which each entry in the table fills with the eleventh constructor
     * argument.
     */
    public String getNone(){
        return none;
    }
    public String getTur(){
        return tur;
    }
    public String getRus(){
        return rus;
    }

    /**
     * Returns the English headword that was passed first to the constructor.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the drawable id given as the last constructor argument; the value is only meaningful
     * when resolved against the app's resources.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the raw-resource id given as the eighth constructor argument.
     */
    public int getSound() {
        return sound;
    }

    /**
     * Built once when the class is first initialised and shared by every reader, with 28 entries
     * from "China" to "Buffet". Array order fixes each entry's index, so inserting or removing an
     * entry shifts the index of every entry after it. final only stops the field from being
     * pointed at a new array; the slots can still be reassigned, and each element's fav can be
     * changed through setFav.
     */
    public static final BuildDiningroom[] topics = {
            new BuildDiningroom("China", 0, "瓷器", "도자기", "陶磁器", "a porcelana", "चीनी मिट्टी के बर्तन", R.raw.china,
                    "a thin hard clay used for making plates, cups etc", "Judy collects blue and white china.", "/ˈtʃaɪnə/", "", "das Porzellan", "las vajillas", "la porcelaine", "фарфор", "porselen", "الخزف والصيني",
                    R.drawable.china),


            new BuildDiningroom("China Closet",0, "橱柜", "찬장", "食器棚", "o guarda-louça", "चीन अलमारी", R.raw.china_closet,
                    "a cabinet in which china is stored when not in use ", "He looked at the china closet with its gleaming sets of cups.", "/ˈtʃaɪnə,klɑzət/", "", "der Schrank", "armario de vajillas", "dressoir",
                    "буфет для фарфорa", "dolap", "خزانة",
                    R.drawable.chinacloset),

            new BuildDiningroom("Chandelier",0, "吊灯", "샹들리에", "シャンデリア", "o lustre", "झूमर", R.raw.chandelier,
                    "a large light that hangs from a ceiling and has branches for holding electric lights or candles", "Did it hurt when you and the chandelier hit the floor?", "/ˌʃændəˈlɪə(r)/", "", "Leuchter", "candelabro", "lustre",
                    "люстра", "avize", "الثريا",
                    R.drawable.chandelier),

            new BuildDiningroom("Pitcher", 0, "水罐", "물주전자", "水差し", "a jarra", "जग", R.raw.pitcher,
                    "a container for serving drinks, with one handle and a spout", "Pour orange juice and pineapple juice in a large pitcher and add mineral water.", "/ˈpɪtʃər/", "", "der Krug", "la jarra", "le pichet","кувшин","sürahi","دورق", R.drawable.pitcher),

            new BuildDiningroom("Wine Glass", 0, "酒杯", "포도주잔", "ワイングラス", "o copo de vinho","वाइन गिलास", R.raw.wine_glass,
                    "a glass with a thin stem and a base, used for drinking wine", "If customers don't order wine, you can take their wine glasses away.", " /waɪn,ɡlæs/", "", "das Weinglas", "la copa de vino", "le verre à vin", "бокал","şarap kadehi","كأس النبيذ", R.drawable.wineglass),

            new BuildDiningroom("Water Glass", 0, "平底玻璃杯", "손잡이가 없는 컵", "タンブラー", "o copo de vidro", "गिलास", R.raw.water_glass, "a glass container for water, etc.", "Tim pinched a lemon between his fingers and let it drain into his water glass.", "/ˈwɔtər,ɡlæs/", "", "Wasserglas","vaso de agua","verre d'eau","стакан","su bardağı","كوب مياة",R.drawable.waterglass),

            new BuildDiningroom("Table", 0, "餐桌", "식탁", "テーブル", "a mesa", "\u092e\u0947\u095b", R.raw.table,
                    "a piece of furniture that consists of a flat surface held above the floor, usually by legs", "They sat around a long table in the dining room.", "/ˈteɪb(ə)l/", "", "der Tisch", "la mesa", "la table", "стол", "masa", "مائدة", R.drawable.table),

            new BuildDiningroom("Spoon", 0, "餐匙", "스푼", "スプーン", "a colher", "चम्मच", R.raw.spoon,
                    "an object used for eating soup and other liquid foods and for mixing and preparing food", "He stirred his coffee with a spoon.", "/spun/", "", "der Löffel", "la cuchara", "la cuiller", "ложка","kaşık", "ملعقة", R.drawable.spoon),

            new BuildDiningroom("Pepper Shaker", 0, "胡椒粉", "후추 통", "コショウ入れ", "frasco de pimenta", "काली मिर्च की डिब्बी", R.raw.pepper_shaker, "a container that has a lid with holes in it, used for putting pepper on food", "What am I going to do with all these salt and pepper shakers?", "/ˈpepər,ʃeɪkər/", "", "Pfefferstreuer", "pimentero", "poivrière", "перец шейкер","biberlik","خضاضة الفلفل", R.drawable.peppershaker),

            new BuildDiningroom("Salt Shaker", 0, "盐瓶", "소금 통", "塩入れ", "o saleiro", "नमक दानी", R.raw.salt_shaker, "a small container for salt with a hole or holes in the top for shaking salt onto food", "The first step is to take the salt shaker off the table.", "/sɔlt,ʃeɪkər/", "", "Salzstreuer", "salero", "salière", "солонка","tuzluk", "خضاضة الملح", R.drawable.saltshaker),

            new BuildDiningroom("Side Plate", 0, "甜点盘", "사이드 접시", "小皿", "o prato para pão", "छोटी प्लेट", R.raw.side_plate, "a small plate used for bread or other accompaniments to a meal", "A waiter came to clear our side plates and refill glasses.", "/saɪd,pleɪt/", "", "der Beilagenteller", "el plato del pan", "l'assiette à dessert","пирожковая тарелка","garnitür tabağı","طبق جانبي", R.drawable.breadandbutterplate),

            new BuildDiningroom("Fork", 0, "餐叉", "포크", "フォーク", "o garfo", "कांटा", R.raw.fork, "a metal or plastic object used for eating, consisting of a handle with three or four sharp points on the end", "Beat the mixture with a fork to blend the ingredients.", "/fɔrk/", "", "die Gabel", "el tenedor", "la fourchette", "вилка", "çatal","شوكة", R.drawable.fork),

            new BuildDiningroom("Plate", 0, "盘子", "접시", "皿", "o prato", "प्लेट", R.raw.plate, "a flat round dish that you put food on", "Rinse the plates before putting them in the dishwasher.", "/pleɪt/", "", "der Teller", "el plato", "l'assiette", "тарелка","tabak","طبق", R.drawable.plate),

            new BuildDiningroom("Napkin", 0, "餐巾", "냅킨", "ナプキン", "o guardanapo", "नैपकिन", R.raw.napkin, "a piece of cloth or paper used for protecting your clothes and wiping your mouth and hands while you are eating", "The waitress gave him a napkin to wipe his hands.", "/ˈnæpkɪn/", "", "die Serviette", "la servilleta", "la serviette", "салфетка", "peçete", "منديل مائدة", R.drawable.napkin),

            new BuildDiningroom("Knife", 0, "餐刀", "나이프", "ナイフ", "a faca", "छुरी", R.raw.knife, "an object with a sharp blade for cutting food", "You need a sharp knife for the steak.", "/naɪf/", "", "das Messer", "el cuchillo", "le couteau", "нож", "bıçak", "سكين", R.drawable.knife),

            new BuildDiningroom("Tablecloth", 0, "桌布", "식탁보", "テーブルクロス", "a toalha de mesa", "मेज़पोश", R.raw.tablecloth, "a large cloth for covering a table", "I took everything off the table and changed the tablecloth.", "/ˈteɪb(ə)lˌklɑθ/", "", "die Tischdecke", "el mantel", "la nappe", "скатерть", "masa örtüsü", "مفرش", R.drawable.tablecloth),

            new BuildDiningroom("Chair", 0, "椅子", "의자", "椅子", "a cadeira", "कुर्सी", R.raw.chair, " a piece of furniture for one person to sit on, with a back, legs, and sometimes two arms", "I had to sit on a hard wooden chair all day.", "/tʃeə(r)/", "", "der Stuhl", "la silla", "la chaise", "стул", "sandalye", "كرسي", R.drawable.chairdining),

            new BuildDiningroom("Coffeepot", 0, "咖啡壶", "커피 포트", "コーヒーポット", "o pote de café", "", R.raw.coffeepot, "a container for making or serving coffee", "He went over to the stove and turned on the burner under a half full coffeepot.", "/ˈkɑfiˌpɑt/", "", "Kaffeekanne", "cafetera", "cafetière", "кофейник", "kahve potası", "وعاء القهوة", R.drawable.coffeepot),


            new BuildDiningroom("Teapot", 0, "茶壶", "찻주전자", "ティーポット", "o bule", "केतली", R.raw.teapot, "a container with a handle and a spout, used for making and pouring tea", "How many spoonfuls of tea do you put in the teapot?", "/ˈtiːˌpɒt/", "", "die Teekanne", "la tetera", "la théière", "заварочный чайник", "çaydanlık", "إبريق شاي", R.drawable.teapot),

            new BuildDiningroom("Cup", 0, "茶杯", "찻잔", "ティーカップ", "a xícara de chá", "चाय का प्याला", R.raw.cup, "a small round container for a drink, usually with a handle", "Where do you keep the cups and saucers?", "/kʌp/", "", "die Teetasse", "la taza de té", "la tasse à thé", "чайная чашка", "çay fincanı", "فنجان شاي", R.drawable.cup),

            new BuildDiningroom("Saucer", 0, "茶托", "받침 접시", "皿", "o pires", "रकाबी", R.raw.saucer, "a small round flat dish that you put a tea cup or coffee cup on", "She brought her own cup and saucer on to the show and sipped green tea throughout the interview. ", "/ˈsɔsər/", "", "Untertasse", "platillo", "soucoupe", "блюдце", "fincan tabağı", "صحن الفنجان", R.drawable.saucer),

            new BuildDiningroom("Silverware", 0, "银器", "은 제품", "銀製", "os talheres", "चांदी के बर्तन", R.raw.silverware, "forks, knives, and spoons for eating or serving food", "There was a spoon missing when I put the silverware back.", "/ˈsɪlvərˌwer/", "", "Besteck", "cubiertos", "argenterie", "изделия из серебра", "gümüş eşyalar", "فضيات", R.drawable.silverware),

            new BuildDiningroom("Sugar Bowl", 0, "糖罐", "설탕 그릇", "シュガーボウル", "o açucareiro", "चीनी का कटोरा", R.raw.sugar_bowl, "a bowl used for serving sugar, often with a lid", "She put salt in sugar bowl by mistake.", "/ˈʃʊɡə(r),boʊl/", "", "Zuckerschüssel", "tazón de azúcar", "sucrier", "сахарница", "şekerlik", "سكرية", R.drawable.sugarbowl),

            new BuildDiningroom("Creamer", 0, "奶精", "크리머", "クリーマー", "o recipiente para o creme", "क्रीमर", R.raw.creamer, "a small container with a handle used for pouring cream", "Have you seen my creamer? ", "/ˈkrimər/", "", "der Sahnekännchen", "desnatadora", "la écrémeuse", "сливочник", "kremalık", "المقشدة أداة", R.drawable.creamer),

            new BuildDiningroom("Salad Bowl", 0, "沙拉碗", "샐러드 그릇", "サラダボウル", "a saladeira", "सलाद का कटोरा", R.raw.salad_bowl, "a large bowl from which salad is served at a meal. ", "Remove the outer skin and place the beans in a large salad bowl. ", "/ˈsæləd,boʊl/", "", "Salatschüssel", "ensaladera", "saladier", "салатник", "salata kasesi", "صحن سلطة", R.drawable.saladbowl),

            new BuildDiningroom("Candle", 0, "蜡烛", "양초", "蝋燭", "a vela", "मोमबत्ती", R.raw.candle, "a stick of wax with a string in it called a wick that you burn to give light", "There were lighted candles all down the polished table.", "/ˈkænd(ə)l/", "", "die Kerze", "la vela", "la bougie", "свеча", "mum", "شمعة", R.drawable.candle),

            new BuildDiningroom("Candlestick", 0, "檠", "촛대", "燭台", "o candelabro", "शमादान", R.raw.candlestick, "an object for holding a candle", "He dragged his eyes away from the flame dancing around on the candlestick.", "/ˈkænd(ə)lˌstɪk/", "", "der Kerzenhalter", "Candelero", "le bougeoir", "подсвечник", "şamdan", "شمعدان", R.drawable.candlestick),

            new BuildDiningroom("Buffet", 0, "餐具柜", "찬장", "食器棚", "o aparador", "अलमारी", R.raw.buffet, "a piece of furniture in a dining room for keeping dishes in and putting food on", "He looked at the buffet with its gleaming sets of glasses.", "/bʌˈfeɪ/", "", "der Buffet", "buffet", "buffet", "буфет", "büfe", "بوفيه", R.drawable.buffet),



};
}

/*
 * Holds a fixed, in-memory vocabulary list of 24 shopping-mall words, each pairing an English
 * headword with translations, a definition, an example sentence, a pronunciation, an Android sound
 * resource and an image resource. All entries are built once, in the static array, through the
 * private constructor, so the array is the only way to obtain instances. Callers read entries by
 * index and use the getters. The only value that can change after loading is the favourite flag,
 * through setFav.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubShopping;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one vocabulary card. Every field except fav is fixed once the constructor runs,
 * because fav is the only field with a setter.
 */
public class BuildMall {

    /**
     * The entries sit in declaration order, from "Escalator" at index 0 to "Atrium" at index 23,
     * so topics.length is 24. The final modifier only stops the field from being pointed at
     * another array: slots can still be reassigned, and each element stays mutable through setFav.
     * Being static, the array and its objects are shared by every caller for the life of the
     * process, so a favourite set in one place is seen everywhere.
     */
    public static final com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall[] topics = {
            //Kelime, Fav, Cn, Kr, Jp, Portekiz, Hindi, Ses, Nedir, Usage, Tranlate, NoneChar, Almanca, Spanish
            //Fransizca, Rusca, Turkce, Italiyan, ImageResourceId
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Escalator", 0,"自动扶梯",
                    "에스컬레이터", "エスカレーター", "a escada rolante","\u0938\u094d\u0935\u091a\u093e\u0932\u093f\u0924 \u0938\u0940\u095d\u093f\u092f\u093e\u0902", R.raw.escalator,
                    "a set of moving stairs that take people from one level to another in a large building",
                    "They went up the escalator to the second floor and found themselves in the electronics department.",
                    "/ˈeskəˌleɪtər/", "", "die Rolltreppe", "la escalera mecánica",
                    "l'escalier mécanique", "эскалатор", "yürüyen merdiven", "درج متحرك",
                    R.drawable.escalator),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Elevator", 0,"电梯",
                "승강기", "エレベーター", "o elevador","\u0932\u093f\u095e\u094d\u091f", R.raw.elevator,
                "a machine that carries people up and down between the levels of a tall building",
                "As they passed the elevators, he pressed a button.",
                "/ˈeləˌveɪtər/", "", "der Fahrstuhl", "el ascensor",
                "l'ascenseur", "лифт", "asansör", "مصعد",
                R.drawable.lift),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Directory", 0,"购物指南",
                "매장 안내도", "売場案内", "o display","स्टोर निर्देशिका", R.raw.directory,
                "a board in an organization or large store listing names and locations of departments, shops, etc.",
                "There's a store directory over there.",
                "/dɪˈrektəri/", "", "die Anzeigetafel", "el directorio",
                "le guide", "справочная доска", "bilgi panosu", "دليل المتجر",
                R.drawable.store_drectory),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Sign",0, "招牌",
                "간판", "看板", "a placa","नाम", R.raw.sign,
                "a flat object with words or pictures on it, put in a public place to provide information or advertise something",
                "Several people were ignoring the no-smoking sign.",
                "/saɪn/", "", "das Schild", "el letrero",
                "l'enseigne", "вывеска", "levha",
                "لوحة الاسم", R.drawable.sign),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Stationery",0, "文具",
                "문구류", "文房具", "a papelaria","लेखन सामाग्री", R.raw.stationery,
                "writing and other office materials",
                "Today the cards are sold in ten stationery stores and bookstores in Boston.",
                "/ˈsteɪʃ(ə)nˌeri/", "", "die Schreibwaren",
                "la papelería", "la papeterie", "канцтовары",
                "kırtasiye",
                "قرطاسية", R.drawable.stationary),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "China", 0,"瓷器",
                "도자기", "陶磁器", "a porcelana","चीनी मिट्टी के बर्तन", R.raw.china,
                "household tableware or other objects made from china or a similar material",
                "The table is set with a crisp white tablecloth, fine china and wine glasses.",
                "/ˈtʃaɪnə/", "", "das Porzellan", "las vajillas",
                "la porcelaine", "фарфор", "porselen",
                "الخزف والصيني", R.drawable.china_mall),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Haberdashery",0, "缝纫用品",
                "방물류", "小間物", "os pequenos artigos","जनरल स्टोर", R.raw.haberdashery,
                "the things that people use when they are making or repairing clothes, or the part of a large store that sells buttons, needles, etc.",
                "There are 14 departments with escalators and elevators ‘going up’ to haberdashery and food and down to furniture and china.",
                "/ˈhæbərˌdæʃəri/", "", "die Kurzwaren", "la mercería",
                "la mercerie", "галантерея", "tuhafiye", "مستلزمات الملابس",
                R.drawable.haberdashery),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Furniture", 0,"家具",
                "가구", "家具", "o mobiliário","गृह साज-सज्जा", R.raw.furniture,
                "the chairs, tables, beds, etc. that you put in a room or house so that you can live in it",
                "A chair and a table were the only furniture in the room.",
                "/ˈfɜrnɪtʃər/", "", "die Möbel", "el mobiliario para el hogar",
                "l'ameublement", "мебель", "mobilya", "تجهيزات المنزل",
                R.drawable.home_furnishings),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Kitchenware", 0,"厨房用品",
                "주방용품", "台所用品", "os utensílios de cozinha","रसोई के बर्तन", R.raw.kitchenware,
                "things that are used for preparing and eating food, for example knives, dishes, and pans",
                "The outlet sells clothes, cosmetics, jewellery, kitchenware and electrical goods.",
                "/ˈkɪtʃənˌwer/", "", "die Küchengeräte",
                "el menaje de hogar", "la vaisselle", "товары для кухни",
                "mutfak aletleri",
                "أدوات المطبخ", R.drawable.kitchenware),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Electrical Goods", 0,"电子产品",
                "전자제품", "電気製品", "os eletrodomésticos","बिजली का सामान", R.raw.electrical_goods,
                "equipment, or appliances work by means of electricity",
                "They sell all kinds of electrical goods and appliances.",
                "/ɪˈlektrɪk(ə)l,ɡʊdz/", "", "die Elektroartikel",
                "los aparatos eléctricos", "l'électroménager", "электротовары", "elektrik malzemeler",
                "أدوات كهربائية", R.drawable.electronic_goods),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Lighting",0, "灯具",
                "조명기구", "照明器具", "as lâmpadas", "लाइटिंग", R.raw.lighting,
                "equipment in a room, building, or street for producing light",
                "After about 1900, banks, offices, libraries, and schools installed artificial lighting.",
                "/ˈlaɪtɪŋ/", "", "die Lampen", "la iluminación", "l'éclairage",
                "светильники", "lamba ve abajur", "إضاءة", R.drawable.lighting),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Cosmetics", 0,"美容用品",
                "화장품", "化粧品", "os produtos de beleza","सौंदर्य", R.raw.cosmetics,
                "substances that you use on your skin to make yourself look more attractive",
                "Ever wondered what women who sell cosmetics keep in their make-up bag?",
                "/kɑzˈmetɪks/", "", "die Schönheitspflege",
                "los productos de belleza", "la beauté", "косметика",
                "güzellik bakımı",
                "جمال", R.drawable.beauty),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Perfumery",0, "香水",
                "향수", "香水売場", "a perfumaria", "इत्र इत्यादी", R.raw.perfumery,
                "a store that sells perfumes", "The goods were sold only in perfumeries and cosmetic departments of stores, not in pharmacies.",
                "/pərˈfjuməri/", "", "die Parfümerie", "la perfumería", "la parfumerie",
                "парфюмерия", "parfümeri", "عطور",
                R.drawable.perfumery),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Linen",0, "家用纺织品",
                "면제품", "寝具・タオル類", "a roupa de casa", "चादर तकिया आदि", R.raw.linen,
                "things made of cloth and used in the house, such as sheets and tablecloths",
                "Items such as clothes, bed linen and shoes will be very gratefully accepted.",
                "/ˈlɪnən/", "", "die Wäsche", "la ropa de hogar", "le linge de maison",
                "постельное бельё", "ev çamaşırları","بياضات", R.drawable.linen),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Lingerie", 0,"女用内衣",
                 "속옷", "ランジェリー", "a roupa íntima","अधोवस्त्र", R.raw.lingerie,
                "underwear and clothing to sleep in for women", "The line-up of lingerie on offer in Scotland's stores is overwhelming.",
                "/ˌlɑnʒəˈreɪ/", "", "die Damenwäsche", "la lencería", "la lingerie",
                "женское бельё", "kadın çamaşırları","ملابس النساء الداخلية", R.drawable.lingerie),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Footwear",0, "鞋店",
                "신발가게", "靴屋", "a loja de sapatos", "जूते की दुकान", R.raw.footwear,
                "things that you wear on your feet, such as shoes or boots",
                "As an Italian, she held strong opinions on stylish footwear, and pulled a face at my shoes.",
                "/ˈfʊtˌwer/", "", "das Schuhgeschäft", "la zapatería", "le magasin de chaussures",
                "обувной магазин", "ayakkabıcı",
                "محل أحذية", R.drawable.shoes),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Sporting Goods", 0,"体育用品",
                "스포츠용품", "スポーツ用品", "os artigos de esporte", "स्पोर्ट्स",
                R.raw.sporting_goods, "equipment and clothes that are used in sport",
                "We offer a complete line of sporting goods",
                "/ˈspɔrtɪŋ ˌɡʊdz/", "", "die Sportartikel", "los artículos deportivos",
                "les articles de sport", "спорттовары", "spor malzemeleri", "رياضة", R.drawable.sports),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Toy shop",0, "玩具店",
                "장난감 가게", "玩具屋", "loja de brinquedos","खिलौनों की दूकान", R.raw.toyshop,
                "a shop that sells objects that children play with",
                "This week the toyshops around town are bustling with children.",
                "/ˈtɔɪʃɒp/", "", "das Spielzeugladen", "tienda de juguetes",
                "magasin de jouets", "магазин игрушек", "oyuncak dükkanı",
                "متجر ألعاب", R.drawable.toyshop),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Luggage",0, "箱包部",
                "가방류 매장", "鞄売場", "o departamento de bagagens", "सामान विभाग", R.raw.luggage,
                "bags and suitcases that you take on a trip",
                "Are there luggage store at Barcelona International airport?",
                "/ˈlʌɡɪdʒ/", "", "die Gepäckabteilung",
                "la sección de equipajes", "le rayon bagages", "отдел сумок",
                "çanta bölümü",
                "قسم الأمتعة", R.drawable.luggage_store),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Food Court",0, "美食广场",
                "시식 코너", "フードコート",
                "praça de alimentação", "फूड कोर्ट", R.raw.food_court,
                "a group of food stores in a shopping mall with a central area where you can sit at tables and eat your food",
                "They walked to the food court in the mall and took a seat at the coffee shop.",
                "/ˈfud ˌkɔrt/", "", "Fressmeile",
                "zona de comidas", "zone alimentaire",
                "ресторанный дворик",
                "yemek alanı",
                "منطقة المأكولات السريعة", R.drawable.food_hall),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Womenswear",0, "女装",
                "여성의류", "婦人服",
                "a roupa de mulher", "महिला परिधान", R.raw.womenswear,
                "the department of a large store that sells clothes for women",
                "Some womenswear shops do sell more imaginative clothes - but the assistants have rarely met any customers over the age of 36",
                "/ˈwɪmɪnz,wer/", "", "die Damenoberbekleidung",
                "la ropa de señora", "les vêtements pour femmes",
                "женская одежда",
                "kadın giyimi",
                "ملابس النساء", R.drawable.womenswear),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Menswear", 0,"男装",
                "남성의류", "紳士服", "a roupa de homem", "पुरुष परिधान", R.raw.menswear,
                "the department of a large store that sells clothes for men",
                "Emporio Armani sells a full range of menswear and womenswear, accessories, fragrances and eyewear.",
                "/ˈmenzˌwer/", "", "die Herrenbekleidung",
                "la ropa de caballero", "les vêtements pour hommes",
                "мужская одежда",
                "erkek giyimi",
                "ملابس الرجال", R.drawable.menswear),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Dressing Room",0, "更衣室",
                "탈의실", "試着室",
                "os provadores", "चेंजिंग रूम", R.raw.dressing_room,
                "a small room in a clothing store for trying on clothes",
                "We searched through the store and ran to the dressing rooms.",
                "/ˈdres·ɪŋ ˌrum/", "", "die Anprobe", "los probadores",
                "les cabines d'essayage", "примерочная",
                "prova odası",
                "غرف تجربة الملابس", R.drawable.changing_room),
            new com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall(   "Atrium", 0,"大厅",
                "중앙 홀",
                "アトリウム", "o átrio", "परिसर", R.raw.atrium,
                "a large open hall that goes up through all the levels of a building to the roof, which is usually made of glass",
                "A central atrium is the focal point of the building.",
                "/ˈeɪtriəm/", "", "das Atrium",
                "el atrio", "l'atrium", "атриум",
                "atriyum",
                "ردهة", R.drawable.atrium)};


    /**
     * English headword, passed as the first constructor argument. It may contain spaces or mixed
     * case, as in "Electrical Goods" or "Toy shop".
     */
    private String name;
    /**
     * Favourite marker. Every entry in topics starts at 0, and it is the only field that setFav
     * can change later.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    /**
     * Fourth text column. In the data it holds the Portuguese form, usually with its article, such
     * as "o elevador".
     */
    private String por;
    /**
     * Fifth text column. The first two entries write it as Java Unicode escapes and the rest as
     * literal characters. Both forms compile to the same kind of String.
     */
    private String hin;
    private int sound; //from raw
    private String desc;
    private String usage;
    /**
     * Although its name suggests a translation, each entry fills this slot with a slash-delimited
     * pronunciation, such as "/ˈlaɪtɪŋ/" for "Lighting", because it is the eleventh constructor
     * argument.
     */
    private String trans;
    /**
     * Every entry in topics passes an empty literal here, so getNone returns a non-null empty
     * String rather than null.
     */
    private String none;
    /**
     * Filled from the thirteenth argument, which holds the German word with its article in the
     * data, such as "die Rolltreppe".
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    /**
     * Filled from the seventeenth argument, which holds the Turkish word in the data, such as
     * "asansör".
     */
    private String tur;
    /**
     * Receives the eighteenth constructor argument, the last text column in each entry. In the
     * shown data that string is written in Arabic script, for example the final string of the
     * "Atrium" entry.
     */
    private String ita;

    /**
     * Android drawable resource ID taken from R.drawable. It need not match the headword spelling,
     * so "Elevator" uses R.drawable.lift and "Furniture" uses R.drawable.home_furnishings.
     */
    private int imageResourceId;

    /**
     * Private, so only the static initializer of topics creates instances. The arguments are
     * positional and nearly all are Strings, which means the compiler cannot catch two swapped
     * columns. Keep the order exactly as declared when adding an entry, or values land in the
     * wrong fields without any error.
     */
    private BuildMall(String name, int fav, String chin, String kor, String jap, String por, String hin,
                      int sound, String desc, String usage, String trans, String none, String ger, String esp,
                      String fra, String rus, String tur, String ita, int imageResourceId) {
        // Each parameter is copied straight into the field of the same name, with no validation or
        // trimming. Null or empty arguments would be stored as given.
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // Sound is an R.raw resource ID, an int constant generated at build time, not a file path.
        // Renaming the raw file changes the constant the entries reference.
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
     * Returns the current favourite marker. It is 0 unless setFav has been called on this shared
     * instance since the class loaded.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Accepts any int without range checks and stores it on the shared static instance. It is not
     * written anywhere else here, so the value lasts only as long as the process.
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
     * Despite the name, this returns the pronunciation string. For "Sign" that is "/saɪn/".
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence. It is the tenth constructor argument, placed after the
     * definition.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition, the ninth constructor argument.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the value stored from the last text column, which in the data is the Arabic-script
     * string. For "Elevator" it is the final string before R.drawable.lift.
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
     * Always non-null for the shown entries, because each passes an empty literal for this column.
     */
    public String getNone() {
        return none;
    }

    /**
     * Returns the Turkish column, for example "yürüyen merdiven" for the entry at index 0.
     */
    public String getTur() {
        return tur;
    }

    public String getRus() {
        return rus;
    }

    /**
     * Returns the English headword, which is the key a learner sees. For example,
     * topics[1].getName() gives "Elevator".
     */
    public String getName() {
        return name;
    }

    /**
     * Returns an R.drawable ID meant to be passed to Android image APIs, not a raw pixel value.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw ID of the pronunciation audio. For topics[0] that is R.raw.escalator.
     */
    public int getSound() {
        return sound;
    }
}

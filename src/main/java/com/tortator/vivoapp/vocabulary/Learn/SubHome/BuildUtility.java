/*
 * Holds a fixed in-memory vocabulary list of household and cleaning items. Each entry pairs an
 * English headword with translations, a definition, an example sentence, a pronunciation string,
 * and Android raw-audio and drawable resource IDs. The private constructor builds every entry into
 * the static topics array once, when the class is initialized, and callers read the entries
 * through the getters. After that, the only value that can change is an entry's fav, through
 * setFav. Because the array is static, such a change is seen by every reader of topics in the same
 * process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

import com.tortator.vivoapp.vocabulary.R;

/**
 * One instance is one vocabulary card. Every field except fav is set once in the constructor and
 * has no setter, so an entry's text and resource IDs stay exactly as written in topics.
 */
public class BuildUtility {

    /**
     * English headword, for example "Stepladder" for topics[0] and "Mousetrap" for the last entry;
     * some headwords mix cases or add a bracketed prefix, as in "(Mop) Refill".
     */
    private String name;
    /**
     * Starts at 0 in every entry of topics and is the only field with a setter, so it is the one
     * piece of per-entry state that can differ from the source at run time.
     */
    private int fav;

    /**
     * Filled with Han-character text in each entry, for example "折梯" for Stepladder, and read back
     * unchanged by getChin.
     */
    private String chin;

    /**
     * Filled with Hangul text in each entry, as the first entry's "//kor" comment marks, and read
     * back unchanged by getKor.
     */
    private String kor;

    /**
     * Filled with Japanese text in each entry, as the first entry's "//jap" comment marks, and
     * read back unchanged by getJap.
     */
    private String jap;

    /**
     * Filled with Portuguese text in each entry, as the first entry's "//por" comment marks, and
     * read back unchanged by getPor.
     */
    private String por;

    private String hin;

    /**
     * An int from the generated R.raw class, such as R.raw.stepladder. It identifies a packaged
     * audio resource and is not the audio data itself.
     */
    private int sound;

    /**
     * English definition sentence for the headword, for example the folding-ladder explanation in
     * the Stepladder entry.
     */
    private String desc;
    /**
     * English example sentence that uses the headword in context, passed in the argument slot
     * right after desc.
     */
    private String usage;
    private String trans;
    /**
     * Every entry in topics passes an empty string in this slot, and getNone returns it unchanged.
     */
    private String none;
    /**
     * Filled with German text, sometimes with its article, e.g. "die Trittleiter", and sometimes
     * without, e.g. "Wedel".
     */
    private String ger;
    /**
     * Filled with Spanish text, with or without an article, e.g. "la escalera de mano" or
     * "plumero".
     */
    private String esp;
    /**
     * Filled with French text, with or without an article, e.g. "l'escabeau" or "plumeau".
     */
    private String fra;
    private String rus;
    /**
     * Filled with Turkish text in each entry, e.g. "seyyar merdiven" for Stepladder.
     */
    private String tur;
    /**
     * The first entry's comment notes that this slot holds Arabic, and every entry passes
     * Arabic-script text here. The field's content therefore follows the data, not the name.
     */
    private String ita;
    /**
     * An int from the generated R.drawable class. Drawable names do not always match the headword:
     * Feather duster uses R.drawable.dusterfeather and Mop uses R.drawable.spongemop.
     */
    private int imageResourceId;

    /**
     * Private, so only code inside this class can create instances, and topics is where every
     * instance shown here is made. All nineteen arguments are positional, and sixteen of them are
     * Strings. Swapping two String arguments, for example ger and esp, still compiles and silently
     * stores text under the wrong getter, so new entries must follow this exact parameter order.
     * Likewise, sound and imageResourceId are both ints, and swapping them would not be caught at
     * compile time.
     */
    private BuildUtility(String name,
                         int fav,
                         String chin,
                         String kor,
                         String jap,
                         String por,
                         String hin,
                         int sound,
                         String desc,
                         String usage,
                         String trans,
                         String none,
                         String ger,
                         String esp,
                         String fra,
                         String rus,
                         String tur,
                         String ita,
                         int imageResourceId) {
        // Each assignment stores the argument as given, with no check or conversion. Null or empty
        // text would be kept as is, and String values are immutable, so sharing the caller's
        // references cannot change an entry later.
        this.name = name;
        // The initial favourite value comes straight from the argument. Every topics entry passes
        // 0, so any other value can only appear later through setFav.
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // Copied as a plain int. Nothing here checks that it refers to an existing resource; that
        // link rests on the R.raw constant named in each topics entry.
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
        // Assigned last, matching the final constructor parameter; like sound, it is an int ID
        // rather than loaded image data.
        this.imageResourceId = imageResourceId;
    }

    /**
     * Built once during class initialization, in the order written, so index positions are fixed:
     * topics[0] is Stepladder and topics[27] is Mousetrap, giving topics.length 28. final stops
     * the array reference from being reassigned, but it does not stop element replacement or
     * setFav calls, and both affect every reader. Translations are not unique across entries: Mop
     * and (Mop) Refill pass identical chin, kor, jap, por, hin and ger values, so a lookup by one
     * of those strings can match either entry.
     */
    public static final BuildUtility[] topics = {
            new BuildUtility("Stepladder",
                    0,
                    "折梯", //chin
                    "발판 사다리", //kor
                    "脚立", //jap
                    "a escada", //por
                    "\u0938\u0940\u095d\u0940", //hin
                    R.raw.stepladder,//sound
                    "a short ladder consisting of two sloping parts that are attached at the top so that it can be folded and carried", //desc

                    "The higher shelves were still out of reach, but there were handy stepladders in all the bays.", //usage
                    "/ˈstepˌlædər/", //pronounce
                    "", //none
                    "die Trittleiter", //ger
                    "la escalera de mano", //esp
                    "l'escabeau", //fra
                    "стремянка",
                    "seyyar merdiven",
                    "سلم نقال",//ita (arabic)
                    R.drawable.stepladder),


            new BuildUtility("Feather duster",
                    0,
                    "毛掸子",
                    "깃털 살포",
                    "羽ぼうき",
                    "o espanador de penas",
                    "\u092a\u0902\u0916 \u091d\u093e\u0921\u093c\u0928",
                    R.raw.feather_duster,
                    "a stick with feathers at one end used for removing dust from things",

                    "She had a feather duster in hand, and began to dust the furniture and objects in the room.",
                    "/ˈfeðər,dʌstə(r)/",
                    "",
                    "Wedel",
                    "plumero",
                    "plumeau",
                    "пыльник",
                    "tüy silgi",
                    "منفضة الريش",
                    R.drawable.dusterfeather),


            new BuildUtility("Laundry Detergent",
                    0,
                    "衣物洗涤剂",
                    "세탁 세제",
                    "洗濯洗剤",
                    "detergente para roupa",
                    "\u0915\u092a\u0921\u093c\u0947 \u0927\u094b\u0928\u0947 \u0915\u093e \u0938\u093e\u092c\u0941\u0928",
                    R.raw.laundry_detergent,
                    "a liquid or powder used for washing clothes or dishes",

                    "Or use a soft scrub brush and a laundry detergent solution to remove all dirt and grime.",
                    "/ˈlɔndri,dɪˈtɜrdʒənt/",
                    "",
                    "das Waschmittel",
                    "el detergente",
                    "le détergent",
                    "моющее средство",
                    "deterjan",
                    "منظف",
                    R.drawable.laundrydetergent),


            new BuildUtility("Circuit breaker",
                    0,
                    "断路器",
                    "회로 차단기",
                    "遮断器",
                    "disjuntor",
                    "परिपथ वियोजक",
                    R.raw.circuit_breaker,
                    "a piece of equipment designed to stop an electric current automatically if it becomes too strong or dangerous",

                    "If people took simple precautions such as wearing rubber-soled shoes and using a circuit-breaker, deaths would be fewer.",
                    "/ˈsɜrkɪt,breɪkə(r)/",
                    "",
                    "Leistungsschalter",
                    "cortacircuitos",
                    "disjoncteur",
                    "автоматический выключатель",
                    "şalter",
                    "قاطع دائرة",
                    R.drawable.circuitbreaker),


            new BuildUtility("Laundry",
                    0,
                    "洗涤",
                    "세탁",
                    "洗濯",
                    "a lavanderia",
                    "लॉन्ड्री",
                    R.raw.laundry,
                    "dirty clothes that you are washing, or clean clothes that have just been washed",

                    "I do the cooking and my husband does the laundry.",
                    "/ˈlɔndri/",
                    "",
                    "die Wäsche",
                    "la colada",
                    "le linge",
                    "стирка",
                    "çamaşir",
                    "الغسيل",
                    R.drawable.laundry),


            new BuildUtility("Flashlight",
                    0,
                    "手电筒",
                    "회중전등",
                    "懐中電灯",
                    "a lanterna",
                    "टॉर्च",
                    R.raw.flashlight,
                    "an electric light that you hold in your hand and point at things",

                    "Around midnight I managed to find a flashlight.",
                    "/ˈflæʃˌlaɪt/",
                    "",
                    "Taschenlampe",
                    "la linterna eléctrica",
                    "lampe de poche",
                    "фонарик",
                    "el feneri",
                    "مصباح يدوي",
                    R.drawable.flashlight),


            new BuildUtility("Rag",
                    0,
                    "抹布",
                    "낡은 타월",
                    "ぼろきれ",
                    "o trapo",
                    "लत्ता",
                    R.raw.rag,
                    "a piece of old cloth used for cleaning or wiping something",

                    "He searches through drawers and finds a rag to clean the kit.",
                    "/r\u00e6\u0261/",
                    "",
                    "Lumpen",
                    "harapos",
                    "le torchon",
                    "тряпки",
                    "paçavralar",
                    "رايات",
                    R.drawable.rags),


            new BuildUtility("Mop",
                    0,
                    "拖把",
                    "자루걸레",
                    "モップ",
                    "o esfregão",
                    "पोछा",
                    R.raw.mop,
                    "an object with a long handle and a mass of thick strings or a sponge on one end, used for washing floors",

                    "Use a second cloth or a dry mop to wipe the floor dry.",
                    "/mɑp/",
                    "",
                    "der Mopp",
                    "la fregona",
                    "le balai laveur",
                    "швабра",
                    "saplı yer bezi",
                    "ممسحة",
                    R.drawable.spongemop),


            new BuildUtility("Broom",
                    0,
                    "扫帚",
                    "빗자루",
                    "ほうき",
                    "a vassoura",
                    "\u091d\u093e\u0921\u093c\u0942",
                    R.raw.broom,
                    "a brush with a long handle, used for sweeping dirt from floors",

                    "Mona is sweeping the floors with a long handle broom.",
                    "/brum/",
                    "",
                    "Besen",
                    "escoba",
                    "balai",
                    "метла",
                    "süpürge",
                    "مكنسة",
                    R.drawable.broom),

            new BuildUtility("Dustpan",
                    0,
                    "簸箕",
                    "쓰레받기",
                    "ちりとり",
                    "pá de lixo",
                    "\u0915\u0942\u095c\u0947 \u0915\u093e \u092a\u0902\u091c\u093e",
                    R.raw.dustpan,
                    "a small flat container that you put on the floor and brush dust into",

                    "Then he got a dustpan and brush, and swept the whole mess up.",
                    "/ˈdʌstˌpæn/",
                    "",
                    "die Müllschaufel",
                    "el recogedor",
                    "la pelle",
                    "совок",
                    "faraş",
                    "مجرفة",
                    R.drawable.dustpan),

            new BuildUtility("Window cleaner",
                    0,
                    "窗户清洁剂",
                    "창문 세정액",
                    "窓ガラス用洗剤",
                    "líquido de limpeza da janela",
                    "\u0916\u093f\u0921\u093c\u0915\u0940 \u0915\u094d\u0932\u0940\u0928\u0930",
                    R.raw.window_cleaner,
                    "a chemical substance used for cleaning window",

                    "Wipe the screen daily using window cleaner, then polish it with a clean dry cloth.",
                    "/ˈwɪndoʊ,klinər/",
                    "",
                    "Fensterputzer",
                    "limpiador de ventanas",
                    "laveur de vitre",
                    "очиститель окон",
                    "pencere temizleyicisi",
                    "منظف نوافذ",
                    R.drawable.windowcleaner),

            new BuildUtility("(Mop) Refill",
                    0,
                    "拖把",
                    "자루걸레",
                    "モップ",
                    "o esfregão",
                    "पोछा",
                    R.raw.refill,
                    "a head part of the mop",

                    "When you wash your floors, use two mop refills - one to clean the first time, the other to rinse.",
                    "/ˈriˌfɪl/",
                    "",
                    "der Mopp",
                    "recarga de fregona",
                    "le balai",
                    "\u0448\u0432\u0430\u0431\u0440a",
                    "paspas dolum",
                    "ممسحة الملء",
                    R.drawable.moprefill),


            new BuildUtility("Iron",
                    0,
                    "熨斗",
                    "다리미",
                    "アイロン",
                    "o ferro de passar",
                    "इस्त्री",
                    R.raw.iron,
                    "an object with a flat metal base that is heated and used for making clothes smooth",

                    "Using an electric iron, the sheets were pressed flat.",
                    "/ˈaɪrn/",
                    "",
                    "das Bügeleisen",
                    "la plancha",
                    "le fer à repasser",
                    "утюг",
                    "ütü",
                    "مكواة",
                    R.drawable.iron),

            new BuildUtility("Ironing board",
                    0,
                    "熨衣板",
                    "다림질판",
                    "アイロン台",
                    "a tábua de passar roupa",
                    "\u0907\u0938\u094d\u0924\u094d\u0930\u0940 \u0915\u0930\u0928\u0947 \u0915\u093e \u091f\u0959\u094d\u0924\u093e",
                    R.raw.ironing_board,
                    "a tall narrow table that you press on when you do the ironing",

                    "She got out the ironing board and let the iron heat up.",
                    "/ˈaɪrnɪŋ,bɔrd/",
                    "",
                    "das Bügelbrett",
                    "la tabla de la plancha",
                    "la planche à repasser",
                    "гладильная доска",
                    "ütü masası",
                    "طاولة الكي",
                    R.drawable.ironingboard),

            new BuildUtility("Plunger",
                    0,
                    "搋子",
                    "흡인식 하수관 청소기",
                    "吸引カップ",
                    "o desentupidor",
                    "डट्टा",
                    R.raw.plunger,
                    "an object used for pulling dirt out of a sink, bathtub, etc. that is blocked",

                    "We have tried using a bucket of water and a plunger and finally are able to force everything down.",
                    "/ˈplʌndʒər/",
                    "",
                    "der Sauger",
                    "el desatascador",
                    "la ventouse",
                    "вантуз",
                    "lavabo vantuzu",
                    "كباس",
                    R.drawable.plunger),

            new BuildUtility("Bucket",
                    0,
                    "水桶",
                    "양동이",
                    "バケツ",
                    "o balde",
                    "बाल्टी",
                    R.raw.bucket,
                    "a round open container with a handle, used for carrying liquid and substances such as sand or dirt",

                    "He still dumps the milk in buckets and carries the buckets to the milk tank.",
                    "/ˈbʌkət/",
                    "",
                    "der Eimer",
                    "el cubo",
                    "le seau",
                    "ведро",
                    "kova",
                    "دلو",
                    R.drawable.bucket),

            new BuildUtility("Vacuum cleaner",
                    0,
                    "吸尘器",
                    "진공 청소기",
                    "掃除機",
                    "o aspirador",
                    "वैक्यूम क्लीनर",
                    R.raw.vacuum_cleaner,
                    "a piece of electrical equipment that cleans floors by sucking up dirt",

                    "We had no electricity to run a vacuum cleaner and no water.",
                    "/ˈvækjum,klinər/",
                    "",
                    "der Staubsauger",
                    "la aspiradora",
                    "l'aspirateur",
                    "пылесос",
                    "elektrikli süpürge",
                    "مكنسة كهربائية",
                    R.drawable.vacuumcleaner),

            new BuildUtility("Pipe",
                    0,
                    "水管",
                    "파이프",
                    "管",
                    "o tubo",
                    "पाइप",
                    R.raw.pipe,
                    "a tube that carries liquid or gas from one place to another",

                    "The pipes had frozen during the severe weather.",
                    "/paɪp/",
                    "",
                    "das Rohr",
                    "el tubo",
                    "le tuyau",
                    "труба",
                    "boru",
                    "ماسورة",
                    R.drawable.pipe),

            new BuildUtility("Clothespin",
                    0,
                    "衣服夹",
                    "빨래집게",
                    "洗濯バサミ",
                    "o prendedor de roupa",
                    "चिमटी",
                    R.raw.clothespin,
                    "a wooden or plastic object used for fastening wet clothes onto a clothesline",

                    "Do you leave clothespins on the line, or bring them in?",
                    "/\u02c8klo\u028a\u00f0z\u02ccp\u026an/",
                    "",
                    "die Wäscheklammer",
                    "la pinza para la ropa",
                    "la pince à linge",
                    "прищепка",
                    "çamaşır mandalı",
                    "مشبك ملابس",
                    R.drawable.clothespins),

            new BuildUtility("Light bulb",
                    0,
                    "灯泡",
                    "백열전구",
                    "電球",
                    "a lâmpada",
                    "बल्ब",
                    R.raw.light_bulb,
                    "an object that produces light, especially one that fits into an electric light",

                    "The problem with incandescent light bulbs is that the heat wastes a lot of electricity.",
                    "/laɪt,bʌlb/",
                    "",
                    "die Birne",
                    "la bombilla",
                    "l'ampoule",
                    "электрическая лампа",
                    "elektrik ampulü",
                    "مصباح إضاءة",
                    R.drawable.lightbulb),

            new BuildUtility("Paper towel",
                    0,
                    "纸巾",
                    "종이 타월",
                    "ペーパータオル",
                    "papel toalha",
                    "कागज तौलिया",
                    R.raw.paper_towel,
                    "a piece of paper in a public toilet that you can use for drying your hands",

                    "Mom grabbed a paper towel and sopped up the spilled coffee.",
                    "/ˈpeɪpər,taʊəl/",
                    "",
                    "die Papierserviette",
                    "la servilleta de papel",
                    "la serviette en papier",
                    "бумажная салфетка",
                    "kağıt peçete",
                    "منديل ورق",
                    R.drawable.papertowels),

            new BuildUtility("Dryer",
                    0,
                    "烘干机",
                    "건조기",
                    "ドライヤー",
                    "o secador",
                    "ड्रायर",
                    R.raw.dryer,
                    "a machine that dries things such as clothes",

                    "Most newer refrigerators, dishwashers, washing machines, and dryers let you reduce the energy they consume.",
                    "/ˈdraɪr/",
                    "",
                    "der Waschautomat",
                    "la lavadora secadora",
                    "le lave-linge séchant",
                    "сушилка",
                    "kurutma makinesi",
                    "غسالة ومجففة",
                    R.drawable.dryer),

            new BuildUtility("Bleach",
                    0,
                    "漂白剂",
                    "표백제",
                    "漂白剤",
                    "o produto de limpeza",
                    "ब्लीच",
                    R.raw.bleach,
                    "a strong chemical used to kill harmful bacteria or to make colored things white",

                    "How can I get all those stains out of my wash without bleach?",
                    "/blitʃ/",
                    "",
                    "das Reinigungsmittel",
                    "la lejía",
                    "l'eau de Javel",
                    "отбеливатель",
                    "çamaşır suyu",
                    "مادة تقصير",
                    R.drawable.bleach),

            new BuildUtility("Fabric softener",
                    0,
                    "织物柔顺剂",
                    "섬유 유연제",
                    "柔軟仕上げ剤",
                    "amaciante",
                    "कंडीशनर",
                    R.raw.fabric_softener,
                    "a liquid used for making clothes soft when you wash them",

                    "There are some fabric softeners that besides softening clothes also claim to make ironing easier whereas some claim to make clothes dry faster.",
                    "/ˈfæbrɪk,sɒf(ə)nə(r)/",
                    "",
                    "Weichspüler",
                    "suavizante de telas",
                    "adoucissant",
                    "кондиционер для белья",
                    "yumuşatıcı",
                    "منعم أنسجة",
                    R.drawable.fabricsoftener),

            new BuildUtility("Laundry basket",
                    0,
                    "洗衣篮",
                    "빨래 바구니",
                    "洗濯物入れ",
                    "o cesto da roupa suja",
                    "\u0917\u0902\u0926\u0947 \u0915\u092a\u0921\u093c\u0947 \u0927\u094b\u0928\u0947 \u0915\u0940 \u091f\u094b\u0915\u0930\u0940",
                    R.raw.laundry_basket,
                    "a basket used for carrying laundry",

                    "He handed me a dry pair of socks from the laundry basket.",
                    "/ˈlɔndri,bæskət/",
                    "",
                    "der Wäschekorb",
                    "el cesto de la colada",
                    "le panier à linge",
                    "корзина для грязного белья",
                    "çamaşır sepeti",
                    "سلة الغسيل",
                    R.drawable.laundrybasket),

            new BuildUtility("Washing machine",
                    0,
                    "洗衣机",
                    "세탁기",
                    "洗濯機",
                    "a máquina de lavar",
                    "\u0915\u092a\u095c\u0947 \u0927\u094b\u0928\u0947 \u0915\u0940 \u092e\u0936\u0940\u0928",
                    R.raw.washing_machine,
                    "a machine for washing clothes",

                    "The most popular warranties cover washing machines, dishwashers, televisions and so on.",
                    "/ˈwɑʃɪŋ,məˈʃin/",
                    "",
                    "die Waschmaschine",
                    "la lavadora",
                    "le lave-linge",
                    "стиральная машина",
                    "çamaşır makinesi",
                    "غسالة",
                    R.drawable.washingmachines),

            new BuildUtility("Garbage can",
                    0,
                    "垃圾桶",
                    "쓰레기통",
                    "ゴミ箱",
                    "a lata de lixo",
                    "कचरे का डब्बा",
                    R.raw.garbage_can,
                    "a large deep container with a lid that you keep outside for holding garbage that is ready to be collected",

                    "He threw the sandwich away in the nearest garbage can and headed to school.",
                    "/\u02c8\u0261\u0251rb\u026ad\u0292,k\u00e6n/",
                    "",
                    "Mülleimer",
                    "basura",
                    "poubelle",
                    "мусорное ведро",
                    "çöp tenekesi",
                    "برميل القمامة",
                    R.drawable.garbagecan),

            new BuildUtility("Mousetrap",
                    0,
                    "捕鼠器",
                    "쥐덫",
                    "マウストラップ",
                    "a ratoeira",
                    "चूहादानी",
                    R.raw.mousetrap,
                    "a small object with a spring, used for catching and killing mice",

                    "At the same time they put out mousetraps to kill the mice that were stealing the bird food.",
                    "/ˈmaʊsˌtræp/",
                    "",
                    "Mausefalle",
                    "ratonera",
                    "piege a souris",
                    "мышеловка",
                    "fare kapanı",
                    "مصيدة فئران",
                    R.drawable.mousetrap),

    };

    /**
     * Returns the current value, which reflects any earlier setFav call on this same shared
     * instance from any caller, not necessarily the 0 it was built with.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Stores any int with no range check. The new value lives only in this in-memory object, so it
     * lasts as long as the loaded class and is back to the topics value of 0 whenever the array is
     * built again.
     */
    public void setFav(int fav) { this.fav = fav; }

    /**
     * Returns the Han-character text from the chin slot, e.g. "毛掸子" for Feather duster.
     */
    public String getChin() { return chin; }

    /**
     * Returns the Hangul text from the kor slot, e.g. "세탁 세제" for Laundry Detergent.
     */
    public String getKor() { return kor; }

    /**
     * Returns the Japanese text from the jap slot, e.g. "懐中電灯" for Flashlight.
     */
    public String getJap() { return jap; }

    /**
     * Returns the Portuguese text from the por slot, e.g. "o trapo" for Rag.
     */
    public String getPor() { return por; }

    /**
     * Returns the hin string; escaped and literal source forms give equal results, since both are
     * ordinary Java String values.
     */
    public String getHin() { return hin; }

    /**
     * Returns the slash-delimited phonetic string stored in the trans slot, e.g. "/mɑp/" for Mop,
     * and not a translation.
     */
    public String getTrans() { return trans; }

    /**
     * Returns the English example sentence for the entry, e.g. the sentence about sweeping with a
     * long handle broom for Broom.
     */
    public String getUsage () { return usage; }

    /**
     * Returns the English definition sentence for the entry.
     */
    public String getDesc() { return desc; }

    /**
     * Returns the Arabic-script text passed in the last String slot, e.g. "مكنسة" for Broom.
     */
    public String getIta() { return ita; }

    /**
     * Returns the French text for the entry, e.g. "le seau" for Bucket.
     */
    public String getFra() { return fra; }

    /**
     * Returns the Spanish text for the entry, e.g. "la aspiradora" for Vacuum cleaner.
     */
    public String getEsp() { return esp; }

    /**
     * Returns the German text for the entry, e.g. "das Rohr" for Pipe.
     */
    public String getGer() { return ger; }

    /**
     * Returns the none value, which is an empty string for every entry in topics.
     */
    public String getNone() { return none; }

    /**
     * Returns the Turkish text for the entry, e.g. "çöp tenekesi" for Garbage can.
     */
    public String getTur() { return tur; }

    /**
     * Returns the Cyrillic text for the entry, e.g. "мышеловка" for Mousetrap.
     */
    public String getRus() { return rus; }

    /**
     * Returns the English headword exactly as written in topics, including capitalization such as
     * "Laundry Detergent" and prefixes such as "(Mop) Refill".
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable int passed last to the constructor, e.g. R.drawable.stepladder for
     * topics[0]. Android resolves it to the image resource at run time.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw int for the entry's audio, e.g. R.raw.stepladder for topics[0]. Callers
     * must resolve it through Android resources, because the field holds only the ID.
     */
    public int getSound() { return sound; }
}

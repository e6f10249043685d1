/*
 * Holds a fixed table of beach and leisure vocabulary entries. Each entry pairs an English
 * headword with translations into several languages, an English definition, an example sentence, a
 * phonetic transcription, and the ids of one sound resource and one image resource. The private
 * constructor copies every argument into its matching field, and the static topics array is the
 * only place in the class where instances are created. Callers therefore read entries by index
 * from that one shared array. Every field except fav is read-only after construction, and setFav
 * changes the entry inside the shared array itself, so later readers of topics in the same process
 * see the new value.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

import com.tortator.vivoapp.vocabulary.R;

/**
 * One vocabulary card. It has 19 fields and 19 getters but only one setter, so fav is the only
 * value that can change once topics has been built.
 */
public class BuildBeach {

    /**
     * English headword used as the entry's title, such as "Beach Ball". It is the first
     * constructor argument, and the topics entries are written in a different order from these
     * names.
     */
    private String name;
    /**
     * Starts at 0 in every one of the 26 entries of topics. setFav is the only writer, and nothing
     * in this class checks or limits the value it stores.
     */
    private int fav;
    /**
     * Chinese text for the headword, for example "沙滩椅" for Beach Chair.
     */
    private String chin;
    /**
     * Korean text for the headword, for example "비치 볼" for Beach Ball.
     */
    private String kor;
    /**
     * Japanese text for the headword, for example "ビーチボール" for Beach Ball.
     */
    private String jap;
    /**
     * Portuguese text, usually with its article, for example "a bola de praia".
     */
    private String por;
    private String hin;
    /**
     * An id from the generated R.raw class, not audio data. Because it is an int placed between
     * String parameters, passing it in the wrong slot stops the build instead of storing a wrong
     * value.
     */
    private int sound;
    /**
     * English definition of the headword, one phrase without a final full stop.
     */
    private String desc;
    /**
     * English example sentence that uses the headword in context, ending with its own punctuation.
     */
    private String usage;
    /**
     * Phonetic transcription between slashes. For two-word headwords the words are separated by a
     * comma, for example "/bitʃ,bɔl/" for Beach Ball.
     */
    private String trans;
    /**
     * Set to the empty string in every entry of topics and returned unchanged by getNone.
     */
    private String none;
    /**
     * German text, usually with its article, for example "der Wasserball".
     */
    private String ger;
    /**
     * Spanish text, for example "la pelota de playa".
     */
    private String esp;
    /**
     * French text, for example "le ballon de plage".
     */
    private String fra;
    /**
     * Russian text, for example "пляжный мяч".
     */
    private String rus;
    /**
     * Turkish text, for example "su topu".
     */
    private String tur;
    /**
     * Filled from the eighteenth constructor argument, the last String before the drawable id, and
     * returned by getIta.
     */
    private String ita;
    /**
     * An id from the generated R.drawable class. The drawable names do not always match the
     * headword: Aqualung uses R.drawable.scubatank and Shovel uses R.drawable.shovel1, so search
     * by headword finds neither.
     */
    private int imageResourceId;

    /**
     * Returns the value currently stored, which reflects any earlier setFav call on the same entry
     * object in topics.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes directly into the object held in topics, so every reader of that array sees the
     * change. The value lives only in memory: nothing here saves it, and when the class is loaded
     * again every entry starts at 0.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the stored reference itself. Java strings cannot be changed, so a caller cannot
     * alter the entry through this value.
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
     * Returns the transcription exactly as stored, slashes included, so a caller that wants only
     * the sounds must strip them itself.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence for the headword, for example "The children were playing in the
     * sand." for Sand.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition, for example "a toy that flies in the air while you hold it
     * by a long string" for Kite.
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
     * Returns the none field as stored, which is the empty string for every shipped entry.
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
     * Returns the English headword, which is the value a list of entries would show by default.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns an int resource id, not a loaded image. For topics[0] it returns
     * R.drawable.airmattress.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
    /**
     * Returns an int raw-resource id, not audio bytes. For topics[0] it returns R.raw.air_matress.
     */
    public int getSound() {
        return sound;
    }
    /**
     * Create a new beach vocabulary entry.
     */
    private BuildBeach(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans,
                       String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        // Assigns each parameter to the field of the same name. Sixteen of the 19 parameters are
        // Strings, so swapping two text arguments in a topics entry still compiles and silently
        // stores, say, German text in the Spanish slot. The ints sit at positions 2, 8 and 19.
        // Swapping sound with imageResourceId also compiles, because both are ints.
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // The eighth argument is stored here. Unlike the definition text that follows it, it is a
        // resource id, so it must name an entry of R.raw that exists, or the build fails.
        this.sound = sound;
        this.desc = desc;
        this.usage = usage;
        this.trans = trans;
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        // The Russian argument is the sixteenth parameter, after fra and before tur. It follows
        // the same left-to-right order as the field list, which lets a maintainer align any topics
        // entry with the fields by counting arguments.
        this.rus = rus;
        this.tur = tur;
        this.ita = ita;
        // The last argument is the image id, kept as a plain int. If it referred to a drawable
        // that does not exist in R, the class would not compile.
        this.imageResourceId = imageResourceId;
    }

    /**
     * Builds 26 entries once, when the class is initialised, and keeps them in this fixed order:
     * index 0 is Air Mattress and index 25 is Wetsuit. Aqualung sits at index 17, after
     * Sandcastle, so the list is not alphabetical, and callers that index into it get exactly this
     * sequence. The final keyword fixes only the array reference: slots can still be reassigned,
     * and each entry's fav can still change. For example, topics[1].getName() returns "Beach
     * Ball", getTrans() returns "/bitʃ,bɔl/" and getSound() returns R.raw.beach_ball. Every R.raw
     * and R.drawable reference here must exist at build time, so adding an entry means adding its
     * sound and image resources too.
     */
    public static final BuildBeach[] topics = {
            new BuildBeach(
                    "Air Mattress",
                    0,
                    "充气床垫",
                    "에어 매트리스",
                    "エアーマットレス",
                    "o colchão de ar",
                    "हवा भरा गद्दा",
                    R.raw.air_matress,
                    "a large rectangular rubber or plastic bag that you fill with gas so that you can lie on it in water or use it as a bed",
                    "I find a foam mattress cheaper, better and more reliable than an air mattress.",
                    "/er,ˈmætrəs/",
                    "",
                    "die Luftmatratze",
                    "la colchoneta",
                    "le matelas pneumatique",
                    "надувной матрас",
                    "şişirme şilte",
                    "مرتبة تملأ بالهواء",
                    R.drawable.airmattress),

            new BuildBeach(
                    "Beach Ball",
                    0,
                    "浮水气球",
                    "비치 볼",
                    "ビーチボール",
                    "a bola de praia",
                    "बीच बॉल",
                    R.raw.beach_ball,
                    "a large light plastic ball filled with air that you play with on the beach",
                    "He turned away from her, and picked up the beach ball.",
                    "/bitʃ,bɔl/",
                    "",
                    "der Wasserball",
                    "la pelota de playa",
                    "le ballon de plage",
                    "пляжный мяч",
                    "su topu",
                    "كرة شاطئ",
                    R.drawable.beachball),

            new BuildBeach(
                    "Beach Chair",
                    0,
                    "沙滩椅",
                    "해변 의자",
                    "ビーチチェア",
                    "cadeira de praia",
                    "बीच कुर्सी",
                    R.raw.beach_chair,
                    "a folding plastic chair that you sit on outside",
                    "Beach chairs and pool chairs come in many styles.",
                    "/bitʃ,tʃer/",
                    "",
                    "der Strandkorb",
                    "silla de playa",
                    "chaise de plage",
                    "лежак",
                    "plaj sandalyesi",
                    "كرسي الشاطئ",
                    R.drawable.beachchair),

            new BuildBeach(
                    "Beach Towel",
                    0,
                    "海滩浴巾",
                    "비치 타월",
                    "ビーチタオル",
                    "a toalha de praia",
                    "बीच तौलिया",
                    R.raw.beach_towel,
                    "a large towel suitable for lying on while sunbathing",
                    "Nearer the water are tiny umbrellas and beach towels.",
                    "/bitʃ,ˈtaʊəl/",
                    "",
                    "das Strandtuch",
                    "la toalla de playa",
                    "la serviette de plage",
                    "пляжное полотенце",
                    "plaj havlusu",
                    "منشفة شاطئ",
                    R.drawable.beachtowel),

            new BuildBeach(
                    "Beach Umbrella",
                    0,
                    "遮阳伞",
                    "비치 파라솔",
                    "ビーチパラソル",
                    "o guarda-sol",
                    "तटीय छाता",
                    R.raw.beach_umbrella,
                    "a large umbrella used to shade part of a beach, patio, or recreation area",
                    "Her husband let the beach umbrella fall to the sand - he was lucky it didn't hit anyone!",
                    "/bitʃ,ʌmˈbrelə/",
                    "",
                    "der Sonnenschirm",
                    "la sombrilla",
                    "le parasol",
                    "пляжный зонтик",
                    "şemsiye",
                    "شمسية",
                    R.drawable.beachumbrella),

            new BuildBeach(
                    "Binoculars",
                    0,
                    "双筒望远镜",
                    "쌍안경",
                    "双眼鏡",
                    "os binóculos",
                    "दूरबीन",
                    R.raw.binoculars,
                    "a piece of equipment with two parts that you hold against your eyes and look through to see distant objects more clearly",
                    "We set off after a Sunday lunch with maps, camera, binoculars, bird and flower books.",
                    "/bɪˈnɑkjələrz/",
                    "",
                    "das Fernglas",
                    "los prismáticos",
                    "les jumelles",
                    "бинокль",
                    " dürbün",
                    "ناظور مزدوج",
                    R.drawable.binoculars),

            new BuildBeach(
                    "Cooler",
                    0,
                    "",
                    "",
                    "クーラー",
                    "o resfriador",
                    "कूलर",
                    R.raw.cooler,
                    "a container that can be carried easily and is used for keeping food cold",
                    "A small cooler can keep most foods cold when traveling in a car.",
                    "/ˈkulər/",
                    "",
                    "der Kühler",
                    "la nevera",
                    "la glacière",
                    "кулер",
                    "soğutucu",
                    "براد",
                    R.drawable.cooler),

            new BuildBeach(
                    "Flipper",
                    0,
                    "脚蹼",
                    "오리발",
                    "ひれ足",
                    "o pé de pato",
                    "\u095e\u094d\u0932\u093f\u092a\u0930",
                    R.raw.flipper,
                    "a wide flat rubber shoe that you use to swim faster",
                    "On their backs they had strapped on oxygen canisters, and they had flippers on their feet.",
                    "/ˈflɪpər/",
                    "",
                    "die Flosse",
                    "la aleta",
                    "la nageoire",
                    "ласты",
                    "yüzgeç",
                    "زعنفة",
                    R.drawable.flippers),

            new BuildBeach(
                    "Frisbee",
                    0,
                    "飞盘",
                    "프리스비",
                    "フリスビー",
                    "frisbee",
                    "\u092b\u093c\u094d\u0930\u093f\u0938\u094d\u092c\u0940",
                    R.raw.frisbee,
                    "a round piece of plastic that you throw to another person in a game played outside",
                    "People were taking walks, going fishing in the pond, throwing frisbees for their dogs, or simply having lunch in the shade of the trees.",
                    "/ˈfrɪzbi/",
                    "",
                    "der Frisbee",
                    "frisbee",
                    "frisbee",
                    "фрисби",
                    "frizbi",
                    "الطبق الطائر",
                    R.drawable.frisbee),

            new BuildBeach(
                    "Kick Board",
                    0,
                    "游泳板",
                    "수영 보드",
                    "スイミングボード",
                    "tábua de natação",
                    "तैराकी बोर्ड",
                    R.raw.kick_board,
                    "a small board that is used to support the arms of a swimmer, used chiefly in practicing kicking movements",
                    "A kick board is a great tool for a beginning swimmer, and can also make a great addition to an advanced workout.",
                    "/kɪk,bɔrd/",
                    "",
                    "das Surfbrett",
                    "la tabla",
                    "la planche",
                    "доска",
                    "yüzme tahtası",
                    "لوح",
                    R.drawable.kickboard),

            new BuildBeach(
                    "Kite",
                    0,
                    "风筝",
                    "연",
                    "凧",
                    "o pipa",
                    "पतंग",
                    R.raw.kite,
                    "a toy that flies in the air while you hold it by a long string",
                    "Kids were flying kites and men were playing soccer.",
                    "/kaɪt/",
                    "",
                    "der Drachen",
                    "la cometa",
                    "cerf-volant",
                    "воздушный змей",
                    "uçurtma",
                    "طائرة ورقية",
                    R.drawable.kite),

            new BuildBeach(
                    "Lifeboat",
                    0,
                    "救生艇",
                    "구명 보트",
                    "救命艇",
                    "o barco salva-vidas",
                    "रक्षा नौका",
                    R.raw.lifeboat,
                    "a boat that goes to help people who have had an accident in the ocean",
                    "The coast guard was alerted and the inshore lifeboat was sent.",
                    " /ˈlaɪfˌboʊt/",
                    "",
                    "das Rettungsboot",
                    "el bote salvavidas",
                    "le canot de sauvetage",
                    "спасательная шлюпка",
                    "filika",
                    "قارب نجاة",
                    R.drawable.lifeboat),

            new BuildBeach(
                    "Lifeguard Chair",
                    0,
                    "救生员椅子",
                    "근위대 의자",
                    "ライフガードチェア",
                    "cadeira de salva-vidas",
                    "लाइफगार्ड कुर्सी",
                    R.raw.lifeguard_chair,
                    "a tall chair on which a lifeguard sits and oversees swimmers",
                    "The design of the lifeguard chair offers several advantages that help prevent swimming accidents and increase swimmer safety.",
                    "/ˈlaɪfˌɡɑrd,tʃer/",
                    "",
                    "der Rettungsturm",
                    "la torre de vigilancia",
                    "la tour de surveillance",
                    "вышка спасателя",
                    "gözetleme kulesi",
                    "برج سباح الإنقاذ",
                    R.drawable.lifeguardchair),

            new BuildBeach(
                    "Life Preserver",
                    0,
                    "救生圈",
                    "구명부표",
                    "救命ブイ",
                    "a bóia",
                    "जीवन रक्षा ट्यूब",
                    R.raw.life_preserver,
                    "a buoyant jacket, belt, or other like device for keeping a person afloat",
                    "I'm trying to swim, and no one thought to toss me a life preserver.",
                    "/ˈlaɪf prɪˌzɜrvər/",
                    "",
                    "der Rettungsring",
                    "el salvavidas",
                    "la bouée de sauvetage",
                    "спасательный круг",
                    "cankurtaran simid",
                    "عوامة إنقاذ",
                    R.drawable.lifepreserver),

            new BuildBeach(
                    "Pail",
                    0,
                    "桶",
                    "양동이",
                    "バケツ",
                    "o balde",
                    "टोकरी",
                    R.raw.pail,
                    "an open metal or plastic container with a handle, used for carrying liquid and soft substances such as sand or earth",
                    "Large sand pails equal hours of fun at the beach!",
                    "/peɪl/",
                    "",
                    "der Eimer",
                    "el cubo",
                    "seau",
                    "ведерко",
                    "kova",
                    "دلو",
                    R.drawable.pail),

            new BuildBeach(
                    "Sand",
                    0,
                    "沙",
                    "모래",
                    "砂",
                    "a areia",
                    "रेत",
                    R.raw.sand,
                    "a loose pale brown substance that you find at a beach or in the desert, formed from very small pieces of rock",
                    "The children were playing in the sand.",
                    "/sænd/",
                    "",
                    "der Sand",
                    "la arena",
                    "le sable",
                    "песок",
                    "kum",
                    "رمل",
                    R.drawable.sand),

            new BuildBeach(
                    "Sandcastle",
                    0,
                    "沙堡",
                    "모래성",
                    "砂の城",
                    "o castelo de areia",
                    "रेत का महल",
                    R.raw.sandcastle,
                    "a pile of sand that is made in the shape of a castle or tower, usually by children on a beach",
                    "There were children building sandcastles and surfers wading out into the water carrying their surf boards under their arms.",
                    "/ˈsæn(d)ˌkæs(ə)l/",
                    "",
                    "die Sandburg",
                    "el castillo de arena",
                    "le château de sable",
                    "замок из песка",
                    "kumdan kule",
                    "قصر من الرمل",
                    R.drawable.sandcastle),

            new BuildBeach(
                    "Aqualung",
                    0,
                    "水肺",
                    "애쿼렁",
                    "酸素タンク",
                    "tubo de oxigênio",
                    "ऑक्सीजन टंकी",
                    R.raw.aqualung,
                    "a piece of equipment that provides air for you to breathe when you are swimming under water",
                    "The aqualung opened the underwater world to diving adventurers in the 1940s.",
                    "/ˈækwəˌlʌŋ/",
                    "",
                    "der Taucherlunge",
                    "escafandra autónoma",
                    "la scaphandre autonome",
                    "акваланг",
                    "skuba",
                    "جهاز التنفس تحت الماء",
                    R.drawable.scubatank),

            new BuildBeach(
                    "Shell",
                    0,
                    "贝壳",
                    "조가비",
                    "貝殻",
                    "a concha",
                    "सीप",
                    R.raw.shell,
                    "the hard outer part that protects the body of an ocean creature",
                    "The kids were collecting shells on the beach.",
                    "/ʃel/",
                    "",
                    "die Muschel",
                    "la concha",
                    "le coquillage",
                    "раковина",
                    "midye",
                    "صدف",
                    R.drawable.shell),

            new BuildBeach(
                    "Shovel",
                    0,
                    "铲子",
                    "삽",
                    "シャベル",
                    "a pá",
                    "खुरपी",
                    R.raw.shovel,
                    "a tool used for digging or moving something such as snow, sand etc.",
                    "They wanted something bigger than the traditional hand shovels for babies and little kids.",
                    "/ˈʃʌv(ə)l/",
                    "",
                    "die Schaufel",
                    "la pala",
                    "la pelle",
                    "лопата",
                    "kürek",
                    "مجرفة",
                    R.drawable.shovel1),

            new BuildBeach(
                    "Snorkel",
                    0,
                    "水下呼吸管",
                    "스노클",
                    "スノーケル",
                    "o snorkel",
                    "स्वास नली",
                    R.raw.snorkel,
                    "a piece of equipment with a tube that fits in your mouth so that you can breathe while swimming under water",
                    "We get our equipment on: flippers, masks, snorkels.",
                    "/ˈsnɔrk(ə)l/",
                    "",
                    "der Schnorchel",
                    "el tubo",
                    "le tuba",
                    "трубка",
                    "şnorkel",
                    "أنبوب الهواء",
                    R.drawable.snorkel),

            new BuildBeach(
                    "Suntan Lotion",
                    0,
                    "防晒油",
                    "선탠 로션",
                    "日焼けローション",
                    "o bronzeador",
                    "सनटैन लोशन",
                    R.raw.suntan_lotion,
                    "a cream, lotion, or oil that you rub onto your skin to stop it from being burned by the sun",
                    "We made sure to pack food, water, plenty of suntan lotion and our snorkel gear.",
                    "/ˈsʌnˌtæn,ˈloʊʃ(ə)n/",
                    "",
                    "die Sonnenmilch",
                    "la crema bronceadora",
                    "la lotion solaire",
                    "лосьон для загара",
                    "güneş losyonu",
                    "كريم للسمار",
                    R.drawable.suntanlotion),

            new BuildBeach(
                    "Surfboard",
                    0,
                    "冲浪板",
                    "서핑보드",
                    "サーフボード",
                    "a prancha de surf",
                    "\u0938\u0930\u094d\u092b\u093c \u092c\u094b\u0930\u094d\u0921",
                    R.raw.surfboard,
                    "a long narrow board that you stand or lie on to ride waves",
                    "When I was that kid I couldn't wait to get a surfboard, go to Hawaii, and get lost in the surfing life.",
                    "/ˈsɜrfˌbɔrd/",
                    "",
                    "das Surfbrett",
                    "la tabla de surf",
                    "la planche",
                    "доска",
                    "sörf tahtası",
                    "لوحة ركوب الأمواج",
                    R.drawable.surfboard),

            new BuildBeach(
                    "Tube",
                    0,
                    "游泳管",
                    "수영 관",
                    "スイミングチューブ",
                    "tubo de natação",
                    "तैराकी ट्यूब",
                    R.raw.tube,
                    "a rubber casing inflated with air",
                    "A tube is a toroid-shaped inflatable water toy.",
                    "/tub/",
                    "",
                    "die Tube",
                    "el tubo",
                    "le tube",
                    "надувной баллон",
                    "tüp",
                    "أنبوب",
                    R.drawable.tube),

            new BuildBeach(
                    "Wave",
                    0,
                    "波浪",
                    "파도",
                    "波",
                    "a onda",
                    "लहर",
                    R.raw.wave,
                    "a line of water that rises up on the surface of an ocean, lake, or river",
                    "Children swam and played in the waves.",
                    "/weɪv/",
                    "",
                    "die Welle",
                    "la ola",
                    "la vague",
                    "волна",
                    "dalga",
                    "موجة",
                    R.drawable.wave),

            new BuildBeach(
                    "Wetsuit",
                    0,
                    "潜水服",
                    "잠수복",
                    "ウェットスーツ",
                    "a roupa de mergulho",
                    "वेट सूट",
                    R.raw.wetsuit,
                    "a suit made of rubber that people wear for water sports such as diving and surfing",
                    "Luckily the men were wearing their buoyancy-compensating vests and wetsuits.",
                    "/ˈwetˌsut/",
                    "",
                    "der Taucheranzug",
                    "el traje de buzo",
                    "la combinaison de plongée",
                    "гидрокостюм",
                    "dalgiç giysisi",
                    "حلة من المطاط",
                    R.drawable.wetsuit)
    };
}

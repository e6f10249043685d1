/*
 * Holds a fixed list of vehicle vocabulary entries. Each entry has the English word, translations
 * into several languages, a pronunciation, a definition, an example sentence, and Android
 * raw-sound and drawable-image resource ids. Because the constructor is private, the static topics
 * array is the only source of instances, and callers pick an entry by index and read it through
 * the getters. After construction only fav can change, through setFav. Since the array is static,
 * that change is seen by every reader of the same entry while the class stays loaded.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubTransport;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one word card. The getters return the stored field as is, with no copying,
 * defaults or null handling.
 */
public class BuildTrucks {

    private String name; // English
    /**
     * Favourite marker stored as an int. Every entry in topics starts at 0, and only setFav
     * changes it afterwards.
     */
    private int fav;
    private String chin; // Mandarin
    private String kor; // Korean
    private String jap; // Japanese
    private String por; // Portuguese
    /**
     * Filled from the seventh constructor argument, which each entry gives in Devanagari script.
     */
    private String hin;
    private String trans; // Pronunciation
    /**
     * Example sentence showing the word in use, passed as the tenth constructor argument.
     */
    private String usage;
    /**
     * Dictionary-style definition of the English word, passed as the ninth constructor argument.
     */
    private String desc;
    private String ita; // Arabic
    private String fra; // French
    private String esp; // Spanish
    private String ger; // German
    /**
     * Every entry in topics passes an empty string here, so readers get "" rather than null.
     */
    private String none;
    private String tur;
    private String rus;
    /**
     * Android drawable resource id (R.drawable.*) for the picture of the vehicle.
     */
    private int imageResourceId;
    /**
     * Android raw resource id (R.raw.*) for the audio clip. The constructor takes it as the eighth
     * argument, right after the Hindi text.
     */
    private int sound;

    public int getFav() {
        return fav;
    }

    /**
     * This is the only mutator. It writes into a shared element of the static topics array, so the
     * new value is visible to all later reads of that entry, not to a copy.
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
     * Returns the field that every entry in topics sets to an empty string.
     */
    public String getNone() {
        return none;
    }

    public String getTur() {//turkish
        return tur;
    }

    public String getRus() {//russian
        return rus;
    }

    public String getName() {
        return name;
    }

    public int getImageResourceId () {
        return imageResourceId;
    }
    public int getSound() {
        return sound;
    }

    /**
     * The parameter order differs from the field declaration order. After the seven leading
     * arguments come sound, desc, usage, trans, none, then German, Spanish, French, Russian,
     * Turkish, the ita string and finally the image id. A new entry must follow this order
     * exactly, because adjacent String parameters can be swapped without any compile error. For
     * example, the Bus entry maps "/bʌs/" to trans, "" to none, "der Bus" to ger, "el autobús" to
     * esp, "le bus" to fra, "автобус" to rus, "otobüs" to tur and R.drawable.bus to
     * imageResourceId.
     */
    private BuildTrucks(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId){
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // The sound id arrives between the Hindi text and the definition, so it sits apart from
        // the image id, which is the last parameter.
        this.sound = sound;
        this.desc= desc;
        this.usage = usage;
        this.trans = trans;
        // Stored directly from the argument; no empty-string substitution happens here.
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        // ita receives the next-to-last argument, which each entry in topics gives in Arabic
        // script.
        this.ita = ita;
        // The last argument is the drawable id, matched to the sound id given earlier in the same
        // entry.
        this.imageResourceId = imageResourceId;
    }

    /**
     * The array holds seventeen entries in a fixed order, and index positions are how callers tell
     * entries apart, so reordering or inserting entries shifts every later index. The array
     * reference is final, but its slots and each element's fav field remain writable. Each entry
     * pairs an R.raw id with an R.drawable id, and both must exist as resources in the app for the
     * class to compile.
     */
    public static final BuildTrucks [] topics = {
            new BuildTrucks("Bulldozer", 0, "推土机", "불도저", "ブルドーザー", "buldôzer", "\u092c\u0941\u0932\u0921\u094b\u091c\u093c\u0930",
                    R.raw.bulldozer,
                    "a heavy vehicle with a large curved open container at the front, used for moving earth and stones, to make land ready for new building work etc.",
                    "Most of the work on these projects is done by men in bulldozers and engineers in front of computer screens.",
                    "/ˈbʊlˌdoʊzər/", "", "der Bulldozer","la excavadora",
                    "le bulldozer", "бульдозер", "buldozer",
                    "جرافة", R.drawable.bulldozer),

            new BuildTrucks("Bus", 0, "公共汽车", "버스", "バス", "ônibus", "बस",
                    R.raw.bus,
                    "a large road vehicle with a lot of seats which you pay to travel on, especially one that takes you fairly short distances and stops frequently",
                    "The children go to school by bus.", "/bʌs/", "", "der Bus", "el autobús",
                    "le bus", "автобус", "otobüs",
                    "الحافلة", R.drawable.bus),

            new BuildTrucks("Cement Truck", 0, "水泥车", "시멘트 트럭", "セメントトラック", "caminhão de cimento", "सीमेंट ट्रक",
                    R.raw.cement_truck,
                    "a large, heavy motor vehicle used for transporting cement concrete",
                    "A cement truck was on the track here at this intersection that you see.", "/səˈment,trʌk/", "", "Zementwagen",
                    "camión de cemento", "camion ciment", "цементовоз", "çimento kamyonu",
                    "شاحنة الاسمنت", R.drawable.cementtruck),

            new BuildTrucks("Combine", 0, "联合收割机", "콤바인", "コンバイン", "a ceifeira combinada", "कटाई मशीन",
                    R.raw.combine,
                    "a large machine used on a farm for cutting grain crops and then removing and cleaning the seeds",
                    "Thoroughly clean combines and other machinery before moving from fields.", "/ˈkɑmˌbaɪn/", "", "der Mähdrescher",
                    "la cosechadora", "la moissonneuse-batteuse", "уборочный комбайн", "biçerdöver",
                    "\u062d\u0635\u0627\u062f\u0629 \u062f\u0631\u0651\u0627\u0633\u0629", R.drawable.combine),

            new BuildTrucks("Dump Truck", 0, "翻斗卡车", "덤프 트럭", "ダンプカー", "o caminhão basculante", "डम्पर",
                    R.raw.dump_truck,
                    "a truck with a large metal container that can be raised at the front end so that the sand, stones, or other material in it falls out at the back end",
                    "With his life savings he bought a dump truck and a backhoe.", "/dʌmp,trʌk/", "", "der Kipper",
                    "el camión volquete", "le tombereau", "самосвал", "damperli kamyon",
                    "عربة الإلقاء", R.drawable.dumptruck),

            new BuildTrucks("Flatbed", 0, "平板车", "평상 형 트럭", "フラットベッドトラック", "caminhão", "समतल ट्रक",
                    R.raw.flatbed,
                    "a truck or trailer with no roof or sides, used for carrying large or heavy goods",
                    "Monday morning, it went back to the dealer on a flatbed truck.", "/ˈflætˌbed/", "", "der Pritschenwagen",
                    "el camión de plataforma", "le camion à plateau", "бортовой грузовик", "sal kasa kamyon",
                    "شاحنة مسطحة", R.drawable.flatbed),

            new BuildTrucks("Fuel Truck", 0, "燃料卡车", "연료 트럭", "燃料トラック", "caminhão de combustível", "ईंधन ट्रक",
                    R.raw.fuel_truck,
                    "a vehicle designed for the transportation of tanks with petrol, gas etc.",
                    "It is estimated that more than 2000 tonnes of oil is lost to the country everyday the equivalent of more than 150 fuel trucks.", "/ˈfjuəl,trʌk/",
                    "", "Kraftstoff-LKW", "camión de combustible", "camion de carburant", "бензовоз", "akaryakıt kamyonu",
                    "شاحنة وقود", R.drawable.fueltruck),

            new BuildTrucks("Garbage Truck", 0, "垃圾车", "쓰레기 차", "ごみ収集車", "caminhão de lixo", "कचरे का ट्रक",
                    R.raw.garbage_truck,
                    "a large truck used for collecting garbage",
                    "Suddenly, a large garbage truck swung into the parking lot.", "/\u02c8\u0261\u0251rb\u026ad\u0292,tr\u028ck/", "", "Müllwagen",
                    "camión de la basura", "camion à ordures", "мусоровоз", "çöp kamyonu",
                    "شاحنة النفايات", R.drawable.garbagetruck),

            new BuildTrucks("Lunch Truck", 0, "食物餐车", "점심 트럭", "ランチトラック", "caminhão de comida", "खाद्य ट्रक",
                    R.raw.lunch_truck,
                    "a vehicle in which food is cooked and sold",
                    "She worked as a cook in a restaurant and in her brother's lunch truck.", "/lʌntʃ,trʌk/", "", "der Lieferwagen",
                    "furgoneta", "le fourgon", "фургон", "kamyonet",
                    "عربة", R.drawable.lunchtruck),

            new BuildTrucks("Moving Van", 0, "搬家卡车", "봉고차", "バン", "caminhão de mudanças", "गतिशील वैन",
                    R.raw.moving_van,
                    "a large truck used for moving people’s furniture and possessions from one house or apartment to another",
                    "A moving van was sitting on the far side of the road.", "/ˈmuvɪŋ,væn/", "", "der Lieferwagen",
                    "furgoneta", "le fourgon", "фургон", "kamyonet",
                    "عربة", R.drawable.movingvan),

            new BuildTrucks("Panel Truck", 0, "面板卡车", "패널 트럭", "パネルトラック", "caminhão de painel", "पैनल ट्रक",
                    R.raw.panel_truck,
                    "a small truck with an enclosed section for carrying goods",
                    "It was a panel truck with the call letters across the side.", "/ˈpæn(ə),trʌk/", "", "der Lieferwagen",
                    "camión de panel", "camion", "грузовик", "panelvan",
                    "شاحنة لوحة", R.drawable.paneltruck),

            new BuildTrucks("Pickup", 0, "皮卡车", "픽업", "ピックアップトラック", "caminhonete", "पिक अप",
                    R.raw.pickup,
                    "a truck with an open back and low sides",
                    "The next vehicle was a pickup with an older man in it.", "/ˈpɪkʌp/", "", "Pick-up",
                    "camioneta", "pick-up", "пикап", "kamyonet",
                    "شاحنة صغيرة", R.drawable.pickuptruck),

            new BuildTrucks("Snowplow", 0, "雪犁", "눈 쟁기", "除雪車", "limpa-neve", "बर्फ हल",
                    R.raw.snowplough,
                    "a large vehicle that pushes snow off the road",
                    "The road was clean because the snowplow had just been through less than an hour ago.", "/ˈsnoʊˌplaʊ/", "", "der Schneepflug",
                    "quitanieves", "chasse-neige", "снегоочиститель", "kar temizleme aracı",
                    "كاشطة الثلج", R.drawable.snowplow),

            new BuildTrucks("Street Cleaner", 0, "街道清洗机", "거리 청소부", "ストリートクリーナー", "limpador de rua", "\u0938\u0921\u093c\u0915 \u0938\u092b\u093e\u0908 \u092e\u0936\u0940\u0928",
                    R.raw.street_cleaner,
                    "a vehicle with brushes attached which is used to clean the streets",
                    "He was working on buses, cars, and street cleaners.", "/strit,ˈklinər/", "", "Strassenreiniger",
                    "limpiador de calles", "éboueur", "очиститель", "sokak temizleme makinesi",
                    "\u0645\u0646\u0638\u0641 \u200b\u200b\u0634\u0648\u0627\u0631\u0639", R.drawable.streetcleaner),

            new BuildTrucks("Tow Truck", 0, "拖车", "견인차", "牽引車", "o reboque", "टो ट्रक",
                    R.raw.tow_truck,
                    "a truck used for moving vehicles that cannot be driven",
                    "This tow truck is out, probably looking for some clients.", "/toʊ,trʌk/", "", "der Abschleppwagen",
                    "la grúa", "la dépanneuse", "буксир-эвакуатор", "çekici",
                    "مركبة جر", R.drawable.towtruck),

            new BuildTrucks("Tractor", 0, "拖拉机", "트랙터", "トラクター", "o trator", "ट्रेक्टर",
                    R.raw.tractor,
                    "a vehicle used on farms, for example to pull machines",
                    "Dad says he never really thought about buying a new tractor.", "/ˈtræktər/", "", "der Traktor",
                    "el tractor", "le tracteur", "трактор", "traktör",
                    "جرار", R.drawable.tractor),

            new BuildTrucks("Transporter", 0, "大型运输车", "운송자", "大型トラック", "transportador de carros", "ट्रांसपोर्टर",
                    R.raw.transporter,
                    "a vehicle used for carrying large things such as military equipment or other vehicles",
                    "We then helped load the cars onto a vehicle transporter that had arrived. ", "/trænsˈpɔrtər/", "", "der Transporter",
                    "transportador", "le transporteur", "транспортер", "nakliyeci",
                    "الناقل", R.drawable.transporter),

    };
}

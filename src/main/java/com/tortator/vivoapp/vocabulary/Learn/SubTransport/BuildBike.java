/*
 * Holds a fixed set of bicycle and motorcycle vocabulary. Each entry pairs an English headword
 * with translations, a pronunciation, a definition, an example sentence, a favourite flag, and
 * Android raw-audio and drawable resource IDs. The constructor is private, so the only instances
 * are the 26 built into the static topics array, and other code reads them through the getters
 * instead of creating its own. The favourite flag is the one value that can change. Because the
 * entries are static and shared, a change made through setFav is seen by every reader of topics in
 * the same process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubTransport;

import com.tortator.vivoapp.vocabulary.R;

/**
 * One vocabulary card. Every field except fav is set once in the constructor and has only a
 * getter, so after class initialisation only fav can change.
 */
public class BuildBike {
    private String name;
    /**
     * Favourite flag kept as an int. Every table entry starts at 0, and setFav stores whatever int
     * it is given with no range check.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw resource ID for the word's audio clip, taken from the generated R.raw class
     * rather than held as a file name.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * Pronunciation text between slashes, kept exactly as written, including the leading space in
     * the Cable and Spoke entries.
     */
    private String trans;
    /**
     * Every entry in the table passes an empty string for this position, so the shown data gives
     * getNone nothing to display.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    /**
     * The Kickstand entry leaves this value empty, so a screen showing it gets blank text for that
     * word.
     */
    private String tur;
    /**
     * Filled from the last string argument, which in every table entry is Arabic-script text.
     */
    private String ita;
    /**
     * Android drawable resource ID for the word's picture. Several entries use drawables named
     * differently from the word: Bike Rack uses bike_stand, Saddle uses seat and Gearshift uses
     * gear_changer. The ID therefore has to come from the table and cannot be built from the
     * headword.
     */
    private int imageResourceId;

    /**
     * Takes sixteen strings in a fixed order: name, the five translations before sound, then desc,
     * usage, trans, none, and the six translations before the image ID. Swapping two string
     * arguments still compiles and silently puts text into the wrong field, so new table rows must
     * follow this exact order.
     */
    private BuildBike(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Changes the shared static entry in place, not a copy. Setting fav on topics[2] marks Brake
     * as favourite for every later reader of the array.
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

    /**
     * Returns the example sentence that shows the headword in use, such as the flat-tire line for
     * Tire.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the definition as stored. The Horn entry's text begins with a space, so trimming is
     * left to the caller.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the Arabic-script text from the last string column, for example the value stored for
     * Wheel.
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
     * Headwords are distinct across the table, so this can tell entries apart. Translations are
     * not distinct: Tire and Wheel share the same Hindi value, and Bike Rack and Kickstand share
     * "der Fahrradständer".
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable identifier unchanged. It is an int resource ID, so it has to be
     * resolved through the app's resources before it can be drawn.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw identifier as stored, an int ID rather than a stream or path. Resolving it
     * to audio is the caller's job.
     */
    public int getSound() {//refference the resource id of raw folder
        return sound;
    }

    /**
     * The array reference is final, but its slots and each entry's fav value are not, so any code
     * can replace an element or flip a flag. Positions run from 0 (Bicycle) to 25 (Wheel) in
     * listed order, which is not strictly alphabetical: Scooter sits at 18, ahead of Saddle at 19.
     * Code that refers to entries by index depends on this order.
     */
    public static final BuildBike[] topics = {
            new BuildBike("Bicycle", 0, "自行车", "자전거", "自転車", "bicicleta", "साइकिल", R.raw.bicycle, "a vehicle with two wheels that you ride by pushing pedals with your feet. A bicycle is often called a bike", "In their garage are six bicycles and one tricycle but not one car.", "/ˈbaɪsɪk(ə)l/", "", "das Fahrrad", "la bicicleta", "la bicyclette", "Велосипед", "bisiklet", "الدراجة", R.drawable.bicycle),
            new BuildBike("Bike Rack", 0, "自行车支架", "자전거 랙", "自転車ラック", "o suporte para bicicletas", "बाइक रैक", R.raw.bike_rack, "a row of frames where bicycles can be left", "A bicycle parking rack, usually shortened to bike rack and also called a bicycle stand.", "/ˈbaɪk ˌræk/", "", "der Fahrradständer", "la baca para bicicletas", "la galerie à vélo", "стойка для стоянки", "bisiklet sehpası", "موقف ركن", R.drawable.bike_stand),
            new BuildBike("Brake", 0, "刹车", "브레이크", "ブレーキ", "o freio", "ब्रेक", R.raw.brake, "the equipment in a car, bicycle, or other vehicle that you use for slowing down or stopping", "If you are a beginner cyclist, apply both brakes with even pressure.", "/breɪk/", "", "die Bremse", "el freno", "le frein", "тормоз", "fren", "فرملة", R.drawable.brake2),
            new BuildBike("Cable", 0, "绳索", "케이블", "ケーブル", "o cabo", "तार", R.raw.cable, "strong thick metal rope for bicycle brake", "Most brake cables are 1.5 or 1.6mm in diameter.", " /ˈkeɪb(ə)l/", "", "das Kabel", "el cable", "le câble", "трос", "kablo", "كبل", R.drawable.cable),
            new BuildBike("Chain", 0, "车链", "체인", "チェーン", "a correia da bicicleta", "चेन", R.raw.chain, "the circle of connected metal parts that turns the wheels of a bicycle", "Jane's bicycle chain kept coming off her bike, and I had to keep stopping to fix it for her.", "/tʃeɪn/", "", "die Fahrradkette", "la cadena", "la chaîne", "цепь", "bisiklet zinciri", "سلسلة", R.drawable.chain2),
            new BuildBike("Dirt Bike", 0, "越野摩托", "비포장 도로용 오토바이", "ダートバイク", "a moto de motocross", "डर्ट बाइक", R.raw.dirt_bike, "a vehicle like a small bicycle with an engine that is used for riding or racing on rough ground", "Eric you never told me about Garret owning a dirt bike.", "/ˈdərtˌbaɪk/", "", "das Geländemotorrad", "la moto de cross", "la moto tout-terrain", "кросс", "arazi motosikleti", "دراجة للطرق الوعرة", R.drawable.dirt_bike),
            new BuildBike("Fender", 0, "挡泥板", "흙받기", "泥除け", "o paralama", "छाज", R.raw.fender, "a part of a vehicle that covers or protects the area around a wheel", "Contact between the fender and wheel could cause the rider to lose control.", "/ˈfendər/", "", "das Schutzblech", "el guardafango", "le garde-boue", "брызговик", "çamurluk", "رفرف السيارة", R.drawable.fender),
            new BuildBike("Gearshift", 0, "变速杆", "기어 레버", "シフトレバー", "a manete de marcha", "गीयर लीवर", R.raw.gearshift, "a metal rod or handle that you use to change from one gear to another in a vehicle", "Then he leaned over the gearshift and kissed me.", "/ˈɡɪə(r)ˌtʃɪft/", "", "der Schalthebel", "la palanca de cambio", "le levier de vitesse", "рычаг переключения передач", "vites kolu", "منظم السرعة", R.drawable.gear_changer),
            new BuildBike("Handbrake", 0, "手刹车", "핸드 브레이크", "ハンドブレーキ", "o freio de mão", "हैंड ब्रेक", R.raw.handbrake, "a brake operated by hand", "Poorly working handbrakes are a particular hazard.", "/ˈhænd.breɪk/", "", "die Handbremse", "el freno de mano", "le frein à main", "ручной тормоз", "el freni", "فرملة يد", R.drawable.handbrake),
            new BuildBike("Handlebars", 0, "车把", "핸들", "ハンドルバー", "o volante da bicicleta", "हैंडल", R.raw.handlebars, "the part of a bicycle or motorcycle that you hold with your hands and use for controlling it", "The distracted cyclist flew over the handlebars and landed on the pavement.", "/ˈhænd(ə)lˌbɑrz/", "", "die Lenkstange", "el manillar", "le guidon", "руль", "gidon", "عارضة قيادة", R.drawable.handlebar),
            new BuildBike("Helmet", 0, "头盔", "헬멧", "ヘルメット", "o capacete", "हैलमेट", R.raw.helmet, "a hard hat that you wear to protect your head", "Cyclists and motorcyclists should always wear a protective helmet and long sleeves.", "/ˈhelmət/", "", "der Motorradhelm", "el casco", "le casque", "шлем", "bisiklet kaskı", "خوذة", R.drawable.helmet),
            new BuildBike("Horn", 0, "喇叭", "경적", "クラクション", "a buzina", "हॉर्न", R.raw.horn, " the object in a car or other vehicle that makes a loud warning noise when you press it", "A bike honked its horn at me.", "/hɔrn/", "", "die Hupe", "el claxon", "le klaxon", "сигнал", "korna", "بوق", R.drawable.horn2),
            new BuildBike("Kickstand", 0, "支架", "뒷받침살", "スタンド", "estribo lateral", "किकस्टैंड", R.raw.kickstand, "a metal bar that holds a bicycle or motorcycle upright when it is not moving", "John stopped the bicycle and kicked down the kickstand.", "/ˈkɪkˌstænd/", "", "der Fahrradständer", "la patilla de apoyo", "la béquille", "откидная стойка", "", "مسند دراجة", R.drawable.kickstand),
            new BuildBike("Lock", 0, "车锁", "자물쇠", "ロック", "o cadeado de bicicleta", "ताला", R.raw.lock, "a device used to prevent the operation or movement of a vehicle or other machine", "They pull out bicycle U locks and head for the racks.", "/lɑk/", "", "das Fahrradschloss", "el candado", "l'antivol", "замок", "kilit", "قفل", R.drawable.lock),
            new BuildBike("Motorcycle", 0, "摩托车", "오토바이", "オートバイ", "motacicleta", "मोटरबाइक", R.raw.motorcycle, "a two-wheeled vehicle that is powered by a motor and has no pedals", "There is a growing market for motorcycles and scooters throughout the country.", "/ˈmoʊtərˌsaɪk(ə)l/", "", "das Motorrad", "la motocicleta", "la moto", "мотоцикл", "motosiklet", "الدراجة البخارية", R.drawable.motorcycle),
            new BuildBike("Pedal", 0, "脚蹬", "페달", "ペダル", "o pedal", "पैडल", R.raw.pedal, "a part that you push with your foot in order to operate a bicycle, vehicle, or machine", "He paused to adjust his gear lever and glance down at his pedals.", "/ˈped(ə)l/", "", "das Pedal", "el pedal", "la pédale", "педаль", "pedal", "دواسة", R.drawable.pedal),
            new BuildBike("Pump", 0, "气筒", "펌프", "空気入れ", "a bomba de ar", "पंप", R.raw.pump, "a piece of equipment for making a liquid or gas move into or out of something", "A bicycle pump is essential for keeping your tyres inflated and in good shape.", "/pʌmp/", "", "die Luftpumpe", "la bomba", "la pompe", "насос", "pompa", "منفاخ", R.drawable.pump2),
            new BuildBike("Reflector", 0, "反光板", "반사경", "リフレクター", "o refletor", "परावर्तक", R.raw.reflector, "an object on a bicycle, car, or other vehicle that reflects light and is intended to show the vehicle's position to other road users", "He did not have a light or reflectors on his bicycle.", "/rɪˈflektər/", "", "das Katzenauge", "el captafaros", "le réflecteur", "отражатель", "kedigözü", "عاكس", R.drawable.reflector),
            new BuildBike("Scooter", 0, "小轮摩托", "스쿠터", "スクーター", "a mobilete", "स्कूटर", R.raw.scooter, "a vehicle with an engine and two small wheels that looks like a small motorcycle", "My husband Dave is riding his motor scooter.", "/ˈskutər/", "", "der Roller", "la vespa", "le scooter", "мотороллер", "skuter", "سكوتر", R.drawable.scooter),
            new BuildBike("Saddle", 0, "车座", "안장", "サドル", "o selim", "गद्दी", R.raw.saddle, "the seat on a bicycle or motorcycle", "There is no better way to experience a new place than from the saddle of a bicycle.", "/ˈsæd(ə)l/", "", "der Sattel", "el sillín", "la selle", "сиденье", "sele", "سرج", R.drawable.seat),
            new BuildBike("Spoke", 0, "辐条", "바퀴살", "スポーク", "o raio", "तीली", R.raw.spoke, "one of several thin metal bars that connect the center of a wheel to the outside part", "I clipped playing cards to the spokes on his bike once.", " /spoʊk/", "", "die Speiche", "el radio", "le rayon", "спица", "tel", "شعاع", R.drawable.spoke),
            new BuildBike("Sprocket", 0, "扣链齿", "톱니바퀴", "スプロケット", "a roda dentada", "चक्रदंत", R.raw.sprocket, "one of several parts on the outside of a wheel that fit into the holes in something such as a chain and pull or turn it when the wheel turns", "One of the drive chains jumped the sprocket and the team could not fix it.", "/ˈsprɑkɪt/", "", "das Kettenzahnrad", "el piñón", "le pignon", "цепное колесо", "zincir dişlisi", "سن ترس", R.drawable.sprocket),
            new BuildBike("Tire", 0, "轮胎", "타이어", "タイヤ", "o pneu", "पहिया", R.raw.tire, "the rubber cover of a wheel, that is filled with air", "Oh no! Not another flat tire!", "/ˈtaɪr/", "", "der Reifen", "el neumático", "le pneu", "шина", "lastik", "إطار", R.drawable.tire2),
            new BuildBike("Tricycle", 0, "三轮车", "세바퀴 자전거", "三輪車", "o triciclo", "तिपहिया साइकिल", R.raw.tricycle, "a bicycle with three wheels, used by young children", "The first one was a picture of a little boy on a tricycle in front of a small house.", "/ˈtraɪsɪk(ə)l/", "", "das Dreirad", "el triciclo", "le tricycle", "трехколесный велосипед", "üç tekerlekli bisiklet", "دراجة ثلاثية العجلات", R.drawable.tricycle),
            new BuildBike("Valve", 0, "气门", "밸브", "バルブ", "a válvula", "वाल्व", R.raw.valve, "the part of a machine or piece of equipment that opens and closes in order to control the flow of air or liquid", "Such valves allow the intake of air but not the outflow.", "/vælv/", "", "das Ventil", "la válvula", "la valve", "ниппель", "supap", "صمام", R.drawable.valve),
            new BuildBike("Wheel", 0, "车轮", "바퀴", "ホイール", "a roda", "पहिया", R.raw.wheel, "a round object that turns around and around to make a car, bicycle, or other vehicle move", "I got my bag caught in the wheel of my bicycle.", "/wil/", "", "das Rad", "la rueda", "la roue", "колесо", "tekerlek", "عجلة", R.drawable.wheel)

    };
}

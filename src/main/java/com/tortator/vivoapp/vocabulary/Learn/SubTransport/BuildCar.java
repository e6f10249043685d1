package com.tortator.vivoapp.vocabulary.Learn.SubTransport;

import com.tortator.vivoapp.vocabulary.R;

/**
 * {@link BuildCar} represents a Car construction word that the user may learn.
 * It contains a default translation and a Chinese, Korean, Japanese, Portuguese,
 * Hindi, German, Spanish, French, Russian, Turkish, and Italian translation for that word. It also contains the object name,
 * object descriptiion, object usage sentence, object IPA transcription, add object image resource ID, and keeps track of each item's
 * favorite status
 */

public class BuildCar {

    // declare default String variable name that will be the default translation word
    private String name;

    // declare all the Chinese, Korean, Japanese, Portuguese, Hindi, German, Spanish, French, Russian, Turkish,
    // and Italian translations that can be associated to the default word
    private String chin;
    /**
     * Like chin, this field may be an empty string: the Turn Signal Lever entry passes "" for
     * Chinese, Korean, Japanese, Portuguese and Hindi.
     */
    private String kor;
    private String jap;
    private String por;
    private String hin;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;

    // declare the English-only fields
    private String trans;
    /**
     * Can be an empty string, as the Jack entry passes "" for its usage sentence.
     */
    private String usage;
    private String desc;
    /**
     * Holds the extra English-only text from the company parameter. It is "" in every entry of
     * topics.
     */
    private String none;

    // declare the audio resource ID per object
    private int sound;

    // declare the drawable resource ID per object
    private int imageResourceId;

    //declare the favourite number per object
    private int fav;

    /**
     * Create a new Word Object.
     *
     * @param defaultTranslation is the basic translation in English
     * @param chineseTranslation is a translation in Chinese
     * @param koreanTranslation is a translation in Korean
     * @param japaneseTranslation is a translation in Japanese
     * @param portugueseTranslation is a translation in Portuguese
     * @param hindiTranslation is a translation in Hindi
     * @param imageResId is the drawable resource ID for the image associated with the word
     * @param audioResId is the resource ID for the audio file associated with the word
     * @param company is an extra English-only text field
     * @param favor is the initial favorite status
     * @param descrip is the description of the object provided only in English
     * @param phonic is the IPA transcription of the object provided only in English
     * @param use is the object usage sentence provided onl in English
     * @param germanTranslation is a translation in German
     * @param spanishTranslation is a translation in Spanish
     * @param frenchTranslation is a translation in French
     * @param russianTranslation is a translation in Russian
     * @param turkishTranslation is a translation in Turkish
     * @param italianTranslation is a translation in Italian
     */
    private BuildCar (String defaultTranslation, int favor, String chineseTranslation, String koreanTranslation, String japaneseTranslation,
                String portugueseTranslation, String hindiTranslation, int audioResId, String descrip, String use,
                String phonic, String company, String germanTranslation, String spanishTranslation, String frenchTranslation,
                String russianTranslation, String turkishTranslation, String italianTranslation, int imageResId) {
        // Each assignment maps a constructor parameter to a field whose order differs from the
        // parameter list. The entries in topics are positional, so every call must follow the
        // parameter order: name, favourite, Chinese, Korean, Japanese, Portuguese, Hindi, audio
        // ID, description, usage, IPA, extra text, German, Spanish, French, Russian, Turkish,
        // Italian, image ID. Moving any argument shifts text into the wrong field without a
        // compile error, because most of them are Strings.
        this.name = defaultTranslation;
        // Every entry in topics passes 0 here, so each item starts as not a favourite until setFav
        // changes it.
        this.fav = favor;
        this.chin = chineseTranslation;
        this.kor = koreanTranslation;
        this.jap = japaneseTranslation;
        this.por = portugueseTranslation;
        this.hin = hindiTranslation;
        // Audio and image IDs are both ints, so swapping them compiles. Here the audio ID comes in
        // at position eight and the image ID comes in last.
        this.sound = audioResId;
        this.desc = descrip;
        this.usage = use;
        // The phonic parameter, the IPA transcription, is kept in trans. getTrans therefore
        // returns pronunciation, not a translation.
        this.trans = phonic;
        // Every entry in topics passes an empty string here, so none is "" for all shown items
        // rather than null.
        this.none = company;
        this.ger = germanTranslation;
        this.esp = spanishTranslation;
        this.fra = frenchTranslation;
        this.rus = russianTranslation;
        this.tur = turkishTranslation;
        // This slot is filled from the 18th positional argument of each entry, and getIta returns
        // whatever text was given there.
        this.ita = italianTranslation;
        // Taken from the last argument. Each entry passes an R.drawable ID here, while the R.raw
        // ID goes in the eighth position.
        this.imageResourceId = imageResId;
    }

    /**
     * Get the status of whether or not the item is a favorite (1 for "yes", 0 for "no")
     */
    public int getFav() {
        // The value lives in the shared static topics array, so a change made through setFav is
        // seen by every reader of that array for as long as the class stays loaded. Nothing in
        // this class stores it anywhere else.
        return fav;
    }

    /**
     * Set an item as a favorite or not (1 for "yes", 0 for "no")
     */
    public void setFav(int fav) {this.fav = fav; }

    /**
     * Get the associated Chinese translation that is provided in the TextView to be displayed
     */
    public String getChin() { return chin; }

    /**
     * Get the associated Korean translation that is provided in the TextView to be displayed
     */
    public String getKor() {
        // Returns exactly what was passed in and may return "", as for the Turn Signal Lever
        // entry. Callers that display it should expect empty text.
        return kor;
    }

    /**
     * Get the associated Japanese translation that is provided in the TextView to be displayed
     */
    public String getJap() {
        return jap;
    }

    /**
     * Get the associated Portuguese translation that is provided in the TextView to be displayed
     */
    public String getPor() {
        return por;
    }

    /**
     * Get the associated Hindi translation that is provided in the TextView to be displayed
     */
    public String getHin() {
        return hin;
    }

    /**
     * Get the associated IPA transcription that is provided in the TextView to be displayed
     */
    public String getTrans() {
        // Returns the IPA string held in trans, including the slashes written in each entry, for
        // example "/breɪk/".
        return trans;
    }

    /**
     * Get the associated object usage sentence that is provided in the TextView to be displayed
     */
    public String getUsage() {
        // May return "", as for Jack, so a view that shows the usage sentence should cope with
        // empty text.
        return usage;
    }

    /**
     * Get the associated object description that is provided in the TextView to be displayed
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Get the associated Italian translation that is provided in the TextView to be displayed
     */
    public String getIta() {
        // Returns the 18th constructor argument as given in topics. No language check is made on
        // it.
        return ita;
    }

    /**
     * Get the associated French translation that is provided in the TextView to be displayed
     */
    public String getFra() {
        return fra;
    }

    /**
     * Get the associated Spanish translation that is provided in the TextView to be displayed
     */
    public String getEsp() {
        return esp;
    }

    /**
     * Get the associated German translation that is provided in the TextView to be displayed
     */
    public String getGer() {
        return ger;
    }

    /**
     * Get the associated extra English-only field
     */
    public String getNone() {
        // Returns "" for every item in topics, because each entry passes an empty string for this
        // field.
        return none;
    }

    /**
     * Get the associated Turkish translation that is provided in the TextView to be displayed
     */
    public String getTur() {
        return tur;
    }

    /**
     * Get the associated Russian translation that is provided in the TextView to be displayed
     */
    public String getRus() {
        return rus;
    }

    /**
     * Get the associated default English word that is provided in the TextView to be displayed
     */
    public String getName() {
        // The English word is the first constructor argument, and it is the only text field that
        // every entry fills with a non-empty value.
        return name;
    }

    /**
     * Get the associated Image Resource ID that shows up in the ImageView to accompany the TextView to be displayed
     */
    public int getImageResourceId() {
        // The value is an R.drawable ID passed as the last constructor argument, so it is only
        // valid for resources generated for this app.
        return imageResourceId;
    }

    /**
     * Get the associated Sound Resource ID associated to every item on the list
     */
    public int getSound() {
        // The value is an R.raw ID passed as the eighth constructor argument and is meant for
        // playing the word's audio, not for use as an image.
        return sound;
    }

    /**
     * Create the array of Automobile Parts
     */
    public static final BuildCar[] topics = {
            new BuildCar("Accelerator", 0, "油门踏板", "가속 페달",
                    "アクセルペダル", "o pedal acelerador", "ऐकसीलरेटर", R.raw.accelerator,
                    "the pedal that you press with your foot to make a vehicle go faster",
                    "I put my foot down on the accelerator and sped away from the city.",
                    "/əkˈseləˌreɪtər/", "", "das Gaspedal", "el acelerador", "l'accélérateur",
                    "педаль газа", "gaz pedalı", "دواسة تسريع", R.drawable.accelerator),
            new BuildCar("Brake", 0, "刹车踏板", "브레이크 페달",
                    "ブレーキペダル", "o pedal do freio", "ब्रेक पैडल", R.raw.brake,
                    "the equipment in a car, bicycle, or other vehicle that you use for slowing down or stopping",
                    "The brakes failed and the car crashed into a tree.",
                    "/breɪk/", "", "die Bremse", "el freno", "le frein", "тормоза", "fren", "فرملة", R.drawable.brake),
            new BuildCar("Clutch", 0, "离合器", "클러치", "クラッチ", "a embreagem", "क्लच",
                    R.raw.clutch, " piece of equipment in a vehicle that you press with your foot when you change gear",
                    "The clutch and gearbox are smooth, the seat seems comfy, the wind protection is very good.",
                    "/kl\u028ct\u0283/", "", "die Kupplung", "el embrague", "l'embrayage", "сцепление", "debriyaj",
                    "دبرياج", R.drawable.clutch2),
            new BuildCar("Air Filter", 0, "空气过滤器", "공기 필터", "エアフィルター", "o filtro de ar",
                    "वायु छलनी", R.raw.air_filter,
                    "a device for filtering particles from the air passing through it, especially one protecting the air inlet of an internal combustion engine",
                    "Most filters cost between $3 - $15 and can be replaced without much work - especially the air filter.",
                    "/er,fɪltər/", "", "der Luftfilter", "el filtro del aire", "le filtre à air",
                    "воздушный фильтр", "hava filtresi", "مرشح هواء", R.drawable.airfilter),
            new BuildCar("Battery", 0, "电池", "배터리", "バッテリー", "a bateria", "बैटरी",
                    R.raw.battery, "a container consisting of one or more cells, in which chemical energy is converted into electricity and used as a source of power",
                    "At low speeds, the car uses only the electric motor powered by batteries.",
                    "/\u02c8b\u00e6t(\u0259)ri/", "", "die Batterie", "la batería", "la batterie", "аккумулятор", "akümülatör",
                    "بطارية", R.drawable.battery),
            new BuildCar("Bucket Seat", 0, "汽车座椅", "카시트", "車の座席", "assento de balde",
                    "बाल्टी कुर्सी", R.raw.bucket_seat, "a low deep seat in a car",
                    "She reached the driver's side, opened the door, and stepped in, sliding comfortably into the bucket seat.",
                    "/ˈbʌkət,sit/", "", "das Autositz", "asiento de auto", "siège de voiture", "автомобильное сиденье",
                    "araba koltuğu", "مقعد سيارة", R.drawable.bucketseat),
            new BuildCar("Child's Seat", 0, "儿童座椅", "유아용 좌석", "チャイルドシート", "o assento de criança",
                    "बालक-सीट", R.raw.childs_seat, "a small seat for a child, now especially a protective one fitted to a motor vehicle ",
                    "Also new are the rear reclining seats and child's seats.", "/tʃaɪlds,sit/", "", "der Kindersitz",
                    "asiento de niño", "siège enfant", "сиденье для ребенка", "Çocuk koltuğu", "مقعد الطفل",
                    R.drawable.childsseat),
            new BuildCar("Dipstick", 0, "量油计", "계량봉", "オイルゲージ",
                    "a vareta do nivel de óleo", "डिपस्टिक", R.raw.dipstick,
                    "a long stick used for measuring the oil in a car’s engine", "I opened the door, released the lever and pulled out the dipstick.",
                    "/ˈdɪpˌstɪk/", "", "der Ölmessstab", "la varilla del nivel del aceite",
                    "la jauge d'huile", "измерители уровня масла", "yağ ölçme teli", "مقياس الزيت", R.drawable.dipstick),
            new BuildCar("Door Handle", 0, "车门把手", "손잡이",
                    "ドアハンドル", "a maçaneta", "हैंडिल", R.raw.door_handle,
                    "the part of a door that you use for opening it", "She turned the door handle and pushed the door open.",
                    "/d\u0254r,", "", "der Türgriff", "mango de la puerta", "poignée de porte", "дверная ручка",
                    "kapı kolu", "مقبض الباب", R.drawable.doorhandle),
            new BuildCar("Fan Belt", 0, "风扇皮带", "\ud32c \ubca8\ud2b8", "ファンベルト", "a correia dentada", "\u095e\u0948\u0928 \u092c\u0947\u0932\u094d\u091f",
                    R.raw.fan_belt, "a belt in a car engine that operates a fan that prevents the engine from getting too hot",
                    "It turned out the fan belt which drives the air conditioner had broken and the vehicle was later replaced.",
                    "/fæn,belt/", "", "der Keilriemen", "la correa del ventilador", "la courroie de ventilateur",
                    "ремень вентилятора", "vantilatör kayışı", "سير مروحة", R.drawable.fanbelt),
            new BuildCar("Gas Gauge", 0, "油量表", "연료계", "燃料計", "o indicador de combustível", "ईंधन मापी",
                    R.raw.gas_gauge, "a piece of equipment that measures the amount of gas",
                    "Its new electric utility vehicle features a gas gauge that displays the current level of battery power.",
                    "/\u0261\u00e6s,\u0261e\u026ad\u0292/", "", "das Gas-Messgerät", "indicador de gasolina", "jauge d'essence",
                    "газовый манометр", "benzin göstergesi", "قياس الغاز", R.drawable.gasgauge),
            new BuildCar("Headlight", 0, "前灯", "헤드라이트", "ヘッドライト", "o farol", "आगे की बत्ती",
                    R.raw.headlight, "one of the two lights on the front of a vehicle, used for driving at night",
                    "The car comes very well equipped and the self adjusting xenon headlights are powerful.",
                    "/ˈhedˌlaɪt/", "", "der Scheinwerfer", "el faro", "le phare", "фара", "far", "كاشفات أمامية", R.drawable.headlights),
            new BuildCar("Headrest", 0, "座椅头枕", "머리받침", "ヘッドレスト", "o encosto de cabeça",
                    "सिरहाना", R.raw.headrest, "the top part of a  car seat that you lean your head against",
                    "In the headrest of the seat in front was a television.", "/ˈhedˌrest/", "", "die Kopfstütze", "el reposacabezas",
                    "le repose-tête", "подголовник", "ba\u015f deste\u011f\u0131", "مسند للرأس", R.drawable.headrest),
            new BuildCar("Horn", 0, "喇叭", "경적", "クラクション", "a buzina", "हॉर्न", R.raw.horn,
                    "the object in a car or other vehicle that makes a loud warning noise when you press it",
                    "A car honked its horn at me.", "/hɔrn/", "", "die Hupe", "el claxon", "le klaxon", "сигнал",
                    "korna", "بوق", R.drawable.horn),
            new BuildCar("Hubcap", 0, "轮毂盖", "휠캡", "ホイールキャップ", "a calota", "धुरी का ढक्कन",
                    R.raw.hubcap, "a metal cover for the central part of a wheel on a car",
                    "Wheel covers are commonly mixed up with hubcaps.", "/ˈhʌbˌkæp/", "", "die Radkappe", "el tapacubo",
                    "l'enjoliveur", "колпак", "jant", "غطاء الإطار", R.drawable.hubcap),
            new BuildCar("Ignition", 0, "点火", "점화", "イグニッション", "a ignição", "इग्नीशन", R.raw.ignition,
                    "the place where you put in the key to make a car’s engine start", "He released the steering lock and switched on the ignition.",
                    "/\u026a\u0261\u02c8n\u026a\u0283(\u0259)n/", "", "die Zündung", "el encendido", "l'allumage", "зажигание", "kontak",
                    "إدارة المحرك", R.drawable.ignition),
            new BuildCar("Jack", 0, "千斤顶", "잭", "ジャッキ", "o macaco", "जैक", R.raw.jack,
                    " a piece of equipment used for lifting and supporting a heavy object, for example a car when you are changing a tire",
                    "", "/dʒæk/", "", "der Wagenheber", "el gato", "le cric", "домкрат", "kriko", "رافعة",
                    R.drawable.jack),
            new BuildCar("Mat", 0, "汽车垫", "자동차 매트", "カーマット", "tapete do carro", "कार मैट", R.raw.mat,
                    "a piece of coarse material placed on a floor for people to wipe their feet on",
                    "She was looking at the rubber mat under her feet of the passenger's side seat.",
                    "/mæt/", "", "die Matte", "la colchoneta", "le tapis", "мат", "ince minder", "سجادة", R.drawable.mat),
            new BuildCar("Radiator", 0, "散热器", "\ub0c9\uac01\uc7a5\uce58", "ラジエーター", "o radiador", "रेडिएटर", R.raw.radiator,
                    "the part of an engine that keeps it from getting too hot", "The car radiator is a technology that has been around almost since automobiles were first invented.",
                    "/ˈreɪdiˌeɪtər/", "", "der Kühler", "el radiador", "le radiateur", "радиатор", "radyatör", "خزان الماء",
                    R.drawable.radiator),
            new BuildCar("Radio", 0, "收音机", "라디오", "ラジオ", "a rádio", "रेडियो", R.raw.radio,
                    "a piece of equipment that you use for listening to radio programs", "Let’s turn on the radio. It’s time for the news.",
                    "/\u02c8re\u026adio\u028a/", "", "das Radio", "la radio", "la radio", "радио", "radyo", "الراديو", R.drawable.radio),
            new BuildCar("Rear Bumper", 0, "保险杠", "범퍼", "バンパー", "o pára-choque", "बम्पर", R.raw.rear_bumper,
                    "horizontal bar fixed across the front or back of a motor vehicle to reduce damage in a collision",
                    "Front and rear bumpers are executed with steel beams covered with energy absorbent foam.", "/rɪr,bʌmpər/",
                    "", "hintere Stoßstange", "parachoques trasero", "pare-chocs arrière", "задний бампер", "arka tampon",
                    "الصدام الخلفي", R.drawable.rearbumper),
            new BuildCar("Rear View Mirror", 0, "内后视镜", "백미러", "バックミラー", "o retrovisor",
                    "रियरव्यू मिरर", R.raw.rear_view_mirror,
                    "a mirror attached inside the front window of a car that lets the driver see what is happening behind it",
                    "Markus looked behind him in his rear-view mirror and cursed angrily.",
                    "/ˌrɪəvjuː ˈmɪrə/", "", "der Rückspiegel", "el espejo retrovisor", "le rétroviseur",
                    "зеркало заднего вида", "dikiz aynası", "مرآة رؤية خلفية", R.drawable.rearviewmirror),
            new BuildCar("Seat Belt", 0, "安全带", "안전 벨트", "シートベルト", "o cinto de segurança",
                    "सीट बेल्ट", R.raw.seat_belt, "a belt used to secure someone in the seat of a motor vehicle or aircraft",
                    "I have to wear my seat belt in my car and a reflector belt at night time.",
                    "/sit,belt/", "", "der Sicherheitsgurt", "el cinturón de seguridad", "la ceinture de sécurité",
                    "ремень безопасности", "emniyet kemeri", "حزام أمان", R.drawable.seatbelt),
            new BuildCar("Side View Mirror", 0, "外后视镜", "사이드 미러", "ドアミラー", "o retrovisor lateral",
                    "विंग मिरर", R.raw.sideview_mirror, "a mirror on the side of a car", "I saw headlights approaching behind me in my side view mirror, and then a sleek black vehicle pulled up on my left side.",
                    "/ˌsaɪdvju ˈmɪrər/", "", "Seitenspiegel", "espejo lateral", "rétroviseur extérieur", "боковое зеркало",
                    "yan ayna", "المرآة الجانبية", R.drawable.sidemirror),
            new BuildCar("Spare Tire", 0, "备用轮胎", "스페어 타이어", "スペアタイヤ", "o estepe", "अतिरिक्त टायर",
                    R.raw.spare_tire, "an extra wheel with a tire on it that you keep in your car to use if a tire gets damaged",
                    "Check your spare tire and make sure you have one.", "/sper,ˈtaɪr/", "", "das Ersatzrad",
                    "la rueda de repuesto", "la roue de secours", "запасное колесо", "yedek tekerlek", "إطار إضافي",
                    R.drawable.sparetire),
            new BuildCar("Speedometer", 0, "车速表", "속도계", "速度計", "o velocímetro", "स्पीड मीटर",
                    R.raw.speedometer, "the piece of equipment in a vehicle that shows how fast it is going",
                    "One quick check of the speedometer told me I was driving slow again.",
                    "/sp\u026a\u02c8d\u0251m\u026at\u0259r/", "", "der Tachometer", "el cuentakilómetros", "le compteur", "спидометр", "takometre",
                    "عداد سرعة", R.drawable.speedometer),
            new BuildCar("Steering Wheel", 0, "方向盘", "운전대", "ハンドル", "o volante", "स्टीयरिंग",
                    R.raw.steering_wheel, "the wheel in a vehicle that you hold and turn to control the direction it travels in",
                    "It's a van, so you have to give the gearstick some elbow and work with the steering wheel a bit.",
                    "/ˈstɪrɪŋ,wil/", "", "das Lenkrad", "el volante", "le volant", "руль",
                    "direksiyon ", "عجلة قيادة", R.drawable.steeringwheel),
            new BuildCar("Stick Shift", 0, "变速杆", "기어 전환 장치", "変速レバー", "deslocamento de vara",
                    "स्टिक शिफ्ट", R.raw.stick_shift, "the short metal lever in a car that the driver uses to change the gears",
                    "Seeing her drive a car with a stick shift was kind of amusing.", "/stɪk,ʃɪft/", "", "Schaltgetriebe",
                    "cambio de palo", "levier de vitesse", "механическая коробка передач", "manuel vites", "تحول عصا",
                    R.drawable.stickshift),
            new BuildCar("Sunroof", 0, "天窗", "개폐식 지붕창", "サンルーフ", "o teto solar", "कार की छत",
                    R.raw.sunroof, "a part of a roof of a car that can be opened", "If possible, try to keep windows and sunroofs closed especially at high speeds.",
                    "/ˈsʌnˌruf/", "", "das Schiebedach", "el techo solar", "le toit ouvrant", "люк", "açılır tavan",
                    "فتحة سقف", R.drawable.sunroof),
            new BuildCar("Terminal", 0, "电池端子", "배터리 단자", "バッテリ端子", "terminal da bateria",
                    "बैटरी टर्मिनल", R.raw.terminal, "a point of connection for closing an electric circuit",
                    "The source of electricity will have two terminals: a positive terminal and a negative terminal.", "/ˈtɜrmɪn(ə)l/",
                    "", "Batterieklemme", "terminal de la batería", "borne de la batterie", "полюс аккумулятора",
                    "akümülatör terminali", "محطة بطارية", R.drawable.terminal),
            new BuildCar("Tire", 0, "轮胎", "타이어", "タイヤ", "o pneu", "पहिया", R.raw.tire,
                    "the rubber cover of a wheel, that is filled with air", "Make sure that that the tires are properly inflated to avoid misfortunes on the road.",
                    "/ˈtaɪr/", "", "der Pneu", "el neumático", "le pneu", "шина", "tekerlek", "إطار العجلة", R.drawable.tire),
            new BuildCar("Turn Signal Lever", 0, "", "", "", "", "", R.raw.turnsignal_lever,
                    "a long handle that you pull or push to turn light on a vehicle that flashes to show in which direction it is going to turn",
                    "It is just like some guy driving and he didn't use his turn signal lever.", "/t\u025crn,\u02c8s\u026a\u0261n\u0259l,lev\u0259r/",
                    "", "Blinkerhebel", "palanca de indicador", "levier indicateur", "рычаг поворотника", "gösterge kolu",
                    "رافعة مؤشر", R.drawable.turnsignallever),
            new BuildCar("Visor", 0, "头盔面罩", "보호유리", "バイザー", "a viseira", "हैलमेट का शीशा",
                    R.raw.visor, "a flat object at the top of the front window of a car that you pull down to protect your eyes from the sun",
                    "The phone fits in the driver's visor.", "/ˈvaɪzər/", "", "das Visier", "la visera",
                    "la visière", "щиток", "vizör", "قناع", R.drawable.visor),
            new BuildCar("Windshield Wiper", 0, "雨刷", "와이퍼", "ワイパー", "o limpador de pára-brisa",
                    "विंडस्क्रीन वाइपर", R.raw.windshield_wiper, "a long thin piece of equipment that moves across a vehicle’s windshield in order to wipe the rain off it",
                    "Replace windshield wiper blades once a year or when they start to leave streaks across your windshield.",
                    "/ˈwɪn(d)ˌʃild,ˈwaɪpər/", "", "Scheibenwischer", "limpiaparabrisas", "essuie-glace", "дворники",
                    "cam silecekleri", "مساحة الزجاج الأمامي", R.drawable.windshieldwiper),

    };
}

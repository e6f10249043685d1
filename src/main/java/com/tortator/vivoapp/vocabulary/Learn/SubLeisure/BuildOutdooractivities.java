/*
 * Holds a fixed, in-memory vocabulary table of 21 outdoor activities. Each entry pairs an English
 * headword with translated text, a definition, an example sentence, a phonetic spelling, a
 * favourite flag, and raw sound and drawable resource ids. Instances come only from the static
 * topics array, so callers pick an entry by index and then read it through the getters. Every
 * field except fav is set once in the private constructor, and setFav is the only mutator. Because
 * the entries live in a static array, a change made through setFav is seen by every later reader
 * of that entry in the same process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one row of the topics table, and once constructed only its fav value can
 * change.
 */
public class BuildOutdooractivities {
    private String chin; // chinese
    private String kor; // korean
    private String jap; // japanese
    private String por; // portugese
    private String hin; // hindi
    private String usage; //usage
    private String desc; //description
    private String ita; //italian
    private String fra; // french
    private String esp; //spanish
    private String ger; //german
    /**
     * Filled from the constructor argument that directly follows trans, and returned unchanged by
     * getNone.
     */
    private String none;
    /**
     * The English headword, kept exactly as written in the table, with spaces and capitals, e.g.
     * "Scuba Diving".
     */
    private String name;
    private String tur;
    private String rus;
    /**
     * Receives the slash-enclosed phonetic spelling of the headword, e.g. "/ˈskiɪŋ/" for Skiing,
     * or an empty string where the table gives none, as for Sandboarding.
     */
    private String trans;

    /**
     * Drawable resource id passed as the final constructor argument; an entry's drawable name need
     * not match its headword, e.g. Skiing uses R.drawable.skiing2.
     */
    private int imageResourceId;
    /**
     * An R.raw resource id rather than audio data, so a caller must resolve it through the Android
     * resources before playback.
     */
    private int sound;
    /**
     * Stored as an int rather than a boolean, and every table entry starts at 0, so any other
     * value must have come through setFav.
     */
    private int fav;


    /**
     * Built once when the class is initialised. The array reference is final, but its slots and
     * each entry's fav are not, so code holding an index sees whatever was last stored there.
     * Empty strings mark slots with no text: Sandboarding has empty chin, kor, jap, por and hin
     * slots, and the getters return those empty strings as they are.
     */
    public static final BuildOutdooractivities[] topics = {
            new BuildOutdooractivities("Ballooning",0,"气球","열기구에서 날기",
                    "バルーン", "balonismo", "गुब्बारों", R.raw.ballooning,
                    "the activity of flying in a hot-air balloon",
                    "When my ballooning trips were going horribly wrong, I got pretty nervous.",
                    "/bəˈlunɪŋ/","","Ballonfahren","en globo","montgolfière","воздухоплавание",
                    "balonla uçmak","تضخم", R.drawable.ballooning),

            new BuildOutdooractivities("Bungee Jumping",0,"蹦极","번지 점프","バンジージャンプ",
                    "o bungee jumping","बंजी कूद",R.raw.bungee_jumping,"the activity of jumping from a very high place while attached to a long piece of rubber that is just short enough to prevent you from hitting the ground",
                    "And she's into skydiving, hang-gliding and bungee jumping!","/ˈbʌndʒi ˌdʒʌmpɪŋ/","","das Bungeejumping","el puenting","le saut à l'élastique","прыжок на эластичном тросе","bungee atlama",
                    "قفز بالبنجي",R.drawable.bungeejumping),

            new BuildOutdooractivities("Climbing",0,"攀登","등반", "クライミング", "a escalada","पर्वतारोहण",R.raw.climbing,
                    "the activity of climbing mountains and rocks for enjoyment and exercise",
                    "The past year of my climbing had been limited to an indoor rock gym not too far from my house.","/ˈklaɪmɪŋ/","",
                    "das Klettern","la escalada","l'escalade","скалолазание","tırmanma",
                    "صعود الصخور",R.drawable.climbing),

            new BuildOutdooractivities("Fishing",0,"钓鱼","낚시", "釣り", "pesca", "\u092e\u091b\u094d\u0932\u0940 \u092a\u0915\u095c\u0928\u093e",
                    R.raw.fishing, "the sport or business of catching fish",
                    "Incidentally, second to skydiving, fishing is his favourite sport.",
                    "/ˈfɪʃɪŋ/","","der Angelsport","la pesca","la pêche","рыбалка","balık tutma",
                    "صيد السمك",R.drawable.fishing),

            new BuildOutdooractivities("Hiking", 0, "远足", "하이킹", "ハイキング", "a caminhada", "पदयात्रा",
                    R.raw.hiking, "the activity of walking for long distances in the countryside. Someone who does this is called a hiker",
                    "Hiking is the preferred term, in Canada and the United States, for a long, vigorous walk.",
                    "/ˈhaɪkɪŋ/", "", "das Wandern", "el senderismo", "la randonnée",
                    "пешая прогулка", "uzun yürüyüş", "المشي لمسافات طويلة", R.drawable.hikers),

            new BuildOutdooractivities("Kayaking", 0, "皮划艇", "카약", "カヤック", "caiaque", "कायाकिंग", R.raw.kayaking,
                    "the activity of travelling in a kayak",
                    "I have my choice of activities, ranging from kayaking and sailing to snorkeling and shelling.",
                    "/ˈkaɪækɪŋ/", "", "das Kajakfahren", "kayak", "kayak", "каякинг", "kayak",
                    "التجديف", R.drawable.kayaking),

            new BuildOutdooractivities("Mountain Biking", 0, "山地骑行", "산악 자전거", "マウンテンバイク", "ciclismo de montanha",
                    "माउंटेन बाइकिंग", R.raw.mountain_biking,
                    "the sport or activity of riding a mountain bike",
                    "You can also try archery, mountain biking and canoeing.", "/ˈmaʊnt(ə)n,baɪkɪŋ/ ", "", "Mountainbiking",
                    "bicicleta de montaña", "vélo de montagne", "катание на горных велосипедах", "dağ bisikleti",
                    "ركوب الدراجات في الجبل", R.drawable.mountainbiking),

            new BuildOutdooractivities("Paintball",0,"彩弹","페인트 볼", "ペイントボール", "paintball",
                    "पेंटबॉल", R.raw.paintball, "an outdoor game in which people shoot each other using guns that fire pellets filled with paint",
                    "Divided into two teams of four, they face off in a game of paintball warfare in the woods.",
                    "/ˈpeɪntˌbɔl/", "", "Paintball", "paintball", "paintball", "пейнтбол", "paintball",
                    "الألوان", R.drawable.paintball),

            new BuildOutdooractivities("Paragliding", 0, "滑翔伞", "패러글라이딩", "パラグライディング", "o paraglider",
                    "पैराग्लाइडिंग", R.raw.paragliding, "the sport of jumping from an airplane or a high place and floating slowly to the ground wearing a type of parachute that allows you to control where you go",
                    "With the addition of parachutes, the sport of paragliding was born, giving gliders not only safety but also grace.",
                    "/ˈperəˌɡlaɪdɪŋ/", "", "das Gleitschirmfliegen", "el parapente", "le parapente", "парапланеризм", "paragliding",
                    "تعلق على شراع", R.drawable.paragliding),


            new BuildOutdooractivities("Parasailing", 0, "滑翔伞", "패러 세일링", "パラセーリング", "o pára-pente", "पैरासेलिंग",
                    R.raw.parasailing, "a sport in which you move through the air wearing a parachute while being pulled by a boat",
                    "I had seen other tourists parasailing above me.", "/ˈperəˌseɪlɪŋ/", "", "Parasailing", "el parasailing",
                    "paravoile", "парасейлинг", "parasailing", "التزلج الهوائي", R.drawable.parasailing),

            new BuildOutdooractivities("Picnicking", 0, "野餐", "소풍", "ピクニック", "o piquenique",
                    "पिकनिक", R.raw.picnicking, "when a packed meal is eaten outdoors, especially during an outing to the countryside",
                    "I am looking at those people who are picnicking.", "/ˈpɪknɪkɪŋ/", "", "Picknicken", "picnic",
                    "pique-nique", "пикник", "piknik", "التنزه", R.drawable.picknicking),

            new BuildOutdooractivities("Running", 0, "慢跑", "조깅", "ジョギング", "o jogging",
                    "जॉगिंग", R.raw.running, "the activity of running for pleasure or as a sport",
                    "During his athletic days, he specialised in long-distance running.", "/ˈrʌnɪŋ/", "",
                    "Jogging", "el jogging", "le jogging", "бег трусцой", "koşu yapmak",
                    "الركض", R.drawable.running),


            new BuildOutdooractivities("Sandboarding", 0, "", "", "", "", "", R.raw.sandboarding,
                    "the activity resembling snowboarding but performed on sand instead of snow",
                    "First practiced in Chile in 1987, sandboarding gained widespread attention around 2000 as ‘that ski sport in the sand.",
                    "", "", "Sandboarding", "sandboard", "sandboard", "c\u0435\u043d\u0434\u0431\u043e\u0440\u0434\u0438\u043d\u0433", "sandboard",
                    "التزلج على الرمال", R.drawable.sandboarding),

            new BuildOutdooractivities("Scuba Diving", 0, "水肺潜水", "스쿠버 다이빙", "スキューバダイビング", "o mergulho",
                    "स्कूबा डाइविंग", R.raw.scuba_diving, "the activity of swimming under water with a container of air on your back and a tube for breathing through",
                    "Larger yachts and sportfishing boats can be chartered for daylong fishing or scuba diving trips.",
                    "/ˈskubə ˌdaɪvɪŋ/", "", "das Tauchen", "el buceo", "la plongée", "подводное плавание с аквалангом",
                    "dalış", "الغطس", R.drawable.scubadiving),

            new BuildOutdooractivities("Skiing",0,"滑雪","스키 타기", "スキー", "esqui", "स्कीइंग",
                    R.raw.skiing,
                    "the sport or activity of moving over snow on skis",
                    "I think I've got all my energy back, and my skiing is better than it was a few weeks ago.",
                    "/ˈskiɪŋ/","","der skisport","el esquí","le ski",
                    "лыжный спорт","kayak","التزلج",R.drawable.skiing2),

            new BuildOutdooractivities("Skyrunning",0,"跑酷跑","파 쿠르", "パルクール", "parkour",
                    "",R.raw.skyrunning,"the sport of running at over 2000 metres above sea level", "The idea of skyrunning came from Italian mountaineer Marino Giacometti and a handful of fellow climbers.",
                    "/skaɪ,ˈrʌnɪŋ/","","","","","c\u043a\u0430\u0439\u0440\u0430\u043d\u043d\u0438\u043d\u0433","","",R.drawable.skyrunning),


            new BuildOutdooractivities("Snowboarding",0,"单板滑雪","스노보드 타기", "スノーボード", "o snowboard",
                    "स्नो बोर्डिंग", R.raw.snowboarding, "the activity or sport of riding a snowboard",
                    "I was unaware of the incredible danger involved in snowboarding.",
                    "/ˈsnoʊˌbɔrdɪŋ/","","das Snowboarden","el snowboarding","le surf des neiges",
                    "сноубординг","snowbording","تزلج على لوحة",R.drawable.snowboarding),

            new BuildOutdooractivities("Surfing",0,"冲浪","파도타기", "サーフィン", "o surf", "\u0938\u0930\u094d\u095e\u093f\u0901\u0917", R.raw.surfing,
                    "a sport in which people ride over waves on surfboards",
                    "Her parents moved over to the islands in the late sixties and fell in love with the sport of surfing.",
                    "/ˈsɜrfɪŋ/","","das Wellenreiten","el surf","le surf","сёрфинг","dalga sörfü",
                    "ركوب الأمواج",R.drawable.surfing),

            new BuildOutdooractivities("Swimming",0,"游泳","수영", "水泳", "natação", "तैराकी",
                    R.raw.swimming,
"an activity in which you swim for enjoyment, for exercise, or in races",
                    "Experienced instructors often say that swimming is as natural an activity as walking.",
                    "/ˈswɪmɪŋ/","","der Schwimmsport","la natación","la natation","плавание","yüzme","السباحة",R.drawable.swimming2),

            new BuildOutdooractivities("Wingsuit Flying", 0, "", "", "ウィングスーツ飛行",
                    "", "\u0935\u093f\u0902\u0917\u0938\u0942\u091f \u092b\u093c\u094d\u0932\u093e\u0907\u0902\u0917", R.raw.wingsuit_flying, "the sport of gliding through the air using a wingsuit which adds surface area to the human body",
                    "Wingsuit flying has been described as the world's most exhilarating and dangerous sport. ",
                    "/ˈwɪŋˌsut,ˈflaɪɪŋ/", "", "Wingsuit fliegen", "wingsuit",
                    "wingsuit", "вингсьют", "wingsuit uçuş", "زي مجنح", R.drawable.windsuitflying),

                 new BuildOutdooractivities("Windsurfing",0,"帆板运动","윈드서핑", "ウインドサーフィン",
                "o windsurfing", "\u0935\u093f\u0902\u0921 \u0938\u0930\u094d\u095e\u093f\u0901\u0917", R.raw.windsurfing,"a sport in which you move across the water standing on a flat board with a sail that you can move",
                "He loves extreme sports like windsurfing, motor racing and wingsuit flying.",
                "/ˈwɪn(d)ˌsɜrfɪŋ/","","das Windsurfing","el windsurf",
                "la planche à voile","виндсёрфинг","rüzgar sörfü","ركوب الرياح",R.drawable.windsurfing)

    };

    /**
     * Parameter order differs from field declaration order, so each table entry must follow this
     * list exactly: name, fav, chin, kor, jap, por, hin, sound, desc, usage, trans, none, ger,
     * esp, fra, rus, tur, ita, imageResourceId. Swapping two adjacent String arguments still
     * compiles and quietly mislabels the data, while swapping an int with a String fails to
     * compile.
     */
    private BuildOutdooractivities(String name, int fav, String chin, String kor, String jap,
                                   String por, String hin, int sound, String desc, String usage,
                                   String trans, String none,
                                   String ger,String esp, String fra, String rus,
                                   String tur, String ita, int imageResourceId) {

        this.name = name;
        // Copied straight from the table, where every entry passes 0.
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // sound sits among the text parameters, so it is always the eighth argument in a table
        // entry, e.g. R.raw.fishing in the Fishing row.
        this.sound = sound;
        this.desc = desc;
        this.usage = usage;
        // The phonetic text arrives after desc and usage, not beside the headword, so in the table
        // it follows the example sentence.
        this.trans = trans;
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        // ita takes the last String argument, the one just before the drawable id, rather than a
        // position next to ger, esp and fra.
        this.ita = ita;
        this.imageResourceId = imageResourceId;
    }



    /**
     * Returns the current flag, which stays 0 for an entry until setFav stores something else on
     * it.
     */
    public int getFav() { return fav; }

    /**
     * Accepts any int without a range check. It writes only to the in-memory entry shared through
     * topics, so the value returns to 0 whenever the class is initialised again in a new process.
     */
    public void setFav(int fav) { this.fav = fav; }

    /**
     * Like the other language getters, this may return an empty string where the table has no
     * text, e.g. for Wingsuit Flying.
     */
    public String getChin() {
        return chin;
    }

    public String getKor() {
        return kor;
    }

    /**
     * Returns the third String argument of the table entry, e.g. "スキー" for Skiing.
     */
    public String getJap() {
        return jap;
    }

    public String getPor() {
        return por;
    }

    /**
     * Some rows store this text as Java unicode escapes, but the compiler turns them into ordinary
     * characters, so callers get the same kind of string as from the plain rows.
     */
    public String getHin() {
        return hin;
    }

    /**
     * Returns the slash-enclosed phonetic text, e.g. "/ˈfɪʃɪŋ/" for Fishing. The Mountain Biking
     * value ends with a trailing space, so callers comparing or laying out this text may need to
     * trim it.
     */
    public String getTrans() { return trans; }

    /**
     * Returns the example sentence, which in the table always comes right after the definition.
     */
    public String getUsage() { return usage; }

    /**
     * Returns the English definition, the ninth constructor argument, e.g. "the sport or business
     * of catching fish".
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the final String argument of the entry, the one placed just before the drawable id.
     */
    public String getIta() {
        return ita;
    }

    public String getFra() {return fra;}

    public String getEsp() {return esp;}

    /**
     * Returns the thirteenth constructor argument, the first text slot after none, e.g. "das
     * Klettern" for Climbing.
     */
    public String getGer() {return ger;}

    /**
     * Returns the argument that followed trans in the constructor call.
     */
    public String getNone() {return none;}

    public String getTur() { return tur; }

    /**
     * Several rows write this value partly or wholly in unicode escapes, e.g. Skyrunning. Java
     * resolves these at compile time, so the returned string holds the real characters.
     */
    public String getRus() { return rus; }


    /**
     * Returns the English headword that labels the entry.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns a drawable resource id, not an image, so the caller must load it through the Android
     * resources. It is always the last constructor argument of the entry.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the raw resource id; each entry's id is named after its headword, e.g.
     * R.raw.mountain_biking for Mountain Biking.
     */
    public int getSound() {
        return sound;
    }

}

/*
 * Holds a fixed, built-in vocabulary of construction words for a learning screen. Each entry pairs
 * an English headword with translations, an IPA transcription, a definition, an example sentence,
 * a sound resource and a picture resource. Every entry is created once, when the class is first
 * initialised, inside the static topics array. Callers read the entries through getters. The
 * favourite flag is the only value that can change after construction.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Only code in this class can call the private constructor, so the entries in topics are the only
 * instances that exist. Their number and order stay fixed for the life of the process.
 */
public class BuildConstruction {
    /**
     * This is the English headword, stored exactly as written. It may hold spaces and capitals, as
     * in "Skid Steer Loader", so compare or display it without reformatting.
     */
    private String name;
    /**
     * This favourite marker starts at 0 for every entry in topics and changes only through setFav.
     * The shown code gives no meaning to other values.
     */
    private int fav;
    private String chin;        //Chinese
    private String kor;         //Korean
    private String jap;         //Japanese
    private String por;         //Portuguese
    private String hin;         //Hindi
    /**
     * This holds an IPA transcription in slashes. Multi-word headwords separate their parts with
     * commas, as in "/tul,belt/".
     */
    private String trans;       //Transcription
    /**
     * This is an Android raw resource id from the generated R class, pointing to the word's audio.
     * It is an int handle, not the audio data itself.
     */
    private int sound;
    private String desc;    //description
    private String usage;    //example sentence
    /**
     * Every entry in topics passes "" here, so this field is always empty for the shown data.
     */
    private String none;
    private String ger;         //German
    private String esp;         //Spanish
    private String fra;         //French
    private String rus;         //Russian
    private String tur;         //Turkish
    /**
     * This is filled from the last string argument of the constructor, just before the image id.
     * It is "حفار" for Backhoe.
     */
    private String ita;         //Arabic
    /**
     * This is an Android drawable resource id from the generated R class. Some resource names
     * differ in spelling from the headword, such as R.drawable.showel for Shovel and
     * R.drawable.foundation2 for Foundation.
     */
    private int imageResourceId;

    /**
     * The array reference is final, but its slots and each entry's fav can still change at run
     * time, and the change is seen by every reader of topics. Each row must follow the
     * constructor's parameter order exactly. The sound id comes seventh, right after the Hindi
     * text. It is followed by definition, example sentence, transcription, the empty none value,
     * German, Spanish, French, Russian, Turkish, ita and the image id. Swapping two string
     * arguments would still compile but would show the wrong text. Cherry Picker passes "" for the
     * Chinese, Korean, Portuguese and Hindi slots, so those getters return empty strings rather
     * than null.
     */
    public static final BuildConstruction[] topics = {
            new BuildConstruction("Backhoe", 0, "挖掘装载机", "백호 로더", "バックホーローダー", "retroescavadora", "बेकहोल लोडर", R.raw.backhoe,
                    "a large machine used for digging holes",
                    "He says another major problem with construction equipment is boom failures on backhoes and excavators",
                    "/ˈbækˌhoʊ/", "", "Löffelbagger","el retroexcavadora", "pelle rétrocaveuse", "экскаватор с обратной лопатой",
                    "iş makinesi", "حفار", R.drawable.backhoe),

            new BuildConstruction("Bulldozer", 0, "推土机", "불도저", "ブルドーザー", "buldôzer", "बुलडोज़र", R.raw.bulldozer,
                    "a heavy vehicle with a large curved open container at the front, used for moving earth and stones, destroying buildings, etc.",
                    "Most of the work on these projects is done by men in bulldozers and engineers in front of computer screens.",
                    "/ˈbʊlˌdoʊzər/", "", "der Bulldozer", "la excavadora", "le bulldozer", "бульдозер", "buldozer", "جرافة", R.drawable.bulldozer),

            new BuildConstruction("Front Loader", 0, "前装载机", "프론트 로더", "フロントローダー", "carregador frontal", "फ्रंट लोडर", R.raw.front_loader,
                    "a vehicle with a large scoop in front that is used for digging and loading loose material",
                    "Two dump trucks and a front loader were damaged.",
                    "/ˈfrʌnt,loʊdər/", "", "der Frontlader", "cargador frontal", "chargeur frontal", "фронтальный погрузчик", "ön yükleyici makina", "مركبة تحميل أمامي", R.drawable.frontloader),

            new BuildConstruction("Dump Truck", 0, "翻斗卡车", "덤프 트럭", "ダンプカー", "o caminhão basculante", "डम्पर", R.raw.dump_truck,
                    "a truck with a large metal container that can be raised at the front end so that the sand, stones, or other material in it falls out at the back end",
                    "With his life savings he bought a dump truck and a backhoe.",
                    "/dʌmp,trʌck/", "", "der Kipper", "el camión volquete", "le tombereau", "самосвал", "damperli kamyon", "عربة الإلقاء", R.drawable.dumptruck),

            new BuildConstruction("Crane", 0, "起重机", "기중기", "クレーン車", "o guindaste", "क्रेन", R.raw.crane,
                    "a very tall machine used for lifting or moving heavy objects and building tall buildings",
                    "Countless thousands of giant construction cranes dominate the skyline.",
                    "/kreɪn/", "", "der Kran", "la grúa", "la grue", "подъёмный кран", "vinç", "ونش", R.drawable.crane),

            new BuildConstruction("Excavator", 0, "挖掘机", "굴삭기", "掘削機", "a escavadeira", "यांत्रिक खोदनेवाला", R.raw.excavator,
                    "a large machine for digging holes in the ground",
                    "Most workers in our sector use hand tools as well as the bigger equipment - bulldozers, excavators, and loaders.",
                    "/ˈekskəˌveɪtər/", "", "der Bagger", "el excavador", "la pelleteuse", "экскаватор", "ekskavatör", "حفارة", R.drawable.excavator),

            new BuildConstruction("Skid Steer Loader", 0, "滑移装载机", "스키드 스티어 로더", "スキッドステアローダー", "mini carregadeira", "स्किड स्टीयर लोडर", R.raw.skidsteer_loader,
                    "a small highly manoeuvrable farm vehicle with a large bucket or fork at the front end",
                    "The Bobcat Company is one of several skidsteer loader manufacturers in the country.",
                    "/skɪd,stɪr,loʊdər/", "", "der Kompaktlader", "el minicargadora", "chargeuse sur pneus", "мини-погрузчик", "mini yükleyici", "جرافة انزلاقية التوجيه", R.drawable.skidsteerloader),

            new BuildConstruction("Road Roller", 0, "压路机", "도로 롤러", "ロードローラー", "rolo de estrada", "रोड रोलर", R.raw.road_roller,
                    "a motor vehicle with a heavy roller, used in roadmaking",
                    "Road rollers use the weight of the vehicle to compress the surface being rolled.",
                    "/ˈroʊdˌroʊlər/", "", "der Straßenroller", "rodillo de camino", "compacteur routier", "дорожный каток", "yol silindiri", "مدحلة", R.drawable.roadroller),

            new BuildConstruction("Concrete Mixer", 0, "混凝土搅拌车", "콘크리트 믹서", "コンクリートミキサー", "o caminhão-betoneira", "कंक्रीट मिक्सर", R.raw.concrete_mixer,
                    "a machine that mixes cement, sand, small stones, and water to make concrete",
                    "Concrete mixers are left on the roadside, making the already narrow road narrower.",
                    "/ˈkɑŋˌkrit,ˈmɪksər/", "", "der Betonmischer", "hormigonera", "bétonnière", "бетономешалка", "beton karıştırıcı", "خلاط الخرسانة", R.drawable.concretemixer),

            new BuildConstruction("Cherry Picker", 0, "", "", "チェリーピッカー", "", "", R.raw.cherry_picker,
                    "a vehicle with a box that can be raised to let someone in it work very high above the ground",
                    "Two of the eight vehicles have cherry picker baskets capable of extending up to 68 meters.",
                    "/ˈtʃeri,ˈpɪkər/", "", "der Hub-Kran", "levantamiento de la grúa", "grue de levage", "подъемный кран", "vinç", "رفع رافعة", R.drawable.cherrypicker),

            new BuildConstruction("Blueprint", 0, "蓝图", "청사진", "図面", "os desenho técnico", "मूल योजना", R.raw.blueprint,
                    "a drawing that shows how to build something such as a building or a machine, often printed with white lines on blue paper",
                    "None of the plans were real blueprints or technical drawings.",
                    "/ˈbluˌprɪnt/", "", "der Entwurf", "el cianotipo", "le plan", "план", "taslak", "مخطط", R.drawable.blueprint),

            new BuildConstruction("Barricade", 0, "路障", "바리케이드", "バリケード", "a barricada", "अवरोध", R.raw.barricade,
                    "a temporary structure that is built across a road, gate, or door to prevent people from getting through",
                    "On one side of the main shopping street, all the narrow alleys are blocked by police barricades.",
                    "/ˌberɪˈkeɪd/", "", "die Barrikade", "la barricada", "la barricade", "баррикада", "barikat", "متراس", R.drawable.baricade),

            new BuildConstruction("Brick", 0, "砖", "벽돌", "煉瓦", "o tijolo", "ईंट", R.raw.brick,
                    "a block used for building walls and other structures",
                    "He laid every brick himself.",
                    "/brɪk/", "", "der Ziegelstein", "el ladrillo", "la brique", "кирпич", "tuğla", "طوب", R.drawable.bricks),

            new BuildConstruction("Shingle", 0, "屋顶瓦", "지붕 대상 포장", "こけら板", "a telha", "तख़्ती", R.raw.shingle,
                    "one of many small flat pieces of wood that form the outer surface of a wall or roof",
                    "Check that your roof isn't missing any shingles, tiles, slates or nails.",
                    "/ˈʃɪŋɡ(ə)l/", "", "der Holzschindel", "guijarros", "le bardeau", "гонт", "çatı padavrası", "لوح خشبي", R.drawable.shingle),

            new BuildConstruction("Cement", 0, "水泥", "시멘트", "セメント", "o cimento", "सीमेंट", R.raw.cement,
                    "a gray powder used in building that becomes very hard when you mix it with sand and water",
                    "Construction methods are traditional: earth bricks, stone, gravel, cement and sand, with flat or thatched roofs.",
                    "/səˈment/", "", "der Zement", "el cemento", "le cément", "цемент", "çimento", "أسمنت", R.drawable.cement),

            new BuildConstruction("Cement Mixer", 0, "水泥搅拌器", "시멘트 혼합기", "コンクリートミキサー", "a betoneira", "सीमेंट मिक्सर", R.raw.cement_mixer,
                    "a machine that mixes cement, sand, and water to make concrete",
                    "Buy a cement mixer, because you never know when you might need one.",
                    "/səˈment,ˈmɪksər/", "", "die Betonmischmaschine", "la hormigonera", "la bétonnière", "бетономешалка", "betoniyer", "خلاط أسمنت" , R.drawable.cementmixer),

            new BuildConstruction("Foundation", 0, "基础", "기초", "下地", "o fundamento", "बुनियाद", R.raw.foundation,
                    "he part of a structure of a building that is below the ground and supports the rest of it",
                    "How long will it take to finish digging the foundations?",
                    "/faʊnˈdeɪʃ(ə)n/", "", "das Fundament", "la base", "la base", "фундамент", "temel", "أساس", R.drawable.foundation2),

            new BuildConstruction("Hardhat", 0, "安全帽", "안전모", "ヘルメット", "o capacete", "टोप", R.raw.hardhat,
                    "a hat made of metal or hard plastic worn by workers to protect their heads, for example in areas where buildings are being built or repaired",
                    "Some hard hats and helmets have a face shield attached to them.",
                    "/ˈhɑrdˌhæt/", "", "der Schutzhelm", "el casco", "le casque de sécurité", "каска", "kask", "قبعة صلبة", R.drawable.hardhat),

            new BuildConstruction("Ladder", 0, "梯子", "사다리", "梯子", "a escada", "सीढ़ी", R.raw.ladder,
                    "a piece of equipment for reaching high places that consists of two long pieces of wood or metal joined by smaller pieces called rungs",
                    "A fireman climbed the ladder.",
                    "/ˈlædər/", "", "die Leiter", "la escalera", "l'échelle", "лестница", "merdiven", "سلم", R.drawable.ladder),

            new BuildConstruction("Level", 0, "水准仪", "기포 수준기", "水平器", "o nível", "तलमापी", R.raw.level,
                    "an instrument marked with a line parallel to the plane of the horizon for testing whether things are horizontal",
                    "I even used a level to measure properly!",
                    "/ˈlev(ə)l/", "", "der Wasserwaage", "nivel de aire", "le niveau", "ватерпас", "su terazisi", "شاقول ميزان تسوية", R.drawable.level),

            new BuildConstruction("Pickaxe", 0, "丁字镐", "곡괭이", "つるはし", "a picareta", "कुदाल", R.raw.pickaxe,
                    "a tool used for breaking roads and other hard surfaces",
                    "He thought it was a stick or the handle of a pickaxe.",
                    "/ˈpɪkˌæks/", "", "die Spitzhacke", "el pico", "la pioche", "кирка", "kazma", "حدأة", R.drawable.pickaxe),

            new BuildConstruction("Jackhammer", 0, "手持式凿岩机", "잭 해머", "ジャックハンマー", "britadeira", "जैकहैमर", R.raw.jackhammer,
                    "a large noisy piece of equipment that you hold in both hands and use for breaking the surface of roads",
                    "‘In a quiet sidestreet, at 3am, someone was running a jackhammer.",
                    "/ˈdʒækˌhæmər/", "", "der Jackhammer", "martillo neumático", "Marteau-piqueur", "отбойный молоток", "delici çekiç", "آلات ثقب الصخور", R.drawable.jackhammer),

            new BuildConstruction("Shovel", 0, "铁锹", "삽", "スコップ", "a pá", "बेलचा", R.raw.shovel,
                    "a tool used for digging or moving something such as snow or dirt. It consists of a long handle with a curved metal end",
                    "Time to put your rakes away and get your shovels ready!",
                    "/ˈʃʌv(ə)l/", "", "die Schaufel", "la pala", "la pelle", "лопата", "kürek", "مجرفة", R.drawable.showel),

            new BuildConstruction("Timber", 0, "木材", "재목", "材木", "a madeira de construção", "इमारती लकड़ी", R.raw.timber,
                    "wood used for building houses or making furniture",
                    "Their most reliable income comes from cutting timber.",
                    "/ˈtɪmbər/", "", "das Bauholz", "la madera", "le bois", "лесоматериалы", "kereste", "خشب", R.drawable.timber),

            new BuildConstruction("Tool Belt", 0, "工具腰带", "연장 벨트", "工具差し", "o cinto de ferramentas", "\u0914\u095b\u093e\u0930 \u092a\u0947\u091f\u0940", R.raw.tool_belt,
                    "band worn around the waist, fitted with pockets and accessories for holding tools and instruments needed close at hand",
                    "A well-organized tool belt allows you to work faster and better.",
                    "/tul,belt/", "", "der Werkzeuggürtel", "el cinturón de las herramientas", "la ceinture à outils", "пояс для инструментов", "alet kemeri", "حزام أدوات", R.drawable.toolbelt),

            new BuildConstruction("Scaffolding", 0, "脚手架", "비계", "足場", "o andaime", "\u092a\u093e\u095c", R.raw.scaffolding,
                    "poles and boards used for making a scaffold on the outside of a building",
                    "A worker was seriously injured on Friday after falling 30 ft from scaffolding outside a house.",
                    "/ˈskæfəldɪŋ/", "", "das Gerüst", "el andamio", "l'échafaudage", "леса", "İskele", "سقالات", R.drawable.scaffolding),

            new BuildConstruction("Cone", 0, "锥形隔离墩", "원뿔형 표지", "三角コーン", "o cone", "कोन", R.raw.cone,
                    "a plastic object shaped like a cone that is put in the road to prevent traffic from driving or stopping somewhere",
                    "Jay slows it down a bit, takes out a few road cones and laughs.",
                    "/koʊn/", "", "der Leitkegel", "el cono", "le cône", "конус", "trafik külahı", "مخروط", R.drawable.cone2)
    };

    /**
     * The parameter order differs from the order of the field declarations, and the whole topics
     * table depends on it. For example, the Backhoe row passes R.raw.backhoe as sound, "a large
     * machine used for digging holes" as desc, a sentence as usage and "/ˈbækˌhoʊ/" as trans.
     * Nothing is checked or copied, so whatever is passed, including "", is stored as is.
     */
    private BuildConstruction(String name,
                              int fav, String chin, String kor, String jap, String por, String hin, int sound,
                              String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        // Each assignment copies one argument into the field of the same name. Fields are matched
        // by name, not by position, so the changed order in the signature does not shift values
        // between fields.
        this.name = name;
        this.fav = fav;
        this.chin = chin;       //Chinese
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // Sound is assigned here because it is the eighth parameter, placed between the Hindi text
        // and the definition.
        this.sound = sound;
        this.desc = desc;
        this.usage = usage;
        // Trans is the eleventh parameter, after desc and usage, even though its field is declared
        // before sound.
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
     * This returns the current favourite value. It is 0 unless setFav has run on this instance
     * since the class was loaded.
     */
    public int getFav() {
        return fav;
    }

    /**
     * This changes the flag on the shared instance held in topics. Every later getFav on that
     * entry, from any caller, sees the new value. Nothing in this class saves it beyond the
     * running process.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * This returns the Chinese text. It is an empty string for Cherry Picker, so a caller showing
     * it should handle "".
     */
    public String getChin() {
        return chin;
    }

    /**
     * This returns the Korean text. It is "" for Cherry Picker.
     */
    public String getKor() {
        return kor;
    }

    public String getJap() {
        return jap;
    }

    /**
     * This returns the Portuguese text. Some values include an article ("o guindaste") and others
     * do not ("retroescavadora"), so the form is not uniform across entries.
     */
    public String getPor() {
        return por;
    }

    /**
     * This returns the Hindi text. Two entries supply it as Java Unicode escapes, which resolve to
     * ordinary characters at compile time, so the returned String is no different from the others.
     * It is "" for Cherry Picker.
     */
    public String getHin() {
        return hin;
    }

    /**
     * This returns the IPA transcription with its surrounding slashes included.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * This returns the example sentence, which contains the headword or a form of it, such as a
     * plural. It is a plain String with no markup around the word.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * This returns the English definition text exactly as stored.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * This returns the value stored from the constructor's last string argument. It is "ونش" for
     * Crane.
     */
    public String getIta() {return ita;}

    /**
     * This returns the French text. Most values carry an article ("la grue"), but a few do not
     * ("chargeur frontal").
     */
    public String getFra() {return fra;}

    /**
     * This returns the Spanish text, with or without a leading article depending on the entry.
     */
    public String getEsp() {return esp;}

    /**
     * This returns the German text. Nouns usually carry der, die or das, but not always
     * ("Löffelbagger").
     */
    public String getGer() {return ger;}

    /**
     * This returns "" for every entry in topics.
     */
    public String getNone() {return none;}

    /**
     * This returns the Turkish text, which may be several words ("ön yükleyici makina").
     */
    public String getTur() {return tur;}

    /**
     * This returns the Russian text, which may be a phrase ("экскаватор с обратной лопатой").
     */
    public String getRus() {return rus;}

    /**
     * This returns the English headword, the same text passed as the first constructor argument.
     */
    public String getName() {
        return name;
    }

    /**
     * This returns the drawable resource id. It must be resolved through Android resources before
     * it can be displayed.
     */
    public int getImageResourceId() {return imageResourceId;}

    /**
     * This returns the raw resource id of the audio clip. Because it is an int, a caller needs a
     * Context or player that accepts resource ids to play it.
     */
    public int getSound() {
        return sound;
    }
}

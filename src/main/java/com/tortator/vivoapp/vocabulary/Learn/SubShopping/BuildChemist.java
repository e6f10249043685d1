/*
 * Holds a fixed, in-memory table of medicine and care-item vocabulary entries, each pairing an
 * English headword with the same term in other languages, a definition, an example sentence, a
 * slash-enclosed string, an Android raw-resource id and a drawable id. The private constructor
 * fills every field in one call, and the static topics array is the only place instances are made,
 * so readers get data by indexing topics and calling the getters. Only fav can change after
 * construction, through setFav. Because topics is static, such a change is seen by every reader of
 * that entry for as long as the class stays loaded.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubShopping;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one vocabulary entry, and all instances live in topics, which holds 18 entries
 * from Aspirin at index 0 to Wheelchair at index 17. Adding an entry means adding a constructor
 * call to that array, and inserting one mid-array shifts the index of every later entry.
 */
public class BuildChemist {

    /**
     * English headword, the first constructor argument, such as "Cough Syrup"; it may contain a
     * space and is returned unchanged by getName.
     */
    private String name;
    /**
     * Starts at 0 in every entry of topics; it is the only field with a setter, so it is the only
     * per-entry state that can differ from what the array literal declares.
     */
    private int fav;
    /**
     * Receives the third constructor argument; like every other String field it is assigned once
     * and has no setter.
     */
    private String chin;

    /**
     * Returns the current value, which is 0 unless setFav has been called on this same object.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Accepts any int with no range check and overwrites the value on this object only. Since
     * entries live in the static topics array, the new value stays visible to all later readers of
     * that entry in the same process, and nothing in this class saves it anywhere else.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * These fields, like chin, are filled positionally by the constructor; the order of the
     * constructor's parameters, not the order of these declarations, decides which argument lands
     * in which field.
     */
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Holds an id from the generated R.raw class, not sound data, so it has to go through Android
     * resource APIs to reach the actual resource; it is the eighth constructor argument, between
     * hin and desc.
     */
    private int sound;
    /**
     * Definition sentence, the ninth argument, e.g. "a pill containing vitamins" for the Vitamin
     * entry.
     */
    private String desc;
    /**
     * Example sentence using the headword, the tenth argument; it may use a plural or other form
     * of the word, as in "Take two capsules three times a day." for Capsule.
     */
    private String usage;
    /**
     * Slash-enclosed string, the eleventh argument, e.g. "/krim/" for Cream; two-word headwords
     * put a comma between the parts, as in "/aɪs,pæk/" for Ice Pack.
     */
    private String trans;
    /**
     * Twelfth argument; every entry in topics passes an empty string here, so getNone returns ""
     * rather than null for all of them.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;


    /**
     * The String getters return the stored reference directly; because String is immutable, a
     * caller cannot alter an entry through them.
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

    /**
     * The Caplet entry passes "" as its seventh argument, so this can return an empty string as
     * well as a word.
     */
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
     * Id from the generated R.drawable class, passed as the last constructor argument; the
     * resource name need not match the headword, e.g. Cream uses R.drawable.creme and Cold Tablet
     * uses R.drawable.coldtablets.
     */
    private int imageResourceId;

    /**
     * Private, so new entries can only be created inside this class, which here means the topics
     * literal. Arguments are purely positional and 16 of the 19 parameters are Strings, so
     * swapping two of them still compiles and puts text behind the wrong getter. Traced for Cream:
     * "/krim/" is the 11th argument and lands in trans, "" is the 12th and lands in none, "die
     * Creme" is the 13th and lands in ger. No argument is checked for null or emptiness.
     */
    private BuildChemist(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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


    public String getName() {
        return name;
    }

    /**
     * Returns the drawable id as stored; no resource lookup happens here.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the raw id only; loading or playing the resource it names is left to the caller.
     */
    public int getSound() {
        return sound;
    }

    /**
     * Being static final fixes only the array reference: elements can still be replaced and each
     * entry's fav can still be changed, and those changes are shared by all code in the process.
     * The array is built once when the class initializes, and every R.raw and R.drawable name used
     * here must exist for the class to compile.
     */
    public static final BuildChemist[] topics = {
            new BuildChemist("Aspirin", 0,
                    "阿司匹林",
                    "아스피린",
                    "アスピリン",
                    "a aspirina",
                    "एस्पिरिन",
                    R.raw.aspirin,

                    "a drug, usually in the form of a pill, that you take to cure minor pains such as headaches",
                    "Regular use of aspirin or certain other pain relievers can irritate your stomach.",

                    "/\u02c8\u00e6spr\u026an/",
                    "",
                    "das Aspirin",
                    "aspirina",
                    "aspirine",
                    "аспирин",
                    "aspirin",
                    "الأسبرين",

                    R.drawable.aspirin),

            new BuildChemist("Cream", 0,
                    "霜剂",
                    "약용 크림",
                    "クリーム",
                    "o creme",
                    "क्रीम",
                    R.raw.cream,

                    "a thick liquid or semi-solid cosmetic or medical preparation applied to the skin",
                    "Keep your skin moisturized using creams and lotions designed to prevent stretch marks.",

                    "/krim/",
                    "",
                    "die Creme",
                    "la crema",
                    "la crème",
                    "крем",
                    "krem",
                    "كريمة",


                    R.drawable.creme),

            new BuildChemist("Cold Tablet", 0,
                    "感冒药",
                    "감기약",
                    "冷たい錠剤",
                    "comprimido frio",
                    "सर्दी की गोली",
                    R.raw.cold_tablet,

                    "a medicine intended to relieve the symptoms of the common cold",
                    "If there are no improvements after several weeks, other cold tablets can be tried.",

                    "/koʊld,ˈtæblət/",
                    "",
                    "Tabletten für Erkältungen",
                    "pastillas para el resfriado",
                    "comprimés pour le rhume",
                    "таблетки от простуды",
                    "soğuk algınlığı için tabletler",
                    "أقراص لنزلات البرد",



                    R.drawable.coldtablets),

            new BuildChemist("Cough Drop", 0,
                    "止咳药",
                    "기침약",
                    "咳止め",
                    "o remédio pra tosse",
                    "खांसी की दुकान",
                    R.raw.cough_drop,

                    "a type of candy containing medicine that you suck when you have a cough or a sore throat",
                    "Jeremy didn't even use cough drops for his colds.",

                    "/kɑf,drɑp/",
                    "",
                    "das Hustenmedikament",
                    "el jarabe para la tos",
                    "le médicament pour la toux",
                    "лекарство от кашля",
                    "öksürük ilacı",
                    "دواء للكحة",



                    R.drawable.coughdrops),

            new BuildChemist("Cough Syrup", 0,
                    "止咳糖浆",
                    "기침 시럽",
                    "咳止めシロップ",
                    "xarope",
                    "खांसी की दवाई",
                    R.raw.cough_syrup,

                    "a liquid medicine that you take to help cure a cough",
                    "A good basic cough syrup can be made with honey, lemon and onions or garlic.",

                    "/kɑf,ˈsɪrəp/",
                    "",
                    "Hustensaft",
                    "jarabe para la tos",
                    "sirop pour la toux",
                    "сироп от кашля",
                    "öksürük şurubu",
                    "شراب السعال",


                    R.drawable.coughsyrup),

            new BuildChemist("Eye Drop", 0,
                    "眼药水",
                    "점안액",
                    "目薬",
                    "o colírio",
                    "आँख की दवा",
                    R.raw.eye_drop,

                    "liquid medication to be applied in very small amounts to the eyeball",
                    "You can get rid of the redness and dryness with eye drops.",

                    "/aɪ,drɑp/",
                    "",
                    "Augentropfen",
                    "las gotas para los ojos",
                    "gouttes pour les yeux",
                    "глазные капли",
                    "göz damlası",
                    "قطرات عين",


                    R.drawable.eyedrop),

            new BuildChemist("Lotion", 0,
                    "润肤露",
                    "바디 로션",
                    "ボディローション",
                    "a loção corporal",
                    "बॉडी लोशन",
                    R.raw.lotion,

                    "a thick, smooth liquid preparation designed to be applied to the skin for medicinal or cosmetic purposes",
                    "The nurses can give your child medicine to make them feel better and lotion for their dry skin.",

                    "/ˈloʊʃ(ə)n/",
                    "",
                    "die Körperlotion",
                    "la leche del cuerpo",
                    "la lotion pour le corps",
                    "лосьон ",
                    "losyon",
                    "غسول للجسم",


                    R.drawable.lotion),

            new BuildChemist("Nasal Spray", 0,
                    "鼻喷雾",
                    "코 스프레이",
                    "鼻スプレー",
                    "spray nasal",
                    "नाक का स्प्रे",
                    R.raw.nasal_spray,

                    "a liquid medication that is inhaled as a fine spray",
                    "The company makes the flu vaccine in a nasal spray.",

                    "/ˈneɪz(ə)l,spreɪ/",
                    "",
                    "Nasenspray",
                    "aerosol nasal",
                    "spray nasal",
                    "назальный спрей",
                    "burun spreyi",
                    "رذاذ الأنف",

                    R.drawable.nasalspray),

            new BuildChemist("Ointment", 0,
                    "软膏",
                    "연고",
                    "軟膏",
                    "a pomada",
                    "मरहम",
                    R.raw.ointment,

                    "a thick smooth substance that you put on sore or injured skin",
                    "Do not apply cream or ointment to broken skin and always follow the instructions on the packet.",

                    "/ˈɔɪntmənt/",
                    "",
                    "die Salbe",
                    "la pomada",
                    "la pommade",
                    "мазь",
                    "merhem",
                    "مرهم",


                    R.drawable.ointment),

            new BuildChemist("Throat Lozenge", 0,
                    "润喉片",
                    "목 청량제",
                    "のど飴",
                    "o pastilha para a garganta",
                    "\u0959\u0930\u093e\u0936 \u0915\u0940 \u0926\u0935\u093e",
                    R.raw.throat_lozange,

                    "a medicine shaped like a candy that you suck if you have a cough or sore throat",
                    "For a sore throat, try throat lozenges obtained from your chemist, who is pleased to offer advice.",

                    "/\u03b8ro\u028at\u02c8l\u0251z\u0259nd\u0292/",
                    "",
                    "die Halspastille",
                    "la pastilla para la garganta",
                    "la pastille pour la gorge",
                    "пастилки от боли в горле",
                    "boğaz pastili",
                    "قرص دوائي للحنجرة",


                    R.drawable.throatlozengez),

            new BuildChemist("Vitamin", 0,
                    "维生素",
                    "비타민",
                    "ビタミン剤",
                    "as vitaminas",
                    "विटामिन",
                    R.raw.vitamin,

                    "a pill containing vitamins",
                    "Young bodies grow quickly and they need all the vitamins and minerals they can get.",

                    "/\u02c8va\u026at\u0259m\u026an/",
                    "",
                    "die Vitamintabletten",
                    "las vitaminas",
                    "les cachets de vitamines",
                    "витамины",
                    "vitaminler tabletleri",
                    "فيتامينات",



                    R.drawable.vitamins),

            new BuildChemist("Tablet", 0,
                    "片剂",
                    "알약",
                    "錠剤",
                    "o comprimido",
                    "गोली",
                    R.raw.tablet,

                    "a small hard round piece of medicine that you swallow",
                    "The treatment is now available in tablet form.",

                    "/ˈtæblət/",
                    "",
                    "die Pille",
                    "la píldora",
                    "la pilule",
                    "таблетки",
                    "hap",
                    "حبة",


                    R.drawable.tablet),

            new BuildChemist("Capsule", 0,
                    "胶囊",
                    "캡슐",
                    "カプセル",
                    "a cápsula",
                    "कैप्सूल",
                    R.raw.capsule,

                    "a small round container filled with medicine that you swallow whole",
                    "Take two capsules three times a day.",

                    "/ˈkæpsəl/",
                    "",
                    "die Kapsel",
                    "la cápsula",
                    "la capsule",
                    "капсулы",
                    "kapsül",
                    "كبسولة",


                    R.drawable.capsule),

            new BuildChemist("Caplet", 0,
                    "锭",
                    "캡슐",
                    "カプレット",
                    "caplet",
                    "",
                    R.raw.caplet,

                    "a pill shaped like an oval",
                    "Elena smiled and then removed one caplet from the bottle.",

                    "/ˈkæplət/",
                    "",
                    "Caplet",
                    "caplet",
                    "caplet",
                    "каплет",
                    "kaplet",
                    "كابليت",


                    R.drawable.caplet),

            new BuildChemist("Antacid Tablet", 0,
                    "抗酸片",
                    "제산 정제",
                    "制酸薬",
                    "comprimidos antiácidos",
                    "अम्लरोधी गोलियां",
                    R.raw.antacid_tablet,

                    "a medicine that reduces the amount of acid in your stomach",
                    "The Pharmacy stocks a number of antacid tablets.",

                    "/\u00e6nt\u02c8\u00e6s\u026ad,\u02c8t\u00e6bl\u0259t/",
                    "",
                    "Tabletten gehen Sodbrennen",
                    "tabletas antiacidas",
                    "comprimés antiacides",
                    "антацидные таблетки",
                    "antasit tabletler",
                    "الأقراص المضادة للحموضة",


                    R.drawable.antacidtablets),

            new BuildChemist("Heating Pad", 0,
                    "加热垫",
                    "가열 패드",
                    "加温パッド",
                    "almofada de aquecimento",
                    "गर्म गद्दी",
                    R.raw.heating_pad,

                    "a pad consisting of an electric heating element covered with fabric, for applying heat to parts of the body ",
                    "I have a giant heating pad that wraps all the way around me.",

                    "/\u02c8hit\u026a\u014b,p\u00e6d/",
                    "",
                    "Heizkissen",
                    "almohadilla térmica",
                    "coussin chauffant",
                    "грелка-подушка",
                    "ısıtıcı yastık",
                    "سادة التدفئة",


                    R.drawable.heatingpad),

            new BuildChemist("Ice Pack", 0,
                    "冰袋",
                    "얼음 팩",
                    "氷嚢",
                    "pacote de gelo",
                    "आइस पैक",
                    R.raw.ice_pack,

                    "a bag filled with ice and applied to the body to reduce swelling or lower temperature",
                    "He returned with another ice pack and placed it on the damaged shoulder.",

                    "/aɪs,pæk/",
                    "",
                    "der Eisbeutel",
                    "paquete de hielo",
                    "le sac à glaçon",
                    "пузырь со льдом",
                    "buz torbası",
                    "صندوق ثلج",


                    R.drawable.icepack),

            new BuildChemist("Wheelchair", 0,
                    "轮椅",
                    "휠체어",
                    "車椅子",
                    "a cadeira de rodas",
                    "व्हीलचेयर",
                    R.raw.wheelchair,

                    "a chair with large wheels that someone who cannot walk uses for moving around",
                    "The bus needs to be suitable for wheelchairs and disabled people.",

                    "/\u02c8wil\u02cct\u0283er/",
                    "",
                    "der Rollstuhl",
                    "la silla de ruedas",
                    "la chaise roulante",
                    "кресло-коляска",
                    "tekerlekli sandalye",
                    "كرسي بعجل",


                    R.drawable.wheelchair),


    };


}

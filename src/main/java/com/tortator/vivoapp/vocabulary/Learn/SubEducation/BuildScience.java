/*
 * Holds a fixed catalogue of 33 laboratory-equipment vocabulary entries. Each entry pairs an
 * English headword with translations, a definition, an example sentence, a slash-wrapped
 * pronunciation, and Android raw-audio and drawable resource ids. The constructor is private, so
 * every object is built once in the initializer of the static topics array when the class loads,
 * and that array is the only way to reach entries. Callers index or iterate topics and read values
 * through getters. The fav integer is the one value they can change: it starts at 0 for every
 * entry, and because the elements are shared, a change is seen by every later reader of that
 * element for the life of the process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one vocabulary record. Every field is private and setFav is the only method
 * that writes one, so apart from fav nothing changes after the constructor runs. Instances cannot
 * be created outside this class, so adding a word means adding another constructor call to topics.
 */
public class BuildScience {
    /**
     * English headword shown for the entry, such as "Bunsen Burner" or "Petri dish".
     * Capitalisation is kept exactly as written, and the 33 names in topics are all distinct, so a
     * name matches at most one entry.
     */
    private String name;
    /**
     * Integer marker, set to 0 in all 33 entries and changed only through setFav. No range is
     * enforced, so any int a caller passes is stored as is, and code reading it must decide for
     * itself which values count as set.
     */
    private int fav;
    /**
     * First of the five strings taken from the "chin, kor, jap, por, hin" group. They are stored
     * by position, so whatever text sits in the first slot of that group becomes chin, the second
     * kor, and so on through hin.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw resource id from the generated R class, such as R.raw.beaker. It is an int
     * handle that Android resolves to an audio resource at runtime, not audio data or a file name.
     */
    private int sound;
    /**
     * Definition sentence, the second item of the "sound, desc, usage, trans, none" group, such as
     * the Beaker text describing a container with straight sides.
     */
    private String desc;
    /**
     * Example sentence that uses the headword, taken from the third item of the same group.
     */
    private String usage;
    /**
     * Pronunciation wrapped in slashes, such as "/ˈbikər/". Multi-word entries separate the words
     * with a comma in some cases ("/ˈfɪltər,ˈpeɪpər/") and a space in others ("/ˈbʌnsən
     * ˌbɜrnər/"), so code that splits this text cannot rely on one separator.
     */
    private String trans;
    /**
     * Fifth item of the "sound, desc, usage, trans, none" group. Every entry in topics passes an
     * empty string here.
     */
    private String none;
    /**
     * First of the six strings in the "ger, esp, fra, rus, tur, ita" group. As with the earlier
     * group, each string is assigned purely by its slot, so the text in the sixth slot becomes ita
     * whatever it contains.
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * Android drawable resource id shown as the entry's picture. Drawable names do not follow the
     * raw audio names (R.raw.bunsen_burner pairs with R.drawable.bunsenberner, R.raw.scale with
     * R.drawable.scale2), so neither id can be derived from the other or from name.
     */
    private int imageResourceId;

    /**
     * The whole catalogue: 33 entries at indexes 0 to 32, from Beaker at topics[0] to Wire Mesh
     * Screen at topics[32]. The order is not strictly alphabetical (Measuring Cylinder comes
     * before Magnet, and Electronic Timer follows Timer), so a binary search by name would miss
     * entries. Any caller that keeps an index depends on this order, and inserting an entry shifts
     * every later index. final fixes only the array reference; the slots and each element's fav
     * can still be changed by code that holds the array.
     */
    public static final BuildScience[] topics = {
            new BuildScience("Beaker", 0,
                    // chin, kor, jap, por, hin
                    "烧杯", "비커", "ビーカー", "a proveta", "बीकर",
                    // sound, desc, usage, trans, none
                    R.raw.beaker,
                    "a glass or plastic container with straight sides that is used in a laboratory",
                    "This experiment involved a Bunsen burner, glass beakers, and a chemical, among other things.",
                    "/ˈbikər/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das Becherglas",
                    "el vaso de precipitados",
                    "le bécher",
                    "лабораторная посуда",
                    "cam kupa",
                    "كأس",
                    // imageResourceId
                    R.drawable.beaker),


            new BuildScience("Bench", 0,
                    // chin, kor, jap, por, hin
                    "实验台", "실험실 벤치", "実験台", "banco de laboratório", "प्रयोगशाला बेंच",
                    // sound, desc, usage, trans, none
                    R.raw.bench,
                    "a long, sturdy work table used by a carpenter, mechanic, scientist, or other worker",
                    "I was working at the bench in the microbiology laboratory of our city's largest hospital.",
                    "/bentʃ/", "",
                    //ger, esp, fra, rus, tur, ita
                    "der Tisch",
                    "banco de trabajo",
                    "table de travail",
                    "верстак",
                    "tezgâh",
                    "طاولة العمل",
                    // imageResourceId
                    R.drawable.bench),

            new BuildScience("Bunsen Burner", 0,
                    // chin, kor, jap, por, hin
                    "本生灯", "분젠 버너", "ブンゼンバーナー",
                    "o bico de Bunsen", "बनसन बर्नर",
                    // sound, desc, usage, trans, none
                    R.raw.bunsen_burner,
                    "a piece of equipment that produces a gas flame, used for scientific experiments in a laboratory",
                    "One day in chemistry class, a few of us took a silver dollar and heated it over a Bunsen burner until it almost glowed.",
                    "/ˈbʌnsən ˌbɜrnər/", "",
                    //ger, esp, fra, rus, tur, ita
                    "der Bunsenbrenner",
                    "el mechero Bunsen",
                    "le bec Bunsen",
                    "спиртовая горелка",
                    "bunsen gaz lambası",
                    "مصباح بنزن",
                    // imageResourceId
                    R.drawable.bunsenberner),

            new BuildScience("Clamp", 0,
                    // chin, kor, jap, por, hin
                    "夹钳", "죔쇠", "クランプ", "o gancho", "कीलक",
                    // sound, desc, usage, trans, none
                    R.raw.clamp,
                    "a tool used for holding or fastening two things together firmly",
                    "Once it has dried, remove the clamps.",
                    "/klæmp/", "",
                    //ger, esp, fra, rus, tur, ita
                    "die Klammer",
                    "la agarradera",
                    "la pince",
                    "зажим",
                    "tespit mandalı",
                    "ماسك",
                    // imageResourceId
                    R.drawable.clamp),

            new BuildScience("Dissection Kit", 0,
                    // chin, kor, jap, por, hin
                    "解剖套件", "해부 키트", "解剖用キット",
                    "kit de dissecção", "विच्छेदन किट",
                    // sound, desc, usage, trans, none
                    R.raw.dissection_kit,
                    "a set of tools or equipment for a dissecting a body or plant to study its internal parts",
                    "The dissection kits included tweezers and scalpel, but also a magnifying glass.",
                    "/dɪˈsekʃ(ə)n,kɪt/", "",
                    //ger, esp, fra, rus, tur, ita
                    "Sektionssatz",
                    "kit de disección",
                    "trousse de dissection",
                    "комплект для рассечение",
                    "diseksiyon takımı",
                    "عدة تشريح",
                    // imageResourceId
                    R.drawable.dissectionkit),

            new BuildScience("Filter Paper", 0,
                    // chin, kor, jap, por, hin
                    "滤纸", "거름종이", "濾紙", "o filtro de papel", "\u095e\u093f\u0932\u094d\u091f\u0930 \u092a\u0947\u092a\u0930",
                    // sound, desc, usage, trans, none
                    R.raw.filter_paper,
                    "paper that is used in a filter for removing solid parts that are not wanted from a liquid or gas that passes through it",
                    "After 24 hours, there were many particles collected on the filter paper.",
                    "/ˈfɪltər,ˈpeɪpər/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das Filterpapier",
                    "el filtro de papel",
                    "le papier filtre",
                    "фильтровальная бумага",
                    "kâğıt filtre",
                    "ورق ترشيح",
                    // imageResourceId
                    R.drawable.filterpaper),



            new BuildScience("Flask", 0,
                    // chin, kor, jap, por, hin
                    "烧瓶", "플라스크", "フラスコ", "o frasco", "जार",
                    // sound, desc, usage, trans, none
                    R.raw.flask,
                    "a glass container with a wide base and a narrow top used in science laboratories for holding liquids",
                    "Liquid culture was in 100 ml of the medium in 250 ml conical flasks.",
                    "/flæsk/", "",
                    //ger, esp, fra, rus, tur, ita
                    "der Kolben",
                    "el matraz",
                    "la fiole",
                    "колба",
                    "dar boyunlu şişe",
                    "قارورة",
                    // imageResourceId
                    R.drawable.flask),


            new BuildScience("Forceps", 0,
                    // chin, kor, jap, por, hin
                    "医用钳", "점자", "鉗子", "o alicate", "\u095e\u0949\u0930\u0938\u0947\u092a",
                    // sound, desc, usage, trans, none
                    R.raw.forceps,
                    "a medical tool with two long narrow parts, used for holding things",
                    "Titanium forceps also offer durability, which extends the working life of the instrument.",
                    "/ˈfɔrˌseps/", "",
                    //ger, esp, fra, rus, tur, ita
                    "die Zange",
                    "los fórceps",
                    "le forceps",
                    "зажим",
                    "pens",
                    "جفت",
                    // imageResourceId
                    R.drawable.forceps),

            new BuildScience("Funnel", 0,
                    // chin, kor, jap, por, hin
                    "漏斗", "깔때기", "漏斗", "o funil", "कीप",
                    // sound, desc, usage, trans, none
                    R.raw.funnel,
                    "a tube that is wide at the top and narrow at the bottom, used for pouring liquid or powder into a container",
                    "The kit contains test tubes, pipettes, funnels and other lab materials necessary for multiple experiments and activities.",
                    "/ˈfʌn(ə)l/", "",
                    //ger, esp, fra, rus, tur, ita
                    "der Trichter",
                    "el embudo",
                    "l'entonnoir",
                    "воронка",
                    "huni",
                    "قمع",
                    // imageResourceId
                    R.drawable.funnel),

            new BuildScience("Measuring Cylinder", 0,
                    // chin, kor, jap, por, hin
                    "量壶", "계량용 컵", "計量ジャグ", "o jarro medidor",
                    "मापक जग",
                    // sound, desc, usage, trans, none
                    R.raw.measuring_cylinder,
                    "a measuring cylinder or mixing cylinder used to measure the volume of a liquid",
                    "Pour exactly 100 ml of sulphuric acid into a measuring cylinder.",
                    "/ˈmeʒərɪŋ,ˈsɪlɪndər/", "",
                    //ger, esp, fra, rus, tur, ita
                    "Messzylinder",
                    "el probeta graduada",
                    "graduées",
                    "измерительныи цилиндр",
                    "ölçme silindir",
                    "قياس اسطوانات",
                    // imageResourceId
                    R.drawable.graduatedcylinder),
            new BuildScience("Magnet", 0,
                    // chin, kor, jap, por, hin
                    "磁铁", "자석", "磁石", "o imã", "चुंबक",
                    // sound, desc, usage, trans, none
                    R.raw.magnet,
                    "a piece of metal that can make iron or steel objects come to it so that they seem to stick to it",
                    "If you have a mixture of salt and tiny pieces of iron, you could use a magnet to separate the iron from the mixture.",
                    "/ˈmæɡnət/", "",
                    //ger, esp, fra, rus, tur, ita
                    "der Magnet",
                    "el imán",
                    "l'aimant",
                    "магнит",
                    "mıknatıs",
                    "مغنطيس",
                    // imageResourceId
                    R.drawable.magnet),
            new BuildScience("Magnifying Glass", 0,
                    // chin, kor, jap, por, hin
                    "放大镜", "확대경", "虫眼鏡", "a lupa", "आवर्धक लेंस",
                    // sound, desc, usage, trans, none
                    R.raw.magnifying_glass,
                    "a small circle of glass, usually with a handle, that makes things appear bigger when you look at them through it",
                    "We'd bake bread, climb trees, stretch out with magnifying glasses and find creatures in the lawn.",
                    "/ˈmæɡnəˌfaɪɪŋ,ˈɡlæs/", "",
                    //ger, esp, fra, rus, tur, ita
                    "die Lupe",
                    "lupa",
                    "la loupe",
                    "увеличительное стекло",
                    "büyüteç",
                    "عدسة مكبرة",
                    // imageResourceId
                    R.drawable.magnifyingglass),
            new BuildScience("Medicine Dropper", 0,
                    // chin, kor, jap, por, hin
                    "滴管", "점적기", "スポイト", "o conta-gotas", "ड्रॉपर",
                    // sound, desc, usage, trans, none
                    R.raw.medicine_dropper,
                    "a small glass tube with a rubber piece at one end that you squeeze to let out single drops of liquid",
                    "Using a medicine dropper, tongs, and tweezers, how long does it take to remove 30 grains of rice from the bark of a tree?",
                    "/ˈmedɪsɪn,ˈdrɑpər/", "",
                    //ger, esp, fra, rus, tur, ita
                    "die Pipette",
                    "la pipeta",
                    "compte-gouttes",
                    "пипетка",
                    "damlalık",
                    "الطب بالقطارة",
                    // imageResourceId
                    R.drawable.medicinedropper),
            new BuildScience("Microscope", 0,
                    // chin, kor, jap, por, hin
                    "显微镜", "현미경", "顕微鏡", "o microscópio", "सूक्ष्मदर्शी",
                    // sound, desc, usage, trans, none
                    R.raw.microscope,
                    "a piece of equipment for looking at things that are too small to see normally",
                    "They were examining the insects under a microscope.",
                    "/ˈmaɪkrəˌskoʊp/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das Mikroskop",
                    "el microscopio",
                    "le microscope",
                    "микроскоп",
                    "mikroskop",
                    "مجهر",
                    // imageResourceId
                    R.drawable.microscope),

            new BuildScience("Petri dish", 0,
                    // chin, kor, jap, por, hin
                    "培养皿", "페트리 접시", "シャーレー", "o prato de Petri", "पेट्री डिश",
                    // sound, desc, usage, trans, none
                    R.raw.petri_dish,
                    "a flat dish with a lid that is used in laboratories, especially for growing cultures",
                    "Five pieces of embryogenic tissue were cultured in Petri dishes containing 35 ml maturation medium.",
                    "/ˈpitri ˌdɪʃ/", "",
                    //ger, esp, fra, rus, tur, ita
                    "die Petrischale",
                    "la cápsula de Petri",
                    "la boîte de Pétri",
                    "чашка Петри",
                    "petri kabı",
                    "طبق بتري",
                    // imageResourceId
                    R.drawable.petridish),

            new BuildScience("Pipette", 0,
                    // chin, kor, jap, por, hin
                    "吸管", "피펫", "ピペット", "a pipeta", "नलिका",
                    // sound, desc, usage, trans, none
                    R.raw.pipette,
                    "a thin glass tube that scientists use for measuring and moving small amounts of liquid from one container to another",
                    "The kit contains test tubes, pipettes, funnels and other lab materials necessary for multiple experiments and activities.",
                    "/pɪˈpet/", "",
                    //ger, esp, fra, rus, tur, ita
                    "die Pipette",
                    "la pipeta",
                    "la pipette",
                    "пипетка",
                    "pipet",
                    "مرشفة",
                    // imageResourceId
                    R.drawable.pipette),
            new BuildScience("Prism", 0,
                    // chin, kor, jap, por, hin
                    "棱镜", "프리즘", "プリズム", "o prisma", "क्रकच आयत",
                    // sound, desc, usage, trans, none
                    R.raw.prism,
                    "a glass object in the shape of a prism, used for dividing light into its different colors",
                    "When he passed a thin beam of sunlight through a glass prism Newton noted the spectrum of colours that was formed.",
                    "/ˈprɪzəm/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das prisma",
                    "prisma",
                    "prisme",
                    "призма",
                    "prizma",
                    "نشور زجاجي",
                    // imageResourceId
                    R.drawable.prisms),

            new BuildScience("Ring Stand", 0,
                    // chin, kor, jap, por, hin
                    "夹钳座", "죔쇠 스탠드", "スタンド", "o suporte do gancho", "लैंप स्टैंड",
                    // sound, desc, usage, trans, none
                    R.raw.ring_stand,
                    "a metal stand consisting of a long upright rod attached to a heavy rectangular base that is used with rings and clamps for supporting laboratory apparatus",
                    "Ring stands are convenient and safe because they prevent the scientist from having to hold glassware.",
                    "/rɪŋ,stænd/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das Stativ",
                    "el soporte de la agarradera",
                    "le statif",
                    "штатив",
                    "statif",
                    "حامل بماسك",
                    // imageResourceId
                    R.drawable.ringstand),
            new BuildScience("Rubber Tubing", 0,
                    // chin, kor, jap, por, hin
                    "橡胶管", "고무 튜브", "ゴムチューブ", "tubos de borracha", "रबर टयूबिंग",
                    // sound, desc, usage, trans, none
                    R.raw.rubber_tubing,
                    "a plastic tube that is used to make elastic connexions between glassware, instruments, accessories",
                    "The rubber tubing of a Bunsen burner carries the gas to the burner from the gas tap on the laboratory bench.",
                    "/ˌrʌbərˈtubɪŋ/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das Gummischlauch",
                    "tubo de goma",
                    "tubes en caoutchouc",
                    "резиновая трубка",
                    "lastik boru",
                    "أنابيب المطاط",
                    // imageResourceId
                    R.drawable.rubbertubing),

            new BuildScience("Safety Glasses", 0,
                    // chin, kor, jap, por, hin
                    "护目镜", "보안경", "安全ゴーグル", "os óculos de proteção", "सुरक्षा चश्मा",
                    // sound, desc, usage, trans, none
                    R.raw.safety_glasses,
                    "a toughened glasses or goggles for protecting the eyes when using power tools or industrial or laboratory equipment",
                    "Remember to wear safety glasses, glass gloves, and a light cost to protect your arms from getting cut.",
                    "/ˈseɪfti,ˈɡlɑsəz/", "",
                    //ger, esp, fra, rus, tur, ita
                    "die Schutzbrille",
                    "las gafas protectoras",
                    "les lunettes de protection",
                    "защитные очки",
                    "koruma gözlüğü",
                    "نظارات أمان",
                    // imageResourceId
                    R.drawable.safetyglasses),

            new BuildScience("Scale", 0,
                    // chin, kor, jap, por, hin
                    "天平", "저울", "天秤", "a balança de laboratório", "\u0924\u0930\u093e\u095b\u0942",
                    // sound, desc, usage, trans, none
                    R.raw.scale,
                    "a piece of equipment used for weighing things",
                    "Accurate Laboratory balances and scales are a must for your laboratory operation.",
                    "/skeɪl/", "",
                    //ger, esp, fra, rus, tur, ita
                    "die Laborwaage",
                    "la báscula",
                    "la balance",
                    "весы",
                    "laboratuvar tartısı",
                    "ميزان",
                    // imageResourceId
                    R.drawable.scale2),
            new BuildScience("Slide", 0,
                    // chin, kor, jap, por, hin
                    "载玻片", "슬라이드", "スライド", "a lâmila", "स्लाइड",
                    // sound, desc, usage, trans, none
                    R.raw.slide,
                    "a small thin piece of glass on which you put something that you want to look at using a microscope",
                    "The machine then applies a thin, even layer of cells to a microscope slide for examination.",
                    "/slaɪd/", "",
                    //ger, esp, fra, rus, tur, ita
                    "der Objektträger",
                    "el portaobjetos",
                    "le porte-objet",
                    "предметное стекло",
                    "nesne tutucu",
                    "شريحة زجاجية",
                    // imageResourceId
                    R.drawable.slide),

            new BuildScience("Stool", 0,
                    // chin, kor, jap, por, hin
                    "凳子", "등받이가 없는 의자", "スツール", "o tamborete", "स्टूल",
                    // sound, desc, usage, trans, none
                    R.raw.stool,
                    "a seat that has legs but no support for your back or arms",
                    "She had been sitting on the stool for a good four hours, trying to make her creation perfect.",
                    "/stul/", "",
                    //ger, esp, fra, rus, tur, ita
                    "der Stuhl",
                    "el taburete",
                    "le tabouret",
                    "стул",
                    "tabure",
                    "كرسي",
                    // imageResourceId
                    R.drawable.stool),
            new BuildScience("Stopper", 0,
                    // chin, kor, jap, por, hin
                    "瓶塞", "마개", "ストッパー", "o tampão", "स्टॉपर",
                    // sound, desc, usage, trans, none
                    R.raw.stopper,
                    "an object put into the top of a bottle to stop the liquid from coming out",
                    "There were two tubes, sealed with wooden stoppers.",
                    "/ˈstɑpər/", "",
                    //ger, esp, fra, rus, tur, ita
                    "der Stöpsel",
                    "el tapón",
                    "le bouchon",
                    "пробка",
                    "tıkaç",
                    "سدادة",
                    // imageResourceId
                    R.drawable.stopper),


            new BuildScience("Telescope", 0,
                    // chin, kor, jap, por, hin
                    "天文望远镜", "망원경", "天体望遠鏡", "o telescópio", "दूरबीन",
                    // sound, desc, usage, trans, none
                    R.raw.telescope,
                    "a piece of equipment shaped like a tube that you look through to make distant objects look closer and larger",
                    "Italian mathematician and astronomer Galileo Galilei used the first optical telescope, a refractor, in 1610.",
                    "/ˈteləˌskoʊp/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das Teleskop",
                    "el telescopio",
                    "le télescope",
                    "телескоп",
                    "teleskop",
                    "تلسكوب",
                    // imageResourceId
                    R.drawable.telescope),


            new BuildScience("Test Tube", 0,
                    // chin, kor, jap, por, hin
                    "试管", "시험관", "試験管", "o tubo de ensaio", "परखनली",
                    // sound, desc, usage, trans, none
                    R.raw.test_tube,
                    "a long thin glass container that is open at one end and is used in laboratories",
                    "One test tube with 2 mL assay solution without root tissue was used as a control.",
                    "/ˈtɛstˌtjub/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das Reagenzglas",
                    "el tubo de ensayo",
                    "l'éprouvette",
                    "пробирка",
                    "deney tüpü",
                    "أنبوبة اختبار",
                    // imageResourceId
                    R.drawable.testtubes),
            new BuildScience("Thermometer", 0,
                    // chin, kor, jap, por, hin
                    "温度计", "온도계", "温度計", "o termômetro", "थर्मामीटर",
                    // sound, desc, usage, trans, none
                    R.raw.thermometer,
                    "a piece of equipment that measures temperature",
                    "She checked the temperature on the thermometer and wrote something down on the clip board.",
                    "/θərˈmɑmətər/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das Thermometer",
                    "el termómetro",
                    "le thermomètre",
                    "термометр",
                    "termometre",
                    "ترمومتر",
                    // imageResourceId
                    R.drawable.thermometer),
            new BuildScience("Timer", 0,
                    // chin, kor, jap, por, hin
                    "计时器", "타이머", "タイマー", "o cronômetro", "टाइमर",
                    // sound, desc, usage, trans, none
                    R.raw.timer,
                    "a small piece of equipment used for measuring time",
                    "Most of these timers also offer preset schedules.",
                    "/ˈtaɪmər/", "",
                    //ger, esp, fra, rus, tur, ita
                    "der Zeitmesser",
                    "el cronómetro",
                    "le chronomètre",
                    "хронометр",
                    "kronometre",
                    "ساعة توقيت",
                    // imageResourceId
                    R.drawable.timer),

            new BuildScience("Electronic Timer", 0,
                    // chin, kor, jap, por, hin
                    "电子计时器", "전자 타이머", "電子タイマー", "cronômetro eletrônico", "इलेक्ट्रॉनिक कालमीटर",
                    // sound, desc, usage, trans, none
                    R.raw.electronic_timer,
                    "a device that measures time, especially one that is part of a machine and causes it to start or stop working at specific times",
                    "Set the electronic timer for 30 minutes.",
                    "/ɪˌlekˈtrɑnɪk,ˈtaɪmər/", "",
                    //ger, esp, fra, rus, tur, ita
                    "Elektronischer Chronometer",
                    "cronómetro electrónico",
                    "chronomètre électronique",
                    "электронный таймер",
                    "elektronik kronometre",
                    "ساعة توقيت",
                    // imageResourceId
                    R.drawable.timerelectronic),
            new BuildScience("Tongs", 0,
                    // chin, kor, jap, por, hin
                    "钳子", "집게", "トング", "a tenaz", "\u092c\u095c\u0940 \u091a\u093f\u092e\u091f\u0940",
                    // sound, desc, usage, trans, none
                    R.raw.tongs,
                    "an instrument with two movable arms that are joined at one end, used for picking up and holding things",
                    "Hold them in a Bunsen burner flame with a pair of tongs.",
                    "/tɔŋz/", "",
                    //ger, esp, fra, rus, tur, ita
                    "die Greifzange",
                    "las tenazas",
                    "la pince",
                    "щипцы",
                    "tutma pensesi",
                    "كلابة",
                    // imageResourceId
                    R.drawable.tongs),
            new BuildScience("Tube Rack", 0,
                    // chin, kor, jap, por, hin
                    "试管架", "시험관대", "試験管立て", "o suporte", "रैक",
                    // sound, desc, usage, trans, none
                    R.raw.tube_rack,
                    "a wooden or plastic holder of test tubes in a laboratory",
                    "Test tube racks are commonly used in laboratories to keep test tubes upright.",
                    "/tub,ræk/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das Gestell",
                    "el soporte",
                    "le support",
                    "подставка",
                    "tüf statifi",
                    "حامل",
                    // imageResourceId
                    R.drawable.tuberack),

            new BuildScience("Tweezers", 0,
                    // chin, kor, jap, por, hin
                    "镊子", "핀셋", "ピンセット", "a pinça", "छोटी चिमटी",
                    // sound, desc, usage, trans, none
                    R.raw.tweezers,
                    "a tool that you use for picking up or removing very small objects",
                    "When necessary, fragmented samples were picked with tweezers from a sieve under a binocular light microscope.",
                    "/ˈtwizərz/", "",
                    //ger, esp, fra, rus, tur, ita
                    "die Pinzette",
                    "las pinzas",
                    "la pince fine",
                    "пинцет",
                    "cımbız",
                    "ملقاط",
                    // imageResourceId
                    R.drawable.tweezers2),
            new BuildScience("Wire Mesh Screen", 0,
                    // chin, kor, jap, por, hin
                    "丝网", "와이어 메쉬", "金網", "as tela metálica", "तर का जाल",
                    // sound, desc, usage, trans, none
                    R.raw.wire_mesh_screen,
                    "a piece of material like a net, is used for uniform distribution of flame heat in base of a heated body",
                    "Wire mesh screen is primarily used in science laboratories as a flame shield and is used at both the high school, college and professional levels.",
                    "/waɪr,meʃ,skrin/", "",
                    //ger, esp, fra, rus, tur, ita
                    "das Drahtgitter",
                    "malla de alambre",
                    "grillage",
                    "проволочная сетка",
                    "tel örgü",
                    "شبكة سلكية",
                    // imageResourceId
                    R.drawable.wiremeshscreen),


    };

    /**
     * Takes all 19 values by position: 16 Strings and three ints (fav, sound, imageResourceId).
     * Because most parameters share the String type, swapping two string arguments still compiles
     * and silently stores text in the wrong field. The grouping comments in topics mirror this
     * parameter order and must stay in step with it. Traced for Beaker: "Beaker" becomes name, 0
     * becomes fav, the next five strings fill chin to hin, R.raw.beaker becomes sound, the two
     * sentences become desc and usage, "/ˈbikər/" becomes trans, "" becomes none, the six strings
     * that follow fill ger to ita, and R.drawable.beaker becomes imageResourceId.
     */
    private BuildScience(String name, int fav,
                         String chin, String kor, String jap, String por, String hin,
                         int sound, String desc, String usage, String trans, String none,
                         String ger, String esp, String fra, String rus, String tur, String ita,
                         int imageResourceId) {
        // Arguments are stored with no null, empty or length checks, so each getter returns
        // exactly what the topics entry passed in.
        this.name = name;
        // Every entry passes 0 here, so after class loading fav is 0 for all 33 entries until
        // setFav is called.
        this.fav = fav;

        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;

        // Only the resource id is kept. The audio itself is not loaded here, so building topics
        // costs no media work.
        this.sound = sound;
        this.desc = desc;
        this.usage = usage;
        // Stored with its slashes, so a caller that displays trans shows them unless it strips
        // them.
        this.trans = trans;
        this.none = none;

        // This block and the earlier chin to hin block together hold eleven translation strings.
        // Each has its own field and getter, so there is no lookup by language code.
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        this.ita = ita;


        // Last parameter. Like sound, it stays a plain int until a caller resolves it through
        // Android resources.
        this.imageResourceId = imageResourceId;
    }


    /**
     * Returns the current value on this particular object, which is 0 unless setFav was called on
     * the same element of topics.
     */
    public int getFav() {
        return fav;
    }
    /**
     * Writes into an element of the shared static array. After topics[3].setFav(1), every later
     * topics[3].getFav() returns 1, including calls from other screens. There is no
     * synchronization, and nothing here saves the value, so when the process restarts the array is
     * rebuilt and fav is 0 again.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }


    /**
     * Returns the first string of the chin to hin group exactly as stored.
     */
    public String getChin() {
        return chin;
    }
    /**
     * Returns the second string of that group as stored.
     */
    public String getKor() {
        return kor;
    }
    /**
     * Returns the third string of that group as stored.
     */
    public String getJap() {
        return jap;
    }
    /**
     * Returns the fourth string of that group as stored.
     */
    public String getPor() {
        return por;
    }
    public String getHin() {
        return hin;
    }


    /**
     * Returns the slash-wrapped pronunciation, such as "/klæmp/" for Clamp.
     */
    public String getTrans() {return trans;}
    /**
     * Returns the example sentence; one sentence can appear under more than one headword (Funnel
     * and Pipette share the same text), so it is not a unique key.
     */
    public String getUsage() {return usage;}
    /**
     * Returns the one-sentence definition stored for the entry.
     */
    public String getDesc() {return desc;}
    /**
     * Returns the sixth string of the trailing group of the constructor.
     */
    public String getIta() {return ita;}
    /**
     * Returns the third string of the trailing group.
     */
    public String getFra() {return fra;}
    /**
     * Returns the second string of the trailing group.
     */
    public String getEsp() {return esp;}
    /**
     * Returns the first string of the trailing group.
     */
    public String getGer() {return ger;}
    /**
     * Returns an empty string for each of the 33 entries, since every entry passes "" for none.
     */
    public String getNone() {return none;}
    /**
     * Returns the fifth string of the trailing group.
     */
    public String getTur() {return tur;}
    /**
     * Returns the fourth string of the trailing group.
     */
    public String getRus() {return rus;}


    /**
     * Returns the headword exactly as written in topics, with its original capitalisation.
     */
    public String getName() {
        return name;
    }
    /**
     * Returns an int resource handle, not a Drawable. Callers must resolve it through Android
     * resources, for example with ImageView.setImageResource.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
    /**
     * Returns the raw resource id, which can be handed to Android APIs that accept one, such as
     * MediaPlayer.create(context, id), to play the headword's audio.
     */
    public int getSound() {return sound;}

}

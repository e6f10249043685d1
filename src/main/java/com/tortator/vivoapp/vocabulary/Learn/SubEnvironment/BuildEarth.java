/*
 * Holds a fixed, built-in list of 25 vocabulary entries for geographic terms such as Canyon,
 * Glacier and Volcano. Each entry bundles an English headword, a group of translated or
 * descriptive strings, a raw resource id and a drawable resource id. Entries can only be created
 * by the class itself, so the static topics array is the sole source of instances and is filled
 * once when the class is initialized. Callers read the entries through getters. The fav counter is
 * the only field that can change after construction, and because every caller shares the same
 * array objects, a change made through setFav is seen by every later reader.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Apart from fav, each instance is fixed once built: every other field is set only in the private
 * constructor and only exposed through getters.
 */
public class BuildEarth {

    /**
     * The English headword, taken from the first constructor argument. It may contain spaces, as
     * in "Deciduous Forest", and nothing here checks that names are unique.
     */
    private String name;

    /**
     * Every entry in topics starts at 0. This is the only field with a setter, so it is the only
     * per-entry state that can differ from the literals below.
     */
    private int fav;

    /**
     * The declaration order here does not match the constructor's parameter order, so what each
     * field holds is decided by argument position, not by this list. In the data, desc gets a
     * definition, usage an example sentence and trans a slash-delimited transcription. The none
     * field receives "" in all 25 entries.
     */
    private String chin, kor, jap, por, hin, trans, usage, desc, ita, fra, esp, ger, none, tur, rus;

    /**
     * A resource id from R.raw, passed as the eighth constructor argument. It is an int generated
     * for this app's resources and has no meaning outside them.
     */
    private int sound;

    /**
     * A resource id from R.drawable, passed as the last constructor argument. Drawable names do
     * not always match the headword: "Rain Forest" uses R.drawable.tropicalforest and "Savanna"
     * uses R.drawable.savana, so the id cannot be derived from the name.
     */
    private int imageResourceId;

    /**
     * Being private limits construction to the topics initializer below. Sixteen of the nineteen
     * parameters are Strings bound only by position, so swapping two adjacent string arguments
     * still compiles and silently stores text in the wrong field. New entries must follow this
     * order: name, fav, chin, kor, jap, por, hin, sound, desc, usage, trans, none, ger, esp, fra,
     * rus, tur, ita, imageResourceId. No argument is checked for null or empty; "Fjord" passes ""
     * for hin, and it is stored unchanged.
     */
    private BuildEarth(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp,
                       String fra, String rus, String tur, String ita, int imageResourceId) {

        // Each parameter is copied into its same-named field with no trimming or conversion. Every
        // getter therefore returns exactly the literal written in topics.
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // The assignments follow the parameter order rather than the field order, but since each
        // field is written exactly once, reordering these lines changes nothing.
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

        // The image id is the final parameter. Keeping it last after the block of Strings means an
        // entry with one string missing or extra fails to compile instead of shifting silently.
        this.imageResourceId = imageResourceId;
    }

    /**
     * Returns 0 until setFav is called on this instance. Because instances live in the shared
     * static array, the value reflects a call made from anywhere in the app.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Accepts any int without range checking. The change is made on the shared object in topics,
     * so it lasts while the class stays loaded and is visible to every caller. Nothing in this
     * class writes it to storage, so it is lost when the process ends.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the third constructor argument as given.
     */
    public String getChin() {
        return chin;
    }

    /**
     * Returns the fourth constructor argument as given.
     */
    public String getKor() {
        return kor;
    }

    /**
     * Returns the fifth constructor argument as given.
     */
    public String getJap() {
        return jap;
    }

    /**
     * Returns the sixth constructor argument as given.
     */
    public String getPor() {
        return por;
    }

    /**
     * Returns the seventh constructor argument. It can be an empty string rather than null, as for
     * "Fjord", so callers that display it should handle "".
     */
    public String getHin() {
        return hin;
    }


    /**
     * Returns the eleventh constructor argument, a slash-delimited transcription such as "/klɪf/"
     * for Cliff. Two-word headwords use a comma inside the slashes, as in "/dɪˈsɪdʒuəs,ˈfɔrəst/",
     * though "Rain Forest" is written as one run, "/reɪnˈfɔrəst/".
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the tenth constructor argument, the example sentence, for instance "There were some
     * boys swimming in the lake." for Lake.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the ninth constructor argument, the one-sentence definition placed directly after
     * the raw resource id.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the eighteenth constructor argument, the last String before the image id.
     */
    public String getIta() {
        return ita;
    }

    /**
     * Returns the fifteenth constructor argument.
     */
    public String getFra() {
        return fra;
    }

    /**
     * Returns the fourteenth constructor argument.
     */
    public String getEsp() {
        return esp;
    }

    /**
     * Returns the thirteenth constructor argument, the first String after none.
     */
    public String getGer() {
        return ger;
    }

    /**
     * Returns the twelfth constructor argument, which is "" for every entry in topics, so this
     * never yields non-empty text with the shown data.
     */
    public String getNone() {
        return none;
    }

    /**
     * Returns the seventeenth constructor argument.
     */
    public String getTur() {
        return tur;
    }

    /**
     * Returns the sixteenth constructor argument.
     */
    public String getRus() {
        return rus;
    }

    /**
     * Returns the first constructor argument unchanged, including any spaces and capitalisation,
     * such as "Rain Forest".
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable id given as the last constructor argument, suitable for Android APIs
     * that load a drawable by id.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id given as the eighth constructor argument, suitable for Android APIs
     * that open a raw resource by id.
     */
    public int getSound() {
        return sound;
    }

    /**
     * Built once during class initialization, so the first use of BuildEarth creates all 25
     * entries at once. Index order is declaration order, from Canyon at 0 to Wetlands at 24. It is
     * not strictly alphabetical: "Rain Forest" sits at index 5, between "Deciduous Forest" and
     * "Desert", so positions cannot be found by sorting names. The final modifier fixes only the
     * array reference. Every entry is created with fav 0, and setFav on any element changes the
     * object all readers share.
     */
    public static final BuildEarth[] topics = {

            new BuildEarth("Canyon",
                    0,
                    "峡谷",
                    "깊은 협곡",
                    "キャニオン",
                    "desfiladeiro",
                    "कैन्यन",
                    R.raw.canyon,
                    "a long deep valley with very steep sides made of rock",
                    "We've all seen earlier images of the Mars surface, which showed valleys and canyons.",
                    "/ˈkænjən/",
                    "",
                    "Schlucht",
                    "el cañón",
                    "le canyon",
                    "каньон",
                    "kanyon",
                    "واد ضيق",
                    R.drawable.canyon),

            new BuildEarth("Cave",
                    0,
                    "岩洞",
                    "동굴",
                    "洞窟",
                    "a gruta",
                    "गुफा",
                    R.raw.cave,
                    "a large hole in the side of a hill or under the ground",
                    "The numerous caves and grottoes were long occupied by Palaeolithic peoples.",
                    "/keɪv/",
                    "",
                    "die Höhle",
                    "la cueva",
                    "la caverne",
                    "пещера",
                    "mağara",
                    "كهف",
                    R.drawable.cave),

            new BuildEarth("Cliff",
                    0,
                    "悬崖",
                    "절벽",
                    "崖",
                    "o penhasco",
                    "खड़ी चट्टान",
                    R.raw.cliff,
                    "the steep side of an area of high land",
                    "They pushed the car over the edge of the cliff.",
                    "/klɪf/",
                    "",
                    "die Klippe",
                    "el acantilado",
                    "la falaise",
                    "скала",
                    "falez",
                    "جرف",
                    R.drawable.cliff),

            new BuildEarth("Coast",
                    0,
                    "海岸",
                    "해안",
                    "海岸",
                    "a costa",
                    "समुद्र तट",
                    R.raw.coast,
                    "the part of the land near the sea; the edge of the land",
                    "We had a nice day on the coast.",
                    "/koʊst/",
                    "",
                    "die Küste",
                    "la costa",
                    "la côte",
                    "побережье",
                    "sahil",
                    "ساحل",
                    R.drawable.coast),

            new BuildEarth("Deciduous Forest",
                    0, "落叶林",
                    "낙엽 활엽수림",
                    "落葉樹林",
                    "floresta decídua",
                    "पतझडी वन",
                    R.raw.deciduous_forest,
                    "a type of forest characterized by trees that seasonally shed their leaves",
                    "The trees of deciduous forests usually produce nuts and winged seeds.",
                    "/dɪˈsɪdʒuəs,ˈfɔrəst/",
                    "",
                    "der Laubwald",
                    "bosque caducifolio",
                    "forêt à feuilles caduques",
                    "лиственный лес",
                    "yaprak döken orman",
                    "الغابات المتساقطة",
                    R.drawable.deciduousforest),

            new BuildEarth("Rain Forest",
                    0,
                    "雨林",
                    "열대우림",
                    "雨林",
                    "a floresta tropical",
                    "वर्षा वन",
                    R.raw.rain_forest,
                    "a forest in a tropical region of the world where it rains a lot",
                    "Its rainforests have never been cleared for timber or replaced with sugar plantations.",
                    "/reɪnˈfɔrəst/",
                    "",
                    "tropischer Regenwald",
                    "bosque tropical",
                    "forêt tropicale",
                    "тропический лес",
                    "tropik orman",
                    "غابة أستوائية",
                    R.drawable.tropicalforest),

            new BuildEarth("Desert",
                    0,
                    "沙漠",
                    "사막",
                    "砂漠",
                    "o deserto",
                    "रेगिस्तान",
                    R.raw.desert,
                    "a large area of land with few plants and little water and where the weather is always dry",
                    "They had left the forested area and were back into the sand of the desert.",
                    "/ˈdezərt/",
                    "",
                    "die Wüste",
                    "el desierto",
                    "le désert",
                    "пустыня",
                    "çöl",
                    "صحراء",
                    R.drawable.desert),

            new BuildEarth("Fjord",
                    0,
                    "峡湾",
                    "피오르드",
                    "フィヨルド",
                    "fiorde",
                    "",
                    R.raw.fjord,
                    "a  long, narrow, deep inlet of the sea between high cliffs",
                    "Moving glaciers, deep fjords, and large lakes are characteristic of South Island.",
                    "/fiˈɔrd/",
                    "",
                    "der Fjord",
                    "el fiordo",
                    "le fjord",
                    "фиорд",
                    "fiyort",
                    "زقاق بحري",
                    R.drawable.fjord),

            new BuildEarth("Geyser",
                    0,
                    "间歇喷泉",
                    "간헐온천",
                    "間欠泉",
                    "o géiser", "गर्म जलस्त्रोत",
                    R.raw.geyser,
                    "hot water and steam that shoot up out of the earth",
                    "For years we have seen evidence of water on Mars that includes geysers and liquid water.",
                    "/ˈɡaɪzər/",
                    "",
                    "der Geysir",
                    "el géiser",
                    "le geyser",
                    "гейзер",
                    "gayzer",
                    "حمة",
                    R.drawable.geyser),

            new BuildEarth("Glacier",
                    0,
                    "冰河",
                    "빙하",
                    "氷河",
                    "a geleira",
                    "हिमनद",
                    R.raw.glacier,
                    "a very large mass of ice that moves very slowly",
                    "Snow, glaciers and ice flows feed these large ice sheets in the colder months.",
                    "/ˈɡleɪʃər/",
                    "",
                    "der Gletscher",
                    "el glaciar",
                    "le glacier",
                    "ледник",
                    "buzul",
                    "نهر جليدي",
                    R.drawable.glacier),

            new BuildEarth("Hill",
                    0,
                    "丘陵",
                    "언덕",
                    "丘陵",
                    "a colina",
                    "पहाड़ी",
                    R.raw.hill,
                    "an area of land that is higher than the land surrounding it but smaller and lower than a mountain",
                    "The flat plains became gently rolling hills and the hills merged with high mountains.",
                    "/hɪl/",
                    "",
                    "der Hügel",
                    "la colina",
                    "la colline",
                    "холм",
                    "tepe",
                    "تل",
                    R.drawable.hill),

            new BuildEarth("Iceberg",
                    0,
                    "冰山",
                    "빙산",
                    "氷山",
                    "o iceberg",
                    "हिमशैल",
                    R.raw.iceberg,
                    "a very large piece of ice floating in the ocean with only a small amount of it above the surface of the water",
                    "As the glacier reaches the lake, icebergs break off and slowly drift out to the sea.",
                    "/ˈaɪsˌbɜrɡ/",
                    "",
                    "der Eisberg",
                    "el iceberg",
                    "les iceberg",
                    "айсберг",
                    "buzdağı",
                    "جبل جليد",
                    R.drawable.iceberg),

            new BuildEarth("Island",
                    0,
                    "岛屿",
                    "섬",
                    "島",
                    "a ilha",
                    "द्वीप",
                    R.raw.island,
                    "a piece of land that is completely surrounded by water",
                    "The hotel is the best on the island.",
                    "/ˈaɪlənd/",
                    "",
                    "die Insel",
                    "la isla",
                    "l'île",
                    "остров",
                    "ada",
                    "جزيرة",
                    R.drawable.island),

            new BuildEarth("Lake",
                    0,
                    "湖",
                    "호수",
                    "湖",
                    "o lago",
                    "झील",
                    R.raw.lake,
                    "a large area of water that is surrounded by land",
                    "There were some boys swimming in the lake.",
                    "/leɪk/",
                    "",
                    "der See",
                    "el lago",
                    "le lac",
                    "озеро",
                    "göl",
                    "بحيرة",
                    R.drawable.lake),

            new BuildEarth("Mountain",
                    0,
                    "山",
                    "산맥",
                    "山",
                    "a montanha",
                    "पर्वत",
                    R.raw.mountain,
                    "a natural structure like a very big hill that is much higher than the usual level of land around it",
                    "There was still snow on the mountain tops.",
                    "/ˈmaʊnt(ə)n/",
                    "",
                    "der Berg",
                    "la montaña",
                    "la montagne",
                    "гора",
                    "dağ",
                    "جبل",
                    R.drawable.mountain),

            new BuildEarth("Peninsula",
                    0,
                    "半岛",
                    "반도",
                    "半島",
                    "a península",
                    "प्रायद्वीप",
                    R.raw.peninsula,
                    "a long piece of land that is mostly surrounded by water, but is joined at one end to a larger area of land",
                    "They will even create artificial islands and peninsulas to increase the supply of land.",
                    "/pəˈnɪnsələ/",
                    "",
                    "die Halbinsel",
                    "la península",
                    "la péninsule",
                    "полуостров",
                    "yarımada",
                    "شبه جزيرة",
                    R.drawable.peninsula),

            new BuildEarth("Plain",
                    0,
                    "平原",
                    "평원",
                    "平野",
                    "a planície",
                    "मैदान",
                    R.raw.plain,
                    "plain or plains a large flat area of land",
                    "The landscape includes flat desert plains, rugged savanna, and volcanic mountains.",
                    "/pleɪn/",
                    "",
                    "die Ebene",
                    "la llanura",
                    "la plaine",
                    "равнина",
                    "ova",
                    "سهل",
                    R.drawable.plains),

            new BuildEarth("Plateau",
                    0,
                    "高原",
                    "고원",
                    "台地",
                    "o planalto",
                    "पठार",
                    R.raw.plateau,
                    "a large flat area of land that is higher than the land around it",
                    "These are scattered tribes who live in remote plateaus and mountainous areas.",
                    "/plæˈtoʊ/",
                    "",
                    "das Plateau",
                    "la meseta",
                    "le plateau",
                    "плоскогорье",
                    "plato",
                    "هضبة",
                    R.drawable.plateau),

            new BuildEarth("River",
                    0,
                    "河流",
                    "강",
                    "川",
                    "o rio",
                    "नदी",
                    R.raw.river,
                    "a large natural stream of water flowing in a channel to the sea, a lake, or another such stream",
                    "Up river, the water was clearer and deeper.",
                    "/ˈrɪvər/",
                    "",
                    "der Fluss",
                    "el río",
                    "la rivière",
                    "река",
                    "ırmak",
                    "نهر",
                    R.drawable.river),

            new BuildEarth("Savanna",
                    0,
                    "稀树草原",
                    "대초원",
                    "サバンナ",
                    "a savana",
                    "सवाना",
                    R.raw.savannah,
                    "a large flat area of land covered with grass in a warm part of the world",
                    "Nigeria has three main environmental regions: savanna, tropical forests, and coastal wetlands.",
                    "/səˈvænə/",
                    "",
                    "die Savanne",
                    "la sabana",
                    "la savane",
                    "саванна",
                    "savana",
                    "سافانا",
                    R.drawable.savana),

            new BuildEarth("Sea",
                    0,
                    "海",
                    "바다",
                    "海",
                    "o mar",
                    "सागर",
                    R.raw.sea,
                    "the large area of salt water that covers most of the surface of the Earth",
                    "He had a room overlooking the sea.",
                    "/si/",
                    "",
                    "das Meer",
                    "el mar",
                    "la mer",
                    "море",
                    "deniz",
                    "بحر",
                    R.drawable.sea),

            new BuildEarth("Taiga",
                    0,
                    "泰加林",
                    "침엽수림 지대",
                    "タイガ",
                    "taiga",
                    "टैगा",
                    R.raw.taiga,
                    "swampy coniferous forest of high northern latitudes, especially that between the tundra and steppes of Siberia and North America",
                    "The taiga and tundra of this region teem with birds and animals, and bloom with wildflowers in early summer.",
                    "/ˈtaɪɡə/",
                    "",
                    "die Taiga",
                    "taiga",
                    "taïga",
                    "тайга",
                    "tayga",
                    "غابة صنوبر سبخة",
                    R.drawable.taiga),

            new BuildEarth("Volcano",
                    0,
                    "火山",
                    "화산",
                    "火山",
                    "o vulcão",
                    "ज्वालामुखी",
                    R.raw.volcano,
                    "a mountain that forces hot gas, rocks, ash, and lava into the air through a hole at the top",
                    "The volcano last erupted over fifty years ago.",
                    "/vɑlˈkeɪnoʊ/",
                    "",
                    "der Vulkan",
                    "el volcán",
                    "le volcan",
                    "вулкан",
                    "yanardağ",
                    "بركان",
                    R.drawable.volcano),

            new BuildEarth("Waterfall",
                    0,
                    "瀑布",
                    "폭포",
                    "滝",
                    "a cachoeira",
                    "जलप्रपात",
                    R.raw.waterfall,
                    "a place where water flows over the edge of a cliff, rock, or other steep place onto another level below",
                    "Each island is gorgeous, with waterfalls, rivers, and all sorts of vegetation.",
                    "/ˈwɔtərˌfɔl/",
                    "",
                    "der Wasserfall",
                    "la cascada",
                    "la cascade",
                    "водопад",
                    "çağlayan",
                    "شلال",
                    R.drawable.waterfall),

            new BuildEarth("Wetlands",
                    0,
                    "沼泽地",
                    "습지",
                    "湿地",
                    "o pantanal",
                    "आर्द्रभूमि",
                    R.raw.wetlands,
                    "low land that is often covered with water from the lake, river, or ocean next to it",
                    "She was doing the first formal survey of our wooded wetlands in the east field.",
                    "/ˈwetˌlændz/",
                    "",
                    "das Feuchtgebiet",
                    "humedal",
                    "zone humide",
                    "водные болота",
                    "sulak alan",
                    "الأراضي الرطبة",
                    R.drawable.wetland)
    };
}

/*
 * Holds a fixed table of weather vocabulary entries, each pairing an English word with its
 * translations, a definition, an example sentence, a phonetic transcription, and raw sound and
 * drawable resource IDs from the generated R class. The entries live in the static topics array,
 * built once when the class loads through the private constructor, so outside code cannot create
 * more. Callers read entries by index from topics and use the getters. setFav is the only mutator,
 * and because topics is shared, a change made through it is seen by every reader of that entry
 * while the process lives.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

import com.tortator.vivoapp.vocabulary.R;

public class BuildWeather {
    /**
     * English headword, taken from the first constructor argument, for example "Sunny" for
     * topics[0].
     */
    private String name;
    /**
     * Favorite flag kept as an int. Every row in topics starts at 0 and only setFav changes it.
     * The value lives only in memory here, so it is back to the table value whenever the class is
     * loaded again.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android R.raw resource ID, not audio data, so a player has to resolve it through the app's
     * resources before it can play.
     */
    private int sound;
    /**
     * Short English definition shown for the word.
     */
    private String desc;
    /**
     * Example sentence that uses the word in context.
     */
    private String usage;
    /**
     * Phonetic transcription written between slashes, for example "/ˈsʌni/" for Sunny.
     */
    private String trans;
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;

    // Image resource ID for the word
    private int imageResourceId;

    // List of weather topics
    public static final BuildWeather[] topics = {
        new BuildWeather("Sunny", 0, "阳光明媚","맑은","晴れ","ensolarado","सनी", R.raw.sunny , "bright with light from the sun", "It was a beautiful sunny day.", "/ˈsʌni/", "", "sonnig", "soleado", "ensoleillé","солнечно", "güneşli", "مشمس", R.drawable.sunny),
        new BuildWeather("Cloudy", 0, "多云","흐린","曇り","nublado","मेघाच्छन्न", R.raw.cloudy, "full of clouds", "It was a cool cloudy morning.", "/ˈklaʊdi/", "", "bewölkt", "nublado", "nuageux","пасмурно", "bulutlu", "غائم", R.drawable.cloudy),
        new BuildWeather("Rainy", 0, "雨","비오는","雨の","chuvoso","बरसाती", R.raw.rainy , "a rainy day is one on which it rains a lot", "The weather was cold and rainy.", "/ˈreɪni/", "", "regnerisch", "lluvioso", "pluvieux","дождливо", "yağmurlu", "ماطر", R.drawable.rainy),
        new BuildWeather("Snowy", 0, "似雪","눈이 내리는","雪が降る","nevado","हिमाच्छन्न", R.raw.snowy, "with a lot of snow", "It is indeed getting close to the snowy season; it has come early.", "/ˈsnoʊi/", "", "schneebedeckt", "de mucha nieve", "neigeux","снежно", "karlı", "مثلج", R.drawable.snowy),
        new BuildWeather("Thermometer", 0, "温度计","온도계","温度計","o termômetro","थर्मामीटर", R.raw.thermometer , "a piece of equipment that measures temperature", "Air temperature was recorded every hour using a mercury thermometer.", "/θərˈmɑmətər/", "", "das Thermometer", "el termómetro", "le thermomètre","термометр", "termometre", "ترمومتر", R.drawable.thermometer2),
        new BuildWeather("Hot", 0, "热","더운","暑い","quente","गर्म", R.raw.hot, "a high degree of heat or a high temperature", "It’s going to be hot again today.", "/hɑt/", "", "heiß", "caluroso", "très chaud", "жарко", "sıcak", "حار", R.drawable.hot),
        new BuildWeather("Warm", 0, "温暖","따뜻한","暖かい","morno","गुनगुना", R.raw.warm, "fairly hot in a way that is comfortable and pleasant", "It was warm enough for us to sit outside.", "/wɔrm/", "", "warm", "cálido", "chaud","тепло", "ılık", "دافئ", R.drawable.warm),
        new BuildWeather("Cool", 0, "凉","시원한","涼しい","fresco","ठंडा", R.raw.cool, "rather cold, often in a pleasant way", "Tomorrow it will be cloudy and cool everywhere.", "/kul/", "", "kühl", "frío", "frais","прохладно", "serin", "بارد", R.drawable.cool),
        new BuildWeather("Freezing", 0, "冰冻的","어는","凍るような","gelado","बहुत ठंडा", R.raw.freezing , "very cold, below the temperature at which water freezes", "Hurry up! I’m freezing!", "/ˈfrizɪŋ/", "", "eiskalt", "helado", "glacial","леденящий", "soğuk", "تجمد", R.drawable.freezing),
        new BuildWeather("Cold", 0, "冷","추운","寒い","frio","ठंडा", R.raw.cold , "a low temperature or a temperature that is lower than normal", "It was bitterly cold that day.", "/koʊld/", "", "kalt", "frío", "froid","холодно", "soğuk", "بارد", R.drawable.cold),
        new BuildWeather("Foggy", 0, "有雾","안개가 자욱한","煙雨","nevoento","धुँधला मौसम", R.raw.foggy, "full of fog or covered with fog", "It was too foggy to drive anywhere.", "/\u02c8f\u0254\u0261i/", "", "neblig", "brumoso", "brumeux","туманный", "sisli", "ضبابي", R.drawable.foggy),
        new BuildWeather("Windy", 0, "多风","바람 부는","風の強い","ventoso","\u0924\u0942\u095e\u093e\u0928\u0940", R.raw.windy, "with a lot of wind", "Our weather today is very windy with the odd shower of rain.", "/ˈwɪndi/", "", "windig", "ventoso", "venteux","ветрено", "rüzgârlı", "كثير الرياح", R.drawable.windy),
        new BuildWeather("Dry", 0, "干燥","건조한","乾燥した","seco","सूखा", R.raw.dry, "dry weather is when there is no rain", "The weather is usually dry and sunny at this time of year.", "/draɪ/", "", "trocken", "seco", "sec","сухо", "kuru", "جاف", R.drawable.dry),
        new BuildWeather("Wet", 0, "潮","축축한","雨がちな","chuvoso","गीला", R.raw.wet, "if the weather is wet, it is raining", "We’ve had a lot of cold, wet, and windy weather recently.", "/wet/", "", "nass", "lluvioso", "humide","сыро", "yağışlı", "ممطر", R.drawable.wet),
        new BuildWeather("Icy", 0, "冷冰冰","얼음의","氷","glacial","ठंडा", R.raw.icy , "very cold, in an unpleasant way", "An icy wind cut across the plains.", "/ˈaɪsi/", "", "eisig", "glacial", "glacé","ледяной", "buzlu", "جليدي", R.drawable.icy),
        new BuildWeather("Stormy", 0, "狂风暴雨的","폭풍우","荒れた天気","tormentoso","तूफानी मौसम", R.raw.stormy, "with a lot of rain, thunder, lightning and strong winds", "Low-pressure weather systems signal cold, stormy weather and snow.", "/ˈstɔrmi/", "", "stürmisch", "tormentoso", "orageux","штормовой", "fırtınalı", "عاصف", R.drawable.stormy),
        new BuildWeather("Lightning", 0, "闪电","번개","稲妻","o relâmpago","बिजली", R.raw.lightning, "the bright flashes of light that you see in the sky during a storm", "She lay awake, listening to the thunder and lightning.", "/ˈlaɪtnɪŋ/", "", "der Blitz", "el relámpago", "l'éclair","молния", "şimşek", "برق", R.drawable.lightning),
        new BuildWeather("Tornado", 0, "龙卷风","토네이도","旋風","o tornado","बवंडर", R.raw.tornado, "a very strong wind that goes quickly around in a circle or funnel", "Treat all funnel clouds and tornadoes seriously and avoid when possible.", "/tɔrˈneɪdoʊ/", "", "der Tornado", "el tornado", "la tornade","торнадо", "hortum", "زوبعة", R.drawable.tornado),
        new BuildWeather("Flood", 0, "洪水","홍수","洪水","a inundação","\u092c\u093e\u0922\u093c", R.raw.flood, " a large amount of water that covers an area that was dry before", "Ambulances could not get through the floods.", "/flʌd/", "", "die Flut", "inundar", "inonder","наводнение", "sel", "فيضان", R.drawable.flood),
        new BuildWeather("Hurricane",  0, "飓风","허리케인","ハリケーン","o furacão","चक्रवात", R.raw.hurricane, "a violent storm with extremely strong winds and heavy rain", "There is chaos around you, caused by a hurricane and severe floods.", "/ˈhʌrɪˌkeɪn/", "", "der Hurrikan", "el huracán","ouragan", "ураган", "kasırga", "إعصار مداري", R.drawable.hurricane),
        new BuildWeather("Tsunami", 0, "海啸","쓰나미","津波","tsunami","सुनामी", R.raw.tsunami, "a very large wave or series of waves caused when something such as an earthquake moves a large quantity of water in the ocean", "The second or third wave is usually the biggest, and some tsunamis have divided into seven or more waves", "/tsuˈnɑmi/", "", "der Tsunami", "el tsunami", "le tsunami","цунами", "tsunami", "تسونامي", R.drawable.tsunami),
        new BuildWeather("Rainbow", 0, "彩虹","무지개","虹","o arco-íris","इंद्रधनुष", R.raw.rainbow , "a curved line of colors that appears in the sky when the sun shines while it is raining", "A mother's smile is like seeing a rainbow after it rains and the sun comes out.", "/ˈreɪnˌboʊ/", "", "der Regenbogen", "el arco iris", "l'arc-en-ciel", "радуга", "gökkuşağı", "قوس قزح", R.drawable.rainbow),
    };

    /**
     * Stores each argument into the field of the same position, with no checks, so null or blank
     * values are kept as given. Sixteen of the nineteen parameters are Strings, so swapping two
     * text columns in a new topics row still compiles but shows the wrong text. New rows must
     * follow this order: name, fav, the five language strings, sound, desc, usage, trans, none,
     * the six further language strings, then imageResourceId.
     */
    private BuildWeather(String name, int fav,String chin,String kor,String jap, String por,String hin, int sound, String desc ,String usage,
                        String trans,String none,String ger,String esp,String fra,String rus,String tur, String ita, int imageResourceId) {
        this.name = name;
        this.fav = fav;
        this.chin=chin;
        this.kor=kor;
        this.jap=jap;
        this.por=por;
        this.hin=hin;
        // The sound ID sits between the language strings and desc in the parameter list. In the
        // table it is the first int after the name and fav pair, for example R.raw.sunny in the
        // Sunny row.
        this.sound=sound;
        this.desc=desc;
        this.usage=usage;
        this.trans=trans;
        this.none=none;
        this.ger=ger;
        this.esp=esp;
        this.fra=fra;
        this.rus=rus;
        this.tur=tur;
        this.ita=ita;
        // The drawable ID is the last argument of every row, for example R.drawable.thermometer2
        // for the Thermometer row.
        this.imageResourceId = imageResourceId;
    }

    /**
     * Returns the in-memory flag, which is 0 for every entry until setFav is called on it.
     */
    public int getFav() {
        return fav;
    }
    /**
     * Accepts any int without a range check and writes into the shared static entry, so the new
     * value is visible through topics everywhere in the process.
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
    /**
     * Returns the transcription string, for example "/ˈreɪni/" for the Rainy entry at topics[2].
     */
    public String getTrans() {
        return trans;
    }
    /**
     * Returns the example sentence, for example "It was warm enough for us to sit outside." for
     * Warm.
     */
    public String getUsage() {
        return usage;
    }
    /**
     * Returns the English definition, for example "with a lot of wind" for Windy.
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
     * Returns the English headword, for example topics[21].getName() gives "Rainbow", the last of
     * the 22 entries.
     */
    public String getName() {
        return name;
    }
    /**
     * Returns an R.drawable ID, meant to be passed to an image view or resource lookup rather than
     * shown as a number.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
    /**
     * Returns an R.raw ID, for example R.raw.sunny for topics[0]. The caller must load the audio
     * from this ID itself.
     */
    public int getSound() {
        return sound;
    }
}

/*
 * Holds a fixed, in-code vocabulary list of 22 weather words, each built as a TopicsDataModel from
 * positional constructor arguments. Each entry pairs an English word with translated strings, an
 * English definition, an example sentence, a slash-delimited IPA pronunciation, an Android raw
 * resource and a drawable resource. The list lives in a companion object, so callers read it as
 * DataWeather.topics without creating an instance, and all of them share the same list. Nothing
 * here reads from disk or network; the only outside links are the generated R resource IDs.
 */
package com.tortator.vivoapp.vocabulary.Data.DataEnvironment

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no state or members outside its companion, so it serves only as a namespace. The
 * arguments are positional, so a new entry must follow the same order as its neighbours: English
 * word, the 0, five translated strings, raw resource, definition, example sentence, IPA, the empty
 * string, six more translated strings, then the drawable. Two string literals placed in swapped
 * slots would still compile and land silently in the wrong fields, so check a new entry against an
 * existing one.
 */
class DataWeather {
    /**
     * On the JVM the companion's properties are set up when DataWeather is first initialized, so
     * all 22 models are built once then and the same objects are reused on every later access.
     */
    companion object{
        /**
         * The val fixes only the reference: arrayListOf returns a mutable ArrayList, so a caller
         * that adds, removes or sorts entries changes the list for every other reader for the rest
         * of the process. Order is declaration order, so Sunny is index 0 and Rainbow is index 21,
         * and code that picks entries by position depends on it. The R.raw and R.drawable IDs are
         * generated from resource files, so renaming or deleting a file, for example the one
         * behind R.drawable.thermometer2, breaks the build here rather than at run time.
         */
        val topics= arrayListOf(
            TopicsDataModel("Sunny", 0, "阳光明媚", "맑은", "晴れ", "ensolarado",
                "सनी", R.raw.sunny,"bright with light from the sun",
                "It was a beautiful sunny day.", "/ˈsʌni/","",
                "sonnig","soleado","ensoleillé","солнечно","güneşli","مشمس",
                R.drawable.sunny
            ),
            TopicsDataModel("Cloudy", 0, "多云", "흐린", "曇り", "nublado",
                "मेघाच्छन्न", R.raw.cloudy,"full of clouds",
                "It was a cool cloudy morning.", "/ˈklaʊdi/","",
                "bewölkt","nublado","nuageux","пасмурно","bulutlu","غائم",
                R.drawable.cloudy
            ),
            TopicsDataModel("Rainy", 0, "雨", "비오는", "雨の", "chuvoso",
                "बरसाती", R.raw.rainy,"a rainy day is one on which it rains a lot",
                "The weather was cold and rainy.", "/ˈreɪni/","",
                "regnerisch","lluvioso","pluvieux","дождливо","yağmurlu","ماطر",
                R.drawable.rainy
            ),
            TopicsDataModel("Snowy", 0, "似雪", "눈이 내리는", "雪が降る", "nevado",
                "हिमाच्छन्न", R.raw.snowy,"with a lot of snow",
                "It is indeed getting close to the snowy season; it has come early.", "/ˈsnoʊi/","",
                "schneebedeckt","de mucha nieve","neigeux","снежно","karlı","مثلج",
                R.drawable.snowy
            ),
            TopicsDataModel("Thermometer", 0, "温度计", "온도계", "温度計", "o termômetro",
                "थर्मामीटर", R.raw.thermometer,"a piece of equipment that measures temperature",
                "Air temperature was recorded every hour using a mercury thermometer.", "/θərˈmɑmətər/","","das Thermometer","el termómetro",
                "le thermomètre","термометр","termometre","ترمومتر",
                R.drawable.thermometer2
            ),
            TopicsDataModel("Hot", 0, "热", "더운", "暑い", "quente",
                "गर्म", R.raw.hot,"a high degree of heat or a high temperature",
                "It’s going to be hot again today.", "/hɑt/","",
                "heiß","caluroso","très chaud","жарко","sıcak","حار",
                R.drawable.hot
            ),
            TopicsDataModel("Warm", 0, "温暖", "따뜻한", "暖かい", "morno",
                "गुनगुना", R.raw.warm,"fairly hot in a way that is comfortable and pleasant",
                "It was warm enough for us to sit outside.", "/wɔrm/","",
                "warm","cálido","chaud","тепло","ılık","دافئ",
                R.drawable.warm
            ),
            TopicsDataModel("Cool", 0, "凉", "시원한", "涼しい", "fresco",
                "ठंडा", R.raw.cool,"rather cold, often in a pleasant way",
                "Tomorrow it will be cloudy and cool everywhere.", "/kul/","",
                "kühl","frío","frais","прохладно","serin","بارد",
                R.drawable.cool
            ),
            TopicsDataModel("Freezing", 0, "冰冻的", "어는", "凍るような", "gelado",
                "बहुत ठंडा", R.raw.freezing,"very cold, below the temperature at which water freezes",
                "Hurry up! I’m freezing!", "/ˈfrizɪŋ/","",
                "eiskalt","helado","glacial","леденящий","soğuk","تجمد",
                R.drawable.freezing
            ),
            TopicsDataModel("Cold", 0, "冷", "추운", "寒い", "frio",
                "ठंडा", R.raw.cold,"a low temperature or a temperature that is lower than normal",
                "It was bitterly cold that day.", "/koʊld/","",
                "kalt","frío","froid","холодно","soğuk","بارد",
                R.drawable.cold
            ),
            TopicsDataModel("Foggy", 0, "有雾", "안개가 자욱한", "煙雨", "nevoento",
                "धुँधला मौसम", R.raw.foggy,"full of fog or covered with fog",
                "It was too foggy to drive anywhere.", "/ˈfɔɡi/","",
                "neblig","brumoso","brumeux","туманный","sisli","ضبابي",
                R.drawable.foggy
            ),
            TopicsDataModel("Windy", 0, "多风", "바람 부는", "風の強い", "ventoso",
                "तू\u095eानी", R.raw.windy,"with a lot of wind",
                "Our weather today is very windy with the odd shower of rain.", "/ˈwɪndi/","",
                "windig","ventoso","venteux","ветрено","rüzgârlı","كثير الرياح",
                R.drawable.windy
            ),
            TopicsDataModel("Dry", 0, "干燥", "건조한", "乾燥した", "seco",
                "सूखा", R.raw.dry,"dry weather is when there is no rain",
                "The weather is usually dry and sunny at this time of year.", "/draɪ/","",
                "trocken","seco","sec","сухо","kuru","جاف",
                R.drawable.dry
            ),
            TopicsDataModel("Wet", 0, "潮", "축축한", "雨がちな", "chuvoso",
                "गीला", R.raw.wet,"if the weather is wet, it is raining",
                "We’ve had a lot of cold, wet, and windy weather recently.", "/wet/","",
                "nass","lluvioso","humide","сыро","yağışlı","ممطر",
                R.drawable.wet
            ),
            TopicsDataModel("Icy", 0, "冷冰冰", "얼음의", "氷", "glacial",
                "ठंडा", R.raw.icy,"very cold, in an unpleasant way",
                "An icy wind cut across the plains.", "/ˈaɪsi/","",
                "eisig","glacial","glacé","ледяной","buzlu","جليدي",
                R.drawable.icy
            ),
            TopicsDataModel("Stormy", 0, "狂风暴雨的", "폭풍우", "荒れた天気", "tormentoso",
                "तूफानी मौसम", R.raw.stormy,"with a lot of rain, thunder, lightning and strong winds",
                "Low-pressure weather systems signal cold, stormy weather and snow.", "/ˈstɔrmi/","",
                "stürmisch","tormentoso","orageux","штормовой","fırtınalı","عاصف",
                R.drawable.stormy
            ),
            TopicsDataModel("Lightning", 0, "闪电", "번개", "稲妻", "o relâmpago",
                "बिजली", R.raw.lightning,"the bright flashes of light that you see in the sky during a storm",
                "She lay awake, listening to the thunder and lightning.", "/ˈlaɪtnɪŋ/","",
                "der Blitz","el relámpago","l'éclair","молния","şimşek","برق",
                R.drawable.lightning
            ),
            TopicsDataModel("Tornado", 0, "龙卷风", "토네이도", "旋風", "o tornado",
                "बवंडर", R.raw.tornado,"a very strong wind that goes quickly around in a circle or funnel",
                "Treat all funnel clouds and tornadoes seriously and avoid when possible.", "/tɔrˈneɪdoʊ/","",
                "der Tornado","el tornado","la tornade","торнадо","hortum","زوبعة",
                R.drawable.tornado
            ),
            TopicsDataModel("Flood", 0, "洪水", "홍수", "洪水", "a inundação",
                "बा\u0922\u093c", R.raw.flood," a large amount of water that covers an area that was dry before",
                "Ambulances could not get through the floods.", "/flʌd/","",
                "die Flut","inundar","inonder","наводнение","sel","فيضان",
                R.drawable.flood
            ),
            TopicsDataModel("Hurricane", 0, "飓风", "허리케인", "ハリケーン", "o furacão",
                "चक्रवात", R.raw.hurricane,"a violent storm with extremely strong winds and heavy rain",
                "There is chaos around you, caused by a hurricane and severe floods.", "/ˈhʌrɪˌkeɪn/","",
                "der Hurrikan","el huracán","ouragan","ураган","kasırga","إعصار مداري",
                R.drawable.hurricane
            ),
            TopicsDataModel("Tsunami", 0, "海啸", "쓰나미", "津波", "tsunami",
                "सुनामी", R.raw.tsunami,"a very large wave or series of waves caused when something such as an earthquake moves a large quantity of water in the ocean",
                "The second or third wave is usually the biggest, and some tsunamis have divided into seven or more waves", "/tsuˈnɑmi/","",
                "der Tsunami","el tsunami","le tsunami","цунами","tsunami","تسونامي",
                R.drawable.tsunami
            ),
            TopicsDataModel("Rainbow", 0, "彩虹", "무지개", "虹", "o arco-íris",
                "इंद्रधनुष", R.raw.rainbow,"a curved line of colors that appears in the sky when the sun shines while it is raining",
                "A mother's smile is like seeing a rainbow after it rains and the sun comes out.", "/ˈreɪnˌboʊ/","",
                "der Regenbogen","el arco iris","l'arc-en-ciel","радуга","gökkuşağı","قوس قزح",
                R.drawable.rainbow
            ),
        )
    }
}

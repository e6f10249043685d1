/*
 * Holds a fixed, in-memory vocabulary list of reptile and amphibian entries, each built as one
 * TopicsDataModel from positional arguments. No method here reads or changes the list; other code
 * reaches it through the companion object as DataReptiles.topics. Each entry pairs an English
 * label with translated text, a raw sound resource, a definition, an example sentence, a
 * pronunciation string and a drawable resource. The R.raw and R.drawable references are resolved
 * at compile time, so renaming or removing one of those resources breaks the build rather than
 * failing at run time.
 */
package com.tortator.vivoapp.vocabulary.Data.DataEnvironment

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Serves only as a holder for its companion object: it has no instance state, so constructing it
 * gives nothing beyond what DataReptiles.topics already provides.
 */
class DataReptiles{


    /**
     * Members of the companion object are reached through the class name without an instance. The
     * list below is built once, when the companion is first initialized, and the same list object
     * is handed to every caller after that.
     */
    companion object {


        /**
         * Every entry follows one argument order: the English label, the number 0, five
         * translations, a raw sound, a definition, an example sentence, a pronunciation, an empty
         * string, six more translations and a drawable. TopicsDataModel takes these by position,
         * so a value placed one slot off goes into the wrong field without any error whenever the
         * types still match. Some translations are written as Unicode escapes and others as
         * literal text; both give the same kind of String. The arrayListOf result is mutable, so
         * code holding topics can add, remove or reorder entries, and every caller would see the
         * change. Indexes follow the listing order, with Adder at 0 and the last entry at 21, 22
         * entries in all. The label Turtle appears twice, at indexes 16 and 21. Both entries use
         * R.raw.turtle, but their definitions and drawables differ, so a lookup by label alone
         * does not identify a single entry. The Skink entry passes an empty string in the third
         * translation slot, where the other entries pass text.
         */
        val topics = arrayListOf(
                TopicsDataModel("Adder", 0, "蝰蛇","살모사","くさりへび","a víbora","काला सांप",
                        R.raw.adder, "a poisonous snake that lives in Europe",
                        "Frogs, toads, lizards and foot-long slow worms are common in the area, as well as poisonous adders.",
                        "/\u02C8\u00E6d\u0259r/", "", "die Natter",
                        "la víbora","la vipère","гадюка","engerek",
                        "أفعى",
                        R.drawable.adder),

                TopicsDataModel("Alligator", 0, "短吻鳄"," 악어","アリゲーター","o jacaré",
                        "\u0918\u095C\u093F\u092F\u093E\u0932", R.raw.alligator, "a large reptile with a long tail, four short legs, a long pointed mouth, and sharp teeth",
                        "Mississippi alligators commonly live for about 80 years.", "/\u02C8\u00E6l\u026A\u02CC\u0261e\u026At\u0259r/", "",
                        "der Alligator", "el caimán", "l'alligator", "аллигатор",
                        "alligator", "تمساح أمريكي", R.drawable.alligator),

                TopicsDataModel("Anaconda", 0, "森蚺","아나콘다","アナコンダ","sucuri",
                        "एनाकोंडा", R.raw.anaconda, "a large tropical South American snake",
                        "That man handled everything from anacondas to zebras.",
                        "/ˌænəˈkɑndə/", "", "die Anaconda", "anaconda",
                        "anaconda", "анаконда", "anakonda", "الأناكندة أفعى ضخمة",
                        R.drawable.anaconda),

                TopicsDataModel("Bearded Lizard", 0, "胡子蜥蜴","수염 도마뱀","フトアゴヒゲトカゲ","dragão barbudo",
                        "\u0926\u093E\u0922\u093C\u0940 \u0935\u093E\u0932\u0947 \u0921\u094D\u0930\u0948\u0917\u0928", R.raw.bearded_lizard, "an Australian lizard with spiny scales and a large throat pouch bearing sharp spines",
                        "He also came face to face with a bearded lizard - an Australian lizard, stick insects and a tarantula.",
                        "/ˈbɪrdəd,ˈlɪzərd/", "", "Bärtige Eidechse", "lagarto barbudo",
                        "lézard barbu", "бородатая ящерица", "sakallı kertenkele", "سحلية الملتحي",
                        R.drawable.beardeddragon),

                TopicsDataModel("Chameleon", 0, "变色龙","카멜레온","カメレオン","o camaleão",
                        "गिरगिट", R.raw.chameleon, "a type of small lizard with skin that changes color to match the colors around it",
                        "There are many other snakes of all different sizes, as well as chameleons, geckos, lizards, skinks, iguanas, spiders and huge tortoises.", "/kəˈmiliən/", "", "das Chamäleon",
                        "camaleón", "caméléon", "хамелеон", "bukalemun", "حرباء",
                        R.drawable.chameleon),

                TopicsDataModel("Cobra", 0, "眼镜蛇","코브라","コブラ","o cobra-naja",
                        "कोबरा", R.raw.cobra, "a poisonous African or Asian snake that spreads out the skin on its neck when it is angry",
                        "There, a rearing cobra with its hood spread wide was a symbol of royalty.", "/ˈkoʊbrə/", "", "die Kobra",
                        "cobra", "cobra", "кобра", "kobra", "الكوبرا",
                        R.drawable.cobra),

                TopicsDataModel("Crocodile", 0, "鳄鱼"," 악어","クロコダイル","o crocodilo",
                        "मगरमच्छ", R.raw.crocodile, "a large reptile that lives in water in hot countries. It has a long body and a long mouth with many sharp teeth",
                        "Many of the children were surprised at the texture of the crocodile's skin.", "/ˈkrɑkəˌdaɪl/", "", "das Krokodil",
                        "el cocodrilo", "le crocodile", "крокодил", "timsah", "تمساح",
                        R.drawable.crockodile),

                TopicsDataModel("Flying Lizard", 0, "飞翔的蜥蜴","비행 도마뱀","飛ぶトカゲ","dragão voador",
                        "\u0909\u0921\u093C\u0928\u0947 \u0935\u093E\u0932\u0940 \u091B\u093F\u092A\u0915\u0932\u0940", R.raw.flying_lizard, "a small tropical Asian lizard, having winglike membranes on each side that are used for gliding through the air",
                        "As they grew closer I could see that they were flying lizards.",
                        "/ˈflaɪɪŋ,ˈlɪzərd/", "", "Fliegende eidechse", "lagarto volador",
                        "lézard volant", "летающий ящер", "uçan kertenkele", "سحلية الطيران",
                        R.drawable.flyinglizard),

                TopicsDataModel("Frog", 0, "蛙","개구리","蛙","a rã",
                        "मेंढक", R.raw.frog, "a small animal with smooth skin that uses its long back legs to jump from place to place",
                        "The European common frog has a small, squat body and a wide, flat head.", "/fr\u0254\u0261/", "", "der Frosch",
                        "la rana", "la grenouille", "лягушка", "kurbağa", "ضفدعة",
                        R.drawable.frog),

                TopicsDataModel("Garter Snake", 0, "袜带蛇","가터스 뱀","ガーターヘビ","serpente de liga",
                        "गार्टर सांप", R.raw.garter_snake, "a small harmless snake that is found in North America and usually has three white stripes on it",
                        "I looked down and I had stepped on a garter snake nest.", "/\u02C8\u0261\u0251rt\u0259r,sne\u026Ak/", "", "Strumpfbandnatter",
                        "serpiente de liga", "couleuvre", "змея", "yılan", "غرطر",
                        R.drawable.gartersnake),

                TopicsDataModel("Gecko", 0, "壁虎","게코","守宮","a lagartixa",
                        "छिपकली", R.raw.gecko, "a type of small lizard that lives mainly in hot countries",
                        "And how do geckos keep their feet clean, despite their adhesive traits?", "/\u02C8\u0261eko\u028A/", "", "Gecko",
                        "geco", "gecko", "геккон", "geko", "وزغة",
                        R.drawable.gecko),

                TopicsDataModel("Iguana", 0, "鬣蜥","이구아나","イグアナ","o iguana",
                        "गोह", R.raw.iguana, "a large lizard with sharp points on its back that lives in tropical parts of South and Central America",
                        "Over 1,000,000 baby iguanas are imported to America each year, and the majority are dead within 2 years.", "/\u026A\u02C8\u0261w\u0251n\u0259/", "", "der Leguan",
                        "la iguana", "l'iguane", "игуана", "iri kertenkele", "إجوانة",
                        R.drawable.iguana),

                TopicsDataModel("Lizard", 0, "蜥蜴","도마뱀","蜥蜴","o lagarto",
                        "छिपकली", R.raw.lizard, "a small animal with a long tail and rough skin that lives mainly in hot places",
                        "Many lizards have sharp spines, and some attempt to frighten predators with sounds.", "/ˈlɪzərd/", "", "die Eidechse",
                        "el lagarto", "le lézard", "ящерица", "kertenkele", "سحلية",
                        R.drawable.lizard),

                TopicsDataModel("Python", 0, "蟒蛇","파이썬 뱀","パイソン","a pitão",
                        "अजगर", R.raw.python, "a very large snake that kills animals for food by wrapping itself around them and crushing them",
                        "Some snakes, such as pythons, retain tiny leg bones, which may be visible as minuscule claws at the base of the tail.",
                        "/ˈpaɪθɑn/", "", "der Python", "pitón",
                        "python", "питон", "piton", "الأصلة ثعبان كبير",
                        R.drawable.python),

                TopicsDataModel("Rattlesnake", 0, "响尾蛇","방울뱀","ガラガラヘビ","a cascavel",
                        "नाग", R.raw.rattlesnake, "a poisonous snake that makes a noise that sounds like a rattle with its tail",
                        "Charlie felt ill as she heard the distinctive sound of a rattlesnake.",
                        "/ˈræt(ə)lˌsneɪk/", "", "die Klapperschlange", "la serpiente de cascabel",
                        "serpent à sonnette", "гремучая змея", "çıngıraklı yılan", "أفعى الجلجلة",
                        R.drawable.rattlesnake),

                TopicsDataModel("Salamander", 0, "蝾螈","도롱뇽","山椒魚","a salamandra",
                        "सरटक", R.raw.salamander, "a small animal similar to a lizard that lives both on land and in water",
                        "The familiar frogs, toads, and salamanders have been present since at least the Jurassic Period.",
                        "/ˈsæləˌmændər/", "", "der Salamander", "la salamandra",
                        "la salamandre", "саламандра", "semender", "سمندار",
                        R.drawable.salamander),

                TopicsDataModel("Turtle", 0, "海龟","거북","亀","a tartaruga",
                        "समुद्री कछुआ", R.raw.turtle, "a large marine reptile with a bony or leathery shell and flippers, coming ashore annually on sandy beaches to lay eggs",
                        "The sea turtle at the Galapagos are of the larger kind of those called the Green Turtle.", "/ˈtɜrt(ə)l/", "", "die Wasserschildkröte",
                        "el galápago", "la tortue marine", "морская черепаха", "su kaplumbağası", "سلحفاة بحرية",
                        R.drawable.seaturtle),

                TopicsDataModel("Skink", 0, "石龙子","","スキンク","skink lagarto",
                        "स्किच छिपकली", R.raw.skink, "a small lizard found in various hot parts of the world",
                        "I have skinks running around my house, whispering in my ear while I sleep.", "/skɪŋk/", "", "der Skink",
                        "escinco", "scinque", "сцинк", "skink", "سكينك",
                        R.drawable.skink),

                TopicsDataModel("Tadpole", 0, "蝌蚪","올챙이","おたまじゃくし","o girino",
                        "शिशु मेंढक", R.raw.tadpole, "a small animal that lives in water and develops into a frog",
                        "Early in its development a tadpole breathes with gills.", "/ˈtædˌpoʊl/", "", "die Kaulquappe",
                        "el renacuajo", "le têtard", "головастик", "iribaş", "فرخ الضفدع",
                        R.drawable.tadpole),

                TopicsDataModel("Toad", 0, "蟾蜍","두꺼비","蟇蛙","o sapo",
                        "थल मेंढक", R.raw.toad, "a small animal that is similar to a frog but has brown skin and lives mainly on land",
                        "Some amphibians we know today include frogs, toads and salamanders.", "/toʊd/", "", "die Kröte",
                        "el sapo", "le crapaud", "жаба", "karakurbağa", "ضفدع الطين",
                        R.drawable.toad),

                TopicsDataModel("Tortoise", 0, "龟","남생이","陸亀","o cágado",
                        "कछुआ", R.raw.tortoise, "an animal that walks slowly and can pull its head and legs into the shell on its back",
                        "Land tortoises are vegetarian, eating leaves, grass, and in some cases even cactus.", "/ˈtɔrtəs/", "", "die Schildkröte",
                        "la tortuga", "la tortue", "черепаха", "kaplumbağa", "سلحفاة",
                        R.drawable.tortoise),

                TopicsDataModel("Turtle", 0, "龟","남생이","陸亀","o cágado",
                        "कछुआ", R.raw.turtle, "a freshwater reptile related to the sea turtles and tortoises, typically having a flattened shell",
                        "Like the turtle, the large alligator has its annual migrations.", "/ˈtɜrt(ə)l/", "", "die Schildkröte",
                        "la tortuga", "la tortue", "черепаха", "kaplumbağa", "سلحفاة",
                        R.drawable.turtle)


        )


    }
}

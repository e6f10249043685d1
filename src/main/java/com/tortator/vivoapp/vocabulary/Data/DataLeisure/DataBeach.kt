/*
 * Builds one list of 26 beach-themed vocabulary entries and exposes it through a companion
 * property, so callers read DataBeach.topics without creating an instance. A single run block
 * creates an empty ArrayList, appends one TopicsDataModel per word in a fixed order, and returns
 * the filled list as the property's value. Each entry pairs an English headword with text in other
 * languages, a definition, an example sentence, an IPA pronunciation and two Android resource ids,
 * one from R.raw and one from R.drawable. Nothing shown here changes the list after it is built,
 * so its order is the order of the add calls.
 */
package com.tortator.vivoapp.vocabulary.Data.DataLeisure

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Holds no instance state. The class only serves as the namespace for its companion, and the list
 * does not depend on any DataBeach object.
 */
class DataBeach {

    /**
     * Companion members act like statics. The initializer below runs once, when the companion is
     * first initialized, and every later read of topics returns that same ArrayList object.
     */
    companion object {
        /**
         * The property is a val, so the reference can never be reassigned, but ArrayList itself is
         * mutable. Any caller that adds, removes or reorders through this reference changes the
         * one shared list that every reader sees, and positions looked up by index move with it.
         */
        val topics: ArrayList<TopicsDataModel> = run {
            // This local name shadows the property inside the run block. Every add below targets
            // this local list, and the property only receives it when the block returns on its
            // last line.
            val topics = ArrayList<TopicsDataModel>()

            // Arguments are positional, 19 per call, with long runs of String parameters side by
            // side. Swapping two texts therefore still compiles and only shows up as wrong text at
            // runtime, so new entries must keep exactly this order. All 26 entries pass 0 as the
            // second argument and an empty string right after the pronunciation. This first add
            // lands at index 0. The raw id is air_matress while the drawable is airmattress, so
            // the two resource names need not match each other or the headword.
            topics.add(
                TopicsDataModel(
                    "Air Mattress", 0, "充气床垫", "에어 매트리스",
                    "エアーマットレス", "o colchão de ar",
                    "हवा भरा गद्दा", R.raw.air_matress,
                    "a large rectangular rubber or plastic bag that you fill with gas so that you can lie on it in water or use it as a bed",
                    "I find a foam mattress cheaper, better and more reliable than an air mattress.",
                    "/er,ˈmætrəs/", "", "die Luftmatratze",
                    "la colchoneta", "le matelas pneumatique", "надувной матрас", "şişirme şilte", "مرتبة تملأ بالهواء",
                    R.drawable.airmattress
                )
            )


            // Index 1. R.raw and R.drawable fields are int ids that the Android build generates
            // from resource file names. Renaming or deleting beach_ball or beachball makes this
            // line fail to compile rather than fail at runtime.
            topics.add(
                TopicsDataModel(
                    "Beach Ball", 0, "浮水气球", "비치 볼",
                    "ビーチボール", "a bola de praia",
                    "बीच बॉल", R.raw.beach_ball,
                    "a large light plastic ball filled with air that you play with on the beach",
                    "He turned away from her, and picked up the beach ball.",
                    "/bitʃ,bɔl/", "", "der Wasserball",
                    "la pelota de playa", "le ballon de plage", "пляжный мяч", "su topu", "كرة شاطئ",
                    R.drawable.beachball
                )
            )

            // Index 2. The pronunciation joins the two words with a comma inside a single pair of
            // slashes, and the other two-word entries up to index 12 write theirs the same way.
            topics.add(
                TopicsDataModel(
                    "Beach Chair", 0, "沙滩椅", "해변 의자",
                    "ビーチチェア", "cadeira de praia",
                    "बीच कुर्सी", R.raw.beach_chair,
                    "a folding plastic chair that you sit on outside",
                    "Beach chairs and pool chairs come in many styles.",
                    "/bitʃ,tʃer/", "", "der Strandkorb",
                    "silla de playa", "chaise de plage", "лежак", "plaj sandalyesi", "كرسي الشاطئ",
                    R.drawable.beachchair
                )
            )
            topics.add(
                TopicsDataModel(
                    "Beach Towel", 0, "\u6d77\u6ee9\u6d74\u5dfe", "비치 타월",
                    "ビーチタオル", "a toalha de praia",
                    "बीच तौलिया", R.raw.beach_towel,
                    "a large towel suitable for lying on while sunbathing",
                    "Nearer the water are tiny umbrellas and beach towels.",
                    "/bitʃ,ˈtaʊəl/", "", "das Strandtuch",
                    "la toalla de playa", "la serviette de plage", "пляжное полотенце", "plaj havlusu", "منشفة شاطئ",
                    R.drawable.beachtowel
                )
            )

            // Index 4, the last of the four entries whose headword starts with Beach. They sit
            // together only because the list keeps insertion order and nothing here sorts it.
            topics.add(
                TopicsDataModel(
                    "Beach Umbrella", 0, "遮阳伞", "비치 파라솔",
                    "ビーチパラソル", "o guarda-sol",
                    "तटीय छाता", R.raw.beach_umbrella,
                    "a large umbrella used to shade part of a beach, patio, or recreation area",
                    "Her husband let the beach umbrella fall to the sand - he was lucky it didn't hit anyone!",
                    "/bitʃ,ʌmˈbrelə/", "", "der Sonnenschirm",
                    "la sombrilla", "le parasol", "пляжный зонтик", "şemsiye", "شمسية",
                    R.drawable.beachumbrella
                )
            )


            topics.add(
                TopicsDataModel(
                    "Binoculars", 0, "双筒望远镜", "쌍안경",
                    "双眼鏡", "os binóculos",
                    "दूरबीन", R.raw.binoculars,
                    "a piece of equipment with two parts that you hold against your eyes and look through to see distant objects more clearly",
                    "We set off after a Sunday lunch with maps, camera, binoculars, bird and flower books.",
                    "/bɪˈnɑkjələrz/", "", "das Fernglas",
                    "los prismáticos", "les jumelles", "бинокль", " dürbün", "ناظور مزدوج",
                    R.drawable.binoculars
                )
            )

            topics.add(
                TopicsDataModel(
                    "Cooler", 0, "", "",
                    "クーラー", "o resfriador",
                    "कूलर", R.raw.cooler,
                    "a container that can be carried easily and is used for keeping food cold",
                    "A small cooler can keep most foods cold when traveling in a car.",
                    "/ˈkulər/", "", "der Kühler",
                    "la nevera", "la glacière", "кулер", "soğutucu", "براد",
                    R.drawable.cooler
                )
            )

            topics.add(
                TopicsDataModel(
                    "Flipper", 0, "脚蹼", "오리발",
                    "ひれ足", "o pé de pato",
                    "\u095e\u094d\u0932\u093f\u092a\u0930", R.raw.flipper,
                    "a wide flat rubber shoe that you use to swim faster",
                    "On their backs they had strapped on oxygen canisters, and they had flippers on their feet.",
                    "/ˈflɪpər/", "", "die Flosse",
                    "la aleta", "la nageoire", "ласты", "yüzgeç", "زعنفة",
                    R.drawable.flippers
                )
            )

            topics.add(
                TopicsDataModel(
                    "Frisbee", 0, "飞盘", "프리스비",
                    "フリスビー", "frisbee",
                    "\u092b\u093c\u094d\u0930\u093f\u0938\u094d\u092c\u0940", R.raw.frisbee,
                    "a round piece of plastic that you throw to another person in a game played outside",
                    "People were taking walks, going fishing in the pond, throwing frisbees for their dogs, or simply having lunch in the shade of the trees.",
                    "/ˈfrɪzbi/", "", "der Frisbee",
                    "frisbee", "frisbee", "фрисби", "frizbi", "الطبق الطائر",
                    R.drawable.frisbee
                )
            )

            // Index 9. Its German, French and Russian strings are also passed at index 22. The
            // list does not check for repeated text, so both entries are kept as given.
            topics.add(
                TopicsDataModel(
                    "Kick Board", 0, "游泳板", "수영 보드",
                    "スイミングボード", "tábua de natação",
                    "तैराकी बोर्ड", R.raw.kick_board,
                    "a small board that is used to support the arms of a swimmer, used chiefly in practicing kicking movements",
                    "A kick board is a great tool for a beginning swimmer, and can also make a great addition to an advanced workout.",
                    "/kɪk,bɔrd/", "", "das Surfbrett",
                    "la tabla", "la planche", "доска", "yüzme tahtası", "لوح",
                    R.drawable.kickboard
                )
            )

            topics.add(
                TopicsDataModel(
                    "Kite", 0, "风筝", "연",
                    "凧", "o pipa",
                    "पतंग", R.raw.kite,
                    "a toy that flies in the air while you hold it by a long string",
                    "Kids were flying kites and men were playing soccer.",
                    "/kaɪt/", "", "der Drachen",
                    "la cometa", "cerf-volant", "воздушный змей", "uçurtma", "طائرة ورقية",
                    R.drawable.kite
                )
            )

            // Index 11. The headwords are not kept in code-point order. Sorting by headword would
            // move index 13 ahead of this one, because in "Life Preserver" the space after "Life"
            // sorts before the letter b in "Lifeboat".
            topics.add(
                TopicsDataModel(
                    "Lifeboat", 0, "救生艇", "구명 보트",
                    "救命艇", "o barco salva-vidas",
                    "रक्षा नौका", R.raw.lifeboat,
                    "a boat that goes to help people who have had an accident in the ocean",
                    "The coast guard was alerted and the inshore lifeboat was sent.",
                    " /ˈlaɪfˌboʊt/", "", "das Rettungsboot",
                    "el bote salvavidas", "le canot de sauvetage", "спасательная шлюпка", "filika", "قارب نجاة",
                    R.drawable.lifeboat
                )
            )

            topics.add(
                TopicsDataModel(
                    "Lifeguard Chair", 0, "救生员椅子", "근위대 의자",
                    "ライフガードチェア", "cadeira de salva-vidas",
                    "लाइफगार्ड कुर्सी", R.raw.lifeguard_chair,
                    "a tall chair on which a lifeguard sits and oversees swimmers",
                    "The design of the lifeguard chair offers several advantages that help prevent swimming accidents and increase swimmer safety.",
                    "/\u02c8la\u026af\u02cc\u0261\u0251rd,t\u0283er/", "", "der Rettungsturm",
                    "la torre de vigilancia", "la tour de surveillance", "вышка спасателя", "gözetleme kulesi", "برج سباح الإنقاذ",
                    R.drawable.lifeguardchair
                )
            )

            // Index 13. Unlike the earlier two-word entries, this pronunciation separates its
            // words with a plain space rather than a comma. Any display of these strings receives
            // them exactly as written.
            topics.add(
                TopicsDataModel(
                    "Life Preserver", 0, "救生圈", "구명부표",
                    "救命ブイ", "a bóia",
                    "जीवन रक्षा ट्यूब", R.raw.life_preserver,
                    "a buoyant jacket, belt, or other like device for keeping a person afloat",
                    "I'm trying to swim, and no one thought to toss me a life preserver.",
                    "/\u02c8la\u026af pr\u026a\u02ccz\u025crv\u0259r/", "", "der Rettungsring",
                    "el salvavidas", "la bouée de sauvetage", "спасательный круг", "cankurtaran simid", "عوامة إنقاذ",
                    R.drawable.lifepreserver
                )
            )

            topics.add(
                TopicsDataModel(
                    "Pail", 0, "桶", "양동이",
                    "バケツ", "o balde",
                    "टोकरी", R.raw.pail,
                    "an open metal or plastic container with a handle, used for carrying liquid and soft substances such as sand or earth",
                    "Large sand pails equal hours of fun at the beach!",
                    "/peɪl/", "", "der Eimer",
                    "el cubo", "seau", "ведерко", "kova", "دلو",
                    R.drawable.pail
                )
            )

            // Index 15, followed by the entry at index 16. Those two are the only shown entries
            // whose headwords start with Sand.
            topics.add(
                TopicsDataModel(
                    "Sand", 0, "沙", "모래",
                    "砂", "a areia",
                    "रेत", R.raw.sand,
                    "a loose pale brown substance that you find at a beach or in the desert, formed from very small pieces of rock",
                    "The children were playing in the sand.",
                    "/sænd/", "", "der Sand",
                    "la arena", "le sable", "песок", "kum", "رمل",
                    R.drawable.sand
                )
            )

            topics.add(
                TopicsDataModel(
                    "Sandcastle", 0, "沙堡", "모래성",
                    "砂の城", "o castelo de areia",
                    "रेत का महल", R.raw.sandcastle,
                    "a pile of sand that is made in the shape of a castle or tower, usually by children on a beach",
                    "There were children building sandcastles and surfers wading out into the water carrying their surf boards under their arms.",
                    "/\u02c8s\u00e6n(d)\u02cck\u00e6s(\u0259)l/", "", "die Sandburg",
                    "el castillo de arena", "le château de sable", "замок из песка", "kumdan kule", "قصر من الرمل",
                    R.drawable.sandcastle
                )
            )

            topics.add(
                TopicsDataModel(
                    "Aqualung", 0, "水肺", "\uc560\ucffc\ub801",
                    "酸素タンク", "tubo de oxigênio",
                    "ऑक्सीजन टंकी", R.raw.aqualung,
                    "a piece of equipment that provides air for you to breathe when you are swimming under water",
                    "The aqualung opened the underwater world to diving adventurers in the 1940s.",
                    "/\u02c8\u00e6kw\u0259\u02ccl\u028c\u014b/", "", "der Taucherlunge",
                    "escafandra autónoma", "la scaphandre autonome", "акваланг", "skuba", "جهاز التنفس تحت الماء",
                    R.drawable.scubatank
                )
            )

            topics.add(
                TopicsDataModel(
                    "Shell", 0, "贝壳", "조가비",
                    "貝殻", "a concha",
                    "सीप", R.raw.shell,
                    "the hard outer part that protects the body of an ocean creature",
                    "The kids were collecting shells on the beach.",
                    "/ʃel/", "", "die Muschel",
                    "la concha", "le coquillage", "раковина", "midye", "صدف",
                    R.drawable.shell
                )
            )

            // Index 19. The drawable id is shovel1, so resource lookups by a name built from the
            // headword would not find it. Only the generated id passed here links the entry to its
            // image.
            topics.add(
                TopicsDataModel(
                    "Shovel", 0, "铲子", "삽",
                    "シャベル", "a pá",
                    "खुरपी", R.raw.shovel,
                    "a tool used for digging or moving something such as snow, sand etc.",
                    "They wanted something bigger than the traditional hand shovels for babies and little kids.",
                    "/ˈʃʌv(ə)l/", "", "die Schaufel",
                    "la pala", "la pelle", "лопата", "kürek", "مجرفة",
                    R.drawable.shovel1
                )
            )

            topics.add(
                TopicsDataModel(
                    "Snorkel", 0, "水下呼吸管", "스노클",
                    "スノーケル", "o snorkel",
                    "स्वास नली", R.raw.snorkel,
                    "a piece of equipment with a tube that fits in your mouth so that you can breathe while swimming under water",
                    "We get our equipment on: flippers, masks, snorkels.",
                    "/ˈsnɔrk(ə)l/", "", "der Schnorchel",
                    "el tubo", "le tuba", "трубка", "şnorkel", "أنبوب الهواء",
                    R.drawable.snorkel
                )
            )

            // Index 21. The pronunciation again mixes escapes and literal characters, and the
            // comma between words follows the pattern of the earlier two-word entries.
            topics.add(
                TopicsDataModel(
                    "Suntan Lotion", 0, "防晒油", "선탠 로션",
                    "日焼けローション", "o bronzeador",
                    "सनटैन लोशन", R.raw.suntan_lotion,
                    "a cream, lotion, or oil that you rub onto your skin to stop it from being burned by the sun",
                    "We made sure to pack food, water, plenty of suntan lotion and our snorkel gear.",
                    "/\u02c8s\u028cn\u02cct\u00e6n,\u02c8lo\u028a\u0283(\u0259)n/", "", "die Sonnenmilch",
                    "la crema bronceadora", "la lotion solaire", "лосьон для загара", "güneş losyonu", "كريم للسمار",
                    R.drawable.suntanlotion
                )
            )

            // Index 22. It passes the same German, French and Russian strings as index 9. Only the
            // English headword, the resources and the remaining texts tell the two entries apart.
            topics.add(
                TopicsDataModel(
                    "Surfboard", 0, "冲浪板", "서핑보드",
                    "サーフボード", "a prancha de surf",
                    "\u0938\u0930\u094d\u092b\u093c \u092c\u094b\u0930\u094d\u0921", R.raw.surfboard,
                    "a long narrow board that you stand or lie on to ride waves",
                    "When I was that kid I couldn't wait to get a surfboard, go to Hawaii, and get lost in the surfing life.",
                    "/\u02c8s\u025crf\u02ccb\u0254rd/", "", "das Surfbrett",
                    "la tabla de surf", "la planche", "доска", "sörf tahtası", "لوحة ركوب الأمواج",
                    R.drawable.surfboard
                )
            )

            // Index 23. The example sentence uses the headword itself, as several other entries
            // do, and all its texts are plain literals.
            topics.add(
                TopicsDataModel(
                    "Tube", 0, "游泳管", "수영 관",
                    "スイミングチューブ", "tubo de natação",
                    "तैराकी ट्यूब", R.raw.tube,
                    "a rubber casing inflated with air",
                    "A tube is a toroid-shaped inflatable water toy.",
                    "/tub/", "", "die Tube",
                    "el tubo", "le tube", "надувной баллон", "tüp", "أنبوب",
                    R.drawable.tube
                )
            )

            topics.add(
                TopicsDataModel(
                    "Wave", 0, "波浪", "파도",
                    "波", "a onda",
                    "लहर", R.raw.wave,
                    "a line of water that rises up on the surface of an ocean, lake, or river",
                    "Children swam and played in the waves.",
                    "/weɪv/", "", "die Welle",
                    "la ola", "la vague", "волна", "dalga", "موجة",
                    R.drawable.wave
                )
            )

            // Index 25, the last add, so the finished list holds 26 entries, from index 0 to index
            // 25.
            topics.add(
                TopicsDataModel(
                    "Wetsuit", 0, "潜水服", "잠수복",
                    "ウェットスーツ", "a roupa de mergulho",
                    "वेट सूट", R.raw.wetsuit,
                    "a suit made of rubber that people wear for water sports such as diving and surfing",
                    "Luckily the men were wearing their buoyancy-compensating vests and wetsuits.",
                    "/ˈwetˌsut/", "", "der Taucheranzug",
                    "el traje de buzo", "la combinaison de plongée", "гидрокостюм", "dalgıç giysisi", "حلة من المطاط",
                    R.drawable.wetsuit
                )
            )

            // run yields its last expression. Without this line the block's value would be the
            // Boolean returned by the final add, which does not match ArrayList<TopicsDataModel>,
            // and the property would not compile.
            topics
        }
    }

}

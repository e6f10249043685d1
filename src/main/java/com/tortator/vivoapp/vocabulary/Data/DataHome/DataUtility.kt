/*
 * Supplies one fixed vocabulary list of household and cleaning items, kept on the companion object
 * so it can be reached without creating an instance. Each item is a TopicsDataModel built from
 * positional arguments in this order: an English headword, the number 0, then Chinese, Korean,
 * Japanese, Portuguese and Hindi text, a raw resource id, an English definition, an example
 * sentence, an IPA transcription, an empty string, then German, Spanish, French, Russian, Turkish
 * and Arabic text, and finally a drawable resource id. The run block builds each item as a local
 * value and returns them all in one ArrayList, and the order of that list sets each item's index.
 */
package com.tortator.vivoapp.vocabulary.Data.DataHome

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * DataUtility holds no instance state, since its only member is in the companion.
 * DataUtility.topics is read straight off the class name, and creating an instance gives access to
 * no other data.
 */
class DataUtility {

    /**
     * The property initializer runs once, when the companion object is initialized, so every entry
     * below is constructed a single time and every read of topics returns the same list object.
     * Because the declared type is ArrayList rather than List, a caller that adds, removes or
     * reorders items changes what every later caller sees.
     */
    companion object {

        // Built once and shared by every caller
        val topics: ArrayList<TopicsDataModel> = run {
            // This call is the pattern for every entry: nineteen arguments passed by position, not
            // by name. Three slots are Int (the 0, the R.raw id and the R.drawable id) and the
            // other sixteen are String. Swapping two translations, or swapping the raw and
            // drawable ids, therefore still compiles and only appears as wrong data at run time.
            val stepladderDataModel = TopicsDataModel(
                "Stepladder", 0, "折梯", "발판 사다리", "脚立","a escada", "सीढ़ी", R.raw.stepladder,
                "a short ladder consisting of two sloping parts that are attached at the top so that it can be folded and carried",
                "The higher shelves were still out of reach, but there were handy stepladders in all the bays.",
                "/ˈstepˌlædər/", "", "die Trittleiter", "la escalera de mano", "l'escabeau", "стремянка", "seyyar merdiven",
                "سلم نقال", R.drawable.stepladder
            )

            // The local name duster matches neither the drawable name dusterfeather nor the raw
            // name feather_duster. Only the strings and ids passed here end up in the list,
            // because the val name is dropped once run returns. This entry is index 1.
            val duster =
                TopicsDataModel(
                    "Feather duster", 0, "毛掸子", "깃털 살포", "羽ぼうき", "o espanador de penas", "पंख झाड़न",
                    R.raw.feather_duster,
                    "a stick with feathers at one end used for removing dust from things",
                    "She had a feather duster in hand, and began to dust the furniture and objects in the room.",
                    "/ˈfeðər,dʌstə(r)/", "", "Wedel", "plumero", "plumeau", "пыльник", "tüy silgi", "منفضة الريش", R.drawable.dusterfeather
                )

            // This entry uses the same argument order as above. After the Hindi text come the raw
            // id, the definition, the example and the IPA string, and the empty string sits
            // between the IPA text and the German word. It becomes index 2.
            val laundryDetergent =
                TopicsDataModel(
                    "Laundry Detergent", 0, "衣物洗涤剂", "세탁 세제", "洗濯洗剤", "detergente para roupa",
                    "कपड़े धोने का साबुन", R.raw.laundry_detergent,
                    "a liquid or powder used for washing clothes or dishes",
                    "Or use a soft scrub brush and a laundry detergent solution to remove all dirt and grime.",
                    "/ˈlɔndri,dɪˈtɜrdʒənt/", "", "das Waschmittel", "el detergente", "le détergent", "моющее средство", "deterjan", "منظف", R.drawable.laundrydetergent
                )

            // Strings are stored exactly as written, including the hyphen in the example's
            // circuit-breaker, the comma and stress marks in the IPA text and the differing
            // capitalization across languages. Nothing here normalizes case or spacing. This entry
            // is index 3.
            val circuitBreaker =
                TopicsDataModel(
                    "Circuit breaker", 0, "断路器", "회로 차단기", "遮断器", "disjuntor", "परिपथ वियोजक",
                    R.raw.circuit_breaker,
                    "a piece of equipment designed to stop an electric current automatically if it becomes too strong or dangerous",
                    "If people took simple precautions such as wearing rubber-soled shoes and using a circuit-breaker, deaths would be fewer.",
                    "/ˈsɜrkɪt,breɪkə(r)/", "", "Leistungsschalter", "cortacircuitos", "disjoncteur", "автоматический выключатель", "şalter", "قاطع دائرة", R.drawable.circuitbreaker
                )

            // This is a separate object from laundryDetergent and laundryBasket, with its own raw
            // and drawable ids, and it takes index 4.
            val laundry =
                TopicsDataModel(
                    "Laundry", 0, "洗涤", "세탁", "洗濯", "a lavanderia", "लॉन्ड्री",
                    R.raw.laundry,
                    "dirty clothes that you are washing, or clean clothes that have just been washed",
                    "I do the cooking and my husband does the laundry.",
                    "/ˈlɔndri/", "", "die Wäsche", "la colada", "le linge", "стирка", "çamaşir", "الغسيل", R.drawable.laundry
                )

            // The val name flashLights is plural but the headword passed is the singular
            // Flashlight. The string, not the val name, is what the list holds, at index 5.
            val flashLights =
                TopicsDataModel(
                    "Flashlight", 0, "手电筒", "회중전등", "懐中電灯", "a lanterna", "टॉर्च",
                    R.raw.flashlight,
                    "an electric light that you hold in your hand and point at things",
                    "Around midnight I managed to find a flashlight.",
                    "/ˈflæʃˌlaɪt/", "", "Taschenlampe", "la linterna eléctrica", "lampe de poche", "фонарик", "el feneri", "مصباح يدوي", R.drawable.flashlight
                )

            // The same applies here: the val name rags is plural, the headword is Rag, and the
            // drawable is R.drawable.rags. This entry is index 6.
            val rags =
                TopicsDataModel(
                    "Rag", 0, "抹布", "낡은 타월", "ぼろきれ", "o trapo", "लत्ता",
                    R.raw.rag,
                    "a piece of old cloth used for cleaning or wiping something",
                    "He searches through drawers and finds a rag to clean the kit.",
                    "/ræɡ/", "", "Lumpen", "harapos", "le torchon", "тряпки", "paçavralar", "رايات", R.drawable.rags
                )

            // The picture for Mop comes from R.drawable.spongemop, so renaming or removing that
            // drawable breaks this reference at compile time. This entry is index 7.
            val mop =
                TopicsDataModel(
                    "Mop", 0, "拖把", "자루걸레", "モップ", "o esfregão", "पोछा", R.raw.mop,
                    "an object with a long handle and a mass of thick strings or a sponge on one end, used for washing floors",
                    "Use a second cloth or a dry mop to wipe the floor dry.",
                    "/mɑp/", "", "der Mopp", "la fregona", "le balai laveur", "швабра", "saplı yer bezi", "ممسحة", R.drawable.spongemop
                )


            // The blank lines before this entry have no effect, because only the arrayListOf call
            // decides placement. Broom is index 8.
            val broom =
                TopicsDataModel(
                    "Broom", 0, "扫帚", "빗자루", "ほうき", "a vassoura", "झाड़ू", R.raw.broom,
                    "a brush with a long handle, used for sweeping dirt from floors",
                    "Mona is sweeping the floors with a long handle broom.",
                    "/brum/", "", "Besen", "escoba", "balai", "метла", "süpürge", "مكنسة", R.drawable.broom
                )

            // Dustpan is index 9. Its Hindi, Arabic and other strings are plain Unicode literals,
            // so the source file's encoding must stay UTF-8 for them to compile unchanged.
            val dustpan =
                TopicsDataModel(
                    "Dustpan", 0, "簸箕", "쓰레받기", "ちりとり", "pá de lixo", "कूड़े का पंजा", R.raw.dustpan,
                    "a small flat container that you put on the floor and brush dust into",
                    "Then he got a dustpan and brush, and swept the whole mess up.",
                    "/ˈdʌstˌpæn/", "", "die Müllschaufel", "el recogedor", "la pelle", "совок", "faraş", "مجرفة", R.drawable.dustpan
                )

            // This call is spread over more lines, with the drawable id on its own last line, but
            // it still passes the same nineteen arguments in the same order. It is index 10.
            val windowCleaner =
                TopicsDataModel(
                    "Window cleaner", 0, "窗户清洁剂", "창문 세정액", "窓ガラス用洗剤", "líquido de limpeza da janela",
                    "खिड़की क्लीनर", R.raw.window_cleaner,
                    "a chemical substance used for cleaning window",
                    "Wipe the screen daily using window cleaner, then polish it with a clean dry cloth.",
                    "/ˈwɪndoʊ,klinər/", "", "Fensterputzer", "limpiador de ventanas", "laveur de vitre", "очиститель окон", "pencere temizleyicisi", "منظف نوافذ",
                    R.drawable.windowcleaner
                )

            // The headword includes its parenthesized prefix, so any text shown or compared for
            // this entry contains "(Mop) " as part of the string. It is index 11.
            val refill =
                TopicsDataModel(
                    "(Mop) Refill", 0, "拖把", "자루걸레", "モップ", "o esfregão", "पोछा", R.raw.refill,
                    "a head part of the mop",
                    "When you wash your floors, use two mop refills - one to clean the first time, the other to rinse.",
                    "/ˈriˌfɪl/", "", "der Mopp", "recarga de fregona", "le balai", "швабрa", "paspas dolum", "ممسحة الملء",
                    R.drawable.moprefill
                )

            // Iron is index 12 and Ironing board below it is index 13. They are distinct objects
            // with separate raw and drawable ids.
            val iron =
                TopicsDataModel(
                    "Iron", 0, "熨斗", "다리미", "アイロン", "o ferro de passar", "इस्त्री", R.raw.iron,
                    "an object with a flat metal base that is heated and used for making clothes smooth",
                    "Using an electric iron, the sheets were pressed flat.",
                    "/ˈaɪrn/", "", "das Bügeleisen", "la plancha", "le fer à repasser", "утюг", "ütü", "مكواة", R.drawable.iron
                )

            // This is index 13, and its raw id is R.raw.ironing_board.
            val ironingBoard =
                TopicsDataModel(
                    "Ironing board", 0, "熨衣板", "다림질판", "アイロン台", "a tábua de passar roupa",
                    "इस्त्री करने का टख़्ता", R.raw.ironing_board,
                    "a tall narrow table that you press on when you do the ironing",
                    "She got out the ironing board and let the iron heat up.",
                    "/ˈaɪrnɪŋ,bɔrd/", "", "das Bügelbrett", "la tabla de la plancha", "la planche à repasser", "гладильная доска", "ütü masası", "طاولة الكي", R.drawable.ironingboard
                )

            // The comma that opens the line after the IPA string is only layout, so the empty
            // string is still the twelfth argument, directly after the IPA text. This entry is
            // index 14.
            val plunger =
                TopicsDataModel(
                    "Plunger", 0, "搋子", "흡인식 하수관 청소기", "吸引カップ", "o desentupidor", "डट्टा", R.raw.plunger,
                    "an object used for pulling dirt out of a sink, bathtub, etc. that is blocked",
                    "We have tried using a bucket of water and a plunger and finally are able to force everything down.",
                    "/ˈplʌndʒər/"
                    , "", "der Sauger", "el desatascador", "la ventouse", "вантуз", "lavabo vantuzu", "كباس", R.drawable.plunger
                )

            // Bucket is index 15.
            val bucket =
                TopicsDataModel(
                    "Bucket", 0, "水桶", "양동이", "バケツ", "o balde", "बाल्टी", R.raw.bucket,
                    "a round open container with a handle, used for carrying liquid and substances such as sand or dirt",
                    "He still dumps the milk in buckets and carries the buckets to the milk tank.",
                    "/ˈbʌkət/", "", "der Eimer", "el cubo", "le seau", "ведро", "kova", "دلو", R.drawable.bucket
                )

            // Vacuum cleaner is index 16.
            val vacuumCleaner =
                TopicsDataModel(
                    "Vacuum cleaner", 0, "吸尘器", "진공 청소기", "掃除機", "o aspirador", "वैक्यूम क्लीनर", R.raw.vacuum_cleaner,
                    "a piece of electrical equipment that cleans floors by sucking up dirt",
                    "We had no electricity to run a vacuum cleaner and no water.",
                    "/ˈvækjum,klinər/", "", "der Staubsauger", "la aspiradora", "l'aspirateur", "пылесос", "elektrikli süpürge", "مكنسة كهربائية", R.drawable.vacuumcleaner
                )

            // Pipe is index 17.
            val pipe =
                TopicsDataModel(
                    "Pipe", 0, "水管", "파이프", "管", "o tubo", "पाइप", R.raw.pipe,
                    "a tube that carries liquid or gas from one place to another",
                    "The pipes had frozen during the severe weather.",
                    "/paɪp/", "", "das Rohr", "el tubo", "le tuyau", "труба", "boru", "ماسورة", R.drawable.pipe
                )

            // The val name is spelled clothsPin and the drawable is R.drawable.clothespins, while
            // the headword is Clothespin. Only the headword and the ids reach the list, at index
            // 18.
            val clothsPin =
                TopicsDataModel(
                    "Clothespin", 0, "衣服夹", "빨래집게", "洗濯バサミ", "o prendedor de roupa", "चिमटी", R.raw.clothespin,
                    "a wooden or plastic object used for fastening wet clothes onto a clothesline",
                    "Do you leave clothespins on the line, or bring them in?",
                    "/ˈkloʊðzˌpɪn/", "", "die Wäscheklammer", "la pinza para la ropa", "la pince à linge", "прищепка", "çamaşır mandalı", "مشبك ملابس", R.drawable.clothespins
                )

            // Light bulb is index 19.
            val lightBulb =
                TopicsDataModel(
                    "Light bulb", 0, "灯泡", "백열전구", "電球", "a lâmpada", "बल्ब", R.raw.light_bulb,
                    "an object that produces light, especially one that fits into an electric light",
                    "The problem with incandescent light bulbs is that the heat wastes a lot of electricity.",
                    "/laɪt,bʌlb/", "", "die Birne", "la bombilla", "l'ampoule", "электрическая лампа", "elektrik ampulü", "مصباح إضاءة", R.drawable.lightbulb
                )

            // The drawable used is the plural R.drawable.papertowels, and the entry takes index
            // 20.
            val paperTowel =
                TopicsDataModel(
                    "Paper towel", 0, "纸巾", "종이 타월", "ペーパータオル", "papel toalha", "कागज तौलिया", R.raw.paper_towel,
                    "a piece of paper in a public toilet that you can use for drying your hands",
                    "Mom grabbed a paper towel and sopped up the spilled coffee.",
                    "/ˈpeɪpər,taʊəl/", "", "die Papierserviette", "la servilleta de papel", "la serviette en papier", "бумажная салфетка", "kağıt peçete", "منديل ورق", R.drawable.papertowels
                )

            // Dryer is index 21.
            val dryer =
                TopicsDataModel(
                    "Dryer", 0, "烘干机", "건조기", "ドライヤー", "o secador", "ड्रायर", R.raw.dryer,
                    "a machine that dries things such as clothes",
                    "Most newer refrigerators, dishwashers, washing machines, and dryers let you reduce the energy they consume.",
                    "/ˈdraɪər/", "", "der Waschautomat", "la lavadora secadora", "le lave-linge séchant", "сушилка", "kurutma makinesi", "غسالة ومجففة", R.drawable.dryer
                )

            // Bleach is index 22.
            val bleach =
                TopicsDataModel(
                    "Bleach", 0, "漂白剂", "표백제", "漂白剤", "o produto de limpeza", "ब्लीच", R.raw.bleach,
                    "a strong chemical used to kill harmful bacteria or to make colored things white",
                    "How can I get all those stains out of my wash without bleach?",
                    "/blitʃ/", "", "das Reinigungsmittel", "la lejía", "l'eau de Javel", "отбеливатель", "çamaşır suyu", "مادة تقصير", R.drawable.bleach
                )

            // This is the only entry whose argument list wraps between the Spanish and French
            // strings. The order is unchanged, and it takes index 23.
            val fabricSoftener =
                TopicsDataModel(
                    "Fabric softener", 0, "织物柔顺剂", "섬유 유연제", "柔軟仕上げ剤", "amaciante", "कंडीशनर", R.raw.fabric_softener,
                    "a liquid used for making clothes soft when you wash them",
                    "There are some fabric softeners that besides softening clothes also claim to make ironing easier whereas some claim to make clothes dry faster.",
                    "/ˈfæbrɪk,sɒf(ə)nə(r)/", "", "Weichspüler", "suavizante de telas",
                    "adoucissant", "кондиционер для белья", "yumuşatıcı", "منعم أنسجة", R.drawable.fabricsoftener
                )

            // Laundry basket is index 24.
            val laundryBasket =
                TopicsDataModel(
                    "Laundry basket", 0, "洗衣篮", "빨래 바구니", "洗濯物入れ", "o cesto da roupa suja",
                    "गंदे कपड़े धोने की टोकरी", R.raw.laundry_basket,
                    "a basket used for carrying laundry",
                    "He handed me a dry pair of socks from the laundry basket.",
                    "/ˈlɔndri,bæskət/", "", "der Wäschekorb", "el cesto de la colada", "le panier à linge", "корзина для грязного белья", "çamaşır sepeti", "سلة الغسيل", R.drawable.laundrybasket
                )

            // The drawable used is the plural R.drawable.washingmachines, and this entry is index
            // 25.
            val washingMachine =
                TopicsDataModel(
                    "Washing machine", 0, "洗衣机", "세탁기", "洗濯機", "a máquina de lavar", "कपड़े धोने की मशीन", R.raw.washing_machine,
                    "a machine for washing clothes",
                    "The most popular warranties cover washing machines, dishwashers, televisions and so on.",
                    "/ˈwɑʃɪŋ,məˈʃin/", "", "die Waschmaschine", "la lavadora", "le lave-linge", "стиральная машина", "çamaşır makinesi", "غسالة", R.drawable.washingmachines
                )

            // Garbage can is index 26.
            val garbageCan =
                TopicsDataModel(
                    "Garbage can", 0, "垃圾桶", "쓰레기통", "ゴミ箱", "a lata de lixo", "कचरे का डब्बा", R.raw.garbage_can,
                    "a large deep container with a lid that you keep outside for holding garbage that is ready to be collected",
                    "He threw the sandwich away in the nearest garbage can and headed to school.",
                    "/ˈɡɑrbɪdʒ,kæn/", "", "Mülleimer", "basura", "poubelle", "мусорное ведро", "çöp tenekesi", "برميل القمامة", R.drawable.garbagecan
                )

            // Mousetrap is the last entry built, and it ends up at index 27.
            val mousetrap =
                TopicsDataModel(
                    "Mousetrap", 0, "捕鼠器", "쥐덫", "マウストラップ", "a ratoeira", "चूहादानी", R.raw.mousetrap,
                    "a small object with a spring, used for catching and killing mice",
                    "At the same time they put out mousetraps to kill the mice that were stealing the bird food.",
                    "/ˈmaʊsˌtræp/", "", "Mausefalle", "ratonera", "piege a souris", "мышеловка", "fare kapanı", "مصيدة فئران", R.drawable.mousetrap
                )


            // As the last expression in run, this call is the block's result and so becomes the
            // value of topics. The order here fixes each index, not the order of the declarations
            // above: stepladderDataModel is at 0 and mousetrap at 27, for a size of 28. A value
            // built above but left out of this call would be constructed and then discarded, so a
            // new entry needs both a declaration and a place in this list.
            arrayListOf(
                stepladderDataModel,
                duster,
                laundryDetergent,
                circuitBreaker,
                laundry,
                flashLights,
                rags,
                mop,
                broom,
                dustpan,
                windowCleaner,
                refill,
                iron,
                ironingBoard,
                plunger,
                bucket,
                vacuumCleaner,
                pipe,
                clothsPin,
                lightBulb,
                paperTowel,
                dryer,
                bleach,
                fabricSoftener,
                laundryBasket,
                washingMachine,
                garbageCan,
                mousetrap
            )
        }

    }

}

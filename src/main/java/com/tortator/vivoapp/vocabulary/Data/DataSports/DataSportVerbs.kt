/*
 * Builds a fixed list of twenty-two sports verbs, each a TopicsDataModel holding an English
 * headword, the integer 0, translations into eleven other languages, an English definition, an
 * example sentence, an IPA pronunciation, an empty string, a raw resource id and a drawable
 * resource id. The list is created once, when DataSportVerbs is first initialized, and then lives
 * for the rest of the process. Callers read it through DataSportVerbs.topics. Entries keep the
 * order of the add calls, so a verb's index is fixed by where its block sits. No other state or
 * call order is involved.
 */
package com.tortator.vivoapp.vocabulary.Data.DataSports

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Holds no instance state and has no members outside its companion, so nothing ever needs to
 * construct it; it only scopes the shared list.
 */
class DataSportVerbs{
    /**
     * Companion members belong to the class rather than to instances, so topics is built a single
     * time when the class is initialized. The JVM runs that step once, even if several threads
     * touch the class at the same moment.
     */
    companion object {
        /**
         * apply runs the add calls with the new ArrayList as receiver and then returns that same
         * list, so topics refers to the filled list. Because it is a public mutable ArrayList, it
         * is one shared instance: an add, remove or sort made by any caller changes what every
         * other caller sees, and nothing here rebuilds it.
         */
        val topics = ArrayList<TopicsDataModel>().apply {

            // Arguments are positional, and every entry uses the same slot order: headword, 0,
            // Chinese, Korean, Japanese, Portuguese, Hindi, raw id, English definition, example,
            // IPA, empty string, German, Spanish, French, Russian, Turkish, Arabic, drawable id.
            // Swapping two String slots still compiles, so keep this order by hand. Bounce is
            // added first and sits at index 0.
            add(
                TopicsDataModel(
                    "Bounce",
                    0,
                    "傳地板球",
                    "공을 튀기다",
                    "バウンドする",
                    "ressalto",
                    "टप्पा मारना",
                    R.raw.bounce_verb,
                    "to (cause to) move up or away after hitting a surface",
                    "One of the boys stood there, bouncing a basketball.",
                    "/baʊns/",
                    "",
                    "springen lassen",
                    "botar",
                    "faire rebondir",
                    "вести мяч",
                    "zıplatmak",
                    "ينطط",
                    R.drawable.bounce_verb

                )
            )

            // Index 1. The R fields are generated from the resource files, so renaming or deleting
            // shoot_verb under res/raw or res/drawable stops this file from building rather than
            // failing at runtime.
            add(
                TopicsDataModel(
                "Shoot",
                0,
                "投篮",
                "슛하다",
                "シュートする",
                "apontar",
                "गोल मारना",
                R.raw.shoot_verb,
                " to throw or kick a ball in an attempt to score points",
                "She shot the ball from the foul line and scored her first point.",
                "/ʃut/",
                "",
                "schießen",
                "tirar",
                "tirer",
                "бросать в корзину",
                "hedeflemek",
                "يصوب",
                R.drawable.shoot_verb
                )
            )

            // Index 2. The example sentence uses a typographic apostrophe rather than an ASCII
            // one, and it is stored exactly as written. Any exact text match against it must use
            // the same character.
            add(
                TopicsDataModel(
                "Throw",
                0,
                "投球",
                "던지다",
                "投げる",
                "lançar",
                "बॉल फेंकना",
                R.raw.throw_verb,
                "to use your hand to send an object through the air",
                "I’ll throw the ball and you try to catch it.",
                "/θroʊ/",
                "",
                "werfen",
                "lanzar",
                "lancer",
                "бросать",
                "atmak",
                "يرمي",
                R.drawable.throw_verb
                )
            )

            // Index 3. This definition is longer than most, but it is still a single String, and
            // nothing in this list trims it or limits its length.
            add(
                TopicsDataModel(
                "Catch",
                0,
                "接球",
                "받다",
                "捕球する",
                "receber",
                "बॉल पकड़ना",
                R.raw.catch_verb,
                "to stop and hold something that is moving through the air, especially an object that someone throws",
                "She tossed the bag of potato chips to Kate, who caught it with one hand.",
                "/kætʃ/",
                "",
                "fangen",
                "coger",
                "attraper",
                "ловить",
                "yakalamak",
                "يُمسك",
                R.drawable.catch_verb
                )
            )


            // Index 4. The Portuguese and Spanish slots both hold escalar. Identical values in
            // different language slots are allowed, since nothing here checks for duplicates.
            add(
                TopicsDataModel(
                "Climb",
                0,
                "攀爬",
                "등반하다",
                "登る",
                "escalar",
                "चढ़ना",
                R.raw.climb_verb,
                "to use your hands and feet to move up cliffs or mountains as a sport",
                "She was the third woman to climb Mount Everest.",
                "/klaɪm/",
                "",
                "klettern",
                "escalar",
                "escalader",
                "карабкаться",
                "tırmanmak",
                "تسلق",
                R.drawable.climb_verb
                )
            )



            // Index 5. Headwords are plain strings, so uniqueness across the list is kept by
            // convention only. A second Fall block would simply add a separate entry at the next
            // index.
            add(
                TopicsDataModel(
                "Fall",
                0,
                "倒下",
                "넘어지다",
                "落ちる",
                "cair",
                "गिरना",
                R.raw.fall_verb,
                "to move quickly down onto the ground from an upright or standing position",
                "He collapsed and fell to the ground.",
                "/fɔl/",
                "",
                "fallen",
                "caer",
                "tomber",
                "падать",
                "düşmek",
                "للسقوط",
                R.drawable.fall_verb
                )
            )



            // Index 6. Each language slot is an independent String, so editing one translation
            // changes only that value and leaves the other slots of this entry untouched.
            add(
                TopicsDataModel(
                "Hit",
                0,
                "击球",
                "퍽을 치다",
                "打つ",
                "bater",
                "बॉल मारना",
                R.raw.hit_verb,
                "to make a thrown baseball move within the playing area by touching it with a bat",
                "Rodriguez hit a high fly ball that was caught by the shortstop.",
                "/hɪt/",
                "",
                "schlagen",
                "golpear",
                "frapper",
                "бить",
                "vurmak",
                "يسدد",
                R.drawable.hit_verb
                )
            )


            // Index 7. Spanish holds chutar, the same value as Portuguese. Like every string here,
            // it is passed exactly as written, because no trimming or normalizing happens while
            // the list is built.
            add(
                TopicsDataModel(
                "Kick",
                0,
                "踢球",
                "차다",
                "蹴る",
                "chutar",
                "किक मारना",
                R.raw.kick_verb,
                " to hit someone or something with your foot",
                "I kicked the ball as hard as I could.",
                "/kɪk/",
                "",
                "kicken",
                "chutar",
                "botter",
                "бить по мячу",
                " vurmak",
                "يركل",
                R.drawable.kick_verb
                )
            )

            // Index 8. Inserting a block above this one shifts Serve and every later entry up by
            // one. Any code that keeps positions into topics would then point at different verbs.
            add(
                TopicsDataModel(
                "Serve",
                0,
                "发球",
                "서브하다",
                "サーブ する",
                "servir",
                "सर्विस करना",
                R.raw.serve_verb,
                "to hit a ball to your opponent in order to start playing for a point in a sports",
                "Whose turn is it to serve?",
                "/sɜrv/",
                "",
                "aufschlagen",
                "sacar",
                "servir",
                "подавать",
                "servis yapmak",
                "يرسل",
                R.drawable.serve_verb
                )
            )


            // Index 9, the tenth of twenty-two entries. Multi-word values such as the German and
            // French phrases fit in the String slots with no extra handling.
            add(
                TopicsDataModel(
                "Pass",
                0,
                "传球",
                "패스하다",
                "パスする",
                "passar",
                "बॉल एक-दूसरे को देना",
                R.raw.pass_verb,
                "to kick, hit, or throw the ball to another player in a sports team",
                "Minelli passes the ball to Hernandez out there on the wing.",
                "/pæs/",
                "",
                "den Ball abgeben",
                "pasar",
                "faire une passe",
                "передавать мяч",
                "topu vermek",
                "يناول",
                R.drawable.pass_verb
                )
            )




            // Index 10. The raw id is R.raw.punch and the drawable id is R.drawable.punch_verb.
            // The two ids are chosen separately for each entry, so nothing requires their names to
            // match each other or the headword.
            add(
                TopicsDataModel(
                "Punch",
                0,
                "拳打",
                "한 대 치다",
                "パンチする",
                "esmurrar",
                "मुक्का मारना",
                R.raw.punch,
                "to hit someone or something with your fist ",
                "He punched me on the nose.",
                "/pʌntʃ/",
                "",
                "boxen",
                "dar un puñetazo",
                "frapper",
                "бить кулаком",
                "yumruklamak",
                "يَضْرِبُ",
                R.drawable.punch_verb
                )
            )

            // Index 11. Like every entry, Dive passes the literal 0 in the second slot. That value
            // is written by hand and is not derived from the position, so Dive at index 11 still
            // carries 0.
            add(
                TopicsDataModel(
                "Dive",
                0,
                "跳水",
                "다이빙하다",
                "飛び込む",
                "saltar",
                "डाइव मारना",
                R.raw.dive_verb,
                "to jump into water with your head first and with your arms stretched out in front of you",
                "Paul dived into the pool.",
                "/daɪv/",
                "",
                "springen",
                "tirarse de cabeza",
                "plonger",
                "нырять",
                "atlamak",
                "يغطس",
                R.drawable.dive_verb
                )
            )


            // Index 12. The pronunciation string includes its enclosing slashes, so every IPA
            // value in this list is stored with its delimiters.
            add(
                TopicsDataModel(
                "Ride",
                0,
                "骑自行车",
                "자전거를 타다",
                "自転車に乗る",
                "andar de bicicleta",
                "की सवारी",
                R.raw.ride_verb,
                "to sit on a bicycle, motorcycle, etc., and control it as it moves along",
                "He rides to school on his bicycle.",
                "/raɪd/",
                "",
                "Fahrrad fahren",
                "montar en bicicleta",
                "faire du vélo",
                "кататься",
                "sürmek",
                "أركب دراجة",
                R.drawable.ride_verb
                )
            )

            // Index 13. The Turkish slot holds sürmek, the same value as Ride's Turkish slot. Two
            // entries may share a translation because the list does not index entries by any
            // translation.
            add(
                TopicsDataModel(
                "Drive",
                0,
                "驾驶",
                "운전하다",
                "運転する",
                "dirigir",
                "गाड़ी चलना",
                R.raw.drive_verb,
                "to control a vehicle so that it moves somewhere",
                "He drove his car into a wall.",
                "/draɪv/",
                "",
                "fahren",
                "conducir",
                "conduire",
                "водить",
                "sürmek",
                "يقود",
                R.drawable.drive_verb
                )
            )

            // Index 14. The Arabic value carries diacritic marks, which are stored as ordinary
            // characters of the String.
            add(
                TopicsDataModel(
                    "Surf",
                    0,
                    "冲浪",
                    "서핑을하다",
                    "サーフィンをする",
                    "surfar",
                    "सर्फ करने के लिए",
                    R.raw.surf_verb,
                    "to ride on waves in the ocean on a surf board",
                    "Do you want to go surfing tomorrow?",
                    "/sɜrf/",
                    "",
                    "surfen",
                    "hacer surf",
                    "surfer",
                    "заниматься серфингом",
                    "sörf yapmak",
                    "يَرْكَبُ الأَمْوَاج",
                    R.drawable.surf_verb
                )
            )


            // Index 15. The example sentence is free text; nothing here parses it or checks it
            // against the headword.
            add(
                TopicsDataModel(
                    "Swim",
                    0,
                    "游泳",
                    "수영하다",
                    "泳ぐ",
                    "nadar",
                    "तैरना",
                    R.raw.swim_verb,
                    "to move through water by making movements with your arms and legs",
                    "I swam two miles this morning.",
                    "/swɪm/",
                    "",
                    "schwimmen",
                    "nadar",
                    "nager",
                    "плавать",
                    "yüzmek",
                    "يسبح",
                    R.drawable.swim_verb
                )
            )

            // Index 16. The empty String in the slot after the IPA value appears in every entry of
            // this list, so any new block must also supply a value there to keep the later slots
            // aligned.
            add(
                TopicsDataModel(
                    "Row",
                    0,
                    "划船",
                    "노를 젓다",
                    "漕ぐ",
                    "remar",
                    "नाव खेना",
                    R.raw.row_verb,
                    " to move a boat through water using long poles with flat ends called oars",
                    "The wind dropped, so we had to row the boat back home.",
                    "/roʊ/",
                    "",
                    "rudern",
                    "remar",
                    "ramer",
                    "грести",
                    "kürek çekmek",
                    "يجدف",
                    R.drawable.row_verb
                )
            )

            // Index 17. Grouping of related verbs, such as the water and movement verbs around
            // here, exists only through their order in the list; no field marks a group.
            add(
                TopicsDataModel(
                    "Skate",
                    0,
                    "滑行",
                    "스케이트 타다",
                    "スケートで滑る",
                    "patinar no gelo",
                    "स्केटिंग करना",
                    R.raw.skate_verb,
                    "to move, or make a particular movement on a surface, using skates",
                    "When the lake freezes over , we can go skating on it.",
                    "/skeɪt/",
                    "",
                    "Schlittschuh laufen",
                    "patinar",
                    "patiner",
                    "кататься на коньках",
                    "kaymak",
                    "يتزلج",
                    R.drawable.skate_verb
                )
            )

            // Index 18. The IPA value keeps its primary and secondary stress marks verbatim.
            add(
                TopicsDataModel(
                    "Cartwheel",
                    0,
                    "侧手翻",
                    "옆으로 재주넘기",
                    "側転",
                    "fazer uma pirueta",
                    "हाथ-पैरों के बल कलाबाजी खाना",
                    R.raw.cartwheel_verb,
                    "to move your body in a cartwheel action",
                    "The children were cartwheeling across the lawn.",
                    "/ˈkɑrtˌwil/",
                    "",
                    "ein Rad machen",
                    "voltereta lateral",
                    "faire la roue",
                    "кувыркаться колесом",
                    "yanlamasına takla atmak",
                    "حرك العجلة",
                    R.drawable.cartwheel_verb
                )
            )

            // Index 19. Both resource ids follow the headword-plus-_verb pattern, which twenty of
            // the twenty-two entries use for their drawable id.
            add(
                TopicsDataModel(
                    "Somersault",
                    0,
                    "翻筋斗",
                    "공중제비를 하다",
                    "宙返り",
                    "cambalhota",
                    "कलाबाज़ी खाना",
                    R.raw.somersault_verb,
                    "a movement in which you form your body into a ball and roll forward or backward on the ground",
                    "I somersaulted and landed gracefully on my feet.",
                    "/ˈsʌmərˌsɔlt/",
                    "",
                    "einen Purzelbaum schlagen",
                    "voltereta",
                    "faire des culbutes",
                    "кувыркаться",
                    "takla atmak",
                    "تشقلب",
                    R.drawable.somersault_verb
                )
            )

            // Index 20. The headword keeps its hyphen and capitals. Android resource names allow
            // only lowercase letters, digits and underscores, so the ids spell it pushup_verb and
            // push_up_verb instead.
            add(
                TopicsDataModel(
                    "Push-Up",
                    0,
                    "俯卧撑",
                    "팔굽혀펴기",
                    "腕立て伏せ",
                    "flexão de braço",
                    "पुश अप",
                    R.raw.pushup_verb,
                    "an exercise in which you lie flat on your stomach and use your arms to push yourself up",
                    "You don't do any exercise except those few push-ups each morning.",
                    "/ˈpʊʃ,ʌp/",
                    "",
                    "hochdrücken",
                    "flexión de brazos",
                    "pompe",
                    "делать отжимание",
                    "şınav çekmek",
                    "تـَمْرِينُ الضَّغْط",
                    R.drawable.push_up_verb
                )
            )

            // Index 21, the last entry, so topics.size is 22 once the apply block finishes.
            // Appending a new block after this one leaves every existing index unchanged.
            add(
                TopicsDataModel(
                    "Sit-Up",
                    0,
                    "坐起来",
                    "복부 운동을해라.",
                    "腹部運動をする",
                    "faça exercício abdominal",
                    "पेट में व्यायाम करें",
                    R.raw.sit_up_verb,
                    "an exercise in which you lie on your back with your knees bent and raise your upper body then lie back down",
                    "No matter how many sit-ups I did, my stomach was never flat.",
                    "/ˈsɪt̬.ʌp/",
                    "",
                    "mache abdominale Übung",
                    "hacer ejercicio abdominal",
                    "abdominal",
                    "делать абдоминальные упражнения",
                    "mekik çekmek",
                    "القيام بممارسة البطن",
                    R.drawable.sit_up_verb
                )
            )


        }
    }
}

package com.tortator.vivoapp.vocabulary.Data.DataPeople

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Holds the body-parts vocabulary topic as one fixed list of TopicsDataModel entries. There are no
 * instance members, so callers read DataBodyparts.topics and never need an instance.
 */
class DataBodyparts {
    /**
     * Everything lives in the companion, so topics behaves like a static field shared by every
     * screen that reads it.
     */
    companion object{
        /**
         * The run block executes once, when the companion is first initialised, and its last
         * expression becomes the value of topics. Every later read returns that same ArrayList
         * instance, not a fresh copy. If a caller adds, removes or reorders items, every other
         * reader sees the change for the rest of the process.
         */
        val topics: ArrayList<TopicsDataModel> = run {

            // Items are appended in order, so each entry's index is fixed by where its add call
            // sits. There are 38 entries: Head is index 0, Neck index 1 and Beard index 37.
            // Inserting or moving an entry shifts the index of every entry after it, so anything
            // that stores positions would then point at different words.
            val bodyPartsList: ArrayList<TopicsDataModel> = arrayListOf()

            //add items to array list
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Head",
                    wordState_id = 0,
                    word_chinese = "头",
                    word_korean = "머리",
                    word_japanese = "頭",
                    word_portuguese = "a cabeça",
                    word_hindi = "सिर",
                    sound = R.raw.head,
                    defenation = "the top part of your body that has your brain, eyes, mouth etc in it",
                    example_sentence = "A thought suddenly came into my head.",
                    pronunciation = "/hed/",
                    "",
                    word_german = "der Kopf",
                    word_spanish = "la cabeza",
                    word_french = "la tête",
                    word_russian = "голова",
                    word_turkish = "baş",
                    word_arabic = "الرأس",
                    word_image = R.drawable.body_parts_head
                )
            )
            // Every entry starts with wordState_id = 0, so all words share the same starting
            // state. The empty string passed without a name is positional. Kotlin accepts a
            // positional argument after named ones only in its own declared slot, so it has to
            // stay right after pronunciation unless it is given its name.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Neck",
                    wordState_id = 0,
                    word_chinese = "颈",
                    word_korean = "목",
                    word_japanese = "首",
                    word_portuguese = "o pescoço",
                    word_hindi = "गला",
                    sound = R.raw.neck,
                    defenation = "the part of the body that joins the head to the rest of the body",
                    example_sentence = "The three winners had medals placed around their necks.",
                    pronunciation = "/nek/",
                    "",
                    word_german = "der Hals",
                    word_spanish = "el cuello",
                    word_french = "le cou",
                    word_russian = "шея",
                    word_turkish = "boyun",
                    word_arabic = "عنق",
                    word_image = R.drawable.body_parts_neck
                )
            )
            // Translations are not unique across entries: the Russian here is the same as for
            // Upper Arm, and the Japanese matches Shoulder's own kanji used elsewhere. Use
            // word_english or the list index, not a translation, when an entry has to be
            // identified.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Shoulder",
                    wordState_id = 0,
                    word_chinese = "肩",
                    word_korean = "어깨",
                    word_japanese = "肩",
                    word_portuguese = "o ombro",
                    word_hindi = "कंधा",
                    sound = R.raw.shoulder,
                    defenation = "one of the two parts of your body between your neck and the top of your arms",
                    example_sentence = "She injured her shoulder in the accident.",
                    pronunciation = "/ˈʃəʊldə(r)/",
                    "",
                    word_german = "die Schulter",
                    word_spanish = "el hombro",
                    word_french = "l'épaule",
                    word_russian = "плечо",
                    word_turkish = "omuz",
                    word_arabic = "كتف",
                    word_image = R.drawable.body_parts_shoulder
                )
            )
            // Entries follow body order from the head down the torso. A study sequence therefore
            // moves from one region to the next when the list is shown in its stored order.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Chest",
                    wordState_id = 0,
                    word_chinese = "胸",
                    word_korean = "가슴",
                    word_japanese = "胸",
                    word_portuguese = "o peito",
                    word_hindi = "छाती",
                    sound = R.raw.chest,
                    defenation = "the upper front part of your body between your neck and your stomach",
                    example_sentence = "Have you had any chest pains?",
                    pronunciation = "/tʃest/",
                    "",
                    word_german = "die Brust",
                    word_spanish = "el pecho",
                    word_french = "la poitrine",
                    word_russian = "грудь",
                    word_turkish = "göğüs",
                    word_arabic = "صدر",
                    word_image = R.drawable.body_parts_chest
                )
            )
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Armpit",
                    wordState_id = 0,
                    word_chinese = "腋窝",
                    word_korean = "겨드랑이",
                    word_japanese = "腋の下",
                    word_portuguese = "a axila",
                    word_hindi = "ब\u095aल",
                    sound = R.raw.armpit,
                    defenation = "the part of your body under your arm, where the arm joins the shoulder",
                    example_sentence = "People used to shave their armpits and legs.",
                    pronunciation = "/ˈɑrmpɪt/",
                    "",
                    word_german = "die Achselhöhle",
                    word_spanish = "la axila",
                    word_french = "l'aisselle",
                    word_russian = "подмышка",
                    word_turkish = "koltuk altı",
                    word_arabic = "إبط",
                    word_image = R.drawable.body_parts_armpi
                )
            )
            // Korean 팔뚝 appears both here and under Forearm, and the Russian matches Shoulder. A
            // lookup from a translated word back to one entry can match more than one item.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Upper Arm",
                    wordState_id = 0,
                    word_chinese = "上臂",
                    word_korean = "팔뚝",
                    word_japanese = "上腕",
                    word_portuguese = "parte superior do braço",
                    word_hindi = "बख\u093cोटी",
                    sound = R.raw.upper_arm,
                    defenation = "the part of the arm between the shoulder and the elbow",
                    example_sentence = "Upper arm muscle pain can significantly impact your daily activities.",
                    pronunciation = "/ˈʌpər,ɑrm/",
                    "",
                    word_german = "der Oberarm",
                    word_spanish = "parte superior del brazo",
                    word_french = "haut du bras",
                    word_russian = "плечо",
                    word_turkish = "üst kol",
                    word_arabic = "الذراع العلوية",
                    word_image = R.drawable.body_parts_upperarm
                )
            )
            // sound and word_image hold generated R resource ids. Renaming a raw or drawable file
            // breaks compilation here, which keeps each entry tied to assets that exist.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Elbow",
                    wordState_id = 0,
                    word_chinese = "肘",
                    word_korean = "팔꿈치",
                    word_japanese = "肘",
                    word_portuguese = "o cotovelo",
                    word_hindi = "कोहनी",
                    sound = R.raw.elbow,
                    defenation = "the part in the middle of your arm, where it bends",
                    example_sentence = "She sat with her elbows on the table.",
                    pronunciation = "/ˈelboʊ/",
                    "",
                    word_german = "der Ellbogen",
                    word_spanish = "el codo",
                    word_french = "le coude",
                    word_russian = "локоть",
                    word_turkish = "dirsek",
                    word_arabic = "كوع",
                    word_image = R.drawable.body_parts_elbow
                )
            )
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Forearm",
                    wordState_id = 0,
                    word_chinese = "小臂",
                    word_korean = "팔뚝",
                    word_japanese = "前腕",
                    word_portuguese = "o antebraço",
                    word_hindi = "बांह",
                    sound = R.raw.forearm,
                    defenation = "the lower part of your arm, between your elbow and your wrist",
                    example_sentence = "Sit in a chair with your forearm resting on a table.",
                    pronunciation = "/\u02c8f\u0254r\u02cc\u0251rm/",
                    "",
                    word_german = "der Unterarm",
                    word_spanish = "el antebrazo",
                    word_french = "l'avant-bras",
                    word_russian = "предплечье",
                    word_turkish = "önkol",
                    word_arabic = "ساعد",
                    word_image = R.drawable.body_parts_forearm
                )
            )
            // Every entry sets the same named fields, so any code that reads an entry can expect
            // each language slot to be filled with a non-empty word.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Hand",
                    wordState_id = 0,
                    word_chinese = "手",
                    word_korean = "손",
                    word_japanese = "手",
                    word_portuguese = "a mão",
                    word_hindi = "हाथ",
                    sound = R.raw.hand,
                    defenation = "the part of your body at the end of each arm that you use for picking up and holding things",
                    example_sentence = "He was holding a cup of coffee in his left hand.",
                    pronunciation = "/hænd/",
                    "",
                    word_german = "die Hand",
                    word_spanish = "la mano",
                    word_french = "la main",
                    word_russian = "рука",
                    word_turkish = "el",
                    word_arabic = "يد",
                    word_image = R.drawable.body_parts_hand
                )
            )
            // From here the list moves from the limbs back to the trunk before reaching the legs.
            // The order is arbitrary as far as the code is concerned, but it is what users step
            // through.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Abdomen",
                    wordState_id = 0,
                    word_chinese = "腹",
                    word_korean = "배",
                    word_japanese = "腹",
                    word_portuguese = "o abdômen",
                    word_hindi = "पेट",
                    sound = R.raw.abdomen,
                    defenation = "the front part of your body below your chest",
                    example_sentence = "He was suffering from pains in his abdomen.",
                    pronunciation = "/ˈæbdəmən/",
                    "",
                    word_german = "der Bauch",
                    word_spanish = "el abdomen",
                    word_french = "le ventre",
                    word_russian = "живот",
                    word_turkish = "karın",
                    word_arabic = "بطن",
                    word_image = R.drawable.body_parts_abdomen
                )
            )
            // The English word is a single token that also has non-body meanings. The definition
            // and example sentence fix the sense being taught.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Back",
                    wordState_id = 0,
                    word_chinese = "背",
                    word_korean = "등",
                    word_japanese = "背中",
                    word_portuguese = "as costas",
                    word_hindi = "पीठ",
                    sound = R.raw.back,
                    defenation = "the part of body between head and legs that is on the opposite side to chest and stomach",
                    example_sentence = "Her son was lying peacefully on his back.",
                    pronunciation = "/bæk/",
                    "",
                    word_german = "der Rücken",
                    word_spanish = "la espalda",
                    word_french = "le dos",
                    word_russian = "спина",
                    word_turkish = "sırt",
                    word_arabic = "ظهر",
                    word_image = R.drawable.body_parts_back
                )
            )
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Leg",
                    wordState_id = 0,
                    word_chinese = "腿",
                    word_korean = "다리",
                    word_japanese = "脚",
                    word_portuguese = "a perna",
                    word_hindi = "टांग",
                    sound = R.raw.leg,
                    defenation = "one of the two parts of your body to which your feet are attached",
                    example_sentence = "She sat down and crossed her legs.",
                    pronunciation = "/le\u0261/",
                    "",
                    word_german = "das Bein",
                    word_spanish = "la pierna",
                    word_french = "la jambe",
                    word_russian = "нога",
                    word_turkish = "bacak",
                    word_arabic = "ساق",
                    word_image = R.drawable.body_parts_leg
                )
            )
            // Each add builds a new TopicsDataModel, so no two list slots share an object.
            // Changing one entry's state at runtime does not affect another entry.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Thigh",
                    wordState_id = 0,
                    word_chinese = "大腿",
                    word_korean = "허벅지",
                    word_japanese = "太腿",
                    word_portuguese = "a coxa",
                    word_hindi = "जांघ",
                    sound = R.raw.thigh,
                    defenation = "the top part of your leg, above your knee",
                    example_sentence = "The winger is struggling with a thigh strain.",
                    pronunciation = "/θaɪ/",
                    "",
                    word_german = "der Oberschenkel",
                    word_spanish = "el muslo",
                    word_french = "la cuisse",
                    word_russian = "бедро",
                    word_turkish = "uyluk",
                    word_arabic = "فخذ",
                    word_image = R.drawable.body_parts_thigh
                )
            )
            // Images and sounds are chosen per entry, not derived from word_english. Renaming the
            // English word does not change which assets play or display.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Knee",
                    wordState_id = 0,
                    word_chinese = "膝",
                    word_korean = "무릎",
                    word_japanese = "膝",
                    word_portuguese = "o joelho",
                    word_hindi = "घुटना",
                    sound = R.raw.knee,
                    defenation = "the part in the middle of your leg, where it bends",
                    example_sentence = "Jane sat in the corner, hugging her knees.",
                    pronunciation = "/niː/",
                    "",
                    word_german = "das Knie",
                    word_spanish = "la rodilla",
                    word_french = "le genou",
                    word_russian = "колено",
                    word_turkish = "diz",
                    word_arabic = "ركبة",
                    word_image = R.drawable.body_parts_knee
                )
            )
            // The Arabic here is two words. Translation fields may contain spaces, so code that
            // splits or tokenises them must not assume one word per field.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Calf",
                    wordState_id = 0,
                    word_chinese = "小腿肚",
                    word_korean = "종아리",
                    word_japanese = "脹ら脛",
                    word_portuguese = "a panturrilha",
                    word_hindi = "पिंडली",
                    sound = R.raw.calf,
                    defenation = "the thick back part of your leg between your knee and your ankle",
                    example_sentence = "He had been shot in one leg below the calf and was losing a lot of blood.",
                    pronunciation = "/kæf/",
                    "",
                    word_german = "die Wade",
                    word_spanish = "la pantorrilla",
                    word_french = "le mollet",
                    word_russian = "икра",
                    word_turkish = "baldır",
                    word_arabic = "بطن الساق",
                    word_image = R.drawable.body_parts_calf
                )
            )
            // This entry ends the leg group. The face group that follows starts at index 16, since
            // Head through Foot occupy indices 0 to 15.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Foot",
                    wordState_id = 0,
                    word_chinese = "脚",
                    word_korean = "발",
                    word_japanese = "足",
                    word_portuguese = "o pé",
                    word_hindi = "पैर",
                    sound = R.raw.foot,
                    defenation = "the part of your body at the end of your leg, on which you stand",
                    example_sentence = "He looked at the teacher and shuffled his feet nervously.",
                    pronunciation = "/fʊt/",
                    "",
                    word_german = "der Fuß",
                    word_spanish = "el pie",
                    word_french = "le pied",
                    word_russian = "ступня",
                    word_turkish = "ayak",
                    word_arabic = "قدم",
                    word_image = R.drawable.body_parts_foot
                )
            )
            // The Portuguese value has no article, unlike most entries. Fields are free text, and
            // nothing in this list normalises articles.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Face",
                    wordState_id = 0,
                    word_chinese = "面部",
                    word_korean = "얼굴",
                    word_japanese = "顔",
                    word_portuguese = "rosto",
                    word_hindi = "चेहरा",
                    sound = R.raw.face,
                    defenation = "the front part of your head, where your eyes, nose, and mouth are",
                    example_sentence = "He had a big smile on his face.",
                    pronunciation = "/feɪs/",
                    "",
                    word_german = "das Gesicht",
                    word_spanish = "la cara",
                    word_french = "le visage",
                    word_russian = "лицо",
                    word_turkish = "yüz",
                    word_arabic = "الوجه",
                    word_image = R.drawable.body_parts_face
                )
            )
            // The example sentence uses the plural form, not the headword. A quiz that searches
            // the sentence for word_english may fail to find an exact match.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Eye",
                    wordState_id = 0,
                    word_chinese = "眼睛",
                    word_korean = "눈",
                    word_japanese = "目",
                    word_portuguese = "o olho",
                    word_hindi = "आंख",
                    sound = R.raw.eye,
                    defenation = "one of the two body parts in your face that you use for seeing",
                    example_sentence = "The suspect is in his twenties, with blond hair and blue eyes.",
                    pronunciation = "/aɪ/",
                    "",
                    word_german = "das Auge",
                    word_spanish = "el ojo",
                    word_french = "l'oeil",
                    word_russian = "глаз",
                    word_turkish = "göz",
                    word_arabic = "عين",
                    word_image = R.drawable.body_parts_eye
                )
            )
            // The Chinese and Japanese values are identical strings. Equality between language
            // fields says nothing about which language a value belongs to.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Eyebrow",
                    wordState_id = 0,
                    word_chinese = "眉毛",
                    word_korean = "눈썹",
                    word_japanese = "眉毛",
                    word_portuguese = "a sobrancelha",
                    word_hindi = "भौंह",
                    sound = R.raw.eyebrow,
                    defenation = "the line of hair above an eye",
                    example_sentence = "He has very bushy eyebrows.",
                    pronunciation = "/ˈaɪˌbraʊ/",
                    "",
                    word_german = "die Augenbraue",
                    word_spanish = "la ceja",
                    word_french = "le sourcil",
                    word_russian = "бровь",
                    word_turkish = "kaş",
                    word_arabic = "حاجب",
                    word_image = R.drawable.body_parts_eyebrow
                )
            )
            // The example sentence contains a typographic dash, so the text is not plain ASCII.
            // Storage and fonts must handle full Unicode.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Nose",
                    wordState_id = 0,
                    word_chinese = "鼻子",
                    word_korean = "코",
                    word_japanese = "鼻",
                    word_portuguese = "o nariz",
                    word_hindi = "नाक",
                    sound = R.raw.nose,
                    defenation = "the part of your face above your mouth that you use for smelling and breathing",
                    example_sentence = "Can you pass me a tissue – my nose is running.",
                    pronunciation = "/noʊz/",
                    "",
                    word_german = "die Nase",
                    word_spanish = "la nariz",
                    word_french = "le nez",
                    word_russian = "нос",
                    word_turkish = "burun",
                    word_arabic = "أنف",
                    word_image = R.drawable.body_parts_nose
                )
            )
            // The example sentence uses a typographic apostrophe, not an ASCII one. String
            // matching against user input that types a straight quote will differ.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Mouth",
                    wordState_id = 0,
                    word_chinese = "嘴",
                    word_korean = "입",
                    word_japanese = "口",
                    word_portuguese = "a boca",
                    word_hindi = "मुंह",
                    sound = R.raw.mouth,
                    defenation = "the part of your face below your nose that you use to eat and speak",
                    example_sentence = "I’ve got a funny taste in my mouth.",
                    pronunciation = "/maʊθ/",
                    "",
                    word_german = "der Mund",
                    word_spanish = "la boca",
                    word_french = "la bouche",
                    word_russian = "рот",
                    word_turkish = "ağız",
                    word_arabic = "فم",
                    word_image = R.drawable.body_parts_mout
                )
            )
            // Strings are used exactly as written here. No trimming happens in this list, so any
            // surrounding whitespace reaches whatever displays them.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Lip",
                    wordState_id = 0,
                    word_chinese = "唇",
                    word_korean = "입술",
                    word_japanese = "唇",
                    word_portuguese = "o lábio",
                    word_hindi = "होंठ",
                    sound = R.raw.lip,
                    defenation = " one of the two edges that form the top and bottom parts of your mouth",
                    example_sentence = "His thin red lips stretched into a smile.",
                    pronunciation = "/lɪp/",
                    "",
                    word_german = "die Lippe",
                    word_spanish = "el labio",
                    word_french = "la lèvre",
                    word_russian = "губа",
                    word_turkish = "dudak",
                    word_arabic = "شفة",
                    word_image = R.drawable.body_parts_lip
                )
            )
            // The Russian word also means "language". As elsewhere, translations are labels for
            // display, not unique keys.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Tongue",
                    wordState_id = 0,
                    word_chinese = "舌",
                    word_korean = "혀",
                    word_japanese = "舌",
                    word_portuguese = "a língua",
                    word_hindi = "जीभ",
                    sound = R.raw.tongue,
                    defenation = "the soft movable part inside your mouth which you use for tasting, eating, and speaking",
                    example_sentence = "I burnt my tongue on the hot coffee.",
                    pronunciation = "/tʌŋ/",
                    "",
                    word_german = "die Zunge",
                    word_spanish = "la lengua",
                    word_french = "la langue",
                    word_russian = "язык",
                    word_turkish = "dil",
                    word_arabic = "لسان",
                    word_image = R.drawable.body_parts_tongue
                )
            )
            // The English headword is plural while most translations here are singular. The
            // pairing is per entry, not derived.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Teeth",
                    wordState_id = 0,
                    word_chinese = "牙齿",
                    word_korean = "치아",
                    word_japanese = "歯",
                    word_portuguese = "o dente",
                    word_hindi = "दांत",
                    sound = R.raw.teeth,
                    defenation = "one of the hard white objects inside your mouth that you use for biting and for chewing food",
                    example_sentence = "It’s important to brush your teeth at least twice a day.",
                    pronunciation = "/tiːθ/",
                    "",
                    word_german = "der Zahn",
                    word_spanish = "el diente",
                    word_french = "la dent",
                    word_russian = "зуб",
                    word_turkish = "diş",
                    word_arabic = "سنة",
                    word_image = R.drawable.body_parts_tooth
                )
            )
            // Korean 턱 and Japanese 顎 here are the same strings as in the Jaw entry that follows.
            // Two consecutive entries can therefore show identical translations in those
            // languages.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Chin",
                    wordState_id = 0,
                    word_chinese = "下巴",
                    word_korean = "턱",
                    word_japanese = "顎",
                    word_portuguese = "o queixo",
                    word_hindi = "ठो\u095cी",
                    sound = R.raw.chin,
                    defenation = "the centre of the bottom part of your face, below your mouth and above your neck",
                    example_sentence = "She had the thin face and pointed chin of her father.",
                    pronunciation = "/tʃɪn/",
                    "",
                    word_german = "das Kinn",
                    word_spanish = "la barbilla",
                    word_french = "le menton",
                    word_russian = "подбородок",
                    word_turkish = "çene",
                    word_arabic = "ذقن",
                    word_image = R.drawable.body_parts_chin
                )
            )
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Jaw",
                    wordState_id = 0,
                    word_chinese = "下颚",
                    word_korean = "턱",
                    word_japanese = "顎",
                    word_portuguese = "a mandíbula",
                    word_hindi = "जब\u0921\u093cा",
                    sound = R.raw.jaw,
                    defenation = "the lower part of your face that includes your chin and your bottom teeth",
                    example_sentence = "He suffered a broken jaw in the accident.",
                    pronunciation = "/dʒɔ/",
                    "",
                    word_german = "die Kinnlade",
                    word_spanish = "la mandíbula",
                    word_french = "la mâchoire",
                    word_russian = "нижняя челюсть",
                    word_turkish = "alt çene",
                    word_arabic = "فك",
                    word_image = R.drawable.body_parts_jaw
                )
            )
            // The face group continues. Adding a new face word here shifts the indices of all
            // later entries, including the fingers and hair.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Cheek",
                    wordState_id = 0,
                    word_chinese = "脸颊",
                    word_korean = "뺨",
                    word_japanese = "頬",
                    word_portuguese = "a bochecha",
                    word_hindi = "गाल",
                    sound = R.raw.cheek,
                    defenation = "the soft part on each side of your face below your eyes",
                    example_sentence = "Sarah kissed her on the cheek.",
                    pronunciation = "/tʃik/",
                    "",
                    word_german = "die Backe",
                    word_spanish = "la mejilla",
                    word_french = "la joue",
                    word_russian = "щека",
                    word_turkish = "yanak",
                    word_arabic = "خد",
                    word_image = R.drawable.body_parts_cheek
                )
            )
            // The pronunciation is escape-encoded like Forearm's. Both share the same leading
            // characters, so they display consistently.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Forehead",
                    wordState_id = 0,
                    word_chinese = "前额",
                    word_korean = "이마",
                    word_japanese = "額",
                    word_portuguese = "a testa",
                    word_hindi = "माथा",
                    sound = R.raw.forehead,
                    defenation = "the upper part of your face between your eyes and your hair",
                    example_sentence = "She had a long face, with a high forehead.",
                    pronunciation = "/\u02c8f\u0254r\u02cched/",
                    "",
                    word_german = "die Stirn",
                    word_spanish = "la frente",
                    word_french = "le front",
                    word_russian = "лоб",
                    word_turkish = "alın",
                    word_arabic = "جبهة",
                    word_image = R.drawable.body_parts_forehead
                )
            )
            // Pronunciation styles vary between entries, for example an optional final sound in
            // brackets. The field is shown as written, with no parsing.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Ear",
                    wordState_id = 0,
                    word_chinese = "耳朵",
                    word_korean = "귀",
                    word_japanese = "耳",
                    word_portuguese = "a orelha",
                    word_hindi = "कान",
                    sound = R.raw.ear,
                    defenation = "one of the two parts at the sides of your head that you hear with",
                    example_sentence = "He whispered something in her ear.",
                    pronunciation = "/ɪə(r)/",
                    "",
                    word_german = "das Ohr",
                    word_spanish = "la oreja",
                    word_french = "l'oreille",
                    word_russian = "ухо",
                    word_turkish = "kulak",
                    word_arabic = "أذن",
                    word_image = R.drawable.body_parts_ear
                )
            )
            // The finger group runs in hand order from thumb to little finger, at indices 30 to
            // 34.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Thumb",
                    wordState_id = 0,
                    word_chinese = "拇指",
                    word_korean = "엄지",
                    word_japanese = "親指",
                    word_portuguese = "o polegar",
                    word_hindi = "अंगूठा",
                    sound = R.raw.thumb,
                    defenation = "the part at the side of your hand that is like a wide finger",
                    example_sentence = "She lifted the note carefully between finger and thumb.",
                    pronunciation = "/θʌm/",
                    "",
                    word_german = "der Daumen",
                    word_spanish = "el pulgar",
                    word_french = "le pouce",
                    word_russian = "большой палец",
                    word_turkish = "başparmak",
                    word_arabic = "إبهام",
                    word_image = R.drawable.body_parts_thumb
                )
            )
            // The sound resource name does not follow word_english. Assets are referenced only
            // through these ids, never looked up by the word.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Index Finger",
                    wordState_id = 0,
                    word_chinese = "食指",
                    word_korean = "집게손가락",
                    word_japanese = "人差し指",
                    word_portuguese = "o dedo indicador",
                    word_hindi = "तर्जनी",
                    sound = R.raw.index,
                    defenation = "the finger next to your thumb",
                    example_sentence = "Press your index fingers and thumbs lightly together.",
                    pronunciation = "/\u02c8\u026andeks,f\u026a\u014b\u0261\u0259r/",
                    "",
                    word_german = "der Zeigefinger",
                    word_spanish = "el índice",
                    word_french = "l'index",
                    word_russian = "указательный палец",
                    word_turkish = "işaret parmağı",
                    word_arabic = "سبابة",
                    word_image = R.drawable.body_parts_index_finger
                )
            )
            // Multi-word English headwords keep their internal space, and the pronunciation marks
            // the word break with a comma.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Middle Finger",
                    wordState_id = 0,
                    word_chinese = "中指",
                    word_korean = "가운뎃손가락",
                    word_japanese = "中指",
                    word_portuguese = "o dedo médio",
                    word_hindi = "माध्यमिका",
                    sound = R.raw.middle_finger,
                    defenation = "the longest finger on your hand, which is in the middle next to your index finger",
                    example_sentence = "Place your index and middle fingers just below your belly button.",
                    pronunciation = "/\u02c8m\u026ad(\u0259)l,f\u026a\u014b\u0261\u0259r/",
                    "",
                    word_german = "der Mittelfinger",
                    word_spanish = "el dedo corazón",
                    word_french = "le majeur",
                    word_russian = "средний палец",
                    word_turkish = "orta parmak",
                    word_arabic = "إصبع أوسط",
                    word_image = R.drawable.body_parts_middlefinger
                )
            )
            // The example sentence phrases the term differently from word_english, so exact-match
            // checks against the sentence will not find it.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Ring Finger",
                    wordState_id = 0,
                    word_chinese = "无名指",
                    word_korean = "약손가락",
                    word_japanese = "薬指",
                    word_portuguese = "o dedo anular",
                    word_hindi = "अनामिका",
                    sound = R.raw.ring_finger,
                    defenation = "the finger next to your smallest finger, on which a wedding ring is traditionally worn",
                    example_sentence = "When you meet a woman, do you check her wedding ring finger?",
                    pronunciation = "/r\u026a\u014b,f\u026a\u014b\u0261\u0259r/",
                    "",
                    word_german = "der Ringfinger",
                    word_spanish = "el anular",
                    word_french = "l'annulaire",
                    word_russian = "безымянный палец",
                    word_turkish = "yüzük parmağı",
                    word_arabic = "إصبع الخاتم",
                    word_image = R.drawable.body_parts_ring_finger
                )
            )
            // This is the last finger entry. Fingernail follows, so the hand-related entries stay
            // contiguous.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Little Finger",
                    wordState_id = 0,
                    word_chinese = "小指",
                    word_korean = "새끼손가락",
                    word_japanese = "小指",
                    word_portuguese = "o mindinho",
                    word_hindi = "कानिष्ठिका",
                    sound = R.raw.little_finger,
                    defenation = "the smallest finger on your hand",
                    example_sentence = "There was a ring on his little finger.",
                    pronunciation = "/\u02c8l\u026at(\u0259)l,f\u026a\u014b\u0261\u0259r/",
                    "",
                    word_german = "der kleine Finger",
                    word_spanish = "el meñique",
                    word_french = "l'auriculaire",
                    word_russian = "мизинец",
                    word_turkish = "serçe parmağı",
                    word_arabic = "إصبع صغير",
                    word_image = R.drawable.body_parts_little_finger
                )
            )
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Fingernail",
                    wordState_id = 0,
                    word_chinese = "指甲",
                    word_korean = "손톱",
                    word_japanese = "爪",
                    word_portuguese = "a unha",
                    word_hindi = "ना\u0959ून",
                    sound = R.raw.fingernail,
                    defenation = "any of the hard smooth parts that cover the ends of your fingers",
                    example_sentence = "He had trimmed his long fingernails.",
                    pronunciation = "/\u02c8f\u026a\u014b\u0261\u0259r\u02ccne\u026al/",
                    "",
                    word_german = "der Fingernagel",
                    word_spanish = "la uña",
                    word_french = "l'ongle",
                    word_russian = "ноготь",
                    word_turkish = "tırnak",
                    word_arabic = "ظفر",
                    word_image = R.drawable.body_parts_fingernail
                )
            )
            // The final group covers hair and facial hair. It sits at the end of the list, indices
            // 35 to 37.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Hair",
                    wordState_id = 0,
                    word_chinese = "头发",
                    word_korean = "머리카락",
                    word_japanese = "髪",
                    word_portuguese = "o cabelo",
                    word_hindi = "बाल",
                    sound = R.raw.hair,
                    defenation = "the mass of thin fibres that grows on your head",
                    example_sentence = "You need to brush your hair before you go out.",
                    pronunciation = "/he\u0259(r)/",
                    "",
                    word_german = "das Haar",
                    word_spanish = "el pelo",
                    word_french = "les cheveux",
                    word_russian = "волосы",
                    word_turkish = "saç",
                    word_arabic = "شعر",
                    word_image = R.drawable.body_parts_hair
                )
            )
            // The example sentence is longer than the others. Views that show it must allow for
            // wrapping, since the length of this field is not bounded here.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Mustache",
                    wordState_id = 0,
                    word_chinese = "胡子",
                    word_korean = "콧수염",
                    word_japanese = "口ひげ",
                    word_portuguese = "o bigode",
                    word_hindi = "मूंछ",
                    sound = R.raw.mustache,
                    defenation = "the hair that grows on a man’s upper lip, especially deliberately grown in a particular shape",
                    example_sentence = "An officer was waiting for him, reeking of coffee, the edge of his brown mustache darkened by a recent beverage.",
                    pronunciation = "/məˈstɑːʃ/",
                    "",
                    word_german = "die Schnurrhaare",
                    word_spanish = "los bigotes",
                    word_french = "les poils",
                    word_russian = "усы",
                    word_turkish = "bıyık",
                    word_arabic = "شوارب",
                    word_image = R.drawable.body_parts_mustache
                )
            )
            // This is the final entry. Anything appended after it takes index 38 and becomes the
            // last item callers see.
            bodyPartsList.add(
                TopicsDataModel(
                    word_english = "Beard",
                    wordState_id = 0,
                    word_chinese = "胡须",
                    word_korean = "턱수염",
                    word_japanese = "あごひげ",
                    word_portuguese = "a barba",
                    word_hindi = "दा\u0922\u093cी",
                    sound = R.raw.beard,
                    defenation = "hair that grows on a man’s chin and cheeks",
                    example_sentence = "He's decided to grow a beard.",
                    pronunciation = " /bɪə(r)d/",
                    "",
                    word_german = "der Bart",
                    word_spanish = "la barba",
                    word_french = "la barbe",
                    word_russian = "борода",
                    word_turkish = "sakal",
                    word_arabic = "لحية",
                    word_image = R.drawable.body_parts_beard
                )
            )

            // This is the value of the run block, so topics is exactly this list. Returning it
            // directly hands out the same mutable instance that was filled above.
            bodyPartsList
        }
    }

}

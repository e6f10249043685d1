/*
 * Builds a fixed, in-memory vocabulary list of body-part words. Each word is one TopicsDataModel
 * holding an English headword, a set of translations, a definition, an example sentence, a
 * pronunciation string, and ids for a raw sound and a drawable. The whole list is assembled inside
 * a single run block that initializes a companion-object property. It is therefore created once,
 * when DataBodyparts is first initialized, and callers read it as DataBodyparts.topics without
 * making an instance. Entries are appended in one fixed sequence, and that sequence alone sets
 * each word's index. Nothing afterwards sorts, filters or deduplicates them.
 */
package com.tortator.vivoapp.vocabulary.Data.DataPeople

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class declares no instance members of its own. Every piece of data lives in the companion,
 * so constructing a DataBodyparts gives nothing that DataBodyparts.topics does not already give.
 */
class DataBodyparts {
    /**
     * The JVM runs the companion's initializer as part of class initialization. That happens once
     * per class loader, and concurrent first readers wait for it, so the run block below never
     * executes twice or in parallel.
     */
    companion object{
        /**
         * The property is a val, so the reference cannot be reassigned. Its type is ArrayList,
         * though, so callers can still add, remove or replace entries. Any such change is seen by
         * every other reader for the rest of the process, because all of them share this one list.
         */
        val topics: ArrayList<TopicsDataModel> = run {

            // Entries receive indices in the order of the add calls that follow, starting at zero.
            // Head is therefore at index 0, and every later entry's index is the count of adds
            // made before it. The list is not alphabetical: torso and limb words come first, then
            // face words, then fingers, then hair. Any screen that wants A to Z has to sort a copy
            // itself.
            val bodyPartsList: ArrayList<TopicsDataModel> = arrayListOf()

            //add items to array list
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Head",
                    fav = 0,
                    chin = "头",
                    kor = "머리",
                    jap = "頭",
                    por = "a cabeça",
                    hin = "सिर",
                    sound = R.raw.head,
                    desc = "the top part of your body that has your brain, eyes, mouth etc in it",
                    usage = "A thought suddenly came into my head.",
                    trans = "/hed/",
                    "",
                    ger = "der Kopf",
                    esp = "la cabeza",
                    fra = "la tête",
                    rus = "голова",
                    tur = "baş",
                    ita = "الرأس",
                    imageResourceId = R.drawable.body_parts_head
                )
            )
            // Every entry starts with fav = 0, so all words share the same starting
            // state. The empty string passed without a name is positional. Kotlin accepts a
            // positional argument after named ones only in its own declared slot, so it has to
            // stay right after trans unless it is given its name.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Neck",
                    fav = 0,
                    chin = "颈",
                    kor = "목",
                    jap = "首",
                    por = "o pescoço",
                    hin = "गला",
                    sound = R.raw.neck,
                    desc = "the part of the body that joins the head to the rest of the body",
                    usage = "The three winners had medals placed around their necks.",
                    trans = "/nek/",
                    "",
                    ger = "der Hals",
                    esp = "el cuello",
                    fra = "le cou",
                    rus = "шея",
                    tur = "boyun",
                    ita = "عنق",
                    imageResourceId = R.drawable.body_parts_neck
                )
            )
            // Translations are not unique across entries: the Russian here is the same as for
            // Upper Arm, and the Japanese matches Shoulder's own kanji used elsewhere. Use
            // name or the list index, not a translation, when an entry has to be
            // identified.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Shoulder",
                    fav = 0,
                    chin = "肩",
                    kor = "어깨",
                    jap = "肩",
                    por = "o ombro",
                    hin = "कंधा",
                    sound = R.raw.shoulder,
                    desc = "one of the two parts of your body between your neck and the top of your arms",
                    usage = "She injured her shoulder in the accident.",
                    trans = "/ˈʃəʊldə(r)/",
                    "",
                    ger = "die Schulter",
                    esp = "el hombro",
                    fra = "l'épaule",
                    rus = "плечо",
                    tur = "omuz",
                    ita = "كتف",
                    imageResourceId = R.drawable.body_parts_shoulder
                )
            )
            // The Chinese and Japanese values here are the same single character. Code that
            // compares translations across languages cannot assume that two different languages
            // always give different strings.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Chest",
                    fav = 0,
                    chin = "胸",
                    kor = "가슴",
                    jap = "胸",
                    por = "o peito",
                    hin = "छाती",
                    sound = R.raw.chest,
                    desc = "the upper front part of your body between your neck and your stomach",
                    usage = "Have you had any chest pains?",
                    trans = "/tʃest/",
                    "",
                    ger = "die Brust",
                    esp = "el pecho",
                    fra = "la poitrine",
                    rus = "грудь",
                    tur = "göğüs",
                    ita = "صدر",
                    imageResourceId = R.drawable.body_parts_chest
                )
            )
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Armpit",
                    fav = 0,
                    chin = "腋窝",
                    kor = "겨드랑이",
                    jap = "腋の下",
                    por = "a axila",
                    hin = "ब\u095aल",
                    sound = R.raw.armpit,
                    desc = "the part of your body under your arm, where the arm joins the shoulder",
                    usage = "People used to shave their armpits and legs.",
                    trans = "/ˈɑrmpɪt/",
                    "",
                    ger = "die Achselhöhle",
                    esp = "la axila",
                    fra = "l'aisselle",
                    rus = "подмышка",
                    tur = "koltuk altı",
                    ita = "إبط",
                    imageResourceId = R.drawable.body_parts_armpi
                )
            )
            // The Korean value is identical to Forearm's, so looking up a Korean string can return
            // two entries. The pronunciation string for this two-word name uses a comma between
            // its parts, so splitting trans on commas would cut it in two.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Upper Arm",
                    fav = 0,
                    chin = "上臂",
                    kor = "팔뚝",
                    jap = "上腕",
                    por = "parte superior do braço",
                    hin = "बख\u093cोटी",
                    sound = R.raw.upper_arm,
                    desc = "the part of the arm between the shoulder and the elbow",
                    usage = "Upper arm muscle pain can significantly impact your daily activities.",
                    trans = "/ˈʌpər,ɑrm/",
                    "",
                    ger = "der Oberarm",
                    esp = "parte superior del brazo",
                    fra = "haut du bras",
                    rus = "плечо",
                    tur = "üst kol",
                    ita = "الذراع العلوية",
                    imageResourceId = R.drawable.body_parts_upperarm
                )
            )
            // sound and imageResourceId hold generated R resource ids. Renaming a raw or drawable file
            // breaks compilation here, which keeps each entry tied to assets that exist.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Elbow",
                    fav = 0,
                    chin = "肘",
                    kor = "팔꿈치",
                    jap = "肘",
                    por = "o cotovelo",
                    hin = "कोहनी",
                    sound = R.raw.elbow,
                    desc = "the part in the middle of your arm, where it bends",
                    usage = "She sat with her elbows on the table.",
                    trans = "/ˈelboʊ/",
                    "",
                    ger = "der Ellbogen",
                    esp = "el codo",
                    fra = "le coude",
                    rus = "локоть",
                    tur = "dirsek",
                    ita = "كوع",
                    imageResourceId = R.drawable.body_parts_elbow
                )
            )
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Forearm",
                    fav = 0,
                    chin = "小臂",
                    kor = "팔뚝",
                    jap = "前腕",
                    por = "o antebraço",
                    hin = "बांह",
                    sound = R.raw.forearm,
                    desc = "the lower part of your arm, between your elbow and your wrist",
                    usage = "Sit in a chair with your forearm resting on a table.",
                    trans = "/\u02c8f\u0254r\u02cc\u0251rm/",
                    "",
                    ger = "der Unterarm",
                    esp = "el antebrazo",
                    fra = "l'avant-bras",
                    rus = "предплечье",
                    tur = "önkol",
                    ita = "ساعد",
                    imageResourceId = R.drawable.body_parts_forearm
                )
            )
            // The Turkish value is the two letters "el". A case-insensitive substring search
            // across every language field for "el" would also match Spanish values such as "el
            // codo" and the English name Elbow. Searches should therefore compare whole strings or
            // be limited to a single field.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Hand",
                    fav = 0,
                    chin = "手",
                    kor = "손",
                    jap = "手",
                    por = "a mão",
                    hin = "हाथ",
                    sound = R.raw.hand,
                    desc = "the part of your body at the end of each arm that you use for picking up and holding things",
                    usage = "He was holding a cup of coffee in his left hand.",
                    trans = "/hænd/",
                    "",
                    ger = "die Hand",
                    esp = "la mano",
                    fra = "la main",
                    rus = "рука",
                    tur = "el",
                    ita = "يد",
                    imageResourceId = R.drawable.body_parts_hand
                )
            )
            // As with Chest, the Chinese and Japanese strings are identical. A reverse lookup from
            // that character alone cannot tell which language it was taken from.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Abdomen",
                    fav = 0,
                    chin = "腹",
                    kor = "배",
                    jap = "腹",
                    por = "o abdômen",
                    hin = "पेट",
                    sound = R.raw.abdomen,
                    desc = "the front part of your body below your chest",
                    usage = "He was suffering from pains in his abdomen.",
                    trans = "/ˈæbdəmən/",
                    "",
                    ger = "der Bauch",
                    esp = "el abdomen",
                    fra = "le ventre",
                    rus = "живот",
                    tur = "karın",
                    ita = "بطن",
                    imageResourceId = R.drawable.body_parts_abdomen
                )
            )
            // Back sits at index 10, after the front-of-body words. Code that picks an entry by a
            // hard-coded position depends on this exact order, so moving or inserting an entry
            // earlier in the run block shifts this one and every entry after it.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Back",
                    fav = 0,
                    chin = "背",
                    kor = "등",
                    jap = "背中",
                    por = "as costas",
                    hin = "पीठ",
                    sound = R.raw.back,
                    desc = "the part of body between head and legs that is on the opposite side to chest and stomach",
                    usage = "Her son was lying peacefully on his back.",
                    trans = "/bæk/",
                    "",
                    ger = "der Rücken",
                    esp = "la espalda",
                    fra = "le dos",
                    rus = "спина",
                    tur = "sırt",
                    ita = "ظهر",
                    imageResourceId = R.drawable.body_parts_back
                )
            )
            // Only the last character of trans is written as an escape, and the rest is literal.
            // Once compiled, the string is one uniform value, so mixing the two styles in a single
            // literal has no effect at runtime.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Leg",
                    fav = 0,
                    chin = "腿",
                    kor = "다리",
                    jap = "脚",
                    por = "a perna",
                    hin = "टांग",
                    sound = R.raw.leg,
                    desc = "one of the two parts of your body to which your feet are attached",
                    usage = "She sat down and crossed her legs.",
                    trans = "/le\u0261/",
                    "",
                    ger = "das Bein",
                    esp = "la pierna",
                    fra = "la jambe",
                    rus = "нога",
                    tur = "bacak",
                    ita = "ساق",
                    imageResourceId = R.drawable.body_parts_leg
                )
            )
            // The example sentence contains the headword only in lower case. A lookup that matches
            // name against usage needs a case-insensitive comparison. For example, "Thigh"
            // compared case-sensitively against "a thigh strain" finds nothing, but ignoring case
            // finds it.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Thigh",
                    fav = 0,
                    chin = "大腿",
                    kor = "허벅지",
                    jap = "太腿",
                    por = "a coxa",
                    hin = "जांघ",
                    sound = R.raw.thigh,
                    desc = "the top part of your leg, above your knee",
                    usage = "The winger is struggling with a thigh strain.",
                    trans = "/θaɪ/",
                    "",
                    ger = "der Oberschenkel",
                    esp = "el muslo",
                    fra = "la cuisse",
                    rus = "бедро",
                    tur = "uyluk",
                    ita = "فخذ",
                    imageResourceId = R.drawable.body_parts_thigh
                )
            )
            // Images and sounds are chosen per entry, not derived from name. Renaming the
            // English word does not change which assets play or display.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Knee",
                    fav = 0,
                    chin = "膝",
                    kor = "무릎",
                    jap = "膝",
                    por = "o joelho",
                    hin = "घुटना",
                    sound = R.raw.knee,
                    desc = "the part in the middle of your leg, where it bends",
                    usage = "Jane sat in the corner, hugging her knees.",
                    trans = "/niː/",
                    "",
                    ger = "das Knie",
                    esp = "la rodilla",
                    fra = "le genou",
                    rus = "колено",
                    tur = "diz",
                    ita = "ركبة",
                    imageResourceId = R.drawable.body_parts_knee
                )
            )
            // The example sentence contains both this headword and "leg", which is the name of
            // another entry. A matcher that scans usage for every name would link this sentence to
            // two entries, Calf and Leg.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Calf",
                    fav = 0,
                    chin = "小腿肚",
                    kor = "종아리",
                    jap = "脹ら脛",
                    por = "a panturrilha",
                    hin = "पिंडली",
                    sound = R.raw.calf,
                    desc = "the thick back part of your leg between your knee and your ankle",
                    usage = "He had been shot in one leg below the calf and was losing a lot of blood.",
                    trans = "/kæf/",
                    "",
                    ger = "die Wade",
                    esp = "la pantorrilla",
                    fra = "le mollet",
                    rus = "икра",
                    tur = "baldır",
                    ita = "بطن الساق",
                    imageResourceId = R.drawable.body_parts_calf
                )
            )
            // The example sentence uses "feet", so "foot" is absent even when case is ignored and
            // substrings are allowed. The Chinese value here is also the same character used as
            // Leg's Japanese value, another translation that is shared across entries.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Foot",
                    fav = 0,
                    chin = "脚",
                    kor = "발",
                    jap = "足",
                    por = "o pé",
                    hin = "पैर",
                    sound = R.raw.foot,
                    desc = "the part of your body at the end of your leg, on which you stand",
                    usage = "He looked at the teacher and shuffled his feet nervously.",
                    trans = "/fʊt/",
                    "",
                    ger = "der Fuß",
                    esp = "el pie",
                    fra = "le pied",
                    rus = "ступня",
                    tur = "ayak",
                    ita = "قدم",
                    imageResourceId = R.drawable.body_parts_foot
                )
            )
            // This begins the run of face words. The definition names eyes, nose and mouth, and
            // each of those is its own entry further down the list.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Face",
                    fav = 0,
                    chin = "面部",
                    kor = "얼굴",
                    jap = "顔",
                    por = "rosto",
                    hin = "चेहरा",
                    sound = R.raw.face,
                    desc = "the front part of your head, where your eyes, nose, and mouth are",
                    usage = "He had a big smile on his face.",
                    trans = "/feɪs/",
                    "",
                    ger = "das Gesicht",
                    esp = "la cara",
                    fra = "le visage",
                    rus = "лицо",
                    tur = "yüz",
                    ita = "الوجه",
                    imageResourceId = R.drawable.body_parts_face
                )
            )
            // The example sentence uses the plural form, not the headword. A quiz that searches
            // the sentence for name may fail to find an exact match.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Eye",
                    fav = 0,
                    chin = "眼睛",
                    kor = "눈",
                    jap = "目",
                    por = "o olho",
                    hin = "आंख",
                    sound = R.raw.eye,
                    desc = "one of the two body parts in your face that you use for seeing",
                    usage = "The suspect is in his twenties, with blond hair and blue eyes.",
                    trans = "/aɪ/",
                    "",
                    ger = "das Auge",
                    esp = "el ojo",
                    fra = "l'oeil",
                    rus = "глаз",
                    tur = "göz",
                    ita = "عين",
                    imageResourceId = R.drawable.body_parts_eye
                )
            )
            // Chinese and Japanese are again identical strings. Any per-language de-duplication or
            // language detection based on the value alone will treat them as the same text.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Eyebrow",
                    fav = 0,
                    chin = "眉毛",
                    kor = "눈썹",
                    jap = "眉毛",
                    por = "a sobrancelha",
                    hin = "भौंह",
                    sound = R.raw.eyebrow,
                    desc = "the line of hair above an eye",
                    usage = "He has very bushy eyebrows.",
                    trans = "/ˈaɪˌbraʊ/",
                    "",
                    ger = "die Augenbraue",
                    esp = "la ceja",
                    fra = "le sourcil",
                    rus = "бровь",
                    tur = "kaş",
                    ita = "حاجب",
                    imageResourceId = R.drawable.body_parts_eyebrow
                )
            )
            // The example sentence contains a non-ASCII dash. This literal, like the many
            // non-Latin ones in the file, compiles to the intended text only while the source is
            // read as UTF-8, which is Kotlin's default source encoding.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Nose",
                    fav = 0,
                    chin = "鼻子",
                    kor = "코",
                    jap = "鼻",
                    por = "o nariz",
                    hin = "नाक",
                    sound = R.raw.nose,
                    desc = "the part of your face above your mouth that you use for smelling and breathing",
                    usage = "Can you pass me a tissue – my nose is running.",
                    trans = "/noʊz/",
                    "",
                    ger = "die Nase",
                    esp = "la nariz",
                    fra = "le nez",
                    rus = "нос",
                    tur = "burun",
                    ita = "أنف",
                    imageResourceId = R.drawable.body_parts_nose
                )
            )
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Mouth",
                    fav = 0,
                    chin = "嘴",
                    kor = "입",
                    jap = "口",
                    por = "a boca",
                    hin = "मुंह",
                    sound = R.raw.mouth,
                    desc = "the part of your face below your nose that you use to eat and speak",
                    usage = "I’ve got a funny taste in my mouth.",
                    trans = "/maʊθ/",
                    "",
                    ger = "der Mund",
                    esp = "la boca",
                    fra = "la bouche",
                    rus = "рот",
                    tur = "ağız",
                    ita = "فم",
                    imageResourceId = R.drawable.body_parts_mout
                )
            )
            // The plural "lips" in the example still contains "lip" as a substring, so a
            // case-insensitive contains check finds this headword. The Chinese and Japanese values
            // are once more identical characters.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Lip",
                    fav = 0,
                    chin = "唇",
                    kor = "입술",
                    jap = "唇",
                    por = "o lábio",
                    hin = "होंठ",
                    sound = R.raw.lip,
                    desc = " one of the two edges that form the top and bottom parts of your mouth",
                    usage = "His thin red lips stretched into a smile.",
                    trans = "/lɪp/",
                    "",
                    ger = "die Lippe",
                    esp = "el labio",
                    fra = "la lèvre",
                    rus = "губа",
                    tur = "dudak",
                    ita = "شفة",
                    imageResourceId = R.drawable.body_parts_lip
                )
            )
            // The Chinese and Japanese strings repeat each other here too. About a dozen entries
            // in this list have that property, so equal values across those two fields are normal,
            // not a sign of a bad entry.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Tongue",
                    fav = 0,
                    chin = "舌",
                    kor = "혀",
                    jap = "舌",
                    por = "a língua",
                    hin = "जीभ",
                    sound = R.raw.tongue,
                    desc = "the soft movable part inside your mouth which you use for tasting, eating, and speaking",
                    usage = "I burnt my tongue on the hot coffee.",
                    trans = "/tʌŋ/",
                    "",
                    ger = "die Zunge",
                    esp = "la lengua",
                    fra = "la langue",
                    rus = "язык",
                    tur = "dil",
                    ita = "لسان",
                    imageResourceId = R.drawable.body_parts_tongue
                )
            )
            // The headword is the plural form, while the drawable id uses the singular. Since
            // assets are bound only by the ids written in each entry, the two names need not agree
            // for the right image to appear.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Teeth",
                    fav = 0,
                    chin = "牙齿",
                    kor = "치아",
                    jap = "歯",
                    por = "o dente",
                    hin = "दांत",
                    sound = R.raw.teeth,
                    desc = "one of the hard white objects inside your mouth that you use for biting and for chewing food",
                    usage = "It’s important to brush your teeth at least twice a day.",
                    trans = "/tiːθ/",
                    "",
                    ger = "der Zahn",
                    esp = "el diente",
                    fra = "la dent",
                    rus = "зуб",
                    tur = "diş",
                    ita = "سنة",
                    imageResourceId = R.drawable.body_parts_tooth
                )
            )
            // The headword here reads the same as the parameter name chin, but they are unrelated.
            // The named argument chin = takes the string after the equals sign, not this entry's
            // English word. The Korean and Japanese values are shared with Jaw.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Chin",
                    fav = 0,
                    chin = "下巴",
                    kor = "턱",
                    jap = "顎",
                    por = "o queixo",
                    hin = "ठो\u095cी",
                    sound = R.raw.chin,
                    desc = "the centre of the bottom part of your face, below your mouth and above your neck",
                    usage = "She had the thin face and pointed chin of her father.",
                    trans = "/tʃɪn/",
                    "",
                    ger = "das Kinn",
                    esp = "la barbilla",
                    fra = "le menton",
                    rus = "подбородок",
                    tur = "çene",
                    ita = "ذقن",
                    imageResourceId = R.drawable.body_parts_chin
                )
            )
            // Korean and Japanese repeat Chin's values exactly, so neither field can tell Chin
            // from Jaw. The Hindi value is written partly in escapes, which compile to plain
            // characters, and the Russian value is two words separated by a space.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Jaw",
                    fav = 0,
                    chin = "下颚",
                    kor = "턱",
                    jap = "顎",
                    por = "a mandíbula",
                    hin = "जब\u0921\u093cा",
                    sound = R.raw.jaw,
                    desc = "the lower part of your face that includes your chin and your bottom teeth",
                    usage = "He suffered a broken jaw in the accident.",
                    trans = "/dʒɔ/",
                    "",
                    ger = "die Kinnlade",
                    esp = "la mandíbula",
                    fra = "la mâchoire",
                    rus = "нижняя челюсть",
                    tur = "alt çene",
                    ita = "فك",
                    imageResourceId = R.drawable.body_parts_jaw
                )
            )
            // The Beard entry later defines beard hair by the chin and cheeks. Both of those words
            // are headwords in this list, so cross-references between definitions resolve to
            // existing entries.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Cheek",
                    fav = 0,
                    chin = "脸颊",
                    kor = "뺨",
                    jap = "頬",
                    por = "a bochecha",
                    hin = "गाल",
                    sound = R.raw.cheek,
                    desc = "the soft part on each side of your face below your eyes",
                    usage = "Sarah kissed her on the cheek.",
                    trans = "/tʃik/",
                    "",
                    ger = "die Backe",
                    esp = "la mejilla",
                    fra = "la joue",
                    rus = "щека",
                    tur = "yanak",
                    ita = "خد",
                    imageResourceId = R.drawable.body_parts_cheek
                )
            )
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Forehead",
                    fav = 0,
                    chin = "前额",
                    kor = "이마",
                    jap = "額",
                    por = "a testa",
                    hin = "माथा",
                    sound = R.raw.forehead,
                    desc = "the upper part of your face between your eyes and your hair",
                    usage = "She had a long face, with a high forehead.",
                    trans = "/\u02c8f\u0254r\u02cched/",
                    "",
                    ger = "die Stirn",
                    esp = "la frente",
                    fra = "le front",
                    rus = "лоб",
                    tur = "alın",
                    ita = "جبهة",
                    imageResourceId = R.drawable.body_parts_forehead
                )
            )
            // A short headword like this one appears inside unrelated words. For example, a
            // case-insensitive search for "ear" also matches "beard" in Beard's example sentence,
            // so name matching should compare whole words.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Ear",
                    fav = 0,
                    chin = "耳朵",
                    kor = "귀",
                    jap = "耳",
                    por = "a orelha",
                    hin = "कान",
                    sound = R.raw.ear,
                    desc = "one of the two parts at the sides of your head that you hear with",
                    usage = "He whispered something in her ear.",
                    trans = "/ɪə(r)/",
                    "",
                    ger = "das Ohr",
                    esp = "la oreja",
                    fra = "l'oreille",
                    rus = "ухо",
                    tur = "kulak",
                    ita = "أذن",
                    imageResourceId = R.drawable.body_parts_ear
                )
            )
            // The example sentence contains "finger", which is part of four other names in the
            // list. A matcher that accepts partial name matches would tie this sentence to those
            // finger entries as well as to Thumb.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Thumb",
                    fav = 0,
                    chin = "拇指",
                    kor = "엄지",
                    jap = "親指",
                    por = "o polegar",
                    hin = "अंगूठा",
                    sound = R.raw.thumb,
                    desc = "the part at the side of your hand that is like a wide finger",
                    usage = "She lifted the note carefully between finger and thumb.",
                    trans = "/θʌm/",
                    "",
                    ger = "der Daumen",
                    esp = "el pulgar",
                    fra = "le pouce",
                    rus = "большой палец",
                    tur = "başparmak",
                    ita = "إبهام",
                    imageResourceId = R.drawable.body_parts_thumb
                )
            )
            // The sound resource name does not follow name. Assets are referenced only
            // through these ids, never looked up by the word.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Index Finger",
                    fav = 0,
                    chin = "食指",
                    kor = "집게손가락",
                    jap = "人差し指",
                    por = "o dedo indicador",
                    hin = "तर्जनी",
                    sound = R.raw.index,
                    desc = "the finger next to your thumb",
                    usage = "Press your index fingers and thumbs lightly together.",
                    trans = "/\u02c8\u026andeks,f\u026a\u014b\u0261\u0259r/",
                    "",
                    ger = "der Zeigefinger",
                    esp = "el índice",
                    fra = "l'index",
                    rus = "указательный палец",
                    tur = "işaret parmağı",
                    ita = "سبابة",
                    imageResourceId = R.drawable.body_parts_index_finger
                )
            )
            // The Chinese and Japanese values are identical here. The example sentence contains
            // "index" as well, so it also matches Index Finger's name fragment under partial
            // matching.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Middle Finger",
                    fav = 0,
                    chin = "中指",
                    kor = "가운뎃손가락",
                    jap = "中指",
                    por = "o dedo médio",
                    hin = "माध्यमिका",
                    sound = R.raw.middle_finger,
                    desc = "the longest finger on your hand, which is in the middle next to your index finger",
                    usage = "Place your index and middle fingers just below your belly button.",
                    trans = "/\u02c8m\u026ad(\u0259)l,f\u026a\u014b\u0261\u0259r/",
                    "",
                    ger = "der Mittelfinger",
                    esp = "el dedo corazón",
                    fra = "le majeur",
                    rus = "средний палец",
                    tur = "orta parmak",
                    ita = "إصبع أوسط",
                    imageResourceId = R.drawable.body_parts_middlefinger
                )
            )
            // The example sentence phrases the term differently from name, so exact-match
            // checks against the sentence will not find it.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Ring Finger",
                    fav = 0,
                    chin = "无名指",
                    kor = "약손가락",
                    jap = "薬指",
                    por = "o dedo anular",
                    hin = "अनामिका",
                    sound = R.raw.ring_finger,
                    desc = "the finger next to your smallest finger, on which a wedding ring is traditionally worn",
                    usage = "When you meet a woman, do you check her wedding ring finger?",
                    trans = "/r\u026a\u014b,f\u026a\u014b\u0261\u0259r/",
                    "",
                    ger = "der Ringfinger",
                    esp = "el anular",
                    fra = "l'annulaire",
                    rus = "безымянный палец",
                    tur = "yüzük parmağı",
                    ita = "إصبع الخاتم",
                    imageResourceId = R.drawable.body_parts_ring_finger
                )
            )
            // The Chinese and Japanese values are the same here as well. Unlike Ring Finger, this
            // example sentence contains the full two-word headword, so a case-insensitive contains
            // check against name succeeds.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Little Finger",
                    fav = 0,
                    chin = "小指",
                    kor = "새끼손가락",
                    jap = "小指",
                    por = "o mindinho",
                    hin = "कानिष्ठिका",
                    sound = R.raw.little_finger,
                    desc = "the smallest finger on your hand",
                    usage = "There was a ring on his little finger.",
                    trans = "/\u02c8l\u026at(\u0259)l,f\u026a\u014b\u0261\u0259r/",
                    "",
                    ger = "der kleine Finger",
                    esp = "el meñique",
                    fra = "l'auriculaire",
                    rus = "мизинец",
                    tur = "serçe parmağı",
                    ita = "إصبع صغير",
                    imageResourceId = R.drawable.body_parts_little_finger
                )
            )
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Fingernail",
                    fav = 0,
                    chin = "指甲",
                    kor = "손톱",
                    jap = "爪",
                    por = "a unha",
                    hin = "ना\u0959ून",
                    sound = R.raw.fingernail,
                    desc = "any of the hard smooth parts that cover the ends of your fingers",
                    usage = "He had trimmed his long fingernails.",
                    trans = "/\u02c8f\u026a\u014b\u0261\u0259r\u02ccne\u026al/",
                    "",
                    ger = "der Fingernagel",
                    esp = "la uña",
                    fra = "l'ongle",
                    rus = "ноготь",
                    tur = "tırnak",
                    ita = "ظفر",
                    imageResourceId = R.drawable.body_parts_fingernail
                )
            )
            // The Korean and Chinese values both begin with Head's value in the same language. A
            // prefix search for Head's Korean or Chinese string therefore returns Hair as well,
            // unless it compares whole strings.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Hair",
                    fav = 0,
                    chin = "头发",
                    kor = "머리카락",
                    jap = "髪",
                    por = "o cabelo",
                    hin = "बाल",
                    sound = R.raw.hair,
                    desc = "the mass of thin fibres that grows on your head",
                    usage = "You need to brush your hair before you go out.",
                    trans = "/he\u0259(r)/",
                    "",
                    ger = "das Haar",
                    esp = "el pelo",
                    fra = "les cheveux",
                    rus = "волосы",
                    tur = "saç",
                    ita = "شعر",
                    imageResourceId = R.drawable.body_parts_hair
                )
            )
            // This is the longest example sentence in the list, so it is the one most likely to
            // need wrapping wherever usage is shown. The definition uses a typographic apostrophe,
            // which ASCII-only searches do not match.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Mustache",
                    fav = 0,
                    chin = "胡子",
                    kor = "콧수염",
                    jap = "口ひげ",
                    por = "o bigode",
                    hin = "मूंछ",
                    sound = R.raw.mustache,
                    desc = "the hair that grows on a man’s upper lip, especially deliberately grown in a particular shape",
                    usage = "An officer was waiting for him, reeking of coffee, the edge of his brown mustache darkened by a recent beverage.",
                    trans = "/məˈstɑːʃ/",
                    "",
                    ger = "die Schnurrhaare",
                    esp = "los bigotes",
                    fra = "les poils",
                    rus = "усы",
                    tur = "bıyık",
                    ita = "شوارب",
                    imageResourceId = R.drawable.body_parts_mustache
                )
            )
            // Beard is the last entry, at index 37, which makes the list 38 items long. Appending
            // new words after it keeps every existing index stable, while inserting one earlier
            // shifts the index of every entry that follows. Its Chinese value shares its first
            // character with Mustache's.
            bodyPartsList.add(
                TopicsDataModel(
                    name = "Beard",
                    fav = 0,
                    chin = "胡须",
                    kor = "턱수염",
                    jap = "あごひげ",
                    por = "a barba",
                    hin = "दा\u0922\u093cी",
                    sound = R.raw.beard,
                    desc = "hair that grows on a man’s chin and cheeks",
                    usage = "He's decided to grow a beard.",
                    trans = " /bɪə(r)d/",
                    "",
                    ger = "der Bart",
                    esp = "la barba",
                    fra = "la barbe",
                    rus = "борода",
                    tur = "sakal",
                    ita = "لحية",
                    imageResourceId = R.drawable.body_parts_beard
                )
            )

            // A run block evaluates to its last expression. Ending with the list is what makes
            // topics refer to this same populated list, and without it the block would yield Unit
            // and fail the declared ArrayList type.
            bodyPartsList
        }
    }

}

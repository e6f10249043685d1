/*
 * Holds a fixed in-memory table of vocabulary cards for reptiles and amphibians. Each card bundles
 * an English headword, a definition, an example sentence, a phonetic spelling, a set of translated
 * words, and two Android resource ids, one for an audio clip and one for a picture. The table is
 * built once, when the class is initialised, through the private constructor, so the public topics
 * array holds every instance the shown code creates. Callers pick a card by its array index and
 * read it through the getters. The only value with a setter is fav, and it is changed on the
 * shared array elements, so a change made through one reference is seen by every later reader of
 * the same card in that process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Works as a plain record. Apart from fav, every field is set once in the constructor and only
 * read afterwards, so a card's text and resource ids stay as they are listed below for the life of
 * the process.
 */
public class BuildReptiles {

    /**
     * Cards are addressed by position, from Adder at index 0 to the last Turtle at index 21, 22 in
     * all, so inserting or reordering entries shifts the index of every later card. Each entry
     * passes 19 arguments in the constructor's order. Because all but three are String, swapping
     * two text arguments still compiles and puts the text under the wrong getter. The array
     * reference is final, but its slots and each card's fav are not fixed. Two cards are named
     * Turtle and share R.raw.turtle; they differ in definition, example and R.drawable image, so
     * the name alone does not identify one card.
     */
    public static final BuildReptiles[] topics = {
            new BuildReptiles("Adder",
                    0,
                    "蝰蛇",
                    "살모사",
                    "くさりへび",
                    "a víbora",
                    "काला सांप",
                    R.raw.adder,
                    "a poisonous snake that lives in Europe",
                    "Frogs, toads, lizards and foot-long slow worms are common in the area, as well as poisonous adders.",
                    "/ˈædər/",
                    "",
                    "die Natter",
                    "la víbora",
                    "la vipère",
                    "гадюка",
                    "engerek",
                    "أفعى",
                    R.drawable.adder),

            new BuildReptiles("Alligator",
                    0,
                    "短吻鳄",
                    " 악어",
                    "アリゲーター",
                    "o jacaré",
                    "घड़ियाल",
                    R.raw.alligator,
                    "a large reptile with a long tail, four short legs, a long pointed mouth, and sharp teeth",
                    "Mississippi alligators commonly live for about 80 years.",
                    "/ˈælɪˌɡeɪtər/",
                    "",
                    "der Alligator",
                    "el caimán",
                    "l'alligator",
                    "аллигатор",
                    "alligator",
                    "تمساح أمريكي",
                    R.drawable.alligator),

            new BuildReptiles("Anaconda",
                    0,
                    "森蚺",
                    "아나콘다",
                    "アナコンダ",
                    "sucuri",
                    "एनाकोंडा",
                    R.raw.anaconda,
                    "a large tropical South American snake",
                    "That man handled everything from anacondas to zebras.",
                    "/ˌænəˈkɑndə/",
                    "",
                    "die Anaconda",
                    "anaconda",
                    "anaconda",
                    "анаконда",
                    "anakonda",
                    "الأناكندة أفعى ضخمة",
                    R.drawable.anaconda),

            new BuildReptiles("Bearded Lizard",
                    0,
                    "胡子蜥蜴",
                    "수염 도마뱀",
                    "フトアゴヒゲトカゲ",
                    "dragão barbudo",
                    "दाढ़ी वाले ड्रैगन",
                    R.raw.bearded_lizard,
                    "an Australian lizard with spiny scales and a large throat pouch bearing sharp spines",
                    "He also came face to face with a bearded lizard - an Australian lizard, stick insects and a tarantula.",
                    "/ˈbɪrdəd,ˈlɪzərd/",
                    "",
                    "Bärtige Eidechse",
                    "lagarto barbudo",
                    "lézard barbu",
                    "бородатая ящерица",
                    "sakallı kertenkele",
                    "سحلية الملتحي",
                    R.drawable.beardeddragon),

            new BuildReptiles("Chameleon",
                    0,
                    "变色龙",
                    "카멜레온",
                    "カメレオン",
                    "o camaleão",
                    "गिरगिट",
                    R.raw.chameleon,
                    "a type of small lizard with skin that changes color to match the colors around it",
                    "There are many other snakes of all different sizes, as well as chameleons, geckos, lizards, skinks, iguanas, spiders and huge tortoises.",
                    "/kəˈmiliən/",
                    "",
                    "das Chamäleon",
                    "camaleón",
                    "caméléon",
                    "хамелеон",
                    "bukalemun",
                    "حرباء",
                    R.drawable.chameleon),

            new BuildReptiles("Cobra",
                    0,
                    "眼镜蛇",
                    "코브라",
                    "コブラ",
                    "o cobra-naja",
                    "कोबरा",
                    R.raw.cobra,
                    "a poisonous African or Asian snake that spreads out the skin on its neck when it is angry",
                    "There, a rearing cobra with its hood spread wide was a symbol of royalty.",
                    "/ˈkoʊbrə/",
                    "",
                    "die Kobra",
                    "cobra",
                    "cobra",
                    "кобра",
                    "kobra",
                    "الكوبرا",
                    R.drawable.cobra),

            new BuildReptiles("Crocodile",
                    0,
                    "鳄鱼",
                    " 악어",
                    "クロコダイル",
                    "o crocodilo",
                    "मगरमच्छ",
                    R.raw.crocodile,
                    "a large reptile that lives in water in hot countries. It has a long body and a long mouth with many sharp teeth",
                    "Many of the children were surprised at the texture of the crocodile's skin.",
                    "/ˈkrɑkəˌdaɪl/",
                    "",
                    "das Krokodil",
                    "el cocodrilo",
                    "le crocodile",
                    "крокодил",
                    "timsah",
                    "تمساح",
                    R.drawable.crockodile),

            new BuildReptiles("Flying Lizard",
                    0,
                    "飞翔的蜥蜴",
                    "비행 도마뱀",
                    "飛ぶトカゲ",
                    "dragão voador",
                    "उड़ने वाली छिपकली",
                    R.raw.flying_lizard,
                    "a small tropical Asian lizard, having winglike membranes on each side that are used for gliding through the air",
                    "As they grew closer I could see that they were flying lizards.",
                    "/ˈflaɪɪŋ,ˈlɪzərd/",
                    "",
                    "Fliegende eidechse",
                    "lagarto volador",
                    "lézard volant",
                    "летающий ящер",
                    "uçan kertenkele",
                    "سحلية الطيران",
                    R.drawable.flyinglizard),

            new BuildReptiles("Frog",
                    0,
                    "蛙",
                    "개구리",
                    "蛙",
                    "a rã",
                    "मेंढक",
                    R.raw.frog,
                    "a small animal with smooth skin that uses its long back legs to jump from place to place",
                    "The European common frog has a small, squat body and a wide, flat head.",
                    "/frɔɡ/",
                    "",
                    "der Frosch",
                    "la rana",
                    "la grenouille",
                    "лягушка",
                    "kurbağa",
                    "ضفدعة",
                    R.drawable.frog),

            new BuildReptiles("Garter Snake",
                    0,
                    "袜带蛇",
                    "가터스 뱀",
                    "ガーターヘビ",
                    "serpente de liga",
                    "गार्टर सांप",
                    R.raw.garter_snake,
                    "a small harmless snake that is found in North America and usually has three white stripes on it",
                    "I looked down and I had stepped on a garter snake nest.",
                    "/ˈɡɑrtər,sneɪk/",
                    "",
                    "Strumpfbandnatter",
                    "serpiente de liga",
                    "couleuvre",
                    "змея",
                    "yılan",
                    "غرطر",
                    R.drawable.gartersnake),

            new BuildReptiles("Gecko",
                    0,
                    "壁虎",
                    "게코",
                    "守宮",
                    "a lagartixa",
                    "छिपकली",
                    R.raw.gecko,
                    "a type of small lizard that lives mainly in hot countries",
                    "And how do geckos keep their feet clean, despite their adhesive traits?",
                    "/ˈɡekoʊ/",
                    "",
                    "Gecko",
                    "geco",
                    "gecko",
                    "геккон",
                    "geko",
                    "وزغة",
                    R.drawable.gecko),

            new BuildReptiles("Iguana",
                    0,
                    "鬣蜥",
                    "이구아나",
                    "イグアナ",
                    "o iguana",
                    "गोह",
                    R.raw.iguana,
                    "a large lizard with sharp points on its back that lives in tropical parts of South and Central America",
                    "Over 1,000,000 baby iguanas are imported to America each year, and the majority are dead within 2 years.",
                    "/ɪˈɡwɑnə/",
                    "",
                    "der Leguan",
                    "la iguana",
                    "l'iguane",
                    "игуана",
                    "iri kertenkele",
                    "إجوانة",
                    R.drawable.iguana),

            new BuildReptiles("Lizard",
                    0,
                    "蜥蜴",
                    "도마뱀",
                    "蜥蜴",
                    "o lagarto",
                    "छिपकली",
                    R.raw.lizard,
                    "a small animal with a long tail and rough skin that lives mainly in hot places",
                    "Many lizards have sharp spines, and some attempt to frighten predators with sounds.",
                    "/ˈlɪzərd/",
                    "",
                    "die Eidechse",
                    "el lagarto",
                    "le lézard",
                    "ящерица",
                    "kertenkele",
                    "سحلية",
                    R.drawable.lizard),

            new BuildReptiles("Python",
                    0,
                    "蟒蛇",
                    "파이썬 뱀",
                    "パイソン",
                    "a pitão",
                    "अजगर",
                    R.raw.python,
                    "a very large snake that kills animals for food by wrapping itself around them and crushing them",
                    "Some snakes, such as pythons, retain tiny leg bones, which may be visible as minuscule claws at the base of the tail.",
                    "/ˈpaɪθɑn/",
                    "",
                    "der Python",
                    "pitón",
                    "python",
                    "питон",
                    "piton",
                    "الأصلة ثعبان كبير",
                    R.drawable.python),

            new BuildReptiles("Rattlesnake",
                    0,
                    "响尾蛇",
                    "방울뱀",
                    "ガラガラヘビ",
                    "a cascavel",
                    "नाग",
                    R.raw.rattlesnake,
                    "a poisonous snake that makes a noise that sounds like a rattle with its tail",
                    "Charlie felt ill as she heard the distinctive sound of a rattlesnake.",
                    "/ˈræt(ə)lˌsneɪk/",
                    "",
                    "die Klapperschlange",
                    "la serpiente de cascabel",
                    "serpent à sonnette",
                    "гремучая змея",
                    "çıngıraklı yılan",
                    "أفعى الجلجلة",
                    R.drawable.rattlesnake),

            new BuildReptiles("Salamander",
                    0,
                    "蝾螈",
                    "도롱뇽",
                    "山椒魚",
                    "a salamandra",
                    "सरटक",
                    R.raw.salamander,
                    "a small animal similar to a lizard that lives both on land and in water",
                    "The familiar frogs, toads, and salamanders have been present since at least the Jurassic Period.",
                    "/ˈsæləˌmændər/",
                    "",
                    "der Salamander",
                    "la salamandra",
                    "la salamandre",
                    "саламандра",
                    "semender",
                    "سمندار",
                    R.drawable.salamander),

            new BuildReptiles("Turtle",
                    0,
                    "海龟",
                    "거북",
                    "亀",
                    "a tartaruga",
                    "समुद्री कछुआ",
                    R.raw.turtle,
                    "a large marine reptile with a bony or leathery shell and flippers, coming ashore annually on sandy beaches to lay eggs",
                    "The sea turtle at the Galapagos are of the larger kind of those called the Green Turtle.",
                    "/ˈtɜrt(ə)l/",
                    "",
                    "die Wasserschildkröte",
                    "el galápago",
                    "la tortue marine",
                    "морская черепаха",
                    "su kaplumbağası",
                    "سلحفاة بحرية",
                    R.drawable.seaturtle),

            new BuildReptiles("Skink",
                    0,
                    "石龙子",
                    "",
                    "スキンク",
                    "skink lagarto",
                    "स्किच छिपकली",
                    R.raw.skink,
                    "a small lizard found in various hot parts of the world",
                    "I have skinks running around my house, whispering in my ear while I sleep.",
                    "/skɪŋk/",
                    "",
                    "der Skink",
                    "escinco",
                    "scinque",
                    "сцинк",
                    "skink",
                    "سكينك",
                    R.drawable.skink),

            new BuildReptiles("Tadpole",
                    0,
                    "蝌蚪",
                    "올챙이",
                    "おたまじゃくし",
                    "o girino",
                    "शिशु मेंढक",
                    R.raw.tadpole,
                    "a small animal that lives in water and develops into a frog",
                    "Early in its development a tadpole breathes with gills.",
                    "/ˈtædˌpoʊl/",
                    "",
                    "die Kaulquappe",
                    "el renacuajo",
                    "le têtard",
                    "головастик",
                    "iribaş",
                    "فرخ الضفدع",
                    R.drawable.tadpole),

            new BuildReptiles("Toad",
                    0,
                    "蟾蜍",
                    "두꺼비",
                    "蟇蛙",
                    "o sapo",
                    "थल मेंढक",
                    R.raw.toad,
                    "a small animal that is similar to a frog but has brown skin and lives mainly on land",
                    "Some amphibians we know today include frogs, toads and salamanders.",
                    "/toʊd/",
                    "",
                    "die Kröte",
                    "el sapo",
                    "le crapaud",
                    "жаба",
                    "karakurbağa",
                    "ضفدع الطين",
                    R.drawable.toad),

            new BuildReptiles("Tortoise",
                    0,
                    "龟",
                    "남생이",
                    "陸亀",
                    "o cágado",
                    "कछुआ",
                    R.raw.tortoise,
                    "an animal that walks slowly and can pull its head and legs into the shell on its back",
                    "Land tortoises are vegetarian, eating leaves, grass, and in some cases even cactus.",
                    "/ˈtɔrtəs/",
                    "",
                    "die Schildkröte",
                    "la tortuga",
                    "la tortue",
                    "черепаха",
                    "kaplumbağa",
                    "سلحفاة",
                    R.drawable.tortoise),

            new BuildReptiles("Turtle",
                    0,
                    "龟",
                    "남생이",
                    "陸亀",
                    "o cágado",
                    "कछुआ",
                    R.raw.turtle,
                    "a freshwater reptile related to the sea turtles and tortoises, typically having a flattened shell",
                    "Like the turtle, the large alligator has its annual migrations.",
                    "/ˈtɜrt(ə)l/",
                    "",
                    "die Schildkröte",
                    "la tortuga",
                    "la tortue",
                    "черепаха",
                    "kaplumbağa",
                    "سلحفاة",
                    R.drawable.turtle)

    };

    /**
     * English headword, which may contain a space (for example "Bearded Lizard"). It is not unique
     * across topics, so look cards up by index rather than by name.
     */
    private String name;
    /**
     * Starts at 0 in every entry. The shown code only stores and returns it, and setFav accepts
     * any int without range checks.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Generated R.raw identifier for the card's audio. It is a compile-time int, not the audio
     * data, so it has to be resolved through Android's resource APIs before anything can be
     * played.
     */
    private int sound;
    /**
     * Short English definition of the headword, used as plain display text.
     */
    private String desc;
    /**
     * English example sentence that uses the headword, sometimes in plural form (for example
     * "adders", "geckos"). It is not guaranteed to start with the exact headword.
     */
    private String usage;
    /**
     * Pronunciation in IPA between slashes. For two-word headwords the parts are joined by a comma
     * with no space, as in "/ˈflaɪɪŋ,ˈlɪzərd/".
     */
    private String trans;
    /**
     * Every entry passes an empty string in this position, so getNone returns an empty string for
     * all cards.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * Generated R.drawable identifier for the card's picture. Resource names do not always match
     * the headword (Bearded Lizard uses R.drawable.beardeddragon, and the first Turtle uses
     * R.drawable.seaturtle), so a new card needs both ids written out by hand.
     */
    private int imageResourceId;

    /**
     * Private, so cards can only be created inside this class; outside code can only read the
     * topics array. The argument order differs from the field grouping: sound comes between hin
     * and desc, and imageResourceId comes last, which is why each entry above puts its R.raw id
     * eighth and its R.drawable id nineteenth.
     */
    private BuildReptiles(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound,
                          String desc, String usage, String trans, String none, String ger,
                          String esp, String fra, String rus, String tur, String ita,
                          int imageResourceId) {
        // Each argument is stored as given, with no checks, so a null passed here would be
        // returned unchanged by the matching getter.
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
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
        this.imageResourceId = imageResourceId;
    }

    /**
     * Returns the current value on this shared card, which includes any earlier setFav made
     * through any reference to the same topics element.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes directly into the card held by the static topics array, so every reader of that index
     * sees the new value. Nothing here saves it anywhere: a new process initialises the class
     * again and every card starts from 0.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the third constructor argument exactly as stored.
     */
    public String getChin() {
        return chin;
    }

    /**
     * Returns the fourth constructor argument. Skink passes an empty string here, the only card
     * that does, so a caller that displays it shows nothing for that card.
     */
    public String getKor() {
        return kor;
    }

    /**
     * Returns the fifth constructor argument exactly as stored.
     */
    public String getJap() {
        return jap;
    }

    /**
     * Returns the sixth constructor argument. Some entries include a leading article (for example
     * "o jacaré") and others do not, so callers get the text verbatim.
     */
    public String getPor() {
        return por;
    }

    /**
     * Returns the seventh constructor argument exactly as stored.
     */
    public String getHin() {
        return hin;
    }

    /**
     * Returns the IPA string with its surrounding slashes still attached. A caller that wants bare
     * phonetics has to strip them itself.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the eighteenth constructor argument, the last string before the drawable id.
     */
    public String getIta() {
        return ita;
    }

    /**
     * Returns the fifteenth constructor argument. As with the other text fields, articles such as
     * "la" or "le" are part of the stored string when present.
     */
    public String getFra() {
        return fra;
    }

    /**
     * Returns the fourteenth constructor argument exactly as stored.
     */
    public String getEsp() {
        return esp;
    }

    /**
     * Returns the thirteenth constructor argument. Some entries include an article such as "die"
     * or "der", while others, such as "Gecko", do not.
     */
    public String getGer() {
        return ger;
    }

    /**
     * Returns the twelfth constructor argument.
     */
    public String getNone() {
        return none;
    }

    /**
     * Returns the seventeenth constructor argument exactly as stored.
     */
    public String getTur() {
        return tur;
    }

    /**
     * Returns the sixteenth constructor argument exactly as stored.
     */
    public String getRus() {
        return rus;
    }

    /**
     * Returns the English headword. Because Turtle appears twice, a caller matching on this string
     * finds two cards.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the drawable id, not a loaded image. The caller resolves it, for example by setting
     * it on an image view, and the id is valid only for the app's own resources.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the raw audio id. It is an int resource reference, so a caller such as a media
     * player has to open the resource by this id before playback.
     */
    public int getSound() {
        return sound;
    }
}

/*
 * Holds a fixed, in-memory table of jewellery vocabulary entries for an Android app. Each entry
 * pairs an English headword with a definition, an example sentence, a phonetic transcription, six
 * translations, and two resource ids from the generated R class: one for a raw audio file and one
 * for a drawable. Callers read entries through the static topics array and plain getters. The only
 * mutable state is the per-entry fav value, changed through setFav on the shared instances in that
 * array, so a change is seen by every later reader until the process restarts and the static
 * initializer builds fresh entries.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import com.tortator.vivoapp.vocabulary.R;

/**
 * The constructor is private, so the entries in topics are the only instances that can exist.
 * Apart from fav, every field is set once in the constructor and has no setter.
 */
public class BuildJewellery {

    /**
     * Has 33 entries in a fixed order: index 0 is "Bracelet", index 9 is "Tie Clip" and index 32
     * is "Tiepin". Callers can rely on that index order. The final modifier only fixes the array
     * reference, so the slots themselves can still be reassigned. Each entry passes 0 for fav and
     * an empty string for each of the five slots after it. The R.raw and R.drawable ids are
     * resolved when the app is built, so a resource file named here must exist or the build fails.
     */
    public static final BuildJewellery[] topics = {
            new BuildJewellery("Bracelet", 0,
                    "", "", "","","",
                    R.raw.bracelet, "a piece of jewelry that you wear around your wrist",
                    "He also has a silver ring on his right hand and a silver bracelet.",
                    "/ˈbreɪslət/","","das Armband", "la pulsera", "le bracelet",
                    "браслет", "bilezik", "سوار", R.drawable.bracelat),
            new BuildJewellery("Wreath", 0,
                    "", "", "","","",
                    R.raw.wreath, "a circle of flowers or leaves that someone wears on their head",
                    "She is going to wear a wreath.",
                    "/riθ/","","der Kranz", "la corona", "la couronne",
                    "венок", "çelenk", "إكليل", R.drawable.wreath),
            new BuildJewellery("Crown", 0,
                    "", "", "","","",
                    R.raw.crown, "a circular decoration that a king or queen wears on their" +
                    " head as a symbol of power, often decorated with jewels",
                    "I saw him reach over me and I felt him place the crown on my head.",
                    "/kraʊn/","","die Krone", "la corona", "la couronne",
                    "корона", "taç", "تاج", R.drawable.crown),
            new BuildJewellery("Badge", 0,
                    "", "", "","","",
                    R.raw.badge, "a special piece of metal, cloth, or plastic, often with" +
                    " words or symbols on it, that you wear or carry with you to show your rank" +
                    " or official position",
                    "Firefighters are identified by a badge that designates their company.",
                    "/bædʒ/","","das Abzeichen", "la insignia", "le badge",
                    "значок", "rozet", "شارة", R.drawable.badget),
            new BuildJewellery("Tiara", 0,
                    "", "", "","","",
                    R.raw.tiara,
                    "a piece of jewelry that a woman wears on top of her head on formal occasions. It looks like a small crown",
                    "‘I got you a surprise,’ she said as she attached a jeweled tiara to my hair.",
                    "/tiˈɑrə/","","die Tiara", "tiara", "la tiare", "тиара", "taç",
                    "تاج", R.drawable.tiara),
            new BuildJewellery("Brooch", 0,
                    "", "", "","","",
                    R.raw.brooch, "a piece of jewelry with a pin on the back that you fasten to your clothes",
                    "She saw a selection of silver brooches at a jewelry store.",
                    "/broʊtʃ/","","die Brosche", "el broche", "la broche",
                    "брошь", "broş", "مشبك زينة", R.drawable.brooch),
            new BuildJewellery("Diadem", 0,
                    "", "", "","","",
                    R.raw.diadem,
                    "a jewelled crown or headband worn as a symbol of sovereignty",
                    "Here are some of the jewels that have recently been added to the diadem.",
                    "/ˈdaɪəˌdem/","","der Diadem",
                    "la diadema", "diadème", "диадема", "diadem",
                    "تاج من قماش", R.drawable.diadem),
            new BuildJewellery("Earring", 0,
                    "", "", "","","",
                    R.raw.earring, "a piece of jewelry that you wear on your ear",
                    "I took silver angel earrings from my desk and leaned closer to the mirror to put them on.",
                    "/ˈɪrɪŋ/","","der Ohrring", "el pendiente", "la boucle d'oreille",
                    "серьги", "küpe", "حلق", R.drawable.earrings),
            new BuildJewellery("Pendant", 0,
                    "", "", "","","",
                    R.raw.pendant,"a piece of jewelry that hangs from a chain around your neck",
                    "Around his neck hung a silver pendant wrought elegantly into the shape of a dragon.",
                    "/ˈpendənt/","","der Anhänger", "el colgante", "le pendentif",
                    "кулон", "pandantif", "دلاية", R.drawable.pendent),
            new BuildJewellery("Tie Clip", 0,
                    "", "", "","","",
                    R.raw.tie_clip,"an ornamental clip for holding a tie in place",
                    "He is dapper in blazer, cane, sharp hat and regimental tie, which he wears with a tie clip.",
                    "/taɪ,klɪp/","","die Krawattennadel",
                    "clip de corbata", "pince à cravate", "зажим для галстука",
                    "kravat iğnesi", "كليب التعادل", R.drawable.tieclip),
            new BuildJewellery("Pierced Earring", 0,
                    "", "", "","","",
                    R.raw.pierced_earring,"an earring that is designed to go through an" +
                    " ear piercing",
                    "Searching for the perfect pierced earrings items?",
                    "/pɪrst,ɪərɪŋ/","","die Ohrringe", "los Pendientes", "boucles d'oreilles",
                    "cерьги", "küpeler", "أقراط مثقوب", R.drawable.piercedearrings),
            new BuildJewellery("Charm Bracelet", 0,
                    "", "", "","","",
                    R.raw.charm_bracelet,"a bracelet hung with small trinkets or ornaments",
                    "Maybe she would want a silver necklace, or perhaps a charm bracelet?",
                    "/tʃɑrm,ˈbreɪslət/","","das Armband", "la pulsera", "le bracelet",
                    "браслет", "bilezik", "سوار", R.drawable.charmbracelet),
            new BuildJewellery("Chain", 0,
                    "", "", "","","",
                    R.raw.chain,
                    " a series of small metal rings connected to each other that is worn as a decoration",
                    "She wore a delicate gold chain around her neck.",
                    "/tʃeɪn/","","die Kette", "la cadena", "la chaîne",
                    "цепочка", "zincir", "سلسلة", R.drawable.chain),
            new BuildJewellery("Bead", 0,
                    "", "", "","","",
                    R.raw.bead, "a small usually round piece of plastic, glass," +
                    " metal, etc. with a hole through it, that you put on a string or chain with" +
                    " other beads and wear as jewelry",
                    "Anyone can attach beads to a piece of shiny cloth!",
                    "/bid/","","die Perle", "la perla", "perle",
                    "бусина", "boncuk", "خرزة", R.drawable.bead),
            new BuildJewellery("Locket", 0,
                    "", "", "","","",
                    R.raw.locket,
                    "a piece of jewelry that consists of a very small case that you wear" +
                            " around your neck on a chain. People often keep a photograph of someone" +
                            " who they love inside a locket",
                    "It was a tiny gold locket on a delicate chain with cursive lines etched into it.",
                    "/ˈlɑkət/","","das Medaillon","el medallón", "médaillon",
                    "медальон","madalyon", "المدلاة", R.drawable.locket),
            new BuildJewellery("Watchband", 0,
                    "", "", "","","",
                    R.raw.watchband, "a piece of plastic, leather, or cloth used for" +
                    " holding a watch on your wrist",
                    "It had four different- colored bands—black, brown, blue, and" +
                            " white—so you could change your watchband to match your outfit.",
                    "/ˈwɑtʃˌbænd/","","das Uhrenarmband",
                    "correa de reloj", "bracelet de montre",
                    "ремешок для часов", "saat bandı",
                    "مربط الساعة", R.drawable.watchband),
            new BuildJewellery("Watch", 0,
                    "", "", "","","",
                    R.raw.watch, "a small clock that you carry with you, usually on your wrist",
                    "Joseph glanced at his watch and saw that he was late.",
                    "/wɑtʃ/","","die Uhr", "el reloj", "la montre",
                    "часы", "saat", "ساعة", R.drawable.watch),
            new BuildJewellery("Medallion", 0,
                    "", "", "","","",
                    R.raw.medallion,
                    "a round flat piece of metal that is worn around the neck on a chain as jewelry",
                    "A silver medallion hangs on a chain around her neck.",
                    "/məˈdæljən/","","das Medaillon", "medallón", "médaillon",
                    "медальон", "madalyon", "رصيعة", R.drawable.medallion),
            new BuildJewellery("Wedding Ring", 0,
                    "", "", "","","",
                    R.raw.wedding_ring,
                    "a ring that people in most countries wear on their left hand to" +
                            " show that they are married",
                    "The gold wedding ring on his finger flashed in the sunlight.",
                    "/ˈwedɪŋ,rɪŋ/","","der Trauring",
                    "anillo de bodas", "la alliance de mariage",
                    "обручальное кольцо", "nikâh yüzüğü", "محبس",
                    R.drawable.weddingring),
            new BuildJewellery("String of Beads", 0,
                    "", "", "","","",
                    R.raw.string_of_beads,
                    "small cylindrical beads made from polished shells and fashioned into strings or belts",
                    "Small bells and strings of beads adorn their feet, and some even" +
                            " wear silver jewels in their feathers.",
                    "/strɪŋ,ɑv,bids/","","der Perlenstrang", "Hilo de cuentas",
                    "brin de perles", "прядь из бусинок",
                    "boncuk ipliği",
                    "حبلا من الخرز", R.drawable.strandofbeads),
            new BuildJewellery("Necklace", 0,
                    "", "", "","","",
                    R.raw.necklace, "a piece of jewelry that hangs around your neck",
                    "I have a silver necklace with a purple rose pendant, which is wonderful.",
                    "/ˈnekləs/","","die Halskette", "el collar", "le collier",
                    "ожерелье","kolye","عِقد", R.drawable.necklace),
            new BuildJewellery("Cufflink", 0,
                    "", "", "","","",
                    R.raw.cufflink,
                    "an object used instead of a button for fastening the cuff of a man’s shirt",
                    "If there were no holes, there would be no cufflinks.",
                    "/ˈkʌflɪŋk/","","der Manschettenknopf", "el gemelo", "le bouton de manchette",
                    "запонки", "kol düğmesi", "أزرار الكم", R.drawable.cufflinks),
            new BuildJewellery("Hoop", 0,
                    "", "", "","","",
                    R.raw.hoop,
                    "(Hoop Earrings)a ring-shaped jewellery that hangs from the ear",
                    "She was wearing large gold hoops in her ears.",
                    "/hup/","","der Reifen Ohrringe", "aretes de aro", "boucles d'oreilles",
                    "круглые cерьги ", "çember küpeler", "أقراط أذن", R.drawable.hoopearring),
            new BuildJewellery("Hairpin", 0,
                    "", "", "","","",
                    R.raw.hairpin,
                    "a metal object for holding hair in position, consisting of a thin" +
                            " piece of wire in the shape of a “U”",
                    "This is a holiday hairstyle where decorative hairpins are a must!",
                    "/ˈherˌpɪn/","","die Haarklammer", "la horquilla", "la pince à cheveux",
                    "шпильки", "firkete", "مِشبك شعر", R.drawable.hairpin),
            new BuildJewellery("Stud", 0,
                    "", "", "","","",
                    R.raw.stud,
                    "a small piece of jewelry on a short metal post that is worn through a " +
                    "part of your body", "She was wearing diamond studs in her ears.",
                    "/stʌd/","","der Ohrstecker", "aretes", "boucles d'oreilles",
                    "cерьги-гвоздики", "saplamalı küpeler", "أقراط", R.drawable.stud),
            new BuildJewellery("Choker", 0,
                    "", "", "","","",
                    R.raw.choker, "a piece of jewelry or cloth that fits tightly around" +
                    " the neck and is worn by some women as a decoration",
                    "She dried and styled her hair in waves, then put on her choker and heart earrings to finish the outfit.",
                    "/ˈtʃoʊkər/","","die Halsband", "la gargantilla", "le collier",
                    "колье чокер", "choker kolye", "قلادة", R.drawable.choker),
            new BuildJewellery("Clip-on", 0,
                    "", "", "","","",
                    R.raw.clip_on,
                    "(Clip-on Earrings)an earrings, that are attached by clips",
                    "Devin leaned out and pulled the earrings off - they were clip-ons, thankfully.",
                    "/ˈklɪpɒn/","","Ohrringe mit Clips", "pendientes de clip",
                    "boucles d'oreilles clip",
                    "cерьги с клипсой", "klipsli küpeler", "الأقراط مع مقطع",
                    R.drawable.cliponearring),
            new BuildJewellery("Ring", 0,
                    "", "", "","","",
                    R.raw.ring, "a piece of jewelry in the form of a circle that you wear on a finger",
                    "She had a ring on every finger.",
                    "/rɪŋ/","","der Ring", "el anillo", "la bague",
                    "кольцо", "yüzük", "خاتم", R.drawable.ring),
            new BuildJewellery("Back", 0,
                    "", "", "","","",
                    R.raw.back,
                    "(Earring Back) a part of an earring used to keep it in your ear",
                    "Earring backs are made from various materials and come with" +
                            " your earrings when you purchase them.",
                    "/bæk/","","hintere", "trasero", "arrière",
                    "задняя сторона", "arka", "خلفي", R.drawable.back),
            new BuildJewellery("Clasp", 0,
                    "", "", "","","",
                    R.raw.clasp,
                    "a metal object used to fasten a piece of jewelry",
                    "She held the clasps of the necklace up.",
                    "/klæsp/","","der Verschluss", "el cierre", "le fermoir",
                    "застёжка", "kopça", "مِشبك", R.drawable.clasp),
            new BuildJewellery("Signet Ring", 0,
                    "", "", "","","",
                    R.raw.signet_ring, "a ring with letters or a design carved on it",
                    "A signet ring functioned as a royal signature, a guarantee of the" +
                            " full payment of everything the king had promised.",
                    "/ˈsɪɡnət,rɪŋ/","","der Siegelring", "la sortija de sello", "chevalière",
                    "кольцо с печаткой", "mühür yüzüğü", "خاتم التوقيع", R.drawable.signetring),
            new BuildJewellery("Engagement Ring", 0,
                    "", "", "","","",
                    R.raw.engagement_ring,
                    "a ring that a man gives to a woman when they become engaged",
                    "She looked down at her beautiful engagement ring and smiled, knowing that she was loved.",
                    "/ɪnˈɡeɪdʒmənt,rɪŋ/","","der Verlobungsring", "anillo de compromiso",
                    "bague de fiançailles",
                    "oбручальное кольцо", "nişan yüzüğü", "خاتم خطوبة", R.drawable.engagementring),
            new BuildJewellery("Tiepin", 0,
                    "", "", "","","",
                    R.raw.tiepin,
                    "an ornamental pin for holding a tie in place",
                    "Men were given the choice of a tiepin or lapel badge.",
                    "/ˈtaɪˌpɪn/","","die Krawattennadel", "el alfiler de corbata",
                    "l'épingle de cravate",
                    "булавка для галстука", "kravat iğnesi", "مشبك رباط العنق", R.drawable.tiepin),
    };

    /**
     * English headword shown for the entry. Each of the 33 entries uses a different value, though
     * some share their translations, for example "Bracelet" and "Charm Bracelet".
     */
    private String name;
    /**
     * Starts at 0 in every entry. It is the only field with a setter, and its value lives only in
     * the static instances.
     */
    private int fav;
    /**
     * This and the next four fields receive an empty string in every entry of topics.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Raw audio resource id taken from R.raw, such as R.raw.bracelet for the first entry.
     */
    private int sound;
    /**
     * English definition. Some entries add a bracketed qualifier at the front, such as "(Hoop
     * Earrings)" for "Hoop".
     */
    private String desc;
    private String usage;
    /**
     * Phonetic transcription between slashes. Multi-word headwords separate the words with a
     * comma, as in "/taɪ,klɪp/" for "Tie Clip".
     */
    private String trans;
    /**
     * Receives an empty string in every entry.
     */
    private String none;
    /**
     * The six translation fields follow in constructor order. The values run German, Spanish,
     * French, Russian and Turkish, and in every entry the string passed into the last slot is
     * written in Arabic script.
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * Drawable resource id from R.drawable. Each entry supplies its own id.
     */
    private int imageResourceId;

    /**
     * All arguments are positional, and all but three are Strings. Swapping two text arguments
     * therefore still compiles and silently puts text in the wrong getter. Each entry follows the
     * same layout: name, fav, five empty strings, sound id, definition, example, transcription,
     * one empty string, six translations, then the image id.
     */
    private BuildJewellery(String name, int fav, String chin, String kor, String jap,
                           String por, String hin, int sound, String desc,String usage,
                           String trans, String none, String ger, String esp, String fra,
                           String rus, String tur, String ita, int imageResourceId) {
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // Sound is the only int among the text parameters, so a misplaced sound argument fails to
        // compile instead of going unnoticed.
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
     * Returns the current fav value of this shared instance. Every entry returns 0 until setFav is
     * called on it.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Stores any int without a range check and without synchronization. The change goes into the
     * instance held in topics, so every caller reading that entry sees it. It is lost when the
     * process ends, because the static initializer rebuilds every entry with 0.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns an empty string for every entry in topics. The same holds for getKor, getJap, getPor
     * and getHin, so any view bound to these shows nothing.
     */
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
     * Returns the slash-delimited transcription, for example "/ˈbreɪslət/" for topics[0].
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence. Quotes and dashes inside it are kept exactly as written, for
     * example the typographic quotes in the "Tiara" entry.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the definition text as stored. The "Chain" entry's value begins with a space.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the last translation argument. In every entry this is Arabic-script text, for
     * example the value for topics[0].
     */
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

    /**
     * Returns an empty string for every entry in topics.
     */
    public String getNone() {
        return none;
    }

    public String getTur() {
        return tur;
    }

    /**
     * Returns the Russian translation. A few values begin with a Latin "c" or "o" instead of the
     * Cyrillic letter, so exact string matching against typed Cyrillic input can fail for those
     * entries.
     */
    public String getRus() {
        return rus;
    }

    /**
     * Returns the English headword. For example, topics[9].getName() yields "Tie Clip".
     */
    public String getName(){
        return name;
    }
    /**
     * Returns the R.drawable id, which a view can pass to setImageResource. topics[0] yields
     * R.drawable.bracelat.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id of the entry's audio, which a media player can open as a raw resource.
     * topics[0] yields R.raw.bracelet.
     */
    public int getSound() {
        return sound;
    }

}

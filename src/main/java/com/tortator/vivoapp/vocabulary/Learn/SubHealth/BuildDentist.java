/*
 * Holds a fixed table of dental vocabulary entries for a language-learning screen. Each entry
 * pairs an English headword with several translations, a definition, an example sentence, a
 * pronunciation string and two Android resource ids, one for audio and one for a picture. The
 * constructor is private, so every instance is built once inside the static topics array. Callers
 * read entries from that array by index and pull fields through the getters. The favourite flag is
 * the only mutable state, so a change made through setFav on an element of topics is seen by every
 * later reader of that same element.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHealth;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Entries are plain value holders with no validation: the strings and ids passed in by the table
 * are stored and returned unchanged, empty strings included.
 */
public class BuildDentist
{
    /**
     * English headword for the entry, taken from the first constructor argument, such as
     * "Toothbrush".
     */
    private String name;
    /**
     * Favourite marker; every row in topics starts it at 0, and setFav is the only code here that
     * changes it.
     */
    private int fav;
    /**
     * chin, kor, jap, por and hin receive the third to seventh constructor arguments in that
     * order; the table fills them with Chinese, Korean, Japanese, Portuguese and Hindi text.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw resource id for the spoken headword, taken from R.raw; it is an int key, not the
     * audio data itself.
     */
    private int sound;
    /**
     * desc holds a short English definition and usage holds one example sentence that uses the
     * word.
     */
    private String desc;
    private String usage;
    /**
     * Filled by the eleventh constructor argument, which in the table is a pronunciation written
     * between slashes, for example "/ˈtuθˌbrʌʃ/" for Toothbrush.
     */
    private String trans;
    /**
     * Every row in topics passes an empty string here, so getNone returns "" for all 28 entries.
     */
    private String none;
    /**
     * ger, esp, fra, rus and tur take the 13th to 17th arguments; the table gives German, Spanish,
     * French, Russian and Turkish text and leaves them empty for several of the later instrument
     * rows.
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Receives the last string argument of each row; in the table that text is written in Arabic
     * script.
     */
    private String ita;
    /**
     * Android drawable resource id for the entry's picture, such as R.drawable.toothbrush;
     * drawable names need not match the headword, for example "Brace" uses R.drawable.brace2.
     */
    private int imageResourceId;


    /**
     * Arguments map to fields purely by position, so each row in topics must keep this order:
     * name, fav, five translations, sound, desc, usage, trans, none, six more translations, image
     * id. Swapping two adjacent String arguments still compiles and silently stores text in the
     * wrong field, while swapping an int with a String does not compile. Because the constructor
     * is private, only this class can create entries.
     */
    private BuildDentist(String itemName, int itemFav, String itemChin, String itemKor, String itemJap, String itemPor, String itemHin, int itemSound, String itemDesc, String itemUsage, String itemTrans, String itemNone, String itemGer, String itemEsp, String itemFra, String itemRus, String itemTur, String itemIta, int itemImageResourceId)
    {
        name = itemName;
        fav = itemFav;
        chin = itemChin;
        kor = itemKor;
        jap = itemJap;
        por = itemPor;
        hin = itemHin;
        sound = itemSound;
        desc = itemDesc;
        usage = itemUsage;
        trans = itemTrans;
        none = itemNone;
        ger = itemGer;
        esp = itemEsp;
        fra = itemFra;
        rus = itemRus;
        tur = itemTur;
        ita = itemIta;
        imageResourceId = itemImageResourceId;
    }
    /**
     * Returns the current favourite value, which is 0 unless setFav has been called on this same
     * instance.
     */
    public int getFav()
    {
        return fav;
    }
    /**
     * Stores any int with no range check; the instance lives in the static topics array, so the
     * new value is shared by all code reading that element for the rest of the process, and
     * nothing in this class saves it anywhere.
     */
    public void setFav(int itemFav)
    {
        fav=itemFav;
    }

    /**
     * Each translation getter returns the stored reference directly; for rows such as "Explorer"
     * most of them return "" rather than null, so display code has to cope with empty text.
     */
    public String getChin()
    {
        return chin;
    }

    public String getKor()
    {
        return kor;
    }

    public String getJap()
    {
        return jap;
    }

    public String getPor()
    {
        return por;
    }

    public String getHin()
    {
        return hin;
    }

    /**
     * Returns the pronunciation text stored from the eleventh argument, for example "/tuθ/" for
     * the Tooth entry.
     */
    public String getTrans()
    {
        return trans;
    }

    /**
     * Returns the example sentence for the entry, for instance "Two teeth needed filling and one
     * had to be pulled." for Tooth.
     */
    public String getUsage()
    {
        return usage;
    }

    /**
     * Returns the English definition passed as the ninth constructor argument.
     */
    public String getDesc()
    {
        return desc;
    }

    /**
     * Returns the Arabic-script text from the last string argument of the row.
     */
    public String getIta()
    {
        return ita;
    }

    public String getFra()
    {
        return fra;
    }

    public String getEsp()
    {
        return esp;
    }

    public String getGer()
    {
        return ger;
    }

    /**
     * Returns the field that every row of the table sets to an empty string.
     */
    public String getNone()
    {
        return none;
    }

    /**
     * Returns the Turkish text from the 17th argument, for example "diş" for Tooth; it is empty
     * for rows from "Explorer" onward.
     */
    public String getTur() {
        return tur;
    }

    /**
     * Returns the Russian text from the 16th argument, which is empty for the same later
     * instrument rows.
     */
    public String getRus() {
        return rus;
    }

    /**
     * Returns the English headword, the first value written in each row of topics.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns an R.drawable id; because it is only an int key, a caller has to resolve it through
     * the app's resources, for example by setting it on an ImageView, to show the picture.
     */
    public int getImageResourceId()
    {
        return imageResourceId;
    }

    /**
     * Returns an R.raw id such as R.raw.toothbrush for index 0; a player like
     * MediaPlayer.create(context, id) needs a Context to turn this key into sound.
     */
    public int getSound() {return sound;}

    /**
     * Single shared table that callers index into: index 0 is "Toothbrush" and index 27 is "Rubber
     * Tip", so valid indices run from 0 to topics.length - 1, and any other index throws
     * ArrayIndexOutOfBoundsException. The final modifier fixes only the array reference, so
     * elements can still be reassigned and each entry's fav can still change. Callers see rows in
     * the order written, so inserting a row shifts the index of every row after it. From
     * "Explorer" onward, rows leave several translation slots as empty strings.
     */
    public static final BuildDentist[] topics =
            {
                    new BuildDentist("Toothbrush", 0 ,"牙刷","칫솔","歯ブラシ","a escova de dentes", "टूथब्रश" , R.raw.toothbrush,
                            "a small brush used for cleaning your teeth", "Use only a wet toothbrush and brush after breakfast and at night before bedtime." ,
                            "/ˈtuθˌbrʌʃ/" , "", "die Zahnbürste" , "el cepillo de dientes" , "la brosse á dents" ,
                            "зубная щётка", "diş fırçası","فرشاة أسنان",
                            R.drawable.toothbrush),

                    new BuildDentist("Toothpaste", 0 ,"牙膏","치약","歯磨き粉","a pasta de dentes", "टूथपेस्ट" , R.raw.toothpaste,
                            "a soft thick substance that you put on a toothbrush to clean your teeth", "It is important to clean teeth twice a day with fluoride toothpaste." ,
                            "/ˈtuːθˌpeɪst/" , "", "die Zahnpasta" , "le dentifrice" , "le dentifrice" ,
                            "зубная паста", "diş macunu","معجون أسنان",
                            R.drawable.toothpaste),

                    new BuildDentist("Electric Toothbrush", 0 ,"电动牙刷","전동 칫솔","電動歯ブラシ","escova de dentes elétrica", "इलेक्ट्रिक टूथब्रश" , R.raw.electric_toothbrush,
                            "a toothbrush with an electric motor in the handle that vibrates the head of the brush", "Clean your appliance by brushing it gently with your electric toothbrush and toothpaste." ,
                            "/ɪˈlektrɪkˈtuθˌbrʌʃ/" , "", "elektrische Zahnbürste" , "el cepillo eléctrico" , "brosse à dents électrique" ,
                            "электрическая зубная щетка", "elektrik diş fırçası","فرشاة أسنان كهربائية",
                            R.drawable.electrictoothbrush),

                    new BuildDentist("Mouthwash", 0 ,"漱口液","구강 청정제","マウスウォッシュ","o enxaguante bucal", "माउथवॉश" , R.raw.mouthwash,
                            "a liquid used for cleaning your mouth and making your breath smell good", "He came back minutes later toothbrush, toothpaste, and mouthwash in hand." ,
                            "/ˈmaʊθˌwɔʃ/" , "", "das Mundwasser" , "el enjuague bucal" , "l'eau dentifrice" ,
                            "полоскание для рта", "gargara","منظف للفم",
                            R.drawable.mouthwash),

                    new BuildDentist("Brace", 0 ,"畸齿矫正器","치열 교정기","歯列矯正ブリッジ","o aparelho dentário", "तार कसना" , R.raw.brace,
                            "a set of wires that you wear on your teeth to push them into the correct position", "When teeth are not lined up properly in the mouth, you may need to be fitted with a brace." ,
                            "/breɪs/" , "", "die Zahnspange" , "el aparato corrector" , "l'appareil dentaire" ,
                            "зубная пластина", "diş teli","مثبت",
                            R.drawable.brace2),

                    new BuildDentist("Tooth", 0 ,"牙齿","치아","歯","o dente", "दांत" , R.raw.tooth,
                            "one of the hard white objects inside your mouth that you use for biting and for chewing food", "Two teeth needed filling and one had to be pulled." ,
                            "/tuθ/" , "", "der Zahn" , "el diente" , "la dent" ,
                            "зуб", "diş","سنة",
                            R.drawable.tooth),

                    new BuildDentist("Cavity", 0 ,"牙腔","치아 공동","歯の空洞","cavidade do dente", "दांत की गुहिका" , R.raw.cavity,
                            "a hole in a tooth, caused by decay", "Teeth develop cavities when they lose minerals such as calcium and phosphorus." ,
                            "/ˈkævəti/" , "", "der Hohlraum" , "la cavidad" , "cavité" ,
                            "каверна", "çürük","تجويف",
                            R.drawable.cavity),

                    new BuildDentist("Crown", 0 ,"齿冠","치관","歯冠","a coroa", "उपरि दंत" , R.raw.crown,
                            "a cover for a tooth that has broken or decayed badly", "Your dentist can also give you advice about replacing your metal fillings and crowns with tooth-coloured ones." ,
                            "/kraʊn/" , "", "die Krone" , "la corona" , "la couronne" ,
                            "коронка", "kaplama","تاج",
                            R.drawable.crown2),

                    new BuildDentist("Implant", 0 ,"植入牙","이식 된 치아","インプラント","implante", "प्रत्यारोपित दांत" , R.raw.implant,
                            "an artificial tooth root that is placed into your jaw to hold a replacement tooth", "If you are missing a single tooth, one implant and a crown can replace it." ,
                            "/ɪmˈplænt/" , "", "der Implantant" , "el implante" , "le implant" ,
                            "имплант", "implant","نسيج حر مزدرع",
                            R.drawable.implant),

                    new BuildDentist("Dentures", 0 ,"假牙","틀니","入れ歯","a dentadura postiça", "\u0928\u0958\u0932\u0940 \u092c\u0924\u094d\u0924\u0940\u0938\u0940" , R.raw.dentures,
                            "artificial teeth worn by people who do not have their own teeth", "Like natural teeth, dentures must be kept as clean as possible." ,
                            "/ˈdentʃərz/" , "", "die Zahnprothese" , "la dentadura postiza" , "le dentier" ,
                            "зубной протез", "diş protezi","طقم أسنان",
                            R.drawable.denture),

                    new BuildDentist("X-ray", 0 ,"口腔光","치아 엑스레이","歯科レントゲン","o raio X dentário", "दंत एक्स-रे" , R.raw.x_ray,
                            "a type of radiation that is used for looking inside things, for example your body or a suitcase", "The fracture was clearly visible on the X-ray" ,
                            "/ˈɛksreɪ/" , "", "die Röntgenaufnahme" , "la radiografía" , "la radio" ,
                            "рентгеноскопия", "röntgen filmi","أشعة أكس",
                            R.drawable.dentalxray),

                    new BuildDentist("Dental Chair", 0 ,"牙科椅","진료의자","歯科ユニット","a cadeira de dentista", "दंत चिकित्सा-कुर्सी" , R.raw.dental_chair,
                            "a large chair-side appliance for use in a dentist's office", "What elements is important for your dental chair?" ,
                            "/ˈdent(ə)l,tʃer/" , "", "der Patientenstuhl" , "el sillón del dentista" , "le fauteuil de dentiste" ,
                            "зубоврачебное кресло","hasta koltuğu",
                            "كرسي طبيب الأسنان",
                            R.drawable.dentistchair),
                    new BuildDentist("Light", 0 ,"照明","조명","照明","a iluminação", "लाइट" , R.raw.light,
                            "a piece of electrical equipment that produces brightness", "Could somebody put the light on?" ,
                            "/laɪt/" , "", "die Beleuchtung" , "el foco" , "l'éclairage" ,
                            "освещение","ışıklandırma",
                            "إضاءة",
                            R.drawable.light),
                    new BuildDentist("Basin", 0 ,"漱口池","수반","うがい台","o lavatório", "बेसिन" , R.raw.basin,
                            "a container used for holding water or washing things", "The young woman stood and walked to the porcelain basin on dental chair side." ,
                            "/ˈbeɪs(ə)n/" , "", "das Speibecken" , "el lavabo" , "le crachoir" ,
                            "лоток","tükürme leğeni",
                            "حوض",
                            R.drawable.basin),
                    new BuildDentist("Drill", 0 ,"牙钻","드릴","ドリル","a broca", "छेद करना" , R.raw.drill,
                            "a tool with a rotating tip used by a dentist for cutting away part of a tooth before filling it", "Then your dentist removes any decay using a drill." ,
                            "/drɪl/" , "", "der Bohrer" , "taladro de dientes" , "perceuse à dents" ,
                            "дрель","diş delgisi",
                            "طبيب الأسنان حفر",
                            R.drawable.drilldental),
                    new BuildDentist("Enamel", 0 ,"釉质","법랑질","エナメル質","o esmalte", "दंत वल्क" , R.raw.enamel,
                            "the hard white outer layer of teeth", "Dental decay is when bacteria in the mouth break down the enamel of a tooth." ,
                            "/ɪˈnæm(ə)l/" , "", "der Zahnschmelz" , "el esmalte" , "l'émail" ,
                            "эмаль","diş minesi",
                            "ميناء",
                            R.drawable.enamel),
                    new BuildDentist("Gum", 0 ,"牙龈","잇몸","歯茎","a gengiva", "\u092e\u0938\u0942\u095c\u093e" , R.raw.gum,
                            " the firm pink flesh in your mouth that your teeth are attached to", "Brushing regularly keeps your gums healthy." ,
                            "/ɡʌm/" , "", "das Zahnfleisch" , "la encía" , "la gencive" ,
                            "дёсна","diş eti",
                            "لثة",
                            R.drawable.gum),
                    new BuildDentist("Nerve", 0 ,"神经","치신경","神経","o nervo", "स्नायु" , R.raw.nerve,
                            "one of the groups of fibers in your body that carry messages between your brain and the rest of your body", "Here are some foods and drinks to avoid when suffering from tooth nerve pain." ,
                            "/nɜrv/" , "", "der Nerv" , "el nervio" , "le nerf" ,
                            "нерв","sinir",
                            "عصب",
                            R.drawable.nerves),
                    new BuildDentist("Glove", 0 ,"手套","장갑","手袋","as luvas", "दस्ताने" , R.raw.glove,
                            "a piece of clothing that covers your fingers and hands", "Wear rubber gloves when handling harsh chemicals." ,
                            "/ɡlʌv/" , "", "die Handschuhe" , "los guantes" , "les gants" ,
                            "перчатки","eldiven",
                            "قفاز",
                            R.drawable.gloves2),
                    new BuildDentist("Filling", 0 ,"填充物","충전재","詰め物","a prótese dentária", "भराव" , R.raw.filling,
                            "a small mass of metal or plastic used for filling a hole in a tooth", "If you have concerns about dental fillings, speak to your dentist." ,
                            "/ˈfɪlɪŋ/" , "", "die Zahnfüllung" , "el empaste" , "le plombage" ,
                            "пломба","diş dolgusu",
                            "حشو",
                            R.drawable.filling),
                    new BuildDentist("Floss", 0 ,"牙线","치실","デンタルフロス","o fio dental", "\u0921\u0947\u0902\u091f\u0932 \u092b\u093c\u094d\u0932\u0949\u0938" , R.raw.floss,
                            "a substance like very thin string that you use to clean between your teeth", "Your dentist will demonstrate how to use floss under your bridge." ,
                            "/flɑs/" , "", "die Zahnseide" , "el hilo dental" , "le fil dentaire" ,
                            "зубная нить","diş ipliği",
                            "خيط للأسنان",
                            R.drawable.floss),
                    new BuildDentist("Fluoride Tray", 0 ,"氟牙齿托盘","플루오르화물 트레이","フッ化物トレー","bandeja de fluoreto", "फ्लोराइड ट्रे" , R.raw.fluoride_tray,
                            "a tray designed for teeth to prevent tooth decay", "Custom fluoride trays are fabricated in our laboratory after making impressions of your teeth." ,
                            "/ˈflʊˌraɪd,treɪ/" , "", "die Fluoridschale" , "bandeja de fluoruro" , "plateau de fluorure" ,
                            "фтористый лоток","florür kutusu",
                            "علبة الفلورايد",
                            R.drawable.fluoridetrays),
                    new BuildDentist("Instrument", 0 ,"牙科仪器","치과 용기구","歯科用器具","instrumento dental", "दंत यंत्र" , R.raw.instrument,
                            "a tool or piece of equipment used in science, medicine, or technology", "Dental instruments are tools that dental professionals use to provide dental treatment." ,
                            "/ˈɪnstrəmənt/" , "", "das Instrumentarium" , "el instrumento" , "le instrument" ,
                            "инструменты","aletler",
                            "أداة",
                            R.drawable.instruments),
                    new BuildDentist("Explorer", 0 ,"","","","", "" , R.raw.explorer,
                            "a sharp pointed probe used to investigate natural or restored tooth surfaces to detect caries or other defects", "Dental explorer detects the sensitivity by tapping its sharp end on teeth." ,
                            "/ɪkˈsplɔrər/" , "", "" , "" , "" ,
                            "", "",
                            "",
                            R.drawable.explorer),
                    new BuildDentist("Dental Mirror", 0 ,"牙镜","치과 용 거울","歯科鏡","espelho dental", "दंत दर्पण" , R.raw.dental_mirror,
                            "an instrument commonly used for viewing occlusal and distal surfaces of teeth", "A dental mirror or dentist's mirror is an instrument used in dentistry." ,
                            "/ˈdent(ə)l,ˈmɪrər/" , "", "" , "" , "" ,
                            "", "",
                            "",
                            R.drawable.mirrordental),
                    new BuildDentist("Dental Probe", 0 ,"牙科探针","치과 용 탐침","歯科用プローブ","sonda dental", "" , R.raw.dental_probe,
                            "a long, slender instrument for exploring wounds, body cavities, passages, or periodontal pockets", "Dental probes are the instruments designed for specific purpose." ,
                            "/ˈdent(ə)l,proʊb/" , "", "" , "" , "" ,
                            "", "",
                            "",
                            R.drawable.probedental),
                    new BuildDentist("Scaler", 0 ,"","치과 스케일러","歯科用スケーラー","escalador dental", "दंत स्केलर" , R.raw.scaler,
                            "an instrument for removing tartar from the teeth", "Scalers have scraping edges on both sides of their blades." ,
                            "/ˈskeɪlə/" , "", "" , "" , "" ,
                            "", "",
                            "",
                            R.drawable.scalers),
                    new BuildDentist("Rubber Tip", 0 ,"","","","", "रबर टिप" , R.raw.rubber_tip,
                            "a pointed plastic tool used to prevent dental disease", "Rubber tips are often found on the ends of toothbrushes or they can be a standalone tool." ,
                            "/ˈrʌbər,tɪp/" , "", "" , "" , "" ,
                            "", "",
                            "",
                            R.drawable.rubbertip),

            };
}

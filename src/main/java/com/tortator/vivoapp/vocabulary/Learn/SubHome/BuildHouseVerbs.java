/*
 * Holds a fixed, in-memory list of household-chore verbs for a vocabulary screen. Each entry pairs
 * an English headword with translated strings, a pronunciation, a definition, an example sentence,
 * a raw audio resource id and a drawable image id. The private constructor builds every instance
 * while the class initializes the static topics array, so callers read entries by index from that
 * array and fetch fields through the getters. The fav value is the only field with a setter.
 * Because the entries are static and shared, a change made through setFav is seen by every reader
 * of topics for the life of the process, and nothing here stores it anywhere else.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

import com.tortator.vivoapp.vocabulary.R;

public class BuildHouseVerbs {
    /**
     * English headword, given as the first constructor argument and shown first in each entry of
     * topics.
     */
    private String name;
    /**
     * Every entry in topics starts with 0 here, and only setFav changes it afterwards.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw resource id (an R.raw constant) for the entry's audio, passed as the eighth
     * constructor argument.
     */
    private int sound;
    /**
     * English definition of the verb, passed as the ninth argument.
     */
    private String desc;
    /**
     * Example sentence using the verb, passed right after the definition.
     */
    private String usage;
    /**
     * Pronunciation, stored with its surrounding slashes as given.
     */
    private String trans;
    /**
     * Filled from the tenth constructor argument; in the shown code only getNone reads it.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;

    public int getFav() {
        return fav;
    }

    /**
     * Changes the shared instance inside topics, so the new value shows through every reference to
     * that entry. There is no range check, so any int is stored as given.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * This getter and the other text getters below return the stored string untouched, with no
     * fallback when a field is null or empty.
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
     * Returns the pronunciation including its slashes, for example /tʃeɪndʒ/ for the Change entry.
     */
    public String getTrans() {
        return trans;
    }

    public String getUsage() {
        return usage;
    }

    public String getDesc() {
        return desc;
    }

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

    public String getNone() {
        return none;
    }
    public String getTur() {
        return tur;
    }
    public String getRus() {
        return rus;
    }


    public String getName() {
        return name;
    }

    //Drawable Xml Image resource
    private  int imageResourceId;

    /**
     * Holds twenty entries in display order, and the array index is the only thing identifying an
     * entry, so inserting or reordering entries shifts the position of every later one. The
     * constructor arguments are positional and mostly Strings, so the compiler will not catch two
     * translations placed in swapped slots; keep each new entry in the exact parameter order of
     * the constructor.
     */
    public static final BuildHouseVerbs[] topics={

            new BuildHouseVerbs("Change",0,"改变",
                    "바꾸다", "変化する", "mudar", "बदलने के लिए", R.raw.change,
                    "to replace something with a new or different thing", "Can you help me change a bulb?",
                    "/tʃeɪndʒ/", "",
                    "wechseln", "cambiar", "changer", "менять",
                    "değiştirmek", "لتغيير", R.drawable.change),

            new BuildHouseVerbs("Dry",0,"晾干","말리다",
                    "乾かす", "secar", "सुखना", R.raw.dry,
                    "to wipe the water off dishes after they have been washed", "Whose turn is it to dry?",
                    "/draɪ/", "", "trocknen", "secar", "sécher", "сушить",
                    "kurutmak", "يجفّ", R.drawable.dry2),
            new BuildHouseVerbs("Dust",0,"除尘","먼지를 털다",
                    "埃を払う", "tirar o pó", "धूल झ\u095cना",R.raw.dust,
                    " to wipe the dust off the surface of something such as furniture", "I’ll just dust the table.",
                    "/dʌst/", "", "Staub wischen", "limpiar el polvo",
                    "épousseter", "вытирать пыль", "toz almak",
                    "ينفض الغبار",R.drawable.dust),
            new BuildHouseVerbs("Fold",0,"折叠","접다",
                    "折る", "dobrar", "फोल्ड करना", R.raw.fold,
                    "to bend a piece of paper or cloth and press one part of it over another part", "She folded the towel neatly and hung it over the rail.",
                    "/foʊld/", "", "falzen", "plegar", "plier", "сложить", "katlamak", "لأضعاف", R.drawable.fold),

            new BuildHouseVerbs("Hang",0,"挂","매달려",
                    "ハングする", "pendurar", "लटकाना", R.raw.hang,
                    "to attach a picture, mirror, etc. onto a wall", "The portrait will now be hung in the local museum.",
                    "/hæŋ/", "", "aufhängen", "colgar", "accrocher", "повесить",
                    "asmak", "لتعليق", R.drawable.hang),


            new BuildHouseVerbs("Iron",0,"熨烫", "다림질하다",
                    "アイロンをかける", "passar", "इस्त्री करना", R.raw.iron,
                    "to push a heated iron across cloth or clothes to make them smooth", "Would you iron this shirt for me?",
                    "/ˈaɪrn/", "", "bügeln", "planchar", "repasser", "гладить",
                    "ütülemek", "يكوي", R.drawable.iron2),

            new BuildHouseVerbs("Make",0,"整理床铺","이부자리를 정리하다",
                    "ベッドメーキングする", "fazer a cama", "बिस्तर लगाना", R.raw.make,
                    "(make a bed)to arrange the covers on a bed so that they are neat", "Remember to make your bed before you leave for school.",
                    "/meɪk/", "", "das Bett machen", "hacer la cama",
                    "faire le lit", "застилать кровать", "yatağı hazırlamak",
                    "يرتب الفراش", R.drawable.make),

            new BuildHouseVerbs("Oil",0,"上油", "에 기름을 바르다",
                    "油を差す", "lubrificar", "तेल देना", R.raw.oil,
                    "to put oil on something, for example to make it move easily, or so that things will not stick to it", "He’s outside oiling his bike.",
                    "/ɔɪl/", "", "schmieren", "engrasar", "lubrifier", "смазать",
                    "yağlamak", "يُزَيِّتُ", R.drawable.oil),


            new BuildHouseVerbs("Polish",0,"抛光", "윤내다",
                    "磨く", "polir", "चमकना", R.raw.polish,
                    "to rub the surface of something in order to make it shine", "They spend most of their time polishing glasses.",
                    "/ˈpɑlɪʃ/", "", "polieren", "sacar brillo", "cirer",
                    "полировать", "parlatmak", "يلمع", R.drawable.polish),

            new BuildHouseVerbs("Repair",0,"修理", "수리하다",
                    "修理", "reparar", "मरम्मत के लिए", R.raw.repair,
                    "to fix something that is broken or damaged", "The cost of repairing the damage was much higher than we thought.",
                    "/rɪˈper/", "", "reparieren", "reparar", "réparer",
                    "ремонтировать",
                    "tamir etmek", " يُصْلِحُ", R.drawable.repair),

            new BuildHouseVerbs("Scrub",0,"刷洗", "문질러 닦다",
                    "ゴシゴシ洗う", "esfregar", "घिसना", R.raw.scrub,
                    "to wash or clean something by rubbing it hard, especially with a brush", "She scrubbed the kitchen table clean.",
                    "/skrʌb/", "", "schrubben", "restregar", "laver à la brosse",
                    "чистить щёткой", "fırçalamak", "ينطف بالحك", R.drawable.scrub),

            new BuildHouseVerbs("Sweep",0,"清扫","쓸다",
                    "掃く", "varrer", "झा\u095cू लगाना", R.raw.sweep,
                    "to clean a floor, the ground, or another surface using a broom", "I want you to sweep up the garage.",
                    "/swip/", "", "fegen", "barrer", "balayer", "подметать",
                    "süpürmek", "يكنس", R.drawable.sweep),

            new BuildHouseVerbs("Tighten",0,"拉紧", "단단히 죄다",
                    " 締める", "apertar", "दबाना", R.raw.tighten,
                    " to turn something such as a screw or a cover until it is tight and you cannot turn it any more", "All the bolts were fully tightened. ",
                    "/ˈtaɪt(ə)n/", "", "festziehen", "apretar",
                    " serrer",
                    "затягивать", "sıkılamak", "شد", R.drawable.tighten),

            new BuildHouseVerbs("Vacuum",0,"吸尘", "진공 청소기로 청소하다",
                    "掃除機をかける", "aspirar", "वेक्यूम-क्लीनर से सफ़ाई करना", R.raw.vacuum,
                    "to clean a room using a vacuum cleaner", "On Saturday he vacuumed and cleaned the kitchen.",
                    "/ˈvækjum/", "", "saugen", "pasar la aspiradora",
                    "passer à l'aspirateur",
                    "пылесосить", "süpürmek", "نظف بمكنسة كهربائية", R.drawable.vacuum),

            new BuildHouseVerbs("Wash",0,"洗"," 감다",
                    "洗う", "lavar", "बाल धोना", R.raw.wash,
                    "to clean something, usually with soap and water", "I have to wash the dishes.",
                    "/wɑʃ/", "", "waschen", "lavar", "laver", "мыть",
                    "yıkamak", "يغسل", R.drawable.wash),

            new BuildHouseVerbs("Wipe",0,"擦拭","훔쳐 닦다",
                    "拭く", "passar o pano", "पोंछना", R.raw.wipe,
                    "to clean or dry something by moving a cloth or something soft over it", "Let me just wipe the table before you sit down.",
                    "/waɪp/", "", "wischen", "pasar la bayeta", "essuyer", "вытирать",
                    "silmek", "يمسح", R.drawable.wipe),


            new BuildHouseVerbs("Cook",0,"烹调", "요리하다",
                    "料理する", "cozinhar", "पकाना", R.raw.cook,
                    "to prepare food and heat it so that it is ready to eat", "When did you learn to cook?",
                    "/kʊk/", "", "kochen", "cocinar", "cuisiner", "готовить",
                    "pişirmek", "يَطْبَخُ", R.drawable.cook),


            new BuildHouseVerbs("Mop",0,"拖把", "걸레질하다",
                    "モップでふく", "esfregar", "पोंछा लगाना", R.raw.mop,
                    " to wash a floor using a mop", "Don’t go in the kitchen, I’ve just finished mopping the floor.",
                    "/mɑp/", "", "wischen", "trapear", "passer la serpillère",
                    "мыть шваброй", "paspaslamak", "إلى ممسحة", R.drawable.mop),

            new BuildHouseVerbs("Paint",0,"刷漆",  "페인트칠하다",
                    "ペンキ", "pintar", "पेंट", R.raw.paint,
                    " to put paint onto something to change its color", "Wash the walls before you start to paint.",
                    "/peɪnt/", "", "anstreichen", "pintar", "peindre",
                    "красить", "boyamak", "طلاء", R.drawable.paint3),


            new BuildHouseVerbs("Water",0,"浇水",  "물주다",
                    "水をやる", "regar", "सींचना", R.raw.water,
                    " to pour water on plants to keep them healthy", "Don’t forget to water the flowers.",
                    "/ˈwɔtər/", "", "gießen", "regar", "arroser",
                    "поливать",
                    "sulamak", "يسقي", R.drawable.water),




    };

    //Constructor
    private BuildHouseVerbs( String name,int fav,String chin, String kor,String jap, String por, String hin, int sound,
                      String desc, String usage, String trans, String none, String ger,String esp, String fra,
                      String rus, String tur, String ita, int imageResourceId) {
        // Private, so new entries can only be added by extending topics in this class. Each
        // argument is copied straight into its field with no checks, so null strings or unexpected
        // resource ids are stored as given and only show up later through the getters.
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // The sound id sits between the text fields in the parameter list, so an entry with one
        // string too few or too many fails to compile rather than shifting silently past it.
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
        // The drawable id is the last argument of every entry; it is set here like the other
        // instance fields, even though its declaration sits below the getters.
        this.imageResourceId = imageResourceId;
    }

    //Getters
    public int getImageResourceId() {
        // Returns the R.drawable id passed last to the constructor. It does not always match the
        // headword: the Dry entry gives R.drawable.dry2, and Paint gives R.drawable.paint3.
        return imageResourceId;
    }

    /**
     * Returns the R.raw resource id as an int, for example R.raw.change for the first entry; this
     * class never opens or plays the audio itself.
     */
    public int getSound() {
        return sound;
    }
}

/*
 * Holds a fixed, in-memory vocabulary of twenty animal body parts, each pairing an English word
 * with translations, a definition, an example sentence, a slash-delimited pronunciation, and
 * Android raw and drawable resource ids. Callers read entries through the static topics array and
 * the getters. Because the constructor is private, topics holds the only instances. The favourite
 * value is the one mutable field, and a change to it affects the shared array element seen by
 * every reader in the process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

import com.tortator.vivoapp.vocabulary.R;

// This is the main build for Parts of Animal

public class BuildAnimParts {

    /**
     * English headword, used as the entry's display name.
     */
    private String name;
    /**
     * Favourite flag stored as an int; every entry in topics starts at 0, and setFav is its only
     * writer.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Resource id from R.raw, held as a plain int and not checked against the matching drawable.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * Pronunciation text between slashes, for example "/ɡɪl/" for Gill.
     */
    private String trans;
    private String ita;
    /**
     * Set to the empty string in every entry of topics.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Resource id from R.drawable, passed as the last constructor argument of each entry.
     */
    private int imageResourceId;

    /**
     * Every entry must pass exactly nineteen arguments in the constructor's order, because the
     * strings are assigned by position and a shifted argument silently lands in the wrong field.
     * Quill passes "" for jap and por, so readers of those getters can get an empty string. The
     * array reference is final, but its slots and each element's fav can still change.
     */
    public static final BuildAnimParts[] topics = {
            new BuildAnimParts("Gill", 0, "鳃", "아가미", "鰓", "as brânquias", "\u092e\u091b\u0932\u0940 \u0915\u093e \u0917\u0932\u092b\u0921\u093c\u093e", R.raw.gill_anim_p , "one of the organs behind the head of a fish that allows it to breathe", "Fish, for example, pump water across their gills with their head muscles.", "/ɡɪl/" , "", "die Kieme", "la branquia", "branchie", "жабра", "solungaç", "خيشوم", R.drawable.gill_part),
            new BuildAnimParts("Fin", 0,"鳍", "지느러미", "鰭", "barbatana" , "मीनपक्ष" ,R.raw.fin_anim_p ,"a thin flat part on the body of a fish that sticks out", "You can see in the photos it's got a little tail fin.","/fɪn/" ,"", "die Flosse", "la aleta", "la nageoire", "плавник", "yüzgeç", "زعنفة", R.drawable.fin_part),
            new BuildAnimParts("Scale", 0,"鱼鳞", "물고기 비늘", "魚鱗", "escalas de peixe" , "मछली की शल्क" ,R.raw.scale ,"one of the small hard flat pieces of skin on the body of a fish, snake, or similar animal", "I eat everything I can of the fish, scales, bones, blood, organs, and eyes.", "/skeɪl/", "", "Fischschuppen", "escamas", "écailles", "рыбья чешуя", "balık pulu", "قشور السمك", R.drawable.scales_part),
            new BuildAnimParts("Wing", 0,"翅膀", "날개", "翼", "a asa" , "पंख" , R.raw.wing,"one of the parts on a bird, insect, or bat that move up and down and allow it to fly", "The bird flapped its wings excitedly.", "/wɪŋ/","" ,"die Tragfläche", "el ala", "l'aile", "крыло", "kanat", "جناح", R.drawable.wing_part),
            new BuildAnimParts("Claw", 0,"爪", "발톱", "爪", "garra" , "पंजा", R.raw.claw_anim_p,"one of the sharp curved nails at the end of each of the toes of some animals and birds", "Our cat likes to sharpen her claws on the legs of the dining table.","/klɔ/" , "", "die Klaue", "garra", "griffe", "коготь", "pençe", "مخلب", R.drawable.claw_part),
            new BuildAnimParts("Beak", 0,"鸟嘴", "부리", "くちばし", "bico" , "चोंच" , R.raw.beak_anim_p,"the hard curved or pointed part of a bird’s mouth", "Birds use their beaks to pick up food.","/bik/" , "", "der Schnabel", "pico", "bec", "клюв", "gaga", "منقار", R.drawable.beak_part),
            new BuildAnimParts("Feather", 0,"羽毛", "깃털", "羽根", "a pena" , "\u095e\u0930" , R.raw.feather ,"one of the narrow tubes with thin soft hairs on each side that cover a bird’s body", "Caged birds sometimes pluck out their breast feathers.","/ˈfeðər/" ,"", "die Feder", "la pluma", "la plume", "перо", "tüy", "ريشة", R.drawable.feather_part),
            new BuildAnimParts("Antler", 0,"鹿角", "사슴 뿔", "鹿の角", "a galhada" , "सींग" , R.raw.antler_anim_p,"a horn with parts like branches that grows on the head of a deer", "The antlers of the giant deer, or Irish elk, grew as large as 10 feet across.","/ˈæntlər/" ,"", "das Geweih", "asta", "bois", "олени рога", "çatal boynuz", "قرون", R.drawable.antlers_part),
            new BuildAnimParts("Hoof", 0,"蹄", "발굽", "ひづめ", "o casco", "खुर" , R.raw.hoof_anim_p,"the hard part on the bottom of the feet of animals such as horses, sheep, and deer", "The only sound I could hear was the clicking of our boots and the hooves of our horses.","/huf/" ,"", "der Huf", "la pezuña", "le sabot", "копыто", "toynak", "حافر", R.drawable.hoof_part),
            new BuildAnimParts("Mane", 0,"鬃毛","갈기", "たてがみ", "a crina" , "अयाल" , R.raw.mane_anim_p, "the long hair on the neck of a horse or lion", "The lion shook his mane, rushed towards the creature and wounded it.", "/meɪn/" ,"", "die Mähne", "la melena", "la crinière","грива","yele", "عرف الفرس", R.drawable.mane_part),
            new BuildAnimParts("Whisker", 0,"须猫", "수염 결정","ひげ", "os bigodes", "गलमुच्छा" , R.raw.whisker_anim_p, "one of several long stiff hairs that grow near the mouth of some animals", "The cat licked its whiskers.","/ˈwɪskər/" , "", "die Schnurrhaare", "los bigotes", "moustaches", "усы", "bıyık", "شارب", R.drawable.whiskers_part),
            new BuildAnimParts("Fur", 0,"毛皮", "모피", "毛皮", "pele de animal" , "समूर" , R.raw.fur_anim_p ,"the soft hair that covers the body of some animals", "Cats make him sneeze - I think he's allergic to the fur.","/fɜr/" ,"", "der Pelz", "pelaje", "fourrure", "мех", "kürk", "فرو", R.drawable.fur_part),
            new BuildAnimParts("Paw", 0,"爪子", "동물의 발", "動物の足", "as pata" , "पंजा" , R.raw.paw_anim_p ,"the foot of some animals such as cats, dogs, and bears", "I found paw prints in the kitchen.","/pɔ/" , "", "die Pfote", "la pata","patte", "лапа", "pençe", "كف الحيوان", R.drawable.paw_part),
            new BuildAnimParts("Tail", 0,"尾巴", "꼬리", "尾", "o rabo" , "पूंछ" , R.raw.tail ,"a part at the back of an animal’s body that can move", "The dog wagged its tail excitedly.","/teɪl/" ,"", "der Schwanz", "el rabo", "la queue", "хвост", "kuyruk", "ذيل", R.drawable.tail_part),
            new BuildAnimParts("Trunk", 0,"象鼻", "코끼리 코", "象の鼻", "tromba" , "\u0938\u0942\u0902\u095c" , R.raw.trunk,"an elephant’s long nose", "Elephant trunks are so powerful, they can kill a person with one swipe, Fay said.","/trʌŋk/" , "", "der Rüssel", "trompa de elefante", "trompe éléphant", "хобот", "hortum", "خرطوم الفيل", R.drawable.trunk_part),
            new BuildAnimParts("Tusk", 0,"长牙","상아", "きば", "a presa", "गजदंत" , R.raw.tusk__anim_p, "one of the two very long pointed teeth on an animal such as an elephant or a walrus", "Humans have been killing elephants for their ivory tusks for more than 4,000 years.","/tʌsk/" , "", "der Stoßzahn", "colmillo", "défense", "бивень", "fildişi", "ناب الفيل", R.drawable.tusk_part),
            new BuildAnimParts("Quill", 0,"刺","뻣뻣한 털", "", "" , "काँटा", R.raw.quill_anim_p, "a long thin sharp object like a stick that grows from the body of porcupines and some other animals", "An adult porcupine has approximately 30,000 quills on its body, which are replaced every year.", "/kwɪl/", "", "der Stachel", "púa", "piquant", "игла", "diken", "شوكة", R.drawable.quill_part),
            new BuildAnimParts("Horn", 0,"角", "뿔", "角", "o chifre" , "सींग" , R.raw.horn,"one of the hard pointed parts that usually grow in a pair on the heads of some animals, for example cows or goats", "The bull lowered its horns and charged straight at him.","/hɔrn/" , "", "das Horn", "el cuerno", "la corne", "рог", "boynuz", "قرن", R.drawable.horn_part),
            new BuildAnimParts("Pouch", 0,"喉囊", "새끼 주머니", "腹袋", "a bolsa", "धानी " , R.raw.pouch_anim_p, "a fold of skin on the body of an animal, such as the place where a kangaroo carries its baby", "Kangaroos carry their young in pouches.","/paʊtʃ/" ,"", "der Beutel", "la bolsa", "la poche ", "сумка", "kese", "جيب", R.drawable.pouch_part),
            new BuildAnimParts("Hump", 0,"驼峰", "혹", "こぶ", "a corcova", "\u0915\u0942\u092c\u095c", R.raw.hump_anim_p, "a large round part on the back of an animal such as a camel", "Some types of camel have two humps and others have one.","/hʌmp/" , "", "der Buckel", "la joroba", "la bosse", "горб", "kambur", "سنام", R.drawable.hump_part)
    };

    /**
     * The parameter order differs from the field declaration order: ita is the 18th argument,
     * after tur, not the 12th as in the field list. For Gill, the 12th argument "" goes to none,
     * the 13th "die Kieme" goes to ger, and the 18th goes to ita. Arguments are stored as given,
     * with no null or empty checks.
     */
    private BuildAnimParts(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Returns the current flag, which starts at 0 for every entry in topics and changes only
     * through setFav.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes straight into a shared topics element, so any later getFav on that entry returns the
     * new value. The class does not save it anywhere, so a new process starts again with the
     * values in topics.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }
    /**
     * Returns the third constructor argument unchanged, as do the other language getters for their
     * own positions.
     */
    public String getChin() {
        return chin;
    }

    public String getKor() { return kor; }

    public String getJap() { return jap; }

    public String getPor() { return por; }

    public String getHin() { return hin; }

    /**
     * Returns the eleventh argument, the slash-delimited pronunciation, not a translation.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the tenth argument, a full example sentence that uses the headword.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the ninth argument, a one-sentence English definition.
     */
    public String getDesc() { return desc; }

    /**
     * Returns the value passed 18th to the constructor, after tur, whatever that entry supplies
     * there.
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
     * Returns "" for every entry in topics, so callers that show this value display nothing.
     */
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

    /**
     * The id comes from R.drawable and is not checked, so a caller can give it straight to an
     * image view.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id passed eighth. Like the image id, it is fixed at build time, and the
     * class does not load or play it.
     */
    public int getSound() {
        return sound;
    }

}

/*
 * Keeps a fixed, in-memory table of body-part vocabulary entries. Each entry holds an English word
 * and its renderings in several other languages, a phonetic transcription, an English definition
 * and example sentence, and Android resource ids for an audio clip and a picture. Every instance
 * is built once, when the class is initialised, inside the static topics array through the private
 * constructor. Callers read entries by indexing topics and calling the getters. Each entry also
 * carries an int fav, which is the only field with a setter. Because the entries are shared static
 * objects, a change made through setFav is seen by every later reader of topics in the same
 * process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

import com.tortator.vivoapp.vocabulary.R;

/**
 * No equals or hashCode is defined, so two entries compare only by identity. Within topics the
 * name value differs for every entry, but several other string fields repeat across entries, so
 * only name can serve as a lookup key.
 */
public class BuildBodyparts {

    private String name;
    /**
     * Every entry in topics is created with 0 here, and setFav is the only code that changes it
     * afterwards.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * In topics this holds a slash-delimited phonetic transcription of name, for example "/hed/"
     * for Head.
     */
    private String trans;
    /**
     * An English definition sentence for the word in name.
     */
    private String desc;
    /**
     * An example English sentence that uses the word, for example "A thought suddenly came into my
     * head." for Head.
     */
    private String usage;
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    /**
     * Every entry in topics passes an empty string for this field.
     */
    private String none;
    private String rus;
    private String tur;
    /**
     * Set from an R.drawable constant, so it is a resource identifier rather than loaded image
     * data.
     */
    private int imageResourceId;
    /**
     * Set from an R.raw constant, so it holds the id of a raw resource rather than the audio data.
     */
    private int sound;

    /**
     * The parameter order differs from the field declaration order, so each array entry must
     * follow this signature position by position. Tracing the Head entry: the 8th argument
     * R.raw.head goes to sound, the 9th and 10th go to desc and usage, and the 11th "/hed/" goes
     * to trans. The 12th "" goes to none, the 13th to 17th ("der Kopf" through "baş") go to ger,
     * esp, fra, rus and tur, the 18th goes to ita, and the last goes to imageResourceId. No
     * argument is checked, so each value is stored exactly as passed. The constructor is private,
     * so topics is the only place entries are created.
     */
    private BuildBodyparts(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // sound is passed as the 8th argument, between hin and desc, even though the field is
        // declared last.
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
        // imageResourceId is always the final argument, which keeps the drawable id at the end of
        // each line in topics.
        this.imageResourceId = imageResourceId;
    }

    /**
     * Returns the current value, which is 0 only until some caller has used setFav on this shared
     * entry.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Any int is accepted without a range check. The write goes to the single shared object inside
     * topics, so it is visible through every later topics[i].getFav() call.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    public String getChin() {
        return chin;
    }

    /**
     * Values are not unique across entries: Upper Arm and Forearm both return "팔뚝", and Chin and
     * Jaw both return "턱".
     */
    public String getKor() {
        return kor;
    }

    /**
     * Chin and Jaw both return "顎", so this value cannot tell those two entries apart.
     */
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
     * The returned string includes the surrounding slashes, for example "/tʃest/" for Chest.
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

    /**
     * Returns "" for every entry in topics.
     */
    public String getNone() {
        return none;
    }

    public String getTur() {
        return tur;
    }

    /**
     * Shoulder and Upper Arm both return "плечо", so this value is not unique per entry.
     */
    public String getRus() {
        return rus;
    }

    /**
     * Each entry in topics has a distinct value here, for example "Head" at index 0 and "Beard" at
     * the last index.
     */
    public String getName() {
        return name;
    }

    /**
     * The id has to be resolved through Android resources to obtain the drawable. Because it is a
     * generated R constant, its numeric value should not be stored across builds.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Like the image id, this is an R.raw identifier that must be opened through Android resources
     * before it can be played.
     */
    public int getSound() {
        return sound;
    }


    /**
     * static final fixes only the array reference. Because the array is public, its slots can
     * still be reassigned, and each element can still change through setFav. The array holds 38
     * entries, from index 0 ("Head") to index 37 ("Beard"), so callers should bound their loops by
     * topics.length. Every entry is built when the class is first initialised, and that step also
     * reads the R.raw and R.drawable constants.
     */
    public static final BuildBodyparts[] topics = {
            new BuildBodyparts("Head", 0, "头", "머리", "頭", "a cabeça", "सिर", R.raw.head, "the top part of your body that has your brain, eyes, mouth etc in it", "A thought suddenly came into my head.", "/hed/", "", "der Kopf", "la cabeza", "la tête", "голова", "baş", "الرأس", R.drawable.body_parts_head),
            new BuildBodyparts("Neck", 0, "颈", "목", "首", "o pescoço", "गला", R.raw.neck, "the part of the body that joins the head to the rest of the body", "The three winners had medals placed around their necks.", "/nek/", "", "der Hals", "el cuello", "le cou", "шея", "boyun", "عنق", R.drawable.body_parts_neck),
            new BuildBodyparts("Shoulder", 0, "肩", "어깨", "肩", "o ombro", "कंधा", R.raw.shoulder, "one of the two parts of your body between your neck and the top of your arms", "She injured her shoulder in the accident.", "/ˈʃəʊldə(r)/", "", "die Schulter", "el hombro", "l'épaule", "плечо", "omuz", "كتف", R.drawable.body_parts_shoulder),
            new BuildBodyparts("Chest", 0, "胸", "가슴", "胸", "o peito", "छाती", R.raw.chest, "the upper front part of your body between your neck and your stomach", "Have you had any chest pains?", "/tʃest/", "", "die Brust", "el pecho", "la poitrine", "грудь", "göğüs", "صدر", R.drawable.body_parts_chest),
            new BuildBodyparts("Armpit", 0, "腋窝", "겨드랑이", "脇の下", "a axila", "\u092c\u095a\u0932", R.raw.armpit, "the part of your body under your arm, where the arm joins the shoulder", "People used to shave their armpits and legs.", "/ˈɑrmpɪt/", "", "die Achselhöhle", "la axila", "l'aisselle", "подмышка", "koltuk altı", "إبط", R.drawable.body_parts_armpi),
            new BuildBodyparts("Upper Arm", 0, "上臂", "팔뚝", "上腕", "parte superior do braço", "\u092c\u0916\u093c\u094b\u091f\u0940", R.raw.upper_arm, "the part of the arm between the shoulder and the elbow", "Upper arm muscle pain can significantly impact your daily activities.", "/ˈʌpər,ɑrm/", "", "der Oberarm", "parte superior del brazo", "haut du bras", "плечо", "üst kol", "الذراع العلوية", R.drawable.body_parts_upperarm),
            new BuildBodyparts("Elbow", 0, "肘", "팔꿈치", "肘", "o cotovelo", "कोहनी", R.raw.elbow, "the part in the middle of your arm, where it bends", "She sat with her elbows on the table.", "/ˈelboʊ/", "", "der Ellbogen", "el codo", "le coude", "локоть", "dirsek", "كوع", R.drawable.body_parts_elbow),
            new BuildBodyparts("Forearm", 0, "小臂", "팔뚝", "前腕", "o antebraço", "बांह", R.raw.forearm, "the lower part of your arm, between your elbow and your wrist", "Sit in a chair with your forearm resting on a table.", "/ˈfɔrˌɑrm/", "", "der Unterarm", "el antebrazo", "l'avant-bras", "предплечье", "önkol", "ساعد", R.drawable.body_parts_forearm),
            new BuildBodyparts("Hand", 0, "手", "손", "手", "a mão", "हाथ", R.raw.hand, "the part of your body at the end of each arm that you use for picking up and holding things", "He was holding a cup of coffee in his left hand.", "/hænd/", "", "die Hand", "la mano", "la main", "рука", "el", "يد", R.drawable.body_parts_hand),
            new BuildBodyparts("Abdomen", 0, "腹", "배", "腹", "o abdômen", "पेट", R.raw.abdomen, "the front part of your body below your chest", "He was suffering from pains in his abdomen.", "/ˈæbdəmən/", "", "der Bauch", "el abdomen", "le ventre", "живот", "karın", "بطن", R.drawable.body_parts_abdomen),
            new BuildBodyparts("Back", 0, "背", "등", "背中", "as costas", "पीठ", R.raw.back, "the part of body between head and legs that is on the opposite side to chest and stomach", "Her son was lying peacefully on his back.", "/bæk/", "", "der Rücken", "la espalda", "le dos", "спина", "sırt", "ظهر", R.drawable.body_parts_back),
            new BuildBodyparts("Leg", 0, "腿", "다리", "脚", "a perna", "टांग", R.raw.leg, "one of the two parts of your body to which your feet are attached", "She sat down and crossed her legs.", "/leɡ/", "", "das Bein", "la pierna", "la jambe", "нога", "bacak", "ساق", R.drawable.body_parts_leg),
            new BuildBodyparts("Thigh", 0, "大腿", "허벅지", "太腿", "a coxa", "जांघ", R.raw.thigh, "the top part of your leg, above your knee", "The winger is struggling with a thigh strain.", "/θaɪ/", "", "der Oberschenkel", "el muslo", "la cuisse", "бедро", "uyluk", "فخذ", R.drawable.body_parts_thigh),
            new BuildBodyparts("Knee", 0, "膝", "무릎", "膝", "o joelho", "घुटना", R.raw.knee, "the part in the middle of your leg, where it bends", "Jane sat in the corner, hugging her knees.", "/niː/", "", "das Knie", "la rodilla", "le genou", "колено", "diz", "ركبة", R.drawable.body_parts_knee),
            new BuildBodyparts("Calf", 0, "小腿肚", "종아리", "\u8139\u3089\u811b", "a panturrilha", "पिंडली", R.raw.calf, "the thick back part of your leg between your knee and your ankle", "He had been shot in one leg below the calf and was losing a lot of blood.", "/kæf/", "", "die Wade", "la pantorrilla", "le mollet", "икра", "baldır", "بطن الساق", R.drawable.body_parts_calf),
            new BuildBodyparts("Foot", 0, "脚", "발", "足", "o pé", "पैर", R.raw.foot, "the part of your body at the end of your leg, on which you stand", "He looked at the teacher and shuffled his feet nervously.", "/fʊt/", "", "der Fuß", "el pie", "le pied", "ступня", "ayak", "قدم", R.drawable.body_parts_foot),
            new BuildBodyparts("Face", 0, "面部", "얼굴", "顔", "rosto", "चेहरा", R.raw.face, "the front part of your head, where your eyes, nose, and mouth are", "He had a big smile on his face.", "/feɪs/", "", "das Gesicht", "la cara", "le visage", "лицо", "yüz", "الوجه", R.drawable.body_parts_face),
            new BuildBodyparts("Eye", 0, "眼睛", "눈", "目", "o olho", "आंख", R.raw.eye, "one of the two body parts in your face that you use for seeing", "The suspect is in his twenties, with blond hair and blue eyes.", "/aɪ/", "", "das Auge", "el ojo", "l'oeil", "глаз", "göz", "عين", R.drawable.body_parts_eye),
            new BuildBodyparts("Eyebrow", 0, "眉毛", "눈썹", "眉毛", "a sobrancelha", "भौंह", R.raw.eyebrow, "the line of hair above an eye", "He has very bushy eyebrows.", "/ˈaɪˌbraʊ/", "", "die Augenbraue", "la ceja", "le sourcil", "бровь", "kaş", "حاجب", R.drawable.body_parts_eyebrow),
            new BuildBodyparts("Nose", 0, "鼻子", "코", "鼻", "o nariz", "नाक", R.raw.nose, "the part of your face above your mouth that you use for smelling and breathing", "Can you pass me a tissue – my nose is running.", "/noʊz/", "", "die Nase", "la nariz", "le nez", "нос", "burun", "أنف", R.drawable.body_parts_nose),
            new BuildBodyparts("Mouth", 0, "嘴", "입", "口", "a boca", "मुंह", R.raw.mouth, "the part of your face below your nose that you use to eat and speak", "I’ve got a funny taste in my mouth.", "/maʊθ/", "", "der Mund", "la boca", "la bouche", "рот", "ağız", "فم", R.drawable.body_parts_mout),
            new BuildBodyparts("Lip", 0, "唇", "입술", "唇", "o lábio", "होंठ", R.raw.lip, " one of the two edges that form the top and bottom parts of your mouth", "His thin red lips stretched into a smile.", "/lɪp/", "", "die Lippe", "el labio", "la lèvre", "губа", "dudak", "شفة", R.drawable.body_parts_lip),
            new BuildBodyparts("Tongue", 0, "舌", "혀", "舌", "a língua", "जीभ", R.raw.tongue, "the soft movable part inside your mouth which you use for tasting, eating, and speaking", "I burnt my tongue on the hot coffee.", "/tʌŋ/", "", "die Zunge", "la lengua", "la langue", "язык", "dil", "لسان", R.drawable.body_parts_tongue),
            new BuildBodyparts("Teeth", 0, "牙齿", "치아", "歯", "o dente", "दांत", R.raw.teeth, "one of the hard white objects inside your mouth that you use for biting and for chewing food", "It’s important to brush your teeth at least twice a day.", "/tiːθ/", "", "der Zahn", "el diente", "la dent", "зуб", "diş", "سنة", R.drawable.body_parts_tooth),
            new BuildBodyparts("Chin", 0, "下巴", "턱", "顎", "o queixo", "\u0920\u094b\u095c\u0940", R.raw.chin, "the centre of the bottom part of your face, below your mouth and above your neck", "She had the thin face and pointed chin of her father.", "/tʃɪn/", "", "das Kinn", "la barbilla", "le menton", "подбородок", "çene", "ذقن", R.drawable.body_parts_chin),
            new BuildBodyparts("Jaw", 0, "下颚", "턱", "顎", "a mandíbula", "\u091c\u092c\u0921\u093c\u093e", R.raw.jaw, "the lower part of your face that includes your chin and your bottom teeth", "He suffered a broken jaw in the accident.", "/dʒɔ/", "", "die Kinnlade", "la mandíbula", "la mâchoire", "нижняя челюсть", "alt çene", "فك", R.drawable.body_parts_jaw),
            new BuildBodyparts("Cheek", 0, "脸颊", "\ubea8", "頬", "a bochecha", "गाल", R.raw.cheek, "the soft part on each side of your face below your eyes", "Sarah kissed her on the cheek.", "/tʃik/", "", "die Backe", "la mejilla", "la joue", "щека", "yanak", "خد", R.drawable.body_parts_cheek),
            new BuildBodyparts("Forehead", 0, "前额", "이마", "額", "a testa", "माथा", R.raw.forehead, "the upper part of your face between your eyes and your hair", "She had a long face, with a high forehead.", "/ˈfɔrˌhed/", "", "die Stirn", "la frente", "le front", "лоб", "alın", "جبهة", R.drawable.body_parts_forehead),
            new BuildBodyparts("Ear", 0, "耳朵", "귀", "耳", "a orelha", "कान", R.raw.ear, "one of the two parts at the sides of your head that you hear with", "He whispered something in her ear.", "/ɪə(r)/", "", "das Ohr", "la oreja", "l'oreille", "ухо", "kulak", "أذن", R.drawable.body_parts_ear),
            new BuildBodyparts("Thumb", 0, "拇指", "엄지", "親指", "o polegar", "अंगूठा", R.raw.thumb, "the part at the side of your hand that is like a wide finger", "She lifted the note carefully between finger and thumb.", "/θʌm/", "", "der Daumen", "el pulgar", "le pouce", "большой палец", "başparmak", "إبهام", R.drawable.body_parts_thumb),
            new BuildBodyparts("Index Finger", 0, "食指", "집게손가락", "人差し指", "o dedo indicador", "तर्जनी", R.raw.index, "the finger next to your thumb", "Press your index fingers and thumbs lightly together.", "/ˈɪndeks,fɪŋɡər/", "", "der Zeigefinger", "el índice", "l'index", "указательный палец", "işaret parmağı", "سبابة", R.drawable.body_parts_index_finger),
            new BuildBodyparts("Middle Finger", 0, "中指", "가운뎃손가락", "中指", "o dedo médio", "माध्यमिका", R.raw.middle_finger, "the longest finger on your hand, which is in the middle next to your index finger", "Place your index and middle fingers just below your belly button.", "/ˈmɪd(ə)l,fɪŋɡər/", "", "der Mittelfinger", "el dedo corazón", "le majeur", "средний палец", "orta parmak", "إصبع أوسط", R.drawable.body_parts_middlefinger),
            new BuildBodyparts("Ring Finger", 0, "无名指", "약손가락", "薬指", "o dedo anular", "अनामिका", R.raw.ring_finger, "the finger next to your smallest finger, on which a wedding ring is traditionally worn", "When you meet a woman, do you check her wedding ring finger?", "/rɪŋ,fɪŋɡər/", "", "der Ringfinger", "el anular", "l'annulaire", "безымянный палец", "yüzük parmağı", "إصبع الخاتم", R.drawable.body_parts_ring_finger),
            new BuildBodyparts("Little Finger", 0, "小指", "새끼손가락", "小指", "o mindinho", "कानिष्ठिका", R.raw.little_finger, "the smallest finger on your hand", "There was a ring on his little finger.", "/ˈlɪt(ə)l,fɪŋɡər/", "", "der kleine Finger", "el meñique", "l'auriculaire", "мизинец", "serçe parmağı", "إصبع صغير", R.drawable.body_parts_little_finger),
            new BuildBodyparts("Fingernail", 0, "指甲", "손톱", "爪", "a unha", "\u0928\u093e\u0959\u0942\u0928", R.raw.fingernail, "any of the hard smooth parts that cover the ends of your fingers", "He had trimmed his long fingernails.", "/ˈfɪŋɡərˌneɪl/", "", "der Fingernagel", "la uña", "l'ongle", "ноготь", "tırnak", "ظفر", R.drawable.body_parts_fingernail),
            new BuildBodyparts("Hair", 0, "头发", "머리카락", "髪", "o cabelo", "बाल", R.raw.hair, "the mass of thin fibres that grows on your head", "You need to brush your hair before you go out.", "/heə(r)/", "", "das Haar", "el pelo", "les cheveux", "волосы", "saç", "شعر", R.drawable.body_parts_hair),
            new BuildBodyparts("Mustache", 0, "胡子", "콧수염", "口ひげ", "o bigode", "मूंछ", R.raw.mustache, "the hair that grows on a man’s upper lip, especially deliberately grown in a particular shape", "An officer was waiting for him, reeking of coffee, the edge of his brown mustache darkened by a recent beverage.", "/məˈstɑːʃ/", "", "die Schnurrhaare", "los bigotes", "les poils", "усы", "bıyık", "شوارب", R.drawable.body_parts_mustache),
            new BuildBodyparts("Beard", 0, "胡须", "턱수염", "あごひげ", "a barba", "\u0926\u093e\u0922\u093c\u0940", R.raw.beard, "hair that grows on a man’s chin and cheeks", "He's decided to grow a beard.", " /bɪə(r)d/", "", "der Bart", "la barba", "la barbe", "борода", "sakal", "لحية", R.drawable.body_parts_beard)
    };
}

/*
 * Keeps a fixed vocabulary table of body-part words. Each entry pairs an English word with
 * translations, a definition, an example sentence, a phonetic transcription, a raw audio resource
 * id and a drawable id. The table is built once, when the class loads, and the private constructor
 * means topics holds every instance. fav is the only field with a setter, so it is the only state
 * that can change. Because the array and its entries are static, a change made through setFav is
 * seen by every later reader of topics for as long as the process lives.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

import com.tortator.vivoapp.vocabulary.R;

public class BuildOrgans {
    /**
     * There are seventeen entries, at indices 0 to 16, and each starts with fav set to 0. Every
     * call must follow the constructor's order, in which the sound id sits between hin and desc
     * and the drawable id comes last. desc, usage and trans are all Strings, so putting them in
     * the wrong order compiles without error.
     */
    public static final BuildOrgans[] topics = {
            new BuildOrgans("Brain", 0, "脑", "뇌", "頭脳", "o cérebro", "मस्तिष्क",
                    R.raw.brain,
                    " the organ inside your head that allows you to think and feel, and controls your body",
                    "The human brain is divided into two halves.",
                    "/breɪn/", "", "das Gehirn", "el cerebro", "le cerveau", "мозг", "beyin", "مخ", R.drawable.brain),

            new BuildOrgans("Skull", 0, "颅骨", "두개골", "頭蓋骨", "o crânio", "कपाल",
                    R.raw.skull,
                    "the bones of the head",
                    "Her husband was later treated for a fractured skull.",
                    "/skʌl/", "", "der Schädel", "el cráneo", "le crâne", "череп", "kafatası", "جمجمة", R.drawable.skull),

            new BuildOrgans("Spinal Cord", 0, "脊髓", "척수", "脊髄", "medula espinhal", "मेरुदण्ड",
                    R.raw.spinal_cord,
                    "the inner part of your spine that contains nerves going from your brain to the other parts of your body",
                    "The central nervous system consists of the brain and the spinal cord.",
                    "/ˈspaɪn(ə)l kɔrd/", "", "Das Rückenmark", "la medula espinal", "la moelle épinière", "спинной мозг", "omurilik", "الحبل الشوكي", R.drawable.spinalcord),

            new BuildOrgans("Heart", 0, "心脏", "심장", "心臓", "o coração", "हृदय",
                    R.raw.heart,
                    " the organ in your chest that makes blood flow around your body",
                    "I could hear his heart beating.",
                    "/hɑː(r)t/", "", "das Herz", "el corazón", "le coeur", "сердце", "kalp", "قلب", R.drawable.heart),

            new BuildOrgans("Artery", 0, "动脉", "동맥", "動脈", "a artéria", "धमनी",
                    R.raw.artery,
                    "one of the tubes in your body that carries blood from your heart to the rest of your body",
                    "Too much animal fat may lead to artery and heart problems.",
                    "/ˈɑrtəri/", "", "die Arterie", "la arteria", "l'artère", "артерия", "atardamar", "شريان", R.drawable.artery),

            new BuildOrgans("Vein", 0, "静脉", "정맥", "静脈", "a veia", "नस",
                    R.raw.vein,
                    "one of the tubes in your body that carry blood to your heart",
                    "Many veins are found just under the skin.",
                    "/veɪn/", "", "die Vene", "la vena", "la veine", "вена", "toplardamar", "وريد", R.drawable.vein),

            new BuildOrgans("Skeleton", 0, "骨骼", "골격", "骨格", "esqueleto", "अस्थिपंजर",
                    R.raw.skeleton,
                    "the set of bones that supports a human or animal body",
                    "He dug up some bones from a human skeleton.",
                    "/ˈskelɪt(ə)n/", "", "Das Skelett", "El Esqueleto", "Le Squelette", "Скелет", "Iskelet", "الهيكل العظمي", R.drawable.skeleton),

            new BuildOrgans("Muscle", 0, "肌肉", "근육", "筋肉", "músculos", "मांसपेशियां",
                    R.raw.muscle,
                    "a piece of flesh that connects one bone to another and is used for moving a particular part of your body",
                    "These exercises are good for your stomach muscles.",
                    "/ˈmʌs(ə)l/", "", "Die Muskeln", "Los Músculos", "Les Muscles", "Мускулы", "Kaslar", "العضلات", R.drawable.muscles),

            new BuildOrgans("Lung", 0, "肺", "폐", "肺", "o pulmão", "\u092b\u0947\u092b\u095c\u0947",
                    R.raw.lung,
                    "one of the two organs in your chest that fill with air when you breathe",
                    "Regular swimming can also double lung capacity over time.",
                    " /lʌŋ/", "", "die Lunge", "el pulmón", "le poumon", "лёгкие", "akciğer", "رئة", R.drawable.lungs),

            new BuildOrgans("Windpipe", 0, "气管", "기관", "気管", "a traquéia", "श्वास नली",
                    R.raw.windpipe,
                    "the tube in your body that carries air into your lungs from your nose or mouth",
                    "Her life has been saved by the first transplant of a windpipe - made from her own stem cells. ",
                    "/ˈwɪn(d)ˌpaɪp/", "", "die Luftröhre", "la tráquea", "la trachée", "трахея", "nefes borusu", "قصبة هوائية", R.drawable.windpipe),

            new BuildOrgans("Stomach", 0, "胃", "위장", "胃", "o estômago", "उदर",
                    R.raw.stomach,
                    "the organ inside this part of your body where food goes when you have eaten it",
                    "The doctors diagnosed cancer of the stomach.",
                    "/ˈstʌmək/", "", "der Magen", "el estómago", "l'estomac", "желудок", "mide", "معدة", R.drawable.stomach),

            new BuildOrgans("Esophagus", 0, "食管", "식도", "食道", "o esôfago", "आहार नली",
                    R.raw.esophagus,
                    "the tube in your body that carries food from your throat to your stomach",
                    "Cancers that start in the esophagus are much more common in men than in women.",
                    "/\u026a\u02c8s\u0252f\u0259\u0261\u0259s/", "", "die Speiseröhre", "el esófago", "l'oesophage", "пищевод", "yemek borusu", "مريء", R.drawable.esophagus),

            new BuildOrgans("Pancreas", 0, "胰腺", "췌장", "膵臓", "o pâncreas", "अग्नाशय",
                    R.raw.pancreas,
                    "the small organ in your body that produces substances that help your stomach to process food",
                    "His kidneys, pancreas and liver were also transplanted.",
                    "/ˈpæŋkriəs/", "", "die Bauchspeicheldrüse", "el páncreas", "le pancréas", "поджелудочная железа", "pankreas", "بنكرياس", R.drawable.pancreas),

            new BuildOrgans("Liver", 0, "肝脏", "간", "肝臓", "o figado", "जिगर",
                    R.raw.liver,
                    " the organ in your body that cleans your blood and produces bile",
                    "Having a comfortable life is no protector of the liver and heart.",
                    "/ˈlɪvər/", "", "die Leber", "el hígado", "le foie", "печень", "karaciğer", "كبد", R.drawable.liver),

            new BuildOrgans("Intestine", 0, "肠", "장", "腸", "o intestino", "आंत",
                    R.raw.intestine,
                    "the long tube in your body that processes food and carries waste out of your body",
                    "This vitamin is absorbed through the walls of the small intestine.",
                    "/ɪnˈtestɪn/", "", "der Darm", "el intestino", "le intestin", "кишечник", "bağırsak", "الأمعاء", R.drawable.intestine),

            new BuildOrgans("Kidney", 0, "肾脏", "신장", "腎臓", "o rim", "गुर्दा",
                    R.raw.kidney,
                    "one of the two organs in your body that clean your blood and remove waste",
                    "They had to remove his kidney.",
                    "/ˈkɪdni/", "", "die Niere", "el riñón", "le rein", "почки", "böbrek", "كُلية", R.drawable.kidneys),

            new BuildOrgans("Bladder", 0, "膀胱", "방광", "膀胱", "a bexiga", "मूत्राशय",
                    R.raw.bladder,
                    "a part inside your body that is like a bag where urine collects before being passed from the body",
                    "The veteran admits to having a weak bladder.",
                    "/ˈblædər/", "", "die Blase", "la vejiga", "vessie", "мочевой пузырь", "mesane", "مثانة", R.drawable.bladder),

    };


    /**
     * Going by the values in topics, desc holds the English definition, usage holds an example
     * sentence and trans holds the phonetic text between slashes. The remaining fields are
     * translated words, and each is set once in the constructor.
     */
    private String name, chin, kor, jap, por, hin, desc, trans, usage, none, ger, esp, fra, rus, tur, ita;
    /**
     * Both fields are int ids from the generated R class. imageResourceId is an R.drawable id and
     * sound is an R.raw id, for example R.drawable.heart and R.raw.heart for the Heart entry.
     */
    private int imageResourceId, sound;
    /**
     * Every entry in topics starts at 0, and only setFav changes this value. Any int is accepted,
     * because nothing checks the range.
     */
    private int fav;

    /**
     * Entries in topics follow the parameter order here, not the order the fields are declared in.
     * For example, the Brain entry passes its example sentence tenth, so it lands in usage, and
     * passes "/breɪn/" eleventh, so it lands in trans. The constructor assigns each parameter to
     * its matching field, one to one.
     */
    private BuildOrgans(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage,
                        String trans, String none, String ger, String esp, String fra, String rus, String tur,
                        String ita, int imageResourceId) {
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
     * Returns the current value of the shared static entry, including any earlier setFav call made
     * by any caller.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes the value straight into the field of the shared entry, with no check. The value is
     * held only in this object in memory, so it is back to the 0 set in topics after the class is
     * loaded again.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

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
     * Returns the phonetic text, such as "/hɑː(r)t/" for Heart. The Brain entry shows that this is
     * the eleventh constructor argument, not the tenth.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence, which is the tenth constructor argument. For Kidney this is
     * "They had to remove his kidney.".
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition, which is the ninth constructor argument and comes right
     * after the sound id.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the last string argument, the one passed just before the drawable id.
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
     * Every entry in topics passes an empty string here, so this getter returns that value for all
     * seventeen.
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

    /**
     * Returns the English headword, such as "Spinal Cord". It is the only value passed before fav.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable id from the last constructor argument, such as R.drawable.kidneys for
     * the Kidney entry.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id given as the eighth constructor argument, such as R.raw.lung for Lung.
     * Callers resolve it against the app's raw resources.
     */
    public int getSound() {
        return sound;
    }
}

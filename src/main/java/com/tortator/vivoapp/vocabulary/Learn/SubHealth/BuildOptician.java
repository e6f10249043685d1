/*
 * Holds a fixed table of optician and eye-care vocabulary entries. Each entry pairs an English
 * headword with translations, a definition, an example sentence, a phonetic spelling, and Android
 * resource ids for an audio clip and a picture. All entries are built once, in the static topics
 * array, through a private constructor. Callers index that array and read each entry through the
 * getters. The favourite flag is the only field with a setter, so every other value stays as
 * written in topics.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHealth;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one word card, and none can be made outside this class, so the cards are
 * exactly the nineteen listed in topics.
 */
public class BuildOptician {
    private String name;
    /**
     * Favourite marker; every entry in topics starts at 0, and only setFav changes it.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw resource id from R.raw for the word's recording, for example R.raw.eye for the
     * Eye entry.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * Holds a slash-delimited phonetic spelling such as /aɪ/ for Eye, not a translation; the
     * Lensometer entry passes an empty string here.
     */
    private String trans;
    /**
     * Every entry in topics passes an empty string for this value.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Whatever the name suggests, every entry that fills this slot stores Arabic-script text here,
     * for example عين for Eye; the Bifocal lens entry leaves it empty.
     */
    private String ita;
    /**
     * Android drawable id for the picture; several ids differ from the headword, such as
     * R.drawable.iris2 for Iris and R.drawable.frames for Frame, so the id alone decides which
     * image shows.
     */
    private int imageResourceId;

    /**
     * Arguments are positional and nearly all Strings, so swapping two language slots still
     * compiles and silently mislabels the data. The order is name, fav, chin, kor, jap, por, hin,
     * sound, desc, usage, trans, none, ger, esp, fra, rus, tur, ita, then the image id, and each
     * entry in topics must follow it.
     */
    private BuildOptician(String name, int fav, String chin, String kor, String jap, String por,
                          String hin, int sound, String desc, String usage, String trans, String none,
                          String ger, String esp, String fra,
                          String rus, String tur, String ita, int imageResourceId) {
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
     * The array reference is final, but its elements are shared objects, so a setFav call on
     * topics[i] is seen by every later reader of that slot. Array order is the index callers use:
     * topics[0] is Eye and topics[18] is Lensometer. Missing data is an empty string rather than
     * null. Bifocal lens has empty values in every slot from none through ita, and Lensometer has
     * empty por, hin, trans, ger and rus values.
     */
    public static final BuildOptician[] topics = {
            new BuildOptician("Eye", 0, "眼睛", "눈", "目", "o olho", "आंख",
                    R.raw.eye, "one of the two body parts in your face that you use for seeing", "The suspect is in his twenties, with blond hair and blue eyes.", "/aɪ/", "", "das Auge", "el ojo", "l'oeil",
                    "глаз", "göz", "عين", R.drawable.eye),
            new BuildOptician("Iris", 0, "虹膜", "홍채", "虹彩", "a íris", "उपतारा",
                    R.raw.iris, "the colored part of your eye around the small black circle that is called the pupil", "The cornea is the clear part of the outer layer of the eye that covers the iris and the pupil.", "/ˈaɪrɪs/", "", "die Iris", "el iris", "l'iris",
                    "радужная оболочка", "iris", "قزحية",R.drawable.iris2),
            new BuildOptician("Pupil", 0, "瞳孔", "눈동자", "瞳孔", "a pupila", "पुतली",
                    R.raw.pupil, "the black round part in the middle of your eye", "The pupils do not change size when a bright light is projected into them.", "/ˈpjup(ə)l/", "", "die Pupille", "la pupila", "la pupille",
                    "зрачок", "gözbebeği", "بؤبؤ العين",R.drawable.pupil),
            new BuildOptician("Eyelid", 0, "眼睑", "눈꺼풀", "瞼", "a pálpebra", "पलक",
                    R.raw.eyelid, "one of the two pieces of skin that cover your eye when it is closed", "The oil layer is secreted by 16 to 20 glands in the eyelids called the meibomian glands.", "/ˈaɪˌlɪd/", "", "das Lid", "el párpado", "la paupière",
                    "веки", "göz kapağı", "جفن العين",R.drawable.eyelids),
            new BuildOptician("Eyelashes", 0, "睫毛", "속눈썹", "まつげ", "o cílios", "बरौनी",
                    R.raw.eyelash, " the hairs along the upper and lower edges of your eyes", "When you lose your eyelashes, you look very weird.", "/ˈaɪˌlæʃez/", "", "die Wimper", "la pestaña", "le cil",
                    "ресницы", "kirpikler", "رمش",R.drawable.eyelashes),
            new BuildOptician("Tear", 0, "眼泪", "눈물", "涙", "a lágrima", "आंसू",
                    R.raw.tear, "a drop of liquid that comes from your eye when you cry", "Her eyes filled with tears.", "/tɪr/", "", "die Träne", "la lágrima", "la larme",
                    "слеза", "gözyaşı", "دمعة",R.drawable.tears),
            new BuildOptician("Glasses", 0, "眼镜", "안경", "眼鏡", "os óculos", "चश्मा",
                    R.raw.glasses, "an object that you wear in front of your eyes to help you see better. You usually get your glasses from an optometrist", "Most children hate having to wear glasses.", "/ˈɡlɑsəz/", "", "die Brille", "las gafas", "les lunettes",
                    "очки", "gözlük", "نظارة", R.drawable.glasses2),
            new BuildOptician("Sunglasses", 0, "太阳镜", "선글라스", "サングラス", "os óculos escuros", "धूप का चश्मा",
                    R.raw.sunglasses, "glasses with dark lenses that you wear to protect your eyes when the sun is bright", "Should everyone have to wear reflective sunglasses?", "/ˈsʌnˌɡlæsəz/", "", "die Sonnenbrille", "las gafas de sol", "les lunettes de soleil",
                    "солнцезащитные очки", "güneş gözlüğü", "نظارة شمس",R.drawable.sunglasses2),
            new BuildOptician("Frame", 0, "镜架", "안경테", "フレーム", "a armação", "फ़्रेम",
                    R.raw.frame, "a metal or plastic structure holding the lenses of a pair of glasses", "Anyone needing glasses is fitted with frames and lenses before they leave.", "/freɪm/", "", "das Brillengestell", "la montura", "la monture",
                    "оправа", "gözlük çerçevesi", "هيكل",R.drawable.frames),
            new BuildOptician("Lens", 0, "镜片", "안경알", "レンズ", "a lente", "लैंस",
                    R.raw.lens, "a piece of curved glass or plastic that makes things seem smaller, bigger, or clearer", "I have two pairs of glasses with different coloured lenses for different light conditions.", "/lenz/", "", "das Glas", "el cristal", "le verre",
                    "линза", "cam", "عدسة",R.drawable.lenses),
            new BuildOptician("Glasses Case", 0, "眼镜盒", "안경집", "ケース", "a caixa para óculos", "कवर",
                    R.raw.glasses_case, "a container designed to hold or protect glasses", "It should be stored in glasses case or sleeves to protect them from damage.", "/ˈɡlɑsəz,keɪs/", "", "der Brillenetui", "estuche de anteojos", "étui à lunettes",
                    "футляр", "gözlük kılıfı", "نظارات القضية",R.drawable.glassescase),
            new BuildOptician("Contact Lens", 0, "隐形眼镜", "콘택트 렌즈", "コンタクトレンズ", "as lentes de contato", "कॉन्टेक्ट लैंस",
                    R.raw.contact_lens, "a plastic lens that you wear in your eye to help you see more clearly", "All contact lens users must remove and clean their lenses as instructed.", "/ˈkɑnˌtækt,lenz/", "", "die Kontaktlinsen", "las lentes de contacto", "les lentilles de contact",
                    "контактные линзы", "kontakt lensler", "عدسات لاصقة",R.drawable.contactlenses),
            new BuildOptician("Lens case", 0, "隐形眼镜盒", "렌즈 케이스", "レンズケース", "o estojo de lentes de contato", "लैंस कवर",
                    R.raw.lens_case, "a container designed to hold or protect contact lenses", "Cleaning a contact lens case couldn't be easier, you thought.", "/lenz,keɪs/", "", "der Kontaktlinsenbehälter", "el estuche para las lentillas", "l'étui à lentilles",
                    "контейнер для контактных линз", "lens kutusu", "علبة العدسات",R.drawable.lenscase),
            new BuildOptician("Eye Chart", 0, "视力表", "시력표", "視力検査", "o exame ocular", "आंखो की जांच",
                    R.raw.eye_chart, "a chart used in measuring the sharpness of a person's vision", "I could only read the top line of the eye chart.", "/aɪ,tʃɑrt/", "", "Augendiagramm", "tabla de Vision ocular", "tableau des yeux",
                    "диаграмма", "göz çizelgesi", "مخطط العين",R.drawable.eyechart),
            new BuildOptician("Eye Drop", 0, "眼药水", "점안액", "目薬", "o colírio", "आई ड्रॉप",
                    R.raw.eye_drop, "liquid medication to be applied in very small amounts to the eyeball", "You can get rid of the redness and dryness with eye drops.", "/aɪ,drɑp/", "", "Augentropfen", "las gotas para los ojos", "gouttes pour les yeux",
                    "глазные капли", "göz damlası", "قطرات عين", R.drawable.eyedrops),
            new BuildOptician("Eye Patch", 0, "眼罩", "눈 패치", "アイパッチ", "tapa-olho", "आँख की पट्टी",
                    R.raw.eye_patch, "a piece of cloth, plastic, etc. used for covering one eye", "He wore an eyepatch over the left eye and a scar was visible on his left cheek.", "/aɪ,pætʃ/", "", "die Augenbinde", "el parche", "cache-oeil",
                    "повязка на глаз", "göz bandı", "التصحيح العيني",R.drawable.eyepatch),
            new BuildOptician("Bifocals", 0, "双光的", "원시.근시 양용의", "遠近両用", "bifocal", "द्विवार्षिक चश्मा",
                    R.raw.bifocals, "a pair of glasses with special lenses that let you see things that are near if you look through the bottom part, and see things that are far away if you look through the top part", "The doctor looked at me again over his bifocals as he wrote something in his book.", "/baɪˈfoʊk(ə)lz/", "", "die Bifokalbrille", "bifocales", "bifocaux",
                    "бифокальные очки", "bifokal camlı gözlük", "النظارة", R.drawable.bifocals),
            new BuildOptician("Bifocal lens", 0, "双焦透镜", "이중 초점 렌즈", "二焦点レンズ", "lente bifocal", "द्विवार्षिक लेंस",
                    R.raw.bifocal_lens, "a lens having one section that corrects for distant vision and another section that corrects for near vision", "What stores sell bifocal sticks?", "/baɪˈfoʊk(ə)lz,lenz/", "", "", "", "", "", "", "", R.drawable.bifocalstick),
            new BuildOptician("Lensometer", 0, "焦度计", "렌즈 미터", "レンズメーター", "", "",
                    R.raw.lensometer, "an instrument used to determine the optical properties of ophthalmic lenses", "Lensometer is mainly used by optometrists and opticians.", "", "", "", "lensometer", "lensometer", "", "lensometre", "مقياس العدسة", R.drawable.lensometer),


    };


    /**
     * Returns 0 for every entry until setFav assigns another value.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Only assigns the field, with no range check, so any int is kept, not just 0 or 1; nothing in
     * this class writes the value anywhere else.
     */
    public void setFav(int fav){
        this.fav = fav;
    }

    /**
     * Returns the string given in the third constructor argument, for example 眼睛 for Eye.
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
     * Returns the phonetic spelling, for example /ˈpjup(ə)l/ for Pupil, or an empty string for
     * Lensometer.
     */
    public String getTrans() {
        return trans;
    }

    public String getUsage() {
        return usage;
    }

    /**
     * Returns the definition text exactly as stored; the Eyelashes entry keeps its leading space.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the Arabic-script text described at the field, or an empty string for Bifocal lens.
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

    /**
     * Returns the tur slot; for Lensometer that is lensometre, and for Bifocal lens it is empty.
     */
    public String getTur() {
        return tur;
    }

    public String getRus() {
        return rus;
    }

    /**
     * Returns the English headword, which is also the first constructor argument and the only
     * value every entry fills with a non-empty string besides desc and usage.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable id that an Android image view can load directly.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id from the eighth constructor argument; every entry sets one, so it never
     * depends on the string slots being filled.
     */
    public int getSound() { return sound; }
}

/*
 * Builds a fixed table of English adjectives. Each entry holds the word, the same word in several
 * other languages, a short definition, an example sentence, a pronunciation string, an Android raw
 * sound resource id and a drawable image id. Instances come only from the private constructor,
 * called once per row when the class loads to fill the static topics array. Callers read entries
 * through the getters. The favourite value is the only field that can change afterwards, and
 * because the instances are shared, a change made through one reference is seen by every reader of
 * topics.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import com.tortator.vivoapp.vocabulary.R;

public class BuildDescribingThings {
    /**
     * Holds 24 entries laid out as pairs of opposites: each even index holds a word and the next
     * odd index holds its opposite (Little/Big, Empty/Full, and so on to Easy/Difficult). Row
     * arguments follow the constructor's parameter order, not the field declaration order, so a
     * new row must match it. In the first row, for example, "small in size or number" lands in
     * desc, the sentence after it in usage, and "/ˈlɪt(ə)l/" in trans. Every row passes 0 for fav
     * and an empty string for none.
     */
    public static final BuildDescribingThings[] topics = {
            new BuildDescribingThings("Little", 0, "小的", "작은", "小さい", "pequeno", "थोड़ा", R.raw.little_dt, "small in size or number", "I had a little dog, and his name was Blue.", "/ˈlɪt(ə)l/", "", "klein", "pequeño", "petit", "маленький", "küçük", "صغير", R.drawable.little_desc),
            new BuildDescribingThings("Big", 0, "大", "큰", "大きい", "grande", "बड़े", R.raw.big, "large in size", "At the end of the road was a great big house.", "/bɪɡ/", "", "groß", "grande", "gros", "большой", "büyük", "كبير", R.drawable.big_desc),
            new BuildDescribingThings("Empty", 0, "空的", "빈", "空っぽ", "vazio", "रिक्त", R.raw.empty_dt, "containing nothing", "His pockets were empty.", "/ˈempti/", "", "leer", "vacío", "vide", "пустой", "boş", "فارغ", R.drawable.empty_desc),
            new BuildDescribingThings("Full", 0, "充分", "가득찬", "満員", "cheio", "पूर्ण", R.raw.full_dt, "containing the largest amount that will fit in a particular place", "The gas tank is almost full.", "/fʊl/", "", "voll", "lleno", "plein", "полный", "dolu", "ممتليء", R.drawable.full_desc),
            new BuildDescribingThings("Slow", 0, "慢", "느린", "遅い", "lento", "धीमा", R.raw.slow_dt, "moving, happening, or doing something without much speed", "She's a very slow walker.", "/sloʊ/", "", "langsam", "lento", "lent", "медленный", "yavaş", "بطيء", R.drawable.slow_desc),
            new BuildDescribingThings("Fast", 0, "快的", "빠른", "速い", "rápido", "तीव्र", R.raw.fast_dt, "moving or happening quickly, or able to move or happen quickly", "Computers are getting faster all the time.", "/fæst/", "", "schnell", "rápido", "rapide", "быстрый", "hızlı", "سريع", R.drawable.fast_desc),
            new BuildDescribingThings("Hard", 0, "坚硬的", "단단한", "堅い", "duro", "ठोस", R.raw.hard_dt, "stiff, firm, and not easy to bend or break", "The plastic was chosen because it is very hard and durable.", "/hɑrd/", "", "hart", "duro", "dur", "твердый", "sert", "صلب", R.drawable.hard_desc),
            new BuildDescribingThings("Soft", 0, "软的", "부드러운", "柔らかい", "macio", "मुलायम", R.raw.soft_dt, "a soft substance is easy to press or shape and is not hard or firm", "Sleeping on a bed that is too soft can be bad for your back.", "/sɔft/", "", "weich", "blando", "doux", "мягкий", "yumuşak", "ناعم", R.drawable.soft_desc),
            new BuildDescribingThings("Thin", 0, "薄的", "얇은", "薄い", "fino", "पतला", R.raw.thin_dt, "having a small distance between two opposite sides", "Dictionaries are usually printed on thin paper.", "/θɪn/", "", "dünn", "delgado", "mince", "тонкий", "ince", "نحيف ضعيف", R.drawable.thin_desc),
            new BuildDescribingThings("Thick", 0, "厚的", "두꺼운", "厚い", "grosso", "मोटा", R.raw.thick_dt, "having a large distance between two sides", "Try not to make too much noise – the walls aren’t very thick.", "/θɪk/", "", "dick", "grueso", "épais", "толстый", "kalın", "سميك", R.drawable.thick_desc),
            new BuildDescribingThings("Loud", 0, "大声的", "소리가 큰", "大声の", "alto", "कोलाहलपूर्ण", R.raw.loud_dt, "used for describing a sound that is strong and very easy to hear", "The music is deafeningly loud.", "/laʊd/", "", "laut", "chillón", "bruyant", "громкий", "gürültülü", "بصوت عال", R.drawable.loud_desc),
            new BuildDescribingThings("Quiet", 0, "安静的", "조용한", "静か", "silencioso", "शांत", R.raw.quiet_dt, "making very little or no noise", "It's so quiet without the kids here.", "/ˈkwaɪət/", "", "ruhig", "silencioso", "silencieux", "тихий", "sessiz", "هادئ", R.drawable.quiet_desc),
            new BuildDescribingThings("Heavy", 0, "重", "무거운", "重い", "pesado", "भारी", R.raw.heavy_dt, "weighing a lot, and needing effort to move or lift", "How heavy is that box?", "/ˈhevi/", "", "schwer", "pesado", "lourd", "тяжелый", "ağır", "ثقيل", R.drawable.heavy_desc),
            new BuildDescribingThings("Light", 0, "轻的", "가벼운", "軽い", "leve", "हलका", R.raw.light_dt, "not weighing much, or weighing less than you expect", "Here, take this bag - it's quite light.", "/laɪt/", "", "leicht", "ligero", "léger", "легкий", "hafif", "خفيف", R.drawable.light_desc),
            new BuildDescribingThings("Same", 0, "同样的", "같은", "同じ", "mesmo", "वही", R.raw.same_dt, "exactly like another person, thing, or way of doing something", "The two pictures look the same to me – I can’t tell them apart.", "/seɪm/", "", "gleich", "mismo", "même", "одинаковый", "aynı", "نفسه", R.drawable.same_desc),
            new BuildDescribingThings("Different", 0, "不同", "다른", "異なる", "diferente", "विभिन्न", R.raw.different_dt, "not the same as another person or thing, or not the same as before", "I tried on lots of different hats.", "/ˈdɪf(ə)rənt/", "", "verschieden", "diferente", "différent", "различный", "farklı", "مختلف", R.drawable.different_desc),
            new BuildDescribingThings("Good", 0, "好", "좋은", "良い", "bom", "अच्छा", R.raw.good_dt, "kind, generous, and willing to help", "Helen’s parents were always good to us.", "/ɡʊd/", "", "gut", "bueno", "bon", "хороший", "iyi", "جيد", R.drawable.good_desc),
            new BuildDescribingThings("Bad", 0, "坏", "나쁜", " 悪い", "mau", "खराब", R.raw.bad_dt, "behaving in a cruel, evil, or criminal way", "He’s not a bad man, just very weak.", "/bæd/", "", "schlecht", "malo", "mauvais", "плохой", "kötü", "سيئة", R.drawable.bad_desc),
            new BuildDescribingThings("Cheap", 0, "便宜的", "값싼", "安い", "barato", "सस्ता", R.raw.cheap_dt, "costing little money or less than is usual or expected", "People should have access to cheap, fresh food.", "/tʃip/", "", "billig", "barato", "bon marché", "дешевый", "ucuz", "رخيص", R.drawable.cheap_desc),
            new BuildDescribingThings("Expensive", 0, "昂贵", "값비싼", "高価な", "caro", "महंगा", R.raw.expensive_dt, "costing a lot of money", "He always wears expensive clothes.", "/ɪkˈspensɪv/", "", "teuer", "caro", "cher", "дорогой", "pahalı", "غال", R.drawable.expensive_desc),
            new BuildDescribingThings("Beautiful", 0, "美丽", "아름다운", "美しい", "bonito", "सुंदर", R.raw.beautiful_dt, "something that is beautiful is very pleasant to look at", "That dress is really beautiful.", "/ˈbjutɪf(ə)l/", "", "schön", "precioso", "beau", "красивый", "güzel", "جميلة", R.drawable.beatiful_desc),
            new BuildDescribingThings("Ugly", 0, "丑陋", "못생긴", "醜い", "feio", "कुरूप", R.raw.ugly_dt, "something that is ugly is unpleasant to look at", "Do you think the rust makes the picture look ugly?", "/ˈʌɡli/", "", "hässlich", "feo", "moche", "уродливый", "çirkin", "قبيح", R.drawable.ugly_desc),
            new BuildDescribingThings("Easy", 0, "容易的", "쉬운", "簡単な", "fácil", "आसान", R.raw.easy_dt, "not difficult to know, understand, or believe", "It’s a pretty easy game to learn.", "/ˈizi/", "", "einfach", "fácil", "facile", "легкий", "kolay", "سهل", R.drawable.easy_desc),
            new BuildDescribingThings("Difficult", 0, "难", "어려운", "難しい", "difícil", "कठिन", R.raw.difficult_dt, "not easy to do, deal with, or understand", "The exam questions were too difficult.", "/ˈdɪfɪkəlt/", "", "schwierig", "difícil", "difficile", "трудный", "zor", "صعبة", R.drawable.difficult_desc)};

    /**
     * Returns 0 for a table entry until setFav has been called on that instance, then the last
     * value set.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes straight into the shared instance held in topics, so later reads of that slot see it.
     * Nothing in this class stores it anywhere else, so it lasts only as long as the loaded class.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Holds the English headword, taken from the first constructor argument.
     */
    private String name;
    private int fav;
    /**
     * Filled from the third through seventh constructor arguments, in the order declared here.
     */
    private String chin, kor, jap, por, hin;
    /**
     * trans receives the pronunciation string such as "/bɪɡ/", usage receives the example
     * sentence, and desc receives the short definition. The constructor takes these three in the
     * reverse order: desc, usage, trans.
     */
    private String trans, usage, desc;
    /**
     * Filled from the string arguments after the definition block. The constructor takes them as
     * none, ger, esp, fra, rus, tur, ita, which differs from the order declared here, so ita comes
     * from the last string of each row.
     */
    private String ita, fra, esp, ger, none, tur, rus;
    /**
     * Holds an Android R.raw resource id: an int handle for the audio clip, not the audio data
     * itself.
     */
    private int sound;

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

    /**
     * Holds an Android R.drawable resource id, passed as the final constructor argument of each
     * row.
     */
    private int imageResourceId;

    /**
     * Returns the drawable id as stored. Turning it into an image is left to the caller.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the raw resource id as stored, the handle a caller would pass to an Android resource
     * or media API.
     */
    public int getSound() {
        return sound;
    }

    /**
     * Private, so the rows in topics are the only instances. Assignment is plain, with no null,
     * empty or range checks, so any value a row passes is stored exactly as given.
     */
    private BuildDescribingThings(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // sound is the eighth argument, placed between the last of the five leading translations
        // and the definition. It is the only int among the row's middle arguments.
        this.sound = sound;
        // Assigned in a different order from the parameter list. Each field is still tied to its
        // own parameter by name, so reordering these lines does not change results.
        this.trans = trans;
        this.usage = usage;
        this.desc = desc;
        this.ita = ita;
        this.fra = fra;
        this.esp = esp;
        this.ger = ger;
        this.none = none;
        this.tur = tur;
        this.rus = rus;
        // Completes the assignment of all nineteen fields. fav keeps whatever the row passed,
        // which is 0 for every row in the table.
        this.imageResourceId = imageResourceId;
    }
}

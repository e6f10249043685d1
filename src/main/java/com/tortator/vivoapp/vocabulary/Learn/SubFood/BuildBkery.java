/*
 * Holds a fixed, in-memory vocabulary table of bakery words: each BuildBkery entry pairs an
 * English headword with translations in several languages, a definition, a sample sentence, a
 * phonetic transcription, a raw sound resource id and a drawable resource id. All entries are
 * built once, in array order, when the class is initialised, through a private constructor, so the
 * static topics array is the only source of instances. Callers pick an entry from topics and read
 * its fields through getters. The favourite flag is the only field with a setter, so it is the one
 * piece of per-entry state that can change after loading.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import com.tortator.vivoapp.vocabulary.R;

/**
 * No code outside this class can create an instance because the constructor is private, so a new
 * word is added by writing another entry into topics.
 */
public class BuildBkery {
    // initial state of fav btn
    private int fav;
    // topic title
    private String name;
    // chinese, korean, japanese...
    private String chin;
    /**
     * Korean term for the headword, e.g. "빵" for Bread.
     */
    private String kor;
    /**
     * Japanese term, e.g. "パン" for Bread.
     */
    private String jap;
    /**
     * Portuguese term, sometimes with its article, e.g. "o pão" for Bread.
     */
    private String por;
    /**
     * Hindi term, e.g. "ब्रेड" for Bread.
     */
    private String hin;
    // sound resource id
    private int sound;
    // description (definition)
    private String desc;
    // sample sentence
    private String usage;
    // pronunciation (transcription)
    private String trans;
    // drawable resource
    private int imageResourceId ;
    // empty slot, then German, Spanish, French, Russian, Turkish and Arabic
    private String none, ger, esp, fra, rus, tur, ita;
    /**
     * Eighteen entries, from index 0 (Bread) to 17 (Muffin) in declaration order; any caller that
     * keeps an index depends on this order, so inserting an entry shifts every later index. The
     * reference is final but the elements are mutable, so setFav on an element is seen by all code
     * that reads the same element. Every entry passes 0 for fav and "" for the none slot.
     * Arguments are positional and mostly Strings, so a string placed in the wrong slot still
     * compiles and only shows up in the wrong field; e.g. the Bread entry reads name "Bread", fav
     * 0, Chinese, Korean, Japanese, Portuguese, Hindi, R.raw.bread, definition, usage, "/bred/",
     * "", German, Spanish, French, Russian, Turkish, the ita string, and finally R.drawable.bread.
     */
    public static final BuildBkery[] topics = {
            new BuildBkery("Bread", 0, "面包", "빵", "パン", "o pão","ब्रेड",
                    R.raw.bread, "a common food made from flour, water, and usually yeast" , "We usually cut bread into slices to eat it."
                    , "/bred/"
                    , ""
                    , "das Brot"
                    , "el pan"
                    , "le pain"
                    , "хлеб"
                    , "ekmek"
                    , "خبز"
                    , R.drawable.bread) ,
            new BuildBkery("White Bread", 0,"白面包", "정백분으로 만든 흰 빵", "白パン", "o pão branco","मैदा ब्रेड",
                    R.raw.white_bread, "any white or light-colored bread made from finely ground, usually bleached, flour" , "Nothing tastes better than a thick slice of freshly baked white bread."
                    , "/ˈwaɪtˈbred/"
                    , ""
                    , "das Weißbrot"
                    , "el pan blanco"
                    , "le pain blanc"
                    , "белый хлеб"
                    , "beyaz ekmek"
                    , "خبز أبيض"
                    , R.drawable.whitebread) ,
            new BuildBkery("Wheat Bread", 0,"小麦面包","밀 빵","小麦パン", "pão de trigo","गेहूं की रोटी",
                    R.raw.wheat_bread, "a type of bread that consists of a mixture of enriched white flour and whole-wheat flour" , "Wheat bread is a cheap food, standing first in the amount of building material and energy."
                    , "/wiːt bred/"
                    , ""
                    , "das Mehrkornbrot"
                    , "el pan con grano"
                    , "le pain complet"
                    , "зерновой хлеб"
                    , "tahıllı ekmek"
                    , "خبز بحبوب"
                    , R.drawable.wheatbread) ,
            new BuildBkery("Wholegrain Bread", 0,"全麦面包","전립분으로 만든 빵","全粒パン", "o pão integral","आटे की ब्रेड",
                    R.raw.wholegrain_bread, "a type of bread that contains all the wheat grain, including the outer part" , "Some people may decide to buy whole grain bread with the belief it is healthy."
                    , "/ˈhoʊlˌɡreɪn bred/"
                    , ""
                    , "das Vollkornbrot"
                    , "el pan integral"
                    , "le pain de son"
                    , "цельнозерновой хлеб"
                    , "tam tahıl ekmeği"
                    , "خبز من حبوب كاملة"
                    , R.drawable.wholegrainbread) ,
            new BuildBkery("Rye Bread", 0,"黑面包", "호밀빵", "ライ麦パン", "o pão de centeio","राई ब्रेड",
                    R.raw.rye_bread, "a type of bread that is made either entirely or partly from rye flour, often with caraway seeds" , "There was rye bread, and there were eggs in the water of the saucepan."
                    , "/ˈraɪ ˌbred/ "
                    , ""
                    , "das Roggenbrot"
                    , "el pan de centeno"
                    , "le pain de seigle"
                    , "ржаной хлеб"
                    , "çavdar ekmeği"
                    , "خبز الشيلم"
                    , R.drawable.ryebread) ,
            new BuildBkery("Roll", 0,"小面包","말아 만든 빵","ロールパン", "rolo","रोल",
                    R.raw.roll, "bread in the form of a small round or long shape" , "It's standard to get a buttered roll for your breakfast with your regular coffee in New York."
                    , "/rəʊl/"
                    , ""
                    , "das Brötchen"
                    , "el panecillo"
                    , "le petit pain"
                    , "булочка"
                    , "küçük ekmek"
                    , "رول"
                    , R.drawable.roll3) ,
            new BuildBkery("Pita Bread", 0,"皮塔饼","피타 빵","ピタパン", "pita pão","पीटा रोटी",
                    R.raw.pitta_bread, "a type of flat bread that is eaten especially with Middle Eastern food" , "He became known for creating wholesome, fresh, hearth-baked pita bread."
                    , "/ˈpiːtə ˌbred/"
                    , ""
                    , "das Fladenbrot"
                    , "el pan sin levadura"
                    , "le pain plat"
                    , "лепёшка"
                    , "lavaş"
                    , "خبز مفلطح"
                    , R.drawable.pitabread) ,
            new BuildBkery("Baguette", 0,"棍子面包", "바게뜨", "バゲット", "a baguete","फ्रेंच ब्रेड",
                    R.raw.baguette, "a long thin loaf of bread made in the French style, soft inside and hard outside" , "She made me a grilled cheddar and bacon on a baguette."
                    , "/bæˈɡet/"
                    , ""
                    , "das Baguette"
                    , "la baguette"
                    , "la baguette"
                    , "багет"
                    , "somun"
                    , "رغيف"
                    , R.drawable.baguette2) ,
            new BuildBkery("Bun", 0,"小圆面包","햄버거용 빵","バンズ", "a pão","बन",
                    R.raw.bun, "a small round piece of bread" , "The child had a bun in both hands, and had stopped in the middle of a bite to watch her."
                    , "/bʌn/"
                    , ""
                    , "das Brötchen"
                    , "el bollo"
                    , "pain à hamburger"
                    , "булочка"
                    , "hamburger ekmeği"
                    , "كعكة"
                    , R.drawable.buns) ,
            new BuildBkery("Bagel", 0,"硬面包圈", "베이글","ベーグル", "o bagel","बेगल बन",
                    R.raw.bagel, "a type of bread that is small and round with a hole in the middle" , "Because it was midday, I had gotten a bagel with cream cheese that I planned to eat after."
                    , "/ˈbeɪɡ(ə)l/"
                    , ""
                    , "das Hefebrötchen"
                    , "la rosquilla"
                    , "le petit pain américain"
                    , "бублик"
                    , "simit"
                    , "خبز عبري"
                    , R.drawable.bagel) ,
            new BuildBkery("Pretzel", 0,"椒盐卷饼","프레첼","プレッツェル", "o pretzel","एक प्रकार की रोटी",
                    R.raw.pretzel, "a crisp, dry biscuit, usually in the form of a knot or stick, salted on the outside" , "After spending so much money on those market bought pretzels, I thought I'd try making some myself."
                    , "/ˈpretsəl/"
                    , ""
                    , "die Brezel"
                    , "galleta salada"
                    , "bretzel"
                    , "кренделек"
                    , "tuzlu simit"
                    , "كعك مملح و جاف"
                    , R.drawable.pretzel) ,
            new BuildBkery("Bread Stick", 0,"面包棒", "빵 막대기","パンスティック", "palitos de pão","\u0930\u094b\u091f\u0940 \u0915\u0940 \u091b\u0921\u093c\u0940",
                    R.raw.breadstick, "a slender, sticklike piece of crisp bread, served with soups, salads, etc." , "The best way to serve these bread sticks is with dips such as hummus, taramasalata and guacamole."
                    , "/ˈbred.stɪk/"
                    , ""
                    , "Brotstäbchen"
                    , "palitos de pan"
                    , "baguettes"
                    , "хлебцы"
                    , "ekmek çubukları"
                    , "أعواد الخبز"
                    , R.drawable.breadstick) ,
            new BuildBkery("Cake", 0, "蛋糕", "케이크", "ケーキ", "o bolo","केक",
                    R.raw.cake, "a sweet food made by baking a mixture that usually contains sugar, eggs, flour, and butter or oil" , "She was making a cake for Peter’s birthday."
                    , "/keɪk/"
                    , ""
                    , "das Gebäck"
                    , "los pasteles"
                    , "les gâteaux"
                    , "торт"
                    , "pasta"
                    , "كعك"
                    , R.drawable.cake) ,
            new BuildBkery("Pie", 0,"馅饼", "파이","ミートパイ", "a empada","पाई",
                    R.raw.pie, "a food that consists of vegetables, or fruit cooked inside a case of pastry or below a layer of it" , "Do you want this pie hot?"
                    , "/paɪ/"
                    , ""
                    , "die Pastete"
                    , "el pastel"
                    , "la tourte"
                    , "пирог"
                    , "börek"
                    , "فطيرة"
                    , R.drawable.pie) ,
            new BuildBkery("Cookie", 0,"曲奇饼", "쿠키", "クッキー", "o biscoito","बिस्कुट",
                    R.raw.cookie, "a small sweet biscuit" , "I decided to bake him some cookies."
                    , "/ˈkʊki/"
                    , ""
                    , "die Kekse"
                    , "las galletas"
                    , "les biscuits"
                    , "печенье"
                    , "kurabiye"
                    , "بسكوت"
                    , R.drawable.cookies) ,
            new BuildBkery("Croissant", 0,"羊角面包", "크루아상", "クロワッサン", "o croissant","क्रोसां बन",
                    R.raw.croissant, "a type of light bread with a curved shape that is usually eaten for breakfast" , "You can start the day with a croissant and baguette, then end the day in a bistro."
                    , "/krwɑˈsɑnt/"
                    , ""
                    , "das Croissant"
                    , "el croissant"
                    , "le croissant"
                    , "круассан"
                    , "ayçöreği"
                    , "كرواسان"
                    , R.drawable.croissant) ,
            new BuildBkery("Doughnut", 0,"甜甜圈", "도넛", "ドーナツ", "rosquinha","डोनट",
                    R.raw.doughnut, "a round sweet food, often in the shape of a ring, that is made by cooking dough in oil" , "'I don't miss that doughnut at all, somehow,' said Will as they sat at dinner."
                    , "/ˈdoʊˌnʌt/"
                    , ""
                    , "Krapfen"
                    , "rosquilla"
                    , "beignet"
                    , "пончик"
                    , "tatlı çörek"
                    , "تبرع"
                    , R.drawable.doughnut) ,
            new BuildBkery("Muffin", 0,"松饼", "머핀", "マフィン", "o muffin","\u092e\u095e\u093f\u0928",
                    R.raw.muffin, "a small sweet cake that often contains fruit" , "She buttered her third muffin and then glanced happily around the table."
                    , "/ˈmʌf.ɪn/"
                    , ""
                    , "der Muffin"
                    , "el muffin"
                    , "le muffin"
                    , "маффин"
                    , "mafin"
                    , "موفينة"
                    , R.drawable.muffin) ,
    };

    /**
     * Parameter order differs from field declaration order (name comes before fav, trans follows
     * usage, and imageResourceId is last), so entries in topics must follow this parameter list,
     * not the field list. No argument is checked, so a null or empty value is stored and later
     * returned as is.
     */
    private BuildBkery(String name, int fav, String chin, String kor, String jap, String por, String hin,
                       int sound, String desc, String usage, String trans, String none, String ger, String esp,
                       String fra, String rus, String tur, String ita, int imageResourceId) {
        // Each field is assigned straight from its parameter with no trimming or copying, so the
        // getters return text exactly as written in topics, including stray spaces.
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
     * Returns 0 for every entry until setFav is called, because each constructor call in topics
     * passes 0.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Takes any int without checking its range. Because the instances live in the static topics
     * array, the new value stays on that object for as long as the class is loaded, and every
     * holder of the same entry sees it.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Chinese term, e.g. "面包" for Bread.
     */
    public String getChin() {
        return chin;
    }

    public String getKor() { return kor; }

    public String getJap() { return jap; }

    /**
     * Returns the Portuguese string as written, article included where the table has one, e.g. "o
     * pão branco" for White Bread.
     */
    public String getPor() {
        return por;
    }

    public String getHin() {
        return hin;
    }

    /**
     * Slash-wrapped transcription, e.g. "/bred/" for index 0. The Rye Bread entry stores "/ˈraɪ
     * ˌbred/ " with a trailing space, so code that compares or measures this value sees that
     * space.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the sample sentence passed right after the definition, e.g. "We usually cut bread
     * into slices to eat it." for index 0.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition, e.g. "a small round piece of bread" for Bun.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the string passed in the slot just before the drawable id, e.g. "خبز" for index 0.
     */
    public String getIta() {
        return ita;
    }

    /**
     * French term, e.g. "le pain" for Bread.
     */
    public String getFra() {
        return fra;
    }

    /**
     * Spanish term, e.g. "el pan" for Bread.
     */
    public String getEsp() {
        return esp;
    }

    /**
     * German term, e.g. "das Brot" for Bread. Roll and Bun both return "das Brötchen", so this
     * value does not tell entries apart.
     */
    public String getGer() {
        return ger;
    }

    /**
     * Returns "" for each of the eighteen entries in topics.
     */
    public String getNone() {
        return none;
    }

    /**
     * Turkish term, e.g. "ekmek" for Bread.
     */
    public String getTur() {
        return tur;
    }

    /**
     * Russian term, e.g. "хлеб" for Bread. Roll and Bun both return "булочка".
     */
    public String getRus() {
        return rus;
    }

    /**
     * English headword, e.g. "Wholegrain Bread" at index 3; the definition and usage fields also
     * hold English text, but this is the short title form.
     */
    public String getName() {
        return name;
    }

    /**
     * An R.drawable id whose resource name does not always follow the headword, e.g. Roll uses
     * R.drawable.roll3, Bun uses R.drawable.buns and Cookie uses R.drawable.cookies. The image
     * must therefore be taken from this id rather than built from getName.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * An R.raw id whose resource name can differ from the headword, e.g. Pita Bread uses
     * R.raw.pitta_bread. As with images, the sound must be taken from this id and not derived from
     * the name.
     */
    public int getSound() {
        return sound;
    }
}

/*
 * Holds a fixed vocabulary of footwear words for a learning screen. Each word carries an English
 * definition, an example sentence, a phonetic spelling, twelve further text slots and two Android
 * resource ids: one from R.raw for the pronunciation audio and one from R.drawable for the
 * picture. The constructor is private, so the only instances are the 45 built into the static
 * topics array when the class is first loaded. Callers pick an entry by index from topics and read
 * it through the getters. The favourite flag is the only value that can change afterwards, and
 * because topics is shared static state, a change made through setFav is seen by every later
 * reader of that entry.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Plain value holder with no behaviour beyond reading fields and one setter. Code outside this
 * class cannot create instances, so adding a word means adding another constructor call inside
 * topics. That changes the array length, and any entry inserted before an existing one changes
 * that entry's index.
 */
public class BuildFootwear {

    // the English word (i.e. ankle boot)
    private String name;
    // resource ids of the picture and the pronunciation
    private int imageResourceId;
    /**
     * Raw resource id rather than a file path or a duration. It arrives as the eighth constructor
     * argument, between hin and desc, and getSound returns it unchanged so a player can open the
     * audio by id.
     */
    private int sound;

    /**
     * Favourite flag kept as an int rather than a boolean. Every entry in topics starts at 0, and
     * only setFav changes it. Nothing here limits the value to 0 or 1, so getFav returns whatever
     * int was last stored. The flag lives in the static array, so it lasts only while the class
     * stays loaded; nothing in this class writes it to storage.
     */
    private int fav;

    private String desc; // the definition of the word in English
    private String usage; // sentence example in English
    /**
     * Every entry in topics passes "" for chin, kor, jap, por and hin. Their getters therefore
     * return empty text, never null, for all 45 words, and a screen that shows them must treat ""
     * as no translation.
     */
    private String chin; //  the translated word in Chinese
    private String kor; // the translated word in Korean
    private String jap; // the translated word in Japanese
    private String por; // the translated word in Portuguese
    private String hin; // the translated word in Hindi
    /**
     * Written between slashes in IPA symbols, e.g. "/but/" for Boot. Most compound words separate
     * their two parts with a comma, as "/ˈæŋk(ə)l,but/" for Ankle Boot, but Boat Shoe uses a space
     * instead: "/ˈboʊt ˌʃu/". Code that splits or reformats this text must allow for both forms.
     */
    private String trans; // The phonetic spelling

    /**
     * Last text argument of the constructor, placed just before the image id. It is "" for words
     * that have no value here, such as Court Shoe, Galoshes and Moccasin, even when other
     * translations are filled in.
     */
    private String ita; // the translated word in Arabic
    private String fra; // the translated word in French
    private String esp; // the translated word in Spanish
    /**
     * German, Spanish, French, Russian, Turkish and Arabic are the only slots that hold text in
     * any entry. Twenty of the 45 words, e.g. Bluchers and Derby Shoe, have "" in all six. Felt
     * Boot fills only German and Russian, and Oxford fills only Russian.
     */
    private String ger; // the translated word in German
    /**
     * Twelfth constructor argument, directly after trans. Every entry in topics gives "" here, so
     * getNone returns an empty string for each word.
     */
    private String none;
    private String tur; // the translated word in Turkish
    private String rus; // the translated word in Russian

    /**
     * The argument order differs from the field order. After name and fav come the five leading
     * translation slots, then sound, desc, usage, trans and none, then ger, esp, fra, rus, tur and
     * ita, with the image id last. Most of these are Strings, so swapping two of them still
     * compiles and shows up only as wrong text on screen. Check each new entry against this order;
     * in Ankle Boot, for example, "Stiefeletten" lands in ger, "botines" in esp and "bottines" in
     * fra.
     */
    private BuildFootwear(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        // Each argument is stored exactly as passed, with no trimming, copying or null check.
        // Empty strings and any spacing inside the literals in topics therefore reach the getters
        // unchanged.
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
     * Returns the value last written by setFav, or 0 for an entry whose flag was never changed.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes straight into the shared entry inside topics rather than into a copy. After
     * topics[5].setFav(1), any other code that reads topics[5].getFav() also gets 1, until another
     * call overwrites it or the class is unloaded.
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
     * Returns the IPA text with its surrounding slashes, so it can be shown as is without adding
     * delimiters.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * The example sentence is English only and holds full Unicode punctuation, such as the curly
     * apostrophe in the Brogan sentence and the dollar sign in the Blundstones one.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * English definition shared by every language. No translated definitions exist, so a screen in
     * any language shows this same text.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * The values are in Arabic script, which is written right to left, so a view mixing them with
     * the Latin-script fields may need to handle bidirectional layout.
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
     * Returns "" for every entry, because each constructor call in topics passes an empty string
     * in this slot.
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
     * Returns the English headword with its capitals and hyphens as given, e.g. "Flip-flop" or
     * "High Heels". It is not a key for either resource id.
     */
    public String getName() {
        return name;
    }

    /**
     * Id from R.drawable. Drawable names do not always follow the word: Running Shoe uses
     * crosscountryrunningshoe and Flip-flop uses toepostshoe. Read the id here instead of building
     * a resource name from getName.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Id from R.raw. In every entry the raw name is the headword in lower case with spaces and
     * hyphens turned into underscores, e.g. flip_flop for Flip-flop and high_heels for High Heels.
     */
    public int getSound() {
        return sound;
    }

    /**
     * Indexes run 0 to 44. Entries follow the alphabetical order of their drawable names, not of
     * their headwords, which is why Running Shoe sits at 12 between Court Shoe and Derby Shoe, and
     * Flip-flop sits at 42 after Snow Boot. An index saved by other code, such as one used to
     * restore a favourite, will point at a different word if an entry is inserted before it. The
     * array reference is final, but its slots and each entry's fav can still be changed.
     */
    public static final BuildFootwear[] topics = {
            new BuildFootwear("Ankle Boot", 0, "", "", "", "", ""
                    , R.raw.ankle_boot,
                    "a boot that reaches to or just above the ankle", "For a smart casual look, you can don a stylish " +
                    "pair of elongated, pointy ankle boots."
                    , "/ˈæŋk(ə)l,but/", ""
                    , "Stiefeletten"
                    , "botines"
                    , "bottines"
                    , "ботильоны"
                    , "bilek boyu bot"
                    , "الأحذية في الكاحل", R.drawable.ankleboot),

            new BuildFootwear("Ballet Flat", 0, "", "", "", "", ""
                    , R.raw.ballet_flat,
                    "a shoe with a very flat heel or no heel", "I wore my black ballet flats with them, just to keep it" +
                    " kind of casual."
                    , "/ˈbæˌleɪ,flæt/", ""
                    , "flache Schuhe"
                    , "zapatos planos"
                    , "chaussures plates"
                    , "балетки"
                    , "düz taban ayakkabı"
                    , "الأحذية المسطحة", R.drawable.balletflats),

            new BuildFootwear("Bluchers", 0, "", "", "", "", ""
                    , R.raw.bluchers,
                    "strong leather half-boots or high shoes", "A bluchers is a style of shoe similar to a derby."
                    , "/ˈblukəz/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.bluchershoe),

            new BuildFootwear("Blundstones", 0, "", "", "", "", ""
                    , R.raw.blundstones,
                    "a type of stout leather boot with elasticated panels at the ankles", "I looked down and compared them to my shiny, new $70 Blundstones."
                    , "/ˈblʌn(d)stəʊnz/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.blundstone),

            new BuildFootwear("Boat Shoe", 0, "", "", "", "", ""
                    , R.raw.boat_shoe,
                    "a flat canvas or leather shoe with a rubber sole designed to stop you slipping on wet surfaces", "If you are so keen on wearing socks, wear sneakers or boat shoes with low-cut socks instead."
                    , "/ˈboʊt ˌʃu/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.boatshoe),

            new BuildFootwear("Boot", 0, "", "", "", "", ""
                    , R.raw.boot,
                    "a type of shoe that covers all of your foot and part of your leg", "The footwear line especially the boots are trendy, some are waterproof."
                    , "/but/", ""
                    , "die Boots"
                    , "las botas"
                    , "bottes"
                    , "cапоги"
                    , "bot ayakkabı"
                    , "أحذية طويلة الرقبة", R.drawable.boots),

            new BuildFootwear("Brogan", 0, "", "", "", "", ""
                    , R.raw.brogan,
                    "a coarse stout leather shoe reaching to the ankle", "No, Michigan,’ I answered, noticing a vortex, or slight swirl of the fog, forming at his black leather brogans."
                    , "/ˈbroʊɡən/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.broganshoes),

            new BuildFootwear("Brothel Creeper", 0, "", "", "", "", ""
                    , R.raw.brothel_creeper,
                    "a style of shoe which has thick crepe soles", "I took to wearing baggy suits and brothel creepers."
                    , "/ˈbrɑθ(ə)l,ˈkripər/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.brothelcreeper),

            new BuildFootwear("Climbing Shoe", 0, "", "", "", "", ""
                    , R.raw.climbing_shoe,
                    "a type of footwear designed for rock climbing", "Unsuited to walking and hiking, climbing shoes are typically donned at the base of a climb."
                    , "/ˈklaɪmɪŋ,ʃu/", ""
                    , "Kletterschuh"
                    , "zapato de escalada"
                    , "chaussure d'escalade"
                    , "aльпинистская обувь"
                    , "tırmanma ayakkabısı"
                    , "حذاء التسلق", R.drawable.climbingshoe),

            new BuildFootwear("Clog", 0, "", "", "", "", ""
                    , R.raw.clog,
                    "a shoe with a wooden sole, especially a shoe that does not cover your heel", "I used to imagine that I would wear white clogs to my wedding."
                    , "/klɑɡ/", ""
                    , "der Holzschuh"
                    , "el zueco"
                    , "le sabot"
                    , "деревянный башмак"
                    , "takunya"
                    , "قبقاب", R.drawable.clog),

            new BuildFootwear("Construction Boot", 0, "", "", "", "", ""
                    , R.raw.construction_boot,
                    "a sturdy boot intended as workwear", "Construction boot has a protective reinforcement in the toe which protects the foot from falling objects or compression."
                    , "/kənˈstrʌkʃ(ə)n,but/", ""
                    , "Bau Stiefel"
                    , "botas de construcción"
                    , "bottes de construction"
                    , "cтроительные сапоги"
                    , "inşaat botları"
                    , "الأحذية البناء", R.drawable.constractionboots),

            new BuildFootwear("Court Shoe", 0, "", "", "", "", ""
                    , R.raw.court_shoe,
                    "a woman's plain, lightweight shoe that has a low-cut upper, no fastening, and typically a medium heel", "As this is a formal session, you are only allowed to wear court shoes."
                    , "/kɔrt,ʃu/", ""
                    , "Gericht Schuhe"
                    , "zapatos de la corte"
                    , "chaussures de cour"
                    , "туфли-лодочки"
                    , "zarif ayakkabısı"
                    , "", R.drawable.courtshoes),

            new BuildFootwear("Running Shoe", 0, "", "", "", "", ""
                    , R.raw.running_shoe,
                    "a type of footwear worn or designed to be worn while running", "Running shoes need cushioning in forefoot and heel to absorb about four times your body weight per step."
                    , "/ˈrʌnɪŋ,ʃu/", ""
                    , "der Rennschuh"
                    , "zapatos para correr"
                    , "la chaussure de course"
                    , "беговая обувь"
                    , "koşu ayakkabısı"
                    , "أحذية السباق", R.drawable.crosscountryrunningshoe),

            new BuildFootwear("Derby Shoe", 0, "", "", "", "", ""
                    , R.raw.derby_shoe,
                    "a boot or shoe having the eyelet tabs stitched on top of the vamp", "These brown leather punched derby shoes are made in Northampton - the home of British shoe making."
                    , "/ˈdɜrbi,ʃu/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.derbyshoe),

            new BuildFootwear("Diabetic Shoe", 0, "", "", "", "", ""
                    , R.raw.diabetic_shoe,
                    "a special type of footwear intended to reduce the risk of skin breakdown", "Diabetic shoes are sometimes referred to as extra depth, therapeutic shoes or Sugar Shoes."
                    , "/ˌdaɪəˈbetɪk,ʃu/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.diabeticshoe),

            new BuildFootwear("Elevator Shoe", 0, "", "", "", "", ""
                    , R.raw.elevator_shoe,
                    "a footwear designed to make a person appear taller than he or she actually is", "Elevator Shoes for Men to get 5 inches taller height increase invisibly."
                    , "/ˈeləˌveɪtər,ʃu/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.elevatorshoes),

            new BuildFootwear("Espadrille", 0, "", "", "", "", ""
                    , R.raw.espadrille,
                    "a light shoe with the top part made of canvas and the bottom made of twisted rope", "We pass three young girls, espadrilles on their feet."
                    , "/ˈespəˌdrɪl/", ""
                    , "Espadrilles"
                    , "alpargatas"
                    , "espadrille"
                    , "эспадрильи"
                    , "espadril ayakkabısı"
                    , "قماشية", R.drawable.espadrille),

            new BuildFootwear("Fashion Boot", 0, "", "", "", "", ""
                    , R.raw.fashion_boot,
                    " a boot worn for reasons of style or fashion", "Fashion boots come in a wide variety of styles, from ankle to thigh-length, and are used for casual, formal, and business attire."
                    , "/ˈfæʃ(ə)n,but/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.fashionboot),

            new BuildFootwear("Felt Boot", 0, "", "", "", "", ""
                    , R.raw.felt_boot,
                    "a traditional Russian winter footwear, made of wool felt", "Felt boots became widespread only in the first half of the 19th century."
                    , "/felt,but/", ""
                    , "Filzstiefel"
                    , ""
                    , ""
                    , "валенки"
                    , ""
                    , "", R.drawable.feltboots),

            new BuildFootwear("Toe Shoe", 0, "", "", "", "", ""
                    , R.raw.toe_shoe,
                    "a footwear with the shape of the human foot, including visible individual sections for the toes", "Unlike traditional footwear, toe shoes do not follow the typical US or UK shoe-sizing scales."
                    , "/toʊ,ʃu/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.fivefingersshoe),

            new BuildFootwear("Galoshes", 0, "", "", "", "", ""
                    , R.raw.galoshes,
                    "special rubber shoes that you wear over ordinary shoes to protect them when it rains", "Rubber boots or galoshes protect your feet but it is also important to protect your eyes and hands."
                    , "/ɡəˈlɑʃəz/", ""
                    , "die Galosche"
                    , "chanclo"
                    , "caoutchouc"
                    , "галоша"
                    , "galoş"
                    , "", R.drawable.galosh),

            new BuildFootwear("Gym Shoe", 0, "", "", "", "", ""
                    , R.raw.gym_shoe,
                    "a light rubber-soled canvas shoe, suitable for sports or casual wear", "I'm guessing she was extremely happy she wore her gym shoes."
                    , "/dʒɪm,ʃu/", ""
                    , "die Turnschuhe"
                    , "las zapatillas deportivas"
                    , "chaussures de gym"
                    , "кеды"
                    , "spor ayakkabısı"
                    , "الأحذية الرياضية", R.drawable.gymshoes),

            new BuildFootwear("High Heels", 0, "", "", "", "", ""
                    , R.raw.high_heels,
                    "women's shoes with tall, thin heels", "She was wearing a charcoal business suit, black high heels, and glasses with thin silver frames."
                    , "/haɪ,hils/", ""
                    , "Hoher Absatz"
                    , "tacón alto"
                    , "talon haut"
                    , "высокий каблук"
                    , "yüksek topuk"
                    , "كعب عالي", R.drawable.highheel),

            new BuildFootwear("Hiking Boot", 0, "", "", "", "", ""
                    , R.raw.hiking_boot,
                    "a sturdy boot covering the ankle and having a thick, rugged sole, suitable for walking over rough terrain", "All interested please bring a rope and hiking boots."
                    , "/ˈhaɪkɪŋ,but/", ""
                    , "Wanderstiefel"
                    , "botas de montaña"
                    , "chaussures de randonnée"
                    , "походный ботинок"
                    , "bot"
                    , "حذاء تنزه", R.drawable.hikingboots),

            new BuildFootwear("Huarache", 0, "", "", "", "", ""
                    , R.raw.huarache,
                    "a leather-thonged sandal", "She wore a blue-and-white flower print bikini, and huarache sandals."
                    , "/waˈrɑtʃɪ/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.huaracheshoes),

            new BuildFootwear("Ice Skate", 0, "", "", "", "", ""
                    , R.raw.ice_skate,
                    "a special boot with a metal blade on the bottom that you wear to move smoothly across ice", "Becky put on her ice skates and fastened them tightly."
                    , "/aɪs,skeɪt/", ""
                    , "Schlittschuhe"
                    , "patines de hielo"
                    , "le patin à glace"
                    , "коньки"
                    , "buz pateni"
                    , "الزلاجات الجليدية", R.drawable.iceskates),

            new BuildFootwear("Jelly Shoe", 0, "", "", "", "", ""
                    , R.raw.jelly_shoe,
                    "a sandal made from brightly coloured or translucent moulded plastic", "And more importantly, what happened to jelly shoes?"
                    , "/ˈdʒeli,ʃu/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.jellyshoes),

            new BuildFootwear("Kitten Heels", 0, "", "", "", "", ""
                    , R.raw.kitten_heels,
                    "fashionable women’s shoes with a low heel", "The kitten heel offers both feminine grace and womanly comfort, as do ballet flats."
                    , "/ˈkɪt(ə)n,hils/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.kittenheel),

            new BuildFootwear("Loafer", 0, "", "", "", "", ""
                    , R.raw.loafer,
                    "a low leather shoe that you slip on and do not need to tie", "You aren't wearing a gold watch or shiny loafers."
                    , "/ˈloʊfər/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.loafer),

            new BuildFootwear("Moccasin", 0, "", "", "", "", ""
                    , R.raw.moccasin,
                    "a soft leather slipper or shoe, strictly one without a separate heel, having the sole turned up on all sides and sewn to the upper in a simple gathered seam", "My soft leather moccasins made no noise as I crept along the path like a shadow."
                    , "/ˈmɑkəsɪn/", ""
                    , "Mokassin"
                    , "mocasín"
                    , "mocassin"
                    , "мокасин"
                    , "mokasen"
                    , "", R.drawable.moccasin),

            new BuildFootwear("Monk Shoe", 0, "", "", "", "", ""
                    , R.raw.monk_shoe,
                    "a shoe having a fully-covered instep, and fastened with a strap and side buckle", "The Monk shoe is a very popular style because it can be dressed up or down making it highly versatile."
                    , "/mʌŋk,ʃu/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.monkshoe),

            new BuildFootwear("Mule", 0, "", "", "", "", ""
                    , R.raw.mule,
                    "a woman's slipper or light shoe without a back", "She chose a pair of jeans instead of a summery skirt, a T-shirt over a singlet top, and mules over sandals."
                    , "/mjul/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.muleshoe),

            new BuildFootwear("Oxford", 0, "", "", "", "", ""
                    , R.raw.oxford,
                    "a strong leather shoes that you fasten with shoelaces", "Oxford shoes convey British charm, elegance and tradition."
                    , "/ˈɑksfərd/", ""
                    , ""
                    , ""
                    , ""
                    , "oксфорды"
                    , ""
                    , "", R.drawable.oxfordshoe),

            new BuildFootwear("Platform Shoe", 0, "", "", "", "", ""
                    , R.raw.platform_shoe,
                    "a shoes that have a very thick bottom part and make you look much taller", "Platform shoe are known in many cultures."
                    , "/ˈplætˌfɔrm,ʃu/", ""
                    , "Plateauschuh"
                    , "zapato de plataforma"
                    , "chaussure plateforme"
                    , "платформы"
                    , "platform ayakkabısı"
                    , "الحذاء منصة", R.drawable.platformshoe),

            new BuildFootwear("Pointe Shoe", 0, "", "", "", "", ""
                    , R.raw.pointe_shoe,
                    "a type of shoe worn by ballet dancers when performing pointe work", "Pointe shoes enable the dancer to balance, spin, hop, pounce, slide, and linger on the tips of her toes."
                    , "/pwænt,ʃu/", ""
                    , "Pointe Schuhe"
                    , "zapatillas de punta"
                    , "pointe chaussures"
                    , "пуанты"
                    , "bale ayakkabısı"
                    , "أحذية بوانت", R.drawable.pointeshoe),

            new BuildFootwear("Rain Boot", 0, "", "", "", "", ""
                    , R.raw.rain_boot,
                    "a waterproof, typically calf-length rubber or plastic boot", "His rain boots serve their purpose, keeping his feet dry."
                    , "/reɪn,but/", ""
                    , "Regenstiefel"
                    , "botas de lluvia"
                    , "bottes de pluie"
                    , "дождевые сапоги"
                    , "yağmur botları"
                    , "احذية المطر", R.drawable.rainboots),

            new BuildFootwear("Saddle Shoe", 0, "", "", "", "", ""
                    , R.raw.saddle_shoe,
                    "an oxford shoe with a piece of leather in a contrasting colour stitched across the instep, typically black or brown on a white shoe", "The shirt was okay and I put on a pair of black and white saddle shoes."
                    , "/ˈsæd(ə)l,ʃu/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.saddleshoe),

            new BuildFootwear("Sandal", 0, "", "", "", "", ""
                    , R.raw.sandal,
                    "a light shoe that is partly open on top and does not cover your heel or toes", "Sturdy footwear does not include any type of open-toed shoe or sandal."
                    , "/ˈsænd(ə)l/", ""
                    , "die Sandale"
                    , "sandalias"
                    , "la sandale"
                    , "сандалии"
                    , "sandalet"
                    , "صنادل", R.drawable.sandal),

            new BuildFootwear("Shoe Cover", 0, "", "", "", "", ""
                    , R.raw.shoe_cover,
                    "a protective coverings for shoes", "Surgical personnel wear a shoe covers while working in a sterile environment in order to minimize contamination."
                    , "/ʃu,ˈkʌvər/", ""
                    , "Überschuhe"
                    , "cubiertas para zapatos"
                    , "surchaussures"
                    , "бахилы"
                    , "galoş"
                    , "الجرموق", R.drawable.shoecovers),

            new BuildFootwear("Slipper", 0, "", "", "", "", ""
                    , R.raw.slipper,
                    "a soft comfortable shoe that you wear in your house", "They wore delicate looking shoes, soft as slippers and as tough as boots."
                    , "/ˈslɪpər/", ""
                    , "die Hausschuhe"
                    , "las zapatillas"
                    , "les pantoufles"
                    , "тапочки"
                    , "terlik"
                    , "شبشب", R.drawable.slippers),

            new BuildFootwear("Sneaker", 0, "", "", "", "", ""
                    , R.raw.sneaker,
                    "a shoe made of cloth and rubber, mainly used for playing sports", "There's no point in buying a pair of sneakers that will break after two weeks of use."
                    , "/ˈsnikər/", ""
                    , "die Turnschuhe"
                    , "las zapatillas"
                    , "baskets"
                    , "кроссовки"
                    , "spor ayakkabı"
                    , "أحذية رياضية", R.drawable.sneakers),

            new BuildFootwear("Snow Boot", 0, "", "", "", "", ""
                    , R.raw.snow_boot,
                    "a warm waterproof boot worn in the snow", "I no longer had to wear my winter jacket and my snow boots."
                    , "/snoʊ,but/", ""
                    , "Schneestiefel"
                    , "botas de nieve"
                    , "bottes de neige"
                    , "зимние сапоги"
                    , "kar botları"
                    , "حذاء الثلوج", R.drawable.snowboots),

            new BuildFootwear("Flip-flop", 0, "", "", "", "", ""
                    , R.raw.flip_flop,
                    "a rubber shoe without a top or back, held to your foot by a strap in the shape of a “V” that goes between your toes", "I now freely wear sandals and flip-flops throughout the summer."
                    , "/ˈflɪpflɒp/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.toepostshoe),

            new BuildFootwear("Turn Shoe", 0, "", "", "", "", ""
                    , R.raw.turn_shoe,
                    "a type of shoe, made of leather, that was used during the Middle Ages", "In the very beginning, turn shoes consisted of only one piece of leather sewn on only one side."
                    , "/tɜrn,ʃu/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.turnshoe),

            new BuildFootwear("Winkle Picker", 0, "", "", "", "", ""
                    , R.raw.winkle_picker,
                    "a shoe with a long pointed toe, popular in the 1950s", "If you were a mod you had to wear winkle-pickers."
                    , "/ˈwɪŋk(ə)l,ˈpɪkər/", ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , "", R.drawable.winklepicker),
    };
}

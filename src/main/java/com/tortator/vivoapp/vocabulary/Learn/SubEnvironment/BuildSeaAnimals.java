/*
 * Holds a fixed table of sea-animal vocabulary entries. Each entry pairs an English word with
 * translations, a definition, an example sentence, a pronunciation string and two Android resource
 * ids, one for a raw sound and one for a drawable. The constructor is private, so the only
 * instances are the 32 built into the static topics array when the class loads. Callers reach
 * entries by array position, from topics[0] (Angelfish) to topics[31] (Lobster). Every field
 * except fav is set once in the constructor and then only read through getters. fav is changed
 * through setFav on these shared array elements, so a change made by one caller is seen by every
 * other reader of topics.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Every instance comes from the topics table, since the constructor is private and the class
 * offers no other way to create one.
 */
public class BuildSeaAnimals
{
    /**
     * English headword for the entry. Two-word names such as "Killer Whale" and "Hermit Crab" keep
     * their inner space, and each of the 32 names in the table is different.
     */
    private String name;
    /**
     * Favourite marker held as an int. Every table entry starts at 0, and after construction
     * setFav is the only code in this class that writes it.
     */
    private int fav;
    /**
     * The chin, kor, jap, por and hin slots are filled from constructor arguments three to seven.
     * Several entries pass "" rather than a word, so readers can get an empty string here but
     * never null from the shown table.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Raw resource id taken from R.raw in the eighth constructor argument. It is an int handle
     * generated by the Android build, not the audio data itself.
     */
    private int sound;
    /**
     * One-sentence English definition. Some are split across two literals joined with +, which the
     * compiler folds into a single constant string.
     */
    private String desc;
    /**
     * Example sentence that uses the headword or a form of it, such as the plural "octopuses" in
     * the Octopus entry.
     */
    private String usage;
    /**
     * Receives the slash-delimited pronunciation, the eleventh constructor argument. For example,
     * the Codfish entry stores "/ˈkɒdfɪʃ/" here.
     */
    private String trans;
    /**
     * Every entry in topics passes "" in this position, so this field is empty for all 32 entries.
     */
    private String none;
    /**
     * The ger, esp, fra, rus and tur slots follow in constructor order. Articles are kept inside
     * the string where the table gives them, as in "der Wal" or "la ballena", and some entries
     * omit them.
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Filled from the last String argument of each entry, the one just before the drawable id.
     */
    private String ita;
    /**
     * Drawable resource id taken from the final constructor argument. The drawable name need not
     * match the headword; the Ray entry, for example, uses R.drawable.manteray.
     */
    private int imageResourceId;

    //define sea animals
    public static final BuildSeaAnimals[] topics =
            {
                    new BuildSeaAnimals("Angelfish", 0,"神仙鱼","에인 젤 피쉬","エンゼルフィッシュ","o peixe-anjo","", R.raw.angelfish,
                            "any of several laterally compressed brightly colored bony fishes of warm seas",
                            "As the rays hover over the seamounts, the diminutive angelfish come up and feed on" +
                                    " the parasites that attach to the rays' skin.","/\u02c8e\u026and\u0292(\u0259)lf\u026a\u0283/","","der Meeresengel", "angelote","le scalaire",
                            "морской ангел","maymun balığı","العصفور", R.drawable.angelfish),
                    new BuildSeaAnimals("Catfish", 0,"鲶鱼","메기","ナマズ","o peixe-gato","\u0915\u0948\u091f\u092b\u093c\u093f\u0936" , R.raw.catfish,
                            "a fish with long hard hairs near its mouth that lives in lakes and rivers",
                            "Many of you will probably be thinking of going over to Spain to sample the " +
                             "carp fishing or to pursue catfish." ,"/ˈkætˌfɪʃ/","","der Wels","el bagre","poisson-chat",
                            "сом","yayın balığı","سمك السلور",R.drawable.catfish),
                    new BuildSeaAnimals("Codfish", 0,"鳕","대구","鱈","o bacalhau","\u0915\u093e\u0921 \u092e\u091a\u094d\u091b\u0932\u0940", R.raw.codfish,
                            "a large marine fish with a small barbel on the chin",
                            "Populations of codfish and yellowtail flounder are at record lows.","/ˈkɒdfɪʃ/",""
                            ,"der Kabeljau", "bacalao","morue","треска", "morina balığı","سمك القد",R.drawable.codfish),
                    new BuildSeaAnimals("Cuttlefish", 0,"乌贼","뼈오징어","モンゴウイカ","o choco","\u0915\u0924\u0932 \u095e\u093f\u0936", R.raw.cuttlefish,"a sea creature with ten arms",
                            "Both cuttlefish and squid may be called inkfish." ,"/ˈkʌt(ə)lˌfɪʃ/","","die Sepie","la sepia","la seiche",
                            "каракатица","sepya","حبار كبير", R.drawable.cuttlefish),
                    new BuildSeaAnimals("Dogfish", 0,"角鲨","돔발상어","","cação","छोटे शार्क", R.raw.dogfish,"a small shark",
                            "I also had a chance encounter with a lesser-spotted dogfish, so common on the West Coast but fairly rare here." ,
                            "/ˈdɔɡˌfɪʃ/","","der Dogfish","cazón","chien de mer","морская собака","kedibalığı", "كلب البحر", R.drawable.dogfish),
                    new BuildSeaAnimals("Dolphin", 0,"海豚","돌고래","海豚","o golfinho","\u0921\u0949\u0932\u094d\u095e\u093f\u0928", R.raw.dolphin,
                            "a large ocean animal, similar to a fish, with a long nose. Dolphins are known for being intelligent and friendly",
                            "A group of children saw dolphins swimming by.","/ˈdɑlfɪn/","","der Delphin",
                            "el delfín", "le dauphin", "дельфин","yunusbalığı","دلفين", R.drawable.dolphin),
                    new BuildSeaAnimals("Eel", 0,"鳗鱼","뱀장어","\u9c3b","a enguia","बाम मछली",R.raw.eel,
                            "a long thin fish that looks like a snake and can be eaten",
                            "Dolphins feed on squid, shrimp, eels and a wide variety of fish.",
                            "/il/","","der Aal","la anguila","l'anguille",
                            "угорь","yılanbalığı","ثعبان الماء", R.drawable.eel),
                    new BuildSeaAnimals("Flounder", 0,"比目鱼","가자미","ヒラメ","o linguado","\u092b\u093c\u094d\u0932\u0949\u0928\u094d\u0921\u0930", R.raw.flounder,
                            "a thin flat fish that lives at the bottom of the ocean",
                            "The flounder is common in the tidal waters of rivers, and especially abundant in the Baltic Sea.",
                            "/ˈflaʊndər/","","die Flunder","la platija","la sole poisson",
                            "камбала","pisi balığı","سمك مفلطح",R.drawable.flounder),
                    new BuildSeaAnimals("Guppy", 0,"孔雀鱼","구피","グッピー","guppy","गप्पी", R.raw.guppy,
                            "a small brightly colored tropical fish, often kept as a pet",
                            "The parks will rear mainly guppy and angelfish.","/ˈɡʌpi/", "", "der Guppy"
                            , "guppy", "guppy", "гуппи", "lepistes", "غوبي",R.drawable.guppy),
                    new BuildSeaAnimals("Hammerhead", 0,"髻鲨","귀상어 상어","シュモクザメ","tubarão martelo","हैमरहेड शार्क", R.raw.hammerhead,
                            "a shark of tropical and temperate oceans that has flattened blade-like extensions on either side of the head, with the eyes and nostrils placed at or near the ends",
                            "We hooked much bigger fish than we landed and I think sharks are a possibility here, probably hammerheads and sand sharks",
                            "/\u02c8ham\u0259h\u025bd/","","Der Hammerkopf", "cabeza de martillo", "tête de marteau","рыба-молот",
                            "çekiç balığı", "المطرقة", R.drawable.hummerfish),
                    new BuildSeaAnimals("Jellyfish", 0,"水母","해파리","水母","a água-viva","\u091c\u0948\u0932\u0940 \u095e\u093f\u0936", R.raw.jellyfish,
                            "a soft round ocean animal that you can see through. Many types of jellyfish sting you if you touch them",
                            "Lynn jumped as a jellyfish swam by her.","/\u02c8d\u0292eli\u02ccf\u026a\u0283/",""
                            ,"die Meduse", "la medusa", "la méduse", "медуза","denizanası","قنديل البحر", R.drawable.jellyfish),
                    new BuildSeaAnimals("Killer Whale", 0,"逆戟鲸","범고래","シャチ", "a orca", "व्हेल", R.raw.killer_whale,
                            "a large toothed whale with distinctive black-and-white markings",
                            "Aside from humans, their principal enemies are the polar bear and killer whale.",
                            "/ˈkɪlər,weɪl/","","der Killerwal", "la orca", "orque", "касатка", "katil balina", "الحوت القاتل", R.drawable.killerwhale),
                    new BuildSeaAnimals("Ray", 0,"\u9b5f\u9c7c","가오리","海鷂魚","a raia","रे", R.raw.ray,
                            "a large flat ocean fish that has a long pointed tail",
                            "Like other rays and sharks, sawfish grow slowly, mature late, and have only a few young.",
                            "/reɪ/","","der Rochen","la raya", "la raie", "скат", "kedibalığı","شفنين بحري", R.drawable.manteray),
                    new BuildSeaAnimals("Moonfish", 0,"月鱼","","ムーンフィッシュ", "", "", R.raw.moonfish,
                            "a deep-bodied laterally compressed marine fish",
                            "The moonfish is swimming in a tank of water.",
                            "/ˈmuːnfɪʃ/","","der Fisch Mond", "peces luna", "lune de poisson", "fish moon",
                            "ay balığı", "مونفيش", R.drawable.moonfish),
                    new BuildSeaAnimals("Octopus", 0,"章鱼","문어","蛸","o polvo","अष्ठभुज",R.raw.octopus,
                            "a sea animal with a soft round body and eight long arms called tentacles",
                            "Local fishermen reported the appearance of large numbers of octopuses.",
                            "/ˈɑktəpəs/","","der Seepolyp","el pulpo", "la pieuvre", "осьминог",
                            "ahtapot","إخطبوط", R.drawable.octopus),
                    new BuildSeaAnimals("Paddlefish", 0,"匙吻鲟","패들 피쉬","","","",R.raw.paddlefish,
                            "a large mainly freshwater fish related to the sturgeon, with an elongated snout",
                            "American paddlefish are mainly freshwater fish but can survive in brackish water.",
                            "/ˈpad(ə)lfɪʃ/","","der Paddlefish","pez espada","paddlefish", "веслонос",
                            "kürekbalığı","سمك أبو سيف", R.drawable.paddlefish),
                    new BuildSeaAnimals("Porcupine Fish", 0,"豪猪鱼", "","", "peixe-porco-espinho", "खारपुश्त मछली", R.raw.porcupine_fish,
                            "a tropical marine fish which has a parrot-like beak and is covered with sharp spines",
                            "The porcupine fish's spines are set into its skin," +
                                    " erecting only when the fish is threatened.",
                            "/ˈpɔrkjəˌpaɪn,fɪʃ","","Kugelfisch", "pez puercoespín",
                            "le poisson-globe", "рыба еж", "kirpi balığı","النيص حيوان",R.drawable.porcupinefish),
                    new BuildSeaAnimals("Salmon", 0,"鲑鱼","연어","鮭", "o salmão", "सामन मछली", R.raw.salmon_fish,
                            "a silver fish with pink flesh that lives in the sea but swims up rivers to produce its eggs",
                            "I was very excited when I caught a salmon.","/ˈsæmən/",""
                            ,"der Lachs", "el salmón", "le saumon", "лосось", "somon", "سلمون", R.drawable.salmon),
                    new BuildSeaAnimals("Sawfish", 0,"\u952f\u9cd0","톱상어","ノコギリエイ", "o peixe-serra", "सॉफिश", R.raw.sawfish,
                            "a large, tropical, mainly marine fish related to the rays, with an elongated flattened" +
                                    " snout that bears large blunt teeth along each side",
                            "While sawfish haven't been fished commercially, they can get lured by lines set for other fish.",
                            "/ˈsɔːfɪʃ/","","der Sägefisch","pez sierra","le poisson scie","пила-рыба", "testere balığı","المنشار سمك",
                            R.drawable.sawfish),
                    new BuildSeaAnimals("Seahorse", 0,"海马","해마","竜の落とし子", "o cavalo-marinho", "अश्वमीन", R.raw.seahorse,
                            "a small ocean fish that swims in an upright position and has a head that looks like a horse’s head",
                            "And last summer the first sea horse was recorded in the Thames estuary in 30 years.",
                            "/\u02c8si\u02cch\u0254rs/","","das Seepferd","el caballito de mar", "l'hippocampe",
                            "морской конёк","denizatı","فرس البحر", R.drawable.seahorse),
                    new BuildSeaAnimals("Seal", 0,"海豹","바다표범","海豹",  "a foca","सील", R.raw.seal,
                            "a large ocean animal that eats fish and lives mainly in cold parts of the world",
                            "A young seal pup has rejoined his colony after being abandoned by his mother.",
                            "/sil/","","die Robbe","la foca", "le phoque", "тюлень","fok balığı","عجل البحر", R.drawable.seal),
                    new BuildSeaAnimals("Sea Lion", 0,"海狮","바다사자","\u6d77\u9a62", "o leão-marinho", "समुद्र सिंह", R.raw.sea_lion,
                            "a large type of seal",
                            "The Steller sea lion is an animal that's survived natural cycles in " +
                                    "North Pacific waters for 3 million years.",
                            "/ˈsiˌˈlaɪən/","","der Seelöwe","el león marino", "l'otarie",
                            "морской лев","deniz aslanı","كلب البحر", R.drawable.sealion),
                    new BuildSeaAnimals("Shark", 0,"鲨鱼","상어","鮫","a tubarão", "शार्क", R.raw.shark,
                            "a large fish with sharp teeth that lives in the ocean. " +
                                    "Some types of shark attack people",
                            "Great white sharks can grow as long as 5 meters and weigh 2,500 kilos."
                            ,"/ʃɑrk/","","der Haifisch","el tiburón", "le requin"
                            , "акула","köpekbalığı", "قرش", R.drawable.shark),
                    new BuildSeaAnimals("Shrimp", 0,"虾","새우","エビ" ,"o camarão","झींगा", R.raw.shrimp,
                            "a small shellfish with a lot of legs",
                            "It appears that the shrimps use their own bodies to ‘farm’ the bacteria."
                            ,"/ʃrɪmp/","","die Schrimps", "el camarón", "la crevette"
                            , "креветки","karides","جمبري",R.drawable.shrimp),
                    new BuildSeaAnimals("Squid", 0,"鱿鱼","오징어","烏賊", "a lula","स्क्विड", R.raw.squid,
                            " a sea animal like an octopus but with ten arms instead of eight",
                            "Scientists believe the squid live at depths of 660 to 2,300 feet during the day."
                            ,"/skwɪd/","","der Tintenfisch","el calamar", "le calmar"
                            ,"кальмар","mürekkepbalığı","حبار",R.drawable.squid),
                    new BuildSeaAnimals("Starfish", 0,"海星","불가사리","海星","a estrela-do-mar" ,"\u0938\u094d\u091f\u093e\u0930 \u095e\u093f\u0936", R.raw.starfish,
                            "a small flat ocean animal with five or more arms in the shape of a star",
                            "Thus far there are no serious signs of predation by crabs or starfish.",
                            "/ˈstɑrˌfɪʃ/","","der Seestern","la estrella de mar", "l'étoile de mer"
                            , "морская звезда","deniz yıldızı","نجم البحر",R.drawable.starfish),
                    new BuildSeaAnimals("Tuna", 0,"金枪鱼","다랑어","鮪","o atum","ट्यूना मछली",R.raw.tuna,
                            "a large fish that lives in the Pacific and Atlantic Oceans",
                            "Thousands of dolphins are killed every year by Pacific tuna fishing fleets."
                            ,"/ˈtunə/","","der Tunfisch","el atún", "le thon"
                            , "тунец","tonbalığı", "طون",R.drawable.tuna),
                    new BuildSeaAnimals("Walrus", 0,"海象","해마","海象","a morsa","हाथी सील",R.raw.walrus,
                            "a large sea animal that has two very long tusks that stick down from the upper part of its mouth",
                            "Come face to face with polar bears, walruses, seals and whales."
                            ,"/ˈwɔlrəs/","","das Walross","la morsa", "le morse"
                            , "морж","mors","فيل البحر",R.drawable.walrus),
                    new BuildSeaAnimals("Whale", 0,"鲸","고래","鯨","a baleia","व्हेल",R.raw.whale,
                            "a very large ocean animal that breathes air through a hole on the top of its head",
                            "Native peoples are still allowed to hunt these whales for food.", "/weɪl/","", "der Wal"
                            , "la ballena", "la baleine", "кит","balina","حوت",R.drawable.whale),
                    new BuildSeaAnimals("Crab", 0,"螃蟹","게","蟹", "o caranguejo","\u0915\u0947\u0915\u0921\u093c\u093e", R.raw.crab,
                            "a shellfish with ten legs and two large claws used for holding things",
                            "You should move to Florida and hunt crabs on the beach all day."
                            ,"/kræb/","","der Krebs","el cangrejo", "le crabe",
                            "краб","yengeç","سرطان البحر",R.drawable.crab),
                    new BuildSeaAnimals("Hermit Crab", 0,"寄居蟹", "소라게", "ヤドカリ", "caranguejo ermitaño",
                            "\u090f\u0915\u093e\u0902\u0924\u0935\u093e\u0938\u0940 \u0915\u0947\u0915\u0921\u093c\u093e", R.raw.hermit_crab,
                            "a type of crab with a soft body that lives in the empty shells of other shellfish",
                            "Never buy a hermit crab or support a store that sells them.",
                            "/\u02c8h\u025crm\u026at,kr\u00e6b/","","der Einsiedlerkrebs", "cangrejo ermitaño",
                            "le bernard l'ermite", "p\u0430\u043a-o\u0442\u0448\u0435\u043b\u044c\u043d\u0438\u043a", "pagurus", "سلطعون الناسك",R.drawable.hermitcrab),
                    new BuildSeaAnimals("Lobster", 0,"龙虾","바닷가재","ロブスター","a lagosta",
                            "लॉबस्टर", R.raw.lobster, "a shellfish that has a long body, eight legs, and two large " +
                            "parts like arms called claws",
                            "You can sometimes find large starfish, hermit crabs and lobsters here."
                            ,"/ˈlɑbstər/","","der Hummer","la langosta"
                            , "le homard", "омар", "ıstakoz", "جراد البحر",
                            R.drawable.lobster),
            };

    // Each entry has a name, translations, a sound and an image resource
    private BuildSeaAnimals(String name, int fav, String chin,  String kor, String jap, String por, String hin, int sound, String desc,
                    String usage, String trans, String none, String ger,
                    String esp, String fra, String rus, String tur, String ita,int imageResourceId)
    {
        // Arguments are copied positionally into the fields of the same names. Sixteen of the
        // nineteen parameters are Strings, so the compiler cannot catch two swapped String
        // arguments, and a table row with values out of order silently fills the wrong fields.
        this.name = name;
        // Starts at whatever the table passes, which is 0 for every entry. Later changes come only
        // through setFav.
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // sound and imageResourceId are both ints, so swapping them in a table row would also
        // compile. In the table the R.raw id is always the eighth argument and the R.drawable id
        // always the last.
        this.sound = sound;
        this.desc = desc;
        this.usage = usage;
        // The eleventh argument lands here, which is why getTrans returns the pronunciation
        // string.
        this.trans = trans;
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        this.ita = ita;
        // Last assignment. After this the object holds no reference back to the array, and it
        // learns nothing about its own position in topics.
        this.imageResourceId = imageResourceId;
    }

    /**
     * Returns the marker most recently stored by setFav on this shared instance, or 0 if setFav
     * has never been called for it.
     */
    public int getFav()
    {
        return fav;
    }

    /**
     * Accepts any int, including negatives, without a range check. The value lives only in this
     * object, so it lasts only as long as the class stays loaded; this class never saves it
     * anywhere.
     */
    public void setFav(int fav)
    {
        this.fav = fav;
    }

    /**
     * Returns the string passed as the third constructor argument. This slot is non-empty for
     * every entry in the table.
     */
    public String getChin() {return chin;}

    /**
     * Returns "" for Moonfish and Porcupine Fish, whose entries pass an empty string in this slot.
     * Callers that display it should expect a blank value.
     */
    public String getKor(){return kor;}

    /**
     * Returns "" for Dogfish, Paddlefish and Porcupine Fish, whose entries leave this slot empty.
     */
    public String getJap(){return jap;}

    /**
     * Returns "" for Moonfish and Paddlefish.
     */
    public String getPor(){return por;}

    /**
     * Returns "" for Angelfish, Moonfish and Paddlefish. Other entries return either escaped or
     * literal text, and both read the same at runtime.
     */
    public String getHin(){return hin;}

    /**
     * Returns the pronunciation string stored from the eleventh argument. For example,
     * topics[5].getTrans() gives "/ˈdɑlfɪn/" for Dolphin.
     */
    public String getTrans() { return trans;}

    /**
     * Returns the example sentence stored from the tenth constructor argument.
     */
    public String getUsage() { return usage;}

    /**
     * Returns the definition stored from the ninth argument. Folded literals such as Shark's
     * two-part text come back as one string.
     */
    public String getDesc() {return desc;}

    /**
     * Returns the value stored from the last String argument, the one placed just before the
     * drawable id in each table row.
     */
    public String getIta() { return ita;}

    /**
     * Returns the value of the fifteenth constructor argument, for example "la baleine" for Whale.
     */
    public String getFra() { return fra;}

    /**
     * Returns the value of the fourteenth constructor argument, for example "la ballena" for
     * Whale.
     */
    public String getEsp() { return esp;}

    /**
     * Returns the value of the thirteenth constructor argument, which keeps its article where the
     * table includes one, as in "der Wal".
     */
    public String getGer(){return ger;}

    /**
     * Returns "" for every entry, because each table row passes an empty string in this position.
     */
    public String getNone(){return none;}

    /**
     * Returns the value of the seventeenth constructor argument, for example "balina" for Whale.
     */
    public String getTur(){return tur;}

    /**
     * Returns the value of the sixteenth constructor argument, for example "кит" for Whale.
     */
    public String getRus(){return rus;}

    /**
     * Returns the English headword. Since no two entries share a name, a search of topics by name
     * finds at most one match.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns the R.drawable id stored at construction. It is an int handle to resolve through
     * Android resources, not image data, and for example topics[31] returns R.drawable.lobster.
     */
    public int getImageResourceId()
    {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id stored from the eighth argument. For example, topics[0].getSound()
     * returns R.raw.angelfish.
     */
    public int getSound(){return sound;}
}

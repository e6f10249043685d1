/*
 * Holds a fixed, in-memory vocabulary table of baby and nursery items, such as a crib, a bottle or
 * a rattle. Each entry pairs an English headword with a set of translated strings, a definition,
 * an example sentence, a phonetic transcription and two Android resource ids, one from R.raw and
 * one from R.drawable. Callers read the static topics array and use the getters on the chosen
 * element. The only state that changes after class initialization is each entry's fav int, through
 * setFav. Because topics is static, every reader shares the same element objects, so a fav change
 * made through one reference is seen by all the others.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Apart from fav, an instance never changes after construction. Object's equals and hashCode are
 * not overridden here, so two entries compare by identity, even if they hold equal strings.
 */
public class BuildBabysroom {

    /**
     * Headword from the first constructor position, for example "Shade" or "Teddy Bear". Apart
     * from the array index, it is the only readable way to tell entries apart, since the class has
     * no id field.
     */
    private String name;
    /**
     * An int flag rather than a boolean. Every entry in topics starts at 0, and only setFav
     * changes it. Any int is accepted, so what a nonzero value means is decided by the callers.
     */
    private int fav;
    /**
     * First of the translated strings. This field and the four after it, up to hin, take
     * constructor positions three to seven, in declaration order.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Raw resource id in position eight, between hin and desc. It is only an int, so a caller has
     * to resolve it through Android resources before using it.
     */
    private int sound;
    /**
     * One-sentence definition of the headword, taken from position nine.
     */
    private String desc;
    /**
     * Example sentence using the headword, taken from position ten. For Crib it is "Does the hotel
     * provide cribs for babies?".
     */
    private String usage;
    /**
     * Phonetic transcription written between slashes, taken from position eleven. For example,
     * "/krɪb/" for Crib or "/ˈbɑt(ə)l/" for Bottle.
     */
    private String trans;
    /**
     * Position twelve, between trans and ger in the argument list. Within this class it is read
     * only through getNone.
     */
    private String none;
    /**
     * Positions thirteen to eighteen hold six more translated strings, ger through ita, in this
     * declaration order.
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;

    /**
     * Drawable resource id from the last constructor position. Drawable names do not always match
     * the headword or the raw name. For example, "Teddy Bear" uses R.drawable.teddybear but
     * R.raw.teddy_bear, so each id has to be checked on its own when entries are edited.
     */
    private int imageResourceId;

    /**
     * Private, so instances can only be created inside this class, which here means the topics
     * table. Sixteen of the nineteen parameters are Strings, so swapping two of them in a topics
     * row still compiles and only shows up as text in the wrong field. The three ints sit in
     * positions two, eight and nineteen, where a swap also compiles because resource ids are plain
     * ints.
     */
    private BuildBabysroom(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita,int imageResourceId){
        // Every argument is stored as given, with no null, empty or length checks. Each getter
        // therefore returns exactly what the matching topics row passed.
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
        // The image id is assigned last, matching its place as the final parameter.
        this.imageResourceId = imageResourceId;

    }

    /**
     * Returns the current flag: 0 until setFav has been called on this same shared element.
     */
    public int getFav(){return fav;}

    /**
     * Overwrites fav with no range check. The element lives in the static topics array, so the new
     * value stays in memory for every later reader of topics. Nothing here writes it to storage,
     * so it returns to the literal 0 whenever the class is initialized again in a new process.
     */
    public void setFav(int fav){
        this.fav =fav;
    }

    /**
     * Like the other translation getters, this returns the stored reference with no fallback. A
     * caller receives exactly what the topics row supplied, even an empty or untranslated value.
     */
    public String getChin(){
        return chin;
    }

    /**
     * Returns the string given in constructor position four.
     */
    public String getKor(){
        return kor;
    }

    /**
     * Returns the string given in constructor position five.
     */
    public String getJap(){
        return jap;
    }

    /**
     * Returns the string given in constructor position six.
     */
    public String getPor(){
        return por;
    }

    /**
     * Returns the string given in constructor position seven, the last translation before the raw
     * resource id.
     */
    public String getHin(){return hin;}

    /**
     * Returns the transcription with its surrounding slashes included. A caller that wants only
     * the symbols has to strip them itself.
     */
    public String getTrans(){return trans;}

    /**
     * Returns the example sentence. Some rows, such as Bib and Potty, build it with + across
     * source lines, and Java joins these constant pieces at compile time, so the caller gets one
     * string.
     */
    public String getUsage(){return usage;}

    /**
     * Returns the definition as one string. Rows like Powder and Smoke Detector split it across
     * lines with +, which is folded into a single constant when the class is compiled.
     */
    public String getDesc(){return desc;}

    /**
     * Returns the string given in constructor position eighteen, the last String argument before
     * the drawable id.
     */
    public String getIta(){return ita;}

    /**
     * Returns the string given in constructor position fifteen.
     */
    public String getFra(){return fra;}

    /**
     * Returns the string given in constructor position fourteen.
     */
    public String getEsp(){return esp;}

    /**
     * Returns the string given in constructor position thirteen, the first of the six translations
     * that follow none.
     */
    public String getGer(){return ger;}

    /**
     * Returns the position-twelve value unchanged.
     */
    public String getNone(){return none;}

    /**
     * Returns the string given in constructor position seventeen.
     */
    public String getTur(){return tur;}

    /**
     * Returns the string given in constructor position sixteen.
     */
    public String getRus(){return rus;}

    /**
     * Returns the headword. No other field identifies an entry in readable form, so callers that
     * search topics by word must compare against this value.
     */
    public String getName(){
        return name;
    }

    /**
     * Returns the R.drawable id stored at construction. For Stuffed Animal this is
     * R.drawable.stuffedanimals, a plural name for a singular headword.
     */
    public int getImageResourceId(){
        return imageResourceId;
    }

    /**
     * Returns the R.raw id stored at construction. For Changing Table this is
     * R.raw.changing_table, which follows the headword with an underscore.
     */
    public int getSound(){return sound;}

    /**
     * Thirty-three entries, at indices 0 to 32, built once during class initialization in the
     * order listed. That order is the only ordering this class defines, so inserting or removing a
     * row shifts the index of every later entry. Each row passes its nineteen arguments by
     * position. For example, the first row yields name "Shade", fav 0, sound R.raw.shade, trans
     * "/ʃeɪd/" and imageResourceId R.drawable.shade. The final modifier fixes only the array
     * reference, while each element's fav still changes through setFav.
     */
    public static final BuildBabysroom[] topics = {

            new BuildBabysroom("Shade",0,"窗百叶窗","창 블라인드","窓のブラインド","persianas","\u0915\u093f\u0935\u093e\u0921\u093c",
                    R.raw.shade,
                    "a sheet of material that you pull down to cover a window",
                    "Nancy left the shades down and the lights off.","/ʃeɪd/","",
                    "der Vorhang","persianas","le store","штора","panjur","أعمى",
                    R.drawable.shade),

            new BuildBabysroom("Mobile",0,"活动玩具","모빌","\u30e2\u30d3\u30fc\u30eb","o mobile","झूमर",
                    R.raw.mobile,
                    "a decoration which you hang from a ceiling",
                    "This mobile attaches directly to your infant's crib.",
                    "/ˈmoʊˌbaɪl/","","das Mobile","el móvil","le mobile",
                    "подвесные погремушки","mobile","لعبة متحركة",
                    R.drawable.mobile),

            new BuildBabysroom("Teddy Bear",0,"长毛绒玩具熊","곰인형","テディベア","o urso de pelúcia",
                    "टेडी बियर",R.raw.teddy_bear,"a soft toy bear",
                    "They brought bags of toys and teddy bears and furniture.",
                    "/ˈtedi ber/","","der Teddy","el oso de peluche",
                    "l'ours en peluche","медвежонок","ayıcık","دب كدمية",
                    R.drawable.teddybear),
            
            new BuildBabysroom("Crib",0,"婴儿床","어린이 침대","ベビーベッド","o berço","पालना",
                    R.raw.crib,"a small bed for a baby with tall sides that have bars",
                    "Does the hotel provide cribs for babies?",
                    "/krɪb/","","der Kinderbett","cuna","lit d'enfant","детская кроватка",
                    "bebek karyolası","سرير نقال",R.drawable.crib),

            new BuildBabysroom("Bumper",0,"婴儿床保险杠","어린이 침대 범퍼","子供用バンパー",
                    "parede de berço","पालना बम्पर",R.raw.bumper,
                    "a soft material used to absorb an impact, soften a collision, or protect against impact ",
                    "Crib bumpers surround your little baby with comfort.","/ˈbʌmpər/","",
                    "der Kopfschutz","la chichonera","le protège-barreaux","\u0431\u0443\u0444\u0435\u0440","koruma","مخدة ارتطام",R.drawable.bumper),
            
            new BuildBabysroom("Baby Lotion",0,"婴儿乳液","아기 로션","ベビーローション",
                    "loção de bebê","बच्चो का मलहम"
            ,R.raw.baby_lotion,
                    "a skin lotion for babies"
                    ,"Baby lotion is good for removing make-up.",
                    "/ˈbeɪbi,loʊʃ(ə)n/","","Baby-Lotion",
                    "loción de bebé","lotion pour bébé","детский лосьон",
                    "bebek losyonu","غسول أطفال",
                    R.drawable.babylotion),
            
            new BuildBabysroom("Powder",0,"婴儿爽身粉","베이비 파우더","ベビーパウダー",
                    "talco","बच्चो का पाउडर"
                    ,R.raw.powder,"an astringent powder used for preventing diaper"
                    +" rash, as a deodorant, and for other cosmetic uses",
                    "A wide range of diapers and baby powders is available.",
                    "/ˈpaʊdər/","","das Babypulver","talco para bebés",
                    "poudre pour bébé","присыпка для малышей","bebek pudrası",
                    "بودرة اطفال",R.drawable.babypowder),

            new BuildBabysroom("Baby Wipes",0,"婴儿湿巾","아기 물티슈","ベビーワイプ",
                    "toalhitas","बेबी वाइप्स",R.raw.baby_wipes,"a disposable moistened medicated paper towel used for cleaning babies"
                    ,"Remember to take nappies and baby wipes.","/ˈbeɪbi,waɪps/","","das Babytücher",
                    "toallitas para bebé","lingettes pour bébés","детские салфетки","ıslak mendil",
                    "\u0645\u0646\u0627\u062f\u064a\u0644 \u0645\u0628\u0644\u0644\u0647 \u0644\u0644\u0627\u0637\u0641\u0627\u0644",R.drawable.babywipes),

            new BuildBabysroom("Changing Table",0,"尿布换尿布","기저귀 교환 용 테이블","おむつを交換するためのテーブル"
            ,"mesa de mudança","बदलने की मेज",R.raw.changing_table,"a table that you put a baby on in order to change its diaper"
            ,"Where's the changing table and baby wipes?","/ˈtʃeɪndʒɪŋ,teɪb(ə)l/","","der Wickeltisch",
                    "mesa para cambiar pañales","table à langer","пеленальный столик","değiştirme masası",
            "تغيير الجدول",R.drawable.changingtable),

            new BuildBabysroom("Cotton Swab",0,"棉签","면봉","綿棒","o cotonete","रुई की पट्टी",
                    R.raw.cotton_swab,"a small plastic stick with a small piece of cotton at each end used"
                    +", for example, for cleaning your ears"
                    ,"She came up with her fingers bleeding and asked for a cotton swab.",
                    "/ˈkɑt(ə)n,swɒb/","","der Wattestäbchen","bastoncillo de algodón",
                    "coton-tige","ватный тампон","pamuklu çubuk","قطعة القطن",R.drawable.cottonswabs),

            new BuildBabysroom("Safety Pin",0,"安全别针","안전핀","安全ピン","o alfinete","\u0938\u0947\u095e\u094d\u091f\u0940 \u092a\u093f\u0928",
                    R.raw.safety_pin,"a curved pin with a cover that the sharp point goes into when it is fastened"
                    ,"Fasten the baby’s nappy with a safety pin.","/ˈseɪfti pɪn/","","die Sicherheitsnadel",
                    "el imperdible","l'épingle de sûreté","булавка","çengelli iğne",
                    "دبوس أمان",R.drawable.safetypin),

            new BuildBabysroom("Disposable Diaper",0,"一次性尿布","일회용 기저귀","紙おむつ","a fralda descartável","\u0921\u093f\u0938\u094d\u092a\u094b\u095b\u0947\u092c\u0932 \u0928\u0948\u092a\u0940",
                    R.raw.disposable_diaper,"a piece of cloth or plastic that a baby wears around its bottom before it has"
                    +" learned to use the toilet"
                    ,"Isn’t he old to be still in a disposable diapers?"
                    ," /dɪˈspoʊzəb(ə)l,daɪ(ə)pər/","","die Windel","el pañal","la couche",
                    "подгузник","bez","حفاظ",R.drawable.disposablediaper),

            new BuildBabysroom("Diaper",0,"尿布","기저귀","おむつ","a fralda de felpo","टैरी नैपी",
                    R.raw.diaper,"a piece of cloth or plastic that a baby wears around its bottom before it has"
                    +" learned to use the toilet"
                    ,"It was time for a diaper change.","/daɪ(ə)pər/",
                    "","die Stoffwindel","el pañal","couche pour bébé","\u043f\u0435\u043b\u0435\u043d\u043aa","bebek bezi",
                    "حفاضات",R.drawable.clothdiaper),

            new BuildBabysroom("Stroller",0,"婴儿车","유모차","乳母車","carrinho de bebê","घुमक्कड़",R.raw.stroller,
                    "a type of light chair with wheels in which small children can be pushed along",
                    "A girl walked her baby in its stroller along the pavement far below."
                    ,"/ˈstroʊlər/","","der Kinderwagen","paseante","la poussette","детская коляска",
                    "bebek arabası","عربة أطفال",R.drawable.stroller),

            new BuildBabysroom("Smoke Detector",0,"烟雾报警器","연기 경보기","煙報知器",
                    "o detector de fumaça","स्मोक अलार्म",R.raw.smoke_detector
                    ,"a piece of equipment that makes a loud noise when there is smoke in a room,"
                    +" used for warning people that there is a fire in the building",
                    "Safety precautions include smoke detectors in all rooms and kitchens."
                    ,"/sməʊk,dɪˈtektə(r)/","","der Rauchmelder","el detector de humos",
                    "le détecteur de fumée","дымовая сигнализация","duman muhbiri","جهاز انذار بتصاعد دخان",R.drawable.smokedetector),

            new BuildBabysroom("Rocking Chair",0,"摇椅","흔들 의자","ロッキングチェア","a cadeira de balanço",
                    "दोलन कुर्सी",R.raw.rocking_chair,"a chair that has two curved pieces under it,"
                    +" so that when someone sits on it they can move it backward and forward",
                    "Beside him his grandfather sat in the old rocking chair.",
                    "/ˈrɒkɪŋ tʃɛə/","","der Schaukelstuhl","mecedora","le fauteuil à bascule",
                    "кресло-качалка","salıncaklı koltuk","كرسي هزاز",R.drawable.rockingchair),

            new BuildBabysroom("Bottle",0,"奶瓶","젖병","哺乳瓶","a mamadeira","बोतल",
                    R.raw.bottle,"a plastic container used for giving babies milk or other drinks",
                    "Gary was holding a bottle to the baby's lips.","/ˈbɑt(ə)l/",
                    "","die Babyflasche","el biberón","le biberon","бутылочка","biberon",
                    "زجاجة",R.drawable.bottle),

            new BuildBabysroom("Nipple",0,"瓶乳头","병 젖꼭지","ボトルニップル",
                    "mamilo de garrafa","बोतल निप्पल",R.raw.nipple,
                    "a teat on a baby’s bottle",
                    "Please, give me a white plastic bottle with a rubber nipple.",
                    "/ˈnɪp(ə)l/","","der Nippel","el chupete","la tétine",
                    "соска","emzik","مصاصة",R.drawable.nipple),

            new BuildBabysroom("Stretchie",0,"婴儿服装","아기 착용","ベビー服",
                    "desgaste do bebê","बच्चे को पहनना",R.raw.stretchie,
                    "an infant's one-piece garment covering the torso,"
                    + " legs, and feet, made of stretch fabric",
                    "The baby needs a clean diaper and stretchie",
                    "/ˈstretʃi/","","Stretchie","ropa de bebé","vêtements pour bébés","детская одежда",
                    "bebek giyisi","ملابس اطفال",R.drawable.stretchie),

            new BuildBabysroom("Bib",0,"围嘴","턱받이","よだれ掛け","o babador","बिब",
                    R.raw.bib,"a piece of cloth that is tied round a baby’s neck "
                    +"and hangs down to protect its clothes while eating or drinking",
                    "My son is nearly 4. He dribbles constantly and has to wear "
                    +"a bib almost all the time.",
                    "/bɪb/","","das Lätzchen","el babero","le bavoir","слюнявчик",
                    "bebe önlüğü","صدرية",R.drawable.bib),

            new BuildBabysroom("Rattle",0,"拨浪鼓","딸랑이","ガラガラ","o chocalho","झुनझुना",
                    R.raw.rattle,"a baby's toy with loose bits inside"
                    +" which make a noise when the baby shakes it",
                    "My son has lost his favorite rattle.","/ˈræt(ə)l/",
                    "","die Rassel","el sonajero","le hochet","погремушка","cırcır","قرقوعة",
                    R.drawable.rattle),

            new BuildBabysroom("Pacifier",0,"奶嘴","고무 젖꼭지","おしゃぶり","a chupeta","शांत करनेवाला",R.raw.pacifier,
                    "a small rubber or plastic object that you put in a baby’s mouth to stop it from crying",
                    "Parents are told to stop pacifier use after a year.",
                    "/ˈpæsɪˌfaɪər/","","der Schnuller","el chupete","la tétine",
                    "соска","emzik","مصاصة",R.drawable.pacifier),

            new BuildBabysroom("Walker",0,"助步车","유모차","押し車","o andador","घुमक्कड़",R.raw.walker,
                    "a frame with wheels that supports a baby when it learns to walk",
                    "Baby walkers can tire legs that are not yet ready for walking.",
                    "/ˈwɔkər/","","der Wanderer","andador","marcheur","ходок","yürüteç",
                    "مشاية",R.drawable.walker),

            new BuildBabysroom("Swing",0,"秋千","그네","ブランコ","a balança","झूला",R.raw.swing
                    ,"a seat for swinging on, hung from above on ropes",
                    "The baby was playing on the swing.","/swɪŋ/",
                    "","die Schaukel","oscilación","la balançoire","качели",
                    "salıncak","أرجوحة",R.drawable.swing),
            new BuildBabysroom("Dollhouse",0,"娃娃屋","인형의 집","ドールハウス",
                    "a casa de bonecas","गुड़िया घर",R.raw.dollhouse,
                    "a toy house where children put dolls and toy furniture"
                    ,"Stop grabbing Debbie’s dollhouse!","/ˈdɒlˌhaʊs/","",
                    "das Puppenhaus","la casa de muñecas",
                    "la maison de poupée","кукольный домик","oyuncak ev","منزل الدمية",R.drawable.dollhouse),

            new BuildBabysroom("Cradle",0,"吊篮","곤돌라","バスケット",
                    "o cesto","क्रैडल",R.raw.cradle,"a small bed for a baby that you can move"
                    +" gently from side to side","She rocked the baby to sleep in its cradle."
                    ,"/ˈkreɪd(ə)l","","der Auslegerkorb",
                    "la cesta","la nacelle","люлька","sepet","منصة محمولة",R.drawable.cradle),

            new BuildBabysroom("Stuffed Animal",0,"毛绒玩具","봉제 인형","動物のぬいぐるみ",
                    "bicho de pelúcia","भरवां खिलौना",R.raw.stuffed_animal,
                    "a soft toy in the shape of an animal",
                    "He's supposed to have bought a stuffed animal for his daughter.",
                    "/ˌstʌft ˈænɪml/","",
                    "das Kuscheltier","peluches","peluches","мягкие игрушки","pelüş hayvanlar",
                    "حيوانات محشوة",
                    R.drawable.stuffedanimals),

            new BuildBabysroom("Doll",0,"娃娃","인형","人形",
                    "a boneca","गुड़िया",
                    R.raw.doll,"a children’s toy in the shape of a small person",
                    "The little doll is on the table.","/dɑl/",
                    "","die Puppe","la muñeca","la poupée","кукла"
                    ,"oyuncak bebek","دمية",R.drawable.doll),

            new BuildBabysroom("Toy Chest",0,"玩具箱","장난감 상자","おもちゃ箱",
                    "caixa de brinquedo","खिलौने का संदूक",R.raw.toy_chest
                    ,"a large container for the storage of children's toys",
                    "Her favourite dolls, cuddly toys and teddy bears are in toy chest.",
                    "/tɔɪ,tʃest/","",
                    "die Spielzeugkiste","baúl de juguetes","coffre à jouets",
                    "сундук для игрушек","oyuncak kutusu","مربع للعب"
                    ,R.drawable.toychest),

            new BuildBabysroom("Playpen",0,"游戏围栏","놀이울","ベビーサークル",
                    "o berço cercado","\u0916\u0947\u0932 \u092c\u093e\u095c\u093e",R.raw.playpen,
                    "a structure with four sides designed for a small child to play inside in safety",
                    "The baby's playpen is in one corner of the room, the family entertainment center in another.","/ˈpleɪˌpen/","","der Laufstall","el parque","le parc","манеж","çocuk parkı","روضة للأطفال",R.drawable.playpen),

            new BuildBabysroom("Puzzle",0,"拼图","조각 퍼즐","ジグソーパズル","o quebra-cabeças",
                    "चित्रखंड पहेली",R.raw.puzzle
                    ,"a game consisting of many pieces that you have to fit together correctly",
                    "I have mixed the pieces for all three puzzles together.",
                    "/ˈpʌz(ə)l/","","das Puzzle","el puzzle","le puzzle","пазл","yap-boz","أحجية صور مقسمة"
                    ,R.drawable.puzzle),

            new BuildBabysroom("Block",0,"玩具块","장난감 블록","おもちゃブロック",
                    "bloco de brinquedo","खिलौना ब्लॉक",R.raw.block
                    ,"a solid piece of wood, stone, ice, etc. with straight sides",
                    "The baby was playing with wooden blocks.",
                    "/blɑk/","","der Block","el bloque","le bloc","блок","blok"
                    ,"",R.drawable.block),


            new BuildBabysroom("Potty",0,"婴儿便盆","유아용 변기","おまる","o pinico","पॉटी",
                    R.raw.potty,
                    "a container used as a toilet by young children",
                    "A three year old is verbal enough to argue and negotiate "
                    +"with parents about why she doesn't want use the potty.",
                    "/ˈpɒti/","","das Töpfchen","el orinal","le pot","горшок","lâzımlık",
                    "قصرية",R.drawable.potty)

    };
}

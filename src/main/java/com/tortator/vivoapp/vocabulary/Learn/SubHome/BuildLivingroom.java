/*
 * Holds a fixed, in-memory list of living-room vocabulary entries. Each entry bundles an English
 * headword with its translation strings, a definition, an example sentence, a pronunciation string
 * and two Android resource ids, one for audio and one for a picture. The entries exist only as the
 * 28 elements of the static topics array, which are built once through the private constructor
 * when the class is first loaded; callers read them through getters. The fav value is the only
 * field with a setter, so it is the only per-entry state that can change after loading. Because
 * every caller shares the same array elements, a change made through setFav is seen by all of them
 * for the rest of the process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Instances can't be created outside the class because the constructor is private, so any
 * BuildLivingroom a caller holds comes from topics.
 */
public class BuildLivingroom {

    /**
     * Callers see the entries in this order when they index or iterate topics, so inserting or
     * reordering a row shifts every index after it. Each row passes its arguments in the
     * constructor's parameter order, not the field order below. In the first row, "天井ファン" is the
     * fifth argument and lands in jap, while "ventilador de teto" is the sixth and lands in por.
     * All 28 rows pass 0 for fav and an empty string for none. Each R.raw and R.drawable reference
     * is a generated int constant, so a row can only name a resource that exists in the build.
     */
    public static final BuildLivingroom[] topics = new BuildLivingroom[]{
            new BuildLivingroom("Ceiling Fan", 0, "吊扇", "천장 선풍기", "天井ファン", "ventilador de teto", "पंखा", R.raw.ceiling_fan, "a machine with blades that turn and move the air in a room to make it feel less hot", "Flicking it on, I opened my door, as the ceiling fan started to rotate.", "/ˈsilɪŋ,fæn/", "", "der Ventilator", "el ventilador", "le ventilateur", "вентилятор", "vantilatör" ,"مروحة", R.drawable.ceilingfan),
            new BuildLivingroom("Ceiling", 0, "天花板", "천장", "天井", "o teto", "छत्त", R.raw.ceiling, "the surface that is above you in a room", "The books in my room were stacked from floor to ceiling", "/ˈsilɪŋ/", "", "die Decke", "el techo", "le plafond", "потолок", "tavan" ,"سقف", R.drawable.ceiling),
            new BuildLivingroom("Wall", 0, "墙壁", "벽", "壁", "a parede", "दीवार", R.raw.wall, "an upright side of a room inside a building", "On the opposite wall hung a valuable old painting.", "/wɔl/", "", "die Mauer", "la pared", "le mur", "стена", "duvar" ,"جدار", R.drawable.wall),
            new BuildLivingroom("Frame", 0, "画框", "액자틀", "額縁", "a moldura", "\u092b\u093c\u094d\u0930\u0947\u092e", R.raw.frame, "a structure that forms a border for a picture or mirror and holds it in place", "At the museum we saw paintings in gold frames.", "/freɪm/", "", "der Bilderrahmen", "el marco", "le cadre", "рама", "resim çerçevesi" ,"إطار", R.drawable.frame),
            new BuildLivingroom("Painting", 0, "画", "그림", "絵", "o quadro", "चित्र", R.raw.painting, "a picture made using paint", "I've been inspired by a colleague who has a house full of lovely paintings and sculptures.", "/ˈpeɪntɪŋ/", "", "das Gemälde", "el cuadro", "le tableau", "картина", "tablo" ,"لوحة فنية", R.drawable.painting1),
            new BuildLivingroom("Vase", 0, "花瓶", "꽃병", "花瓶", "o vaso", "गुलदान", R.raw.vase, "a container for cut flowers", "Logan had accidentally knocked down one of the China vases that their mother adored so much.", "/veɪs/", "", "die Vase", "el jarrón", "le vase", "ваза", "vazo" ,"زهرية", R.drawable.vase),
            new BuildLivingroom("Mantel", 0, "壁炉台", "맨틀피스", "マントルピース", "a prateleira da lareira", "आतिशदान", R.raw.mantel, "a shelf above the opening of a fireplace", "Jane placed it in a frame on the mantel in her room.", "/ˈmænt(ə)l/", "", "der Kaminsims", "la repisa de la chimenea", "la tablette de cheminée", "каминная полка", "şömine rafı" ,"رف المستوقد", R.drawable.mantel),
            new BuildLivingroom("Fireplace", 0, "壁炉", "벽난로", "暖炉", "a lareira", "अलाव", R.raw.fireplace, "a place in a room where a fire burns", "A fire sat in the fireplace, lighting the hut so that everything could be seen.", "/ˈfaɪrˌpleɪs/", "", "der Kamin", "la chimenea", "la cheminée", "камин", "şömine" ,"مستوقد", R.drawable.fireplace),
            new BuildLivingroom("Log", 0, "一块木头", "나무 조각", "木切れ", "pedaço de madeira", "\u0932\u0915\u0921\u093c\u0940 \u0915\u093e \u091f\u0941\u0915\u0921\u093c\u093e", R.raw.log, "a thick piece of wood cut from a tree", "He was sitting on a fallen log by the fire.", "/l\u0254\u0261/", "", "der holzstamm", "el tronco", "le rondin", "бревно", "tomruk" ,"شعاع", R.drawable.log),
            new BuildLivingroom("Banister", 0, "楼梯栏杆", "난간기둥", "\u968e\u6bb5\u306e\u624b\u647a", "o balaustre", "\u0938\u0940\u095d\u093f\u092f\u094b\u0902 \u0915\u093e \u091c\u0902\u0917\u0932\u093e", R.raw.banister, "a structure like a fence along the edge of stairs, designed to keep you from falling off the edge", "The wood floors were highly polished as was the banister of the staircase.", "/ˈbænɪstər/", "", "das Treppengeländer", "la barandilla", "la rampe", "балясина", "merdiven korkuluğu" ,"درابزين خارجي", R.drawable.banister),
            new BuildLivingroom("Staircase", 0, "楼梯", "계단", "階段", "a escadaria", "\u095b\u0940\u0928\u093e", R.raw.staircase, "a set of stairs in a building, including the banister that you hold onto when you go up or down", "The wood floors were highly polished as was the banister of the staircase.", "/ˈsterˌkeɪs/", "", "die Treppe", "la escalera", "l'escalier", "лестница", "merdiven" ,"سلم", R.drawable.staircase),
            new BuildLivingroom("Step", 0, "一步", "단계", "ステップ", "o degrau", "कदम", R.raw.step, "a flat surface, especially one in a series, on which to place one's foot when moving from one level to another", "I walked up the front steps to our house, carrying my bag behind me.", "/step/", "", "die stufe", "el escalón", "las étape", "ступень", "basamak" ,"درج", R.drawable.step),
            new BuildLivingroom("Desk", 0, "办公桌", "책상", "机", "a mesa de escritório", "\u092e\u0947\u095b", R.raw.desk, "a table that you sit at to write or work, often with drawers in it", "I\u2019m usually at my desk by 9.00 am.", "/desk/", "", "der Schreibtisch", "el escritorio", "le bureau", "письменный стол", "yazı masası" ,"مكتب", R.drawable.deskliving),
            new BuildLivingroom("Carpet", 0, "地毯", "양탄자", "カーペット", "o tapete", "\u0958\u093e\u0932\u0940\u0928", R.raw.carpet, "a thick soft cover for a floor", "There was a green wall-to-wall carpet in the hall.", "/ˈkɑrpət/", "", "der Teppich", "la moqueta", "le tapis", "ковёр", "halı" ,"سجادة", R.drawable.carpet),
            new BuildLivingroom("Recliner", 0, "扶手椅", "안락의자", "アームチェア", "a poltrona", "कुर्सी", R.raw.recliner, "a chair with a reclining back, especially one with an integral footrest", "I sat down in the recliner, reclined it back as far as it would go and yawned.", "/rɪˈklʌɪnə/", "", "der Sessel", "sillón", "fauteuil", "кресло", "koltuk" ,"كرسي", R.drawable.recliner),
            new BuildLivingroom("Remote Control", 0, "遥控器", "리모컨", "リモコン", "o controle remoto", "रिमोट कंट्रोल", R.raw.remote_control, "a piece of equipment that you use for controlling a machine such as a television or stereo system from a short distance away", "If the remote control does not work, make sure it contains fresh batteries. ", "/rɪˈməʊt kənˈtrəʊl/", "", "die Fernbedienung", "el mando a distancia", "la télécommande", "пульт дистанционного управления", "uzaktan kumanda" ,"تحكم عن بعد", R.drawable.remotecontrol),
            new BuildLivingroom("Television", 0, "电视", "텔레비전", "テレビ", "a televisão", "टेलीविजन", R.raw.television, "a piece of electrical equipment with a screen, used for watching programs", "They just sit in front of the television all day.", "/ˈteləˌvɪʒ(ə)n/", "", "der Fernseher", "la televisión", "la télévision", "телевизор", "televizyon" ,"تليفزيون بشاشة عريضة", R.drawable.television),
            new BuildLivingroom("Wall Unit", 0, "墙单元", "장식장", "ウォールユニット", "o armário", "दिवार की इकाई", R.raw.wall_unit, "a cabinet that is fixed to a wall", "If you're looking to make changes, like building a wall unit in your living room and laying down wood panels rather than carpeting, then a decorator is your guy.", " /wɔl,junɪt/", "", "der Schrankwand", "unidad de pared", "unité murale", "c\u0442\u0435\u043d\u043a\u0430", "duvar ünitesi" ,"وحدة الجدار", R.drawable.wallunit),
            new BuildLivingroom("Stereo System", 0, "音响系统", "음향 기기 시스템", "ステレオシステム", "sistema estéreo", "स्टीरियो सिस्टम", R.raw.stereo_system, "a set of electronic equipment with two speakers, used for listening to the radio, CDs, and cassettes", "He went over to the stereo system in the room and put in a CD.", "/ˈstɛrɪəʊ,sɪstəm/", "", "der Stereoanlage", "sistema estéreo", "système stéréo", "стерео система", "stereo sistem" ,"نظام ستيريو", R.drawable.stereosystem),
            new BuildLivingroom("Speaker", 0, "音箱", "스피커", "スピーカー", "a caixa de som", "स्पीकर", R.raw.speaker, "a piece of equipment that sends out the sound from a CD player, radio, etc", "Someone had gained access to the cafeteria's speaker system and was playing music.", "/ˈspikər/", "", "der Lautsprecher", "el altavoz", "le haut-parleur", "динамик", "hoparlör" ,"سماعة", R.drawable.speaker),
            new BuildLivingroom("Bookcase", 0, "书架", "책꽂이", "書架", "a estante de livros", "\u092a\u0941\u0938\u094d\u0924\u093e\u0915\u094b\u0902 \u0915\u0940 \u0905\u0932\u092e\u093e\u0930\u0940", R.raw.bookcase, "a piece of furniture with shelves in it for putting books on", "The walls were covered with ceiling high wooden bookcases filled with books.", "/ˈbʊkˌkeɪs/", "", "das Bücherregal", "la estantería", "la bibliothèque", "книжная полка", "kitaplık" ,"رف للكتب", R.drawable.bookcaseliving),
            new BuildLivingroom("Drapes", 0, "窗帘", "커튼", "ドレープ", "cortinas", "पर्दे", R.raw.drapes, "curtains made of heavy cloth", "She looked at the heavy long velvet drapes covering the window.", "/dreɪps/", "", "der Drapiert", "cortinas", "tentures", "портьеры", "perde" ,"ستائر", R.drawable.drapes),
            new BuildLivingroom("Cushion", 0, "靠垫", "쿠션", "クッション", "a almofada de sofá", "गद्दी", R.raw.cushion, "a cloth bag filled with something soft such as feathers, used for making a seat more comfortable", "He throws his black trench coat over the back of the chair, orders a tea and sinks into the soft cushions.", "/ˈkʊʃ(ə)n/", "", "das Sofakissen", "el cojín", "le coussin", "диванная подушка", "kanepe yastığı" ,"مخدة", R.drawable.cushion),
            new BuildLivingroom("Sofa", 0, "沙发", "소파", "ソファ", "o sofá", "\u0938\u094b\u095e\u093e", R.raw.sofa, "a large, soft, comfortable seat with arms and a back that two or three people can sit on", "There were two sofas, and three armchairs scattered around a glass coffee table.", "/ˈsoʊfə/", "", "das Sofa", "el sofá", "le canapé", "диван", "kanepe" ,"أريكة", R.drawable.sofa),
            new BuildLivingroom("Coffee Table", 0, "茶几", "탁자", "コーヒーテーブル", "a mesa", "\u0915\u0949\u095e\u0940 \u091f\u0947\u092c\u0932", R.raw.coffee_table, "a small low table in a living room", "Beside the armchair was a coffee table covered with magazines and newspapers.", "/ˈkɒfi,teɪb(ə)l/", "", "der Couchtisch", "la mesa de café", "la table basse", "журнальный столик", "sehpa" ,"طاولة قهوة", R.drawable.coffeetable),
            new BuildLivingroom("Lampshade", 0, "灯罩", "램프 그늘", "ランプシェード", "o quebra-luz", "दीपक छाया", R.raw.lampshade, "a cover attached over a light to make it less bright", "Extra wallpaper can be used to cover lampshades, pots, wood furniture, screens - the only limit is your imagination!", "/ˈlæmpˌʃeɪd/", "", "der Lampenschirm", "pantalla de lámpara", "abat-jour", "абажур", "abajur" ,"عاكس الضوء", R.drawable.lampshade),
            new BuildLivingroom("Lamp", 0, "灯", "램프", "ランプ", "o abajur", "लैंप", R.raw.lamp, "an electric light, especially a small one, that stands on a table or desk", "Use a desk lamp when you study.", "/læmp/", "", "die Lampe", "la lámpara", "la lampe", "настольная лампа", "lamba" ,"مصباح", R.drawable.lamp),
            new BuildLivingroom("End Table", 0, "茶几", "탁자", "エンドテーブル", "a mesa", "अंत तालिका", R.raw.end_table, "a small table placed beside a sofa or other piece of furniture", "He put the wine glass down on an end table.", "/end,teɪb(ə)l/", "", "der Couchtisch", "la mesita baja", "la table basse", "приставной столик", "küçük masa" ,"طاولة", R.drawable.endtable),

    };

    private String name;
    private String desc;
    /**
     * Starts at 0 for every entry and is the only field changed after construction, through
     * setFav; this class gives the value no meaning beyond being an int.
     */
    private int fav;
    private String chin;
    private String kor;
    /**
     * Every row supplies an empty string here, so getNone returns "" for all entries.
     */
    private String none;
    private String por;
    private String jap;
    /**
     * Filled from the eleventh constructor argument, which in each row is a slash-delimited
     * pronunciation string such as "/wɔl/" for Wall.
     */
    private String trans;
    /**
     * Holds an R.raw resource id, not audio data; a caller must open that id through Android
     * resources to get sound to play.
     */
    private int sound;
    private String hin;
    private String usage;
    private String ger;
    private String esp;
    private String fra;
    /**
     * Set from the eighteenth constructor argument, the last string before the image id; getIta
     * returns exactly that value.
     */
    private String ita;
    private String rus;
    private String tur;
    /**
     * Holds an R.drawable id. Several rows point at drawables whose names differ from the
     * headword, such as painting1 for Painting and deskliving for Desk, so the id rather than the
     * name decides which picture appears.
     */
    private int imageResourceId;

    /**
     * Copies each argument into the field of the same name without any checks, so null or empty
     * strings pass through to the getters unchanged. The rows in topics depend on this parameter
     * order: name, fav, chin, kor, jap, por, hin, sound, desc, usage, trans, none, ger, esp, fra,
     * rus, tur, ita, imageResourceId. Most parameters are Strings, so swapping two of them in a
     * row still compiles and silently moves text into the wrong field.
     */
    private BuildLivingroom(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId){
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
     * Returns whatever setFav last stored for this entry, or 0 if setFav was never called on it.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Changes the shared element of topics in place and accepts any int. Nothing here stores the
     * value elsewhere, so a new process that loads the class again starts every entry back at 0.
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
     * Returns the pronunciation string exactly as written in the row, slashes included, so display
     * code gets no normalised format.
     */
    public String getTrans() {
        return trans;
    }
    /**
     * Returns the tenth constructor argument, the example sentence, while getDesc returns the
     * ninth, the short definition. Both are plain Strings, so the two are easy to confuse when a
     * row is added.
     */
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
     * Returns "" for every entry in topics, since no row supplies anything else.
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
     * Returns the English headword from the first constructor argument. It differs in every row,
     * so callers can use it to tell entries apart.
     */
    public String getName() {
        return name;
    }
    /**
     * Returns a generated R.drawable int rather than a loaded image; the caller resolves it, for
     * example by setting it as an image resource on a view.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the generated R.raw int for this entry's audio, which must still be opened through
     * Android resources before it can be played.
     */
    public int getSound() {
        return sound;
    }

}

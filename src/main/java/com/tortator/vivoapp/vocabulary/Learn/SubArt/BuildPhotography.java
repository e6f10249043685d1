/*
 * Holds a fixed list of photography vocabulary items. Each item is built once into the static
 * topics array with its display strings, an audio resource id and an image resource id. The
 * constructor is private, so the array holds the only instances, and any code that reads an item
 * from topics by index sees the same object everywhere. After class loading, the only state that
 * can change is fav, through setFav, and that change is visible to every reader of the shared
 * array. Getters return the stored values directly and do no lookup, translation or fallback.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubArt;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one vocabulary card: an English term with its strings, a definition, an example
 * sentence, a pronunciation, and two Android resource ids.
 */
public class BuildPhotography {

    /**
     * Entries are created in order when the class initialises, giving 26 items at indexes 0 to 25.
     * Code that addresses topics by position shifts for every later item if an entry is inserted
     * or moved. Arguments follow the constructor's order, not the field order. For Camera,
     * "/ˈkæm(ə)rə/" lands in trans, the following "" in none, "die Digitalkamera" in ger, and the
     * last Arabic-script string in ita. Light Modifier and Soft Box pass empty strings for most
     * translations, and Polaroid passes an empty usage, so getters return "" for those rather than
     * null.
     */
    public static final BuildPhotography[] topics = {new BuildPhotography("Camera", 0, "摄像机", "카메라", "カメラ",
            "a câmera", "कैमरा",R.raw.camera, "a piece of equipment used for taking photographs",
            "Monday I leave for Boston with a car full of cameras and film of various shapes and sizes.", "/ˈkæm(ə)rə/",
            "", "die Digitalkamera", "la cámara digital", "l'appareil numérique", "цифровой фотоаппарат",
            "dijital kamera", "كاميرا رقمية", R.drawable.photo_camera),
        new BuildPhotography("Lens", 0, "镜头", "렌즈", "レンズ", "a lente", "लैंस", R.raw.lens,
            "a light-gathering device of a camera, typically containing a group of compound lenses",
            "If possible, bring a camera with interchangeable lenses.", "/lenz/", "", "die Linse", "el objetivo",
            "l'objectif", "объектив", "mercek", "عدسة", R.drawable.camera_lens),
        new BuildPhotography("Flashlight", 0, "闪光灯", "플래시 건", "フラッシュガン", "o flash eletrônico", "\u095e\u094d\u0932\u0948\u0936 \u0917\u0928",
            R.raw.flashlight, "a device which gives a brief flash of intense light, used for taking photographs indoors or in poor light",
            "I snap photos of the crowning, by the light of flashlight.", "/ˈflæʃˌlaɪt/", "", "der Elektronenblitz", "el flash electrónico",
            "le flash compact", "выносная вспышка", "harici flaş", "فلاش منفصل", R.drawable.flash_light),
        new BuildPhotography("Lens Filter", 0, "镜头滤镜", "렌즈 필터", "レンズフィルター", "filtro de lente",
            "\u0932\u0947\u0902\u0938 \u092b\u093c\u093f\u0932\u094d\u091f\u0930", R.raw.lens_filter, "a glass or plastic object that you put on a camera to change the color or amount of light that passes through the lens",
            "Camera lens filters can serve different purposes in digital photography.", "/lenz,ˈfɪltər/", "",
            "der Filter", "el filtro", "le filtre", "фильтр", "filtre", "مرشح", R.drawable.lens_filters),
        new BuildPhotography("Film", 0, "胶片", "필름", "フィルム", "o filme", "\u095e\u093f\u0932\u094d\u092e",R.raw.film,
            "the plastic material used mainly in the past for taking photographs or recording moving pictures",
            "Wearily, she checked her camera for film and took a few pictures.", "/fɪlm/", "", "der Film", "la película",
            "la pellicule", "фотоплёнка", "film", "فيلم", R.drawable.photo_film),
        new BuildPhotography("Memory Stick", 0, "记忆棒", "메모리 스틱", "メモリースティック", "cartão de memória",
            "मेमोरी स्टिक", R.raw.memory_stick, "a small disk drive that can store information for use in electronic equipment and that you carry around with you",
            "Don't forget to retrieve your memory card from the machine.", "/ˈmem(ə)ri,stɪk/", "", "die Speicherkarte",
            "tarjeta de memoria", "carte mémoire", "карта памяти", "hafıza kartı", "شريحة ذاكرة", R.drawable.memory_card),
        new BuildPhotography("Battery", 0, "电池", "건전지", "電池", "a pilha", "बैटरी", R.raw.battery,
            "an object that fits into something such as a radio, clock, or camera and supplies it with electricity",
            "Maybe it won’t start because the battery needs recharging.", "/ˈbæt(ə)ri/", "", "die Batterie",
            "la pila", "la pile", "аккумулятор", "pil", "بطارية", R.drawable.photo_camera_battery),
        new BuildPhotography("Battery Charger", 0, "充电器", "배터리 충전기", "充電器",
            "carregador de bateria", "बैटरी का चार्जर", R.raw.battery_charger,
            "a device which recharges batteries by passing an electric current through them",
            "I meant to say she plugged the battery into the battery charger.", "/ˈbæt(ə)ri,tʃɑrdʒər/", "",
            "das Ladegerät", "cargador de batería", "chargeur de batterie", "зарядное устройство", "şarj aleti",
            "شاحن بطارية", R.drawable.battery_charger),
        new BuildPhotography("Photographer", 0, "摄影师", "사진사", "写真家",
            "o fotógrafo", "छायाकार", R.raw.photographer,"a someone who takes photographs, especially as their job",
            "He also earned himself a reputation as a documentary photographer in wartime.", "/f\u0259\u02c8t\u0251\u0261r\u0259f\u0259r/", "",
            "der Fotograf", "el fotógrafo", "le photographe", "фотограф", "fotoğrafçı", "مصور", R.drawable.photographer),
        new BuildPhotography("Studio", 0, "影楼", "사진관", "フォトスタジオ",
            "estúdio fotográfico", "फोटो स्टूडियो", R.raw.studio, "a place where a photographer takes and produces photographs",
            "Have you ever been in a photography studio?", "/ˈstudiˌoʊ/", "", "Fotostudio",
            "estudio fotografico", "studio de photographie", " \u0444\u043e\u0442\u043ec\u0442\u0443\u0434\u0438\u044f", "fotoğraf stüdyosu",
            "استوديو التصوير الفوتوغرافي", R.drawable.photography_studio),
        new BuildPhotography("Lighting Equipment", 0, "照明设备", "조명 장비", "照明器具",
            "equipamento de iluminação", "प्रकाश व्यवस्था के उपकरण", R.raw.lighting_equipment,
            "a set of professional lights, light stands and also various lighting accessories used in video or photography production",
            "The easiest way to go from good to great quality is to invest in a high-quality light equipment.",
            "/ˈlaɪtɪŋ,ɪˈkwɪpmənt/", "", "die Beleuchtung", "el foco", "l'éclairage", "освещение", "ışıklandırma",
            "إضاءة", R.drawable.lightning_equipment),
        new BuildPhotography("Light Modifier", 0, "", "", "", "", "",R.raw.light_modifier,
            "a range of equipment used on a shoot to change the light in some way to make it more appropriate to meeting the goals of the shoot",
            "Barn doors are light modifiers that shape and direct light.", "/laɪt,ˈmɑdɪˌfaɪər/", "", "", "", "", "", "",
            "", R.drawable.light_modifier),
        new BuildPhotography("Soft Box", 0, "", "", "", "", "", R.raw.soft_box,
            "a frame with a cloth covering used to diffuse the light from a flash or floodlight",
            "A soft box was positioned to the subject's right.", "/sɔft,bɑks/", "", "", "", "", "", "", "",
            R.drawable.soft_box_light),
        new BuildPhotography("Light Stand", 0, "灯架", "", "ライトスタンド",
            "suporte de luz", "प्रकाश स्टैंड", R.raw.light_stand ,"a small stand on which a light is put",
            "The ability to haul light stands or a tripod securely is invaluable.", "/laɪt,stænd/", "", "Licht Stehen",
            "base de lampara", "support de lumière", "стойка", "ışık standı", "مصباح مؤيد", R.drawable.light_stand),
        new BuildPhotography("Reflector", 0, "反光镜", "반사경", "リフレクター", "o refletor",
            "पारावर्तक", R.raw.reflector, "an improvised or specialised reflective surface used to redirect light towards a given subject or scene",
            "Reflectors vary enormously in size, colour, reflectivity and portability.", "/rɪˈflektər/", "",
            "der Rückstrahler", "el captafaros", "le cataphote", "отражатель", "reflektör", "عاكس", R.drawable.reflectors),
        new BuildPhotography("Tripod", 0, "三脚架", "삼발이", "三脚", "o tripé", "तिपाई", R.raw.tripod,
            "an object with three legs that is used for supporting something such as a camera",
            "For the night shots, have your camera on a tripod.", "/ˈtraɪˌpɑd/", "", "das Stativ", "el trípode",
            "le trépied", "штатив", "tripod", "حامل ثلاثي", R.drawable.tripod),
        new BuildPhotography("Wide-Angle Lens", 0, "广角镜头", "광각 렌즈", "広角レンズ",
            "lente grande angular", "\u091a\u094c\u0921\u093c\u0947 \u0915\u094b\u0923 \u0915\u0947 \u0932\u0947\u0902\u0938", R.raw.wide_angle_lens,
            "a camera lens that provides a wider view than usual",
            "But once we got there we realized that I needed a tripod, and a wide-angle lens.",
            "/\u02ccwa\u026ad,\u00e6\u014b\u0261\u0259l,\u02c8lenz/", "", "Weitwinkelobjektiv", "lente gran angular", "lentille grand angle",
            "широкоугольный объектив", "geniş açılı mercek", "عدسة واسعة الزاوية",
            R.drawable.wide_angle_lens),
        new BuildPhotography("Zoom Lens", 0, "变焦镜头", "줌렌즈", "ズームレンズ", "o zoom", "\u091c\u093c\u0942\u092e \u0932\u0948\u0902\u0938",
            R.raw.zoom_lens, "a device attached to a camera that can make the person or object being photographed appear nearer",
            "Yesterday, he supplied that camera with a zoom lens that I was wishing for.", "/ˈzumˌlenz/", "",
            "das Zoom", "el teleobjetivo", "le zoom", "выдвижной объектив", "zoom", "عدسة تزويم",
            R.drawable.zoom_lens),
        new BuildPhotography("Color Checker", 0, "颜色检查器", "컬러 검사기", "カラーチェッカー",
            "verificador de cores", "रंग चेकर", R.raw.color_checker, "a color calibration target consisting of a cardboard-framed arrangement of 24 squares of painted samples",
            "How to obtain perfect skin colors, with the help of a ColorChecker?", "/ˈkʌlər,ˈtʃekər/", "",
            "der Farbprüfer", "comprobador de color", "vérificateur de couleur", "паллет проверки цвета", "renk kontrölü",
            "المدقق اللون", R.drawable.color_checker),
        new BuildPhotography("Photo Printer", 0, "照片打印机", "포토 프린터", "フォトプリンタ",
            "impressora fotográfica", "फोटो प्रिंटर", R.raw.photo_printer,
            "a type of printer that you use with a computer to print photographs",
            "I had set up a computer and a photo printer for him.", "/ˈfoʊtoʊ,prɪntər/", "", "der Drucker",
            "la impresora", "l'imprimante", "принтер", "yazıcı", "طابعة", R.drawable.photo_printer),
        new BuildPhotography("Photograph", 0, "相片", "사진", "写真", "a fotografia", "तस्वीर",
            R.raw.photograph,"a picture of something that you make with a camera. In spoken language people usually say photo",
            "Do you have a photograph of your children?", "/\u02c8fo\u028at\u0259\u02cc\u0261r\u00e6f/", "", "die Fotografie", "la fotografía",
            "photographies", "фотографии", "fotoğraflar", "الصور", R.drawable.photographs),
        new BuildPhotography("Photo Frame", 0, "相框", "액자", "写真用額縁", "o porta-retratos", "\u095e\u094b\u091f\u094b \u095e\u094d\u0930\u0947\u092e",
            R.raw.photo_frame, "a structure that forms a border for a photo and holds it in place",
            "Display your favourite photograph memories in a photo frame.", "/ˈfoʊtoʊ,freɪm/", "", "der Fotorahmen",
            "el portarretratos", "le cadre de photo", "\u0440\u0430\u043c\u043aa \u0434\u043b\u044f \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u0438", "fotoğraf çerçevesi", "إطار صورة",
            R.drawable.photo_frame),
        new BuildPhotography("Photo Album", 0, "相册", "앨범", "アルバム", "o álbum de fotografias", "\u095e\u094b\u091f\u094b \u090f\u0932\u094d\u092c\u092e",
            R.raw.photo_album, "a book for putting your photographs in",
            "The photo albums contain various photographs of me in advanced states of disrepair.",
            "/ˈfoʊtoʊ,ælbəm/", "", "das Fotoalbum", "el álbum de fotos", "l'album de photos", "фотоальбом",
            "fotoğraf albümü", "ألبوم صور", R.drawable.photo_album),
        new BuildPhotography("Polaroid", 0, "宝丽来相机", "폴라로이드", "ポラロイド", "polaroid",
            "पोलारिड कैमेरा", R.raw.polaroid, "a camera that produces photographs immediately, or a photograph from it", "",
            "/ˈpoʊlərɔɪd/", "", "die Sofortbildkamera", "la cámara Polaroid", "l'appareil instantané",
            "полароид", "şipşak kamera", "كاميرا فورية", R.drawable.polaroid_camera),
        new BuildPhotography("Polaroid Photograph", 0, "宝丽来照片", "폴라로이드 사진",
            "ポラロイド写真", "fotografia polaroid", "\u092a\u094b\u0932\u0930\u093e\u0907\u0921 \u092b\u094b\u091f\u094b", R.raw.polaroid_photo,
            "a picture of something that you make with a Polaroid camera",
            "We took lots of Polaroid photographs on vacation.",
            "/\u02c8po\u028al\u0259r\u0254\u026ad,\u02c8fo\u028at\u0259\u02cc\u0261r\u00e6f/", "", "der Polaroid Fotografien",
            "fotografías polaroid", "photographies polaroid", "\u043f\u043e\u043ba\u0440\u043e\u0438\u0434 \u0424\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u0438", "polaroid fotoğraflar",
            "صور بولارويد", R.drawable.polaroid_photographs),
        new BuildPhotography("Darkroom", 0, "暗室", "암실", "暗室", "a câmara escura", "डार्क रूम",
            R.raw.darkroom, "a room with very little light in it, used for developing photographs from film using chemicals",
            "Her class had been working in the darkroom, developing their pictures.", "/ˈdɑrkˌrum/", "",
            "die Dunkelkammer", "el cuarto oscuro", "la chambre noire", "фотолаборатория", "karanlık oda",
            "غرفة مظلمة", R.drawable.darkroom)};
    private String name;
    /**
     * Every entry in topics starts at 0. It is the only field with a setter, so it is the only
     * per-item value that can change at runtime.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * An R.raw resource id, which is an int handle to the clip rather than the audio data itself.
     */
    private int sound;
    /**
     * Holds the English definition passed right after the sound id.
     */
    private String desc;
    /**
     * Holds the example sentence passed after the definition; it is empty for the Polaroid entry.
     */
    private String usage;
    /**
     * Receives the argument placed after usage, which in every entry is a slash-delimited
     * pronunciation string such as "/lenz/".
     */
    private String trans;
    /**
     * Receives the last string argument. In the topics data this is Arabic-script text, so check
     * argument position rather than the field name when editing entries.
     */
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    /**
     * Receives the argument that follows trans, which every entry in topics sets to an empty
     * string.
     */
    private String none;
    private String tur;
    private String rus;
    /**
     * An R.drawable resource id, always passed as the final constructor argument.
     */
    private int imageResourceId;

    /**
     * Private, so only the initialiser of topics creates instances. The parameter order after
     * trans is none, ger, esp, fra, rus, tur, ita, which differs from the field declaration order.
     * Because all of these are Strings, a value passed in the wrong slot still compiles. Adding or
     * reordering a parameter means checking every topics entry by position.
     */
    private BuildPhotography(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound,
                    String desc,String usage, String trans, String none,
                    String ger, String esp, String fra, String rus,String tur,
                    String ita, int imageResourceId) {
        // Plain assignments with no null or empty checks; whatever topics passes, including "", is
        // stored as it is.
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
     * Returns this shared instance's current flag, reflecting any earlier setFav call on the same
     * topics element from anywhere in the app.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Accepts any int without validation and changes the element inside the static array. The new
     * value lasts as long as the loaded class and is seen by every caller. Nothing in this class
     * saves or restores it.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the third constructor argument, the first of the five strings that sit between fav
     * and the sound id.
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
     * Returns the pronunciation string stored from the argument after usage, for example
     * "/ˈtraɪˌpɑd/" for Tripod.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence; for Polaroid this is an empty string, so callers that display
     * it get nothing to show.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition stored from the argument after the sound id.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the final string argument of the entry, which in topics holds the Arabic-script
     * text.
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
     * Returns the value stored from the argument after trans, an empty string for every entry in
     * topics.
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
     * Returns the first constructor argument, the English term that begins each entry, such as
     * "Wide-Angle Lens".
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable id passed last. It is only a resource handle, which callers must
     * resolve through Android resources to get an image.
     */
    public int getImageResourceId()
    {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id. No audio is loaded here, so callers must resolve the id through
     * Android resources themselves.
     */
    public int getSound() {
        return sound;
    }

}

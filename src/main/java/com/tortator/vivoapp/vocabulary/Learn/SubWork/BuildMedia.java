/*
 * Holds a fixed vocabulary list for one topic. Each word carries its English form, its
 * translations, a definition, an example sentence, a pronunciation written between slashes, and
 * Android resource ids for an audio clip and a picture. The constructor is private, so every
 * instance comes from the static topics array, which is built once when the class loads. Callers
 * read that array and pull fields through the getters. fav is the only field with a setter, so it
 * is the only state that changes after loading, and every reader holding the same shared entry
 * sees the change.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

import com.tortator.vivoapp.vocabulary.R;

/**
 * A plain record with no validation. Each getter returns exactly what the topics entry passed to
 * the constructor, so an argument in the wrong position only shows up as wrong text or a wrong
 * resource at run time.
 */
public class BuildMedia {
    /**
     * English headword, such as "Newspaper". It is the first constructor argument.
     */
    private String name;
    /**
     * Marker value that setFav changes. Every entry in topics starts at 0.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Resource id from the generated R.raw class, such as R.raw.newspaper. It is an int handle,
     * not the audio data, and must be resolved through the app's resources to be played.
     */
    private int sound;
    /**
     * English definition of the headword.
     */
    private String desc;
    /**
     * Example sentence that uses the word, e.g. "Katy was sitting alone reading the newspaper."
     * for Newspaper.
     */
    private String usage;
    private String trans;
    /**
     * Every entry in topics passes an empty string for this field.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;


    /**
     * Resource id from the generated R.drawable class. Like sound, it is an int handle that is
     * resolved through the app's resources.
     */
    private int imageResourceId;

    /**
     * Takes nineteen arguments purely by position: name and fav; then the five strings read by
     * getChin, getKor, getJap, getPor and getHin; then the sound id, desc, usage, trans and none;
     * then the six strings read by getGer, getEsp, getFra, getRus, getTur and getIta; and last the
     * image id. Sixteen of these are Strings, so swapping two of them still compiles and only
     * appears later as wrong text on screen.
     */
    private BuildMedia(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        // No argument is checked or changed, so a null or empty value passes straight through to
        // its getter.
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
     * Returns the current marker. Entries are shared objects in the static array, not copies, so a
     * read after setFav on the same entry sees the new value.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Overwrites the marker on the shared entry in place. Nothing here stores the value elsewhere,
     * so it lasts only while the class stays loaded and returns to 0 when topics is built again.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the first string after fav, e.g. "报纸" for Newspaper.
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

    /**
     * Returns the fifth translation string, which comes just before the sound id in the
     * constructor.
     */
    public String getHin() {
        return hin;
    }

    /**
     * Returns the slash-delimited pronunciation string, e.g. "/ˈtʃæn(ə)l/" for Channel.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence. For Camera it is "Filmed with four cameras, the result will
     * then be displayed on four television screens."
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition passed as the ninth constructor argument.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the last string argument of the entry, the one given just before the image id.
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

    /**
     * Returns the first string after none, e.g. "die Zeitung" for Newspaper.
     */
    public String getGer() {
        return ger;
    }

    /**
     * Returns an empty string for every entry currently in topics.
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
     * Returns the English headword. The same text appears in several forms: for example "Radio",
     * "Radio Station" and "Radio Broadcast" are separate entries with separate resources.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable id. Drawable names need not match the headword: Photographer uses
     * R.drawable.photographer2 and Press uses R.drawable.the_press.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id stored for the word, such as R.raw.magazine for Magazine. The id stays
     * the same for the life of the build, so it can be compared or cached as an int.
     */
    public int getSound() {
        return sound;
    }
    /**
     * Twenty-three entries, and their order here is the only ordering the class offers. final
     * fixes the array reference but not its slots or the objects in them, so code that assigns
     * topics[i] or calls setFav changes what every later reader sees. To add a word, append
     * another new BuildMedia call with all nineteen arguments in constructor order. Its raw and
     * drawable resources must also exist, or the R reference will not compile.
     */
    public static final BuildMedia[] topics = {
            new BuildMedia("Newspaper", 0, "报纸", "신문", "新聞", "o jornal", "\u0905\u0959\u092c\u093e\u0930",
                    R.raw.newspaper, "a set of large printed sheets of folded paper containing news, articles, and other information, usually published every day",
                    "Katy was sitting alone reading the newspaper.", "/ˈnuzˌpeɪpər/", "", "die Zeitung", "el periódico", "le journal",
                    "газета", "gazete", "جريدة", R.drawable.newspaper),

            new BuildMedia("Advertisement", 0, "广告", "광고", "コマーシャル", "a propaganda", "विज्ञापन",
                    R.raw.advertisment, "a message paid for by an advertiser to inform readers about a business, product or service",
                    "She scanned the property advertisements in the paper.", "/ˌædvərˈtaɪzmənt/", "", "die Werbung", "el anuncio", "la publicité",
                    "реклама", "reklam", "إعلان", R.drawable.advertisments),

            new BuildMedia("Magazine", 0, "杂志", "잡지", "雑誌", "a revista", "पत्रिका",
                    R.raw.magazine, "a large thin book with a paper cover, containing reports, photographs, stories, etc., usually published once a month or once a week",
                    "Wilson has written many articles for magazines and medical journals.", "/\u02c8m\u00e6\u0261\u0259\u02cczin/", "", "die Zeitschrift", "la revista", "le magazine",
                    "журнал", "dergi", "مجلة", R.drawable.magazine),

            new BuildMedia("Comic Book", 0, "连环画", "만화책", "漫画本", "a revista em quadrinhos", "चित्र कथा",
                    R.raw.comic_book, "a magazine that presents a serialized story in the form of a comic strip, typically featuring the adventures of a superhero",
                    "I grew up reading comic books.", "/\u02c8k\u0251m\u026ak,b\u028ak/", "", "Comic-Bücher", "el libro cómico", "bandes dessinées",
                    "комиксы", "çizgiromanlar", "كتب هزلية", R.drawable.comic_books),

            new BuildMedia("Press", 0, "新闻媒体", "보도기관", "新聞", "a imprensa", "प्रैस",
                    R.raw.press, "reporters and photographers who work for newspapers or news magazines",
                    "It’s a meeting for shareholders only, and the press is excluded.", "/pres/", "", "die Presse", "la prensa", "la presse",
                    "пресса", "basın", "صحافة", R.drawable.the_press),

            new BuildMedia("Photographer", 0, "摄影师", "사진사", "写真家", "o fotógrafo", "छायाकार",
                    R.raw.photographer, "someone who takes photographs, especially as their job",
                    "I was surrounded by about 100 photographers who had their cameras trained on me.", "/f\u0259\u02c8t\u0251\u0261r\u0259f\u0259r/", "", "der Fotograf", "el fotógrafo", "le photographe",
                    "фотограф", "fotoğrafçı", "مصور", R.drawable.photographer2),

            new BuildMedia("Cameraman", 0, "摄像师", "카메라맨", "カメラマン", "o operador de câmara", "कैमरामैन",
                    R.raw.cameraman, "someone who operates a camera for making movies or television programs",
                    "Photographers and television cameramen were allowed to take pictures of the two leaders just before the start of the session.", "/\u02c8k\u00e6m(\u0259)r\u0259\u02ccm\u00e6n/", "", "der Kameramann", "el cámara", "le cameraman",
                    "оператор", "kameraman", "فني آلة التصوير", R.drawable.camera_person),

            new BuildMedia("Camera", 0, "摄像机", "카메라", "カメラ", "a câmera", "कैमरा",
                    R.raw.camera, "a piece of equipment used for making television programs, movies, or videos",
                    "Filmed with four cameras, the result will then be displayed on four television screens.", "/\u02c8k\u00e6m(\u0259)r\u0259/", "", "die Kamera", "la cámara", "la caméra",
                    "камера", "kamera", "آلة تصوير", R.drawable.media_camera),

            new BuildMedia("Reporter", 0, "记者", "보도기자", "レポーター", "a repórter", "पत्रकार",
                    R.raw.reporter, "someone whose job is to write articles or make broadcasts about events in the news",
                    "Many open meetings were held with reporters, news editors, designers and production staff.", "/rɪˈpɔrtər/", "", "die Reporterin", "la reportera", "la reporter",
                    "репортёр", "röportajcı ", "صحفي", R.drawable.reporter),

            new BuildMedia("Microphone", 0, "话筒", "마이크", "マイク", "o microfone", "\u092e\u093e\u0907\u0915\u094d\u0930\u094b\u092b\u093c\u094b\u0928",
                    R.raw.microphone, "a piece of equipment for making someone’s voice louder when they are speaking, performing, or recording something",
                    "I always wished I had a microphone to record all the wise things he said about music.", "/\u02c8ma\u026akr\u0259\u02ccfo\u028an/", "", "das Mikrophon", "el micrófono", "le microphone",
                    "микрофон", "mikrofon", "ميكروفون", R.drawable.media_microphone),

            new BuildMedia("Television Set", 0, "电视机", "텔레비전 세트", "テレビセット", "aparelho de televisão", "टेलिविजन सेट",
                    R.raw.television_set, "a piece of electrical equipment with a screen, used for watching programs",
                    "They just sit in front of the television set all day.", "/\u02c8tel\u0259\u02ccv\u026a\u0292(\u0259)n,set/", "", "der Fernseher", "el televisor", "le téléviseur",
                    "телевизор", "TV seti", "جهاز التلفاز", R.drawable.tv_set),

            new BuildMedia("Channel", 0, "频道", "채널", "チャンネル", "o canal", "चैनल",
                    R.raw.channel, "a television station and the programs that it broadcasts",
                    "Let’s see what’s on the other channels.", "/ˈtʃæn(ə)l/", "", "der Kanal", "el canal", "la chaîne",
                    "канал", "kanal", "قناة", R.drawable.tv_channels),

            new BuildMedia("Studio", 0, "电视演播室", "텔레비전 방송실", "テレビスタジオ", "o estúdio de televisão", "\u091f\u0947\u0932\u0940\u0935\u093f\u095b\u0928 \u0938\u094d\u091f\u0942\u0921\u093f\u092f\u094b",
                    R.raw.studio, "a room or rooms where music or a movie, television show, or radio show is recorded",
                    "Have you ever been in a television studio?", "/\u02c8studi\u02cco\u028a/", "", "das Fernsehstudio", "el estudio de televisión", "le studio de télévision",
                    "телестудия", "televizyon stüdyosu", "أستوديو تليفزيون", R.drawable.tv_studio),

            new BuildMedia("Editing Room", 0, "编辑室", "편집 실", "編集室", "sala de edição", "संपादन कक्ष",
                    R.raw.editing_room, "a room in which a film or television programme is prepared by selecting, rearranging, or rejecting previously filmed material",
                    "It's great to sit in the editing room with the director and sound engineers.", "/ˈɛdɪtɪŋ,rʊm/", "", "Bearbeitungsraum", "Sala de edición", "salle de montage",
                    "редакционная комната", "Düzenleme odası", "غرفة التحرير", R.drawable.editing_room),

            new BuildMedia("Breaking News", 0, "爆炸新闻", "긴급 속보", "テレビニュース", "notícias de Última Hora", "\u0924\u093e\u091c\u093c\u093e \u0916\u092c\u0930",
                    R.raw.breaking_news, "new information about a news event that is still happening",
                    "Keep up with the latest breaking news and politics from around the world.", "/ˌbreɪkɪŋ ˈnuz/", "", "die Nachrichten", "las noticias", "les nouvelles",
                    "новости", "haberler", "أخبار", R.drawable.breaking_news),

            new BuildMedia("Newscaster", 0, "新闻主播", "뉴스 해설자", "ニュースキャスター", "apresentador de notícias", "रेडियो-अनाउन्सर",
                    R.raw.newscaster, "a person who presents news during a news program on television",
                    "She watched the news again, but the newscaster had turned to another story.", "/\u02c8nju\u02d0zk\u0251\u02d0st\u0259/", "", "der Nachrichtensprecher", "el locutor de telediario", "le présentateur de l'information",
                    "телекомментатор", "haber spikeri", "عجلة الأخبار", R.drawable.news_caster),

            new BuildMedia("Weather Forecast", 0, "天气预报", "일기 예보", "天気予報", "a previsão do tempo", "मौसम पूर्वानुमान",
                    R.raw.weather_forecast, "a report on likely weather conditions for a period of time in the future",
                    "The weather forecast is for a dry sunny day tomorrow.", "/ˈweðər,ˈfɔrˌkæst/", "", "der Wettervorhersage", "pronóstico del tiempo", "la prévision météo",
                    "прогноз погоды", "hava tahmini", "النشرة الجوية", R.drawable.whether_forecast),

            new BuildMedia("Talk Show", 0, "谈话节目", "토크쇼", "トークショー", "programa de entrevista", "टॉक शो",
                    R.raw.talk_show, "a television or radio program in which the host talks to famous people in an informal way",
                    "She has appeared regularly on television and hosted her own talk show.", "/tɔk,ʃoʊ/", "", "Talkshow", "programa de entrevistas", "la émission télévisée",
                    "ток-шоу", "sohbet programı", "برنامج حواري", R.drawable.talk_show),

            new BuildMedia("Radio Station", 0, "广播电台", "라디오 방송국", "ラジオ局", "a estação de rádio", "रेडियो स्टेशन",
                    R.raw.radio_station, "a sound broadcasting organization or channel",
                    "I marched straight to the radio station and told them I could do better.", "/ˈreɪdioʊ,ˈsteɪʃ(ə)n/", "", "die Rundfunkstation", "la estación de radio", "la station de radio",
                    "радиостанция", "radyo istasyonu", "محطة إذاعة", R.drawable.radio_stations),

            new BuildMedia("Radio Broadcast", 0, "无线电广播", "라디오 방송", "ラジオ放送", "transmissão de rádio", "रेडियो प्रसारण",
                    R.raw.radio_broadcasting, "a program that can be seen or heard on radio",
                    "The interview is scheduled for radio broadcast on Tuesday.", "/ˈreɪdioʊ,ˈbrɔdˌkæst/", "", "die Radio Übertragung", "radiodifusión", "radiodiffusion",
                    "радиовещание", "radyo yayını", "البث الإذاعي", R.drawable.radio_broadcasting),

            new BuildMedia("Headphones", 0, "耳机", "헤드폰", "ヘッドホン", "o fone de ouvido", "\u0939\u0948\u0921\u095e\u094b\u0928",
                    R.raw.headphones, "a piece of equipment that you wear over your ears to listen to something without other people hearing it",
                    "We have agreed that he should buy a pair of headphones as soon as possible.", "/ˈhedˌfoʊnz/", "", "die Kopfhörer", "los auriculares", "les écouteurs",
                    "наушники", "kulaklık", "سماعات شخصية", R.drawable.media_headphones),

            new BuildMedia("Radio", 0, "无线电广播", "라디오", "ラジオ", "a rádio", "रेडियो",
                    R.raw.radio, "a piece of equipment that you use for listening to radio programs",
                    "Let’s turn on the radio. It’s time for the news.", "/ˈreɪdioʊ/", "", "das Radio", "la radio", "la radio",
                    "радио", "radyo", "الراديو", R.drawable.radio_receiver),

            new BuildMedia("Internet", 0, "互联网", "인터넷", "インターネット", "a internet", "इंटरनेट",
                    R.raw.internet, "a  global computer network providing a variety of information and communication facilities",
                    "Do you have access to the internet?", "/ˈɪntərˌnet/", "", "das Internet", "el internet", "l'internet",
                    "интернет", "internet", "الإنثرنث", R.drawable.internet),
    };
}

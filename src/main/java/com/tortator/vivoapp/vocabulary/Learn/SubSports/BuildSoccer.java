/*
 * Holds a fixed list of soccer vocabulary entries, each pairing an English headword with
 * translations, an English definition, an example sentence, a phonetic transcription, and Android
 * raw and drawable resource ids for its audio clip and picture. The constructor is private, so
 * every instance is created once in the static topics array, and callers reach entries by index
 * and read them through the getters. The only value that can change after creation is the
 * favourite flag, set through setFav. Because callers share the same array elements, a change made
 * through one reference is seen by any other code reading that element in the same process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

/**
 * One vocabulary card: all fields except fav are set once by the constructor and only read
 * afterwards, since no setter exists for them.
 */
public class BuildSoccer {

    /**
     * Shared catalogue of 23 entries built when the class is initialised; array order is the order
     * callers see when they index it, and because the array itself is public and not wrapped,
     * elements could be replaced by outside code.
     */
    public static final BuildSoccer[] topics = {
            new BuildSoccer("Stadium", 0,
                    "体育场", "경기장", "競技場", "o estádio",
                    "स्टेडियम",  R.raw.stadium, "a large building, usually without a roof, where people watch sports events such as football or hockey games",
                    "A good competition with high standards of play will fill the stadiums.", "/ˈsteɪdiəm/", "",
                    "das Stadion", "el estadio", "le stade", "стадион", "stad", "استاد",
                    R.drawable.stadium),
            new BuildSoccer("Pitch", 0,
                    "足球场", "축구 피치", "サッカーのピッチ", "campo de futebol",
                    "फुटबॉल की पिच",  R.raw.pitch, "a sports field",
                    "For the first time for many years, England fans booed the team off the pitch.", "/pɪtʃ/",
                    "", "das Spielfeld", "el campo", "le terrain", "футбольное поле",
                    "futbol sahası", "ملعب كرة قدم", R.drawable.pitch),
            new BuildSoccer("Goal", 0,
                    "球门", "골", "ゴール", "o gol", "गोल", R.raw.goal,
                    "an area or structure that a ball must go into or through to score points in some sports",
                    "The most evident of these is the newly designed entrance, whose metal frame resembles a football goal.",
                    "/ɡoʊl/", "",
                    "das Tor", "la portería", "le but", "ворота", "kale", "هدف", R.drawable.soccergoal),
            new BuildSoccer("Corner Flag", 0,
                    "角旗", "코너 플래그", "コーナーフラッグ", "a bandeira de escanteio",
                    "कॉर्नर-झंडा", R.raw.corner_flag,
                    "a flag in each corner of the pitch used to mark the edges of the playing area",
                    "The owl, struck by the ball, had flopped on to the pitch near the corner flag.", "/ˈkɔrnər,ˈflæɡ/",
                    "", "die Eckfahne", "la bandera de esquina", "le drapeau de coin",
                    "угловой флаг", "köşe gönderi", "علم ركن", R.drawable.corner),
            new BuildSoccer("Soccer Player", 0,
                    "足球运动员", "축구 선수", "サッカー選手",
                    "jogador de futebol", "फुटबॉल खिलाड़ी", R.raw.soccer_player,
                    "a person who plays soccer, especially as a profession",
                    "A football player, footballer or soccer player is a sportsperson who plays one of the different types of football.",
                    "/ˈsɑkər,ˈpleɪər/",
                    "", "der Footballspieler", "el jugador", "le joueur de football",
                    "футболист", "futbol oyuncusu", "لاعب كرة قدم", R.drawable.soccerplayer),
            new BuildSoccer("Goalkeeper", 0,
                    "守门员", "골키퍼", "ゴールキーパー", "o goleiro", "गोलकीपर",
                    R.raw.goalkeeper,
                    "the player whose job is to stop the ball from going into the goal in games such as soccer",
                    "He's the best goalkeeper and has played in goal for a long time and not let us down.",
                    "/ˈɡoʊlˌkipər/", "",
                    "der Torwart", "el portero", "le gardien de but", "вратарь", "kaleci", "حارس مرمى",
                    R.drawable.goalkeeper),
            new BuildSoccer("Referee", 0,
                    "主裁判", "심판", "審判", "o árbitro", "\u0930\u0947\u095e\u0930\u0940", R.raw.referee,
                    "someone whose job is to make sure that players in a game obey the rules",
                    "I asked the referee at half-time why he hadn't given a penalty.", "/ˌrefəˈri/", "",
                    "der Schiedsrichter", "el árbitro", "l'arbitre", "судья", "hakem", "حكم",
                    R.drawable.soccerreferee),
            new BuildSoccer("Linesman", 0,
                    "边裁", "선심", "副審", "o juiz de linha", "लाइन्स मैन",
                    R.raw.linesman,
                    "someone whose job is to decide whether a ball has gone out of the playing area in sports such as tennis and football",
                    "I can understand how the referee didn't spot it, but the linesman must just have been asleep.", "/ˈlaɪnzmən/", "",
                    "der Linienrichter", "el juez de línea", "le juge de ligne", "судья на линии",
                    "çizgi hakemi", "مراقب خط", R.drawable.linesman),
            new BuildSoccer("Supporter", 0,
                    "支持者", "지지자", "支持者", "fãs",
                    "प्रशंसकों", R.raw.supporter, "a fan of a particular sports team",
                    "So today, how many supporters support their team because they actually know the players?", "/səˈpɔrtər/",
                    "", "der Fan", "el partidario", "le supporter", "болельщики",
                    "taraftarlar", "أنصار", R.drawable.supporters),
            new BuildSoccer("Free Kick", 0,
                    "任意球", "프리 킥", "フリーキック", "o tiro de meta", "\u095e\u0940 \u0915\u093f\u0915",
                    R.raw.free_kick,
                    "an occasion when a player is allowed to kick the ball without any opposition, because a player from the other team has broken a rule",
                    "He is an expert at dead ball situations and free kicks.", "/ˈfri,ˈkɪk/",
                    "", "der Freistoß", "el tiro libre", "le coup franc", "свободный удар",
                    "serbest vuruş", "ضربة حرة", R.drawable.freekick),
            new BuildSoccer("Penalty", 0,
                    "罚点球", "패널티", "ペナルティー", "o penalti", "पेनलटी",  R.raw.penalty,
                    "a kick or shot awarded to a team because of a serious infringement of the rules by an opponent",
                    "The referee awarded only a penalty for the foul play, and the full-back remained on the field.",
                    "/ˈpen(ə)lti/", "", "der Elfmeter", "el penalti", "le penalty",
                    "пенальти", "penaltı", "ضربة جزاء", R.drawable.penalty),
            new BuildSoccer("Soccer Ball", 0,
                    "足球", "축구 공", "サッカーボール", "bola de futebol", "सॉकर बॉल",
                    R.raw.soccer_ball, "a ball that is designed for use in the sport of soccer",
                    "These days, he kicks the soccer ball with his sister, rides his bike, and plays board games.", "/ˈsɑkər,bɔl/",
                    "", "der Football", "el balón", "le ballon", "футбольный мяч",
                    "futbol topu", "كرة قدم", R.drawable.soccerball),
            new BuildSoccer("Cleat", 0,
                    "足球鞋", "축구화", "サッカーシューズ", "chuteiras", "फुटबॉल के जूते",
                     R.raw.cleat, "athletic shoes with cleats on the soles",
                    "He carried his black Nike bag that held his clothes, cleats, and his football.", "/klit/",
                    "", "Fußballschuhe", "zapatos de fútbol", "chaussures de football",
                    "футбольные бутсы", "futbol ayakkabıları", "أحذية كرة القدم", R.drawable.soccerboots),
            new BuildSoccer("Soccer Sock", 0,
                    "足球袜", "축구 양말", "サッカーソックス", "meias de futebol", "फुटबॉल मोज़े",
                    R.raw.soccer_sock, "a long socks that cover the players shin pads",
                    "How do I put my trackers in my soccer socks?", "/ˈsɑkər,sɑk/",
                    "", "Fußballsocken", "medias de fútbol", "chaussettes de football", "футбольные гетры",
                    "futbol çorapları", "الجوارب كرة القدم", R.drawable.soccersocks),
            new BuildSoccer("Shin Pad", 0,
                    "护腿板", "신 패드", "脛パッド", "caneleiras",
                    "पिंडली पैड", R.raw.shin_pad, "a pad worn to protect the shins when playing soccer, hockey, and other sports",
                    "The coach was angry, ‘Why didn't you wear your shin pads?’", "/ʃɪn,pæd/", "",
                    "Fußball-Pads", "almohadillas de fútbol", "épaulières de football", "футбольные щитки",
                    "futbol pedleri", "منصات كرة القدم", R.drawable.soccerpads),
            new BuildSoccer("Glove", 0,
                    "手套", "장갑", "グローブ", "a luva",
                    "दस्ताना",  R.raw.glove,
                    "a padded protective covering for the hand used by goalkeeper ın soccer",
                    "He tried to get me to sell him my goalkeeper glove today.", "/ɡlʌv/", "",
                    "die Handschuhe", "los guantes", "les gants", "перчатки", "eldiven", "قفاز", R.drawable.gloves),
            new BuildSoccer("Armband", 0,
                    "臂漂", "암밴드", "アームバンド", "a bóia de braço",
                    "\u092c\u093e\u095b\u0942 \u092a\u091f\u094d\u091f\u0940", R.raw.armband, "a band worn around a person's upper arm to hold up a shirtsleeve or as a symbol",
                    "The team captain is usually identified by the wearing of an armband.", "/ˈɑrmˌbænd/",
                    "", "Kapitän Armbinde", "brazalete de capitán", "brassard capitaine", "капитанская повязка",
                    "kaptan kol bandı", "قائد شارة", R.drawable.captainarmband),
            new BuildSoccer("Whistle", 0,
                    "哨", "휘파람", "ホイッスル", "o apito",
                    "सीटी", R.raw.whistle, "a small metal or plastic object that you put in your mouth and blow to make a high sound",
                    "The referee blew the whistle for half-time.", "/ˈwɪs(ə)l/", "",
                    "die Pfeife", "silbato", "sifflet", "свисток", "düdük", "صفارة", R.drawable.soccerwhistle),
            new BuildSoccer("Card", 0,
                    "卡", "카드", "カード", "o cartão",
                    "कार्ड", R.raw.card, "a card shown to a soccer player for a serious or minor offense against the rules",
                    "Which match holds the record for the most red cards?", "/kɑrd/", "",
                    "Fußballkarten", "tarjetas de fútbol", "cartes de football", "футбольные карточки",
                    "futbol kartları", "بطاقات لكرة القدم", R.drawable.soccerscards),
            new BuildSoccer("Chronometer", 0,
                    "时计", " 매우 정확한 시계", "クロノメーター", "o cronômetro",
                    "ठीक घड़ी", R.raw.chronometer, "a piece of equipment that measures time accurately",
                    "The chronometer should reset each time you finish running.", "/krəˈnɑmətər/", "",
                    "der Zeitmesser", "el cronómetro", "le chronomètre", "хронометр", "kronometre", "ساعة توقيت", R.drawable.chronometer),
            new BuildSoccer("Seat", 0,
                    "体育场座位", "경기장 좌석", "スタジアムシート", "assento do estádio",
                    "स्टेडियम सीट", R.raw.seat, "a thing made or used for sitting on",
                    "I managed to get us the best seats in the stadium.", "/sit/", "",
                    "Stadion Sitze", "asientos del estadio", "sièges de stade", "стадионные сиденья",
                    "stadyum koltukları", "مقاعد الاستاد", R.drawable.stadiumseats),
            new BuildSoccer("Locker Room", 0,
                    "更衣室", "라커룸", "ロッカールーム", "vestiário",
                    "लॉकर कक्ष", R.raw.locker_room, "a room with lockers in a stadium",
                    "Any player who removes the uniform or shoes should leave the bench and go to the locker room.",
                    "/ˈlɑkər,rum/", "", "Umkleideraum", "vestuario", "vestiaire", "раздевалка",
                    "soyunma odası", "الحجرات المغلقة", R.drawable.lockerroom),
            new BuildSoccer("Cup", 0,
                    "冠军杯", "챔피언 컵", "カップ", "taça de campeão",
                    "कप", R.raw.cup, "a large round metal container with two handles given as a prize to the winner of a competition",
                    "The winning team took the glittering gold cup and a cash prize.", "/kʌp/", "",
                    "Champion Cup", "Copa campeona", "Coupe champion", "Кубок чемпиона", "Şampiyon kupası",
                    "بطل الكأس", R.drawable.championcup),
    };

    /**
     * English headword shown for the entry, e.g. "Corner Flag"; it is the first constructor
     * argument.
     */
    private String name;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Pronunciation in slash-delimited phonetic notation, e.g. "/pɪtʃ/" for Pitch; compound words
     * separate the parts with a comma, as in "/ˈkɔrnər,ˈflæɡ/".
     */
    private String trans;
    /**
     * English example sentence that uses the headword, passed just after desc in each entry.
     */
    private String usage;
    /**
     * English definition of the headword, passed as the ninth argument right after the sound id.
     */
    private String desc;
    /**
     * Receives the last string argument, the one after tur; in the entries here that slot holds
     * Arabic-script text such as "استاد" for Stadium, so read it by position rather than by name.
     */
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    /**
     * Filled from the twelfth argument, between trans and ger, and returned unchanged by getNone.
     */
    private String none;
    private String tur;
    private String rus;
    /**
     * Android drawable resource id from the generated R class, passed as the final argument; a
     * view needs it to load the picture.
     */
    private int imageResourceId;
    /**
     * Android raw resource id for the audio clip, passed as the eighth argument between hin and
     * desc; it is an int id, not the sound data.
     */
    private int sound;
    /**
     * Favourite marker kept as an int; every entry starts at 0, and setFav is the only way it
     * changes.
     */
    private int fav;


    /**
     * Parameter order differs from field declaration order: sound sits among the strings, desc
     * precedes usage, and ita comes last after tur. Nearly every slot is a String, so the compiler
     * cannot catch two texts given in the wrong place, and a new entry must copy this exact
     * sequence or its getters will return the wrong language.
     */
    private BuildSoccer(String name,int fav, String chin, String kor, String jap, String por,
                        String hin, int sound, String desc, String usage, String trans, String none,
                        String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {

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
     * Returns the current flag, which reflects any earlier setFav call on this same shared
     * instance.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Stores any int without a range check and writes nothing to storage, so the value lasts only
     * as long as this class stays loaded in the process.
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
     * Returns the phonetic transcription, slashes included, so callers that show it need not add
     * delimiters.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence, which is English in every entry, not a translation.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition text exactly as written in topics.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns whatever text came in the last string argument position; see the field note for what
     * topics puts there.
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
     * Returns the string passed in the twelfth argument position, the one right after the
     * transcription.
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
     * Returns the English headword, the same text given as the first argument of each entry.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the drawable id, not a loaded image; the caller resolves it through Android
     * resources.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the raw resource id; playing it requires the caller to open that resource, for
     * example with a media player.
     */
    public int getSound() {
        return sound;
    }
}

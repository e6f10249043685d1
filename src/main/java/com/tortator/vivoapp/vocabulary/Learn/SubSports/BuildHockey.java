/*
 * Holds a fixed vocabulary list of ice hockey terms. Each term is bundled with a set of
 * other-language strings, a definition, an example sentence, a phonetic spelling, and Android raw
 * and drawable resource ids. The list is built once, when the class is initialised, as a static
 * array whose elements come only from the private constructor, so it is the whole set of
 * instances. Readers pull values out through one getter per field. The only state that changes
 * afterward is the fav integer, via setFav, and because every reader reaches the same shared
 * objects through topics, such a change is seen by all of them.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

/**
 * One record per vocabulary term. Apart from fav, nothing about an instance can change after
 * construction, since every other field has only a getter.
 */
public class BuildHockey {
    /**
     * Twenty-three terms in a set order, from Stadium to Referee, so an entry is known by its
     * position and inserting or removing one shifts the index of every later entry. The final
     * modifier pins only the array reference, so a slot could still be overwritten. The arguments
     * follow the constructor's positional order, and most parameters are String, so a value placed
     * one slot off lands silently in the wrong field. For example, the third string after the
     * sound id, "/ˈsteɪdiəm/" for Stadium, goes into trans. Every entry starts fav at 0.
     */
    public static final BuildHockey[] topics = {

            new BuildHockey(
                    "Stadium",
                    0,
                    "体育场" , "경기장" , "競技場" , "o estádio" ,"स्टेडियम",
                    R.raw.stadium,
                    "a large building, usually without a roof, where people watch sports events such as football or hockey games",
                    "A good competition with high standards of play will fill the stadiums.",
                    "/ˈsteɪdiəm/",
                    "",
                    "das Stadion",
                    "el estadio",
                    "le stade",
                    "стадион",
                    "stad",
                    "استاد",
                    R.drawable.ice_hockey_stadium

            ),

            new BuildHockey(
                    "Team",
                    0,
                    "球队" , "팀" , "チーム" , "a equipe" ,"टीम",
                    R.raw.team,
                    "a group of people who play a sport or a game against another group",
                    "Are you on the hockey team this year?",
                    "/tim/",
                    "",
                    "die Mannschaft",
                    "el equipo",
                    "l'équipe",
                    "команда",
                    "tak\u0131m",
                    "فريق",
                    R.drawable.hockey_team
            ),

            new BuildHockey(
                    "Ice Rink",
                    0,
                    "冰球场" , "아이스 하키 링크" , "アイスホッケー用リンク" , "a superfície de gelo" ,"आइस हॉकी रिंक का मैदान",
                    R.raw.ice_rink,
                    " a frozen body of water and/or hardened chemicals where people can ice skate or play winter sports",
                    "The ice rink is open for the 2016-2017 season!",
                    "/\u02c8a\u026as,r\u026a\u014bk/",
                    "",
                    "die Eisfläche",
                    "la pista de hockey sobre hielo",
                    "la patinoire",
                    "хоккейная площадка",
                    "buz saha",
                    "حلقة هوكي جليد",
                    R.drawable.hockey_icefield
            ),

            new BuildHockey(
                    "Supporter",
                    0,
                    "支持者" , "지지자" , "支持者" , "fãs" ,"प्रशंसकों",
                    R.raw.supporter,
                    "a fan of a particular sports team",
                    "So today, how many supporters support their team because they actually know the players?",
                    "/s\u0259\u02c8p\u0254rt\u0259r/",
                    "",
                    "der Fan",
                    "el partidario",
                    "le supporter",
                    "болельщики",
                    "taraftarlar",
                    "أنصار",
                    R.drawable.hockey_supporters
            ),

            new BuildHockey(
                    "Hockey Player",
                    0,
                    "\u51b0\u7403\u7403\u5458" , "아이스 하키 선수" , "アイスホッケー選手" , "o jogador de hóquei no gelo" ,"\u0906\u0907\u0938 \u0939\u0949\u0915\u0940 \u0916\u093f\u0932\u093e\u0921\u093c\u0940",
                    R.raw.hockey_player,
                    "a person who plays hockey",
                    "Tom is a professional hockey player.",
                    "/ˈhɑki,ˈpleɪər/",
                    "",
                    "der Eishockeyspieler",
                    "el jugador de hockey sobre hielo",
                    "le hockeyeur",
                    "\u0445\u043e\u043a\u043a\u0435\u0438\u0441\u0442",
                    "buz hokeyi oyuncusu",
                    "لاعب هوكي جليد",
                    R.drawable.hockey_player
            ),

            new BuildHockey(
                    "Helmet",
                    0,
                    "\u5934\u76d4" , "헬맷" , "ヘルメット" , "o capacete" ,"हैलमेट",
                    R.raw.helmet,
                    "a hard hat that you wear to protect your head",
                    "The players must be under 14 years old and must wear helmets and other protective gear.",
                    "/ˈhelmət/",
                    "",
                    "der Helm",
                    "el casco",
                    "le casque",
                    "шлем",
                    "kask",
                    "خوذة",
                    R.drawable.hockey_helmet
            ),

            new BuildHockey(
                    "Mouth Guard",
                    0,
                    "护齿" , "마우스 피스" , "マウスピース" , "o protetor bucal" ,"माउथ गार्ड",
                    R.raw.mouthguard,
                    "a cover that a sports player wears in his/her mouth to protect the teeth and gums",
                    "Properly fitted mouthguards offer the best available protection.",
                    "/\u02c8ma\u028a\u03b8\u0261\u0251rd/",
                    "",
                    "der Mundschutz",
                    "el protege dientes",
                    "le protège-dents",
                    "капа",
                    "ağızlık",
                    "واقي الفم",
                    R.drawable.hockey_mouthguard
            ),

            new BuildHockey(
                    "Uniform",
                    0,
                    "制服" , "제복" , "制服" , "o uniforme" ,"वर्दी",
                    R.raw.uniform,
                    "a set of clothes that you wear to show that you are part of a particular sport team",
                    "Hockey uniforms for youth to adult teams.",
                    "/ˈjunɪˌfɔrm/",
                    "",
                    "die Uniform",
                    "el uniforme",
                    "l'uniforme",
                    "\u0443\u043d\u0438\u0444\u043e\u0440\u043c\u0430",
                    "üniforma",
                    "زي رسمي",
                    R.drawable.hockey_uniform
            ),

            new BuildHockey(
                    "Shoulder Pad",
                    0,
                    "垫肩" , " 패드" , "ショルダーパッド" , "ombreiras" ,"शोल्डर पैड",
                    R.raw.shoulder_pad,
                    "a large piece of hard plastic that is worn under a shirt to protect a player’s shoulders",
                    "I was there on the sideline in shoulder pads and my leather helmet.",
                    "/ˈʃoʊldər,pæd/",
                    "",
                    "Schulterpolster",
                    "la hombrera",
                    "épaulettes",
                    "подплечники",
                    "omuz pedleri",
                    "منصات الكتف",
                    R.drawable.hockey_shoulder_pads
            ),

            new BuildHockey(
                    "Elbow Pad",
                    0,
                    "护肘" , "팔꿈치 보호대" , "肘パッド" , "cotoveleiras" ,"कोनी का गद्दा",
                    R.raw.elbow_pad,
                    "protective garment consisting of a pad worn over the elbow by football and hockey players",
                    "Elbow pads are worn by many athletes, especially hockey players, cyclists, roller skaters and skateboarders.",
                    "/ˈelboʊ,pæd/",
                    "",
                    "Ellenbogenschoner",
                    "coderas",
                    "coudières",
                    "налокотники",
                    "dirsek pedleri",
                    "منصات الكوع",
                    R.drawable.hockey_elbow_pads
            ),

            new BuildHockey(
                    "Glove",
                    0,
                    "手套" , "장갑" , "グローブ" , "a luva" ,"दस्ताना",
                    R.raw.glove,
                    "a padded protective covering for the hand used in hockey, baseball, and other sports",
                    "He tried to get me to sell him my hockey glove today.",
                    "/ɡlʌv/",
                    "",
                    "die Handschuhe",
                    "los guantes",
                    "les gants",
                    "перчатки",
                    "eldiven",
                    "قفاز",
                    R.drawable.hockey_gloves
            ),

            new BuildHockey(
                    "Hockey Pants",
                    0,
                    "曲棍球裤" , "하키 바지" , "ホッケーパンツ" , "calças de hóquei" ,"हॉकी पैंट",
                    R.raw.hockey_pants,
                    "a piece of clothing that covers your body from your waist to your ankles and designed to play hockey",
                    "Hockey pants are primarily designed to protect three high-risk areas on your lower body – hips, front thighs, and tailbone.",
                    "/ˈhɑki,pænts/",
                    "",
                    "hockey Hosen",
                    "pantalones de hockey",
                    "Pantalon de hockey",
                    "хоккейные брюки",
                    "Hokey pantolonu",
                    "السراويل الهوكي",
                    R.drawable.hockey_pants
            ),

            new BuildHockey(
                    "Shin Guard",
                    0,
                    "护腿" , "신 패드" , "脛ガード" , "caneleira" ,"घुटने का कवच",
                    R.raw.shin_guard,
                    "a pad worn to protect the shins when playing soccer, hockey, and other sports",
                    "I had James' shin guards, helmet and elbow pads.",
                    "/\u02c8\u0283\u026an\u02cc\u0261\u0251rd/",
                    "",
                    "Schienbeinschutz",
                    "espinillera",
                    "protège-tibia",
                    "щиток",
                    "dizlik",
                    "حارس شين",
                    R.drawable.hockey_shin_guards
            ),

            new BuildHockey(
                    "Ice Skate",
                    0,
                    "冰鞋" , "스케이트" , "スケート" , "o patins de gelo" ,"आइस स्केट",
                    R.raw.ice_skate,
                    "a special boot with a metal blade on the bottom that you wear to move smoothly across ice",
                    "Becky put on her ice skates and fastened them tightly.",
                    "/a\u026as,ske\u026at/",
                    "",
                    "der Schlittschuh",
                    "el patín",
                    "le patin à glace",
                    "коньки",
                    "paten ayakkabısı",
                    "حذاء تزلج",
                    R.drawable.hockey_skates
            ),

            new BuildHockey(
                    "Hockey Stick",
                    0,
                    "曲棍球棒" , "하키 스틱" , "ホッケー用スティック" , "o taco de hóquei" ,"हॉकी स्टिक",
                    R.raw.hockey_stick,
                    "a long, thin implement with a curved end, used to hit or direct the puck or ball in ice hockey or field hockey",
                    "Another time, unhappy with one of his players, he chased him with a hockey stick.",
                    "/ˈhɑki,stɪk/",
                    "",
                    "der Hockeyschläger",
                    "el palo de hockey",
                    "la crosse de hockey",
                    "клюшка",
                    "hokey sopası",
                    "عصا هوكي",
                    R.drawable.hockey_stick
            ),

            new BuildHockey(
                    "Puck",
                    0,
                    "冰球" , "퍽" , "パック" , "o disco" ,"डिस्क",
                    R.raw.puck,
                    "the round flat piece of rubber that you hit in the game of hockey",
                    "He steals pucks constantly in the neutral zone, leading to breakaway goals and oddman rushes.",
                    "/pʌk/",
                    "",
                    "der Puck",
                    "el disco",
                    "le palet",
                    "шайба",
                    "kaydırak",
                    "قرص",
                    R.drawable.hockey_puck
            ),

            new BuildHockey(
                    "Goalie",
                    0,
                    "守门员" , "골키퍼" , "ゴールキーパー" , "o goleiro" ,"गोलकीपर",
                    R.raw.goalie,
                    "the player whose job is to stop the ball from going into the goal in games such as soccer and hockey",
                    "No matter how good the opposing goalie is, he can be distracted by traffic in front of his net.",
                    "/ˈɡoʊli/",
                    "",
                    "der Torwart",
                    "el portero",
                    "le gardien de but",
                    "вратарь",
                    "kaleci",
                    "حارس مرمى",
                    R.drawable.hockey_goalie
            ),

            new BuildHockey(
                    "Mask",
                    0,
                    "防护面具" , "안면 보호구" , "フェースマスク" , "o protetor facial" ,"हैलमेट",
                    R.raw.mask,
                    "a protective covering fitting over the whole face, worn in fencing, ice hockey, and other sports",
                    "He once stepped onto the ice for practice, wearing nothing but a mask and his skates.",
                    "/mæsk/",
                    "",
                    "die Gesichtsschutzmaske",
                    "el protector de la cara",
                    "le masque protecteur",
                    "маска",
                    "yüz koruma ",
                    "قناع الوجه",
                    R.drawable.goalie_mask
            ),

            new BuildHockey(
                    "Blocker",
                    0,
                    "阻滞剂" , "차단제" , "ブロッカー" , "o bloqueador" ,"ब्लॉकर",
                    R.raw.blocker,
                    "a rectangular piece of equipment worn by ice and roller hockey goaltenders",
                    "Experienced goalies can 'steer' the shot by angling the blocker as the puck strikes.",
                    "/blɑkər/",
                    "",
                    "Blocker",
                    "bloqueador",
                    "bloqueur",
                    "блокатор",
                    "engelleyici",
                    "مانع",
                    R.drawable.hockey_blocker
            ),

            new BuildHockey(
                    "Catcher",
                    0,
                    "手套" , "장갑" , "グローブ" , "a luva" ,"दस्ताना",
                    R.raw.catcher,
                    "the glove worn on the free hand by goalie",
                    "When you are deciding on a new catcher, new or used, you must make sure that it fits properly.",
                    "/\u02c8k\u00e6t\u0283\u0259r/",
                    "",
                    "Fänger",
                    "colector",
                    "receveur",
                    "кетчер",
                    "yakalayıcı",
                    "الماسك",
                    R.drawable.hockey_catcher
            ),

            new BuildHockey(
                    "Goalie Stick",
                    0,
                    "守门员棒" , "골키퍼 스틱" , "ゴールキーパースティック" , "o taco de goleiro" ,"\u0917\u094b\u0932\u0915\u0940\u092a\u0930 \u091b\u0921\u093c\u0940",
                    R.raw.goalie_stick,
                    "a widened stick for goalie to provide more blocking surface",
                    "Traditional goalie sticks were usually made completely of wood.",
                    "/ˈɡoʊli,stɪk/",
                    "",
                    "der Torwart-Stick",
                    "palo de portero",
                    "gardien bâton",
                    "вратарская клюшка",
                    "kaleci sopası",
                    "حارس المرمى عصا",
                    R.drawable.hockey_goalie_stick
            ),

            new BuildHockey(
                    "Goal",
                    0,
                    "球门" , "골" , "ゴール" , "o gol" ,"गोल",
                    R.raw.goal,
                    "an area or structure that a ball must go into or through to score points in some sports",
                    "Handling the puck with both intricacy and ease, you race towards the opposing goal.",
                    "/ɡoʊl/",
                    "",
                    "das Tor",
                    "la portería",
                    "le but",
                    "ворота",
                    "kale",
                    "مرمى",
                    R.drawable.hockey_goal
            ),

            new BuildHockey(
                    "Referee",
                    0,
                    "主裁判" , "심판" , "審判" , "o árbitro" ,"\u0930\u0947\u095e\u0930\u0940",
                    R.raw.referee,
                    "someone whose job is to make sure that players in a game obey the rules",
                    "I asked the referee at half-time why he hadn't given a penalty.",
                    "/ˌrefəˈri/",
                    "",
                    "der Schiedsrichter",
                    "el árbitro",
                    "l'arbitre",
                    "судья",
                    "hakem",
                    "حكم",
                    R.drawable.hockey_referee
            ),
    };
    /**
     * The headword given as the first argument, for example "Ice Rink". It may hold a space for
     * multi-word terms, and all twenty-three values in topics are distinct.
     */
    private String name;
    /**
     * An integer flag that is 0 in every entry at construction. It is the only field with a
     * setter, and no range is enforced on it, so any int is accepted.
     */
    private int fav;
    /**
     * chin, kor, jap, por and hin take the five strings passed right after fav, in that order.
     * Their place in the argument list is the only link between a value and its field.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * An Android R.raw resource id, the eighth argument. It is an int handle assigned by the
     * build, not audio data, and must be resolved through the app's resources before anything can
     * be played.
     */
    private int sound;
    /**
     * The definition text, the ninth argument. It comes before usage, so swapping these two
     * strings in an entry would go unnoticed by the compiler.
     */
    private String desc;
    /**
     * An example sentence containing the term, the tenth argument.
     */
    private String usage;
    private String trans;
    /**
     * Every entry in topics passes the same literal here, so this value does not vary by term in
     * this list.
     */
    private String none;
    /**
     * ger, esp, fra, rus, tur and ita take the six strings that follow none, in that order. ita is
     * the last string before the drawable id.
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * An Android R.drawable resource id, the final argument, naming the picture for the term. Like
     * sound, it is a build-assigned int rather than the image itself.
     */
    private int imageResourceId;

    /**
     * Copies each of the nineteen arguments into the field of the same name without any checks. A
     * null or misordered value is therefore stored as given and only shows up when a getter's
     * result is used. Being private, it can be called only from within this class, which here
     * means the topics initialiser.
     */
    private BuildHockey(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Returns the flag as it stands now. This reflects any earlier setFav call on this same shared
     * instance rather than the 0 it started with.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Overwrites the flag on the shared element itself, with no validation. Because topics hands
     * the same objects to every reader, the new value is visible wherever the entry is read.
     * Nothing in this class stores it elsewhere, so each fresh load of the class starts every
     * entry at 0 again.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the first of the five strings passed after fav.
     */
    public String getChin() {
        return chin;
    }

    /**
     * Returns the second of the five strings passed after fav.
     */
    public String getKor() {
        return kor;
    }

    /**
     * Returns the third of the five strings passed after fav. It is not required to differ from
     * getChin: Supporter and Uniform pass the same string to both.
     */
    public String getJap() {
        return jap;
    }

    /**
     * Returns the fourth of the five strings passed after fav, for example "o estádio" for
     * Stadium.
     */
    public String getPor() {
        return por;
    }

    public String getHin() {
        return hin;
    }

    /**
     * Returns the slash-delimited phonetic spelling stored in trans, the third string after the
     * sound id. The slashes are part of the value, so a caller displaying it gets them too.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence, the string passed right after desc.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the definition, the string passed right after the sound id.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the last string of each entry, the one just before the drawable id.
     */
    public String getIta() {
        return ita;
    }

    /**
     * Returns the third of the six strings after none, for example "le stade" for Stadium.
     */
    public String getFra() {
        return fra;
    }

    /**
     * Returns the second of the six strings after none, for example "el estadio" for Stadium.
     */
    public String getEsp() {
        return esp;
    }

    /**
     * Returns the first of the six strings after none, for example "das Stadion" for Stadium.
     */
    public String getGer() {
        return ger;
    }

    /**
     * Returns the value passed between trans and ger. It is the same for every entry in topics, so
     * it cannot be used to tell entries apart.
     */
    public String getNone() {
        return none;
    }

    public String getTur() {
        return tur;
    }

    /**
     * Returns the fourth of the six strings after none, for example "команда" for Team.
     */
    public String getRus() {
        return rus;
    }

    /**
     * Returns the headword. Since the names in topics are distinct, it can identify an entry,
     * though this class offers no lookup by name.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable id from the last constructor argument. The caller must resolve it
     * through Android resources to obtain the image.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id from the eighth constructor argument, an int handle that has to be
     * resolved through Android resources before any audio can be played.
     */
    public int getSound() {
        return sound;
    }
}

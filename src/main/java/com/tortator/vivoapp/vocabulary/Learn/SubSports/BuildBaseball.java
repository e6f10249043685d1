/*
 * Holds a fixed in-memory list of baseball vocabulary entries. Each entry bundles an English
 * headword with its translations, an English definition, an example sentence, a phonetic
 * transcription, and Android raw-audio and drawable resource IDs. Every instance is created once,
 * inside the static topics array, through a private constructor that takes nineteen positional
 * arguments. Because most of those arguments are Strings, a swapped pair still compiles, so new
 * entries must be checked against the constructor signature. After construction, getters only read
 * the fields; the one exception is fav, which setFav can change on the shared instances.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Instances are plain value holders with no equals or hashCode override, so two entries compare by
 * identity.
 */
public class BuildBaseball {

    /**
     * The fifteen entries are built when the class is first initialized and keep this order as
     * their array index. The final keyword fixes only the array reference, so each element's fav
     * can still change through setFav, and every reader of topics sees the change. Arguments map
     * by position: headword, fav, Chinese, Korean, Japanese, Portuguese, Hindi, audio ID,
     * definition, example sentence, transcription, an empty string, German, Spanish, French,
     * Russian, Turkish, an Arabic-script string, image ID.
     */
    public static final BuildBaseball[] topics = {
            new BuildBaseball("Diamond", 0, "球场", "야구장", "球場",
                    "o campo", "मैदान", R.raw.diamond,
                    " the diamond-shaped area of a baseball field with the four bases at its corners"
                    , "There's an area in front of the baseball diamonds and soccer fields for Frisbee golf."
                    ,"/ˈdaɪəmənd/"
                    , "", "das Spielfeld",
                    "el campo", "le terrain", "площадка", "oyun alanı", "الملعب", R.drawable.baseballdiamond),

            new BuildBaseball("Stand", 0, "体育场立场", "경기장", "スタジアムスタンド",
                    "stand do estádio", "स्टेडियम स्टैंड", R.raw.stand,
                    "a part of a sports stadium where people sit or stand to watch a game or event",
                    "Increasingly, sport was watched not from the stands or terraces but from the armchair."
                    , "/stænd/"
                    , "", "der Tribüne",
                    "tribuna", "tribune", "трибуна", "tribün", "منبر", R.drawable.baseballstands),

            new BuildBaseball("Pitcher", 0, "投球手", "투수", "ピッチャー",
                    "o lançador", "पिचर", R.raw.pitcher,
                    "the player who throws the ball to the batter in baseball"
                    , "After all, the pitcher is the one player who can dominate and take control of a game."
                    , "/ˈpɪtʃər/"
                    , "", "der Werfer",
                    "el pitcher", "le lanceur", "питчер", "atıcı", "مُلق", R.drawable.baseballpitcher),

            new BuildBaseball("Baseball", 0, "棒球", "야구", "野球",
                    "o beisebol", "बेसबॉल", R.raw.baseball,
                    "the small hard ball used in the game of baseball"
                    , "He also sponsors a local youth league and supplies baseballs, bats and cleats."
                    , "/ˈbeɪsˌbɔl/"
                    , "", "Baseball",
                    "béisbol", "base-ball", "мяч", "beysbol topu", "لعبة البيسبول", R.drawable.baseballball),

            new BuildBaseball("Batter", 0, "击球手", "타자", "バッター",
                    "o batedor", "बल्लेबा\u095b", R.raw.batter,
                    "a player who tries to hit the ball in baseball"
                    , "Sometimes in baseball a batter decides to take a pitch."
                    , "/ˈbætər/"
                    , "", "der Schlagmann",
                    "el bateador", "le batteur", "отбивающий мяч", "vurucu oyuncu", "ضارب", R.drawable.baseballbatter),

            new BuildBaseball("Bat", 0, "球棒", "야구 방망이", "バット",
                    "o taco", "बल्ला", R.raw.bat,
                    "a long wooden object used for hitting the ball in games such as baseball and cricket"
                    , "He generates the best bat speed in the game and hits balls harder than any other batter."
                    , "/bæt/"
                    , "", "die Keule",
                    "el bate", "la batte", "бита", "beyzbol sopası", "مضرب", R.drawable.baseballbat),

            new BuildBaseball("Catcher", 0, "接球手", "포수", "キャッチャー",
                    "o receptor", "कैचर", R.raw.catcher,
                    "in baseball, the person who stands behind the person who is hitting the ball and catches any balls that are not hit"
                    , "He is one of the best defensive catchers in baseball, but he has had hitting problems."
                    , "/ˈkætʃər/"
                    , "", "der Fänger",
                    "el catcher", "le receveur", "кетчер", "yakalayıcı", "ماسك", R.drawable.baseballcatcher),

            new BuildBaseball("Glove", 0, "手套", "스키 장갑", "グローブ",
                    "a luva", "दस्ताना", R.raw.glove,
                    "padded leather glove worn by baseball fielders to catch a thrown or batted ball, often specifically one having individual pockets for each finger"
                    , "A baseball glove or mitt is a large leather glove worn by baseball players of the defending team."
                    , "/ɡlʌv/"
                    , "", "der Handschuh",
                    "el guante", "le gant", "перчатка", "eldiven", "قفاز", R.drawable.baseballglove),

            new BuildBaseball("Helmet", 0, "头盔", "헬멧", "ヘルメット",
                    "o capacete", "हैलमेट", R.raw.helmet,
                    "a hard hat that you wear to protect your head"
                    , "The players must be under 14 years old and must wear helmets and other protective gear."
                    , "/ˈhelmət/"
                    ,"" , "der Helm",
                    "el casco", "le casque", "шлем", "kask", "خوذة", R.drawable.baseballhelmet),

            new BuildBaseball("Base", 0, "基础", "베이스", "ベース",
                    "a base", "आधार", R.raw.base,
                    "one of the four places on a baseball field that a player must touch in order to score points"
                    , "There's no reason he shouldn't hit 30 home runs and steal 30 bases if he stays healthy."
                    , "/beɪs/"
                    ,"" , "die Base",
                    "la base", "la base", "база", "baz", "قاعدة", R.drawable.baseballbase),

            new BuildBaseball("Baseman", 0, "守垒员", "내야수", "三塁手",
                    "o jogador da base", "बेसमैन", R.raw.baseman,
                    "a fielder designated to cover either first, second, or third base"
                    , "Are there any current major-league third basemen you model yourself after?"
                    , "/ˈbeɪsmən/"
                    , "", "der Malspieler",
                    "el base", "l'homme de base", "бейсмен", "alan oyuncusu", "حارس قاعدة", R.drawable.baseballbaseman),

            new BuildBaseball("Baseball Cap", 0, "棒球帽", "야구 모자", "野球帽",
                    "boné de baseball", "बेसबॉल टोपी", R.raw.baseball_cap,
                    "a hat that fits close to your head, with a flat curved part that sticks out over your eyes"
                    , "Matt was in a pair of jeans and a flannel shirt with a blue baseball cap on the top of his head."
                    , "/ˈbeɪsˌbɔl,kæp/"
                    ,"" , "Baseball Kappe",
                    "la visera de béisbol", "casquette de baseball", "бейсболка", "beyzbol şapkası", "قبعة البيسبول", R.drawable.baseballcap),

            new BuildBaseball("Umpire", 0, "裁判", "심판", "審判",
                    "o árbitro", "अंपायर", R.raw.umpire
                    , "someone whose job is to make sure that players obey the rules in some sports, for example tennis and baseball"
                    , "But there are areas of the rule book that give umpires the authority to decide on the ‘severest penalty.’"
                    , "/ˈʌmˌpaɪr/"
                    , "", "der Schiedsrichter",
                    "el árbitro", "l'arbitre", "судья", "hakem", "حكم", R.drawable.baseballumpire),

            new BuildBaseball("Fielder", 0, "外野手", "외야수", "野手",
                    "jardineiro", "क्षेत्ररक्षक", R.raw.fielder,
                    "a player in baseball, softball, and some other team sports whose job is to catch or pick up the ball when a player from the other team hits it",
                    "Not only was he a commanding batsman, but was an outstanding fielder."
                    , "/ˈfildər/"
                    , "", "Fielder",
                    "Jardinero", "Jardinier", "принимающий игрок", "meydancı", "فيلدر", R.drawable.baseballfielder),

            new BuildBaseball("Dugout", 0, "队员席", "더그아웃", "ダグアウト",
                    "o banco de jogadores", "डग आउट", R.raw.dugout,
                    "a small shelter by the side of a sports field where team members sit during a game when they are not playing",
                    "I walked back to the dugout and confronted my coach."
                    , "/ˈdʌɡˌaʊt/"
                    ,"" , "die Spielerbank",
                    "el banquillo", "le banc de touche", "скамейка команды", "oturacak yer", "موقع اللاعبين", R.drawable.baseballdugout),



    };







    //metni saklamak için stringleri sakla
    private String name;
    /**
     * Comes from the third constructor argument; for the Diamond entry it is 球场.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * The English definition, taken from the ninth argument, which follows the sound ID.
     */
    private String desc;
    /**
     * Holds the slash-delimited phonetic transcription (for example "/ˈdaɪəmənd/" for Diamond),
     * not a translated word. It comes from the eleventh argument.
     */
    private String trans;
    /**
     * The English example sentence, from the tenth argument. In the call it comes before trans,
     * even though trans is declared first here.
     */
    private String usage;
    /**
     * Every entry starts at 0. Only setFav changes it, and the value lives only on the in-memory
     * instance, so this class keeps nothing beyond the running process.
     */
    private int fav;
    /**
     * Filled from the last String argument, which in every entry here is Arabic-script text (for
     * example "الملعب" for Diamond), so rely on its contents rather than its name.
     */
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    /**
     * Filled from the twelfth argument, which is the empty string in all fifteen entries.
     */
    private String none;
    /**
     * Turkish text; for example, "oyun alanı" for Diamond.
     */
    private String tur;
    private String rus;
    /**
     * An R.raw resource ID for the entry's audio. It is passed as the eighth argument, between the
     * Hindi text and the definition.
     */
    private int sound;


    /**
     * An R.drawable resource ID, always the final constructor argument. File names do not always
     * match the headword; for example, Stand uses baseballstands and Baseball uses baseballball.
     */
    private int imageResourceId;

    /**
     * Private, so the topics array is the only source of instances. The parameter order differs
     * from the field declaration order: usage precedes trans, and ger through ita follow a
     * different sequence. Match new entries against this signature, not against the field list.
     */
    private BuildBaseball(String name, int fav, String chin,
                          String kor, String jap, String por,
                          String hin, int sound, String desc,
                          String usage, String trans, String none, String ger,
                          String esp, String fra, String rus,
                          String tur, String ita, int imageResourceId) {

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
        // Stored as given; for this data it is always "".
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        // Receives the value passed in the ita position, which is the Arabic-script string in
        // every entry.
        this.ita = ita;
        this.imageResourceId = imageResourceId;

    }

    /**
     * Returns 0 unless setFav has been called on this same instance.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Accepts any int without checking it and writes it on the shared instance held in topics, so
     * every later read of that entry sees the new value.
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
     * Returns the pronunciation string, such as "/bæt/" for Bat.
     */
    public String getTrans() {
        return trans;
    }

    public String getUsage() {
        return usage;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the Arabic-script text stored in ita.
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
     * Returns "" for every entry in this array.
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

    public String getName() {
        return name;
    }

    /**
     * The int only resolves to an image through the app's generated R resources.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Like the image ID, this is a generated R.raw constant rather than a file path.
     */
    public int getSound() {
        return sound;
    }


}

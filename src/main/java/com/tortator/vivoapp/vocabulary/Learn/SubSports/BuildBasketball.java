/*
 * Defines the basketball vocabulary set as ten entries in a static topics array. Each entry
 * carries an English term, its translations, a definition, an example sentence, a phonetic
 * transcription, and Android audio and image resource IDs. The private constructor is called only
 * from the array initializer, with positional arguments that must follow its parameter order
 * exactly. Getters expose every field. setFav is the single mutator, and it changes the fav value
 * on the shared entry that every reader of topics sees.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Entries are value holders compared by identity, since equals and hashCode are not overridden.
 */
public class BuildBasketball {

    /**
     * Built once at class initialization, with the index fixed by listing order. Each call maps
     * positionally: name, fav 0, Chinese, Korean, Japanese, Portuguese, Hindi, R.raw ID,
     * definition, example, transcription, "", German, Spanish, French, Russian, Turkish,
     * Arabic-script text, R.drawable ID. For example, Court gets trans "/kɔrt/" and ita "ملعب".
     * Some drawable names differ from the term: Jersey uses basketballshirt and Scoreboard uses
     * basketballscoringtable.
     */
    public static final BuildBasketball[] topics = {
            new BuildBasketball("Basketball", 0, "篮球", "농구 공", "バスケットボールのボール",
                    "bola de basquete", "बॉस्केटबॉल बॉल", R.raw.basketball,
                    "the ball used in the game of basketball",
                    "Injury from elbows or unseen basketballs can be prevented."
                    , "/ˈbæskətˌbɔl/"
                    , "", "Basketball",
                    "pelota de baloncesto", "basket-ball", "баскетбольный мяч", "basketbol topu", "كرة السلة", R.drawable.basketball),

            new BuildBasketball("Court", 0, "球场", "코트", "コート",
                    "o campo", "मैदान", R.raw.court,
                    "an area marked with lines where some sports are played, such as tennis and basketball"
                    ,"The players had been on court for over two hours."
                    , "/kɔrt/"
                    , "", "das Spielfeld",
                    "la cancha", "le terrain", "баскетбольная площадка", "oyun alanı", "ملعب", R.drawable.basketballcourt),

            new BuildBasketball("Hoop", 0, "蓝圈", "링", "ゴールリング",
                    "a arco", "रिंग", R.raw.hoop,
                    "the round metal rim from which a basketball net is suspended"
                    , "Kyle stood in the park, absently throwing a basketball at the hoop."
                    , "/hup/"
                    , "", "der Korb",
                    "la canasta", "le panier", "корзина", "sepet", "سلة", R.drawable.basketballhoop),

            new BuildBasketball("Basketball Player", 0, "篮球球员", "농구선수", "バスケットボール選手",
                    "o jogador de basquete", "बास्केट बॉल खिलाड़ी", R.raw.basketball_player,
                    "someone who plays basketball, especially as their job"
                    ,"The top basketball players earn millions of dollars a year."
                    , "/ˈbæskətˌbɔlˈpleɪər/"
                    ,"" ,"der Basketballspieler",
                    "el jugador de baloncesto", "le joueur de basket", "баскетболист", "basketbol oyuncusu", "لاعب كرة السلة", R.drawable.basketballplayer),

            new BuildBasketball("Referee", 0, "主裁判", "심판", "審判",
                    "o árbitro", "रे\u095eरी", R.raw.referee,
                    "someone whose job is to make sure that players in a game obey the rules"
                    ,"I asked the referee at half-time why he hadn't given a penalty."
                    , "/ˌrefəˈri/"
                    , "", "der Schiedsrichter",
                    "el árbitro", "l'arbitre", "судья", "hakem", "حكم", R.drawable.basketballreferee),

            new BuildBasketball("Whistle", 0, "哨", "휘파람", "ホイッスル",
                    "o apito", "सीटी", R.raw.whistle,
                    "a small metal or plastic object that you put in your mouth and blow to make a high sound"
                    ,"The referee blew the whistle for half-time."
                    , "/ˈwɪs(ə)l/"
                    ,"" , "die Pfeife",
                    "silbato", "sifflet", "свисток", "düdük", "صفارة", R.drawable.basketballwhistle),

            new BuildBasketball("Jersey", 0, "球衣", "저지", "ジャージ",
                    "a camisola", "जर्सी", R.raw.jersey,
                    "a shirt worn as part of a uniform in sports such as football"
                    ,"The referee didn't allow them to play as both the jerseys looked alike under yellow light."
                    , "/ˈdʒɜrzi/"
                    ,"" , "die Uniform",
                    "el uniforme", "l'uniforme", "униформа", "üniforma", "زي رسمي", R.drawable.basketballshirt),

            new BuildBasketball("Basketball Shoe", 0, "篮球鞋", "농구화", "バスケットボールシューズ",
                    "tênis de basquete", "बास्केटबॉल के जूते", R.raw.basketball_shoe,
                    "shoes primarily designed for sports such as basketball"
                    ,"He bought several pairs of basketball shoes."
                    , "/ˈbæskətˌbɔl,ʃu/"
                    ,"" , "Basketballschuhe",
                    "zapatillas de baloncesto", "chaussures de basket-ball", "баскетбольные кроссовки", "basketbol ayakkabıları", "أحذية كرة السلة", R.drawable.basketballshoes),

            new BuildBasketball("Headband", 0, "头带", "머리띠", "ヘッドバンド",
                    "arco de cabelo", "सिर का बंधन", R.raw.headband,
                    "a narrow piece of cloth that you wear around your head to keep hair or perspiration out of your eyes"
                    ,"This looks extra cool when you match the color of the headband to your hair."
                    , "/ˈhedˌbænd/"
                    ,"" , "Stirnband",
                    "la venda", "Bandeau", "повязка для головы", "kafa bandı", "عقال الرأس", R.drawable.basketballheadband),

            new BuildBasketball("Scoreboard", 0, "记分牌", "점수판", "スコアボード",
                    "o quadro de resultados", "स्कोर बोर्ड", R.raw.scoreboard,
                    "a large board that shows the scores in a game or sports event"
                    ,"He saw the scoreboard: the score was 6-0 in their favor."
                    , "/ˈskɔrˌbɔrd/"
                    , "", "die Anzeigetafel",
                    "el marcador", "le tableau de points", "табло", "skorbord", "لوحة النتيجة", R.drawable.basketballscoringtable),

    };

    /**
     * The English headword, the first constructor argument, such as "Basketball Player".
     */
    private String name;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    private String desc;
    /**
     * The IPA-style transcription from the eleventh argument, for example "/hup/" for Hoop,
     * despite the field's name.
     */
    private String trans;
    /**
     * The English example sentence, passed before trans in the call although declared after it.
     */
    private String usage;
    /**
     * Initialized to 0 for all ten entries. It changes only through setFav and is not persisted by
     * this class.
     */
    private int fav;
    /**
     * Set from the final String argument, which holds Arabic-script text in every entry here.
     */
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    /**
     * The twelfth argument, an empty string in all ten entries.
     */
    private String none;
    private String tur;
    private String rus;
    /**
     * The R.raw audio ID, passed eighth, right after the Hindi text.
     */
    private int sound;


    private int imageResourceId;

    /**
     * Private, so instances exist only in topics. Its parameter order (desc, usage, trans, none,
     * ger, esp, fra, rus, tur, ita) differs from the field order, so align new calls with this
     * list.
     */
    private BuildBasketball(String name, int fav, String chin,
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
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        this.ita = ita;
        this.imageResourceId = imageResourceId;

    }

    public int getFav() {
        return fav;
    }

    /**
     * Writes any int directly on the shared instance, with no range check.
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
     * Returns the pronunciation, for example "/ˈrefəˈri/" for Referee.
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
     * Returns the Arabic-script string described on the field.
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
     * Always returns "" for the shown entries.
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
     * A drawable resource constant, usable only with the app's resources.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getSound() {
        return sound;
    }


}

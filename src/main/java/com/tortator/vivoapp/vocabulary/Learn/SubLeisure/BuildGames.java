/*
 * Holds a fixed vocabulary list of game and leisure words. Each entry pairs an English headword
 * with translations, a phonetic transcription, a definition, an example sentence, and Android raw
 * and drawable resource IDs for its audio and picture. Every instance is built once, through the
 * private constructor, inside the static topics array, so callers reach words through that array
 * and the getters rather than creating their own. The only mutable state is the favorite flag:
 * setFav changes the shared instance held in topics, so every code path reading that array sees
 * the change.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Instances are plain value holders. Apart from fav, no field changes after construction, because
 * only the constructor writes them and no other setter exists.
 */
public class BuildGames {

    /**
     * Name of the word
     */
    private String name;

    /**
     * Favorite marker stored as an int rather than a boolean. Every entry in topics starts at 0,
     * and nothing in this class gives meaning to particular values; getFav and setFav only pass
     * the number through.
     */
    private int fav;

    //Chinese word
    private String chin;
    //Korean word
    private String kor;
    //Japanese word
    private String jap;
    //Portuguese word
    private String por;
    //Hindi word
    private String hin;
    //Phonetic transcription of the word
    private String trans;
    //Usage to use the word
    private String usage;
    //Definition of the word
    private String desc;
    //Arabic word
    private String ita;
    //French word
    private String fra;
    //Spanish word
    private String esp;
    //German word
    private String ger;
    //Secondary word
    private String none;
    //Turkish word
    private String tur;
    //Russian word
    private String rus;

    /**
     * Drawable resource ID for the image associated with the word
     */
    private int imageResourceId;

    /**
     * Android raw resource ID of the word's audio clip, taken from R.raw in each entry. It is an
     * int handle, not audio data, so it has to be resolved through the app's resources before it
     * can be played.
     */
    private int sound;

    /**
     * Returns the current favorite value, which reflects any earlier setFav call on the same
     * shared instance from topics.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Overwrites the favorite value in place with no range check. Because the instances live in
     * the static topics array, the new value stays in memory for as long as the class is loaded
     * and is seen by every caller using that array.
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
     * Returns the value that the constructor received as its gerSpell argument. In topics this is
     * always the slash-wrapped phonetic string, for example "/ˈboʊlɪŋ/" for the Bowling entry.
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
     * Returns the value passed as the constructor's itaWord argument, the second-to-last argument
     * of each entry. It is an empty string for the last two entries in topics.
     */
    public String getIta() {
        return ita;
    }

    public String getFra() {
        return fra;
    }

    /**
     * Returns the value passed as espPlural. Like ger, fra, rus, tur and ita, it is an empty
     * string in the last two entries of topics, so callers showing it may get blank text.
     */
    public String getEsp() {
        return esp;
    }

    public String getGer() {
        return ger;
    }

    /**
     * Returns the value passed as gerPlural. Every entry in topics passes "" here, so this getter
     * currently always returns an empty string for these words.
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
     * Android drawable resource ID for the word's picture, taken from R.drawable in each entry.
     * Like the sound ID, it is an int handle that has to be resolved through the app's resources.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getSound() {
        return sound;
    }

    /**
     * Arguments are purely positional, and several parameter names differ from the fields they
     * fill: gerSpell fills trans, gerPlural fills none, and espPlural, freePlural and rusPlural
     * fill esp, fra and rus. When adding an entry, follow the order of the assignments below, not
     * the parameter names. Swapping two neighbouring String arguments, or soundName with
     * imageResourceId, still compiles, so a slip shows up only as wrong text, sound or image at
     * runtime.
     */
    private BuildGames(String engName, int favorite,
                      String chDefinition, String korDefinition, String japDefinition, String porDefinition, String hndefinition,
                      int soundName, String engDescription, String engUsage, String gerSpell, String gerPlural, String gerWord,
                      String espPlural, String freePlural, String rusPlural, String turWord, String itaWord, int imageResourceId) {
        // No argument is checked for null or emptiness. Empty strings are stored exactly as given,
        // which several entries in topics rely on.
        name = engName;
        // Initial favorite state. Every entry in topics passes 0.
        fav = favorite;
        //definition in chinese
        chin = chDefinition;
        //definition in korean
        kor = korDefinition;
        //definition in japanese
        jap = japDefinition;
        //definition in portuguese
        por = porDefinition;
        //definition in hindi
        hin = hndefinition;
        //Sound
        sound = soundName;
        //description
        desc = engDescription;
        //usage
        usage = engUsage;
        //phonetic transcription
        trans = gerSpell;
        //secondary word
        none = gerPlural;
        //German translation
        ger = gerWord;
        //Spanish translation
        esp = espPlural;
        //French translation
        fra = freePlural;
        //Russian translation
        rus = rusPlural;
        //Turkish translation
        tur = turWord;
        //Arabic translation
        ita = itaWord;

        //imagesource
        this.imageResourceId = imageResourceId;
    }


    /**
     * Thirteen entries, indexes 0 to 12, kept in the written order. Any caller that addresses
     * words by position depends on that order, so inserting or moving an entry shifts every later
     * index. The final modifier fixes only the array reference; its slots and each entry's fav can
     * still be changed by any code that can see the array. As a worked mapping for the first
     * entry: the 8th argument, R.raw.arcade_machine, becomes sound; the 11th argument, the
     * slash-wrapped transcription, lands in trans through gerSpell; the empty 12th argument goes
     * to none; and R.drawable.arcademachine becomes imageResourceId.
     */
    public static final BuildGames[] topics = {

            new BuildGames("Arcade Machine",
                    0,
                    "街机",
                    "아케이드 기계",
                    "アーケードマシン",
                    "máquina de arcade",
                    "आर्केड मशीन",
                    R.raw.arcade_machine,
                    " a coin-operated entertainment machine",
                    "This arcade machine was created for those who never forgot their childhood dreams.",
                    "/ɑrˈkeɪd,məˈʃin/"
                    , ""
                    , "Arcade-Maschine"
                    , "máquina de arcade"
                    , "machine d'arcade"
                    , "игровая установка"
                    , "oyun makinesi"
                    , "آلة الممرات"
                    , R.drawable.arcademachine
            ),
            new BuildGames("Backgammon",
                    0,
                    "西洋双陆棋",
                    "백개먼",
                    "バックギャモン",
                    "o gamão",
                    "बैक गैमन",
                    R.raw.backgammon,
                    "a game for two people played on a board using two dice and counters in two different colors",
                    "Chess especially was highly favoured and backgammon was second in popularity.",
                    "/ˈbækˌɡæmən/"
                    , ""
                    , "das Backgammon"
                    , "el chaquete"
                    , "le jacquet"
                    , "нарды"
                    , "tavla"
                    , "طاولة الزهر"
                    , R.drawable.backgammon
            ),
            new BuildGames("Billiards",
                    0,
                    "美式台球",
                    "당구",
                    "プール",
                    "o bilhar",
                    "पूल बिलियर्ड",
                    R.raw.billiards,
                    "a game played on a special table in which two people use cues to hit balls into pockets at the edge of the table",
                    "Guests can play billiards or table tennis.",
                    "/ˈbɪljərdz/"
                    , ""
                    , "das Poolbillard"
                    , "el billar americano"
                    , "le billard américain"
                    , "бильярд"
                    , "pool bilardosu"
                    , "بلياردو"
                    , R.drawable.billiard
            ),
            new BuildGames("Bowling",
                    0,
                    "保龄球运动",
                    "볼링",
                    "ボウリング",
                    "o boliche",
                    "बोलिंग",
                    R.raw.bowling,
                    "an indoor game in which players roll heavy balls along a track, trying to knock down a group of ten pins",
                    "I know our local association does very little to promote the sport of bowling.",
                    "/ˈboʊlɪŋ/"
                    , ""
                    , "das Bowling"
                    , "los bolos"
                    , "le bowling"
                    , "боулинг"
                    , "bowling"
                    , "لعبة بولينج"
                    , R.drawable.bowling
            ),
            new BuildGames("Card",
                    0,
                    "纸牌",
                    "트럼프",
                    "トランプ",
                    "as cartas",
                    "ताश",
                    R.raw.card,
                    "one of a set of 52 small pieces of thick stiff paper used for various games. The set is called a pack or deck and is divided into four suits: hearts, diamonds, clubs, and spades",
                    "Games are another excellent pastime, a deck of cards or a board game might be some fun.",
                    "/kɑrd/"
                    , ""
                    , "die Karten"
                    , "las cartas"
                    , "les cartes"
                    , "карты"
                    , "iskambil kâğıtları"
                    , "ورق لعب"
                    , R.drawable.cards
            ),
            new BuildGames("Computer Game",
                    0,
                    "视频游戏",
                    "비디오 게임",
                    "テレビゲーム",
                    "o jogo de videogame",
                    "वीडियो गेम",
                    R.raw.computer_game,
                    "a game that is played on a computer, typically a video game",
                    "Let a child play a computer game with a joystick and he will go on for hours.",
                    "/kəmˈpjutər,ɡeɪm/"
                    , ""
                    , "das Videospiel"
                    , "el videojuego"
                    , "le jeu vidéo"
                    , "видео игра"
                    , "video oyunu"
                    , "لعبة فيديو"
                    , R.drawable.computergame
            ),
            new BuildGames("Darts",
                    0,
                    "飞镖",
                    "다트",
                    "ダーツ",
                    "os dardos",
                    "डार्ट्स",
                    R.raw.darts,
                    "a game in which you throw small pointed objects called darts at a round board called a dartboard in order to score points",
                    "Continue playing games that involve numbers, counting and scoring, such as darts and dominoes.",
                    "/dɑrts/"
                    , ""
                    , "das Darts"
                    , "los dardos"
                    , "les fléchettes"
                    , "дартс"
                    , "dart oyunu"
                    , "سهام بريشة"
                    , R.drawable.dartboard
            ),
            new BuildGames("Table Soccer",
                    0,
                    "桌上足球",
                    "테이블 축구",
                    "テーブルサッカー",
                    "futebol de mesa",
                    "टेबल फ़ुटबॉल",
                    R.raw.table_soccer,
                    "a tabletop version of soccer in which players turn rods attached to miniature figures of players in order to flick the ball and strike it towards the goal",
                    "There are plenty of games to enjoy including table tennis, snooker, table soccer and board games.",
                    "/ˈteɪb(ə)l,ˈsɑkər/"
                    , ""
                    , "Fußballtisch"
                    , "mesa de fútbol"
                    , "table de football"
                    , "настольный футбол"
                    , "masa futbolu"
                    , "الجدول كرة القدم"
                    , R.drawable.footballtable
            ),
            new BuildGames("Monopoly",
                    0,
                    "强手棋",
                    "모노폴리",
                    "モノポリー",
                    "a banco imobiliário",
                    "मोनोपोली",
                    R.raw.monopoly,
                    "board game in which players engage in simulated property and financial dealings using imitation money",
                    "Sales were helped by a Monopoly game promotion.",
                    "/məˈnɑpəli/"
                    , ""
                    , "das Monopoly"
                    , "el monopoly"
                    , "le Monopoly"
                    , "монополия"
                    , "monopöl"
                    , "مونوبولي"
                    , R.drawable.monopoly
            ),
            new BuildGames("Pinball",
                    0,
                    "弹球机",
                    "핀볼 기계",
                    "ピンボールマシン",
                    "maquina de pinball",
                    "पिनबॉल मशीन",
                    R.raw.pinball,
                    "a game for one or two people that you play on a machine, using controls to hit a ball into targets in order to score points",
                    "With six floors it covers everything from pinball machines to video games.",
                    "/ˈpɪnˌbɔl/"
                    , ""
                    , "der Flipper"
                    , "pinball"
                    , "flipper"
                    , "пинбол"
                    , "langırt"
                    , "الكرة والدبابيس"
                    , R.drawable.pinball
            ),
            new BuildGames("Table Tennis",
                    0,
                    "乒乓球",
                    "탁구",
                    "卓球",
                    "o pingue-pongue",
                    "टेबल टेनिस",
                    R.raw.table_tennis,
                    "a game in which one or two players on either side of a table hit a small light ball with wooden paddles across a low net in the middle of the table",
                    "Once a week, for relaxation, he plays table tennis for a couple of hours.",
                    "/ˈteɪb(ə)l,ˈtenɪs/"
                    , ""
                    , "das Tischtennis"
                    , "el tenis de mesa"
                    , "le tennis de table"
                    , "настольный теннис"
                    , "masa tenisi"
                    , "تنس طاولة"
                    , R.drawable.pingpong
            ),
            new BuildGames("PlayStation",
                    0,
                    "游戏机",
                    "플레이 스테이션",
                    "プレイステーション",
                    "Playstation",
                    "प्ले स्टेशन",
                    R.raw.playstation,
                    "a brand name for a machine that you use to play games on your television",
                    "PlayStation is a video gaming brand created and owned by Sony",
                    "/ˈpleɪˌsteɪ.ʃən/"
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , R.drawable.playstation
            ),
            new BuildGames("X-box",
                    0,
                    "X 盒子",
                    "X 박스",
                    "Xボックス",
                    "X box",
                    "X बॉक्स",
                    R.raw.xbox,
                    "a brand name for a machine that you use to play games on your television",
                    "Xbox is a video gaming brand created and owned by Microsoft.",
                    "/ˌeks,bɑks/"
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , ""
                    , R.drawable.xbox
            )
    };

}

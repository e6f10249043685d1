/*
 * Holds a fixed list of five volleyball vocabulary entries, built and read the same way as the
 * tennis list: a static topics array of immutable text and resource IDs, plus a fav value that
 * setFav may change. Each entry carries the English word, its translations, a definition, an
 * example sentence, a transcription and raw-audio and drawable IDs.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

public class BuildVoleyball {
    /**
     * Every element starts with fav 0, and because the array is static and its elements are
     * mutable, a favourite change on one entry is visible to all code reading this array. The Net
     * entry points at R.raw.net, the same audio resource the tennis Net entry uses, so replacing
     * that file changes both.
     */
    public static final BuildVoleyball[] topics = {
            new BuildVoleyball("Volleyball",0,"排球","배구공","バレーボール","o voleibol","वालीबाल",
                    R.raw.volleyball,"a large ball used for playing volleyball","The two friends were hitting the " +
                    "volleyball back and forth over the net, and talking at the same time.","/ˈvɑliˌbɔl/",
                    "","Volleyball","pelota de voleibol","balle de volley-ball","волейбольный мяч",
                    "voleybol topu","الكرة الطائرة",R.drawable.volleyball),
            new BuildVoleyball("Volleyball Player",0,"排球运动员","배구 선수","バレーボール選手","jogador de voleibol","वॉलीबाल खिलाड़ी"
                    ,R.raw.volleyball_player,"a person who plays volleyball",
                    "What are different volleyball positions and how do volleyball players line up on the court?",
                    "/ˈvɑliˌbɔlˌpleɪər/","","Volleyballspieler","jugadores de voleibol",
                    "joueurs de volley-ball","волейболист","Voleybolcu","اعبي الكرة الطائرة",R.drawable.volleyballshooting),
            new BuildVoleyball("Volleyball Court", 0, "排球场", "배구 코트", "バレーボールコート", "quadra de volei",
                    "वॉलीबॉल कोर्ट", R.raw.volleyball_court, "an area marked with lines where Volleyball is " +
                    "played", "The players had been on volleyball court for over two hours.", "/ˈvɑliˌbɔlˌkɔrt/",
                    "", "Volleyballplatz", "cancha de volleyball", "terrain de volleyball",
                    "волейбольная площадка", "voleybol sahası", "ملعب كرة الطائرة", R.drawable.voleyballcourt),
            new BuildVoleyball("Net",0, "排球网","배구 네트","バレーボールネット","rede de voleibol","वॉलीबाल जाल",R.raw.net,"the thing that players hit the ball over",
                    "We were all in agreement and began to set up the volleyball net.","/net/","","das Netz",
                    "la red","le filet","сетка","net","شبكة",R.drawable.volleyballnet),
            new BuildVoleyball("Referee", 0, "主裁判", "심판", "審判", "o árbitro", "\u0930\u0947\u095e\u0930\u0940",  R.raw.referee, "someone whose job is to make sure that players in a game obey the rules",
                    "I asked the referee at half-time why he hadn't given a penalty.", "/ˌrefəˈri/", "", "der Schiedsrichter",
                    "el árbitro", "l'arbitre", "судья", "hakem", "حكم", R.drawable.volleyballreferee)
    };
    private String name;
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * R.raw ID of the spoken word, such as R.raw.referee for the last entry.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * Slash-delimited phonetic transcription, e.g. /ˈvɑliˌbɔl/ for the first entry.
     */
    private String trans;
    /**
     * Empty in all five entries.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Bound to the final text argument, which in every entry is Arabic-script text.
     */
    private String ita;
    /**
     * R.drawable ID; entries here use pictures of their own, such as R.drawable.volleyballnet
     * rather than the tennis net picture.
     */
    private int imageResourceId;

    private BuildVoleyball(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Mutates the shared entry in memory only; no saving happens in this class.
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

    public String getTrans() {
        return trans;
    }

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

    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Gives back a resource ID, not audio data; playing it is left to the caller.
     */
    public int getSound() {
        return sound;
    }
}

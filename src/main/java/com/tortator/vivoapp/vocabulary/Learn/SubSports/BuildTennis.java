/*
 * Holds a fixed list of five tennis vocabulary entries, each pairing an English word with
 * translations in several scripts, a definition, an example sentence, a phonetic transcription,
 * and Android raw-audio and drawable resource IDs. Callers read entries through the static topics
 * array and the getters. Only the fav value can change after construction, through setFav.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

public class BuildTennis {
    /**
     * The array reference is final, but its slots and each entry's fav are not, so a setFav call
     * on one element is seen by every reader of this shared array. Every entry starts with fav set
     * to 0.
     */
    public static final BuildTennis[] topics = {
            new BuildTennis("Tennis Court",0,"网球场","테니스 코트","テニスコート","a quadra de tênis","टेनिस कोर्ट"
                    ,R.raw.tennis_court,"an area marked with lines where tennis is played",
                    "The hotel has two tennis courts.","/ˈtenɪs,kɔrt/","","der Tennisplatz", "la pista de tenis",
                    "le court de tennis", "теннисный корт", "tenis kortu", "ملعب تنس",
                    R.drawable.service_court),
            new BuildTennis("Net",0, "网球网","테니스 네트","テニスネット","rede de tenis","जाल",R.raw.net,"the thing that players hit the ball over",
                    "Finally, Mike, James, and Violet gave me a net for the tennis.","/net/","","das Netz",
                    "la red","le filet","сетка","net","شبكة",R.drawable.tennis_court_net),
            new BuildTennis("Tennis Player", 0, "网球运动员", "테니스 선수", "テニス選手", "jogador de tênis",
                    "टेनिस खिलाडी", R.raw.tennis_player, "a person who plays the sport tennis", "It would be " +
                    "nice if the country was full of great tennis players.", "/ˈtenɪs,pleɪə" +
                    "r/", "", "der Tennisspieler", "el jugador", "le joueur", "теннисист", "tenis oyuncusu", "لاعب",
                    R.drawable.tennis_player),
            new BuildTennis("Tennis Ball",0, "网球","테니스 공","テニスボール","bola de tênis","टेनिस बॉल",R.raw.tennis_ball,"a round object used in games and sports",
                    "Try to kick the tennis ball into the back of the net.","/ˈtenɪs,bɔl/","","der Tennisball",
                    "la pelota","la balle","мяч","tenis topu","كرة",R.drawable.tennis_ball),
            new BuildTennis("Racket",0,"网球拍","테니스 라켓","テニスラケット","a raquete de tênis","टेनिस रैकेट",
                    R.raw.racket,"an object used for hitting the ball in games such as tennis, with a long handle " +
                    "and a round part with strings","I stepped out of my " +
                    "house with my racket and tennis ball.","/ˈrækɪt/","",
                    "der Tennisschläger","la raqueta","la raquette","ракетка","raket","مضرب",R.drawable.tennis_racket)
    };
    private String name;
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android resource ID taken from R.raw for the word's audio clip, for example
     * R.raw.tennis_court for the first entry.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * Phonetic transcription between slashes, such as /net/ for the Net entry.
     */
    private String trans;
    /**
     * Holds the empty string in every entry shown.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Receives the last text argument, which in each entry is Arabic-script text, whatever the
     * field name suggests.
     */
    private String ita;
    /**
     * Drawable resource ID of the picture shown for the word.
     */
    private int imageResourceId;

    /**
     * Arguments are positional and nearly all String, so the compiler cannot catch two swapped
     * translations. A new entry must keep the exact order used by the existing ones, with the
     * English word first, fav second, and the two resource IDs at positions eight and nineteen.
     */
    private BuildTennis(String name, int fav, String chin, String kor, String jap, String por,
                        String hin, int sound, String desc, String usage, String trans, String none,
                        String ger, String esp, String fra, String rus, String tur, String ita,
                        int imageResourceId) {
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
     * Changes only this in-memory entry; nothing in this class stores the value elsewhere.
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
     * Returns the R.raw ID, not audio data, so the caller still has to open and play the resource.
     */
    public int getSound() {
        return sound;
    }
}

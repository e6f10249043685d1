/*
 * Holds a fixed, in-memory list of golf vocabulary entries, each pairing an English term with
 * translated strings, a definition, an example sentence, a slash-delimited phonetic string and two
 * Android resource ids, one for an audio clip and one for an image. The private constructor is
 * called only from the static topics initializer, so the nine entries there are the only
 * instances. Callers index into topics and read values through getters, and the favourite flag is
 * the one value that can change after construction.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

public class BuildGolf {

    /**
     * English headword for the entry, for example "Golf Course" for topics[0].
     */
    private String name;
    /**
     * An int id from the generated R.drawable class, resolved against app resources when used; it
     * holds no image data itself.
     */
    private int imageResourceId;
    /**
     * An int id from R.raw for the entry's audio clip, not a loaded sound.
     */
    private int sound;
    /**
     * Favourite marker; every entry in topics starts at 0, and only setFav changes it afterwards.
     */
    private int fav;

    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Holds the slash-delimited phonetic string, such as /ti/ for the Tee entry.
     */
    private String trans;

    private String ita;
    /**
     * Every entry in topics passes an empty string here, so callers of getNone get "" rather than
     * null.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;

    private String desc;
    private String usage;


    /**
     * Parameter order differs from field declaration order: sound follows the five strings after
     * fav, trans sits between usage and none, and ita is the last string before the image id.
     * Arguments in topics must follow this signature exactly, because swapping two String
     * arguments compiles and silently stores values in the wrong fields.
     */
    private BuildGolf(String name, int fav, String chin, String kor, String jap, String por, String hin,
                      int sound, String desc, String usage, String trans, String none, String ger,
                      String esp, String fra, String rus, String tur, String ita, int imageResourceId) {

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
     * Changes the shared instance held in the static topics array, so every reader of that element
     * sees the new value for the life of the process; nothing in this class stores it anywhere
     * else.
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

    public int getSound() {
        return sound;
    }

    /**
     * Declaring it final fixes only the array reference, so any code can still replace elements or
     * change their fav values. Each row maps onto the constructor by position: the first passes
     * "Golf Course", fav 0, R.raw.golf_course as sound and R.drawable.golf_field as image, which
     * shows that resource names do not always match the headword and cannot be derived from it.
     */
    public static final BuildGolf[] topics = {

            new BuildGolf("Golf Course", 0, "高尔夫球场", "골프 코스", "ゴルフコース", "o campo de golfe", "\u0917\u094b\u0932\u094d\u095e \u0915\u094b\u0930\u094d\u0938", R.raw.golf_course, "a large area of land designed for playing golf that usually has 18 different sections called holes", "I spend most of my spare time on the golf course or at the driving range.", "/\u0261\u0254lf\u02cck\u0254rs/", "", "der Golfplatz", "el campo de golf", "le parcours de golf", "поле для гольфа", "golf meydanı", "منطقة لعب الجولف", R.drawable.golf_field),

            new BuildGolf("Golfer", 0, "高尔夫球员", "골프", "ゴルファー", "o golfista", "\u0917\u094b\u0932\u094d\u095e \u0916\u093f\u0932\u093e\u0921\u093c\u0940", R.raw.golfer, "someone who plays golf, especially as their job", "Most golfers today expect every square foot of the golf course to be manicured and playable.", "/\u0261\u0254lf\u0259r/", "", "der Golfspieler", "el jugador de golf", "le joueur de golf", "игрок в гольф", "golf oyuncusu", "لاعب جولف", R.drawable.golfer),

            new BuildGolf("Golf Club", 0, "高尔夫球杆", "골프채", "ゴルフクラブ", "os tacos de golfe", "\u0917\u094b\u0932\u094d\u095e \u0915\u094d\u0932\u092c", R.raw.golf_club, "a long stick that you use for hitting the ball in golf", "Two elements define a golf club - material and geometry.", "/\u0261\u0254lf\u02cckl\u0259b/", "", "die Golfschläger", "los palos de golf", "les clubs de golf", "клюшка для гольфа", "golf klapları", "عصي الجولف", R.drawable.golfclub),

            new BuildGolf("Putter", 0, "推杆", "퍼터", "パター", "o putter", "पटर", R.raw.putter, "a special type of stick that is used in golf for hitting the ball a short distance along the ground toward the hole", "I swing the putter at the same pace back and through to control the speed.", "/\u02c8p\u028ct\u0259r/", "", "der Putter", "el putter", "le putter", "паттер", "deli\u011fe sokma klab\u0131", "مُسقط", R.drawable.putter),

            new BuildGolf("Golf Bag", 0, "高尔夫球袋", "골프 가방", "ゴルフバッグ", "o saco de golfe", "\u0917\u094b\u0932\u094d\u095e \u092c\u0948\u0917", R.raw.golf_bag, "a tall cylindrical bag used for carrying golf clubs and balls", "Caddie, the person who carries the golf bag for the player.", "/\u0261\u0254lf\u02ccb\u00e6\u0261/", "", "die Golftasche", "la bolsa de golf", "le sac de golf", "сумка для клюшек", "golf çantası", "حقيبة الجولف", R.drawable.golf_bag),

            new BuildGolf("Golf Ball", 0, "高尔夫球", "골프 공", "ゴルフボール", "a bola de golfe", "\u0917\u094b\u0932\u094d\u095e \u092c\u0949\u0932", R.raw.golf_ball, "a small white ball used for playing golf", "A golf ball on average is a perfect sphere, but it does not fly like one.", "/\u0261\u0254lf,b\u0254l/", "", "der Golfball", "la pelota de golf", "la balle de golf", "мяч для игры гольф", "golf topu", "كرة الجولف", R.drawable.golfball),

            new BuildGolf("Tee", 0, "球座", "티", "ティー", "o tee", "टी", R.raw.tee, "a small wooden or plastic object that you push into the ground and place the ball on so that you can hit it", "Golf is more than knocking a ball off a tee and into a hole.", "/ti/", "", "der Aufsatz", "el tee", "le tee", "прицельный колышек", "yükseltme çivisi", "قمزة", R.drawable.golf_tee),

            new BuildGolf("Hole", 0, "球洞", "홀", "ホール", "o buraco", "होल", R.raw.hole, "a small space in the ground for hitting the ball into. The 9 or 18 sections of a golf course are also called holes", "He'd just pick the ball out of the hole, hand me the putter and beeline for the next tee.", "/ho\u028al/", "", "das Loch", "el hoyo", "le trou", "лунка", "delik", "حفرة", R.drawable.golfhole),

            new BuildGolf("Flag", 0, "旗", "깃발", "フラッグ", "a bandeira", "झंडा", R.raw.flag, "a small piece of cloth attached at one edge to a pole and used as a marker or signal in various sports", "Many golfers have wondered why there are different colored flags on golf courses.", "/fl\u00e6\u0261/", "", "die Flagge ", "la banderola", "le drapeau", "флажок", "bayrak", "علم", R.drawable.golf_flag)};
}

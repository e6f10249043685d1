/*
 * Supplies gymnastics apparatus and athlete vocabulary as a static array of nine immutable-looking
 * records whose only writable value is the favourite flag. Each record is built once, when the
 * class initialises, by a private constructor taking nineteen positional arguments, and then it is
 * read through plain getters. The class mirrors the golf table field for field, so code written
 * against one of these accessor sets works against the other by swapping the class name.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

public class BuildGymnastics {

    /**
     * English headword, for example "Pommel Horse" for topics[1].
     */
    private String name;
    /**
     * Android drawable id taken from R.drawable and used as the entry's picture; the ints are
     * generated at build time, so do not persist them.
     */
    private int imageResourceId;
    /**
     * Android raw-resource id for the pronunciation clip, for example R.raw.vault for the Vault
     * entry.
     */
    private int sound;
    /**
     * Favourite state, stored as an int rather than a boolean; each shipped entry is created with
     * 0.
     */
    private int fav;

    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    private String trans;

    private String ita;
    /**
     * Receives "" from every row of topics, so treat an empty string as the normal value here.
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
     * Fields are assigned in a different order from the parameter list: sound is the eighth
     * argument, and ita comes second to last, just before imageResourceId. When you add a row,
     * count positions against this signature, because the many adjacent String parameters let a
     * misplaced value compile without error.
     */
    private BuildGymnastics(String name, int fav, String chin, String kor, String jap, String por, String hin,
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
     * Only mutator; since instances live in a shared static array, a change here affects every
     * screen that reads the same topics element, and nothing in this class writes it anywhere
     * lasting.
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

    /**
     * Returns the string passed as the last String argument, immediately before the image id, not
     * the one declared first among the second group of fields.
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
     * Nine rows, indexed 0 to 8, built eagerly during class initialisation. The final modifier
     * stops reassignment of topics itself but not writes such as topics[i] = ... or setFav.
     * Resource names are chosen per row, for example Vault uses R.raw.vault but
     * R.drawable.gymnastics_vault, so ids have to be read from the row rather than built from the
     * headword.
     */
    public static final BuildGymnastics[] topics = {

            new BuildGymnastics("Gymnast", 0, "体操运动员", "체조 선수", "体操選手", "a ginasta", "पहलवान", R.raw.gymnast, "someone who does gymnastics as a sport, especially someone who takes part in competitions", "The team she joined was made up of gymnasts who won gold medals at the Olympics in Mexico.", "/\u02c8d\u0292\u026am\u02ccn\u00e6st/", "", "der Turner", "gimnasta", "gymnaste", "гимнаст", "jimnastikçi", "لاعبة جمباز", R.drawable.gymnast),

            new BuildGymnastics("Pommel Horse", 0, "鞍马", "폰 말", "\u978d\u99ac", "o cavalo com alças", "पॉमेल हॉर्स", R.raw.pommel_horse, "a vaulting horse fitted with a pair of curved handgrips, used for a gymnastic exercise consisting of swings of the legs and body", "It has become a byword for elegant and difficult exercises, especially on the pommel horse.", "/\u02c8p\u028cm(\u0259)l,h\u0254rs/", "", "das Seitpferd", "el caballo con arcos", "le cheval d'arçons", "козёл", "kulplu beygir", "حصان توازن", R.drawable.pommel_horse),

            new BuildGymnastics("Balance Beam", 0, "平衡木", "저울대", "平衡ビーム", "feixe de equilíbrio", "बैलेंस बीम", R.raw.balance_beam, "a wooden bar used for physical exercise in a gym", "She also earned perfect tens in competition twice on the uneven bars and once on the balance beam.", "/\u02c8b\u00e6l\u0259ns,bim/", "", "der Schwebebalken", "la barra de equilibrio", "la poutre", "бревно", "denge kalası", "عارضة", R.drawable.balance_beam),

            new BuildGymnastics("Vault", 0, "体操穹顶", "체조 보관소", "体操用の金庫", "abóbada ginástica", "जिमनास्टिक वॉल्ट", R.raw.vault, "a jump over something, especially using your hands or a pole to support you", "The French gymnasts attempted several difficult vaults.", "/v\u0254lt/", "", "der Sprung", "el salto", "le saut", "опорный прыжок", "atlama", "أداء على حصان", R.drawable.gymnastics_vault),

            new BuildGymnastics("Rings", 0, "体操戒指", "체조 반지", "体操の指輪", "anéis de ginástica", "व्यायाम रिंग्स", R.raw.rings, "an artistic gymnastics apparatus consisting of two rings that hang freely from a rigid metal frame", "Gymnasts typically wear ring grips while performing on the rings.", "/r\u026a\u014bs/", "", "die Ringe", "las anillas", "les anneaux", "кольца", "halkalar", "أطواق", R.drawable.gymnastics_rings),

            new BuildGymnastics("Parallel Bars", 0, "双杠", "평행 막대", "平行棒", "barras paralelas", "समानांतर सलाखें", R.raw.parallel_bars, "a pair of parallel rails mounted on posts, used in gymnastics", "Her routine on the parallel bars includes combinations that are unique.", "/\u02c8p\u025br\u0259\u02ccl\u025bl b\u0251rz/", "", "der Barren", "las paralelas", "les barres parallèles", "параллельные брусья", "paralel bar", "عارضتان متوازيتان", R.drawable.parallel_bars),

            new BuildGymnastics("Horizontal Bar", 0, "单杠", "수평 막대", "水平バー", "barra horizontal", "क्षैतिज पट्टी", R.raw.horizontal_bar, "a round bar fixed horizontally some distance above the ground on which a gymnast performs exercises", "Back home, he was scarcely able to do a couple of pull-ups on the horizontal bar.", "/\u02cch\u0254r\u026a\u02c8z\u0251nt(\u0259)l b\u0251r/", "", "das Reck", "la barra fija", "la barre fixe", "перекладина", "barfiks", "عارضة أفقية", R.drawable.horizontal_bar),

            new BuildGymnastics("Uneven Bars", 0, "高低杠", "고르지 않은 막대", "不均一なバー", "barras assimétricas", "असममित बार", R.raw.uneven_bars, "a pair of bars of different heights used in women's gymnastics", "She's also a two-time Olympic gold medalist on the uneven bars, her speciality.", "/\u02cc\u0259n\u02c8iv\u0259n b\u0251rz/", "", "Ungleiche Bars", "Barras asimétricas", "barres irrégulières", "брусья", "asimetrik barfiksler", "اعمدة غير متساوية", R.drawable.gymnastics_uneven_parallel_bars),

            new BuildGymnastics("Mat", 0, "垫", "매트", "マット", "tapete", "\u0915\u093c\u093e\u0932\u0940\u0928", R.raw.mat, "a piece of a thick soft material like rubber that you use when doing exercises or for some sports", "Then I walked downstairs to the basement and did some gymnastics on my mats.", "/m\u00e6t/", "", "die Matte", "la colchoneta", "le tapis", "мат", "minder", "سجادة", R.drawable.gymnastics_mat)};

}

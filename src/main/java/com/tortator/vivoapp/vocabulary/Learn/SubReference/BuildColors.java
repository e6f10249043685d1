/*
 * Holds a fixed, in-memory list of colour words for a vocabulary lesson. Each entry bundles an
 * English word with its translations into several languages, a definition, an example sentence, a
 * pronunciation string, and Android raw-sound and drawable resource ids. The constructor is
 * private, so the only instances are the eighteen built into the static topics array. Callers read
 * entries by index from that array and use the getters. The one value changed after construction
 * is fav, set through setFav on those shared instances.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import com.tortator.vivoapp.vocabulary.R;

public class BuildColors {

    /**
     * The array reference is final but its elements can change, so a setFav call on topics[i] is
     * seen by every later reader of that slot. The order written here is the index order callers
     * get: topics[0] is Beige and topics[17] is Yellow.
     */
    public static final BuildColors[] topics = {
                    new BuildColors("Beige", 0, "米色","베이지 색의", "ベージュ","bege", "बेज", R.raw.beige,"very pale brown in color","The dresses can be ordered by customers in any colour, but black or beige are standard.","/beɪʒ/","","beige","beige","beige","бежевый","bej","البيج",R.drawable.beige),
                    new BuildColors("Black", 0,  "黑色","검정색","黒", "preto","काला" ,R.raw.black,"having the darkest color, like the sky at night when there is no light","Black cats are sometimes thought to be unlucky.","/blæk/","","schwarz","negro","noir","чёрный","siyah","أسود",R.drawable.black),
                    new BuildColors("Blue", 0,"蓝色","파랑색","青","azul","नीला",R.raw.blue,"something that is blue is the same color as the sky on a clear sunny day",
                            "The sky was gloriously blue.","/blu/","","blau","azul","bleu","синий","mavi","أزرق",R.drawable.blue),
                    new BuildColors("Brown", 0,"褐色","갈색","茶色","marrom","भूरा",R.raw.brown,"something that is brown is the same color as wood or coffee",
                            "The days were getting shorter and the leaves began to turn brown.","/braʊn/","","braun","marrón","marron","коричневый","kahverengi","بني",R.drawable.brown),
                    new BuildColors("Golden",0, "金色","황금색","金色", "dourado","सुवर्ण",R.raw.golden,"bright yellow in color",
                            "The slight breeze was blowing her hair around and the sun shone, causing her golden hair to glisten.","/\u02c8\u0261o\u028ald(\u0259)n/","","golden","dorado","d'or","золотистый","altın rengi","ذهبي",R.drawable.golden),
                    new BuildColors("Green",0, "绿色", "초록색","緑", "verde","हरा",R.raw.green,"something that is green is the same color as grass",
                            "The first bright green leaves were showing.","/\u0261rin/","","grün","verde","vert","зелёный","yeşil","أخضر",R.drawable.green),
                    new BuildColors("Grey",0, "灰色","회색","灰色", "cinza","स्लेटी",R.raw.grey,"between black and white in color",
                            "He wore a dark gray suit.","/\u0261re\u026a/","","grau","gris","gris","серый","gri","رمادي",R.drawable.grey),
                    new BuildColors("Magenta",0,"品红","마젠타","マゼンタ", "magenta","मैजेंटा",R.raw.magenta,"purple-red in color",
                            "Painted on top of each are geometric shapes that range from dark green to magenta to off-white.","/məˈdʒentə/","","magenta","magenta","magenta","маджента","eflatun rengi","أرجواني",R.drawable.magenta),
                    new BuildColors("Mauve", 0,"紫红色", "연보라색","モーブ", "cor de malva","चमकीला गुलाबी रंग",R.raw.mauve,"pale purple in color",
                            "Imagine bright mauve flowers on Valentine's Day!","/moʊv/","","mauve","color de malva","mauve","розовато-лиловый","leylak rengi","بنفسجي فاتح",R.drawable.mauve),
                    new BuildColors("Navy Blue",0,"海军蓝","남색","紺", "azul marinho","गहरा नीला",R.raw.navy_blue,"very dark blue",
                            "I put on my best pair of jeans and my favorite navy blue top.","/ˈneɪvi,blu/","","marineblau","el azul marino","bleu marin","темно-синий","lacivert","الأزرق البحرى",R.drawable.navyblue),
                    new BuildColors("Orange",0, "橘色","주황색","オレンジ 色","laranja","नारंगी",R.raw.orange,"a color that is between red and yellow",
                            "The sun was setting in the distance giving the evening an orange and yellow glow.","/\u02c8\u0254r\u0259nd\u0292/","","orange","naranja","orange","оранжевый","turuncu","برتقالي",R.drawable.orange2),
                    new BuildColors("Pink", 0,"粉红色","분홍색","ピンク","rosa","गुलाबी",R.raw.pink,"between red and white in color",
                            "His cheeks turned pink with embarrassment.","/pɪŋk/","","rosa","rosa", "rose","розовый","pembe","وردي",R.drawable.pink),
                    new BuildColors("Red",0,"红色", "빨강색", "赤","vermelho","लाल",R.raw.red,"something that is red is the same color as blood","She was wearing bright red lipstick.","/red/","","rot", "rojo","rouge","красный","kırmızı","أحمر",R.drawable.red),
                    new BuildColors("Silver",0, "银色","은색","銀色", "cor prata","चांदी के रंग का",R.raw.silver,"a light gray color","My favourite colours are silver, brown and black.","/ˈsɪlvər/","","silber","plata", "argent","серебристый","gümüş rengi","فضة",R.drawable.silver),
                    new BuildColors("Turquoise",0,"绿松石色", "청록색","ターコイズ色", "turquesa","\u092b\u093c\u093f\u0930\u094b\u091c\u093c\u093e \u0930\u0902\u0917",R.raw.turquoise,"a color that is bright green-blue","He was cute, especially with the turquoise colored eyes.","/ˈtɜrˌkwɔɪz/","","türkis","turquesa", "turquoise","бирюзовый","turkuaz","فيروز",R.drawable.turquoise),
                    new BuildColors("Violet",0,"紫色","보라색", "紫","roxo", "बैंगनी",R.raw.violet,"a blue-purple color","Roses may be red, but violets are indeed violet.","/ˈvaɪələt/","","lila", "morado","violet","фиолетовый","mor","أرجواني",R.drawable.violet2),
                    new BuildColors("White",0,"白色", "흰색", "白","branco","\u0938\u095e\u0947\u0926",R.raw.white,"something that is white is the same color as milk or snow","The hills were white with snow.","/waɪt/","","weiß","blanco","blanc","белый","beyaz","أبيض",R.drawable.white),
                    new BuildColors("Yellow",0,"黄色", "노란색", "黄色","amarelo", "पीला",R.raw.yellow,"something that is yellow is the same color as the middle of an egg",
                            "It has pretty pale yellow flowers in early spring.","/ˈjeloʊ/","","gelb","amarillo", "jaune", "жёлтый","sarı","أصفر",R.drawable.yellow)
    };

    // instance variables

    private String name;
    /**
     * Starts at 0 in every entry. setFav is the only code here that changes it after construction,
     * and nothing in this class saves the new value.
     */
    private int fav;
    /**
     * The text columns are filled purely by argument position. In the entries above, chin holds
     * Chinese, kor Korean, jap Japanese, por Portuguese and hin Hindi text.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw resource id for the spoken word, for example R.raw.beige for the first entry. It
     * is an int id, not the audio data itself.
     */
    private int sound;
    /**
     * desc is the English definition, usage is an example sentence, and trans is the pronunciation
     * written between slashes, as in /blæk/ for Black.
     */
    private String desc;
    private String usage;
    private String trans;
    private String none;
    /**
     * In the entries above, ger holds German, esp Spanish, fra French, rus Russian and tur Turkish
     * words.
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * Android drawable id for the picture. Most ids match the word, but some differ: Orange uses
     * R.drawable.orange2, Violet uses R.drawable.violet2 and Navy Blue uses R.drawable.navyblue.
     */
    private int imageResourceId;

    //Constructor
    private BuildColors(String name, int fav, String chin, String kor , String jap, String por , String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        // Assigns each argument to its field in order, with no checks. Sixteen of the nineteen
        // parameters are Strings, so a swapped argument in a topics entry still compiles and only
        // shows up as text in the wrong place. The same holds for sound and imageResourceId, which
        // are both int ids.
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
     * Returns the current value on this shared instance, including any change from an earlier
     * setFav call.
     */
    public int getFav() {
        return fav;
    }
    /**
     * Accepts any int with no range check. The new value replaces the old one on the object stored
     * in topics itself, so it is visible through the array.
     */
    public void setFav(int fav) { this.fav = fav; }
    public String getChin() { return chin; }
    public String getKor() { return kor; }
    public String getJap() { return jap; }
    public String getPor() { return por; }
    public String getHin() {
        return hin;
    }
    public String getTrans() {
        return trans;
    }
    public String getUsage() { return usage; }
    public String getDesc() {
        return desc;
    }
    public String getIta() { return ita; }
    public String getFra() { return fra; }
    public String getEsp() { return esp; }
    public String getGer() { return ger; }
    public String getNone() { return none; }
    public String getTur() {
        return tur;
    }
    public String getRus() {
        return rus;
    }
    /**
     * Returns the English word as written in topics, which may contain a space, as in Navy Blue.
     */
    public String getName() {
        return name;
    }
    /**
     * Returns the id only; loading and drawing the image is left to the caller.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
    /**
     * Returns the raw resource id only; this class does no playback of its own.
     */
    public int getSound() {return sound; }

}

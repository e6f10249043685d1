/*
 * Holds a fixed, in-code table of American football vocabulary entries. Each entry pairs an
 * English term with text in several languages, a phonetic transcription, a definition, an example
 * sentence and two Android resource IDs, one for a sound clip and one for an image. The
 * constructor is private and is called only from the static topics array, so that array is the
 * sole source of instances and its order is the entry order. Values are read through getters. The
 * int fav is the only field with a setter, so it is the one value that can change after class
 * loading, and every reader of topics sees that change.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one vocabulary entry; every field except fav is assigned once in the
 * constructor and never reassigned.
 */
public class BuildAmericanFootball {
    private String name;
    private int fav;
    /**
     * In the entries, chin receives Han-character text, trans a transcription between slashes such
     * as "/ˈhelmət/", usage an example sentence and desc an English definition.
     */
    private String chin,trans,usage,desc;
    private String ita,ger,none;
    private String esp,fra,por,rus,hin,jap,tur,kor;
    private int imageResourceId;
    private int sound;

    /**
     * Parameter order differs from field declaration order, so argument position decides which
     * field gets each value. Tracing the Helmet entry: the 8th argument, R.raw.helmet, goes to
     * sound; the 11th, "/ˈhelmət/", goes to trans; the 18th, Arabic-script text, goes to ita.
     * Because most parameters are Strings, swapping two of them still compiles, so a new entry
     * must follow this order exactly.
     */
    private BuildAmericanFootball(String name, int fav, String chin, String kor, String jap, String por, String hin,
            int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra,
            String rus, String tur, String ita, int imageResourceId) {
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
     * Accepts any int without checking it. The instances live in the static topics array, so the
     * new value lasts as long as the class stays loaded and is seen by every holder of that entry.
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
     * Returns the 11th constructor argument, the slash-delimited transcription.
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
     * Returns the 18th constructor argument, which is Arabic-script text in every entry of topics.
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
     * Returns the 12th constructor argument unchanged.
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
     * An int ID from the generated R.drawable class, not the image itself; resolving it needs an
     * Android Resources lookup.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
    /**
     * An int ID from R.raw naming a bundled raw resource. Like the image ID, it is a reference
     * that must be resolved through Android resources before playback.
     */
    public int getSound() {
        return sound;
    }


    public static final BuildAmericanFootball[] topics = {
            new BuildAmericanFootball("Football Field", 0,"美式橄榄球球场","미식 축구 경기장","フットボール競技場", "o campo de futebol americano","फ़ुटबॉल का मैदान", R.raw.football_field, "a field on which football is played, especially one specially prepared and marked for this purpose","Although both sports take place on either grass or artificial turf, soccer and football fields have many differences.", "/ˈfʊtˌbɔl,fild/", "", "das Spielfeld", "el campo", "le terrain", "футбольное поле", "futbol sahası", "ملعب كرة قدم", R.drawable.americanfootballfield),
            new BuildAmericanFootball("Goalpost", 0,"门柱","골대","ゴールポスト", "o gol","गोल पोस्त", R.raw.goalpost, "one of the two posts that the ball must go between to score a goal in games such as football","Goals are scored when the ball is kicked through goalposts or carried into the end zone.", "/ˈɡoʊlˌpoʊst/", "", "der Torpfosten", "el poste de la portería", "le poteau", "стойка ворот", "kale direği","قائم المرمى", R.drawable.americanfootballgoalpost),
            new BuildAmericanFootball("Football", 0,"橄榄球","미식 축구공","ボール", "a bola","फ़ुटबॉल", R.raw.football, "a ball used for playing football or soccer","But, when you are carrying one of the footballs or the soccer ball, you can be tackled.", "/ˈfʊtˌbɔl/", "", "der Football", "el balón", "le ballon", "футбольный мяч", "futbol topu","كرة قدم", R.drawable.americanfootballball),
            new BuildAmericanFootball("Football Player", 0,"球员","미식 축구선수","フットボール選手", "o jogador de futebol americano","फुटबॉल खिलाड़ी", R.raw.football_player, "someone who plays football, especially as their job","This is just a straightforward analysis of college football players.", "/ˈfʊtˌbɔl,ˈpleɪər/", "", "der Footballspieler", "el jugador", "le joueur", "игрок", "oyuncu", "لاعب", R.drawable.americanfootballplayer),
            new BuildAmericanFootball("Helmet", 0,"头盔","헬맷","ヘルメット", "o capacete","हैलमेट", R.raw.helmet, "a hard hat that you wear to protect your head","The players must be under 14 years old and must wear helmets and other protective gear.", "/ˈhelmət/", "", "der Helm", "el casco", "le casque", "шлем", "kask","خوذة", R.drawable.americanfootballhelmet),
            new BuildAmericanFootball("Jersey", 0,"球衣","저지","ジャージ", "a camisola","जर्सी", R.raw.jersey, "a shirt worn as part of a uniform in sports such as football","The referee didn't allow them to play as both the jerseys looked alike under yellow light.", "/ˈdʒɜrzi/", "", "der Jersey", "el jersey", "jersey", "джерси", "jarse","جيرسي", R.drawable.americanfootballjersey),
            new BuildAmericanFootball("Shoulder pad", 0,"垫肩"," 패드","ショルダーパッド", "ombreiras","शोल्डर पैड", R.raw.shoulder_pad, "a large piece of hard plastic that is worn under a shirt to protect a player’s shoulders in the sport of football","I was there on the sideline in shoulder pads and my leather helmet.", "/ˈʃoʊldər,pæd/", "", "Schulterpolster", "la hombrera", "épaulettes", "подплечники", "omuz pedleri","منصات الكتف", R.drawable.americanfootballshoulderpads),
            new BuildAmericanFootball("Thigh pad", 0,"大腿垫","허벅지 패드","大腿パッド", "almofada de coxa","जांघ पैड", R.raw.thigh_pad, "protective garment consisting of a pad worn over the thighs by football players","However, it is entirely up to you whether you wear a thigh pad or not.", "/θaɪ,pæd/", "", "Oberschenkelkissen", "almohadillas de muslo", "coussinets de cuisse", "бедро колодки", "uyluk pedleri","منصات الفخذ", R.drawable.americanfootballthighpads),
            new BuildAmericanFootball("Knee pad", 0,"护膝","무릎 보호대","膝当て", "a joelheira","नी पैड", R.raw.knee_pad, "pads worn on the knees to protect them while playing sport or working","The safety-conscious use head gear, gloves, and knee pads.", "/ni,pæd/", "", "der Kniesch\u00fctzer", "la rodillera", "la genouillère", "наколенник", "dizlik","وسادة للركبة", R.drawable.americanfootballkneepads),
            new BuildAmericanFootball("Cleat", 0,"足球鞋","축구화","サッカーシューズ", "chuteiras","फुटबॉल के जूते", R.raw.cleat, "athletic shoes with cleats on the soles","He carried his black Nike bag that held his clothes, cleats, and his football.", "/klit/", "", "Fußballschuhe", "zapatos de fútbol", "chaussures de football", "футбольные бутсы", "futbol ayakkabıları","أحذية كرة القدم", R.drawable.americanfootballcleats),
            new BuildAmericanFootball("Referee", 0,"主裁判","심판","審判", "o árbitro","\u0930\u0947\u095e\u0930\u0940", R.raw.referee, "someone whose job is to make sure that players in a game obey the rules","I asked the referee at half-time why he hadn't given a penalty.", "/\u02ccref\u0259\u02c8ri/", "", "der Schiedsrichter", "el árbitro", "l'arbitre", "судья", "hakem","حكم", R.drawable.americanfootballreferee),
            new BuildAmericanFootball("Coach", 0,"教练","감독","コーチ", "o treinador","प्रशिक्षक", R.raw.coach, "someone who trains a sports player or team","So you want to be a college football coach?", "/koʊtʃ/", "", "der Trainer", "el entrenador", "entraîneur", "тренер", "antrenör","مدرب", R.drawable.americanfootballcoach),
            new BuildAmericanFootball("Scoreboard", 0,"记分牌","점수판","スコアボード", "o quadro de resultados","स्कोर बोर्ड", R.raw.scoreboard, "a large board that shows the scores in a game or sports event","He saw the scoreboard: the score was 6-0 in their favor.", "/ˈskɔrˌbɔrd/", "", "die Anzeigetafel", "el marcador", "le tableau de points", "табло", "skorbord","لوحة النتيجة", R.drawable.americanfootballscoreboard),
    };
}

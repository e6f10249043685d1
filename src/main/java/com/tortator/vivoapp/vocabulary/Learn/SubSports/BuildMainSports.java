/*
 * Holds a fixed catalogue of sports topics, each pairing an English title with translated titles
 * and a drawable id for its cover image. Callers read the shared topics array and take text
 * through the getters; nothing changes an entry after construction, and the private constructor
 * makes topics the only source of instances. Strings reach their fields by argument position, so
 * the constructor's parameter order decides which getter returns which string.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainSports {
    /**
     * The fields are declared in a different order from the constructor's parameters; only the
     * parameter order matters when adding a topic.
     */
    private String chin, kor, jap, por, hin, ita, fra, esp, ger, none, tur, rus, name;
    private int imageResourceId;

    /**
     * Thirteen entries, built once when the class loads; the array index is the only position key
     * the code gives each topic. Each row must pass thirteen strings and then an int, in parameter
     * order: the seventh string, empty in every row, lands in none, and the thirteenth lands in
     * ita. final fixes the array reference only, so its slots can still be reassigned.
     */
    public static final BuildMainSports[] topics = {
            new BuildMainSports("Sport (Verbs)", "体育运动 (动词)", "스포츠 (동사)", "スポーツ (動詞)", "Esporte (Verbos)", "खेलकूद (क्रिया)","","Der Sport (Verben)","Los Deportes (Verbos)","Les Sports (Verbes)","Спорт (Глаголы)","Spor (Fiiller)","الرياضة (أفعال)",R.drawable.sport_verbs),
            new BuildMainSports("Soccer", "足球", "축구", "サッカー", "Futebol", "सॉकर","","Der Fußball","El Fútbol","Le Football","Футбол","Futbol","كرة القدم",R.drawable.soccer_cover),
            new BuildMainSports("Basketball", "篮球", "농구", "バスケットボール", "Basquetebol", "बास्केट बॉल","","Der Basketball","El Baloncesto","Le Basket","Баскетбол","Basketbol","كرة السلة",R.drawable.basketball_walll),
            new BuildMainSports("Tennis", "网球", "테니스", "テニス", "Tênis", "टेनिस","","Das Tennis","El Tenis","Le Tennis","Теннис","Tenis","التنس",R.drawable.tennis_cover),
            new BuildMainSports("Baseball", "棒球", "야구", "野球", "Basebol", "बेसबॉल","","Der Baseball","El Béisbol","Le Baseball","Бейсбол","Beyzbol","البيسبول",R.drawable.baseball_cover),
            new BuildMainSports("American Football", "美式橄榄球", "미식 축구", "アメリカンフットボール", "Futebol Americano", "अमेरीकन \u095eुटबॉल","","Der Football","El Fútbol Americano","Le Football Américain","Американский Футбол","Amerikan Futbolu","كرة القدم الأمريكية",R.drawable.football_cover),
            new BuildMainSports("Golf", "高尔夫球", "골프", "ゴルフ", "Golfe", "गोल्\u095e","","Das Golf","El Golf","Le Golf","Гольф","Golf","الجولف",R.drawable.golf_cover),
            new BuildMainSports("Hockey", "曲棍类运动", "하키", "ホッケー", "Hóquei", "हॉकी","","Das Hockey","El Hockey","Le Hockey","Хоккей","Hokey","الهوكي",R.drawable.hockey_cover),
            new BuildMainSports("Athletics", "田径运动", "육상경기", "陸上競技", "Atletismo", "एथलेटिक्स","","Die Leichtathletik","El Atletismo","L'Athlétisme","Атлетика","Atletizm","ألعاب القوى",R.drawable.gymnastics_cover),
            new BuildMainSports("Fitness", "健身", "건강관리", "フィットネス", "Condicionamento Físico", "स्वास्थता","","Die Fitness","La Forma Física","Le Conditionnement Physique","Фитнес","Fitnes","اللياقة البدنية",R.drawable.fitness_cover),
            new BuildMainSports("Skiing", "滑雪", "스키 타기", "スキー", "Esqui", "स्कीइंग","","Der Skisport","El Esquí","Le Ski","Лыжный Спорт","Kayak Sporu","التزلج",R.drawable.skiing_cover),
            new BuildMainSports("Volleyball", "排球", "배구", "バレーボール", "Voleibol", "वॉलीबॉल","","Der Volleyball","El Balonvolea","Le Volley","Волейбол","Voleybol","لعبة الكرة الطائرة",R.drawable.volleyball_cover),
            new BuildMainSports("Combat Sports", "格斗运动", "격투기", "格闘技", "Esportes de Combate", "मल्ल क्री\u095cा","","Der Kampfsport","Los Deportes de Combate","Les Sports de Combat","Спортивные Единоборства","Dövüş Sporları","ألعاب النزال",R.drawable.comming_soon_combat_sports),
    };

    /**
     * Private, so instances exist only as rows of topics. Each argument is copied without checks,
     * so a null or empty string comes back unchanged from its getter.
     */
    private BuildMainSports(String name, String chin, String kor, String jap, String por, String hin, String none,String ger, String esp, String fra,String rus,String tur,String ita, int imageResourceId) {
        this.name=name;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        this.name = name;
        this.none=none;
        this.ger=ger;
        this.esp=esp;
        this.fra=fra;
        this.rus=rus;
        this.tur=tur;
        this.ita=ita;
        this.imageResourceId = imageResourceId;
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
     * Returns the empty string for every entry in topics.
     */
    public String getNone(){return none;}
    public String getTur(){return tur;}
    public String getRus(){return rus;}
    public String getName() {return name; }

    /**
     * The value is an R.drawable constant, usable for resource lookups such as loading the cover
     * image.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
}

/*
 * Holds a fixed table of home-vocabulary topics, each pairing one label per language slot with a
 * drawable resource id. The constructor is private, so the public topics array is the only set of
 * instances. Callers pick an entry and read the label for the language they want through the
 * matching getter. No method changes a field after construction.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainHome {
    /**
     * One string per language slot, plus name; all are set once by the constructor and only read
     * afterwards.
     */
    private  String chin,kor,jap,por,hin,name,none,ger,esp,fra,rus,tur,ita;
    private int imageResourceId;


    /**
     * Arguments are bound by position in the order name, chin, kor, jap, por, hin, none, ger, esp,
     * fra, rus, tur, ita, image id, which is not the field declaration order; every row in topics
     * must follow this order, because swapping two strings still compiles and silently puts a
     * label under the wrong getter.
     */
    private BuildMainHome(String name,String chin,String kor,String jap,String por,String hin,String none,String ger,String esp,String fra,String rus,String tur,String ita,int imageResourceId) {
        this.name = name;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        this.name = name;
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
     * Eleven entries are built once, when the class is initialised. Each must supply all thirteen
     * strings and a drawable id, so a new topic needs a value for every slot, even an empty one.
     */
    public static final BuildMainHome[] topics = {
            new BuildMainHome("House (verbs)","房屋 (动词)","집 (동사)","住宅 (動詞)","Casa (Verbos)","मकान (क्रिया)","", "Das Haus (Verben)", "La Casa (Verbos)", "La Maison (Verbes)", "Дом (Глаголы)", "Ev (Fiiller)","المنزل (أفعال)",R.drawable.house_verbs),
            new BuildMainHome("House","房屋","집","住宅","Casa","मकान","", "Das Haus", "La Casa", "La Maison", "Дом", "Ev","المنزل",R.drawable.houses),
            new BuildMainHome("Kitchen","厨房","부엌","台所","Cozinha","रसोई","", "Die Küche", "La Cocina", "La Cuisine", "Кухня", "Mutfak","المطبخ",R.drawable.kitchen),
            new BuildMainHome("Dining-Room","餐厅","다이닝 룸","ダイニングルーム","Sala de Jantar","\u092d\u094b\u091c\u0928 \u0915\u0915\u094d\u0937","", "Das Esszimmer", "El Comedor", "La Salle à Manger", "Столовая", "Yemek Odası","غرفة الطعام",R.drawable.diningroom),
            new BuildMainHome("Living Room","起居室","거실","居間","Sala de Estar","बैठक","", "Das Wohnzimmer", "El Cuarto de Estar", "Le Salon", "Гостиная", "Oturma Odası","غرفة الجلوس",R.drawable.livingroom),
            new BuildMainHome("Bedroom","卧室","침실","寝室","Quarto de Dormir","\u0936\u092f\u0928 \u0915\u0915\u094d\u0937","", "Das Schlafzimmer", "El Dormitorio", "La Chambre", "Спальня", "Yatak Odası","غرفة النوم",R.drawable.bedroom),
            new BuildMainHome("Baby's Room","育婴室","아기방","子供部屋","Quarto de Crianças","शिशु गृह","", "Das Kinderzimmer", "La Habitación de Los Niños", "La Chambre D'enfants", "Детская Комната", "Çocuk Odası","الحضانة",R.drawable.babysroom),
            new BuildMainHome("Bathroom","浴室","욕실","浴室","Banheiro","स्नानघर","", "Das Badezimmer", "El Cuarto de Baño", "La Salle de Bain", "Ванная", "Banyo","الحمام",R.drawable.bathroom),
            new BuildMainHome("Utility Room","洗衣间","다용도실","ユティリティルーム","Despensa","\u0918\u0930\u0947\u0932\u0942 \u0915\u093e\u0930\u094d\u092f \u0915\u0915\u094d\u0937","", "Der Allzweckraum", "El Lavadero", "La Buanderie", "Бытовка", "Çok Amaçlı Oda","غرفة المنافع",R.drawable.utilityroom),
            new BuildMainHome("Tools","工具箱","공구통","道具箱","Caixa de Ferramentas","\u0914\u095b\u093e\u0930 \u092a\u0947\u091f\u0940","", "Der Werkzeugkasten", "La Caja de las Herramientas", "La Boîte à Outils", "Инструменты", "Aletler","صندوق العدة",R.drawable.tools),
            new BuildMainHome("House (verbs)2","房屋 (动词)","집 (동사)2","住宅 (動詞)","Casa (Verbos)2","मकान (क्रिया)2","", "Das Haus (Verben)2", "La Casa (Verbos)2", "La Maison (Verbes)2", "Дом (Глаголы)2", "Ev (Fiiller)2","المنزل (أفعال)2",R.drawable.house_verbs2),
    };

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
     * Every entry in topics passes an empty string here, so this returns "" for all of them.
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
     * An R.drawable constant, not an image itself; it must be resolved through the app's resources
     * before it can be shown.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
}

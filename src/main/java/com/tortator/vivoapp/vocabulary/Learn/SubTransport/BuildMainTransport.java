/*
 * Holds a fixed table of transport topics built once when the class loads, each pairing an English
 * label with translated labels and a drawable resource id for its picture. The constructor is
 * private, so the entries in topics are the only instances. Callers pick an entry by index and
 * read it through the getters, none of which change a field.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubTransport;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainTransport {

    /**
     * English label of the topic, returned by getName.
     */
    private String name;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    private String ita;
    /**
     * Every entry in topics passes an empty string for this field.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Id from the generated R.drawable class, e.g. R.drawable.ship for the third entry, so it is
     * only meaningful with this app's resources.
     */
    private int imageResourceId;


    /**
     * Seven entries, indexed 0 to 6 in the order written, so index 2 is "Ship". The array
     * reference is final, but its slots can still be reassigned by any caller.
     */
    public static final BuildMainTransport topics[] = {
            new BuildMainTransport("Bike", "自行车", "자전거", "自転車",
                    "Bicicleta", "साइकिल", "", "Das Fahrrad", "La Bicicleta",
                    "Le Vélo", "Велосипед", "Bisiklet","دراجة هوائية",R.drawable.comming_soon_bike),
            new BuildMainTransport("Aircraft", "飞机", "항공", "航空機",
                    "Avião", "वायुयान", "", "Das Flugzeug", "El Avión",
                    "L'Avion", "Самолет", "Uçak","الطائرات", R.drawable.airtr),
            new BuildMainTransport("Ship", "船", "배", "船",
                    "Navio", "\u091c\u0939\u093e\u095b", "", "Das Schiff", "El Barco",
                    "Le Navire", "Судно", "Gemi","الباخرة", R.drawable.ship),
            new BuildMainTransport("Car", "汽车", "자동차", "自動車",
                    "Automóvel", "कार", "", "Das Auto", "El Coche",
                    "La Voiture", "Машина","Otomobil","السيارة", R.drawable.cars),
            new BuildMainTransport("Trucks", "卡车", "트럭", "トラック",
                    "Caminhão", "ट्रक", "", "Der Lastwagen", "El Camión",
                    "Le Camion", "Грузовая Машина", "Kamyon","شاحنة", R.drawable.underground),
            new BuildMainTransport("Subway", "地铁", "지하철", "地下鉄",
                    "Metrô", "भूमिगत मार्ग", "", "Die Untergrundbahn",
                    "El Subterraneo", "Le Métro", "Метро","Metro","مترو", R.drawable.subway),
            new BuildMainTransport("Traffic Signs", "交通标志", "교통 표지판", "交通標識",
                    "Sinal de Trânsito", "यातायात संकेत", "", "Die Verkehrszeichen",
                    "Las Señales de Tráfico", "Les Panneaux de Signalisation","Знаки Дорожного Движения",
                    "Trafik İşaretleri","اشارات حركة المرور", R.drawable.traffic_signs)};


    /**
     * Arguments are positional, so each entry's strings must follow this exact order. The 12th
     * string lands in tur and the 13th in ita, and swapping two of them swaps what the getters
     * return.
     */
    private BuildMainTransport(
             String name,String chin,String kor,String jap,
             String por,String hin,String none,String ger,
            String esp,String fra,String rus,String tur, String ita, int imageResourceId )
    {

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
     * Returns whatever string each entry passed as the 13th constructor argument.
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

    /**
     * Pass this to a resource lookup or image view rather than treating it as a count or an index
     * into topics.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
}

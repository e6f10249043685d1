/*
 * Holds the fixed list of top-level reference categories, giving each one an English title, its
 * translations and a picture resource. Instances come only from the static topics array, because
 * the constructor is private. Callers read entries by index and getters. There are no setters, so
 * nothing changes after the class is initialised.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainReference {
    /**
     * Entries keep the order written here, from "Money" at index 0 to "Containers & Quantities" at
     * index 6, so any index-based lookup depends on this order.
     */
    public static final BuildMainReference[] topics = {
            new BuildMainReference("Money", "钱", "돈", "お金", "Dinheiro", "पैसे", "", "Das Geld", "Dinero", "Argent", "Деньги", "Para", "مال", R.drawable.money_main),
            new BuildMainReference("Time", "时间", "시간", "時間", "Horário", "समय", "", "Die Uhrzeit", "El Tiempo", "L'Heure","Время", "Saat", "الوقت", R.drawable.time),
            new BuildMainReference("Numbers", "数字", "수", "数字", "Números", "अंक", "", "Die Zahlen", "Los Números", "Les Nombres", "Числа", "Sayılar", "الأرقام", R.drawable.numbers),
            new BuildMainReference("Colors", "颜色", "색깔", "色", "Cores", "रंग", "", "Die Farben", "Los Colores", "Les Couleurs", "Цвета", "Renkler", "ألوان", R.drawable.colors),
            new BuildMainReference("Calendar", "日历", "달력", "カレンダー", "Calendário", "कैलैंडर", "", "Der Kalender", "El Almanaque", "Le Calendrier", "Календарь", "Takvim", "التقويم", R.drawable.calendar),
            new BuildMainReference("Prepositions", "介词", "전치사", "前置詞", "Preposições", "पूर्वसर्ग", "", "Die Präpositionen", "Las Preposiciones", "Les Prépositions", "Предлоги", "Edatlar", "حروف الجر", R.drawable.prepositions),
            new BuildMainReference("Containers & Quantities", "箱", "그릇", "容器", "Recipientes e Quantidades", "कंटेनर और मात्रा", "", "Behälter und Mengen", "Contenedores y Cantidades", "Contenants et Quantités", "Контейнеры и Количества", "Kaplar ve Ölçüler", "الحاويات والكميات", R.drawable.containersquantity),
    };
    private String name;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Filled from the seventh constructor argument, between the hin and ger values.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Receives the last string argument, which is the Arabic-script title in every entry, such as
     * "مال" for "Money".
     */
    private String ita;
    private int imageResourceId;

    /**
     * Arguments follow the field declaration order, and most are Strings, so a swapped argument
     * still compiles. For example, "Money" maps "钱" to chin, "Das Geld" to ger, "مال" to ita and
     * R.drawable.money_main to imageResourceId.
     */
    private BuildMainReference(String name, String chin, String kor, String jap, String por, String hin, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Returns the value passed between the hin and ger arguments.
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
     * Returns the R.drawable id shown as the category's picture.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

}

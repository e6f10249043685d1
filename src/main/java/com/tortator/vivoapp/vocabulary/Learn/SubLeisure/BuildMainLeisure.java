/*
 * Holds the fixed list of leisure topics, each with an English name, translations in several
 * languages and a drawable id, built once in the static topics array through a private
 * constructor. The class has no setters, so no entry changes after construction.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Content Object for Leisure Activity.
 */
public class BuildMainLeisure {

    private String name;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    private int imageResourceId;

    /**
     * Seven entries, with "Leisure (verbs)" at index 5. The argument order differs from
     * BuildLeisureVerbs: here none comes right after hin and before ger, and there are no fav,
     * sound, definition or pronunciation values. As there, the last string is stored in ita and
     * carries Arabic-script text.
     */
    public static final BuildMainLeisure[] topics = {
            new BuildMainLeisure("Beach", "海滩", "해변", "海辺", "Praia",
                    "तट", "", "Der Strand", "La Playa",  "La Plage", "Пляж", "Sahil", "الشاطئ", R.drawable.beach),

            new BuildMainLeisure("Camping", "露营", "캠핑", "キャンプ", "Acampamento",
                    "शिविर लगाना", "", "Das Camping", "El Camping", "Le Camping",  "Кемпинг", "Kamp Gezisi", "التخييم", R.drawable.camping),

            new BuildMainLeisure("Theatre", "剧院", "극장", "劇場", "Teatro",
                    "थिएटर", "", "Das Theater", "El Teatro", "Le Théâtre", "Театр", "Tiyatro", "المسرح", R.drawable.theatre),

            new BuildMainLeisure("Games", "游戏", "게임", "ゲーム", "Jogos",
                    "खेल", "", "Die Spiele", "Los Juegos",  "Les Jeux", "Игры", "Oyunlar", "\u0627\u0644\u0644\u064f\u0639\u0628", R.drawable.games),

            new BuildMainLeisure("Outdoor Activities", "户外活动", "야외활동", "野外活動", "Atividades ao ar Livre",
                    "बाहरी गतिविधियां", "", "Die Aktivitäten im Freien", "Las Actividades al Aire Libre", "Les Activités de Plein Air",
                    "Отдых на Свежем Воздухе", "Dışarıda Yapılan Etkinlikler", "الأنشطة خارج المنزل", R.drawable.outdooractivities),

            new BuildMainLeisure("Leisure (verbs)", "休闲 (动词)", "여가 (동사)", "娯楽 (動詞)", "Tempo Livre (Verbos)",
                    "मनोरंजन (क्रिया)", "", "Die Freizeit (Verben)", "El Ocio (Verbos)", "Le Loisir (Verbes)",
                    "Досуг (Глаголы)", "Serbest Vakit (Fiiller)", "الترفيه (أفعال)", R.drawable.leisure_verbs),

            new BuildMainLeisure("Concert", "音乐会", "콘서트", "コンサート", "Concerto",
                    "कॉन्सर्ट", "", "Das Konzert", "El Concierto",  "Le Concert", "Концерт", "Konser", "الحفلة الموسيقية", R.drawable.comming_soon_concert)

    };


    /**
     * Private, so topics is the only source of instances; each argument is stored as given,
     * including the empty string every entry passes for none.
     */
    private BuildMainLeisure(String name, String chin, String kor, String jap, String por, String hin, String none,
                             String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Returns the English topic title, such as "Outdoor Activities".
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable id; the Concert entry uses R.drawable.comming_soon_concert rather
     * than an image named after the topic.
     */
    public int getImageResourceId() {
        return imageResourceId;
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
     * Returns "" for all seven entries, since each one passes an empty string in that position.
     */
    public String getNone() {
        return none;
    }

    public String getTur() {
        return tur;
    }

    /**
     * Returns the Cyrillic title, e.g. "Пляж" for Beach.
     */
    public String getRus() {
        return rus;
    }
}

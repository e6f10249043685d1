/*
 * Keeps a fixed table of topic cards for the people section: each entry has an English title, a
 * set of translated titles and a drawable resource id. The table is built once, when the class is
 * first initialised. Because the constructor is private, the entries in topics are the only
 * instances, and callers see them in array order. Nothing in the class changes an entry after it
 * is built, so every reader gets the same values.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainPeople {
    /**
     * Entries are read by position, and the six here cover indices 0 to 5. Each call must give its
     * thirteen strings in the constructor's parameter order. All of them are plain Strings, so a
     * swapped pair still compiles and only shows up as a wrong label.
     */
    public static final BuildMainPeople[] topics = {
            new BuildMainPeople("Family", "家庭", "가족", "家族", "Família", "परिवार", "", "Die Familie", "La Familia", "La Famille", "Семья", "Aile", "العائلة", R.drawable.comming_soon_family),

            new BuildMainPeople("Emotions", "情感", "감정", "感情", "Emoções", "भावनाएं", "", "Die Gefühle", "Las Emociones", "Les \u00e8motions", "Эмоции", "Duygular", "العواطف", R.drawable.emotions),

            new BuildMainPeople("Body", "人体", "신체", "身体", "Corpo", "शरीर", "", "Der Körper", "El Cuerpo", "Le Corps", "Тело", "Beden", "البدن", R.drawable.body_parts_cover),
            new BuildMainPeople("Internal Organs", "内脏", "내장 기관", "内臓", "Orgãos Internos", "आंतरिक अंग", "", "Die inneren Organe", "Los órganos Internos", "Les Organes Internes", "Внутренние Органы", "Iç Organlar", "الأعضاء الداخلية", R.drawable.internalorgans),

            new BuildMainPeople("People (verbs)", "人 (动词)", "인간 (동사)", "人 (動詞)", "Seres Humanos (Verbos)", "लोग (क्रिया)", "", "Die Menschen (Verben)", "La Gente (Verbos)", "Les Gens (Verbes)", "Люди (Глаголы)", "Insanlar (Fiiller)", "الناس (أفعال)", R.drawable.people_verbs),
            new BuildMainPeople("People (verbs)2", "人 (动词)2", "인간 (동사)2", "人 (動詞)2", "Seres Humanos (Verbos)2", "लोग (क्रिया)2", "", "Die Menschen (Verben)2", "La Gente (Verbos)2", "Les Gens (Verbes)2", "Люди (Глаголы)2", "Insanlar (Fiiller)2", "الناس (أفعال)2", R.drawable.people2_verbs),

    };

    /**
     * Each field holds one language slot. Each is set once in the constructor and there is no
     * setter, so an entry's labels stay exactly as written in topics.
     */
    private String name, chin, kor, jap, por, hin, none, ger, esp, fra, rus, tur, ita;
    /**
     * Holds an R.drawable id taken from the generated resource class, passed as the last
     * constructor argument.
     */
    private int imageResourceId;

    private BuildMainPeople(String name, String chin, String kor, String jap, String por, String hin, String none, String ger, String esp, String fra, String rus,  String tur,
                            String ita, int imageResourceId) {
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
     * Every entry in topics passes an empty string for this slot, so this getter returns that
     * value for all of them.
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

    public int getImageResourceId() {
        return imageResourceId;
    }
}

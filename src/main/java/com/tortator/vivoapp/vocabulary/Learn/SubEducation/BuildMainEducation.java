/*
 * Holds a fixed list of six education category entries. Each entry carries an English title, the
 * same title in several other languages, and an Android drawable id. Instances come only from the
 * private constructor inside the static topics array. The class has getters but no setters, so the
 * entries stay as built at load.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainEducation {
    private String name;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    private String none;
    private String tur;
    private String rus;
    private int imageResourceId;

    /**
     * The //1 to //6 markers equal index plus one, so "School (Verbs)2" is topics[0] and "Library"
     * is topics[5]. In every row the Hindi title is the sixth argument and an empty string fills
     * the seventh.
     */
    public static final BuildMainEducation[] topics = {
            //1
            new BuildMainEducation("School (Verbs)2", "学校 (动词)2", "학교 (동사)2", "学校 (動詞)2", "Escola (Verbos)2","विधालय (क्रिया)2", "", "Die Schule (Verben)2", "El Colegio (Verbos)2", "L'Ecole (Verbes)2", "Школа (Глаголы)2", "Okul (Fiiller)2", "المدرسة (أفعال)2", R.drawable.education2_verbs),

            //2
            new BuildMainEducation("School (Verbs)", "学校 (动词)", "학교 (동사)", "学校 (動詞)", "Escola (Verbos)","विधालय (क्रिया)", "", "Die Schule (Verben)", "El Colegio (Verbos)", "L'Ecole (Verbes)", "Школа (Глаголы)", "Okul (Fiiller)", "المدرسة (أفعال)", R.drawable.education_verbs),

            //3
            new BuildMainEducation("School", "学校", "학교", "学校", "Escola","विधालय",  "", "Die Schule", "El Colegio", "L'Ecole", "Школа", "Okul", "المدرسة", R.drawable.school),

            //4
            new BuildMainEducation("Science", "科学", "과학", "科学", "Ciência","विज्ञान",  "", "Die Wissenschaft", "Las Ciencias", "La Science", "Наука", "Doğa Bilimleri", "العلوم", R.drawable.science),

            //5
            new BuildMainEducation("Maths", "数学", "수학", "数学", "Matemática","गणित",  "", "Die Mathematik", "Las Matemáticas", "Les Mathématiques", "Математика", "Matematik", "الرياضيات", R.drawable.math),

            //6
            new BuildMainEducation("Library", "图书馆", "도서관", "図書館", "Biblioteca","पुस्तकालय",  "", "Die Bibliothek", "La Biblioteca", "La Bibliothèque", "Библиотека", "Kütüphane", "مكتبة", R.drawable.library),
    };

    /**
     * Arguments follow the order of each row, not of the field declarations. After name come chin,
     * kor, jap, por and hin, then the empty none value, then ger, esp, fra, rus and tur. ita is
     * the last string, and in every row it carries the Arabic-script title, e.g. "مكتبة" for
     * Library.
     */
    private BuildMainEducation(String name, String chin, String kor, String jap, String por, String hin, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Returns the Arabic-script title of the row, e.g. "العلوم" for Science.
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
     * Returns "" for all six rows.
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
     * Drawable id stored for the row, e.g. R.drawable.math for "Maths" at index 4.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
}

/*
 * A fixed catalogue of art topics. Each topic pairs an English label with translations into
 * several languages and a drawable resource id for its picture. All entries are built once, when
 * the class loads, into the static topics array. The constructor is private, so that array holds
 * the only instances there are. With no setters, callers can only read an entry's values, never
 * change them.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubArt;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainArt {

    private String chin; // Chinese
    private String kor; // Korean
    private String jap; // Japanese
    private String por; // Portuguese
    private String hin; // Hindi
    private String none; // always empty
    private String ger; // German
    private String esp; // Spanish
    private String fra; // French
    private String rus; // Russian
    private String tur; // Turkish
    private String ita; // holds the Arabic translation
    private String name; // English name
    private int imageResourceId; // drawable resource id

    /**
     * Five entries, listed in the order given here. Each row passes its arguments by position in
     * the constructor's order: the English name first, then the translations including the empty
     * slot, and the drawable id last.
     */
    public static final BuildMainArt[] topics = {
            new BuildMainArt("Music", "音乐", "음악", "音楽", "Música", "संगीत", "", "Die Musik", "La Música", "La Musique", "M\u0443\u0437\u044b\u043a\u0430", "Müzik", "موسيقى", R.drawable.music),
            new BuildMainArt("Film", "电影", "영화", "映画", "Filme", "\u092b\u093c\u093f\u0932\u094d\u092e", "", "Der Film", "La Película", "Le Film", "Фильм", "Film", "فيلم", R.drawable.film),
            new BuildMainArt("Painting", "画", "그림", "絵", "Quadro", "चित्र", "", "Die Malerei", "La Pintura", "La Peinture", "Картина", "Resim", "لوحة", R.drawable.painting),
            new BuildMainArt("Photography", "摄影", "사진촬영", "写真", "Fotografia", "\u095e\u094b\u091f\u094b\u0917\u094d\u0930\u093e\u095e\u0940", "", "Die Fotografie", "La Fotografía", "La Photographie", "Фотография", "Fotoğrafçılık", "التصوير", R.drawable.dance),
            new BuildMainArt("Dance", "舞蹈", "댄스", "ダンス", "Dança", "नृत्य", "", "Der Tanz", "La Danza", "La Danse", "Танец", "Dans", "الرقص", R.drawable.comming_soon_dance),
    };

    /**
     * The parameter order differs from the field declaration order: name comes first here but is
     * declared last among the strings. Every argument except the last is a String, so a row in
     * topics that swaps two of them still compiles and quietly stores a word in the wrong language
     * field.
     */
    private BuildMainArt(String name, String chin, String kor, String jap, String por, String hin, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * The getters hand back the values stored at construction. Nothing reassigns them afterwards,
     * so each one returns the same value for the life of the class.
     */
    public String getChin() { return chin; }
    public String getKor() { return kor; }
    public String getJap() { return jap; }
    public String getPor() { return por; }
    public String getHin() {return hin; }
    public String getIta() { return ita; }
    public String getFra() { return fra; }
    public String getEsp() { return esp; }
    public String getGer() { return ger; }
    public String getNone() { return none; }
    public String getTur() { return tur; }
    public String getRus() { return rus; }
    public String getName() { return name; }
    public int getImageResourceId() {
        return imageResourceId;
    }


}

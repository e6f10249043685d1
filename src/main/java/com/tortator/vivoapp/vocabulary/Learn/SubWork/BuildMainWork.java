/*
 * Holds a fixed, read-only table of vocabulary topics, each pairing a base title with translated
 * titles and a drawable resource id. The static array is built once when the class loads. The
 * constructor is private and no setters exist, so callers can only read these entries through the
 * getters.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainWork {

    /**
     * Row order sets topic order. Each row's values bind to constructor parameters by position, so
     * a new row must follow the constructor's parameter order, not the field order; for example,
     * the second string in each row lands in chin.
     */
    public static final BuildMainWork[] topics = {
            new BuildMainWork("Professions", "职业", "직업", "職業", "Profissões", "व्यवसाय", "","Die Berufe",  "Los Profesiones", "Les Professions","Профессии","Meslekler", "المهن", R.drawable.occupations),
            new BuildMainWork("Professions 2", "职业 2", "직업 2", "職業 2", "Profissões 2", "व्यवसाय 2", "","Die Berufe 2",  "Los Profesiones 2", "Les Professions 2","Профессии 2","Meslekler 2", "المهن 2", R.drawable.occupations2),
            new BuildMainWork("Office", "办公室", "사무실", "事務所", "Escritório", "कार्यालय", "","Das Büro",  "La Oficina", "Le Bureau","Оффис","Ofis", "المكتب", R.drawable.office),
            new BuildMainWork("Media", "媒体", "미디어", "報道","Mídia", "मीडिया", "","Die Medien",  "Los Medios de Comunicación", "Les Médias","Медиа","Medya", "الوسائط الإعلامية", R.drawable.media2),
            new BuildMainWork("Computer", "计算机", "컴퓨터", "コンピュータ","Computador", "कंप्यूटर", "","Der Computer",  "El Ordenador", "L'Ordinateur","Компьютер","Bilgisayar", "الكمبيوتر", R.drawable.computer),
            new BuildMainWork("Construction", "建筑", "건축", "建設","Construção", "निर्माण कार्य", "","Der Bau",  "La Construcción", "La Construction","Строительство","Inşaat" , "البناء",R.drawable.construction)
    };
    private String name;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Filled from the constructor's non parameter.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String ita;
    private String chin;
    private String rus;
    private String tur;
    /**
     * An R.drawable id for the topic's picture, kept as an int rather than a loaded image.
     */
    private int imageResourceId;

    /**
     * Private so that the topics array is the only source of instances. Arguments bind in the
     * order name, chin, kor, jap, por, hin, non, ger, esp, fra, rus, tur, ita, then the image id.
     */
    private BuildMainWork(String name,String chin,String kor,String jap,String por,String hin,String non,String ger,String esp,String fra,String rus,String tur,String ita,int imageResourceId){
        this.name=name;
        this.chin=chin;
        this.kor=kor;
        this.jap=jap;
        this.por=por;
        this.hin=hin;
        this.name=name;
        this.none=non;
        this.ger=ger;
        this.esp=esp;
        this.fra=fra;
        this.rus=rus;
        this.tur=tur;
        this.ita=ita;
        this.imageResourceId=imageResourceId;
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

    public String getNone() {
        return none;
    }

    public String getTur() {
        return tur;
    }

    public String getRus() {
        return rus;
    }

    /**
     * Returns the first constructor argument, the base title such as "Professions".
     */
    public String getName() {
        return name;
    }

    public int getImageResourceId(){
        return imageResourceId;
    }
}

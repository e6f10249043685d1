/*
 * Holds a fixed catalogue of environment topics, each with a display label in several languages
 * and an Android drawable id. The public static array topics is filled once when the class loads,
 * and it is the only place instances are made because the constructor is private. Callers pick an
 * entry by its index in topics, then read the label through the getter for the wanted language and
 * the picture through getImageResourceId. No setters exist, so the fields keep their values once
 * the constructor has run.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainEnvironment {

    /**
     * Translated labels, set only by the constructor.
     */
    private String chin,kor,jap,por,hin;

    /**
     * English label, passed as the first constructor argument.
     */
    private String name;

    /**
     * An R.drawable resource id, which Android resolves to an image at runtime.
     */
    private int imageResourceId;

    /**
     * The none slot receives an empty string in every entry of topics.
     */
    private String ita,fra,ger,esp,rus,tur,none;

    /**
     * Twelve entries, and their order fixes each topic's index. A new topic must pass thirteen
     * strings and then an R.drawable id, in the constructor's parameter order.
     */
    public static final BuildMainEnvironment[] topics ={
            new BuildMainEnvironment( "Animal Body Parts","身体部位","신체 부위","体の部分","Partes do corpo","शरीर के अंग","","Die Körperteile","Partes del cuerpo","Parties du corps","Части тела животных","Vücut bölümleri","أجزاء الجسم",
                    R.drawable.anim_parts),
            new BuildMainEnvironment( "Weather","天气","기상","気象","Clima","मौसम","","Das Wetter","El Tiempo","Les Temps","Погода","Hava Durumu","الجو",
                    R.drawable.weather),
            new BuildMainEnvironment( "Earth","地球","지구","地球","Terra","पृथ्वी","","Die Erde","La Tierra","La Terre","Земля","Dünya","الكرة الأرضية",
                    R.drawable.earth),
            new BuildMainEnvironment( "Plants and Trees","植物","식물","植物","Plantas","वनस्पति","","Die Pflanzen","Las Plantas","Les Plantes","Растения","Bitkiler","النباتات",
                    R.drawable.plants),
            new BuildMainEnvironment( "Wild Animals","野生动物","야생 동물","野生動物","Animais Selvagens","जंगली जानवर","","Die wilden Tiere","El Animal Salvaje","Les Animaux Sauvages","Дикие Животные","Vahşi Hayvanlar","الحيوانات البرية",
                    R.drawable.animalspage),
            new BuildMainEnvironment( "Domestic Animals","家畜","가축","家畜","Animais Domésticos","घरेलु जानवर","","Die Haustiere","Los Animales Domésticos","Les Animaux Domestiques","Домашние Животные","Evcil Hayvanlar","الحيوانات الأليفة",
                    R.drawable.domesticanimals),
            new BuildMainEnvironment( "Birds","鸟","새","鳥類","Aves","पक्षी","","Die Vögel","Las Aves","Les Oiseaux","Птицы","Kuşlar","الطيور",
                    R.drawable.birds),
            new BuildMainEnvironment( "Reptiles & Amphibians","爬行动物","파충류","爬虫類","Répteis","सरीसृप","","Die Reptilien und Amphibien","Los Reptiles y los Anfibios","Les Reptiles et les Amphibiens","Рептилий и Aмфибий","Sürüngenler ve Amfibiler","الزواحف والبرمائيات",
                    R.drawable.reptiles),
            new BuildMainEnvironment( "Sea Animals","海洋动物","해양 동물","海洋性動物","Animais Marinhos","समुद्री जानवर","","Die Meerestiere","Animales Marinos","Animaux Marins","Морские Животные","Deniz Hayvanları","حيوانات البحر",
                    R.drawable.seaanimals),
            new BuildMainEnvironment( "Insects","昆虫","곤충","昆虫","Insetos","कीड़े","","Die Insekten","Los Insectos","Les Insectes","Насекомые","Haşarat","الحشرات",R.drawable.insects),
            new BuildMainEnvironment( "Space","宇宙空间","우주","宇宙空間","Espaço","अंतरिक्ष","","Der Weltraum","El Espacio","L'Espace","Космос","Uzay","الفضاء",R.drawable.space),
            new BuildMainEnvironment( "Energy","能源","에너지","エネルギー","Energia","ऊर्जा","","Die Energie","La Energía","La Énergie","Энергия","Enerji","طاقة",R.drawable.comming_soon_energy),
    };


    /**
     * The parameter order differs from the field declaration order: name, chin, kor, jap, por,
     * hin, none, ger, esp, fra, rus, tur, ita, then the image id. Every parameter except the last
     * is a String, so strings given in the wrong order still compile and are simply stored in the
     * wrong fields.
     */
    private BuildMainEnvironment( String name,String chin,String kor,String jap,String por,String hin,String none,String ger,String esp,String fra,String rus,String tur,String ita,int imageResourceId){
        this.name=name;
        this.chin=chin;
        this.kor=kor;
        this.jap=jap;
        this.por=por;
        this.hin=hin;
        this.name=name;
        this.none=none;
        this.ger=ger;
        this.esp=esp;
        this.fra=fra;
        this.rus=rus;
        this.tur=tur;
        this.ita=ita;
        this.imageResourceId=imageResourceId;
    }

    /**
     * Each getter returns the stored string as it is, with no fallback to another language when a
     * value is empty.
     */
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
     * For every entry in topics this returns the empty string passed in that slot.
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
     * Returns the R.drawable id given last to the constructor, for use wherever Android expects a
     * drawable resource id.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
}

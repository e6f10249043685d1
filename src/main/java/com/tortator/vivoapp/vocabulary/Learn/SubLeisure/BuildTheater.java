/*
 * Holds a fixed set of theater vocabulary entries. Each entry pairs an English headword with
 * translated strings, a definition, an example sentence, a pronunciation string and Android audio
 * and image resource ids. The constructor is private, so the only instances are the fourteen built
 * in the static topics array, and callers reach them through getters. The favourite flag is the
 * one value that can change after construction; setFav writes into the shared instance, so every
 * later reader of topics sees the new value within the running process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

import com.tortator.vivoapp.vocabulary.R;

public class BuildTheater {

    /**
     * Entries are listed alphabetically by headword and are created once, when the class
     * initialises. The array holds the same objects for the life of the class, so a flag set on
     * one element stays on that element.
     */
    public static final BuildTheater[] topics = {
            new BuildTheater("Actor", 0 ,"男演员","남자 배우","俳優","o ator", "अभिनेता", R.raw.actor, "a person whose profession is acting on the stage, in films, or on television",
                       "It's my social commitment as an actor to perform the role and to do justice to it.", "/ˈæktər/","" , "die Schauspieler", "los actores", "les acteurs", "актёры", "oyuncu","ممثلون",R.drawable.actors),

            new BuildTheater("Actress", 0, "女演员","여자 배우","女優","a atriz", "अभिनेत्री", R.raw.actress, "a woman whose profession is acting on stage, in films, or on television",
                       "I've done quite a number of roles which would be dream roles for other actresses.", "/ˈæktrəs/","","die Schauspielerin","la actriz","l'actrice", "актриса","kadın oyuncu","ممثلة",R.drawable.actresses),

            new BuildTheater("Audience", 0, "观众","관객","観客","o público", "दर्शक",R.raw.audience,"a group of people who have come to a place to see or hear a movie, performance, speech, etc.",
                       "He offended many in the audience with his insensitive remarks.", "/ˈɔdiəns/","","das Publikum","el público","le public","зрители","izleyiciler","مشاهدون",R.drawable.audience),

            new BuildTheater("Baton", 0, "指挥棒","지휘봉","指揮棒","a batuta", "छ\u095cी",R.raw.baton," a stick that the conductor of an orchestra uses",
                       "Holding the baton for the choir was music teacher, Anna Berg.", "/ˈbæt(ə)n/", "","der Taktstock","la batuta","la baguette","дирижёрская палочка","yönetmen çubuğu","عصا قائد",R.drawable.baton),

            new BuildTheater("Box Seat", 0, "包厢", "특등석","ボックス席","a cabine", "बॉक्स", R.raw.box_seat,"a seat in a box in a theatre or sports stadium",
                       "Many of the approximately 300 box seats are nearly all sold.","/bɑks,sit/", "","der Loge","logia","loge","место в ложе","loca","نزل",R.drawable.boxseat),

            new BuildTheater("Conductor",0,"指挥","지휘자","指揮者","o maestro", "संचालक",R.raw.conductor,"someone who directs the musicians of an orchestra or other musical group",
                       "He has served as orchestra conductor, piano soloist, composer and arranger.","/kənˈdʌktər/","","der Dirigent","el director de orquesta","le chef d'orchestre",
                       "дирижёр","yönetmen","قائد اوركسترا",R.drawable.conductor),

            new BuildTheater("Lobby",0,"大厅","로비","ロビー","o saguão", "लॉबी",R.raw.lobby,"the area just inside the entrance to a hotel, theater, or other large building",
                       "The building's two lobbies are also on different levels.", "/ˈlɑbi/", "", "das Foyer","el vestíbulo","le foyer","фойе","fuaye","ردهة",R.drawable.lobby),

            new BuildTheater("Mezzanine",0,"夹层","중 이층","中二階","o mezanino", "",R.raw.mezzanine,"lowest balcony of a theatre, cinema, etc., or the front rows of the balcony",
                       "I had a choice between back orchestra all the way on one side, and middle mezzanine.","/ˈmez(ə)nˌin/","","das Mezzanin","el entresuelo","la mezzanine","мезонин","ara kat","طابق الاوسط",R.drawable.mezzanine),

            new BuildTheater("Orchestra",0,"乐队","오케스트라","オーケストラ","a orquestra", "आर्केस्ट्रा",R.raw.orchestra,"a large group of musicians using many different instruments to play mostly classical music",
                       "The orchestra was conducted by Lena Ward.", "/ˈɔrkəstrə/", "", "das Orchester","la orquesta","l'orchestre","оркестр","orkestra","اوركسترا",R.drawable.orchestra),

            new BuildTheater("Podium",0,"指挥台","지휘대","指揮台","o pódio", "पोडियम",R.raw.podium,"a small raised area where someone stands to give a speech or conduct an orchestra",
                       "Nicholson stepped up to the podium and took a bow.", "/ˈpoʊdiəm/", "", "das Podium","el podio","le podium","подиум","kürsü","منصة عالية",R.drawable.podium),

            new BuildTheater("Scenery",0,"布景","배경","景色","o decoração teatral", "मंच सज्जा",R.raw.scenery,"the furniture and painted background on a theater stage",
                       "There may also have been some influence from painted scenery used in the theatre.", "/ˈsin(ə)ri/", "", "die Szenerie","el decorado","le décor","декорации","sahne dekoru","ديكور",R.drawable.scenery),

            new BuildTheater("Spotlight",0,"聚光灯","스포트라이트","スポットライト","holofote","स्पॉट लाइट",R.raw.spotlight,"a powerful light that shines on a small area, for example in a theater",
                       "The theater also contains a full fly tower and is outfitted with a control suite, catwalks and spotlights.", "/ˈspɑtˌlaɪt/", "", "der Scheinwerfer","el foco","le projecteur","прожектор","spot","ضوء المسرح",R.drawable.spotlight),

            new BuildTheater("Stage",0,"舞台","무대","舞台","o palco", "मंच",R.raw.stage,"the part of a theater where the actors or musicians perform",
                       "The musicians didn’t take the stage until after ten o’clock.", "/steɪdʒ/", "", "die Bühne","el escenario","la scène","сцена","sahne","مسرح",R.drawable.stage),

            new BuildTheater("Usher",0,"引座员","안내인","案内係","o lanterninha", "प्रवेशक",R.raw.usher,"someone whose job is to show people where to sit, for example in a movie house or theater or at a wedding",
                       "I entered the theatre late, I remember the kind usher who showed me discreetly to my seat.", "/ˈʌʃər/", "", "der Platzanweiser","el acomodador","le placeur","билетер","yer gösterici","مرشد لمقاعد",R.drawable.usher),

    };

    /**
     * Holds the English headword, which is the first argument of each entry, for example "Box
     * Seat".
     */
    private String name;
    /**
     * Every entry starts at 0, and setFav is the only code here that changes this field.
     */
    private int fav;
    private String chin;
    private String kor;
    private String por;
    private String hin;
    /**
     * Holds a generated R.raw identifier for the audio clip. It is an int handle into the app's
     * resources, not the sound data itself.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * Each entry passes a slash-delimited pronunciation string here, for example "/ˈæktər/" for
     * Actor.
     */
    private String trans;
    /**
     * Each entry passes an empty literal here, so getNone returns an empty string for all fourteen
     * entries.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Receives the last string argument of each entry, the one just before the image id.
     */
    private String ita;
    private String jap;
    /**
     * Holds a generated R.drawable identifier that resolves to the entry's picture, for example
     * R.drawable.actors for Actor.
     */
    private int imageResourceId;

    /**
     * Arguments are bound by position only and nothing is checked or trimmed. Most parameters are
     * Strings, so two swapped values still compile and simply land in the wrong fields. The
     * parameter order (chin, kor, jap, por, hin) differs from the field declaration order. For
     * example, in the Actor entry "俳優" is the fifth argument and lands in jap, and "o ator" is the
     * sixth and lands in por.
     */
    private BuildTheater(String name, int fav, String chin, String kor, String jap,  String por, String hin, int sound, String desc, String usage, String trans, String none, String ger,String esp,String fra,String rus,String tur, String ita, int imageResourceId) {
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this. kor = kor;
        this. jap = jap;
        this. por = por;
        this. hin = hin;
        this.sound = sound;
        this.desc = desc;
        this.usage = usage;
        this.trans = trans;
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
     * Returns the in-memory flag; this class never saves it, so its value starts again from 0
     * whenever the array is rebuilt.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Accepts any int without checking its range. The change is visible to every holder of this
     * instance, because all of them share the objects in topics.
     */
    public void setFav(int fav) {
        this.fav = fav;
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

    /**
     * The Mezzanine entry passes a blank Hindi argument, so callers get an empty string rather
     * than null for that entry.
     */
    public String getHin() {
        return hin;
    }

    /**
     * Returns the pronunciation string stored in trans, not a translation into another language.
     */
    public String getTrans() {
        return trans;
    }

    public String getUsage() {
        return usage;
    }

    public String getDesc () {
        return desc;
    }

    /**
     * Returns whatever string was passed as the final text argument of the entry.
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
     * The returned id is valid only within this app's resource table and must be resolved through
     * Android resources before it can be drawn.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id chosen in the entry; a caller must open or play the resource itself,
     * because this class only stores the handle.
     */
    public int getSound() {
        return sound;
    }
}

/*
 * Holds a fixed list of eighteen time-telling entries, from clock types and units such as Second
 * and Hour to phrases like "quarter past ..." and "five to ...", where the dots mark the hour. The
 * static topics array creates each entry once through the private constructor with a definition,
 * an example sentence, a phonetic transcription, a raw audio id and a drawable id. The first six
 * entries also carry eleven non-empty translation strings plus an empty none; the twelve
 * clock-phrase entries pass "" for every translation field. All entries start with fav set to 0,
 * and setFav is the only way to change one afterwards.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Mirrors BuildPrepositions field for field, getter for getter and in constructor argument order,
 * but neither class extends a shared type, so code handling both must treat them separately.
 */
public class BuildTime{
    /**
     * Every entry passes 0 here; setFav is the only writer after construction.
     */
    private int fav;
    private String name;
    /**
     * Five translations reach the constructor before sound and six after trans, with none between;
     * that split, not this declaration order, is what new entries must match.
     */
    private String chin, kor, jap, por, hin, trans, usage, desc, ita, fra, esp, ger, none, tur, rus;
    private int imageResourceId;
    /**
     * Raw audio id such as R.raw.half_past; this class only stores and returns it.
     */
    private int sound;

    //Create the Reference list
    public static final BuildTime[] topics = {

            new BuildTime("Analog Clock", 0, "模拟时钟", "아날로그 시계","アナログ時計","relógio analógico",
                    "अनुरूप घड़ी", R.raw.analog_clock, "an analog watch or clock shows the time using hands that point to numbers instead of numbers that change every second",
                    "He noted the white, square, analog clock that was hung from above the wall of is station." ,  "/ˈænlˌɑ\u0261,klɑk/", "", "die Analoge Uhr","reloj analogo","horloge analogique",
                    "аналоговые часы", "analog saat","ساعة عقارب", R.drawable.analogclock),

            new BuildTime("Digital Clock", 0, "数码时钟", "디지털 시계", "デジタル時計","relógio digital","डिजिटल घड़ी",
                    R.raw.digital_clock, "a digital clock or instrument shows information as a row of numbers", "I already have a nice digital watch for dressy occasions."
                    , "/ˈdɪdʒɪt(ə)l,klɑk/", "", "die Digitaluhr","reloj digital","horloge digitale","цифровые часы", "dijital saat", "ساعة رقمية", R.drawable.digitalclock),

            new BuildTime("Second", 0, "秒", "초", "秒", "o segundo", "सैकंड", R.raw.second, "an extremely short period of time that is one of the 60 parts in a minute",
                    "Each commercial lasts for 30 seconds.", "/ˈsekənd/", "", "die Sekunde","el segundo","la seconde","секунда", "saniye", "ثانية", R.drawable.second),

            new BuildTime("Minute", 0, "分钟", "분",  "分", "o minuto", "मिनट", R.raw.minute, " a period of 60 seconds. There are 60 minutes in one hour", "I’ll meet you downstairs in ten minutes."
                    , "/ˈmɪnɪt/", "", "die Minute","el minuto","la minute","минута", "dakika", "دقيقة", R.drawable.minute),

            new BuildTime("Hour", 0, "小时", "시간", "時", "a hora", "घंटा", R.raw.hour, "a period of time that consists of 60 minutes", "After an hour of arguing, he agreed."
                    , "/aʊr/", "", "die Stunde","la hora","l'heure","час", "saat", "ساعة", R.drawable.hour),

            new BuildTime("Day", 0, "日", "일", "曜日", "o dia", "दिन", R.raw.day, "one of the periods of time that a week is divided into, equal to 24 hours", "The store is open 24 hours a day."
                    , "/deɪ/", "", "der Tag","el día","le jour",
                    "день","gün", "يوم", R.drawable.day),

            new BuildTime("... o'clock", 0, "", "", "", "", "", R.raw.o_clock, "used for saying what time it is when a clock shows the exact hour", "It’s two o’clock."
                    , "/əˈklɑk/", "", "","", "","", "", "", R.drawable.twoclock),

            new BuildTime("five past ...", 0, "", "", "", "", "", R.raw.five_past, "used for saying what time it is when it is 5 minutes more than o'clock", "It's five past two."
                    , "/faɪv,pæst/", "", "","", "","", "", "", R.drawable.fivepasttwo),

            new BuildTime("ten past ...", 0, "", "", "", "", "", R.raw.ten_past, "used for saying what time it is when it is 10 minutes more than o'clock", "It's ten past two."
                    , "/ten,pæst/", "", "","", "","", "", "", R.drawable.tenpasttwo),

            new BuildTime("quarter past ...", 0, "", "", "", "", "", R.raw.quarter_past, "used for saying what time it is when it is 15 minutes more than o'clock", "It's quarter past two."
                    , "/ˈkwɔrtər,pæst/", "", "","", "","", "", "", R.drawable.quarterpasttwo),

            new BuildTime("twenty past ...", 0, "", "", "", "", "", R.raw.twenty_past, "used for saying what time it is when it is 20 minutes more than o'clock", "It's twenty past two."
                    , "/ˈtwenti,pæst/", "", "","", "","", "", "", R.drawable.twentypasttwo),

            new BuildTime("twenty-five past ...", 0, "", "", "", "", "", R.raw.twenty_five_past, "used for saying what time it is when it is 25 minutes more than o'clock", "It's twenty-five past two."
                    , "/ˈtwenti,faɪv,pæst/", "", "","", "","", "", "", R.drawable.twentyfivepasttwo),

            new BuildTime("half past ...", 0, "", "", "", "", "", R.raw.half_past, "used for saying what time it is when it is 30 minutes more than o'clock", "It's half past two."
                    , "/hæf,pæst/", "", "","", "","", "", "", R.drawable.halfpasttwo),

            new BuildTime("twenty-five to ...", 0, "", "", "", "", "", R.raw.twenty_five_to, "used when telling the time, for saying it is 25 minutes before the hour", "It's twenty-five to three."
                    , "/ˈtwenti,faɪv,tu/", "", "","", "","", "", "", R.drawable.twentyfivetothree),

            new BuildTime("twenty to ...", 0, "", "", "", "", "", R.raw.twenty_to, "used when telling the time, for saying it is 20 minutes before the hour", "It's twenty to three."
                    , "/ˈtwenti,tu/", "", "","", "","", "", "", R.drawable.twentytothree),

            new BuildTime("quarter to ...", 0, "", "", "", "", "", R.raw.quarter_to, "used when telling the time, for saying it is 15 minutes before the hour", "It's quarter to three."
                    , "/ˈkwɔrtər,tu/", "", "","", "","", "", "", R.drawable.quartertothree),

            new BuildTime("ten to ...", 0, "", "", "", "", "", R.raw.ten_to, "used when telling the time, for saying it is 10 minutes before the hour", "It's ten to three."
                    , "/ten,tu/", "", "","", "","", "", "", R.drawable.tentothree),

            new BuildTime("five to ...", 0, "", "", "", "", "", R.raw.five_to,
                    "used when telling the time, for saying it is 5 minutes before the hour", "It's five to three.", "/faɪv,tu/", "", "", "","", "", "", "", R.drawable.fivetothree),

    };


    /**
     * Positional string arguments are easy to shift. Tracing Hour: "小时", "시간", "時", "a hora",
     * "घंटा" fill chin, kor, jap, por and hin; R.raw.hour goes to sound; "a period of time that
     * consists of 60 minutes" to desc; "After an hour of arguing, he agreed." to usage; "/aʊr/" to
     * trans; "" to none; then "die Stunde", "la hora", "l'heure", "час", "saat" to ger, esp, fra,
     * rus and tur, and the last string to ita.
     */
    private BuildTime(String name, int fav, String chin, String kor, String jap, String por, String hin,
                       int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra,
                       String rus, String tur, String ita, int imageResourceId){

        this.name = name;
        this.fav = fav;
        this.chin =chin;
        this.kor = kor;
        this.jap = jap;
        this.por= por;
        this.hin = hin;
        this.sound = sound;

        this.desc = desc;
        this.usage = usage;
        this.trans = trans;

        // Receives "" from every entry, so getNone never yields text for this list.
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        // Takes the last string argument, the one just before the drawable id; getIta returns it
        // as stored.
        this.ita = ita;

        // Drawable ids follow the hour in the example sentence, such as R.drawable.fivepasttwo for
        // "It's five past two." and R.drawable.fivetothree for "It's five to three."
        this.imageResourceId = imageResourceId;
    }

    public int getFav(){
        return  fav;
    }

    /**
     * Changes the shared instance held in topics, so any later reader of the same entry sees the
     * new value; this class keeps it only in memory.
     */
    public void setFav(int fav){
        this.fav = fav;
    }

    /**
     * Returns "" for each of the twelve clock-phrase entries, so callers cannot assume a
     * translation exists.
     */
    public String getChin(){return chin;}

    public String getKor(){return kor;}

    public String getJap(){return jap;}

    public String getPor(){return por;}

    public String getHin(){return hin;}

    public String getTrans(){return trans;}

    public String getUsage() {return usage;}

    public String getDesc() {return desc;}

    public String getIta(){return ita;}

    public String getFra(){return fra;}

    public String getEsp(){return esp;}

    public String getGer(){return ger;}

    public String getNone(){return none;}

    public String getTur(){return tur;}

    public String getRus(){return rus;}

    /**
     * Names ending in "..." keep the dots as literal text; nothing here fills in an hour.
     */
    public String getName(){
        return name;
    }

    public int getImageResourceId(){
        return imageResourceId;
    }

    public int getSound() {
        return sound;
    }


}

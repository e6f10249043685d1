/*
 * Holds a fixed list of ten English preposition entries. Each entry pairs a name with a
 * definition, an example sentence, a phonetic transcription, a raw audio resource id and a
 * drawable image id. The public static topics array builds every entry once through the private
 * constructor, so callers read entries from it rather than creating their own. Each entry passes 0
 * as its fav value and empty strings for all translation fields, so getters such as getChin or
 * getGer return "" for every preposition here. Only setFav can change an entry after the array is
 * built.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Instances are shared: topics holds the only references created here, and its final modifier
 * fixes the array reference but not its slots or the entries' fav values.
 */
public class BuildPrepositions {
    /**
     * Starts at 0 for every entry; as an int rather than a boolean it holds whatever value a
     * caller passes to setFav.
     */
    private int fav;
    private String name;
    /**
     * Declared in a different order from the constructor parameters, so field order says nothing
     * about argument order; the constructor assigns each by name.
     */
    private String chin, kor, jap, por, hin, trans, usage, desc, ita, fra, esp, ger, none, tur, rus;
    /**
     * Android resource ids from the generated R class: imageResourceId comes from R.drawable and
     * sound from R.raw, both stored as plain ints.
     */
    private int imageResourceId;
    private int sound;

    //Create the Reference list
    public static final BuildPrepositions[] topics = {

            new BuildPrepositions("Above", 0, "", "", "", "", "", R.raw.above_,
                    "at a higher level than something or directly over it"
                    , "The ball is above the table.", "/əˈbʌv/", "", "","", "","", "", "", R.drawable.abovethetable),

            new BuildPrepositions("At", 0, "", "", "", "", "", R.raw.at_, "in a particular place", "The ball is at the window."
                    , "/æt/", "", "","", "","", "", "", R.drawable.atthewindow),

            new BuildPrepositions("Behind", 0, "", "", "", "", "", R.raw.behind_, "at the back of someone or something", "The ball is behind the table."
                    , "/bɪˈhaɪnd/", "", "","", "","", "", "", R.drawable.behindthetable),

            new BuildPrepositions("Between", 0, "", "", "", "", "", R.raw.between_, "at, into, or across the space separating two objects or regions",
                        "The ball is between the tables."
                    , "/bɪˈtwin/", "", "","", "","", "", "", R.drawable.betweenthetables),

            new BuildPrepositions("In Front of", 0, "", "", "", "", "", R.raw.in_front_of, "a position just ahead or at the front part of someone or something else"
                    , "The ball is in front of the table.", "/ɪn,frʌnt,ɑv/", "", "","", "","", "", "", R.drawable.infrontofthetable),

            new BuildPrepositions("In", 0, "", "", "", "", "", R.raw.in_, "inside a container, room, building, vehicle, etc.","The ball is in the table."
                    , "/ɪn/", "", "","", "","", "", "", R.drawable.inthetable),

            new BuildPrepositions("Next To", 0, "", "", "", "", "", R.raw.next_to, "beside or very near to someone or something with no other person or thing in between"
                    , "The ball is next to the table.", "/nekst,tu/", "", "","", "","", "", "", R.drawable.nexttothetable),

            new BuildPrepositions("On", 0, "", "", "", "", "", R.raw.on_, "onto a surface", "The ball is on the table."
                    , "/ɔn/", "", "","", "","", "", "", R.drawable.onthetable),

            new BuildPrepositions("On Top Of", 0, "", "", "", "", "", R.raw.on_top_of, "on the highest point or uppermost surface of"
                    , "The ball is on top of the table.", "/ɔn,tɑp,ɑv/", "", "","", "","", "", "", R.drawable.ontopofthetable),

            new BuildPrepositions("Under", 0, "", "", "", "", "", R.raw.under_, "directly below or at a lower level than something"
                    , "The ball is under the table.", "/ˈʌndər/", "", "","", "","", "", "", R.drawable.underthetable),

    };


    /**
     * Arguments run name, fav, five translations, sound, desc, usage, trans, then seven more
     * strings and the image id. For the Above entry this puts "at a higher level than something or
     * directly over it" into desc, "The ball is above the table." into usage and "/əˈbʌv/" into
     * trans, so swapping neighbouring string arguments would silently mix these fields.
     */
    private BuildPrepositions(String name, int fav, String chin, String kor, String jap, String por, String hin,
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

        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        this.ita = ita;

        this.imageResourceId = imageResourceId;
    }

    public int getFav(){
        return  fav;
    }

    /**
     * Mutates the shared entry in topics, so the new value is seen by every later reader of that
     * entry while the class stays loaded; nothing here stores it elsewhere.
     */
    public void setFav(int fav){
        this.fav = fav;
    }

    public String getChin(){return chin;}

    public String getKor(){return kor;}

    public String getJap(){return jap;}

    public String getPor(){return por;}

    public String getHin(){return hin;}

    /**
     * Returns the phonetic transcription, such as "/ɪn/" for In, not a translation.
     */
    public String getTrans(){return trans;}

    public String getUsage() {return usage;}

    public String getDesc() {return desc;}

    public String getIta(){return ita;}

    public String getFra(){return fra;}

    public String getEsp(){return esp;}

    public String getGer(){return ger;}

    /**
     * Returns the value passed between trans and ger, which is "" for every entry in this list.
     */
    public String getNone(){return none;}

    public String getTur(){return tur;}

    public String getRus(){return rus;}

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

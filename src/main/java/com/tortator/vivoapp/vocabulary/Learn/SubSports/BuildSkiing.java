/*
 * Defines a fixed list of skiing vocabulary words, each with an English name, translations, a
 * definition, an example sentence, a slash-delimited phonetic string, a raw sound resource and a
 * drawable picture. The static topics array builds each word once at class load, and readers index
 * into it and use the getters. Each word also has an int fav value that setFav can change, and
 * because topics holds shared instances, such a change is seen by every later reader of the array
 * in the same process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

public class BuildSkiing {
    /**
     * As the rows fill them, desc holds the English definition, usage an example sentence and
     * trans the text between slashes.
     */
    private String chin, kor, jap, por, hin, ita, fra, esp, ger, none, tur, rus, name, desc, trans, usage;
    /**
     * sound is an R.raw id for the word's audio; fav is the only field with a setter, so it is the
     * only state that can change after construction.
     */
    private int imageResourceId, sound, fav;

    /**
     * Eleven words, each starting with fav 0. Rows follow the constructor's order, not the field
     * order: name, fav, five translations, sound, desc, usage, trans, an empty none, then ger,
     * esp, fra, rus, tur, ita and the image id. Only fav, sound and the image are ints, so two
     * strings placed in swapped slots still compile; in the Binding row, "monte" sits in the esp
     * slot, so getEsp returns it.
     */
    public static final BuildSkiing[] topics = {
            new BuildSkiing("Skier", 0, "滑雪者", "스키어", "スキーヤー", "a esquiadora", "स्कीयर", R.raw.skier, "someone who moves over snow on skis", "Unfortunately, we skiers are confronted daily with the problem of how to dress.", "/ˈskiər/", "", "die Skiläuferin", "la esquiadora", "la skieuse","лыжник","kayakçı","متزلج", R.drawable.skier),
            new BuildSkiing("Ski Suit", 0, "滑雪服", "스키복", "スキーウェア", "a roupa de esqui", "स्की सूट", R.raw.ski_suit, "a warm padded suit covering the whole body, used when skiing", "She wears always a white ski suit and a white hat with fur, and big black sunglasses.", "/ski,sut/", "", "der Skianzug", "el traje de esquí", "la combinaison de ski","лыжный костюм","kayak giysisi","بذلة تزلج", R.drawable.ski_suit),
            new BuildSkiing("Goggles", 0, "滑雪镜", "고글", "ゴーグル", "os óculos", "चश्मा", R.raw.goggles, "special glasses that protect your eyes", "If that's the case, wear goggles to keep the water away from your eyes.", "/ˈɡɑɡ(ə)lz/", "", "Ski-Brille", "gafas de esquí", "des lunettes de ski","лыжные очки","kayak gözlükleri","نظارات تزلج", R.drawable.ski_glasses),
            new BuildSkiing("Glove", 0, "手套", "스키 장갑", "グローブ", "a luva", "दस्ताना", R.raw.glove, "a piece of clothing that covers your fingers and hands", "An ordinary glove or mitten may be worn on the bow hand.", "/ɡlʌv/", "", "die Handschuhe", "los guantes", "les gants","перчатки","eldiven","قفاز", R.drawable.skiing_gloves),
            new BuildSkiing("Ski Pole", 0,  "滑雪杖", "스키 폴", "ストック", "o bastão de esqui", "स्की पोल", R.raw.ski_pole, "either of two lightweight poles held by a skier to assist in balance or propulsion", "So I dug my ski poles into the slope and tried to stop myself.", "/ski,poʊl/", "", "der Skistock", "el bastón", "le bâton de ski","лыжная палка","kayakçı sopası","عصا تزلج", R.drawable.ski_poles),
            new BuildSkiing("Ski Boot", 0,  "滑雪靴", "스키 부츠", "スキー靴", "a bota de esqui", "स्की बूट", R.raw.ski_boot, "a boot used to attach a ski to someone's foot", "She wore a new pair of ski boots.", "/ski,but/", "", "der Skistiefel", "la bota de esquí", "la chaussure de ski","лыжный ботинок","kayakçı ayakkabısı","حذاء تزلج", R.drawable.ski_boot),
            new BuildSkiing("Ski", 0,  "滑水橇", "스키", "水上スキー板", "o esqui","स्की", R.raw.ski, "a long thin object that you attach to your boot so that you can slide easily over snow", "I have never been on a pair of skis in my entire life.", "/ski/", "", "der Ski", "el esquí", "le ski","лыжа","kayak","زحلوقة", R.drawable.skis),
            new BuildSkiing("Binding", 0, "滑雪板绑定", "스키 바인딩", "バインディング", "ligação de esqui", "स्की बाइंडिंग", R.raw.binding, "the part of a ski that holds the boot in place", "By now you should have your boot in your binding, looking something like this.", "/ˈbaɪndɪŋ/", "", "die Befestigung", "monte","la fixation","крепление","sabitleme","جبل", R.drawable.binding),
            new BuildSkiing("Snowboard", 0, "单板滑雪", "스노우 보드", "スノーボード", "snowboard", "स्नोबोर्ड", R.raw.snowboard, "a long curved board that you stand on with both feet and use for sliding down a hill covered in snow", "You can learn to turn a snowboard in a short time.", "/ˈsnoʊˌbɔrd/", "", "Snowboard", "snowboard","snowboard","сноуборд","snowboard","على الجليد", R.drawable.snowboard),
            new BuildSkiing("Snowboarder", 0, "滑雪板", "스노우 보더", "スノーボーダー", "snowboarder", "स्नोबोर्डर", R.raw.snowboarder, "someone who slides down snow-covered slopes while standing on a snowboard", "Why do snowboarders use less energy than skiers in the powder?", "/ˈsnoʊˌbɔrdər/", "", "Snowboarder", "snowboarder","snowboarder","сноубордист","kayakçı","المتزلجين", R.drawable.snowboarder),
            new BuildSkiing("Ski Lift", 0, "滑雪缆车", "스키 리프트", "スキーリフト", "elevador de esqui", "स्की लिफ्ट", R.raw.ski_lift, "a machine that carries people to the top of a slope so they can ski down", "She ignores me, and gets onto the next ski lift seat.", "/ski,lɪft/", "","der Sessellift", "la telesilla", "le télésiège","подъёмник","telesiyej","مصعد بكرسي", R.drawable.ski_lift),
    };

    /**
     * Private, so topics is the only source of instances; values are stored unchecked and come
     * back unchanged from their getters.
     */
    private BuildSkiing(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name=name;
        this.fav=fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        this.sound=sound;
        this.desc=desc;
        this.usage = usage;
        this.trans = trans;
        this.none=none;
        this.ger=ger;
        this.esp=esp;
        this.fra=fra;
        this.rus=rus;
        this.tur=tur;
        this.ita=ita;
        this.imageResourceId = imageResourceId;
    }

    public int getFav() {
        return fav;
    }

    /**
     * Changes the shared instance held in topics, so the new value stays for the rest of the
     * process; nothing here saves it, so every word starts again at 0 when the class next loads.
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
    public String getHin() {
        return hin;
    }
    public String getTrans() { return trans; }
    public String getUsage() { return usage; }
    public String getDesc() { return desc; }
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
    public String getNone(){return none;}
    public String getTur(){return tur;}
    public String getRus(){return rus;}
    public String getName() {return name; }

    public int getImageResourceId() {
        return imageResourceId;
    }
    public int getSound() {
        return sound;
    }
}

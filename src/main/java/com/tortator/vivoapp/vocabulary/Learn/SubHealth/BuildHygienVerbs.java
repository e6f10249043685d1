/*
 * Holds a fixed, in-memory catalogue of verb entries, each bundling a headword, a set of
 * translation strings, a definition, an example sentence, a pronunciation string and two Android
 * resource ids for a sound clip and a picture. The only instances are built once, in the static
 * topics array, through the private constructor, and callers read them through the getters. The
 * single mutable piece of state is the fav value, which setFav changes on the shared instance, so
 * the new value is seen by any code that later reads the same entry from topics.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHealth;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Instances act as read-only records apart from fav; there is no equals or hashCode, so two
 * entries compare by identity only.
 */
public class BuildHygienVerbs {
    /**
     * Fields are declared in a different order from the constructor parameters, so the value each
     * holds is set by the parameter of the same name, not by its position here.
     */
    private String name, chin, kor, jap, por, hin, trans, usage, desc, ita, fra, esp, ger, none, tur, rus;
    /**
     * Drawable id, e.g. R.drawable.apply_verb for the first entry, passed as the last constructor
     * argument.
     */
    private int imageResourceId;
    /**
     * Raw resource id of the audio clip, e.g. R.raw.apply_verb for the first entry, passed as the
     * eighth constructor argument.
     */
    private int sound;
    /**
     * Every row in topics passes 0; only setFav changes it afterwards, and the static initializer
     * sets it back to 0 whenever the class is loaded again.
     */
    private int fav;
    /**
     * Twenty entries in a fixed order; code that addresses entries by index depends on this order,
     * so inserting or removing a row shifts every later index. Names are not unique: index 2 and
     * index 12 are both "Brush", with different sound, definition and image, so a lookup by name
     * finds only the first. Arguments map by position: in row 0, after R.raw.apply_verb, the
     * definition goes to desc, the example sentence to usage, "/əˈplaɪ/" to trans and "" to none.
     * The array reference is final, but its elements can still be replaced.
     */
    public static final BuildHygienVerbs[] topics ={
            new BuildHygienVerbs("Apply",0,"涂","바르다","を塗る","aplicar", "लगाना",R.raw.apply_verb,"to put a layer of something such as paint onto a surface", "Sara applied her lipstick carefully.", "/əˈplaɪ/","","auftragen","aplicar", "appliquer", "наносить", "sürmek", "نشر",R.drawable.apply_verb),
            new BuildHygienVerbs("Remove",0,"去除","제거","取り除く","remover", "हटाना", R.raw.remove_verb,"to take something or someone away from somewhere, or off something", "She sat down to remove her make-up.", "/rɪˈmuv/","","entfernen","quitar", "enlever", "снимать", "kaldırmak", "إزالة",R.drawable.remove_verb),
            new BuildHygienVerbs("Brush",0,"刷", "솔질하다 ",  "磨く", "escovar", "ब्रश करना", R.raw.brush_verb, "(Brush a teeth)to clean something with a brush", "When did he last brush his teeth, she wondered.", "/brʌʃ/", "","putzen","cepillar", "brosser", "чистить щеткой", "fırçalamak", "ينظف بالفرشاة",R.drawable.brush_verb),
            new BuildHygienVerbs("Shave",0,"剃须","면도하다",  "剃る", "barbear", "हजामत", R.raw.shave_verb, "to make a part of your body smooth by cutting off the hair using a razor or shaver", "I cut myself while I was shaving.", "/ʃeɪv/","","rasieren","afeitarse", "se raser", "бриться", "tıraş olmak", "حلاقة",R.drawable.shave_verb),
            new BuildHygienVerbs("Dry",0,"干燥","건조시키다",  "乾燥させる", "secar", "सुखाना", R.raw.dry, "to remove the water from something by wiping it, heating it, or blowing air onto it", "I usually let my hair dry naturally.", "/draɪ/","","trocknen","secar", "sécher", "сушить", "kurutmak", "يجفف",R.drawable.dry_verb),
            new BuildHygienVerbs("Gargle",0,"漱喉", "양치질하다",  "うがいをする", "gargarejar", "कुल्ला करना", R.raw.gargle_verb, " to move liquid around in the back of your mouth, in order to clean your mouth and throat", "Someone with a sore throat should gargle with salt water.", "/ˈ\u0261ɑr\u0261(ə)l/","","gurgeln","hacer gárgaras", "se gargariser", "полоскать горло", "gargara yapmak", "تغرغر بالماء",R.drawable.gargle_verb),
            new BuildHygienVerbs("Wash",0,"洗", " 씻다 ", "洗う", "lavar", "नहाना", R.raw.wash, "to clean a part of your body, usually with soap and water", "How often do you wash your hair?", "/wɑʃ/","","waschen","lavar", "laver", "мыть", "yıkamak", "غسل",R.drawable.wash_verb),
            new BuildHygienVerbs("Rinse",0,"冲洗", "헹구다",  "すすぐ", "enxaguar", "पानी से धोना", R.raw.rinse_verb, "to wash something quickly, especially in flowing water, in order to remove soap or dirt", "Ella rinsed her hair thoroughly.", "/rɪns/","","spülen","enjuagar", "rincer", "полоскать", "durulamak", "شطف",R.drawable.rinse_verb),
            new BuildHygienVerbs("Shower",0,"洗个淋浴", "샤워를하다", "シャワーを浴びる", "tomar banho", "शॉवर लें", R.raw.shower_verb, "(Take a shower) to wash yourself in a shower", "I shower every morning.", "/ˈʃaʊər/","","Dusche nehmen","tomar una ducha", "prend une douche", "принимать душ", "duş almak", "خذ حماما",R.drawable.take_shower_verb),
            new BuildHygienVerbs("Bathe", 0, "洗澡", "목욕하다", "風呂に入る", "tome um banho", "नहाना", R.raw.bathe_verb, "to wash yourself or someone, usually with soap and water in a bathtub", "I had to change the kids’ diapers and feed them and bathe them.", "/beɪð/","","ein Bad nehmen","tómate un baño", "prendre un bain",  "принимать ванну", "yıkanmak", "استحم",R.drawable.bathe_verb),
            new BuildHygienVerbs("Color",0,"染", "염색되다",  "染める", "colorir", "रंगने", R.raw.color_verb, "to add color to something to make it a different color", "I think I’ll color my hair.", "/ˈkʌlər/","","färben","colorear", "colorier", "красить", "boyamak", "صبغ",R.drawable.color_verb),
            new BuildHygienVerbs("Perm",0,"烫发", "파마를 하다",  "パーマ", "fazer permanente", "परम के लिए", R.raw.perm_hair, "to use chemicals to make straight hair stay curly", "I'm going to get my hair permed on Saturday.", "/p\u025crm/","","eine Dauerwelle machen","hacer la permanente", "faire une permanente à", "делать завивку", "perma yapmak", "موج الشعر بإستمرار",R.drawable.perm_verb),
            new BuildHygienVerbs("Brush",0,"刷", "솔질하다", "磨く", "escovar", "ब्रश से साफ करना", R.raw.brush, "(Brush a hair)to clean something or make something smooth with a brush", "I can't brush your hair if you don't keep still!", "/brʌʃ/","","bürsten","cepillar", "brosser", "причесываться", "fırçalamak", "يمشط شعر",R.drawable.brush_hair_verb),
            new BuildHygienVerbs("Comb", 0, "梳理", "빗다",  "櫛でとかす", "pentear", "कंघी करना", R.raw.comb_verb, "to make your hair neat with a comb", "I didn’t even have time to comb my hair.","/koʊm/","","kämmen","peinar", "peigner", "расчесывать", "taramak", "يمشط",R.drawable.comb_verb),
            new BuildHygienVerbs("Floss", 0, "用牙线洁齿", "치실을 사용하다", "デンタルフロスで掃除する","usar o fio dental","धागे से स\u095eाई करना",R.raw.floss,"to clean between your teeth with dental floss","You should floss your teeth every day.","/flɑs/","","mit Zahnseide reinigen","usar el hilo dental", "utiliser le fil dentaire", "чистить зубы нитью", "diş ipiyle temizlemek ", "ينظف الأسنان بالخيط",R.drawable.floss_verb),
            new BuildHygienVerbs("Put on",0, "涂", "바르다","を塗る", "aplicar", "मलना", R.raw.put_on_verb, "to spread a cream, liquid, powder, or other substance on your skin or hair in order to make it softer, healthier, or more attractive", "Melanie was putting on her makeup in front of the mirror.", "/pʊt,ɔn/","","auftragen","aplicar", "mettre", "наносить", "uygulamak", "وضع",R.drawable.put_on_verb),
            new BuildHygienVerbs("Cut",0,"剪","자르다","\uff5eを切る","cortar", "काटना", R.raw.cut, "to break the surface of something, or to divide or make something smaller, using a sharp tool", "Cut your nails using a lot of small cuts.", "/kʌt/","","schneiden","cortar", "couper", "стричь", "kesmek", "يقطع",R.drawable.cut_nail_verb),
            new BuildHygienVerbs("Polish",0,"抛光指甲", "손톱 손질","爪を磨く", "unhas polidas", "पॉलिश नाखून", R.raw.polish, "to paint nails with a colored or colorless liquid to make them shine", "It's hard to polish nail when you use your non-dominant hand, right?", "/ˈpɑlɪʃ/","","polieren","esmaltar", "vernir", "лакировать", "cilalamak", "الأظافر البولندية",R.drawable.polish_verb),
            new BuildHygienVerbs("Pluck",0,"拔","뽑다","\uff5eを引き抜く", "depilar", "उखा\u0921\u093cना", R.raw.pluck_verb, "to pull a hair from your face, head, or body using your nails or a pair of tweezers", "I plucked a gray hair from my head.", "/plʌk/","","zupfen","depilar(se)", "épiler", "выщипывать", "cımbızlamak", "يقطف", R.drawable.pluck_verb),
            new BuildHygienVerbs("Use",0,"使用","사용하다","用いる", "usar", "प्रयोग करना", R.raw.use_verb, "(Use a deodorant) to do something using a machine, tool, etc. in order to do a job or to achieve a result", "What type of deodorant do you use?", "/juz/","","verwenden","usar", "utiliser", "использовать", "kullanmak", "استخدام مزيل العرق",R.drawable.use_verb)
    };

    /**
     * Private, so topics is the only place instances are made. Two ints sit in the middle of the
     * string parameters, so a row that swaps two strings still compiles and stores each in the
     * other's field; the compiler only catches a misplaced int.
     */
    private BuildHygienVerbs (String name,int fav,  String chin, String kor, String jap, String por,  String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name =name;
        this.fav = fav;
        this.chin =chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        this.sound= sound;
        this.desc = desc;
        this.usage = usage;
        // Every row in topics passes an empty string here.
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
     * Reads the current value on the shared instance, 0 unless setFav was called on this entry.
     */
    public int getFav() { return fav; }

    /**
     * Accepts any int without checking; since the instance is the one held in topics, the change
     * is seen by all code reading that entry while the class stays loaded.
     */
    public void setFav(int fav) { this.fav = fav; }

    public String getChin() {
        return chin;
    }
    public String getKor() { return kor; }
    public String getJap() { return jap; }
    public String getPor() { return por; }
    public String getHin() { return hin; }
    /**
     * Returns the pronunciation string from the eleventh argument, e.g. "/brʌʃ/" for both index 2
     * and index 12.
     */
    public String getTrans() {return trans;}
    public String getUsage() {
        return usage;
    }
    public String getDesc() { return desc; }
    public String getIta() { return ita;}
    public String getFra() { return fra;}
    public String getEsp() { return esp;}
    public String getGer() { return ger;}
    public String getNone() { return none;}
    public String getTur() { return tur;}
    public String getRus() { return rus;}
    public String getName() {
        return name;
    }

    /**
     * Id from R.drawable, given as the last argument of each row.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
    /**
     * Id from R.raw; the resource names are not uniform (R.raw.dry, R.raw.wash and R.raw.cut
     * alongside R.raw.apply_verb), so each entry's clip must be found by the id as written in its
     * row.
     */
    public int getSound() {
        return sound;
    }
}

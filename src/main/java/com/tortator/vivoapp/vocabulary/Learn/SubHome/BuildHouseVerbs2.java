/*
 * Holds a fixed catalogue of 22 verb vocabulary entries. Each entry pairs an English headword with
 * translations, a definition, an example sentence, a pronunciation string, and Android resource
 * ids for an audio clip and a picture. The private constructor builds the entries once, when the
 * class is initialized, inside the static topics array, so callers read them through that array
 * and the getters rather than creating their own. Only the favourite flag can change afterwards,
 * through setFav. Because the entries are shared static objects, that change is seen by every
 * reader of topics.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one row of the catalogue: plain data plus one int flag. There is no equals or
 * hashCode override, so entries compare by identity, and the only instances are the ones held in
 * topics.
 */
public class BuildHouseVerbs2 {

    /**
     * English headword shown for the entry; it can hold more than one word, as the Plug in entry
     * does.
     */
    private String name;
    /**
     * Favourite flag; every entry in topics starts at 0. It is the only field with a setter, so
     * all other fields keep their constructor values.
     */
    private int fav;
    /**
     * Translation strings, one per language field, stored exactly as written in topics. Some
     * values are spelled with Java unicode escapes, which compile to the same characters as typing
     * them directly.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw resource id (an R.raw constant) for the entry's audio clip, not a position or a
     * duration; it has to be resolved through the app's resources before it can be played.
     */
    private int sound;
    /**
     * English definition of the headword.
     */
    private String desc;
    /**
     * Example sentence that uses the headword in context.
     */
    private String usage;
    /**
     * Pronunciation written between slashes, as in /tʃɑp/ for Chop; it is display text and has no
     * link to the sound field.
     */
    private String trans;
    /**
     * Receives an empty string literal in every entry of topics, and nothing in this class assigns
     * it any other value.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * Android drawable resource id (an R.drawable constant) of the entry's picture. Like sound, it
     * is an int handle resolved through resources, and removing the drawable makes its reference
     * in topics fail to compile.
     */
    private int imageResourceId;


    /**
     * Private, so the entries in topics are the only instances. The 19 parameters are positional
     * and most are Strings, so swapping two string arguments, say ger and esp, still compiles and
     * files a translation under the wrong getter; keep new rows in exactly this order. No argument
     * is checked, so a null would be stored and returned as is.
     */
    private BuildHouseVerbs2(String name, int fav, String chin, String kor, String jap, String por,
                            String hin, int sound, String desc, String usage, String trans, String none,
                            String ger, String esp, String fra, String rus, String tur, String ita,
                            int imageResourceId ) {
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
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

    /**
     * Returns the current flag, which is 0 unless setFav has changed it; this class gives no
     * meaning to any particular value.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Overwrites the flag with no range check and no synchronization. The target is a shared
     * static entry, so a value set here is visible wherever that element of topics is read later.
     * Nothing in this class saves it, and a fresh class initialization starts every entry at 0
     * again.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Each translation getter returns its field as stored. Several entries repeat a word across
     * fields (por and esp are both cortar for Chop), so equal strings in two fields are expected.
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

    /**
     * Returns the slash-delimited pronunciation string, for example /kloʊz/ for Close.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence; some sentences use the typographic apostrophe ’ rather than
     * the ASCII one, which matters when matching or comparing text.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the definition, whose length varies widely: six words for Sow, and more than twenty
     * for Sleep.
     */
    public String getDesc() {
        return desc;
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
     * Returns the none field, which is an empty string for every entry in topics.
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

    /**
     * Returns the English headword. Uniqueness is not checked anywhere here, though the 22
     * headwords in topics are all distinct, so a name lookup finds at most one entry as long as
     * that holds.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the drawable id passed as the last constructor argument. The ids cannot be derived
     * from the headword: most follow a name_verb pattern, but Chop uses chop_verb2 and Plug in
     * uses plug_verb.
     */
    public int getImageResourceId() { return imageResourceId; }

    /**
     * The whole catalogue in display order: index 0 is Chop and index 21 is Watch, so
     * topics.length is 22 and valid indices run from 0 to 21. It is built once during class
     * initialization. final fixes only the array reference, so any code can still replace a slot
     * or call setFav on an element, and the change reaches all readers. In each row the sound id
     * is the eighth argument and the image id the nineteenth. Audio ids are named unevenly
     * (R.raw.chop but R.raw.trim_verb), so check each pair against the resources when adding rows.
     */
    public static final BuildHouseVerbs2[] topics = {
            new BuildHouseVerbs2(
                    "Chop",
                    0,
                    "砍",
                    "자르다",
                    "切る",
                    "cortar",
                    "काटना",
                    R.raw.chop,
                    "to cut something such as food or wood into pieces",
                    "Don’t chop any more wood; we have enough.",
                    "/tʃɑp/",
                    "",
                    "spalten",
                    "cortar",
                    "hacher",
                    "рубить",
                    "kesmek",
                    "يقطع",
                    R.drawable.chop_verb2),

            new BuildHouseVerbs2(
                    "Trim",
                    0,
                    "修枝",
                    "다듬다",
                    "刈り込む",
                    "podar",
                    "छांटना",
                    R.raw.trim_verb,
                    "to make something tidier or more level by cutting a small amount off it",
                    "Who cuts their grass or trims their hedge in winter?",
                    "/trɪm/",
                    "",
                    "stutzen",
                    "podar",
                    "tailler",
                    "подстричь",
                    "budamak",
                    "يشنب",
                    R.drawable.trim_verb),

            new BuildHouseVerbs2(
                    "Open",
                    0,
                    "打开",
                    "열리다",
                    "開ける",
                    "abrir",
                    "खोलना",
                    R.raw.open,
                    "to move a door or window into a position that allows people or things to pass through",
                    "Do you mind if I open a door?",
                    "/ˈoʊpən/",
                    "",
                    "öffnen",
                    "abrir",
                    "ouvrir",
                    "открывать",
                    "açmak",
                    "يفتح",
                    R.drawable.open_verb),

            new BuildHouseVerbs2(
                    "Close",
                    0,
                    "关闭",
                    "닫다",
                    "閉める",
                    "fechar",
                    "बंद करना",
                    R.raw.close_verb,
                    "if you close something, or if it closes, it moves to cover an open area",
                    "Did the fridge door close completely?",
                    "/kloʊz/",
                    "",
                    "schließen",
                    "cerrar",
                    "fermer",
                    "закрывать",
                    "kapatmak",
                    "يغلق",
                    R.drawable.close_verb),

            new BuildHouseVerbs2(
                    "Dig",
                    0,
                    "挖",
                    "땅을 파다",
                    "掘る",
                    "cavar",
                    "खोदना",
                    R.raw.dig_verb,
                    "to make a hole in earth or sand using your hands, a machine, or a tool, especially a shovel",
                    "We dug a hole and planted the tree.",
                    "/d\u026a\u0261/",
                    "",
                    "graben",
                    "cavar",
                    "bêcher",
                    "копать",
                    "kazmak",
                    "يحفر",
                    R.drawable.dig_verb),

            new BuildHouseVerbs2(
                    "Shovel",
                    0,
                    "用铲挖",
                    "을 삽으로 뜨다",
                    "シャベルですくう",
                    "cavar com pá",
                    "बेलचे से उठाकर फेंकना",
                    R.raw.shovel,
                    "to use a shovel to move something such as soil or snow",
                    "She went out and helped the boys shovel snow out of the driveway and part of the street.",
                    "/ˈʃʌv(ə)l/",
                    "",
                    "schippen",
                    "mover con la pala",
                    "pelleter",
                    "сгребать",
                    "kürümek",
                    "رفش",
                    R.drawable.shovel_verb),

            new BuildHouseVerbs2(
                    "Sow",
                    0,
                    "播种",
                    "파종하다",
                    "種を蒔く",
                    "semear",
                    "बोना",
                    R.raw.sow_verb,
                    "to plant seeds in the ground",
                    "Sow the seeds thinly outdoors in spring.",
                    "/soʊ/",
                    "",
                    "säen",
                    "sembrar",
                    "semer",
                    "сеять",
                    "tohum ekmek",
                    "يبذر",
                    R.drawable.sow_verb),

            new BuildHouseVerbs2(
                    "Plant",
                    0,
                    "种植",
                    "심다",
                    "植える",
                    "plantar",
                    "रोपना",
                    R.raw.plant_verb,
                    "to put trees, plants, or seeds in soil or the ground so that they will grow there",
                    "I planted a small apple tree in the garden.",
                    "/plænt/",
                    "",
                    "pflanzen",
                    "plantar",
                    "planter",
                    "сажать",
                    "dikmek",
                    "يغرز",
                    R.drawable.plant_verb),
            new BuildHouseVerbs2(
                    "Prune",
                    0,
                    "修剪",
                    "가지치다",
                    "剪定する",
                    "podar",
                    "छांटना",
                    R.raw.prune_verb,
                    "to remove parts of a tree or plant, for example to make it grow better",
                    "We’ll need to prune the branches this year.",
                    "/prun/",
                    "",
                    "beschneiden",
                    "podar",
                    "\u00e9laguer",
                    "обрезать",
                    "budamak",
                    "يقلم",
                    R.drawable.prune_verb),

            new BuildHouseVerbs2(
                    "Pick",
                    0,
                    "采摘",
                    "꺾다",
                    "摘む",
                    "colher",
                    "चुनना",
                    R.raw.pick_verb,
                    "to take something with your fingers",
                    "They spent the summer picking strawberries.",
                    "/pɪk/",
                    "",
                    "pflücken",
                    "recoger",
                    "cueillir",
                    "собирать",
                    "toplamak",
                    "يقطف",
                    R.drawable.pick_verb),

            new BuildHouseVerbs2(
                    "Give",
                    0,
                    "给",
                    "주다",
                    "与える",
                    "dar",
                    "देना",
                    R.raw.give_verb,
                    " to put something in someone’s hand, or to pass something to someone",
                    "She gave the keys to me to hold.",
                    "/\u0261\u026av/",
                    "",
                    "geben",
                    "dar",
                    "donner",
                    "давать",
                    "vermek",
                    "يعطي",
                    R.drawable.give_verb),

            new BuildHouseVerbs2(
                    "Take",
                    0,
                    "拿取 ",
                    "치우다",
                    "手に取る",
                    "tomar",
                    "\u0932\u0947\u0928\u093e \u092f\u093e \u092a\u0915\u095c\u0928\u093e",
                    R.raw.take_verb,
                    "to reach out and get something, especially with your hand",
                    "Let me take your keys.",
                    "/teɪk/",
                    "",
                    "nehmen",
                    "coger",
                    "prendre",
                    "брать",
                    "almak",
                    "يأخذ",
                    R.drawable.take_verb),

            new BuildHouseVerbs2(
                    "Mow",
                    0,
                    "割草",
                    "잔디를 깎다",
                    "芝刈りする",
                    "cortar a grama",
                    "घास काटना",
                    R.raw.mow_verb,
                    "to cut grass using a machine or tool with blades",
                    "We needed to mow the lawn.",
                    "/moʊ/",
                    "",
                    "mähen",
                    "cortar el césped",
                    "tondre",
                    "стричь газон",
                    "biçmek",
                    "يجز",
                    R.drawable.mow_verb),

            new BuildHouseVerbs2(
                    "Rake",
                    0,
                    "耙",
                    "갈퀴로 긁다",
                    "掃く",
                    "varrer",
                    "बुहारना",
                    R.raw.rake_verb,
                    "to use a rake to make an area of soil level or to remove leaves from the ground",
                    "Begin raking up autumn leaves from lawns and pathways.",
                    "/reɪk/",
                    "",
                    "harken",
                    "rastrillar",
                    "ratisser",
                    "рыхлить",
                    "taraklamak",
                    "يلم",
                    R.drawable.rake_verb),

            new BuildHouseVerbs2(
                    "Plug in",
                    0,
                    "插上电源",
                    "전원을 연결하다",
                    "プラグで接続する",
                    "conectar",
                    "प्लग में लगाना",
                    R.raw.plug_in_verb,
                    "to connect a piece of equipment to an electricity supply or to another piece of equipment",
                    "Then I realized I hadn’t plugged the TV in.",
                    "/\u02c8pl\u028c\u0261,\u026an/",
                    "",
                    "einstecken",
                    "enchufar",
                    "brancher",
                    "подключить",
                    "prize takmak",
                    "وصل بالقابس الكهربائي",
                    R.drawable.plug_verb),

            new BuildHouseVerbs2(
                    "Scrape",
                    0,
                    "刮除",
                    "긁어내다",
                    "擦り取る",
                    "raspar",
                    "खुरचना",
                    R.raw.scrape_verb,
                    "to rub a sharp edge or tool against a surface",
                    "You’ll have to scrape the walls before you paint them.",
                    "/skreɪp/",
                    "",
                    "kratzen",
                    "raspar",
                    "racler",
                    "скрести",
                    "kazımak",
                    "يكشط",
                    R.drawable.scrape_verb),

            new BuildHouseVerbs2(
                    "Hold",
                    0,
                    "握住",
                    "쥐다",
                    "手に持つ",
                    "segurar",
                    "\u092a\u0915\u0921\u093c\u0928\u093e",
                    R.raw.hold_verb,
                    " to take and keep something in your hand or arms",
                    "Can you hold the box while I open the door?",
                    "/hoʊld/",
                    "",
                    "halten",
                    "sujetar",
                    "tenir",
                    "держать",
                    "tutmak",
                    "ليمسك",
                    R.drawable.hold_verb),
            new BuildHouseVerbs2(
                    "Trip",
                    0,
                    "绊倒",
                    "걸려 넘어지다",
                    "つまずく",
                    "tropeçar",
                    "\u0932\u095c\u0916\u095c\u093e\u0928\u093e",
                    R.raw.trip_verb,
                    "an occasion when you fall because you hit your foot on something",
                    "He tripped over the cable of the freezer and fell back.",
                    "/trɪp/",
                    "",
                    "stolpern",
                    "tropezar",
                    "trébucher",
                    "спотыкаться",
                    "ayağı takılmak",
                    "تعثر",
                    R.drawable.trip_verb),

            new BuildHouseVerbs2(
                    "Eat",
                    0,
                    "吃",
                    "먹다",
                    "食べる",
                    "comer",
                    "खाना",
                    R.raw.eat_verb,
                    "to put food into your mouth and swallow it",
                    "Don’t talk while you’re eating.",
                    "/it/",
                    "",
                    "essen",
                    "comer",
                    "manger",
                    "есть",
                    "yemek",
                    "يأكل",
                    R.drawable.eat_verb),

            new BuildHouseVerbs2(
                    "Feed",
                    0,
                    "喂",
                    "음식(먹이)을 주다",
                    "食物を与える",
                    "alimentar",
                    "खिलाना",
                    R.raw.feed_verb,
                    "to give food to a person or an animal",
                    "She sat down to feed the baby.",
                    "/fid/",
                    "",
                    "füttern",
                    "alimentar",
                    "nourrir",
                    "кормить",
                    "beslemek",
                    "يطعم",
                    R.drawable.feed_verb),

            new BuildHouseVerbs2(
                    "Sleep",
                    0,
                    "睡觉",
                    "자다",
                    " \u7720\u308b",
                    "dormir",
                    "सोना",
                    R.raw.sleep_verb,
                    "to go into a natural state in which you are unconscious for a time and your body rests, especially for several hours at night",
                    "I didn’t sleep very well last night.",
                    "/slip/",
                    "",
                    "schlafen",
                    "dormir",
                    "dormir",
                    "спать",
                    "uyumak",
                    "ينام",
                    R.drawable.sleep_verb),

            new BuildHouseVerbs2(
                    "Watch",
                    0,
                    "观看",
                    "시청하기",
                    "見る",
                    "assistir",
                    "देखने के लिए",
                    R.raw.watch_verb,
                    "to look at someone or something for a period of time",
                    "Millions watched the match on television.",
                    "/wɑtʃ/",
                    "",
                    "schauen",
                    "mirar",
                    "regarder",
                    "смотреть",
                    "izlemek",
                    "لمشاهدة",
                    R.drawable.watch_verb)
    };
    /**
     * Returns the raw audio resource id, such as R.raw.chop for Chop or R.raw.trim_verb for Trim.
     * It works like the other getters even though it is declared after topics, since instance
     * methods can be called on any element once the array exists.
     */
    public int getSound() {
        return sound;
    }
}

/*
 * Holds a fixed vocabulary list of gym and fitness equipment, where each entry pairs an English
 * name with translated strings, a definition, an example sentence, a pronunciation string and two
 * Android resource ids, one for a sound and one for an image. All entries are built once, in the
 * static topics array, through the private constructor, and callers then read them through the
 * getters. The only value that can change after start-up is fav, through setFav, and since the
 * array is static that change is seen by every later reader of the same entry for as long as the
 * class stays loaded.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import com.tortator.vivoapp.vocabulary.R;

/**
 * A plain data holder whose instances only exist as elements of topics, because the constructor is
 * private and nothing else in the class creates them.
 */
public class BuildFitness {
    /**
     * English headword shown for the entry, for example "Dumbbell"; this is the only field that is
     * never empty in the table.
     */
    private String name;
    /**
     * Int flag that starts at 0 in every table entry and is the single field with a setter, so it
     * is the only per-entry state a caller can change.
     */
    private int fav;
    /**
     * The translation fields from chin through hin, and from ger through ita, hold whatever string
     * the table passes in that position; entries from Squat Rack onward leave many of them as "",
     * so readers must handle empty text.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Raw resource id taken from R.raw, so it is a generated int handle to the audio file rather
     * than the audio itself.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * Receives the pronunciation string written between slashes, such as "/ˈdʌmˌbel/", because it
     * is the eleventh constructor argument.
     */
    private String trans;
    /**
     * Every entry in topics passes "" here, so getNone currently always returns an empty string.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * Drawable resource id taken from R.drawable; the resource name need not match the headword,
     * as with "Treadmill" using trademill_running_machine.
     */
    private int imageResourceId;

    /**
     * Arguments are purely positional, with nineteen values whose order must match the field list
     * exactly. A string shifted by one slot compiles without error, because most neighbours share
     * the String type, but it then shows up under the wrong getter. Passing too few or too many
     * values does not compile.
     */
    private BuildFitness(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none,
                        String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
        // Stores the pronunciation string, not a translation, despite what the field name might
        // suggest.
        this.trans  = trans;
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
     * Returns the current flag value, which is 0 unless setFav has been called on this same shared
     * instance.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes straight into the shared static entry with no range check, so any int is accepted.
     * The value lives only in memory: nothing in this class saves it, and a fresh class load
     * starts every entry at 0 again.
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

    /**
     * Returns the slash-wrapped pronunciation, for example "/ˈtredˌmɪl/" for Treadmill, rather
     * than a translated word.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence, such as "She does weight training with a kettlebell." for the
     * Kettlebell entry.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition, which is filled in for every entry, including the later ones
     * whose translations are empty.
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
     * Always yields "" with the current table, since each constructor call passes an empty string
     * in this position.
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
     * Returns the R.drawable int, which is meant to be handed to Android image APIs that resolve
     * resource ids, not shown as text.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw int for the entry's audio, for example R.raw.dumbbell for Dumbbell. A
     * caller must resolve it through Android resources before playing it.
     */
    public int getSound() {
        return sound;
    }

    /**
     * Holds 22 entries whose index order is the display order any caller iterating the array will
     * see. The final modifier only fixes the array reference, so a caller could still replace
     * elements or change fav through setFav. The first thirteen entries fill every translation
     * slot, with a few "" gaps such as hin for Abdominal Bench and Squat Rack. From Squat Rack
     * onward most translation slots are "", while the name, definition, example sentence,
     * pronunciation and both resource ids stay filled in. The trailing comma after the last entry
     * is legal in a Java array initializer and adds no element.
     */
    public static final BuildFitness[] topics = {
            new BuildFitness("Fitness Center",0,"健身中心", "피트니스 센터",
                    "フィットネスセンター","os centro de fitness","फिटनेस सेंटर",R.raw.fitness_center,
                    "a place where people go to do physical exercises",
                    "The fitness center has modern exercise equipment, including treadmill and stationary bicycle.",
                    "/ˈfɪtnəs,ˈsentər/", "", "das Fitnesscenter",
                    "el gimnasio","le gymnase", "спортивный зал",
                    "spor salonu","جمنازيوم", R.drawable.fitness_club),

            new BuildFitness("Dumbbell",0,"哑铃", "아령",
                    "ダンベル","o haltere","डम्बल", R.raw.dumbbell,
                    "a short metal bar with a weight at both ends that people lift in order to develop their muscles",
                    "Do the move with 5-to 10-pound dumbbells in each hand.",
                    "/ˈdʌmˌbel/", "", "die Hantel",
                    "la pesa","l'haltère", "гантель",
                    "halter","قضيب بكرتين", R.drawable.dumbbells),

            new BuildFitness("Kettlebell",0,"壶铃", "케 틀벨",
                    "ダンベル","kettlebell","केटलबेल", R.raw.kettlebell,
                    "a large cast-iron ball-shaped weight with a single handle",
                    "She does weight training with a kettlebell.",
                    "/ˈketl̩,bel/", "", "Kettlebells",
                    "la pesa","le poids", "Гири",
                    "ağırlık","الأوزان", R.drawable.kettlebells),

            new BuildFitness("Barbell",0,"杠铃", "바벨",
                    "バーベル","barra","लोहे का दंड", R.raw.barbell,
                    "a long metal bar with weights at each end that you lift in order to make your muscles bigger and stronger",
                    "Mike and Alan walked to the corner and started placing weights on the barbell.",
                    "/ˈbɑrˌbel/", "", "die Gewichthantel",
                    "la barra de pesas","la barre à poids", "штанга",
                    "halter çubuğu","قضيب أثقال", R.drawable.barbell),

            new BuildFitness("Weight",0,"重量", "무게",
                    "重量","o peso","वजन", R.raw.weight,
                    "blocks or discs of metal or other heavy material used in weightlifting or weight training",
                    "The second thing that I do is I go to the gym and I lift weights.",
                    "/weɪt/", "", "die Gewicht Platte",
                    "placa de peso","plaque de poids", "вес",
                    "ağırlık plakası","الوزن لوحة", R.drawable.weight_plate),

            new BuildFitness("Stationary Bike",0,"固定自行车", "운동 용 자전거",
                    "エクササイズバイク","bicicleta de exercício","व्यायाम वाहन", R.raw.stationary_bike,
                    "an exercise bike",
                    "He spent countless, lonely hours on stationary bikes.",
                    "/ˈsteɪʃ(ə)nˌeri,baɪk/", "", "das Trainingsrad",
                    "la bicicleta","le vélo d'entraînement", "велотренажёр",
                    "antrenman bisikleti","دراجة تمرينات", R.drawable.spinning_bike),

            new BuildFitness("Treadmill",0,"跑步机", "밟아 돌리는 바퀴",
                    "トレッドミル","esteira","ट्रेडमिल", R.raw.treadmill,
                    "a piece of exercise equipment with a flat moving surface that you walk or run on while staying in the same place",
                    "We drive to work, then go to the gym to walk on a treadmill.",
                    "/ˈtredˌmɪl/", "", "das Laufband",
                    "la banda de paseo","le tapis roulant", "беговая дорожка",
                    "koşu bandı","مشاية", R.drawable.trademill_running_machine),

            new BuildFitness("Pull-up Bar",0,"单杠", "수평 막대",
                    "水平バー","barra horizontal","क्षैतिज बार", R.raw.pullup_bar,
                    "a round bar fixed horizontally some distance above the ground used for pull-ups",
                    "He is especially good in the floor exercises and on the pull-up bar.",
                    "/pʊl,ʌp,bɑr/", "", "Klimmzugstange",
                    "la barra fija","la barre fixe", "перекладина",
                    "barfiks","قضيب أفقي", R.drawable.pullup_bar),

            new BuildFitness("Dip Bar",0,"双杠", "평행 막대",
                    "平行棒","barras paralelas","समानांतर सलाखें", R.raw.dip_bar,
                    "a piece of fitness equipment that consists of a U-shaped bar",
                    "Dip bars that are high enough can also be used via having the hands below the bar instead of on top of them.",
                    "/dɪp,bɑr/", "", "der Barren",
                    "las paralelas","les barres parallèles", "брусья",
                    "paralel bar","عارضتان موازيتان", R.drawable.dipping_bars),

            new BuildFitness("Bench Press",0,"卧推", "벤치 프레스",
                    "ベンチプレス","supino","बेंच प्रेस", R.raw.bench_press,
                    "a long low table in a gym that you lie on in order to do exercises",
                    "You're never too old to bench press.",
                    "/ˈbentʃˌpres/", "", "Bankdrücken",
                    "Press de banca","banc presse", "жим лежа",
                    "halter kaldırma aleti","اضغط على مقاعد البدلاء", R.drawable.bench_press),

            new BuildFitness("Abdominal Bench",0,"腹部长凳", "복부 벤치",
                    "腹部ベンチ","banco abdominal","", R.raw.abdominal_bench,
                    "a long table that you lie on to do exercises to make your abdominal muscles stronger",
                    "Abdominal benches are useful for building the abdominal muscles.",
                    "/æbˈdɑmɪn(ə)l,ˈbentʃ/", "", "Bauchbank",
                    "Sp","banc abdominale", "абдоминальная скамья",
                    "karın kastı tezgahı","مقعد في البطن", R.drawable.abdominal_bench),

            new BuildFitness("Stability Ball",0,"稳定球", "안정성 공",
                    "安定ボール", "bola de estabilidade", "स्थिरता बॉल", R.raw.stability_ball,
                    "a lightweight, inflated plastic ball used in various fitness exercises",
                    "Lie on your back and rest your legs on top of an stability ball, tucking the ball behind your knees.",
                    "/stəˈbɪləti,bɔl/", "", "Gymnastikball",
                    "pelota de gimnasia", "balle de gymnastique", "гимнастический мяч",
                    "jimnastik topu", "الكرة الجمباز", R.drawable.stability_ball),

            new BuildFitness("Jump Rope",0,"跳绳", "줄넘기",
                    "縄跳び","corda da salto","रस्सी कूदना", R.raw.jump_rope,
                    "a rope that you pass over your head and under your feet as you jump",
                    "Rest 30 seconds before starting again with the jump rope.",
                    "/dʒʌmp,roʊp/", "", "das Springseil",
                    "comba","corde à sauter", "скакалка",
                    "atlama ipi","حبل النط", R.drawable.jumping_rope),

            new BuildFitness("Squat Rack",0,"蹲架", "웅크리는 선반",
                    "スクワットラック","rack de agachamento","", R.raw.squat_rack,
                    "a metal rack or cage consisting of support pillars with adjustable bars and hooks, " +
                            "using for supporting a barbell during heavy weightlifting exercises",
                    "A squat rack may extend to a height above the lifter.",
                    "/skwɑt,ræk/", "", "", "", "", "", "", "", R.drawable.squat_rack),

            new BuildFitness("Hyperextension Bench",0,"", "",
                    "","","", R.raw.hyperextension_bench,
                    "a long table that you lie on to do exercises to make your back muscles stronger",
                    "Lie face down on a hyperextension bench, tucking your ankles securely under the footpads.",
                    "/ˈhaɪpərɪkˈstenʃ(ə)n,ˈbentʃ/", "", "", "", "",
                    "", "", "", R.drawable.hyper_extension_bench),

            new BuildFitness("Pull-down Machine",0,"", "",
                    "","","", R.raw.pull_down_machinae,
                    "a machine with a wide bar attached to the top pulley",
                    "Pull-down machine is absolutely ideal, and extremely effective.",
                    "/ˈpʊlˌdaʊn,məˈʃin/", "", "",
                    "","", "", "", "", R.drawable.lat_pulldown_machine),

            new BuildFitness("Peck Deck Machine",0,"", "",
                    "","","", R.raw.pec_deck_machine,
                    "a piece of gym equipment that is designed to exercise the chest muscles",
                    "I personally don't like the pec deck machine but that doesn't mean it's bad.",
                    "/pek,dek,məˈʃin/", "", "",
                    "","", "", "", "", R.drawable.peck_deck_machine),

            new BuildFitness("Hack Squat Machine",0,"", "",
                    "","","", R.raw.hack_squat_machine,
                    "a machine designed to exercise upper leg muscles",
                    "I've done this exercise a hundred times because I don't have a hack squat machine in my gym.",
                    "/hæk,skwɑt,məˈʃin/", "", 
                    "","", "", "", "", "", R.drawable.hack_squat_machine),

            new BuildFitness("Leg Extension Machine",0,"", "",
                    "","","", R.raw.leg_extension_machine,
                    "a machine used to exercise leg muscles by bending the leg at the knee and extending the legs",
                    "For this exercise you will need to use a leg extension machine.",
                    "/leɡ,ɪkˈstenʃ(ə)n,məˈʃin/", "", "",
                    "","", "", "", "", R.drawable.leg_extension_machine),

            new BuildFitness("Leg Curl Machine",0,"", "",
                    "","","", R.raw.leg_curl_machine,
                    "a machine used to exercise leg muscles by bending the leg at the knee and extending the legs",
                    "Adjust the machine lever to fit your height and lie face down on the leg curl machine.",
                    "/leɡ,kɜrl,məˈʃin/", "", "",
                    "","", "", "", "", R.drawable.leg_curl_machine),

            new BuildFitness("Preacher Bench",0,"", "",
                    "","","", R.raw.preacher_bench,
                    "an apparatus on which weightlifting exercises are performed, having a seat and a padded bar at chest height to support the arms",
                    "By stabilizing your elbow against a preacher bench, you'll ensure that your biceps do the work.",
                    "/ˈpritʃər,ˈbentʃ/", "", "",
                    "","", "", "", "", R.drawable.preacher_bench),

            new BuildFitness("Calf Machine",0,"", "",
                    "","","", R.raw.calf_machine,
                    "a machine designed to exercise calf muscles",
                    "How to use the seated calf machine at the gym?",
                    "/kæf,məˈʃin/", "", "",
                    "","", "", "", "", R.drawable.calf_machine),

    };
}

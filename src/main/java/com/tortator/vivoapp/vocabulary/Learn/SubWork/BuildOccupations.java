/*
 * Holds a fixed table of occupation vocabulary entries, each pairing an English word with a
 * definition, an example sentence, a pronunciation between slashes, word forms in several other
 * languages and scripts, and two Android resource ids, one for a sound and one for a picture. The
 * constructor is private, so the static topics array is the only source of instances. Callers read
 * an entry by index from that array, for example topics[0] for Policeman, and pull its fields
 * through the getters. Every field is fixed at construction except fav, which setFav can change;
 * because the entries live in a static array, such a change is seen by all code in the same
 * process that reads topics.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

import com.tortator.vivoapp.vocabulary.R;

/**
 * This class uses occupations of people as topic, as the name suggests.
 * Initialises an array of objects of type BuildOccupations.
 * All getters are self explanatory.
 */
public class BuildOccupations {

    /**
     * English headword of the entry, the first constructor argument, such as "Policeman"; getName
     * returns it.
     */
    private String name;
    /**
     * Definition text, the ninth constructor argument. Some entries keep a leading space, as
     * Soldier does, because the literal is stored as written.
     */
    private String desc;
    /**
     * Example sentence that uses the headword in context, the tenth constructor argument.
     */
    private String usage;
    /**
     * Pronunciation string, the eleventh constructor argument; every entry in topics wraps it in
     * slashes, for example "/ˈʃef/" for Chef.
     */
    private String trans;
    /**
     * Each of the following String fields holds the occupation word in another language or script.
     * They are filled by position from the constructor, so which text lands in which field depends
     * only on argument order and not on the field name.
     */
    private String chin;
    private String hin;
    private String jap;
    private String kor;
    private String fra;
    private String ger;
    private String rus;
    private String esp;
    private String por;
    /**
     * Filled from the twelfth constructor argument, which sits between the pronunciation and ger.
     */
    private String none;
    private String tur;
    private String ita;
    /**
     * Android drawable resource id (an R.drawable constant) for the entry's picture, passed as the
     * last constructor argument.
     */
    private int imageResourceId;
    /**
     * Android raw resource id (an R.raw constant) for the entry's audio, passed as the eighth
     * argument right after hin; getSound returns it unchanged.
     */
    private int sound;
    /**
     * Every entry in topics starts with fav set to 0; it is the only field that can change after
     * construction.
     */
    private int fav;

    /**
     * Different instances of the occupations
     */
    public static final BuildOccupations topics[] = {
            new BuildOccupations("Policeman",0,"警察","경찰관","警官","o policial","पुलिस कर्मी",
                    R.raw.policeman_job,"a male member of a police force",
                    "The policeman walked along the street, shining a torch into every car.",
                    "/pəˈlismən/","",
                    "der Polizist","el policía",
                    "le policier","полицейский",
                    "polis","شرطي",R.drawable.policeman),
            new BuildOccupations("Fireman",0,"消防队员","소방관","消防士","o bombeiro",
                    "\u095e\u093e \u092f\u0930\u092e\u0948\u0928",R.raw.fireman_job,"a man whose job is to stop unwanted fires from burning",
                    "Flames were shooting out through the first floor of the building when firemen arrived.",
                    "/ˈfaɪrmən/","",
                    "der Feuerwehrmann","el bombero",
                    "le pompier","пожарный",
                    "itfaiyeci","رجل الإطفاء",R.drawable.fireman),
            new BuildOccupations("Butcher",0,"屠户","정육점 주인","肉屋","o açougueiro",
                    "\u0958\u0938\u093e\u0908",R.raw.butcher_job,"someone whose job is to sell meat and sometimes also to kill animals for meat. The store they work in is called a butcher’s shop",
                    "The butcher hacked off a large chunk of meat.",
                    "/ˈbʊtʃər/","",
                    "der Metzger","el carnicero",
                    "le boucher","мясник",
                    "kasap","جزار",R.drawable.butcher),
            new BuildOccupations("Scientist",0,"科学家","과학자","科学者","o cientista",
                    "वैज्ञानिक",R.raw.scientist_job,"someone who is trained in science, especially someone whose job is to do scientific research",
                    "There are scientists who say that the results of the research are flawed.",
                    "/ˈsaɪəntɪst/","",
                    "der Wissenschaftler","el científico",
                    "le scientifique","учёный",
                    "bilim adamı","عالم",R.drawable.scientist),
            new BuildOccupations("Teacher",0,"老师","교사","教師","a professora",
                    "अध्यापक",R.raw.teacher_job,"someone whose job is to teach in a school or college",
                    "His father was a painter and a teacher of painting.",
                    "/ˈtitʃər/","",
                    "die Lehrerin","el profesor",
                    "l'institutrice","учитель",
                    "öğretmen","مدرس",R.drawable.teacher),
            new BuildOccupations("Mechanic",0,"机械师","정비사","修理工","o mecânico",
                    "मैकेनिक",R.raw.mechanic_job,"someone whose job is repairing the engines of vehicles and other machines",
                    "''Don't worry, your car will be ready tomorrow, '' the mechanic assured him.",
                    "/məˈkænɪk/","",
                    "der Mechaniker","el mecánico",
                    "le mécanicien","механик",
                    "tamirci","ميكانيكي",R.drawable.mechanic),
            new BuildOccupations("Builder",0,"建筑工人","건축인부","建築屋","o obreiro",
                    "राजगीर",R.raw.builder_job,"someone whose job is to repair and build houses",
                    "The builders will start work tomorrow.",
                    "/ˈbɪldər/","",
                    "der Bauarbeiter","el albañil",
                    "le maçon","строитель",
                    "inşaat işçisi","بنّاء",R.drawable.builder),
            new BuildOccupations("Carpenter",0,"木匠","목수","大工","o carpinteiro",
                    "\u092c\u0922\u093c\u0908",R.raw.carpenter_job,"a person whose job is making and repairing wooden objects and structures",
                    "The carpenter built a wooden chair for the set of a play.",
                    "/ˈkɑrpəntər/","",
                    "der Zimmermann","el carpintero",
                    "le charpentier","плотник",
                    "marangoz","نجار",R.drawable.carpenter),
            new BuildOccupations("Chef",0,"厨师","요리사","シェフ","o chefe de cozinha",
                    "रसोइया",R.raw.chef_job,"a skilled and trained cook who works in a restaurant, esp. the most important cook",
                    "He is one of the top chefs in Britain.",
                    "/ʃef/","",
                    "der Koch","el chef",
                    "le chef","шеф-повар",
                    "aşçı","طاه",R.drawable.chef),
            new BuildOccupations("Gardener",0,"园丁","원예사","庭師","o jardineiro",
                    "माली",R.raw.gardener_job,"someone whose job is to take care of a garden",
                    "These young trees were carefully nursed by the head gardener.",
                    "/ˈɡɑrd(ə)nər/","",
                    "der Gärtner","el jardinero",
                    "le jardinier","садовник",
                    "bahçevan","بستاني",R.drawable.gardener),
            new BuildOccupations("Sailor",0,"水手","선원","船員","o marinheiro",
                    "नाविक",R.raw.sailor_job,"someone who works on a boat or ship",
                    "He was a young sailor on his first sea voyage.",
                    "/ˈseɪlər/","",
                    "der Seemann","el marino",
                    "le marin","моряк",
                    "denizci","بحار",R.drawable.sailor),
            new BuildOccupations("Soldier",0,"士兵","군인","兵士","o soldado",
                    "सैनिक",R.raw.soldier_job," a person who is in an army and wears its uniform, especially someone who fights when there is a war",
                    "Soldiers were patrolling the streets.",
                    "/ˈsoʊldʒər/","",
                    "der Soldat","el soldado",
                    "le soldat","солдат",
                    "asker","جندي",R.drawable.soldier),
            new BuildOccupations("Fisherman",0,"渔民","어부","漁師","o pescador",
                    "मछुआरा",R.raw.fisherman_job,"someone who catches fish, especially as a job",
                    "A fisherman went to catch fish with his throw net.",
                    "/ˈfɪʃərmən/","",
                    "der Fischer","el pescador",
                    "le pêcheur","рыбак",
                    "balıkçı","صياد سمك",R.drawable.fisherman),
            new BuildOccupations("Journalist",0,"新闻记者","언론인","ジャーナリスト","o jornalista",
                    "पत्रकार",R.raw.journalist_job,"a person who writes news stories or articles for a newspaper or magazine or broadcasts them on radio or television",
                    "He refused to say anything in reply to the journalists' questions.",
                    "/ˈdʒɜrn(ə)lɪst/","",
                    "der Journalist","el periodista",
                    "le journaliste","журналист",
                    "gazeteci","صحفي",R.drawable.journalist),
            new BuildOccupations("Painter",0,"画家","화가","画家","o pintor",
                    "चित्रकार",R.raw.painter_job,"an artist who paints pictures",
                    "J.M.W. Turner is one of Britain's best-known landscape painters.",
                    "/ˈpeɪntər/","",
                    "die Malerin","la pintora",
                    "la peintre","художник",
                    "ressam","رسام",R.drawable.painter),
            new BuildOccupations("Musician",0,"音乐家","음악가","音楽家","o músico",
                    "संगीतकार",R.raw.musician_job,"someone who is skilled in playing music, usually as a job",
                    "The concert features dancers and musicians of all nationalities.",
                    "/mjuˈzɪʃ(ə)n/","",
                    "der Musiker","el músico",
                    "le musicien","музыкант",
                    "müzisyen","موسيقار",R.drawable.musician),
            new BuildOccupations("Dentist",0,"牙医","치과의사","歯医者","a dentista",
                    "दंत चिकित्सक",R.raw.dentist_job,"a person whose job is treating people's teeth",
                    "You should have your teeth checked by a dentist at least twice a year.",
                    "/ˈdentɪst/","",
                    "die Zahnärztin","el dentista",
                    "la dentiste","стоматолог",
                    "diş hekimi","طبيب أسنان",R.drawable.dentist_occ),
            new BuildOccupations("Optician",0,"配镜师","안경상","眼鏡屋","o técnico de óptica",
                    "दृष्टि परीक्षक",R.raw.optician_job,"someone whose job is to test people’s sight and make and sell glasses",
                    "Her youngest daughter is an optician.",
                    "/ɑpˈtɪʃ(ə)n/","",
                    "der Optiker","el óptico",
                    "l'opticien","оптик",
                    "gözlükçü","طبيب عيون",R.drawable.optician_occ),
            new BuildOccupations("Plumber",0,"水暖工","배관공","配管工","o encanador",
                    "नलकार",R.raw.plumber_job,"someone whose job is to fit and repair pipes, water tanks, and other equipment used for supplying and storing water",
                    "When is the plumber coming to repair the burst pipe?",
                    "/ˈplʌmər/","",
                    "der Klempner","el fontanero",
                    "le plombier","водопроводчик",
                    "tesisatçı","سباك",R.drawable.plumber),
            new BuildOccupations("Tailor",0,"裁缝","재단사","仕立屋","o alfaiate",
                    "\u0926\u0930\u094d\u095b\u0940",R.raw.tailor_job,"a person whose job is to make and repair clothes, or to change them to fit individual customers",
                    "Now I have the tailor make the family clothes in the same colour I have chosen for the bath towels.",
                    "/ˈteɪlər/","",
                    "der Schneider","el sastre",
                    "le couturier","портной",
                    "terzi","خياط",R.drawable.tailor),
            new BuildOccupations("Sportsman",0,"运动员","운동선수","スポーツマン","o atleta",
                    "\u0916\u093f\u0932\u093e\u0921\u093c\u0940",R.raw.sportsman_job,"a man who plays sports, especially a professional player",
                    "A keen sportsman, he plays tennis and golf, as well as being an enthusiastic canoeist and sailor.",
                    "/ˈspɔrtsmən/","",
                    "der Sportler","el deportista",
                    "le sportif","спортсмен",
                    "sporcu","رياضي",R.drawable.sportsman),
            new BuildOccupations("Cleaner",0,"清洁工","환경미화원","掃除夫","o faxineiro",
                    "\u0938\u095e\u093e\u0908 \u0915\u0930\u094d\u092e\u0940",R.raw.cleaner_job,"a person whose job is to clean houses, offices, public places, etc.",
                    "Chris has an evening job as an office cleaner.",
                    "/ˈklinər/","",
                    "der Gebäudereiniger","el empleado de la limpieza",
                    "le nettoyeur","уборщик",
                    "bina temizlikçisi","منظف",R.drawable.cleaner),
            new BuildOccupations("Waiter",0,"侍者","웨이터","ウェイター","o garçom",
                    "बैरा",R.raw.waiter_job,"a man or boy who brings food and drink to your table in a restaurant or bar",
                    "The waiter handed me the menu with a flourish.",
                    "/ˈweɪtər/","",
                    "der Kellner","el camarero",
                    "le garçon","официант",
                    "garson","نادل",R.drawable.waiter),
            new BuildOccupations("Waitress",0,"女侍者","여종업원","ウェイトレス","a garçonete",
                    "परिचारिका",R.raw.waitress_job,"a woman or girl who brings food and drink to your table in a restaurant or bar",
                    "They asked the waitress for the bill.",
                    "/ˈweɪtrəs/","",
                    "die Kellnerin","la camarera",
                    "la serveuse","официантка",
                    "bayan garson","نادلة",R.drawable.waitress)
    };

    /**
     * Returns the current fav value, which is 0 unless setFav has been called on this same
     * instance.
     */
    public int getFav(){
        return this.fav;
    }

    /**
     * Stores any int with no range check. Because the instance belongs to the shared static topics
     * array, the new value is what every later reader of topics sees; it is not copied per caller.
     */
    public void setFav(int fav){
        this.fav = fav;
    }

    /**
     * Like the other String getters below, it returns the reference stored by the constructor with
     * no fallback, so a caller gets exactly the literal from the topics entry.
     */
    public String getChin(){
        return this.chin;
    }

    public String getKor(){
        return this.kor;
    }

    public String getJap(){
        return this.jap;
    }

    public String getPor(){
        return this.por;
    }

    public String getHin(){
        return this.hin;
    }

    /**
     * Returns the slash-delimited pronunciation, for example "/ˈbʊtʃər/" for Butcher.
     */
    public String getTrans(){
        return this.trans;
    }

    /**
     * Returns the example sentence. The Mechanic entry's sentence contains doubled single quotes
     * because that is how the literal is written.
     */
    public String getUsage(){
        return this.usage;
    }

    /**
     * Returns the definition text exactly as stored, including any leading space.
     */
    public String getDesc(){
        return this.desc;
    }

    public String getIta(){
        return this.ita;
    }

    public String getFra(){
        return this.fra;
    }

    public String getEsp(){
        return this.esp;
    }

    public String getGer(){
        return this.ger;
    }

    /**
     * Returns the value passed as the twelfth constructor argument.
     */
    public String getNone(){
        return this.none;
    }

    public String getTur(){
        return this.tur;
    }

    public String getRus(){
        return this.rus;
    }

    /**
     * Private, so only the topics initializer creates instances. Arguments bind by position: for
     * Policeman, "Policeman" becomes name, 0 becomes fav, the next five strings become chin, kor,
     * jap, por and hin, R.raw.policeman_job becomes sound, the definition, example and
     * "/pəˈlismən/" become desc, usage and trans, "" becomes none, "der Polizist" becomes ger, "el
     * policía" esp, "le policier" fra, "полицейский" rus, "polis" tur, the next string ita, and
     * R.drawable.policeman imageResourceId. Most parameters are adjacent Strings, so swapping two
     * in a new entry still compiles and silently mislabels the data.
     */
    private BuildOccupations(String name, int fav,
                             String chin,String kor, String jap,
                             String por, String hin,int sound,
                             String desc, String usage, String trans,
                             String none,
                             String ger, String esp,
                             String fra, String rus,
                             String tur, String ita,
                             int imageResourceId) {
        // Each parameter is stored as given, with no null or empty check, so a getter returns
        // whatever the entry passed.
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // sound is an int resource id rather than a String, so it sits in the middle of the String
        // parameters; putting a string in its slot will not compile.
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
        // imageResourceId is set last, matching its position as the final argument of every entry.
        this.imageResourceId = imageResourceId;
    }

    /**
     * Returns the English headword that each entry in topics passes first.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable id stored at construction; it is never changed afterwards.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id stored at construction, for example R.raw.chef_job for the Chef entry.
     */
    public int getSound() {
        return sound;
    }
}

/*
 * Holds a fixed, in-memory vocabulary table of musical instruments. Each entry pairs an English
 * name with a set of per-language strings, a description, an example sentence and a
 * slash-delimited pronunciation string. Each entry also has a favourite flag and two Android
 * resource ids, one for an audio clip and one for a picture. Because the constructor is private,
 * the only instances are the forty built into the static topics array when the class is first
 * initialized. Callers pick an entry by array index and read single fields through the getters.
 * The one mutable field is the favourite flag, which setFav changes on the shared instance, so
 * every reader of topics sees the new value for the rest of the process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubArt;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Instances are fixed apart from fav: no setters exist for the strings or resource ids, so
 * changing a word or definition means editing the matching constructor call inside topics.
 */
public class BuildMusic {

    /**
     * The display headword, passed first to the constructor; for example, topics[0] holds
     * "Accordion", and names may contain spaces, as in "Drum Kit".
     */
    private String name;
    /**
     * Favourite marker kept as an int rather than a boolean; every row in topics starts at 0, and
     * only setFav changes it, with no range check, so the meaning of other values is left to
     * callers.
     */
    private int fav;
    /**
     * These fields are declared in a different order from the constructor parameters, so the
     * pairing is made by name in the assignments below, not by position here. Several rows pass an
     * empty string rather than null for a slot: none is empty in every row, hin is empty for
     * Mandolin and Marimba, and jap is empty for Lyre.
     */
    private String chin,kor,jap,por,hin,trans,usage,desc,ita,fra,esp,ger,none,tur,rus;
    /**
     * Drawable resource id taken from the Android-generated R class; it is a compile-time
     * constant, so removing or renaming an image file makes the matching R.drawable reference fail
     * to compile rather than fail at run time.
     */
    private int imageResourceId;
    /**
     * Audio resource id from R.raw, passed as the eighth constructor argument. Resource names need
     * not match the display name: the Ukulele row uses R.raw.ukelele and the Accordion row pairs
     * R.raw.accordion with R.drawable.acordion.
     */
    private int sound;


    /**
     * Private, so topics is the only place entries are created. The nineteen arguments are
     * positional, in this order: name, fav, five strings, sound, desc, usage, trans, none, six
     * more strings, then the image id. That order differs from the field list, so count slots
     * carefully when adding a row; in the Accordion row, for example, the eighth argument is
     * R.raw.accordion and the twelfth is the empty none string. Swapping two neighbouring String
     * arguments compiles without complaint because they share a type, so a misplaced value only
     * shows up at run time.
     */
    private BuildMusic(String name,int fav,String chin,String kor,String jap,String por,String hin,int sound,
                      String desc,String usage,String trans,String none, String ger, String esp, String fra,
                       String rus, String tur, String ita,
                      int imageResourceId) {
        // Each field is copied straight from its parameter with no trimming, null check or
        // validation, so stray spaces survive. The Kettledrum and Violin descriptions begin with a
        // space, and so does the Accordion pronunciation string.
        this.name = name;
        this.fav=fav;
        this.chin=chin;
        this.kor=kor;
        this.jap=jap;
        this.por=por;
        this.hin=hin;
        // sound is assigned here among the strings because it sits between hin and desc in the
        // parameter list. The field keeps whatever int is passed; nothing beyond the compiler
        // resolving the R.raw constant ties it to a real resource.
        this.sound=sound;
        this.desc=desc;
        this.usage=usage;
        // trans receives the eleventh argument, which in every row is the slash-delimited
        // pronunciation string, e.g. "/ɡɪˈtɑr/" for Guitar or "/drʌm,kɪt/" for Drum Kit.
        this.trans=trans;

        // none receives the twelfth argument, which is "" in all forty rows, so every instance
        // currently stores an empty string here.
        this. none=none;
        this.ger=ger;
        this.esp=esp;
        this.fra=fra;
        this.rus=rus;
        this.tur=tur;
        // ita takes the eighteenth argument, the last string before the image id. To see what
        // getIta will return for an entry, read that slot in the row rather than the field name.
        this.ita=ita;
        // Set from the final parameter; every row ends with an R.drawable constant, and file names
        // do not always follow the headword, e.g. Cymbal uses R.drawable.cymbals and Triangle uses
        // R.drawable.triangle2.
        this.imageResourceId = imageResourceId;
    }

    /**
     * Shared static table of forty entries, built once during class initialization. The final
     * modifier fixes only the array reference, so the elements and their fav values can still be
     * changed through it. Position is the only key: index 0 is Accordion, index 12 is Bass Guitar
     * (placed after Drumstick, not among the other B words), and index 39 is Xylophone, so
     * inserting a row shifts every later index. String values are not unique across rows either,
     * since Piano and Upright Piano carry the same ger and esp strings, so those fields cannot
     * serve as lookup keys.
     */
    public static final BuildMusic[] topics =
            {
                    new BuildMusic("Accordion",0,"手风琴","아코디언","アコーディオン","acordeão",
                            "अकॉर्डियन",R.raw.accordion,"a musical instrument played by moving the ends of a box in and out while pressing keys and buttons",
                            "This is usually very enjoyable with many good singers bringing along their guitars and accordions for a good session."," /əˈkɔrdiən/","","das Akkordeon",
                            "acordeón","accordéon","aккордеон","akordeon","أكورديون",
                            R.drawable.acordion),

                    new BuildMusic("Balalaika",0,"巴拉莱卡","발랄라이카","バラライカ","balalaika",
                            "बालाल्यका",R.raw.balalaika,"a Russian musical instrument with three strings and a body shaped like a triangle",
                            "Daniil stroked his balalaika and Eddy sang, the way they always had.","/ˌbæləˈlaɪkə/","","die Balalaika",
                            "balalaica","balalaika","балалайка","balalayka","الآلة الوترية",
                            R.drawable.balalaika),

                    new BuildMusic("Banjo",0,"班卓琴","밴조","バンジョー","banjo",
                            "बैंजो",R.raw.banjo,"a musical instrument like a guitar but with a smaller round body",
                            "Most people, when they hear about the banjo and guitar, suspect it'll be pretty light.","/ˈbændʒoʊ/","","das Banjo",
                            "el banjo","le banjo","банджо","banço","البانجو",
                            R.drawable.banjo),

                    new BuildMusic("Bassoon",0,"巴松管","바순","ファゴット","o fagote",
                            "बसून",R.raw.bassoon,"a musical instrument consisting of a long wooden tube that you hold upright and play by blowing into a thin metal pipe that holds a double reed",
                            "Developed from the dulcian, the bassoon has never acquired a fashionable status among woodwind instruments.","/bəˈsun/","","das Fagott",
                            "el fagote","le basson","фагот","fagot","باصون",
                            R.drawable.bassoon),

                    new BuildMusic("Bongos",0,"邦戈鼓","작은북","ボンゴ","os bongos",
                            "बोंगो",R.raw.bongos,"a pair of small drums that you play with your hands",
                            "Saturdays, he'd be smoking pot and playing bongos.","/ˈbɑŋɡoʊz/","","die Bongos",
                            "los bongos","les bongos","бонго","Küba davulu","بونجوز",
                            R.drawable.bongos),

                    new BuildMusic("Cello",0,"大提琴","첼로","チェロ","o violoncelo",
                            "चेलो",R.raw.cello,"a large musical instrument with strings, held between the legs by someone who is sitting and played by pulling an object called a bow across the strings",
                            "Live cello and double bass were essential components of their performance.","/ˈtʃeloʊ/","","das Cello",
                            "el violoncelo","le violoncelle","виолончель","çello","تشيللو",
                            R.drawable.cello),

                    new BuildMusic("Clarinet",0,"单簧管","클라리넷","クラリネット","a clarineta",
                            "क्लैरिनेट",R.raw.clarinet,"a musical instrument consisting of a long black tube that you play by blowing into it as you press its keys",
                            "I play guitar and the piano and am learning the clarinet.","/ˌklerɪˈnet/","","die Klarinette",
                            "el clarinete","la clarinette","кларнет","klarnet","كلارينيت",
                            R.drawable.clarinet),

                    new BuildMusic("Conga",0,"康加","콩가","コンガ","conga",
                            "कांगा",R.raw.conga,"a tall, narrow, low-toned drum beaten with the hands",
                            "Also pleasing to the ear was the harmony between the regular drum kit and the congas.","/ˈkɑŋɡə/","","die Conga",
                            "conga","conga","конга","konga","الكونغا",
                            R.drawable.conga),

                    new BuildMusic("Cymbal",0,"钹","심벌즈","シンバル","o prato",
                            "मंजीरा",R.raw.cymbal,"a simple musical instrument consisting of a thin circular piece of metal that you play by hitting it with a stick or by hitting two of them against each other",
                            "The music is is characteristically punctuated with sounds of cymbals, drums and long trumpets.","/ˈsɪmb(ə)l/","","das Becken",
                            "los platillos","les cymbales","тарелки","zil","صنج",
                            R.drawable.cymbals),

                    new BuildMusic("Drum",0,"鼓","드럼","ドラム","o tambor",
                            "ड्रम",R.raw.drum,"a musical instrument consisting of a tight skin stretched over a round frame that you hit with your hands or a stick",
                            "At such high speeds, priorities invert; the drums become the lead instrument.","/drʌm/","","die Trommel",
                            "el tambor","le tambour","барабан","davul","طبلة",
                            R.drawable.drum),

                    new BuildMusic("Drum Kit",0,"架子鼓","드럼 세트","ドラムセット","a bateria",
                            "ड्रम किट",R.raw.drum_kit,"a set of drums and cymbals",
                            "We can put a microphone in front of a drum kit.","/drʌm,kɪt/","","das Schlagzeug",
                            "la batería","le batterie","ударная установка","bateri","عدة الطبل",
                            R.drawable.drums),

                    new BuildMusic("Drumstick",0,"鼓槌","북채","ドラムスティック","baqueta",
                            "ढोल का छड़ी",R.raw.drumstick,"a stick used for playing a drum",
                            "Michael started to drum his drumsticks against the table, bored.","/ˈdrʌmˌstɪk/","","der Trommelstöcke",
                            "baquetas","le pilon","барабанные палочки","davul çubukları","مضرب",
                            R.drawable.drumsticks),

                    new BuildMusic("Bass Guitar",0,"低音吉他","베이스 기타","ベースギター","o baixo",
                            "बैस गिटार",R.raw.bass_guitar,"an electric guitar, usually with four strings, that produces very low notes",
                            "I can skip the searching process now and just grab a bass guitar, keys or drums and lay it down.","/ˌbeɪs ɡɪˈtɑr/","","die Bassgitarre",
                            "el contrabajo","la basse","бас-гитара","basgitar","قيثارة باس",
                            R.drawable.electric_bass_guitar),

                    new BuildMusic("Electric Guitar",0,"电吉他","일렉트릭 기타","エレキギター","a guitarra elétrica",
                            "इलेक्ट्रिक गिटार",R.raw.electric_guitar,"a guitar with a built-in pickup or pickups which convert string vibrations into electrical signals for amplification",
                            "I started with the flute and then learned the guitar and then the electric guitar.","/ɪˈlektrɪk,ɡɪˈtɑr/","","die elektrische Gitarre",
                            "la guitarra eléctrica","la guitare électrique","электрогитара","elektrogitar","قيثارة كهربائية",
                            R.drawable.electric_guitar),

                    new BuildMusic("Flute",0,"长笛","플루트","フルート","a flauta",
                            "बांसुरी",R.raw.flute,"a musical instrument that you hold sideways to your mouth and play by blowing over a hole at one end as you press its keys",
                            "Drums and the flute were the musical instruments of the Indians before the Spanish conquest.","/flut/","","die Querflöte",
                            "la flauta","la flûte traversière","флейта","flüt","فلوت",
                            R.drawable.flute),

                    new BuildMusic("French Horn",0,"圆号","프렌치 호른","フレンチホルン","a trompa",
                            "फ्रेंच हॉर्न",R.raw.french_horn,"a musical instrument consisting of a long curved metal tube that is very wide at one end, played by blowing through it",
                            "The trumpets were next to the flutes, and the French horns behind the cellos.","/frentʃ,hɔrn/","","das Horn",
                            "el corno de caza","le cor","валторна","korno","بوق فرنسي",
                            R.drawable.french_horn),

                    new BuildMusic("Gong",0,"锣","징","銅鑼","o gongo",
                            "घंटा",R.raw.gong,"a large circular metal object hanging from a frame. You hit it to make a loud deep noise",
                            "Suddenly, there was a deep, echoing ringing, as though someone had struck a giant gong.","/ɡɔŋ/","","der Gong",
                            "el gong","le gong","гонг","gong","ناقوس",
                            R.drawable.gong),

                    new BuildMusic("Guitar",0,"吉他","기타","ギター","violão",
                            "गिटार",R.raw.guitar,"a musical instrument with six strings, used in a wide variety of musical styles",
                            "Her son plays guitar in a rock band.","/ɡɪˈtɑr/","","die Gitarre",
                            "la guitarra","guitare","гитара","gitar","غيتار",
                            R.drawable.guitar),

                    new BuildMusic("Harmonica",0,"口琴","하모니카","ハーモニカ","harmônica",
                            "अकार्डियन",R.raw.harmonica,"a small musical instrument that you play by blowing and sucking as you move it from side to side between your lips",
                            "Finally he turned around, a harmonica pressed up against his mouth as he blew in and out.","/hɑrˈmɑnɪkə/","","die Harmonika",
                            "harmónica","harmonica","губная гармоника","armonika","هارمونيكا",
                            R.drawable.harmonica),

                    new BuildMusic("Harp",0,"竖琴","하프","ハープ","a harpa",
                            "हार्प",R.raw.harp,"a musical instrument consisting of a row of strings stretched over a large upright frame",
                            "On the modern harp, players pluck the strings near the middle with the pads of their fingers.","/hɑrp/","","die Harfe",
                            "el arpa","la harpe","арфа","harp","قيثارة",
                            R.drawable.harp),

                    new BuildMusic("Kettledrum",0,"定音鼓","케틀드럼","ケトルドラム","o timbale",
                            "नगा\u095cा",R.raw.kettledrum," a large drum with a round metal base",
                            "Whoever that is on the kettledrums in the finale does a hell of a job!","/ˈket(ə)lˌdrʌm/","","die Kesselpauke",
                            "el timbal","la timbale","литавра","timbal","طبلة",
                            R.drawable.kettledrum),

                    new BuildMusic("Keyboard",0,"电子琴","키보드","キーボード","o teclado",
                            "की बोर्ड",R.raw.keyboard,"a musical instrument that has a keyboard, especially an electric piano",
                            "The band consists of guitar, bass, drum, and keyboards.","/ˈkiˌbɔrd/","","das Keyboard",
                            "el teclado","le piano électronique","синтезатор","keyboard","لوحة مفاتيح",
                            R.drawable.keyboard),

                    new BuildMusic("Lute",0,"琵琶","류트","リュート","alaúde",
                            "वीणा",R.raw.lute,"a musical instrument like a guitar that people played in the past",
                            "One of the strings on the lute is broken, a deliberate symbol of discord.","/lut/","","der Laute",
                            "laúd","le luth","лютня","lut","عود",
                            R.drawable.lute),

                    new BuildMusic("Lyre",0,"七弦琴","거문고","","lira",
                            "वीणा",R.raw.lyre,"an ancient Greek musical instrument with strings and shaped like the letter U",
                            "He preferred his social life and his poetry and his lyre.","/laɪr/","","die Leier",
                            "lira","la lyre","лира","lir","قيثارة",
                            R.drawable.lyre),

                    new BuildMusic("Mandolin",0,"曼多林","만돌린","マンドリン","bandolim","",R.raw.mandolin,"a musical instrument that looks like a guitar with a curved back",
                            "The harmonica music stopped and a trio of men with banjos, mandolins and guitars took over.","/ˌmændəˈlɪn/","","die Mandoline",
                            "la mandolina","la mandoline","мандолина","mandolin","مندولين آلة موسيقية",
                            R.drawable.mandolin),

                    new BuildMusic("Marimba",0,"马林巴","마림바","マリンバ","marimba","",R.raw.marimba,"a musical instrument consisting of wooden bars of different sizes attached to a frame",
                            "The most popular musical instrument now is the marimba, which is similar to the xylophone.","/məˈrɪmbə/","","die Marimba",
                            "marimba","marimba","маримба","marimba","الماريمبا",
                            R.drawable.marimba),

                    new BuildMusic("Metronome",0,"节拍器","메트로놈","メトロノーム","metrônomo",
                            "ताल-मापनी",R.raw.metronome,"a piece of equipment that repeats a regular beat, used by musicians to help them to play music at the right speed",
                            "We all need the music teacher's most basic pedagogical tool, the metronome.","/ˈmetrəˌnoʊm/","","das Metronom",
                            "metrónomo","métronome","метроном","metronom","بندول الايقاع",
                            R.drawable.metronome),

                    new BuildMusic("Note",0,"音符","음표","音符","a nota",
                            "स्वर",R.raw.note,"an individual sound in music. A group of notes played together is called a chord and a series of notes that form a separate set is called a scale",
                            "He played a few notes on the piano.","/noʊt/","","die Musiknoten",
                            "notas musicales","notes de musique","музыкальные ноты","müzik notaları","النوتات الموسيقية",
                            R.drawable.musical_notes),

                    new BuildMusic("Organ",0,"风琴","오르간","オルガン","órgão",
                            "ऑर्गन",R.raw.organ,"a large musical instrument with pipes of different lengths, played by pressing keys on it",
                            "The organ sounded great and the singing was lovely.","/ˈɔrɡən/","","die Orgel",
                            "organo","le orgue","орган","org","أرغن",
                            R.drawable.organ),

                    new BuildMusic("Piano",0,"钢琴","피아노","ピアノ","o piano",
                            "पियानो",R.raw.piano,"a large musical instrument with a row of black and white keys that produce notes when you press them",
                            "Do you play the piano?","/piˈænoʊ/","","das Klavier",
                            "el piano","le piano","фортепьяно","piyano","بيانو",
                            R.drawable.piano),

                    new BuildMusic("Saxophone",0,"萨克斯管","섹소폰","サクソフォン","o saxofone",
                            "सेक्सो\u095eोन",R.raw.saxophone,"a musical instrument consisting of a long curved metal tube that you play by blowing into it as you press its keys with your fingers",
                            "The saxophone was not a popular instrument in jazz - it was a secondary instrument.","/ˈsæksəˌfoʊn/","","das Saxophon",
                            "el saxofón","le saxophone","саксофон","saksafon","ساكسوفون",
                            R.drawable.saxophone),

                    new BuildMusic("Tambourine",0,"铃鼓","탬버린","タンバリン","o pandeiro",
                            "डफली",R.raw.tambourine,"a musical instrument that you shake or hit with your hand, consisting of a round frame with a skin stretched over it and small pieces of metal around the edge",
                            "We were given drums, triangles and tambourines to experiment with.","/ˌtæmbəˈrin/","","das Tamburin",
                            "la pandereta","le tambour","бубен","tef","رق",
                            R.drawable.tambourine),

                    new BuildMusic("Triangle",0,"三角铁","트라이앵글","トライアングル","o triângulo",
                            "ट्राइएंगल",R.raw.triangle,"a simple musical instrument consisting of a metal triangle that you hit with a metal bar",
                            "It was the first time I ever heard a recorded triangle that didn't sound false.","/ˈtraɪˌæŋɡ(ə)l/","","der Triangel",
                            "el triángulo","le triangle","треугольник","üçgen","آلة مثلث",
                            R.drawable.triangle2),

                    new BuildMusic("Trombone",0,"长号","트롬본","トロンボーン","o trombone",
                            "ट्रॉमबोन",R.raw.trombone,"a musical instrument consisting of two metal tubes shaped like the letter U that fit into each other, with one tube wide at one end",
                            "Take two trumpets, a French horn, a trombone and a tuba and you have a lot of brass!","/trɑmˈboʊn/","","die Posaune",
                            "el trombón de varas","le trombone","тромбон","trombon","ترُمبون",
                            R.drawable.trombone),

                    new BuildMusic("Trumpet",0,"小号","트럼펫","トランペット","o trompete",
                            "ट्रम्पेट",R.raw.trumpet,"a musical instrument that is a curved metal tube with a wide end. You play it by blowing into it as you press buttons on the top",
                            "Dad played the saxophone, clarinet, trumpet and the French horn.","/ˈtrʌmpət/","","die Trompete",
                            "la trompeta","la trompette","труба","trompet","بوق",
                            R.drawable.trumpet),

                    new BuildMusic("Tuba",0,"大号","튜바","チューバ","a tuba",
                            "ट्यूबा",R.raw.tuba,"a large musical instrument that is a curved metal tube with a wide open end",
                            "Puzzlingly, the tuba and bass are softly playing a different song.","/ˈtubə/","","die Tuba",
                            "la tuba","le tuba","туба","tuba","توبا",
                            R.drawable.tuba),

                    new BuildMusic("Ukulele",0,"四弦琴","우쿨렐레","ウクレレ","ukulele",
                            "गिटार",R.raw.ukelele,"a musical instrument with four strings, similar to a small guitar",
                            "One of the most well-known Polynesian musical instruments is the Hawaiian ukulele.","/ˌjukəˈleɪli/","","das Ukulele",
                            "ukelele","ukulélé","гавайская гитара","ukulele","القيثارة",
                            R.drawable.ukulele),

                    new BuildMusic("Upright Piano",0,"直立钢琴","직립형 피아노","アップライトピアノ","o piano vertical",
                            "सीधा खड़ा पीआनो",R.raw.upright_piano,"a tall narrow piano with the strings inside stretched from bottom to top. A long wide piano with strings that go from one side to the other is called a grand piano",
                            "What is the real difference between a grand and an upright piano?","/ˈʌpˌraɪt,piˈænoʊ/","","das Klavier",
                            "el piano","piano droit","пианино","dik piyano","بيانو تستقيم",
                            R.drawable.upright_piano),

                    new BuildMusic("Violin",0,"小提琴","바이올린","バイオリン","o violino",
                            "वायलिन",R.raw.violin," a musical instrument that you hold under your chin and play by pulling a long object called a bow across its strings",
                            "There was music in the background, but it wasn't tambourines or violins.","/ˌvaɪəˈlɪn/","","die Geige",
                            "el violín","le violon","скрипка","keman","كمان",
                            R.drawable.violin),

                    new BuildMusic("Xylophone",0,"木琴","목금","木琴","xilofone",
                            "सिलाफ़न",R.raw.xylophone,"a musical instrument with a row of narrow wooden pieces that produce notes when you hit them with a wooden hammer",
                            "It is a simple ballad with a choirboy singing a melody over a xylophone and soft string orchestral backing.","/ˈzaɪləˌfoʊn/","","das Xylophon",
                            "xilófono","xylophone","ксилофон","ksilofon","إكسيليفون",
                            R.drawable.xylophone)

            };

    /**
     * Reads the flag from the shared instance, so a value written by setFav earlier in the same
     * process is returned here. In a new process the table is rebuilt from its literals and the
     * flag is 0 again.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes straight into the instance the caller holds, which is the same object stored in
     * topics, so the change is visible to every later reader of that row. Any int is accepted, and
     * this class does not store the value anywhere else.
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

    /**
     * Lyre is the only row with an empty string in this slot, so this getter returns "" for that
     * entry and a non-empty string for the other thirty-nine.
     */
    public String getJap() {
        return jap;
    }

    public String getPor() {
        return por;
    }

    /**
     * Returns "" for Mandolin and Marimba, whose rows leave this slot empty; a caller that
     * displays it directly shows nothing for those two entries.
     */
    public String getHin() {
        return hin;
    }

    /**
     * Returns the pronunciation string exactly as stored, slashes included, and for Accordion with
     * a leading space, so any display formatting is left to the caller.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Example sentence, the tenth constructor argument; it is free text with its own capital
     * letter and final punctuation, e.g. "Do you play the piano?" for Piano.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Definition text, the ninth constructor argument; lengths vary widely, from "a set of drums
     * and cymbals" for Drum Kit to multi-sentence entries such as Note and Upright Piano.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the string stored from the eighteenth constructor slot; the value depends only on
     * what each row places there.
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

    /**
     * Every row passes "" for this slot, so this returns an empty string for each of the forty
     * instances.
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
     * The headword from the first constructor argument; names are distinct across all forty rows,
     * so unlike ger or esp this field can tell entries apart.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable int, not an image; turning it into a picture needs Android resources,
     * e.g. ImageView.setImageResource with this id.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw int for the audio clip. It is a plain id, so it only becomes playable
     * sound in code that opens the raw resource with a Context, for example MediaPlayer.create.
     */
    public int getSound() {
        return sound;
    }


}

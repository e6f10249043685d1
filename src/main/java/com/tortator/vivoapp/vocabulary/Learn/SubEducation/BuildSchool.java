/*
 * Supplies a fixed catalogue of school-object vocabulary cards. Each card pairs an English
 * headword with translation strings, a definition, an example sentence and a phonetic
 * transcription, plus one resource id under R.raw and one under R.drawable. All cards are built
 * once, when the class is initialized, into the static topics array. They go through the private
 * constructor, so no other code can create a card. Callers read cards through the getters, and the
 * only value that can change afterwards is fav, via setFav. Because topics is static, every reader
 * in the same process shares the same card objects and therefore the same fav values.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one card. Apart from fav, every field is set only in the constructor and has no
 * setter, so it keeps the value written in the topics initializer for as long as the class stays
 * loaded.
 */
public class BuildSchool {
    /**
     * English headword, kept exactly as written in the initializer, including spaces and hyphens
     * such as "Felt-Tip Pen". Headwords are distinct across topics, unlike some of the translation
     * fields.
     */
    private String name;
    /**
     * Starts at 0 in every entry of topics and changes only through setFav. This class gives no
     * meaning to particular values and does not store them anywhere else.
     */
    private int fav;
    /**
     * This and the other translation fields hold plain strings that are not unique across cards.
     * For example, chin is the same for Overhead Projector and Projector, and tur is the same for
     * Eraser and Pencil Eraser, so a translation alone cannot identify a card.
     */
    private String chin;
    private String kor ;
    private String jap;
    private String por;
    private String hin;
    /**
     * Id of a resource under R.raw, such as R.raw.flag for Flag. It is a plain int like fav and
     * imageResourceId, so the compiler cannot catch these three being passed in the wrong order.
     */
    private int sound;
    /**
     * English definition text. The Lead entry carries its qualifier "(Mechanical Pencil Lead)"
     * inside this string rather than in a separate field, so any text shown from desc includes the
     * bracket.
     */
    private String desc;
    /**
     * Example sentence for the headword, often in another case or inflection. For instance, name
     * "Locker" appears as "lockers", so a literal case-sensitive search for name in usage can miss
     * it.
     */
    private String usage;
    /**
     * Phonetic transcription wrapped in slashes, such as "/flæɡ/". Multi-word headwords usually
     * join their parts with a comma, as in "/ˈbʊlətɪn,bɔrd/", while Felt-Tip Pen uses spaces
     * instead, so the format is not uniform.
     */
    private String trans;
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Every entry fills this field with Arabic-script text, the only field in the card that does
     * so.
     */
    private String ita;

    /**
     * Id of a resource under R.drawable. The resource names do not always follow the headword:
     * Computer uses R.drawable.computer2 and Pen uses R.drawable.ballpointpen, so this id cannot
     * be derived from name.
     */
    private int imageResourceId;

    /**
     * Array order is the only ordering this class defines: index 0 is Flag and the last element is
     * Projector, with 33 entries in all. The final modifier fixes only the array reference, so its
     * slots and each card's fav can still be changed by any caller. The comma after the last
     * element is allowed by Java and adds no element.
     */
    public static final BuildSchool[] topics = {
            new BuildSchool("Flag",0,"旗","깃발","旗","a bandeira","झंडा",
                    R.raw.flag,"a piece of cloth decorated with the pattern and colors that represent a country or organization","All public buildings display the flag, as do many private homes.","/flæɡ/","","die Flagge","la banderola","le drapeau","флаг","bayrak","علم",R.drawable.flag),

            new BuildSchool("Clock",0,"钟表","시계","時計","o relógio","घड़ी",
                    R.raw.clock,"a mechanical or electrical device for measuring time, indicating hours, minutes, and sometimes seconds by hands on a round dial or by displayed figures","Some people find that a ticking clock in the room helps.","/klɑk/","","die Uhr","el reloj","la pendule","часы","saat","ساعة كبيرة",R.drawable.clock),

            new BuildSchool("Loudspeaker",0,"音箱","스피커","スピーカー","a caixa de som","स्पीकर",
                    R.raw.loudspeaker,"a piece of electrical equipment that allows sounds or voices to be heard loudly at a distance","The electricity reaches the loudspeaker, which converts it back into sound.","/ˈlaʊdˌspikər/","","die Box","el altavoz","le baffle","колонка","hoparlör","سماعة",R.drawable.loudspeaker),

            new BuildSchool("Chalkboard",0,"黑板","칠판","黒板","a lousa","श्यामपट",
                    R.raw.chalkboard,"a smooth hard green or black surface that you draw or write on with chalk, used especially in a classroom","I stare straight ahead at the chalkboard where Mrs. Hileman is demonstrating math problems.","/ˈtʃɔkˌbɔrd/","","die Tafel","la pizarra","le tableau","классная доска","tahta","سبورة",R.drawable.chalkboard),

            new BuildSchool("Locker",0,"学校储物柜","사물함","ロッカー","armário da escola","लॉकर",
                    R.raw.locker,"a cabinet that you store clothes, books, and other personal things in temporarily","Afterwards, Amanda and I walked back to our lockers together.","/ˈlɑkər/","","die Schließfächer","las taquillas","les casiers","шкафчик","emanet kutusu","خزانة بقفل",R.drawable.locker),

            new BuildSchool("Bulletin Board",0,"公告栏","게시판","掲示板","o quadro","सूचनापट",
                    R.raw.bulletin_board,"a board on a wall where you can put information or pictures for other people to see","Then she remembered the notice on the bulletin board earlier that day.","/ˈbʊlətɪn,bɔrd/","","das schwarzes Brett","tablón de anuncios","tableau d'affichage","доска объявлений","ilan tahtası","لوحة إعلانات",R.drawable.bulletinboard),

            new BuildSchool("Computer",0,"计算机","컴퓨터","パソコン","o computador","कंप्यूटर",
                    R.raw.computer,"a machine that stores programs and information in electronic form and can be used for a variety of processes, for example writing, calculating, and communicating on the Internet","All our computers are linked to a main network.","/kəmˈpjutər/","","der Computer","el ordenador","l'ordinateur","компьютер","bilgisayar","كومبيوتر",R.drawable.computer2),

            new BuildSchool("Chalk",0,"粉笔","분필","チョーク","o giz","चॉक",
                    R.raw.chalk,"a stick of white or colored chalk, used for writing or drawing, especially on a chalkboard","He took out a white piece of chalk and gave it to Rena.","/tʃɔk/","","die Kreide","la tiza","la craie","мел","tebeşir","طباشير",R.drawable.chalk),

            new BuildSchool("Eraser",0,"黑板橡皮擦","칠판 지우개","黒板消しゴム","o apagador","रबड़",
                    R.raw.eraser,"an object used for removing marks from a chalkboard by wiping it","Some of the items, like erasers and chalks were much in demand.","/ɪˈreɪsər/","","der Schwamm","el borrador","la gomme","губка для доски","silgi","ممحاة",R.drawable.eraser),

            new BuildSchool("Hall",0,"走廊","복도","廊下","o corredor","गलियारा",
                    R.raw.hall,"a long narrow passage inside a building with doors along it leading to rooms","I wish you wouldn’t leave your bag in the hall.","/hɔl/","","der Korridor","corredor","le corridor","коридор","koridor","الرواق",R.drawable.hall),

            new BuildSchool("Paper",0,"纸","종이","紙","o papel","\u0915\u093e\u0917\u091c\u093c",
                    R.raw.paper,"the thin flat substance that you use for writing on","Stuart handed me a piece of paper with an address written on it.","/ˈpeɪpər/","","das Papier","el papel","le papier","бумага","kâğıt","ورق",R.drawable.paperlooseleaf),

            new BuildSchool("Ring Binder",0,"活页夹","고리 바인더","リングバインダー","o encadernador","अंगूठी बांधने की मशीन",
                    R.raw.ring_binder,"a hard cover with metal rings inside that pass through special holes in sheets of paper to keep them together","Organize your records in file folders or a ring binder with separate sections.","/rɪŋ,baɪndər/","","das Ringbuch","carpeta de anillas","reliure à anneaux","кольцевой файл","telli dosya","خاتم موثق",R.drawable.ringbinder),

            new BuildSchool("Notebook",0,"笔记本","공책","ノート","o caderno","कॉपी",
                    R.raw.notebook,"a book with empty pages which you use for writing notes","I got all of my books and notebooks out and looked at Mr. Walker, who was doing attendance.","/ˈnoʊtˌbʊk/","","das Heft","el cuaderno","le cahier","тетрадь","defter","دفتر",R.drawable.spiralnotebook),

            new BuildSchool("Desk",0,"课桌","책상","机","a carteira","बेंच",
                    R.raw.desk,"a table that you sit at to write or work","Most of the students sat quietly at their desks, some apparently reading the text, others just looking around the room.","/desk/","","das Pult","el pupitre","le pupitre","парта","sıra","تخت",R.drawable.desk2),

             new BuildSchool("Glue Stick",0,"胶","풀","糊","a cola","गोंद",
                     R.raw.glue_stick,"a product in the form of a tube that contains a solid stick of adhesive","General purpose glue sticks are usually used in schools.","/ɡlu,stɪk/","","der Klebstoff","la cola","la colle","клей","yapıştırıcı","صمغ",R.drawable.gluestick),

             new BuildSchool("Brush",0,"刷子","브러시","刷毛","o pincel","ब्रश",
                     R.raw.brush,"an object used for painting","I like the physical connection of painting with a brush.","/brʌʃ/","","die Streichbürste","la brocha","la brosse","кисть","boya fırçası","فرشاة",R.drawable.brush),

             new BuildSchool("Pencil Sharpener",0,"转笔刀","연필깎이","鉛筆削り","o apontador","शॉपनर",
                     R.raw.pencil_sharpener,"an object with a blade inside, used for making a pencil sharper","Can I bring a pencil sharpener on the plane, or is that also a dangerous weapon?","/ˈpens(ə)l,ʃɑrp(ə)nər/","","der Spitzer","el sacapuntas","le taille-crayon","точилка для карандашей","kalemtıraş","براية",R.drawable.pencilsharpener),

                new BuildSchool("Pencil Eraser",0,"橡皮","지우개","消しゴム","a borracha","रबड़",
                        R.raw.pencil_ereaser,"a piece of rubber used for removing marks on paper made by a pencil","It was very tiny, about the size of a pencil eraser sliced in a tiny piece.","/ˈpens(ə)l,ɪˈreɪsər/","","der Radiergummi","la goma de borrar","la gomme","ластик","silgi","ممحاة",R.drawable.pencileraser),

                    new BuildSchool("Pen",0,"钢笔","펜","ペン","a caneta","पेन",
                    R.raw.pen,"an object that you use for writing or drawing with ink","Do you have a pen and paper?","/pen/","","der Füller","el bolígrafo","le stylo","ручка","kalem","قلم",R.drawable.ballpointpen),

                new BuildSchool("Ruler",0,"尺子","자","定規","a régua","पैमाना",
                        R.raw.ruler,"an object used for measuring or for drawing straight lines, consisting of a long flat piece of plastic, wood, or metal marked with units of measurement","Lay a ruler straight across the front and back pattern pieces.","/ˈrulər/","","das Lineal","la regla","la règle","линейка","cetvel","مسطرة",R.drawable.ruler),

                new BuildSchool("Pencil",0,"铅笔","연필","鉛筆","o lápis","पेंसिल",
                        R.raw.pencil,"a long thin object, usually made of wood, that you use for writing or drawing by pressing the black or colored part in its center against paper or some other surface","Your pencils need to be sharpened.","/ˈpens(ə)l/","","der Bleistift","el lápiz","le crayon","карандаш","kurşunkalem","قلم رصاص",R.drawable.pencil),

                new BuildSchool("Thumbtack",0,"图钉","압정","画鋲","o pino","ड्रॉइंग पिन",
                        R.raw.thumbtack,"a short pin with a flat round top, used especially for fastening papers to walls","Lighter objects can be hung with decorative pins or thumbtacks.","/ˈθʌmˌtæk/","","die Reißzwecke","chinche","punaise","кнопка","raptiye","دبوس طباعة",R.drawable.thumbtack),

                new BuildSchool("Textbook",0,"教科书","교과서","教科書","o livro escolar","पाठ्य पुस्तक",
                        R.raw.textbook,"a book containing information about one subject","So far one third of the schools in India have started using such textbooks.","/ˈteks(t)ˌbʊk/","","das Schulbuch","el libro de texto","le livre","учебник","ders kitabı","كتاب مدرسي",R.drawable.textbook),

                new BuildSchool("Overhead Projector",0,"幻灯机","오버헤드 프로젝터","オーバーヘッドプロジェクター","o retroprojetor","ओवरहेड प्रोजेक्टर",
                        R.raw.overhead_projector,"a piece of equipment that uses a light to make the words or pictures on a transparent plastic sheet appear large on a screen","The man turns away and changes transparencies on the overhead projector and begins his lesson.","/ˈoʊvərˌhed,prəˈdʒektər/","","der Overheadprojektor","el proyector","le rétroprojecteur","проекционный аппарат","tepegöz","آلة عرض علوية",R.drawable.overheadprojector),

                new BuildSchool("Map",0,"地图","지도","地図","o mapa","मानचित्र",
                        R.raw.map,"an image of an area that shows the positions of things such as countries, rivers, cities, and streets","Juliet was studying the map to decide which route to take.","/mæp/","","die Landkarte","el mapa","la carte","карта","harita","خريطة",R.drawable.map2),

                new BuildSchool("Pencil Case",0,"笔袋","필통","筆箱","o estojo","पेंसिल केस",
                        R.raw.pencil_case,"a small container for pencils, pens, and other writing equipment","He reached down for his bag, pulled out a pencil case.","/ˈpens(ə)l,keɪs/","","das Federmäppchen","el estuche","la trousse","пенал","kalem çantası","مقلمة",R.drawable.pencilcase),

                new BuildSchool("Globe",0,"地球","지구","地球儀","o globo","ग्लोब",
                        R.raw.globe,"a round ball that has a map of the world on it","Mapping out a giant globe is not easy, but luckily I am a super whiz at geometry.","/ɡloʊb/","","der Globus","el globo","le globe","глобус","dünya","الكرة الارضية",R.drawable.globe),

                new BuildSchool("Scissors",0,"剪刀","가위","鋏","tesoura","\u0958\u0948\u0902\u091a\u0940",
                        R.raw.scissors,"a tool for cutting paper, consisting of two blades joined in a cross that you open and shut like jaws","I needed a pair of scissors to finally cut it open.","/ˈsɪzərz/","","die Schere","las tijeras","les ciseaux","ножницы","makas","مقص",R.drawable.scissors),

                new BuildSchool("Chair",0,"椅子","의자","椅子","a cadeira","कुर्सी",
                        R.raw.chair,"a piece of furniture for one person to sit on, with a back, legs, and sometimes two arms","I had to sit on a hard wooden chair all day.","/tʃer/","","der Stuhl","la silla","la chaise","стул","sandalye","كرسي",R.drawable.chair),

                new BuildSchool("Felt-Tip Pen",0,"毡尖笔","펠트펜","フェルトペン","caneta de feltro","नोक वाला कलम लगा",
                        R.raw.felt_tip_pen,"a pen that has a piece of felt as its writing point","Or you can simply paint them all over with a red felt-tip pen.","/fɛltˌtɪp ˈpɛn/","","Filzstift","rotulador","feutre","фломастер","keçeli kalem","ورأى طرف القلم",R.drawable.felttippens),

                new BuildSchool("Mechanical Pencil",0,"自动铅笔","샤프 펜슬","シャープペンシル","lapiseira","मशीनी पेंसिल",
                        R.raw.mechanical_pencil,"a pencil made from plastic or metal rather than wood that is always sharp and ready to write with","I pulled out two mechanical pencils and set them on the desk.","/məˈkænɪk(ə)l,pens(ə)l/","","Druckbleistift","portaminas","crayon mécanique","механический карандаш","uçlu kalem","قلم الرصاص الميكانيكي",R.drawable.mechanicalpencil),

               new BuildSchool("Lead",0,"铅笔铅笔","연필심","鉛筆","lápis","पेंसिल लीड",
                       R.raw.lead,"(Mechanical Pencil Lead) the long thin black center part of a mechanical pencil that you make marks with","The transfer was made by first rubbing the back of their sketch with mechanical pencil lead.","/led/","","Bleistiftmine","mina de lápiz","mine de crayon","стержень","kalem ucu","الرصاص قلم رصاص",R.drawable.pencillead),

                new BuildSchool("Projector",0,"幻灯机","영사기","プロジェクター","o projetor","प्रोजेक्टर",
                        R.raw.projector,"a piece of equipment used for showing movies or slides on a screen","Meanwhile, two video projectors displayed images on opposite walls.","/prəˈdʒektər/","","der Projektor","el proyector","le projecteur","проектор","projektör","جهاز عرض",R.drawable.projector),

    };


    /**
     * Arguments are matched purely by position, and 16 of the 19 are Strings, so swapping two of
     * them, say ger and esp, compiles without complaint. Tracing the Flag entry: name "Flag", fav
     * 0, five translations, sound R.raw.flag, then the definition, the usage sentence and trans
     * "/flæɡ/". After that come none, ger "die Flagge", esp, fra, rus, tur, ita, and finally
     * imageResourceId R.drawable.flag. Being private, it is reachable only from the topics
     * initializer.
     */
    private BuildSchool(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor ;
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
     * Returns the current counter, which is 0 for a card never passed to setFav.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Accepts any int without a range check and writes it straight into the shared card, so every
     * holder of topics in this process sees the new value at once. This class keeps the value only
     * in memory.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * This and the other translation getters return the stored string unchanged, with no fallback
     * and no choice by locale; picking which one to display is left to the caller.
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
     * Returns the transcription with its surrounding slashes included, so callers that want the
     * bare phonemes must strip them.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence as stored; it is not guaranteed to contain name in the same
     * case or form.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition, including any bracketed qualifier kept inside the text.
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
     * Returns the value passed in the twelfth constructor position, between trans and ger.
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
     * Returns the English headword, the only readable field that is different for every card in
     * topics.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable id given as the last constructor argument. It is a separate resource
     * from the one returned by getSound, even when both share a base name such as flag.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id given as the eighth constructor argument, one per card, for example
     * R.raw.pencil_ereaser for Pencil Eraser.
     */
    public int getSound() {
        return sound;
    }
}

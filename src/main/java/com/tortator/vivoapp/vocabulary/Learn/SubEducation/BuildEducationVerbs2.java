/*
 * Holds a fixed table of twenty education verbs. Each row bundles an English headword, a favourite
 * flag, translations in several languages, a definition, an example sentence, a pronunciation
 * string, and two Android resource ids: one raw audio id and one drawable id. All rows are built
 * once, at class initialization, through the private constructor into the public static topics
 * array, so callers read entries by index and never create their own. Every getter returns its
 * stored value unchanged. setFav is the only mutator, so fav is the one value that can change
 * after load, and every reader of the same array element sees that change.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

import com.tortator.vivoapp.vocabulary.R;

public class BuildEducationVerbs2 {
    /**
     * English headword stored exactly as written, capitals and spaces included, e.g. "Put away"
     * for phrasal verbs.
     */
    private String name;
    /**
     * Favourite flag kept as an int; every row in topics starts at 0, and only setFav changes it.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Receives the slash-wrapped pronunciation argument of each row, e.g. "/tʃuz/" for Choose.
     */
    private String trans;
    /**
     * Receives the example sentence of each row, e.g. "Choose the right answer." for Choose.
     */
    private String usage;
    /**
     * Receives the English definition of each row, which the constructor takes just before the
     * example sentence.
     */
    private String desc;
    /**
     * Bound to the last string argument, which in every row of topics is the Arabic-script word,
     * e.g. "يختار" for Choose.
     */
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    /**
     * Every one of the twenty rows passes an empty string here.
     */
    private String none;
    private String tur;
    private String rus;
    /**
     * Resource id taken from R.raw, e.g. R.raw.choose_verb; an int handle, not a path.
     */
    private int sound;
    private int imageResourceId;


    /**
     * Twenty shared entries whose //1 to //20 markers equal index plus one, so "Help" is topics[0]
     * and "Unscramble" is topics[19]. The array reference is final but its elements are mutable,
     * so setFav on topics[i] changes what every later reader of topics[i] sees. Row 17 (Translate)
     * passes an empty Hindi string, so getHin returns "" there.
     */
    public static final BuildEducationVerbs2[] topics = {
            //1
            new BuildEducationVerbs2("Help", 0, "帮助", "(남을) 돕다", "助ける", "ajudar","मदद करने", R.raw.help_verb, "to give someone support or information so that they can do something more easily", "If you are finding that difficult, I could help you.", "/help/", "", "helfen", "ayudar", "aider", "помогать", "yardım etmek", "يساعد", R.drawable.help_verb),
            //2
            new BuildEducationVerbs2("Brainstorm", 0, "产生想法", "아이디어를 산출하다", "アイデアを生む", "produzir idéia","विचार तैयार करें", R.raw.brainstorm_verb, "to discuss ideas in a brainstorming discussion", "The team got together to brainstorm the project.", "/ˈbreɪnˌstɔrm/", "", "Idee produzieren", "producir idea", "produire une idée", "создавать идею", "fikir üretmek", "إنتاج فكرة", R.drawable.brainstorm_verb),
            //3
            new BuildEducationVerbs2("Study", 0, "学习", "공부하다", "勉強する", "estudar", "पढ़ने के लिए", R.raw.study_verb, "to do work such as reading and homework", "You need to study hard if you want to pass.", "/ˈstʌdi/", "", "studieren", "estudiar", "étudier","учиться", "öğrenmek", "يدرس", R.drawable.study_verb),
            //4
            new BuildEducationVerbs2("Work", 0, "工作", "일하다", "働く", "trabalhar", "काम करने के लिए", R.raw.work_verb, "to spend time trying to achieve something, especially when this involves using a great effort", "She always works too hard.", "/w\u025crk/", "", "arbeiten", "trabajar", "travailler","работать", "çalışmak", "عمل", R.drawable.work_verb),
            //5
            new BuildEducationVerbs2("Teach", 0, "讲授", "가르치다", "教える", "ensinar","सिखाना", R.raw.teach_verb, "to help students to learn something in a school, college, university, etc. by giving classes", "I teach English at the high school.", "/tit\u0283/", "", "lehren", "enseñar", "enseigner","учить", "öğretmek", "يعلم", R.drawable.teach_verb),
            //6
            new BuildEducationVerbs2("Discuss", 0, " 讨论", "토론하다", "～を話し合う", "discutir", "विवाद करना", R.raw.discuss_verb, "to talk about something with someone", "We’re meeting to discuss the matter next week.", "/dɪˈskʌs/", "", "besprechen", "deliberar", "discuter", "обсуждать", "görüşmek", "يناقش", R.drawable.discuss_verb),
            //7
            new BuildEducationVerbs2("Put away", 0, "放好", "치우다","取っておく", "guardar", "दूर रखने के लिए",R.raw.put_away_verb , "to put something in the place where you usually keep it when you are not using it", "He put the notebook away and stood up.", "/pʊt,əˈweɪ/", "", "weglegen", "guardar", "ranger", "убирать", "yerine koymak", "يضع", R.drawable.put_away_verb),
            //8
            new BuildEducationVerbs2("Look up", 0, "查寻", "찾아보다", "調べる", "procurar", "नज़र फेंकना", R.raw.look_up_verb, " to try to find a particular piece of information by looking in a book or on a list, or by using a computer", "I didn’t know what “loquacious” meant and had to look it up in a dictionary.", "/lʊkˌʌp/", "", "hinaufblicken", "buscar", "chercher", "искать (в справочнике)", "bakmak (sözlüğe)", "يبحث عن", R.drawable.look_up_verb),
            //9
            new BuildEducationVerbs2("Copy", 0, "复制", "복사하다", "複製する", "copiar", "नक़ल करना", R.raw.copy_verb, "to make a copy of a piece of information by writing it somewhere", "He copied the word into his notebook.", "/ˈkɑpi/", "", "kopieren", "copiar", "copier", "копировать", "kopyalamak", "ينسخ", R.drawable.copy_verb),
            //10
            new BuildEducationVerbs2("Check", 0, "检查", "...을 점검하다", "調べる", "verificar","जाँच करने के लिए", R.raw.check_verb, "to make certain that something or someone is correct, safe, or suitable by examining it, him, or her quickly", "Always check your spelling.", "/tʃek/", "", "prüfen", "controlar", "vérifier", "проверять", "kontrol etmek", "يفحص", R.drawable.check_verb),
            //11
            new BuildEducationVerbs2("Choose", 0, "选择", "선택하다", "選ぶ", "escolher", "चुनना", R.raw.choose_verb, "to decide which you want from a number of people or things", "Choose the right answer.", "/tʃuz/", "", "auswählen", "elegir", "choisir", "выбирать", "seçmek", "يختار", R.drawable.choose_verb),
            //12
            new BuildEducationVerbs2("Label", 0, "写标签", "라벨 쓰기", "ラベルを書く", "escreva rótulo", "लेबल लिखें", R.raw.label_verb, "to put a label on an object", "She labeled all her pictures with the name.", "/ˈleɪb(ə)l/", "", "Etikett schreiben", "escribir etiqueta", "écrire l'étiquette", "написать ярлык", "etiket yazmak", "كتابة التسمية", R.drawable.label_verb),
            //13
            new BuildEducationVerbs2("Circle", 0, "圈出", "에워싸다", "取り巻く", "rodear", "गोले में", R.raw.circle_verb, "to draw a circle around something", "Someone had circled the answer in red.", "/\u02c8s\u025crk(\u0259)l/", "", "umkreisen", "trazar un círculo", "entourer", "обводить кружком", "çevresine çizgi çizmek", "إلى دائرة", R.drawable.circle_verb),
            //14
            new BuildEducationVerbs2("Fill in", 0, "填写", "기입하다", "記入する", "preencher", "भरना", R.raw.fill_in_verb, "to add information in the empty spaces", "Fill in the missing words.", "/fɪlˌɪn/", "", "ausfüllen", "rellenar", "remplir", "заполнять", "doldurmak", "يملأ الفراغ", R.drawable.fill_in_verb),
            //15
            new BuildEducationVerbs2("Match", 0, "匹配", "-와 맞추다", "を組み合わせる", "corresponder", "मेल खाना", R.raw.match_verb, "to choose someone or something that is suitable for a particular person, activity, or purpose", "In the first exercise you have to match each capital city to its country.", "/mætʃ/", "", "entsprechen", "relacionar", "associer", "подбирать соответствие", "eşlemek", "قارن", R.drawable.match_verb),
            //16
            new BuildEducationVerbs2("Cross out", 0, "划掉", "선을 그어 지우다", "～に線を引いて消す", "eliminar", "काट देना", R.raw.cross_out_verb, "to draw a line through something you have written, usually because it is wrong", "If you think it's wrong, cross it out and write it again.", "/krɒs,aʊt/", "", "durchstreichen", "tachar", "barrer", "вычеркивать", "silip çıkarmak", "يشطب", R.drawable.cross_out_verb),
            //17
            new BuildEducationVerbs2("Translate", 0, "翻译", "번역하다", "訳す", "traduzir", "", R.raw.translate_verb, "to change words into a different language", "It is a difficult passage, but just translate it as best you can.", "/trænsˈleɪt/", "", "übersetzen", "traducir", "traduire", "переводить", "tercüme etmek", "ترجمه", R.drawable.translate_verb),
            //18
            new BuildEducationVerbs2("Underline", 0, "在下面画线", "밑줄을 긋다", "下線を引く", "sublinhar", "रेखांकित करना", R.raw.underline_verb, "to draw a line under a word, especially in order to show its importance", "All the technical words have been underlined in red.", "/ˌʌndərˈlaɪn/", "", "unterstreichen", "subrayar", "souligner", "подчеркивать", "altını çizmek", "يضع خطا تحت", R.drawable.underline_verb),
            //19
            new BuildEducationVerbs2("Solve", 0, "思考", "해결하다", "解く", "resolver", "का समाधान", R.raw.solve_verb, "to find the answer to a question in a puzzle, maths, crossword, etc.", "To solve the equation most of the terms have to be guessed.", "/sɑlv/", "", "lösen", "resolver", "résoudre", "решать", "çözmek", "يحل", R.drawable.solve_verb),
            //20
            new BuildEducationVerbs2("Unscramble", 0, "按顺序", "풀다", "整頓する", "descifrar", "खोलना", R.raw.unscramble_verb, "to restore (something that has been scrambled) to an intelligible, readable, or viewable state", "The game gives you clues, and you have to unscramble different words.", "/ʌnˈskræmb(ə)l/", "", "entschlüsseln", "descifrar", "déchiffrer", "расшифровывать", "düzeltmek", "حل الرموز", R.drawable.unscramble_verb),
    };

    /**
     * Arguments are positional and do not follow the field declaration order: sound comes right
     * after hin, desc comes before usage, and ita comes last before the image id. Two String
     * values in swapped slots still compile, so each literal row in topics must keep this exact
     * order, e.g. the definition before the example sentence. The constructor is private, so
     * topics is the only source of instances.
     */
    private BuildEducationVerbs2(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        // Plain copies with no checks; an empty or null string is stored as given and later
        // returned unchanged by its getter.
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
     * Returns 0 for every row until setFav has been called on that element.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Writes straight into the shared instance with no range check, so any int is accepted; the
     * value lives only in this object in memory.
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
     * Returns "" for the Translate row, topics[16].
     */
    public String getHin() {
        return hin;
    }

    /**
     * Returns the pronunciation form, e.g. "/ˈkɑpi/" for Copy.
     */
    public String getTrans() {
        return trans;
    }

    public String getUsage() {
        return usage;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the Arabic-script string of the row, e.g. "يساعد" for Help.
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
     * Returns the empty string for all twenty rows.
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
     * Drawable id from R.drawable, e.g. R.drawable.help_verb for topics[0].
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw id passed as the eighth constructor argument, e.g. R.raw.study_verb for
     * topics[2].
     */
    public int getSound() {
        return sound;
    }
}

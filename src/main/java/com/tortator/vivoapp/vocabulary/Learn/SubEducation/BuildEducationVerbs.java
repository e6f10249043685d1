/*
 * Holds a fixed catalogue of twenty verbs. Each entry pairs an English headword with translations,
 * a definition, an example sentence, a slash-wrapped transcription, a raw audio resource and a
 * drawable image. The constructor is private, so the only instances are the ones built inside the
 * static topics array, and callers read those entries through the getters. The only field with a
 * setter is fav. Because the array is static, a change made through setFav is seen by every reader
 * of that entry for as long as the class stays loaded.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Entries are plain value holders with no equals or hashCode of their own, so two entries compare
 * by identity, and callers find one by its index in topics or by its name.
 */
public class BuildEducationVerbs {

    private String name;
    /**
     * Kept as an int rather than a boolean. Every topics entry starts at 0 and only setFav changes
     * it, so any other value comes from callers.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Transcription text wrapped in slashes, for example "/æsk/" for Ask.
     */
    private String trans;
    private String usage;
    private String desc;
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    /**
     * Filled from the argument that sits between trans and ger in the constructor call.
     */
    private String none;
    private String tur;
    private String rus;
    /**
     * An R.drawable identifier, not the image itself; whoever displays the entry resolves it
     * against the app resources.
     */
    private int imageResourceId;
    /**
     * An R.raw identifier for the entry's audio clip. Like the image, it is an int id resolved
     * later by the caller.
     */
    private int sound;


    /**
     * The parameter order differs from the field order. After hin come sound, desc, usage, trans
     * and none, then the languages ger, esp, fra, rus, tur and ita, and finally the image id.
     * Since most of the parameters are Strings, swapping two of them in a topics entry still
     * compiles and files the text under the wrong getter. For example, in the Ask entry "/æsk/" is
     * the eleventh argument, so it lands in trans and comes back from getTrans.
     */
    private BuildEducationVerbs(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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

    public int getFav() {
        return fav;
    }

    /**
     * Changes the shared instance stored in topics; no copy is involved. The value lives only in
     * memory, and nothing in this class saves it, so it lasts only while the class stays loaded.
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
     * Returns the eleventh constructor argument, the slash-wrapped transcription.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the tenth constructor argument, the example sentence, such as "Can you draw faces?"
     * for Draw.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the ninth constructor argument, the definition text. Several entries pass it with a
     * leading space, and it is stored exactly as given.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the last String argument of each topics entry, the one that sits just before the
     * image id.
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
     * Returns the value passed between trans and ger, unchanged.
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
     * The headword, kept exactly as written, including the space in two-word verbs such as "Pick
     * up" and "Put down".
     */
    public String getName() {
        return name;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getSound() {
        return sound;
    }

    /**
     * The final modifier fixes only the array reference. Elements can still be replaced by index,
     * and each entry's fav can still be changed. Entry order is what callers see, so an index
     * means the same verb to every reader. There are twenty entries, indices 0 to 19; for example
     * topics[3] is Leave and topics[19] is Put down. Each line passes nineteen arguments in the
     * constructor's order, starting with the headword and fav 0 and ending with an R.drawable id.
     */
    public static final BuildEducationVerbs[] topics = {

            new BuildEducationVerbs("Ask", 0, "询问", "묻다", "尋ねる", "perguntar", "पूछना", R.raw.ask_verb, "to speak or write to someone in order to get information from them", "to speak or write to someone in order to get information from them", "/æsk/", "", "fragen", "preguntar", "demander", "спрашивать", "sormak", "يسأل", R.drawable.ask_verb),

            new BuildEducationVerbs("Answer", 0, "回答", "대답하다", "答える", "responder", "उत्तर देना", R.raw.answer_verb, "to give a spoken reply to a question", "I’m still waiting for you to answer.", "/ˈænsər/", "", "antworten", "contestar", "répondre", "отвечать", "cevap vermek", "إجابة", R.drawable.answer_verb),

            new BuildEducationVerbs("Enter", 0, "进入", "에 들어가다", "入る", "entrar", "प्रवेश करना", R.raw.enter_verb, " to go or come into a place", "The man had entered through the back door.", "/ˈentər/", "", "eintreten", "entrar", "entrer", "входить", "girmek", "أدخل", R.drawable.enter_verb),

            new BuildEducationVerbs("Leave", 0, "离开", "떠나다", "出発する", "deixar", "\u091b\u094b\u0921\u093c\u0928\u093e", R.raw.leave_verb, "to go away from a place", "Boys are leaving by the back door.", "/liv/", "", "verlassen", "dejar", "partir", "покидать", "ayrılmak", "يترك", R.drawable.leave_verb),

            new BuildEducationVerbs("Count", 0, "计数", "세다", "数える", "contar", "गिनना", R.raw.count_verb, " to say numbers one after another in order", "I can count up to ten in German.", "/kaʊnt/", "", "zählen", "contar", "compter", "считать", "saymak", "يعد", R.drawable.count_verb),

            new BuildEducationVerbs("Draw", 0, "画", "그리다", "描く", "desenhar", "चित्र बनाना", R.raw.draw_verb, " to create a picture by making lines with a pen or pencil", "Can you draw faces?", "/drɔ/", "", "zeichnen", "dibujar", "dessiner", "рисовать", "çizmek", "يرسم", R.drawable.draw_verb),

            new BuildEducationVerbs("Erase", 0, "擦除", "지우다", "消す", "apagar", "मिटाना", R.raw.erase_verb, "to remove writing, drawing, or marks made by a pencil or pen by rubbing it off with an eraser", "It's in pencil so you can just erase anything that's wrong.", "/ɪˈreɪs/", "", "ausradieren", "borrar", "effacer", "стирать", "silmek", "لمحو", R.drawable.erase_verb),

            new BuildEducationVerbs("Write", 0, "写", "쓰다", "書く", "escrever", "लिखना", R.raw.write_verb, "to use a pen to make words, numbers, or symbols", "Emily is just learning to write.", "/raɪt/", "", "schreiben", "escribir", "écrire", "писать", "yazmak", "يكتب", R.drawable.write_verb),

            new BuildEducationVerbs("Think", 0, "认为", "생각하다", "思う", "pensar", "सोचना", R.raw.think_verb, " to carefully consider facts in order to understand something, make a decision, or solve a problem", "Come on, think! There must be a solution.", "/θɪŋk/", "", "denken", "pensar", "penser", "думать", "düşünmek", "ليفكر", R.drawable.think_verb),

            new BuildEducationVerbs("Read", 0, "读", "읽다", "読む", "ler", "\u092a\u0922\u093c\u0928\u093e", R.raw.read_verb, " to look at and understand words in a letter, book, newspaper, etc.", "I read a few chapters of a book every night.", "/rid/", "", "lesen", "leer", "lire", "читать", "okumak", "يقرأ", R.drawable.read_verb),

            new BuildEducationVerbs("Tear", 0, "撕", "찢다", "破る", "rasgar", "\u092b\u093e\u095c\u0928", R.raw.tear_verb, "to pull something so that it separates into pieces or gets a hole in it, or to become damaged in this way", "Mary tore the letter to pieces without reading it.", "/ter/", "", "reißen", "rasgar", "déchirer", "рвать", "koparmak(yırtmak)", "يمزق", R.drawable.tear_verb),

            new BuildEducationVerbs("Type", 0, "打字", "키보드로 쓰다", "タイプする", "digitar", "टाइप करना", R.raw.type_verb, "to write something using a keyboard", "He can type 40 words a minute.", "/taɪp/", "", "tippen", "digitar", "taper", "печатать", "yazmak", "يكتب على", R.drawable.type_verb),

            new BuildEducationVerbs("Tie", 0, "打结", "묶다", "結ぶ", "amarrar", "बांधना", R.raw.tie_verb, "to make a knot with two ends of a piece of string, rope, etc.", "Sally bent down to tie her shoelaces.", "/taɪ/", "", "binden", "atar", "attacher", "завязывать", "bağlamak", "يربط", R.drawable.tie_verb),

            new BuildEducationVerbs("Touch", 0, "触摸", "만지다", "触る", "tocar", "छूना", R.raw.touch_verb, " to put your hand or part of your body on someone or something", "Beth reached out and touched his cheek.", "/tʌtʃ/", "", "berühren", "tocar", "toucher", "трогать", "dokunmak", "يلمس", R.drawable.touch_verb),

            new BuildEducationVerbs("Raise", 0, "举", "손을 들다", "手を挙", "levantar", "उठाना", R.raw.raise_verb, "to put something in a higher place or position", "A number of children raised their hands.", "/reɪz/", "", "anheben", "elevar", "lever", "поднимать(руку)", "(El) kaldırmak", "رفع", R.drawable.raise_verb),

            new BuildEducationVerbs("Cheat", 0, "作弊", "속임수", "カンニングする", "trapacear", "बेईमानी करना", R.raw.cheat_verb, "to behave dishonestly, or to not obey rules, for example in order to win a game or do well in an examination", "Kids have always found ways of cheating on tests.", "/tʃit/", "", "betrügen", "hacer trampa", "tricher", "мухлевать(списывать)", "hile yapmak(kopya çekmek)", "للغش", R.drawable.cheat_verb),

            new BuildEducationVerbs("Bully", 0, "欺负", "괴롭히다", "いじめる", "intimidar", "धौंस जमाना", R.raw.bully_verb, "to frighten or hurt someone who is smaller or weaker than you", "In one study 75 percent of students reported having been bullied in school.", "/ˈbʊli/", "", "schikanieren", "intimidar", "brutaliser", "задирать", "kabalık yapmak", "تنمر", R.drawable.bully_verb),

            new BuildEducationVerbs("Slip", 0, "滑倒", "미끄러지 다", "滑る", "escorregar", "फिसल जाना", R.raw.slip_verb, "if you slip, your feet slide accidentally and you lose your balance or fall over", "Be careful you don’t slip on the wet floor.", "/slɪp/", "", "ausrutschen", "resbalar", "glisser", "поскользнуться", "kaymak", "ينزلق", R.drawable.slip_verb),

            new BuildEducationVerbs("Pick up", 0, "捡起", "집어 들다", "拾う", "pegar", "उठाना", R.raw.pick_up_verb, "to lift someone or something up from a surface", "Ridley picked up the pencil.", "/pɪk,ʌp/", "", "aufheben", "recoger", "ramasser", "поднять", "almak", "يلتقط شيئا", R.drawable.pick_up_verb),

            new BuildEducationVerbs("Put down", 0, "放下", "내려놓", "置く", "colocar", "नीचे डाल दिया", R.raw.put_down, "to put someone or something onto a surface, especially the floor", "I have to put this bag down – it’s too heavy.", "/pʊt,daʊn/", "", "legen", "poner", "poser", "положить", "koymak", "وضع", R.drawable.put_down_verb),


    };
}

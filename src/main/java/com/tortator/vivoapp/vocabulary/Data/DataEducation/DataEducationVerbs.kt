/*
 * Holds a fixed list of twenty English verb entries, from "Ask" to "Put down", as TopicsDataModel
 * objects that callers reach through the class name without creating an instance. Each entry is
 * built from positional arguments in the same order: the English word, the integer 0, a run of
 * escaped Unicode strings and plain-text words such as the German, Spanish and French forms, a raw
 * resource id, an English definition and a usage sentence, a pronunciation between slashes, an
 * empty string, and a drawable resource id. The list is built once and shared by every reader, so
 * the order of entries inside it is its only structure.
 */
package com.tortator.vivoapp.vocabulary.Data.DataEducation

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class declares nothing outside its companion object, so an instance carries no state of its
 * own; all data lives in the companion and is read as DataEducationVerbs.topics.
 */
class DataEducationVerbs {

    /**
     * A non-const val in a companion object gets a static backing field on the enclosing class.
     * That field is set when the class is initialised, which the JVM does once per class loader
     * under its initialisation lock, so concurrent first readers all get the same fully built
     * list. Because the declared type is a mutable ArrayList behind a val, the reference can never
     * be reassigned, but add, remove or sort calls on it still change the contents seen by every
     * reader for the rest of the process.
     */
    companion object{

        /**
         * The position of an entry is its list index: "Ask" is 0, "Answer" is 1 and "Put down" is
         * 19, so the size is 20, and inserting a verb in the middle moves every later entry up by
         * one. The arguments are positional, so each call must list its values in the order
         * TopicsDataModel's constructor declares them; a field added to that constructor has to be
         * placed at the matching spot in all twenty calls. The R.raw and R.drawable references
         * resolve against the generated R class at compile time, so a misspelt resource name fails
         * the build rather than the running app.
         */
        val topics: ArrayList<TopicsDataModel> = arrayListOf(
            TopicsDataModel(
                "Ask",  0
                , "\u8be2\u95ee",
                "\ubb3b\ub2e4", "\u5c0b\u306d\u308b", "perguntar", "\u092a\u0942\u091b\u0928\u093e",  R.raw.ask_verb,
                "to speak or write to someone in order to get information from them",
                "to speak or write to someone in order to get information from them",
                "/æsk/", "", "fragen", "preguntar", "demander", "спрашивать", "sormak", "\u064a\u0633\u0623\u0644",
                R.drawable.ask_verb
            ),

            TopicsDataModel(
                "Answer",  0
                , "\u56de\u7b54",
                "\ub300\ub2f5\ud558\ub2e4", "\u7b54\u3048\u308b", "responder", "\u0909\u0924\u094d\u0924\u0930 \u0926\u0947\u0928\u093e",  R.raw.answer_verb,
                "to give a spoken reply to a question",
                "I’m still waiting for you to answer.",
                "/ˈænsər/", "", "antworten", "contestar", "répondre", "отвечать", "cevap vermek", "\u0625\u062c\u0627\u0628\u0629",
                R.drawable.answer_verb
            ),

            TopicsDataModel(
                "Enter",  0
                , "\u8fdb\u5165",
                "\uc5d0 \ub4e4\uc5b4\uac00\ub2e4", "\u5165\u308b", "entrar", "\u092a\u094d\u0930\u0935\u0947\u0936 \u0915\u0930\u0928\u093e",  R.raw.enter_verb,
                " to go or come into a place",
                "The man had entered through the back door.",
                "/ˈentər/", "", "eintreten", "entrar", "entrer", "входить", "girmek", "\u0623\u062f\u062e\u0644",
                R.drawable.enter_verb
            ),

            TopicsDataModel(
                "Leave",  0
                , "\u79bb\u5f00",
                "\ub5a0\ub098\ub2e4", "\u51fa\u767a\u3059\u308b", "deixar", "\u091b\u094b\u0921\u093c\u0928\u093e",  R.raw.leave_verb,
                "to go away from a place",
                "Boys are leaving by the back door.",
                "/liv/", "", "verlassen", "dejar", "partir", "покидать", "ayrılmak", "\u064a\u062a\u0631\u0643",
                R.drawable.leave_verb
            ),

            TopicsDataModel(
                "Count",  0
                , "\u8ba1\u6570",
                "\uc138\ub2e4", "\u6570\u3048\u308b", "contar", "\u0917\u093f\u0928\u0928\u093e",  R.raw.count_verb,
                " to say numbers one after another in order",
                "I can count up to ten in German.",
                "/kaʊnt/", "", "zählen", "contar", "compter", "считать", "saymak", "\u064a\u0639\u062f",
                R.drawable.count_verb
            ),

            TopicsDataModel(
                "Draw",  0
                , "\u753b",
                "\uadf8\ub9ac\ub2e4", "\u63cf\u304f", "desenhar", "\u091a\u093f\u0924\u094d\u0930 \u092c\u0928\u093e\u0928\u093e",  R.raw.draw_verb,
                " to create a picture by making lines with a pen or pencil",
                "Can you draw faces?",
                "/drɔ/", "", "zeichnen", "dibujar", "dessiner", "рисовать", "çizmek", "\u064a\u0631\u0633\u0645",
                R.drawable.draw_verb
            ),

            TopicsDataModel(
                "Erase",  0
                , "\u64e6\u9664",
                "\uc9c0\uc6b0\ub2e4", "\u6d88\u3059", "apagar", "\u092e\u093f\u091f\u093e\u0928\u093e",  R.raw.erase_verb,
                "to remove writing, drawing, or marks made by a pencil or pen by rubbing it off with an eraser",
                "It's in pencil so you can just erase anything that's wrong.",
                "/ɪˈreɪs/", "", "ausradieren", "borrar", "effacer", "стирать", "silmek", "\u0644\u0645\u062d\u0648",
                R.drawable.erase_verb
            ),

            TopicsDataModel(
                "Write",  0
                , "\u5199",
                "\uc4f0\ub2e4", "\u66f8\u304f", "escrever", "\u0932\u093f\u0916\u0928\u093e",  R.raw.write_verb,
                "to use a pen to make words, numbers, or symbols",
                "Emily is just learning to write.",
                "/raɪt/", "", "schreiben", "escribir", "écrire", "писать", "yazmak", "\u064a\u0643\u062a\u0628",
                R.drawable.write_verb
            ),

            TopicsDataModel(
                "Think",  0
                , "\u8ba4\u4e3a",
                "\uc0dd\uac01\ud558\ub2e4", "\u601d\u3046", "pensar", "\u0938\u094b\u091a\u0928\u093e",  R.raw.think_verb,
                " to carefully consider facts in order to understand something, make a decision, or solve a problem",
                "Come on, think! There must be a solution.",
                "/θɪŋk/", "", "denken", "pensar", "penser", "думать", "düşünmek", "\u0644\u064a\u0641\u0643\u0631",
                R.drawable.think_verb
            ),

            TopicsDataModel(
                "Read",  0
                , "\u8bfb",
                "\uc77d\ub2e4", "\u8aad\u3080", "ler", "\u092a\u0922\u093c\u0928\u093e",  R.raw.read_verb,
                " to look at and understand words in a letter, book, newspaper, etc.",
                "I read a few chapters of a book every night.",
                "/rid/", "", "lesen", "leer", "lire", "читать", "okumak", "\u064a\u0642\u0631\u0623",
                R.drawable.read_verb
            ),

            TopicsDataModel(
                "Tear",  0
                , "\u6495",
                "\ucc22\ub2e4", "\u7834\u308b", "rasgar", "\u092b\u093e\u095c\u0928",  R.raw.tear_verb,
                "to pull something so that it separates into pieces or gets a hole in it, or to become damaged in this way",
                "Mary tore the letter to pieces without reading it.",
                "/ter/", "", "reißen", "rasgar", "déchirer", "рвать", "koparmak(yırtmak)", "\u064a\u0645\u0632\u0642",
                R.drawable.tear_verb
            ),

            TopicsDataModel(
                "Type",  0
                , "\u6253\u5b57",
                "\ud0a4\ubcf4\ub4dc\ub85c \uc4f0\ub2e4", "\u30bf\u30a4\u30d7\u3059\u308b", "digitar", "\u091f\u093e\u0907\u092a \u0915\u0930\u0928\u093e",  R.raw.type_verb,
                "to write something using a keyboard",
                "He can type 40 words a minute.",
                "/taɪp/", "", "tippen", "digitar", "taper", "печатать", "yazmak", "\u064a\u0643\u062a\u0628 \u0639\u0644\u0649",
                R.drawable.type_verb
            ),

            TopicsDataModel(
                "Tie",  0
                , "\u6253\u7ed3",
                "\ubb36\ub2e4", "\u7d50\u3076", "amarrar", "\u092c\u093e\u0902\u0927\u0928\u093e",  R.raw.tie_verb,
                "to make a knot with two ends of a piece of string, rope, etc.",
                "Sally bent down to tie her shoelaces.",
                "/taɪ/", "", "binden", "atar", "attacher", "завязывать", "bağlamak", "\u064a\u0631\u0628\u0637",
                R.drawable.tie_verb
            ),

            TopicsDataModel(
                "Touch",  0
                , "\u89e6\u6478",
                "\ub9cc\uc9c0\ub2e4", "\u89e6\u308b", "tocar", "\u091b\u0942\u0928\u093e",  R.raw.touch_verb,
                " to put your hand or part of your body on someone or something",
                "Beth reached out and touched his cheek.",
                "/tʌtʃ/", "", "berühren", "tocar", "toucher", "трогать", "dokunmak", "\u064a\u0644\u0645\u0633",
                R.drawable.touch_verb
            ),

            TopicsDataModel(
                "Raise",  0
                , "\u4e3e",
                "\uc190\uc744 \ub4e4\ub2e4", "\u624b\u3092\u6319", "levantar", "\u0909\u0920\u093e\u0928\u093e",  R.raw.raise_verb,
                "to put something in a higher place or position",
                "A number of children raised their hands.",
                "/reɪz/", "", "anheben", "elevar", "lever", "поднимать(руку)", "(El) kaldırmak", "\u0631\u0641\u0639",
                R.drawable.raise_verb
            ),

            TopicsDataModel(
                "Cheat",  0
                , "\u4f5c\u5f0a",
                "\uc18d\uc784\uc218", "\u30ab\u30f3\u30cb\u30f3\u30b0\u3059\u308b", "trapacear", "\u092c\u0947\u0908\u092e\u093e\u0928\u0940 \u0915\u0930\u0928\u093e",  R.raw.cheat_verb,
                "to behave dishonestly, or to not obey rules, for example in order to win a game or do well in an examination",
                "Kids have always found ways of cheating on tests.",
                "/tʃit/", "", "betrügen", "hacer trampa", "tricher", "мухлевать(списывать)", "hile yapmak(kopya çekmek)", "\u0644\u0644\u063a\u0634",
                R.drawable.cheat_verb
            ),

            TopicsDataModel(
                "Bully",  0
                , "\u6b3a\u8d1f",
                "\uad34\ub86d\ud788\ub2e4", "\u3044\u3058\u3081\u308b", "intimidar", "\u0927\u094c\u0902\u0938 \u091c\u092e\u093e\u0928\u093e",  R.raw.bully_verb,
                "to frighten or hurt someone who is smaller or weaker than you",
                "In one study 75 percent of students reported having been bullied in school.",
                "/ˈbʊli/", "", "schikanieren", "intimidar", "brutaliser", "задирать", "kabalık yapmak", "\u062a\u0646\u0645\u0631",
                R.drawable.bully_verb
            ),

            TopicsDataModel(
                "Slip",  0
                , "\u6ed1\u5012",
                "\ubbf8\ub044\ub7ec\uc9c0 \ub2e4", "\u6ed1\u308b", "escorregar", "\u092b\u093f\u0938\u0932 \u091c\u093e\u0928\u093e",  R.raw.slip_verb,
                "if you slip, your feet slide accidentally and you lose your balance or fall over",
                "Be careful you don’t slip on the wet floor.",
                "/slɪp/", "", "ausrutschen", "resbalar", "glisser", "поскользнуться", "kaymak", "\u064a\u0646\u0632\u0644\u0642",
                R.drawable.slip_verb
            ),

            TopicsDataModel(
                "Pick up",  0
                , "\u6361\u8d77",
                "\uc9d1\uc5b4 \ub4e4\ub2e4", "\u62fe\u3046", "pegar", "\u0909\u0920\u093e\u0928\u093e",  R.raw.pick_up_verb,
                "to lift someone or something up from a surface",
                "Ridley picked up the pencil.",
                "/pɪk,ʌp/", "", "aufheben", "recoger", "ramasser", "поднять", "almak", "\u064a\u0644\u062a\u0642\u0637 \u0634\u064a\u0626\u0627",
                R.drawable.pick_up_verb
            ),

            TopicsDataModel(
                "Put down",  0
                , "\u653e\u4e0b",
                "\ub0b4\ub824\ub193", "\u7f6e\u304f", "colocar", "\u0928\u0940\u091a\u0947 \u0921\u093e\u0932 \u0926\u093f\u092f\u093e",  R.raw.put_down,
                "to put someone or something onto a surface, especially the floor",
                "I have to put this bag down – it’s too heavy.",
                "/pʊt,daʊn/", "", "legen", "poner", "poser", "положить", "koymak", "\u0648\u0636\u0639",
                R.drawable.put_down_verb
            )
        )

    }
}

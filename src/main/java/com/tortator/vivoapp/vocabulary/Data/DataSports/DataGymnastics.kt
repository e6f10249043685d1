/*
 * Holds the gymnastics vocabulary as nine TopicsDataModel entries, one per term from Gymnast to
 * Mat, built once and read through DataGymnastics.topics. Each entry uses the same positional
 * argument order as the golf list: translations, an English definition, an example sentence, an
 * IPA transcription, and a sound and an image resource ID. Nothing here modifies the list after it
 * is built, so its contents and order stay as declared.
 */
package com.tortator.vivoapp.vocabulary.Data.DataSports

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no instance members, and its body ends after the companion. Creating a
 * DataGymnastics therefore gives an object with nothing to read, and all access goes through the
 * class name.
 */
class DataGymnastics {

    /**
     * The companion is initialized once, on first use of the class. All nine model objects are
     * constructed together on that first access rather than on each read of topics, and every
     * later reader gets the same list object.
     */
    companion object {

        val topics = arrayListOf(
            TopicsDataModel("Gymnast", 0,  "体操运动员", "체조 선수","体操選手", "a ginasta", "पहलवान",  R.raw.gymnast, "someone who does gymnastics as a sport, especially someone who takes part in competitions",
                "The team she joined was made up of gymnasts who won gold medals at the Olympics in Mexico.", "/ˈdʒɪmˌnæst/", "", "der Turner", "gimnasta"
                , "gymnaste" , "гимнаст" , "jimnastikçi","لاعبة جمباز", R.drawable.gymnast),

            TopicsDataModel("Pommel Horse", 0,"鞍马", "폰 말","鞍馬" ,  "o cavalo com alças", "पॉमेल हॉर्स", R.raw.pommel_horse, "a vaulting horse fitted with a pair of curved handgrips, used for a gymnastic exercise consisting of swings of the legs and body",
                "It has become a byword for elegant and difficult exercises, especially on the pommel horse.", "/ˈpʌm(ə)l,hɔrs/", "", "das Seitpferd", "el caballo con arcos", "le cheval d'arçons", "козёл", "kulplu beygir", "حصان توازن", R.drawable.pommel_horse),

            TopicsDataModel("Balance Beam", 0,"平衡木", "저울대", "平衡ビーム","feixe de equilíbrio", "बैलेंस बीम",R.raw.balance_beam, "a wooden bar used for physical exercise in a gym",
                "She also earned perfect tens in competition twice on the uneven bars and once on the balance beam.", "/ˈbæləns,bim/", "", "der Schwebebalken", "la barra de equilibrio", "la poutre",
                "бревно", "denge kalası", "عارضة", R.drawable.balance_beam),

            TopicsDataModel("Vault", 0,"体操穹顶", "체조 보관소","体操用の金庫","ab\u00f3bada gin\u00e1stica", "जिमनास्टिक वॉल्ट", R.raw.vault, "a jump over something, especially using your hands or a pole to support you",
                "The French gymnasts attempted several difficult vaults.", "/vɔlt/", "", "der Sprung", "el salto",  "le saut", "опорный прыжок", "atlama", "أداء على حصان", R.drawable.gymnastics_vault),

            TopicsDataModel("Rings", 0, "体操戒指","체조 반지","体操の指輪",  "an\u00e9is de gin\u00e1stica", "व्यायाम रिंग्स",R.raw.rings, "an artistic gymnastics apparatus consisting of two rings that hang freely from a rigid metal frame",
                "Gymnasts typically wear ring grips while performing on the rings.", "/rɪŋs/","", "die Ringe", "las anillas","les anneaux"
                ,"кольца","halkalar", "أطواق", R.drawable.gymnastics_rings),

            TopicsDataModel("Parallel Bars", 0, "双杠","평행 막대", "平行棒",  "barras paralelas", "समानांतर सलाखें", R.raw.parallel_bars, "a pair of parallel rails mounted on posts, used in gymnastics",
                "Her routine on the parallel bars includes combinations that are unique.", "/ˈpɛrəˌlɛl bɑrz/","", "der Barren", "las paralelas","les barres parallèles"
                ,"параллельные брусья", "paralel bar" , "عارضتان متوازيتان", R.drawable.parallel_bars),

            TopicsDataModel("Horizontal Bar", 0, "单杠", "수평 막대", "水平バー", "barra horizontal", "क्षैतिज पट्टी", R.raw.horizontal_bar, "a round bar fixed horizontally some distance above the ground on which a gymnast performs exercises",
                "Back home, he was scarcely able to do a couple of pull-ups on the horizontal bar.",  "/ˌhɔrɪˈzɑnt(ə)l bɑr/","", "das Reck", "la barra fija" , "la barre fixe"
                ,"перекладина" , "barfiks", "عارضة أفقية", R.drawable.horizontal_bar),

            TopicsDataModel("Uneven Bars", 0, "高低杠", "고르지 않은 막대", "不均一なバー", "barras assimétricas", "असममित बार", R.raw.uneven_bars, "a pair of bars of different heights used in women's gymnastics",
                "She's also a two-time Olympic gold medalist on the uneven bars, her speciality.",  "/ˌənˈivən bɑrz/","", "Ungleiche Bars", "Barras asimétricas"
                ,"barres irrégulières" , "брусья","asimetrik barfiksler", "اعمدة غير متساوية", R.drawable.gymnastics_uneven_parallel_bars),

            TopicsDataModel("Mat", 0,"垫", "매트", "マット","tapete" , "क\u093cालीन",R.raw.mat,
                "a piece of a thick soft material like rubber that you use when doing exercises or for some sports",
                "Then I walked downstairs to the basement and did some gymnastics on my mats.", "/mæt/"
                ,"", "die Matte", "la colchoneta" , "le tapis" , "мат", "minder" , "سجادة" , R.drawable.gymnastics_mat)

        )
    }


}

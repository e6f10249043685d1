/*
 * Supplies the leisure subtopics, each a MainTopicsModel built from an icon drawable, a title in
 * English and several other languages, and a larger drawable image. The array is created per
 * instance, so each LeisureMainData object builds its own copy of the models.
 */
package com.tortator.vivoapp.vocabulary.Data.DataLeisure

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Unlike DataTheater, topics here is an instance property, so each construction allocates a fresh
 * array; no state is shared between instances.
 */
class LeisureMainData {
     /**
      * An Array has a fixed length, seven here, so adding a subtopic means adding a constructor
      * call inside this literal. Its order is the index order, with Theater at index 2. In every
      * entry the eighth argument, counting the icon, is an empty string. The Concert entry uses
      * R.drawable.ic_soon as its icon and a different final drawable from the others.
      */
     val topics : Array<MainTopicsModel> = arrayOf(

        MainTopicsModel(R.drawable.ic_beach,"Beach","海滩",
            "해변", "海辺", "Praia", "तट",""
            ,"Der Strand","La Playa",
            "La Plage","Пляж","Sahil"
            ,"الشاطئ",R.drawable.beach),

        MainTopicsModel(R.drawable.ic_camping,"Camping","露营",
            "캠핑", "キャンプ", "Acampamento",
            "शिविर लगाना","","Das Camping",
            "El Camping","Le Camping","Кемпинг","Kamp Gezisi"
            ,"التخييم",R.drawable.camping),

        MainTopicsModel(R.drawable.ic_theatre,"Theater","剧院",
            "극장","劇場", "Teatro", "थिएटर","","Das Theater",
            "El Teatro","Le Théâtre","Театр","Tiyatro",
            "المسرح",R.drawable.theatre),

        MainTopicsModel(R.drawable.ic_games,"Games","游戏",
            "게임","ゲーム","Jogos" ,"खेल" ,""
            ,"Die Spiele","Los Juegos","Les Jeux","Игры",
            "Oyunlar","اللُعب",R.drawable.games),

        MainTopicsModel(R.drawable.ic_outdoor_activities,"Outdoor Activities","户外活动",
            "야외활동","野外活動", "Atividades ao ar Livre",
            "बाहरी गतिविधियां","","Die Aktivitäten im Freien",
            "Las Actividades al Aire Libre","Les Activités de Plein Air",
            "Отдых на Свежем Воздухе","Dışarıda Yapılan Etkinlikler",
            "الأنشطة خارج المنزل",R.drawable.outdooractivities),

        MainTopicsModel(R.drawable.ic_leisure_verbs,"Leisure (verbs)","休闲 (动词)",
            "여가 (동사)","娯楽 (動詞)",
            "Tempo Livre (Verbos)","मनोरंजन (क्रिया)",""
            ,"Die Freizeit (Verben)","El Ocio (Verbos)",
            "Le Loisir (Verbes)","Досуг (Глаголы)",
            "Serbest Vakit (Fiiller)",
            "الترفيه (أفعال)",R.drawable.leisure_verbs),


        MainTopicsModel(R.drawable.ic_soon,"Concert","音乐会",
            "콘서트","コンサート","Concerto" ,
            "कॉन्सर्ट","","Das Konzert",
            "El Concierto","Le Concert",
            "Концерт","Konser","الحفلة الموسيقية",
            R.drawable.comming_soon_concert),

    )
}

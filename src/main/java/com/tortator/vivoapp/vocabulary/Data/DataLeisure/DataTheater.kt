/*
 * Holds the theater vocabulary as a fixed list of fourteen TopicsDataModel entries. The list is
 * built once in a companion object, so callers read it through the class itself without creating
 * an instance. Each entry is passed to the constructor by position: an English headword, an Int
 * that is 0 in every entry, the word in several other languages and scripts, a raw resource id, an
 * English definition, an example sentence, an IPA-style transcription, an empty string, more forms
 * of the word in other languages, and a drawable id. Nothing in the class reads or changes the
 * list. ArrayList keeps insertion order, so entry //1 sits at index 0.
 */
package com.tortator.vivoapp.vocabulary.Data.DataLeisure

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class declares nothing outside its companion object, so a DataTheater instance gives access
 * to no data. The suppression applies to the whole class body, including the companion.
 */
@Suppress("OverridingDeprecatedMember")
class DataTheater {
     /**
      * The companion's properties are initialized the first time the companion is accessed, and
      * are then shared by every caller for the life of the process. Because topics is a mutable
      * ArrayList held in a val, the reference cannot be reassigned, but its contents can still be
      * added to, removed or reordered. Any such change is seen by every other reader.
      */
     companion object{
         /**
          * Argument positions are fixed by the TopicsDataModel constructor, so a new word must
          * supply every argument in the same order as the entries below. Swapping two string
          * arguments still compiles. Only a value placed in a slot of the other type, such as a
          * string where the 0 or an R.raw or R.drawable id belongs, is rejected. Long definitions
          * and example sentences are split across lines and joined with + into one string. The //n
          * markers count from 1, so entry //n sits at index n-1: for example, Stage (//13) is at
          * index 12.
          */
         val topics: ArrayList<TopicsDataModel> = arrayListOf(
             //1
             TopicsDataModel(
                 "Actor", 0, "男演员","남자 배우","俳優",
                 "o ator", "अभिनेता", R.raw.actor,
                 "a person whose profession is acting on the stage, in films, or on television",
                 "It's my social commitment as an actor to perform the role and to do justice to it.",
                 "/ˈæktər/","","die Schauspieler",
                 "los actores", "les acteurs", "актёры",
                 "oyuncu","ممثلون", R.drawable.actors
             ),
             //2
             TopicsDataModel(
                 "Actress", 0, "女演员","여자 배우","女優",
                 "a atriz", "अभिनेत्री", R.raw.actress,
                 "a woman whose profession is acting on stage, in films, or on television",
                 "I've done quite a number of roles which would be dream roles for other actresses.",
                 "/ˈæktrəs/","","die Schauspielerin",
                 "la actriz", "l'actrice", "актриса",
                 "kadın oyuncu","ممثلة",R.drawable.actresses
             ),
             //3
             TopicsDataModel(
                 "Audience", 0,
                 "观众",
                 "관객",
                 "観客","o público",
                 "दर्शक", R.raw.audience,
                 "a group of people who have come to a place to see or hear a movie, performance, " +
                         "speech, etc.",
                 "He offended many in the audience with his insensitive remarks.",
                 "/ˈɔdiəns/","","das Publikum",
                 "el público", "le public", "зрители",
                 "izleyiciler","مشاهدون",R.drawable.audience
             ),
             //4
             TopicsDataModel(
                 "Baton", 0,
                 "指挥棒",
                 "지휘봉",
                 "指揮棒","a batuta",
                 "\u091b\u095c\u0940", R.raw.baton,
                 " a stick that the conductor of an orchestra uses",
                 "Holding the baton for the choir was music teacher, Clara Benning.",
                 "/ˈbæt(ə)n/","","der Taktstock",
                 "la batuta", "la baguette", "дирижёрская палочка",
                 "yönetmen çubuğu","عصا قائد",R.drawable.baton
             ),
             //5
             TopicsDataModel(
                 "Box Seat", 0,
                 "包厢",
                 "특등석",
                 "ボックス席","a cabine",
                 "बॉक्स", R.raw.box_seat,
                 "a seat in a box in a theatre or sports stadium",
                 "Many of the approximately 300 box seats are nearly all sold.",
                 "/bɑks,sit/","","der Loge",
                 "logia", "loge", "место в ложе",
                 "loca","نزل",R.drawable.boxseat
             ),
             //6
             TopicsDataModel(
                 "Conductor", 0,
                 "指挥",
                 "지휘자",
                 "指揮者","o maestro",
                 "संचालक", R.raw.conductor,
                 "someone who directs the musicians of an orchestra or other musical group",
                 "He has served as orchestra conductor, piano soloist, composer and arranger.",
                 "/kənˈdʌktər/","","der Dirigent",
                 "el director de orquesta", "le chef d'orchestre", "дирижёр",
                 "yönetmen","قائد اوركسترا",R.drawable.conductor
             ),
             //7
             TopicsDataModel(
                 "Lobby", 0,
                 "大厅",
                 "로비",
                 "ロビー","o saguão",
                 "लॉबी", R.raw.lobby,
                 "the area just inside the entrance to a hotel, theater, or other large building",
                 "The building's two lobbies are also on different levels.",
                 "/ˈlɑbi/","","das Foyer",
                 "el vestíbulo", "le foyer", "фойе",
                 "fuaye","ردهة",R.drawable.lobby
             ),
             //8
             TopicsDataModel(
                 "Mezzanine", 0,
                 "夹层",
                 "중 이층",
                 "中二階",
                 "o mezanino", "", R.raw.mezzanine,
                 "lowest balcony of a theatre, cinema, etc., or the front rows of the balcony",
                 "I had a choice between back orchestra all the way on one side, and middle mezzanine.",
                 "/ˈmez(ə)nˌin/","","das Mezzanin",
                 "el entresuelo", "la mezzanine", "мезонин",
                 "ara kat","طابق الاوسط", R.drawable.mezzanine
             ),
             //9
             TopicsDataModel(
                 "Orchestra", 0,
                 "乐队",
                 "오케스트라",
                 "オーケストラ",
                 "a orquestra",
                 "आर्केस्ट्रा", R.raw.orchestra,
                 "a large group of musicians using many different instruments to play mostly " +
                         "classical music",
                 "The orchestra was conducted by Lena Orvik.",
                 "/ˈɔrkəstrə/","","das Orchester",
                 "la orquesta", "l'orchestre", "оркестр",
                 "orkestra","اوركسترا",R.drawable.orchestra
             ),
             //10
             TopicsDataModel(
                 "Podium", 0,
                 "指挥台",
                 "지휘대",
                 "指揮台",
                 "o pódio","पोडियम", R.raw.podium,
                 "a small raised area where someone stands to give a speech or conduct an " +
                         "orchestra",
                 "Dalworth stepped up to the podium and took a bow.",
                 "/ˈpoʊdiəm/","","das Podium",
                 "el podio", "le podium", "подиум",
                 "kürsü","منصة عالية",R.drawable.podium
             ),
             //11
             TopicsDataModel(
                 "Scenery", 0,
                 "布景",
                 "배경",
                 "景色","o decoração teatral","मंच सज्जा", R.raw.scenery,
                 "the furniture and painted background on a theater stage",
                 "There may also have been some influence from painted scenery used in the theatre.",
                 "/ˈsin(ə)ri/","","die Szenerie",
                 "el decorado", "le décor", "декорации",
                 "sahne dekoru","ديكور", R.drawable.scenery
             ),
             //12
             TopicsDataModel(
                 "Spotlight", 0,
                 "聚光灯",
                 "스포트라이트",
                 "スポットライト","holofote","स्पॉट लाइट", R.raw.spotlight,
                 "a powerful light that shines on a small area, for example in a theater",
                 "The theater also contains a full fly tower and is outfitted with a control suite," +
                         " catwalks and spotlights.",
                 "/ˈspɑtˌlaɪt/","","der Scheinwerfer",
                 "el foco", "le projecteur", "прожектор",
                 "spot","ضوء المسرح", R.drawable.spotlight
             ),
             //13
             TopicsDataModel(
                 "Stage", 0,
                 "舞台",
                 "무대",
                 "舞台","o palco","मंच", R.raw.stage,
                 "the part of a theater where the actors or musicians perform",
                 "The musicians didn’t take the stage until after ten o’clock.",
                 "/steɪdʒ/","","die Bühne",
                 "el escenario", "la scène", "сцена",
                 "sahne","مسرح",R.drawable.stage
             ),
             //14
             TopicsDataModel(
                 "Usher", 0,
                 "引座员",
                 "안내인",
                 "案内係","o lanterninha",
                 "प्रवेशक", R.raw.usher,
                 "someone whose job is to show people where to sit, for example in a movie house " +
                         "or theater or at a wedding",
                 "I entered the theatre late, I remember the kind usher who showed me discreetly " +
                         "to my seat.",
                 "/ˈʌʃər/","","der Platzanweiser",
                 "el acomodador", "le placeur", "билетер",
                 "yer gösterici","مرشد لمقاعد", R.drawable.usher
             )

             )
     }
}

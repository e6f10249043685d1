/*
 * Supplies the fixed set of art topics as MainTopicsModel values. Each value pairs an icon
 * drawable with the topic name in English, then a run of translated names, then a second drawable.
 * Arguments are passed by position, not by name. Every entry must therefore keep the same order of
 * text slots, or names would appear under the wrong language.
 */
package com.tortator.vivoapp.vocabulary.Data.DataArt

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Takes no constructor parameters and has no behavior of its own; an instance exists only to
 * expose topics.
 */
class ArtMainData {
    /**
     * Holds five entries in array order: Music, Film, Painting, Photography and Dance. Each
     * ArtMainData instance builds its own array. Being a val, the reference cannot be reassigned,
     * though a Kotlin Array still lets its elements be replaced.
     */
    val topics = arrayOf(
        MainTopicsModel(
            R.drawable.ic_music,
            "Music",
            "音乐",
            "음악",
            "音楽",
            "Música",
            "संगीत",
            "",
            "Die Musik",
            "La Música",
            "La Musique",
            "M\u0443\u0437\u044b\u043a\u0430",
            "Müzik",
            "موسيقى",
            R.drawable.music
        ),
        MainTopicsModel(
            R.drawable.ic_film,
            "Film",
            "电影",
            "영화",
            "映画",
            "Filme",
            "\u092b\u093c\u093f\u0932\u094d\u092e",
            "",
            "Der Film",
            "La Película",
            "Le Film",
            "Фильм",
            "Film",
            "فيلم",
            R.drawable.film
        ),
        MainTopicsModel(
            R.drawable.ic_painting,
            "Painting",
            "画",
            "그림",
            "絵",
            "Quadro",
            "चित्र",
            "",
            "Die Malerei",
            "La Pintura",
            "La Peinture",
            "Картина",
            "Resim",
            "لوحة",
            R.drawable.painting
        ),
        MainTopicsModel(
            R.drawable.ic_photografy,
            "Photography",
            "摄影",
            "사진촬영",
            "写真",
            "Fotografia",
            "\u095e\u094b\u091f\u094b\u0917\u094d\u0930\u093e\u095e\u0940",
            "",
            "Die Fotografie",
            "La Fotografía",
            "La Photographie",
            "Фотография",
            "Fotoğrafçılık",
            "التصوير",
            R.drawable.dance
        ),
        MainTopicsModel(
            R.drawable.ic_soon,
            "Dance",
            "舞蹈",
            "댄스",
            "ダンス",
            "Dança",
            "नृत्य",
            "",
            "Der Tanz",
            "La Danza",
            "La Danse",
            "Танец",
            "Dans",
            "الرقص",
            R.drawable.comming_soon_dance
        )
    )
}

/*
 * Holds a fixed, in-code list of seven education topics, each built as a MainTopicsModel from an
 * icon drawable, the topic's title in thirteen string slots and a second drawable resource. The
 * titles appear in English, Chinese, Korean, Japanese, Portuguese, Hindi, then an empty string,
 * German, Spanish, French, Russian, Turkish and Arabic, in that slot order in every entry. Nothing
 * here computes or changes data; callers create the class and read its array.
 */
package com.tortator.vivoapp.vocabulary.Data.DataEducation

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Each instance builds its own array when it is constructed, because topics is an instance
 * property rather than a companion constant.
 */
class EducationMainData {
    /**
     * Arguments are positional, so every entry must keep the constructor's parameter order; a
     * title in the wrong slot would show under the wrong language with no compile error, since all
     * the slots are strings. The array keeps insertion order, so index 0 is School and index 6 is
     * Library, and its elements can be replaced but its size stays seven. The two school-verb
     * entries differ only by a trailing 2 in each title and by their drawables.
     */
    val topics = arrayOf(
        MainTopicsModel(
            R.drawable.ic_school,
            "School",
            "学校",
            "학교",
            "学校",
            "Escola",
            "विधालय",
            "",
            "Die Schule",
            "El Colegio",
            "L'Ecole",
            "Школа",
            "Okul",
            "المدرسة",
            R.drawable.school
        ),
        MainTopicsModel(
            R.drawable.ic_science,
            "Science",
            "科学",
            "과학",
            "科学",
            "Ciência",
            "विज्ञान",
            "",
            "Die Wissenschaft",
            "Las Ciencias",
            "La Science",
            "Наука",
            "Doğa Bilimleri",
            "العلوم",
            R.drawable.science
        ),
        MainTopicsModel(
            R.drawable.ic_math,
            "Maths",
            "数学",
            "수학",
            "数学",
            "Matemática",
            "गणित",
            "",
            "Die Mathematik",
            "Las Matemáticas",
            "Les Mathématiques",
            "Математика",
            "Matematik",
            "الرياضيات",
            R.drawable.math
        ),

        MainTopicsModel(
            R.drawable.ic_education_verbs,
            "School (Verbs)",
            "学校 (动词)",
            "학교 (동사)",
            "学校 (動詞)",
            "Escola (Verbos)",
            "विधालय (क्रिया)",
            "",
            "Die Schule (Verben)",
            "El Colegio (Verbos)",
            "L'Ecole (Verbes)",
            "Школа (Глаголы)",
            "Okul (Fiiller)",
            "المدرسة (أفعال)",
            R.drawable.education_verbs
        ),

        MainTopicsModel(
            R.drawable.ic_education_verbs2,
            "School (Verbs)2",
            "学校 (动词)2",
            "학교 (동사)2",
            "学校 (動詞)2",
            "Escola (Verbos)2",
            "विधालय (क्रिया)2",
            "",
            "Die Schule (Verben)2",
            "El Colegio (Verbos)2",
            "L'Ecole (Verbes)2",
            "Школа (Глаголы)2",
            "Okul (Fiiller)2",
            "المدرسة (أفعال)2",
            R.drawable.education2_verbs
        ),
        MainTopicsModel(
            R.drawable.ic_geography,
            "Geography",
            "地理",
            "지리학",
            "地理",
            "Geografia",
            "भूगोल",
            "",
            "Die Erdkunde",
            "La Geografía",
            "La Géographie",
            "География",
            "Coğrafya",
            "جغرافية",
            R.drawable.geography_cover
        ),
        MainTopicsModel(
            R.drawable.ic_soon,
            "Library",
            "图书馆",
            "도서관",
            "図書館",
            "Biblioteca",
            "पुस्तकालय",
            "",
            "Die Bibliothek",
            "La Biblioteca",
            "La Bibliothèque",
            "Библиотека",
            "Kütüphane",
            "مكتبة",
            R.drawable.library
        )
    )
}

/*
 * Supplies a fixed list of seven people-related vocabulary topics, each built as a MainTopicsModel
 * from an icon drawable, thirteen title strings and a second drawable. All of it is created when
 * an instance is constructed, and nothing in the class reads or changes it afterwards.
 */
package com.tortator.vivoapp.vocabulary.Data.DataPeople

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Every new instance allocates its own array and its own seven models, so two instances do not
 * share entries.
 */
class PeopleMainData {
    /**
     * Arguments are positional. The titles run English, Chinese, Korean, Japanese, Portuguese,
     * Hindi, an empty eighth string, German, Spanish, French, Russian, Turkish and Arabic, so a
     * new topic must keep that exact order or its names land in the wrong language slot. The val
     * fixes the reference, but an Array stays mutable, so a caller can still replace an element in
     * place. The "Body 2" and "People (verbs)2" entries reuse their first topic's titles with a
     * "2" added and point at their own drawables.
     */
    public val topics = arrayOf(
        MainTopicsModel(
            R.drawable.ic_family,
            "Family",
            "家庭",
            "가족",
            "家族",
            "Família",
            "परिवार",
            "",
            "Die Familie",
            "La Familia",
            "La Famille",
            "Семья",
            "Aile",
            "العائلة",
            R.drawable.comming_soon_family
        ),
        MainTopicsModel(
            R.drawable.ic_emotions,
            "Emotions",
            "情感",
            "감정",
            "感情",
            "Emoções",
            "भावनाएं",
            "",
            "Die Gefühle",
            "Las Emociones",
            "Les èmotions",
            "Эмоции",
            "Duygular",
            "العواطف",
            R.drawable.emotions
        ),
        MainTopicsModel(
            R.drawable.ic_human_body,
            "Body",
            "人体",
            "신체",
            "身体",
            "Corpo",
            "शरीर",
            "",
            "Der Körper",
            "El Cuerpo",
            "Le Corps",
            "Тело",
            "Beden",
            "البدن",
            R.drawable.human_body
        ),
        MainTopicsModel(
            R.drawable.ic_human_body2,
            "Body 2",
            "人体 2",
            "신체 2",
            "身体 2",
            "Corpo 2",
            "शरीर 2",
            "",
            "Der Körper 2",
            "El Cuerpo 2",
            "Le Corps 2",
            "Тело 2",
            "Beden 2",
            "البدن 2",
            R.drawable.human_body2
        ),
        MainTopicsModel(
            R.drawable.ic_internal_organs,
            "Internal Organs",
            "内脏",
            "내장 기관",
            "内蔵",
            "Orgãos Internos",
            "आंतरिक अंग",
            "",
            "Die inneren Organe",
            "Los órganos Internos",
            "Les Organes Internes",
            "Внутренние Органы",
            "Iç Organlar",
            "الأعضاء الداخلية",
            R.drawable.internalorgans
        ),
        MainTopicsModel(
            R.drawable.ic_people_verbs,
            "People (verbs)",
            "人 (动词)",
            "인간 (동사)",
            "人 (動詞)",
            "Seres Humanos (Verbos)",
            "लोग (क्रिया)",
            "",
            "Die Menschen (Verben)",
            "La Gente (Verbos)",
            "Les Gens (Verbes)",
            "Люди (Глаголы)",
            "Insanlar (Fiiller)",
            "الناس (أفعال)",
            R.drawable.people_verbs
        ),
        MainTopicsModel(
            R.drawable.ic_people_verbs2,
            "People (verbs)2",
            "人 (动词)2",
            "인간 (동사)2",
            "人 (動詞)2",
            "Seres Humanos (Verbos)2",
            "लोग (क्रिया)2",
            "",
            "Die Menschen (Verben)2",
            "La Gente (Verbos)2",
            "Les Gens (Verbes)2",
            "Люди (Глаголы)2",
            "Insanlar (Fiiller)2",
            "الناس (أفعال)2",
            R.drawable.people2_verbs
        )
    )

}

/*
 * Holds a fixed in-memory array of six topic entries. Each entry is a MainTopicsModel built
 * positionally from an icon drawable, thirteen strings and a picture drawable. The eighth string
 * is empty in every entry, which fills the model's none column.
 */
package com.tortator.vivoapp.vocabulary.Data.DataWork

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

class WorkMainData
{
    // The arguments are positional and every text parameter is a String, so swapping two of them
    // still compiles and only shows up as wrong text. Their order must track the MainTopicsModel
    // constructor exactly. The first two entries share ic_proffessions and differ only in their
    // titles and picture.
    val topics = arrayOf(
              MainTopicsModel(R.drawable.ic_proffessions, "Professions", "职业", "직업", "職業", "Profissões", "व्यवसाय", "", "Die Berufe", "Los Profesiones", "Les Professions", "Профессии", "Meslekler", "المهن", R.drawable.occupations)
            , MainTopicsModel(R.drawable.ic_proffessions, "Professions 2", "职业 2", "직업 2", "職業 2", "Profissões 2", "व्यवसाय 2", "", "Die Berufe 2", "Los Profesiones 2", "Les Professions 2", "Профессии 2", "Meslekler 2", "المهن 2", R.drawable.occupations2)
            , MainTopicsModel(R.drawable.ic_office, "Office", "办公室", "사무실", "事務所", "Escritório", "कार्यालय", "", "Das Büro", "La Oficina", "Le Bureau", "Офис", "Ofis", "المكتب", R.drawable.office)
            , MainTopicsModel(R.drawable.ic_media, "Media", "媒体", "미디어", "報道", "Mídia", "मीडिया", "", "Die Medien", "Los Medios de Comunicación", "Les Médias", "Медиа", "Medya", "الوسائط الإعلامية", R.drawable.media2)
            , MainTopicsModel(R.drawable.ic_computer, "Computer", "计算机", "컴퓨터", "コンピュータ", "Computador", "कंप्यूटर", "", "Der Computer", "El Ordenador", "L'Ordinateur", "Компьютер", "Bilgisayar", "الكمبيوتر", R.drawable.computer)
            , MainTopicsModel(R.drawable.ic_construction, "Construction", "建筑", "건축", "建設", "Construção", "निर्माण कार्य", "", "Der Bau", "La Construcción", "La Construction", "Строительство", "Inşaat", "البناء", R.drawable.construction)
    )
}

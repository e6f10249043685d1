/*
 * Lists the main topic cards as seven MainTopicsModel values. Each value is built from a drawable
 * whose name starts with ic_, an English title, twelve more title strings and a second drawable.
 * Unlike DataTime and DataPrepositions, the array is an instance property, so each new
 * ReferenceMainData() builds its own fresh array and its own model objects. The titles include
 * Time and Prepositions, the same subjects as those two word lists.
 */
package com.tortator.vivoapp.vocabulary.Data.DataReference

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Has no companion, so topics is reachable only from an instance, and each construction allocates
 * all seven models again.
 */
class ReferenceMainData {

    /**
     * Every argument is positional, so a new row must supply all fifteen values in this same
     * order. Swapping two adjacent strings still compiles but puts one language's title in
     * another's slot. Each row keeps the same language sequence, with the English title second.
     * The array has a fixed length of seven: elements can be replaced in place, but none can be
     * added. The trailing comma after the last row is valid and adds nothing.
     */
    val topics: Array<MainTopicsModel> = arrayOf(
        MainTopicsModel(
            R.drawable.ic_money,
            "Money",
            "钱",
            "돈",
            "お金",
            "Dinheiro",
            "पैसे",
            "",
            "Das Geld",
            "Dinero",
            "Argent",
            "Деньги",
            "Para",
            "مال",
            R.drawable.money_main
        ),
        MainTopicsModel(
            R.drawable.ic_time,
            "Time",
            "时间",
            "시간",
            "時間",
            "Horário",
            "समय",
            "",
            "Die Uhrzeit",
            "El Tiempo",
            "L'Heure",
            "Время",
            "Saat",
            "الوقت",
            R.drawable.time
        ),
        MainTopicsModel(
            R.drawable.ic_numbers,
            "Numbers",
            "数字",
            "수",
            "数字",
            "Números",
            "अंक",
            "",
            "Die Zahlen",
            "Los Números",
            "Les Nombres",
            "Числа",
            "Sayılar",
            "الأرقام",
            R.drawable.numbers
        ),
        MainTopicsModel(
            R.drawable.ic_colors,
            "Colors",
            "颜色",
            "색깔",
            "色",
            "Cores",
            "रंग",
            "",
            "Die Farben",
            "Los Colores",
            "Les Couleurs",
            "Цвета",
            "Renkler",
            "ألوان",
            R.drawable.colors
        ),
        MainTopicsModel(
            R.drawable.ic_calendar,
            "Calendar",
            "日历",
            "달력",
            "カレンダー",
            "Calendário",
            "कैलैंडर",
            "",
            "Der Kalender",
            "El Almanaque",
            "Le Calendrier",
            "Календарь",
            "Takvim",
            "التقويم",
            R.drawable.calendar
        ),
        MainTopicsModel(
            R.drawable.ic_preposition,
            "Prepositions",
            "介词",
            "전치사",
            "前置詞",
            "Preposições",
            "पूर्वसर्ग",
            "",
            "Die Präpositionen",
            "Las Preposiciones",
            "Les Prépositions",
            "Предлоги",
            "Edatlar",
            "حروف الجر",
            R.drawable.prepositions
        ),

        MainTopicsModel(
            R.drawable.ic_containers_and,
            "Containers & Quantities",
            "箱",
            "그릇",
            "容器",
            "Recipientes e Quantidades",
            "कंटेनर और मात्रा",
            "",
            "Behälter und Mengen",
            "Contenedores y Cantidades",
            "Contenants et Quantités",
            "Контейнеры и Количества",
            "Kaplar ve Ölçüler",
            "الحاويات والكميات",
            R.drawable.containersquantity
        ),
    )
}

/*
 * Holds a fixed set of calendar vocabulary words, each stored as one TopicsDataModel built from
 * positional arguments. The only state is a single list in the companion object, which is created
 * on first access and then shared by every reader for the rest of the process. Nothing here
 * processes the data: callers read the list directly, so its order is the order in which the words
 * come out. Each entry ties an English headword to its translations, an English definition, an
 * example sentence, a phonetic spelling, and two compiled resource IDs, one from R.raw and one
 * from R.drawable.
 */
package com.tortator.vivoapp.vocabulary.Data.DataReference

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no instance members, so creating a DataCalendar gives nothing useful; all data is
 * reached as DataCalendar.topics. Adding a word means editing the list literal below, since there
 * is no function to call. R.raw and R.drawable fields are generated from resource files, so naming
 * a sound or picture that does not exist stops the build rather than failing at run time. Most
 * entries name both resources after the word itself, as with R.raw.week and R.drawable.week, while
 * Day pairs R.raw.day with R.drawable.day2.
 */
class DataCalendar {
    /**
     * The companion object is initialized once, when the class is first used, so the list below is
     * built a single time and every caller sees that same instance. The list holds Day, Week and
     * Month, then Monday through Sunday, then January through December, with Year last. With
     * zero-based indexing, position 3 is Monday, position 10 is January and position 22 is Year.
     * Any code that picks words by index depends on this order, so inserting an entry shifts every
     * later position by one.
     */
    companion object {
        /**
         * Each of the 23 entries passes its values by position, in this order: English word, the
         * number 0, Chinese, Korean and Japanese forms, Portuguese and Hindi forms, an R.raw ID,
         * an English definition, an example sentence, a phonetic spelling, an empty string,
         * German, Spanish, French, Russian, Turkish and Arabic forms, and an R.drawable ID. Two
         * strings swapped with each other still compile, so a new entry must follow this order by
         * hand. The val stops reassignment, but arrayListOf gives a mutable ArrayList, so an add
         * or remove by one caller changes the list for all callers.
         */
        val topics = arrayListOf(
            TopicsDataModel(
                "Day", 0, "日", "일", "曜日",
                "o dia", "दिन", R.raw.day,
                " one of the periods of time that a week is divided into, equal to 24 hours",
                "We’re going away for five days.",
                "/deɪ/", "", "der Tag", "el día", "le jour", "день",
                "gün", "يوم", R.drawable.day2
            ),
            TopicsDataModel(
                "Week", 0, "星期", "주", "週",
                "a semana", "सप्ताह", R.raw.week,
                "a period of seven days, usually counted from a Sunday",
                "He will meet his uncle in Boston next week.",
                "/wik/", "", "die Woche", "la semana", "la semaine", "неделя",
                "hafta", "أسبوع", R.drawable.week
            ),
            TopicsDataModel(
                "Month", 0, "月", "월", "月",
                "o mês", "मास", R.raw.month,
                "one of the 12 periods that a year is divided into, such as January, February, etc.",
                "I’ve already spent this month’s salary.",
                "/mʌnθ/", "", "der Monat", "el mes", "le mois", "месяц", "ay",
                "شهر", R.drawable.month
            ),
            TopicsDataModel(
                "Monday", 0, "星期一", "월요일", "月曜日",
                "segunda-feira", "सोमवार", R.raw.monday,
                "the day after Sunday and before Tuesday",
                "This year’s Oscar ceremony will be on a Monday.",
                "/ˈmʌnˌdeɪ/", "", "Montag", "lunes", "lundi", "понедельник",
                "pazartesi", "الاثنين", R.drawable.monday
            ),
            TopicsDataModel(
                "Tuesday", 0, "星期二", "화요일", "火曜日",
                "terça-feira", "मंगलवार", R.raw.tuesday,
                "the day after Monday and before Wednesday",
                "We are leaving on Tuesday.", "/ˈtuzˌdeɪ/", "", "Dienstag",
                "martes", "mardi", "вторник", "salı", "الثلاثاء", R.drawable.tuesday
            ),
            TopicsDataModel(
                "Wednesday", 0, "星期三", "수요일", "水曜日",
                "quarta-feira", "बुधवार", R.raw.wednesday,
                "the day after Tuesday and before Thursday",
                "They are arriving on Wednesday.", "/ˈwenzˌdeɪ/", "", "Mittwoch",
                "miércoles", "mercredi", "среда", "çarşamba", "الأربعاء", R.drawable.wednesday
            ),
            TopicsDataModel(
                "Thursday", 0, "星期四", "목요일", "木曜日",
                "quinta-feira", "वीरवार", R.raw.thursday,
                "the day after Wednesday and before Friday",
                "I had lunch with Joe on Thursday.", "/ˈθɜrzˌdeɪ/", "", "Donnerstag",
                "jueves", "jeudi", "четверг", "perşembe", "الخميس", R.drawable.thursday
            ),
            TopicsDataModel(
                "Friday", 0, "星期五", "금요일", "金曜日",
                "sexta-feira", "शुक्रवार", R.raw.friday,
                "the day after Thursday and before Saturday",
                "My birthday is on a Friday this year.", "/ˈfraɪdeɪ/", "", "Freitag",
                "viernes", "vendredi", "пятница", "cuma", "الجمعة", R.drawable.friday
            ),
            TopicsDataModel(
                "Saturday", 0, "星期六", "토요일", "土曜日",
                "sábado", "शनिवार", R.raw.saturday,
                "the day after Friday and before Sunday",
                "I’m looking forward to the game next Saturday.", "/ˈsætərˌdeɪ/", "", "Samstag",
                "sábado", "samedi", "суббота", "cumartesi", "السبت", R.drawable.saturday
            ),
            TopicsDataModel(
                "Sunday", 0, "星期日", "일요일", "日曜日",
                "domingo", "रविवार", R.raw.sunday,
                "the day after Saturday and before Monday, usually considered to be the first day of the week in the U.S. and the last day of the week in the U.K.",
                "I’m going to visit my parents next Sunday.", "/ˈsʌnˌdeɪ/", "", "Sonntag",
                "domingo", "dimanche", "воскресенье", "pazar", "الأحد", R.drawable.sunday
            ),
            TopicsDataModel(
                "January", 0, "一月", "1월", "一月",
                "janeiro", "जनवरी", R.raw.january,
                "the first month of the year",
                "She’ll come for a long visit next January.", "/ˈdʒænjuˌeri/", "", "Januar",
                "enero", "janvier", "январь", "ocak", "يناير", R.drawable.january
            ),
            TopicsDataModel(
                "February", 0, "二月", "2월", "二月",
                "fevereiro", "फ़रवरी", R.raw.february,
                "the second month of the year, between January and March",
                "They fly to Spain on February 16th.", "/ˈfebruˌeri/", "", "Februar",
                "febrero", "février", "февраль", "şubat", "فبراير", R.drawable.february
            ),
            TopicsDataModel(
                "March", 0, "三月", "3월", "三月",
                "março", "मार्च", R.raw.march,
                "the third month of the year, between February and April",
                "They had a baby last March.", "/mɑrtʃ/", "", "März",
                "marzo", "mars", "март", "mart", "مارس", R.drawable.march
            ),
            TopicsDataModel(
                "April", 0, "四月", "4월", "四月",
                "abril", "अप्रैल", R.raw.april,
                "the fourth month of the year, between March and May",
                "My appointment is on April 8th.", "/ˈeɪprəl/", "", "April",
                "abril", "avril", "апрель", "nisan", "أبريل", R.drawable.april
            ),
            TopicsDataModel(
                "May", 0, "五月", "5월", "五月",
                "maio", "मई", R.raw.may,
                "the fifth month of the year, between April and June",
                "We’re taking an early vacation in May.", "/meɪ/", "", "Mai",
                "mayo", "mai", "май", "mayıs", "مايو", R.drawable.may
            ),
            TopicsDataModel(
                "June", 0, "六月", "6월", "六月",
                "junho", "जून", R.raw.june,
                "the sixth month of the year, between May and July",
                "I started looking for a job last June.", "/dʒun/", "", "Juni",
                "junio", "juin", "июнь", "haziran", "يونيو", R.drawable.june
            ),
            TopicsDataModel(
                "July", 0, "七月", "7월", "七月",
                "julho", "जुलाई", R.raw.july,
                "the seventh month of the year, between June and August",
                "We’re moving into our new house in July.", "/dʒuˈlaɪ/", "", "Juli",
                "julio", "juillet", "июль", "temmuz", "يوليو", R.drawable.july
            ),
            TopicsDataModel(
                "August", 0, "八月", "8월", "八月",
                "agosto", "अगस्त", R.raw.august,
                "the eighth month of the year, between July and September",
                "We’ll be on vacation in August.", "/ˈɔɡəst/", "", "August",
                "agosto", "août", "август", "ağustos", "أغسطس", R.drawable.august
            ),
            TopicsDataModel(
                "September", 0, "九月", "9월", "九月",
                "setembro", "सितंबर", R.raw.september,
                "the ninth month of the year, between August and October",
                "The last time I saw her was in September.", "/sepˈtembər/", "", "September",
                "septiembre", "septembre", "сентябрь", "eylül", "سبتمبر", R.drawable.september
            ),
            TopicsDataModel(
                "October", 0, "十月", "10월", "十月",
                "outubro", "अक्टूबर", R.raw.october,
                "the tenth month of the year, between September and November",
                "The next meeting will be on October 9th.", "/ɑkˈtoʊbər/", "", "Oktober",
                "octubre", "octobre", "октябрь", "ekim", "أكتوبر", R.drawable.october
            ),
            TopicsDataModel(
                "November", 0, "十一月", "11월", "十一月",
                "novembro", "नवंबर", R.raw.november,
                "the eleventh month of the year, between October and December",
                "He got a promotion last November.", "/noʊˈvembər/", "", "November",
                "noviembre", "novembre", "ноябрь", "kasım", "نوفمبر", R.drawable.november
            ),
            TopicsDataModel(
                "December", 0, "十二月", "12월", "十二月",
                "dezembro", "दिसंबर", R.raw.december,
                "the twelfth and last month of the year, between November and January",
                "I received a letter from them on December 15th.", "/dɪˈsembər/", "", "Dezember",
                "diciembre", "décembre", "декабрь", "aralık", "ديسمبر", R.drawable.december
            ),
            TopicsDataModel(
                "Year", 0, "年", "년", "年",
                "o ano", "वर्ष", R.raw.year,
                "a period of 365 days, or 366 in a leap year, divided into 12 months",
                "He lived in Paris for a few years.", "/jɪr/", "", "das Jahr",
                "el año", "l'an", "год", "yıl", "عام", R.drawable.year
            )
        )
    }
}

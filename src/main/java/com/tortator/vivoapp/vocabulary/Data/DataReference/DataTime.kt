package com.tortator.vivoapp.vocabulary.Data.DataReference

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Static list of time vocabulary. The first six entries (clock types and units from second to day)
 * carry translations into twelve languages. The clock-phrase entries from "... o'clock" onward
 * pass only the English fields, so their translations fall back to the TopicsDataModel defaults.
 */
class DataTime {
    companion object {
        /**
         * Shared mutable ArrayList in a companion object, so changes made through it are seen by
         * every reader. The clock phrases run in clock order: o'clock, then five to twenty-five
         * past, half past, then twenty-five to through five to. Each "past" image shows two
         * o'clock plus the minutes, and each "to" image shows minutes before three. For example,
         * "quarter past" is 2:15 and "quarter to" is 2:45. Keep these pairs aligned if entries are
         * added. The "..." in a headword marks where the hour goes. The trailing comma after the
         * last entry is allowed in Kotlin argument lists.
         */
        val topics: ArrayList<TopicsDataModel> = arrayListOf(
            TopicsDataModel(
                "Analog Clock",
                chineseCharacter = "模拟时钟",
                koreanCharacter = "아날로그 시계",
                japaneseCharacter = "アナログ時計",
                portugueseCharacter = "relógio analógico",
                hindiCharacter = "अनुरूप घड़ी",
                sound = R.raw.analog_clock,
                description = "an analog watch or clock shows the time using hands that point to numbers instead of numbers that change every second",
                example = "He noted the white, square, analog clock that was hung from above the wall of is station.",
                phonetics = "/ˈænlˌɑɡ,klɑk/",
                image = R.drawable.analogclock,
                germanCharacter = "die Analoge Uhr",
                spanishCharacter = "reloj analogo",
                frenchCharacter = "horloge analogique",
                russianCharacter = "аналоговые часы",
                turkishCharacter = "analog saat",
                arabicCharacter = "ساعة عقارب"
            ),
            TopicsDataModel(
                "Digital Clock",
                chineseCharacter = "数码时钟",
                koreanCharacter = "디지털 시계",
                japaneseCharacter = "デジタル時計",
                portugueseCharacter = "relógio digital",
                hindiCharacter = "डिजिटल घड़ी",
                sound = R.raw.digital_clock,
                description = "a digital clock or instrument shows information as a row of numbers",
                example = "I already have a nice digital watch for dressy occasions.",
                phonetics = "/ˈdɪdʒɪt(ə)l,klɑk/",
                image = R.drawable.digitalclock,
                germanCharacter = "die Digitaluhr",
                spanishCharacter = "reloj digital",
                frenchCharacter = "horloge digitale",
                russianCharacter = "цифровые часы",
                turkishCharacter = "dijital saat",
                arabicCharacter = "ساعة رقمية"
            ),
            TopicsDataModel(
                "Second",
                chineseCharacter = "秒",
                koreanCharacter = "초",
                japaneseCharacter = "秒",
                portugueseCharacter = "o segundo",
                hindiCharacter = "सैकंड",
                sound = R.raw.second,
                description = "an extremely short period of time that is one of the 60 parts in a minute",
                example = "Each commercial lasts for 30 seconds.",
                phonetics = "/ˈsekənd/",
                image = R.drawable.second,
                germanCharacter = "die Sekunde",
                spanishCharacter = "el segundo",
                frenchCharacter = "la seconde",
                russianCharacter = "секунда",
                turkishCharacter = "saniye",
                arabicCharacter = "ثانية"
            ),
            TopicsDataModel(
                "Minute",
                chineseCharacter = "分钟",
                koreanCharacter = "분",
                japaneseCharacter = "分",
                portugueseCharacter = "o minuto",
                hindiCharacter = "मिनट",
                sound = R.raw.minute,
                description = " a period of 60 seconds. There are 60 minutes in one hour",
                example = "I’ll meet you downstairs in ten minutes.",
                phonetics = "/ˈmɪnɪt/",
                image = R.drawable.minute,
                germanCharacter = "die Minute",
                spanishCharacter = "el minuto",
                frenchCharacter = "la minute",
                russianCharacter = "минута",
                turkishCharacter = "dakika",
                arabicCharacter = "دقيقة"
            ),
            TopicsDataModel(
                "Hour",
                chineseCharacter = "小时",
                koreanCharacter = "시간",
                japaneseCharacter = "時",
                portugueseCharacter = "a hora",
                hindiCharacter = "घंटा",
                sound = R.raw.hour,
                description = "a period of time that consists of 60 minutes",
                example = "After an hour of arguing, he agreed.",
                phonetics = "/aʊr/",
                image = R.drawable.hour,
                germanCharacter = "die Stunde",
                spanishCharacter = "la hora",
                frenchCharacter = "l'heure",
                russianCharacter = "час",
                turkishCharacter = "saat",
                arabicCharacter = "ساعة"
            ),
            TopicsDataModel(
                "Day",
                chineseCharacter = "日",
                koreanCharacter = "일",
                japaneseCharacter = "曜日",
                portugueseCharacter = "o dia",
                hindiCharacter = "दिन",
                sound = R.raw.day,
                description = "one of the periods of time that a week is divided into, equal to 24 hours",
                example = "The store is open 24 hours a day.",
                phonetics = "/deɪ/",
                image = R.drawable.day,
                germanCharacter = "der Tag",
                spanishCharacter = "el día",
                frenchCharacter = "le jour",
                russianCharacter = "день",
                turkishCharacter = "gün",
                arabicCharacter = "يوم"
            ),
            TopicsDataModel(
                "... o'clock",
                sound = R.raw.o_clock,
                description = "used for saying what time it is when a clock shows the exact hour",
                example = "It’s two o’clock.",
                phonetics = "/əˈklɑk/",
                image = R.drawable.twoclock
            ),
            TopicsDataModel(
                "five past ...",
                sound = R.raw.five_past,
                description = "used for saying what time it is when it is 5 minutes more than o'clock",
                example = "It's five past two.",
                phonetics = "/faɪv,pæst/",
                image = R.drawable.fivepasttwo
            ),
            TopicsDataModel(
                "ten past ...",
                sound = R.raw.ten_past,
                description = "used for saying what time it is when it is 10 minutes more than o'clock",
                example = "It's ten past two.",
                phonetics = "/ten,pæst/",
                image = R.drawable.tenpasttwo
            ),
            TopicsDataModel(
                "quarter past ...",
                sound = R.raw.quarter_past,
                description = "used for saying what time it is when it is 15 minutes more than o'clock",
                example = "It's quarter past two.",
                phonetics = "/ˈkwɔrtər,pæst/",
                image = R.drawable.quarterpasttwo
            ),
            TopicsDataModel(
                "twenty past ...",
                sound = R.raw.twenty_past,
                description = "used for saying what time it is when it is 20 minutes more than o'clock",
                example = "It's twenty past two.",
                phonetics = "/ˈtwenti,pæst/",
                image = R.drawable.twentypasttwo
            ),
            TopicsDataModel(
                "twenty-five past ...",
                sound = R.raw.twenty_five_past,
                description = "used for saying what time it is when it is 25 minutes more than o'clock",
                example = "It's twenty-five past two.",
                phonetics = "/ˈtwenti,faɪv,pæst/",
                image = R.drawable.twentyfivepasttwo
            ),
            TopicsDataModel(
                "half past ...",
                sound = R.raw.half_past,
                description = "used for saying what time it is when it is 30 minutes more than o'clock",
                example = "It's half past two.",
                phonetics = "/hæf,pæst/",
                image = R.drawable.halfpasttwo
            ),
            TopicsDataModel(
                "twenty-five to ...",
                sound = R.raw.twenty_five_to,
                description = "used when telling the time, for saying it is 25 minutes before the hour",
                example = "It's twenty-five to three.",
                phonetics = "/ˈtwenti,faɪv,tu/",
                image = R.drawable.twentyfivetothree
            ),
            TopicsDataModel(
                "twenty to ...",
                sound = R.raw.twenty_to,
                description = "used when telling the time, for saying it is 20 minutes before the hour",
                example = "It's twenty to three.",
                phonetics = "/ˈtwenti,tu/",
                image = R.drawable.twentytothree
            ),
            TopicsDataModel(
                "quarter to ...",
                sound = R.raw.quarter_to,
                description = "used when telling the time, for saying it is 15 minutes before the hour",
                example = "It's quarter to three.",
                phonetics = "/ˈkwɔrtər,tu/",
                image = R.drawable.quartertothree
            ),
            TopicsDataModel(
                "ten to ...",
                sound = R.raw.ten_to,
                description = "used when telling the time, for saying it is 10 minutes before the hour",
                example = "It's ten to three.",
                phonetics = "/ten,tu/",
                image = R.drawable.tentothree
            ),
            TopicsDataModel(
                "five to ...",
                sound = R.raw.five_to,
                description = "used when telling the time, for saying it is 5 minutes before the hour",
                example = "It's five to three.",
                phonetics = "/faɪv,tu/",
                image = R.drawable.fivetothree
            ),

        )
    }
}

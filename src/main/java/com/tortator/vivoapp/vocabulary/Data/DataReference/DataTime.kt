/*
 * Supplies the word list for a time-telling lesson: eighteen TopicsDataModel entries, each
 * carrying an English headword, a sound clip, a definition, an example sentence, a phonetic
 * transcription and an illustration. The first six entries, from the two clock types down to day,
 * also fill the named translation fields chin, kor, jap, por, hin, ger, esp, fra, rus, tur and
 * ita. The twelve clock phrases that follow set none of these fields and carry only the English
 * material. As in DataPrepositions, the data sits in a companion-object list that is built once
 * and read directly through DataTime.topics. Multi-word items write their transcription word by
 * word, separated by commas.
 */
package com.tortator.vivoapp.vocabulary.Data.DataReference

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Holds no fields or methods of its own, so creating a DataTime instance adds no state, and all
 * use goes through DataTime.topics at class level. Because that list is an ArrayList exposed as a
 * public val, the reference cannot be reassigned but its contents can still be changed, and such a
 * change reaches every later reader of the list.
 */
class DataTime {
    /**
     * The companion object is initialized together with DataTime itself, so the eighteen
     * constructor calls below run one time, on first use, and each later read of topics returns
     * that same list instance. The six translated entries pass sixteen named arguments after the
     * headword. Kotlin matches named arguments by name, so their order inside an entry does not
     * matter, but the headword is passed positionally and must stay the first argument.
     */
    companion object {
        /**
         * The clock phrases run in five-minute steps around the dial: "... o'clock" is minute 0,
         * the six "past" entries cover 5 to 30, and the five "to" entries cover 35 to 55, counting
         * down to the next hour. A "to" phrase names the coming hour, so "twenty-five to three" is
         * 2:35, just after "half past two" at 2:30. That is why the "to" images and examples use
         * three while the "past" ones use two. The "..." in each headword marks where the hour
         * goes. The trailing comma after the last entry is valid Kotlin and adds no element.
         */
        val topics: ArrayList<TopicsDataModel> = arrayListOf(
            TopicsDataModel(
                "Analog Clock",
                chin = "模拟时钟",
                kor = "아날로그 시계",
                jap = "アナログ時計",
                por = "relógio analógico",
                hin = "अनुरूप घड़ी",
                sound = R.raw.analog_clock,
                desc = "an analog watch or clock shows the time using hands that point to numbers instead of numbers that change every second",
                usage = "He noted the white, square, analog clock that was hung from above the wall of is station.",
                trans = "/ˈænlˌɑɡ,klɑk/",
                imageResourceId = R.drawable.analogclock,
                ger = "die Analoge Uhr",
                esp = "reloj analogo",
                fra = "horloge analogique",
                rus = "аналоговые часы",
                tur = "analog saat",
                ita = "ساعة عقارب"
            ),
            TopicsDataModel(
                "Digital Clock",
                chin = "数码时钟",
                kor = "디지털 시계",
                jap = "デジタル時計",
                por = "relógio digital",
                hin = "डिजिटल घड़ी",
                sound = R.raw.digital_clock,
                desc = "a digital clock or instrument shows information as a row of numbers",
                usage = "I already have a nice digital watch for dressy occasions.",
                trans = "/ˈdɪdʒɪt(ə)l,klɑk/",
                imageResourceId = R.drawable.digitalclock,
                ger = "die Digitaluhr",
                esp = "reloj digital",
                fra = "horloge digitale",
                rus = "цифровые часы",
                tur = "dijital saat",
                ita = "ساعة رقمية"
            ),
            TopicsDataModel(
                "Second",
                chin = "秒",
                kor = "초",
                jap = "秒",
                por = "o segundo",
                hin = "सैकंड",
                sound = R.raw.second,
                desc = "an extremely short period of time that is one of the 60 parts in a minute",
                usage = "Each commercial lasts for 30 seconds.",
                trans = "/ˈsekənd/",
                imageResourceId = R.drawable.second,
                ger = "die Sekunde",
                esp = "el segundo",
                fra = "la seconde",
                rus = "секунда",
                tur = "saniye",
                ita = "ثانية"
            ),
            TopicsDataModel(
                "Minute",
                chin = "分钟",
                kor = "분",
                jap = "分",
                por = "o minuto",
                hin = "मिनट",
                sound = R.raw.minute,
                desc = " a period of 60 seconds. There are 60 minutes in one hour",
                usage = "I’ll meet you downstairs in ten minutes.",
                trans = "/ˈmɪnɪt/",
                imageResourceId = R.drawable.minute,
                ger = "die Minute",
                esp = "el minuto",
                fra = "la minute",
                rus = "минута",
                tur = "dakika",
                ita = "دقيقة"
            ),
            TopicsDataModel(
                "Hour",
                chin = "小时",
                kor = "시간",
                jap = "時",
                por = "a hora",
                hin = "घंटा",
                sound = R.raw.hour,
                desc = "a period of time that consists of 60 minutes",
                usage = "After an hour of arguing, he agreed.",
                trans = "/aʊr/",
                imageResourceId = R.drawable.hour,
                ger = "die Stunde",
                esp = "la hora",
                fra = "l'heure",
                rus = "час",
                tur = "saat",
                ita = "ساعة"
            ),
            TopicsDataModel(
                "Day",
                chin = "日",
                kor = "일",
                jap = "曜日",
                por = "o dia",
                hin = "दिन",
                sound = R.raw.day,
                desc = "one of the periods of time that a week is divided into, equal to 24 hours",
                usage = "The store is open 24 hours a day.",
                trans = "/deɪ/",
                imageResourceId = R.drawable.day,
                ger = "der Tag",
                esp = "el día",
                fra = "le jour",
                rus = "день",
                tur = "gün",
                ita = "يوم"
            ),
            TopicsDataModel(
                "... o'clock",
                sound = R.raw.o_clock,
                desc = "used for saying what time it is when a clock shows the exact hour",
                usage = "It’s two o’clock.",
                trans = "/əˈklɑk/",
                imageResourceId = R.drawable.twoclock
            ),
            TopicsDataModel(
                "five past ...",
                sound = R.raw.five_past,
                desc = "used for saying what time it is when it is 5 minutes more than o'clock",
                usage = "It's five past two.",
                trans = "/faɪv,pæst/",
                imageResourceId = R.drawable.fivepasttwo
            ),
            TopicsDataModel(
                "ten past ...",
                sound = R.raw.ten_past,
                desc = "used for saying what time it is when it is 10 minutes more than o'clock",
                usage = "It's ten past two.",
                trans = "/ten,pæst/",
                imageResourceId = R.drawable.tenpasttwo
            ),
            TopicsDataModel(
                "quarter past ...",
                sound = R.raw.quarter_past,
                desc = "used for saying what time it is when it is 15 minutes more than o'clock",
                usage = "It's quarter past two.",
                trans = "/ˈkwɔrtər,pæst/",
                imageResourceId = R.drawable.quarterpasttwo
            ),
            TopicsDataModel(
                "twenty past ...",
                sound = R.raw.twenty_past,
                desc = "used for saying what time it is when it is 20 minutes more than o'clock",
                usage = "It's twenty past two.",
                trans = "/ˈtwenti,pæst/",
                imageResourceId = R.drawable.twentypasttwo
            ),
            TopicsDataModel(
                "twenty-five past ...",
                sound = R.raw.twenty_five_past,
                desc = "used for saying what time it is when it is 25 minutes more than o'clock",
                usage = "It's twenty-five past two.",
                trans = "/ˈtwenti,faɪv,pæst/",
                imageResourceId = R.drawable.twentyfivepasttwo
            ),
            TopicsDataModel(
                "half past ...",
                sound = R.raw.half_past,
                desc = "used for saying what time it is when it is 30 minutes more than o'clock",
                usage = "It's half past two.",
                trans = "/hæf,pæst/",
                imageResourceId = R.drawable.halfpasttwo
            ),
            TopicsDataModel(
                "twenty-five to ...",
                sound = R.raw.twenty_five_to,
                desc = "used when telling the time, for saying it is 25 minutes before the hour",
                usage = "It's twenty-five to three.",
                trans = "/ˈtwenti,faɪv,tu/",
                imageResourceId = R.drawable.twentyfivetothree
            ),
            TopicsDataModel(
                "twenty to ...",
                sound = R.raw.twenty_to,
                desc = "used when telling the time, for saying it is 20 minutes before the hour",
                usage = "It's twenty to three.",
                trans = "/ˈtwenti,tu/",
                imageResourceId = R.drawable.twentytothree
            ),
            TopicsDataModel(
                "quarter to ...",
                sound = R.raw.quarter_to,
                desc = "used when telling the time, for saying it is 15 minutes before the hour",
                usage = "It's quarter to three.",
                trans = "/ˈkwɔrtər,tu/",
                imageResourceId = R.drawable.quartertothree
            ),
            TopicsDataModel(
                "ten to ...",
                sound = R.raw.ten_to,
                desc = "used when telling the time, for saying it is 10 minutes before the hour",
                usage = "It's ten to three.",
                trans = "/ten,tu/",
                imageResourceId = R.drawable.tentothree
            ),
            TopicsDataModel(
                "five to ...",
                sound = R.raw.five_to,
                desc = "used when telling the time, for saying it is 5 minutes before the hour",
                usage = "It's five to three.",
                trans = "/faɪv,tu/",
                imageResourceId = R.drawable.fivetothree
            ),

        )
    }
}

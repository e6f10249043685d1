/*
 * Holds the fixed topic catalogue that MainAdapter lists. Each entry has an English name, a set of
 * translated titles and three drawable resource ids. Entries can only be created inside the
 * companion object, so the topics array is the single source of items, and its order is the order
 * of the cards and of the index passed to the click listener.
 */
package com.tortator.vivoapp.vocabulary.Data

import com.tortator.vivoapp.vocabulary.R

/**
 * Arguments are positional and their order does not follow the adapter's lang numbering, so each
 * string must go into the slot of the field it belongs to. The order is name, chin, kor, jap, por,
 * hin, none, ger, esp, fra, rus, tur, ita, then the three resource ids. For example, in the Home
 * entry "Das Haus" is the eighth argument and lands in ger, which lang 1 displays.
 */
class MainTopicsData private constructor(val name:String,val chin:String, val kor:String,val jap:String, val por:String, val hin:String,
                      val none:String, val ger:String, val esp:String, val fra:String, val rus:String, val tur:String,
                      val ita:String, val imageResourceId:Int, val cover:Int, val icon:Int) {
    /**
     * Because the companion holds the array, it is built once and shared by every adapter; because
     * it is an array, an element can be replaced but the size stays fixed at 14 entries.
     */
    companion object {
        /**
         * Array position is the card position and the number the listener gets: index 0 is People,
         * 1 is Home and so on, up to 13 for Measurement. Inserting or reordering entries shifts
         * every index after the change for any code that acts on the listener's number.
         */
        val topics= arrayOf(MainTopicsData("People", "人", "인간"
            , "人", "Seres Humanos" , "लोग", "", "Die Menschen", "La Gente", "Les Gens", "Люди", "Insanlar"
            , "الناس", R.drawable.people_cover, R.drawable.card_people_tst, R.drawable.ic_people),
            MainTopicsData("Home", "家居", "가정"
                , "家庭", "Casa" , "घर", "", "Das Haus", "La Casa", "La Maison", "Дом", "Ev"
                , "المسكن", R.drawable.home, R.drawable.card_home_tst, R.drawable.ic_home),
            MainTopicsData("Food", "食物", "음식"
                , "食べ物", "Alimentos" , "खाध पदार्थ", "", "Die Nahrungsmittel", "Los Alimentos", "La Nourriture", "Еда", "Yiyecekler"
                , "المأكولات", R.drawable.food_cover, R.drawable.card_food_tst, R.drawable.ic_food),
            MainTopicsData("Appearance", "外表", "외모"
                , "外観", "Aparência" , "वेशभूषा", "", "Die äußere Erscheinung", "El Aspecto", "L'Apparence", "Внешность", "Dış Görünüm"
                , "المظهر", R.drawable.appearance3, R.drawable.card_appearance_tst, R.drawable.ic_appearance),
            MainTopicsData("Environment", "环境", "환경"
                , "環境", "Meio Ambiente" , "पर्यावरण", "", "Die Umwelt", "El Medio Ambiente", "L'Environnement", "Природа", "Doğal Çevre"
                , "البيئة", R.drawable.environment, R.drawable.card_environment_tst, R.drawable.ic_environment),
            MainTopicsData("Transport", "交通运输", "교통"
                , "交通", "Tránsito" , "परिवहन", "", "Der Verkehr",  "El Transporte", "Le Transport", "Транспорт", "Ulaşım"
                , "المواصلات", R.drawable.transport_cover, R.drawable.card_transport_tst, R.drawable.ic_transports),
            MainTopicsData("Education", "教育", "교육"
                , "教育", "Educação" , "शिक्षा", "", "Die Bildung", "La Educación", "Las Éducation", "Образование", "Eğitim"
                , "الدراسة", R.drawable.study, R.drawable.card_education_tst, R.drawable.ic_education),
            MainTopicsData("Work", "工作", "일"
                , "仕事", "Trabalho" , "कार्य", "", "Die Arbeit", "El Trabajo", "Le Travail", "Работа", "I\u015f Hayat\u0131"
                , "العمل", R.drawable.work, R.drawable.card_work_tst, R.drawable.ic_work),
            MainTopicsData("Shopping", "购物", "쇼핑"
                , "買い物", "Compra" , "\u0959\u0930\u0940\u0926\u093e\u0930\u0940", "", "Der Einkauf","Las Compras", "Les Courses", "Покупки", "Alışveriş"
                , "التسوق", R.drawable.shopping_cover, R.drawable.card_shopping_tst, R.drawable.ic_shopping),
            MainTopicsData("Art", "艺术", "미술"
                , "アート","Arte" , "कला", "", "Die Kunst", "El Arte", "L'Art", "Искусство", "Sanat"
                , "الفن", R.drawable.art, R.drawable.card_art_tst, R.drawable.ic_art),
            MainTopicsData("Health", "健康", "건강"
                , "健康", "Saúde" , "स्वास्थ्य", "", "Die Gesundheit","La Salud", "La Santé", "Здоровье", "Sağlık"
                , "الصحة", R.drawable.health, R.drawable.card_health_tst, R.drawable.ic_health),
            MainTopicsData("Sport", "体育运动", "스포츠"
                , "スポーツ", "Esporte" , "खेलकूद", "", "Der Sport", "Los Deportes", "Les Sports", "Спорт", "Spor"
                , "الرياضة", R.drawable.sports_cover, R.drawable.card_sports_tst, R.drawable.ic_sports),
            MainTopicsData("Leisure", "休闲", "여가"
                , "娯楽", "Tempo Livre" , "मनोरंजन", "", "Die Freizeit", "El Ocio", "Le Loisir", "Досуг", "Serbest Vakit"
                , "الترفيه", R.drawable.leisure, R.drawable.card_leisure_tst, R.drawable.ic_leisure),
            MainTopicsData("Measurement", "测量", "측정"
                , "測量", "Medição" , "माप", "", "Die Messung", "La Medición",  "La Mesure", "Система Измерений",  "Ölçüm"
                , "قياس", R.drawable.reference_cover, R.drawable.card_reference_tst, R.drawable.ic_reference)
        )
    }
}

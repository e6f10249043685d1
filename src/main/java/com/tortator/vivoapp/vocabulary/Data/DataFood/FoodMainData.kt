package com.tortator.vivoapp.vocabulary.Data.DataFood

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Static table of the food section's topic entries; it holds only constant data and has no
 * behaviour of its own. Each entry pairs two drawable resources with one display title per
 * language, so adding a topic means adding one complete MainTopicsModel with every slot filled in
 * the same order.
 */
class FoodMainData {
    /**
     * Entries are positional: the constructor takes the icon drawable first, then the English
     * title, then Chinese Simplified, Korean, Japanese, Portuguese, Hindi, Mandarin, German,
     * Spanish, French, Russian, Turkish and Arabic titles, and finally the large drawable. Because
     * every title is a plain String, swapping two languages compiles without error and simply
     * shows the wrong text, so the trailing language comments are the only guide to the order. The
     * Mandarin slot is an empty string in every entry, so anything reading that slot gets no text
     * for any topic. Array order is the order callers see when they index or iterate topics, so
     * inserting or reordering entries shifts the position of every later topic. The last two
     * entries end with drawables whose names differ from the others' pattern, while their titles
     * follow the same layout as the rest.
     */
    val topics: Array<MainTopicsModel> = arrayOf(

        MainTopicsModel(
            R.drawable.ic_kitchen_verbs,
            "Kitchen (Verbs)",
            "厨房 (动词)",   //Chinese Simplified
            "부엌 (동사)",   //Korean
            "台所 (動詞)",    //Japanese
            "Cozinha (Verbos)",  //Portuguese
            "रसोई (क्रिया)",    //Hindi
            "", //Mandarin
            "Die Küche (Verben)", //German
            "La Cocina (Verbos)", //Spanish
            "La Cuisine (Verbes)", //French
            "Кухня (Глаголы)",   //Russian
            "Mutfak (Fiiller)",   //Turkish
            "المطبخ (أفعال)",  //Arabic
            R.drawable.kitchen_verbs
        ),
        MainTopicsModel(
            R.drawable.ic_fruits,
            "Fruits",
            "水果",  //Chinese simplified
            "과일",   //Korean
            "果物",   //Japanese
            "Frutas",   //Portuguese
            "फल",   //Hindi
            "",   //Mandarine
            "Das Obst",  //German
            "La Fruta",  //Spanish
            "Le Fruit",  //French
            "Фрукты",     //Russian
            "Meyveler",  //Turkish
            "الفواكه",  //Arabic
            R.drawable.fruits
        ),

        MainTopicsModel(
            R.drawable.ic_vegetables,
            "Vegetables",
            "蔬菜",  //Chinese simplified
            "채소",   //Korean
            "野菜",   //Japanese
            "Legumes",  //Portuguese
            "\u0938\u092c\u094d\u095b\u093f\u092f\u093e\u0902",  //Hindi
            "",   //Mandarine
            "Das Gemüse",  //German
            "Las Verduras",  //Spanish
            "Les Légumes",  //French
            "Овощи",   //Russian
            "Sebzeler",   //Turkish
            "الخضروات",  //Arabic
            R.drawable.vegetables
        ),
        MainTopicsModel(
            R.drawable.ic_beverages,
            "Beverages",
            "饮料",      //Chinese Simplified
            "음료",     //Korean
            "飲物",     //Japanese
            "Bebidas",   //Portuguese
            "पेय",      //Hindi
            "",      //Mandarine
            "Die Getränke",  //German
            "Las Bebidas",   //Spanish
            "Les Boissons",  //French
            "Напитки",   //Russian
            "Içecekler",  //Turkish
            "المشروبات",    //Arabic
            R.drawable.beverages
        ),
        MainTopicsModel(
            R.drawable.ic_comon_foods,
            "Common Foods",
            "普通餐",  //Chinese Simplified
            "식사",   //Korean
            "一般的な食べ物",   //Japanese
            "Alimentos comuns",  //Portuguese
            "आम भोजन",  //Hindi
            "",   //Mandarine
            "Gemeinsame Lebensmittel", //German
            "Alimentos Comunes",   //Spanish
            "Aliments Communs",   //French
            "Общие Продукты Питания",
            "Yaygın Gıdalar",   //Turkish
            "الأطعمة الشائعة",  //Arabic
            R.drawable.commonfoods
        ),

        MainTopicsModel(
            R.drawable.ic_meat_and_poultry_seafood,
            "Meat, Poultry & SeaFood",
            "肉和海鲜", //Chinese Simplified
            "고기와 해산물", //Korean
            "肉と魚介類", //japanese
            "Carne e frutos do mar",  //Portuguese
            "मांस और समुद्री भोजन",  //Hindi
            "", //Mandarine
            "Das Fleisch", //German
            "La Carne",   //spansh
            "La Viande",   //French
            "Мясо и Морепродукты",   //Russian
            "Et ve Deniz ürünleri", //Turkish
            "اللحم",  //Arabiv
            R.drawable.meats
        ),
        MainTopicsModel(
            R.drawable.ic_bakery,
            "Bakery",
            "面包店",  //Chinese Simplified
            "빵집",   //Korean
            "ベーカリー",  //Japanese
            "Padaria",   //Portuguese
            "बेकरी",  //Hindi
            "", //Mandarine
            "Die Backwaren", //German
            "La Panadería",  //Spanish
            "La Boulangerie",  //French
            "Хлебо-Булочные Изделия",   //Russian
            "Fırın Ürünleri",  // Turkish
            "منتجات المخبز", //Arabic
            R.drawable.bakery
        ),
        MainTopicsModel(
            R.drawable.ic_desserts,
            "Desserts",
            "糕点",    //Chinese Simplified
            "케이크 류와 디저트 류",  //Korean
            "ケーキとデザート",  //Japanese
            "Bolos e as Sobremesas",  //Portuguese
            "केक और मिष्टान्न",  // Hindi
            "", //Mandarine
            "Kuchen und Nachspeisen", //German
            "La Repostería",   //Spanish
            "Les Desserts",    //French
            "Десерты",   //Russian
            "Pasta ve Tatlılar",   //Turkish
            "الكعك والحلويات",  //Arabic
            R.drawable.desserts
        ),

        MainTopicsModel(
            R.drawable.ic_dairy,
            "Dairy Produce",
            "乳制品",    //Chinese Simplified
            "유제품",   //Korean
            "乳製品",   //Japanese
            "Lacticínios",  //Portuguese
            "डेयरी उत्पाद", //Hindi
            "", //Mandarine
            "Die Milchprodukte",  //German
            "Los Productos Lácteos",  //Spanish
            "Les Produits Laitiers", //French
            "Молочные Продукты",   //Russian
            "Süt Ürünleri",   //Turkish
            "منتجات الألبان",   //Arabic
            R.drawable.comming_soon_dairy

        ), MainTopicsModel(
            R.drawable.ic_grains,
            "Grains and Pulses",
            "谷物及豆类",//Chinese Simplified
            "곡류와 콩류",  //Korean
            "穀類と豆類", //Japanese
            "Cereais e as Leguminosas",  //Portuguese
            "अनाज एवं दालें", //Hindi
            "", //Mandarine
            "Die Getreidearten und die Hülsenfrüchte",   //German
            "Los Granos y las Legumbres",   //Spanish
            "Les Céréales el les Légumes Secs", //French
            "Зерновые и Бобовые Культуры",   //Russian
            "Hububat ve Bakliyat",   //Turkish
            "الحبوب والبقول",   //Arabic
            R.drawable.comming_soon_grains

        )
    )
}

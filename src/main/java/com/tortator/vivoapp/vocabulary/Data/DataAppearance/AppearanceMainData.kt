/*
 * Holds a fixed catalogue of appearance topics such as clothes, hair, jewelry and cosmetics, each
 * with a small icon, a multilingual title and a larger image. An AppearanceMainData instance
 * builds the whole array when it is constructed, and the class exposes it as a read-only property.
 * No other code shown here changes it.
 */
package com.tortator.vivoapp.vocabulary.Data.DataAppearance

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Each instance allocates its own copy of the topic array, so creating several instances repeats
 * the same eleven model constructions.
 */
class AppearanceMainData {
    /**
     * Eleven topics in listing order, each passed as an icon drawable resource, then thirteen
     * title strings, then a second drawable resource. The titles keep the same language order in
     * every entry, so a new topic must supply all thirteen strings in that order. Array positions
     * follow the listing order, so inserting or moving an entry shifts the index of every topic
     * after it.
     */
    val topics = arrayOf(
        MainTopicsModel(R.drawable.ic_descr_cloth, "Describing Clothes", "描述衣服", "옷을 설명하다", "衣服を記述する", "Descrevendo roupas", "\u0915\u092a\u0921\u093c\u0947 \u0915\u093e \u0935\u0930\u094d\u0923\u0928", "", "Beschreibende Kleidung", "Describiendo la ropa", "Décrivant les vêtements", "Описание одежды", "Giyisi Sıfatları", "تصف الملابس", R.drawable.descr_cloth),
        MainTopicsModel(R.drawable.ic_describe_things, "Describing Things", "描述事物", "물건 묘사하기", "ものを説明する", "Descrevendo coisas", "\u091a\u0940\u091c\u093c\u094b\u0902 \u0915\u093e \u0935\u0930\u094d\u0923\u0928", "", "Dinge beschreiben", "Describiendo cosas", "Décrire des choses", "Описание вещей", "Sıfatlar", "وصف اشياء", R.drawable.describing_things),
        MainTopicsModel(R.drawable.ic_haircut, "Hair", "头发", "헤어", "髪", "Cabelo", "बाल", "", "Das Haar", "El Pelo", "Les Cheveux", "Волосы", "Saç", "الشعر", R.drawable.haircuts),
        MainTopicsModel(R.drawable.ic_accessories, "Accessories", "配饰", "액세서리", "装身具", "Acessórios", "सहायक वस्तुएं", "", "Die Accessoires", "Los Accesorios", "Les Accessoires", "Аксессуары", "Aksesuarlar", "الكماليات", R.drawable.accessories),
        MainTopicsModel(R.drawable.ic_accessories_2, "Accessories 2", "配饰 2", "액세서리 2", "装身具 2", "Acessórios 2", "सहायक वस्तुएं 2", "", "Die Accessoires 2", "Los Accesorios 2", "Les Accessoires 2", "Аксессуары 2", "Aksesuarlar 2", " الكماليات 2", R.drawable.accessories_2),
        MainTopicsModel(R.drawable.ic_jevelery, "Jewelry", "首饰", "보석", "アクセサリー", "Jóias", "\u095b\u0947\u0935\u0930", "", "Der Schmuck", "Las Joyas", "Les Bijoux", "Украшения", "Takılar", "المجوهرات", R.drawable.jewelry),
        MainTopicsModel(R.drawable.ic_cosmetics, "Cosmetics", "化妆品", "화장품", "化粧品", "Cosméticos", "प्रसाधन सामग्री", "", "Das Kosmetikum", "El Cosmético", "Le Cosmétique", "Косметика", "Bakım Ürünleri", "مستحضر التجميل", R.drawable.cosmetics),
        MainTopicsModel(R.drawable.ic_ic_womens_clothes, "Women's Clothes", "女装", "여성복", "女性の服", "Vestuário Feminino", "\u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0915\u0947 \u0915\u092a\u0921\u093c\u0947", "", "Die Damenkleidung", "La Ropa de Señora", "Les Vêtements pour Femmes", "Женская Одежда", "Bayan Giyimi", "ملابس النساء", R.drawable.womensclothes),
        MainTopicsModel(R.drawable.ic_mens_clothes, "Men's Clothes", "男装", "신사복", "メンズウエア", "Roupas Masculinas", "पुरुषों का पहनना", "", "Die Herrenkleidung", "La Ropa de Caballero", "Les Vêtements pour Hommes", "Мужская Одежда", "Erkek Giyimi", "ملابس الرجال", R.drawable.mansclothes2),
        MainTopicsModel(R.drawable.ic_footwear, "Footwear", "鞋类", "신발류", "靴", "Calçados", "जूते", "", "Die Fußbekleidung", "El Calzado", "Les Chaussures", "Обувь", "Ayakkabılar", "الأحذية", R.drawable.footwear_cover),
        MainTopicsModel(R.drawable.ic_sweepwear_and_underwear, "Sleepwear & Underwear", "睡衣", "잠옷", "寝間着", "Roupa de Dormir", "नाइटवियर", "", "Die Schlafanzüge", "Las Ropa de Dormir", "Le Vêtement de Nuit", "Ночная Одежда", "Pijamalar", "ملابس النوم", R.drawable.sleepwear),
    )
}

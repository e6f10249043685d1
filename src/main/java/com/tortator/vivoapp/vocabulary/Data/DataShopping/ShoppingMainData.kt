/*
 * Holds the fixed set of shopping topic entries. Each entry pairs a small icon drawable and a
 * larger drawable with the English topic name and a row of translated labels. A caller creates the
 * class and reads topics, and nothing here changes the entries afterwards.
 */
package com.tortator.vivoapp.vocabulary.Data.DataShopping

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Each instance builds its own four-element array, and arrayOf fixes the size, so entries can be
 * replaced by index but not added or removed. Arguments are positional, so every label must stay
 * in the slot the MainTopicsModel constructor expects.
 */
class ShoppingMainData {


    //////////////////////////////////////////////////////////////  SHOPPING ////////////////////////////////////////////////
    val topics = arrayOf(
            MainTopicsModel(R.drawable.ic_supermarket,"Supermarket","超级市场","슈퍼마켓","スーパーマーケット", "Supermercado","\u0938\u0941\u092a\u0930 \u092c\u093e\u095b\u093e\u0930"
                    ,"", "Der Supermarkt","El Supermercado","Le Supermarché","Супермаркет","Market","سوبر ماركت",R.drawable.supermarket),
            MainTopicsModel(R.drawable.ic_chemist,"Chemist","药店","약국","薬局", "Farmácia","दवाई विक्रेता"
                    ,"", "Die Apotheke","La Farmacia","La Pharmacie","Аптека","Eczane","الصيدلية",R.drawable.pharmacy),
            MainTopicsModel(R.drawable.ic_shopping_center,"Shopping Center","购物中心","쇼핑센터","ショッピングセンター", "Centro Comercial","\u0959\u0930\u0940\u0926\u093e\u0930\u0940 \u0915\u0947\u0902\u0926\u094d\u0930"
                    ,"", "Das Einkaufszentrum","El Centro Comercial","Le Centre Commercial","Торговый Центр","Alışveriş Merkezi","مركز التسوق",R.drawable.comming_soon_shopping_center),
            MainTopicsModel(R.drawable.ic_florist,"Florist","花店","꽃가게","花屋", "Florista","फूल विक्रेता"
                    ,"", "Das Blumengeschäft","La Floristería","Le Fleuriste","Флорист","Çiçekçi Dükkânı","بائع الزهور",R.drawable.florist_background)
    )
}

/*
 * Holds a fixed vocabulary list of beverage words, each bundled with translations, an English
 * definition, an example sentence, a phonetic spelling, an audio clip and a picture. The data
 * lives in one list on the companion object, so callers read it as DataBeverages.topics without
 * creating an instance. Every entry is a TopicsDataModel built from positional arguments, so the
 * meaning of each value depends entirely on where it sits in the argument list. Sounds and images
 * are referenced through generated R identifiers, so a renamed or deleted resource file breaks the
 * build rather than failing at runtime. For example, the Tea entry pairs the word with R.raw.tea
 * for its sound and R.drawable.tea for its image.
 */
package com.tortator.vivoapp.vocabulary.Data.DataFood

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * No instance state or methods are declared here; the class only scopes its companion object, so
 * all data access goes through the class name rather than through an instance.
 */
class DataBeverages {

    /**
     * Members of a companion object are shared by the whole class, so the list is built once, when
     * DataBeverages is first initialized, and every caller reads the same instance. Because topics
     * is a val holding an ArrayList, the reference cannot be reassigned, but adding, removing or
     * editing entries through it changes the data for every other reader as well.
     */
    companion object{

        /**
         * Each entry passes, in this order: the English word, the number 0, the Chinese, Korean,
         * Japanese, Portuguese and Hindi words, the raw audio resource, an English definition, an
         * example sentence, the IPA spelling, an empty string, the German, Spanish, French,
         * Russian, Turkish and Arabic words, then the drawable. New entries must keep this order,
         * since swapping two strings still compiles. The 19 entries occupy indexes 0 (Tea) to 18
         * (Wine), and list order is the order callers see. Image names can differ from the word,
         * as Water uses glass and Cola uses coke.
         */
        val topics = arrayListOf(
            TopicsDataModel("Tea",0, "茶","홍차", "紅茶","o chá","चाय",R.raw.tea,"a hot brown drink made by pouring boiling water onto the dried leaves of the tea bush","Do you want some more tea?",
                "/tiː/", "","der Tee","el té","le thé","чай","çay","الشاي",
                R.drawable.tea),
            TopicsDataModel("Green Tea",0, "绿茶","녹차", "緑茶","o chá verde","हरी चाय",R.raw.green_tea, "a type of tea that is a pale green color and comes mainly from China or Japan","Green tea is more and more popular in other parts of the world now, too.",
                "/ˌɡriːn ˈtiː/ ", "","der grüne Tee","el té verde","le thé vert","зелёный чай","yeşil çay","شاي أخضر",
                R.drawable.greentea),
            TopicsDataModel("Herbal Tea",0, "草药茶","허브 차", "ハーブ茶","o chá de ervas","औषधीय चाय",R.raw.herbal_tea, "a tea made of dried herbs and spices and usually containing no caffeine","The herb tea did not cure him, nor did the stuff the doctor gave him.",
                "/ˈhɜːbl tiː/", "","der Kräutertee","la infusión","la tisane","травяной чай","bitkisel çay","شاي عشبي",
                R.drawable.herbaltea),
            TopicsDataModel("Coffee",0, "咖啡","커피", "コーヒー","o café","\u0915\u0949\u095e\u0940",R.raw.coffee,  "a hot, slightly bitter drink made by pouring hot water over brown powder consisting of coffee beans that have been ground","Do you take sugar in your coffee?",
                "/ˈkɑfi/", "","der Kaffee","el café","le café","кофе","kahve","قهوة",
                R.drawable.coffee),
            TopicsDataModel("Milk",0, "奶","우유", "ミルク","o leite","दूध",R.raw.milk, "a white liquid that comes from cows, goats, and sheep, which people drink and use in cooking","The same quantity of milk also yields a greater proportion of cheese.",
                "/mɪlk/", "","die Milch","la leche","le lait","молоко","süt","الحليب",
                R.drawable.milk),
            TopicsDataModel("Milkshake",0, "奶昔","밀크세이크", "ミルクセーキ","o milkshake","मिल्कशेक",
                R.raw.milkshake,"a sweet drink made by mixing milk with chocolate or fruit, and usually ice cream, or a glass of this drink","The most common flavours of milkshake are vanilla, chocolate, and strawberry.",
                 "/ˈmɪlkˌʃeɪk/", "","der Milchshake","el batido","le milk-shake","молочный коктейль","çırpma süt","شراب حليب مخفوق",
                R.drawable.milkshake),
            TopicsDataModel("Hot Chocolate",0, "热巧克力","코코아", "ホットココア","o chocolate quente","हॉट चॉकलेट",R.raw.hot_chocolate, "a drink made by mixing hot milk or water with chocolate powder","No, I answer—it was not hot chocolate, nor coffee, nor milkshake neither. ",
                 "/ˌhɑːt ˈtʃɑːk.lət/", "","die heiße Schokolade","el chocolate caliente","le chocolat chaud","горячий шоколад","sıcak çikolata","شوكولاتة ساخنة",
                R.drawable.hotchocolate),
            TopicsDataModel("Juice",0, "汁液","과즙", "果汁","o suco","जूस",R.raw.juice, "the liquid that comes out of fruit or vegetables when you squeeze them and is often used as a drink","Cut the lemon in half and squeeze the juice into the bowl.",
                "/dʒuːs/", "", "der Saft","el zumo","le jus","сок","meyve suyu","عصير",
                R.drawable.juice),
            TopicsDataModel("Water",0, "池水","물", "水","a água","पानी",R.raw.water, "the clear liquid that falls as rain and is used for things such as drinking and washing","Soldiers were able to get food and water across the border.",
                "/ˈwɔtər/", "","das Wasser","el agua","l'eau","вода","su","ماء",
                R.drawable.glass),
            TopicsDataModel("Mineral Water",0, "矿泉水","광천수", "ミネラルウォーター","a água mineral","मिनरल वॉटर",R.raw.mineral_water, "water containing minerals that comes from under the ground and that you can buy in bottles and drink","Do you believe in the curative powers of the local mineral water?",
                 "/ˈmɪn.ər.əl ˌwɑː.t̬ɚ/", "","das Mineralwasser","el agua mineral","l'eau minérale","минеральная вода","maden suyu","مياه معدنية",
                R.drawable.mineralwater),
            TopicsDataModel("Lemonade",0,  "柠檬水","레모네이드", "レモネード","a limonada","शिकंजी",R.raw.lemonade, "a drink made from lemons, sugar, and water, or a glass of this drink","I like this homemade lemonade, it's real good!",
                 "/\u02cclem\u0259\u02c8ne\u026ad/", "","die Limonade","la limonada","la limonade","лимонад","limonata","شراب الليمون",
                R.drawable.lemonade),
            TopicsDataModel("Soda",0,  "苏打水","소다수", "ソーダ水","a água gaseificada","सोडा",R.raw.soda, "a drink made with soda water, flavoring, such as fruit or other syrups","In last three month, customer demand increased the size of soda bottles. ",
                 "/ˈsoʊdə/", "","das Sodawasser","la soda","le soda","содовый напиток","soda","المياه الغازية",
                R.drawable.soda),
            TopicsDataModel("Cola",0, "可乐","콜라", "コーラ","a coca-cola","कोला",R.raw.cola, "a carbonated soft drink containing an extract made from kola nuts, together with sweeteners and other flavorings","Cola and biscuits will be provided at eleven o'clock.",
                 "/ˈkəʊlə/", "","die Cola","la cola","le cola","кола","kola","كولا",
                R.drawable.coke),
            TopicsDataModel("Energy Drink",0, "能量饮料","에너지 드링크", "栄養ドリンク","bebida energética","ऊर्जा पेय",R.raw.energy_drink, "a soft drink containing a high percentage of sugar, caffeine, or another stimulant, typically consumed during or after sporting activity or as a way of overcoming tiredness","They examined the effect of energy drinks on the body.",
                 "/ˌenərdʒi,drɪŋk/", "","der Energiegetränk","bebida energética","boisson énergisante","энергетик","enerji içeceği","مشروب الطاقة",
                R.drawable.energydrink),
            TopicsDataModel("Punch",0, "","", "","o ponche","",R.raw.punch, "a cold or hot drink made by mixing fruit juices, pieces of fruit, and often wine or other alcoholic drinks","We have some fresh fruit punch, if you would prefer something non-alcoholic.",
                 "/pʌntʃ/", "","der Punsch","el ponche","grog","пунш","meyveli kokteyl","كوكتيل",
                R.drawable.punch),
            TopicsDataModel("Cocktail",0, "鸡尾酒","칵테일", "カクテル","o cocktail","कॉकटेल",R.raw.cocktail, "a drink, usually with a lot of alcohol in it, made by mixing different drinks together","We were all in the bar sipping cocktails.",
                 "/ˈkɑkˌteɪl/", "","der Cocktail","el cóctel","le cocktail","коктейль","kokteyl","كوكتيل",
                R.drawable.cocktail),
            TopicsDataModel("Yogurt",0, "酸奶","요구르트", "ヨーグルト","o iogurte","दही",R.raw.yoghurt,  "a food made from milk that has become thick and slightly sour, sometimes with fruit added to it","I ate two strawberry yoghurts.",
                 "/ˈjɒɡə(r)t/", "","der Joghurt","el yogurt","le yaourt","йогурт","yoğurt","لبن رائب",
                R.drawable.yogurt),
            TopicsDataModel("Beer",0, "啤酒","맥주", "ビール","a cerveja","बीयर",R.raw.beer, "a yellow or brown alcoholic drink made from malt and hops ","I don’t drink beer, only wine.",
                 "/bɪr/", "","das Bier","la cerveza","la bière","пиво","bira","بيرة",
                R.drawable.beer),
            TopicsDataModel("Wine",0, "葡萄酒","포도주", "ワイン","o vinho","वाइन",R.raw.wine, "the fermented juice of grapes, made in many varieties, such as red, white, sweet, dry, still, and sparkling, for use as a beverage","There's no point buying him expensive wines - he doesn't appreciate them.",
                 " /waɪn/", "","der Wein","el vino","le vin","вино","şarap","نبيذ",
                R.drawable.wine)

        )

    }

}

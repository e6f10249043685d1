/*
 * Holds a fixed, in-memory vocabulary set of twenty-four kitchen verbs, each built as one
 * TopicsDataModel with a list of literal arguments and no logic, loading or I/O. The one path
 * through the code is the companion property below: reading it is the only way to reach the
 * entries, and no call order is needed beyond naming the class. Each entry ties text to two
 * compiled Android resource ids, one from R.raw and one from R.drawable. Any change means editing
 * the literal arguments in place and keeping their positions aligned with the constructor.
 */
package com.tortator.vivoapp.vocabulary.Data.DataFood

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no fields, constructor logic or methods of its own, so creating an instance gives
 * nothing useful. All the data lives in the companion object, and callers read it through the
 * class name, as DataKitchenVerbs.topics. The class only groups that list under a name beside the
 * other data classes in this package.
 */
class DataKitchenVerbs {

    /**
     * A companion object is created once, the first time the class is used, so the list is built a
     * single time and shared by every caller for the life of the process. It is never rebuilt on
     * later reads. Because every entry refers to R.raw and R.drawable ids, a renamed or deleted
     * resource file stops the build instead of failing at run time. The ids break2, break_verb,
     * cut_verb, slice_verb and grill2 must match those exact resource file names.
     */
    companion object {
        val topics: ArrayList<TopicsDataModel> = arrayListOf(

            TopicsDataModel("Bake", 0, "烘制", " 굽다", "焼く", "assar no forno", "बेक करना", R.raw.bake, "to make bread, cakes, etc. or to cook food using an oven", "I’m baking a cake for Tom’s birthday.", "/beɪk/", "", "backen", "cocer al horno", "cuire au four", "выпекать", "fırında pişirmek", "يخبز", R.drawable.bake),

            TopicsDataModel("Beat", 0, "搅拌", "섞다", "混ぜる", "bater", "मिश्रित करना", R.raw.beat, "to mix foods such as eggs, cream, or butter well using a fork or a special tool or machine", "In a bowl, beat the sugar with the butter until it is light and fluffy.", "/bit/", "", "rühren", "batir", "battre", "взбивать", "karıştırmak", "خلط", R.drawable.beat),

            TopicsDataModel("Boil", 0, "煮沸", "끓이다", "茹でる", "ferver", "उबालना", R.raw.boil, "to cook food in water that is boiling", "How long does it take to boil an egg?", "/bɔɪl/", "", "kochen", "hervir", "bouillir", "варить", "pişirmek", "يسلق", R.drawable.boil),

            TopicsDataModel("Break", 0, "打破", "깨다", "割る", "quebrar", "\u0924\u094b\u0921\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f", R.raw.break2, "to make something separate into two or more pieces, for example by hitting or dropping it", "Take four eggs and break each one separately in a saucer to test for quality before adding to the sugar and beat until the mix is creamy.", "/breɪk/", "", "brechen", "romper", "casser", "разбивать", "kırmak", "كسر", R.drawable.break_verb),

            TopicsDataModel("Broil", 0, "烤制", " 굽다", "ローストする", "grelhar", "भुनना", R.raw.broil, "to cook something by putting it close to strong heat above or below it", "If you prefer, you can broil them and then smother them with the sauce.", "/brɔɪl/", "", "braten", "asar", "rôtir", "запекать", "kızartmak", "يطبخ في الفرن", R.drawable.broil),

            TopicsDataModel("Carve", 0, "切", "고기를 베어 나누다", "切る", "trinchar", "काटना", R.raw.carve, "to cut a large piece of cooked meat into thin pieces before serving it", "He would sharpen a knife for a full five minutes before carving the roast.", "/kɑrv/", "", "schnitzen", "trinchar", "tailler", "разделывать", "kesmek", "شرح اللحم", R.drawable.carve),

            TopicsDataModel("Chop", 0, "切片", "얇게 썰다", "切る", "cortar", "काटना", R.raw.chop, "to cut something such as food or wood into pieces", "Finely chop the cabbage and cook it in boiling salted water.", "/tʃɑp/", "", "schneiden", "cortar", "ciseler", "нарезать", "doğramak", "يشرح", R.drawable.chop),

            TopicsDataModel("Cut", 0, "切割", "자르다", "切る", "cortar", "काटना", R.raw.cut, " to use a knife, pair of scissors, or other sharp tool to divide something into two or more pieces", "The lemons had been cut in half.", "/kʌt/", "", "schneiden", "cortar", "découper", "резать", "kesmek", "يقطع", R.drawable.cut_verb),

            TopicsDataModel("Fry", 0, "煎", "튀기다", "揚げる", "fritar", "तलना", R.raw.fry, "to cook food in hot oil or fat", "Heat the oil in a large pan and fry the onion and garlic for 5 minutes.", "/fraɪ/", "", "braten", "freír", "frire", "жарить", "kızartmak", "يقلي", R.drawable.fry),

            TopicsDataModel("Grate", 0, "擦碎", "갈다", "すり下ろす", "ralar", "घिसना", R.raw.grate, "to rub cheese, vegetables, chocolate, etc. against a grater in order to cut them into small pieces", "Finely grate the orange and lemon zest into the cheese and sugar then beat until mixed.", "/ɡreɪt/", "", "reiben", "rallar", "râper", "натереть", "rendelemek", "يبشر", R.drawable.grate),

            TopicsDataModel("Open", 0, "打开", "열리다", "開く", "abrir", "खोलना", R.raw.open, "to separate the edges of something, or to take off its cover so that you can see or remove what is inside", "Can you open this jar of pickles?", "/ˈoʊpən/", "", "öffnen", "abrir", "ouvrir", "открывать", "açmak", "فتح", R.drawable.open),

            TopicsDataModel("Peel", 0, "削皮", "껍질을 벗기다", "皮を剥く", "descascar", "छीलना", R.raw.peel, "to remove the skin from a fruit or vegetable", "First peel the potatoes and cut them in half.", "/pil/", "", "schälen", "pelar", "éplucher", "очистить", "kabuklarını soymak", "يقشر", R.drawable.peel),

            TopicsDataModel("Pour", 0, "注水", "따르다", "注ぐ", "servir", "बहना", R.raw.pour, "to make a liquid or substance flow out of a container that you are holding", "Pour the mixture into a dish and bake for 45 minutes.", "/pɔr/", "", "gießen", "echar", "verser", "наливать", "boşaltmak", "يدلق", R.drawable.pour),

            TopicsDataModel("Slice", 0, "切片", "얇게 썰다", "切る", "fatiar", "काटना", R.raw.slice, "to cut something into flat pieces", "I’ll slice some bread.", "/slaɪs/", "", "schneiden", "cortar", "couper", "нарезать", "kesmek", "يشرح", R.drawable.slice_verb),

            TopicsDataModel("Squeeze", 0, "挤", "꽉 쥐다", "絞る", "espremer", "\u0928\u093f\u091a\u094b\u0921\u093c", R.raw.squeeze, "to press something firmly, especially with your hands", "Kara squeezed the lemon, and the juice rushed out.", "/skwiz/", "", "drücken", "exprimir", "écraser", "выжимать", "sıkmak", "ضغط", R.drawable.squeeze),

            TopicsDataModel("Steam", 0, "蒸", "찌다", "蒸す", "cozinhar a vapor", "भाप से पकाना", R.raw.steam, "to cook food with steam", "Steam the vegetables for about ten minutes.", "/stim/", "", "dämpfen", "cocer al vapor", "cuire à la vapeur", "готовить на пару", "buğulamak", "يطبخ بالبخار", R.drawable.steam),

            TopicsDataModel("Stir", 0, "搅动", "휘젓다", "かき回す", "mexer", "चलाना", R.raw.stir, "to move food around in a dish or pan using a spoon or other object", "Stir the sauce gently over a low heat.", "/stɜr/", "", "rühren", "remover", "remuer", "помешивать", "karıştırmak", "يقلب", R.drawable.stir),

            TopicsDataModel("Add", 0, "加", "첨가하다", "～を加える", "adicionar", "\u091c\u094b\u0921\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f", R.raw.add, "to put something with another thing or group of things", "When the sauce is thick, add the cheese.", "/æd/", "", "hinzufügen", "añadir", "ajouter", "добавить", "eklemek", "يُضِيفُ" , R.drawable.add),

            TopicsDataModel("Blend", 0, "混合", "섞다", "混ぜる", "misturar", "मिश्रण", R.raw.blend, "to mix different foods or other substances together", "Blend the butter and the sugar together.", "/blend/", "", "mischen", "mezclar", "à mélanger", "смешивать", "karıştırmak", "لمزج", R.drawable.blend),

            TopicsDataModel("Dip", 0, "蘸酱", "적시다", "ディップソース", " molhar", "डुबकी लगाना", R.raw.dip, "to lower something into a liquid for a moment before taking it back out again", "He dipped his bread in the soup.", "/dɪp/", "", "eintauchen", "mojar", "tremper", "макать", "bandırmak", "يَغْمِس", R.drawable.dip),

            TopicsDataModel("Grill", 0, "烧烤", "석쇠에 굽다", "焼く", "grelhar", "तंदूर में भूनना", R.raw.grill, "to cook something over a fire on a flat frame of metal bars", "We grill the steaks on the barbecue.", "/ɡrɪl/", "", "grillen", "asar a la parrilla", "griller", "готовить на гриле", "ızgarada pişirmek", "يشوي", R.drawable.grill2),

            TopicsDataModel("Melt", 0, "融化", "녹기", "溶かす", "derreter", "पिघलना", R.raw.melt, "to change a solid substance into a liquid", "Melt the butter in a small saucepan.", "/melt/", "", "schmelzen", " derretir", "faire fondre", "плавить", "eritmek", "أن تذوب", R.drawable.melt),

            TopicsDataModel("Spread", 0, "抹", "문지르다", "～を塗る", "espalhar", "", R.raw.spread, "to cover a surface with a thin layer of a soft food", "First, spread the bread with mayonnaise.", "/spred/", "", "schmieren", "esparcir", "étaler", "намазывать", "sürmek", "يَدْهُنُ", R.drawable.spread),

            TopicsDataModel("Taste", 0, "去尝尝", "맛을보기 위해", "味わう", "provar", "चखना", R.raw.taste, "to put a small amount of something in your mouth to see what kind of flavor it has", "Visitors will be able to taste different types of wines.", "/teɪst/", "", "schmecken", "probar", "goûter", "пробовать", "tadına bakmak", "ليتذوق", R.drawable.taste),

            )
    }
}

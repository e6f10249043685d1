/*
 * Holds a fixed skiing vocabulary list of eleven entries, each built from a TopicsDataModel call.
 * Each call passes an English term, an integer, translations, a raw resource, a definition, an
 * example sentence, an IPA pronunciation and a drawable resource, all positionally. The list is
 * built once in the companion object and read through DataSkiing.topics without creating an
 * instance.
 */
package com.tortator.vivoapp.vocabulary.Data.DataSports

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no instance members, so it acts only as a namespace for the companion's list.
 */
class DataSkiing {
    /**
     * The companion's list is created on first access to DataSkiing and then shared by every
     * reader for the life of the process.
     */
    companion object{
        /**
         * arrayListOf returns a mutable ArrayList, so an add, remove or sort by any caller changes
         * the list every other caller sees. Entries keep the order written here, from Skier at
         * index 0 to Ski Lift at index 10. Arguments are positional and most are plain Strings, so
         * swapping two translation columns still compiles but files each word under the wrong
         * language. Resource names need not match the English word: Goggles uses
         * R.drawable.ski_glasses. The build still fails if a referenced R.raw or R.drawable entry
         * does not exist.
         */
        val topics= arrayListOf(
                TopicsDataModel("Skier",0,"滑雪者","스키어","スキーヤー","a esquiadora","स्कीयर",R.raw.skier,"someone who moves over snow on skis","Unfortunately, we skiers are confronted daily with the problem of how to dress.","/ˈskiər/","","die Skiläuferin","la esquiadora","la skieuse","лыжник","kayakçı","متزلج",R.drawable.skier),
                TopicsDataModel("Ski Suit",0,"滑雪服","스키복","スキーウェア","a roupa de esqui","स्की सूट",R.raw.ski_suit,"a warm padded suit covering the whole body, used when skiing","She wears always a white ski suit and a white hat with fur, and big black sunglasses.","/ski,sut/","","der Skianzug","el traje de esquí","la combinaison de ski","лыжный костюм","kayak giysisi","بذلة تزلج",R.drawable.ski_suit),
                TopicsDataModel("Goggles",0,"滑雪镜","고글","ゴーグル","os óculos","चश्मा",R.raw.goggles,"special glasses that protect your eyes","If that's the case, wear goggles to keep the water away from your eyes.","/ˈɡɑɡ(ə)lz/","","Ski-Brille","gafas de esquí","des lunettes de ski","лыжные очки","kayak gözlükleri","نظارات تزلج",R.drawable.ski_glasses),
                TopicsDataModel("Glove",0,"手套","스키 장갑","グローブ","a luva","दस्ताना",R.raw.glove,"a piece of clothing that covers your fingers and hands","An ordinary glove or mitten may be worn on the bow hand.","/ɡlʌv/","","die Handschuhe","los guantes","les gants","перчатки","eldiven","قفاز",R.drawable.skiing_gloves),
                TopicsDataModel("Ski Pole",0,"滑雪杖","스키 폴","ストック","o bastão de esqui","स्की पोल",R.raw.ski_pole,"either of two lightweight poles held by a skier to assist in balance or propulsion","So I dug my ski poles into the slope and tried to stop myself.","/ski,poʊl/","","der Skistock","el bastón","le bâton de ski","лыжная палка","kayakçı sopası","عصا تزلج",R.drawable.ski_poles),
                TopicsDataModel("Ski Boot",0,"滑雪靴","스키 부츠","スキー靴","a bota de esqui","स्की बूट",R.raw.ski_boot,"a boot used to attach a ski to someone's foot","She wore a new pair of ski boots.","/ski,but/","","der Skistiefel","la bota de esquí","la chaussure de ski","лыжный ботинок","kayakçı ayakkabısı","حذاء تزلج",R.drawable.ski_boot),
                TopicsDataModel("Ski",0,"滑水橇","스키","水上スキー板","o esqui","स्की",R.raw.ski,"a long thin object that you attach to your boot so that you can slide easily over snow","I have never been on a pair of skis in my entire life.","/ski/","","der Ski","el esquí","le ski","лыжа","kayak","زحلوقة",R.drawable.skis),
                TopicsDataModel("Binding",0,"滑雪板绑定","스키 바인딩","バインディング","ligação de esqui","स्की बाइंडिंग",R.raw.binding,"the part of a ski that holds the boot in place","By now you should have your boot in your binding, looking something like this.","/ˈbaɪndɪŋ/","","die Befestigung","monte","la fixation","крепление","sabitleme","جبل",R.drawable.binding),
                TopicsDataModel("Snowboard",0,"单板滑雪","스노우 보드","スノーボード","snowboard","स्नोबोर्ड",R.raw.snowboard,"a long curved board that you stand on with both feet and use for sliding down a hill covered in snow","You can learn to turn a snowboard in a short time.","/ˈsnoʊˌbɔrd/","","Snowboard","snowboard","snowboard","сноуборд","snowboard","على الجليد",R.drawable.snowboard),
                TopicsDataModel("Snowboarder",0,"滑雪板","스노우 보더","スノーボーダー","snowboarder","स्नोबोर्डर",R.raw.snowboarder,"someone who slides down snow-covered slopes while standing on a snowboard","Why do snowboarders use less energy than skiers in the powder?","/ˈsnoʊˌbɔrdər/","","Snowboarder","snowboarder","snowboarder","сноубордист","kayakçı","المتزلجين",R.drawable.snowboarder),
                TopicsDataModel("Ski Lift",0,"滑雪缆车","스키 리프트","スキーリフト","elevador de esqui","स्की लिफ्ट",R.raw.ski_lift,"a machine that carries people to the top of a slope so they can ski down","She ignores me, and gets onto the next ski lift seat.","/ski,lɪft/","","der Sessellift","la telesilla","le télésiège","подъёмник","telesiyej","مصعد بكرسي",R.drawable.ski_lift)

        )
    }
}

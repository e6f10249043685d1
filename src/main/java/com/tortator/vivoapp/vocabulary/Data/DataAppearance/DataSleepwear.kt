/*
 * Holds a fixed vocabulary set of sleepwear and underwear words as one shared list of
 * TopicsDataModel entries. Each entry is built from positional arguments in one order: the English
 * word, the number 0, Chinese, Korean, Japanese, Portuguese and Hindi translations, a raw
 * resource, an English definition, an example sentence, a slash-wrapped pronunciation, an empty
 * string, then German, Spanish, French, Russian, Turkish and Arabic translations, and last a
 * drawable resource. Nothing here reads the list; callers reach it through the class name, and
 * their screens see the entries in the order written here.
 */
package com.tortator.vivoapp.vocabulary.Data.DataAppearance

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no instance state of its own, so it is never needed as an object. All data sits in
 * the companion, which Kotlin builds once when the class is first loaded. Adding a word means
 * adding one more constructor call with all arguments in the same positional order. A value moved
 * one slot would still compile wherever the types match, and the wrong text would land in the
 * wrong language.
 */
class DataSleepwear {
    /**
     * Because topics lives in a companion object, callers read it as DataSleepwear.topics with no
     * instance. Every caller gets the same list object. The declaration is a val, so the reference
     * cannot be swapped, but the ArrayList itself is mutable. Any add, remove or sort done by one
     * caller is seen by every other caller for the rest of the process.
     */
    companion object {
        /**
         * Twenty entries, indexed 0 to 19 in the written order. For example, topics[0] is Bathrobe
         * with R.raw.bathrobe and R.drawable.bathrobe, and topics[19] is Undershirt. Resources are
         * named directly, not derived from the word: "Pajamas" uses R.raw.pyjamas and "Knee Sock"
         * uses R.drawable.kneesocks. Renaming a resource file therefore means editing the matching
         * reference here, which the R class checks at build time. The slot after the pronunciation
         * holds "" in every entry. "Athletic Supporter" also has empty Korean and Japanese slots,
         * so code showing those languages gets blank text for it.
         */
        val topics: ArrayList<TopicsDataModel> = arrayListOf(
            TopicsDataModel("Bathrobe", 0, "浴袍", "목욕 가운", "バスローブ" , "roupão de banho", "बाथरोब",
                R.raw.bathrobe,
                "a loose piece of clothing like a soft coat that you wear before or after taking a bath or shower",
                "There was a fluffy bathrobe hanging on a hook outside her bathroom door.",
                "/ˈbæθˌroʊb/", "", "der Bademantel", "el albornoz", "le peignoir", "банный халат", "bornoz", "روب حمام",
                R.drawable.bathrobe),
            TopicsDataModel("Bikini", 0, "比基尼泳装", "비키니", "ビキニ", "o bikini", "बिकिनी",
                R.raw.bikini,
                "a swimming suit for women, with separate parts to cover the breasts and the lower part of the body",
                "I was wearing a plain black bikini top, with jean shorts over the bikini bottoms.",
                "/bɪˈkini/", "", "der Bikini", "el bikini", "le bikini", "бикини", "bikini", "بيكيني",
                R.drawable.bikini),
            TopicsDataModel("Boxer Shorts", 0, "拳击手短", "복서 짧은", "ボクサーショート", "samba canção", "छोटी नेकर",
                R.raw.boxer_shorts,
                "men’s underwear that looks like a pair of short loose pants",
                "I mean really, just how serious can you be when you are selling boxer shorts?",
                "/ˈbɑksər,ʃɔrtz/", "", "die Boxershorts", "los calzoncillos de pata", "le caleçon", "трусы",
                "boksör şortu", "شورت تحتي", R.drawable.boxershorts),
            TopicsDataModel("Bra", 0, "胸罩", "브래지어", "ブラジャー", "o sutiã", "ब्रा", R.raw.bra,
                "a piece of underwear that supports a woman’s breasts. The formal word for this is brassiere",
                "One of my bras lost an underwire in the washing machine a few months back.", "/brɑ/", "",
                "der Büstenhalter", "el sujetador", "le soutien-gorge", "бюстгальтер", "sütyen", "مِشد صدر",
                R.drawable.bra),
            TopicsDataModel("Briefs", 0, "内裤", "브리프", "ブリーフ", "as cuecas", "छोटा पैंट", R.raw.briefs,
                "a short, close-fitting underpants or knickers",
                "I could never imagine myself ever swimming in briefs or shorts ever again.", "/brifs/", "",
                "der Slip", "los calzoncillos", "le slip", "плавки", "slip", "سروال تحتي", R.drawable.briefs),
            TopicsDataModel("Camisole", 0, "妇女贴身背心", "캐미솔", "キャミソール", "a camisola", "अंगिया",
                R.raw.camisole,
                "a piece of women’s underwear that covers the top part of the body, with thin straps at the shoulders",
                "She's wearing a black blouse over a camisole and a black skirt.", "/ˈkæmɪˌsoʊl/", "", "das Mieder",
                "la camisola", "la camisole", "грация", "kaşkorse", "صدير", R.drawable.camisole),
            TopicsDataModel("Full slip", 0, "衬裙", "슬립", "スリップ", "a combinação", "नाइटवियर", R.raw.full_slip,
                "a woman's loose-fitting, dress-length undergarment, suspended by shoulder straps",
                "Jessica was wearing full slip, sitting on her bed with her head in her hands.", "/fʊl,slɪp/", "",
                "der Unterrock", "la combinación", "le caraco", "комбинация", "kombinezon", "دِرع", R.drawable.fullslip),
            TopicsDataModel("Garter Belt", 0, "吊袜腰带", "가터 벨트", "ガーターベルト", "cinto de liga", "गार्टर बेल्ट",
                R.raw.garter_belt,
                "a piece of women’s underwear worn around the waist, with garters hanging down that are fastened to stockings to prevent them from falling down",
                "He is the only male performer wearing a garter belt and hose.", "/ˈɡɑrtər,belt/", "",
                "der Strumpfgürtel", "liguero", "porte-jarretelles", "корсет", "jartiyer", "حزام الرباط",
                R.drawable.garterbelt),
            TopicsDataModel("Girdle", 0, "腰带", "거들", "ガードル", "o cinto", "करधनी", R.raw.girdle,
                "a piece of very tight underwear that women wear to make them look thinner",
                "And most of all, she didn't have to wear a girdle.", "/ˈɡɜrd(ə)l/", "", "der Hüfthalter",
                "la faja", "la gaine", "пояс-корсет", "korse", "حزام", R.drawable.girdle),
            TopicsDataModel("Half Slip", 0, "衬裙", "슬립", "スリップ", "a combinação", "नाइटवियर", R.raw.half_slip,
                "a woman's loose-fitting, skirt-length undergarment, suspended by an elasticized waistband",
                "The rest of the package contained a half slip and underwear.", "/hæf,slɪp/", "", "der Unterrock",
                "la combinación", "le caraco", "комбинация", "kombinezon", "دِرع", R.drawable.halfslip),
            TopicsDataModel("Knee Sock", 0, "膝盖袜子", "무릎 양말", "ニーソックス", "meias até o joelho", "घुटने के मोज़े",
                R.raw.knee_sock,
                "a type of sock that comes up to the knee", "We had to wear white knee socks to school", "/ni,sɑk/",
                "", "der Kniestrumpf", "calcetines hasta la rodilla", "chaussettes", "гольфы", "diz çorapları",
                "جوارب طويلة", R.drawable.kneesocks),
            TopicsDataModel("Long Johns", 0, "长内衣裤", "긴 존스", "ロングジョンズ", "as ceroulas", "घुटन्ना", R.raw.long_johns,
                "warm underwear with long legs, worn especially by men",
                "All three boys were wearing bathrobes and long johns.", "/ˈlɔŋ,dʒɑnz/", "", "lange Unterhosen",
                "calzoncillos largos", "caleçon", "кальсоны", "paçalı don", "سروال للرجل", R.drawable.longjohn),
            TopicsDataModel("Nightgown", 0, "睡衣", "잠옷", "ナイトガウン", "a vestido de noite", "नाइटी", R.raw.nightgown,
                "a piece of clothing like a loose dress, worn by a woman or girl to sleep in",
                "Lillia crossed the room and grabbed her light-blue nightgown.", "/ˈnaɪtˌɡaʊn/", "", "das Nachthemd",
                "el camisón", "chemise de nuit", "ночная сорочка", "gecelik", "ثوب النوم", R.drawable.nightgown),
            TopicsDataModel("Pajamas", 0, "睡衣", "파자마", "パジャマ", "os pijamas", "पाजामा", R.raw.pyjamas,
                "comfortable pants and a shirt that you wear when you sleep",
                "He was lying on his back, wearing only his blue pajama pants.", "/pəˈdʒɑməz/", "", "der Schlafanzug",
                "el pijama", "le pyjama", "пижама", "pijama", "بيجاما", R.drawable.pajamas),
            TopicsDataModel("Slipper", 0, "拖鞋", "슬리퍼", "スリッパ", "os chinelos", "चप्पलें", R.raw.slipper,
                "a soft comfortable shoe that you wear in your house",
                "Rising from bed, she slipped into a cotton bathrobe and worn slippers.", "/ˈslɪpər/", "", "die Hausschuhe",
                "las zapatillas", "les pantoufles", "тапочки", "terlik", "شبشب", R.drawable.slippers),
            TopicsDataModel("Sock", 0, "袜子", "양말", "靴下", "os meias", "मोज़े", R.raw.sock,
                "a soft piece of clothing that you wear on your foot inside your shoe",
                "Dry your feet completely afterward, and wear cotton socks which let your feet breathe.", "/sɑk/", "",
                "die Socken", "los calcetines", "les chaussettes", "носки", "çorap", "جوارب", R.drawable.socks),
            TopicsDataModel("Stocking", 0, "丝袜", "스타킹", "ストッキング", "meia-calça", "मोज़ा", R.raw.stocking,
                "a piece of clothing worn on a woman’s foot and leg, held up by garters",
                "The undergarments included stockings, garter belt and a corset.", "/ˈstɑkɪŋ/", "", "die Strümpfe",
                "las medias de liguero", "les bas", "чулки", "kadin çorabi", "جورب طويل", R.drawable.stockings),
            TopicsDataModel("Underpants", 0, "内裤", "팬티", "パンツ", "as cuecas", "जांघिया", R.raw.underpants,
                "an undergarment, especially for men or boys, covering the lower part of the body and having two holes for the legs",
                "I'm even going to stop wearing pajamas and sleep in my underpants!", "/ˈʌndərˌpænts/", "",
                "die Unterwäsche", "la ropa interior", "les sous-vêtements", "нижнее бельё", "iç çamaşır",
                "ملابس داخلية", R.drawable.underpants),
            TopicsDataModel("Athletic Supporter", 0, "三角腹带", "",
                "", "apoiante atlético", "एथलेटिक सपोर्टर", R.raw.athletic_supporter,
                "a special type of underwear used by men or boys when they are playing sports",
                "It is more common in men who wear athletic supporters, but also occurs in women.",
                "/æθˈletɪk,səˈpɔrtər/", "", "Athletische Unterstützung", "partidario atlético", "soutien athlétique",
                "атлетическая подтяжка", "atletik destek", "الدعم الرياضي", R.drawable.athleticsupporter),
            TopicsDataModel("Undershirt", 0, "汗衫", "땀받이", "アンダーシャツ", "as camisola interior", "नीचे का कपड़ा", R.raw.undershirt,
                "underwear that you wear on the top half of your body, covering your chest, back, and stomach",
                "Grabbing a shirt out of his case, Kenny looked for an undershirt to wear.",
                "/ˈʌndərˌʃɜrt/", "", "das Unterhemd", "la camiseta de tirantes", "le tricot de corps",
                "майка", "atlet", "صدرة", R.drawable.undershirt),

            )

    }
}

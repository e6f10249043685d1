/*
 * Holds a fixed vocabulary list of pharmacy items for the shopping topics of an Android app, built
 * once and kept in memory for the whole process. Each entry bundles an English term with its
 * definition, an example sentence, a phonetic transcription, strings in several other languages
 * and scripts, and two Android resource IDs, one from res/raw for a sound clip and one from
 * res/drawable for a picture. Callers read the list through the companion object, so no instance
 * of the class is ever needed, and every reader gets the same single list object.
 */
package com.tortator.vivoapp.vocabulary.Data.DataShopping

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no constructor parameters, fields or methods of its own, so creating an instance
 * gives nothing useful; all of its data lives in the companion object and is reached as
 * DataChemist.topics. Because the R.raw and R.drawable IDs are compile-time constants generated
 * from the resource folders, renaming or deleting any referenced audio or image file stops this
 * class from compiling rather than failing later at runtime.
 */
class DataChemist {

    /**
     * The companion object is initialized on first access, so the whole list, with all of its
     * objects, is built the first time any code touches DataChemist.topics and is then reused for
     * the life of the process. Since this is one shared instance, any change that a caller makes
     * to the list, or to an entry if the model allows it, is seen by every other caller, and
     * nothing here resets it to these starting values.
     */
    companion object{
        val topics = arrayListOf(
            TopicsDataModel(name = "Aspirin", fav = 0, "阿司匹林", "아스피린", "アスピリン", "a aspirina" ,"एस्पिरिन", sound = R.raw.aspirin,
                desc = "a drug, usually in the form of a pill, that you take to cure minor pains such as headaches",
                usage = "Regular use of aspirin or certain other pain relievers can irritate your stomach.",
                trans = "/ˈæsprɪn/",none = "", "das Aspirin", "aspirina", "aspirine", "аспирин", "aspirin", "الأسبرين", R.drawable.aspirin ),
            TopicsDataModel(name = "Cream", fav = 0, "霜剂", "약용 크림" ,"クリーム", "o creme","क्रीम",sound = R.raw.cream,
                desc = "a thick liquid or semi-solid cosmetic or medical preparation applied to the skin",
                usage = "Keep your skin moisturized using creams and lotions designed to prevent stretch marks.",
                trans = "/krim/",none = "", "die Creme", "la crema", "la crème", "крем", "krem", "كريمة", R.drawable.creme),
            TopicsDataModel(name = "Cold Tablet", fav = 0, "感冒药", "감기약", "冷たい錠剤", "comprimido frio","सर्दी की गोली",sound = R.raw.cold_tablet,
                desc = "a medicine intended to relieve the symptoms of the common cold",
                usage = "If there are no improvements after several weeks, other cold tablets can be tried.",
                trans = "/koʊld,ˈtæblət/",none = "", "Tabletten für Erkältungen", "pastillas para el resfriado", "comprimés pour le rhume", "таблетки от простуды", "soğuk algınlığı için tabletler","أقراص لنزلات البرد", R.drawable.coldtablets),
            TopicsDataModel(name = "Cough Drop", fav = 0, "止咳药", "기침약", "咳止め", "o remédio pra tosse","खांसी की दुकान",sound = R.raw.cough_drop,
                desc = "a type of candy containing medicine that you suck when you have a cough or a sore throat",
                usage = "Jeremy didn't even use cough drops for his colds.",
                trans = "/kɑf,drɑp/",none = "", "das Hustenmedikament", "el jarabe para la tos", "le médicament pour la toux", "лекарство от кашля", "öksürük ilacı","دواء للكحة", R.drawable.coughdrops),
            TopicsDataModel(name = "Cough Syrup", fav = 0, "止咳糖浆", "기침 시럽", "咳止めシロップ", "xarope", "खांसी की दवाई",sound = R.raw.cough_syrup,
                desc = "a liquid medicine that you take to help cure a cough",
                usage = "A good basic cough syrup can be made with honey, lemon and onions or garlic.",
                trans = "/kɑf,ˈsɪrəp/",none = "", "Hustensaft", "jarabe para la tos", "sirop pour la toux", "сироп от кашля", "öksürük şurubu", "شراب السعال", R.drawable.coughsyrup),
            TopicsDataModel(name = "Eye Drop", fav = 0, "眼药水", "점안액", "目薬", "o colírio","आँख की दवा",sound = R.raw.eye_drop,
                desc = "liquid medication to be applied in very small amounts to the eyeball",
                usage = "You can get rid of the redness and dryness with eye drops.",
                trans = "/aɪ,drɑp/",none = "", "Augentropfen", "las gotas para los ojos", "gouttes pour les yeux", "глазные капли", "göz damlası","قطرات عين", R.drawable.eyedrop),
            TopicsDataModel(name = "Lotion", fav = 0, "润肤露", "바디 로션", "ボディローション", "a loção corporal", "बॉडी लोशन",sound = R.raw.lotion,
                desc = "a thick, smooth liquid preparation designed to be applied to the skin for medicinal or cosmetic purposes",
                usage = "The nurses can give your child medicine to make them feel better and lotion for their dry skin.",
                trans = "/ˈloʊʃ(ə)n/",none = "", "die Körperlotion", "la leche del cuerpo", "la lotion pour le corps", "лосьон ", "losyon", "غسول للجسم", R.drawable.lotion),
            TopicsDataModel(name = "Nasal Spray", fav = 0, "鼻喷雾", "코 스프레이", "鼻スプレー","spray nasal" ,"नाक का स्प्रे",sound = R.raw.nasal_spray,
                desc = "a liquid medication that is inhaled as a fine spray",
                usage = "The company makes the flu vaccine in a nasal spray.",
                trans = "/ˈneɪz(ə)l,spreɪ/",none = "", "Nasenspray", "aerosol nasal", "spray nasal", "назальный спрей", "burun spreyi", "رذاذ الأنف", R.drawable.nasalspray),
            TopicsDataModel(name = "Ointment", fav = 0, "软膏", "연고", "軟膏", "a pomada", "मरहम",sound = R.raw.ointment,
                desc = "a thick smooth substance that you put on sore or injured skin",
                usage = "Do not apply cream or ointment to broken skin and always follow the instructions on the packet.",
                trans = "/ˈɔɪntmənt/",none = "", "die Salbe", "la pomada", "la pommade", "мазь", "merhem", "مرهم", R.drawable.ointment),
            TopicsDataModel(name = "Throat Lozenge", fav = 0, "润喉片", "목 청량제", "のど飴", "o pastilha para a garganta", "\u0959राश की दवा",sound = R.raw.throat_lozange,
                desc = "a medicine shaped like a candy that you suck if you have a cough or sore throat",
                usage = "For a sore throat, try throat lozenges obtained from your chemist, who is pleased to offer advice.",
                trans = "/θroʊtˈlɑzəndʒ/",none = "", "die Halspastille", "la pastilla para la garganta", "la pastille pour la gorge", "пастилки от боли в горле", "boğaz pastili", "قرص دوائي للحنجرة", R.drawable.throatlozengez),
            TopicsDataModel(name = "Vitamin", fav = 0, "维生素", "비타민", "ビタミン剤", "as vitaminas", "विटामिन",sound = R.raw.vitamin,
                desc = "a pill containing vitamins",
                usage = "Young bodies grow quickly and they need all the vitamins and minerals they can get.",
                trans = "/ˈvaɪtəmɪn/",none = "", "die Vitamintabletten", "las vitaminas", "les cachets de vitamines", "витамины", "vitaminler tabletleri", "فيتامينات", R.drawable.vitamins),
            TopicsDataModel(name = "Tablet", fav = 0, "片剂", "알약", "錠剤", "o comprimido", "गोली",sound = R.raw.tablet,
                desc = "a small hard round piece of medicine that you swallow",
                usage = "The treatment is now available in tablet form.",
                trans = "/ˈtæblət/",none = "", "die Pille", "la píldora", "la pilule", "таблетки", "hap", "حبة", R.drawable.tablet),
            TopicsDataModel(name = "Capsule", fav = 0, "胶囊", "캡슐", "カプセル", "a cápsula", "कैप्सूल",sound = R.raw.capsule,
                desc = "a small round container filled with medicine that you swallow whole",
                usage = "Take two capsules three times a day.",
                trans = "/ˈkæpsəl/",none = "", "die Kapsel", "la cápsula", "la capsule", "капсулы", "kapsül", "كبسولة", R.drawable.capsule),
            TopicsDataModel(name = "Caplet", fav = 0, "锭", "캡슐", "カプレット", "caplet", "",sound = R.raw.caplet,
                desc = "a pill shaped like an oval",
                usage = "Elena smiled and then removed one caplet from the bottle.",
                trans = "/ˈkæplət/",none = "", "Caplet", "caplet", "caplet", "каплет", "kaplet", "كابليت", R.drawable.caplet),
            TopicsDataModel(name = "Antacid Tablet", fav = 0, "抗酸片", "제산 정제", "制酸薬", "comprimidos antiácidos", "अम्लरोधी गोलियां", sound = R.raw.antacid_tablet,
                desc = "a medicine that reduces the amount of acid in your stomach",
                usage = "The Pharmacy stocks a number of antacid tablets.",
                trans = "/æntˈæsɪd,ˈtæblət/",none = "", "Tabletten gehen Sodbrennen", "tabletas antiacidas", "comprimés antiacides", "антацидные таблетки", "antasit tabletler", "الأقراص المضادة للحموضة", R.drawable.antacidtablets),
            TopicsDataModel(name = "Heating Pad", fav = 0, "加热垫", "가열 패드", "加温パッド", "almofada de aquecimento", "गर्म गद्दी", sound = R.raw.heating_pad,
                desc = "a pad consisting of an electric heating element covered with fabric, for applying heat to parts of the body ",
                usage = "I have a giant heating pad that wraps all the way around me.",
                trans = "/ˈhitɪŋ,pæd/",none = "", "Heizkissen", "almohadilla térmica", "coussin chauffant", "грелка-подушка", "ısıtıcı yastık", "سادة التدفئة", R.drawable.heatingpad),
            TopicsDataModel(name = "Ice Pack", fav = 0, "冰袋", "얼음 팩", "氷嚢", "pacote de gelo", "आइस पैक", sound = R.raw.ice_pack,
                desc = "a bag filled with ice and applied to the body to reduce swelling or lower temperature",
                usage = "He returned with another ice pack and placed it on the damaged shoulder.",
                trans = "/aɪs,pæk/",none = "", "der Eisbeutel", "paquete de hielo", "le sac à glaçon", "пузырь со льдом", "buz torbası", "صندوق ثلج", R.drawable.icepack),
            TopicsDataModel(name = "Wheelchair", fav = 0, "轮椅", "휠체어", "車椅子", "a cadeira de rodas", "व्हीलचेयर", sound = R.raw.wheelchair,
                desc = "a chair with large wheels that someone who cannot walk uses for moving around",
                usage = "The bus needs to be suitable for wheelchairs and disabled people.",
                trans = "/ˈwilˌtʃer/",none = "", "der Rollstuhl", "la silla de ruedas", "la chaise roulante", "кресло-коляска", "tekerlekli sandalye", "كرسي بعجل", R.drawable.wheelchair),

            )

    }
}

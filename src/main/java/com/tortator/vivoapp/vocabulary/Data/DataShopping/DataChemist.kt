package com.tortator.vivoapp.vocabulary.Data.DataShopping

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * DataChemist holds no instance state and serves only as a namespace for the static topics list
 * below. Creating an instance gives access to nothing beyond that list.
 */
class DataChemist {

    /**
     * The companion object is created when the class is first used, so the whole list is built on
     * first access to DataChemist.topics. It is never rebuilt afterwards.
     */
    companion object{
        val topics = arrayListOf(
            TopicsDataModel(name = "Aspirin", typ = 0, "阿司匹林", "아스피린", "アスピリン", "a aspirina" ,"एस्पिरिन", Localisationssound = R.raw.aspirin,
                explenation = "a drug, usually in the form of a pill, that you take to cure minor pains such as headaches",
                example = "Regular use of aspirin or certain other pain relievers can irritate your stomach.",
                phonetic = "/ˈæsprɪn/",synonym = "", "das Aspirin", "aspirina", "aspirine", "аспирин", "aspirin", "الأسبرين", R.drawable.aspirin ),
            TopicsDataModel(name = "Cream", typ = 0, "霜剂", "약용 크림" ,"クリーム", "o creme","क्रीम",Localisationssound = R.raw.cream,
                explenation = "a thick liquid or semi-solid cosmetic or medical preparation applied to the skin",
                example = "Keep your skin moisturized using creams and lotions designed to prevent stretch marks.",
                phonetic = "/krim/",synonym = "", "die Creme", "la crema", "la crème", "крем", "krem", "كريمة", R.drawable.creme),
            TopicsDataModel(name = "Cold Tablet", typ = 0, "感冒药", "감기약", "冷たい錠剤", "comprimido frio","सर्दी की गोली",Localisationssound = R.raw.cold_tablet,
                explenation = "a medicine intended to relieve the symptoms of the common cold",
                example = "If there are no improvements after several weeks, other cold tablets can be tried.",
                phonetic = "/koʊld,ˈtæblət/",synonym = "", "Tabletten für Erkältungen", "pastillas para el resfriado", "comprimés pour le rhume", "таблетки от простуды", "soğuk algınlığı için tabletler","أقراص لنزلات البرد", R.drawable.coldtablets),
            TopicsDataModel(name = "Cough Drop", typ = 0, "止咳药", "기침약", "咳止め", "o remédio pra tosse","खांसी की दुकान",Localisationssound = R.raw.cough_drop,
                explenation = "a type of candy containing medicine that you suck when you have a cough or a sore throat",
                example = "Jeremy didn't even use cough drops for his colds.",
                phonetic = "/kɑf,drɑp/",synonym = "", "das Hustenmedikament", "el jarabe para la tos", "le médicament pour la toux", "лекарство от кашля", "öksürük ilacı","دواء للكحة", R.drawable.coughdrops),
            TopicsDataModel(name = "Cough Syrup", typ = 0, "止咳糖浆", "기침 시럽", "咳止めシロップ", "xarope", "खांसी की दवाई",Localisationssound = R.raw.cough_syrup,
                explenation = "a liquid medicine that you take to help cure a cough",
                example = "A good basic cough syrup can be made with honey, lemon and onions or garlic.",
                phonetic = "/kɑf,ˈsɪrəp/",synonym = "", "Hustensaft", "jarabe para la tos", "sirop pour la toux", "сироп от кашля", "öksürük şurubu", "شراب السعال", R.drawable.coughsyrup),
            TopicsDataModel(name = "Eye Drop", typ = 0, "眼药水", "점안액", "目薬", "o colírio","आँख की दवा",Localisationssound = R.raw.eye_drop,
                explenation = "liquid medication to be applied in very small amounts to the eyeball",
                example = "You can get rid of the redness and dryness with eye drops.",
                phonetic = "/aɪ,drɑp/",synonym = "", "Augentropfen", "las gotas para los ojos", "gouttes pour les yeux", "глазные капли", "göz damlası","قطرات عين", R.drawable.eyedrop),
            TopicsDataModel(name = "Lotion", typ = 0, "润肤露", "바디 로션", "ボディローション", "a loção corporal", "बॉडी लोशन",Localisationssound = R.raw.lotion,
                explenation = "a thick, smooth liquid preparation designed to be applied to the skin for medicinal or cosmetic purposes",
                example = "The nurses can give your child medicine to make them feel better and lotion for their dry skin.",
                phonetic = "/ˈloʊʃ(ə)n/",synonym = "", "die Körperlotion", "la leche del cuerpo", "la lotion pour le corps", "лосьон ", "losyon", "غسول للجسم", R.drawable.lotion),
            TopicsDataModel(name = "Nasal Spray", typ = 0, "鼻喷雾", "코 스프레이", "鼻スプレー","spray nasal" ,"नाक का स्प्रे",Localisationssound = R.raw.nasal_spray,
                explenation = "a liquid medication that is inhaled as a fine spray",
                example = "The company makes the flu vaccine in a nasal spray.",
                phonetic = "/ˈneɪz(ə)l,spreɪ/",synonym = "", "Nasenspray", "aerosol nasal", "spray nasal", "назальный спрей", "burun spreyi", "رذاذ الأنف", R.drawable.nasalspray),
            TopicsDataModel(name = "Ointment", typ = 0, "软膏", "연고", "軟膏", "a pomada", "मरहम",Localisationssound = R.raw.ointment,
                explenation = "a thick smooth substance that you put on sore or injured skin",
                example = "Do not apply cream or ointment to broken skin and always follow the instructions on the packet.",
                phonetic = "/ˈɔɪntmənt/",synonym = "", "die Salbe", "la pomada", "la pommade", "мазь", "merhem", "مرهم", R.drawable.ointment),
            TopicsDataModel(name = "Throat Lozenge", typ = 0, "润喉片", "목 청량제", "のど飴", "o pastilha para a garganta", "\u0959राश की दवा",Localisationssound = R.raw.throat_lozange,
                explenation = "a medicine shaped like a candy that you suck if you have a cough or sore throat",
                example = "For a sore throat, try throat lozenges obtained from your chemist, who is pleased to offer advice.",
                phonetic = "/θroʊtˈlɑzəndʒ/",synonym = "", "die Halspastille", "la pastilla para la garganta", "la pastille pour la gorge", "пастилки от боли в горле", "boğaz pastili", "قرص دوائي للحنجرة", R.drawable.throatlozengez),
            TopicsDataModel(name = "Vitamin", typ = 0, "维生素", "비타민", "ビタミン剤", "as vitaminas", "विटामिन",Localisationssound = R.raw.vitamin,
                explenation = "a pill containing vitamins",
                example = "Young bodies grow quickly and they need all the vitamins and minerals they can get.",
                phonetic = "/ˈvaɪtəmɪn/",synonym = "", "die Vitamintabletten", "las vitaminas", "les cachets de vitamines", "витамины", "vitaminler tabletleri", "فيتامينات", R.drawable.vitamins),
            TopicsDataModel(name = "Tablet", typ = 0, "片剂", "알약", "錠剤", "o comprimido", "गोली",Localisationssound = R.raw.tablet,
                explenation = "a small hard round piece of medicine that you swallow",
                example = "The treatment is now available in tablet form.",
                phonetic = "/ˈtæblət/",synonym = "", "die Pille", "la píldora", "la pilule", "таблетки", "hap", "حبة", R.drawable.tablet),
            TopicsDataModel(name = "Capsule", typ = 0, "胶囊", "캡슐", "カプセル", "a cápsula", "कैप्सूल",Localisationssound = R.raw.capsule,
                explenation = "a small round container filled with medicine that you swallow whole",
                example = "Take two capsules three times a day.",
                phonetic = "/ˈkæpsəl/",synonym = "", "die Kapsel", "la cápsula", "la capsule", "капсулы", "kapsül", "كبسولة", R.drawable.capsule),
            TopicsDataModel(name = "Caplet", typ = 0, "锭", "캡슐", "カプレット", "caplet", "",Localisationssound = R.raw.caplet,
                explenation = "a pill shaped like an oval",
                example = "Elena smiled and then removed one caplet from the bottle.",
                phonetic = "/ˈkæplət/",synonym = "", "Caplet", "caplet", "caplet", "каплет", "kaplet", "كابليت", R.drawable.caplet),
            TopicsDataModel(name = "Antacid Tablet", typ = 0, "抗酸片", "제산 정제", "制酸薬", "comprimidos antiácidos", "अम्लरोधी गोलियां", Localisationssound = R.raw.antacid_tablet,
                explenation = "a medicine that reduces the amount of acid in your stomach",
                example = "The Pharmacy stocks a number of antacid tablets.",
                phonetic = "/æntˈæsɪd,ˈtæblət/",synonym = "", "Tabletten gehen Sodbrennen", "tabletas antiacidas", "comprimés antiacides", "антацидные таблетки", "antasit tabletler", "الأقراص المضادة للحموضة", R.drawable.antacidtablets),
            TopicsDataModel(name = "Heating Pad", typ = 0, "加热垫", "가열 패드", "加温パッド", "almofada de aquecimento", "गर्म गद्दी", Localisationssound = R.raw.heating_pad,
                explenation = "a pad consisting of an electric heating element covered with fabric, for applying heat to parts of the body ",
                example = "I have a giant heating pad that wraps all the way around me.",
                phonetic = "/ˈhitɪŋ,pæd/",synonym = "", "Heizkissen", "almohadilla térmica", "coussin chauffant", "грелка-подушка", "ısıtıcı yastık", "سادة التدفئة", R.drawable.heatingpad),
            TopicsDataModel(name = "Ice Pack", typ = 0, "冰袋", "얼음 팩", "氷嚢", "pacote de gelo", "आइस पैक", Localisationssound = R.raw.ice_pack,
                explenation = "a bag filled with ice and applied to the body to reduce swelling or lower temperature",
                example = "He returned with another ice pack and placed it on the damaged shoulder.",
                phonetic = "/aɪs,pæk/",synonym = "", "der Eisbeutel", "paquete de hielo", "le sac à glaçon", "пузырь со льдом", "buz torbası", "صندوق ثلج", R.drawable.icepack),
            TopicsDataModel(name = "Wheelchair", typ = 0, "轮椅", "휠체어", "車椅子", "a cadeira de rodas", "व्हीलचेयर", Localisationssound = R.raw.wheelchair,
                explenation = "a chair with large wheels that someone who cannot walk uses for moving around",
                example = "The bus needs to be suitable for wheelchairs and disabled people.",
                phonetic = "/ˈwilˌtʃer/",synonym = "", "der Rollstuhl", "la silla de ruedas", "la chaise roulante", "кресло-коляска", "tekerlekli sandalye", "كرسي بعجل", R.drawable.wheelchair),

            )

    }
}

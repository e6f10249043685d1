/*
 * Lists the health subtopics as MainTopicsModel entries. Each entry carries an icon drawable, an
 * English title, translated titles and a second drawable. Unlike DataOptician, the array belongs
 * to each instance.
 */
package com.tortator.vivoapp.vocabulary.Data.DataHealth

import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.R

class HealthMainData {
    /**
     * A new array of five entries is built for each HealthMainData instance, at indices 0 to 4.
     * arrayOf fixes the size, but its slots can still be reassigned. Every entry passes an empty
     * string in the eighth position, and a new entry should keep that same argument order.
     */
    val topics = arrayOf(
        MainTopicsModel(R.drawable.ic_hygien_verbs,"Hygiene (Verbs)",
            "卫生 (动词)",
            "위생 (동사)","衛生 (動詞)","Higiene (Verbos)",
                "स्वच्छता (क्रिया)","","Die Hygiene (Verben)","La Higiene (Verbos)","Hygiène (Verbes)","Гигиена (Глаголы)","Hijyen (Fiiller)","النظافة (أفعال)", R.drawable.hygien_verbs),
        MainTopicsModel(R.drawable.ic_injury,"Injury & Illness","疾病",
                "질병","病気", "Doença","बीमारी","","Verletzung und Krankheit","Lesiones y Enfermedades","Blessures et Maladies","Травмы и Болезни","Sakatlık ve Hastalıklar","الإصابات والمرض", R.drawable.injury),
        MainTopicsModel(R.drawable.ic_hospital,"Hospital","医院",
                "병원","病院","Hospital","अस्पताल","","Das Krankenhaus","El Hospital","L'Hôpital","Больница","Hastane","المستشفى", R.drawable.hospital),
        MainTopicsModel(R.drawable.ic_dentist,"Dentist","牙医",
                "치과의사","歯医者","Dentista","दंत चिकित्सक","","Der Zahnarzt","El Dentista","Le Dentiste","Cтоматолог","Diş Hekimi", "طبيب الأسنان",R.drawable.dentist),
        MainTopicsModel(R.drawable.ic_optician,"Optician","配镜师",
                "안경점","眼鏡店", "Oftalmologistas","दृष्टि परीक्षक","","Der Augenoptiker","El óptico","L'Opticien","Оптик","Göz Doktoru","طبيب العيون", R.drawable.optician)
    )
}

package com.tortator.vivoapp.vocabulary.Data.DataWork

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Holds the second part of the occupations word list as static data. It has no state of its own,
 * so every reader sees the same list through the companion object.
 */
class DataOccupations2 {

    /**
     * The list lives in the companion object, so it is built once, when the class is first
     * accessed, and shared for the life of the process.
     */
    companion object {

        val topics = arrayListOf(
            TopicsDataModel("Accountant", 0, "会计师", "회계사", "会計士", "o contabilista", "लेखाकार", R.raw.accountant_job,
                desc = "someone whose job is to prepare financial records for a company or person",
                example = "Ask your accountant to inform your tax office as soon as possible that he or she is dealing with your case.",
                transcription = "/əˈkaʊntənt/", de = "der Wirtschaftsprüfer", es="el contable", fr="le comptable",
                ru="бухгалтер", tr = "muhasebeci", ar = "محاسب", pic = R.drawable.accountant),

            TopicsDataModel("Electrician", 0, "电工", "전기기사", "電気工", "o eletricista", "बिजली मिस्त्री", R.raw.electrician_job,
                desc = "someone whose job is to repair or fit electrical equipment",
                example = "Both my basement and kitchen were recently renovated, with the electrical work done by electricians.",
                transcription = "/ˌilekˈtrɪʃ(ə)n/", de = "der Elektriker", es="el electricista", fr="l'électricien",
                ru="электрик", tr = "elektrikçi", ar = "كهربائي", pic = R.drawable.electrician),

            TopicsDataModel("Baker", 0, "面包师", "제빵사", "パン職人", "o padeiro", "बेकर", R.raw.baker_job,
                desc = "someone whose job is to make bread, cakes, etc.",
                example = "He continued to sell cheap bread although all other bakers raised the prices.",
                transcription = "/ˈbeɪkər/", de = "der Bäcker", es="el panadero", fr="le boulanger",
                ru="пекарь", tr = "fırıncı", ar = "خباز", pic = R.drawable.baker),

            TopicsDataModel("Architect", 0, "建筑师", "건축가", "建築家", "o arquiteto", "वास्तुकार", R.raw.architect_job,
                desc = "someone whose job is to design buildings",
                example = "At that point in his career, the young architect had no experience designing such large buildings.",
                transcription = "/ˈɑrkɪˌtekt/", de = "der Architekt", es="el arquitecto", fr="l'architecte",
                ru="архитектор", tr = "mimar", ar = "مهندس معماري", pic = R.drawable.architect),

            TopicsDataModel("Barber", 0, "理发师", "이발사", "床屋", "o barbeiro", "नाई", R.raw.barber_job,
                desc = "a person who cuts men's hair and shaves or trims beards as an occupation",
                example = "The local barber has one serious failing for a member of his profession: he cannot cut hair and talk at the same time.",
                transcription = "/ˈbɑrbər/", de = "der Friseur", es="el barbero", fr="le coiffeur",
                ru="парикмахер (мужской)", tr = "berber", ar = "حلاق", pic = R.drawable.barber),

            TopicsDataModel("Hairdresser", 0, "美发师", "미용사", "美容師", "o cabeleireiro", "केश प्रसाधक", R.raw.hairdresser_job,
                desc = "a person who cuts and styles hair as an occupation",
                example = "She always loved doing her hair and knew she was going to be a hairdresser.",
                transcription = "/ˈherˌdresər/", de = "der Friseur", es="el peluquero", fr="le coiffeur",
                ru="парикмахер", tr = "kuaför", ar = "مزين", pic = R.drawable.hairdresser),

            TopicsDataModel("Cashier", 0, "收银员", "계산대 직원", "レジ係", "o caixa", "\u0959\u095b\u093e\u0902\u091a\u0940", R.raw.cashier_job,
                desc = "someone whose job is to receive or give money in a store, bank, etc.",
                example = "The cashier took the check and handed her a receipt.",
                transcription = "/kæˈʃɪr/", de = "der Kassierer", es="el cajero", fr="le caissier",
                ru="кассир", tr = "kasadar", ar = "صراف", pic = R.drawable.cashier),

            TopicsDataModel("Greengrocer", 0, "蔬菜水果商", "과일장수", "八百屋", "o vendedor de legumes", "\u0938\u092c\u094d\u095b\u0940 \u0935\u093f\u0915\u094d\u0930\u0947\u0924\u093e", R.raw.greengrocer_job,
                desc = "a person who owns or works in a shop that sells fresh vegetables and fruit",
                example = "I got this fantastic pumpkin from the local greengrocer.",
                transcription = "/ˈɡrinˌɡroʊsər/", de = "der Gemüsehändler", es="el frutero", fr="le marchand de légumes",
                ru="зеленщик", tr = "manav", ar = "خضري", pic = R.drawable.greengroser),
            TopicsDataModel("Florist", 0, "花商", "꽃장수", "花屋", "a florista", "फूल विक्रेता", R.raw.florist_job,
                desc = "someone whose job is to arrange and sell flowers",
                example = "She had returned to live with her mother and had got a job as a florist in Leeds Market.",
                transcription = "/ˈflɔrɪst/" , de = "die Floristin", es="la florista", fr="la fleuriste",
                ru="флорист", tr="çiçekçi", ar = "بائع زهور", pic = R.drawable.florist),
            TopicsDataModel("Veterinarian", 0, "兽医", "수의사", "獣医", "a veterinária","पशु चिकित्सक", R.raw.veterinarian_job,
                desc = "a person with a medical degree trained to take care of the health of animals",
                example = "The farmer called the veterinarian out to treat a sick cow.",
                transcription = "/ˌvet(ə)rɪˈneriən/", de = "die Tierärztin", es="la veterinaria", fr="la vétérinaire",
                ru="ветеринар", tr="veteriner", ar = "طبيب بيطري", pic = R.drawable.vet),
            TopicsDataModel("Judge", 0, "法官", "판사", "裁判官", "o juiz", "जज", R.raw.judge_job,
                desc = "someone whose job is to make decisions in a court of law",
                example = "The district judge sentenced her to ninety days in prison.",
                transcription = "/dʒʌdʒ/", de = "der Richter", es="el juez", fr="le juge",
                ru="судья", tr="yargıç", ar = "قاض", pic = R.drawable.judge),
            TopicsDataModel("Lawyer", 0, "律师", "변호사", "弁護士", "o advogado", "वकील", R.raw.lawyer_job,
                desc = "someone whose job is to give advice to people about the law and speak for them in court",
                example = "She's hired a lawyer who specializes in divorce cases.",
                transcription = "/ˈlɔjər/" , de = "der Rechtsanwalt", es="el abogado", fr="l'avocat",
                ru="адвокат", tr="avukat", ar = "محام", pic = R.drawable.lawyer),
            TopicsDataModel("Taxi Driver", 0, "出租车司机", "택시 기사", "タクシーの運転手", "o taxista", "टैक्सी चालक", R.raw.taxi_driver_job,
                desc = "someone whose is paid to take you to a particular place, especially a fairly short distance",
                example = "The taxi driver swerved to avoid hitting the cyclists.",
                transcription = "/ˈtæksi,ˈdraɪvər/", de = "der Taxifahrer", es="el taxista", fr="le chauffeur de taxi",
                ru="таксист", tr="taksi şoförü", ar = "سائق تاكسي", pic = R.drawable.taxi_driver),
            TopicsDataModel("Pilot", 0, "飞行员", "조종사", "パイロット", "o piloto", "विमान चालक", R.raw.pilot_job,
                desc = "someone who flies an aircraft",
                example = "He’s training to be an airline pilot.",
                transcription = "/ˈpaɪlət/" , de = "der Pilot", es="el piloto", fr="le pilote",
                ru="пилот", tr="pilot", ar = "طيار", pic = R.drawable.pilot),
            TopicsDataModel("Mailman", 0, "邮递员", "우편집배원", "郵便配達", "o carteiro", "डाकिया", R.raw.mailman_job,
                desc = "a man whose job is to deliver mail",
                example = "She went to the window to see if the mailman had driven by.",
                transcription = "/ˈmeɪlˌmæn/", de = "der Briefträger", es="el cartero", fr="le facteur",
                ru="почтальон", tr="postacı", ar = "ساعي بريد", pic = R.drawable.postman),
            TopicsDataModel("Security Guard", 0, "保安", "경비원", "警備員", "o segurança", "सुरक्षा कर्मी", R.raw.security_guard_job,
                desc = "someone whose job is to guard something",
                example = "Then a security guard from a nearby building signaled to me that I was being stopped.",
                transcription = "/sɪˈkjʊrəti,ɡɑrd/" , de = "der Wächter", es="el guardia de seguridad", fr="le garde",
                ru="охранник", tr="güvenlik", ar = "حارس أمن", pic = R.drawable.security_guard),
            TopicsDataModel("Writer", 0, "作家", "작가", "作家", "o escritor", "लेखक", R.raw.writer_job,
                desc = "a person who writes books or articles to be published",
                example = "He is a well-known writer of children's books.",
                transcription = "/ˈraɪtər/" , de = "der Schriftsteller", es="el escritor", fr="écrivain",
                ru="писатель", tr="yazar", ar = "كاتب", pic = R.drawable.writer),
            TopicsDataModel("Seamstress", 0, "女缝纫师", "여자 재봉사", "針子", "a costureira", "\u0926\u0930\u094d\u095b\u093f\u0928", R.raw.seamstress_job,
                desc = "a woman who sews and makes clothes as her job",
                example = "Bakers baked their food while seamstresses seamed their cloth.",
                transcription = "/ˈsimstrəs/" , de = "die Näherin", es="la costurera", fr="la couturière",
                ru="швея", tr="kadın terzi", ar = "خياطة", pic = R.drawable.seamstress),
            TopicsDataModel("Model", 0, "模特", "모델", "モデル", "o modelo", "मॉडल", R.raw.model_job,
                desc = "a person whose job is to appear in magazines or fashion shows wearing clothes or makeup for sale",
                example = "Ella wants to be a fashion model.",
                transcription = "/ˈmɑd(ə)l/" , de = "das Modell", es="la modelo", fr="le modèle",
                ru="модель", tr="model", ar = "موديل", pic = R.drawable.model),
            TopicsDataModel("Repairman", 0, "修理人员", "수리공", "修理人", "o reparador", "मरम्मतकर्ता", R.raw.repairman_job,
                desc = "a man whose job is to fix things that are damaged or broken",
                example = "She was beginning to think that this man were not repairman at all.",
                transcription = "/rɪˈperˌmæn/" , de = "der Fachpersonal", es="el reparador", fr="le dépanneur",
                ru="ремонтник", tr="tamirci", ar = "مصلح", pic = R.drawable.repair_person),
            TopicsDataModel("Programmer", 0, "计算机程序员", "컴퓨터 프로그래머", "プログラマー", "o programador", "प्रोग्रामर", R.raw.programmer_job,
                desc = "someone whose job is to create computer programs",
                example = "Each programmer is allowed no more than seven days to work on a project.",
                transcription = "/ˈproʊˌɡræmər/", de = "der Programmierer", es="el programador", fr="le programmeur",
                ru="программист", tr="yazılımcı", ar = "مبرمج", pic = R.drawable.programmer),
            TopicsDataModel("Locksmith", 0, "锁匠", "자물쇠 제조공", "鍵前屋", "o chaveiro", "मरम्मत करनेवाला", R.raw.locksmith_job,
                desc = "someone whose job is to fix locks on doors and windows and to open doors for people who have lost their keys",
                example = "Sunday was spent getting a locksmith in to change the lock.",
                transcription = "/ˈlɑkˌsmɪθ/" , de = "der Schlosser", es="el cerrajero", fr="le serrurier",
                ru="слесарь", tr="çilingir", ar = "قفال", pic = R.drawable.locksmith),
            TopicsDataModel("Receptionist", 0, "接待员", "접수원", "受付係", "a recepcionista", "स्वागतकर्ता", R.raw.receptionist_job,
                desc = "a person who works in a hotel, office, etc., who answers the phone and helps guests or visitors when they arrive",
                example = "When you get here, the receptionist will direct you to my office.",
                transcription = "/rɪˈsepʃənɪst/" , de = "die Empfangsdame", es="la recepcionista", fr="la réceptionniste",
                ru="секретарь", tr="resepsiyonist", ar = "موظف استقبال", pic = R.drawable.receptionist),
            TopicsDataModel("Welder", 0, "焊接工", "용접공", "溶接工", "o soldador", "वेल्डर", R.raw.welder_job,
                desc = "someone whose job is to weld metal",
                example = "He worked as a welder in a steel factory.",
                transcription = "/ˈweldər/" , de = "der Schweißer", es="el soldador", fr="le soudeur",
                ru="сварщик", tr="kaynakçı", ar = "لحام", pic = R.drawable.welder)
        )

    }

}

/*
 * Supplies a fixed, ordered vocabulary set of 24 occupation words, each built as one
 * TopicsDataModel entry. Every entry pairs an English word with translated strings, a definition
 * in desc, an example sentence in usage, a pronunciation in trans, and two Android resource IDs:
 * an R.raw sound and an R.drawable picture. The list is built once in a companion object, so
 * readers get it through the class name and never create an instance. All callers share the same
 * list object and see its items in the order written here.
 */
package com.tortator.vivoapp.vocabulary.Data.DataWork

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no constructor logic, fields or methods of its own. All its data sits in the
 * companion object, so creating an instance gives nothing a caller could use to reach the entries.
 */
class DataOccupations2 {

    /**
     * Kotlin creates the companion object once, when the class is first used, and builds the list
     * below at that moment. Later reads of DataOccupations2.topics return that same list without
     * rebuilding it, so a large list costs its setup only on first access.
     */
    companion object {

        /**
         * The val fixes only the reference, not the contents. arrayListOf returns a mutable
         * ArrayList, so a caller that adds, removes or reorders entries changes the list for every
         * other reader for the rest of the process. Index order follows the order written, so
         * position 0 is Accountant and position 23, the last, is Welder. Each entry passes its
         * first eight arguments by position and the rest by name, in the same layout every time.
         * The second positional argument is 0 in all 24 entries. Every R.raw and R.drawable
         * reference must match a resource name in the build, or the file will not compile.
         */
        val topics = arrayListOf(
            TopicsDataModel("Accountant", 0, "会计师", "회계사", "会計士", "o contabilista", "लेखाकार", R.raw.accountant_job,
                desc = "someone whose job is to prepare financial records for a company or person",
                usage = "Ask your accountant to inform your tax office as soon as possible that he or she is dealing with your case.",
                trans = "/əˈkaʊntənt/", ger = "der Wirtschaftsprüfer", esp="el contable", fra="le comptable",
                rus="бухгалтер", tur = "muhasebeci", ita = "محاسب", imageResourceId = R.drawable.accountant),

            TopicsDataModel("Electrician", 0, "电工", "전기기사", "電気工", "o eletricista", "बिजली मिस्त्री", R.raw.electrician_job,
                desc = "someone whose job is to repair or fit electrical equipment",
                usage = "Both my basement and kitchen were recently renovated, with the electrical work done by electricians.",
                trans = "/ˌilekˈtrɪʃ(ə)n/", ger = "der Elektriker", esp="el electricista", fra="l'électricien",
                rus="электрик", tur = "elektrikçi", ita = "كهربائي", imageResourceId = R.drawable.electrician),

            TopicsDataModel("Baker", 0, "面包师", "제빵사", "パン職人", "o padeiro", "बेकर", R.raw.baker_job,
                desc = "someone whose job is to make bread, cakes, etc.",
                usage = "He continued to sell cheap bread although all other bakers raised the prices.",
                trans = "/ˈbeɪkər/", ger = "der Bäcker", esp="el panadero", fra="le boulanger",
                rus="пекарь", tur = "fırıncı", ita = "خباز", imageResourceId = R.drawable.baker),

            TopicsDataModel("Architect", 0, "建筑师", "건축가", "建築家", "o arquiteto", "वास्तुकार", R.raw.architect_job,
                desc = "someone whose job is to design buildings",
                usage = "At that point in his career, the young architect had no experience designing such large buildings.",
                trans = "/ˈɑrkɪˌtekt/", ger = "der Architekt", esp="el arquitecto", fra="l'architecte",
                rus="архитектор", tur = "mimar", ita = "مهندس معماري", imageResourceId = R.drawable.architect),

            TopicsDataModel("Barber", 0, "理发师", "이발사", "床屋", "o barbeiro", "नाई", R.raw.barber_job,
                desc = "a person who cuts men's hair and shaves or trims beards as an occupation",
                usage = "The local barber has one serious failing for a member of his profession: he cannot cut hair and talk at the same time.",
                trans = "/ˈbɑrbər/", ger = "der Friseur", esp="el barbero", fra="le coiffeur",
                rus="парикмахер (мужской)", tur = "berber", ita = "حلاق", imageResourceId = R.drawable.barber),

            TopicsDataModel("Hairdresser", 0, "美发师", "미용사", "美容師", "o cabeleireiro", "केश प्रसाधक", R.raw.hairdresser_job,
                desc = "a person who cuts and styles hair as an occupation",
                usage = "She always loved doing her hair and knew she was going to be a hairdresser.",
                trans = "/ˈherˌdresər/", ger = "der Friseur", esp="el peluquero", fra="le coiffeur",
                rus="парикмахер", tur = "kuaför", ita = "مزين", imageResourceId = R.drawable.hairdresser),

            TopicsDataModel("Cashier", 0, "收银员", "계산대 직원", "レジ係", "o caixa", "\u0959\u095b\u093e\u0902\u091a\u0940", R.raw.cashier_job,
                desc = "someone whose job is to receive or give money in a store, bank, etc.",
                usage = "The cashier took the check and handed her a receipt.",
                trans = "/kæˈʃɪr/", ger = "der Kassierer", esp="el cajero", fra="le caissier",
                rus="кассир", tur = "kasadar", ita = "صراف", imageResourceId = R.drawable.cashier),

            TopicsDataModel("Greengrocer", 0, "蔬菜水果商", "과일장수", "八百屋", "o vendedor de legumes", "\u0938\u092c\u094d\u095b\u0940 \u0935\u093f\u0915\u094d\u0930\u0947\u0924\u093e", R.raw.greengrocer_job,
                desc = "a person who owns or works in a shop that sells fresh vegetables and fruit",
                usage = "I got this fantastic pumpkin from the local greengrocer.",
                trans = "/ˈɡrinˌɡroʊsər/", ger = "der Gemüsehändler", esp="el frutero", fra="le marchand de légumes",
                rus="зеленщик", tur = "manav", ita = "خضري", imageResourceId = R.drawable.greengroser),
            TopicsDataModel("Florist", 0, "花商", "꽃장수", "花屋", "a florista", "फूल विक्रेता", R.raw.florist_job,
                desc = "someone whose job is to arrange and sell flowers",
                usage = "She had returned to live with her mother and had got a job as a florist in Leeds Market.",
                trans = "/ˈflɔrɪst/" , ger = "die Floristin", esp="la florista", fra="la fleuriste",
                rus="флорист", tur="çiçekçi", ita = "بائع زهور", imageResourceId = R.drawable.florist),
            TopicsDataModel("Veterinarian", 0, "兽医", "수의사", "獣医", "a veterinária","पशु चिकित्सक", R.raw.veterinarian_job,
                desc = "a person with a medical degree trained to take care of the health of animals",
                usage = "The farmer called the veterinarian out to treat a sick cow.",
                trans = "/ˌvet(ə)rɪˈneriən/", ger = "die Tierärztin", esp="la veterinaria", fra="la vétérinaire",
                rus="ветеринар", tur="veteriner", ita = "طبيب بيطري", imageResourceId = R.drawable.vet),
            TopicsDataModel("Judge", 0, "法官", "판사", "裁判官", "o juiz", "जज", R.raw.judge_job,
                desc = "someone whose job is to make decisions in a court of law",
                usage = "The district judge sentenced her to ninety days in prison.",
                trans = "/dʒʌdʒ/", ger = "der Richter", esp="el juez", fra="le juge",
                rus="судья", tur="yargıç", ita = "قاض", imageResourceId = R.drawable.judge),
            TopicsDataModel("Lawyer", 0, "律师", "변호사", "弁護士", "o advogado", "वकील", R.raw.lawyer_job,
                desc = "someone whose job is to give advice to people about the law and speak for them in court",
                usage = "She's hired a lawyer who specializes in divorce cases.",
                trans = "/ˈlɔjər/" , ger = "der Rechtsanwalt", esp="el abogado", fra="l'avocat",
                rus="адвокат", tur="avukat", ita = "محام", imageResourceId = R.drawable.lawyer),
            TopicsDataModel("Taxi Driver", 0, "出租车司机", "택시 기사", "タクシーの運転手", "o taxista", "टैक्सी चालक", R.raw.taxi_driver_job,
                desc = "someone whose is paid to take you to a particular place, especially a fairly short distance",
                usage = "The taxi driver swerved to avoid hitting the cyclists.",
                trans = "/ˈtæksi,ˈdraɪvər/", ger = "der Taxifahrer", esp="el taxista", fra="le chauffeur de taxi",
                rus="таксист", tur="taksi şoförü", ita = "سائق تاكسي", imageResourceId = R.drawable.taxi_driver),
            TopicsDataModel("Pilot", 0, "飞行员", "조종사", "パイロット", "o piloto", "विमान चालक", R.raw.pilot_job,
                desc = "someone who flies an aircraft",
                usage = "He’s training to be an airline pilot.",
                trans = "/ˈpaɪlət/" , ger = "der Pilot", esp="el piloto", fra="le pilote",
                rus="пилот", tur="pilot", ita = "طيار", imageResourceId = R.drawable.pilot),
            TopicsDataModel("Mailman", 0, "邮递员", "우편집배원", "郵便配達", "o carteiro", "डाकिया", R.raw.mailman_job,
                desc = "a man whose job is to deliver mail",
                usage = "She went to the window to see if the mailman had driven by.",
                trans = "/ˈmeɪlˌmæn/", ger = "der Briefträger", esp="el cartero", fra="le facteur",
                rus="почтальон", tur="postacı", ita = "ساعي بريد", imageResourceId = R.drawable.postman),
            TopicsDataModel("Security Guard", 0, "保安", "경비원", "警備員", "o segurança", "सुरक्षा कर्मी", R.raw.security_guard_job,
                desc = "someone whose job is to guard something",
                usage = "Then a security guard from a nearby building signaled to me that I was being stopped.",
                trans = "/sɪˈkjʊrəti,ɡɑrd/" , ger = "der Wächter", esp="el guardia de seguridad", fra="le garde",
                rus="охранник", tur="güvenlik", ita = "حارس أمن", imageResourceId = R.drawable.security_guard),
            TopicsDataModel("Writer", 0, "作家", "작가", "作家", "o escritor", "लेखक", R.raw.writer_job,
                desc = "a person who writes books or articles to be published",
                usage = "He is a well-known writer of children's books.",
                trans = "/ˈraɪtər/" , ger = "der Schriftsteller", esp="el escritor", fra="écrivain",
                rus="писатель", tur="yazar", ita = "كاتب", imageResourceId = R.drawable.writer),
            TopicsDataModel("Seamstress", 0, "女缝纫师", "여자 재봉사", "針子", "a costureira", "\u0926\u0930\u094d\u095b\u093f\u0928", R.raw.seamstress_job,
                desc = "a woman who sews and makes clothes as her job",
                usage = "Bakers baked their food while seamstresses seamed their cloth.",
                trans = "/ˈsimstrəs/" , ger = "die Näherin", esp="la costurera", fra="la couturière",
                rus="швея", tur="kadın terzi", ita = "خياطة", imageResourceId = R.drawable.seamstress),
            TopicsDataModel("Model", 0, "模特", "모델", "モデル", "o modelo", "मॉडल", R.raw.model_job,
                desc = "a person whose job is to appear in magazines or fashion shows wearing clothes or makeup for sale",
                usage = "Ella wants to be a fashion model.",
                trans = "/ˈmɑd(ə)l/" , ger = "das Modell", esp="la modelo", fra="le modèle",
                rus="модель", tur="model", ita = "موديل", imageResourceId = R.drawable.model),
            TopicsDataModel("Repairman", 0, "修理人员", "수리공", "修理人", "o reparador", "मरम्मतकर्ता", R.raw.repairman_job,
                desc = "a man whose job is to fix things that are damaged or broken",
                usage = "She was beginning to think that this man were not repairman at all.",
                trans = "/rɪˈperˌmæn/" , ger = "der Fachpersonal", esp="el reparador", fra="le dépanneur",
                rus="ремонтник", tur="tamirci", ita = "مصلح", imageResourceId = R.drawable.repair_person),
            TopicsDataModel("Programmer", 0, "计算机程序员", "컴퓨터 프로그래머", "プログラマー", "o programador", "प्रोग्रामर", R.raw.programmer_job,
                desc = "someone whose job is to create computer programs",
                usage = "Each programmer is allowed no more than seven days to work on a project.",
                trans = "/ˈproʊˌɡræmər/", ger = "der Programmierer", esp="el programador", fra="le programmeur",
                rus="программист", tur="yazılımcı", ita = "مبرمج", imageResourceId = R.drawable.programmer),
            TopicsDataModel("Locksmith", 0, "锁匠", "자물쇠 제조공", "鍵前屋", "o chaveiro", "मरम्मत करनेवाला", R.raw.locksmith_job,
                desc = "someone whose job is to fix locks on doors and windows and to open doors for people who have lost their keys",
                usage = "Sunday was spent getting a locksmith in to change the lock.",
                trans = "/ˈlɑkˌsmɪθ/" , ger = "der Schlosser", esp="el cerrajero", fra="le serrurier",
                rus="слесарь", tur="çilingir", ita = "قفال", imageResourceId = R.drawable.locksmith),
            TopicsDataModel("Receptionist", 0, "接待员", "접수원", "受付係", "a recepcionista", "स्वागतकर्ता", R.raw.receptionist_job,
                desc = "a person who works in a hotel, office, etc., who answers the phone and helps guests or visitors when they arrive",
                usage = "When you get here, the receptionist will direct you to my office.",
                trans = "/rɪˈsepʃənɪst/" , ger = "die Empfangsdame", esp="la recepcionista", fra="la réceptionniste",
                rus="секретарь", tur="resepsiyonist", ita = "موظف استقبال", imageResourceId = R.drawable.receptionist),
            TopicsDataModel("Welder", 0, "焊接工", "용접공", "溶接工", "o soldador", "वेल्डर", R.raw.welder_job,
                desc = "someone whose job is to weld metal",
                usage = "He worked as a welder in a steel factory.",
                trans = "/ˈweldər/" , ger = "der Schweißer", esp="el soldador", fra="le soudeur",
                rus="сварщик", tur="kaynakçı", ita = "لحام", imageResourceId = R.drawable.welder)
        )

    }

}

/*
 * Holds a fixed table of occupation vocabulary entries, each pairing an English occupation name
 * with a set of other-language strings, a definition, an example sentence, a slash-delimited
 * phonetic spelling, a raw sound resource ID and a drawable image ID. The constructor is private,
 * so the only instances are the ones built once, during class initialization, into the public
 * static topics array. Callers reach an entry by indexing topics and read it through the getters.
 * Every entry starts with fav at 0, and setFav is the only member that changes an entry after
 * construction, so that change is seen by every later reader of the same array element in the
 * running process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Apart from fav, no member of this class writes a field after the constructor has run, so each
 * entry's strings and resource IDs stay as written in the topics table.
 */
public class BuildOccupations2
{
    /**
     * English headword shown as the entry's title, such as "Accountant" or "Taxi Driver"; it is
     * the first constructor argument.
     */
    private String name;
    /**
     * chin, kor, jap, por and hin receive, in that order, the five strings passed between fav and
     * sound, so an entry's strings must be listed in that order to land in these fields.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Receives the slash-delimited phonetic spelling, for example "/ˈbeɪkər/" for Baker, which is
     * the third string after the sound ID, following desc and usage.
     */
    private String trans;
    /**
     * Receives the example sentence, the second string after the sound ID; it uses the headword in
     * context, often in plural or lower case.
     */
    private String usage;
    /**
     * Receives the one-sentence definition, which is the first string after the sound ID in each
     * entry.
     */
    private String desc;


    /**
     * Receives the last string argument, the one passed directly before the drawable image ID.
     */
    private String ita;
    /**
     * Third of the five strings passed after none, between esp and rus.
     */
    private String fra;


    /**
     * Second of the five strings passed after none, between ger and fra.
     */
    private String esp;
    /**
     * First of the five strings passed after none; several entries share a value here, as Barber
     * and Hairdresser both pass "der Friseur".
     */
    private String ger;
    /**
     * Receives the string passed right after trans; in every entry of the table that argument is
     * an empty string literal.
     */
    private String none;
    /**
     * Fifth of the five strings passed after none, immediately before ita.
     */
    private String tur;
    /**
     * Fourth of the five strings passed after none, between fra and tur.
     */
    private String rus;

    /**
     * Android drawable resource ID taken from the generated R.drawable class and passed as the
     * final constructor argument; the drawable's name need not match the headword, for example
     * Mailman uses R.drawable.postman and Veterinarian uses R.drawable.vet.
     */
    private int imageResourceId;
    /**
     * The only field with a setter; every entry in the table passes 0 here, and any later value
     * comes only from setFav.
     */
    private int fav;
    /**
     * Android raw resource ID from R.raw, passed between hin and desc; each entry uses a resource
     * named after the headword with a _job suffix.
     */
    private int sound;

    /**
     * Parameter order differs from the field declaration order, and all but three parameters are
     * String, so two swapped string arguments still compile and silently land in the wrong fields.
     * Tracing the Accountant entry: "Accountant" goes to name, 0 to fav, the next five strings to
     * chin through hin, R.raw.accountant_job to sound, the definition to desc, the example
     * sentence to usage, "/əˈkaʊntənt/" to trans, the empty string to none, then five strings to
     * ger, esp, fra, rus and tur, one more to ita, and R.drawable.accountant to imageResourceId.
     */
    private BuildOccupations2(String name, int fav,String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        this.sound = sound;
        this.desc = desc;
        this.usage = usage;
        this.trans = trans;
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        this.ita = ita;
        this.imageResourceId = imageResourceId;
    }

    /**
     * Returns the current value, which starts at 0 for every entry and reflects any setFav call
     * made on the same topics element.
     */
    public int getFav() {
        return fav;
    }
    /**
     * Stores the given int without any range check, so any value is kept as passed. Because topics
     * holds the only instances, writing through topics[i] changes what every reader of topics[i]
     * sees until the process ends; nothing in this class saves the value anywhere else.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the first of the five strings passed between fav and sound.
     */
    public String getChin() {
        return chin;
    }
    /**
     * Returns the second string passed after fav.
     */
    public String getKor() {
        return kor;
    }
    /**
     * Returns the third string passed after fav.
     */
    public String getJap() {
        return jap;
    }
    /**
     * Returns the fourth string passed after fav; in the table these values carry a leading
     * article, as in "o contabilista".
     */
    public String getPor() {
        return por;
    }
    /**
     * Returns the fifth string passed after fav, the last one before the sound ID.
     */
    public String getHin() {
        return hin;
    }
    /**
     * Returns the slash-delimited phonetic spelling, for example "/dʒʌdʒ/" for Judge; two-word
     * headwords use a comma between the parts, as in "/ˈpaɪlət/" versus "/ˈtæksi,ˈdraɪvər/".
     */
    public String getTrans() {
        return trans;
    }
    /**
     * Returns the example sentence stored as usage, not the definition; the two are adjacent
     * constructor arguments.
     */
    public String getUsage() {
        return usage;
    }
    /**
     * Returns the definition sentence, the first string after the sound ID.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the string passed immediately before the image ID.
     */
    public String getIta() {
        return ita;
    }

    /**
     * Returns the string passed third after none.
     */
    public String getFra() {
        return fra;
    }

    /**
     * Returns the string passed second after none.
     */
    public String getEsp() {
        return esp;
    }

    /**
     * Returns the string passed first after none.
     */
    public String getGer() {
        return ger;
    }

    /**
     * Returns the string passed right after trans, which is the empty string for every entry in
     * the table.
     */
    public String getNone() {
        return none;
    }

    /**
     * Returns the string passed fifth after none.
     */
    public String getTur() {
        return tur;
    }

    /**
     * Returns the string passed fourth after none.
     */
    public String getRus() {
        return rus;
    }

    /**
     * Returns the English headword, the first constructor argument of the entry.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns an int resource ID, not an image, so a caller needs an Android Context's resources
     * to turn it into a drawable.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns an int raw resource ID, so a caller needs an Android Context to open or play the
     * resource it names.
     */
    public int getSound() {
        return sound;
    }

    /**
     * Shared table of 24 entries built once when the class is initialized, in display order from
     * Accountant at index 0 to Welder at index 23. The final modifier fixes only the array
     * reference: slots can still be reassigned and each element's fav can still be changed, and
     * any such change is visible to all code that reads topics. To add an entry, append a new
     * constructor call following the argument order of the constructor, with a matching R.raw and
     * R.drawable resource.
     */
    public static final BuildOccupations2[] topics = {

            new BuildOccupations2(
                    "Accountant",
                    0,
                    "会计师",
                    "회계사",
                    "会計士",
                    "o contabilista",
                    "लेखाकार",
                    R.raw.accountant_job,
                    "someone whose job is to prepare financial records for a company or person",
                    "Ask your accountant to inform your tax office as soon as possible that he or she is dealing with your case.",
                    "/əˈkaʊntənt/",
                    "",
                    "der Wirtschaftsprüfer",
                    "el contable",
                    "le comptable",
                    "бухгалтер",
                    "muhasebeci",
                    "محاسب",
                    R.drawable.accountant),

            new BuildOccupations2(
                    "Electrician",
                    0,
                    "电工",
                    "전기기사",
                    "電気工",
                    "o eletricista",
                    "बिजली मिस्त्री",
                    R.raw.electrician_job,
                    "someone whose job is to repair or fit electrical equipment",
                    "Both my basement and kitchen were recently renovated, with the electrical work done by electricians.",
                    "/ˌilekˈtrɪʃ(ə)n/",
                    "",
                    "der Elektriker",
                    "el electricista",
                    "l'électricien",
                    "электрик",
                    "elektrikçi",
                    "كهربائي",
                    R.drawable.electrician),

            new BuildOccupations2(
                    "Baker",
                    0,
                    "面包师",
                    "제빵사",
                    "パン職人",
                    "o padeiro",
                    "बेकर",
                    R.raw.baker_job,
                    "someone whose job is to make bread, cakes, etc.",
                    "He continued to sell cheap bread although all other bakers raised the prices.",
                    "/ˈbeɪkər/",
                    "",
                    "der Bäcker",
                    "el panadero",
                    "le boulanger",
                    "пекарь",
                    "fırıncı",
                    "خباز",
                    R.drawable.baker),

            new BuildOccupations2(
                    "Architect",
                    0,
                    "建筑师",
                    "건축가",
                    "建築家",
                    "o arquiteto",
                    "वास्तुकार",
                    R.raw.architect_job,
                    "someone whose job is to design buildings",
                    "At that point in his career, the young architect had no experience designing such large buildings.",
                    "/ˈɑrkɪˌtekt/",
                    "",
                    "der Architekt",
                    "el arquitecto",
                    "l'architecte",
                    "архитектор",
                    "mimar",
                    "مهندس معماري",
                    R.drawable.architect),

            new BuildOccupations2(
                    "Barber",
                    0,
                    "理发师",
                    "이발사",
                    "床屋",
                    "o barbeiro",
                    "नाई",
                    R.raw.barber_job,
                    "a person who cuts men's hair and shaves or trims beards as an occupation",
                    "The local barber has one serious failing for a member of his profession: he cannot cut hair and talk at the same time.",
                    "/ˈbɑrbər/",
                    "",
                    "der Friseur",
                    "el barbero",
                    "le coiffeur",
                    "парикмахер (мужской)",
                    "berber",
                    "حلاق",
                    R.drawable.barber),

            new BuildOccupations2(
                    "Hairdresser",
                    0,
                    "美发师",
                    "미용사",
                    "美容師",
                    "o cabeleireiro",  //masculine
                    "केश प्रसाधक",
                    R.raw.hairdresser_job,
                    "a person who cuts and styles hair as an occupation",
                    "She always loved doing her hair and knew she was going to be a hairdresser.",
                    "/ˈherˌdresər/",
                    "",
                    "der Friseur",
                    "el peluquero",
                    "le coiffeur",
                    "парикмахер",
                    "kuaför",
                    "مزين",
                    R.drawable.hairdresser),

            new BuildOccupations2(
                    "Cashier",
                    0,
                    "收银员",
                    "계산대 직원",
                    "レジ係",
                    "o caixa",
                    "\u0959\u095b\u093e\u0902\u091a\u0940",
                    R.raw.cashier_job,
                    "someone whose job is to receive or give money in a store, bank, etc.",
                    "The cashier took the check and handed her a receipt.",
                    "/kæˈʃɪr/",
                    "",
                    "der Kassierer",
                    "el cajero",
                    "le caissier",
                    "кассир",
                    "kasadar",
                    "صراف",
                    R.drawable.cashier),

            new BuildOccupations2("Greengrocer",
                    0,
                    "蔬菜水果商",
                    "과일장수",
                    "八百屋",
                    "o vendedor de legumes",
                    "\u0938\u092c\u094d\u095b\u0940 \u0935\u093f\u0915\u094d\u0930\u0947\u0924\u093e",
                    R.raw.greengrocer_job,
                    "a person who owns or works in a shop that sells fresh vegetables and fruit",
                    "I got this fantastic pumpkin from the local greengrocer.",
                    "/ˈɡriŋˌɡroʊsər/",
                    "",
                    "der Gemüsehändler",
                    "el frutero",
                    "le marchand de légumes",
                    "зеленщик",
                    "manav",
                    "خضري",
                    R.drawable.greengroser),

            new BuildOccupations2(
                    "Florist",
                    0,
                    "花商",
                    "꽃장수",
                    "花屋",
                    "a florista",
                    "फूल विक्रेता",
                    R.raw.florist_job,
                    "someone whose job is to arrange and sell flowers",
                    "She had returned to live with her mother and had got a job as a florist in Leeds Market.",
                    "/ˈflɔrɪst/",
                    "",
                    "die Floristin",
                    "la florista",
                    "la fleuriste",
                    "флорист",
                    "çiçekçi",
                    "بائع زهور",
                    R.drawable.florist),

            new BuildOccupations2(
                    "Veterinarian",
                    0,
                    "兽医",
                    "수의사",
                    "獣医",
                    "a veterinária",
                    "पशु चिकित्सक", //Pashu Chikitsak
                    R.raw.veterinarian_job,
                    "a person with a medical degree trained to take care of the health of animals",
                    "The farmer called the veterinarian out to treat a sick cow.",
                    "/ˌvet(ə)rɪˈneriən/",
                    "",
                    "die Tierärztin",
                    "la veterinaria",
                    "la vétérinaire",
                    "ветеринар",
                    "veteriner",
                    "طبيب بيطري",
                    R.drawable.vet),

            new BuildOccupations2("Judge",
                    0,
                    "法官",
                    "판사",
                    "裁判官",
                    "o juiz",
                    "जज",
                    R.raw.judge_job,
                    "someone whose job is to make decisions in a court of law",
                    "The district judge sentenced her to ninety days in prison.",
                    "/dʒʌdʒ/",
                    "",
                    "der Richter",
                    "el juez",
                    "le juge",
                    "судья",
                    "yargıç",
                    "قاض",
                    R.drawable.judge),

            new BuildOccupations2(
                    "Lawyer",
                    0,
                    "律师",
                    "변호사",
                    "弁護士",
                    "o advogado",
                    "वकील",
                    R.raw.lawyer_job,
                    "someone whose job is to give advice to people about the law and speak for them in court",
                    "She's hired a lawyer who specializes in divorce cases.",
                    "/ˈlɔjər/",
                    "",
                    "der Rechtsanwalt",
                    "el abogado",
                    "l'avocat",
                    "адвокат",
                    "avukat",
                    "محام",
                    R.drawable.lawyer),

            new BuildOccupations2(
                    "Taxi Driver",
                    0,
                    "出租车司机",
                    "택시 기사",
                    "タクシーの運転手",
                    "o taxista",
                    "टैक्सी चालक",
                    R.raw.taxi_driver_job,
                    "someone whose is paid to take you to a particular place, especially a fairly short distance",
                    "The taxi driver swerved to avoid hitting the cyclists.",
                    "/ˈtæksi,ˈdraɪvər/",
                    "",
                    "der Taxifahrer",
                    "el taxista",
                    "le chauffeur de taxi",
                    "таксист",
                    "taksi şoförü",
                    "سائق تاكسي",
                    R.drawable.taxi_driver),

            new BuildOccupations2(
                    "Pilot",
                    0,
                    "飞行员",
                    "조종사",
                    "パイロット",
                    "o piloto",
                    "विमान चालक",
                    R.raw.pilot_job,
                    "someone who flies an aircraft",
                    "He’s training to be an airline pilot.",
                    "/ˈpaɪlət/",
                    "",
                    "der Pilot",
                    "el piloto",
                    "le pilote",
                    "пилот",
                    "pilot",
                    "طيار",
                    R.drawable.pilot),

            new BuildOccupations2("Mailman",
                    0,
                    "邮递员",
                    "우편집배원",
                    "郵便配達",
                    "o carteiro",
                    "डाकिया",
                    R.raw.mailman_job,
                    "a man whose job is to deliver mail",
                    "She went to the window to see if the mailman had driven by.",
                    "/ˈmeɪlˌmæn/",
                    "",
                    "der Briefträger",
                    "el cartero",
                    "le facteur",
                    "почтальон",
                    "postacı",
                    "ساعي بريد",
                    R.drawable.postman),

            new BuildOccupations2(
                    "Security Guard",
                    0,
                    "保安",
                    "경비원",
                    "警備員",
                    "o segurança",
                    "सुरक्षा कर्मी",
                    R.raw.security_guard_job,
                    "someone whose job is to guard something",
                    "Then a security guard from a nearby building signaled to me that I was being stopped.",
                    "/sɪˈkjʊrəti,ɡɑrd/",
                    "",
                    "der Wächter",
                    "el guardia de seguridad",
                    "le garde",
                    "охранник",
                    "güvenlik",
                    "حارس أمن",
                    R.drawable.security_guard),

            new BuildOccupations2(
                    "Writer",
                    0,
                    "作家",
                    "작가",
                    "作家",
                    "o escritor",
                    "लेखक",
                    R.raw.writer_job,
                    "a person who writes books or articles to be published",
                    "He is a well-known writer of children's books.",
                    "/ˈraɪtər/",
                    "",
                    "der Schriftsteller",
                    "el escritor",
                    "écrivain",
                    "писатель",
                    "yazar",
                    "كاتب",
                    R.drawable.writer),

            new BuildOccupations2(
                    "Seamstress",
                    0,
                    "女缝纫师",
                    "여자 재봉사",
                    "針子",
                    "a costureira",
                    "\u0926\u0930\u094d\u095b\u093f\u0928",
                    R.raw.seamstress_job,
                    "a woman who sews and makes clothes as her job",
                    "Bakers baked their food while seamstresses seamed their cloth.",
                    "/ˈsimstrəs/",
                    "",
                    "die Näherin",
                    "la costurera",
                    "la couturière",
                    "швея",
                    "kadın terzi",
                    "خياطة",
                    R.drawable.seamstress),

            new BuildOccupations2(
                    "Model",
                    0,
                    "模特",
                    "모델",
                    "モデル",
                    "o modelo",
                    "मॉडल",
                    R.raw.model_job,
                    "a person whose job is to appear in magazines or fashion shows wearing clothes or makeup for sale",
                    "Ella wants to be a fashion model.",
                    "/ˈmɑd(ə)l/",
                    "",
                    "das Modell",
                    "la modelo",
                    "le modèle",
                    "модель",
                    "model",
                    "موديل",
                    R.drawable.model),

            new BuildOccupations2(
                    "Repairman",
                    0,
                    "修理人员",
                    "수리공",
                    "修理人",
                    "o reparador",
                    "मरम्मतकर्ता",
                    R.raw.repairman_job,
                    "a man whose job is to fix things that are damaged or broken",
                    "She was beginning to think that this man were not repairman at all.",
                    "/rɪˈperˌmæn/",
                    "",
                    "der Fachpersonal",
                    "el reparador",
                    "le dépanneur",
                    "ремонтник",
                    "tamirci",
                    "مصلح",
                    R.drawable.repair_person),

            new BuildOccupations2(
                    "Programmer",
                    0,
                    "计算机程序员",
                    "컴퓨터 프로그래머",
                    "プログラマー",
                    "o programador",
                    "प्रोग्रामर",
                    R.raw.programmer_job,
                    "someone whose job is to create computer programs",
                    "Each programmer is allowed no more than seven days to work on a project.",
                    "/ˈproʊˌɡræmər/",
                    "",
                    "der Programmierer",
                    "el programador",
                    "le programmeur",
                    "программист",
                    "yazılımcı",
                    "مبرمج",
                    R.drawable.programmer),

            new BuildOccupations2(
                    "Locksmith",
                    0,
                    "锁匠",
                    "자물쇠 제조공",
                    "錠前屋",
                    "o chaveiro",
                    "मरम्मत करनेवाला",
                    R.raw.locksmith_job,
                    "someone whose job is to fix locks on doors and windows and to open doors for people who have lost their keys",
                    "Sunday was spent getting a locksmith in to change the lock.",
                    "/ˈlɑkˌsmɪθ/",
                    "",
                    "der Schlosser",
                    "el cerrajero",
                    "le serrurier",
                    "слесарь",
                    "çilingir",
                    "قفال",
                    R.drawable.locksmith),

            new BuildOccupations2(
                    "Receptionist",
                    0,
                    "接待员",
                    "접수원",
                    "受付係",
                    "a recepcionista",
                    "स्वागतकर्ता",
                    R.raw.receptionist_job,
                    "a person who works in a hotel, office, etc., who answers the phone and helps guests or visitors when they arrive",
                    "When you get here, the receptionist will direct you to my office.",
                    "/rɪˈsepʃənɪst/",
                    "",
                    "die Empfangsdame",
                    "la recepcionista",
                    "la réceptionniste",
                    "секретарь",
                    "resepsiyonist",
                    "موظف استقبال",
                    R.drawable.receptionist),

            new BuildOccupations2(
                    "Welder",
                    0,
                    "焊接工",
                    "용접공",
                    "溶接工",
                    "o soldador",
                    "वेल्डर",
                    R.raw.welder_job,
                    "someone whose job is to weld metal",
                    "He worked as a welder in a steel factory.",
                    "/ˈweldər/",
                    "",
                    "der Schweißer",
                    "el soldador",
                    "le soudeur",
                    "сварщик",
                    "kaynakçı",
                    "لحام",
                    R.drawable.welder)
    };
}

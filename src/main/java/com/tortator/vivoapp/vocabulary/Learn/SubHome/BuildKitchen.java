/*
 * Holds a fixed vocabulary list of kitchen items as a static array of records. Each record bundles
 * an English headword, several other strings given per entry, a definition, an example sentence, a
 * pronunciation string and two Android resource IDs: a raw sound clip and a drawable picture.
 * Callers read entries straight from the public static array and take fields out through the
 * getters. The only part with a setter is the integer flag changed by setFav. Because the array
 * and its elements are shared statics, any change to that flag is seen by every reader of the
 * array while the class stays loaded.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one vocabulary entry. The constructor is private, so the topics array below is
 * the only place instances are made, and its entries are the full set this class offers.
 */
public class BuildKitchen {

    public static final  BuildKitchen[] topics = {
            new BuildKitchen("Dishwasher",0, "洗碗机", "식기 세척기", "皿洗い機", "a máquina de lavar louça","बर्तन धोने की मशीन", R.raw.dishwasher,"a machine that washes dishes", "Most newer refrigerators, dishwashers, washing machines, and dryers let you reduce the energy they consume.", "/ˈdɪʃˌwɑʃər/", "", "die Spülmaschine", "el friegaplatos", "le lave-vaisselle", "посудомоечная машина", "bulaşık makinesi", "غسالة الصحون", R.drawable.dishwasher),
            new BuildKitchen("Dish drainer",0, "餐具沥水架", "식기 건조대", "水切り台", "o escorredor","ड्रेनिंग बोर्ड", R.raw.dish_drainer,"the place next to the sink in a kitchen where you leave wet dishes to dry", "Rinsing the glass again, I put it back on the dish drainer.", "/dɪʃ,dreɪnə(r)/", "", "das Abtropfbrett", "el escurridor", "l'égouttoir", "сушилка", "çözdürme tahtası", "لوح تجفيف الصحون", R.drawable.dishdrainer),
            new BuildKitchen("Steamer",0, "蒸笼", "찌는 기구", "蒸し器", "panela a vapor","स्टीमर", R.raw.steamer,"a container used for cooking food with steam", "Place the prepared potato in a steamer and cook until tender, about ten minutes.", "/ˈstimər/", "", "der Dampfkochtopf", "la vaporera", "le cuit-vapeur", "пароварка", "buharlı fırın", "قدر بخار", R.drawable.steamer),
            new BuildKitchen("Can opener",0, "开罐器", "깡통따개", "缶切り", "o abridor de latas","कैन ओपनर", R.raw.can_opener,"a piece of equipment with a circular blade used for opening cans", "Or have you ever attempted to open a can without a can opener?", "/kæn,oʊp(ə)nər/", "", "der Dosenöffner", "el abrelatas", "l'ouvre-boîte", "консервный нож", "konserve açacağı", "فتاحة علب", R.drawable.canopener),
            new BuildKitchen("Frying pan",0, "煎锅", "프라이 팬", "フライパン", "a frigideira","\u095e\u094d\u0930\u093e\u0907\u0902\u0917 \u092a\u0948\u0928", R.raw.frying_pan,"a flat metal pan with a long handle, used for cooking food in hot oil or fat", "Heat the oil in a frying pan, and cook the salmon skinside down for 5 min until crisp.", "/ˈfraɪɪŋ ˌpæn/", "", "die Bratpfanne", "la sartén", "la poêle", "сковорода", "kızartma tavası", "مقلاة", R.drawable.fryingpan),
            new BuildKitchen("Bottle opener",0, "开瓶器", "병따개", "栓抜き", "o abridor de garrafas","बोतल ओपनर", R.raw.bottle_opener,"a small tool used for removing the lid from a bottle", "He's carrying a bottle of wine. He asks me if I have a bottle opener.", "/ˈbɒt(ə)l,oʊp(ə)nər/", "", "der Flaschenöffner", "el abrebotellas", "l'ouvre-bouteille", "открывалка для бутылок", "şişe açacağı", "فتاحة زجاجية", R.drawable.bottleopener),
            new BuildKitchen("Colander",0, "滤锅", "여과기", "水切りざる", "o escorredor","छलना", R.raw.colander,"a bowl with small holes in that you put food into to remove any liquid", "At home, Kantor uses a colander and a bag filter to remove water and any food particles.", "/ˈkʌləndər/", "", "das Sieb", "el escurridor", "la passoire", "дуршлаг", "süzgeç", "مصفاة", R.drawable.colander),
            new BuildKitchen("Saucepan",0, "长柄深平底锅", "소스 냄비", "片手鍋", "a panela","डेगची", R.raw.saucepan,"a round deep metal container with a long handle, used for cooking food on a cooker", "Bring a large saucepan of salted water to boil, add peas and cook for 5 minutes.", "/ˈsɔsˌpæn/", "", "der Kochtopf", "el cazo", "la casserole", "кастрюля", "tencere", "كفت", R.drawable.saucepan),
            new BuildKitchen("Lid",0, "盖子", "뚜껑", "蓋", "a tampa","ढक्कन", R.raw.lid,"a cover for a container", "Turn heat to high and close lid for at least 10 minutes.", "/lɪd/", "", "der Deckel", "la tapa", "le couvercle", "крышка", "kapak", "غطاء", R.drawable.lid),
            new BuildKitchen("Dishwashing liquid",0, "洗碗液", "식기 세척액", "食器用洗剤", "detergente para lavar louça","बर्तन साफ करने का साबुन", R.raw.dishwashing_liquid,"a liquid soap that you add to water used for washing dishes", "Then add a few drops of dishwashing liquid on sponge.", "/ˈdɪʃwɑʃɪŋˌlɪkwɪd/", "", "Geschirrspülmittel", "el detergente lavavajillas", "liquide vaisselle", "средство для мытья посуды", "bulaşık yıkama sıvısı", "سائل غسيل الصحون", R.drawable.dishwashingliquid),
            new BuildKitchen("Scouring pad",0, "百洁布", "수세미", "精練パッド", "esfregão","सफाई के पैड", R.raw.scouring_pad,"a small piece of a rough substance, used for cleaning pans", "If necessary use a plastic scouring pad or wooden scraper to remove burnt-on food.", "/ˈskaʊərɪŋˌpæd/", "", "Schwamm", "esponja", "éponge", "губка", "bulaşık süngeri", "إسفنج", R.drawable.scouringpad),
            new BuildKitchen("Blender",0, "搅拌器", "믹서기", "ミキサー", "o liquidificador","ब्लेंडर", R.raw.blender,"a piece of electrical equipment that mixes foods or turns soft food into a liquid", "Transfer to a blender and blitz until smooth.", "/ˈblendər/", "", "der Mixer", "la licuadora", "le mixeur", "блендер", "mikser", "خلاط", R.drawable.blender),
            new BuildKitchen("Pot",0, "煲", "냄비", "鍋", "a panela","\u0915\u0921\u093c\u093e\u0939\u0940", R.raw.pot,"a deep round metal container used for cooking food in on a cooker", "Transfer to a cooking pot with five litres of cold water.", "/pɒt/", "", "der Kochtopf", "cacerola", "la casserole", "кастрюля", "tencere", "قدر", R.drawable.pot),
            new BuildKitchen("Casserole",0, "砂锅", "찜냄비", "キャセロール鍋", "a caçarola","कैसरोल", R.raw.casserole,"a deep dish with a lid, used for cooking a mixture of meat, vegetables etc in the oven", "Wash the roots and put them in a casserole dish with a lid.", "/ˈkæsərəʊl/", "", "die Kasserolle", "la cazuela", "la cocotte", "жаропрочная кастрюля", "kuşane", "كسرولة", R.drawable.casseroledish),
            new BuildKitchen("Canister",0, "罐", "깡통", "キャニスター", "a lata","कनस्तर", R.raw.canister,"a metal container with a lid for storing food such as coffee, sugar, or flour", "The metal canisters were cylindrical and each one was a little smaller than a papper shaker.", "/ˈkænɪstər/", "", "der Kanister", "la lata", "la boîte", "жестяная баночка", "kutu", "القصدير جرة", R.drawable.canister),
            new BuildKitchen("Toaster",0, "烤面包机", "토스터", "トースター", "a torradeira","टोस्टर", R.raw.toaster,"a piece of electrical equipment used for making toast", "Instead of using the grill for toast, use an electric toaster.", "/ˈtoʊstər/", "", "der Toaster", "el tostador", "le grille-pain", "тостер", "tost makinesi", "محمصة خبز", R.drawable.toaster),
            new BuildKitchen("Roasting pan",0, "烤盘", "구이 팬", "ローストパン", "panela de assar","\u092d\u0942\u0928\u0928\u0947 \u0915\u0940 \u0915\u0921\u093c\u093e\u0939\u0940", R.raw.roasting_pan,"a pan used for cooking food (such as chicken, potatoes, or beef) with dry heat in an oven", "Place the chicken, skinned side up, on a rack in a roasting pan coated with cooking spray.", "/ˈroʊstɪŋ,pæn/", "", "der Bratpfanne", "asadera", "rôtissoire", "жаровня", "kızartma tavası", "تحميص عموم", R.drawable.roastingpan),
            new BuildKitchen("Dishtowel",0, "抹布", "접시 닦는 타월", "ふきん", "pano de prato","थाली साफ करने की तौलिया", R.raw.dishtowel,"a large cloth that you use to dry dishes that have been washed", "I asked where the dish towel was so I could dry.", "/ˈdɪʃˌtaʊəl/", "", "das Geschirrhandtuch", "paño de cocina", "torchon", "полотенце", "kurulama bezi", "منشفة الطبق", R.drawable.dishtowels),
            new BuildKitchen("Refrigerator",0, "冰箱", "냉장실", "冷蔵庫", "a geladeira","\u0930\u0947\u095e\u094d\u0930\u0940\u091c\u0930\u0947\u091f\u0930", R.raw.refrigerator,"a machine that keeps food and drinks cold, usually with a part for freezing food", "Cool, cover with plastic wrap, and store in the refrigerator until needed to add to soup or salad.", "/rɪˈfrɪdʒəˌreɪtər/", "", "der Kühlschrank", "el frigorífico", "le frigidaire", "холодильник", "buzdolabı", "ثلاجة", R.drawable.refrigerator),
            new BuildKitchen("Freezer",0, "电冰箱", "냉동고", "冷凍庫", "o congelador","\u095e\u094d\u0930\u093f\u091c", R.raw.freezer,"a large piece of electrical equipment used for freezing food", "Refrigerators and freezers more than five years old contain gases known as chlorofluorocarbons which damage the ozone layer.", "/ˈfrizər/", "", "das Gefrierfach", "el congelador", "le congélateur", "морозильная камера", "derin dondurma dolabı", "مجمد", R.drawable.freezer),
            new BuildKitchen("Ice tray",0, "冰盘", "얼음 트레이", "製氷皿", "bandeja de gelo","बर्फ की ट्रे", R.raw.ice_tray,"a small tray with separate compartments, filled with water and placed in a freezer to make ice cubes", "Fill the ice tray with water.", "/aɪs,treɪ/", "", "das Eiswürfelschale", "bandeja de hielo", "bac à glaçons", "форма для льда", "buz tepsisi", "صحن الثلج", R.drawable.icetray),
            new BuildKitchen("Cabinet",0, "橱柜", "찬장", "戸棚", "o armário de cozinha","अलमारी", R.raw.cabinet,"a piece of furniture with doors and shelves or drawers that is used for storing things", "He looked at the display cabinet with its gleaming sets of glasses.", "/ˈkæbɪnət/", "", "der Küchenschrank", "el armario", "le placard", "шкаф для посуды", "mutfak dolabı", "خزانة", R.drawable.cabinet),
            new BuildKitchen("Microwave Oven",0, "微波炉", "전자 레인지", "電子レンジ", "o microondas","माइक्रोवेव ओवन", R.raw.microwave_oven,"an oven that cooks food very quickly by passing electricity through it, instead of using heat", "Food cooked in a microwave oven does not present a radiation risk.", "/ˈmaɪkrəˌweɪv,ʌv(ə)n/", "", "die Mikrowelle", "el horno microondas", "le micro-ondes", "микроволновая печь", "mikrodalgalı fırın", "فرن ميكروويف", R.drawable.microwaveoven),
            new BuildKitchen("Mixing bowl",0, "搅拌碗", "혼합용 그릇", "ミキシングボウル", "a tigela","मिक्सिंग बाउल", R.raw.mixing_bowl,"a bowl for mixing things together when you are cooking", "In a large mixing bowl, beat the eggs with a fork.", "/ˈmɪksɪŋ ˌboʊl/", "", "die Rührschüssel", "el cuenco", "le grand bol", "миска", "karıştırma kabı", "طاسة خلط", R.drawable.mixingbowl),
            new BuildKitchen("Rolling pin",0, "擀面杖", "밀대", "のし棒", "o rolo de massa","बेलन", R.raw.rolling_pin,"a piece of kitchen equipment in the shape of a tube that you use to make pastry flat and thin before you cook it", "Now use a rolling pin to roll the dough out to a rectangle about 15 mm thick.", "/ˈrəʊlɪŋ pɪn/", "", "das Nudelholz", "el rodillo de cocina", "le rouleau pâtissier", "скалка", "oklava", "مرقاق", R.drawable.rollingpin),
            new BuildKitchen("Cutting board",0, "案板", "도마", "まな板", "a tábua de corte","\u0938\u092c\u094d\u095b\u0940 \u0915\u093e\u091f\u0928\u0947 \u0915\u093e \u0924\u0959\u094d\u0924\u093e", R.raw.cutting_board,"a flat piece of wood or plastic used for cutting food on", "A loaf of fresh bread stood on a cutting board.", "/kʌtɪŋ,bɔrd/", "", "das Hackbrett", "la tabla para cortar", "la planche à hacher", "разделочная доска", "kıyma tahtası", "لوح الشق", R.drawable.cuttingboard),
            new BuildKitchen("Counter",0, "厨房柜台", "주방 카운터", "キッチンカウンター", "balcão de cozinha","काउंटर", R.raw.counter,"a long flat surface in a kitchen where you prepare food", "She set the food out on the counter in a straight line.", "/ˈkaʊntər/", "", "die Arbeitsplatte", "el mostrador", "le plan de travail", "стойка", "tezgâh", "طاولة", R.drawable.counter),
            new BuildKitchen("Teakettle",0, "电水壶", "전기 주전자", "電気やかん", "a chaleira","केतली", R.raw.teakettle,"a container for boiling water in", "When the teakettle let out a whistle, Quinn went to go turn the burner off.", "/ˈtiːˌket(ə)l/", "", "der Elektrokessel", "el hervidor", "la bouilloire électrique", "электрический чайник", "ısıtaç", "غلاية", R.drawable.teakettle),
            new BuildKitchen("Burner",0, "火炉", "버너", "ガスレンジ", "o bico do fogão","बर्नर", R.raw.burner,"one of the parts on the top of a stove that you heat pans on", "When the teakettle let out a whistle, Quinn went to go turn the burner off.", "/ˈbɜrnər/", "", "der Brenner", "el quemador", "le brûleur", "горелка", "brülör", "محرقة", R.drawable.burner),
            new BuildKitchen("Stove",0, "炉灶", "가스렌지", "ガス（電気）クッカー", "o fogão","स्टोव", R.raw.stove,"a machine or a piece of equipment that provides heat for cooking or heating a room", "Return to the stove and cook over medium heat until the sauce thickens a little.", "/stoʊv/", "", "der Herd", "la estufa", "le poêle", "плита", "ocak", "موقد", R.drawable.stove),
            new BuildKitchen("Coffeemaker",0, "咖啡机", "커피 메이커", "コーヒーメーカー", "a máquina de café","\u0915\u0949\u095e\u0940 \u092e\u0936\u0940\u0928", R.raw.coffee_maker,"a machine for making coffee at home", "Zack walked into the kitchen area and started the coffee maker up.", "/ˈkɒfɪmeɪkə/", "", "die Kaffeemaschine", "la máquina del café", "le percolateur", "кофеварка", "kahve makinesi", "جهاز إعداد القهوة", R.drawable.coffeemaker),
            new BuildKitchen("Oven",0, "烤箱", "오븐", "オーブン", "o forno","ओवन", R.raw.oven,"a large piece of equipment in a kitchen that you heat, usually with electricity or gas, to cook food in", "Bake for 25 minutes, then reduce the oven temperature.", "/ˈʌv(ə)n/", "", "der Backofen", "el horno", "le four", "духовка", "fırın", "فرن", R.drawable.oven),
            new BuildKitchen("Broiler",0, "（炉具的）烤架，焙盘", "보일러", "グリル", "grelha","स्टोव", R.raw.broiler,"a piece of equipment that cooks food by sending strong heat onto it from above", "Place peppers on broiler or grill rack until all sides are charred.", "/ˈbrɔɪlər/", "", "der Broiler", "la parrilla", "le gril", "бройлер", "ızgara", "مشواة", R.drawable.broiler),
            new BuildKitchen("Pot holder",0, "隔热垫", "냄비 손잡이", "鍋つかみ", "o pegador de panela","पॉट धारक", R.raw.potholder,"a thick piece of cloth used for protecting your hands when you are holding a hot cooking pan", "He left the pot holder too close to the stove, and it caught fire.", "/ˈpɑtˌhoʊldər/", "", "Topflappen", "agarradera", "manique", "прихватка", "tencere tutacağı", "بوثولدير", R.drawable.potholder)
    };

    /**
     * The English headword of the entry, taken from the first constructor argument.
     */
    private String name;
    /**
     * Integer flag that every entry starts at 0. Its setter is the only one in the class, so this
     * is the single per-entry value that can change after class initialisation.
     */
    private int fav;
    /**
     * chin through hin take constructor arguments three to seven in order. Each is a string given
     * per entry, stored as passed, with no checks or changes.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw resource ID, an R.raw constant generated at build time, for the entry's audio
     * clip. Both this and imageResourceId are ints, so swapping an R.raw and an R.drawable value
     * between the two positions would still compile and the compiler would not flag it.
     */
    private int sound;
    /**
     * Plain English definition of the headword, the ninth constructor argument.
     */
    private String desc;
    /**
     * Example sentence for the headword, the tenth argument. Teakettle and Burner pass the same
     * sentence, so this text is not unique per entry.
     */
    private String usage;
    /**
     * Pronunciation written between slashes in phonetic symbols, for example "/lɪd/" for Lid.
     */
    private String trans;
    private String none;
    /**
     * ger through ita take arguments thirteen to eighteen in order. They are further per-entry
     * strings, stored as passed.
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * Android drawable resource ID for the entry's picture, the last constructor argument.
     */
    private int imageResourceId;

    /**
     * Copies each argument into the field of the same name without validation, so a null string or
     * a zero ID would be stored as is. Being private, it is reached only from the topics
     * initialiser, which fixes all nineteen arguments at compile time.
     */
    private BuildKitchen(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound, String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name = name;
        // Taken from the second argument, which every entry in topics sets to 0.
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
     * Reads the current flag, which reflects any earlier setFav call on this same shared instance.
     * For example, after topics[2].setFav(1) from anywhere in the process, topics[2].getFav()
     * returns 1 rather than the initial 0.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Overwrites the flag with any int, with no range check and no synchronisation. This field
     * holds the value only in memory, so every entry starts at 0 again on a fresh class load.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the third constructor argument unchanged, the same string object stored at
     * construction.
     */
    public String getChin() {
        return chin;
    }

    public String getKor() {
        return kor;
    }

    public String getJap() {
        return jap;
    }

    public String getPor() {
        return por;
    }

    public String getHin() {
        return hin;
    }

    /**
     * Returns the pronunciation text unchanged with its slashes included, for example "/ˈstimər/"
     * for Steamer, so a caller wanting bare symbols must strip them itself.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence as free text. It may not contain the headword verbatim:
     * Dishtowel's sentence writes "dish towel" as two words, so a caller that searches or
     * highlights the headword in it can miss.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition, a lowercase phrase without a final full stop in every entry
     * shown.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the eighteenth constructor argument, the last string before the image ID.
     */
    public String getIta() {
        return ita;
    }

    public String getFra() {
        return fra;
    }

    public String getEsp() {
        return esp;
    }

    public String getGer() {
        return ger;
    }

    /**
     * Returns the twelfth constructor argument exactly as the entry passed it.
     */
    public String getNone() {
        return none;
    }

    public String getTur() {
        return tur;
    }

    public String getRus() {
        return rus;
    }

    /**
     * Returns the English headword, whose capitalisation differs between entries, for example
     * "Microwave Oven" against "Mixing bowl". Code that compares or looks up names should
     * therefore not rely on one fixed case.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the R.drawable ID as an int handle, not an image. The caller must resolve it through
     * Android resources before it can be shown.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the R.raw ID of the audio clip, an int handle rather than loaded sound data. A
     * caller must open it through Android resources or a media player before it can be played.
     */
    public int getSound() {
        return sound;
    }
}

/*
 * Holds a fixed, in-memory list of camping vocabulary. Each entry bundles an English headword with
 * translations, a definition, an example sentence, a phonetic transcription, and Android raw-sound
 * and drawable resource ids. Because the constructor is private, the static topics array is the
 * only source of instances, and callers read entries by index through the getters. The only
 * mutable state is fav, which setFav changes on the shared instance, so every holder of the array
 * sees the change. Nothing here stores it, so it starts at 0 again each time the class is loaded
 * in a new process.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

import com.tortator.vivoapp.vocabulary.R;

public class BuildCamping {
    /**
     * Fifteen entries, built once when the class initializes; an entry's position here is its
     * index. Each row passes its values in the constructor's order, so a new row must keep that
     * order: headword, fav, five translation strings, the R.raw id, definition, example sentence,
     * transcription, the none value, six more strings, and the R.drawable id.
     */
    public static final BuildCamping[] topics =
            {
                    new BuildCamping("Backpack", 0, "背包", "배낭", "リュックサック", "a mochila", "पिट्ठू", R.raw.backpack, "a large bag that you carry on your back, especially when you are going climbing or walking", "A second later, she walked out with two duffel bags and her backpack.", "/ˈbækˌpæk/", "", "der Rucksack", "la mochila", "le sac à dos", "рюкзак", "sırt çantası", "حقيبة ظهر", R.drawable.backpack2),
                    new BuildCamping("Campfire", 0, "营火", "캠프파이어", "キャンプファイヤー", "a fogueira", "अलाव", R.raw.campfire, "a fire built outside by people who are camping", "I could tell you how wonderful it was to sit around a campfire and sing all those old songs.", "/ˈkæmpˌfaɪr/", "", "das Lagerfeuer", "la hoguera", "le feu de camp", "костёр", "kamp ateşi", "نار مخيم", R.drawable.campfire),
                    new BuildCamping("Camping Gear", 0, "露营设备", "캠핑 장비", "キャンプ用具", "equipamento de campismo", "तंबू लगाने के उपकरण", R.raw.camping_gear, "all your camping equipment including tents, sleeping bags, outdoor cooking, survival, navigation equipment etc.", "Extensive range of camping gear will help to keep you prepared and enjoying yourself during your trip.", "/ˈkæmpɪŋ,ɡɪr/", "", "Der Campingausrüstung", "equipo de campamento", "matériel de camping", "походное снаряжение", "kamp araçları", "معدات التخييم", R.drawable.campinggear),
                    new BuildCamping("Camping Stove", 0, "野营炉", "캠핑 버너", "ガスコンロ", "o fogareiro", "\u0938\u095e\u0930\u0940 \u0938\u094d\u091f\u094b\u0935", R.raw.camping_stove, "a portable cooking equipment for camping, now typically using bottled gas as fuel", "To find the best camping stoves for your summer adventures, we researched 50 top models.", "/ˈkæmpɪŋ,stoʊv/", "", "der Gasbrenner", "el hornillo", "le réchaud barbecue", "походная плитка", "kamp ocağı", "فرن للمخيمات", R.drawable.campstove),
                    new BuildCamping("Compass", 0, "指南针", "나침반", "コンパス", "a bússola", "कम्पास", R.raw.compass, "a piece of equipment used for finding your way, with a needle that always points north", "It got me puzzling about the points of the compass.", "/ˈkʌmpəs/", "", "der Kompass", "la brújula", "la boussole", "компас", "pusula", "بوصلة", R.drawable.compass),
                    new BuildCamping("Fishing Line", 0, "钓鱼线", "낚싯줄", "釣り糸", "linha de pesca", "मछली का जाल", R.raw.fishing_line, "strong string used with a fishing rod for catching fish", "You don't need fishing lines to catch these fish!", "/ˈfɪʃɪŋ,laɪn/", "", "die Angelschnur", "la línea de pesca", "la ligne de pêche", "леска", "olta ipi", "خط الصيد", R.drawable.fishingline),
                    new BuildCamping("Fishing Rod", 0, "渔竿", "낚싯대", "釣り竿", "a vara de pesca", "\u092e\u091b\u0932\u0940 \u092a\u0915\u0921\u093c\u0928\u0947 \u0915\u093e \u0915\u093e\u0902\u091f\u093e", R.raw.fishing_rod, "a long thin pole that you use with a fishing line and a hook for catching fish", "Quickly and happily, I went back to the truck to grab my fishing rod and some bait.", "/ˈfɪʃɪŋ,rɑd/", "", "die Angelrute", "la caña de pescar", "la canne à pêche", "удилище", "olta kamışı", "سنارة", R.drawable.fishingrod),
                    new BuildCamping("Frame Backpack", 0, "框架背包", "프레임 배낭", "フレームバックパック", "mochila com moldura", "\u092b\u093c\u094d\u0930\u0947\u092e \u092c\u0948\u0915\u092a\u0948\u0915", R.raw.frame_backpack, "a bag for carrying things supported by a usually aluminum frame", "Our luggage was transferred between hotels, leaving us with only frame backpacks to carry.", "/freɪm,ˈbækˌpæk/", "", "der Rucksack", "la mochila", "le sac à dos", "рюкзак", "sırt çantası", "حقيبة ظهر", R.drawable.framebackpack),
                    new BuildCamping("Hammock", 0, "吊床", "해먹", "ハンモック", "a rede", "झूला", R.raw.hammock, "a bed consisting of a long piece of cloth or net tied at each end to posts or trees", "I set up my tent; Marvin and Frankie string their hammocks.", "/ˈhæmək/", "", "die Hängematte", "la hamaca", "le hamac", "гамак", "hamak", "أرجوحة مشبوكة", R.drawable.hammock),
                    new BuildCamping("Lantern", 0, "马灯", "캔델라", "ランタン", "a lanterna", "लालटेन", R.raw.lantern, "a light inside a transparent container with a handle for carrying it", "Our hosts provided us each with a candle-lit paper lantern to carry.", "/ˈlæntərn/", "", "die Laterne", "la linterna", "la lanterne", "фонарь", "fener", "فانوس", R.drawable.lantern),
                    new BuildCamping("Rope", 0, "绳索", "로프", "ロープ", "a corda", "रस्सी", R.raw.rope, "a type of very thick string that can be used for tying or pulling things", "One of the men tied a rope to a tree.", "/roʊp/", "", "das Seil", "la cuerda", "la corde", "веревка", "halat", "حبل", R.drawable.rope),
                    new BuildCamping("Sleeping Bag", 0, "睡袋", "침낭", "寝袋", "o saco de dormir", "स्लीपिंग बैग", R.raw.sleeping_bag, "a warm bag that you sleep in, especially when camping", "We're all in our sleeping bags to keep warm, our wet clothes piled up around us.", "/slipɪŋ,bæɡ/", "", "der Schlafsack", "el saco de dormir", "le sac de couchage", "спальный мешок", "uyku tulumu", "كيس للنوم", R.drawable.sleepingbag),
                    new BuildCamping("Stake", 0, "地钉", "말뚝", "ステーク", "a estaca", "खूंटा", R.raw.stake, "a wooden or metal post with a pointed end that is used for supporting or marking something", "Tents were built on wooden stakes driven deep in the ground for stability.", "/steɪk/", "", "der Pfahl", "la estaca", "le pieu", "кол", "kazık", "عمود", R.drawable.stake),
                    new BuildCamping("Tent", 0, "帐篷", "텐트", "テント", "a barraca", "शिविर", R.raw.tent, "a shelter made of cloth and supported with poles, stakes and ropes", "Still, the wind snapped one of my tent's poles and it's oddly misshapen at first light.", "/tent/", "", "das Zelt", "la tienda de campaña", "la tente", "палатка", "çadır", "خيمة", R.drawable.tent),
                    new BuildCamping("Thermos", 0, "热水瓶", "보온병", "魔法瓶", "a garrafa térmica", "थरमस", R.raw.thermos, "a container that keeps liquids hot or cold", "Consider making a thermos of green tea to drink at work.", "/ˈθɜrməs/", "", "Thermosflasche", "el termo", "thermos", "термос", "termos", "الترموس", R.drawable.thermos),
            };

    /**
     * The English headword, the first value in each row, for example "Camping Stove".
     */
    private String name;
    /**
     * Every row starts this at 0, and only setFav changes it afterwards.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * An R.raw resource id generated by the Android build, not the audio itself; it has to be
     * resolved through the app's resources to play anything.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * Phonetic transcription between slashes, for example "/ˈkʌmpəs/" for Compass.
     */
    private String trans;
    /**
     * Every row passes an empty string here, so getNone returns "" for all fifteen entries.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Receives the last string of each row, the one written in Arabic script, for example "خيمة"
     * for Tent.
     */
    private String ita;
    /**
     * An R.drawable id that does not always follow the headword, for example the Backpack row uses
     * backpack2.
     */
    private int imageResourceId;

    /**
     * Takes nineteen positional parameters, sixteen of them String and three int. Swapping two
     * strings still compiles, so only the order of values in each topics row keeps every field
     * correct.
     */
    private BuildCamping(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound,
                         String desc, String usage, String trans, String none, String ger, String esp, String fra, String rus,
                         String tur, String ita, int imageResourceId) {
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
     * Returns the current favourite value, 0 unless setFav has been called on this same instance.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Accepts any int with no range check and writes to the shared static entry. The new value is
     * seen through every reference to that element of topics until the process ends.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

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
     * Returns the phonetic transcription, for example "/tent/" for Tent, not a translation.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence, the tenth constructor argument, for example "One of the men
     * tied a rope to a tree." for Rope.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition, the ninth constructor argument.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns the Arabic-script string stored in ita.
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
     * Always returns the empty string passed by every row.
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
     * Returns the headword, which may contain a space, as in "Sleeping Bag" or "Fishing Rod".
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the drawable id set at construction; nothing here changes it afterwards.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the raw-sound id; like the image id, it is fixed once the entry is built.
     */
    public int getSound() {
        return sound;
    }
}

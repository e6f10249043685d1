/*
 * Holds a fixed vocabulary list of underwear and sleepwear words. Each entry pairs an English
 * headword with translation strings, an English definition, an example sentence, a slash-delimited
 * pronunciation, and two Android resource ids, one for an audio clip and one for a picture. All
 * data lives in the static topics array, built once when the class is first loaded. The private
 * constructor means no other instances can be made from outside, so callers reach entries only by
 * indexing topics. Every field is read through a getter, and fav is the one value that can change
 * after construction, through setFav.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import com.tortator.vivoapp.vocabulary.R;

public class BuildUnderwearandsleepwear {
    /**
     * Twenty entries, indexed 0 to 19: topics[0] is Bathrobe and topics[19] is Undershirt. Array
     * order is what gives each word its position, so inserting an entry shifts every index after
     * it. Arguments are positional and match the constructor's nineteen parameters, so swapping
     * two string arguments would still compile but would put text under the wrong getter. The
     * final modifier fixes only the array reference, so elements can still be replaced and each
     * entry's fav can still change. Every entry starts with fav 0 and an empty string in the none
     * slot.
     */
    public static final BuildUnderwearandsleepwear topics [] ={
            new BuildUnderwearandsleepwear("Bathrobe",0, "浴袍",
                    "목욕 가운",
                    "バスローブ",
                    "roupão de banho",
                    "बाथरोब",  R.raw.bathrobe,
                    "a loose piece of clothing like a soft coat that you wear before or after taking a bath or shower",
                    "There was a fluffy bathrobe hanging on a hook outside her bathroom door.",
                    "/ˈbæθˌroʊb/","",
                    "der Bademantel",
                    "el albornoz",
                    "le peignoir",
                    "банный халат",
                    "bornoz",
                    "روب حمام", R.drawable.bathrobe),

            new BuildUnderwearandsleepwear("Bikini",0,"比基尼泳装",
                    "비키니",
                    "ビキニ",
                    "o bikini",
                    "बिकिनी", R.raw.bikini,
                    "a swimming suit for women, with separate parts to cover the breasts and the lower part of the body",
                    "I was wearing a plain black bikini top, with jean shorts over the bikini bottoms.",
                    "/bɪˈkini/","",
                    "der Bikini",
                    "el bikini",
                    "le bikini",
                    "бикини",
                    "bikini",
                    "بيكيني", R.drawable.bikini),
            new BuildUnderwearandsleepwear("Boxer Shorts",0, "拳击手短",
                    "복서 짧은",
                    "ボクサーショート",
                    "samba canção",
                    "छोटी नेकर", R.raw.boxer_shorts,
                    "men’s underwear that looks like a pair of short loose pants",
                    "I mean really, just how serious can you be when you are selling boxer shorts?",
                    "/ˈbɑksər,ʃɔrtz/","",
                    "die Boxershorts",
                    "los calzoncillos de pata",
                    "le caleçon",
                    "трусы",
                    "boksör şortu",
                    "شورت تحتي", R.drawable.boxershorts),
            new BuildUnderwearandsleepwear("Bra", 0, "胸罩",
                    "브래지어",
                    "ブラジャー",
                    "o sutiã",
                    "ब्रा", R.raw.bra,
                    "a piece of underwear that supports a woman’s breasts. The formal word for this is brassiere",
                    "One of my bras lost an underwire in the washing machine a few months back.",
                    "/brɑ/","",
                    "der Büstenhalter",
                    "el sujetador",
                    "le soutien-gorge",
                    "бюстгальтер",
                    "sütyen",
                    "مِشد صدر", R.drawable.bra),
            new BuildUnderwearandsleepwear("Briefs", 0, "内裤",
                    "브리프",
                    "ブリーフ",
                    "as cuecas",
                    "छोटा पैंट", R.raw.briefs,
                    "a short, close-fitting underpants or knickers",
                    "I could never imagine myself ever swimming in briefs or shorts ever again.",
                    "/brifs/","",
                    "der Slip",
                    "los calzoncillos",
                    "le slip",
                    "плавки",
                    "slip",
                    "سروال تحتي", R.drawable.briefs),
            new BuildUnderwearandsleepwear("Camisole",0, "妇女贴身背心",
                    "캐미솔",
                    "キャミソール",
                    "a camisola",
                    "अंगिया", R.raw.camisole,
                    "a piece of women’s underwear that covers the top part of the body, with thin straps at the shoulders",
                    "She's wearing a black blouse over a camisole and a black skirt.",
                    "/ˈkæmɪˌsoʊl/","",
                    "das Mieder",
                    "la camisola",
                    "la camisole",
                    "грация",
                    "kaşkorse",
                    "صدير", R.drawable.camisole),

            new BuildUnderwearandsleepwear("Full slip",0, "衬裙",
                    "슬립",
                    "スリップ",
                    "a combinação",
                    "नाइटवियर", R.raw.full_slip,
                    "a woman's loose-fitting, dress-length undergarment, suspended by shoulder straps",
                    "Jessica was wearing full slip, sitting on her bed with her head in her hands.",
                    "/fʊl,slɪp/","",
                    "der Unterrock",
                    "la combinación",
                    "le caraco",
                    "комбинация",
                    "kombinezon",
                    "دِرع", R.drawable.fullslip),
            new BuildUnderwearandsleepwear("Garter Belt",0,"吊袜腰带",
                    "가터 벨트",
                    "ガーターベルト",
                    "cinto de liga",
                    "गार्टर बेल्ट", R.raw.garter_belt,
                    "a piece of women’s underwear worn around the waist, with garters hanging down that are fastened to stockings to prevent them from falling down",
                    "He is the only male performer wearing a garter belt and hose.",
                    "/ˈɡɑrtər,belt/","",
                    "der Strumpfgürtel",
                    "liguero",
                     "porte-jarretelles",
                    "корсет",
                    "jartiyer",
                    "حزام الرباط", R.drawable.garterbelt),
            new BuildUnderwearandsleepwear("Girdle",0, "腰带",
                    "거들",
                    "ガードル",
                    "o cinto",
                    "करधनी", R.raw.girdle,
                    "a piece of very tight underwear that women wear to make them look thinner",
                    "And most of all, she didn't have to wear a girdle.",
                    "/ˈɡɜrd(ə)l/","",
                    "der Hüfthalter",
                    "la faja",
                    "la gaine",
                    "пояс-корсет",
                    "korse",
                    "حزام", R.drawable.girdle),
            new BuildUnderwearandsleepwear("Half Slip",0, "衬裙",
                    "슬립",
                    "スリップ",
                    "a combinação",
                    "नाइटवियर", R.raw.half_slip,
                    "a woman's loose-fitting, skirt-length undergarment, suspended by an elasticized waistband",
                    "The rest of the package contained a half slip and underwear.",
                    "/hæf,slɪp/","",
                    "der Unterrock",
                    "la combinación",
                    "le caraco",
                    "комбинация",
                    "kombinezon",
                    "دِرع", R.drawable.halfslip),
            new BuildUnderwearandsleepwear("Knee Sock",0, "膝盖袜子",
                    "무릎 양말",
                    "ニーソックス",
                    "meias até o joelho",
                    "घुटने के मोज़े", R.raw.knee_sock,
                    "a type of sock that comes up to the knee",
                    "We had to wear white knee socks to school",
                    "/ni,sɑk/","",
                    "der Kniestrumpf",
                    "calcetines hasta la rodilla",
                    "chaussettes",
                    "гольфы",
                    "diz çorapları",
                    "جوارب طويلة", R.drawable.kneesocks),
            new BuildUnderwearandsleepwear("Long Johns",0,"长内衣裤",
                    "긴 존스",
                    "ロングジョンズ",
                    "as ceroulas",
                    "घुटन्ना", R.raw.long_johns,
                    "warm underwear with long legs, worn especially by men",
                    "All three boys were wearing bathrobes and long johns.",
                    "/ˈlɔŋ,dʒɑnz/","",
                    "lange Unterhosen",
                    "calzoncillos largos",
                    "caleçon",
                    "кальсоны",
                    "paçalı don",
                    "سروال للرجل", R.drawable.longjohn),
            new BuildUnderwearandsleepwear("Nightgown",0,"睡衣",
                    "잠옷",
                    "ナイトガウン",
                    "a vestido de noite",
                    "नाइटी", R.raw.nightgown,
                    "a piece of clothing like a loose dress, worn by a woman or girl to sleep in",
                    "Lillia crossed the room and grabbed her light-blue nightgown.",
                    "/ˈnaɪtˌɡaʊn/","",
                    "das Nachthemd",
                    "el camisón",
                    "chemise de nuit",
                    "ночная сорочка",
                    "gecelik",
                    "ثوب النوم", R.drawable.nightgown),
            new BuildUnderwearandsleepwear("Pajamas",0, "睡衣",
                    "파자마",
                    "パジャマ",
                    "os pijamas",
                    "पाजामा", R.raw.pyjamas,
                    "comfortable pants and a shirt that you wear when you sleep",
                    "He was lying on his back, wearing only his blue pajama pants.",
                    "/pəˈdʒɑməz/","",
                    "der Schlafanzug",
                    "el pijama",
                    "le pyjama",
                    "пижама",
                    "pijama",
                    "بيجاما", R.drawable.pajamas),
            new BuildUnderwearandsleepwear("Slipper",0, "拖鞋",
                    "슬리퍼",
                    "スリッパ",
                    "os chinelos",
                    "चप्पलें", R.raw.slipper,
                    "a soft comfortable shoe that you wear in your house",
                    "Rising from bed, she slipped into a cotton bathrobe and worn slippers.",
                    "/ˈslɪpər/","",
                    "die Hausschuhe",
                    "las zapatillas",
                    "les pantoufles",
                    "тапочки",
                    "terlik",
                    "شبشب", R.drawable.slippers),
            new BuildUnderwearandsleepwear("Sock",0,"袜子",
                    "양말",
                    "靴下",
                    "os meias",
                    "मोज़े", R.raw.sock,
                    "a soft piece of clothing that you wear on your foot inside your shoe",
                    "Dry your feet completely afterward, and wear cotton socks which let your feet breathe.",
                    "/sɑk/","",
                    "die Socken",
                    "los calcetines",
                    "les chaussettes",
                    "носки",
                    "çorap",
                    "جوارب", R.drawable.socks),
            new BuildUnderwearandsleepwear("Stocking",0,"丝袜",
                    "스타킹",
                    "ストッキング",
                    "meia-calça",
                    "मोज़ा", R.raw.stocking,
                    "a piece of clothing worn on a woman’s foot and leg, held up by garters",
                    "The undergarments included stockings, garter belt and a corset.",
                    "/ˈstɑkɪŋ/","",
                    "die Strümpfe",
                    "las medias de liguero",
                    "les bas",
                    "чулки",
                    "kadin çorabi",
                    "جورب طويل", R.drawable.stockings),
            new BuildUnderwearandsleepwear("Underpants",0, "内裤",
                    "팬티",
                    "パンツ",
                    "as cuecas",
                    "जांघिया", R.raw.underpants,
                    "an undergarment, especially for men or boys, covering the lower part of the body and having two holes for the legs",
                    "I'm even going to stop wearing pajamas and sleep in my underpants!",
                    "/ˈʌndərˌpænts/","",
                    "die Unterwäsche",
                    "la ropa interior",
                    "les sous-vêtements",
                    "нижнее бельё",
                    "iç çamaşır",
                    "ملابس داخلية", R.drawable.underpants),

            new BuildUnderwearandsleepwear("Athletic Supporter",0,  "三角腹带",
                    "",
                    "",
                    "apoiante atlético",
                    "एथलेटिक सपोर्टर", R.raw.athletic_supporter,
                    "a special type of underwear used by men or boys when they are playing sports",
                    "It is more common in men who wear athletic supporters, but also occurs in women.",
                    "/æθˈletɪk,səˈpɔrtər/","",
                    "Athletische Unterstützung",
                    "partidario atlético",
                    "soutien athlétique",
                    "атлетическая подтяжка",
                    "atletik destek",
                    "الدعم الرياضي", R.drawable.athleticsupporter),

            new BuildUnderwearandsleepwear("Undershirt",0,"汗衫",
                    "땀받이",
                    "アンダーシャツ",
                    "as camisola interior",
                    "नीचे का कपड़ा", R.raw.undershirt,
                    "underwear that you wear on the top half of your body, covering your chest, back, and stomach",
                    "Grabbing a shirt out of his case, Kenny looked for an undershirt to wear.",
                    "/ˈʌndərˌʃɜrt/","",
                    "das Unterhemd",
                    "la camiseta de tirantes",
                    "le tricot de corps",
                    "майка",
                    "atlet",
                    "صدرة", R.drawable.undershirt)};

    /**
     * The English headword, for example "Boxer Shorts". Capitalisation is mixed across entries
     * ("Full slip" versus "Half Slip"), so exact string comparisons see the case as written.
     */
    private String name;
    /**
     * Starts at 0 in every entry and is the only field with a setter. That makes it the one piece
     * of per-entry state that can change at run time, and no bounds are placed on its value.
     */
    private int fav;
    /**
     * Five translation strings, passed in the order chin, kor, jap, por, hin. For Athletic
     * Supporter the kor and jap slots hold empty strings rather than null, so a reader gets ""
     * back. Full slip and Half Slip carry identical text in these and in all later translation
     * slots.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw-resource id for the word's audio clip, taken from R.raw, for example
     * R.raw.bathrobe. It is an int handle, not the audio data itself.
     */
    private int sound;
    /**
     * English definition sentence for the headword.
     */
    private String desc;
    /**
     * English example sentence using the headword, sometimes in an inflected form such as "bras"
     * or "socks".
     */
    private String usage;
    /**
     * Pronunciation between slashes in phonetic symbols, for example "/ˈbæθˌroʊb/". Multiword
     * headwords join their parts with a comma, as in "/ˈbɑksər,ʃɔrtz/" and "/ˈlɔŋ,dʒɑnz/".
     */
    private String trans;
    /**
     * Set to an empty string in all twenty entries, so getNone returns "" for every word.
     */
    private String none;
    /**
     * Six further translation strings follow none in constructor order: ger, esp, fra, rus, tur,
     * then ita.
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    /**
     * Receives the last string argument of each entry. In the data shown that text is written in
     * Arabic script, for example "روب حمام" for Bathrobe, and getIta returns it as is.
     */
    private String ita;
    /**
     * Android drawable id from R.drawable for the entry's picture. Drawable names do not always
     * match the headword: Boxer Shorts uses R.drawable.boxershorts and Long Johns uses
     * R.drawable.longjohn, while the matching sound ids use underscores, such as
     * R.raw.boxer_shorts.
     */
    private int imageResourceId;

    /**
     * Private, so the twenty entries in topics are the only instances. It copies each argument
     * straight into the matching field with no checks, so null or empty strings and any int ids
     * pass through unchanged to the getters.
     */
    private BuildUnderwearandsleepwear(String name,int fav, String  chin, String kor, String jap, String por, String hin, int sound, String desc, String usage,String trans,String none,String ger,String esp,String fra,String rus,String tur,String ita,int imageResourceId){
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
     * Returns the current flag value, which reflects any earlier setFav call on the same shared
     * entry.
     */
    public int getFav(){return fav;}
    /**
     * Overwrites the flag on this shared instance with no validation. Because topics is static,
     * the new value stays visible to every reader of that entry for as long as the class stays
     * loaded, or until it is set again.
     */
    public void setFav(int fav){this.fav=fav;}
    /**
     * Read-only accessors for the five translation strings set first in the constructor. Each
     * returns the stored reference unchanged, and none of these fields has a setter.
     */
    public String getChin() { return chin; }
    public String getKor() { return kor; }
    public String getJap() { return jap; }
    public String getPor() { return por; }
    public String getHin() { return hin; }
    /**
     * Returns the slash-delimited pronunciation text, not a translation.
     */
    public String getTrans() {
        return trans;
    }
    /**
     * Returns the English example sentence, whose wording may differ in form from the headword.
     */
    public String getUsage() {
        return usage;
    }
    /**
     * Returns the English definition sentence stored for this entry.
     */
    public String getDesc() {
        return desc;
    }
    /**
     * Returns whatever was passed as the final string argument of the constructor.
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
     * Returns the value stored in none, which is the empty string for every entry in topics.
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
     * Returns the English headword exactly as written in topics, including its capitalisation.
     */
    public String getName() {
        return name;
    }
    /**
     * Returns the R.drawable id as an int, which is resolved through Android resources to get the
     * picture.
     */
    public int getImageResourceId() {return imageResourceId;}

    /**
     * Returns the R.raw audio id stored for this entry, an int handle rather than playable data.
     */
    public int getSound() {
        return sound;
    }


}

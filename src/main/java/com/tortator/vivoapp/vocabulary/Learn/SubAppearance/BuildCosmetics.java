/*
 * Keeps a fixed, in-memory table of cosmetics and grooming vocabulary, one BuildCosmetics per
 * word, built once when the class is loaded and exposed through the public static topics array.
 * Each entry bundles an English headword, a definition, an example sentence, a phonetic
 * transcription, several translations, and Android raw and drawable resource IDs for its audio
 * clip and picture. Readers get values through getters. The favourite flag is the only field that
 * can change, through setFav, and it lives on the shared array elements, so every reader of topics
 * in the process sees the same value.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import com.tortator.vivoapp.vocabulary.R;

/**
 * No equals or hashCode is defined, so two entries are equal only when they are the same array
 * element, even if a new instance held identical text.
 */
public class BuildCosmetics {
    /**
     * Forty-one rows, indexes 0 to 40, in hand-set order rather than alphabetical: Face Mask comes
     * before Crease Brush, so any sorted view must be built by the caller. The array reference is
     * final, but its slots and elements are not, so code can replace a slot or call setFav on an
     * element. Each row passes 0 for fav and empty strings for chin, kor, jap, por, hin and none.
     * Arguments are positional and follow the constructor's parameter order, not the order of the
     * field declarations.
     */
    public static final BuildCosmetics[] topics = {
           new BuildCosmetics("Aftershave Lotion",0,"","","","","",
                   R.raw.aftershave_lotion,"an astringent scented lotion for applying to the skin after shaving",
                   "The clear gel is a skin prep, shaving gel and aftershave lotion.",
                   "/ˈæftərˌʃeɪv,ˈloʊʃ(ə)n/","","das Rasierwasser","el aftershave","l\'after-shave",
                   "лосьон после бритья","tıraş losyonu","عطر لبعد الحلاقة",R.drawable.aftershavelotion),
            new BuildCosmetics("Aftershave Cream",0,"","","","","",
                    R.raw.aftershave_cream,"a cream that a man puts on his face after shaving",
                    "Matt stepped out of his room and she could smell the minty scent of his aftershave cream.",
                    "/ˈæftərˌʃeɪv,krim/","","Nach Rasiercreme","crema después del afeitado","crème après-rasage",
                    "крем после бритья","tıraş sonrası krem","بعد كريم الحلاقة",R.drawable.aftershavingcream),
            new BuildCosmetics("Blush",0,"","","","","",
                    R.raw.blush,"a red powder or cream that women put on their cheeks",
                    "The pink blush on the models make the whole look ‘prettier’ than the look in the other magazine.",
                    "/blʌʃ/","","das Puderrouge","el colorete","le fard à joues",
                    "румяна","pudra ruj","أحمر للخد",R.drawable.blush),
            new BuildCosmetics("Blush Brush",0,"","","","","",
                    R.raw.blush_brush,"a tool with a handle, used especially for cleaning, applying a liquid or powder to a surface",
                    "Remember to swipe an eye shadow or blush brush on the back of your hand before applying.",
                    "/blʌʃ,brʌʃ/","","der Pinsel","el pincel","la brosse",
                    "кисть","pudra fırçası","فرشاة",R.drawable.blushbrush),
            new BuildCosmetics("Bronzer",0,"","","","","",
                    R.raw.bronzer,"a cosmetic liquid or powder applied to the skin to give it colour or shine, typically to give the appearance of a suntan",
                    "For faster results, consider using a bronzer.",
                    "/ˈbrɒnzə/","","der Bronzer","bronceador","bronzant",
                    "бронзер","bronzlaştırıcı","برونزي",R.drawable.bronzer),
            new BuildCosmetics("Bronzing Pearl",0,"","","","","",
                    R.raw.bronzing_pearl,"a small spheres of makeup that are used to make a person look tanner",
                    "Did you know that we sell over 2 million packs of bronzing pearls every year?",
                    "/ˈbrɒnzɪŋ,pɜrl/","","der Bronze Perlen","perlas bronceadoras","perles de bronzage",
                    "бронзирующий жемчуг","bronzlaştırıcı inciler","It",R.drawable.bronzingpearls),
            new BuildCosmetics("Compact Powder",0,"","","","","",
                    R.raw.compact_powder,"a small cosmetics case with a mirror; to be carried in a woman's purse",
                    "Compact powder that sets makeup and gives the skin a silky effect.",
                    "/ˈkɑmˌpækt,ˈpaʊdər/","","die Puderdose","la polvera","le poudrier",
                    "пудреница","pudra kutusu","علبة بودرة صغيرة",R.drawable.compactpowder),
            new BuildCosmetics("Concealer",0,"","","","","",
                    R.raw.concealer,"a flesh-toned cosmetic stick used to cover spots, blemishes, and dark under-eye circles",
                    "Those days, I didn't know that concealers and bronzers exist.",
                    "/kənˈsilə/","","der Korrekturstift","corrector","le correcteur",
                    "корректор","kapatıcı kalem","مُخفي",R.drawable.concealer),
            new BuildCosmetics("Concealer Palette",0,"","","","","",
                    R.raw.concealer_palette,"a type of cosmetic that is used to mask dark circles, age spots, etc. and includes different color tones",
                    "My sisters use their concealer palette and their pressed powder.",
                    "/kənˈsilə,ˈpælət/","","der Korrekturstift Palette","paleta corrector","palette de correcteur",
                    "палитра корректор","kapatıcı paleti","المخفي لوحة",R.drawable.concealerpalette),
            new BuildCosmetics("Cotton Bud",0,"","","","","",
                    R.raw.cotton_bud,"a small plastic stick with a small piece of cotton at each end used, for example, for cleaning your ears",
                    "I realized my nails looked terrible so I quickly started wiping off the polish with a cotton bud.",
                    "/ˈkɑt(ə)n,bʌd/","","die Wattestäbchen","bastoncillos de algodón","bourgeons de coton",
                    "ватные палочки","pamuk çubukları","براعم القطن",R.drawable.cottonbud),
            new BuildCosmetics("Cotton Disk",0,"","","","","",
                    R.raw.cotton_disk,"a pads made of cotton, used in the application and the removal of makeup",
                    "Despite their name, most modern cotton disks and pads are not made out of cotton.",
                    "/ˈkɑt(ə)n,dɪsk/","","der Baumwollscheibe","disco de algodón","disque en coton",
                    "ватный диск","pamuklu disk","قطعة قطن",R.drawable.cottondisks),
            new BuildCosmetics("Face Mask",0,"","","","","",
                    R.raw.face_mask,"a substance that you put on your face and leave for a short time in order to clean your skin",
                    "Slather on a hair mask or apply a moisturizing face mask.",
                    "/feɪs,mæsk/","","die Gesichtscreme","la crema para la cara","la crème pour le visage",
                    "крем для лица","yüz kremi","كريمة للوجه",R.drawable.creammask),
            new BuildCosmetics("Crease Brush",0,"","","","","",
                    R.raw.crease_brush,"a professional blending brush designed specifically for the eye",
                    "Crease brush is made of feather tipped synthetic hairs that evenly apply both powder and crème products.",
                    "/kris,brʌʃ/","","der Pinsel","el pincel","la brosse",
                    "кисть","fırça","فرشاة",R.drawable.creasebrush),
            new BuildCosmetics("Emery Board",0,"","","","","",
                    R.raw.emery_board,"an object with a rough surface used for shaping your fingernails",
                    "Regular use of an emery board can help keep the nails short and smooth.",
                    "/ˈeməri ˌbɔrd/","","die Nagelfeile","la lima de uñas","la lime à ongles",
                    "пилка","tırmak törpüsü","مبرد للأظافر",R.drawable.emeryboards),
            new BuildCosmetics("Eyeliner",0,"","","","","",
                    R.raw.eyeliner,"a dark substance used for drawing a line along the edge of each eyelid",
                    "Then I put a thin line of black eyeliner on my bottom lid and a flare on the top lid.",
                    "/ˈaɪˌlaɪnər/","","der Eyeliner","el lápiz de ojos","l\'eye-liner",
                    "подводка для глаз","rastık","كحل",R.drawable.eyeliner),
            new BuildCosmetics("Eyebrow Pencil",0,"","","","","",
                    R.raw.eyebrow_pencil,"a pencil used for making your eyebrows look darker or thicker",
                    "Now draw in a new brow line with an eyebrow pencil.",
                    "/ˈaɪˌbraʊ,ˈpens(ə)l/","","der Augenbrauenstift","el lápiz de cejas","le crayon á sourcils",
                    "карандаш для бровей","kaş kalemi","قلم للحاجب",R.drawable.eyebrowpencil),
            new BuildCosmetics("Eyeshadow",0,"","","","","",
                    R.raw.eye_shadow,"a colored substance that you can put on the skin above your eyes",
                    "Her look was completed with a touch of lip gloss and eyeshadow.",
                    "/ˈaɪˌʃædoʊ/","","der Lidschatten","la sombra de ojos","le fard á paupières",
                    "тени для век","rimel","تظليل العين",R.drawable.eyeshadow),
            new BuildCosmetics("False Eyelashes",0,"","","","","",
                    R.raw.false_eyelashes,"an artificial eyelashes, used to enhance the length, fullness, and thickness of natural eyelashes",
                    "What is false eyelashes made out of?",
                    "/fɔlsˈaɪˌlæʃez/","","falsche Wimpern","pestañas postizas","faux cils",
                    "искусственные ресницы","takma kirpikler","الرموش الصناعية",R.drawable.falseeyelashes),
            new BuildCosmetics("Fluffy Brush",0,"","","","","",
                    R.raw.fluffy_brush,"a make up tool used for the application of make up or face painting",
                    "A fluffy brush can be used on the entire face.",
                    "/ˈflʌfi,brʌʃ/","","flauschigen Pinsel","cepillo esponjoso","brosse pelucheuse",
                    "пушистая кисть","geniş fırça","فرشاة",R.drawable.fluffypowderbrush),
            new BuildCosmetics("Foundation",0,"","","","","",
                    R.raw.foundation,"a cream the same color as your skin that you put on your face before the rest of your makeup",
                    "With foundation, everything begins with the right color.",
                    "/faʊnˈdeɪʃ(ə)n/","","die Grundierung","el maquillaje de fondo","le fond de teint",
                    "крем-основа","fondöten","قاعدة للمكياج",R.drawable.foundation),
            new BuildCosmetics("Powder",0,"","","","","",
                    R.raw.powder,"a cosmetic in the form of powder, applied to a person's face with a brush or soft pad",
                    "I quickly threw on foundation, powder, mascara, eye shadow, and lipstick.",
                    "/ˈpaʊdər/","","der Puder","los polvos","la poudre",
                    "рассыпчатая пудра","ufalanır pudra","بودرة",R.drawable.friablepowder),
            new BuildCosmetics("Glitter",0,"","","","","",
                    R.raw.glitter,"tiny pieces of sparkling material used for makeup",
                    "Shake it up and you get sparkly glitter on your skin.",
                    "/ˈɡlɪtər/","","der Glitzer","brillo","paillettes",
                    "блеск","parıltı","بريق",R.drawable.glitteraccents),
            new BuildCosmetics("Eyelash Curler",0,"","","","","",
                    R.raw.eyelash_curler,"a mechanical device for curling eyelashes for cosmetic purposes",
                    "The best eyelash curler will give you curled lashes, without pinching your skin or damaging your lashes.",
                    "/ˈaɪˌlæʃ,ˈkɜrlər/","","die Wimpernzange","rizador de pestañas","recourbe-cils",
                    "щипцы для ресниц","kirpik maşası","رمش بكرة الشعر",R.drawable.lashcurler),
            new BuildCosmetics("Lip Balm",0,"","","","","",
                    R.raw.lip_balm,"a substance that you put on your lips if they are dry and sore",
                    "Don't forget to use lip balm with sunscreen to protect your lips.",
                    "/lɪp,bɑm/","","der Lippenbalsam","la pomada para labios","baume à lèvres",
                    "бальзам для губ","dudak kremi","مرهم الشفة",R.drawable.lipbalm),
            new BuildCosmetics("Lip Gloss",0,"","","","","",
                    R.raw.lip_gloss,"a substance that women put on their lips to make them shiny",
                    "I checked my makeup in the mirror, dusting my nose with some powder and reapplying my lip gloss.",
                    "/lɪp,ɡlɔs/","","das Lipgloss","el brillo de labios","le brillant à lèvres",
                    "блеск для губ","dudak parlatıcısı","ملمع الشفة",R.drawable.lipglosser),
            new BuildCosmetics("Lip Pencil",0,"","","","","",
                    R.raw.lip_pencil," a make-up pencil used for outlining , shaping or colouring the lips",
                    "Lip liners and lip pencils are essential in keeping your lipstick from feathering.",
                    "/lɪp,ˈpens(ə)l/","","der Lippenkonturenstift","el lápiz de labios","le crayon à lèvres",
                    "карандаш для губ","dudak kontür kalemi","مخطط الشفة",R.drawable.lipshapingpencil),
            new BuildCosmetics("Nail Polish",0,"","","","","",
                    R.raw.nail_polish,"a shiny, usually colored liquid that women put on their nails",
                    "She pictured herself with pink lipstick and violet nail polish and a little blush.",
                    "/neɪl,ˈpɑlɪʃ/","","der Nagellack","el esmalte de uñas","le vernis à ongles",
                    "лак для ногтей","oje","طلاء للأظافر",R.drawable.nailpolish),
            new BuildCosmetics("Lipstick",0,"","","","","",
                    R.raw.lipstick,"a colored substance in the form of a small stick that women put on their lips, or a stick of this",
                    "Apply dark lipstick on your lips and kiss the paper to add a mouth!",
                    "/ˈlɪpˌstɪk/","","der Lippenstift","la barra de labios","le rouge à lèvres",
                    "губная помада","ruj","أحمر الشفاه",R.drawable.lipstick),
            new BuildCosmetics("Nail Polish Remover",0,"","","","","",
                    R.raw.nailpolish_remover,"a substance used to remove nail polish",
                    "Don't use nail polish remover more than twice a month.",
                    "/neɪl,ˈpɑlɪʃ,rɪˈmuvər/","","der Nagellackentferner","el quitaesmalte","le dissolvant",
                    "средства для снятия лака","aseton","مزيل لطلاء الأظافر",R.drawable.liquidnailsremover),
           new BuildCosmetics("Makeup Remover",0,"","","","","",
                   R.raw.makeup_remover,"a substance used to remove make-up from the face",
                   "There are just too many cleansers, make-up removers and soaps on the market.",
                   "/ˈmeɪkˌʌp,rɪˈmuvər/","","Makeup Entferner","el desmaquillador","démaquillant",
                   "средство для снятия макияжа","makyaj temizleyici","مزيل المكياج",R.drawable.makeupremover),
            new BuildCosmetics("Mascara",0,"","","","","",
                    R.raw.mascara,"a dark substance used for making eyelashes look darker or longer",
                    "She touched up her powder and mascara then took a good look at herself in the mirror.",
                    "/mæˈskerə/","","die Wimperntusche","el rímel","le mascara",
                    "тушь для ресниц","maskara","مسكرة",R.drawable.mascara),
            new BuildCosmetics("Moisturizer",0,"","","","","",
                    R.raw.moisturizer,"a cream that you put on your skin to make it less dry",
                    "Facial moisturizers help hydrate the skin on your face.",
                    "/ˈmɔɪstʃəˌraɪzər/","","die Feuchtigkeitscreme","la crema hidratante",
                    "la crème hydratante","увлажняющий крем","nemlendirici krem","مُرطب",R.drawable.moisturecream),
            new BuildCosmetics("Nail Clippers",0,"","","","","",
                    R.raw.nail_clippers,"a small metal object that you can use instead of scissors for cutting your nails",
                    "It would be closer to the perfect Monday if I could find my nail clippers.",
                    "/neɪl,ˈklɪpərz/","","der Nagelknipser","el cortaúñas","le coupe-ongles",
                    "кусачки для ногтей","tırnak çakısı","مِقراض للأظافر",R.drawable.nailclippers),
            new BuildCosmetics("Perfume",0,"","","","","",
                    R.raw.perfume," a liquid with a pleasant smell that you put on your skin",
                    "I smiled and put on my boots, and sprayed some perfume on.",
                    "/ˈpɜrfjum/","","das Parfum","el perfume","le parfum",
                    "духи","parfüm","عطر",R.drawable.perfume),
            new BuildCosmetics("Makeup Brush",0,"","","","","",
                    R.raw.makeup_brush,"a tools with a handle, used for applying cosmetics",
                    "The ten make-up brushes every woman needs in her cosmetics bag.",
                    "/ˈmeɪkˌʌp,brʌʃ/","","Makeup Bürsten","pinceles de maquillaje","pinceaux à maquillage",
                    "кисти для макияжа","makyaj fırçaları","فرش المكياج",R.drawable.professionalmakeupbrushes),
            new BuildCosmetics("Razor",0,"","","","","",
                    R.raw.razor,"a small tool or piece of electrical equipment used for shaving",
                    "He then turns back to the mirror, straight razor in hand.",
                    "/ˈreɪzər/","","der Einwegrasierer","la cuchilla de afeitar desechable","le rasoir jetable",
                    "одноразовая бритва","tek kullanımlık ustura","موس للرمي",R.drawable.razor),
            new BuildCosmetics("Razor Blade",0,"","","","","",
                    R.raw.razor_blade,"a thin flat blade with a very sharp edge, used in a razor",
                    "Use a razor blade held flat against the liner, and try to shave off the raised lip.",
                    "/ˈreɪzər,bleɪd/","","die Rasierklinge","la hoja de afeitar","la lame de rasoir",
                    "бритвенное лезвие","jilet","موس حلاقة",R.drawable.razorblades),
            new BuildCosmetics("Translucent Powder",0,"","","","","",
                    R.raw.translucent_powder,"a colorless powder, any skin color can use the exact same one",
                    "Translucent powder is usually used to set foundation.",
                    "/trænsˈlus(ə)nt,ˈpaʊdər/","","Lichtdurchlässiges Pulver","polvo translúcido","poudre translucide",
                    "прозрачная пудра","saydam pudra","بودرة شفافة",R.drawable.translucentpowder),
            new BuildCosmetics("Tweezers",0,"","","","","",
                    R.raw.tweezers,"a small instrument like a pair of pincers for plucking out hairs and picking up small objects",
                    "She's bringing my tweezers so I can pluck my eyebrows on the way there.",
                    "/ˈtwizərz/","","die Pinzette","las pinzas","la pince à épiler",
                    "пинцет","cımbız","ملقط",R.drawable.tweezers),
            new BuildCosmetics("Vaseline",0,"","","","","",
                    R.raw.vaseline,"a thick oily substance used on dry skin",
                    "I apply vaseline each morning and use nappy-rash cream each evening.",
                    "/ˈvæsəˌlin/","","die Vaseline","vaselina","la vaseline",
                    "вазелин","vazelin","فازلين",R.drawable.vaseline),
            new BuildCosmetics("Wet Wipe",0,"","","","","",
                    R.raw.wet_wipe,"a small disposable cloth treated with a cleansing agent, used especially for personal hygiene",
                    "She wiped the backs of her hands with a wet wipe.",
                    "/wet,waɪp/","","das Erfrischungstuch","la toallita húmeda","la serviette humide",
                    "гигиенические салфетки","ıslak bez","مساحة مبللة",R.drawable.wetwipes)
    };
    /**
     * All of these are set only by the constructor, and none has a setter. For example, the Blush
     * row leaves desc holding the definition, usage the example sentence and trans the text
     * "/blʌʃ/". The constructor never assigns name to anything but its first argument, and it
     * never checks for null. A row that passed null would hand null back from the matching getter,
     * which any caller that formats or compares the text would have to handle.
     */
    private String name ,chin,kor,jap,por,hin,trans,usage,desc,ita,fra,esp,ger,none,tur,rus;
    /**
     * fav is 0 in every row when the class loads. sound and imageResourceId hold R.raw and
     * R.drawable identifiers that the Android build generates for this app's resources, so they
     * only mean something when used with this app's resources.
     */
    private int fav,imageResourceId,sound;

    /**
     * Private, so the static table is the only place that creates instances. Most parameters share
     * the type String, so the compiler cannot catch a row whose arguments are in the wrong order.
     * Reordering two String parameters here would silently move text between fields in all 41
     * rows. Trace for Aftershave Lotion: after sound come the definition into desc, the example
     * into usage, "/ˈæftərˌʃeɪv,ˈloʊʃ(ə)n/" into trans, "" into none, then the German, Spanish,
     * French, Russian, Turkish and Arabic-script strings into ger, esp, fra, rus, tur and ita.
     */
    private BuildCosmetics(String name, int fav , String chin,String kor,String jap,String por, String hin,
                           int sound, String desc, String usage, String trans,String none , String ger,
                           String esp, String fra, String rus, String tur, String ita, int imageResourceId){
        this.name = name;
        this.fav = fav;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        // sound sits between the five empty strings and the definition in the argument list, so it
        // is the only int between the leading fav and the trailing imageResourceId.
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
        // ita receives the last String argument of each row. In most rows that is Arabic-script
        // text, for example عطر for Perfume.
        this.ita = ita;
        // imageResourceId is always the final argument, after all the text. Rows that keep it last
        // will still compile even if the text arguments before it are in a different order.
        this.imageResourceId = imageResourceId;
    }

    /**
     * Reads the flag straight from this element, so it reflects any earlier setFav made through
     * any reference to the same entry. Nothing here writes the flag anywhere else, so a new
     * process starts again from the 0 in the table.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Changes the element stored in topics itself, not a per-caller copy, so every holder of that
     * entry sees the new value. Any int is accepted; there is no range check and no limit to 0 and
     * 1.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the empty string for every row in the table.
     */
    public String getChin() {
        return chin;
    }

    /**
     * Returns the empty string for every row in the table.
     */
    public String getKor() {
        return kor;
    }

    /**
     * Returns the empty string for every row in the table.
     */
    public String getJap() {
        return jap;
    }

    /**
     * Returns the empty string for every row in the table.
     */
    public String getPor() {
        return por;
    }

    /**
     * Returns the empty string for every row in the table.
     */
    public String getHin() {
        return hin;
    }

    /**
     * Returns the pronunciation between slashes. A comma separates the words of a multi-word
     * headword, as in "/blʌʃ,brʌʃ/" for Blush Brush, so a caller that splits words should split on
     * the comma, not only on spaces. The Emery Board value "/ˈeməri ˌbɔrd/" uses a space instead,
     * so both separators can occur.
     */
    public String getTrans() {
        return trans;
    }

    /**
     * Returns the example sentence, the tenth constructor argument. It always comes right after
     * the definition in each row.
     */
    public String getUsage() {
        return usage;
    }

    /**
     * Returns the English definition. Some values start with a space, such as the rows for Lip
     * Pencil and Perfume, so callers that compare or measure the text see that leading character.
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Returns whatever the last String argument stored, which in most rows is Arabic-script text,
     * for example أحمر الشفاه for Lipstick.
     */
    public String getIta() {
        return ita;
    }

    /**
     * Returns the French text, such as "le rouge à lèvres" for Lipstick. Escaped apostrophes in
     * the table, such as in "l\'eye-liner", are ordinary apostrophes at run time.
     */
    public String getFra() {
        return fra;
    }

    /**
     * Returns the Spanish text. Some values keep an article, as in "el rímel", and some do not, as
     * in "corrector", so callers should not strip a fixed prefix.
     */
    public String getEsp() {
        return esp;
    }

    /**
     * Returns the German text. Most values begin with an article such as "der", "die" or "das",
     * but not all: "falsche Wimpern" has none.
     */
    public String getGer() {
        return ger;
    }

    /**
     * Returns the empty string for every row in the table, so code that shows it displays nothing.
     */
    public String getNone() {
        return none;
    }

    /**
     * Returns the Turkish text, such as "ruj" for Lipstick. It comes from the second-to-last
     * String argument of each row.
     */
    public String getTur() {
        return tur;
    }

    /**
     * Returns the Russian text in Cyrillic, such as "тушь для ресниц" for Mascara. It comes from
     * the argument just before the Turkish one.
     */
    public String getRus() {
        return rus;
    }

    /**
     * Returns the English headword in title case, such as "Eyelash Curler". It is the first
     * constructor argument and is never changed afterwards.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the picture identifier. The resource names do not track the headword: Face Mask uses
     * R.drawable.creammask and Powder uses R.drawable.friablepowder. To find an entry's picture,
     * use this value rather than building a resource name from the word.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Returns the audio identifier. Its resource name may differ from the headword, as with
     * R.raw.eye_shadow for Eyeshadow and R.raw.nailpolish_remover for Nail Polish Remover, so use
     * this value rather than building a resource name from the word.
     */
    public int getSound() {
        return sound;
    }
}

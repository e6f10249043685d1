/*
 * Holds a fixed, in-memory vocabulary list of shopping and supermarket words. Each entry pairs a
 * headword with a set of text fields, an Android raw sound resource, an Android drawable image
 * resource and an integer flag. All entries are built once in the static topics array when the
 * class is initialised. Because the constructor is private, that array holds every instance that
 * can exist. Callers read entries by index from topics and pull text and resource IDs through the
 * getters. The only state that can change afterwards is each entry's fav value through setFav, and
 * because entries are shared static objects, that change is seen by every reader of the same entry
 * while the class stays loaded.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubShopping;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Neither equals nor hashCode is overridden, so equality is object identity and two entries with
 * the same name would still be distinct objects.
 */
public class BuildMarket {
    /**
     * Twenty-four entries, indexed 0 through 23 in the order listed; position is the only key,
     * since nothing in this class maps a name to an entry. Each call passes nineteen arguments in
     * the constructor's parameter order. Most of them are String, so swapping two text values
     * still compiles, and a new entry must be checked against that order rather than against the
     * field declarations. Every entry starts with fav 0 and passes an empty string for none. The
     * PoS entry also passes empty strings for chin, kor, jap, por and hin.
     */
    public static final BuildMarket[] topics = {
            new BuildMarket
                    ("Shopping Basket",
                            0 ,"车筐","바구니","籠", "o cesto", "टोकरी", R.raw.shopping_basket,"a basket used for carrying purchases home or before paying for them in a shop",
                            "It's a great shop to walk around, but without a shopping basket.","/ˈʃɑpɪŋ,ˈbæskət/" , "","der Einkaufskorb","cesta de la compra", "panier", "корзина", "alışveriş sepeti","سلة التسوق", R.drawable.shoppingbasket),
            new BuildMarket
                    ("Shopping Cart",
                            0, "行李车", "짐수레", "カート", "o carrinho", "ट्रॉली", R.raw.shopping_cart,"a large basket on wheels that you push, used in a supermarket for carrying the things you want to buy",
                            "They were walking out with shopping carts full of merchandise.", "/ˈʃɑpɪŋ,kɑrt/","", "Einkaufswagen", "el carrito", "le chariot", "корзина", "alışveriş kartı", "عربة التسوق", R.drawable.shoppingcart),
            new BuildMarket
                    ("Freezer",
                            0, "双门冰箱", "냉동", "冷凍冷蔵庫","a geladeira com freezer", "\u095e\u094d\u0930\u093f\u091c", R.raw.freezer, "a large piece of electrical equipment used for freezing food",
                            "The lack of fridges and freezers meant food was bought and cooked fresh daily.", "/ˈfrizər/", "","der Gefrierschrank","el congelador","congélateur", "морозилка", "buzdolabı", "حجرة التجميد", R.drawable.freezermarket),
            new BuildMarket
                    ("Shelf",
                            0, "货架", "선반", "棚", "a prateleira de produtos" ,"\u0924\u093e\u0958", R.raw.shelf,"a flat piece of wood, plastic, or glass that is attached to the wall or is part of a piece of furniture, used for putting things on",
                            "He took a biscuits from the shelf.", "/ʃelf/", "", "das Warenregal", "el estante","l'étagère" ,"полка" , "raf", "رف", R.drawable.marketshelf),
            new BuildMarket
                    ("Scale",
                            0, "秤", "저울", "秤", "a balança", "\u0924\u0930\u093e\u095b\u0942", R.raw.scale, "a piece of equipment used for weighing things",
                            "We might imagine a scale with two balancing pans.", "/skeɪl/", "", "die Waage", "el peso", "la balance", "весы", "tartı", "ميزان", R.drawable.scalemarket),
            new BuildMarket
                    ("Paper Bag",
                            0, "纸袋", "종이 봉지", "紙袋", "saco de papel", "पेपर बैग", R.raw.paper_bag,"a container made of paper, used for carrying or storing things",
                            "He put the change in his pocket, carrying the brown paper bag full of baked goods in both hands.", "/ˈpeɪpər,bæɡ/", "","Papiertüte","bolsa de papel", "le sac en papier", "бумажный пакет", "kağıt poşeti","حقيبة اوراق", R.drawable.paperbag),
            new BuildMarket
                    ("Plastic Bag",
                            0, "塑料袋", "비닐 봉투","ビニール袋","saco de plástico", "प्लास्टिक का थैला", R.raw.plastic_bag, "a container made of plastic, used for carrying or storing things",
                            "Many shops automatically pack single items into an unnecessary plastic bag.", "/ˈplæstɪk,bæɡ/","","die Plastiktüte","la bolsa de plástico", "le sac en plastique", "пластиковый мешок", "plastik torba","كيس بلاستيك", R.drawable.plasticbag),
            new BuildMarket
                    ("Bin",
                            0, "垃圾回收箱", "재활용품 수집통","リサイクルボックス","a caixa de reciclagem" , "पुनर्चक्रवत पात्र", R.raw.bin, "a container for putting garbage in",
                            "He tossed the little wooden stick in the recycling bin and stood up.", "/bɪn/", "","der Recyclingbehälter","el cubo para reciclar", "la boîte à déchets recyclables", "мусорный контейнер", "çöp kutusu","صندوق إعادة التدوير", R.drawable.bin),
            new BuildMarket
                    ("Debit Card",
                            0, "银行卡", "직불 카드","デビットカード","o cartão de débito", "डेबिट कार्ड", R.raw.debit_card,"a plastic card given by a bank that you use for paying for things",
                            "Use your debit card instead and when your account has no more money, stop spending!", "/ˈdebɪt,kɑrd/","","Debitkarte","la tarjeta de débito", "la carte bancaire", "дебетовая карта", "banka kartı","بطاقة الخصم المباشر", R.drawable.carddebit),
            new BuildMarket
                    ("Cash",
                            0, "现金", "현금","現金", "o dinheiro", "कैश", R.raw.cash, "money in the form of bills and coins",
                            "Do you want to pay in cash or by credit card?", "/kæʃ/" , "", "das Bargeld", "el efectivo", "en espèces", "наличные деньги","nakit", "السيولة النقدية", R.drawable.cash),
            new BuildMarket
                    ("Check",
                            0, "支票", "수표", "小切手", "o cheque", "चेक", R.raw.check,"one of the pieces of printed paper that your bank gives you so you can pay for things without using money",
                            "Can I pay by check?", "/tʃek/","","der Scheck","el cheque","le chèque", "чек","çek","شيك", R.drawable.checkbook),
            new BuildMarket
                    ("Cash Register",
                            0, "收款机", "금전 등록기","レジ","a caixa" , "तिजोरी" , R.raw.cash_register, "a machine with containers for holding bills and coins that shows customers in stores how much they have to pay",
                            "I opened the cash register and put the twenty in, taking out the correct change." , "/kæʃ,ˈredʒɪstər/","","die Kasse","la caja registradora", "caisse enregistreuse","кассовый аппарат","yazar kasa","ماكينة تسجيل المدفوعات النقدية", R.drawable.cashregister),
            new BuildMarket
                    ("Conveyor Belt",
                            0, "传送带", "컨베이어 벨트", "ベルトコンベア", "a esteira rolante","चल पट्टी", R.raw.conveyor_belt, "a machine with a flat wide belt used for moving objects from one place to another",
                            "She carried on putting her shopping on the conveyor belt.", "/kənˈveɪər,belt/","","das Laufband","la cinta transportadora", "le tapis roulant","транспортёр", "akar bant","سير متحرك", R.drawable.conveyorbelt),
            new BuildMarket
                    ("PoS(Point-of-Sale) Machine",
                            0, "","","","", "", R.raw.pos_machine, "a computerized replacement for a cash register",
                            "Cyber-security experts have for long held that PoS machines are usually the easiest target for hacks." , "/piˌoʊˈes,məˈʃin/","","POS-Maschine","máquina POS", "machine POS", "POS \u043c\u0430\u0448\u0438\u043da", "POS makinesi","آلة نقاط البيع", R.drawable.posmachine),
            new BuildMarket
                    ("Receipt",
                            0, "收据", "영수증", "領収書", "o recibo", "रसीद", R.raw.receipt, "a document that you get from someone showing that you have given them money or goods",
                            "He always paid by debit card and kept the receipts.", "/rɪˈsit/", "","die Quittung","el recibo", "le reçu", "квитанция", "fatura","إيصال",R.drawable.receipt),
            new BuildMarket
                    ("Aisle",
                            0, "过道", "통로", "通路", "o corredor", "गलियारा", R.raw.aisle, "a passage between the shelves of a supermarket",
                            "Beverages are in aisle three.", "/aɪl/", "","der Gang","el pasillo","le couloir","проход", "koridor", "ممر", R.drawable.aisle),
            new BuildMarket
                    ("Baked Goods",
                            0, "烘烤食品", "빵류", "パン類", "os produtos da padaria", "बेकरी", R.raw.baked_goods,"bread, cakes, pastries, and similar items of food that are cooked in an oven",
                            "She always brought a basket full of home baked goods to any social gathering.", "/ˌbeɪkt,ɡʊdz/","","Backwaren","productos horneados","produits de boulangerie" , "выпечка", "fırın ürünleri", "السلع المخبوزة", R.drawable.bakedgoods),
            new BuildMarket
                    ("Beverage",
                            0, "饮料", "음료","飲物", "as bebidas", "पेय पदार्थ", R.raw.beverage, "a drink other than water",
                            "Food and beverages such as tea, coffee, cola and red wine can be one of the reasons.", "/ˈbev(ə)rɪdʒ/","","die Getränke","las bebidas","les boissons","напитки", "içecekler","المشروبات", R.drawable.beverages2),
            new BuildMarket
                    ("Canned Goods",
                            0, "罐装食品", "통조림","缶詰","os enlatados", "डिब्बाबंद खाद्य पदार्थ", R.raw.canned_goods,"food preserved or supplied in a sealed can",
                            "Rinse canned goods, such as tuna and vegetables, before using to wash away some excess sodium.", "/kænd,ɡʊdz/","","Konserven","productos enlatados", "produits en conserve","консервированные продукты", "konserve ürünleri","البضائع المعلبة", R.drawable.cannedgoods),
            new BuildMarket
                    ("Dairy Products",
                            0, "乳制品", "유제품","乳製品", "os produtos lácteos", "दुग्ध उत्पाद",  R.raw.dairy_products, "a products containing or made from milk",
                            "When most people think of calcium, they automatically think dairy, and for many consumers, their favorite dairy product is cheese.",  "/ˈderi,ˈprɑdəkts/","","die Milchprodukte","los lácteos", "la crémerie", "молочные продукты", "süt ürünleri", "منتجات الألبان", R.drawable.dairyproducts),
            new BuildMarket
                    ("Frozen Food",
                            0, "冷冻食品", "냉동식품","冷凍食品","os congelados", "\u095e\u094d\u0930\u094b\u095b\u0928 \u0906\u0939\u093e\u0930", R.raw.frozen_food,"food preserved by a freezing process and stored in a freezer before cooking ",
                            "Remember that frozen foods are just as nutritious as fresh.", "/ˈfroʊz(ə)n,fud/","","die Gefrierware","los congelados", "les produits surgelés","замороженные продукты","dondurulmuş yiyecek","أغذية مجمدة",R.drawable.frozenfoods),
            new BuildMarket
                    ("Household item",
                            0, "家庭日用品", "가정용품","家庭用品", "os produtos de limpeza","घरेलू वस्तुएं", R.raw.houshold_item, "a product category name for goods used in and around the home, such as cleaning products",
                            "They were so hungry that they tried to swap household items for food and water.", "/ˈhaʊsˌhoʊld,ˈaɪtəm/","","die Haushaltswaren","los productos de limpieza","les produits d'entretien","хозяйственные товары", "ev gereçleri","مستلزمات منزلية", R.drawable.householditems),
            new BuildMarket
                    ("Produce",
                            0, "农产品", "과일과 채소","果物と野菜", "frutas e vegetais", "\u092b\u0932 \u0914\u0930 \u0938\u092c\u091c\u0940\u092f\u093e", R.raw.produce, "fruit, vegetables, and other things that farmers grow",
                            "Local people come to the market each day to sell their produce.", "/ˈproʊˌdus/","","Früchte und Gemüse","frutas y verduras","les fruits et légumes","фрукты и овощи", "meyve ve sebzeler","فواكه وخضراوات", R.drawable.produce),
            new BuildMarket
                    ("Snacks",
                            0, "小吃", "간식", "間食" ,"o lanche", "नाश्ता",   R.raw.snack, "something such as a chocolate bar, chips etc. that you eat between meals" ,
                            "Do you eat sweets, cakes or sugary snacks?" , "/snæks/", "","der Snack","las botanas","le casse-croûte", "закуска", "abur cubur","وجبة خفيفة", R.drawable.snacks)};
    /**
     * Text fields, read only through the getters below and never reassigned after construction.
     * trans receives the slash-delimited string that sits between usage and none in each call, and
     * none receives an empty string in every entry of topics.
     */
    private String name, chin, kor, jap, por, hin, desc, usage, trans, none, ger, esp,fra,rus,tur,ita;
    /**
     * sound and imageResourceId hold Android resource IDs from R.raw and R.drawable. They are
     * plain ints, so a wrong ID is only noticed when a caller loads the resource. fav is an int
     * rather than a boolean; every entry here sets it to 0, and setFav accepts any int.
     */
    private int imageResourceId,sound,fav;
    /**
     * Private, so topics is the only source of instances. Parameter order is name, fav, the five
     * text values chin to hin, sound, then desc, usage, trans, none, the six text values ger to
     * ita, and the image ID last. This differs from the field declaration order above, which is
     * why new entries are easy to misalign.
     */
    private BuildMarket(String name, int fav, String chin, String kor, String jap, String por, String hin, int sound,  String desc, String usage,String trans,String none,String ger,String esp,String fra,String rus,String tur,String ita, int imageResourceId){
        // Assignments copy each argument straight into its field with no validation, so null or
        // empty text passed here is returned unchanged by the matching getter.
        this.name=name;
        this.fav=fav;
        this.chin=chin;
        this.kor=kor;
        this.jap=jap;
        this.por=por;
        this.hin=hin;
        this.sound = sound;
        this.desc=desc;
        this.usage=usage;
        this.trans=trans;
        this.none=none;
        this.ger=ger;
        this.esp=esp;
        this.fra=fra;
        this.rus=rus;
        this.tur=tur;
        this.ita=ita;
        this.imageResourceId=imageResourceId;
    }

    /**
     * Returns the current flag of this shared entry, which stays 0 unless setFav has been called
     * on that same object.
     */
    public int getFav() { return fav; }

    /**
     * Sole mutator in the class. It stores any int without a range check, and the value lives only
     * in memory; nothing in this class writes it anywhere, so it returns to 0 once the class is
     * loaded again.
     */
    public void setFav(int fav) { this.fav = fav; }

    /**
     * Getters from here on return the stored value for the field of the same name with no copying
     * or defaulting. Strings are immutable, so handing them out directly lets no caller alter an
     * entry's text.
     */
    public String getChin() { return chin; }

    public String getKor() { return kor; }

    public String getJap() { return jap; }

    public String getPor() { return por; }

    public String getHin() { return hin; }

    /**
     * Returns the slash-delimited string passed right after usage, as seen in every entry, for
     * example "/ʃelf/" for Shelf.
     */
    public String getTrans() { return trans; }

    public String getUsage() { return usage; }

    public String getDesc() { return desc; }

    /**
     * Returns the value passed as the last text argument, just before the image ID.
     */
    public String getIta() { return ita; }

    public String getFra() { return fra; }

    public String getEsp() { return esp; }

    public String getGer() { return ger; }

    /**
     * Returns an empty string for every entry in topics, since each constructor call passes "" in
     * this position.
     */
    public String getNone() { return none; }

    public String getTur() { return tur; }

    public String getRus() { return rus; }

    /**
     * Returns the headword, the first constructor argument. It can hold spaces and parentheses, as
     * in the PoS entry, so it is plain display text rather than an identifier.
     */
    public String getName() { return name; }

    /**
     * Drawable resource ID, the last constructor argument. Callers pass it to the platform's image
     * or resource loaders rather than treating it as data.
     */
    public int getImageResourceId() { return imageResourceId; }

    /**
     * Raw resource ID, the eighth constructor argument, placed between hin and desc. A caller
     * plays it by handing it to the platform's media or resource APIs.
     */
    public int getSound() { return sound; }
}

/*
 * Holds a fixed, in-memory vocabulary set of twenty money-related English words, each paired with
 * translations, a definition, an example sentence, a pronunciation string and two Android resource
 * ids. The private constructor is called only from the static topics array, so that array is the
 * sole source of instances. Callers read an entry by index and use its getters to fill the screen.
 * The favourite flag is the only value that can change after class loading, and it changes on the
 * shared static entries themselves.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one vocabulary card. All fields except fav are written once in the constructor
 * and only read afterwards.
 */
public class BuildMoney {

    /**
     * The English headword shown for the card, for example "Cash" or "Dollar Bill". It is also the
     * text that the definition and usage sentence describe.
     */
    private String name;
    /**
     * Favourite marker held as an int rather than a boolean. Every entry in topics starts at 0,
     * and only setFav changes it later.
     */
    private int fav;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Android raw resource id (an R.raw constant) for the card's audio clip. It is an int id, not
     * audio data, so it must be resolved through the app's resources before playback.
     */
    private int sound;
    private String desc;
    private String usage;
    /**
     * Pronunciation string written between slashes, such as "/kæʃ/"; two-word headwords join their
     * parts with a comma inside the slashes.
     */
    private String trans;
    /**
     * Every entry in topics passes an empty string here, so getNone returns "" for all twenty
     * cards.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;

    /**
     * Android drawable resource id (an R.drawable constant) for the card's picture, resolved by
     * the caller like the sound id.
     */
    private int imageResourceId;



    /**
     * Private, so new cards can only be added by extending the topics array in this class. The
     * parameters are positional, and most of them are Strings. Swapping two translation arguments,
     * for example ger and esp, still compiles and only shows up as text under the wrong language.
     */
    private BuildMoney(String name, int fav, String chin, String kor, String jap, String por, String hin,
                      int sound, String desc, String usage, String trans, String none, String ger, String esp,
                      String fra, String rus, String tur, String ita, int imageResourceId) {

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
     * Returns the current favourite value of this shared entry. Because the entries are static,
     * the value reflects any earlier setFav call made anywhere in the process.
     */
    public int getFav() {return fav;}
    /**
     * Writes straight into the static entry, so the new value is seen by every later reader of
     * topics. Nothing here saves it, and it goes back to 0 when the class is loaded again in a new
     * process.
     */
    public void setFav(int fav){this.fav = fav;}

    public String getChin(){return chin;}

    public String getKor(){return kor;}

    public String getJap(){return jap;}

    public String getPor(){return por;}

    public String getHin(){return hin;}

    public String getTrans(){return trans;}

    public String getUsage(){return usage;}

    public String getDesc(){return desc;}

    public String getIta(){return ita;}

    public String getFra(){return fra;}

    public String getEsp(){return esp;}

    public String getGer(){return ger;}

    public String getNone(){return none;}

    public String getTur(){return tur;}

    public String getRus(){return rus;}

    public String getName() {return name;}

    /**
     * Returns the drawable id set at construction; it never changes, because no setter exists for
     * it.
     */
    public int getImageResourceId() {return imageResourceId;}

    /**
     * Returns the R.raw id for this card's audio. Entries 1 and 11 use ids without the "_money"
     * suffix, for example R.raw.cash and R.raw.quarter.
     */
    public int getSound(){return sound;}



    /**
     * The complete list of cards, in the order marked by the numbered comments, so array index
     * equals that number minus one. For example, topics[0] is "Cash" with R.raw.cash and
     * R.drawable.cash_money, and topics[19] is "One Hundred Dollars"; topics.length is 20. The
     * final modifier fixes only the array reference: elements can still be replaced, and each
     * element's fav can be changed through setFav.
     */
    public  static final BuildMoney[] topics = {

//1
            new BuildMoney("Cash", 0, "现金", "현금", "現金", "o dinheiro", "कैश", R.raw.cash, "money in the form of bills and coins", "Do you want to pay in cash or by credit card?", "/kæʃ/", "",
                    "das Bargeld", "el efectivo","en espèces",   "наличные деньги", "nakit", "السيولة النقدية", R.drawable.cash_money ),

//2
            new BuildMoney("Coin", 0, "硬币", "동전", "硬貨", "a moeda", "सिक्का", R.raw.coin_money, " a flat round piece of metal with special designs on it, used as money", "The date on the coin is 1789.", "/kɔɪn/", "",
                    "die Münze", "la moneda", "la pièce de monnaie", "монета", "madeni para", "عملة معدنية", R.drawable.coin_money ),

//3
            new BuildMoney("Check", 0, "支票", "수표", "小切手", "o cheque", "चेक", R.raw.check, "one of the pieces of printed paper that your bank gives you so you can pay for things without using money", "Can I pay by check?", "/tʃek/", "",
                    "der Scheck", "el cheque", "le chèque", "чек", "çek", "شيك", R.drawable.check_money ),

//4
            new BuildMoney("Gift Card", 0, "礼物卡", "기프트 카드", "ギフトカード", "cartão presente", "उपहार पत्र", R.raw.gift_card, "a piece of plastic that can be exchanged in a store for goods of the value that is printed on it", "Estimates put gift card sales between $17 and $20 billion for the holiday season alone.", "/ɡɪft,kɑrd/", "",
                    "Geschenkkarte", "tarjeta de regalo", "carte cadeau", "подарочная карта", "hediye kartı", "كرت هدية", R.drawable.gift_card_money ),

//5
            new BuildMoney("Debit Card", 0, "借记卡", "신용 카드", "デビットカード", "cartão de débito", "डेबिट कार्ड", R.raw.debit_card_money, "a plastic card given by a bank that you use for paying for things", "Use your debit card instead and when your account has no more money, stop spending!", "/ˈdebɪt,kɑrd/", "",
                    "die Debitkarte", "tarjeta de débito", "carte de débit", "дебетовая карточка", "banka kartı", "بطاقة ائتمان", R.drawable.debit_card_money ),

//6
            new BuildMoney("Credit Card", 0, "信用卡", "신용 카드", "クレジットカード", "cartão de crédito", "क्रेडिट कार्ड", R.raw.credit_card_money, "a small plastic card that you use to buy things now and pay for them later", "A credit card is just for convenience and should be paid off in full each month.", "/ˈkredɪt,kɑrd/", "",
                    "die Kreditkarte", "tarjeta de crédito", "carte de crédit", "кредитная карта", "kredi kartı", "بطاقة ائتمان", R.drawable.credit_card_money ),

//7
            new BuildMoney("Ingot", 0, "锭", "주괴", "インゴット", "o lingote", "इनगट", R.raw.ingot_money, "a block of gold, silver, or other metal", "The king has a rich treasure of coins and gold ingots.", "/ˈɪŋɡət/", "",
                    "der Barren", "el lingote", "le lingot", "слиток", "külçe", "سكيبة معدنية", R.drawable.ingot_money ),

//8
            new BuildMoney("Penny", 0, "一分钱", "페니", "ペニー", "os centavo", "पैसे", R.raw.penny_money, "(1 cent) a small coin in the U.S. or Canada worth one cent", "I keep pennies and other small coins in a jar.", "/ˈpeni/", "",
                    "der Pfennig", "el centavo", "les penny", "пенс", "kuruş", "بنس", R.drawable.penny_money ),

//9
            new BuildMoney("Nickel", 0, "五美分", "5 센트", "5セント", "cinco centavos", "पांच सेंट", R.raw.nickel_money, "(5 cent) a coin in the U.S. and Canada worth five cents", "It doesn't matter if it's pennies, nickels, dimes, quarters or hundred dollar bills.", "/ˈnɪk(ə)l/", "",
                    "das Fünfcentstück", "cinco centavos", "cinq cents", "пять центов", "beş sent", "خمسة سنتات", R.drawable.nickel_money ),

//10
            new BuildMoney("Dime", 0, "十美分", "10 센트", "10セント", "dez centavos", "दस सेन्ट", R.raw.dime_money, "(10 cent) a coin worth ten cents in the U.S. and Canada", "I have not taken one dime of his money.", "/daɪm/", "",
                    "das Zehncentsstück", "diez centavos", "dix centimes", "десять центов", "on sent", "عشرة سنتات", R.drawable.dime_money ),

//11
            new BuildMoney("Quarter", 0, "二十五美分", "25 센트", "25セント", "vinte e cinco centavos", "पच्चीस सेंट", R.raw.quarter, "(25 cent) a coin that is worth one quarter of an American or Canadian dollar, or 25 cents", "He reached for his wallet and pulled out four quarters.", "/ˈkwɔrtər/", "",
                    "der Vierteldollar", "veinticinco centavos", "vingt cinq cents", "двадцать пять центов", "yirmi beş sent", "خمسة وعشرين سنتا", R.drawable.quarter_dollar_money ),

//12
            new BuildMoney("Half Dollar", 0, "半美元", "반 달러", "半ドル", "meio dólar", "आधा डॉलर", R.raw.half_dollar_money, "(50 cent) a coin worth one half of a dollar in the U.S. or Canada", "Honey, I'm sorry, the 1970 uncirculated half dollars have been oxidized.", "/hæf,ˈdɑlər/", "",
                    "Halber Dollar", "medio dolar", "un demi dollar", "пол-доллара", "yarım dolar", "نصف دولار ", R.drawable.half_dollar_money ),

//13
            new BuildMoney("Dollar Coin", 0, "一美元", "1 달러", "1ドル", "um dólar", "एक डॉलर", R.raw.dollar_coin, "a coin that is worth one dollar", "The date on the dollar coin is 1989.", "/ˈdɑlər,kɔɪn/", "",
                    "ein Dollar", "un dólar", "un dollar", "один доллар", "bir dolar", "دولار واحد", R.drawable.dollar_coin_money ),

//14
            new BuildMoney("Dollar Bill", 0, "一美元", "1 달러", "1ドル", "um dólar", "एक डॉलर", R.raw.dollar_bill, "a piece of paper money that is worth one dollar", "Sorry, I only have a one dollar bill.", "/ˈdɑlər,bɪl/", "",
                    "ein Dollar", "un dólar", "un dollar", "один доллар", "bir dolar", "دولار واحد", R.drawable.dollar_bill_money ),

//15
            new BuildMoney("Two Dollars", 0, "两美元", "2 달러", "2ドル", "dois dólares", "दो डालर", R.raw.two_dollars, "a piece of paper money that is worth two dollar", "The bread is priced at two dollars.", "/tu,ˈdɑlərz/", "",
                    "zwei Dollar", "dos dólares", "deux dollars", "два доллара", "iki dolar", "دولارين", R.drawable.two_dollar_money ),

//16
            new BuildMoney("Five Dollars", 0, "五美元", "5 달러", "5ドル", "cinco dólares", "पाँच डॉलर", R.raw.five_dollars, "a piece of paper money that is worth five dollar", "He took five dollars from his pocket.", "/faɪv,ˈdɑlərz/", "",
                    "fünf Dollar", "cinco dólares", "cinq dollars", "пять долларов", "beş dolar", "خمسة دولارات", R.drawable.five_dollar_money ),

//17
            new BuildMoney("Ten Dollars", 0, "十美元", "10 달러", "10ドル", "dez dólares", "दस डौलर", R.raw.ten_dollars, "a piece of paper money that is worth ten dollar", "I owe Janet ten dollars.", "/ten,ˈdɑlərz/", "",
                    "zehn Dollar", "diez dólares", "dix dollars", "десять долларов", "on dolar", "عشرة دولارات", R.drawable.ten_dollars_money ),

//18
            new BuildMoney("Twenty Dollars", 0, "二十美元", "20 달러", "20ドル", "vinte dólares", "ट्वेंटी डॉलर्स", R.raw.twenty_dollars, "a piece of paper money that is worth twenty dollar", "They stole phone valued at twenty dollars.", "/ˈtwenti,ˈdɑlərz/", "",
                    "zwanzig Dollar", "veinte dólares", "vingt dollars", "двадцать долларов", "yirmi dolar", "عشرون دولار", R.drawable.twenty_dollars_money ),

//19
            new BuildMoney("Fifty Dollars", 0, "五十美元", "오십 달러", "50ドル", "cinquenta dólares", "पचास डॉलर", R.raw.fifty_dollars, "a piece of paper money that is worth fifty dollar", "The trip will cost you fifty dollars.", "/ˈfɪfti,ˈdɑlərz/", "",
                    "fünfzig Dollar", "cincuenta dolares", "cinquante dollars", "пятьдесят долларов", "elli dolar", "خمسون دولارا", R.drawable.fifty_dollars_money ),

//20
            new BuildMoney("One Hundred Dollars", 0, "一百美元", "백 달러", "100ドル", "cem dólares", "सौ डॉलर", R.raw.hundred_dollars, "a piece of paper money that is worth one hundred dollar", "Can I borrow hundred dollars?", "/wʌn,ˈhʌndrəd,ˈdɑlərz/", "",
                    "hundert Dollar", "cien dolares", "cent dollars", "сто долларов", "yüz dolar", "مئات من الدولارات", R.drawable.hundred_dollar_money )

    };



}

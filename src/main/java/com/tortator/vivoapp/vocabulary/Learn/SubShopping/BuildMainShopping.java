/*
 * Defines a fixed list of four shopping-place entries, each with an English name, the same name in
 * other languages and a drawable id. The entries are built once in the static topics array through
 * a private constructor. Readers index topics and call the getters. Unlike BuildChemist entries,
 * these carry no sound, definition or fav value, and no field has a setter.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubShopping;

import com.tortator.vivoapp.vocabulary.R;

/**
 * Each instance is one entry in topics: Supermarket, Chemist, Shopping Center and Florist at
 * indexes 0 to 3.
 */
public class BuildMainShopping {

    private String name;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Seventh constructor argument; all four entries pass an empty string, so getNone returns ""
     * for each.
     */
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;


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
     * Drawable id passed as the last argument; the resource name need not equal the entry's name,
     * e.g. the Chemist entry uses R.drawable.pharmacy.
     */
    private int imageResourceId;

    /**
     * Private and positional, as in BuildChemist: 13 String parameters and then one int, so mixing
     * up two strings still compiles. For Chemist, "Die Apotheke" is the eighth argument and lands
     * in ger.
     */
    private BuildMainShopping(String name, String chin, String kor, String jap, String por, String hin, String none, String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
        this.name = name;
        this.chin = chin;
        this.kor = kor;
        this.jap = jap;
        this.por = por;
        this.hin = hin;
        this.name = name;
        this.none = none;
        this.ger = ger;
        this.esp = esp;
        this.fra = fra;
        this.rus = rus;
        this.tur = tur;
        this.ita = ita;
        this.imageResourceId = imageResourceId;
    }

    public String getName() {
        return name;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    /**
     * Being static final fixes only the array reference, so other code can still reassign its
     * elements. Every R.drawable name listed here must exist for the class to compile.
     */
    public static final BuildMainShopping[] topics = {

            new BuildMainShopping("Supermarket",
                    "超级市场",
                    "슈퍼마켓",
                    "スーパーマーケット",
                    "Supermercado",
                    "\u0938\u0941\u092a\u0930 \u092c\u093e\u095b\u093e\u0930",
                    "",
                    "Der Supermarkt",
                    "El Supermercado",
                    "Le Supermarché",
                    "Супермаркет",
                    "Market",
                    "سوبر ماركت",

                    R.drawable.supermarket),

            new BuildMainShopping("Chemist",
                    "药店",
                    "약국",
                    "\u85ac\u5c40",
                    "Farmácia",
                    "दवाई विक्रेता",
                    "",
                    "Die Apotheke",
                    "La Farmacia",
                    "La Pharmacie",
                    "Аптека",
                    "Eczane",
                    "الصيدلية",

                    R.drawable.pharmacy),

            new BuildMainShopping("Shopping Center",
                    "购物中心",
                    "쇼핑센터",
                    "ショッピングセンター",
                    "Centro Comercial",
                    "\u0959\u0930\u0940\u0926\u093e\u0930\u0940 \u0915\u0947\u0902\u0926\u094d\u0930",
                    "",
                    "Das Einkaufszentrum",
                    "El Centro Comercial",
                    "Le Centre Commercial",
                    "Торговый Центр",
                    "Alışveriş Merkezi",
                    "مركز التسوق",

                    R.drawable.comming_soon_shopping_center),

            new BuildMainShopping("Florist",
                    "花店",
                    "꽃가게",
                    "花屋",
                    "Florista",
                    "फूल विक्रेता",
                    "",
                    "Das Blumengeschäft",
                    "La Floristería",
                    "Le Fleuriste",
                    "Флорист",
                    "\u00c7i\u00e7ek\u00e7i D\u00fckk\u00e2n\u0131",
                    "بائع الزهور",

                    R.drawable.comming_soon_florist),


    };


}

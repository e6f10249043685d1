/*
 * Holds a fixed, ordered table of food topics, each pairing one label string per language slot
 * with a drawable resource id from R. Instances come only from the static topics array, since the
 * constructor is private. Callers read a slot through the getter of the same name. No setters
 * exist, so each entry keeps the values it was built with.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainFood {

    /**
     * Callers that iterate or index this array see entries in this order. The Dairy and Grains
     * rows use drawables named comming_soon_dairy and comming_soon_grains instead of a
     * topic-specific image.
     */
    public static final BuildMainFood topics[] = {
            new BuildMainFood("Kitchen (Verbs)", "厨房 (动词)", "부엌 (동사)", "台所 (動詞)", "Cozinha (Verbos)", "रसोई (क्रिया)", "", "Die Küche (Verben)", "La Cocina (Verbos)", "La Cuisine (Verbes)", "Кухня (Глаголы)", "Mutfak (Fiiller)", "المطبخ (أفعال)",R.drawable.kitchen_verbs),
            new BuildMainFood("Fruits", "水果", "과일", "果物", "Frutas", "फल", "" , "Das Obst", "La Fruta", "Le Fruit", "Фрукты", "Meyveler", "الفواكه",R.drawable.fruits),
            new BuildMainFood("Vegetables", "蔬菜", "채소", "野菜", "Legumes", "\u0938\u092c\u094d\u095b\u093f\u092f\u093e\u0902", "", "Das Gemüse", "Las Verduras", "Les Légumes", "Овощи", "Sebzeler", "الخضروات",R.drawable.vegetables),
            new BuildMainFood("Beverages", "饮料", "음료", "飲物", "Bebidas", "पेय", "", "Die Getränke", "Las Bebidas", "Les Boissons", "Напитки", "Içecekler", "المشروبات",R.drawable.beverages),
            new BuildMainFood("Common Foods", "普通餐", "식사", "一般的な食べ物", "Alimentos comuns", "आम भोजन", "", "Gemeinsame Lebensmittel", "Alimentos Comunes", "Aliments Communs", "Общие Продукты Питания", "Yaygın Gıdalar", "الأطعمة الشائعة",R.drawable.commonfoods),
            new BuildMainFood("Meat, Poultry & SeaFood", "肉和海鲜", "고기와 해산물", "肉と魚介類", "Carne e frutos do mar", "मांस और समुद्री भोजन", "", "Das Fleisch", "La Carne", "La Viande", "Мясо и Морепродукты", "Et ve Deniz ürünleri", "اللحم",R.drawable.meats),
            new BuildMainFood("Bakery", "面包店", "빵집", "ベーカリー", "Padaria", "बेकरी", "", "Die Backwaren", "La Panadería", "La Boulangerie", "Хлебо-Булочные Изделия", "Fırın Ürünleri", "منتجات المخبز",R.drawable.bakery),
            new BuildMainFood("Desserts", "糕点", "케이크 류와 디저트 류", "ケーキとデザート", "Bolos e as Sobremesas", "केक और मिष्टान्न", "", "Kuchen und Nachspeisen", "La Repostería", "Les Desserts", "Десерты", "Pasta ve Tatlılar", "الكعك والحلويات",R.drawable.desserts),
            new BuildMainFood("Dairy Produce", "乳制品", "유제품", "乳製品", "Lacticínios", "डेयरी उत्पाद", "", "Die Milchprodukte", "Los Productos Lácteos", "Les Produits Laitiers", "Молочные Продукты", "Süt Ürünleri", "منتجات الألبان", R.drawable.comming_soon_dairy),
            new BuildMainFood("Grains and Pulses", "谷物及豆类", "곡류와 콩류", "穀類と豆類", "Cereais e as Leguminosas", "अनाज एवं दालें", "", "Die Getreidearten und die Hülsenfrüchte", "Los Granos y las Legumbres", "Les Céréales el les Légumes Secs", "Зерновые и Бобовые Культуры", "Hububat ve Bakliyat", "الحبوب والبقول", R.drawable.comming_soon_grains)
    };

    private String name;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    private String ita;
    private String fra;
    private String esp;
    private String ger;
    /**
     * Receives the seventh constructor argument, which is an empty string in every row of topics,
     * so getNone returns an empty string for each topic.
     */
    private String none;
    private String rus;
    private String tur;

    /**
     * Android drawable id from R, returned unchanged for display code to load.
     */
    private int imageResourceId;

    /**
     * Arguments are matched by position, and the parameter order differs from the field
     * declaration order: after the six leading strings comes none, then ger, esp, fra, rus, tur,
     * and finally ita. For the Fruits row, getGer returns "Das Obst" and getIta returns the last
     * string before R.drawable.fruits. New rows must follow this parameter order, not the field
     * order.
     */
    private BuildMainFood(String name, String chin, String kor, String jap, String por, String hin, String none,
                          String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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
     * Returns the thirteenth constructor string, the one just before the drawable id.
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
     * Returns the first string of each row, for example "Fruits" for the second entry.
     */
    public String getName() {
        return name;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }
}

/*
 * Holds a fixed catalogue of appearance-related vocabulary topics, each pairing a set of
 * translated titles with a drawable resource. The static topics array is built once when the class
 * loads and is the only place instances are created. Callers read an entry from topics and pick
 * the title getter for the language they need, plus getImageResourceId for its picture. There are
 * no setters, so every entry stays as declared.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import com.tortator.vivoapp.vocabulary.R;

public class BuildMainAppearance {

    /**
     * Ten topics in display order, so an entry's index is its position here. Each call passes
     * thirteen strings and then a drawable id, and the constructor binds them by position. A
     * string placed in the wrong slot therefore shows up silently under another getter.
     */
    public static final BuildMainAppearance[] topics = {
            new BuildMainAppearance("Describing Clothes" , "描述衣服", "옷을 설명하다" ,"衣服を記述する" ,"Descrevendo roupas" ,"कपड़े का वर्णन" ,"","Beschreibende Kleidung" ,"Describiendo la ropa" ,"Décrivant les vêtements" ,"Описание одежды" ,"Giyisi Sıfatları" ,"تصف الملابس", R.drawable.descr_cloth),
            new BuildMainAppearance("Describing Things","描述事物","물건 묘사하기","ものを説明する","Descrevendo coisas","चीज़ों का वर्णन","","Dinge beschreiben","Describiendo cosas","Décrire des choses","Описание вещей","Sıfatlar","وصف اشياء",R.drawable.describing_things),
            new BuildMainAppearance("Hair","头发","헤어","髪","Cabelo","बाल","","Das Haar","El Pelo","Les Cheveux","Волосы","Saç","الشعر",R.drawable.haircuts),
            new BuildMainAppearance("Accessories","配饰","액세서리","装身具","Acessórios","सहायक वस्तुएं","","Die Accessoires","Los Accesorios","Les Accessoires","Аксессуары","Aksesuarlar","الكماليات",R.drawable.accessories),
            new BuildMainAppearance("Jewelry","首饰","보석","アクセサリー","Jóias","\u095b\u0947\u0935\u0930","","Der Schmuck","Las Joyas","Les Bijoux","Украшения","Takılar","المجوهرات",R.drawable.jewelry),
            new BuildMainAppearance("Cosmetics","化妆品","화장품","化粧品","Cosméticos","प्रसाधन सामग्री","","Das Kosmetikum","El Cosmético","Le Cosmétique","Косметика","Bakım Ürünleri","مستحضر التجميل",R.drawable.cosmetics),
            new BuildMainAppearance("Women's Clothes","女装","여성복","女性の服","Vestuário Feminino", "महिलाओं के कपड़े","","Die Damenkleidung","La Ropa de Señora","Les Vêtements pour Femmes","Женская Одежда","Bayan Giyimi","ملابس النساء",R.drawable.womensclothes),
            new BuildMainAppearance("Men's Clothes","男装","신사복","メンズウエア","Roupas Masculinas","पुरुषों का पहनना","","Die Herrenkleidung","La Ropa de Caballero","Les Vêtements pour Hommes","Мужская Одежда","Erkek Giyimi","ملابس الرجال",R.drawable.mansclothes2),
            new BuildMainAppearance("Footwear","鞋类","신발류","靴","Calçados","जूते","","Die Fußbekleidung","El Calzado","Les Chaussures","Обувь","Ayakkabılar","الأحذية",R.drawable.footwear_cover),
            new BuildMainAppearance("Sleepwear & Underwear","睡衣","잠옷","寝間着","Roupa de Dormir", "नाइटवियर","","Die Schlafanzüge","Las Ropa de Dormir","Le Vêtement de Nuit","Ночная Одежда","Pijamalar","ملابس النوم",R.drawable.sleepwear)
    };

    /**
     * In every entry the first argument, which lands here, is the English title.
     */
    private String name;
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    private String none;
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * An R.drawable constant, an int that Android's resource system resolves to the topic's image.
     */
    private int imageResourceId;

    /**
     * Private, so instances exist only through topics. Argument order must match the field list
     * above, since each parameter is copied straight into the field of the same name.
     */
    private BuildMainAppearance(String name, String chin, String kor, String jap, String por, String hin, String none,String ger, String esp, String fra, String rus, String tur, String ita, int imageResourceId) {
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

    /**
     * Each title getter returns its stored string as given, with no fallback to another language.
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

    public String getRus() { return rus; }

    public String getName() {
        return name;
    }
    /**
     * Returns the R.drawable id given at construction, not a loaded image. It can be passed to
     * Android APIs that take a resource id.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }
}

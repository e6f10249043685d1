/*
 * Holds a fixed list of geometry and arithmetic vocabulary entries, all built once into the static
 * topics array when the class is first loaded. Each entry pairs an English term with translations,
 * a definition, an example sentence, a pronunciation string, and two Android resource ids: one for
 * an audio clip and one for a picture. The constructor is private, so the array is the only place
 * instances come from; callers read elements from it and pull values out through the getters. The
 * favourite flag is the only field with a setter, which makes it the one piece of per-entry state
 * that can change after loading, and every holder of the shared array sees that change.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

import com.tortator.vivoapp.vocabulary.R;

/**
 * One vocabulary card. Instances exist only as elements of topics, and every field except fav
 * keeps its constructor value for the life of the object.
 */
public class BuildMath {
    /**
     * Arguments are positional and follow the constructor's parameter order exactly, so a value
     * put in the wrong slot silently lands in the wrong field. In each entry the order is: the
     * English name, 0 for fav, five translations, the raw audio id, the definition, the example
     * sentence, the slash-delimited pronunciation, an empty string for none, six more strings, and
     * finally the drawable id. The final modifier fixes only the array reference, so elements can
     * still be replaced and their fav changed. Order sets the indices, for example Straight Line
     * at 0 and Multiplication at 37, so inserting an entry shifts every later index.
     */
    public static final BuildMath[] topics = {
            new BuildMath("Straight Line",0,"直线" ,"일직선", "直線", "linha reta",
                    "सीधी रेखा",R.raw.straight_line, "a line that is straight does not bend or curve",
                    "Draw a straight line.","/streɪt,laɪn/", "","gerade","recto","droit"
                    ,"прямая", "doğru", "مستقيم",R.drawable.straightline),

            new BuildMath("Perpendicular Lines",0,"垂直线" ,"수직 라인", "垂線", "linhas perpendiculares",
                    "लम्बवत रेखायें",R.raw.perpendicular_lines, "a line forming a 90° angle with another surface or line",
                    "Line A is perpendicular to line B.","/ˌpɜrpənˈdɪkjələr,laɪns/", "","senkrecht","perpendicular","perpendiculaire"
                    ,"перпендикулярные", "dik", "متعامد",R.drawable.perpendicularline),

            new BuildMath("Curve",0,"曲线" ,"곡선", "曲線", "a curva",
                    "वक्र",R.raw.curve, "a curved line drawn on a graph",
                    "As we saw earlier, x-axis is the pedal curve of the parabola with respect to its focus.","/kɜrv/", "","gekrümmt","curvo","courbe"
                    ,"кривая", "eğik", "منحن",R.drawable.curve),

            new BuildMath("Parallel Lines",0,"平行线" ,"평행선", "平行線", "linhas paralelas",
                    "समानांतर रेखाएं",R.raw.parallel_lines, " lines that are parallel are the same distance apart at every point along their whole length",
                    "I drew two parallel lines around the border of the drawing.","/ˈperəˌlel,laɪns/", "","parallel","paralelo","parallèle"
                    ,"параллельные", "paralel", "متواز",R.drawable.parallellines),

            new BuildMath("Obtuse Angle",0,"钝角" ,"둔각", "鈍角", "ângulo obtuso",
                    "अधिक कोण",R.raw.obtuse_angle, "any angle that is between 90° and 180°",
                    "An obtuse angle is an angle greater than a right angle.","/əbˈtus,ˈæŋɡ(ə)l/", "","stumpfer Winkel","ángulo obtuso","angle obtus"
                    ,"тупой угол", "geniş açı", "زاوية منفرجة",R.drawable.obtuseangle),

            new BuildMath("Acute Angle",0,"锐角" ,"예각", "鋭角", "ângulo agudo",
                    "न्यून कोण",R.raw.acute_angle, "an acute angle is less than 90 degrees",
                    "An acute angle is an angle smaller than a right angle.","/əˈkjut,ˈæŋɡ(ə)l/", "","spitzer Winkel","ángulo agudo","le angle aigu"
                    ,"острый угол", "dar açı", "زاوية حادة",R.drawable.acuteangle),

            new BuildMath("Triangle",0,"三角形" ,"삼각형", "三角形", "o triângulo",
                    "त्रिभुज",R.raw.triangle, "a flat shape that has three straight sides and three angles",
                    "For example, a level 1 question asked why a certain figure was an equilateral triangle.","/ˈtraɪˌæŋɡ(ə)l/", "","das Dreieck","el triángulo","le triangle"
                    ,"треугольник", "üçgen", "مثلث",R.drawable.triangle),

            new BuildMath("Base",0,"基础" ,"토대", "土台", "base",
                    "त्रिभुज आधार",R.raw.base, "a line or surface on which a figure is regarded as standing",
                    "Draw 3 times smaller unilateral triangles, with their bases in the middle of each line of the first triangle.","/beɪs/", "","die Basis","la base","la base"
                    ,"базис", "taban", "قاعدة",R.drawable.base),

            new BuildMath("Square",0,"正方形" ,"정사각형", "四角形", "o quadrado",
                    "वर्ग",R.raw.square, "a shape with four straight sides of equal length and four corners called right angles",
                    "The garden has flower beds that form a perfect square.","/skwer/", "","das Quadrat","el cuadrado","le carré"
                    ,"квадрат", "kare", "مربع",R.drawable.square),

            new BuildMath("Side",0,"面" ,"면", "面", "o lado",
                    "भुजा",R.raw.side, "any of the edges of a flat shape",
                    "A square has four sides.","/saɪd/", "","die Seite","el lado","le côté"
                    ,"грань", "kenar", "جانب",R.drawable.side),

            new BuildMath("Circle",0,"圆形" ,"원", "円形", "o círculo",
                    "वृत्त",R.raw.circle, "a round shape consisting of a curved line that completely encloses a space and is the same distance from the center at every point",
                    "In the normal geometry of flat space, the diameter of a circle is its circumference divided by pi.","/ˈsɜrk(ə)l/", "","der Kreis","el circulo","le cercle"
                    ,"круг", "daire", "دائرة",R.drawable.circle),

            new BuildMath("Diameter",0,"直径" ,"지름", "直径", "o diâmetro",
                    "व्यास",R.raw.diameter, "a straight line that crosses a circle through the center, or the length of this line",
                    "The pipe is ten inches in diameter.","/daɪˈæmətər/", "","der Durchmesser","el diámetro","le diamètre"
                    ,"диаметр", "Çap", "قطر",R.drawable.diameter),
            new BuildMath("Center",0,"圆心" ,"중심", "中心", "o centro",
                    "केंद्र",R.raw.center, "the point that is in the exact middle of a circle or sphere",
                    "The center of the circle or sphere is the position of the n-mer.","/ˈsentər/", "","das Center","el centro","le centre"
                    ,"центр", "orta", "وسط",R.drawable.center),

            new BuildMath("Radius",0,"半径" ,"반지름", "半径", "o raio",
                    "त्रिज्या",R.raw.radius, "the distance from the center of a circle to its edge, or a straight line from the center to the edge",
                    "All roads within a two-mile radius of the stadium were closed.","/ˈreɪdiəs/", "","der Radius","el radio","le rayon"
                    ,"радиус", "yarıçap", "نصف قطر",R.drawable.radius),
            new BuildMath("Section",0,"部分" ,"부분", "セクション", "a seção",
                    "खंड",R.raw.section, "an area within a shape",
                    "Figure 2 shows a section of the circle.","/ˈsekʃ(ə)n/", "","der Abschnitt","la sección","la section"
                    ,"сечение", "قسم", "قسم",R.drawable.section),
            new BuildMath("Arc",0,"弧" ,"호", "円弧", "o arco",
                    "चाप",R.raw.arc, "a part of the line that forms the outside of a circle",
                    "He used arcs of great circles instead of arcs of parallel circles on the sphere.","/ɑrk/", "","der Bogen","el arco","l\'arc"
                    ,"дуга", "yay", "قوس",R.drawable.arc),

            new BuildMath("Circumference",0,"圆周" ,"원주", "円周", "a circunferência",
                    "परिधि",R.raw.circumference, "the distance measured around the edge of a circle or a round object or area",
                    "The island is 50 miles in circumference.","/sərˈkʌmf(ə)rəns/", "","der Umfang","la circunferencia","la circonférence"
                    ,"окружность", "çevre", "محيط دائرة",R.drawable.circumference),
            new BuildMath("Oval",0,"椭圆形" ,"타원형", "楕円形", "oval",
                    "अंडाकार",R.raw.oval, "a shape like a long narrow circle",
                    "I sketched on the board the three geometric shapes (circle, oval and triangle) to be used.","/ˈoʊv(ə)l/", "","das Oval","el óvalo","l\'ovale"
                    ,"овал", "elips", "بيضوي",R.drawable.oval),
            new BuildMath("Rectangle",0,"长方形" ,"직사각형", "長方形", "o retângulo",
                    "आयत",R.raw.rectangle, "a shape with four straight sides and four angles of 90º",
                    "Show students how to combine rectangles and triangles to create houses.","/ˈrekˌtæŋɡ(ə)l/", "","das Rechteck","el rectángulo","le rectangle"
                    ,"прямоугольник", "dikdörtgen", "مستطيل",R.drawable.rectangle),
            new BuildMath("Diagonal",0,"对角线" ,"대각선", "対角線", "a diagonal",
                    "विकर्ण रेखा",R.raw.diagonal, "a diagonal line is straight and sloping and connects opposite corners of a flat shape",
                    "The diagonal line connecting these two points must equal 5 feet.","/daɪˈæɡənəl/", "","die Diagonale","la diagonal","la diagonale"
                    ,"диагональ", "köşegen", "خط قطري",R.drawable.diagonal),
            new BuildMath("Right Angle",0,"直角" ,"직각", "直角", "o ângulo reto",
                    "समकोण",R.raw.right_angle, "an angle of 90°",
                    "The sum of the angles of a triangle is equal to two right angles.","/raɪt,ˈæŋɡ(ə)l/", "","Rechter Winkel","angulo recto","angle droit"
                    ,"прямой угол", "dik açı", "زاوية مستقيمة",R.drawable.rightangle),

            new BuildMath("Right Triangle",0,"直角三角形" ,"직각 삼각형", "直角三角形", "triângulo direito",
                    "सही त्रिकोण",R.raw.right_triangle, "a flat shape with three straight sides and three angles, one of which is a right angle",
                    "The base of the wedge is an isosceles right triangle in a vertical plane.","/raɪt,ˈtraɪˌæŋɡ(ə)l/", "","rechtwinkliges Dreieck","triángulo rectángulo","triangle rectangle"
                    ,"прямоугольный треугольник", "dik üçgen", "مثلث قائم الزاوية",R.drawable.righttriangle),
            new BuildMath("Hypotenuse",0,"斜边" ,"빗면", "斜辺", "a hipotenusa",
                    "कर्ण",R.raw.hypotenuse, "the longest side of a right triangle",
                    "The square of the length of the hypotenuse of a right triangle is equal to the sum of the squares of the legs.","/haɪˈpɑt(ə)nˌus/", "","die Hypotenuse","la hipotenusa","l\'hypoténuse"
                    ,"гипотенуза", "гипотенуза", "وتر",R.drawable.hypotenuse),
            new BuildMath("Pyramid",0,"棱锥体" ,"각뿔", "角錐", "a pirâmide",
                    "पिरामिड",R.raw.pyramid, "a polyhedron of which one face is a polygon of any number of sides, and the other faces are triangles with a common vertex",
                    "Add one point to form a pyramid.","/ˈpɪrəmɪd/", "","die Pyramide","la pirámide","la pyramide"
                    ,"пирамида", "piramit", "هرم",R.drawable.pyramid),
            new BuildMath("Cylinder",0,"圆柱体" ,"원기둥", "円柱", "o cilindro",
                    "बेलन",R.raw.cylinder, "a solid geometric figure with straight parallel sides and a circular or oval cross section",
                    "Joining the top and bottom of this rectangle produces a cylinder.","/ˈsɪlɪndər/", "","der Zylinder","el cilindro","le cylindre"
                    ,"цилиндр", "silindir", "اسطوانة",R.drawable.cylinder),
            new BuildMath("Cube",0,"立方体" ,"정육면체", "立方体", "o cubo",
                    "घन",R.raw.cube, "a symmetrical three-dimensional shape, either solid or hollow, contained by six equal squares",
                    "He cut his circumscribed cube into 8 small equal cubes.","/kjub/", "","der Würfel","el cubo","le cube"
                    ,"куб", "küp", "مكعب",R.drawable.cube),
            new BuildMath("Cone",0,"圆锥体" ,"원뿔", "円錐", "o cone",
                    "शंकु",R.raw.cone, "a surface or solid figure generated by the straight lines that pass from a circle or other closed curve to a single point ",
                    "To be precise, it has to pass through the cone surface.","/koʊn/", "","der Kegel","el cono","le cône"
                    ,"конус", "koni", "مخروط",R.drawable.cone),

            new BuildMath("Whole",0,"全部" ,"전체", "全体", "total",
                    "कुल",R.raw.whole, "not divided or broken",
                    "Don't have a whole chocolate bar, stick to a couple of pieces and an apple to fill you up.","/hoʊl/", "","Gr","entero","complet"
                    ,"целый", "bütün", "كامل",R.drawable.whole),

            new BuildMath("Half",0,"一半" ,"절반", "半分", "a metade",
                    "आधा भाग",R.raw.half, "either of two equal or corresponding parts into which something is or can be divided",
                    "Cut dough into four equal pieces, cut each piece in half, and roll each piece into a ball.","/hæf/", "","die Hälfte","la mitad","la moitié"
                    ,"половина", "yarım", "نصف",R.drawable.half),

            new BuildMath("Quarter",0,"四分之一" ,"4분의 1", "4分の1", "a quarta parte",
                    "चौथाई भाग ",R.raw.quarter, "one of four equal parts of something",
                    "Over a quarter of our income goes for food.","/ˈkwɔrtər/", "","das Quartal","el cuarto","le quart"
                    ,"четверть", "çeyrek", "ربع",R.drawable.quarter),
            new BuildMath("Third",0,"三分之一" ,"3분의 1", "三番目", "terceiro",
                    "तीसरा भाग",R.raw.third, "one of 3 equal parts of something",
                    "At least two-thirds of the class will attend the play.","/θɜrd/", "","das Drittel","tercera","le tiers"
                    ,"треть", "üçte bir", "ثلث",R.drawable.third),
            new BuildMath("Depth",0,"纵深" ,"깊이", "奥行き", "a profundidade",
                    "गहराई",R.raw.depth, "the distance from the front to the back of something, for example a cupboard or drawer",
                    "Measure the width and depth of the shelf.","/depθ/", "","die Tiefe","la profundidad","la profondeur"
                    ,"глубина", "derinlik", "عمق",R.drawable.depth),
            new BuildMath("Height",0,"高" ,"높이", "高さ", "a altura",
                    "ऊंचाई",R.raw.height, "the measurement from base to top ",
                    "This vessel measures 8.2 cm in height and has a volume of only 200 ml.","/haɪt/", "","die Höhe","la altura","la hauteur"
                    ,"высота", "yükseklik", "ارتفاع",R.drawable.height),
            new BuildMath("Width",0,"宽" ,"폭", "幅", "a largura",
                    "चौड़ाई",R.raw.width, "the measurement or extent of something from side to side",
                    "The carpets are available in a choice of widths.","/wɪdθ/", "","die Breite","la anchura","la largeur"
                    ,"ширина", "genişlik", "عرض",R.drawable.widh),
            new BuildMath("Plus",0,"正" ,"덧셈의", "プラス", "mais",
                    "जमा",R.raw.plus, "with the addition of",
                    "In other words, is two plus two four, or two plus two six?","/plʌs/", "","plus","más","plus"
                    ,"плюс", "artı", "زائد",R.drawable.plus),
            new BuildMath("Minus",0,"负" ,"뺄셈의", "マイナス", "menos",
                    "घटा",R.raw.minus, "with the subtraction of",
                    "Corporations are taxed on their revenue minus their expenses.","/ˈmaɪnəs/", "","minus","menos","moins"
                    ,"минус", "eksi", "ناقص",R.drawable.minus),
            new BuildMath("Division",0,"除法" ,"", "除算", "divisão",
                    "भाग",R.raw.division, "a calculation in mathematics of how many times a number is contained in a larger number",
                    "I found it perfectly reasonable that division by a fraction should equal multiplication by its reciprocal.","/dɪˈvɪʒ(ə)n/", "","die Division","la división","la division"
                    ,"деление", "bölme", "تقسيم",R.drawable.divide),
            new BuildMath("Multiplication",0,"乘法" ,"곱셈", "掛け算", "a multiplicação",
                    "गुणन",R.raw.multiplication, "the process of adding a number to itself a particular number of times",
                    "The rules for multiplication and division of a matrix by a scalar (a real number) are simpler.","/ˌmʌltɪplɪˈkeɪʃ(ə)n/", "","die Multiplikation","multiplicación","multiplication"
                    ,"умножение", "çarpma", "عمليه الضرب",R.drawable.multiply),
    };
    /**
     * English term. It is the first constructor argument and the value getName returns.
     */
    private String name;
    /**
     * Favourite marker. It starts at 0 in every entry and is the only field a setter can change.
     * The class never reads or checks it itself, so any int passed to setFav is stored as is.
     */
    private int fav;
    /**
     * This field and the four below it are filled from the third through seventh constructor
     * arguments, in that order. A swap inside an array entry shows up here as a wrong value, not
     * as an error.
     */
    private String chin;
    private String kor;
    private String jap;
    private String por;
    private String hin;
    /**
     * Raw resource id for the entry's audio. It comes from a constant in the generated R class, so
     * an entry naming an audio resource that does not exist fails the build rather than failing at
     * runtime.
     */
    private int sound;
    /**
     * Plain English definition, taken from the argument right after the sound id.
     */
    private String desc;
    /**
     * Example sentence using the term, for instance "A square has four sides." for Side.
     */
    private String usage;
    /**
     * Each entry supplies the slash-delimited pronunciation here, for example "/kjub/" for Cube,
     * so getTrans returns that pronunciation string.
     */
    private String trans;
    /**
     * Receives the empty string in every entry of topics, so getNone returns "" for all of them.
     */
    private String none;
    /**
     * This field and the five below it take the six strings that sit between none and the image
     * id, assigned in declaration order.
     */
    private String ger;
    private String esp;
    private String fra;
    private String rus;
    private String tur;
    private String ita;
    /**
     * Drawable resource id for the entry's picture. Like sound, it is an R constant, so a missing
     * drawable is caught at build time.
     */
    private int imageResourceId;

    /**
     * Private, so no other class can create entries and topics stays the complete set. Each
     * argument is copied straight into the field of the same position with no null or empty
     * checks, so an empty string, such as Division's Korean slot, is stored and later returned
     * unchanged.
     */
    private BuildMath(String name,
                      int fav,
                      String chin,
                      String kor,
                      String jap,
                      String por,
                      String hin,
                      int sound,
                      String desc,
                      String usage,
                      String trans,
                      String none,
                      String ger,
                      String esp,
                      String fra,
                      String rus,
                      String tur,
                      String ita,
                      int imageResourceId)
    {
        // Plain assignments in parameter order. Because nothing validates or transforms the
        // values, whatever an array entry passes is exactly what the matching getter returns
        // later.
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
     * Returns the current flag. It is 0 for every entry until setFav is called on that element.
     */
    public int getFav() {
        return fav;
    }

    /**
     * Changes the element that lives in the shared static array, so every reader of topics sees
     * the new value for the rest of the process. Nothing here stores it anywhere else, and no
     * range is enforced.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    /**
     * Returns the string passed as the third constructor argument.
     */
    public String getChin() {
        return chin;
    }

    /**
     * Returns the fourth constructor argument. For Division this is the empty string, so callers
     * that display it show nothing for that entry.
     */
    public String getKor() {
        return kor;
    }

    /**
     * Returns the fifth constructor argument, stored unchanged.
     */
    public String getJap() {
        return jap;
    }

    /**
     * Returns the sixth constructor argument, stored unchanged.
     */
    public String getPor() {
        return por;
    }

    /**
     * Returns the seventh constructor argument, the last string before the sound id.
     */
    public String getHin() {
        return hin;
    }

    /**
     * Returns the pronunciation string rather than a translation, because that is what each entry
     * passes in this position.
     */
    public String getTrans() {
        return trans;
    }


    /**
     * Returns the example sentence, for instance "Draw a straight line." for the first entry.
     */
    public String getUsage() {
        return usage;
    }


    /**
     * Returns the English definition, for instance "an angle of 90°" for Right Angle.
     */
    public String getDesc() {
        return desc;
    }


    /**
     * Returns the last string argument of the entry, the one that sits directly before the
     * drawable id.
     */
    public String getIta() {
        return ita;
    }


    /**
     * Returns the fifth of the six strings that follow none.
     */
    public String getFra() {
        return fra;
    }


    /**
     * Returns the second of the six strings that follow none.
     */
    public String getEsp() {
        return esp;
    }


    /**
     * Returns the first of the six strings that follow none, for example "gerade" for Straight
     * Line.
     */
    public String getGer() {
        return ger;
    }


    /**
     * Returns the empty string for every entry currently in topics.
     */
    public String getNone() {
        return none;
    }


    /**
     * Returns the fourth of the six strings that follow none.
     */
    public String getTur() {
        return tur;
    }


    /**
     * Returns the third of the six strings that follow none.
     */
    public String getRus() {
        return rus;
    }


    /**
     * Returns the English headline term, the first value of each entry, such as "Circle".
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the drawable id assigned in the entry's last argument. It is a plain int, so it
     * carries no reference to the image itself.
     */
    public int getImageResourceId() {
        return imageResourceId;
    }


    /**
     * Returns the raw audio resource id from the eighth constructor argument. It is only an id, so
     * loading or playing the sound happens wherever the caller uses it.
     */
    public int getSound() {
        return sound;
    }
}

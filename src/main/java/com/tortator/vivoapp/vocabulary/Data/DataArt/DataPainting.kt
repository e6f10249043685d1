package com.tortator.vivoapp.vocabulary.Data.DataArt

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * DataPainting has no instance state or members of its own; only its companion object holds data,
 * so callers reach the list through the class name without constructing anything.
 */
class DataPainting {
    /**
     * The companion's properties are built once, when DataPainting is first used, and the list
     * then lives for the rest of the process. topics is a val, so the reference cannot be
     * reassigned, but ArrayList is mutable: an add, remove or sort by any caller changes what
     * every other reader sees and shifts the positions of later entries.
     */
    companion object{
        /**
         * Twenty entries, from Easel at index 0 to Still-Life at index 19, each passing nineteen
         * positional arguments in one order: English term, the integer 0, Chinese, Korean,
         * Japanese, Portuguese and Hindi slots, a raw resource ID, an English definition, an
         * example sentence, a pronunciation, an empty string, German, Spanish, French, Russian,
         * Turkish and Arabic slots, then a drawable ID. Swapping two String arguments still
         * compiles but puts text in the wrong place, so new entries must keep this order. Palette
         * with Hollows passes empty strings, not null, in its Chinese, Korean, Japanese and Hindi
         * slots.
         */
        val topics:ArrayList<TopicsDataModel> = arrayListOf(
            TopicsDataModel(
                "Easel",
                0,
                "画架",
                "이젤",
                "イーゼル",
                "o cavalete",
                "चित्राधार",
                R.raw.easel
                ,"a frame used for supporting the paper or board that you are painting or drawing on",
                "Benton's early pictures were painted on easels and the pictures were expected to be framed and hung on walls.",
                "/ˈiz(ə)l/","",
                "die Staffelei","el caballete",
                "le chevalet",
                "мольберт","şövale","حامل", R.drawable.easel),

            TopicsDataModel(
                "Palette",
                0,
                "调色板",
                "팔레트",
                "パレット",
                "a palette","तूलिका",
                R.raw.palette,"a board that an artist uses for mixing paints on",
                "The artist's easel, paint box, palettes, paintbrushes and dried tubes of paint occupied a corner.",
                "/ˈpælət/","",
                "die Palette","la paleta",
                "la palette",
                "палитра","palet","لوحة ألوان",
                R.drawable.palette),

        TopicsDataModel(
                "Palette with Hollows",
                0,
                "",
                "",
                "",
                "paleta com cavidades",
                "",
                R.raw.palette_with_hollows
            ,"a thin board or slab on which an artist lays and mixes colours in hollows",
                "The portrait is dominated by her own image, holding a palette with hollows and a paintbrush in her hands.",
                "/\u02c8p\u00e6l\u0259t,w\u026a\u03b8,\u02c8h\u0251lo\u028az/","",
                "die Palette","la paleta",
                "la palette",
                "палитра с углублениями","palet","لوحة ألوان",
                R.drawable.palette_with_hollows),

        TopicsDataModel(
                "Oil Paint",
                0,
                "油画颜料",
                "유화용 물감",
                "油絵具",
                "as tintas de óleo","तैल रंग",
                R.raw.oil_paint,"a thick paint used by artists, that contains oil",
                "In all the works shown here, Calabrese uses oil paint almost like watercolor.",
                "/\u0254\u026al,pe\u026ant/","",
                "die Ölfarben","las pinturas al óleo",
                "les couleurs à l'huile",
                "масляные краски","yağlı boya","ألوان زيتية",
                R.drawable.oil_paints),

        TopicsDataModel(
                "Oil Paint Kit",
                0,
                "油画套装",
                "유성 페인트 키트",
                "オイル塗料キット",
                "kit de pintura a óleo","तेल पेंट किट",
                R.raw.oil_paint_kit,"a set of colored oil paints",
                "The 12 volunteers have worked in a variety of mediums including oil paint kit, watercolours, prints, sculpture, textile, ceramics and text.",
                "/\u0254\u026al,pe\u026ant,k\u026at/","",
                "die Ölfarben-Kit","kit de pintura de aceite",
                "kit de peinture à l'huile",
                "комплект масляных красок","Yağlı boya takımı","مجموعة النفط الطلاء",
                R.drawable.oil_paint_kit),

        TopicsDataModel(
                "Paintbrush",
                0,
                "画笔",
                "붓",
                "絵筆",
                "o pincel","ब्रश",R.raw.paintbrush,"a brush used for putting paint on a surface or for making a picture with paints",
                "The portrait is dominated by her own image, holding a palette and a paintbrush in her hands.",
                "/\u02c8pe\u026ant\u02ccbr\u028c\u0283/","",
                "der Pinsel","el pincel",
                "le pinceau",
                "кисть","fırça","فرشاة",
                R.drawable.paint_brushes),

            TopicsDataModel(
                "Flat Brush",
                0,
                "平刷",
                "평평한 브러시",
                "フラットブラシ",
                "escova plana","फ्लैट ब्रश",
                R.raw.flat_brush,"a paintbrush that is thin and wide and not curving inward or outward",
                "After it cools, use a flat brush to apply one layer of paste under the flier and one on top.",
                "/fl\u00e6t,br\u028c\u0283/","",
                "die flache Bürste","pincel plano",
                "brosse plate",
                "плоская щетка","düz fırça","فرشاة مسطحة",
                R.drawable.flat_brush),

            TopicsDataModel(
                "Fan Brush",
                0,
                "风扇刷",
                "팬 브러시",
                "ファンブラシ",
                "escova de ventilador","प्रशंसक ब्रश",
                R.raw.fan_brush,"a thin flat brush with the spread out in a semi-circle, like a hand-held paper fan",
                "Many artists use fan brushes only for blending colors, but they're also extremely useful for mark-making.",
                "/f\u00e6n,br\u028c\u0283/","",
                "der Fächerpinsel","pincel de abanico",
                "brosse fan",
                "веерная кисть","fan fırça","مروحة فرشاة",
                R.drawable.fan_brush),

            TopicsDataModel(
                "Spatula",
                0,
                "刮刀",
                "주걱",
                "へら",
                "a espátula","स्पैट्यूला",R.raw.spatula,"a tool used for applying paint or some other substance to a surface",
                "Aunt Penny couldn't see the difference between a spatula and a palette knife.",
                "/\u02c8sp\u00e6t\u0283\u0259l\u0259/","",
                "der Spatel","la espátula",
                "spatule",
                "шпатель","spatula","الملعقة المسطحة",
                R.drawable.spatula2),

            TopicsDataModel(
                "Palette Knife",
                0,
                "调色刀",
                "팔레트 나이프",
                "パレットナイフ",
                "faca de paleta","पैलेट चाकू",R.raw.palette_knife,"a knife that an artist uses for mixing paints or putting paint on a picture",
                "If you want, you can use a palette knife, sponge or brush strokes to add texture to your background.",
                "/\u02c8p\u00e6l\u0259t,na\u026af/","",
                "der Paletten Messer","cuchillo de paleta",
                "le couteau à palette",
                "мастихин","palet spatulası","سكين الكيك",
                R.drawable.palette_knife),

            TopicsDataModel(
                "Pencil",
                0,
                "铅笔",
                "연필",
                "鉛筆",
                "o lápis","पेंसिल",R.raw.pencil,
                " a long thin object, usually made of wood, that you use for writing or drawing by pressing the black or colored part in its center against paper or some other surface",
                "Your pencils need to be sharpened." ,"/ˈpens(ə)l/","",
                "der Bleistift",
                "el lápiz",
                "le crayon",
                "карандаш",
                "kurşun-kalem",
                "قلم رصاص",
                R.drawable.pencil2),

            TopicsDataModel(
                "Colored Pencil",
                0,
                "彩色铅笔",
                "색연필",
                "色鉛筆",
                "o lápis de cor","रंगीन पेंसिल",
                R.raw.colored_pencil,"a pencil with a coloured core made from pigmented wax or similar material, rather than graphite; drawing or colouring done with pencils of this type",
                "Which colored pencils will suit your needs?",
                "/ˈkʌlərd,ˈpens(ə)l/","",
                "der Buntstift","el lápiz de colores",
                "le crayon de couleur",
                "цветные карандаши","boyalı kalemler","قلم تلوين",R.drawable.colored_pencils),

            TopicsDataModel(
                "Pencil Sharpener",
                0,
                "转笔刀",
                "연필깎이",
                "鉛筆削り",
                "o apontador","शॉपनर",R.raw.pencil_sharpener,"an object with a blade inside, used for making a pencil sharper",
                "Can I bring a pencil sharpener on the plane, or is that also a dangerous weapon?" ,
                "/ˈpens(ə)l,ʃɑrp(ə)nər/","",
                "der Spitzer","el sacapuntas",
                "le taille-crayon",
                "точилка для карандашей","kalemtıraş","\u0628\u0631\u0627\u064a\u0629",R.drawable.pencil_sharpener),

            TopicsDataModel(
                "Felt-tip Pen",
                0,
                "毡尖笔",
                "펠트펜",
                "フェルトペン",
                "caneta de ponta de feltro","नोक वाला कलम लगा",
                R.raw.felt_tip_pen,"a pen that has a piece of felt as its writing point",
                "Or you can simply paint them all over with a red felt-tip pen.",
                "/f\u025blt\u02cct\u026ap \u02c8p\u025bn/","",
                "der Filzstift","rotulador",
                "feutre",
                "фломастер","keçeli kalem","ورأى طرف القلم",R.drawable.fibre_tip_pen),

            TopicsDataModel(
                "Drafting Table",
                0,
                "起草表",
                "제도 용 테이블",
                "ドラフトテーブル",
                "mesa de desenho","प्रारूपण तालिका",
                R.raw.drafting_table,"a table with a top that can be moved so that it slopes at different angles, used for drawing or designing things on",
                "Animators labored over their slanted drafting tables.",
                "/\u02c8dr\u00e6ft\u026a\u014b\u02ccte\u026ab\u0259l/","",
                "der Zeichentisch","mesa de dibujo",
                "table à dessin",
                "стол для рисования","çizim masası","طاولة التحرير",R.drawable.drafting_table),

            TopicsDataModel(
                "Frame",
                0,
                "画框",
                "액자틀",
                "額縁",
                "a moldura" ,"फ़्रेम",
                R.raw.frame,"a structure that forms a border for a picture or mirror and holds it in place",
                "At the museum we saw paintings in gold frames.","/freɪm/","",
                "der Bilderrahmen","el marco","le cadre",
                "рама",
                "resim çerçevesi","إطار",R.drawable.painting_frame),

            TopicsDataModel(
                "Sketch",
                0,
                "草图",
                "스케치",
                "スケッチ",
                "o esboço","\u0959\u093e\u0915\u093e",R.raw.sketch,"a drawing made quickly that does not have many details",
                "Draw a rough sketch of the dog."
                ,"/sket\u0283/","",
                "die Skizze","el boceto",
                "le croquis",
                "эскиз","eskiz","تخطيط",
                R.drawable.sketch_drawing),

            TopicsDataModel(
                "Landscape",
                0,
                "全景照",
                "풍경",
                "ランドスケープ",
                "a paisagem","प्राकृतिक दृश्य",
                R.raw.landscape,"a painting of an area of land",
                "The landscape paintings of the Swiss mountains are among his most beautiful ones.",
                "/\u02c8l\u00e6nd\u02ccske\u026ap/","",
                "der Landschaft","paisaje",
                "le paysage",
                "пейзаж","peyzaj","صور الطبيعة",R.drawable.landscape_painting),

            TopicsDataModel(
                "Portrait",
                0,
                "人像照",
                "인물사진","ポートレート",
                "o porta retrato",
                "व्यक्ति चित्र",
                R.raw.portrait,
                "a painting, drawing of someone, especially of their face only",
                "She often painted portraits of herself, and of her relatives and friends.",
                "/\u02c8p\u0254rtr\u0259t/","",
                "das Porträt","retrato",
                "le portrait",
                "портрет","portre","صورة",
                R.drawable.portrait_painting),

            TopicsDataModel(
                "Still-Life",
                0,
                "静物画",
                "정물",
                "静物",
                "natureza morta","स्थिर जीवन",
                R.raw.still_life,
                "a type of art that represents objects instead of people, animals, or the countryside",
                "He also works with bold colors to create still-life paintings.",
                "/st\u026al,la\u026af/","",
                "der Still-Leben",
                "naturaleza muerta",
                "nature morte",
                "натюрморт","natürmort","صورة زيتية",
                R.drawable.still_life_painting)

    )
    }
}

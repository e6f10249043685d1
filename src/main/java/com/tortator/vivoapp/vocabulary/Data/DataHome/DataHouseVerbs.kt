/*
 * Supplies a fixed, in-memory vocabulary set of 20 household-chore verbs for the app's vocabulary
 * screens. Each entry is one TopicsDataModel holding the English word, translations into several
 * languages, an audio resource, an English definition, an example sentence, an IPA pronunciation
 * and an image resource. The list is built once inside the companion object, and getTopics hands
 * that same list to every caller. Nothing needs to be called first, because the data exists as
 * soon as the companion object is first used.
 */
package com.tortator.vivoapp.vocabulary.Data.DataHome

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Has no instance members, so callers reach the data through the companion as
 * DataHouseVerbs.getTopics() and never need to construct this class.
 */
class DataHouseVerbs{
    /**
     * The companion is initialized once per process, the first time it is accessed, so the R.raw
     * and R.drawable IDs are read and the 20 objects are allocated only once and then reused.
     */
    companion object{
        /**
         * Every argument is positional, so each entry must follow the parameter order of the
         * TopicsDataModel constructor exactly; moving a value into the wrong slot still compiles
         * whenever both slots are strings, and the text would then show in the wrong field. Every
         * entry here passes 0 as the second argument and an empty string in the slot after the
         * pronunciation. Image IDs do not always match the word (for example Dry uses
         * R.drawable.dry2, Iron uses iron2 and Paint uses paint3), so an image name cannot be
         * derived from the English word. The Make entry covers only the phrase "make a bed": its
         * definition starts with "(make a bed)" and its translations all mean making the bed.
         * Resource IDs are checked at compile time, so renaming or deleting a file under res/raw
         * or res/drawable makes this list fail to build. List order is the order callers receive,
         * with Cook, Mop, Paint and Water placed after Wipe rather than alphabetically.
         */
        private val topicsList = arrayListOf(
            //change
            TopicsDataModel("Change",0,"改变","바꾸다","変化する","mudar","बदलने के लिए"
                ,R.raw.change,
                "to replace something with a new or different thing","Can you help me change a bulb?","/tʃeɪndʒ/",
                "","wechseln","cambiar","changer","менять","değiştirmek","لتغيير",R.drawable.change
            ),
            //dry
            TopicsDataModel("Dry",0,"晾干","말리다","乾かす","secar","सुखना"
                ,R.raw.dry,
                "to wipe the water off dishes after they have been washed","Whose turn is it to dry?","/draɪ/",
                "","trocknen","secar","sécher","сушить","kurutmak","يجفّ",R.drawable.dry2
            ),
            //dust
            TopicsDataModel("Dust",0,"除尘","먼지를 털다","埃を払う","tirar o pó","धूल झड़ना"
                ,R.raw.dust,
                " to wipe the dust off the surface of something such as furniture","I’ll just dust the table.","/dʌst/",
                "","Staub wischen","limpiar el polvo","épousseter","вытирать пыль","toz almak","ينفض الغبار",R.drawable.dust
            ),
            //fold
            TopicsDataModel("Fold",0,"折叠","접다","折る","dobrar","फोल्ड करना"
                ,R.raw.fold,
                "to bend a piece of paper or cloth and press one part of it over another part","She folded the towel neatly and hung it over the rail.","/foʊld/",
                "","falzen","plegar","plier","сложить","katlamak","لأضعاف",R.drawable.fold
            ),
            //hang
            TopicsDataModel("Hang",0,"挂","매달려","ハングする","pendurar","लटकाना"
                ,R.raw.hang,
                "to attach a picture, mirror, etc. onto a wall","The portrait will now be hung in the local museum.","/hæŋ/",
                "","aufhängen","colgar","accrocher","повесить","asmak","لتعليق",R.drawable.hang
            ),
            //iron
            TopicsDataModel("Iron",0,"熨烫","다림질하다","アイロンをかける","passar","इस्त्री करना"
                ,R.raw.iron,
                "to push a heated iron across cloth or clothes to make them smooth","Would you iron this shirt for me?","/ˈaɪrn/",
                "","bügeln","planchar","repasser","гладить","ütülemek","يكوي",R.drawable.iron2
            ),
            //make
            TopicsDataModel("Make",0,"整理床铺","이부자리를 정리하다","ベッドメーキングする","fazer a cama","बिस्तर लगाना"
                ,R.raw.make,
                "(make a bed)to arrange the covers on a bed so that they are neat","Remember to make your bed before you leave for school.","/meɪk/",
                "","das Bett machen","hacer la cama","faire le lit","застилать кровать","yatağı hazırlamak","يرتب الفراش",R.drawable.make
            ),
            //oil
            TopicsDataModel("Oil",0,"上油","에 기름을 바르다","油を差す","lubrificar","तेल देना"
                ,R.raw.oil,
                "to put oil on something, for example to make it move easily, or so that things will not stick to it","He’s outside oiling his bike.","/ɔɪl/",
                "","schmieren","engrasar","lubrifier","смазать","yağlamak","يُزِيِّتُ",R.drawable.oil
            ),
            //polish
            TopicsDataModel("Polish",0,"抛光","윤내다","磨く","polir","चमकना"
                ,R.raw.polish,
                "to rub the surface of something in order to make it shine","They spend most of their time polishing glasses.","/ˈpɑlɪʃ/",
                "","polieren","sacar brillo","cirer","полировать","parlatmak","يلمع",R.drawable.polish
            ),
            //repair
            TopicsDataModel("Repair",0,"修理","수리하다","修理","reparar","मरम्मत के लिए"
                ,R.raw.repair,
                "to fix something that is broken or damaged","The cost of repairing the damage was much higher than we thought.","/rɪˈper/",
                "","reparieren","reparar","réparer","ремонтировать","tamir etmek"," يُصْلِحُ",R.drawable.repair
            ),
            //scrub
            TopicsDataModel("Scrub",0,"刷洗","문질러 닦다","ゴシゴシ洗う","esfregar","घिसना"
                ,R.raw.scrub,
                "to wash or clean something by rubbing it hard, especially with a brush","She scrubbed the kitchen table clean.","/skrʌb/",
                "","schrubben","restregar","laver à la brosse","чистить щёткой","fırçalamak","ينظف بالحك",R.drawable.scrub
            ),
            //sweep
            TopicsDataModel("Sweep",0,"清扫","쓸다","掃く","varrer","झाड़ू लगाना"
                ,R.raw.sweep,
                "to clean a floor, the ground, or another surface using a broom","I want you to sweep up the garage.","/swip/",
                "","fegen","barrer","balayer","подметать","süpürmek","يكنس",R.drawable.sweep
            ),
            //tighten
            TopicsDataModel("Tighten",0,"拉紧","단단히 죄다"," 締める","apertar","दबाना"
                ,R.raw.tighten,
                " to turn something such as a screw or a cover until it is tight and you cannot turn it any more","All the bolts were fully tightened. ","/ˈtaɪt(ə)n/",
                "","festziehen","apretar"," serrer","затягивать","sıkılamak","شد",R.drawable.tighten
            ),
            //vacuum
            TopicsDataModel("Vacuum",0,"吸尘","진공 청소기로 청소하다","掃除機をかける","aspirar","वेक्यूम-क्लीनर से सफ़ाई करना"
                ,R.raw.vacuum,
                "to clean a room using a vacuum cleaner","On Saturday he vacuumed and cleaned the kitchen.","/ˈvækjum/",
                "","saugen","pasar la aspiradora","passer à l'aspirateur","пылесосить","süpürmek","نظف بمكنسة كهربائية",R.drawable.vacuum
            ),
            //wash
            TopicsDataModel("Wash",0,"洗"," 감다","洗う","lavar","बाल धोना"
                ,R.raw.wash,
                "to clean something, usually with soap and water","I have to wash the dishes.","/wɑʃ/",
                "","waschen","lavar","laver","мыть","yıkamak","يغسل",R.drawable.wash
            ),
            //wipe
            TopicsDataModel("Wipe",0,"擦拭","훔쳐 닦다","拭く","passar o pano","पोंछना"
                ,R.raw.wipe,
                "to clean or dry something by moving a cloth or something soft over it","Let me just wipe the table before you sit down.","/waɪp/",
                "","wischen","pasar la bayeta","essuyer","вытирать","silmek","يمسح",R.drawable.wipe
            ),
            //cook
            TopicsDataModel("Cook",0,"烹调","요리하다","料理する","cozinhar","पकाना"
                ,R.raw.cook,
                "to prepare food and heat it so that it is ready to eat","When did you learn to cook?","/kʊk/",
                "","kochen","cocinar","cuisiner","готовить","pişirmek","يَطْبَخُ",R.drawable.cook
            ),
            //mop
            TopicsDataModel("Mop",0,"拖把","걸레질하다","モップでふく","esfregar","पोंछा लगाना"
                ,R.raw.mop,
                " to wash a floor using a mop","Don’t go in the kitchen, I’ve just finished mopping the floor.","/mɑp/",
                "","wischen","trapear","passer la serpillère","мыть шваброй","paspaslamak","إلى ممسحة",R.drawable.mop
            ),
            //Paint
            TopicsDataModel("Paint",0,"刷漆","페인트칠하다","ペンキ","pintar","पेंट"
                ,R.raw.paint,
                " to put paint onto something to change its color","Wash the walls before you start to paint.","/peɪnt/",
                "","anstreichen","pintar","peindre","красить","boyamak","طلاء",R.drawable.paint3
            ),
            //water
            TopicsDataModel("Water",0,"浇水","물주다","水をやる","regar","सींचना"
                ,R.raw.water,
                " to pour water on plants to keep them healthy","Don’t forget to water the flowers.","/ˈwɔtər/",
                "","gießen","regar","arroser","поливать","sulamak","يسقي",R.drawable.water
            )
        )
        /**
         * Returns the stored ArrayList itself rather than a copy. Any caller that adds, removes,
         * sorts or shuffles the result changes what every later caller sees for the rest of the
         * process. For example, if a caller removes one item, the next call returns 19 entries
         * instead of 20. The result is never null. A caller that needs its own ordering should
         * copy the list first, for example with ArrayList(getTopics()).
         */
        fun getTopics(): ArrayList<TopicsDataModel> {
            return topicsList
        }
    }
}

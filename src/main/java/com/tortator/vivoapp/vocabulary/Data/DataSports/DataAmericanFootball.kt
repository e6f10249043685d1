/*
 * Supplies the American football vocabulary as a ready list of thirteen TopicsDataModel entries.
 * Each entry carries the English term, its translations, a raw resource and a drawable named after
 * the term, an English definition, an example sentence and an IPA pronunciation. The list lives in
 * the companion object, so callers read it straight from the class with no instance. It is built
 * once, when the companion is first initialised, and nothing in this file reads or changes it
 * after that.
 */
package com.tortator.vivoapp.vocabulary.Data.DataSports

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class holds no state or members of its own and serves only as the name under which the
 * companion's list is reached, as DataAmericanFootball.topics.
 */
class DataAmericanFootball {

    /**
     * Companion members are created once per class rather than per instance, so every caller
     * shares the same ArrayList. Because topics is a val but typed as a mutable ArrayList, the
     * reference cannot be reassigned, yet any caller can add, remove or reorder entries, and all
     * other readers see that change for the rest of the process.
     */
    companion object{

    /**
     * Arguments are positional. After the English term comes the integer 0, which every entry
     * passes unchanged, then the translations, the raw resource, the definition, the example
     * sentence, the pronunciation between slashes, the remaining translations and finally the
     * drawable. A string put in the wrong slot still compiles but shows up under the wrong
     * language. Position in the list is the only index, so inserting an entry in the middle moves
     * every later one: Helmet sits at index 4, and a new entry placed before it would push Helmet
     * to index 5.
     */
    val topics: ArrayList<TopicsDataModel> = arrayListOf(
            TopicsDataModel("Football Field", 0, "美式橄榄球球场", "미식 축구 경기장","フットボール競技場", "o campo de futebol americano","\u092b\u093c\u0941\u091f\u092c\u0949\u0932 \u0915\u093e \u092e\u0948\u0926\u093e\u0928"
                    , R.raw.football_field, "a field on which football is played, especially one specially prepared and marked for this purpose", "Although both sports take place on either grass or artificial turf, soccer and football fields have many differences.","/ˈfʊtˌbɔl,fild/", "", "das Spielfeld","el campo","le terrain","футбольное поле","futbol sahası","ملعب كرة قدم",R.drawable.americanfootballfield),
            TopicsDataModel("Goalpost", 0, "门柱", "골대","ゴールポスト", "o gol","गोल पोस्त"
                    , R.raw.goalpost, "one of the two posts that the ball must go between to score a goal in games such as football", "Goals are scored when the ball is kicked through goalposts or carried into the end zone.","/ˈɡoʊlˌpoʊst/", "", "der Torpfosten","el poste de la portería","le poteau","стойка ворот","kale direği","قائم المرمى",R.drawable.americanfootballgoalpost),
            TopicsDataModel("Football", 0, "橄榄球", "미식 축구공","ボール", "a bola","\u092b\u093c\u0941\u091f\u092c\u0949\u0932"
                    , R.raw.football, "a ball used for playing football or soccer", "But, when you are carrying one of the footballs or the soccer ball, you can be tackled.","/ˈfʊtˌbɔl/", "", "der Football","el balón","le ballon","футбольный мяч","futbol topu","كرة قدم",R.drawable.americanfootballball),
            TopicsDataModel("Football Player", 0, "球员", "미식 축구선수","フットボール選手", "o jogador de futebol americano","\u092b\u0941\u091f\u092c\u0949\u0932 \u0916\u093f\u0932\u093e\u0921\u093c\u0940"
                    , R.raw.football_player, "someone who plays football, especially as their job", "This is just a straightforward analysis of college football players.","/ˈfʊtˌbɔl,ˈpleɪər/", "", "der Footballspieler","el jugador","le joueur","игрок","oyuncu","لاعب",R.drawable.americanfootballplayer),
            TopicsDataModel("Helmet", 0, "头盔", "헬맷","ヘルメット", "o capacete","हैलमेट"
                    , R.raw.helmet, "a hard hat that you wear to protect your head", "The players must be under 14 years old and must wear helmets and other protective gear.","/ˈhelmət/", "", "der Helm","el casco","le casque","шлем","kask","خوذة",R.drawable.americanfootballhelmet),
            TopicsDataModel("Jersey", 0, "球衣", "저지","ジャージ", "a camisola","जर्सी"
                    , R.raw.jersey, "a shirt worn as part of a uniform in sports such as football", "The referee didn't allow them to play as both the jerseys looked alike under yellow light.","/ˈdʒɜrzi/", "", "der Jersey","el jersey","jersey","джерси","jarse","جيرسي",R.drawable.americanfootballjersey),
            TopicsDataModel("Shoulder pad", 0, "垫肩", " 패드","ショルダーパッド", "ombreiras","शोल्डर पैड"
                    , R.raw.shoulder_pad, "a large piece of hard plastic that is worn under a shirt to protect a player’s shoulders in the sport of football", "I was there on the sideline in shoulder pads and my leather helmet.","/ˈʃoʊldər,pæd/", "", "Schulterpolster","la hombrera","épaulettes","подплечники","omuz pedleri","منصات الكتف",R.drawable.americanfootballshoulderpads),
            TopicsDataModel("Thigh pad", 0, "大腿垫", "허벅지 패드","大腿パッド", "almofada de coxa","जांघ पैड"
                    , R.raw.thigh_pad, "protective garment consisting of a pad worn over the thighs by football players", "However, it is entirely up to you whether you wear a thigh pad or not.","/θaɪ,pæd/", "", "Oberschenkelkissen","almohadillas de muslo","coussinets de cuisse","бедро колодки","uyluk pedleri","منصات الفخذ",R.drawable.americanfootballthighpads),
            TopicsDataModel("Knee pad", 0, "护膝", "무릎 보호대","膝当て", "a joelheira","नी पैड"
                    , R.raw.knee_pad, "pads worn on the knees to protect them while playing sport or working", "The safety-conscious use head gear, gloves, and knee pads.","/ni,pæd/", "", "der Kniesch\u00fctzer","la rodillera","la genouillère","наколенник","dizlik","وسادة للركبة",R.drawable.americanfootballkneepads),
            TopicsDataModel("Cleat", 0, "足球鞋", "축구화","サッカーシューズ", "chuteiras","फुटबॉल के जूते"
                    , R.raw.cleat, "athletic shoes with cleats on the soles", "He carried his black Nike bag that held his clothes, cleats, and his football.","/klit/", "", "Fußballschuhe","zapatos de fútbol","chaussures de football","футбольные бутсы","futbol ayakkabıları","أحذية كرة القدم",R.drawable.americanfootballcleats),
            TopicsDataModel("Referee", 0, "主裁判", "심판","審判", "o árbitro","\u0930\u0947\u095e\u0930\u0940"
                    , R.raw.referee, "someone whose job is to make sure that players in a game obey the rules", "I asked the referee at half-time why he hadn't given a penalty.","/ˌrefəˈri/", "", "der Schiedsrichter","el árbitro","l'arbitre","судья","hakem","حكم",R.drawable.americanfootballreferee),
            TopicsDataModel("Coach", 0, "教练", "감독","コーチ", "o treinador","प्रशिक्षक"
                    , R.raw.coach, "someone who trains a sports player or team", "So you want to be a college football coach?","/koʊtʃ/", "", "der Trainer","el entrenador","entraîneur","тренер","antrenör","مدرب",R.drawable.americanfootballcoach),
            TopicsDataModel("Scoreboard", 0, "记分牌", "점수판","スコアボード", "o quadro de resultados","स्कोर बोर्ड"
                    , R.raw.scoreboard, "a large board that shows the scores in a game or sports event", "He saw the scoreboard: the score was 6-0 in their favor.","/ˈskɔrˌbɔrd/", "", "die Anzeigetafel","el marcador","le tableau de points","табло","skorbord","لوحة النتيجة",R.drawable.americanfootballscoreboard)
    )
    }
}

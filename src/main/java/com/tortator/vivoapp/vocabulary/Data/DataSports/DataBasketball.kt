/*
 * Holds a fixed basketball vocabulary set as a list of ten TopicsDataModel entries that other code
 * reads through DataBasketball.topics. Each entry pairs an English term with translations into
 * Chinese, Korean, Japanese, Portuguese, Hindi, German, Spanish, French, Russian, Turkish and
 * Arabic. Each entry also carries an English definition, an example sentence, an IPA
 * transcription, a raw resource and a drawable. The data is built once and never computed at run
 * time, so changing the vocabulary means editing the constructor calls here. Because
 * TopicsDataModel takes its values by position, every argument must stay in the same slot order.
 */
package com.tortator.vivoapp.vocabulary.Data.DataSports

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no instance members, so nothing needs to construct it, and callers reach the data
 * through the class name alone. Adding another word here means adding one more TopicsDataModel
 * call with the same argument order, plus matching raw and drawable resources so the R references
 * compile.
 */
class DataBasketball {
    /**
     * A companion object gives one list per process rather than one per instance. Kotlin builds it
     * the first time the companion is touched, so the list is created lazily on first access.
     * Every later read returns that same list object.
     */
    companion object {
        val topics = arrayListOf(
            TopicsDataModel(
                "Basketball",
                0,
                "篮球",
                "농구 공",
                "バスケットボールのボール",
                "bola de basquete",
                "बॉस्केटबॉल बॉल",
                R.raw.basketball,
                "the ball used in the game of basketball",
                "Injury from elbows or unseen basketballs can be prevented.",
                "/ˈbæskətˌbɔl/",
                "","Basketball",
                "pelota de baloncesto",
                "basket-ball",
                "баскетбольный мяч",
                "basketbol topu",
                "كرة السلة",
                R.drawable.basketball
            ),
            TopicsDataModel(
                "Court",
                0,
                "球场",
                "코트",
                "コート",
                "o campo",
                "मैदान",
                R.raw.court,
                "an area marked with lines where some sports are played, such as tennis and basketball",
                "The players had been on court for over two hours.",
                "/kɔrt/",
                "","das Spielfeld",
                "la cancha",
                "le terrain",
                "баскетбольная площадка",
                "oyun alanı",
                "ملعب",
                R.drawable.basketballcourt
            ),
            TopicsDataModel(
                "Hoop",
                0,
                "蓝圈",
                "링",
                "ゴールリング",
                "a arco",
                "रिंग",
                R.raw.hoop,
                "the round metal rim from which a basketball net is suspended",
                "Kyle stood in the park, absently throwing a basketball at the hoop.",
                "/hup/",
                "","der Korb",
                "la canasta",
                "le panier",
                "корзина",
                "sepet",
                "سلة",
                R.drawable.basketballhoop
            ),
            TopicsDataModel(
                "Basketball Player",
                0,
                "篮球球员",
                "농구선수",
                "バスケットボール選手",
                "o jogador de basquete",
                "बास्केट बॉल खिलाड़ी",
                R.raw.basketball_player,
                "someone who plays basketball, especially as their job",
                "The top basketball players earn millions of dollars a year.",
                "/ˈbæskətˌbɔlˈpleɪər/",
                "","der Basketballspieler",
                "el jugador de baloncesto",
                "le joueur de basket",
                "баскетболист",
                "basketbol oyuncusu",
                "لاعب كرة السلة",
                R.drawable.basketballplayer
            ),
            TopicsDataModel(
                "Referee",
                0,
                "主裁判",
                "심판",
                "審判",
                "o árbitro",
                "रेफ़री",
                R.raw.referee,
                "someone whose job is to make sure that players in a game obey the rules",
                "I asked the referee at half-time why he hadn't given a penalty.",
                "/ˌrefəˈri/",
                "","der Schiedsrichter",
                "el árbitro",
                "l'arbitre",
                "судья",
                "hakem",
                "حكم",
                R.drawable.basketballreferee
            ),
            TopicsDataModel(
                "Whistle",
                0,
                "哨",
                "휘파람",
                "ホイッスル",
                "o apito",
                "सीटी",
                R.raw.whistle,
                "a small metal or plastic object that you put in your mouth and blow to make a high sound",
                "The referee blew the whistle for half-time.",
                "/ˈwɪs(ə)l/",
                "","die Pfeife",
                "silbato",
                "sifflet",
                "свисток",
                "düdük",
                "صفارة",
                R.drawable.basketballwhistle
            ),
            TopicsDataModel(
                "Jersey",
                0,
                "球衣",
                "저지",
                "ジャージ",
                "a camisola",
                "जर्सी",
                R.raw.jersey,
                "a shirt worn as part of a uniform in sports such as football",
                "The referee didn't allow them to play as both the jerseys looked alike under yellow light.",
                "/ˈdʒɜrzi/",
                "","die Uniform",
                "el uniforme",
                "l'uniforme",
                "униформа",
                "üniforma",
                "زي رسمي",
                R.drawable.basketballshirt
            ),
            TopicsDataModel(
                "Basketball Shoe",
                0,
                "篮球鞋",
                "농구화",
                "バスケットボールシューズ",
                "tênis de basquete",
                "बास्केटबॉल के जूते",
                R.raw.basketball_shoe,
                "shoes primarily designed for sports such as basketball",
                "He bought several pairs of basketball shoes.",
                "/ˈbæskətˌbɔl,ʃu/",
                "","Basketballschuhe",
                "zapatillas de baloncesto",
                "chaussures de basket-ball",
                "баскетбольные кроссовки",
                "basketbol ayakkabıları",
                "أحذية كرة السلة",
                R.drawable.basketballshoes
            ),
            TopicsDataModel(
                "Headband",
                0,
                "头带",
                "머리띠",
                "ヘッドバンド",
                "arco de cabelo",
                "सिर का बंधन",
                R.raw.headband,
                "a narrow piece of cloth that you wear around your head to keep hair or perspiration out of your eyes",
                "This looks extra cool when you match the color of the headband to your hair.",
                "/ˈhedˌbænd/",
                "","Stirnband",
                "la venda",
                "Bandeau",
                "повязка для головы",
                "kafa bandı",
                "عقال الرأس",
                R.drawable.basketballheadband
            ),
            TopicsDataModel(
                "Scoreboard",
                0,
                "记分牌",
                "점수판",
                "スコアボード",
                "o quadro de resultados",
                "स्कोर बोर्ड",
                R.raw.scoreboard,
                "a large board that shows the scores in a game or sports event",
                "He saw the scoreboard: the score was 6-0 in their favor.",
                "/ˈskɔrˌbɔrd/",
                "","die Anzeigetafel",
                "el marcador",
                "le tableau de points",
                "табло",
                "skorbord",
                "لوحة النتيجة",
                R.drawable.basketballscoringtable
            )
        )
    }
}

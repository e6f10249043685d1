/*
 * Supplies a fixed list of six vocabulary entries for the volleyball topic, each built as a
 * TopicsDataModel. Every entry passes, by position, an English term, an integer, the term written
 * in several other languages and scripts, a raw audio resource, an English definition, an example
 * sentence, a phonetic spelling, further translations and a drawable image. Callers read the list
 * through the companion object, so no instance of the class is needed and the data is built once,
 * when the companion is first used.
 */
package com.tortator.vivoapp.vocabulary.Data.DataSports

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no instance members; only its companion object holds data.
 */
class DataVolleyball {
    /**
     * The companion object makes the list reachable as DataVolleyball.topics, and every caller
     * shares the same list object.
     */
    companion object{
        /**
         * arrayListOf returns a mutable ArrayList, so val only stops the reference from being
         * reassigned: any caller that adds, removes or reorders entries changes what every other
         * reader sees. Entries keep the order written here, so index 0 is the plain volleyball
         * entry and index 5 is the trophy entry. Each TopicsDataModel is built from positional
         * arguments, so every new entry must list its values in exactly the same order as the
         * entries here. Swapping two string arguments would still compile but would put a
         * translation or definition into the wrong field. The integer argument is 0 in all six
         * entries.
         */
        val topics = arrayListOf<TopicsDataModel>(
            TopicsDataModel(
                "Volleyball",
                0,
                "排球",
                "배구공",
                "バレーボール",
                "o voleibol",
                "वालीबाल",
                R.raw.volleyball,
                "a large ball used for playing volleyball",
                "The two friends were hitting the volleyball back and forth over the net, and talking at the same time.",
                "/ˈvɑliˌbɔl/",
                "",
                "Volleyball",
                "pelota de voleibol",
                "balle de volley-ball",
                "волейбольный мяч",
                "voleybol topu",
                "الكرة الطائرة",
                R.drawable.volleyball
            ),
            TopicsDataModel(
                "Volleyball Player",
                0,
                "排球运动员",
                "배구 선수",
                "バレーボール選手",
                "jogador de voleibol",
                "\u0935\u0949\u0932\u0940\u092c\u093e\u0932 \u0916\u093f\u0932\u093e\u0921\u093c\u0940",
                R.raw.volleyball_player,
                "a person who plays volleyball",
                "What are different volleyball positions and how do volleyball players line up on the court?",
                "/ˈvɑliˌbɔlˌpleɪər/",
                "",
                "Volleyballspieler",
                "jugadores de voleibol",
                "joueurs de volley-ball",
                "волейболист",
                "Voleybolcu",
                "اعبي الكرة الطائرة",
                R.drawable.volleyballshooting
            ),
            TopicsDataModel(
                "Volleyball Court",
                0,
                "排球场",
                "배구 코트",
                "バレーボールコート",
                "quadra de volei",
                "वॉलीबॉल कोर्ट",
                R.raw.volleyball_court,
                "an area marked with lines where Volleyball is played",
                "The players had been on volleyball court for over two hours.",
                "/ˈvɑliˌbɔlˌkɔrt/",
                "",
                "Volleyballplatz",
                "cancha de volleyball",
                "terrain de volleyball",
                "волейбольная площадка",
                "voleybol sahası",
                "ملعب كرة الطائرة",
                R.drawable.voleyballcourt
            ),
            TopicsDataModel(
                "Net",
                0,
                "排球网",
                "배구 네트",
                "バレーボールネット",
                "rede de voleibol",
                "वॉलीबाल जाल",
                R.raw.net,
                "the thing that players hit the ball over",
                "We were all in agreement and began to set up the volleyball net.",
                "/net/",
                "",
                "das Netz",
                "la red",
                "le filet",
                "сетка",
                "net",
                "شبكة",
                R.drawable.volleyballnet
            ),
            TopicsDataModel(
                "Referee",
                0,
                "主裁判",
                "심판",
                "審判",
                "o árbitro",
                "\u0930\u0947\u095e\u0930\u0940",
                R.raw.referee,
                "someone whose job is to make sure that players in a game obey the rules",
                "I asked the referee at half-time why he hadn't given a penalty.",
                "/ˌrefəˈri/",
                "",
                "der Schiedsrichter",
                "el árbitro",
                "l'arbitre",
                "судья",
                "hakem",
                "حكم",
                R.drawable.volleyballreferee
            ),
            TopicsDataModel(
                "Trophy",
                0,
                "奖",
                "트로피",
                "トロフィー",
                "troféu",
                "ट्रॉफी",
                R.raw.trophy_sound,
                "a large silver cup or similar object given as a prize to the winner of a competition, especially a sports event",
                "Mexico has not captured the trophy since 1975.",
                "/ˈtroʊfi/",
                "",
                "die Trophäe",
                "el trofeo",
                "le trophée",
                "трофей",
                "ödül",
                "كأس",
                R.drawable.trophy_img
            )
        )

    }


}

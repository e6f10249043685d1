/*
 * Builds the tennis word list in the same shape as the sports verbs: six TopicsDataModel entries,
 * each with an English headword, the integer 0, eleven translations, an English definition, an
 * example sentence, an IPA pronunciation, an empty string and raw and drawable resource ids. The
 * list is created once, when DataTennis is first initialized, and is read through
 * DataTennis.topics in the order the entries are added.
 */
package com.tortator.vivoapp.vocabulary.Data.DataSports

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Has no members of its own; it only scopes the companion's list, so it never needs an instance.
 */
class DataTennis{
    /**
     * topics is built once per process, during class initialization, and one instance is shared by
     * all callers.
     */
    companion object {
        /**
         * A public mutable ArrayList filled by apply, which returns the same list. Any change a
         * caller makes is seen by every other caller.
         */
        val topics = ArrayList<TopicsDataModel>().apply {

            // Index 0. The drawable id is named service_court rather than after the headword. The
            // ids are picked separately for each entry and need not match the headword.
            add(
                TopicsDataModel(
                    "Tennis Court",
                    0,
                    "网球场",
                    "테니스 코트",
                    "テニスコート",
                    "a quadra de tênis",
                    "टेनिस कोर्ट",
                    R.raw.tennis_court,
                    "an area marked with lines where tennis is played",
                    "The hotel has two tennis courts.",
                    "/ˈtenɪs,kɔrt/",
                    "",
                    "der Tennisplatz",
                    "la pista de tenis",
                    "le court de tennis",
                    "теннисный корт",
                    "tenis kortu",
                    "ملعب تنس",
                    R.drawable.service_court
                )
            )


            // Index 1. The Turkish slot holds net, the same text as the headword. Equal values
            // across slots are allowed.
            add(
                TopicsDataModel(
                    "Net",
                    0,
                    "网球网",
                    "테니스 네트",
                    "テニスネット",
                    "rede de tenis",
                    "जाल",
                    R.raw.net,
                    "the thing that players hit the ball over",
                    "Finally, Mike, James, and Violet gave me a net for the tennis.",
                    "/net/",
                    "",
                    "das Netz",
                    "la red",
                    "le filet",
                    "сетка",
                    "net",
                    "شبكة",
                    R.drawable.tennis_court_net
                )
            )


            // Index 2. Headwords may contain spaces, and this IPA value marks the word break with
            // a comma.
            add(
                TopicsDataModel(
                    "Tennis Player",
                    0,
                    "网球运动员",
                    "테니스 선수",
                    "テニス選手",
                    "jogador de tênis",
                    "टेनिस खिलाडी",
                    R.raw.tennis_player,
                    "a person who plays the sport tennis",
                    "It would be nice if the country was full of great tennis players.",
                    "/ˈtenɪs,pleɪər/",
                    "",
                    "der Tennisspieler",
                    "el jugador",
                    "le joueur",
                    "теннисист",
                    "tenis oyuncusu",
                    "لاعب",
                    R.drawable.tennis_player
                )
            )

            // Index 3. The slot order matches every other entry: the raw id comes after Hindi, and
            // the drawable id comes last.
            add(
                TopicsDataModel(
                    "Tennis Ball",
                    0,
                    "网球",
                    "테니스 공",
                    "テニスボール",
                    "bola de tênis",
                    "टेनिस बॉल",
                    R.raw.tennis_ball,
                    "a round object used in games and sports",
                    "Try to kick the tennis ball into the back of the net.",
                    "/ˈtenɪs,bɔl/",
                    "",
                    "der Tennisball",
                    "la pelota",
                    "la balle",
                    "мяч",
                    "tenis topu",
                    "كرة",
                    R.drawable.tennis_ball
                )
            )


            // Index 4. The two definition literals joined with + form one String argument, so this
            // entry still has the same number of slots as the others.
            add(
                TopicsDataModel(
                    "Racket",
                    0,
                    "网球拍",
                    "테니스 라켓",
                    "テニスラケット",
                    "a raquete de tênis",
                    "टेनिस रैकेट",
                    R.raw.racket,
                    "an object used for hitting the ball in games such as tennis," +
                            " with a long handle and a round part with strings",
                    "I stepped out of my house with my racket and tennis ball.",
                    "/ˈrækɪt/",
                    "",
                    "der Tennisschläger",
                    "la raqueta",
                    "la raquette",
                    "ракетка",
                    "raket",
                    "مضرب",
                    R.drawable.tennis_racket
                )
            )

            // Index 5, the last entry, so topics.size is 6. Its ids end in _sound and _img, but
            // they resolve through R like every other id here.
            add(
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
}

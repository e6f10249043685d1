/*
 * Holds the golf vocabulary as one list of nine TopicsDataModel entries, which callers read
 * through DataGolf.topics without creating an instance. Each entry pairs an English term with
 * translations into eleven other languages, an English definition, an example sentence, an IPA
 * transcription and two Android resource IDs. Nothing in this file changes the list after it is
 * built, so callers see the entries in the order they are declared.
 */
package com.tortator.vivoapp.vocabulary.Data.DataSports

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class has no fields or methods of its own, so an instance carries nothing. All data lives in
 * the companion and is the same for every reader.
 */
class DataGolf {
    /**
     * Companion properties are backed by static storage and initialized once, when DataGolf is
     * first initialized. The entries are therefore built a single time and shared for the rest of
     * the process.
     */
    companion object {

        /**
         * Every entry uses one positional pattern: English term, the integer 0, Chinese, Korean,
         * Japanese, Portuguese and Hindi text, an R.raw ID, definition, example, IPA, an empty
         * string, then German, Spanish, French, Russian, Turkish and Arabic text, and an
         * R.drawable ID last. All text slots are strings, so two swapped slots still compile.
         * arrayListOf returns a mutable ArrayList. Its size is 9, index 0 is Golf Course and index
         * 8 is Flag.
         */
        val topics = arrayListOf(
            TopicsDataModel("Golf Course", 0, "高尔夫球场", "골프 코스", "ゴルフコース", "o campo de golfe", "गोल्\u095e कोर्स"
                ,  R.raw.golf_course, "a large area of land designed for playing golf that usually has 18 different sections called holes",
                "I spend most of my spare time on the golf course or at the driving range.", "/ɡɔlfˌkɔrs/", "",
                "der Golfplatz", "el campo de golf" , "le parcours de golf" , "поле для гольфа", "golf meydanı", "منطقة لعب الجولف", R.drawable.golf_field),

            TopicsDataModel("Golfer", 0, "高尔夫球员", "골프", "ゴルファー", "o golfista", "गोल्\u095e खिला\u0921\u093cी", R.raw.golfer, "someone who plays golf, especially as their job",
                "Most golfers today expect every square foot of the golf course to be manicured and playable.", "/ɡɔlfər/", "", "der Golfspieler",
                "el jugador de golf" , "le joueur de golf", "игрок в гольф" , "golf oyuncusu", "لاعب جولف", R.drawable.golfer),

            TopicsDataModel("Golf Club", 0, "高尔夫球杆", "골프채", "ゴルフクラブ", "os tacos de golfe", "गोल्\u095e क्लब", R.raw.golf_club, "a long stick that you use for hitting the ball in golf",
                "Two elements define a golf club - material and geometry.", "/ɡɔlfˌkləb/", "", "die Golfschläger",
                "los palos de golf" , "les clubs de golf",  "клюшка для гольфа" , "golf klapları", "عصي الجولف", R.drawable.golfclub),

            TopicsDataModel("Putter", 0, "推杆", "퍼터", "パター", "o putter", "पटर", R.raw.putter, "a special type of stick that is used in golf for hitting the ball a short distance along the ground toward the hole",
                "I swing the putter at the same pace back and through to control the speed.", "/ˈpʌtər/", "", "der Putter",
                "el putter" , "le putter", "паттер" , "deliğe sokma klabı",  "مُسقط", R.drawable.putter),

            TopicsDataModel("Golf Bag", 0, "高尔夫球袋", "골프 가방", "ゴルフバッグ", "o saco de golfe", "गोल्\u095e बैग"
                , R.raw.golf_bag, "a tall cylindrical bag used for carrying golf clubs and balls", "Caddie, the person who carries the golf bag for the player."
                , "/ɡɔlfˌbæɡ/", "", "die Golftasche", "la bolsa de golf" , "le sac de golf"
                , "сумка для клюшек" , "golf çantası", "حقيبة الجولف", R.drawable.golf_bag),

            TopicsDataModel("Golf Ball", 0, "高尔夫球", "골프 공", "ゴルフボール", "a bola de golfe", "गोल्\u095e बॉल",  R.raw.golf_ball, "a small white ball used for playing golf",
                "A golf ball on average is a perfect sphere, but it does not fly like one.","/ɡɔlf,bɔl/" , "", "der Golfball", "la pelota de golf" , "la balle de golf", "мяч для игры гольф", "golf topu", "كرة الجولف", R.drawable.golfball),

            TopicsDataModel("Tee", 0, "球座", "티", "ティー", "o tee", "टी",R.raw.tee, "a small wooden or plastic object that you push into the ground and place the ball on so that you can hit it",
                "Golf is more than knocking a ball off a tee and into a hole.", "/ti/", "", "der Aufsatz", "el tee", "le tee", "прицельный колышек", "yükseltme çivisi", "قمزة", R.drawable.golf_tee),

            TopicsDataModel("Hole", 0, "球洞","홀", "ホール", "o buraco", "होल",R.raw.hole, "a small space in the ground for hitting the ball into. The 9 or 18 sections of a golf course are also called holes",
                "He'd just pick the ball out of the hole, hand me the putter and beeline for the next tee.", "/hoʊl/","", "das Loch", "el hoyo", "le trou"
                , "лунка" , "delik", "حفرة", R.drawable.golfhole),

            TopicsDataModel("Flag", 0,"旗", "깃발","フラッグ", "a bandeira", "झंडा",R.raw.flag, "a small piece of cloth attached at one edge to a pole and used as a marker or signal in various sports",
                "Many golfers have wondered why there are different colored flags on golf courses.","/flæɡ/" ,"", "die Flagge ", "la banderola" , "le drapeau" , "флажок", "bayrak", "علم", R.drawable.golf_flag)

        )
    }
}

/*
 * Defines a set of ten English prepositions of place, each as a TopicsDataModel that pairs the
 * word with a sound clip from the raw resources, a short definition, an example sentence, a
 * slash-delimited phonetic transcription and a drawable picture. The single list lives in a
 * companion object, so readers reach it through the class name without building an instance, and
 * every reader sees the same list object. Every example sentence places a ball relative to a table
 * or tables, and the drawable names follow that same scene.
 */
package com.tortator.vivoapp.vocabulary.Data.DataReference

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * The class body holds nothing but the companion, so an instance of DataPrepositions offers
 * nothing beyond what DataPrepositions.topics already gives.
 */
class DataPrepositions {
    /**
     * Kotlin initializes the companion together with the class, so the list below is built a
     * single time and then shared by every caller.
     */
    companion object {
        /**
         * Declared as ArrayList rather than List, so callers can add, remove or reorder entries,
         * and any such change is seen by every later reader. Each entry passes the English word
         * positionally and the rest by name. The translation fields that DataTime fills are not
         * passed here, so these entries rely on TopicsDataModel's default values for them.
         * Multi-word items such as "In Front of" write the transcription word by word, separated
         * by commas.
         */
        val topics: ArrayList<TopicsDataModel> = arrayListOf(
            TopicsDataModel(
                "Above",
                sound = R.raw.above_,
                desc = "at a higher level than something or directly over it",
                usage = "The ball is above the table.",
                trans = "/əˈbʌv/",
                imageResourceId = R.drawable.abovethetable
            ),
            TopicsDataModel(
                "At",
                sound = R.raw.at_,
                desc = "in a particular place",
                usage = "The ball is at the window.",
                trans = "/æt/",
                imageResourceId = R.drawable.atthewindow
            ),
            TopicsDataModel(
                "Behind",
                sound = R.raw.behind_,
                desc = "at the back of someone or something",
                usage = "The ball is behind the table.",
                trans = "/bɪˈhaɪnd/",
                imageResourceId = R.drawable.behindthetable
            ),
            TopicsDataModel(
                "Between",
                sound = R.raw.between_,
                desc = "at, into, or across the space separating two objects or regions",
                usage = "The ball is between the tables.",
                trans = "/bɪˈtwin/",
                imageResourceId = R.drawable.betweenthetables
            ),
            TopicsDataModel(
                "In Front of",
                sound = R.raw.in_front_of,
                desc = "a position just ahead or at the front part of someone or something else",
                usage = "The ball is in front of the table.",
                trans = "/ɪn,frʌnt,ɑv/",
                imageResourceId = R.drawable.infrontofthetable
            ),
            TopicsDataModel(
                "In",
                sound = R.raw.in_,
                desc = "inside a container, room, building, vehicle, etc.",
                usage = "The ball is in the table.",
                trans = "/ɪn/",
                imageResourceId = R.drawable.inthetable
            ),
            TopicsDataModel(
                "Next To",
                sound = R.raw.next_to,
                desc = "beside or very near to someone or something with no other person or thing in between",
                usage = "The ball is next to the table.",
                trans = "/nekst,tu/",
                imageResourceId = R.drawable.nexttothetable
            ),
            TopicsDataModel(
                "On",
                sound = R.raw.on_,
                desc = "onto a surface",
                usage = "The ball is on the table.",
                trans = "/ɔn/",
                imageResourceId = R.drawable.onthetable
            ),
            TopicsDataModel(
                "On Top Of",
                sound = R.raw.on_top_of,
                desc = "on the highest point or uppermost surface of",
                usage = "The ball is on top of the table.",
                trans = "/ɔn,tɑp,ɑv/",
                imageResourceId = R.drawable.ontopofthetable
            ),
            TopicsDataModel(
                "Under",
                sound = R.raw.under_,
                desc = "directly below or at a lower level than something",
                usage = "The ball is under the table.",
                trans = "/ˈʌndər/",
                imageResourceId = R.drawable.underthetable
            )

        )
    }
}

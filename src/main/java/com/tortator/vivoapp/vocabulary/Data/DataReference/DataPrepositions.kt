package com.tortator.vivoapp.vocabulary.Data.DataReference

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

/**
 * Static list of preposition entries. Each TopicsDataModel pairs a word with its sound clip,
 * definition, example sentence, phonetic spelling and picture. Unlike the time entries, no
 * translation fields are passed here, so those fields keep whatever defaults TopicsDataModel gives
 * them.
 */
class DataPrepositions {
    companion object {
        /**
         * The list lives in a companion object, so one shared mutable ArrayList exists for the
         * whole process. Any code that adds, removes or reorders entries changes what every reader
         * sees afterwards. Entries follow alphabetical order of the headword, except that "In
         * Front of" comes before "In". Multi-word phonetics use commas where the words break, as
         * in "/nekst,tu/".
         */
        val topics: ArrayList<TopicsDataModel> = arrayListOf(
            TopicsDataModel(
                "Above",
                sound = R.raw.above_,
                description = "at a higher level than something or directly over it",
                example = "The ball is above the table.",
                phonetics = "/əˈbʌv/",
                image = R.drawable.abovethetable
            ),
            TopicsDataModel(
                "At",
                sound = R.raw.at_,
                description = "in a particular place",
                example = "The ball is at the window.",
                phonetics = "/æt/",
                image = R.drawable.atthewindow
            ),
            TopicsDataModel(
                "Behind",
                sound = R.raw.behind_,
                description = "at the back of someone or something",
                example = "The ball is behind the table.",
                phonetics = "/bɪˈhaɪnd/",
                image = R.drawable.behindthetable
            ),
            TopicsDataModel(
                "Between",
                sound = R.raw.between_,
                description = "at, into, or across the space separating two objects or regions",
                example = "The ball is between the tables.",
                phonetics = "/bɪˈtwin/",
                image = R.drawable.betweenthetables
            ),
            TopicsDataModel(
                "In Front of",
                sound = R.raw.in_front_of,
                description = "a position just ahead or at the front part of someone or something else",
                example = "The ball is in front of the table.",
                phonetics = "/ɪn,frʌnt,ɑv/",
                image = R.drawable.infrontofthetable
            ),
            TopicsDataModel(
                "In",
                sound = R.raw.in_,
                description = "inside a container, room, building, vehicle, etc.",
                example = "The ball is in the table.",
                phonetics = "/ɪn/",
                image = R.drawable.inthetable
            ),
            TopicsDataModel(
                "Next To",
                sound = R.raw.next_to,
                description = "beside or very near to someone or something with no other person or thing in between",
                example = "The ball is next to the table.",
                phonetics = "/nekst,tu/",
                image = R.drawable.nexttothetable
            ),
            TopicsDataModel(
                "On",
                sound = R.raw.on_,
                description = "onto a surface",
                example = "The ball is on the table.",
                phonetics = "/ɔn/",
                image = R.drawable.onthetable
            ),
            TopicsDataModel(
                "On Top Of",
                sound = R.raw.on_top_of,
                description = "on the highest point or uppermost surface of",
                example = "The ball is on top of the table.",
                phonetics = "/ɔn,tɑp,ɑv/",
                image = R.drawable.ontopofthetable
            ),
            TopicsDataModel(
                "Under",
                sound = R.raw.under_,
                description = "directly below or at a lower level than something",
                example = "The ball is under the table.",
                phonetics = "/ˈʌndər/",
                image = R.drawable.underthetable
            )

        )
    }
}

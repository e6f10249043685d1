/*
 * Holds a one-entry list of favorite words: a TopicsDataModel for Clapperboard with its
 * translations, a raw audio resource, a definition, an example sentence, further text fields and
 * an image.
 */
package com.tortator.vivoapp.vocabulary.Data.DataArt

import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R

class DataFavorite {
    /**
     * Declared var, so the whole array can be swapped out, unlike the val in ArtMainData.
     * Arguments are positional, so strings and resource ids must stay in the constructor's
     * parameter order.
     */
    var topics = arrayOf(
            TopicsDataModel(
                    "Clapperboard",
                0,
            "场记板",

                    "신호용 딱딱이",
                    "カチンコ",
                    "a claquete",
                "क्लैपर बोर्ड",
                    R.raw.clapperboard,
                "a pair of hinged boards that are struck together at the beginning of filming to synchronize the starting of picture and sound machinery",
                    "At the end they gave him a clapperboard signed by cast and crew.",
                    "/\u02c8klap\u0259b\u0254d/",
                    "",
                    "die Klappe",
                    "la claqueta",
                    "la claquette",
                    "хлопушка",
                    "klaketli çekim tahtası",
                    "لوح الكلابير",
                    R.drawable.clapper_board
            )
    )
}

package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment

import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataPlants
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataPlants2

/**
 * The plant and tree words of the data layer, both halves in one array, as the older screens read
 * them.
 */
object BuildPlants {
    /**
     * DataPlants words come first, then DataPlants2, so indices follow that order.
     */
    @JvmField val topics = (DataPlants.topics + DataPlants2.topics).toTypedArray()
}

package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment

import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataBirds

/**
 * The bird words of the data layer, as the array the older screens read.
 */
object BuildBirds {
    /**
     * JvmField exposes a plain static field to Java; it is built once on first access.
     */
    @JvmField val topics = DataBirds.topics.toTypedArray()
}

package com.tortator.vivoapp.vocabulary.Learn.SubReference

import com.tortator.vivoapp.vocabulary.Data.DataReference.DataNumbers

/**
 * The number words of the data layer, as the array the older screens read.
 */
object BuildNumbers {
    /**
     * JvmField lets Java read this as a field, not through a getter.
     */
    @JvmField val topics = DataNumbers.topics.toTypedArray()
}

package com.tortator.vivoapp.vocabulary.Learn.SubAppearance

import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataWomenCloth

/**
 * The women's clothes words of the data layer, as the array the older screens read.
 */
object BuildWomenCloth {
    /**
     * toTypedArray builds the array once, at object initialisation, so later changes to the list's
     * length do not show here.
     */
    @JvmField val topics = DataWomenCloth.topics.toTypedArray()
}

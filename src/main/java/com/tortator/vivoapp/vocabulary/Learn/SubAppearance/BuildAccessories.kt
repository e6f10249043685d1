package com.tortator.vivoapp.vocabulary.Learn.SubAppearance

import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataAccessories
import com.tortator.vivoapp.vocabulary.Data.DataAppearance.DataAccessories2

/**
 * The accessories words of the data layer, both halves in one array, as the older screens read them.
 */
object BuildAccessories {
    /**
     * DataAccessories entries come first, then DataAccessories2, so the second half starts at the
     * first half's size. The array is built once, at object initialisation.
     */
    @JvmField val topics = (DataAccessories.topics + DataAccessories2.topics).toTypedArray()
}

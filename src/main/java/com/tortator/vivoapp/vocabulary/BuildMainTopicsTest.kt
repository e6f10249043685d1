package com.tortator.vivoapp.vocabulary

import com.tortator.vivoapp.vocabulary.Data.MainTopicsData

/**
 * The main topics list under the name MainActivity reads: the same array as MainTopicsData.topics.
 */
object BuildMainTopicsTest {
    @JvmField val topics = MainTopicsData.topics
}

/*
 * Holds six mutable scores for a subtopic and derives completion from their sum.
 */
package com.tortator.vivoapp.vocabulary.data.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Scores default to zero, so fields missing from serialized data read as zero.
 */
@Serializable
@Keep
data class SubTopicStatistics(
    var test: Int = 0,
    var speaking: Int = 0,
    var listening: Int = 0,
    var writing: Int = 0,
    var test2: Int = 0,
    var listening2: Int = 0
){
    // Completed once the six scores add up to exactly 600
    fun isCompleted() = (test + speaking + listening + writing + test2 + listening2) == 600
    /**
     * Empty companion that extensions can be declared on.
     */
    companion object
}

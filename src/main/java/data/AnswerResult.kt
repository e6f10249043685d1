package data

import com.tortator.vivoapp.vocabulary.R

/**
 * CORRECT and WRONG carry the feedback sounds of the older quizzes; NONE has none of its own, the
 * caller plays the word's sound instead.
 */
enum class AnswerResult(val soundRes: Int) {
    CORRECT(R.raw.rightanswerclick),
    WRONG(R.raw.wrongsound),
    /**
     * 0 is never a valid resource id, so callers must check for NONE before using soundRes.
     */
    NONE(0)
}

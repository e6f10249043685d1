package gestures

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Calls onSwipeUp, onSwipeDown, onSwipeLeft or onSwipeRight for a fling along the axis it moved
 * most, once it covers SWIPE_THRESHOLD pixels at SWIPE_VELOCITY_THRESHOLD pixels a second.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    /**
     * With onDown always true, every gesture starting on the view is consumed here, so the view's
     * own onTouchEvent and click handling never run.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSwipeUp() {}

    open fun onSwipeDown() {}

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        // The fling is only reported when the down event was taken.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // e1 is null when the detector missed the down event; no swipe is reported then.
            if (e1 == null) return false
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y
            // A fling goes to the axis it moved farther along, and a tie goes to the vertical
            // branch. Example: dx 150, dy -120, velocityX 400 gives onSwipeRight.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) onSwipeRight() else onSwipeLeft()
                    return true
                }
            } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) onSwipeDown() else onSwipeUp()
                return true
            }
            return false
        }
    }

    private companion object {
        /**
         * Both are raw pixels, not dp, so the distance needed shrinks physically on denser
         * screens.
         */
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}

/*
 * Checks that OnSwipeTouchListener turns a quick drag in each of the four directions into its own
 * callback, feeding synthetic touch events straight to onTouch. The anonymous listener records
 * each callback's direction in swipes. fling builds one down, four moves and one up, so the test
 * can compare the recorded order with the order of the flings.
 */
package gestures;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnSwipeTouchListenerTest {

    /**
     * Directions in the order their callbacks fired.
     */
    private final List<String> swipes = new ArrayList<>();

    private final OnSwipeTouchListener listener =
            new OnSwipeTouchListener(RuntimeEnvironment.getApplication()) {
                @Override
                public void onSwipeUp() {
                    swipes.add("up");
                }

                @Override
                public void onSwipeDown() {
                    swipes.add("down");
                }

                @Override
                public void onSwipeLeft() {
                    swipes.add("left");
                }

                @Override
                public void onSwipeRight() {
                    swipes.add("right");
                }
            };

    // A quick drag from the middle by (dx, dy) in four steps over 40 ms.
    private void fling(float dx, float dy) {
        // A fresh view for each fling; the listener gets it only as the target of the events.
        View view = new View(RuntimeEnvironment.getApplication());
        // All events of one fling share this down time, and their event times count on from it.
        long down = SystemClock.uptimeMillis();
        float x = 500, y = 500;
        listener.onTouch(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            // Each move goes a further quarter of the way: for dx = 300, x runs 575, 650, 725 and
            // 800, 10 ms apart.
            listener.onTouch(view, MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    x + dx * step / 4, y + dy * step / 4, 0));
        }
        // The up lands at the full offset 40 ms after the down, a speed of 300 px / 0.04 s = 7500
        // px/s.
        listener.onTouch(view, MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void eachDirectionFiresItsOwnCallback() {
        // Negative dy is upward, since screen y grows downwards.
        fling(0, -300);
        fling(0, 300);
        fling(-300, 0);
        fling(300, 0);
        assertEquals(List.of("up", "down", "left", "right"), swipes);
    }
}

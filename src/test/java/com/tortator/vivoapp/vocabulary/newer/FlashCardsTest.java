/*
 * Robolectric tests for the flash-card screen reached from the shopping and transport menus. They
 * cover flip, next, previous, swipe, sound, the end dialog, the back confirmation and the
 * favourites set. open() builds a menu, taps an item and builds the started Intent as a real
 * FlashCardsActivity. Expected words come from ProcessData.topicDataProcess, called with the
 * numbers each case pairs with its menu item. sounds() runs before each test: it gives every media
 * source a 500 ms info, and its create listener appends each new player to players.
 */
package com.tortator.vivoapp.vocabulary.newer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashShopping.ActivityShoppingFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashTransports.ActivityTransportFlash;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.learn.FlashCardsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest {

    /**
     * Filled by the create listener in sounds(), one entry per MediaPlayer created during the
     * test.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void sounds() {
        // A provider answers for any data source, so no per-sound registration is needed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    // Taps item on the menu and starts the screen it opens, as the system would.
    private FlashCardsActivity open(Class<? extends Activity> menu, int item) {
        Activity activity = Robolectric.buildActivity(menu).setup().get();
        activity.findViewById(item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Checks that the item routes to the shared card screen, then builds it from that same
        // Intent so its extras pick the topic.
        assertEquals(FlashCardsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FlashCardsActivity.class, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> names(List<TopicsDataModel> words) {
        List<String> names = new ArrayList<>();
        for (TopicsDataModel word : words) names.add(word.getName());
        return names;
    }

    /**
     * Advances the looper clock so delayed posts run; every card step below waits 250 ms.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Robolectric draws nothing, so the card's running animation is played to its end here.
    private static void playAnimation(Activity activity) {
        // getAnimation gives the animation running on the root layout, and null if none runs.
        // Starting it at 0 and asking for the transformation at its full duration puts it at its
        // end, so the screen's end-of-animation work has run before the asserts.
        Animation animation = activity.findViewById(R.id.root_layout).getAnimation();
        animation.initialize(300, 400, 300, 400);
        animation.setStartTime(0);
        animation.getTransformation(animation.getDuration(), new Transformation());
    }

    private static void swipeLeft(View view) {
        // Sends a down at x 500 and four moves of 75 px each, 10 ms apart, then an up at x 200: a
        // 300 px drag to the left in 40 ms, which the test expects to act as next.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 500, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, 500 - 75 * step, 500, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, 200, 500, 0));
    }

    @Test
    public void menuItemsOpenTheirSubTopicsCards() {
        // Each case holds the menu class, the item id, the two ProcessData arguments for that
        // sub-topic and the title shown.
        Object[][] cases = {
                {ActivityShoppingFlash.class, R.id.mall, 8, 2, "Shopping Center"},
                {ActivityTransportFlash.class, R.id.car, 5, 3, "Car"},
        };
        for (Object[] c : cases) {
            FlashCardsActivity activity = open((Class<? extends Activity>) c[0], (Integer) c[1]);
            List<String> words = names(new ProcessData().topicDataProcess((Integer) c[2], (Integer) c[3]));
            int count = words.size();
            assertEquals(c[4], text(activity, R.id.topic_name));
            // The counter reads position slash total, starting at 1.
            assertEquals("1/" + count, text(activity, R.id.question_number));
            String first = text(activity, R.id.info_text);
            // Only membership is checked, so any word of the sub-topic passes as the first card.
            assertTrue(words.contains(first));

            // Flip shows the back of the card; flipping again shows the front.
            activity.findViewById(R.id.button2).performClick();
            playAnimation(activity);
            assertEquals(View.GONE, activity.findViewById(R.id.card_front).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.card_back).getVisibility());
            activity.findViewById(R.id.button2).performClick();
            playAnimation(activity);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.card_front).getVisibility());

            // Next, previous, and a swipe to the left as next.
            activity.findViewById(R.id.button3).performClick();
            idle(250);
            assertEquals("2/" + count, text(activity, R.id.question_number));
            String second = text(activity, R.id.info_text);
            assertFalse(first.equals(second));
            activity.findViewById(R.id.button1).performClick();
            idle(250);
            assertEquals("1/" + count, text(activity, R.id.question_number));
            assertEquals(first, text(activity, R.id.info_text));
            // The swipe starts from card 1 after previous, so it should land on the second card
            // again.
            swipeLeft(activity.findViewById(R.id.container));
            idle(250);
            assertEquals(second, text(activity, R.id.info_text));

            // Drops players from earlier cases so exactly one new player is counted for this tap.
            players.clear();
            activity.findViewById(R.id.play_button).performClick();
            assertEquals(1, players.size());
            assertTrue(players.get(0).isPlaying());
        }
    }

    // Steps past the last card, where the end dialog opens (within more steps than a topic has words).
    private static Dialog toTheEnd(FlashCardsActivity activity) {
        // Stops once the latest dialog exists and is showing, or after 200 taps. It returns the
        // latest dialog either way, so the result may be null or a dialog that is not showing.
        for (int step = 0; step < 200 && (ShadowDialog.getLatestDialog() == null
                || !ShadowDialog.getLatestDialog().isShowing()); step++) {
            activity.findViewById(R.id.button3).performClick();
            idle(250);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void endDialogStartsAgainOrLeaves() {
        FlashCardsActivity activity = open(ActivityShoppingFlash.class, R.id.chemist);
        // Total words for arguments 8 and 1, the counter total expected after starting again.
        int count = new ProcessData().topicDataProcess(8, 1).size();

        Dialog end = toTheEnd(activity);
        // testAgain closes the dialog and returns to card 1 without finishing. On the second run
        // the old dialog is no longer showing, so toTheEnd keeps stepping until a new one shows.
        end.findViewById(R.id.testAgain).performClick();
        assertFalse(end.isShowing());
        assertEquals("1/" + count, text(activity, R.id.question_number));
        assertFalse(activity.isFinishing());

        toTheEnd(activity).findViewById(R.id.backToTopics).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        FlashCardsActivity activity = open(ActivityShoppingFlash.class, R.id.chemist);
        // The first back tap only shows the confirmation; btn_no dismisses it and the screen
        // stays.
        activity.findViewById(R.id.back_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        confirm.findViewById(R.id.btn_no).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.back_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouritesItemShowsTheStarredWords() {
        // Learn/SubShopping/MarketActivity keeps its stars in "market", one flag per word index.
        RuntimeEnvironment.getApplication().getSharedPreferences("market", Context.MODE_PRIVATE).edit()
                .putInt("array_0", 1).putInt("array_2", 1).commit();
        // The words for arguments 8 and 0, whose indexes 0 and 2 match the flags written above.
        List<TopicsDataModel> market = new ProcessData().topicDataProcess(8, 0);

        FlashCardsActivity activity = open(ActivityShoppingFlash.class, R.id.favorite_button);
        // Two starred words give a counter of 1/2.
        assertEquals("1/2", text(activity, R.id.question_number));
        List<String> seen = new ArrayList<>();
        seen.add(text(activity, R.id.info_text));
        activity.findViewById(R.id.button3).performClick();
        idle(250);
        seen.add(text(activity, R.id.info_text));
        // Both lists are sorted before the comparison, so the order the screen shows them in does
        // not matter.
        seen.sort(null);
        List<String> starred = new ArrayList<>(List.of(market.get(0).getName(), market.get(2).getName()));
        starred.sort(null);
        assertEquals(starred, seen);
    }
}

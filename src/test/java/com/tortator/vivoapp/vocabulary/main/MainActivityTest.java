/*
 * Robolectric tests for the start screen: each builds MainActivity, clicks its buttons and checks
 * the dialogs through ShadowDialog.getLatestDialog and the screens it opens through the activity's
 * queue of started intents. The captions helper lays out the topic list and reads every row's
 * caption, and StartApp uses it too. Preferences written in a test, such as "apprater" and the
 * chosen language, are read by activities built later in the same test. This is how a second
 * start, a rating prompt and a restart in German are produced.
 */
package com.tortator.vivoapp.vocabulary.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.vivoapp.vocabulary.BuildMainTopicsTest;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashPeople.ActivityPeopleFlash;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.PeopleEmptyActivity;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningPeople.ActivityPeopleListening;
import com.tortator.vivoapp.vocabulary.Listening2.People3.ActivityPeopleListening2;
import com.tortator.vivoapp.vocabulary.MainActivity;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.SearchActivity;
import com.tortator.vivoapp.vocabulary.Speaking.People.ActivityPeopleSpeaking;
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.tortator.vivoapp.vocabulary.Test.SubTestPeople.ActivityPeopleTest;
import com.tortator.vivoapp.vocabulary.Test2.People2.ActivityPeopleTest2;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingPeople.ActivityPeopleWriting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The captions of the topic list, every row laid out. */
    static List<String> captions(Activity activity) {
        // Without a layout pass the RecyclerView has no child views, so the list is measured and
        // laid out by hand before its rows are read.
        RecyclerView list = activity.findViewById(R.id.pizza_recycler2);
        // The height is an exact 100000 px rather than a screen height, so every row is bound and
        // attached and getChildCount counts all topics, not just the first screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<String> captions = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView caption = list.getChildAt(i).findViewById(R.id.info_text);
            // The rectangle starts in the caption's own coordinates and is then moved into the
            // row's coordinates, so its bottom can be compared with the row's height.
            Rect shown = new Rect(0, 0, caption.getWidth(), caption.getHeight());
            ((ViewGroup) list.getChildAt(i)).offsetDescendantRectToMyCoords(caption, shown);
            // Fails if a caption is shorter than one line or sticks out of its row: a 40 px
            // caption placed 80 px down a 100 px row ends at 120 > 100 and fails.
            assertTrue(caption.getHeight() >= caption.getLineHeight() && shown.bottom <= list.getChildAt(i).getHeight());
            captions.add(caption.getText().toString());
        }
        return captions;
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue. A second call therefore sees
     * the next start, and null means nothing further was started.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theStartShowsTheFourteenTopics() {
        // 5 * 60 * 60 * 1000 = 18,000,000 ms, so the stored first launch lies five hours before
        // now.
        long firstLaunch = System.currentTimeMillis() - 5 * 60 * 60 * 1000;
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
                .putLong("date_firstlaunch", firstLaunch).commit();
        // setup() runs create, start and resume, so the list is filled before captions lays it
        // out.
        List<String> captions = captions(Robolectric.buildActivity(MainActivity.class).setup().get());

        assertEquals(14, captions.size());
        for (int i = 0; i < 14; i++) {
            // Captions must appear in the same order as BuildMainTopicsTest.topics, not merely as
            // the same set.
            assertEquals(BuildMainTopicsTest.topics[i].getName(), captions.get(i));
        }

        // A second start replaces the daily word's alarm, which keeps the first launch's time of
        // day; when it fires, the word is posted.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf(again.getSystemService(AlarmManager.class));
        // Two starts leave exactly one alarm, so the second start replaced the first one's alarm
        // instead of adding another.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ScheduledAlarm daily = alarms.peekNextScheduledAlarm();
        // A daily repeat with the inexact window, whose trigger lies a whole number of days from
        // the first launch: a first launch at 09:00 gives a trigger at 09:00 on some day, so the
        // remainder is 0.
        assertTrue(daily.interval == AlarmManager.INTERVAL_DAY && daily.getWindowLengthMs() == ShadowAlarmManager.WINDOW_HEURISTIC
                && (daily.triggerAtTime - firstLaunch) % AlarmManager.INTERVAL_DAY == 0);
        // Firing sends the alarm's PendingIntent, and idling the main looper lets the receiver run
        // before the notification manager is checked.
        alarms.fireAlarm(daily);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(again.getSystemService(NotificationManager.class)).getNotification(0));
    }

    @Test
    public void theAboutAndRatingDialogsSayWhatTheyAreFor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // menu_share opens a menu dialog whose buttons lead to the about and rating actions.
        main.findViewById(R.id.menu_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.about).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        // Each of the four about lines must carry some text.
        for (int line : new int[] {R.id.about1, R.id.about2, R.id.about3, R.id.about4}) {
            assertFalse(((TextView) about.findViewById(line)).getText().toString().isEmpty());
        }
        // With no app for the store link, the menu's rate button opens nothing and the app stays up.
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.menu_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        // Nothing was queued, so no screen was opened for the store link.
        assertEquals(null, nextStarted(main));

        // The seventh start, two days after the first, asks for a rating.
        main.getSharedPreferences("apprater", 0).edit().putLong("launch_count", 6)
                .putLong("date_firstlaunch", 1).commit();
        // With a stored count of 6 this start is counted as the seventh, and a first launch at 1
        // ms after the epoch is far more than two days ago.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The latest dialog is now the rating prompt, identified by the word "rate" in its
        // question.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.doyou)).getText().toString().contains("rate"));
        // "Rate now" still turns the prompt off for good.
        ShadowDialog.getLatestDialog().findViewById(R.id.wrong_bug).performClick();
        // The button with id wrong_bug is the one whose click sets dontshowagain.
        assertTrue(main.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
    }

    @Test
    public void aTopicsTaskDialogOpensEachModesScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Called for its layout side effect, so the rows exist before child 0 is clicked.
        captions(main);
        RecyclerView list = main.findViewById(R.id.pizza_recycler2);
        // items and screens are paired by index: R.id.learn opens PeopleEmptyActivity, and
        // R.id.cancel2 opens ActivityPeopleSpeaking.
        int[] items = {R.id.learn, R.id.test, R.id.listening, R.id.flashcards, R.id.writing,
                R.id.listening_test, R.id.image_test, R.id.cancel2};
        Class<?>[] screens = {PeopleEmptyActivity.class, ActivityPeopleTest.class,
                ActivityPeopleListening.class, ActivityPeopleFlash.class, ActivityPeopleWriting.class,
                ActivityPeopleListening2.class, ActivityPeopleTest2.class, ActivityPeopleSpeaking.class};

        for (int i = 0; i < items.length; i++) {
            // Child 0 is the first topic, so each click reopens the task dialog for the topic
            // whose People screens are listed above.
            list.getChildAt(0).findViewById(R.id.card_view).performClick();
            Dialog tasks = ShadowDialog.getLatestDialog();
            tasks.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
            // Choosing a mode must also dismiss the dialog.
            assertFalse(tasks.isShowing());
        }

        list.getChildAt(0).findViewById(R.id.card_view).performClick();
        Dialog tasks = ShadowDialog.getLatestDialog();
        // R.id.cancel, unlike cancel2, only closes the dialog, so no intent is queued.
        tasks.findViewById(R.id.cancel).performClick();
        assertFalse(tasks.isShowing());
        assertEquals(null, nextStarted(main));
    }

    @Test
    public void choosingALanguageChangesTheCaptionsAndTheFlag() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // English is the default, shown by the flag drawable the language button's background was
        // created from.
        assertEquals(R.drawable.ic_unitedkingdom,
                shadowOf(main.findViewById(R.id.menu_lang).getBackground()).getCreatedFromResId());

        main.findViewById(R.id.menu_lang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.german).performClick();

        // Picking German finishes this activity and queues a new MainActivity.
        assertTrue(main.isFinishing());
        Intent refresh = nextStarted(main);
        assertEquals(MainActivity.class.getName(), refresh.getComponent().getClassName());
        // The restarted activity reads the stored choice, so its captions come from getGer in the
        // same topic order.
        MainActivity german = Robolectric.buildActivity(MainActivity.class, refresh).setup().get();
        List<String> captions = captions(german);
        for (int i = 0; i < 14; i++) {
            assertEquals(BuildMainTopicsTest.topics[i].getGer(), captions.get(i));
        }
        assertEquals(R.drawable.ic_germany,
                shadowOf(german.findViewById(R.id.menu_lang).getBackground()).getCreatedFromResId());
    }

    @Test
    public void theSearchAndStoreButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Each click queues one intent, which nextStarted then removes, so the two checks do not
        // see each other's screen.
        main.findViewById(R.id.search_button).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.store_button).performClick();
        assertEquals(StoreActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}

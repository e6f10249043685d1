/*
 * Tests LearnActivity on the Fruits sub-topic (main 2, sub 1). The start helper builds it from an
 * intent with these extras and idles the main looper so posted work finishes. The grid helper lays
 * the RecyclerView out again before each read, and itemText reads a text view from the view holder
 * at an adapter position. The tests cover the grid contents and tap, the column toggle, and dark
 * mode and language surviving a fresh start. The last test opens LearnActivity from
 * NotificationAlarm's content intent.
 */
package com.tortator.vivoapp.vocabulary.newer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.NotificationAlarm;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.learn.LearnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LearnActivityTest {

    // Fruits, as NotificationAlarm and the menus name a sub-topic: main, sub and its name.
    private static LearnActivity start() {
        // The activity takes main and sub to load the words, and topic_name for the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnActivity.class)
                .putExtra("main", 2).putExtra("sub", 1).putExtra("topic_name", "Fruits");
        LearnActivity activity = Robolectric.buildActivity(LearnActivity.class, intent).setup().get();
        // Idling runs any work the activity posted during setup before the test reads views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView grid(LearnActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Measure spec 0 means UNSPECIFIED with size 0, and the layout then gives the grid a 1080
        // x 1920 frame.
        grid.measure(0, 0);
        // The layout binds the rows that fit this frame. Positions outside it have no view holder,
        // so only early positions are read.
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static String itemText(LearnActivity activity, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this works only for early positions.
        return ((TextView) grid(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    private static int background(LearnActivity activity) {
        // The background is expected to be a plain ColorDrawable; its color is compared with the
        // light and dark resources.
        return ((ColorDrawable) activity.findViewById(R.id.recycler_background).getBackground()).getColor();
    }

    @Test
    public void gridShowsTheSubTopicsWordsAndATapOpensTheWord() {
        // The expected words are loaded directly with the same main and sub that start passes.
        List<TopicsDataModel> fruits = new ProcessData().topicDataProcess(2, 1);
        LearnActivity activity = start();
        assertEquals("Fruits", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        RecyclerView grid = grid(activity);
        // The adapter shows every word of the sub-topic, and row 0 is the first one.
        assertEquals(fruits.size(), grid.getAdapter().getItemCount());
        assertEquals(fruits.get(0).getName(), itemText(activity, 0, R.id.info_text));

        // Tapping position 1 opens a card for the second word, not the first.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals(fruits.get(1).getName(), ((TextView) card.findViewById(R.id.info_text)).getText().toString());
    }

    @Test
    public void columnToggleSwitchesBetweenOneAndTwoColumns() {
        LearnActivity activity = start();
        GridLayoutManager layout = (GridLayoutManager) grid(activity).getLayoutManager();
        // The grid starts with two columns, and each toggle click flips between two and one.
        assertEquals(2, layout.getSpanCount());
        activity.findViewById(R.id.toggle_span).performClick();
        assertEquals(1, layout.getSpanCount());
        activity.findViewById(R.id.toggle_span).performClick();
        assertEquals(2, layout.getSpanCount());
    }

    @Test
    public void darkModeAndLanguageAreSavedAndComeBack() {
        List<TopicsDataModel> fruits = new ProcessData().topicDataProcess(2, 1);
        // The colors come from resources, so the test does not hard-code their values.
        int light = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.recycler_bg_light);
        int dark = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.recycler_bg_dark);

        LearnActivity activity = start();
        assertEquals(light, background(activity));
        activity.findViewById(R.id.theme_button).performClick();
        // The theme button changes the background at once, without a restart.
        assertEquals(dark, background(activity));
        activity.findViewById(R.id.menu_lang_learn).performClick();
        // Choosing German in the language dialog fills the translation line of each item with
        // getGer.
        ShadowDialog.getLatestDialog().findViewById(R.id.germanBtn).performClick();
        assertEquals(fruits.get(0).getGer(), itemText(activity, 0, R.id.info_text_translation));

        // A second start in the same test reads what the first one saved, so both dark mode and
        // German come back.
        LearnActivity again = start();
        assertEquals(dark, background(again));
        assertEquals(fruits.get(0).getGer(), itemText(again, 0, R.id.info_text_translation));
    }

    @Test
    public void dailyWordNotificationOpensItsSubTopic() {
        Context context = RuntimeEnvironment.getApplication();
        // NotificationAlarm picks the word; the test then follows the posted notification's tap
        // intent.
        new NotificationAlarm().onReceive(context, new Intent());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is read, and its content intent is the one a tap would
        // send.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // Building from the tap intent gives the activity the sub-topic's main, sub and topic_name
        // extras.
        LearnActivity activity = Robolectric.buildActivity(LearnActivity.class, tap).setup().get();
        List<TopicsDataModel> words = new ProcessData().topicDataProcess(tap.getIntExtra("main", -1), tap.getIntExtra("sub", -1));
        assertEquals(tap.getStringExtra("topic_name"), ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals(words.size(), grid(activity).getAdapter().getItemCount());
        // The grid starts with the first word of the sub-topic named in the tap intent.
        assertEquals(words.get(0).getName(), itemText(activity, 0, R.id.info_text));
    }
}

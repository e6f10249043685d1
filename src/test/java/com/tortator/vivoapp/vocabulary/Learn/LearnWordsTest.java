/*
 * Robolectric tests that drive the Learn screens through taps. A sub-topic list row starts a
 * word-grid activity, a grid row opens a word card dialog, and the card's sound button creates a
 * MediaPlayer whose shadow the test inspects. The helpers share one flow: grid() fetches the
 * recycler and idles the main looper so rows are bound, row() looks up a bound holder, and
 * openRow() reads the Intent that a tap recorded. expectSound() must come before the sound tap,
 * because it installs the static create listener that fills lastPlayer; tearDown clears that
 * listener.
 */
package com.tortator.vivoapp.vocabulary.Learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.AccessoriesActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.AppearanceEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.ArtEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPhotography;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.FilmActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.PhotographyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSeaAnimals;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.SeaAnimalsActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.SportVerbsActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.SportsEmptyActivity;
import com.tortator.vivoapp.vocabulary.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * Learn: a topic's sub-topic list, a sub-topic's word grid, the word card with its sound, the
 * favourites and the column toggle, and the locked verb packs.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnWordsTest {

    /**
     * Set only by the create listener from expectSound, so it holds the newest player created
     * after that call and stays null before it.
     */
    private MediaPlayer lastPlayer;

    @After
    public void tearDown() {
        ShadowMediaPlayer.setCreateListener(null);
    }

    /**
     * Runs the tasks queued on the main looper, so posted work such as layout and adapter updates
     * is done before assertions read views.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles after the lookup so the recycler lays out and binds its rows; without this, no view
     * holder would be found yet.
     */
    private static RecyclerView grid(Activity activity) {
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.pizza_recycler);
        idle();
        return recycler;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, such as one
     * scrolled off screen, so the assert fails with the position in its message.
     */
    private static View row(RecyclerView recycler, int position) {
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        return holder.itemView;
    }

    /** Taps a row of a sub-topic list and returns the Intent it started. */
    private static Intent openRow(Activity list, int position) {
        row(grid(list), position).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Registers media info with an 800 ms duration and no preparation delay under the
     * android.resource URI of the raw id, so the shadow player has a known source for that sound.
     */
    private void expectSound(int sound) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound),
                new ShadowMediaPlayer.MediaInfo(800, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = player);
    }

    /** From a topic's list to a word card: the row opens the word grid, a word opens its card. */
    private void learnJob(Class<? extends Activity> listClass, int row, Class<? extends Activity> wordsClass,
                          String firstWord, int firstSound) {
        // The list is built only to produce the Intent; the word screen is then built from that
        // same Intent, so whatever the row put in it reaches the grid.
        Activity list = Robolectric.buildActivity(listClass).setup().get();
        Intent intent = openRow(list, row);
        assertEquals(wordsClass.getName(), intent.getComponent().getClassName());

        Activity words = Robolectric.buildActivity(wordsClass, intent).setup().get();
        RecyclerView recycler = grid(words);
        // Row 0 should show entry 0 of the sub-topic's array, which the caller passes as
        // firstWord.
        assertEquals(firstWord, ((TextView) row(recycler, 0).findViewById(R.id.info_text)).getText().toString());
        row(recycler, 0).performClick();

        // getLatestDialog returns the most recently created dialog, here the card opened by the
        // tap above.
        Dialog card = ShadowDialog.getLatestDialog();
        assertNotNull(card);
        assertEquals(firstWord, ((TextView) card.findViewById(R.id.info_text)).getText().toString());

        // Must precede the tap, since the listener only captures players created after it is set.
        expectSound(firstSound);
        card.findViewById(R.id.sound).performClick();
        assertNotNull(lastPlayer);
        ShadowMediaPlayer shadow = shadowOf(lastPlayer);
        // The shadow keeps the raw id the player was created from, so this ties the sound to the
        // word; STARTED shows start() was reached.
        assertEquals(firstSound, shadow.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
    }

    @Test
    public void artListOpensFilmWordsAndTheWordCardPlaysItsSound() {
        // The expected word and sound come from the same BuildFilm array that backs the grid, so
        // row 1 of the art list must lead to the film words.
        learnJob(ArtEmptyActivity.class, 1, FilmActivity.class,
                BuildFilm.topics[0].getName(), BuildFilm.topics[0].getSound());
    }

    @Test
    public void appearanceListOpensAccessoriesWordsAndTheWordCardPlaysItsSound() {
        learnJob(AppearanceEmptyActivity.class, 3, AccessoriesActivity.class,
                BuildAccessories.topics[0].getName(), BuildAccessories.topics[0].getSound());
    }

    @Test
    public void theSalmonCardPlaysTheSalmonSound() {
        // Scans names for the salmon index; if no entry is named Salmon the loop runs past the
        // array and throws.
        int salmon = 0;
        while (!BuildSeaAnimals.topics[salmon].getName().equals("Salmon")) salmon++;
        Activity words = Robolectric.buildActivity(SeaAnimalsActivity.class).setup().get();
        RecyclerView recycler = grid(words);
        // The salmon row may lie below the visible rows, and row() only finds laid-out holders, so
        // the grid scrolls and idles first.
        recycler.scrollToPosition(salmon);
        idle();
        row(recycler, salmon).performClick();

        expectSound(R.raw.salmon_fish);
        ShadowDialog.getLatestDialog().findViewById(R.id.sound).performClick();
        assertEquals(R.raw.salmon_fish, shadowOf(lastPlayer).getSourceResId());
    }

    @Test
    public void aStarredWordStaysStarredAfterRecreatingAndLeavingAndTheFilterShowsIt() {
        ActivityController<PhotographyActivity> screen = Robolectric.buildActivity(PhotographyActivity.class).setup();
        // Taps the heart on row 2, starring the word at index 2.
        row(grid(screen.get()), 2).findViewById(R.id.info_fav).performClick();
        // Turning the device recreates the screen, which reads the stored flags again.
        screen.recreate();
        PhotographyActivity words = screen.get();
        RecyclerView recycler = grid(words);
        ImageView heart = (ImageView) row(recycler, 2).findViewById(R.id.info_fav);
        // getCreatedFromResId names the drawable the heart came from; ic_liked marks a starred
        // word.
        assertEquals(R.drawable.ic_liked, shadowOf(heart.getDrawable()).getCreatedFromResId());
        words.finish();
        // After the screen finishes, the BuildPhotography preferences hold 1 under array_2, the
        // key for word index 2.
        assertEquals(1, words.getSharedPreferences("BuildPhotography", Context.MODE_PRIVATE)
                .getInt("array_2", 0));

        // As after a restart: the flag comes back from the preferences, not from memory.
        BuildPhotography.topics[2].setFav(0);
        // A new screen must take the star from the preferences, because the in-memory flag was
        // cleared just above; row 1 was never starred and shows ic_like_white.
        PhotographyActivity again = Robolectric.buildActivity(PhotographyActivity.class).setup().get();
        recycler = grid(again);
        heart = (ImageView) row(recycler, 2).findViewById(R.id.info_fav);
        assertEquals(R.drawable.ic_liked, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart = (ImageView) row(recycler, 1).findViewById(R.id.info_fav);
        assertEquals(R.drawable.ic_like_white, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // The favourites filter keeps only starred words, so the adapter count drops to 1 and row
        // 0 holds the index 2 word.
        again.findViewById(R.id.toggle_favor).performClick();
        idle();
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals(BuildPhotography.topics[2].getName(),
                ((TextView) row(recycler, 0).findViewById(R.id.info_text)).getText().toString());
    }

    @Test
    public void theColumnToggleSwitchesBetweenOneAndTwoColumns() {
        FilmActivity words = Robolectric.buildActivity(FilmActivity.class).setup().get();
        RecyclerView recycler = grid(words);
        GridLayoutManager layout = (GridLayoutManager) recycler.getLayoutManager();
        assertEquals(2, layout.getSpanCount());

        View toggle = words.findViewById(R.id.toggle_span);
        toggle.performClick();
        // Moves the looper clock on one second, so delayed work posted by the toggle runs before
        // the span count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, layout.getSpanCount());
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, layout.getSpanCount());
    }

    @Test
    public void aLockedVerbPackOpensTheStoreUntilBought() {
        Activity list = Robolectric.buildActivity(SportsEmptyActivity.class).setup().get();
        // With nothing stored under pack_verbs, row 0 leads to the store screen.
        assertEquals("com.tortator.vivoapp.vocabulary.StoreActivity",
                openRow(list, 0).getComponent().getClassName());

        // commit writes synchronously, so the next tap reads the value; with it stored, the same
        // row opens SportVerbsActivity.
        list.getSharedPreferences("request", Context.MODE_PRIVATE).edit().putInt("pack_verbs", 7771).commit();
        assertEquals(SportVerbsActivity.class.getName(), openRow(list, 0).getComponent().getClassName());
    }
}

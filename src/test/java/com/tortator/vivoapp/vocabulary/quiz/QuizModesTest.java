/*
 * Runs each Leisure quiz mode end to end under Robolectric: a mode menu is built, its card is
 * tapped, and the quiz is built from the intent the menu started, so the navigation itself is
 * checked. playThroughMenu drives every Games quiz through all its questions with a mode-specific
 * Answer, checking the feedback sound and counters, then follows backToTopics into a rebuilt menu
 * and reads the saved percentage off its Games bar. Other tests cover clearing stored scores,
 * quizzes left or ended while sounds are still due, a missing speech recognizer, the locked verbs
 * pack and the favourites quiz. State passes through SharedPreferences files and a list of every
 * media player shadow created.
 */
package com.tortator.vivoapp.vocabulary.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildGames;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningLeisure.ActivityLeisureListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningLeisure.GamesListening;
import com.tortator.vivoapp.vocabulary.Listening2.Leisure3.ActivityLeisureListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Leisure3.GamesList2;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.Speaking.Leisure.ActivityLeisureSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Leisure.GamesSpeaking;
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.tortator.vivoapp.vocabulary.Test.SubTestLeisure.ActivityLeisureTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestLeisure.FavoriteLeisureTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestLeisure.GamesTestActivity;
import com.tortator.vivoapp.vocabulary.Test.SubTestLeisure.LeisureVerbsTestActivity;
import com.tortator.vivoapp.vocabulary.Test2.Food2.ActivityFoodTest2;
import com.tortator.vivoapp.vocabulary.Test2.Leisure2.ActivityLeisureTest2;
import com.tortator.vivoapp.vocabulary.Test2.Leisure2.GamesTest2;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingLeisure.ActivityLeisureWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingLeisure.WritingGames;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The quiz modes of the Leisure topic, each reached through its mode menu: the Games quiz (13
 * questions) answered right once and wrong for the rest, each answer tapped twice and counted
 * once, which ends on 100 * 1 / 13 = 7 percent in the menu's Games bar.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizModesTest {

    /**
     * The application, used to reach the SharedPreferences files the tests seed and the menus
     * read, and as the Application whose activity checks one test turns on.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of every MediaPlayer created, in creation order; keeping shadows lets tests read
     * a player's source and state directly.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Every sound the quiz path plays lasts 100 ms. */
    @Before
    public void sounds() {
        // No preparation delay, so each sound is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * Answers the current question of a quiz right or wrong; each mode reads its question its own
     * way.
     */
    private interface Answer {
        void answer(Activity quiz, boolean right);
    }

    @Test
    public void testMode() {
        playThroughMenu(ActivityLeisureTest.class, GamesTestActivity.class, (quiz, right) -> {
            // The word is the one pictured in ImageView1; a right answer taps the button labelled
            // with its name, a wrong one the first button labelled otherwise.
            String word = wordShownIn(quiz, R.id.ImageView1).getName();
            for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4}) {
                TextView button = quiz.findViewById(id);
                if (button.getText().toString().equals(word) == right) {
                    tapTwice(button);
                    return;
                }
            }
        });
    }

    @Test
    public void test2Mode() {
        playThroughMenu(ActivityLeisureTest2.class, GamesTest2.class, (quiz, right) -> {
            // This mode names the word in info_text and asks for its picture among four cards.
            String word = ((TextView) quiz.findViewById(R.id.info_text)).getText().toString();
            clickCard(quiz, 4, right, wordNamed(word));
        });
    }

    @Test
    public void listeningMode() {
        playThroughMenu(ActivityLeisureListening.class, GamesListening.class, (quiz, right) -> {
            // match == right taps button1 when the sound belongs to the pictured word and the
            // answer should be right, or when neither holds; otherwise it taps button2.
            boolean match = lastSound() == wordShownIn(quiz, R.id.ImageView1).getSound();
            tapTwice(quiz.findViewById(match == right ? R.id.button1 : R.id.button2));
        });
    }

    @Test
    public void listening2Mode() {
        playThroughMenu(ActivityLeisureListening2.class, GamesList2.class, (quiz, right) -> {
            BuildGames heard = null;
            // Finds the word whose sound played last, which is the question; if none matches,
            // heard stays null and a right answer taps no card.
            for (BuildGames word : BuildGames.topics) {
                if (word.getSound() == lastSound()) heard = word;
            }
            clickCard(quiz, 6, right, heard);
        });
    }

    @Test
    public void writingMode() {
        playThroughMenu(ActivityLeisureWriting.class, WritingGames.class, (quiz, right) -> {
            String word = wordShownIn(quiz, R.id.ImageView1).getName();
            ((EditText) quiz.findViewById(R.id.type_here)).setText(right ? word : word + "x");
            // A wrong answer is the name with an x appended, so it is never the word itself.
            tapTwice(quiz.findViewById(R.id.check));
        });
    }

    @Test
    public void speakingMode() {
        playThroughMenu(ActivityLeisureSpeaking.class, GamesSpeaking.class, (quiz, right) -> {
            // The word to say is the one pictured in ImageView0.
            String word = wordShownIn(quiz, R.id.ImageView0).getName();
            quiz.findViewById(R.id.speak).performClick();
            Intent asked = shadowOf(quiz).getNextStartedActivityForResult().intent;
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
            // The recognizer returns two guesses with the word always second, so a wrong answer
            // passing the wrong-sound check in playThroughMenu shows that the quiz judges only the
            // first guess.
            Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                    new ArrayList<>(Arrays.asList(right ? word : "no word", word)));
            shadowOf(quiz).receiveResult(asked, Activity.RESULT_OK, heard);
        });
    }

    @Test
    public void speakingWithoutRecognizerOffersOne() {
        // With activity checks on, starting an activity that nothing resolves fails, as on a
        // device without speech recognition.
        shadowOf((android.app.Application) app).checkActivities(true);
        Activity quiz = Robolectric.buildActivity(GamesSpeaking.class).setup().get();
        quiz.findViewById(R.id.speak).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.swipetx)).getText().toString().contains("speech recognition"));
        // No recognizer request may have been started.
        assertNull(shadowOf(quiz).getNextStartedActivityForResult());
    }

    @Test
    public void clearEmptiesTheScores() {
        // The Leisure test menu keeps its Games score under gam_score in the leisure file.
        clearEmpties(ActivityLeisureTest.class, "leisure", "gam_score", R.id.progress_games);
        // This menu's bars once ran back up to the old scores.
        clearEmpties(ActivityFoodTest2.class, "FruitsListen5", "fruits_score5", R.id.circular_progress_bar);
    }

    /**
     * Seeds a score of 60, checks that the menu's bar shows it, then clears through the confirm
     * dialog and expects the bar at 0 and the whole prefs file empty.
     */
    private void clearEmpties(Class<? extends Activity> menuClass, String file, String key, int bar) {
        scores(file).edit().putInt(key, 60).commit();
        Activity menu = Robolectric.buildActivity(menuClass).setup().get();
        // Three seconds let the bar settle on the stored value before it is read.
        idle(3000);
        ProgressBar progress = menu.findViewById(bar);
        assertEquals(60, progress.getProgress());

        menu.findViewById(R.id.clear_button).performClick();
        // The clear button only asks; btn_yes in the dialog it opens does the clearing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        idle(3000);
        assertEquals(0, progress.getProgress());
        assertTrue(scores(file).getAll().isEmpty());
    }

    /** Left while its next word is still due, a quiz starts no player for it and frees its own. */
    @Test
    public void aQuizLeftBeforeItsWordPlaysStaysQuiet() {
        // The controller is kept so the quiz can be paused, stopped and destroyed later.
        ActivityController<GamesListening> controller = Robolectric.buildActivity(GamesListening.class).setup();
        idle(1000);
        controller.get().findViewById(R.id.button1).performClick();
        // Leaves 200 ms after the answer, while the next word is still due.
        idle(200);
        controller.pause().stop().destroy();
        // A second of idling would let any delayed sound start, had one been left scheduled.
        idle(1000);
        // Only two players were ever created, and the second has been released, leaving it in END.
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }

    /** Answered faster than its words play, a quiz shows its result and plays none of them there. */
    @Test
    public void aQuizEndedBeforeItsWordsPlayStaysQuiet() {
        Activity quiz = Robolectric.buildActivity(WritingGames.class).setup().get();
        // Taps check once per question with an empty field, 200 ms apart.
        for (int question = 0; question < BuildGames.topics.length; question++) {
            quiz.findViewById(R.id.check).performClick();
            idle(200);
        }
        // After the last answer no further player may be created, even after a second of idling.
        int played = players.size();
        idle(1000);
        assertEquals(played, players.size());
    }

    @Test
    public void verbsPackIsLockedUntilBought() {
        Activity menu = Robolectric.buildActivity(ActivityLeisureTest.class).setup().get();
        // Unbought, the verbs card opens the store.
        menu.findViewById(R.id.leisure_verbs).performClick();
        assertEquals(StoreActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // With 7772 stored under pack_verbs2 in the request file, the same tap opens the verbs
        // quiz instead.
        scores("request").edit().putInt("pack_verbs2", 7772).commit();
        menu.findViewById(R.id.leisure_verbs).performClick();
        assertEquals(LeisureVerbsTestActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouritesNeedFiveStarredWords() {
        // Four starred words are one too few, so a warning dialog opens over the quiz.
        star(4);
        Activity quiz = openFromMenu(ActivityLeisureTest.class, R.id.favorite_button, FavoriteLeisureTest.class);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(((TextView) warning.findViewById(R.id.swipetx)).getText().toString().contains("at least 5"));
        // Back leaves it up: behind it is a quiz with too few words, which a tap would crash.
        warning.onBackPressed();
        assertTrue(warning.isShowing());

        // Forgets the warning so that the assertNull below looks only at the second opening.
        ShadowDialog.reset();
        star(5);
        quiz = openFromMenu(ActivityLeisureTest.class, R.id.favorite_button, FavoriteLeisureTest.class);
        assertNull(ShadowDialog.getLatestDialog());
        // Five questions, one per starred word; each pictured word must be among the first five
        // Games words, the ones star(5) marked.
        for (int i = 0; i < 5; i++) {
            BuildGames word = wordShownIn(quiz, R.id.ImageView1);
            assertTrue(Arrays.asList(BuildGames.topics).indexOf(word) < 5);
            for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4}) {
                TextView button = quiz.findViewById(id);
                // Taps the button labelled with the word; the loop does not stop at the match.
                if (button.getText().toString().equals(word.getName())) button.performClick();
            }
            // One second lets the quiz move on to its next question.
            idle(1000);
        }
        // The score text has two spaces between its parts.
        assertEquals("5 CORRECT  0 WRONG",
                ((TextView) quiz.findViewById(R.id.scoreResultwrong)).getText().toString());
    }

    /** Stars the first n Games words, as the Learn screen stores them. */
    private void star(int n) {
        // clear() comes first so stars from an earlier call don't stay; each starred index i is
        // stored as array_i = 1.
        SharedPreferences.Editor stars = scores("BuildGames").edit().clear();
        for (int i = 0; i < n; i++) stars.putInt("array_" + i, 1);
        stars.commit();
    }

    /**
     * Opens the Games quiz from the mode menu, answers the first question right and the others
     * wrong, and goes back to the menu, whose Games bar then shows the saved percentage.
     */
    private void playThroughMenu(Class<? extends Activity> menuClass, Class<? extends Activity> quizClass,
                                 Answer answer) {
        // The Games card of the menu opens the quiz under test.
        Activity quiz = openFromMenu(menuClass, R.id.games, quizClass);
        // One question per Games word; only the first is answered right.
        for (int question = 0; question < BuildGames.topics.length; question++) {
            // A second lets the question and its sound appear before the question is read.
            idle(1000);
            boolean right = question == 0;
            answer.answer(quiz, right);
            // The last sound must be the feedback for this answer: the right-answer click or the
            // wrong sound.
            assertEquals(right ? R.raw.rightanswerclick : R.raw.wrongsound, lastSound());
            // After the second answer the counters must read one right and one wrong; since each
            // answer was tapped twice, any double counting would show here.
            if (question == 1) {
                assertEquals(": 1", ((TextView) quiz.findViewById(R.id.correct)).getText().toString());
                assertEquals(": 1", ((TextView) quiz.findViewById(R.id.wrong)).getText().toString());
            }
            // Two and a half seconds let the quiz move on to its next question or its result.
            idle(2500);
        }

        // backToTopics on the result must start the mode menu, which is then rebuilt from that
        // intent.
        quiz.findViewById(R.id.backToTopics).performClick();
        Intent back = shadowOf(quiz).getNextStartedActivity();
        assertEquals(menuClass.getName(), back.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(menuClass, back).setup().get();
        // Three seconds let the Games bar settle on the saved percentage before it is read.
        idle(3000);
        assertEquals(7, ((ProgressBar) menu.findViewById(R.id.progress_games)).getProgress());
    }

    /**
     * Builds the menu, taps the given card, checks that the started intent targets quizClass and
     * builds the quiz from that same intent so its extras reach the quiz; idle() then runs the
     * tasks already due without moving the clock.
     */
    private Activity openFromMenu(Class<? extends Activity> menuClass, int card, Class<? extends Activity> quizClass) {
        Activity menu = Robolectric.buildActivity(menuClass).setup().get();
        menu.findViewById(card).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(quizClass.getName(), started.getComponent().getClassName());
        Activity quiz = Robolectric.buildActivity(quizClass, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return quiz;
    }

    /** Clicks the card whose picture is (or, for a wrong answer, is not) the given word. */
    private void clickCard(Activity quiz, int cards, boolean right, BuildGames word) {
        int[] images = {R.id.ImageView1, R.id.ImageView2, R.id.ImageView3, R.id.ImageView4, R.id.ImageView5, R.id.ImageView6};
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        // Only the first cards cards are checked; (shown == word) == right picks the card showing
        // the word for a right answer and the first card without it for a wrong one, and if no
        // card fits, nothing is tapped.
        for (int i = 0; i < cards; i++) {
            if ((wordShownIn(quiz, images[i]) == word) == right) {
                tapTwice(quiz.findViewById(buttons[i]));
                return;
            }
        }
    }

    /**
     * A quick double tap of a finger, 20 ms apart, the second of which a disabled view ignores.
     * The frames of the running animations may not move the clock on any further.
     */
    private void tapTwice(View view) {
        // Paused during the taps, and unpaused after both so that later idles run frames again.
        ShadowChoreographer.setPaused(true);
        for (int tap = 0; tap < 2; tap++) {
            // A down and an up at (0, 0) make the view perform a click; idling 20 ms runs the
            // click the view posts before the second tap arrives.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            idle(20);
        }
        ShadowChoreographer.setPaused(false);
    }

    private BuildGames wordShownIn(Activity quiz, int imageView) {
        // The picture's resource id is matched against each Games word's image id; no match fails
        // the test.
        int drawable = shadowOf(((ImageView) quiz.findViewById(imageView)).getDrawable()).getCreatedFromResId();
        for (BuildGames word : BuildGames.topics) {
            if (word.getImageResourceId() == drawable) return word;
        }
        throw new AssertionError("no Games word shows drawable " + drawable);
    }

    private BuildGames wordNamed(String name) {
        // Exact name match; an unknown name fails the test.
        for (BuildGames word : BuildGames.topics) {
            if (word.getName().equals(name)) return word;
        }
        throw new AssertionError("no Games word " + name);
    }

    private int lastSound() {
        // The source of the newest player, which after an answer is its feedback sound.
        return players.get(players.size() - 1).getSourceResId();
    }

    private SharedPreferences scores(String file) {
        return app.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private void idle(long millis) {
        // Moves the main looper's clock forward, running tasks as they fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

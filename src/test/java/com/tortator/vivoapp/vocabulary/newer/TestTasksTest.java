/*
 * Drives each quiz screen of the test tasks through a whole round under Robolectric, moving the
 * main looper's clock with idle so the screens' delayed steps run. Each test hands playRound an
 * Answer that reads the current question off the screen, by its text, its picture or the last
 * sound played, and answers it right or wrong. playRound checks the counters after each answer and
 * loops until the result dialog shows. It then taps back and checks the returned percentage.
 * Sounds are seen through a create listener that records every MediaPlayer, and rightAnswers is
 * shared between playRound and reply, which uses it to shape the typed or spoken answer.
 */
package com.tortator.vivoapp.vocabulary.newer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.testTasks.ImageListeningActivity;
import com.tortator.vivoapp.vocabulary.testTasks.ImageTestActivity;
import com.tortator.vivoapp.vocabulary.testTasks.ListeningActivity;
import com.tortator.vivoapp.vocabulary.testTasks.SpeakingActivity;
import com.tortator.vivoapp.vocabulary.testTasks.WritingActivity;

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

/**
 * Each quiz screen on the golf words (main 11, sub 6): a right answer, a wrong one, then right
 * answers to the end, where the result dialog hands the percentage back.
 */
@RunWith(RobolectricTestRunner.class)
public class TestTasksTest {

    /**
     * The words of main 11, sub 6; answers are looked up in it by name, picture or sound, and its
     * size both bounds the round and divides the percentage.
     */
    private final List<TopicsDataModel> golf = new ProcessData().topicDataProcess(11, 6);
    /**
     * Every MediaPlayer created during the test, in creation order, filled by the create listener
     * set in sounds().
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Right answers counted so far in playRound; it starts at 0 in each test and stays there until
     * the first right answer has been checked, which is what reply keys its trailing space on.
     */
    private int rightAnswers;

    /**
     * How a screen is answered: read the current question off the screen and act on it, right or
     * wrong.
     */
    interface Answer {
        void answer(Activity screen, boolean right);
    }

    @Before
    public void sounds() {
        // Gives every sound source a 500 ms length and no preparation delay, so the screens'
        // players can prepare and finish as the clock is idled.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * Moves the main looper's clock forward by millis, running every task that falls due on the
     * way, such as a screen's delayed move to its next question.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The resource id the picture was loaded from, which is compared with a word's image id.
     */
    private static int imageOf(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    // The sound the screen played last, i.e. the word it asks for.
    private int lastSound() {
        // Fails with an IndexOutOfBoundsException if no player has been created yet.
        return shadowOf(players.get(players.size() - 1)).getSourceResId();
    }

    /**
     * Returns the first golf word matching any of the three keys; callers fill one key and pass
     * null or 0 for the others, and no match fails the test with an AssertionError.
     */
    private TopicsDataModel word(String name, int image, int sound) {
        for (TopicsDataModel word : golf) {
            if (word.getName().equals(name) || word.getImageResourceId() == image || word.getSound() == sound) {
                return word;
            }
        }
        throw new AssertionError("no such word");
    }

    private TopicsDataModel otherThan(TopicsDataModel word) {
        // Any word but the given one: the first word, or the second when the given word is the
        // first, so the list needs at least two words.
        return golf.get(0) == word ? golf.get(1) : golf.get(0);
    }

    /**
     * Starts a screen for the Golf topic with the extras main 11 and sub 6, takes it through setup
     * (create, start, resume, visible) and idles 1 s so the work it posted on start has run before
     * the first answer.
     */
    private static Activity open(Class<? extends Activity> screenClass) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass)
                .putExtra("main", 11).putExtra("sub", 6).putExtra("topic_name", "Golf");
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        idle(1000);
        return screen;
    }

    private void playRound(Class<? extends Activity> screenClass, Answer answer) {
        Activity screen = open(screenClass);

        // The first answer is right, so the counters read ": 1" correct and ": 0" wrong.
        answer.answer(screen, true);
        assertEquals(": 1", text(screen, R.id.correct_num));
        assertEquals(": 0", text(screen, R.id.false_num));
        // Two seconds let the screen move on to its next question before it is answered again.
        idle(2000);
        // A wrong answer leaves correct at 1 and raises wrong to 1.
        answer.answer(screen, false);
        assertEquals(": 1", text(screen, R.id.correct_num));
        assertEquals(": 1", text(screen, R.id.false_num));
        idle(2000);
        // Counts the first right answer but not the wrong one; from here on reply adds a plural s.
        rightAnswers = 1;
        // Answers right until the result dialog is showing; the bound stops the loop after at most
        // golf.size() more answers if a screen never ends its round.
        while ((ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing())
                && rightAnswers <= golf.size()) {
            answer.answer(screen, true);
            rightAnswers++;
            idle(2000);
        }
        // The correct counter must equal the right answers given, so no answer was lost or counted
        // twice.
        assertEquals(": " + rightAnswers, text(screen, R.id.correct_num));

        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.backToTopics).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The returned percentage uses integer division: for instance 11 right of 12 words gives
        // 1100 / 12 = 91.
        assertEquals(rightAnswers * 100 / golf.size(), shadowOf(screen).getResultIntent().getIntExtra("result", -1));
    }

    @Test
    public void imageTest() {
        playRound(ImageTestActivity.class, (screen, right) -> {
            // The question shows the word's name; its image is what the right card must show.
            int image = word(text(screen, R.id.question_text), 0, 0).getImageResourceId();
            int[] cards = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
            int[] images = {R.id.button_image1, R.id.button_image2, R.id.button_image3, R.id.button_image4};
            // The loop has no bound, so if no card fits, indexing past the array fails the test;
            // (shown == image) == right picks the card with the word for a right answer and the
            // first card without it for a wrong one.
            for (int i = 0; ; i++) {
                if ((imageOf(screen, images[i]) == image) == right) {
                    screen.findViewById(cards[i]).performClick();
                    return;
                }
            }
        });
    }

    @Test
    public void imageListening() {
        playRound(ImageListeningActivity.class, (screen, right) -> {
            // Here the question is a sound: the word whose sound played last names the picture to
            // find among six cards.
            int image = word(null, 0, lastSound()).getImageResourceId();
            int[] cards = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
            int[] images = {R.id.button_image1, R.id.button_image2, R.id.button_image3,
                    R.id.button_image4, R.id.button_image5, R.id.button_image6};
            for (int i = 0; ; i++) {
                if ((imageOf(screen, images[i]) == image) == right) {
                    screen.findViewById(cards[i]).performClick();
                    return;
                }
            }
        });
    }

    @Test
    public void listening() {
        // button1 says the sound played is the pictured word's, button2 that it is not.
        playRound(ListeningActivity.class, (screen, right) -> {
            // same == right taps button1 when the sound matches and the answer should be right, or
            // when it doesn't and the answer should be wrong; otherwise it taps button2.
            boolean same = word(null, imageOf(screen, R.id.question_image), 0).getSound() == lastSound();
            screen.findViewById(same == right ? R.id.button1 : R.id.button2).performClick();
        });
    }

    // The first right answer has a trailing space, later ones a plural s; a wrong one is another word.
    private String reply(Activity screen, boolean right) {
        // The word is found from the pictured image.
        TopicsDataModel word = word(null, imageOf(screen, R.id.question_image), 0);
        if (!right) return otherThan(word).getName();
        // rightAnswers is 0 only before playRound has counted its first right answer, so only that
        // answer gets the trailing space.
        return word.getName() + (rightAnswers == 0 ? " " : "s");
    }

    @Test
    public void writingAcceptsTrailingSpaceAndPluralOnly() {
        playRound(WritingActivity.class, (screen, right) -> {
            ((EditText) screen.findViewById(R.id.edit_text)).setText(reply(screen, right));
            // The check button judges the text just set.
            screen.findViewById(R.id.check_button).performClick();
        });
    }

    /** Enter checks as the button does: an empty field is no answer, and one answer counts once. */
    @Test
    public void writingEnterChecksLikeTheButton() {
        Activity screen = open(WritingActivity.class);
        EditText field = screen.findViewById(R.id.edit_text);
        KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        // Enter on the still empty field must count nothing.
        field.dispatchKeyEvent(enter);
        // rightAnswers is still 0 here, so reply gives the name with a trailing space.
        field.setText(reply(screen, true));
        field.dispatchKeyEvent(enter);
        field.dispatchKeyEvent(enter);
        assertEquals(": 1", text(screen, R.id.correct_num));
        assertEquals(": 0", text(screen, R.id.false_num));
    }

    /** A recognizer closed without a word leaves the question open to speak again. */
    @Test
    public void speakingCanBeRetriedAfterTheRecognizerIsClosed() {
        Activity screen = open(SpeakingActivity.class);
        View speak = screen.findViewById(R.id.speak_button);
        speak.performClick();
        // The recognizer request the speak button started is answered as cancelled, with no data.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertTrue(speak.isClickable());
    }

    @Test
    public void speakingAcceptsTrailingSpaceAndPluralOnly() {
        playRound(SpeakingActivity.class, (screen, right) -> {
            screen.findViewById(R.id.speak_button).performClick();
            // Captures the recognizer request so a result can be fed back to it; the screen must
            // ask with ACTION_RECOGNIZE_SPEECH.
            Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
            // The recognizer hears exactly one phrase, the same reply the writing test types.
            ArrayList<String> heard = new ArrayList<>(List.of(reply(screen, right)));
            shadowOf(screen).receiveResult(asked, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        });
    }
}

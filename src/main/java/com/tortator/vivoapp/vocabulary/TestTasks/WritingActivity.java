/*
 * Runs a typed-vocabulary quiz in which the words of one topic are loaded, shuffled and shown one
 * picture at a time, and the user types the word. onCreate binds the views, loads the word list
 * and saved settings, and shows the first question. The check button or the Enter key calls
 * checkAnswer, which scores, animates and plays a sound. After 800 ms, advanceQuestion either
 * shows the next word or calls finishRound, whose result dialog returns the percentage score to
 * the caller or resets and reshuffles for another round. Dark mode and answer sounds are kept in
 * the shared preferences file "mode".
 */
package com.tortator.vivoapp.vocabulary.testTasks;

import data.AnswerResult;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import databinding.ActivityWritingBinding;

import utils.DialogHelper;
import utils.NumberFormatter;

import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;
import com.tortator.vivoapp.vocabulary.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class WritingActivity extends AppCompatActivity {

    private ActivityWritingBinding binding;
    private boolean isSoundOn = true;
    private boolean isDarkMode;
    private RelativeLayout bg;
    private String topicName = "";
    private Animation shake, bounce, scale;
    private MediaPlayer mediaPlayer;
    private Button modeButton, soundButton;
    private int subId, mainId;
    private ImageView questionImage, correctIcon, falseIcon;
    private ArrayList<TopicsDataModel> words = new ArrayList<>();
    private TextView correctText, falseText, infoText;
    /**
     * questionIndex points at the next word to show, because showNextQuestion increments it after
     * displaying a word. hintThreshold records the questionIndex at which the last hint was
     * charged; it starts at 100 and restart sets it back to 100.
     */
    private int correctCount, wrongCount, questionIndex, questionTotal, hintsLeft = 3, hintThreshold = 100, soundId;
    private Button hintButton, checkButton;
    private EditText editText;
    private ImageButton backButton;
    /**
     * The current word, lowercased with Locale.ROOT; checkAnswer compares the lowercased input
     * against it and its accepted variants.
     */
    private String answer = "";

    /**
     * Toggles the theme flag, persists it, then repaints the background so the change shows at
     * once.
     */
    private static final void onModeClick(WritingActivity activity, View view) {
        activity.isDarkMode = !activity.isDarkMode;
        activity.saveSettings();
        activity.applyTheme(activity.isDarkMode);
    }

    private static final void onSoundClick(WritingActivity activity, View view) {
        activity.isSoundOn = !activity.isSoundOn;
        activity.soundButton.setBackgroundResource(activity.isSoundOn ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
        activity.saveSettings();
    }

    private static final void onHintClick(WritingActivity activity, View view) {
        activity.useHint();
    }

    /**
     * Empty input only shakes the field and leaves both buttons clickable. Otherwise the text is
     * lowercased so that "Cat" matches "cat", and the buttons are disabled until showNextQuestion
     * turns them back on, which stops a second check during the 800 ms delay.
     */
    private static final void onCheckClick(WritingActivity activity, View view) {
        if (Intrinsics.areEqual(activity.editText.getText().toString(), "")) {
            activity.editText.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
            return;
        }
        activity.checkAnswer(activity.editText.getText().toString().toLowerCase(Locale.ROOT));
        activity.disableButtons();
    }

    private static final boolean onEnterKey(WritingActivity activity, View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            Button checkButton = activity.checkButton;
            // Enter does what the check button does, and nothing while the button is off between
            // an answer and the next question.
            if (checkButton.isClickable()) {
                onCheckClick(activity, checkButton);
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles Enter
        // itself.
        return false;
    }

    /**
     * Releases any earlier player first, so only one sound plays at a time. For CORRECT and WRONG
     * the passed resourceId is ignored and the type's own sound is used; for NONE the given id is
     * played.
     */
    private final void playSound(AnswerResult type, int resourceId) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        switch (type) {
            case CORRECT:
            case WRONG:
                resourceId = type.getSoundRes();
                break;
            case NONE:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.mediaPlayer = MediaPlayer.create(getApplicationContext(), resourceId);
        // the word's own pronunciation (NONE) plays even when answer sounds are off
        if (this.isSoundOn || type == AnswerResult.NONE) {
            this.mediaPlayer.start();
        }
    }

    private final void finishRound() {
        // Integer percentage, truncated; for example, 7 correct out of 9 words gives 700 / 9 = 77.
        int score = this.correctCount * 100 / this.questionTotal;
        // Dialog callback that hands the score back to the caller and closes the quiz.
        final class ReturnScore extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                returnScore();
                return Unit.INSTANCE;
            }

            public final void returnScore() {
                WritingActivity.setResultAndFinishFor(WritingActivity.this, score);
            }

            ReturnScore() {
                super(0);
            }
        }
        // Dialog callback that starts another round on the same words: it zeroes both counters and
        // the index, gives back all 3 hints with the full hint icon, refreshes the counters shown,
        // reshuffles, and shows the first word.
        final class RestartTest extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                restart();
                return Unit.INSTANCE;
            }

            public final void restart() {
                WritingActivity.setCorrectCount(WritingActivity.this, 0);
                WritingActivity.setWrongCount(WritingActivity.this, 0);
                WritingActivity.setQuestionIndex(WritingActivity.this, 0);
                WritingActivity.setHintThreshold(WritingActivity.this, 100);
                WritingActivity.setHintsLeft(WritingActivity.this, 3);
                WritingActivity.getHintButton(WritingActivity.this).setBackgroundResource(R.drawable.ic_speakerthree);
                WritingActivity.getCorrectText(WritingActivity.this).setText(NumberFormatter.format(WritingActivity.getCorrectCount(WritingActivity.this)));
                WritingActivity.getFalseText(WritingActivity.this).setText(NumberFormatter.format(WritingActivity.getWrongCount(WritingActivity.this)));
                Collections.shuffle(WritingActivity.getWords(WritingActivity.this));
                WritingActivity.showNextQuestionFor(WritingActivity.this);
            }

            RestartTest() {
                super(0);
            }
        }
        DialogHelper.showResultDialog(this, score, this.correctCount, this.wrongCount, new ReturnScore(), new RestartTest());
    }

    private final void setResultAndFinish(int score) {
        Intent intent = new Intent();
        intent.putExtra("result", score);
        // The caller reads the percentage from the "result" extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Key names must match those read in loadSettings; apply() writes in the background without
     * blocking the UI thread.
     */
    private final void saveSettings() {
        SharedPreferences prefs = getSharedPreferences("mode", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isDark", this.isDarkMode);
        editor.putBoolean("isSoundWorks", this.isSoundOn);
        editor.apply();
    }

    /**
     * Precondition: questionIndex < words.size(). It caches the answer and sound id of the word at
     * questionIndex, then clears the red or green text and the previous input that checkAnswer
     * left behind. It re-enables the buttons and finally increments the index, so afterwards
     * questionIndex equals the number of words shown.
     */
    private final void showNextQuestion() {
        this.answer = this.words.get(this.questionIndex).getName().toLowerCase(Locale.ROOT);
        this.soundId = this.words.get(this.questionIndex).getSound();
        this.questionImage.setImageResource(this.words.get(this.questionIndex).getImageResourceId());
        this.infoText.setText("Type the right answer:");
        this.editText.setTextColor(Color.DKGRAY);
        this.editText.setText("");
        showKeyboard(this, this.editText);
        this.hintButton.setClickable(true);
        this.checkButton.setClickable(true);
        this.questionIndex++;
    }

    /**
     * Focus is requested first so that getCurrentFocus can return the view. The keyboard is not
     * shown when nothing has focus, when the view has no window token yet, or when the service is
     * not an InputMethodManager.
     */
    private final void showKeyboard(Activity activity, View view) {
        Object systemService;
        view.requestFocus();
        View focused = activity.getCurrentFocus();
        if (focused == null || focused.getWindowToken() == null || !((systemService = activity.getSystemService("input_method")) instanceof InputMethodManager)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) systemService;
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private final void disableButtons() {
        this.hintButton.setClickable(false);
        this.checkButton.setClickable(false);
    }

    /**
     * These static accessors and mutators are the path through which the ReturnScore and
     * RestartTest classes in finishRound read and change the activity's private state.
     */
    public static final Button getHintButton(WritingActivity activity) {
        return activity.hintButton;
    }

    public static final int getCorrectCount(WritingActivity activity) {
        return activity.correctCount;
    }

    public static final TextView getCorrectText(WritingActivity activity) {
        return activity.correctText;
    }

    public static final int getWrongCount(WritingActivity activity) {
        return activity.wrongCount;
    }

    public static final TextView getFalseText(WritingActivity activity) {
        return activity.falseText;
    }

    public static final ArrayList getWords(WritingActivity activity) {
        return activity.words;
    }

    public static final void setResultAndFinishFor(WritingActivity activity, int score) {
        activity.setResultAndFinish(score);
    }

    public static final void setCorrectCount(WritingActivity activity, int count) {
        activity.correctCount = count;
    }

    public static final void setWrongCount(WritingActivity activity, int count) {
        activity.wrongCount = count;
    }

    public static final void setHintsLeft(WritingActivity activity, int count) {
        activity.hintsLeft = count;
    }

    public static final void setHintThreshold(WritingActivity activity, int index) {
        activity.hintThreshold = index;
    }

    public static final void setQuestionIndex(WritingActivity activity, int index) {
        activity.questionIndex = index;
    }

    public static final void showNextQuestionFor(WritingActivity activity) {
        activity.showNextQuestion();
    }

    /**
     * Only the container background changes with the theme.
     */
    private final void applyTheme(boolean isDark) {
        this.bg.setBackgroundColor(ContextCompat.getColor(this, isDark ? R.color.recycler_bg_dark : R.color.recycler_bg_light));
    }

    /**
     * Accepts the exact word, the word with one trailing space, or the word plus "s" or "es". For
     * the answer "box", the inputs "box", "box ", "boxs" and "boxes" all count as right. The
     * correct word is shown in infoText whether the answer was right or wrong.
     */
    private final void checkAnswer(String userAnswer) {
        String answerAlt = this.answer + " ";
        String pluralS = this.answer + "s";
        String pluralEs = this.answer + "es";
        this.infoText.setText(this.answer);
        boolean correct = Intrinsics.areEqual(this.answer, userAnswer) || Intrinsics.areEqual(answerAlt, userAnswer) || Intrinsics.areEqual(pluralS, userAnswer) || Intrinsics.areEqual(pluralEs, userAnswer);
        if (correct) {
            this.correctCount++;
        } else {
            this.wrongCount++;
        }
        this.falseText.setText(NumberFormatter.format(this.wrongCount));
        this.correctText.setText(NumberFormatter.format(this.correctCount));
        this.editText.startAnimation(correct ? this.bounce : this.shake);
        this.editText.setTextColor(correct ? Color.GREEN : Color.RED);
        playSound(correct ? AnswerResult.CORRECT : AnswerResult.WRONG, 0);
        (correct ? this.correctIcon : this.falseIcon).startAnimation(this.scale);
        // The 800 ms delay lets the animation and sound play before the next word replaces the
        // picture; the buttons stay disabled until then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> advanceQuestion(WritingActivity.this), 800);
    }

    /**
     * Because showNextQuestion has already incremented questionIndex, reaching questionTotal means
     * the last word has just been answered.
     */
    private static final void advanceQuestion(WritingActivity activity) {
        if (activity.questionIndex < activity.questionTotal) {
            activity.showNextQuestion();
        } else {
            activity.finishRound();
        }
    }

    /**
     * A hint plays the word's pronunciation. The first press on a question costs one hint and
     * records that question in hintThreshold, so later presses on the same question replay for
     * free. With 3 hints left on the first question (questionIndex 1), a press gives hintsLeft 2
     * and threshold 1 and shows the two-left icon; a second press there finds threshold equal to 1
     * and plays without charging.
     */
    private final void useHint() {
        // a hint is only charged once per question
        if (this.hintThreshold != this.questionIndex) {
            // With no hints left, the button shakes and no sound plays.
            if (this.hintsLeft == 0) {
                this.hintButton.startAnimation(this.shake);
                return;
            }
            switch (this.hintsLeft) {
                case 1:
                    this.hintsLeft--;
                    this.hintThreshold = this.questionIndex;
                    this.hintButton.setBackgroundResource(R.drawable.ic_speakerzero);
                    break;
                case 2:
                    this.hintsLeft--;
                    this.hintThreshold = this.questionIndex;
                    this.hintButton.setBackgroundResource(R.drawable.ic_speakerone);
                    break;
                case 3:
                    this.hintsLeft--;
                    this.hintThreshold = this.questionIndex;
                    this.hintButton.setBackgroundResource(R.drawable.ic_speakertwo);
                    break;
                // Any count outside 1 to 3 returns without playing a sound.
                default:
                    return;
            }
        }
        playSound(AnswerResult.NONE, this.soundId);
    }

    /**
     * Defaults are light mode and sound on. It uses soundButton and bg, so it must run after those
     * views are bound.
     */
    private final void loadSettings() {
        SharedPreferences prefs = getSharedPreferences("mode", MODE_PRIVATE);
        this.isDarkMode = prefs.getBoolean("isDark", false);
        this.isSoundOn = prefs.getBoolean("isSoundWorks", true);
        this.soundButton.setBackgroundResource(this.isSoundOn ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
        applyTheme(this.isDarkMode);
    }

    /**
     * Goes through onBackPressed so that the on-screen back button reaches the same dispatcher
     * callback, and so the same exit dialog, as the system back gesture.
     */
    private static final void onBackClick(WritingActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * The order matters: views and animations are bound before showNextQuestion and loadSettings
     * use them. The "topic_name" extra is required, and checkNotNull throws if it is missing,
     * while "sub" and "main" default to 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityWritingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.bg = findViewById(R.id.container_layout);
        this.questionImage = findViewById(R.id.question_image);
        this.correctText = findViewById(R.id.correct_num);
        this.falseText = findViewById(R.id.false_num);
        this.correctIcon = findViewById(R.id.ic_correct);
        this.falseIcon = findViewById(R.id.ic_false);
        this.hintButton = findViewById(R.id.hint_button);
        this.checkButton = findViewById(R.id.check_button);
        this.editText = findViewById(R.id.edit_text);
        this.infoText = findViewById(R.id.info_text);
        this.soundButton = findViewById(R.id.sound_button_task);
        this.modeButton = findViewById(R.id.mode_button_task);
        this.backButton = findViewById(R.id.back_button_test);
        this.backButton.setOnClickListener((v) -> onBackClick(WritingActivity.this, v));
        this.shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        this.bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
        this.scale = AnimationUtils.loadAnimation(this, R.anim.scale);
        Intent intent = getIntent();
        this.subId = intent.getIntExtra("sub", 0);
        this.mainId = intent.getIntExtra("main", 0);
        String stringExtra = intent.getStringExtra("topic_name");
        Intrinsics.checkNotNull(stringExtra);
        this.topicName = stringExtra;
        this.binding.titleText.setText(this.topicName);
        this.modeButton.setOnClickListener((v) -> onModeClick(WritingActivity.this, v));
        this.soundButton.setOnClickListener((v) -> onSoundClick(WritingActivity.this, v));
        // Copying into a new ArrayList means the shuffles reorder this activity's own list.
        // questionTotal is the full word count and sets how many questions a round has.
        this.words = new ArrayList<>(new ProcessData().topicDataProcess(this.mainId, this.subId));
        this.questionTotal = this.words.size();
        Collections.shuffle(this.words);
        showNextQuestion();
        this.hintButton.setOnClickListener((v) -> onHintClick(WritingActivity.this, v));
        this.checkButton.setOnClickListener((v) -> onCheckClick(WritingActivity.this, v));
        // Turns off suggestions; the visible-password variation also keeps the keyboard from
        // completing or correcting the word being typed.
        this.editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        this.editText.setOnKeyListener((v, keyCode, event) -> onEnterKey(WritingActivity.this, v, keyCode, event));
        loadSettings();
        // Intercepts back presses to show an exit confirmation; WritingActivityFinisher closes the
        // activity if the user confirms.
        final class BackCallback extends Lambda implements Function1 {
            public final void handleBack(OnBackPressedCallback callback) {
                WritingActivity activity = WritingActivity.this;
                DialogHelper.showExitDialog(activity, activity.getString(R.string.end_task), new WritingActivityFinisher(activity));
            }

            @Override
            public Object invoke(Object o) {
                handleBack((OnBackPressedCallback) o);
                return Unit.INSTANCE;
            }

            BackCallback() {
                super(1);
            }
        }
        // A null lifecycle owner means the callback is not tied to a lifecycle; it is registered
        // as enabled.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new BackCallback());
        // overrideActivityTransition exists only from API 34, so older devices use
        // overridePendingTransition instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.pull_right2, R.anim.push_left2);
        } else {
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        }
    }

}

/*
 * Runs a listening quiz over the topic entries selected by the main and sub ids from the launching
 * intent. Each question shows one entry's image and plays either that entry's sound or another
 * entry's sound, and the learner judges it with one of two buttons. onCreate shuffles the entries
 * and calls loadNextQuestion, which picks the sound pair and advances currentIndex. A button press
 * scores the answer, updates the counters and, 800 ms later, loads the next entry or opens the
 * result dialog once every entry has been shown. That dialog either returns the percentage to the
 * caller or resets the counters and reshuffles for another pass; dark mode and the sound toggle
 * persist in the "mode" preferences.
 */
package com.tortator.vivoapp.vocabulary.testTasks;

import data.AnswerResult;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import databinding.ListeningBinding;

import utils.DialogHelper;
import utils.NumberFormatter;

import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ListeningActivity extends AppCompatActivity {
    private ListeningBinding binding;
    private int subTopicId, mainTopicId;
    /**
     * currentIndex is the position of the next entry to load, so after each load it equals the
     * number of questions shown so far.
     */
    private int totalCount, currentIndex, correctCount, wrongCount;
    private boolean isDark;
    private boolean soundEnabled = true;
    private ImageView questionImage;
    private TextView correctText, wrongText;
    private ImageView wrongIcon, correctIcon;
    private ImageButton backButton;
    /**
     * correctSoundId is the sound of the entry whose image is on screen; playSoundId is the sound
     * actually played, slot 0 of optionSoundIds, which is either that same sound or a distractor.
     */
    private int correctSoundId,playSoundId;
    private ArrayList<Integer> optionSoundIds;
    private ArrayList answerList;
    private MediaPlayer mediaPlayer;
    private Animation shakeAnim, bounceAnim, scaleAnim;
    private Button optionButton1, optionButton2;
    private AdView adView;
    private Button modeButton, soundButton;
    private RelativeLayout bgLayout;
    /**
     * Shuffled in place at start and on each retry, so its order sets the question order.
     */
    private ArrayList<TopicsDataModel> topics = new ArrayList<>();
    private String topicName = "";

    private void setupAds() {
        SharedPreferences preferenceDarkMode = getSharedPreferences("request", MODE_PRIVATE);
        int adRequest = preferenceDarkMode.getInt("pref", 0);
        // A stored value of 77 hides the ad container instead of loading a banner
        if(adRequest == 77){
            binding.adContainer.setVisibility(View.GONE);
        } else {
            adView = new AdView(this);
            binding.adContainer.addView(adView);
            // The container becomes visible only once a banner has loaded and is hidden again if
            // loading fails, so no empty ad space stays on screen.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.adContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    binding.adContainer.setVisibility(View.GONE);
                }
            });

            adView.setAdUnitId(getString(R.string.flash_cards));
            // This runs during onCreate, before layout, which is why getAdSize needs its
            // screen-width fallback.
            adView.setAdSize(getAdSize());
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    private void loadPreferences() {
        SharedPreferences preferenceDarkMode = getSharedPreferences("mode", MODE_PRIVATE);
        isDark = preferenceDarkMode.getBoolean("isDark", false);
        soundEnabled = preferenceDarkMode.getBoolean("isSoundWorks", true);
        soundButton.setBackgroundResource(soundEnabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
        applyDarkMode(isDark);
    }

    /**
     * Hands the score percentage back under "result" with RESULT_OK; the exit-dialog path finishes
     * without setting a result, so the caller then sees RESULT_CANCELED.
     */
    private void finishWithResult(int result) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void savePreferences() {
        SharedPreferences preferenceDarkMode = getSharedPreferences("mode", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferenceDarkMode.edit();
        editor.putBoolean("isDark", isDark);
        editor.putBoolean("isSoundWorks", soundEnabled);
        editor.apply();
    }

    /**
     * Sorts every entry's sound into the correct one (same name as the current entry; with
     * duplicate names the last match wins) and the rest, then pairs the current entry's sound with
     * a random distractor and shuffles the pair. It needs at least one entry with a different
     * name, or incorrectSoundIds.get(0) throws.
     */
    private void loadNextQuestion() {
        ArrayList<Integer> incorrectSoundIds = new ArrayList<>();
        for (TopicsDataModel topic : topics) {
            boolean isCorrect = Objects.equals(topic.getName(), topics.get(currentIndex).getName());
            int soundRes = topic.getSound();
            if (!isCorrect) {
                incorrectSoundIds.add(soundRes);
            } else {
                correctSoundId = soundRes;
            }
        }
        Collections.shuffle(incorrectSoundIds);
        optionSoundIds = CollectionsKt.arrayListOf(topics.get(currentIndex).getSound(), incorrectSoundIds.get(0));
        Collections.shuffle(optionSoundIds);
        questionImage.setImageResource(topics.get(currentIndex).getImageResourceId());
        // Slot 0 of the shuffled pair is the sound that is played, so about half the questions
        // play the image's own word and half play a distractor.
        playSoundId = optionSoundIds.get(0);
        optionButton1.setClickable(true);
        optionButton2.setClickable(true);
        // The word plays after 800 ms, and not at all if the screen was destroyed in the meantime.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isDestroyed()) playSound(AnswerResult.NONE, playSoundId);
        }, 800);
        // Incremented after use, so the advance checks compare it with totalCount: with 3 entries
        // it reaches 3 after the third load, and the next answer opens the result.
        currentIndex++;
    }

    private void disableOptions() {
        optionButton1.setClickable(false);
        optionButton2.setClickable(false);
    }

    private void applyDarkMode(boolean isDark) {
        bgLayout.setBackgroundColor(ContextCompat.getColor(this, isDark ? R.color.recycler_bg_dark : R.color.recycler_bg_light));
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // The container width is 0 before layout, so the screen width is used instead; pixels are
        // divided by density to get dp, for example 1080 px at density 2.75 gives 392 dp.
        float adWidthPixels = binding.adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Scores button 2 as the claim that the played sound does not belong to the image, mirroring
     * checkOption1: a mismatch counts as correct, with the bounce animation and the correct
     * feedback sound.
     */
    private void checkOption2(int selectedSound) {
        // The second button counts as wrong when the given sound is the correct one
        boolean isCorrect = (correctSoundId == selectedSound);
        if (isCorrect) {
            wrongCount++;
        } else {
            correctCount++;
        }
        wrongText.setText(NumberFormatter.format(wrongCount));
        correctText.setText(NumberFormatter.format(correctCount));
        optionButton2.startAnimation(isCorrect ? shakeAnim : bounceAnim);
        playSound(isCorrect ? AnswerResult.WRONG : AnswerResult.CORRECT, 0);
        (isCorrect ? wrongIcon : correctIcon).startAnimation(scaleAnim);
        // The 800 ms delay lets the animation and feedback sound finish before the next image
        // replaces this one; the buttons stay disabled until loadNextQuestion re-enables them.
        new Handler(Looper.getMainLooper()).postDelayed(this::advanceFromOption2, 800);
    }

    private void advanceFromOption2() {
        // currentIndex already counts the questions shown, so reaching totalCount means every
        // entry has been asked.
        if (currentIndex < totalCount) {
            loadNextQuestion();
        } else {
            showRoundResult();
        }
    }

    /**
     * Scores button 1 as the claim that the played sound belongs to the image, by comparing
     * optionSoundIds slot 0 with correctSoundId.
     */
    private void checkOption1(int selectedSound) {
        boolean isCorrect = (correctSoundId == selectedSound);
        if (isCorrect) {
            correctCount++;
        } else {
            wrongCount++;
        }
        wrongText.setText(NumberFormatter.format(wrongCount));
        correctText.setText(NumberFormatter.format(correctCount));
        optionButton1.startAnimation(isCorrect ? bounceAnim : shakeAnim);
        playSound(isCorrect ? AnswerResult.CORRECT : AnswerResult.WRONG, 0);
        (isCorrect ? correctIcon : wrongIcon).startAnimation(scaleAnim);
        new Handler(Looper.getMainLooper()).postDelayed(this::advanceFromOption1, 800);
    }

    private void advanceFromOption1() {
        // Same end-of-round check as advanceFromOption2.
        if (currentIndex < totalCount) {
            loadNextQuestion();
        } else {
            showRoundResult();
        }
    }

    private void showRoundResult() {
        // Integer division truncates: 7 correct out of 9 gives 700 / 9 = 77.
        int totalPercent = ((correctCount * 100) / totalCount);
        // The first callback closes the screen with the percentage; the second starts a new pass
        // over the same entries in a fresh order and keeps totalCount.
        DialogHelper.showResultDialog(ListeningActivity.this, totalPercent, correctCount, wrongCount, () -> {
                    finishWithResult(totalPercent);
                    return Unit.INSTANCE;
                },
                () -> {
                    correctCount = 0;
                    wrongCount = 0;
                    currentIndex = 0;
                    correctText.setText(NumberFormatter.format(correctCount));
                    wrongText.setText(NumberFormatter.format(wrongCount));
                    Collections.shuffle(topics);
                    loadNextQuestion();
                    return Unit.INSTANCE;
                });
    }

    /**
     * Releases any earlier player first, so only one sound plays and none is left open; CORRECT
     * and WRONG take their sound from the AnswerResult, while NONE plays the given resource.
     */
    private void playSound(AnswerResult result, int soundRes) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        int soundToPlay;
        switch (result) {
            case CORRECT:
            case WRONG: {
                soundToPlay = result.getSoundRes();
                break;
            }
            case NONE: {
                soundToPlay = soundRes;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        mediaPlayer = MediaPlayer.create(getApplicationContext(), soundToPlay);

        // The sound toggle silences only feedback sounds; the word itself (NONE) always starts. A
        // player is still created when muted and is kept until the next call or onDestroy.
        if (soundEnabled || result == AnswerResult.NONE) {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListeningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        correctText = findViewById(R.id.correct_num);
        wrongText = findViewById(R.id.false_num);
        correctIcon = findViewById(R.id.ic_correct);
        wrongIcon = findViewById(R.id.ic_false);
        optionButton1 = findViewById(R.id.button1);
        optionButton2 = findViewById(R.id.button2);
        questionImage = findViewById(R.id.question_image);
        bgLayout = findViewById(R.id.container_layout);
        soundButton = findViewById(R.id.sound_button_task);
        modeButton = findViewById(R.id.mode_button_task);
        backButton = findViewById(R.id.back_button_test);
        // Routes the on-screen back button through onBackPressed, so it reaches the dispatcher
        // callback below and shows the same exit dialog.
        backButton.setOnClickListener(v -> onBackPressed());

        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale);

        // Both ids default to 0 when absent and choose which entries ProcessData returns.
        subTopicId = getIntent().getIntExtra("sub", 0);
        mainTopicId = getIntent().getIntExtra("main", 0);
        topicName = getIntent().getStringExtra("topic_name");

        topics = new ArrayList<>(new ProcessData().topicDataProcess(mainTopicId, subTopicId));
        // totalCount is fixed here and reused by every pass; the shuffle that follows sets the
        // first pass's order.
        totalCount = topics.size();
        Collections.shuffle(topics);
        answerList = new ArrayList<>();
        // Runs before the listeners are set, so the first question's sound is already scheduled
        // when onCreate returns.
        loadNextQuestion();

        binding.titleText.setText(topicName);
        modeButton.setOnClickListener(v -> {
            isDark = !isDark;
            savePreferences();
            applyDarkMode(isDark);
        });
        soundButton.setOnClickListener(v -> {
            soundEnabled = !soundEnabled;
            soundButton.setBackgroundResource(soundEnabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            savePreferences();
        });
        findViewById(R.id.play_button).setOnClickListener(v -> playSound(AnswerResult.NONE, playSoundId));
        optionButton1.setOnClickListener(v -> {
            // Both buttons pass slot 0, the played sound; each checker decides the score by the
            // claim its own button stands for.
            checkOption1(optionSoundIds.get(0));
            // Disabling right after scoring blocks a second answer during the 800 ms before the
            // next question.
            disableOptions();
        });
        optionButton2.setOnClickListener(v -> {
            checkOption2(optionSoundIds.get(0));
            disableOptions();
        });
        // Runs after the first question is loaded; this does not affect that question, because its
        // word sound ignores soundEnabled.
        loadPreferences();
        setupAds();
        // The enabled callback takes over system back; confirming the dialog finishes the screen
        // without a result.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true,
                callback -> {
                    String message = getString(R.string.end_task);
                    DialogHelper.showExitDialog(ListeningActivity.this, message, () -> {
                                finish();
                                return Unit.INSTANCE;
                            }
                    );
                    return Unit.INSTANCE;
                }
        );
        // API 34 and later use overrideActivityTransition for the close transition; older versions
        // fall back to overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.pull_right2, R.anim.push_left2);
        } else {
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        }
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

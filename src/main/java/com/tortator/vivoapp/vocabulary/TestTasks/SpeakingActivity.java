package com.tortator.vivoapp.vocabulary.testTasks;

import data.AnswerResult;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import databinding.SpeakingBinding;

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

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

public final class SpeakingActivity extends AppCompatActivity {

    private SpeakingBinding binding; //View binding object
    private int correctCount;
    private int wrongCount;
    private int questionTotal;            //Total number of questions in the current task
    /**
     * showNextQuestion increments this after reading, so it is always one ahead of the question on
     * screen. lastIndex and the end-of-task check rely on that offset.
     */
    private int questionIndex;       //Index of the next question
    /**
     * Starts at 100 so that it differs from any questionIndex in a task of up to 100 questions,
     * which means the first hint on a question always counts.
     */
    private int lastIndex = 100;    //Used to ensure only one hint is used per question
    private int hintCount = 3;
    private boolean soundOn = true;
    private int soundId;
    private int mainId;
    private int subId;

    private RelativeLayout bgLayout;
    private TextView correctText;
    private TextView falseText;
    private ImageView correctIcon;
    private ImageView falseIcon;

    private String englishWord = "";
    private String spokenWord = "";
    private String topicName = "";
    private ArrayList<TopicsDataModel> topics = new ArrayList<>();

    private boolean isDark;
    private Button soundButton;
    private Button modeButton;
    private ImageButton backButton;

    private TextView infoText;
    private ImageView questionImage;
    private ImageButton hintButton;
    private ImageButton speakButton;

    private Animation shakeAnim;     //Animation to simulate wrong answer
    private Animation bounceAnim;    //Animation to simulate correct answer
    private Animation scaleAnim;

    private MediaPlayer player;
    private AdView adView;

    //Launcher for the speech recognizer, receives the recognized text and checks it
    private final ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    ArrayList<String> matches = result.getData().getStringArrayListExtra
                            (RecognizerIntent.EXTRA_RESULTS);
                    // Only the first match is checked. It is lowercased with Locale.ROOT so that
                    // checkAnswer compares it against equally lowercased forms of the word.
                    spokenWord = matches.get(0).toLowerCase(Locale.ROOT);
                    infoText.setText(spokenWord);
                    checkAnswer(spokenWord);
                } else {
                    hintButton.setClickable(true);
                    speakButton.setClickable(true);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpeakingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        //Initialize views
        infoText = findViewById(R.id.info_text);
        questionImage = findViewById(R.id.question_image);
        correctText = findViewById(R.id.correct_num);
        falseText = findViewById(R.id.false_num);
        correctIcon = findViewById(R.id.ic_correct);
        falseIcon = findViewById(R.id.ic_false);
        hintButton = findViewById(R.id.hint_button);
        speakButton = findViewById(R.id.speak_button);
        bgLayout = findViewById(R.id.container_layout);
        soundButton = findViewById(R.id.sound_button_task);
        modeButton = findViewById(R.id.mode_button_task);
        backButton = findViewById(R.id.back_button_test);

        //Back button is handled like the system back press
        backButton.setOnClickListener(v -> onBackPressed());

        //Load animations
        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale);

        //Retrieve task IDs and topic name
        subId = getIntent().getIntExtra("sub", 0);
        mainId = getIntent().getIntExtra("main", 0);
        // A missing "topic_name" extra makes this throw and stops the activity from being created.
        topicName = Objects.requireNonNull(getIntent().getStringExtra("topic_name"));

        //Generate topics based on main and sub task Ids
        topics = new ArrayList<>(new ProcessData().topicDataProcess(mainId, subId));
        //Find number of topics
        questionTotal = topics.size();
        //Shuffle the topics
        Collections.shuffle(topics);
        //Shows the first question
        showNextQuestion();
        //Set task title
        binding.topicTitle.setText(topicName);

        //Listeners for all the buttons
        modeButton.setOnClickListener(v -> {
            //Switch between dark and light mode
            isDark = !isDark;
            savePreferences();
            applyTheme(isDark);
        });

        soundButton.setOnClickListener(v -> {
            //Switch sound on and off
            soundOn = !soundOn;

            soundButton.setBackgroundResource(soundOn ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            savePreferences();
        });

        hintButton.setOnClickListener(v -> playHint());

        speakButton.setOnClickListener(v -> {
            // The buttons are disabled right away to block double answers. showNextQuestion
            // re-enables them, as does a recognizer that is cancelled, returns nothing or is missing.
            disableAnswerButtons();
            startSpeechRecognition();
        });

        //Remember themes and sound settings
        loadPreferences();

        //Display ads
        setupAds();

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //Ask the user to confirm leaving the task before finishing the activity
                String msg = getString(R.string.end_task);
                // Leaving the task needs confirmation, and FinishActivityAction runs only when the
                // user confirms.
                DialogHelper.showConfirmDialog(SpeakingActivity.this, msg,
                        new FinishActivityAction(SpeakingActivity.this));
            }
        });

        //Provide animation when user opens and closes the activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.pull_right2, R.anim.push_left2);
        } else {
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        }
    }

    /**
     * Calculate adaptive ad size based on screen density for AdMob banner
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = binding.adViewContainer.getWidth();

        //If layout width is 0, fallback to screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, because the adaptive banner size takes its width in dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Display AdMob ads based on preference flag
     */
    private void setupAds() {
        SharedPreferences pref = getSharedPreferences("request", MODE_PRIVATE);
        // The value 77 stored under "pref" hides the ad container and skips ad loading completely.
        if (pref.getInt("pref", 0) == 77) {
            binding.adViewContainer.setVisibility(View.GONE);
        } else {
            // Initialize an instance of the ad view
            adView = new AdView(this);
            binding.adViewContainer.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    binding.adViewContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.adViewContainer.setVisibility(View.VISIBLE);
                }
            });
            adView.setAdUnitId(getString(R.string.flash_cards));
            adView.setAdSize(getAdSize());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    private void checkAnswer(String selectedAnswer) {
        // Accepted variants of the word: a trailing space, an "s" or "es" plural, and dashes read
        // as spaces. For "t-shirt" these are "t-shirt ", "t-shirts", "t-shirtes" and "t shirt".
        String withSpace = (englishWord + " ").toLowerCase(Locale.ROOT);
        String plural = (englishWord + "s").toLowerCase(Locale.ROOT);
        String esPlural = (englishWord + "es").toLowerCase(Locale.ROOT);
        String dashToSpace = englishWord.replace("-", " ")
                .toLowerCase(Locale.ROOT);

        //Check if the answer is correct
        boolean isCorrect = englishWord.toLowerCase(Locale.ROOT).equals(selectedAnswer) ||
                withSpace.equals(selectedAnswer) || plural.equals(selectedAnswer) ||
                esPlural.equals(selectedAnswer) || dashToSpace.equals(selectedAnswer);

        //Count the answer as correct or wrong and show the matching icon
        if (isCorrect) {
            correctCount++;
        } else {
            wrongCount++;
        }

        falseText.setText(NumberFormatter.format(wrongCount));
        correctText.setText(NumberFormatter.format(correctCount));

        speakButton.startAnimation(isCorrect ? bounceAnim : shakeAnim);

        playFeedbackSound(isCorrect ? AnswerResult.CORRECT : AnswerResult.WRONG, 0);
        ImageView icon = isCorrect ? correctIcon : falseIcon;
        icon.startAnimation(scaleAnim);

        //If answer is wrong play the word's sound shortly after the feedback sound
        if (!isCorrect) {
            // The 300 ms delay lets the wrong-answer sound start before the word's own sound
            // replaces it. playFeedbackSound releases the previous player, so the first sound is
            // cut off once this runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!isDestroyed()) playFeedbackSound(AnswerResult.NONE, soundId);
            }, 300);
        }

        // After 800 ms, either advance or finish. Because questionIndex already points past the
        // current question, equality with questionTotal means the last question has just been
        // answered.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (questionIndex < questionTotal) {
                showNextQuestion();
            } else {
                showResults();
            }
        }, 800);
    }

    /**
     * Shows the image of the next question and enables the hint and speak buttons
     */
    private void showNextQuestion() {
        // Throws if topics is empty, so a task must hold at least one topic.
        englishWord = topics.get(questionIndex).getName();
        soundId = topics.get(questionIndex).getSound();
        questionImage.setImageResource(topics.get(questionIndex).getImageResourceId());
        infoText.setText(getString(R.string.pronounce_answer));
        hintButton.setClickable(true);
        speakButton.setClickable(true);
        questionIndex++;
    }

    /**
     * Disable hint and speak buttons until the next question is shown
     */
    private void disableAnswerButtons() {
        hintButton.setClickable(false);
        speakButton.setClickable(false);
    }

    /**
     * Save mode preference to persist across app restarts
     */
    private void savePreferences() {
        SharedPreferences prefs = getSharedPreferences("mode", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isDark", isDark);
        editor.putBoolean("isSoundWorks", soundOn);
        editor.apply();
    }

    /**
     * Load mode preference from file for themes
     */
    private void loadPreferences() {
        SharedPreferences prefs = getSharedPreferences("mode", MODE_PRIVATE);
        isDark = prefs.getBoolean("isDark", false);
        soundOn = prefs.getBoolean("isSoundWorks", true);
        soundButton.setBackgroundResource(soundOn ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
        applyTheme(isDark);
    }

    /**
     * Apply visual theme - dark or light background color
     */
    private void applyTheme(boolean dark) {
        bgLayout.setBackgroundColor(ContextCompat.getColor(this, dark ? R.color.recycler_bg_dark : R.color.recycler_bg_light));
    }

    /**
     * Only one MediaPlayer exists at a time. Any previous player is released before a new one is
     * created, so overlapping calls cut off the earlier sound.
     */
    private void playFeedbackSound(AnswerResult result, int correctSoundResId) {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }

        int soundToPlay;

        switch (result) {
            case CORRECT:
                soundToPlay = result.getSoundRes();
                break;
            case WRONG:
                soundToPlay = result.getSoundRes();
                break;
            case NONE:
                soundToPlay = correctSoundResId;
                break;
            default:
                // Never reached for the known results
                throw new NoWhenBranchMatchedException();
        }

        // correctSoundResId is only read for NONE. For CORRECT and WRONG the resource comes from
        // the AnswerResult itself.
        player = MediaPlayer.create(getApplicationContext(), soundToPlay);

        // Only play sound if enabled, unless it's the word's own sound (NONE), which always plays
        if (soundOn || result == AnswerResult.NONE) {
            player.start();
        }
    }

    /**
     * Show final result when all questions are done then return to topic list
     */
    private void showResults() {
        // Integer division rounds down, for example 7 of 9 correct gives 77. questionTotal is
        // non-zero here because showNextQuestion has already read topics.get(0).
        int percent = (correctCount * 100) / questionTotal;

        DialogHelper.showResultDialog(this, percent, correctCount, wrongCount,
                () -> {
                    returnResult(percent);
                    return Unit.INSTANCE;
                },
                () -> {
                    // The retry action resets every counter to its starting value and reshuffles
                    // the same topics. lastIndex returns to 100 so that a hint on the first
                    // question counts again.
                    correctCount = 0;
                    wrongCount = 0;
                    questionIndex = 0;
                    lastIndex = 100;
                    hintCount = 3;
                    hintButton.setBackgroundResource(R.drawable.ic_speakerthree);
                    correctText.setText(NumberFormatter.format(correctCount));
                    falseText.setText(NumberFormatter.format(wrongCount));
                    Collections.shuffle(topics);
                    showNextQuestion();
                    return Unit.INSTANCE;
                });
    }

    /**
     * Play question sound again, using up one hint per question
     */
    private void playHint() {
        // A hint is charged only once per question. Repeat presses on the same question replay the
        // sound for free.
        if (lastIndex != questionIndex) {
            // When no hints remain, the button shakes and no sound plays.
            if (hintCount == 0) {
                hintButton.startAnimation(shakeAnim);
                return;
            }

            // Each branch spends one hint and shows an icon for the hints left: 3 becomes 2, 2
            // becomes 1, and 1 becomes 0.
            switch (hintCount) {
                case 1:
                    hintCount--;
                    lastIndex = questionIndex;
                    hintButton.setBackgroundResource(R.drawable.ic_speakerzero);
                    break;

                case 2:
                    hintCount--;
                    lastIndex = questionIndex;
                    hintButton.setBackgroundResource(R.drawable.ic_speakerone);
                    break;

                case 3:
                    hintCount--;
                    lastIndex = questionIndex;
                    hintButton.setBackgroundResource(R.drawable.ic_speakertwo);
                    break;
                default:
                    return;
            }
        }
        playFeedbackSound(AnswerResult.NONE, soundId);
    }

    /**
     * Return result back to the calling activity
     */
    private void returnResult(int percent) {
        Intent intent = new Intent();
        // The caller receives the score as a percentage from 0 to 100 under "result".
        intent.putExtra("result", percent);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Launch speech recognizer to listen to user's voice input
     */
    private void startSpeechRecognition() {
        try {
            Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.UK.toString());
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Pronounce the answer...");
            speechLauncher.launch(speechIntent);
        } catch (ActivityNotFoundException e) {
            hintButton.setClickable(true);
            speakButton.setClickable(true);
            showSpeechDownloadDialog();
        }
    }

    /**
     * Show dialog to suggest user downloading Google Voice Search
     */
    private void showSpeechDownloadDialog() {
        //If the user does not have speech recognition app, he/she needs to be asked
        //whether yes or no and if yes then it needs to be redirected to GVS's page
        View view = View.inflate(this, R.layout.speech_download, null);
        Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(view);
        View yesButton = view.findViewById(R.id.btn_yes);
        yesButton.setOnClickListener(v -> {
            String appPackageName = "com.google.android.googlequicksearchbox";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            exitDialog.dismiss();
        });

        view.findViewById(R.id.btn_no).setOnClickListener(v -> exitDialog.dismiss());
        exitDialog.show();

        // The window is adjusted after show() and given a transparent background with full width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

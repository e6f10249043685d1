/*
 * Runs a listening quiz in which a word is played aloud and the user picks its picture from six
 * cards. onCreate loads the topics for the main and sub topic ids in the intent, shuffles them and
 * calls loadQuestion. loadQuestion fills the cards with the current topic's image and five images
 * from other topics, then plays the word after a short delay. A card tap records the chosen card,
 * finds the card holding the right image, scores the answer in onAnswered and locks the cards
 * until the next question loads. Once every topic has been asked, showResult offers to return the
 * percentage to the caller or to restart with a reshuffled list. Theme and sound choices persist
 * in the "mode" preferences, and a banner ad is shown unless a stored flag hides it.
 */
package com.tortator.vivoapp.vocabulary.testTasks;

import data.AnswerResult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import databinding.ImageListeningBinding;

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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ImageListeningActivity extends AppCompatActivity {
    // === Поля UI и данных ===
    private ArrayList<TopicsDataModel> topics;
    /**
     * Index of the next topic to ask. loadQuestion reads the topic at this index and then
     * increments it, so while a question is on screen this is one past that question's position.
     */
    private int currentIndex;
    private int correctCount;
    private int falseCount;
    /**
     * Number of questions per round, fixed in onCreate as the size of the topic list. onAnswered
     * compares currentIndex with it to choose between the next question and the result dialog, and
     * showResult divides by it.
     */
    private int questionCount;
    private TextView correctNumView;
    private TextView falseNumView;
    private ImageView correctIcon, falseIcon;
    private CardView answerCard1, answerCard2, answerCard3, answerCard4, answerCard5, answerCard6;
    private ImageView answerImage1, answerImage2, answerImage3, answerImage4, answerImage5, answerImage6;
    private Button soundButton;
    private Button modeButton;
    private RelativeLayout backgroundLayout;
    /**
     * These mirror the "isDark" and "isSoundWorks" keys of the "mode" preferences, and
     * loadPreferences and the two toggle buttons keep them in step.
     */
    private boolean darkMode;
    private boolean soundEnabled;

    private int mainTopicId;
    private int subTopicId;
    private String topicName = "";
    private int correctImageId;
    private int correctSoundId;
    /**
     * The six image ids in card order: index 0 belongs to answerCard1 and index 5 to answerCard6.
     * Every loadQuestion call builds a new list.
     */
    private ArrayList<Integer> choices;
    /**
     * Cards are numbered 1 to 6. selectedButton is the tapped card and correctButton is the card
     * whose image matches correctImageId. Both start at 0, which matches no case in onAnswered.
     */
    private int selectedButton;
    private int correctButton;

    private Animation shakeAnimation;
    private Animation bounceAnimation;
    private Animation scaleAnimation;


    /**
     * Holds at most one player, because playSound releases the previous one before creating the
     * next and onDestroy releases the last.
     */
    private MediaPlayer mediaPlayer;
    private ImageListeningBinding binding;
    private ImageButton backButton;

    private AdView adView;


    /**
     * Sound starts enabled so the flag has a value before loadPreferences replaces it with the
     * stored choice.
     */
    public ImageListeningActivity() {
        this.topics = new ArrayList<>();
        this.topicName = "";
        this.soundEnabled = true;
    }

    /**
     * Writes both toggles to the same "mode" file that loadPreferences reads. apply updates the
     * in-memory values at once and writes to disk in the background.
     */
    private void savePreferences() {
        getSharedPreferences("mode", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isDark", this.darkMode)
                .putBoolean("isSoundWorks", this.soundEnabled)
                .apply();
    }

    private void setupAds() {
        SharedPreferences sharedPreferences = getSharedPreferences("request", 0);
        int reqInt = sharedPreferences.getInt("pref", 0);

        // A stored flag of 77 keeps the ad container hidden
        if (reqInt == 77) {
            ImageListeningBinding imageListeningBinding = this.binding;
            // throwUninitializedPropertyAccessException throws, so the null assignment after it is
            // never reached.
            if (imageListeningBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                imageListeningBinding = null;
            }
            imageListeningBinding.adContainer.setVisibility(View.GONE);
            return;
        }

        // The ad view is created in code and added to the container from the layout. The
        // container's visibility then follows the load outcome: visible once an ad arrives, gone
        // if loading fails.
        this.adView = new AdView(this);
        this.binding.adContainer.addView(this.adView);

        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                super.onAdFailedToLoad(error);
                ImageListeningActivity.this.binding.adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                ImageListeningActivity.this.binding.adContainer.setVisibility(View.VISIBLE);
            }
        });

        // Unit id and size are both set before loadAd, since the ads library needs them in place
        // before a request.
        this.adView.setAdUnitId(getString(R.string.flash_cards));

        this.adView.setAdSize(getAdSize());
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        this.adView.loadAd(adRequest);
    }


    /**
     * Defaults are the light theme and sound on when nothing has been stored. This must run after
     * soundButton and backgroundLayout are assigned, otherwise the calls on them throw.
     */
    private void loadPreferences() {
        SharedPreferences prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
        this.darkMode = prefs.getBoolean("isDark", false);
        this.soundEnabled = prefs.getBoolean("isSoundWorks", true);

        this.soundButton.setBackgroundResource(this.soundEnabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
        applyTheme(this.darkMode);
    }

    /**
     * Any earlier player is reset and released first, so only one player exists at a time. For
     * NONE the given soundRes is played; for CORRECT and WRONG the sound comes from the result
     * itself and soundRes is ignored, which is why onAnswered passes 0. Any other result value
     * throws.
     */
    private void playSound(AnswerResult result, int soundRes) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

        int resId;
        switch (result) {
            case CORRECT -> resId = result.getSoundRes();
            case NONE -> resId = soundRes;
            case WRONG -> resId = result.getSoundRes();
            default -> throw new NoWhenBranchMatchedException();
        }

        this.mediaPlayer = MediaPlayer.create(getApplicationContext(), resId);
        // The word itself is always played; feedback sounds only when sound is on
        if (this.soundEnabled || result == AnswerResult.NONE) {
            this.mediaPlayer.start();
        }
    }

    /**
     * Integer division truncates: 7 correct out of 12 gives 700 / 12 = 58. The dialog receives two
     * callbacks: one that returns this percentage to the caller and closes the screen, and
     * RestartTest.
     */
    private void showResult() {
        final int percent = (this.correctCount * 100) / this.questionCount;
        DialogHelper.showResultDialog(this, percent, this.correctCount, this.falseCount, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                setActivityResult(percent);
                return Unit.INSTANCE;
            }
        }, new RestartTest());
    }

    /* Resets the score and starts the test again */
    final class RestartTest extends Lambda<Unit> implements Function0<Unit> {
        RestartTest() {
            super(0);
        }

        @Override
        public Unit invoke() {
            restart();
            return Unit.INSTANCE;
        }

        /**
         * Clears both counters and their labels and rewinds currentIndex. It leaves questionCount
         * alone, because the list is reshuffled rather than reloaded and keeps its size.
         * loadQuestion then re-enables the cards and plays the first word of the new order.
         */
        public final void restart() {
            ImageListeningActivity.this.correctCount = 0;
            ImageListeningActivity.this.falseCount = 0;
            ImageListeningActivity.this.currentIndex = 0;
            ImageListeningActivity.this.correctNumView.setText(NumberFormatter.format(ImageListeningActivity.this.correctCount));
            ImageListeningActivity.this.falseNumView.setText(NumberFormatter.format(ImageListeningActivity.this.falseCount));
            Collections.shuffle(ImageListeningActivity.this.topics);
            ImageListeningActivity.this.loadQuestion();
        }
    }

    /**
     * Hands the percentage back under the "result" extra with RESULT_OK and closes the screen, so
     * a caller that started this for a result reads it there. No other path here sets a result;
     * leaving through the back dialog closes without one.
     */
    private void setActivityResult(int percent) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", percent);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void loadQuestion() {
        ArrayList<Integer> imageIds = new ArrayList<>();
        Iterator<TopicsDataModel> it = this.topics.iterator();
        while (it.hasNext()) {
            TopicsDataModel topic = it.next();
            String englishWord = topic.getName();
            // Each topic whose name differs from the current one becomes a candidate distractor. A
            // topic with the same name, the current one included, sets correctImageId and
            // correctSoundId instead, so with duplicate names the last one in list order wins. At
            // least five topics with another name are needed, because five candidates are read
            // below and a shorter list makes get throw.
            if (!Intrinsics.areEqual(englishWord, this.topics.get(this.currentIndex).getName())) {
                imageIds.add(Integer.valueOf(topic.getImageResourceId()));
            } else {
                this.correctImageId = topic.getImageResourceId();
                this.correctSoundId = topic.getSound();
            }
        }
        // Shuffling the candidates picks five at random: with ten topics, nine candidates are
        // shuffled and the first five are used.
        Collections.shuffle(imageIds);
        // The correct image plus five random distractors
        this.choices = CollectionsKt.arrayListOf(
                Integer.valueOf(this.topics.get(this.currentIndex).getImageResourceId()),
                imageIds.get(0),
                imageIds.get(1),
                imageIds.get(2),
                imageIds.get(3),
                imageIds.get(4));

        // Shuffles the six ids in place so the correct image lands on a random card. This order is
        // what the click handlers and updateCorrectButton read.
        Collections.shuffle(this.choices);

        this.answerImage1.setImageResource(this.choices.get(0));
        this.answerImage2.setImageResource(this.choices.get(1));
        this.answerImage3.setImageResource(this.choices.get(2));
        this.answerImage4.setImageResource(this.choices.get(3));
        this.answerImage5.setImageResource(this.choices.get(4));
        this.answerImage6.setImageResource(this.choices.get(5));

        // Clears the colours left from the previous answer and makes clickable again the cards
        // that disableAnswerCards locked.
        this.answerCard1.setCardBackgroundColor(Color.LTGRAY);
        this.answerCard2.setCardBackgroundColor(Color.LTGRAY);
        this.answerCard3.setCardBackgroundColor(Color.LTGRAY);
        this.answerCard4.setCardBackgroundColor(Color.LTGRAY);
        this.answerCard5.setCardBackgroundColor(Color.LTGRAY);
        this.answerCard6.setCardBackgroundColor(Color.LTGRAY);

        this.answerCard1.setClickable(true);
        this.answerCard2.setClickable(true);
        this.answerCard3.setClickable(true);
        this.answerCard4.setClickable(true);
        this.answerCard5.setClickable(true);
        this.answerCard6.setClickable(true);

        // Plays the word 800 ms after the cards are filled, on the main thread. The lambda reads
        // correctSoundId when it runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isDestroyed()) playSound(AnswerResult.NONE, correctSoundId);
        }, 800L);

        // Incremented last, so each topics.get(currentIndex) above refers to the question being
        // shown. The first call reads index 0 and leaves currentIndex at 1.
        this.currentIndex++;
    }

    /**
     * Called after each answer so further taps cannot score the same question twice. loadQuestion
     * makes the cards clickable again.
     */
    private void disableAnswerCards() {
        this.answerCard1.setClickable(false);
        this.answerCard2.setClickable(false);
        this.answerCard3.setClickable(false);
        this.answerCard4.setClickable(false);
        this.answerCard5.setClickable(false);
        this.answerCard6.setClickable(false);
    }

    /**
     * Only the container's background colour changes. It is applied on load and on each press of
     * the mode button.
     */
    private void applyTheme(boolean darkMode) {
        this.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this, darkMode ? R.color.recycler_bg_dark : R.color.recycler_bg_light));
    }

    /**
     * Adaptive banners take a width in dp, so the width in pixels is divided by the screen density.
     * For example, 1080 px at density 2.75 gives 392 dp, because the cast drops the .7.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float adWidthPixels = this.binding.adContainer.getWidth();

        // Falls back to the screen width before the container is laid out
        if (adWidthPixels == 0.0f) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / outMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc…AdaptiveBannerAdSize(...)");
        return adSize;
    }

    /**
     * Correctness depends on the image id alone: the tapped card's id is compared with
     * correctImageId. Both counter labels are rewritten after either count changes.
     */
    private void onAnswered(int imageId) {
        boolean correct = this.correctImageId == imageId;
        if (correct) {
            this.correctCount++;
        } else {
            this.falseCount++;
        }

        this.falseNumView.setText(NumberFormatter.format(this.falseCount));
        this.correctNumView.setText(NumberFormatter.format(this.correctCount));

        // The tapped card turns green with a bounce when right, or red with a shake when wrong. A
        // selectedButton outside 1 to 6 changes nothing here.
        switch (this.selectedButton) {
            case 1:
                this.answerCard1.setCardBackgroundColor(correct ? Color.GREEN : Color.RED);
                if (correct) {
                    this.answerCard1.startAnimation(this.bounceAnimation);
                    break;
                } else {
                    this.answerCard1.startAnimation(this.shakeAnimation);
                    break;
                }
            case 2:
                this.answerCard2.setCardBackgroundColor(correct ? Color.GREEN : Color.RED);
                if (correct) {
                    this.answerCard2.startAnimation(this.bounceAnimation);
                    break;
                } else {
                    this.answerCard2.startAnimation(this.shakeAnimation);
                    break;
                }
            case 3:
                this.answerCard3.setCardBackgroundColor(correct ? Color.GREEN : Color.RED);
                if (correct) {
                    this.answerCard3.startAnimation(this.bounceAnimation);
                    break;
                } else {
                    this.answerCard3.startAnimation(this.shakeAnimation);
                    break;
                }
            case 4:
                this.answerCard4.setCardBackgroundColor(correct ? Color.GREEN : Color.RED);
                if (correct) {
                    this.answerCard4.startAnimation(this.bounceAnimation);
                    break;
                } else {
                    this.answerCard4.startAnimation(this.shakeAnimation);
                    break;
                }
            case 5:
                this.answerCard5.setCardBackgroundColor(correct ? Color.GREEN : Color.RED);
                if (correct) {
                    this.answerCard5.startAnimation(this.bounceAnimation);
                    break;
                } else {
                    this.answerCard5.startAnimation(this.shakeAnimation);
                    break;
                }
            case 6:
                this.answerCard6.setCardBackgroundColor(correct ? Color.GREEN : Color.RED);
                if (correct) {
                    this.answerCard6.startAnimation(this.bounceAnimation);
                    break;
                } else {
                    this.answerCard6.startAnimation(this.shakeAnimation);
                    break;
                }
            default:
                break;
        }

        // Always highlight the card holding the correct image
        switch (this.correctButton) {
            case 1:
                this.answerCard1.setCardBackgroundColor(Color.GREEN);
                break;
            case 2:
                this.answerCard2.setCardBackgroundColor(Color.GREEN);
                break;
            case 3:
                this.answerCard3.setCardBackgroundColor(Color.GREEN);
                break;
            case 4:
                this.answerCard4.setCardBackgroundColor(Color.GREEN);
                break;
            case 5:
                this.answerCard5.setCardBackgroundColor(Color.GREEN);
                break;
            case 6:
                this.answerCard6.setCardBackgroundColor(Color.GREEN);
                break;
        }

        playSound(correct ? AnswerResult.CORRECT : AnswerResult.WRONG, 0);

        if (correct) {
            this.correctIcon.startAnimation(this.scaleAnimation);
        } else {
            this.falseIcon.startAnimation(this.scaleAnimation);
        }

        // After 800 ms either the next question loads or, once currentIndex has reached
        // questionCount, the result dialog opens. With 10 topics, loading the tenth question
        // leaves currentIndex at 10, so answering it leads to showResult.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (currentIndex < questionCount) {
                loadQuestion();
            } else {
                showResult();
            }
        }, 800L);
    }

    // Finds which card (1-6) shows the correct image
    private void updateCorrectButton() {
        // Checks the cards in order and stops at the first match, so if two choices share an image
        // id the lower card is taken. If none matches, correctButton keeps its earlier value.
        int imageId = this.correctImageId;

        if (imageId == this.choices.get(0).intValue()) {
            this.correctButton = 1;
            return;
        }

        if (imageId == this.choices.get(1).intValue()) {
            this.correctButton = 2;
            return;
        }

        if (imageId == this.choices.get(2).intValue()) {
            this.correctButton = 3;
            return;
        }

        if (imageId == this.choices.get(3).intValue()) {
            this.correctButton = 4;
            return;
        }

        if (imageId == this.choices.get(4).intValue()) {
            this.correctButton = 5;
            return;
        }

        if (imageId == this.choices.get(5).intValue()) {
            this.correctButton = 6;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first because setupAds and getAdSize reach the ad container
        // through it. The other views are looked up by id in the same inflated tree.
        this.binding = ImageListeningBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        this.correctNumView = findViewById(R.id.correct_num);
        this.falseNumView = findViewById(R.id.false_num);
        this.correctIcon = findViewById(R.id.ic_correct);
        this.falseIcon = findViewById(R.id.ic_false);

        this.answerCard1 = findViewById(R.id.button1);
        this.answerCard2 = findViewById(R.id.button2);
        this.answerCard3 = findViewById(R.id.button3);
        this.answerCard4 = findViewById(R.id.button4);
        this.answerCard5 = findViewById(R.id.button5);
        this.answerCard6 = findViewById(R.id.button6);

        this.answerImage1 = findViewById(R.id.button_image1);
        this.answerImage2 = findViewById(R.id.button_image2);
        this.answerImage3 = findViewById(R.id.button_image3);
        this.answerImage4 = findViewById(R.id.button_image4);
        this.answerImage5 = findViewById(R.id.button_image5);
        this.answerImage6 = findViewById(R.id.button_image6);

        View containerView = findViewById(R.id.container_layout);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
        this.backgroundLayout = (RelativeLayout) containerView;
        View soundButtonView = findViewById(R.id.sound_button_task);
        Intrinsics.checkNotNullExpressionValue(soundButtonView, "findViewById(...)");
        this.soundButton = (Button) soundButtonView;

        View modeButtonView = findViewById(R.id.mode_button_task);
        Intrinsics.checkNotNullExpressionValue(modeButtonView, "findViewById(...)");
        this.modeButton = (Button) modeButtonView;

        this.backButton = findViewById(R.id.back_button_test);

        // onBackPressed goes through the back dispatcher, so this button shows the same confirm
        // dialog as a system back press.
        this.backButton.setOnClickListener(v -> onBackPressed());

        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        Intrinsics.checkNotNullExpressionValue(shake, "loadAnimation(...)");
        this.shakeAnimation = shake;
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
        Intrinsics.checkNotNullExpressionValue(bounce, "loadAnimation(...)");
        this.bounceAnimation = bounce;
        Animation scale = AnimationUtils.loadAnimation(this, R.anim.scale);
        Intrinsics.checkNotNullExpressionValue(scale, "loadAnimation(...)");
        this.scaleAnimation = scale;

        // Missing "sub" or "main" extras default to 0. A missing "topic_name" makes checkNotNull
        // throw here.
        this.subTopicId = getIntent().getIntExtra("sub", 0);
        this.mainTopicId = getIntent().getIntExtra("main", 0);
        String stringExtra = getIntent().getStringExtra("topic_name");
        Intrinsics.checkNotNull(stringExtra);
        this.topicName = stringExtra;

        // The processed topics are copied into a new list, so the shuffles here reorder only this
        // activity's list.
        this.topics = new ArrayList<>(new ProcessData().topicDataProcess(this.mainTopicId, this.subTopicId));

        // Taken before the shuffle, since only the size matters; each topic is asked once per
        // round.
        this.questionCount = this.topics.size();

        Collections.shuffle(this.topics);

        // The first question loads before preferences are read. Its word still plays 800 ms later,
        // whatever the stored sound setting is.
        loadQuestion();

        this.binding.topicName.setText(this.topicName);

        // Each press flips the flag, saves both settings and repaints the background.
        this.modeButton.setOnClickListener(v -> {
            this.darkMode = !this.darkMode;
            savePreferences();

            applyTheme(this.darkMode);
        });

        // The icon is changed before saving, so it matches the new flag at once.
        this.soundButton.setOnClickListener(v -> {
            this.soundEnabled = !this.soundEnabled;

            this.soundButton.setBackgroundResource(this.soundEnabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            savePreferences();
        });

        // Replays the current word at any time. correctSoundId changes only when loadQuestion
        // runs.
        findViewById(R.id.play_button).setOnClickListener(v -> playSound(AnswerResult.NONE, this.correctSoundId));

        // Each card sets selectedButton before calling updateCorrectButton and onAnswered, which
        // read it, and passes its own slot of choices. The cards are locked only after onAnswered
        // has posted the delayed next step.
        this.answerCard1.setOnClickListener(v -> {
            this.selectedButton = 1;
            updateCorrectButton();
            onAnswered(this.choices.get(0));

            disableAnswerCards();
        });

        this.answerCard2.setOnClickListener(v -> {
            this.selectedButton = 2;
            updateCorrectButton();
            onAnswered(this.choices.get(1));
            disableAnswerCards();
        });

        this.answerCard3.setOnClickListener(v -> {
            this.selectedButton = 3;
            updateCorrectButton();
            onAnswered(this.choices.get(2));
            disableAnswerCards();
        });

        this.answerCard4.setOnClickListener(v -> {
            this.selectedButton = 4;
            updateCorrectButton();
            onAnswered(this.choices.get(3));
            disableAnswerCards();
        });

        this.answerCard5.setOnClickListener(v -> {
            this.selectedButton = 5;
            updateCorrectButton();
            onAnswered(this.choices.get(4));
            disableAnswerCards();
        });

        this.answerCard6.setOnClickListener(v -> {
            this.selectedButton = 6;
            updateCorrectButton();
            onAnswered(this.choices.get(5));
            disableAnswerCards();
        });

        // Runs after soundButton and backgroundLayout are bound. setupAds relies on binding, which
        // was set at the start.
        loadPreferences();
        setupAds();

        // Back press asks for confirmation before leaving the test
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), null, true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public Unit invoke(OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "callback");
                ImageListeningActivity activity = ImageListeningActivity.this;
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.end_task), () -> {
                    activity.finish();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        });

        // API 34 and later use overrideActivityTransition; older versions use
        // overridePendingTransition with the same two animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(1, R.anim.pull_right2, R.anim.push_left2);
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

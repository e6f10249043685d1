/*
 * Runs an image quiz for one topic: for each word it shows the word's name and four images, one of
 * which belongs to that word, and counts right and wrong taps. onCreate binds the views, loads the
 * topic's words from ProcessData, shuffles them and shows the first question through loadQuestion.
 * A tap on a card sets selectedButton, calls findCorrectButton and then onAnswer, which colours
 * the cards, plays a sound and, 800 ms later, loads the next question or opens the result dialog.
 * The dialog's two callbacks either return the percentage to the caller (ShowResult) or reshuffle
 * and restart the round (ResetRound). The theme and sound flags are kept in the "mode"
 * preferences, so they persist between sessions.
 */
package com.tortator.vivoapp.vocabulary.testTasks;

import data.AnswerResult;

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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import databinding.ImageTestBinding;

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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ImageTestActivity extends AppCompatActivity {
    @Nullable
    private TextView questionText;
    @Nullable
    private TextView correctNumText;
    @Nullable
    private TextView falseNumText;
    @Nullable
    private ImageView correctIcon;
    @Nullable
    private ImageView falseIcon;
    @Nullable
    private CardView card1;
    @Nullable
    private CardView card2;
    @Nullable
    private CardView card3;
    @Nullable
    private CardView card4;
    @Nullable
    private ImageView buttonImage1;
    @Nullable
    private ImageView buttonImage2;
    @Nullable
    private ImageView buttonImage3;
    @Nullable
    private ImageView buttonImage4;
    private Button soundButton;
    private Button modeButton;
    @Nullable
    private ImageButton backButton;
    @Nullable
    private RelativeLayout container;
    private Animation shakeAnim;
    private Animation bounceAnim;
    private Animation scaleAnim;
    /**
     * Image resource of the word being asked, set by loadQuestion; onAnswer compares the tapped
     * option against it.
     */
    private int correctImageId;
    private int correctCount;
    private int wrongCount;
    /**
     * Index of the next word to ask, not the current one, because loadQuestion increments it after
     * building a question.
     */
    private int currentIndex;
    /**
     * Number of words in the round, taken once from topics.size(); onAnswer ends the round when
     * currentIndex reaches it.
     */
    private int totalCount;
    private AdView adView;
    private int subId;
    private int mainId;
    /**
     * The four image ids in on-screen order: index 0 is card1 through index 3 is card4.
     */
    private ArrayList<Integer> options;
    @Nullable
    private ArrayList<Integer> answerList;
    /**
     * Card tapped for the current question, 1 to 4; onAnswer reads it, so each click listener sets
     * it first.
     */
    private int selectedButton;
    /**
     * Card holding the correct image, 1 to 4, set by findCorrectButton before onAnswer uses it.
     */
    private int correctButton;
    private ImageTestBinding binding;
    private MediaPlayer mediaPlayer;
    @NotNull
    private ArrayList<TopicsDataModel> topics=new ArrayList<>();
    /**
     * Dark theme flag, loaded by loadPreferences and toggled by the mode button.
     */
    private boolean isDark;

    @NotNull
    private String topicName="";
    /**
     * Starts true; loadPreferences overwrites it from the stored "isSoundWorks" flag.
     */
    private boolean soundEnabled=true;

    /**
     * Releases any earlier player before creating a new one, so at most one MediaPlayer is held at
     * a time.
     */
    private void playSound(AnswerResult result) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // A player is created even when sound is off; only whether it starts depends on the flag
        // below.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), result.getSoundRes());

        // AnswerResult.NONE sounds play even when the user has switched sound off.
        if (soundEnabled||result==AnswerResult.NONE){
            mediaPlayer.start();
        }

    }

    /**
     * Percent uses integer division, so it rounds down: 7 correct out of 9 gives 700 / 9 = 77.
     */
    private void showEndDialog() {

        final int correct = correctCount;
        final int percent = correct * 100 / totalCount;

        DialogHelper.showResultDialog(
                this,
                percent,
                correct,
                wrongCount,
                new ShowResult(percent),
                new ResetRound()
        );
    }

    /**
     * Kotlin Function0 passed to the result dialog; invoke sends the percentage back to the caller
     * through returnResult and returns Unit.
     */
    final class ShowResult extends Lambda implements Function0 {
        final int percent;

        ShowResult(int percent) {
            super(0);
            this.percent = percent;
        }

        @Override
        public Object invoke() {
            this.showResult();
            return Unit.INSTANCE;
        }

        public final void showResult() {
            ImageTestActivity.this.returnResult(this.percent);
        }
    }

    /**
     * Kotlin Function0 passed to the result dialog to restart the round with the same words in a
     * new order.
     */
    final class ResetRound extends Lambda implements Function0 {
        ResetRound() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.reset();
            return Unit.INSTANCE;
        }

        /**
         * currentIndex must be reset before loadQuestion, because loadQuestion reads
         * topics.get(currentIndex). totalCount is left as it is because the list keeps the same
         * size.
         */
        public final void reset() {
            ImageTestActivity.this.correctCount = 0;
            ImageTestActivity.this.wrongCount = 0;
            ImageTestActivity.this.currentIndex = 0;
            ImageTestActivity.this.correctNumText.setText(NumberFormatter.format(ImageTestActivity.this.correctCount));
            ImageTestActivity.this.falseNumText.setText(NumberFormatter.format(ImageTestActivity.this.wrongCount));
            // A fresh shuffle gives the new round a different question order.
            Collections.shuffle(ImageTestActivity.this.topics);
            ImageTestActivity.this.loadQuestion();
        }
    }

    /**
     * Returns the score under the "result" extra with RESULT_OK, then closes the screen.
     */
    private void returnResult(int score) {
        Intent intent = new Intent();
        intent.putExtra("result", score);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Writes both flags each time, so toggling either button also stores the current value of the
     * other; apply() saves in the background.
     */
    private void saveMode() {
        SharedPreferences prefs = this.getSharedPreferences("mode", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("isDark", isDark);
        editor.putBoolean("isSoundWorks", soundEnabled);
        editor.apply();
    }

    /**
     * Checks the options from first to last and stops at the first match. If the same image id
     * appears twice, the lower-numbered card is counted as correct.
     */
    private void findCorrectButton() {
        int correct = this.correctImageId;
        Integer option= this.options.get(0);
        if (option!=null&&correct == option.intValue()) {
            this.correctButton = 1;
        } else {
             option= this.options.get(1);
            if (option!=null&&correct == option.intValue()) {
                this.correctButton = 2;
            } else {
                 option= this.options.get(2);
                if (option!=null&&correct == option.intValue()) {
                    this.correctButton = 3;
                } else {
                     option= this.options.get(3);
                    if (option!=null&&correct == option.intValue()) {
                        this.correctButton = 4;
                    }
                }
            }
        }
    }

    /**
     * Builds the question for topics[currentIndex]. The other words supply three decoy images, so
     * the topic needs at least three words with a different name; otherwise otherImages.get throws
     * IndexOutOfBoundsException.
     */
    private void loadQuestion() {
        ArrayList<Integer> otherImages = new ArrayList<>();

        // collect the images of all other words; remember the image of the asked word
        for(Iterator<TopicsDataModel> iterator =topics.iterator(); iterator.hasNext(); ) {
            TopicsDataModel word = iterator.next();
             // Words are matched by name, so any word with the same name as the asked one is left
             // out of the decoys. The last such word's image becomes correctImageId.
             boolean equals=Intrinsics.areEqual(word.getName(), topics.get(currentIndex).getName());
           int imageId = word.getImageResourceId();
            if (!equals) otherImages.add(imageId);
            else correctImageId = imageId;

        }



        Collections.shuffle(otherImages);
        // The asked word's own image plus the first three shuffled decoys. For example, with 10
        // words it picks 3 of the 9 others at random.
        options = CollectionsKt.arrayListOf(topics.get(this.currentIndex).getImageResourceId(), otherImages.get(0), otherImages.get(1), otherImages.get(2));

        // A second shuffle places the correct image on a random card.
        Collections.shuffle(options);



        this.questionText.setText(topics.get(this.currentIndex).getName());

        this.buttonImage1.setImageResource(options.get(0));

        this.buttonImage2.setImageResource(this.options.get(1));

        this.buttonImage3.setImageResource(this.options.get(2));

        this.buttonImage4.setImageResource(options.get(3));

        this.card1.setCardBackgroundColor(Color.LTGRAY);

        this.card2.setCardBackgroundColor(Color.LTGRAY);
        this.card3.setCardBackgroundColor(Color.LTGRAY);
        this.card4.setCardBackgroundColor(Color.LTGRAY);

        this.card1.setClickable(true);

        this.card2.setClickable(true);

        this.card3.setClickable(true);

        this.card4.setClickable(true);
        // Incremented last, after the views are filled, so currentIndex now points at the word
        // that follows.
        ++this.currentIndex;
    }

    /**
     * Blocks further taps while the 800 ms delay in onAnswer runs, so one question cannot be
     * scored twice; loadQuestion makes the cards clickable again.
     */
    private void disableButtons() {
        this.card1.setClickable(false);
        this.card2.setClickable(false);
        this.card3.setClickable(false);
        this.card4.setClickable(false);
    }

    /**
     * Only the container background changes with the theme.
     */
    private void applyTheme(boolean dark) {

        this.container.setBackgroundColor(ContextCompat.getColor( this, dark?R.color.recycler_bg_dark : R.color.recycler_bg_light));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before loadQuestion and loadPreferences run below, because both of them
        // use these fields.
        binding= ImageTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        questionText = findViewById(R.id.question_text);
        correctNumText = findViewById(R.id.correct_num);
        falseNumText = findViewById(R.id.false_num);
        correctIcon = findViewById(R.id.ic_correct);
        falseIcon = findViewById(R.id.ic_false);
        card1 = findViewById(R.id.button1);
        card2 = findViewById(R.id.button2);
        card3 = findViewById(R.id.button3);
        card4 = findViewById(R.id.button4);
        buttonImage1 = findViewById(R.id.button_image1);
        buttonImage2 = findViewById(R.id.button_image2);
        buttonImage3 = findViewById(R.id.button_image3);
        buttonImage4 = findViewById(R.id.button_image4);
        View containerView = findViewById(R.id.container_layout);
        Intrinsics.checkNotNullExpressionValue(containerView,"findViewById(...)");
        this.container=(RelativeLayout)containerView;
        View view = this.findViewById(R.id.sound_button_task);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.soundButton = (Button)view;
        view = this.findViewById(R.id.mode_button_task);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.modeButton = (Button)view;
        view = this.findViewById(R.id.back_button_test);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.backButton = (ImageButton)view;

        // onBackPressed goes through the back dispatcher, so this button shows the same exit
        // dialog as the system back gesture.
        this.backButton.setOnClickListener(v -> onBackPressed());
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        Intrinsics.checkNotNullExpressionValue(animation,"loadAnimation(...)");
        shakeAnim=animation;
        animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        Intrinsics.checkNotNullExpressionValue(animation,"loadAnimation(...)");
        bounceAnim=animation;
        animation = AnimationUtils.loadAnimation(this, R.anim.scale);
        Intrinsics.checkNotNullExpressionValue(animation,"loadAnimation(...)");
        scaleAnim=animation;
        this.subId = this.getIntent().getIntExtra("sub",0);
        this.mainId = this.getIntent().getIntExtra("main",0);
        Intent intent = this.getIntent();
        String name = intent.getStringExtra("topic_name");
        // Throws if the "topic_name" extra is missing; the "sub" and "main" ids default to 0.
        Intrinsics.checkNotNull(name);
        topicName=name;
        // Copied into a new ArrayList so that Collections.shuffle can reorder it here and in
        // ResetRound.
        topics =new ArrayList<>(new ProcessData().topicDataProcess(mainId,subId));
        this.totalCount = this.topics.size();
        Collections.shuffle(this.topics);
        this.answerList =new ArrayList<Integer>();
        // This first question is shown before the theme and sound preferences are applied further
        // below.
        this.loadQuestion();
        binding.title.setText(this.topicName);
        // Flips the theme, saves it, then repaints the background.
        this.modeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDark=!isDark;
                saveMode();

                applyTheme(isDark);
            }
        });

        // Flips sound, swaps the button icon to match and saves the new flag.
        this.soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundEnabled=!soundEnabled;

                ImageTestActivity.this.soundButton.setBackgroundResource(ImageTestActivity.this.soundEnabled ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
                saveMode();


            }
        });

        // Each card listener sets selectedButton before onAnswer reads it, uses the image at its
        // own position in options, and disables all cards afterwards.
        this.card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedButton = 1;
                ImageTestActivity.this.findCorrectButton();
               int imageId=options.get(0);
                onAnswer(imageId);
                ImageTestActivity.this.disableButtons();

            }
        });

        this.card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedButton = 2;
                ImageTestActivity.this.findCorrectButton();
               int  imageId=options.get(1);
                onAnswer(imageId);
                ImageTestActivity.this.disableButtons();

            }
        });


        this.card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedButton = 3;
                ImageTestActivity.this.findCorrectButton();
                int  imageId=options.get(2);
                onAnswer(imageId);
                ImageTestActivity.this.disableButtons();

            }
        });


        this.card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedButton = 4;
                ImageTestActivity.this.findCorrectButton();
               int  imageId=options.get(3);
                onAnswer(imageId);
                ImageTestActivity.this.disableButtons();

            }
        });

        // Called after soundButton and container are assigned above, as the method requires.
        loadPreferences();

        setupAds();

        // asks for confirmation before leaving the task
        final class BackPressed extends Lambda implements Function1 {
            /**
             * Shows a confirmation dialog with the end_task text; only the confirm action finishes
             * the activity, without returning a result.
             */
            public final void onBack(@NotNull OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "callback");
                ImageTestActivity activity = ImageTestActivity.this;
                String message = activity.getString(R.string.end_task);
                Function0 onConfirm = () -> {
                    ImageTestActivity.this.finish();
                    return Unit.INSTANCE;
                };
                DialogHelper.showExitDialog(activity, message, onConfirm);
            }

            @Override
            public Object invoke(Object callback) {
                onBack((OnBackPressedCallback) callback);
                return Unit.INSTANCE;
            }

            BackPressed() {
                super(1);
            }
        }

        // Registered with no lifecycle owner and enabled, so it handles every back press while the
        // activity lives.
        OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), null, true, new BackPressed());

            // API 34 and newer use overrideActivityTransition for the closing animation; older
            // versions fall back to overridePendingTransition with the same two animations.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            this.overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE,R.anim.pull_right2,R.anim.push_left2);

        }else{
            this.overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
        }

    }

    /**
     * Scores the tap by image id, not by card, then updates both counters before showing any
     * colours.
     */
    private void onAnswer(int imageId) {
        boolean isCorrect=correctImageId==imageId;
        if(isCorrect) {
            correctCount+=1;
        }else {
            wrongCount+=1;
        }

        this.falseNumText.setText(NumberFormatter.format(wrongCount));

        this.correctNumText.setText(NumberFormatter.format(correctCount));

        // Paints the tapped card green with a bounce, or red with a shake.
        switch (selectedButton) {
            case 1 -> {
                this.card1.setCardBackgroundColor(isCorrect ? Color.GREEN : Color.RED);

                this.card1.startAnimation(isCorrect ? this.bounceAnim : this.shakeAnim);
            }
            case 2 -> {
                this.card2.setCardBackgroundColor(isCorrect ? Color.GREEN : Color.RED);
                this.card2.startAnimation(isCorrect ? this.bounceAnim : this.shakeAnim);
            }
            case 3 -> {
                this.card3.setCardBackgroundColor(isCorrect ? Color.GREEN : Color.RED);

                this.card3.startAnimation(isCorrect ? this.bounceAnim : this.shakeAnim);
            }
            case 4 -> {
                this.card4.setCardBackgroundColor(isCorrect ? Color.GREEN : Color.RED);

                this.card4.startAnimation(isCorrect ? this.bounceAnim : this.shakeAnim);
            }
        }



        // Runs after the tapped card is painted, so a wrong tap shows the red choice next to the
        // green correct card. A correct tap paints the same card green twice.
        switch (correctButton) {
            case 1 -> {
                this.card1.setCardBackgroundColor(Color.GREEN);
            }
            case 2 -> {
                this.card2.setCardBackgroundColor(Color.GREEN);
            }
            case 3 -> {
                this.card3.setCardBackgroundColor(Color.GREEN);
            }
            case 4 -> {
                this.card4.setCardBackgroundColor(Color.GREEN);
            }
        }

        // The sound, like the counters, follows the image comparison.
        playSound(isCorrect ? AnswerResult.CORRECT : AnswerResult.WRONG);



        if(isCorrect) {
            this.correctIcon.startAnimation(this.scaleAnim);
        } else {
            this.falseIcon.startAnimation(this.scaleAnim);
        }

        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            // loadQuestion has already advanced currentIndex, so with 5 words the fifth answer
            // finds 5 < 5 false and opens the end dialog.
            if (this.currentIndex < this.totalCount) {
                this.loadQuestion();
            } else {
                this.showEndDialog();
            }
        }, 800L);

    }

    /**
     * Width for an adaptive banner in density-independent pixels, for example 1080 px / 2.75 = 392
     * dp.
     */
    @NonNull
    private AdSize getAdSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = this.binding.adContainer.getWidth();
        // The container has width 0 before layout, so the full screen width is used instead.
        if(adWidthPixels == 0.0F) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int)(adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * When the "pref" value in the "request" preferences equals 77, the ad container is hidden and
     * no AdView is created.
     */
    private void setupAds() {
        SharedPreferences prefs=getSharedPreferences("request",MODE_PRIVATE);
        int pref=prefs.getInt("pref",0);
        if (pref==77){
            binding.adContainer.setVisibility(View.GONE);
        }else{
            this.adView = new AdView(this);
            binding.adContainer.addView(adView);

            // The container is shown only after an ad loads and is hidden again if loading fails.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.adContainer.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    super.onAdFailedToLoad(error);
                    binding.adContainer.setVisibility(View.GONE);

                }
            });

            adView.setAdUnitId(getString(R.string.flash_cards));


            // The size is set before loadAd, which needs the size in place.
            AdSize size = getAdSize();
            adView.setAdSize(size);

            AdRequest adRequest = new AdRequest.Builder().build();


            adView.loadAd(adRequest);

        }

    }

    /**
     * This must run after soundButton and container are assigned in onCreate. Otherwise a
     * NullPointerException is thrown below. Missing keys default to the light theme
     * with sound on.
     */
    private void loadPreferences() {
        SharedPreferences prefs = this.getSharedPreferences("mode", MODE_PRIVATE);

        this.isDark = prefs.getBoolean("isDark", false);
        boolean soundWorks = prefs.getBoolean("isSoundWorks", true);
        this.soundEnabled = soundWorks;
        this.soundButton.setBackgroundResource(soundWorks ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
        this.applyTheme(this.isDark);
    }

}

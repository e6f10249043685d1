/*
 * Shows a shuffled deck of vocabulary flash cards for one topic, or for a section's starred words,
 * each with a picture, word, transcription, sound and a translation in a chosen language. onCreate
 * loads the deck from intent extras, and updateCard then draws the card at index. Buttons and
 * swipes move index forward or back with a two-stage slide, flip the card with a 3D rotation, or
 * play its sound. The language choice and dark mode are kept in shared preferences, and the
 * language is read again for every card. Going past the last card opens a result dialog once,
 * guarded by resultShown, which either restarts at the first card or finishes the activity.
 */
package com.tortator.vivoapp.vocabulary.learn;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import words.Language;

import databinding.FlashCardsBinding;

import utils.DialogHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessFavoriteData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import gestures.OnSwipeTouchListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;

public final class FlashCardsActivity extends AppCompatActivity {
    private AdView adView;
    /**
     * The deck in its shuffled order, and the card at index is the one drawn. onCreate replaces it
     * with a copy of the processed topic data.
     */
    private ArrayList<TopicsDataModel> list = new ArrayList<>();
    private int mainId;
    private int subId;
    private String topic = "";
    private Button previousButton;
    private Button flipButton;
    private Button nextButton;
    private TextView questionNumber;
    private ImageView infoImage;
    private TextView infoText;
    private TextView infoTranscription;
    private Button menuLang;
    private TextView infoTranslation;
    private CardView cardFront;
    private CardView cardBack;
    private ImageButton playButton;
    /**
     * Raw resource id of the current card's audio, set by updateCard and read by playSound.
     */
    private int soundId;
    /**
     * At most one player is held. playSound releases the previous one before it creates the next.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Overwritten from the "main_lang" preference each time updateCard draws a card, so it follows
     * the last stored choice rather than keeping this default.
     */
    private Language language = Language.ENGLISH;
    /**
     * Deck size, fixed in onCreate, which showNextCard uses to decide between sliding to the next
     * card and opening the result dialog.
     */
    private int cardCount;
    private ArrayList hist;
    /**
     * Zero-based position in list. The progress text shows it plus one.
     */
    private int index = 0;

    private View rootLayout;
    private View container;


    /**
     * True while the result dialog is open, so repeated next presses or swipes past the end open
     * it only once. Every exit from the dialog sets it back to false.
     */
    private boolean resultShown = false;

    /**
     * Turns a card over about its horizontal axis by rotating the view it is started on in 3D. At
     * the halfway point it hides frontView and shows backView.
     */
    public final class FlipCardAnimation extends Animation {
        private Camera camera;
        private float pivotX;
        private float pivotY;
        private View frontView;
        private View backView;
        private boolean isReversed = true;

        /**
         * Exchanges the two sides so the same animation can also flip from the back to the front.
         */
        public final void swapViews() {
            this.isReversed = false;
            View tmp = this.backView;
            this.backView = this.frontView;
            this.frontView = tmp;
        }

        /**
         * The flip lasts 700 ms and eases in and out. Because fill-after is off, nothing is kept
         * once it ends, and the final frame is at zero degrees anyway.
         */
        public FlipCardAnimation(View frontView, View backView) {
            super();
            this.frontView = frontView;
            this.backView = backView;
            this.isReversed = true;
            this.setDuration(700L);
            this.setFillAfter(false);
            this.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // Integer division rounds odd sizes down. For example, a 301 by 200 view gives a pivot
            // of 150, 100.
            this.pivotX = (float)(width / 2);
            this.pivotY = (float)(height / 2);
            // A new Camera is made on each initialize. It is null until the animation starts.
            this.camera = new Camera();
        }

        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // The PI factors cancel, so the angle is interpolatedTime times 180. At 0.25 that is
            // 45 degrees, and at 0.5 it is 90, when the card is edge-on.
            float degrees = (float)(interpolatedTime * Math.PI * 180.0 / Math.PI);
            // Past the halfway point the other side of the card is shown
            if (interpolatedTime >= 0.5F) {
                // After subtracting 180, the second half runs from minus 90 back to 0, so the
                // newly shown side ends facing the viewer and is not mirrored. At 0.75 the angle
                // is minus 45.
                degrees -= 180f;
                this.frontView.setVisibility(View.GONE);
                this.backView.setVisibility(View.VISIBLE);
            }

            // The camera rotation is built around the origin. Shifting by minus pivot before it
            // and by plus pivot after it makes the card turn about its own centre.
            Matrix matrix = t.getMatrix();
            this.camera.save();
            this.camera.rotateX(degrees);
            this.camera.getMatrix(matrix);
            this.camera.restore();
            matrix.preTranslate(-this.pivotX, -this.pivotY);
            matrix.postTranslate(this.pivotX, this.pivotY);
        }
    }

    /**
     * Same flip as FlipCardAnimation, but it lasts 600 ms and rotates the opposite way.
     */
    public final class FlipCardReverseAnimation extends Animation {
        private Camera camera;
        private float pivotX;
        private float pivotY;
        private View frontView;
        private View backView;
        private boolean isReversed = true;

        /**
         * Swaps the sides like FlipCardAnimation does, but leaves isReversed true.
         */
        public final void swapViews() {
            this.isReversed = true;
            View tmp = this.backView;
            this.backView = this.frontView;
            this.frontView = tmp;
        }

        public FlipCardReverseAnimation(View frontView, View backView) {
            super();
            this.frontView = frontView;
            this.backView = backView;
            this.isReversed = true;
            this.setDuration(600L);
            this.setFillAfter(false);
            this.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            this.pivotX = (float)(width / 2);
            this.pivotY = (float)(height / 2);
            this.camera = new Camera();
        }

        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float degrees = (float)(interpolatedTime * Math.PI * 180.0 / Math.PI);
            // Past the halfway point the other side of the card is shown
            if (interpolatedTime >= 0.5F) {
                degrees -= 180f;
                this.frontView.setVisibility(View.GONE);
                this.backView.setVisibility(View.VISIBLE);
            }

            // isReversed is true from the constructor and swapViews keeps it true, so the angle is
            // negated on every frame. At 0.25 the rotation is minus 45 degrees.
            if (this.isReversed) {
                degrees = -degrees;
            }

            Matrix matrix = t.getMatrix();
            this.camera.save();
            this.camera.rotateX(degrees);
            this.camera.getMatrix(matrix);
            this.camera.restore();
            matrix.preTranslate(-this.pivotX, -this.pivotY);
            matrix.postTranslate(this.pivotX, this.pivotY);
        }
    }
    private FlashCardsBinding binding;

    private boolean darkMode;

    /**
     * Sets the container background and the progress text colour from the light or dark colour
     * resources. It needs container and questionNumber bound first.
     */
    private void applyTheme(boolean dark) {
        int backgroundColor;
        if (dark) {
            backgroundColor = R.color.recycler_bg_dark;
        } else {
            backgroundColor = R.color.recycler_bg_light;
        }

        this.container.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        int textColor;
        if (dark) {
            textColor = R.color.text_dark;
        } else {
            textColor = R.color.text_light;
        }
        this.questionNumber.setTextColor(ContextCompat.getColor(this, textColor));
    }

    /**
     * For example, index 0 with 12 cards gives "1/12".
     */
    private String getProgressText() {
        int position = this.index + 1;
        return position + "/" + this.cardCount;
    }

    /**
     * Every path that closes the activity goes through here, including the back confirmation and
     * both result dialog exits, so all of them play the same exit transition.
     */
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * Back asks first: the activity finishes only when the confirm dialog is answered yes.
     */
    public void onBackPressed() {
        String title = this.getString(R.string.end_task);
        // A Kotlin Function0 wrapper so that DialogHelper can call back into the activity. invoke
        // runs finish and returns Unit.
        final class FinishActivityAction extends Lambda implements Function0 {
            FinishActivityAction() {
                super(0);
            }

            public Object invoke() {
                this.finishActivity();
                return Unit.INSTANCE;
            }

            public final void finishActivity() {
                FlashCardsActivity.this.finish();
            }
        }
        DialogHelper.showConfirmDialog(this, title, new FinishActivityAction());
    }

    /**
     * Starts the reverse flip on rootLayout. If the front card is already GONE, the sides are
     * swapped first, so each call hides whichever side is showing and reveals the other.
     */
    private void animateFlipToBack() {
        FlipCardReverseAnimation flipBack = new FlipCardReverseAnimation(this.cardFront, this.cardBack);
        if (this.cardFront.getVisibility() == View.GONE) {
            flipBack.swapViews();
        }

        this.rootLayout.startAnimation(flipBack);
    }

    /**
     * Same toggling as animateFlipToBack, but with the forward-rotating animation. The swipe-up
     * gesture uses this one, while swipe down and the flip button use the other.
     */
    private void animateFlipToFront() {
        FlipCardAnimation flipFront = new FlipCardAnimation(this.cardFront, this.cardBack);
        if (this.cardFront.getVisibility() == View.GONE) {
            flipFront.swapViews();
        }

        this.rootLayout.startAnimation(flipFront);
    }

    /**
     * Computes an anchored adaptive banner size from the ad container's width in
     * density-independent pixels.
     */
    private AdSize getAdSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = this.binding.adContainer.getWidth();
        // Before layout the container has no width, so the screen width is used
        float widthPixels = adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels;
        // For example, a width of 1080 px at density 2.75 gives 392.7, which the cast turns into
        // 392 dp.
        int adWidth = (int)(widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a language picker dialog. Every button passes its own Language to setLanguage, which
     * stores the choice and dismisses the dialog.
     */
    private void showLanguageDialog() {
        View dialogView = View.inflate(this, R.layout.lang_search_menu, null);
        Dialog languageDialog = new Dialog(this, R.style.Dialog);
        languageDialog.setContentView(dialogView);
        Button englishButton = (Button)dialogView.findViewById(R.id.englishBtn);
        englishButton.setOnClickListener(
                v -> {
                    this.setLanguage(Language.ENGLISH, languageDialog );});
        ((Button)dialogView.findViewById(R.id.germanBtn)).setOnClickListener(v -> FlashCardsActivity.onGermanSelected(this, languageDialog));
        ((Button)dialogView.findViewById(R.id.spanishBtn)).setOnClickListener(v -> FlashCardsActivity.onSpanishSelected(this, languageDialog));
        ((Button)dialogView.findViewById(R.id.frenchBtn)).setOnClickListener(v -> FlashCardsActivity.onFrenchSelected(this, languageDialog));
        ((Button)dialogView.findViewById(R.id.russianBtn)).setOnClickListener(v -> FlashCardsActivity.onRussianSelected(this, languageDialog));
        ((Button)dialogView.findViewById(R.id.turkishBtn)).setOnClickListener(v -> FlashCardsActivity.onTurkishSelected(this, languageDialog));
        ((Button)dialogView.findViewById(R.id.portegueseBtn)).setOnClickListener(v -> FlashCardsActivity.onPortugueseSelected(this, languageDialog));
        ((Button)dialogView.findViewById(R.id.arabicBtn)).setOnClickListener(v -> FlashCardsActivity.onArabicSelected(this, languageDialog));
        ((Button)dialogView.findViewById(R.id.japanBtn)).setOnClickListener(v -> FlashCardsActivity.onJapaneseSelected(this, languageDialog));
        ((Button)dialogView.findViewById(R.id.koreanBtn)).setOnClickListener(v -> FlashCardsActivity.onKoreanSelected(this, languageDialog));
        ((Button)dialogView.findViewById(R.id.chineseBtn)).setOnClickListener(v -> FlashCardsActivity.onChineseSelected(this, languageDialog));
        ((Button)dialogView.findViewById(R.id.hindiBtn)).setOnClickListener(v -> FlashCardsActivity.onHindiSelected(this, languageDialog));
        languageDialog.show();
        Window window = languageDialog.getWindow();
        // The transparent window background lets the layout's own shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is stretched to the full width, and its height wraps the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }



    /**
     * These static helpers each forward one button in the language dialog to setLanguage with a
     * fixed Language.
     */
    private static final void onGermanSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.GERMAN, languageDialog);
    }

    private static final void onSpanishSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.SPANISH, languageDialog);
    }

    private static final void onFrenchSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.FRENCH, languageDialog);
    }

    private static final void onRussianSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.RUSSIAN, languageDialog);
    }

    private static final void onTurkishSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.TURKISH, languageDialog);
    }

    private static final void onPortugueseSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.PORTUGUESE, languageDialog);
    }

    private static final void onArabicSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.ARABIC, languageDialog);
    }

    private static final void onJapaneseSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.JAPAN, languageDialog);
    }

    private static final void onKoreanSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.KOREAN, languageDialog);
    }

    private static final void onChineseSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.CHINESE, languageDialog);
    }

    private static final void onHindiSelected(FlashCardsActivity activity, Dialog languageDialog) {
        activity.setLanguage(Language.HINDI, languageDialog);
    }

    /**
     * The container is shown only once an ad loads and is hidden if loading fails, so an empty
     * slot does not take up space.
     */
    private void loadAd() {
        this.adView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                super.onAdFailedToLoad(error);
                binding.adContainer.setVisibility(View.GONE);
            }

            public void onAdLoaded() {
                super.onAdLoaded();
                binding.adContainer.setVisibility(View.VISIBLE);
            }
        });
        // The unit id and size are set on the AdView before loadAd, because the request is made
        // with both.
        this.adView.setAdUnitId(this.getString(R.string.flash_cards));

        this.adView.setAdSize(this.getAdSize());
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Reads the saved dark mode flag, which defaults to light when none is stored, and applies it.
     */
    private void loadTheme() {
        this.darkMode = this.getSharedPreferences("mode", Context.MODE_PRIVATE).getBoolean("isDark", false);
        this.applyTheme(this.darkMode);
    }

    /**
     * index is advanced before the check. With 10 cards, going from index 8 gives 9, which slides
     * to the last card. Going from 9 gives 10, which is not below cardCount, so the result dialog
     * opens and index stays past the end.
     */
    private void showNextCard() {
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        if (nextIndex < this.cardCount) {
            Animation out = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.flash_next_1);
            out.setInterpolator(new AccelerateInterpolator());
            // The outgoing slide starts now. The card's content is swapped 200 ms later in
            // finishNextCard, on the main thread.
            this.rootLayout.startAnimation(out);
            (new Handler(Looper.getMainLooper())).postDelayed(() -> FlashCardsActivity.finishNextCard(this), 200L);
        } else if (!this.resultShown) {
            // Set before the dialog is built, so a second press at the end finds it already true
            // and does nothing.
            this.resultShown = true;
            this.showResultDialog();
        }

    }

    /**
     * Builds the end-of-deck dialog, which has two ways out: go back to topics, or study the same
     * deck again.
     */
    private void showResultDialog() {
        View dialogView = View.inflate(this, R.layout.activity_result, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(dialogView);
        // Touching outside does not close it. Back still cancels it, which runs the cancel
        // listener and finishes the activity.
        exitDialog.setCanceledOnTouchOutside(false);
        TextView textResult = (TextView)dialogView.findViewById(R.id.textResult);

        // The score fields are blanked, and only the well-done message and the animation are
        // shown.
        textResult.setText("");
        ((TextView)dialogView.findViewById(R.id.your_score_is)).setText(this.getString(R.string.well_done));
        ((TextView)dialogView.findViewById(R.id.score_result)).setText("");
        LottieAnimationView animationView = (LottieAnimationView)dialogView.findViewById(R.id.animation_view);
        animationView.setAnimation(R.raw.s555);

        // The animation loops until the dialog goes away.
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.playAnimation();
        // Cancelling the dialog acts like the back-to-topics button: it clears the guard, finishes
        // the activity and dismisses the dialog.
        exitDialog.setOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    @Override
                    public final void onCancel(DialogInterface dialogInterface) {
                        FlashCardsActivity.this.resultShown = false;
                        FlashCardsActivity.this.finish();
                        exitDialog.dismiss();
                    }
                }
        );


        dialogView.findViewById(R.id.backToTopics).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FlashCardsActivity.this.resultShown = false;
                FlashCardsActivity.this.finish();
                exitDialog.dismiss();
            }
        });
        // Starts over from the first card in the same shuffled order, because the list is not
        // shuffled again.
        dialogView.findViewById(R.id.testAgain).setOnClickListener((v) -> {
            this.resultShown = false;
            // index is reset before the progress text and updateCard run, since both read it.
            this.index = 0;
            this.questionNumber.setText(this.getProgressText());
            this.updateCard();
            exitDialog.dismiss();
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Applies a language picked in the dialog. The choice is stored under "main_lang"/"pref",
     * where updateCard reads it back for every later card, and the current card's translation and
     * language button icon are updated at once.
     */
    private void setLanguage(Language lang, Dialog languageDialog) {
        this.language = lang;
        languageDialog.dismiss();
        // apply writes asynchronously, but the in-memory preferences already hold the new value,
        // so the next updateCard reads it.
        SharedPreferences preferences = this.getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("pref", this.language.getPref());
        editor.apply();
        this.menuLang.setBackgroundResource(this.language.getBackgroundResId());
        String translationText;

        // Chooses the matching translation field of the current card.
        switch (this.language) {
            case GERMAN:
                translationText = this.list.get(this.index).getGer();
                break;
            case SPANISH:
                translationText = this.list.get(this.index).getEsp();
                break;
            case FRENCH:
                translationText = this.list.get(this.index).getFra();
                break;
            case RUSSIAN:
                translationText = this.list.get(this.index).getRus();
                break;
            case TURKISH:
                translationText = this.list.get(this.index).getTur();
                break;
            case PORTUGUESE:
                translationText = this.list.get(this.index).getPor();
                break;
            case ARABIC:
                translationText = this.list.get(this.index).getIta();
                break;
            case JAPAN:
                translationText = this.list.get(this.index).getJap();
                break;
            case KOREAN:
                translationText = this.list.get(this.index).getKor();
                break;
            case CHINESE:
                translationText = this.list.get(this.index).getChin();
                break;
            case HINDI:
                translationText = this.list.get(this.index).getHin();
                break;
            case ENGLISH:
                // English has no separate translation, so the translation line is left empty.
                translationText = "";
                break;
            default:
                // This is reached only if Language has a value not listed above.
                throw new NoWhenBranchMatchedException();
        }

        this.infoTranslation.setText(translationText);
    }

    /**
     * Persists the dark mode flag under the same file and key that loadTheme reads.
     */
    private void saveMode() {
        SharedPreferences preferences = this.getSharedPreferences("mode", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isDark", this.darkMode);
        editor.apply();
    }

    /**
     * Draws the card at index, or opens the result dialog once if index is past the end of the
     * list.
     */
    private void updateCard() {
        if (this.index >= this.list.size()) {
            if (!this.resultShown) {
                this.resultShown = true;
                this.showResultDialog();
            }
        } else {
            // Each new card starts front side up. This undoes a flip left over from the previous
            // card, so the next flip call shows the back.
            this.cardFront.setVisibility(View.VISIBLE);
            this.cardBack.setVisibility(View.INVISIBLE);
            this.soundId = this.list.get(this.index).getSound();
            this.infoImage.setImageResource(this.list.get(this.index).getImageResourceId());
            this.infoText.setText(this.list.get(this.index).getName());
            this.infoTranscription.setText(this.list.get(this.index).getTrans());
            // The language is read from preferences on every card, so a choice saved in
            // setLanguage holds for the rest of the deck and later sessions.
            SharedPreferences sp = this.getSharedPreferences("main_lang", Context.MODE_PRIVATE);
            int pref = sp.getInt("pref", 0);
            Language language = Language.Companion.fromPref(pref);

            // Kotlin's null check throws NullPointerException if fromPref returns null for the
            // stored value.
            Intrinsics.checkNotNull(language);
            this.language = language;
            String translationText;
            switch (this.language) {
                case GERMAN:
                    translationText = this.list.get(this.index).getGer();
                    break;
                case SPANISH:
                    translationText = this.list.get(this.index).getEsp();
                    break;
                case FRENCH:
                    translationText = this.list.get(this.index).getFra();
                    break;
                case RUSSIAN:
                    translationText = this.list.get(this.index).getRus();
                    break;
                case TURKISH:
                    translationText = this.list.get(this.index).getTur();
                    break;
                case PORTUGUESE:
                    translationText = this.list.get(this.index).getPor();
                    break;
                case ARABIC:
                    translationText = this.list.get(this.index).getIta();
                    break;
                case JAPAN:
                    translationText = this.list.get(this.index).getJap();
                    break;
                case KOREAN:
                    translationText = this.list.get(this.index).getKor();
                    break;
                case CHINESE:
                    translationText = this.list.get(this.index).getChin();
                    break;
                case HINDI:
                    translationText = this.list.get(this.index).getHin();
                    break;
                case ENGLISH:
                    translationText = "";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            this.menuLang.setBackgroundResource(this.language.getBackgroundResId());
            this.infoTranslation.setText(translationText);
        }

    }

    /**
     * Views are bound after setContentView on the inflated binding. The deck is then loaded, the
     * first card is drawn, and the listeners are attached.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = FlashCardsBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        int adRemove = this.getSharedPreferences("request", Context.MODE_PRIVATE).getInt("pref", 0);
        // When the stored value equals 77, the ad container is hidden and no AdView is created, so
        // adView stays null.
        if (adRemove == 77) {
            this.binding.adContainer.setVisibility(View.GONE);
        } else {
            this.adView = new AdView(this);
            this.binding.adContainer.addView(this.adView);
            this.loadAd();
        }

        this.menuLang = (Button) findViewById(R.id.menu_lang_learn);
        this.previousButton = (Button)this.findViewById(R.id.button1);
        this.flipButton = (Button)this.findViewById(R.id.button2);
        this.nextButton = (Button)this.findViewById(R.id.button3);
        this.questionNumber = (TextView)this.findViewById(R.id.question_number);
        this.infoImage = (ImageView)this.findViewById(R.id.info_image);
        this.cardFront = (CardView)this.findViewById(R.id.card_front);
        this.cardBack = (CardView)this.findViewById(R.id.card_back);
        this.playButton =   findViewById(R.id.play_button);
        this.infoText = (TextView)this.findViewById(R.id.info_text);
        this.infoTranscription = (TextView)this.findViewById(R.id.info_transcription);
        this.infoTranslation = (TextView)this.findViewById(R.id.info_translation);
        this.rootLayout = findViewById(R.id.root_layout);
        this.container = findViewById(R.id.container);
        ((ImageButton) findViewById(R.id.back_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                  FlashCardsActivity.this.onBackPressed();
            }

        });

        this.binding.modeToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FlashCardsActivity.this.darkMode = !FlashCardsActivity.this.darkMode;
                FlashCardsActivity.this.saveMode();
                FlashCardsActivity.this.applyTheme(FlashCardsActivity.this.darkMode);
            }

        });

        this.menuLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FlashCardsActivity.this.showLanguageDialog();
            }

        });
        // The sub and main ids default to 0 when the extras are missing.
        this.subId = this.getIntent().getIntExtra("sub", 0);
        this.mainId = this.getIntent().getIntExtra("main", 0);
        String topicname =  this.getIntent().getStringExtra("topic_name");
        // The topic name extra is required. Without it this check throws before any card is drawn.
        Intrinsics.checkNotNull(topicname);
        this.topic = topicname;
        ((TextView) this.findViewById(R.id.topic_name)).setText(this.topic);

        // A flash menu's favourites item sends "favorite": the cards are then that section's starred
        // words.
        this.list = new ArrayList<>(this.getIntent().getBooleanExtra("favorite", false)
                ? new ProcessFavoriteData().favTopicDataProcess(this.mainId, this)
                : new ProcessData().topicDataProcess(this.mainId, this.subId));
        // cardCount is taken before the shuffle, which is fine because shuffling keeps the size.
        this.cardCount = this.list.size();
        // The copy made above is shuffled, so the list returned by the data processor keeps its
        // own order.
        Collections.shuffle(this.list);
        this.hist = new ArrayList();
        // The first card is drawn before the progress text is set, and both read index 0.
        this.updateCard();
        this.questionNumber.setText(this.getProgressText());
        this.playButton.setOnClickListener(v -> FlashCardsActivity.onPlayClicked(this, v));
        this.previousButton.setOnClickListener(v -> FlashCardsActivity.onPreviousClicked(this, v));
        this.flipButton.setOnClickListener(v -> FlashCardsActivity.onFlipClicked(this, v));
        this.nextButton.setOnClickListener(v -> FlashCardsActivity.onNextClicked(this, v));
        // Swipes on the card area do the same work as the buttons. Left goes to the next card,
        // right to the previous one, down flips with the reverse animation, and up flips with the
        // forward one.
        this.container.setOnTouchListener(new OnSwipeTouchListener(this) {
            public void onSwipeUp() {
                super.onSwipeUp();
                animateFlipToFrontFor(FlashCardsActivity.this);
            }

            public void onSwipeLeft() {
                super.onSwipeLeft();
                showNextCardFor(FlashCardsActivity.this);
            }

            public void onSwipeRight() {
                super.onSwipeRight();
                showPreviousCardFor(FlashCardsActivity.this);
            }

            public void onSwipeDown() {
                super.onSwipeDown();
                animateFlipToBackFor(FlashCardsActivity.this);
            }
        });
        // The theme is applied last, after container and questionNumber have been bound, because
        // applyTheme uses both.
        this.loadTheme();
    }

    /**
     * These static forwarders let the swipe listener call the activity's private card methods.
     */
    private static final void animateFlipToFrontFor(FlashCardsActivity activity) {
        activity.animateFlipToFront();
    }

    private static final void showNextCardFor(FlashCardsActivity activity) {
        activity.showNextCard();
    }

    private static final void showPreviousCardFor(FlashCardsActivity activity) {
        activity.showPreviousCard();
    }

    private static final void animateFlipToBackFor(FlashCardsActivity activity) {
        activity.animateFlipToBack();
    }

    /**
     * Runs 200 ms after showNextCard's outgoing slide starts. It draws the new card, updates the
     * progress text, and starts the incoming slide on the same root layout.
     */
    private static final void finishNextCard(FlashCardsActivity activity) {
        activity.updateCard();
        activity.questionNumber.setText(activity.getProgressText());
        Animation incoming = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.flash_next_2);
        incoming.setInterpolator(new DecelerateInterpolator());
        activity.rootLayout.startAnimation(incoming);
    }

    /**
     * These static forwarders connect the four buttons to the activity's methods. The flip button
     * uses the reverse flip.
     */
    private static final void onPlayClicked(FlashCardsActivity activity, View v) {
        activity.playSound();
    }

    private static final void onPreviousClicked(FlashCardsActivity activity, View v) {
        activity.showPreviousCard();
    }

    private static final void onFlipClicked(FlashCardsActivity activity, View v) {
        activity.animateFlipToBack();
    }

    private static final void onNextClicked(FlashCardsActivity activity, View v) {
        activity.showNextCard();
    }

    /**
     * Plays the current card's sound from its resource id in soundId.
     */
    private void playSound() {
        // reset and release free the old player's native resources before it is dropped, so
        // repeated taps do not stack players.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

        // MediaPlayer.create returns null when the resource cannot be opened. The start call would
        // then throw a NullPointerException.
        this.mediaPlayer = MediaPlayer.create(this.getApplicationContext(), this.soundId);
        this.mediaPlayer.start();
    }

    private void showPreviousCard() {
        // At the first card nothing happens. Because index is lowered at once, a second quick tap
        // at index 1 sees 0 and stops, so index never goes negative.
        if (this.index != 0) {
            Animation out = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.flash_prev_1);
            out.setInterpolator(new AccelerateInterpolator());
            this.rootLayout.startAnimation(out);
            // index is lowered before the delayed callback, so finishPreviousCard draws the
            // earlier card.
            this.index--;
            (new Handler(Looper.getMainLooper())).postDelayed(() -> FlashCardsActivity.finishPreviousCard(this), 200L);
        }

    }

    /**
     * The mirror of finishNextCard. It draws the card at the already lowered index, refreshes the
     * progress text and starts the incoming slide from the other side.
     */
    private static final void finishPreviousCard(FlashCardsActivity activity) {
        activity.updateCard();
        activity.questionNumber.setText(activity.getProgressText());
        Animation incoming = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.flash_prev_2);
        incoming.setInterpolator(new DecelerateInterpolator());
        activity.rootLayout.startAnimation(incoming);
    }
}

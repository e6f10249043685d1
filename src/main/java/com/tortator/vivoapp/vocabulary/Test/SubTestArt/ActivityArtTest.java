/*
 * Shows the art section's four test categories with progress bars filled from stored scores, and
 * sends taps to each category's test or to the favorites screen. On creation it reads the scores
 * from the "art" preferences, animates each bar up from zero, sets the card labels from the
 * "main_lang" choice and starts loading an interstitial ad. Navigation runs through goActivity,
 * which uses a stored counter to alternate between leaving at once and showing the ad first, then
 * leaving when the ad closes. A clear button asks for confirmation, then wipes the "art"
 * preferences and animates the bars back to zero.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestArt;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityArtTest extends AppCompatActivity {

    /**
     * Property name handed to ObjectAnimator, which resolves it to ProgressBar.setProgress, so
     * every bar animation drives the progress value directly.
     */
    final String progg = "progress";
    /**
     * Shared by onCreate, goActivity and requestNewInterstetial; it is created in onCreate, so it
     * exists before any card tap can reach goActivity.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_art);

        // The root view is passed with the font to Parameters.setAppFont so the font is applied
        // from the top of the view hierarchy.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        Button back = findViewById(R.id.back_button);
        Button favorite = findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteArtTest.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Uses the same exit transition as onBackPressed, so the on-screen back button and
                // system back look alike.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        SharedPreferences sp = getSharedPreferences("art", MODE_PRIVATE);
        // Missing keys read as 0, so a category never played shows an empty bar. The values are
        // final so the clear dialog's listener can animate from them back to zero.
        final Integer musicScore = sp.getInt("music_score", 0);
        final Integer filmScore = sp.getInt("film_score", 0);
        final Integer paintScore = sp.getInt("paint_score", 0);
        final Integer photoScore = sp.getInt("photo_score", 0);

        final ProgressBar mprogresMus = findViewById(R.id.progress_music);
        final ProgressBar mprogresFil = findViewById(R.id.progress_film);
        final ProgressBar mprogrespai = findViewById(R.id.progress_painting);
        final ProgressBar mprogresPho = findViewById(R.id.progress_photo);

        // Each bar runs from 0 to its stored score; for example, a stored music_score of 40 fills
        // the music bar from 0 to 40 over 2.5 seconds.
        animProgress(mprogresMus, 0, musicScore, progg);
        animProgress(mprogresFil, 0, filmScore, progg);
        animProgress(mprogrespai, 0, paintScore, progg);
        animProgress(mprogresPho, 0, photoScore, progg);

        Button clear = findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is inflated fresh on each tap, so its texts, fonts and listeners are
                // set again every time.
                View ExitDialogView = LayoutInflater.from(ActivityArtTest.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityArtTest.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bars animate down from the scores read in onCreate, not from values
                        // re-read from the preferences.
                        animProgress(mprogresMus, musicScore, 0, progg);
                        animProgress(mprogresFil, filmScore, 0, progg);
                        animProgress(mprogrespai, paintScore, 0, progg);
                        animProgress(mprogresPho, photoScore, 0, progg);

                        SharedPreferences sp = getSharedPreferences("art", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear removes every key in the "art" file, not only the four scores;
                        // commit writes synchronously before the dialog is dismissed.
                        editor.clear();
                        editor.commit();

                        exitDialog.dismiss();
                    }
                });

                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

                // The window is adjusted after show; the transparent background lets the layout's
                // own shape show through, and the width stretches to the screen.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        // A load is requested only when the "pref" value in the "request" preferences is something
        // other than 77; with 77 no ad loads, so goActivity's isLoaded checks fall through to
        // direct navigation.
        if (req != 77) {
            requestNewInterstetial();
        }

        CardView music = findViewById(R.id.music);
        CardView photo = findViewById(R.id.photography);
        CardView film = findViewById(R.id.film);
        CardView paint = findViewById(R.id.painting);

        // Runs after setContentView so its findViewById calls can find the label views.
        language();

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PhotoTestActivity.class);
            }
        });

        film.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FilmTestActivity.class);
            }
        });

        paint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PaintTestActivity.class);
            }
        });

        music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MusicTestActivity.class);
            }
        });


    }

    ///animation progress bar///////////////////////////////////////////////////
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore, String progress) {
        // ofInt repeatedly calls the setter named by progress with values between fromscore and
        // toscore; the Integer arguments are unboxed here.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore,
                toscore);
        // 2500 ms with deceleration, so the bar moves fast at first and slows near its target.
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private void colorChange(ImageView colorChange, String color) {

        Drawable wallpaperDrawable = colorChange.getDrawable();
        // Tints the image's drawable with the parsed color; SRC_IN keeps the drawable's shape and
        // replaces its colors. Color.parseColor throws IllegalArgumentException on a string it
        // does not recognize.
        wallpaperDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }

    /**
     * Navigates to activityClass, and on every other call tries to show the interstitial first.
     * Trace: a stored ads_number of 0 is set to 1 and the app navigates at once; the next call
     * reads 1, sets it back to 0 and shows the ad if loaded, or else navigates. Each navigating
     * path finishes this activity.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences sharedPreferences = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sharedPreferences.getInt("ads_number", 0);

        // The listener is replaced on every call, so onAdClosed opens the class from the latest
        // tap. It requests the next ad before leaving.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                //new intent
                Intent intent = new Intent(ActivityArtTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // The three checks are independent, and at most one value matches; with any other stored
        // value the tap neither navigates nor shows an ad.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityArtTest.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if (ads == 1) {
            checkAd0();
            // When the ad is shown, navigation waits for onAdClosed; if no ad has loaded yet, the
            // activity leaves immediately.
            if (mInterstetialAd.isLoaded()) {

                mInterstetialAd.show();
            } else {
                //new intent
                Intent intent = new Intent(ActivityArtTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

        // Behaves the same as the value 1 branch: it resets the counter to 0 and shows the ad if
        // one is loaded.
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {

                mInterstetialAd.show();
            } else {
                //new intent
                Intent intent = new Intent(ActivityArtTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

    }

    /**
     * Builds a default request and starts an asynchronous load; isLoaded in goActivity stays false
     * until the load completes.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * The checkAd methods write the ads_number value that goActivity reads; commit is synchronous,
     * so the next read sees the new value.
     */
    public void checkAd0() {
        SharedPreferences sharedPreferences = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sharedPreferences = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2() {
        SharedPreferences sharedPreferences = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Sets the four card labels from the language index in "main_lang", using index 0 when the key
     * is missing. Values outside 0 to 11 leave the layout's own texts unchanged.
     */
    public void language() {

        SharedPreferences lang = getSharedPreferences("main_lang", MODE_PRIVATE);
        int value = lang.getInt("pref", 0);

        TextView tx1 = findViewById(R.id.music_tx);
        TextView tx2 = findViewById(R.id.film_tx);
        TextView tx3 = findViewById(R.id.painting_tx);
        TextView tx4 = findViewById(R.id.photography_tx);

        if (value == 0) {
            tx1.setText("Music");
            tx2.setText("Film");
            tx3.setText("Painting");
            tx4.setText("Photography");
        }

        if (value == 1) {
            tx1.setText("Die Musik");
            tx2.setText("Der Film");
            tx3.setText("Die Malerei");
            tx4.setText("Die Fotografie");
        }

        if (value == 2) {
            tx1.setText("La M\u00fasica");
            tx2.setText("La Pel\u00edcula");
            tx3.setText("La Pintura");
            tx4.setText("La Fotograf\u00eda");
        }

        if (value == 3) {
            tx1.setText("La Musique");
            tx2.setText("Le Film");
            tx3.setText("La Peinture");
            tx4.setText("La Photographie");
        }

        if (value == 4) {
            tx1.setText("M\u0443\u0437\u044b\u043a\u0430");
            tx2.setText("\u0424\u0438\u043b\u044c\u043c");
            tx3.setText("\u041a\u0430\u0440\u0442\u0438\u043d\u0430");
            tx4.setText("\u0424\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u044f");
        }

        if (value == 5) {
            tx1.setText("M\u00fczik");
            tx2.setText("Film");
            tx3.setText("Resim");
            tx4.setText("Foto\u011fraf\u00e7\u0131l\u0131k");
        }

        if (value == 6) {
            tx1.setText("\u0645\u0648\u0633\u064a\u0642\u0649");
            tx2.setText("\u0641\u064a\u0644\u0645");
            tx3.setText("\u0644\u0648\u062d\u0629");
            tx4.setText("\u0627\u0644\u062a\u0635\u0648\u064a\u0631");
        }

        if (value == 7) {
            tx1.setText("M\u00fasica");
            tx2.setText("Filme");
            tx3.setText("Quadro");
            tx4.setText("Fotografia");
        }

        if (value == 8) {
            tx1.setText("\u0938\u0902\u0917\u0940\u0924");
            tx2.setText("\u092b\u093c\u093f\u0932\u094d\u092e");
            tx3.setText("\u091a\u093f\u0924\u094d\u0930");
            tx4.setText("\u095e\u094b\u091f\u094b\u0917\u094d\u0930\u093e\u095e\u0940");
        }

        if (value == 9) {
            tx1.setText("\u97f3\u697d");
            tx2.setText("\u6620\u753b");
            tx3.setText("\u7d75");
            tx4.setText("\u5199\u771f");
        }

        if (value == 10) {
            tx1.setText("\uc74c\uc545");
            tx2.setText("\uc601\ud654");
            tx3.setText("\uadf8\ub9bc");
            tx4.setText("\uc0ac\uc9c4\ucd2c\uc601");
        }

        if (value == 11) {
            tx1.setText("\u97f3\u4e50");
            tx2.setText("\u7535\u5f71");
            tx3.setText("\u753b");
            tx4.setText("\u6444\u5f71");
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes with the reverse slide animations, matching the on-screen back button.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}

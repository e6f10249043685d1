/*
 * Shows the art-category menu of the second test: four cards that open the music, film, painting
 * and photography tests, four progress bars animated up to scores stored under the "art5"
 * preferences, and buttons for favorites, back and clearing the scores. onCreate wires all views,
 * reads the scores and starts the bar animations, then creates the interstitial ad and loads it
 * unless a stored request flag equals 77. Every card and the favorite button go through
 * goActivity, which reads and rewrites the "ads_clicked" counter to decide whether to show the
 * interstitial before launching the target and finishing this screen. The card labels are replaced
 * according to a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Test2.Art2;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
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

public class ActivityArtTest2 extends AppCompatActivity {

    /**
     * Created in onCreate and shared by goActivity, requestNewInterstetial and the listener
     * goActivity installs; click handlers only fire after onCreate returns, so it is set by the
     * time goActivity uses it.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_art);

        // The window's root view, not just the content frame, is passed with the bold asset font
        // to Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Test-2");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteArtTest2.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Same exit animation pair as onBackPressed, so both ways back look alike.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Each score defaults to 0 when its key is missing, as on first run or after clearing, so
        // the bar then animates from 0 to 0 and stays empty.
        SharedPreferences sp = getSharedPreferences("art5", Context.MODE_PRIVATE);
        final int musicScore = sp.getInt("music_score", 0);
        final int filmScore = sp.getInt("film_score", 0);
        final int paintScore = sp.getInt("paint_score", 0);
        final int photoScore = sp.getInt("photo_score", 0);

        final ProgressBar mprogresMus = (ProgressBar) findViewById(R.id.progress_music);
        final ProgressBar mprogresFil = (ProgressBar) findViewById(R.id.progress_film);
        final ProgressBar mprogrespai = (ProgressBar) findViewById(R.id.progress_painting);
        final ProgressBar mprogresPho = (ProgressBar) findViewById(R.id.progress_photo);

        // Each bar runs from 0 up to its stored score; a score above the bar's max is clamped by
        // ProgressBar.
        animProgress(mprogresFil, 0, filmScore);
        animProgress(mprogresMus, 0, musicScore);
        animProgress(mprogrespai, 0, paintScore);
        animProgress(mprogresPho, 0, photoScore);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater li = LayoutInflater.from(ActivityArtTest2.this);
                View duplicateDialogView = li.inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityArtTest2.this, R.style.Dialog);
                exitDialog.setContentView(duplicateDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView) duplicateDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) duplicateDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button) duplicateDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                // Bars animate back down from the scores captured in onCreate, not reread ones;
                // for example, a music score of 40 drops from 40 to 0 over 2.5 s. Then every key
                // in "art5" is removed, and commit writes synchronously before the dialog closes.
                duplicateDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animProgress(mprogresFil, filmScore, 0);
                        animProgress(mprogresMus, musicScore, 0);
                        animProgress(mprogrespai, paintScore, 0);
                        animProgress(mprogresPho, photoScore, 0);

                        SharedPreferences sp = getSharedPreferences("art5", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                        exitDialog.dismiss();
                    }
                });

                duplicateDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

                // The window is fetched after show(); its background is made transparent and its
                // width stretched to the screen, so only the inflated layout draws, spanning full
                // width with wrapped height.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        // The ad object is created before the request check, so goActivity can always call
        // isLoaded on it even when no load was started.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Ad loading is skipped only when the "pref" value in "request" equals 77; then isLoaded
        // stays false and goActivity always navigates straight to the target.
        final SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        final int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        final CardView music = (CardView) findViewById(R.id.music);
        final CardView photo = (CardView) findViewById(R.id.photography);
        final CardView film = (CardView) findViewById(R.id.film);
        final CardView paint = (CardView) findViewById(R.id.painting);

        // Must run after setContentView because it looks up the four label views.
        language();

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PhotoTest2.class);
            }
        });
        film.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FilmTest2.class);
            }
        });
        paint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PaintingTest2.class);
            }
        });

        music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MusicTest2.class);
            }
        });
    }

    /**
     * Drives the bar's "progress" property, which ObjectAnimator sets by calling setProgress
     * through reflection, over 2500 ms with deceleration; the Integer arguments are unboxed, so a
     * null would throw.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's drawable with a color string such as "#FF0000"; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // Alternates between opening the activity directly and showing an interstitial first.
    private void goActivity(final Class activityClass) {
        // The counter defaults to 0, so the first tap on a fresh install opens the target
        // directly.
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        final int ads = sp.getInt("ads_number", 0);

        // Installed before any show(), so closing the ad requests a fresh one and then opens the
        // chosen screen; the listener is replaced on every call, so it always targets the most
        // recently tapped card.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                final Intent intent = new Intent(ActivityArtTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Example: with the counter at 0, it is stored as 1 and the target opens directly; on the
        // next tap the counter is 1, it is stored as 0 and the ad is shown if loaded. The ad
        // therefore comes on every second tap, and the values 1 and 2 are handled identically.
        if (ads == 0) {
            checkAd1();
            final Intent intent = new Intent(ActivityArtTest2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();
            // With no ad loaded, the tap still navigates directly and the counter is already reset
            // to 0, so the next tap again opens its target directly.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                final Intent intent = new Intent(ActivityArtTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                final Intent intent = new Intent(ActivityArtTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }
    /**
     * Starts an asynchronous load; isLoaded turns true only once it completes, so a tap before
     * then falls back to direct navigation.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * commit writes synchronously, so the next goActivity read sees the new counter.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    /**
     * Stores 2, which goActivity treats the same as 1.
     */
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    public void language() {
        SharedPreferences sp = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        // The index defaults to 0, the first label set; indexes 0 to 11 each pick one of twelve
        // sets, and any other value leaves the layout's own texts.
        int lang = sp.getInt("pref", 0);

        final TextView tx1 = (TextView) findViewById(R.id.music_tx);
        final TextView tx2 = (TextView) findViewById(R.id.film_tx);
        final TextView tx3 = (TextView) findViewById(R.id.painting_tx);
        final TextView tx4 = (TextView) findViewById(R.id.photography_tx);

        if (lang == 0) {
            tx1.setText("Music");
            tx2.setText("Film");
            tx3.setText("Painting");
            tx4.setText("Photography");
        }
        if (lang == 1) {
            tx1.setText("Die Musik");
            tx2.setText("Der Film");
            tx3.setText("Die Malerei");
            tx4.setText("Die Fotografie");
        }
        if (lang == 2) {
            tx1.setText("La Música");
            tx2.setText("La Película");
            tx3.setText("La Pintura");
            tx4.setText("La Fotografía");
        }
        if (lang == 3) {
            tx1.setText("La Musique");
            tx2.setText("Le Film");
            tx3.setText("La Peinture");
            tx4.setText("La Photographie");
        }
        if (lang == 4) {
            tx1.setText("M\u0443\u0437\u044b\u043a\u0430");
            tx2.setText("Фильм");
            tx3.setText("Картина");
            tx4.setText("Фотография");
        }
        if (lang == 5) {
            tx1.setText("Müzik");
            tx2.setText("Film");
            tx3.setText("Resim");
            tx4.setText("Fotoğrafçılık");
        }
        if (lang == 6) {
            tx1.setText("موسيقى");
            tx2.setText("فيلم");
            tx3.setText("لوحة");
            tx4.setText("التصوير");
        }
        if (lang == 7) {
            tx1.setText("Música");
            tx2.setText("Filme");
            tx3.setText("Quadro");
            tx4.setText("Fotografia");
        }
        if (lang == 8) {
            tx1.setText("संगीत");
            tx2.setText("\u092b\u093c\u093f\u0932\u094d\u092e");
            tx3.setText("चित्र");
            tx4.setText("\u095e\u094b\u091f\u094b\u0917\u094d\u0930\u093e\u095e\u0940");
        }
        if (lang == 9) {
            tx1.setText("音楽");
            tx2.setText("映画");
            tx3.setText("絵");
            tx4.setText("写真");
        }
        if (lang == 10) {
            tx1.setText("음악");
            tx2.setText("영화");
            tx3.setText("그림");
            tx4.setText("사진촬영");
        }
        if (lang == 11) {
            tx1.setText("音乐");
            tx2.setText("电影");
            tx3.setText("画");
            tx4.setText("摄影");
        }

    }
    /**
     * Finishes with the reverse slide pair in place of the default back animation, matching the
     * back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

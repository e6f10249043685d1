/*
 * Shows the education topic's speaking hub. It reads five saved scores from the "education7"
 * preferences and animates each progress bar up to its score. It labels the topic cards in the
 * language stored under "main_lang" and sends each card tap to its practice screen. School,
 * science, math and the favorites button go through goActivity, which uses a persisted counter to
 * alternate between opening the target at once and first showing an interstitial ad whose close
 * callback opens it. The two verb cards instead check a pack value in the "request" preferences
 * and open the store when it does not match.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Education;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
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
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityEducationSpeaking extends AppCompatActivity {
    /**
     * Shared by onCreate, goActivity and requestNewInterstetial. It is created in onCreate before
     * any click listener can run, and goActivity replaces its ad listener on every call.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the second verbs screen with the forward slide animation. It then finishes this
     * activity, so Back from the verbs screen does not return here. goEdVerbs below does the same
     * for the first verbs screen.
     */
    private void goEdVerbs2() {
        Intent intent = new Intent(this, EducationVerbs2Speaking.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    private void goEdVerbs() {
        Intent intent = new Intent(this, EducationVerbsSpeaking.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_education);
        // The root view is passed so the font helper gets the whole view tree rather than only the
        // inflated layout.
        android.view.ViewGroup mContaner = (android.view.ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);



        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Speaking");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteEducationSpeaking.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Any missing key reads as 0, so on a fresh install or after a clear every bar animates
        // from 0 to 0 and stays empty.
        SharedPreferences sp = getSharedPreferences("education7", Activity.MODE_PRIVATE);
        final int schoolScore = sp.getInt("school_score", 0);
        final int scienceScore = sp.getInt("science_score", 0);
        final int mathScore = sp.getInt("math_score", 0);
        final int EVScore = sp.getInt("EV_score", 0);
        final int EV2Score = sp.getInt("EV2_score", 0);

        final ProgressBar mprogressSch = (ProgressBar) findViewById(R.id.progress_school);
        final ProgressBar mprogressScie = (ProgressBar) findViewById(R.id.progress_science);
        final ProgressBar mprogressMath = (ProgressBar) findViewById(R.id.progress_math);
        final ProgressBar mprogressEV = (ProgressBar) findViewById(R.id.progress_education_verbs);
        final ProgressBar mprogressEV2 = (ProgressBar) findViewById(R.id.progress_education_verbs2);

        // Each bar starts at 0 and rises to its stored score, so the bars fill visibly each time
        // the screen is created.
        animProgress(mprogressEV, 0, EVScore);
        animProgress(mprogressEV2, 0, EV2Score);
        animProgress(mprogressMath, 0, mathScore);
        animProgress(mprogressSch, 0, schoolScore);
        animProgress(mprogressScie, 0, scienceScore);


        Button clear = (Button) findViewById(R.id.clear_button);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reuses the speech_download layout and overwrites its message and
                // button texts, so only the view ids must match that layout.
                View ExitDialogView = LayoutInflater.from(ActivityEducationSpeaking.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityEducationSpeaking.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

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
                        // The bars animate down from the scores captured in onCreate, not from
                        // their current progress. Then every key in "education7" is removed, not
                        // just the five score keys. commit writes synchronously, so the data is
                        // gone before the dialog closes.
                        animProgress(mprogressEV, EVScore, 0);
                        animProgress(mprogressEV2, EV2Score, 0);
                        animProgress(mprogressMath, mathScore, 0);
                        animProgress(mprogressSch, schoolScore, 0);
                        animProgress(mprogressScie, scienceScore, 0);
                        SharedPreferences sp = getSharedPreferences("education7", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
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
                exitDialog.show();
                // The window is adjusted after show(), which gives the dialog a transparent
                // background and full-width, content-height sizing.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });


        // The ad object must exist before goActivity runs, because goActivity calls setAdListener
        // and isLoaded on it without a null check.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        SharedPreferences sps = getSharedPreferences("request", 0);
        final int req = sps.getInt("pref", 0);

        // A load is requested only when the "request" value differs from 77. When it equals 77, no
        // load starts here, so isLoaded stays false and goActivity always falls back to direct
        // navigation.
        if (req != 77) {
            requestNewInterstetial();
        }

        CardView school = (CardView) findViewById(R.id.school);
        CardView science = (CardView) findViewById(R.id.science);
        CardView math = (CardView) findViewById(R.id.math);
        CardView EV = (CardView) findViewById(R.id.education_verbs);
        CardView EV2 = (CardView) findViewById(R.id.education_verbs2);

        // Must run after setContentView, because it looks up the five card labels in the inflated
        // layout.
        language();

        EV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pack value is read at tap time rather than in onCreate. A value written
                // while the user is in the store therefore takes effect when they return and tap
                // again.
                SharedPreferences sp = getSharedPreferences("request", Activity.MODE_PRIVATE);
                final int pack = sp.getInt("pack_verbs2",0);
                if (pack == 7772){
                    goEdVerbs2();
                } else {
                    // The store opens without finish(), so Back from the store returns to this
                    // hub. Verb cards bypass goActivity, so they never show the interstitial.
                    Intent intent = new Intent(ActivityEducationSpeaking.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        EV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("request", Activity.MODE_PRIVATE);
                final int pack = sp.getInt("pack_verbs",0);
                if (pack == 7771) {
                    goEdVerbs();
                } else {
                    Intent intent = new Intent(ActivityEducationSpeaking.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });


        science.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ScienceSpeaking.class);
            }
        });

        math.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MathSpeaking.class);
            }
        });

        school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SchoolSpeaking.class);
            }
        });

    }

    /**
     * ObjectAnimator drives the bar through its setProgress setter, found by the property name
     * "progress", over 2500 ms. With DecelerateInterpolator, a move from 0 to 40 covers most of
     * the distance early and eases into 40.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's current drawable with the parsed color. SRC_IN keeps the drawable's own
     * shape and alpha. Color.parseColor throws IllegalArgumentException for a string it cannot
     * parse.
     */
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Opening a screen is driven by the "ads_number" counter. The onAdClosed listener is installed
     * first, so a shown ad can later open the target. Only the values 0, 1 and 2 have a branch,
     * and any other stored value leads to no navigation.
     */
    private void goActivity(final Class activityClass) {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        final int ads = sp.getInt("ads_number",0);

        // The listener is replaced on each call, so it always opens the class from the latest tap.
        // After closing, it requests a fresh ad so the next ad turn has one loading.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();

                Intent intent = new Intent(ActivityEducationSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Counter 0 sets the counter to 1 and opens the target at once. Starting from 0, taps
        // therefore go 0→1 (direct), 1→0 (ad if loaded), 0→1 (direct), so an ad is offered on
        // every second tap.
        if (ads == 0) {
            checkAd1();

            Intent intent = new Intent(ActivityEducationSpeaking.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        // Counter 1 resets the counter to 0 and shows the ad if it has loaded, leaving navigation
        // to onAdClosed. If the ad has not loaded, it navigates immediately so the tap is never
        // lost.
        if (ads == 1) {
            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }else {
                Intent intent = new Intent(ActivityEducationSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

        // Counter 2 behaves exactly like 1. In this class only checkAd2 writes that value.
        if (ads == 2) {
            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }else {
                Intent intent = new Intent(ActivityEducationSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Builds a default request with no extra targeting and starts loading into the shared ad
     * object. isLoaded becomes true only once that load completes.
     */
    private void requestNewInterstetial() {

        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstetialAd.loadAd(adRequest);

    }

    /**
     * Each checkAd method writes one fixed counter value with commit, which writes synchronously.
     * The next goActivity call therefore reads the updated value.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",1);
        editor.commit();
    }

    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();
    }

    /**
     * Sets the card labels from the "main_lang" preference, which defaults to 0 (English). A value
     * outside 0–11 matches no branch and leaves the layout's own texts.
     */
    public void language() {
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        final int lang = sp.getInt("pref",0);

        TextView tx1 = (TextView) findViewById(R.id.school_tx);
        TextView tx2 = (TextView) findViewById(R.id.math_tx);
        TextView tx3 = (TextView) findViewById(R.id.science_tx);
        TextView tx4 = (TextView) findViewById(R.id.education_verbs_tx);
        TextView tx5 = (TextView) findViewById(R.id.education_verbs2_tx);

        /*
        0 - ENG
        1 - GER
        2 - ES
        3 - FR
        4 - RU
        5 - TR
        6 - AR
        7 - PR
        8 - HIND
        9 - JAP
        10 - KOR
        11 - CHN
     */

        if (lang==0) {
            // tx2 holds the math label and tx3 the science label, which is why the setters run in
            // a different order from the variable numbering.
            tx1.setText("School");
            tx3.setText("Science");
            tx2.setText("Maths");
            tx4.setText("School (Verbs)");
            tx5.setText("School (Verbs)2");
        }
        if (lang==1) {
            tx1.setText("Die Schule");
            tx3.setText("Die Wissenschaft");
            tx2.setText("Die Mathematik");
            tx4.setText("Die Schule (Verben)");
            tx5.setText("Die Schule (Verben)2");
        }
        if (lang==2) {
            tx1.setText("El Colegio");
            tx3.setText("Las Ciencias");
            tx2.setText("Las Matemáticas");
            tx4.setText("El Colegio (Verbos)");
            tx5.setText("El Colegio (Verbos)2");
        }
        if (lang==3) {
            tx1.setText("L'Ecole");
            tx3.setText("La Science");
            tx2.setText("Les Mathématiques");
            tx4.setText("L'Ecole (Verbes)");
            tx5.setText("L'Ecole (Verbes)2");
        }
        if (lang==4) {
            tx1.setText("Школа");
            tx3.setText("Наука");
            tx2.setText("Математика");
            tx4.setText("Школа (Глаголы)");
            tx5.setText("Школа (Глаголы)2");
        }
        if (lang==5) {
            tx1.setText("Okul");
            tx3.setText("Doğa Bilimleri");
            tx2.setText("Matematik");
            tx4.setText("Okul (Fiiller)");
            tx5.setText("Okul (Fiiller)2");
        }
        if (lang==6) {
            tx1.setText("المدرسة");
            tx3.setText("العلوم");
            tx2.setText("الرياضيات");
            tx4.setText("المدرسة (أفعال)");
            tx5.setText("المدرسة (أفعال)2");
        }
        if (lang==7) {
            tx1.setText("Escola");
            tx3.setText("Ciência");
            tx2.setText("Matemática");
            tx4.setText("Escola (Verbos)");
            tx5.setText("Escola (Verbos)2");
        }
        if (lang==8) {
            tx1.setText("विधालय");
            tx3.setText("विज्ञान");
            tx2.setText("गणित");
            tx4.setText("विधालय (क्रिया)");
            tx5.setText("विधालय (क्रिया)2");
        }
        if (lang==9) {
            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (動詞)");
            tx5.setText("学校 (動詞)2");
        }
        if (lang==10) {
            tx1.setText("학교");
            tx3.setText("과학");
            tx2.setText("수학");
            tx4.setText("학교 (동사)");
            tx5.setText("학교 (동사)2");
        }
        if (lang==11) {
            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (动词)");
            tx5.setText("学校 (动词)2");
        }
    }

    @Override
    public void onBackPressed() {
        // finish() comes before overridePendingTransition so the reverse slide animation applies
        // to this activity's exit.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

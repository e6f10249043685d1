/*
 * Shows the Test-2 education screen. It has five topic cards whose progress bars animate up from
 * zero to scores stored in the "education5" preferences, card labels chosen by the language index
 * in "main_lang", and buttons to go back, open favorites, or wipe the scores after a confirmation
 * dialog. The school, science, math and favorite screens open through goActivity, which reads and
 * rewrites the "ads_clicked" counter so that opens alternate between a direct launch and an
 * interstitial shown first when one is loaded. The two verbs cards check unlock values in the
 * "request" preferences and open either their test or the store. The interstitial is created in
 * onCreate, so it exists before any click handler that uses it can run.
 */
package com.tortator.vivoapp.vocabulary.Test2.Education2;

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
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityEducationTest2 extends AppCompatActivity {

    /**
     * Created in onCreate before any listener is attached. goActivity replaces its AdListener on
     * every call, so closing the ad opens only the most recently requested screen.
     */
    InterstitialAd mInterstetialAd;


    /**
     * Opens the second verbs test with the forward slide and finishes this screen, so this screen
     * is not left on the back stack beneath it.
     */
    private void goEdVerbs2()
    {
        Intent intent = new Intent(this,EducationVerbs2Test2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();

    }

    /**
     * Same as goEdVerbs2, but for the first verbs test.
     */
    private void goEdVerbs()
    {
        Intent intent = new Intent(this,EducationVerbsTest2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_education);
        final  ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied to the whole view tree after setContentView, because the views only
        // exist once the layout is inflated.
        Typeface  bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        TextView testT = (TextView)findViewById(R.id.test_text);
        testT.setText("Test-2");

        final Button back = (Button)findViewById(R.id.back_button);
        final Button favorite = (Button)findViewById(R.id.favorite_button);


        // Favorites goes through goActivity, so this open also counts toward the ad alternation.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteEducationTest2.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the reverse slide pair, the same one onBackPressed uses, so both ways of
                // leaving look the same.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        // Every score defaults to 0 when its key is absent, for example after the clear below, so
        // those bars start and stay empty.
        SharedPreferences sp =  getSharedPreferences("education5", Context.MODE_PRIVATE);
        final int schoolScore = sp.getInt("school_score", 0);
        final int scienceScore = sp.getInt("science_score",0);
        final int mathScore = sp.getInt("math_score",0);
        final int EVScore = sp.getInt("EV_score",0);
        final int EV2Score = sp.getInt("EV2_score",0);

        final ProgressBar mprogressSch = (ProgressBar)findViewById(R.id.progress_school);
        final ProgressBar mprogressScie = (ProgressBar)findViewById(R.id.progress_science);
        final ProgressBar mprogressMath = (ProgressBar)findViewById(R.id.progress_math);
        final ProgressBar mprogressEV = (ProgressBar)findViewById(R.id.progress_education_verbs);
        final ProgressBar mprogressEV2 = (ProgressBar)findViewById(R.id.progress_education_verbs2);
        // Each bar animates from 0 to its stored score. The scores are used as raw progress
        // values, so a ProgressBar clamps anything above its own maximum.
        animProgress(mprogressEV,0,EVScore);
        animProgress(mprogressEV2,0,EV2Score);
        animProgress(mprogressMath,0,mathScore);
        animProgress(mprogressSch,0,schoolScore);
        animProgress(mprogressScie,0,scienceScore);


        Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each click from the speech_download layout. Its prompt
                // and button text are overwritten here, so that layout's own strings are not
                // shown.
                View ExitDialogView = LayoutInflater.from(ActivityEducationTest2.this)
                        .inflate(R.layout.speech_download,null);
                final Dialog exitDialog = new Dialog(ActivityEducationTest2.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                final Typeface  bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The bars run back down from the scores read in onCreate to 0.
                                // Then every key in the education5 file is cleared, not just these
                                // five. commit writes synchronously before the dialog is
                                // dismissed.
                                animProgress(mprogressEV,EVScore,0);
                                animProgress(mprogressEV2,EV2Score,0);
                                animProgress(mprogressMath,mathScore,0);
                                animProgress(mprogressSch,schoolScore,0);
                                animProgress(mprogressScie,scienceScore,0);
                                SharedPreferences sp     = getSharedPreferences("education5", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                exitDialog.dismiss();
                            }
                        });
                ExitDialogView.findViewById(R.id.btn_no)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                exitDialog.dismiss();
                            }
                        });

                // The window is adjusted after show(). The transparent background lets the
                // layout's own shape show through, and the width spans the screen.
                exitDialog.show();
                Window window = exitDialog.getWindow();

                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        final SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        final int  req  = sps.getInt("pref", 0);
        // The interstitial is loaded only when "pref" in "request" differs from 77. Otherwise it
        // is never loaded, because onAdClosed can only fire after a loaded ad is shown. In that
        // case goActivity always takes its direct-launch path.
        if (req != 77)
        {
            requestNewInterstetial();
        }


        CardView school = (CardView)findViewById(R.id.school);
        CardView science = (CardView)findViewById(R.id.science);
        CardView math = (CardView)findViewById(R.id.math);
        CardView EV = (CardView)findViewById(R.id.education_verbs);
        CardView EV2 = (CardView)findViewById(R.id.education_verbs2);
        // Must run after setContentView, because it looks up the label views.
        language();

        // The verbs packs open only when unlocked, otherwise the store is shown
        EV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
                // The key defaults to 0 when absent, which counts as locked. The store is opened
                // without finishing this screen, so returning from it lands back here.
                int request = sp.getInt("pack_verbs2", 0);
                if (request == 7772) {
                    goEdVerbs2();
                } else {
                    Intent intent = new Intent(ActivityEducationTest2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });


        EV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
                // Same unlock check as the card above, using the "pack_verbs" key and the value
                // 7771.
                int request = sp.getInt("pack_verbs", 0);
                if (request == 7771) {
                    goEdVerbs();
                } else {
                    Intent intent = new Intent(ActivityEducationTest2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }

            }
        });

        // The science, math and school cards go through goActivity and its ad alternation. The
        // verbs cards above bypass it.
        science.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(ScienceTest2.class);
            }
        });

        math.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(MathTest2.class);
            }
        });

        school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(SchoolTest2.class);
            }
        });

    }

    /**
     * ObjectAnimator drives setProgress through the "progress" property name over 2500 ms. The
     * decelerate interpolator slows the bar near its target. The Integer arguments are unboxed, so
     * passing null would throw.
     */
    private void animProgress(ProgressBar progressObj,Integer fromscore,Integer toscore)
    {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore,toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private   void colorChange(ImageView drawable,String color)
    {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. SRC_IN
        // keeps the drawable's shape and alpha but replaces its colour.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

   // Alternates between opening the activity directly and showing an interstitial first
   private void goActivity(final Class activityClass)
    {
           // Trace of the counter: with 0 it stores 1 and launches directly. On the next call it
           // reads 1, stores 0 and shows the ad if one is loaded. So opens alternate between
           // direct and ad. A value of 2 behaves like 1. Any other value matches no branch, so
           // nothing opens.
           int ads = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE).getInt("ads_number", 0);
            // The listener is set before any show(), so closing the ad requests the next one and
            // then opens the target screen, finishing this one.
            mInterstetialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstetial();
                    Intent intent = new Intent(ActivityEducationTest2.this, activityClass);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();

                }
            });
            // The next value is written before the launch, so the alternation persists across
            // activities.
            if (ads == 0) {
                checkAd1();
                Intent intent = new Intent(ActivityEducationTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
            if (ads == 1) {
                checkAd0();
                // With no loaded ad the target opens at once. The counter is already back at 0, so
                // the following open is direct as well.
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = new Intent(ActivityEducationTest2.this, activityClass);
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
                    Intent intent = new Intent(ActivityEducationTest2.this, activityClass);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();

                }

            }

    }

    /**
     * Builds a default request and loads it into the single interstitial. The result is only
     * observed later through isLoaded in goActivity.
     */
    private void requestNewInterstetial()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Resets the counter so the next goActivity call launches directly. commit writes
     * synchronously, before the caller starts the next activity.
     */
    public void checkAd0()
    {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();

    }

    /**
     * Stores 1, so the next goActivity call tries the interstitial.
     */
    public void checkAd1()
    {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    /**
     * Stores 2, which goActivity handles the same way as 1.
     */
    public void checkAd2()
    {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }
    /**
     * The index defaults to 0 when no language is stored, which gives the English labels. Each
     * index from 0 to 11 sets all five labels. Any other value leaves the layout's text unchanged.
     * Note that tx2 holds the math label and tx3 holds the science label.
     */
    public void language()
    {
        SharedPreferences sp = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref",0);
        TextView tx1 =(TextView)findViewById(R.id.school_tx);
        TextView tx2 =(TextView)findViewById(R.id.math_tx);
        TextView tx3 =(TextView)findViewById(R.id.science_tx);
        TextView tx4 =(TextView)findViewById(R.id.education_verbs_tx);
        TextView tx5 =(TextView)findViewById(R.id.education_verbs2_tx);

        if (lang == 0) {
            tx1.setText("School");
            tx3.setText("Science");
            tx2.setText("Maths");
            tx4.setText("School (Verbs)");
            tx5.setText("School (Verbs)2");

        }
         if (lang == 1) {
            tx1.setText("Die Schule");
            tx3.setText("Die Wissenschaft");
            tx2.setText("Die Mathematik");
            tx4.setText("Die Schule (Verben)");
            tx5.setText("Die Schule (Verben)2");
        }
         if (lang == 2) {
            tx1.setText("El Colegio");
            tx3.setText("Las Ciencias");
            tx2.setText("Las Matemáticas");
            tx4.setText("El Colegio (Verbos)");
            tx5.setText("El Colegio (Verbos)2");
        }
         if (lang == 3) {
            tx1.setText("L'Ecole");
            tx3.setText("La Science");
            tx2.setText("Les Mathématiques");
            tx4.setText("L'Ecole (Verbes)");
            tx5.setText("L'Ecole (Verbes)2");
        }
         if (lang == 4) {
            tx1.setText("Школа");
            tx3.setText("Наука");
            tx2.setText("Математика");
            tx4.setText("Школа (Глаголы)");
            tx5.setText("Школа (Глаголы)2");

        }
         if (lang == 5) {
            tx1.setText("Okul");
            tx3.setText("Doğa Bilimleri");
            tx2.setText("Matematik");
            tx4.setText("Okul (Fiiller)");
            tx5.setText("Okul (Fiiller)2");
        }
         if (lang == 6) {
            tx1.setText("المدرسة");
            tx3.setText("العلوم");
            tx2.setText("الرياضيات");
            tx4.setText("المدرسة (أفعال)");
            tx5.setText("المدرسة (أفعال)2");
        }
         if (lang == 7) {
            tx1.setText("Escola");
            tx3.setText("Ciência");
            tx2.setText("Matemática");
            tx4.setText("Escola (Verbos)");
            tx5.setText("Escola (Verbos)2");
        }
         if (lang == 8) {
            tx1.setText("विधालय");
            tx3.setText("विज्ञान");
            tx2.setText("गणित");
            tx4.setText("विधालय (क्रिया)");
            tx5.setText("विधालय (क्रिया)2");
        }
         if (lang == 9) {
            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (動詞)");
            tx5.setText("学校 (動詞)2");
        }
         if (lang == 10) {
            tx1.setText("학교");
            tx3.setText("과학");
            tx2.setText("수학");
            tx4.setText("학교 (동사)");
            tx5.setText("학교 (동사)2");
        }
         if (lang == 11) {
            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (动词)");
            tx5.setText("学校 (动词)2");
        }
    }

    /**
     * Replaces the default back behaviour so leaving uses the same reverse slide as the back
     * button. overridePendingTransition is called after finish so the animation applies to this
     * exit.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

/*
 * Shows the health topics menu for speaking practice. It reads five saved topic scores from the
 * "health7" preferences and animates a progress bar for each, labels the topic cards in the
 * language stored under "main_lang", and offers a dialog that wipes the scores. Tapping a card
 * calls goActivity, which uses the "ads_clicked" counter to try an interstitial ad on every other
 * navigation before opening the chosen lesson. The hygiene verbs card skips ads but checks a
 * purchase flag first.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Health;

import android.animation.ObjectAnimator;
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
import com.google.android.gms.ads.MobileAds;

public class ActivityHealthSpeaking extends AppCompatActivity {


    /**
     * The interstitial is shared by onCreate, goActivity and requestNewInterstetial. It is created
     * later in onCreate than the click listeners are attached, but no click can arrive before
     * onCreate returns, so goActivity always sees a non-null ad.
     */
    InterstitialAd mInterstetialAd;


    /**
     * Opens the hygiene verbs lesson directly, with no ad check, and finishes this menu so Back
     * from the lesson does not return here.
     */
    private void goHV() {
        Intent intent = new Intent(this, HygieneVerbsSpeaking.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is loaded from the app assets and applied to the whole root view tree, so every
        // text view in the layout gets it, not only those set explicitly.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Speaking");
        Button back = (Button) findViewById(R.id.back_button);

        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                goActivity(FavoriteHealthSpeaking.class);

            }

        });

        // finish() is called before overridePendingTransition so the reverse slide animations
        // replace the default close animation; onBackPressed repeats the same pair.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }

        });

        // Any missing key yields 0, so a topic never practised, or one just cleared, shows an
        // empty bar.
        SharedPreferences sp = getSharedPreferences("health7", MODE_PRIVATE);
        final int Score1 = sp.getInt("den_score", 0);
        final int Score2 = sp.getInt("hos_score", 0);
        final int Score3 = sp.getInt("inj_score", 0);
        final int Score4 = sp.getInt("opt_score", 0);
        final int Score5 = sp.getInt("HV_score", 0);

        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_dentist);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_hospital);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_injury);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_optician);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_hygiene_verbs);

        // Each bar starts at 0 and rises to its stored score; for example, a saved den_score of 40
        // moves the dentist bar from 0 to 40 over 2.5 seconds.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);


        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The confirmation layout is inflated with no parent and shown inside a Dialog
                // using the app's Dialog style; only its message text and button labels are
                // changed here.
                View ExitDialogView = LayoutInflater.from(ActivityHealthSpeaking.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityHealthSpeaking.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(ActivityHealthSpeaking.this.getAssets(), "fonts/bariolbold2.otf");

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

                        // The scores captured when onCreate ran are the current values, because
                        // nothing on this screen changes them, so each bar animates from its shown
                        // value back down to 0.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);


                        SharedPreferences sp2 = getSharedPreferences("health7", MODE_PRIVATE);

                        SharedPreferences.Editor editor = sp2.edit();
                        // clear() removes every key in "health7", not just the five read above,
                        // and commit() writes synchronously before the dialog closes.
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

                // The window is adjusted after show(): a transparent background lets the inflated
                // layout's own shape show through, and the width fills the screen while the height
                // wraps the content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // An ad is preloaded only when the stored "pref" value in "request" differs from 77.
        // Otherwise isLoaded() stays false and goActivity falls through to plain navigation,
        // because nothing else here calls requestNewInterstetial until an ad has closed.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        CardView den = (CardView) findViewById(R.id.dentist);
        CardView hos = (CardView) findViewById(R.id.hospital);
        CardView inj = (CardView) findViewById(R.id.injury);
        CardView opt = (CardView) findViewById(R.id.optician);
        CardView HV = (CardView) findViewById(R.id.hygien_verbs);

        // Card labels are localised before the listeners are attached; if the stored language
        // index is outside 0 to 11, the labels keep the layout's own text.
        language();
        HV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences sss = getSharedPreferences("request", 0);
                int x7 = sss.getInt("pack_verbs2", 0);
                // Verbs pack purchased: open the lesson, otherwise go to the store
                if (x7 == 7772) {

                    goHV();

                } else {
                    // The store is opened on top of this menu without finish(), so returning from
                    // the store lands back here.
                    Intent intent = new Intent(ActivityHealthSpeaking.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }

            }

        });


        den.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                goActivity(DentistSpeaking .class);

            }

        });

        hos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                goActivity(HospitalSpeaking .class);

            }

        });

        inj.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                goActivity(InjuriesSpeaking.class);

            }

        });

        opt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                goActivity(OpticianSpeaking.class);

            }

        });

    }


    /**
     * ObjectAnimator drives the bar through its "progress" property, calling setProgress on each
     * frame. The Integer arguments are unboxed into the int varargs, so a null score would throw.
     * DecelerateInterpolator makes the bar slow down as it nears the target value.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {


        final String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());

        anim.start();

    }

    /**
     * Tints the ImageView's current drawable with the parsed colour using SRC_IN, which keeps the
     * drawable's shape and replaces its colour. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }

    /**
     * Navigation alternates on the stored counter. With 0, the counter becomes 1 and the target
     * opens at once. With 1 or 2, the counter becomes 0 and an ad is shown if one is loaded;
     * otherwise the target opens at once. Two successive taps therefore go: direct, then ad, then
     * direct again.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences sps = getSharedPreferences("ads_clicked", MODE_PRIVATE);


        int ads = sps.getInt("ads_number", 0);
        // The listener is replaced on every call, so the lesson opened after the ad closes is
        // always the one most recently tapped. Navigation is deferred to onAdClosed so the lesson
        // appears only after the user dismisses the ad.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A fresh ad is requested as soon as one closes, so a loaded ad can be ready for
                // the next alternate navigation.
                requestNewInterstetial();

                Intent intent = new Intent(ActivityHealthSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });


        // The three checks are separate ifs rather than else-ifs. The branches stay exclusive only
        // because ads is a local copy read before checkAd1 or checkAd0 rewrites the stored value.
        if (ads == 0) {
            checkAd1();


            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();


        }
        if (ads == 1) {

            checkAd0();


            // When no ad has finished loading, the user is not made to wait; the target is opened
            // directly, and the counter has still been reset to 0.
            if (mInterstetialAd.isLoaded()) {


                mInterstetialAd.show();


            } else {

                Intent intent = new Intent(this, activityClass);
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


                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();


            }
        }

    }

    /**
     * Loading is asynchronous; isLoaded() turns true only once the request completes, so an ad
     * requested just before a tap may not be shown.
     */
    private void requestNewInterstetial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }


    /**
     * Resets the counter so the next goActivity call navigates directly without trying an ad;
     * commit() makes the value visible before navigation continues.
     */
    public void checkAd0() {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();

    }

    /**
     * Marks that the next goActivity call should try to show an ad.
     */
    public void checkAd1() {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();

    }

    /**
     * Stores 2, which goActivity handles the same way as 1: it tries an ad and then resets the
     * counter to 0.
     */
    public void checkAd2() {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();

    }

    public void language() {
        SharedPreferences share = this.getSharedPreferences("main_lang", MODE_PRIVATE);
        // Each index from 0 to 11 selects one hard-coded set of five labels; the ifs are
        // independent, but at most one can match a given value.
        int lang = share.getInt("pref", 0);
        TextView tx1 = (TextView) findViewById(R.id.hospital_tx);
        TextView tx2 = (TextView) findViewById(R.id.injury_tx);
        TextView tx3 = (TextView) findViewById(R.id.optician_tx);
        TextView tx4 = (TextView) findViewById(R.id.dentist_tx);
        TextView tx5 = (TextView) findViewById(R.id.hygien_verbs_tx);


        if (lang == 0) {

            tx1.setText("Hospital");
            tx2.setText("Injury & Illness");
            tx3.setText("Optician");
            tx4.setText("Dentist");
            tx5.setText("Hygiene (Verbs)");

        }
        if (lang == 1) {

            tx1.setText("Das Krankenhaus");
            tx2.setText("Verletzung und Krankheit");
            tx3.setText("Der Augenoptiker");
            tx4.setText("Der Zahnarzt");
            tx5.setText("Die Hygiene (Verben)");

        }
        if (lang == 2) {

            tx1.setText("El Hospital");
            tx2.setText("Lesiones y Enfermedades");
            tx3.setText("El óptico");
            tx4.setText("El Dentista");
            tx5.setText("La Higiene (Verbos)");

        }
        if (lang == 3) {

            tx1.setText("L'Hôpital");
            tx2.setText("Blessures et Maladies");
            tx3.setText("L'Opticien");
            tx4.setText("Le Dentiste");
            tx5.setText("Las Hygiène (Verbes)");

        }
        if (lang == 4) {

            tx1.setText("Больница");
            tx2.setText("Травмы и Болезни");
            tx3.setText("Оптик");
            tx4.setText("Cтоматолог");
            tx5.setText("Гигиена (Глаголы)");

        }
        if (lang == 5) {

            tx1.setText("Hastane");
            tx2.setText("Sakatlık ve Hastalıklar");
            tx3.setText("Göz Doktoru");
            tx4.setText("Diş Hekimi");
            tx5.setText("Hijyen (Fiiller)");

        }
        if (lang == 6) {

            tx1.setText("المستشفى");
            tx2.setText("الإصابات والمرض");
            tx3.setText("طبيب العيون");
            tx4.setText("طبيب الأسنان");
            tx5.setText("النظافة (أفعال)");

        }
        if (lang == 7) {

            tx1.setText("Hospital");
            tx2.setText("Doença");
            tx3.setText("Oftalmologistas");
            tx4.setText("Dentista");
            tx5.setText("Higiene (Verbos)");

        }
        if (lang == 8) {

            tx1.setText("अस्पताल");
            tx2.setText("बीमारी");
            tx3.setText("दृष्टि परीक्षक");
            tx4.setText("दंत चिकित्सक");
            tx5.setText("स्वच्छता (क्रिया)");

        }
        if (lang == 9) {

            tx1.setText("病院");
            tx2.setText("病気");
            tx3.setText("眼鏡店");
            tx4.setText("歯医者");
            tx5.setText("衛生 (動詞)");

        }
        if (lang == 10) {

            tx1.setText("병원");
            tx2.setText("질병");
            tx3.setText("안경점");
            tx4.setText("치과의사");
            tx5.setText("위생 (동사)");

        }
        if (lang == 11) {

            tx1.setText("医院");
            tx2.setText("疾病");
            tx3.setText("配镜师");
            tx4.setText("牙医");
            tx5.setText("卫生 (动词)");

        }


    }


    /**
     * Mirrors the back button: it closes this menu with the reverse slide animations instead of
     * the default transition.
     */
    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


    }


}

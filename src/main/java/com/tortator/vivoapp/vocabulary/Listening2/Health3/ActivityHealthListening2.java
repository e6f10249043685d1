/*
 * Shows five health vocabulary topics as cards with progress bars, animating each bar from zero up
 * to a score kept in the "health6" preferences and letting the user wipe those scores through a
 * confirmation dialog. Card clicks go through goActivity, which reads a counter in "ads_clicked"
 * to decide whether to navigate at once or to show the interstitial first, in which case
 * navigation happens when the ad closes. The interstitial is built and loaded in onCreate, so
 * goActivity relies on onCreate having run. The hygiene-verbs card checks a value in the "request"
 * preferences and opens the store when it does not match. language() sets the card labels from an
 * index stored in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Listening2.Health3;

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
import com.google.android.gms.ads.MobileAds;

public class ActivityHealthListening2 extends AppCompatActivity {

    /**
     * Created in onCreate and shared with goActivity and requestNewInterstetial. goActivity
     * replaces its listener on every call, so when the ad closes, the destination from the most
     * recent call is the one opened.
     */
    InterstitialAd mInterstetialAd;
    /**
     * Opens the hygiene verbs list directly, without the ad step used by goActivity, and finishes
     * this screen so it is not left underneath.
     */
    private void goHV(){
        Intent intent = new Intent(ActivityHealthListening2.this, HygieneVerbsList2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_health);

        // The root view of the whole window is passed together with the bold font from assets, so
        // the call gets the full view hierarchy rather than only the inflated layout.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ads SDK is initialized before the interstitial below is built and loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        TextView testT = findViewById(R.id.test_text);
        testT.setText("Listening-2");

        final Button back = findViewById(R.id.back_button);
        Button favorite = findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(FavoriteHealthList2.class);
            }
        });
        // finish() comes before overridePendingTransition so the reverse pull_right2/push_left2
        // pair animates this screen's exit; onBackPressed repeats the same sequence.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each key defaults to 0 when absent, so on a fresh install every bar animates from 0 to
        // 0. The values are read once here and captured as finals by the clear dialog below.
        SharedPreferences sp = getSharedPreferences("health6", MODE_PRIVATE);
        final int Score1 = sp.getInt("den_score", 0);
        final int Score2 = sp.getInt("hos_score", 0);
        final int Score3 = sp.getInt("inj_score", 0);
        final int Score4 = sp.getInt("opt_score", 0);
        final int Score5 = sp.getInt("HV_score", 0);

        final ProgressBar mprogres1 = findViewById(R.id.progress_dentist);
        final ProgressBar mprogres2 = findViewById(R.id.progress_hospital);
        final ProgressBar mprogres3 = findViewById(R.id.progress_injury);
        final ProgressBar mprogres4 = findViewById(R.id.progress_optician);
        final ProgressBar mprogres5 = findViewById(R.id.progress_hygiene_verbs);

        // Each bar animates from empty to its stored score. The score becomes the bar's progress
        // value, so it is clamped to the bar's own max.
        animProgress(mprogres1,0,Score1);
        animProgress(mprogres2,0,Score2);
        animProgress(mprogres3,0,Score3);
        animProgress(mprogres4,0,Score4);
        animProgress(mprogres5,0,Score5);

        Button clear = findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflated with a null parent, so the root layout params from the XML are not
                // applied; the window size is set explicitly after show() below.
                View ExitDialogView = LayoutInflater.from(ActivityHealthListening2.this)
                        .inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityHealthListening2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bars roll back from the scores captured when this screen was
                        // created, not from any value stored since.
                        animProgress(mprogres1,Score1, 0);
                        animProgress(mprogres2,Score2, 0);
                        animProgress(mprogres3,Score3, 0);
                        animProgress(mprogres4,Score4, 0);
                        animProgress(mprogres5,Score5, 0);

                        SharedPreferences sp = getSharedPreferences("health6", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() drops every key in "health6", not only the five scores read
                        // above. commit() writes synchronously, so the data is gone before the
                        // dialog closes.
                        editor.clear();
                        editor.commit();
                        exitDialog.dismiss();
                    }
                });

                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exitDialog.dismiss();
                    }
                });

                exitDialog.show();
                Window window = exitDialog.getWindow();
                // A transparent window background lets the inflated layout's own background define
                // the dialog's visible shape. The width matches the screen and the height wraps
                // the content.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }

        });

        // Only this instance is loaded and shown by this screen. It is reloaded in onAdClosed
        // right before the screen finishes.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When no load is requested, isLoaded() stays false, and the ad branches in goActivity
        // fall through to direct navigation.
        int req = sps.getInt("pref",0);

        // No interstitial is loaded while "pref" holds 77
        if(req!=77) {requestNewInterstetial();}

        CardView den = findViewById(R.id.dentist);
        CardView hos = findViewById(R.id.hospital);
        CardView inj = findViewById(R.id.injury);
        CardView opt = findViewById(R.id.optician);
        CardView HV = findViewById(R.id.hygien_verbs);

        language();

        HV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hygiene verbs open only with the verbs pack; otherwise the store is shown
                SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
                // Only the exact value 7772 under "pack_verbs2" opens the list. The default 0, and
                // any other value, leads to the store. This screen stays open underneath because
                // finish() is not called on that path.
                int pack = sp.getInt("pack_verbs2", 0);
                if(pack == 7772) { goHV(); }
                else {
                    Intent intent = new Intent(ActivityHealthListening2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        den.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(DentistList2.class);
            }
        });

        hos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(HospitalList2.class);
            }
        });

        inj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(InjuriesList2.class);
            }
        });

        opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(OpticianList2.class);
            }
        });

    }
    /**
     * ObjectAnimator drives the bar's "progress" property through setProgress over 2.5 seconds,
     * slowing toward the end. The boxed Integer arguments are unboxed for ofInt, so a null score
     * would throw.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore,Integer toscore) {
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. SRC_IN
     * replaces the drawable's visible pixels with the given colour while keeping its alpha shape.
     */
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // Alternates between opening directly and showing a loaded interstitial first
    private void goActivity (final Class activityClass) {

        // Worked states: with the counter at 0, the click opens directly and stores 1. With 1 or
        // 2, the click stores 0 and shows the ad if it is loaded. Starting from 0, the sequence
        // runs direct, ad, direct, ad. A stored value outside 0 to 2 matches no branch, and the
        // click opens nothing.
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);
        // The listener is installed before branching, so it is already in place when show() runs.
        // After closing, it starts a new load, opens the chosen screen and finishes this one.
        mInterstetialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                requestNewInterstetial();
                Intent intent = new Intent(ActivityHealthListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });
        if (ads == 0){
            // The counter is written before navigating, so the next call to goActivity takes an ad
            // branch.
            checkAd1();
            Intent intent = new Intent(ActivityHealthListening2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();
            // When the ad is shown, navigation waits for onAdClosed. The counter is already back
            // at 0, so the following click goes direct.
            if(mInterstetialAd.isLoaded()){ mInterstetialAd.show(); }
            else {
                Intent intent = new Intent(ActivityHealthListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A stored value of 2, as written by checkAd2, is handled exactly like 1.
        if (ads == 2) {
            checkAd0();
            if(mInterstetialAd.isLoaded()){ mInterstetialAd.show(); }
            else {
                Intent intent = new Intent(ActivityHealthListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * loadAd is asynchronous, and isLoaded() becomes true only after the load completes. A click
     * shortly after onCreate can therefore find no ad and navigate directly.
     */
    private void requestNewInterstetial () {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each checkAd method writes one fixed counter value with commit(), so the value is stored
     * before goActivity navigates or shows the ad.
     */
    public void checkAd0() {
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }
    public void checkAd1() {
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    public void checkAd2() {
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Index 0 is also the default when no language has been saved, which gives the English labels.
     * Indices 0 through 11 each set all five labels, and any other value leaves the text the
     * layout defines.
     */
    public void language() {
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        TextView tx1 = findViewById(R.id.hospital_tx);
        TextView tx2 = findViewById(R.id.injury_tx);
        TextView tx3 = findViewById(R.id.optician_tx);
        TextView tx4 = findViewById(R.id.dentist_tx);
        TextView tx5 = findViewById(R.id.hygien_verbs_tx);

        if(lang == 0) {
            tx1.setText("Hospital");
            tx2.setText("Injury & Illness");
            tx3.setText("Optician");
            tx4.setText("Dentist");
            tx5.setText("Hygiene (Verbs)");

        }
        if(lang == 1) {
            tx1.setText("Das Krankenhaus");
            tx2.setText("Verletzung und Krankheit");
            tx3.setText("Der Augenoptiker");
            tx4.setText("Der Zahnarzt");
            tx5.setText("Die Hygiene (Verben)");
        }
        if(lang == 2) {
            tx1.setText("El Hospital");
            tx2.setText("Lesiones y Enfermedades");
            tx3.setText("El \u00f3ptico");
            tx4.setText("El Dentista");
            tx5.setText("La Higiene (Verbos)");
        }
        if(lang == 3) {
            tx1.setText("L'H\u00f4pital");
            tx2.setText("Blessures et Maladies");
            tx3.setText("L'Opticien");
            tx4.setText("Le Dentiste");
            tx5.setText("Las Hygi\u00e8ne (Verbes)");
        }
        if(lang == 4) {
            tx1.setText("\u0411\u043e\u043b\u044c\u043d\u0438\u0446\u0430");
            tx2.setText("\u0422\u0440\u0430\u0432\u043c\u044b \u0438 \u0411\u043e\u043b\u0435\u0437\u043d\u0438");
            tx3.setText("\u041e\u043f\u0442\u0438\u043a");
            tx4.setText("C\u0442\u043e\u043c\u0430\u0442\u043e\u043b\u043e\u0433");
            tx5.setText("\u0413\u0438\u0433\u0438\u0435\u043d\u0430 (\u0413\u043b\u0430\u0433\u043e\u043b\u044b)");
        }
        if(lang == 5) {
            tx1.setText("Hastane");
            tx2.setText("Sakatl\u0131k ve Hastal\u0131klar");
            tx3.setText("G\u00f6z Doktoru");
            tx4.setText("Di\u015f Hekimi");
            tx5.setText("Hijyen (Fiiller)");
        }
        if(lang == 6) {
            tx1.setText("\u0627\u0644\u0645\u0633\u062a\u0634\u0641\u0649");
            tx2.setText("\u0627\u0644\u0625\u0635\u0627\u0628\u0627\u062a \u0648\u0627\u0644\u0645\u0631\u0636");
            tx3.setText("\u0637\u0628\u064a\u0628 \u0627\u0644\u0639\u064a\u0648\u0646");
            tx4.setText("\u0637\u0628\u064a\u0628 \u0627\u0644\u0623\u0633\u0646\u0627\u0646");
            tx5.setText("\u0627\u0644\u0646\u0638\u0627\u0641\u0629 (\u0623\u0641\u0639\u0627\u0644)");
        }
        if(lang == 7) {
            tx1.setText("Hospital");
            tx2.setText("Doen\u00e7a");
            tx3.setText("Oftalmologistas");
            tx4.setText("Dentista");
            tx5.setText("Higiene (Verbos)");
        }
        if(lang == 8) {
            tx1.setText("\u0905\u0938\u094d\u092a\u0924\u093e\u0932");
            tx2.setText("\u092c\u0940\u092e\u093e\u0930\u0940");
            tx3.setText("\u0926\u0943\u0937\u094d\u091f\u093f \u092a\u0930\u0940\u0915\u094d\u0937\u0915");
            tx4.setText("\u0926\u0902\u0924 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915");
            tx5.setText("\u0938\u094d\u0935\u091a\u094d\u091b\u0924\u093e (\u0915\u094d\u0930\u093f\u092f\u093e)");
        }
        if(lang == 9) {
            tx1.setText("\u75c5\u9662");
            tx2.setText("\u75c5\u6c17");
            tx3.setText("\u773c\u93e1\u5e97");
            tx4.setText("\u6b6f\u533b\u8005");
            tx5.setText("\u885b\u751f (\u52d5\u8a5e)");
        }
        if(lang == 10) {
            tx1.setText("\ubcd1\uc6d0");
            tx2.setText("\uc9c8\ubcd1");
            tx3.setText("\uc548\uacbd\uc810");
            tx4.setText("\uce58\uacfc\uc758\uc0ac");
            tx5.setText("\uc704\uc0dd (\ub3d9\uc0ac)");
        }
        if(lang == 11) {
            tx1.setText("\u533b\u9662");
            tx2.setText("\u75be\u75c5");
            tx3.setText("\u914d\u955c\u5e08");
            tx4.setText("\u7259\u533b");
            tx5.setText("\u536b\u751f (\u52a8\u8bcd)");
        }
    }

    /**
     * Replaces the default back handling with the same finish-then-animate sequence that the back
     * button uses.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

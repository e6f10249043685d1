/*
 * Shows the health listening menu: five topic cards, each with a progress bar that animates from
 * zero up to a score read from the "health2" preferences. Tapping a topic goes through goActivity,
 * which uses a counter in "ads_clicked" to take turns between opening the topic directly and
 * showing an interstitial ad first; the ad's close listener then opens the topic. The
 * hygiene-verbs card opens its topic only when a stored pack flag matches, and otherwise opens the
 * store. A clear button asks for confirmation, animates every bar back to zero and erases
 * "health2". language() sets the card labels from a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHealth;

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

public class ActivityHealthListening extends AppCompatActivity {


    /**
     * Shared by onCreate (creation and first load), goActivity (listener, isLoaded, show) and
     * requestNewInterstetial (reload), so it must be created in onCreate before any card can be
     * tapped.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the hygiene-verbs topic without going through goActivity, so this route never shows an
     * ad and never changes the "ads_clicked" counter; this screen finishes, so back does not
     * return to it.
     */
    private void goHV(){

        Intent intent = new Intent(this, HygieneVerbsListening.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_health);
        // The root view of the window is passed so the font helper gets the top of the whole view
        // tree rather than only the inflated layout.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening");
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(FavoriteHealthListening.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // The "2" transitions play in the opposite direction to the forward ones used when
                // a topic opens, so leaving this screen looks like going back.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        SharedPreferences sp = getSharedPreferences("health2", Context.MODE_PRIVATE);
        // Missing keys read as 0, so a topic never played shows an empty bar; these are final so
        // the clear dialog's listener below can capture them.
        final int Score1  = sp.getInt("den_score",0);
        final int Score2  = sp.getInt("hos_score",0);
        final int Score3  = sp.getInt("inj_score",0);
        final int Score4  = sp.getInt("opt_score",0);
        final int Score5  = sp.getInt("HV_score",0);

        final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_dentist);
        final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_hospital);
        final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_injury);
        final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_optician);
        final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_hygiene_verbs);


        animProgress(mprogres1,0,Score1);
        animProgress(mprogres2,0,Score2);
        animProgress(mprogres3,0,Score3);
        animProgress(mprogres4,0,Score4);
        animProgress(mprogres5,0,Score5);


        Button clear = (Button)findViewById(R.id.clear_button);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View ExitDialogView = LayoutInflater.from(ActivityHealthListening.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityHealthListening.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(),
                        "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Animates from the values read in onCreate down to zero; the bars
                                // were drawn with those same values, so each one shrinks from
                                // where it stands.
                                animProgress(mprogres1,Score1,0);
                                animProgress(mprogres2,Score2,0);
                                animProgress(mprogres3,Score3,0);
                                animProgress(mprogres4,Score4,0);
                                animProgress(mprogres5,Score5,0);
                                SharedPreferences sp2 = getSharedPreferences("health2", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp2.edit();
                                // clear() removes every key in "health2", not only the five score
                                // keys, so every later read falls back to its default of 0;
                                // commit() writes synchronously before the dialog closes.
                                editor.clear();
                                editor.commit();


                                exitDialog.dismiss();
                            }
                        });


                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exitDialog.dismiss();
                            }
                        });
                // The window settings are applied after show(); the transparent background leaves
                // only the inflated layout visible, and the layout spans the full width while
                // fitting its content in height.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


            }
        });
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        // The "request" preferences store flags that control ads and unlocked packs; both this
        // check and the hygiene-verbs card read from them.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref",0);

        // When the flag equals 77 no ad is loaded, so isLoaded() stays false and every goActivity
        // call opens its topic directly, even on turns that would show an ad.
        if (req != 77){
            requestNewInterstetial();
        }


        CardView den = (CardView) findViewById(R.id.dentist);
        CardView hos = (CardView) findViewById(R.id.hospital);
        CardView inj = (CardView) findViewById(R.id.injury);
        CardView opt = (CardView) findViewById(R.id.optician);
        CardView HV = (CardView) findViewById(R.id.hygien_verbs);

        // Runs after the card views exist, because it looks up their label TextViews.
        language();

        HV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
                int pack = sp.getInt("pack_verbs2",0);

                // Verbs pack unlocked; otherwise send the user to the store
                if (pack == 7772){
                    goHV();

                } else {

                    // The store opens without finish(), so this screen stays on the back stack and
                    // the user comes back to it from the store.
                    Intent intent = new Intent(ActivityHealthListening.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                }


            }
        });
        den.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(DentistListening.class);
            }
        });
        hos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(HospitalListening.class);

            }});
        inj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(InjuryListening.class);

            }
        });
        opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(OpticianListening.class);

            }
        });
    }


    /**
     * ObjectAnimator calls the bar's setProgress through the "progress" property name, and the
     * Integer arguments unbox to the int values it needs. For example, a stored score of 60 moves
     * the bar from 0 to 60 over 2.5 seconds, fast at first and slower near the end. Values above
     * the bar's max are limited by the ProgressBar itself.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {

        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj,progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    private void goActivity(final Class activityClass) {

        // The counter is read before anything writes to it, so the branch taken depends on the
        // previous navigation; when nothing has been stored yet it reads 0.
        final int ads = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE).getInt("ads_number", 0);

        // A new listener replaces the previous one on each call, so onAdClosed always opens the
        // class chosen in this call; it loads the next ad first so a later turn can have one
        // ready.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();

                Intent intent = new Intent(ActivityHealthListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });


        // The interstitial is shown only on every other navigation
        if (ads==0){

            checkAd1();

            Intent intent = new Intent(ActivityHealthListening.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if (ads==1){

            // The counter is reset before show(), so it is already 0 when onAdClosed opens the
            // topic and this activity finishes.
            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {

                Intent intent = new Intent(ActivityHealthListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }



        }

        // A stored 2 follows the same path as 1: it resets to 0 and tries to show an ad.
        if (ads==2){

            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {

                Intent intent = new Intent(ActivityHealthListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }



        }

    }

    /**
     * loadAd runs asynchronously, so isLoaded() stays false until loading succeeds; a tap that
     * comes before that opens its topic without an ad.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each of these writers stores one fixed counter value with commit(), which is synchronous, so
     * the next goActivity call reads the new value.
     */
    public void checkAd0(){

        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();

    }

    public void checkAd1(){

        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();

    }

    /**
     * Storing 2 makes the next goActivity call behave as it does for 1.
     */
    public void checkAd2(){

        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();

    }

    /**
     * The index comes from "main_lang" and defaults to 0 (English); the checks are independent,
     * and an index outside 0 to 11 leaves the texts from the layout unchanged.
     */
    public  void language(){

        // Uses the same key name "pref" as the "request" preferences, but it is a separate file,
        // so the two values never collide.
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref",0);
        TextView tx1 = (TextView) findViewById(R.id.hospital_tx);
        TextView tx2 = (TextView) findViewById(R.id.injury_tx);
        TextView tx3 = (TextView) findViewById(R.id.optician_tx);
        TextView tx4 = (TextView) findViewById(R.id.dentist_tx);
        TextView tx5 = (TextView) findViewById(R.id.hygien_verbs_tx);

        if (lang==0){
            tx1.setText("Hospital");
            tx2.setText("Injury & Illness");
            tx3.setText("Optician");
            tx4.setText("Dentist");
            tx5.setText("Hygiene (Verbs)");
        }

        if (lang==1){
            tx1.setText("Das Krankenhaus");
            tx2.setText("Verletzung und Krankheit");
            tx3.setText("Der Augenoptiker");
            tx4.setText("Der Zahnarzt");
            tx5.setText("Die Hygiene (Verben)");
        }

        if (lang==2){
            tx1.setText("El Hospital");
            tx2.setText("Lesiones y Enfermedades");
            tx3.setText("El óptico");
            tx4.setText("El Dentista");
            tx5.setText("La Higiene (Verbos)");
        }
        if (lang==3){
            tx1.setText("L'Hôpital");
            tx2.setText("Blessures et Maladies");
            tx3.setText("L'Opticien");
            tx4.setText("Le Dentiste");
            tx5.setText("Las Hygiène (Verbes)");
        }

        if (lang==4){
            tx1.setText("Больница");
            tx2.setText("Травмы и Болезни");
            tx3.setText("Оптик");
            tx4.setText("Cтоматолог");
            tx5.setText("Гигиена (Глаголы)");
        }

        if (lang==5){
            tx1.setText("Hastane");
            tx2.setText("Sakatlık ve Hastalıklar");
            tx3.setText("Göz Doktoru");
            tx4.setText("Diş Hekimi");
            tx5.setText("Hijyen (Fiiller)");
        }

        if (lang==6){
            tx1.setText("المستشفى");
            tx2.setText("الإصابات والمرض");
            tx3.setText("طبيب العيون");
            tx4.setText("طبيب الأسنان");
            tx5.setText("النظافة (أفعال)");
        }

        if (lang==7){
            tx1.setText("Hospital");
            tx2.setText("Doença");
            tx3.setText("Oftalmologistas");
            tx4.setText("Dentista");
            tx5.setText("Higiene (Verbos)");
        }

        if (lang==8){
            tx1.setText("अस्पताल");
            tx2.setText("बीमारी");
            tx3.setText("दृष्टि परीक्षक");
            tx4.setText("दंत चिकित्सक");
            tx5.setText("स्वच्छता (क्रिया)");
        }

        if (lang==9){
            tx1.setText("病院");
            tx2.setText("病気");
            tx3.setText("眼鏡店");
            tx4.setText("歯医者");
            tx5.setText("衛生 (動詞)");
        }

        if (lang==10){
            tx1.setText("병원");
            tx2.setText("질병");
            tx3.setText("안경점");
            tx4.setText("치과의사");
            tx5.setText("위생 (동사)");
        }

        if (lang==11){
            tx1.setText("医院");
            tx2.setText("疾病");
            tx3.setText("配镜师");
            tx4.setText("牙医");
            tx5.setText("卫生 (动词)");
        }
    }
    /**
     * Matches the back button: the screen finishes and plays the same reverse transition instead
     * of the default one.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

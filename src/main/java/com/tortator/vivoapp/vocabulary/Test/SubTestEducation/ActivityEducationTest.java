/*
 * Shows the education test menu, where five cards open subject tests and each card has a progress
 * bar animated up to a score read from the "education" preferences. A clear button asks for
 * confirmation, then animates the bars back to zero and wipes those preferences. The school,
 * science and math cards go through goActivity, which uses the "ads_clicked" counter to alternate
 * between navigating at once and showing the interstitial that onCreate began loading. When the ad
 * is shown, its close callback does the navigation. The two verb cards skip the ad step and open
 * the store unless a flag in the "request" preferences holds one exact value. language() fills the
 * card titles from a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEducation;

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

/**
 * Each navigation away from this menu calls finish(), except opening the store and showing the
 * clear dialog.
 */
public class ActivityEducationTest extends AppCompatActivity {

    /**
     * Shared by onCreate, goActivity and requestNewInterstetial; onCreate must create it before
     * any card can be clicked, because goActivity sets its listener and reads isLoaded without a
     * null check.
     */
    InterstitialAd mInterstetialAd;
    /**
     * Property name passed to ObjectAnimator, which resolves it to ProgressBar.setProgress and
     * calls that on every animation frame.
     */
    final String progg= "progress";

    /**
     * Opens the first verb test directly with no ad step, and finishes this screen so back does
     * not return here.
     */
    private void goEdVerbs(){

        Intent intent = new Intent(ActivityEducationTest.this, EducationVerbsTestActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    /**
     * Same as goEdVerbs but for the second verb test.
     */
    private void goEdVerbs2(){

        Intent intent = new Intent(ActivityEducationTest.this, EducationVerbs2TestActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_education);

        // The root view of the window is passed on so the font helper gets the whole view tree,
        // not just this layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(FavoriteEducationTest.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish() comes first, and the override then swaps in the reverse slide for the
                // closing transition; onBackPressed does the same.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each score defaults to 0 when its key is missing; they are read once here, and the clear
        // dialog's yes handler reuses these captured values.
        SharedPreferences sp = getSharedPreferences("education",MODE_PRIVATE);
        final int schoolScore = sp.getInt("school_score",0);
        final int scienceScore = sp.getInt("science_score",0);
        final int mathScore = sp.getInt("math_score",0);
        final int EVScore = sp.getInt("EV_score",0);
        final int EV2Score = sp.getInt("EV2_score",0);

        final ProgressBar mprogressSch = (ProgressBar) findViewById(R.id.progress_school);
        final ProgressBar mprogressScie = (ProgressBar) findViewById(R.id.progress_science);
        final ProgressBar mprogressMath = (ProgressBar) findViewById(R.id.progress_math);
        final ProgressBar mprogressEV = (ProgressBar) findViewById(R.id.progress_education_verbs);
        final ProgressBar mprogressEV2 = (ProgressBar) findViewById(R.id.progress_education_verbs2);

        // Each bar animates from 0 to its score, so a stored 40 climbs from 0 to 40 over 2.5
        // seconds.
        animProgress(mprogressEV,0,EVScore,progg);
        animProgress(mprogressEV2,0,EV2Score,progg);
        animProgress(mprogressMath,0,mathScore,progg);
        animProgress(mprogressSch,0,schoolScore,progg);
        animProgress(mprogressScie,0,scienceScore,progg);


        Button clear = (Button)findViewById(R.id.clear_button);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(ActivityEducationTest.this);
                // The shared speech_download dialog layout is reused, with its message and yes
                // label rewritten for this prompt.
                View ExitDialogView = inflater.inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityEducationTest.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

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


                        // Reverses the opening animation, running each bar down from the value
                        // read in onCreate to 0.
                        animProgress(mprogressEV,EVScore,0,progg);
                        animProgress(mprogressEV2,EV2Score,0,progg);
                        animProgress(mprogressMath,mathScore,0,progg);
                        animProgress(mprogressSch,schoolScore,0,progg);
                        animProgress(mprogressScie,scienceScore,0,progg);

                        SharedPreferences sp = getSharedPreferences("education",MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in the "education" file, not just these five
                        // scores; commit() writes synchronously before the dialog is dismissed.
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
                // The window is adjusted after show(), giving it a transparent background so the
                // layout's own shape shows, and matching the screen width with the content's
                // height.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        SharedPreferences sps = getSharedPreferences("request",MODE_PRIVATE);
        final int req = sps.getInt("pref",0);

        // If the stored value equals 77, no ad is loaded; goActivity then finds isLoaded false and
        // navigates straight away.
        if(req!=77) {
        requestNewInterstetial();
        }

        CardView school = (CardView) findViewById(R.id.school);
        CardView science = (CardView) findViewById(R.id.science);
        CardView math = (CardView) findViewById(R.id.math);
        CardView EV = (CardView) findViewById(R.id.education_verbs);
        CardView EV2 = (CardView) findViewById(R.id.education_verbs2);




        language();

        EV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is read on each click rather than in onCreate, so a value written while
                // the store was open is seen on return; the store is started without finish(), so
                // back leads here again.
                SharedPreferences sp = getSharedPreferences("request",MODE_PRIVATE);
                final int verb = sp.getInt("pack_verbs2",0);

                // Any value other than exactly 7772, including the default 0, opens the store
                // instead of the test.
                if (verb!=7772){

                    Intent intent = new Intent(ActivityEducationTest.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
                else{
                    goEdVerbs2();
                }

            }
        });

        EV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences sp = getSharedPreferences("request",MODE_PRIVATE);
                final int verb = sp.getInt("pack_verbs",0);

                // Same rule as the second verb card, with key "pack_verbs" and value 7771.
                if (verb!=7771){

                    Intent intent = new Intent(ActivityEducationTest.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
                else{
                    goEdVerbs();
                }

            }
        });

        science.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(ScienceTestActivity.class);
            }
        });

        math.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(MathTestActivity.class);
            }
        });

        school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(SchoolTestActivity.class);
            }
        });


    }

    /**
     * Animates a bar's progress between two values over 2500 ms, slowing toward the end; the boxed
     * Integers are unboxed for ofInt.
     */
    private void animProgress(ProgressBar progressObj,Integer fromscore,Integer toscore, String progress) {
        // The property string must name an int setter on the target; with "progress" it drives
        // setProgress.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's current drawable with a colour string parsed by Color.parseColor, which
     * throws IllegalArgumentException on a string it cannot parse.
     */
    private void colorChange(ImageView drawable,String color){

        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }

    /**
     * Opens a test screen, showing an interstitial on every other call when one has loaded; the
     * alternation is kept in "ads_clicked" so it survives across screens.
     */
    private void goActivity(final Class activityClass){

        SharedPreferences sps = getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
        int ads = sps.getInt("ads_number",0);

        // The listener is set before branching so that, if the ad is shown, closing it starts the
        // target and requests the next ad; each call replaces the previous listener.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstetial();
                Intent intent = new Intent(ActivityEducationTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Trace: a stored 0 makes this call navigate at once and store 1; the next call reads 1,
        // stores 0 and shows the ad if loaded. The local ads is not re-read, so the branches below
        // are not reached in the same call.
        if (ads==0){
            checkAd1();

                    Intent intent = new Intent(ActivityEducationTest.this, activityClass);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();



        }
        // Navigation is left to onAdClosed when the ad shows; otherwise it happens here, and the
        // counter is reset to 0 either way.
        if(ads==1){
            checkAd0();
            if(mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityEducationTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A stored 2 is handled exactly like 1.
        if(ads==2){
            checkAd0();
            if(mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityEducationTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Loading is asynchronous, so isLoaded stays false until the request completes; goActivity
     * falls back to direct navigation in the meantime.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Writes the counter value that makes goActivity's next call navigate without an ad; commit()
     * blocks until the write is stored.
     */
    public void checkAd0(){

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("ads_number", 0);
        editor.commit();
    }

    /**
     * Writes the counter value that makes goActivity's next call try to show the ad.
     */
    public void checkAd1(){


        SharedPreferences sp = getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("ads_number", 1);
        editor.commit();
    }

    /**
     * Writes 2, which goActivity treats the same as 1.
     */
    public void checkAd2(){


        SharedPreferences sp = getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("ads_number", 2);
        editor.commit();

    }

    /**
     * Sets the five card titles from the "main_lang" index, which defaults to 0 when unset.
     */
    public void language(){

        SharedPreferences lang = getSharedPreferences("main_lang",MODE_PRIVATE);
        final int language = lang.getInt("pref",0);

        final TextView tx1 = (TextView) findViewById(R.id.school_tx);
        final TextView tx2 = (TextView) findViewById(R.id.math_tx);
        final TextView tx3 = (TextView) findViewById(R.id.science_tx);
        final TextView tx4 = (TextView) findViewById(R.id.education_verbs_tx);
        final TextView tx5 = (TextView) findViewById(R.id.education_verbs2_tx);

        // The twelve checks are independent ifs for indexes 0 through 11; any other index leaves
        // the layout's own text. Note that tx2 is the math title and tx3 the science title.
        if(language == 0){
            tx1.setText("School");
            tx3.setText("Science");
            tx2.setText("Maths");
            tx4.setText("School (Verbs)");
            tx5.setText("School (Verbs)2");
        }
        if(language == 1){
            tx1.setText("Die Schule");
            tx3.setText("Die Wissenschaft");
            tx2.setText("Die Mathematik");
            tx4.setText("Die Schule (Verben)");
            tx5.setText("Die Schule (Verben)2");
        }
        if(language == 2){
            tx1.setText("El Colegio");
            tx3.setText("Las Ciencias");
            tx2.setText("Las Matemáticas");
            tx4.setText("El Colegio (Verbos)");
            tx5.setText("El Colegio (Verbos)2");
        }
        if(language == 3){
            tx1.setText("L'Ecole");
            tx3.setText("La Science");
            tx2.setText("Les Mathématiques");
            tx4.setText("L'Ecole (Verbes)");
            tx5.setText("L'Ecole (Verbes)2");
        }
        if(language == 4){
            tx1.setText("Школа");
            tx3.setText("Наука");
            tx2.setText("Математика");
            tx4.setText("Школа (Глаголы)");
            tx5.setText("Школа (Глаголы)2");
        }
        if(language == 5){
            tx1.setText("Okul");
            tx3.setText("Doğa Bilimleri");
            tx2.setText("Matematik");
            tx4.setText("Okul (Fiiller)");
            tx5.setText("Okul (Fiiller)2");
        }
        if(language == 6){
            tx1.setText("المدرسة");
            tx3.setText("العلوم");
            tx2.setText("الرياضيات");
            tx4.setText("المدرسة (أفعال)");
            tx5.setText("المدرسة (أفعال)2");
        }
        if(language == 7){
            tx1.setText("Escola");
            tx3.setText("Ciência");
            tx2.setText("Matemática");
            tx4.setText("Escola (Verbos)");
            tx5.setText("Escola (Verbos)2");
        }
        if(language == 8){
            tx1.setText("विधालय");
            tx3.setText("विज्ञान");
            tx2.setText("गणित");
            tx4.setText("विधालय (क्रिया)");
            tx5.setText("विधालय (क्रिया)2");
        }
        if(language == 9){
            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (動詞)");
            tx5.setText("学校 (動詞)2");
        }
        if(language == 10){
            tx1.setText("학교");
            tx3.setText("과학");
            tx2.setText("수학");
            tx4.setText("학교 (동사)");
            tx5.setText("학교 (동사)2");
        }
        if(language == 11){
            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (动词)");
            tx5.setText("学校 (动词)2");
        }
    }

    /**
     * Mirrors the back button, so the system back key also plays the reverse slide.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

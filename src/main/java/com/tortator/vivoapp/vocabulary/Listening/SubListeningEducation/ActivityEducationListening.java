/*
 * Shows the listening category menu with five topic cards, each with a progress bar that animates
 * up to a score stored in the "education2" preferences. Science, maths, school and the favorite
 * button open their screens through goActivity, which shares one interstitial ad and an
 * "ads_number" counter that decides on each tap whether to try showing the ad before moving on.
 * The two verb cards instead check an integer in the "request" preferences and open either the
 * lesson or StoreActivity. A clear button asks for confirmation, wipes the stored scores and
 * animates the bars back to zero.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEducation;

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

public class ActivityEducationListening extends AppCompatActivity {
    /**
     * Created in onCreate before any click listener is attached, so goActivity and
     * requestNewInterstetial can always reach it; it is also the one object whose listener is
     * replaced on every goActivity call.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the second verb lesson directly, with no ad step, and finishes this screen so back
     * from the lesson does not return here.
     */
    private void goEdVerbs2(){
        Intent intent = new Intent(this, EducationVerbs2Listening.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();

    }
    /**
     * Same as goEdVerbs2 but for the first verb lesson.
     */
    private void goEdVerbs(){
        Intent intent = new Intent(this, EducationVerbsListening.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_education);
        //Tf font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The typeface and the root view are handed to Parameters.setAppFont; the clear dialog
        // loads the font again because it lives in its own window.
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        TextView testT = findViewById(R.id.test_text);
        testT.setText("Listening");
        Button back = findViewById(R.id.back_button);
        Button favorite = findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteEducationListening.class);
            }
        });

        // Finishes first and then sets the reverse slide, the same exit as onBackPressed.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        SharedPreferences sp = getSharedPreferences("education2",MODE_PRIVATE);
        // Each score defaults to 0 when absent, so after a clear every bar starts empty; the
        // values are final because the clear dialog's listener reads them later.
        final int schoolScore = sp.getInt("school_score",0);
        final int scienceScore = sp.getInt("science_score",0);
        final int mathScore = sp.getInt("math_score",0);
        final int EVScore = sp.getInt("EV_score",0);
        final int EV2Score = sp.getInt("EV2_score",0);
        final ProgressBar mprogressSch = findViewById(R.id.progress_school);
        final ProgressBar mprogressScie = findViewById(R.id.progress_science);
        final ProgressBar mprogressMath = findViewById(R.id.progress_math);
        final ProgressBar mprogressEV = findViewById(R.id.progress_education_verbs);
        final ProgressBar mprogressEV2 = findViewById(R.id.progress_education_verbs2);

        // Each bar animates from 0 to its stored score, e.g. a math_score of 40 fills that bar
        // from 0 to 40 over 2.5 seconds.
        animProgress(mprogressEV,0,EVScore);
        animProgress(mprogressEV2,0,EV2Score);
        animProgress(mprogressMath,0,mathScore);
        animProgress(mprogressSch,0,schoolScore);
        animProgress(mprogressScie,0,scienceScore);

        Button clear = findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reuses the speech_download layout and rewrites its message and yes
                // button text for this question.
                View ExitDialogView = LayoutInflater.from(ActivityEducationListening.this).inflate(R.layout.speech_download,null);
                final Dialog exitDialog = new Dialog(ActivityEducationListening.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                //Tf exit
                Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");// font tf

                TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Bars animate down from the scores read in onCreate, not from their
                        // current progress.
                        animProgress(mprogressEV,EVScore,0);
                        animProgress(mprogressEV2,EV2Score,0);
                        animProgress(mprogressMath,mathScore,0);
                        animProgress(mprogressSch,schoolScore,0);
                        animProgress(mprogressScie,scienceScore,0);
                        SharedPreferences sp = getSharedPreferences("education2",MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear removes every key in "education2", not just the five scores;
                        // commit writes synchronously, so the data is gone before the dialog
                        // closes.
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
                // Clears the dialog window's background and stretches it to full width with height
                // fitting its content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        //ads
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request",0);
        int req = sps.getInt("pref", 0);
        // The ad is loaded only when the stored value is not 77; with no load, isLoaded stays
        // false and goActivity navigates directly.
        if(req != 77){
            requestNewInterstetial();
        }
        CardView school = findViewById(R.id.school);
        CardView science = findViewById(R.id.science);
        CardView math = findViewById(R.id.math);
        CardView EV = findViewById(R.id.education_verbs);
        CardView EV2 = findViewById(R.id.education_verbs2);

        language();

        EV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lesson opens only when "pack_verbs2" equals 7772; with the default 0 or any
                // other value the store opens, and this screen is not finished so back returns
                // here.
                boolean sig = getSharedPreferences("request",0).getInt("pack_verbs2",0) == 7772;
                if(sig){
                    goEdVerbs2();
                }else{
                    Intent intent = new Intent(ActivityEducationListening.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        EV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as the second verb card, but with key "pack_verbs" and value 7771.
                boolean sig = getSharedPreferences("request",0).getInt("pack_verbs",0) == 7771;
                if(sig){
                    goEdVerbs();
                }else{
                    Intent intent = new Intent(ActivityEducationListening.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });
        science.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ScienceListening.class);
            }
        });
        math.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MathListening.class);
            }
        });
        school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SchoolListening.class);
            }
        });;
    }

    /**
     * ObjectAnimator drives the bar's "progress" property from fromscore to toscore over 2500 ms,
     * slowing toward the end; the bar's own maximum still limits what is shown.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore,Integer toscore) {
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress",fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's drawable with a parsed color string; SRC_IN keeps the drawable's shape and
     * replaces its colors.
     */
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }
    /**
     * The ad listener is set first so that, if an ad is shown below, closing it loads the next ad
     * and then opens activityClass. With ads_number 0 the counter becomes 1 and the screen opens
     * at once; with 1 or 2 the counter returns to 0 and the ad is shown if loaded, else the screen
     * opens. So from a fresh start taps alternate: direct, then ad, then direct. A stored value
     * outside 0 to 2 matches no branch and the tap does nothing.
     */
    private void goActivity(final Class activityClass) {
        int ads = getSharedPreferences("ads_clicked",MODE_PRIVATE).getInt("ads_number",0);
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityEducationListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        if (ads == 0){
            // The counter is written before navigating so the next tap, even on a later visit to
            // this screen, takes the ad branch.
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }
        if (ads == 1){
            checkAd0();
            if(mInterstetialAd.isLoaded()){
                // Navigation is left to onAdClosed, which also finishes this screen.
                mInterstetialAd.show();

            }else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }

        }
        if (ads == 2){
            // Handled exactly like 1: reset the counter and try the ad.
            checkAd0();
            if(mInterstetialAd.isLoaded()){
                mInterstetialAd.show();

            }else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }

        }
    }
    /**
     * Builds an empty AdRequest and starts loading into the shared interstitial; it runs at
     * startup and again after each closed ad so a later tap may find one loaded.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }
    /**
     * checkAd0, checkAd1 and checkAd2 each overwrite the single "ads_number" value that goActivity
     * reads; commit writes synchronously.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",0);
        editor.commit();;
    }
    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",1);
        editor.commit();;
    }
    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();;
    }
    //Switch lang
    public void language(){
        // The index defaults to 0, which gives the English labels; each value from 0 to 11
        // rewrites all five card labels, and any other value leaves the texts from the layout.
        int lang = getSharedPreferences("main_lang",MODE_PRIVATE).getInt("pref",0);
        TextView tx1 = findViewById(R.id.school_tx);
        // tx2 holds the maths label and tx3 the science label, so the branches below set tx3
        // before tx2.
        TextView tx2 = findViewById(R.id.math_tx);
        TextView tx3 = findViewById(R.id.science_tx);
        TextView tx4 = findViewById(R.id.education_verbs_tx);
        TextView tx5 = findViewById(R.id.education_verbs2_tx);
        if(lang == 0){
            tx1.setText("School");
            tx3.setText("Science");
            tx2.setText("Maths");
            tx4.setText("School (Verbs)");
            tx5.setText("School (Verbs)2");
        }
        if(lang == 1){
            tx1.setText("Die Schule");
            tx3.setText("Die Wissenschaft");
            tx2.setText("Die Mathematik");
            tx4.setText("Die Schule (Verben)");
            tx5.setText("Die Schule (Verben)2");
        }
        if (lang == 2){
            tx1.setText("El Colegio");
            tx3.setText("Las Ciencias");
            tx2.setText("Las Matemáticas");
            tx4.setText("El Colegio (Verbos)");
            tx5.setText(("El Colegio (Verbos)2"));
        }
        if (lang == 3){
            tx1.setText("L'Ecole");
            tx3.setText("La Science");
            tx2.setText("Les Mathématiques");
            tx4.setText("L'Ecole (Verbes)");
            tx5.setText("L'Ecole (Verbes)2");
        }
        if (lang == 4){
            tx1.setText("Школа");
            tx3.setText("Наука");
            tx2.setText("Математика");
            tx4.setText("Школа (Глаголы)");
            tx5.setText("Школа (Глаголы)2");
        }
        if (lang == 5){
            tx1.setText("Okul");
            tx3.setText("Doğa Bilimleri");
            tx2.setText("Matematik");
            tx4.setText("Okul (Fiiller)");
            tx5.setText("Okul (Fiiller)2");
        }
        if (lang == 6){
            tx1.setText("المدرسة");
            tx3.setText("العلوم");
            tx2.setText("الرياضيات");
            tx4.setText("المدرسة (أفعال)");
            tx5.setText("المدرسة (أفعال)2");
        }
        if (lang == 7){
            tx1.setText("Escola");
            tx3.setText("Ciência");
            tx2.setText("Matemática");
            tx4.setText("Escola (Verbos)");
            tx5.setText("Escola (Verbos)2");
        }
        if (lang == 8){
            tx1.setText("विधालय");
            tx3.setText("विज्ञान");
            tx2.setText("गणित");
            tx4.setText("विधालय (क्रिया)");
            tx5.setText("विधालय (क्रिया)2");
        }
        if (lang == 9){
            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (動詞)");
            tx5.setText("学校 (動詞)2");
        }
        if (lang == 10){
            tx1.setText("학교");
            tx3.setText("과학");
            tx2.setText("수학");
            tx4.setText("학교 (동사)");
            tx5.setText("학교 (동사)2");
        }
        if (lang == 11){
            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (动词)");
            tx5.setText("学校 (动词)2");
        }
    }
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}

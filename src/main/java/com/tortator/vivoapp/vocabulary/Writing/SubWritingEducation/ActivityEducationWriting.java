/*
 * Shows the writing hub for education topics, where each topic card shows a progress bar and opens
 * a writing exercise. onCreate reads the five saved scores from the "education3" preferences,
 * animates each bar up from zero, localises the card captions and wires every button. Opening the
 * school, science and math topics goes through goActivity, which uses the "ads_number" counter in
 * "ads_clicked" to show the shared interstitial on alternate clicks. The two verbs cards check a
 * stored value in "request" and otherwise open the store. The clear dialog wipes the score file
 * and animates every bar back to zero.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEducation;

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

public class ActivityEducationWriting extends AppCompatActivity {

    /**
     * Created in onCreate before any click listener can run; goActivity and requestNewInterstetial
     * both use it without a null check, so onCreate must keep creating it first.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the second verbs exercise directly, with no interstitial step, then finishes this hub
     * so Back does not return to it.
     */
    private void goEdVerbs2(){
        Intent intent = new Intent(ActivityEducationWriting.this, WritingEducationVerbs2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    private void goEdVerbs(){
        Intent intent = new Intent(ActivityEducationWriting.this, WritingEducationVerbs.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    private void goMath(){
        Intent intent = new Intent(ActivityEducationWriting.this, WritingMath.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    private void goScience(){
        Intent intent = new Intent(ActivityEducationWriting.this, WritingScience.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    private void goSchool(){
        Intent intent = new Intent(ActivityEducationWriting.this, WritingSchool.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }


    /**
     * Order matters here: the layout must be set before any findViewById, and the interstitial
     * must exist before the cards can trigger goActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_education);
        // The root view of the content frame is passed to Parameters.setAppFont, so the Bariol
        // typeface reaches the whole inflated layout.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content)
                .getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Writing");




        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        // Favourites go through goActivity, so they take part in the same alternating interstitial
        // count as the topic cards.
        favorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(FavoriteEducationWriting.class);
            }
        });

        {
            // Finishing before overridePendingTransition lets the reverse animation pair apply to
            // the close, matching onBackPressed.
            back.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                    overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                }
            });
        }

        // Each score defaults to 0 when its key is missing, which is also the state right after
        // the clear button empties this file.
        SharedPreferences sp = getSharedPreferences("education3", MODE_PRIVATE);
        int schoolScore = sp.getInt("school_score3", 0);
        int scienceScore = sp.getInt("science_score3", 0);
        int mathScore = sp.getInt("math_score3", 0);
        int EVScore = sp.getInt("EV_score3", 0);
        int EV2Score = sp.getInt("EV2_score3", 0);

        ProgressBar mprogressSch = (ProgressBar) findViewById(R.id.progress_school);
        ProgressBar mprogressScie = (ProgressBar) findViewById(R.id.progress_science);
        ProgressBar mprogressMath = (ProgressBar) findViewById(R.id.progress_math);
        ProgressBar mprogressEV = (ProgressBar) findViewById(R.id.progress_education_verbs);
        ProgressBar mprogressEV2 = (ProgressBar) findViewById(R.id.progress_education_verbs2);


        // Each bar animates from 0 up to its stored score, so a topic with no saved score stays
        // empty.
        animProgress(mprogressEV, 0, EVScore);
        animProgress(mprogressEV2, 0, EV2Score);
        animProgress(mprogressMath, 0, mathScore);
        animProgress(mprogressSch, 0, schoolScore);
        animProgress(mprogressScie, 0, scienceScore);


        Button clear = (Button) findViewById(R.id.clear_button);
        // A confirmation dialog is built fresh on every tap; nothing is cleared until Yes is
        // pressed.
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                {
                    // The speech_download layout is reused for the dialog; only its message and
                    // button captions are replaced here.
                    View ExitDialogView = LayoutInflater.from(ActivityEducationWriting.this).inflate(R.layout.speech_download, null);
                    final Dialog exitDialog = new Dialog(ActivityEducationWriting.this, R.style.Dialog);
                    exitDialog.setContentView(ExitDialogView);

                    Typeface bariol = Typeface.createFromAsset(ActivityEducationWriting.this.getAssets(), "fonts/bariolbold2.otf");

                    TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                    bar.setText("Do you want to clear your achievements?");
                    bar.setTypeface(bariol);

                    Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                    yes.setText("Yes");
                    yes.setTypeface(bariol);

                    Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                    no.setTypeface(bariol);


                    ExitDialogView.findViewById(R.id.btn_yes)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    // These use the scores read when onCreate ran, so each bar
                                    // animates from that value down to zero even if the stored
                                    // value has changed since.
                                    animProgress(mprogressEV, EVScore, 0);
                                    animProgress(mprogressEV2, EV2Score, 0);
                                    animProgress(mprogressMath, mathScore, 0);
                                    animProgress(mprogressSch, schoolScore, 0);
                                    animProgress(mprogressScie, scienceScore, 0);
                                    SharedPreferences sp = getSharedPreferences("education3", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    // clear() removes every key in "education3", not only the five
                                    // score keys. commit() writes synchronously, so the file is
                                    // already empty when the dialog closes.
                                    editor.clear();
                                    editor.commit();


                                    exitDialog.dismiss();


                                }
                            });
                    // No only dismisses the dialog and leaves scores and bars as they are.
                    ExitDialogView.findViewById(R.id.btn_no)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    exitDialog.dismiss();


                                }
                            });
                    exitDialog.show();
                    // The window is styled after show(); a transparent background lets the
                    // layout's own shape show, and MATCH_PARENT widens the dialog to the screen.
                    Window window = exitDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                }


            }
        });



        mInterstetialAd=new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // When the "pref" value in "request" is 77, no ad is loaded. isLoaded() then stays false,
        // so goActivity always takes its direct navigation branch.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        if (req!=77) {
            requestNewInterstetial();
        }




        CardView school = (CardView)findViewById(R.id.school);
        CardView science = (CardView)findViewById(R.id.science);
        CardView math = (CardView)findViewById(R.id.math);
        CardView EV = (CardView)findViewById(R.id.education_verbs);
        CardView EV2 = (CardView)findViewById(R.id.education_verbs2);

        // Captions are set after the card views are found and before their listeners, using the
        // saved language index.
        language();

        // The card opens the exercise only when "pack_verbs2" holds exactly 7772. Any other value,
        // including the default 0, opens StoreActivity without finishing this hub, so Back returns
        // here.
        EV2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
                int pack = sp.getInt("pack_verbs2", 0);
                if (pack == 7772) {
                    goEdVerbs2();
                }
                else {
                    Intent intent = new Intent(ActivityEducationWriting.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        // Same gate as the second verbs card, but checks "pack_verbs" for 7771.
        EV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
                int pack = sp.getInt("pack_verbs", 0);
                if (pack == 7771) {
                    goEdVerbs();
                }
                else {
                    Intent intent = new Intent(ActivityEducationWriting.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        // Science, math and school go through goActivity rather than goScience, goMath and
        // goSchool, so they can show an interstitial first.
        science.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingScience.class);
            }
        });

        math.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingMath.class);
            }
        });

        school.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingSchool.class);
            }
        });






    }


    /**
     * ObjectAnimator drives ProgressBar.setProgress through the "progress" property name. For
     * example, going from 0 to 40 steps the bar up over 2.5 seconds and slows near 40 because of
     * the decelerate interpolator.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore ){
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }


    /**
     * Tints the image's current drawable with the parsed colour in SRC_IN mode, which keeps the
     * drawable's shape and replaces its colours. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    private void colorChange (ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Navigation alternates on the persisted "ads_number" counter: 0 flips it to 1 and opens the
     * target at once; 1 or 2 flips it to 0 and shows the interstitial if one is loaded. Starting
     * from 0, the first tap goes straight through and the second tries to show an ad. Any other
     * stored value matches no branch, so the tap does nothing.
     */
    private void goActivity(final Class activityClass){

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);


        // Replacing the listener on each call binds onAdClosed to the target chosen by this tap,
        // since the interstitial is shared by all cards.
        mInterstetialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // A new ad is requested before leaving, because a shown interstitial cannot be
                // shown again.
                requestNewInterstetial();
                Intent intent = new Intent(ActivityEducationWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Counter 0: record 1 so that the next navigation tries an ad, then navigate with no ad.
        if (ads ==0) {
            checkAd1();
            Intent intent = new Intent(ActivityEducationWriting.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }

        // While the ad is showing, navigation waits for onAdClosed. If no ad has finished loading,
        // the target opens directly, but the counter is still reset to 0.
        if (ads ==1) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else {
                Intent intent = new Intent(ActivityEducationWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }


        // A stored value of 2 behaves exactly like 1.
        if (ads ==2) {
            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else {
                Intent intent = new Intent(ActivityEducationWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }



    /**
     * Loading runs asynchronously; isLoaded() turns true only once the request succeeds, and
     * goActivity checks that flag.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }



    /**
     * Resets the alternating counter that goActivity reads. commit() writes synchronously, so the
     * next click sees the new value.
     */
    public void checkAd0 (){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    /**
     * Sets the counter to 1, which makes goActivity try an interstitial on the next navigation.
     */
    public void checkAd1 (){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit(); // Stores touch value clicked
    }

    /**
     * Writes 2, which goActivity handles the same as 1.
     */
    public void checkAd2 (){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit(); // Stores touch value clicked
    }

    /**
     * Maps the saved language index 0 to 11 onto captions for the five cards. For any index
     * outside that range, the captions stay as the layout defines them.
     */
    public void language(){

        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        // tx2 is the math caption and tx3 the science caption, so each block below sets them out
        // of numeric order.
        TextView tx1 = (TextView) findViewById(R.id.school_tx);
        TextView tx2 = (TextView) findViewById(R.id.math_tx);
        TextView tx3 = (TextView) findViewById(R.id.science_tx);
        TextView tx4 = (TextView) findViewById(R.id.education_verbs_tx);
        TextView tx5 = (TextView) findViewById(R.id.education_verbs2_tx);

        if (lang==0){
            tx1.setText("School");
            tx3.setText("Science");
            tx2.setText("Maths");
            tx4.setText("School (Verbs)");
            tx5.setText("School (Verbs)2");
        }

        if (lang==1){
            tx1.setText("Die Schule");
            tx3.setText("Die Wissenschaft");
            tx2.setText("Die Mathematik");
            tx4.setText("Die Schule (Verben)");
            tx5.setText("Die Schule (Verben)2");
        }

        if (lang==2){
            tx1.setText("El Colegio");
            tx3.setText("Las Ciencias");
            tx2.setText("Las Matemáticas");
            tx4.setText("El Colegio (Verbos)");
            tx5.setText("El Colegio (Verbos)2");
        }

        if (lang==3){
            tx1.setText("L'Ecole");
            tx3.setText("La Science");
            tx2.setText("Les Mathématiques");
            tx4.setText("L'Ecole (Verbes)");
            tx5.setText("L'Ecole (Verbes)2");
        }

        if (lang==4){
            tx1.setText("Школа");
            tx3.setText("Наука");
            tx2.setText("Математика");
            tx4.setText("Школа (Глаголы)");
            tx5.setText("Школа (Глаголы)2");
        }

        if (lang==5){
            tx1.setText("Okul");
            tx3.setText("Doğa Bilimleri");
            tx2.setText("Matematik");
            tx4.setText("Okul (Fiiller)");
            tx5.setText("Okul (Fiiller)2");
        }

        if (lang==6){
            tx1.setText("المدرسة");
            tx3.setText("العلوم");
            tx2.setText("الرياضيات");
            tx4.setText("المدرسة (أفعال)");
            tx5.setText("المدرسة (أفعال)2");
        }

        if (lang==7){
            tx1.setText("Escola");
            tx3.setText("Ciência");
            tx2.setText("Matemática");
            tx4.setText("Escola (Verbos)");
            tx5.setText("Escola (Verbos)2");
        }

        if (lang==8){
            tx1.setText("विधालय");
            tx3.setText("विज्ञान");
            tx2.setText("गणित");
            tx4.setText("विधालय (क्रिया)");
            tx5.setText("विधालय (क्रिया)2");
        }

        if (lang==9){
            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (動詞)");
            tx5.setText("学校 (動詞)2");
        }

        if (lang==10){
            tx1.setText("학교");
            tx3.setText("과학");
            tx2.setText("수학");
            tx4.setText("학교 (동사)");
            tx5.setText("학교 (동사)2");
        }

        if (lang==11){
            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (动词)");
            tx5.setText("学校 (动词)2");
        }

    }

    /**
     * Hardware Back closes the hub with the same reverse animation as the on-screen back button.
     */
    @Override
    public void onBackPressed(){
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }


}

/*
 * Shows the health vocabulary test menu: five cards that open single tests, each with a progress
 * bar that animates up to the score saved in the "health" preferences file. onCreate wires the
 * buttons and cards, reads the scores, and starts loading an interstitial ad unless the "request"
 * preference holds 77. Opening a test goes through goActivity, which uses a counter in the
 * "ads_clicked" file to alternate between opening the test at once and showing the interstitial
 * first. When an ad is shown, its close listener opens the test instead. The hygiene card checks a
 * value in the "request" file and opens the store when it does not match; language() sets the card
 * labels from a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHealth;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityHealthTest extends AppCompatActivity {
    /**
     * Interstitial used by onCreate, goActivity and requestNewInterstetial. It is created in
     * onCreate, so goActivity depends on onCreate having run first.
     */
    InterstitialAd mInterstetialAd ;
    /**
     * Property name passed to ObjectAnimator, which drives each bar through its setProgress
     * setter.
     */
    final String progg= "progress";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_health);

        // Root view of the whole window, so the font helper can reach every view in the loaded
        // layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        //Set Custom Font;
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        Button back = (Button)findViewById(R.id.back_button);
        Button favorite = (Button)findViewById(R.id.favorite_button);


        // Favorites go through the same ad counter as the test cards, so this click also counts
        // toward the alternation.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteHealthTest.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without touching the ad counter and uses the reverse slide pair that
                // onBackPressed also uses.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        //Load saved test scores
        SharedPreferences sp = getSharedPreferences("health", Context.MODE_PRIVATE);
        // Each score is 0 when its key is missing, for example after the clear dialog has emptied
        // the file, so that bar stays empty. The five values are final so the clear dialog's
        // listener can animate back down from them.
        final int Score1 = sp.getInt("den_score",0);
        final int Score2 = sp.getInt("hos_score",0);
        final int Score3 = sp.getInt("inj_score",0);
        final int Score4 = sp.getInt("opt_score",0);
        final int Score5 = sp.getInt("hyg_score",0);

        final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_dentist);
        final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_hospital);
        final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_injury);
        final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_optician);
        final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_hygiene_verbs);
        // Bars start at 0 each time the screen is created and grow to the stored score over 2.5
        // seconds.
        animProgress(mprogres1, 0, Score1, progg);
        animProgress(mprogres2, 0, Score2, progg);
        animProgress(mprogres3, 0, Score3, progg);
        animProgress(mprogres4, 0, Score4, progg);
        animProgress(mprogres5, 0, Score5, progg);

        Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Confirmation dialog for clearing scores
                View ExitDialogView = LayoutInflater.from(ActivityHealthTest.this).inflate(R.layout.speech_download, null);
                // The speech_download layout serves as a yes/no confirmation here; its text is
                // replaced below.
                final Dialog exitDialog = new Dialog(ActivityHealthTest.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                //Set Custom Font;
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                final TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);


                Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Animates from the scores read when the screen opened down to 0. Scores
                        // stored after onCreate ran are not reflected in the starting point.
                        animProgress(mprogres1, Score1, 0, progg);
                        animProgress(mprogres2, Score2, 0, progg);
                        animProgress(mprogres3, Score3, 0, progg);
                        animProgress(mprogres4, Score4, 0, progg);
                        animProgress(mprogres5, Score5, 0, progg);
                        SharedPreferences sp = getSharedPreferences("health", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in the health file, not only these five
                        // scores. commit() writes synchronously before the dialog closes.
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
                // The window is fetched after show() and given a transparent background, full
                // width, and a height that wraps its content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


            }
        });

        //Interstitial ad
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // When the stored value is 77 no ad is requested here. isLoaded() in goActivity then stays
        // false, so every branch falls back to plain navigation, and onAdClosed, the other caller
        // of requestNewInterstetial, never fires.
        if(req != 77) {
            requestNewInterstetial();
        }


        CardView den =(CardView)findViewById(R.id.dentist);
        CardView hos =(CardView)findViewById(R.id.hospital);
        CardView inj =(CardView)findViewById(R.id.injury);
        CardView opt =(CardView)findViewById(R.id.optician);
        CardView hyg =(CardView)findViewById(R.id.hygien_verbs);




        language();


        //locked
        hyg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Check if the verbs pack is unlocked
                SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
                // The value is read at click time, so a change made in the store takes effect on
                // the next tap without reopening this screen.
                int packVerbs2 = sps.getInt("pack_verbs2",0);

                // Only the exact value 7772 opens the hygiene test. Any other value, including the
                // default 0 for a key that was never written, opens the store. This card does not
                // go through goActivity, so it neither counts toward nor shows an ad, and this
                // screen stays open underneath.
                if(packVerbs2 == 7772){
                    Intent intent = new Intent(ActivityHealthTest.this, HygieneTestActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }else{
                    Intent intent = new Intent(ActivityHealthTest.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }



            }
        });

        //If Pressed Select Activity
        den.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DentistTestActivity.class);
            }
        });

        hos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HospitalTestActivity.class);
            }
        });

        inj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(InjuriesTestActivity.class);
            }
        });

        opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OpticianTestActivity.class);
            }
        });


    }

    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore, String progress){

        // ObjectAnimator.ofInt takes int values, so the Integer arguments are unboxed and a null
        // score would throw NullPointerException.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        // Decelerating interpolation makes the bar move quickly at first and slow down as it nears
        // the target value.
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }


    private void colorChange(ImageView drawable, String color){
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. SRC_IN
        // replaces the drawable's colours with that single colour while keeping its transparency.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    private void goActivity(final Class<?> activityClass){
        //Ad Number Counter
        SharedPreferences sps = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        // Counter that alternates between 0 and 1 across calls. With 0 it is set to 1 and the
        // target opens at once. With 1 or 2 it is reset to 0 and the ad is shown if it has loaded.
        // Example: three tests opened in a row from a fresh install read 0, 1, 0, so only the
        // second one can show an ad.
        int ads = sps.getInt("ads_number",0);
        //Ad Listener
        mInterstetialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Starts loading a new ad, since an interstitial that has been shown cannot be
                // shown again.
                requestNewInterstetial();
                Intent intent = new Intent(ActivityHealthTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }
        });


        // The counter is written before navigating, so the next call sees the alternated value.
        if(ads == 0){
            checkAd1();
            Intent intent0 = new Intent(ActivityHealthTest.this, activityClass);
            startActivity(intent0);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if(ads == 1){
            checkAd0();
            // When the ad is shown, navigation waits for onAdClosed. When the ad has not loaded
            // yet, the user goes straight to the test without waiting, and the counter has still
            // been reset to 0.
            if(mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }else{
                Intent intent0 = new Intent(ActivityHealthTest.this, activityClass);
                startActivity(intent0);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A stored 2 is handled the same way as 1: the counter resets to 0 and the ad is shown if
        // it has loaded.
        if(ads == 2){
            checkAd0();
            if(mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }else{
                Intent intent0 = new Intent(ActivityHealthTest.this, activityClass);
                startActivity(intent0);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }


    //Interstitial Request
    private void requestNewInterstetial(){
        //Request ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so isLoaded() in goActivity returns false until the request
        // completes.
        mInterstetialAd.loadAd(adRequest);

    }

    /**
     * Each checkAd method overwrites ads_number with a fixed value and commits it synchronously,
     * so goActivity reads the updated value on its next call.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",0);
        editor.commit();


    }

    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",1);
        editor.commit();


    }

    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();


    }


    public void language() {
        // The language index defaults to 0 when the key is missing, so the English labels are
        // used.
        int lang = getSharedPreferences("main_lang", Context.MODE_PRIVATE)
                .getInt("pref", 0);

        // The tx numbering does not follow card order: tx1 is the hospital label and tx4 is the
        // dentist label.
        TextView tx1 = (TextView)findViewById(R.id.hospital_tx);
        TextView tx2 = (TextView)findViewById(R.id.injury_tx);
        TextView tx3 = (TextView)findViewById(R.id.optician_tx);
        TextView tx4 = (TextView)findViewById(R.id.dentist_tx);
        TextView tx5= (TextView)findViewById(R.id.hygien_verbs_tx);

        // These are separate if statements, and lang holds one value, so at most one block runs.
        // An index outside 0 to 11 leaves the text from the layout unchanged.
        if(lang == 0){
            tx1.setText("Hospital");
            tx2.setText("Injury & Illness");
            tx3.setText("Optician");
            tx4.setText("Dentist");
            tx5.setText("Hygiene (Verbs)");
        }
        if(lang == 1){
            tx1.setText("Das Krankenhaus");
            tx2.setText("Verletzung und Krankheit");
            tx3.setText("Der Augenoptiker");
            tx4.setText("Der Zahnarzt");
            tx5.setText("Die Hygiene (Verben)");
        }
        if(lang == 2){
            tx1.setText("El Hospital");
            tx2.setText("Lesiones y Enfermedades");
            tx3.setText("El \u00f3ptico");
            tx4.setText("El Dentista");
            tx5.setText("La Higiene (Verbos)");
        }
        if(lang == 3){
            tx1.setText("L'H\u00f4pital");
            tx2.setText("Blessures et Maladies");
            tx3.setText("L'Opticien");
            tx4.setText("Le Dentiste");
            tx5.setText("Las Hygi\u00e8ne (Verbes)");
        }
        if(lang == 4){
            tx1.setText("\u0411\u043e\u043b\u044c\u043d\u0438\u0446\u0430");
            tx2.setText("\u0422\u0440\u0430\u0432\u043c\u044b \u0438 \u0411\u043e\u043b\u0435\u0437\u043d\u0438");
            tx3.setText("\u041e\u043f\u0442\u0438\u043a");
            tx4.setText("C\u0442\u043e\u043c\u0430\u0442\u043e\u043b\u043e\u0433");
            tx5.setText("\u0413\u0438\u0433\u0438\u0435\u043d\u0430 (\u0413\u043b\u0430\u0433\u043e\u043b\u044b)");
        }
        if(lang == 5){
            tx1.setText("Hastane");
            tx2.setText("Sakatl\u0131k ve Hastal\u0131klar");
            tx3.setText("G\u00f6z Doktoru");
            tx4.setText("Di\u015f Hekimi");
            tx5.setText("Hijyen (Fiiller)");
        }
        if(lang == 6){
            tx1.setText("\u0627\u0644\u0645\u0633\u062a\u0634\u0641\u0649");
            tx2.setText("\u0627\u0644\u0625\u0635\u0627\u0628\u0627\u062a \u0648\u0627\u0644\u0645\u0631\u0636");
            tx3.setText("\u0637\u0628\u064a\u0628 \u0627\u0644\u0639\u064a\u0648\u0646");
            tx4.setText("\u0637\u0628\u064a\u0628 \u0627\u0644\u0623\u0633\u0646\u0627\u0646");
            tx5.setText("\u0627\u0644\u0646\u0638\u0627\u0641\u0629 (\u0623\u0641\u0639\u0627\u0644)");
        }
        if(lang == 7){
            tx1.setText("Hospital");
            tx2.setText("Doen\u00e7a");
            tx3.setText("Oftalmologistas");
            tx4.setText("Dentista");
            tx5.setText("Higiene (Verbos)");
        }

        if(lang == 8){
            tx1.setText("\u0905\u0938\u094d\u092a\u0924\u093e\u0932");
            tx2.setText("\u092c\u0940\u092e\u093e\u0930\u0940");
            tx3.setText("\u0926\u0943\u0937\u094d\u091f\u093f \u092a\u0930\u0940\u0915\u094d\u0937\u0915");
            tx4.setText("\u0926\u0902\u0924 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915");
            tx5.setText("\u0938\u094d\u0935\u091a\u094d\u091b\u0924\u093e (\u0915\u094d\u0930\u093f\u092f\u093e)");
        }
        if(lang == 9){
            tx1.setText("\u75c5\u9662");
            tx2.setText("\u75c5\u6c17");
            tx3.setText("\u773c\u93e1\u5e97");
            tx4.setText("\u6b6f\u533b\u8005");
            tx5.setText("\u885b\u751f (\u52d5\u8a5e)");
        }
        if(lang == 10){
            tx1.setText("\ubcd1\uc6d0");
            tx2.setText("\uc9c8\ubcd1");
            tx3.setText("\uc548\uacbd\uc810");
            tx4.setText("\uce58\uacfc\uc758\uc0ac");
            tx5.setText("\uc704\uc0dd (\ub3d9\uc0ac)");
        }
        if(lang == 11){
            tx1.setText("\u533b\u9662");
            tx2.setText("\u75be\u75c5");
            tx3.setText("\u914d\u955c\u5e08");
            tx4.setText("\u7259\u533b");
            tx5.setText("\u536b\u751f (\u52a8\u8bcd)");
        }

    }


    /**
     * System back behaves like the on-screen back button: no ad counter change, and the reverse
     * slide animation.
     */
    @Override
    public void onBackPressed(){

        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


    }



}

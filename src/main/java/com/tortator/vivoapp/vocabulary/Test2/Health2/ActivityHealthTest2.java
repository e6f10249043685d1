/*
 * Shows the second test's health menu: five cards, each with a progress bar animated up to a score
 * read from the "health5" preferences, plus back, favorites and clear buttons. Tapping a card goes
 * through goActivity, which uses a counter in "ads_clicked" to alternate between leaving at once
 * and first showing an interstitial ad, whose close callback then does the navigation. The
 * interstitial is created in onCreate before any listener can fire, and goActivity relies on it
 * being set. language() picks the card labels from an integer in "main_lang", and the
 * hygiene-verbs card opens its test only when a flag in "request" matches; otherwise it opens the
 * store.
 */
package com.tortator.vivoapp.vocabulary.Test2.Health2;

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

public class ActivityHealthTest2 extends AppCompatActivity {
    
    
    
    /**
     * Created in onCreate before any click listener is attached. goActivity,
     * requestNewInterstetial and the close callback all share this one instance, so it must not be
     * null when a card is tapped.
     */
    InterstitialAd mInterstetialAd;


    
    
    

    /**
     * Reached only from the HV card after the "pack_verbs2" check passes, and it bypasses
     * goActivity's ad logic. finish() takes this menu off the back stack.
     */
    private void goHV(){
        Intent intent = new Intent(this, HygieneVerbsTest2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below; otherwise those lookups
        // return null.
        setContentView(R.layout.test_health);

        // The root of the view tree is passed to Parameters.setAppFont together with the bold font
        // loaded from assets.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the ads SDK before the InterstitialAd further down is created and loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        TextView testT = (TextView)findViewById(R.id.test_text);
        testT.setText("Test-2");



        Button back = (Button)findViewById(R.id.back_button);
        Button favorite = (Button)findViewById(R.id.favorite_button);


        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteHealthTest2.class);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition is called right after finish(), as the platform
                // requires, giving the same reverse slide that onBackPressed uses.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });







        // Each score defaults to 0 when its key is missing, which is also the state right after
        // the clear button empties this file. The scores are final so the clear dialog's listener
        // can animate from these same values back to zero.
        SharedPreferences sp = getSharedPreferences("health5", Context.MODE_PRIVATE);

        final int Score1 = sp.getInt("den_score", 0);
        final int Score2 = sp.getInt("hos_score", 0);
        final int Score3 = sp.getInt("inj_score", 0);
        final int Score4 = sp.getInt("opt_score", 0);
        final int Score5 = sp.getInt("HV_score", 0);

        final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_dentist);
        final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_hospital);
        final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_injury);
        final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_optician);
        final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_hygiene_verbs);


        // Each bar animates from 0 to its stored score. For example, a den_score of 40 fills the
        // dentist bar from 0 to 40 over 2.5 seconds, measured against whatever maximum the layout
        // gives the bar.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);







        Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is inflated anew on each tap, so its views and listeners
                // never carry over between taps.
                View ExitDialogView = LayoutInflater.from(ActivityHealthTest2.this).inflate(R.layout.speech_download, null);

                final Dialog exitDialog = new Dialog(ActivityHealthTest2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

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


                        // The bars animate down from the scores read in onCreate, not from each
                        // bar's current progress.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);


                        SharedPreferences sp = getSharedPreferences("health5", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "health5", not only the five scores.
                        // commit() writes synchronously, so a screen opened right after sees the
                        // empty file.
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




                // The window's background and size are set after show(). The transparent
                // background lets the inflated layout draw its own shape, and MATCH_PARENT
                // stretches the dialog to full width.
                exitDialog.show();

                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });











        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // An ad is requested here unless "pref" in "request" equals 77. When it is 77, no ad is
        // loaded within this screen, so goActivity's isLoaded() check fails and every card
        // navigates straight away.
        SharedPreferences sps  = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if(req != 77)
        {
            requestNewInterstetial();
        }







        CardView den = (CardView)findViewById(R.id.dentist);
        CardView hos = (CardView)findViewById(R.id.hospital);
        CardView inj = (CardView)findViewById(R.id.injury);
        CardView opt = (CardView)findViewById(R.id.optician);
        CardView HV = (CardView)findViewById(R.id.hygien_verbs);







        language();






        HV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is read fresh on each tap. Only the exact value 7772 opens the test;
                // any other value, including the default 0, opens StoreActivity. This menu stays
                // underneath the store because finish() is not called on that path.
                SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
                int ver = sp.getInt("pack_verbs2", 0);

                if(ver == 7772){
                    goHV();
                }else if(ver != 7772) {
                    Intent intent = new Intent(ActivityHealthTest2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }

            }
        });




        den.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DentistTest2.class);

            }
        });

        hos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HospitalTest2.class);

            }
        });

        inj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(InjuriesTest2.class);

            }
        });

        opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OpticianTest2.class);

            }
        });

        
    }








    /**
     * ObjectAnimator drives the "progress" property, which reaches ProgressBar.setProgress through
     * reflection. The Integer arguments are unboxed into ofInt's int values, so a null would
     * throw. The decelerating interpolator moves the bar quickly at first and slows it near the
     * target.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){

        final String progress = "progress";

        final ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress,
                fromscore, toscore);


        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }



    /**
     * Tints the image's current drawable with the parsed colour. SRC_IN means only the drawable's
     * opaque pixels take the colour. Color.parseColor throws IllegalArgumentException for a string
     * it cannot parse.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }


    /**
     * The listener is replaced on every call, so a closing ad opens whichever activity was tapped
     * last, loads the next ad and finishes this menu. Starting from a missing key (0), the first
     * tap sets the counter to 1 and navigates at once. The second tap reads 1, resets the counter
     * to 0 and shows the ad if one is loaded. So taps one, three and five skip the ad, and taps
     * two, four and six try to show it.
     */
    private void goActivity(final Class activityClass){

        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);

        int ads = sp.getInt("ads_number", 0);

        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();

                Intent intent = new Intent(ActivityHealthTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }
        });



        if(ads == 0){

            checkAd1();

            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }

        if(ads == 1){

            checkAd0();
            // When the ad shows, navigation waits for onAdClosed in the listener above. When no ad
            // is loaded, the target opens immediately, but the counter has still been reset to 0,
            // so the next tap also skips the ad.
            if (mInterstetialAd.isLoaded()){
                mInterstetialAd.show();
            }else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }

        // A stored value of 2 is handled like 1: the counter resets to 0, then the ad shows or the
        // target opens.
        if(ads == 2){

            checkAd0();
            if (mInterstetialAd.isLoaded()){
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
     * Loading is asynchronous. isLoaded() stays false until the load finishes, and in the meantime
     * goActivity navigates without an ad.
     */
    private void requestNewInterstetial(){

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);

    }




    /**
     * Each of these three setters overwrites "ads_number" using commit(). commit() writes
     * synchronously, so the value is stored before goActivity finishes the activity.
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

    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();

    }











    /**
     * Reads the language index from "main_lang" (default 0) and sets the five card labels for
     * values 0 to 11. Any other value leaves the texts defined in the layout. The if blocks are
     * independent, but because the compared values are distinct, at most one runs.
     */
    public void  language(){


        SharedPreferences lg  = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = lg.getInt("pref", 0);

        TextView tx1 = (TextView)findViewById(R.id.hospital_tx);
        TextView tx2 = (TextView)findViewById(R.id.injury_tx);
        TextView tx3 = (TextView)findViewById(R.id.optician_tx);
        TextView tx4 = (TextView)findViewById(R.id.dentist_tx);
        TextView tx5 = (TextView)findViewById(R.id.hygien_verbs_tx);



        // Index 0, the default when no language has been saved, gives the English labels.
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












    @Override
    public void onBackPressed() {

        // Uses the same exit as the back button: finish() without calling super, then the reverse
        // slide animation.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }






}

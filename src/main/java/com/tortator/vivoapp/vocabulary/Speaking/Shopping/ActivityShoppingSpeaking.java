/*
 * Shows the three shopping speaking topics (supermarket, chemist, mall), each with a progress bar
 * animated up to its score stored in the "shopping7" preferences. A clear dialog animates the bars
 * back down and wipes those preferences. The topic cards and the favorite button all navigate
 * through goActivity. goActivity reads a counter in "ads_clicked" (written by the checkAd methods)
 * to decide whether to open the target directly or first show the shared interstitial. The
 * interstitial is loaded in onCreate and reloaded after each close, and its listener then starts
 * the target activity.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Shopping;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityShoppingSpeaking extends AppCompatActivity {
   /**
    * One interstitial shared by all navigation buttons; goActivity replaces its listener on each
    * call, so the close handler always opens the most recently requested activity.
    */
   InterstitialAd mInterstetialAd; // Interstetial

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_shopping);

        // set app font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is loaded from assets and handed, with the window's root view, to
        // Parameters.setAppFont; the dialog later loads the same file again for its own views.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        //test header Title
        TextView testT = (TextView)findViewById(R.id.test_text);
        testT.setText("Speaking");


        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);


        // favorite button
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(FavoriteShoppingSpeaking.class);
            }
        });

        // back button
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Finishing and then overriding the transition plays the reverse pull/push
                // animation on the way out; onBackPressed uses the same pair.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        // read saved scores from shared preferences
        SharedPreferences sp = getSharedPreferences("shopping7", MODE_PRIVATE);

        // Each score defaults to 0 when its key is absent, for example after a clear. They are
        // final so the clear dialog's listener can capture them.
        final Integer Score1=sp.getInt("market_score",0);
        final Integer Score2=sp.getInt("chem_score",0);
        final Integer Score3=sp.getInt("mall_score",0);


            final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_supermarket);
            final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_chemist);
            final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_mall);

                    // Each bar starts at 0 and animates up to its stored score, e.g. a
                    // market_score of 40 fills the supermarket bar from 0 to 40 over 2.5 seconds.
                    animProgress(mprogres1,0,Score1);
                    animProgress(mprogres2,0,Score2);
                    animProgress(mprogres3,0,Score3);


        // clear button
        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Custom dialog asking to clear achievements
                View ExitDialogView = LayoutInflater.from(ActivityShoppingSpeaking.this)
                        .inflate(R.layout.speech_download, null);
                // Creating the Dialog
                final Dialog exitDialog = new Dialog(ActivityShoppingSpeaking.this,R.style.Dialog);
                // Setting the View of the Dialog to this Custom Layout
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

                // yes
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bars animate from the scores read in onCreate, not from the bars'
                        // current values, so a second clear in the same session animates from
                        // those old scores again.
                        animProgress(mprogres1,Score1,0);
                        animProgress(mprogres2,Score2,0);
                        animProgress(mprogres3,Score3,0);

                        SharedPreferences sp = getSharedPreferences("shopping7",MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "shopping7", not just the three scores;
                        // commit() writes synchronously before the dialog closes.
                        editor.clear();
                        editor.commit();

                        exitDialog.dismiss();
                    }
                });

                // No
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
                exitDialog.show();
                // Once the dialog is shown, its window gets a transparent background and full
                // width with wrapped height, so only the custom layout's own shapes are visible.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });


        // Interstetial
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // skip loading the ad when the request flag is set to 77
        SharedPreferences sps = getSharedPreferences("request", 0);
        // A stored "pref" of 77 in "request" skips loading entirely; isLoaded() then stays false,
        // so goActivity always navigates directly.
        if (sps.getInt("pref", 0) != 77){
            requestNewInterstetial();
        }


        CardView ship = (CardView)findViewById(R.id.supermarket);
        CardView truck = (CardView)findViewById(R.id.chemist);
        CardView mall = (CardView)findViewById(R.id.mall);



        // Replaces the three card labels according to the saved language index.
        language();


        // Mall
        mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MallSpeaking.class);
            }
        });


        // Supermarket
        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MarketSpeaking.class);
            }
        });

        // Chemist
        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ChemistSpeaking.class);
            }
        });

    }

    /**
     * ObjectAnimator drives the ProgressBar's "progress" property via setProgress, stepping from
     * fromscore to toscore over 2500 ms with a decelerating curve; it works in either direction,
     * as the clear dialog counts down.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){

        String progress = "progress";
        // Animate the progress bar between the two scores
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress,fromscore,toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }
    // set color on images
    private void colorChange(ImageView drawable, String color){
        // Parses the color string, where an unparseable value makes Color.parseColor throw
        // IllegalArgumentException, and tints the image's drawable with SRC_IN so only its opaque
        // pixels take the color.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }




    // Open the given activity, showing an interstitial on every other call
    private void goActivity(final Class activityClass) {
        // Interstetial
        SharedPreferences sps = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        // The counter defaults to 0 when nothing has been stored yet.
        int ads = sps.getInt("ads_number", 0);
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // request a new ad once the previous one is closed
                requestNewInterstetial();
                // After an ad closes, a fresh ad is requested before leaving, then the activity
                // captured by the latest goActivity call is opened and this one finishes.
                Intent intent = new Intent(ActivityShoppingSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();

            }
        });


        // ads is read once beforehand, so resetting the stored counter inside one branch cannot
        // trigger a later branch in the same call. Trace: the first call sees 0, stores 1 and
        // navigates at once; the next call sees 1, stores 0 and shows the ad if loaded.
        if(ads == 0){
            checkAd1();
            Intent intent = new Intent(ActivityShoppingSpeaking.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }
        if(ads == 1){
            checkAd0();
            // When the ad is shown, navigation is deferred to onAdClosed; otherwise the target
            // opens immediately so the user is never stuck.
            if(mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();

            }else{
                Intent intent = new Intent(ActivityShoppingSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A counter of 2 is handled exactly like 1: reset to 0, then show the ad if it has loaded.
        if(ads== 2){
            checkAd0();
            if(mInterstetialAd.isLoaded()) {

                    mInterstetialAd.show();

            }else{
                Intent intent = new Intent(ActivityShoppingSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }



    }

    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Loading is asynchronous, so isLoaded() stays false until the request completes; a tap
        // before then navigates without an ad.
        mInterstetialAd.loadAd(adRequest);
    }


    /**
     * Each checkAd method writes a fixed counter value (0, 1 or 2) to "ads_clicked" with a
     * synchronous commit, so the value is stored before the next activity reads it.
     */
    public void checkAd0(){
        // Store the ad counter in shared preferences
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1(){
        // Store the ad counter in shared preferences
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2(){
        // Store the ad counter in shared preferences
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    public void language (){
        int lang;
        SharedPreferences sp =  getSharedPreferences("main_lang",MODE_PRIVATE);
        // The language index defaults to 0 (English) when no choice has been saved.
        lang = sp.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.supermarket_tx);
        TextView tx2 = (TextView) findViewById(R.id.chemist_tx);
        TextView tx3 = (TextView) findViewById(R.id.mall_tx);

        // English
        if (lang == 0){
            tx1.setText("Supermarket"); tx2.setText("Chemist"); tx3.setText("Shopping Center");
        }
        // German
        if (lang == 1){
            tx1.setText("Der Supermarkt"); tx2.setText("Die Apotheke"); tx3.setText("Das Einkaufszentrum");
        }
        // Spanish
        if (lang == 2){
            tx1.setText("El Supermercado"); tx2.setText("La Farmacia"); tx3.setText("El Centro Comercial");
        }
        // French
        if (lang == 3){
            tx1.setText("Le Supermarché"); tx2.setText("La Pharmacie"); tx3.setText("Le Centre Commercial");
        }
        // Russian
        if (lang == 4){
            tx1.setText("Супермаркет"); tx2.setText("Аптека"); tx3.setText("Торговый Центр");
        }
        // Turkish
        if (lang == 5){
            tx1.setText("Market"); tx2.setText("Eczane"); tx3.setText("Alışveriş Merkezi");
        }
        // Arabic
        if (lang == 6){
            tx1.setText("سوبر ماركت"); tx2.setText("الصيدلية"); tx3.setText("مركز التسوق");
        }
        // Portuguese
        if (lang == 7){
            tx1.setText("Supermercado"); tx2.setText("Farmácia"); tx3.setText("Centro Comercial");
        }
        // Hindi
        if (lang == 8){
            tx1.setText("सुपर बाज़ार"); tx2.setText("दवाई विक्रेता"); tx3.setText("ख़रीदारी केंद्र");
        }
        // Japanese
        if (lang == 9){
            tx1.setText("スーパーマーケット"); tx2.setText("薬局"); tx3.setText("ショッピングセンター");
        }
        // Korean
        if (lang == 10){
            tx1.setText("슈퍼마켓"); tx2.setText("약국"); tx3.setText("쇼핑센터");
        }
        // Chinese
        if (lang == 11){
            tx1.setText("超级市场"); tx2.setText("药店"); tx3.setText("购物中心");
        }
    }


    @Override
    public void onBackPressed() {
        // Back behaves like the header back button, finishing with the same reverse transition
        // instead of the default one.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

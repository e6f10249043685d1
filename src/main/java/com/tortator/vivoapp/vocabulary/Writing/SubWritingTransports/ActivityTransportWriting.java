/*
 * Shows the writing-practice menu for the transport topics. Five cards each open a practice
 * screen, and five progress bars animate up to the scores saved in the "trans3" preferences. A
 * dialog can wipe those scores. Every card and the favorites button go through goActivity, which
 * reads a counter in "ads_clicked" and either opens the screen directly or first shows an
 * interstitial ad; when an ad is shown, the screen opens only from onAdClosed. The ad is created,
 * and possibly loaded, in onCreate before any click can be dispatched, so goActivity always finds
 * mInterstetialAd set.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingTransports;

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
import android.view.WindowManager;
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

public class ActivityTransportWriting extends AppCompatActivity {
    /**
     * Single interstitial shared by goActivity and requestNewInterstetial; its listener is
     * replaced on every click, so onAdClosed opens the screen tapped most recently.
     */
    InterstitialAd mInterstetialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_transport);

        // Changing Font
        ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol= Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);


        TextView testT=(TextView)findViewById(R.id.test_text);
        testT.setText("Writing");

        // Buttons
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favorites goes through the same ad counter as the five cards, so it takes part
                // in the same alternation.
                goActivity(FavoriteTransportsWriting.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing plays the reverse animation pair of the card transitions, the same pair
                // onBackPressed uses.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        // Getting Every Score
        SharedPreferences sp = getSharedPreferences("trans3", MODE_PRIVATE);
        // A missing key reads as 0, for example after the clear button emptied the file, so that
        // bar stays empty; the values are final so the dialog listener can animate back from them.
        final int Score1 = sp.getInt("ship_score3", 0);
        final int Score2 = sp.getInt("truc_score3", 0);
        final int Score3 = sp.getInt("car_score3", 0);
        final int Score4 = sp.getInt("air_score3", 0);
        final int Score5 = sp.getInt("bike_score3", 0);

        // Declaring Progressbars
        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_ships);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_trucks);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_cars);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_air);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_bike);

        // Animating Progressbars
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);

        // Clear Achievements Button
        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Custom Dialog
                View ExitDialogView = LayoutInflater.from(ActivityTransportWriting.this).inflate(R.layout.speech_download, null);
                // The dialog is rebuilt on every tap of the clear button, with new views and new
                // listeners each time.
                final Dialog exitDialog = new Dialog(ActivityTransportWriting.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                // Custom Dialog - Changing Font
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                // Custom Dialog - Buttons
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Start Reseting Animation
                        animProgress(mprogres1, Score1, 0);
                        // Bars run back to 0 from the scores read when this screen was created,
                        // not from any value saved since.
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);

                        // Clearing SP
                        SharedPreferences sp = getSharedPreferences("trans3", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() drops every key in the "trans3" file, not only the five scores
                        // read above; commit() writes synchronously before the dialog closes, so a
                        // reopened screen reads 0 for each.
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
                Window window = exitDialog.getWindow();
                // A transparent window background lets the inflated layout's own shape show; the
                // width is stretched to the screen while the height follows the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        // Creating Ad Instance
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Loading an Ad unless the request flag is 77
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref",0);
        // When no load is requested here, isLoaded() stays false and goActivity falls through to
        // opening screens directly; a click before an asynchronous load finishes behaves the same
        // way.
        if(req!=77) {
            requestNewInterstetial();
        }

        // CardViews
        CardView ship = (CardView) findViewById(R.id.ships); // Ship Card
        CardView truck = (CardView) findViewById(R.id.trucks);
        CardView car = (CardView) findViewById(R.id.cars);
        CardView air = (CardView) findViewById(R.id.air);
        CardView bike = (CardView) findViewById(R.id.bike);

        // Must run after setContentView because it looks up the card labels in this layout.
        language(); // Change Language

        // Starting Activities of Cards with goActivity Method
        bike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingBike.class);
            }
        });
        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingShips.class);
            }
        });
        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingTrucks.class);
            }
        });
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingCar.class);
            }
        });
        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingAir.class);
            }
        });
    }


    // Animation Method
    private void animProgress(ProgressBar progressObj,Integer fromscore,Integer toscore) {
        // Which Property to Animate, Initial value, Final value
        String progress = "progress";
        // ObjectAnimator drives the bar by calling setProgress with ints interpolated between the
        // two scores; e.g. 0 to 40 over 2500 ms, where DecelerateInterpolator covers most of the
        // distance early and slows near 40.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500); // Duration of Animation in Milliseconds
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    // Change Color of an Image
    private void colorChange(ImageView drawable, String color) {
        // SRC_IN keeps the drawable's alpha shape and replaces its colours with the parsed one;
        // Color.parseColor throws IllegalArgumentException for an unrecognised string.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // Start Activity Method
    private void goActivity(final Class activityClass) {
        // The counter toggles between 0 and 1. Stored 0 opens the target at once and saves 1;
        // stored 1 or 2 saves 0 and shows the ad if one is loaded. Example with empty prefs: the
        // first click reads 0, opens directly and saves 1; the next click reads 1, saves 0 and
        // shows a loaded ad. Any other stored value matches no branch, and no screen opens.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        final int ads = sp.getInt("ads_number", 0);

            // Ads
            mInterstetialAd.setAdListener(new AdListener() { // When Ad is Closed
                @Override
                public void onAdClosed() {
                    // Navigation happens here rather than after show(), because show() returns
                    // while the ad is still on screen; a new load is requested first, then the
                    // same open-and-finish steps as the direct path run.
                    requestNewInterstetial();
                    Intent i = new Intent(ActivityTransportWriting.this, activityClass);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            });

            // Counting Ads
            if (ads == 0) {
                // The counter is written before navigating, and finish() removes this menu, so
                // going back from the target does not return here.
                checkAd1();
                Intent i = new Intent(this, activityClass);
                startActivity(i);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        if (ads == 1) {
            checkAd0();
                // Even without a loaded ad, the counter was already reset to 0, so the next click
                // takes the direct path.
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent i = new Intent(this, activityClass);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        // Value 2 is handled exactly like 1.
        if(ads==2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent i = new Intent(this, activityClass);
                startActivity(i);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    // Request Ad
    private void requestNewInterstetial() {
        // Loading is asynchronous; isLoaded() in goActivity turns true only once this request
        // completes.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    //------------------------
    //     CHECKING ADS
    //-----------------------
    public void checkAd0(){ // Next Click Skips the Ad
        // commit() writes synchronously, so the next goActivity call, likely in a new instance of
        // this screen, reads the updated counter.
        SharedPreferences sp =getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt("ads_number",0);
        editor.commit();
    }
    public void checkAd1(){ // Next Click Shows the Ad
        SharedPreferences sp =getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt("ads_number",1);
        editor.commit();
    }
    public void checkAd2(){
        // Stores 2, which goActivity treats the same as 1.
        SharedPreferences sp =getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();
    }

    //------------------------
    //      LANGUAGE
    //------------------------

    public void language(){
        SharedPreferences sp =getSharedPreferences("main_lang",MODE_PRIVATE);
        // A missing setting reads as 0, English. Each block below is an independent if, and a
        // value outside 0 to 11 matches none, leaving the layout's own label text.
        int lang=sp.getInt("pref",0);
        // Getting Every Text View
        TextView tx1 = (TextView)findViewById(R.id.air_tx);
        TextView tx2 = (TextView)findViewById(R.id.car_tx);
        TextView tx3 = (TextView)findViewById(R.id.ships_tx);
        TextView tx4 = (TextView)findViewById(R.id.trucks_tx);
        TextView tx5 = (TextView)findViewById(R.id.bike_tx);

        //  English
        if(lang==0){
            tx1.setText("Aircraft");
            tx2.setText("Car");
            tx3.setText("Ship");
            tx4.setText("Trucks");
            tx5.setText("Bike");
        }
        // German
        if(lang==1){
            tx1.setText("Das Flugzeug");
            tx2.setText("Das Auto");
            tx3.setText("Das Schiff");
            tx4.setText("Der Lastwagen");
            tx5.setText("Das Fahrrad");
        }
        // Spanish
        if(lang==2){
            tx1.setText("El Avión");
            tx2.setText("El Coche");
            tx3.setText("El Barco");
            tx4.setText("El Camión");
            tx5.setText("La Bicicleta");
        }
        // French
        if(lang==3){
            tx1.setText("L'Avion");
            tx2.setText("La Voiture");
            tx3.setText("Le Navire");
            tx4.setText("Le Camion");
            tx5.setText("Le Vélo");
        }
        // Russian
        if(lang==4){
            tx1.setText("Самолет");
            tx2.setText("Машина");
            tx3.setText("Судно");
            tx4.setText("Грузовая Машина");
            tx5.setText("Велосипед");
        }
        // Turkish
        if(lang==5){
            tx1.setText("Uçak");
            tx2.setText("Otomobil");
            tx3.setText("Gemi");
            tx4.setText("Kamyon");
            tx5.setText("Bisiklet");
        }
        // Arabic
        if(lang==6){
            tx1.setText("الطائرات");
            tx2.setText("السيارة");
            tx3.setText("الباخرة");
            tx4.setText("شاحنة");
            tx5.setText("دراجة هوائية");
        }
        // Portuguese
        if(lang==7){
            tx1.setText("Avião");
            tx2.setText("Automóvel");
            tx3.setText("Navio");
            tx4.setText("Caminhão");
            tx5.setText("Bicicleta");
        }
        // Hindi
        if(lang==8){
            tx1.setText("वायुयान");
            tx2.setText("कार");
            tx3.setText("\u091c\u0939\u093e\u095b");
            tx4.setText("ट्रक");
            tx5.setText("साइकिल");
        }
        // Japanese
        if(lang==9){
            tx1.setText("航空機");
            tx2.setText("自動車");
            tx3.setText("船");
            tx4.setText("トラック");
            tx5.setText("自転車");
        }
        // Korean
        if(lang==10){
            tx1.setText("항공");
            tx2.setText("자동차");
            tx3.setText("배");
            tx4.setText("트럭");
            tx5.setText("자전거");
        }
        // Chinese
        if(lang==11){
            tx1.setText("飞机");
            tx2.setText("汽车");
            tx3.setText("船");
            tx4.setText("卡车");
            tx5.setText("自行车");
        }
    }

    // Animating The BackButton
    @Override
    public void onBackPressed() {
        // Overrides the default back handling so the exit plays the same reverse animation pair as
        // the on-screen back button.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

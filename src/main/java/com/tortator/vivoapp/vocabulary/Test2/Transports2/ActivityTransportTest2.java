/*
 * Shows a progress screen for five transport vocabulary tests: it reads each saved score from the
 * "trans5" preferences and animates a bar up to it, and a confirm dialog can wipe those scores.
 * Tapping a category card or the favorites button goes through goActivity, which uses the
 * "ads_clicked" counter to alternate between opening the chosen screen directly and first showing
 * an interstitial ad. The ad object is built in onCreate, after the listeners are set but before
 * onCreate returns and any tap can be handled. Its listener opens the chosen screen once the ad is
 * closed. Category labels come from the "main_lang" preference via language().
 */
package com.tortator.vivoapp.vocabulary.Test2.Transports2;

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

public class ActivityTransportTest2 extends AppCompatActivity {

    /**
     * Single interstitial shared by every navigation; goActivity replaces its listener on each
     * call, so a closed ad always opens the most recently tapped screen.
     */
    InterstitialAd mInterstetialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_transport);


        //Set Font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The content root view and the bold typeface loaded from assets are passed together to
        // Parameters.setAppFont.
        Parameters.setAppFont(mContaner, bariol);
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Test-2");

        //click button back
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        //go to favorites
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Favorites goes through the same ad-alternating path as the category cards.
                goActivity(FavoriteTransportsTest2.class);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //finishing the activity
                finish();
                // Leaving backward uses the pull_right2/push_left2 pair, while goActivity uses
                // pull_right/push_left when moving forward.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        // progress bars
        SharedPreferences sp = getSharedPreferences("trans5", MODE_PRIVATE);
        // Missing keys read as 0, so on first run or after a clear every bar stays empty. The
        // scores are final so the clear dialog's listener can animate the bars back down from
        // them.
        final int Score1 = sp.getInt("ship_score", 0);
        final int Score2 = sp.getInt("truc_score", 0);
        final int Score3 = sp.getInt("car_score", 0);
        final int Score4 = sp.getInt("air_score", 0);
        final int Score5 = sp.getInt("bike_score", 0);


        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_ships);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_trucks);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_cars);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_air);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_bike);

        // Each bar animates from empty to its saved score; for example, a ship_score of 40 moves
        // the ship bar from 0 to 40 over 2.5 seconds.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // custom dialog
                View ExitDialogView = LayoutInflater.from(ActivityTransportTest2.this).inflate(R.layout.speech_download, null);
                // The inflated layout's message and button texts are overwritten below, so the
                // same layout can serve as a confirm dialog.
                final Dialog exitDialog = new Dialog(ActivityTransportTest2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                // set Custom Font

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                //here you can set message text
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                //set message on button
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                //if users clicked on ok

                ExitDialogView.findViewById(R.id.btn_yes)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // Bars run from the scores read at creation down to 0, so the
                                // display matches the storage cleared just below.
                                animProgress(mprogres1, Score1, 0);
                                animProgress(mprogres2, Score2, 0);
                                animProgress(mprogres3, Score3, 0);
                                animProgress(mprogres4, Score4, 0);
                                animProgress(mprogres5, Score5, 0);

                                SharedPreferences sp = getSharedPreferences("trans5", MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();
                                // clear() removes every key in "trans5", not only the five score
                                // keys; commit() writes synchronously before the dialog is
                                // dismissed.
                                Ed.clear();
                                Ed.commit();

                                exitDialog.dismiss();

                            }
                        });
                //if user clicked on no

                ExitDialogView.findViewById(R.id.btn_no)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                exitDialog.dismiss();
                            }
                        });

                exitDialog.show();
                // The window is adjusted after show(); the transparent background lets the custom
                // layout's own shape show, and the width fills the screen.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


            }


        });

         /*interestetial word ad*/
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = this.getSharedPreferences("request", MODE_PRIVATE);
        // When "pref" holds 77 no ad is requested, so isLoaded() stays false and goActivity always
        // falls through to direct navigation. onAdClosed, which requests again, can only follow a
        // shown ad, so in that case no ad appears from this screen.
        int req = sps.getInt("pref", 0);


        //request for newAd
        if (req != 77) {
            requestNewInterstetial();
        }
        //click the buttons
        CardView ship = (CardView) findViewById(R.id.ships);
        CardView truck = (CardView) findViewById(R.id.trucks);
        CardView car = (CardView) findViewById(R.id.cars);
        CardView air = (CardView) findViewById(R.id.air);
        CardView bike = (CardView) findViewById(R.id.bike);
        // language() looks up label views, so it must run after setContentView.
        language();

        bike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each card passes its test screen's class to goActivity, which finishes this
                // activity after starting it.
                goActivity(BikeTest2.class);

            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(ShipTest2.class);

            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(TruckTest2.class);
            }
        });
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(CarTest2.class);
            }
        });

        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(AirTest2.class);

            }
        });

    }

    //run animation of progress bars
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        // The property name "progress" makes ObjectAnimator call the bar's setProgress on every
        // frame; the Integer arguments unbox into ofInt's int values.
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        // 2500 ms with a decelerating interpolator: the bar moves fast at first and slows near the
        // target.
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    //change the color of Image
    private void colorChange(ImageView drawable, String color) {

        // SRC_IN keeps the drawable's shape and alpha but replaces its pixels with the given
        // color; Color.parseColor throws IllegalArgumentException for an unrecognized color
        // string.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }



    /**
     * Reads the "ads_clicked" counter and decides whether this navigation first shows an
     * interstitial or opens the target activity at once; in every path that navigates, this
     * activity is finished afterwards.
     */
    private void goActivity(final Class activityClass) {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        //open the activity once the ad is closed
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityTransportTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }
        });
        // Counter 0: set it to 1 and open the screen with no ad. Trace: a first tap reads 0 and
        // navigates directly; the next reads 1, resets to 0, and shows an ad if one is loaded. So
        // at most every second navigation shows an ad.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }
        if (ads == 1) {
            checkAd0();

            // If no ad has finished loading, navigation proceeds directly so the user is not
            // blocked; the counter is already back to 0.
            if (mInterstetialAd.isLoaded()) {

                mInterstetialAd.show();
            } else {

                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A stored 2 is handled exactly like 1. A value other than 0, 1 or 2 matches no branch, so
        // the tap neither shows an ad nor navigates.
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

    //add AD for interestetial
    private void requestNewInterstetial() {

        // loadAd is asynchronous; isLoaded() only becomes true once loading completes, which is
        // why goActivity checks it before show().
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * checkAd0, checkAd1 and checkAd2 overwrite the single "ads_number" counter that goActivity
     * reads; commit() is synchronous, so the next tap sees the new value.
     */
    public void checkAd0() {
        SharedPreferences spr = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor ed = spr.edit();
        ed.putInt("ads_number", 0);
        ed.commit();
    }

    public void checkAd1() {
        SharedPreferences spr = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor ed = spr.edit();
        ed.putInt("ads_number", 1);
        ed.commit();
    }

    public void checkAd2() {
        SharedPreferences spr = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor ed = spr.edit();
        ed.putInt("ads_number", 2);
        ed.commit();
    }

    public void language() {
        //load pref

        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        // A missing key reads as 0 and selects the English labels; values 0 through 11 each set
        // all five labels, and any other value leaves the layout's own texts.
        int lang = sp.getInt("pref", 0);
        //locate elements

        TextView tx1 = (TextView) findViewById(R.id.air_tx);
        TextView tx2 = (TextView) findViewById(R.id.car_tx);
        TextView tx3 = (TextView) findViewById(R.id.ships_tx);
        TextView tx4 = (TextView) findViewById(R.id.trucks_tx);
        TextView tx5 = (TextView) findViewById(R.id.bike_tx);
        if (lang == 0) {

            tx1.setText("Aircraft");
            tx2.setText("Car");
            tx3.setText("Ship");
            tx4.setText("Trucks");
            tx5.setText("Bike");

        }

        if (lang == 1) {

            tx1.setText("Das Flugzeug");
            tx2.setText("Das Auto");
            tx3.setText("Das Schiff");
            tx4.setText("Der Lastwagen");
            tx5.setText("Das Fahrrad");


        }
        if (lang == 2) {

            tx1.setText("El Avión");
            tx2.setText("El Coche");
            tx3.setText("El Barco");
            tx4.setText("El Camión");
            tx5.setText("La Bicicleta");


        }

        if (lang == 3) {

            tx1.setText("L'Avion");
            tx2.setText("La Voiture");
            tx3.setText("Le Navire");
            tx4.setText("Le Camion");
            tx5.setText("Le Vélo");


        }
        if (lang == 4) {

            tx1.setText("Самолет");
            tx2.setText("Машина");
            tx3.setText("Судно");
            tx4.setText("Грузовая Машина");
            tx5.setText("Велосипед");


        }

        if (lang == 5) {

            tx1.setText("Uçak");
            tx2.setText("Otomobil");
            tx3.setText("Gemi");
            tx4.setText("Kamyon");
            tx5.setText("Bisiklet");


        }
        if (lang == 6) {


            tx1.setText("الطائرات");
            tx2.setText("السيارة");
            tx3.setText("الباخرة");
            tx4.setText("شاحنة");
            tx5.setText("دراجة هوائية");

        }
        if (lang == 7) {


            tx1.setText("Avião");
            tx2.setText("Automóvel");
            tx3.setText("Navio");
            tx4.setText("Caminhão");
            tx5.setText("Bicicleta");

        }
        if (lang == 8) {


            tx1.setText("वायुयान");
            tx2.setText("कार");
            tx3.setText("\u091c\u0939\u093e\u095b");
            tx4.setText("ट्रक");
            tx5.setText("साइकिल");

        }


        if (lang == 9) {


            tx1.setText("航空機");
            tx2.setText("自動車");
            tx3.setText("船");
            tx4.setText("トラック");
            tx5.setText("自転車");

        }


        if (lang == 10) {

            tx1.setText("항공");
            tx2.setText("자동차");
            tx3.setText("배");
            tx4.setText("트럭");
            tx5.setText("자전거");


        }

        if (lang == 11) {

            tx1.setText("飞机");
            tx2.setText("汽车");
            tx3.setText("船");
            tx4.setText("卡车");
            tx5.setText("自行车");

        }

    }


    /**
     * The system back key behaves like the on-screen back button, with the same reverse
     * transition.
     */
    @Override
    public void onBackPressed() {


        //finishing the activity
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}

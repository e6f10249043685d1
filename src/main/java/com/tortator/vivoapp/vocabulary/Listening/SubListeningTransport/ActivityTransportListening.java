/*
 * Shows a menu of five transport listening topics, animates each topic's saved score from the
 * "trans2" preferences into its progress bar, and lets the user wipe those scores after a
 * confirmation dialog. Each topic card and the favorites button go through goActivity, which uses
 * a counter in the "ads_clicked" preferences to decide whether to navigate at once or show a
 * loaded interstitial first. When the ad closes, the listener navigates. The card labels are
 * picked from a language index stored in "main_lang", and both back paths finish with the same
 * reverse transition.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningTransport;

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

/**
 * Screen holds no per-instance state apart from the interstitial, so everything shown is rebuilt
 * from preferences on each onCreate.
 */
public class ActivityTransportListening extends AppCompatActivity {


    /**
     * Shared by onCreate, which sets its unit and may load it, goActivity, which shows it and
     * attaches the close listener, and requestNewInterstetial, which reloads it.
     */
    InterstitialAd mInterstetialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_transport);



        // Applies the bold asset font to every view under the root so that later text set in code
        // keeps the same face.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);


        // Favorites follows the same ad counter rule as the topic cards.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteTransportListening.class);
            }
        });

        // Finishes without starting anything, using the same reverse animation as onBackPressed.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        // Scores are read once here and captured as finals, so the clear dialog animates down from
        // these values, not from what is stored at click time.
        final SharedPreferences sp = getSharedPreferences("trans2", MODE_PRIVATE);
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


        // A missing key yields 0, so a topic never played animates from 0 to 0 and its bar stays
        // empty.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reuses a generic two-button layout and overrides its text, so only the message
                // and the Yes label change here.
                View ExitDialogView = LayoutInflater.from(ActivityTransportListening.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityTransportListening.this, R.style.Dialog);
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


                // Yes animates each bar back to zero and then removes every key in "trans2", not
                // only the five score keys.
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);

                        SharedPreferences sp = getSharedPreferences("trans2", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        // commit writes synchronously, so the scores are gone before the dialog
                        // closes.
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
                // The window is adjusted after show so the transparent background lets the
                // layout's own shape show and the dialog fills the screen width.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            }
        });


        //ads mechanism
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // A stored value of 77 under "request"/"pref" skips the first ad load; any other value,
        // including the default 0, requests one now so it can be ready by the first card tap.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        CardView ship = (CardView) findViewById(R.id.ships);
        CardView truck = (CardView) findViewById(R.id.trucks);
        CardView car = (CardView) findViewById(R.id.cars);
        CardView air = (CardView) findViewById(R.id.air);
        CardView bike = (CardView) findViewById(R.id.bike);


        // Labels are set before any card can be tapped.
        language();
        bike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BikeListening.class);
            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ShipsListening.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TrucksListening.class);

            }
        });

        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CarsListening.class);

            }
        });
        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(AirListening.class);

            }
        });


    }

    /**
     * ObjectAnimator drives the ProgressBar's setProgress through the "progress" property name,
     * stepping from fromscore to toscore over 2500 ms and slowing near the end. Values are used as
     * they are, so they must fit the bar's max set in the layout. For example, a stored score of
     * 40 runs 0 to 40 on open and 40 to 0 on clear.
     */
    private void animProgress(final ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }


    /**
     * Tints the image's current drawable with the parsed colour, keeping only the drawable's
     * shape; Color.parseColor throws on a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }


    /**
     * Alternates navigation with ads through the "ads_number" counter. With 0 it stores 1 and
     * opens the target at once. With 1 or 2 it stores 0 and shows the interstitial if loaded,
     * otherwise opens the target directly. Starting from 0, the first tap goes straight through,
     * the second may show an ad, the third goes straight through again. Any other stored value
     * matches no branch and the tap does nothing.
     */
    private void goActivity(final Class activityClass) {
        SharedPreferences sh = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sh.getInt("ads_number", 0);

        // The listener is replaced on every call so that closing the ad opens the class from the
        // latest tap. It also requests the next ad first, so one can be ready for a later tap.
        mInterstetialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityTransportListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Branches are separate ifs, not else-if, but each writes the counter only after its own
        // check has run, so at most one branch acts per call.
        if (ads == 0) {
            checkAd1();

            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();

            // When the ad is shown, navigation is left to onAdClosed; the activity stays open
            // until then.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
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


    /**
     * Loads asynchronously; isLoaded stays false until the load completes, so a tap soon after
     * this call falls through to direct navigation.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }


    /**
     * Each checkAd method overwrites the single "ads_number" key with a fixed value and commits
     * synchronously, so the next goActivity call in this or another screen reading the same file
     * sees it.
     */
    public void checkAd0() {

        SharedPreferences ad_clicked = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = ad_clicked.edit();
        editor.putInt("ads_number", 0);
        editor.commit();

    }

    public void checkAd1() {

        SharedPreferences ad_clicked = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = ad_clicked.edit();
        editor.putInt("ads_number", 1);
        editor.commit();

    }

    public void checkAd2() {

        SharedPreferences ad_clicked = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = ad_clicked.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }


    /**
     * Picks the five card labels by the integer under "main_lang"/"pref", 0 to 11. A missing key
     * gives 0, so English is the default. A value outside 0 to 11 matches no branch and leaves
     * whatever text the layout defines.
     */
    public void language() {
        SharedPreferences language = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = language.getInt("pref", 0);


        // The tx numbering does not follow the card order used above: tx1 is air, tx2 car, tx3
        // ships, tx4 trucks, tx5 bike.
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
     * Mirrors the back button so the system back key gets the same exit transition instead of the
     * default one.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}

/*
 * Shows the menu for the "Listening-2" transport test: five category cards, each with a progress
 * bar animated up to a score saved in the "trans6" preferences file. Tapping a card or the
 * favorite button goes through goActivity, which uses a counter in "ads_clicked" to decide whether
 * to open the target at once or to show a loaded interstitial ad first. The clear button opens a
 * confirmation dialog that animates the bars back to zero and wipes "trans6". Card labels come
 * from a language index stored in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Listening2.Transport3;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityTransportListening2 extends AppCompatActivity {

    /**
     * Created in onCreate before any click listener can fire; goActivity and
     * requestNewInterstetial both use it, so it must be set before either runs.
     */
    InterstitialAd mInterstetialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_transport);

        // The top of the view tree is handed, together with the bold font from assets, to
        // Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont( mContaner, bariol);


        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening-2");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                goActivity(FavoriteTransportsList2.class);
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }


        });

        // Each score defaults to 0 when its key is missing, as on a first run or after a clear, so
        // its bar starts empty. The values are final so the clear dialog's handler can animate
        // from them, and they stay fixed for the life of this activity.
        final SharedPreferences sp = getSharedPreferences("trans6", Context.MODE_PRIVATE);
        final int Score1 = sp.getInt("ship_score", 0);
        final int Score2 = sp.getInt("truc_score", 0);
        final int Score3 = sp.getInt("car_score", 0);
        final int Score4 = sp.getInt("air_score", 0);
        final int Score5 = sp.getInt("bike_score", 0);
        // FIND BY ID
        final   ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_ships);
        final   ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_trucks);
        final  ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_cars);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_air);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_bike);
        //INT PROGRESS
        animProgress(mprogres1,0, Score1);
        animProgress(mprogres2,0, Score2);
        animProgress(mprogres3,0, Score3);
        animProgress(mprogres4,0, Score4);
        animProgress(mprogres5,0, Score5);


        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm clearing the saved scores
                final View ExitDialogView = LayoutInflater.from(ActivityTransportListening2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityTransportListening2.this, R.style.Dialog);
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

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Each bar runs backwards from the score read in onCreate down to 0 while
                        // the saved data is removed.
                        animProgress(mprogres1,Score1, 0);
                        animProgress(mprogres2,Score2, 0);
                        animProgress(mprogres3,Score3, 0);
                        animProgress(mprogres4,Score4, 0);
                        animProgress(mprogres5,Score5, 0);

                        SharedPreferences sp = getSharedPreferences("trans6", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() drops every key in "trans6", not only the five scores read
                        // above. commit() writes synchronously, so the data is gone before the
                        // dialog closes.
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

                // The window only exists once the dialog is shown, so its background and size are
                // set after show(). The transparent background lets the layout's own shape show,
                // and the dialog spans the full screen width.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });



        // ADS
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When the "request" file holds 77, no ad is requested. isLoaded then stays false, and no
        // onAdClosed can fire to request one later, so goActivity always navigates directly.
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();}
        // CARDS
        CardView ship = (CardView) findViewById(R.id.ships);
        CardView truck = (CardView) findViewById(R.id.trucks);
        CardView car = (CardView) findViewById(R.id.cars);
        CardView air = (CardView) findViewById(R.id.air);
        CardView bike = (CardView) findViewById(R.id.bike);


        // Set card labels in the chosen language
        language();

        // GO TO ACTIVITY
        bike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BikeList2.class);
            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ShipsList2.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TrucksList2.class);
            }
        });

        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CarList2.class);
            }
        });

        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(AirList2.class);
            }
        });
    }
    /**
     * ObjectAnimator drives the bar through its "progress" property, which maps to setProgress.
     * The decelerate interpolator makes the bar move fast at first and slow down near the target
     * value.
     */
    private void animProgress(ProgressBar progress, Integer from ,Integer to) {
        String pro  = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progress , pro, from ,to);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }

    /**
     * SRC_IN keeps the drawable's own shape and alpha and replaces its colours with the parsed
     * colour. Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    private void colorChange(ImageView drawable , String color){

        (drawable).getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Navigation is paced by the "ads_number" counter. At 0 it is set to 1 and the target opens at
     * once. At 1 or 2 it is reset to 0 and the ad is shown if loaded, otherwise the target opens
     * at once. Starting from 0, the first tap opens directly, the second shows an ad, the third
     * opens directly again, and so on.
     */
    private void goActivity(final  Class activityClass) {
        SharedPreferences sp = getSharedPreferences("ads_clicked" ,Context.MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        // The listener is replaced on every call, so closing the ad opens the class passed most
        // recently. It also requests the next ad before leaving.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityTransportListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });


        // Each branch writes the counter before testing it again. Writing 1 here does not trigger
        // the next if-block, because the value of ads was read once at the start.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityTransportListening2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        // When an ad is shown, navigation waits for onAdClosed. When none is loaded yet, the
        // counter is still reset to 0, so the following tap opens directly without an ad.
        if(ads == 1){
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityTransportListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // Behaves the same as the value 1. Nothing in this class writes 2.
        if(ads == 2){
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityTransportListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * loadAd works asynchronously, so isLoaded only becomes true some time after this returns. A
     * tap made before then takes the direct path.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }
    /**
     * commit() writes synchronously, so the new counter is in place before the next goActivity
     * call reads it.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked" ,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    /**
     * Stores 1, which makes the next goActivity call show an ad if one is loaded.
     */
    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked" ,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    /**
     * Stores 2, which goActivity handles the same way as 1.
     */
    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked" ,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }


    /**
     * Reads the language index from "main_lang", defaulting to 0 for English. Indices 0 to 11 each
     * set all five labels. Any other value leaves the text that comes from the layout unchanged.
     */
    public void language(){
        // LANGUAGES
        SharedPreferences sp = getSharedPreferences("main_lang" , Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.air_tx);
        TextView tx2 = (TextView) findViewById(R.id.car_tx);
        TextView tx3 = (TextView) findViewById(R.id.ships_tx);
        TextView tx4 = (TextView) findViewById(R.id.trucks_tx);
        TextView tx5 = (TextView) findViewById(R.id.bike_tx);


        // EN
        if(lang==0){
            tx1.setText("Aircraft");
            tx2.setText("Car");
            tx3.setText("Ship");
            tx4.setText("Trucks");
            tx5.setText("Bike");
        }
        // DE
        if(lang==1){
            tx1.setText("Das Flugzeug");
            tx2.setText("Das Auto");
            tx3.setText("Das Schiff");
            tx4.setText("Der Lastwagen");
            tx5.setText("Das Fahrrad");
        }
        // ES
        if(lang==2){
            tx1.setText("El Avión");
            tx2.setText("El Coche");
            tx3.setText("El Barco");
            tx4.setText("El Camión");
            tx5.setText("La Bicicleta");

        }
        // FR
        if(lang==3){
            tx1.setText("L'Avion");
            tx2.setText("La Voiture");
            tx3.setText("Le Navire");
            tx4.setText("Le Camion");
            tx5.setText("Le Vélo");
        }
        // RU
        if(lang==4) {
            tx1.setText("Самолет");
            tx2.setText("Машина");
            tx3.setText("Судно");
            tx4.setText("Грузовая Машина");
            tx5.setText("Велосипед");
        }
        // TR
        if(lang==5){
            tx1.setText("Uçak");
            tx2.setText("Otomobil");
            tx3.setText("Gemi");
            tx4.setText("Kamyon");
            tx5.setText("Bisiklet");
        }
        // AR
        if(lang==6){
            tx1.setText("الطائرات");
            tx2.setText("السيارة");
            tx3.setText("الباخرة");
            tx4.setText("شاحنة");
            tx5.setText("دراجة هوائية");
        }
        // PT
        if(lang==7){
            tx1.setText("Avião");
            tx2.setText("Automóvel");
            tx3.setText("Navio");
            tx4.setText("Caminhão");
            tx5.setText("Bicicleta");
        }
        // HI
        if(lang==8){
            tx1.setText("वायुयान");
            tx2.setText("कार");
            tx3.setText("जहाज़");
            tx4.setText("ट्रक");
            tx5.setText("साइकिल");
        }
        // JP
        if(lang==9){
            tx1.setText("航空機");
            tx2.setText("自動車");
            tx3.setText("船");
            tx4.setText("トラック");
            tx5.setText("自転車");
        }
        // KR
        if(lang==10){
            tx1.setText("항공");
            tx2.setText("자동차");
            tx3.setText("배");
            tx4.setText("트럭");
            tx5.setText("자전거");
        }
        // CN
        if(lang==11){
            tx1.setText("飞机");
            tx2.setText("汽车");
            tx3.setText("船");
            tx4.setText("卡车");
            tx5.setText("自行车");
        }
    }

    /**
     * Mirrors the back button: the activity finishes with the same reverse slide transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}

/*
 * Shows a transport vocabulary test menu: five progress bars animate up to saved per-category
 * scores, and five cards open the matching category test. Scores come from the "trans"
 * preferences, which a confirmation dialog can wipe while animating the bars back to zero. Every
 * navigation from the menu goes through goActivity, which reads and rewrites a counter in the
 * "ads_clicked" preferences to choose between opening the test at once and showing the
 * interstitial first. The interstitial is created in onCreate before any card or favorite click
 * can reach goActivity, so that method may rely on it being non-null. Category labels are filled
 * in from the stored language choice.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestTransports;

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

public class ActivityTransportTest extends AppCompatActivity {
    /**
     * Created in onCreate and shared by goActivity, which shows it and attaches its close
     * listener, and by requestNewInterstetial, which loads it.
     */
    InterstitialAd mInterstetialAd;
    /**
     * Sets the final field to the property name handed to ObjectAnimator, so every animation
     * drives the bar's progress property through its setter.
     */
    public ActivityTransportTest() {
        this.progg = "progress";
    }
    final String progg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_transport);

        // Root view of the window, handed to Parameters.setAppFont together with the font loaded
        // from assets.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        Button back = (Button) findViewById(R.id.back_button);

        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteTransportsTest.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each score defaults to 0 when its key is absent, so a category that was never tested, or
        // one cleared below, shows an empty bar.
        SharedPreferences sp = getSharedPreferences("trans", MODE_PRIVATE);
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


        // Each bar animates from 0 up to its stored score; with a score of 40 the bar climbs from
        // 0 to 40 over 2.5 seconds.
        animProgress(mprogres1,0,Score1,progg);
        animProgress(mprogres2,0,Score2,progg);
        animProgress(mprogres3,0,Score3,progg);
        animProgress(mprogres4,0,Score4,progg);
        animProgress(mprogres5,0,Score5,progg);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog reuses a layout with a message and yes/no buttons, and its message
                // and yes label are overwritten here for the clear question.
                View ExitDialogView = LayoutInflater.from(ActivityTransportTest.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityTransportTest.this, R.style.Dialog);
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
                        // Animates each bar down from the score read in onCreate, not from a fresh
                        // read, so the start value is whatever was stored when the screen opened.
                        animProgress(mprogres1,Score1,0,progg);
                        animProgress(mprogres2,Score2,0,progg);
                        animProgress(mprogres3,Score3,0,progg);
                        animProgress(mprogres4,Score4,0,progg);
                        animProgress(mprogres5,Score5,0,progg);

                        // clear removes every key in "trans", not only the five scores, and commit
                        // writes synchronously before the dialog closes.
                        SharedPreferences sp = getSharedPreferences("trans", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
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
                // The window's background and width are set after show(), giving a transparent
                // full-width dialog whose height wraps its content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });


        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The interstitial is loaded right away unless the "pref" value in "request" equals 77, in
        // which case no load happens here and goActivity finds no loaded ad until onAdClosed
        // requests one.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req!=77) { requestNewInterstetial(); }


        CardView ship = (CardView) findViewById(R.id.ships);
        CardView truck = (CardView) findViewById(R.id.trucks);
        CardView car = (CardView) findViewById(R.id.cars);
        CardView air = (CardView) findViewById(R.id.air);
        CardView bike = (CardView) findViewById(R.id.bike);

        // Fills the five category labels before the card listeners are attached.
        language();

        bike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BikeTestActivity.class);
            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ShipsTestActivity.class);
            }
        });
        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TrucksTestActivity.class);
            }
        });
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CarsTestActivity.class);
            }
        });
        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(AirTestActivity.class);
            }
        });



    }
    /**
     * Builds and starts a 2500 ms decelerating animation of the named int property between the two
     * values; with 0 and 60 the bar rises quickly at first and slows as it nears 60.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore,Integer toscore, String progress) {
        ObjectAnimator animpv2 = ObjectAnimator.ofInt(progressObj,progress, new int[]{fromscore, toscore});
        animpv2.setDuration(2500);
        animpv2.setInterpolator(new DecelerateInterpolator());
        animpv2.start();
    }
    /**
     * Tints the image's drawable with a colour string parsed by Color.parseColor, which throws
     * IllegalArgumentException for text it cannot parse; SRC_IN keeps the drawable's shape and
     * replaces its colours.
     */
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }
    // Alternates between opening the activity directly and showing the interstitial first
    private void goActivity(final Class activityClass){
        // The counter starts at 0 when nothing has been stored yet.
        SharedPreferences spi = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = spi.getInt("ads_number", 0);


        // The listener is replaced on every call so that closing the ad opens the class from the
        // latest click; it also requests the next ad, so another one can be loaded for the
        // following turn.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityTransportTest.this,activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }});

        // With the counter at 0, it is set to 1 and the test opens without an ad; the next click
        // therefore takes the ad branch.
        if (ads==0) {checkAd1(); Intent intent = new Intent(ActivityTransportTest.this,activityClass); startActivity(intent);overridePendingTransition(R.anim.pull_right,R.anim.push_left); finish();}
        // With the counter at 1, it is reset to 0 first; if an ad is loaded it is shown and
        // navigation waits for onAdClosed, otherwise the test opens at once. The sequence is thus:
        // no ad, ad, no ad, ad.
        if (ads==1) { checkAd0();
            if (mInterstetialAd.isLoaded()){ mInterstetialAd.show();}
            else { Intent intent = new Intent(ActivityTransportTest.this,activityClass); startActivity(intent);overridePendingTransition(R.anim.pull_right,R.anim.push_left); finish(); }
        }
        // A stored 2, written only by checkAd2, is handled the same way as 1.
        if (ads==2){ checkAd0();
            if (mInterstetialAd.isLoaded()){ mInterstetialAd.show();}
            else { Intent intent = new Intent(ActivityTransportTest.this,activityClass); startActivity(intent);overridePendingTransition(R.anim.pull_right,R.anim.push_left); finish(); }
        }


    }
    /**
     * Builds a default request; the ad becomes showable asynchronously, which goActivity checks
     * through isLoaded.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);

    }
    /**
     * The three checkAd methods each store one fixed value under "ads_number" in "ads_clicked",
     * using commit so goActivity's next read sees it.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }
    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }
    /**
     * The index stored under "pref" in "main_lang" picks one of twelve label sets; with no stored
     * value it is 0 and the English labels appear.
     */
    public void language(){

        SharedPreferences spl = getSharedPreferences("main_lang", MODE_PRIVATE );

        final int lang = spl.getInt("pref", 0);

        TextView tx1,tx2,tx3,tx4,tx5;
        tx1 = (TextView) findViewById(R.id.air_tx);
        tx2 = (TextView) findViewById(R.id.car_tx);
        tx3 = (TextView) findViewById(R.id.ships_tx);
        tx4 = (TextView) findViewById(R.id.trucks_tx);
        tx5 = (TextView) findViewById(R.id.bike_tx);
        // Each value from 0 to 11 has its own block, and any other value leaves the labels as the
        // layout defines them.
        if (lang==0){
            tx1.setText("Aircraft");
            tx2.setText("Car");
            tx3.setText("Ship");
            tx4.setText("Trucks");
            tx5.setText("Bike");
        }
        if (lang==1){
            tx1.setText("Das Flugzeug");
            tx2.setText("Das Auto");
            tx3.setText("Das Schiff");
            tx4.setText("Der Lastwagen");
            tx5.setText("Das Fahrrad");
        }
        if (lang==2){
            tx1.setText("El Avión");
            tx2.setText("El Coche");
            tx3.setText("El Barco");
            tx4.setText("El Camión");
            tx5.setText("La Bicicleta");
        }
        if (lang==3){
            tx1.setText("L'Avion");
            tx2.setText("La Voiture");
            tx3.setText("Le Navire");
            tx4.setText("Le Camion");
            tx5.setText("Le Vélo");
        }
        if (lang==4){
            tx1.setText("Самолет");
            tx2.setText("Машина");
            tx3.setText("Судно");
            tx4.setText("Грузовая Машина");
            tx5.setText("Велосипед");
        }
        if (lang==5){
            tx1.setText("Uçak");
            tx2.setText("Otomobil");
            tx3.setText("Gemi");
            tx4.setText("Kamyon");
            tx5.setText("Bisiklet");
        }
        if (lang==6){
            tx1.setText("الطائرات");
            tx2.setText("السيارة");
            tx3.setText("الباخرة");
            tx4.setText("شاحنة");
            tx5.setText("دراجة هوائية");
        }
        if (lang==7){
            tx1.setText("Avião");
            tx2.setText("Automóvel");
            tx3.setText("Navio");
            tx4.setText("Caminhão");
            tx5.setText("Bicicleta");
        }
        if (lang==8){
            tx1.setText("वायुयान");
            tx2.setText("कार");
            tx3.setText("\u091c\u0939\u093e\u095b");
            tx4.setText("ट्रक");
            tx5.setText("साइकिल");
        }
        if (lang==9){
            tx1.setText("航空機");
            tx2.setText("自動車");
            tx3.setText("船");
            tx4.setText("トラック");
            tx5.setText("自転車");
        }
        if (lang==10){
            tx1.setText("항공");
            tx2.setText("자동차");
            tx3.setText("배");
            tx4.setText("트럭");
            tx5.setText("자전거");
        }
        if (lang==11){
            tx1.setText("飞机");
            tx2.setText("汽车");
            tx3.setText("船");
            tx4.setText("卡车");
            tx5.setText("自行车");
        }

    }
    /**
     * Goes back the same way as the back button, finishing with the reverse slide animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}

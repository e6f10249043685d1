/*
 * Shows the Speaking menu for the transport topic: five category cards, each with a progress bar,
 * plus back, favorite and clear buttons. onCreate reads per-category scores from the "trans7"
 * preferences and animates each bar from 0 up to its score. The clear dialog animates the bars
 * back to 0 and wipes that file. Every card and the favorite button go through goActivity, which
 * uses a counter in the "ads_clicked" preferences to alternate between navigating directly and
 * showing the interstitial first. Labels on the cards are localized by language().
 */
package com.tortator.vivoapp.vocabulary.Speaking.Transport;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityTransportSpeaking extends AppCompatActivity {

    /**
     * Interstitial shared by onCreate, goActivity and requestNewInterstetial; goActivity replaces
     * its listener on each call so onAdClosed opens the most recently chosen screen.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_transport);

        // Applies the bold asset font to every view under the window's root, so text styled later
        // by hand (the dialog) must set the typeface itself.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Speaking");
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(FavoriteTransportSpeaking.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Scores default to 0 when a key is absent, so a fresh install animates nothing; the
        // values are captured as finals so the clear dialog can animate each bar back down from
        // the same number.
        SharedPreferences sp = getSharedPreferences("trans7", Context.MODE_PRIVATE);
        final int Score1 = sp.getInt("ship_score",0);
        final int Score2 = sp.getInt("truc_score",0);
        final int Score3 = sp.getInt("car_score",0);
        final int Score4 = sp.getInt("air_score",0);
        final int Score5 = sp.getInt("bike_score",0);

        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_ships);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_trucks);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_cars);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_air);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_bike);

        // Each bar animates from 0 to its stored score over 2.5 seconds; e.g. a stored 40 fills
        // the bar to 40 against the bar's max.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog view is inflated on each click, so its listeners and typeface are set
                // again every time it opens.
                final View ExitDialogView = LayoutInflater.from(ActivityTransportSpeaking.this)
                        .inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityTransportSpeaking.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                // The dialog's views are not under the activity root that setAppFont walked, so
                // the font is loaded and applied here directly.
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes= (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Bars run backward from the scores read at onCreate to 0, mirroring the
                        // opening animation.
                        animProgress(mprogres1,Score1,0);
                        animProgress(mprogres2,Score2,0);
                        animProgress(mprogres3,Score3,0);
                        animProgress(mprogres4,Score4,0);
                        animProgress(mprogres5,Score5,0);
                        SharedPreferences sp = getSharedPreferences("trans7", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "trans7", not only the five score keys read
                        // above; commit writes synchronously before the dialog closes.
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
                // Window settings are applied after show(); the transparent background replaces
                // the dialog frame and the width is stretched to the full screen while height
                // wraps the content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref",0);

        // A new ad is loaded only when the stored "request" value is anything other than 77,
        // including the default 0; otherwise isLoaded stays false and goActivity always navigates
        // directly.
        if(req != 77) requestNewInterstetial();

        CardView ship = (CardView) findViewById(R.id.ships);
        CardView truck = (CardView) findViewById(R.id.trucks);
        CardView car = (CardView) findViewById(R.id.cars);
        CardView air = (CardView) findViewById(R.id.air);
        CardView bike = (CardView) findViewById(R.id.bike);

        // Sets the card labels before the listeners are attached; it only changes text and does
        // not depend on them.
        language();

        bike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BikeSpeaking.class);
            }
        });
        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ShipsSpeaking.class);
            }
        });
        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TrucksSpeaking.class);
            }
        });
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CarSpeaking.class);
            }
        });
        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(AirSpeaking.class);
            }
        });
    }

    /**
     * Drives the ProgressBar's "progress" property through setProgress with an int animator; the
     * Integer arguments are unboxed, so null would throw. DecelerateInterpolator makes the bar
     * slow down as it nears the target.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {

        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, new int[] { fromscore, toscore });
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }

    /**
     * Tints the image's current drawable with a color string parsed by Color.parseColor, which
     * throws on a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Reads the counter, then navigates either at once or after the interstitial closes. Trace:
     * counter 0 sets it to 1 and opens the screen directly; the next call sees 1, resets to 0 and
     * shows the ad if loaded. So at most every second navigation shows an ad, and if no ad is
     * ready the user still navigates.
     */
    private void goActivity(final Class activityClass) {
        SharedPreferences sp  = getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
        int ads = sp.getInt("ads_number",0);
        // The listener is set before any branch so a shown ad always closes into the chosen
        // screen; it also starts loading the next ad for later use.
        mInterstetialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityTransportSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                // Finishing here removes this menu from the back stack, matching the direct
                // branches below.
                finish();
            }
        });
        // Writes the counter before navigating, so the next call takes the ad branch even though
        // this activity finishes.
        if(ads == 0 ) { checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        // The counter is reset before checking the ad, so a missing ad still counts as this turn's
        // ad slot.
        if (ads == 1) {  checkAd0();
            if(mInterstetialAd.isLoaded()) mInterstetialAd.show();
            else{
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // Handles a stored 2 exactly like 1: counter back to 0 and ad shown if loaded.
        if(ads == 2) { checkAd0();
            if(mInterstetialAd.isLoaded()) mInterstetialAd.show();
            else{
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }
    /**
     * Starts an asynchronous load; isLoaded only turns true once it completes, so a tap right
     * after onCreate can still take the direct path.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }
    /**
     * The three checkAd methods each overwrite the same "ads_number" key with one fixed value and
     * commit it synchronously.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",0);
        editor.commit();
    }
    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",1);
        editor.commit();
    }
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();
    }

    /**
     * Reads the language index from "main_lang", defaulting to 0 for English. Indexes 0 through 11
     * each set all five labels; any other value leaves the texts from the layout unchanged.
     */
    public void language(){
        SharedPreferences sp = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang  = sp.getInt("pref", 0);
        TextView tx1 = (TextView) findViewById(R.id.air_tx);
        TextView tx2 = (TextView) findViewById(R.id.car_tx);
        TextView tx3 = (TextView) findViewById(R.id.ships_tx);
        TextView tx4 = (TextView) findViewById(R.id.trucks_tx);
        TextView tx5 = (TextView) findViewById(R.id.bike_tx);


        if(lang == 0) {  tx1.setText("Aircraft"); tx2.setText("Car"); tx3.setText("Ship"); tx4.setText("Trucks"); tx5.setText("Bike"); }

        if(lang == 1){ tx1.setText("Das Flugzeug"); tx2.setText("Das Auto"); tx3.setText("Das Schiff"); tx4.setText("Der Lastwagen"); tx5.setText("Das Fahrrad"); }

        if(lang == 2){ tx1.setText("El Avión"); tx2.setText("El Coche"); tx3.setText("El Barco"); tx4.setText("El Camión"); tx5.setText("La Bicicleta"); }

        if (lang ==3){ tx1.setText("L'Avion"); tx2.setText("La Voiture"); tx3.setText("Le Navire"); tx4.setText("Le Camion"); tx5.setText("Le Vélo"); }

        if (lang==4){ tx1.setText("Самолет"); tx2.setText("Машина"); tx3.setText("Судно"); tx4.setText("Грузовая Машина"); tx5.setText("Велосипед"); }

        if(lang==5){  tx1.setText("Uçak"); tx2.setText("Otomobil"); tx3.setText("Gemi"); tx4.setText("Kamyon"); tx5.setText("Bisiklet"); }

        if(lang==6){ tx1.setText("الطائرات"); tx2.setText("السيارة"); tx3.setText("الباخرة"); tx4.setText("شاحنة"); tx5.setText("دراجة هوائية"); }

        if(lang==7){ tx1.setText("Avião"); tx2.setText("Automóvel"); tx3.setText("Navio"); tx4.setText("Caminhão"); tx5.setText("Bicicleta"); }

        // The ship label is written as Unicode escapes while the others are literal Devanagari;
        // both produce ordinary Java strings.
        if(lang==8){ tx1.setText("वायुयान"); tx2.setText("कार"); tx3.setText("\u091c\u0939\u093e\u095b"); tx4.setText("ट्रक"); tx5.setText("साइकिल"); }

        if(lang==9){ tx1.setText("航空機"); tx2.setText("自動車"); tx3.setText("船"); tx4.setText("トラック"); tx5.setText("自転車"); }

        if(lang==10){ tx1.setText("항공"); tx2.setText("자동차"); tx3.setText("배"); tx4.setText("트럭"); tx5.setText("자전거"); }

        if(lang==11){ tx1.setText("飞机"); tx2.setText("汽车"); tx3.setText("船"); tx4.setText("卡车"); tx5.setText("自行车"); }

    }
    /**
     * Matches the back button: finishes with the pull_right2/push_left2 transition instead of the
     * default one.
     */
    public void onBackPressed(){
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

/*
 * Shows the leisure listening menu: six topic cards, each with a progress bar animated up to a
 * score saved in the "leisure2" preferences, plus buttons for favorites, back and clearing scores.
 * Opening a topic goes through goActivity, which alternates between opening the screen directly
 * and first showing an interstitial ad, tracked by "ads_number" in "ads_clicked". The interstitial
 * field is created and loaded in onCreate, then shown and reloaded by goActivity's listener. The
 * leisure verbs card checks a purchase-style flag in "request" and either opens its screen or the
 * store. Card labels are set from a language index in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningLeisure;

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

public class ActivityLeisureListening extends AppCompatActivity {


    /**
     * Shared by onCreate (creation and first load), goActivity (listener, isLoaded, show) and
     * requestNewInterstetial (reload); it must exist before any card click reaches goActivity.
     */
    InterstitialAd mInterstetialAd;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_leisure);

        // The root of the content view's hierarchy is passed so the font helper receives the whole
        // screen, not just the content frame.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        //show Title
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening");


        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favorites goes through goActivity, so it takes part in the same ad rotation as
                // the topic cards.
                goActivity(FavoriteLeisureListening.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // overridePendingTransition is called right after finish so the custom exit
                // animation replaces the default one for this close.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        // A missing key reads as 0, so on a fresh install every bar stays empty.
        SharedPreferences sp = getSharedPreferences("leisure2", Context.MODE_PRIVATE); //loading our preference
        final int Score1 = sp.getInt("bea_score",0); //getiing the saved score
        final int Score2 = sp.getInt("cam_score",0); //getiing the saved score
        final int Score3 = sp.getInt("gam_score",0); //getiing the saved score
        final int Score4 = sp.getInt("out_score",0); //getiing the saved score
        final int Score5 = sp.getInt("the_score",0); //getiing the saved score
        final int Score6 = sp.getInt("LV_score",0); //getiing the saved score

        final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_beach);         //Creating the progress bar object
        final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_camping);         //Creating the progress bar object
        final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_games);         //Creating the progress bar object
        final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_outdoor);         //Creating the progress bar object
        final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_theatre);         //Creating the progress bar object
        final ProgressBar mprogres6 = (ProgressBar)findViewById(R.id.progress_leisure_verbs);         //Creating the progress bar object

        // Each bar animates from 0 up to its stored score; for example bea_score 40 moves the
        // beach bar from 0 to 40 over 2.5 seconds.
        animProgress(mprogres1,0,Score1);
        animProgress(mprogres2,0,Score2);
        animProgress(mprogres3,0,Score3);
        animProgress(mprogres4,0,Score4);
        animProgress(mprogres5,0,Score5);
        animProgress(mprogres6,0,Score6);


        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View ExitDialogView = LayoutInflater.from(ActivityLeisureListening.this)
                        .inflate(R.layout.speech_download, null);
                // The dialog is rebuilt on every clear tap, so no state carries over between
                // openings.
                final Dialog exitDialog = new Dialog(ActivityLeisureListening.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");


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

                        // Bars animate back from the scores read in onCreate, not their current
                        // values; a second clear in the same visit restarts each bar from those
                        // old scores.
                        animProgress(mprogres1,Score1,0);
                        animProgress(mprogres2,Score2,0);
                        animProgress(mprogres3,Score3,0);
                        animProgress(mprogres4,Score4,0);
                        animProgress(mprogres5,Score5,0);
                        animProgress(mprogres6,Score6,0);

                        SharedPreferences sp2 = getSharedPreferences("leisure2", Context.MODE_PRIVATE); //loading our preference
                        SharedPreferences.Editor editor = sp2.edit();

                        // clear removes every key in "leisure2", not just the six score keys;
                        // commit writes synchronously, so the file is already empty when the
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
                // The window is adjusted after show: a transparent background lets the layout's
                // own shape show, and the dialog spans the screen width while its height wraps the
                // content.
                exitDialog.show();
                final Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        //interstetial ads

        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE); //loading our preference
        // Only a stored value of exactly 77 skips the first load; then nothing ever loads here,
        // because the only other load is in onAdClosed, which needs a shown ad, which needs
        // isLoaded, so goActivity always navigates directly.
        int req = sps.getInt("pref", 0); //getting the saved request

        if (req != 77) {

            requestNewInterstetial();

        }

        // The variable names do not match the cards; the ids decide the target: weather is beach,
        // earth camping, plants games, wildA outdoor activities, domestic theatre.
        final CardView weather = (CardView) findViewById(R.id.beach);
        final CardView earth = (CardView) findViewById(R.id.camping);
        final CardView plants = (CardView) findViewById(R.id.games);
        final CardView wildA = (CardView) findViewById(R.id.otdooract);
        final CardView domestic = (CardView) findViewById(R.id.theatre);
        CardView LV = (CardView) findViewById(R.id.leisure_verbs);

        // Must run after setContentView, since it looks up the card labels by id.
        language();

        LV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE); //loading our preference
                int num = sp.getInt("pack_verbs2", 0); //getting the saved request

                // Only the exact value 7772 unlocks the verbs screen; the default 0 or any other
                // value opens the store.
                if (num ==7772){

                    // goLV skips goActivity, so this card never shows an interstitial.
                    goLV();
                }

                else{
                    // This activity is not finished here, so returning from the store lands back
                    // on this menu.
                    Intent intent = new Intent(ActivityLeisureListening.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);


                }


            }
        });


        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(BeachListening.class);
            }
        });


        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(CampingListening.class);
            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(GamesListening.class);
            }
        });

        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(OutdoorActListening.class);
            }
        });

        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                goActivity(TheatreListening.class);
            }
        });
        


    }

    /**
     * Opens the leisure verbs screen with the forward animation and closes this menu, leaving no
     * ad or counter updates.
     */
    private void goLV(){

        Intent intent = new Intent(this, LeisureVerbsListening.class);

        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        finish();

    }


    /**
     * ObjectAnimator drives the "progress" property through setProgress over 2500 ms, slowing
     * toward the end; ProgressBar clamps values to its range. The Integer arguments are unboxed,
     * so a null would throw.
     */
    private void animProgress(ProgressBar progressObj,Integer fromscore,Integer toscore){

        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);
        anim.setDuration(2500);


        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }


    /**
     * SRC_IN tints the drawable's non-transparent pixels with the parsed color; Color.parseColor
     * throws IllegalArgumentException on a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color){

        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }

    /**
     * Reads the counter, then either navigates at once or shows the loaded ad and defers
     * navigation to onAdClosed. Example: ads_number 0 opens the screen and stores 1; the next tap
     * reads 1, stores 0 and shows an ad if one is loaded, so at most every second tap shows an ad.
     */
    private void goActivity(final Class activityClass){

        SharedPreferences location = getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
        int ads = location.getInt("ads_number",0);

        // The listener is attached before any show call so closing the ad both starts loading the
        // next one and opens the chosen screen, then closes this menu.
        mInterstetialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                requestNewInterstetial();
                Intent intent = new Intent(ActivityLeisureListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }
        });

        // The counter is written before starting the activity, so the next call (even from a new
        // instance) sees 1 and may show an ad.
        if(ads==0) {

            checkAd1();

            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }


        // Resets the counter first; if no ad has loaded yet the user goes straight on and the ad
        // turn is used up anyway.
        if (ads==1){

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

        // Behaves the same as the value 1 branch. A stored value other than 0, 1 or 2 matches no
        // branch, so the tap neither navigates nor shows an ad.
        if (ads==2){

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
     * Starts an asynchronous load; isLoaded stays false until it finishes, so taps made right
     * after opening the menu navigate without an ad.
     */
    private void requestNewInterstetial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);

    }

    /**
     * Unlike the back button, this closes without overridePendingTransition, so the system default
     * exit animation plays.
     */
    @Override
    public void onBackPressed() {

        finish();


    }

    /**
     * Each setter uses commit, so the value is on disk before goActivity starts the next activity
     * and a new instance reads the updated counter.
     */
    public void checkAd0(){
        SharedPreferences prefs22 = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor22 = prefs22.edit();

        editor22.putInt("ads_number", 0);
        editor22.commit();
    }
    public void checkAd1(){
        SharedPreferences prefs22 = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor22 = prefs22.edit();

        editor22.putInt("ads_number", 1);
        editor22.commit();
    }

    /**
     * Stores 2, which goActivity treats exactly like 1.
     */
    public void checkAd2(){
        SharedPreferences prefs22 = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor22 = prefs22.edit();

        editor22.putInt("ads_number", 2);
        editor22.commit();
    }

    /**
     * Fills the six card labels from the language index; the default 0 gives English. tx3 is the
     * theatre label and tx5 the games label, matching their ids rather than the card order.
     */
    public void language(){

        SharedPreferences sps = getSharedPreferences("main_lang", Context.MODE_PRIVATE); //loading our preference
        int lang = sps.getInt("pref", 0); //getting the saved language

        TextView tx1 = (TextView) findViewById(R.id.beach_tx);
        TextView tx2 = (TextView) findViewById(R.id.camping_tx);
        TextView tx3 = (TextView) findViewById(R.id.theatre_tx);
        TextView tx4 = (TextView) findViewById(R.id.outdooract_tx);
        TextView tx5 = (TextView) findViewById(R.id.games_tx);
        TextView tx6= (TextView) findViewById(R.id.leisure_verbs_tx);


        // Independent ifs rather than else-if, but the indices are distinct so at most one block
        // runs; an index outside 0 to 11 leaves the labels as the layout defines them.
        if (lang==0){

            tx1.setText("Beach"); //English
            tx2.setText("Camping");
            tx3.setText("Theatre");
            tx4.setText("Outdoor Activities");
            tx5.setText("Games");
            tx6.setText("Leisure (verbs)");


        }

        if(lang==1){

            tx1.setText("Der Strand"); //German
            tx2.setText("Das Camping");
            tx3.setText("Das Theater");
            tx4.setText("Die Aktivitäten im Freien");
            tx5.setText("Die Spiele");
            tx6.setText("Die Freizeit (Verben)");

        }

        if(lang==2){

            tx1.setText("La Playa"); //Spanish
            tx2.setText("El Camping");
            tx3.setText("El Teatro");
            tx4.setText("Las Actividades al Aire Libre");
            tx5.setText("Los Juegos");
            tx6.setText("El Ocio (Verbos)");

        }

        if(lang==3){

            tx1.setText("La Plage"); //French
            tx2.setText("Le Camping");
            tx3.setText("Le Théâtre");
            tx4.setText("Les Activités de Plein Air");
            tx5.setText("Les Jeux");
            tx6.setText("Le Loisir (Verbes)");

        }

        if(lang==4){

            tx1.setText("Пляж"); //Russian
            tx2.setText("Кемпинг");
            tx3.setText("\u0422еатр");
            tx4.setText("Отдых на Свежем Воздухе");
            tx5.setText("Игры");
            tx6.setText("Досуг (Глаголы)");

        }

        if(lang==5){

            tx1.setText("Sahil"); //Turkish
            tx2.setText("Kamp Gezisi");
            tx3.setText("Tiyatro");
            tx4.setText("Dışarıda Yapılan Etkinlikler");
            tx5.setText("Oyunlar");
            tx6.setText("Serbest Vakit (Fiiller)");

        }
        if(lang==6){

            tx1.setText("الشاطئ"); //Arabic
            tx2.setText("التخييم");
            tx3.setText("المسرح");
            tx4.setText("الأنشطة خارج المنزل");
            tx5.setText("\u0627\u0644\u0644\u064f\u0639\u0628");
            tx6.setText("الترفيه (أفعال)");

        }

        if(lang==7){

            tx1.setText("Praia"); //Portuguese
            tx2.setText("Acampamento");
            tx3.setText("Teatro");
            tx4.setText("Atividades ao ar Livre");
            tx5.setText("Jogos");
            tx6.setText("Tempo Livre (Verbos)");


        }

        if(lang==8){

            tx1.setText("तट"); //Hindi
            tx2.setText("शिविर लगाना");
            tx3.setText("थिएटर");
            tx4.setText("बाहरी गतिविधियां");
            tx5.setText("खेल");
            tx6.setText("मनोरंजन (क्रिया)");


        }

        if(lang==9){

            tx1.setText("海辺"); //Japanese
            tx2.setText("キャンプ");
            tx3.setText("劇場");
            tx4.setText("野外活動");
            tx5.setText("ゲーム");
            tx6.setText("娯楽 (動詞)");


        }

        if(lang==10){

            tx1.setText("해변"); //Korean
            tx2.setText("캠핑");
            tx3.setText("극장");
            tx4.setText("야외활동");
            tx5.setText("게임");
            tx6.setText("여가 (동사)");


        }

        if(lang==11){

            tx1.setText("海滩"); //Chinese
            tx2.setText("露营");
            tx3.setText("剧院");
            tx4.setText("户外活动");
            tx5.setText("游戏");
            tx6.setText("休闲 (动词)");


        }



    }



}

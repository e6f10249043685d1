/*
 * A hub screen for speaking topics in the work section: it shows six stored topic scores as
 * animated progress bars, lets the user wipe them through a confirmation dialog, and opens a topic
 * screen when its card or the favorites button is tapped. Scores are read from the "work7"
 * preferences file once in onCreate, and the clear dialog animates each bar from that score back
 * to zero before emptying the file. Every navigation to another screen goes through goActivity,
 * which keeps a counter in the "ads_clicked" preferences file to choose between opening the target
 * directly and showing a loaded interstitial first. The card captions are filled in by language()
 * from a language index stored in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Speaking.Work;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityWorkSpeaking extends AppCompatActivity {
    /**
     * Shared by onCreate, which creates it and may start the first load, goActivity, which sets
     * its close listener and shows it, and requestNewInterstetial, which reloads it.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Property name handed to ObjectAnimator, which drives the bar by calling its setProgress(int)
     * setter on every animation frame.
     */
    String progress = "progress";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_work);



        // Uses the root of the window's view hierarchy, so the font call receives the whole screen
        // rather than just the content layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Speaking");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { goActivity(FavoriteWorkSpeaking.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling overridePendingTransition right after finish makes this screen leave
                // with the reverse slide instead of the default exit animation.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each key defaults to 0 when absent, so a fresh install or a cleared file shows empty
        // bars. The scores are final so the dialog's yes listener below can capture them.
        SharedPreferences sp = getSharedPreferences("work7", MODE_PRIVATE);
        final int Score1 = sp.getInt("comp_score", 0);
        final int Score2 = sp.getInt("cons_score", 0);
        final int Score3 = sp.getInt("media_score", 0);
        final int Score4 = sp.getInt("off_score", 0);
        final int Score5 = sp.getInt("prof_score", 0);
        final int Score6 = sp.getInt("prof2_score", 0);

         final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_computer);
         final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_construct);
         final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_media);
         final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_office);
         final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_professions);
         final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_professions2);


        // Each bar grows from 0 up to its stored score over the animation set in animProgress.
        animProgress (mprogres1,0, Score1);
        animProgress (mprogres2,0, Score2);
        animProgress (mprogres3,0, Score3);
        animProgress (mprogres4,0, Score4);
        animProgress (mprogres5,0, Score5);
        animProgress (mprogres6,0, Score6);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A new dialog is inflated on every tap of the clear button, so its listeners
                // always capture the current bars and scores.
                View ExitDialogView = LayoutInflater.from(ActivityWorkSpeaking.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityWorkSpeaking.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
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

                        // Starts from the scores read when the screen opened, not from what the
                        // bars currently show.
                        animProgress (mprogres1,Score1, 0);
                        animProgress (mprogres2,Score2, 0);
                        animProgress (mprogres3,Score3, 0);
                        animProgress (mprogres4,Score4, 0);
                        animProgress (mprogres5,Score5, 0);
                        animProgress (mprogres6,Score6, 0);

                        SharedPreferences sp = getSharedPreferences("work7", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "work7", not only the six score keys.
                        // commit() writes synchronously, so the data is gone before the dialog
                        // closes.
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
                // The window is adjusted after show(). The transparent background lets the
                // inflated layout's own shape show, and the width is set to fill the screen.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);


            }
        });



        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // The first ad load is skipped when the "request" preference holds 77. In that case
        // isLoaded() stays false, so goActivity always falls back to direct navigation, because
        // onAdClosed, which would request another ad, only fires after an ad has been shown.
        if (req != 77) {
            requestNewInterstetial();
        }


        CardView  ship  = (CardView) findViewById(R.id.computer);
        CardView  truck = (CardView) findViewById(R.id.construction);
        CardView car   = (CardView) findViewById(R.id.media);
        CardView air   = (CardView) findViewById(R.id.office);
        CardView prof   = (CardView) findViewById(R.id.professions);
        CardView prof2   = (CardView) findViewById(R.id.professions2);


        // Sets five captions only. The second professions card's caption is left as the layout
        // defines it.
        language ();
        prof2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { goActivity(Professions2Speaking.class);
            }
        });



        prof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { goActivity(ProfessionsSpeaking.class);
            }
        });



        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(ComputerSpeaking.class);
            }
        });
        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(ConstructionSpeaking.class);
            }
        });
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               goActivity(MediaSpeaking.class);
            }
        });
        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               goActivity(OfficeSpeaking.class);
            }
        });
    }

    /**
     * Animates the bar's progress between two values over 2500 ms with a decelerating curve. For
     * example, from 0 to 40 the bar climbs quickly, then slows, and reaches 40 at 2.5 s. The
     * Integer arguments are unboxed into ofInt's int values, so a null argument would throw.
     */
    private void animProgress (ProgressBar progressObj,  Integer fromscore ,  Integer toscore ){

        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore,  toscore );
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }



   /**
    * Tints the image's drawable with the parsed colour using SRC_IN, which keeps the drawable's
    * alpha but replaces its colours. Color.parseColor throws IllegalArgumentException for an
    * unrecognised colour string.
    */
   private void colorChange (ImageView drawable, String color){
        drawable.getDrawable().setColorFilter( Color.parseColor(color), PorterDuff.Mode.SRC_IN );
    }


    // Shows an interstitial on every other navigation, otherwise opens the target directly
    private void goActivity(final Class activityClass){
        // Counter trace: with fresh preferences ads is 0, so it is stored as 1 and the target
        // opens directly. On the next tap ads is 1, so it is reset to 0 and the ad is shown if
        // loaded. A stored 2 behaves like 1. Any other value matches no branch, so the tap does
        // nothing.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number",0);

        // The listener is replaced on every call, so closing the ad opens the class from the
        // latest tap. A fresh ad is requested before leaving, and the screen finishes.
        mInterstetialAd.setAdListener(new AdListener(){

            public void onAdClosed(){
                requestNewInterstetial();
                Intent intent = new Intent(ActivityWorkSpeaking.this,activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // These are separate ifs, but they test the local ads copy, which the checkAd writes do
        // not change, so at most one branch runs per call.
        if (ads == 0){
            checkAd1();
            Intent intent = new Intent(this,activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();
            // If no ad has finished loading, the counter is still reset to 0, so the next tap goes
            // directly again without an ad.
            if (mInterstetialAd.isLoaded())
                mInterstetialAd.show();
            else {
                Intent intent = new Intent(this,activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded())
                mInterstetialAd.show();
            else {
                Intent intent = new Intent(this,activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Loading runs asynchronously. isLoaded() stays false until it completes, and goActivity
     * relies on that check before calling show().
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstetialAd.loadAd(adRequest);
    }


    /**
     * checkAd0, checkAd1 and checkAd2 each store a fixed counter value. They use commit() so the
     * new value is on disk before goActivity reads it again.
     */
    public void checkAd0 (){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }
    public void checkAd1 (){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    public void checkAd2 (){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    public void language (){
        SharedPreferences  sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        // Index 0, the default when nothing is stored, gives English captions. Each of indices 0
        // to 11 selects one fixed set of five captions, and any other index leaves the layout text
        // unchanged.
        int lang = sp.getInt("pref",0);



        TextView tx1  = (TextView) findViewById(R.id.office_tx);
        TextView tx2  = (TextView) findViewById(R.id.media_tx);
        TextView tx3  = (TextView) findViewById(R.id.computer_tx);
        TextView tx4  = (TextView) findViewById(R.id.construction_tx);
        TextView tx5  = (TextView) findViewById(R.id.professions_tx);
        if (lang  == 0) {
            tx1.setText("Office");
            tx2.setText("Media");
            tx3.setText("Computer");
            tx4.setText("Construction");
            tx5.setText("Professions");
        }

        if (lang  == 1) {
            tx1.setText("Das Büro");
            tx2.setText("Die Medien");
            tx3.setText("Der Computer");
            tx4.setText("Der Bau");
            tx5.setText("Die Berufe");
        }

        if (lang  == 2) {
            tx1.setText("La Oficina");
            tx2.setText("Los Medios de Comunicación");
            tx3.setText("El Ordenador");
            tx4.setText("La Construcción");
            tx5.setText("Los Profesiones");
        }

        if (lang  == 3) {
            tx1.setText("Le Bureau");
            tx2.setText("Les Médias");
            tx3.setText("L'Ordinateur");
            tx4.setText("La Construction");
            tx5.setText("Les Professions");
        }

        if (lang  == 4) {
            tx1.setText("Оффис");
            tx2.setText("Медиа");
            tx3.setText("Компьютер");
            tx4.setText("Строительство");
            tx5.setText("Профессии");
        }

        if (lang  == 5) {
           tx1.setText("Ofis");
            tx2.setText("Medya");
            tx3.setText("Bilgisayar");
            tx4.setText("Inşaat");
            tx5.setText("Meslekler");
        }

        if (lang  == 6) {
        tx1.setText("المكتب");
            tx2.setText("الوسائط الإعلامية");
            tx3.setText("الكمبيوتر");
            tx4.setText("البناء");
            tx5.setText("المهن");
        }

        if (lang  == 7) {
            tx1.setText("Escritório");
            tx2.setText("Mídia");
            tx3.setText("Computador");
            tx4.setText("Construção");
            tx5.setText("Profissões");
        }

        if (lang  == 8) {
            tx1.setText("कार्यालय");
            tx2.setText("मीडिया");
            tx3.setText("कंप्यूटर");
            tx4.setText("निर्माण कार्य");
            tx5.setText("व्यवसाय");
        }

        if (lang  == 9) {
            tx1.setText("事務所");
            tx2.setText("報道");
            tx3.setText("コンピュータ");
            tx4.setText("建設");
            tx5.setText("職業");
        }
        if (lang  == 10) {
            tx1.setText("사무실");
            tx2.setText("미디어");
            tx3.setText("컴퓨터");
            tx4.setText("건축");
            tx5.setText("직업");
        }

        if (lang  == 11) {
            tx1.setText("办公室");
            tx2.setText("媒体");
            tx3.setText("计算机");
            tx4.setText("建筑");
            tx5.setText("职业");
        }
    }

    /**
     * Same behaviour as the on-screen back button: the screen finishes and uses the same reverse
     * slide transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}

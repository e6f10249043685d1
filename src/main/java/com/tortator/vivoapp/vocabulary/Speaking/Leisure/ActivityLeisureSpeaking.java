/*
 * Shows the Leisure speaking menu with six topic cards, animated progress bars for saved scores,
 * and labels in the chosen language. Scores come from the "leisure5"-style preferences file
 * "leisure7", and the Clear dialog animates the bars back to zero and wipes that file. Topic cards
 * go through goActivity, which uses a counter stored in "ads_clicked" so that only every second
 * navigation tries to show the interstitial. The interstitial field is created and loaded in
 * onCreate, and goActivity and requestNewInterstetial rely on that. The verbs card instead checks
 * a stored purchase flag and goes either to the verbs screen or to the store.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Leisure;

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

public class ActivityLeisureSpeaking extends AppCompatActivity {

/**
 * Interstitial shared by onCreate, goActivity and requestNewInterstetial; it is created in
 * onCreate before any click handler can run, so the handlers never see it unset.
 */
InterstitialAd mInterstetialAd;

    /**
     * Opens the verbs screen directly, without the ad path, and finishes this screen so Back from
     * there does not return here.
     */
    private void goLV() {
        Intent i = new Intent(this, LeisureVerbsSpeaking.class);
        startActivity(i);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_leisure);
        ////////APPFONT FOR ALL ACTIVITY///////////
        ViewGroup mContaner=(ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Hands the window's root view and the loaded bold typeface to Parameters.setAppFont once,
        // instead of setting a font on each view.
        Parameters.setAppFont(mContaner,bariol);
        ///////////TOP TEXT/////////////
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Speaking");
        ///add Toolbar Buttons...///

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        //favorite
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(FavoriteLeisureSpeaking.class);
            }
        });
        //BACK
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        //SCORES
        SharedPreferences sp = getSharedPreferences("leisure7", Context.MODE_PRIVATE);
        int Score1 = sp.getInt("bea_score", 0);
        int Score2 = sp.getInt("cam_score", 0);
        int Score3 = sp.getInt("gam_score", 0);
        int Score4 = sp.getInt("out_score", 0);
        int Score5 = sp.getInt("the_score", 0);
        int Score6 = sp.getInt("LV_score", 0);
        //PROGRESSBARS//
        ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_beach);
        ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_camping);
        ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_games);
        ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_outdoor);
        ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_theatre);
        ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_leisure_verbs);
        // Each bar is animated from 0 up to its stored score; for example, a stored beach score of
        // 40 sets progress_beach's progress from 0 to 40 over 2.5 seconds.
        animProgress(mprogres1,0,Score1);
        animProgress(mprogres2,0,Score2);
        animProgress(mprogres3,0,Score3);
        animProgress(mprogres4,0,Score4);
        animProgress(mprogres5,0,Score5);
        animProgress(mprogres6,0,Score6);

//////////CLEAR BUTTON/////////
        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog view is inflated on every Clear tap, so the yes and no listeners
                // below are bound to that dialog instance only.
                View ExitDialogView = LayoutInflater.from(ActivityLeisureSpeaking.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityLeisureSpeaking.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                /////////SET FONT/////////
                Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes=(Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                //YES BUTTON CLICK
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bars run backwards from the scores read in onCreate to 0, so the
                        // screen matches the cleared file without being reloaded.
                        animProgress(mprogres1,Score1,0);
                        animProgress(mprogres2,Score2,0);
                        animProgress(mprogres3,Score3,0);
                        animProgress(mprogres4,Score4,0);
                        animProgress(mprogres5,Score5,0);
                        animProgress(mprogres6,Score6,0);
                        SharedPreferences sp = getSharedPreferences("leisure7", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "leisure7", not only the six score keys
                        // read above, and commit() writes synchronously before the dialog closes.
                        editor.clear();
                        editor.commit();
                        exitDialog.dismiss();
                    }
                });
                //NO BUTTON CLICK
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();

                    }
                });
                exitDialog.show();
                // The window is adjusted only after show(), with a transparent background and full
                // width, so the inflated layout supplies the visible shape and stretches across
                // the screen.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


            }
        });



        ///ADS////
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // If the "request" file holds 77 under "pref", no ad is loaded; isLoaded() then stays
        // false, and goActivity always navigates straight away.
        SharedPreferences sps = getSharedPreferences("request",Context.MODE_PRIVATE);
        int req = sps.getInt("pref",0);
        if (! (req==77) ){
            requestNewInterstetial();
        }
       //END OF ADS//
        //LINKS...
        CardView weather = (CardView) findViewById(R.id.beach);
        CardView earth = (CardView) findViewById(R.id.camping);
        CardView plants = (CardView) findViewById(R.id.games);
        CardView wildA = (CardView) findViewById(R.id.otdooract);
        CardView domestic = (CardView) findViewById(R.id.theatre);
        CardView LV = (CardView) findViewById(R.id.leisure_verbs);

        //LANGUAGE
        language();
        //1 Leisure Verbs...//
        LV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored "pack_verbs2" value of 7772 opens the verbs screen; any other
                // value, including the default 0, opens the store. This screen stays open
                // underneath, so returning from the store comes back here.
                SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
                int pack = sp.getInt("pack_verbs2", 0);
                if (pack == 7772) {
                    goLV();
                }
                else {
                    Intent i = new Intent(ActivityLeisureSpeaking.this, StoreActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);


                }
            }
        });
        //2 BEACH...//
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BeachSpeaking.class);
            }
        });
//3 CAMPING...//
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CampingSpeaking.class);
            }
        });
//4 GAMES...//
        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(GamesSpeaking.class);
            }
        });
//5 OUTDOOR ACTIVITIES...//
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OutdoorActSpeaking.class);
            }
        });
//6 THEATRE...//
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TheatreSpeaking.class);
            }
        });
    }
    /**
     * Animates the bar's "progress" property between the two values for 2500 ms with deceleration.
     * The Integer arguments are unboxed for ObjectAnimator.ofInt, so a null score would throw.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore,toscore );
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }

//GO ACTIVITY
private void goActivity(final Class activityClass) {

    ////ADS PART////////
    SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
    int ads = sp.getInt("ads_number", 0);
    mInterstetialAd.setAdListener(new AdListener() {
        @Override
        public void onAdClosed() {
            requestNewInterstetial();
            Intent i = new Intent(ActivityLeisureSpeaking.this, activityClass);
            ActivityLeisureSpeaking.this.startActivity(i);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            ActivityLeisureSpeaking.this.finish();

        }
    });
    // A stored 0 sets the counter to 1 and navigates at once. On the next call, 1 resets it to 0
    // and tries the ad. The sequence is therefore no ad, ad, no ad, ad, and so on.
    if (ads == 0) {

        checkAd1();
        Intent i = new Intent(ActivityLeisureSpeaking.this, activityClass);
        startActivity(i);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();


    }
    // With the counter at 1 or 2 it is reset to 0. If no ad has finished loading yet, the user
    // navigates immediately instead of waiting, and that chance to show an ad is skipped.
    if (ads == 1) {
        checkAd0();
        if (mInterstetialAd.isLoaded()) {

            mInterstetialAd.show();

        }


        else
        {
            Intent i = new Intent(ActivityLeisureSpeaking.this, activityClass);
            startActivity(i);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();


        }
    }
    // Same handling as the counter value 1: reset to 0, then show a loaded ad or navigate
    // directly.
    if (ads == 2) {
        checkAd0();
        if (mInterstetialAd.isLoaded()) {

            mInterstetialAd.show();

        }

        else
        {
            Intent i = new Intent(ActivityLeisureSpeaking.this, activityClass);
            startActivity(i);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }
    }
}

    //ADS//
    private void requestNewInterstetial(){
        // Builds a default request and starts an asynchronous load. isLoaded() stays false until
        // the load completes, so a tap soon after opening the screen navigates without an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);



    }
    //ADS CHECK
    public void checkAd0(){
        // Resets the shared ad counter that goActivity reads. commit() writes synchronously, so
        // the next navigation sees the new value even if this activity finishes right away.
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",0);
        editor.commit();

    }
    public void checkAd1(){
        // Marks that the next goActivity call should try to show the interstitial.
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",1);
        editor.commit();

    }
    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();

    }
    //LANGUAGE
    public void language() {
        // Reads the language index from "main_lang". Values 0 to 11 each select one set of six
        // card labels; any other value leaves the texts defined in the layout unchanged.
        SharedPreferences sp = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        // The ids do not follow the card order: tx3 is the theatre label and tx5 is the games
        // label, and each language block below keeps that mapping.
        TextView tx1 = (TextView) findViewById(R.id.beach_tx);
        TextView tx2 = (TextView) findViewById(R.id.camping_tx);
        TextView tx3 = (TextView) findViewById(R.id.theatre_tx);
        TextView tx4 = (TextView) findViewById(R.id.outdooract_tx);
        TextView tx5 = (TextView) findViewById(R.id.games_tx);
        TextView tx6 = (TextView) findViewById(R.id.leisure_verbs_tx);

        // Index 0 is also the default when no language has been stored, so a fresh install shows
        // the English labels.
        if (lang == 0) {
            //English
tx1.setText("Beach");
tx2.setText("Camping");
tx3.setText("Theatre");
tx4.setText("Outdoor Activities");
tx5.setText("Games");
tx6.setText("Leisure (verbs)");
        }
        if (lang == 1) {
            //German......
tx1.setText("Der Strand");
tx2.setText("Das Camping");
tx3.setText("Das Theater");
tx4.setText("Die Aktivitäten im Freien");
tx5.setText("Die Spiele");
tx6.setText("Die Freizeit (Verben)");
        }
        if (lang == 2) {
            //Spanish....
tx1.setText("La Playa");
tx2.setText("El Camping");
tx3.setText("El Teatro");
tx4.setText("Las Actividades al Aire Libre");
tx5.setText("Los Juegos");
tx6.setText("El Ocio (Verbos)");
        }
        if (lang == 3) {
            //French....
tx1.setText("La Plage");
tx2.setText("Le Camping");
tx3.setText("Le Théâtre");
tx4.setText("Les Activités de Plein Air");
tx5.setText("Les Jeux");
tx6.setText("Le Loisir (Verbes)");
        }
        if (lang == 4) {
            //Russian....
tx1.setText("Пляж");
tx2.setText("Кемпинг");
tx3.setText("Театр");
tx4.setText("Отдых на Свежем Воздухе");
tx5.setText("Игры");
tx6.setText("Досуг (Глаголы)");
        }
        if (lang == 5) {
            //Turkish....
tx1.setText("Sahil");
tx2.setText("Kamp Gezisi");
tx3.setText("Tiyatro");
tx4.setText("Dışarıda Yapılan Etkinlikler");
tx5.setText("Oyunlar");
tx6.setText("Serbest Vakit (Fiiller)");
        }
        if (lang == 6) {
            //Arabic ....
tx1.setText("الشاطئ");
tx2.setText("التخييم");
tx3.setText("المسرح");
tx4.setText("الأنشطة خارج المنزل");
tx5.setText("اللُعب");
tx6.setText("الترفيه (أفعال)");
        }
        if (lang == 7) {
            //Portuguese...
tx1.setText("Praia");
tx2.setText("Acampamento");
tx3.setText("Teatro");
tx4.setText("Atividades ao ar Livre");
tx5.setText("Jogos");
tx6.setText("Tempo Livre (Verbos)");
        }
        if (lang == 8) {
            //Hindi....
tx1.setText("तट");
tx2.setText("शिविर लगाना");
tx3.setText("थिएटर");
tx4.setText("बाहरी गतिविधियां");
tx5.setText("खेल");
tx6.setText("मनोरंजन (क्रिया)");
        }
        if (lang == 9) {
            //Japanese..
tx1.setText("海辺");
tx2.setText("キャンプ");
tx3.setText("劇場");
tx4.setText("野外活動");
tx5.setText("ゲーム");
tx6.setText("娯楽 (動詞)");
        }
        if (lang == 10) {
            //Korean...
tx1.setText("해변");
tx2.setText("캠핑");
tx3.setText("극장");
tx4.setText("야외활동");
tx5.setText("게임");
tx6.setText("여가 (동사)");

        }
        if (lang == 11) {
            //Chinese...
tx1.setText("海滩");
tx2.setText("露营");
tx3.setText("剧院");
tx4.setText("户外活动");
tx5.setText("游戏");
tx6.setText("休闲 (动词)");
        }
    }


    @Override
    public void onBackPressed() {
        // Closes the screen with the default system transition. The toolbar back button finishes
        // the same way but also applies the pull_right2 and push_left2 animations.
        finish();

    }


}

/*
 * Shows the sports listening menu: six topic cards with a progress bar each, and a dialog that
 * clears those saved scores. On create, scores from the "sport2" preferences animate up from zero.
 * Labels are set from the stored interface language. An interstitial ad is requested unless a
 * stored flag forbids it. Opening a topic goes through goActivity, where a counter saved in the
 * "ads_clicked" preferences alternates between opening the topic at once and showing a loaded ad
 * first. The ad's close callback then does the navigation.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningSports;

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
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivitySportsListening extends AppCompatActivity {


    /**
     * Created and first loaded in onCreate, then reloaded after each close. goActivity only shows
     * it when isLoaded reports a finished load, so navigation never waits on it.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the verbs screen directly, with no interstitial logic, and finishes this menu. It is
     * reached only after the pack check in the verbs card listener passes.
     */
    private void goSportVerbs() {
        Intent intent = new Intent(this, SportVerbsListening.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_sports);

        //*************************************FONTS***************
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied to the whole root view tree before any label text is set. TextViews
        // whose text changes later keep the typeface, because setText does not reset it.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        TextView testT = (TextView)findViewById(R.id.test_text);
        // Replaces whatever title the shared test_sports layout holds, so the same layout reads as
        // the listening menu.
        testT.setText("Listening");
        //*************************************************************
        Button back = (Button)findViewById(R.id.back_button);
        Button favorite =(Button)findViewById(R.id.favorite_button);
        // Favorites go through goActivity like a topic card, so they count toward the alternating
        // ad counter.
        favorite.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteSportListening.class);
            }
        });

        back.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling overridePendingTransition after finish sets the exit animation used as
                // this screen closes. The system back key does the same in onBackPressed.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each key defaults to 0, so a topic never played shows an empty bar. The values are
        // captured as final so the clear dialog can animate from the same numbers shown at start.
        SharedPreferences sp = getSharedPreferences("sport2", MODE_PRIVATE);
        final int Score1 = sp.getInt("base_score", 0);
        final int Score2 = sp.getInt("hock_score", 0);
        final int Score3 = sp.getInt("socc_score", 0);
        final int Score4 = sp.getInt("foot_score", 0);
        final int Score5 = sp.getInt("fitt_score", 0);
        final int Score6 = sp.getInt("SV_score", 0);

        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_baseball);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_hockey);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_soccer);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_football);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_fitness);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_sport_verbs);

        // Every bar starts at 0 and rises to its saved score. A score of 0 gives a 0-to-0
        // animation that leaves the bar empty.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);

        Button clear = (Button)findViewById(R.id.clear_button);
        // Builds a confirmation dialog on every tap, reusing the speech_download layout and
        // overwriting its message and yes label.
        clear.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View ExitDialogView = LayoutInflater.from(ActivitySportsListening.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivitySportsListening.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(ActivitySportsListening.this.getAssets(), "fonts/bariolbold2.otf");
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

                        // Animates each bar from the score read in onCreate down to 0. If a score
                        // changed after this screen was created, the bar starts from the older
                        // value.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);
                        SharedPreferences sp = getSharedPreferences("sport2", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear removes every key in the "sport2" file, not only the six score
                        // keys read above. commit writes synchronously before the dialog closes.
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

                // The window is adjusted after show, so the transparent background and full-width
                // layout apply to the window actually displayed.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        //***********************************************ADS**********************************************

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // The "request" file's "pref" value defaults to 0, so an ad is requested unless 77 has
        // been stored. Without a request, isLoaded stays false and goActivity always navigates
        // directly.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        //**********************************ONCLICK LISTENERS*****************************************
        CardView weather = (CardView)findViewById(R.id.baseball);
        CardView earth = (CardView)findViewById(R.id.hockey);
        CardView plants = (CardView)findViewById(R.id.soccer);
        CardView wildA = (CardView)findViewById(R.id.football);
        CardView domestic = (CardView)findViewById(R.id.fitness);
        CardView sv = (CardView)findViewById(R.id.sport_verbs);


        // Called after the card views exist, so the label TextViews can be found and relabeled.
        language();

        sv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored "pack_verbs" value of 7771 opens the verbs topic. Any other value,
                // including the default 0, sends the user to StoreActivity.
                SharedPreferences sps = getSharedPreferences("request", 0);
                int req = sps.getInt("pack_verbs", 0);
                if (req == 7771) {
                    goSportVerbs();
                } else {
                    // This menu is not finished here, so returning from the store lands back on
                    // it.
                    Intent intent = new Intent(ActivitySportsListening.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        // Each card opens the listening screen named by its layout id (baseball, hockey, soccer,
        // football, fitness), whatever its variable name, and all of them route through
        // goActivity.
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BaseballListening.class);
            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(HockeyListening.class);
            }
        });
        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SoccerListening.class);
            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FootballListening.class);
            }
        });
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FitnessListening.class);
            }
        });

    }

    /**
     * ObjectAnimator drives the "progress" property through ProgressBar.setProgress for 2500 ms,
     * slowing toward the end. Values above the bar's max are clamped by the ProgressBar.
     */
    private void animProgress (ProgressBar progressObj, Integer fromscore, Integer toscore){

        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }

    private void colorChange (ImageView drawable, String color){

        // It can be replaced to any hex color code
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Stores the opposite counter value on each call, so navigations alternate. With the counter
     * at 0, it stores 1 and navigates at once. With the counter at 1, it stores 0 and shows the ad
     * if one is loaded, otherwise it navigates. Example: starting from 0, the first tap opens
     * immediately and the second shows an ad.
     */
    private void goActivity(final Class activityClass) {


        //****************************************ADS******************************************************************************************************************

        // Every other navigation tries to show an interstitial before opening the activity
        SharedPreferences spsas = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        // Read once per call. The three independent if checks compare this final copy, so writing
        // a new counter inside a branch cannot trigger a second branch.
        final int ads = spsas.getInt("ads_number", 0);

        // The listener is replaced on every call so that closing the ad opens the class from this
        // call. It also requests a fresh ad for the next alternation.
        mInterstetialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){

                requestNewInterstetial();

                Intent intent = new Intent(ActivitySportsListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();


            }

        });


        // This path never shows an ad, even when one is loaded.
        if (ads == 0) {

            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();

            // When the ad shows, navigation waits for onAdClosed. Only the not-loaded case
            // navigates here.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            }
            else {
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

            }
            else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }


    }

    /**
     * Loading is asynchronous, and isLoaded stays false until it completes. A tap right after
     * onCreate can therefore skip the ad even on its counter turn.
     */
    private void requestNewInterstetial(){

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);



    }


    /**
     * The counter is written synchronously with commit. The next goActivity call, even in a new
     * activity instance, reads the updated value.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();


    }
    /**
     * Writes the same "ads_clicked" key that goActivity reads, marking the next navigation as an
     * ad turn.
     */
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
     * Reads the language index stored in the "main_lang" file, defaulting to 0.
     */
    public void language(){
        SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        TextView tx1 = (TextView)findViewById(R.id.soccer_tx);
        TextView tx2 = (TextView)findViewById(R.id.baseball_tx);
        TextView tx3 = (TextView)findViewById(R.id.football_tx);
        TextView tx4 = (TextView)findViewById(R.id.hockey_tx);
        TextView tx5 = (TextView)findViewById(R.id.fitness_tx);
        TextView tx6 = (TextView)findViewById(R.id.sport_verbs_tx);



        // Indexes 0 through 11 each set all six labels. Any other value leaves the layout's own
        // text unchanged.
        if (lang == 0) {
            tx1.setText("Soccer");
            tx2.setText("Baseball");
            tx3.setText("American Football");
            tx4.setText("Hockey");
            tx5.setText("Fitness");
            tx6.setText("Sport (Verbs)");
        }
        if (lang == 1) {
            tx1.setText("Der Fußball");
            tx2.setText("Der Baseball");
            tx3.setText("Der Football");
            tx4.setText("Das Hockey");
            tx5.setText("Die Fitness");
            tx6.setText("Der Sport (Verben)");

        }
        if (lang  == 2) {

            tx1.setText("El Fútbol");
            tx2.setText("El Béisbol");
            tx3.setText("El Fútbol Americano");
            tx4.setText("El Hockey");
            tx5.setText("La Forma Física");
            tx6.setText("Los Deportes (Verbos)");
        }
        if (lang == 3) {
            tx1.setText("Le Football");
            tx2.setText("Le Baseball");
            tx3.setText("Le Football Américain");
            tx4.setText("Le Hockey");
            tx5.setText("Le Conditionnement Physique");
            tx6.setText("Les Sports (Verbes)");
        }
        if (lang == 4) {
            tx1.setText("Футбол");
            tx2.setText("Бейсбол");
            tx3.setText("Американский Футбол");
            tx4.setText("Хоккей");
            tx5.setText("Фитнес");
            tx6.setText("Спорт (Глаголы)");
        }
        if (lang == 5) {
            tx1.setText("Futbol");
            tx2.setText("Beyzbol");
            tx3.setText("Amerikan Futbolu");
            tx4.setText("Hokey");
            tx5.setText("Fitnes");
            tx6.setText("Spor (Fiiller)");
        }
        if (lang  == 6) {
            tx1.setText("كرة القدم");
            tx2.setText("البيسبول");
            tx3.setText("كرة القدم الأمريكية");
            tx4.setText("الهوكي");
            tx5.setText("اللياقة البدنية");
            tx6.setText("الرياضة (أفعال)");
        }
        if (lang  == 7) {
            tx1.setText("Futebol");
            tx2.setText("Basebol");
            tx3.setText("Futebol Americano");
            tx4.setText("Hóquei");
            tx5.setText("Condicionamento Físico");
            tx6.setText("Esporte (Verbos)");
        }
        if (lang  == 8) {
            tx1.setText("सॉकर");
            tx2.setText("बेसबॉल");
            tx3.setText("\u0905\u092e\u0947\u0930\u0940\u0915\u0928 \u095e\u0941\u091f\u092c\u0949\u0932");
            tx4.setText("हॉकी");
            tx5.setText("\u0938\u094d\u0935\u093e\u0938\u094d\u0925\u0924\u093e");
            tx6.setText("खेलकूद (क्रिया)");
        }
        if (lang  == 9) {
            tx1.setText("サッカー");
            tx2.setText("野球");
            tx3.setText("アメリカンフットボール");
            tx4.setText("ホッケー");
            tx5.setText("フィットネス");
            tx6.setText("スポーツ (動詞)");
        }
        if (lang  == 10) {
            tx1.setText("축구");
            tx2.setText("야구");
            tx3.setText("미식 축구");
            tx4.setText("하키");
            tx5.setText("건강관리");
            tx6.setText("스포츠 (동사)");
        }
        if (lang  == 11) {
            tx1.setText("足球");
            tx2.setText("棒球");
            tx3.setText("美式橄榄球");
            tx4.setText("曲棍类运动");
            tx5.setText("健身");
            tx6.setText("体育运动 (动词)");
        }


    }

    /**
     * Mirrors the on-screen back button: the system back key also closes the menu with the reverse
     * transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }



}

/*
 * Shows the second-test sports menu: it reads six saved scores from the "sport5" preferences,
 * animates one progress bar per topic, and connects each topic card to its test screen. Navigation
 * to topic tests and to favorites goes through goActivity, which reads a counter in "ads_clicked"
 * and either opens the target at once or first shows the interstitial held in mInterstetialAd,
 * whose close listener then does the navigation. The interstitial is created in onCreate before
 * any card can be clicked, and it is loaded only when the "request" preference "pref" is not 77.
 * The sport-verbs card skips the ad flow and opens either its test or the store, depending on a
 * stored purchase value. Card labels come from language(), which uses the "main_lang" index.
 */
package com.tortator.vivoapp.vocabulary.Test2.Sports2;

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
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivitySportsTest2 extends AppCompatActivity {

    /**
     * One interstitial shared by onCreate (creation and first load), goActivity (listener and
     * show) and requestNewInterstetial (reload). goActivity replaces its listener on every call,
     * so closing the ad opens the screen picked most recently.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the verbs test with the forward slide pair and finishes this screen, so it does not
     * stay on the back stack. This path neither reads nor writes the ad counter.
     */
    private void goSportVerbs(){
        Intent intent = new Intent(this, SportVerbsTest2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_sports);

        // getRootView climbs from the content frame to the window's top view, so the font pass
        // reaches the whole hierarchy and not only the inflated layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = findViewById(R.id.test_text);
        testT.setText("Test-2");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Favorites go through the same alternating ad path as the topic cards.
                goActivity(FavoriteSportsTest2.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish, so this pair sets the exit animation, the reverse of
                // the pull_right/push_left pair used when moving forward.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Every key defaults to 0 when it is absent, so a fresh install or a cleared file shows
        // empty bars. The scores are final so that the clear dialog's listener can animate back
        // down from them.
        SharedPreferences sp = getSharedPreferences("sport5", MODE_PRIVATE);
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

        // Each bar rises from 0 to its saved score. ProgressBar clamps any score above the bar's
        // maximum, which the layout sets.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflated with a null parent because the Dialog provides the container. The
                // layout's text and yes button are relabelled below for this question.
                View ExitDialogView = LayoutInflater.from(ActivitySportsTest2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivitySportsTest2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(ActivitySportsTest2.this.getAssets(), "fonts/bariolbold2.otf");

                TextView bar = ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Bars run back down from the scores read in onCreate while the stored
                        // values are wiped.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);

                        SharedPreferences sp = getSharedPreferences("sport5", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "sport5", not just the six score keys.
                        // commit writes synchronously, so the file is empty before the dialog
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
                Window window = exitDialog.getWindow();
                // Applied after show(). The transparent window background and full-width layout
                // leave only the inflated view's own drawing visible, stretched across the screen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        // Created once per activity instance. Until a load succeeds, isLoaded() is false and
        // goActivity navigates without an ad.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        // When the stored value is 77, no ad is ever requested here, so every ad branch in
        // goActivity falls through to direct navigation.
        if (req != 77) {
            requestNewInterstetial();
        }

        // The variable names don't match the topics. Each card is bound by its id, so the card
        // with R.id.baseball opens BaseballTest2, and so on below.
        CardView weather = (CardView) findViewById(R.id.baseball);
        CardView earth = (CardView) findViewById(R.id.hockey);
        CardView plants = (CardView) findViewById(R.id.soccer);
        CardView wildA = (CardView) findViewById(R.id.football);
        CardView domestic = (CardView) findViewById(R.id.fitness);
        CardView SV = (CardView) findViewById(R.id.sport_verbs);
        // Must run after setContentView, because language() looks up the label views in this
        // layout.
        language();

        SV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The purchase value is read on every click, so a purchase made in the store
                // counts on the next tap after returning. StoreActivity is started without
                // finish(), so pressing back comes back to this menu.
                SharedPreferences sharedPref = getSharedPreferences("request", 0);
                int isPurchased = sharedPref.getInt("pack_verbs", 0);
                if (isPurchased == 7771) {
                    goSportVerbs();
                } else {
                    Intent intent = new Intent(ActivitySportsTest2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(BaseballTest2.class);
            }
        });

        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(HockeyTest2.class);
            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(SoccerTest2.class);
            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(FootballTest2.class);
            }
        });
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(FitnessTest2.class);
            }
        });
    }

    /**
     * ObjectAnimator drives ProgressBar.setProgress through the "progress" property for 2500 ms,
     * slowing toward the end. The same helper fills the bars on open and empties them on clear.
     */
    private void animProgress(ProgressBar progressObj, final Integer fromscore, Integer toscore) {

        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's drawable with SRC_IN, keeping its shape but replacing its colours.
     * Color.parseColor throws IllegalArgumentException for a string it can't parse, such as one
     * without a leading '#'.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Opens activityClass, showing the interstitial first on every second call when one is loaded.
     * Each branch either starts the target and finishes this screen now, or shows the ad and
     * leaves navigation to onAdClosed.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences sharedPref = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        // A default of 0 means the first navigation after install goes straight to the target.
        int ads = sharedPref.getInt("ads_number", 0);

        // Set before the branch is chosen. If the ad is shown, closing it starts loading the next
        // ad and then navigates with the slide pair. If no ad is shown, this listener is never
        // called.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivitySportsTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Navigation alternates between opening directly and showing an interstitial first
        if (ads == 0) {
            // The counter is written before navigating, so it moves from 0 to 1 and the next call
            // takes the ad branch.
            checkAd1();
            Intent openSport = new Intent(ActivitySportsTest2.this, activityClass);
            startActivity(openSport);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            // The counter goes back to 0 whether or not an ad was ready. Traced: stored 0 →
            // direct, 1 stored; next click → ad attempt, 0 stored; next → direct again.
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent openSport = new Intent(ActivitySportsTest2.this, activityClass);
                startActivity(openSport);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        if (ads == 2) {
            // A stored 2, as checkAd2 writes, is handled exactly like 1.
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent openSport = new Intent(ActivitySportsTest2.this, activityClass);
                startActivity(openSport);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    private void requestNewInterstetial() {
        // loadAd is asynchronous. isLoaded() turns true only after the load finishes, so a click
        // soon after opening, or right after an ad closes, goes to the ad-less branch.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * The three checkAd methods differ only in the value stored under "ads_number". commit is
     * synchronous, so the next goActivity read sees the new value.
     */
    public void checkAd0() {
        SharedPreferences sharedPref = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sharedPref = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2() {
        SharedPreferences sharedPref = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Uses the index stored under "pref" in "main_lang". Values 0 to 11 each pick a fixed set of
     * six labels, with 0 (also the default) giving English. Any other value leaves the text from
     * the layout.
     */
    public void language() {
        SharedPreferences second_lang = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = second_lang.getInt("pref", 0);

        // The tx numbering follows these ids, not the order of the cards in onCreate. For example,
        // tx1 is the soccer label.
        TextView tx1 = (TextView) findViewById(R.id.soccer_tx);
        TextView tx2 = (TextView) findViewById(R.id.baseball_tx);
        TextView tx3 = (TextView) findViewById(R.id.football_tx);
        TextView tx4 = (TextView) findViewById(R.id.hockey_tx);
        TextView tx5 = (TextView) findViewById(R.id.fitness_tx);
        TextView tx6 = (TextView) findViewById(R.id.sport_verbs_tx);

        if (lang == 0){
            tx1.setText("Soccer");
            tx2.setText("Baseball");
            tx3.setText("American Football");
            tx4.setText("Hockey");
            tx5.setText("Fitness");
            tx6.setText("Sport (Verbs)");
        }
        if (lang == 1){
            tx1.setText("Der Fußball");
            tx2.setText("Der Baseball");
            tx3.setText("Der Football");
            tx4.setText("Das Hockey");
            tx5.setText("Die Fitness");
            tx6.setText("Der Sport (Verben)");
        }
        if (lang == 2){
            tx1.setText("El Fútbol");
            tx2.setText("El Béisbol");
            tx3.setText("El Fútbol Americano");
            tx4.setText("El Hockey");
            tx5.setText("La Forma Física");
            tx6.setText("Los Deportes (Verbos)");
        }
        if (lang == 3){
            tx1.setText("Le Football");
            tx2.setText("Le Baseball");
            tx3.setText("Le Football Américain");
            tx4.setText("Le Hockey");
            tx5.setText("Le Conditionnement Physique");
            tx6.setText("Les Sports (Verbes)");
        }
        if (lang == 4){
            tx1.setText("Футбол");
            tx2.setText("Бейсбол");
            tx3.setText("Американский Футбол");
            tx4.setText("Хоккей");
            tx5.setText("Фитнес");
            tx6.setText("Спорт (Глаголы)");
        }
        if (lang == 5){
            tx1.setText("Futbol");
            tx2.setText("Beyzbol");
            tx3.setText("Amerikan Futbolu");
            tx4.setText("Hokey");
            tx5.setText("Fitnes");
            tx6.setText("Spor (Fiiller)");
        }
        if (lang == 6){
            tx1.setText("كرة القدم");
            tx2.setText("البيسبول");
            tx3.setText("كرة القدم الأمريكية");
            tx4.setText("الهوكي");
            tx5.setText("اللياقة البدنية");
            tx6.setText("الرياضة (أفعال)");
        }
        if (lang == 7){
            tx1.setText("Futebol");
            tx2.setText("Basebol");
            tx3.setText("Futebol Americano");
            tx4.setText("Hóquei");
            tx5.setText("Condicionamento Físico");
            tx6.setText("Esporte (Verbos)");
        }
        if (lang == 8){
            tx1.setText("सॉकर");
            tx2.setText("बेसबॉल");
            tx3.setText("\u0905\u092e\u0947\u0930\u0940\u0915\u0928 \u095e\u0941\u091f\u092c\u0949\u0932");
            tx4.setText("हॉकी");
            tx5.setText("स्वास्थता");
            tx6.setText("खेलकूद (क्रिया)");
        }
        if (lang == 9){
            tx1.setText("サッカー");
            tx2.setText("野球");
            tx3.setText("アメリカンフットボール");
            tx4.setText("ホッケー");
            tx5.setText("フィットネス");
            tx6.setText("スポーツ (動詞)");
        }
        if (lang == 10){
            tx1.setText("축구");
            tx2.setText("야구");
            tx3.setText("미식 축구");
            tx4.setText("하키");
            tx5.setText("건강관리");
            tx6.setText("스포츠 (동사)");
        }
        if (lang == 11){
            tx1.setText("足球");
            tx2.setText("棒球");
            tx3.setText("美式橄榄球");
            tx4.setText("曲棍类运动");
            tx5.setText("健身");
            tx6.setText("体育运动 (动词)");
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key mirrors the on-screen back button: it finishes with the reverse
        // slide pair and skips the ad flow.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

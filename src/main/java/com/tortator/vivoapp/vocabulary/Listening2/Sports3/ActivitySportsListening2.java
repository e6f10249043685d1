/*
 * Shows the listening-2 sports menu: six category cards, each with a progress bar animated up to a
 * score stored in the "sport6" preferences, plus buttons to go back, open a favorites list and
 * wipe those scores. Five cards and the favorites button go through goActivity, which reads and
 * updates a counter in the "ads_clicked" preferences to decide whether the interstitial comes
 * first. The navigation then happens either at once or in the ad's close callback. The verbs card
 * bypasses that counter and checks a stored unlock value instead, opening the store when it does
 * not match. Card captions come from language(), driven by a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Sports3;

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

public class ActivitySportsListening2 extends AppCompatActivity {
    /**
     * Shared by onCreate, goActivity and requestNewInterstetial. It is loaded only when onCreate
     * or an ad close requests it, so otherwise isLoaded() stays false and goActivity navigates
     * without an ad.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the sport verbs list directly, leaving the ad counter untouched, and finishes this
     * screen so back does not return here.
     */
    private void goSportVerbs() {
        Intent intent = new Intent(ActivitySportsListening2.this, SportVerbsList2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }


    /**
     * setContentView must run before every findViewById below, since all views are looked up in
     * the test_sports layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_sports);

        // The root of the content frame is handed to Parameters.setAppFont together with the bold
        // font loaded from assets.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        final TextView testT = findViewById(R.id.test_text);
        testT.setText("Listening-2");
        Button back = findViewById(R.id.back_button);
        Button favorite = findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The favorites list also goes through goActivity, so it advances the same ad counter
            // as the category cards.
            goActivity(FavoriteSportsList2.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without starting another screen returns to the previous one, with the
                // reverse slide transition.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Each score defaults to 0 when its key is absent, for example after the clear dialog has
        // wiped the file, so those bars stay empty.
        SharedPreferences sp = getSharedPreferences("sport6", MODE_PRIVATE);
        final int Score1 = sp.getInt("base_score", 0);
        final int Score2 = sp.getInt("hock_score", 0);
        final int Score3 = sp.getInt("socc_score", 0);
        final int Score4 = sp.getInt("foot_score", 0);
        final int Score5 = sp.getInt("fitt_score", 0);
        final int Score6 = sp.getInt("SV_score", 0);
        final ProgressBar mprogres1 = findViewById(R.id.progress_baseball);
        final ProgressBar mprogres2 = findViewById(R.id.progress_hockey);
        final ProgressBar mprogres3 = findViewById(R.id.progress_soccer);
        final ProgressBar mprogres4 = findViewById(R.id.progress_football);
        final ProgressBar mprogres5 = findViewById(R.id.progress_fitness);
        final ProgressBar mprogres6 = findViewById(R.id.progress_sport_verbs);

        // Each time the screen is created, every bar animates up from 0 to its stored score.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);
        Button clear = findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reuses the speech_download layout and overwrites its message and
                // yes-button text in code.
                View ExitDialogView = LayoutInflater.from(ActivitySportsListening2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivitySportsListening2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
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
                        // The bars run back down from the scores captured in onCreate, not from
                        // values reread at this moment.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);
                        // clear() removes every key in the "sport6" file, not only the six scores
                        // read above, and commit() writes synchronously before the dialog closes.
                        SharedPreferences sp = getSharedPreferences("sport6", MODE_PRIVATE);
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
                exitDialog.show();
                // After show(), the dialog window gets a transparent background and is stretched
                // to full screen width, with its height fitting its content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // An ad is requested up front unless the "pref" key in the "request" file holds 77. With
        // the default of 0, a request is made.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        // The variable names differ from the cards they hold: weather is the baseball card, earth
        // hockey, plants soccer, wildA football and domestic fitness.
        CardView weather = findViewById(R.id.baseball);
        CardView earth = findViewById(R.id.hockey);
        CardView plants = findViewById(R.id.soccer);
        CardView wildA = findViewById(R.id.football);
        CardView domestic = findViewById(R.id.fitness);
        CardView SV = findViewById(R.id.sport_verbs);
        language();
        SV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unlock value is read on every tap, so a value written while the user was
                // away takes effect without recreating this activity. The store is started without
                // finish(), so back from it returns here.
                SharedPreferences sp = getSharedPreferences("request", 0);
                int s = sp.getInt("pack_verbs", 0);
                if (s == 7771) {
                    goSportVerbs();
                } else {
                    Intent intent = new Intent(ActivitySportsListening2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });
        // Each of these cards goes through goActivity, which may show the interstitial before
        // opening the list.
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            goActivity(BaseballList2.class);
            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HockeyList2.class);
            }
        });
        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               goActivity(SoccerList2.class);
            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               goActivity(FootballList2.class);
            }
        });
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               goActivity(FitnessList2.class);
                }
            });
        }

    /**
     * Animates the bar's "progress" property, which ObjectAnimator drives through setProgress,
     * from fromscore to toscore over 2500 ms, slowing toward the end. The Integer arguments are
     * unboxed for ofInt, so a null would throw, and ProgressBar clamps values outside its range.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's current drawable with a parsed color string such as "#FF0000". SRC_IN
     * keeps the drawable's shape and replaces its colors. Color.parseColor throws
     * IllegalArgumentException for a string it cannot read.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Trace from an empty "ads_clicked" file: ads is 0, so 1 is stored and the list opens at once.
     * On the next call ads is 1, so 0 is stored and the ad is shown if loaded, with the list
     * opened from onAdClosed. If no ad is ready, the list opens directly. A stored 2 behaves like
     * 1, and any other value matches no branch, so the tap does nothing.
     */
    private void goActivity(final Class activityClass) {
        // The stored counter alternates so an interstitial is offered on every second navigation
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        final int ads = sp.getInt("ads_number", 0);

        // The listener is replaced on every call, so the close callback opens the destination of
        // the latest tap. It also requests the next ad before leaving.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivitySportsListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });
        // These are separate ifs rather than else-ifs, but all of them test the local ads read
        // above. Writing a new counter value inside one branch therefore cannot trigger another.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivitySportsListening2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();
            // When the ad is shown this screen stays open; starting the list and finish() are
            // deferred to onAdClosed.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivitySportsListening2.this, activityClass);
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
                Intent intent = new Intent(ActivitySportsListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Starts an asynchronous load with a default request; isLoaded() turns true only after the
     * load completes.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * This method and the two below each store one counter value with commit(), so the value is on
     * disk before navigation finishes this activity.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    /**
     * Stores 2, which goActivity handles the same way as 1.
     */
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Reads the index from "pref" in the "main_lang" file. The default 0 gives English, 1 to 11
     * give the other languages, and any other value leaves the captions as the layout defines
     * them. tx1 holds the soccer caption and tx2 the baseball caption, an order that differs from
     * the cards in onCreate.
     */
    public void language() {
        final SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        final TextView tx1 = findViewById(R.id.soccer_tx);
        final TextView tx2 = findViewById(R.id.baseball_tx);
        final TextView tx3 = findViewById(R.id.football_tx);
        final TextView tx4 = findViewById(R.id.hockey_tx);
        final TextView tx5 = findViewById(R.id.fitness_tx);
        final TextView tx6 = findViewById(R.id.sport_verbs_tx);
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
        if (lang == 2) {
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
        if (lang == 6) {
            tx1.setText("كرة القدم");
            tx2.setText("البيسبول");
            tx3.setText("كرة القدم الأمريكية");
            tx4.setText("الهوكي");
            tx5.setText("اللياقة البدنية");
            tx6.setText("الرياضة (أفعال)");
        }
        if (lang == 7) {
            tx1.setText("Futebol");
            tx2.setText("Basebol");
            tx3.setText("Futebol Americano");
            tx4.setText("Hóquei");
            tx5.setText("Condicionamento Físico");
            tx6.setText("Esporte (Verbos)");
        }
        if (lang == 8) {
            tx1.setText("सॉकर");
            tx2.setText("बेसबॉल");
            tx3.setText("अमेरीकन \u095eुटबॉल");
            tx4.setText("हॉकी");
            tx5.setText("स्वास्थता");
            tx6.setText("खेलकूद (क्रिया)");
        }
        if (lang == 9) {
            tx1.setText("サッカー");
            tx2.setText("野球");
            tx3.setText("アメリカンフットボール");
            tx4.setText("ホッケー");
            tx5.setText("フィットネス");
            tx6.setText("スポーツ (動詞)");
        }
        if (lang == 10) {
            tx1.setText("축구");
            tx2.setText("야구");
            tx3.setText("미식 축구");
            tx4.setText("하키");
            tx5.setText("건강관리");
            tx6.setText("스포츠 (동사)");
        }
        if (lang == 11) {
            tx1.setText("足球");
            tx2.setText("棒球");
            tx3.setText("美式橄榄球");
            tx4.setText("曲棍类运动");
            tx5.setText("健身");
            tx6.setText("体育运动 (动词)");
        }
    }

    /**
     * Behaves like the on-screen back button: it finishes with the reverse slide, shows no ad and
     * leaves the counter unchanged.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}

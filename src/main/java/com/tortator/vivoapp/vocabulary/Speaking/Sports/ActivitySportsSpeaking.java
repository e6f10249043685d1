/*
 * Lists six sports speaking topics, each with a progress bar that animates from zero to a score
 * saved in the "sport7" preferences, and lets the user wipe those scores after confirming in a
 * dialog. Tapping a topic card goes through goActivity, which reads a counter in "ads_clicked" to
 * decide whether to open the topic at once or show an interstitial first. When an ad is shown, its
 * close listener does the navigation. The verbs card instead checks an unlock value in "request"
 * and opens StoreActivity unless it matches. language() sets the card labels from a language index
 * kept in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Speaking.Sports;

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

public class ActivitySportsSpeaking extends AppCompatActivity {



    /**
     * onCreate creates this, goActivity attaches a listener and shows it, and
     * requestNewInterstetial reloads it. It must exist before any card click, since goActivity
     * uses it without a null check.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the verbs screen directly, never through the interstitial path, and finishes this
     * screen so back does not return here.
     */
    private void goSportVerbs() {

        Intent intent = new Intent(this, SportVerbsSpeaking.class);
        startActivity(intent);
        // The transition override only takes effect when called right after startActivity, so it
        // must keep this position.
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_sports);

        // The window's root view is passed on, not just the content frame, so the font is applied
        // across the whole view hierarchy.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Speaking");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                goActivity(FavoriteSportsSpeaking.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
                // This screen leaves with the reverse animation pair, the same one onBackPressed
                // uses.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each score defaults to 0, so a topic never played, or a store just cleared, shows an
        // empty bar. The values are final so the clear dialog's listener can capture them.
        SharedPreferences sp = getSharedPreferences("sport7", Context.MODE_PRIVATE);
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


        // Each bar animates from 0 up to its stored score. For example, a stored 40 moves the bar
        // from 0 to 40 over 2.5 seconds, measured against the bar's max from the layout.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);


        Button clear = (Button) findViewById(R.id.clear_button);

        clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // A new dialog view is inflated on every tap, so repeated taps never reuse an old
                // dialog or its listeners.
                final View ExitDialogView = LayoutInflater.from(ActivitySportsSpeaking.this).
                        inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivitySportsSpeaking.this, R.style.Dialog);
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
                    public void onClick(View arg0) {

                        // The captured scores are run back down to 0 so the bars empty visibly
                        // before the data is removed.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);


                        SharedPreferences sp = getSharedPreferences("sport7", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "sport7", not just the six scores. commit()
                        // writes synchronously, so a reopened screen reads the defaults of 0.
                        editor.clear();
                        editor.commit();


                        exitDialog.dismiss();
                    }
                });
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        exitDialog.dismiss();
                    }
                });

                exitDialog.show();
                // getWindow is used after show(), so these settings apply to the dialog as
                // displayed.
                Window window = exitDialog.getWindow();

                // A transparent window background lets the inflated layout's own background show.
                // The MATCH_PARENT width stretches the dialog across the screen, while its height
                // follows its content.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        // The ad object is always created, but a load is requested only when "pref" in "request"
        // differs from 77. Otherwise nothing loads it here, isLoaded() stays false in goActivity,
        // and every card opens without an ad.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        final int req = sps.getInt("pref", 0);

        if (req != 77) {
            requestNewInterstetial();
        }


        CardView weather = (CardView) findViewById(R.id.baseball);
        CardView earth = (CardView) findViewById(R.id.hockey);
        CardView plants = (CardView) findViewById(R.id.soccer);
        CardView wildA = (CardView) findViewById(R.id.football);
        CardView domestic = (CardView) findViewById(R.id.fitness);
        CardView SV = (CardView) findViewById(R.id.sport_verbs);

        // Runs after the views exist, replacing the layout's label text for the stored language.
        language();

        SV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Only the exact value 7771 under "pack_verbs" opens the verbs screen. Any other
                // value, including the default 0, opens StoreActivity without finishing this
                // screen, so back returns here.
                SharedPreferences lock = getSharedPreferences("request", Context.MODE_PRIVATE);
                int isLocked = lock.getInt("pack_verbs", 0);
                if (isLocked == 7771) {
                    goSportVerbs();
                } else {
                    Intent intent = new Intent(ActivitySportsSpeaking.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                goActivity(BaseballSpeaking.class);
            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                goActivity(HockeySpeaking.class);
            }
        });
        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                goActivity(SoccerSpeaking.class);
            }
        });

        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                goActivity(FootballSpeaking.class);
            }
        });

        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                goActivity(FitnessSpeaking.class);
            }
        });
    }

    /**
     * ObjectAnimator drives the bar through its setProgress method, found by the property name
     * "progress". The Integer arguments are unboxed, so a null would throw. DecelerateInterpolator
     * makes the bar move fast at first and slow near the target.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress",
                fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's drawable with the parsed color using SRC_IN, which keeps the drawable's
     * shape and replaces its colors. Color.parseColor throws IllegalArgumentException for a string
     * it cannot parse.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable()
                .setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The counter in "ads_clicked" alternates the behaviour, and because it lives in preferences
     * it persists across launches. For example, counter 0 on tapping Baseball sets it to 1 and
     * opens Baseball at once. The next tap resets it to 0 and shows the ad if one is loaded, and
     * Baseball opens when the ad closes.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        // The listener is set before any show() call so that closing the ad navigates to this
        // call's target. Each call replaces the previous listener, so the target is always the
        // latest tapped card.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new load is started before leaving so an ad can be ready for the next shown
                // interstitial. Navigation then happens here rather than in goActivity.
                requestNewInterstetial();
                Intent intent = new Intent(ActivitySportsSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        if (ads == 0) {
            // The counter is updated before navigating, so the next call takes the ad branch.
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }
        if (ads == 1) {
            // The counter is reset before the loaded check, so the next tap skips the ad whether
            // or not one was shown now.
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            } else {
                // With no loaded ad, navigation happens immediately; the close listener is never
                // triggered in this case.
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
     * Builds a default request and starts an asynchronous load. isLoaded() turns true only after
     * it completes, so a tap made before then navigates without an ad.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);
    }

    //// CHECK ADS
    public void checkAd0() {
        // Each of these helpers writes the counter with commit(), which is synchronous. The value
        // is therefore stored before navigation or finish() runs.
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    public void language() {
        SharedPreferences sp = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        // The index defaults to 0 and selects one of twelve label sets, 0 through 11. The
        // constants are distinct, so at most one block runs, and any other value leaves the
        // layout's own text. The tx names do not follow the card order: tx1 is the soccer label
        // and tx2 the baseball label.
        int lang = sp.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.soccer_tx);
        TextView tx2 = (TextView) findViewById(R.id.baseball_tx);
        TextView tx3 = (TextView) findViewById(R.id.football_tx);
        TextView tx4 = (TextView) findViewById(R.id.hockey_tx);
        TextView tx5 = (TextView) findViewById(R.id.fitness_tx);
        TextView tx6 = (TextView) findViewById(R.id.sport_verbs_tx);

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
            tx3.setText("\u0905\u092e\u0947\u0930\u0940\u0915\u0928 \u095e\u0941\u091f\u092c\u0949\u0932");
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

    @Override
    public void onBackPressed() {
        // super is not called; finishing directly with the reverse animation pair matches the
        // on-screen back button.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}

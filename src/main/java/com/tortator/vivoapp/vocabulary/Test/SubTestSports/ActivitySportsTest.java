/*
 * Shows the sports test menu: six cards, each with a progress bar animated from zero up to the
 * score stored in the "sport" preferences and a label chosen by the "main_lang" preference.
 * Tapping a card goes through goActivity, which uses the "ads_clicked" counter to alternate
 * between opening the test directly and first showing an interstitial ad whose close listener then
 * opens the test. The interstitial is built in onCreate before any card listener can fire, because
 * goActivity sets its listener and checks whether it is loaded. A clear button asks for
 * confirmation in a dialog, animates every bar back to zero and wipes the "sport" preferences. The
 * verbs card opens its test only when a stored value matches, and otherwise opens the store
 * screen.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestSports;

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

public class ActivitySportsTest extends AppCompatActivity {
    InterstitialAd mInterstetialAd;
    /**
     * Property name for ObjectAnimator.ofInt, which resolves it to the ProgressBar setProgress
     * setter, so each animation frame writes a progress value.
     */
    final String progg = "progress";


    /**
     * Opens the verbs test without the ad rotation in goActivity, and finishes this screen so that
     * back from the test does not return here.
     */
    private void goSportVerbs() {
        Intent intent = new Intent(this, SportVerbsTestActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_sports);

        // Takes the root of the content frame so that setAppFont can apply the font across the
        // whole view hierarchy.
        ViewGroup mContaner = (ViewGroup) (findViewById(android.R.id.content)).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteSportsTest.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        SharedPreferences sp = getSharedPreferences("sport", MODE_PRIVATE);
        // Missing keys default to 0, so a category that has never been played shows an empty bar;
        // a stored 40 animates the bar from 0 to 40.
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

        // Each bar animates independently over 2.5 seconds; all six start together.
        animProgress(mprogres1, 0, Score1, progg);
        animProgress(mprogres2, 0, Score2, progg);
        animProgress(mprogres3, 0, Score3, progg);
        animProgress(mprogres4, 0, Score4, progg);
        animProgress(mprogres5, 0, Score5, progg);
        animProgress(mprogres6, 0, Score6, progg);

        final Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses an existing dialog layout, and the code below replaces its prompt and
                // button texts.
                View ExitDialogView = LayoutInflater.from(ActivitySportsTest.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivitySportsTest.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(ActivitySportsTest.this.getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener((new View.OnClickListener() {
                    public void onClick(View v) {
                        // Animates from the scores read when onCreate ran, not from whatever the
                        // bars show now, and then drops each bar to zero.
                        animProgress(mprogres1, Score1, 0, progg);
                        animProgress(mprogres2, Score2, 0, progg);
                        animProgress(mprogres3, Score3, 0, progg);
                        animProgress(mprogres4, Score4, 0, progg);
                        animProgress(mprogres5, Score5, 0, progg);
                        animProgress(mprogres6, Score6, 0, progg);
                        SharedPreferences sp = getSharedPreferences("sport", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // Removes every key in the "sport" file, so every score read later returns
                        // the default 0; commit writes synchronously before the dialog closes.
                        editor.clear();
                        editor.commit();
                        exitDialog.dismiss();
                    }
                }));
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener((new View.OnClickListener() {
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                }));

                exitDialog.show();
                // The window is read after show, then given a transparent background so only the
                // layout's own shape is visible, and stretched to full width with height fitted to
                // content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });


        // Must be created before any card click, because goActivity dereferences this field.
        mInterstetialAd = new InterstitialAd(ActivitySportsTest.this);

        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        SharedPreferences sps = getSharedPreferences("request", 0);
        // A flag stored in the "request" file; when it equals 77 no ad is requested here, so
        // isLoaded stays false and goActivity opens tests directly.
        int req = (sps.getInt("pref", 0));

        if (req != 77) {
            requestNewInterstetial();
        }

        /*card view initialize*/
        CardView weather = (CardView) findViewById(R.id.baseball);
        CardView earth = (CardView) findViewById(R.id.hockey);
        CardView plants = (CardView) findViewById(R.id.soccer);
        CardView wildA = (CardView) findViewById(R.id.football);
        CardView domestic = (CardView) findViewById(R.id.fitness);
        CardView SV = (CardView) findViewById(R.id.sport_verbs);
        // Must run after setContentView, since it looks up the label views by id.
        language();
        SV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences spp = getSharedPreferences("request", 0);
                // Read on every tap, so a value written elsewhere takes effect without recreating
                // this screen; only 7771 opens the test, and any other value, including the
                // default 0, opens the store.
                final int pack_verbs = (spp.getInt("pack_verbs", 0));
                if (pack_verbs == 7771) {
                    goSportVerbs();
                } else {
                    // The store is opened without finish, so back from it returns to this menu.
                    Intent intent = new Intent(ActivitySportsTest.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        /*on click listener initialize*/
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BaseballTestActivity.class);
            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HockeyTestActivity.class);
            }
        });
        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SoccerTestActivity.class);
            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FootballTestActivity.class);
            }
        });
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FitnessTestActivity.class);
            }
        });
    }

    /**
     * The scores are boxed Integers that are unboxed for ofInt, so a null would throw; the
     * decelerate interpolator makes the bar slow down as it nears its target.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore, String progress) {
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * SRC_IN keeps the drawable's alpha shape and replaces its colours with the parsed colour;
     * parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Trace: with the counter at 0 it is set to 1 and the test opens at once; on the next tap the
     * counter is 1, so it is reset to 0 and the ad is shown if loaded. Taps therefore alternate
     * between a direct open and an ad. A stored 2 behaves like 1, and any other value matches no
     * branch, so the tap does nothing.
     */
    private void goActivity(final Class activityClass) {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        final int ads = (sp.getInt("ads_number", 0));
        // The listener is attached before branching, so whenever the ad is shown, closing it is
        // what opens the chosen test.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial can be shown once, so a fresh one is requested before leaving.
                requestNewInterstetial();
                Intent intent = new Intent(ActivitySportsTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // The branches compare the local copy read above, so rewriting the stored counter inside
        // one branch cannot make a later branch run in the same call.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivitySportsTest.this, activityClass);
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
                Intent intent = new Intent(ActivitySportsTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

    }

    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Counter writers used by goActivity; commit writes synchronously, so the next tap reads the
     * new value.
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
     * Sets the counter to 2, which goActivity handles like 1.
     */
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * The stored index selects one label set from 0 to 11; any other value matches no branch and
     * leaves the texts from the layout unchanged.
     */
    public void language() {
        int lang = (getSharedPreferences("main_lang", MODE_PRIVATE).getInt("pref", 0));
        // The variable numbering follows the order of the label sets below, not the order of the
        // cards on screen.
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
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

/*
 * A sports flash-card topic menu that labels its tiles in the language stored in preferences and
 * opens FlashCardsActivity for the tapped topic. Most taps first show the shared interstitial if
 * one has loaded and launch from onAdClosed; otherwise they launch at once. onCreate loads that
 * interstitial unless the "request" preferences hold 77 under "pref", and each close starts a new
 * load. The verbs tile instead checks a "pack_verbs" value and may open StoreActivity. flashCards
 * builds each topic intent with "main" 11, a sub index and a title from ProcessData.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashSports;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.learn.FlashCardsActivity;
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivitySportsFlash extends AppCompatActivity {

    /**
     * One interstitial instance shared by the favorite tile and five topic tiles; each tap
     * replaces its listener, so a close always routes to the tile tapped last.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Called once from onCreate and again from every onAdClosed, so a new load starts before this
     * screen finishes.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_sports);

        // The root view is passed so setAppFont can apply the bold typeface to the views under it.
        ViewGroup mContaner = (ViewGroup) findViewById(
                android.R.id.content).getRootView();

        // The asset must exist at this path, or createFromAsset throws and onCreate fails.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        // When 77 is stored, no ad is ever loaded, isLoaded stays false, and every tile below
        // takes its direct launch branch.
        SharedPreferences mugh = getSharedPreferences("request", Context.MODE_PRIVATE);
        int me2 = mugh.getInt("pref", 0);
        if (me2 != 77) {
            requestNewInterstetial();
        }

        Button favorite = (Button) findViewById(R.id.favorite_button);

        TextView t1 = (TextView) findViewById(R.id.test_text);
        // The heading is fixed in English; language() only relabels the six topic tiles.
        t1.setText("FlashCards");


        Button back = (Button) findViewById(R.id.back_button);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing before the transition call lets the reversed animation pair play for
                // this exit, matching onBackPressed.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        // The tiles map to sub indices for flashCards as follows: verbs 0, soccer 1, baseball 4,
        // football 5, hockey 7, fitness 9.
        final View base = (View) findViewById(R.id.baseball2);
        final View hock = (View) findViewById(R.id.hockey2);
        final View socc = (View) findViewById(R.id.soccer2);
        final View foot = (View) findViewById(R.id.football2);
        final View fitt = (View) findViewById(R.id.fitness2);
        final View SV = (View) findViewById(R.id.sport_verbs);

        // Runs after setContentView, because it looks up the label views in the inflated layout.
        language();


        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is set before the isLoaded check so that show() already has a
                // close handler attached.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        // Favorites send "favorite" true and the button's own text as
                        // "topic_name", with no "sub" extra, so they skip flashCards.
                        Intent intent = new Intent(ActivitySportsFlash.this, FlashCardsActivity.class).putExtra("main", 11).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        ActivitySportsFlash.this.startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        // Finishing removes this menu, so Back from the flash cards does not
                        // return here.
                        finish();
                    }
                });
                // If no ad has loaded, the else branch performs the same launch as onAdClosed but
                // does not start a new ad load.
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent mim = new Intent(ActivitySportsFlash.this, FlashCardsActivity.class).putExtra("main", 11).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    ActivitySportsFlash.this.startActivity(mim);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });

        SV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Verbs is never preceded by an ad. Only a stored "pack_verbs" value of 7771 opens
                // the cards. Any other value, including the default 0, opens StoreActivity without
                // finishing, so Back returns to this menu.
                SharedPreferences phe = getSharedPreferences("request",
                        Context.MODE_PRIVATE);
                int req = phe.getInt("pack_verbs", 0);

                if (req == 7771) {
                    Intent intent = flashCards(0);

                    ActivitySportsFlash.this.startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();

                    } else {
                    Intent intent = new Intent(ActivitySportsFlash.this,
                            StoreActivity.class);
                    ActivitySportsFlash.this.startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        fitt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fitness follows the same show-or-launch pattern as the favorite tile, with sub
                // index 9.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(9);
                        ActivitySportsFlash.this.startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent mim = flashCards(9);
                    ActivitySportsFlash.this.startActivity(mim);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });


        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The American football tile uses sub index 5.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(5);
                        ActivitySportsFlash.this.startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent mim = flashCards(5);
                    ActivitySportsFlash.this.startActivity(mim);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });

        socc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The soccer tile uses sub index 1. For example, flashCards(1) titles the screen
                // with the name of element 1 of the menu array.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(1);
                        ActivitySportsFlash.this.startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent mim = flashCards(1);
                    ActivitySportsFlash.this.startActivity(mim);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });


        hock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The hockey tile uses sub index 7.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(7);
                        ActivitySportsFlash.this.startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent mim = flashCards(7);
                    ActivitySportsFlash.this.startActivity(mim);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }


            }
        });

        base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The baseball tile uses sub index 4. This is the last listener set, so the ad may
                // still be loading while the menu is shown.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(4);
                        ActivitySportsFlash.this.startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent mim = flashCards(4);
                    ActivitySportsFlash.this.startActivity(mim);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });

    }


    /**
     * Reads "main_lang"/"pref" (default 0) and sets all six tile labels for that value. The layout
     * ids are read the same way for every language.
     */
    public void language() {
        SharedPreferences thean = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int me = thean.getInt("pref", 0);

        final TextView tx1 = (TextView) findViewById(R.id.soccer_tx);
        final TextView tx2 = (TextView) findViewById(R.id.baseball_tx);
        final TextView tx3 = (TextView) findViewById(R.id.football_tx);
        final TextView tx4 = (TextView) findViewById(R.id.hockey_tx);
        final TextView tx5 = (TextView) findViewById(R.id.fitness_tx);
        final TextView tx6 = (TextView) findViewById(R.id.sport_verbs_tx);

        // The checks are separate ifs on distinct values, so at most one block runs. A value
        // outside 0–11 leaves the labels as inflated from the layout.
        if (me == 0) {

            tx1.setText("Soccer");
            tx2.setText("Baseball");
            tx3.setText("American Football");
            tx4.setText("Hockey");
            tx5.setText("Fitness");
            tx6.setText("Sport (Verbs)");

        }
        if (me == 1) {
            tx1.setText("Der Fußball");
            tx2.setText("Der Baseball");
            tx3.setText("Der Football");
            tx4.setText("Das Hockey");
            tx5.setText("Die Fitness");
            tx6.setText("Der Sport (Verben)");

        }
        if (me == 2) {
            tx1.setText("El Fútbol");
            tx2.setText("El Béisbol");
            tx3.setText("El Fútbol Americano");
            tx4.setText("El Hockey");
            tx5.setText("La Forma Física");
            tx6.setText("Los Deportes (Verbos)");

        }
        if (me == 3) {

            tx1.setText("Le Football");
            tx2.setText("Le Baseball");
            tx3.setText("Le Football Américain");
            tx4.setText("Le Hockey");
            tx5.setText("Le Conditionnement Physique");
            tx6.setText("Les Sports (Verbes)");


        }
        if (me == 4) {
            tx1.setText("Футбол");
            tx2.setText("Бейсбол");
            tx3.setText("Американский Футбол");
            tx4.setText("Хоккей");
            tx5.setText("Фитнес");
            tx6.setText("Спорт (Глаголы)");

        }
        if (me == 5) {
            tx1.setText("Futbol");
            tx2.setText("Beyzbol");
            tx3.setText("Amerikan Futbolu");
            tx4.setText("Hokey");
            tx5.setText("Fitnes");
            tx6.setText("Spor (Fiiller)");
        }

        if (me == 6) {
            tx1.setText("كرة القدم");
            tx2.setText("البيسبول");
            tx3.setText("كرة القدم الأمريكية");
            tx4.setText("الهوكي");
            tx5.setText("اللياقة البدنية");
            tx6.setText("الرياضة (أفعال)");
        }

        if (me == 7) {
            tx1.setText("Futebol");
            tx2.setText("Basebol");
            tx3.setText("Futebol Americano");
            tx4.setText("Hóquei");
            tx5.setText("Condicionamento Físico");
            tx6.setText("Esporte (Verbos)");

        }
        if (me == 8) {
            tx1.setText("सॉकर");
            tx2.setText("बेसबॉल");
            tx3.setText("अमेरीकन \u095eुटबॉल");
            tx4.setText("हॉकी");
            tx5.setText("स्वास्थता");
            tx6.setText("खेलकूद (क्रिया)");
        }
        if (me == 9) {

            tx1.setText("サッカー");
            tx2.setText("野球");
            tx3.setText("アメリカンフットボール");
            tx4.setText("ホッケー");
            tx5.setText("フィットネス");
            tx6.setText("スポーツ (動詞)");

        }
        if (me == 10) {
            tx1.setText("축구");
            tx2.setText("야구");
            tx3.setText("미식 축구");
            tx4.setText("하키");
            tx5.setText("건강관리");
            tx6.setText("스포츠 (동사)");
        }

        if (me == 11) {
            tx1.setText("足球");
            tx2.setText("棒球");
            tx3.setText("美式橄榄球");
            tx4.setText("曲棍类运动");
            tx5.setText("健身");
            tx6.setText("体育运动 (动词)");
        }

    }

    /**
     * The system Back key behaves like the on-screen back button: it finishes and plays the same
     * reversed transition.
     */
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // Builds a new ProcessData on each call and indexes the array for section 11 with sub. An
        // index at or past that array's length throws ArrayIndexOutOfBoundsException before any
        // screen opens.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 11).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(11)[sub].getName());
    }
}

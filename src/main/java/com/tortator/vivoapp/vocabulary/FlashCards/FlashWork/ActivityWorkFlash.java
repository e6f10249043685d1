/*
 * Shows the work-topic menu of the flash-card section, labels its topic tiles in the language
 * saved in preferences, and opens FlashCardsActivity for the tile tapped. onCreate sets the font,
 * creates the interstitial ad and loads it unless the "request" preference holds the off flag,
 * then gives each tile and the favorite button its own click listener. Each listener installs a
 * close callback on the shared ad and then either shows the loaded ad, navigating only after it
 * closes, or navigates at once. Both paths start the card screen and finish this one. Because all
 * listeners share one ad object, the close callback set by the latest tap is the one that runs.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashWork;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityWorkFlash extends AppCompatActivity {
    /**
     * A single interstitial shared by every click listener; each tap replaces its AdListener, so
     * only the latest tap's navigation runs on close.
     */
    InterstitialAd mInterstetialAd;


    /**
     * Builds a fresh request each time it is called, because a shown interstitial must be loaded
     * again before isLoaded() can return true for the next tap.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstetialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_work);


        // Takes the root of the whole window's view tree, so Parameters.setAppFont receives the
        // entire tree together with the bold face loaded from assets.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The ad is created even when ads are switched off; it is then simply never loaded, so
        // isLoaded() stays false and every tap takes the direct branch.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Reads key "pref" with a default of 0, so a missing value counts as ads enabled and
        // triggers the first load.
        SharedPreferences auto2 = getSharedPreferences("request", Context.MODE_PRIVATE);

        // 77 marks that ads are switched off
        if (auto2.getInt("pref", 0) != 77) {

            requestNewInterstetial();
        }


        // The favorite button sends its own label as the topic name, so the card screen's title
        // follows the button text.
        Button favorite = (Button) findViewById(R.id.favorite_button);

        TextView textView = (TextView) findViewById(R.id.test_text);
        textView.setText("FlashCards");

        Button back = (Button) findViewById(R.id.back_button);
        // Back closes this screen with the reverse animation pair, the same pair onBackPressed
        // uses.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });


        final View off = findViewById(R.id.office);
        final View med = findViewById(R.id.media);
        final View con = findViewById(R.id.construction);
        final View com1 = findViewById(R.id.computer);
        final View prof = findViewById(R.id.professions);
        final View prof2 = findViewById(R.id.professions2);


        // Runs after setContentView, because language() looks up the label views in the inflated
        // layout.
        language();

        favorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The callback is set before show() is called, so navigation waits until the user
                // dismisses the ad.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reloads before leaving, so a fresh ad is requested as soon as the closed
                        // one is spent.
                        requestNewInterstetial();

                        // Favorites pass "favorite" true and no "sub" index, unlike the topic
                        // tiles that go through flashCards.
                        Intent intent = new Intent(ActivityWorkFlash.this, FlashCardsActivity.class).putExtra("main", 7).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                        // Finishing removes this menu from the back stack, so returning from the
                        // cards does not land here again.
                        finish();
                    }

                });


                // With ads off, or while the load is still pending, the branch below navigates
                // immediately, so a tap never waits for an ad.
                if (mInterstetialAd.isLoaded()) {
                    // Show the ad.
                    mInterstetialAd.show();
                } else {

                    // Same extras as the close-callback path, so the card screen receives
                    // identical data whether or not an ad was shown.
                    Intent intent = new Intent(ActivityWorkFlash.this, FlashCardsActivity.class).putExtra("main", 7).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();
                }


            }

        });

        // Tiles map to sub-topic indexes as follows: professions2 to 1, professions to 0, office
        // to 2, media to 3, computer to 4 and construction to 5. For example, tapping office calls
        // flashCards(2).
        prof2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();

                        Intent intent = flashCards(1);

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                        finish();
                    }

                });


                if (mInterstetialAd.isLoaded()) {
                    // Show the ad.
                    mInterstetialAd.show();
                } else {

                    Intent intent = flashCards(1);

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();
                }

            }

        });


        // Index 0 is the first entry of the array for section 7.
        prof.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();

                        Intent intent = flashCards(0);

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                        finish();
                    }

                });


                if (mInterstetialAd.isLoaded()) {
                    // Show the ad.
                    mInterstetialAd.show();
                } else {

                    Intent intent = flashCards(0);

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();
                }

            }

        });


        // Office uses index 2; its name therefore comes from the third entry of
        // menuDataProccess(7).
        off.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();

                        Intent intent = flashCards(2);

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                        finish();
                    }

                });


                if (mInterstetialAd.isLoaded()) {
                    // Show the ad.
                    mInterstetialAd.show();
                } else {

                    Intent intent = flashCards(2);

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();
                }

            }

        });


        // Media uses index 3.
        med.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();

                        Intent intent = flashCards(3);

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                        finish();
                    }

                });


                if (mInterstetialAd.isLoaded()) {
                    // Show the ad.
                    mInterstetialAd.show();
                } else {

                    Intent intent = flashCards(3);

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();
                }

            }

        });


        // Computer uses index 4.
        com1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();

                        Intent intent = flashCards(4);

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                        finish();
                    }

                });


                if (mInterstetialAd.isLoaded()) {
                    // Show the ad.
                    mInterstetialAd.show();
                } else {

                    Intent intent = flashCards(4);

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();
                }

            }

        });


        // Construction uses index 5, the highest index any tile passes. menuDataProccess(7) must
        // return at least six entries, or the array access in flashCards throws.
        con.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();

                        Intent intent = flashCards(5);

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                        finish();
                    }

                });


                if (mInterstetialAd.isLoaded()) {
                    // Show the ad.
                    mInterstetialAd.show();
                } else {

                    Intent intent = flashCards(5);

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();
                }

            }

        });


    }


    /**
     * Sets the five tile labels from the "main_lang" preference. Any value outside 0 to 11 leaves
     * the texts from the layout unchanged.
     */
    public void language() {

        SharedPreferences auto = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        // A missing preference defaults to 0, which selects the English labels.
        int lang = auto.getInt("pref", 0);

        // Only five labels are set here. The professions2 tile has no label in this method and
        // keeps whatever the layout gives it.
        TextView tx1 = (TextView) findViewById(R.id.office_tx);
        TextView tx2 = (TextView) findViewById(R.id.media_tx);
        TextView tx3 = (TextView) findViewById(R.id.computer_tx);
        TextView tx4 = (TextView) findViewById(R.id.construction_tx);
        TextView tx5 = (TextView) findViewById(R.id.professions_tx);


        // The checks are independent if statements rather than else-if, but at most one matches,
        // because lang holds a single value.
        if (lang == 0) {

            tx1.setText("Office");
            tx2.setText("Media");
            tx3.setText("Computer");
            tx4.setText("Construction");
            tx5.setText("Professions");

        }

        if (lang == 1) {


            tx1.setText("Das Büro");
            tx2.setText("Die Medien");
            tx3.setText("Der Computer");
            tx4.setText("Der Bau");
            tx5.setText("Die Berufe");
        }

        if (lang == 2) {

            tx1.setText("La Oficina");
            tx2.setText("Los Medios de Comunicación");
            tx3.setText("El Ordenador");
            tx4.setText("La Construcción");
            tx5.setText("Los Profesiones");


        }

        if (lang == 3) {


            tx1.setText("Le Bureau");
            tx2.setText("Les Médias");
            tx3.setText("L'Ordinateur");
            tx4.setText("La Construction");
            tx5.setText("Les Professions");

        }

        if (lang == 4) {

            tx1.setText("Офис");
            tx2.setText("Медиа");
            tx3.setText("Компьютер");
            tx4.setText("Строительство");
            tx5.setText("Профессии");


        }

        if (lang == 5) {

            tx1.setText("Ofis");
            tx2.setText("Medya");
            tx3.setText("Bilgisayar");
            tx4.setText("Inşaat");
            tx5.setText("Meslekler");


        }

        if (lang == 6) {

            tx1.setText("المكتب");//office
            tx2.setText("الوسائط الإعلامية");//media
            tx3.setText("الكمبيوتر");//computer
            tx4.setText("البناء");//build
            tx5.setText("المهن");//profession

        }

        if (lang == 7) {

            tx1.setText("Escritório");
            tx2.setText("Mídia");
            tx3.setText("Computador");
            tx4.setText("Construção");
            tx5.setText("Profissões");

        }
        if (lang == 8) {

            tx1.setText("कार्यालय");
            tx2.setText("मीडिया");
            tx3.setText("कंप्यूटर");
            tx4.setText("निर्माण कार्य");
            tx5.setText("व्यवसाय");

        }

        if (lang == 9) {


            tx1.setText("事務所");
            tx2.setText("報道");
            tx3.setText("コンピュータ");
            tx4.setText("建設");
            tx5.setText("職業");

        }

        if (lang == 10) {

            tx1.setText("사무실");
            tx2.setText("미디어");
            tx3.setText("컴퓨터");
            tx4.setText("건축");
            tx5.setText("직업");

        }

        if (lang == 11) {


            tx1.setText("办公室");
            tx2.setText("媒体");
            tx3.setText("计算机");
            tx4.setText("建筑");
            tx5.setText("职业");

        }


    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called. Finishing directly lets the reverse transition be
        // applied right after finish().
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // Looks up the topic name with a new ProcessData on every call, indexing by sub, so the
        // title sent matches the same entry that "main" 7 and "sub" select.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 7).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(7)[sub].getName());
    }
}

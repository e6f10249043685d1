/*
 * Shows the education section's flash-card topic menu and sends the user to FlashCardsActivity
 * with the chosen topic. onCreate applies the app font, prepares an interstitial ad, fills the
 * topic labels in the saved language through language(), and wires one click listener per entry.
 * The favourites, school, science and maths entries show the interstitial first when one is loaded
 * and open the topic from the ad's close callback. The two verb entries skip the ad and instead
 * check a stored pack value, opening either the topic or StoreActivity. flashCards builds the
 * topic Intent for every entry except favourites.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashEducation;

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

public class ActivityEducationFlash extends AppCompatActivity {


    /**
     * Shared by the four ad-gated listeners; each click replaces its AdListener before showing the
     * ad, so the close callback opens the topic that was actually clicked.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Loading is asynchronous, so isLoaded() in the click handlers stays false until a load
     * completes, and early clicks navigate without an ad.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstetialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.flash_education);


        //FONT
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        mInterstetialAd = new InterstitialAd(this);

        mInterstetialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        SharedPreferences settings2 = getSharedPreferences("request", 0);
        int request = settings2.getInt("pref", 0);
        // A load is requested only when the "pref" value in the "request" preferences is not 77;
        // with nothing stored the default 0 applies, so a load is requested.
        if (request != 77) {
            requestNewInterstetial();
        }

        Button favorite = (Button) findViewById(R.id.favorite_button);
        TextView text = (TextView) findViewById(R.id.test_text);
        // The header stays fixed whatever language() picks, since language() only changes the five
        // topic labels.
        text.setText("FlashCards");
        Button back = (Button) findViewById(R.id.back_button);

        // Closes with the default transition, unlike onBackPressed, which applies the
        // pull_right2/push_left2 pair.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        View math = findViewById(R.id.math);
        View sch = findViewById(R.id.school);
        View sci = findViewById(R.id.science);
        View EV = findViewById(R.id.education_verbs);
        View EV2 = findViewById(R.id.education_verbs2);
        // Runs after setContentView because it looks the label views up by id; it only sets text.
        language();

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // Requests the next ad before leaving, so a fresh load starts as soon as
                        // this one has been used.
                        requestNewInterstetial();

                        // Unlike the other entries this passes "favorite" true instead of a "sub"
                        // index, and titles the screen with the button's current text.
                        Intent intent = new Intent(ActivityEducationFlash.this, FlashCardsActivity.class).putExtra("main", 6).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                // When no ad is ready, the same Intent starts at once, so a missing or
                // still-loading ad does not hold up navigation.
                if (mInterstetialAd.isLoaded()) {

                    mInterstetialAd.show();
                }
                else {

                    Intent intent = new Intent(ActivityEducationFlash.this, FlashCardsActivity.class).putExtra("main", 6).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });


        EV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences settings = getSharedPreferences("request", 0);
                // Only a stored value of exactly 7772 opens sub-topic 4; any other value,
                // including the default 0 when nothing is stored, goes to StoreActivity.
                int verbs2 = settings.getInt("pack_verbs2", 0);
                if (verbs2 == 7772) {
                    Intent intent = flashCards(4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                } else {
                    Intent intent = new Intent(ActivityEducationFlash.this, StoreActivity.class);
                    startActivity(intent);
                    // This activity is not finished here, so leaving the store returns to this
                    // menu.
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        EV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences settings = getSharedPreferences("request", 0);
                int verbs = settings.getInt("pack_verbs", 0);
                // Same check as the other verb entry, but it reads "pack_verbs", expects 7771 and
                // opens sub-topic 3; neither verb entry shows the interstitial.
                if (verbs == 7771) {
                    Intent intent = flashCards(3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                } else {
                    Intent intent = new Intent(ActivityEducationFlash.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        math.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Maths opens sub-topic 2 of section 6; school uses 0 and science 1 in the
                // listeners below.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent intent = flashCards(2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                // If an ad is loaded, it is shown and the close callback above opens maths;
                // otherwise maths opens straight away.
                if (mInterstetialAd.isLoaded()) {

                    mInterstetialAd.show();
                }
                else {

                    Intent intent = flashCards(2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });


        sch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent intent = flashCards(0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {

                    mInterstetialAd.show();
                }
                else {

                    Intent intent = flashCards(0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });

        sci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent intent = flashCards(1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {

                    mInterstetialAd.show();
                }
                else {

                    Intent intent = flashCards(1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });

    }

    /**
     * Reads the language index from "main_lang" (default 0, which gives the English labels) and
     * sets the five topic labels. Each value from 0 to 11 has its own block; any other value sets
     * nothing, so the labels keep the text from the layout. Note that tx2 is the maths label and
     * tx3 the science label.
     */
    public void language() {

        SharedPreferences settings3 = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = settings3.getInt("pref", 0);


        TextView tx1 = (TextView) findViewById(R.id.school_tx);

        TextView tx2 = (TextView) findViewById(R.id.math_tx);
        TextView tx3 = (TextView) findViewById(R.id.science_tx);
        TextView tx4 = (TextView) findViewById(R.id.education_verbs_tx);
        TextView tx5 = (TextView) findViewById(R.id.education_verbs2_tx);



        // The blocks are separate if statements, but since lang holds one value at most one of
        // them runs.
        if (lang == 0) {
            tx1.setText("School");
            tx3.setText("Science");
            tx2.setText("Maths");
            tx4.setText("School (Verbs)");
            tx5.setText("School (Verbs)2");







        }
        if (lang == 1) {
            tx1.setText("Die Schule");
            tx3.setText("Die Wissenschaft");
            tx2.setText("Die Mathematik");
            tx4.setText("Die Schule (Verben)");
            tx5.setText("Die Schule (Verben)2");

        }
        if (lang == 2) {
            tx1.setText("El Colegio");
            tx3.setText("Las Ciencias");
            tx2.setText("Las Matemáticas");
            tx4.setText("El Colegio (Verbos)");
            tx5.setText("El Colegio (Verbos)2");
        }
        if (lang == 3) {
            tx1.setText("L'Ecole");
            tx3.setText("La Science");
            tx2.setText("Les Mathématiques");
            tx4.setText("L'Ecole (Verbes)");
            tx5.setText("L'Ecole (Verbes)2");

        }
        if (lang == 4) {
            tx1.setText("Школа");
            tx3.setText("Наука");
            tx2.setText("Математика");
            tx4.setText("Школа (Глаголы)");
            tx5.setText("Школа (Глаголы)2");


        }
        if (lang == 5) {
            tx1.setText("Okul");
            tx3.setText("Doğa Bilimleri");
            tx2.setText("Matematik");
            tx4.setText("Okul (Fiiller)");
            tx5.setText("Okul (Fiiller)2");

        }
        if (lang == 6) {
            tx1.setText("المدرسة");
            tx3.setText("العلوم");
            tx2.setText("الرياضيات");
            tx4.setText("المدرسة (أفعال)");
            tx5.setText("المدرسة (أفعال)2");


        }
        if (lang == 7) {

            tx1.setText("Escola");
            tx3.setText("Ciência");
            tx2.setText("Matemática");
            tx4.setText("Escola (Verbos)");
            tx5.setText("Escola (Verbos)2");
        }
        if (lang == 8) {

            tx1.setText("विधालय");
            tx3.setText("विज्ञान");
            tx2.setText("गणित");
            tx4.setText("विधालय (क्रिया)");
            tx5.setText("विधालय (क्रिया)2");
        }
        if (lang == 9) {

            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (動詞)");
            tx5.setText("学校 (動詞)2");
        }
        if (lang == 10) {

            tx1.setText("학교");
            tx3.setText("과학");
            tx2.setText("수학");
            tx4.setText("학교 (동사)");
            tx5.setText("학교 (동사)2");
        }
        if (lang == 11) {

            tx1.setText("学校");
            tx3.setText("科学");
            tx2.setText("数学");
            tx4.setText("学校 (动词)");
            tx5.setText("学校 (动词)2");
        }


    }

    /**
     * Finishes without calling super so that the reverse animation pair replaces the default exit;
     * overridePendingTransition must follow finish() because it applies to the transition that
     * finish starts.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // menuDataProccess(6) is built anew on each call and indexed by sub, so sub must lie
        // inside that array or this throws ArrayIndexOutOfBoundsException; the same section number
        // 6 goes in the "main" extra.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 6).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(6)[sub].getName());
    }
}

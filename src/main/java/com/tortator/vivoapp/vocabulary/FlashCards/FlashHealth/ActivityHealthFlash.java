/*
 * Runs the health section's flash-card menu. On creation it applies the app font, prepares one
 * interstitial ad (loaded unless the "request" preference is 77) and sets the localized tile
 * labels via language(). Each tile opens FlashCardsActivity for section 10 with a sub-topic index,
 * or with the favorite flag. The verbs tile is gated by a separate preference and otherwise opens
 * StoreActivity. Ad-gated clicks share the single interstitial: each click installs a listener
 * that navigates once the ad closes, shows the ad if it is loaded, and otherwise navigates at
 * once.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashHealth;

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

public class ActivityHealthFlash extends AppCompatActivity {

    /**
     * Shared by every ad-gated listener and created in onCreate before any click can reach it.
     * When the preference is 77 it is never loaded, so isLoaded() stays false and every click
     * navigates without an ad.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Builds a new request on each call. The ad object must already exist with its unit id set,
     * which is why onCreate calls this only after both steps; it is called again after each shown
     * ad closes.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_health);
        // The root of android.R.id.content spans the whole window, so setAppFont is given the full
        // view hierarchy rather than only this layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences my_request = getSharedPreferences("request", 0);
        int request = my_request.getInt("pref", 0);
        // Any value other than 77, including the default 0, starts loading the first ad now, so it
        // may be ready by the time a tile is tapped.
        if (request != 77) {
            requestNewInterstetial();
        }


        // favorite is read inside the anonymous listeners below, so it must stay effectively
        // final.
        Button favorite = (Button) findViewById(R.id.favorite_button);
        TextView test_text = (TextView) findViewById(R.id.test_text);
        test_text.setText("FlashCards");
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Five tile views, captured by the click listeners below; their visible labels are
        // separate TextViews filled by language().
        View inj, hos, den, opt, HV;
        inj = findViewById(R.id.injury);
        hos = findViewById(R.id.hospital);
        den = findViewById(R.id.dentist);
        opt = findViewById(R.id.optician);
        HV = findViewById(R.id.hygien_verbs);
        // Must run after setContentView, because language() finds its label TextViews by id.
        language();

        // Favorites send main 10 with favorite true and no sub index, and take the title from the
        // button's current text.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replacing the listener on every click means onAdClosed always navigates to the
                // tile tapped last; while an ad shows, navigation waits until it is dismissed.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        // This intent matches the no-ad branch below, so both must be kept in step
                        // when extras change.
                        Intent intent = new Intent(ActivityHealthFlash.this, FlashCardsActivity.class).putExtra("main", 10).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                // With no ad ready, which is always the case when the preference is 77, the
                // listener just set is never called and navigation happens here at once.
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = new Intent(ActivityHealthFlash.this, FlashCardsActivity.class).putExtra("main", 10).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }


            }
        });
        // The verbs tile bypasses the interstitial and is gated by key "pack_verbs2" rather than
        // "pref".
        HV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on each click rather than in onCreate, so a value stored while
                // StoreActivity was open applies on the next tap after returning.
                int request2 = getSharedPreferences("request", 0).getInt("pack_verbs2", 0);

                // Verb pack opens only when purchased; otherwise go to the store
                if (request2 == 7772) {


                    // Verbs are sub-topic 0, so the four ad-gated tiles below use indexes 1 to 4.
                    Intent intent = flashCards(0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();
                } else {

                    // No finish() here, so this menu stays on the back stack and leaving the store
                    // returns to it.
                    Intent intent = new Intent(ActivityHealthFlash.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                }
            }
        });

        // Injury is sub-topic 1. The hospital, dentist and optician tiles below repeat this
        // pattern with 2, 3 and 4.
        inj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        // flashCards(1) sends main 10, sub 1 and the name of element 1 of
                        // ProcessData's section-10 menu.
                        Intent intent = flashCards(1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });
        // Sub-topic 2, same ad-then-navigate pattern as the injury tile.
        hos.setOnClickListener(new View.OnClickListener() {
            @Override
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
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });
        // Sub-topic 3, same pattern.
        den.setOnClickListener(new View.OnClickListener() {
            @Override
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
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });
        // Sub-topic 4, same pattern.
        opt.setOnClickListener(new View.OnClickListener() {
            @Override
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
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });
    }

    /**
     * Reads the language index from "main_lang" (0 when unset) and writes one label set for
     * indexes 0 to 11. Any other value leaves the layout's own texts in place.
     */
    public void language() {


        SharedPreferences my_lang = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = my_lang.getInt("pref", 0);

        // tx1 to tx5 hold hospital, injury, optician, dentist and verbs, an order unrelated to the
        // sub indexes the listeners pass.
        TextView tx1 = (TextView) findViewById(R.id.hospital_tx);
        TextView tx2 = (TextView) findViewById(R.id.injury_tx);
        TextView tx3 = (TextView) findViewById(R.id.optician_tx);
        TextView tx4 = (TextView) findViewById(R.id.dentist_tx);
        TextView tx5 = (TextView) findViewById(R.id.hygien_verbs_tx);

        // These are independent ifs, not else-if; lang holds one value, so at most one block runs.
        if (lang == 0) {
            tx1.setText("Hospital");
            tx2.setText("Injury & Illness");
            tx3.setText("Optician");
            tx4.setText("Dentist");
            tx5.setText("Hygiene (Verbs)");

        }
        if (lang == 1) {
            tx1.setText("Das Krankenhaus");
            tx2.setText("Verletzung und Krankheit");
            tx3.setText("Der Augenoptiker");
            tx4.setText("Der Zahnarzt");
            tx5.setText("Die Hygiene (Verben)");
        }
        if (lang == 2) {
            tx1.setText("El Hospital");
            tx2.setText("Lesiones y Enfermedades");
            tx3.setText("El óptico");
            tx4.setText("El Dentista");
            tx5.setText("La Higiene (Verbos)");
        }
        if (lang == 3) {
            tx1.setText("L'Hôpital");
            tx2.setText("Blessures et Maladies");
            tx3.setText("L'Opticien");
            tx4.setText("Le Dentiste");
            tx5.setText("Las Hygiène (Verbes)");
        }
        if (lang == 4) {
            tx1.setText("Больница");
            tx2.setText("Травмы и Болезни");
            tx3.setText("Оптик");
            tx4.setText("Cтоматолог");
            tx5.setText("Гигиена (Глаголы)");
        }
        if (lang == 5) {
            tx1.setText("Hastane");
            tx2.setText("Sakatlık ve Hastalıklar");
            tx3.setText("Göz Doktoru");
            tx4.setText("Diş Hekimi");
            tx5.setText("Hijyen (Fiiller)");
        }
        if (lang == 6) {
            tx1.setText("المستشفى");
            tx2.setText("الإصابات والمرض");
            tx3.setText("طبيب العيون");
            tx4.setText("طبيب الأسنان");
            tx5.setText("النظافة (أفعال)");
        }
        if (lang == 7) {
            tx1.setText("Hospital");
            tx2.setText("Doença");
            tx3.setText("Oftalmologistas");
            tx4.setText("Dentista");
            tx5.setText("Higiene (Verbos)");
        }
        if (lang == 8) {
            tx1.setText("अस्पताल");
            tx2.setText("बीमारी");
            tx3.setText("दृष्टि परीक्षक");
            tx4.setText("दंत चिकित्सक");
            tx5.setText("स्वच्छता (क्रिया)");
        }
        if (lang == 9) {
            tx1.setText("病院");
            tx2.setText("病気");
            tx3.setText("眼鏡店");
            tx4.setText("歯医者");
            tx5.setText("衛生 (動詞)");
        }
        if (lang == 10) {
            tx1.setText("병원");
            tx2.setText("질병");
            tx3.setText("안경점");
            tx4.setText("치과의사");
            tx5.setText("위생 (동사)");
        }
        if (lang == 11) {
            tx1.setText("医院");
            tx2.setText("疾病");
            tx3.setText("配镜师");
            tx4.setText("牙医");
            tx5.setText("卫生 (动词)");

        }
    }

    /**
     * Uses the same close animation as the back button, so both ways out look alike.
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
        // Builds a new ProcessData and section-10 menu on every call. sub must be a valid index
        // into that array, or the lookup throws ArrayIndexOutOfBoundsException before any intent
        // is returned.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 10).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(10)[sub].getName());
    }
}

/*
 * Presents a menu of people-related flash-card topics, labels its tiles in the language saved in
 * preferences, and sends each tap to FlashCardsActivity. One interstitial ad object is shared by
 * every tile: onCreate creates it and starts a load unless the stored "pref" value under "request"
 * is 77. Each ad-gated tap installs a fresh close listener and then shows the ad if it has loaded,
 * so navigation happens either when the ad closes or at once. The two verb tiles skip the ad and
 * instead check stored pack values, opening the cards or StoreActivity. flashCards builds the
 * shared intent from a sub-topic index.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashPeople;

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

public class ActivityPeopleFlash extends AppCompatActivity {
    /**
     * Shared by every tile's click handler; each tap replaces its AdListener, so only the most
     * recently tapped tile's onAdClosed ever runs.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Starts loading with a default request; it is called again after each close so that a later
     * tap can find an ad ready.
     */
    private void requestNewInterstetial() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so isLoaded stays false until it completes, and taps made
        // before then navigate without an ad.
        mInterstetialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_people);


        // for change font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font file is read from the APK assets. It is handed to Parameters.setAppFont
        // together with the root view, so this must follow setContentView.
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        mInterstetialAd = new InterstitialAd(ActivityPeopleFlash.this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences request = getSharedPreferences("request", 0);
        // With nothing stored the default 0 is not 77, so an ad is requested. When the value is 77
        // no load starts, isLoaded never becomes true, and every tap takes the direct branch.
        if (request.getInt("pref", 0) !=77) {
            requestNewInterstetial();
        }
        Button favorite = (Button) findViewById(R.id.favorite_button);
        TextView textView = (TextView) findViewById(R.id.test_text);
        // The header is fixed English text; language() does not change it.
        textView.setText("FlashCards");
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Finishing and then overriding the transition uses the same "2" animations as
                // onBackPressed, so the header button and the system back key leave the screen the
                // same way.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


        View org = findViewById(R.id.internalorgans);
        View emo = findViewById(R.id.emotions);
        View bod = findViewById(R.id.humanbody);
        View family = findViewById(R.id.family);
        View PV = findViewById(R.id.people_verbs);
        View PV2 = findViewById(R.id.people_verbs2);

        // Must run after setContentView, because it looks up the six label views in this layout.
        language();
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before deciding whether to show, so if the ad is shown its close callback
                // already knows which screen to open next.
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {

                        // A new ad is requested before leaving; this activity then finishes, so
                        // the reload only matters if the activity is still alive.
                        requestNewInterstetial();
                        // The favorite screen carries "favorite" true and no "sub". Its title is
                        // the button's current text, not a name from ProcessData.
                        Intent intent = new Intent(ActivityPeopleFlash.this, FlashCardsActivity.class).putExtra("main", 0).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        // Finishing removes this menu, so backing out of the cards does not return
                        // here.
                        finish();
                    }
                });
                // When an ad is ready, navigation is deferred to onAdClosed. Otherwise the same
                // intent is started at once, so the user is never blocked by a failed or slow
                // load.
                if(mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                }
                else {
                    Intent intent = new Intent(ActivityPeopleFlash.this, FlashCardsActivity.class).putExtra("main", 0).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });

        // The second verb pack skips the interstitial entirely and is gated on a stored value
        // instead.
        PV2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SharedPreferences request = getSharedPreferences("request", 0);
                // Opens the cards only when "pack_verbs2" holds exactly 7772, which gives sub 6.
                // Any other value, including the default 0 when nothing is stored, opens
                // StoreActivity.
                if (request.getInt("pack_verbs2", 0) == 7772) {
                    Intent intent = flashCards(6);

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
                else {

                    Intent intent = new Intent(ActivityPeopleFlash.this, StoreActivity.class);

                    startActivity(intent);
                    // There is no finish here, unlike the card path, so pressing back in the store
                    // returns to this menu.
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                }


            }
        });

        PV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SharedPreferences request = getSharedPreferences("request", 0);
                // Opens the cards only when "pack_verbs" holds exactly 7771, which gives sub 5;
                // otherwise the store opens. This works like the second verb tile, with a
                // different key and value.
                if (request.getInt("pack_verbs", 0) == 7771) {
                    Intent intent = flashCards(5);

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

                else {

                    Intent intent = new Intent(ActivityPeopleFlash.this, StoreActivity.class);

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                }


            }
        });

        //when click on family - move to flash cards activity
        family.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Each ad-gated tile repeats this pattern and differs only in the index passed to
                // flashCards.
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        // Family maps to sub-topic index 0 in ProcessData's list.
                        Intent intent = flashCards(0);

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()) {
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

        //when click on Internal organs - move to flash cards activity
        org.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        // Internal organs map to sub-topic index 4.
                        Intent intent = flashCards(4);

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                }
                else {
                    Intent intent = flashCards(4);

                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }



            }
        });

        //when click on emotions - move to flash cards activity
        emo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        // Emotions map to sub-topic index 1.
                        Intent intent = flashCards(1);

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()) {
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

        //when click on human body - move to flash cards activity
        bod.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        // Human body maps to sub-topic index 2.
                        Intent intent = flashCards(2);

                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()) {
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
    }
    public void language() {



        // The language code is read from the "main_lang" file. A missing value defaults to 0,
        // which selects the English labels.
        SharedPreferences lang = getSharedPreferences("main_lang", MODE_PRIVATE);
        int sharedValue = lang.getInt("pref", 0);
        // Each of the six tiles has its own label view, which is separate from the clickable view
        // looked up in onCreate.
        TextView tx1 = (TextView)findViewById(R.id.body_tx);
        TextView tx2 = (TextView)findViewById(R.id.emotions_tx);

        TextView tx3 = (TextView)findViewById(R.id.organs_tx);
        TextView tx4 = (TextView)findViewById(R.id.family_tx);
        TextView tx5 = (TextView)findViewById(R.id.people_verbs_tx);
        TextView tx6 = (TextView)findViewById(R.id.people_verbs2_tx);

        //English
        if (sharedValue==0) {

            tx1.setText("Body");
            tx2.setText("Emotions");
            tx3.setText("Internal Organs");
            tx4.setText("Family");
            tx5.setText("People (verbs)");
            tx6.setText("People (verbs)2");
        }
        //Deutsch
        if (sharedValue==1) {
            tx1.setText("Der Körper");
            tx2.setText("Die Gefühle");
            tx3.setText("Die inneren Organe");
            tx4.setText("Die Familie");
            tx5.setText("Die Menschen (Verben)");
            tx6.setText("Die Menschen (Verben)2");
        }
        //Espanol
        if (sharedValue==2) {
            tx1.setText("El Cuerpo");
            tx2.setText("Las Emociones");
            tx3.setText("Los órganos Internos");
            tx4.setText("La Familia");
            tx5.setText("La Gente (Verbos)");
            tx6.setText("La Gente (Verbos)2");
        }
        //Francais
        if (sharedValue==3) {
            tx1.setText("Le Corps");
            tx2.setText("Les èmotions");
            tx3.setText("Les Organes Internes");
            tx4.setText("La Famille");
            tx5.setText("Les Gens (Verbes)");
            tx6.setText("Les Gens (Verbes)2");
        }

        //Russian
        if (sharedValue==4) {
            tx1.setText("Тело");
            tx2.setText("Эмоции");
            tx3.setText("Внутренние Органы");
            tx4.setText("Семья");
            tx5.setText("Люди (Глаголы)");
            tx6.setText("Люди (Глаголы)2");
        }
        //Turkish
        if (sharedValue==5) {
            tx1.setText("Beden");
            tx2.setText("Duygular");
            tx3.setText("Iç Organlar");
            tx4.setText("Aile");
            tx5.setText("Insanlar (Fiiller)");
            tx6.setText("Insanlar (Fiiller)2");
        }
        //Arabic
        if (sharedValue==6) {
            tx1.setText("البدن");
            tx2.setText("العواطف");
            tx3.setText("الأعضاء الداخلية");
            tx4.setText("العائلة");
            tx5.setText("الناس (أفعال)");
            tx6.setText("الناس (أفعال)2");
        }
        //Portuguese
        if (sharedValue==7) {
            tx1.setText("Corpo");
            tx2.setText("Emoções");
            tx3.setText("Internal Organs");
            tx4.setText("Família");
            tx5.setText("Seres Humanos (Verbos)");
            tx6.setText("Seres Humanos (Verbos)2");
        }
        //Hindi
        if (sharedValue==8) {
            tx1.setText("शरीर");
            tx2.setText("भावनाएं");
            tx3.setText("आंतरिक अंग");
            tx4.setText("परिवार");
            tx5.setText("लोग (क्रिया)");
            tx6.setText("लोग (क्रिया)2");
        }
        //Japanese
        if (sharedValue==9) {
            tx1.setText("身体");
            tx2.setText("感情");
            tx3.setText("内臓");
            tx4.setText("家族");
            tx5.setText("人 (動詞)");
            tx6.setText("人 (動詞)2");
        }

        //Korean
        if (sharedValue==10) {
            tx1.setText("신체");
            tx2.setText("감정");
            tx3.setText("내장 기관");
            tx4.setText("가족");
            tx5.setText("인간 (동사)");
            tx6.setText("인간 (동사)2");
        }
        //Chinese
        if (sharedValue==11) {
            tx1.setText("人体");
            tx2.setText("情感");
            tx3.setText("内脏");
            tx4.setText("家庭");
            tx5.setText("人 (动词)");
            tx6.setText("人 (动词)2");
        }
    }
    /**
     * Finishes directly without calling super. The exit animation is the same as the header back
     * button's.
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
        // "main" 0 selects this section's menu in ProcessData, the same value the favorite intent
        // sends. Each call builds a new ProcessData, and an index past the returned array's end
        // would throw ArrayIndexOutOfBoundsException.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 0).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(0)[sub].getName());
    }
}

/*
 * Shows the Leisure flash-card menu: six topic tiles, a favourites button and a back button, with
 * tile labels chosen from the "main_lang" preference. A tapped topic tile becomes an Intent for
 * FlashCardsActivity with main 12 and the tile's sub index, built by flashCards; the favourites
 * button sends favorite true and its own label instead. The five non-verb tiles and favourites
 * first show the interstitial when one is loaded and navigate from its onAdClosed callback,
 * otherwise they navigate at once. The verbs tile shows no ad and opens StoreActivity unless
 * "pack_verbs2" holds 7772. The interstitial is requested in onCreate unless "pref" equals 77, and
 * again after each close.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashLeisure;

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

public class ActivityLeisureFlash extends AppCompatActivity {

    /**
     * Created in onCreate and shared by every tile listener. Its AdListener is replaced on each
     * tap, so when an ad closes, the destination is whichever tile was tapped last.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Starts an asynchronous load; isLoaded stays false until it completes, and until then the
     * click handlers navigate directly instead of showing an ad.
     */
    private void requestNewInterstetial()
    {
        AdRequest adRequest = new AdRequest.Builder().
                build();
        mInterstetialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_leisure);

        // getRootView climbs from the content frame to the window's top view, so the whole view
        // tree is handed to Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // createFromAsset throws a RuntimeException if this asset path is absent, which would stop
        // onCreate here.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        // The ad unit id has to be set before the first loadAd call, so this precedes
        // requestNewInterstetial.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        SharedPreferences pref6 = getSharedPreferences("request", MODE_PRIVATE);
        int premium = pref6.getInt("pref",0);

        // When the stored value is 77, no ad is requested here, so isLoaded stays false and every
        // tile navigates without an ad. A missing key reads as 0 and does request one.
        if (premium  !=  77) {
            requestNewInterstetial();
        }


        Button favorite= findViewById(R.id.favorite_button);
        TextView test_text = findViewById(R.id.test_text);
        test_text.setText("FlashCards");
        Button back = findViewById(R.id.back_button);
        // top bar



        back.setOnClickListener(new View.OnClickListener(){
            // finish comes first and overridePendingTransition right after it, so the given
            // animations apply to leaving this screen.
            public void onClick(View view){
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });


        // Each tile maps to a fixed sub index passed to flashCards: beach 0, camping 1, theatre 2,
        // games 3, outdoor activities 4, leisure verbs 5.
        final View the = findViewById(R.id.theatre);
        final View out = findViewById(R.id.outdooract);
        final View gam = findViewById(R.id.games);
        final View bea = findViewById(R.id.beach);
        final View cam = findViewById(R.id.camping);
        final View LV = findViewById(R.id.leisure_verbs);
        // Labels are filled before any listener is attached. A language code outside 0 to 11
        // leaves the text the layout already holds.
        language();



        favorite.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // Registered before the isLoaded check so that, if the ad is shown, its close
                // callback performs the navigation rather than this click handler.
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {

                        // Queues the next ad before leaving, even though finish follows a few
                        // lines later.
                        requestNewInterstetial();

                        // Favourites carry no sub extra. FlashCardsActivity receives main 12,
                        // favorite true, and the button's current label as topic_name.
                        Intent intent = new Intent(ActivityLeisureFlash.this, FlashCardsActivity.class).putExtra("main", 12).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }

                });
                // If no ad is ready, navigation happens immediately with the same Intent the close
                // callback would have built.
                if (mInterstetialAd.isLoaded())
                {
                    mInterstetialAd.show();
                }else{


                    Intent intent = new Intent(ActivityLeisureFlash.this, FlashCardsActivity.class).putExtra("main", 12).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        LV.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                // Read on each tap rather than in onCreate, so a value saved while StoreActivity
                // was open takes effect on the next tap without recreating this screen.
                SharedPreferences pref6 = getSharedPreferences("request", MODE_PRIVATE);
                int premium = pref6.getInt("pack_verbs2",0);

                // Any value other than 7772, including the default 0, opens StoreActivity without
                // finishing, so Back returns to this menu.
                if (premium  !=  7772) {
                    Intent intent = new Intent(ActivityLeisureFlash.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }else{
                    // The verbs tile opens as sub 5 and, unlike the other tiles, never shows an
                    // interstitial.
                    Intent intent = flashCards(5);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }


            }
        });



        // Theatre traces as sub 2: the Intent carries sub 2, and topic_name is the name of element
        // 2 of menuDataProccess(12).
        the.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                mInterstetialAd.setAdListener(new AdListener(){

                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();

                        Intent intent = flashCards(2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }

                });
                if (mInterstetialAd.isLoaded())
                {
                    mInterstetialAd.show();
                }else{


                    Intent intent = flashCards(2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });


        out.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                // Same pattern as theatre with sub 4. Because the listener object is shared, this
                // replaces whatever the previous tap registered.
                mInterstetialAd.setAdListener(new AdListener(){


                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(4);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }

                });
                if (mInterstetialAd.isLoaded())
                {
                    mInterstetialAd.show();
                }else{


                    Intent intent = flashCards(4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });


        gam.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                // Games uses sub 3, so the order of sub indices does not follow the order of the
                // view lookups above.
                mInterstetialAd.setAdListener(new AdListener(){

                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }

                });
                if (mInterstetialAd.isLoaded())
                {
                    mInterstetialAd.show();
                }else{


                    Intent intent = flashCards(3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        bea.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                // Beach is sub 0, the first element of the array flashCards indexes.
                mInterstetialAd.setAdListener(new AdListener(){

                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }

                });
                if (mInterstetialAd.isLoaded())
                {
                    mInterstetialAd.show();
                }else{


                    Intent intent = flashCards(0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        cam.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){

                // Camping is sub 1, following the same show-or-navigate pattern as the other
                // tiles.
                mInterstetialAd.setAdListener(new AdListener(){

                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }

                });
                if (mInterstetialAd.isLoaded())
                {
                    mInterstetialAd.show();
                }else{


                    Intent intent = flashCards(1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

    }


    /**
     * Reads the int under "pref" in the "main_lang" preferences and writes one set of six labels.
     * The checks are separate ifs, but at most one matches because each tests a different value.
     * For example, a stored 2 sets the six labels to the Spanish texts, and 12 leaves all six
     * unchanged.
     */
    public void language() {

        // A missing key defaults to 0, so a fresh install shows the English labels.
        SharedPreferences pref2 = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = pref2.getInt("pref", 0);
        TextView tx1 = findViewById(R.id.beach_tx);
        TextView tx2 = findViewById(R.id.camping_tx);
        TextView tx3 = findViewById(R.id.theatre_tx);
        TextView tx4 = findViewById(R.id.outdooract_tx);
        TextView tx5 = findViewById(R.id.games_tx);
        TextView tx6 = findViewById(R.id.leisure_verbs_tx);
  //0 english
        if(lang == 0){
            tx1.setText("Beach");
            tx2.setText("Camping");
            tx3.setText("Theatre");
            tx4.setText("Outdoor Activities");
            tx5.setText("Games");
            tx6.setText("Leisure (verbs)");
        }

        //1 German
        if(lang == 1){
            tx1.setText("Der Strand");
            tx2.setText("Das Camping");
            tx3.setText("Das Theater");
            tx4.setText("Die Aktivitäten im Freien");
            tx5.setText("Die Spiele");
            tx6.setText("Die Freizeit (Verben)");
        }

        //2 Spanish
        if(lang == 2){
            tx1.setText("La Playa");
            tx2.setText("El Camping");
            tx3.setText("El Teatro");
            tx4.setText("Las Actividades al Aire Libre");
            tx5.setText("Los Juegos");
            tx6.setText("El Ocio (Verbos)");
        }

        //3 French
        if(lang == 3){
            tx1.setText("La Plage");
            tx2.setText("Le Camping");
            tx3.setText("Le Théâtre");
            tx4.setText("Les Activités de Plein Air");
            tx5.setText("Les Jeux");
            tx6.setText("Le Loisir (Verbes)");
        }

        //4 Russian
        if(lang == 4){
            tx1.setText("Пляж");
            tx2.setText("Кемпинг");
            tx3.setText("Театр");
            tx4.setText("Отдых на Свежем Воздухе");
            tx5.setText("Игры");
            tx6.setText("Досуг (Глаголы)");
        }

        //5 Turkish
        if(lang == 5){
            tx1.setText("Sahil");
            tx2.setText("Kamp Gezisi");
            tx3.setText("Tiyatro");
            tx4.setText("Dışarıda Yapılan Etkinlikler");
            tx5.setText("Oyunlar");
            tx6.setText("Serbest Vakit (Fiiller)");
        }

        //6 Arabic
        if(lang == 6){
            tx1.setText("الشاطئ");
            tx2.setText("التخييم");
            tx3.setText("المسرح");
            tx4.setText("الأنشطة خارج المنزل");
            tx5.setText("اللُعب");
            tx6.setText("الترفيه (أفعال)");
        }

        //7 Portuguese
        if(lang == 7){
            tx1.setText("Praia");
            tx2.setText("Acampamento");
            tx3.setText("Teatro");
            tx4.setText("Atividades ao ar Livre");
            tx5.setText("Jogos");
            tx6.setText("Tempo Livre (Verbos)");
        }

        //8 Hindi
        if(lang == 8){
            tx1.setText("तट");
            tx2.setText("शिविर लगाना");
            tx3.setText("थिएटर");
            tx4.setText("बाहरी गतिविधियां");
            tx5.setText("खेल");
            tx6.setText("मनोरंजन (क्रिया)");
        }

        //9 Japanese
        if(lang == 9){
            tx1.setText("海辺");
            tx2.setText("キャンプ");
            tx3.setText("劇場");
            tx4.setText("野外活動");
            tx5.setText("ゲーム");
            tx6.setText("娯楽 (動詞)");
        }

        //10 Korean
        if(lang == 10){
            tx1.setText("해변");
            tx2.setText("캠핑");
            tx3.setText("극장");
            tx4.setText("야외활동");
            tx5.setText("게임");
            tx6.setText("여가 (동사)");
        }

        //11 Chinese
        if(lang == 11){
            tx1.setText("海滩");
            tx2.setText("露营");
            tx3.setText("剧院");
            tx4.setText("户外活动");
            tx5.setText("游戏");
            tx6.setText("休闲 (动词)");
        }
    }

    /**
     * Overridden so the system Back key finishes with the same exit animation as the on-screen
     * back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // sub indexes the array returned for 12, so any value past its end throws
        // ArrayIndexOutOfBoundsException. For example, flashCards(4) puts sub 4 and the name of
        // element 4 as topic_name. A new ProcessData is built on each call.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 12).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(12)[sub].getName());
    }
}

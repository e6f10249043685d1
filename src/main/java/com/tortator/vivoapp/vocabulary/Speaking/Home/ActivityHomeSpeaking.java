/*
 * Shows a menu of speaking topics. Each card's progress bar fills from 0 to a score stored in the
 * "home7" preferences, and a confirmation dialog can animate the bars back to zero and wipe that
 * store. Most cards, and the favourites button, go through goActivity. It keeps a persisted
 * counter in "ads_clicked" that switches taps between opening the topic at once and first showing
 * the shared interstitial, whose close callback then opens the topic. The second verbs card checks
 * a purchase flag and opens either the topic or the store, and language() swaps the card titles
 * according to a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Home;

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

public class ActivityHomeSpeaking extends AppCompatActivity{


    /**
     * Topic cards are assigned in onCreate, and each gets a click listener there, so they are null
     * before onCreate runs.
     */
    CardView bedroom,kitchen,diningroom,bathroom,babysroom,livingroom,utilityroom,house,tools;

    /**
     * One interstitial is shared by onCreate, goActivity and requestNewInterstetial. It is loaded
     * once at start and reloaded after every close, and goActivity only shows it when isLoaded()
     * is true.
     */
    InterstitialAd mInterstetialAd;




    /**
     * Opens the second verbs topic directly, with no ad and no change to the ad counter. finish()
     * drops this menu from the back stack, as the other topic routes do.
     */
    private void goHV2() {
        Intent intent = new Intent(ActivityHomeSpeaking.this, HouseVerbs2Speaking.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_home);
        // The window's root view is handed to Parameters.setAppFont together with the font from
        // assets, so the font helper can work over the whole loaded layout.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        final Button clear = (Button)findViewById(R.id.clear_button);
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Speaking");
        Button back = (Button)findViewById(R.id.back_button);
        Button favorite = (Button)findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favourites goes through goActivity, so it takes part in the same ad rotation as
                // the topic cards.
                goActivity(FavoriteHomeSpeaking.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the reverse animation pair, the same one onBackPressed uses, so both
                // ways out of the screen look alike.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        // Every score defaults to 0 when its key is missing, so bars start empty on first use. The
        // values are final because the clear dialog's listener captures them.
        SharedPreferences sp = getSharedPreferences("home7", MODE_PRIVATE);
        final int bedScore = sp.getInt("bed_score", 0);
        final int kitScore = sp.getInt("kit_score", 0);
        final int dinScore = sp.getInt("din_score", 0);
        final int bathScore =sp.getInt("bath_score", 0);
        final int babyScore = sp.getInt("baby_score", 0);
        final int livScore = sp.getInt("liv_score", 0);
        final int utiScore = sp.getInt("uti_score", 0);
        final int houScore = sp.getInt("hous_score", 0);
        final int toolScore = sp.getInt("tools_score", 0);
        final int HVScore = sp.getInt("HV_score", 0);
        final int HV2Score = sp.getInt("HV2_score", 0);



        final ProgressBar mprogressHous = (ProgressBar)findViewById(R.id.progress_house);
        final ProgressBar mprogressLiv = (ProgressBar)findViewById(R.id.progress_liv);
        final ProgressBar mprogressBaby = (ProgressBar)findViewById(R.id.progress_bab);
        final ProgressBar mprogressBed = (ProgressBar)findViewById(R.id.progress_bed);
        final ProgressBar mprogressKit = (ProgressBar)findViewById(R.id.progress_kit);
        final ProgressBar mprogressDin = (ProgressBar)findViewById(R.id.progress_Din);
        final ProgressBar mprogressBath = (ProgressBar)findViewById(R.id.progress_bath);
        final ProgressBar mprogressUti = (ProgressBar)findViewById(R.id.progress_uti);
        final ProgressBar mprogressTool = (ProgressBar)findViewById(R.id.progress_tool);
        final ProgressBar mprogressHV = (ProgressBar)findViewById(R.id.progress_house_verbs);
        final ProgressBar mprogressHV2 = (ProgressBar)findViewById(R.id.progress_house_verbs2);

        // Each bar animates from 0 up to its stored score, for example from 0 to 7 over 2.5
        // seconds. ProgressBar clamps any value above its max.
        animProgress(mprogressBaby,0,babyScore);
        animProgress(mprogressBath,0,bathScore);
        animProgress(mprogressBed,0,bedScore);
        animProgress(mprogressDin,0,dinScore);
        animProgress(mprogressHous,0,houScore);
        animProgress(mprogressHV,0,HVScore);
        animProgress(mprogressHV2,0,HV2Score);
        animProgress(mprogressKit,0,kitScore);
        animProgress(mprogressLiv,0,livScore);
        animProgress(mprogressTool,0,toolScore);
        animProgress(mprogressUti,0,utiScore);


        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap of the clear button. It reuses the
                // speech_download layout and replaces its text and typeface.
                View ExitDialogView = LayoutInflater.from(ActivityHomeSpeaking.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityHomeSpeaking.this, R.style.Dialog);

                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(ActivityHomeSpeaking.this.getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The bars animate from the scores captured in onCreate down to 0. Because
                        // those captures are final, a second clear in the same activity starts
                        // again from the old values.
                        animProgress(mprogressBaby,babyScore,0);
                        animProgress(mprogressBath,bathScore,0);
                        animProgress(mprogressBed,bedScore,0);
                        animProgress(mprogressDin,dinScore,0);
                        animProgress(mprogressHous,houScore,0);
                        animProgress(mprogressHV,HVScore,0);
                        animProgress(mprogressHV2,HV2Score,0);
                        animProgress(mprogressKit,kitScore,0);
                        animProgress(mprogressLiv,livScore,0);
                        animProgress(mprogressTool,toolScore,0);
                        animProgress(mprogressUti,utiScore,0);

                        // clear() removes every key in "home7", not just the eleven scores read
                        // above. commit() writes synchronously, so the store is empty before the
                        // dialog closes.
                        SharedPreferences sp = getSharedPreferences("home7", MODE_PRIVATE);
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
                // The background and width are set after show(). The transparent background lets
                // the layout's own shape show, and MATCH_PARENT stretches the dialog across the
                // screen.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });


        // The ad is requested only when the "pref" value in "request" is not 77. If it equals 77,
        // the ad never loads, isLoaded() stays false, and goActivity always navigates straight
        // away.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request",0);
        int req  = sps.getInt("pref",0);
        if(req != 77){
            requestNewInterstetial();
        }

        bedroom = (CardView)findViewById(R.id.bedroom);
        kitchen = (CardView)findViewById(R.id.kitchen);
        diningroom = (CardView)findViewById(R.id.diningroom);
        bathroom = (CardView)findViewById(R.id.bathroom);
        babysroom = (CardView)findViewById(R.id.babysroom);
        livingroom = (CardView)findViewById(R.id.livingroom);
        utilityroom = (CardView)findViewById(R.id.utilityroom);
        house = (CardView)findViewById(R.id.house);
        tools = (CardView)findViewById(R.id.tools);
        final CardView hv = (CardView)findViewById(R.id.house_verbs);
        final CardView hv2 = (CardView)findViewById(R.id.house_verbs2);

        // This runs after the layout is set, so the titles it writes replace the layout's default
        // texts.
        language();

        hv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("request",0);
                // When the key is missing it reads 0, so the store route is taken unless the
                // stored value is exactly 7771.
                int b = sp.getInt("pack_verbs",0);

                // Without the verbs pack, the store is opened instead
                if(b == 7771){
                    goHV2();
                }else {
                    // The store is opened without finish(), so pressing back from the store
                    // returns to this menu.
                    Intent intent = new Intent(ActivityHomeSpeaking.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });
        hv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HouseVerbsSpeaking.class);
            }
        });
        tools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ToolsSpeaking.class);
            }
        });
        house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HousesSpeaking.class);
            }
        });
        utilityroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(UtilityroomSpeaking.class);
            }
        });
        livingroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(LivingroomSpeaking.class);
            }
        });
        babysroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BabysroomSpeaking.class);
            }
        });
        bathroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BathroomSpeaking.class);
            }
        });
        diningroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DiningroomSpeaking.class);
            }
        });
        bedroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BedroomSpeaking.class);
            }
        });
        kitchen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(KitchenSpeaking.class);
            }
        });

    }

    /**
     * ObjectAnimator calls setProgress on the bar through the "progress" property, over 2500 ms,
     * easing out with a decelerate curve. The Integer arguments are unboxed, and the end value is
     * where the bar rests.
     */
    private void animProgress(ProgressBar progressObj,Integer fromscore, Integer toscore){
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore,toscore);
        anim.setDuration(2500);
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        anim.setInterpolator(interpolator);
        anim.start();
    }
    /**
     * Tints the ImageView's drawable with SRC_IN, keeping its shape and replacing its colours.
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse, and an
     * ImageView without a drawable makes getDrawable() return null.
     */
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }

    // Alternates between opening the activity directly and showing an interstitial first
    private void goActivity(final Class activityClass) {

        // The counter lives in its own preferences file, so its value carries over between
        // launches of this screen and defaults to 0.
        SharedPreferences sp =  getSharedPreferences("ads_clicked",MODE_PRIVATE);
        int ads = sp.getInt("ads_number",0);

        // The listener is replaced on every call, so closing the ad opens the class from the most
        // recent tap, requests the next ad, and finishes this screen.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityHomeSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });


        // Trace: a stored 0 writes 1 and opens the topic directly. The next tap reads 1, writes 0
        // and shows the ad if one is loaded. The local ads value does not change here, so the ads
        // == 1 block is not entered in the same call.
        if(ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityHomeSpeaking.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        // When the ad is shown, navigation waits for onAdClosed. When no ad has loaded, the topic
        // opens at once, so a tap never waits on the network.
        if(ads == 1){
            checkAd0();
            if (mInterstetialAd.isLoaded()){
                mInterstetialAd.show();
            }else {
                Intent intent = new Intent(ActivityHomeSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A stored 2 is handled like 1 and resets the counter to 0. Any value other than 0, 1 or 2
        // writes nothing and opens nothing.
        if(ads == 2){
            checkAd0();
            if (mInterstetialAd.isLoaded()){
                mInterstetialAd.show();
            }else {
                Intent intent = new Intent(ActivityHomeSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Builds a request with no targeting options. It is called at start, unless the 77 check skips
     * it, and again after every ad close, so a fresh ad is usually ready for the next alternate
     * tap.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each checkAd method overwrites the single "ads_number" key and commits synchronously, so
     * goActivity's next read sees the new value.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",0);
        editor.commit();
    }

    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",1);
        editor.commit();
    }

    /**
     * Writes 2, which goActivity treats like 1: the interstitial is shown if loaded and the
     * counter goes back to 0.
     */
    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();
    }

    /**
     * Reads the language index from "main_lang", defaulting to 0, and rewrites the eleven card
     * titles. An index outside 0 to 11 leaves the layout's own texts in place.
     */
    public void language(){

        SharedPreferences sp2 = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp2.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.diningroom_tx);
        TextView tx2 = (TextView) findViewById(R.id.kitchen_tx);
        TextView tx3 = (TextView) findViewById(R.id.bedroom_tx);
        TextView tx4 = (TextView) findViewById(R.id.livingroom_tx);
        TextView tx5 = (TextView) findViewById(R.id.bathroom_tx);
        TextView tx6 = (TextView) findViewById(R.id.babysroom_tx);
        TextView tx7 = (TextView) findViewById(R.id.tools_tx);
        TextView tx8 = (TextView) findViewById(R.id.utilityroom_tx);
        TextView tx9 = (TextView) findViewById(R.id.house_tx);
        TextView tx10 = (TextView) findViewById(R.id.house_verbs_tx);
        TextView tx11 = (TextView) findViewById(R.id.house_verbs2_tx);

        // These are separate if statements rather than else-if, but lang never changes inside the
        // method, so at most one block runs.
        if(lang == 0){
            tx1.setText("Dining-Room");
            tx2.setText("Kitchen");
            tx3.setText("Bedroom");
            tx4.setText("Living Room");
            tx5.setText("Bathroom");
            tx6.setText("Baby's Room");
            tx7.setText("Tools");
            tx8.setText("Utility Room");
            tx9.setText("House");
            tx10.setText("House (Verbs)");
            tx11.setText("House (Verbs) 2");
        }
        if(lang == 1){
            tx1.setText("Das Esszimmer");
            tx2.setText("Die Küche");
            tx3.setText("Das Schlafzimmer");
            tx4.setText("Das Wohnzimmer");
            tx5.setText("Das Badezimmer");
            tx6.setText("Das Kinderzimmer");
            tx7.setText("Der Werkzeugkasten");
            tx8.setText("Der Allzweckraum");
            tx9.setText("Das Haus");
            tx10.setText("Das Haus (Verben)");
            tx11.setText("Das Haus (Verben) 2");
        }
        if(lang == 2){
            tx1.setText("El Comedor");
            tx2.setText("La Cocina");
            tx3.setText("El Dormitorio");
            tx4.setText("El Cuarto de Estar");
            tx5.setText("El Cuarto de Baño");
            tx6.setText("La Habitación de Los Niños");
            tx7.setText("La Caja de las Herramientas");
            tx8.setText("El Lavadero");
            tx9.setText("La Casa");
            tx10.setText("La Casa (Verbos)");
            tx11.setText("La Casa (Verbos) 2");
        }
        if(lang == 3){
            tx1.setText("La Salle à Manger");
            tx2.setText("La Cuisine");
            tx3.setText("La Chambre");
            tx4.setText("Le Salon");
            tx5.setText("La Salle de Bain");
            tx6.setText("La Chambre D'enfants");
            tx7.setText("La Boîte à Outils");
            tx8.setText("La Buanderie");
            tx9.setText("La Maison");
            tx10.setText("La Maison (Verbes)");
            tx11.setText("La Maison (Verbes) 2");
        }
        if(lang == 4){
            tx1.setText("Столовая");
            tx2.setText("Кухня");
            tx3.setText("Спальня");
            tx4.setText("Гостиная");
            tx5.setText("Ванная");
            tx6.setText("Детская Комната");
            tx7.setText("Инструменты");
            tx8.setText("Бытовка");
            tx9.setText("Дом");
            tx10.setText("Дом (Глаголы)");
            tx11.setText("Дом (Глаголы) 2");
        }
        if(lang == 5){
            tx1.setText("Yemek Odası");
            tx2.setText("Mutfak");
            tx3.setText("Yatak Odası");
            tx4.setText("Oturma Odası");
            tx5.setText("Banyo");
            tx6.setText("Çocuk Odası");
            tx7.setText("Aletler");
            tx8.setText("Çok Amaçlı Oda");
            tx9.setText("Ev");
            tx10.setText("Ev (Fiiller)");
            tx11.setText("Ev (Fiiller) 2");
        }
        if(lang == 6){
            tx1.setText("غرفة الطعام");
            tx2.setText("المطبخ");
            tx3.setText("غرفة النوم");
            tx4.setText("غرفة الجلوس");
            tx5.setText("الحمام");
            tx6.setText("الحضانة");
            tx7.setText("صندوق العدة");
            tx8.setText("غرفة المنافع");
            tx9.setText("المنزل");
            tx10.setText("المنزل (أفعال)");
            tx11.setText("المنزل (أفعال)2");
        }
        if(lang == 7){
            tx1.setText("Sala de Jantar");
            tx2.setText("Cozinha");
            tx3.setText("Quarto de Dormir");
            tx4.setText("Sala de Estar");
            tx5.setText("Banheiro");
            tx6.setText("Quarto de Crianças");
            tx7.setText("Caixa de Ferramentas");
            tx8.setText("Despensa");
            tx9.setText("Casa");
            tx10.setText("Casa (Verbos)");
            tx11.setText("Casa (Verbos) 2");
        }
        if(lang == 8){
            tx1.setText("भोजन कक्ष");
            tx2.setText("रसोई");
            tx3.setText("शयन कक्ष");
            tx4.setText("बैठक");
            tx5.setText("स्नानघर");
            tx6.setText("शिशु गृह");
            tx7.setText("औज़ार पेटी");
            tx8.setText("घरेलू कार्य कक्ष");
            tx9.setText("मकान");
            tx10.setText("मकान (क्रिया)");
            tx11.setText("मकान (क्रिया) 2");
        }
        if(lang == 9){
            tx1.setText("ダイニングルーム");
            tx2.setText("台所");
            tx3.setText("寝室");
            tx4.setText("居間");
            tx5.setText("浴室");
            tx6.setText("子供部屋");
            tx7.setText("道具箱");
            tx8.setText("ユティリティルーム");
            tx9.setText("住居");
            tx10.setText("住居 (動詞)");
            tx11.setText("住居 (動詞)");
        }
        if(lang == 10){
            tx1.setText("다이닝 룸");
            tx2.setText("부엌");
            tx3.setText("침실");
            tx4.setText("거실");
            tx5.setText("욕실");
            tx6.setText("아기방");
            tx7.setText("공구통");
            tx8.setText("다용도실");
            tx9.setText("집");
            tx10.setText("집 (동사)");
            tx11.setText("집 (동사) 2");
        }
        if(lang == 11){
            tx1.setText("餐厅");
            tx2.setText("厨房");
            tx3.setText("卧室");
            tx4.setText("起居室");
            tx5.setText("浴室");
            tx6.setText("育婴室");
            tx7.setText("工具箱");
            tx8.setText("洗衣间");
            tx9.setText("房屋");
            tx10.setText("房屋 (动词)");
            tx11.setText("房屋 (动词)");
        }

    }
    /**
     * finish() is called without super.onBackPressed(), followed by the same reverse transition
     * the back button uses, so hardware back and the on-screen button leave the same way.
     */
    @Override
    public void onBackPressed(){
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}

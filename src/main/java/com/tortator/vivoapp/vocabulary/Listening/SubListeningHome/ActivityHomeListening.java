/*
 * Shows the listening-lesson menu for house vocabulary. onCreate reads saved per-lesson scores
 * from the "home2" preferences, animates one progress bar per lesson, localizes the card titles
 * and wires each card to its lesson screen. Most taps route through goActivity, which flips a
 * persisted "ads_number" value and may hold navigation until an interstitial is dismissed. The
 * clear button opens a confirmation dialog that drains every bar to zero and wipes "home2". The
 * second house-verbs card opens its lesson only when the "pack_verbs" value is 7771; otherwise it
 * opens the store.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningHome;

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

public class ActivityHomeListening extends AppCompatActivity {
 CardView bedroom ,kitchen, diningroom, bathroom , babysroom ,livingroom ,utilityroom ,house;
 CardView tools;
    /**
     * Created once in onCreate and reused by goActivity on each tap, so it must exist before any
     * listener can fire; goActivity replaces its listener on every call.
     */
    InterstitialAd mInterstetialAd;

 /**
  * Opens the second verbs lesson directly, skipping the interstitial rotation in goActivity;
  * finish() drops this menu from the back stack.
  */
 private void goHV2(){
  Intent intent = new Intent(this ,HousesVerbs2Listening.class);
  startActivity(intent);
  overridePendingTransition(R.anim.pull_right, R.anim.push_left);
  finish();
 }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_home);

        // getRootView() climbs from the content frame to the window's top view, so the whole
        // window hierarchy is passed to Parameters.setAppFont, not only the inflated layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

            TextView testT = (TextView)findViewById(R.id.test_text);
            testT.setText("Listening");

        Button back = (Button)findViewById(R.id.back_button);
        Button favorite = (Button)findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favourites screen goes through the same ad rotation as the lesson cards.
                goActivity(FavoriteHomeListening.class);
            }
        });


     back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
         finish();
         // Calling overridePendingTransition right after finish() replaces the default exit
         // animation with the pull_right2/push_left2 pair.
         overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        }
     });

        // Every score defaults to 0 when its key is absent, which is also the state after the
        // clear button wipes this file, so the bar stays empty. Example: with "kit_score" stored
        // as 40, the kitchen bar animates from 0 to 40.
        SharedPreferences sp = getSharedPreferences("home2", MODE_PRIVATE);
        int bedScore = sp.getInt("bed_score", 0);
        int kitScore = sp.getInt("kit_score", 0);
        int dinScore = sp.getInt("din_score", 0);
        int bathScore = sp.getInt("bath_score", 0);
        int babyScore = sp.getInt("baby_score", 0);
        int livScore = sp.getInt("liv_score", 0);
        int utiScore = sp.getInt("uti_score", 0);
        int houScore = sp.getInt("hous_score", 0);
        int toolScore = sp.getInt("tools_score", 0);

        int HVScore = sp.getInt("HV_score", 0);
        int HV2Score = sp.getInt("HV2_score", 0);


      // These bars and the scores above are captured by the clear dialog's yes listener, so they
      // must stay effectively final; reassigning one would stop the file compiling.
      ProgressBar mprogressHous=(ProgressBar)findViewById(R.id.progress_house);
      ProgressBar mprogressLiv=(ProgressBar)findViewById(R.id.progress_liv);
      ProgressBar mprogressBaby=(ProgressBar)findViewById(R.id.progress_bab);
      ProgressBar mprogressBed=(ProgressBar)findViewById(R.id.progress_bed);
      ProgressBar mprogressKit=(ProgressBar)findViewById(R.id.progress_kit);
      ProgressBar mprogressDin=(ProgressBar)findViewById(R.id.progress_Din);
      ProgressBar mprogressBath=(ProgressBar)findViewById(R.id.progress_bath);
      ProgressBar mprogressUti=(ProgressBar)findViewById(R.id.progress_uti);
      ProgressBar mprogressTool=(ProgressBar)findViewById(R.id.progress_tool);

      ProgressBar mprogressHV=(ProgressBar)findViewById(R.id.progress_house_verbs);
      ProgressBar mprogressHV2=(ProgressBar)findViewById(R.id.progress_house_verbs2);

        animProgress(mprogressBaby, 0, babyScore);
        animProgress(mprogressBath, 0, bathScore);
        animProgress(mprogressBed, 0, bedScore);
        animProgress(mprogressDin, 0, dinScore);
        animProgress(mprogressHous, 0, houScore);

        animProgress(mprogressHV, 0, HVScore);
        animProgress(mprogressHV2, 0, HV2Score);

        animProgress(mprogressKit, 0, kitScore);
        animProgress(mprogressLiv, 0, livScore);
        animProgress(mprogressTool,0 , toolScore);
        animProgress(mprogressUti, 0, utiScore);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is rebuilt on every tap of clear, reusing the speech_download layout
                // and overriding its message and yes-button text.
                final View ExitDialogView = LayoutInflater.from(ActivityHomeListening.this)
                        .inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityHomeListening.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);
                ExitDialogView.findViewById(R.id.btn_yes)
                        .setOnClickListener(new View.OnClickListener() {

                            public void onClick(View arg0) {
                                // Bars run from the scores read in onCreate down to 0, so the
                                // drain starts from the values as they were when this screen
                                // opened.
                                animProgress(mprogressBaby, babyScore, 0);
                                animProgress(mprogressBath, bathScore, 0);
                                animProgress(mprogressBed, bedScore, 0);
                                animProgress(mprogressDin, dinScore, 0);
                                animProgress(mprogressHous, houScore, 0);
                                animProgress(mprogressHV, HVScore, 0);
                                animProgress(mprogressHV2, HV2Score, 0);
                                animProgress(mprogressKit, kitScore, 0);
                                animProgress(mprogressLiv, livScore, 0);
                                animProgress(mprogressTool, toolScore, 0);
                                animProgress(mprogressUti, utiScore, 0);

                                // clear() removes every key in "home2", not only the eleven scores
                                // read above, and commit() writes synchronously before the dialog
                                // closes; the "request" and "ads_clicked" files are left as they
                                // are.
                                SharedPreferences sp = getSharedPreferences("home2", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                exitDialog.dismiss();
                            }
                        });
                ExitDialogView.findViewById(R.id.btn_no)
                        .setOnClickListener(new View.OnClickListener() {

                            public void onClick(View arg0) {
                                exitDialog.dismiss();
                            }
                        });
                exitDialog.show();

                // The window is adjusted after show(): the transparent background lets the
                // layout's own shape show, and the width matches the parent while the height
                // follows the content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // An ad load is requested unless "pref" in the "request" file equals 77; with no load,
        // isLoaded() stays false and goActivity falls through to plain navigation.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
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
        CardView HV = (CardView)findViewById(R.id.house_verbs);
        CardView HV2 = (CardView)findViewById(R.id.house_verbs2);

        language();

        HV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on every tap rather than once in onCreate, so a value written after this
                // screen opened is still seen.
                SharedPreferences sp = getSharedPreferences("request", 0);
                int packVerbs = sp.getInt("pack_verbs", 0);

                // this lesson is locked until the verbs pack is unlocked; otherwise open the store
                if (packVerbs == 7771) {
                    goHV2();
                }else {
                    // The store opens without finish(), leaving this menu beneath it on the back
                    // stack.
                    Intent intent = new Intent(ActivityHomeListening.this ,StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        HV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HousesVerbsListening.class);
            }
        });

        tools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ToolsListening.class);
            }
        });

         house.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
          goActivity(HousesListening.class);
         }
         });

        utilityroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(UtilityRoomListening.class);
            }
        });
        livingroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(LivingRoomListening.class);
            }
        });

        babysroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BabysRoomListening.class);
            }
        });

        bathroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BathroomListening.class);
            }
        });

        diningroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DiningRoomListening.class);
            }
        });

        bedroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BedroomListening.class);
            }
        });

        kitchen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(KitchenListening.class);
            }
        });
    }

    /**
     * ObjectAnimator drives ProgressBar.setProgress through the "progress" property name for 2500
     * ms, decelerating so the bar moves fast and then eases. Example: from 0 to 60 fills the bar
     * to 60; swapping the arguments, as the clear dialog does, drains it. ProgressBar clamps
     * values outside its range, and a null Integer fails when it is unboxed.
     */
    private void animProgress(ProgressBar progressObj,Integer fromscore,Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's current drawable in SRC_IN mode, keeping its alpha shape but replacing its
     * colour; Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private void colorChange(ImageView drawable,String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // an interstitial is offered only on every other navigation; "ads_number" tracks the turn
    private void goActivity(final Class activityClass) {
        // A missing key reads as 0, so the first tap after install navigates without an ad.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        final int ads = sp.getInt("ads_number", 0);

        // onAdClosed opens the class from the most recent tap because the listener is replaced on
        // every call. It requests another load and then navigates, so whenever the ad is shown,
        // navigation waits until the user dismisses it.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();

                Intent intent = new Intent(ActivityHomeListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // The three checks are separate ifs, but ads is read once, so at most one branch runs; a
        // stored value other than 0, 1 or 2 matches none, and the tap neither shows an ad nor
        // navigates. Example: stored 0 writes 1 and navigates; the next tap reads 1, writes 0 and
        // shows the ad if it is loaded.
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
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

        // A stored 2 is handled the same as 1; within this class only checkAd2 writes it.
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
     * loadAd is asynchronous, so isLoaded() in goActivity turns true only after this request
     * completes; a tap before then skips the ad and navigates directly.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * commit() writes synchronously, so the next goActivity read sees the new turn even though
     * this screen finishes right after.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number" , 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number" , 1);
        editor.commit();
    }

    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number" , 2);
        editor.commit();
    }

    /**
     * The "pref" key in "main_lang" selects the title set and defaults to 0 when unset; values 0
     * to 11 each set all eleven card titles, and any other value leaves the layout's own text.
     */
    public void language() {
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        TextView tx1 = (TextView)findViewById(R.id.diningroom_tx);
        TextView tx2 = (TextView)findViewById(R.id.kitchen_tx);
        TextView tx3 = (TextView)findViewById(R.id.bedroom_tx);
        TextView tx4 = (TextView)findViewById(R.id.livingroom_tx);
        TextView tx5 = (TextView)findViewById(R.id.bathroom_tx);
        TextView tx6 = (TextView)findViewById(R.id.babysroom_tx);
        TextView tx7 = (TextView)findViewById(R.id.tools_tx);
        TextView tx8 = (TextView)findViewById(R.id.utilityroom_tx);
        TextView tx9 = (TextView)findViewById(R.id.house_tx);
        TextView tx10 = (TextView)findViewById(R.id.house_verbs_tx);
        TextView tx11 = (TextView)findViewById(R.id.house_verbs2_tx);
        if (lang == 0) { tx1.setText("Dining-Room");tx2.setText("Kitchen");tx3.setText("Bedroom");tx4.setText("Living Room");tx5.setText("Bathroom");tx6.setText("Baby's Room");tx7.setText("Tools");tx8.setText("Utility Room");tx9.setText("House");tx10.setText("House (Verbs)");tx11.setText("House (Verbs) 2");}
        if (lang == 1) { tx1.setText("Das Esszimmer");tx2.setText("Die Küche");tx3.setText("Das Schlafzimmer");tx4.setText("Das Wohnzimmer");tx5.setText("Das Badezimmer");tx6.setText("Das Kinderzimmer");tx7.setText("Der Werkzeugkasten");tx8.setText("Der Allzweckraum");tx9.setText("Das Haus");tx10.setText("Das Haus (Verben)");tx11.setText("Das Haus (Verben) 2");}
        if (lang == 2) { tx1.setText("El Comedor");tx2.setText("La Cocina");tx3.setText("El Dormitorio");tx4.setText("El Cuarto de Estar");tx5.setText("El Cuarto de Baño");tx6.setText("La Habitación de Los Niños");tx7.setText("La Caja de las Herramientas");tx8.setText("El Lavadero");tx9.setText("La Casa");tx10.setText("La Casa (Verbos)");tx11.setText("La Casa (Verbos) 2");}
        if (lang == 3) { tx1.setText("La Salle à Manger");tx2.setText("La Cuisine");tx3.setText("La Chambre");tx4.setText("Le Salon");tx5.setText("La Salle de Bain");tx6.setText("La Chambre D'enfants");tx7.setText("La Boîte à Outils");tx8.setText("La Buanderie");tx9.setText("La Maison");tx10.setText("La Maison (Verbes)");tx11.setText("La Maison (Verbes) 2");}
        if (lang == 4) { tx1.setText("Столовая");tx2.setText("Кухня");tx3.setText("Спальня");tx4.setText("Гостиная");tx5.setText("Ванная");tx6.setText("Детская Комната");tx7.setText("Инструменты");tx8.setText("Бытовка");tx9.setText("Дом");tx10.setText("Дом (Глаголы)");tx11.setText("Дом (Глаголы) 2");}
        if (lang == 5) { tx1.setText("Yemek Odası");tx2.setText("Mutfak");tx3.setText("Yatak Odası");tx4.setText("Oturma Odası");tx5.setText("Banyo");tx6.setText("Çocuk Odası");tx7.setText("Aletler");tx8.setText("Çok Amaçlı Oda");tx9.setText("Ev");tx10.setText("Ev (Fiiller)");tx11.setText("Ev (Fiiller) 2");}
        if (lang == 6) { tx1.setText("غرفة الطعام");tx2.setText("المطبخ");tx3.setText("غرفة النوم");tx4.setText("غرفة الجلوس");tx5.setText("الحمام");tx6.setText("الحضانة");tx7.setText("صندوق العدة");tx8.setText("غرفة المنافع");tx9.setText("المنزل");tx10.setText("المنزل (أفعال)");tx11.setText("المنزل (أفعال)2");}
        if (lang == 7) { tx1.setText("Sala de Jantar");tx2.setText("Cozinha");tx3.setText("Quarto de Dormir");tx4.setText("Sala de Estar");tx5.setText("Banheiro");tx6.setText("Quarto de Crianças");tx7.setText("Caixa de Ferramentas");tx8.setText("Despensa");tx9.setText("Casa");tx10.setText("Casa (Verbos)");tx11.setText("Casa (Verbos) 2");}
        if (lang == 8) { tx1.setText("भोजन कक्ष");tx2.setText("रसोई");tx3.setText("शयन कक्ष");tx4.setText("बैठक");tx5.setText("स्नानघर");tx6.setText("शिशु गृह");tx7.setText("\u0914\u095b\u093e\u0930 \u092a\u0947\u091f\u0940");tx8.setText("घरेलू कार्य कक्ष");tx9.setText("मकान");tx10.setText("मकान (क्रिया)");tx11.setText("मकान (क्रिया) 2");}
        if (lang == 9) { tx1.setText("ダイニングルーム");tx2.setText("台所");tx3.setText("寝室");tx4.setText("居間");tx5.setText("浴室");tx6.setText("子供部屋");tx7.setText("道具箱");tx8.setText("ユティリティルーム");tx9.setText("住宅");tx10.setText("住宅 (動詞)");tx11.setText("住宅 (動詞) 2");}
        if (lang == 10) { tx1.setText("다이닝 룸");tx2.setText("부엌");tx3.setText("침실");tx4.setText("거실");tx5.setText("욕실");tx6.setText("아기방");tx7.setText("공구통");tx8.setText("다용도실");tx9.setText("집");tx10.setText("집 (동사)");tx11.setText("집 (동사) 2");}
        if (lang == 11) { tx1.setText("餐厅");tx2.setText("厨房");tx3.setText("卧室");tx4.setText("起居室");tx5.setText("浴室");tx6.setText("育婴室");tx7.setText("工具箱");tx8.setText("洗衣间");tx9.setText("房屋");tx10.setText("房屋 (动词)");tx11.setText("房屋 (动词) 2");}
    }

 /**
  * Matches the on-screen back button: finish() and then the pull_right2/push_left2 pair, so the
  * system back key and the button leave the same way.
  */
 @Override
 public void onBackPressed() {
  finish();
  overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
 }
}

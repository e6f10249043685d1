/*
 * Shows a menu of house-themed vocabulary tests, where each card opens a test screen, eleven
 * progress bars animate stored scores and the card labels are set in one of twelve languages.
 * Scores are read from the "home5" preferences and can all be wiped through a confirmation dialog.
 * Most cards, and the favorite button, navigate through goActivity, which uses a persisted counter
 * in "ads_clicked" to switch between a direct jump and showing a loaded interstitial whose close
 * handler then makes the jump. The interstitial is created in onCreate before any click can reach
 * goActivity or requestNewInterstetial. The second verbs card checks a stored pack value and opens
 * the store when it does not match.
 */
package com.tortator.vivoapp.vocabulary.Test2.Home2;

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

/**
 * Finishes itself whenever it leaves for a test screen, so returning from a test needs that screen
 * to start this one again.
 */
public class ActivityHomeTest2 extends AppCompatActivity {

    //Cardview Kutusu Tanýmlarý
    CardView bedroom,kitchen,diningroom,bathroom,babysroom,livingroom,utilityroom,house,tools;

    /**
     * Shared by onCreate, goActivity and requestNewInterstetial; it is built in onCreate, so
     * calling those helpers before that point would dereference null.
     */
    InterstitialAd mInterstetialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_home);


        // Passes the root of the whole window, not just the content frame, together with the
        // loaded font to Parameters.setAppFont.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

     

        final Button clear = (Button) findViewById(R.id.clear_button);

        TextView testT = (TextView)findViewById(R.id.test_text);
        // Sets the header text in code, overriding whatever the shared test_home layout holds.
        testT.setText("Test-2");
        final Button back = (Button) findViewById(R.id.back_button);
        final Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            goActivity(FavoriteHomeTest2.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reverse animation pair used here and in onBackPressed slides the screen out
                // the opposite way from the forward pair used when opening tests.
                ActivityHomeTest2.this.finish();
                ActivityHomeTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });



        //KELÝME EZBERLETME PROGRESSBAR ÝÞLEMLERi
        //------------------------------------------------------------------------------------------------------

        SharedPreferences sp = getSharedPreferences("home5",MODE_PRIVATE);

        // Each score comes from the "home5" file and defaults to 0 when its key is missing, so a
        // bar with no saved score stays empty. The values are captured once here and later read by
        // the clear dialog.
        final int bedScore = sp.getInt("bed_score",0);
        final int kitScore = sp.getInt("kit_score",0);
        final int dinScore = sp.getInt("din_score",0);
        final int bathScore = sp.getInt("bath_score",0);
        final int babyScore = sp.getInt("baby_score",0);
        final int livScore = sp.getInt("liv_score",0);
        final int utiScore =sp.getInt("uti_score",0);
        final int houScore = sp.getInt("hous_score",0);
        final int toolScore = sp.getInt("tools_score",0);
        final int HVScore = sp.getInt("HV_score",0);
        final int HV2Score = sp.getInt("HV2_score",0);
        final ProgressBar mprogressHous = (ProgressBar) findViewById(R.id.progress_house);
        final ProgressBar mprogressLiv = (ProgressBar) findViewById(R.id.progress_liv);
        final ProgressBar mprogressBaby = (ProgressBar) findViewById(R.id.progress_bab);
        final ProgressBar mprogressBed = (ProgressBar) findViewById(R.id.progress_bed);
        final ProgressBar mprogressKit = (ProgressBar) findViewById(R.id.progress_kit);
        final ProgressBar mprogressDin = (ProgressBar) findViewById(R.id.progress_Din);
        final ProgressBar mprogressBath = (ProgressBar) findViewById(R.id.progress_bath);
        final ProgressBar mprogressUti = (ProgressBar) findViewById(R.id.progress_uti);
        final ProgressBar mprogressTool = (ProgressBar) findViewById(R.id.progress_tool);
        final ProgressBar mprogressHV = (ProgressBar) findViewById(R.id.progress_house_verbs);
        final ProgressBar mprogressHV2 = (ProgressBar) findViewById(R.id.progress_house_verbs2);

        // Each bar animates from 0 up to its stored score, for example 0 to 40 over the 2.5 second
        // decelerating animation defined in animProgress.
        animProgress(mprogressHous, 0, houScore);
        animProgress(mprogressBaby, 0, babyScore);
        animProgress(mprogressBath, 0, bathScore);
        animProgress(mprogressBed, 0, bedScore);
        animProgress(mprogressDin, 0,dinScore);
        animProgress(mprogressHV,0, HVScore);
        animProgress(mprogressHV2,0, HV2Score);
        animProgress(mprogressKit,0, kitScore);
        animProgress(mprogressLiv, 0,livScore);
        animProgress(mprogressTool,0, toolScore);
        animProgress(mprogressUti, 0,utiScore);


        //Temizleme Butonu
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the speech_download layout as a yes/no dialog, replacing its prompt and
                // button text and giving them the same font as the rest of the screen.
                final View ExitDialogView = LayoutInflater.from(ActivityHomeTest2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityHomeTest2.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                final Typeface bariol = Typeface.createFromAsset(ActivityHomeTest2.this.getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                final Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Runs each bar back from the score captured in onCreate down to 0. If
                        // scores changed in storage after this screen opened, the animation starts
                        // from the older captured value.
                        animProgress(mprogressHous, houScore, 0);
                        animProgress(mprogressBaby, babyScore, 0);
                        animProgress(mprogressBath, bathScore, 0);
                        animProgress(mprogressBed, bedScore, 0);
                        animProgress(mprogressDin, dinScore,0);
                        animProgress(mprogressHV,HVScore, 0);
                        animProgress(mprogressHV2,HV2Score, 0);
                        animProgress(mprogressKit,kitScore, 0);
                        animProgress(mprogressLiv, livScore,0);
                        animProgress(mprogressTool,toolScore, 0);
                        animProgress(mprogressUti, utiScore,0);

                        SharedPreferences sp = getSharedPreferences("home5",MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in the "home5" file, not just the eleven score
                        // keys read above. commit() writes synchronously, so the data is gone
                        // before the dialog closes.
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
                exitDialog.show();

                // The window is styled after show(): a transparent background lets the layout's
                // own shape show through, and the width is stretched to the screen while the
                // height wraps the content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        //------------------------------------------------------------------------------------------------------






        //REKLAMLAR
        //------------------------------------------------------------------------------------------------------
        mInterstetialAd = new InterstitialAd(this);
        // The interstitial needs its ad unit id set before loadAd is called in
        // requestNewInterstetial.
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // Loads the first interstitial only when the stored "pref" in the "request" file is not
        // 77. If no ad is loaded, isLoaded() stays false and goActivity always navigates directly.
        if (req != 77) {
            requestNewInterstetial();}
        //------------------------------------------------------------------------------------------------------




        //Cardview Class Baðlantýsý(GENEL)
        bedroom =  findViewById(R.id.bedroom);
        kitchen =  findViewById(R.id.kitchen);
        diningroom = findViewById(R.id.diningroom);
        bathroom = findViewById(R.id.bathroom);
        babysroom =  findViewById(R.id.babysroom);
        livingroom =  findViewById(R.id.livingroom);
        utilityroom =  findViewById(R.id.utilityroom);
        house = findViewById(R.id.house);
        tools = findViewById(R.id.tools);


        final CardView hv = findViewById(R.id.house_verbs);
        final CardView hv2 = findViewById(R.id.house_verbs2);






        // Sets the card label texts now that the layout is inflated; findViewById in language()
        // would return null if it ran before setContentView.
        language();



        hv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("request",MODE_PRIVATE);
                int pack = sp.getInt("pack_verbs",0);
                // Only the exact stored value 7771 opens the second verbs test. Any other value,
                // including the default 0, opens StoreActivity while this screen stays in the back
                // stack, because no finish() is called there.
                if (pack == 7771){
                    goHV2();}
                else
                {Intent intent = new Intent(ActivityHomeTest2.this,StoreActivity.class);
                    startActivity(intent);
                    ActivityHomeTest2.this.overridePendingTransition(R.anim.pull_right, R.anim.push_left);}
            }
        });













        hv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remaining cards all pass their target class to goActivity, so they share the
                // same ad switching.
                goActivity(HouseVerbsTest2.class);
            }
        });

        tools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ToolsTest2.class);
            }
        });




        house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HousesTest2.class);
            }
        });

        utilityroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(UtilityRoomTest2.class);
            }
        });

        livingroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(LivingRoomTest2.class);
            }
        });

        babysroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BabysRoomTest2.class);
            }

        });



        bathroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BathroomTest2.class);
            }
        });




        diningroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DiningRoomTest2.class);
            }
        });



        bedroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BedroomTest2.class);

            }
        });



        kitchen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(KitchenTest2.class);
            }
        });










    }

    /**
     * Opens the second verbs test without going through goActivity, so this path never shows an
     * interstitial or changes the ads_number counter.
     */
    private void goHV2() {
        Intent intent = new Intent(ActivityHomeTest2.this,HouseVerbs2Test2.class);
        ActivityHomeTest2.this.startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    //Progressbar Aktivitesi
    private void animProgress(ProgressBar progressObj,Integer fromscore,Integer toscore){
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore,toscore );//from -> to
        anim.setDuration(2500);
        anim.setInterpolator( new DecelerateInterpolator());
        anim.start();
    }

    //Renk Deðiþtirme Aktivitesi
    private void colorChange(ImageView drawable,String color){
        // Tints the ImageView's current drawable with SRC_IN, so the color replaces the drawable's
        // pixels while keeping its transparency. Color.parseColor accepts strings like "#FF0000"
        // and throws IllegalArgumentException for text it cannot parse.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    //Activity Yönlendirme Fonksiyonu
    private void goActivity(final Class activityClass){


        // Reads the persisted counter that decides whether this navigation may show an
        // interstitial; it defaults to 0 when never written.
        final SharedPreferences spp = getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
        final int ads = spp.getInt("ads_number",0);



        // The listener is installed on every call so that it captures the current activityClass.
        // When the ad closes, it requests a fresh ad and then opens the chosen test.
        mInterstetialAd.setAdListener(new AdListener() {
            public void onAdClosed() {

                requestNewInterstetial();
                Intent intent = new Intent(ActivityHomeTest2.this, activityClass);
                ActivityHomeTest2.this.startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        });



        // Counter 0 means no ad this time: the counter is set to 1, then the target opens
        // directly. Trace: the first tap reads 0, writes 1 and navigates; the next tap reads 1,
        // writes 0 and tries to show an ad.
        if (ads == 0) {


            // commit() writes synchronously, so the counter is stored before this activity
            // finishes.
            checkAd1();

            Intent intent = new Intent(ActivityHomeTest2.this, activityClass);
            ActivityHomeTest2.this.startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }





        // Counter 1 resets the counter to 0 and shows the interstitial if one has finished
        // loading. Navigation then waits for onAdClosed; otherwise the target opens at once.
        if (ads == 1) {



            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            } else {
                Intent intent = new Intent(ActivityHomeTest2.this, activityClass);
                ActivityHomeTest2.this.startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }


        // Counter 2 follows the same steps as counter 1: reset to 0, then show the ad if it is
        // loaded, or navigate directly.
        if (ads == 2) {


            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            } else {
                Intent intent = new Intent(ActivityHomeTest2.this, activityClass);
                ActivityHomeTest2.this.startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }









    }

    /**
     * Builds a default AdRequest and starts loading asynchronously. isLoaded() only becomes true
     * after the load completes, so a tap soon after this call will navigate without an ad.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstetialAd.loadAd(adRequest);
    }



    /**
     * checkAd0, checkAd1 and checkAd2 each store a fixed value under "ads_number" in the
     * "ads_clicked" file, the same key goActivity reads. They use commit() so the value is on disk
     * when the method returns.
     */
    public void checkAd0() {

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




    /**
     * Picks the label set from the "pref" int in the "main_lang" file, where 0 (also the default)
     * gives English and 1 to 11 each give another language. Each block sets all eleven labels. A
     * value outside 0 to 11 matches no block, so the labels keep the text from the layout.
     */
    public void language() {

        SharedPreferences spf = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = spf.getInt("pref", 0);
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




        // The blocks are independent ifs rather than else-ifs, but since lang holds a single
        // value, at most one block runs.
        if (lang == 0) {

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
        if (lang == 1) {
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
        if (lang == 2) {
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

        if (lang == 3) {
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

        if (lang == 4) {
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

        if (lang == 5) {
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

        if (lang == 6) {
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

        if (lang == 7) {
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



        if (lang == 8) {
            tx1.setText("भोजन कक्ष");
            tx2.setText("रसोई");
            tx3.setText("शयन कक्ष");
            tx4.setText("बैठक");
            tx5.setText("स्नानघर");
            tx6.setText("शिशु गृह");
            // The escape inside this string stands for one Devanagari character written in code
            // form; it is part of the label text.
            tx7.setText("औ\u095bार पेटी");
            tx8.setText("घरेलू कार्य कक्ष");
            tx9.setText("मकान");
            tx10.setText("मकान (क्रिया)");
            tx11.setText("मकान (क्रिया) 2");
        }


        if (lang == 9) {
            tx1.setText("ダイニングルーム");
            tx2.setText("台所");
            tx3.setText("寝室");
            tx4.setText("居間");
            tx5.setText("浴室");
            tx6.setText("子供部屋");
            tx7.setText("道具箱");
            tx8.setText("ユティリティルーム");
            tx9.setText("住宅");
            tx10.setText("住宅 (動詞)");
            tx11.setText("住宅 (動詞) 2");
        }

        if (lang == 10) {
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

        if (lang == 11) {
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
            tx11.setText("房屋 (动词) 2");
        }
    }
     //Backpress Ýþlemi
    @Override
    public void onBackPressed() {
        // Replaces the default back handling with finish() plus the same reverse slide animation
        // as the back button, so the system back key and the on-screen button behave the same way.
        ActivityHomeTest2.this.finish();
        ActivityHomeTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

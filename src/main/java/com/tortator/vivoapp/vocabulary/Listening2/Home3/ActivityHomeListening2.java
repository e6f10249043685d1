/*
 * Shows the Listening-2 house topic menu. Each topic card has a progress bar that animates up from
 * zero to a score read from the "home6" preferences, and a label chosen by the language index
 * stored in "main_lang". Card taps go through goActivity, which reads and flips a counter in
 * "ads_clicked" so that opening a list screen alternates between going there directly and first
 * showing the interstitial loaded in onCreate. The second verbs card checks an unlock value in
 * "request" and sends the user to the store when it is locked. A clear button asks for
 * confirmation, animates every bar back to zero and wipes "home6".
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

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

public class ActivityHomeListening2 extends AppCompatActivity {
    /**
     * One interstitial shared by three places: onCreate loads it, goActivity shows it and swaps in
     * a new listener on each tap, and onAdClosed loads the next one.
     */
    InterstitialAd mInterstetialAd;
    CardView bedroom,kitchen,diningroom,bathroom,babysroom,livingroom,utilityroom,house,tools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.test_home);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is loaded from assets here and loaded again each time the clear dialog opens.
        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        TextView testT = findViewById(R.id.test_text);
        // The heading text comes from code, not from the layout.
        testT.setText("Listening-2");
        Button back = findViewById(R.id.back_button);
        Button favorite = findViewById(R.id.favorite_button);

        // Favorites go through goActivity, so this tap also takes part in the ad alternation.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteHomeList2.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs before overridePendingTransition so the closing animation uses the
                // reversed pair; onBackPressed does the same.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Each topic score has its own key, and a missing key gives 0. An unplayed topic, or one
        // cleared through the dialog below, therefore shows an empty bar.
        SharedPreferences sp = getSharedPreferences("home6", MODE_PRIVATE);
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
        // The bars are final because the confirm-clear listener captures them.
        final ProgressBar mprogressHous =  findViewById(R.id.progress_house);
        final ProgressBar mprogressLiv = findViewById(R.id.progress_liv);
        final ProgressBar mprogressBaby = findViewById(R.id.progress_bab);
       final ProgressBar mprogressBed = findViewById(R.id.progress_bed);
        final ProgressBar mprogressKit = findViewById(R.id.progress_kit);
        final ProgressBar mprogressDin = findViewById(R.id.progress_Din);
        final ProgressBar mprogressBath = findViewById(R.id.progress_bath);
        final ProgressBar mprogressUti = findViewById(R.id.progress_uti);
        final ProgressBar mprogressTool =  findViewById(R.id.progress_tool);
        final ProgressBar mprogressHV = findViewById(R.id.progress_house_verbs);
        final ProgressBar mprogressHV2 = findViewById(R.id.progress_house_verbs2);
        // Every bar sweeps from 0 up to its stored score. For example, a stored 60 climbs 0 to 60
        // over 2.5 s. ProgressBar clamps values above its max, which comes from the layout.
        animProgress(mprogressBaby, 0, babyScore);
        animProgress(mprogressBath, 0, bathScore);
        animProgress(mprogressBed, 0, bedScore);
        animProgress(mprogressDin, 0, dinScore);
        animProgress(mprogressHous, 0, houScore);
        animProgress(mprogressHV, 0, HVScore);
        animProgress(mprogressHV2, 0, HV2Score);
        animProgress(mprogressKit, 0, kitScore);
        animProgress(mprogressLiv, 0, livScore);
        animProgress(mprogressTool, 0, toolScore);
        animProgress(mprogressUti, 0, utiScore);
        Button clear = findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog view is inflated with no parent, so its size is set on the window
                // after show() below.
                View ExitDialogView = LayoutInflater.from(ActivityHomeListening2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityHomeListening2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                // The prompt text is set in code, replacing whatever the inflated layout shows.
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                // Only the font of the No button changes; its text stays as the layout defines it.
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The animations start from the scores read in onCreate, not from what is
                        // stored now. A second clear in the same session replays the same drop,
                        // for example a bar going from 60 to 0 again, even though the preferences
                        // are already empty.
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

                        SharedPreferences sp = getSharedPreferences("home6", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "home6", not only the eleven scores read
                        // here. commit() writes synchronously before the dialog closes, so any
                        // screen opened next reads empty values.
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
                // The window is fetched after show(). Its transparent background lets only the
                // inflated view be drawn, and MATCH_PARENT stretches the dialog to the full screen
                // width.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
        // A new interstitial is built on every onCreate. Nothing is shown until goActivity finds
        // it loaded.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        // Preloading is skipped when "request"/"pref" holds 77. In that case nothing gets loaded,
        // isLoaded() stays false, every goActivity tap opens its screen directly, and onAdClosed
        // never runs to request another ad.
        if (req != 77) {
            requestNewInterstetial();
        }
        bedroom = findViewById(R.id.bedroom);
        kitchen = findViewById(R.id.kitchen);
        diningroom = findViewById(R.id.diningroom);
        bathroom = findViewById(R.id.bathroom);
        babysroom = findViewById(R.id.babysroom);
        livingroom = findViewById(R.id.livingroom);
        utilityroom = findViewById(R.id.utilityroom);
        house = findViewById(R.id.house);
        tools = findViewById(R.id.tools);
        CardView hv = findViewById(R.id.house_verbs);
        CardView hv2 = findViewById(R.id.house_verbs2);
        // Labels are set only for language indexes 0 to 11. Any other index leaves the layout's
        // own text.
        language();
        hv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("request", 0);
                // The unlock value is read on every tap, not once in onCreate. An unlock made in
                // the store therefore takes effect when the user comes back to this still-running
                // screen.
                final int pack = sp.getInt("pack_verbs", 0);
                // the verbs pack is only open once it has been unlocked; otherwise go to the store
                if(pack==7771){
                    goHV2();
                }
                else{
                    // The store opens without finish(), so pressing back there returns to this
                    // menu.
                    Intent intent = new Intent(ActivityHomeListening2.this,StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        hv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HouseVerbsList2.class);
            }
        });

        tools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ToolsList2.class);
            }
        });

        house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HousesList2.class);
            }
        });

        utilityroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(UtilityRoomList2.class);
            }
        });

        livingroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(LivingRoomList2.class);
            }
        });

        babysroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BabysroomList2.class);
            }
        });

        bathroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BathroomList2.class);
            }
        });

        diningroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DiningRoomList2.class);
            }
        });

        bedroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BedroomList2.class);
            }
        });

        kitchen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(KitchenList2.class);
            }
        });
    }

    private void animProgress(final ProgressBar progressObj, Integer fromscore, Integer toscore){
        // ObjectAnimator drives ProgressBar.setProgress through the "progress" property name. The
        // Integer arguments are unboxed, so a null score would throw here.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);
        anim.setDuration(2500L);
        // DecelerateInterpolator moves the bar fast at first and slows it near the target value.
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * This path skips goActivity, so no ad is shown and the "ads_clicked" counter is left
     * unchanged.
     */
    private void goHV2() {
        Intent intent = new Intent(this, HouseVerbs2List2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // Alternates between opening the target directly and showing an interstitial first
    private void goActivity(final Class activityClass) {
        // The counter is read once per tap, before either branch rewrites it.
        final SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        final int ads = sp.getInt("ads_number", 0);
        // The listener is replaced on every tap, so the activityClass it captures is always the
        // card tapped last.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The next ad is requested before navigating. finish() then closes this screen so
                // that back from the list does not return here.
                requestNewInterstetial();
                Intent intent = new Intent(ActivityHomeListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });
        // The counter alternates between taps. With an ad loaded, a stored 0 becomes 1 and the
        // screen opens directly. On the next tap, a stored 1 becomes 0 and the ad shows first. The
        // value lives in preferences, so the alternation carries across visits to this menu. A
        // stored value other than 0, 1 or 2 matches no branch, and the tap does nothing.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityHomeListening2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();
            // When no ad is loaded, the screen opens directly. The counter is still reset to 0, so
            // the next tap also goes directly.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else {
                Intent intent = new Intent(ActivityHomeListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A stored 2 is handled exactly like 1: the counter is reset to 0 and the ad is shown if
        // it has loaded.
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else {
                Intent intent = new Intent(ActivityHomeListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    private void requestNewInterstetial() {
        // A plain request with no extra options. Loading is asynchronous, so isLoaded() turns true
        // only some time after this call.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);
    }

    public void checkAd0() {
        // commit() writes synchronously, so goActivity reads the new counter on the very next tap.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        // The counter is set to 1 before the direct navigation, which makes the following tap take
        // the ad branch.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    public void language() {
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        // An unset language index defaults to 0, which gives the English labels.
        int lang = sp.getInt("pref", 0);
        TextView tx1 = findViewById(R.id.diningroom_tx);
        TextView tx2 = findViewById(R.id.kitchen_tx);
        TextView tx3 = findViewById(R.id.bedroom_tx);
        TextView tx4 = findViewById(R.id.livingroom_tx);
        TextView tx5 = findViewById(R.id.bathroom_tx);
        TextView tx6 = findViewById(R.id.babysroom_tx);
        TextView tx7 = findViewById(R.id.tools_tx);
        TextView tx8 = findViewById(R.id.utilityroom_tx);
        TextView tx9 = findViewById(R.id.house_tx);
        TextView tx10 = findViewById(R.id.house_verbs_tx);
        TextView tx11 = findViewById(R.id.house_verbs2_tx);
        // The language checks are separate ifs on one value, so at most one block applies. Every
        // matching block sets all eleven labels.
        if(lang==0){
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
        if(lang==1){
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
        if(lang==2){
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
        if(lang==3){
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
        if(lang==4){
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
        if(lang==5){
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
        if(lang==6){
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
        if(lang==7){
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
        if(lang==8){
            tx1.setText("भोजन कक्ष");
            tx2.setText("रसोई");
            tx3.setText("शयन कक्ष");
            tx4.setText("बैठक");
            tx5.setText("स्नानघर");
            tx6.setText("शिशु गृह");
            tx7.setText("\u0914\u095b\u093e\u0930 \u092a\u0947\u091f\u0940");
            tx8.setText("घरेलू कार्य कक्ष");
            tx9.setText("मकान");
            tx10.setText("मकान (क्रिया)");
            tx11.setText("मकान (क्रिया) 2");
        }
        if(lang==9){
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
            tx11.setText("住宅 (動詞)");
        }
        if(lang==10){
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
        if(lang==11){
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

    @Override
    public void onBackPressed() {
        // The back key finishes with the same reversed transition as the on-screen back button.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

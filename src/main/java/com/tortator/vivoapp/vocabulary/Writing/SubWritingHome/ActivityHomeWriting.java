/*
 * Builds the menu screen for the house-themed writing exercises. On creation it loads eleven
 * stored scores from the "home3" preferences and animates a progress bar up to each one. It sets
 * the card labels for the chosen language through language() and wires each card to its exercise
 * screen. Most card taps go through goActivity, which uses a counter in "ads_clicked" to alternate
 * between opening the target directly and first showing the interstitial held in mInterstetialAd.
 * A clear button asks for confirmation, animates every bar back to zero and wipes "home3".
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHome;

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

public class ActivityHomeWriting extends AppCompatActivity {

    /**
     * Shared between onCreate (creation and first load), goActivity (listener and show) and
     * requestNewInterstetial (reloads). It is assigned in onCreate before the method returns, so
     * any click that reaches goActivity finds it set, even from listeners registered earlier in
     * onCreate.
     */
    InterstitialAd mInterstetialAd;
    /**
     * The card fields are assigned in onCreate and used only to attach click listeners; the two
     * verb cards are held in locals instead.
     */
    CardView kitchen;
    CardView diningroom;
    CardView bedroom;
    CardView livingroom;
    CardView bathroom;
    CardView babysroom;
    CardView tools;
    CardView utilityroom;
    CardView house;

    /**
     * Opens the second verbs exercise with no interstitial step and finishes this screen, so Back
     * from there does not return here.
     */
    private void goHV2() {
        Intent intent = new Intent(this, WritingHouseVerbs2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_home);
        // The root of the whole window is handed to Parameters.setAppFont together with the
        // typeface loaded from assets, rather than a single view.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Writing");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteHomeWriting.class);;
            }
        });
        // Leaves the same way as onBackPressed, with the "2" animation pair;
        // overridePendingTransition runs after finish() so it applies to this exit.
        back.  setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        // Keys absent from "home3" read as 0, so a topic with no saved score starts with an empty
        // bar. These values are captured as finals and reused later by the clear dialog.
        SharedPreferences sp = getSharedPreferences("home3", Context.MODE_PRIVATE);
        final int bedScore = sp.getInt("bed_score3", 0);
        final int kitScore = sp.getInt("kit_score3", 0);
        final int dinScore = sp.getInt("din_score3", 0);
        final int bathScore = sp.getInt("bath_score3", 0);
        final int babyScore = sp.getInt("baby_score3", 0);
        final int livScore = sp.getInt("liv_score3", 0);
        final int utiScore = sp.getInt("uti_score3", 0);
        final int houScore = sp.getInt("hous_score3", 0);
        final int toolScore = sp.getInt("tools_score3", 0);
        final int HVScore = sp.getInt("HV_score3", 0);
        final int HV2Score = sp.getInt("HV2_score3", 0);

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


        // Each bar animates from 0 to its stored score, so the bars fill up every time the screen
        // is created.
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

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inflating with a null parent drops the layout's root parameters; the window
                // width and height are therefore set explicitly after show().
                View ExitDialogView = LayoutInflater.from(ActivityHomeWriting.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityHomeWriting.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText(("Do you want to clear your achievements?"));
                bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText(("Yes"));
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);
                // The confirm handler first animates the bars down and then wipes storage. The
                // start values are the finals read in onCreate, so the animation starts from the
                // scores as they were when this screen opened.
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

                        // editor.clear() removes every key in "home3", not only the eleven read
                        // above. commit() writes synchronously, so the data is gone before the
                        // dialog is dismissed.
                        SharedPreferences sp = getSharedPreferences("home3", Context.MODE_PRIVATE);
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
                // The window is adjusted after show(). The transparent background lets only the
                // inflated layout be drawn, and MATCH_PARENT makes the dialog span the screen
                // width.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        // An ad is requested only when the int "pref" in "request" is not 77. If no request is
        // made, isLoaded() stays false and goActivity falls back to opening the target directly.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        bedroom = (CardView) findViewById(R.id.bedroom);
        kitchen = (CardView) findViewById(R.id.kitchen);
        diningroom = (CardView) findViewById(R.id.diningroom);
        bathroom = (CardView) findViewById(R.id.bathroom);
        babysroom = (CardView) findViewById(R.id.babysroom);
        livingroom = (CardView) findViewById(R.id.livingroom);
        utilityroom = (CardView) findViewById(R.id.utilityroom);
        house = (CardView) findViewById(R.id.house);
        tools = (CardView) findViewById(R.id.tools);
        CardView hv = (CardView) findViewById(R.id.house_verbs);
        CardView hv2 = (CardView) findViewById(R.id.house_verbs2);

        // Must run after setContentView, because it looks up the label views in the inflated
        // layout.
        language();

        hv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "pack_verbs" is read on each click, not once in onCreate, so a value stored
                // while StoreActivity was open takes effect on return. Only the value 7771 opens
                // the exercise.
                SharedPreferences sps = getSharedPreferences("request", 0);
                int pref = sps.getInt("pack_verbs", 0);
                if (pref == 7771) {
                    goHV2();
                } else {
                   // The store is opened without finish(), so leaving it returns to this menu.
                   Intent intent = new Intent(ActivityHomeWriting.this, StoreActivity.class);
                   startActivity(intent);
                   overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                }
            }
        });

        // Every card below goes through goActivity and so takes part in the alternating
        // interstitial step, unlike the second verbs card.
        hv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingHouseVerbs.class);
            }
        });
        tools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingTools.class);
            }
        });
        house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingHouses.class);
            }
        });
        utilityroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingUtilityRoom.class);
            }
        });
        livingroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingLivingroom.class);
            }
        });
        babysroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingBabysRoom.class);
            }
        });
        bathroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingBathroom.class);
            }
        });
        diningroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingDiningRomm.class);
            }
        });
        bedroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingBedroom.class);
            }
        });
            kitchen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity(WritingKitchen.class);
                }
            });
        }


//Animation Progress Bar
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){
        // ObjectAnimator resolves the property name "progress" to ProgressBar.setProgress(int) and
        // calls it on each frame. The Integer arguments are unboxed to ints. For example, from 0
        // to 40 over 2500 ms with deceleration, the bar moves fast at first and slows near 40.
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * SRC_IN keeps the drawable's alpha and replaces its colour, so every visible pixel takes the
     * parsed colour. Color.parseColor throws IllegalArgumentException for a string it cannot
     * parse, such as a name it does not know.
     */
    private void colorChange(ImageView drawable,String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN);
    }


    // Alternates between opening the activity directly and showing an interstitial first
    private void goActivity(final Class activityClass) {

        // The counter defaults to 0 when absent, so on a fresh install the first tap opens the
        // target directly.
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        // The listener is replaced on every call, so when the ad closes it opens the class from
        // the latest tap. It reloads an ad, navigates and finishes, the same as the direct path.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityHomeWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // The branches test the local snapshot `ads`, not the stored value. Writing 1 here
        // therefore does not also trigger the next branch in the same call. A stored value other
        // than 0, 1 or 2 matches no branch and the tap does nothing.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        // Trace from a fresh counter. Tap one stores 1 and opens directly. Tap two stores 0 and
        // shows the ad if loaded, and navigation waits for onAdClosed. Tap three opens directly
        // again.
        if (ads == 1) {
            checkAd0();
            // When no ad has finished loading, the counter is still reset to 0 and the user goes
            // straight to the target.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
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
     * loadAd is asynchronous, so the ad may still be unloaded when goActivity next checks
     * isLoaded(). It is called again after each close because an interstitial can be shown only
     * once per load.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().
                build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each of these three methods overwrites "ads_number" in "ads_clicked" with one fixed value
     * and commits it synchronously. goActivity's next call then reads the new value.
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
     * The language index defaults to 0 (English) when unset. Each block is an independent if, and
     * the indices are distinct, so at most one block runs. An index outside 0 to 11 leaves the
     * labels as set in the layout.
     */
    public void language() {
        SharedPreferences sp = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        // The eleven labels follow the same order in every language block: dining room, kitchen,
        // bedroom, living room, bathroom, baby's room, tools, utility room, house, verbs, verbs 2.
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
            tx7.setText("औज़ार पेटी");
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
    /**
     * Replaces the default back handling so that leaving uses the same "2" animation pair as the
     * on-screen back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

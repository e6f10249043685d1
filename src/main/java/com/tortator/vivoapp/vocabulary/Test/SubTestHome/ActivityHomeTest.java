/*
 * Shows a test menu of eleven topic tiles, each with a progress bar animated up to a score kept in
 * the "home" preferences, and sends taps to the matching test screen. onCreate loads the font,
 * reads the scores, wires the buttons and tiles, starts an interstitial load unless it is turned
 * off, and then relabels the tiles through language(). Most taps go through goActivity. It uses a
 * counter in the "ads_clicked" preferences to switch between opening the screen at once and first
 * showing a loaded interstitial, whose close callback then opens it. The clear button's dialog
 * animates the bars back to zero and wipes the stored scores. The second verbs tile opens its test
 * only when a stored pack value matches; otherwise it opens the store.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestHome;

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

public class ActivityHomeTest extends AppCompatActivity {

    /**
     * Tile views, found in onCreate after the ad setup; each one gets a single click listener
     * there.
     */
    CardView  babysroom, bathroom, bedroom, diningroom, house, kitchen, livingroom, utilityroom,tools, houseV,houseV2;

    /**
     * Property name passed to ObjectAnimator, which resolves it through reflection to
     * ProgressBar.setProgress(int). Changing this string breaks every bar animation.
     */
    final String progg = "progress";
    /**
     * Shared interstitial: onCreate creates it and may start the first load, goActivity installs
     * its close listener and shows it, and requestNewInterstetial reloads it.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the second verbs test directly, bypassing goActivity's ad pacing, and finishes this
     * screen so it leaves the back stack.
     */
    private  void goHV2(){
        Intent intent = new Intent(this, HouseVerbs2TestActivity.class);
        startActivity(intent);
        // Called right after startActivity so the custom slide animation applies to this
        // transition.
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_home);

        // The root view of the whole window is passed so the font pass can reach every view under
        // it.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The same asset is loaded again inside the clear dialog, because the dialog's views are
        // inflated separately and are not under this root.
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        Button clear = (Button) findViewById(R.id.clear_button);
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        // Favorites goes through goActivity, so it counts toward the same ad alternation as the
        // tiles.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteHomeTest.class);
            }
        });
        // Leaves with the reverse slide animation and no ad; onBackPressed does the same.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        // An absent key reads as 0, which is also the state after clear wipes the file. These
        // values are final so the clear dialog's listener can capture them, and that listener
        // keeps the values read here, not any later ones.
        SharedPreferences sp = getSharedPreferences("home", MODE_PRIVATE);
        final int bedScore = sp.getInt("bed_score", 0);
        final int kitScore = sp.getInt("kit_score", 0);
        final int dinScore = sp.getInt("din_score", 0);
        final int bathScore = sp.getInt("bath_score", 0);
        final int babyScore = sp.getInt("baby_score", 0);
        final int livScore = sp.getInt("liv_score", 0);
        final int utiScore = sp.getInt("uti_score", 0);
        final int houScore = sp.getInt("hous_score", 0);
        final int toolScore = sp.getInt("tools_score", 0);
        final int HVScore = sp.getInt("house_verbs_score", 0);
        final int HV2Score = sp.getInt("house_verbs2_score", 0);



        // Declared final so the clear dialog's inner listener can animate the same bars.
        final ProgressBar mprogressHous,mprogressLiv,mprogressBaby,mprogressBed,mprogressKit,mprogressDin,mprogressBath,mprogressUti,mprogressTool,mprogressHV,mprogressHV2;
        mprogressHous = (ProgressBar) findViewById(R.id.progress_house);
        mprogressLiv = (ProgressBar) findViewById(R.id.progress_liv);
        mprogressBaby = (ProgressBar) findViewById(R.id.progress_bab);
        mprogressBed = (ProgressBar) findViewById(R.id.progress_bed);
        mprogressKit = (ProgressBar) findViewById(R.id.progress_kit);
        mprogressDin = (ProgressBar) findViewById(R.id.progress_Din);
        mprogressBath = (ProgressBar) findViewById(R.id.progress_bath);
        mprogressUti = (ProgressBar) findViewById(R.id.progress_uti);
        mprogressTool = (ProgressBar) findViewById(R.id.progress_tool);
        mprogressHV = (ProgressBar) findViewById(R.id.progress_house_verbs);
        mprogressHV2 = (ProgressBar) findViewById(R.id.progress_house_verbs2);


       // Each bar sweeps from 0 to its stored score over 2.5 s; for example, a stored "kit_score"
       // of 40 moves the kitchen bar from 0 to 40.
       animProgress(mprogressHous,0,houScore,progg);
       animProgress(mprogressLiv,0,livScore,progg);
       animProgress(mprogressBaby,0,babyScore,progg);
       animProgress(mprogressBed,0,bedScore,progg);
       animProgress(mprogressKit,0,kitScore,progg);
       animProgress(mprogressDin,0,dinScore,progg);
       animProgress(mprogressBath,0,bathScore,progg);
       animProgress(mprogressUti,0,utiScore,progg);
       animProgress(mprogressTool,0,toolScore,progg);
       animProgress(mprogressHV,0,HVScore,progg);
       animProgress(mprogressHV2,0,HV2Score,progg);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reuses an existing dialog layout. The prompt text and the yes label are
                // overwritten below, while the no button keeps its layout text.
                View ExitDialogView = LayoutInflater.from(ActivityHomeTest.this).inflate(R.layout.speech_download,null);
                final Dialog exitDialog = new Dialog(ActivityHomeTest.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(ActivityHomeTest.this.getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                       // Reverses the opening animation, running each bar from the score captured
                       // in onCreate down to 0.
                       animProgress(mprogressHous,houScore,0,progg);
                       animProgress(mprogressLiv,livScore,0,progg);
                       animProgress(mprogressBaby,babyScore,0,progg);
                       animProgress(mprogressBed,bedScore,0,progg);
                       animProgress(mprogressKit,kitScore,0,progg);
                       animProgress(mprogressDin,dinScore,0,progg);
                       animProgress(mprogressBath,bathScore,0,progg);
                       animProgress(mprogressUti,utiScore,0,progg);
                       animProgress(mprogressTool,toolScore,0,progg);
                       animProgress(mprogressHV,HVScore,0,progg);
                       animProgress(mprogressHV2,HV2Score,0,progg);



                        // clear() removes every key in the "home" file, not only these eleven
                        // scores. commit() writes synchronously, so the file is empty before the
                        // dialog closes.
                        SharedPreferences sp = getSharedPreferences("home", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();

                        exitDialog.dismiss();

                    }

                });


                // Dismisses the dialog without touching the bars or the stored scores.
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //cancell button
                        exitDialog.dismiss();

                    }
                });
                // The window is adjusted after show(): a transparent background lets the inflated
                // layout's own shape show, and the dialog spans the full width while its height
                // wraps the content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable ( new ColorDrawable ( Color.TRANSPARENT ));
                window.setLayout (  ViewGroup.LayoutParams.MATCH_PARENT ,  ViewGroup.LayoutParams.WRAP_CONTENT );
            }
        });

        // A new interstitial is created on every onCreate; without a load it reports not loaded.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // a stored value of 77 turns off interstitial requests
        SharedPreferences sps = getSharedPreferences("request", 0);
        // A default of 0 keeps requests on when the key was never written. With no load here,
        // isLoaded stays false and goActivity opens screens directly, since the only other load is
        // in onAdClosed, which runs only after an ad has shown.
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
        houseV = (CardView) findViewById(R.id.house_verbs);
        houseV2 = (CardView) findViewById(R.id.house_verbs2);

        // Called after the layout is set; it looks up its own label views rather than using the
        // card fields.
        language();


        houseV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 7771 unlocks the verbs pack, otherwise open the store
                SharedPreferences sp = getSharedPreferences("request", 0);
                // Any other value, including the default 0 when the key is absent, opens the
                // store. This screen is not finished in that case, so it stays under the store.
                int pack = sp.getInt("pack_verbs", 0);
                if (pack ==7771){
                    goHV2();
                }else{
                    Intent intent = new Intent(ActivityHomeTest.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }

            }
        });

        // This tile and the ones below all go through goActivity, so each tap is subject to the ad
        // alternation and finishes this screen.
        houseV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HouseVerbsTestActivity.class);
            }
        });
        tools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ToolsTestActivity.class);
            }
        });
        house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HousesTestActivity.class);

            }
        });
        utilityroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(UtilityRoomTestActivity.class);
            }
        });
        livingroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(LivingRoomTestActivity.class);
            }
        });
        babysroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BabysroomTestActivity.class);
            }
        });
        bathroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BathroomTestActivity.class);
            }
        });
        diningroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DiningRoomTestActivity.class);
            }
        });
        bedroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BedroomTestActivity.class);
            }
        });
        kitchen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(KitchenTestActivity.class);
            }
        });
    }

    /**
     * Animates the named int property of the bar between the two values over 2500 ms, slowing
     * toward the end. fromscore may be larger than toscore, as in the clear dialog. The Integer
     * arguments are unboxed for ofInt, so a null one would throw. Each call starts its own
     * independent animator.
     */
    private void animProgress(ProgressBar progressObj,Integer fromscore,Integer toscore,String progress){
        ObjectAnimator animpv2 = ObjectAnimator.ofInt(progressObj,progress,fromscore,toscore);
        animpv2.setDuration(2500);
        animpv2.setInterpolator(new DecelerateInterpolator());
        animpv2.start();
    }

    private void colorChange(ImageView drawable,String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Opens activityClass and finishes this screen, showing an interstitial on every second call
     * when one is loaded. The count lives in preferences, so the alternation carries across
     * launches and across every tile and button that calls here.
     */
    private void goActivity(final Class activityClass) {

        // The counter defaults to 0 when absent, so the first call after install opens the screen
        // without an ad.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number",0);


        // Replaces any listener from an earlier call. It captures activityClass so the closed ad
        // opens the tile just tapped, and it starts the next load before leaving.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();

                Intent intent = new Intent(ActivityHomeTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });



        // With the counter at 0, it stores 1 and navigates at once. ads is a local copy read
        // above, so the checks below still see 0 and do not run a second navigation. A stored
        // value outside 0 to 2 matches none of the branches, so the tap does nothing and the
        // counter is unchanged.
        if (ads ==0){
            checkAd1();
            Intent intent = new Intent(ActivityHomeTest.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        // With the counter at 1, it resets to 0 and then shows the ad if one is loaded, with
        // navigation waiting for onAdClosed, or navigates at once if not. From a fresh install:
        // tap 1 reads 0 and stores 1 with no ad; tap 2 reads 1 and stores 0 with an ad if loaded;
        // tap 3 reads 0 again.
        if ( ads ==1){
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            } else {
                Intent intent = new Intent(ActivityHomeTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A counter of 2 takes the same path as 1: it resets to 0 and shows the ad when it is
        // loaded.
        if (ads==2){
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            } else {
                Intent intent = new Intent(ActivityHomeTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

    }

    /**
     * The load finishes asynchronously; isLoaded turns true only once it succeeds, so a tap made
     * before then navigates without an ad.
     */
    private void requestNewInterstetial() {

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstetialAd.loadAd(adRequest);
    }


    /**
     * commit() writes synchronously, so the next goActivity call reads the new counter even if the
     * process is restarted right after.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    /**
     * Stores 1, which makes the next goActivity call take the ad branch.
     */
    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    /**
     * Stores 2, which goActivity handles the same way as 1.
     */
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }


    /**
     * Sets the eleven tile labels from a stored language index that defaults to 0 when absent. Any
     * index outside 0 to 11 leaves the layout's own text in place.
     */
    public void language() {

        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);


        TextView tx1 = (TextView) findViewById(R.id.diningroom_tx);
        TextView tx2 = (TextView) findViewById(R.id.kitchen_tx);
        TextView tx3 = (TextView) findViewById(R.id.bedroom_tx);
        TextView tx4 = (TextView) findViewById(R.id.livingroom_tx);
        TextView tx5 = (TextView) findViewById(R.id.bathroom_tx);
        TextView tx6 = (TextView) findViewById(R.id.babysroom_tx);
        TextView tx7= (TextView) findViewById(R.id.tools_tx);
        TextView tx8 = (TextView) findViewById(R.id.utilityroom_tx);
        TextView tx9 = (TextView) findViewById(R.id.house_tx);
        TextView tx10 = (TextView) findViewById(R.id.house_verbs_tx);
        TextView tx11 = (TextView) findViewById(R.id.house_verbs2_tx);

        // Separate ifs rather than else-if; the values are distinct, so at most one block runs.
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


        // Each block from 1 to 11 sets all eleven labels in the same order as block 0: dining
        // room, kitchen, bedroom, living room, bathroom, baby's room, tools, utility room, house,
        // verbs and verbs 2.
        if (lang == 1) {
            tx1.setText("Das Esszimmer");
            tx2.setText("Die K\u00fcche");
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
            tx5.setText("El Cuarto de Ba\u00f1o");
            tx6.setText("La Habitaci\u00f3n de Los Ni\u00f1os");
            tx7.setText("La Caja de las Herramientas");
            tx8.setText("El Lavadero");
            tx9.setText("La Casa");
            tx10.setText("La Casa (Verbos)");
            tx11.setText("La Casa (Verbos) 2");
        }
        if (lang == 3) {
            tx1.setText("La Salle \u00e0 Manger");
            tx2.setText("La Cuisine");
            tx3.setText("La Chambre");
            tx4.setText("Le Salon");
            tx5.setText("La Salle de Bain");
            tx6.setText("La Chambre D'enfants");
            tx7.setText("La Bo\u00eete \u00e0 Outils");
            tx8.setText("La Buanderie");
            tx9.setText("La Maison");
            tx10.setText("La Maison (Verbes)");
            tx11.setText("La Maison (Verbes) 2");
        }
        if (lang == 4) {
            tx1.setText("\u0421\u0442\u043e\u043b\u043e\u0432\u0430\u044f");
            tx2.setText("\u041a\u0443\u0445\u043d\u044f");
            tx3.setText("\u0421\u043f\u0430\u043b\u044c\u043d\u044f");
            tx4.setText("\u0413\u043e\u0441\u0442\u0438\u043d\u0430\u044f");
            tx5.setText("\u0412\u0430\u043d\u043d\u0430\u044f");
            tx6.setText("\u0414\u0435\u0442\u0441\u043a\u0430\u044f \u041a\u043e\u043c\u043d\u0430\u0442\u0430");
            tx7.setText("\u0418\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u044b");
            tx8.setText("\u0411\u044b\u0442\u043e\u0432\u043a\u0430");
            tx9.setText("\u0414\u043e\u043c");
            tx10.setText("\u0414\u043e\u043c (\u0413\u043b\u0430\u0433\u043e\u043b\u044b)");
            tx11.setText("\u0414\u043e\u043c (\u0413\u043b\u0430\u0433\u043e\u043b\u044b) 2");
        }
        if (lang == 5) {
            tx1.setText("Yemek Odas\u0131");
            tx2.setText("Mutfak");
            tx3.setText("Yatak Odas\u0131");
            tx4.setText("Oturma Odas\u0131");
            tx5.setText("Banyo");
            tx6.setText("\u00c7ocuk Odas\u0131");
            tx7.setText("Aletler");
            tx8.setText("\u00c7ok Ama\u00e7l\u0131 Oda");
            tx9.setText("Ev");
            tx10.setText("Ev (Fiiller)");
            tx11.setText("Ev (Fiiller) 2");
        }
        if (lang == 6) {
            tx1.setText("\u063a\u0631\u0641\u0629 \u0627\u0644\u0637\u0639\u0627\u0645");
            tx2.setText("\u0627\u0644\u0645\u0637\u0628\u062e");
            tx3.setText("\u063a\u0631\u0641\u0629 \u0627\u0644\u0646\u0648\u0645");
            tx4.setText("\u063a\u0631\u0641\u0629 \u0627\u0644\u062c\u0644\u0648\u0633");
            tx5.setText("\u0627\u0644\u062d\u0645\u0627\u0645");
            tx6.setText("\u0627\u0644\u062d\u0636\u0627\u0646\u0629");
            tx7.setText("\u0635\u0646\u062f\u0648\u0642 \u0627\u0644\u0639\u062f\u0629");
            tx8.setText("\u063a\u0631\u0641\u0629 \u0627\u0644\u0645\u0646\u0627\u0641\u0639");
            tx9.setText("\u0627\u0644\u0645\u0646\u0632\u0644");
            tx10.setText("\u0627\u0644\u0645\u0646\u0632\u0644 (\u0623\u0641\u0639\u0627\u0644)");
            tx11.setText("\u0627\u0644\u0645\u0646\u0632\u0644 (\u0623\u0641\u0639\u0627\u0644)2");
        }
        if (lang == 7) {
            tx1.setText("Sala de Jantar");
            tx2.setText("Cozinha");
            tx3.setText("Quarto de Dormir");
            tx4.setText("Sala de Estar");
            tx5.setText("Banheiro");
            tx6.setText("Quarto de Crian\u00e7as");
            tx7.setText("Caixa de Ferramentas");
            tx8.setText("Despensa");
            tx9.setText("Casa");
            tx10.setText("Casa (Verbos)");
            tx11.setText("Casa (Verbos) 2");
        }
        if (lang == 8) {
            tx1.setText("\u092d\u094b\u091c\u0928 \u0915\u0915\u094d\u0937");
            tx2.setText("\u0930\u0938\u094b\u0908");
            tx3.setText("\u0936\u092f\u0928 \u0915\u0915\u094d\u0937");
            tx4.setText("\u092c\u0948\u0920\u0915");
            tx5.setText("\u0938\u094d\u0928\u093e\u0928\u0918\u0930");
            tx6.setText("\u0936\u093f\u0936\u0941 \u0917\u0943\u0939");
            tx7.setText("\u0914\u095b\u093e\u0930 \u092a\u0947\u091f\u0940");
            tx8.setText("\u0918\u0930\u0947\u0932\u0942 \u0915\u093e\u0930\u094d\u092f \u0915\u0915\u094d\u0937");
            tx9.setText("\u092e\u0915\u093e\u0928");
            tx10.setText("\u092e\u0915\u093e\u0928 (\u0915\u094d\u0930\u093f\u092f\u093e)");
            tx11.setText("\u092e\u0915\u093e\u0928 (\u0915\u094d\u0930\u093f\u092f\u093e) 2");
        }
        if (lang == 9) {
            tx1.setText("\u30c0\u30a4\u30cb\u30f3\u30b0\u30eb\u30fc\u30e0");
            tx2.setText("\u53f0\u6240");
            tx3.setText("\u5bdd\u5ba4");
            tx4.setText("\u5c45\u9593");
            tx5.setText("\u6d74\u5ba4");
            tx6.setText("\u5b50\u4f9b\u90e8\u5c4b");
            tx7.setText("\u9053\u5177\u7bb1");
            tx8.setText("\u30e6\u30c6\u30a3\u30ea\u30c6\u30a3\u30eb\u30fc\u30e0");
            tx9.setText("\u4f4f\u5b85");
            tx10.setText("\u4f4f\u5b85 (\u52d5\u8a5e)");
            tx11.setText("\u4f4f\u5b85 (\u52d5\u8a5e) 2");
        }
        if (lang == 10) {
            tx1.setText("\ub2e4\uc774\ub2dd \ub8f8");
            tx2.setText("\ubd80\uc5cc");
            tx3.setText("\uce68\uc2e4");
            tx4.setText("\uac70\uc2e4");
            tx5.setText("\uc695\uc2e4");
            tx6.setText("\uc544\uae30\ubc29");
            tx7.setText("\uacf5\uad6c\ud1b5");
            tx8.setText("\ub2e4\uc6a9\ub3c4\uc2e4");
            tx9.setText("\uc9d1");
            tx10.setText("\uc9d1 (\ub3d9\uc0ac)");
            tx11.setText("\uc9d1 (\ub3d9\uc0ac) 2");
        }
        // Index 11 is the highest value handled; the labels are set in the same order as in every
        // other block.
        if (lang == 11) {
            tx1.setText("\u9910\u5385");
            tx2.setText("\u53a8\u623f");
            tx3.setText("\u5367\u5ba4");
            tx4.setText("\u8d77\u5c45\u5ba4");
            tx5.setText("\u6d74\u5ba4");
            tx6.setText("\u80b2\u5a74\u5ba4");
            tx7.setText("\u5de5\u5177\u7bb1");
            tx8.setText("\u6d17\u8863\u95f4");
            tx9.setText("\u623f\u5c4b");
            tx10.setText("\u623f\u5c4b (\u52a8\u8bcd)");
            tx11.setText("\u623f\u5c4b (\u52a8\u8bcd) 2");
        }
    }


    /**
     * The system back gesture leaves the same way as the back button, finishing with the reverse
     * slide and skipping any ad; super is not called because finish() already closes the screen.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

/*
 * Shows a vocabulary-topic menu with eleven cards, each with a progress bar filled from a score
 * stored in the "environment6" preferences file. A clear button opens a confirmation dialog that
 * animates every bar back to zero and wipes that file. Card and favorite taps go through
 * goActivity, which uses the "ads_clicked" counter to alternate between plain navigation and
 * showing a loaded interstitial ad first. The card captions come from language(), which reads a
 * language index from "main_lang". The single interstitial field is created in onCreate, reloaded
 * by requestNewInterstetial and shown from goActivity, so onCreate must run before any tap can
 * reach goActivity.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Environment3;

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
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityEnvironmentListening2 extends AppCompatActivity {
    /**
     * Created in onCreate and shared with goActivity and requestNewInterstetial; each goActivity
     * call replaces its listener, so only the most recently tapped destination opens when an ad
     * closes.
     */
    InterstitialAd mInterstetialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_environment);

        // The top of the window's view tree, not just the inflated layout, is handed to
        // Parameters.setAppFont with the bold asset font.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        //APP-FONT
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);// title
        TextView testT = (TextView) findViewById(R.id.test_text); testT.setText("Listening-2");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        // The favorites list is opened through goActivity like the topic cards, so it takes part
        // in the same ad alternation.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteEnvironmentList2.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() comes first and the transition is overridden afterwards; it uses the
                // "2" animation pair, the same one onBackPressed uses, unlike forward navigation.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        //SimpleProgressBars
        SharedPreferences sp = getSharedPreferences("environment6", Context.MODE_PRIVATE);
        // A key that was never written reads as 0, so a topic the user has not scored shows an
        // empty bar. These values are captured once here and reused by the clear dialog as the
        // starting points of its reset animation.
        final int Score1 = sp.getInt("weather_score", 0);
        final int Score2 = sp.getInt("earth_score", 0);
        final int Score3 = sp.getInt("plants_score", 0);
        final int Score4 = sp.getInt("wild_score", 0);
        final int Score5 = sp.getInt("domestic_score", 0);
        final int Score6 = sp.getInt("birds_score", 0);
        final int Score7 = sp.getInt("reptiles_score", 0);
        final int Score8 = sp.getInt("sea_score", 0);
        final int Score9 = sp.getInt("insect_score", 0);
        final int Score10 = sp.getInt("space_score", 0);
        final int Score11 = sp.getInt("AP_score", 0);

        final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_weather);
        final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_earth);
        final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_plants);
        final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_wildA);
        final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_domestic);
        final ProgressBar mprogres6 = (ProgressBar)findViewById(R.id.progress_birds);
        final ProgressBar mprogres7 = (ProgressBar)findViewById(R.id.progress_reptile);
        final ProgressBar mprogres8 = (ProgressBar)findViewById(R.id.progress_sea);
        final ProgressBar mprogres9 = (ProgressBar)findViewById(R.id.progress_insect);
        final ProgressBar mprogres10 = (ProgressBar)findViewById(R.id.progress_space);
        final ProgressBar mprogres11 = (ProgressBar)findViewById(R.id.progress_anim_parts);

        // Each bar animates up from 0 to its stored score every time the screen is created, rather
        // than being set to the score directly.
        animProgress(mprogres1,0,Score1);
        animProgress(mprogres2,0,Score2);
        animProgress(mprogres3,0,Score3);
        animProgress(mprogres4,0,Score4);
        animProgress(mprogres5,0,Score5);
        animProgress(mprogres6,0,Score6);
        animProgress(mprogres7,0,Score7);
        animProgress(mprogres8,0,Score8);
        animProgress(mprogres9,0,Score9);
        animProgress(mprogres10,0,Score10);
        animProgress(mprogres11,0,Score11);

        //clear_Button
        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog and view are inflated on every tap, so listeners are never shared
                // between two openings of the dialog.
                View ExitDialogView = LayoutInflater.from(ActivityEnvironmentListening2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityEnvironmentListening2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                //font-object for clear-dialog
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx); bar.setText("Do you want to clear your achievements?");bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes); yes.setText("Yes");yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);no.setTypeface(bariol);

                // Confirming reverses the opening animation, taking each bar from its score
                // captured in onCreate down to 0. It then erases the stored scores.
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animProgress(mprogres1,Score1,0);
                        animProgress(mprogres2,Score2,0);
                        animProgress(mprogres3,Score3,0);
                        animProgress(mprogres4,Score4,0);
                        animProgress(mprogres5,Score5,0);
                        animProgress(mprogres6,Score6,0);
                        animProgress(mprogres7,Score7,0);
                        animProgress(mprogres8,Score8,0);
                        animProgress(mprogres9,Score9,0);
                        animProgress(mprogres10,Score10,0);
                        animProgress(mprogres11,Score11,0);
                        SharedPreferences sp = getSharedPreferences("environment6", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "environment6", including keys this screen
                        // never reads. commit() writes synchronously, so the file is already empty
                        // when this returns.
                        editor.clear();editor.commit();
                        exitDialog.dismiss();
                    }
                });
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {exitDialog.dismiss();}
                });
                // The window is adjusted after show(). The transparent background leaves only the
                // inflated layout visible, and the window spans the full width with a height that
                // fits its content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        //ads_start
        // invoke new interstetial
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // When the "request" file is missing, "pref" reads as 0 and the first ad load starts here.
        // When the stored value is 77, no load is started at creation, and goActivity then
        // navigates without an ad unless some later call has loaded one.
        int req = sps.getInt("pref", 0);
        if (req != 77) {requestNewInterstetial();}

        //Cards
        CardView weather = (CardView) findViewById(R.id.weather);
        CardView earth = (CardView) findViewById(R.id.earth);
        CardView plants = (CardView) findViewById(R.id.plants);
        CardView wildA = (CardView) findViewById(R.id.wildA);
        CardView domestic = (CardView) findViewById(R.id.domesticA);
        CardView birds = (CardView) findViewById(R.id.birds);
        CardView reptile = (CardView) findViewById(R.id.reptiles);
        CardView seaA = (CardView) findViewById(R.id.seaanimals);
        CardView insect = (CardView) findViewById(R.id.insects);
        CardView space = (CardView) findViewById(R.id.space);
        CardView AP = (CardView) findViewById(R.id.anim_parts);

        // Runs after the cards are looked up but looks up its own caption TextViews; it only
        // changes text, so its place among these calls does not affect the listeners.
        language();

        AP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(AnimalPartsList2.class);
            }
        });
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WeatherList2.class);
            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(EarthList2.class);
            }
        });
        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PlantsList2.class);
            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WildAList2.class);
            }
        });
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DomesticAList2.class);
            }
        });
        birds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BirdsList2.class);
            }
        });
        reptile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ReptilesList2.class);
            }
        });
        seaA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SeaAList2.class);
            }
        });
        insect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(InsectsList2.class);
            }
        });
        space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SpaceList2.class);
            }
        });
    }
    /**
     * Drives ProgressBar.setProgress through the "progress" property name, stepping from fromscore
     * to toscore over 2.5 seconds and slowing toward the end. Values outside the bar's range are
     * clamped by the ProgressBar. For example, 0 to 40 rises quickly at first, then eases into 40.
     * The Integer arguments are unboxed for ofInt, so passing null would throw.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        final String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj,progress, fromscore,toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }
    /**
     * Tints the ImageView's current drawable with the parsed color in SRC_IN mode, keeping the
     * drawable's shape and replacing its colors. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color) {drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);}
    /**
     * Opens activityClass and finishes this screen, sometimes after an interstitial ad. The stored
     * "ads_number" decides which. With 0 it stores 1 and navigates at once. With 1 or 2 it stores
     * 0 and shows the ad if one is loaded, otherwise it navigates at once. Starting from 0, taps
     * therefore go: no ad, ad, no ad, ad, and so on across screens sharing this counter.
     */
    private void goActivity(final Class activityClass) {
        //shared checking from init-sp
        SharedPreferences share = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        // Read into a final local before any branch runs, so the checkAd writes below do not
        // change which branch is taken; at most one of the three ifs runs even though they are not
        // chained with else.
        final int ads = share.getInt("ads_number", 0);
        // Set before the branch so it is in place if show() is called. When an ad is shown,
        // navigation is deferred to this callback instead of happening immediately.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starts the next load before leaving, so a later visit's goActivity may find
                // isLoaded() true.
                requestNewInterstetial();//сразу грузить следующий ролик!!!
                Intent intent = new Intent(ActivityEnvironmentListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                // Finishing after startActivity removes this menu from the back stack, so
                // returning from the list does not come back here.
                finish();
            }
        });
        if (ads ==0)
        {
            // Marks the next navigation as ad-eligible. commit() is synchronous, so the next
            // screen's goActivity reads the new value.
            checkAd1();
            //если не было показано ниодной рекламы, то включаем и меняем на 1
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads ==1)
        {
            checkAd0();
            // If no load has completed, for example when the startup request was skipped or is
            // still in flight, the user navigates without an ad. The counter has already been
            // reset to 0 regardless.
            if (this.mInterstetialAd.isLoaded())
            {
                this.mInterstetialAd.show();
            }
            else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        if (ads ==2)
        {
            // Handled the same way as 1: the counter returns to 0 and a loaded ad is shown before
            // navigating.
            checkAd0();
            if (this.mInterstetialAd.isLoaded())
            {
                this.mInterstetialAd.show();
            }
            else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }// go to activity
    /**
     * loadAd is asynchronous. isLoaded() becomes true only after the load completes, so a call
     * made just before goActivity may not help that tap.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mInterstetialAd.loadAd(adRequest);}
    /**
     * Each checkAd method overwrites only "ads_number" in "ads_clicked" and commits synchronously.
     * checkAd0 and checkAd1 produce the alternation in goActivity.
     */
    public void checkAd0(){SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE); SharedPreferences.Editor editor = sp.edit(); editor.putInt("ads_number", 0); editor.commit();}
    public void checkAd1(){SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE); SharedPreferences.Editor editor = sp.edit(); editor.putInt("ads_number", 1); editor.commit();}
    public void checkAd2(){SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE); SharedPreferences.Editor editor = sp.edit(); editor.putInt("ads_number", 2); editor.commit();}

    /**
     * Sets the eleven card captions from the stored "main_lang" index. The default 0 gives
     * English. Indices 1 to 11 give German, Spanish, French, Russian, Turkish, Arabic, Portuguese,
     * Hindi, Japanese, Korean and Chinese. Any other value leaves the captions as the layout
     * defines them.
     */
    public void language(){
        SharedPreferences sp= getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        // The tx numbering does not follow the card order used in onCreate: tx3 is wild animals
        // and tx5 is plants, so check the view id rather than the index when editing a language
        // block.
        TextView tx1 = (TextView)findViewById(R.id.weather_tx);
        TextView tx2 = (TextView)findViewById(R.id.earth_tx);
        TextView tx3 = (TextView)findViewById(R.id.wildA_tx);
        TextView tx4 = (TextView)findViewById(R.id.domesticA_tx);
        TextView tx5 = (TextView)findViewById(R.id.plants_tx);
        TextView tx6 = (TextView)findViewById(R.id.birds_tx);
        TextView tx7 = (TextView)findViewById(R.id.reptiles_tx);
        TextView tx8 = (TextView)findViewById(R.id.insects_tx);
        TextView tx9 = (TextView)findViewById(R.id.space_tx);
        TextView tx10 = (TextView)findViewById(R.id.seaanimals_tx);
        TextView tx11 = (TextView)findViewById(R.id.anim_parts_tx);

        // The ifs are independent but lang matches at most one of them, so exactly one block, or
        // none, writes the captions.
        if (lang == 0) {
            tx1.setText("Weather");
            tx2.setText("Earth");
            tx3.setText("Wild Animals");
            tx4.setText("Domestic Animals");
            tx5.setText("Plants");
            tx6.setText("Birds");
            tx7.setText("Reptiles & Amphibians");
            tx8.setText("Insects");
            tx9.setText("Space");
            tx10.setText("Sea Animals");
            tx11.setText("Animal Parts");
        }
        if (lang == 1) {
            tx1.setText("Das Wetter");
            tx2.setText("Die Erde");
            tx3.setText("Die wilden Tiere");
            tx4.setText("Die Haustiere");
            tx5.setText("Die Pflanzen");
            tx6.setText("Die Vögel");
            tx7.setText("Die Reptilien und Amphibien");
            tx8.setText("Die Insekten");
            tx9.setText("Der Weltraum");
            tx10.setText("Die Meerestiere");
            tx11.setText("Die Körperteile");
        }
        if (lang == 2) {
            tx1.setText("El Tiempo");
            tx2.setText("La Tierra");
            tx3.setText("El Animal Salvaje");
            tx4.setText("Los Animales Domésticos");
            tx5.setText("Las Plantas");
            tx6.setText("Las Aves");
            tx7.setText("Los Reptiles y los Anfibios");
            tx8.setText("Los Insectos");
            tx9.setText("El Espacio");
            tx10.setText("Animales Marinos");
            tx11.setText("Partes del cuerpo");
        }
        if (lang == 3) {
            tx1.setText("Les Temps");
            tx2.setText("La Terre");
            tx3.setText("Les Animaux Sauvages");
            tx4.setText("Les Animaux Domestiques");
            tx5.setText("Les Plantes");
            tx6.setText("Les Oiseaux");
            tx7.setText("Les Reptiles et les Amphibiens");
            tx8.setText("Les Insectes");
            tx9.setText("L'Espace");
            tx10.setText("Animaux Marins");
            tx11.setText("Parties du corps");
        }
        if (lang == 4) {
            tx1.setText("Погода");
            tx2.setText("Земля");
            tx3.setText("Дикие Животные");
            tx4.setText("Домашние Животные");
            tx5.setText("Растения");
            tx6.setText("Птицы");
            tx7.setText("Рептилий и Aмфибий");
            tx8.setText("Насекомые");
            tx9.setText("Космос");
            tx10.setText("Морские Животные");
            tx11.setText("Части тела животных");
        }
        if (lang == 5) {
            tx1.setText("Hava Durumu");
            tx2.setText("Dünya");
            tx3.setText("Vahşi Hayvanlar");
            tx4.setText("Evcil Hayvanlar");
            tx5.setText("Bitkiler");
            tx6.setText("Kuşlar");
            tx7.setText("Sürüngenler ve Amfibiler");
            tx8.setText("Haşarat");
            tx9.setText("Uzay");
            tx10.setText("Deniz Hayvanları");
            tx11.setText("Vücut bölümleri");
        }
        if (lang == 6) {
            tx1.setText("الجو");
            tx2.setText("الكرة الأرضية");
            tx3.setText("الحيوانات البرية");
            tx4.setText("الحيوانات الأليفة");
            tx5.setText("النباتات");
            tx6.setText("الطيور");
            tx7.setText("الزواحف والبرمائيات");
            tx8.setText("الحشرات");
            tx9.setText("الفضاء");
            tx10.setText("حيوانات البحر");
            tx11.setText("أجزاء الجسم");
        }
        if (lang == 7) {
            tx1.setText("Clima");
            tx2.setText("Terra");
            tx3.setText("Animais Selvagens");
            tx4.setText("Animais Domésticos");
            tx5.setText("Plantas");
            tx6.setText("Aves");
            tx7.setText("Répteis");
            tx8.setText("Insects");
            tx9.setText("Espaço");
            tx10.setText("Animais Marinhos");
            tx11.setText("Partes do corpo");
        }
        if (lang ==8)
        {
            tx1.setText("मौसम");
            tx2.setText("पृथ्वी");
            tx3.setText("जंगली जानवर");
            tx4.setText("घरेलु जानवर");
            tx5.setText("वनस्पति");
            tx6.setText("पक्षी");
            tx7.setText("सरीसृप");
            tx8.setText("कीड़े");
            tx9.setText("अंतरिक्ष");
            tx10.setText("समुद्री जानवर");
            tx11.setText("शरीर के अंग");
        }
        if (lang ==9)
        {
            tx1.setText("気象");
            tx2.setText("地球");
            tx3.setText("野生動物");
            tx4.setText("家畜");
            tx5.setText("植物");
            tx6.setText("鳥類");
            tx7.setText("爬虫類");
            tx8.setText("昆虫");
            tx9.setText("宇宙空間");
            tx10.setText("海洋性動物");
            tx11.setText("体の部分");
        }
        if (lang ==10)
        {
            tx1.setText("기상");
            tx2.setText("지구");
            tx3.setText("야생 동물");
            tx4.setText("가축");
            tx5.setText("식물");
            tx6.setText("새");
            tx7.setText("파충류");
            tx8.setText("곤충");
            tx9.setText("우주");
            tx10.setText("해양 동물");
            tx11.setText("신체 부위");
        }
        if (lang ==11)
        {
            tx1.setText("天气");
            tx2.setText("地球");
            tx3.setText("野生动物");
            tx4.setText("家畜");
            tx5.setText("植物");
            tx6.setText("鸟");
            tx7.setText("爬行动物");
            tx8.setText("昆虫");
            tx9.setText("宇宙空间");
            tx10.setText("海洋动物");
            tx11.setText("身体部位");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);}
}

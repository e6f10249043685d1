/*
 * Shows the menu of people-themed vocabulary tests, animating each topic's saved score from the
 * "people" preferences into its progress bar and labelling the cards in the language stored under
 * "main_lang". The four topic cards and the favourites button open their screen through
 * goActivity. goActivity alternates between plain navigation and showing the shared interstitial
 * ad first, using a counter kept in "ads_clicked". The two verb cards open their test directly
 * only when their key in "request" holds a set value, and open the store otherwise. A clear button
 * asks for confirmation, then animates the bars back to zero and wipes the "people" preferences.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestPeople;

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

public class ActivityPeopleTest extends AppCompatActivity {
    /**
     * Created once in onCreate and shared by goActivity and requestNewInterstetial; it is reloaded
     * after each close so the next ad-showing navigation can find one ready.
     */
    InterstitialAd mInterstetialAd;
    /**
     * Opens the first verbs test with the forward slide pair and finishes this menu, without the
     * ad check that goActivity applies.
     */
    private void goPV(){
        Intent intent = new Intent(this,PeopleVerbsTestActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }
    /**
     * Same as goPV, for the second verbs test.
     */
    private void goPV2(){
        Intent intent = new Intent(this, PeopleVerbs2TestActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_people);

        // Walks up from the content view to the window's root, so the whole window hierarchy, not
        // only the layout set above, is passed with the bold font to Parameters.setAppFont.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        Button back, favorite;
        back = (Button) findViewById(R.id.back_button);
        favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favourites screen goes through the same alternating ad check as the topic
                // cards.
                goActivity(FavoritePeopleTest.class);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes first and the override follows, so the reverse slide pair is used
                // while closing this screen; onBackPressed repeats the same pair.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

            // Missing keys read as 0, so a topic never tested shows an empty bar. These six values
            // are final because the clear dialog's listener captures them to animate the bars back
            // down.
            SharedPreferences sp = this.getSharedPreferences("people", MODE_PRIVATE);
            final int Score1 = sp.getInt("org_score", 0);
            final int Score2 = sp.getInt("emot_score", 0);
            final int Score3 = sp.getInt("body_score", 0);
            final int Score4 = sp.getInt("family_score", 0);
            final int Score5 = sp.getInt("PV_score", 0);
            final int Score6 = sp.getInt("PV2_score", 0);

            final ProgressBar  mprogress1,mprogress2,mprogress3,mprogress4,mprogress5,mprogress6;

            mprogress1 = (ProgressBar) findViewById(R.id.progress_organs);
            mprogress2 = (ProgressBar) findViewById(R.id.progress_emotions);
            mprogress3 = (ProgressBar) findViewById(R.id.progress_body);
            mprogress4 = (ProgressBar) findViewById(R.id.progress_family);
            mprogress5 = (ProgressBar) findViewById(R.id.progress_people_verbs);
            mprogress6 = (ProgressBar) findViewById(R.id.progress_people_verbs2);

            // Each bar animates from 0 up to its stored score; for example, a Score1 of 40 slides
            // progress_organs from 0 to 40 over 2.5 seconds.
            animProgress(mprogress1,0, Score1, "progress");
            animProgress(mprogress2,0, Score2, "progress");
            animProgress(mprogress3,0, Score3, "progress");
            animProgress(mprogress4,0, Score4, "progress");
            animProgress(mprogress5,0, Score5, "progress");
            animProgress(mprogress6,0, Score6, "progress");

            Button clear;
            clear = (Button) findViewById(R.id.clear_button);
            clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog reuses the speech_download layout and rewrites its
                // message and Yes text; the dialog and its font are built again on every tap of
                // the clear button.
                View ExitDialogView = LayoutInflater.from(ActivityPeopleTest.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityPeopleTest.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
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
                        // Bars run from the scores captured in onCreate down to 0, mirroring the
                        // opening animation.
                        animProgress(mprogress1,Score1, 0, "progress");
                        animProgress(mprogress2,Score2, 0, "progress");
                        animProgress(mprogress3,Score3, 0, "progress");
                        animProgress(mprogress4,Score4, 0, "progress");
                        animProgress(mprogress5,Score5, 0, "progress");
                        animProgress(mprogress6,Score6, 0, "progress");

                        SharedPreferences sp = getSharedPreferences("people", MODE_PRIVATE);
                        SharedPreferences.Editor editor;
                        editor = sp.edit();
                        // clear removes every key in the "people" file, not just the six scores
                        // read above, and commit writes synchronously before the dialog is
                        // dismissed.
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
                // The window is adjusted after show: its theme background is replaced with a
                // transparent one, and it spans the full width while its height follows the
                // content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });


        // The ad object must exist before any card is tapped, since goActivity sets a listener on
        // it and calls isLoaded.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        // An up-front load happens for any stored "pref" value other than 77, including the
        // default 0. With 77 nothing is loaded here, so isLoaded stays false in goActivity and
        // every navigation goes straight through.
        if (req != 77) {
            requestNewInterstetial();
        }
        CardView organs,emotions,body,family,PV,PV2;

        organs = (CardView) findViewById(R.id.organs);
        emotions = (CardView) findViewById(R.id.emotions);
        body = (CardView) findViewById(R.id.body);
        family = (CardView) findViewById(R.id.family);
        PV = (CardView) findViewById(R.id.people_verbs);
        PV2 = (CardView) findViewById(R.id.people_verbs2);

        language();
        // Verb packs open only when unlocked; otherwise the store is shown
        PV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pack key is read on each tap rather than once in onCreate, so a change made
                // while this screen is open is picked up on the next tap.
                SharedPreferences sp = getSharedPreferences("request", 0);
                int req = sp.getInt("pack_verbs2", 0);
                // Only exactly 7772 opens the second verbs test, which finishes this menu; any
                // other value, including the default 0, opens the store on top and keeps this menu
                // open.
                if (req == 7772){
                    goPV2();
                }else {
                    Intent intent = new Intent(ActivityPeopleTest.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });
        PV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("request", 0);
                int req = sp.getInt("pack_verbs", 0);
                // Only exactly 7771 opens the first verbs test; anything else opens the store and
                // leaves this menu in place.
                if (req == 7771){
                    goPV();
                }else {
                    Intent intent = new Intent(ActivityPeopleTest.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });
        family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FamilyTestActivity.class);
            }
        });
        organs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OrgansTestActivity.class);
            }
        });
        emotions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(EmotiosTestActivity.class);
            }
        });
        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BodyTestActivity.class);
            }
        });
    }
    /**
     * ofInt drives the named property through the bar's setProgress on each frame, and the Integer
     * arguments unbox to int. The decelerating interpolator moves the bar fast at first and slows
     * it near the target.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore, String progress) {

        ObjectAnimator animpv2 = ObjectAnimator.ofInt( progressObj, progress, fromscore, toscore);
        animpv2.setDuration(2500);
        animpv2.setInterpolator(new DecelerateInterpolator());
        animpv2.start();
    }
    /**
     * Tints the image's drawable with a colour parsed from a string such as "#FF0000"; SRC_IN
     * keeps the drawable's alpha shape but replaces its colours. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private void colorChange(ImageView drawable,String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Alternates navigation using "ads_number": 0 is moved to 1 and navigation happens at once,
     * while 1 or 2 are reset to 0 and the interstitial is shown if loaded, with immediate
     * navigation otherwise. With an ad loaded each time, successive taps go plain, ad, plain, ad.
     * A stored value outside 0 to 2 matches no branch and the screen stays.
     */
    private void goActivity(final Class activityClass) {
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        // Set before the branches and replaced on every call, so it always targets the class of
        // the latest tap; when a shown ad closes, it starts loading the next ad and then navigates
        // and finishes.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstetial();
                Intent intent = new Intent(ActivityPeopleTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        if (ads == 0) {
            // The counter is committed before leaving, so the next call from a fresh menu takes
            // the ad branch.
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();

            // When the ad shows, navigation waits for onAdClosed above; the counter is already 0,
            // so the following call navigates plainly.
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
            }else{
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

    }

    /**
     * Loads with a default request; isLoaded stays false until loading completes, and goActivity
     * navigates without an ad until then.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }
    /**
     * checkAd0, checkAd1 and checkAd2 each commit one value to the "ads_number" counter that
     * goActivity reads; commit writes synchronously, so the value is stored before the activity
     * finishes.
     */
    public void checkAd0() {
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();

    }
    public void checkAd2() {
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();

    }
    /**
     * Reads the language index from "main_lang" (default 0, the English labels) and sets the six
     * card titles. Indices 1 to 11 choose the other label sets, and a value outside 0 to 11 leaves
     * the layout's own texts.
     */
    public void language(){
        SharedPreferences sp = this.getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

         TextView tx1,tx2,tx3,tx4,tx5,tx6;

        tx1 = (TextView) findViewById(R.id.body_tx);
        tx2 = (TextView) findViewById(R.id.emotions_tx);
        tx3 = (TextView) findViewById(R.id.organs_tx);
        tx4 = (TextView) findViewById(R.id.family_tx);
        tx5 = (TextView) findViewById(R.id.people_verbs_tx);
        tx6 = (TextView) findViewById(R.id.people_verbs2_tx);

        if (lang == 0) {
            tx1.setText("Body");
            tx2.setText("Emotions");
            tx3.setText("Internal Organs");
            tx4.setText("Family");
            tx5.setText("People (verbs)");
            tx6.setText("People (verbs)2");



        }
        if (lang == 1) {
            tx1.setText("Der Körper");
            tx2.setText("Die Gefühle");
            tx3.setText("Die inneren Organe");
            tx4.setText("Die Familie");
            tx5.setText("Die Menschen (Verben)");
            tx6.setText("Die Menschen (Verben)2");



        }
        if (lang == 2) {
            tx1.setText("El Cuerpo");
            tx2.setText("Las Emociones");
            tx3.setText("Los órganos Internos");
            tx4.setText("La Familia");
            tx5.setText("La Gente (Verbos)");
            tx6.setText("La Gente (Verbos)2");



        }
        if (lang == 3) {
            tx1.setText("Le Corps");
            tx2.setText("Les èmotions");
            tx3.setText("Les Organes Internes");
            tx4.setText("La Famille");
            tx5.setText("Les Gens (Verbes)");
            tx6.setText("Les Gens (Verbes)2");


        }
        if (lang == 4) {
            tx1.setText("Тело");
            tx2.setText("Эмоции");
            tx3.setText("Внутренние Органы");
            tx4.setText("Семья");
            tx5.setText("Люди (Глаголы)");
            tx6.setText("Люди (Глаголы)2");



        }
        if (lang == 5) {
            tx1.setText("Beden");
            tx2.setText("Duygular");
            tx3.setText("Iç Organlar");
            tx4.setText("Aile");
            tx5.setText("Insanlar (Fiiller)");
            tx6.setText("Insanlar (Fiiller)2");



        }
        if (lang == 6) {
            tx1.setText("البدن");
            tx2.setText("العواطف");
            tx3.setText("الأعضاء الداخلية");
            tx4.setText("العائلة");
            tx5.setText("الناس (أفعال)");
            tx6.setText("الناس (أفعال)2");



        }
        if (lang == 7) {
            tx1.setText("Corpo");
            tx2.setText("Emoções");
            tx3.setText("Internal Organs");
            tx4.setText("Família");
            tx5.setText("Seres Humanos (Verbos)");
            tx6.setText("Seres Humanos (Verbos)2");




        }
        if (lang == 8) {
            tx1.setText("शरीर");
            tx2.setText("भावनाएं");
            tx3.setText("आंतरिक अंग");
            tx4.setText("परिवार");
            tx5.setText("लोग (क्रिया)");
            tx6.setText("लोग (क्रिया)2");



        }
        if (lang == 9) {
            tx1.setText("身体");
            tx2.setText("感情");
            tx3.setText("内蔵");
            tx4.setText("家族");
            tx5.setText("人 (動詞)");
            tx6.setText("人 (動詞)2");



        }
        if (lang == 10) {
            tx1.setText("신체");
            tx2.setText("감정");
            tx3.setText("내장 기관");
            tx4.setText("가족");
            tx5.setText("인간 (동사)");
            tx6.setText("인간 (동사)2");
            
            
            
        }
        if (lang == 11) {
            tx1.setText("人体");
            tx2.setText("情感");
            tx3.setText("内脏");
            tx4.setText("家庭");
            tx5.setText("人 (动词)");
            tx6.setText("人 (动词)2");

        }
    }

    @Override
    public void onBackPressed(){
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

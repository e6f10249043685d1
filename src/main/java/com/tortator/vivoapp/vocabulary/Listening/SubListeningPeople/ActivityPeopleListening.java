/*
 * Shows the listening menu for the people topic: six cards lead to sub-exercises, six progress
 * bars animate each saved score, and a clear button wipes those scores after a confirmation
 * dialog. Scores are read once in onCreate from the "people2" preferences, so the initial fill and
 * the reset animation both work from that snapshot. Four free cards go through goActivity, which
 * alternates between leaving at once and showing a loaded interstitial first, using a counter in
 * the "ads_clicked" preferences. The two verb cards check a stored pack value and open either the
 * exercise or the store.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningPeople;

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

public class ActivityPeopleListening extends AppCompatActivity {
    /**
     * Created in onCreate before any click listener exists, which goActivity relies on because it
     * sets the ad listener and calls isLoaded on this field without a null check.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the first verbs exercise and closes this menu, bypassing the ad counter in goActivity;
     * overridePendingTransition is called right after startActivity so the slide pair applies to
     * this switch.
     */
    private void goPV(){
        Intent intent = new Intent(this, PeopleVerbsListening.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }
    /**
     * Same as goPV, but for the second verbs exercise.
     */
    private void goPV2(){
        Intent intent = new Intent(this, PeopleVerbs2Listening.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_people);

        // Set the Font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening");

        // Buttons
        final Button back = (Button) findViewById(R.id.back_button);
        final Button favorite = (Button) findViewById(R.id.favorite_button);

        // Favorites
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoritePeopleListening.class);
            }
        });

        // Back
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reverse slide pair still applies after finish, because
                // overridePendingTransition affects the closing of this activity.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Recover sharedPreferences
        SharedPreferences sp = this.getSharedPreferences("people2", MODE_PRIVATE);
        // A missing key reads as 0, so a fresh install or a cleared store shows empty bars; the
        // values are final so the clear dialog's listener can animate down from them later.
        final int Score1 = sp.getInt("org_score", 0);
        final int Score2 = sp.getInt("emot_score", 0);
        final int Score3 = sp.getInt("body_score", 0);
        final int Score4 = sp.getInt("family_score", 0);
        final int Score5 = sp.getInt("PV_score", 0);
        final int Score6 = sp.getInt("PV2_score", 0);

        // progress bar areas
        final ProgressBar mprogress1 = (ProgressBar) findViewById(R.id.progress_organs);
        final ProgressBar mprogress2 = (ProgressBar) findViewById(R.id.progress_emotions);
        final ProgressBar mprogress3 = (ProgressBar) findViewById(R.id.progress_body);
        final ProgressBar mprogress4 = (ProgressBar) findViewById(R.id.progress_family);
        final ProgressBar mprogress5 = (ProgressBar) findViewById(R.id.progress_people_verbs);
        final ProgressBar mprogress6 = (ProgressBar) findViewById(R.id.progress_people_verbs2);

        // Set the Progress
        animProgress (mprogress1, 0, Score1);
        animProgress (mprogress2, 0, Score2);
        animProgress (mprogress3, 0, Score3);
        animProgress (mprogress4, 0, Score4);
        animProgress (mprogress5, 0, Score5);
        animProgress (mprogress6, 0, Score6);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new view and Dialog are built on every tap of the clear button, so no dialog
                // state carries over between taps.
                View ExitDialogView = LayoutInflater.from(ActivityPeopleListening.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityPeopleListening.this, R.style.Dialog);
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

                // Options (Yes, No)
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset the progress bars
                        animProgress (mprogress1, Score1, 0);
                        animProgress (mprogress2, Score2, 0);
                        animProgress (mprogress3, Score3, 0);
                        animProgress (mprogress4, Score4, 0);
                        animProgress (mprogress5, Score5, 0);
                        animProgress (mprogress6, Score6, 0);

                        // Clear the Shared Preferences
                        SharedPreferences sp = getSharedPreferences("people2", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear removes every key in "people2", not just the six score keys, and
                        // commit writes synchronously so a screen opened right afterwards already
                        // reads the empty store.
                        editor.clear();
                        editor.commit();

                        // Exit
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
                // The window is configured after show; the transparent background leaves only the
                // inflated layout visible, and MATCH_PARENT stretches the dialog to the full
                // width.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Disable Ads (Remove Ads)
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req != 77){
            requestNewInterstetial();
        }

        // Areas
        CardView organs = (CardView) findViewById(R.id.organs);
        CardView emotions = (CardView) findViewById(R.id.emotions);
        CardView body = (CardView) findViewById(R.id.body);
        CardView family = (CardView) findViewById(R.id.family);
        CardView PV = (CardView) findViewById(R.id.people_verbs);
        CardView PV2 = (CardView) findViewById(R.id.people_verbs2);

        // Must run after setContentView, since it looks up the six card labels in this layout.
        language();

        // Check if the areas are bought or not
        PV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences request = getSharedPreferences("request", 0);
                int packVerbs = request.getInt("pack_verbs2", 0);
                if (packVerbs == 7772){
                    goPV2();
                }
                else{
                    Intent intent = new Intent(ActivityPeopleListening.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        // Uses its own key "pack_verbs" and value 7771, so this card and the second verbs card
        // unlock independently.
        PV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences request = getSharedPreferences("request", 0);
                int packVerbs = request.getInt("pack_verbs", 0);
                if (packVerbs == 7771){
                    goPV();
                }
                else{
                    Intent intent = new Intent(ActivityPeopleListening.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });
        // The four free areas all go through goActivity, so each of these taps advances the ad
        // counter.
        family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FamilyListening.class);
            }
        });
        organs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OrgansListening.class);
            }
        });
        emotions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(EmotionsListening.class);
            }
        });
        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BodyListening.class);
            }
        });
    }

    // Progress Bar Actions
    private void animProgress (ProgressBar progressObj, Integer fromscore, Integer toscore){
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * SRC_IN replaces the drawable's colours with the given colour while keeping its alpha;
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException for text it cannot parse.
     */
    private void colorChange (ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    /**
     * Decides, per tap, whether to show the interstitial before opening activityClass. The counter
     * is committed before navigation, so the next screen's tap sees the new value.
     */
    private void goActivity(final Class activityClass){
        // Get the Ads valued
        SharedPreferences ads = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int num = ads.getInt("ads_number", 0);

        // Listener for Ads
        mInterstetialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent i = new Intent(ActivityPeopleListening.this, activityClass);
                startActivity(i);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // No ad this time, the next one may show
        if (num == 0) {
            checkAd1();
            Intent i = new Intent(ActivityPeopleListening.this, activityClass);
            startActivity(i);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        // First Ads
        if (num == 1) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent i = new Intent(ActivityPeopleListening.this, activityClass);
                startActivity(i);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // Second Ads
        if (num == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent i = new Intent(ActivityPeopleListening.this, activityClass);
                startActivity(i);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Loading is asynchronous, so right after this call isLoaded can still be false and goActivity
     * then navigates without an ad.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each of checkAd0, checkAd1 and checkAd2 overwrites "ads_number" with a fixed value and
     * commits synchronously, so goActivity in the next screen reads the new counter.
     */
    public void checkAd0 (){
        SharedPreferences ads = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = ads.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }
    public void checkAd1 (){
        SharedPreferences ads = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = ads.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    public void checkAd2 (){
        SharedPreferences ads = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = ads.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    // language
    public void language(){

        // Get the SharedPreferences
        SharedPreferences preferences = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = preferences.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.body_tx);
        TextView tx2 = (TextView) findViewById(R.id.emotions_tx);
        TextView tx3 = (TextView) findViewById(R.id.organs_tx);
        TextView tx4 = (TextView) findViewById(R.id.family_tx);
        TextView tx5 = (TextView) findViewById(R.id.people_verbs_tx);
        TextView tx6 = (TextView) findViewById(R.id.people_verbs2_tx);

        // English
        if (lang == 0){
            tx1.setText("Body");
            tx2.setText("Emotions");
            tx3.setText("Internal Organs");
            tx4.setText("Family");
            tx5.setText("People (verbs)");
            tx6.setText("People (verbs)2");
        }

        // German
        if (lang == 1){
            tx1.setText("Der Körper");
            tx2.setText("Die Gefühle");
            tx3.setText("Die inneren Organe");
            tx4.setText("Die Familie");
            tx5.setText("Die Menschen (Verben)");
            tx6.setText("Die Menschen (Verben)2");
        }

        // Spanish
        if (lang == 2){
            tx1.setText("El Cuerpo");
            tx2.setText("Las Emociones");
            tx3.setText("Los órganos Internos");
            tx4.setText("La Familia");
            tx5.setText("La Gente (Verbos)");
            tx6.setText("La Gente (Verbos)2");
        }

        // French
        if (lang == 3){
            tx1.setText("Le Corps");
            tx2.setText("Les èmotions");
            tx3.setText("Les Organes Internes");
            tx4.setText("La Famille");
            tx5.setText("Les Gens (Verbes)");
            tx6.setText("Les Gens (Verbes)2");
        }

        // Russian
        if (lang == 4){
            tx1.setText("Тело");
            tx2.setText("Эмоции");
            tx3.setText("Внутренние Органы");
            tx4.setText("Семья");
            tx5.setText("Люди (Глаголы)");
            tx6.setText("Люди (Глаголы)2");
        }

        // Turkish
        if (lang == 5){
            tx1.setText("Beden");
            tx2.setText("Duygular");
            tx3.setText("Iç Organlar");
            tx4.setText("Aile");
            tx5.setText("Insanlar (Fiiller)");
            tx6.setText("Insanlar (Fiiller)2");
        }

        // Arabic
        if (lang == 6){
            tx1.setText("البدن");
            tx2.setText("العواطف");
            tx3.setText("الأعضاء الداخلية");
            tx4.setText("العائلة");
            tx5.setText("الناس (أفعال)");
            tx6.setText("الناس (أفعال)2");
        }

        // Portuguese
        if (lang == 7){
            tx1.setText("Corpo");
            tx2.setText("Emoções");
            tx3.setText("Internal Organs");
            tx4.setText("Família");
            tx5.setText("Seres Humanos (Verbos)");
            tx6.setText("Seres Humanos (Verbos)2");
        }

        // Hindi
        if (lang == 8){
            tx1.setText("शरीर");
            tx2.setText("भावनाएं");
            tx3.setText("आंतरिक अंग");
            tx4.setText("परिवार");
            tx5.setText("लोग (क्रिया)");
            tx6.setText("लोग (क्रिया)2");
        }

        // Japanese
        if (lang == 9){
            tx1.setText("身体");
            tx2.setText("感情");
            tx3.setText("内臓");
            tx4.setText("家族");
            tx5.setText("人 (動詞)");
            tx6.setText("人 (動詞)2");
        }

        // Korean
        if (lang == 10){
            tx1.setText("신체");
            tx2.setText("감정");
            tx3.setText("내장 기관");
            tx4.setText("가족");
            tx5.setText("인간 (동사)");
            tx6.setText("인간 (동사)2");
        }

        // Simple Chinese
        if (lang == 11){
            tx1.setText("人体");
            tx2.setText("情感");
            tx3.setText("内脏");
            tx4.setText("家庭");
            tx5.setText("人 (动词)");
            tx6.setText("人 (动词)2");
        }
    }

    //  Back Key Action
    @Override
    public void onBackPressed(){
        finish();
    }
}

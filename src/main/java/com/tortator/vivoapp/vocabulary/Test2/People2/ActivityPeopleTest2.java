/*
 * Shows the second-test menu for a people vocabulary section: six cards, each with a progress bar
 * filled from scores stored in the "people5" preferences, plus buttons to go back, open favorites
 * and clear those scores. onCreate sets up every listener, animates the bars and starts loading an
 * interstitial ad unless a stored request flag equals a fixed value. Four topic cards and the
 * favorites button go through goActivity, which flips a persisted counter so that every other
 * navigation tries to show the interstitial before opening the target. The two verb cards instead
 * check stored purchase flags and open either their test or the store, and language() fills the
 * card labels from a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Test2.People2;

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

public class ActivityPeopleTest2 extends AppCompatActivity {

    /**
     * Used by onCreate, goActivity and requestNewInterstetial; goActivity replaces its listener on
     * each call, so closing the ad always opens the most recently chosen target.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the first verb test and finishes this menu, so Back from the test does not return
     * here; the store path in the card listener keeps this menu open instead.
     */
    private void goPV(){
        Intent intent = new Intent(ActivityPeopleTest2.this, PeopleVerbsTest2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }
    /**
     * Same as goPV but opens the second verb test.
     */
    private void goPV2(){
        Intent intent = new Intent(ActivityPeopleTest2.this, PeopleVerbs2Test2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_people);
        // Applies the bundled font to every view under the window's root, so it has to run after
        // setContentView has inflated the layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Test-2");

        Button back = (Button)findViewById(R.id.back_button);
        Button favorite = (Button)findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoritePeopleTest2.class);

            }
        });
        // overridePendingTransition is called after finish so the custom exit animation replaces
        // the default one for this close.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Missing keys read as 0, so a fresh install or a cleared store shows empty bars.
        SharedPreferences sp = getSharedPreferences("people5", MODE_PRIVATE);
        int Score1 = sp.getInt("org_score", 0);
        int Score2 = sp.getInt("emot_score", 0);
        int Score3 = sp.getInt("body_score", 0);
        int Score4 = sp.getInt("family_score", 0);
        int Score5 = sp.getInt("PV_score", 0);
        int Score6 = sp.getInt("PV2_score", 0);

        final ProgressBar mprogress1 = (ProgressBar)findViewById(R.id.progress_organs);
        final ProgressBar mprogress2 = (ProgressBar)findViewById(R.id.progress_emotions);
        final ProgressBar mprogress3 = (ProgressBar)findViewById(R.id.progress_body);
        final ProgressBar mprogress4 = (ProgressBar)findViewById(R.id.progress_family);
        final ProgressBar mprogress5 = (ProgressBar)findViewById(R.id.progress_people_verbs);
        final ProgressBar mprogress6 = (ProgressBar)findViewById(R.id.progress_people_verbs2);


        // Each bar grows from 0 to its stored score when the screen opens.
        animProgress(mprogress1, 0, Score1);
        animProgress(mprogress2, 0, Score2);
        animProgress(mprogress3, 0, Score3);
        animProgress(mprogress4, 0, Score4);
        animProgress(mprogress5, 0, Score5);
        animProgress(mprogress6, 0, Score6);

        Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog reuses a generic two-button layout, so its message and
                // Yes label are overwritten here; the No button keeps its layout text.
                View ExitDialogView= LayoutInflater.from(ActivityPeopleTest2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityPeopleTest2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar =(TextView)ExitDialogView.findViewById(R.id.swipetx);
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
                        // Bars animate down from the scores read in onCreate, not from whatever
                        // value each bar currently shows.
                        animProgress(mprogress1,Score1, 0);
                        animProgress(mprogress2,Score2, 0);
                        animProgress(mprogress3,Score3, 0);
                        animProgress(mprogress4,Score4, 0);
                        animProgress(mprogress5,Score5, 0);
                        animProgress(mprogress6,Score6, 0);

                        SharedPreferences sp = getSharedPreferences("people5", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear removes every key in the people5 file, not only the six scores;
                        // commit writes synchronously before the dialog closes.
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
                // The window settings follow show; the transparent background lets only the
                // inflated layout draw, and the dialog spans the full width while its height fits
                // the content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        // Created unconditionally so goActivity can attach its listener and call isLoaded even
        // when no ad was requested.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        // If the stored value equals the marker, no load is started, isLoaded stays false and
        // goActivity always falls back to opening the target directly.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);

        if (req != 77){
            requestNewInterstetial();
        }

        CardView organs = (CardView)findViewById(R.id.organs);
        CardView emotions = (CardView)findViewById(R.id.emotions);
        CardView body = (CardView)findViewById(R.id.body);
        CardView family = (CardView)findViewById(R.id.family);
        CardView PV = (CardView)findViewById(R.id.people_verbs);
        CardView PV2 = (CardView)findViewById(R.id.people_verbs2);

        language();

        // The verb tests open only when their pack is unlocked, otherwise the store is shown
        PV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a purchase made in the store takes effect on the next tap
                // without recreating this screen.
                SharedPreferences myPrefs = getSharedPreferences("request", 0);
                int req = myPrefs.getInt("pack_verbs2", 0);

                if (req == 7772){
                    goPV2();
                }else{
                    Intent intent = new Intent(ActivityPeopleTest2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });
        PV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the other verb card, with its own key and value; any other stored
                // value, including the default 0, leads to the store.
                SharedPreferences myPrefs = getSharedPreferences("request", 0);
                int req = myPrefs.getInt("pack_verbs", 0);

                if (req == 7771){
                    goPV();
                }else{
                    Intent intent = new Intent(ActivityPeopleTest2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });
        // Topic cards go through goActivity so they share the alternating ad logic and the
        // finish-after-start behavior.
        family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FamilyTest2.class);

            }
        });

        organs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OrgansTest2.class);

            }
        });
        emotions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(EmotionsTest2.class);

            }
        });

        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BodyTest2.class);

            }
        });
    }

    /**
     * Animates the bar's progress property through its setter over 2.5 seconds, slowing toward the
     * end; for example, going from 0 to 40 moves fast at first and settles on 40. The Integer
     * arguments are unboxed into the int values that ofInt takes.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){

        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);

        anim.setInterpolator(new DecelerateInterpolator());//делаем плавно
        anim.start();//запускаем анимацию
    }
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }
    /**
     * Reads a persisted counter to decide whether this navigation may show an ad, then flips it so
     * ads are tried on alternate navigations. For example, with the counter at 0 the target opens
     * at once and the counter becomes 1; on the next call the counter goes back to 0 and the ad is
     * shown if loaded, with the target then opening from onAdClosed.
     */
    private void goActivity(final Class activityClass){

        SharedPreferences myPrefs = getSharedPreferences("ads_clicked", MODE_PRIVATE);

        int ads = myPrefs.getInt("ads_number",0);

        // The listener is set before the branches because show only displays the ad; the target
        // opens when the user closes it, and a new ad is requested for the next time.
        mInterstetialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityPeopleTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // The later checks test the local copy, so after checkAd1 writes 1 this call does not also
        // enter the ads == 1 branch.
        if (ads == 0){
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1){
            checkAd0();
            // When no ad has finished loading, the target opens directly and the counter still
            // resets, so the next call also opens directly without trying an ad.
            if (mInterstetialAd.isLoaded()){

                mInterstetialAd.show();

            }else{
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }if (ads == 2){
            // A stored 2 is handled exactly like 1.
            checkAd0();
            if (mInterstetialAd.isLoaded()){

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
     * Builds a default request and starts loading into the shared interstitial; the result is only
     * checked later, through isLoaded in goActivity.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);}

    /**
     * checkAd0, checkAd1 and checkAd2 overwrite the ads_number counter that goActivity reads, each
     * with a synchronous commit so the next read sees the new value.
     */
    public void checkAd0(){

        SharedPreferences myPrefs = getSharedPreferences("ads_clicked", MODE_PRIVATE);

        SharedPreferences.Editor editor = myPrefs.edit();

        editor.putInt("ads_number",0);
        editor.commit();
    }
    public void checkAd1(){
        SharedPreferences myPrefs = getSharedPreferences("ads_clicked", MODE_PRIVATE);

        SharedPreferences.Editor editor = myPrefs.edit();

        editor.putInt("ads_number",1);
        editor.commit();
    }
    public void checkAd2(){
        SharedPreferences myPrefs = getSharedPreferences("ads_clicked", MODE_PRIVATE);

        SharedPreferences.Editor editor = myPrefs.edit();

        editor.putInt("ads_number",2);
        editor.commit();
    }
    /**
     * Sets the six card labels from the stored language index; the default 0 gives English, and
     * any index outside 0 to 11 leaves the layout's own texts in place.
     */
    public void language(){
        SharedPreferences myPrefs = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = myPrefs.getInt("pref", 0);

        TextView tx1 = (TextView)findViewById(R.id.body_tx);
        TextView tx2 = (TextView)findViewById(R.id.emotions_tx);
        TextView tx3 = (TextView)findViewById(R.id.organs_tx);
        TextView tx4 = (TextView)findViewById(R.id.family_tx);
        TextView tx5 = (TextView)findViewById(R.id.people_verbs_tx);
        TextView tx6 = (TextView)findViewById(R.id.people_verbs2_tx);
        if(lang == 0){
            tx1.setText("Body"); tx2.setText("Emotions"); tx3.setText("Internal Organs"); tx4.setText("Family");tx5.setText("People (verbs)");tx6.setText("People (verbs)2");
        }
        if(lang == 1){
            tx1.setText("Der Körper"); tx2.setText("Die Gefühle"); tx3.setText("Die inneren Organe"); tx4.setText("Die Familie");tx5.setText("Die Menschen (Verben)");tx6.setText("Die Menschen (Verben)2");
        }
        if(lang == 2){
            tx1.setText("El Cuerpo"); tx2.setText("Las Emociones"); tx3.setText("Los órganos Internos"); tx4.setText("La Familia");tx5.setText("La Gente (Verbos)");tx6.setText("La Gente (Verbos)2");
        }
        if(lang == 3){
            tx1.setText("Le Corps"); tx2.setText("Les èmotions"); tx3.setText("Les Organes Internes"); tx4.setText("La Famille");tx5.setText("Les Gens (Verbes)");tx6.setText("Les Gens (Verbes)2");
        }
        if(lang == 4){
            tx1.setText("Тело"); tx2.setText("Эмоции"); tx3.setText("Внутренние Органы"); tx4.setText("Семья");tx5.setText("Люди (Глаголы)");tx6.setText("Люди (Глаголы)2");
        }
        if(lang == 5){
            tx1.setText("Beden"); tx2.setText("Duygular"); tx3.setText("Iç Organlar"); tx4.setText("Aile");tx5.setText("Insanlar (Fiiller)");tx6.setText("Insanlar (Fiiller)2");
        }
        if(lang == 6){
            tx1.setText("البدن"); tx2.setText("العواطف"); tx3.setText("الأعضاء الداخلية"); tx4.setText("العائلة");tx5.setText("الناس (أفعال)");tx6.setText("الناس (أفعال)2");
        }if(lang == 7){
            tx1.setText("Corpo"); tx2.setText("Emoções"); tx3.setText("Internal Organs"); tx4.setText("Família");tx5.setText("Seres Humanos (Verbos)");tx6.setText("Seres Humanos (Verbos)2");
        }
        if(lang == 8){
            tx1.setText("शरीर"); tx2.setText("भावनाएं"); tx3.setText("आंतरिक अंग"); tx4.setText("परिवार");tx5.setText("लोग (क्रिया)");tx6.setText("लोग (क्रिया)2");
        }
        if(lang == 9){
            tx1.setText("身体"); tx2.setText("感情"); tx3.setText("内臓"); tx4.setText("家族");tx5.setText("人 (動詞)");tx6.setText("人 (動詞)2");
        }
        if(lang == 10){
            tx1.setText("신체"); tx2.setText("감정"); tx3.setText("내장 기관"); tx4.setText("가족");tx5.setText("인간 (동사)");tx6.setText("인간 (동사)2");
        }
        if(lang == 11){
            tx1.setText("人体"); tx2.setText("情感"); tx3.setText("内脏"); tx4.setText("家庭");tx5.setText("人 (动词)");tx6.setText("人 (动词)2");
        }
    }
    /**
     * The system Back key closes this screen without the custom transition that the on-screen back
     * button uses.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}

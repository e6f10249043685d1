/*
 * Shows a hub screen of four art-topic cards (music, film, painting, photography), each with a
 * progress bar animated up to a score read from the "art6" preferences, and sends taps to the
 * matching list screens or a favorites screen. Every navigation goes through goActivity, which
 * alternates between opening the target directly and showing a preloaded interstitial first, using
 * a counter kept in the "ads_clicked" preferences across launches. The clear button opens a
 * confirm dialog that animates the bars back to zero and wipes the stored scores. Card labels come
 * from language(), which reads an index from the "main_lang" preferences, and leaving the screen
 * finishes it with a reverse slide.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Art3;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityArtListening2 extends AppCompatActivity {

    /**
     * Shared by onCreate, which creates it and may start the first load, goActivity, which shows
     * it and sets its close listener, and requestNewInterstetial, which reloads it.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_art);

        // The root of the whole window tree is passed on together with the bold font, so every
        // view under it is handed to Parameters.setAppFont at once.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening-2");
        final Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteArtList2.class);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each score defaults to 0 when its key is missing, so on a first run every bar stays
        // empty; the values are final so the clear dialog can animate from these same numbers.
        final SharedPreferences sp = getSharedPreferences("art6",MODE_PRIVATE);
        final int musicScore = sp.getInt("music_score", 0);
        final int filmScore = sp.getInt("film_score",0);
        final int paintScore = sp.getInt("paint_score",0);
        final int photoScore = sp.getInt("photo_score",0);

        final ProgressBar mprogresMus = (ProgressBar) findViewById(R.id.progress_music);
        final ProgressBar mprogresFil = (ProgressBar) findViewById(R.id.progress_film);
        final ProgressBar mprogrespai = (ProgressBar) findViewById(R.id.progress_painting);
        final ProgressBar mprogresPho = (ProgressBar) findViewById(R.id.progress_photo);

        // Each bar starts at 0 and climbs to its stored score, so a film score of 40 fills the
        // film bar from 0 to 40 over the animation.
        animProgress(mprogresFil,0,filmScore);
        animProgress(mprogresMus,0,musicScore);
        animProgress(mprogrespai,0,paintScore);
        animProgress(mprogresPho,0,photoScore);

        Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflated with a null parent because the dialog supplies the container once
                // setContentView is called.
                View ExitDialogView = LayoutInflater.from(ActivityArtListening2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityArtListening2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Animates from the scores read in onCreate down to 0, so the bars drop
                        // from exactly what the screen was showing.
                        animProgress(mprogresFil,filmScore,0);
                        animProgress(mprogresMus,musicScore,0);
                        animProgress(mprogrespai,paintScore,0);
                        animProgress(mprogresPho,photoScore,0);
                        SharedPreferences sp = getSharedPreferences("art6",MODE_PRIVATE);
                        SharedPreferences.Editor e = sp.edit();
                        // clear removes every key in "art6", not only the four scores, and commit
                        // writes synchronously before the dialog closes, so a relaunch reads 0 for
                        // all of them.
                        e.clear();
                        e.commit();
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

                // After show, the window gets a transparent background so only the inflated layout
                // draws, and it is stretched to full screen width with a height that wraps its
                // content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // The default 0 differs from 77, so the first ad loads unless "pref" holds exactly 77;
        // when the load is skipped, isLoaded stays false and goActivity always opens the target
        // directly.
        int req = sps.getInt("pref", 0);
        if (req != 77){
            requestNewInterstetial();
        }

        CardView music = (CardView) findViewById(R.id.music);
        CardView photo = (CardView) findViewById(R.id.photography);
        CardView film = (CardView) findViewById(R.id.film);
        CardView paint = (CardView) findViewById(R.id.painting);


        // Runs after the cards are found but before their listeners are set; it only changes the
        // label texts.
        language();


        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PhotoList2.class);
            }
        });

        film.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FilmList2.class);
            }
        });

        paint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PaintingList2.class);
            }
        });

        music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MusicList2.class);
            }
        });

    }

    /**
     * ObjectAnimator drives the bar's setProgress through the named "progress" property, stepping
     * the int value from fromscore to toscore over 2.5 seconds, fast at first and slowing near the
     * end; the boxed Integer arguments are unboxed for ofInt.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){
        final String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore ,toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's current drawable with the parsed color; SRC_IN keeps the drawable's shape
     * and replaces its pixels with that color, and parseColor throws IllegalArgumentException on a
     * string it cannot read.
     */
    private  void colorChange(ImageView drawable, String color){

        drawable.getDrawable().setColorFilter(Color.parseColor(color),
                PorterDuff.Mode.SRC_IN);
    }

    // Shows an interstitial on every second navigation (when loaded), otherwise opens the target directly
    private void goActivity(final Class activityClass){

        SharedPreferences isAds = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        // The counter is read once per tap, so each branch below acts on the value from before
        // this tap.
        final int ads = isAds.getInt("ads_number", 0);

        // The listener is replaced on every call, so closing an ad always leads to the most
        // recently tapped target; it requests the next ad before leaving, so a later screen visit
        // can find one ready.
        mInterstetialAd.setAdListener(new AdListener(){
            public void onAdClosed(){

                requestNewInterstetial();

                Intent intent = new Intent(ActivityArtListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Trace with an ad loaded: the stored 0 is set to 1 and the target opens directly; the
        // next tap reads 1, sets it back to 0 and shows the ad, so the pattern runs direct, ad,
        // direct, ad.
        if (ads == 0) {

            checkAd1();
            Intent intent = new Intent(ActivityArtListening2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }
        // If no ad is loaded, the counter is still reset to 0, so the next tap goes direct again
        // and this ad turn is dropped rather than kept for later.
        if (ads == 1) {

            checkAd0();
            if (mInterstetialAd.isLoaded()){
                mInterstetialAd.show();
            }else{
                Intent intent = new Intent(ActivityArtListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }

        // A stored 2 is treated the same as 1: the counter resets to 0 and an ad is shown if one
        // is ready.
        if (ads == 2){

            checkAd0();
            if (mInterstetialAd.isLoaded()){
                mInterstetialAd.show();
            }else{
                Intent intent = new Intent(ActivityArtListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }

    }

    /**
     * loadAd returns at once and loads in the background, so isLoaded stays false until the
     * request finishes.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * This and the two setters below write a fixed value to the shared "ads_clicked" counter and
     * use commit, which writes synchronously, so the next goActivity call reads the new value.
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
    public void checkAd2(){

        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();

    }


    /**
     * The stored index picks one set of four card labels, 0 through 11; any other value matches no
     * branch and leaves the text set by the layout.
     */
    public void language(){
        SharedPreferences lgn = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = lgn.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.music_tx);
        TextView tx2 = (TextView) findViewById(R.id.film_tx);
        TextView tx3 = (TextView) findViewById(R.id.painting_tx);
        TextView tx4 = (TextView) findViewById(R.id.photography_tx);

        if (lang == 0){
            tx1.setText("Music");
            tx2.setText("Film");
            tx3.setText("Painting");
            tx4.setText("Photography");
        }
        if (lang == 1){
            tx1.setText("Die Musik");
            tx2.setText("Der Film");
            tx3.setText("Die Malerei");
            tx4.setText("Die Fotografie");
        }
        if (lang == 2){
            tx1.setText("La M\u00fasica");
            tx2.setText("La Pel\u00edcula");
            tx3.setText("La Pintura");
            tx4.setText("La Fotograf\u00eda");
        }
        if (lang == 3){
            tx1.setText("La Musique");
            tx2.setText("Le Film");
            tx3.setText("La Peinture");
            tx4.setText("La Photographie");
        }
        if (lang == 4){
            tx1.setText("M\u0443\u0437\u044b\u043a\u0430");
            tx2.setText("\u0424\u0438\u043b\u044c\u043c");
            tx3.setText("\u041a\u0430\u0440\u0442\u0438\u043d\u0430");
            tx4.setText("\u0424\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u044f");
        }
        if (lang == 5){
            tx1.setText("M\u00fczik");
            tx2.setText("Film");
            tx3.setText("Resim");
            tx4.setText("Foto\u011fraf\u00e7\u0131l\u0131k");
        }
        if (lang == 6){
            tx1.setText("\u0645\u0648\u0633\u064a\u0642\u0649");
            tx2.setText("\u0641\u064a\u0644\u0645");
            tx3.setText("\u0644\u0648\u062d\u0629");
            tx4.setText("\u0627\u0644\u062a\u0635\u0648\u064a\u0631");
        }
        if (lang == 7){
            tx1.setText("M\u00fasica");
            tx2.setText("Filme");
            tx3.setText("Quadro");
            tx4.setText("Fotografia");
        }
        if (lang == 8){
            tx1.setText("\u0938\u0902\u0917\u0940\u0924");
            tx2.setText("\u092b\u093c\u093f\u0932\u094d\u092e");
            tx3.setText("\u091a\u093f\u0924\u094d\u0930");
            tx4.setText("\u095e\u094b\u091f\u094b\u0917\u094d\u0930\u093e\u095e\u0940");
        }
        if (lang == 9){
            tx1.setText("\u97f3\u697d");
            tx2.setText("\u6620\u753b");
            tx3.setText("\u7d75");
            tx4.setText("\u5199\u771f");
        }
        if (lang == 10){
            tx1.setText("\uc74c\uc545");
            tx2.setText("\uc601\ud654");
            tx3.setText("\uadf8\ub9bc");
            tx4.setText("\uc0ac\uc9c4\ucd2c\uc601");
        }
        if (lang == 11){
            tx1.setText("\u97f3\u4e50");
            tx2.setText("\u7535\u5f71");
            tx3.setText("\u753b");
            tx4.setText("\u6444\u5f71");
        }
    }

    @Override
    public void onBackPressed(){
        // Mirrors the back button: the transition is set right after finish so the same reverse
        // slide plays for the hardware back key.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

/*
 * Shows the art writing menu: four category cards (music, film, painting, photography) each open a
 * writing screen, and each category has a progress bar that animates up to the score saved in the
 * "art3" preferences. A clear button asks for confirmation in a dialog, then animates the bars
 * back to zero and erases that preference file. The category cards and the favorites button all
 * navigate through goActivity, which reads and flips a counter in the "ads_clicked" preferences so
 * that every other navigation tries to show the interstitial requested in onCreate. Card labels
 * follow the language index stored in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingArt;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityArtWriting extends AppCompatActivity {

    /**
     * Shared by the request in onCreate, the show call in goActivity and the reload in onAdClosed,
     * so one loaded ad serves one navigation before another is requested.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_art);


        // Passes the whole view hierarchy, starting from the root of the content view, to
        // Parameters.setAppFont together with the bundled bold typeface.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            Parameters.setAppFont(mContaner, bariol);
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Writing");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteArtWriting.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The same exit animation pair is used in onBackPressed, so the toolbar button and
                // the system back key leave the screen the same way.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // A missing key reads as 0, so a category that was never played starts with an empty bar.
        SharedPreferences sp = this.getSharedPreferences("art3", MODE_PRIVATE);
        final int musicScore = sp.getInt("music_score3", 0);
        final int filmScore = sp.getInt("film_score3", 0);
        final int paintScore = sp.getInt("paint_score3", 0);
        final int photoScore = sp.getInt("photo_score3", 0);
        final ProgressBar mprogresMus = (ProgressBar) findViewById(R.id.progress_music);
        final ProgressBar mprogresFil = (ProgressBar) findViewById(R.id.progress_film);
        final ProgressBar mprogrespai = (ProgressBar) findViewById(R.id.progress_painting);
        final ProgressBar mprogresPho = (ProgressBar) findViewById(R.id.progress_photo);
        // Each bar animates up from 0 to its stored score at the same moment, all with the same
        // duration.
        animProgress(mprogresFil, 0, filmScore);
        animProgress(mprogresMus, 0, musicScore);
        animProgress(mprogrespai, 0, paintScore);
        animProgress(mprogresPho, 0, photoScore);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View ExitDialogView = LayoutInflater.from(ActivityArtWriting.this)
                        .inflate(R.layout.speech_download, null);

                final Dialog exitDialog = new Dialog(ActivityArtWriting.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                // The typeface is loaded from the asset again each time the dialog opens, instead
                // of reusing the one created in onCreate.
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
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
                        // The start values are the scores captured when the screen was created, so
                        // each bar runs from that value down to 0.
                        animProgress(mprogresFil, filmScore, 0);
                        animProgress(mprogresMus, musicScore, 0);
                        animProgress(mprogrespai, paintScore, 0);
                        animProgress(mprogresPho, photoScore, 0);
                        SharedPreferences sp = getSharedPreferences("art3", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() wipes every key in "art3", covering all four category scores in
                        // one step, and commit() writes synchronously before the dialog closes.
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
                // The window background and size are set after show(); the transparent background
                // leaves only the inflated layout visible, stretched to full width and as tall as
                // its content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        SharedPreferences sps = this.getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        // An ad is requested unless the "request" preference holds 77. If no request is made,
        // isLoaded stays false and goActivity falls back to direct navigation.
        if (req != 77) {
            requestNewInterstetial();
        }


        CardView music = (CardView) findViewById(R.id.music);
        CardView photo = (CardView) findViewById(R.id.photography);
        CardView film = (CardView) findViewById(R.id.film);
        CardView paint = (CardView) findViewById(R.id.painting);
        // Labels are set here, after the views are looked up, and override whatever text the
        // layout defines for languages 0 to 11.
        language();
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingPhoto.class);
            }
        });
        film.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingFilm.class);
            }
        });
        paint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingPainting.class);
            }
        });
        music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingMusic.class);
            }
        });



}
    /**
     * ObjectAnimator drives the bar's "progress" property through its setter, stepping ints from
     * fromscore to toscore over 2500 ms and slowing near the end. Scores are in whatever scale the
     * bar's maximum uses in the layout.
     */
    private void animProgress(final ProgressBar progressObj, Integer fromscore, Integer toscore) {
        final String progress = "progress";
        final ObjectAnimator anim = ObjectAnimator.ofInt(progressObj,
                progress,  fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // Alternates between opening the target directly and showing an interstitial first
    private void goActivity(final Class activityClass){
        // The counter defaults to 0, so the first navigation after install opens the target
        // directly and sets it to 1.
        SharedPreferences spcount = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        final int ads = spcount.getInt("ads_number", 0);
        // The listener is replaced on every call so it captures the current target class. It only
        // fires if the ad is actually shown, and then it requests a fresh ad before opening the
        // target and finishing this screen.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                final Intent intent = new Intent(ActivityArtWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }
        });
        // Example: counter 0 opens directly and stores 1, and the next click finds 1, stores 0 and
        // shows the ad if one is loaded. Any stored value other than 0, 1 or 2 matches no branch,
        // so the click neither navigates nor changes the counter.
        if (ads == 0){
            checkAd1();
            Intent intent = new Intent(ActivityArtWriting.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if(ads == 1){
            checkAd0();
            // If the ad has not loaded yet, navigation still happens immediately; the counter has
            // already been reset to 0, so the next click goes direct as well.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityArtWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        if (ads == 2){
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityArtWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Loading is asynchronous; isLoaded reports true only once a response has arrived.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }


    /**
     * Each checkAd method stores a fixed value under "ads_number" with a synchronous commit, so
     * the next goActivity call reads the updated counter.
     */
    public void checkAd0(){
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        int c = 0;
        editor.putInt("ads_number", c);
        editor.commit();
    }
    public void checkAd1(){
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        int c = 1;
        editor.putInt("ads_number", c);
        editor.commit();
    }
    public void checkAd2(){
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        int c = 2;
        editor.putInt("ads_number", c);
        editor.commit();
    }

    public void language(){
        int lang;
        SharedPreferences sp5=getSharedPreferences("main_lang",MODE_PRIVATE);
        // Index 0 is also the default when nothing is stored, which gives the English labels. An
        // index outside 0 to 11 matches no branch and leaves the layout's text as it is.
        lang = sp5.getInt("pref", 0);


        // The four views are filled in the order music, film, painting, photography in every
        // language branch below.
        TextView tx1 = (TextView)findViewById(R.id.music_tx);
        TextView tx2 = (TextView)findViewById(R.id.film_tx);
        TextView tx3 = (TextView)findViewById(R.id.painting_tx);
        TextView tx4 = (TextView)findViewById(R.id.photography_tx);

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
            tx1.setText("La Música");
            tx2.setText("La Película");
            tx3.setText("La Pintura");
            tx4.setText("La Fotografía");
        }
        if (lang == 3){
            tx1.setText("La Musique");
            tx2.setText("Le Film");
            tx3.setText("La Peinture");
            tx4.setText("La Photographie");
        }
        if (lang == 4){
            tx1.setText("M\u0443\u0437\u044b\u043a\u0430");
            tx2.setText("Фильм");
            tx3.setText("Картина");
            tx4.setText("Фотография");
        }
        if (lang == 5){
            tx1.setText("Müzik");
            tx2.setText("Film");
            tx3.setText("Resim");
            tx4.setText("Fotoğrafçılık");
        }
        if (lang == 6){
            tx1.setText("موسيقى");
            tx2.setText("فيلم");
            tx3.setText("لوحة");
            tx4.setText("التصوير");
        }
        if (lang == 7){
            tx1.setText("Música");
            tx2.setText("Filme");
            tx3.setText("Quadro");
            tx4.setText("Fotografia");
        }
        if (lang == 8){
            tx1.setText("संगीत");
            tx2.setText("\u092b\u093c\u093f\u0932\u094d\u092e");
            tx3.setText("चित्र");
            tx4.setText("\u095e\u094b\u091f\u094b\u0917\u094d\u0930\u093e\u095e\u0940");
        }
        if (lang == 9){
            tx1.setText("音楽");
            tx2.setText("映画");
            tx3.setText("絵");
            tx4.setText("写真");
        }
        if (lang == 10){
            tx1.setText("음악");
            tx2.setText("영화");
            tx3.setText("그림");
            tx4.setText("사진촬영");
        }
        if (lang == 11){
            tx1.setText("音乐");
            tx2.setText("电影");
            tx3.setText("画");
            tx4.setText("摄影");
        }
    }
    @Override
    public void onBackPressed() {
        // finish() runs before the transition override so the custom exit animation replaces the
        // default one for this close.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

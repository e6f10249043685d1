/*
 * Runs the art section of the speaking exercises. Four cards open the music, film, painting and
 * photography screens, and four progress bars animate up to scores stored in the "art7"
 * preferences. A confirmation dialog wipes those scores. Navigation from the cards and the
 * favorite button goes through goActivity, which reads a counter in the "ads_clicked" preferences
 * to decide whether to open the target screen at once or show the interstitial first, whose close
 * callback then opens the screen. Card labels are chosen by language() from a stored language
 * index.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Art;

import android.animation.ObjectAnimator;
import android.app.Activity;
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

public class ActivityArtSpeaking extends AppCompatActivity {

    /**
     * Created in onCreate before any click listener can fire, and shared by goActivity and
     * requestNewInterstetial. goActivity replaces its listener on each call, so the close callback
     * opens whichever screen was last requested.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_art);

        // Takes the root of the window so that setAppFont can reach every text view under it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Speaking");

        final Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteArtSpeaking.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


        // Each score defaults to 0 when it was never saved, so a fresh install shows empty bars.
        SharedPreferences sp = getSharedPreferences("art7", Activity.MODE_PRIVATE);
        final int  musicScore = sp.getInt("music_score", 0);
        final int  filmScore = sp.getInt("film_score", 0);
        final int  paintScore = sp.getInt("paint_score", 0);
        final int  photoScore = sp.getInt("photo_score", 0);


        final ProgressBar mprogresMus = (ProgressBar) findViewById(R.id.progress_music);
        final ProgressBar mprogresFil = (ProgressBar) findViewById(R.id.progress_film);
        final ProgressBar mprogrespai = (ProgressBar) findViewById(R.id.progress_painting);
        final ProgressBar mprogresPho = (ProgressBar) findViewById(R.id.progress_photo);

        // Each bar animates from 0 up to its saved score, for example from 0 to 40 over 2.5
        // seconds, slowing near the end.
        animProgress(mprogresFil, 0, filmScore);
        animProgress(mprogresMus, 0, musicScore);
        animProgress(mprogrespai, 0, paintScore);
        animProgress(mprogresPho, 0, photoScore);


        Button clear = (Button)findViewById(R.id.clear_button);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inflated with a null parent, so the dialog content is attached only by
                // setContentView below.
                View ExitDialogView = LayoutInflater.from(ActivityArtSpeaking.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityArtSpeaking.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                final Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                final Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The bars run back down to zero from the scores read in onCreate, while
                        // the stored values are wiped below.
                        animProgress(mprogresFil, filmScore, 0);
                        animProgress(mprogresMus, musicScore, 0);
                        animProgress(mprogrespai, paintScore, 0);
                        animProgress(mprogresPho, photoScore, 0);
                        SharedPreferences sp = getSharedPreferences("art7", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear removes every key in the "art7" file, not only the four scores.
                        // commit writes synchronously, so a screen opened right after reads the
                        // emptied state.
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

                // getWindow and its layout changes come after show here. The transparent
                // background leaves only the inflated layout visible, and MATCH_PARENT stretches
                // the dialog to full width.
                exitDialog.show();
                Window window = exitDialog.getWindow();

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // An interstitial is requested only when the "pref" value in "request" differs from 77. An
        // unset value reads as 0, so loading happens by default. When no ad is requested,
        // goActivity always finds isLoaded false and navigates directly.
        SharedPreferences sps = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        if (req != 77) {
            requestNewInterstetial();
        }



        CardView music = (CardView) findViewById(R.id.music);
        CardView photo = (CardView) findViewById(R.id.photography);
        CardView film = (CardView) findViewById(R.id.film);
        CardView paint = (CardView) findViewById(R.id.painting);


        // Must run after setContentView, since it looks the label views up by id.
        language();

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PhotoSpeaking.class);
        }
        });

        film.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FilmSpeaking.class);
        }
        });

        paint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PaintingSpeaking.class);
        }
        });

        music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MusicSpeaking.class);
        }
        });

    }

    /**
     * ObjectAnimator drives setProgress through the "progress" property name, and ProgressBar
     * clamps the value to its range, so a score above the bar's max simply fills it. The Integer
     * arguments are unboxed for ofInt, so a null would throw.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {

        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's drawable with SRC_IN, which keeps the drawable's alpha shape but replaces
     * its colors. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }



    // Alternates between opening the screen directly and showing an interstitial first.
    private void goActivity(final Class<?> activityClass){
        // Traced from an unset counter: the first tap reads 0, stores 1 and opens the screen
        // directly. The next tap reads 1, stores 0 and shows the ad if one has loaded.
        int ads = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE).getInt("ads_number", 0);

        // Set before the branches so that, when an ad is shown, closing it requests a fresh
        // interstitial, starts the target screen and finishes this one.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityArtSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // The counter is written before the next screen starts, so the following goActivity call,
        // even from a new instance, sees the updated value.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if (ads == 1) {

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
     * loadAd returns at once, and isLoaded stays false until the request completes, so a tap soon
     * after onCreate usually skips the ad.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * checkAd0, checkAd1 and checkAd2 each overwrite "ads_number" in "ads_clicked" with their
     * fixed value, which goActivity reads on the next navigation. commit blocks until the value is
     * written.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }


    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }





    /**
     * Picks one of twelve label sets by the stored "main_lang" index 0 to 11, defaulting to 0 when
     * unset. Any other index leaves the texts defined in the layout.
     */
    public void language(){
        SharedPreferences sp = getSharedPreferences("main_lang", Activity.MODE_PRIVATE);
        int lang = sp.getInt("pref",0);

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

    /**
     * Gives the same exit as the back button: finish, then the reverse slide animations, which
     * take effect only when set right after finish.
     */
    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }


}

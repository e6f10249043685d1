/*
 * Shows a scrolling list of sports topics and opens the screen for whichever one the user taps.
 * onCreate sets up the layout, font, back button and a vertical RecyclerView, then language()
 * fills that list with captions from BuildMainSports.topics in the language saved under main_lang,
 * together with the matching images. Each tap stores the tapped row in position2 and calls
 * goToActivity(), which maps that index to a target: a verbs screen or the store depending on a
 * saved flag, one of eleven sport screens, or a coming-soon toast. The back key and the on-screen
 * back button both go through finish(), which adds the reverse slide animation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tortator.vivoapp.vocabulary.CaptionedImagesAdapterMenu;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.StoreActivity;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * position2 holds the index of the last tapped list row. Each click listener set in language()
 * writes it just before goToActivity() reads it, so it only matters during that call and keeps its
 * old value between taps.
 */
public class SportsEmptyActivity extends AppCompatActivity {
    // position of the clicked topic
    public int position2;

    // ///////////////////////
    // Activity Control

    public void goToActivity() {
        // The index is a row of BuildMainSports.topics, because every caption array in language()
        // is filled in that array's order, so reordering topics changes which screen each position
        // opens. The checks are separate ifs rather than else-ifs, but position2 can equal only
        // one constant, so at most one branch runs, and any position outside 0 to 12 does nothing.
        if (position2 == 0) {
            // Row 0 depends on an int stored in the private request preferences under pack_verbs.
            SharedPreferences request = getSharedPreferences("request", Context.MODE_PRIVATE);
            int packVocabulary = request.getInt("pack_verbs", 0);
            // ---------Packed vocabulary {if yes {} if no {}}
            if (packVocabulary == 7771) { // if yes
                Intent intent = new Intent(SportsEmptyActivity.this,
                        SportVerbsActivity.class);
                startActivity(intent);
                // overridePendingTransition is called straight after startActivity so the
                // pull_right/push_left slide replaces the default window animation; every branch
                // below repeats this pair.
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            } else { // if no
                Intent intent = new Intent(SportsEmptyActivity.this,
                        StoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            }
        }
        // Rows 1 to 11 each open one fixed sport screen with no precondition; for example, a tap
        // on row 3 sets position2 to 3 and starts TennisActivity.
        if (position2 == 1) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    SoccerActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 2) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    BasketballActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 3) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    TennisActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }if (position2 == 4) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    BaseballActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }if (position2 == 5) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    AmericanFootballActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }if (position2 == 6) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    GolfActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 7) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    HockeyActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 8) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    GymnasticsActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 9) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    FitnessActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 10) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    SkiingActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 11) {
            Intent intent1 = new Intent(SportsEmptyActivity.this,
                    VoleyballActivity.class);
            startActivity(intent1);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        // Row 12 starts no screen; instead it shows a custom coming-soon toast and spins the clock
        // image inside it.
        if (position2 == 12) {
            LayoutInflater inflater = LayoutInflater
                    .from(SportsEmptyActivity.this);

            // Inflated without a parent because the view is handed to the toast rather than
            // attached to this activity's layout; it is final so the delayed Runnable below can
            // still reach it.
            final View layout = inflater.inflate(R.layout.coming_soon, null);

            // The inflated layout becomes the toast's whole content and stays up for LENGTH_SHORT.
            Toast toastView = new Toast(getBaseContext());
            toastView.setDuration(Toast.LENGTH_SHORT);
            toastView.setView(layout);
            toastView.show();

            // The same bold asset font used in onCreate is loaded again and applied to the doyou
            // text view, because the toast's view is outside the activity's view tree that
            // onCreate passes to Parameters.setAppFont.
            Typeface font = Typeface.createFromAsset(getAssets(),
                    "fonts/bariolbold2.otf");
            TextView bar = (TextView) layout.findViewById(R.id.doyou);
            bar.setTypeface(font);

            // A Handler built with no arguments posts to the looper of the thread that handled the
            // tap, and the Runnable runs 200 ms after it.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ImageView clock = (ImageView) layout.findViewById(R.id.clock);
                    // The pivot is 0.5 of the image's own width and height, so the clock turns a
                    // full 360 degrees around its centre rather than around a corner.
                    RotateAnimation rotate = new RotateAnimation(0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    // One turn takes 1300 ms at constant speed because of the linear interpolator;
                    // since no repeat count is set, it spins once and stops.
                    rotate.setDuration(1300);
                    rotate.setInterpolator(new LinearInterpolator());
                    clock.startAnimation(rotate);
                }
            }, 200);
        }
    }

    // //////////////////
    // Life Cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and setContentView must come before every findViewById below,
        // or those lookups find nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_empty);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();
        Typeface font = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, font);
        Button button = (Button) findViewById(R.id.back_button);
        // The on-screen back button and the back key both end in finish(), so either route plays
        // the same exit animation.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SportsEmptyActivity.this.finish();
            }
        });
        // Add a RecyclerView to this activity's layout
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Set the RecyclerView's layout manager to a LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Without a layout manager the RecyclerView lays out no rows; language() then supplies the
        // adapter that feeds it.
        pizzaRecycler.setLayoutManager(layoutManager);
        // language() looks the RecyclerView up again by id and sets its adapter, so it must run
        // after setContentView.
        language();

    }

    // display method

    public void language() {
        // Set the list  data with multi langueges
        String[] por = new String[BuildMainSports.topics.length];
        // Each loop copies one field from every BuildMainSports.topics entry into an array of the
        // same length and order, so index i of any caption array and of pizzaImages describes the
        // same topic.
        for (int i = 0; i < por.length; i++) {
            por[i] = BuildMainSports.topics[i].getPor();}
        String[] hin = new String[BuildMainSports.topics.length];
        for (int i = 0; i < hin.length; i++) {
            hin[i] = BuildMainSports.topics[i].getHin();}
        String[] jap = new String[BuildMainSports.topics.length];
        for (int i = 0; i < jap.length; i++) {
            jap[i] = BuildMainSports.topics[i].getJap();}
        String[] kor = new String[BuildMainSports.topics.length];
        for (int i = 0; i < kor.length; i++) {
            kor[i] = BuildMainSports.topics[i].getKor();}
        String[] chin = new String[BuildMainSports.topics.length];
        for (int i = 0; i < chin.length; i++) {
            chin[i] = BuildMainSports.topics[i].getChin();}
        String[] pizzaNames = new String[BuildMainSports.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainSports.topics[i].getName();
        }
        String[] None = new String[BuildMainSports.topics.length];
        for (int i = 0; i < None.length; i++) {
            None[i] = BuildMainSports.topics[i].getNone();}
        String[] Ger = new String[BuildMainSports.topics.length];
        for (int i = 0; i < Ger.length; i++) {
            Ger[i] = BuildMainSports.topics[i].getGer();}
        String[] Esp = new String[BuildMainSports.topics.length];
        for (int i = 0; i < Esp.length; i++) {
            Esp[i] = BuildMainSports.topics[i].getEsp();}
        String[] Fra = new String[BuildMainSports.topics.length];
        for (int i = 0; i < Fra.length; i++) {
            Fra[i] = BuildMainSports.topics[i].getFra();}
        String[] Rus = new String[BuildMainSports.topics.length];
        for (int i = 0; i < Rus.length; i++) {
            Rus[i] = BuildMainSports.topics[i].getRus();}
        String[] Tur = new String[BuildMainSports.topics.length];
        for (int i = 0; i < Tur.length; i++) {
            Tur[i] = BuildMainSports.topics[i].getTur();}
        String[] Ita = new String[BuildMainSports.topics.length];
        for (int i = 0; i < Ita.length; i++) {
            Ita[i] = BuildMainSports.topics[i].getIta();}
        // The image ids are shared by every language; only the caption array changes with the
        // chosen language.
        int[] pizzaImages = new int[BuildMainSports.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            pizzaImages[i] = BuildMainSports.topics[i]
                    .getImageResourceId();
        }

        // The preferred language index is read from main_lang under pref and defaults to 0 when
        // unset, which selects the name captions.
        SharedPreferences lang = getSharedPreferences("main_lang",
                Context.MODE_PRIVATE);
        int preflang = lang.getInt("pref", 0);
        // Values 0 to 11 each pick one caption array; for example, 4 picks Rus and 9 picks jap.
        // Any other stored value matches no branch, so no adapter is set and the list stays empty.
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // language None
        if (preflang == 0) {
            // The base adapter receives captions and images as parallel arrays, which the loops
            // above build with equal length.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    pizzaNames, pizzaImages);
            // The scale-in wrapper is then nested inside an AlphaInAnimationAdapter, so each row
            // fades in while it scales up.
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            // An overshoot tension of 0.5 makes rows grow slightly past full size before settling,
            // over 500 ms.
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            // With setFirstOnly(false) the animation plays every time a row is bound, including
            // when it scrolls back into view, not only on its first appearance.
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            // The listener is set on the CaptionedImagesAdapterMenu itself, which the two wrappers
            // still use to bind rows; the wrappers passed to setAdapter carry no listener of their
            // own.
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    // Storing position in the field before the call is how the tapped index
                    // reaches goToActivity(), since that method takes no argument.
                    position2 = position;
                    goToActivity();

                }
            });
        }
        // language Deutsch
        if (preflang == 1) {
            // Same wiring as the branch above with only the caption array changed; every later
            // branch repeats it with another array.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    Ger, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();

                }
            });

        }
        // ---------Espanol----------
        if (preflang == 2) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    Esp, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();

                }
            });
        }
        // ---------French----------
        if (preflang == 3) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    Fra, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();

                }
            });
        }
        // language Russian
        if (preflang == 4) {
            // Value 4 shows the Rus captions with the shared images; taps still route by position,
            // so the same row opens the same screen in every language.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    Rus, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();

                }
            });

        }
        // ---------Turkish----------
        if (preflang == 5) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    Tur, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();

                }
            });
        }
        // ---------Italian----------
        if (preflang == 6) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    Ita, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();

                }
            });

        }
        // language Portuguese
        if (preflang == 7) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    por, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }
        // language Hindi
        if (preflang == 8) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    hin, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        // language Japanese
        if (preflang == 9) {
            // Value 9 uses the jap array, built from getJap() in the loops above.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    jap, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();

                }
            });

        }
        // language Korean
        if (preflang == 10) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    kor, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();

                }
            });

        }
        // language Chinese
        if (preflang == 11) {
            // 11 is the highest value handled, so any larger stored index falls through every
            // branch.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(
                    chin, pizzaImages);
            ScaleInAnimationAdapter alphaInAdapter = new ScaleInAnimationAdapter(
                    adapter);
            alphaInAdapter.setInterpolator(new OvershootInterpolator(.5f));
            alphaInAdapter.setDuration(500);
            alphaInAdapter.setFirstOnly(false);
            pizzaRecycler
                    .setAdapter(new AlphaInAnimationAdapter(alphaInAdapter));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();

                }
            });
        }
    }

    // ////////////////////
    // Back behaviour

    @Override
    public void onBackPressed() {
        // The back key is routed through finish() instead of super.onBackPressed(), so the
        // overridden finish below runs for it too.
        SportsEmptyActivity.this.finish();
    }

    @Override
    public void finish() {
        // super.finish() runs first and overridePendingTransition straight after it, so
        // pull_right2 and push_left2 replace the default close transition on every path that calls
        // finish() on this activity.
        super.finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}

/*
 * Shows a scrolling list of food topics, each one an image with a caption, and opens a topic
 * screen when the user taps an item. On creation, the screen loads its layout and passes the
 * window's root view and a font loaded from the assets to Parameters.setAppFont. It then reads a
 * stored integer language flag and builds the list from the matching caption strings held in
 * BuildMainFood.topics. A tap stores the adapter position in position2 and then calls
 * goToActivity, which maps positions 0 to 9 onto ten topic activities. Leaving the screen, through
 * the back button or system back, runs the overridden finish so that the exit animation is
 * applied.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;

import com.tortator.vivoapp.vocabulary.CaptionedImagesAdapterMenu;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class FoodEmptyActivity extends AppCompatActivity {

    /**
     * Holds the position of the last tapped list item; every click listener in language() writes
     * it just before calling goToActivity, which reads it to pick the screen to open.
     */
    public int position2;

    /**
     * Starts the topic activity whose index matches position2, so the order of entries in
     * BuildMainFood.topics must match this chain of checks for a caption to open the right screen.
     * Any position outside 0 to 9 matches no branch, and nothing happens.
     */
    public void goToActivity(){
        // Example: tapping the third row gives position 2, which skips this check and the next and
        // matches the VegetablesActivity branch; each branch starts one activity and then sets the
        // same slide-in transition.
        if(position2 == 0) {
            Intent intent = new Intent(this, KitcheVerbsActivity.class);
            startActivity(intent);
            // overridePendingTransition must follow startActivity directly, because it replaces
            // the default animation of the transition just requested.
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 1) {
            Intent intent = new Intent(this, FruitActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 2) {
            Intent intent = new Intent(this, VegetablesActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 3) {
            Intent intent = new Intent(this, BeverageActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 4) {
            Intent intent = new Intent(this, CommonFoodsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 5) {
            Intent intent = new Intent(this, MeatActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }


        if(position2 == 6) {
            Intent intent = new Intent(this, BakeryActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 7) {
            Intent intent = new Intent(this, DessertActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }


        if(position2 == 8) {
            Intent intent = new Intent(this, DairyActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 9) {
            Intent intent = new Intent(this, GrainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the back button and
        // recycler lookups would return null.
        setContentView(R.layout.activity_food_empty);

        // getRootView climbs to the top of the window's view hierarchy, so the view passed on for
        // the font covers more than the content frame.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        // Loads the font file from the APK assets folder on every creation; the path must match a
        // file packaged under assets/fonts.
        Typeface Bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, Bariol);

        // The on-screen back button closes the screen through the overridden finish, so it plays
        // the same exit animation as the system back key.
        final Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The vertical LinearLayoutManager is set here, once; language() later finds the same
        // RecyclerView by id and only sets its adapter.
        pizzaRecycler.setLayoutManager(layoutManager);

        // Called after the layout manager is in place, so the adapter it sets can lay out rows at
        // once; the language is read only here, so a changed preference shows after the activity
        // is created again.
        language();

    }

    /**
     * Builds one string array per caption getter of BuildMainFood.topics and one array of image
     * resource ids, then sets up the list with the array chosen by the stored language flag. Every
     * array has topics.length entries, so index i in any array describes the same topic, and the
     * adapter position reported on a tap is that same index i.
     */
    public void language(){

        // Each loop copies one getter's value for every topic in order, keeping the arrays aligned
        // with pizzaImages and with the positions goToActivity expects.
        String[]por = new String[BuildMainFood.topics.length];
        for (int i = 0; i < por.length; i++) {
            por[i] = BuildMainFood.topics[i].getPor();
        }

        String[]hin = new String[BuildMainFood.topics.length];
        for (int i = 0; i < hin.length; i++) {
            hin[i] = BuildMainFood.topics[i].getHin();
        }

        String[]jap = new String[BuildMainFood.topics.length];
        for (int i = 0; i < jap.length; i++) {
            jap[i] = BuildMainFood.topics[i].getJap();
        }

        String[]kor = new String[BuildMainFood.topics.length];
        for (int i = 0; i < kor.length; i++) {
            kor[i] = BuildMainFood.topics[i].getKor();
        }

        String[]chin = new String[BuildMainFood.topics.length];
        for (int i = 0; i < chin.length; i++) {
            chin[i] = BuildMainFood.topics[i].getChin();
        }

        String[] pizzaNames = new String[BuildMainFood.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainFood.topics[i].getName();
        }

        String[]None = new String[BuildMainFood.topics.length];
        for (int i = 0; i < None.length; i++) {
            None[i] = BuildMainFood.topics[i].getNone();
        }

        String[]Ger = new String[BuildMainFood.topics.length];
        for (int i = 0; i < Ger.length; i++) {
            Ger[i] = BuildMainFood.topics[i].getGer();
        }

        String[]Esp = new String[BuildMainFood.topics.length];
        for (int i = 0; i < Esp.length; i++) {
            Esp[i] = BuildMainFood.topics[i].getEsp();
        }

        String[]Fra = new String[BuildMainFood.topics.length];
        for (int i = 0; i < Fra.length; i++) {
            Fra[i] = BuildMainFood.topics[i].getFra();
        }

        String[]Rus = new String[BuildMainFood.topics.length];
        for (int i = 0; i < Rus.length; i++) {
            Rus[i] = BuildMainFood.topics[i].getRus();
        }

        String[]Tur = new String[BuildMainFood.topics.length];
        for (int i = 0; i < Tur.length; i++) {
            Tur[i] = BuildMainFood.topics[i].getTur();
        }

        String[]Ita = new String[BuildMainFood.topics.length];
        for (int i = 0; i < Ita.length; i++) {
            Ita[i] = BuildMainFood.topics[i].getIta();
        }

        // Image ids come from the same topics in the same order, so each caption array pairs with
        // this one index by index whatever the language.
        int[] pizzaImages = new int[BuildMainFood.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            pizzaImages[i] = BuildMainFood.topics[i].getImageResourceId();
        }

        // Reads the private preferences file "main_lang"; when the key "pref" is absent the flag
        // is 0, which selects the getName captions.
        SharedPreferences settings = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang_flag = settings.getInt("pref", 0);

        // Looks up the same RecyclerView that onCreate already gave a layout manager; only its
        // adapter is set here.
        final RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);


        // Flag 0 uses the getName captions; the other flags pick Ger (1), Esp (2), Fra (3), Rus
        // (4), Tur (5), Ita (6), por (7), hin (8), jap (9), kor (10) and chin (11). All twelve
        // branches share the same setup and differ only in the caption array.
        if(lang_flag == 0) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);
            // The captioned adapter is wrapped twice: a scale-in animation adapter around it, then
            // an alpha-in adapter around that, so each row scales and fades in together when it is
            // bound.
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            // An overshoot tension of 0.5 lets rows grow slightly past full size and settle back,
            // a milder bounce than the interpolator's default tension.
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            // With firstOnly false, the animation replays each time a row is bound while
            // scrolling, and not just the first time each position appears.
            alphaAdapter.setFirstOnly(false);
            // The outermost wrapper is what the RecyclerView receives; the captioned adapter
            // inside it still builds the rows.
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            // The listener is attached to the inner captioned adapter, the object that takes the
            // caption and image arrays and whose Listener reports a position.
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    // position2 must be set before goToActivity runs, because goToActivity takes
                    // no argument and reads only this field.
                    position2 = position;
                    goToActivity();
                }
            });


        }

        // Same setup as flag 0 but with the getGer captions; images, animation and click handling
        // are the same, so a tap at a given position opens the same screen in every language.
        if(lang_flag == 1){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        if(lang_flag == 2){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }

        if(lang_flag == 3){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Fra, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }

        if(lang_flag == 4){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }

        if(lang_flag == 5){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Tur, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }

        if(lang_flag == 6){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ita, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }


        // Flag 7 uses the array filled from getPor.
        if(lang_flag == 7){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }


        if(lang_flag == 8){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(hin, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }


        if(lang_flag == 9){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(jap, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }


        if(lang_flag == 10){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }


        // Flag 11 is the last value checked; a stored flag above 11 or below 0 matches no branch,
        // so no adapter is set and the list stays empty.
        if(lang_flag == 11){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });

        }



    }

    /**
     * System back is sent through the overridden finish, so it plays the same exit transition as
     * the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Every path that closes this screen ends here, so the closing transition is set in one place.
     */
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that this exit animation replaces the default one for the
        // closing transition.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

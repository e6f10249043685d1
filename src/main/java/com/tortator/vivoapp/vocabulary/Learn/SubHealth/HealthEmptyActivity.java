/*
 * Shows the health topics from BuildMainHealth.topics as a vertical list of captioned image cards
 * and opens the screen for the card that is tapped. onCreate sets up the layout, font, back button
 * and layout manager, then calls language(), which reads an int from the "main_lang" preferences
 * to pick which caption array the adapter gets. The adapter's click listener stores the tapped
 * index in position2 and then calls goToActivity, which reads that field to choose the next
 * activity. Topic 0 also checks a value in the "request" preferences before opening, and every
 * forward or backward move plays a custom pull/push transition.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHealth;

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
import com.tortator.vivoapp.vocabulary.StoreActivity;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class HealthEmptyActivity extends AppCompatActivity {

    /**
     * Index of the last tapped card, written by the adapter listener just before goToActivity
     * reads it. It starts at 0, so goToActivity must only run after the listener has set it, or it
     * acts as if the first topic were tapped.
     */
    public int position2;

    /**
     * Compares position2 against 0 to 4 with separate if blocks, so only one branch can match and
     * any other index starts nothing. Each startActivity is followed right away by
     * overridePendingTransition, which is what swaps the default window animation for the
     * pull_right/push_left pair.
     */
    public void goToActivity() {
        if (position2 == 0) {
            // the first topic opens only when the verbs pack is unlocked, otherwise the store
            SharedPreferences app_preferences = getSharedPreferences("request", Context.MODE_PRIVATE);
            // getInt falls back to 0 when the key has never been written, so on a fresh install
            // topic 0 routes to StoreActivity.
            int validation = app_preferences.getInt("pack_verbs2", 0);
            // Only an exact match with 7772 opens the topic; 0 or any other stored value sends the
            // user to the store instead.
            if (validation==7772) {

                Intent intent = new Intent(this, HygienVerbsActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            } else{
                Intent intent = new Intent(this, StoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            }
        }
        if (position2 == 1) {
            Intent intent = new Intent(this, InjuryActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 2) {
            Intent intent = new Intent(this, HospitalActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 3) {
            Intent intent = new Intent(this, DentistActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 4) {
            Intent intent = new Intent(this, OpticianActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, or those lookups would find no
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_empty);
        // getRootView climbs from the content frame to the top of the window's view tree, and that
        // root is passed with the bold typeface to Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden finish below, so the back button plays the same exit
                // animation as the system back key.
                finish();
            }
        });
        // A RecyclerView lays out nothing without a layout manager, so it is attached here before
        // language() sets the adapter.
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        LinearLayoutManager layoutManager= new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);
        language();
    }

    /**
     * Builds one caption array per getter on the topic objects, each the same length as
     * BuildMainHealth.topics, so index i in every array and in pizzaImages refers to the same
     * topic. Because goToActivity treats the click position as an index in that same topic order,
     * a position of 2 opens HospitalActivity whichever caption language is shown. Calling this
     * again replaces the recycler's adapter with a new one built from the current preference.
     */
    public void language(){
        String[] por = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < por.length; i++) {
            por[i] = BuildMainHealth.topics[i].getPor();
        }
        String[] hin = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < hin.length; i++) {
            hin[i] = BuildMainHealth.topics[i].getHin();
        }
        String[] jap = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < jap.length; i++) {
            jap[i] = BuildMainHealth.topics[i].getJap();
        }
        String[] kor = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < kor.length; i++) {
            kor[i] = BuildMainHealth.topics[i].getKor();
        }
        String[] chin = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < chin.length; i++) {
            chin[i] = BuildMainHealth.topics[i].getChin();
        }
        String[] pizzaNames = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainHealth.topics[i].getName();
        }
        String[] None = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < None.length; i++) {
            None[i] = BuildMainHealth.topics[i].getNone();
        }
        String[] Ger = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < Ger.length; i++) {
            Ger[i] = BuildMainHealth.topics[i].getGer();
        }
        String[] Esp = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < Esp.length; i++) {
            Esp[i] = BuildMainHealth.topics[i].getEsp();
        }
        String[] Fra = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < Fra.length; i++) {
            Fra[i] = BuildMainHealth.topics[i].getFra();
        }
        String[] Rus = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < Rus.length; i++) {
            Rus[i] = BuildMainHealth.topics[i].getRus();
        }
        String[] Tur = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < Tur.length; i++) {
            Tur[i] = BuildMainHealth.topics[i].getTur();
        }
        String[] Ita = new String[BuildMainHealth.topics.length];
        for (int i = 0; i < Ita.length; i++) {
            Ita[i] = BuildMainHealth.topics[i].getIta();
        }
        // The image ids are shared by every language branch; only the caption array passed to the
        // adapter changes.
        int[] pizzaImages = new int[BuildMainHealth.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            pizzaImages[i] = BuildMainHealth.topics[i].getImageResourceId();
        }

        // A missing "pref" key reads as 0, which selects the getName captions in the first branch.
        SharedPreferences app_preferences = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = app_preferences.getInt("pref", 0);

        // Looked up again because onCreate keeps the recycler only in a local variable.
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // The twelve branches are identical except for the caption array they pass in. A stored
        // value outside 0 to 11 matches none of them, so no adapter is set and the list stays
        // empty.
        if (lang==0) {
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(pizzaNames,pizzaImages);
            // The base adapter is wrapped in ScaleInAnimationAdapter, which is wrapped in
            // AlphaInAnimationAdapter, so each card both scales with a mild overshoot (tension
            // 0.5) and fades in. The 500 ms duration is set only on the scale wrapper; the alpha
            // wrapper keeps its own default.
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            // With setFirstOnly(false) the entrance animation runs every time a card is bound
            // while scrolling, not just the first time each position appears.
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            // The listener goes on the inner CaptionedImagesAdapterMenu, since that is the type
            // that declares Listener; the wrappers only add animation.
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    // Setting the field before the call matters because goToActivity takes no
                    // argument and reads position2 for its choice.
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==1) {
            // Same setup as the default branch, with the Ger array as captions.
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(Ger,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==2) {
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(Esp,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==3) {
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(Fra,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==4) {
            // Same setup, with the Rus array as captions; the click path and the topic order do
            // not change.
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(Rus,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==5) {
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(Tur,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==6) {
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(Ita,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==7) {
            // Same setup, with the por array as captions.
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(por,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==8) {
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(hin,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==9) {
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(jap,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==10) {
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(kor,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang==11) {
            // Last branch: the chin array as captions, still with the same images and click path.
            CaptionedImagesAdapterMenu adapter=new CaptionedImagesAdapterMenu(chin,pizzaImages);
            ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to come right after super.finish for the
        // pull_right2/push_left2 pair to replace the default close animation; every exit path from
        // this screen reaches it.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

/*
 * Shows a scrolling list of topics from BuildMainHome.topics, captioned in the language stored
 * under "main_lang"/"pref" and paired with each topic's image, and opens a screen for the tapped
 * topic. onCreate loads the layout, hands a font to Parameters.setAppFont, wires the back button
 * and gives the RecyclerView a layout manager before language() builds the adapter. Each tap
 * listener writes the tapped index into position2 and then calls goToActivity, which reads that
 * field to choose the screen. Index 10 also checks the "request" preferences and opens either a
 * second verbs screen or StoreActivity.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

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

public class HomeEmptyActivity extends AppCompatActivity {
    /**
     * Index of the last tapped row, shared between the adapter listeners and goToActivity; it
     * stays 0 until a tap happens, so calling goToActivity before any tap would open the index-0
     * screen.
     */
    public int position2;

    /**
     * Maps position2 to a destination through a chain of separate if blocks; only one can match,
     * and a value outside 0 to 10 starts nothing. In each branch the transition override follows
     * startActivity so that it applies to that launch. The indices are tied to row order in the
     * list built from BuildMainHome.topics, so reordering that array changes which screen each row
     * opens.
     */
    public void goToActivity() {
        if (position2 == 0) {
            Intent intent = new Intent(this, HouseVerbsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 1) {
            Intent intent = new Intent(this, HousesActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 2) {
            Intent intent = new Intent(this, KitchenActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 3) {
            Intent intent = new Intent(this, DiningroomActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 4) {
            Intent intent = new Intent(this, LivingroomActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 5) {
            Intent intent = new Intent(this, BedroomActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 6) {
            Intent intent = new Intent(this, BabysRoomActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 7) {
            Intent intent = new Intent(this, BathroomActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 8) {
            Intent intent = new Intent(this, UtilityActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 9) {
            Intent intent = new Intent(this, ToolsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        // Index 10 is gated on an int read from the private "request" preferences, which defaults
        // to 0 when "pack_verbs" was never written. Example: with nothing stored, req_code is 0,
        // which is not 7771, so StoreActivity opens; only an exact stored value of 7771 opens
        // HouseVerbs2Activity.
        if (position2 == 10) {
            SharedPreferences prefs = getSharedPreferences(
                    "request", Context.MODE_PRIVATE);
            int req_code = prefs.getInt("pack_verbs", 0);
            if (req_code == 7771) {
                Intent intent = new Intent(this, HouseVerbs2Activity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            }
            else {
                Intent intent = new Intent(this, StoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and setContentView must come before the findViewById calls
        // below, which would otherwise return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_empty);

        // The topmost view of the hierarchy is taken so that the whole laid-out screen, not a
        // single widget, is passed to Parameters.setAppFont along with the typeface.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The on-screen back button and the system back key both go through the overridden finish,
        // so both play the same custom exit animation.
        final Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The layout manager is set here, before language() attaches an adapter, so the list lays
        // out vertically once its items arrive.
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);

        // language() looks the RecyclerView up again by id instead of receiving it, so it depends
        // on setContentView having already run.
        language();
    }
    /**
     * Builds caption arrays from each topic getter, every one sized to BuildMainHome.topics.length
     * so that index i in any array refers to topic i, plus a matching array of image resource ids.
     * It then picks one caption array by the stored language code and attaches an animated adapter
     * built from it.
     */
    public void language() {
        String[] por = new String[BuildMainHome.topics.length];
        for (int i = 0; i < por.length; i++) {
            por[i] = BuildMainHome.topics[i].getPor();
        }

        String[] hin = new String[BuildMainHome.topics.length];
        for (int i = 0; i < hin.length; i++) {
            hin[i] = BuildMainHome.topics[i].getHin();
        }
        String[] jap = new String[BuildMainHome.topics.length];
        for (int i = 0; i < jap.length; i++) {
            jap[i] = BuildMainHome.topics[i].getJap();
        }
        String[] kor = new String[BuildMainHome.topics.length];
        for (int i = 0; i < kor.length; i++) {
            kor[i] = BuildMainHome.topics[i].getKor();
        }
        String[] chin = new String[BuildMainHome.topics.length];
        for (int i = 0; i < chin.length; i++) {
            chin[i] = BuildMainHome.topics[i].getChin();
        }


        // The getName captions are used when the language code is 0, which is also the default.
        String[] pizzaNames = new String[BuildMainHome.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainHome.topics[i].getName();
        }

        String[] None = new String[BuildMainHome.topics.length];
        for (int i = 0; i < None.length; i++) {
            None[i] = BuildMainHome.topics[i].getNone();
        }
        String[] Ger = new String[BuildMainHome.topics.length];
        for (int i = 0; i < Ger.length; i++) {
            Ger[i] = BuildMainHome.topics[i].getGer();
        }
        String[] Esp = new String[BuildMainHome.topics.length];
        for (int i = 0; i < Esp.length; i++) {
            Esp[i] = BuildMainHome.topics[i].getEsp();
        }
        String[] Fra = new String[BuildMainHome.topics.length];
        for (int i = 0; i < Fra.length; i++) {
            Fra[i] = BuildMainHome.topics[i].getFra();
        }
        String[] Rus = new String[BuildMainHome.topics.length];
        for (int i = 0; i < Rus.length; i++) {
            Rus[i] = BuildMainHome.topics[i].getRus();
        }
        String[] Tur = new String[BuildMainHome.topics.length];
        for (int i = 0; i < Tur.length; i++) {
            Tur[i] = BuildMainHome.topics[i].getTur();
        }
        String[] Ita = new String[BuildMainHome.topics.length];
        for (int i = 0; i < Ita.length; i++) {
            Ita[i] = BuildMainHome.topics[i].getIta();
        }
        // Images do not vary by language; this same array accompanies whichever caption array is
        // chosen, so captions and images line up by index.
        int[] pizzaImages = new int[BuildMainHome.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            pizzaImages[i] = BuildMainHome.topics[i].getImageResourceId();
        }
        SharedPreferences prefs = getSharedPreferences(
                "main_lang", Context.MODE_PRIVATE);
        // The code defaults to 0 when "pref" was never saved. Codes 1 to 11 choose Ger, Esp, Fra,
        // Rus, Tur, Ita, por, hin, jap, kor and chin, in that order; any other value sets no
        // adapter, and the list stays empty.
        int lang = prefs.getInt("pref", 0);
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // All twelve branches repeat the same setup with a different caption array, so a change to
        // animation or click handling has to be made in each of them to keep the languages
        // consistent.
        if (lang == 0) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);



            // alphaIn holds a ScaleInAnimationAdapter wrapping the caption adapter; it is then
            // wrapped again in AlphaInAnimationAdapter, so rows both scale in and fade in.
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            // An OvershootInterpolator with tension 0.5 carries the scale slightly past full size
            // before it settles, over 500 ms.
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            // With first-only turned off, the wrappers animate a row each time it is bound,
            // including when it scrolls back into view, not only on its first appearance.
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            // The listener goes on the inner CaptionedImagesAdapterMenu rather than on a wrapper,
            // since that class is the one that exposes setListener.
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    // position2 must be written before goToActivity is called, because
                    // goToActivity reads the field rather than taking a parameter. Example: with
                    // lang 2, a tap reported as position 2 sets position2 to 2 and opens
                    // KitchenActivity while the Esp captions are on screen.
                    position2 = position;
                    goToActivity();



                }
            });
        }
        if (lang == 1) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger, pizzaImages);



            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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
        if (lang == 2) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp, pizzaImages);



            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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
        if (lang == 3) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Fra, pizzaImages);

            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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
        if (lang == 4) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus, pizzaImages);



            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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
        if (lang == 5) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Tur, pizzaImages);



            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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
        if (lang == 6) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ita, pizzaImages);



            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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
        // Code 7 uses the getPor captions collected at the top of the method.
        if (lang == 7) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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
        if (lang == 8) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(hin, pizzaImages);


            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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
        if (lang == 9) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(jap, pizzaImages);


            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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
        if (lang == 10) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor, pizzaImages);


            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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
        // Code 11 is the last value handled; a stored code of 12 or more, or a negative one,
        // matches no branch.
        if (lang == 11) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin, pizzaImages);


            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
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

        }}
    /**
     * The system back key is routed to finish so it gets the same custom exit transition as the
     * on-screen back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        // The override comes after super.finish so that the transition applies to this activity's
        // closing.
        super.finish();
        // use the custom exit transition
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

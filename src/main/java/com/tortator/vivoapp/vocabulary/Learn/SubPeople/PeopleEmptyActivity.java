/*
 * Shows the people topic menu as an animated vertical list whose captions come in the language
 * stored under main_lang, and opens the screen for the tapped topic. onCreate sets the layout,
 * font, back button and layout manager, then calls language, which copies one caption array per
 * language out of BuildMainPeople.topics, picks one by the stored number, wraps it with the images
 * in a CaptionedImagesAdapterMenu inside two animation adapters and installs a click listener.
 * Each tap stores its position in position2 and calls goToActivity, which maps it to a topic
 * activity; the last two topics check a stored number first and fall back to StoreActivity.
 * Leaving, by button or back key, runs finish, which plays the closing transition.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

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

/**
 * Keeps no data between launches apart from position2; every caption and image array is rebuilt
 * from BuildMainPeople.topics each time language runs.
 */
public class PeopleEmptyActivity extends AppCompatActivity {

    /**
     * Index of the last tapped row, written by each click listener just before goToActivity reads
     * it; because it is a field and not a parameter, it must be set before goToActivity is called,
     * and its starting value 0 maps to FamilyActivity.
     */
    public int position2;


    /**
     * Maps position2 to a destination: 0 FamilyActivity, 1 EmotionsActivity, 2 BodypartsActivity,
     * 3 OrgansActivity, while 4 and 5 first check a stored number. Each branch starts its activity
     * and then overrides the pending transition, which must follow startActivity to affect that
     * launch. Values outside 0 to 5 match no branch, so such a tap opens nothing; since position2
     * holds a single value, at most one of the separate ifs runs.
     */
    public void goToActivity() {
        if (position2 == 0) {
            Intent intent = new Intent(this, FamilyActivity.class);
            startActivity(intent);
            // Slides the new screen in with pull_right and the current one out with push_left;
            // finish uses the pull_right2 and push_left2 pair for leaving this screen.
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if (position2 == 1) {
            Intent intent = new Intent(this, EmotionsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if (position2 == 2) {
            Intent intent = new Intent(this, BodypartsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if (position2 == 3) {
            Intent intent = new Intent(this, OrgansActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if (position2 == 4) {
            // Reads the request preferences file in mode 0, the same value as MODE_PRIVATE; a
            // missing key yields the default 0, which never equals 7771. For example, tapping row
            // 4 with pack_verbs stored as 7771 opens PeopleVerbsActivity, while with nothing
            // stored it opens StoreActivity.
            SharedPreferences settinPreferences = getSharedPreferences("request", 0);
            int b = settinPreferences.getInt("pack_verbs", 0);
            if (b == 7771) {
                Intent intent = new Intent(this, PeopleVerbsActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            } else {
                Intent intent = new Intent(this, StoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            }
        }

        if (position2 == 5) {
            // Same check as row 4 but with its own key pack_verbs2 and its own number 7772, so the
            // two rows are gated independently; a value of 7771 under this key still sends the
            // user to StoreActivity.
            SharedPreferences settinPreferences = getSharedPreferences("request", 0);
            int b = settinPreferences.getInt("pack_verbs2", 0);
            if (b == 7772) {
                Intent intent = new Intent(this, PeopleVerbs2Activity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            } else {
                Intent intent = new Intent(this, StoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_empty);

        // Takes the top view of the window rather than the content frame, so the root handed to
        // Parameters.setAppFont covers the whole window and not only the inflated layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // Loads the typeface from assets on every onCreate; createFromAsset throws if the file is
        // absent, so this path must match the bundled font file.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        Button back = (Button) findViewById(R.id.back_button);
        // The on-screen button and the system back key both end in finish, the single place where
        // the closing animation is set.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.pizza_recycler);
        // The vertical LinearLayoutManager is attached here, before language attaches an adapter,
        // because a RecyclerView without a layout manager lays out no rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        //Fill the list in the selected language
        language();
    }

    /**
     * Builds one String array per language by calling the matching getter on each
     * BuildMainPeople.topics entry, plus one image id array, all with the same length and order as
     * topics, so index i in any array refers to the same topic. It then reads the main_lang pref,
     * default 0, and attaches the adapter for the chosen captions; only values 0 to 11 match a
     * branch, and any other value leaves the list without an adapter. Calling it again replaces
     * the current adapter and listener.
     */
    public void language() {

        String[] por = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < por.length; i++) {
            por[i] = BuildMainPeople.topics[i].getPor();
        }
        String[] hin = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < hin.length; i++) {
            hin[i] = BuildMainPeople.topics[i].getHin();
        }
        String[] jap = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < jap.length; i++) {
            jap[i] = BuildMainPeople.topics[i].getJap();
        }
        String[] kor = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < kor.length; i++) {
            kor[i] = BuildMainPeople.topics[i].getKor();
        }
        String[] chin = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < chin.length; i++) {
            chin[i] = BuildMainPeople.topics[i].getChin();
        }
        String[] pizzaNames = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainPeople.topics[i].getName();
        }
        String[] None = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < None.length; i++) {
            None[i] = BuildMainPeople.topics[i].getNone();
        }
        String[] Ger = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < Ger.length; i++) {
            Ger[i] = BuildMainPeople.topics[i].getGer();
        }
        String[] Esp = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < Esp.length; i++) {
            Esp[i] = BuildMainPeople.topics[i].getEsp();
        }
        String[] Fra = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < Fra.length; i++) {
            Fra[i] = BuildMainPeople.topics[i].getFra();
        }
        String[] Rus = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < Rus.length; i++) {
            Rus[i] = BuildMainPeople.topics[i].getRus();
        }
        String[] Tur = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < Tur.length; i++) {
            Tur[i] = BuildMainPeople.topics[i].getTur();
        }
        String[] Ita = new String[BuildMainPeople.topics.length];
        for (int i = 0; i < Ita.length; i++) {
            Ita[i] = BuildMainPeople.topics[i].getIta();
        }
        // The image ids are shared by every language branch; only the caption array differs
        // between them.
        int[] pizzaImages = new int[BuildMainPeople.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            pizzaImages[i] = BuildMainPeople.topics[i].getImageResourceId();
        }

        // Language codes map as 0 to the getName captions, 1 Ger, 2 Esp, 3 Fra, 4 Rus, 5 Tur, 6
        // Ita, 7 por, 8 hin, 9 jap, 10 kor and 11 chin. For example, a stored 3 shows the Fra
        // strings beside the same images, and a tap on the fourth row still gives position 3 and
        // opens OrgansActivity.
        SharedPreferences settinPreferences = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = settinPreferences.getInt("pref", 0);
        // Looked up again because onCreate kept its reference in a local variable; it is the same
        // view whose layout manager onCreate already set.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.pizza_recycler);


        if (lang == 0) {
            // Captions and images are paired by index inside CaptionedImagesAdapterMenu, so both
            // arrays must keep the topics order for a tap on row i to reach the destination that
            // goToActivity assigns to i.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);
            // ScaleInAnimationAdapter wraps the menu adapter and AlphaInAnimationAdapter wraps
            // that one in turn, so rows scale and fade in together; only the outermost wrapper is
            // handed to the RecyclerView.
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            // An OvershootInterpolator with tension 0.5 lets the scale pass its final size
            // slightly before settling, over the 500 ms duration set next.
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            // With firstOnly set to false the animation replays whenever a row is bound again
            // while scrolling, not only on its first appearance.
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            // The listener is registered on the inner menu adapter, not on the wrappers, because
            // CaptionedImagesAdapterMenu is the type that declares setListener.
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    // The position reported by the adapter is stored first because goToActivity
                    // reads the field rather than taking an argument.
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 1) {
            // Same setup as the lang 0 branch but with the Ger captions; this and every later
            // branch differ only in which caption array they pass.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 2) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 3) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Fra, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 4) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 5) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Tur, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 6) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ita, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 7) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 8) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(hin, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 9) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(jap, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 10) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }

        if (lang == 11) {
            // Last branch; a stored code above 11 or below 0 skips all of them, so no adapter and
            // no click listener are installed.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin, pizzaImages);
            ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);
            alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
            alphaAdapter.setDuration(500);
            alphaAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
            recyclerView.setAdapter(alphaInAnimationAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;

                    goToActivity();
                }
            });
        }
    }

    /**
     * Sends the system back key through finish instead of the default handling, so leaving by key
     * plays the same closing transition as the back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

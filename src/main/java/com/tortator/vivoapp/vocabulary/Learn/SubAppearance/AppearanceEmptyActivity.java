/*
 * Shows a vertical list of appearance-vocabulary topics, captioned in the user's chosen language,
 * and opens the matching topic screen when a row is tapped. onCreate inflates the layout, applies
 * a custom font starting from the window's root view, wires the back button, gives the
 * RecyclerView a layout manager and then calls language(). language() copies every entry of
 * BuildMainAppearance.topics into per-language caption arrays and one image array. It picks a
 * caption array by the integer stored under "pref" in the "main_lang" preferences, and wraps the
 * adapter in scale and alpha animation adapters. A tap stores the row index in position2, and
 * goToActivity() turns that index into a topic activity. finish() adds a reverse slide, so both
 * the on-screen back button and the system back key leave with it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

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

public class AppearanceEmptyActivity extends AppCompatActivity {

    /**
     * Index of the last tapped row. The adapter listener writes it just before calling
     * goToActivity(), which reads it. It equals the index into BuildMainAppearance.topics because
     * every array handed to the adapter is filled in that same order.
     */
    public int position2;

    /**
     * Maps position2 to a topic screen through a chain of independent ifs. The values compared are
     * distinct, so at most one branch runs. Only 0 through 9 are handled: any other index, such as
     * a row added to topics beyond the tenth, matches nothing, and the tap starts no activity.
     * Each branch calls overridePendingTransition right after startActivity, so the platform uses
     * the given animations for that launch.
     */
    public void goToActivity() {

        // The branch order must follow the order of BuildMainAppearance.topics, because the tapped
        // row index is an index into that array. Reordering topics without reordering these
        // branches would open the wrong screen. For example, tapping the first row yields 0 and
        // opens DescribingClothActivity.
        if (position2 == 0) {
            //Describing cloth
            Intent intent = new Intent(AppearanceEmptyActivity.this, DescribingClothActivity.class);
            startActivity(intent);
            // This is the forward-navigation animation pair used by every branch. finish() uses
            // the separate pull_right2/push_left2 pair when leaving this screen.
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 1) {
            //Describing things
            Intent intent = new Intent(AppearanceEmptyActivity.this, DescribingThingsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 2) {
            //Hair
            Intent intent = new Intent(AppearanceEmptyActivity.this, HairActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 3) {
            //Accessories
            Intent intent = new Intent(AppearanceEmptyActivity.this, AccessoriesActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 4) {
            //Jewelry
            Intent intent = new Intent(AppearanceEmptyActivity.this, JewelryActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 5) {
            //Cosmetics
            Intent intent = new Intent(AppearanceEmptyActivity.this, CosmeticsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 6) {
            //Women clothes
            Intent intent = new Intent(AppearanceEmptyActivity.this, WomenClothesActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 7) {
            //Men Clothes
            Intent intent = new Intent(AppearanceEmptyActivity.this, MenClothesActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 8) {
            //Footwear
            Intent intent = new Intent(AppearanceEmptyActivity.this, FootwearActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }
        if (position2 == 9) {
            //Underwear and Sleepwear
            Intent intent = new Intent(AppearanceEmptyActivity.this, UnderwearandSleepwearActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appearance_empty);


        // getRootView climbs from the content frame to the top of the window hierarchy. The font
        // pass therefore starts above this activity's own layout rather than at it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        // The path is resolved relative to the app's assets folder. The typeface is loaded again
        // each time the activity is created.
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, myTypeFace);

        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the overridden finish() so the exit transition is applied.
                finish();
            }
        });

        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // A LinearLayoutManager built with only a context lays rows out vertically. No adapter is
        // attached here; language() attaches one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);

        // Must run after the layout manager is set. language() looks the RecyclerView up again by
        // id and gives it its adapter.
        language();
    }

    /**
     * Builds the caption and image arrays, then attaches an adapter chosen by the stored language
     * index. The branches map 0 to getName(), 1 to Ger, 2 to Esp, 3 to Fra, 4 to Rus, 5 to Tur, 6
     * to Ita, 7 to por, 8 to hin, 9 to jap, 10 to kor and 11 to chin. A stored value outside 0–11
     * matches no branch, so no adapter is attached and the list stays empty.
     */
    public void language() {
        // Every array is sized by topics.length and filled at the same index i. Position i
        // therefore names the same topic in every caption array and in pizzaImages, which is what
        // lets any caption array pair with the shared images.
        String[] por = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < por.length; i++) {

            por[i] = BuildMainAppearance.topics[i].getPor();

        }

        String[] hin = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < hin.length; i++) {

            hin[i] = BuildMainAppearance.topics[i].getHin();

        }

        String[] jap = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < jap.length; i++) {

            jap[i] = BuildMainAppearance.topics[i].getJap();

        }

        String[] kor = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < kor.length; i++) {

            kor[i] = BuildMainAppearance.topics[i].getKor();

        }

        String[] chin = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < chin.length; i++) {

            chin[i] = BuildMainAppearance.topics[i].getChin();

        }

        String[] pizzaNames = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {

            pizzaNames[i] = BuildMainAppearance.topics[i].getName();

        }

        String[] None = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < None.length; i++) {

            None[i] = BuildMainAppearance.topics[i].getNone();

        }

        String[] Ger = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < Ger.length; i++) {

            Ger[i] = BuildMainAppearance.topics[i].getGer();

        }

        String[] Esp = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < Esp.length; i++) {

            Esp[i] = BuildMainAppearance.topics[i].getEsp();

        }

        String[] Fra = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < Fra.length; i++) {

            Fra[i] = BuildMainAppearance.topics[i].getFra();

        }

        String[] Rus = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < Rus.length; i++) {

            Rus[i] = BuildMainAppearance.topics[i].getRus();

        }

        String[] Tur = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < Tur.length; i++) {

            Tur[i] = BuildMainAppearance.topics[i].getTur();

        }

        String[] Ita = new String[BuildMainAppearance.topics.length];
        for (int i = 0; i < Ita.length; i++) {

            Ita[i] = BuildMainAppearance.topics[i].getIta();

        }

        // A single image array serves every language; only the caption text changes between
        // branches.
        int[] pizzaImages = new int[BuildMainAppearance.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {

            pizzaImages[i] = BuildMainAppearance.topics[i].getImageResourceId();

        }

        // The index is read from the private "main_lang" file under key "pref". When nothing has
        // been stored, the default 0 selects the getName() captions.
        SharedPreferences preferences = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = preferences.getInt("pref", 0);
        // Looked up again because the RecyclerView reference held by onCreate is a local variable
        // there and is not shared.
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);


        // The integer-to-language table used by these branches is neither alphabetical nor the
        // order in which the arrays are built above. Whatever stores "pref" must use this same
        // numbering.
        if (lang == 0) {

            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);

            // The caption adapter is wrapped twice: first in ScaleInAnimationAdapter, then in
            // AlphaInAnimationAdapter. Rows scale in with an overshoot of tension 0.5 over 500 ms
            // while also fading in. setFirstOnly(false) makes the animation play each time a row
            // is bound during scrolling, not only on its first appearance.
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            // The RecyclerView holds the outermost wrapper, while the click listener is registered
            // afterwards on the inner CaptionedImagesAdapterMenu.
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    // The position comes from CaptionedImagesAdapterMenu and is stored before
                    // dispatching. For example, tapping the third row gives 2, and goToActivity()
                    // opens HairActivity.
                    position2 = position;
                    goToActivity();
                }
            });

        }

        // This branch is the same setup as lang 0 except for the caption array. Any change to the
        // animation or the listener must be repeated in all twelve branches to keep languages
        // consistent.
        if (lang == 1) {

            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger, pizzaImages);

            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Spanish captions use the same wrappers and listener, and the same position-to-screen
        // mapping, because Esp shares index order with topics.
        if (lang == 2) {

            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp, pizzaImages);

            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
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
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Rus captions; the row positions and the screens they open are the same as in every other
        // branch.
        if (lang == 4) {

            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus, pizzaImages);

            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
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
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Index 7 selects por, not the array built first. The numbering follows this if chain, not
        // the declaration order of the arrays.
        if (lang == 7) {

            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por, pizzaImages);

            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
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
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // kor captions at index 10; the same 500 ms scale-and-fade wrappers apply.
        if (lang == 10) {

            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor, pizzaImages);

            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // chin at index 11 is the highest value handled. A larger stored index falls through every
        // branch, and the list stays empty.
        if (lang == 11) {

            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin, pizzaImages);

            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }
    }

    /**
     * The system back key also routes through finish(), so it plays the same exit transition as
     * the on-screen back button.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * The exit animation is set after super.finish() has closed this activity, so the
     * pull_right2/push_left2 pair applies to this transition. Every finish() call from this class
     * gets it.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

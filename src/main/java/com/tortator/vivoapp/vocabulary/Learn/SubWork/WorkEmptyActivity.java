/*
 * Shows a vertical, animated list of topics, captioned in the language saved in preferences, and
 * opens a topic screen when a row is tapped. onCreate loads the layout, applies the bundled font,
 * wires the back button and gives the list its layout manager, then calls language(). language()
 * builds parallel caption and image arrays from BuildMainWork.topics, picks one caption array by
 * the stored language number, and installs an adapter wrapped in scale and fade animations. A tap
 * stores the row index in position2, and goToActivity turns that index into a screen. finish is
 * overridden so closing this screen plays the reverse transition.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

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

public class WorkEmptyActivity extends AppCompatActivity {

    /**
     * Index of the last tapped row, written by the adapter listener just before goToActivity reads
     * it; it keeps no meaning between taps.
     */
    public int position2;

    /**
     * Maps the row index to a topic screen with independent checks, so at most one matches; any
     * index outside 0 to 5 starts nothing and the list stays on screen. For example, a tap
     * reported as position 3 starts MediaActivity.
     */
    public void goToActivity() {
        // The index is the position the adapter reports, which lines up with the order of
        // BuildMainWork.topics, so reordering the topics without changing these checks opens the
        // wrong screen.
        if (position2 == 0) {
            Intent intent = new Intent(this, OccupationsActivity.class);
            startActivity(intent);
            // The transition override must follow startActivity so it applies to this launch;
            // every branch uses the same forward pair.
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 1) {
            Intent intent = new Intent(this, Occupations2Activity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 2) {
            Intent intent = new Intent(this, OfficeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 3) {
            Intent intent = new Intent(this, MediaActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 4) {
            Intent intent = new Intent(this, ComputerActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 5) {
            Intent intent = new Intent(this, ConstructionActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_empty);
        // Uses the root view so the font call gets the whole window hierarchy rather than only
        // this layout's content.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font file is read from the assets folder on each creation; a wrong path makes
        // createFromAsset throw and the screen fails to open.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden finish, so the button plays the same exit animation
                // as the system back key.
                finish();
            }
        });
        // Only the layout manager is set here; the adapter comes later from language(), which
        // looks the list up again by the same id.
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);
        // Must run after setContentView, since language() finds the list by id and would get null
        // before the layout exists.
        language();
    }

    /**
     * Builds one caption array per language getter plus one image array, all the length of
     * BuildMainWork.topics, then sets exactly one adapter chosen by the saved language number.
     */
    public void language() {

        // Every array is filled index by index from the same topics, so entry i of any caption
        // array, entry i of the images and the tapped position all refer to the same topic.
        String[] por = new String[BuildMainWork.topics.length];
        for (int i = 0; i < por.length; i++) {
            por[i] = BuildMainWork.topics[i].getPor();
        }
        String[] hin = new String[BuildMainWork.topics.length];
        for (int i = 0; i < hin.length; i++) {
            hin[i] = BuildMainWork.topics[i].getHin();
        }
        String[] jap = new String[BuildMainWork.topics.length];
        for (int i = 0; i < jap.length; i++) {
            jap[i] = BuildMainWork.topics[i].getJap();
        }
        String[] kor = new String[BuildMainWork.topics.length];
        for (int i = 0; i < kor.length; i++) {
            kor[i] = BuildMainWork.topics[i].getKor();
        }
        String[] chin = new String[BuildMainWork.topics.length];
        for (int i = 0; i < chin.length; i++) {
            chin[i] = BuildMainWork.topics[i].getChin();
        }
        String[] pizzaNames = new String[BuildMainWork.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainWork.topics[i].getName();
        }
        String[] None = new String[BuildMainWork.topics.length];
        for (int i = 0; i < None.length; i++) {
            None[i] = BuildMainWork.topics[i].getNone();
        }
        String[] Ger = new String[BuildMainWork.topics.length];
        for (int i = 0; i < Ger.length; i++) {
            Ger[i] = BuildMainWork.topics[i].getGer();
        }
        String[] Esp = new String[BuildMainWork.topics.length];
        for (int i = 0; i < Esp.length; i++) {
            Esp[i] = BuildMainWork.topics[i].getEsp();
        }
        String[] Fra = new String[BuildMainWork.topics.length];
        for (int i = 0; i < Fra.length; i++) {
            Fra[i] = BuildMainWork.topics[i].getFra();
        }
        String[] Rus = new String[BuildMainWork.topics.length];
        for (int i = 0; i < Rus.length; i++) {
            Rus[i] = BuildMainWork.topics[i].getRus();
        }
        String[] Tur = new String[BuildMainWork.topics.length];
        for (int i = 0; i < Tur.length; i++) {
            Tur[i] = BuildMainWork.topics[i].getTur();
        }
        String[] Ita = new String[BuildMainWork.topics.length];
        for (int i = 0; i < Ita.length; i++) {
            Ita[i] = BuildMainWork.topics[i].getIta();
        }
        // Image ids are the same whichever caption array is chosen; only the text changes with the
        // language.
        int[] pizzaImages = new int[BuildMainWork.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            pizzaImages[i] = BuildMainWork.topics[i].getImageResourceId();
        }

        // Private preferences file shared with whatever screen saves the language choice; the key
        // read here must match the key written there.
        SharedPreferences langPref = getSharedPreferences("main_lang", MODE_PRIVATE);
        // Defaults to 0 when nothing has been saved, which selects the captions from getName. A
        // stored value outside 0 to 11 matches no branch, so no adapter is set and the list shows
        // nothing.
        int lang = langPref.getInt("pref", 0);

        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Branch numbers map to arrays in this order: 0 names, 1 Ger, 2 Esp, 3 Fra, 4 Rus, 5 Tur,
        // 6 Ita, 7 por, 8 hin, 9 jap, 10 kor, 11 chin, which differs from the order the arrays are
        // built in above.
        if (lang == 0) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);
            // The base adapter is wrapped twice, first in a scale animation and then in a fade
            // animation, so each row grows with a slight overshoot while fading in.
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            // Tension 0.5 gives a small overshoot past full size before settling; larger values
            // bounce further.
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            // Animation length in milliseconds, used by the scale wrapper.
            alphaIn.setDuration(500);
            // False makes rows animate every time they are bound during scrolling, not only the
            // first time each position appears.
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            // The listener is attached to the inner adapter, since only that class declares
            // setListener; the wrappers only add animation.
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    // The field must be set before the call because goToActivity takes no argument
                    // and reads the index from position2.
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        // Same wiring as the default branch, with only the caption array swapped; since lang holds
        // one value, at most one branch runs and sets the adapter.
        if (lang == 1) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang == 2) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        // Any change to the animation settings has to be repeated in each branch, as each one
        // builds its own wrappers.
        if (lang == 3) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Fra, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang == 4) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang == 5) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Tur, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang == 6) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ita, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        // Value 7 selects the por captions even though that array is built first.
        if (lang == 7) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang == 8) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(hin, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang == 9) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(jap, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        if (lang == 10) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
        // Last recognised value; any higher number falls through with no adapter.
        if (lang == 11) {
            final CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin, pizzaImages);
            final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    WorkEmptyActivity.this.position2 = position;
                    goToActivity();
                }
            });
        }
    }

    /**
     * Calls finish directly instead of the default handling, so the system back key also goes
     * through the overridden finish and its exit animation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the override applies to the closing transition, using the
        // reverse pair rather than the forward one used when opening topics.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

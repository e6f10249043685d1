/*
 * Shows a vertical, animated list of reference topics and opens a topic screen when a row is
 * tapped. The captions come from BuildMainReference.topics in the language chosen by a saved
 * preference. onCreate sets up the layout, the font, the back button and the list's layout
 * manager, then calls language(). language() builds one caption array per language plus an image
 * array, picks one array by the stored index, and installs the adapter with a click listener. A
 * tap stores the row index in position2 and calls goToActivity, which maps indexes 0 to 6 to a
 * fixed set of activities. finish is overridden so both the back button and the system back key
 * play the same closing transition.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import android.content.Context;
import android.content.Intent;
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

public class ReferenceEmptyActivity extends AppCompatActivity {

    /**
     * Row index of the last tapped item. The adapter listener writes it just before goToActivity
     * reads it, so it is still 0 before the first tap.
     */
    public int position2;

    // Opens the reference topic matching the clicked list position
    public void goToActivity() {

        // The checks are separate ifs, but the values exclude each other, so at most one fires. An
        // index outside 0 to 6, such as 7, starts nothing and leaves this screen showing. Row i
        // shows topic i's caption, so reordering BuildMainReference.topics changes which screen a
        // caption opens.
        if (position2 == 0) {
            // The explicit intent puts the topic screen on top of this one, which stays on the
            // stack so the user can come back to the list.
            Intent intent = new Intent(this, MoneyActivity.class);
            startActivity(intent);
            // This is called right after startActivity so it replaces the default window animation
            // with pull_right for the new screen and push_left for this one. Every branch uses the
            // same pair.
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 1) {
            Intent intent = new Intent(this, TimeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 2) {
            Intent intent = new Intent(this, NumbersActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 3) {
            Intent intent = new Intent(this, ColorsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 4) {
            Intent intent = new Intent(this, CalendarActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 5) {
            Intent intent = new Intent(this, PrepositionsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 6) {
            Intent intent = new Intent(this, ContainersActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_empty);

        // getRootView climbs from the content frame to the window's root view, so setAppFont
        // receives the whole view tree, not just this layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is loaded from the assets folder on every onCreate. If the file is missing,
        // createFromAsset throws and the screen does not open.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        Button back = (Button) findViewById(R.id.back_button);
        // Closing through finish rather than going back another way makes the overridden exit
        // transition play.
        back.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
                finish();
            }
        });

        // Without a layout manager the RecyclerView lays out no rows. A LinearLayoutManager gives
        // a single vertical column. language() looks the same view up again by id.
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);

        // This must run after setContentView, because language() finds the list by id and would
        // get null before the layout is set.
        language();
    }

    /**
     * Builds parallel arrays over BuildMainReference.topics and installs an adapter for the saved
     * language. Index i in every array belongs to topic i, so the caption, the image and the index
     * handed to goToActivity all agree. If topics is empty, every array is empty and the list
     * shows no rows.
     */
    public void language(){

        // Each loop reads one getter per topic into an array sized to topics.length. All the
        // caption arrays therefore have the same length as the image array.
        String[] por = new String[BuildMainReference.topics.length];
        for (int i = 0; i < por.length; i++) {
            por[i] = BuildMainReference.topics[i].getPor();
        }

        String[] hin = new String[BuildMainReference.topics.length];
        for (int i = 0; i < hin.length; i++) {
            hin[i] = BuildMainReference.topics[i].getHin();
        }

        String[] jap = new String[BuildMainReference.topics.length];
        for (int i = 0; i < jap.length; i++) {
            jap[i] = BuildMainReference.topics[i].getJap();
        }

        String[] kor = new String[BuildMainReference.topics.length];
        for (int i = 0; i < kor.length; i++) {
            kor[i] = BuildMainReference.topics[i].getKor();
        }

        String[] chin = new String[BuildMainReference.topics.length];
        for (int i = 0; i < chin.length; i++) {
            chin[i] = BuildMainReference.topics[i].getChin();
        }

        String[] pizzaNames = new String[BuildMainReference.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainReference.topics[i].getName();
        }

        String[] None = new String[BuildMainReference.topics.length];
        for (int i = 0; i < None.length; i++) {
            None[i] = BuildMainReference.topics[i].getNone();
        }

        String[] Ger = new String[BuildMainReference.topics.length];
        for (int i = 0; i < Ger.length; i++) {
            Ger[i] = BuildMainReference.topics[i].getGer();
        }

        String[] Esp = new String[BuildMainReference.topics.length];
        for (int i = 0; i < Esp.length; i++) {
            Esp[i] = BuildMainReference.topics[i].getEsp();
        }

        String[] Fra = new String[BuildMainReference.topics.length];
        for (int i = 0; i < Fra.length; i++) {
            Fra[i] = BuildMainReference.topics[i].getFra();
        }

        String[] Rus = new String[BuildMainReference.topics.length];
        for (int i = 0; i < Rus.length; i++) {
            Rus[i] = BuildMainReference.topics[i].getRus();
        }

        String[] Tur = new String[BuildMainReference.topics.length];
        for (int i = 0; i < Tur.length; i++) {
            Tur[i] = BuildMainReference.topics[i].getTur();
        }

        String[] Ita = new String[BuildMainReference.topics.length];
        for (int i = 0; i < Ita.length; i++) {
            Ita[i] = BuildMainReference.topics[i].getIta();
        }


        // Image resource ids in topic order. Every language branch shares this one array, so only
        // the captions change with the setting.
        int[] pizzaImages = new int[BuildMainReference.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            pizzaImages[i] = BuildMainReference.topics[i].getImageResourceId();
        }

        // Reads the int under key "pref" from the private preferences file "main_lang". If nothing
        // was saved, the result is 0 and the getName captions are used. Values 0 to 11 each pick
        // one branch below. Any other value matches no branch, no adapter is set, and the list
        // stays empty.
        int lang = this.getSharedPreferences(
                "main_lang", Context.MODE_PRIVATE).getInt("pref", 0);

        final RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        //Create the CaptionedImagesAdapter
        if (lang == 0) {
            // Default branch, captions from getName. Each branch below repeats these steps with a
            // different caption array.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);
            // ScaleInAnimationAdapter wraps the base adapter, and AlphaInAnimationAdapter wraps
            // that in turn, so each row scales in and fades in at the same time.
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            // An overshoot tension of 0.5 makes each row grow slightly past full size before
            // settling back.
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            // Each row's animation lasts 500 milliseconds.
            alphaIn.setDuration(500);
            // false makes the animation replay whenever a row is bound again, such as when it
            // scrolls back into view, not only the first time.
            alphaIn.setFirstOnly(false);
            // The RecyclerView only sees the outermost wrapper. Clicks are still wired on the
            // inner base adapter, which the wrappers delegate to.
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                // goToActivity takes no argument, so the index has to be stored in position2
                // before the call.
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Captions from getGer; the steps match the lang 0 branch.
        if (lang == 1) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Captions from getEsp.
        if (lang == 2) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Captions from getFra.
        if (lang == 3) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Fra, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Captions from getRus.
        if (lang == 4) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }
        // Captions from getTur.
        if (lang == 5) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Tur, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }
        // Captions from getIta.
        if (lang == 6) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ita, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }


        // Captions from getPor. The index order here does not follow the order in which the arrays
        // are built above.
        if (lang == 7) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Captions from getHin.
        if (lang == 8) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(hin, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Captions from getJap.
        if (lang == 9) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(jap, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Captions from getKor.
        if (lang == 10) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Captions from getChin, the highest index handled. A preference above 11 leaves the list
        // without an adapter.
        if (lang == 11) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //Set the click listener
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {

                    position2 = position;
                    goToActivity();
                }
            });
        }

    }



    /**
     * The system back key goes through finish, so it gets the same exit animation as the on-screen
     * back button.
     */
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so the closing uses pull_right2 and push_left2 instead
        // of the default. This is the single exit path for both back actions, so every exit from
        // this screen looks the same.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

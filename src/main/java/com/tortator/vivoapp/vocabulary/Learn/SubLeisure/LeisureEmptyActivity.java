/*
 * Shows a vertical list of leisure topics, each captioned in the language stored in the
 * "main_lang" preferences and paired with an image, and opens a topic screen when an item is
 * tapped. onCreate applies the bundled font, wires the back button and gives the list its layout
 * manager, then calls language(), which builds caption arrays from BuildMainLeisure.topics and
 * installs an animated adapter. The adapter's listener stores the tapped index in position2 and
 * then calls goToActivity(), which maps that index to a target. Positions 0 through 4 open topic
 * screens, 5 checks a purchase value before opening the verbs screen or the store, and 6 shows a
 * custom toast. Forward navigation uses one slide transition, and finish() applies a reverse one.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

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

public class LeisureEmptyActivity extends AppCompatActivity {

    /**
     * Index of the last tapped list item. The adapter listener writes it just before calling
     * goToActivity(), which reads it. It stays 0 until the first tap.
     */
    public int position2;

    /**
     * Dispatches on position2 through separate if blocks rather than else-if, but the values are
     * mutually exclusive, so at most one branch runs per call. An index outside 0 to 6 does
     * nothing, so a topic added to BuildMainLeisure.topics needs a matching branch here or its tap
     * is silently ignored.
     */
    public void goToActivity() {

        if (position2 == 0) {
            Intent intent = new Intent(LeisureEmptyActivity.this,
                    BeachActivity.class);
            startActivity(intent);
            // The transition call follows startActivity so that this slide animation applies to
            // the launch just requested. The same pair is repeated in every forward branch below.
            overridePendingTransition(R.anim.pull_right,R.anim.push_left);
        }

        if (position2 == 1) {
            Intent intent = new Intent(LeisureEmptyActivity.this,
                    CampingActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right,R.anim.push_left);
        }

        if (position2 == 2) {
            Intent intent = new Intent(LeisureEmptyActivity.this,
                    TheaterActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right,R.anim.push_left);
        }

        if (position2 == 3) {
            Intent intent = new Intent(LeisureEmptyActivity.this,
                    GamesActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right,R.anim.push_left);
        }

        if (position2 == 4) {
            Intent intent = new Intent(LeisureEmptyActivity.this,
                    OutdoorActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right,R.anim.push_left);
        }

        if (position2 == 5) {
            // Reads "pack_verbs2" from the "request" preferences file. A missing key yields the
            // default 0, which fails the check and falls through to the store branch.
            SharedPreferences prefs = getSharedPreferences("request", Context.MODE_PRIVATE);
            int isBought = prefs.getInt("pack_verbs2", 0);

            // 7772 marks the verbs pack as unlocked; otherwise send the user to the store
            if (isBought == 7772) {
                Intent intent = new Intent(LeisureEmptyActivity.this,
                        LeisureVerbsActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
            } else {
                Intent intent = new Intent(LeisureEmptyActivity.this,
                        StoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
            }
        }

        if (position2 == 6) {
            LayoutInflater inflater = LayoutInflater.from(LeisureEmptyActivity.this);
            // The layout is inflated without a parent because it is used only as the toast's view.
            // The lambda-free Runnable below captures it, so it is declared final.
            final View layout = inflater.inflate(R.layout.coming_soon, null);
            Toast toast = new Toast(getBaseContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();

            // The font is loaded from assets again on each tap to style the toast's text. It is
            // the same file that onCreate applies to the screen.
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = (TextView) layout.findViewById(R.id.doyou);
            bar.setTypeface(bariol);

            // The no-argument Handler is bound to the looper of the calling thread. That is the
            // main thread here, because goToActivity runs from a click, so the Runnable can touch
            // views. The rotation starts 200 ms after show() is called.
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                public void run() {

                    ImageView imageView2 = (ImageView) layout.findViewById(R.id.clock);

                    // Turns the clock image once, from 0 to 360 degrees, around its own centre,
                    // since both pivots are 0.5 relative to the view. It lasts 1300 ms at a
                    // constant rate, and with no repeat count set it runs a single time.
                    RotateAnimation anim2 = new RotateAnimation(0.0f, 360.0f , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    anim2.setDuration(1300);
                    anim2.setInterpolator(new LinearInterpolator());
                    imageView2.startAnimation(anim2);
                }
            }, 200);
        }

    }

    /**
     * Builds the screen in a fixed order: content view, font, back button and layout manager, then
     * the adapter via language(). language() looks up the recycler by id, so it must run after
     * setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leisure_empty);

        // Passes the root of the window's whole view tree, not just the inflated layout, to
        // Parameters.setAppFont along with the asset font.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The on-screen back button and the system back key both end in finish(), so they share
        // the same exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The recycler gets its layout manager here, and its adapter later in language().
        // RecyclerView lays out no items without a layout manager.
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);

        language();
    }


    /**
     * Copies every caption field of BuildMainLeisure.topics into one array per language, all of
     * the same length, even though only one is used. The saved language code then selects the
     * array: 0 names, 1 Ger, 2 Esp, 3 Fra, 4 Rus, 5 Tur, 6 Ita, 7 por, 8 hin, 9 jap, 10 kor, 11
     * chin. For example, a stored 3 builds the list from getFra() captions. Any other code matches
     * no block, leaving the recycler without an adapter and the list empty.
     */
    public void language() {

        String[] por = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < por.length; i++) {
            por[i] = BuildMainLeisure.topics[i].getPor();
        }
        String[] hin = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < hin.length; i++) {
            hin[i] = BuildMainLeisure.topics[i].getHin();
        }
        String[] jap = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < jap.length; i++) {
            jap[i] = BuildMainLeisure.topics[i].getJap();
        }
        String[] kor = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < kor.length; i++) {
            kor[i] = BuildMainLeisure.topics[i].getKor();
        }
        String[] chin = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < chin.length; i++) {
            chin[i] = BuildMainLeisure.topics[i].getChin();
        }
        String[] pizzaNames = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainLeisure.topics[i].getName();
        }
        String[] None = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < None.length; i++) {
            None[i] = BuildMainLeisure.topics[i].getNone();
        }
        String[] Ger = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < Ger.length; i++) {
            Ger[i] = BuildMainLeisure.topics[i].getGer();
        }
        String[] Esp = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < Esp.length; i++) {
            Esp[i] = BuildMainLeisure.topics[i].getEsp();
        }
        String[] Fra = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < Fra.length; i++) {
            Fra[i] = BuildMainLeisure.topics[i].getFra();
        }
        String[] Rus = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < Rus.length; i++) {
            Rus[i] = BuildMainLeisure.topics[i].getRus();
        }
        String[] Tur = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < Tur.length; i++) {
            Tur[i] = BuildMainLeisure.topics[i].getTur();
        }
        String[] Ita = new String[BuildMainLeisure.topics.length];
        for (int i = 0; i < Ita.length; i++) {
            Ita[i] = BuildMainLeisure.topics[i].getIta();
        }
        // Image ids share indices with the caption arrays, so item i shows topics[i]'s caption and
        // image. The position passed to the listener is therefore a topics index, which
        // goToActivity() relies on.
        int[] pizzaImages = new int[BuildMainLeisure.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            pizzaImages[i] = BuildMainLeisure.topics[i].getImageResourceId();
        }

        // A missing "pref" key defaults to 0, which selects the getName() captions.
        SharedPreferences prefs = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = prefs.getInt("pref", 0);

        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        //Set the Activity's CaptionedImagesAdapter with the topic names and images
        if(lang == 0) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);
            // Stacks two animation wrappers: a scale-in adapter around the caption adapter, then
            // an alpha-in adapter around that, so items both grow and fade in. The overshoot
            // tension of 0.5 gives a slight bounce over 500 ms. setFirstOnly(false) replays the
            // scale every time an item is bound, not only on its first appearance.
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
            // The listener is attached to the inner caption adapter, not to the wrappers handed to
            // the recycler. Assigning position2 before calling goToActivity() is required because
            // goToActivity() takes no argument and reads only that field.
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        // This block and every one after it repeat the lang 0 chain and listener exactly, changing
        // only the caption array. Animation settings or click handling changed in one block must
        // be changed in all twelve to keep languages consistent.
        if(lang == 1) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger, pizzaImages);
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

        if(lang == 2) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp, pizzaImages);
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

        if(lang == 3) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Fra, pizzaImages);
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

        if(lang == 4) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus, pizzaImages);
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

        if(lang == 5) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Tur, pizzaImages);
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

        if(lang == 6) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ita, pizzaImages);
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

        if(lang == 7) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por, pizzaImages);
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

        if(lang == 8) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(hin, pizzaImages);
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

        if(lang == 9) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(jap, pizzaImages);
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

        if(lang == 10) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor, pizzaImages);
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

        if(lang == 11) { CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin, pizzaImages);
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

    }


    /**
     * Routes the system back key through finish() so that it gets the overridden exit transition.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Every way out of this screen ends here, including the back button, the back key and any
     * other finish() call, so all of them play the pull_right2/push_left2 pair. The transition is
     * set after super.finish() so that it applies to this closing.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }

}

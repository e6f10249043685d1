/*
 * Shows a vertical list of topics read from BuildMainArt.topics and opens a topic's screen when
 * one is tapped. onCreate sets up the layout, font, back button and the RecyclerView's layout
 * manager, then language() builds one caption array per stored language code. It pairs the chosen
 * captions with a shared image array in CaptionedImagesAdapterMenu, wrapped in two animation
 * adapters. A tap writes the tapped position into position2 and calls goToActivity, which starts
 * one of four activities or shows a coming-soon toast. Every finish, including back navigation,
 * plays its own exit transition.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubArt;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Each of the five tap targets maps to a fixed position index, so reordering BuildMainArt.topics
 * changes which screen a row opens.
 */
public class ArtEmptyActivity extends AppCompatActivity {

    /**
     * Shared between the click listeners and goToActivity: each listener stores the tapped
     * position here immediately before calling goToActivity, which reads it.
     */
    public int position2;


    /**
     * Dispatches on position2 with independent if checks; the values are distinct, so at most one
     * branch runs and any position other than 0 to 4 does nothing.
     */
    public void goToActivity() {

        // Positions 0 to 3 each start a different activity and then override the transition with
        // pull_right and push_left. For example, a tap on the row at index 2 sets position2 to 2
        // and opens PaintingActivity.
        if (position2 == 0) {
            Intent myIntent = new Intent(this, MusicActivity.class);
            this.startActivity(myIntent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 1) {
            Intent myIntent = new Intent(this, FilmActivity.class);
            this.startActivity(myIntent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 2) {
            Intent myIntent = new Intent(this, PaintingActivity.class);
            this.startActivity(myIntent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 3) {
            Intent myIntent = new Intent(this, PhotographyActivity.class);
            this.startActivity(myIntent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        // Position 4 launches nothing; it shows a short toast built from the coming_soon layout
        // instead.
        if (position2 == 4) {

            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated with a null parent because the view is handed straight to the toast as its
            // whole content.
            final View layout = inflater.inflate(R.layout.coming_soon, null);
            Toast toast = new Toast(getBaseContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();

            // The toast's view is inflated separately, so it does not get the font that onCreate
            // applied; its doyou text is set to the same asset font here.
            Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView tesTV = (TextView) layout.findViewById(R.id.doyou);
            tesTV.setTypeface(myCustomFont);

            // The clock spin starts 200 ms after show() is called, on the thread that created this
            // Handler.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ImageView clock = (ImageView) layout.findViewById(R.id.clock);
                    // Rotates one full turn, 0 to 360 degrees, around the image's own centre,
                    // because both pivots are 0.5 relative to self. It runs once for 1300 ms at
                    // constant speed.
                    RotateAnimation anim = new RotateAnimation(0.0f, 360f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    anim.setDuration(1300);
                    anim.setInterpolator(new LinearInterpolator());
                    clock.startAnimation(anim);
                }
            },200);
        }
    }


    /**
     * The layout must be set before any findViewById call here, and the layout manager must be
     * attached before language() sets an adapter on the same RecyclerView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art_empty);
        // Takes the root of the whole window hierarchy, not only the content frame, and casts it
        // to ViewGroup so it can be passed to Parameters.setAppFont along with the font.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, myCustomFont);

        // The back button and the system back key both end in the overridden finish(), so both
        // play the same exit animation.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // The default LinearLayoutManager lays rows out vertically, one per topic.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);

        // Builds the caption arrays and attaches the adapter that matches the saved language.
        language();

    }

    /**
     * Reads every entry of BuildMainArt.topics once per language getter. Every array has the
     * topics length, so index i of any caption array and of pizzaImages describe the same topic.
     * If topics is empty, every array is empty and the list shows no rows.
     */
    public void language() {
        String[] por = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < por.length; i++)
            por[i] = BuildMainArt.topics[i].getPor();

        String[] hin = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < hin.length; i++)
            hin[i] = BuildMainArt.topics[i].getHin();

        String[] jap = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < jap.length; i++)
            jap[i] = BuildMainArt.topics[i].getJap();

        String[] kor = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < kor.length; i++)
            kor[i] = BuildMainArt.topics[i].getKor();

        String[] chin = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < chin.length; i++)
            chin[i] = BuildMainArt.topics[i].getChin();


        // The getName() captions are the ones shown for language code 0, which is also the default
        // when no preference is stored.
        String[] pizzaNames = new String[BuildMainArt.topics.length];

        for (int i = 0; i < pizzaNames.length; i++)
            pizzaNames[i] = BuildMainArt.topics[i].getName();


        String[] None = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < None.length; i++)
            None[i] = BuildMainArt.topics[i].getNone();

        String[] Ger = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < Ger.length; i++)
            Ger[i] = BuildMainArt.topics[i].getGer();

        String[] Esp = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < Esp.length; i++)
            Esp[i] = BuildMainArt.topics[i].getEsp();

        String[] Fra = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < Fra.length; i++)
            Fra[i] = BuildMainArt.topics[i].getFra();

        String[] Rus = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < Rus.length; i++)
            Rus[i] = BuildMainArt.topics[i].getRus();

        String[] Tur = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < Tur.length; i++)
            Tur[i] = BuildMainArt.topics[i].getTur();

        String[] Ita = new String[BuildMainArt.topics.length]; //populate elemts of the dictionary
        for (int i = 0; i < Ita.length; i++)
            Ita[i] = BuildMainArt.topics[i].getIta();

        // One image array serves every language, so only the caption text changes between
        // languages.
        int[] pizzaImages = new int[BuildMainArt.topics.length];

        for (int i = 0; i < pizzaImages.length; i++)
            pizzaImages[i] = BuildMainArt.topics[i].getImageResourceId();

        // The language code comes from the private "main_lang" preferences under the key "pref",
        // with 0 used when the key is absent.
        SharedPreferences someData = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = someData.getInt("pref", 0);

        // Looked up again by id; it is the same view that onCreate already gave a layout manager.
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // The branches below are independent if checks on distinct values, so exactly one runs for
        // codes 0 to 11. Any other stored code attaches no adapter, and the list stays empty.
        if(lang==0)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);
            // The inner adapter is first wrapped in a scale-in animator and then in an alpha-in
            // animator, so rows scale and fade in together.
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            // An overshoot tension of 0.5 makes the scale pass slightly beyond full size before
            // settling, over 500 ms.
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            // The listener is registered on the inner adapter rather than on the animation
            // wrappers. Every branch installs the same listener body, so navigation does not
            // depend on language.
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Code 1 captions the list with the Ger strings; the rest of the setup matches code 0.
        if(lang==1)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Code 2 uses the Esp strings.
        if(lang==2)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Code 3 uses the Fra strings. For example, with "pref" stored as 3, tapping the row at
        // index 1 sets position2 to 1 and opens FilmActivity.
        if(lang==3)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Fra, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Code 4 uses the Rus strings.
        if(lang==4)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Code 5 uses the Tur strings.
        if(lang==5)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Tur, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Code 6 uses the Ita strings.
        if(lang==6)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ita, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }



        // Code 7 uses the por strings, so the numeric order of codes does not follow the order in
        // which the arrays are built above.
        if(lang==7)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Code 8 uses the hin strings.
        if(lang==8)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(hin, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        // Code 9 uses the jap strings.
        if(lang==9)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(jap, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        // Code 10 uses the kor strings.
        if(lang==10)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        // Code 11 is the highest code handled here and uses the chin strings.
        if(lang==11)
        {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false); /* change if you want just the first visible only or not */
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn)); /* stacking possible */
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

    }

    /**
     * Goes through the overridden finish() rather than the default back handling, so the custom
     * exit transition plays.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

/*
 * Shows the transport topics as an animated, captioned image list whose captions follow the
 * language stored in shared preferences, and opens a topic screen when an item is tapped. onCreate
 * sets up the layout, the font, the back button and the list's layout manager, then hands off to
 * language(), which builds one caption array per language from BuildMainTransport.topics and
 * attaches an adapter for the saved choice. The adapter's listener writes the tapped index into
 * position2 and then calls goToActivity, which reads that field to pick a destination. Every exit
 * goes through the overridden finish, so closing the screen plays one reverse slide.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubTransport;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Each time the activity is created, the list is rebuilt from BuildMainTransport.topics. The only
 * per-instance state is position2, which the list's click listener sets just before it calls
 * goToActivity.
 */
public class TransportEmptyActivity extends AppCompatActivity {


    //go to activities
    public int position2;
    /**
     * Uses the position2 field, not a parameter, so the caller must set it first. Indexes 0 to 4
     * each open their own topic screen. Indexes 5 and 6 show a "coming soon" toast instead. Any
     * other value does nothing. The branches are separate ifs, but the values cannot overlap, so
     * at most one runs.
     */
    public void goToActivity(){

        // The index comes from the list adapter. The arrays behind the adapter follow the order of
        // BuildMainTransport.topics, so topic 0 must be the one BikeActivity covers. For example,
        // tapping the first row gives position2 = 0 and opens BikeActivity. Reordering topics
        // without updating this mapping would send users to the wrong screen.
        if (position2 == 0) {
            Intent intent = new Intent(this, BikeActivity.class);
            startActivity(intent);
            // overridePendingTransition has to run straight after startActivity so the slide-in
            // pair replaces the system's default transition for this launch.
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 1) {
            Intent intent = new Intent(this, AirActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 2) {
            Intent intent = new Intent(this, ShipsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 3) {
            Intent intent = new Intent(this, CarActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 4) {
            Intent intent = new Intent(this, TrucksActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        // The layout is inflated with a null parent because a toast view is not attached to any
        // existing view group. The same view object is then given to the toast and later restyled
        // and animated.
        if (position2 == 5) {
            LayoutInflater inflater = LayoutInflater.from(this);
            final View layout = inflater.inflate(R.layout.coming_soon, null);
            Toast toast = new Toast(getBaseContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);//setting the view of custom toast layout
            toast.show();
            // The font is loaded from assets on every tap. The toast view is styled after show(),
            // which works because the toast displays this same view object.
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = (TextView) layout.findViewById(R.id.doyou);
            bar.setTypeface(bariol);
            // A no-argument Handler binds to the looper of the calling thread. Here that is the UI
            // thread, because this runs from a click, so the delayed runnable can touch views.
            Handler anim = new Handler();
            // After a 200 ms delay the clock icon turns once through 360 degrees over 1300 ms at a
            // constant rate. The delay lets the toast appear before the animation starts.
            anim.postDelayed(new Runnable() {
                public void run() {
                    ImageView clock = (ImageView) layout.findViewById(R.id.clock);
                    // A pivot of RELATIVE_TO_SELF at 0.5, 0.5 puts the rotation centre in the
                    // middle of the icon, so it spins in place rather than swinging around a
                    // corner.
                    RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(1300);
                    rotate.setInterpolator(new LinearInterpolator());
                    clock.startAnimation(rotate);
                }
            }, 200);
        }
        // Behaves exactly like index 5. Both trailing topics lead to the same "coming soon" toast.
        if (position2 == 6) {
            LayoutInflater inflater = LayoutInflater.from(this);
            final View layout = inflater.inflate(R.layout.coming_soon, null);
            Toast toast = new Toast(getBaseContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);//setting the view of custom toast layout
            toast.show();
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = (TextView) layout.findViewById(R.id.doyou);
            bar.setTypeface(bariol);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                public void run() {
                    ImageView clock = (ImageView) layout.findViewById(R.id.clock);
                    RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(1300);
                    rotate.setInterpolator(new LinearInterpolator());
                    clock.startAnimation(rotate);
                }
            }, 200);
        }
    }

    /**
     * Prepares the screen and then calls language() to fill the list. The font setup runs before
     * the list is populated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_empty);
        // Takes the root of the whole window, not just the content view, and passes it to
        // Parameters.setAppFont together with the font loaded from assets.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The back button calls finish, which is overridden below. That way it gets the same exit
        // animation as the system back key.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                              finish();
            }
        });
        RecyclerView pizzaRecycler =  findViewById(R.id.pizza_recycler);
        // A LinearLayoutManager lays the items out in a single vertical column. language() later
        // looks up the same RecyclerView by id and only sets its adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);
        language();

    }

    /**
     * Builds a parallel caption array for each language plus one array of image ids, all sized
     * BuildMainTransport.topics.length. Index i in any of them therefore describes the same topic
     * i. It then reads the saved language code and attaches an adapter for just that one language.
     */
    public void language(){

        //Portuguese
        final String[] por = new String[BuildMainTransport.topics.length];
        // Every language array is filled from the same topics in the same order. This keeps
        // captions aligned with pizzaImages and with the index-to-screen mapping in goToActivity.
        for (int i = 0; i < por.length; i++) {
            por[i] = BuildMainTransport.topics[i].getPor();
        }

        //Hindi
        final String[] hin = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < hin.length; i++) {
            hin[i] = BuildMainTransport.topics[i].getHin();
        }
        //Japanise
        final String[] jap = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < jap.length; i++) {
            jap[i] = BuildMainTransport.topics[i].getJap();
        }

        //korean
        final String[] kor = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < kor.length; i++) {
            kor[i] = BuildMainTransport.topics[i].getKor();
        }
        //Chinese
        final String[] chin = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < chin.length; i++) {
            chin[i] = BuildMainTransport.topics[i].getChin();
        }

        //English
        final String[] pizzaNames = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainTransport.topics[i].getName();
        }

        //none
        final String[] None = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < None.length; i++) {
            None[i] = BuildMainTransport.topics[i].getNone();
        }
//German
        final String[] Ger = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < Ger.length; i++) {
            Ger[i] = BuildMainTransport.topics[i].getGer();
        }
        //Spanish
        final String[] Esp = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < Esp.length; i++) {
            Esp[i] = BuildMainTransport.topics[i].getEsp();
        }
        //French
        final String[] Fra = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < Fra.length; i++) {
            Fra[i] = BuildMainTransport.topics[i].getFra();
        }
        //Russian
        final String[] Rus = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < Rus.length; i++) {
            Rus[i] = BuildMainTransport.topics[i].getRus();
        }
        //Turkish
        final String[] Tur = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < Tur.length; i++) {
            Tur[i] = BuildMainTransport.topics[i].getTur();
        }

        //Italian
        final String[] Ita = new String[BuildMainTransport.topics.length];
        for (int i = 0; i < Ita.length; i++) {
            Ita[i] = BuildMainTransport.topics[i].getIta();
        }

        // Holds resource ids, not bitmaps, one per topic. Every language shares this single image
        // array, so only the captions change between languages.
        final int[] pizzaImages = new int[BuildMainTransport.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            pizzaImages[i] = BuildMainTransport.topics[i].getImageResourceId();
        }


        // Reads the private preferences file "main_lang", key "pref". The default is 0, so when no
        // language has been saved, the English names from getName are shown.
        SharedPreferences settings = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = settings.getInt("pref",0);
        // Looks the view up again by id because onCreate kept its reference in a local variable.
        RecyclerView pizzaRecycler =  findViewById(R.id.pizza_recycler);

        // Language codes 0 to 11 each have their own branch. A stored value outside that range
        // matches none of them, so no adapter is set and the list stays empty.
        if (lang == 0) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);
            // The captioned adapter is wrapped twice, first in a scale-in adapter and then in an
            // alpha-in adapter. Each item therefore grows and fades in at the same time as it is
            // bound.
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            // OvershootInterpolator with tension 0.5 lets an item scale slightly past its full
            // size before settling, and the scale runs for 500 ms.
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            // Passing false animates an item every time it is bound, including when it scrolls
            // back into view, not only on its first appearance.
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            // The listener is attached to the inner adapter, the one that reports clicks. It is
            // attached after setAdapter, which is fine because no tap can arrive before this
            // method returns.
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    // The tapped position is stored in the field before goToActivity runs, because
                    // that method reads position2 rather than taking an argument.
                    position2 = position;
                    goToActivity();
                }
            });
        }

        //German
        if (lang == 1) {
            // Wired the same way as code 0, with only the caption array changed. The same holds
            // for every later branch, where the codes run 1 German, 2 Spanish, 3 French, 4
            // Russian, 5 Turkish, 6 Italian, 7 Portuguese, 8 Hindi, 9 Japanese, 10 Korean and 11
            // Chinese.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        //Spanish
        if (lang == 2) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        //French
        if (lang == 3) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Fra, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        //Russan
        if (lang == 4) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        //Turkish
        if (lang == 5) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Tur, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        //Italian
        if (lang == 6) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ita, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }

        //Portuguese
        if (lang == 7) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        //hindi
        if (lang == 8) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(hin, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        //Japanise
        if (lang == 9) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(jap, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        //Korean
        if (lang == 10) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        //chinese
        if (lang == 11) {
            // This is the last branch. Code 11 is the highest value that produces a list.
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                public void onClick( int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }


    }

    /**
     * The system back key is routed to finish so it plays the same reverse transition as the
     * on-screen back button.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

    /**
     * Every way of closing this activity goes through here, so the exit slide is defined in one
     * place.
     */
    @Override
    public void finish()

    {
        super.finish();
        // The pending transition is overridden after super.finish so the reverse slide pair
        // replaces the default close animation for this exit.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }


}

/*
 * Shows a scrollable list of environment topics as captioned images and opens the matching topic
 * screen when one is tapped. onCreate sets the layout and font, wires the back button, gives the
 * RecyclerView a linear layout manager, then calls language(). language() builds a caption array
 * per language from BuildMainEnvironment.topics and picks one using the int stored in the
 * "main_lang" preferences. It wraps the adapter in scale and alpha animation adapters and
 * registers a click listener. The listener stores the tapped index in position2 and calls
 * goToActivity(), which maps that index to an activity or to a "coming soon" toast.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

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

public class EnviromentEmptyActivity extends AppCompatActivity {


    /**
     * Index of the last tapped list item. The click listeners in language() write it just before
     * calling goToActivity(), which has no parameter and reads only this field, so it must be set
     * first.
     */
    public int position2;


    /**
     * Maps position2 to a destination. Indexes 0 to 10 each start one topic activity, 11 shows a
     * toast, and any other value does nothing. The ifs are separate but test one value, so at most
     * one branch runs. The adapter position is an index into arrays built from
     * BuildMainEnvironment.topics, so reordering topics changes which activity a caption opens.
     */
    public void goToActivity(){

        if (position2 == 0){
            Intent p = new Intent(EnviromentEmptyActivity.this,AnimalPartsActivity.class);
            startActivity(p);
            // Called right after startActivity so the pull_right/push_left pair replaces the
            // default transition for this launch. Every navigation branch below repeats this pair.
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }


        if(position2 == 1){
            Intent m = new Intent(EnviromentEmptyActivity.this, WeatherActivity.class);
            startActivity(m);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 2){
            Intent e = new Intent(EnviromentEmptyActivity.this,EarthActivity.class);
            startActivity(e);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }


        if(position2 == 3){
            Intent b = new Intent(EnviromentEmptyActivity.this,PlantsActivity.class);
            startActivity(b);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 4){
            Intent w = new Intent(EnviromentEmptyActivity.this,WildAnimalsActivity.class);
            startActivity(w);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 5){
            Intent d = new Intent(EnviromentEmptyActivity.this,DomesticAnimalsActivity.class);
            startActivity(d);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 6){
            Intent b = new Intent(EnviromentEmptyActivity.this,BirdsActivity.class);
            startActivity(b);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        if(position2 == 7){
            Intent r = new Intent(EnviromentEmptyActivity.this,ReptleActivity.class);
            startActivity(r);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }


        if(position2 == 8){
            Intent s = new Intent(EnviromentEmptyActivity.this,SeaAnimalsActivity.class);
            startActivity(s);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }



        if(position2 == 9){
            Intent ii = new Intent(EnviromentEmptyActivity.this,InsectsActivity.class);
            startActivity(ii);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }



        if(position2 == 10){
            Intent sp = new Intent(EnviromentEmptyActivity.this,SpaceActivity.class);
            startActivity(sp);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        // Index 11 opens no activity: it inflates the coming_soon layout and shows it as a short
        // custom-view toast, then animates a clock inside it.
        if(position2 == 11){

            final View layout = LayoutInflater.from(EnviromentEmptyActivity.this).inflate(R.layout.coming_soon, null);
            // The toast uses the base context and the freshly inflated layout as its view, so each
            // tap creates a new toast and a new view.
            final Toast toast = new Toast(getBaseContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();

            // Loads the same asset font as onCreate. It is set by hand on the toast's doyou text
            // because the toast layout is inflated separately from the activity's content view
            // that onCreate passed to Parameters.setAppFont.
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = (TextView)layout.findViewById(R.id.doyou);
            bar.setTypeface(bariol);

            // The rotation is posted 200 ms after show() rather than started at once. The runnable
            // captures the final layout to find the clock view.
            final Handler anim = new Handler();

            anim.postDelayed(new Runnable(){
                public void run(){

                    final ImageView clock = (ImageView) layout.findViewById(R.id.clock);
                    // Pivot values of 0.5 RELATIVE_TO_SELF place the pivot at the clock's centre,
                    // so it turns once in place from 0 to 360 degrees.
                    final RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(1300);
                    // A linear interpolator keeps the speed constant over the 1300 ms turn instead
                    // of easing in and out.
                    rotate.setInterpolator(new LinearInterpolator());
                    clock.startAnimation(rotate);

                }
            }, 200);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, because back_button and pizza_recycler live in
        // this layout.
        setContentView(R.layout.activity_enviroment_empty);

        // Takes the root view above android.R.id.content and hands it, with the asset typeface, to
        // Parameters.setAppFont, so the font call covers the whole inflated hierarchy at that
        // moment.
        ViewGroup mContaner = (ViewGroup) ((ViewGroup) this
                .findViewById(android.R.id.content)).getRootView();
        //Custom font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);


        final Button back = (Button) findViewById(R.id.back_button);
        // The back button calls finish(), which is overridden below, so it plays the same exit
        // transition as the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnviromentEmptyActivity.this.finish();
            }
        });

        // Only the layout manager is set here. The adapter is attached in language(), which finds
        // this same RecyclerView again by id.
        RecyclerView pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);

        // Called last so the content view and layout manager already exist when the adapter is
        // chosen and set.
        language();

    }

    /**
     * Builds one caption array per language, whatever language is selected. Each array has
     * topics.length entries, and entry i comes from topics[i] through the matching getter, so
     * captions and images line up by index. An empty topics array yields empty arrays and an empty
     * list.
     */
    public void language(){

        String[] por = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < por.length; i++) {
            por[i] = BuildMainEnvironment.topics[i].getPor();
        }

        String[] hin = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < hin.length; i++) {
            hin[i] = BuildMainEnvironment.topics[i].getHin();
        }

        String[] jap = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < jap.length; i++) {
            jap[i] = BuildMainEnvironment.topics[i].getJap();
        }

        String[] kor = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < kor.length; i++) {
            kor[i] = BuildMainEnvironment.topics[i].getKor();
        }

        String[] chin = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < chin.length; i++) {
            chin[i] = BuildMainEnvironment.topics[i].getChin();
        }

        String[] pizzaNames = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainEnvironment.topics[i].getName();
        }

        String[] None = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < None.length; i++) {
            None[i] = BuildMainEnvironment.topics[i].getNone();
        }

        String[] Ger = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < Ger.length; i++) {
            Ger[i] = BuildMainEnvironment.topics[i].getGer();
        }

        String[] Esp = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < Esp.length; i++) {
            Esp[i] = BuildMainEnvironment.topics[i].getEsp();
        }

        String[] Fra = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < Fra.length; i++) {
            Fra[i] = BuildMainEnvironment.topics[i].getFra();
        }

        String[] Rus = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < Rus.length; i++) {
            Rus[i] = BuildMainEnvironment.topics[i].getRus();
        }

        String[] Tur = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < Tur.length; i++) {
            Tur[i] = BuildMainEnvironment.topics[i].getTur();
        }

        String[] Ita = new String[BuildMainEnvironment.topics.length];
        for (int i = 0; i < Ita.length; i++) {
            Ita[i] = BuildMainEnvironment.topics[i].getIta();
        }

        // A single image array serves every language. Only the caption array changes between
        // branches, so the image for position i never depends on the language.
        int[] pizzaImages = new int[BuildMainEnvironment.topics.length];
        for (int ii = 0; ii < pizzaImages.length; ii++) {
            pizzaImages[ii] = BuildMainEnvironment.topics[ii].getImageResourceId();
        }



        // Reads key "pref" from the private "main_lang" preferences, defaulting to 0 when nothing
        // is stored. Values 0 to 11 pick a caption array: 0 pizzaNames, 1 Ger, 2 Esp, 3 Fra, 4
        // Rus, 5 Tur, 6 Ita, 7 por, 8 hin, 9 jap, 10 kor, 11 chin. For example, a stored 3 shows
        // Fra captions. Any other value matches no branch, so no adapter is set and the list stays
        // empty.
        SharedPreferences language = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        final int lang = language.getInt("pref",0);



        final RecyclerView pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);


        // Default branch, also used when no preference was saved. CaptionedImagesAdapterMenu is
        // wrapped by ScaleInAnimationAdapter, which is wrapped by AlphaInAnimationAdapter, and
        // only the outermost wrapper is set on the RecyclerView.
        if(lang == 0){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            // Items scale in with an OvershootInterpolator of tension 0.5 over 500 ms.
            // setFirstOnly(false) replays the animation each time items are bound while scrolling,
            // not only on their first appearance.
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            // The listener is attached to the inner CaptionedImagesAdapterMenu, the only one of
            // the three adapters with a Listener type. It receives the item position, which
            // indexes both the caption and image arrays.
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    // Must be assigned before goToActivity(), which reads only this field to
                    // choose the destination.
                    position2 = position;
                    goToActivity();
                }
            });
        }


        // Same adapter chain, animation and listener as the default branch, with captions from
        // Ger.
        if(lang == 1){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }


        // Same chain with captions from Esp.
        if(lang == 2){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }


        // Same chain with captions from Fra.
        if(lang == 3){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Fra,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }


        // Same chain with captions from Rus.
        if(lang == 4){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }


        // Same chain with captions from Tur.
        if(lang == 5){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Tur,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }


        // Same chain with captions from Ita.
        if(lang == 6){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ita,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }


        // Same chain with captions from por. Note that index 7 selects por, not the language whose
        // array was built first.
        if(lang == 7){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }



        // Same chain with captions from hin.
        if(lang == 8){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(hin,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }




        // Same chain with captions from jap.
        if(lang == 9){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(jap,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }




        // Same chain with captions from kor.
        if(lang == 10){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }


        // Same chain with captions from chin. This is the highest value handled, so every value
        // above 11 leaves the list empty.
        if(lang == 11){
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin,pizzaImages);

            ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
            animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
            animationAdapter.setDuration(500);
            animationAdapter.setFirstOnly(false);
            AlphaInAnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(animationAdapter);
            pizzaRecycler.setAdapter(alphaAdapter);

            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }




    }

    /**
     * Sends the system back key through the overridden finish(), so it gets the same exit
     * transition as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    public void finish(){
        // overridePendingTransition is called right after super.finish() so the
        // pull_right2/push_left2 pair replaces the default closing animation. This pair differs
        // from the pull_right/push_left pair used when opening topic screens.
        super.finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }


}

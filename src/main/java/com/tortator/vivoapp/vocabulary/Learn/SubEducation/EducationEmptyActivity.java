/*
 * Shows a vertical list of education topics and opens a screen for the row the user taps. The
 * captions come from BuildMainEducation.topics, and an int saved in preferences picks which of
 * twelve caption arrays is shown. onCreate sets the font, the back button and the list's layout
 * manager, then calls language. language builds the caption and image arrays, picks one caption
 * set, wraps the adapter in two appear animations and registers a click listener. Each click
 * stores the row index in position2 and calls goToActivity, which branches on that field. Rows 0
 * and 1 are gated by a stored int and fall back to StoreActivity, and row 5 only shows a toast.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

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

public class EducationEmptyActivity extends AppCompatActivity {

    /**
     * Holds the index of the row last tapped. Every listener in language writes it just before
     * calling goToActivity, which takes no argument and reads it instead. It is 0 until the first
     * tap.
     */
    public int position2;

    //metoda ktorą wywołuje klik w recycleview
    public void goToActivity(){
        // Row 0 opens EducationVerbs2Activity only when the "pack_verbs2" int in the "request"
        // preferences equals the fixed value checked below; otherwise it sends the user to
        // StoreActivity. The branches are separate ifs, but position2 does not change inside them,
        // so at most one runs. Any index below 0 or above 5 does nothing.
        if (position2 == 0) {
            SharedPreferences sharedPref = this.getSharedPreferences("request", Context.MODE_PRIVATE);
            // The default 00000 is an octal literal equal to 0. With nothing saved, the comparison
            // below fails and the store opens.
            int code = sharedPref.getInt("pack_verbs2", 00000);
            if(code == 7772){
                Intent intent = new Intent(EducationEmptyActivity.this, EducationVerbs2Activity.class);
                startActivity(intent);
                // overridePendingTransition comes right after startActivity so that this
                // transition uses pull_right/push_left instead of the default animation. Every
                // forward branch uses the same pair.
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            }else{
                Intent intent = new Intent(EducationEmptyActivity.this, StoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            }
        }
        // Same gate as row 0, but with the "pack_verbs" key and its own expected value. On success
        // it opens EducationVerbsActivity, otherwise StoreActivity.
        if (position2 == 1) {
            SharedPreferences sharedPref = this.getSharedPreferences("request", Context.MODE_PRIVATE);
            int code = sharedPref.getInt("pack_verbs", 00000);
            if(code == 7771){
                Intent intent = new Intent(EducationEmptyActivity.this, EducationVerbsActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            }else{
                Intent intent = new Intent(EducationEmptyActivity.this, StoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            }
        }
        // Rows 2 to 4 open their screens unconditionally, with no preference check.
        if (position2 == 2) {
            Intent intent = new Intent(EducationEmptyActivity.this, SchoolActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 3) {
            Intent intent = new Intent(EducationEmptyActivity.this, ScienceActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }
        if (position2 == 4) {
            Intent intent = new Intent(EducationEmptyActivity.this, MathActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        }

        // Row 5 has no screen of its own. It shows a short custom-view toast built from the
        // coming_soon layout instead.
        if (position2 == 5) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated with a null parent because the view is handed to the Toast, not attached to
            // this activity's hierarchy. It is final so the delayed Runnable below can reach it.
            final View layout = inflater.inflate(R.layout.coming_soon, null);
            Toast toast = new Toast(getBaseContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
            // The typeface is set on the same view object the toast received, so it applies to the
            // shown toast even though show() was already called.
            Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) layout.findViewById(R.id.doyou);
            bar.setTypeface(bariol);
            // The spin starts 200 ms later through a Handler on the calling thread, which is the
            // main thread here because the call comes from a click. This gives the toast time to
            // appear.
            Handler anim = new Handler();
                anim.postDelayed(new Runnable() {
                public void run() {
                    final ImageView clock = (ImageView) layout.findViewById(R.id.clock);
                    // Pivots of 0.5 relative to the view itself turn the clock about its own
                    // centre. One full 360-degree turn takes 1300 ms at constant speed and plays
                    // once, since no repeat count is set.
                    final RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
                            .5f);
                    rotate.setDuration(1300);
                    rotate.setInterpolator(new LinearInterpolator());
                    clock.startAnimation(rotate);
                }
            },200);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run first so that the findViewById calls here and in language find
        // their views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_empty);
        // Takes the root of the whole window so that Parameters.setAppFont receives the complete
        // view tree together with the bold font loaded from assets.
        ViewGroup mContaner = ((ViewGroup) this
                .findViewById(android.R.id.content).getRootView());

        Typeface bariol = Typeface.createFromAsset(this.getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        //get the back button Object
        Button back = (Button) findViewById(R.id.back_button);

        //set an onClick listener for the back button
        back.setOnClickListener(new View.OnClickListener() {
            // Calls the overridden finish, so the back button plays the same exit animation as the
            // system back key.
            @Override
            public void onClick(View v) {
                //close only the activity
                finish();
            }
        });
        // The layout manager is attached before language assigns an adapter. A RecyclerView lays
        // out no rows without one.
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);
        // Must run after the layout manager is set. language looks up the same RecyclerView again
        // by id and gives it its adapter.
        language();
    }

    // Fills the list with topic names in the language chosen in preferences
    public void language(){
        // Each block makes an array as long as BuildMainEducation.topics and fills it from one
        // getter per topic. Index i therefore refers to the same topic in every caption array and
        // in pizzaImages.
        String[] por;
        por = new String[BuildMainEducation.topics.length];
        for(int i =0; i < por.length; i++) {
            por[i] = BuildMainEducation.topics[i].getPor();
        }
        String[] hin;
        hin = new String[BuildMainEducation.topics.length];
        for(int i =0; i < hin.length; i++) {
            hin[i] = BuildMainEducation.topics[i].getHin();
        }
        String[] jap;
        jap = new String[BuildMainEducation.topics.length];
        for(int i =0; i < jap.length; i++) {
            jap[i] = BuildMainEducation.topics[i].getJap();
        }
        String[] kor;
        kor = new String[BuildMainEducation.topics.length];
        for(int i =0; i < kor.length; i++) {
            kor[i] = BuildMainEducation.topics[i].getKor();
        }
        String[] chin;
        chin = new String[BuildMainEducation.topics.length];
        for(int i =0; i < chin.length; i++) {
            chin[i] = BuildMainEducation.topics[i].getChin();
        }
        // Filled from getName. This is the set shown when the saved preference is 0 or missing.
        String[] pizzaNames;
        pizzaNames = new String[BuildMainEducation.topics.length];
        for(int i =0; i < pizzaNames.length; i++) {
            pizzaNames[i] = BuildMainEducation.topics[i].getName();
        }
        String[] None;
        None = new String[BuildMainEducation.topics.length];
        for(int i =0; i < None.length; i++) {
            None[i] = BuildMainEducation.topics[i].getNone();
        }
        String[] Ger;
        Ger = new String[BuildMainEducation.topics.length];
        for(int i =0; i < Ger.length; i++) {
            Ger[i] = BuildMainEducation.topics[i].getGer();
        }
        String[] Esp;
        Esp = new String[BuildMainEducation.topics.length];
        for(int i =0; i < Esp.length; i++) {
            Esp[i] = BuildMainEducation.topics[i].getEsp();
        }
        String[] Fra;
        Fra = new String[BuildMainEducation.topics.length];
        for(int i =0; i < Fra.length; i++) {
            Fra[i] = BuildMainEducation.topics[i].getFra();
        }
        String[] Rus;
        Rus = new String[BuildMainEducation.topics.length];
        for(int i =0; i < Rus.length; i++) {
            Rus[i] = BuildMainEducation.topics[i].getRus();
        }
        String[] Tur;
        Tur = new String[BuildMainEducation.topics.length];
        for(int i =0; i < Tur.length; i++) {
            Tur[i] = BuildMainEducation.topics[i].getTur();
        }
        String[] Ita;
        Ita = new String[BuildMainEducation.topics.length];
        for(int i =0; i < Ita.length; i++) {
            Ita[i] = BuildMainEducation.topics[i].getIta();
        }
        //pobiera id ascet
        int[] pizzaImages;
        // Image ids share indices with the caption arrays, so the adapter pairs caption i with
        // image i.
        pizzaImages = new int[BuildMainEducation.topics.length];
        for(int i =0; i < pizzaImages.length; i++ ) {
            pizzaImages[i] = BuildMainEducation.topics[i].getImageResourceId();
        }
        // The "pref" int in "main_lang" selects the captions: 0 pizzaNames, 1 Ger, 2 Esp, 3 Fra, 4
        // Rus, 5 Tur, 6 Ita, 7 por, 8 hin, 9 jap, 10 kor, 11 chin. The default 0000 is octal zero.
        // Any value outside 0 to 11 matches no branch, so no adapter is set and the list stays
        // empty.
        SharedPreferences sharedPref = this.getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = sharedPref.getInt("pref", 0000);
        RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // All twelve branches are identical except for the caption array passed in. The base
        // adapter is wrapped first in a scale-in and then in an alpha-in adapter, so rows both
        // grow and fade in as they are bound.
        if(lang == 0) {
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            // Tension 0.5 makes each row scale slightly past full size before settling. Each
            // scale-in lasts 500 ms.
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            // With firstOnly false, the scale animation replays every time a row is bound,
            // including when it scrolls back into view, not just the first time.
            alphaIn.setFirstOnly(false);
            // The outer alpha adapter keeps its library defaults, since nothing is configured on
            // it.
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                // The listener goes on the base adapter because setListener belongs to
                // CaptionedImagesAdapterMenu, not to the animation wrappers.
                @Override
                public void onClick(int position) {
                    // position2 must be written before goToActivity runs. For example, tapping the
                    // fourth row gives position 3, and goToActivity then opens ScienceActivity.
                    position2 = position;
                    goToActivity();
                }
            });
        }
        // Same setup as value 0, but with the Ger captions.
        if(lang == 1){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ger,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if(lang == 2){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Esp,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if(lang == 3){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Fra,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if(lang == 4){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Rus,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if(lang == 5){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Tur,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if(lang == 6){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(Ita,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        // Value 7 uses the por array, which is built at the top of this method.
        if(lang == 7){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(por,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if(lang == 8){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(hin,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if(lang == 9){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(jap,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        if(lang == 10){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(kor,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
        // The last branch handles value 11 with the chin captions. Larger values fall through
        // every check, so the list gets no adapter.
        if(lang == 11){
            //podajemy nazwy obrazków
            CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(chin,pizzaImages);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));//parametry animacji
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            //onClick
            adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    goToActivity();
                }
            });
        }
    }

    //przycisk
    @Override
    public void onBackPressed() {
        // Routes the system back key through the overridden finish instead of super.onBackPressed,
        // so it also plays the reverse slide.
        finish();
    }
    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so this activity's exit uses pull_right2/push_left2, the
        // counterpart of the forward pair used when opening screens.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

/*
 * Shows a grid of occupation vocabulary cards taken from the static BuildOccupations2.topics
 * array, and lets the user mark favorites, filter to them, change the caption language and open a
 * detail dialog for each word. onCreate restores favorite flags from SharedPreferences and wires
 * the language spinner. The spinner's selection handler stores the choice and calls langAdapter,
 * which rebuilds the grid and wires the favorites toggle. That toggle swaps between the full list
 * and a filtered list whose rows map back to topic indexes through posit. Tapping a card stores
 * its topic index in position2 and calls explanation, which builds the dialog and plays the word's
 * sound through the one shared player field. Favorite flags live both in the topics entries and in
 * the favorite array, and are written back on pause and on finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tortator.vivoapp.vocabulary.CaptionedImagesAdapterFavor;
import com.tortator.vivoapp.vocabulary.ItemData;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.SpinnerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class Occupations2Activity extends AppCompatActivity {

    /**
     * One MediaPlayer shared by every sound button in the dialog; each tap resets and releases the
     * previous instance before creating a new one, so this field never holds more than one player.
     */
    MediaPlayer player;
    /**
     * Sized to the topic count in the favorites scan; only its length is read there, as the loop
     * bound.
     */
    public String[] unused;
    /**
     * Parallel arrays indexed by position in BuildOccupations2.topics, filled by langAdapter:
     * display names, image resource ids and 0/1 favorite flags.
     */
    public String[] mainLang;
    public int[] mainImages;
    public int[] pizzaImages;
    public int[] favorite;
    /**
     * Holds the caption for each topic in the currently stored language, chosen by langAdapter
     * from the language preference.
     */
    public String[] english;
    RecyclerView pizzaRecycler;
    /**
     * Topic index read by explanation(); each card listener sets it just before calling
     * explanation, translating filtered row positions through posit when the favorites view is
     * shown.
     */
    public int position2;
    ToggleButton toggleFavorite;
    /**
     * Scratch lists rebuilt each time the favorites toggle is checked, holding only topics whose
     * flag is 1, in topic order; favPos records each kept topic's original index.
     */
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    /**
     * Array copies of the scratch lists, handed to the filtered adapter; posit maps a row of the
     * filtered grid back to its index in BuildOccupations2.topics.
     */
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public int[] posit;
    /**
     * Preference file holding one int flag per topic under the keys array_0, array_1 and so on.
     */
    final String key = "professions2";
    /**
     * The request is built once in onCreate and reused by every dialog opened through explanation,
     * so explanation relies on onCreate having run first.
     */
    AdView mAdview;
    AdRequest adRequest;



    /**
     * Writes each topic's favorite flag under array_<index>; each put is committed separately and
     * synchronously, so n topics mean n commits. Called from onPause and finish so flags changed
     * in the grid outlive the screen.
     */
    public void saveFavorite(){

        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        int size =BuildOccupations2.topics.length;
        for(int i=0; i<size;i++){
            sps.edit().putInt("array_" + i, BuildOccupations2.topics[i].getFav()).commit();
        }

    }
    /**
     * Restores the flags into the shared topics entries; an index with no stored value gets 0, so
     * on first launch nothing is a favorite. It must run before langAdapter copies the flags into
     * favorite, which onCreate ensures by calling it first.
     */
    public void loadFavorite(){

        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        int size = BuildOccupations2.topics.length;
        for(int i=0;i<size;i++){
            BuildOccupations2.topics[i].setFav(sps.getInt("array_"+i,0));
        }

    }

     /**
      * Rebuilds the full grid for the stored language. It copies names, images and flags out of
      * the topics, picks one caption getter from the preference value 0 to 11, installs a fresh
      * adapter wrapped in entry animations, and resets the favorites toggle. Called from the
      * spinner handler on each selection.
      */
     public void langAdapter() {

         mainLang = new String[BuildOccupations2.topics.length];
         mainImages = new int[BuildOccupations2.topics.length];
         favorite = new int[BuildOccupations2.topics.length];
         for (int i = 0; i < mainLang.length; i++) {

             mainLang[i] = BuildOccupations2.topics[i].getName();
             mainImages[i] = BuildOccupations2.topics[i].getImageResourceId();
             favorite[i] = BuildOccupations2.topics[i].getFav();
         }

         // The language index is read back from preferences rather than passed in, so the spinner
         // handler must commit it before calling here.
         SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
         int lang = sps.getInt("pref", 0);

         int size = BuildOccupations2.topics.length;

         // Each branch replaces english with a new array of that language's captions; a stored
         // value outside 0 to 11 matches no branch, and english keeps whatever it held before.
         if (lang == 0) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getNone();
             }
         }

         if (lang == 1) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getGer();
             }
         }
         if (lang == 2) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getEsp();
             }
         }
         if (lang == 3) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getFra();
             }
         }
         if (lang == 4) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getRus();
             }
         }
         if (lang == 5) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getTur();
             }
         }

         if (lang == 6) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getIta();
             }
         }
         if (lang == 7) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getPor();
             }
         }
         if (lang == 8) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getHin();
             }
         }

         if (lang == 9) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getJap();
             }
         }
         if (lang == 10) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getKor();
             }
         }
         if (lang == 11) {
             english = new String[size];
             for (int i = 0; i < english.length; i++) {
                 english[i] = BuildOccupations2.topics[i].getChin();
             }
         }



         // The base adapter is wrapped twice: first in a scale-in with a slight overshoot lasting
         // 500 ms, then in an alpha fade. setFirstOnly(false) replays the entry animation every
         // time a row is bound, not only on first display.
         CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
         ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
         alphaIn.setInterpolator(new OvershootInterpolator(.5f));
         alphaIn.setDuration(500);
         alphaIn.setFirstOnly(false);

         pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
         // In the full list, grid positions equal topic indexes, so the tapped position goes to
         // explanation unchanged.
         adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
             public void onClick(int position) {
                 position2 = position;
                 explanation();
             }
         });

         // Flips the flag in both the shared topic entry and the favorite array so the two stay in
         // step; the flags are persisted later, in onPause or finish.
         adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
             public void onClick(int position) {

                 int fav = favorite[position];
                 if (fav == 0) {
                     BuildOccupations2.topics[position].setFav(1);
                     favorite[position] = 1;
                 } else {
                     BuildOccupations2.topics[position].setFav(0);
                     favorite[position] = 0;
                 }
             }
         });


         // The toggle is unchecked and shows the outline icon on every rebuild, so a language
         // change lands on the full list; its listener is replaced on every call.
         toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
         toggleFavorite.setChecked(false);
         toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
         toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                 // Entering favorites mode scans every topic, keeps those flagged 1 and records
                 // their original indexes. Example: flags 0,1,0,1 give posit = {1, 3}, so row 0 of
                 // the filtered grid is topic 1 and row 1 is topic 3.
                 if (isChecked) {

                     // Read when the toggle changes, so the filtered captions use the language
                     // stored at that moment.
                     SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                     int lang = sps.getInt("pref", 0);

                     unused = new String[BuildOccupations2.topics.length];
                     mainLangF = new ArrayList<String>();
                     mainImagesF = new ArrayList<Integer>();
                     favoriteF = new ArrayList<Integer>();
                     favPos = new ArrayList<Integer>();
                     englishF = new ArrayList<String>();

                     for (int i = 0; i < unused.length; i++) {

                         int fav = BuildOccupations2.topics[i].getFav();
                         if (fav == 1) {
                             favPos.add(i);
                             mainLangF.add(BuildOccupations2.topics[i].getName());
                             mainImagesF.add(BuildOccupations2.topics[i].getImageResourceId());
                             favoriteF.add(BuildOccupations2.topics[i].getFav());
                             if (lang == 0) {
                                 englishF.add(BuildOccupations2.topics[i].getNone());
                             }
                             if (lang == 1) {
                                 englishF.add(BuildOccupations2.topics[i].getGer());
                             }
                             if (lang == 2) {
                                 englishF.add(BuildOccupations2.topics[i].getEsp());
                             }
                             if (lang == 3) {
                                 englishF.add(BuildOccupations2.topics[i].getFra());
                             }
                             if (lang == 4) {
                                 englishF.add(BuildOccupations2.topics[i].getRus());
                             }
                             if (lang == 5) {
                                 englishF.add(BuildOccupations2.topics[i].getTur());
                             }
                             if (lang == 6) {
                                 englishF.add(BuildOccupations2.topics[i].getIta());
                             }
                             if (lang == 7) {
                                 englishF.add(BuildOccupations2.topics[i].getPor());
                             }
                             if (lang == 8) {
                                 englishF.add(BuildOccupations2.topics[i].getHin());
                             }
                             if (lang == 9) {
                                 englishF.add(BuildOccupations2.topics[i].getJap());
                             }
                             if (lang == 10) {
                                 englishF.add(BuildOccupations2.topics[i].getKor());
                             }
                             if (lang == 11) {
                                 englishF.add(BuildOccupations2.topics[i].getChin());
                             }
                         }
                     }


                     // The lists are copied into arrays because the adapter takes arrays; the int
                     // values are unboxed one by one because toArray cannot fill an int[].
                     englishFav = new String[englishF.size()];
                     englishF.toArray(englishFav);
                     mainLangFav = new String[mainLangF.size()];
                     mainLangF.toArray(mainLangFav);
                     mainImagesFav = new int[mainImagesF.size()];
                     for (int i = 0; i < mainImagesFav.length; i++) {
                         mainImagesFav[i] = mainImagesF.get(i);
                     }
                     favoriteFav = new int[favoriteF.size()];
                     for (int i = 0; i < favoriteFav.length; i++) {
                         favoriteFav[i] = favoriteF.get(i);
                     }
                     posit = new int[favPos.size()];
                     for (int i = 0; i < posit.length; i++) {
                         posit[i] = favPos.get(i);
                     }


                     // The filled heart icon marks the filtered view; if no topic is a favorite,
                     // every array is empty and the grid shows no cards.
                     toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                     CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                     ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                     alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                     alphaIn.setDuration(500);
                     alphaIn.setFirstOnly(false);

                     pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                     // Rows here are filtered positions, so posit converts them back to topic
                     // indexes before explanation reads position2.
                     adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                         public void onClick(int position) {
                             position2 = posit[position];
                             explanation();

                         }
                     });

                     // Unmarking a row updates the topic, the full-list favorite array and
                     // favoriteFav, but the row stays on screen; the filtered list is rebuilt only
                     // the next time the toggle is checked.
                     adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                         public void onClick(int position) {

                             int fav = favoriteFav[position];
                             if (fav == 0) {
                                 BuildOccupations2.topics[posit[position]].setFav(1);
                                 favorite[posit[position]] = 1;
                                 favoriteFav[position] = 1;
                             } else {
                                 BuildOccupations2.topics[posit[position]].setFav(0);
                                 favorite[posit[position]] = 0;
                                 favoriteFav[position] = 0;
                             }
                         }
                     });


                 } else {

                     // Leaving favorites mode rebuilds the full-list adapter from the arrays made
                     // by langAdapter. Their favorite entries already carry any flags changed in
                     // the filtered view, and the listeners match those of the first grid.
                     toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                     CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                     ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                     alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                     alphaIn.setDuration(500);
                     alphaIn.setFirstOnly(false);

                     pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                     adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                         public void onClick(int position) {
                             position2 = position;
                             explanation();

                         }
                     });

                     adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                         public void onClick(int position) {
                             int fav = favorite[position];
                             if (fav == 0) {
                                 BuildOccupations2.topics[position].setFav(1);
                                 favorite[position] = 1;
                             } else {
                                 BuildOccupations2.topics[position].setFav(0);
                                 favorite[position] = 0;
                             }
                         }
                     });
                 }

             }
         });

     }

     /**
      * Sets up the screen in a fixed order: flags are loaded first, then the ad request and a
      * two-column recycler are created, and only then is the spinner wired. That order matters
      * because the spinner handler calls langAdapter, which needs the recycler and the loaded
      * flags.
      */
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_learn_favor);
         loadFavorite();

         // The Ads SDK is initialised before the request that explanation reuses is built.
         MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
         adRequest = new AdRequest.Builder().build();

         pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
         // Declared final so the span toggle's animation listeners can switch it between one and
         // two columns.
         final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
         pizzaRecycler.setLayoutManager(layoutManager);

         // The stored language index selects the spinner's starting entry.
         SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
         int lang = sps.getInt("pref", 0);

         // The spinner entries are listed in the order of the preference values 0 to 11 that
         // langAdapter switches on; reordering this list changes which caption getter each entry
         // selects.
         ArrayList<ItemData> list = new ArrayList<>();
         list.add(new ItemData("English", R.drawable.ic_unitedkingdom));
         list.add(new ItemData("Deutsch", R.drawable.ic_germany));
         list.add(new ItemData("Español", R.drawable.ic_spain));
         list.add(new ItemData("Français", R.drawable.ic_france));
         list.add(new ItemData("Русский", R.drawable.ic_russia));
         list.add(new ItemData("Türkçe", R.drawable.ic_turkey));
         list.add(new ItemData("العربية", R.drawable.ic_arabic));
         list.add(new ItemData("Português", R.drawable.ic_brazil));
         list.add(new ItemData("हिन्दी", R.drawable.ic_india));
         list.add(new ItemData("日本語", R.drawable.ic_japan));
         list.add(new ItemData("한국어", R.drawable.ic_korea));
         list.add(new ItemData("中文 (简体)", R.drawable.ic_china));

         Spinner sp = (Spinner) findViewById(R.id.spinner_lang);

         SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);

         sp.setAdapter(adapter2);
         sp.setSelection(lang);

         // Stores the chosen entry's position as the language preference with a synchronous
         // commit, then rebuilds the grid through langAdapter; positions 0 to 11 map one to one
         // onto stored values, and any other position stores nothing.
         sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
             public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                 SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                 SharedPreferences.Editor editor = sps.edit();

                 if (position == 0) {
                     editor.putInt("pref", 0);
                     editor.commit();
                     langAdapter();
                 }
                 if (position == 1) {
                     editor.putInt("pref", 1);
                     editor.commit();
                     langAdapter();
                 }
                 if (position == 2) {
                     editor.putInt("pref", 2);
                     editor.commit();
                     langAdapter();
                 }
                 if (position == 3) {
                     editor.putInt("pref", 3);
                     editor.commit();
                     langAdapter();
                 }
                 if (position == 4) {
                     editor.putInt("pref", 4);
                     editor.commit();
                     langAdapter();
                 }
                 if (position == 5) {
                     editor.putInt("pref", 5);
                     editor.commit();
                     langAdapter();

                 }
                 if (position == 6) {
                     editor.putInt("pref", 6);
                     editor.commit();
                     langAdapter();
                 }
                 if (position == 7) {
                     editor.putInt("pref", 7);
                     editor.commit();
                     langAdapter();
                 }
                 if (position == 8) {
                     editor.putInt("pref", 8);
                     editor.commit();
                     langAdapter();
                 }
                 if (position == 9) {
                     editor.putInt("pref", 9);
                     editor.commit();
                     langAdapter();
                 }
                 if (position == 10) {
                     editor.putInt("pref", 10);
                     editor.commit();
                     langAdapter();
                 }
                 if (position == 11) {
                     editor.putInt("pref", 11);
                     editor.commit();
                     langAdapter();
                 }
             }

             @Override
             public void onNothingSelected(AdapterView<?> parent) {

             }
         });

         // Back goes through finish, so favorites are saved and the custom exit transition plays.
         Button back = (Button) findViewById(R.id.back_button);
         back.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 finish();
             }
         });

         // Changing the column count takes two steps: the grid grows to 130% while fading out over
         // 200 ms, and when that ends the span count changes and the grid shrinks back from 130%
         // while fading in over 300 ms. This way the relayout happens while the grid is invisible.
         final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
         toggleSpan.setChecked(false);
         toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
         toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 // Checked means one column with the span2 icon; unchecked returns to two columns
                 // with the span1 icon.
                 if (isChecked) {

                     toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                     AnimationSet set = new AnimationSet(true);
                     // A pivot of 0.5 of the view's own width and height scales the grid around
                     // its centre.
                     Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                     scale.setInterpolator(new DecelerateInterpolator());
                     scale.setDuration(200);
                     Animation alpha = new AlphaAnimation(1.0f, 0f);
                     alpha.setInterpolator(new DecelerateInterpolator());
                     alpha.setDuration(200);
                     set.addAnimation(scale);
                     set.addAnimation(alpha);
                     set.setDuration(200);
                     set.setInterpolator(new DecelerateInterpolator());
                     set.setAnimationListener(new Animation.AnimationListener() {
                         @Override
                         public void onAnimationStart(Animation animation) {
                         }

                         @Override
                         public void onAnimationEnd(Animation animation) {
                             // Runs only once the fade-out has finished; this second set mirrors
                             // the first, scaling 1.3 to 1.0 and fading 0 to 1.
                             layoutManager.setSpanCount(1);
                             AnimationSet set = new AnimationSet(true);
                             Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                             scale.setDuration(300);
                             scale.setInterpolator(new DecelerateInterpolator());
                             Animation alpha = new AlphaAnimation(0f, 1.0f);
                             alpha.setDuration(300);
                             alpha.setInterpolator(new DecelerateInterpolator());
                             set.addAnimation(scale);
                             set.addAnimation(alpha);
                             set.setDuration(300);
                             set.setInterpolator(new DecelerateInterpolator());
                             pizzaRecycler.startAnimation(set);
                         }

                         @Override
                         public void onAnimationRepeat(Animation animation) {
                         }
                     });
                     pizzaRecycler.startAnimation(set);

                 } else {
                     toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                     AnimationSet set = new AnimationSet(true);
                     Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                     scale.setInterpolator(new DecelerateInterpolator());
                     scale.setDuration(200);
                     Animation alpha = new AlphaAnimation(1.0f, 0f);
                     alpha.setInterpolator(new DecelerateInterpolator());
                     alpha.setDuration(200);
                     set.addAnimation(scale);
                     set.addAnimation(alpha);
                     set.setDuration(200);
                     set.setInterpolator(new DecelerateInterpolator());
                     set.setAnimationListener(new Animation.AnimationListener() {
                         @Override
                         public void onAnimationStart(Animation animation) {
                         }

                         @Override
                         public void onAnimationEnd(Animation animation) {
                             // Same two-step sequence as the checked branch, ending at two
                             // columns.
                             layoutManager.setSpanCount(2);
                             AnimationSet set = new AnimationSet(true);
                             Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                             scale.setDuration(300);
                             scale.setInterpolator(new DecelerateInterpolator());
                             Animation alpha = new AlphaAnimation(0f, 1.0f);
                             alpha.setDuration(300);
                             alpha.setInterpolator(new DecelerateInterpolator());
                             set.addAnimation(scale);
                             set.addAnimation(alpha);
                             set.setDuration(300);
                             set.setInterpolator(new DecelerateInterpolator());
                             pizzaRecycler.startAnimation(set);
                         }

                         @Override
                         public void onAnimationRepeat(Animation animation) {
                         }
                     });
                     pizzaRecycler.startAnimation(set);

                 }
             }
         });
     }

    /**
     * Builds and shows a dialog for the topic at position2: name, transcription, description,
     * usage example, image, sound buttons and an ad. It takes no argument, so callers must set
     * position2 first; an index outside the topics array throws ArrayIndexOutOfBoundsException.
     */
    public void explanation() {

        String fruit = BuildOccupations2.topics[position2].getName();
        String transcript = BuildOccupations2.topics[position2].getTrans();
        String wordmeaning = BuildOccupations2.topics[position2].getDesc();
        String example = BuildOccupations2.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildOccupations2.topics[position2].getImageResourceId());
        // The sound resource id is captured as a final local, so every click listener below plays
        // this topic's clip even if position2 changes later.
        final int sound = BuildOccupations2.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_wor, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        AssetManager am = this.getAssets();
        // The typeface is loaded from the app assets each time a dialog opens.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView)ExitDialogView.findViewById(R.id.adView);

        // The dialog's ad view is hidden when the request preference holds 77 and loaded
        // otherwise, using the adRequest built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info = (TextView)ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);
        TextView meaning = (TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);
        TextView usage = (TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any earlier clip is reset and released before a new player is created, so
                // repeated taps restart playback instead of stacking players.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // Slowed playback needs setPlaybackParams, which exists from Android M (API 23); on older
        // versions the slow button is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The playback params are read from the new player, set to speed 0.5 (half
                        // speed) and applied before start.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }


        // The card and the transcription text both play the clip at normal speed, the same way the
        // sound button does.
        CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });


        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        // The window is styled after show(), when the dialog window exists; it is made full
        // width and wraps its content height.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves the flags whenever the screen loses the foreground, so changes survive even when the
     * activity is not finished.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Back is routed to finish so the save and the custom transition both run.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * After the activity is marked finishing, the flags are saved and the exit animation pair is
     * applied; overridePendingTransition must follow finish directly to affect this transition.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}

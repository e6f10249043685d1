/*
 * Shows the bathroom vocabulary topics from BuildBathroom.topics as an animated grid, with
 * captions in the language picked in a spinner. The user can mark favorites, filter the grid down
 * to them, and open a dialog with the image, text and sound of a tapped word. Favorite flags live
 * on the shared topic objects: loadFavorite copies them in from preferences in onCreate, the heart
 * listeners flip them, and saveFavorite writes them back in onPause and finish. Only langAdapter
 * builds the grid, and it runs from the spinner's selection listener. It also rewires the
 * favorites toggle, whose handler swaps in a filtered adapter, and card taps set position2 before
 * calling explanation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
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

public class BathroomActivity extends AppCompatActivity {
    /**
     * Its adapter is replaced on every language change and every favorites toggle, so no adapter
     * reference outlives one of those events.
     */
    RecyclerView pizzaRecycler;
    /**
     * One player at a time: each sound click in the dialog releases this one before creating the
     * next, so sounds never overlap.
     */
    MediaPlayer player;
    /**
     * Full-list columns indexed like BuildBathroom.topics: word names, image resource ids,
     * favorite flags (0 or 1) and the translation in the chosen language.
     */
    public String[] mainLang;
    public int[] mainImages;
    public int[] favorite;
    public String[] english;
    /**
     * Index into BuildBathroom.topics of the word that explanation shows; in filtered mode it is
     * mapped through posit before it is set.
     */
    public int position2;
    /**
     * Maps each position in the filtered favorites list back to its topic index; for example, if
     * topics 2 and 5 are favorites, posit is {2, 5}.
     */
    public int[] posit;
    /**
     * Name of the preferences file that holds one favorite flag per topic under keys array_0,
     * array_1 and so on.
     */
    final String key = "bathroom";
    /**
     * Only its length is read, which equals the topic count and bounds the favorites scan.
     */
    public String[] unused;
    public int[] pizzaImages;
    ToggleButton toggleFavorite;
    /**
     * Array copies of the filtered lists, in the form the adapter constructor takes; index i in
     * each refers to topic posit[i].
     */
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public String[] englishFav;
    /**
     * Growable lists filled during the favorites scan and then turned into the arrays above.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;
    public List<Integer> favPos;
    /**
     * Built once in onCreate and reused for the banner in every word dialog.
     */
    AdRequest adRequest;
    AdView mAdview;



    /**
     * Writes every topic's favorite flag under its index, so the stored order must match the order
     * of BuildBathroom.topics when it is read back.
     */
    public void saveFavorite () {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        // Each flag is committed on its own, synchronously; finish and onPause both call this, so
        // the flags are stored before the activity leaves.
        for (int i = 0, n = BuildBathroom.topics.length; i < n; i++)
            sps.edit().putInt("array_" + i, BuildBathroom.topics[i].getFav()).commit();

    }

    /**
     * Restores each topic's flag, with 0 (not favorite) for any index that was never saved; it
     * must run before langAdapter copies the flags into favorite.
     */
    public void loadFavorite () {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0, n = BuildBathroom.topics.length; i < n; i++)
            BuildBathroom.topics[i].setFav(sps.getInt("array_" + i, 0));

    }

    /**
     * Rebuilds the full grid for the stored language, attaches card and heart listeners, and
     * resets the favorites toggle; onCreate never calls it directly, so the grid is only filled
     * when the spinner's selection listener runs.
     */
    public void langAdapter () {


        // These three columns come straight from the topics and do not depend on the language.
        mainLang = new String[BuildBathroom.topics.length];
        mainImages = new int[BuildBathroom.topics.length];
        favorite = new int[BuildBathroom.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildBathroom.topics[i].getName();
            mainImages[i] = BuildBathroom.topics[i].getImageResourceId();
            favorite[i] = BuildBathroom.topics[i].getFav();
        }
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // The stored value picks which translation getter fills english; a value outside 0 to 11
        // matches no branch, so english keeps whatever it held before.
        int lang = sp.getInt("pref", 0);
        if (lang == 0) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getNone();
            }
        }

        if (lang == 1) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getGer();
            }
        }

        if (lang == 2) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getEsp();
            }
        }

        if (lang == 3) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getFra();
            }
        }

        if (lang == 4) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getRus();
            }
        }

        if (lang == 5) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getTur();
            }
        }

        if (lang == 6) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getIta();
            }
        }

        if (lang == 7) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getPor();
            }
        }

        if (lang == 8) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getHin();
            }
        }

        if (lang == 9) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getKor();
            }
        }

        if (lang == 11) {
            english = new String[BuildBathroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBathroom.topics[i].getChin();
            }
        }

// initialise adapter
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The adapter is wrapped twice: scale-in with a slight overshoot, then alpha-in, so cards
        // grow and fade in together.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        // With first-only off, cards animate each time they scroll back into view, not just on the
        // first load.
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list the adapter position is the topic index, so it can be used without
        // mapping.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the flag in both the shared topic object, which is what gets saved, and the local
        // favorite array, so the next tap reads the new value.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildBathroom.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildBathroom.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });


        toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);
        // Unchecked is set before the new listener is attached. If the toggle was checked, the
        // listener from the previous call fires and rebuilds the full list, so a language change
        // always ends with the filter off.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means show favorites only: scan all topics, keep those with flag 1, and remember
        // their real indices in posit.
        if (isChecked) {
            // The language is read again from preferences rather than reused, so the filtered
            // captions match the most recent spinner choice.
            SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
            int lang = sp.getInt("pref", 0);
            unused = new String[BuildBathroom.topics.length];
            mainLangF = new ArrayList<>();
            mainImagesF = new ArrayList<>();
            favoriteF = new ArrayList<>();
            favPos = new ArrayList<>();
            englishF = new ArrayList<>();

            for (int i = 0; i < unused.length; i++) {
                int fav = BuildBathroom.topics[i].getFav();
                // Only flag value 1 counts; favoriteF therefore holds only 1s when built, until a
                // heart tap in this view changes an entry.
                if (fav == 1) {
                    favPos.add(i);
                    mainLangF.add(BuildBathroom.topics[i].getName());
                    mainImagesF.add(BuildBathroom.topics[i].getImageResourceId());
                    favoriteF.add(BuildBathroom.topics[i].getFav());
                    // Same language-to-getter mapping as in langAdapter; an unmatched value adds
                    // nothing, so englishF can end up shorter than the other lists.
                    if (lang == 0) {
                        englishF.add(BuildBathroom.topics[i].getNone());
                    }
                    if (lang == 1) {
                        englishF.add(BuildBathroom.topics[i].getGer());
                    }
                    if (lang == 2) {
                        englishF.add(BuildBathroom.topics[i].getEsp());
                    }
                    if (lang == 3) {
                        englishF.add(BuildBathroom.topics[i].getFra());
                    }
                    if (lang == 4) {
                        englishF.add(BuildBathroom.topics[i].getRus());
                    }
                    if (lang == 5) {
                        englishF.add(BuildBathroom.topics[i].getTur());
                    }
                    if (lang == 6) {
                        englishF.add(BuildBathroom.topics[i].getIta());
                    }
                    if (lang == 7) {
                        englishF.add(BuildBathroom.topics[i].getPor());
                    }
                    if (lang == 8) {
                        englishF.add(BuildBathroom.topics[i].getHin());
                    }
                    if (lang == 9) {
                        englishF.add(BuildBathroom.topics[i].getJap());
                    }
                    if (lang == 10) {
                        englishF.add(BuildBathroom.topics[i].getKor());
                    }
                    if (lang == 11) {
                        englishF.add(BuildBathroom.topics[i].getChin());
                    }

                }
            }
            // The lists become arrays because the adapter takes arrays; with no favorites every
            // array is empty and the grid shows nothing.
            englishFav = englishF.toArray(new String[englishF.size()]);
            mainLangFav =  mainLangF.toArray(new String[mainLangF.size()]);
            mainImagesFav = new int[mainImagesF.size()];
            for(int i = 0; i < mainImagesFav.length; i++) mainImagesFav[i] = mainImagesF.get(i);
            favoriteFav = new int[favoriteF.size()];
            for(int i = 0; i < favoriteFav.length; i++) favoriteFav[i] = favoriteF.get(i);
            // For example, favorites at topics 2 and 5 give posit {2, 5}, so filtered card 1 maps
            // back to topic 5.
            posit = new int[favPos.size()];
            for(int i = 0; i < posit.length; i++) posit[i] = favPos.get(i);


            toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
            // A local adapter over the filtered arrays; it hides the outer adapterNone only inside
            // this branch.
            final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
            alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
            alphaIn.setDuration(500);
            alphaIn.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

            adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                public void onClick(int position) {
                    // A filtered position is turned into a topic index before explanation reads
                    // BuildBathroom.topics; tapping filtered card 1 with posit {2, 5} opens topic
                    // 5.
                    position2 = posit[position];
                    explanation();
                }
            });

            // Un-hearting here does not remove the card from the filtered grid; it stays until the
            // toggle is flipped again.
            adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                public void onClick(int position) {
                    // Reads the filtered copy, because favoriteFav is indexed by filtered
                    // position, unlike favorite.
                    int fav = favoriteFav[position];
                    if (fav == 0) {
                        // The flag is changed in three places: the shared topic (saved later), the
                        // full-list array (shown when the filter is turned off) and the filtered
                        // array (read on the next tap here).
                        BuildBathroom.topics[posit[position]].setFav(1);
                        favorite[posit[position]] = 1;
                        favoriteFav[position] = 1;
                    } else {
                        BuildBathroom.topics[posit[position]].setFav(0);
                        favorite[posit[position]] = 0;
                        favoriteFav[position] = 0;
                    }
                }
            });
        } else {

        // Unchecked restores the full list from the arrays langAdapter last built, which the
        // filtered heart handler kept in step through favorite.
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Same wiring as in langAdapter, so the full list behaves the same whether it came from a
        // language change or from turning the filter off.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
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
                    BuildBathroom.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildBathroom.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        }
        }});
}


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Favorites are loaded before any grid is built, so the first adapter shows saved hearts.
        loadFavorite();


        // Initialises the ads SDK and builds one request, which explanation later hands to each
        // dialog's banner.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns; the span toggle below switches between one and two, which is
        // why this reference is final.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // set language
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Used only to set the spinner's initial selection; langAdapter reads the preference again
        // itself.
        final int lang = sp.getInt("pref", 0);

        // Spinner rows in the order of the stored language values: row index n is saved as pref n,
        // which langAdapter maps to a getter.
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


        Spinner sp2 = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp2.setAdapter(adapter);
        // Restores the saved row; the grid is built from the selection listener attached next.
        sp2.setSelection(lang);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Saves the chosen row index as the language and rebuilds the grid; each branch only
            // differs in the number it stores, so rows outside 0 to 11 would store nothing and
            // rebuild nothing.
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

            // Nothing happens here: the grid stays as it was.
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Closes through finish, which also saves favorites and applies the exit animation.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the grid between one and two columns, hiding the relayout behind an animation.
        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means one column; the icon changes first, then the grid animates.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // fade the list out before switching to one column
                    AnimationSet animationSet = new AnimationSet(true);

                    // Scale up 1.0 to 1.3 about the centre, together with a fade from opaque to
                    // clear, both over 200 ms.
                    Animation animation1 = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);


                    Animation animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);

                    animationSet.addAnimation(animation1);
                    animationSet.addAnimation(animation);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    // The span count is only changed once the out-animation ends, so the relayout
                    // happens while the grid is invisible.
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            //change view
                            layoutManager.setSpanCount(1);

                            // The reverse: shrink 1.3 back to 1.0 while fading in over 300 ms,
                            // from the point where the first set left the grid.
                            AnimationSet animationSet1 = new AnimationSet(true);

                            Animation animation11 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animation11.setDuration(300);
                            animation11.setInterpolator(new DecelerateInterpolator());


                            Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());


                            animationSet1.addAnimation(animation11);
                            animationSet1.addAnimation(animation2);
                            animationSet1.setDuration(300);
                            animationSet1.setInterpolator(new DecelerateInterpolator());

                            // Plays on the whole RecyclerView, not on single items, so all cards
                            // move as one.
                            pizzaRecycler.startAnimation(animationSet1);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // Starts the 200 ms out-animation; its listener chains the span change and the
                    // 300 ms in-animation.
                    pizzaRecycler.startAnimation(animationSet);


                } else {
                    // Unchecked returns to two columns, with the same 200 ms out, relayout, 300 ms
                    // in sequence.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    // fade the list out before switching back to two columns
                    AnimationSet animationSet = new AnimationSet(true);

                    Animation animation1 = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);


                    Animation animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);

                    animationSet.addAnimation(animation1);
                    animationSet.addAnimation(animation);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            //change view
                            layoutManager.setSpanCount(2);

                            AnimationSet animationSet2 = new AnimationSet(true);

                            Animation animation11 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animation11.setDuration(300);
                            animation11.setInterpolator(new DecelerateInterpolator());


                            Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());


                            animationSet2.addAnimation(animation11);
                            animationSet2.addAnimation(animation2);
                            animationSet2.setDuration(300);
                            animationSet2.setInterpolator(new DecelerateInterpolator());

                            // The grid reappears in two columns.
                            pizzaRecycler.startAnimation(animationSet2);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(animationSet);

                }

            }
        });

    }


    /**
     * Opens a dialog for the topic at position2 with name, transcription, meaning, example, image,
     * a banner and sound controls; callers must set position2 to a valid topic index first.
     */
    public void explanation() {
        // All fields come from the shared topic object, so a mapping mistake in position2 shows
        // the wrong word rather than the tapped card.
        String fruit = BuildBathroom.topics[position2].getName();
        String transcript = BuildBathroom.topics[position2].getTrans();
        final String wordmeaning = BuildBathroom.topics[position2].getDesc();
        String example = BuildBathroom.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildBathroom.topics[position2].getImageResourceId());
        // A raw sound resource id, captured as final for the click listeners below, each of which
        // builds its own player from it.
        final int sound = BuildBathroom.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        // A fresh dialog is built on every call and is not kept in a field.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);




        // Initialises the ads SDK again before the banner in this dialog's layout is used.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // When the stored request value equals 77 the banner is hidden and no ad is requested; any
        // other value, including the default 0, loads the shared request.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref",0);
        if(req==77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // Import Fonts from Assets
        AssetManager am = getAssets();
        // The font is created from assets on every dialog open and applied to the headings and the
        // word text.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        // Name of exercise
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);


        // Transcription
        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        // The transcription keeps its default typeface, unlike the other text views.
        transcription.setText(transcript);

        // Information about the word - name
        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        // Information about the word - meaning
        TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        // Information about the word - examples
        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        // Image for of word
        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        // Sound of pronouncing
        final ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // The speaker icon, the card and the transcription all play the word at normal speed. Each
        // first resets and releases any earlier player, so repeated taps restart the sound instead
        // of stacking players.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // A new player is created per tap from the topic's sound resource and started
                // right away.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback uses PlaybackParams, which exists from API 23 (M); on older devices the
        // slow button is hidden instead of wired.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Half speed: the current params are copied with speed 0.5 before start,
                        // so the word plays slowly.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();
                }
            });
        }  else {
            slowSound.setVisibility(View.GONE);
        }


        // Tapping anywhere on the card replays the sound at normal speed.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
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
        // Exit for learning section
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        // Only this control dismisses the dialog here; a player left running keeps its field
        // reference until the next tap replaces it.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // The window is adjusted after show: a clear background so only the layout's own card is
        // drawn, full width and content height.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves flags whenever the activity leaves the foreground, so hearts survive even if
        // finish is never reached.
        saveFavorite();
    }

    /**
     * Sends Back through finish, so the save and the custom transition also happen on the system
     * Back key.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Saves after super.finish, which only schedules the close, then sets the transition
        // played as the activity exits.
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}

/*
 * Shows the topics held in the static array BuildGolf.topics as an animated grid, with a favorite
 * flag per topic, a language spinner, a favorites-only filter, a one-or-two column switch and a
 * detail dialog that plays each topic's sound. Favorite flags live on the shared topic objects.
 * loadFavorite fills them from SharedPreferences when the activity is created, and saveFavorite
 * writes them back on pause and on finish. Choosing a language stores its index and calls
 * langAdapter, which rebuilds parallel arrays of names, images, flags and translations and binds a
 * fresh adapter. Card taps store a topic index in position2 and then call explanation, which reads
 * that topic to fill the dialog.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

/**
 * Keeps two sets of parallel arrays. The full set shares index i with BuildGolf.topics[i]. The
 * favorites-only set (the ...Fav arrays) maps its index i back to topic posit[i].
 */
public class GolfActivity extends AppCompatActivity {

ToggleButton toggleFavorite;
/**
 * mainLang, mainImages, favorite and english are filled together by langAdapter. english holds
 * whichever translation the saved language index selects, not only English.
 */
public String mainLang[];
public int favorite[];
public String english[];
/**
 * These growable lists are filled by the favorites filter. They are then copied into fixed arrays
 * once the number of favorites is known.
 */
public List<String> mainLangF;
public List<Integer> mainImagesF;
public List<String> englishF;
public List<Integer> favoriteF;
public List<Integer> favPos;
/**
 * Maps a position in the favorites-only grid to its index in BuildGolf.topics. With favorites at
 * topics 2 and 5, posit is {2, 5}.
 */
public int posit[];
public String mainLangFav[];
public String englishFav[];
public int mainImagesFav[];
/**
 * The topic index that explanation reads. Every card listener sets it just before calling
 * explanation, translating through posit when the filter is on.
 */
public int position2;
public int mainImages[];
public int favoriteFav[];
public int pizzaImages[];
public String unused[];
/**
 * A single player is shared by all sound buttons in the dialog. Each button releases the previous
 * player before creating a new one.
 */
MediaPlayer player;



/**
 * Built once in onCreate and reused for every ad loaded in the detail dialog.
 */
AdRequest adRequest;
AdView mAdview;


/**
 * Name of the SharedPreferences file for favorite flags. Entries inside are keyed by topic index,
 * so reordering BuildGolf.topics would attach saved flags to different topics.
 */
final String key = "BuildGolf";
public void saveFavorite (){
        // Save favorite for all buttons
SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
for (int i = 0; i < BuildGolf.topics.length; i++) {
// A new editor is opened and committed synchronously for each topic, writing keys array_0 up to
// array_(n-1).
sps.edit().putInt("array_" + i, BuildGolf.topics[i].getFav()).commit();
        }
        }

/**
 * Copies saved flags onto the static topics. A topic with no saved key gets 0, which the rest of
 * the class treats as not a favorite. onCreate calls this before any array is built from the
 * topics.
 */
public void loadFavorite () {
SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
for (int i = 0; i < BuildGolf.topics.length; i++) {
BuildGolf.topics[i].setFav(sps.getInt("array_" + i, 0));
        }

        }

/**
 * Rebuilds the full grid for the saved language and rewires both card listeners and the favorites
 * toggle. In this class it is called only from the spinner callback, once per selection.
 */
public void langAdapter() {
mainLang = new String[BuildGolf.topics.length];
mainImages = new int[BuildGolf.topics.length];
favorite = new int[BuildGolf.topics.length];
for (int i = 0; i < mainLang.length; i++) {
mainLang[i] = BuildGolf.topics[i].getName();
mainImages[i] = BuildGolf.topics[i].getImageResourceId();
favorite[i] = BuildGolf.topics[i].getFav();
        }
//Set all languages for array of Strings

SharedPreferences spsLang = getSharedPreferences("preffer_lang", MODE_PRIVATE);
int lang = spsLang.getInt("pref", 0);
int size = BuildGolf.topics.length;
if (lang == 0) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getNone();
        }
        }
if (lang == 1) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getGer();
        }
        }
if (lang == 2) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getEsp();
        }
        }
if (lang == 3) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getFra();
        }
        }
if (lang == 4) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getRus();
        }
        }
if (lang == 5) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getTur();
        }
        }
if (lang == 6) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getIta();
        }
        }
if (lang == 7) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getPor();
        }
        }
if (lang == 8) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getHin();
        }
        }
if (lang == 9) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getJap();
        }
        }
if (lang == 10) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getKor();
        }
        }
if (lang == 11) {
english = new String[size];
for (int i = 0; i < english.length; i++) {
english[i] = BuildGolf.topics[i].getChin();
        }
        }
//RecyclerView
CaptionedImagesAdapterFavor adapter = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

// The base adapter is wrapped twice, so cards scale in with a slight overshoot over 500 ms and
// also fade in. setFirstOnly(false) replays the effect each time a card is bound, not only on its
// first appearance.
ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapter);
scaleAdapter.setInterpolator(new OvershootInterpolator(.5f));
scaleAdapter.setDuration(500);
        scaleAdapter.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(scaleAdapter));


        // In the full grid the adapter position equals the topic index, so it is stored directly.
        adapter.setListener(new CaptionedImagesAdapterFavor.Listener() {
@Override
public void onClick(int position) {
position2 = position;

explanation();

        }
        });

        // Flips the flag both on the static topic, which saveFavorite persists, and in the
        // favorite array the adapter was built from. A flag of 0 becomes 1, and anything else
        // becomes 0.
        adapter.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
@Override
public void onClick(int position) {

int fav = favorite[position];
if (fav == 0) {
BuildGolf.topics[position].setFav(1);
favorite[position] = 1;
        } else {
BuildGolf.topics[position].setFav(0);
favorite[position] = 0;
        }
        }
        });

//Favorite toggle

toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
// Reset to unchecked because the adapter just bound shows every topic, not the filtered set.
toggleFavorite.setChecked(false);

        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

// Checking builds a favorites-only grid from the current topic flags. Unchecking rebinds the full
// arrays left by the last langAdapter call, which already reflect any flag changes made while
// filtered.
toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isCheckedFav) {
if (isCheckedFav) {
// The language is read again here because the filtered texts are taken straight from the topics,
// not from the english array.
SharedPreferences spsLang = getSharedPreferences("preffer_lang", MODE_PRIVATE);
int lang = spsLang.getInt("pref", 0);

unused = new String[BuildGolf.topics.length];
mainLangF = new ArrayList<>();
mainImagesF = new ArrayList<>();
favoriteF = new ArrayList<>();
favPos = new ArrayList<>();
englishF = new ArrayList<>();


// The array is used only for its length, the topic count. Each topic with flag 1 adds one entry to
// every list and its index to favPos, keeping all lists aligned. For example, flags {0,1,0,1} give
// favPos {1,3} and two entries in each list.
for (int i = 0; i < unused.length; i++) {
int fav = BuildGolf.topics[i].getFav();
if (fav == 1) {
favPos.add(i);
mainLangF.add(BuildGolf.topics[i].getName());
mainImagesF.add(BuildGolf.topics[i].getImageResourceId());
favoriteF.add(BuildGolf.topics[i].getFav());
if (lang == 0) {
englishF.add(BuildGolf.topics[i].getNone());
                    }
if (lang == 1) {
englishF.add(BuildGolf.topics[i].getGer());
                    }
if (lang == 2) {
englishF.add(BuildGolf.topics[i].getEsp());
                    }
if (lang == 3) {
englishF.add(BuildGolf.topics[i].getFra());
                    }
if (lang == 4) {
englishF.add(BuildGolf.topics[i].getRus());
                    }
if (lang == 5) {
englishF.add(BuildGolf.topics[i].getTur());
                    }
if (lang == 6) {
englishF.add(BuildGolf.topics[i].getIta());
                    }
if (lang == 7) {
englishF.add(BuildGolf.topics[i].getPor());
                    }
if (lang == 8) {
englishF.add(BuildGolf.topics[i].getHin());
                    }
if (lang == 9) {
englishF.add(BuildGolf.topics[i].getJap());
                    }
if (lang == 10) {
englishF.add(BuildGolf.topics[i].getKor());
                    }
if (lang == 11) {
englishF.add(BuildGolf.topics[i].getChin());
                    }


                }

            }

// The lists are copied into arrays because the adapter constructor takes arrays. The Integer lists
// are unboxed one element at a time.
englishFav = englishF.toArray(new String[englishF.size()]);

mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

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

// The filled heart icon marks the filtered state, and the white outline icon marks the full grid.
toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

            //RecyclerView
CaptionedImagesAdapterFavor adapter = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapter);
scaleAdapter.setInterpolator(new OvershootInterpolator(.5f));
scaleAdapter.setDuration(500);
                scaleAdapter.setFirstOnly(false);
                pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(scaleAdapter));
                adapter.setListener(new CaptionedImagesAdapterFavor.Listener() {
                    @Override
                    public void onClick(int position) {
                        // The adapter position is translated to a topic index. With posit {2, 5},
                        // tapping filtered position 1 opens topic 5.
                        position2 = posit[position];

                        explanation();
                    }
                });


                // Updates all three copies of the flag. An unliked card stays in the filtered
                // grid, because the filtered arrays are rebuilt only when the toggle is checked
                // again.
                adapter.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
@Override
public void onClick(int position) {
int fav = favoriteFav[position];
if (fav == 0) {
BuildGolf.topics[posit[position]].setFav(1);
favorite[posit[position]] = 1;
favoriteFav[position] = 1;

                        } else {
BuildGolf.topics[posit[position]].setFav(0);
favorite[posit[position]] = 0;
favoriteFav[position] = 0;

                        }                    }
                });

            } else {
// Rebinds the full arrays with the same animation wrappers and listeners that langAdapter sets up,
// without rereading the language.
toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
CaptionedImagesAdapterFavor adapter = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapter);
scaleAdapter.setInterpolator(new OvershootInterpolator(.5f));
scaleAdapter.setDuration(500);
                scaleAdapter.setFirstOnly(false);
                pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(scaleAdapter));
                adapter.setListener(new CaptionedImagesAdapterFavor.Listener() {
                    @Override
                    public void onClick(int position) {
                        position2 = position;

                        explanation();
                    }
                });

                adapter.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
@Override
public void onClick(int position) {

int fav = favorite[position];
if (fav == 0) {
BuildGolf.topics[position].setFav(1);
favorite[position] = 1;
                      } else {
BuildGolf.topics[position].setFav(0);
favorite[position] = 0;
                      }
                    }
                });

            }

        }
        });
    }

    /**
     * Assigned in onCreate before the spinner listener is attached, so it is set by the time
     * langAdapter binds adapters to it.
     */
    RecyclerView pizzaRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Favorites are loaded before anything else reads the topics, so every array built later
        // sees the saved flags.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

// The grid starts with two columns. The span toggle switches it between one and two.
final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
pizzaRecycler.setLayoutManager(layoutManager);

// onCreate never calls langAdapter itself. The grid gets its first adapter from the selection
// event the spinner delivers for its initial item, which is set here from the saved index.
SharedPreferences spsLang = getSharedPreferences("preffer_lang", MODE_PRIVATE);
int lang = spsLang.getInt("pref", 0);

// The spinner stores its position directly as the language index. The order of these twelve
// entries must therefore stay aligned with the indices langAdapter tests.
ArrayList<ItemData> list = new ArrayList<ItemData>();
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

Spinner langSpinner = (Spinner) findViewById(R.id.spinner_lang);

SpinnerAdapter adapterLang = new SpinnerAdapter(this, R.layout.spinner_layout,
        R.id.txt, list);

langSpinner.setAdapter(adapterLang);
langSpinner.setSelection(lang);
langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

// Stores the chosen position under pref, committing before langAdapter runs so that it reads the
// new value. Only positions 0 to 11 are handled, matching the twelve entries.
public void onItemSelected(AdapterView<?> adapterView, View view,
int position, long id) {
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

public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

// Goes through finish, which also saves favorites and plays the exit transition.
final Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View arg0) {
finish();

        }
        });
// Checked shows one column with the span2 icon. Unchecked shows two columns with the span1 icon.
final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(
        getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

@Override
public void onCheckedChanged(CompoundButton buttonView,
boolean isChecked) {

if (isChecked) {
toggleSpan.setBackgroundDrawable(ContextCompat
        .getDrawable(getApplicationContext(),
R.drawable.span2));

// The outgoing animation grows the grid to 130 percent around its center while fading it to
// transparent over 200 ms.
AnimationSet set = new AnimationSet(true);
Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
Animation.RELATIVE_TO_SELF, 0.5f,
Animation.RELATIVE_TO_SELF, 0.5f);
animation.setInterpolator(new DecelerateInterpolator());
animation.setDuration(200);
set.addAnimation(animation);
animation = new AlphaAnimation(1.0f, 0.0f);
animation.setInterpolator(new DecelerateInterpolator());
animation.setDuration(200);
set.addAnimation(animation);
set.setDuration(200);
set.setInterpolator(new DecelerateInterpolator());
set.setAnimationListener(new Animation.AnimationListener() {
public void onAnimationStart(
Animation animation) {

                                    }

public void onAnimationEnd(Animation endedAnimation) {
// Switch to a single column once the fade-out has finished
layoutManager.setSpanCount(1);

// The incoming animation mirrors the outgoing one, shrinking from 130 percent back to full size
// while fading in over 300 ms. The column change therefore happens while the grid is invisible.
AnimationSet set = new AnimationSet(
        true);
Animation animation = new ScaleAnimation(
        1.3f, 1.0f, 1.3f, 1.0f,
Animation.RELATIVE_TO_SELF, 0.5f,
Animation.RELATIVE_TO_SELF, 0.5f);
animation.setDuration(300);
animation.setInterpolator(new DecelerateInterpolator());
set.addAnimation(animation);
animation = new AlphaAnimation(0.0f, 1.0f);
animation.setDuration(300);
animation.setInterpolator(new DecelerateInterpolator());
set.addAnimation(animation);
set.setDuration(300);
set.setInterpolator(new DecelerateInterpolator());
pizzaRecycler.startAnimation(set);

                                    }

public void onAnimationRepeat(Animation animation) {

                                    }
                                });
// Starts the fade-out. The span change and the fade-in run in its end callback.
pizzaRecycler.startAnimation(set);

                            } else {
toggleSpan.setBackgroundDrawable(ContextCompat
        .getDrawable(getApplicationContext(),
R.drawable.span1));
// Same two-stage sequence as the checked branch, except that the end callback restores two
// columns.
AnimationSet set = new AnimationSet(true);
Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
Animation.RELATIVE_TO_SELF, 0.5f,
Animation.RELATIVE_TO_SELF, 0.5f);
animation.setInterpolator(new DecelerateInterpolator());
animation.setDuration(200);
set.addAnimation(animation);
animation = new AlphaAnimation(1.0f, 0.0f);
animation.setInterpolator(new DecelerateInterpolator());
animation.setDuration(200);
set.addAnimation(animation);
set.setDuration(200);
set.setInterpolator(new DecelerateInterpolator());
set.setAnimationListener(new Animation.AnimationListener() {
public void onAnimationStart(
Animation animation) {

                                    }

public void onAnimationEnd(Animation endedAnimation) {
// Switch back to two columns once the fade-out has finished
layoutManager.setSpanCount(2);

AnimationSet set = new AnimationSet(
        true);
Animation animation = new ScaleAnimation(
        1.3f, 1.0f, 1.3f, 1.0f,
Animation.RELATIVE_TO_SELF, 0.5f,
Animation.RELATIVE_TO_SELF, 0.5f);
animation.setDuration(300);
animation.setInterpolator(new DecelerateInterpolator());
set.addAnimation(animation);
animation = new AlphaAnimation(0.0f, 1.0f);
animation.setDuration(300);
animation.setInterpolator(new DecelerateInterpolator());
set.addAnimation(animation);
set.setDuration(300);
set.setInterpolator(new DecelerateInterpolator());
pizzaRecycler.startAnimation(set);

                                    }

public void onAnimationRepeat(Animation animation) {

                                    }
                                });
pizzaRecycler.startAnimation(set);

                            }

                        }
                    });

        }

/**
 * Builds and shows a dialog for topic position2, so callers must set position2 first. Each call
 * inflates a new layout, creates the typeface again and requests a new ad.
 */
public void explanation() {

String names = BuildGolf.topics[position2].getName();
String transcription = BuildGolf.topics[position2].getTrans();
String descriptions = BuildGolf.topics[position2].getDesc();
String examples = BuildGolf.topics[position2].getUsage();
Drawable images = getResources().getDrawable(BuildGolf.topics[position2].getImageResourceId());

final int sound = BuildGolf.topics[position2].getSound();

LayoutInflater inflater = LayoutInflater.from(GolfActivity.this);
View subView = inflater.inflate(R.layout.learn_cards_spo, null);
final Dialog exitDialog = new Dialog(GolfActivity.this, R.style.Dialog);

        exitDialog.setContentView(subView);
final AssetManager assets = getAssets();
// Loaded from the app's assets folder and applied to every text view except the transcription.
final Typeface typeface = Typeface.createFromAsset(assets, "fonts/bariolbold2.otf");

MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
mAdview = (AdView) subView.findViewById(R.id.adView);

// An ad is loaded unless the int stored under pref in the request file equals 77. In that case the
// ad view is removed from the layout instead.
SharedPreferences sps2 = getSharedPreferences("request", 0);
int request = sps2.getInt("pref", 0);

if (request == 77) {
mAdview.setVisibility(View.GONE);
} else {
mAdview.loadAd(adRequest);
}

TextView menu = (TextView) subView.findViewById(R.id.text_menu);
menu.setTypeface(typeface);

TextView name2 = (TextView) subView.findViewById(R.id.name_example);
TextView nameMean2 = (TextView) subView.findViewById(R.id.name_meaning);
name2.setTypeface(typeface);
nameMean2.setTypeface(typeface);

final TextView transcribe = (TextView) subView
        .findViewById(R.id.transcription);
transcribe.setText(transcription);

final TextView name = (TextView) subView.findViewById(R.id.info_text);
name.setTypeface(typeface);
name.setText(names);

final TextView descr = (TextView) subView.findViewById(R.id.descr);
descr.setTypeface(typeface);
descr.setText(descriptions);

final TextView usage = (TextView) subView.findViewById(R.id.usage);
usage.setTypeface(typeface);
usage.setText(examples);

ImageView image = (ImageView) subView.findViewById(R.id.info_image);

image.setImageDrawable(images);

ImageView info = (ImageView) subView.findViewById(R.id.sound);
// Each sound trigger first resets and releases any player still held, so the activity keeps at
// most one player. The new player plays the topic's sound resource from the start.
info.setOnClickListener(new View.OnClickListener() {
public void onClick(View arg0) {

if (player != null) {
player.reset();
player.release();
player = null;
}
player = MediaPlayer.create(getApplicationContext(), sound);
player.start();

                    }
                });

ImageView info2 = (ImageView) subView.findViewById(R.id.slow_play);

// PlaybackParams needs API level 23 (M). On older devices the slow-play button is hidden instead
// of wired.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

info2.setOnClickListener(new View.OnClickListener() {

public void onClick(View arg0) {

if (player != null) {
player.reset();
player.release();
player = null;
}
player = MediaPlayer.create(getApplicationContext(), sound);

if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
PlaybackParams myPlayBackParams = player.getPlaybackParams();
// 0.5 plays the same sound at half speed.
myPlayBackParams.setSpeed(0.5f);
player.setPlaybackParams(myPlayBackParams);
    }
player.start();

                        }
                    });

        } else {
info2.setVisibility(View.GONE);
    }

// Tapping the card or the transcription plays the sound at normal speed, like the sound button.
CardView card = (CardView) subView.findViewById(R.id.card_view);
        card.setOnClickListener(new View.OnClickListener() {

public void onClick(View arg0) {

if (player != null) {
player.reset();
player.release();
player = null;
}
player = MediaPlayer.create(getApplicationContext(), sound);
player.start();

                    }
                });

transcribe.setOnClickListener(new View.OnClickListener() {

public void onClick(View arg0) {

if (player != null) {
player.reset();
player.release();
player = null;
}
player = MediaPlayer.create(getApplicationContext(), sound);
player.start();

                    }
                });

ImageView close = (ImageView) subView.findViewById(R.id.close_menu);
close.setOnClickListener(new View.OnClickListener() {
public void onClick(View arg0) {
exitDialog.dismiss();

                    }
                });
// The window settings are applied after show. The transparent background leaves only the inflated
// layout drawn, and the layout spans the full screen width with its height fitted to the content.
exitDialog.show();
Window window = exitDialog.getWindow();
window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

@Override
protected void onPause() {
// Saving on every pause keeps flag changes even if the activity is never finished normally.
super.onPause();
saveFavorite();

    }

@Override
public void onBackPressed() {
// Goes through finish so the save and the custom transition also happen on the back key.
finish();

    }

@Override
public void finish() {
// Favorites are saved here as well as in onPause. The transition override follows super.finish()
// so that it applies to this exit.
super.finish();
saveFavorite();
overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }

}

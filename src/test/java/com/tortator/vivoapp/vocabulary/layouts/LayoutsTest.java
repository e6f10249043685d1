/*
 * Checks the layouts against the lookups the screens make, driven by the CASTS table and by one
 * click test. For each row the first test expands the layout part with layoutNames, turns every
 * following Type:ids part into a class with viewClass and a list of ids with ids, inflates each
 * layout from the themed context field, and asserts that every id is present and an instance of
 * its class. Layout and view ids are read by reflection from the R classes, so a name missing
 * there fails with an exception rather than an assertion. The second test starts ResultArtFlash,
 * clicks its Play again button and checks which activity it starts.
 */
package com.tortator.vivoapp.vocabulary.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import com.tortator.vivoapp.vocabulary.FlashCards.FlashArt.ActivityArtFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashArt.ResultArtFlash;
import com.tortator.vivoapp.vocabulary.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout the code names and finds in it each id the code looks up there, as the
 * type the code casts it to (View where the code only calls View methods on it).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** layouts (names, or one name with a * matched against R.layout) | Type:id,id,... (name1-4 = name1..name4) */
    private static final String[] CASTS = {
            "about_menu | ImageView:back_button,close_menu | TextView:about1-4,text_menu",
            "activity_*_empty | Button:back_button | RecyclerView:pizza_recycler",
            "activity_learn | Button:menu_lang_learn | RecyclerView:recycler_view | TextView:title_text | ToggleButton:toggle_span | View:back_button,recycler_background,theme_button",
            "activity_learn_favor | Button:back_button | RecyclerView:pizza_recycler | Spinner:spinner_lang | ToggleButton:toggle_favor,toggle_span",
            "activity_main22 | Button:menu_lang,menu_share,search_button,store_button | RecyclerView:pizza_recycler2 | TextView:bar_text,bar_text2",
            "activity_result | Button:backToTopics,testAgain | ImageView:ImageResult | LottieAnimationView:animation_view | TextView:scoreResult,scoreResultwrong,score_result,textResult,your_score_is",
            "activity_resultflash | AdView:adView",
            "activity_writing | Button:check_button,hint_button,mode_button_task,sound_button_task | EditText:edit_text | ImageButton:back_button_test | ImageView:ic_correct,ic_false,question_image | RelativeLayout:container_layout | TextView:correct_num,false_num,info_text,title_text",
            "card_main_menu | CardView:card_view | ImageView:info_cover,info_icons,info_image | TextView:info_text,info_text_translation",
            "coming_soon | ImageView:clock | TextView:doyou",
            "exit_app exit_quiz | Button:btn_no,btn_yes | ImageView:question | TextView:doyou",
            "favorite_at_least | Button:btn_yes | TextView:swipetx",
            "flash_appearance | Button:back_button,favorite_button | TextView:accessories_tx,cosmetics_tx,desc_cloth_tx,desc_things_tx,footwear_tx,hair_tx,jewelry_tx,men_tx,sleep_tx,test_text,women_tx | View:accessories,cosmetics,desc_cloth,desc_things,footwear,hair,jewelry,men,sleep,women",
            "flash_art | Button:back_button,favorite_button | TextView:film_tx,music_tx,painting_tx,photography_tx,test_text | View:film,music,painting,photography",
            "flash_cards | Button:button1-3,menu_lang_learn | CardView:card_back,card_front | ImageButton:back_button,play_button | ImageView:info_image | TextView:info_text,info_transcription,info_translation,question_number,topic_name | View:container,mode_toggle,root_layout | ViewGroup:ad_container",
            "flash_education | Button:back_button,favorite_button | TextView:education_verbs2_tx,education_verbs_tx,math_tx,school_tx,science_tx,test_text | View:education_verbs,education_verbs2,math,school,science",
            "flash_environment | Button:back_button,favorite_button | TextView:anim_parts_tx,birds_tx,domesticA_tx,earth_tx,insects_tx,plants_tx,reptiles_tx,seaanimals_tx,space_tx,test_text,weather_tx,wildA_tx | View:anim_parts,birds,domesticA,earth,insects,plants,reptiles,seaanimals,space,weather,wildA",
            "flash_food | Button:back_button,favorite_button | TextView:bakery_tx,beverages_tx,commonfoods_tx,dairy_tx,dessert_tx,fruits_tx,grain_tx,kitchen_verbs_tx,meat_tx,test_text,vegetables_tx | View:bakery,beverages,commonfoods,dairy,dessert,fruits,grains,kitchen_verbs,meat,vegetables",
            "flash_health | Button:back_button,favorite_button | TextView:dentist_tx,hospital_tx,hygien_verbs_tx,injury_tx,optician_tx,test_text | View:dentist,hospital,hygien_verbs,injury,optician",
            "flash_home | Button:back_button,favorite_button | TextView:babysroom_tx,bathroom_tx,bedroom_tx,diningroom_tx,house_tx,house_verbs2_tx,house_verbs_tx,kitchen_tx,livingroom_tx,test_text,tools_tx,utilityroom_tx | View:babysroom,bathroom,bedroom,diningroom,house,house_verbs,house_verbs2,kitchen,livingroom,tools,utilityroom",
            "flash_leisure | Button:back_button,favorite_button | TextView:beach_tx,camping_tx,games_tx,leisure_verbs_tx,outdooract_tx,test_text,theatre_tx | View:beach,camping,games,leisure_verbs,outdooract,theatre",
            "flash_people | Button:back_button,favorite_button | TextView:body_tx,emotions_tx,family_tx,organs_tx,people_verbs2_tx,people_verbs_tx,test_text | View:emotions,family,humanbody,internalorgans,people_verbs,people_verbs2",
            "flash_reference | Button:back_button,favorite_button | TextView:calendar_tx,colors_tx,container_tx,money_tx,number_tx,prepositions_tx,test_text,time_tx | View:calendar,colors,money,numbers,prepositions,quantities,time",
            "flash_shopping | Button:back_button,favorite_button | TextView:chemist_tx,mall_tx,supermarket_tx,test_text | View:chemist,mall,supermarket",
            "flash_sports | Button:back_button,favorite_button | TextView:baseball_tx,fitness_tx,football_tx,hockey_tx,soccer_tx,sport_verbs_tx,test_text | View:baseball2,fitness2,football2,hockey2,soccer2,sport_verbs",
            "flash_transport | Button:back_button,favorite_button | TextView:air_tx,bike_tx,car_tx,ships_tx,test_text,trucks_tx | View:air,bike,car,ships,trucks",
            "flash_work | Button:back_button,favorite_button | TextView:computer_tx,construction_tx,media_tx,office_tx,professions_tx,test_text | View:computer,construction,media,office,professions,professions2",
            "image_listening | Button:mode_button_task,sound_button_task | CardView:button1-6 | ImageButton:back_button_test | ImageView:button_image1-6,ic_correct,ic_false | RelativeLayout:container_layout | TextView:correct_num,false_num,topic_name | View:play_button | ViewGroup:ad_container",
            "image_test | Button:mode_button_task,sound_button_task | CardView:button1-4 | ImageButton:back_button_test | ImageView:button_image1-4,ic_correct,ic_false | RelativeLayout:container_layout | TextView:correct_num,false_num,question_text,title | ViewGroup:ad_container",
            "image_test_* | AdView:adView | CardView:button1-4,question_card | ImageView:ImageView0-4,correctround,falseround | TextView:correct,info_text,wrong | View:question_view",
            "l_appearance l_art l_education l_environment l_food l_health l_home l_leisure l_people l_reference l_shopping l_sport l_transport l_work | AdView:adView | Button:button1,button2 | CardView:card_view | ImageView:ImageView1,correctround,falseround | TextView:correct,textListen,wrong",
            "lang_menu | Button:arabic,chinese,english,french,german,hindi,japan,korean,porteguese,russian,spanish,turkish | ImageView:close_menu | TextView:text_menu",
            "lang_search_menu | Button:arabicBtn,chineseBtn,englishBtn,frenchBtn,germanBtn,hindiBtn,japanBtn,koreanBtn,portegueseBtn,russianBtn,spanishBtn,turkishBtn",
            "learn_cards* | AdView:adView | CardView:card_view | ImageView:close_menu,info_image,slow_play,sound | TextView:descr,info_text,name_example,name_meaning,text_menu,transcription,usage",
            "list_test_* | AdView:adView | Button:play | CardView:button1-6 | ImageView:ImageView1-6,correctround,falseround | TextView:correct,wrong | View:question_view",
            "listening | Button:button1,button2,mode_button_task,sound_button_task | ImageButton:back_button_test | ImageView:ic_correct,ic_false,question_image | RelativeLayout:container_layout | TextView:correct_num,false_num,title_text | View:play_button | ViewGroup:ad_container",
            "rate_app | Button:wrong_bug,wrong_general,wrong_translation | ImageView:ImageResult | TextView:doyou,text_menu",
            "select_task | TextView:cancel_tx,cancel_tx2,flashcards_tx,image_test_tx,learn_tx,listening_test_tx,listening_tx,test_tx,writing_tx | View:cancel,cancel2,flashcards,image_test,learn,listening,listening_test,test,writing",
            "share_menu_2 | Button:about,credits,feedback,rate,remove_ads,share | ImageView:close_menu | TextView:text_menu",
            "slider_item | TextView:subtext,text",
            "speak_test_* | AdView:adView | ImageButton:speak | ImageView:ImageView0,correctround,falseround | TextView:correct,info_text,wrong | View:question_view",
            "speaking | Button:mode_button_task,sound_button_task | ImageButton:back_button_test,hint_button,speak_button | ImageView:ic_correct,ic_false,question_image | RelativeLayout:container_layout | TextView:correct_num,false_num,info_text,topic_title | ViewGroup:ad_view_container",
            "speech_download | Button:btn_no,btn_yes | TextView:swipetx",
            "spinner_layout | ImageView:img | TextView:txt",
            "store_layout_2 | Button:back_button | TextView:info_price_1-3,text_learn_verbs_1,text_learn_verbs_2,text_pack2,text_people_verbs,text_remove_ads,text_store | View:buy_ads,buy_pack2,buy_people_verbs",
            "t_appearance t_art t_education t_environment t_food t_health t_home t_leisure t_people t_reference t_shopping t_sport t_transport t_work | AdView:adView | Button:button1-4 | ImageView:ImageView1,correctround,falseround | TextView:correct,wrong",
            "test_appearance | Button:back_button,clear_button,favorite_button | CardView:accessories,cosmetics,desc_cloth,desc_things,footwear,hair,jewelry,men,sleep,women | ProgressBar:progress_access,progress_cosmetics,progress_desc_things,progress_descr_cloth,progress_footwear,progress_hair,progress_jewel,progress_men,progress_sleep,progress_women | TextView:accessories_tx,cosmetics_tx,desc_cloth_tx,desc_things_tx,footwear_tx,hair_tx,jewelry_tx,men_tx,sleep_tx,test_text,women_tx",
            "test_art | Button:back_button,clear_button,favorite_button | CardView:film,music,painting,photography | ProgressBar:progress_film,progress_music,progress_painting,progress_photo | TextView:film_tx,music_tx,painting_tx,photography_tx,test_text",
            "test_education | Button:back_button,clear_button,favorite_button | CardView:education_verbs,education_verbs2,math,school,science | ProgressBar:progress_education_verbs,progress_education_verbs2,progress_math,progress_school,progress_science | TextView:education_verbs2_tx,education_verbs_tx,math_tx,school_tx,science_tx,test_text",
            "test_environment | Button:back_button,clear_button,favorite_button | CardView:anim_parts,birds,domesticA,earth,insects,plants,reptiles,seaanimals,space,weather,wildA | ProgressBar:progress_anim_parts,progress_birds,progress_domestic,progress_earth,progress_insect,progress_plants,progress_reptile,progress_sea,progress_space,progress_weather,progress_wildA | TextView:anim_parts_tx,birds_tx,domesticA_tx,earth_tx,insects_tx,plants_tx,reptiles_tx,seaanimals_tx,space_tx,test_text,weather_tx,wildA_tx",
            "test_food | Button:back_button,clear_button,favorite_button | CardView:bakery,beverages,commonfoods,dairy,dessert,fruits,grains,kitchen_verbs,meat,vegetables | ProgressBar:circular_progress_bar,progress_Comm,progress_bake,progress_bev,progress_dairy,progress_des,progress_grain,progress_kitchen_verbs,progress_meat,progress_veg | TextView:bakery_tx,beverages_tx,commonfoods_tx,dairy_tx,dessert_tx,fruits_tx,grain_tx,kitchen_verbs_tx,meat_tx,test_text,vegetables_tx",
            "test_health | Button:back_button,clear_button,favorite_button | CardView:dentist,hospital,hygien_verbs,injury,optician | ProgressBar:progress_dentist,progress_hospital,progress_hygiene_verbs,progress_injury,progress_optician | TextView:dentist_tx,hospital_tx,hygien_verbs_tx,injury_tx,optician_tx,test_text",
            "test_home | Button:back_button,clear_button,favorite_button | CardView:babysroom,bathroom,bedroom,diningroom,house,house_verbs,house_verbs2,kitchen,livingroom,tools,utilityroom | ProgressBar:progress_Din,progress_bab,progress_bath,progress_bed,progress_house,progress_house_verbs,progress_house_verbs2,progress_kit,progress_liv,progress_tool,progress_uti | TextView:babysroom_tx,bathroom_tx,bedroom_tx,diningroom_tx,house_tx,house_verbs2_tx,house_verbs_tx,kitchen_tx,livingroom_tx,test_text,tools_tx,utilityroom_tx",
            "test_leisure | Button:back_button,clear_button,favorite_button | CardView:beach,camping,games,leisure_verbs,otdooract,theatre | ProgressBar:progress_beach,progress_camping,progress_games,progress_leisure_verbs,progress_outdoor,progress_theatre | TextView:beach_tx,camping_tx,games_tx,leisure_verbs_tx,outdooract_tx,test_text,theatre_tx",
            "test_people | Button:back_button,clear_button,favorite_button | CardView:body,emotions,family,organs,people_verbs,people_verbs2 | ProgressBar:progress_body,progress_emotions,progress_family,progress_organs,progress_people_verbs,progress_people_verbs2 | TextView:body_tx,emotions_tx,family_tx,organs_tx,people_verbs2_tx,people_verbs_tx,test_text",
            "test_reference | Button:back_button,clear_button,favorite_button | CardView:calendar,colors,money,numbers,prepositions,quantities,time | ProgressBar:progress_calendar,progress_colors,progress_money,progress_numbers,progress_preposition,progress_quantity,progress_time | TextView:calendar_tx,colors_tx,container_tx,money_tx,number_tx,prepositions_tx,test_text,time_tx",
            "test_shopping | Button:back_button,clear_button,favorite_button | CardView:chemist,mall,supermarket | ProgressBar:progress_chemist,progress_mall,progress_supermarket | TextView:chemist_tx,mall_tx,supermarket_tx,test_text",
            "test_sports | Button:back_button,clear_button,favorite_button | CardView:baseball,fitness,football,hockey,soccer,sport_verbs | ProgressBar:progress_baseball,progress_fitness,progress_football,progress_hockey,progress_soccer,progress_sport_verbs | TextView:baseball_tx,fitness_tx,football_tx,hockey_tx,soccer_tx,sport_verbs_tx,test_text",
            "test_transport | Button:back_button,clear_button,favorite_button | CardView:air,bike,cars,ships,trucks | ProgressBar:progress_air,progress_bike,progress_cars,progress_ships,progress_trucks | TextView:air_tx,bike_tx,car_tx,ships_tx,test_text,trucks_tx",
            "test_work | Button:back_button,clear_button,favorite_button | CardView:computer,construction,media,office,professions,professions2 | ProgressBar:progress_computer,progress_construct,progress_media,progress_office,progress_professions,progress_professions2 | TextView:computer_tx,construction_tx,media_tx,office_tx,professions_tx,test_text",
            "w_food2 | Button:check,play | CardView:card_view | EditText:type_here | ImageView:ImageView1,correctround,falseround | TextView:correct,textListen,wrong",
            "watch_video | Button:wrong_bug,wrong_general,wrong_translation | ImageView:close_menu | TextView:text_menu"
    };

    /**
     * Searched in this order by viewClass, which returns the first package where the simple name
     * loads: Button resolves in android.widget, View and ViewGroup in android.view, CardView only
     * on the third try, AdView and LottieAnimationView in the last two. A type used in CASTS whose
     * package is not listed here makes the test throw ClassNotFoundException.
     */
    private static final String[] PACKAGES = {"android.widget.", "android.view.", "androidx.cardview.widget.",
            "androidx.recyclerview.widget.", "com.google.android.gms.ads.", "com.airbnb.lottie."};

    /**
     * Inflating through this wrapper resolves the theme attributes the layouts reference against
     * AppTheme; every inflation in the first test shares it.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Fails at the first layout, id or type that does not fit, so a run reports only one problem
     * at a time.
     */
    @Test
    public void everyLayoutHoldsTheIdsTheCodeLooksUpAsTheTypesItCasts() throws Exception {
        // Counts inflations, one per layout name, so a wildcard row adds one for each match; the
        // check at the end uses it.
        int layouts = 0;
        for (String row : CASTS) {
            // Splits on each bar and drops the spaces around it, so "exit_app exit_quiz |
            // Button:btn_no,btn_yes | ImageView:question | TextView:doyou" gives four parts: the
            // layout spec first, then one Type:ids part per view type.
            String[] parts = row.split("\\s*\\|\\s*");
            List<String> names = layoutNames(parts[0]);
            // Explicit names always give a non-empty list, so this only fails for a wildcard that
            // matches no R.layout field; without it such a row would pass with nothing checked.
            assertFalse("no layout for " + parts[0], names.isEmpty());
            // Every name from the spec, explicit or matched, gets its own inflation and the full
            // set of checks in this row.
            for (String name : names) {
                // getInt(null) reads the static field of R.layout by name; a misspelt or deleted
                // layout name throws NoSuchFieldException and the test fails. The view is inflated
                // with no parent and not attached, so each layout is checked on its own.
                View root = LayoutInflater.from(context).inflate(R.layout.class.getField(name).getInt(null),
                        null, false);
                layouts++;
                // Starts at 1 because parts[0] is the layout spec, and every remaining part is
                // checked against the same inflated root.
                for (int i = 1; i < parts.length; i++) {
                    // Each part holds exactly one colon, so typeAndIds[0] is the simple class name
                    // and typeAndIds[1] the comma list; TextView:about1-4,text_menu gives TextView
                    // and about1-4,text_menu.
                    String[] typeAndIds = parts[i].split(":");
                    // Resolved once per part, before the ids, so an unknown type fails even when
                    // its id list is right.
                    Class<?> type = viewClass(typeAndIds[0]);
                    for (String id : ids(typeAndIds[1])) {
                        // The id is read from R.id by name the same way; findViewById searches the
                        // root and all its descendants and returns null when this layout has no
                        // such view, which the next assertion reports with the layout and id
                        // names.
                        View view = root.findViewById(R.id.class.getField(id).getInt(null));
                        assertNotNull(name + " has no view " + id, view);
                        // isInstance accepts the class and any subclass, matching what the code's
                        // cast accepts, so a part typed View passes for every view that is
                        // present.
                        assertTrue(name + "/" + id + " is a " + view.getClass().getName() + ", not a " + type.getName(),
                                type.isInstance(view));
                    }
                }
            }
        }
        // With wildcards expanded, the rows must come to more than 140 inflations, so a wildcard
        // that stops matching most of its layouts fails here even while it still matches one.
        assertTrue(layouts > 140);
    }

    /** ResultXFlash.playagain(View) is reached only through android:onClick in this layout. */
    @Test
    public void flashResultReplayOpensTheFlashMenuAgain() {
        // setup() takes the activity from create through to visible, so its content view exists
        // before the search below.
        ResultArtFlash result = Robolectric.buildActivity(ResultArtFlash.class).setup().get();
        ArrayList<View> buttons = new ArrayList<>();
        // Collects every view under the decor whose text contains Play again, compared without
        // regard to case; get(0) then throws if none matched and takes the first if several did.
        result.getWindow().getDecorView().findViewsWithText(buttons, "Play again", View.FIND_VIEWS_WITH_TEXT);
        // performClick fires the click listener as a tap would, so the activity's handler runs
        // right here, before the next line.
        buttons.get(0).performClick();
        // getNextStartedActivity returns the oldest intent the activity has started that was not
        // yet read back, or null, in which case getComponent throws and the test fails.
        assertEquals(ActivityArtFlash.class.getName(),
                Shadows.shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds the list of layout names from one spec: names without * pass through unchecked, and
     * each name with * becomes a regex where * stands for any run of characters and must match a
     * whole field name of R.layout. "image_test_*" matches names that begin image_test_ but not
     * image_test itself, while "learn_cards*" also matches learn_cards because the run may be
     * empty.
     */
    private static List<String> layoutNames(String spec) {
        List<String> names = new ArrayList<>();
        for (String name : spec.split(" ")) {
            if (!name.contains("*")) {
                names.add(name);
                continue;
            }
            // Only * is rewritten; the rest of the name is used as regex text, which holds for
            // names made of letters, digits and underscores.
            Pattern pattern = Pattern.compile(name.replace("*", ".*"));
            // getFields lists the public fields of R.layout in no order the language guarantees,
            // so matched names may come out in any order.
            for (Field field : R.layout.class.getFields()) {
                if (pattern.matcher(field.getName()).matches()) {
                    names.add(field.getName());
                }
            }
        }
        return names;
    }

    /**
     * Expands a comma list of ids, turning each prefixN-M entry into prefixN through prefixM and
     * keeping every other entry as written.
     */
    private static List<String> ids(String spec) {
        List<String> ids = new ArrayList<>();
        for (String id : spec.split(",")) {
            // The prefix is lazy, so all digits before the dash belong to the start number:
            // "button12-14" yields button12, button13 and button14, and "info_price_1-3" yields
            // info_price_1, info_price_2 and info_price_3.
            Matcher range = Pattern.compile("(.*?)(\\d+)-(\\d+)").matcher(id);
            if (range.matches()) {
                // Both ends are included; a start above the end adds nothing, and the numbers
                // carry no leading zeros, so "img08-10" would give img8, img9 and img10.
                for (int n = Integer.parseInt(range.group(2)); n <= Integer.parseInt(range.group(3)); n++) {
                    ids.add(range.group(1) + n);
                }
            } else {
                // Entries without the digits-dash-digits form, such as text_menu or button1, are
                // used as they stand.
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Tries the simple name in each PACKAGES prefix in turn and returns the first class that
     * loads; ViewGroup fails as android.widget.ViewGroup and loads as android.view.ViewGroup.
     */
    private static Class<?> viewClass(String simpleName) throws ClassNotFoundException {
        for (String pkg : PACKAGES) {
            try {
                return Class.forName(pkg + simpleName);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        // Reached only when no package holds the name, failing the whole test with the simple name
        // as message.
        throw new ClassNotFoundException(simpleName);
    }
}

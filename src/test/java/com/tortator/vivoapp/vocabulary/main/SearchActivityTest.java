/*
 * Tests SearchActivity's filter list and word card. The start helper stores the main_lang
 * preference before building the activity, so the search language is fixed per test. The type
 * helper sets the field text and reads each adapter row as "word|translation" for comparison. The
 * tests cover matching by English or by translation, opening a card, and the empty and no-match
 * cases.
 */
package com.tortator.vivoapp.vocabulary.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity start(int lang) {
        RuntimeEnvironment.getApplication().getSharedPreferences("main_lang", Context.MODE_PRIVATE)
                .edit().putInt("pref", lang).commit();
        // The preference is committed before the build, so the activity reads the chosen language
        // at creation.
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /** Types text into the field and returns the rows shown, each as "word|translation". */
    private List<String> type(SearchActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_field)).setText(text);
        // The rows are read from the adapter after setText, so the filter has already run without
        // a layout pass.
        ListView list = activity.findViewById(R.id.search_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as the convertView makes the adapter inflate a fresh row for each
            // position.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.search_word)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.search_translation)).getText());
        }
        return rows;
    }

    @Test
    public void typedTextListsTheWordsWhoseEnglishOrTranslationHoldsIt() {
        // Language 1 pairs English words with German translations, as the expected rows show.
        SearchActivity activity = start(1);

        List<String> byEnglish = type(activity, "grape");
        // The list is the failure message, so a miss shows what was found instead.
        assertTrue(byEnglish.toString(), byEnglish.contains("Grape|die Weintrauben"));
        for (String row : byEnglish) {
            // Every row must contain the query in either half, compared without case.
            assertTrue(row, row.toLowerCase().contains("grape"));
        }

        // Searching by the German translation must give the same first row as searching by the
        // English word.
        assertEquals(byEnglish.subList(0, 1), type(activity, "Weintrauben").subList(0, 1));
    }

    @Test
    public void tappingAWordOpensItsCard() {
        SearchActivity activity = start(1);
        String first = type(activity, "grape").get(0);

        ListView list = activity.findViewById(R.id.search_list);
        // Clicking row 0 must open the card for the same word and translation the list showed.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals(first, ((TextView) card.findViewById(R.id.info_text)).getText() + "|"
                + ((TextView) card.findViewById(R.id.info_translation)).getText());
    }

    @Test
    public void noHitAndAnEmptyFieldShowNothing() {
        // Language 0 is English only, where German text must match nothing.
        SearchActivity activity = start(0);

        assertTrue(type(activity, "grape").size() > 0);
        // German words are not searched while English is chosen.
        assertEquals(0, type(activity, "Weintrauben").size());
        // An empty query lists no words rather than all of them.
        assertEquals(0, type(activity, "").size());
    }
}

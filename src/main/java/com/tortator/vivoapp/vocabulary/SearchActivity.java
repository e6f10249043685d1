package com.tortator.vivoapp.vocabulary;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Set;

import utils.DialogHelper;
import words.Language;

import static adapters.TopicAdapterKt.translationOf;

/**
 * Search of MainActivity: as the text is typed, lists the words of every topic whose English word
 * or translation in the chosen language contains it, each with its picture and translation.
 * Tapping a word opens its card. An empty field lists nothing.
 */
public class SearchActivity extends AppCompatActivity {

    ArrayList<TopicsDataModel> words = new ArrayList<>();
    ArrayList<TopicsDataModel> found = new ArrayList<>();
    ArrayAdapter<TopicsDataModel> adapter;
    int lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
        // lang is read only here, so a language chosen later applies only to a newly created
        // search screen. With nothing stored, the code is 0.
        lang = sps.getInt("pref", 0);

        // Every (main, sub) pair of the menus. A sub without a list of its own gives back the
        // list of the previous call, so a list already taken is skipped.
        ProcessData data = new ProcessData();
        // Lists are compared by identity, not by equals. Two different topics whose lists hold
        // equal words are both kept, and only the very same list object is skipped.
        Set<ArrayList<TopicsDataModel>> taken = Collections.newSetFromMap(new IdentityHashMap<>());
        // main runs from 0 to 13, and menuDataProccess gives how many subs each one has.
        for (int main = 0; main < 14; main++) {
            for (int sub = 0; sub < data.menuDataProccess(main).length; sub++) {
                ArrayList<TopicsDataModel> topic = data.topicDataProcess(main, sub);
                if (taken.add(topic)) {
                    words.addAll(topic);
                }
            }
        }

        // The adapter is built over found itself, so search must clear and refill that same list.
        // Assigning a new list to found would leave the adapter showing the old one.
        adapter = new ArrayAdapter<TopicsDataModel>(this, R.layout.item_search, found) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused. Every field is set again below, so nothing from its
                // previous word remains.
                View v = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_search, parent, false);
                TopicsDataModel word = found.get(position);
                ((ImageView) v.findViewById(R.id.search_image)).setImageResource(word.getImageResourceId());
                ((TextView) v.findViewById(R.id.search_word)).setText(word.getName());
                ((TextView) v.findViewById(R.id.search_translation)).setText(translation(word));
                return v;
            }
        };
        ListView list = (ListView) findViewById(R.id.search_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes found, which is the adapter's own list, so it matches the row
                // that was tapped.
                DialogHelper.openWord(SearchActivity.this, found.get(position));
            }
        });

        EditText field = (EditText) findViewById(R.id.search_field);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the whole scan over all words.
                search(s.toString());
            }
        });
    }

    /** Lists the words whose English word or translation contains text, ignoring case. */
    void search(String text) {
        found.clear();
        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        String query = text.toLowerCase(Locale.ROOT);
        // contains("") is true for every string, so without this check an empty field would list
        // every word.
        if (!query.isEmpty()) {
            for (TopicsDataModel word : words) {
                if (word.getName().toLowerCase(Locale.ROOT).contains(query)
                        || translation(word).toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(word);
                }
            }
        }
        // This is called even when nothing matched, so clearing the field also empties the list on
        // screen.
        adapter.notifyDataSetChanged();
    }

    /** The word in the chosen language; nothing for a code outside 0 to 11. */
    String translation(TopicsDataModel word) {
        Language language = Language.Companion.fromId(lang);
        return language == null ? "" : translationOf(word, language);
    }
}

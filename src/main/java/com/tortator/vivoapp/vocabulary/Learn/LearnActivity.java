/*
 * Shows the words of one topic, chosen by the main and sub indices in the launching intent, in a
 * grid whose items open a word dialog when tapped. onCreate loads the saved language and dark-mode
 * flag from SharedPreferences, builds the list through ProcessData and wires the buttons. Changing
 * language or theme saves the new value and replaces the adapter, because both values go to the
 * TopicAdapter constructor and are not read again later. The language preference uses the same
 * file and key as the notification receiver, so a choice made here also sets the translation shown
 * in notifications.
 */
package com.tortator.vivoapp.vocabulary.learn;

import words.Language;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import utils.DialogHelper;

import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;

import adapters.TopicAdapter;

import databinding.ActivityLearnBinding;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Objects;

public final class LearnActivity extends AppCompatActivity {


    /**
     * Replaced in onCreate. The click lambdas and TopicClickListener read this field at click
     * time, so a tapped position always maps into the current list.
     */
    private ArrayList<TopicsDataModel> topics = new ArrayList<>();

    private String topicName = "";
    private Language language = Language.ENGLISH;
    private GridLayoutManager layoutManager;
    private TopicAdapter topicAdapter;
    /**
     * Loaded by applyBackgroundColor and flipped by the theme button. It stays false until
     * applyBackgroundColor runs.
     */
    private boolean isDark;
    private Button langButton;
    private int mainIndex;
    private int subIndex;
    private ActivityLearnBinding binding;

    // Accessors used by TopicClickListener
    public static final ArrayList<TopicsDataModel> getTopics(LearnActivity activity) {
        return activity.topics;
    }

    public static final void openTopicFor(LearnActivity activity, TopicsDataModel word) {
        activity.openTopic(word);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLearnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(v -> onBackPressed());

        var languagePref = getSharedPreferences("main_lang", MODE_PRIVATE);
        // The stored id defaults to 0 when nothing has been saved yet, and requireNonNull throws
        // if the id maps to no Language.
        language = Objects.requireNonNull(Language.Companion.fromId(languagePref.getInt("pref", 0)));

        subIndex = getIntent().getIntExtra("sub", 0);
        mainIndex = getIntent().getIntExtra("main", 0);
        // topic_name must be present, because a missing extra stops onCreate with a
        // NullPointerException. A missing main or sub index falls back to 0.
        topicName = Objects.requireNonNull(getIntent().getStringExtra("topic_name"));

        topics = new ProcessData().topicDataProcess(mainIndex, subIndex);
        var spanToggleButton =
                (ToggleButton) findViewById(R.id.toggle_span);

        langButton = (Button) findViewById(R.id.menu_lang_learn);
        assert langButton != null;
        langButton.setBackgroundResource(language.getIconRes());
        langButton.setOnClickListener(v -> showLanguageDialog());
        binding.titleText.setText(topicName);

        // This must run before the adapter is created because it sets isDark, which the
        // constructor takes. If it ran later, the first adapter would always be built in light
        // mode.
        applyBackgroundColor();

        layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        topicAdapter = new TopicAdapter(isDark, topics, language, this, position -> {
            openTopic(topics.get(position));
            return Unit.INSTANCE;
        });
        binding.recyclerView.setAdapter(topicAdapter);

        spanToggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            buttonView.setBackgroundResource(isChecked ? R.drawable.span2 : R.drawable.span1);
            // Checked gives one column and unchecked gives the default two, and the button's
            // drawable swaps along with it.
            layoutManager.setSpanCount(isChecked ? 1 : 2);
            topicAdapter.notifyDataSetChanged();
        });
        binding.themeButton.setOnClickListener(v -> {
            isDark = !isDark;
            saveDarkMode();
            // A new adapter is needed because isDark is fixed when the adapter is constructed. The
            // listener maps a position to a word the same way as the lambda used in onCreate.
            topicAdapter = new TopicAdapter(isDark, topics, language, this, new TopicClickListener(this));
            binding.recyclerView.setAdapter(topicAdapter);
            binding.recyclerBackground.setBackgroundColor(ContextCompat.getColor(this,
                    isDark ? R.color.recycler_bg_dark : R.color.recycler_bg_light));
        });

    }

    private void openTopic(TopicsDataModel word) {
        DialogHelper.openWord(this, word);
    }

    private void showLanguageDialog() {
        DialogHelper.showLanguageDialog(this, (locale, dialog) -> {
            this.applyLanguage(locale, dialog);
            return Unit.INSTANCE;
        });
    }

    /**
     * The language dialog calls this with the picked language. It dismisses the dialog, saves the
     * id under the key onCreate reads, updates the button icon and rebuilds the adapter so the
     * items show the new translation.
     */
    private void applyLanguage(Language locale, Dialog dialog) {
        this.language = locale;
        dialog.dismiss();
        var pref = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        SharedPreferences.Editor edt = pref.edit();
        edt.putInt("pref", locale.getId());
        edt.apply();
        langButton.setBackgroundResource(locale.getIconRes());

        topicAdapter = new TopicAdapter(isDark, topics, locale, this, position -> {
            openTopic(topics.get(position));
            return Unit.INSTANCE;
        });
        binding.recyclerView.setAdapter(topicAdapter);
        topicAdapter.notifyDataSetChanged();
    }


    private void applyBackgroundColor() {
        var prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
        isDark = prefs.getBoolean("isDark", false);
        binding.recyclerBackground.setBackgroundColor(ContextCompat.getColor(this,
                isDark ? R.color.recycler_bg_dark : R.color.recycler_bg_light));
    }

    private void saveDarkMode() {
        var prefs = getSharedPreferences("mode", MODE_PRIVATE);
        var editor = prefs.edit();
        editor.putBoolean("isDark", isDark);
        editor.apply();
    }
}

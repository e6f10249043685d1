/*
 * Tests the daily-word receiver by calling NotificationAlarm.onReceive directly, with the
 * preferred-language preference set first. The posted notification's content intent carries main,
 * sub and position extras. The test feeds these back into ProcessData.topicDataProcess to recover
 * the word and checks the text against it. Further draws check, one by one, that the chosen
 * sub-topic is reported available by topicAvailibility.
 */
package com.tortator.vivoapp.vocabulary.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;
import com.tortator.vivoapp.vocabulary.NotificationAlarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tap that opens LearnActivity is tested with LearnActivity (newer/LearnActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class NotificationAlarmTest {

    @Test
    public void postsAWordWithItsTranslation() {
        Application app = RuntimeEnvironment.getApplication();
        // 6 is Arabic, as MainActivity.preferLang stores it (the Arabic words are in ita).
        app.getSharedPreferences("preffer_lang", Context.MODE_PRIVATE).edit().putInt("pref", 6).commit();
        NotificationManager nm = app.getSystemService(NotificationManager.class);

        // An empty intent is enough; the receiver picks the word itself.
        new NotificationAlarm().onReceive(app, new Intent());

        // The receiver must create this channel before posting.
        assertNotNull(nm.getNotificationChannel("com.tortator.vivoapp.vocabulary"));
        // The word is posted under id 0, so getNotification(0) gives the latest one.
        Notification posted = shadowOf(nm).getNotification(0);
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        // A missing extra becomes -1, which would make the lookup fail instead of matching by
        // chance.
        TopicsDataModel word = new ProcessData().topicDataProcess(open.getIntExtra("main", -1),
                open.getIntExtra("sub", -1)).get(open.getIntExtra("position", -1));
        // The text is the word, a space-hyphen-space separator, then its ita translation.
        assertEquals(word.getName() + " - " + word.getIta(),
                posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Drawn on enough days to reach every topic, the word only comes from topics that open.
        for (int day = 0; day < 2000; day++) {
            new NotificationAlarm().onReceive(app, new Intent());
            // Each draw posts under id 0 again, so reading id 0 gives that day's word.
            open = shadowOf(shadowOf(nm).getNotification(0).contentIntent).getSavedIntent();
            // A value of 1 from topicAvailibility is what this test counts as an open topic; any
            // other value fails on that draw.
            assertEquals(1, new ProcessData().topicAvailibility(open.getIntExtra("main", -1), open.getIntExtra("sub", -1), app));
        }
    }
}

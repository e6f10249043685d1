/*
 * Tests NotificationReceiver with and without the POST_NOTIFICATIONS permission. With it, exactly
 * one notification is posted, with a "Word:" title and a "Meaning:" text built from the serialized
 * word that its content intent carries. That intent must open MainActivity with the topic list
 * shown. Without the permission, nothing is posted.
 */
package com.tortator.vivoapp.vocabulary.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;
import com.tortator.vivoapp.vocabulary.MainActivity;
import com.tortator.vivoapp.vocabulary.notification.NotificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {

    /**
     * JUnit makes a new test instance for each test, so these handles are looked up again per
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);

    @Test
    public void postsAWordWithItsTranslationAndItsTapOpensTheStartScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With main_lang set to 1 the title uses getGer, which is the translation this test
        // expects.
        app.getSharedPreferences("main_lang", Context.MODE_PRIVATE).edit().putInt("pref", 1).commit();

        new NotificationReceiver().onReceive(app, new Intent());

        assertNotNull(nm.getNotificationChannel("com.tortator.vivoapp.vocabulary"));
        // Exactly one notification, so the receiver posts once per call.
        assertEquals(1, shadowOf(nm).size());
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        // The whole word rides in the intent as a Serializable, and the expected texts are built
        // from it.
        TopicsDataModel word = (TopicsDataModel) open.getSerializableExtra("word");
        // Title format: "Word: " + name + " - " + German.
        assertEquals("Word: " + word.getName() + " - " + word.getGer(),
                posted.extras.getString(Notification.EXTRA_TITLE));
        // The body is the word's description after "Meaning: ".
        assertEquals("Meaning: " + word.getDesc(), posted.extras.getString(Notification.EXTRA_TEXT));

        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // Tapping must lead to a start screen whose topic list is actually shown.
        assertTrue(Robolectric.buildActivity(MainActivity.class, open).setup().get().findViewById(
                com.tortator.vivoapp.vocabulary.R.id.pizza_recycler2).isShown());
    }

    @Test
    public void withoutThePermissionNothingIsPosted() {
        // With the permission denied the receiver must not post, though it still runs without an
        // exception.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);

        new NotificationReceiver().onReceive(app, new Intent());

        assertEquals(0, shadowOf(nm).size());
    }
}

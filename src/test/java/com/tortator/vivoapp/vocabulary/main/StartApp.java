package com.tortator.vivoapp.vocabulary.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Starts the app as a launcher would: the activity of the manifest's MAIN/LAUNCHER intent, then
 * prints what its screen shows, the captions of the topic list.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest; if no launcher activity is declared, it
        // is null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // The launch intent is passed so the activity starts as it would from a launcher.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> captions = MainActivityTest.captions(activity);
        System.out.println(launcher.getSimpleName() + " shows:");
        for (String caption : captions) {
            System.out.println("  " + caption);
        }
        // The launcher screen must show all fourteen topics.
        assertEquals(14, captions.size());
    }
}

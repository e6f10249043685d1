package com.tortator.vivoapp.vocabulary.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.tortator.vivoapp.vocabulary.Data.DataEducation.DataEducationVerbs2;
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataPlants;
import com.tortator.vivoapp.vocabulary.Data.DataEnvironment.DataPlants2;
import com.tortator.vivoapp.vocabulary.Data.DataFood.DataFruits;
import com.tortator.vivoapp.vocabulary.Data.DataHome.DataDiningRoom;
import com.tortator.vivoapp.vocabulary.Data.DataPeople.DataFamily;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessFavoriteData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProcessDataTest {

    /**
     * Robolectric's application, so resources resolve as in the app and SharedPreferences start
     * empty for each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Resources are checked by entry name, since their int ids are not fixed from one build to the
     * next.
     */
    private String resName(int id) {
        return context.getResources().getResourceEntryName(id);
    }

    @Test
    public void topicDataProcessServesEachTopicsWords() {
        ProcessData data = new ProcessData();
        // assertSame: topicDataProcess must return the data class's own list, not a copy of it.
        assertSame(DataFamily.Companion.getTopics(), data.topicDataProcess(0, 0));
        assertSame(DataDiningRoom.Companion.getTopics(), data.topicDataProcess(1, 2));
        assertSame(DataEducationVerbs2.Companion.getTopics(), data.topicDataProcess(6, 4));

        // Body parts 2: each word sits in its own language's field
        TopicsDataModel palm = data.topicDataProcess(0, 3).get(0);
        // The first word of the list; its fields pin which text the data constructor puts behind
        // which getter.
        assertEquals("Palm", palm.getName());
        assertEquals("हथेली", palm.getHin());
        assertEquals("ладонь", palm.getRus());
        assertEquals("راحةاليد", palm.getIta());
        assertEquals("bodyp_palm", resName(palm.getImageResourceId()));

        // Money: the Russian word is given before the sound, still lands in rus
        TopicsDataModel cash = data.topicDataProcess(13, 0).get(0);
        assertEquals("наличные деньги", cash.getRus());
        assertEquals("das Bargeld", cash.getGer());
        assertEquals("/kæʃ/", cash.getTrans());
        assertEquals("cash", resName(cash.getSound()));

        // Time: no fav or none given, so they start at 0 and ""
        TopicsDataModel clock = data.topicDataProcess(13, 1).get(0);
        assertEquals("Analog Clock", clock.getName());
        assertEquals("die Analoge Uhr", clock.getGer());
        assertEquals(0, clock.getFav());
        assertEquals("", clock.getNone());
        assertEquals("analogclock", resName(clock.getImageResourceId()));
    }

    @Test
    public void topicDataProcessFallsBackAsDocumented() {
        ProcessData data = new ProcessData();
        // unlisted sub before any topic was chosen: the fruits
        assertSame(DataFruits.Companion.getTopics(), data.topicDataProcess(0, 99));
        // This call makes the family list the previous list that the next unlisted sub falls back
        // to, so it must come before that call.
        data.topicDataProcess(0, 0);
        // unlisted sub of a known main keeps the previous list
        assertSame(DataFamily.Companion.getTopics(), data.topicDataProcess(4, 13));
        // unknown main resets to the fruits
        assertSame(DataFruits.Companion.getTopics(), data.topicDataProcess(14, 0));
    }

    @Test
    public void favouritesOfAJoinedLearnListComeFromItsOneFile() {
        // PlantsActivity shows both plant lists as one and stars by that list's position
        int first = DataPlants.Companion.getTopics().size();
        context.getSharedPreferences("plants", Context.MODE_PRIVATE).edit()
                .putInt("array_1", 1).putInt("array_" + (first + 2), 1).commit();

        // Main 4 reads the "plants" file; the result keeps joined-list order, DataPlants entries
        // before DataPlants2.
        assertEquals(Arrays.asList(DataPlants.Companion.getTopics().get(1), DataPlants2.Companion.getTopics().get(2)),
                new ProcessFavoriteData().favTopicDataProcess(4, context));
    }
}

/*
 * Tests StoreActivity's purchase flow against purchases recorded through IabHelper. The recorded
 * purchases are cleared after each test so they do not carry over. The "request" preferences hold
 * what a purchase unlocked, and peopleVerbsOpen checks whether the People verb pack opens or sends
 * the user to the store. The tests cover failed buys, a recorded purchase with the expected
 * payload, and a recorded purchase with a different payload.
 */
package com.tortator.vivoapp.vocabulary.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.PeopleEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.PeopleVerbsActivity;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.tortator.vivoapp.vocabulary.util.IabHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    @After
    public void forgetPurchases() {
        // recordPurchase and clearPurchases are static, so without this a purchase from one test
        // would unlock packs in the next.
        IabHelper.clearPurchases();
    }

    private SharedPreferences request() {
        // The store writes unlocked packs here, and the tests read them back.
        return RuntimeEnvironment.getApplication().getSharedPreferences("request", Context.MODE_PRIVATE);
    }

    /** Taps the verb pack (row 4) of People's Learn menu: its screen when open, else the store. */
    private boolean peopleVerbsOpen() {
        // A fresh PeopleEmptyActivity reads the unlock state at creation, so it reflects what the
        // store stored.
        PeopleEmptyActivity menu = Robolectric.buildActivity(PeopleEmptyActivity.class).setup().get();
        RecyclerView list = menu.findViewById(R.id.pizza_recycler);
        // It uses the same tall exact measure as in MainActivityTest, so row 4 is laid out and
        // clickable.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        // Child 4 is the fifth row, the verb pack.
        list.getChildAt(4).performClick();
        String opened = shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
        // Only these two targets are allowed, and the message names whatever else was opened.
        assertTrue(opened, opened.equals(PeopleVerbsActivity.class.getName())
                || opened.equals(StoreActivity.class.getName()));
        return opened.equals(PeopleVerbsActivity.class.getName());
    }

    @Test
    public void everyPurchaseStaysUnpaid() {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();

        // It tries the verbs pack, pack 2 and ad removal in turn, with nothing recorded.
        for (int id : new int[]{R.id.buy_people_verbs, R.id.buy_pack2, R.id.buy_ads}) {
            store.findViewById(id).performClick();
            Dialog alert = ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            // Each failed buy shows an alert whose message starts with this text.
            assertTrue(((TextView) alert.findViewById(android.R.id.message)).getText().toString()
                    .startsWith("Error: Error purchasing"));
            // A failed buy leaves its button visible.
            assertEquals(View.VISIBLE, store.findViewById(id).getVisibility());
        }
        // Nothing was stored, so the verb pack still leads to the store.
        assertTrue(request().getAll().isEmpty());
        assertFalse(peopleVerbsOpen());
    }

    @Test
    public void aRecordedPurchaseUnlocksItsVerbPack() {
        // This records a people_verbs purchase with payload_PV, the payload this test shows
        // unlocks the pack.
        IabHelper.recordPurchase("people_verbs", "payload_PV");

        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();

        // The recorded purchase is picked up as the store starts, which shows this toast.
        assertEquals("Thanks for purchasing.", ShadowToast.getTextOfLatestToast());
        // Only the bought pack's button is hidden; pack 2 stays on offer.
        assertEquals(View.GONE, store.findViewById(R.id.buy_people_verbs).getVisibility());
        assertEquals(View.VISIBLE, store.findViewById(R.id.buy_pack2).getVisibility());
        // The test expects exactly 7771 under pack_verbs; pack_verbs2 stays absent.
        assertEquals(7771, request().getInt("pack_verbs", 0));
        assertFalse(request().contains("pack_verbs2"));
        assertTrue(peopleVerbsOpen());
    }

    @Test
    public void aPurchaseWithAnotherPayloadUnlocksNothing() {
        // The same SKU with another payload must not count as bought.
        IabHelper.recordPurchase("people_verbs", "payload_VP2");

        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();

        assertEquals(View.VISIBLE, store.findViewById(R.id.buy_people_verbs).getVisibility());
        // Nothing is stored, and the button stays visible.
        assertTrue(request().getAll().isEmpty());
        assertFalse(peopleVerbsOpen());
    }
}

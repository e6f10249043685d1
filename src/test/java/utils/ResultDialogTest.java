/*
 * Shows the result dialog over a bare Activity and checks that its test-again button runs only the
 * restart callback and closes the dialog.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ResultDialogTest {

    /**
     * Names of the callbacks that ran, in order.
     */
    private final List<String> calls = new ArrayList<>();

    private Dialog showResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 77 percent, 7 correct and 2 wrong; each callback returns Unit.INSTANCE, as Java code
        // must for a Kotlin function that returns Unit.
        DialogHelper.showResultDialog(activity, 77, 7, 2, () -> {
            calls.add("return");
            return Unit.INSTANCE;
        }, () -> {
            calls.add("restart");
            return Unit.INSTANCE;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("77%", ((TextView) dialog.findViewById(R.id.textResult)).getText().toString());
        // Two spaces separate the counts.
        assertEquals("7 CORRECT  2 WRONG", ((TextView) dialog.findViewById(R.id.score_result)).getText().toString());
        return dialog;
    }

    @Test
    public void testAgainRunsOnRestartOnly() {
        Dialog dialog = showResult();
        dialog.findViewById(R.id.testAgain).performClick();
        // The return callback must not have run.
        assertEquals(List.of("restart"), calls);
        assertFalse(dialog.isShowing());
    }
}

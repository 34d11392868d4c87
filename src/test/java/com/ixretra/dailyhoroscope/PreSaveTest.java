/*
 * Opens the save screen with a Libra intent and answers the name dialog it shows once set up. It
 * checks the trimmed name on screen and the extras passed to the predictions screen on save. It
 * also checks the fallbacks for an empty name and for cancel. The first test goes on into the
 * predictions screen to see the name and sign joined as the share subject.
 */
package com.ixretra.dailyhoroscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PreSaveTest {
    /**
     * The same two extras the finder sets, with a Libra image and name.
     */
    private PreSave open() {
        Intent intent = new Intent().putExtra("Extra_ImageID", R.drawable.libra1)
                .putExtra("EXTRA_ZODIC", "Libra");
        return Robolectric.buildActivity(PreSave.class, intent).setup().get();
    }

    /**
     * The order matters: type the name, close the dialog with the given button, then press save;
     * reading the started intent before the save press would find none.
     */
    private Intent answer(PreSave preSave, String typed, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edit_Name)).setText(typed);
        dialog.findViewById(button).performClick();
        preSave.findViewById(R.id.btnSave).performClick();
        return shadowOf(preSave).getNextStartedActivity();
    }

    private static String shown(PreSave preSave) {
        return ((TextView) preSave.findViewById(R.id.txtNameGet)).getText().toString();
    }

    @Test
    public void typedNameIsTrimmedAndSaveOpensPredictions() {
        PreSave preSave = open();
        // Surrounding spaces are dropped: "  Ann  " is shown and passed on as "Ann".
        Intent next = answer(preSave, "  Ann  ", R.id.btn_ok);
        assertEquals("Ann", shown(preSave));
        assertEquals(Predictions.class.getName(), next.getComponent().getClassName());
        assertEquals("Ann", next.getStringExtra("USER_NAME"));
        assertEquals("Libra", next.getStringExtra("NAME_STAR"));
        // the Predictions that PreSave opens shares the name and the sign as the subject
        Predictions predictions = Robolectric.buildActivity(Predictions.class, next).setup().get();
        predictions.findViewById(R.id.btnSave).performClick();
        Intent chooser = shadowOf(predictions).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is the name, two spaces, then the sign: "Ann" + "  " + "Libra".
        assertEquals("Ann  Libra", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void emptyNameGivesMyGuestAndCancelGivesNoName() {
        PreSave preSave = open();
        // Empty input confirmed with OK becomes "My Guest", both on screen and in the extra.
        assertEquals("My Guest", answer(preSave, "", R.id.btn_ok).getStringExtra("USER_NAME"));
        assertEquals("My Guest", shown(preSave));

        PreSave cancelled = open();
        // Cancel leaves the name unset even though "Bob" was typed: the extra is absent and the
        // name view stays empty.
        assertNull(answer(cancelled, "Bob", R.id.btn_Cancel).getStringExtra("USER_NAME"));
        assertEquals("", shown(cancelled));
    }
}

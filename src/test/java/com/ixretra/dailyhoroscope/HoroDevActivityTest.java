/*
 * Covers the home screen: its grid of twelve signs, the notice dialog with its two buttons, a grid
 * click that leads to the save screen, and a round trip through the finder that returns a sign as
 * a result. Whether the dialog shows depends on the preferences kept under PREFS_NAME. After one
 * launch, a second launch shows no dialog, and clearing those preferences brings the dialog back.
 * Idling the main looper lets dismissals and posted work run before the asserts read state.
 */
package com.ixretra.dailyhoroscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HoroDevActivityTest {
    /**
     * Same order as ItemAdapter's array; index i must name the cell at position i.
     */
    private static final String[] SIGNS = {"Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
            "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};

    @Test
    public void gridShowsTwelveSignsAndDialogOnFirstLaunchOnly() {
        HoroDevActivity home = Robolectric.buildActivity(HoroDevActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.gridView);
        assertEquals(12, grid.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            // Passing a null convertView makes the adapter inflate a fresh row, so each index is
            // checked on its own row rather than on the visible children.
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.name_item);
            assertEquals(SIGNS[i], name.getText().toString());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.Logo_FirstStartNote), shadowOf(dialog).getMessage());
        // The positive button dismisses the dialog; idling the looper runs that dismissal before
        // isShowing is checked, and the activity keeps running.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // reset clears the recorded latest dialog, so a null result afterwards shows the second
        // launch created none.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(HoroDevActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // commit writes the cleared preferences synchronously, before the next launch reads them.
        home.getSharedPreferences(HoroDevActivity.PREFS_NAME, 0).edit().clear().commit();
        HoroDevActivity again = Robolectric.buildActivity(HoroDevActivity.class).setup().get();
        // The negative button on the same dialog finishes the activity instead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(again.isFinishing());
    }

    @Test
    public void gridClickOpensPreSaveWithThatSign() {
        HoroDevActivity home = Robolectric.buildActivity(HoroDevActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.gridView);
        // Idling runs pending work, so the grid has child cells before one of them is clicked.
        ShadowLooper.idleMainLooper();
        // Position 4 is Gemini in the adapter's order, which the save screen checks confirm below.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PreSave.class.getName(), started.getComponent().getClassName());

        // The intent home actually started is fed to PreSave, so the test follows the real extras
        // rather than hand-made ones.
        PreSave preSave = Robolectric.buildActivity(PreSave.class, started).setup().get();
        assertEquals("Gemini", ((TextView) preSave.findViewById(R.id.txtSignGet)).getText().toString());
        ImageView image = preSave.findViewById(R.id.getImage);
        assertEquals(R.drawable.gemini1, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void finderHandsTheSignBackAndHomeToastsIt() {
        HoroDevActivity home = Robolectric.buildActivity(HoroDevActivity.class).setup().get();
        home.findViewById(R.id.pickDate).performClick();
        // The finder is started for a result with SIGN_SELECT, the request code home needs in
        // order to route the answer back.
        ShadowActivity.IntentForResult forResult = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(HoroDevActivity.SIGN_SELECT, forResult.requestCode);

        findyoursign finder = Robolectric.buildActivity(findyoursign.class, forResult.intent)
                .setup().get();
        // handleClick sets RESULT_OK with the sign under "SelectedSign" and also starts home
        // again, as the next two asserts show.
        finder.handleClick(null);
        assertEquals(Activity.RESULT_OK, shadowOf(finder).getResultCode());
        Intent result = shadowOf(finder).getResultIntent();
        assertEquals(finder.setSign, result.getStringExtra("SelectedSign"));
        assertEquals(HoroDevActivity.class.getName(),
                shadowOf(finder).getNextStartedActivity().getComponent().getClassName());

        // receiveResult hands the finder's result to home, which toasts the sign; the expected
        // text has two spaces after the colon.
        shadowOf(home).receiveResult(forResult.intent, Activity.RESULT_OK, result);
        assertEquals("Great !, Your Sun Sign is :  " + finder.setSign,
                ShadowToast.getTextOfLatestToast());
    }
}

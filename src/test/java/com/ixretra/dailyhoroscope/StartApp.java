/*
 * Starts the launcher activity from the package manager's launch intent, as a device would. It
 * then prints the screen title and the text of every visible TextView, found by a depth-first walk
 * of the window's views. It also prints the latest dialog with its two button labels while that
 * dialog is showing. Nothing is asserted; the test runs only for its console output.
 */
package com.ixretra.dailyhoroscope;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start here: Robolectric, its host, starts the launcher activity as Android would and
 * this prints what the home screen shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixretra.dailyhoroscope");
        HoroDevActivity home = Robolectric.buildActivity(HoroDevActivity.class, launch).setup().get();
        // Idling lets posted work, such as a dialog appearing, finish before anything is printed.
        ShadowLooper.idleMainLooper();
        System.out.println("Screen: " + home.getTitle());
        print(home.getWindow().getDecorView());
        // The null check covers runs in which no dialog was created.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + Shadows.shadowOf(dialog).getMessage()
                    + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
                    + "] [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
        }
    }

    private static void print(View view) {
        // isShown skips TextViews hidden either themselves or through an ancestor.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Recursing into each child in index order prints nested layouts and grid cells in the
        // order they sit in the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

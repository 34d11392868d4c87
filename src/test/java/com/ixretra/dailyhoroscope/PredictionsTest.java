/*
 * Checks the predictions screen against its two text assets. For the sign it checks the heading,
 * the range and the image. For each text it checks the line picked by today's date plus an offset
 * tied to the sign. The line helper repeats that pick, so the expectations follow the current day
 * and the asset contents rather than fixed text. The share button is checked to send both shown
 * lines.
 */
package com.ixretra.dailyhoroscope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PredictionsTest {
    /**
     * The line number is offset + day of month + month * 30, with a zero-based month. For example,
     * offset 28 on 5 March (month 2) gives 28 + 5 + 60 = 93.
     */
    private static String line(String asset, int offset) throws IOException {
        Calendar today = Calendar.getInstance();
        int number = offset + today.get(Calendar.DAY_OF_MONTH) + today.get(Calendar.MONTH) * 30;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open(asset)))) {
            // Skipping number - 1 lines makes the count one-based, so 93 reads the 93rd line; get
            // throws if the asset is shorter.
            return reader.lines().skip(number - 1).findFirst().get();
        }
    }

    private static Predictions open(String name, String sign) {
        Intent intent = new Intent().putExtra("USER_NAME", name).putExtra("NAME_STAR", sign);
        return Robolectric.buildActivity(Predictions.class, intent).setup().get();
    }

    private static String text(Predictions p, int id) {
        return ((TextView) p.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSignAndTheLinesOfToday() throws IOException {
        Predictions leo = open("Ann", "Leo");
        // The greeting has two spaces after "Dear".
        assertEquals("Dear  Ann,", text(leo, R.id.userName));
        assertEquals("Leo HoroScope", text(leo, R.id.zodicName));
        assertEquals("23 July - 22 Aug", text(leo, R.id.zodiacRange));
        ImageView image = leo.findViewById(R.id.imgZodiac);
        assertEquals(R.drawable.leo1, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(line("predictions.txt", 28), text(leo, R.id.sunsignTextView));
        assertEquals(line("lucky.txt", 28), text(leo, R.id.luckyTextView));

        // Aquarius sets the offset, Capricorn adds to it in the second chain; no name is a guest
        assertEquals(line("lucky.txt", 2), text(open(null, "Aquarius"), R.id.luckyTextView));
        // Upper-case "CAPRICORN" still selects Capricorn, and a null name shows as "My Guest".
        Predictions capricorn = open(null, "CAPRICORN");
        assertEquals("Dear  My Guest,", text(capricorn, R.id.userName));
        // For Capricorn the predictions line sits 46 past the date-based number.
        assertEquals(line("predictions.txt", 46), text(capricorn, R.id.sunsignTextView));
    }

    @Test
    public void shareCarriesTheTwoLinesShown() {
        Predictions virgo = open("Ann", "Virgo");
        virgo.findViewById(R.id.btnSave).performClick();
        Intent chooser = shadowOf(virgo).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the prediction line, one space, then the lucky line.
        assertEquals(text(virgo, R.id.sunsignTextView) + " " + text(virgo, R.id.luckyTextView),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}

/*
 * Drives the finder screen through its date picker and checks, after each change, the shown date,
 * the chosen sign, the range text and the icon. The dates tested are the days where one sign hands
 * over to the next. A second test checks that the next button opens the save screen with the shown
 * sign and its image.
 */
package com.ixretra.dailyhoroscope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindYourSignTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own finder
     * activity.
     */
    private final findyoursign finder =
            Robolectric.buildActivity(findyoursign.class).setup().get();

    /**
     * The month is zero-based, as DatePicker expects, so 2 means March; the expected date text
     * ends with a space.
     */
    private void pick(int year, int month, int day, String date, String sign, String range,
                      int image) {
        ((DatePicker) finder.findViewById(R.id.datePicker1)).updateDate(year, month, day);
        assertEquals(date, ((TextView) finder.findViewById(R.id.dateDisplay)).getText().toString());
        assertEquals(sign, finder.setSign);
        assertEquals(range, ((TextView) finder.findViewById(R.id.dateRange)).getText().toString());
        ImageView icon = finder.findViewById(R.id.findiconView);
        assertEquals(image, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showsTheSignOfEveryPickedDateAtTheBoundaries() {
        // Each pair of calls picks the last day of one sign and then the first day of the next: 20
        // March is Pisces and 21 March is Aries.
        pick(1990, 2, 20, "20-03-1990 ", "Pisces", "19 Feb - 20 March", R.drawable.pisces1);
        pick(1990, 2, 21, "21-03-1990 ", "Aries", "21 March - 19 April", R.drawable.aries1);
        pick(2001, 11, 21, "21-12-2001 ", "Sagittarius", "22 Nov - 21 Dec",
                R.drawable.sagittarius1);
        pick(2001, 11, 22, "22-12-2001 ", "Capricorn", "22 Dec - 19 Jan", R.drawable.capricorn1);
        // 19 January still falls under Capricorn, whose range crosses the year change.
        pick(2010, 0, 19, "19-01-2010 ", "Capricorn", "22 Dec - 19 Jan", R.drawable.capricorn1);
        pick(2010, 0, 20, "20-01-2010 ", "Aquarius", "20 Jan - 18 Feb", R.drawable.aquarius1);
    }

    @Test
    public void nextOpensPreSaveWithTheShownSign() {
        pick(1985, 7, 5, "05-08-1985 ", "Leo", "23 July - 22 Aug", R.drawable.leo1);
        finder.handleClick1(null);
        Intent next = shadowOf(finder).getNextStartedActivity();
        assertEquals(PreSave.class.getName(), next.getComponent().getClassName());
        // These extra keys must match the ones PreSave reads; PreSaveTest's open() builds its
        // intent with the same two keys.
        assertEquals("Leo", next.getStringExtra("EXTRA_ZODIC"));
        assertEquals(R.drawable.leo1, next.getIntExtra("Extra_ImageID", 0));
    }
}

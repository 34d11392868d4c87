/*
 * Follows home's info button to the info screen and presses its three actions in turn. Share and
 * e-mail each open a chooser that wraps the real intent. The SMS action opens the messaging view
 * directly, with the text and the store link in its body. At the end the package manager is told
 * to check for handlers, so the same SMS press finds none and shows the failure toast.
 */
package com.ixretra.dailyhoroscope;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    @Test
    public void homeOpensInfoWhoseThreeActionsCarryTheirTexts() {
        HoroDevActivity home = Robolectric.buildActivity(HoroDevActivity.class).setup().get();
        home.findViewById(R.id.btnInfo).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(infoActivity.class.getName(), opened.getComponent().getClassName());
        infoActivity info = Robolectric.buildActivity(infoActivity.class, opened).setup().get();

        info.findViewById(R.id.shareinfo).performClick();
        // getNextStartedActivity takes the started intents in order, so each one is read right
        // after its press.
        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the title, while the send intent it wraps sits under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(info.marketUri, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(info.getString(R.string.email_subject),
                share.getStringExtra(Intent.EXTRA_SUBJECT));

        info.findViewById(R.id.email).performClick();
        chooser = shadowOf(info).getNextStartedActivity();
        assertEquals("e-mail support using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // assertArrayEquals compares by position, so the two addresses must come in this order.
        assertArrayEquals(new String[] {info.getString(R.string.email_address1),
                info.getString(R.string.email_address2)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(info.getString(R.string.email_subject1), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(info.getString(R.string.email_text1), mail.getStringExtra(Intent.EXTRA_TEXT));

        info.findViewById(R.id.sendsms).performClick();
        Intent sms = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        // The body is the text, then a newline, then marketUri.
        assertEquals(info.getString(R.string.email_text) + "\n" + info.marketUri,
                sms.getStringExtra("sms_body"));

        // where no app takes the SMS, a toast tells so
        shadowOf(info.getApplication()).checkActivities(true);
        // No activity resolves the SMS intent now, so the start fails and the screen reports it
        // with a toast, whose text is compared exactly as it stands.
        info.findViewById(R.id.sendsms).performClick();
        assertEquals("SMS faild, please try again later!", ShadowToast.getTextOfLatestToast());
    }
}

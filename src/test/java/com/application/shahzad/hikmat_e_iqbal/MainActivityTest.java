/*
 * Robolectric tests that tap rows of MainActivity's list and check what each tap starts: the nine
 * labels in order, the contact row opening Contactus with the contact_text string, and the rate
 * row opening a market link, or the store web page once only that page resolves.
 */
package com.application.shahzad.hikmat_e_iqbal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, already
     * created, started and resumed by setup.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = activity.findViewById(R.id.listView);

    /**
     * getNextStartedActivity takes the oldest started intent not yet read, or null if none, so
     * each call sees only what its own tap launched.
     */
    private Intent tap(int position) {
        shadowOf(list).performItemClick(position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsTheNineRowsInOrder() {
        String[] rows = new String[list.getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
        }
        assertArrayEquals(new String[]{"غذا سے علاج", "کتاب کاحصہ اول", "کتاب کاحصہ دوم",
                "کتاب کاحصہ سوم", "کتاب کاحصہ چہارم", "کتاب کاحصہ پنجم", "کتاب کاحصہ ششم",
                "رابطہ کے لیے کلک کریں", "Rate This App"}, rows);
    }

    @Test
    public void contactRowOpensContactusWithItsText() {
        Intent intent = tap(7);
        assertEquals(Contactus.class.getName(), intent.getComponent().getClassName());
        Contactus contact = Robolectric.buildActivity(Contactus.class, intent).setup().get();
        // The content frame's first child is the root of the inflated layout, which this test
        // expects to be a single TextView.
        TextView text = (TextView) ((ViewGroup) contact.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(contact.getString(R.string.contact_text), text.getText().toString());
    }

    @Test
    public void rateOpensTheStoreAndFallsBackToTheWebPage() {
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        String id = "?id=" + activity.getPackageName();
        Intent market = tap(8);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details" + id, market.getDataString());
        // The mask keeps only these three flags, so other flags the activity adds don't fail the
        // check.
        assertEquals(flags, market.getFlags() & flags);

        Uri web = Uri.parse("https://play.google.com/store/apps/details" + id);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        // With checks on, starting an intent that nothing resolves throws; only the web URI
        // resolves, so the market start fails and the test expects the web intent next.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent fallback = tap(8);
        assertEquals(web, fallback.getData());
        assertEquals(flags, fallback.getFlags() & flags);
    }
}

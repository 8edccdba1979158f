/*
 * Runs MainActivity under Robolectric with a list name in "data" and checks what it shows and what
 * it starts: the eighteen bench rows and action-bar title, the page a tapped bench opens, and the
 * share, contact, rate and up menu items. Started intents are read back from Robolectric's record,
 * not launched. resolve and checkActivities set up the package manager so that each action can be
 * tried both with and without an app able to take its intent.
 */
package com.am.catcauselist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The three arrays are parallel: index i names, titles and gives the URL path ending of one
     * list, in the order of the launcher's rows.
     */
    static final String[] NAMES = {"arrayForCCL", "arrayForDO", "arrayForFO", "arrayForStatus", "arrayForReport"};
    static final String[] TITLES = {"Cause Lists", "Daily Orders", "Final Orders", "Case Status", "Reports"};
    static final String[] KINDS = {"cause-list", "daily-orders", "final-orders", "case-status", "reports"};

    /**
     * setup() takes the activity through create, start and resume, so its list and action bar are
     * ready when this returns; any string may be passed, including names the activity does not
     * know.
     */
    static MainActivity start(String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", data);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Asks the adapter for a new row view with nothing to recycle, so rows can be read without
     * being laid out; a row whose root is not a TextView would throw ClassCastException here.
     */
    static String rowText(ListView listView, int position) {
        return ((TextView) listView.getAdapter().getView(position, null, listView)).getText().toString();
    }

    /** Lets the package manager find an app for intents like this one. */
    static void resolve(Intent intent) {
        // The package and class names matter only in that some activity now matches intents equal
        // to the one given.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void eachListShowsTheEighteenBenchesUnderItsTitle() {
        for (int i = 0; i < NAMES.length; i++) {
            MainActivity activity = start(NAMES[i]);
            assertEquals(18, activity.listView.getCount());
            assertEquals("Delhi", rowText(activity.listView, 0));
            assertEquals("Lucknow", rowText(activity.listView, 14));
            assertEquals(TITLES[i], activity.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void tappingABenchOpensItsPageForThatList() {
        for (int i = 0; i < NAMES.length; i++) {
            MainActivity activity = start(NAMES[i]);
            // Row 14 is Lucknow, as the test above checks, so each expected URL is that bench's
            // page followed by KINDS[i].
            shadowOf(activity.listView).performItemClick(14);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://cgat.gov.in/lukhnow/" + KINDS[i], opened.getDataString());
        }
    }

    @Test
    public void anUnknownListLeavesTheListEmptyAndTheTitleAsItWas() {
        // A name outside NAMES must not crash: the list stays empty and the title keeps the app
        // name.
        MainActivity activity = start("arrayForNothing");
        assertEquals(0, activity.listView.getCount());
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void shareStartsAChooserOnlyWhenAnAppTakesText() {
        MainActivity activity = start("arrayForCCL");
        // With no app registered for plain-text sends, the first tap must start nothing at all.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once a handler exists, the same tap must wrap the send in a chooser whose text ends in
        // this package's store details query.
        resolve(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", shared.getType());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.am.catcauselist"));
    }

    @Test
    public void contactOpensMailtoAndSaysSorryWhenNoAppCan() {
        MainActivity activity = start("arrayForCCL");
        // Without activity checks, Robolectric records the mailto start even though nothing
        // handles it.
        shadowOf(activity).clickMenuItem(R.id.action_contact);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // checkActivities(true) makes starts with no handler throw ActivityNotFoundException,
        // which the activity is expected to turn into the "sorry" toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_contact);
        assertEquals("sorry", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStoreAppElseTheWebStorePage() {
        MainActivity activity = start("arrayForCCL");
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.am.catcauselist", market.getDataString());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // Masking with the same flags checks that all three are set while ignoring any others the
        // intent carries.
        assertEquals(flags, market.getFlags() & flags);

        String web = "http://play.google.com/store/apps/details?id=com.am.catcauselist";
        // With checks on, the market intent finds no handler, so the fallback web page is what
        // must start, and registering it here lets that start succeed.
        resolve(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void upClosesTheListScreen() {
        MainActivity activity = start("arrayForCCL");
        // android.R.id.home is the action bar's up item; it must finish this screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBannerHoldsTheAdView() {
        MainActivity activity = start("arrayForCCL");
        LinearLayout banner = activity.findViewById(R.id.banner_container_benchList);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void updateReplacesTheRowsAndRefreshesTheList() {
        MainActivity activity = start("arrayForCCL");
        // One Patna row in place of eighteen shows that update replaces the data rather than
        // adding to it and that the list sees the new count.
        ArrayList<classForArrayList> filtered = new ArrayList<>();
        filtered.add(new classForArrayList(R.string.patna, R.string.upatna));
        ((NewAdapter) activity.listView.getAdapter()).update(filtered);
        assertEquals(1, activity.listView.getCount());
        assertEquals("Patna", rowText(activity.listView, 0));
    }
}

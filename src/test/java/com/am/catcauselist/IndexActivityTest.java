/*
 * Starts the app from its package launch intent, checks that it resolves to IndexActivity, and
 * walks each row: the title must match TITLES, a tap must start MainActivity with the matching
 * NAMES entry in "data", and that intent, replayed, must give a list titled the same with eighteen
 * rows. The arrays and row reader come from MainActivityTest, so the two tests share one order of
 * lists.
 */
package com.am.catcauselist;

import static com.am.catcauselist.MainActivityTest.NAMES;
import static com.am.catcauselist.MainActivityTest.TITLES;
import static com.am.catcauselist.MainActivityTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Test
    public void theLauncherOpensEachListWithItsName() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(IndexActivity.class.getName(), launch.getComponent().getClassName());
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, launch).setup().get();
        assertEquals(NAMES.length, index.listView.getCount());

        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(TITLES[i], rowText(index.listView, i));
            // Robolectric records each start instead of running it, so popping the next intent
            // right after row i's click pairs it with that row alone.
            shadowOf(index.listView).performItemClick(i);
            Intent opened = shadowOf(index).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(NAMES[i], opened.getStringExtra("data"));

            MainActivity list = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
            assertEquals(TITLES[i], list.getSupportActionBar().getTitle().toString());
            assertEquals(18, list.listView.getCount());
        }
    }
}

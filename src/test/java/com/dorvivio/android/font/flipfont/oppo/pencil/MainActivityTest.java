/*
 * Drives MainActivity under Robolectric and checks what a user sees and triggers. Its text views
 * use the bundled DejaVu Sans font, its buttons have black text, and its ad container holds a
 * banner. Its three buttons start the right intents, its options menu shows an interstitial, and
 * resume and pause write entries to the "session" log. A second test removes the network and
 * checks that the interstitial is requested twice and never shown.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvivio.android.font.flipfont.oppo.handwrite.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clicks the view with the given id and returns the next intent the activity started, or null
     * if none started. Each call consumes that intent, so clicks and checks must stay paired in
     * order.
     */
    private static Intent clicked(MainActivity main, int button) {
        main.findViewById(button).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void buttonsFontsMenuAdsAndTrackerWork() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        // Every listed view, button or not, must use the bundled font, but only views that are
        // Buttons are checked for black text.
        for (int id : new int[]{R.id.more, R.id.setting, R.id.preview, R.id.how_to, R.id.ad_sorry}) {
            TextView view = main.findViewById(id);
            // Robolectric's typeface shadow records the asset path the font was made from, so the
            // family name is compared with that path.
            assertEquals("fonts/DejaVuSans.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
            if (view instanceof Button) assertEquals(Color.BLACK, view.getCurrentTextColor());
        }
        // The banner is expected as the container's first child.
        RelativeLayout banner = main.findViewById(R.id.native_ad_container1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        Intent more = clicked(main, R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://details?id=com.example.moreapps", more.getDataString());
        Intent setting = clicked(main, R.id.setting);
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, setting.getAction());
        // The mask test passes whatever other flags the settings intent carries, as long as
        // FLAG_ACTIVITY_NEW_TASK is set.
        assertTrue((setting.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(previewActivity.class.getName(), clicked(main, R.id.preview).getComponent().getClassName());

        // A PopupMenu supplies a real Menu for the activity to fill; the banner serves only as its
        // anchor view.
        Menu menu = new PopupMenu(main, banner).getMenu();
        assertTrue(main.onCreateOptionsMenu(menu));
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        // show() writes an "InterstitialAd" entry only for a loaded ad, so one entry means exactly
        // one interstitial was shown.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        controller.pause();
        // Index 0 must be the resume that setup() logged and index 1 the pause, so no other
        // session entry may come first.
        assertEquals("resumed MainActivity", ShadowLog.getLogsForTag("session").get(0).msg);
        assertEquals("paused MainActivity", ShadowLog.getLogsForTag("session").get(1).msg);
    }

    @Test
    public void withoutNetworkTheInterstitialIsRequestedTwiceOnly() {
        NoNetwork.set();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs every queued main looper task, including each retried request posted after a
        // failure, before the count is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The failed-load count must stop at two however long the looper runs.
        assertEquals(2, main.failCount);
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}

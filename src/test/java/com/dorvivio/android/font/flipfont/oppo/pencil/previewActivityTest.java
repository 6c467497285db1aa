/*
 * Checks previewActivity, which lists the files in the app's fonts asset folder and fills an ad
 * container. The list needs one row per font file, titled with the file name minus ".ttf" and
 * drawn in that file's typeface. Clicking a row must neither close the screen nor change the list.
 * The container must end with a banner followed by the activity's native ad view, and one
 * interstitial must be shown. With no network, the interstitial load fails exactly twice and
 * nothing is shown.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvivio.android.font.flipfont.oppo.handwrite.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class previewActivityTest {

    private static String fontOf(TextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void listsEveryBundledFontInItsOwnTypeface() throws Exception {
        previewActivity preview = Robolectric.buildActivity(previewActivity.class).setup().get();
        ListView list = preview.findViewById(R.id.listview);
        // Expected rows come from the same asset listing, so adding a font needs no test change;
        // rows are compared in the order list() returns them.
        String[] files = preview.getAssets().list("fonts");
        assertEquals(files.length, list.getAdapter().getCount());

        for (int i = 0; i < files.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView title = row.findViewById(R.id.previewTitle);
            // replace strips ".ttf", so "DejaVuSans.ttf" must give the title "DejaVuSans".
            assertEquals(files[i].replace(".ttf", ""), title.getText().toString());
            // The title and the content line must both use the row's own font file.
            assertEquals("fonts/" + files[i], fontOf(title));
            assertEquals("fonts/" + files[i], fontOf(row.findViewById(R.id.previewContent)));
        }

        // Clicking the first row must leave the screen open and the row count unchanged.
        shadowOf(list).performItemClick(0);
        assertFalse(preview.isFinishing());
        assertEquals(files.length, list.getAdapter().getCount());
    }

    @Test
    public void bannerThenNativeAdFillTheContainerAndTheInterstitialIsShown() {
        previewActivity preview = Robolectric.buildActivity(previewActivity.class).setup().get();
        RelativeLayout container = preview.findViewById(R.id.native_ad_container2);

        // Exactly two children: the banner at index 0, then the rendered native ad, so the banner
        // is added first.
        assertEquals(2, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertSame(preview.nativeAdView, container.getChildAt(1));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void withoutNetworkTheInterstitialIsRequestedTwiceOnly() {
        NoNetwork.set();
        previewActivity preview = Robolectric.buildActivity(previewActivity.class).setup().get();
        // Runs every queued task, so each retry posted after a failure is answered before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The failed-load count must stop at two, and no interstitial may be shown.
        assertEquals(2, preview.failCount);
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}

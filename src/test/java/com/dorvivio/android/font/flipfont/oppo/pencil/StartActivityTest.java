/*
 * Checks StartActivity as a gate in front of MainActivity. Its start button stays unclickable
 * until the interstitial load answers or, with no network, until five seconds pass. It must then
 * read "Start" in the bundled font, white on green, and open MainActivity when clicked. Shown
 * interstitials are counted through the "InterstitialAd" log tag. With a loaded ad, the
 * interstitial must appear exactly once, two seconds later, and not again.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dorvivio.android.font.flipfont.oppo.handwrite.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int interstitialsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    /**
     * Checks the opened gate's look and clicks it, which consumes the started MainActivity intent.
     */
    private static void assertOpensMainActivity(StartActivity gate, Button start) {
        assertTrue(start.isClickable());
        assertEquals("Start", start.getText().toString());
        assertEquals("fonts/DejaVuSans.ttf", shadowOf(start.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(Color.parseColor("#009561"), ((ColorDrawable) start.getBackground()).getColor());
        assertEquals(Color.WHITE, start.getCurrentTextColor());
        start.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadedInterstitialOpensTheGateAndIsShownOnceTwoSecondsLater() {
        // Only create() runs, so the ad answers are still queued and the button can be seen shut.
        StartActivity gate = Robolectric.buildActivity(StartActivity.class).create().get();
        Button start = gate.findViewById(R.id.start);
        assertFalse(start.isClickable());
        RelativeLayout banner = gate.findViewById(R.id.native_ad_container3);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Idling for zero time runs only tasks already due, which answers the queued ad requests
        // without starting any delayed task.
        idle(0);
        assertOpensMainActivity(gate, start);
        assertEquals(0, interstitialsShown());
        // Two seconds later the interstitial appears once, and the next five seconds must not show
        // it again.
        idle(2000);
        assertEquals(1, interstitialsShown());
        idle(5000);
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void withoutNetworkTheGateOpensAfterFiveSeconds() {
        NoNetwork.set();
        StartActivity gate = Robolectric.buildActivity(StartActivity.class).setup().get();
        Button start = gate.findViewById(R.id.start);
        // At 4.9 seconds the gate is still shut and at 5.0 it opens, which pins the fallback delay
        // to five seconds.
        idle(4900);
        assertFalse(start.isClickable());

        idle(100);
        assertOpensMainActivity(gate, start);
        assertEquals(0, interstitialsShown());
    }
}

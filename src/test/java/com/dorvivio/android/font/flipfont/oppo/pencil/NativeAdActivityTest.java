/*
 * Follows the launch path from SplashActivity into NativeAdActivity and checks the native ad
 * screen. A helper idles the splash for five seconds and replays the intent it started into a new
 * NativeAdActivity. The shared AdHolder instance is then read to see whether an ad loaded. With a
 * network, the skip button counts down and opens MainActivity exactly once, when the countdown
 * ends or when it is clicked. Without one, the screen finishes and opens StartActivity instead.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.dorvivio.android.font.flipfont.oppo.handwrite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NativeAdActivityTest {

    /**
     * Advances the main looper's clock by the given time and runs every task that falls due, such
     * as posted ad answers and delayed countdown steps.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Lets the splash's fade run out and starts the screen that it opens. */
    private static NativeAdActivity nativeAdScreenAfter(SplashActivity splash) {
        // Five seconds of looper time lets the splash start its next screen. That intent, extras
        // included, becomes the launch intent of the new screen.
        idle(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(NativeAdActivity.class, next).setup().get();
    }

    @Test
    public void loadedAdIsShownAndItsSkipButtonCountsDownToMainActivity() {
        // The splash is only created here, so AdHolder can be checked for no ad before start and
        // resume run.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        assertNull(AdHolder.getInstance().getAd());

        NativeAdActivity screen = nativeAdScreenAfter(splash.start().resume().visible().get());
        assertNotNull(AdHolder.getInstance().getAd());
        Button skip = screen.findViewById(R.id.skip_ad);
        String first = skip.getText().toString();
        // After 1.5 seconds the label must differ from the first one, which shows the countdown
        // advances by itself.
        idle(1500);
        assertTrue(first.startsWith("Skip | "));
        assertNotEquals(first, skip.getText().toString());
        // Nothing may start before the countdown ends.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Six seconds after the screen opened, the label must read zero and MainActivity must have
        // been started.
        idle(4500);
        assertEquals("Skip | 0", skip.getText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipOpensMainActivityOnceAtOnce() {
        NativeAdActivity screen = nativeAdScreenAfter(splash());
        screen.findViewById(R.id.skip_ad).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Idling past the whole countdown must start nothing more, so the timer may not open
        // MainActivity again after a click.
        idle(6000);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkTheAdFailsAndStartActivityOpensInItsPlace() {
        NoNetwork.set();

        NativeAdActivity screen = nativeAdScreenAfter(splash());
        assertNull(AdHolder.getInstance().getAd());
        // The screen's view tree has no skip button, and the screen is finishing.
        assertNull(screen.findViewById(R.id.skip_ad));
        assertTrue(screen.isFinishing());
        assertEquals(StartActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

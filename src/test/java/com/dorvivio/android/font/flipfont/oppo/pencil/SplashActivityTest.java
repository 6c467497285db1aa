/*
 * Checks that the app's launcher entry is the splash screen. The test resolves the launch intent
 * from the package manager, builds whatever activity that intent names, and checks the bundled
 * font on its content text. After five seconds of main looper time it expects NativeAdActivity to
 * have been started.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorvivio.android.font.flipfont.oppo.handwrite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartsSplashInBundledFontThenOpensNativeAdScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is read from the package rather than named, so this test follows
        // whichever activity the manifest declares as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        TextView content = splash.findViewById(R.id.fullscreen_content);
        assertEquals("fonts/DejaVuSans.ttf",
                shadowOf(content.getTypeface()).getFontDescription().getFamilyName());

        // Five seconds of looper time lets the splash's delayed hand-off run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(NativeAdActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

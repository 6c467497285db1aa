/*
 * Shows the native ad that AdHolder preloaded for a fixed time, then moves on to MainActivity with
 * a shared-element transition. onCreate asks AdHolder for the ad, which stays null until the ad
 * network has reported it loaded, and falls back to StartActivity in that case. Otherwise it looks
 * up the layout's ad views and lets the skip button cancel the countdown and jump ahead. It then
 * starts a 6 second timer that does the same when it runs out, and onDestroy cancels that timer.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.dorvivio.android.font.flipfont.oppo.handwrite.R;

public class NativeAdActivity extends AppCompatActivity {

    private TextView titleView;
    private ImageView iconView;
    private MediaView mediaView;
    private LinearLayout adChoiceLayout;
    private Button ctaButton;
    private CountDownTimer timer;

    /**
     * Each of the five views is paired with a transition name from the string resources, so
     * matching views in the next screen can animate from these positions. The fields must already
     * be set, which onCreate does before the skip button or the timer can reach this method.
     */
    private void openMainActivity() {
        Intent intent = new Intent(NativeAdActivity.this, MainActivity.class);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(NativeAdActivity.this,
                Pair.create(mediaView, getString(R.string.shared_native_media_view)),
                Pair.create(titleView, getString(R.string.shared_native_title)),
                Pair.create(adChoiceLayout, getString(R.string.shared_native_ad_choice)),
                Pair.create(iconView, getString(R.string.shared_native_icon)),
                Pair.create(ctaButton, getString(R.string.shared_native_cta))
        );
        startActivity(intent, options.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeAd ad = AdHolder.getInstance().getAd();
        // With no loaded ad it goes straight to StartActivity, never sets a layout and finishes, so
        // no blank screen stays behind. The return stops the button and timer from being built.
        if (ad == null) {
            startActivity(new Intent(NativeAdActivity.this, StartActivity.class));
            finish();
            return;
        }

        setContentView(R.layout.activity_native_ad);
        mediaView = findViewById(R.id.native_ad_media);
        titleView = findViewById(R.id.native_ad_title);
        adChoiceLayout = findViewById(R.id.ad_choices_container);
        iconView = findViewById(R.id.native_ad_icon);
        ctaButton = findViewById(R.id.native_ad_call_to_action);
        final Button skipButton = findViewById(R.id.skip_ad);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops onFinish from opening MainActivity a second time after a
                // skip.
                if (timer != null) timer.cancel();
                openMainActivity();
            }
        });

        // Counts down on the skip button and moves on when it runs out
        timer = new CountDownTimer(6000, 1500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives the number of whole 1.5 s steps left, so 4400 ms
                // remaining shows "Skip | 2".
                long time = millisUntilFinished / 1500;
                skipButton.setText("Skip | " + time);
            }

            @Override
            public void onFinish() {
                // The label is set to 0 here because the ticks never show a value below 1 before
                // the timer ends.
                skipButton.setText("Skip | 0");
                openMainActivity();
            }
        };
        timer.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A timer left running would open MainActivity after this screen is gone.
        if (timer != null) timer.cancel();
    }
}

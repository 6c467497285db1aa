/*
 * First screen. It starts preloading the native ad through the shared AdHolder, then fades its
 * layout in from 30% to full opacity over 5 seconds. When the fade ends it opens NativeAdActivity.
 * The preload has those 5 seconds to finish, and if it hasn't, NativeAdActivity gets no ad from
 * AdHolder and goes straight on to StartActivity.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dorvivio.android.font.flipfont.oppo.handwrite.R;

public class SplashActivity extends Activity {

    private TextView contentView;
    private Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole inflated layout fades, but only fullscreen_content gets the font.
        final View layout = View.inflate(this, R.layout.activity_splash, null);
        setContentView(layout);


        // The application context is passed so the static singleton does not hold this activity.
        // setContext must come before loadAd, which reads the stored context.
        AdHolder.getInstance().setContext(getApplicationContext());
        AdHolder.getInstance().loadAd();

        try {
            // A missing or unreadable font leaves typeface null, and the title then keeps its
            // default typeface.
            typeface = Typeface.createFromAsset(this.getAssets(), "fonts/" + this.getString(R.string.font_name));
        } catch (Exception e) {
            typeface = null;
        }

        this.contentView = findViewById(R.id.fullscreen_content);
        if (typeface != null) this.contentView.setTypeface(typeface);
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(5000);

        layout.startAnimation(animation);

        // Leave the splash screen once the fade-in has finished
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This screen is not finished here, so it stays in the back stack under the ad
                // screen.
                Intent intent = new Intent(SplashActivity.this, NativeAdActivity.class);
                startActivity(intent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }


}

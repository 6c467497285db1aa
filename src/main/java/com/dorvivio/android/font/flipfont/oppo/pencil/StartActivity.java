/*
 * Gate screen in front of MainActivity. The Start button stays unclickable until the interstitial
 * loads or 5 seconds pass, whichever comes first. The ad callback and the delayed runnable share
 * two flags. timeoutReached records that the 5 s runnable has run, and interstitialShown stops
 * both paths from showing the ad. onCreate wires the button, starts the interstitial and banner
 * loads, and then posts the timeout. onDestroy removes pending work from the handler field and
 * destroys both ads.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorvivio.android.font.flipfont.oppo.handwrite.R;

public class StartActivity extends Activity implements InterstitialAdListener {

    private Button startButton;
    private InterstitialAd interstitialAd;
    private RelativeLayout adContainer;
    private Typeface typeface;
    private AdView bannerAd;
    int retryCount = 0;
    boolean timeoutReached = false;
    private int counter = 0;
    private boolean interstitialShown = false;

    /**
     * The 5 s timeout is posted on this handler, which lets onDestroy remove it by clearing this
     * handler's queue.
     */
    Handler handler = new Handler();

    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this, getString(R.string.intersitial_placement_id));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    private void loadBanner() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        adContainer = findViewById(R.id.native_ad_container3);
        bannerAd = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);

        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("banner_ad", "loaded");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("banner_ad", "error " + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        bannerAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // After the timeout has already enabled the button, a late load shows the ad immediately.
        // Before the timeout, this path enables the button itself and shows the ad 2 s later.
        if (timeoutReached) {
            interstitialAd.show();
        } else {
            startButton.setText("Start");
            if (typeface != null) startButton.setTypeface(typeface);
            startButton.setBackgroundColor(Color.parseColor("#009561"));
            startButton.setTextColor(Color.parseColor("#FFFFFF"));
            startButton.setClickable(true);
            // The flag is set before the delayed show is posted, so when the timeout runnable
            // later sees it true, it does not show the same ad again.
            if (interstitialAd.isAdLoaded() && !interstitialShown) {
                interstitialShown = true;

                Runnable timeRunnable = new Runnable() {
                    public void run() {
                        interstitialAd.show();
                    }
                };
                new Handler().postDelayed(timeRunnable, 2000);
            }

        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("adFail", adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.start_activity);
        startButton = findViewById(R.id.start);
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartActivity.this,
                        MainActivity.class);
                startActivity(intent);
            }
        });
        // The button stays inactive until either onAdLoaded or the timeout runnable turns it green
        // and clickable.
        startButton.setClickable(false);
        loadInterstitial();
        loadBanner();
        try {
            // Both enable paths read typeface, and a null value leaves the button's default font.
            typeface = Typeface.createFromAsset(this.getAssets(), "fonts/" + this.getString(R.string.font_name));
        } catch (Exception e) {
            typeface = null;
        }

        // Enable the start button after 5 seconds even if no ad has loaded yet
        Runnable expireRunnable = new Runnable() {
            public void run() {
                startButton.setText("Start");
                if (typeface != null) startButton.setTypeface(typeface);
                startButton.setClickable(true);

                startButton.setBackgroundColor(Color.parseColor("#009561"));
                startButton.setTextColor(Color.parseColor("#FFFFFF"));

                // If the ad has loaded but no show has been set up yet, it is shown here, and the
                // flag keeps onAdLoaded from repeating it.
                if (interstitialAd.isAdLoaded() && !interstitialShown) {
                    interstitialShown = true;
                    try {
                        interstitialAd.show();

                    } catch (Exception e) {

                    }

                }

                // Set last, so any load callback from now on shows the ad at once instead of only
                // enabling the button.
                timeoutReached = true;

            }
        };
        // 5000 ms is the longest the user waits before Start becomes usable without an ad.
        handler.postDelayed(expireRunnable, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the screen is gone the 5 s runnable must not run and no ad may show.
        handler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        bannerAd.destroy();
    }
}

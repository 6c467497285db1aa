/*
 * Home screen of the font app. onCreate starts an interstitial and a banner request before it
 * wires three buttons and applies the bundled font to them. The interstitial reports back to the
 * activity itself. Its onAdLoaded shows the ad at once, and its onError asks for it again while
 * failCount stays below 2. The banner uses its own anonymous listener, which only logs. Preview
 * opens previewActivity, Setting opens the system display settings, and More opens a store page.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorvivio.android.font.flipfont.oppo.handwrite.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, InterstitialAdListener {
    private final String homeTag = "MainHome";
    private Button moreButton, settingButton, previewButton;
    private Context context;
    private RelativeLayout adContainer;
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    private Typeface typeface;
    /**
     * Counts interstitial load errors for this instance, so a failed load gets exactly one retry:
     * the first error makes it 1 and reloads, and the second makes it 2 and stops.
     */
    int failCount = 0;

    /**
     * Each call destroys interstitialAd and replaces it with a new instance that reports to this
     * activity, so onAdLoaded checks the newest request.
     */
    private void loadInterstitial() {
        if (interstitialAd != null) interstitialAd.destroy();
        interstitialAd = new InterstitialAd(this, getString(R.string.intersitial_placement_id));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }


    private void loadBanner() {
        // Any earlier banner is destroyed before a new AdView is built, so repeated calls don't
        // keep two banner requests alive.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        adContainer = findViewById(R.id.native_ad_container1);
        bannerAd = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);

        // The view joins the container before its load starts, so it appears in place once the
        // network fills it.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reset here so each new instance of the activity starts with its own single retry.
        failCount = 0;

        RelativeLayout container = findViewById(R.id.container);

        RelativeLayout main = new RelativeLayout(this);
        container.addView(main);

        loadInterstitial();
        loadBanner();
        try {
            // The file name comes from the font_name string resource and is looked up under the
            // assets folder "fonts". If the file is missing or unreadable, the exception is
            // swallowed and typeface stays null, which the end of onCreate checks before styling
            // any view.
            typeface = Typeface.createFromAsset(this.getAssets(), "fonts/" + this.getString(R.string.font_name));
        } catch (Exception e) {
            typeface = null;
        }

        // Kept for onResume and onPause, which pass it on.
        context = this;

        moreButton = findViewById(R.id.more);
        moreButton.setTextColor(Color.BLACK);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri
                        .parse("market://details?id=" + "com.example.moreapps"));
                startActivity(intent);
            }
        });
        settingButton = findViewById(R.id.setting);
        settingButton.setTextColor(Color.BLACK);
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
                // FLAG_ACTIVITY_NEW_TASK starts the system settings screen in its own task.
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        previewButton = findViewById(R.id.preview);
        previewButton.setTextColor(Color.BLACK);
        previewButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, previewActivity.class);
                startActivity(intent);
            }
        });
        // With no font loaded, the buttons and the two texts keep the layout's default typeface.
        if (typeface != null) {
            moreButton.setTypeface(typeface);
            settingButton.setTypeface(typeface);
            previewButton.setTypeface(typeface);
            TextView howto = findViewById(R.id.how_to);
            howto.setTypeface(typeface);

            TextView adSorry = findViewById(R.id.ad_sorry);
            adSorry.setTypeface(typeface);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        interstitialAd.destroy();
        bannerAd.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings menu item is consumed without doing anything, and every other item goes to
        // the default handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    public void onResume() {
        super.onResume();
        com.a.a.b.b(context);

    }

    @Override
    public void onPause() {
        super.onPause();
        com.a.a.b.a(context);

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The show call sits in a try block, so an exception while showing is dropped instead of
        // ending the activity.
        try {
            // Only interstitialAd has this activity as its listener, so this callback always
            // refers to the newest interstitial request.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();

            }
        } catch (Exception e) {

        }
    }

    // Retry loading the interstitial once after a failure
    @Override
    public void onError(Ad ad, AdError adError) {
        failCount++;
        if (failCount < 2) loadInterstitial();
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


}

/*
 * Native ad callback for previewActivity. On load it renders activity.nativeAd with the HEIGHT_300
 * template and adds the result to the activity's adContainer, and on error it only logs. The
 * activity field must be set before the ad loads, which previewActivity.onCreate does. adContainer
 * must already exist, which loadBanner ensures.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAdView;

class previewAdListener implements AdListener {

    previewActivity activity;

    // Renders the loaded native ad into the preview screen's ad container
    @Override
    public void onAdLoaded(Ad ad) {
        // The rendered view is also stored on the activity in nativeAdView.
        activity.nativeAdView = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300);
        activity.adContainer.addView(activity.nativeAdView);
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



}

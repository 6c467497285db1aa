package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Plain stand-in for the ad network's native ad renderer: the view is a solid box with the word "Ad".
 */
public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public static View render(Context context, NativeAd ad, Type type) {
        return new AdView(context, type.heightDp, Color.parseColor("#3F51B5"));
    }
}

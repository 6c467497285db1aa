package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plain stand-in for the ad network's banner: a solid box with the word "Ad".
 */
public class AdView extends TextView implements Ad {
    private AdListener listener;
    private Request request;

    public AdView(Context context, String placementId, AdSize size) {
        this(context, size.heightDp, Color.parseColor("#607D8B"));
    }

    /** The placeholder box, also drawn for a rendered native ad. */
    AdView(Context context, int heightDp, int color) {
        super(context);
        setText("Ad");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(color);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * context.getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        request = new Request(getContext()) {
            // The banner answers its own listener with itself, not with the request.
            @Override
            void answer(AdError error) {
                if (error == null) AdView.this.listener.onAdLoaded(AdView.this);
                else AdView.this.listener.onError(AdView.this, error);
            }
        };
        request.loadAd();
    }

    public void destroy() {
        if (request != null) request.destroy();
    }
}

package com.facebook.ads;

/**
 * Plain stand-in for the ad network's banner sizes: the 50 dp high banner.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}

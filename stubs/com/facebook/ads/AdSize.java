package com.facebook.ads;

/**
 * Plain stand-in for the ad network's banner sizes: d is the 50 dp high banner.
 */
public class AdSize {
    public static final AdSize d = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}

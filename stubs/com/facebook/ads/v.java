package com.facebook.ads;

/**
 * Plain stand-in for the ad network's native ad listener: a(ad) loaded, a(ad, error) failed.
 */
public interface v {
    void a(Ad ad);

    void a(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);
}

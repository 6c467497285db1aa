package com.facebook.ads;

/**
 * Plain stand-in for the ad network's ad: every ad that reports to a listener is one.
 */
public interface Ad {
}

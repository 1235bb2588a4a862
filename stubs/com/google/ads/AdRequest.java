/*
 * Stand-in for the ad service's request, which is not rebuilt here: the configure screens only
 * make one and hand it to AdView.loadAd.
 */
package com.google.ads;

public class AdRequest {
}

/*
 * Stand-in for the interstitial ad of Facebook's Audience Network SDK, which can't be had here.
 * No ad ever loads: a() asks for one and gets no fill, so a_3 stays false and b() shows nothing.
 */
package com.facebook.ads;

import android.content.Context;

public class g {
    /** Whether an ad is loaded and ready to show. */
    public boolean a_3;
    private final String placementId;

    public g(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Loads an ad; there is never one to fill it. */
    public void a() {
        a_3 = false;
    }

    /** Shows the loaded ad, if there is one. */
    public boolean b() {
        return a_3;
    }
}

/*
 * Stand-in for the ad SDK's interstitial manager (com.core.corelibrary_v2 is not served): load
 * fetches nothing, so CoreSDK.showThenDoSth has nothing to show.
 */
package com.core.corelibrary_v2.ad;

import android.content.Context;

public class CoreInterstitial {

    public CoreInterstitial(Context context) {
    }

    public void load(String placement) {
    }
}

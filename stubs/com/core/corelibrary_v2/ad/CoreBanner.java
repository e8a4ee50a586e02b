/*
 * Stand-in for the ad SDK's banner and native ads (com.core.corelibrary_v2 is not served): load
 * puts nothing in the container, which stays empty.
 */
package com.core.corelibrary_v2.ad;

import android.content.Context;
import android.view.ViewGroup;

public class CoreBanner {

    public CoreBanner(Context context) {
    }

    public void load(String placement, int style, ViewGroup container) {
    }
}

/*
 * Stand-in for the ad SDK com.core.corelibrary_v2, which no registry serves. It shows no ads:
 * init and startCoreService keep nothing, and showThenDoSth runs the callback at once, as the SDK
 * does when no interstitial is shown.
 */
package com.core.corelibrary_v2;

import android.app.Application;
import android.content.Context;

import com.core.corelibrary_v2.ad.CoreInterstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CoreSDK {

    public static void init(Application application, int configRes, String launcherName, Class<?> splash, int icon) {
    }

    public static void startCoreService(Context context) {
    }

    public static void showThenDoSth(CoreInterstitial manager, Function0<Unit> next) {
        next.invoke();
    }
}

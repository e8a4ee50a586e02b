package com.mm.effect.nutils;

import android.app.Activity;
import android.content.Context;

public class LifecycleUtils {

    /**
     * False for an activity that is finishing or destroyed, where an image load must not start.
     */
    public static boolean canLoadImage(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}

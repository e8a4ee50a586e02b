/*
 * Debug logging to Logcat under one shared tag, for filtering.
 */
package com.mm.effect.nutils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "effect";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}

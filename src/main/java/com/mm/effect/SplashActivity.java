/*
 * Shows the welcome layout, asks the inherited insertManager to load "insert_welcome", and after
 * three seconds hands control to CoreSDK.showThenDoSth, whose callback opens HomeActivity and
 * finishes the splash. Back presses are ignored. The timer is removed on destroy, so goHome does
 * not fire after the activity is gone.
 */
package com.mm.effect;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.core.corelibrary_v2.CoreSDK;
import com.mm.effect.mactivityds.MBaseActivity;
import com.mm.effect.mactivityds.newactivitysadf.HomeActivity;
import com.mm.effect.nutils.Tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SplashActivity extends MBaseActivity {

    private Handler handler = new Handler();

    Runnable myTimerRun = new Runnable() {
        @Override
        public void run() {
            goHome();
        }
    };

    @Override
    protected void initDate() {
        super.initDate();
        Log.e("test", "ClassName--->" + getClass().getName());
        Log.e("test", "HashKey----->" + Tools.getKeyHash(SplashActivity.this));
        insertManager.load("insert_welcome");
        // Posted after the load call. The Handler was built on the main looper when the activity
        // was constructed, so goHome runs on the UI thread.
        handler.postDelayed(myTimerRun, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null && myTimerRun != null) {
            handler.removeCallbacks(myTimerRun);
        }
    }

    private void goHome() {
        // HomeActivity starts only when showThenDoSth invokes this callback. finish() then removes
        // the splash from the back stack.
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
                return null;
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onBackPressed() {

    }

}

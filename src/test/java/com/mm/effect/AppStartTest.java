/*
 * Checks the app's start-up path from the launcher. The splash screen opens the home screen after
 * about three seconds of main-thread time and ignores a back press meanwhile. It opens nothing
 * once it is destroyed before then.
 */
package com.mm.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mm.effect.mactivityds.newactivitysadf.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenHomeAfterThreeSeconds() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        Activity splash = AppHost.launch().get();
        assertTrue(splash instanceof SplashActivity);
        // A back press here must not cut the splash short: at 2900 ms it is still open and has
        // started nothing.
        splash.onBackPressed();
        AppHost.idle(2900);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 2900 + 200 = 3100 ms in all, just past the three-second mark, so the splash must now be
        // finishing with the home screen queued.
        AppHost.idle(200);
        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class, AppHost.next(splash).getClass());
    }

    @Test
    public void splashDestroyedBeforeItsTimerOpensNothing() throws Exception {
        ActivityController<? extends Activity> controller = AppHost.launch();
        Activity splash = controller.get();
        AppHost.idle(1000);
        // Destroying at 1000 ms must cancel the pending switch, so 5000 more ms still start
        // nothing.
        controller.destroy();
        AppHost.idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

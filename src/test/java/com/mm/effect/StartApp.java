package com.mm.effect;

import android.app.Activity;

import com.mm.effect.mactivityds.MBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * Starts the app under Robolectric as a device would, from its launcher entry, and prints each
 * screen that comes up: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = AppHost.launch().get();
        print(splash);
        AppHost.idle(3000);
        print(AppHost.next(splash));
    }

    private static void print(Activity screen) throws Exception {
        Method layout = MBaseActivity.class.getDeclaredMethod("bindLayout");
        layout.setAccessible(true);
        System.out.println("screen: " + screen.getClass().getName() + " ("
                + screen.getResources().getResourceEntryName((Integer) layout.invoke(screen)) + ")");
    }
}

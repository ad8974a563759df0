/*
 * Runs one app's splash screen off the device by having JUnit run this class's launch test, with
 * the app name taken from the command line. launch builds that package's SplashActivity with
 * Robolectric and prints the texts of its two views. It then advances the main looper five seconds
 * and prints which activity was started, if any, and whether the splash is finishing.
 */
package com.VelroTia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.VelroTia.SelfiebyHeart.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches one app's SplashActivity under Robolectric, as Android would from its
 * launcher, and tells what its screen shows and what it opens after 5 s.
 * Usage: Start [SelfiebyHeart|CandySelfieCameraKawaii|TrendySelfieCamera|PicEffectSelfieExpertCool]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // A system property carries the choice because JUnit creates the test instance itself and
        // passes it no arguments; with no argument SelfiebyHeart is used.
        System.setProperty("app", args.length > 0 ? args[0] : "SelfiebyHeart");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only if the test passed, so a calling script can check the result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // An unknown app name makes Class.forName throw ClassNotFoundException, which fails the
        // test and has its trace printed by main.
        String app = "com.VelroTia." + System.getProperty("app");
        Activity splash = Robolectric.buildActivity(
                Class.forName(app + ".SplashActivity").asSubclass(Activity.class)).setup().get();
        System.out.println(app + " shows: " + ((TextView) splash.findViewById(R.id.app_name)).getText()
                + " / " + ((TextView) splash.findViewById(R.id.loading_txt)).getText());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("after 5 s it opened " + (next == null ? "nothing" : next.getComponent().getClassName())
                + "; splash closed: " + splash.isFinishing());
    }
}

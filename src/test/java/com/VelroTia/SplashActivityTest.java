/*
 * Checks under Robolectric the splash screens of the four apps in APPS. The first test seeds an
 * ImageDetail row and starts each splash. It expects the table emptied, the same name and font on
 * both text views, and MainMenu opened only once five seconds of main-looper time have passed. The
 * second test expects nothing opened by a splash that was destroyed or stopped, and a full new
 * five-second wait after a stopped one comes back.
 */
package com.VelroTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.VelroTia.SelfiebyHeart.R;
import com.VelroTia.backend.DBHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Destroying the loader singleton after each test clears its configuration, so the next test
     * starts from an uninitialised loader.
     */
    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    /**
     * Each row pairs an app's launcher activity (index 0, which is launched) with the MainMenu
     * class it must start (index 1, compared by class name).
     */
    private static final Class<?>[][] APPS = {
            {com.VelroTia.SelfiebyHeart.SplashActivity.class, com.VelroTia.SelfiebyHeart.MainMenu.class},
            {com.VelroTia.CandySelfieCameraKawaii.SplashActivity.class, com.VelroTia.CandySelfieCameraKawaii.MainMenu.class},
            {com.VelroTia.TrendySelfieCamera.SplashActivity.class, com.VelroTia.TrendySelfieCamera.MainMenu.class},
            {com.VelroTia.PicEffectSelfieExpertCool.SplashActivity.class, com.VelroTia.PicEffectSelfieExpertCool.MainMenu.class}};

    @Test
    public void eachLauncherEmptiesImageDetailShowsItsFontAndOpensItsMainMenuAfterFiveSeconds() {
        for (Class<?>[] app : APPS) {
            // The seeded row gives the splash something to delete, so a count of zero afterwards
            // shows that launching it emptied ImageDetail.
            SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
            ContentValues row = new ContentValues();
            row.put("path", "/sdcard/selfie.jpg");
            db.insert("ImageDetail", null, row);

            Activity splash = Robolectric.buildActivity(app[0].asSubclass(Activity.class)).setup().get();
            assertEquals(0, DatabaseUtils.queryNumEntries(db, "ImageDetail"));
            TextView name = splash.findViewById(R.id.app_name);
            TextView loading = splash.findViewById(R.id.loading_txt);
            // Every app in APPS is checked against the same text and the same font file.
            assertEquals("Selfie by Heart", name.getText().toString());
            assertEquals("PSL-74.TTF", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
            // assertSame requires one shared Typeface object on both views, not two equal ones.
            assertSame(name.getTypeface(), loading.getTypeface());

            // Four seconds is one short of the delay, so nothing may have started yet and the
            // splash must still be running; one more second reaches the five-second mark.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            assertFalse(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(splash.isFinishing());
            assertEquals(app[1].getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void leavingTheSplashOpensNothingAndComingBackOpensMainMenuFiveSecondsLater() {
        for (Class<?>[] app : APPS) {
            // back is left as if by the back button and destroyed; home is left as if by the home
            // button and only stopped.
            ActivityController<? extends Activity> back = Robolectric.buildActivity(app[0].asSubclass(Activity.class)).setup();
            back.pause().stop().destroy();
            ActivityController<? extends Activity> home = Robolectric.buildActivity(app[0].asSubclass(Activity.class)).setup();
            home.pause().stop();
            // Five seconds covers the whole delay, so any start still pending from the first
            // launch would show up here.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertNull(shadowOf(back.get()).getNextStartedActivity());
            assertNull(shadowOf(home.get()).getNextStartedActivity());

            // Restarting and resuming must begin a fresh five-second wait: nothing has opened at
            // four seconds, and MainMenu has opened at five.
            home.restart().resume();
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            assertNull(shadowOf(home.get()).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(app[1].getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

package com.arthisoftlib;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Stand-in for the outside library com.arthisoftlib (no registry serves it): only the member that
 * the adapters call, reading the activity's display.
 */
public class AISCommon {

    Activity activity;

    public AISCommon(Activity activity) {
        this.activity = activity;
    }

    /** Returns {width, height} of the activity's display in pixels. */
    public int[] getScreenSizeInPixels() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[] { metrics.widthPixels, metrics.heightPixels };
    }
}

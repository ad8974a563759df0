package com.VelroTia.TrendySelfieCamera;

import android.app.Activity;

/**
 * The screen that SplashActivity opens; its menu is not part of this code.
 */
public class MainMenu extends Activity {
}

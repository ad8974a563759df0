/*
 * Shows a splash screen with the app name and a loading line in an asset font and empties the
 * ImageDetail table through DBHelper. After a delay it finishes and opens MainMenu. onCreate,
 * onStop and onRestart share one Handler and one Runnable, so the pending switch can be cancelled
 * and queued again.
 */
package com.VelroTia.PicEffectSelfieExpertCool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.VelroTia.backend.DBHelper;

public class SplashActivity extends Activity {

    DBHelper db;
    private final int SPLASH_DISPLAY_LENGTH = 5000;
    TextView app_name,loading_txt;
    /**
     * Built with no Looper argument while the activity is constructed, so its posts run on the
     * main thread.
     */
    Handler handler = new Handler();
    Runnable openMainMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Runs on every onCreate, including one after a configuration change, so the ImageDetail
        // table is emptied each time this screen is created.
        db = new DBHelper(this);
        if (db != null) {
            db.deletetabledata("ImageDetail");
        }


        // After 5000 ms the splash closes itself and opens MainMenu; the runnable runs on this
        // thread's looper after onCreate returns. Leaving the splash cancels it, and coming back
        // starts the 5000 ms over.
        openMainMenu = new Runnable() {
            @Override
            public void run() {
                finish();

                Intent mainIntent = new Intent(SplashActivity.this,
                        MainMenu.class);

                startActivity(mainIntent);

            }
        };
        handler.postDelayed(openMainMenu, SPLASH_DISPLAY_LENGTH);


        app_name = findViewById(R.id.app_name);
        loading_txt=findViewById(R.id.loading_txt);


        Typeface fontsplash = Typeface.createFromAsset(getAssets(), "PSL-74.TTF");
        app_name.setTypeface(fontsplash);
        loading_txt.setTypeface(fontsplash);

    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(openMainMenu);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart only follows onStop, whose removeCallbacks left nothing queued, so this post
        // does not queue the switch twice.
        handler.postDelayed(openMainMenu, SPLASH_DISPLAY_LENGTH);
    }
}

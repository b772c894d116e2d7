/*
 * Stand-in for the Hero SDK's splash activity, a sign-in service that no registry serves. The SDK's
 * own splash has nothing to show, so once resumed it reports the splash as stopped on the main
 * thread.
 */
package com.herosdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class SdkSplashActivity extends Activity {
    @Override
    protected void onResume() {
        super.onResume();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onSplashStop();
            }
        });
    }

    public void onSplashStop() {
    }
}

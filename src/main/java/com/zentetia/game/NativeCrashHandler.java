/*
 * Crash listener of GameActivity. Once registered, an uncaught exception on any thread is reported
 * through Bugly's CrashReport and then handed to the handler that was there before, so the process
 * ends as it would have.
 */
package com.zentetia.game;

import android.app.Activity;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

public class NativeCrashHandler {
    private static String TAG = "FlowersTag NativeCrashHandler";

    public void registerForNativeCrash(Activity activity) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.e(TAG, "uncaughtException in " + thread.getName(), throwable);
                CrashReport.postCatchedException(throwable, thread);
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }
}

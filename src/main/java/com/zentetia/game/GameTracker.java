/*
 * Singleton offering tracking entry points for events, user ID and user properties; every method
 * accepts its arguments and returns without acting on them, and setGameActivity does not store the
 * activity.
 */
package com.zentetia.game;

import android.annotation.SuppressLint;
import android.app.Activity;

public class GameTracker {
    private static String TAG = "FlowersTag GameTracker";
    private static GameTracker gameTracker = null;
    private static Activity gameActivity = null;

    /**
     * Creates the instance on the first call and reuses it afterwards.
     */
    public static GameTracker getInstance() {
        if (gameTracker == null) {
            gameTracker = new GameTracker();
        }
        return gameTracker;
    }

    public void setGameActivity(Activity gameAct) {
    }

    @SuppressLint("InvalidAnalyticsName")
    public void logFirebaseEvent(String eventID,String eventName, int eventValue) {
    }

    public void setUserId(String userId,int newSession){
    }

    public void setUserProperty(String name,String value){
    }

    public static void trackAppsFlyerEvent(String eventName, String information, int count){
    }

}

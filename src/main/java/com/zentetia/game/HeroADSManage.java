/*
 * Singleton for ad placements: init stores the activity, reads the device IMEI through reflection
 * and logs it. showAd, loadAd and isReady take a placement, and results go back through the native
 * callbackResult. As the code stands, isReady always reports false and showAd and loadAd return
 * without acting.
 */
package com.zentetia.game;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;

public class HeroADSManage {
    private static String TAG = "FlowersTag HeroAdsManage";
    private static HeroADSManage adsManage = null;
    private static Activity mContext = null;
    private static String USER_ID = "";
    private static HashMap<String, Object> OPTIONS = null;
    private static long indexCallback = 0;
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_ID = "YOUR_APP_ID";
    static public HeroADSManage getInstance() {
        if (adsManage == null) {
            adsManage = new HeroADSManage();
        }
        return adsManage;
    }

    public void init(Activity activity) {
        HeroADSManage.mContext = activity;
        // Replaces the "not init" marker that IMEI holds until init runs.
        IMEI = getIMEI(HeroADSManage.mContext);
        Log.i(TAG, "init: IMEI is: " + IMEI);
        initConfig();
    }

    private String IMEI = "not init";

    private void initConfig() {
        Log.d(TAG, "initConfig");
    }

    private void setAdListener() {

    }

    private static void loadRewardedVideoAd(String placement) {

    }

    /**
     * Calls TelephonyManager.getImei(0) by reflection. Any exception, such as the method being
     * absent or permission being denied, is swallowed and leaves "NOT GET".
     */
    private String getIMEI(Context context) {
        String imei = "NOT GET";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method getImei = telephonyManager.getClass().getMethod("getImei", int.class);
            imei = (String) getImei.invoke(telephonyManager, 0);
        } catch (Exception e) {
        }
        return imei;
    }

    /**
     * Only writes a log line, passing msg as the log tag and TAG as the text.
     */
    private void showMyToast(String msg) {
        Log.i(msg, TAG);
    }

    static public void showAd(String placement, long index) {
    }

    static public void loadAd(String placement, String type, long index) {
    }

    static public boolean isReady(String placement) {
        return false;
    }

    /**
     * Implemented in native code; index identifies the native caller's callback.
     */
    static public native void callbackResult(long index, int isSuccess, String placement);
}

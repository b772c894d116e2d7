/*
 * Stand-in for the Hero SDK's configuration, a sign-in service that no registry serves: the
 * device id is the device's Android id, read through the context that HeroSdk.init was given.
 */
package com.yingxiong.common;

import android.content.Context;
import android.provider.Settings;

public class ConfigSDK {
    private static final ConfigSDK instance = new ConfigSDK();
    private Context context;

    public static ConfigSDK instance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

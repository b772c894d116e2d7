/*
 * Stand-in for the Hero SDK, a sign-in, payment and records service that no registry serves. It
 * keeps every listener it is given. init succeeds for a non-empty project id and key; login signs
 * in a local guest account made from the device; payment is not available, so pay always answers
 * unpaid. Account switch, kick, voice and SDK events start inside the real SDK: here their
 * listeners are only kept.
 */
package com.herosdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.herosdk.bean.OrderInfo;
import com.herosdk.bean.RoleInfo;
import com.herosdk.bean.UserInfo;
import com.herosdk.listener.IEventListener;
import com.herosdk.listener.IExitListener;
import com.herosdk.listener.IGameVoiceListener;
import com.herosdk.listener.IInitListener;
import com.herosdk.listener.IKickListener;
import com.herosdk.listener.ILoginListener;
import com.herosdk.listener.ILogoutListener;
import com.herosdk.listener.IPayListener;
import com.herosdk.listener.ISwitchAccountListener;
import com.yingxiong.common.ConfigSDK;

import java.util.UUID;

public class HeroSdk {
    private static final String TAG = "HeroSdk";
    private static final String CHANNEL_NAME = "local";
    private static final int CHANNEL_ID = 0;
    private static final String CHANNEL_SDK_VERSION_NAME = "1.0.0";
    private static final HeroSdk instance = new HeroSdk();

    private IInitListener initListener;
    private ILoginListener loginListener;
    private ILogoutListener logoutListener;
    private IPayListener payListener;
    private IGameVoiceListener gameVoiceListener;
    private ISwitchAccountListener switchAccountListener;
    private IEventListener eventListener;
    private IExitListener exitListener;
    private IKickListener kickListener;

    private String projectId;
    private UserInfo userInfo;
    private RoleInfo roleInfo;
    private String kickResult;
    private boolean bindPhoneFloatShown;

    public static HeroSdk getInstance() {
        return instance;
    }

    public void setInitListener(IInitListener listener) {
        initListener = listener;
    }

    public void setLoginListener(ILoginListener listener) {
        loginListener = listener;
    }

    public void setLogoutListener(ILogoutListener listener) {
        logoutListener = listener;
    }

    public void setPayListener(IPayListener listener) {
        payListener = listener;
    }

    public void setGameVoiceListener(IGameVoiceListener listener) {
        gameVoiceListener = listener;
    }

    public void setSwitchAccountListener(ISwitchAccountListener listener) {
        switchAccountListener = listener;
    }

    public void setEventListener(IEventListener listener) {
        eventListener = listener;
    }

    public void setExitListener(IExitListener listener) {
        exitListener = listener;
    }

    public void setKickListener(IKickListener listener) {
        kickListener = listener;
    }

    public void init(Activity activity, String projectId, String projectKey) {
        ConfigSDK.instance().setContext(activity);
        if (projectId == null || projectId.isEmpty() || projectKey == null || projectKey.isEmpty()) {
            initListener.onFailed("project id and key are required");
        } else {
            this.projectId = projectId;
            initListener.onSuccess();
        }
    }

    public void login(Activity activity) {
        String uid = ConfigSDK.instance().getDeviceId();
        userInfo = new UserInfo(uid, "guest_" + uid, UUID.randomUUID().toString(), "", "", false);
        loginListener.onSuccess(userInfo);
    }

    public void logout(Activity activity) {
        userInfo = null;
        logoutListener.onSuccess();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void pay(Activity activity, OrderInfo orderInfo, RoleInfo roleInfo) {
        payListener.onFailed(orderInfo.getCpOrderId(), "payment is not available");
    }

    public void exit(Activity activity) {
        exitListener.onSuccess();
    }

    public boolean isChannelHasExitDialog() {
        return false;
    }

    public String getChannelName() {
        return CHANNEL_NAME;
    }

    public int getChannelId() {
        return CHANNEL_ID;
    }

    public String getProjectId(Activity activity) {
        return projectId;
    }

    public String getChannelSdkVersionName() {
        return CHANNEL_SDK_VERSION_NAME;
    }

    // The channel gives no custom parameters.
    public String getCustomParams(String key) {
        return null;
    }

    public void enterGame(Activity activity, RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void createNewRole(Activity activity, RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void roleLevelUp(Activity activity, RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    // The stand-in has no entrances and no red dots to show.
    public boolean isShowEntrance(Activity activity, String key) {
        return false;
    }

    public void showEntrance(Activity activity, String key, String token) {
    }

    public boolean isShowRedPot(Activity activity, String key) {
        return false;
    }

    public void showBindPhoneFloat(Activity activity) {
        bindPhoneFloatShown = true;
    }

    public void hideBindPhoneFloat(Activity activity) {
        bindPhoneFloatShown = false;
    }

    // The stand-in offers no extended API.
    public boolean callExtendApi(Activity activity, int extendType) {
        return false;
    }

    public void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void notifyKickResult(String result) {
        kickResult = result;
    }

    // The activity's lifecycle and results: the stand-in has no screens of its own to drive, so
    // it only logs what reaches it.
    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate: " + activity.getLocalClassName());
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart: " + activity.getLocalClassName());
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume: " + activity.getLocalClassName());
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause: " + activity.getLocalClassName());
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop: " + activity.getLocalClassName());
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart: " + activity.getLocalClassName());
    }

    public void onNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "onNewIntent: " + intent);
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy: " + activity.getLocalClassName());
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: " + requestCode + ", " + resultCode);
    }
}

/*
 * The main Cocos2d-x activity. It registers itself with the game's singletons, SDKs and crash
 * reporting when created, and passes lifecycle and activity-result callbacks on to HeroSdk, and to
 * RecordSDK on resume and pause. It also offers static helpers that work through the saved
 * m_GameActivity and context fields. If onCreate runs again after onDestroy in the same process,
 * it relaunches the app through SplashActivity instead of setting up again.
 */
package com.zentetia.game;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.herosdk.HeroSdk;
import com.zentetia.mHero.MHeroUser;
import com.zentetia.mHero.MHeroUtil;
import com.zentetia.mHero.MRecordUtil;
import com.zentetia.network.PSNetwork;
import com.zentetia.util.AuthorityUtil;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.yingxiong.recordsdk.RecordSDK;

import java.util.Calendar;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class GameActivity extends Cocos2dxActivity {

    private static String TAG = "FlowersTag GameActivity";

    /**
     * Set in onCreate; the static helpers below read it, so none of them may run before onCreate.
     */
    static GameActivity m_GameActivity;
    public static Context context;
    private static NativeCrashHandler m_NativeCrashHandler;//崩溃监听
    /**
     * Static, so it outlives a destroyed instance within the process. onDestroy sets it and the
     * next onCreate checks it.
     */
    private static boolean isDestroy = false;

    /**
     * Changed by setLocalLanguage and read by upLocalString, so a change takes effect on the next
     * getLocalString call.
     */
    private static boolean isLocalLanguage = true;

    private static Resources resLocalString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new instance in a process whose earlier activity was destroyed clears the flag and
        // calls restartApp, which kills the process. None of the setup below runs in that case.
        if (isDestroy) {
            isDestroy = false;
            restartApp();
        } else {

            // Assigned first, because GameVersion, GameData and upLocalString below all rely on
            // this instance.
            m_GameActivity = this;
            GameVersion.getInstance().setGameActivity(m_GameActivity);
            GameData.getInstance().setGameActivity(m_GameActivity);
            m_NativeCrashHandler = new NativeCrashHandler();
            // ServerDot events 1, 3 and 8 are sent at successive points of this setup.
            ServerDot.getInstance().dotGameActivity(ServerDot.EVENT.Event_Game_Activity_1.getIndex());

            // Limited to API 28 and up, the level that added layoutInDisplayCutoutMode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//android 9.0
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                //允许窗口扩展到刘海区显示
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            // The application context is kept in a static field for isOtherAudioPlaying and
            // dotCrashInfo.
            context = getApplicationContext();
            ServerDot.getInstance().dotGameActivity(ServerDot.EVENT.Event_Game_Activity_3.getIndex());
            // The locale is chosen before the network and SDK setup that follow.
            upLocalString();

            PSNetwork.init(m_GameActivity);

            ServerDot.getInstance().dotGameActivity(ServerDot.EVENT.Event_Game_Activity_8.getIndex());

            initHeroSdk();

            HeroADSManage.getInstance().init(this);

            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

            // Storage is asked first, and each of its outcomes asks phone state next: Android
            // cancels a request made while another is open.
            GameActivityPermissionsDispatcher.readExtStorageWithPermissionCheck(this);
        }
    }

    /**
     * Starts HeroSdk, then gives this activity to the three mHero helpers.
     */
    public void initHeroSdk() {
        HeroSdk.getInstance().onCreate(this);
        MHeroUtil.getInstance().setGameActivity(m_GameActivity);
        MHeroUser.getInstance().setGameActivity(m_GameActivity);
        MRecordUtil.getInstance().setGameActivity(m_GameActivity);
    }

    /**
     * Only stores luaCallback in GameData; productIndex and callback are not used here.
     */
    public void payProduct(String productIndex, String callback, long luaCallback) {
        GameData.getInstance().setPayProductIndex(luaCallback);
    }

    public void consumePurchase(String purchaseToken, long luaCallback) {
        GameData.getInstance().setConsumeIndex(luaCallback);
    }

    public void getUnconsumePurchase(long luaCallback) {
        GameData.getInstance().setPurchaseListIndex(luaCallback);
    }

    public void checkUnconsumePurchase() {
        GameData.getInstance().getPurchaseListCB();
    }

    public void getSkuDetails(long luaCallback) {
        GameData.getInstance().setSkuDetailsIndex(luaCallback);
    }

    // NOTE: delegate the permission handling to GameActivityPermissionsDispatcher
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher uses the request code to choose between the grant, denied and never-ask
        // methods below.
        GameActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void readExtStorage() {
        GameActivityPermissionsDispatcher.readPhoneStateWithPermissionCheck(this);
    }

    void readDeniedExtStorage() {
        GameActivityPermissionsDispatcher.readPhoneStateWithPermissionCheck(this);
        // The toast is posted to the UI thread, where Toast must be shown.
        m_GameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(m_GameActivity, "存储权限读取失败，功能受限", Toast.LENGTH_LONG).show();
            }
        });
    }

    void readNeverAskExtStorage() {
        GameActivityPermissionsDispatcher.readPhoneStateWithPermissionCheck(this);
        m_GameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(m_GameActivity, "存储权限和手机状态状态权限很有必要，请到设置中开启", Toast.LENGTH_LONG).show();
                // In the never-ask case for storage, a settings dialog also opens; the phone-state
                // version below only shows the toast.
                AuthorityUtil.showSettingDialog(m_GameActivity);
            }
        });
    }

    void readPhoneState() {
    }

    void readDeniedPhoneState() {
        m_GameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(m_GameActivity, "手机状态权限读取失败，功能受限", Toast.LENGTH_LONG).show();
            }
        });
    }

    void readNeverAskPhoneState() {
        m_GameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(m_GameActivity, "存储权限和手机状态状态权限很有必要，请到设置中开启", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Forces English on the resources of getContext() and applies the change in place.
     */
    private void ChangeDefaultLanguage() {
        Resources resources = getContext().getResources();//获得res资源对象
        DisplayMetrics metrics = resources.getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。
        Configuration config = resources.getConfiguration();//获得设置对象
        config.locale = Locale.ENGLISH;
        resources.updateConfiguration(config, metrics);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HeroSdk.getInstance().onResume(this);
        RecordSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HeroSdk.getInstance().onPause(this);
        RecordSDK.getInstance().onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        HeroSdk.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        HeroSdk.getInstance().onStop(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HeroSdk.getInstance().onNewIntent(this, intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        HeroSdk.getInstance().onRestart(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before HeroSdk is notified, so the next onCreate in this process takes the restart
        // path.
        isDestroy = true;
        HeroSdk.getInstance().onDestroy(this);
    }

    public static int getWindowFocusStatus() {
        // Gives focus as 1 or 0 rather than a boolean.
        return m_GameActivity.hasWindowFocus() ? 1 : 0;
    }

    public static void setLocalLanguage(int nFlag) {
        isLocalLanguage = (nFlag == 1);
    }

    private void upLocalString() {
        resLocalString = m_GameActivity.getResources();

        Configuration config = resLocalString.getConfiguration();

        DisplayMetrics dm = resLocalString.getDisplayMetrics();

        // When local language is off, English is always used. Otherwise the device language is
        // mapped: zh-CN gives Simplified Chinese and any other zh country (zh-TW, zh-HK) gives
        // Traditional; pt always becomes pt-BR; an unlisted language such as "nl" falls back to
        // English.
        if (!isLocalLanguage) {
            config.locale = Locale.ENGLISH;
        } else {
            Locale currentLocale = config.locale;
            switch (currentLocale.getLanguage()) {
                case "zh":
                    switch (currentLocale.getCountry()) {
                        case "CN":
                            config.locale = Locale.SIMPLIFIED_CHINESE;
                            break;
                        default:
                            config.locale = Locale.TRADITIONAL_CHINESE;
                            break;
                    }
                    break;
                case "ru":
                    config.locale = new Locale("ru", "");
                    break;
                case "pt":
                    config.locale = new Locale("pt", "BR");
                    break;
                case "es":
                    config.locale = new Locale("es", "");
                    break;
                case "fr":
                    config.locale = Locale.FRENCH;
                    break;
                case "tr":
                    config.locale = new Locale("tr", "");
                    break;
                case "de":
                    config.locale = Locale.GERMAN;
                    break;
                case "it":
                    config.locale = Locale.ITALIAN;
                    break;
                case "ja":
                    config.locale = Locale.JAPAN;
                    break;
                case "ko":
                    config.locale = Locale.KOREA;
                    break;
                default:
                    config.locale = Locale.ENGLISH;
                    break;
            }
        }

        // Updates the activity's resources in place, so later getString calls on resLocalString
        // use the chosen locale.
        resLocalString.updateConfiguration(config, dm);
    }

    public static String getLocalString(String key) {
        // The locale is applied again on every call, so setLocalLanguage changes are picked up.
        // The string is looked up by name under the package from getBuildID; if none exists the id
        // is 0 and the key itself is returned, so a missing "btn_ok" gives back "btn_ok".
        m_GameActivity.upLocalString();
        int resId = resLocalString.getIdentifier(key, "string", getBuildID());
        return (resId != 0) ? resLocalString.getString(resId) : key;
    }

    public int getVersionCode() {
        // 20101 is returned if the package lookup throws.
        int versionCode = 20101;
        try {
            // ---get the package info---

            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(
                    getPackageName(), 0);
            // Version Code
            versionCode = pi.versionCode;

        } catch (Exception e) {
            Log.d(TAG,
                    "Get version code error!");
        }
        return versionCode;
    }

    public static void addNoticfy(final String title, final String content, final int delayTime, final String tag, final int timerId) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        // delayTime is in seconds from now, so 3600 schedules the alarm one hour ahead.
        mCalendar.add(Calendar.SECOND, delayTime);

        Intent intent = new Intent(m_GameActivity, NotificationReceiver.class);
        intent.setClass(m_GameActivity, NotificationReceiver.class);
        // The tag becomes the intent's data URI, which takes part in PendingIntent matching. With
        // request code 0 and FLAG_UPDATE_CURRENT, a second call with the same tag replaces the
        // earlier alarm and its extras, and a different tag adds a separate alarm. title and
        // timerId are not used.
        intent.setData(Uri.parse(tag));
        intent.putExtra("msg", "play_hskay");
        intent.putExtra("content", content);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(m_GameActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //使用AlarmManager管理定时任务
        AlarmManager am = (AlarmManager) m_GameActivity.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires at a wall-clock time and can wake the device.
        am.set(AlarmManager.RTC_WAKEUP, mCalendar.getTimeInMillis(), pendingIntent);
    }

    public static void startApplication(String urlScheme) {
        PackageManager packageManager = m_GameActivity.getPackageManager();
        // urlScheme is used as a package name, and the package manager builds the launch intent
        // for it; a package that is not installed gives none, and nothing is opened.
        Intent intent = packageManager.getLaunchIntentForPackage(urlScheme);
        if (intent == null) {
            return;
        }
        //此处intent已经包含了目标应用的package、activity信息
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        m_GameActivity.startActivity(intent);
    }

    /**
     * nop is not used. The code runs on the UI thread, finds the parent FrameLayout of the focused
     * view, or of the GL view when no view holds focus, and gives focus to its first
     * Cocos2dxGLSurfaceView child. The try covers only the
     * posting; run() executes later, outside it.
     */
    public static void updateFocus(String nop) {
        try {
            ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View v = ((Cocos2dxActivity) Cocos2dxActivity.getContext()).getCurrentFocus();
                    if (v == null) {
                        v = Cocos2dxGLSurfaceView.getInstance();
                    }
                    FrameLayout f = (FrameLayout) v.getParent();
                    for (int i = 0; i < f.getChildCount(); i++) {
                        View ch = f.getChildAt(i);
                        if (ch instanceof Cocos2dxGLSurfaceView) {
                            ch.requestFocus();
                            break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Logged before passing to super and HeroSdk, so every result is recorded.
        super.onActivityResult(requestCode, resultCode, data);

        HeroSdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 自定义Tracker
     */
    public static Object getGameTracker() {
        return GameTracker.getInstance();
    }

    public static Object getGameActivity() {
        return m_GameActivity;
    }

    public static String getAppVersion() {
        return GameVersion.getInstance().getAppVersion();
    }

    public static String getDeviceVersion() {
        return GameVersion.getInstance().getDeviceVersion();
    }

    public static String getDeviceModel() {
        return GameVersion.getInstance().getDeviceModel();
    }

    public static String getBuildVersion() {
        return GameVersion.getInstance().getBuildVersion();
    }

    //==========================================================
    public static String getBuildID() {
        return GameVersion.getInstance().getBuildID();
    }

    /**
     * 是否有其他音乐正在播放
     */
    public static boolean isOtherAudioPlaying() {
        // Uses the application context and returns false when AudioManager cannot be obtained.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean bIsOtherPlaying = false;
        if (audioManager == null) {
            Log.w(TAG, "isFmActive: couldn't get AudioManager reference");
        } else {
            bIsOtherPlaying = audioManager.isMusicActive();
        }
        return bIsOtherPlaying;
    }

    /**
     * Does nothing for any adType or delay.
     */
    public static void showAd(final String adType, final long delayTime) {
    }

    public static int isReady(final String adType) {
        // Always reports 0, whatever adType is.
        return 0;
    }

    public static void goToComment() {
        // Builds the store page address from this app's package name. If no activity can open it,
        // the exception is swallowed and nothing happens.
        String mAddress = "https://play.google.com/store/apps/details?id=" + m_GameActivity.getPackageName();
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mAddress));
            m_GameActivity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {

        }
    }

    public static long getSystemUptime() {
        // uptimeMillis does not count time spent in deep sleep.
        return SystemClock.uptimeMillis();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back does not reach super, so the activity is not finished here; instead onGameClose
            // is called with "success" on the GL thread.
            case KeyEvent.KEYCODE_BACK: {
                runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onGameClose", "success");
                    }
                });
            }
            break;
            default:
                // Other keys go to super, but its result is discarded; this method always returns
                // false.
                super.onKeyDown(keyCode, event);
                return false;
        }
        return false;
    }

    /**
     * Does nothing.
     */
    public static void fetchFirebaseConfig() {
    }

    public static String getFirebaseConfig() {
        // Always returns an empty JSON object.
        return "{}";
    }

    public void restartApp() {
        // Starts SplashActivity in a new task and then kills this process, so the next launch
        // begins with static state reset and isDestroy false.
        Intent startActivity = new Intent(m_GameActivity, SplashActivity.class);
        startActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        m_GameActivity.startActivity(startActivity);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onLoadNativeLibraries() {
        try {
            // The tracker gets the activity first because it logs events around the library load.
            GameTracker.getInstance().setGameActivity(this);
            ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // The native library name comes from manifest meta-data. Exceptions, such as missing
            // meta-data, are printed and not rethrown.
            String libName = bundle.getString("android.app.lib_name");

            GameTracker.getInstance().logFirebaseEvent("Load_app_lib", "start", 0);
            System.loadLibrary(libName);
            GameTracker.getInstance().logFirebaseEvent("Load_app_lib", "end", 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dotCrashInfo(String name, String value) {
        try {
            // Attaches the name-value pair to Bugly crash reports through the application context
            // saved in onCreate.
            CrashReport.putUserData(context, name, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dotCrashEvent(String name, String value) {
        try {
            // Writes a warning line tagged "studio" into Bugly's log.
            BuglyLog.w("studio", name + ": " + value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dotLuaCrashInfo(String errorInfo) {
        // Sends errorInfo to CrashReport as both the message and the stack text, under the name
        // "Lua".
        CrashReport.postException(4, "Lua", errorInfo, errorInfo, null);
    }

    public static void initLuaCrash() {
        Log.e(TAG, "initCrash-java");
        // Uses the handler created in onCreate, so it must be called after onCreate.
        m_NativeCrashHandler.registerForNativeCrash(m_GameActivity);
    }
}

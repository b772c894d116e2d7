/*
 * Sends game event records to RecordSDK, adding user and channel identity from HeroSdk, and logs
 * the SDK's upload results. setGameActivity must run first. It stores the shared static activity
 * and initializes RecordSDK with the channel name, the channel id and the project id, and
 * registers this instance for its upload results.
 * recordActionByMap parses a flat JSON string into a map and adds user_id, channel_id,
 * channel_name and app_channel_id. It then serializes the map again and hands it to RecordSDK on
 * the UI thread.
 */
package com.zentetia.mHero;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.herosdk.HeroSdk;
import com.yingxiong.recordsdk.RecordSDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class MRecordUtil implements RecordSDK.OnRecordUpdateListener {

    private static String TAG = "MRecordUtil";
    /**
     * Lazily created singleton, volatile so that the double-checked locking in getInstance
     * publishes a fully built object.
     */
    volatile static MRecordUtil instance = null;
    /**
     * Shared by all static helpers. While it is null, hasPermission reports granted,
     * requestPermission does nothing and recordActionByJson cannot post its work.
     */
    static Activity mActivity;
    /**
     * Request code sent with every permission request, so the activity's permission result
     * callback receives this value.
     */
    private static int Request_Permission = 30000;

    public static MRecordUtil getInstance() {
        if (instance == null) {
            synchronized (MRecordUtil.class) {
                if (instance == null) {
                    instance = new MRecordUtil();
                }
            }
        }
        return instance;
    }

    public void setGameActivity(Activity act){
        mActivity=act;
        // RecordSDK is initialized again each time an activity is set.
        instance.initSdk();
    }

    void initSdk(){
        String channel_name = HeroSdk.getInstance().getChannelName();
        String channel_id = String.valueOf(HeroSdk.getInstance().getChannelId());//channel_id游戏渠道编号
        String app_channel_id = String.valueOf(HeroSdk.getInstance().getProjectId(mActivity));
        RecordSDK.getInstance().init(mActivity, channel_name, channel_id, app_channel_id);
        RecordSDK.getInstance().setOnRecordUpdateListener(this);
    }

    static void recordActionByMap(String content){
        // The request is asynchronous, so the event below is recorded in this same call whether or
        // not the permission is granted.
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)){// android.permission.READ_PHONE_STATE
            requestPermission(Manifest.permission.READ_PHONE_STATE);
        }
        Log.d(TAG, "recordActionByMap: conent:"+content);
        Map<String, String> maps=parserjson(content);
        // A null map means the input was not valid JSON, and the event is dropped.
        if (maps!=null){
            // These keys overwrite any input keys with the same name. For example, {"user_id":"x"}
            // is sent with user_id "0" when the user is not connected.
            if (MHeroUtil.getInstance().isHeroConnected()){
                maps.put("user_id", HeroSdk.getInstance().getUserInfo().getUid());
            }else {
                maps.put("user_id","0");
            }
            maps.put("channel_id", String.valueOf(HeroSdk.getInstance().getChannelId()));
            maps.put("channel_name", HeroSdk.getInstance().getChannelName());
            maps.put("app_channel_id", HeroSdk.getInstance().getProjectId(mActivity));
            recordActionByJson(new JSONObject(maps).toString());
        }
    }

    private static void recordActionByJson(final String contentJson){
        // RecordSDK is always called on the main thread, and this method returns before that
        // happens.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "runOnUiThread toRecordActionByJson");
                RecordSDK.getInstance().toRecordActionByJson(contentJson);
            }
        });
    }

    static Map<String, String> parserjson(String content){
        try {
            Map<String, String> maps=new HashMap<>();
            JSONObject d=new JSONObject(content);
            Iterator<String> iter = d.keys();
            while(iter.hasNext()){
                String key=iter.next();
                // getString turns non-string values into text, so {"level":3} yields "3" and a
                // nested object yields its JSON text.
                String value=d.getString(key);
                maps.put(key,value);
            }
            return maps;
        }catch (Exception e){
            return null;
        }
    }


    /**
     * 离线数据上传结果回调，将结果写入日志。
     */
    @Override
    public void onDBUpdateListener(boolean dbDataChanged, long count) {
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);// 进行格式化
        Date date = new Date(System.currentTimeMillis());
        String simpDate = simpleDateFormat.format(date);
        Log.d(TAG,simpDate + "     " + count + "条离线数据上传" + (dbDataChanged ? "成功" : "失败") + "!");
    }

    @Override
    public void onDataUpdateListener(boolean uploadSuccess, long count) {
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);// 进行格式化
        Date date = new Date(System.currentTimeMillis());
        String simpDate = simpleDateFormat.format(date);
        if (uploadSuccess) {
            Log.d(TAG,simpDate + "     1条在线数据上传成功!");
        } else {
            Log.d(TAG,simpDate + "     1条在线数据上传失败!目前离线数据条数:" + count + "条");
        }
    }



    public static boolean hasPermission(String permission) {
        // Runtime permissions exist only from API 23, so older devices and an unset activity count
        // as granted.
        if (mActivity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }
        return ActivityCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(String permission) {
        if (mActivity != null) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                ActivityCompat.requestPermissions(mActivity, new String[]{permission}, Request_Permission);
            } else {
                ActivityCompat.requestPermissions(mActivity, new String[]{permission}, Request_Permission);
            }
        }
    }

}

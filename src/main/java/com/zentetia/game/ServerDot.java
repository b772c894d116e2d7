/*
 * Sends analytics events as encrypted HTTP posts. Callers get the singleton from getInstance and
 * call dotStartGame, dotGameActivity or dotGameLoadNative. Each builds a JSON payload and passes
 * it through three steps. addDotCommand adds a timestamp and event id, createBaseCommand embeds
 * the result in the device record held in dotUser and encrypts it, and post sends it
 * asynchronously and retries on network failure. getUrl tags every request with a fresh random
 * logId.
 */
package com.zentetia.game;

import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ServerDot {
    private static final String CENTER_SERVER = System.getProperty("dot.server", "https://log.example/v1");
    private static final String SECRET = "YOUR_AES_KEY_16B";
    private static final String IV = "91f25e98e16e4339";
    private static final String LOGW = "log/write";
    private static final String DOT = "dot";
    private static String TAG = "FlowersTag ServerDot2";
    /**
     * Device and app details, filled once by the constructor and reused as the envelope for every
     * event.
     */
    private DotUser dotUser;
    private static ServerDot serverDot = null;
    private static final int MAX_SEND_COUNT = 3;

    /**
     * Created on the first call and reused afterwards, so the device details are read from
     * GameVersion only once.
     */
    public static ServerDot getInstance() {
        if (serverDot == null)
            serverDot = new ServerDot();
        return serverDot;
    }

    private ServerDot() {
        dotUser = new DotUser();
        // The app version is sent as the app version and the build version joined by a dot.
        dotUser.setAppVersion(GameVersion.getInstance().getAppVersion() + "." +
                GameVersion.getInstance().getBuildVersion());
        dotUser.setOsVersion(GameVersion.getInstance().getDeviceVersion());
        dotUser.setDeviceModel(GameVersion.getInstance().getDeviceModel());
        dotUser.setDeviceId(GameVersion.getInstance().getDeviceId());
    }

    /**
     * num counts attempts already made. The first call passes 0 and each network failure calls
     * again with num+1, so at most three requests go out (num 0, 1 and 2).
     */
    public static void post(final String surl, final String data, final int num) {
        Log.i(TAG, data);
        try {
            if (num >= MAX_SEND_COUNT)
                return;
            OkHttpClient okhttpClient = new OkHttpClient();
            // The body carries the encrypted string as raw bytes with no media type.
            RequestBody body = RequestBody.create(null, data.getBytes());
            Request request = new Request.Builder()
                    .url(surl)
                    .post(body)
                    .build();

            // enqueue returns at once and the callbacks run on an OkHttp thread, so callers never
            // wait for the server.
            okhttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, IOException arg1) {
                    Log.e(TAG, "Java dot return onFailure() e="+arg1);
                    post(surl, data, num + 1);
                }

                // Any response, including an HTTP error status, counts as delivered; only
                // onFailure triggers a retry. The response is closed, which frees its connection.
                @Override
                public void onResponse(Call arg0, Response arg1) {
                    arg1.close();
                    Log.i(TAG, "Java dot return onResponse()");
                }
            });
        } catch (Exception e) {
            Log.i(TAG, "网路问题");
            e.printStackTrace();
        }

    }


    /**
     * Builds the fragment "time":["log/write","dot",eventIndex,message]. message is inserted
     * unquoted, so it must already be JSON text, as the dot methods below pass it.
     */
    private void addDotCommand(int eventIndex, String message) {
        long time = System.currentTimeMillis();
        String dotContent = String.format("\"%d\":[\"%s\",\"%s\",%d,%s]",
                time, LOGW, DOT, eventIndex, message);
        String url = getUrl();
        createBaseCommand(url, dotContent);
    }

    private void createBaseCommand(String url, String dotContent) {
        Log.i(TAG, url);
        // The device record's JSON string is used as the format pattern, and the event fragment is
        // its only argument.
        String str = String.format(dotUser.toJsonString(), dotContent);
        // The whole record is encrypted with the fixed key and IV, and the result becomes the
        // request body.
        String value = GameVersion.AES128Encrpt(str, SECRET, IV);
        String sign = value.substring(64);
        post(url, value, 0);
    }

    private String getUrl() {
        return String.format("%s?logId=%s", CENTER_SERVER, getRandomString(32));
    }

    /**
     * For length 32 the loop runs for i = 0..25 and gives 26 random characters; the last 6 digits
     * of the current milliseconds are then appended, so the id has 32 characters.
     */
    private String getRandomString(int length) {
        if (length <= 0)
            return "";
        String rand = "";
        for (int i = 0; i < length - 6; i++) {
            // mod is 1, 2 or 3, choosing a digit, an uppercase letter or a lowercase letter with
            // equal chance.
            int mod = getRandomInt(1, 4);
            if (mod == 1) {
                rand += getRandomInt(0, 10);
            } else if (mod == 2) {
                rand += (char) getRandomInt('A', 'Z' + 1);
            } else {
                rand += (char) getRandomInt('a', 'z' + 1);
            }
        }
        String ticks = System.currentTimeMillis() + "";
        ticks = ticks.substring(ticks.length() - 6);
        return rand + ticks;
    }

    /**
     * Returns a value from minimum up to maximum - 1: for (0, 10), Math.random() * 10 is truncated
     * to 0..9. That is why the letter calls above pass 'Z' + 1 and 'z' + 1, so Z and z can be
     * drawn.
     */
    public int getRandomInt(int minimum, int maximum) {
        return (int) (Math.random() * (maximum - minimum)) + minimum;
    }

    /**
     * Event ids sent as eventIndex in each fragment. The game-activity values 100003 to 100011 are
     * not used by name here, since dotGameActivity takes the raw number.
     */
    public enum EVENT {
        Event_User_Init(100001),
        Event_Game_Load(100002),
        Event_Game_Activity_1(100003),
        Event_Game_Activity_2(100004),
        Event_Game_Activity_3(100005),
        Event_Game_Activity_4(100006),
        Event_Game_Activity_5(100007),
        Event_Game_Activity_6(100008),
        Event_Game_Activity_7(100009),
        Event_Game_Activity_8(100010),
        Event_Game_Activity_9(100011),
        Event_Game_Device(100012),
        Event_Game_LoadNativeError(100013);


        private int index;

        EVENT(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Runs on every launch. The first launch (init flag 0) also reports device, locale and
     * advertising details. Every launch then increments the stored load count, reports it and
     * sends device info.
     */
    public void dotStartGame() {
        Log.i(TAG, "Java dot startGame");
        if (DotData.getInstance().getInit() == 0) {
            Log.i(TAG, "Java dot firstStartGame");
            // The first-launch report is built and sent on its own thread; any exception there is
            // only printed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String adid = GameVersion.getAdvertisingID();
                        String afid = GameVersion.getFacebookAttributionId();
                        int adt = 0;
                        if (GameVersion.isLimitAdTrackingEnabled()) {
                            adt = 1;
                        }
                        String locale = Locale.getDefault().toString();
                        addDotCommand(EVENT.Event_User_Init.getIndex(), String.format("{\"init\":%d, \"time\":%s,\"os_build\":\"%s\",\"os_device\":\"%s\",\"os_locale\":\"%s\",\"os_version\":\"%s\",\"os_rdid\":\"%s\",\"os_aid\":\"%s\",\"os_lat\":%d}",
                                1, System.currentTimeMillis(), Build.ID, Build.MODEL, locale, Build.VERSION.RELEASE, adid, afid, adt));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).start();
            // The flag is set right after the thread starts, not after the report is sent, so the
            // first-launch report is attempted once whatever its outcome.
            DotData.getInstance().setInit(1);
        }
        // For a stored count of 4 this sends lcount 5 and saves 5.
        int loadint = DotData.getInstance().getLoad() + 1;
        DotData.getInstance().setLoad(loadint);
        addDotCommand(EVENT.Event_Game_Load.getIndex(), String.format("{\"lcount\":%d, \"time\":%s}",
                loadint, System.currentTimeMillis()));
        dotGameDeviceInfo();
    }

    /**
     * index is used directly as the event id, so callers pass one of the EVENT numbers; it also
     * serves as the log tag.
     */
    public void dotGameActivity(int index) {
        String indexInfo = String.valueOf(index);
        Log.i(indexInfo, "Java dot GameActivity");
        addDotCommand(index, String.format("{\"time\":%s}",
                System.currentTimeMillis()));
    }

    private void dotGameDeviceInfo() {
        String model = dotUser.getDeviceModel();
        // osVersion here comes from getBuildSDK, unlike the dotUser field, which uses
        // getDeviceVersion.
        String osVersion = GameVersion.getInstance().getBuildSDK();
        String networkClass = GameVersion.getInstance().getNetworkClass();

        addDotCommand(EVENT.Event_Game_Device.getIndex(), String.format("{\"devModel\":\"%s\",\"osVersion\":\"%s\",\"networkClass\":\"%s\", \"time\":%s}",
                model, osVersion, networkClass, System.currentTimeMillis()));
    }

    /**
     * lcount is sent as loadNative under the native-load error event id.
     */
    public void dotGameLoadNative(int lcount) {
        addDotCommand(EVENT.Event_Game_LoadNativeError.getIndex(), String.format("{\"loadNative\":%d, \"time\":%s}",
                lcount, System.currentTimeMillis()));

    }
}

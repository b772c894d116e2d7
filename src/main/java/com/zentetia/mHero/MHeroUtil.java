/*
 * Bridges native game code and the SDK. Native code calls the public methods with a callback
 * index, and results from the SDK listeners are posted back through callbackResult on the GL
 * thread. Each kind of result (init, login, logout, switch, kick, voice, pay, extend call) has its
 * own static index. An index above zero registers a callback; an index below one starts the action
 * or means no reply is wanted. setGameActivity must run first, because it installs every listener
 * and starts initialization. Login, logout, switch and exit results also update the account state
 * in MHeroUser.
 */
package com.zentetia.mHero;

import android.app.Activity;
import android.util.Log;

import com.herosdk.HeroSdk;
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

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

//android ndk 接口
public class MHeroUtil {
    static Activity mActivity;
    /**
     * A value of 0 means no callback is registered. Init and pay indices are cleared after one
     * reply. The login, logout, switch, voice and kick indices stay set and receive every later
     * result of their kind.
     */
    private static long initIndex = 0;
    private static long loginIndex = 0;
    private static long logOutIndex = 0;
    private static long voiceIndex = 0;
    private static long payIndex = 0;
    private static long switchAccountIndex = 0;
    private static long callExtendIndex = 0;
    private static long loginInvalidIndex = 0;

    /**
     * Set by the init listener. login(0) calls the SDK only while this is true.
     */
    private static boolean initUsdkResult = false;
    /**
     * Once init has failed, registering a login callback starts init again, until an init
     * succeeds.
     */
    private static boolean isInitFaild = false;

    private static String TAG = "FlowersTag MHeroUtil";

    volatile static MHeroUtil instance = null;

    public static MHeroUtil getInstance() {
        if (instance == null) {
            synchronized (MHeroUtil.class) {
                if (instance == null) {
                    instance = new MHeroUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Listeners are installed before init(0), so no init result can arrive before its listener
     * exists. Passing 0 means this first init sends no reply of its own; a login registration
     * still learns the outcome through the init listener.
     */
    public void setGameActivity(Activity activity) {
        mActivity = activity;

        defaultInitListener();
        defaultLoginListener();
        defaultLogoutListener();
        defaultBuyListener();
        defaultGameVoiceListener();
        defaultSwitchAccountListener();
        defaultEventListener();
        defaultExitListener();
        defaultLoginInvalidListener();

        instance.init(0);
    }

    private void defaultInitListener() {
        HeroSdk.getInstance().setInitListener(new IInitListener() {
            @Override
            public void onSuccess() {
                System.out.println("调用渠道的初始化接口成功");
                initUsdkResult = true;
                isInitFaild = false;

                // The init index is reset after one reply, so a later init result reaches native
                // code only if init is called again with a new index.
                if (initIndex > 0) {
                    resultGLCB(initIndex,1, "init Success");
                    initIndex = 0;
                }

                if (loginIndex > 0) { //已注册登录回调时，初始化成功后发起登录。
                    login(0);
                }
            }

            @Override
            public void onFailed(String msg) {
                Log.d(TAG, "调用渠道的初始化接口失败: " + msg);
                initUsdkResult = false;
                isInitFaild = true;
                if (initIndex > 0) {
                    resultGLCB(initIndex,0, "init Failed");
                    initIndex = 0;
                }
                // A pending login registration is answered with failure and dropped, since login
                // cannot go ahead without init. Registering again retries init, because
                // isInitFaild is now set.
                if (loginIndex > 0) {
                    resultGLCB(loginIndex,0, "Login Error SDKInit Failed");
                    loginIndex = 0;
                }
                recordFailedMsg("30001", "init_error", msg);
            }
        });
    }

    private void defaultLoginListener() {
        HeroSdk.getInstance().setLoginListener(new ILoginListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Earlier role and order data are discarded before the new account is stored, so
                // the payload built next describes only this account.
                MHeroUser.getInstance().clearInfo();
                MHeroUser.getInstance().userInfo = userInfo;
                Log.d(TAG, "LoginHero onSuccess");
                // loginIndex is not cleared, so the same native callback also receives later
                // logins, including those started automatically after init.
                resultGLCB(loginIndex,101, MHeroUser.getInstance().userInfoToJsonString()); //登录success
            }

            @Override
            public void onFailed(String msg) {
                Log.d(TAG, "LoginHero onError: " + msg);
                resultGLCB(loginIndex,100, "Login Error"); //登录fail
                recordFailedMsg("30001", "login_error", msg);

            }

            @Override
            public void onCancel() {
                Log.d(TAG, "LoginHero onCancel");

                resultGLCB(loginIndex,-101, "Login Cancel"); //登录cancel
                recordFailedMsg("30001", "login_cancel", "取消登录");
            }
        });
    }

    private void defaultLogoutListener() {
        HeroSdk.getInstance().setLogoutListener(new ILogoutListener() {
            @Override
            public void onSuccess() {
                System.out.println("Logout Success");
                MHeroUser.getInstance().clearInfo();
                resultGLCB(logOutIndex,101, "Logout Success"); //调用成功
            }

            @Override
            public void onFailed(String msg) {
                System.out.println("Logout Failed");
                resultGLCB(logOutIndex,100, "Logout Failed");
                recordFailedMsg("30001", "logout_error", msg);
            }
        });
    }

    private void defaultLoginInvalidListener(){
        HeroSdk.getInstance().setKickListener(new IKickListener() {
            @Override
            public void onKick(int i, String s) {
                System.out.println("Kick user");
                // The kick is acknowledged to the SDK with "1" before the SDK's message is
                // forwarded with code 101. The integer argument is not used.
                HeroSdk.getInstance().notifyKickResult("1");
                resultGLCB(loginInvalidIndex,101,s);
            }
        });
    }

    private void defaultBuyListener() {
        HeroSdk.getInstance().setPayListener(new IPayListener() {
            @Override
            public void onSuccess(String orderId, String mallPayOrderId, String msg) {
                Log.d(TAG, "Pay Success");
                // The mall pay order id is sent under the key purchaseId; for example, ids A and B
                // give {"orderId":"A","purchaseId":"B"}.
                String data = String.format("{\"orderId\":\"%s\",\"purchaseId\":\"%s\"}", orderId, mallPayOrderId);
                resultGLCB(payIndex,1, data);
                payIndex = 0;
            }

            @Override
            public void onFailed(String mallPayOrderId, String msg) {
                Log.d(TAG, "Pay Failed");
                String data = String.format("{\"purchaseId\":\"%s\",\"msg\":%s}", mallPayOrderId, JSONObject.quote(msg));
                resultGLCB(payIndex,0, data);
                payIndex = 0;
                recordFailedMsg("30001", "pay_error", data);
            }

            @Override
            public void onCancel(String mallPayOrderId) {
                Log.d(TAG, "Pay Cancel");
                String data = String.format("{\"purchaseId\":\"%s\",\"msg\":\"%s\"}", mallPayOrderId, "用户取消订单");
                // Cancellation uses the same code 0 as failure. Only the msg text and the logged
                // event name tell the two apart.
                resultGLCB(payIndex,0, data);
                payIndex = 0;
                recordFailedMsg("30001", "pay_cancel", data);
            }
        });
    }

    private void defaultSwitchAccountListener() {
        HeroSdk.getInstance().setSwitchAccountListener(new ISwitchAccountListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {

                System.out.println("SwitchAccount Success");
                // Mirrors login success: data is cleared, the account is stored, and the reply
                // goes to switchAccountIndex, which stays registered.
                MHeroUser.getInstance().clearInfo();
                MHeroUser.getInstance().userInfo = userInfo;
                resultGLCB(switchAccountIndex,101, MHeroUser.getInstance().userInfoToJsonString());
            }

            @Override
            public void onFailed(String msg) {
                System.out.println("SwitchAccount Failed");
                resultGLCB(switchAccountIndex,100, "SwitchAccount Failed");
                recordFailedMsg("30001", "switch_error", msg);
            }

            @Override
            public void onCancel() {
                resultGLCB(switchAccountIndex,-101, "SwitchAccount Cancel");
                recordFailedMsg("30001", "switch_cancel", "SwitchAccount Cancel");
            }
        });
    }

    private void defaultGameVoiceListener() {
        HeroSdk.getInstance().setGameVoiceListener(new IGameVoiceListener() {
            @Override
            public void closeVoice(boolean isClose) {
                // A closed voice is reported with 100 and an open one with 101.
                if (isClose) {
                    Log.d(TAG, "closeVoice: true");
                    resultGLCB(voiceIndex,100, "Voice Close");
                } else {
                    Log.d(TAG, "closeVoice: false");
                    resultGLCB(voiceIndex,101, "Voice Open");
                }
            }
        });
    }

    private void defaultEventListener() {
        HeroSdk.getInstance().setEventListener(new IEventListener() {
            @Override
            public void onEntranceChange() {
                if (HeroSdk.getInstance().isShowEntrance(mActivity, "tactic")) {

                }
                if (HeroSdk.getInstance().isShowEntrance(mActivity, "spread")) {

                }
                if (HeroSdk.getInstance().isShowEntrance(mActivity, "activity")) {

                }
            }

            @Override
            public void onReceiveMessage(String data) {
                if (data.equals("gonglvspot")) {
                    if (HeroSdk.getInstance().isShowRedPot(mActivity, data))
                    {

                    }
                }
                if (data.equals("pot")) {
                    if (HeroSdk.getInstance().isShowRedPot(mActivity, data))
                    {

                    }
                }
                if (data.equals("activitypot")) {
                    if (HeroSdk.getInstance().isShowRedPot(mActivity, data))
                    {

                    }
                }
            }
        });
    }

    private void defaultExitListener() {
        HeroSdk.getInstance().setExitListener(new IExitListener() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: Exit");
                // The account is cleared and the activity finished before System.exit(0) ends the
                // whole process.
                MHeroUser.getInstance().clearInfo();
                mActivity.finish();
                System.exit(0);
            }

            @Override
            public void onFailed(String msg) {
                Log.d(TAG, "onFailed: Exit");
                recordFailedMsg("30001", "exit_error", msg);
            }
        });
    }




    public void init(long lp) {
        // lp is stored before the SDK call so the init listener can reply to it. An lp below one
        // gets no reply.
        initIndex = lp;
        System.out.println("HeroSdk init");

        HeroSdk.getInstance().init(mActivity, "YOUR_PROJECT_ID", "YOUR_PROJECT_KEY");
    }

    public void login(long lp) {
        // When init has not succeeded, this does nothing and sends no callback. Login then starts
        // from the init listener if a login index is registered.
        if (lp < 1) { //动作
            System.out.println("LoginHero start");

            if (initUsdkResult) {
                // The SDK login call always runs on the UI thread, whichever thread called login.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HeroSdk.getInstance().login(mActivity);
                    }
                });
            }
        } else { //注册
            System.out.println("LoginHero regListener");

            // Registering a different index first sends the old one code 200, telling it that it
            // will no longer be called. Registering the same index again sends nothing. Logout,
            // switch, kick and voice registration follow the same rule.
            if (loginIndex > 0 && loginIndex != lp) {
                resultGLCB(loginIndex,200, "del callback");
            }
            loginIndex = lp;
            if (isInitFaild) {
                // A failed init is retried with index 0, so its outcome comes back only through
                // the login index.
                getInstance().init(0);
            }
        }
    }

    public void logout(long lp) {
        if (lp < 1) {
            System.out.println("Logout start");
            HeroSdk.getInstance().logout(mActivity);
        } else {
            System.out.println("Logout regListener");
            if (logOutIndex > 0 && logOutIndex != lp) {
                resultGLCB(logOutIndex,200, "del callback");
            }
            logOutIndex = lp;
        }
    }


    public void switchAccount(long lp) {
        // Only registration is handled here: switching is started by the SDK, and an index below
        // one is ignored.
        if (lp > 0) { //注册
            System.out.println("SwitchAccount regListener");
            if (switchAccountIndex > 0 && switchAccountIndex != lp) {
                resultGLCB(switchAccountIndex,200, "del callback");
            }
            switchAccountIndex = lp;
        }
    }

    public void loginInvalid(long value){
        if(value > 0){ //注册
            System.out.println("loginInvalid regListener");
            if(loginInvalidIndex > 0 && loginInvalidIndex != value){
                resultGLCB(loginInvalidIndex,200, "del callback");
            }
            loginInvalidIndex = value;
        }
    }



    /**
     * Each call replaces payIndex without notifying the previous one, so only the latest purchase
     * gets its result. The order comes from params; the role comes from the last enterGame,
     * createRole or levelUp.
     */
    public void pay(long index, String params) {
        Log.d(TAG, "Pay regListener");
        payIndex = index;
        MHeroUser.getInstance().setOrderInfo(params);
        HeroSdk.getInstance().pay(mActivity, MHeroUser.getInstance().orderInfo, MHeroUser.getInstance().roleInfo);
    }

    public void changeVoice(long value) {
        if (value > 0) { //注册
            System.out.println("ChangeVoice regListener");
            if (voiceIndex > 0 && voiceIndex != value) {
                resultGLCB(voiceIndex,200, "del callback");
            }
            voiceIndex  = value;
        }
    }

    public void heroExit(){
        System.out.println("herosdk Exit");
        HeroSdk.getInstance().exit(mActivity);
    }

    public boolean hasExitDialog(){
        return  HeroSdk.getInstance().isChannelHasExitDialog();
    }

    public void fetchUserInfo(long value){
        // Connection is judged by the SDK's own user info, but the payload comes from the copy in
        // MHeroUser. Code 1 means logged in and 0 means no user.
        if(isHeroConnected()){
            Log.d(TAG,"fetchUserInfo true");
            resultGLCB(value,1, MHeroUser.getInstance().userInfoToJsonString());
        } else {
            Log.d(TAG,"fetchUserInfo false");
            resultGLCB(value,0, "Need Login");
        }
    }

    public void callExtendApi(final int eType, final long index){
        if (null != mActivity) {
            // The index is kept in a static field, but the UI-thread task replies to the index of
            // its own call. The SDK's boolean result becomes code 1 or 0.
            callExtendIndex = index;
         mActivity.runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 if(HeroSdk.getInstance().callExtendApi(mActivity, eType)){
                     Log.d(TAG,"callExtendApi extendType: " +eType+ " true");
                     resultGLCB(index,1, "");
                 } else {
                     Log.d(TAG,"callExtendApi extendType: " +eType+ " false");
                     resultGLCB(index,0, "");
                 }
             }
         });
        } else {
            resultGLCB(index,0, "");
        }
    }

    public void enterGame(String params) {
        System.out.println("herosdk enterGame");
        // setRoleInfo runs first. If it throws on a missing numeric field, the SDK is not
        // notified.
        MHeroUser.getInstance().setRoleInfo(params);
        HeroSdk.getInstance().enterGame(mActivity, MHeroUser.getInstance().roleInfo);
    }

    public void createRole(String params) {
        System.out.println("herosdk createRole");
        MHeroUser.getInstance().setRoleInfo(params);
        HeroSdk.getInstance().createNewRole(mActivity, MHeroUser.getInstance().roleInfo);
    }

    public void levelUp(String params) {
        System.out.println("herosdk levelUp");
        MHeroUser.getInstance().setRoleInfo(params);
        HeroSdk.getInstance().roleLevelUp(mActivity, MHeroUser.getInstance().roleInfo);
    }

    public boolean isShowEntrance(String key){
        Log.d(TAG,"isShowEntrance: key: "+key);
        boolean isOpen = HeroSdk.getInstance().isShowEntrance(mActivity,key);
        if(isOpen){
            Log.d(TAG,"专区可用");
        }else {
            Log.d(TAG,"专区不可用");
        }
        return isOpen;
    }

    public void showEntrance(String key, String token){
        Log.d(TAG,"showEntrance key:"+key);
        HeroSdk.getInstance().showEntrance(mActivity,key,token);
    }
    public void openUrl(String url){HeroSdk.getInstance().openUrl(mActivity,url);}
    public void showBindPhoneFloat(){
        Log.d(TAG,"showBindPhoneFloat");
        HeroSdk.getInstance().showBindPhoneFloat(mActivity);
    }

    public void hideBindPhoneFloat(){
        Log.d(TAG,"hideBindPhoneFloat");
        HeroSdk.getInstance().hideBindPhoneFloat(mActivity);
    }

    public boolean isHeroConnected() {
        // Asks the SDK rather than MHeroUser whether a user is held.
        if (HeroSdk.getInstance().getUserInfo() != null) {
            return true;
        } else {
            return false;
        }
    }


    public String getHeroToken() {
        if (isHeroConnected()) {
            return HeroSdk.getInstance().getUserInfo().getToken();
        } else {
            // Returns null when no user is held, while MHeroUser.getToken returns an empty string
            // in the same case.
            return null;
        }
    }

    public static String getDeviceID() { return ConfigSDK.instance().getDeviceId(); }

    public String getChannelSdkVersionName(){
        return HeroSdk.getInstance().getChannelSdkVersionName();
    }

    public String getCustomParams(String key) {
        return HeroSdk.getInstance().getCustomParams(key);
    }

    //内部错误日志上报函数
    public void recordFailedMsg(String eventId, String eventName, String reason){
        // Builds a fixed-shape event in which error_code and server_id are constant. The reason is
        // the SDK message or a fixed label, and JSONObject escapes every value when serializing.
        Map<String, String> map = new HashMap<>();
        map.put("event_id", eventId);
        map.put("event_name", eventName);
        map.put("error_code", "2");
        map.put("server_id", "100");
        map.put("error_reason", reason);
        map.put("role_id", eventId);
        map.put("role_key", eventId);
        JSONObject jsonObject = new JSONObject(map);
        recordActionByMap(jsonObject.toString());
    }

    //行为日志上报，交给MRecordUtil处理。
    public void recordActionByMap(String params) {
        MRecordUtil.recordActionByMap(params);
    }



    /**
     * Implemented in native code, so the library that defines it must be loaded before any
     * callback is delivered.
     */
    public native static void callbackResult(long index, int type, String msg);

    //在GL线程中回调原生层，index小于1时不回调。
    private static void resultGLCB(final long lp, final int code, final String msg) {
        if (lp < 1) {
            return;
        }
        // Results are queued on the GL thread, so native code receives them on that thread
        // whatever thread the SDK listener ran on. lp, code and msg are final so the Runnable can
        // capture them.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                callbackResult(lp, code, msg);
            }
        });
    }
}

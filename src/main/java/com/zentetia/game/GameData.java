/*
 * Bridges Cocos2d-x native code and Java for store results, file storage and a device identifier.
 * Native code registers callback indices through the set...Index methods. Each ...CB method then
 * queues a Runnable on the GL thread, which passes the index, a status and a text payload to the
 * native callbackResult. Purchases are held as JSON strings, and product details as one string,
 * until they are reported. The indices and the activity are static, so every caller of the
 * singleton shares them.
 */
package com.zentetia.game;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class GameData {
    private static String TAG = "FlowersTag GameData";
    private static GameData gameData=null;
    private static Activity gameActivity=null;
    /**
     * Zero until native code registers an index. The purchase-list, restore and SKU-details
     * callbacks send nothing while their index is not positive, but the pay and consume callbacks
     * always send.
     */
    private static long payProductIndex=0;
    private static long consumeIndex=0;
    private static long purchaseListIndex=0;
    private static long restorePurchaseIndex=0;
    private static long skuDetailsIndex=0;
    private List<String> purchaseList=new ArrayList<String>();
    private String skuDetails=null;


    public static GameData getInstance(){
        if(gameData==null){
            gameData=new GameData();
        }
        return gameData;
    }
    public void setGameActivity(Activity gameAct){
        if(gameAct==null){
            throw new NullPointerException("main activity is null");
        }
        GameData.gameActivity=gameAct;
    }
    public static void initCloud(long index){

    }
    public void runCloud(int index){

    }
    public void setPayProductIndex(long index){
        payProductIndex=index;
    }
    /**
     * The index is read when the Runnable runs on the GL thread, not when it is queued, so a
     * setPayProductIndex call in between sends the result to the new index; consumeCB behaves the
     * same way.
     */
    public void payProductCB(final int status,final String productID){
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                GameData.callbackResult(GameData.payProductIndex,status,productID);
            }
        });
    }

    public void setConsumeIndex(long index){
        consumeIndex=index;
    }
    public void consumeCB(final int status, final String param){
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                GameData.callbackResult(GameData.consumeIndex,status,param);
            }
        });
    }
    public void addPurchaseString(String productString){
        purchaseList.add(productString);
    }
    /**
     * Removes only the first entry whose orderId matches, and returning right after remove means
     * the shifted list is never walked. An entry that fails to parse or lacks orderId throws
     * JSONException, which is printed, and the entry is skipped. No match leaves the list
     * unchanged.
     */
    public void removePurchaseByID(String orderID){
        Log.d(TAG, "removePurchaseByID: id:"+orderID);
        for(int i=0;i<purchaseList.size();i++) {
            try {
                JSONObject productJson = new JSONObject(purchaseList.get(i));
                if(productJson.getString("orderId").equals(orderID)){
                    purchaseList.remove(i);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    public void clearPurchaseList(){
        purchaseList.clear();
    }
    /**
     * ArrayList.toString wraps the entries as "[a, b]", so JSON object strings form a JSON array,
     * and an empty list sends "[]". The text is built inside run, so entries added before the
     * Runnable runs are included.
     */
    public void getPurchaseListCB(){
        Log.d(TAG, "getPurchaseListCB: purchaseList:"+purchaseList.toString());
        if(GameData.purchaseListIndex>0){
            Log.d(TAG, "getPurchaseListCB: id:"+purchaseList.toString());
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    GameData.callbackResult(GameData.purchaseListIndex,100,purchaseList.toString());
                }
            });
        }
    }
    /**
     * Always answers with status 100 and the fixed payload "{}".
     */
    public void getRestorePurchaseCB(){
        Log.d(TAG, "getRestorePurchaseCB");
        if(restorePurchaseIndex>0) {
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    GameData.callbackResult(GameData.restorePurchaseIndex, 100, "{}");
                }
            });
        }
    }
    public void setPurchaseListIndex(long index){
        purchaseListIndex=index;
    }
    public void setRestorePurchaseIndex(long index){
        restorePurchaseIndex=index;
    }
    public void setSkuDetails(String details){
        skuDetails=details;
    }
    /**
     * Does nothing unless both an index and details are set, so it must be called again once the
     * missing one arrives.
     */
    public void getSkuDetailsCB(){
        Log.d(TAG, "getSkuDetailsCB: skuDetails:"+skuDetails);
        if(GameData.skuDetailsIndex>0&&skuDetails!=null) {
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    GameData.callbackResult(GameData.skuDetailsIndex,100,skuDetails);
                }
            });
        }
    }
    public void setSkuDetailsIndex(long index){
        skuDetailsIndex=index;
        // Details set before the index are sent here. Details set afterwards need an explicit
        // getSkuDetailsCB call, because setSkuDetails does not send.
        getSkuDetailsCB();
    }
    /**
     * Overwrites any existing contents. IOException is printed and swallowed, so callers get no
     * signal of failure.
     */
    public void writeFile(String fileName,byte[] data){
        String file=getFilePath(fileName);
        try {
            File f=new File(file);
            if(!isFileExist(fileName)){
                f.createNewFile();
            }
            try (OutputStream out=new FileOutputStream(f)) {
                out.write(data);
            }
        }catch (IOException e){
            e.printStackTrace();
        }
    }
    public byte[] readFile(String fileName){
        // A missing file and a read error both return this zero-length array.
        byte[] result="".getBytes();
        if(isFileExist(fileName)){
            Log.d(TAG, "readFile isFileExist=true");
            try {
                String file=getFilePath(fileName);

                File f=new File(file);
                byte[] buffer=new byte[(int) f.length()];
                InputStream in=new FileInputStream(f);
                in.read(buffer);
                in.close();
                result=buffer;
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return result;
    }
    public boolean isFileExist(String fileName){
        String file=getFilePath(fileName);
        Log.d(TAG, "isFileExist: file:"+file);
        File f=new File(file);
        return f.exists();
    }
    /**
     * Adds a separator only when one is missing, so "/data/files" or "/data/files/" joined with
     * "save.dat" both give "/data/files/save.dat".
     */
    private String getFilePath(String file){
        String writablePath= Cocos2dxHelper.getCocos2dxWritablePath();
        Log.d(TAG, "isFileExist: writablePath:"+writablePath);
        char[] wChar=writablePath.toCharArray();
        if(wChar[wChar.length-1]!='/'){
            writablePath+="/";
        }
        return writablePath+file;
    }
    static public String getUUID() {
        return getUniquePsuedoID();
    }
    public static void hsUpDateApp(long index){

    }
    public static String getUniquePsuedoID() {

        // Because the chain starts with a String, each int is appended as text: one digit per
        // field, which is its length modulo 10. A 6-letter BRAND such as "google" adds the digit
        // 6.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10); //13 digits
        Log.d(TAG, "getUniquePsuedoID: m_szDevIDShort:"+m_szDevIDShort);

        // Null, "unknown" or an exception all become the "serial" marker, which the next step
        // treats as absent.
        String m_szSerial="serial";
        try {
            m_szSerial=Build.SERIAL;
            if(m_szSerial==null||m_szSerial.equals("unknown")){
                m_szSerial="serial";
            }
        }catch(Exception e){
            m_szSerial="serial";
        }

        // Fall back to the Android ID when no serial is available
        if(m_szSerial.equals("serial")) {
            // Needs setGameActivity to have run first, since gameActivity supplies the content
            // resolver.
            m_szSerial = Settings.System.getString(gameActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        Log.d(TAG, "getUniquePsuedoID: serial:"+m_szSerial);

        // Each int hashCode is sign-extended to a long, so a hash of -1 sets all 64 bits to one.
        // The same Build lengths and serial always give the same UUID.
        UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(), m_szSerial.hashCode());
        String uuidBaseBefore=deviceUuid.toString();
        Log.i(TAG,"getUniquePsuedoID uuidBaseBefore "+uuidBaseBefore);
        // Base64.DEFAULT appends a newline, so the 36-character UUID text becomes 48 characters
        // plus a line break; GameVersion.getDeviceId decodes it back.
        String uuidBaseAfter= Base64.encodeToString(uuidBaseBefore.getBytes(),Base64.DEFAULT);
        Log.i(TAG,"getUniquePsuedoID uuidBaseAfter "+uuidBaseAfter);
        return uuidBaseAfter;
    }
    /**
     * Implemented in native code. It receives the registered index, a status (100 on the list,
     * restore and details paths) and the payload.
     */
    static public native void callbackResult(long index,int status,String jsonResult);
}

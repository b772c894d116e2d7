/*
 * Answers the game's queries about the app, device and network as strings, and provides AES and
 * HMAC helpers for payloads. setGameActivity must run first, because most lookups use the stored
 * activity and return a fixed default such as "?", "1.0.0" or "Android" while it is null.
 * AES128Encrpt pads the text with zero bytes to whole 16-byte blocks, encrypts it with AES-CBC
 * under a key built by getAESKey, and prefixes an HMAC-SHA256 hex tag. AES128Decrypt reverses only
 * the cipher step and strips the zero padding.
 */
package com.zentetia.game;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class GameVersion {
    private static String TAG = "FlowersTag GameVersion";
    private static GameVersion gameVersion = null;
    private static Activity gameActivity = null;

    public static GameVersion getInstance() {
        if (gameVersion == null) {
            gameVersion = new GameVersion();
        }
        return gameVersion;
    }

    public void setGameActivity(Activity gameAct) {
        GameVersion.gameActivity = gameAct;
    }

    /**
     * Returns the external files directory path. When no activity is set, or the lookup throws
     * (getExternalFilesDir can return null), the path keeps its initial value.
     */
    public static String getCachePath() {
        String path = "";
        if (gameActivity != null) {
            try {
                path = gameActivity.getExternalFilesDir(null).getAbsolutePath();
            } catch (Exception e) {
                Log.i(TAG, "获取路径失败");
            }
        }
        return path;
    }

    /**
     * Reports versionName with surrounding spaces trimmed. "1.0.0" is returned before
     * setGameActivity and is also kept if the package lookup fails.
     */
    public String getAppVersion() {
        String appVersion = "1.0.0";
        if (gameActivity == null) {
            return appVersion;
        }
        try {
            appVersion = gameActivity.getPackageManager().getPackageInfo(gameActivity.getPackageName(), 0).versionName;
            appVersion = appVersion.trim();
        } catch (PackageManager.NameNotFoundException ex) {
            Log.d(TAG, "getAppVersion: ex:" + ex.getMessage());
        }
        return appVersion;
    }

    /**
     * Reduces the Android release to its major number: "9.0.1" gives "9", the letter release "R"
     * gives "11", and any other non-numeric value such as "Q" gives "1".
     */
    public String getDeviceVersion() {
        String deviceVersion = "";
        if (gameActivity == null) {
            return deviceVersion;
        }
        String androidVersion = Build.VERSION.RELEASE;
        String[] strs = androidVersion.split("\\.");
        if(strs.length>0){
            androidVersion = strs[0];
        }
        if(androidVersion.equals("R")){
            androidVersion = "11";
        }
        deviceVersion = androidVersion;
        try{
            Integer.parseInt(deviceVersion);
        }catch(NumberFormatException nfe){
            deviceVersion = "1";
        }
        return deviceVersion;
    }

    /**
     * Returns total device memory in bytes as decimal text; gameActivity must already be set,
     * because it is not checked here.
     */
    private String getSystemTotalMemorySize(){
        ActivityManager manager = (ActivityManager) gameActivity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        long memsize = info.totalMem;
        return ""+memsize;
    }
    /**
     * Same as the total-memory query, but reports availMem, the bytes currently available.
     */
    private String getSystemAvailableMemorySize(){
        ActivityManager manager = (ActivityManager) gameActivity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        long memsize = info.availMem;
        return ""+memsize;
    }

    /**
     * Returns "BRAND MODEL" Base64-encoded; for example, brand "google" and model "Pixel" are
     * encoded as "google Pixel". trim then drops the newline that Base64.DEFAULT appends.
     */
    public String getDeviceModel() {
        String deviceModel = "Android";
        if (gameActivity == null) {
            return deviceModel;
        }
        deviceModel = Build.BRAND + " " + Build.MODEL;
        Log.i(TAG, "getDeviceModel before" + deviceModel);
        deviceModel = Base64.encodeToString(deviceModel.getBytes(), Base64.DEFAULT);
        Log.i(TAG, "getDeviceModel after" + deviceModel);
        deviceModel = deviceModel.trim();
        return deviceModel;
    }

    /**
     * Undoes the Base64 step of GameData.getUUID, giving the 36-character UUID text. It relies on
     * GameData's activity, not this class's, for the Android ID fallback.
     */
    public String getDeviceId() {
        return new String(Base64.decode(GameData.getUUID().getBytes(), Base64.DEFAULT));
    }

    /**
     * Returns versionCode as decimal text, so 42 becomes "42". A lookup failure is logged and
     * leaves the initial value.
     */
    public String getBuildVersion() {
        String buildVersion = "";
        if (gameActivity == null) {
            return buildVersion;
        }
        try {
            buildVersion = String.valueOf(gameActivity.getPackageManager().getPackageInfo(gameActivity.getPackageName(), 0).versionCode);
            buildVersion = buildVersion.trim();
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "getBuildVersion: ex" + e.getMessage());
            e.printStackTrace();
        }
        return buildVersion;
    }

    public String getBuildID() {
        String buildID = "";
        if (gameActivity == null) {
            return buildID;
        }
        try {
            buildID = gameActivity.getPackageManager().getPackageInfo(gameActivity.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException ex) {
            Log.d(TAG, "getBuildID: ex:" + ex.getMessage());
        }
        return buildID;
    }
    public void getDeviceIds(){

    }

    /**
     * Encodes with Base64.DEFAULT, so the result carries line breaks.
     */
    private static String base64Encrypt(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * Returns null unless the whole string passes isBase64, which admits no line breaks or
     * whitespace.
     */
    private static byte[] base64Decrypt(String data) {
        if (!isBase64(data)) {
            return null;
        }
        return Base64.decode(data.getBytes(), Base64.DEFAULT);
    }

    private static byte[] getIV() {
        String iv = "";
        return iv.getBytes();
    }

    /**
     * Builds a 16-byte AES-128 key from the key string's platform-charset bytes. Longer keys are
     * cut to their first 16 bytes and shorter ones are followed by zero bytes, so "abc" becomes a,
     * b, c and 13 zeros.
     */
    private static SecretKeySpec getAESKey(String key) {
        byte[] bytes = key.getBytes();
        byte[] data = new byte[16];
        for (int i = 0; i < bytes.length && i < data.length; i++) {
            data[i] = bytes[i];
        }
        return new SecretKeySpec(data, "AES");
    }

    /**
     * Computes HMAC-SHA256 over data's bytes, using key's bytes as the secret, and returns the
     * 32-byte digest as 64 uppercase hex characters. Algorithm or key errors are printed and the
     * result is returned without any digits.
     */
    public static String crypto_hmac(String data, String key) {
        Mac hmacSha256;
        String hexString = "";
        try {
            hmacSha256 = Mac.getInstance("HmacSHA256");

            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "HmacSHA256");
            hmacSha256.init(secretKey);

            byte[] hmacData = hmacSha256.doFinal(data.getBytes());
            for (int i = 0; i < hmacData.length; i++) {
                // %02x formats a negative byte as its unsigned value, so -1 gives "ff" and 10
                // gives "0a"; each byte always adds exactly two characters.
                hexString = String.format("%s%02x", hexString, hmacData[i]);
            }
            hexString = hexString.toUpperCase();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    /**
     * The output is the 64-character HMAC tag of the Base64 ciphertext, keyed with the same key
     * string, followed by that ciphertext. For example, 5 bytes of text pad to 16, encrypt to 16
     * bytes and encode to 24 characters, giving 88 characters in all. If encryption throws, the
     * ciphertext part is empty and only the tag remains.
     */
    public static String AES128Encrpt(String data, String key, String iv) {
        byte[] encryptedBytes = new byte[0];
        try {
            encryptedBytes = AESEncrypt(data, key, iv);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        // NO_WRAP keeps the ciphertext on one line, which is also the only form isBase64 accepts
        // on the way back.
        String encryptedMsg = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        String check = crypto_hmac(encryptedMsg, key);
        return check + encryptedMsg;
    }

    /**
     * CBC needs the IV string to encode to exactly 16 bytes; otherwise init throws
     * InvalidAlgorithmParameterException, which AES128Encrpt catches.
     */
    private static byte[] AESEncrypt(String data, String key, String iv) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        SecretKeySpec skeySpec = getAESKey(key);
        byte[] ivBytes = iv.getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        //选择加密块长度的大小
        int blockSize = cipher.getBlockSize();
        byte[] dataBytes = data.getBytes();
        //计算需要填充的长度,不填充为16整数倍,默认便是16的整数倍
        int length = dataBytes.length;
        if (length % blockSize != 0) {
            // Rounds up to the next whole block: 20 bytes with block size 16 becomes 20 + (16 - 4)
            // = 32, while 32 stays 32.
            length = length + (blockSize - (length % blockSize));
        }
        // The new array starts zeroed, so the extra bytes are 0x00 padding, which
        // processDecodedString removes after decryption.
        byte[] dataByte = new byte[length];
        //将数据复制到数组中，length为填充过后的长度，其后将会不足，即为填充数据
        System.arraycopy(dataBytes, 0, dataByte, 0, dataBytes.length);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
        return cipher.doFinal(dataByte);
    }

    /**
     * Expects only the Base64 ciphertext, so the 64-character tag from AES128Encrpt must be
     * removed first; the tag is not checked here. Returns null for text that fails isBase64, or
     * when decryption throws, for example on a length that is not a multiple of 16.
     */
    public static String AES128Decrypt(String encrypted, String key, String iv) {
        String decrypted = null;
        if (isBase64(encrypted)) {
            byte[] encrypteds = Base64.decode(encrypted, Base64.NO_WRAP);
            try {
                decrypted = AESDecrypt(encrypteds, key, iv);
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
                e.printStackTrace();
            }
        } else {
            decrypted = null;
        }
        return decrypted;
    }

    /**
     * Uses the same key derivation and IV length rule as AESEncrypt. With NoPadding, the input
     * length must be a multiple of 16 bytes.
     */
    private static String AESDecrypt(byte[] encrypted, String key, String iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec skeySpec = getAESKey(key);
        byte[] ivBytes = iv.getBytes();
        IvParameterSpec iv2 = new IvParameterSpec(ivBytes);

        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv2);

        byte[] original = cipher.doFinal(encrypted);
        return processDecodedString(original);
    }

    /**
     * Returns null for an empty result. Otherwise it drops every trailing 0x00 byte, so h, i, 0, 0
     * becomes "hi", and decodes the rest with the platform charset, matching getBytes on the
     * encrypt side.
     */
    private static String processDecodedString(byte[] decoded) {
        if (decoded.length == 0) {
            return null;
        }
        // Strip trailing zero padding
        int decChars = decoded.length;
        for (; decChars > 0; decChars--) {
            if (decoded[decChars - 1] != 0x00) {
                break;
            }
        }

        byte[] output_byte = new byte[decChars];

        for (int i = 0; i < decChars; i++) {
            output_byte[i] = decoded[i];
        }
        return new String(output_byte);
    }

    /**
     * Classifies the active connection: "?" before setGameActivity, "-" when disconnected, and
     * "WIFI" for Wi-Fi. The listed mobile subtypes give "2G", "3G" or "4G"; other mobile subtypes
     * and other connection types give "?".
     */
    public static String getNetworkClass() {
        if (gameActivity == null) {
            return "?";
        }
        ConnectivityManager cm = (ConnectivityManager) gameActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        String value = "-";
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                value = "WIFI";
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        value = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        value = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        value = "4G";
                        break;
                    default:
                        value = "?";
                        break;
                }
            } else {
                value = "?";
            }
        } else {
            value = "-";
        }
        return value;
    }

    /**
     * Returns the full release string, such as "9.0.1", unlike getDeviceVersion, which keeps only
     * the major part.
     */
    public static String getBuildSDK() {
        if (gameActivity == null) {
            return "?";
        }
        return Build.VERSION.RELEASE;
    }

    public static String getAdvertisingID() {
        if (gameActivity == null) {
            return "?";
        }
        return "";
    }

    /**
     * Always reports true.
     */
    public static boolean isLimitAdTrackingEnabled() {
        return true;
    }

    /**
     * Queries the content provider named in the URI for its "aid" column and returns the first
     * row's value. The result stays "?" when no activity is set, the provider is absent (query
     * returns null), the cursor has no rows, or any exception occurs. The finally block closes the
     * cursor on every path, including the early return.
     */
    public static String getFacebookAttributionId() {
        Uri uri = Uri.parse("content://" + "com.facebook.katana.provider.AttributionIdProvider");

        // Attribution ID column.
        String ATTRIBUTION_ID_COLUMN_NAME = "aid";

        String[] projection = {ATTRIBUTION_ID_COLUMN_NAME};
        String idFacebook = "?";
        Cursor cursor = null;
        try {
            if (gameActivity != null)
                cursor = gameActivity.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                idFacebook = cursor.getString(cursor.getColumnIndex(ATTRIBUTION_ID_COLUMN_NAME));
                return idFacebook;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return idFacebook;
    }

    /**
     * Accepts only whole groups of four standard-alphabet characters, and the last group may end
     * in "=" or "==". "aGk=" passes, while "aGk", the URL-safe '-' or '_', and any line break
     * fail.
     */
    private static boolean isBase64(String str) {
        String base64Pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";
        return Pattern.matches(base64Pattern, str);
    }
}

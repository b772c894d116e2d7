/*
 * Keeps three tracking values (init, load, actions) in one process-wide instance and mirrors them
 * to a JSON text file under the cache directory that GameVersion reports. The constructor reads
 * that file once, parses it into jsonObject and copies the fields out. Each setter changes one
 * field and then calls save(), which writes all three values into the same jsonObject and rewrites
 * the file whole.
 */
package com.zentetia.game;

import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地保存的打点数据
 */
public class DotData {
    private static final String TAG = "DotData";
    /**
     * Created by the first getInstance call and then returned by every later call for the life of
     * the process.
     */
    private static DotData dotData = null;
    /**
     * Used as a plain prefix: fileName starts with the separator, so the file lands inside the cache
     * directory.
     */
    private static String path = "";
    private static final String fileName = "/dotData.txt";

    private int init = 0;
    private int load = 0;
    private String actions = ""; //打点内容
    /**
     * Stays null if the file text cannot be parsed; save() then writes nothing, and later setter
     * values exist only in memory.
     */
    private JSONObject jsonObject = null;


    private DotData() {
        // GameVersion must already have its cache path when getInstance is first called, since the
        // file is read only here.
        path = GameVersion.getInstance().getCachePath();
        if(path != ""){
            readFile();
        }

    }

    public static DotData getInstance() {
        if (dotData == null) {
            dotData = new DotData();
        }
        return dotData;
    }

    private void readFile() {
        String json = readTxtToFile(path, fileName);
        Log.i(TAG, json);

        Log.i(TAG, "hahahha");

        // A file that was just created, or that failed to read, gives "", and "{}" turns that into
        // a valid empty object for save() to fill.
        if (json.isEmpty()) {
            json = "{}";
        }
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            Log.i(TAG, "JsonObject 创建失败:" + e);
        }
        if (json != "{}") {
            initData(jsonObject);
        }
    }

    private void initData(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                // All three reads share one try, so a missing key stops the rest. For example,
                // {"init":1} sets init to 1, then getInt("load") throws, and load and actions keep
                // 0 and "".
                init = jsonObject.getInt("init");
                load = jsonObject.getInt("load");
                actions = jsonObject.getString("actions");
            } catch (JSONException e) {
                Log.i(TAG, "获取参数失败:" + e);
            }
        }
    }


    /**
     * Never returns null: a missing file is created empty and gives "", and any read error is
     * logged and also gives "".
     */
    private String readTxtToFile(String strFilePath, String fileName) {
        String path = strFilePath + fileName;
        // 打开文件
        String content = "";
        File file = new File(path);
        try {
            if (!file.exists()) {
                //检查父级目录是否存在，文件夹是否存在。
                File fileFolder = file.getParentFile();
                if (!fileFolder.exists()) {
                    fileFolder.mkdirs();
                }
                file.createNewFile();
            } else {
                try (RandomAccessFile raf = new RandomAccessFile(file,
                        "r")) {
                    // 读文件的起始位置
                    raf.seek(0);
                    // 准备一个跟文件内容大小相等的buf
                    byte[] buf = new byte[(int) raf.length()];
                    raf.read(buf);
                    // The bytes are decoded as UTF-8, as writeTxtToFile encodes them.
                    content = new String(buf, "UTF-8");
                }
            }
        } catch (Exception e) {
            Log.e("TestFile", "Error on read File:" + e);
        }
        return content;
    }

    /**
     * 将单个字符串写入到文件
     */
    private void writeTxtToFile(String strcontent, String filePath, String fileName) {
        // makeFilePath only creates the file inside an existing directory; the block below also
        // creates missing parent directories first.
        makeFilePath(filePath, fileName);

        String strFilePath = filePath + fileName;
        try {
            //同一目录下只创建一个文件，如果文件已存在，不做处理，以避免删除文件
            File file = new File(strFilePath);
            if (!file.exists()) {
                //检查父级目录是否存在，文件夹是否存在。
                File fileFolder = file.getParentFile();
                if (!fileFolder.exists()) {
                    fileFolder.mkdirs();
                }
                file.createNewFile();
            }

            // Mode "rwd" makes each write reach the storage device before the call returns.
            try (RandomAccessFile raf = new RandomAccessFile(file,
                    "rwd")) {
                // 写文件的起始位置
                raf.seek(0);
                // 重写文件内容
                raf.write(strcontent.getBytes("UTF-8"));
                // A shorter text than before leaves none of the old bytes behind it.
                raf.setLength(raf.getFilePointer());
            }
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File:" + e);
        }
    }

    //生成文件
    private File makeFilePath(String filePath, String fileName) {
        File file = null;
        try {

            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    //保存内容
    private void save() {
        // The values are put back into the object parsed at startup, so any other keys that came
        // from the file are written out again too.
        if(jsonObject != null){
            setJsonValue(jsonObject,"init",init);
            setJsonValue(jsonObject,"load",load);
            setJsonValue(jsonObject,"actions",actions);

            if (path != "") {
                writeTxtToFile(jsonObject.toString(), path, fileName);
            }
        }
    }

    private void setJsonValue(JSONObject jsonObject,String key, String value) {
        try {
            jsonObject.put(key,value);
        } catch (JSONException e) {
            Log.i(TAG, "获取参数失败:" + e);
        }
    }

    /**
     * This int overload stores init and load as JSON numbers, which is what getInt in initData
     * reads back.
     */
    private void setJsonValue(JSONObject jsonObject,String key, int value) {
        try {
            jsonObject.put(key,value);
        } catch (JSONException e) {
            Log.i(TAG, "获取参数失败:" + e);
        }
    }


    //------------------------------------------------------

    public int getInit() {
        return init;
    }

    /**
     * Every setter saves at once, so setting all three values rewrites the file three times.
     */
    public void setInit(int init) {
        this.init = init;
        save();
    }

    public int getLoad() {
        return load;
    }

    public void setLoad(int load) {
        this.load = load;
        save();
    }

    public String getActions() {
        return actions;
    }


    public void setActions(String actions) {
        this.actions = actions;
        save();
    }
}

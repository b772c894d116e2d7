/*
 * Stand-in for the Hero SDK's event-record service, which no registry serves. It keeps each record.
 * It has no server, so every record is reported to the update listener as not uploaded, with the
 * count now held.
 */
package com.yingxiong.recordsdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RecordSDK {
    public interface OnRecordUpdateListener {
        void onDBUpdateListener(boolean dbDataChanged, long count);

        void onDataUpdateListener(boolean uploadSuccess, long count);
    }

    private static final String TAG = "RecordSDK";
    private static final RecordSDK instance = new RecordSDK();
    private final List<String> records = new ArrayList<>();
    private OnRecordUpdateListener onRecordUpdateListener;

    public static RecordSDK getInstance() {
        return instance;
    }

    // With no server there is no session to open; each record already carries the channel
    // identity, which MRecordUtil adds.
    public void init(Context context, String channelName, String channelId, String appChannelId) {
    }

    public void setOnRecordUpdateListener(OnRecordUpdateListener listener) {
        onRecordUpdateListener = listener;
    }

    // Uploads would start and stop with the activity; with no server they are only logged.
    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void toRecordActionByJson(String json) {
        records.add(json);
        if (onRecordUpdateListener != null) {
            onRecordUpdateListener.onDataUpdateListener(false, records.size());
        }
    }
}

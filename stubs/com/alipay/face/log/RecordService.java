// Stand-in for com.alipay.face.log.RecordService (Alipay face verification SDK, not served): its
// event log goes to logcat, as there is no log server here.
package com.alipay.face.log;

import android.util.Log;

/** Records the SDK's events, each a name with key/value pairs. */
public final class RecordService {

    private static final String TAG = "RecordService";
    private static final RecordService INSTANCE = new RecordService();

    private RecordService() {
    }

    public static RecordService getInstance() {
        return INSTANCE;
    }

    /** keyValues alternate keys and values: "status", "start", "cost", "12" ... */
    public void recordEvent(RecordLevel level, String event, String... keyValues) {
        StringBuilder line = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        if (level == RecordLevel.LOG_ERROR) {
            Log.e(TAG, line.toString());
        } else {
            Log.i(TAG, line.toString());
        }
    }
}

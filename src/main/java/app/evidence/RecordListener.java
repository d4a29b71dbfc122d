/*
 * Receives AudioRecorder events; progress arrives on the handler thread, and the finish callback
 * on the writer thread.
 */
package app.evidence;

import java.io.File;

/**
 * 进度监听
 *
 */
public interface RecordListener {
    public void onStartRecord();

    public void onStopRecord();

    public void onFinishRecord(String errorCode, File outputFile, long duration);

    public void onRecordProgress(long mills, int amplitude);


    public void onError(RecordException exception);
}

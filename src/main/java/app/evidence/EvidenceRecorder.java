/*
 * Writes the samples of up to two media encoders into one MediaMuxer file and reports the
 * recording's progress to an EvidenceListener and to the RecordService log. Each encoder registers
 * its format through addTrack and then calls tryStart; the muxer starts only when startedCount
 * equals encoderCount, and finishTrack counts back down and finalizes the file. The recorded
 * length is summed over pause and resume: recordedMillis holds closed segments and
 * segmentStartMillis marks the open one. Almost every method locks this instance, and tryStart's
 * notifyAll uses that same monitor to wake waiters.
 */
package app.evidence;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.alipay.face.log.RecordLevel;
import com.alipay.face.log.RecordService;

import java.io.IOException;
import java.nio.ByteBuffer;

@TargetApi(21)
public class EvidenceRecorder implements MediaEncoder.EncoderCallback {
    /**
     * Set only by cancelRecording; it suppresses onRecordingFinished and makes finishTrack report
     * onCancel instead of onRecordingSaved.
     */
    public volatile boolean cancelled;
    public EvidenceListener listener;
    public MediaMuxer muxer;
    public RecordConfig config;
    /**
     * Number of encoders expected to call tryStart; while it is 0 the muxer is neither started nor
     * finalized.
     */
    public int encoderCount;
    /**
     * Raised by tryStart and lowered by finishTrack; writeSample only writes while it is positive.
     */
    public int startedCount;
    public MediaEncoder primaryEncoder;
    public MediaEncoder secondaryEncoder;
    public boolean muxerStarted;
    public volatile boolean paused;
    /**
     * Milliseconds from closed segments only; a running segment is added when it is closed.
     */
    public long recordedMillis = 0L;
    /**
     * Wall-clock start of the running segment; 0 means nothing is running, for example while
     * paused.
     */
    public long segmentStartMillis = 0L;
    public int eventCount = 0;
    /**
     * Starts at -1 and is passed as is to onRecordingFinished and onRecordingSaved.
     */
    public long lastSpc = -1L;

    public EvidenceRecorder(RecordConfig config) throws IOException {
        // The output file is opened here, so an unwritable filePath fails the constructor with
        // IOException.
        this.muxer = new MediaMuxer(config.filePath, 0);
        this.startedCount = 0;
        this.encoderCount = 0;
        this.config = config;
        this.muxerStarted = false;
    }

    /**
     * Each call undoes one tryStart. When the count reaches zero, the muxer is stopped if it had
     * started, and released. The listener then hears onCancel after cancelRecording,
     * otherwise onRecordingSaved and then onStop. With encoderCount at 0, only the decrement
     * happens.
     */
    public synchronized void finishTrack() {
        --this.startedCount;
        if(this.encoderCount > 0 && this.startedCount <= 0) {
            // Stopping a MediaMuxer that never started throws, so stop is skipped when the last
            // track finishes before every encoder reported in.
            if (this.muxerStarted) {
                this.muxer.stop();
            }
            this.muxer.release();
            this.muxerStarted = false;
            if (this.listener != null) {
                if(this.cancelled) {
                    this.listener.onCancel();
                } else {
                    this.listener.onRecordingSaved(this.config.filePath, this.config.fileName, this.recordedMillis, this.eventCount, this.lastSpc);
                    this.listener.onStop();
                }
            }
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", new String[]{"type", "onStop"});
        }
    }

    public synchronized void stopRecording() {
        if(this.config != null && this.config.notifyFinished && !this.cancelled && this.listener != null) {
            // The reported length includes the open segment: with recordedMillis 5000 and a
            // segment begun 2000 ms ago, listeners get 7000. It fires before the encoders are
            // released, so the file may not be finalized yet.
            this.listener.onRecordingFinished(this.config.filePath, this.config.fileName, this.segmentStartMillis > 0L?this.recordedMillis + System.currentTimeMillis() - this.segmentStartMillis:this.recordedMillis, this.eventCount, this.lastSpc);
        }

        if (this.primaryEncoder != null) {
            this.primaryEncoder.release();
        }
        // Both references are cleared so a repeated stop or a later pause or resume skips the
        // released encoders.
        this.primaryEncoder = null;
        if (this.secondaryEncoder != null) {
            this.secondaryEncoder.release();
        }
        this.secondaryEncoder = null;

        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", new String[]{"type", "stopRecording"});
    }

    public synchronized int addTrack(MediaFormat format) {
        // MediaMuxer accepts tracks only before start; the returned index is what writeSample
        // later needs.
        if(this.muxerStarted) {
            throw new IllegalStateException("muxer already started");
        } else {
            return this.muxer.addTrack(format);
        }
    }

    public synchronized void cancelRecording() {
        // The flag must be set before stopRecording so its finished notice is skipped and
        // finishTrack later reports onCancel.
        this.cancelled = true;
        stopRecording();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", new String[]{"type", "cancelRecording"});
    }

    public synchronized void writeSample(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // Samples that arrive while no track is counted as started are dropped silently.
        if (this.startedCount > 0) {
            this.muxer.writeSampleData(trackIndex, buffer, info);
        }
    }

    /**
     * Not synchronized; without a listener the error is only logged.
     */
    public void notifyError(String error, String detail) {
        if (this.listener != null) {
            this.listener.onError(error, detail);
        } else {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", new String[]{"type", "onError", "exception", error + " " + detail});
        }
    }

    public void onEncoderPrepared(MediaEncoder encoder) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence",
                new String[]{"type", "onPrepared", "encoder", encoder != null ? encoder.getName() : "null"});
    }

    public void onEncoderStopped(MediaEncoder encoder) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence",
                new String[]{"type", "onStopped", "encoder", encoder != null ? encoder.getName() : "null"});
        synchronized (this) {
            // Folds the elapsed time into recordedMillis and restarts the segment at now, so the
            // same span is not counted twice: 4000 ms recorded plus a segment begun 1500 ms ago
            // gives 5500 and a fresh start.
            if (this.segmentStartMillis > 0L) {
                this.recordedMillis += System.currentTimeMillis() - this.segmentStartMillis;
                this.segmentStartMillis = System.currentTimeMillis();
            }
        }

    }

    public synchronized boolean isStarted() {
        return this.muxerStarted;
    }

    public synchronized void pauseRecording() {
        this.paused = true;
        if (this.primaryEncoder != null) {
            this.primaryEncoder.pauseRecording();
        }

        if (this.secondaryEncoder != null) {
            this.secondaryEncoder.pauseRecording();
        }

        // Closes the segment: begun at 10,000 and paused at 13,000 adds 3000. Resetting it to 0
        // keeps stopRecording from adding that span again.
        if (this.segmentStartMillis > 0L) {
            this.recordedMillis += System.currentTimeMillis() - this.segmentStartMillis;
            this.segmentStartMillis = 0L;
        }

        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", new String[]{"type", "pauseRecording"});
    }

    public synchronized void prepareEncoders() throws IOException {
        if (this.primaryEncoder != null) {
            this.primaryEncoder.prepare();
        }
        if (this.secondaryEncoder != null) {
            this.secondaryEncoder.prepare();
        }
    }

    public synchronized void resumeRecording() {
        if (this.primaryEncoder != null) {
            this.primaryEncoder.resumeRecording();
        }
        if (this.secondaryEncoder != null) {
            this.secondaryEncoder.resumeRecording();
        }
        this.paused = false;
        // Opens a new segment; the time spent paused is never counted.
        this.segmentStartMillis = System.currentTimeMillis();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", new String[]{"type", "resumeRecording"});
    }

    public synchronized boolean tryStart() {
        ++this.startedCount;
        // the muxer starts once every encoder has reported in
        if(this.encoderCount > 0 && this.startedCount == this.encoderCount) {
            this.muxer.start();
            this.muxerStarted = true;
            // Wakes any thread blocked in wait() on this recorder until the muxer is running.
            this.notifyAll();
            if (this.listener != null) {
                this.listener.onStart();
            }
            // Keeps a segment that resumeRecording already opened instead of restarting it.
            if (this.segmentStartMillis <= 0L) {
                this.segmentStartMillis = System.currentTimeMillis();
            }
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", new String[]{"type", "onStart"});
        }

        // Encoders that report in before the last one get false, because the muxer is not running
        // yet.
        return this.muxerStarted;
    }

    public synchronized void startRecording() {
        if (this.primaryEncoder != null) {
            this.primaryEncoder.startRecording();
        }
        if (this.secondaryEncoder != null) {
            this.secondaryEncoder.startRecording();
        }
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", new String[]{"type", "startRecording"});
    }

    /**
     * onRecordingFinished comes from stopRecording before the file is finalized; onRecordingSaved
     * and then onStop come from finishTrack once the muxer is released.
     */
    public interface EvidenceListener {
        void onError(String error, String detail);

        /**
         * 开始录制
         */
        void onStart();

        /**
         * 成功停止录制
         */
        void onStop();

        /**
         * 保存视频成功时
         */
        void onRecordingSaved(String filePath, String fileName, long millis, int eventCount, long lastSpc);

        /**
         * 停止录制 没保存之前
         */
        void onRecordingFinished(String filePath, String fileName, long millis, int eventCount, long lastSpc);

        void onCancel();
    }
}

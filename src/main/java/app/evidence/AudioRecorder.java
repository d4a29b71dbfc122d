/*
 * Records microphone PCM into an existing file and then writes a WAV header over its start.
 * startRecording configures and starts an AudioRecord, recreates the handler thread, then launches
 * a writer thread running writeAudioData and a 13 ms progress loop on the handler. The writer
 * reads buffers until isRecording is cleared, checks for non-silent input during its first 800 ms,
 * tracks the peak volume and appends the data to the file. When the loop ends it writes the header
 * or picks an error code and reports it through onFinishRecord. stopRecording may be called from
 * any thread, including the writer: it clears the flags, stops the handler, stops the device,
 * joins the writer and releases the recorder.
 */
package app.evidence;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioRecorder implements IAudioRecorder {

    // 音频视频配置
    public AudioRecord audioRecord = null;

    // 编码
    public int channelConfig = 16; // 位深，8 或 16
    /**
     * Kept in step with channelConfig: startRecording picks ENCODING_PCM_8BIT when bit is 8 and
     * ENCODING_PCM_16BIT otherwise.
     */
    public int audioFormat = AudioFormat.ENCODING_PCM_16BIT; // 8bit or 16bit

    public File outputFile = null;
    /**
     * Comes from AudioRecord.getMinBufferSize; writeAudioData sizes its read buffer and each read
     * request by it, so it must be set before the writer thread starts.
     */
    public int bufferSize = 0;

    // 系统变量
    public long startTime = 0L;
    public Thread recordingThread;
    /**
     * Recording time in ms: reset to 0 on each successful start, advanced by updateProgress, and
     * reported as the duration on success.
     */
    public long recordedMillis = 0L;
    /**
     * Loop condition of the writer thread; it is set true just before that thread starts and
     * cleared by stopRecording.
     */
    public final AtomicBoolean isRecording = new AtomicBoolean(false);
    /**
     * While true the writer loop keeps cycling without reading; it is cleared on start and by
     * stopRecording.
     */
    public final AtomicBoolean isPaused = new AtomicBoolean(false);
    /**
     * Read only when the writer finishes: if it is set and no error occurred, the header is
     * skipped and code Z7001 is reported.
     */
    public final AtomicBoolean isCancelled = new AtomicBoolean(false);

    public int channels = 1;
    /**
     * Peak volume seen by the writer, in the logarithmic units of AudioUtils.calculateVolume; this
     * class never resets it, so it carries over between recordings.
     */
    public int maxAmplitude = 0;
    public int sampleRate = 16000;

    /**
     * The progress ticks run on this looper; startRecording replaces both fields after quitting
     * the old thread, because cleanupHandler quits it at stop.
     */
    public Handler handler;
    public HandlerThread handlerThread;
    //监听
    public RecordListener listener;


    /**
     * The handler thread is started here and started again by each successful startRecording.
     * After cleanupHandler quits it, posted progress ticks no longer run.
     */
    public AudioRecorder() {
        handlerThread = new HandlerThread("Recorder");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }



    //定时刷新回调
    private void updateProgress() {
        // Each tick adds the time since the previous tick to recordedMillis; with startTime 1,000
        // and now 1,013 it adds 13 ms and moves startTime to 1,013. The tick re-posts itself only
        // while both a listener and audioRecord exist.
        if (listener != null && audioRecord != null) {
            long updateTimeMillis = System.currentTimeMillis();
            recordedMillis += updateTimeMillis - startTime;
            startTime = updateTimeMillis;
            listener.onRecordProgress(recordedMillis, maxAmplitude);
            scheduleProgress();
        }
    }

    /**
     * 轮询
     */
    public final void scheduleProgress() {
        // Posts the next tick 13 ms later on the handler thread; once cleanupHandler has quit the
        // looper, such posts no longer run.
        handler.postDelayed(() -> updateProgress(), 13);
    }



    public final void cleanupHandler() {
        // Removing every pending callback before quitting stops the progress loop even if a tick
        // is already queued.
        handler.removeCallbacksAndMessages(null);
        handlerThread.quit();

        startTime = 0;
    }


    /**
     * 初始化开启录音
     *
     * @param file       音频文件路径
     * @param channels   声道数
     * @param sampleRate 采样频率
     * @param bit        8或16
     */
    public void startRecording(String file, int channels, int sampleRate, int bit) {
        this.sampleRate = sampleRate;
        this.channels = channels;

        outputFile = new File(file);

        // Any bit value other than 8, for example 24, falls back to 16-bit PCM.
        if (bit == 8) {
            channelConfig = 8;
            audioFormat = AudioFormat.ENCODING_PCM_8BIT;
        } else {
            channelConfig = 16;
            audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        }

        // The output file must already exist as a regular file; otherwise FileErrorException
        // (Z7002) is reported and nothing starts, although sampleRate, channels and the format
        // fields have already been updated.
        if (!outputFile.exists() || !outputFile.isFile()) {
            if (listener != null) {
                listener.onError(new FileErrorException());
            }
            return;
        }

        int channelNum;
        // Only channels == 1 gives mono; any other count, including 0, asks for stereo, while the
        // channels field keeps the value passed in for the header.
        if (channels == 1) {
            channelNum = AudioFormat.CHANNEL_IN_MONO;
        } else {
            channelNum = AudioFormat.CHANNEL_IN_STEREO;
        }
        // 设定编码参数
        try {
            do {
                bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelNum, audioFormat);
                if (bufferSize == AudioRecord.ERROR || bufferSize == AudioRecord.ERROR_BAD_VALUE) {
                    bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelNum, audioFormat);
                }
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelNum, audioFormat, bufferSize);
            } while (false);

        } catch (IllegalArgumentException e) {
            // Reached when the AudioRecord constructor rejects the parameters; audioRecord still
            // holds whatever it referenced before this call, and that object is released.
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
        // Only an initialized AudioRecord is started; otherwise AudioInitException (Z7003) goes to
        // the listener.
        boolean init = audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED;
        if (init) {
            audioRecord.startRecording();
            int recordingState = audioRecord.getRecordingState();
            // startRecording can return without the recorder entering the recording state; that
            // case is reported as RecorderException (Z7015) and no thread is started.
            if (recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                if (listener != null) {
                    listener.onError(new RecorderException("AudioRecord.RECORDSTATE_RECORDING"));
                }
            } else {
                // The handler thread is recreated on every start because a previous stopRecording
                // quit it, and a quit looper cannot run new posts.
                handlerThread.quit();
                handlerThread = new HandlerThread("Recorder");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
                recordedMillis = 0L;
                startTime = System.currentTimeMillis();
                // isRecording must be true before the writer thread starts, or its loop would exit
                // at once.
                isRecording.set(true);
                recordingThread = new Thread(this::writeAudioData, "AudioRecorder Thread");
                recordingThread.start();
                scheduleProgress();
                if (listener != null) {
                    listener.onStartRecord();
                }
                isPaused.set(false);
            }

        } else {
            if (listener != null) {
                listener.onError(new AudioInitException());
            }
        }
    }

    /**
     * Runs on the recording thread and opens the file with FileOutputStream, which truncates it.
     * Each read asks for up to bufferSize bytes, and only the bytes actually read are appended. If
     * the file opened and a listener is set, one onFinishRecord follows the loop: Z7000 with the
     * file and recordedMillis on success, the failure's own code, Z7002 when the header write
     * fails, or Z7001 when cancelled.
     */
    public final void writeAudioData() {
        byte[] data = new byte[bufferSize];
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(outputFile);

        } catch (FileNotFoundException e) {
            if (listener != null) {
                listener.onError(new FileErrorException());
            }
            stopRecording();
        }
        if (outputStream != null) {
            ByteBuffer buf = ByteBuffer.allocate(2);
            // A two-byte little-endian scratch buffer reused by calculateVolume, so decoding
            // samples allocates nothing per read.
            buf.order(ByteOrder.LITTLE_ENDIAN);
            long checkStartTime = System.currentTimeMillis();
            boolean hasSound = false;
            // The error that ended the recording, if any; the finish callback reports its code.
            RecordException failure = null;

            while (isRecording.get()) {
                if (isPaused.get()) {
                    continue;
                }
                int read = audioRecord.read(data, 0, bufferSize);
                if (read > 0) {
                    // Silence check: from 100 ms after the loop starts, each read buffer is
                    // scanned for a non-zero byte, and if none has been seen by 800 ms the
                    // recording ends with RecorderException CheckTimeReach. For example, an
                    // all-zero read at 500 ms leaves hasSound false, and the first read after 800
                    // ms stops the recording.
                    if (!hasSound) {
                        if ((System.currentTimeMillis() - checkStartTime) > 800) {
                            failure = new RecorderException("CheckTimeReach");
                            if (listener != null) {
                                listener.onError(failure);
                            }
                            // stopRecording clears isRecording from this thread; break leaves the
                            // loop at once so nothing more is written, and the finish callback
                            // below still reports Z7015.
                            stopRecording();
                            break;
                        }

                        if ((System.currentTimeMillis() - checkStartTime) > 100) {
                            hasSound = AudioUtils.hasSound(data);

                        }

                    }
                    int volume = AudioUtils.calculateVolume(data, buf);
                    // maxAmplitude only grows, and each progress tick reports its current value.
                    if (maxAmplitude < volume) {
                        maxAmplitude = volume;
                    }
                    try {
                        // Only the first read bytes are written, since read can return fewer than
                        // bufferSize.
                        outputStream.write(data, 0, read);
                    } catch (IOException e) {
                        failure = new WriteErrorException();
                        if (listener != null) {
                            listener.onError(failure);
                        }
                        // After a write error, stopRecording clears isRecording, so the loop ends
                        // at its next check and onFinishRecord reports Z7004.
                        stopRecording();
                    }
                }
            }
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String errorCode = null;
            long duration = -1;
            File audioFile = null;
            // The WAV header is written only when not cancelled and no error ended the recording.
            // On success with no listener, the method returns without a finish callback.
            if (failure != null) {
                errorCode = failure.getErrorCode();
            } else if (!isCancelled.get()) {
                // channelConfig carries the bit depth here, and the data size written into the
                // header is the file length minus 44.
                boolean success = AudioUtils.writeWavHeader(outputFile, this.sampleRate, this.channels,
                        this.channelConfig);
                if (success) {
                    if (listener == null) {
                        return;
                    }
                    errorCode = "Z7000";
                    audioFile = outputFile;
                    duration = recordedMillis;
                } else {
                    // 写文件失败
                    AudioUtils.deleteFile(outputFile);
                    errorCode = "Z7002";
                }
            } else {
                // 取消录音
                errorCode = "Z7001";
            }
            if (listener != null) {
                listener.onFinishRecord(errorCode, audioFile, duration);
            }

        }

    }

    /**
     * 停止录音
     */
    public void stopRecording() {

        // Does nothing until an AudioRecord has been created. The order matters: clearing
        // isRecording lets the writer loop exit, and removing the handler callbacks keeps progress
        // ticks from running after onStopRecord. When called from another thread, the writer is
        // joined before release, so it has stopped reading before the recorder is released.
        if (null != audioRecord) {
            isRecording.set(false);
            isPaused.set(false);
            cleanupHandler();
            if (listener != null) {
                listener.onStopRecord();
            }
            // stop is called only on an initialized recorder, and an IllegalStateException from it
            // is ignored so that release still runs.
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                try {
                    audioRecord.stop();
                } catch (IllegalStateException e) {

                }
            }

            // When this runs on the writer thread itself (silence timeout, write or open error),
            // the join is skipped, since joining the current thread would never return.
            if (recordingThread != null && recordingThread != Thread.currentThread()) {
                try {
                    recordingThread.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the caller can still see it.
                    Thread.currentThread().interrupt();
                }
            }

            audioRecord.release();

            if (recordingThread != null) {
                recordingThread.interrupt();
            }
        }


    }


}

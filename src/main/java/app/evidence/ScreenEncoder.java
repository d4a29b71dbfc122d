/*
 * Captures the screen through a MediaProjection virtual display and encodes it as H.264
 * ("video/avc") with MediaCodec for an EvidenceRecorder. prepare picks an AVC encoder, configures
 * and starts it, and renders a virtual display into the codec's input surface, with display
 * callbacks delivered on a private HandlerThread. startRecording also starts a ScreenCaptureLoop
 * thread that calls frameAvailable once per frame interval and blocks on the inherited lock while
 * a pause is requested. release frees the surface, display and projection; stop quits the
 * handler's looper before the inherited stop.
 */
package app.evidence;

import android.annotation.TargetApi;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;

@TargetApi(21)
public class ScreenEncoder extends AbstractEncoder {
    /**
     * Density passed to createVirtualDisplay.
     */
    public final int density;
    public final int iFrameInterval;
    public final int bitRate;
    /**
     * Always between 1 and 45 after the constructor.
     */
    public final int frameRate;
    /**
     * Runs on its own HandlerThread; the virtual display delivers displayCallback events to it.
     */
    public final Handler handler;
    public ScreenCaptureLoop captureLoop;
    public Surface surface;
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    /**
     * Its handlers are empty, so display pause, resume and stop events are ignored.
     */
    public final VirtualDisplay.Callback displayCallback;

    @Override
    public String getName() {
        return "MediaScreenEncoder";
    }

    @Override
    public void prepare() throws IOException {
        int frameRate = this.frameRate;
        int bitRate = this.bitRate;
        int iFrameInterval = this.iFrameInterval;
        // Resets inherited state so the encoder can be prepared again after an earlier run.
        this.trackIndex = -1;
        this.endOfStream = false;
        this.requestPause = false;
        MediaCodecInfo codecInfo = null;
        int codecCount = MediaCodecList.getCodecCount();

        // prefer Google's AVC encoder, then fall back to any AVC encoder
        int index;
        // First pass accepts only AVC encoders whose name contains "google" and for which
        // selectColorFormat returns a positive value.
        for(index = 0; index < codecCount; ++index) {
            MediaCodecInfo candidate = MediaCodecList.getCodecInfoAt(index);
            if(candidate.isEncoder()) {
                String[] types = candidate.getSupportedTypes();

                for (int typeIndex = 0; typeIndex < types.length; ++typeIndex) {
                    if (types[typeIndex].equalsIgnoreCase("video/avc")
                            && candidate.getName().contains("google")
                            && selectColorFormat(candidate, "video/avc") > 0) {
                        codecInfo = candidate;
                        // This break only leaves the type loop; the check below leaves the codec
                        // loop at the first match.
                        break;
                    }
                }
            }

            if(codecInfo != null) {
                break;
            }
        }

        // Second pass drops the name condition and takes the first AVC encoder with a usable color
        // format.
        if (codecInfo == null) {
            codecCount = MediaCodecList.getCodecCount();

            for (index = 0; index < codecCount; ++index) {
                MediaCodecInfo candidate = MediaCodecList.getCodecInfoAt(index);
                if (candidate.isEncoder()) {
                    String[] types = candidate.getSupportedTypes();

                    for (int typeIndex = 0; typeIndex < types.length; ++typeIndex) {
                        if (types[typeIndex].equalsIgnoreCase("video/avc") && selectColorFormat(candidate, "video/avc") > 0) {
                            codecInfo = candidate;
                            break;
                        }
                    }
                }

                if (codecInfo != null) {
                    break;
                }
            }
        }

        if (codecInfo == null) {
            // Nothing has been created yet, so no codec or display is left open on this path.
            throw new IllegalArgumentException("Unable to find an appropriate codec for " + "video/avc");
        } else {
            MediaFormat format = MediaFormat.createVideoFormat("video/avc", this.width, this.height);
            format.setInteger("color-format", 2130708361);

            // The constructor already replaces a non-positive bit rate with calcBitRate, so this
            // fallback repeats that rule.
            format.setInteger("bitrate", bitRate > 0?bitRate:calcBitRate(frameRate));

            format.setInteger("frame-rate", frameRate);

            format.setInteger("i-frame-interval", iFrameInterval);

            this.mediaCodec = MediaCodec.createByCodecName(codecInfo.getName());

            this.mediaCodec.configure(format, null, null, 1);
            // 在编码器配置后将编码Surface和虚拟屏幕创建关联起来，并将显示Surface和虚拟屏幕创建绑定起来
            this.surface = this.mediaCodec.createInputSurface();
            this.mediaCodec.start();

            // Frames drawn on the virtual display go straight to the encoder's surface, at the
            // encoder's width and height.
            this.virtualDisplay = this.mediaProjection.createVirtualDisplay("display",
                    this.width,
                    this.height,
                    this.density,
                    1,
                    this.surface,
                    this.displayCallback,
                    this.handler);
            if(this.callback != null) {
                // The inherited callback is cast to EvidenceRecorder; an exception thrown by
                // onEncoderPrepared is logged and does not fail prepare.
                EvidenceRecorder recorder = (EvidenceRecorder)this.callback;
                try {
                    recorder.onEncoderPrepared(this);
                } catch (Exception e) {
                    Log.e("MediaScreenEncoder", "prepare:", e);
                }
            }
        }
    }

    @Override
    public void release() {
        // Inherited teardown runs first, then the surface, display and projection; the projection
        // is stopped and cleared, so a new one is needed to record again.
        super.release();
        if(this.surface != null) {
            this.surface.release();
            this.surface = null;
        }

        if(this.virtualDisplay != null) {
            this.virtualDisplay.release();
        }

        if(this.mediaProjection != null) {
            this.mediaProjection.stop();
            this.mediaProjection = null;
        }
    }

    public ScreenEncoder(EvidenceRecorder recorder,
                         MediaProjection projection,
                         int width,
                         int height,
                         int density,
                         int bitRate,
                         int frameRate,
                         int iFrameInterval) {
        super(recorder, width, height);
        this.displayCallback = new VirtualDisplay.Callback() {
            public void onPaused() {
            }

            public void onResumed() {
            }

            public void onStopped() {
            }
        };
        this.mediaProjection = projection;
        this.density = density;
        // Clamps the rate: 30 stays 30, while 0 or 60 become 45.
        if(frameRate > 0 && frameRate <= 45) {
            this.frameRate = frameRate;
        } else {
            this.frameRate = 45;
        }

        if (bitRate > 0) {
            this.bitRate = bitRate;
        } else {
            this.bitRate = calcBitRate(this.frameRate);
        }

        // A non-positive key-frame interval falls back to 10.
        if (iFrameInterval > 0) {
            this.iFrameInterval = iFrameInterval;
        } else {
            this.iFrameInterval = 10;
        }

        // Created only after frameRate is set, because its constructor reads that field to derive
        // its interval.
        this.captureLoop = new ScreenCaptureLoop();
        // instantiate a Handler
        HandlerThread handlerThread = new HandlerThread("MediaScreenEncoder");
        // The thread must be running before getLooper, which waits for the looper to exist.
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void stop() {
        // stop the Handler thread
        this.handler.getLooper().quit();
        // The looper is quit first, so no display callback runs on it during the inherited stop.
        super.stop();
    }

    @Override
    public void startRecording() {
        // The capture thread starts after the inherited startRecording; the loop exits at once
        // unless isCapturing is true and requestStop is false.
        super.startRecording();
        (new Thread(this.captureLoop, "ScreenCaptureThread")).start();
    }

    public final class ScreenCaptureLoop implements Runnable {
        public long intervalMillis;

        public ScreenCaptureLoop() {
            int frameRate = ScreenEncoder.this.frameRate;
            // The interval is 1000 / frameRate truncated: 45 gives 22 ms and 30 gives 33 ms. Since
            // frameRate is at most 45, the 16 ms branch is not reached.
            this.intervalMillis = frameRate > 60?16L:(long)(1000.0F / (float)frameRate);
        }

        @Override
        public void run() {
            // waits while paused, otherwise signals one frame per frame interval
            while (ScreenEncoder.this.isCapturing && !ScreenEncoder.this.requestStop) {
                if (ScreenEncoder.this.isRecording) {
                    // While a pause is requested the thread waits on the lock with no timeout,
                    // then re-checks the loop without signaling a frame.
                    if (ScreenEncoder.this.requestPause) {
                        synchronized (ScreenEncoder.this.lock) {
                            try {
                                ScreenEncoder.this.lock.wait();
                            } catch (Throwable e) {
                            }
                            continue;
                        }
                    }
                }
                synchronized (ScreenEncoder.this.lock) {
                    try {
                        // The timed wait paces frames, and a notify on the lock ends it early; an
                        // interrupt ends the capture thread.
                        ScreenEncoder.this.lock.wait(this.intervalMillis);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // Signals one frame after each wait, whether it timed out or was notified.
                ScreenEncoder.this.frameAvailable();
            }

        }
    }

}

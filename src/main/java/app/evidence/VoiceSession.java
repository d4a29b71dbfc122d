/*
 * Binds the activity to EvidenceService and relays the service's callbacks. bindEvidenceService
 * packs the capture size, file paths and audio settings into an ACTION_INIT intent and binds with
 * BIND_AUTO_CREATE. When the connection delivers the binder, the session keeps it and hands
 * evidenceCallback to the service. That callback's onStart and onStop toggle the shared
 * RecordState's isIdle, and onStop also unbinds. voiceConfigProvider must be set before binding,
 * since bindEvidenceService calls it directly.
 */
package app.evidence;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.DisplayMetrics;

import com.alipay.face.config.VoiceConfig;
import com.alipay.face.log.RecordLevel;
import com.alipay.face.log.RecordService;
import com.alipay.voice.api.IVoiceCallBack;
import com.alipay.voice.api.VoiceFacade;
import com.alipay.voice.api.VoiceResponse;
import com.alipay.wish.evidence.EvidenceService;

import app.config.VoiceConfigProvider;

public class VoiceSession {

    public Activity activity;

    public VoiceFacade voiceFacade;

    public VoiceConfigProvider voiceConfigProvider;

    public IVoiceCallBack callback;

    /**
     * Set when the service connects and cleared on disconnect or by the callback's onStop; cancel
     * reaches the service only while it is non-null.
     */
    public EvidenceBinder serviceBinder;

    public boolean useEvidence;

    /**
     * Shared with the owner; this class writes isIdle from the callbacks and isBound when binding.
     */
    public RecordState recordState;

    /**
     * One connection object serves both bindService and unbindService, so the unbind matches the
     * bind.
     */
    public EvidenceConnection connection = new EvidenceConnection();

    /**
     * 是否正在绑定
     */
    public boolean isBinding = false;

    /**
     * Cached capture width in pixels, capped at 720; 0 means not yet measured.
     */
    public int screenWidth = 0;

    /**
     * Cached capture height, scaled by the same factor as the width; 0 means not yet measured.
     */
    public int screenHeight = 0;

    public EvidenceCallback evidenceCallback;

    public VoiceSession(Activity activity, RecordState recordState, IVoiceCallBack callBack, boolean useEvidence) {
        this.activity = activity;
        this.recordState = recordState;
        this.callback = callBack;
        this.useEvidence = useEvidence;

        // The callback exists only when useEvidence is true; otherwise null is handed to the
        // service on connect.
        if (useEvidence) {
            this.evidenceCallback = new EvidenceCallback() {
                @Override
                public void onStart() {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", "type", "IEvidenceCallBack.onStart");
                    recordState.isIdle = false;
                }

                @Override
                public void onStop() {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", "type", "IEvidenceCallBack.onStop");
                    if (serviceBinder != null) {
                        // Unbinds once the service reports that it has stopped, using the
                        // connection passed to bindService; clearing serviceBinder stops cancel
                        // from posting to it.
                        activity.unbindService(connection);
                        serviceBinder = null;
                    }
                    recordState.isIdle = true;
                }

                @Override
                public void onVoiceResponse(VoiceResponse response) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "wishEvidence", "type", "voiceResponse", "response", response.toString());
                    // Responses are forwarded only when a callback was given.
                    if (callBack != null) {
                        callBack.onVoiceResponse(response);
                    }
                }
            };
        }
    }

    public class EvidenceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to EvidenceBinder, so the service must return that type from
            // onBind.
            serviceBinder = ((EvidenceBinder) iBinder);
            EvidenceService.f(serviceBinder.getService(), null, evidenceCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the binder reference is dropped here; the binding itself stays registered with
            // the system.
            serviceBinder = null;
        }
    }

    public void bindEvidenceService(int resultCode, Intent data, String videoName, String authCode) {
        Intent evidenceIntent = new Intent(activity, EvidenceService.class);
        evidenceIntent.setAction("ACTION_INIT");
        evidenceIntent.putExtra("INTENT_RESULT_CODE", resultCode);
        // The width is measured only once, and a screen wider than 720 pixels is capped, so 1080
        // becomes 720.
        if (screenWidth == 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            if (screenWidth > 720) {
                screenWidth = 720;
            }
        }
        evidenceIntent.putExtra("INTENT_WIDTH", screenWidth);

        if (screenHeight == 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            screenHeight = dm.heightPixels;
            // The height keeps the screen's aspect ratio when the width was capped: a 1080×2340
            // screen gives 2340 × 720 / 1080 = 1560.
            if (dm.widthPixels > 720) {
                screenHeight = (int) (screenHeight * 1.0f * 720 / dm.widthPixels);
            }
        }

        evidenceIntent.putExtra("INTENT_HEIGHT", screenHeight);
        evidenceIntent.putExtra("INTENT_VIDEO_PATH", videoName);
        // The audio path extra is filled from authCode.
        evidenceIntent.putExtra("INTENT_AUDIO_PATH", authCode);

        VoiceConfig voiceConfig = voiceConfigProvider.getVoiceConfig();

        // The audio channel, bit and rate extras and the minimum dB are added only when the config
        // and its collection settings both exist.
        if (voiceConfig != null && voiceConfig.getColl() != null) {
            evidenceIntent.putExtra("INTENT_AUDIO_CHANNEL_COUNT", voiceConfig.getColl().channelNum);
            evidenceIntent.putExtra("INTENT_AUDIO_BIT_RATE", voiceConfig.getColl().sampleBit);
            evidenceIntent.putExtra("INTENT_AUDIO_SAMPLE_RATE", voiceConfig.getColl().sampleFreq);
            evidenceIntent.putExtra("INTENT_AUDIO_MINI_DB", voiceConfig.getColl().minDb);
        }

        evidenceIntent.putExtra("INTENT_FAST_MODE", true);
        isBinding = true;
        // The caller's data extras are added last, so any key they share with the extras above
        // replaces that value.
        evidenceIntent.putExtras(data);
        activity.bindService(evidenceIntent, connection, Context.BIND_AUTO_CREATE);
        // isBound is set as soon as bindService is requested, before onServiceConnected arrives.
        recordState.isBound = true;
    }

    /**
     * Cancels both paths: while bound, a CancelEvidenceTask posted to the service's a when that is
     * non-null; and the voiceFacade recording when a facade is set.
     */
    public void cancel() {
        if (serviceBinder != null) {
            EvidenceService evidenceService = serviceBinder.getService();
            if (evidenceService.a != null) {
                evidenceService.a.post(new CancelEvidenceTask(evidenceService));
            }

        }
        if (voiceFacade != null) {
            voiceFacade.cancelRecord();
        }
    }

}

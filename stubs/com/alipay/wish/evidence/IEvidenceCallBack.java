// Stand-in for the wish SDK's evidence listener (com.alipay.wish.evidence, not served).
package com.alipay.wish.evidence;

import com.alipay.voice.api.VoiceResponse;

/** Told when evidence recording starts and stops, and each voice answer it captured. */
public interface IEvidenceCallBack {
    void onStart();

    void onStop();

    void onVoiceResponse(VoiceResponse response);
}

// Stand-in for com.alipay.voice.api.IVoiceCallBack (Alipay voice SDK, not served).
package com.alipay.voice.api;

/** Told each answer the voice recorder captured. */
public interface IVoiceCallBack {
    void onVoiceResponse(VoiceResponse response);
}

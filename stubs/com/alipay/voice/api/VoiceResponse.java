// Stand-in for com.alipay.voice.api.VoiceResponse (Alipay voice SDK, not served).
package com.alipay.voice.api;

/** One recorded answer: its text as heard and how long it lasted. */
public class VoiceResponse {

    public String text;
    public long durationMills;

    public VoiceResponse(String text, long durationMills) {
        this.text = text;
        this.durationMills = durationMills;
    }

    @Override
    public String toString() {
        return "VoiceResponse{text=" + text + ", durationMills=" + durationMills + "}";
    }
}

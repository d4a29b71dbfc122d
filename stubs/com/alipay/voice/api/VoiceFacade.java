// Stand-in for com.alipay.voice.api.VoiceFacade (Alipay voice SDK, not served). There is no
// recording engine here: nothing is ever recorded, so there is nothing to cancel.
package com.alipay.voice.api;

/** Records spoken answers. */
public class VoiceFacade {

    public void cancelRecord() {
    }
}

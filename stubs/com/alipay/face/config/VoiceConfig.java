// Stand-in for com.alipay.face.config.VoiceConfig (Alipay face verification SDK, not served).
package com.alipay.face.config;

/** The server's settings for voice capture. */
public class VoiceConfig {

    private Coll coll;

    public Coll getColl() {
        return coll;
    }

    public void setColl(Coll coll) {
        this.coll = coll;
    }

    /** How audio is collected: channels, bits per sample, sample rate and the quietest level kept. */
    public static class Coll {
        public int channelNum;
        public int sampleBit;
        public int sampleFreq;
        public int minDb;
    }
}

// Stand-in for com.alipay.zoloz.toyger.algorithm.Astro (zoloz face capture engine, not served). The
// engine's message channel is native code that does not exist here; its calls do nothing.
package com.alipay.zoloz.toyger.algorithm;

/** The engine's message channel. */
public final class Astro {

    private Astro() {
    }

    public static void sub_message_channel_init() {
    }

    /** Acknowledges a frame's bytes to the engine. */
    public static void sub_message_channel_ack(byte[] data, int length) {
    }
}

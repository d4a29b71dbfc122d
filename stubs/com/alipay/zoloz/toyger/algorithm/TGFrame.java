// Stand-in for com.alipay.zoloz.toyger.algorithm.TGFrame (zoloz face capture engine, not served).
package com.alipay.zoloz.toyger.algorithm;

/** One camera frame handed to the engine: its bytes and width in pixels. */
public class TGFrame {
    public byte[] data;
    public int width;
}

// Stand-in for com.alipay.zoloz.toyger.face.ToygerFaceInfo (zoloz face capture engine, not served).
package com.alipay.zoloz.toyger.face;

import com.alipay.zoloz.toyger.algorithm.TGFrame;

/** A frame the engine kept for the result blob. */
public class ToygerFaceInfo {
    public TGFrame frame;
}

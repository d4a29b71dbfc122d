// Stand-in for com.alipay.zoloz.toyger.face.ToygerFaceAttr (zoloz face capture engine, not served).
package com.alipay.zoloz.toyger.face;

/** Measures of a face in one frame, as seen in the mirror or not. */
public class ToygerFaceAttr {

    public boolean isMirror;

    public ToygerFaceAttr() {
    }

    /** A copy of another frame's measures, seen with the given mirroring. */
    public ToygerFaceAttr(ToygerFaceAttr other, boolean isMirror) {
        this.isMirror = isMirror;
    }
}

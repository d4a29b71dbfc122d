// Stand-in for com.alipay.zoloz.toyger.face.ToygerFaceCallback (zoloz face capture engine, not served).
package com.alipay.zoloz.toyger.face;

import android.graphics.Bitmap;

/** Told each frame picture and, at the end, the blob of captured frames. */
public interface ToygerFaceCallback {
    void onFrameBitmap(Bitmap bitmap, ToygerFaceAttr attr);

    void onBlobReady(int frameCount, byte[] blob, byte[] key, boolean utf8);
}

// Stand-in for com.alipay.zoloz.toyger.face.ToygerFaceService (zoloz face capture engine, not
// served). There is no camera or engine here; the service only holds the state its frame and blob
// tasks read.
package com.alipay.zoloz.toyger.face;

import com.alipay.zoloz.toyger.blob.BlobManager;

/** The capture engine's session: mirroring, the listener, the blob builder and frame counters. */
public class ToygerFaceService {

    public static int totalFrame;
    public static int totalProcessFrame;
    public static int totalDropFrame;

    public boolean isMirror;
    /** A {@link ToygerFaceCallback}, or null. */
    public Object mToygerCallback;
    public final BlobManager blobManager = new BlobManager();
}

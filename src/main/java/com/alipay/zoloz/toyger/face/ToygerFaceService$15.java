/*
 * Hashes one camera frame's bytes with MD5 into a lowercase hex string. Only when that hash
 * differs from FrameHashCache.lastHash does it turn the frame into a Bitmap and pass it to the
 * service callback's onFrameBitmap, together with a copy of the face attributes built against the
 * service's mirror flag. The hash is written to shared static state (lastHash, hashList,
 * FaceDataFrameInfo.info_cache_bak) before the callback, so consecutive runs over identical frame
 * data deliver only one bitmap.
 */
package com.alipay.zoloz.toyger.face;

import android.graphics.Bitmap;

import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;

import faceverify.FrameConverter;
import faceverify.FrameHashCache;
import faceverify.StringBuilderUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ToygerFaceService$15 implements Runnable {
    /**
     * Outer service; its isMirror flag and mToygerCallback are read when run executes, not when
     * this object is constructed.
     */
    public final ToygerFaceService this$0;

    public final ToygerFaceAttr val$attr;
    public final TGFrame val$frame;

    public ToygerFaceService$15(ToygerFaceService faceService, TGFrame tGFrame, ToygerFaceAttr toygerFaceAttr) {
        this.this$0 = faceService;
        this.val$frame = tGFrame;
        this.val$attr = toygerFaceAttr;
    }

    @Override
    public void run() {
        System.currentTimeMillis();
        StringBuilder stringbuilder = new StringBuilder();
        MessageDigest messagedigest = null;
        try {
            messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(this.val$frame.data);
        } catch (NoSuchAlgorithmException e) {
        }
        // With no MD5 provider the exception is swallowed, the digest stays null and this hex loop
        // is skipped.
        if (messagedigest != null) {
            byte[] digest = messagedigest.digest();
            int length = digest.length;
            int i = 0;
            while (i < length) {
                byte digestByte = digest[i];
                Object[] formatArgs = new Object[1];
                formatArgs[0] = Byte.valueOf(digestByte);
                // The returned value becomes the next index, so the loop relies on appendFormatted
                // to move past each digest byte.
                i = StringBuilderUtil.appendFormatted("%02X", formatArgs, stringbuilder, i, 1);
            }
        }
        String stringBuilder = stringbuilder.toString().toLowerCase();
        // Skip frames whose content hash matches the last handled frame
        if (FrameHashCache.lastHash == null || !FrameHashCache.lastHash.equals(stringBuilder)) {
            FrameHashCache.lastHash = stringBuilder;
            FrameHashCache.hashList.add(stringBuilder);
            Bitmap bitmap = FrameConverter.instance.toBitmap(this.val$frame, this.val$frame.width, !this.this$0.isMirror);
            FaceDataFrameInfo.info_cache_bak = stringBuilder;
            ToygerFaceAttr toygerFaceAttr = new ToygerFaceAttr(this.val$attr, this.this$0.isMirror);
            if (this.this$0.mToygerCallback != null) {
                ((ToygerFaceCallback) this.this$0.mToygerCallback).onFrameBitmap(bitmap, toygerFaceAttr);
            }
        }
    }
}

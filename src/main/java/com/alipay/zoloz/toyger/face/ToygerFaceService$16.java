/*
 * On a worker thread, takes the first collected face frame, passes its bytes to Astro, and records
 * their MD5 hex hash in FrameHashCache and FaceDataFrameInfo. It then builds the blob and key
 * through the service's blobManager and resets the service's frame counters. When a callback is
 * set, it totals the primary and secondary counts, stores that total plus an SELinux state digit
 * as info_cache, clears FrameHashCache and delivers the blob through onBlobReady. The infos list
 * must be non-empty, since element 0 is read without a check.
 */
package com.alipay.zoloz.toyger.face;

import com.alipay.zoloz.toyger.algorithm.Astro;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;

import faceverify.BitmapUtil;
import faceverify.FrameHashCache;
import faceverify.StringBuilderUtil;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

public class ToygerFaceService$16 implements Runnable {
    public final ToygerFaceService this$0;
    public final Map val$extIno;
    public final List val$infos;
    public final int val$result;

    public ToygerFaceService$16(ToygerFaceService faceService, List list, Map map, int i) {
        this.this$0 = faceService;
        this.val$infos = list;
        this.val$extIno = map;
        this.val$result = i;
    }

    @Override
    public void run() {
        BitmapUtil.dispatch(1196460533, null);
        System.currentTimeMillis();
        // Only element 0 of infos is hashed and passed here, while the whole list goes to
        // generateBlob below.
        Astro.sub_message_channel_ack(((ToygerFaceInfo) this.val$infos.get(0)).frame.data, ((ToygerFaceInfo) this.val$infos.get(0)).frame.data.length);
        BitmapUtil.dispatch(-1178656689, null);
        StringBuilder stringbuilder = new StringBuilder();
        MessageDigest messagedigest = null;
        try {
            messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(((ToygerFaceInfo) this.val$infos.get(0)).frame.data);
        } catch (NoSuchAlgorithmException e) {
        }
        if (messagedigest != null) {
            byte[] digest = messagedigest.digest();
            int length = digest.length;
            int i = 0;
            while (i < length) {
                byte digestByte = digest[i];
                Object[] formatArgs = new Object[1];
                formatArgs[0] = Byte.valueOf(digestByte);
                i = StringBuilderUtil.appendFormatted("%02X", formatArgs, stringbuilder, i, 1);
            }
        }
        // info_cache holds the hash at first; when a callback exists it is overwritten below with
        // the count string.
        String info_cache = stringbuilder.toString().toLowerCase();
        FrameHashCache.hashList.add(info_cache);
        FaceDataFrameInfo.info_cache = info_cache;
        BitmapUtil.dispatch(-67947074, null);
        this.this$0.blobManager.isMirror = this.this$0.isMirror;
        System.currentTimeMillis();
        byte[] gen_data = this.this$0.blobManager.generateBlob(this.val$infos, this.val$extIno);
        BitmapUtil.dispatch(1127347459, null);
        byte[] key = this.this$0.blobManager.getKey();
        // The counters are reset whether or not a callback is registered.
        ToygerFaceService.totalDropFrame = 0;
        ToygerFaceService.totalProcessFrame = 0;
        ToygerFaceService.totalFrame = 0;
        if (this.this$0.mToygerCallback != null) {
            int size2 = 0;
            // Sums every entry of both lists; for example, primary [3, 2] and secondary [1] give
            // 6, so the result string starts "6.".
            for (int i = 0; i < FrameHashCache.primaryCounts.size(); i++) {
                size2 += FrameHashCache.primaryCounts.get(i);
            }
            for (int i = 0; i < FrameHashCache.secondaryCounts.size(); i++) {
                size2 += FrameHashCache.secondaryCounts.get(i);
            }
            Astro.sub_message_channel_init();
            StringBuilder result = new StringBuilder().append(String.valueOf(size2)).append(".");
            // SELinux state: 1 enforcing, 2 not enforcing, 3 no enforce node, 4 check failed
            int seLinuxState = 1;
            try {
                if (new File("/sys/fs/selinux/enforce").exists()) {
                    try (FileInputStream enforce = new FileInputStream("/sys/fs/selinux/enforce")) {
                        // read returns the first byte, or -1 at end of file; any value other than
                        // 49, including -1 for an empty file, gives state 2.
                        if (enforce.read() != 49) {
                            seLinuxState = 2;
                        }
                    }
                } else {
                    seLinuxState = 3;
                }
            } catch (Exception e) {
                seLinuxState = 4;
            }
            // Continuing the example, an enforcing device yields "6.1".
            FaceDataFrameInfo.info_cache = result.append(seLinuxState).toString();
            BitmapUtil.dispatch(429088411, null);
            // Cleared before onBlobReady, so hashes and counts do not carry into the next session;
            // size2 was already captured.
            FrameHashCache.reset();
            ((ToygerFaceCallback) this.this$0.mToygerCallback).onBlobReady(size2, gen_data, key, this.this$0.blobManager.isUTF8());
        }
    }
}

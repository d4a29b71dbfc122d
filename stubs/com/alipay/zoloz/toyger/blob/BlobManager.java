// Stand-in for the zoloz engine's blob builder (com.alipay.zoloz.toyger.blob, not served; the class
// name is this stand-in's own). The real one encrypts the captured frames for the server; no server
// or key exists here, so the blob is the frames' bytes laid end to end and the key is empty.
package com.alipay.zoloz.toyger.blob;

import com.alipay.zoloz.toyger.face.ToygerFaceInfo;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

/** Packs captured frames into the blob sent for verification. */
public class BlobManager {

    public boolean isMirror;

    public byte[] generateBlob(List infos, Map extInfo) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object info : infos) {
            byte[] data = ((ToygerFaceInfo) info).frame.data;
            out.write(data, 0, data.length);
        }
        return out.toByteArray();
    }

    public byte[] getKey() {
        return new byte[0];
    }

    public boolean isUTF8() {
        return true;
    }
}

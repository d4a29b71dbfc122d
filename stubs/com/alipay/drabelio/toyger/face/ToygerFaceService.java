// Stand-in for com.alipay.drabelio.toyger.face.ToygerFaceService (face SDK's capture engine, not
// served). There is no engine here, so its calls change nothing.
package com.alipay.drabelio.toyger.face;

/** The face capture engine of a verification session. */
public class ToygerFaceService {

    /** The action the page asks of the user (blink, turn left ...), as a code. */
    public void setUiShowAction(int action) {
    }

    /** Starts capturing again after a timeout; this is the n-th retry. */
    public void retry(int retryCount) {
    }

    public void release() {
    }
}

// Stand-in for com.igexin.sdk.message.GTTransmitMessage (Getui push SDK, not served).
package com.igexin.sdk.message;

/**
 * A data push: the app's own payload.
 */
public class GTTransmitMessage extends GTPushMessage {

    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}

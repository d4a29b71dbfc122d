// Stand-in for the face SDK camera's frame listener (Alipay face verification SDK, not served).
package com.alipay.face.camera;

/**
 * Receives the camera's frames. There is no camera here, so nothing is ever delivered and the
 * listener needs no methods.
 */
public interface ICameraCallback {
}

// Stand-in for the face verification SDK's camera handle (Alipay face SDK, not served), under the
// name camera.CameraInterface that this app's code gives it.
package camera;

/** A running camera. */
public interface CameraInterface {
    void stopPreview();
}

// Stand-in for com.alipay.face.camera.CameraSurfaceView (Alipay face verification SDK, not served).
// There is no camera here: the view stays blank and offers no camera.
package com.alipay.face.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import camera.CameraInterface;

/** The camera preview of the verification page. */
public class CameraSurfaceView extends FrameLayout {

    private ICameraCallback cameraCallback;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would open the front or back camera; with none here nothing opens. */
    public void init(Context context, boolean frontFacing, boolean mirror, Object cameraParams) {
    }

    public void setCameraCallback(ICameraCallback callback) {
        cameraCallback = callback;
    }

    /** The open camera, or null: none can be opened here. */
    public CameraInterface getCameraInterface() {
        return null;
    }
}

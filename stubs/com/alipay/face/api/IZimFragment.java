// Stand-in for com.alipay.face.api.IZimFragment (Alipay face verification SDK, not served).
package com.alipay.face.api;

import android.widget.FrameLayout;

/**
 * The verification page as the SDK drives it: where the camera and the colour-flash views go,
 * and the steps of a verification it shows (preview, tips, countdown, message boxes, end).
 */
public interface IZimFragment {

    FrameLayout getCameraContainer();

    FrameLayout getPhotinusContainer();

    void setCloseCallBack(CloseCallBack callBack);

    boolean isActive();

    /** Returns true when the page handled the press itself. */
    boolean onBackPressed();

    void onCameraPreviewBegin();

    void onCameraPreviewEnd();

    void onCameraSizeChanged(double width, double height);

    void onFaceTipsUpdateFace(String guide, String tips);

    void onTimeChanged(int remainingSeconds, int totalSeconds);

    void onRetry(int retryCount);

    void onPhotinusBegin();

    void onPhotinusColorUpdate(int color);

    void onPhotinusEnd();

    void onVerifyBegin();

    void onVerifyEnd();

    boolean hasShowMessageBox();

    /** Returns whether the page showed the box; the callback hears which button closed it. */
    boolean onMessageBoxShow(String title, String message, String ok, String cancel,
                             IZimFragmentCallBack.MessageBoxCallBack callBack);

    /** Told when the user asks to close the page. */
    interface CloseCallBack {
        void onClose();
    }
}

// Stand-in for com.alipay.face.api.IZimFragmentCallBack (Alipay face verification SDK, not served).
package com.alipay.face.api;

/** Callbacks from the verification page's fragment to the SDK. */
public interface IZimFragmentCallBack {

    /** Told which button closed a message box. */
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}

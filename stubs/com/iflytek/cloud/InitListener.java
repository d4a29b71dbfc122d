// Stand-in for com.iflytek.cloud.InitListener (iFlytek speech SDK, not served): speech engines are not rebuilt.
package com.iflytek.cloud;

/**
 * Told the result code of an engine's start.
 */
public interface InitListener {

    void onInit(int code);
}

// Stand-in for com.alipay.face.log.RecordLevel (Alipay face verification SDK, not served).
package com.alipay.face.log;

/** How serious a recorded event is. */
public enum RecordLevel {
    LOG_INFO,
    LOG_ERROR
}

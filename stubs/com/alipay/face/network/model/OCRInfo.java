// Stand-in for com.alipay.face.network.model.OCRInfo (Alipay face verification SDK, not served).
package com.alipay.face.network.model;

/** Text read from an identity card, sent along with a face. Never filled here (no camera). */
public class OCRInfo {
}

// Stand-in for com.alipay.drabelio.toyger.face.ToygerFaceAttr (face SDK's capture engine, not served).
package com.alipay.drabelio.toyger.face;

/** Measures of a captured face. Never produced here: there is no camera or capture engine. */
public class ToygerFaceAttr {
}

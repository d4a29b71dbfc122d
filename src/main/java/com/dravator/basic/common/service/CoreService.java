/*
 * An ARouter provider contract whose single method receives a WeChat SDK response object for
 * handling.
 */
package com.dravator.basic.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface CoreService extends IProvider {
    /**
     * 微信回调
     * @param baseResp
     */
    void handleWxResponse(BaseResp baseResp);
}

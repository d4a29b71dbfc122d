package com.dravator.basic.core.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.CoreService;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.util2.ShareHelper;

/**
 * The core module's CoreService, found by ARouter under /core/service/CoreService: WXEntryActivity
 * hands it each WeChat response, which goes to the share request waiting for it.
 */
@Route(path = "/core/service/CoreService")
public class CoreServiceImpl implements CoreService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void handleWxResponse(BaseResp baseResp) {
        ShareHelper.getInstance().onWechatResponse(baseResp);
    }
}

package com.dravator.basic.me.activity.account;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MeRequests;
import com.dravator.basic.me.fragment.WxBindStatusFragment;
import com.dravator.basic.me.fragment.WxPromptFragment;

import app.user.UserSession;
import app.util.DensityUtils;
import app.util.ToastUtils2;
import callback.ClickCall;

/**
 * Withdrawal to WeChat: the host of the two WeChat pages. The reward service says whether the
 * media account's payouts are authorised to a WeChat account (its openId); without one the prompt
 * shows the authorisation code to scan in WeChat, with one the bound status shows.
 */
@Route(path = "/me/activity/account/WxSettingActivity")
public class WxSettingActivity extends BaseActivity implements ClickCall {

    @Override
    public int getContentView() {
        return R.layout.activity_me_list;
    }

    @Override
    public void initContent() {
        ((TextView) findViewById(R.id.tv_list_title)).setText("微信提现设置");
        findViewById(R.id.iv_list_back).setOnClickListener(v -> finish());
        queryAuthorStatus();
    }

    /** Asks the reward service for the media account's authorisation and shows the page it calls for. */
    public void queryAuthorStatus() {
        AccountSettingParams params = new AccountSettingParams();
        params.setMediaId(UserSession.getInstance().getMediaId2());
        MeRequests.send(MeRequests.userApi().queryAuthorStatus(params.getMapNotNull()), this::showStatus);
    }

    public void showStatus(BindWxStatusResponse response) {
        Fragment page = TextUtils.isEmpty(response.openId) ? WxPromptFragment.newInstance() : WxBindStatusFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_list_body, page).commitAllowingStateLoss();
    }

    /** The prompt opens WeChat itself to scan the code; without WeChat there is nowhere to authorise. */
    @Override
    public void onAuthorizationCallback() {
        if (!DensityUtils.isAppInstalled(this, "com.tencent.mm")) {
            ToastUtils2.show("未安装微信");
        }
    }

    /** The bound page's button authorises another WeChat account: the prompt shows its code again. */
    @Override
    public void onAuthorizationStatusCallback() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_list_body, WxPromptFragment.newInstance()).commitAllowingStateLoss();
    }

    /** Back from WeChat, where the code may have been scanned: the status is asked again. */
    @Override
    public void onRestart() {
        super.onRestart();
        queryAuthorStatus();
    }
}

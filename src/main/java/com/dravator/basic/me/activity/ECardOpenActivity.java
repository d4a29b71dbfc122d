/*
 * Walks the user through starting wallet-balance activation on three alternative panels, then
 * waits for the card to appear. currentType picks the visible panel (0 intro, 1 account phone, 2
 * typed phone), and every handler that changes it calls updateTypeLayout afterwards. Both phone
 * paths go through sendSmsCode, which fetches a scheme string from the server, hands it to
 * SchemeRouter and then starts a timer that polls card info. Once polling sees a card number, the
 * screen finishes and opens the bind screen. A RESULT_OK for RC_CARD_BIND also finishes this
 * screen.
 */
package com.dravator.basic.me.activity;

import app.network.ResponseTransformers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.wallet.PhoneParam;
import com.dravator.basic.dao.model.params.wallet.WalletTokenParam;
import com.dravator.basic.dao.model.response.wallet.ECardUserCardInfo;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import java.util.Timer;
import java.util.TimerTask;

import app.jsbridge2.SchemeRouter;

import app.util.DensityUtils;
import app.util.ToastUtils2;

import app.api2.IntegralEndpoints;
import app.api2.EcardApi;

import app.network.ApiClient;
import app.network.BaseObserver;

import app.user.UserSession;
import dialog.DialogHelper;

/**
 * 电子钱包余额激活
 */
@Route(path = "/me/activity/ECardOpenActivity")
public class ECardOpenActivity extends BaseActivity {

    @BindView(R2.id.ll_type0)
    View type0Layout;
    @BindView(R2.id.ll_type1)
    View type1Layout;
    @BindView(R2.id.ll_type2)
    View type2Layout;
    @BindView(R2.id.tv_open)
    TextView openText;
    @BindView(R2.id.tv_bind)
    TextView bindText;

    /**
     * 0：初始页面
     * 1：使用当前账号的手机号
     * 2：手动输入手机号
     */
    private static final int TYPE_0 = 0;
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    /**
     * Decides which panel is shown. The back icon resets it to TYPE_0 before it lets the screen
     * close.
     */
    private int currentType = TYPE_0;

    @BindView(R2.id.tv_phone)
    TextView phoneText;
    @BindView(R2.id.edittext)
    EditText editText;

    @BindView(R2.id.tv_phone_label)
    TextView phoneLabelText;
    @BindView(R2.id.tv_label)
    TextView labelText;

    private Timer queryTimer;
    private TimerTask queryTask;
    /**
     * Shared by the scheme request and the polling phase. hideLoadingDialog only dismisses it, so
     * the same instance is shown again later.
     */
    private Dialog loadingDialog;

    @Override
    public void initContent() {
        findViewById(R.id.iv_back).setOnClickListener(view -> ECardOpenActivity.this.onBackIconClick(view));

        // Read once here. The open button's handler uses this captured value, not a fresh read, to
        // choose between panel 1 and panel 2.
        final String phone = UserSession.getInstance().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            phoneText.setText(phone);
        }

        // Shows the intro panel, since currentType starts at TYPE_0.
        updateTypeLayout();

        openText.setOnClickListener(view -> ECardOpenActivity.this.onOpenCardClick(phone, view));
        findViewById(R.id.tv_change_phone).setOnClickListener(view -> ECardOpenActivity.this.onChangePhoneClick(view));
        bindText.setOnClickListener(view -> ECardOpenActivity.this.onBindClick(view));

        findViewById(R.id.tv_go_open).setOnClickListener(view -> ECardOpenActivity.this.onUsePhoneClick(view));
        findViewById(R.id.tv_go_open1).setOnClickListener(view -> ECardOpenActivity.this.onSubmitClick(view));
    }

    /**
     * Back goes from either phone panel straight to the intro panel (2 goes to 0, not to 1). It
     * closes the screen only from the intro panel.
     */
    private void onBackIconClick(View view) {
        if (currentType > TYPE_0) {
            currentType = TYPE_0;
            updateTypeLayout();
        } else {
            finish();
        }
    }

    /**
     * From the intro panel it moves to panel 1 when the account has a phone and to panel 2
     * otherwise. From panel 1 it moves to panel 2. On panel 2 it stays, and the layout is only
     * refreshed.
     */
    private void onOpenCardClick(String phone, View view) {

        if (currentType == TYPE_0) {
            if (!TextUtils.isEmpty(phone)) {
                currentType = TYPE_1;
            } else {
                currentType = TYPE_2;
            }
        } else if (currentType == TYPE_1) {
            currentType = TYPE_2;
        }

        updateTypeLayout();

    }

    private void onChangePhoneClick(View view) {
        currentType = TYPE_2;
        updateTypeLayout();
    }

    private void onBindClick(View view) {
        finish();

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/ECardOpenBindActivity").navigation(ECardOpenActivity.this, ECardOpenActivity.this.RC_CARD_BIND);
    }

    /**
     * Uses the account's phone read fresh from the session, not the value captured in initContent.
     */
    private void onUsePhoneClick(View view) {
        sendSmsCode(UserSession.getInstance().getPhone());
    }

    private void onSubmitClick(View view) {
        String phone = editText.getText().toString().trim();
        // Checks length only after trimming. For example, 10 characters are rejected with a toast,
        // and any 11-character text goes on to sendSmsCode.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        sendSmsCode(phone);
    }

    /**
     * On success it routes the returned scheme and starts polling. On error it only hides the
     * loading dialog, and no polling starts.
     */
    private void sendSmsCode(String phone) {

        // Returns with a toast, before any network call, when the named app package is not
        // installed.
        if (!DensityUtils.isAppInstalled(context, "com.tencent.mm")) {
            ToastUtils2.showToast("尚未安装微信，请先安装微信");
            return;
        }

        showLoadingDialog(null);

        PhoneParam param = new PhoneParam(phone);
        // The auth token is built fresh for each request.
        param.token = IntegralEndpoints.INSTANCE.buildAuthToken();
        ApiClient.getInstance().createService(EcardApi.class)
                .getOpenCardScheme(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(final String result) {

                        hideLoadingDialog();

                        // Clears the static dialogEnabled flag before routing the returned scheme.
                        // Nothing in this class sets it back.
                        SchemeRouter.dialogEnabled = false;
                        SchemeRouter.route(context, "", result, "", null);

                        // The loading dialog was just hidden. Starting the timer shows it again,
                        // so it covers the whole polling period.
                        startCardQueryTimer();
                    }
                });
    }

    /**
     * Card info is queried at once and then every 1000 ms on the Timer's own thread, without
     * waiting for the previous reply. A second start (the phone submitted again) cancels the
     * first timer, and onDestroy cancels the last one.
     */
    private void startCardQueryTimer() {
        showLoadingDialog("开卡查询中...");

        if (queryTimer != null) {
            queryTimer.cancel();
        }
        queryTimer = new Timer();
        queryTask = new TimerTask() {
            @Override
            public void run() {
                queryCardInfo();
            }
        };
        // A delay of 0 and a period of 1000 ms means the first query fires at once and later ones
        // follow about a second apart. With Timer's fixed-delay scheduling, a late tick pushes
        // back the following ones.
        queryTimer.schedule(queryTask, 0, 1000);
    }

    private void showLoadingDialog(String message) {

        // Created once, with the first message it receives, and then reused. Messages passed on
        // later calls do not change its text.
        if (loadingDialog == null) {

            if (TextUtils.isEmpty(message)) {
                message = "加载中…";
            }
            loadingDialog = DialogHelper.createLoadingDialog(ECardOpenActivity.this, message, false, null);
        }

        // Set on every show, so the back key can dismiss it. Dismissing it this way does not
        // cancel the poll timer.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    private void hideLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Hides all three panels, then shows one. Any value other than 0 or 1 falls through to panel
     * 2.
     */
    private void updateTypeLayout() {

        type0Layout.setVisibility(View.GONE);
        type1Layout.setVisibility(View.GONE);
        type2Layout.setVisibility(View.GONE);

        if (currentType == TYPE_0) {
            type0Layout.setVisibility(View.VISIBLE);
        } else if (currentType == TYPE_1) {
            type1Layout.setVisibility(View.VISIBLE);
        } else {
            type2Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Request code used when opening the bind screen. onActivityResult matches it together with
     * RESULT_OK.
     */
    private final int RC_CARD_BIND = 99;

    /**
     * The card counts as opened once cardno is non-empty. Any other reply, or an error, leaves
     * polling running. Replies still in flight when the first such reply has finished the screen
     * are dropped, so the bind screen opens once.
     */
    private void queryCardInfo() {

        // Runs on the Timer thread. Each tick sends a new request with a freshly built token.
        WalletTokenParam param = new WalletTokenParam(IntegralEndpoints.INSTANCE.buildAuthToken());
        ApiClient.getInstance().createService(EcardApi.class)
                .getUserCardInfo(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<ECardUserCardInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ECardUserCardInfo info) {
                        if (info != null && !TextUtils.isEmpty(info.cardno) && !isFinishing()) {
                            hideLoadingDialog();

                            ECardOpenActivity.this.finish();
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/activity/ECardOpenBindActivity").navigation(ECardOpenActivity.this, RC_CARD_BIND);
                        }
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ecard_open;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with the bind request code closes this screen. Any other result leaves it
        // on its current panel.
        if (requestCode == RC_CARD_BIND && resultCode == Activity.RESULT_OK) {
            ECardOpenActivity.this.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (queryTimer != null) {
            queryTimer.cancel();
            queryTimer = null;
        }
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }
}

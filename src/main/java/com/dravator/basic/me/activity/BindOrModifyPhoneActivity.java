/*
 * A screen that binds a phone number when no user is logged in, or changes the number when one is.
 * The user types a number, requests an SMS code (which starts a 60-second countdown on the send
 * button), then types the code; the submit button stays disabled until afterTextChanged sees valid
 * input. Submitting first asks the presenter whether the number is already registered. The result
 * picks between binding, changing, or a confirmation dialog before binding. Each presenter reply
 * arrives in a handle* callback, which updates UserSession, posts EventBus events and finishes the
 * screen.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.BindPhoneEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.ModifyPhoneEvent;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.BindOrModifyPhonePresenter;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.advert.SiteConfig;

import com.alibaba.android.arouter.launcher.ARouter;

import app.user.UserSession;

import app.advert.CountFormatter;
import app.util.EmulatorUtils;
import app.util.ResourceUtils;
import app.util.SendCodeCountDownTimer;
import app.util.ToastUtils2;

import app.util2.SearchRecorder;

import dialogs.CommonDialog;

@Route(path = "/me/bindPhone")
public class BindOrModifyPhoneActivity extends BaseActivity<BindOrModifyPhonePresenter>
        implements TextWatcher, BindOrModifyPhoneWrapper.View {

    // 绑定，还是修改
    public boolean isBindMode;

    // 从第三方登录绑定手机
    public boolean fromThirdLogin;
    /**
     * Read from the "IS_JX_AUTH" extra in initContent, and false when the extra is absent.
     */
    public boolean isJxAuth;
    public ThirdLoginParams thirdLoginParams;

    @BindView(R2.id.right_btn)
    public ImageButton rightBtn;

    @BindView(R2.id.et_user_phone)
    public ClearableEditText etUserPhone;
    @BindView(R2.id.tv_send_code)
    public TextView tvSendCode;
    @BindView(R2.id.et_user_code)
    public ClearableEditText etUserCode;
    @BindView(R2.id.btn_regist)
    public Button btnRegist;
    @BindView(R2.id.tv_passport)
    public TextView tv_passport;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.ll_phone)
    public LinearLayout llPhone;

    /**
     * A new dialog is built each time handleIsNeedMergeResult reports an already registered
     * number.
     */
    public CommonDialog dialog;
    /**
     * Created lazily on the first code request and reused by later ones; onDestroy cancels it.
     */
    public SendCodeCountDownTimer countDownTimer;

    /**
     * Sets a "BIND_PHONE" extra, but initContent takes the mode from the login state rather than
     * from this extra.
     */
    public static void startAction(Context context, boolean isBindPhone) {
        Intent intent = new Intent(context, BindOrModifyPhoneActivity.class);
        intent.putExtra("BIND_PHONE", isBindPhone);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initContent() {
        // Lets ARouter inject routed arguments before the intent extras below are read.
        ARouter.getInstance().inject(this);

        initCloseButton();
        // With no logged-in user the screen binds a number; with one it changes the existing
        // number.
        isBindMode = !UserSession.getInstance().isLoggedIn();
        fromThirdLogin = getIntent().getBooleanExtra("FROM_THIRD_LOGIN", false);
        thirdLoginParams = getIntent().getParcelableExtra("THIRD_LOGIN_PARAMS");
        isJxAuth = getIntent().getBooleanExtra("IS_JX_AUTH", false);
        // The submit button starts disabled and greyed, and keeps the "binding" label in both
        // modes; only the title differs.
        btnRegist.setEnabled(false);
        ((GradientDrawable) btnRegist.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        btnRegist.setText(getResources().getText(R.string.me_binding));
        if (isBindMode) {
            tvTitle.setText(R.string.me_binding_phone);
        } else {
            tvTitle.setText(R.string.me_chang_phone);
        }
        if (SiteConfig.isFeatureH()) {
            tv_passport.setVisibility(View.VISIBLE);
        }
        // Both fields share this activity as their watcher, so an edit to either one re-checks the
        // submit button state.
        etUserPhone.addTextChangedListener(this);
        etUserCode.addTextChangedListener(this);
    }


    @OnClick({R2.id.right_btn, R2.id.tv_send_code, R2.id.btn_regist})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.tv_send_code) {
            // An invalid number only shows a toast, so no request is sent and no countdown starts.
            if (!CountFormatter.isPhoneNumber(etUserPhone.getText())) {
                ToastUtils2.show(getString(R.string.me_input_right_phone));
                return;
            }
            sendVerifyCode(CountFormatter.getText(etUserPhone));
        } else if (id == R.id.btn_regist) {
            // Submitting never posts the number directly; it waits for handleIsNeedMergeResult to
            // choose the path.
            checkNeedMerge();
        }
    }

    /**
     * Bind mode and a confirmed merge both bind; otherwise the number is changed. For example, a
     * logged-in user entering an unregistered number gets isReg 0, so submitPhone(false) calls
     * modifyPhone. If that number is already registered and the user confirms, bindPhone is called
     * instead.
     */
    public final void submitPhone(boolean isMergeRegist) {
        if (isBindMode || isMergeRegist) {
            bindPhone();
        } else {
            modifyPhone();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String phone = CountFormatter.getText(etUserPhone);
        String code = CountFormatter.getText(etUserCode);
        // Needs exactly 11 characters of phone and at least one code character. A 10-digit number
        // such as "1381234567" keeps the button disabled whatever code is typed. When enabled, the
        // colour comes from the theme's personal login-button hex value.
        if (phone.length() != 11 || code == null || code.length() < 1) {
            btnRegist.setEnabled(false);
            ((GradientDrawable) btnRegist.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        } else {
            btnRegist.setEnabled(true);
            ((GradientDrawable) btnRegist.getBackground())
                    .setColor(ResourceUtils.parseHexColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
        }

    }

    public final void initCloseButton() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_close_black);
    }


    /**
     * The code is sent as the nonce, and both values are taken from the raw field text and
     * trimmed.
     */
    private void bindPhone() {
        BindPhoneParams params = new BindPhoneParams();
        params.setNonce(etUserCode.getText().toString().trim());
        params.setPhone(etUserPhone.getText().toString().trim());
        presenter.bindPhone(params);
    }

    private void modifyPhone() {
        ChangePhoneParams params = new ChangePhoneParams();
        params.setNonce(etUserCode.getText().toString().trim());
        params.setPhone(etUserPhone.getText().toString().trim());
        presenter.modifyPhone(params);
    }

    public final void checkNeedMerge() {
        IsNeedMergeParams params = new IsNeedMergeParams();
        params.setPhone(CountFormatter.getText(etUserPhone));
        presenter.isNeedMerge(params);
    }

    public final void requestUserInfo(String userId, String us) {
        UserInfoParams params = new UserInfoParams();
        params.userId = userId;
        params.us = us;
        presenter.getUserInfoDetail(params);
    }

    /**
     * On an emulator this returns silently, sending nothing and starting no countdown.
     * fromThirdLogin picks the third-party endpoint. The timer runs 60 × 1000 ms in 1000 ms ticks
     * and is restarted on every send.
     */
    public final void sendVerifyCode(String phoneNum) {
        if (EmulatorUtils.checkEmulator()) {
            return;
        }
        SendCodeParams params = new SendCodeParams();
        params.setPhone(phoneNum);
        if (fromThirdLogin) {            //第三方验证码
            presenter.sendCodeByThirdLogin(params);
        } else {                        //普通验证码
            presenter.sendCode(params);
        }

        if (countDownTimer == null) {
            countDownTimer = new SendCodeCountDownTimer(this, tvSendCode, 1000L * 60, 1000L);
        }
        countDownTimer.start();
    }

    @Override
    public void setPresenter(BindOrModifyPhoneWrapper.Presenter presenter) {
        this.presenter = (BindOrModifyPhonePresenter) presenter;
    }

    @Override
    public void handleThirdLoginSendCodeResult(CommonResponse result) {
        ToastUtils2.show(getString(R.string.string_code_send_success));
    }

    @Override
    public void handleSendCodeResult(CommonResponse result) {
        ToastUtils2.show(getString(R.string.string_code_send_success));
    }

    @Override
    public void handleIsNeedMergeResult(IsNeedMergeResult result) {
        // Only status 200 with isReg 0 or 1 leads anywhere; any other status or isReg value does
        // nothing and shows no message.
        if (result.status == 200) {
            if (result.getIsReg() == 0) {
                submitPhone(false);
            } else if (result.getIsReg() == 1) {
                dialog = new CommonDialog(this).build();
                // The regex masks the middle four digits of each 3+4+4 digit run, so "13812345678"
                // shows as "138****5678".
                dialog.setMessage(String.format(getResources().getString(R.string.me_phone_binded_msg), etUserPhone.getText().toString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")))
                        .setPositiveButton("是", view -> onBindConfirmed(view))
                        .setNegativeButton("否", (view, text) -> onCancelClicked(view, text))
                        .setCancelable(true);
                dialog.show();
            }
        }
    }

    /**
     * Confirming forces the bind path, even when a logged-in user is changing their number.
     */
    private void onBindConfirmed(View view) {
        submitPhone(true);
    }

    /**
     * Has no body, so declining triggers no request from this screen.
     */
    public static void onCancelClicked(View view, String text) {

    }

    /**
     * Shows the server message, broadcasts the new number, and returns RESULT_OK to the caller
     * before closing.
     */
    @Override
    public void handleModifyPhoneResult(CommonResponse result) {
        ToastUtils2.show(result.msg);
        EventBus.getDefault().post(new ModifyPhoneEvent(CountFormatter.getText(etUserPhone)));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void handleBindPhoneResult(BindPhoneResult result) {
        // Success needs both status 200 and user info. The entered phone and the returned us are
        // written onto that info before it replaces the session's user info, so listeners of
        // BindPhoneEvent see the updated session.
        if (result.status == 200 && result.getUserInfo() != null) {
            result.getUserInfo().setPhone(CountFormatter.getText(etUserPhone));
            UserInfoBean userInfoBean = result.getUserInfo();
            userInfoBean.setUs(result.getUs());
            UserSession.getInstance().updateUserInfo(userInfoBean);
            ToastUtils2.show(result.msg);
            EventBus.getDefault().post(new BindPhoneEvent(CountFormatter.getText(etUserPhone)));
            finish();
        } else {
            ToastUtils2.show(result.msg);
        }

    }

    @Override
    public void handleError(boolean loadMore, String url, int statusCode, String statusMessage) {
        ToastUtils2.show(statusMessage);
    }

    /**
     * On success the returned user id and us are used to fetch full user details, and the flow
     * continues in handleUserInfo.
     */
    @Override
    public void handleThirdLoginResult(final ThirdLoginResult result) {
        if (result.status == 200) {
            requestUserInfo(result.getUser().getId(), result.getUs());
        } else {
            ToastUtils2.show(result.msg);
        }
    }

    /**
     * Completes a login: it stores the user, clears search history, posts a login event and two
     * AddIntegralEvents (codes 8 and 12), then returns the original intent with RESULT_OK.
     */
    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {
        UserSession.getInstance().updateUserInfo(userInfoBean);
        SearchRecorder.clear();
        EventBus.getDefault().post(new LoginSuccessEvent(userInfoBean.getId()));
        EventBus.getDefault().post(new AddIntegralEvent("", 0, 8));
        EventBus.getDefault().post(new AddIntegralEvent("", 0, 12));

        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onDestroy() {
        // Resets the submit background to the unselected colour before teardown; the null check
        // covers bindings already cleared.
        if (btnRegist != null) {
            ((GradientDrawable) btnRegist.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        }
        super.onDestroy();
        // Stops the send-code countdown so it does not keep running after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}

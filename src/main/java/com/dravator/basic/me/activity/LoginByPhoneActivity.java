/*
 * Drives phone login. initContent finds the views and wires the taps. login and sendCode turn the
 * form into request params for LoginPresenter, and the presenter answers through the
 * LoginWrapper.View callbacks. A successful answer goes from handleLoginResult to handleUserInfo,
 * which updates the session, posts the event and finishes with RESULT_OK. The byCode flag is set
 * by switchMode and read by login, and it decides which field and which request are used.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.group.GroupLoginBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.GreenCoinResponse;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.me.R;

import java.util.List;

import app.user.UserSession;
import app.util.ToastUtils2;
import app.util2.ChannelNavigator;

/**
 * Login by phone with a password or an SMS code. On success the session token and the user are
 * stored in {@link UserSession}, where the other screens read them, and a LoginSuccessEvent is
 * posted. Failures show the server's own message.
 */
@Route(path = "/me/loginByPhone")
public class LoginByPhoneActivity extends BaseActivity<LoginPresenter> implements LoginWrapper.View {

    /**
     * Null until initContent runs; every handler below assumes it has.
     */
    public EditText etUserPhone;
    public EditText etUserPassword;
    public EditText etUserCode;
    public View llCode;
    public TextView tvSendCode;
    public TextView tvSwitchMode;
    public Button btnLogin;

    /** True while the SMS-code form is shown instead of the password field. */
    public boolean byCode;

    @Override
    public int getContentView() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    public void initContent() {
        // ARouter fills any @Autowired fields of this screen from the intent extras.
        ARouter.getInstance().inject(this);
        etUserPhone = findViewById(R.id.et_user_phone);
        etUserPassword = findViewById(R.id.et_user_password);
        etUserCode = findViewById(R.id.et_user_code);
        llCode = findViewById(R.id.ll_code);
        tvSendCode = findViewById(R.id.tv_send_code);
        tvSwitchMode = findViewById(R.id.tv_switch_mode);
        btnLogin = findViewById(R.id.btn_login);
        // Listeners are attached only after all views are found, since login reads whichever field
        // byCode picks.
        btnLogin.setOnClickListener(v -> login());
        tvSendCode.setOnClickListener(v -> sendCode());
        tvSwitchMode.setOnClickListener(v -> switchMode());
        // Registration and password recovery open on top of this screen, so closing them returns
        // here.
        findViewById(R.id.tv_register).setOnClickListener(v -> ARouter.getInstance().build("/me/RegisterByPhoneActivity").navigation(this));
        findViewById(R.id.tv_find_pwd).setOnClickListener(v -> ARouter.getInstance().build("/me/FindPwdActivity").navigation(this));
    }

    private void switchMode() {
        // byCode starts false, so the first tap shows the code row and hides the password field.
        // The label names the mode that the next tap switches to.
        byCode = !byCode;
        llCode.setVisibility(byCode ? View.VISIBLE : View.GONE);
        etUserPassword.setVisibility(byCode ? View.GONE : View.VISIBLE);
        tvSwitchMode.setText(byCode ? "密码登录" : "验证码登录");
    }

    private void sendCode() {
        String phone = etUserPhone.getText().toString().trim();
        // Only emptiness is checked; any other phone text goes to the server as typed.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show("请输入手机号");
            return;
        }
        SendCodeParams params = new SendCodeParams();
        params.setPhone(phone);
        // The answer arrives in handleSendCodeResult, and a failure arrives in handleError.
        presenter.sendCode(params);
    }

    /**
     * Sends the phone with either the password or the SMS code; empty fields are refused here
     * without a request.
     */
    public void login() {
        String phone = etUserPhone.getText().toString().trim();
        // The mode decides the field. With byCode true and "123456" typed in the code field,
        // secret is "123456" and the password field is not read.
        String secret = (byCode ? etUserCode : etUserPassword).getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(secret)) {
            ToastUtils2.show(byCode ? "请输入手机号和验证码" : "请输入手机号和密码");
            return;
        }
        // Each mode has its own params class, key ("code" or "password") and presenter method.
        // Both modes return through handleLoginResult.
        if (byCode) {
            LoginByCodeParams params = new LoginByCodeParams();
            params.map.put("phone", phone);
            params.map.put("code", secret);
            presenter.loginByCode(params);
        } else {
            LoginParams params = new LoginParams();
            params.map.put("phone", phone);
            params.map.put("password", secret);
            presenter.loginByPhone(params);
        }
    }

    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        // A presenter of any other LoginWrapper.Presenter type fails here with ClassCastException.
        this.presenter = (LoginPresenter) presenter;
    }

    /**
     * A status other than 200 carries the server's message, shown as it is. On success the token
     * ("us") is saved before the user, so requests made on LoginSuccessEvent already carry it.
     */
    @Override
    public void handleLoginResult(LoginResult loginResult) {
        // A missing result counts as a failure and shows a fixed message, because there is no
        // server text to show.
        if (loginResult == null || loginResult.status != 200) {
            ToastUtils2.show(loginResult == null ? "登录失败" : loginResult.msg);
            return;
        }
        UserSession.getInstance().saveToken(loginResult.getUs());
        // The token is also copied into the user object, so the stored user carries it as well.
        UserInfoBean userInfo = loginResult.convert2UserInfo();
        userInfo.setUs(loginResult.getUs());
        handleUserInfo(userInfo);
    }

    @Override
    public void handleUserInfo(UserInfoBean userInfo) {
        // The session is updated before the event is posted, so subscribers that read UserSession
        // see the new user.
        UserSession.getInstance().updateUserInfo(userInfo);
        EventBus.getDefault().post(new LoginSuccessEvent(userInfo.getId()));
        // The caller gets its own intent back with RESULT_OK.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /** Leaving without a login drops the action that waited for it (ChannelNavigator.loginThenOpen). */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is only being recreated, for example on rotation,
        // so a pending action survives that.
        if (isFinishing()) {
            ChannelNavigator.dropPendingLogin();
        }
    }

    @Override
    public void handleSendCodeResult(CommonResponse response) {
        // Only a success toast; the send-code text stays tappable.
        ToastUtils2.show(getString(R.string.string_code_send_success));
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // Errors from both login and code sending end here and show only msg. The forbidden flag,
        // action and errorCode are not used.
        ToastUtils2.show(msg);
    }

    /**
     * This screen itself asks the presenter only to send codes and to log in, so it leaves this
     * and the other result callbacks below empty.
     */
    @Override
    public void handleThirdLoginResult(ThirdLoginResult loginResult) {
    }

    @Override
    public void handleGroupLogin(GroupLoginBean result) {
    }

    @Override
    public void handleUnAuditNum(NumResponse result) {
    }

    @Override
    public void handleEedsEnterList(List<MeItemBean> result) {
    }

    @Override
    public void handleDraftLib(UserDeptResult result) {
    }

    @Override
    public void handleFindByVerifyPhone(Boolean isCheck) {
    }

    @Override
    public void handleQueryMyAccount(MyAccountResponse response) {
    }

    @Override
    public void handleGreenCoinRequest(BaseResponse3<List<GreenCoinResponse>> response) {
    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse response) {
    }

    @Override
    public void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> response) {
    }

    @Override
    public void handlePunchTheClock(CanPunchTheClockResponse response) {
    }

    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult result) {
    }

    @Override
    public void handleIsO2OAdmin(O2OIsAdminResponse object) {
    }

    @Override
    public void handleO2oToken(O2oTokenResponse object) {
    }

    @Override
    public void handleO2oUserInfo(O2OObjResponse object) {
    }

    @Override
    public void handleSignInActivity(SignInActivityResponse response) {
    }

    /**
     * The agreement tick's background: the first drawable while the view is selected (agreed),
     * the second otherwise. The real-name screens share it.
     */
    public static android.graphics.drawable.StateListDrawable getSelector(android.graphics.drawable.Drawable selected,
                                                                          android.graphics.drawable.Drawable normal) {
        // A StateListDrawable uses the first state set that matches.
        android.graphics.drawable.StateListDrawable drawable = new android.graphics.drawable.StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        // The empty set matches every state, so it has to come last. Added first, it would hide
        // the selected drawable. A selected view matches the first set and gets selected; any
        // other view falls through to normal.
        drawable.addState(new int[]{}, normal);
        return drawable;
    }
}

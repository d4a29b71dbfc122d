package com.dravator.basic.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.me.R;

import java.util.HashMap;

import app.api.UserApi;
import app.network.ApiClient;
import app.util.ToastUtils2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The phone account forms (register, find the password, modify it, set it): one layout with a
 * phone, an SMS code, a password and a new password, of which each screen shows the ones it sends.
 * The server's answer comes back on the main thread; a failure shows the server's own message.
 */
public abstract class AccountFormActivity extends BaseActivity {

    public EditText etPhone;
    public EditText etCode;
    public EditText etPassword;
    public EditText etNewPassword;
    public View llCode;
    public TextView tvSendCode;
    public Button btnSubmit;

    /** The form's heading. */
    public abstract String getFormTitle();

    /** Shows the fields this form sends; all of them are shown by default. */
    public void setupFields() {
    }

    /** Sends the form; called once the shown fields are filled. */
    public abstract void submit();

    /** What the screen does once the server has accepted the form. */
    public abstract void onSubmitted(BaseResponse response);

    @Override
    public int getContentView() {
        return R.layout.activity_account_form;
    }

    @Override
    public void initContent() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        etNewPassword = findViewById(R.id.et_new_password);
        llCode = findViewById(R.id.ll_code);
        tvSendCode = findViewById(R.id.tv_send_code);
        btnSubmit = findViewById(R.id.btn_submit);
        ((TextView) findViewById(R.id.tv_form_title)).setText(getFormTitle());
        setupFields();
        tvSendCode.setOnClickListener(v -> sendCode());
        btnSubmit.setOnClickListener(v -> {
            if (allShownFilled()) {
                submit();
            } else {
                ToastUtils2.show("请填写完整");
            }
        });
    }

    private boolean allShownFilled() {
        for (EditText et : new EditText[]{etPhone, etCode, etPassword, etNewPassword}) {
            // A hidden field is not part of this form.
            boolean shown = et.getVisibility() == View.VISIBLE && (et != etCode || llCode.getVisibility() == View.VISIBLE);
            if (shown && TextUtils.isEmpty(text(et))) {
                return false;
            }
        }
        return true;
    }

    public String text(EditText et) {
        return et.getText().toString().trim();
    }

    private void sendCode() {
        if (TextUtils.isEmpty(text(etPhone))) {
            ToastUtils2.show("请输入手机号");
            return;
        }
        SendCodeParams params = new SendCodeParams();
        params.setPhone(text(etPhone));
        send(userApi().sendAuthCode(params.getMapNotNull()), response -> ToastUtils2.show(getString(R.string.string_code_send_success)));
    }

    public UserApi userApi() {
        return ApiClient.getInstance().createService(UserApi.class);
    }

    /** The answer to a request, on the main thread. */
    public interface Answer<T> {
        void accepted(T response);
    }

    /**
     * Sends the call; a reply with status 200 goes to the answer, anything else (or no reply)
     * shows the server's message or the network error.
     */
    public <T extends BaseResponse> void send(Call<T> call, Answer<T> answer) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                T body = response.body();
                runOnUiThread(() -> {
                    if (body != null && body.status == 200) {
                        answer.accepted(body);
                    } else {
                        ToastUtils2.show(body == null || TextUtils.isEmpty(body.msg) ? "请求失败" : body.msg);
                    }
                });
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                runOnUiThread(() -> ToastUtils2.show("网络异常，请稍后重试"));
            }
        });
    }

    /** The form fields as the member API names them. */
    public HashMap<String, String> params() {
        return new HashMap<>();
    }
}

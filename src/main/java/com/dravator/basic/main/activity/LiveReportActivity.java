/*
 * Builds a report form in code inside the base title layout: a radio list of six fixed reasons, a
 * description box and a submit button. On submit it checks that a reason is chosen and joins it
 * with the trimmed description. It packs that text with the user id and the content's extras into
 * a multipart form and posts it through UserApi.doFeedback. The button stays disabled while the
 * call is pending and is enabled again only on failure.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import app.api.UserApi;
import app.network.ApiClient;
import app.user.UserSession;
import app.util.ToastUtils2;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reporting a content ("/main/LiveReportActivity", the "举报" item of the share sheet, for a
 * signed-in user): a reason and an optional description for the content named by the extras
 * ("contentId", "contentType", "mediaId", "title"), sent to the server's feedback endpoint as a
 * form. The screen closes once the server has taken the report.
 */
@Route(path = "/main/LiveReportActivity")
public class LiveReportActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    /**
     * The order here is the order on screen; the chosen text itself is what gets sent, so editing
     * a string changes the reported content.
     */
    private static final String[] REASONS = {"色情低俗", "政治敏感", "违法犯罪", "谣言虚假", "侵权抄袭", "其他"};

    public RadioGroup reasonGroup;
    public EditText descriptionEdit;
    public Button submitButton;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle("举报");
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        reasonGroup = new RadioGroup(this);
        for (String reason : REASONS) {
            RadioButton button = new RadioButton(this);
            // Gives each button its own id, which getCheckedRadioButtonId then returns for the
            // chosen one.
            button.setId(View.generateViewId());
            button.setText(reason);
            reasonGroup.addView(button);
        }
        content.addView(reasonGroup);
        descriptionEdit = new EditText(this);
        descriptionEdit.setHint("补充说明（选填）");
        content.addView(descriptionEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        submitButton = new Button(this);
        submitButton.setText("提交");
        submitButton.setOnClickListener(this::onSubmitClick);
        content.addView(submitButton);
        ((ViewGroup) binding.viewContent).addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void onSubmitClick(View v) {
        // With nothing checked the id is -1, which matches no view, so checked comes back null.
        RadioButton checked = reasonGroup.findViewById(reasonGroup.getCheckedRadioButtonId());
        // A report needs its reason.
        if (checked == null) {
            ToastUtils2.showToast("请选择举报原因");
            return;
        }
        String description = descriptionEdit.getText().toString().trim();
        // Reason "其他" with description "abc" gives "其他：abc"; a blank or all-space description
        // sends the reason alone.
        String text = TextUtils.isEmpty(description) ? checked.getText().toString()
                : checked.getText() + "：" + description;
        // nonNull turns a missing user id or extra into an empty string, so every text part is
        // present; contentType falls back to 0.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userId", nonNull(UserSession.getInstance().getUserId()))
                .addFormDataPart("content", text)
                .addFormDataPart("contentId", nonNull(getIntent().getStringExtra("contentId")))
                .addFormDataPart("contentType", String.valueOf(getIntent().getIntExtra("contentType", 0)))
                .addFormDataPart("mediaId", nonNull(getIntent().getStringExtra("mediaId")))
                .addFormDataPart("title", nonNull(getIntent().getStringExtra("title")))
                .build();
        // Disabled before the call so a second tap cannot send the same report again while the
        // first is pending.
        submitButton.setEnabled(false);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback on the main thread, so views can be touched there.
        ApiClient.getInstance().createService(UserApi.class).doFeedback(body).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                // Any 2xx status counts as taken; the response body is not inspected.
                if (response.isSuccessful()) {
                    ToastUtils2.showToast("举报成功");
                    finish();
                } else {
                    // Any other status takes the failure path, with the code in the exception.
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                // The user may try again.
                submitButton.setEnabled(true);
                ToastUtils2.showToast("提交失败，请稍后再试");
            }
        });
    }

    /**
     * Used for each string part so that a missing value is sent as an empty string.
     */
    private static String nonNull(String value) {
        return value != null ? value : "";
    }
}

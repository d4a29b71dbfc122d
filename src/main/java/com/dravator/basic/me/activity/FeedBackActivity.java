package com.dravator.basic.me.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;

import java.util.Map;

import app.util.ToastUtils2;
import okhttp3.MultipartBody;

/**
 * The feedback form of the settings and web pages: the text (required) and a way to reach the
 * user (optional), sent as the multipart form the feedback service takes, with the signed-in
 * user's token. Once the server has stored it the screen closes.
 */
@Route(path = "/me/FeedBackActivity")
public class FeedBackActivity extends BaseActivity {

    public EditText etContent;
    public EditText etContact;
    public Button btnSubmit;

    @Override
    public int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initContent() {
        etContent = findViewById(R.id.et_feedback_content);
        etContact = findViewById(R.id.et_feedback_contact);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(v -> submit());
    }

    public void submit() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show("请输入反馈内容");
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("content", content)
                .addFormDataPart("contact", etContact.getText().toString().trim());
        for (Map.Entry<String, String> e : MeRequests.userParams().entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        MeRequests.send(MeRequests.userApi().doFeedback(body.build()), response -> {
            ToastUtils2.show("提交成功，感谢您的反馈");
            finish();
        });
    }
}

/*
 * Collects a name, document type, document number and phone, requests an SMS code for them, then
 * submits the code to open the wallet card. On start it prefills the fields from the server's card
 * info and builds the fixed document-type list with its picker. Both the send link and the submit
 * button go through validateAndSendSms. That method shows the code dialog, starts the resend
 * countdown and calls requestSmsCode, which builds openCardParam and stores the returned smsId in
 * it. Entering a code calls submitWithSmsCode, which needs that smsId. A successful openCard
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.dravator.basic.me.activity;

import app.network.ApiClient;
import app.network.BaseObserver;
import app.network.ResponseTransformers;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.params.wallet.OpenECardParam;
import com.dravator.basic.dao.model.params.wallet.WalletTokenParam;
import com.dravator.basic.dao.model.response.wallet.ECardUserCardInfo;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityEcardOpenBindBinding;
import com.dravator.basic.me.widget.EcardSmsCodeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.SendCodeCountDownTimer;
import app.util.ToastUtils2;

import app.dialog.OptionPickerDialog;

import app.api2.EcardApi;
import app.api2.IntegralEndpoints;
import app.advert.DeviceIdHelper;

import dialog.AlertDialog;

@Route(path = "/me/activity/ECardOpenBindActivity")
public class ECardOpenBindActivity extends BaseTitleActivity<ActivityEcardOpenBindBinding> {

    /**
     * Pairs the label shown in the picker with the code sent as certifTp.
     */
    private class DocumentType {
        String name;
        String code;

        DocumentType(String name, String code) {
            this.name = name;
            this.code = code;
        }
    }

    /**
     * Null until the first code request. Each requestSmsCode call replaces it, and it is completed
     * later by the smsId reply and then by submitWithSmsCode.
     */
    OpenECardParam openCardParam;

    List<DocumentType> documentTypes;
    OptionPickerDialog documentPicker;
    DocumentType selectedDocType;
    EcardSmsCodeDialog smsCodeDialog;
    /**
     * Created on the first send and reused, so each later send restarts the same 60-second
     * countdown on tvSend.
     */
    SendCodeCountDownTimer sendCodeTimer;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        binding.tvKefu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvSend.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        binding.tvDocument.setOnClickListener(view -> ECardOpenBindActivity.this.onDocumentClick(view));

        // Must run before the document field can be tapped, because onDocumentClick does nothing
        // while documentPicker is null.
        initDocumentTypes();
        bindClickListeners();

        // Not awaited. If the reply arrives after the user has typed, non-empty server values
        // overwrite those fields.
        loadUserCardInfo();
    }

    private void bindClickListeners() {
        binding.tvKefu.setOnClickListener(v -> onServiceHotlineClick(v));
        binding.tvSend.setOnClickListener(v -> onSendCodeClick(v));
        binding.tvSubmit.setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * Takes the same path as the send link: it validates, shows the code dialog and requests a new
     * code.
     */
    private void onSubmitClick(View v) {
        String name = binding.etName.getText().toString().trim();
        String cardNo = binding.etCard.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        validateAndSendSms(name, cardNo, phone);
    }

    /**
     * Marks the field as selected while the picker is open. onDocumentDismiss clears the mark.
     */
    private void onDocumentClick(View view) {
        if (documentPicker != null) {
            binding.tvDocument.setSelected(true);
            documentPicker.show();
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setTitle("开通钱包余额");
        titleBar.setLeftButton(0, R.drawable.ic_back_black, v -> onBackClick(v));

        titleBar.setBackgroundColor(Color.parseColor("#f8f8f8"));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initDocumentTypes() {
        documentTypes = new ArrayList<>();
        documentTypes.add(new DocumentType("居民身份证", "01"));
        documentTypes.add(new DocumentType("军官证", "02"));
        documentTypes.add(new DocumentType("中国护照", "90"));
        documentTypes.add(new DocumentType("国外护照", "91"));
        documentTypes.add(new DocumentType("内地通行证", "92"));
        documentTypes.add(new DocumentType("大陆通行证", "93"));
        documentTypes.add(new DocumentType("港澳居民居住证", "94"));
        documentTypes.add(new DocumentType("台湾居民居住证", "95"));

        // Defaults to the first entry, so certifTp has a value even if the picker is never opened.
        selectedDocType = documentTypes.get(0);
        showDocumentPicker(documentTypes);
    }

    private void showDocumentPicker(final List<DocumentType> documentTypes) {
        List<String> documentStrings = new ArrayList<>();
        for (DocumentType docType : documentTypes) {
            documentStrings.add(docType.name);
        }

        documentPicker = new OptionPickerDialog(ECardOpenBindActivity.this, documentStrings, selected -> {
            // The picker reports the chosen position as a string. For example, "2" parses to index
            // 2 and selects the third entry.
            selectedDocType = documentTypes.get(Integer.parseInt(selected));
            binding.tvDocument.setText(selectedDocType.name);
        });
        documentPicker.setOnDismissListener(dialogInterface -> ECardOpenBindActivity.this.onDocumentDismiss(dialogInterface));

    }

    private void onDocumentDismiss(DialogInterface dialogInterface) {
        binding.tvDocument.setSelected(false);
    }

    /**
     * If the name, number or phone is empty, it shows the fill-everything tip. Otherwise a phone
     * of exactly 11 characters proceeds, and any other length shows the phone tip. Nothing else is
     * validated.
     */
    private void validateAndSendSms(String name, String cardNo, String phone) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(phone)) {
            ToastUtils2.showTip("请输入全部资料后发送验证码");
        } else if (phone.length() == 11) {

            if (smsCodeDialog == null) {
                smsCodeDialog = new EcardSmsCodeDialog(ECardOpenBindActivity.this, smsCode -> submitWithSmsCode(smsCode));
            }
            // The dialog and countdown start before the request is sent, so they appear even if
            // the code request then fails.
            smsCodeDialog.show();

            if (sendCodeTimer == null) {
                sendCodeTimer = new SendCodeCountDownTimer(ECardOpenBindActivity.this, binding.tvSend, 60 * 1000, 1000);
            }
            sendCodeTimer.start();

            requestSmsCode(name, cardNo, phone);
        } else {
            ToastUtils2.showTip(getString(R.string.input_right_phone));
        }
    }

    /**
     * Refuses to submit until the reply to requestSmsCode has filled smsId. A code entered before
     * that shows the parameter-error toast.
     */
    private void submitWithSmsCode(String smsCode) {
        // 绑定
        if (openCardParam != null && !TextUtils.isEmpty(openCardParam.smsId)) {
            // Writes the device token and code into the same object used for the SMS request, so
            // the open call carries the fields from both steps.
            openCardParam.deviceToken = DeviceIdHelper.getDeviceId2();
            openCardParam.smsCode = smsCode;

            openCard(openCardParam);
        } else {
            ToastUtils.showShort("参数有误");
        }

    }

    private void openCard(final OpenECardParam openCardParam) {
        ApiClient.getInstance().createService(EcardApi.class)
                .openECard(openCardParam)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {

                        // RESULT_OK is set before finish so the caller's onActivityResult sees it.
                        // Errors are left to BaseObserver's default handling, and the screen stays
                        // open.
                        setResult(Activity.RESULT_OK);
                        finish();
                        ToastUtils.showShort("开卡成功");
                    }
                });
    }

    private void requestSmsCode(String name, String cardNo, String phone) {
        openCardParam = new OpenECardParam();
        openCardParam.customerNm = name;
        openCardParam.phoneNo = phone;
        openCardParam.certifId = cardNo;
        // Takes the picker's choice at send time. Changing the type after sending does not update
        // this request until the next send.
        openCardParam.certifTp = selectedDocType.code;

        ApiClient.getInstance().createService(EcardApi.class)
                .sendOpenCardSms(openCardParam)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> result) {
                        // Writes into whatever object the field holds when the reply arrives. If
                        // the reply has no smsId, the value is null and submit is refused.
                        openCardParam.smsId = result.get("smsId");
                    }
                });
    }

    private void loadUserCardInfo() {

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
                        // Copies only non-empty values and leaves the other fields as they are. An
                        // error or a null info leaves the whole form untouched.
                        if (info != null) {

                            if (!TextUtils.isEmpty(info.name)) {
                                binding.etName.setText(info.name);
                            }

                            if (!TextUtils.isEmpty(info.cardno)) {
                                binding.etCard.setText(info.cardno);
                            }

                            if (!TextUtils.isEmpty(info.phone)) {
                                binding.etPhone.setText(info.phone);
                            }
                        }
                    }
                });
    }

    private void onSendCodeClick(View v) {
        String name = binding.etName.getText().toString().trim();
        String cardNo = binding.etCard.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        validateAndSendSms(name, cardNo, phone);
    }

    /**
     * Offers to call the hotline. The call itself is placed in ServiceHotlineListener.onConfirm.
     */
    private void onServiceHotlineClick(View v) {

        new AlertDialog.AlertDialogBuilder(activity)
                .setMessage("客服热线：96345")
                .setPositiveText("拨打")
                .setNegativeText("取消")
                .setButtonListener(new ServiceHotlineListener(ECardOpenBindActivity.this))
                .build()
                .showDialog();
    }
}

/*
 * Takes an amount typed by the user and pays a merchant from the wallet, adding an SMS
 * verification step for larger amounts. The submit handler converts the entered value to cents and
 * stores it in amount. Below verCodeThreshold it calls pay at once with an empty code; otherwise
 * it requests a code, whose arrival is passed to smsCodeDialog. The dialog's callback either asks
 * for another code or calls pay with the stored amount and the entered code. pay posts a
 * WalletPayParam for merchantId and, on code 200, closes this screen and opens the success screen
 * with the order details.
 */
package com.dravator.basic.me.activity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import app.api2.WalletApi
import dialog.DialogHelper
import app.network.ApiClient
import dialogs.PayPasswordDialog
import app.util.DecimalInputFilter
import app.util2.ChannelNavigator

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.user.WalletPayParam
import com.dravator.basic.dao.model.response.user.WalletPaySuccess
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityCanteenQrPaymentBinding

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

@Route(path = "/me/activity/CanteenQrPaymentActivity")
class CanteenQrPaymentActivity : BaseTitleActivity<ActivityCanteenQrPaymentBinding>() {

    var loadingDialog: Dialog? = null

    /**
     * Last submitted amount in cents, kept so the SMS dialog callback can pay the same amount once
     * the code is entered; null until the first submit.
     */
    var amount: Int? = null

    // Amounts (in cents) at or above this need an SMS verification code
    val verCodeThreshold = 10000
    /**
     * Read lazily from the launching intent; merchantId is sent with every payment and stays null
     * if the extra is absent.
     */
    val qrCode: String? by lazy { intent.getStringExtra("qrCode") }
    val merchantId: String? by lazy { intent.getStringExtra("merchantId") }

    /**
     * Created in initWidget; getCanteenVerCode and pay both use it, so they must not run before
     * initWidget.
     */
    lateinit var smsCodeDialog: PayPasswordDialog

    /**
     * Nothing is loaded on entry and the base initContent is not called; all work starts from the
     * submit button.
     */
    override fun initContent() {
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setTitle("付款")
        titleBar.setLeftButton(
            0,
            R.drawable.ic_left_back_black
        ) {
            onBackClicked(this, it)
        }
        dividerView.visibility = View.GONE
        // DecimalInputFilter limits what can be typed before onSubmitClicked parses the text as a
        // BigDecimal.
        binding.etInput.filters = arrayOf(DecimalInputFilter())
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A lone "." becomes "0." with the cursor after the dot. The setText call fires
                // onTextChanged again, but the text then has length 2, so it does not repeat.
                if (binding.etInput.text.length == 1 && binding.etInput.text.toString() == ".") {
                    binding.etInput.setText("0.")
                    binding.etInput.setSelection(2)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.tvSubmit.setOnClickListener {
            onSubmitClicked(this, it)
        }
        // The dialog reports either the value "sendCode" or the entered code to onSmsCodeEntered.
        smsCodeDialog = PayPasswordDialog(context) {
            onSmsCodeEntered(this, it)
        }
    }

    /**
     * kind is passed straight to getVerCode; every caller in this class uses 2.
     */
    fun getCanteenVerCode(kind: Int) {
        val create = ApiClient.getInstance().createService(WalletApi::class.java)
        create.getVerCode(kind)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<String>> {
                override fun onNext(t: BaseResponse3<String>) {
                    // Only code 200 with non-null data counts as sent, and that data string goes
                    // to the dialog; any other response shows the server message.
                    if (t.code == 200 && t.data != null) {
                        smsCodeDialog.showCodeSent(t.data!!)
                    } else {
                        ToastUtils.showShort(t.mes)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("网络异常")
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }

    companion object {
        private fun onBackClicked(activity: CanteenQrPaymentActivity, view: View) {
            activity.finish()
        }

        private fun onSubmitClicked(activity: CanteenQrPaymentActivity, view: View) {
            val priceStr = activity.binding.etInput.text.toString()
            // An empty field is ignored, so no request or dialog follows.
            if (TextUtils.isEmpty(priceStr)) {
                return
            }
            // Entered units become cents: "12.5" gives 1250, and toInt drops any fraction left
            // after the multiply, so "12.345" gives 1234.
            val bigDecimal = BigDecimal(priceStr)
                .multiply(BigDecimal(100))
            activity.amount = bigDecimal.toInt()
            bigDecimal.toInt()
            // With verCodeThreshold at 10000, "100" (10000) needs a code, while "99.99" (9999)
            // pays directly with an empty password.
            if (bigDecimal.toDouble() >= activity.verCodeThreshold) {
                activity.getCanteenVerCode(2)
            } else {
                activity.pay(bigDecimal.toInt(), "")
            }
        }

        private fun onLoadingDialogCancel(it: DialogInterface) {
        }

        private fun onSmsCodeEntered(
            activity: CanteenQrPaymentActivity,
            smsCode: String,
        ) {
            // "sendCode" from the dialog is a resend request, not a code. Anything else is paid
            // with the stored amount, and nothing happens if no amount was stored.
            if (smsCode == "sendCode") {
                activity.getCanteenVerCode(2)
            } else {
                activity.amount?.let {
                    activity.pay(it, smsCode)
                }
            }
        }
    }

    fun showLoadingDialog() {
        // A dialog that is already showing is reused instead of creating another on repeated pay
        // calls.
        if (loadingDialog?.isShowing != true) {
            loadingDialog = DialogHelper.createLoadingDialog(this, "支付中", false) {
                onLoadingDialogCancel(it)
            }
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * password carries the SMS code, or an empty string for amounts under the threshold; cardType
     * is fixed at 2.
     */
    fun pay(payScore: Int, password: String) {
        showLoadingDialog()
        val request = WalletPayParam()
        request.merchantId = merchantId
        request.cardType = 2
        request.payScore = payScore
        request.password = password
        ApiClient.getInstance().createService(WalletApi::class.java)
            .pay(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<WalletPaySuccess>> {
                override fun onNext(t: BaseResponse3<WalletPaySuccess>) {
                    dismissLoadingDialog()
                    // 200 ends the flow. 200004 shows the message and closes the code dialog, so
                    // the user must submit again. Other codes show the message and leave the
                    // dialog open for another attempt.
                    when (t.code) {
                        200 -> {
                            smsCodeDialog.dismiss()
                            val bundle = Bundle()
                            // The price is passed as the raw entered text, not the cent value sent
                            // to the server.
                            bundle.putString("price", binding.etInput.text.toString())
                            bundle.putString("orderNo", t.data.orderNo)
                            bundle.putString("orderTime", t.data.payTime)
                            // This screen finishes before the success screen opens, so going back
                            // from there does not return here.
                            finish()
                            ChannelNavigator.navigateTo("/me/activity/SmartCanteenSuccessActivity", bundle)
                        }
                        200004 -> {
                            ToastUtils.showShort(t.mes)
                            smsCodeDialog.dismiss()
                        }
                        else -> {
                            ToastUtils.showShort(t.mes)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // On error only the loading indicator closes; the code dialog, if open, stays
                    // open.
                    dismissLoadingDialog()
                    ToastUtils.showShort("网络异常")
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }

}

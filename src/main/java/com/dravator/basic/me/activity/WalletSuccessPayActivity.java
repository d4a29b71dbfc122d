/*
 * Shows the receipt screen after a wallet payment and a live clock on it. initContent reads the
 * transaction number and pay type from the intent, hides the coupon block, asks EcardApi for the
 * order detail and starts the clock. When the answer arrives, onSuccess fills the receipt views
 * and shows the coupon block only if a coupon title came back. The four clock views are filled by
 * the matching _ViewBinding class, while the receipt views are looked up here with findViewById. A
 * Timer repaints the clock on the UI thread until onDestroy cancels it.
 */
package com.dravator.basic.me.activity;

import app.api2.EcardApi;
import app.network.ApiClient;
import app.network.BaseObserver;
import app.network.ResponseTransformers;
import app.util.PriceFormatter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.wallet.ECardPayDetailParam;
import com.dravator.basic.dao.model.response.wallet.ECardPayDetailBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/me/activity/WalletSuccessPayActivity")
public class WalletSuccessPayActivity extends BaseActivity {

    @BindView(R2.id.tv_hour)
    TextView hourText;

    @BindView(R2.id.tv_minute)
    TextView minuteText;

    @BindView(R2.id.tv_second)
    TextView secondText;

    @BindView(R2.id.tv_millisecond)
    TextView millisecondText;

    private Timer timer;
    private TimerTask timerTask;

    private TextView priceText;
    private TextView payTypeText;
    private TextView merchantText;
    private TextView orderPriceText;
    private TextView payeeText;
    private TextView orderNoText;
    private TextView payTimeText;
    private View couponLayout;
    private TextView couponTitleText;
    private TextView faceValueText;

    @Override
    public int getContentView() {
        return R.layout.activity_success_pay;
    }

    @Override
    public void initContent() {
        // If the extras are missing, txnNo stays null and payType falls back to 1; both are sent
        // to the server unchanged.
        String txnNo = getIntent().getStringExtra("txnNo");
        int payType = getIntent().getIntExtra("payType", 1);

        priceText = findViewById(R.id.tv_price);
        payTypeText = findViewById(R.id.tv_pay_type);
        merchantText = findViewById(R.id.tv_name);
        orderPriceText = findViewById(R.id.tv_order_price);
        payeeText = findViewById(R.id.tv_name1);
        orderNoText = findViewById(R.id.tv_order);
        payTimeText = findViewById(R.id.tv_time);
        couponLayout = findViewById(R.id.ll_coupon);
        couponTitleText = findViewById(R.id.tv_coupon_title);
        faceValueText = findViewById(R.id.tv_face_value);
        // The coupon block stays hidden unless the detail answer carries a non-empty coupon title.
        couponLayout.setVisibility(View.GONE);

        ECardPayDetailParam param = new ECardPayDetailParam();
        param.txnNo = txnNo;
        param.payType = payType;
        loadPayDetail(param);

        // The submit button only closes the screen.
        findViewById(R.id.tv_submit).setOnClickListener(this::onBackClick);
        startClock();
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void loadPayDetail(ECardPayDetailParam param) {
        ApiClient.getInstance().createService(EcardApi.class).getOrderDetail(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<ECardPayDetailBean>() {
                    @Override
                    public void onSuccess(ECardPayDetailBean data) {
                        // Both amounts go through PriceFormatter and get a "￥" prefix. The
                        // merchant name is shown twice: once wrapped in dashes as a heading and
                        // once plain as the payee.
                        priceText.setText("￥" + PriceFormatter.format(data.orderInfo.txnAmt));
                        orderPriceText.setText("￥" + PriceFormatter.format(data.orderInfo.inputMoney));
                        merchantText.setText("-" + data.orderInfo.merName + "-");
                        payTypeText.setText(data.orderInfo.accName);
                        payeeText.setText(data.orderInfo.merName);
                        orderNoText.setText(data.orderInfo.txnNo);
                        payTimeText.setText(data.orderInfo.payTime);
                        // A null couponInfo or an empty title leaves the block GONE, as set in
                        // initContent. There is no else branch, so a visible block is never hidden
                        // again.
                        if (data.couponInfo != null && !TextUtils.isEmpty(data.couponInfo.couponTitle)) {
                            couponLayout.setVisibility(View.VISIBLE);
                            couponTitleText.setText(data.couponInfo.couponTitle);
                            faceValueText.setText(PriceFormatter.format(data.couponInfo.faceValue) + "元");
                        }
                    }
                });
    }

    // 每100毫秒在主线程刷新一次当前时间
    private void startClock() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own background thread, so the view writes
                // are posted to the UI thread.
                runOnUiThread(() -> updateTime());
            }

            private void updateTime() {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);
                int millisecond = calendar.get(Calendar.MILLISECOND);
                // unbind in the binding class sets these fields to null, so an update that runs
                // after that skips the views instead of failing.
                if (hourText != null && minuteText != null && secondText != null && millisecondText != null) {
                    hourText.setText(formatTwoDigits(hour));
                    minuteText.setText(formatTwoDigits(minute));
                    secondText.setText(formatTwoDigits(second));
                    // Dividing by 10 turns 0–999 ms into hundredths, 0–99. For example, 457 ms
                    // shows "45" and 5 ms shows "00".
                    millisecondText.setText(formatTwoDigits(millisecond / 10));
                }
            }
        };
        // The first run comes after 1 ms. Timer.schedule then repeats it with a fixed 100 ms delay
        // between runs, not at a fixed rate.
        timer.schedule(timerTask, 1, 100);
    }

    private String formatTwoDigits(int value) {
        // Pads one digit to two, so 7 becomes "07" and 42 stays "42". This is enough for every
        // value passed here, which are all 0–99.
        return value < 10 ? ("0" + value) : ("" + value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer ends its thread and drops any queued runs. The fields are nulled so
        // a second onDestroy does nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}

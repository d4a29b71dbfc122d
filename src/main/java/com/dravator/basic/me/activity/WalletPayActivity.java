/*
 * Runs a payment screen for a scanned QR code. On start it loads the wallet status and either
 * shows a device-verification panel or creates an order from the "qrCode" extra. The order fills
 * in the payee name, the coupon groups and the cards. Each change to the amount or the card
 * re-runs an automatic coupon pick that leaves at most one group active; dialogs let the user
 * change the card or the coupons in that group. Submitting sends a check-order request for the
 * amount minus the selected coupon total, then a pay request whose errCode opens the success
 * screen or a code dialog confirmed through WalletRepository. Amounts are integer hundredths, and
 * coupon state is kept as flags on the shared WalletCouponInfo objects.
 */
package com.dravator.basic.me.activity;

import app.advert.DeviceIdHelper;
import app.api2.EcardApi;
import app.util2.ChannelNavigator;
import app.util2.WalletRepository;
import app.network.ApiClient;
import app.network.BaseObserver;
import app.network.ResponseTransformers;
import app.util.DecimalInputFilter;
import app.util.ImageLoader;
import app.util.PriceFormatter;
import app.util.StatusBarUtils;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.params.wallet.ECardCheckOrderParam;
import com.dravator.basic.dao.model.params.wallet.ECardCreateOrderParam;
import com.dravator.basic.dao.model.response.wallet.ECardPaySuccessBean;
import com.dravator.basic.dao.model.response.wallet.ECardStatusBean;
import com.dravator.basic.dao.model.response.wallet.MyCardBean;
import com.dravator.basic.dao.model.response.wallet.WalletCouponInfo;
import com.dravator.basic.dao.model.response.wallet.WalletCreateOrderBean;
import com.dravator.basic.dao.model.response.wallet.WalletOrderInfo;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityWalletPayBinding;
import com.dravator.basic.me.widget.EcardSmsCodeDialog;
import com.dravator.basic.me.widget.WalletPayDialog;

import dialogs.CardSelectDialog;
import dialogs.CouponSelectDialog;

import coupon.CouponParam;

import com.alibaba.android.arouter.launcher.ARouter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import dialog.DialogHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 支付页面
 */
@Route(path = "/me/activity/WalletPayActivity")
public class WalletPayActivity extends BaseTitleActivity<ActivityWalletPayBinding> implements TextWatcher {

    /**
     * Created on the first click on a usable coupon row and reused after that.
     */
    public CouponSelectDialog couponDialog;
    /**
     * Adapter row of the group last opened in the coupon dialog. The dialog's callback is built
     * once and reads this field when a coupon is picked, so it targets the most recently opened
     * row.
     */
    private int couponDialogPosition;

    public CouponAdapter couponAdapter;
    public CardSelectDialog cardSelectDialog;

    /**
     * Stays null until an order with cards arrives. While it is null, submitPayment does nothing
     * and isBankAllowed rejects any bank-limited group.
     */
    public MyCardBean selectedCard;
    /**
     * Set by onOrderCreated. Its couponList holds the same WalletCouponInfo objects the adapter
     * shows, and selection flags are changed on them in place.
     */
    public WalletCreateOrderBean createOrderBean;
    /**
     * isChangeDevice picks the first view shown, and an isBind of 0 forces cardType 0 when
     * submitting.
     */
    public ECardStatusBean cardStatus;

    public String qrCode;
    public String bankCode;
    public EcardSmsCodeDialog userVerifyDialog;
    /**
     * Overwritten by every pay response so that a reused verification dialog confirms the latest
     * transaction.
     */
    private String pendingTxnNo;
    private ECardPaySuccessBean pendingPayBean;
    public WalletPayDialog deviceVerifyDialog;

    /**
     * The subscription for the current amount text. It is replaced on each edit and disposed in
     * onDestroy.
     */
    public Disposable priceSubscription;
    public Dialog loadingDialog;
    public static final int DEBOUNCE_MS = 500;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        qrCode = getIntent().getStringExtra("qrCode");
        bankCode = getIntent().getStringExtra("bankCode");
        // Runs asynchronously; the order is only created from its callback, once the device state
        // is known.
        fetchCardStatus();
        ImageLoader.loadImage(3, this, binding.ivLogo, "https://assets.pay.example/logo.jpg",
                R.drawable.ic_user_default_hz, R.drawable.ic_user_default_hz);
        // Input goes through DecimalInputFilter and is capped at 7 characters.
        InputFilter[] filters = {new DecimalInputFilter(), new InputFilter.LengthFilter(7)};
        binding.etPrice.setFilters(filters);
        binding.etPrice.addTextChangedListener(this);

        binding.couponRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before bindListeners, which attaches the row click listener to
        // it.
        couponAdapter = new CouponAdapter();
        binding.couponRecycler.setAdapter(couponAdapter);

        // onOrderCreated later calls setCards on this dialog, so it is built here during setup.
        initCardSelectDialog();
        bindListeners();
        binding.layoutDeviceVerify.tvCheckUser.setOnClickListener(this::onCheckUserClick);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"), 0);
        titleBar.setTitle("支付");
        // The back button only finishes the activity.
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitleBarBackgroundColor(Color.parseColor("#F7F7F7"));
        dividerView.setVisibility(View.GONE);
    }



    public final void fetchCardStatus() {
        WalletRepository.INSTANCE.loadWalletStatus(this::onCardStatusLoaded);
    }

    /**
     * An isChangeDevice of 1 shows the device panel and holds order creation until
     * confirmChangeDevice succeeds. Any other value creates the order at once.
     */
    private void onCardStatusLoaded(ECardStatusBean bean) {
        cardStatus = bean;
        if (bean.isChangeDevice == 1)
            switchContentView(1);
        else
            createOrder(qrCode);
    }

    /**
     * Receives the code from the dialog opened by the device panel's check-user link.
     */
    public final void confirmChangeDevice(String code) {
        WalletRepository.INSTANCE.changeDevicePassword(code, this::onDeviceChangeConfirmed);
    }

    private void onDeviceChangeConfirmed(String result) {
        if (deviceVerifyDialog != null && deviceVerifyDialog.isShowing()) {
            deviceVerifyDialog.dismiss();
        }
        // Nulling the field makes the next 1003 response build a fresh dialog whose callback goes
        // to handleCodeTwo. Otherwise the old one would keep routing codes to confirmChangeDevice.
        deviceVerifyDialog = null;
        switchContentView(0);
        createOrder(qrCode);
    }

    public final void initCardSelectDialog() {
        cardSelectDialog = new CardSelectDialog(this, this::setSelectedCard);
    }

    /**
     * The selection is chosen at order creation or from the card dialog. Coupon selection is
     * re-run because bank-limited groups depend on the selected card; it returns early until
     * createOrderBean is set.
     */
    public final void setSelectedCard(MyCardBean card) {
        selectedCard = card;
        Glide
                .with(this)
                .load(card.logo)
                .into(binding.ivPayType);
        binding.tvPayType.setText(card.bankName);
        autoSelectCoupons(binding.etPrice.getText().toString().trim());
    }

    public final void bindListeners() {
        couponAdapter.setOnItemClickListener(this::onCouponItemClick);
        binding.llPayType.setOnClickListener(this::onPayTypeClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Any request error opens the fail screen. A successful response with null data is ignored.
     */
    public final void createOrder(String qrCode) {
        ECardCreateOrderParam param = new ECardCreateOrderParam(qrCode);
        ApiClient.getInstance().createService(EcardApi.class)
                .createOrder(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<WalletCreateOrderBean>() {
                    @Override
                    public void onSuccess(WalletCreateOrderBean data) {
                        if (data != null) {
                            onOrderCreated(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ChannelNavigator.navigate("/me/activity/WalletFailPayActivity");
                    }
                });
    }

    /**
     * Card choice: the first card whose bankCode equals the "bankCode" extra wins, otherwise the
     * first card in the list. With the extra "X" and cards [A(bank Y), B(bank X)], B is selected.
     */
    public final void onOrderCreated(WalletCreateOrderBean bean) {
        // This must be assigned before setSelectedCard runs, because autoSelectCoupons returns
        // early while createOrderBean is null.
        createOrderBean = bean;
        if (bean.orderInfo != null && bean.orderInfo.payeeInfo != null) {
            binding.tvName.setText(bean.orderInfo.payeeInfo.name);
        }
        if (bean.couponList != null) {
            couponAdapter.setList(bean.couponList);
        }
        if (!TextUtils.isEmpty(bankCode)) {
            if (bean.cardList != null) {
                for (MyCardBean card : bean.cardList) {
                    if (bankCode.equals(card.bankCode)) {
                        setSelectedCard(card);
                        break;
                    }
                }
            }
        }
        // Reached when the extra is empty or matched no card; an empty card list leaves
        // selectedCard null.
        if (selectedCard == null && bean.cardList != null && bean.cardList.size() > 0) {
            setSelectedCard(bean.cardList.get(0));
        }
        if (bean.cardList != null) {
            cardSelectDialog.setCards(bean.cardList);
        }
    }

    /**
     * A row opens the coupon dialog only once an amount is entered and the last automatic pick
     * marked the group usable. Groups whose bank limit excludes the selected card get a toast
     * instead.
     */
    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position) {
        WalletCouponInfo item = (WalletCouponInfo) adapter.getData().get(position);
        String priceText = binding.etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceText)) {
            ToastUtils.showShort("请先输入金额");
            return;
        }
        if (item.canUseCoupon) {
            if (couponDialog == null) {
                couponDialog = new CouponSelectDialog(this,
                        (couponGroup, selectedItem) -> onCouponPicked(couponDialogPosition, couponGroup, selectedItem));
            }
            // Stored before showing, so the shared callback applies the pick to this row.
            couponDialogPosition = position;
            couponDialog.showCoupons(item);
        } else {
            ToastUtils.showShort("该活动无法使用优惠券");
        }
    }

    /**
     * Clears every group first when the picked group is not active yet, so a pick from the dialog
     * replaces the automatic selection instead of adding to it.
     */
    private void onCouponPicked(int index, WalletCouponInfo couponGroup, WalletCouponInfo.CouponItem selectedItem) {
        if (!couponGroup.isUseCoupon) {
            clearCouponSelection();
            couponGroup.isUseCoupon = true;
        }
        // When the group was already active, the pick adds to or removes from its current
        // selection.
        toggleCouponItem(index, couponGroup, selectedItem);
    }

    private void onPayTypeClick(View v) {
        cardSelectDialog.show();
    }

    private void onSubmitClick(View v) {
        // Only the raw text is checked here; a text that fails to parse still reaches
        // submitPayment as 0.
        if (TextUtils.isEmpty(binding.etPrice.getText())) {
            ToastUtils.showShort("请先输入金额");
            return;
        }
        submitPayment();
    }

    /**
     * Returns silently without a card or order info. Otherwise it shows the loading dialog, which
     * stays up until the pay response or an error.
     */
    public final void submitPayment() {
        if (selectedCard == null || createOrderBean == null || createOrderBean.orderInfo == null) return;
        showLoadingDialog();
        // cardType defaults to 1, and an e-card gives 0. A sub-card overrides that with 2, and an
        // unbound wallet (isBind 0) forces 0 over both. For example, isEcard 1, isSubCard 1 and
        // isBind 1 give 2.
        int cardType = 1;
        if (selectedCard.isEcard == 1) {
            cardType = 0;
        }
        if (selectedCard.isSubCard == 1) {
            cardType = 2;
        }
        if (cardStatus != null && cardStatus.isBind == 0) {
            cardType = 0;
        }
        String priceText = binding.etPrice.getText().toString().trim();
        int inputMoney = parsePrice(priceText);
        ECardCheckOrderParam checkOrderParam = new ECardCheckOrderParam();
        checkOrderParam.cardType = cardType;
        checkOrderParam.cardCode = selectedCard.bankCode;
        checkOrderParam.txnNo = createOrderBean.orderInfo.txnNo;
        checkOrderParam.payinfo = createOrderBean.orderInfo.payinfo;
        checkOrderParam.deviceId = DeviceIdHelper.getDeviceId2();
        checkOrderParam.deviceType = "Android";
        checkOrderParam.accId = selectedCard.accId;
        checkOrderParam.inputMoney = inputMoney;
        // buildCouponParam is called twice, and both calls read the same adapter selection, so the
        // IDs and the total match.
        checkOrderParam.couponId = buildCouponParam().couponIds;
        int couponPrice = buildCouponParam().totalValue;
        // The amount actually charged, for example input 1000 minus selected coupons 300 gives
        // txnAmt 700.
        checkOrderParam.txnAmt = inputMoney - couponPrice;
        ApiClient.getInstance().createService(EcardApi.class)
                .checkOrder(checkOrderParam)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<WalletOrderInfo>() {
                    @Override
                    public void onSuccess(WalletOrderInfo data) {
                        if (data != null) {
                            String txnNo = data.txnNo;
                            // The txnNo returned by the check call, not the one from order
                            // creation, is passed on to the pay request.
                            checkPayResult(txnNo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        ChannelNavigator.navigate("/me/activity/WalletFailPayActivity");

                    }
                });
    }

    /**
     * errCode 0 opens the success screen with txnNo and payType 1 and closes this one. 1002 asks
     * for an SMS code and 1003 asks for device verification. Any other code only hides the loading
     * dialog.
     */
    public final void checkPayResult(final String txnNo) {
        ECardCheckOrderParam param = new ECardCheckOrderParam();
        param.txnNo = txnNo;
        ApiClient.getInstance().createService(EcardApi.class)
                .mainPay(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<ECardPaySuccessBean>() {
                    @Override
                    public void onSuccess(ECardPaySuccessBean bean) {
                        // Stored before branching so that the dialog callbacks, which read these
                        // fields, see this response.
                        pendingTxnNo = txnNo;
                        pendingPayBean = bean;
                        if (bean.errCode == 0) {
                            ARouter.getInstance().build("/me/activity/WalletSuccessPayActivity")
                                    .withString("txnNo",txnNo)
                                    .withInt("payType",1)
                                    .navigation();
                            finish();
                        } else if (bean.errCode == 1002) {
                            // The dialog is created once and then reused. Its callback reads the
                            // txnNo and bean of the latest response.
                            if (userVerifyDialog == null) {
                                userVerifyDialog = new EcardSmsCodeDialog(WalletPayActivity.this, code -> handleCodeOne(pendingTxnNo, pendingPayBean, code));
                                userVerifyDialog.show();
                            } else {

                                userVerifyDialog.show();
                            }
                        } else if (bean.errCode == 1003) {
                            if (deviceVerifyDialog == null) {
                                // Codes from this dialog go through handleCodeTwo, so
                                // confirmPayment receives source 2; SMS codes through
                                // handleCodeOne send source 1.
                                deviceVerifyDialog = new WalletPayDialog(WalletPayActivity.this, code -> handleCodeTwo(pendingTxnNo, pendingPayBean, code));
                                deviceVerifyDialog.show();
                            } else {

                                deviceVerifyDialog.show();
                            }
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void showToast(String message) {
                        super.showToast(message);
                        dismissLoadingDialog();
                    }

                    private void handleCodeOne(String txnNo, ECardPaySuccessBean bean, String code) {
                        showPaySuccess(1, "", code, txnNo, bean);
                    }

                    private void handleCodeTwo(String txnNo, ECardPaySuccessBean bean, String code) {
                        showPaySuccess(2, "", code, txnNo, bean);
                    }
                });
    }

    /**
     * Passes the response's smsId together with the user's code. The callers shown always pass an
     * empty extra.
     */
    public final void showPaySuccess(final int source, final String extra, String code, String txnNo, ECardPaySuccessBean bean) {
        WalletRepository.INSTANCE.confirmPayment(source, bean.smsId, code, extra, txnNo, this::onPayFinished);
    }

    /**
     * Runs after confirmation. It closes whichever verification dialog is open, then ends the
     * screen.
     */
    private void onPayFinished(String txnNo) {
        if (userVerifyDialog != null && userVerifyDialog.isShowing()) {
            userVerifyDialog.dismiss();
        }
        if (deviceVerifyDialog != null && deviceVerifyDialog.isShowing()) {
            deviceVerifyDialog.dismiss();
        }
        finish();
    }

    /**
     * 0 shows the payment content; any other value shows the device-verification panel instead.
     */
    public final void switchContentView(final int state) {
        binding.rlContent.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        binding.layoutDeviceVerify.llLayoutDevice.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Built once with a callback to confirmChangeDevice. onDeviceChangeConfirmed nulls it after
     * success.
     */
    private void onCheckUserClick(View v) {
        if (deviceVerifyDialog == null) {
            deviceVerifyDialog = new WalletPayDialog(this, code -> confirmChangeDevice(code));
        }
        deviceVerifyDialog.show();
    }


    /**
     * Only afterTextChanged does work; this and onTextChanged are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Each edit disposes the previous subscription before making a new one, so a pending emission
     * for older text is cancelled. The value is handled on the main thread because it updates
     * views.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (priceSubscription != null && !priceSubscription.isDisposed()) {
            priceSubscription.dispose();
        }
        String input = s.toString();
        priceSubscription = Observable.just(input)
                .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPriceDebounced);
    }

    private void onPriceDebounced(String text) throws Exception {
        // Checks the field's current subscription, so a value is skipped if that subscription was
        // disposed by a newer edit or by onDestroy.
        if (!priceSubscription.isDisposed()) {
            autoSelectCoupons(text);
        }
    }

    /**
     * Clears all flags, then scores each group by the face-value sum filterUsableCoupons would
     * take for this amount. The highest sum wins, a tie keeps the earlier group, and a sum of 0
     * never wins. Groups A=500 and B=800 leave B active and A inactive.
     */
    public final void autoSelectCoupons(String inputText) {
        if (createOrderBean == null) return;
        clearCouponSelection();
        List<WalletCouponInfo> coupons = createOrderBean.couponList != null ? createOrderBean.couponList : new ArrayList<WalletCouponInfo>();
        List<MyCardBean> cards = createOrderBean.cardList;
        int inputPrice = parsePrice(inputText);
        WalletCouponInfo group = null;
        List<WalletCouponInfo.CouponItem> selected = new ArrayList<>();
        int max = 0;
        for (WalletCouponInfo g : coupons) {
            // Both are reset for every group: canUseCoupon is set again by filterUsableCoupons,
            // and reducePrice by updateCouponRow.
            g.canUseCoupon = false;
            g.reducePrice = null;
            List<WalletCouponInfo.CouponItem> candidates = filterUsableCoupons(g, cards, inputPrice);
            int sum = 0;
            for (WalletCouponInfo.CouponItem c : candidates) sum += c.faceValue;
            if (sum > max) {
                max = sum;
                group = g;
                group.isUseCoupon = true;
                // Keeps a single active group, the current leader.
                for (WalletCouponInfo other : coupons) {
                    if (other != group) other.isUseCoupon = false;
                }
                selected = candidates;
            }
        }
        // Copies the winner's picks onto its own items by id, since candidates is a filtered list
        // of the same items.
        for (WalletCouponInfo g : coupons) {
            if (!g.isUseCoupon) continue;
            for (WalletCouponInfo.CouponItem item : g.list) {
                for (WalletCouponInfo.CouponItem s : selected) {
                    if (item.id == s.id) {
                        item.isSelect = true;
                        break;
                    }
                }
            }
        }
        couponAdapter.setList(coupons);
        boolean anyActive = false;
        for (int i = 0; i < coupons.size(); i++) {
            WalletCouponInfo g = coupons.get(i);
            if (g.isUseCoupon) {
                updateCouponRow(i, g);
                anyActive = true;
            }
        }
        // Without an active group, no updateCouponRow call sets the payable price, so the entered
        // text is shown unchanged.
        if (!anyActive) {
            binding.tvRealPrice.setText(binding.etPrice.getText().toString());
        }
    }

    /**
     * Picks the highest-value coupons that fit into the amount, limited by the event's usage count.
     */
    public final List<WalletCouponInfo.CouponItem> filterUsableCoupons(WalletCouponInfo group, List<MyCardBean> cards, int inputPrice) {
        // A group the selected card may not use is marked unusable and contributes nothing.
        if (!isBankAllowed(group)) {
            group.canUseCoupon = false;
            return new ArrayList<>();
        }
        // A useNum of 0 means no limit on the count; see the check after the pass.
        int maxCount = group.eventInfo.useNum;
        group.canUseCoupon = true;
        List<WalletCouponInfo.CouponItem> available = group.list;
        List<WalletCouponInfo.CouponItem> eligible = new ArrayList<>();
        for (WalletCouponInfo.CouponItem item : available) {
            // Only coupons whose threshold the amount reaches are considered.
            if (meetsCondition(inputPrice, item)) {
                eligible.add(item);
            }
        }
        Collections.sort(eligible, (a, b) -> compareByFaceValueDesc(a, b));
        // A largest-first pass takes the coupons that fit the remaining balance, at most maxCount
        // of them when maxCount is set. A coupon larger than the current balance is skipped.
        int balance = inputPrice;
        List<WalletCouponInfo.CouponItem> taken = new ArrayList<>();
        // With an amount of 1000 and eligible values 800, 500 and 200: 800 is taken (balance 200),
        // 500 is skipped, and 200 is taken (balance 0, stop).
        for (WalletCouponInfo.CouponItem c : eligible) {
            if (c.faceValue > balance) continue;
            balance -= c.faceValue;
            taken.add(c);
            if (balance <= 0) break;
        }
        // The cap keeps the largest ones. In the example above, useNum 1 returns only the 800
        // coupon.
        if (maxCount != 0 && taken.size() > maxCount) {
            return taken.subList(0, maxCount);
        }
        return taken;
    }

    /**
     * An isLimitBank of 0 or less allows any card. Otherwise a selected card and a bank range are
     * required, and the card's bankCode must be in the range. An allowCardType of 1 checks only
     * that; 2 also needs card cardType 1, and any other value needs cardType 2.
     */
    public final boolean isBankAllowed(WalletCouponInfo group) {
        WalletCouponInfo.EventInfo info = group.eventInfo;
        int isLimitBank = info.isLimitBank;
        int allowCardType = info.allowCardType;
        List<String> bankRange = info.bankRange;
        if (isLimitBank <= 0) return true;
        if (selectedCard == null || bankRange == null) return false;
        if (allowCardType == 1) return bankRange.contains(selectedCard.bankCode);
        if (allowCardType == 2) {
            if (selectedCard.cardType == 1 && bankRange.contains(selectedCard.bankCode)) return true;
            return false;
        }
        return selectedCard.cardType == 2 && bankRange.contains(selectedCard.bankCode);
    }

    /**
     * Orders by face value from largest to smallest. Integer.compare avoids the overflow a
     * subtraction could cause.
     */
    public static int compareByFaceValueDesc(WalletCouponInfo.CouponItem a, WalletCouponInfo.CouponItem b) {
        return Integer.compare(b.faceValue, a.faceValue);
    }

    /**
     * A conditionValue of 0 means there is no threshold. With a threshold of 1000, 999 fails and
     * 1000 passes.
     */
    public final boolean meetsCondition(int price, WalletCouponInfo.CouponItem item) {
        return item.conditionValue == 0 || price >= item.conditionValue;
    }

    /**
     * Any failure, including empty or unparsable text, gives 0 hundredths, so an empty amount only
     * qualifies coupons without a threshold.
     */
    public final int parsePrice(String text) {
        int val = 0;
        try {
            val = Integer.parseInt(PriceFormatter.yuanToCents(text));
        } catch (Exception ignored) {

        }
        return val;
    }

    /**
     * Deselecting is always allowed. Selecting checks the threshold against the current amount,
     * then applies the group's useNum. With 1, the pick replaces any other item. With 0, any
     * number can be picked. Otherwise picks are refused once that many are selected.
     */
    public final void toggleCouponItem(int position, WalletCouponInfo group, WalletCouponInfo.CouponItem item) {
        int maxCount = group.eventInfo.useNum;
        if (item.isSelect) {
            item.isSelect = false;
        } else {
            if (!meetsCondition(parsePrice(binding.etPrice.getText().toString().trim()), item)) {
                ToastUtils.showShort("满" + formatPrice(item.conditionValue) + "可用");
                return;
            }
            List<WalletCouponInfo.CouponItem> items = group.list;
            if (maxCount == 1) {
                for (WalletCouponInfo.CouponItem i : items) i.isSelect = false;
                item.isSelect = true;
            } else {
                int selected = 0;
                for (WalletCouponInfo.CouponItem i : items) if (i.isSelect) selected++;
                if (selected >= maxCount && maxCount != 0) {
                    ToastUtils.showShort("您已超出最大选择数量:" + maxCount, "无法继续选择优惠券");
                    return;
                }
                item.isSelect = true;
            }
        }
        updateCouponRow(position, group);
        // couponDialog is non-null here because this method is only reached from its callback. The
        // dialog is refreshed with the new flags, and single-choice groups close it after a pick.
        couponDialog.showCoupons(group);
        if (maxCount == 1) {
            couponDialog.dismiss();
        }
    }

    /**
     * Resets every group and item flag. It does nothing before an order exists or when the order
     * has no coupon list.
     */
    public final void clearCouponSelection() {
        if (createOrderBean == null || createOrderBean.couponList == null) return;
        for (WalletCouponInfo group : createOrderBean.couponList) {
            group.isUseCoupon = false;
            if (group.list != null) {
                for (WalletCouponInfo.CouponItem item : group.list) {
                    item.isSelect = false;
                }
            }
        }
    }

    /**
     * Sums the selected face values of the group only if it is active. The sum labels the row and
     * sets the payable price, for example 1000 entered minus 300 shows "7".
     */
    public final void updateCouponRow(int adapterIndex, WalletCouponInfo group) {
        int totalCouponReduce = 0;
        if (group.isUseCoupon) {
            for (WalletCouponInfo.CouponItem item : group.list) {
                if (item.isSelect) totalCouponReduce += item.faceValue;
            }
        }
        if (totalCouponReduce > 0) {
            group.reducePrice = "-￥" + PriceFormatter.centsToYuan(totalCouponReduce);
        } else {
            group.reducePrice = null;
        }
        couponAdapter.notifyItemChanged(adapterIndex);

        String priceText = binding.etPrice.getText().toString().trim();
        int payment = parsePrice(priceText);
        int finalPrice = payment - totalCouponReduce;
        binding.tvRealPrice.setText(formatPrice(finalPrice));
    }

    /**
     * Needs createOrderBean and its couponList to be non-null. It assumes the adapter data has the
     * same order as couponList. Only the last active group's label is updated, and only when the
     * total is above 0.
     */
    public final void refreshCouponReduce() {
        int reducePriceTotal = 0;
        int activeIndex = -1;
        for (int i = 0; i < createOrderBean.couponList.size(); i++) {
            WalletCouponInfo group = createOrderBean.couponList.get(i);
            if (group.isUseCoupon) {
                for (WalletCouponInfo.CouponItem item : group.list) {
                    if (item.isSelect) reducePriceTotal += item.faceValue;
                }
                activeIndex = i;
            }
        }
        if (activeIndex > -1 && reducePriceTotal > 0) {
            WalletCouponInfo g = couponAdapter.getData().get(activeIndex);
            g.reducePrice = "-￥" + PriceFormatter.centsToYuan(reducePriceTotal);
            couponAdapter.notifyItemChanged(activeIndex);
        }
    }

    /**
     * Collects the selected items of the active groups in adapter order. The IDs are joined with
     * commas and the trailing comma is dropped, so IDs 12 and 7 give "12,7". With no selection,
     * the result is "" with a total of 0.
     */
    public final CouponParam buildCouponParam() {
        CouponParam result = new CouponParam();
        result.totalValue = 0;
        StringBuilder ids = new StringBuilder();
        List<Integer> selectedIds = new ArrayList<>();
        int total = 0;
        for (WalletCouponInfo g : couponAdapter.getData()) {
            if (!g.isUseCoupon) continue;
            for (WalletCouponInfo.CouponItem c : g.list) {
                if (!c.isSelect) continue;
                total += c.faceValue;
                ids.append(c.id).append(",");
                selectedIds.add(c.id);
            }
        }
        result.totalValue = total;
        result.couponIds = ids.toString();
        if (!TextUtils.isEmpty(result.couponIds) && result.couponIds.endsWith(",")) {
            result.couponIds = result.couponIds.substring(0, result.couponIds.length() - 1);
        }
        return result;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The dialog is built once and made cancelable on every show, so the back key can close it
     * while a request is running.
     */
    public final void showLoadingDialog() {
        if (loadingDialog == null) loadingDialog = DialogHelper.createLoadingDialog(this, "支付中…", false, null);
        //加载时点击返回键
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * Divides by 100 and formats with at most two decimals and no grouping, in the default locale.
     * With a '.' decimal separator, 1050 becomes "10.5" and 700 becomes "7".
     */
    public final String formatPrice(int cents) {
        String amount = String.valueOf(cents);
        NumberFormat nf = NumberFormat.getInstance();
        try {
            Number number = nf.parse(amount);
            double money = number.doubleValue() / 100;
            nf.setGroupingUsed(false);
            nf.setMaximumFractionDigits(2);
            amount = nf.format(money);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        BigDecimal bigDecimal = new BigDecimal(amount);
        return bigDecimal.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending amount update from touching views after the screen is gone.
        if (priceSubscription != null && !priceSubscription.isDisposed()) {
            priceSubscription.dispose();
        }
    }

    /**
     * Each row shows the event title and either the group's reduction label or its coupon count
     * followed by "张".
     */
    public class CouponAdapter extends BaseQuickAdapter<WalletCouponInfo, BaseViewHolder> {

        public CouponAdapter() {
            super(R.layout.item_dialog_coupon_info);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, WalletCouponInfo item) {
            helper.setText(R.id.tv_name, item.eventInfo.title)
                    .setText(R.id.tv_coupon, !TextUtils.isEmpty(item.reducePrice) ? item.reducePrice : item.list.size() + "张");
        }
    }
}

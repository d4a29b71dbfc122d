/*
 * Wires a MeStyleHZFragment to the views of its inflated layout in the ButterKnife style. The
 * constructor finds each view by resource id under source and casts it where a typed field needs
 * that. It stores the view on the fragment, and for clickable views it attaches a debouncing
 * listener that forwards to target.onViewClicked. Every view that gets a listener is also kept in
 * one of this class's viewXxx fields, because several of them (for example tv_servicer or ll_scan)
 * have no fragment field and would otherwise be unreachable for cleanup. unbind reverses the work:
 * it clears the fragment's view fields, detaches each listener and drops the stored views. The
 * constructor runs first, and unbind may run only once per binding object.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravator.basic.me.R;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method is how whoever holds this object
 * releases the bindings; until then the binding keeps strong references to target and to the
 * views.
 */
public class MeStyleHZFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    public MeStyleHZFragment target;

    /**
     * Each viewXxx field holds a view that received a click listener, so that unbind can call
     * setOnClickListener(null) on it; the constructor fills every one of them and unbind nulls
     * them again.
     */
    public View viewIvUserLogo;
    public View viewTvUsername;
    public View viewTvMyVerifyState;
    public View viewTvMyVerifyGo;
    public View viewTvBalanceGo;
    public View viewLlMoney;
    public View viewTvServicer;
    public View viewTvSetting;
    public View viewLlBlank;
    public View viewLlCard;
    public View viewLlBalance;
    public View viewLlWallet;
    public View viewLlCash;
    public View viewLlGreen;
    public View viewLlWithdraw;
    public View viewLlIncome;
    public View viewTvGreenCoin;
    public View viewTvApply;
    public View viewTvModify;
    public View viewLlAdBill;
    public View viewLlAdCoupon;
    public View viewLlAdBalance;
    public View viewLlThrowAdd;
    public View viewLlOrder;
    public View viewLlScan;
    public View viewLlMyIncomeClick;
    public View viewLlCreate;
    public View viewLlCoupon;
    public View viewLlBill;
    public View viewRlWallet;

    @UiThread
    public MeStyleHZFragment_ViewBinding(final MeStyleHZFragment target, View source) {
        // Assigned before any lookup. If a later lookup throws, the fragment keeps whichever
        // fields were already set, and no binding object exists to clear them.
        this.target = target;

        // One local is reused for every lookup that also needs a listener; its value is copied
        // into the matching viewXxx field before the variable is reassigned.
        View view;
        // findRequiredView throws IllegalStateException naming the description string when the id
        // is absent, so every id here must exist in the layout behind source; the description text
        // only shapes that message.
        view = Utils.findRequiredView(source, R.id.iv_user_logo, "field 'ivUserLogo' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws with the field description
        // on a mismatch, rather than leaving a ClassCastException to surface later.
        target.ivUserLogo = Utils.castView(view, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
        viewIvUserLogo = view;
        // ButterKnife's DebouncingOnClickListener calls doClick only when no earlier click from
        // these listeners is still pending on the main thread. A quick double tap, or taps on two
        // bound views in the same frame, therefore reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this binding shares this one handler and passes the
                // clicked view p0, so telling the sources apart is up to onViewClicked.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
        target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
        viewTvUsername = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyVerifyState, "field 'tvMyVerifyState' and method 'onViewClicked'");
        target.tvMyVerifyState = Utils.castView(view, R.id.tvMyVerifyState, "field 'tvMyVerifyState'", TextView.class);
        viewTvMyVerifyState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyVerifyGo, "field 'tvMyVerifyGo' and method 'onViewClicked'");
        target.tvMyVerifyGo = Utils.castView(view, R.id.tvMyVerifyGo, "field 'tvMyVerifyGo'", TextView.class);
        viewTvMyVerifyGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which combines the lookup with
        // the type check. No reference is kept in this class, because unbind has no listener to
        // remove from them.
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
        target.tvBalanceNum = Utils.findRequiredViewAsType(source, R.id.tv_balance_num, "field 'tvBalanceNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_balance_go, "field 'tvBalanceGo' and method 'onViewClicked'");
        target.tvBalanceGo = Utils.castView(view, R.id.tv_balance_go, "field 'tvBalanceGo'", TextView.class);
        viewTvBalanceGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
        // The field name and the id differ here (llMore comes from ll_layout_more), so searching
        // the layout for the field name will not find this view.
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_layout_more, "field 'llMore'", LinearLayout.class);
        target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
        target.rv_life = Utils.findRequiredViewAsType(source, R.id.rv_life, "field 'rv_life'", RecyclerView.class);
        target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
        target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
        target.tv_cash_profit = Utils.findRequiredViewAsType(source, R.id.tv_cash_profit, "field 'tv_cash_profit'", TextView.class);
        target.tv_cash_label = Utils.findRequiredViewAsType(source, R.id.tv_cash_label, "field 'tv_cash_label'", TextView.class);
        target.tv_green_profit = Utils.findRequiredViewAsType(source, R.id.tv_green_profit, "field 'tv_green_profit'", TextView.class);
        target.iv_withdraw = Utils.findRequiredViewAsType(source, R.id.iv_withdraw, "field 'iv_withdraw'", ImageView.class);
        target.tv_green_label = Utils.findRequiredViewAsType(source, R.id.tv_green_label, "field 'tv_green_label'", TextView.class);
        target.tv_withdraw_label = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_label, "field 'tv_withdraw_label'", TextView.class);
        target.iv_income = Utils.findRequiredViewAsType(source, R.id.iv_income, "field 'iv_income'", ImageView.class);
        target.tv_income_label = Utils.findRequiredViewAsType(source, R.id.tv_income_label, "field 'tv_income_label'", TextView.class);
        target.tv_balance_new_label = Utils.findRequiredViewAsType(source, R.id.tv_balance_new_label, "field 'tv_balance_new_label'", TextView.class);
        target.tv_balance_new = Utils.findRequiredViewAsType(source, R.id.tv_balance_new, "field 'tv_balance_new'", TextView.class);
        // Bound with plain findRequiredView and no cast, so no widget type is checked for this id;
        // ll_content and ll_sight below are handled the same way.
        target.ll_my_income = Utils.findRequiredView(source, R.id.ll_my_income, "field 'll_my_income'");

        target.tv_shop_time = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tv_shop_time'", TextView.class);
        target.tv_today_amount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'tv_today_amount'", TextView.class);
        target.tv_today_order_Num = Utils.findRequiredViewAsType(source, R.id.tv_today_order_Num, "field 'tv_today_order_Num'", TextView.class);
        target.tv_ecard_amount = Utils.findRequiredViewAsType(source, R.id.tv_ecard_amount, "field 'tv_ecard_amount'", TextView.class);
        target.tv_paycard_amount = Utils.findRequiredViewAsType(source, R.id.tv_paycard_amount, "field 'tv_paycard_amount'", TextView.class);
        target.tv_birthday_amount = Utils.findRequiredViewAsType(source, R.id.tv_birthday_amount, "field 'tv_birthday_amount'", TextView.class);
        target.tv_coupon_amount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tv_coupon_amount'", TextView.class);

        target.tv_today_amount1 = Utils.findRequiredViewAsType(source, R.id.tv_today_amount1, "field 'tv_today_amount1'", TextView.class);
        target.tv_today_order_Num1 = Utils.findRequiredViewAsType(source, R.id.tv_today_order_Num1, "field 'tv_today_order_Num1'", TextView.class);
        target.tv_need_send_num = Utils.findRequiredViewAsType(source, R.id.tv_need_send_num, "field 'tv_need_send_num'", TextView.class);
        target.tv_return_num = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'tv_return_num'", TextView.class);

        target.tv_ad_coupon = Utils.findRequiredViewAsType(source, R.id.tv_ad_coupon, "field 'tv_ad_coupon'", TextView.class);
        target.tv_ad_balance = Utils.findRequiredViewAsType(source, R.id.tv_ad_balance, "field 'tv_ad_balance'", TextView.class);

        target.ll_content = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        // Field and id names diverge again: llEcardLayout is read from ll_offline_shop and
        // llMallLayout from ll_shop, and renaming one side does not rename the other.
        target.llEcardLayout = Utils.findRequiredView(source, R.id.ll_offline_shop, "field 'llEcardLayout'");
        target.llMallLayout = Utils.findRequiredView(source, R.id.ll_shop, "field 'llMallLayout'");

        target.iv_wallet_bg = Utils.findRequiredViewAsType(source, R.id.iv_wallet_bg, "field 'iv_wallet_bg'", ImageView.class);
        target.iv_income_bg = Utils.findRequiredViewAsType(source, R.id.iv_income_bg, "field 'iv_income_bg'", ImageView.class);

        // ll_money is both a fragment field and a click source, so it is stored twice: on
        // target.ll_money without a cast, and in viewLlMoney so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_money, "field 'll_money' and method 'onViewClicked'");
        target.ll_money = view;
        viewLlMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_availableMoney = Utils.findRequiredViewAsType(source, R.id.tv_availableMoney, "field 'tv_availableMoney'", TextView.class);
        target.tv_yesterdayMoney = Utils.findRequiredViewAsType(source, R.id.tv_yesterdayMoney, "field 'tv_yesterdayMoney'", TextView.class);

        target.ll_sight = Utils.findRequiredView(source, R.id.ll_sight, "field 'll_sight'");
        target.tv_ReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_ReplyNum, "field 'tv_ReplyNum'", TextView.class);
        target.tv_shouyin = Utils.findRequiredViewAsType(source, R.id.tv_shouyin, "field 'tv_shouyin'", TextView.class);


        // From here on, views are bound for clicks only. The description names just the method, no
        // fragment field receives the view, and viewXxx is the binding's only reference to it.
        view = Utils.findRequiredView(source, R.id.tv_servicer, "method 'onViewClicked'");
        viewTvServicer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        viewTvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_blank, "method 'onViewClicked'");
        viewLlBlank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
        viewLlCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
        viewLlBalance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onViewClicked'");
        viewLlWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cash, "method 'onViewClicked'");
        viewLlCash = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_green, "method 'onViewClicked'");
        viewLlGreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_withdraw, "method 'onViewClicked'");
        viewLlWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_income, "method 'onViewClicked'");
        viewLlIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_green_coin, "method 'onViewClicked'");
        viewTvGreenCoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // tv_apply and tv_modify follow the same click-only pattern. A missing id still fails the
        // whole constructor, so removing one of these views from the layout requires removing its
        // block here as well.
        view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
        viewTvApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onViewClicked'");
        viewTvModify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ad_bill, "method 'onViewClicked'");
        viewLlAdBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ad_coupon, "method 'onViewClicked'");
        viewLlAdCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ad_balance, "method 'onViewClicked'");
        viewLlAdBalance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_throw_add, "method 'onViewClicked'");
        viewLlThrowAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
        viewLlOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scan, "method 'onViewClicked'");
        viewLlScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // ll_my_income_click is a different id from ll_my_income bound earlier. Only this one
        // receives clicks; the other is a plain field with no listener.
        view = Utils.findRequiredView(source, R.id.ll_my_income_click, "method 'onViewClicked'");
        viewLlMyIncomeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.ll_create, "method 'onViewClicked'");
        viewLlCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
        viewLlCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_bill, "method 'onViewClicked'");
        viewLlBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // rl_wallet is a separate click source from ll_wallet above; each one reaches
        // onViewClicked with its own view and id.
        view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onViewClicked'");
        viewRlWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        MeStyleHZFragment target = this.target;
        // Reading target into a local and nulling this.target right away makes a second call throw
        // IllegalStateException instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields lets the old view hierarchy be collected while the
        // fragment object itself lives on. Fragment code that reads these fields after unbind gets
        // null.
        target.ivUserLogo = null;
        target.tvUsername = null;
        target.tvMyVerifyState = null;
        target.tvMyVerifyGo = null;
        target.tvBankNum = null;
        target.tvCardNum = null;
        target.tvBalanceNum = null;
        target.tvBalanceGo = null;
        target.rvCard = null;
        target.llMore = null;
        target.rvMore = null;
        target.rv_life = null;
        target.rv_news = null;
        target.rv_service = null;

        target.tv_cash_profit = null;
        target.tv_cash_label = null;
        target.tv_green_profit = null;
        target.iv_withdraw = null;
        target.tv_green_label = null;
        target.tv_withdraw_label = null;
        target.iv_income = null;
        target.tv_income_label = null;
        target.tv_balance_new_label = null;
        target.tv_balance_new = null;
        target.ll_my_income = null;

        target.tv_shop_time = null;
        target.tv_today_amount = null;
        target.tv_today_order_Num = null;
        target.tv_ecard_amount = null;
        target.tv_paycard_amount = null;
        target.tv_birthday_amount = null;
        target.tv_coupon_amount = null;

        target.tv_today_amount1 = null;
        target.tv_today_order_Num1 = null;
        target.tv_need_send_num = null;
        target.tv_return_num = null;

        target.tv_ad_coupon = null;
        target.tv_ad_balance = null;

        target.ll_content = null;
        target.llEcardLayout = null;
        target.llMallLayout = null;

        target.iv_wallet_bg = null;
        target.iv_income_bg = null;

        target.ll_money = null;
        target.tv_availableMoney = null;
        target.tv_yesterdayMoney = null;

        target.ll_sight = null;
        target.tv_ReplyNum = null;
        target.tv_shouyin = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture target and would keep the fragment reachable from the views. No null
        // checks are needed, since a constructed binding has every viewXxx set.
        viewIvUserLogo.setOnClickListener(null);
        viewIvUserLogo = null;
        viewTvUsername.setOnClickListener(null);
        viewTvUsername = null;
        viewTvMyVerifyState.setOnClickListener(null);
        viewTvMyVerifyState = null;
        viewTvMyVerifyGo.setOnClickListener(null);
        viewTvMyVerifyGo = null;
        viewTvBalanceGo.setOnClickListener(null);
        viewTvBalanceGo = null;
        viewLlMoney.setOnClickListener(null);
        viewLlMoney = null;
        viewTvServicer.setOnClickListener(null);
        viewTvServicer = null;
        viewTvSetting.setOnClickListener(null);
        viewTvSetting = null;
        viewLlBlank.setOnClickListener(null);
        viewLlBlank = null;
        viewLlCard.setOnClickListener(null);
        viewLlCard = null;
        viewLlBalance.setOnClickListener(null);
        viewLlBalance = null;
        viewLlWallet.setOnClickListener(null);
        viewLlWallet = null;
        viewLlCash.setOnClickListener(null);
        viewLlCash = null;
        viewLlGreen.setOnClickListener(null);
        viewLlGreen = null;
        viewLlWithdraw.setOnClickListener(null);
        viewLlWithdraw = null;
        viewLlIncome.setOnClickListener(null);
        viewLlIncome = null;
        viewTvGreenCoin.setOnClickListener(null);
        viewTvGreenCoin = null;
        viewTvApply.setOnClickListener(null);
        viewTvApply = null;
        viewTvModify.setOnClickListener(null);
        viewTvModify = null;
        viewLlAdBill.setOnClickListener(null);
        viewLlAdBill = null;
        viewLlAdCoupon.setOnClickListener(null);
        viewLlAdCoupon = null;
        viewLlAdBalance.setOnClickListener(null);
        viewLlAdBalance = null;
        viewLlThrowAdd.setOnClickListener(null);
        viewLlThrowAdd = null;
        viewLlOrder.setOnClickListener(null);
        viewLlOrder = null;
        viewLlScan.setOnClickListener(null);
        viewLlScan = null;
        viewLlMyIncomeClick.setOnClickListener(null);
        viewLlMyIncomeClick = null;
        viewLlCreate.setOnClickListener(null);
        viewLlCreate = null;
        viewLlCoupon.setOnClickListener(null);
        viewLlCoupon = null;
        viewLlBill.setOnClickListener(null);
        viewLlBill = null;
        viewRlWallet.setOnClickListener(null);
        viewRlWallet = null;

    }
}

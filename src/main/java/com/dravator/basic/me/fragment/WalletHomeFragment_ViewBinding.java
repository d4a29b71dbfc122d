/*
 * Fills WalletHomeFragment's bound view fields from its root view and clears them on unbind. The
 * constructor looks up each id through ButterKnife's required-view helpers, which throw when a
 * view is absent or of the wrong type, so the layout must contain every listed id. The bottom
 * sheet views are not bound here; the fragment finds them itself in initData.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.SwipeEnableViewPager;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the fragment until unbind; a null target marks the bindings as already cleared.
 */
public class WalletHomeFragment_ViewBinding implements Unbinder {
    public WalletHomeFragment target;

    @UiThread
    public WalletHomeFragment_ViewBinding(WalletHomeFragment target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.walletBgImg = Utils.findRequiredViewAsType(source, R.id.iv_wallet_bg, "field 'walletBgImg'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SwipeEnableViewPager.class);
        target.viewPagerBg = Utils.findRequiredViewAsType(source, R.id.view_pager_bg, "field 'viewPagerBg'", SwipeEnableViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameText'", TextView.class);
        target.welcomeLayout = Utils.findRequiredView(source, R.id.ll_welcome, "field 'welcomeLayout'");
        target.barCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'barCodeImg'", ImageView.class);
        target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'qrCodeImg'", ImageView.class);
        target.cardNameText = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'cardNameText'", TextView.class);
        target.logoImg = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'logoImg'", ImageView.class);
        target.refreshText = Utils.findRequiredView(source, R.id.tv_refresh, "field 'refreshText'");
        target.payTypeLayout = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'payTypeLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletHomeFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops view references, so any fragment method using them after unbind
        // would fail.
        target.emptyView = null;
        target.walletBgImg = null;
        target.viewPager = null;
        target.viewPagerBg = null;
        target.magicIndicator = null;
        target.nameText = null;
        target.welcomeLayout = null;
        target.barCodeImg = null;
        target.qrCodeImg = null;
        target.cardNameText = null;
        target.logoImg = null;
        target.refreshText = null;
        target.payTypeLayout = null;
    }
}

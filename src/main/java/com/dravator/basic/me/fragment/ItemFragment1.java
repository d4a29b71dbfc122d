package com.dravator.basic.me.fragment;

import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.me.R;

/**
 * First page of a wallet row's card pager: the wallet card itself, drawn on the card background.
 */
public class ItemFragment1 extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.item_wallet_home_card_bg;
    }
}

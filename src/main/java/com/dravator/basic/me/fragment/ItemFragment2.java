package com.dravator.basic.me.fragment;

import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.me.R;

/**
 * A further page of a wallet row's card pager: an empty card slot on the card background, shown
 * beside the wallet card.
 */
public class ItemFragment2 extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.item_wallet_home_card_bg;
    }
}

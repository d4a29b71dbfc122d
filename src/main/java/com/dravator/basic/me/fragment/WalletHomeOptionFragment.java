/*
 * Renders the options page that ends the wallet pager. newInstance stores the card list as JSON in
 * the arguments, and initData parses it back and counts the cards by their isEcard code. It shows
 * one of two layouts, depending on whether an e-card is present, and fills in the bound-card and
 * opened-card counts. bindClickListeners runs last, after the views are looked up, and wires both
 * layouts' buttons to router or web-page navigation.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.wallet.MyCardBean;
import com.dravator.basic.me.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class WalletHomeOptionFragment extends BaseFragment {

    /**
     * Read in initData from the arguments, where newInstance keeps the list as JSON (the form the
     * server sends the cards in), so each instance, a recreated one too, shows its own list.
     */
    public List<MyCardBean> cardList;
    public TextView cardBindNumText;
    public View allCardLayout;
    public TextView payBindNumText;
    public View excludeECardLayout;
    public TextView cardBindNumText1;
    public TextView payBindNumText1;

    /**
     * Serialising into the arguments means the list survives the fragment being recreated; a null
     * list becomes JSON null and parses back to null.
     */
    public static WalletHomeOptionFragment newInstance(List<MyCardBean> cards) {
        WalletHomeOptionFragment fragment = new WalletHomeOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cards", new Gson().toJson(cards));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each action has a copy in both layouts (the "1" ids), so both copies are wired to the same
     * navigation.
     */
    public final void bindClickListeners() {
        findViewById(R.id.tv_eCard_open).setOnClickListener(this::onECardOpenClick);
        findViewById(R.id.tv_bank_open).setOnClickListener(this::onBankOpenClick);
        findViewById(R.id.tv_bank_open1).setOnClickListener(this::onBankOpenClick1);

        findViewById(R.id.tv_payment_open).setOnClickListener(this::onPaymentOpenClick);
        findViewById(R.id.tv_payment_open1).setOnClickListener(this::onPaymentOpenClick1);
    }

    private void onBankOpenClick1(View view) {
        openBindCard();
    }

    private void onBankOpenClick(View view) {
        openBindCard();
    }

    private void onECardOpenClick(View view) {
        openECardOpen();
    }

    private void onPaymentOpenClick(View view) {
        openVipCardList();
    }
    private void onPaymentOpenClick1(View view) {
        openVipCardList();
    }

    /**
     * Opens the in-app web route with a WebBean for the member-card list page, asking it to take
     * its title from the page.
     */
    public final void openVipCardList() {
        ARouter.getInstance()
                .build("/main/url")
                .withParcelable("web_bean", new WebBean(4, "", "https://frontend.media.example/fingertip-meal-card2.0/#/openVipCardList"))
                .withBoolean("getHtmlTitle", true)
                .navigation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments is non-null only when the fragment came from newInstance.
        cardList = new Gson().fromJson(getArguments().getString("cards"), new TypeToken<List<MyCardBean>>() {
        }.getType());
        allCardLayout = findViewById(R.id.ll_all_card);
        excludeECardLayout = findViewById(R.id.ll_exclude_eCard);
        // 银行卡绑定数
        cardBindNumText = (TextView) findViewById(R.id.tv_card_bind_num);
        cardBindNumText1 = (TextView) findViewById(R.id.tv_card_bind_num1);
        // 支付开通数
        payBindNumText = (TextView) findViewById(R.id.tv_pay_bind_num);
        payBindNumText1 = (TextView) findViewById(R.id.tv_pay_bind_num1);

        // Both layouts start hidden so exactly one is shown below.
        allCardLayout.setVisibility(View.GONE);
        excludeECardLayout.setVisibility(View.GONE);
        // 统计银行卡数量
        int bankCardNum = 0;
        int payNum = 0;
        boolean hasECard = false;
        // isEcard 1 marks an e-card, 0 a bank card and 2 a member card (as buildCardList tags
        // them); other codes are not counted. For [e-card, bank, bank, member] the no-e-card
        // layout stays hidden, the bank count reads 2 and the opened count reads 1.
        if (cardList != null) {
            for (MyCardBean card : cardList) {
                if (card.isEcard == 1) {
                    hasECard = true;
                } else if (card.isEcard == 0) {
                    bankCardNum++;
                } else if (card.isEcard == 2) {
                    payNum++;
                }
            }
        }
        if (hasECard) {
            excludeECardLayout.setVisibility(View.VISIBLE);
        } else {
            allCardLayout.setVisibility(View.VISIBLE);
        }

        // Both layouts' text views are set so the visible one is current.
        if (bankCardNum > 0) {
            cardBindNumText.setText("已绑定" + bankCardNum + "张");
            cardBindNumText1.setText("已绑定" + bankCardNum + "张");

        } else {
            cardBindNumText.setText("未开通");
            cardBindNumText1.setText("未开通");

        }
        if (payNum > 0) {
            payBindNumText.setText("已开通" + payNum + "张");
            payBindNumText1.setText("已开通" + payNum + "张");
        } else {
            payBindNumText.setText("未开通");
            payBindNumText1.setText("未开通");
        }
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_home_option;
    }

    public final void openECardOpen() {
        ARouter.getInstance().build("/me/activity/ECardOpenActivity").navigation();
    }
    /**
     * Opens the in-app web route with the bind-card page, taking the title from the page.
     */
    public final void openBindCard() {
        ARouter.getInstance()
                .build("/main/url")
                .withParcelable("web_bean", new WebBean(4, "", "https://frontend.media.example/fingertip-meal-card2.0/#/bindCard"))
                .withBoolean("getHtmlTitle", true)
                .navigation();
    }


}

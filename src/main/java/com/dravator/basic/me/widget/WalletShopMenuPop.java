/*
 * Popup listing brand types in a six-column grid. Tapping an item opens that item's category page
 * through the "/main/url" route. setBrandTypes replaces the grid contents and can be called again
 * to refresh them.
 */
package com.dravator.basic.me.widget;

import app.me.adapter.BrandMenuAdapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.wallet.BrandTypesBean;
import com.dravator.basic.me.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletShopMenuPop extends BasePopupWindow {
    public final BrandMenuAdapter adapter;

    public WalletShopMenuPop(Context context) {
        super(context);
        // Colour 0 is fully transparent, so the popup's background shows nothing behind the
        // content.
        setBackgroundColor(0);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        adapter = new BrandMenuAdapter();
        recyclerView.setAdapter(adapter);
        // The lambda forwards to openCategory, which reads from the adapter field; both refer to
        // the same BrandMenuAdapter.
        adapter.setOnItemClickListener((adapter1, view, position) -> openCategory(adapter1, view, position));
    }

    /**
     * Builds the category URL from the tapped item's id and routes to "/main/url" with a WebBean
     * and getHtmlTitle set to false. position must lie within the adapter's data, or get throws
     * IndexOutOfBoundsException.
     */
    private void openCategory(BaseQuickAdapter adapter, View view, int position) {
        //跳转到分类
        String url = "https://frontend.example/fingertip-meal-card2.0/#/cateList?cate="
                + this.adapter.getData().get(position).id;
        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", url)).withBoolean("getHtmlTitle", false).navigation();
    }

    public void setBrandTypes(List<BrandTypesBean> list) {
        // setList replaces the current data rather than appending to it.
        adapter.setList(list);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_wallet_shop_menu);
    }
}

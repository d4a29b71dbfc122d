/*
 * Binds "me" menu entries to a fixed row layout: an icon from the item's drawable resource id, its
 * text, and a red dot shown only when isShowRedDot is true.
 */
package app.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.me.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MeMenuAdapter extends BaseQuickAdapter<MeItemBean, XYBaseViewHolder> {
    /**
     * The list may be null, as the annotation allows, and is passed to BaseQuickAdapter unchanged.
     */
    public MeMenuAdapter(@Nullable List<MeItemBean> data) {
        super(R.layout.item_me, data);
    }

    /**
     * Visibility is set in both cases, so a recycled row never keeps another item's red dot.
     */
    @Override
    public void convert(@NonNull XYBaseViewHolder helper, MeItemBean item) {
        ((ImageView) helper.getView(R.id.iv_me)).setImageResource(item.getItem_pic());
        ((TextView) helper.getView(R.id.tv_content)).setText(item.getItem_txt());
        ((ImageView) helper.getView(R.id.iv_red_dot)).setVisibility(item.isShowRedDot() ? View.VISIBLE: View.GONE);
    }
}

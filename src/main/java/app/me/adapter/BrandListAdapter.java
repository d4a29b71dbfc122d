package app.me.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.wallet.BrandListBean;
import com.dravator.basic.me.R;

/**
 * The brands whose prepaid card can be opened: cover, logo, name, and whether the user has
 * opened it (isOpen 1).
 */
public class BrandListAdapter extends BaseQuickAdapter<BrandListBean.BrandItem, BaseViewHolder> {

    public BrandListAdapter() {
        super(R.layout.item_brand_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BrandListBean.BrandItem item) {
        holder.setText(R.id.tv_name, item.title);
        holder.setText(R.id.tv_label, item.isOpen == 1 ? "已开通" : "去开通");
        Glide.with(holder.itemView).load(item.cover).into((ImageView) holder.getView(R.id.iv_bg));
        Glide.with(holder.itemView).load(item.logo).into((ImageView) holder.getView(R.id.iv_logo));
    }
}

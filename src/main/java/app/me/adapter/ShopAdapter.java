package app.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.wallet.ShopListBean;
import com.dravator.basic.me.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Shop rows for the wallet shop list.
 */
public class ShopAdapter extends BaseQuickAdapter<ShopListBean.shopItem, BaseViewHolder> {

    public ShopAdapter() {
        super(R.layout.item_wallet_shop);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShopListBean.shopItem item) {
        ImageView img_logo = holder.getView(R.id.img_logo);
        Glide.with(getContext()).load(item.imgUrl).into(img_logo);
        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_address, item.address)
                .setText(R.id.tv_star, item.star);
        RatingBar ratingBar = holder.getView(R.id.rating_bar);
        try {
            // star is shown as text and also parsed for the bar. Text that is not a number sets
            // the bar's rating to zero.
            ratingBar.setRating(Float.parseFloat(item.star));
        } catch (Exception e) {
            ratingBar.setRating(0f);
        }
        // tagList must not be null. Only the first tag is shown, and with no tags the label is
        // cleared.
        if (item.tagList.size() > 0) {
            holder.setText(R.id.tv_label, item.tagList.get(0).name);
        } else {
            holder.setText(R.id.tv_label, "");
        }
        View iv_discount = holder.getView(R.id.iv_discount);
        TextView tv_discount = holder.getView(R.id.tv_discount);
        // Both discount views are hidden on every row.
        iv_discount.setVisibility(View.GONE);
        tv_discount.setVisibility(View.GONE);
    }
}

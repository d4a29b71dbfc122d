/*
 * Renders brand-type menu entries by name and gives the entry whose name equals the literal "大牌" a
 * darker, larger, bold title and a visible bottom view. Each bind sets color, size, typeface and
 * bottom-view visibility in both branches, so a recycled row never keeps the style of an earlier
 * item.
 */
package app.me.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.wallet.BrandTypesBean;
import com.dravator.basic.me.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class BrandMenuAdapter extends BaseQuickAdapter<BrandTypesBean, BaseViewHolder> {

    public BrandMenuAdapter() {
        super(R.layout.item_wallet_shop_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BrandTypesBean item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(item.name);
        View view_bottom = holder.getView(R.id.view_bottom);
        // Matching is on exact display text. A null name gets the plain style because equals is
        // called on the literal.
        if ("大牌".equals(item.name)) {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            tv_title.setTextSize(16);
            tv_title.setTypeface(Typeface.DEFAULT_BOLD);
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_66));
            tv_title.setTextSize(14);
            tv_title.setTypeface(Typeface.DEFAULT);
            view_bottom.setVisibility(View.GONE);
        }
    }
}

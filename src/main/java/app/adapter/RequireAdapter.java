/*
 * Shows each requirement string as one row of the item_rct_require layout, passing it to the
 * tv_require label through the holder's setTextOrHide.
 */
package app.adapter;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
public class RequireAdapter extends BaseQuickAdapter<String, XYBaseViewHolder> {

    public RequireAdapter() {
        super(R.layout.item_rct_require);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, String item) {
        helper.setTextOrHide(R.id.tv_require, item);
    }
}

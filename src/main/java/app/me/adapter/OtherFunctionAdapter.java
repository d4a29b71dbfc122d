/*
 * Single-type adapter that binds each "me" item's drawable resource to an image view and its text
 * to a name view, over data given at construction.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.me.R;

import app.adapter.BaseNewsListAdapter;

import java.util.List;

public class OtherFunctionAdapter extends BaseNewsListAdapter<MeItemBean, XYBaseViewHolder> {

    public OtherFunctionAdapter(Context context, List<MeItemBean> data) {
        super(context, data);
    }

    @Override
    public int getItemType(int position) {
        // Every position is type 0, and getLayoutId returns the same layout for any type.
        return 0;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.recycler_item_me_other_function;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, MeItemBean item) {
        // getItem_pic is used as a drawable resource id.
        helper.setImageResource(R.id.iv_img, item.getItem_pic());
        helper.setTextOrHide(R.id.tv_name, item.getItem_txt());
    }

}

/*
 * Binds each LabelBean into an item_shield_label cell through BaseNewsListAdapter, using a single
 * view type; the checked flag alone decides a cell's selected state, background and text colour.
 */
package app.live.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.news.R;

import app.adapter.BaseNewsListAdapter;

/**
 * The labels a reader can block in the shield dialog, one cell each, a checked label drawn
 * filled in the theme colour.
 */
public class LabelListAdapter extends BaseNewsListAdapter<LabelBean, XYBaseViewHolder> {

    public LabelListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_shield_label;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, LabelBean item) {
        TextView label = helper.getView(R.id.tv_label);
        label.setText(item.getLabel());
        // Selected state, background and colour are all set on every bind, in both directions, so
        // a reused cell never keeps the look of the label it showed before.
        label.setSelected(item.isChecked());
        label.setBackgroundResource(item.isChecked() ? R.drawable.shape_child_channel_style1_bg_selected : R.drawable.shape_child_channel_style1_bg_unselect);
        label.setTextColor(context.getResources().getColor(item.isChecked() ? R.color.white : R.color.color_33));
    }
}

/*
 * Shows headline news through NewsListAdapter. It picks the row type from the item's list pattern
 * and the display mode, lets the superclass bind the row, then hides the subscription info and
 * most of the bottom bar. In MODE_TITLE the title is set again after binding. displayMode is a
 * public field that is read on every type lookup and every bind, so a change takes effect when
 * rows next rebind.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class HeadlineAdapter extends NewsListAdapter {

    public static final int MODE_DEFAULT = 1;
    public static final int MODE_SECONDARY = 2;
    public static final int MODE_TITLE = 3;

    public HeadlineAdapter(Context context) {
        super(context);
    }

    public int displayMode = MODE_DEFAULT;

    @Override
    public int getItemType(NewsItemBean item) {
        int type;
        // In default and title modes, pattern 1 gives type 1 and any other pattern gives type 4.
        // For example, pattern 3 in MODE_DEFAULT gives 4. MODE_SECONDARY always gives 1.
        if (displayMode == MODE_DEFAULT || displayMode == MODE_TITLE) {
            if (item.getMListpattern() == 1) {
                type = 1;
            } else {
                type = 4;
            }
            return type;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(XYBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);//标题新闻，隐藏左上角的订阅信息
        // Every direct child of the bottom container except ll_news_property and
        // tv_relation_channel is set GONE. Inside ll_news_property, every child except the source
        // and time views is set GONE. Nothing here sets a view visible again.
        LinearLayout ll_bottom_container = holder.getView(R.id.ll_bottom_container);
        if (null != ll_bottom_container && ll_bottom_container.getChildCount() > 0) {
            for (int i = 0; i < ll_bottom_container.getChildCount(); i++) {
                View child = ll_bottom_container.getChildAt(i);
                if (child.getId() == R.id.ll_news_property) {
                    //bottom，并且Id为ll_news_property的组件，控制其子组件
                    ViewGroup ll_news_property = holder.getView(child.getId());
                    if (null != ll_news_property && ll_news_property.getChildCount() > 0) {
                        for (int j = 0; j < ll_news_property.getChildCount(); j++) {
                            View child_2 = ll_news_property.getChildAt(j);
                            if (child_2.getId() != R.id.tv_news_source && child_2.getId() != R.id.tv_news_time) {
                                child_2.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (child.getId() != R.id.tv_relation_channel) {
                    child.setVisibility(View.GONE);
                }
            }
        }


        // Only MODE_TITLE needs the title written after the superclass has bound it.
        if (displayMode == MODE_TITLE) {
            final TextView tvTitle = holder.getTextView(R.id.tv_news_title);
            if (null != tvTitle) {
                // Posted so it runs after the superclass binding and its title text wins. The title
                // is read at bind time, so later list changes do not affect it.
                final String title = getData().get(position).getTitle();
                tvTitle.post(() -> tvTitle.setText(title));
            }
        }
    }

}

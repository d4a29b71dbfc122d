/*
 * Binds a media name row, shortening the name for display and marking the selected entry with a
 * background color.
 */
package com.dravator.basic.me.holder;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;

import app.ui.list.BaseItemBinder;

public class MediaNameHolder extends BaseItemBinder {

    public MediaNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, Object item, int position) {
        MediaIdListBean mediaIdListBean = (MediaIdListBean) item;
        // A name longer than 6 characters keeps its first 5 plus an ellipsis, so ABCDEFGH becomes
        // ABCDE..., while a name of exactly 6 stays whole. The result is stored on the bean as its
        // snap name. The name must be non-null, since its length is read.
        if (mediaIdListBean.getName().length() > 6) {
            mediaIdListBean.setSnapName(mediaIdListBean.getName().substring(0, 5) + "...");

        } else {
            mediaIdListBean.setSnapName(mediaIdListBean.getName());
        }
        holder.getTextView(R.id.tv_media_name).setText(mediaIdListBean.getSnapName());
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_parent);

        // Only a select value of 1 gets the highlight. Any other value sets a transparent
        // background, which clears a highlight left from an earlier bind.
        if (mediaIdListBean.getSelect() == 1) {
            linearLayout.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.color_bg_f6_313136));
        } else {
            linearLayout.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.transparent));
        }
    }
}

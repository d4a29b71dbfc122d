/*
 * Binds one of the user's own strait-circle post comments into a foldable row. The fold label
 * takes the theme color, and the expandable body restores its state from the PostCommentData
 * expand flag. Clicking the fold area sets that flag on the adapter's item at this position, so
 * the next bind keeps the text expanded. The region line, post title and creation time complete
 * the row.
 */
package com.dravator.basic.me.holder;

import app.me.adapter.CommentAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.MineExpandTextView;

import app.util2.DateUtils2;

import app.ui.list.BaseItemBinder;

public class StraitCircleCommentHolder extends BaseItemBinder<CommentAdapter, XYBaseViewHolder, PostCommentData> {
    public StraitCircleCommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, PostCommentData bean, int position) {
        TextView foldTv = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            foldTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        FolderTextView folderTextView = holder.getView(R.id.title_tv);
        ((MineExpandTextView) folderTextView).setChanged(bean.isExpand());
        folderTextView.setText(bean.getContent());
        // This holder reads getRegion for the location line, while the received variant reads
        // getProvince. An empty or null value hides the view.
        if (TextUtils.isEmpty(bean.getRegion())) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            int resId = R.id.tv_comment_ip;
            holder.setVisibility(resId, View.VISIBLE);
            holder.setTextOrHide(resId, holder.getContext().getString(R.string.from_format, bean.getRegion()));
        }
        View foldLl = holder.rootView.findViewById(R.id.expand_ll);
        // The click marks the view expanded at once and also stores the flag, since setChanged at
        // the start of bindData reads it again on rebinding.
        foldLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineExpandTextView titleTv = holder.rootView.findViewById(R.id.title_tv);
                titleTv.setChanged(true);
                ((PostCommentData) getAdapter().getData().get(position)).setExpand(true);
            }
        });

        //原文
        TextView originTv = holder.rootView.findViewById(R.id.originalTitle_tv);
        originTv.setText("原文：" + bean.getTitle());

        //时间
        TextView timeTv = holder.rootView.findViewById(R.id.time_tv);
        // Formatting errors are only printed; the time view then keeps its prior text.
        try {
            timeTv.setText(DateUtils2.formatTime(bean.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

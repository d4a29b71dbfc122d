/*
 * Binds one sign-up entry row for EntryListAdapter. It loads the cover image with Glide, sets the
 * name through setTextOrHide, and maps the entry's numeric status to one of three fixed labels.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

import app.adapter.EntryListAdapter;

import app.ui.list.BaseItemBinder;

/**
 * 报名列表binder
 */

public class NewsEntryListHolder extends BaseItemBinder<EntryListAdapter, XYBaseViewHolder, CloudEntryDetailResult>
{

    public NewsEntryListHolder(EntryListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CloudEntryDetailResult models, int position) {
        ImageView imageView = holder.getImageView(R.id.iv_cover);
        Context context = holder.getContext();
        Glide.with(context).load(models.getCoverImg()).into(imageView);
        holder.setTextOrHide(R.id.tv_news_title,models.getName());
        TextView tv = holder.getTextView(R.id.iv_entry_status);
        int status = models.getEntryStatus();
        // Status 0 shows the pending-review label and 1 shows sign-up succeeded. Every other
        // value, negatives included, falls through to the rejected label.
        if(status == 0){
            tv.setText("待审核");
        }else if(status == 1){
            tv.setText("报名成功");
        }else {
            tv.setText("审核不通过");
        }
    }

}

/*
 * Binds an activity list row. The HTML title is rendered with an indented first line, and the
 * background of tag_layout is chosen from the activity type.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;

import app.adapter.ActivityAdapter;
import app.ui.list.BaseItemBinder;
import app.util.DensityUtils2;

public class ActivityHolder extends BaseItemBinder<ActivityAdapter, XYBaseViewHolder, LiveActivityListResult> {


    public ActivityHolder(ActivityAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, LiveActivityListResult item, int position) {
        // LeadingMarginSpan.Standard(first, rest) indents only the first line, by 38 dp, and later
        // lines start at the margin. The span covers the whole title.
        SpannableString spannableString = new SpannableString(Html.fromHtml(item.getTitle()));
        spannableString.setSpan(new LeadingMarginSpan.Standard(DensityUtils2.dp2px(38), 0), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView textView = helper.getTextView(R.id.tv_title);
        textView.setText(spannableString);
        textView.setVisibility(View.VISIBLE);
        // Types 1 and 7 share the vote image, and 2 and 6 share the entry image. Type 3 maps to
        // survey and 4 to lottery, and every other value, such as 5, falls to the answer image.
        // Each branch sets a background, so a reused row never keeps its previous tag.
        switch (item.getType()) {
            case 1:
            case 7:
                helper.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_vote);
                break;
            case 3:
                helper.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_survey);
                break;
            case 2:
            case 6:
                helper.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_entry);
                break;
            case 4:
                helper.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_lottery);
                break;
            default:
                helper.setBackgroundResource(R.id.tag_layout, R.drawable.ic_live_answer);
                break;
        }
    }


}

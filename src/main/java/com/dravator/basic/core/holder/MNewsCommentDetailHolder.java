/*
 * Fills one comment row from an MNewsCommentResponse: the avatar, the reply count, the user name,
 * the region, the date, the praise state and the body text, which gets a reply prefix for levels
 * above 2. The body is handed to the ShrinkTextView inside a post(), so its width is read only
 * after layout. Clicks on the reply-count view and the praise view both go to the adapter's child
 * click listener, together with the row position.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsCommentAdapter;
import app.util2.DateUtils2;
import app.ui.list.BaseItemBinder;
import app.advert.CountFormatter;
import app.util.ImageLoader;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

public class MNewsCommentDetailHolder extends BaseItemBinder<NewsCommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public MNewsCommentDetailHolder(NewsCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse item, int position) {
        Context context = holder.getContext();

        ImageView iv_head = holder.getImageView(R.id.iv_head);
        ImageLoader.loadWithPlaceholders(3, context, iv_head, item.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        TextView tv_comment_action = holder.getTextView(R.id.iv_comment_action);
        int childNum = item.getChildNum();
        // A zero count shows an empty string instead of "0"; 5 shows "5".
        tv_comment_action.setText(childNum == 0 ? "" : childNum + "");

        // Visibility follows the adapter's isPraiseEnabled flag, not the reply count.
        tv_comment_action.setVisibility(getAdapter().isPraiseEnabled() ? View.VISIBLE : View.GONE);

        // An empty name uses INVISIBLE, so the view keeps its space; region below uses GONE and
        // frees it.
        if (TextUtils.isEmpty(item.getUserName())) {
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setTextOrHide(R.id.tv_user_name, item.getUserName());
        }
        String region = item.getRegion();
        if (TextUtils.isEmpty(region)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setTextOrHide(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, region));
        }
        holder.setTextOrHide(R.id.tv_comment_date, DateUtils2.formatTime(item.getCreateTime(), false));
        String editContent = item.getContent();
        TextView tv_comment_praise = (TextView) holder.findView(R.id.tv_comment_praise);

        Drawable drawable;
        // A value of 0 means not praised and gets the plain icon in black_comment; any other value
        // gets the selected icon with a SRC_ATOP filter, and the value from getThemeColorRes is
        // used both as the filter color and as the text color.
        if (item.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tv_comment_praise.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
        } else {
            int colorRes = AppThemeInstance.getInstance().getThemeColorRes();
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            // ContextCompat.getDrawable can return null, so the filter is applied only to a real
            // drawable; a null drawable simply leaves the left slot empty.
            if (null != drawable) {
                drawable.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP);
            }
            tv_comment_praise.setTextColor(colorRes);
        }
        tv_comment_praise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv_comment_praise.setText(CountFormatter.format(item.getPraiseNum()));

        ShrinkTextView tv_comment_content = (ShrinkTextView) holder.getView(R.id.tv_comment_content);

        // Replies below the second level are prefixed with "user reply target："
        String headContent = "";
        // Only levels above 2 get the prefix.
        if (item.getLevel() > 2) {
            // Builds name, tab, reply label, tab, target name, then "：", e.g.
            // "Ann\t<reply>\tBob：", and puts it before the content.
            headContent = String.format("%s%s%s%s", item.getUserName() + "\t",
                    holder.getContext().getString(R.string.string_comment_reply) + "\t", item.getBeCommentName(), "：");
            editContent = String.format("%s%s", headContent, editContent);
        }
        // Only the user name's length is passed, not the whole prefix's: "Ann" gives 3. Both
        // branches set the value, so nothing from an earlier bind carries over.
        if (TextUtils.isEmpty(headContent)) {
            tv_comment_content.setHeadContentLength(0);
        } else {
            tv_comment_content.setHeadContentLength(!TextUtils.isEmpty(item.getUserName()) ? item.getUserName().length() : 0);
        }

        // A separate final copy is needed because the lambda can't capture editContent, which is
        // reassigned above.
        String finalEditContent = editContent;
        // getWidth is 0 before layout, so reading it in post() gives the real width, and initWidth
        // must run before setCloseText.
        tv_comment_content.post(() -> {
            int width = tv_comment_content.getWidth();
            tv_comment_content.initWidth(width);
            tv_comment_content.setCloseText(finalEditContent);
        });

        // Both views report to the same listener, which tells them apart by the clicked view; with
        // no listener set, no click handlers are attached.
        if (getAdapter().getChildClickListener() != null) {
            holder.getView(R.id.iv_comment_action).setOnClickListener(v ->
                    getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position));
            tv_comment_praise.setOnClickListener(v ->
                    getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position));
        }

    }
}

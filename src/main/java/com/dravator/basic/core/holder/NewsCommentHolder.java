/*
 * Binds one top-level news comment row: avatar, reply count, nickname, location, date, like state
 * and count, collapsible body and a nested list of replies. bindData reads everything from the
 * CommentBean and sends taps out through the owning NewsCommentAdapter's child-click and comment
 * listeners, so that adapter, together with its isPraiseEnabled flag, decides what a tap does. The
 * reply list gets a fresh FloorChildAdapter on each bind, and a like on a reply changes the child
 * bean in place. Taps on the avatar or the name go to goPersonHome, which opens either a native
 * profile screen or a web page, chosen from two stored preferences.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.news.CommentBean;

import app.util2.DateUtils2;

import app.adapter.NewsCommentAdapter;

import app.ui.list.BaseItemBinder;
import app.ui.list.FloorChildAdapter;
import app.ui.list.LightGrayItemDecoration;

import app.util.AppUtils;
import app.advert.CountFormatter;
import app.util.ImageLoader;
import app.util.SpUtils;

public class NewsCommentHolder extends BaseItemBinder<NewsCommentAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentHolder(NewsCommentAdapter myAdapter) {
        super(myAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
        // 用户头像
        ImageLoader.loadWithPlaceholders(3, holder.getContext(), holder.getImageView(R.id.iv_head), item.getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

        // 回复数量
        TextView tvAction = holder.getTextView(R.id.iv_comment_action);
        // Here childNum feeds the reply count, and zero is shown as an empty string rather than
        // "0": 5 becomes "5", 0 becomes "".
        int likeNum = item.getChildNum();
        String praise = likeNum == 0 ? "" : "" + likeNum;
        tvAction.setText(praise);
        // 是否显示回复数量
        tvAction.setVisibility(getAdapter().isPraiseEnabled() ? View.VISIBLE : View.GONE);

        // 昵称
        if (TextUtils.isEmpty(item.getUsername())) {
            // INVISIBLE rather than GONE keeps the name's space in the layout, so the neighbouring
            // views do not shift.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setTextOrHide(R.id.tv_user_name, item.getUsername());
        }
        // 地址
        StringBuilder locationBuild = new StringBuilder();
        // Province and city are joined with no separator, so "A" + "B" gives "AB". If both are
        // empty, the location view is removed.
        if (!TextUtils.isEmpty(item.getProvince())) {
            locationBuild.append(item.getProvince());
        }
        if (!TextUtils.isEmpty(item.getCity())) {
            locationBuild.append(item.getCity());
        }
        String location = locationBuild.toString();
        if (TextUtils.isEmpty(location)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setTextOrHide(R.id.tv_comment_ip, location);
        }

        // 时间
        holder.setTextOrHide(R.id.tv_comment_date, DateUtils2.formatTime(item.getCreateTime(), false));
        // 点赞按钮
        final TextView tvPraise = holder.findView(R.id.tv_comment_praise);
        Drawable drawable;
        // An isPraise of 0 means not liked: the plain icon and the black_comment color. Any other
        // value counts as liked, and the selected icon and the text are tinted with the theme
        // color.
        if (item.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
        } else {
            int color = AppThemeInstance.getInstance().getThemeColorRes();
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            // ContextCompat.getDrawable can return null. The check skips the tint, and the null
            // then reaches setCompoundDrawablesWithIntrinsicBounds, which shows no icon.
            if (drawable != null) drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            tvPraise.setTextColor(color);
        }
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvPraise.setText(CountFormatter.format(item.getPraiseNum()));

        // 内容
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();
        // The reply button checks for a child-click listener when it is tapped, not when it is
        // bound, so a listener set after binding is still used. It reports the position captured
        // at this bind.
        holder.getTextView(R.id.tv_reply).setOnClickListener(v -> { if (getAdapter().getChildClickListener() != null) getAdapter().getChildClickListener().itemViewClick(getAdapter(), v, position); });

        // 回复
        final RecyclerView rlvChildComment = holder.getView(R.id.rlv_child_comment);
        // The nested list is shown only when the bean carries at least one reply. Otherwise it is
        // hidden below.
        if (item.getList() != null && item.getList().size() > 0) {
            // 子评论未全部展示时，插入“查看全部回复”条目
            if (item.inlineCommentSize > item.getList().size() && !item.getList().get(item.getList().size() - 1).isViewAllReplies()) {
                // When inlineCommentSize is larger than the number of loaded replies, a blank bean
                // flagged viewAllReplies is appended to the parent's own list. The check on the
                // last element stops a rebind from adding a second marker. For example,
                // inlineCommentSize 5 with 2 loaded replies gives 3 rows, and the third row is the
                // marker.
                CommentBean bean = new CommentBean();
                bean.setViewAllReplies(true);
                item.getList().add(bean);
            }
            // The RecyclerView is reused across binds, so a divider is added only when none exists
            // yet. Adding one on every bind would stack dividers.
            if (rlvChildComment.getItemDecorationCount() == 0) {
                rlvChildComment.addItemDecoration(new LightGrayItemDecoration(holder.getContext()));
            }
            rlvChildComment.setVisibility(View.VISIBLE);
            rlvChildComment.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            FloorChildAdapter childAdapter = new FloorChildAdapter();
            rlvChildComment.setAdapter(childAdapter);
            childAdapter.setList(item.getList());
            // 子评论点击
            childAdapter.setOnItemClickListener((adapter, view, pos) -> {
                // The marker row reports through onPraiseClick with the parent position and the
                // parent bean. An ordinary reply reports through onChildCommentClick with its own
                // index and bean.
                final CommentBean childItem = (CommentBean) adapter.getItem(pos);
                if (childItem.isViewAllReplies() && getAdapter().getCommentListener() != null) {
                    getAdapter().getCommentListener().onPraiseClick(position, item);
                }else if (getAdapter().getCommentListener() != null) {
                    getAdapter().getCommentListener().onChildCommentClick(pos, childItem);
                }
            });
            // 子评论点赞
            childAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
                final CommentBean childItem = (CommentBean) adapter.getItem(pos);
                if (view.getId() == R.id.tv_comment_praise && getAdapter().getCommentListener() != null) {
                    // A tap on a reply's like view is reported through onDeleteClick. Then the
                    // state is flipped locally: an isPraise of 1 becomes 0 with the count minus
                    // one, and anything else becomes 1 with the count plus one, so 7 unliked
                    // becomes 8 liked. notifyItemChanged redraws only that row.
                    getAdapter().getCommentListener().onDeleteClick(pos, childItem
                    );
                    // 更新点赞状态，以及数量
                    if (childItem.getIsPraise() == 1) {
                        childItem.setPraiseNum(childItem.getPraiseNum() - 1);
                        childItem.setIsPraise(0);
                    } else {
                        childItem.setPraiseNum(childItem.getPraiseNum() + 1);
                        childItem.setIsPraise(1);
                    }
                    childAdapter.notifyItemChanged(pos);
                }
            });

        } else {
            rlvChildComment.setVisibility(View.GONE);
        }

        //展开与关闭
        final ShrinkTextView tvContent = holder.getView(R.id.tv_comment_content);
        // post waits until after layout, so getWidth returns the measured width instead of a
        // possible 0 during binding. The body is txt, or content when txt is empty.
        tvContent.post(() -> {
            tvContent.initWidth(tvContent.getWidth());
            //默认为收起状态
            tvContent.setCloseText(content);
        });

        // 回复数与点赞点击
        if (getAdapter().getChildClickListener() != null) {
            // The reply-count and like views go to the same listener, which receives the tapped
            // view so it can tell them apart.
            tvAction.setOnClickListener(v -> getAdapter().getChildClickListener().itemViewClick(getAdapter(), v, position));
            tvPraise.setOnClickListener(v -> getAdapter().getChildClickListener().itemViewClick(getAdapter(), v, position));
        }

        // 个人主页
        holder.getView(R.id.iv_head).setOnClickListener(v -> goPersonHome(item));
        holder.getView(R.id.tv_user_name).setOnClickListener(v -> goPersonHome(item));
    }

    private void goPersonHome(CommentBean item) {
        boolean hasPersonalPage = SpUtils.getBoolean(AppUtils.getAppContext(), "hasPersonalPage", false);
        String hasPersonalPageUrl = SpUtils.getString(AppUtils.getAppContext(), "hasPersonalPageUrl");
        if (hasPersonalPage && !TextUtils.isEmpty(hasPersonalPageUrl)) {
            if (hasPersonalPageUrl.startsWith("openMediaHome://")) {
                ARouter.getInstance().build("/me/PersonHomeActivity")
                        .withString("userId", item.getUserId())
                        .navigation();
            } else {
                if (hasPersonalPageUrl.contains("?")) {
                    hasPersonalPageUrl = hasPersonalPageUrl + "&userId=" + item.getUserId();
                } else {
                    hasPersonalPageUrl = hasPersonalPageUrl + "?userId=" + item.getUserId();
                }
                ARouter.getInstance().build("/main/url")
                        .withParcelable("web_bean", new WebBean(4, "", hasPersonalPageUrl))
                        // 使用网页自身的标题
                        .withBoolean("getHtmlTitle", true)
                        .navigation();
            }
        }
    }

}

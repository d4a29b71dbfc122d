/*
 * Binds one top-level comment in a comment popup: avatar, nickname, region, date, like state and
 * count, collapsible body, and a nested LRecyclerView of replies. The replies come from a new
 * NewsCommentAdapter wrapped in a HeaderFooterAdapter. Most actions are reported through the
 * ItemActionListener that the owner passes to setItemActionListener. Callbacks from the child
 * adapter are turned into its methods, with the parent position attached. Each bind also posts the
 * bean to the default EventBus. If the owning adapter has a child-click listener, that listener
 * takes over the like tap.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;

import org.greenrobot.eventbus.EventBus;

import app.util2.DateUtils2;

import app.adapter.NewsCommentAdapter;

import recycler.HeaderFooterAdapter;

import app.ui.list.BaseItemBinder;

import app.advert.CountFormatter;
import app.util.ImageLoader;

public class NewsCommentPopHolder extends BaseItemBinder<NewsCommentAdapter, XYBaseViewHolder, CommentBean> {

    private ItemActionListener mItemActionListener;

    public NewsCommentPopHolder(NewsCommentAdapter myAdapter) {
        super(myAdapter);
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        mItemActionListener = itemActionListener;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean item, int position) {
        // The bean is posted on every bind, including rebinds when a row scrolls back into view.
        EventBus.getDefault().post(item);
        // 用户头像
        ImageLoader.loadWithPlaceholders(3, holder.getContext(), holder.getImageView(R.id.iv_head), item.getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

        // 昵称
        if (TextUtils.isEmpty(item.getUsername())) {
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setTextOrHide(R.id.tv_user_name, item.getUsername());
        }
        // 地址
        String region = item.getRegion();
        if (TextUtils.isEmpty(region)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            // The region is placed into the from_format string resource, not shown raw.
            holder.setTextOrHide(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format,region));
        }

        // 时间
        holder.setTextOrHide(R.id.tv_comment_date, DateUtils2.formatTime(item.getCreateTime(), false));

        //点赞数量
        final TextView tvPraise = holder.findView(R.id.tv_comment_praise);
        tvPraise.setText(CountFormatter.format(item.getPraiseNum()));
        // 点赞按钮
        Drawable drawable;
        if (item.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
        } else {
            int color = AppThemeInstance.getInstance().getThemeColorRes();
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawable != null) drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            tvPraise.setTextColor(color);
        }
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // 喜欢点击
        tvPraise.setOnClickListener(v -> {
            if (mItemActionListener != null) {
                mItemActionListener.onPraiseClick(position, item);
            }
        });

        // 回复
        final LRecyclerView rlvChildComment = holder.getView(R.id.rlv_child_comment);
        // Both adapters are built on every bind, even when there are no replies. They are attached
        // only in the branch below.
        NewsCommentAdapter myAdapter = new NewsCommentAdapter(holder.getContext());
        HeaderFooterAdapter mAdapter = new HeaderFooterAdapter(myAdapter);
        if (item.getList() != null && item.getList().size() > 0) {
            rlvChildComment.setVisibility(View.VISIBLE);
            // When the total reply count is above two but exactly two replies are loaded, a blank
            // bean is appended to the parent's list, with the expand-more string as its txt. It
            // has no id, and that is how the item-click handler below recognises it. For example,
            // childNum 5 with 2 loaded gives 3 rows. The list then has 3 entries, so a rebind does
            // not append again.
            if (item.getChildNum() > 2 && item.getList().size() == 2) {
                CommentBean bean = new CommentBean();
                bean.setTxt(holder.getContext().getString(R.string.string_expand_more));
                item.getList().add(bean);
            }
            rlvChildComment.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            myAdapter.setCommentType(15);
            myAdapter.setDataList(true, item.getList());
            // onChildCommentClick is forwarded as onChildReplyClick, with the parent position, the
            // child position and the bean, but only when replies are enabled. onPraiseClick only
            // sets hasExpand on the child bean, so that reply reopens expanded after a rebind. The
            // other two callbacks do nothing.
            myAdapter.setCommentListener(new NewsCommentAdapter.CommentListener() {
                @Override
                public void onChildCommentClick(int childPosition, CommentBean bean) {
                    if (mItemActionListener != null && getAdapter().isPraiseEnabled()) {
                        mItemActionListener.onChildReplyClick(position, childPosition, bean);
                    }
                }

                @Override
                public void onCommentClick(int position, CommentBean bean) {
                }

                @Override
                public void onDeleteClick(int position, CommentBean bean) {
                }

                @Override
                public void onPraiseClick(int position, CommentBean bean) {
                    //展开子评论内容
                    bean.setHasExpand(true);
                }
            });
            // Item clicks act only on the id-less expand row, which asks for more replies of this
            // parent by the parent's id.
            myAdapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (pos, data, view) -> {
                CommentBean commentBean = (CommentBean) myAdapter.getData().get(pos);
                if (TextUtils.isEmpty(commentBean.getId())) {
                    if (mItemActionListener != null) {
                        mItemActionListener.onExpandMoreClick(position, item.getId());
                    }
                }
            });
            rlvChildComment.setAdapter(mAdapter);
            // Pull-to-refresh and load-more are turned off, so the nested list shows only the
            // replies already in the bean.
            rlvChildComment.setPullRefreshEnabled(false);
            rlvChildComment.setLoadMoreEnabled(false);

        } else {
            rlvChildComment.setVisibility(View.GONE);
        }

        // 内容
        String content = TextUtils.isEmpty(item.getTxt()) ? item.getContent() : item.getTxt();

        // 展开与关闭
        final ShrinkTextView tvContent = holder.getView(R.id.tv_comment_content);
        // Text and listeners are set after layout, so initWidth gets the real width. A body of
        // three or more lines reports content taps as onReplyClick through the ContentListener,
        // while a shorter body uses a plain click listener. Both paths require isPraiseEnabled.
        tvContent.post(() -> {
            tvContent.initWidth(tvContent.getWidth());
            tvContent.setCloseText(content);
            if (tvContent.getLineCount() >= 3) {
                //第三行有文本，显示
                tvContent.setContentListener(new ShrinkTextView.ContentListener() {
                    @Override
                    public void onContentClick() {
                        if (mItemActionListener != null && getAdapter().isPraiseEnabled()) {
                            mItemActionListener.onReplyClick(position, item);
                        }
                    }

                    @Override
                    public void onExpand() {

                    }
                });
            } else {
                tvContent.setOnClickListener(v -> {
                    if (mItemActionListener != null && getAdapter().isPraiseEnabled()) {
                        mItemActionListener.onReplyClick(position, item);
                    }
                });
            }
        });

        // This replaces the like listener set above, which used the ItemActionListener.
        if (getAdapter().getChildClickListener() != null) {
            tvPraise.setOnClickListener(v -> getAdapter().getChildClickListener().itemViewClick(getAdapter(), v, position));
        }

    }

    /**
     * The popup's owner implements these callbacks. In every call made in this binder, the
     * position argument is the parent comment's adapter position.
     */
    public interface ItemActionListener {

        void onPraiseClick(int position, CommentBean parent);

        void onChildReplyClick(int position, int childPos, CommentBean bean);

        void onExpandMoreClick(int position, String id);

        void onReplyClick(int position, CommentBean commentBean);

    }

}

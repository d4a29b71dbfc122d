/*
 * Binds one comment into a list row: avatar, name, region, date, a praise count whose icon and
 * colour follow the praise state, a nested list of replies, and content text that can shrink. User
 * actions are passed to the ItemActionListener given through setItemActionListener. That listener
 * may be null, so every forward checks it first. Each bind builds a new NewsCommentAdapter for the
 * replies, wrapped in a HeaderFooterAdapter. Clicking a reply with no id counts as "expand more"
 * and calls onExpandMoreClick with the parent comment's id.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.util2.DateUtils2;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsCommentAdapter;

import app.ui.list.BaseItemBinder;

import app.advert.CountFormatter;
import app.util.ImageLoader;

import recycler.HeaderFooterAdapter;

public class NewsMCommentPopHolder extends BaseItemBinder<NewsCommentAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    /**
     * Optional receiver for row actions; null means clicks do nothing beyond local state changes.
     */
    private ItemActionListener mItemActionListener;

    public void setItemActionListener(ItemActionListener itemActionListener) {
        mItemActionListener = itemActionListener;
    }

    public NewsMCommentPopHolder(NewsCommentAdapter newsNormalListAdapter) {
        super(newsNormalListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse mNewsCommentResponse, int position) {
        // Posts the bound response on the default EventBus on every bind, so rebinding the same
        // row while scrolling posts it again.
        org.greenrobot.eventbus.EventBus.getDefault().post(mNewsCommentResponse);
        Context mContext = holder.getContext();
        ImageView imgProfile = holder.getImageView(R.id.iv_head);
        ImageLoader.loadWithPlaceholders(3, mContext, imgProfile, mNewsCommentResponse.getUserPortrait(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        // An empty name uses INVISIBLE, which keeps the layout space, while an empty region below
        // uses GONE and collapses it.
        if (TextUtils.isEmpty(mNewsCommentResponse.getUserName())) {
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setTextOrHide(R.id.tv_user_name, mNewsCommentResponse.getUserName());
        }

        String ipAddress = mNewsCommentResponse.getRegion();
        if (TextUtils.isEmpty(ipAddress)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            // Visibility is set explicitly because a recycled row may still carry GONE from an
            // earlier item with no region.
            holder.setTextOrHide(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, ipAddress));
        }

        holder.setTextOrHide(R.id.tv_comment_date, DateUtils2.formatTime(mNewsCommentResponse.getCreateTime(), false));
        TextView tvPraiseCount = (TextView) holder.findView(R.id.tv_comment_praise);
        tvPraiseCount.setText(CountFormatter.format(mNewsCommentResponse.getPraiseNum()));

        Drawable drawable;
        // Only 0 counts as not praised; any other value gets the selected icon and the red text
        // colour.
        if (mNewsCommentResponse.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.icon_praise_small);
            tvPraiseCount.setTextColor(holder.getActivity().getResources().getColor(R.color.theme_second_text_color));
        } else {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.icon_praise_small_selected);
            tvPraiseCount.setTextColor(holder.getActivity().getResources().getColor(R.color.color_theme_red));
        }

        tvPraiseCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // setCompoundDrawablePadding takes pixels, so the gap is 4 px whatever the screen density.
        tvPraiseCount.setCompoundDrawablePadding(4);
        // The lambda captures the position passed to this bind, not a value read at click time.
        tvPraiseCount.setOnClickListener(v -> {
            if (mItemActionListener != null) {
                mItemActionListener.onPraiseClick(position, mNewsCommentResponse);
            }
        });

        LRecyclerView recyclerView = (LRecyclerView) holder.getView(R.id.rlv_child_comment);

        NewsCommentAdapter adapter = new NewsCommentAdapter(holder.getContext());
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(adapter);
        // A null or empty reply list hides the nested list entirely.
        if (mNewsCommentResponse.getList() != null && mNewsCommentResponse.getList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // Append an "expand more" placeholder item when more replies exist than are shown
            if (mNewsCommentResponse.getChildNum() > 2 && mNewsCommentResponse.getList().size() == 2) {
                // This mutates the response's own list, so the size check above stops a second
                // placeholder on rebind: with childNum 5 and two replies the list grows to 3, and
                // a later bind sees 3 and adds nothing.
                MNewsCommentResponse temp = new MNewsCommentResponse();
                temp.setContent(holder.getContext().getString(R.string.string_expand_more));
                mNewsCommentResponse.getList().add(temp);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            adapter.setCommentType(25);
            adapter.setDataList(true, mNewsCommentResponse.getList());
            adapter.setPraiseListener(new NewsCommentAdapter.MCommentListener() {
                @Override
                public void onCommentClick(int position2, MNewsCommentResponse item) {
                    // Forwards both the outer row position and the reply position, but only when
                    // the outer adapter reports praise as enabled.
                    if (mItemActionListener != null && getAdapter().isPraiseEnabled()) {
                        mItemActionListener.onChildItemClick(position, position2, item);
                    }
                }

                @Override
                public void onPraiseClick(int position, MNewsCommentResponse newsBeans) {
                    // A praise click on a reply only marks that reply as expanded and is not
                    // forwarded to mItemActionListener.
                    newsBeans.setHasExpand(true);
                }
            });

            // The cast tells the compiler which setOnItemClickListener overload this lambda
            // implements.
            adapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position2, mediaCommentBean, v) -> {
                // The placeholder item has no id
                if (TextUtils.isEmpty(((MNewsCommentResponse) adapter.getData().get(position2)).getId())) {
                    if (mItemActionListener != null) {
                        mItemActionListener.onExpandMoreClick(position, mNewsCommentResponse.getId());
                    }
                }
            });

            // The wrapper is what gets attached, not the inner adapter. Pull-to-refresh and
            // load-more are off because the reply list is fixed for this bind.
            recyclerView.setAdapter(headerFooterAdapter);
            recyclerView.setPullRefreshEnabled(false);
            recyclerView.setLoadMoreEnabled(false);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        String content = mNewsCommentResponse.getContent();
        ShrinkTextView shrinkTextView = (ShrinkTextView) holder.getView(R.id.tv_comment_content);
        // Deferred with post so the view has been laid out and getWidth returns its real width
        // before initWidth and setCloseText use it.
        shrinkTextView.post(() -> {
            shrinkTextView.initWidth(shrinkTextView.getWidth());
            shrinkTextView.setCloseText(content);
            // Text of three or more lines routes clicks through the ContentListener; shorter text
            // uses a plain click listener. Both paths need praise to be enabled.
            if (shrinkTextView.getLineCount() >= 3) {
                shrinkTextView.setContentListener(new ShrinkTextView.ContentListener() {
                    @Override
                    public void onContentClick() {
                        if (mItemActionListener != null && getAdapter().isPraiseEnabled()) {
                            mItemActionListener.onContentClick(position, mNewsCommentResponse);
                        }
                    }

                    @Override
                    public void onExpandClick() {

                    }
                });
            } else {
                shrinkTextView.setOnClickListener(v -> {
                    if (mItemActionListener != null && getAdapter().isPraiseEnabled()) {
                        mItemActionListener.onContentClick(position, mNewsCommentResponse);
                    }
                });
            }
        });
        // This replaces the praise listener set above, so onPraiseClick is never reached when the
        // adapter has a child click listener.
        if (getAdapter().getChildClickListener() != null) {
            tvPraiseCount.setOnClickListener(v -> {
                getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position);
            });
        }
    }

    /**
     * Callbacks that the row fires; positions are the ones captured when the row was bound.
     */
    public interface ItemActionListener {

        void onChildItemClick(int position, int childPosition, MNewsCommentResponse mMNewsCommentResponse);

        void onPraiseClick(int position, MNewsCommentResponse mNewsCommentResponse);

        void onExpandMoreClick(int position, String id);

        void onContentClick(int position, MNewsCommentResponse mNewsCommentResponse);

    }
}

/*
 * Shows recommended subscription accounts as fixed-width cards, each with an avatar, name,
 * description, VIP badge and follow button. Card taps and follow taps go to
 * OnSubscribeActionListener. A follow tap also stores the tapped view in lastClickedView, so that
 * updateFollowState can later change that button directly without rebinding the row. updateItems
 * either replaces the list or appends to it. The theme's wemedia font and a presenter are created
 * at construction, and mode is stored for callers.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.WeMediaFont;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.presenter.main.SubRecommendPresenter;

import java.util.List;

import app.advert.SiteConfig;
import app.util.AppUtils;
import app.advert.CountFormatter;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.user.UserSession;
import app.util2.ChannelNavigator;

public class SubscribeRecommendAdapter extends RecyclerView.Adapter<SubscribeRecommendAdapter.SubscribeViewHolder> {

    public static final int MAX_COUNT = 6;
    public final WeMediaFont font;
    public Context context;
    public List<NewsItemBean> items;
    public OnSubscribeActionListener listener;
    /**
     * Written only by follow taps. updateFollowState casts it to FollowButton, so that method
     * works only after at least one follow tap.
     */
    public View lastClickedView;
    public int mode;
    public SubRecommendPresenter presenter;

    public SubscribeRecommendAdapter(Context context, List<NewsItemBean> items) {
        this.context = context;
        this.items = items;
        this.font = AppThemeInstance.getInstance().getAppTheme().getStyle().getWemedia();
        presenter = new SubRecommendPresenter(AppUtils.getAppContext());
    }

    public void updateItems(boolean isRefresh, List<NewsItemBean> newItems) {
        if (isRefresh) {
            this.items = newItems;
            // The new list may hold another count, so every row is bound again.
            notifyDataSetChanged();
        } else {
            // Appending changes the current list in place, so a list the caller handed in also
            // grows. For example, with 5 items and 3 new ones, the range from 5 with count 3 is
            // notified.
            int start = items.size();
            this.items.addAll(newItems);
            notifyItemRangeInserted(start, newItems.size());
        }
    }


    public List<NewsItemBean> getItems() {
        return items;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Writes the new state into the model at position, then updates the last tapped button instead
     * of the row at position. A followed value of 1 shows the button as followed, and any other
     * value shows it as not followed.
     */
    public void updateFollowState(int position, int followed) {
        NewsItemBean newsItemBean = items.get(position);
        newsItemBean.getSubscribeBean().setIsSubscribe(followed);
        FollowButton button = (FollowButton) this.lastClickedView;
        button.setFollowed(followed == 1);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscribeViewHolder holder, int position) {
        NewsItemBean item = items.get(position);
        SubscribeBean subscribe = item.getSubscribeBean();
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onContentClick(subscribe);
                }
            }
        });
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps stop here, before lastClickedView is replaced or the listener
                // is called.
                if (ChannelNavigator.isFastClick()) {
                    return;
                }
                lastClickedView = view;
                if (listener != null) {
                    listener.onFollowClick(subscribe, view);
                }
            }
        });
        holder.followButton.setFollowed(subscribe.getIsSubscribe() == 1);
        // When UserSession contains this account's id, the follow button is hidden with INVISIBLE,
        // which keeps its space in the card. Otherwise it is shown again, since a recycled holder
        // may have hidden it.
        if (UserSession.getInstance().containsMedia(subscribe.getId())) {
            holder.followButton.setVisibility(View.INVISIBLE);
        } else {
            holder.followButton.setVisibility(View.VISIBLE);
        }
        holder.name.setText(subscribe.getName());
        String desc = subscribe.getDescription();
        // An empty or null description falls back to the account name, so the second line is never
        // blank when a name exists.
        if (TextUtils.isEmpty(desc)) {
            desc = subscribe.getName();
        }
        holder.desc.setText(CountFormatter.format(desc));
        holder.vipBadge.setVisibility(subscribe.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);

        // The first argument is passed through unchanged, and the circle drawable serves as both
        // the placeholder and the error image.
        ImageLoader.loadWithPlaceholders(3, this.context, holder.avatar, subscribe.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        // A RecyclerView child's layout params are RecyclerView.LayoutParams, which extend
        // MarginLayoutParams, so this cast holds for rows inflated with a parent.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.root.getLayoutParams();
        // List style 2 drops the bottom spacing. Every other style gets 12 passed through SizeUtils.b.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.bottomMargin = SizeUtils.dp2px(12.0F);
        }
        holder.root.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public SubscribeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_recommend_type_one, parent, false);
        // The card background is set once, when the holder is created, not on each bind.
        view.setBackgroundResource(R.drawable.shape_horizontal_video_bg);
        // The card width is the screen width divided by 2.7 or 3.6. On a 1080 px screen that is
        // 400 px in the alternate layout and 300 px otherwise.
        view.getLayoutParams().width = (int) (DensityUtils.getScreenWidth(view.getContext()) / (SiteConfig.isAlternateLayout() ? 2.7 : 3.6));
        return new SubscribeViewHolder(view);
    }

    public void setListener(OnSubscribeActionListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Static, so holders keep no reference to the adapter. The root is the card itself and
     * receives the content click.
     */
    public static class SubscribeViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public ImageView avatar, vipBadge;
        public TextView name, desc;
        public FollowButton followButton;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            avatar = itemView.findViewById(R.id.img_icon);
            name = itemView.findViewById(R.id.tv_name);
            followButton = itemView.findViewById(R.id.follow_btn);
            desc = itemView.findViewById(R.id.tv_desc);
            vipBadge = itemView.findViewById(R.id.iv_v);
        }
    }

    public interface OnSubscribeActionListener {
        void onFollowClick(SubscribeBean item, View view);

        void onContentClick(SubscribeBean subscribe);
    }
}

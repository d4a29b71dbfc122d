/*
 * Rows of a live-stream appointment list. Each row shows a title, the begin time, a cover image
 * with a blurred copy as its background, a state badge, and a subscribe icon except in mode 1. A
 * full bind sets everything. A partial update carrying PAYLOAD_SUBSCRIBE redraws only the
 * subscribe icon, so subscription changes don't reload images. One circle drawable is built in the
 * constructor and shared by every row. iv_operate is registered for child clicks.
 */
package app.me.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.util.DensityUtils;
import app.util2.DateUtils2;
import image.ImageLoader;
import imageconfig.ImageConfig;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import news.repository.ChannelDao;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class LiveAppointmentAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    /**
     * Payload a caller attaches to an item change notification to refresh only that row's
     * subscribe icon.
     */
    public static final int PAYLOAD_SUBSCRIBE = 666;
    public final int mode;
    public GradientDrawable circleBackground;
    /**
     * Created from the constructor's context and asked for subscription state on each subscribe
     * refresh.
     */
    public ChannelDao subscribeManager;

    public LiveAppointmentAdapter(Context context, int mode) {
        super(R.layout.item_live_appointment);
        this.mode = mode;
        // Both the dao and the circle drawable must exist before any row is bound.
        subscribeManager = new ChannelDao(context);
        initCircleBackground(context);
        addChildClickViewIds(R.id.iv_operate);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NewsItemBean item) {
        // Every row gets the same drawable instance, so changing it changes every row's circle.
        baseViewHolder.getView(R.id.view_circle).setBackground(circleBackground);
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        // getLiveBean() must be non-null; its begin time is shown as relative date and time
        // without seconds.
        baseViewHolder.setText(R.id.tv_time,
                DateUtils2.formatRelativeDateTimeNoSeconds(item.getLiveBean().getBegintime()));
        //模糊图
        RCImageView ivBg = baseViewHolder.getView(R.id.iv_background);
        RCImageView cover = baseViewHolder.getView(R.id.iv_image);
        final ImageConfig.Builder requestBuilder = ImageLoader.with(getContext())
                .url(item.getMCoverImg_s())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9);
        // The cover request is sent before the builder is changed below, so the cover keeps the
        // 16:9 placeholder and error image.
        requestBuilder.into(cover);

        // Placeholder and error are set to 0 so the blurred background shows no default image
        // while loading or on failure.
        final ImageConfig.Builder requestBuilder1 = requestBuilder.placeholder(0).error(0)
                .blur(3, 3);
        requestBuilder1.into(ivBg);
        refreshSubscribe(baseViewHolder, item);
        refreshState(baseViewHolder, item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewsItemBean item, @NonNull List<?> payloads) {
        // The superclass handles the payload bind first; this method then acts only on payloads it
        // recognises.
        super.convert(holder, item, payloads);
        // With no payloads there is nothing partial to apply.
        if (payloads == null || payloads.isEmpty()) {
            return;
        }
        for (Object payload : payloads) {
            // Any payload other than the Integer PAYLOAD_SUBSCRIBE is ignored.
            if (payload instanceof Integer && (Integer) payload == PAYLOAD_SUBSCRIBE) {
                //刷新预约状态
                refreshSubscribe(holder, item);
            }
        }
    }

    public final void refreshSubscribe(BaseViewHolder baseViewHolder, NewsItemBean item) {
        ImageView subscribe = (ImageView) baseViewHolder.getView(R.id.iv_operate);
        // Mode 1 hides the icon. Other modes choose the icon from ChannelDao's subscription state
        // for the item id.
        if (mode == 1) {
            //该模式不展示订阅按钮
            subscribe.setVisibility(View.GONE);
        } else {
            boolean isSubscribed = subscribeManager.isSubscribed(item.getId());
            if (!isSubscribed) {
                subscribe.setImageResource(R.drawable.ic_live_no_subscribe);
            } else {
                subscribe.setImageResource(R.drawable.ic_live_subscribe);
            }
        }

    }

    public final void refreshState(BaseViewHolder baseViewHolder, NewsItemBean item) {
        ImageView state = (ImageView) baseViewHolder.getView(R.id.iv_state);
        // getLiveBean() must be non-null here too. State 1 shows the notice badge, 2 the live
        // badge, and any other value, such as 0 or 3, the review badge.
        int liveState = item.getLiveBean().getState();
        switch (liveState) {
            case 1:
                //预告
                state.setImageResource(R.drawable.ic_live_notice);
                break;
            case 2:
                //直播
                state.setImageResource(R.drawable.ic_live_living2);
                break;
            default:
                //回顾
                state.setImageResource(R.drawable.ic_live_review);
                break;
        }
    }

    /**
     * Builds a white oval with a stroke in the theme colour. The constructor calls it once, before
     * any row is bound.
     */
    public final void initCircleBackground(Context context) {
        circleBackground = new GradientDrawable();
        // 1.5dp is rounded to whole pixels, e.g. density 3 gives 4.5, so 5px.
        circleBackground.setStroke(DensityUtils.dpToPx(1.5f),
                AppThemeInstance.getInstance().getThemeColorRes());
        circleBackground.setColor(ContextCompat.getColor(context, R.color.white));
        circleBackground.setShape(GradientDrawable.OVAL);
    }
}

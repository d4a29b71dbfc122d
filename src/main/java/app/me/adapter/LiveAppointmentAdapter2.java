/*
 * Lists live-stream appointments. Each row shows a title, a relative start time, a cover image
 * with a blurred copy in a second view, an operate icon and a live-state icon. A full bind runs
 * the two-argument convert, while a bind that carries PAYLOAD_SUBSCRIBE redraws only the operate
 * icon. The operate icon depends on the type given at construction and on subscription state read
 * from a ChannelDao on each bind. One oval GradientDrawable, built in the constructor, is shared
 * as the background of every row's circle view.
 */
package app.me.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.util.DensityUtils;
import app.util2.DateUtils2;
import image.ImageLoader;
import imageconfig.ImageConfig;
import news.repository.ChannelDao;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LiveAppointmentAdapter2 extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

    /**
     * Fixed at construction. It selects the operate-icon rules in updateOperateIcon.
     */
    public final int type;
    public GradientDrawable circleDrawable;

    /**
     * Payload value that, in a partial bind, makes convert refresh only the operate icon.
     */
    public static final int PAYLOAD_SUBSCRIBE = 666;
    public ChannelDao subscriptionManager;

    public LiveAppointmentAdapter2(Context context, int type) {
        super(R.layout.item_live_appointment);
        this.type = type;
        // Each adapter builds its own ChannelDao from the constructor context.
        subscriptionManager = new ChannelDao(context);
        initCircleDrawable(context);
        // Taps on the operate icon go to the adapter's child click listener rather than the row
        // click.
        addChildClickViewIds(R.id.iv_operate);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveNewBean liveNewBean) {
        // The same drawable instance goes on every row, so changing it changes all rows at once.
        holder.getView(R.id.view_circle).setBackground(circleDrawable);
        holder.setText(R.id.tv_title, liveNewBean.getTitle());
        holder.setText(R.id.tv_time, DateUtils2.formatRelativeDateTime(liveNewBean.getStartTime()));

        RCImageView iv_image_rc = holder.getView(R.id.iv_background);
        RCImageView iv_image = holder.getView(R.id.iv_image);

        ImageConfig.Builder requestBuilder = ImageLoader.with(getContext())
                .load(liveNewBean.getCoverImg())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9);
        requestBuilder.into(iv_image);

        // The background image gets placeholder and error set to 0 and a blur of radius 3. The
        // main image's into call is issued before these changes.
        requestBuilder.placeholder(0).error(0)
                .blur(3, 3)
                .into(iv_image_rc);

        // Both icons are drawn last, after the images are requested.
        updateOperateIcon(holder, liveNewBean);
        updateStateIcon(holder, liveNewBean);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveNewBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // A subscribe payload only refreshes the operate icon
        if (!payloads.isEmpty()) {
            // Other payload values are ignored, so a partial bind without PAYLOAD_SUBSCRIBE leaves
            // the row as it was.
            for (Object payload : payloads) {
                if (payload instanceof Integer && (Integer) payload == PAYLOAD_SUBSCRIBE) {
                    updateOperateIcon(holder, item);
                }
            }
        }
    }

    public final void updateOperateIcon(@NonNull BaseViewHolder holder, LiveNewBean liveNewBean) {
        ImageView operateIconImg = holder.getView(R.id.iv_operate);
        // Default for unsubscribed rows. Every branch that reaches setImageResource assigns resId.
        int resId = R.drawable.ic_live_no_subscribe;
        // Type 1 hides the icon and returns early. Type 2 uses ic_live_subscribe when subscribed.
        // Any other type uses ic_live_subscribe_cancel when subscribed. Unsubscribed rows get
        // ic_live_no_subscribe. Example: type 0 with a subscribed id shows the cancel icon.
        if (type == 1) {
            operateIconImg.setVisibility(View.GONE);
            return;
        } else if (type == 2) {
            // Subscription is checked on every bind, so the icon follows ChannelDao's state rather
            // than a field on the bean.
            if (subscriptionManager.isSubscribed(liveNewBean.getId())) {
                resId = R.drawable.ic_live_subscribe;
            } else {
                resId = R.drawable.ic_live_no_subscribe;
            }
        } else {
            if (subscriptionManager.isSubscribed(liveNewBean.getId())) {
                resId = R.drawable.ic_live_subscribe_cancel;
            } else {
                resId = R.drawable.ic_live_no_subscribe;
            }
        }
        operateIconImg.setImageResource(resId);
    }

    public final void updateStateIcon(@NonNull BaseViewHolder holder, LiveNewBean liveNewBean) {
        ImageView stateIconImg = holder.getView(R.id.iv_state);
        // States 1 and 2 have their own icons. State 3 and any other value fall through to the
        // review icon.
        switch (liveNewBean.getLiveState()) {
            case 1:
                stateIconImg.setImageResource(R.drawable.ic_live_preview);
                break;
            case 2:
                stateIconImg.setImageResource(R.drawable.ic_live_living2);
                break;
            case 3:
            default:
                stateIconImg.setImageResource(R.drawable.ic_live_review);
                break;
        }
    }


    public final void initCircleDrawable(Context context) {
        circleDrawable = new GradientDrawable();
        // The 1.5 dp outline is converted to pixels once. Because the drawable is built once,
        // later theme changes do not reach rows of this adapter.
        circleDrawable.setStroke(DensityUtils.dpToPx(1.5f), AppThemeInstance.getInstance().getThemeColorRes());
        circleDrawable.setColor(ContextCompat.getColor(context, R.color.white));
        circleDrawable.setShape(GradientDrawable.OVAL);
    }

}

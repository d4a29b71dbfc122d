/*
 * Binds LiveReportBean rooms into cards of one fixed width computed once from the display. Each
 * card has a cover, a title colored by selection and a state badge chosen from the live type. The
 * constructor derives itemWidth, and convert writes it into the container's layout params on every
 * bind, so all cards share that width whatever the layout file sets.
 */
package app.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.DensityUtils;

public class LiveSceneAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<LiveReportBean, BaseViewHolder> {

    public final int itemWidth;

    public LiveSceneAdapter(Context context) {
        super(R.layout.item_live_scene);
        // The width is the display width minus 50 dp, halved. At 1080 px and density 3 this is
        // (1080 - 150) / 2 = 465 px per card, and integer division drops any odd pixel.
        itemWidth = (DensityUtils.getDisplayWidth(context) - DensityUtils.dp2px(30 + 12 + 8)) / 2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LiveReportBean liveRoomBean) {
        ConstraintLayout constraintLayout = baseViewHolder.getView(R.id.cl_container);
        // Reassigned on every bind, so recycled containers always carry the computed width.
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        constraintLayout.setLayoutParams(layoutParams);
        RCImageView imageView = baseViewHolder.getView(R.id.iv_image);
        Glide.with(getContext())
                .load(liveRoomBean.getLiveCover_s())
                .placeholder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9)
                .into(imageView);
        TextView title = baseViewHolder.getView(R.id.tv_title);
        title.setText(liveRoomBean.getTitle());
        // Both branches set a color, so a recycled title never keeps the highlight of an item that
        // was selected before.
        if (liveRoomBean.isSelect()) {
            title.setTextColor(AppThemeInstance.getInstance().getThemeColorRes());
        } else {
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.color_33));
        }
        // The badge is drawn as a background. For types outside 1 to 3 it is hidden with GONE,
        // which also frees its space in the layout.
        ImageView stateImage = baseViewHolder.getView(R.id.iv_state);
        switch (liveRoomBean.getLiveType()) {
            case 1:
                //直播预告
                stateImage.setBackgroundResource(R.drawable.ic_live_notice);
                stateImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                //直播中
                stateImage.setBackgroundResource(R.drawable.ic_live_living2);
                stateImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                //直播回顾
                stateImage.setBackgroundResource(R.drawable.ic_live_review);
                stateImage.setVisibility(View.VISIBLE);
                break;
            default:
                stateImage.setVisibility(View.GONE);
                break;
        }
    }
}

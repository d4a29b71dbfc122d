/*
 * Binds radio channels as titled tiles and highlights the one whose id matches selectedChannel.
 * setSelectedChannel stores the choice and redraws all rows. Each bind then picks the text color
 * and a rounded, stroked background from that selection, and sizes the tile width by the
 * RecyclerView's layout manager.
 */
package app.rtf.list;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import app.util.DensityUtils;
import app.util.ResourceUtils;

/**
 * @Desc 广播--频道
 */
public class RadioChannelAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {

    public final int themeColor;
    public RTFLiveBean selectedChannel;

    public RadioChannelAdapter() {
        super(R.layout.rft_radio_channel_item);
        // The theme color is read once at construction, so a theme change made afterwards is not
        // reflected by this adapter instance.
        themeColor = AppThemeInstance.getInstance().getThemeColorRes();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RTFLiveBean item) {
        FrameLayout flContainer = holder.getView(R.id.fl_container);
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(item.getChannelName());
        // A null selection means no tile is highlighted. Matching compares ids, so a different
        // object with an equal id still counts as selected.
        if (selectedChannel != null && TextUtils.equals(selectedChannel.getId(), item.getId())) {
            tvTitle.setTextColor(themeColor);
            // The highlight uses the theme color at alpha 0.2 and at alpha 0.06 in place of the
            // gray and white used for unselected tiles. The 0.5dp and 4dp sizes are the same in
            // both branches.
            flContainer.setBackground(ResourceUtils.createStrokedRoundDrawable(SizeUtils.dp2px(0.5F), com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColor, 0.2F), com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColor, 0.06F), SizeUtils.dp2px(4.0F)));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.day_black_night_white));
            flContainer.setBackground(ResourceUtils.createStrokedRoundDrawable(SizeUtils.dp2px(0.5F), ContextCompat.getColor(getContext(), R.color.color_1a000000_gray), ContextCompat.getColor(getContext(), R.color.white), SizeUtils.dp2px(4.0F)));
        }
        ViewGroup.LayoutParams layoutParams = flContainer.getLayoutParams();
        // In a grid the tile fills its cell; under any other layout manager it gets a fixed width
        // of 95dp.
        if(getRecyclerView().getLayoutManager() instanceof GridLayoutManager){
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            layoutParams.width = DensityUtils.dp2px(getContext(), 95.0F);
        }
    }

    public RTFLiveBean getSelectedChannel() {
        return selectedChannel;
    }

    public void setSelectedChannel(RTFLiveBean selectedChannel) {
        // All rows are rebound so that both the previous and the new selection repaint.
        this.selectedChannel = selectedChannel;
        notifyDataSetChanged();
    }
}

/*
 * Binds on-demand programs into rows showing title, formatted creation time, cover image and a
 * play-state icon. The icon depends on two things: whether the row's id equals playingId, and
 * whether the shared player reports that it is playing. The full bind sets every view, while the
 * payload bind redraws only the icon. A caller can therefore change playingId and then notify with
 * an Integer payload to refresh just the icons.
 */
package app.rtf.list;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import app.util2.DateUtils2;

import java.util.List;

import image.ImageLoader;

public class OnDemandListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<VodProgramBean, BaseViewHolder> {


    public static int defaultLayoutType = 1;

    public String playingId;

    public OnDemandListAdapter() {
        super(R.layout.rft_list_item_on_demand);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VodProgramBean item) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        ImageView ivPlayState = holder.getView(R.id.iv_play_state);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        tvTitle.setText(item.getTitle());
        tvTime.setText(DateUtils2.formatDate(item.getCreatetime()));
        ImageLoader.with(getContext())
                .placeholder(R.drawable.vc_default_image_1_1)
                .load(item.getCoverImg())
                .into(ivImg);
        // Both conditions must hold. A matching id alone shows ic_pause when the player is paused,
        // and while the player is playing, every row except the one with playingId shows ic_pause.
        boolean isPlaying = TextUtils.equals(playingId, item.getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying();
        if (isPlaying) {
            ivPlayState.setImageResource(R.drawable.ic_play);
        } else {
            ivPlayState.setImageResource(R.drawable.ic_pause);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VodProgramBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ImageView ivPlayState = holder.getView(R.id.iv_play_state);
        // Any Integer payload triggers the icon refresh, whatever its value. Payloads of other
        // types, or an empty payload list, leave the icon untouched here.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                boolean isPlaying = TextUtils.equals(playingId, item.getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying();
                if (isPlaying) {
                    ivPlayState.setImageResource(R.drawable.ic_play);
                } else {
                    ivPlayState.setImageResource(R.drawable.ic_pause);
                }
            }
        }
    }

    public String getPlayingId() {
        return playingId;
    }

    public void setPlayingId(String playingId) {
        this.playingId = playingId;
    }
}

/*
 * Single-layout list of live recordings. The row whose name equals playingName shows the pause
 * icon, and every other row shows the play icon.
 */
package app.me.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LiveRecordBean;
import com.dravator.basic.me.R;

import app.adapter.BaseNewsListAdapter;

public class LiveRecordAdapter extends BaseNewsListAdapter<LiveRecordBean, XYBaseViewHolder> {
    public String playingName;

    public LiveRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_live_switch;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, LiveRecordBean item) {
        // TextUtils.equals treats two nulls as equal, so a null playingName also marks a row with
        // a null name as playing.
        holder.setImageResource(R.id.iv_play, TextUtils.equals(playingName, item.getName()) ? R.drawable.ic_live_switch_pause : R.drawable.ic_live_switch_play);
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_duration, item.getDuration());
    }

    public void setPlayingName(String playingName) {
        // Does not redraw the list, so the icons change only when rows are bound again.
        this.playingName = playingName;
    }

    @Override
    public int getItemType(int position) {
        // One view type only, matching the single layout.
        return 0;
    }
}

package app.me.adapter;

import android.content.Context;

import app.adapter.MultiTypeAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.BurstListHolder;
import com.dravator.basic.me.shot.MyShotHolder;
import com.dravator.basic.me.shot.ShotListHolder;

/**
 * Feed holding burst and shot beans. A BurstBean always uses TYPE_BURST. Every other item uses
 * defaultItemType, so the caller picks the shot holder with setDefaultItemType before the rows
 * bind. Keys come from the ids of both bean types, or null otherwise. selectMode and keyword are
 * only stored and exposed; this class's own methods never read them.
 */
public class MixedFeedAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {
    public static final int TYPE_BURST = 1;

    public static final int TYPE_MY_SHOT = 2;

    public static final int TYPE_SHOT_VIDEO = 3;

    public boolean selectMode;

    /**
     * Stores the flag without redrawing any rows.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public String keyword;

    /**
     * Starts at 0, which is not one of the registered types, so it must be set before non-burst
     * items bind.
     */
    public int defaultItemType;

    public MixedFeedAdapter(Context context) {
        super(context);
        registerItemType(TYPE_BURST, R.layout.item_burst_bean, BurstListHolder.class);
        // Shares the burst layout but binds with a different holder.
        registerItemType(TYPE_MY_SHOT, R.layout.item_burst_bean, MyShotHolder.class);
        registerItemType(TYPE_SHOT_VIDEO, R.layout.item_shot_video, ShotListHolder.class);
    }

    @Override
    public String getItemKey(T data) {
        if (data instanceof BurstBean) {
            return ((BurstBean) data).getId();
        } else if (data instanceof ShotBean) {
            return ((ShotBean) data).getId();
        }
        return null;
    }

    @Override
    public int getItemType(T data) {
        if (data instanceof BurstBean) {
            return TYPE_BURST;
        } else {
            // For example, after setDefaultItemType(TYPE_SHOT_VIDEO) a ShotBean uses
            // item_shot_video with ShotListHolder.
            return defaultItemType;
        }
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setDefaultItemType(int defaultItemType) {
        this.defaultItemType = defaultItemType;
    }
}

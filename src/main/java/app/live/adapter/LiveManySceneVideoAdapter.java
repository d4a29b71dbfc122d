/*
 * Supplies a multi-type list adapter for LiveReportBean entries that uses a single row kind. The
 * constructor maps SCENE_VIDEO_TYPE to the scene-video layout and to LiveManySceneVideoHolder, and
 * every item reports that type along with its own id as its key.
 */
package app.live.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.holder.LiveManySceneVideoHolder;

import app.adapter.MultiTypeAdapter;

public class LiveManySceneVideoAdapter extends MultiTypeAdapter<LiveReportBean, XYBaseViewHolder> {

    public static final int SCENE_VIDEO_TYPE = 1;

    public LiveManySceneVideoAdapter(Context context) {
        super(context);
        registerItemType(SCENE_VIDEO_TYPE, R.layout.item_live_manu_scene_video, LiveManySceneVideoHolder.class);
    }


    @Override
    public String getItemKey(LiveReportBean liveSceneBean) {
        return liveSceneBean.getId();
    }

    @Override
    public int getItemType(LiveReportBean liveSceneBean) {
        return SCENE_VIDEO_TYPE;
    }
}

/*
 * Draws the same horizontal topic card as its parent, but getItemBgRes returns the no-stroke
 * background variants, rounded or square according to BaseApplication.isRoundImg.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;

import app.adapter.NewsMultiTypeAdapter;

public class TopicHorizontalItemNoStrokeHolder extends TopicHorizontalItemHolder {

    public TopicHorizontalItemNoStrokeHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getItemBgRes() {
        if (BaseApplication.instance().isRoundImg()) {
            return R.drawable.shape_horizontal_video_bg_no_stroke;
        } else {
            return R.drawable.shape_horizontal_video_bg_no_stroke_corners_0;
        }
    }
}

package com.dravator.basic.community.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

/**
 * The preview of a community photo. Nothing opens it with a photo, so it shows its title and the
 * empty notice.
 */
@Route(path = "/community/activity/CommunityPhotoPreviewActivity")
public class CommunityPhotoPreviewActivity extends CommunityHostActivity {

    @Override
    public String getTitleText() {
        return getString(R.string.community_photo_preview);
    }

    @Override
    public String getPagePath() {
        return null;
    }
}

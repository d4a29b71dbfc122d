package com.dravator.basic.community.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

/**
 * Publishing to the community. No publish service or form stands in the app, so it shows its
 * title and the empty notice.
 */
@Route(path = "/community/activity/CommunityPublicActivity")
public class CommunityPublicActivity extends CommunityHostActivity {

    @Override
    public String getTitleText() {
        return getString(R.string.community_publish);
    }

    @Override
    public String getPagePath() {
        return null;
    }
}

package com.dravator.basic.me.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.me.R;

/**
 * The live tab of a media account's page, shown only for a media of this site. It keeps what the
 * page hands it (whether the viewer subscribes, the media's ids and the row style); no request for
 * a media's lives exists in the app, so it shows the empty view.
 */
public class MediaLiveListFragment extends BaseFragment {

    public static MediaLiveListFragment newInstance(int subscribed, String id, String mediaId, int itemType) {
        Bundle bundle = new Bundle();
        bundle.putInt("subscribed", subscribed);
        bundle.putString("id", id);
        bundle.putString("mediaId", mediaId);
        bundle.putInt("itemType", itemType);
        MediaLiveListFragment fragment = new MediaLiveListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_tab_list;
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        emptyLoadLayout.showEmpty();
    }
}

package com.dravator.basic.me.shot;

import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.MeListFragment;

/**
 * The shot ("paipai") tab of the main page and of shot channels (route extra "channel"): the
 * users' shots, with the way to the lighthouse plan and to sending a shot (the camera and the
 * add button both open the submit screen). No shot list is delivered to this app, so the list
 * shows its empty notice. The buttons are bound by ButterKnife (VideoListFragment_ViewBinding).
 */
@Route(path = "/me/videoListFragment")
public class VideoListFragment extends MeListFragment<Object> {

    public ImageView ivCreame;
    public ImageView ivMyLightHouse;
    public ImageView ivAdd;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shot_video_list;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ivMyLightHouse.setOnClickListener(v -> ARouter.getInstance().build("/me/activity/LightHouseActivity").navigation(getContext()));
        ivCreame.setOnClickListener(v -> ARouter.getInstance().build("/me/BurstSubmitActivity").navigation(getContext()));
        ivAdd.setOnClickListener(v -> ARouter.getInstance().build("/me/BurstSubmitActivity").navigation(getContext()));
    }
}

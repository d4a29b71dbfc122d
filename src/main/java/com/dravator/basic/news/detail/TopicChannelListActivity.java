package com.dravator.basic.news.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

/**
 * One group of a topic ("/news/topicChannelList", extra topicBean): the group's title above its
 * contents, listed by the topic channel list fragment.
 */
@Route(path = "/news/topicChannelList")
public class TopicChannelListActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public NewsTopicBean topicBean;
    /** The extras as handed in, passed on to the fragment in the form the caller gave them. */
    public Bundle extras;

    @Override
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null) {
            extras = bundle;
            topicBean = (NewsTopicBean) bundle.get("topicBean");
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(topicBean != null ? topicBean.getTitle() : "");
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without the group there is nothing to list: the screen closes.
        if (topicBean == null) {
            finish();
            return;
        }
        Object fragment = ARouter.getInstance().build("/news/topicChannelListFragment")
                .with(new Bundle(extras))
                .navigation(this);
        if (fragment instanceof Fragment) {
            switchFragment(R.id.view_content, (Fragment) fragment);
        }
    }
}

/*
 * Shows a media account's page as a row of title tabs over a ViewPager. initData reads the ids
 * from the arguments and calls loadMediaInfo, which clears the tab lists, builds the navigator and
 * pager over them and requests the media info. handleMediaInfo stores the media, its services and
 * the question price, then loadChannels picks where the tabs come from: a channel request answered
 * in handleChannelListByCode, the category list, or the service list. Each path ends in
 * refreshTabs, and the shared lists titles, fragments and serviceList carry the state between
 * these calls.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.FragmentTabAdapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import butterknife.BindView;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaChannelBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.basic.dao.presenter.subscribe.GetMediaInfoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper;
import com.dravator.basic.me.R;

import app.news.list.BaseImageFragment;

import app.user.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util2.ChannelFragmentFactory;

import app.util2.MagicIndicatorBinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Page for one media account. It loads the media info, then builds tabs from channels, categories
 * or services. titles and fragments are filled side by side but can differ in length, because the
 * related-docs tab adds only a title, last. The navigator counts titles, while the pager counts
 * fragments.
 */
public class PersonMediaFragment extends BaseFragment implements GetMediaInfoWarpper.View {
    @BindView(R.id.qa_personal_titles)
    public MagicIndicator mIndicator;//标签选择器
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.empty_view_no_service)
    public EmptyLayout empty_view_no_service;

    /**
     * Both lists are shared by reference: the navigator adapter reads titles and the pager adapter
     * is given fragments. Adding to them and then calling refreshTabs is what updates the tabs.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public GetMediaInfoWarpper.Presenter presenter;

    public String mediaId;
    public String m2oId;
    /**
     * Taken from the rule whose code is questionPrice under a QUESTION service.
     */
    public String questionPrice;
    public CommonNavigator navigator;
    public FragmentTabAdapter pagerAdapter;
    public MediaBean mediaBean;
    /**
     * Filled by handleMediaInfo and read by loadChannels when neither the type-4 branch nor the
     * category branch applies.
     */
    public List<MediaServiceBean> serviceList = new ArrayList<>();
    /**
     * Whether the user session already holds this media. It is passed to the live tab as 1 or 0.
     */
    public boolean subscribed;

    /**
     * Both ids travel in the arguments bundle and are read back in initData.
     */
    public static PersonMediaFragment newInstance(String m2oId, String mediaId) {
        Bundle bundle = new Bundle();
        bundle.putString("m2oId", m2oId);
        bundle.putString("mediaId", mediaId);
        PersonMediaFragment fragment = new PersonMediaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_media;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The arguments must have been set, as newInstance does, because getArguments returns null
        // for a fragment created without them.
        m2oId = getArguments().getString("m2oId");
        mediaId = getArguments().getString("mediaId");
        loadMediaInfo();
    }


    @Override
    public void handleError(boolean isNetworkError, String requestName, int errorCode, String errorMessage) {
        // After any failed request the tabs built so far are shown, and if there are none,
        // refreshTabs shows the no-service view.
        refreshTabs();
    }

    @Override
    public void handleMediaInfo(MediaBean mediaInfo) {
        mediaBean = mediaInfo;
        mediaId = mediaInfo.getId();
        // Looked up in the local user session, not taken from the reply.
        subscribed = UserSession.getInstance().containsMedia(mediaId);
        List<MediaServiceBean> list = mediaInfo.getServiceList();
        if (list != null && list.size() > 0) {
            for (MediaServiceBean bean : list) {
                String code = bean.getCode();
                // Every service is kept whatever its code, and only QUESTION services are also
                // scanned for a price.
                serviceList.add(bean);
                if (TextUtils.equals(code, "QUESTION") && bean.getRule().size() > 0) {
                    for (int i = 0; i < bean.getRule().size(); i++) {
                        RuleBean gsonBean = bean.getRule().get(i);
                        // If several rules have this code, the price of the last one wins.
                        if (gsonBean.getCode().equals("questionPrice")) {
                            questionPrice = gsonBean.getPrice();
                        }
                    }
                }
            }
            // The media's service list is overwritten only when the reply contained services.
            mediaBean.setServiceList(serviceList);
        }
        // The media's own id is passed, so loadChannels returns without building tabs when that id
        // is empty.
        loadChannels(mediaInfo.getId());
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        // Channel tabs are used only when the reply lists channels and its isShowSub is 1.
        // Otherwise a single default channel tab is added.
        if (result != null && result.getList() != null && !result.getList().isEmpty() && result.getIsShowSub() == 1) {
            List<ChannelBean> list = result.getList();
            for (int i = 0; i < list.size(); i++) {
                ChannelBean channelBean = list.get(i);
                // Both sub-channel fields are set to 0 on each channel before its fragment is
                // built.
                channelBean.setSubChannelShowStyle(0);
                channelBean.setIsShowSub(0);
                fragments.add(ChannelFragmentFactory.createChannelFragment(activity,channelBean));
                titles.add(channelBean.getName());
            }
        } else {
            addDefaultChannel(result);
        }

        // For example, a source of "1,2" contains both digits and gets the related-docs title,
        // while "1" alone does not.
        if (mediaBean.getSource().contains("1") && mediaBean.getSource().contains("2")) {
            addRelatedDocsTab();
        }
        // The check uses fragments, so a related-docs title on its own still leaves the no-service
        // view showing.
        if (fragments.isEmpty()) {
            empty_view_no_service.setErrorType(9);
        } else {
            empty_view_no_service.setErrorType(EmptyLayout.HIDE);
            refreshTabs();
        }
    }

    @Override
    public void handleDelSubscribe(CommonResponse entity) {
    }

    @Override
    public void handleAddSubscribe(CommonResponse entity) {
    }

    @Override
    public void handleOtherSiteMedia(MediaBean mediaBean) {
    }

    /**
     * 设置viewpager
     */
    public final void setupNavigatorAndPager() {
        // The navigator's adapter reads titles when it draws, so setting it up over empty lists
        // works, and refreshTabs later calls notifyDataSetChanged.
        navigator = new CommonNavigator(context);
        navigator.setAdapter(navigatorAdapter);
        mIndicator.setNavigator(navigator);

        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        // The same fragments list is handed over again in refreshTabs once tabs have been added.
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        MagicIndicatorBinder.bindViewPager(mIndicator, mViewPager);
    }

    public CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // The count comes from titles, not fragments, so a title without a page still gets a
            // tab.
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
            View customLayout = LayoutInflater.from(context).inflate(R.layout.navigator_media_page, null);
            pagerTitleView.setContentView(customLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final TextView titleText = (TextView) customLayout.findViewById(R.id.title_view);
            titleText.setText(titles.get(index));
            // Clicking a title jumps straight to the page with the same index, without a scroll
            // animation.
            pagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
            pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                @Override
                public void onDeselected(int index, int totalCount) {
                    // Only the text's selected state follows the pager; the enter and leave
                    // callbacks do nothing.
                    titleText.setSelected(false);
                }

                @Override
                public void onSelected(int index, int totalCount) {
                    titleText.setSelected(true);
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                }

            });
            return pagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return null;
        }

        private void onTitleClick(int index, View v) {
            mViewPager.setCurrentItem(index, false);
        }
    };

    public final void addDefaultChannel(@Nullable ChannelListResult result) {
        // Nothing is added before the media info has arrived, because the channel paths are built
        // from its code.
        if (mediaBean == null) {
            return;
        }
        // The default channel is an inner channel whose alias and four JSON paths are all
        // formatted from the media code.
        ChannelBean bean = new ChannelBean("", "最新内容");
        bean.setChannelType(1);
        bean.setSourceType("inner");
        bean.setAlias(mediaBean.getCode());
        bean.setJsonPath(String.format("https://media.portal.example/json/channel/%s/list.json", mediaBean.getCode()));
        bean.setCarouselJsonPath(String.format("https://media.portal.example/json/carousel/%s.carouseljson", mediaBean.getCode()));
        bean.setStyleCardJsonPath(String.format("https://media.portal.example/json/styleCard/%s.styleCardjson", mediaBean.getCode()));
        bean.setVersionPath(String.format("https://media.portal.example/json/channel/%s/channelversion.channeljson", mediaBean.getCode()));
        // The channel id is taken from the reply only when it has one; otherwise the bean keeps
        // the id it was constructed with.
        if (result != null && !TextUtils.isEmpty(result.getId())) {
            bean.setId(result.getId());
        }
        fragments.add(ChannelFragmentFactory.createChannelFragment(activity, bean));
        titles.add(bean.getName());
    }

    public final void addRelatedDocsTab() {
        if (mediaBean == null) {
            return;
        }
        titles.add("相关稿件");
    }

    /**
     * 加载本地服务
     */
    public final void addServiceTab(String serviceCode, String name, String mediaId) {
        // The mediaId parameter is the caller's service or category id, while mediaBean.getId() is
        // the media's own id, and the live fragment receives both.
        if (TextUtils.equals("QUESTION", serviceCode)) {
            fragments.add(QueryQuestionByMediaFragment.newInstance(111, mediaBean.getId()));
            titles.add(name);
        } else if (TextUtils.equals("LIVE", serviceCode)) {
            // LIVE gets a tab only when the media comes from the same site; otherwise neither a
            // page nor a title is added.
            if (mediaBean.fromSameSite()) {
                fragments.add(MediaLiveListFragment.newInstance(subscribed ? 1 : 0, mediaBean.getId(), mediaId, 111));
                titles.add(name);
            }

        } else {
            // Other services have no page here, so they get no title either: a title without a
            // page would shift every later title onto the wrong page.
        }
    }

    public final void refreshTabs() {
        // pagerAdapter and navigator must already exist, which loadMediaInfo ensures through
        // setupNavigatorAndPager.
        pagerAdapter.setFragments(fragments);
        navigator.notifyDataSetChanged();
        if (fragments.isEmpty()) {
            empty_view_no_service.setErrorType(9);
        } else {
            empty_view_no_service.setVisibility(View.GONE);
            // A single page needs no tab row, so the indicator is hidden, and nothing here makes
            // it visible again.
            if (fragments.size() < 2) {
                mIndicator.setVisibility(View.GONE);
            }
        }
    }

    public final void loadMediaInfo() {
        // The loading state stays until one of the reply paths changes the empty view.
        empty_view_no_service.setErrorType(EmptyLayout.LOADING);
        ARouter.getInstance().inject(this);
        // The presenter is created only if injection or setPresenter has not already set one.
        if (presenter == null) {
            presenter = new GetMediaInfoPresenter(getContext(), this);
        }
        GetMediaInfoParams Params = new GetMediaInfoParams();
        Params.mediaId = this.mediaId;
        Params.userId = UserSession.getInstance().getUserId();
        presenter.getMediaInfo(Params);
        // fragments and serviceList are cleared here, while titles is cleared in loadChannels, so
        // both methods must run before new tabs are added.
        fragments.clear();
        serviceList.clear();
        setupNavigatorAndPager();
    }

    public final void loadChannels(String m2oId) {
        if (TextUtils.isEmpty(m2oId)) {
            return;
        }

        // Titles left over from an earlier load are dropped before new ones are added.
        if (titles.size() > 0) {
            titles.clear();
        }
        // Media type 4 decides by source: no source shows the no-service view, a source of "2"
        // shows the tabs as they are, and any other source asks the server for channels by the
        // media code.
        if (mediaBean.getMediaType() == 4) {
            if (TextUtils.isEmpty(mediaBean.getSource())) {
                empty_view_no_service.setErrorType(9);
            } else if (TextUtils.equals(mediaBean.getSource(), "2")) {
                refreshTabs();
            } else {
                ChannelListParams params = new ChannelListParams();
                params.setCode(mediaBean.getCode());
                presenter.requestChannelListByCode(params);
            }
        } else if (mediaBean.getCategoryStatus() == 1) {
            List<MediaChannelBean> categoryList = mediaBean.getCategoryList();
            if (categoryList != null && !categoryList.isEmpty()) {
                for (MediaChannelBean bean : categoryList) {
                    // Categories of type 1 become service tabs. Other categories become web page
                    // tabs, but only when they carry a link URL.
                    if (bean.getType() == 1) {
                        addServiceTab(bean.getServiceCode(), bean.getName(), bean.getId());
                    } else {
                        if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                            // The web page fragment is obtained through its ARouter route and cast
                            // to BaseImageFragment, with the category's name and link passed in a
                            // WebBean.
                            fragments.add((BaseImageFragment) ARouter.getInstance().build("/main/UrlFragment")
                                    .withParcelable("web_bean", new WebBean(3, bean.getName(), bean.getLinkUrl())).navigation());
                            titles.add(bean.getName());
                        }
                    }
                }
            }
            refreshTabs();
        } else {
            for (MediaServiceBean bean : serviceList) {
                addServiceTab(bean.getCode(), bean.getName(), bean.getId());
            }
            refreshTabs();
        }
    }

    @Override
    public void setPresenter(GetMediaInfoWarpper.Presenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Builds a tabbed service page. onLazyLoadResume shows a loading state and asks
 * ServiceListPresenter for a fixed JSON service list, and handleServiceListResultJson passes the
 * parent groups to bindServiceGroups. That method gives each group a pager page chosen by its
 * group code and rebuilds the MagicIndicator tab strip, whose adapter reads serviceGroups at each
 * call. Selecting a page restyles the header and loads that group's top image. An "xwmLink" group
 * instead opens an in-app web page after a delay and then moves the pager to page 1. Errors show a
 * toast and the network-error empty state.
 */
package app.channel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentLjServiceListBinding;
import com.dravator.basic.main.widget.MainChannelTitleView;

import app.news.list.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

import app.main.adapters.ServicePagerAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.util.ToastUtils2;

@Route(path = "/main/LJServiceListFragment")
public class LjServiceListFragment extends BaseLazyFragment<FragmentLjServiceListBinding> implements ServiceListWrapper.View {

    /**
     * Index i in fragments, in serviceGroups and in the tab strip all refer to the same group, so
     * a tab index is also a page index.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ServicePagerAdapter pagerAdapter;
    public List<ServiceGroupBean> serviceGroups = new ArrayList<>();

    /**
     * Reassigned inside bindServiceGroups to the child list of each group in turn, so afterwards
     * it points at the last bound group's children.
     */
    public ArrayList<ServiceGroupBean> childGroups = new ArrayList<>();
    public ServiceListWrapper.Presenter presenter;
    public ServiceParams serviceParams;
    /**
     * Kept so bindServiceGroups can remove the previous listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Filled, together with pageCode, by ARouter.inject in initData.
     */
    @Autowired
    public String pageTitle;
    @Autowired
    public String pageCode;

    private void onRetryClick(View v) {
        loadData();
    }

    public final void selectSecondPage() {
        // Waits 500 ms on the pager's message queue, then jumps to page 1 without a scroll
        // animation.
        viewBinding.serviceViewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewBinding.serviceViewpager.setCurrentItem(1, false);
            }
        }, 500);

    }

    /**
     * Used when the "xwmLink" group becomes selected. After a 500 ms delay it routes to
     * "/main/url" with a WebBean for the civilization page and asks for the HTML title. Once the
     * route arrives it moves the pager to page 1, so the link tab does not stay selected.
     */
    public final void openCivilizationWeb() {
        viewBinding.serviceViewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance()
                        .build("/main/url")
                        .withParcelable("web_bean", new WebBean(4, "",
                                "http://civic.example/statics/h5-civilization/index.html#/?appId=YOUR_APP_ID&showOutlinkMenu=0&showStatusBar=1&hideTopView=1&backType=1"))
                        .withBoolean("getHtmlTitle", true)
                        .navigation(activity, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                selectSecondPage();
                            }
                        });
            }
        }, 500);
    }

    /**
     * Expects position to be a valid index into serviceGroups. The "theme" group gets the
     * login_register_bg background with its corner shape, and other groups get the color_f5 pair.
     * The "xwmLink" group returns early, skipping both the restyle and the image load.
     */
    public final void updateThemeForGroup(int position) {
        if (serviceGroups.get(position) != null) {
            if ("theme".equals(serviceGroups.get(position).getGroupcode())) {
                viewBinding.ctConst.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
                viewBinding.viewTop.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_service_header_corner));
            } else {
                if ("xwmLink".equals(serviceGroups.get(position).getGroupcode())) {
                    openCivilizationWeb();
                    return;
                }
                viewBinding.ctConst.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5));
                viewBinding.viewTop.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_service_header_f5_corner));
            }
        }
        // Loads the group's top background URL into ivTitleBg, showing ic_service_recommend_bg
        // until it arrives.
        Glide.with(context).load(serviceGroups.get(position).getTopBackUrl()).placeholder(R.drawable.ic_service_recommend_bg).into(viewBinding.ivTitleBg);

    }

    @Override
    public void handleServiceListResult(AppServiceResult serviceResult) {

    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult userResult) {

    }

    @Override
    public void handleServiceListResultJson(AppServiceResult result) {
        // The empty layout is hidden first, and a null result then switches it to state 9 instead.
        viewBinding.emptyView.setErrorType(EmptyLayout.HIDE);
        if (result != null) {
            bindServiceGroups(result.getList());
        } else {
            viewBinding.emptyView.setErrorType(9);
        }
    }

    /**
     * serviceGroups, which the tab strip reads, is cleared and then refilled from the caller's
     * list. Only groups with a non-null child list get a page and a tab.
     */
    public final void bindServiceGroups(List<ServiceGroupBean> groups) {
        childGroups.clear();
        fragments.clear();
        serviceGroups.clear();
        for (ServiceGroupBean parent : groups) {
            if (parent.getChildGroupList() != null) {
                serviceGroups.add(parent);
                // The cast requires the child list to be an ArrayList, since the page factories
                // take ArrayList.
                childGroups = (ArrayList<ServiceGroupBean>) parent.getChildGroupList();
                // The group code decides the page type. "theme" gets ServiceThemeFragment,
                // "xwmLink" gets a ServiceOtherLinkFragment that carries no data, and any other
                // code gets a ServiceRecommendFragment over the child groups.
                if (parent.getGroupcode().equals("theme")) {
                    fragments.add(ServiceThemeFragment.newInstance(childGroups));
                } else if (parent.getGroupcode().equals("xwmLink")) {
                    fragments.add(ServiceOtherLinkFragment.createInstance());
                } else {
                    fragments.add(ServiceRecommendFragment.newInstance(childGroups));
                }
            }
        }
        // The tab strip is rebuilt after serviceGroups is filled so its count matches.
        // updateThemeForGroup(0) then styles the first tab, and if that group is "xwmLink" it
        // opens the web page.
        setupIndicator();
        updateThemeForGroup(0);

        // The adapter is created once and reused across reloads, receiving the new fragment list
        // each time.
        if (pagerAdapter == null)
            pagerAdapter = new ServicePagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewBinding.serviceViewpager.setAdapter(pagerAdapter);
        // Removing the old listener keeps one listener on the pager. Otherwise each reload would
        // add another, and a page change would restyle or open the web page once per listener.
        if (pageChangeListener != null)
            viewBinding.serviceViewpager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateThemeForGroup(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewBinding.serviceViewpager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        // Builds the tab strip while serviceGroups is still empty, and bindServiceGroups builds it
        // again once data arrives.
        setupIndicator();
    }

    public final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Read from serviceGroups at each call, so each new CommonNavigator built by
            // setupIndicator sees the current groups.
            return serviceGroups.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black_80));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_3999FB));
            simplePagerTitleView.setTextSize(16);
            simplePagerTitleView.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
            if (serviceGroups.get(index) != null) {
                simplePagerTitleView.setText(serviceGroups.get(index).getGroupname());
            }
            simplePagerTitleView.setNeedBold(true);
            // Tapping a tab selects its page with the default smooth scroll, and the page listener
            // then restyles the header for it.
            simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
            return simplePagerTitleView;
        }

        private void selectPage(int index, View v) {
            viewBinding.serviceViewpager.setCurrentItem(index);
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineWidth(80);
            indicator.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
            // MODE_EXACTLY draws the line at the fixed width of 80 instead of the title width,
            // with corners rounded by a 2 dp radius.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setColors(ContextCompat.getColor(context, R.color.color_3999FB));
            indicator.setRoundRadius(SizeUtils.dp2px(2));
            return indicator;
        }
    };


    public final void setupIndicator() {
        viewBinding.serviceMagicIndicator.setVisibility(View.VISIBLE);
        CommonNavigator cn = new CommonNavigator(context);
        cn.setLeftPadding(22);
        cn.setAdapter(navigatorAdapter);
        // With up to three groups, adjust mode spreads the tabs across the width. With four or
        // more, each tab keeps its own width and the strip scrolls.
        if (serviceGroups.size() > 3)
            cn.setAdjustMode(false);
        else
            cn.setAdjustMode(true);
        viewBinding.serviceMagicIndicator.setNavigator(cn);
        // Links pager scrolling to the indicator so the selected tab follows the page.
        ViewPagerHelper.bind(viewBinding.serviceMagicIndicator, viewBinding.serviceViewpager);
    }

    @Override
    public void handleError(boolean fromNetwork, String message, int cmd, String tag) {
        // Shows the tag argument as a toast, then switches the empty layout to its network-error
        // state.
        ToastUtils2.show(tag);
        viewBinding.emptyView.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    public void loadData() {
        // Presenter and params are created only on the first call, so a retry reuses them.
        if (presenter == null)
            presenter = new ServiceListPresenter(getContext(), this);
        if (serviceParams == null)
            serviceParams = new ServiceParams();

        //加载服务列表
        presenter.requestServiceListResultJson("https://media.example/upload/citycard/json/service/subject/subject.json");
    }

    /**
     * Every lazy resume shows the loading state and reloads the list. Tapping the empty view retries the
     * same request.
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        viewBinding.emptyView.setErrorType(EmptyLayout.LOADING);
        loadData();
        viewBinding.emptyView.setOnLayoutClickListener(v -> onRetryClick(v));

    }


}

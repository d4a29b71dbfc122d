/*
 * Hosts a substation's channels as tabs over a ViewPager, each page a routed substation detail
 * fragment. The channel list comes from the "KEY_DATA" argument when present. Otherwise it is
 * fetched by channel code, and a further request per channel then attaches that channel's
 * sub-channels. The search icon flattens every sub-channel gathered so far into subChannels and
 * sends them to the government-service search route. initWidget sets up the header image, back
 * button, tab colours and the pager adapter, and showChannels needs that adapter.
 */
package app.channel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import app.api.ApiService;
import app.advert.ChannelUtil;
import app.advert.LifecycleTransformers;
import com.dravator.basic.common.widget.EmptyLayout;
import image.ImageLoader;
import app.main.adapters.SubstationPagerAdapter;
import app.network.ApiClient;
import io.reactivex.Observer;
import app.news.list.BaseLazyFragment;
import app.util2.ChannelNavigator;
import app.util2.StatusBarUtil;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentSubstationBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/main/SubstationFragment")
public class SubstationFragment extends BaseLazyFragment<FragmentSubstationBinding> {
    public String channelCode;
    public SubstationPagerAdapter pagerAdapter;
    public int themeColor;
    /**
     * Either passed in through the arguments or taken from the response; loadSubChannels writes
     * sub-lists into its items in place.
     */
    public List<ChannelBean> channelList;
    public boolean showBackButton;
    public String imageUrl;
    /**
     * A flat list of every channel's sub-channels, refilled on each search tap; only
     * mergeSubChannels adds to it.
     */
    public ArrayList<ChannelBean> subChannels = new ArrayList<>();

    /**
     * The intent's extras become the arguments, so the keys initBundle reads must be set on the
     * intent.
     */
    public static SubstationFragment newInstance(Intent intent) {
        SubstationFragment fragment = new SubstationFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channelCode = bundle.getString("channelCode");
            showBackButton = bundle.getBoolean("needBackBtn", false);
            imageUrl = bundle.getString("photo_detail_imgsrc");
            // For a passed-in list, the sub-channels it already carries are collected at once; for
            // a fetched list they are gathered at the search tap.
            channelList = bundle.getParcelableArrayList("KEY_DATA");
            if (channelList != null) {
                mergeSubChannels();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The layout is hidden straight away, so no loading state is shown while the list is
        // fetched.
        viewBinding.emptyLayout.setErrorType(EmptyLayout.HIDE);
        // A passed-in list is shown without any network request, and its sub-channels are not
        // requested again.
        if (channelList != null) {
            showChannels(channelList);
        } else {
            ApiClient.getInstance().createService(ApiService.class)
                    .getChannelList("https://news.example/json/channel/" + channelCode + ".channeljson")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToContext(context))
                    .subscribe(new Observer<ChannelListResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ChannelListResult channelListResult) {
                            viewBinding.emptyLayout.setErrorType(EmptyLayout.HIDE);
                            if (channelListResult != null) {
                                // The response replaces channelList, so later loadSubChannels
                                // callbacks match their alias against these same objects.
                                channelList = channelListResult.getList();
                                if (channelList != null) {
                                    showChannels(channelList);
                                    for (ChannelBean bean : channelList) {
                                        // One request per channel, so four channels start four
                                        // requests; each result is stored on its matching item
                                        // whenever it arrives, in any order.
                                        loadSubChannels(bean.getAlias());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public final void showChannels(List<ChannelBean> list) {
        if (list != null) {
            // With four or more tabs, equal tab spacing is switched off; with three or fewer the
            // tab layout keeps its own setting.
            if (list.size() > 3) {
                viewBinding.slidingTab.setTabSpaceEqual(false);
            }
            pagerAdapter.setChannels(list);
            // The tab strip is rebuilt only after the adapter holds the new list, so the tabs
            // match the pages.
            viewBinding.slidingTab.notifyDataSetChanged();
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        themeColor = AppThemeInstance.getInstance().getThemeColorRes();
        viewBinding.ivSearch.setOnClickListener(v->{
            // Collects again on every tap, so sub-lists that arrived since the last tap are added.
            subChannels.clear();
            mergeSubChannels();
            Bundle bundle = new Bundle();
            // The same subChannels instance is placed in the bundle under "KEY_DATA", the key
            // initBundle reads.
            bundle.putParcelableArrayList("KEY_DATA", subChannels);
            ChannelNavigator.navigate("/main/GovernmentServiceSearchActivity",bundle);
        });
        ImageLoader.with(context)
                .placeholder(R.drawable.vc_default_image_4_3)
                .load(imageUrl)
                .into(viewBinding.ivMainColumnBg);

        titleBar.setVisibility(View.GONE);

        // Pages are built through ARouter with the channel as a parcelable; the adapter starts
        // with an empty list until showChannels fills it.
        pagerAdapter = new SubstationPagerAdapter(getChildFragmentManager(), new ArrayList<>(), channel -> (Fragment) ARouter.getInstance()
                .build("/main/SubstationDetailFragment").withParcelable("channel", channel).navigation());
        viewBinding.viewPager.setAdapter(pagerAdapter);

        viewBinding.slidingTab.setViewPager(viewBinding.viewPager);

        viewBinding.slidingTab.setIndicatorStartColor(themeColor);
        // The indicator shades from the theme colour at its start to a fixed light colour at its
        // end.
        viewBinding.slidingTab.setIndicatorEndColor(Color.parseColor("#FFF2F4F8"));

        if (showBackButton) {
            viewBinding.ivBack.setVisibility(View.VISIBLE);
            viewBinding.ivBack.setOnClickListener(v -> onBackClick(v));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.ivBack.getLayoutParams();
            // The back button is pushed down by the status bar height.
            layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(context);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so views placed relative to it
            // in the RelativeLayout do not move.
            viewBinding.ivBack.setVisibility(View.INVISIBLE);
        }
    }

    private void onBackClick(View v) {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }


    /**
     * Requests the sub-channel list for one alias and attaches it to the first channel with that
     * alias; TextUtils.equals also treats two null aliases as equal. A null result, or a
     * channelList that is null when the callback runs, is ignored.
     */
    public void loadSubChannels(String alias) {
        ChannelListParams params = new ChannelListParams();
        params.setCode(alias);
        ChannelUtil.loadChannelListAsync(context, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onChannelListLoaded(ChannelListResult result) {
                if (result != null && channelList != null) {
                    for (ChannelBean bean : channelList) {
                        if (TextUtils.equals(bean.getAlias(), alias)) {
                            bean.setSubChannelList(result.getList());
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 合并子栏目
     */
    public final void mergeSubChannels() {
        if (channelList == null) {
            return;
        }
        for (ChannelBean bean : channelList) {
            List<ChannelBean> subList = bean.getSubChannelList();
            if (subList != null) {
                // Appends without clearing or removing duplicates, which is why the search tap
                // clears subChannels first.
                subChannels.addAll(subList);
            }
        }
    }
}

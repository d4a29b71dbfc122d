/*
 * Hosts a leader channel page. On each lazy resume it asks LeaderHomePresenter for the first-level
 * leader channels. The View callbacks handleFirstLeaderChannel and handleError then swap a child
 * page into fl_leader_fragment_container through the parent fragment manager. A non-empty channel
 * list yields a first-level LeaderParentFragment, while a null or empty list or any reported error
 * yields LeaderListFragmentOld at index 0. Separately, a RefreshLeaderEvent delivered on the main
 * thread fetches the channel's news JSON by alias and shows its pinned items in a header adapter
 * on rvTopNews. That fetch needs the "channel" argument read in initBundle.
 */
package app.channel;

import android.os.Bundle;
import android.view.View;

import app.api.NewsApiService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.LeaderHomePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentLeaderHomeBinding;
import com.dravator.basic.main.fragment.LeaderListFragmentOld;
import com.dravator.basic.main.fragment.LeaderParentFragment;

import app.advert.JsonParser;

import app.adapter.ChannelHeaderAdapter;

import app.news.list.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.network.ApiClient;

import app.advert.LifecycleTransformers;

@Route(path = "/main/LeaderParentFragment")
public class LeaderHomeFragment extends BaseLazyFragment<FragmentLeaderHomeBinding> implements LeaderHomeWrapper.View {
    /**
     * Created in initData but also replaceable through setPresenter, whose cast requires a
     * LeaderHomePresenter.
     */
    public LeaderHomePresenter presenter;

    /**
     * Null until initBundle reads the "channel" argument, and loadTopNews returns at once while it
     * stays null.
     */
    public ChannelBean channel;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        channel = bundle.getParcelable("channel");
    }

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);
        presenter = new LeaderHomePresenter(context, this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
        // Styles 0 and 1 share the color_bg_ff_141415 container, and only style 0 adds the top
        // background image. Style 3 also recolours rvTopNews, and any other value gets just the
        // color_bg_f6_262628 container.
        if (AppThemeInstance.getInstance().getLeaderStyle2() == 0) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_ff_141415);
            viewBinding.ivBgTop.setImageResource(R.drawable.ic_government_platform_bg);
        } else if (AppThemeInstance.getInstance().getLeaderStyle2() == 1) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_ff_141415);
        } else if (AppThemeInstance.getInstance().getLeaderStyle2() == 3) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_f6_262628);
            viewBinding.rvTopNews.setBackgroundResource(R.color.login_register_bg);
        } else {
            viewBinding.container.setBackgroundResource(R.color.color_bg_f6_262628);
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Runs on every lazy resume, so the child page is requested and replaced again each time
        // this fragment comes back.
        getData();
    }

    public void getData() {
        presenter.requestFirstLeaderChannel();
    }

    @Override
    public void setPresenter(LeaderHomeWrapper.Presenter presenter) {
        // The cast throws ClassCastException if another Presenter implementation is passed in.
        this.presenter = (LeaderHomePresenter) presenter;
    }

    @Override
    public void handleError(boolean fromNetwork, String message, int cmd, String tag) {
        // isAdded guards getParentFragmentManager, which throws IllegalStateException once the
        // fragment is detached, so a late response is dropped.
        if (isAdded()) {
            // Any error, from the network or not, falls back to LeaderListFragmentOld at index 0
            // in the same container the success path uses.
            LeaderListFragmentOld fragment = LeaderListFragmentOld.getInstance(0);
            FragmentUtils.replace(getParentFragmentManager(), fragment, R.id.fl_leader_fragment_container);
        }
    }

    @Override
    public void handleFirstLeaderChannel(LeaderChannelListResult result) {
        if (isAdded()) {
            List<LeaderChannelBean> channelBeans = result.getList();
            // A null or empty channel list takes the same fallback as an error.
            if (channelBeans == null || channelBeans.size() == 0) {
                LeaderListFragmentOld fragment = LeaderListFragmentOld.getInstance(0);
                FragmentUtils.replace(getParentFragmentManager(), fragment, R.id.fl_leader_fragment_container);
            } else {
                LeaderParentFragment fragment = LeaderParentFragment.getInstance(channelBeans);
                fragment.setFirstLevel(true);
                FragmentUtils.replace(getParentFragmentManager(), fragment, R.id.fl_leader_fragment_container);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshLeaderEvent event) {
        loadTopNews();
    }

    public final void loadTopNews() {
        if (channel == null) {
            return;
        }
        // The list address is built from the channel alias. The raw body is parsed with
        // JsonParser.parseNewsContent on the io scheduler, and results reach the main thread bound
        // to this view's lifecycle.
        ApiClient.getInstance()
                .createService(NewsApiService.class)
                .getBaseUrlRawRx4(String.format("https://media.example/json/channel/%s/list.json", channel.getAlias()))
                .subscribeOn(Schedulers.io())
                .map(JsonParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindView(this))
                .subscribe(new Observer<NewsContentResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        // Keeps only items whose isTop is greater than zero, and a null list
                        // yields no items.
                        List<NewsItemBean> contentItems = result.getList();
                        List<NewsItemBean> itemBeans = new ArrayList<>();
                        if (contentItems != null) {
                            for (NewsItemBean item : contentItems) {
                                if (item.getIsTop() > 0) {
                                    itemBeans.add(item);
                                }
                            }
                        }

                        // With no pinned items nothing changes, so a header from an earlier
                        // refresh stays as it was.
                        if (!itemBeans.isEmpty()) {
                            // A new adapter is made on each refresh that has pinned items,
                            // replacing whatever rvTopNews held.
                            ChannelHeaderAdapter headerAdapter = new ChannelHeaderAdapter(context);
                            headerAdapter.setChannelBean(channel);
                            viewBinding.rvTopNews.setAdapter(headerAdapter);

                            // The pinned items go into one SyChannelBean carrying the channel id,
                            // its alias as the code and its name, which is the single entry passed
                            // to ChannelHeaderData.
                            TopNewsInfo.SyChannelBean syChannelBean = new TopNewsInfo.SyChannelBean();
                            syChannelBean.setChannelId(channel.getId());
                            syChannelBean.setChannelCode(channel.getAlias());
                            syChannelBean.setChannelName(channel.getName());
                            syChannelBean.setNewsItemBeans(itemBeans);
                            List<TopNewsInfo.SyChannelBean> topNewsLis = new ArrayList<>();
                            topNewsLis.add(syChannelBean);
                            ChannelHeaderData headerData = new ChannelHeaderData(20000, topNewsLis);
                            headerAdapter.addOrUpdateItem(headerData);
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

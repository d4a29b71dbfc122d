/*
 * Runs a radio screen with a horizontal strip of live channels, a tabbed pager for the current
 * channel and one live audio player. A lazy resume or a pull-to-refresh calls requestLiveList, and
 * the presenter answers through handleLiveListResult or handleError. A successful answer picks a
 * channel and sends it to playChannel, which updates the list selection, the pager and the player
 * and then records page info. Taps on the strip, choices in the all-channels dialog and
 * ChangeProgramEvent posts from EventBus later switch channel or program. onPause and onResume
 * share the resumeOnReturn flag so that playback paused while the app is in the background
 * restarts when the screen returns.
 */
package app.rft.ondemand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftListenerRadioBinding;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.base.AppForegroundMonitor;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.news.list.BaseRecyclerFragment;

import app.rtf.list.ChannelPagerAdapter;
import app.rtf.list.RadioChannelAdapter;

import java.util.ArrayList;
import java.util.List;

import player.PlayerManager;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.util.ClickUtils;

import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import app.util2.ShareHelper;
import app.util2.StatusBarUtil;
import app.util2.SearchRecorder;

import app.advert.SiteConfig;

import stats.LeaderStatsReporter;

import app.player.PlaybackState;

import app.rtf.program.ProgramPlayHelper;

@Route(path = "/rft/rftListenerRadioFragment")
public class RtfListenerRadioFragment extends BaseRecyclerFragment<FragmentRftListenerRadioBinding> implements RtfListWrapper.View {
    /**
     * Built in requestLiveList only when still null, or handed in through setPresenter. onDestroy
     * destroys it and sets it to null.
     */
    public RtfListWrapper.Presenter presenter;

    /**
     * initData reads it from the "type" argument and ARouter injection then runs. It sets the
     * request type and picks the page-type codes in sendPageInfo. It is passed to
     * ProgramPlayHelper, and the value 2 also makes onResume show the cover image.
     */
    @Autowired
    public int type;
    /**
     * Created in initWidget; onStart checks it for null because it can run before that.
     */
    public ChannelPagerAdapter pagerAdapter;
    /**
     * Obtained in onCreate; only the delayed check posted from onPause reads it.
     */
    public AppForegroundMonitor foregroundMonitor;

    /**
     * Set true only by the delayed pause check, and only when the player was playing. onResume
     * clears it only when the resume is not blocked.
     */
    public boolean resumeOnReturn;

    /**
     * Injected under the key "channel". Its id picks the first channel to play, and its name goes
     * into the start/stop reports. When it is null, the first channel plays and no reports are
     * sent.
     */
    @Autowired(name = "channel")
    public ChannelBean channelBean;

    /**
     * Indexes a string array by tab position, so that array must have at least as many entries as
     * the pager has pages. Otherwise the lookup throws.
     */
    private void setCustomTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(context.getResources().getStringArray(R.array.ayw_rtf_radio_channels)[position]);
    }

    private void setDefaultTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(context.getResources().getStringArray(R.array.rtf_radio_channels)[position]);
    }

    /**
     * Shares whichever channel the strip adapter marks as selected, so it depends on playChannel
     * having set a selection.
     */
    private void onShareClick(View view) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(((RadioChannelAdapter) adapter).getSelectedChannel());
        ShareHelper.getInstance().showShareDialogWithOptions(getActivity(), shareInfo, false, true);
    }

    public final void requestLiveList() {
        if (presenter == null) {
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams params = new LiveListParams();
        params.setType(type);
        presenter.requestLiveList(params);
    }

    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    /**
     * Configures the shared player as a live stream for one channel, with audio mode chosen when
     * getIsBroadcastImg() is 0. It starts playback by clicking the start button only when the
     * fragment is resumed. An empty URL still runs the whole setup and then releases the player.
     */
    public final void setupAudioPlayer(RTFLiveBean rtfLiveBean) {
        String url = rtfLiveBean.getUrl();
        XYRadioPlayer audioPlayer = viewBinding.audioPlayer;
        audioPlayer.setAudio(rtfLiveBean.getIsBroadcastImg() == 0);
        audioPlayer.resetUi();
        audioPlayer.setUpLazy(url, false,
                null, null, rtfLiveBean.getChannelName());
        audioPlayer.loadCoverImage(rtfLiveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        audioPlayer.setLive(true);
        audioPlayer.setThumbPlay(true);
        audioPlayer.setShowSmall(false);
        audioPlayer.applyLiveStyle();
        audioPlayer.setPlayButtonPosition(1);
        audioPlayer.getBackButton().setVisibility(View.INVISIBLE);
        audioPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        audioPlayer.refreshTitle();
        // When the stream completes, fullscreen is left before releasing all videos, so the window
        // returns to normal before the player is torn down.
        audioPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (audioPlayer.isIfCurrentIsFullscreen()) {
                    audioPlayer.onBackFullscreen();
                }
                PlayerManager.releaseAllVideos();
            }
        });
        audioPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioPlayer.startWindowFullscreen(context, false, true);
            }
        });
        audioPlayer.setAutoFullWithSize(true);
        audioPlayer.setShowPauseCover(true);
        audioPlayer.setReleaseWhenLossAudio(false);
        audioPlayer.setShowFullAnimation(false);
        audioPlayer.setIsTouchWiget(false);
        // Results that arrive while the fragment is not resumed only prepare the player and do not
        // start it.
        if (isResumed()) {
            audioPlayer.getStartButton().performClick();
        }
        if (TextUtils.isEmpty(url)) {
            audioPlayer.release();
        }
    }

    /**
     * Order matters: the adapter selection is set first because later code (share, onEvent,
     * onItemClick) reads the current channel back from the adapter. notifyDataSetChanged makes the
     * pager rebind its pages for the new channel.
     */
    public void playChannel(RTFLiveBean rtfLiveBean) {
        ((RadioChannelAdapter) adapter).setSelectedChannel(rtfLiveBean);
        pagerAdapter.setCurrentChannel(rtfLiveBean);
        pagerAdapter.notifyDataSetChanged();
        setupAudioPlayer(rtfLiveBean);
        sendPageInfo(false, rtfLiveBean, null);
    }

    public final void showEmptyMessage(String errorMsg) {
        // A failed or empty reply shows the empty view only when the list has nothing, so existing
        // channels stay visible after a failed refresh.
        if (adapter == null || adapter.getItemCount() <= 0) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, errorMsg);
        }
    }

    public final void reportChannelStop() {
        if (channelBean != null) {
            LeaderStatsReporter.getInstance().reportChannelState(false, channelBean.getName());
        }
    }

    public final void reportChannelStart() {
        if (channelBean != null) {
            LeaderStatsReporter.getInstance().reportChannelState(true, channelBean.getName());
        }
    }

    /**
     * Page-type codes: a program gives 27 when type is 2 and 26 otherwise; a live channel gives 23
     * when type is 2 and 22 otherwise. If the matching bean is null, a blank PageInfoBean is still
     * recorded.
     */
    public final void sendPageInfo(boolean isProgram, RTFLiveBean rtfLiveBean, EPGBean epgBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (isProgram) {
            if (epgBean != null) {
                pageInfoBean.setContentId(epgBean.getId());
                pageInfoBean.setTitle(epgBean.getTitle());
                pageInfoBean.setUrl(epgBean.getPlayBackUrl());
                pageInfoBean.setCreateTime(epgBean.getCreatetime());
                pageInfoBean.setPageType(type == 2 ? 27 : 26);
            }
        } else {
            if (rtfLiveBean != null) {
                pageInfoBean.setContentId(rtfLiveBean.getId());
                pageInfoBean.setTitle(rtfLiveBean.getChannelName());
                pageInfoBean.setUrl(rtfLiveBean.getUrl());
                pageInfoBean.setCreateTime(rtfLiveBean.getCreatetime());
                pageInfoBean.setPageType(type == 2 ? 23 : 22);
            }
        }
        SearchRecorder.record(pageInfoBean);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // A transparent 12-dimen gap is placed between items and also before the first and after
        // the last, so the horizontal strip is padded at both ends.
        return new VerticalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen12)
                .colorResId(R.color.trans)
                .showFirstDivider()
                .showLastDivider()
                .build();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public BaseQuickAdapter<RTFLiveBean, BaseViewHolder> getRecyclerAdapter() {
        return new RadioChannelAdapter();
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult choiceListResult) {

    }

    @Override
    public void handleError(boolean isForbidden, String action, int errorCode, String msg) {
        // Stops the refresh spinner before anything else so that a failure does not leave it
        // running.
        refreshLayout.finishRefresh();
        showEmptyMessage(msg);
        // The player is released only when the failing action is the live-list request, matched
        // against its class name ignoring case. Errors from other actions leave playback alone.
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(action)) {
            if (viewBinding.audioPlayer != null) {
                viewBinding.audioPlayer.release();
            }
        }
    }

    /**
     * Example: for a list [A id "1", B id "2"] and an injected channel with id "2", B plays; if
     * nothing matches, A plays. The loop does not break, so with duplicate ids the last match
     * wins. An empty or null list clears the strip and leaves the player as it was.
     */
    @Override
    public void handleLiveListResult(LiveListResult liveListResult) {
        refreshLayout.finishRefresh();
        emptyLoad.hide();
        List<RTFLiveBean> liveList = liveListResult.getList();
        if (liveList == null || liveList.isEmpty()) {
            ((RadioChannelAdapter) adapter).setList(null);
        } else {
            ((RadioChannelAdapter) adapter).setList(liveList);
            RTFLiveBean channel = liveList.get(0);
            if (channelBean != null) {
                String cId = channelBean.getId();
                for (RTFLiveBean rtfLiveBean : liveList) {
                    if (TextUtils.equals(rtfLiveBean.getId(), cId)) {
                        channel = rtfLiveBean;
                    }
                }
            }
            playChannel(channel);
        }
        // Called on every result, but it takes effect only when the list ended up empty, because
        // otherwise the adapter has items.
        showEmptyMessage(getString(R.string.error_no_live_data));
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments() must be non-null here. Injection runs after this read, so an injected
        // value replaces the argument.
        type = getArguments().getInt("type");
        // The loading view stays until handleLiveListResult or handleError hides or replaces it.
        emptyLoad.showLoading();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        int themeColor = AppThemeInstance.getInstance().getThemeColorRes();
        pagerAdapter = new ChannelPagerAdapter(this);
        // Turning off saved state means the pager does not restore its old page after recreation,
        // so pages are always rebuilt from the current adapter.
        viewBinding.viewPager.setSaveEnabled(false);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only selecting the page at index 2 posts a start-time event; other pages post
                // nothing.
                if (position == 2) {
                    RftStartTimeEvent timeEvent = new RftStartTimeEvent(true);
                    EventBus.getDefault().post(timeEvent);
                }
            }
        });
        viewBinding.tlTabs.setTabTextColors(ContextCompat.getColor(context, R.color.black), themeColor);
        viewBinding.tlTabs.setSelectedTabIndicatorColor(themeColor);
        // The feature flag picks which title array names the tabs. Both branches attach a
        // mediator, so tab count follows the pager.
        if (SiteConfig.isFeatureB()) {
            new TabLayoutMediator(viewBinding.tlTabs, viewBinding.viewPager, (tab, position) -> {
                setCustomTabTitle(tab, position);
            }).attach();
        } else {
            new TabLayoutMediator(viewBinding.tlTabs, viewBinding.viewPager, (tab, position) -> {
                setDefaultTabTitle(tab, position);
            }).attach();
        }
        viewBinding.ivAllChannel.setOnClickListener(new View.OnClickListener() {

            // A channel with linkType 1 opens its otherUrl as a web page instead of playing. Any
            // other channel scrolls the strip to its position and plays it, just as a tap on the
            // strip does.
            private void handleChannelClick(RTFLiveBean rtfLiveBean) {
                if (rtfLiveBean.getLinkType() == 1) {
                    ARouter.getInstance().build("/main/url")
                            .withParcelable("web_bean", new WebBean(4,
                                    rtfLiveBean.getTitle(), rtfLiveBean.getOtherUrl()))
                            .withBoolean("getHtmlTitle", true).navigation();
                } else {
                    recyclerView.scrollToPosition(adapter.getItemPosition(rtfLiveBean));
                    playChannel(rtfLiveBean);
                }
            }

            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The dialog is placed using the channel container's on-screen Y minus the status
                // bar height. The adapter data is cast to ArrayList, so the list held by the
                // adapter must be an ArrayList.
                int[] location = new int[2];
                viewBinding.llChannelContainer.getLocationOnScreen(location);
                int pos = location[1];
                AllChannelDialogFragment allShowDialogFragment = AllChannelDialogFragment.newInstance(pos - StatusBarUtil.getStatusBarHeight(context),
                        ((RadioChannelAdapter) adapter).getSelectedChannel(), (ArrayList<RTFLiveBean>) adapter.getData());
                allShowDialogFragment.setOnChannelSelectListener(rtfLiveBean -> {
                    handleChannelClick(rtfLiveBean);
                });
                allShowDialogFragment.show(getChildFragmentManager(), getClass().getSimpleName());
            }
        });
        viewBinding.ivShare.setOnClickListener(view -> {
            onShareClick(view);
        });
    }

    @Override
    public boolean onBackPressed() {
        // A back press while the player is in window fullscreen only leaves fullscreen and is
        // reported as handled.
        if (PlayerManager.backFromWindowFull(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        foregroundMonitor = AppForegroundMonitor.getInstance(BaseApplication.instance());
    }

    @Override
    public void onDestroy() {
        // Unregisters before releasing the player so that no ChangeProgramEvent reaches a player
        // being torn down. The presenter is destroyed last, after super.onDestroy().
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        viewBinding.audioPlayer.releasePlayer();
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent changeProgramEvent) {
        // 拿到切换后的节目单
        EPGBean bean = changeProgramEvent.getEpgBean();
        // Events for any channel other than the selected one are ignored, as is every event when
        // nothing is selected yet.
        RTFLiveBean rftLiveBean = ((RadioChannelAdapter) adapter).getSelectedChannel();
        if (rftLiveBean != null) {
            if (TextUtils.equals(rftLiveBean.getId(), changeProgramEvent.getBelongToChannelId())) {
                boolean isLive = changeProgramEvent.isLive();
                RTFLiveBean channel = ((RadioChannelAdapter) adapter).getSelectedChannel();
                ProgramPlayHelper.INSTANCE.playProgram(type, isLive, viewBinding.audioPlayer, channel, bean, true);
                sendPageInfo(true, channel, bean);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Here adapter is the parameter, which hides the field of the same name. Tapping the
        // channel that is already selected does nothing.
        RTFLiveBean rtfLiveBean = (RTFLiveBean) adapter.getItem(position);
        if (!TextUtils.equals(rtfLiveBean.getId(), ((RadioChannelAdapter) adapter).getSelectedChannel().getId())) {
            // 播放此频道
            if (rtfLiveBean.getLinkType() == 1) {
                ARouter.getInstance().build("/main/url")
                        .withParcelable("web_bean", new WebBean(4,
                                rtfLiveBean.getTitle(), rtfLiveBean.getOtherUrl()))
                        .withBoolean("getHtmlTitle", true).navigation();
            } else {
                playChannel(rtfLiveBean);
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // A new live-list request is made each time lazy resume fires, so returning to the tab
        // refreshes the channels and replays the chosen one.
        requestLiveList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The stop report goes out at once, but the pause decision waits 600 ms. Only if the app
        // is then in the background is the player paused; otherwise it keeps playing.
        reportChannelStop();
        viewBinding.audioPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (foregroundMonitor.isBackground()) {
                    // resumeOnReturn is set only while the player is playing, so onResume restarts
                    // only a player that was playing.
                    if (viewBinding.audioPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                        resumeOnReturn = true;
                    }
                    viewBinding.audioPlayer.onVideoPause();
                }
            }
        }, 600);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A refresh goes through the same path as the first load, so the preferred channel is
        // chosen again from the new list.
        requestLiveList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with reportChannelStop in onPause, and sent only when an injected channel exists.
        reportChannelStart();
        if (resumeOnReturn) {
            // If resume is blocked, the flag stays set, so a later onResume tries again.
            if (!PlaybackState.isResumeBlocked()) {
                resumeOnReturn = false;
                viewBinding.audioPlayer.onVideoResume();
            }
            // For type 2 the cover image is shown whenever the flag was set, even when the resume
            // itself was blocked.
            if (type == 2) {
                viewBinding.audioPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pagerAdapter != null) {
            // Rebinds only the page that is showing, not the whole pager.
            pagerAdapter.notifyItemChanged(viewBinding.viewPager.getCurrentItem());
        }
    }

    /**
     * A presenter set here is kept by requestLiveList, because it builds one only when none
     * exists.
     */
    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}

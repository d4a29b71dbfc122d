/*
 * Shows the channel-editing screen and reports what changed when it closes. initContent reads the
 * channel list, selected index and channel id from the intent. It sorts each channel into one of
 * four groups, records an alias-and-flag snapshot of each kept channel in tempChannels, and hands
 * the groups to a LabelFragment. A ChannelSelectEvent from EventBus stores the chosen channel. On
 * finish, hasChannelChanged compares the snapshot with the fragment's current list, and the result
 * is published through ChannelUtil.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelTempBean;
import com.dravator.basic.news.R;

import app.advert.ChannelUtil;
import app.advert.SiteConfig;
import app.news.ui.LabelFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/changeChannel")
public class ChannelEditActivity extends BaseActivity {

    /**
     * The fragment is built with a Bundle that holds the four channel groups and the channel id
     * under these keys.
     */
    public static final String BUNDLE_ALWAYS_SELECTED_LABELS = "always_selected_labels";
    public static final String BUNDLE_SELECTED_LABELS = "selected_labels";
    public static final String BUNDLE_UNSELECTED_LABELS = "unselected_labels";
    public static final String BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS = "unselected_expand_local_labels";

    public static final String BUNDLE_CHANNEL_ID = "channel_id";

    public LabelFragment channelFragment;
    /**
     * Holds a snapshot in list order of each channel kept by initContent: its alias, plus 1 if it
     * is fixed or default-subscribed and 0 otherwise. hasChannelChanged compares it by position
     * with the fragment's list.
     */
    public List<ChannelTempBean> tempChannels = new ArrayList<>();
    /**
     * Set only by onChannelSelectEvent. It stays null if no event carrying a channel arrives, and
     * is passed as it is into the change event built in finish.
     */
    public ChannelBean selectedChannel;

    @Override
    public void initContent() {
        // The subscriber is registered only when it is not registered yet, because EventBus throws
        // if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(context)) {
            EventBus.getDefault().register(context);
        }
        ARouter.getInstance().inject(this);
        ArrayList<ChannelBean> selectedLabels = new ArrayList();
        ArrayList<ChannelBean> unselectedLabels = new ArrayList();
        ArrayList<ChannelBean> alwaysSelectLabels = new ArrayList();
        ArrayList<ChannelBean> unselectedExpandLocalLabels = new ArrayList();
        boolean isAndroidStoreAvailable = AppThemeInstance.getInstance().isAndroidStoreAvailable(this);

        // The extras read are "channelList", "selectIndex" (default 0) and "channelId".
        ArrayList<ChannelBean> listChannel = getIntent().getParcelableArrayListExtra("channelList");
        int selectIndex = getIntent().getIntExtra("selectIndex", 0);
        String channelId = getIntent().getStringExtra("channelId");

        // Without a list, the method returns before any fragment exists. channelFragment then
        // stays null, so back handling falls through to super and finish reports nothing.
        if (listChannel == null) {
            return;
        }

        for (int i = 0; i < listChannel.size(); i++) {
            ChannelBean channel = listChannel.get(i);
            // The index counts positions in the incoming list, including channels skipped below.
            // For example, selectIndex 2 marks the third incoming channel, even if an earlier one
            // is dropped.
            channel.setMainSelected(selectIndex == i);
            // When the store check and SiteConfig.isFeatureQ() both hold, a channel with alias
            // "zhibo" and source type "live" is left out of every group and out of tempChannels.
            if (isAndroidStoreAvailable && SiteConfig.isFeatureQ() && TextUtils.equals(channel.getAlias(), "zhibo") && TextUtils.equals(channel.getSourceType(), "live")) {
                continue;
            } else {
                // Fixed wins over default-subscribed: a channel with both flags set to 1 goes only
                // to the always-selected group. Both cases record 1 in the snapshot.
                if (channel.getIsFixed() == 1) {
                    this.tempChannels.add(new ChannelTempBean(channel.getAlias(), 1));
                    alwaysSelectLabels.add(channel);
                } else if (channel.getIsDefaultSub() == 1) {
                    this.tempChannels.add(new ChannelTempBean(channel.getAlias(), 1));
                    selectedLabels.add(channel);
                } else {
                    // Every remaining channel records 0. It goes to the expand-local group when
                    // ChannelUtil.hasStudyLongCode is true, and to the plain unselected group
                    // otherwise.
                    this.tempChannels.add(new ChannelTempBean(channel.getAlias(), 0));
                    if (ChannelUtil.hasStudyLongCode(channel)) {
                        unselectedExpandLocalLabels.add(channel);
                    } else {
                        unselectedLabels.add(channel);
                    }
                }
            }

        }

        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_ALWAYS_SELECTED_LABELS, alwaysSelectLabels);
        bundle.putSerializable(BUNDLE_SELECTED_LABELS, selectedLabels);
        bundle.putSerializable(BUNDLE_UNSELECTED_LABELS, unselectedLabels);
        bundle.putSerializable(BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS, unselectedExpandLocalLabels);
        bundle.putString(BUNDLE_CHANNEL_ID, channelId);
        // The fragment comes from ARouter by path and is cast to LabelFragment. Back handling and
        // finish both read this field.
        channelFragment = (LabelFragment) ARouter.getInstance().build("/news/LabelEerDuoSiFragment").with(bundle).navigation();
        // commitAllowingStateLoss lets the replace run even after state has been saved, but the
        // transaction may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_view, channelFragment)
                .commitAllowingStateLoss();
    }


    /**
     * Walks the snapshot by index against the fragment's current channels and skips positions
     * where the current item is fixed. It returns true at the first position where alias or
     * isDefaultSub differ. Example: a snapshot [A:0, B:1] against a current list [B:1, A:0]
     * differs at position 0 by alias, so a pure reorder also counts as a change.
     */
    public final boolean hasChannelChanged() {
        List<ChannelBean> newChannelList = channelFragment.getCurrentChannels();
        boolean hasChannelChanged = false;
        for (int i = 0; i < tempChannels.size(); i++) {
            ChannelTempBean temp = tempChannels.get(i);
            ChannelBean newItem = newChannelList.get(i);
            if (newItem.getIsFixed() != 0) {
                continue;
            }
            if (!TextUtils.equals(temp.getAlias(), newItem.getAlias()) || temp.getIsDefaultSub() != newItem.getIsDefaultSub()) {
                hasChannelChanged = true;
                break;
            }
        }
        return hasChannelChanged;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_news_channel;
    }

    @OnClick({R.id.toolbar})
    public void onViewClicked() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelSelectEvent(ChannelSelectEvent event) {
        if (event != null && event.getChannelBean() != null) {
            selectedChannel = event.getChannelBean();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the fragment first. If handleBackPressed returns true, the key is
        // consumed and the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (channelFragment != null && channelFragment.handleBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Pairs with the register call in initContent, using the same context object.
        EventBus.getDefault().unregister(context);
    }

    @Override
    public void finish() {
        // Reports only when the fragment exists. The result goes through ChannelUtil, and
        // RESULT_OK is set with no data Intent.
        if (channelFragment != null && tempChannels != null) {
            boolean hasChannelChanged = hasChannelChanged();
            // The event carries selectedChannel (possibly null), the change flag and the
            // fragment's current channel list.
            ChannelListChangeEvent changeEvent = new ChannelListChangeEvent(selectedChannel, hasChannelChanged, channelFragment.getCurrentChannels());
            ChannelUtil.setChannelChangeEvent(changeEvent);
            this.setResult(RESULT_OK);
        }
        super.finish();
    }
}

/*
 * Shows a channel's sub-channels as a row of tappable names above one content frame, and swaps the
 * frame's page as names are tapped. onCreate copies the sub-channels out of the "channel"
 * argument, and onCreateView builds one TextView per sub-channel from that list. onViewCreated
 * then picks the first tab, or, with no sub-channels, shows the channel's own page. selectTab
 * recolours the row and passes a new page to showPage, which puts it into the frame through the
 * child fragment manager. subChannels, tabViews and selectedIndex are shared by these steps and
 * keep the same indexes.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import app.news.list.BaseImageFragment;
import app.util2.ChannelFragmentFactory;

/**
 * A channel whose sub-channels show as tabs of their own (sub-channel style 1 or 3, see
 * ChannelFragmentFactory): a row of the sub-channels' names above the page of the one picked, each
 * page being what that sub-channel would show as a main tab. A channel without sub-channels shows
 * its own page.
 */
@Route(path = "/main/fragment/ChildChannelFragment")
public class ChildChannelFragment extends BaseImageFragment {

    /**
     * Generated once when the class loads, so every instance gives its content frame this same id,
     * which showPage later passes to the child fragment manager.
     */
    private static final int CONTAINER_ID = View.generateViewId();

    /**
     * Stays null when there are no arguments or no "channel" entry; the fragment then shows only
     * an empty frame.
     */
    public ChannelBean channel;
    /**
     * Filled once in onCreate; position i is the sub-channel of tab i and of selectTab(i).
     */
    public final List<ChannelBean> subChannels = new ArrayList<>();
    /**
     * Rebuilt on each onCreateView in the same order as subChannels, so tabViews.get(i) is the
     * name of subChannels.get(i).
     */
    public final List<TextView> tabViews = new ArrayList<>();
    /**
     * -1 means no tab is picked yet; selectTab skips a call for the index already picked.
     */
    public int selectedIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments channel stays null, subChannels stays empty, and onViewCreated adds no
        // page.
        if (getArguments() != null) {
            channel = getArguments().getParcelable("channel");
        }
        if (channel != null && channel.getSubChannelList() != null) {
            subChannels.addAll(channel.getSubChannelList());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The view can be built again while this instance lives, so old tab views are dropped and
        // the pick is reset; otherwise selectTab(0) in onViewCreated would be skipped as a repeat.
        tabViews.clear();
        selectedIndex = -1;
        if (!subChannels.isEmpty()) {
            HorizontalScrollView scroll = new HorizontalScrollView(inflater.getContext());
            scroll.setHorizontalScrollBarEnabled(false);
            LinearLayout tabs = new LinearLayout(inflater.getContext());
            tabs.setOrientation(LinearLayout.HORIZONTAL);
            // Converts 12dp to pixels for the current screen, e.g. 36 px at density 3; the cast
            // drops any fraction.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            for (int i = 0; i < subChannels.size(); i++) {
                TextView tab = new TextView(inflater.getContext());
                tab.setText(subChannels.get(i).getName());
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tab.setGravity(Gravity.CENTER);
                tab.setPadding(padding, padding, padding, padding);
                // A final copy of the loop index, so each tab's click handler keeps its own
                // position.
                final int index = i;
                tab.setOnClickListener(v -> selectTab(index));
                tabs.addView(tab);
                tabViews.add(tab);
            }
            scroll.addView(tabs);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(CONTAINER_ID);
        // Zero height with weight 1 gives the frame all height left below the tab row, or the
        // whole root when there is no row.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!subChannels.isEmpty()) {
            // Works even on a rebuilt view, because onCreateView has just reset selectedIndex to
            // -1.
            selectTab(0);
        } else if (channel != null) {
            // Without sub-channels the channel itself fills the page; its style is cleared so
            // that the factory does not hand back this fragment again.
            channel.setSubChannelShowStyle(0);
            // showPage ignores a null page, so nothing is shown if the factory returns none.
            showPage(ChannelFragmentFactory.createChannelFragment(requireContext(), channel));
        }
    }

    /** Marks the picked tab in the theme colour and shows its sub-channel's page. */
    public void selectTab(int index) {
        // Repeat taps on the current tab do not rebuild its page, and indexes outside the list are
        // ignored; e.g. with 3 sub-channels, index 3 or -1 returns at once.
        if (index == selectedIndex || index < 0 || index >= subChannels.size()) {
            return;
        }
        selectedIndex = index;
        int selectedColor = AppThemeInstance.getInstance().getThemeColorRes();
        // The colour of every tab that is not picked, resolved from a colour resource.
        int normalColor = ContextCompat.getColor(requireContext(), R.color.color_333);
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setTextColor(i == index ? selectedColor : normalColor);
        }
        // A new page fragment is made on every switch; the previous one is replaced, not kept.
        showPage(ChannelFragmentFactory.createChannelFragment(requireContext(), subChannels.get(index)));
    }

    private void showPage(Fragment page) {
        // A tap or call that arrives while the fragment is not added returns here, before
        // getChildFragmentManager, which throws when the fragment is not attached.
        if (page == null || !isAdded()) {
            return;
        }
        // replace removes whatever page the frame held. commitAllowingStateLoss does not throw if
        // state is already saved, but then the switch may be lost when the state is restored.
        getChildFragmentManager().beginTransaction().replace(CONTAINER_ID, page).commitAllowingStateLoss();
    }
}

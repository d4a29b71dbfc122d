package adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

/**
 * The main screen's foot tabs: one title per foot tab of the theme, in the theme colour when
 * selected. A tap is handed to the {@link OnTabSelectListener}, which decides whether the pager
 * moves (some tabs open another screen instead). With a raised middle button (footAcr), that
 * button selects the middle tab too.
 */
public class NavigatorAdapter extends CommonNavigatorAdapter {

    /** Told which tab the user picked. */
    public interface OnTabSelectListener {
        void onPageSelected(int position);
    }

    private final List<FootListBean> footList;
    private final OnTabSelectListener listener;
    /** Unread updates of the subscribed media, shown on the media tab. */
    private int subscribeCount;
    /** The titles as built, by position. */
    private final SparseArray<Tab> tabs = new SparseArray<>();
    /** A full-screen short video is showing: the bar is dark, so the titles go light. */
    private boolean shortVideoFullscreen;

    /** One foot tab as built; view is its title. */
    public static class Tab {
        public final View view;

        Tab(View view) {
            this.view = view;
        }
    }

    public NavigatorAdapter(AppTheme appTheme, ImageView viewAcr, OnTabSelectListener listener) {
        this.footList = appTheme.getFootList();
        this.listener = listener;
        if (viewAcr != null && appTheme.getFootAcr() == 1 && getCount() > 0) {
            final int middle = getCount() / 2;
            viewAcr.setOnClickListener(v -> select(middle));
        }
    }

    private void select(int position) {
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    /** Shows the new number of unread subscription updates. */
    public void updateSubscribeCount(int count) {
        if (subscribeCount != count) {
            subscribeCount = count;
            notifyDataSetChanged();
        }
    }

    /** The tab at the position, or null before the bar has built it. */
    public Tab getTabAt(int position) {
        return tabs.get(position);
    }

    /** Turns the titles light on the dark bar of a full-screen short video, and back. */
    public void setShortVideoFullscreen(boolean fullscreen) {
        shortVideoFullscreen = fullscreen;
        for (int i = 0; i < tabs.size(); i++) {
            applyColors((ColorTransitionPagerTitleView) tabs.valueAt(i).view);
        }
    }

    private void applyColors(ColorTransitionPagerTitleView titleView) {
        titleView.setNormalColor(Color.parseColor(shortVideoFullscreen ? "#999999" : "#666666"));
        titleView.setSelectedColor(shortVideoFullscreen ? Color.WHITE : AppThemeInstance.getInstance().getThemeColorRes());
    }

    @Override
    public int getCount() {
        return footList == null ? 0 : footList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        applyColors(titleView);
        FootListBean foot = footList.get(index);
        String title = foot.getName();
        // The media tab carries the number of unread updates of the subscribed media.
        if ("wemedia".equals(foot.getToolType()) && subscribeCount > 0) {
            title = title + " " + (subscribeCount > 99 ? "99+" : String.valueOf(subscribeCount));
        }
        titleView.setText(title);
        titleView.setOnClickListener((View v) -> select(index));
        tabs.put(index, new Tab(titleView));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Foot tabs show their selection by colour only.
        return null;
    }
}

/*
 * Builds the tab titles and line indicator for a CommonNavigator over a ViewPager of leader
 * channels. Each title is a CommonPagerTitleView wrapping an inflated text item. Selection
 * callbacks recolour the text, and a tap moves the pager to that channel. Colours follow one
 * order: night mode first, then the live flag, then the app theme colour. The indicator matches
 * the selected text colour except at night, since it does not check night mode.
 */
package app.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderPageIndicator;

import java.util.List;

import app.util.ThemeManager;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class LeaderTabNavigatorAdapter extends CommonNavigatorAdapter {
    public List<LeaderChannelBean> channels;
    public ViewPager viewPager;
    /**
     * The last index passed to onSelected, shared by all titles of this adapter; -1 means none
     * yet.
     */
    public int selectedIndex = -1;

    public LeaderTabNavigatorAdapter(List<LeaderChannelBean> channels, ViewPager viewPager) {
        this.channels = channels;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Inflated with no parent, so the root's XML layout params are dropped. The next line
        // supplies width match parent and height wrap content instead.
        View container = LayoutInflater.from(context).inflate(R.layout.layout_leader_fragment_tab_item, null);
        commonPagerTitleView.setContentView(container, new FrameLayout.LayoutParams(-1, -2));
        final TextView titleView = container.findViewById(R.id.title_view);
        titleView.setText(channels.get(position).getName());
        applyNormalColor(titleView, context);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float leavePercent, boolean isRightSelect) {

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // This always puts this title back to the normal colour.
                applyNormalColor(titleView, context);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                // A repeat call for the index already recorded is ignored. Starting from -1, the
                // first selection of any tab is always applied.
                if (selectedIndex != index) {
                    selectedIndex = index;
                    applySelectedColor(titleView, context);
                }

            }

            @Override
            public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured for each title, so the tap selects this channel's page.
                viewPager.setCurrentItem(position);
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // LeaderPageIndicator is used as a LinePagerIndicator. It takes color_34 when live is
        // available and otherwise the theme colour, the same as applySelectedColor's day branches.
        LinePagerIndicator linePagerIndicator = new LeaderPageIndicator(context);
        if (AppThemeInstance.getInstance().isLiveAvailable()) {
            linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_34));
        } else {
            linePagerIndicator.setColors(AppThemeInstance.getInstance().getThemeColorRes());
        }
        return linePagerIndicator;
    }

    public final void applyNormalColor(TextView textView, Context context) {
        // Night mode is checked before the live flag, so at night the text is color_66 even when
        // live is available.
        if (ThemeManager.getInstance().isNightMode()) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_66));
        } else if (AppThemeInstance.getInstance().isLiveAvailable()) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_88));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.leader_nav_title_selected));
        }
    }

    public final void applySelectedColor(TextView textView, Context context) {
        // Same order as applyNormalColor: color_dd at night, color_34 when live, otherwise the
        // theme colour.
        if (ThemeManager.getInstance().isNightMode()) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_dd));
        } else if (AppThemeInstance.getInstance().isLiveAvailable()) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_34));
        } else {
            textView.setTextColor(AppThemeInstance.getInstance().getThemeColorRes());

        }
    }
}

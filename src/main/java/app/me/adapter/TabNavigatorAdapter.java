/*
 * Supplies the titles and indicator for a MagicIndicator common navigator: one color-transition
 * title view per string and a fixed-width underline in the theme color. Title clicks go through
 * onTabClicked to the TabClickListener with the tab's position, and the adapter does not switch
 * pages itself. Title colors are resolved from the stored activity, while indicator sizes use the
 * context the navigator passes in.
 */
package app.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;

import java.util.List;

import app.util.DensityUtils2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public TabClickListener listener;
    /**
     * Used only to resolve the title colors.
     */
    public Activity activity;

    public TabNavigatorAdapter(List<String> titles, TabClickListener listener, Activity activity) {
        this.titles = titles;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles list counts as zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 20 dp width, not at the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
        indicator.setColors(AppThemeInstance.getInstance().getThemeColorRes());
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(titles.get(position));
        // 8 dp of horizontal padding on each side, converted with DensityUtils2 rather than the
        // passed context.
        int padding = DensityUtils2.dpToPx(8f);
        colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.news_related_title));
        // The title color moves between news_related_title and common_title as the tab is selected
        // or left.
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.common_title));
        colorTransitionPagerTitleView.setTextSize(17);
        // Each title view captures its own position, so a click reports that tab's index.
        colorTransitionPagerTitleView.setOnClickListener(v -> onTabClicked(position, v));
        return colorTransitionPagerTitleView;

    }

    private void onTabClicked(int position, View v) {
        // listener must be non-null by the time a tab is clicked, since it is called without a
        // check.
        listener.onTabClick(position);
    }

    public interface TabClickListener {
        void onTabClick(int position);
    }
}

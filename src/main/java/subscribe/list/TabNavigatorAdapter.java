/*
 * Builds the tab strip for a ViewPager: one title view per string in titles, plus a line indicator
 * under the current tab. Each title is inflated from a tab layout and starts in the unselected
 * style. It switches between styleSelected and styleUnselected as the indicator library reports
 * selection changes, and tapping a title moves the pager to that index. The second tab also
 * carries a count badge driven by setFootNum. selectedIndex is shared by all title listeners, so
 * it holds the last selected position across tabs.
 */
package subscribe.list;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.advert.AdvertManager;

import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.WeMediaFont;
import com.dravator.basic.subscribe.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.util.ResourceUtils;
import app.util.ThemeManager;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    public ViewPager viewPager;

    public List<String> titles;

    /**
     * Badge view of the tab at index 1; it stays null until that title is built and is replaced
     * each time it is rebuilt.
     */
    public TextView footNumView;

    /**
     * Last position reported as selected; -1 means none yet, so the first onSelected always styles
     * its title.
     */
    public int selectedIndex = -1;

    /**
     * Tab style settings from the app theme, read once here and used only for the default
     * unselected colour.
     */
    public final WeMediaFont font ;

    public TabNavigatorAdapter(List<String> titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
        font = AppThemeInstance.getInstance().getAppTheme().getStyle().getWemedia();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Uses the same live-mode check as the titles: color_34 when live is available, otherwise
        // the theme colour.
        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        if (AppThemeInstance.getInstance().isLiveAvailable()) {
            indicator.setColors(ContextCompat.getColor(context, R.color.color_34));
        } else {
            indicator.setColors(AppThemeInstance.getInstance().getThemeColorRes());
        }
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        final CommonPagerTitleView view = new CommonPagerTitleView(context);
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_media_fragment_tab_item, null);
        view.setContentView(itemView);

        // Only the second tab shows the badge, seeded from the advert manager's current count when
        // the view is built.
        if (index == 1) {
            footNumView = itemView.findViewById(R.id.tv_foot_num);

            setFootNum(AdvertManager.getFootNum());
        }

        final TextView title =  itemView.findViewById(R.id.title_view);
        title.setText(titles.get(index));

        // Every title begins unselected; the listener below applies the selected style once the
        // library reports this page.
        styleUnselected(title, context);

        view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            // Restyles only when the selected position changes or this title is not yet styled
            // selected, so repeated callbacks for the same page do nothing.
            @Override
            public void onSelected(int position, int count) {
                if (selectedIndex != position || !title.getPaint().isFakeBoldText()) {
                    selectedIndex = position;
                    styleSelected(title, context);
                }
            }

            @Override
            public void onDeselected(int position, int count) {
                styleUnselected(title, context);
            }

            @Override
            public void onLeave(int position, int count, float fraction, boolean toRight) {

            }

            @Override
            public void onEnter(int position, int count, float fraction, boolean toRight) {

            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(index);
            }
        });
        return view;
    }

    /**
     * Does nothing until the index-1 title exists. An empty string or "0" hides the badge; "3"
     * shows it with the text 3.
     */
    public void setFootNum(String footNum) {
        if (footNumView != null) {
            if (TextUtils.isEmpty(footNum) || TextUtils.equals(footNum, "0")) {
                footNumView.setVisibility(View.GONE);
            } else {
                footNumView.setVisibility(View.VISIBLE);
                footNumView.setText(footNum);
            }
        }
    }

    /**
     * Colour precedence is dark mode, then live mode, then the configured default tab colour
     * parsed from hex. Both the typeface style and the fake-bold flag are cleared, because
     * onSelected reads that flag to decide whether restyling is needed.
     */
    public final void styleUnselected(TextView title, Context context) {

        if (ThemeManager.getInstance().isDarkMode()) {
            title.setTextColor(ContextCompat.getColor(context, R.color.color_66));
        } else if (AppThemeInstance.getInstance().isLiveAvailable()) {
            title.setTextColor(ContextCompat.getColor(context, R.color.color_88));
        } else {
            title.setTextColor(ResourceUtils.parseHexColor(font.getListTabDefaultColor()));
        }
        // Typeface.create with NORMAL drops the bold style that styleSelected set, keeping the
        // same family.
        title.setTypeface(Typeface.create(title.getTypeface(), Typeface.NORMAL));
        title.getPaint().setFakeBoldText(false);
    }

    /**
     * Uses the same precedence as styleUnselected, with the selected colours. Setting the
     * fake-bold flag marks this title as styled, so repeated onSelected calls for the same
     * position skip it.
     */
    public final void styleSelected(TextView title, Context context) {
        if (ThemeManager.getInstance().isDarkMode()) {
            title.setTextColor(ContextCompat.getColor(context, R.color.color_dd));
        } else if (AppThemeInstance.getInstance().isLiveAvailable()) {
            title.setTextColor(ContextCompat.getColor(context, R.color.color_34));
        } else {
            title.setTextColor(AppThemeInstance.getInstance().getThemeColorRes());
        }
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.getPaint().setFakeBoldText(true);
    }
}

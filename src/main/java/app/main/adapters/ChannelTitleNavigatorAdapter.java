/*
 * Supplies the tab titles for a CommonNavigator over a ViewPager, one per channel, with the
 * channel name as text and a click that moves the pager to that page. Each title swaps its
 * background as it gains or loses selection. onEnter picks a festive, a solemn or a theme-tinted
 * selected shape, and onLeave picks a tinted unselect shape. No line indicator is drawn.
 */
package app.main.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import java.util.List;

import app.util.DensityUtils2;
import app.util.ResourceUtils;
import app.util.ThemeManager;

public class ChannelTitleNavigatorAdapter extends CommonNavigatorAdapter {

    public List<LeaderChannelBean> channels;
    public ViewPager viewPager;

    public ChannelTitleNavigatorAdapter(List<LeaderChannelBean> channels, ViewPager viewPager) {
        this.channels = channels;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        // Read once for each title; the override of onLeave uses its default background colour.
        final ChannelNavFont titleFontStyle = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
        MainChannelTitleView titleView = new MainChannelTitleView(context) {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                Drawable background;
                // Festive mode is checked first and wins over the live flag. Only when neither is
                // set is the plain selected shape tinted with the theme colour.
                if (AppThemeInstance.getInstance().isFestiveMode()) {
                    background = ContextCompat.getDrawable(getContext(), R.drawable.festive_child_tab_style1_bg);

                } else if (AppThemeInstance.getInstance().isLiveAvailable()) {
                    background = ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_style1_bg);
                } else {
                    background = ContextCompat.getDrawable(getContext(),
                            R.drawable.shape_child_channel_style1_bg_selected);
                    // getDrawable may return null for a missing resource. The tint is then skipped
                    // and setBackground receives null.
                    if (background != null) {
                        DrawableCompat.setTint(background, AppThemeInstance.getInstance().getThemeColorRes());
                    }
                }
                setBackground(background);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_style1_bg_unselect);
                // Uses the channel-nav style captured when the title was built, not a fresh read
                // of the theme.
                String subChannelDefaultBgColor = titleFontStyle.getSubChannelDefaultBgColor();
                // The tint is applied only when the configured colour is non-empty. Night mode
                // then uses color_272728 and day mode the parsed config colour. With an empty
                // config the unselect shape keeps its own colour even at night.
                if (!TextUtils.isEmpty(subChannelDefaultBgColor) && background != null) {
                    DrawableCompat.setTint(background, ThemeManager.getInstance().isNightMode()
                            ? context.getResources().getColor(R.color.color_272728)
                            : ResourceUtils.parseColor(subChannelDefaultBgColor));
                }
                setBackground(background);
            }
        };
        // Text is 14 in dip units. The normal colour is black by day and white_p60 at night, while
        // the selected colour is white in both.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        int normalColor = Color.BLACK;
        if (ThemeManager.getInstance().isNightMode()) {
            normalColor = ContextCompat.getColor(context, R.color.white_p60);
        }
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(Color.WHITE);
        titleView.setText(channels.get(position).getName());
        // Padding is 16dp left and right and 4dp top and bottom, converted to pixels first because
        // setPadding takes pixels.
        int paddingV = DensityUtils2.dp2px(4f);
        int paddingH = DensityUtils2.dp2px(16f);
        titleView.setPadding(paddingH, paddingV, paddingH, paddingV);
        titleView.setNeedBold(true);
        // position is captured for each title, so a tap selects exactly this channel's page.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the navigator without an indicator line.
        return null;
    }
}

/*
 * Builds RecyclerView item decorations for news lists, choosing between card spacing and dividers
 * from the app theme's list style and split-line settings. Several decorations subtract the header
 * count of known adapters from each position, so header rows map to negative positions and are
 * treated apart from the items. createNewsListDecoration is the theme-driven entry point, and
 * createListDivider makes the same kind of choice with DividerDecoration. Theme values are read
 * once when a method is called, so a decoration already built does not follow later theme changes.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.adapter.NewsAtlasAdapter;
import app.adapter.NewsListAdapter;
import app.adapter.TwentyFourHoursAdapter;

import app.util.AppUtils;

import decoration.DividerDecoration;
import decoration.DecorationBuilder;
import qo.DecorationOptions;
import decoration.OffsetItemDecoration;
import app.util.DensityUtils;

public class ListDecorations {

    public static RecyclerView.ItemDecoration createCardItemDecoration(final Context context) {
        // Read once in pixels when the decoration is built and shared by every position it later
        // handles.
        final int dividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_card_divider);
        return new OffsetItemDecoration() {

            // Called per item with its adapter position; the result depends only on that position
            // and the adapter type, not on the view.
            @Override
            public Offsets getOffsets(int position, RecyclerView parent) {

                // For the three known adapters, getHeaderLayoutCount() is subtracted from the position,
                // while other adapters keep the raw position.
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter instanceof NewsListAdapter) {
                    position -= ((NewsListAdapter) adapter).getHeaderLayoutCount();
                } else if (adapter instanceof NewsAtlasAdapter) {
                    position -= ((NewsAtlasAdapter) adapter).getHeaderLayoutCount();
                } else if (adapter instanceof TwentyFourHoursAdapter) {
                    position -= ((TwentyFourHoursAdapter) adapter).getHeaderLayoutCount();
                }
                // A new Offsets object per call keeps values set for one item from carrying over
                // to another. For an adapter not listed above no header count is removed, so
                // positions are never negative and only the raw first row gets top space.
                Offsets offsets = new SimpleOffsets();
                // If getHeaderLayoutCount() returns 2, positions 0 and 1 get no space. Position 2 gets
                // space above and below, and later items get space below only.
                if (position < 0) {
                    offsets.top = 0;
                    offsets.bottom = 0;
                } else if (position == 0) {
                    offsets.top = dividerSize;
                    offsets.bottom = dividerSize;
                } else {
                    offsets.top = 0;
                    offsets.bottom = dividerSize;
                }

                return offsets;
            }
        };
    }

    /**
     * List style 2 gives a transparent divider sized list_item_card_divider with showLastDivider
     * set; any other style gives a divider in the card background colour, sized
     * lrecyclerview_divider_height_crude when split line is 1, otherwise
     * lrecyclerview_divider_height with lrecyclerview_divider_padding. The builder gets the
     * application context, while the colour comes from the passed context's resources.
     */
    public static DividerDecoration createListDivider(Context context) {
        DividerDecoration divider;
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            divider = new DividerDecoration.Builder(AppUtils.getAppContext())
                    .size(R.dimen.list_item_card_divider)
                    .color(Color.TRANSPARENT)
                    .showLastDivider(true)
                    .build();
        } else {
            int defColor = context.getResources().getColor(R.color.color_card_bg);
            if (AppThemeInstance.getInstance().getAppTheme().getSplitLine() == 1) {
                //有
                divider = new DividerDecoration.Builder(AppUtils.getAppContext())
                        .size(R.dimen.lrecyclerview_divider_height_crude)
                        .color(defColor)
                        .build();
            } else {
                //无
                divider = new DividerDecoration.Builder(AppUtils.getAppContext())
                        .size(R.dimen.lrecyclerview_divider_height)
                        .padding(R.dimen.lrecyclerview_divider_padding)
                        .color(defColor)
                        .build();
            }
        }
        return divider;
    }

    public static RecyclerView.ItemDecoration createCardDecoration(final Context context) {
        int defColor = context.getResources().getColor(R.color.color_card_bg);
        // A dimen4-sized divider in the card background colour whose filter accepts only the
        // header rows of a NewsListAdapter. With one header, position 0 becomes -1 and is
        // accepted, while position 1 becomes 0 and is rejected; every position of any other
        // adapter is rejected.
        return new DecorationBuilder.DividerBuilder(context)
                .enableDivider()
                .size(R.dimen.dimen4)
                .color(defColor)
                .filter(new DecorationOptions.ItemFilter() {
                    @Override
                    public boolean accept(int position, RecyclerView parent) {
                        RecyclerView.Adapter adapter = parent.getAdapter();
                        if (adapter instanceof NewsListAdapter) {

                            position -= ((NewsListAdapter) adapter).getHeaderLayoutCount();
                            if (position < 0) {
                                return true;
                            }
                        }

                        return false;
                    }
                })
                .build();
    }

    public static RecyclerView.ItemDecoration createCardSpacingDecoration(final Context context) {
        int defColor = context.getResources().getColor(R.color.color_card_bg);
        // A dimen0_5-sized divider with a margin of 12 dp, converted to pixels for the current
        // screen density when built; no item filter is set, so every position is treated alike.
        return new DecorationBuilder.DividerBuilder(context)
                .size(R.dimen.dimen0_5)
                .margin(DensityUtils.dp2px(context, 12.0F))
                .color(defColor)
                .build();
    }

    public static RecyclerView.ItemDecoration createNewsListDecoration(final Context context) {
        // List style 2 returns the card offsets from createCardItemDecoration, which handle all
        // three known adapters; the divider branches below filter only by NewsListAdapter headers.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            return createCardItemDecoration(context);
        } else {
            int defColor = context.getResources().getColor(R.color.color_card_bg);
            if (AppThemeInstance.getInstance().getAppTheme().getSplitLine() == 1) {
                //有
                return new DecorationBuilder.DividerBuilder(context)
                        .enableDivider()
                        .size(R.dimen.dimen4)
                        .color(defColor)
                        .filter(new DecorationOptions.ItemFilter() {
                            @Override
                            public boolean accept(int position, RecyclerView parent) {
                                RecyclerView.Adapter adapter = parent.getAdapter();
                                if (adapter instanceof NewsListAdapter) {

                                    position -= ((NewsListAdapter) adapter).getHeaderLayoutCount();
                                    if (position < 0) {
                                        return true;
                                    }
                                }

                                return false;
                            }
                        })
                        .build();
            } else {
                return new DecorationBuilder.DividerBuilder(context)
                        .enableDivider()
                        .drawable(R.drawable.divider_news_list)
                        .filter(new DecorationOptions.ItemFilter() {
                            @Override
                            public boolean accept(int position, RecyclerView parent) {
                                RecyclerView.Adapter adapter = parent.getAdapter();
                                if (adapter instanceof NewsListAdapter) {

                                    position -= ((NewsListAdapter) adapter).getHeaderLayoutCount();
                                    if (position < 0) {
                                        return true;
                                    }
                                }

                                return false;
                            }
                        })
                        .build();
            }
        }
    }
}

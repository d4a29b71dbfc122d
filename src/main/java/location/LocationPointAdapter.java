/*
 * Binds LocationPointEntity rows into the item layout, showing each entity's title and snippet.
 * When highlight is on and keyword is non-empty, matches are coloured through HighlightUtil. A
 * select icon is shown only on the row whose index equals selectedPosition, and it can be tinted
 * with a colour resource. The setters only store values and never redraw rows, so callers must
 * notify the adapter after changing them.
 */
package location;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.lbsamap.R;
import com.dravator.lbsamap.locationPoint.LocationPointEntity;

import vm.HighlightUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 位置点适配器
 */

public class LocationPointAdapter extends BaseQuickAdapter<LocationPointEntity, BaseViewHolder> {

    /**
     * Any negative selectedPosition, this value included, hides the icon on every row, because
     * convert requires selectedPosition >= 0.
     */
    public static final int NO_POSITION = -1;

    /**
     * 被选中位置点索引、默认0号位被选中
     */
    public int selectedPosition = 0;
    /**
     * 搜索的关键字，非空且开启高亮时高亮显示
     */
    public String keyword;
    /**
     * 是否高亮关键字
     */
    public boolean highlight;
    /**
     * 高亮文字颜色
     */
    @ColorRes
    public int textColor;
    /**
     * 选择Icon的颜色
     */
    @ColorRes
    public int selectIconColor;

    public LocationPointAdapter() {
        super(R.layout.layout_item_location);
    }

    @Override
    public void convert(BaseViewHolder helper, LocationPointEntity item) {
        // Subtracting the header count turns the layout position into the index compared with
        // selectedPosition below.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // A textColor of 0 means none was set, so the blue resource becomes the highlight colour.
        // Otherwise the given resource id is resolved here.
        int defaultColor = ContextCompat.getColor(getContext(), R.color.text_color_blue);
        if (textColor != 0)
            defaultColor = ContextCompat.getColor(getContext(), textColor);

        TextView tv_locationName = helper.getView(R.id.tv_locationName);
        TextView tv_locationAddress = helper.getView(R.id.tv_locationAddress);
        ImageView iv_locationLocateIcon = helper.getView(R.id.iv_locationSelect);
        // Both conditions are needed. A null or empty keyword, or highlight set to false, shows
        // the title and snippet as plain text.
        if (!TextUtils.isEmpty(keyword) && highlight) {
            tv_locationName.setText(HighlightUtil.highlight(defaultColor, item.getTitle(), keyword));
            tv_locationAddress.setText(HighlightUtil.highlight(defaultColor, item.getSnippet(), keyword));
        } else {
            tv_locationName.setText(item.getTitle());
            tv_locationAddress.setText(item.getSnippet());
        }
        // A value of 0 applies no filter, so the icon keeps whatever tint it already has.
        if (selectIconColor != 0) {
            iv_locationLocateIcon.setColorFilter(ContextCompat.getColor(getContext(), selectIconColor));
        }
        // For example, with one header a row at layout position 3 has index 2, and its icon shows
        // only if selectedPosition is 2.
        if (selectedPosition >= 0 && selectedPosition == position) {
            iv_locationLocateIcon.setVisibility(View.VISIBLE);
        } else {
            iv_locationLocateIcon.setVisibility(View.GONE);
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectIconColor() {
        return selectIconColor;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    /**
     * Takes a colour resource id, not a packed colour value. The id is resolved to a colour each
     * time convert runs.
     */
    public void setTextColor(@ColorRes int textColor) {
        this.textColor = textColor;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Only stores the index. Rows that are already bound keep their icon state until they are
     * rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectIconColor(@ColorRes int selectIconColor) {
        this.selectIconColor = selectIconColor;
    }
}

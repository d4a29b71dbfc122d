/*
 * Colours a news title with color_99 when ReadHistoryCache already holds its id as read, and with
 * the normal title colour otherwise.
 */
package app.advert;

import android.widget.TextView;

import com.dravator.basic.dao.R;

public class ReadTextColors {
    /**
     * 设置浏览文章的文字颜色
     */
    public static void applyReadColor(TextView title, String id) {
        if (ReadHistoryCache.getInstance().getIds().contains(id)) {
            title.setTextColor(title.getContext().getResources().getColor(R.color.color_99));
        } else {
            title.setTextColor(title.getContext().getResources().getColor(R.color.color_center_tit_22_dd));
        }
    }
}

/*
 * Lays out channel shortcuts in a three-column grid where name labels in the same column share a
 * minimum width so they line up. The constructor scans the initial list once and records, for each
 * column (index mod 3), the longest name of at most six characters. convertItem then applies that
 * length as the label's minimum ems and shortens longer names. Logos come from a bundled drawable
 * named by the thumb value when one exists, otherwise from the network.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.HashMap;
import java.util.List;

import app.util.ImageLoader;
import app.util.ResourceUtils;

public class ChannelNameAdapter extends BaseNewsListAdapter<ChannelBean, XYBaseViewHolder> {

    /**
     * Maps column index 0 to 2 to the longest accepted name length in that column; it is filled
     * only in the constructor, so later list changes do not update it.
     */
    public final HashMap<Integer, Integer> minEmsByColumn = new HashMap<>();

    public ChannelNameAdapter(Context context, @Nullable List<ChannelBean> data) {
        super(context, data);
        int n = data == null ? 0 : data.size();
        for (int i = 0; i < n; i++) {
            // 1) 取名字长度
            int len = data.get(i).getName().length();
            // 2) 列号
            int col = i % 3;
            // 3) 当前该列已保存的最大长度
            Object o = minEmsByColumn.get(col);
            int curMax = o == null ? 0 : (int) o;
            // 4) 只有更大且在 (0,6] 的才认为合法
            if (len <= 6 && len > curMax) {
                minEmsByColumn.put(col, len);
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_middle_navigation_1;
    }

    @Override
    public void convertItem(@NonNull XYBaseViewHolder helper, int position, ChannelBean item) {
        if (null != item) {
            final ImageView ivChannelLogo = helper.getView(R.id.iv_channel_logo);
            Drawable drawable = ResourceUtils.getDrawableByName(getContext(), item.getThumb());
            if (null != drawable) {
                ivChannelLogo.setImageDrawable(drawable);
            } else {
                ImageLoader.loadWithPlaceholders(1, helper.getContext(), ivChannelLogo, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            }

            String name = item.getName();
            if (!TextUtils.isEmpty(name) && name.length() > 6) {
                // A 7-character name becomes its first five characters plus an ellipsis, six
                // visible characters in all.
                name = name.substring(0, 5) + "…";
            }

            TextView tvChannelName = helper.getView(R.id.tv_channel_name);
            tvChannelName.setText(name);

            // ★ 只按“列”处理
            int col = position % 3;
            Object o = minEmsByColumn.get(col);
            // Falls back to 6 when the column has no entry, which happens when every name in it is
            // longer than six characters or the list was empty at construction.
            int maxChars = (o == null ? 6 : (int) o);

            tvChannelName.setMinEms(maxChars);
        }
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }
}

/*
 * Binds channel entries into child-channel cells. The logo is resized to a square whose side
 * depends on the site's icon style, the thumbnail is loaded with the square default image as
 * placeholder and error image, and the name is written to the label. One layout and view type 0
 * serve every row.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.advert.SiteConfig;
import app.util.ImageLoader;

public class ChildChannelAdapter extends BaseNewsListAdapter<ChannelBean, XYBaseViewHolder> {

    public ChildChannelAdapter(Context context, @Nullable List<ChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_child_channel;
    }

    @Override
    public void convertItem(@NonNull XYBaseViewHolder helper, int position, ChannelBean item) {
        if (null != item) {
            final ImageView ivChannelLogo = helper.getView(R.id.iv_channel_logo);

            // 图标宽高按样式取 41 或 36
            ViewGroup.LayoutParams params = ivChannelLogo.getLayoutParams();
            // Width and height are rewritten on every bind, so a recycled holder takes the size
            // for the current style instead of keeping an earlier one; dp2px converts the dp value
            // to pixels for the screen density.
            params.width = com.blankj.utilcode.util.SizeUtils.dp2px(SiteConfig.isLargeIconStyle() ? 41 : 36);
            params.height = com.blankj.utilcode.util.SizeUtils.dp2px(SiteConfig.isLargeIconStyle() ? 41 : 36);
            ivChannelLogo.setLayoutParams(params);

            ImageLoader.loadWithPlaceholders(1, helper.getContext(), ivChannelLogo,
                    item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            helper.setTextOrHide(R.id.tv_channel_name, item.getName());
        }
    }


    @Override
    public int getItemType(int position) {
        return 0;
    }
}

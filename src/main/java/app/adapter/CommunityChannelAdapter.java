/*
 * Shows community channels in the same child-channel cell layout used for regular channels: a logo
 * sized by the site's icon style and loaded from the item's path, plus a name label. Unlike the
 * channel variants, it sets the label text directly and caps its width at five ems. Every row uses
 * view type 0, and null items are skipped.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import java.util.List;

import app.advert.SiteConfig;
import app.util.ImageLoader;

public class CommunityChannelAdapter extends BaseNewsListAdapter<CommunityChannelBean, XYBaseViewHolder> {

    public CommunityChannelAdapter(Context context, @Nullable List<CommunityChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_child_channel;
    }

    @Override
    public void convertItem(@NonNull XYBaseViewHolder helper, int position, CommunityChannelBean item) {
        if (null != item) {
            final ImageView ivChannelLogo = helper.getView(R.id.iv_channel_logo);

            // 图标宽高按样式取 41 或 36
            ViewGroup.LayoutParams params = ivChannelLogo.getLayoutParams();
            params.width = com.blankj.utilcode.util.SizeUtils.dp2px(SiteConfig.isLargeIconStyle() ? 41 : 36);
            params.height = com.blankj.utilcode.util.SizeUtils.dp2px(SiteConfig.isLargeIconStyle() ? 41 : 36);
            ivChannelLogo.setLayoutParams(params);

            ImageLoader.loadWithPlaceholders(1, helper.getContext(), ivChannelLogo, item.getPath(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            TextView channelNameView = helper.getTextView(R.id.tv_channel_name);
            // Capping the label at five ems keeps a long name from widening the cell; how the
            // overflowing text shows is left to the layout's own attributes.
            channelNameView.setMaxEms(5);
            channelNameView.setText(item.getName());
        }
    }


    @Override
    public int getItemType(int position) {
        return 0;
    }
}

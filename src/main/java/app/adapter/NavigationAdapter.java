/*
 * Binds navigation grid cells, each showing an icon and a name. A regular item takes both from its
 * ServiceBean, while an item of content type 102 becomes a fixed more entry whose text and icon
 * depend on SiteConfig.isFeatureE(): the service wording with one icon when true, plain more text
 * with another when false.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.util.List;

import app.advert.SiteConfig;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
public class NavigationAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {


    public NavigationAdapter(@Nullable List<NewsItemBean> data) {
        super(R.layout.item_eerduosi_middle_navigation, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        // The bean is fetched for every item but dereferenced only in the non-102 branch, so a
        // more entry need not carry one.
        ServiceBean bean = item.getServiceBean();
        ImageView imageView = (ImageView) helper.getView(R.id.iv_channel_logo);

        // Content type 102 is the "more" entry
        if(item.getContentType()==102){
            if(SiteConfig.isFeatureE()){
                helper.setText(R.id.tv_channel_name, R.string.string_more_service);
                imageView.setImageResource(R.drawable.ic_more_service_cqlj);
            }else{
                helper.setText(R.id.tv_channel_name, R.string.string_more);
                imageView.setImageResource(R.drawable.ic_more_service_eerduosi);
            }
        }else{
            // The same 1:1 default drawable is passed twice as placeholder images for the remote
            // icon.
            ImageLoader.loadWithPlaceholders(1, getContext(), imageView, bean.getIcon(),

                    R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            helper.setText(R.id.tv_channel_name, bean.getServicename());
        }


    }
}

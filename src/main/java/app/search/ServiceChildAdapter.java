/*
 * Binds ServiceBean rows into service_list_child_item. The service name is highlighted through
 * CountFormatter with the theme color resource and the current keyword, and the service icon is
 * loaded into iv_livehood_pic.
 */
package app.search;

import androidx.annotation.NonNull;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

import app.advert.CountFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ServiceChildAdapter extends BaseQuickAdapter<ServiceBean, XYBaseViewHolder> {

    public String keyword;
    public ServiceChildAdapter() {
        super(R.layout.service_list_child_item);
    }


    @Override
    public void convert(@NonNull XYBaseViewHolder helper, final ServiceBean item) {
        CharSequence title = CountFormatter.highlightKeyword(AppThemeInstance.getInstance().getThemeColorRes(), item.getServicename(), keyword);
        helper.getTextView(R.id.tv_livehood).setText(title);
        // The icon comes from the item's getIcon, with vc_default_image_1_1 passed as the default
        // drawable.
        helper.loadImage(2, R.id.iv_livehood_pic, item.getIcon(), R.drawable.vc_default_image_1_1);


    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

package app.main.adapters;

import androidx.annotation.NonNull;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ServiceThemeGroupAdapter extends BaseQuickAdapter<ServiceGroupBean, XYBaseViewHolder> {

    public ServiceThemeGroupAdapter() {
        super(R.layout.item_service_theme_four);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, ServiceGroupBean item) {
        // The image and title are set from non-null fields. Otherwise the views are reset to
        // the default image and an empty title.
        if (item.getCoverImg() != null) {
            holder.loadImage(3, R.id.iv_img, item.getCoverImg(), R.drawable.vc_default_image_1_1);
        } else {
            holder.setImageResource(R.id.iv_img, R.drawable.vc_default_image_1_1);
        }
        if (item.getGroupname() != null) {
            holder.setTextOrHide(R.id.tv_title, item.getGroupname());
        } else {
            holder.setTextOrHide(R.id.tv_title, "");
        }
    }
}

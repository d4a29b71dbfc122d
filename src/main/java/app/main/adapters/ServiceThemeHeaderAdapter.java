/*
 * Draws one tile per service in the item_service_theme_header layout, showing only the icon; the
 * name is not bound.
 */
package app.main.adapters;

import androidx.annotation.NonNull;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ServiceThemeHeaderAdapter extends BaseQuickAdapter<ServiceBean, XYBaseViewHolder> {

    /**
     * The layout id passed to the base adapter is inflated for every row.
     */
    public ServiceThemeHeaderAdapter() {
        super(R.layout.item_service_theme_header);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, ServiceBean item) {
        // The icon is loaded only when non-null. Otherwise the image view shows the placeholder.
        if (item.getIcon() != null) {
            holder.loadImage(5, R.id.iv_img, item.getIcon(), R.drawable.vc_default_image_1_1);
        } else {
            holder.setImageResource(R.id.iv_img, R.drawable.vc_default_image_1_1);
        }
    }
}

/*
 * Binds one service tile: the more tile gets a fixed icon and label, and any other service gets
 * its icon and name. In edit mode it also sets the add flag from the ServiceManageActivity header
 * list. ServiceGroupAdapter reads that flag to decide whether a tap adds the service.
 */
package app.main.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.ServiceManageActivity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 服务模块item适配器
 */
public class ServiceItemAdapter extends BaseQuickAdapter<ServiceBean, XYBaseViewHolder> {

    public static final String MORE_ID = "more";
    public boolean expanded;
    public boolean editMode;

    public ServiceItemAdapter(boolean editMode, boolean expanded) {
        super(R.layout.item_service_second);
        this.expanded = expanded;
        this.editMode = editMode;
        // Registers the add flag for the base adapter's child click events.
        addChildClickViewIds(R.id.iv_add_img);


    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, ServiceBean item) {
        if (MORE_ID.equals(item.getId())) {
            holder.setImageResource(R.id.iv_img, R.drawable.ic_more_service_liangjiang);
            holder.setText(R.id.tv_name, R.string.string_more);
        } else {
            holder.loadImage(2, R.id.iv_img, item.getIcon(), R.drawable.vc_default_image_1_1);
            holder.setTextOrHide(R.id.tv_name, item.getServicename());
        }
        //管理模式
        if (editMode) {
            // Edit mode requires the hosting activity to be a ServiceManageActivity, and the cast
            // throws otherwise.
            ServiceManageActivity activity = (ServiceManageActivity) holder.getActivity();
            List<ServiceBean> headerData = activity.getHeaderData();
            ImageView addFlag = holder.getImageView(R.id.iv_add_img);
            boolean isSelected = false;
            // When not expanded, the flag is hidden for the more tile and for services whose id
            // already appears in the header, found by a linear scan; it is shown for the rest.
            // When expanded, every tile shows the flag with the delete icon.
            if (!isExpanded()) {
                for (ServiceBean bean : headerData) {
                    if (bean.getId().equals(item.getId())) {
                        isSelected = true;
                        break;
                    }
                }
                if (MORE_ID.equals(item.getId()) || isSelected) {
                    addFlag.setVisibility(View.GONE);
                } else {
                    addFlag.setVisibility(View.VISIBLE);
                }
            } else {
                addFlag.setImageResource(R.drawable.ic_lj_service_delete);
                addFlag.setVisibility(View.VISIBLE);
            }
        }


    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}

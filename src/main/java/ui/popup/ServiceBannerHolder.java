/*
 * Binds a banner page that shows up to three services from a ServiceGroupBean: one left slot and
 * two stacked right slots. onBind hides all six image and text views. It then calls bindService
 * for each of the first three list entries in order, which reveals and fills that slot. Unused
 * slots stay invisible but keep their space. The bottom padding from setBottomPadding is applied
 * to the container on every bind. Tapping a service opens it through ChannelNavigator unless
 * ClickUtils reports a fast repeat click.
 */
package ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;

import app.util.ClickUtils;
import app.util2.ChannelNavigator;
import image.ImageLoader;
import banner.BannerHolder;

import java.util.List;

public class ServiceBannerHolder implements BannerHolder<ServiceGroupBean> {
    public Context context;
    public int bottomPadding;

    public ServiceBannerHolder(Context context) {
        this.context = context;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }



    @Override
    public int getLayoutId() {
        return R.layout.layout_banner_government_service;
    }



    @Override
    public void onBind(View itemView, ServiceGroupBean data) {
        ConstraintLayout clContainer = itemView.findViewById(R.id.cl_container);
        ImageView ivImageLeft = itemView.findViewById(R.id.iv_img_left);
        ImageView ivImageRightTop = itemView.findViewById(R.id.iv_img_right_top);
        ImageView ivImageRightBottom = itemView.findViewById(R.id.iv_img_right_bottom);
        // Everything starts hidden so that only slots filled by a service become visible;
        // INVISIBLE rather than GONE keeps each slot's space in the layout.
        ivImageLeft.setVisibility(View.INVISIBLE);
        ivImageRightTop.setVisibility(View.INVISIBLE);
        ivImageRightBottom.setVisibility(View.INVISIBLE);

        TextView tvLeft = itemView.findViewById(R.id.tv_left);
        TextView tvRightTop = itemView.findViewById(R.id.tv_right_top);
        TextView tvRightBottom = itemView.findViewById(R.id.tv_right_bottom);
        tvLeft.setVisibility(View.INVISIBLE);
        tvRightTop.setVisibility(View.INVISIBLE);
        tvRightBottom.setVisibility(View.INVISIBLE);

        List<ServiceBean> serviceList = data.getServiceList();
        // A null list leaves all slots hidden, and entries after the third are ignored. For
        // example, two services fill the left and right-top slots, and right-bottom stays hidden.
        if(serviceList != null){
            int count = serviceList.size();
            if(count >= 1){
                ServiceBean bean1 = serviceList.get(0);
                bindService(context, ivImageLeft, tvLeft, bean1);
            }
            if(count >= 2){
                ServiceBean bean2 = serviceList.get(1);
                bindService(context,ivImageRightTop, tvRightTop, bean2);
            }
            if(count >= 3){
                ServiceBean bean3 = serviceList.get(2);
                bindService(context,ivImageRightBottom, tvRightBottom, bean3);
            }
        }
        // Read at bind time, so a later setBottomPadding call shows up only on the next bind.
        clContainer.setPadding(0, 0, 0, bottomPadding);

    }

    public void bindService(Context context, ImageView ivImage, TextView tvToDes, ServiceBean bean){
        ivImage.setVisibility(View.VISIBLE);
        tvToDes.setVisibility(View.VISIBLE);
        tvToDes.setText(bean.getServicename());
        // Loads with the holder's own context rather than the parameter; the 16:9 placeholder
        // shows until the icon arrives.
        ImageLoader.with(this.context)
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(bean.getIcon())
                .into(ivImage);
        // The listener captures this bean, so each slot opens its own service.
        ivImage.setOnClickListener(v -> openService(context, bean, v));
    }


    public static void openService(Context context, ServiceBean item, View view) {
        // Returns early when ClickUtils.isFastClick() is true, so a quick second tap does not
        // navigate again.
        if (ClickUtils.isFastClick()) {
            return;
        }
        ChannelNavigator.navigateToService(context, item);
    }

}

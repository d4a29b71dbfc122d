/*
 * Renders activity cards from news items: each row shows the item's countdown cover as a square,
 * center-cropped image, the activity title, and an activity-type label that appears only when a
 * type is present. Every row shares one layout and view type 0, and adjustSquareHeight is the step
 * that makes the image height match its measured width.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.util.ImageLoader;
import app.util.ViewUtils;

public class ActivityCardAdapter extends BaseNewsListAdapter<NewsItemBean, XYBaseViewHolder> {

    public ActivityCardAdapter(Context context, @Nullable List<NewsItemBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_activity;
    }

    @Override
    public void convertItem(@NonNull XYBaseViewHolder helper, int position, NewsItemBean item) {
        if (null != item) {
            final ImageView ivImg = helper.getView(R.id.iv_img);
            // Deferred until the view has been laid out, because getWidth returns 0 before layout
            // and the height would then be set to 0.
            ViewUtils.onLayoutReady(ivImg, (width, height) -> adjustSquareHeight(ivImg));
            ImageLoader.loadWithPlaceholders(1, helper.getContext(),
                    ivImg, item.countDownRes.cover,
                    R.drawable.vc_default_image_1_1,
                    R.drawable.vc_default_image_1_1);
            ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            helper.getTextView(R.id.tv_title).setText(item.countDownRes.activityTitle);
            // Visibility is set on both branches because holders are recycled, so a row with no
            // type must not keep a label shown for an earlier item.
            if (!TextUtils.isEmpty(item.countDownRes.activityType)) {
                helper.setVisibility(R.id.tv_type, View.VISIBLE);
                helper.setTextOrHide(R.id.tv_type, item.countDownRes.activityType);
            } else {
                helper.setVisibility(R.id.tv_type, View.GONE);
            }
        }
    }


    @Override
    public int getItemType(int position) {
        return 0;
    }



    /**
     * Copies the view's current width into its layout height; for example, a 320px wide image
     * becomes 320px tall.
     */
    public static void adjustSquareHeight(ImageView imageView) {
        int width = imageView.getWidth();
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = width;
        imageView.setLayoutParams(params);
    }
}

/*
 * Lays out flash news items as cards two to a row, each with a cover image shaped by the theme's
 * list ratio, optionally rounded corners, and title and time text. One layout serves every type
 * and getItemType returns 0 for each position, so all per-item work happens in convertItem, which
 * reads theme settings from AppThemeInstance on every bind.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util2.CoverImageLoader;
import app.util.DensityUtils;

public class FlashListAdapter extends BaseNewsListAdapter<NewsItemBean, XYBaseViewHolder> {

    public FlashListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_flash_list;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, NewsItemBean item) {
        // Two items per row: half of the screen width minus the side margins
        ViewGroup.LayoutParams layoutParams =  helper.rootView.getLayoutParams();
        // For example, a 1080px screen with 10dp at density 3 (30px) gives (1080 - 60) / 2 =
        // 510px; integer division drops any odd pixel.
        layoutParams.width = (DensityUtils.getScreenWidth(helper.getContext())-DensityUtils.dp2px(helper.getContext(),10.0F)*2)/2;
        helper.rootView.setLayoutParams(layoutParams);

        int v = R.id.iv_pic;
        RCImageView imageView = (RCImageView) helper.getView(v);
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // The theme ratio string becomes the ConstraintLayout dimension ratio, so the image height
        // follows from its width; the same string then picks the matching placeholder.
        layoutParams1.dimensionRatio = ratio;
        imageView.setLayoutParams(layoutParams1);

        // Radius is 3dp when the theme asks for round images, otherwise 0 for square corners.
        imageView.setRadius(AppThemeInstance.getInstance().isRoundImage() ? com.blankj.utilcode.util.SizeUtils.dp2px(3.0F) : 0);

        helper.setImagePlaceholder(v, item.getMCoverImg_s(), CoverImageLoader.getInstance().getPlaceholder(ratio));
        helper.setTextOrHide(R.id.tv_title,item.getTitle());
        helper.setTextOrHide(R.id.tv_time,item.getPublishTime());
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

}

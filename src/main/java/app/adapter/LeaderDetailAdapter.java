/*
 * Lays out leader cards whose width and avatar size are recomputed on every bind from the screen
 * width and spanCount. With spanCount above 2, the card is narrower and the avatar is 50 dp.
 * Otherwise two cards share the width and the avatar is 60 dp. The name and administrative level
 * are set as text, and the list icon is loaded with Glide.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.DensityUtils;

/**
 * @Classname LeaderDetailAdapter
 *
 */
public class LeaderDetailAdapter extends BaseNewsListAdapter<LeaderBean, XYBaseViewHolder> {

  /**
   * These pixel sizes are computed once for each adapter instance.
   */
  public final int itemSpacing = DensityUtils.dpToPx(10);
  public final int outerMargin = DensityUtils.dpToPx(12);
  public final int smallAvatarSize = DensityUtils.dpToPx(50);
  public final int largeAvatarSize = DensityUtils.dpToPx(60);

    /**
     * It defaults to 0, which selects the two-column branch until setSpanCount passes a value
     * above 2.
     */
    public int spanCount;
    public LeaderDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_leader_detail_card;
    }

    @Override
    public void convertItem(XYBaseViewHolder holder, int position, LeaderBean item) {
        RCImageView ivHead = holder.getView(R.id.iv_head);
        ConstraintLayout.LayoutParams ivHeaderParams = (ConstraintLayout.LayoutParams) ivHead.getLayoutParams();
        ViewGroup.LayoutParams rootView = holder.rootView.getLayoutParams();

        if (spanCount > 2) {
            // 多列模式
            int screenWidth = DensityUtils.getScreenWidth(holder.getContext());
            int spacing = DensityUtils.dpToPx(23);
            // On a 360 dp wide screen this gives (360 - 12 - 20 - 23) / 2 = 152.5 dp, worked in
            // pixels and rounded down.
            rootView.width = (screenWidth - outerMargin - (itemSpacing * 2) - spacing) / 2;
            ivHeaderParams.height = ivHeaderParams.width = smallAvatarSize;
        } else {
            // 双列模式
            int availableWidth = DensityUtils.getScreenWidth(holder.getContext()) - (outerMargin * 2) - itemSpacing;
            // On a 360 dp wide screen this gives (360 - 24 - 10) / 2 = 163 dp, worked in pixels
            // and rounded down.
            rootView.width = availableWidth / 2;
            ivHeaderParams.height = ivHeaderParams.width = largeAvatarSize;
        }

        holder.rootView.setLayoutParams(rootView);
        ivHead.setLayoutParams(ivHeaderParams);
        holder.setTextOrHide(R.id.tv_name, item.getLeaderName());
        holder.setTextOrHide(R.id.tv_intro, item.getAdministrativeLevel());

        Glide.with(holder.getImageView(R.id.iv_head))
                .load(item.getLeaderListIcon())
                .placeholder(R.drawable.ic_user_default)
            .into(ivHead);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * No notify follows, so rows already bound keep their sizes until they are bound again.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}

/*
 * Renders leader cards whose width and portrait size follow a column count set from outside. With
 * more than two columns the cards and portraits are smaller and the padding is tighter; otherwise
 * two-column sizing applies. Each bind recomputes the root width from the screen width and applies
 * the new layout params, then binds the name, administrative level and portrait, which Glide loads
 * with a default user placeholder.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.DensityUtils;

public class LeaderCardAdapter extends BaseNewsListAdapter<LeaderBean, XYBaseViewHolder> {

    /**
     * Stays 0 until setColumnCount is called, which selects the two-column branch; a change
     * reaches rows only when they are bound again.
     */
    public int columnCount; // 保存列数状态

    // 提前计算静态间距
    public final int edgePadding = DensityUtils.dpToPx(12f);
    public final int columnGap = DensityUtils.dpToPx(14f);

    public LeaderCardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_leader_detail_card2;
    }

    @Override
    public void convertItem(@NonNull XYBaseViewHolder helper,
                               int position,
                               LeaderBean item) {

        final LinearLayout container =
                (LinearLayout) helper.getView(R.id.ll_container);

        // 获取布局参数
        ViewGroup.LayoutParams params = helper.rootView.getLayoutParams();
        final RCImageView ivHead =
                (RCImageView) helper.getView(R.id.iv_head);
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) ivHead.getLayoutParams();

        if (columnCount > 2) {
            // 多列模式（3列及以上）
            final int screenWidth = DensityUtils.getScreenWidth(helper.getContext());
            // Example at density 3 on a 1080px screen: 1080 - 36 - 2×42 - 93 = 867, so each card
            // is 433px wide.
            final int contentWidth = screenWidth - edgePadding - columnGap * 2 - DensityUtils.dpToPx(31f);

            params.width = contentWidth / 2;
            ivParams.width = DensityUtils.dpToPx(88f);
            ivParams.height = DensityUtils.dpToPx(118f);

            container.setPadding(0, edgePadding, 0, edgePadding);
        } else {
            // 双列模式
            final int screenWidth = DensityUtils.getScreenWidth(helper.getContext());
            // Example at density 3 on a 1080px screen: 1080 - 2×36 - 42 = 966, giving 483px per
            // card.
            final int contentWidth = screenWidth - edgePadding * 2 - columnGap;

            params.width = contentWidth / 2;
            ivParams.width = DensityUtils.dpToPx(98f);
            ivParams.height = DensityUtils.dpToPx(130f);

            container.setPadding(0, DensityUtils.dpToPx(16f), 0,
                    DensityUtils.dpToPx(6f));
        }

        // 应用布局参数
        helper.rootView.setLayoutParams(params);
        ivHead.setLayoutParams(ivParams);

        // 数据绑定
        helper.setTextOrHide(R.id.tv_name, item.getLeaderName());
        helper.setTextOrHide(R.id.tv_intro, item.getAdministrativeLevel());

        Glide.with(helper.getContext())
                .load(item.getLeaderIcon())
                .placeholder(R.drawable.ic_user_default)
                .into(ivHead);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }
}

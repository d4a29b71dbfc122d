/*
 * Binds on-demand programs as cards showing a title, a cover and a selection mark, using a layout
 * supplied by the caller. The full bind sets all three. A bind carrying PAYLOAD_SELECTION only
 * toggles the selection icon, so a selection change does not reload the cover.
 */
package app.rtf.list;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import java.util.List;

import app.util2.CoverImageLoader;

/**
 * 点播列表 - 卡片式适配器，使用图片加载器加载封面
 */
public class VodProgramCardAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<VodProgramBean, XYBaseViewHolder> {

    /** 只刷新选中状态，不重新加载图片 */
    public static final int PAYLOAD_SELECTION = 1;

    public VodProgramCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, VodProgramBean item) {
        holder.setTextOrHide(R.id.tv_name, item.getTitle());
        holder.setImageDefault(R.id.iv_img, item.getCoverImg());
        // 使用图片加载器加载封面
        ImageView ivImg = holder.getView(R.id.iv_img);
        // After setImageDefault has set the item's cover, the cover loader is called again on the
        // same ImageView with fixed arguments.
        CoverImageLoader.getInstance().load(
                holder.getContext(),
                ivImg,   // 目标 ImageView
                2,
                "16:9",
                40
        );
        holder.setVisible(R.id.select_iv, item.isSelect());
    }

    /**
     * 局部刷新：收到 PAYLOAD_SELECTION 时只更新选中图标
     */
    @Override
    public void convert(@NonNull XYBaseViewHolder holder, VodProgramBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // With no payloads nothing more is done here. A payload equal to 1 toggles the icon, while
        // any other value, such as 2, or a non-Integer payload is ignored.
        if (payloads.isEmpty()) return;
        for (Object payload : payloads) {
            if (payload instanceof Integer && (Integer) payload == PAYLOAD_SELECTION) {
                // 纯状态更新时只显示/隐藏选中图标
                holder.setVisible(R.id.select_iv, item.isSelect());
            }
        }
    }
}

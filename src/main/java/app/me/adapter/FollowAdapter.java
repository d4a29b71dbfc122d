/*
 * Rows of a follow list showing avatar, nickname, fan count and a follow button. The button's text
 * and selected state come from isEachOther. style changes the button wording and the top margin.
 * tv_follow is registered as a child-click view, so its taps go to the adapter's child click
 * listener.
 */
package app.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.DensityUtils2;
import app.util.ImageLoader;
import app.util.ViewUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.appService.FollowItem;
import com.dravator.basic.me.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class FollowAdapter extends BaseQuickAdapter<FollowItem, BaseViewHolder> {
    public final int style;
    public boolean finish;

    public FollowAdapter(int style, Integer compact) {
        super(R.layout.item_follow);
        this.style = style;
        // compact must not be null, because it is unboxed here; only the value 1 sets finish.
        this.finish = compact == 1;
        addChildClickViewIds(R.id.tv_follow);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FollowItem item) {
        final ImageView iv = baseViewHolder.getView(R.id.iv_avatar);
        ImageLoader.loadWithDefaults(3, getContext(), iv, item.avatar);
        baseViewHolder.setText(R.id.tv_nick, item.nickName)
                .setText(R.id.tv_fans, item.fansNum + " 粉丝");
        TextView tvFollow = baseViewHolder.getView(R.id.tv_follow);
        // 0 maps to the not-followed text and 1 to followed; any other value maps to the mutual
        // text.
        String text = item.isEachOther == 0 ? "未关注" : item.isEachOther == 1 ? "已关注" : "互关";
        // Only style 3 swaps the not-followed text for the shorter follow prompt.
        String hideText = item.isEachOther == 0 && style == 3 ? "关注" : text;
        tvFollow.setText(hideText);
        // For example, isEachOther 3 shows the mutual text but is not selected.
        tvFollow.setSelected(item.isEachOther == 1 || item.isEachOther == 2);

        View llRoot = baseViewHolder.findView(R.id.ll_root);
        // The top margin is 27dp for style 3 and 20dp otherwise, converted to pixels.
        ViewUtils.setMargins2(llRoot, 0, DensityUtils2.dp2px(style == 3 ? 27f : 20f), 0, 0);
    }
}

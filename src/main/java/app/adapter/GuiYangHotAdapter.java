/*
 * Lists news items in the item_gui_yang_hot row layout. Every row shows the same fixed icon, set
 * through IconUtil, next to the item's title.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.advert.IconUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
public class GuiYangHotAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public GuiYangHotAdapter() {
        // BaseQuickAdapter inflates this one layout for every row.
        super(R.layout.item_gui_yang_hot);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewsItemBean newsItemBean) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        IconUtil.setIconResource(ivImg, "icon_jia_xiu_gui_yang_hot_news.png");
        String title = newsItemBean.getTitle();
        holder.setText(R.id.tv_title, title);
    }

}

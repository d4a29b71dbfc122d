/*
 * Grid adapter for the elder edition column covers. Each data string makes one row, but the row's
 * image comes from the older_column_cover_list string array by position and is loaded through
 * IconUtil. The item text itself is not shown.
 */
package app.main.adapters;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

import app.advert.IconUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ElderColumnCoverAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public String[] coverImages;

    public ElderColumnCoverAdapter(Context context) {
        super(R.layout.item_elder_edition_modilar);
        coverImages = context.getResources().getStringArray(R.array.older_column_cover_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_cover);
        // The index comes from the first equals match, so equal strings share one cover. The array
        // needs at least as many entries as the data.
        int position = getData().indexOf(item);
        String imagePath = coverImages[position];
        IconUtil.setIconResource(imageView, imagePath);
    }
}

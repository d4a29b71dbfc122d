/*
 * Supplies a layout id and binds an item's image straight through Glide, with no placeholders or
 * title.
 */
package carousel;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import adapter.ItemBinder;

public class ImageCarouselBinder<T extends CarouselData> implements ItemBinder<T> {
    @Override
    public int getLayoutId() {
        return R.layout.layout_carousel_ad;
    }

    @Override
    public void bind(View itemView, T item) {
        ImageView ivImg = itemView.findViewById(R.id.ivImg);
        Glide.with(itemView.getContext()).load(item.getCarouselImg()).into(ivImg);
    }
}

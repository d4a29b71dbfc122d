/*
 * ViewPager adapter that shows one center-cropped ImageView per URL, loaded with Glide. Each
 * page's view is itself the key object returned from instantiateItem, which is why
 * isViewFromObject compares by identity and destroyItem removes the object as a view.
 */
package app.me.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    public final List<String> urls;

    public ImagePagerAdapter(List<String> urls){
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // The view is added first so that getLayoutParams returns the parameters the container
        // created. A fresh ImageView has none, and the next lines would fail on null.
        container.addView(imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(layoutParams);
        // urls.get(position) relies on the pager asking only for positions below getCount.
        Glide.with(container.getContext()).load(urls.get(position)).into(imageView);
        return  imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

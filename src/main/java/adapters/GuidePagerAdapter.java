/*
 * Builds guide pages on demand. Each page is a plain ImageView that is added straight to the
 * container and returned as the page key, so isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import navigation.MainNavigationCallback;

/**
 * The first-launch guide: one full-screen picture per page. A tap on the last picture leaves the
 * guide for the main screen (the guide closes once the main screen has opened).
 */
public class GuidePagerAdapter extends PagerAdapter {

    private final Activity activity;
    private final Integer[] images;

    public GuidePagerAdapter(Activity activity, Integer[] images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null array gives an empty guide rather than a crash.
        return images == null ? 0 : images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Elements are unboxed here, so a null entry would throw.
        imageView.setImageResource(images[position]);
        // Only the last page listens for taps; earlier pages are swiped past.
        if (position == getCount() - 1) {
            imageView.setOnClickListener(v -> openMain());
        }
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    private void openMain() {
        // The route /main/main is opened through ARouter with this activity as the context, and
        // MainNavigationCallback is told of the outcome.
        ARouter.getInstance().build("/main/main")
                .navigation(activity, new MainNavigationCallback(activity));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

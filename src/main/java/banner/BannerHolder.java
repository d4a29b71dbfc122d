package banner;

import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * Builds one page of a banner carousel: the page's layout, then the binding of one data item to
 * that page's view.
 *
 * @param <T> the data of one page
 */
public interface BannerHolder<T> {

    @LayoutRes
    int getLayoutId();

    void onBind(View itemView, T data);
}

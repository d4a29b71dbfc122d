/*
 * Base for binding one kind of list item, with data of type K, into a view holder of type V on
 * behalf of an adapter of type T. Subclasses must implement bindData; payload binding and
 * horizontal scroll are empty hooks to override. The shared helpers read the app theme: themeCode
 * returns the color scheme index, and setVideoPlayBtnPosition moves the video and audio play icons
 * to the position the theme names.
 */
package app.ui.list;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.util.List;

public abstract class BaseItemBinder<T extends RecyclerView.Adapter, V extends XYBaseViewHolder, K> {

    private final T adapter;

    public static final int SCROLL_HORIZONTAL_RATE = 10;

    public BaseItemBinder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract void bindData(V holder, K t, int position);

    /**
     * Does nothing by default, so payload-based partial updates change no views unless a subclass
     * overrides this.
     */
    public void bindDataPayloads(V holder, K t, int position, @NonNull List<Object> payloads) {

    }

    public void setScrollHor(int scrollHor) {

    }

    public int themeCode() {
        return AppThemeInstance.getInstance().getColorSchemeIndex();
    }

    /**
     * Either icon may be missing from a layout; only the icons that are found are moved.
     */
    public void setVideoPlayBtnPosition(V holder) {
        ImageView ivVideoPlay = (ImageView) holder.getView(R.id.iv_play);
        ImageView ivAudioPlay = (ImageView) holder.getView(R.id.iv_audio);
        if (ivVideoPlay != null) {
            handleBtnPosition(holder.context, ivVideoPlay);
        }
        if (ivAudioPlay != null) {
            handleBtnPosition(holder.context, ivAudioPlay);
        }
    }

    private void handleBtnPosition(Context context, ImageView ivPlay) {
        if (ivPlay == null) {
            return;
        }
        // Only children of a FrameLayout have gravity to set; other layout params are left alone.
        if (ivPlay.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPlay.getLayoutParams();
            // Codes 1 to 5 pick the center or a corner. Any other code keeps the current gravity,
            // but the params are still reapplied.
            switch (AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition()) {
                case 1:
                    layoutParams.gravity = Gravity.CENTER;
                    break;
                case 2:
                    layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                    break;
                case 3:
                    layoutParams.gravity = Gravity.END | Gravity.TOP;
                    break;
                case 4:
                    layoutParams.gravity = Gravity.START | Gravity.TOP;
                    break;
                case 5:
                    layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                    break;
            }
            ivPlay.setLayoutParams(layoutParams);
        }
    }
}

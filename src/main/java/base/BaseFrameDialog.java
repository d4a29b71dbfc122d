package base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A fragment dialog whose content sits inside a shared frame (such as a header picture over the
 * content): the content layout is added at the end of the frame layout's root.
 */
public abstract class BaseFrameDialog extends BaseDialogFragment {

    @LayoutRes
    public abstract int getFrameLayoutId();

    @LayoutRes
    public abstract int getContentLayoutId();

    @Override
    public int getLayoutId() {
        return getFrameLayoutId();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        ViewGroup frame = (ViewGroup) inflater.inflate(getFrameLayoutId(), container, false);
        inflater.inflate(getContentLayoutId(), frame, true);
        return frame;
    }

    @Override
    public void initWindow(@NonNull Window window) {
        setupWindow(window);
    }

    /** Sets up the window; by default as {@link BaseDialogFragment#initWindow}. */
    public void setupWindow(@NonNull Window window) {
        super.initWindow(window);
    }
}

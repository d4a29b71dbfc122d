package app.news.list;

import android.content.Context;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Root of the app's fragments: an RxFragment, so that requests can be bound to the fragment's
 * lifecycle (LifecycleTransformers.bindView), and a page that the hosting activity asks first
 * when back is pressed.
 */
public class BaseImageFragment extends RxFragment {

    /** The log tag of the page: its class's simple name. */
    public final String TAG = getClass().getSimpleName();

    /** The context the page is attached to; null while it is detached. */
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * Returns true when the fragment handled the back press itself; by default it does not.
     */
    public boolean onBackPressed() {
        return false;
    }
}

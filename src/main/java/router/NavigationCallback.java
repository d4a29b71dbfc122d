package router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import java.lang.ref.WeakReference;

/**
 * Route callback for screens that hand over to the next one (splash to guide, guide to main,
 * logout back to main): once the new screen has opened, the screen that asked is closed, so Back
 * does not return to it. A context that is not an activity is left alone.
 */
public class NavigationCallback extends NavCallback {

    private final WeakReference<Context> from;

    public NavigationCallback(Context from) {
        this.from = new WeakReference<>(from);
    }

    @Override
    public void onArrival(Postcard postcard) {
        Context context = from.get();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).finish();
        }
    }
}

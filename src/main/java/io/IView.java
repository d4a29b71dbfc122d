package io;

import android.content.Intent;

/**
 * The view side of an MVP screen, as its presenter drives it. {@link IViewDefaults} holds the
 * behaviour most screens share.
 */
public interface IView extends LifecycleView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void finishView();
}

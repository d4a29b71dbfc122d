package io;

/**
 * A screen (an RxLifecycle activity or fragment) whose lifecycle ends the streams it starts:
 * {@code app.advert.LifecycleTransformers.bindLifecycle(view)} binds a stream to it.
 */
public interface LifecycleView {
}

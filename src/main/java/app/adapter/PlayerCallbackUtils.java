/*
 * Both dispatch methods have empty bodies, so calling them does nothing with the listener or
 * position.
 */
package app.adapter;

/**
 * 视频操作回调的空实现
 */
public final class PlayerCallbackUtils {

    public static void dispatchPlayStart(ShortVideoAdapter.VideoActionListener listener, int position) {
    }

    public static void dispatchPlayStop(ShortVideoAdapter.VideoActionListener listener, int position) {
    }
}

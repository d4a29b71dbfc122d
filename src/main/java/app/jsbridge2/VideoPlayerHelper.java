/*
 * Plays a video inside a web view at a position the page supplies, keeping one shared player in a
 * singleton. play and playOnUiThread move the request onto the Activity's UI thread. showVideo
 * then creates or repositions the player, attaches it to the web view and starts playback through
 * GSYVideoOptionBuilder. Completion or an error tears playback down and detaches the view; stop
 * also releases the player and drops it, so the next show builds a new one.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.core.widget.web.X5WebView;

import player.PlayerManager;

/**
 * 视频播放的controller
 */

public class VideoPlayerHelper {

    /**
     * The single player reused across calls; it is null before the first show and after stop.
     */
    public XYVideoPlayer player;
    public final static VideoPlayerHelper instance = new VideoPlayerHelper();
    public final static String playTag = "Js-Video";

    public static VideoPlayerHelper getInstance() {
        return instance;
    }

    private void playInternal(final X5WebView webView, String url, String cover, int x, int y, int width, int height) {
        showVideo(webView, url, cover, x, y, width, height);
    }

    public void play(final X5WebView webView, final String url, final int x, final int y, final int width, final int height) {
        playOnUiThread(webView, url, null, x, y, width, height);
    }

    /**
     * Plays only when the web view's context is an Activity; any other context drops the request.
     */
    public void playOnUiThread(final X5WebView webView, final String url, final String cover, final int x, final int y, final int width, final int height) {
        Context context = webView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.runOnUiThread(() -> {
                playInternal(webView, url, cover, x, y, width, height);
            });
        }
    }

    /**
     * x, y, width and height become the player's AbsoluteLayout parameters inside the web view; a
     * null web view or url does nothing.
     */
    public void showVideo(final X5WebView webView, String url, String cover, int x, int y, int width, int height) {
        if (webView == null)
            return;
        if (url == null)
            return;
        final Context context = webView.getContext();
        if (player == null) {
            player = new XYVideoPlayer(context);
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
            player.setLayoutParams(params);
        } else {
            // Stops the old playback but keeps the instance, then updates its stored
            // AbsoluteLayout params in place.
            releasePlayer(false);
            AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) player.getLayoutParams();
            params.x = x;
            params.y = y;
            params.height = height;
            params.width = width;
            player.setLayoutParams(params);
        }

        // releasePlayer has just detached a reused player, so it is re-added here; a new player is
        // added the first time.
        if (!(player.getParent() instanceof ViewGroup)) {
            webView.addView(player);
        }


        player.loadCoverImage(cover, R.drawable.vc_default_image_16_9);

        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setUrl(TextUtils.isEmpty(url) ? "" : url)
                .setPlayTag(playTag)
                .setPlayPosition(0)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }


                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Leaves fullscreen first, then releases every GSY video and detaches the
                        // player from this call's web view; the error callback below does the
                        // same.
                        if (player.isIfCurrentIsFullscreen())
                            player.onBackFullscreen();
                        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                        if (player.getParent() instanceof ViewGroup) {
                            webView.removeView(player);
                        }
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        if (player.isIfCurrentIsFullscreen())
                            player.onBackFullscreen();
                        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                        if (player.getParent() instanceof ViewGroup) {
                            webView.removeView(player);
                        }
                    }
                })
                .build(player);

        // The fullscreen button opens a fullscreen window over the given context, and the back
        // button stays hidden in the inline view.
        player.getFullscreenButton().setOnClickListener(v -> player.startWindowFullscreen(context, false, true));
        player.getBackButton().setVisibility(View.GONE);
        player.setThumbPlay(true);

        player.startPlayLogic();
    }

    public void stop() {
        releasePlayer(true);
    }

    /**
     * Clears the PlayerManager play tag, releases playback and detaches the view from whatever
     * parent holds it; only releaseInstance drops the player, so showVideo then creates a fresh
     * one.
     */
    public void releasePlayer(boolean releaseInstance) {
        if(player != null) {
            PlayerManager.instance().setPlayTag("");
            player.release();
            if (player.getParent() instanceof ViewGroup) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            if (releaseInstance) {
                player = null;
            }
        }
    }

    public static XYVideoPlayer getPlayer(VideoPlayerHelper videoPlayerHelper) {
        return videoPlayerHelper.player;
    }
}

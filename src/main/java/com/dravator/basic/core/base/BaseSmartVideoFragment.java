/*
 * Ties a shared video player to this refreshable list fragment's lifecycle. The player is paused,
 * resumed or released only when its play tag matches getVideoPlayerTag(), so a player owned by
 * another list is left alone. onPause records into wasPlayingVideo whether the player was playing,
 * and onResume reads that flag to decide whether to resume. A scroll listener releases playback
 * once the playing item leaves the visible range, unless the player is in full screen.
 */
package com.dravator.basic.core.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

import player.PlayerManager;

import app.ipc.RemotePresenter;

/**
 * @ClassName BaseSmartVideoFragment
 * @Description 短视频列表基类
 */
public abstract class BaseSmartVideoFragment<P extends RemotePresenter> extends BaseSmartRefreshFragment<P> {
    public boolean wasPlayingVideo = false;

    /**
     * Every lifecycle hook and the scroll listener compare this tag with the player's play tag. By
     * default it is the simple class name, so two subclasses with the same simple name would match
     * each other's player.
     */
    public String getVideoPlayerTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public boolean onBackPressed() {
        // A true result means the player left full screen and consumed the back press, so the base
        // handling is skipped.
        if (PlayerManager.backFromFullScreen(activity)) {
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (PlayerManager.getPlayer().getPlayTag().equals(getVideoPlayerTag())) {
            PlayerManager.releaseAll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoBaseManager currentPlayer = PlayerManager.getPlayer();
        // The flag is set even when another list owns the player, which is why onResume also
        // checks the tag before resuming.
        wasPlayingVideo = currentPlayer.isPlaying();
        if (wasPlayingVideo && currentPlayer.getPlayTag().equals(getVideoPlayerTag())) {
            PlayerManager.pause();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        GSYVideoBaseManager currentPlayer = PlayerManager.getPlayer();
        // Only a video that is playing and owned by this list is released on refresh. A paused one
        // is kept.
        if (currentPlayer.isPlaying() && currentPlayer.getPlayTag().equals(getVideoPlayerTag())) {
            PlayerManager.releaseAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPlayingVideo && PlayerManager.getPlayer().getPlayTag().equals(getVideoPlayerTag())) {
            PlayerManager.resume();
        }
    }

    @Override
    public void initScrollListener() {
        super.initScrollListener();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // These hold the visible range from the latest onScrolled call.
            public int firstVisiblePosition, lastVisiblePosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    // A negative play position is treated as no list item playing, so the range
                    // check is skipped.
                    if (PlayerManager.getPlayer().getPlayPosition() < 0) {
                        return;
                    }
                    // 当前播放的位置
                    int position = PlayerManager.getPlayer().getPlayPosition() + adapter.getHeaderLayoutCount();
                    if (TextUtils.equals(PlayerManager.getPlayer().getPlayTag(), getVideoPlayerTag())) {
                        //对应的播放列表tag
                        if ((position < firstVisiblePosition || position > lastVisiblePosition)
                                && !PlayerManager.isFullScreen(activity)) {
                            //播放项滑出可见范围时释放播放
                            PlayerManager.releaseAll();
                        }
                    }
                } else {
                    return;
                }

            }
        });
    }
}

package com.dravator.basic.rft.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Player of an on-demand programme's episodes: it holds the episode list and the index playing,
 * and when an episode ends it moves on to the next one, telling its {@link PlayListener} so the
 * detail screen shows the new episode.
 */
public class RadioDetailPlayer extends StandardGSYVideoPlayer {

    /**
     * Told when the player itself moves to another episode.
     */
    public interface PlayListener {
        void onProgramSelected(VodProgramBean programBean);
    }

    private final List<VodProgramBean> programBeanList = new ArrayList<>();
    private int playIdx = 0;
    private PlayListener playListener;
    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Keeps the position current while playing; stops by itself once playback stops.
            if (isInPlayingState()) {
                mCurrentPosition = getCurrentPositionWhenPlaying();
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public RadioDetailPlayer(Context context) {
        super(context);
    }

    public RadioDetailPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayListener1(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setProgramBeanList(List<VodProgramBean> list) {
        programBeanList.clear();
        if (list != null) {
            programBeanList.addAll(list);
        }
    }

    public int getPlayIdx() {
        return playIdx;
    }

    public void setPlayIdx(int playIdx) {
        this.playIdx = playIdx;
    }

    /**
     * Id of the episode at the play index, or null when the list does not reach it.
     */
    public String getPlayId() {
        if (playIdx >= 0 && playIdx < programBeanList.size()) {
            return programBeanList.get(playIdx).getId();
        }
        return null;
    }

    public void restartTimerTask() {
        mHandler.removeCallbacks(timerTask);
        mHandler.post(timerTask);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // The last episode ends the list; any other moves on to the next one.
        if (playIdx + 1 < programBeanList.size()) {
            playIdx++;
            VodProgramBean next = programBeanList.get(playIdx);
            if (playListener != null) {
                playListener.onProgramSelected(next);
            }
            setUp(next.getPlayUrl(), true, "");
            startPlayLogic();
        }
    }

    @Override
    public void release() {
        mHandler.removeCallbacks(timerTask);
        super.release();
    }
}

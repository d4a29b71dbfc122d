package com.dravator.basic.core.widget.media;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the audio items of one news list in a row: it holds the list's playlist, the position that
 * plays and the identity (hashCode) of the list page that started it, so that a page refreshing
 * its items can hand the player the new list without losing the current track. When a track ends
 * the next one in the list starts.
 */
public class ListAudioPlayer {

    private final List<NewsItemBean> playList = new ArrayList<>();
    private int playPosition;
    private int pageIdentityHashCode;
    private MediaPlayer mediaPlayer;

    /** Starts the list at the given position for the page with this identity. */
    public void play(int pageIdentityHashCode, List<NewsItemBean> items, int position) {
        this.pageIdentityHashCode = pageIdentityHashCode;
        setVoicePlayList(items);
        playAt(position);
    }

    /** Replaces the playlist; the position is kept when the new list still reaches it. */
    public void setVoicePlayList(List<NewsItemBean> items) {
        playList.clear();
        if (items != null) {
            playList.addAll(items);
        }
        if (playPosition >= playList.size()) {
            playPosition = 0;
        }
    }

    /**
     * Replaces the playlist and moves the position to where the current track now stands; a
     * position of -1 (the track left the list) keeps the old one.
     */
    public void updatePlayList(List<NewsItemBean> items, int position) {
        int old = playPosition;
        setVoicePlayList(items);
        playPosition = position >= 0 && position < playList.size() ? position
                : Math.min(old, Math.max(playList.size() - 1, 0));
    }

    /** The position of the item with this id in the list, or -1. */
    public int findPositionById(List<NewsItemBean> items, String id) {
        if (items == null || TextUtils.isEmpty(id)) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && TextUtils.equals(items.get(i).getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    /** The id of the item that plays, or null with an empty playlist. */
    public String getCurrentPositionId() {
        if (playPosition < 0 || playPosition >= playList.size() || playList.get(playPosition) == null) {
            return null;
        }
        return playList.get(playPosition).getId();
    }

    public int getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }

    public List<NewsItemBean> getPlayList() {
        return playList;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** Plays the track at the position; one without an address is skipped to the next. */
    public void playAt(int position) {
        releasePlayer();
        if (position < 0 || position >= playList.size()) {
            return;
        }
        playPosition = position;
        // The page that started the list redraws its rows to mark the track that now plays.
        EventBus.getDefault().post(new AudioPlayChangeEvent(pageIdentityHashCode));
        NewsItemBean item = playList.get(position);
        String url = item == null ? null : item.getPlayUrl();
        if (TextUtils.isEmpty(url)) {
            playNext();
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> playNext());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            playNext();
        }
    }

    /** The list's end stops the player rather than starting over. */
    public void playNext() {
        if (playPosition + 1 < playList.size()) {
            playAt(playPosition + 1);
        } else {
            releasePlayer();
        }
    }

    public void stop() {
        releasePlayer();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

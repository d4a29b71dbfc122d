package com.dravator.basic.dao.db.dao;

import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

import java.util.ArrayList;
import java.util.List;

/**
 * The media accounts the user follows, written when a follow or unfollow request succeeds and read
 * by the news cards to show the follow state.
 */
public class MediaDao {
    private static final String TABLE = "media_follow";

    private final AppDataBase db;

    public MediaDao(AppDataBase db) {
        this.db = db;
    }

    /** The stored row for this media id, or null when the user does not follow it. */
    public MediaFollowData findByMediaId(String mediaId) {
        for (MediaFollowData data : db.readList(TABLE, MediaFollowData.class)) {
            if (data.getValue() != null && data.getValue().equals(mediaId)) {
                return data;
            }
        }
        return null;
    }

    /** Stores a followed media account (once per id). */
    public void insert(MediaFollowData data) {
        if (data == null || findByMediaId(data.getValue()) != null) {
            return;
        }
        List<MediaFollowData> all = new ArrayList<>(db.readList(TABLE, MediaFollowData.class));
        all.add(data);
        db.writeList(TABLE, all);
    }

    /** Removes the followed media account with this id. */
    public void deleteByMediaId(String mediaId) {
        List<MediaFollowData> all = new ArrayList<>(db.readList(TABLE, MediaFollowData.class));
        List<MediaFollowData> kept = new ArrayList<>();
        for (MediaFollowData data : all) {
            if (data.getValue() == null || !data.getValue().equals(mediaId)) {
                kept.add(data);
            }
        }
        db.writeList(TABLE, kept);
    }
}

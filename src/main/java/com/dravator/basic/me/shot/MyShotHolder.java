package com.dravator.basic.me.shot;

import app.me.adapter.MixedFeedAdapter;

/**
 * Binds one of the user's own shots in the burst row layout. The row shows the same title, time,
 * visit count, state and images as the shot list, so the binding is the shot list's.
 */
public class MyShotHolder<T> extends ShotListHolder<T> {

    public MyShotHolder(MixedFeedAdapter adapter) {
        super(adapter);
    }
}

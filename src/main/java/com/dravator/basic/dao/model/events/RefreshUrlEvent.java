package com.dravator.basic.dao.model.events;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * RefreshUrlEvent.
 */
public class RefreshUrlEvent implements Serializable {
    private Fragment fragment;
    private String url;

    /** Asks the given web fragment, and no other, to load the url. */
    public RefreshUrlEvent(Fragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getUrl() {
        return url;
    }
}

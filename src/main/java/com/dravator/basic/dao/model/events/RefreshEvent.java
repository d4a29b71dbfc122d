/*
 * Read-only holder of one Fragment, exposed through getFragment().
 */
package com.dravator.basic.dao.model.events;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * RefreshEvent.
 */
public class RefreshEvent implements Serializable {
    private Fragment fragment;

    public Fragment getFragment() {
        return fragment;
    }
}

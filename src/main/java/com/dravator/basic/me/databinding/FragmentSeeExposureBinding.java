/*
 * Binds the fragment_see_exposure layout, whose root is a RelativeLayout, to typed references for
 * an ImageView, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which
 * looks up each child by ID. It either returns an instance with every field set or throws, so a
 * caller never holds a binding with a missing view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.me.R;

public final class FragmentSeeExposureBinding implements ViewBinding {

    /**
     * Exposed only through getRoot. The cast in bind fixes its type, so the layout's root must be
     * a RelativeLayout or bind throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentSeeExposureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is attached to nothing.
     */
    @NonNull
    public static FragmentSeeExposureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeeExposureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here so the inflater returns the layout's own root rather than
        // the parent, while a given parent still supplies layout params. Attaching is done by hand
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_see_exposure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeeExposureBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the alphabetical order of their IDs. id is reassigned before each one, so
        // a null result breaks out with id still naming that view. With iv_add found but
        // recyclerView absent, the message names recyclerView.
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentSeeExposureBinding((RelativeLayout) rootView, ivAdd, recyclerView,
                    refreshLayout);
        }
        // getResourceName returns the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

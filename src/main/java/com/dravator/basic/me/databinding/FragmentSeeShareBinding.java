/*
 * Binds the fragment_see_share layout to typed references for an EmptyLayout, an ImageView, a
 * RecyclerView and a SmartRefreshLayout under a RelativeLayout root. It has the same three-step
 * path as the other bindings here: inflate creates the views, then bind resolves all four children
 * by ID. bind either builds the instance or throws on the first child it cannot find.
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
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class FragmentSeeShareBinding implements ViewBinding {

    /**
     * Set once in the private constructor, and that constructor is reached only through bind, so
     * it always holds the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentSeeShareBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
            @NonNull ImageView ivAdd, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivAdd = ivAdd;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeeShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeeShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here because attachToParent false makes it return the
        // inflated root, which bind needs. When attachToParent is true, addView on the next lines
        // does the attaching, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_see_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeeShareBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup jumps past the return to the throw below. The four lookups
        // follow the alphabetical order of their IDs, starting at empty_view, so a layout lacking
        // both empty_view and iv_add reports empty_view.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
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

            // The cast throws ClassCastException if the view passed to bind is not a
            // RelativeLayout, even when all four children were found.
            return new FragmentSeeShareBinding((RelativeLayout) rootView, emptyView, ivAdd,
                    recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the news_item_atlas_single layout: one RCImageView, three TextViews and a RelativeLayout
 * root. inflate always inflates detached, attaches the root to the parent if asked, and then
 * delegates to bind. bind requires four ids and otherwise throws a NullPointerException carrying
 * the resource name of the first missing one. rlItemRoot is the root view itself rather than a
 * looked-up child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemAtlasSingleBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivNewsPic1;

    /**
     * The same object as rootView and getRoot, assigned from the root in bind rather than found by
     * id.
     */
    @NonNull
    public final RelativeLayout rlItemRoot;

    @NonNull
    public final TextView tvPicNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVisit;

    private NewsItemAtlasSingleBinding(@NonNull RelativeLayout rootView,
            @NonNull RCImageView ivNewsPic1, @NonNull RelativeLayout rlItemRoot,
            @NonNull TextView tvPicNum, @NonNull TextView tvTitle, @NonNull TextView tvVisit) {
        this.rootView = rootView;
        this.ivNewsPic1 = ivNewsPic1;
        this.rlItemRoot = rlItemRoot;
        this.tvPicNum = tvPicNum;
        this.tvTitle = tvTitle;
        this.tvVisit = tvVisit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemAtlasSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemAtlasSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here only when attachToParent is false, since addView is called on it
        // just below.
        View root = inflater.inflate(R.layout.news_item_atlas_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemAtlasSingleBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.iv_news_pic1;
            RCImageView ivNewsPic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic1 == null) {
                break missingId;
            }

            // The root cast sits between the first and second lookups. A root that is not a
            // RelativeLayout fails with ClassCastException after iv_news_pic1 is found, before any
            // text view is checked.
            RelativeLayout rlItemRoot = (RelativeLayout) rootView;

            id = R.id.tv_pic_num;
            TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPicNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_visit;
            TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
            if (tvVisit == null) {
                break missingId;
            }

            // This second cast of the same root fills rootView; by now all four lookups have
            // returned non-null views.
            return new NewsItemAtlasSingleBinding((RelativeLayout) rootView, ivNewsPic1, rlItemRoot,
                    tvPicNum, tvTitle, tvVisit);
        }
        // For example, with tv_visit absent, the first three checks pass, id is left at
        // R.id.tv_visit, and the message names :id/tv_visit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

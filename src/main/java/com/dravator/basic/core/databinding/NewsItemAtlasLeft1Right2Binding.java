/*
 * Gives typed access to the views of the news_item_atlas_left1_right2 layout: three RCImageView
 * slots, three TextViews and the ConstraintLayout root. The inflate overloads inflate detached,
 * add the result to the parent if asked, and pass the root to bind. bind checks six ids in order
 * and throws a NullPointerException naming the first one missing. newsSummaryPhotoIvGroup is not
 * looked up; it is the root itself, so it and getRoot return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemAtlasLeft1Right2Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivNewsPic1;

    @NonNull
    public final RCImageView ivNewsPic2;

    @NonNull
    public final RCImageView ivNewsPic3;

    /**
     * The same object as rootView, because bind assigns the root to both fields, so changes made
     * through either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout newsSummaryPhotoIvGroup;

    @NonNull
    public final TextView tvPicNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVisit;

    private NewsItemAtlasLeft1Right2Binding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ivNewsPic1, @NonNull RCImageView ivNewsPic2,
            @NonNull RCImageView ivNewsPic3, @NonNull ConstraintLayout newsSummaryPhotoIvGroup,
            @NonNull TextView tvPicNum, @NonNull TextView tvTitle, @NonNull TextView tvVisit) {
        this.rootView = rootView;
        this.ivNewsPic1 = ivNewsPic1;
        this.ivNewsPic2 = ivNewsPic2;
        this.ivNewsPic3 = ivNewsPic3;
        this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
        this.tvPicNum = tvPicNum;
        this.tvTitle = tvTitle;
        this.tvVisit = tvVisit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemAtlasLeft1Right2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemAtlasLeft1Right2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned View is the layout root; parent, when given, only
        // supplies layout params. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.news_item_atlas_left1_right2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemAtlasLeft1Right2Binding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        missingId: {
            id = R.id.iv_news_pic1;
            RCImageView ivNewsPic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic1 == null) {
                break missingId;
            }

            id = R.id.iv_news_pic2;
            RCImageView ivNewsPic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic2 == null) {
                break missingId;
            }

            id = R.id.iv_news_pic3;
            RCImageView ivNewsPic3 = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic3 == null) {
                break missingId;
            }

            // Not a lookup: the root is cast directly, so id still names iv_news_pic3 here. A root
            // that is not a ConstraintLayout throws ClassCastException at this point, after three
            // lookups and before the rest.
            ConstraintLayout newsSummaryPhotoIvGroup = (ConstraintLayout) rootView;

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

            // rootView is cast again for the rootView field, which is why both fields refer to one
            // view.
            return new NewsItemAtlasLeft1Right2Binding((ConstraintLayout) rootView, ivNewsPic1,
                    ivNewsPic2, ivNewsPic3, newsSummaryPhotoIvGroup, tvPicNum, tvTitle, tvVisit);
        }
        // Worked case: if the three images and tv_pic_num are found but tv_title is not, id holds
        // R.id.tv_title and the message ends with :id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the comment layout's views so callers need no ID lookups of their own.
 * Both inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind finds the banner, the comment list and the no-comment text, and throws if any of them is
 * absent. The resulting object only holds those references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.youth.banner.Banner;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LRecyclerView recyclerviewComment;

  /**
   * Not a separate child: bind fills this with the root view itself, so it and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlCommentList;

  @NonNull
  public final TextView tvNoComment;

  private LayoutCommentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LRecyclerView recyclerviewComment, @NonNull LinearLayout rlCommentList,
      @NonNull TextView tvNoComment) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerviewComment = recyclerviewComment;
    this.rlCommentList = rlCommentList;
    this.tvNoComment = tvNoComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies LayoutParams and the inflater returns
    // the inflated root rather than the parent. Attaching is done by addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      // The root is reused rather than looked up; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      LinearLayout rlCommentList = (LinearLayout) rootView;

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      return new LayoutCommentBinding((LinearLayout) rootView, banner, recyclerviewComment,
          rlCommentList, tvNoComment);
    }
    // id still holds the ID set just before the failed lookup. For example, if the banner is
    // absent it is R.id.banner, so the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

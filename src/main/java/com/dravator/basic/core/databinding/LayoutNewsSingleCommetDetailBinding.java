/*
 * Binds a comment detail layout whose RelativeLayout root holds fifteen required children: text
 * and image views, a ShrinkTextView, an EmptyLayout, a SmartRefreshLayout and an LRecyclerView.
 * Both inflate overloads build the view tree and hand its root to bind. bind resolves each child
 * by ID in a fixed order and fails with NullPointerException at the first absent one. If all are
 * found, it passes them with the root to the constructor, and the object then just holds the
 * references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class LayoutNewsSingleCommetDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * Declared as a TextView, so the view found under iv_comment_action must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ivCommentAction;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivToCommend;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentTitle;

  @NonNull
  public final LRecyclerView rlvChild;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvComment;

  /**
   * Typed as ShrinkTextView, so a plain TextView under tv_comment_content would not satisfy this
   * field.
   */
  @NonNull
  public final ShrinkTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentIp;

  @NonNull
  public final TextView tvCommentPraise;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the root plus the fifteen children in field order; it is private, so instances come only
   * from bind.
   */
  private LayoutNewsSingleCommetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull TextView ivCommentAction,
      @NonNull ImageView ivHead, @NonNull ImageView ivToCommend, @NonNull LinearLayout llCount,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlCommentTitle,
      @NonNull LRecyclerView rlvChild, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvComment, @NonNull ShrinkTextView tvCommentContent,
      @NonNull TextView tvCommentDate, @NonNull TextView tvCommentIp,
      @NonNull TextView tvCommentPraise, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivCommentAction = ivCommentAction;
    this.ivHead = ivHead;
    this.ivToCommend = ivToCommend;
    this.llCount = llCount;
    this.rlComment = rlComment;
    this.rlCommentTitle = rlCommentTitle;
    this.rlvChild = rlvChild;
    this.smartRefresh = smartRefresh;
    this.tvComment = tvComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the views are created detached and with no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed unconditionally so that the returned view is the inflated root rather than
    // the parent, which is what bind needs. Attaching happens through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_single_commet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById is generic, so its result is cast to the variable's type; a view of an
      // unrelated class under this ID throws ClassCastException rather than reaching the null
      // check.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_comment_action;
      TextView ivCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAction == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_to_commend;
      ImageView ivToCommend = ViewBindings.findChildViewById(rootView, id);
      if (ivToCommend == null) {
        break missingId;
      }

      // Each step writes id first and then looks up. For example, if the first four views are
      // found but ll_count is not, id equals R.id.ll_count at the break and the exception names
      // it; later IDs such as rl_comment are never looked up.
      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_title;
      RelativeLayout rlCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentTitle == null) {
        break missingId;
      }

      id = R.id.rlv_child;
      LRecyclerView rlvChild = ViewBindings.findChildViewById(rootView, id);
      if (rlvChild == null) {
        break missingId;
      }

      // Each lookup searches the subtree under rootView rather than only its direct children, so
      // the lookup order does not depend on how these views are nested.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      ShrinkTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      TextView tvCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraise == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast also requires a RelativeLayout
      // root, otherwise it throws ClassCastException.
      return new LayoutNewsSingleCommetDetailBinding((RelativeLayout) rootView, emptyView,
          ivCommentAction, ivHead, ivToCommend, llCount, rlComment, rlCommentTitle, rlvChild,
          smartRefresh, tvComment, tvCommentContent, tvCommentDate, tvCommentIp, tvCommentPraise,
          tvUserName);
    }
    // getResourceName gives the full name in package:type/entry form; for example, it ends in
    // id/tv_user_name when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

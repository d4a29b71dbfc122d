/*
 * Turns the item_news_comment layout into typed references for one comment row. inflate builds the
 * tree and passes its root to bind, which finds ten required children by ID and hands them, with
 * the root, to the private constructor. The constructor is reachable only through bind, and bind
 * returns only after every lookup succeeds, so all eleven fields are non-null on any instance. A
 * layout lacking one of the views ends in a NullPointerException naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemNewsCommentBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView ivCommentAction;

  @NonNull public final ImageView ivHead;

  @NonNull public final LinearLayout llCount;

  @NonNull public final RecyclerView rlvChildComment;

  /**
   * If the view found under tv_comment_content is not a ShrinkTextView, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull public final ShrinkTextView tvCommentContent;

  @NonNull public final TextView tvCommentDate;

  @NonNull public final TextView tvCommentIp;

  @NonNull public final TextView tvCommentPraise;

  @NonNull public final TextView tvReply;

  @NonNull public final TextView tvUserName;

  private ItemNewsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivCommentAction, @NonNull ImageView ivHead, @NonNull LinearLayout llCount,
      @NonNull RecyclerView rlvChildComment, @NonNull ShrinkTextView tvCommentContent,
      @NonNull TextView tvCommentDate, @NonNull TextView tvCommentIp, @NonNull TextView tvCommentPraise,
      @NonNull TextView tvReply, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCommentAction = ivCommentAction;
    this.ivHead = ivHead;
    this.llCount = llCount;
    this.rlvChildComment = rlvChildComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvReply = tvReply;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; if attachToParent is true the root is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so the code after the block can name the
    // view that broke out; checks follow field order from iv_comment_action to tv_user_name.
    missingId: {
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

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      // The nested RecyclerView is required like any other child; a layout without it fails here
      // even if every earlier view exists.
      id = R.id.rlv_child_comment;
      RecyclerView rlvChildComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildComment == null) {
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

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemNewsCommentBinding((RelativeLayout) rootView, ivCommentAction, ivHead,
          llCount, rlvChildComment, tvCommentContent, tvCommentDate, tvCommentIp, tvCommentPraise,
          tvReply, tvUserName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

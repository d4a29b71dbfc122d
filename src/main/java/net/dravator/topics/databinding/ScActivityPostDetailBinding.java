/*
 * Ties the views of the sc_activity_post_detail layout to typed fields. inflate builds the layout
 * and passes its root to bind, which looks up every required id below the root and either returns
 * a binding holding all of them or throws. The fields are final and set once in the private
 * constructor, so a binding only exists when every view was found.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravator.basic.core.widget.BottomBar;
import net.dravator.topics.widget.topic.ScTopicListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

/**
 * View binding for sc_activity_post_detail. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class ScActivityPostDetailBinding implements ViewBinding {
  /**
   * The inflated LinearLayout, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout groupScCommentContainer;

  @NonNull
  public final FrameLayout groupScEditContainer;

  @NonNull
  public final TextView groupScTvComment;

  /**
   * Typed as View, so only View methods reach it without a cast; the same holds for the edit and
   * follow fields.
   */
  @NonNull
  public final View groupScTvDelete;

  @NonNull
  public final View groupScTvEdit;

  @NonNull
  public final TextView groupScTvPraise;

  @NonNull
  public final TextView groupScTvShare;

  @NonNull
  public final BottomBar scBbBottom;

  @NonNull
  public final LinearLayout scFlContainer;

  @NonNull
  public final ImageView scIvAvatar;

  @NonNull
  public final TextView scTvContent;

  @NonNull
  public final View scTvFollow;

  @NonNull
  public final TextView scTvName;

  @NonNull
  public final TextView scTvState;

  @NonNull
  public final TextView scTvTime;

  @NonNull
  public final ScTopicListView scViewTopicList;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so bind is the only way to create a binding; it passes the views in the order the
   * fields are declared.
   */
  private ScActivityPostDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout groupScCommentContainer, @NonNull FrameLayout groupScEditContainer, @NonNull TextView groupScTvComment, @NonNull View groupScTvDelete, @NonNull View groupScTvEdit, @NonNull TextView groupScTvPraise, @NonNull TextView groupScTvShare, @NonNull BottomBar scBbBottom, @NonNull LinearLayout scFlContainer, @NonNull ImageView scIvAvatar, @NonNull TextView scTvContent, @NonNull View scTvFollow, @NonNull TextView scTvName, @NonNull TextView scTvState, @NonNull TextView scTvTime, @NonNull ScTopicListView scViewTopicList, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.groupScCommentContainer = groupScCommentContainer;
    this.groupScEditContainer = groupScEditContainer;
    this.groupScTvComment = groupScTvComment;
    this.groupScTvDelete = groupScTvDelete;
    this.groupScTvEdit = groupScTvEdit;
    this.groupScTvPraise = groupScTvPraise;
    this.groupScTvShare = groupScTvShare;
    this.scBbBottom = scBbBottom;
    this.scFlContainer = scFlContainer;
    this.scIvAvatar = scIvAvatar;
    this.scTvContent = scTvContent;
    this.scTvFollow = scTvFollow;
    this.scTvName = scTvName;
    this.scTvState = scTvState;
    this.scTvTime = scTvTime;
    this.scViewTopicList = scViewTopicList;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; for a binding made by inflate, this is the view just
    // inflated.
    return rootView;
  }

  @NonNull
  public static ScActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent but never attaches the root, so the root gets layout params
    // generated by the parent. Attaching is done by hand below when attachToParent is true, and in
    // both cases the views are then bound.
    View root = inflater.inflate(R.layout.sc_activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the fields are declared.
   */
  @NonNull
  public static ScActivityPostDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Every lookup sits inside this labeled block. break missingId skips the constructor and lands
    // on the throw below, where the lookup locals are out of scope.
    missingId: {
      id = R.id.group_sc_comment_container;
      // findChildViewById searches the views below rootView, not rootView itself. If rootView is
      // not a ViewGroup it finds nothing, so the first id is reported missing.
      FrameLayout groupScCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupScCommentContainer == null) {
        break missingId;
      }

      id = R.id.group_sc_edit_container;
      FrameLayout groupScEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupScEditContainer == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_comment;
      TextView groupScTvComment = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvComment == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_delete;
      View groupScTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvDelete == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_edit;
      View groupScTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvEdit == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_praise;
      TextView groupScTvPraise = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvPraise == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_share;
      TextView groupScTvShare = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvShare == null) {
        break missingId;
      }

      id = R.id.sc_bb_bottom;
      // The lookup is typed by the local variable, so a view with this id that is not a BottomBar
      // fails here with ClassCastException instead of a missing-id error.
      BottomBar scBbBottom = ViewBindings.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      id = R.id.sc_fl_container;
      LinearLayout scFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (scFlContainer == null) {
        break missingId;
      }

      id = R.id.sc_iv_avatar;
      ImageView scIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (scIvAvatar == null) {
        break missingId;
      }

      id = R.id.sc_tv_content;
      TextView scTvContent = ViewBindings.findChildViewById(rootView, id);
      if (scTvContent == null) {
        break missingId;
      }

      id = R.id.sc_tv_follow;
      View scTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (scTvFollow == null) {
        break missingId;
      }

      id = R.id.sc_tv_name;
      TextView scTvName = ViewBindings.findChildViewById(rootView, id);
      if (scTvName == null) {
        break missingId;
      }

      id = R.id.sc_tv_state;
      TextView scTvState = ViewBindings.findChildViewById(rootView, id);
      if (scTvState == null) {
        break missingId;
      }

      id = R.id.sc_tv_time;
      TextView scTvTime = ViewBindings.findChildViewById(rootView, id);
      if (scTvTime == null) {
        break missingId;
      }

      id = R.id.sc_view_topic_list;
      ScTopicListView scViewTopicList = ViewBindings.findChildViewById(rootView, id);
      if (scViewTopicList == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root holding these views is not a LinearLayout.
      return new ScActivityPostDetailBinding((LinearLayout) rootView, groupScCommentContainer, groupScEditContainer, groupScTvComment, groupScTvDelete, groupScTvEdit, groupScTvPraise, groupScTvShare, scBbBottom, scFlContainer, scIvAvatar, scTvContent, scTvFollow, scTvName, scTvState, scTvTime, scViewTopicList, tvReason);
    }
    // getResourceName gives the full name, package:id/entry. For example, a layout lacking only
    // sc_tv_name and tv_reason reports sc_tv_name, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_query_question_by_media layout to typed fields. Either inflate
 * overload inflates that layout and passes its root to bind, which looks up eight descendant views
 * by id and wraps them, together with the root, in one immutable binding. bind is the only caller
 * of the private constructor, so every public field is non-null whenever a binding exists. If any
 * id is absent, no binding is made and a NullPointerException names the first missing id. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.me.R;

public final class ItemQueryQuestionByMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qaPersonalContent;

  @NonNull
  public final TextView qaPraiseCount;

  @NonNull
  public final TextView qaReplayContent;

  @NonNull
  public final TextView qaStatus;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlReplayContainer;

  @NonNull
  public final XYRecordPlayer rpvQuestion;

  @NonNull
  public final XYRecordPlayer rpvReplay;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; the
   * constructor itself checks nothing.
   */
  private ItemQueryQuestionByMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView qaPersonalContent, @NonNull TextView qaPraiseCount,
      @NonNull TextView qaReplayContent, @NonNull TextView qaStatus,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlReplayContainer,
      @NonNull XYRecordPlayer rpvQuestion, @NonNull XYRecordPlayer rpvReplay) {
    this.rootView = rootView;
    this.qaPersonalContent = qaPersonalContent;
    this.qaPraiseCount = qaPraiseCount;
    this.qaReplayContent = qaReplayContent;
    this.qaStatus = qaStatus;
    this.rlContent = rlContent;
    this.rlReplayContainer = rlReplayContainer;
    this.rpvQuestion = rpvQuestion;
    this.rpvReplay = rpvReplay;
  }

  /**
   * Returns the exact view that was given to bind or inflated by inflate, typed as the layout's
   * root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryQuestionByMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryQuestionByMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is false so
    // the call returns the inflated root rather than the parent; attaching is done separately
    // below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_query_question_by_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryQuestionByMediaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing resource id.
    // Lookup order decides which id is reported when several are missing: if both qa_status and
    // rpv_replay are absent, qa_status is named.
    missingId: {
      id = R.id.qa_personal_content;
      TextView qaPersonalContent = ViewBindings.findChildViewById(rootView, id);
      if (qaPersonalContent == null) {
        break missingId;
      }

      id = R.id.qa_praise_count;
      TextView qaPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (qaPraiseCount == null) {
        break missingId;
      }

      id = R.id.qa_replay_content;
      TextView qaReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (qaReplayContent == null) {
        break missingId;
      }

      id = R.id.qa_status;
      TextView qaStatus = ViewBindings.findChildViewById(rootView, id);
      if (qaStatus == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_replay_container;
      LinearLayout rlReplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlReplayContainer == null) {
        break missingId;
      }

      id = R.id.rpv_question;
      XYRecordPlayer rpvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rpvQuestion == null) {
        break missingId;
      }

      id = R.id.rpv_replay;
      XYRecordPlayer rpvReplay = ViewBindings.findChildViewById(rootView, id);
      if (rpvReplay == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all eight
      // children were found.
      return new ItemQueryQuestionByMediaBinding((ConstraintLayout) rootView, qaPersonalContent,
          qaPraiseCount, qaReplayContent, qaStatus, rlContent, rlReplayContainer, rpvQuestion,
          rpvReplay);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

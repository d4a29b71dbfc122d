/*
 * Ties the two required views of topic_activity_post_detail, its bottom bar and its container, to
 * fields. inflate builds the layout, and bind looks up both ids below the root, returning the
 * binding or throwing with the first missing name.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dravator.basic.core.widget.BottomBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

/**
 * View binding for topic_activity_post_detail. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class TopicActivityPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar ljBbBottom;

  @NonNull
  public final LinearLayout ljFlContainer;

  private TopicActivityPostDetailBinding(@NonNull LinearLayout rootView, @NonNull BottomBar ljBbBottom, @NonNull LinearLayout ljFlContainer) {
    this.rootView = rootView;
    this.ljBbBottom = ljBbBottom;
    this.ljFlContainer = ljFlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get its layout params, but attached only by hand, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.topic_activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the fields are declared.
   */
  @NonNull
  public static TopicActivityPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the constructor. id still holds the id
    // that failed, so if both views are missing the message names lj_bb_bottom.
    missingId: {
      id = R.id.lj_bb_bottom;
      BottomBar ljBbBottom = ViewBindings.findChildViewById(rootView, id);
      if (ljBbBottom == null) {
        break missingId;
      }

      id = R.id.lj_fl_container;
      LinearLayout ljFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljFlContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TopicActivityPostDetailBinding((LinearLayout) rootView, ljBbBottom, ljFlContainer);
    }
    // The message carries the full resource name, package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

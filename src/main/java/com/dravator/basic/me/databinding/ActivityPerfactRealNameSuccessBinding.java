/*
 * Inflates or wraps the activity_perfact_real_name_success layout and exposes its LinearLayout
 * root and four children found by ID as final fields. Both inflate overloads end in bind, which
 * resolves each child and builds the instance, so a binding object exists only when every required
 * child was found.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityPerfactRealNameSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * Holds the same LinearLayout object as rootView, because bind takes it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout layout_4;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  private ActivityPerfactRealNameSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDone, @NonNull LinearLayout layout_4, @NonNull ImageButton leftBtn,
      @NonNull TextView tvIdCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.layout_4 = layout_4;
    this.leftBtn = leftBtn;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfactRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfactRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. Adding happens only in the next step, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_perfact_real_name_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfactRealNameSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and the
      // remaining lookups then never run.
      LinearLayout layout_4 = (LinearLayout) rootView;

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityPerfactRealNameSuccessBinding((LinearLayout) rootView, btnDone, layout_4,
          leftBtn, tvIdCard, tvName);
    }
    // Reached only by a break, so id holds the first ID whose lookup returned null. For example,
    // it is R.id.tv_idCard when btn_done and left_btn were found. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four child views of the activity_bind_wechat layout, under a
 * LinearLayout root. inflate creates the tree from the layout and forwards the root to bind. bind
 * checks each id in turn and either returns a binding with every field set or throws naming the
 * first absent view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityBindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBind;

  /**
   * Declared as TextView. Any TextView subclass under the submit id fits, but a non-TextView fails
   * the cast in bind.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvNick;

  private ActivityBindWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBind,
      @NonNull TextView submit, @NonNull TextView tvBind, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivBind = ivBind;
    this.submit = submit;
    this.tvBind = tvBind;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root free for a caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false; attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Order matters for the error only: if iv_bind and tv_nick are both missing, the exception
    // names iv_bind.
    missingId: {
      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new ActivityBindWechatBinding((LinearLayout) rootView, ivBind, submit, tvBind,
          tvNick);
    }
    // id still holds the id whose lookup returned null, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

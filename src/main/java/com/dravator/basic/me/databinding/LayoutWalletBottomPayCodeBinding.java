/*
 * Connects the layout_wallet_bottom_pay_code layout to code with nothing but its LinearLayout
 * root, since bind looks up no children. inflate builds the tree and passes it to bind, which
 * wraps the root after a null check.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.me.R;

/**
 * Use the {@link LayoutWalletBottomPayCodeBinding#inflate} static method to create a new instance of
 * this class.
 */
public final class LayoutWalletBottomPayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWalletBottomPayCodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletBottomPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletBottomPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wallet_bottom_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletBottomPayCodeBinding bind(@NonNull View rootView) {
    // Checked despite @NonNull: a null rootView throws NullPointerException with message
    // "rootView" instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the top view of the layout is not a LinearLayout.
    return new LayoutWalletBottomPayCodeBinding((LinearLayout) rootView);
  }
}

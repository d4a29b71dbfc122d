/*
 * Gives typed access to the views of the activity_ecard_open_bind layout, a LinearLayout root
 * holding three text inputs and four text views. Both inflate methods build the tree and pass its
 * root to bind, which finds each required child by id and either returns a filled instance or
 * throws naming the first id it could not find. The fields are final, so one instance serves one
 * inflated tree.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityEcardOpenBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSubmit;

  private ActivityEcardOpenBindBinding(@NonNull LinearLayout rootView, @NonNull EditText etCard,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView tvDocument,
      @NonNull TextView tvKefu, @NonNull TextView tvSend, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvDocument = tvDocument;
    this.tvKefu = tvKefu;
    this.tvSend = tvSend;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcardOpenBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcardOpenBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching, while a non-null parent still supplies layout
    // params; a true attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_ecard_open_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcardOpenBindBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the failed
    // lookup. Lookups stop at the first miss, so with et_card found and et_name absent the message
    // names et_name and later ids go unchecked.
    missingId: {
      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_document;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast happens only after all seven views are found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityEcardOpenBindBinding((LinearLayout) rootView, etCard, etName, etPhone,
          tvDocument, tvKefu, tvSend, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_modify_info layout, a LinearLayout root holding
 * a button, eight image views, one inner LinearLayout, seven RelativeLayout rows and eight text
 * views. The inflate methods build the tree and pass its root to bind, which searches for all
 * twenty-five children one after another. It returns a filled instance only when every lookup
 * succeeds. A missing view stops the search and raises an exception naming its id, so the layout
 * and this class must keep the same set of ids.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * ivArrow1 to ivArrow7 are seven separately looked-up views; removing any one of them from the
   * layout makes bind fail, rather than just leaving that field unset.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final ImageView ivArrow7;

  @NonNull
  public final LinearLayout llBindingStreet;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlBindWechat;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTvUpdateBg;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvBindingStreet;

  @NonNull
  public final TextView tvModifyPwd;

  @NonNull
  public final TextView tvModifyPwdTitle;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind once all twenty-five views are found; each parameter
   * is stored unchanged in the field of the same name.
   */
  private ActivityModifyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5, @NonNull ImageView ivArrow6,
      @NonNull ImageView ivArrow7, @NonNull LinearLayout llBindingStreet,
      @NonNull ImageView myHead, @NonNull RelativeLayout rlBind,
      @NonNull RelativeLayout rlBindWechat, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlModifyPwd, @NonNull RelativeLayout rlNick,
      @NonNull RelativeLayout rlSex, @NonNull RelativeLayout rlTvUpdateBg,
      @NonNull TextView tvBind, @NonNull TextView tvBindWechat,
      @NonNull TextView tvBindingStreet, @NonNull TextView tvModifyPwd,
      @NonNull TextView tvModifyPwdTitle, @NonNull TextView tvNick, @NonNull TextView tvSex,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.ivArrow7 = ivArrow7;
    this.llBindingStreet = llBindingStreet;
    this.myHead = myHead;
    this.rlBind = rlBind;
    this.rlBindWechat = rlBindWechat;
    this.rlHead = rlHead;
    this.rlModifyPwd = rlModifyPwd;
    this.rlNick = rlNick;
    this.rlSex = rlSex;
    this.rlTvUpdateBg = rlTvUpdateBg;
    this.tvBind = tvBind;
    this.tvBindWechat = tvBindWechat;
    this.tvBindingStreet = tvBindingStreet;
    this.tvModifyPwd = tvModifyPwd;
    this.tvModifyPwdTitle = tvModifyPwdTitle;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast and stored; it is the top of the tree that every
    // field lies under.
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent. Attaching is done by hand, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding the failed lookup. The search goes top to bottom, so only the first missing
    // view is reported; for example, rl_head is named when everything before it is present.
    missingId: {
      // The first lookup; a missing btn_logout aborts before any other view is searched.
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow6;
      ImageView ivArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.iv_arrow7;
      ImageView ivArrow7 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow7 == null) {
        break missingId;
      }

      // Unlike most ids here, this one is camelCase, as is tvBindingStreet below; renaming either
      // in the layout changes the R.id name these lookups use.
      id = R.id.llBindingStreet;
      LinearLayout llBindingStreet = ViewBindings.findChildViewById(rootView, id);
      if (llBindingStreet == null) {
        break missingId;
      }

      id = R.id.my_head;
      ImageView myHead = ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      // rl_bind and rl_bind_wechat are looked up independently. A layout that hides one of these
      // rows must still contain it, since the lookup checks presence, not visibility.
      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_bind_wechat;
      RelativeLayout rlBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWechat == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_tv_update_bg;
      RelativeLayout rlTvUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTvUpdateBg == null) {
        break missingId;
      }

      // R.id.tv_bind is also used in ActivityEcardOpenBinding. The search stays under this root,
      // so the shared id never picks up the other screen's view.
      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tvBindingStreet;
      TextView tvBindingStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingStreet == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd;
      TextView tvModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwd == null) {
        break missingId;
      }

      // tv_modify_pwd_title is a separate id from tv_modify_pwd, and both views are required.
      id = R.id.tv_modify_pwd_title;
      TextView tvModifyPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // tv_warning is the last lookup, so it is reported missing only when every earlier view
      // exists.
      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Arguments are positional and several types repeat, eight ImageViews, seven RelativeLayouts
      // and eight TextViews among them. Swapping two of one type still compiles but binds the
      // wrong view, so keep this order identical to the constructor's.
      return new ActivityModifyInfoBinding((LinearLayout) rootView, btnLogout, ivArrow1, ivArrow2,
          ivArrow3, ivArrow4, ivArrow5, ivArrow6, ivArrow7, llBindingStreet, myHead, rlBind,
          rlBindWechat, rlHead, rlModifyPwd, rlNick, rlSex, rlTvUpdateBg, tvBind, tvBindWechat,
          tvBindingStreet, tvModifyPwd, tvModifyPwdTitle, tvNick, tvSex, tvWarning);
    }
    // The name comes from the resources of the root's context, giving the full package:id/name
    // form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

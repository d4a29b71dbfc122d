/*
 * Binds fragment_lj_service_list's LinearLayout root to six required views: two plain Views, an
 * EmptyLayout, an ImageView, a MagicIndicator and a ViewPager. inflate creates the tree and always
 * ends in bind, which searches the ids one after another and gives up at the first miss. An
 * instance therefore only exists when every field refers to a found view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_lj_service_list.xml that have ids.
 */
public final class FragmentLjServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ctConst;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final MagicIndicator serviceMagicIndicator;

  @NonNull
  public final ViewPager serviceViewpager;

  @NonNull
  public final View viewTop;

  private FragmentLjServiceListBinding(@NonNull LinearLayout rootView, @NonNull View ctConst, @NonNull EmptyLayout emptyView, @NonNull ImageView ivTitleBg, @NonNull MagicIndicator serviceMagicIndicator, @NonNull ViewPager serviceViewpager, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ctConst = ctConst;
    this.emptyView = emptyView;
    this.ivTitleBg = ivTitleBg;
    this.serviceMagicIndicator = serviceMagicIndicator;
    this.serviceViewpager = serviceViewpager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLjServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLjServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the layout params. The manual addView
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lj_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLjServiceListBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so whichever lookup breaks first leaves its own id
    // behind. For example, a missing service_viewpager breaks after four successful lookups, and
    // view_top is never searched.
    missingId: {
      id = R.id.ct_const;
      // Typed as View, this lookup accepts a view of any class under ct_const, unlike the typed
      // lookups that follow.
      View ctConst = ViewBindings.findChildViewById(rootView, id);
      if (ctConst == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.service_magic_indicator;
      // A view of another class under service_magic_indicator fails here with ClassCastException
      // rather than reaching the error path.
      MagicIndicator serviceMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagicIndicator == null) {
        break missingId;
      }

      id = R.id.service_viewpager;
      ViewPager serviceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewpager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root class throws
      // ClassCastException, but only after all six lookups.
      return new FragmentLjServiceListBinding((LinearLayout) rootView, ctConst, emptyView, ivTitleBg, serviceMagicIndicator, serviceViewpager, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

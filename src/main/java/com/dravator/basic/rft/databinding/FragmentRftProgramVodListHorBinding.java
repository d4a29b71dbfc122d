/*
 * Wraps the on-demand list layout, which holds two RecyclerViews, two refresh layouts from
 * different libraries and a title text. Inflating always goes through bind. bind looks up the five
 * required children in declared order and builds the binding only when every one is found.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

/**
 * View binding for fragment_rft_program_vod_list_hor. After bind, every field is non-null and the root is
 * a LinearLayout.
 */
public final class FragmentRftProgramVodListHorBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as LinearLayout so no cast is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView programRecyclerview;

  /**
   * A second RecyclerView, separate from programRecyclerview and bound by its own id, so code must
   * pick the field it means.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalSmoothRefreshLayout refreshLayoutWhole;

  @NonNull
  public final TextView tvTitleSnippet;

  /**
   * Private so that bind, after checking every view, is the only caller.
   */
  private FragmentRftProgramVodListHorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView programRecyclerview, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull HorizontalSmoothRefreshLayout refreshLayoutWhole, @NonNull TextView tvTitleSnippet) {
    this.rootView = rootView;
    this.programRecyclerview = programRecyclerview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutWhole = refreshLayoutWhole;
    this.tvTitleSnippet = tvTitleSnippet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent is used only to build the root's layout
    // params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_rft_program_vod_list_hor, parent, false);
    if (attachToParent) {
      // Adds the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order the fields are declared.
   */
  @NonNull
  public static FragmentRftProgramVodListHorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing leaves this labelled block with id set to the absent id. Only
    // when all five are found does the return inside it run.
    missingId: {
      id = R.id.program_recyclerview;
      // findChildViewById looks only below rootView and returns null for an id it cannot find.
      RecyclerView programRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout_whole;
      HorizontalSmoothRefreshLayout refreshLayoutWhole = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWhole == null) {
        break missingId;
      }

      id = R.id.tv_title_snippet;
      TextView tvTitleSnippet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSnippet == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentRftProgramVodListHorBinding((LinearLayout) rootView, programRecyclerview, recyclerView, refreshLayout, refreshLayoutWhole, tvTitleSnippet);
    }
    // Turns the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

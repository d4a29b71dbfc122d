/*
 * Connects a ShotDetailsFragment to its layout. The constructor looks up each required view in the
 * source hierarchy, casts it and stores it in the fragment's fields, then attaches click handlers
 * to the send button and to the bottom comment view. unbind reverses this: it nulls the same
 * fields and detaches both listeners. unbind may run only once per binding.
 */
package com.dravator.basic.me.shot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShotDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  public ShotDetailsFragment target;

  /**
   * Kept only so unbind can remove the listener attached to the send view.
   */
  public View sendView;

  public View bottomCommentView;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested type;
   * the quoted text names the field in that error message.
   */
  @UiThread
  public ShotDetailsFragment_ViewBinding(final ShotDetailsFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_shot_number, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBrowserCount = Utils.findRequiredViewAsType(source, R.id.tv_browser_count, "field 'tvBrowserCount'", TextView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", XYVideoPlayer.class);
    target.imgShot = Utils.findRequiredViewAsType(source, R.id.img_shot, "field 'imgShot'", NineGridView.class);
    target.tvFeedbackContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_content, "field 'tvFeedbackContent'", TextView.class);
    target.tvFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_time, "field 'tvFeedbackTime'", TextView.class);
    target.mFeedbackView = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'mFeedbackView'", LinearLayout.class);
    target.mCommentView = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'mCommentView'", LinearLayout.class);
    // The send view is looked up once as a plain View, then cast for the field and reused for the
    // listener, since it needs both.
    View view = Utils.findRequiredView(source, R.id.emotion_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.emotion_send, "field 'tvSend'", TextView.class);
    sendView = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the first
    // one. Both bound views forward the clicked view to the same onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommentListView = Utils.findRequiredViewAsType(source, R.id.rl_comment_list, "field 'mCommentListView'", LinearLayout.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mLRecyclerView'", LRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The bottom comment view has no field in the fragment; it is looked up only for its click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_bottom_comment, "method 'onViewClicked'");
    bottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShotDetailsFragment target = this.target;
    // A second unbind fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding no longer keeps the fragment reachable.
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.tvBrowserCount = null;
    target.videoplayer = null;
    target.imgShot = null;
    target.tvFeedbackContent = null;
    target.tvFeedbackTime = null;
    target.mFeedbackView = null;
    target.mCommentView = null;
    target.tvSend = null;
    target.mCommentListView = null;
    target.tvNoComment = null;
    target.mLRecyclerView = null;
    target.mRefreshLayout = null;

    // Detaching the listeners stops the views from holding the anonymous handlers, which reference
    // the fragment.
    sendView.setOnClickListener(null);
    sendView = null;
    bottomCommentView.setOnClickListener(null);
    bottomCommentView = null;
  }
}

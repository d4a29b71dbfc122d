/*
 * Holds typed references to the views of the activity_live layout, so callers reach them as fields
 * instead of looking them up by id. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or calls bind on a root it already has. bind looks up
 * 43 child ids in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that id; otherwise it passes every view to the private constructor.
 * Because of that, an instance exists only when every listed view was found, and all its fields
 * are set once and never change.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.common.widget.heart.HeartLayout;
import com.dravator.basic.core.widget.gift.RewardLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, directly or via inflate, so each one holds a complete set of
 * views.
 */
public final class ActivityLiveBinding implements ViewBinding {
  /**
   * The layout's outer view, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bannerTop;

  /**
   * Found under R.id.carousel; the field type fixes the class the layout must use there.
   */
  @NonNull
  public final CarouselView2 carousel;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final ConstraintLayout clMagicIndicator;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RCImageView, not plain ImageView, so the view at R.id.ivBusiness must be that class.
   */
  @NonNull
  public final RCImageView ivBusiness;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivReportType;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final RelativeLayout layoutTopLive;

  @NonNull
  public final LinearLayout llCommentHeart;

  @NonNull
  public final LinearLayout llDescription;

  /**
   * Typed as RewardLayout, so the view at R.id.llgiftcontent must be that class whatever its name
   * suggests.
   */
  @NonNull
  public final RewardLayout llgiftcontent;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerScene;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Declared as a LinearLayout, so code that needs it as another layout type must go through this
   * type.
   */
  @NonNull
  public final LinearLayout rlLiveStartTime;

  @NonNull
  public final RelativeLayout rlTextLive;

  @NonNull
  public final RelativeLayout rlVideoImg;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvLiveTimeBottom;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Player view at R.id.video_view; like every field here it is final and set once by the
   * constructor.
   */
  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final View viewDividerScene;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance; callers
   * never pass views in directly.
   */
  private ActivityLiveBinding(@NonNull RelativeLayout rootView, @NonNull View bannerTop,
      @NonNull CarouselView2 carousel, @NonNull CoordinatorLayout clContainer,
      @NonNull ConstraintLayout clMagicIndicator, @NonNull FrameLayout contentFrame,
      @NonNull EmptyLayout emptyView, @NonNull HeartLayout heartLayout, @NonNull ImageView ivBack,
      @NonNull RCImageView ivBusiness, @NonNull ImageView ivGift, @NonNull ImageView ivHeart,
      @NonNull ImageView ivImg, @NonNull ImageView ivReport, @NonNull ImageView ivReportType,
      @NonNull ImageView ivShare, @NonNull ImageView ivVideoShare,
      @NonNull RelativeLayout layoutTopLive, @NonNull LinearLayout llCommentHeart,
      @NonNull LinearLayout llDescription, @NonNull RewardLayout llgiftcontent,
      @NonNull LottieAnimationView lottieView, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerScene, @NonNull RelativeLayout rlHead,
      @NonNull LinearLayout rlLiveStartTime, @NonNull RelativeLayout rlTextLive,
      @NonNull RelativeLayout rlVideoImg, @NonNull TextView tvActivity, @NonNull TextView tvAd,
      @NonNull TextView tvAppointment, @NonNull TextView tvClose, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull ExpandableTextView tvDescription,
      @NonNull TextView tvLiveTimeBottom, @NonNull TextView tvLiveTitle, @NonNull TextView tvShare,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvWatchNum, @NonNull XYVideoPlayer videoView,
      @NonNull View viewDividerScene, @NonNull View viewLineTop, @NonNull ViewPager viewPager) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having tested each
    // view first.
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.carousel = carousel;
    this.clContainer = clContainer;
    this.clMagicIndicator = clMagicIndicator;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.heartLayout = heartLayout;
    this.ivBack = ivBack;
    this.ivBusiness = ivBusiness;
    this.ivGift = ivGift;
    this.ivHeart = ivHeart;
    this.ivImg = ivImg;
    this.ivReport = ivReport;
    this.ivReportType = ivReportType;
    this.ivShare = ivShare;
    this.ivVideoShare = ivVideoShare;
    this.layoutTopLive = layoutTopLive;
    this.llCommentHeart = llCommentHeart;
    this.llDescription = llDescription;
    this.llgiftcontent = llgiftcontent;
    this.lottieView = lottieView;
    this.magicIndicator = magicIndicator;
    this.recyclerScene = recyclerScene;
    this.rlHead = rlHead;
    this.rlLiveStartTime = rlLiveStartTime;
    this.rlTextLive = rlTextLive;
    this.rlVideoImg = rlVideoImg;
    this.tvActivity = tvActivity;
    this.tvAd = tvAd;
    this.tvAppointment = tvAppointment;
    this.tvClose = tvClose;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvLiveTimeBottom = tvLiveTimeBottom;
    this.tvLiveTitle = tvLiveTitle;
    this.tvShare = tvShare;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchNum = tvWatchNum;
    this.videoView = videoView;
    this.viewDividerScene = viewDividerScene;
    this.viewLineTop = viewLineTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the inflated layout root when
    // inflate was used.
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and layout params declared on it in the
    // XML are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root, not the parent, and
    // bind gets the right view.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent set to true needs a non-null
      // parent.
      parent.addView(root);
    }
    // The root, attached or not, goes through the same lookups as a caller-supplied view.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, for
    // the error message.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Control then
    // falls through to the throw below with id pointing at the failed view.
    missingId: {
      id = R.id.banner_top;
      // findChildViewById searches the views below rootView, not rootView itself; null means no
      // such id exists there.
      View bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.carousel;
      // The generic return type is inferred from the variable, so a view of another class under
      // this id fails with ClassCastException rather than the missing-id error.
      CarouselView2 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_magic_indicator;
      ConstraintLayout clMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clMagicIndicator == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      HeartLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Lookups run in field order. If both iv_back and tv_close were absent, only iv_back would
      // be reported, because the block exits at the first miss.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBusiness;
      RCImageView ivBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_report_type;
      ImageView ivReportType = ViewBindings.findChildViewById(rootView, id);
      if (ivReportType == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.layout_top_live;
      RelativeLayout layoutTopLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLive == null) {
        break missingId;
      }

      id = R.id.ll_comment_heart;
      LinearLayout llCommentHeart = ViewBindings.findChildViewById(rootView, id);
      if (llCommentHeart == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llgiftcontent;
      RewardLayout llgiftcontent = ViewBindings.findChildViewById(rootView, id);
      if (llgiftcontent == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // A missing lottie_view ends the block here, so none of the later ids from magic_indicator
      // onward are checked.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_scene;
      RecyclerView recyclerScene = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScene == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_live_start_time;
      // The view at rl_live_start_time is read as a LinearLayout, matching the field type declared
      // above.
      LinearLayout rlLiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveStartTime == null) {
        break missingId;
      }

      id = R.id.rl_text_live;
      RelativeLayout rlTextLive = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLive == null) {
        break missingId;
      }

      id = R.id.rl_video_img;
      RelativeLayout rlVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      // Read as ExpandableTextView, so a plain TextView under tv_description would fail with a
      // ClassCastException.
      ExpandableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_live_time_bottom;
      TextView tvLiveTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The video player lookup works like the others; a missing video_view makes bind throw even
      // if the screen would not show video.
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_divider_scene;
      View viewDividerScene = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerScene == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; reaching the return below means all 43 ids were found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so binding a root of any other class fails with
      // ClassCastException after all lookups succeed.
      return new ActivityLiveBinding((RelativeLayout) rootView, bannerTop, carousel, clContainer,
          clMagicIndicator, contentFrame, emptyView, heartLayout, ivBack, ivBusiness, ivGift,
          ivHeart, ivImg, ivReport, ivReportType, ivShare, ivVideoShare, layoutTopLive,
          llCommentHeart, llDescription, llgiftcontent, lottieView, magicIndicator, recyclerScene,
          rlHead, rlLiveStartTime, rlTextLive, rlVideoImg, tvActivity, tvAd, tvAppointment, tvClose,
          tvComment, tvContent, tvDescription, tvLiveTimeBottom, tvLiveTitle, tvShare, tvVideoTitle,
          tvWatchNum, videoView, viewDividerScene, viewLineTop, viewPager);
    }
    // Only reached after a break. getResourceName gives the name in package:type/entry form, for
    // example one ending in id/iv_gift when iv_gift was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name, so the failing id shows up in the
    // exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

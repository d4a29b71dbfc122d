/*
 * Holds typed references to the views of the live_video_layout_cover layout so callers can reach
 * them without repeated lookups. Callers either use an inflate overload, which always ends in
 * bind, or pass an already inflated root straight to bind. bind looks up all 25 child views by id
 * in a fixed order. The first id it cannot find aborts construction with a NullPointerException
 * that names that id. After construction every field is final and non-null, and getRoot returns
 * the RelativeLayout root.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Because it implements ViewBinding, code that takes any binding can call getRoot to get the view
 * to attach or show.
 */
public final class LiveVideoLayoutCoverBinding implements ViewBinding {

    /**
     * The view that bind received, cast to RelativeLayout; it is private and reachable only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is the view found beneath the root under its matching id, for
     * example iv_avatar for ivAvatar and thumbImage for thumbImage. Only the constructor sets
     * them, and none is ever null, because bind throws before it constructs anything if any lookup
     * fails.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivDanmaku;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TextView line;

    /**
     * The only field typed from an outside library. bind assigns whatever view carries the loading
     * id to this type, so a view of another class under that id fails the lookup's cast with a
     * ClassCastException.
     */
    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView start;

    @NonNull
    public final RelativeLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final LinearLayout viewBottom;

    @NonNull
    public final LinearLayout viewRight;

    /**
     * Private, so bind is the only way to build a binding, and every argument has already passed
     * its null check. The positional order must match the call at the end of bind: neighbouring
     * parameters often share a type, so a swap would still compile.
     */
    private LiveVideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull TextView current, @NonNull ImageView ivAvatar, @NonNull ImageView ivCollect,
            @NonNull ImageView ivDanmaku, @NonNull ImageView ivLike, @NonNull ImageView ivReward,
            @NonNull ImageView ivShare, @NonNull ImageView ivState, @NonNull ImageView ivSwitch,
            @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutTop,
            @NonNull TextView line, @NonNull ENDownloadView loading, @NonNull SeekBar progress,
            @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
            @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
            @NonNull TextView total, @NonNull TextView tvComment, @NonNull TextView tvLikeCount,
            @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewRight) {
        this.rootView = rootView;
        this.back = back;
        this.current = current;
        this.ivAvatar = ivAvatar;
        this.ivCollect = ivCollect;
        this.ivDanmaku = ivDanmaku;
        this.ivLike = ivLike;
        this.ivReward = ivReward;
        this.ivShare = ivShare;
        this.ivState = ivState;
        this.ivSwitch = ivSwitch;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.line = line;
        this.loading = loading;
        this.progress = progress;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
        this.tvComment = tvComment;
        this.tvLikeCount = tvLikeCount;
        this.viewBottom = viewBottom;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object bind received, narrowed to RelativeLayout through the covariant
        // override.
        return rootView;
    }

    @NonNull
    public static LiveVideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflater builds no layout params for the root and ignores
        // its layout_ attributes; whoever adds the root later must supply the params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveVideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and passes parent only so the inflater can create layout params of the
        // parent's type. Attaching is done separately below, because inflating with attach set
        // returns the parent rather than the layout root that bind needs.
        View root = inflater.inflate(R.layout.live_video_layout_cover, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding only when all 25 lookups find a view. A root inflated from elsewhere is
     * accepted as long as every id exists beneath it.
     */
    @NonNull
    public static LiveVideoLayoutCoverBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // A failed lookup breaks out of the labeled block past the return. id is left set to the
        // id that failed, and control falls through to the error path.
        missingId: {
            id = R.id.back;
            // findChildViewById searches the views beneath rootView, so the root's own id is not
            // matched here.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_danmaku;
            ImageView ivDanmaku = ViewBindings.findChildViewById(rootView, id);
            if (ivDanmaku == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_reward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.loading;
            ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_right;
            LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds. A root that is not a
            // RelativeLayout then fails with a ClassCastException rather than the
            // NullPointerException below.
            return new LiveVideoLayoutCoverBinding((RelativeLayout) rootView, back, current,
                    ivAvatar, ivCollect, ivDanmaku, ivLike, ivReward, ivShare, ivState, ivSwitch,
                    layoutBottom, layoutTop, line, loading, progress, start, surfaceContainer, thumb,
                    thumbImage, title, total, tvComment, tvLikeCount, viewBottom, viewRight);
        }
        // id still holds the lookup that failed. For example, if every view up to iv_state is
        // found but iv_switch is not, the block is left at that check, and getResourceName turns
        // the id into a name ending in :id/iv_switch for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown, not returned, so bind never yields a partly filled binding; a
        // caller that must tolerate a different layout has to catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

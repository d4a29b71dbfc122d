package com.dravator.basic.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

import app.user.UserSession;
import app.util2.ChannelNavigator;

/**
 * The bar under a post or an article: a comment box (the text is sent with the keyboard's send
 * action), the comment count that opens the comment list, and the collect, praise and share
 * buttons. Each button reports to the screen's BottomClickListener; the bar shows the states the
 * screen sets and changes none of them by itself.
 */
public class BottomBar extends LinearLayout {

    /** The buttons of the bar. */
    public enum Item {
        COMMENT, COLLECT, PRAISE, SHARE
    }

    /** What the screen does for each button of the bar. */
    public interface BottomClickListener {
        /** The comment box's text was sent. */
        void addCommentListener(String content);

        /** The comment count was tapped. */
        void commentIconListener();

        void share();

        /** The praise button was tapped while in the given state (1 praised). */
        void praiseClickListener(int position);

        /** The collect button was tapped while in the given state (1 collected). */
        void collectClickListener(int position);

        void skipToCommentList();
    }

    /** The same listener under the name the post screen gives it. */
    public interface OnBottomClickListener extends BottomClickListener {
    }

    public final EditText etComment;
    public final TextView tvComment;
    public final ImageView ivCollect;
    public final ImageView ivPraise;
    public final ImageView ivShare;

    private BottomClickListener listener;
    private boolean commentNeedLogin;
    private int collectState;
    private int praiseState;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        etComment = new EditText(context);
        etComment.setHint(R.string.bottom_bar_comment_hint);
        etComment.setSingleLine(true);
        etComment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        etComment.setOnEditorActionListener((v, actionId, event) -> {
            sendComment();
            return true;
        });
        addView(etComment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvComment = new TextView(context);
        tvComment.setPadding(pad, 0, pad, 0);
        tvComment.setOnClickListener(v -> {
            if (listener != null) {
                listener.commentIconListener();
            }
        });
        addView(tvComment);
        ivCollect = addButton(context, pad, v -> {
            if (listener != null) {
                listener.collectClickListener(collectState);
            }
        });
        ivPraise = addButton(context, pad, v -> {
            if (listener != null) {
                listener.praiseClickListener(praiseState);
            }
        });
        ivShare = addButton(context, pad, v -> {
            if (listener != null) {
                listener.share();
            }
        });
        ivShare.setImageResource(R.drawable.ic_share_black);
        setBottomState(0, 0, 1);
    }

    private ImageView addButton(Context context, int pad, OnClickListener onClick) {
        ImageView button = new ImageView(context);
        button.setPadding(pad, 0, pad, 0);
        button.setOnClickListener(onClick);
        addView(button);
        return button;
    }

    /**
     * Sends the comment box's text. Empty text is not sent; where commenting needs a login and
     * nobody is logged in, the login screen opens instead and the text stays.
     */
    public void sendComment() {
        String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content) || listener == null) {
            return;
        }
        if (commentNeedLogin && !UserSession.getInstance().hasUserId()) {
            ChannelNavigator.navigateToLogin(getContext());
            return;
        }
        listener.addCommentListener(content);
        etComment.setText("");
    }

    public void setBottomClickListener(BottomClickListener listener) {
        this.listener = listener;
    }

    public void setCommentNeedLogin(boolean commentNeedLogin) {
        this.commentNeedLogin = commentNeedLogin;
    }

    public void setCollectVisible(boolean visible) {
        ivCollect.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPraiseVisible(boolean visible) {
        ivPraise.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShareVisible(boolean visible) {
        ivShare.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The comment part: the count (shown when showCount is set or the count is above 0), and
     * isOpenComment 1 when the content takes comments; otherwise the box and count are hidden.
     */
    public void setCommentData(int commentCount, boolean showCount, int commentType, int isOpenComment) {
        boolean open = isOpenComment == 1;
        etComment.setVisibility(open ? VISIBLE : GONE);
        tvComment.setVisibility(open ? VISIBLE : GONE);
        tvComment.setText(getResources().getString(R.string.sc_string_comment_count,
                showCount || commentCount > 0 ? String.valueOf(commentCount) : ""));
    }

    /** The comment part, under the name the short-video post screen gives it. */
    public void initCommentState(int commentCount, boolean showCount, int commentType, int isOpenComment) {
        setCommentData(commentCount, showCount, commentType, isOpenComment);
    }

    /** The collect and praise states (1 on) and whether sharing is offered (1 shown). */
    public void setBottomState(int collectState, int praiseState, int shareState) {
        this.collectState = collectState;
        this.praiseState = praiseState;
        ivCollect.setImageResource(collectState == 1 ? R.drawable.ic_lj_video_collected : R.drawable.ic_lj_video_collect);
        ivPraise.setImageResource(praiseState == 1 ? R.drawable.ic_praise : R.drawable.ic_un_praise);
        ivShare.setVisibility(shareState == 1 ? VISIBLE : GONE);
    }

    /** The states, under the name the short-video post screen gives it. */
    public void updateStates(int collectState, int praiseState, int shareState) {
        setBottomState(collectState, praiseState, shareState);
    }
}

package com.dravator.basic.common.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.R;

import app.util.ImageLoader;

/**
 * A LinearLayout panel that shows a title, scrollable content, an optional page label and a row
 * with author or media info, and that the user can drag up and down. initView inflates the layout
 * and applies the title and content attributes. setContent swaps the text and blocks touch. On the
 * next layout pass it takes the panel's current bounds as the drag limits, and touch comes back
 * 800 ms later. dispatchTouchEvent then moves the panel by each finger movement between topLimit
 * and maxBottom. The screen size is read lazily on the first touch event.
 */
public class BottomLayout extends LinearLayout {
    public final String tag = "BottomLayout";

    public View contentView;// 布局view

    public TextView pageView;// 页码

    public TextView contentText;// 内容

    public LinearLayout titleLayout;// title

    public LinearLayout mediaLayout;// 稿件

    public ImageView mediaImage;// 稿件图片

    public TextView mediaNameView;// 稿件标题

    public TextView mediaTimeView;// 更新时间

    public FrameLayout showLayout; // 撰稿人弹出布局

    public TextView nameView; // 撰稿人

     public TextView titleView; // 标题

    public LinearLayout outerLayout; // 外层布局

    public DisplayMetrics displayMetrics;

    public int screenWidth;
    public int screenHeight;

    public float lastTouchX = 0;
    public float lastTouchY = 0;

    public int posLeft = 0;
    public int posTop = 0;
    /**
     * Working bounds for the current drag step, rebuilt on every ACTION_MOVE.
     */
    public int posBottom;
    public int posRight;
    /**
     * topLimit and maxBottom bound the vertical drag. They stay 0 until the first layout pass
     * after setContent sets them.
     */
    public int topLimit = 0;
    public int bottomLimit = 0;
    public int savedTop;
    public int savedBottom;
    public int maxBottom;

    public boolean needMeasure = true;

    public final int threshold = 200;

    /**
     * Three title heights: the part of the panel that stays visible when it is dragged fully down.
     */
    public int collapsedHeight = 0;
    public Runnable hideRunnable;

    /**
     * Set by setContent and cleared by the first layout pass after it, so only that pass
     * recomputes the drag limits.
     */
    public boolean contentChanged = false;

    public int extraOffset = 0;

    /**
     * While false, dispatchTouchEvent swallows every event, so neither the drag nor the content
     * scrolling reacts.
     */
    public boolean touchEnabled = true;
    public Context context;

    public BottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public BottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BottomLayout(Context context) {
        super(context);
        initView(context, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Measured once, on the first touch. context is cast to Activity here, so the view must be
        // inflated with an Activity context.
        if (needMeasure) {
            displayMetrics = getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            Rect frame = new Rect();
            int statusBarHeight = frame.top;
            int titleBarHeight = ((Activity) context).getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop() - statusBarHeight;
            screenHeight = displayMetrics.heightPixels - statusBarHeight - titleBarHeight;
            needMeasure = false;
        }
        if (!touchEnabled) {
            // Returning true consumes the event without passing it to the children or updating the
            // finger position.
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录下手指的位置
                lastTouchX = ev.getRawX();
                lastTouchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // The finger position is re-recorded after each move, so these are per-event
                // deltas. For example, rawY going from 500 to 530 gives diffY 30.
                float diffX = ev.getRawX() - lastTouchX;
                float diffY = ev.getRawY() - lastTouchY;

                posLeft = (int) (getLeft() + diffX);
                posTop = (int) (getTop() + diffY);

                posRight = (int) (getRight() + diffX);
                posBottom = (int) (getBottom() + diffY);
                // The horizontal clamps only change posLeft and posRight, which layout() below
                // ignores, so the panel moves only vertically.
                if (posLeft < 0) {
                    posLeft = 0;
                    posRight = getWidth();
                }
                if (posRight > screenWidth) {
                    posRight = screenWidth;
                    posLeft = screenWidth - getWidth();
                }
                // A move that would put the top above 0 or above topLimit is dropped, and the
                // current top and bottom are kept.
                if (posTop < 0 || posTop < topLimit) {
                    posTop = getTop();
                    posBottom = getBottom();
                }
                // Example: top 400, bottom 700, diffY 30 gives posBottom 730. With maxBottom 720,
                // the bottom is pinned at 720 and the top at 720 - 300 = 420.
                if (posBottom > maxBottom) {
                    posBottom = maxBottom;
                    posTop = maxBottom - getHeight();
                }
                // Calling layout() directly repositions the panel without a new measure pass. The
                // next parent layout can place it again.
                layout(getLeft(), posTop, getRight(), posBottom);

                // 记录下手指的位置
                lastTouchX = ev.getRawX();
                lastTouchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // The event still goes on to the children after the move, so the content text can scroll
        // while the panel is dragged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public int dipToPx(Context context, int dip) {
        // Truncates toward zero. For example, 10 dip at density 2.75 gives 27 px.
        return (int) ((float) dip * context.getResources().getDisplayMetrics().density);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Both attributes may be absent, in which case getString returns null and the views show
        // no text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.bot_arr);
        String title = a.getString(R.styleable.bot_arr_bot_title);
        String contentStr = a.getString(R.styleable.bot_arr_bot_content);

        a.recycle();

        contentView = LayoutInflater.from(context).inflate(R.layout.bottom_phtot_detail_layout, this, true);

         titleView = (TextView) contentView.findViewById(R.id.tv_title);
        contentText = (TextView) contentView.findViewById(R.id.tv_content);
        nameView = (TextView) contentView.findViewById(R.id.text_name);
        showLayout = (FrameLayout) contentView.findViewById(R.id.isShowLayout);
        mediaLayout = (LinearLayout) contentView.findViewById(R.id.media_layout);
        mediaImage = (ImageView) contentView.findViewById(R.id.media_img);
        mediaNameView = (TextView) contentView.findViewById(R.id.media_name);
        mediaTimeView = (TextView) contentView.findViewById(R.id.media_time);
        outerLayout = (LinearLayout) contentView.findViewById(R.id.outer_layout);

        contentText.setText(contentStr);
        // Lets the content TextView scroll its own text when it is taller than its bounds.
        contentText.setMovementMethod(new ScrollingMovementMethod());

        titleView.setText(title);

        // Saved last. dispatchTouchEvent and updateMediaInfo depend on it, so they must not run
        // before initView finishes.
        this.context = context;
    }

    public void setContent(String content) {
        contentChanged = true;
        if (!TextUtils.isEmpty(content)) {
            // Only text containing the red font tag is parsed as HTML, with red recoloured to
            // grey. Any other text, including other HTML, is shown literally.
            if (content.contains("<font color='red'>")){
                String replace = content.replace("<font color='red'>", "<font color='#BBBBBB'>");
                contentText.setText(Html.fromHtml(replace));
            }else {
                contentText.setText(content);
            }
        }else{
            contentText.setText(content);
        }
        // Cancels any pending re-enable from an earlier call, so touch stays blocked until the new
        // layout settles.
        titleView.removeCallbacks(hideRunnable);
        touchEnabled = false;

        // Each call adds another listener. The contentChanged flag makes the first layout pass
        // after a call do the work.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentChanged) {
                    contentChanged = false;
                    collapsedHeight = titleView.getHeight()*3;

                    int contentHeight = contentText.getHeight();
                    // The current bounds become the drag limits; maxBottom lets the panel slide
                    // down until only collapsedHeight stays visible.
                    topLimit = getTop();
                    savedTop = outerLayout.getTop();
                    bottomLimit = getBottom();
                    savedBottom = outerLayout.getBottom();
                    // Example: top 400, bottom 700, height 300, title height 40. collapsedHeight
                    // is 120 and maxBottom is 880. If the bottom sits at the screen edge, dragging
                    // down leaves 120 px showing.
                    maxBottom = getBottom() + getHeight() - collapsedHeight;

                    // Puts the panel back at the recorded bounds, undoing any earlier drag offset.
                    layout(getLeft(), topLimit, getRight(), bottomLimit);

                    // 布局稳定后再允许拖动
                    titleView.postDelayed(hideRunnable = new Runnable() {
                        @Override
                        public void run() {
                            touchEnabled = true;
                        }
                    }, 800);
                }
            }
        });
    }

    public void setPage(String page) {
        // pageView is not assigned in initView, so this does nothing unless a caller sets the
        // field.
        if (pageView != null) {
            pageView.setText(page);
        }
    }

    public void setTtitle(String titl) {
        if (!TextUtils.isEmpty(titl)) {
            if (titl.contains("<font color='red'>")){
                // Same rule as setContent, but the red tag is recoloured to white.
                String replace = titl.replace("<font color='red'>", "<font color='#ffffff'>");
                titleView.setText(Html.fromHtml(replace));
            }else {
                titleView.setText(titl);
            }
        }else {
            titleView.setText(titl);
        }
    }

    public int pxToDip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Truncates toward zero. For example, 100 px at density 2.75 gives 36 dip.
        return (int) (pxValue / scale);
    }

    public void hideContent() {
         contentText.setVisibility(GONE);
    }

    @SuppressLint("ResourceType")
    public void updateMediaInfo(boolean isShow, String url, String mediaName, String updateTime) {
        // The info container is always made visible. isShow only chooses between the media row and
        // the plain name line.
        showLayout.setVisibility(VISIBLE);
        if (isShow) {
            nameView.setVisibility(GONE);
            mediaLayout.setVisibility(VISIBLE);
            mediaNameView.setText(mediaName);
            mediaTimeView.setText(updateTime);
            if (TextUtils.isEmpty(url)) {
                // An empty or null URL shows the placeholder drawable instead of starting a load.
                mediaImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_replace));
            } else {
                ImageLoader.loadWithScale(3,context, mediaImage, url, R.drawable.ic_circle_replace);
            }
        } else {
            nameView.setVisibility(VISIBLE);
            mediaLayout.setVisibility(GONE);
            // Without a media name only the update time is shown. Otherwise the name and time are
            // joined with three spaces.
            if (TextUtils.isEmpty(mediaName)) {
                nameView.setText(updateTime);
            } else {
                nameView.setText(mediaName+"   "+updateTime);
            }
        }
    }
}

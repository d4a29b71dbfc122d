/*
 * Installs touch listeners that give a view long-press, free-drag or vertical-drag behaviour. Each
 * helper replaces the view's existing OnTouchListener with an anonymous one that keeps its own
 * gesture state in fields. The two drag helpers also set a click listener. They return false from
 * onTouch until a drag starts, so a plain tap still reaches that click listener.
 */
package app.util2;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import app.util.DensityUtils;

public class ViewTouchHelper {

    /**
     * Consumes every touch itself. A tap goes to onClickListener, and a hold of longPressDuration
     * milliseconds goes to onLongClickListener, timed by a delayed post on handler.
     * onClickListener must be non-null. With a null long-click listener, a hold still ends in a
     * click on release.
     */
    public static void setLongPressTouchListener(Handler handler,
                                                 View view,
                                                 long longPressDuration,
                                                 View.OnLongClickListener onLongClickListener,
                                                 View.OnClickListener onClickListener) {
        view.setOnTouchListener(new View.OnTouchListener()
        {
            // Set when the long press fires, so the release that follows skips the click; reset on
            // release and on cancel.
            private boolean longClicked = false;
            private int x, y;
            // Movement tolerance in pixels, measured from the down point rather than from the
            // previous move.
            private int slop = 50;

            private Runnable runnable = () ->
                    dispatchLongClick(onLongClickListener, view);

            private void dispatchLongClick(View.OnLongClickListener onLongClickListener, final View view) {
                if (onLongClickListener != null) {
                    longClicked = true;
                    onLongClickListener.onLongClick(view);
                }
            }

            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                int mx = (int) event.getX();
                int my = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Clearing first stops a repeated down from leaving two long presses
                        // pending.
                        handler.removeCallbacks(runnable);
                        x = mx;
                        y = my;
                        handler.postDelayed(runnable, longPressDuration);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        handler.removeCallbacks(runnable);
                        if (!longClicked) {
                            onClickListener.onClick(view);
                        }
                        longClicked = false;
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        handler.removeCallbacks(runnable);
                        longClicked = false;
                        break;
                    }
                    // Once cancelled, the long press is not re-armed even if the finger returns.
                    // Because longClicked stays false, the release still clicks: moving 60 px and
                    // lifting gives a click.
                    case MotionEvent.ACTION_MOVE: {
                        //判断是否在误差范围内
                        if (Math.abs(x - mx) > slop || Math.abs(y - my) > slop)
                            handler.removeCallbacks(runnable);
                        break;
                    }
                }
                return true;
            }
        });
    }

    public static void dispatchClick(View.OnClickListener listener, View v) {
        listener.onClick(v);
    }

    /**
     * Moves the view with layout() while it is dragged, keeps it inside the parent, and reports
     * taps through listener.
     */
    public static void setDraggableTouchListener(View target,
                                                 View.OnClickListener listener) {

        target.setOnTouchListener(new View.OnTouchListener() {
            int mRawX, mRawY;
            boolean isMoving = false;
            boolean isConsume = false;

            // Screen size is captured once, when the listener is made. On each move parentHeight
            // is replaced by the parent's height when that is non-zero, while parentWidth never
            // changes.
            int parentHeight = DensityUtils.getScreenHeight(AppUtils.getAppContext());
            int parentWidth = DensityUtils.getScreenWidth(AppUtils.getAppContext());

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        isConsume = false;
                        isMoving = false;
                        mRawX = (int) event.getRawX();
                        mRawY = (int) event.getRawY();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 获取手指移动时的X、Y坐标
                        int moveX = (int) event.getRawX();
                        int moveY = (int) event.getRawY();

                        int distanceX = moveX - mRawX;
                        int distanceY = moveY - mRawY;

                        // The first non-zero delta starts a drag. After that, every event of the
                        // gesture, including the release, is consumed, so no click follows a drag.
                        if (isMoving) {
                            isConsume = true;
                        } else if (distanceX == 0 && distanceY == 0) {
                            isMoving = false;
                        } else {
                            isMoving = true;
                            isConsume = true;
                        }


                        // Only distanceY shifts the view. Left keeps the current position and
                        // changes only through the width clamp.
                        int left = v.getLeft();
                        int top = v.getTop() + distanceY;
                        int right = v.getWidth() + left;
                        int bottom = v.getHeight() + top;
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        if (right > parentWidth) {
                            right = parentWidth;
                            left = right - v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        ViewParent parent1 = target.getParent();
                        if (parent1 != null) {
                            int h = ((ViewGroup) parent1).getHeight();
                            if (h != 0) {
                                parentHeight = h;
                            }
                        }
                        // With a parent 1000 tall and a view 200 tall, moving top to 900 gives
                        // bottom 1100, so bottom becomes 1000 and top 800.
                        if (bottom > parentHeight) {
                            bottom = parentHeight;
                            top = bottom - v.getHeight();
                        }
                        // Positions set by layout() last only until the parent lays out again and
                        // places the view by its layout params.
                        v.layout(left, top, right, bottom);
                        // 将当前X、Y坐标重新赋值给（mRawX,mRawY）,以备下次手指移动时计算位移量的时候使用
                        mRawX = moveX;
                        mRawY = moveY;
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // return返回值为false时，表示TouchEvent事件会继续向下一个控件传递此次触摸事件
                // return返回值为true时，表示此次触摸事件只在v控件起作用，到此不再向下传递
                return isConsume;
            }
        });
        // Fires only when onTouch returned false for the release, that is, for a touch that never
        // moved.
        target.setOnClickListener(v -> dispatchClick(listener, v));
    }

    /**
     * Drags the view up and down by changing its ConstraintLayout bottomMargin and reports taps
     * through listener. A GONE view passes every touch on.
     */
    public static void setVerticalDragListener(View target,
                                               View.OnClickListener listener) {

        target.setOnTouchListener(new View.OnTouchListener() {
            int mRawX, mRawY;
            boolean isMoving = false;
            boolean isConsume = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (v.getVisibility() == View.GONE) {
                    return false;
                }

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        isConsume = false;
                        isMoving = false;
                        mRawX = (int) event.getRawX();
                        mRawY = (int) event.getRawY();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 获取手指移动时的X、Y坐标
                        int moveX = (int) event.getRawX();
                        int moveY = (int) event.getRawY();

                        // mRawX and mRawY are reset after every move, so the 5 px threshold
                        // applies to each event's own delta, not to the distance from the down
                        // point.
                        int distanceX = moveX - mRawX;
                        int distanceY = moveY - mRawY;

                        // While both absolute deltas are below 5 px, no drag starts and the touch
                        // stays unconsumed, so taps still click.
                        if (isMoving) {
                            isConsume = true;
                        } else if (Math.abs(distanceX) < 5 && Math.abs(distanceY) < 5) {
                            isMoving = false;
                        } else {
                            isMoving = true;
                            isConsume = true;
                        }


                        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                        // Every move changes the margin, even one under the threshold. A finger
                        // moving down 30 px lowers bottomMargin from 100 to 70. Views whose params
                        // are not ConstraintLayout params do not move.
                        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                            ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin -= distanceY;

                            ViewParent parent1 = target.getParent();
                            if (parent1 != null) {
                                int h = ((ViewGroup) parent1).getHeight();
                                // Clamping happens only once the parent has a height. The margin
                                // is then kept between 0 and the parent height minus the view
                                // height, for example 0 to 700 for an 800 parent and a 100 view.
                                if (h != 0) {

                                    if (((ConstraintLayout.LayoutParams) layoutParams).bottomMargin < 0) {
                                        ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin = 0;
                                    }

                                    if (((ConstraintLayout.LayoutParams) layoutParams).bottomMargin
                                            > h - target.getHeight()) {
                                        ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin
                                                = h - target.getHeight();
                                    }
                                }
                            }
                        }
                        // Reapplying the params requests a layout, so the new margin takes effect.
                        target.setLayoutParams(layoutParams);
                        // 将当前X、Y坐标重新赋值给（mRawX,mRawY）,以备下次手指移动时计算位移量的时候使用
                        mRawX = moveX;
                        mRawY = moveY;
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // return返回值为false时，表示TouchEvent事件会继续向下一个控件传递此次触摸事件
                // return返回值为true时，表示此次触摸事件只在v控件起作用，到此不再向下传递
                return isConsume;
            }
        });
        // Set directly, so a tap reaches listener only while onTouch returns false.
        target.setOnClickListener(listener);
    }
}

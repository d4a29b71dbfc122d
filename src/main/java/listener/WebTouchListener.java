package listener;

import android.view.MotionEvent;

/**
 * Told when a finger goes down on and lifts from a web page; true consumes the touch.
 */
public interface WebTouchListener {

    boolean onTouchStart(MotionEvent event);

    boolean onTouchEnd(MotionEvent event);
}

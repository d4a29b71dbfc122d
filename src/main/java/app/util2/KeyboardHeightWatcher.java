/*
 * Detects the soft keyboard opening and closing in an Activity by tracking the height of the
 * window's visible display frame on each global layout pass. The constructor registers
 * checkKeyboard on the decor view's tree observer. checkKeyboard compares each height with
 * previousHeight and reports changes through KeyboardListener. attach builds a watcher and sets
 * its listener in one call.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class KeyboardHeightWatcher  {

  public KeyboardListener listener;

  public View decorView;

  /**
   * Zero means nothing has been measured yet; the first layout pass only records a baseline.
   */
  public int previousHeight;

  public KeyboardHeightWatcher(Activity activity) {
    decorView = activity.getWindow().getDecorView();
    decorView.getViewTreeObserver()
        .addOnGlobalLayoutListener(() -> checkKeyboard());
  }

  private void checkKeyboard() {
    Rect rect = new Rect();
    decorView.getWindowVisibleDisplayFrame(rect);
    int displayHeight = rect.height();
    System.out.println(displayHeight+"");

    if (previousHeight == 0) {
      // 说明刚初始化
      previousHeight = displayHeight;
      return;
    }
    if (previousHeight == displayHeight) {
      return;
    }
    // A change of more than 200 pixels counts as the keyboard opening or closing. For example,
    // 2000 to 1200 reports an opened size of 800 and makes 1200 the new baseline. Changes of 200
    // or less are ignored and do not move the baseline.
    if (previousHeight - displayHeight > 200) {
      // 键盘弹出
      if (listener != null) {
        listener.onKeyboardOpened(previousHeight - displayHeight);
      }
      previousHeight = displayHeight;
      return;
    }
    if (displayHeight - previousHeight > 200) {
      // 键盘关闭
      if (listener != null) {
        listener.onKeyboardClosed(displayHeight - previousHeight);
      }
      previousHeight = displayHeight;
    }
  }

  public static void attach(Activity activity, KeyboardListener listener) {
    new KeyboardHeightWatcher(activity).setListener(listener);
  }

  public final void setListener(KeyboardListener listener) {
    this.listener = listener;
  }

  public interface KeyboardListener {
    void onKeyboardOpened(int keyboardSize /** 键盘高度*/);

    void onKeyboardClosed(int Size);
  }
}

/*
 * Gives list items insets that shrink toward the end of the list and draws a light gray outline
 * around each visible child, which produces nested frames. gap and strokeWidth are static, so each
 * new instance recomputes them for all instances of this class; getItemOffsets and onDraw both
 * read them.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GrayItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public Paint paint;

    // 分割线距离
    public static float gap;
    // 分割线宽度
    public static float strokeWidth;

    public GrayItemDecoration(Context context) {
        super();
        this.context = context;
        // Both values are 1 dp in pixels; at density 3 each is 3 px.
        gap = context.getResources().getDisplayMetrics().density * 1;
        strokeWidth = context.getResources().getDisplayMetrics().density * 1;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int size = parent.getAdapter().getItemCount(); // 数据总量
        int index = parent.getChildAdapterPosition(view); // 当前位置

        // value counts the items from this one to the end. At density 2 with 5 items, index 0
        // gives value 5 and a margin of 5 times 2 plus 4 times 2, which is 18 px, while the last
        // item gives value 1 and a margin of 2 px.
        int value = size - index;
        int margin = (int) (value * strokeWidth + (value - 1) * gap); // 计算上下左右的间隔数据
        int bottom = (int) strokeWidth; // 底部间隔

        // Only the first item gets a top inset, equal to its side inset.
        if (index == 0) { // 第一行的上部间隔等于右边间隔
            outRect.set(margin, margin, margin, bottom);
        } else {
            outRect.set(margin, 0, margin, bottom);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        if (childCount == 0) {
            return;
        }
        // Each outline starts higher than the one before by gap plus strokeWidth: at density 2
        // with the first top at 100, the second outline's top is 96 and the third's is 92.
        int top = parent.getChildAt(0).getTop();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int left = child.getLeft();
            final int right = child.getRight();
            final int bottom = child.getBottom();

            Canvas canvas = c;
            canvas.drawRect(left, top, right, bottom, paint);
            top = (int) (top - (gap + strokeWidth));
        }
    }
}

/*
 * Same nested-frame decoration as the gray version, but with gap and strokeWidth at 1.1 dp and a
 * lighter #e6e6e6 outline. The paint's stroke is a fixed 0.5 dp, so strokeWidth here sets only the
 * spacing, not the line thickness. The static fields are shared by all instances of this class.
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

import com.blankj.utilcode.util.SizeUtils;
public class LightGrayItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public Paint paint;

    // 分割线距离
    public static float gap;
    // 分割线宽度
    public static float strokeWidth;

    public LightGrayItemDecoration(Context context) {
        super();
        this.context = context;
        // At density 3 both values become 3.3 px.
        gap = context.getResources().getDisplayMetrics().density * 1.1f;
        strokeWidth = context.getResources().getDisplayMetrics().density * 1.1f;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#e6e6e6"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(0.5f));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int size = parent.getAdapter().getItemCount(); // 数据总量
        int index = parent.getChildAdapterPosition(view); // 当前位置

        // At density 3 with 3 items, index 0 has value 3 and a margin of 3 times 3.3 plus 2 times
        // 3.3, which is 16.5 and truncates to 16 px; bottom truncates 3.3 to 3.
        int value = size - index;
        int margin = (int) (value * strokeWidth + (value - 1) * gap); // 计算上下左右的间隔数据
        int bottom = (int) strokeWidth; // 底部间隔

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
        // The rect top moves up by 6.6 px per child at density 3 and is truncated each time: 100
        // becomes 93, then 86.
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

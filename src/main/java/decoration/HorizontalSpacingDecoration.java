package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal row of cards: outer edges around the row and a gap between items.
 */
public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    /** The usual row of a news list: 15dp at both ends and 10dp between cards. */
    public HorizontalSpacingDecoration(Context context) {
        this(dp(context, 15), 0, dp(context, 15), 0, dp(context, 10), 0);
    }

    /**
     * @param left              space before the first item
     * @param top               space above every item
     * @param right             space after the last item
     * @param bottom            space below every item
     * @param horizontalSpacing gap between two items
     * @param verticalSpacing   extra space added below every item
     */
    public HorizontalSpacingDecoration(int left, int top, int right, int bottom,
                                       int horizontalSpacing, int verticalSpacing) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    private static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        outRect.left = position == 0 ? left : 0;
        // The last item ends the row; the others are followed by the gap.
        outRect.right = position == count - 1 ? right : horizontalSpacing;
        outRect.top = top;
        outRect.bottom = bottom + verticalSpacing;
    }
}

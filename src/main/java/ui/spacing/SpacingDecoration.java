/*
 * Item decoration that adds horizontal insets of spacing pixels around RecyclerView items.
 */
package ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = this.spacing;
        // Position 0 gets no left inset and every other item gets both, so in a horizontal list
        // neighbours end up 2×spacing apart: 8 px spacing gives 16 px gaps.
        if (parent.getChildPosition(view) != 0) {
            outRect.left = this.spacing;
        }
    }
}

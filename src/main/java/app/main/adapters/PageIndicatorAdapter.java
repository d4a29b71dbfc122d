/*
 * Draws each dot as an ImageView built in code. The number of dots is fixed when the adapter is
 * made. At bind time, each dot's picture is chosen by comparing its position with the selected
 * index.
 */
package app.main.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

/**
 * The row of page dots under the splash's picture ads: one dot per page, the selected page
 * drawn as a wider bar.
 */
public class PageIndicatorAdapter extends RecyclerView.Adapter<PageIndicatorAdapter.DotHolder> {

    private final Context context;
    private final int count;
    /**
     * Starts at 0, so the first dot is the wide bar until another page is selected.
     */
    private int selectedIndex;

    public PageIndicatorAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    /**
     * Only stores the index, so the caller must notify the adapter before the dots redraw. An
     * index outside 0 to count-1 leaves every dot narrow.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @Override
    public DotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView dot = new ImageView(context);
        dot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DotHolder(dot);
    }

    @Override
    public void onBindViewHolder(@NonNull DotHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(position == selectedIndex
                ? R.drawable.indicator_h_4_w_12 : R.drawable.indicator_h_4_w_4);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class DotHolder extends RecyclerView.ViewHolder {
        DotHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

package com.dravator.carousel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.util.List;

import banner.BannerHolder;

/**
 * The carousel of the live screen's and the service page's banners: pages sliding sideways with
 * a dot per page, as CarouselView3. The service page builds its pages from a BannerHolder and a
 * list of page items, styles the dots itself and is told which page was tapped.
 */
public class CarouselView2 extends CarouselView3 {

    private int indicatorNormalRes;
    private int indicatorSelectedRes;
    private ColorStateList indicatorTint;
    private int itemInterval;
    private OnItemClickListener<Object> onItemClickListener;

    public CarouselView2(Context context) {
        this(context, null);
    }

    public CarouselView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The gap shows only while a page slides in beside the other.
                outRect.right = itemInterval;
            }
        });
    }

    /** One page per item, each inflated from the holder's layout and bound by it. */
    public <T> void setPages(BannerHolder<T> holder, List<T> items) {
        setPages(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutId(), parent, false);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                T item = items.get(position);
                holder.onBind(viewHolder.itemView, item);
                viewHolder.itemView.setOnClickListener(v -> {
                    // The service page's listener takes a service: a page of services (its empty
                    // area tapped) hands on nothing.
                    if (onItemClickListener != null && item instanceof ServiceBean) {
                        onItemClickListener.onItemClick(item, viewHolder.getBindingAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items == null ? 0 : items.size();
            }
        });
        styleIndicators();
    }

    /** The dot of a page not shown and of the page shown. */
    public void setIndicatorDrawables(int normalRes, int selectedRes) {
        indicatorNormalRes = normalRes;
        indicatorSelectedRes = selectedRes;
        styleIndicators();
    }

    /** The dots' colours: of a page not shown and of the page shown. */
    public void setIndicatorTint(int normalColor, int selectedColor) {
        indicatorTint = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{selectedColor, normalColor});
        styleIndicators();
    }

    /** The gap between two pages, in dp. */
    public void setItemInterval(float interval) {
        itemInterval = (int) (interval * getResources().getDisplayMetrics().density);
        pager.invalidateItemDecorations();
    }

    public void setPlayDuration(int duration) {
        playDuration = duration;
    }

    public void setOnItemClickListener(OnItemClickListener<Object> listener) {
        onItemClickListener = listener;
    }

    private void styleIndicators() {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            View dot = indicators.getChildAt(i);
            if (indicatorNormalRes != 0 && indicatorSelectedRes != 0) {
                StateListDrawable drawable = new StateListDrawable();
                Drawable selected = ContextCompat.getDrawable(getContext(), indicatorSelectedRes);
                Drawable normal = ContextCompat.getDrawable(getContext(), indicatorNormalRes);
                drawable.addState(new int[]{android.R.attr.state_selected}, selected);
                drawable.addState(new int[0], normal);
                dot.setBackground(drawable);
                // The dot takes the size of its drawable, so the shown page's dot can be wider.
                ViewGroup.LayoutParams params = dot.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dot.setLayoutParams(params);
            }
            if (indicatorTint != null) {
                dot.setBackgroundTintList(indicatorTint);
            }
        }
    }
}

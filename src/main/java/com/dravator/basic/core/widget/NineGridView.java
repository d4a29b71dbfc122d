package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.List;

import app.update.BaseNineGridAdapter;

/**
 * Up to nine pictures of a post in a grid: one picture alone spans the width at its own ratio,
 * four make two rows of two, any other count fills rows of three. Pictures past the ninth are not
 * shown. A tap on a picture goes to the adapter, unless the grid sits in a list in selection mode
 * (first level), where the row takes the tap.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private BaseNineGridAdapter adapter;
    private boolean rounded;
    private boolean firstLevel;
    private float singleImageRatio = 1f;
    private final int gap;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setAdapter(BaseNineGridAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<ImageInfo> list = adapter == null ? null : adapter.getImageInfo();
        if (list == null) {
            return;
        }
        for (int i = 0; i < Math.min(list.size(), MAX_COUNT); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            image.setOnClickListener(v -> {
                if (!firstLevel && this.adapter != null) {
                    this.adapter.onImageClick(getContext(), this, index, this.adapter.getImageInfo());
                }
            });
            image.setClickable(!firstLevel);
            addView(image);
            if (rounded) {
                Glide.with(getContext().getApplicationContext()).load(list.get(i).getPath())
                        .transform(new CenterCrop(), new RoundedCorners(gap)).into(image);
            } else {
                Glide.with(getContext().getApplicationContext()).load(list.get(i).getPath()).into(image);
            }
        }
        requestLayout();
    }

    public BaseNineGridAdapter getAdapter() {
        return adapter;
    }

    /** Rounded corners on the pictures set from now on. */
    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    public void setFirstLevel(boolean firstLevel) {
        this.firstLevel = firstLevel;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(!firstLevel);
        }
    }

    /** Width over height of a picture shown alone. */
    public void setSingleImageRatio(float ratio) {
        this.singleImageRatio = ratio > 0 ? ratio : 1f;
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count > 0 && width > 0) {
            int columns = columns();
            // Two or four pictures keep the size of a three-column cell.
            int cell = (width - 2 * gap) / 3;
            int cellW = count == 1 ? width : cell;
            int cellH = count == 1 ? (int) (width / singleImageRatio) : cell;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
            }
            int rows = (count + columns - 1) / columns;
            height = rows * cellH + (rows - 1) * gap;
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (child.getMeasuredWidth() + gap);
            int top = getPaddingTop() + (i / columns) * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}

package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.EmptyLayout;

import io.IPresenter;

/**
 * Base of the list screens of app.ui: the content layout of getLayoutId (with BaseFragment's
 * EmptyLayout over it for the loading, error and no-data states) sits between a header and a
 * footer slot. The presenter reports paging through noMoreData and onDataLoaded.
 */
public abstract class ListPresenterFragment<P extends IPresenter> extends PresenterFragment<P> {

    public Context mContext;
    /** Slot above the content; empty and visible until a subclass fills or hides it. */
    public FrameLayout headerView;
    /** Slot below the content. */
    public FrameLayout footerView;
    /** The view inflated from getLayoutId. */
    public View contentView;
    public EmptyLayout emptyLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Wraps the inflated content in the header and footer frame. BaseFragment
     * returns rootView after this runs, so the frame becomes the fragment's view.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        contentView = rootView;
        LinearLayout frame = new LinearLayout(mContext);
        frame.setOrientation(LinearLayout.VERTICAL);
        headerView = new FrameLayout(mContext);
        footerView = new FrameLayout(mContext);
        // BaseFragment's empty-load wrapper already lays an EmptyLayout over the content and
        // hands its taps to onClickEmptyLayout.
        emptyLayout = emptyLoadLayout.getEmptyLayout();
        frame.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        frame.addView(footerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView = frame;
    }

    /**
     * Told by the presenter whether the last page was the final one.
     */
    public void noMoreData(boolean hasNoMoreData) {
    }

    /**
     * Told by the presenter when a page of data has arrived.
     */
    public void onDataLoaded(Object page) {
    }
}

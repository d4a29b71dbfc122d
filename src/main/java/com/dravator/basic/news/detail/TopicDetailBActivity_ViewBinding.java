/*
 * Fills TopicDetailBActivity's view fields from its layout and clears them again on unbind. Each
 * view is looked up by id in the source view, and unbind nulls the same fields in the same order,
 * so a view added to one side must be added to the other.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the topic detail screen's header, title bar, carousel and content views from its layout.
 */
public class TopicDetailBActivity_ViewBinding implements Unbinder {
    public TopicDetailBActivity target;

    @UiThread
    public TopicDetailBActivity_ViewBinding(TopicDetailBActivity target) {
        // With no source given, the lookup runs over the whole window, so setContentView must have
        // run before this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicDetailBActivity_ViewBinding(TopicDetailBActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the source or its view is not
        // of the given class; the quoted text names the field in that error.
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        // Looked up without a class, so the field gets a plain View.
        target.vTitleBarBg = Utils.findRequiredView(source, R.id.v_title_bar_bg, "field 'vTitleBarBg'");
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The layout's view must be an EndTextView, not just a TextView, or binding throws.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EndTextView.class);
        target.contentDividerView = Utils.findRequiredView(source, R.id.v_content_divider, "field 'contentDividerView'");
        target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CommonCarouselView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // unbind may run once. A second call throws.
        TopicDetailBActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so a second unbind hits the check above.
        this.target = null;

        // After this the activity holds none of the bound views.
        target.ivTop = null;
        target.vTitleBarBg = null;
        target.titleBar = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.contentDividerView = null;
        target.carouselView = null;
        target.flContent = null;
        target.emptyView = null;
        target.appBarLayout = null;
        target.toolbar = null;
    }
}

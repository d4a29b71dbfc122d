/*
 * Base view holder for the news lists. It extends the library's BaseViewHolder with a per-holder
 * view cache and chainable setters. findView looks up a child by id once and keeps it in
 * viewCache, and getView and all the typed getters go through it. Image setters choose a loader
 * mode and placeholders and call ImageLoader, rounding corners when the app's round-image setting
 * is on. Text setters handle HTML, hiding on empty text and keyword highlighting, and most setters
 * return this so calls can be chained.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseApplication;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util.ImageLoader;

public class XYBaseViewHolder extends BaseViewHolder {

    public Context context;
    /**
     * Corner radius in dp; setImageSized converts it to pixels for an RCImageView.
     */
    public int radius = 3;
    /**
     * Maps a view id to the child found for it and is filled as findView looks ids up.
     */
    public SparseArray<View> viewCache;
    public final View rootView;
    /**
     * Free-form string set through setTag; it is separate from the View tag.
     */
    public String tag;

    public XYBaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        rootView = itemView;
        viewCache = new SparseArray<>();
    }

    public XYBaseViewHolder loadImage(int type, int id, String url, int defId) {
        // The same default drawable serves as both placeholder and error image, and type is passed
        // to the loader unchanged.
        ImageView imageView = findView(id);
        ImageLoader.loadWithPlaceholders(type, context, imageView, url, defId, defId);
        return this;
    }

    public XYBaseViewHolder setImageDefault(int id, Object imgUrl) {
        // Uses the 3:2 placeholder; setImageVertical does the same with the 9:16 one.
        return setImagePlaceholder(id, imgUrl, R.drawable.vc_default_image_3_2);
    }

    public XYBaseViewHolder setImagePlaceholder(int id, Object imgUrl, int defId) {
        return setImageSized(id, imgUrl, defId, defId);
    }

    public XYBaseViewHolder setImageSized(int id, Object imgUrl, int imgDefault, int errorDefault) {
        ImageView imageView = findView(id);
        // An RCImageView gets the radius in pixels (3dp by default), or 0 when rounding is off,
        // and its image loads in mode 0. A plain ImageView loads in mode 2 when rounding is on,
        // else in mode 0.
        if (imageView instanceof RCImageView) {
            RCImageView rcImageView = (RCImageView) imageView;
            if (BaseApplication.instance().isRoundImg()) {
                rcImageView.setRadius(SizeUtils.dp2px(radius));
            } else {
                rcImageView.setRadius(0);
            }
            ImageLoader.loadWithPlaceholders(0, context, imageView, imgUrl, imgDefault, errorDefault);
        } else {
            if (BaseApplication.instance().isRoundImg()) {
                ImageLoader.loadWithPlaceholders(2, context, imageView, imgUrl, imgDefault, errorDefault);
            } else {
                ImageLoader.loadWithPlaceholders(0, context, imageView, imgUrl, imgDefault, errorDefault);
            }
        }
        return this;
    }

    public XYBaseViewHolder setImageUrl(int id, String url) {
        ImageView imageView = findView(id);
        ImageLoader.loadWithDefaults(3, context, imageView, url);
        return this;
    }

    /**
     * Mode 3 with one drawable for both placeholder and error; setImageUrl also uses mode 3 but
     * with the loader's own defaults.
     */
    public XYBaseViewHolder setImageSquare(int id, String url, int defId) {
        ImageView imageView = findView(id);
        ImageLoader.loadWithPlaceholders(3, context, imageView, url, defId, defId);
        return this;
    }

    public XYBaseViewHolder setImageVertical(int id, Object imgUrl) {
        return setImagePlaceholder(id, imgUrl, R.drawable.vc_default_image_9_16);
    }

    public XYBaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView imageView = findView(viewId);
        // A missing view is skipped. The view is also made visible, so an image hidden by an
        // earlier bind shows again.
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageResId);
        }
        return this;
    }

    public XYBaseViewHolder setImageDrawableRes(int viewId, int drawable) {
        ImageView imageView = findView(viewId);
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), drawable));
        }
        return this;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public XYBaseViewHolder highlightText(int viewId, String hint, String keyword) {
        TextView tv = findView(viewId);
        //定义前景色为红色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        SpannableString spannableStr = new SpannableString(hint);
        //关键字标红
        if (!TextUtils.isEmpty(keyword) && hint.contains(keyword)) {
            int start = hint.indexOf(keyword);
            int end = keyword.length() + start;
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes the colour
            // and text inserted at its end does not.
            spannableStr.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        tv.setText(spannableStr);
        return this;
    }

    public void setTag(String hotWord) {
        this.tag = hotWord;
    }

    public XYBaseViewHolder setHtmlText(int viewId, SpannableString value) {
        TextView textView = findView(viewId);
        // The SpannableString is turned into a plain String before HTML parsing, so any spans it
        // carries are not kept.
        textView.setText(Html.fromHtml(String.valueOf(value)));
        return this;
    }

    public XYBaseViewHolder setTextOrHide(int viewId, String value) {
        TextView textView = findView(viewId);
        // Text containing "<font" is parsed as HTML so its font markup renders; other text is set
        // as is. Empty text is still set before the view is hidden, so the view drops its old
        // content.
        if (!TextUtils.isEmpty(value)) {
            if (value.contains("<font")) {
                textView.setText(Html.fromHtml(value));
            } else {
                textView.setText(value);
            }
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setText(value);
            textView.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    public XYBaseViewHolder setTextColor(int viewId, int textColor) {
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setTextColor(textColor);
        }
        return this;
    }

    public XYBaseViewHolder setVisibility(int viewId, int visible) {
        View view = findView(viewId);
        // This setter skips a missing view, whereas the background, checkbox and click setters
        // below need the view to exist.
        if (view != null) {
            view.setVisibility(visible);
        }

        return this;
    }

    public XYBaseViewHolder setVisible(int viewId, boolean visible) {
        // true gives VISIBLE and false gives GONE, not INVISIBLE, so a hidden view takes no space
        // in the layout.
        setVisibility(viewId, visible ? View.VISIBLE : View.GONE);

        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        // SparseArray returns null both for a missing key and for a stored null, so an id not
        // present in the layout is searched for again on each call.
        View view = viewCache.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }

    public FragmentActivity getActivity() {
        // Requires the holder's context to be a FragmentActivity; any other context makes the cast
        // fail.
        return (FragmentActivity) context;
    }

    public Button getButton(int viewId) {
        return getView(viewId);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }

    public EditText getEditText(int viewId) {
        return getView(viewId);
    }

    public FrameLayout getFrameLayout(int viewId) {
        return getView(viewId);
    }

    public ImageButton getImageButton(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public int getRadius() {
        return radius;
    }

    public String getTag() {
        return tag;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public View getRootView() {
        return rootView;
    }

    public XYVideoPlayer getVideoPlayer(int viewId) {
        return getView(viewId);
    }

    public void setMaxTwoLines(TextView textView) {
        textView.setMaxLines(2);
    }

    public XYBaseViewHolder setBackgroundColor2(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public XYBaseViewHolder setBackgroundDrawable(int viewId, int drawable) {
        View view = findView(viewId);
        view.setBackground(ContextCompat.getDrawable(view.getContext(), drawable));
        return this;
    }

    @Override
    public XYBaseViewHolder setBackgroundResource(int viewId, int resource) {
        View view = findView(viewId);
        view.setBackgroundResource(resource);
        return this;
    }

    public XYBaseViewHolder setChecked2(int viewId, boolean checked) {
        CheckBox tv = findView(viewId);
        tv.setChecked(checked);
        return this;
    }

    public XYBaseViewHolder setCheckText(int viewId, String text) {
        CheckBox tv = findView(viewId);
        tv.setText(text);
        return this;
    }

    public XYBaseViewHolder setOnClickListener2(int viewId, View.OnClickListener onClickListener) {
        View view = findView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    public XYBaseViewHolder setTextWithDrawable(int viewId, int iconRes, int stringRes) {
        TextView textView = getTextView(viewId);
        textView.setText(context.getResources().getString(stringRes));
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so it is sized to its
        // minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public XYBaseViewHolder setCircleImage(int viewId, String imgUrl) {
        ImageView imageView = findView(viewId);
        // An empty URL shows the circle placeholder directly without calling the loader.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.loadWithScale(3, context, imageView, imgUrl, R.drawable.ic_circle_replace);
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_replace));
        }
        return this;
    }

    /**
     * Tints the row's text backdrop (iv_text_bg), where the layout has one, with the site's theme
     * colour given as "#RRGGBB"; an empty or unreadable colour leaves the backdrop as it is.
     */
    public XYBaseViewHolder applyTheme(String themeColor) {
        ImageView backdrop = findView(R.id.iv_text_bg);
        if (backdrop != null && !TextUtils.isEmpty(themeColor)) {
            try {
                backdrop.setColorFilter(Color.parseColor(themeColor));
            } catch (IllegalArgumentException ignored) {
                // Not a colour: the backdrop keeps its own look.
            }
        }
        return this;
    }

    public XYBaseViewHolder setImageWithMode(int mode, int viewId, String url) {
        ImageView imageView = findView(viewId);
        // The mode is passed to the loader as given; setImageUrl is this call with mode 3.
        ImageLoader.loadWithDefaults(mode, context, imageView, url);
        return this;
    }
}

package com.dravator.basic.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravator.basic.common.R;

import app.util.ResourceUtils;

/**
 * Covers a list while it loads, when loading failed or when there is nothing to show. The state
 * is set with setErrorType: NETWORK_ERROR (1) and ERROR (5, 7) show the retry text and make the
 * layout clickable, LOADING (2) shows a spinner, NODATA (3, 9, 18 and any other value) shows the
 * empty picture, and HIDE (4) hides the layout so the content shows.
 */
public class EmptyLayout extends FrameLayout {

    public static final int NETWORK_ERROR = 1;
    public static final int LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE = 4;
    public static final int ERROR = 5;

    /** Theme colour of the current site, set by MainActivity; tints the spinner when not 0. */
    public static String themeColor2;

    /** Told when the user taps an error or empty layout. */
    public interface OnEmptyClickListener {
        void onEmptyClick(View v);
    }

    private final ImageView imageView;
    private final TextView textView;
    private final ProgressBar progressBar;
    private OnClickListener layoutClickListener;
    private int errorType = HIDE;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_no_data);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        box.addView(progressBar);
        box.addView(imageView);
        box.addView(textView);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        super.setOnClickListener(v -> {
            // Taps count only in the states that offer a retry or a reload.
            if (layoutClickListener != null && errorType != LOADING && errorType != HIDE) {
                layoutClickListener.onClick(v);
            }
        });
        setErrorType(HIDE);
    }

    public void setErrorType(int type) {
        errorType = type;
        if (type == HIDE) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        progressBar.setVisibility(type == LOADING ? VISIBLE : GONE);
        imageView.setVisibility(type == LOADING ? GONE : VISIBLE);
        switch (type) {
            case LOADING:
                if (!TextUtils.isEmpty(themeColor2) && progressBar.getIndeterminateDrawable() != null) {
                    progressBar.getIndeterminateDrawable().setTint(ResourceUtils.parseHexColor(themeColor2));
                }
                textView.setText("");
                break;
            case NETWORK_ERROR:
            case ERROR:
            case 7:
                textView.setText(R.string.list_footer_network_error);
                break;
            default:
                textView.setText(R.string.error_nodata);
                break;
        }
    }

    public int getErrorType() {
        return errorType;
    }

    /** Replaces the text of the current state until the next setErrorType. */
    public void setMessage(CharSequence message) {
        textView.setText(message);
    }

    /** Switches to the state type and shows text in place of the state's own words. */
    public void setErrorWithText(int type, CharSequence text) {
        setErrorType(type);
        setMessage(text);
    }

    /** The empty state with its own picture and words. */
    public void showEmpty(int drawableRes, CharSequence text) {
        setImgBg(drawableRes);
        setErrorWithText(NODATA, text);
    }

    public void hideEmpty() {
        setErrorType(HIDE);
    }

    /** Replaces the picture shown in the error and empty states. */
    public void setImgBg(int drawableRes) {
        imageView.setImageResource(drawableRes);
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        layoutClickListener = listener;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        layoutClickListener = listener;
    }
}

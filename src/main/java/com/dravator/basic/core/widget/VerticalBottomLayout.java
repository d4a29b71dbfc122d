/*
 * A vertical panel that inflates a title, an HTML content body and a media row into itself, with
 * setters that fill or hide each part. Title and content can come from the bot_title and
 * bot_content XML attributes at inflation, and setTtitle and setContent can replace them later.
 * setMedia switches the media row between a photo form with a link and a text-only form. Every
 * constructor runs initView, which finds the views these setters use.
 */
package com.dravator.basic.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

import app.util.DensityUtils2;
import app.util.ImageLoader;
import app.util2.ChannelNavigator;

public class VerticalBottomLayout extends LinearLayout {
    public final String logTag = "BottomLayout";


    public LinearLayout containerLayout;
    public LinearLayout outerLayout;
    public DisplayMetrics displayMetrics;

    public View rootView;
    public TextView titleText;
    public TextView contentText;
    public TextView pageText;

    public int lastX,lastY;

    public int lastWidth,lastHeight;

    public float downX = 0;
    public float downY = 0;

    public int moveDistance = 0;
    public int scrollOffset = 0;

    public Context context;
    public final int defaultHeight = 200;

    public boolean enabled = true;

    public int scrollY = 0;

    public int startY,startX,pendingHeight,pendingWidth;

    public boolean contentSet = false;

    public int mode;

    public int maxLines = 0;

    public boolean showPlaceholder = true;

    public VerticalBottomLayout(Context context) {
        super(context);
        initView(context,null);
    }

    //输入的dip长度转换像素px
    public int dpToPx(Context context, int dp) {
        // Truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27.
        return (int)(dp * context.getResources().getDisplayMetrics().density);
    }

    //输入的像素px长度转换dip
    public int pxToDp(Context context, int px) {
        // Also truncates: 27 px at density 2.75 gives about 9.8, returned as 9.
        return (int)(px / context.getResources().getDisplayMetrics().density);
    }


    /**
     * With null attrs, as from the one-argument constructor, both strings come back null and the
     * text views start empty. The layout is inflated with this view as parent and attached, so its
     * views become children of this layout.
     */
    public final void initView(Context context,AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.bot_arr);

        String mContentText = arr.getString(R.styleable.bot_arr_bot_content);
        String mTitleText = arr.getString(R.styleable.bot_arr_bot_title);

        arr.recycle();

        this.rootView = LayoutInflater.from(context).inflate(R.layout.vertical_bottom_phtot_detail, this, true);
        this.titleText = (TextView) rootView.findViewById(R.id.tv_title);
        this.contentText = (TextView) rootView.findViewById(R.id.tv_content);
        this.mediaLayout = (LinearLayout) rootView.findViewById(R.id.media_layout);
        this.mediaImage = (ImageView) rootView.findViewById(R.id.media_img);
        this.mediaName = (TextView) rootView.findViewById(R.id.media_name);
        this.mediaTime = (TextView) rootView.findViewById(R.id.media_time);
        showLayout = rootView.findViewById(R.id.isShowLayout);
        textName = rootView.findViewById(R.id.text_name);

        this.outerLayout = (LinearLayout)rootView.findViewById(R.id.outer_layout);


        this.contentText.setText(mContentText);
        this.titleText.setText(mTitleText);


        // Kept for image loading in setMedia.
        this.context = context;
    }

    /**
     * Hides the body text; setContent never makes it visible again.
     */
    public void hideContent()
    {
        contentText.setVisibility(GONE);
    }

    /**
     * Sets a 14 dp top padding and sets the padding on the other three sides to 0.
     */
    public void applyContentPadding()
    {
        if (contentText != null) {
            contentText.setPadding(0,DensityUtils2.dp2px(14f),0,0);
        }
    }

    /**
     * Wrapper around the media row; hideMediaLayout and setMedia show or hide it as a whole.
     */
    public FrameLayout showLayout;
    public LinearLayout mediaLayout;
    public ImageView mediaImage;
    public TextView mediaName;
    public TextView mediaTime;
    public TextView textName;

    public void hideMediaLayout()
    {
        showLayout.setVisibility(GONE);
    }

    /**
     * Shows the media area in one of two forms. With isShowPhoto, the image, name and time are
     * shown, and tapping the image navigates with the last three arguments. The image loads url
     * with a placeholder, or shows the placeholder directly when url is empty. Otherwise the image
     * is hidden, and name and time are overwritten only when non-empty, so earlier text stays.
     */
    @SuppressLint("ResourceType")
    public void setMedia(boolean isShowPhoto, String url, String name, String value, String icLiveStyle, String courseCode, String trackSource)
    {
        showLayout.setVisibility(VISIBLE);
        if (isShowPhoto) {
            textName.setVisibility(GONE);
            mediaLayout.setVisibility(VISIBLE);
            mediaImage.setVisibility(VISIBLE);
            mediaName.setText(name);
            mediaTime.setText(value);
            if (TextUtils.isEmpty(url)) {
                mediaImage.setImageResource(R.drawable.ic_circle_replace);
            } else {
                ImageLoader.loadWithPlaceholders(3, context, mediaImage, url, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            }

            mediaImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChannelNavigator.navigate(icLiveStyle, courseCode, trackSource);

                }
            });

        } else {
            mediaImage.setVisibility(GONE);
            textName.setVisibility(GONE);
            mediaLayout.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(name))
            {
                mediaName.setText(name);
            }

            if (!TextUtils.isEmpty(value))
            {
                mediaTime.setText(value);
            }

        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Parses content as HTML and marks the content as supplied. An empty value hides the content
     * view, and this method never sets it visible again.
     */
    public void setContent(String content)
    {
        contentSet = true;
        contentText.setText(Html.fromHtml(content));
        showPlaceholder = false;

        if (TextUtils.isEmpty(content))
        {
            contentText.setVisibility(GONE);
        }
    }

    public void setPage(String pages)
    {
        if (pageText != null) {
            pageText.setText(pages);
        }
    }

    /**
     * Parses the title as HTML; a null or empty title leaves the current one in place.
     */
    public void setTtitle(String title)
    {
        if (titleText != null && !TextUtils.isEmpty(title))
        {
            titleText.setText(Html.fromHtml(title));
        }
    }


    public VerticalBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public VerticalBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }
}

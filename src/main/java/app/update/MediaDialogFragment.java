/*
 * Bottom-anchored, full-width dialog that shows a title and HTML content, plus either a media
 * header (image, name, time) or a single name-and-time line. newInstance stores all values in the
 * fragment's arguments. onCreateView inflates the layout, reads the values back and fills the
 * views. onStart sizes the window to the screen height minus heightOffset, with no dim and a
 * transparent background. heightOffset and the dismiss listener live only in fields, not in the
 * arguments, so they must be set before the dialog is shown.
 */
package app.update;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dravator.basic.core.R;

import app.util.ImageLoader;

import app.util2.ChannelNavigator;

public class MediaDialogFragment extends DialogFragment implements View.OnClickListener {
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public ImageView closeButton, mediaImage;
    public TextView titleView, textName, contentView, mediaTime, mediaName;
    public TextView extraTextView1, extraTextView2, extraTextView3, extraTextView4, extraTextView5, extraTextView6, extraTextView7, extraTextView8;
    public FrameLayout showLayout;
    public LinearLayout mediaLayout;
    /**
     * Pixels subtracted from the display height in getDialogHeight: a 2000-px display with offset
     * 300 gives a 1700-px dialog.
     */
    public int heightOffset = 0;

    public String title;

    public String url;
    public String name;
    public String time;
    public String content;
    public boolean isMedia;
    public String mediaId;
    public String type;

    public DismissListener dismissListener;

    /**
     * Values travel in the arguments Bundle so the fragment system can recreate the dialog with
     * them; these keys must match those read in onCreateView.
     */
    public static MediaDialogFragment newInstance(boolean isMedia, String title, String url, String name, String time, String content, String mediaId, String type) {
        MediaDialogFragment fragment = new MediaDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMedia", isMedia);
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("name", name);
        bundle.putString("time", time);
        bundle.putString("content", content);
        bundle.putString("mediaId", mediaId);
        bundle.putString("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener runs after super.dismiss(), and only when dismiss() itself is called, as the
     * close button and base layout handlers do.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the window size is set later in onStart rather than
        // taken from a container.
        View contentView = View.inflate(getContext(), R.layout.dialog_video_content, null);
        mediaLayout = contentView.findViewById(R.id.media_layout);
        mediaImage = contentView.findViewById(R.id.media_img);
        mediaName = contentView.findViewById(R.id.media_name);
        mediaTime = contentView.findViewById(R.id.media_time);
        showLayout = contentView.findViewById(R.id.isShowLayout);
        textName = contentView.findViewById(R.id.text_name);
        // The this. prefix is needed because the local contentView, the inflated root, shadows the
        // field of the same name.
        this.contentView = contentView.findViewById(R.id.tv_content);
        titleView = contentView.findViewById(R.id.tv_title);
        closeButton = contentView.findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        // Clicks on base_layout that no child consumes also close the dialog.
        contentView.findViewById(R.id.base_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaDialogFragment.this.dismiss();
            }
        });

        // Without arguments, the fields keep their defaults of false and null.
        if (getArguments() != null) {
            isMedia = getArguments().getBoolean("isMedia");
            url = getArguments().getString("url");
            name = getArguments().getString("name");
            time = getArguments().getString("time");
            content = getArguments().getString("content");
            title = getArguments().getString("title");
            mediaId = getArguments().getString("mediaId");
            type = getArguments().getString("type");
        }

        // Title and content are parsed as HTML, so tags in them become styling rather than literal
        // text.
        titleView.setText(Html.fromHtml(title));
        this.contentView.setText(Html.fromHtml(content));

        if (isMedia) {
            textName.setVisibility(View.GONE);
            mediaLayout.setVisibility(View.VISIBLE);
            mediaName.setText(name);
            mediaTime.setText(time);
            // A null or empty url shows the placeholder drawable directly instead of asking
            // ImageLoader.
            if (TextUtils.isEmpty(url)) {
                mediaImage.setImageDrawable(ContextCompat.getDrawable(mediaImage.getContext(), R.drawable.ic_circle_replace));
            } else {
                ImageLoader.loadWithScale(3, getContext(), mediaImage, url, R.drawable.ic_circle_replace);
            }

            // Tapping the image opens the media page for mediaId and type without dismissing the
            // dialog.
            mediaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChannelNavigator.openMediaPage(mediaId, type);
                }
            });
        } else {
            textName.setVisibility(View.VISIBLE);
            mediaLayout.setVisibility(View.GONE);
            // Example: name "Daily" and time "5 min" give "Daily   5 min", with three spaces; a
            // null or empty name shows only the time.
            if (TextUtils.isEmpty(name)) {
                textName.setText(time);
            } else {
                textName.setText(name + "   " + time);
            }
        }


        return contentView;

    }

    public BottomSheetBehavior<FrameLayout> getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }

    /**
     * Runs each time the dialog becomes visible, so the window height is recomputed from the
     * current heightOffset.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // No dim behind the window and a fully transparent background, so only the inflated layout
        // shows.
        params.dimAmount = 0F;
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = getDialogHeight();
        window.setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Starts from the activity display's heightPixels. When a context and its window manager are
     * available, the height becomes the default display's getSize height minus heightOffset;
     * otherwise the offset is not subtracted.
     */
    public int getDialogHeight() {
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        if (getContext() != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point size = new Point();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getSize(size);
                height = size.y - getHeightOffset();
            }
        }

        return height;
    }

    public int getHeightOffset() {
        return heightOffset;
    }

    /**
     * Field setters; set these before showing, since onStart reads heightOffset and dismiss reads
     * the listener.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setHeightOffset(int heightOffset) {
        this.heightOffset = heightOffset;
    }

    public interface DismissListener {
        void onDismiss();
    }
}

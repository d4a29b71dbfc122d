/*
 * Shows one zoomable image whose source comes from the "photo_detail_imgsrc" argument.
 * onCreateView binds the views and starts loading the image through Glide at full size, showing
 * the progress bar until the load succeeds or fails. onResume attaches tap and long-press
 * listeners that only post EventBus events, which leaves the reaction to taps to whoever
 * subscribes to them.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.dao.model.events.PhotoClickEvent;
import com.dravator.basic.dao.model.events.PhotoLongClickEvent;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;

import app.util.NetworkUtils;
import app.util.SpUtils;

import app.news.list.BaseImageFragment;

@Route(path = "/news/PhotoDetailFragment")
public class PhotoDetailFragment extends BaseImageFragment {

    @BindView(R2.id.photo_view)
    public PhotoView photoView;
    @BindView(R2.id.progress_bar)
    public ProgressBar progressBar;

    public String imageSrc;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_photo_detail, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // Without arguments imageSrc stays null and Glide is given a null source.
            imageSrc = getArguments().getString("photo_detail_imgsrc");
        }
        loadImage();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        bindPhotoListeners();
    }

    public final void loadImage() {
        ARouter.getInstance().inject(this);
        progressBar.setVisibility(View.VISIBLE);
        // When the WIFI_SWITCH preference is on and Wi-Fi is not connected, only cached images are
        // used, so an uncached image ends in onLoadFailed and just hides the progress bar.
        boolean showNoWiFiTips = SpUtils.getBoolean(getContext(), "WIFI_SWITCH") && !NetworkUtils.isWifiConnected(getContext());
        RequestOptions options = new RequestOptions().onlyRetrieveFromCache(showNoWiFiTips);
        Glide.with(requireContext()).load(imageSrc).apply(options).override(Target.SIZE_ORIGINAL).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                progressBar.setVisibility(View.GONE);
                if (resource instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    // very large bitmaps are shown at half size
                    if (bitmap != null && bitmap.getByteCount() > 60000000) {
                        int cw = bitmap.getWidth();
                        int ch = bitmap.getHeight();
                        Bitmap secondBitmap = Bitmap.createScaledBitmap(bitmap, cw / 2, ch / 2, true);
                        photoView.setImageBitmap(secondBitmap);
                    } else {
                        photoView.setImageDrawable(resource);
                    }
                } else {
                    photoView.setImageDrawable(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Photo taps and view taps post the same PhotoClickEvent, so subscribers cannot tell them
     * apart.
     */
    public static void onPhotoTap(View view, float x, float y) {
        EventBus.getDefault().post(new PhotoClickEvent());
    }

    public static void onViewTap(View view, float x, float y) {
        EventBus.getDefault().post(new PhotoClickEvent());
    }

    public static boolean onPhotoLongPress(View view) {
        EventBus.getDefault().post(new PhotoLongClickEvent());
        // Returning false leaves the long click unconsumed.
        return false;
    }

    public final void bindPhotoListeners() {
        // Tap listeners are set only when none are present, but the long-click listener is
        // replaced on every resume.
        if (photoView.getOnPhotoTapListener() == null) {
            photoView.setOnPhotoTapListener(PhotoDetailFragment::onPhotoTap);
        }
        if (photoView.getOnViewTapListener() == null) {
            photoView.setOnViewTapListener(PhotoDetailFragment::onViewTap);
        }
        photoView.setOnLongClickListener(PhotoDetailFragment::onPhotoLongPress);
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are reported as not handled here.
        return false;
    }
}

/*
 * Shows a full-width dialog fragment with a cover image and a close button, opening a stored link
 * when the cover is tapped. newInstance puts the link into the arguments, initBundle reads it back
 * into the url field, and initWidget loads the cover and wires the clicks. The cover image itself
 * comes from a fixed address, not from the argument.
 */
package dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dravator.basic.me.R;

import link.LinkChecker;

import base.BaseDialogFragment;

import com.bumptech.glide.load.DataSource;

public class LotteryDialog extends BaseDialogFragment {

    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_account_lottery;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.translucent_background;
    }

    /**
     * A transparent window background lets only the layout's own drawing show, while the dim
     * amount from the base class darkens what lies behind.
     */
    @Override
    public void initWindow(@NonNull Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = getDimAmount();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    public static LotteryDialog newInstance(String url) {
        final LotteryDialog dialog = new LotteryDialog();
        final Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initBundle(@Nullable Bundle bundle) {
        super.initBundle(bundle);
        // With no arguments the url stays null, and a cover tap then passes null to the link
        // checker.
        if (bundle != null) {
            url = bundle.getString("KEY_URL");
        }
    }

    @Override
    public void initWidget(Bundle savedInstance) {
        super.initWidget(savedInstance);
        ImageView ivCover = (ImageView) findViewById(R.id.iv_cover);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This local shadows the url field; only the field, read through getUrl, is used on click.
        String url = "https://cdn.newsportal.example/image/newUserLotteryCover.png";
        final RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url).diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                                        boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // The close button is made visible only once the cover is ready; if loading fails
                // it keeps whatever visibility the layout gave it. Returning false from both
                // callbacks lets Glide go on to set the result on the target.
                ivClose.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(ivCover);
        ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkChecker.openLink(v.getContext(), getUrl());
                dismiss();
            }
        });
    }

    /**
     * Returns the link from the arguments, not the cover address.
     */
    private String getUrl() {
        return url;
    }
}

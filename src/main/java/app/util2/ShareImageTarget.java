/*
 * Glide target that receives the thumbnail bitmap for a WeChat or Moments web-page share and then
 * sends the page through ShareHelper.sendWechatWebpage, taking the activity, URL and title from
 * the ShareItemClickListener that created it.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
public class ShareImageTarget extends CustomTarget<Bitmap> {
    public final ShareItemClickListener clickListener;
    public final SHARE_MEDIA media;
    public final String description;
    public final Object imageUrl;
    
    public ShareImageTarget(ShareItemClickListener listener, SHARE_MEDIA media, String description, Object imageUrl) {
        clickListener = listener;
        this.media = media;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        clickListener.shareHelper.sendWechatWebpage(
                clickListener.activity,
                media,
                clickListener.shareInfo.shareUrl,
                clickListener.shareInfo.getShareTitle(),
                description,
                resource
        );
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed download sends nothing to WeChat; only a Bugly report naming the image source
        // is made.
        CrashReport.postCatchedException(new Throwable(
                String.format("微信分享图片下载失败,url==:%s", imageUrl)
        ));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {}
}

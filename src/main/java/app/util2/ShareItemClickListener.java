/*
 * Handles taps on share-dialog items built by ShareHelper, telling items apart by the label text
 * at the tapped position in shareHelper.shareItems. Before branching it clears dismissPending and
 * appends shareAppId to shareInfo's URL, so both the copied link and shared pages carry it.
 * Special labels copy the link, open the report screen, show the poster dialog, save an image,
 * delete, or hand a collect tap to the owner. Any other item is a platform share, sent as a web
 * link or, in poster style or when shareInfo carries a bitmap, as an image, and it ends by closing
 * the dialog.
 */
package app.util2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.BaseNewsListAdapter;
import app.advert.SiteConfig;
import app.user.UserSession;
import app.util.BitmapUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils2;

public class ShareItemClickListener implements BaseNewsListAdapter.OnItemClickListener2 {
    public final ShareHelper shareHelper;
    public final ShareInfo shareInfo;
    /**
     * When false, the copy-link item shows only a not-allowed toast.
     */
    public final boolean copyAllowed;
    /**
     * Also read by ShareImageTarget as the activity for sendWechatWebpage.
     */
    public final Activity activity;
    public final ShareHelper.DeleteListener deleteListener;
    /**
     * True for poster dialogs: platform shares then send the rendered poster image instead of a
     * web link.
     */
    public final boolean posterStyle;

    public ShareItemClickListener(ShareHelper shareHelper, ShareInfo shareInfo, boolean copyAllowed, 
                                  Activity activity, ShareHelper.DeleteListener deleteListener, boolean posterStyle) {
        this.shareHelper = shareHelper;
        this.shareInfo = shareInfo;
        this.copyAllowed = copyAllowed;
        this.activity = activity;
        this.deleteListener = deleteListener;
        this.posterStyle = posterStyle;
    }

    @Override
    public void itemClick(int position, Object o, View itemView) {
        // Reset first; only the platform-share branch sets it back to true.
        shareHelper.dismissPending = false;
        // Changes the shared ShareInfo in place; URLs that already contain the parameter are
        // skipped, so repeated taps do not append it twice.
        shareHelper.addShareAppId(shareInfo);
        
        if (shareHelper.shareItems.get(position).getText().equalsIgnoreCase("复制链接")) {
            if (copyAllowed) {
                shareHelper.clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                shareHelper.clipData = ClipData.newPlainText("text", shareInfo.shareUrl);
                shareHelper.clipboardManager.setPrimaryClip(shareHelper.clipData);
                ToastUtils2.showToast(activity.getString(R.string.copied));
                shareHelper.shareToLiveEvent(shareInfo);
            } else {
                ToastUtils2.showToast(activity.getString(R.string.copy_not_allow));
            }
            shareHelper.dismissDialog();
        } else if (shareHelper.shareItems.get(position).getText().equalsIgnoreCase("举报") &&
                position == shareHelper.shareItems.size() - 1) {
            // Matched only when the label is the report text and the item is last, where
            // buildShareItems puts it. Logged-in users open the report screen with the content's
            // ids and type; others are sent to login and the dialog stays open.
            if (UserSession.getInstance().isLoggedIn()) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/LiveReportActivity")
                        .withString("mediaId", shareInfo.getMediaId())
                        .withString("title", shareInfo.getShareTitle())
                        .withString("contentId", shareInfo.getId())
                        .withInt("contentType", shareInfo.getType())
                        .navigation();
                shareHelper.dismissDialog();
            } else {
                ChannelNavigator.startLogin(activity);
            }
        } else if (shareHelper.shareItems.get(position).getText().equalsIgnoreCase("分享海报")) {
            // Closes this dialog before showPosterDialog replaces shareDialog. Type 1004 instead
            // asks the callback on shareInfo for its poster image, and does nothing without one.
            shareHelper.dismissDialog();
            if (shareInfo.getType() == 1004) {
                if (shareInfo.getLocalLifePostImageCallback() != null) {
                    shareInfo.getLocalLifePostImageCallback().getPostImage();
                }
            } else {
                shareHelper.showPosterDialog(activity, shareInfo);
            }
        } else if (shareHelper.shareItems.get(position).getText().equalsIgnoreCase("保存图片")) {
            // Tries in order: the bitmap for type 1004, the current pager page, the F-site poster
            // card rendered through createBitmapFromView, then shareInfo.bitmap; when none applies
            // nothing is saved. The dialog stays open.
            Bitmap bitmapToSave = null;
            if (shareInfo.getType() == 1004) {
                BitmapUtils.saveBitmapToAlbum(activity, shareInfo.getBitmap());
            } else {
                if (shareHelper.viewPager != null && shareHelper.posterAdapter != null) {
                    shareHelper.savePosterView();
                } else if (SiteConfig.isFeatureF() && shareHelper.posterLayout != null) {
                    bitmapToSave = BitmapUtils.createBitmapFromView(shareHelper.posterLayout, 12);
                    BitmapUtils.saveBitmapToAlbum(activity, bitmapToSave);
                } else if (shareInfo.bitmap != null) {
                    BitmapUtils.saveBitmapToAlbum(activity, shareInfo.bitmap);
                }
            }
        } else if (shareHelper.shareItems.get(position).getText().equalsIgnoreCase("删除") &&
                position == shareHelper.shareItems.size() - 2) {
            if (deleteListener != null) {
                deleteListener.onDelete();
            }
        } else if (shareHelper.shareItems.get(position).getText()
                .equalsIgnoreCase(activity.getResources().getString(R.string.main_collection))) {
            // Works only with a posterListener, which is notified only for subscriptions whose
            // media check state is 3 or for articles, and gets the current collect value. The
            // dialog closes in every case.
            if (shareHelper.posterListener != null) {
                if ((NewsItemBean.isSubscribe(shareHelper.shareInfo.getType()) && shareHelper.shareInfo.getMediaCheckState() == 3) || 
                     NewsItemBean.isArticle(shareHelper.shareInfo.getType())) {
                    shareHelper.posterListener.onCollectChanged(shareInfo.getIsCollect());
                }
            } else {
                ToastUtils2.showToast(activity.getResources().getString(R.string.not_support_collect));
            }
            if (shareHelper.shareDialog != null && shareHelper.shareDialog.isShowing()) {
                shareHelper.shareDialog.dismiss();
            }
        } else {
            SHARE_MEDIA platform = shareHelper.shareItems.get(position).getMedia();
            // Only warns with a toast when WeChat or QQ is missing; the share still goes ahead.
            shareHelper.checkAppInstalled(activity, platform);
            
            // With a content id, marks the coming dismissal as share-initiated and records count,
            // integral and page view now, before the share's outcome is known.
            if (shareInfo != null && shareInfo.id != null) {
                shareHelper.dismissPending = true;
                shareHelper.recordShareEvent(activity, shareInfo, platform);
            }
            
            // Web-link path: not a poster dialog and no bitmap on shareInfo.
            if (!posterStyle && shareInfo.bitmap == null) {
                Object img;
                UMImage image;
                
                // img (for Glide) and image (for Umeng) follow the same order: sharePic, then the
                // theme logo URL, then the square app icon.
                if (!TextUtils.isEmpty(shareInfo.sharePic)) {
                    img = shareInfo.sharePic;
                    image = new UMImage(activity, shareInfo.sharePic);
                } else {
                    String logoUrl = AppThemeInstance.getInstance().getLogo();
                    if (TextUtils.isEmpty(logoUrl)) {
                        img = ResourceUtils.getSquareIconId(activity);
                        image = new UMImage(activity, ResourceUtils.getSquareIconId(activity));
                    } else {
                        img = logoUrl;
                        image = new UMImage(activity, logoUrl);
                    }
                    
                    // Without sharePic, the item at position 0 gets its logo composited onto white
                    // by tintBitmap; when that returns null, the untinted image is kept.
                    if (position == 0) {
                        Bitmap bitmap = ShareHelper.tintBitmap(image.asBitmap());
                        if (bitmap != null) {
                            image = new UMImage(activity, bitmap);
                        }
                    }
                }

                // A missing URL or title shares nothing and sends a Bugly report containing the
                // ShareInfo.
                if (!TextUtils.isEmpty(shareInfo.shareUrl) && !TextUtils.isEmpty(shareInfo.getShareTitle())) {
                    UMWeb web = new UMWeb(shareInfo.shareUrl);
                    web.setThumb(image);
                    
                    // The title is cut to 50 characters on shareInfo itself, so the shorter title
                    // stays for later shares.
                    if (!TextUtils.isEmpty(shareInfo.getShareTitle()) && shareInfo.getShareTitle().length() > 50) {
                        shareInfo.setShareTitle(shareInfo.getShareTitle().substring(0, 50));
                    }
                    web.setTitle(shareInfo.getShareTitle());
                    
                    // Description: the summary cut to 50 characters, or the intro template filled
                    // with the app name when there is no summary.
                    String description = "";
                    if (!TextUtils.isEmpty(shareInfo.shareSummary)) {
                        if (shareInfo.shareSummary.length() > 50) {
                            description = shareInfo.shareSummary.substring(0, 50);
                        } else {
                            description = shareInfo.shareSummary;
                        }
                    } else {
                        description = activity.getString(R.string.share_intro_template, 
                                                       activity.getString(R.string.app_name));
                    }
                    web.setDescription(description);
                    
                    // WeChat and Moments bypass Umeng: Glide loads the thumbnail and
                    // ShareImageTarget sends the page through the WeChat SDK once it arrives, so
                    // the dialog can close before the request goes out; the UMWeb is used only for
                    // other platforms.
                    if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        String finalDesc = description;
                        Glide.with(activity)
                                .asBitmap()
                                .load(img)
                                .into(new ShareImageTarget(ShareItemClickListener.this, 
                                                        platform, finalDesc, img));
                    } else {
                        new ShareAction(activity).withMedia(web)
                                .setPlatform(platform)
                                .setCallback(shareHelper.shareCallback)
                                .share();
                    }
                } else {
                    CrashReport.postCatchedException(new Throwable(
                            String.format("分享信息为空:%s", shareInfo)));
                }
            } else {
                // Image path: renders the F-site poster card, or otherwise the current pager page;
                // a bitmap on shareInfo wins and goes through prepareShareBitmap.
                Bitmap bitmap;
                if (SiteConfig.isFeatureF()) {
                    bitmap = BitmapUtils.createBitmapFromView(shareHelper.posterLayout, 12);
                } else {
                    bitmap = BitmapUtils.viewToBitmap(shareHelper.findPosterView());
                }
                
                UMImage image = new UMImage(activity, shareInfo.bitmap != null ? 
                                           BitmapUtils.prepareShareBitmap(shareInfo.bitmap) : bitmap);
                // The image is its own thumbnail.
                image.setThumb(image);
                new ShareAction(activity).withMedia(image)
                        .setPlatform(platform)
                        .setCallback(shareHelper.shareCallback)
                        .share();
            }
            
            // Closing here runs the dialog's dismiss listener, if one was registered, which calls
            // posterListener.onDismiss when dismissPending was set above.
            if (shareHelper.shareDialog != null && shareHelper.shareDialog.isShowing()) {
                shareHelper.shareDialog.dismiss();
            }
        }
    }
}

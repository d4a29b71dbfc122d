/*
 * Connects page script running in webView to native features. initWidget registers a WebBridge
 * under WebBridge.JS_NAME with this fragment as its callback, so page requests arrive at the
 * WebBridgeCallback overrides: share opens a share board, showConfirmDialog a dialog,
 * openImagePicker the gallery, and showVideoLayout a player placed over the page. Results go back
 * to the page by loading "javascript: webJSBridge.<name>(...)" URLs into webView. webView,
 * videoPlayer, playTag and context are inherited and shared by these methods, and many callbacks
 * here are empty.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.umeng.share.ShareManager;
import com.umeng.share.sharePerform.IShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.webview.entity.JsonPicInfo;

import bridge.WebBridge;
import bridge.WebBridgeCallback;
import dialog.AlertDialog;
import entity.ActionInfo;
import entity.AlertInfo;
import entity.ChooseImageInfo;
import entity.ConfirmInfo;
import entity.ImageListInfo;
import entity.ReadNewsInfo;
import entity.ShareInfo;
import entity.UserInfo;
import entity.VideoLayoutInfo;
import image.ImageLoader;

import java.util.List;

public abstract class WebFragment extends BaseWebFragment implements WebBridgeCallback {

    /**
     * 登录成功，把用户信息回传给网页
     *
     * @param user 登录用户信息
     */
    public void loginSuccess(UserInfo user) {
        // A null user sends nothing, so the page gets neither success nor cancel.
        if (user == null) {
            return;
        }
        // The value from new ua.e_2().C(user) is concatenated unquoted as the script argument, so
        // it must read as a valid script expression.
        webView.loadUrl("javascript: webJSBridge.loginSuccess(" + new ua.e_2().C(user) + ")");
    }

    public void loginCancel() {
        webView.loadUrl("javascript: webJSBridge.loginCancel()");
    }

    /**
     * Sends the same loginCancel script as loginCancel.
     */
    public void dismissLogin() {
        webView.loadUrl("javascript: webJSBridge.loginCancel()");
    }

    @Override
    public void onLikeChanged(String url) {


    }

    @Override
    public void onFollowChanged(String url) {

    }

    @Override
    public void refreshComment() {

    }


    /**
     * 分享取消，调用该函数
     */
    public void shareCancel() {
        webView.loadUrl("javascript: webJSBridge.shareCancel()");
    }

    /**
     * 分享失败，调用该函数
     */
    public void shareError() {
        webView.loadUrl("javascript: webJSBridge.shareError()");
    }

    /**
     * 分享成功，调用该函数
     */
    public void shareSuccess() {
        webView.loadUrl("javascript: webJSBridge.shareSuccess()");
    }

    /**
     * 核心-分享：弹出分享框
     */
    @Override
    public void share(ShareInfo info) {
        // Listener callbacks a, c and b send shareCancel, shareSuccess and shareError to the page.
        // d sends nothing.
        ShareManager shareManager = new ShareManager.Builder(getActivity())
                .shareData(info.getTitle(), info.getContent(), info.getImageUrl(), info.getUrl()).withShareBoard(true)
                .withInstallCheck(false).supportH5Action(false).shareBoardMode(1)
                .rowCount(4).maxColumn(2)
                .shareListener(new IShareListener() {
                    @Override
                    public void a(SHARE_MEDIA media) {
                        shareCancel();
                    }

                    @Override
                    public void c(SHARE_MEDIA media) {
                        shareSuccess();
                    }

                    @Override
                    public void b(SHARE_MEDIA media, Throwable error) {


                        shareError();
                    }

                    @Override
                    public void d(SHARE_MEDIA media) {

                    }
                }).build();
        // performShare shows the board. No script reaches the page until one of the listener
        // callbacks fires.
        shareManager.performShare();


    }

    /**
     * 阅读新闻正文状态，调用该函数 info = { url }
     *
     * @param url 回调的链接
     */
    public void readNewsStatus(String url) {
        // An empty or null url sends nothing to the page.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ReadNewsInfo webLinkEntity = new ReadNewsInfo();
        webLinkEntity.setUrl(url);
        webView.loadUrl("javascript: webJSBridge.readNewsStatus(" + new ua.e_2().C(webLinkEntity) + ")");
    }

    /***
     * 阅读正文结束，调用该函数
     */
    public void readNewsEnd() {
        webView.loadUrl("javascript: webJSBridge.readNewsEnd()");
    }

    /**
     * 阅读正文出错，调用该函数
     */
    public void readNewsError() {
        webView.loadUrl("javascript: webJSBridge.readNewsError()");
    }


    /***
     * 核心-弹窗，弹出二次确认框
     */
    @Override
    public void showConfirmDialog(AlertInfo entity) {
        // Each button sends a URL taken from entity back through confirm. An empty URL for the
        // chosen button means the page hears nothing back.
        AlertDialog alertDialog = new AlertDialog.AlertDialogBuilder(getActivity()).setTitle(entity.getTitle())
                .setContent(entity.getContent())
                .setButtons(entity.getButtons()).setButtonListener(new AlertDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        confirm(entity.getConfirm());
                    }

                    @Override
                    public void onCancel() {
                        confirm(entity.getCancel());
                    }

                    @Override
                    public void onInput(String s) {

                    }
                }).build();
        // Showing a dialog on a finishing Activity's window can fail, so the dialog is skipped in
        // that case.
        if (!getActivity().isFinishing())
            alertDialog.show();
    }

    /**
     * 二次确认框的按钮点击后，调用该函数
     */
    public void confirm(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ConfirmInfo webLinkEntity = new ConfirmInfo();
        webLinkEntity.setUrl(url);

        webView.loadUrl("javascript: webJSBridge.confirm(" + new ua.e_2().C(webLinkEntity) + ")");
    }

    /**
     * 核心-唤起本地相册选择图片，来源包含"camera"时可拍照
     */
    @Override
    public void openImagePicker(ChooseImageInfo entity) {

        // maxSelectNum and the camera entry come from the page's request. The selection returns
        // through the fragment's activity result with request code 188, so code reading the result
        // must check that code.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(2)
                .previewImage(true)
                .maxSelectNum(entity.getMaxCount())
                .isCamera(entity.getSources().contains("camera"))
                .enableCrop(false)
                .compress(true)
                .compressMode(2)
                .withAspectRatio(1, 1)
                .showCropFrame(false)
                .showCropGrid(false)
                .scaleEnabled(true)
                .forResult(188);
    }

    /***
     * 选择图片成功，调用该函数
     * @param selectList 图片链接数据
     */
    public void chooseImageSuccess(List<String> selectList) {
        // Null or empty selections send no script from here.
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        ImageListInfo data = new ImageListInfo();
        data.setImages(selectList);
        webView.loadUrl("javascript: webJSBridge.chooseImageSuccess(" + new ua.e_2().C(data) + ")");
    }

    /**
     * 选择图片取消，调用该函数
     */
    public void chooseImageCancel() {
        webView.loadUrl("javascript: webJSBridge.chooseImageCancel()");
    }

    public void explore() {
        webView.loadUrl("javascript: webJSBridge.explore()");
    }

    /**
     * 核心-设置视频播放的layout布局
     */
    @Override
    public void showVideoLayout(VideoLayoutInfo layoutEntity) {

        // An existing player is released and then reused, and a new one is made only when the
        // field is null.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        if (videoPlayer == null) {
            videoPlayer = new LiveGSYVideoPlayer(context);
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // AbsoluteLayout params are used because the player is placed at x/y inside webView. The
        // page's values are cast to int, so 120.7 becomes 120, and no density scaling is applied.
        AbsoluteLayout.LayoutParams layoutParams2 = new AbsoluteLayout.LayoutParams(layoutParams);

        layoutParams2.y = (int) layoutEntity.getTop();
        layoutParams2.x = (int) layoutEntity.getLeft();
        layoutParams2.height = (int) layoutEntity.getHeight();
        layoutParams2.width = (int) layoutEntity.getWidth();

        videoPlayer.setLayoutParams(layoutParams2);
        // Adding only when the player has no parent avoids adding the same view twice on repeated
        // layout calls. After onAutoComplete or onPlayError removes it, the next call adds it
        // again.
        if (!(videoPlayer.getParent() instanceof ViewGroup)) {
            webView.addView(videoPlayer);
        }

        playVideo(layoutEntity.getCoverUrl(), layoutEntity.getVideoUrl());

    }

    @Override
    public void onUrlChanged(String url) {

    }

    @Override
    public void onPageFinished() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onTitleChanged(String title) {

    }

    @Override
    public void onContentChanged(String content) {

    }

    @Override
    public void onMessageShown(String message) {

    }

    @Override
    public void onCollectChanged(String url) {

    }

    @Override
    public void onCommentClicked(String url) {

    }

    @Override
    public void onLinkOpened(String url) {

    }

    @Override
    public void onPageStarted() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onAction(ActionInfo info) {

    }

    /**
     * An empty tag is ignored, keeping the previous tag or the default from getPlayTag2.
     */
    public void setPlayTag2(String playTag) {
        if (TextUtils.isEmpty(playTag)) {
            return;
        }
        this.playTag = playTag;
    }

    @Override
    public void onPicturesLoaded(int index, List<JsonPicInfo> pictures) {

    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Runs after super.initWidget and only once per instance, since onCreateView calls
        // initWidget only when it first builds the view. Page calls then reach this fragment's
        // overrides.
        webView.addJavascriptInterface(new WebBridge(this, context, webView),
                WebBridge.JS_NAME);
    }

    @Override
    public void pauseVideo() {
        // Acts only while the play tag reported through c_2.D() equals this fragment's tag, so
        // playback tagged differently is left alone.
        if (videoPlayer != null && com.shuyu.gsyvideoplayer.c_2.D().getPlayTag().equals(getPlayTag2())) {
            com.shuyu.gsyvideoplayer.c_2.F();
        }
    }

    @Override
    public void stopVideoByTag(String tag) {
        // Same guard and call as pauseVideo.
        if (videoPlayer != null && com.shuyu.gsyvideoplayer.c_2.D().getPlayTag().equals(getPlayTag2())) {
            com.shuyu.gsyvideoplayer.c_2.F();
        }
    }


    public String getPlayTag2() {
        // Falls back to a fixed default, so the builder and the tag guards never compare against
        // an empty tag.
        return TextUtils.isEmpty(playTag) ? "defultX5WapPlayTag" : playTag;
    }

    /**
     * 加载封面图片并播放视频
     */
    public void playVideo(String imgUrl, String videoUrl) {
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Builds a cover view with the image loaded from imgUrl. It then configures builder with
        // videoUrl and getPlayTag2(), so the tag guards match this player, and applies it to
        // videoPlayer before calling u(), the same call the start icon's click makes.
        ke.a_2 builder = new ke.a_2();
        View cover = LayoutInflater.from(context).inflate(R.layout.video_player_cover_default_view, null);
        ImageView iv_player_cover = cover.findViewById(R.id.iv_player_cover);//封面
        ImageView iv_big_start = cover.findViewById(R.id.iv_big_start);
        iv_big_start.setVisibility(View.VISIBLE);
        iv_big_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.u();
            }
        });
        ImageLoader.with(context)
                .setAnimate(false)
                .setScaleType(1)
                .load(imgUrl).into(iv_player_cover);

        builder.setIsTouchWiget(false)
                .setThumbImageView(cover)
                .setUrl(videoUrl)
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(getPlayTag2())
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new ne.b_2() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // On completion it leaves fullscreen first, calls c_2.I() only if the tag
                        // still matches this fragment, and then takes the player out of webView.
                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.onBackFullscreen();
                        }
                        if (com.shuyu.gsyvideoplayer.c_2.D().getPlayTag().equals(getPlayTag2())) {
                            com.shuyu.gsyvideoplayer.c_2.I();
                        }
                        //播放结束，移除播放器
                        if (videoPlayer.getParent() instanceof ViewGroup) {
                            webView.removeView(videoPlayer);
                        }

                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        // On error only the removal happens, without the tag check or the
                        // fullscreen exit.
                        super.onPlayError(url, objects);

                        //播放出错，移除播放器
                        if (videoPlayer.getParent() instanceof ViewGroup) {
                            webView.removeView(videoPlayer);
                        }
                    }
                })
                .build(videoPlayer);
        videoPlayer.u();

    }
}

/*
 * Binds live report entries of several layouts in one list, where each item's own type picks one
 * of seven registered types: 1 has no pictures, 2 one picture, 3 two, 7 four, and 4, 5 and 6 share
 * the video layout. convert first fills the reporter name, time, content and a themed dot used by
 * every layout, then calls the binder for that type. Each binder loads images through
 * loadImageWithRadius and wires click handlers. Every handler either opens the item detail or
 * opens a photo viewer with the picture list and the tapped index, then performs a click on the
 * row's root view.
 */
package app.live.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.util2.DateUtils2;

import app.util2.ChannelNavigator;
import app.util.DensityUtils;
import app.util.ImageLoader;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public class LiveReportAdapter extends BaseMultiItemQuickAdapter<LiveReportBean, BaseViewHolder> {

    /**
     * Built once in the constructor and shared by the dot view of every row: a white oval with a
     * stroke in the theme color.
     */
    public GradientDrawable pointDrawable;
    public final int defaultViewType = 3;

    public LiveReportAdapter(Context context) {
        super();
        // Each number registered here must equal a value returned by LiveReportBean.getItemType
        // for that layout to be used.
        addItemType(1, R.layout.item_live_list_nopic);
        addItemType(2, R.layout.item_live_list_bigonepic);
        addItemType(3, R.layout.item_live_list_two_pic);
        addItemType(7, R.layout.item_live_list_four_pic);
        addItemType(4, R.layout.item_live_video);
        addItemType(5, R.layout.item_live_video);
        addItemType(6, R.layout.item_live_video);
        // Needs the context only for the white fill; the stroke color comes from the global theme
        // instance.
        initPointDrawable(context);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportBean item) {
        bindCommonFields(helper, item);
        // Type 1 has no case, so a no-picture row gets only the common fields bound above. Types 4
        // and 5 share the full-width 16:9 binder, and type 6 uses the half-width 9:16 one.
        switch (item.getItemType()) {
            case 2:
                bindSinglePic(helper, item);
                break;
            case 3:
                bindTwoPics(helper, item);
                break;
            case 7:
                bindFourPics(helper, item);
                break;
            case 4:
            case 5:
                bindVideoWide(helper, item);
                break;
            case 6:
                bindVideoBig(helper, item);
                break;
        }
    }

    public final void bindCommonFields(BaseViewHolder helper, LiveReportBean item) {
        helper.setText(R.id.tv_name, item.getReporterName());
        helper.setText(R.id.tv_date, DateUtils2.formatTime(item.getCreatetime(), true));
        helper.setText(R.id.tv_content, item.getContent());
        ((ImageView) helper.getView(R.id.vPoint)).setBackground(pointDrawable);
    }

    public final void bindSinglePic(BaseViewHolder helper, LiveReportBean item) {
        ImageView imageView = helper.getView(R.id.iv_cell_news_list_pic1);
        loadImage(imageView, item.getReportImg1_s());
        // Tapping the single picture opens the item detail, not the photo viewer that the
        // multi-picture layouts use.
        helper.getView(R.id.iv_cell_news_list_pic1).setOnClickListener(v -> openBeanDetail(item, helper, v));
    }

    public final void bindTwoPics(BaseViewHolder helper, LiveReportBean item) {
        ImageView picOne = helper.getView(R.id.iv_cell_news_list_pic1);
        ImageView picTwo = helper.getView(R.id.iv_cell_news_list_pic2);
        loadImage(picOne, item.getReportImg1_s());
        loadImage(picTwo, item.getReportImg2_s());

        // The list is built on every bind and captured by both listeners, so a recycled row opens
        // the pictures of the item it currently shows.
        List<Object> pictureData = new ArrayList<>();
        pictureData.add(item.getReportImg1_s());
        pictureData.add(item.getReportImg2_s());

        picOne.setOnClickListener(v -> onTwoPicFirstClick(pictureData, helper, v));
        picTwo.setOnClickListener(v -> onTwoPicSecondClick(pictureData, helper, v));
    }

    public final void bindFourPics(BaseViewHolder helper, LiveReportBean item) {
        ImageView picOne = helper.getView(R.id.iv_cell_news_list_pic1);
        ImageView picTwo = helper.getView(R.id.iv_cell_news_list_pic2);
        ImageView picThree = helper.getView(R.id.iv_cell_news_list_pic3);
        ImageView picFour = helper.getView(R.id.iv_cell_news_list_pic4);
        loadImage(picOne, item.getReportImg1_s());
        loadImage(picTwo, item.getReportImg2_s());
        loadImage(picThree, item.getReportImg3_s());
        loadImage(picFour, item.getReportImg4_s());

        // The order here defines photo_index: the first through fourth views pass 0 to 3 into this
        // same list.
        List<Object> pictureData = new ArrayList<>();
        pictureData.add(item.getReportImg1_s());
        pictureData.add(item.getReportImg2_s());
        pictureData.add(item.getReportImg3_s());
        pictureData.add(item.getReportImg4_s());

        picOne.setOnClickListener(v -> onFourPicFirstClick(pictureData, helper, v));
        picTwo.setOnClickListener(v -> onFourPicSecondClick(pictureData, helper, v));
        picThree.setOnClickListener(v -> onFourPicThirdClick(pictureData, helper, v));
        picFour.setOnClickListener(v -> onFourPicFourthClick(pictureData, helper, v));
    }

    public final void bindVideoWide(BaseViewHolder helper, LiveReportBean item) {
        ImageView imageView = helper.getView(R.id.iv_cell_news_list_pic1);
        // The cast requires the picture's parent to be a ConstraintLayout; any other parent makes
        // it throw.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // A MATCH_PARENT width with a 16:9 dimension ratio makes the height follow the available
        // width.
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.dimensionRatio = "16:9";
        imageView.setLayoutParams(params);
        loadImageWithPlaceholder(imageView, item.getVideoCover_s(), R.drawable.vc_default_image_16_9);
        helper.getView(R.id.real).setOnClickListener(v -> onWideVideoRealClick(item, helper, v));
        helper.getView(R.id.startplay).setOnClickListener(v -> onWideVideoStartClick(item, helper, v));
    }

    public final void bindVideoBig(BaseViewHolder helper, LiveReportBean item) {
        ImageView imageView = helper.getView(R.id.iv_cell_news_list_pic1);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // The width is the screen width minus 80 dp of fixed spacing, halved. On a 1080 px screen
        // at density 3 that is 1080 - 240 = 840, giving 420 px, and the 9:16 ratio then makes the
        // height about 747 px.
        int width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(20 + 16 + 34 + 10);
        width = width / 2;
        params.width = width;
        params.dimensionRatio = "9:16";
        imageView.setLayoutParams(params);
        loadVideoCover(imageView, item.getVideoCover_s());
        helper.getView(R.id.real).setOnClickListener(v -> onVideoRealClick(item, helper, v));
        helper.getView(R.id.startplay).setOnClickListener(v -> onVideoStartClick(item, helper, v));
    }

    public final void initPointDrawable(Context context) {
        pointDrawable = new GradientDrawable();
        // The theme color is read once here, so a theme change made after the adapter exists does
        // not reach the dot.
        int cur_color = AppThemeInstance.getInstance().getThemeColorRes();
        // The stroke is rounded to whole pixels: 1.5 dp at 3x is 4.5 px and becomes 5.
        pointDrawable.setStroke(DensityUtils.dp2px(1.5f), cur_color);
        pointDrawable.setColor(ContextCompat.getColor(context, R.color.white));
        pointDrawable.setShape(GradientDrawable.OVAL);
    }

    /**
     * Report pictures default to the 3:2 placeholder; video covers pass 16:9 or 9:16 instead.
     */
    public final void loadImage(ImageView imageView, Object url) {
        loadImageWithPlaceholder(imageView, url, com.dravator.basic.common.R.drawable.vc_default_image_3_2);
    }

    public final void loadImageWithPlaceholder(ImageView imageView, Object url, int placeholder) {
        // One drawable serves as both the loading image and the error image.
        loadImageWithRadius(imageView, url, placeholder, placeholder);
    }

    public final void loadImageWithRadius(ImageView imageView, Object url, int loading, int error) {
        // Rounding depends on one global flag. An RCImageView gets the radius set on the view
        // itself, 3 dp or 0, and always loads with first argument 0. Any other ImageView loads
        // with 2 when rounding is on and 0 when it is off.
        if (imageView instanceof RCImageView) {
            RCImageView rcImageView = (RCImageView) imageView;
            if (BaseApplication.instance().isRoundImg()) {
                rcImageView.setRadius(SizeUtils.dp2px(3f));
            } else {
                rcImageView.setRadius(0);
            }
            ImageLoader.loadWithPlaceholders(0, getContext(), imageView, url, loading, error);
        } else {
            if (BaseApplication.instance().isRoundImg()) {
                ImageLoader.loadWithPlaceholders(2, getContext(), imageView, url, loading, error);
            } else {
                ImageLoader.loadWithPlaceholders(0, getContext(), imageView, url, loading, error);
            }
        }
    }

    public final void loadVideoCover(ImageView imageView, Object url) {
        loadImageWithPlaceholder(imageView, url, com.dravator.basic.common.R.drawable.vc_default_image_9_16);
    }

    /********************************** 点击事件 **********************************/
    public static void openBeanDetail(LiveReportBean item, BaseViewHolder helper, View v) {
        ChannelNavigator.openDetail(item); // 跳转到详情
        // Forwards the tap to the row's root view, so any click listener on that root runs after
        // the navigation call; every handler below ends the same way.
        helper.getView(R.id.root).performClick();
    }

    public static void onFourPicFirstClick(List<Object> pictureData, BaseViewHolder helper, View v) {
        // The whole picture list is sent as a JSON string under picString, and photo_index selects
        // position 0 in it.
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", ChannelNavigator.toJsonString(pictureData))
                .withInt("photo_index", 0)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void onFourPicSecondClick(List<Object> pictureData, BaseViewHolder helper, View v) {
        // Same route and list as the first handler, with index 1.
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", ChannelNavigator.toJsonString(pictureData))
                .withInt("photo_index", 1)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void onFourPicThirdClick(List<Object> pictureData, BaseViewHolder helper, View v) {
        // Same route and list, with index 2.
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", ChannelNavigator.toJsonString(pictureData))
                .withInt("photo_index", 2)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void onFourPicFourthClick(List<Object> pictureData, BaseViewHolder helper, View v) {
        // Same route and list, with index 3, the last entry of the four-picture list.
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", ChannelNavigator.toJsonString(pictureData))
                .withInt("photo_index", 3)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    /**
     * Start-play leads to the same detail page as a tap on the rest of the video item; no player
     * is started here.
     */
    public static void onVideoStartClick(LiveReportBean item, BaseViewHolder helper, View v) {
        ChannelNavigator.openDetail(item); // 跳转到详情
        helper.getView(R.id.root).performClick();
    }

    public static void onVideoRealClick(LiveReportBean item, BaseViewHolder helper, View v) {
        ChannelNavigator.openDetail(item); // 跳转到详情
        helper.getView(R.id.root).performClick();
    }

    /**
     * Same photo route as the four-picture handlers; the two-picture list only has indices 0 and
     * 1.
     */
    public static void onTwoPicFirstClick(List<Object> pictureData, BaseViewHolder helper, View v) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", ChannelNavigator.toJsonString(pictureData))
                .withInt("photo_index", 0)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    public static void onTwoPicSecondClick(List<Object> pictureData, BaseViewHolder helper, View v) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", ChannelNavigator.toJsonString(pictureData))
                .withInt("photo_index", 1)
                .navigation();
        helper.getView(R.id.root).performClick();
    }

    /**
     * The wide-video handlers match the portrait ones: both the video area and the play button
     * open the item detail.
     */
    public static void onWideVideoRealClick(LiveReportBean item, BaseViewHolder helper, View v) {
        ChannelNavigator.openDetail(item); // 跳转到详情
        helper.getView(R.id.root).performClick();
    }

    public static void onWideVideoStartClick(LiveReportBean item, BaseViewHolder helper, View v) {
        ChannelNavigator.openDetail(item); // 跳转到详情
        helper.getView(R.id.root).performClick();
    }
}

/*
 * Builds and shows the app's bottom-sheet share dialogs, and starts the actual shares through the
 * Umeng share SDK or, for WeChat web pages, through the WeChat SDK directly. Each show method
 * first fills the shared shareItems and mediaList, then inflates a layout, binds shareRecycler
 * through setupShareList or setupSimpleShareList, and finally creates and shows shareDialog. Item
 * taps go to ShareItemClickListener or onShareItemClick, and both read shareItems by adapter
 * position. One process-wide instance holds the current shareInfo, dialog and poster views, so
 * each new dialog overwrites the state of the one before. Share results come back through
 * shareCallback, which posts integral events, reports statistics and forwards each event to an
 * optional externalCallback.
 */
package app.util2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.params.news.AddLiveIntegralParam;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.adapter.BaseNewsListAdapter;
import app.adapter.ShareItemAdapter;
import app.adapter.SharePosterAdapter;
import app.advert.AppConfig;
import app.advert.IntegralService;
import app.advert.SiteConfig;
import app.jsbridge2.JsonUtils;
import stats.LeaderStatsReporter;
import app.util.AppUtils;
import app.util.BitmapTransformHelper;
import app.util.BitmapUtils;
import app.advert.CountFormatter;
import app.util.DensityUtils;
import app.util.DensityUtils2;
import app.util.FeatureToggle;
import app.util.MetaDataUtils;
import app.util.ResourceUtils;
import app.util.SpUtils;
import app.util.ToastUtils2;
import app.util.WxApiManager;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
public class ShareHelper {
    /**
     * Entries of the current dialog; the click handlers look items up here by adapter position and
     * tell them apart by label text, so this list must be the one the adapter was given.
     */
    public ArrayList<ShareItem> shareItems;
    public RecyclerView shareRecycler;
    /**
     * Poster pager, assigned only by the pager branch of createPosterView; findPosterView and the
     * save and share branches of ShareItemClickListener read its current page.
     */
    public ViewPager2 viewPager;
    public SharePosterAdapter posterAdapter;
    /**
     * Poster card of the F/T layout, assigned by createPosterView and rendered to a bitmap when
     * that poster is saved or shared.
     */
    public ConstraintLayout posterLayout;
    /**
     * Dialog most recently shown; every show method replaces it, and dismissDialog and the click
     * handlers close whichever one is current.
     */
    public BottomSheetDialog shareDialog;
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    public volatile static ShareHelper instance = null;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    /**
     * Content on offer right now; useGridLayout, the collect item and shareCallback read this
     * field, so showShareDialogWithItems, showFullShareDialog and showMinimalShareDialog set it
     * before building their lists.
     */
    public ShareInfo shareInfo;
    /**
     * Owner callbacks: receives the collect value when the collect item is tapped, and onDismiss
     * after a dismissal that followed a platform share (see dismissPending).
     */
    public PosterListener posterListener;
    /**
     * Optional listener that shareCallback forwards every start, result, error and cancel to.
     */
    public UMShareListener externalCallback;
    /**
     * Platforms parallel to the label array that a builder reads: the item at resource index i
     * takes mediaList.get(i), so the two must line up index for index.
     */
    public List<SHARE_MEDIA> mediaList = new ArrayList<>();
    public ShareAction shareAction;

    /**
     * Called by ShareItemClickListener when the delete item, which must sit second to last, is
     * tapped.
     */
    public interface DeleteListener {
        void onDelete();
    }
    /**
     * onCollectChanged receives shareInfo.getIsCollect() at the time of the tap; onDismiss runs at
     * most once per share-initiated dismissal, because the dismiss handlers clear dismissPending
     * after calling it.
     */
    public interface PosterListener {
        void onCollectChanged(int collectNum);
        void onDismiss();
    }
    /**
     * 获取单例实例
     */
    public static ShareHelper getInstance() {
        // The outer check skips the lock once the instance exists; the inner check, made while
        // holding the lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 简化版默认分享弹窗（带修改字体选项）
     */
    public void showDefaultShareDialog(Activity mContext, ShareInfo shareInfo) {
        // Goes through showShareDialog and showShareDialogWithOptions to showFullShareDialog with
        // the font-size bar and the WeChat favourite item on, copying allowed and no delete item.
        showShareDialog(mContext, shareInfo, true);
    }
    /**
     * 自定义分享渠道弹窗
     */
    public void showShareDialogWithItems(Activity mContext, final ShareInfo shareInfo, List<Integer> flags) {
        // A null shareInfo shows nothing. The field is set before the list is built because
        // setupShareList chooses its layout from this field through useGridLayout.
        if (shareInfo == null) return;
        this.shareInfo = shareInfo;
        
        Activity context = new WeakReference<>(mContext).get();
        // Items come only from the flags, with a report item always added last; the metadata key
        // checks of buildShareMenu do not apply in this variant.
        buildShareItems(context, flags);
        
        View rootView = context.getLayoutInflater().inflate(R.layout.bottom_share, null);
        // This variant always hides the four font-size views.
        rootView.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
        rootView.findViewById(R.id.rangeBar).setVisibility(View.GONE);
        rootView.findViewById(R.id.divider).setVisibility(View.GONE);
        rootView.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        
        TextView btnCancel = rootView.findViewById(R.id.share_cancel);
        btnCancel.setOnClickListener(this::onCancelShareClick);

        shareRecycler = rootView.findViewById(R.id.share_container_recycler);
        // Not poster style, copying not allowed and no delete listener; the layout is a horizontal
        // row unless useGridLayout picks the five-column grid.
        setupShareList(context, shareInfo, false, false, null);

        shareDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().applyToWindow(shareDialog.getWindow());
        shareDialog.setContentView(rootView);
        // Clears the background of the sheet's own container, so only the inflated layout's
        // background is visible.
        shareDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // No dismiss listener is registered on this dialog, so posterListener.onDismiss is not
        // called when it closes.
        shareDialog.show();
    }

    /**
     * 多种配置选项的分享弹窗
     */
    public void showShareDialogWithOptions(Activity mContext, final ShareInfo shareInfo, 
                                          boolean showTextSize, boolean showFavorite) {
        showFullShareDialog(mContext, shareInfo, showTextSize, showFavorite, null, true, false);
    }

    /**
     * 完整版分享弹窗（支持所有参数）
     */
    public void showFullShareDialog(Activity mContext, final ShareInfo shareInfo, 
                                   final boolean mShowWordView, final boolean mShowLike, 
                                   final DeleteListener deleteListener, final boolean mAllowCopy, 
                                   final boolean mShowDel) {
        // A null shareInfo shows nothing.
        if (shareInfo == null) return;
        
        Activity context = new WeakReference<>(mContext).get();
        // The poster item rule: type 1004 needs only AppConfig.isLoggingEnabled(), while any other
        // type also needs canSharePoster. For example, type 2 with a cover image and the flag on
        // shows the item; type 3 never does.
        boolean canSharePoster = shareInfo.getType() == 1004 ?
                AppConfig.isLoggingEnabled() : (AppConfig.isLoggingEnabled() && canSharePoster(shareInfo));
        // Must come before buildShareMenu, because useGridLayout and the collect item there read
        // this field rather than the parameter.
        this.shareInfo = shareInfo;
        buildShareMenu(context, mShowLike, canSharePoster, mShowDel, shareInfo);
        
        View rootView = context.getLayoutInflater().inflate(R.layout.bottom_share, null);
        
        // Without the font-size option, the size label, bar, divider and font caption are all
        // hidden.
        if (!mShowWordView) {
            rootView.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
            rootView.findViewById(R.id.rangeBar).setVisibility(View.GONE);
            rootView.findViewById(R.id.divider).setVisibility(View.GONE);
            rootView.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        } else {
            RangeBar telephone = rootView.findViewById(R.id.rangeBar);
            // The stored size runs 1 to 4 with a default of 2, while the bar's thumb index runs 0
            // to 3, hence the minus one: a stored 2 puts the thumb at index 1.
            int wordSize = SpUtils.getInt(context, "WORD_SIZE", 2);
            telephone.setThumbIndices(wordSize - 1);
            // Moving the thumb saves the new size and posts ChangeTextSizeEvent so subscribers can
            // apply it.
            telephone.setOnRangeBarChangeListener((rangeBar, index) -> onTextSizeChanged(context, rangeBar, index));
        }
        
        TextView btnCancel = rootView.findViewById(R.id.share_cancel);
        btnCancel.setOnClickListener(this::onDialogCancelClick);
        
        shareRecycler = rootView.findViewById(R.id.share_container_recycler);
        // The copy flag and the delete listener travel with the click listener; the layout is
        // chosen by useGridLayout from the field set above.
        setupShareList(context, shareInfo, false, mAllowCopy, deleteListener);
        
        shareDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().applyToWindow(shareDialog.getWindow());
        shareDialog.setContentView(rootView);
        shareDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);
        shareDialog.show();
        // Registered after show; onDialogDismiss calls posterListener.onDismiss only when a
        // platform share has set dismissPending.
        shareDialog.setOnDismissListener(this::onDialogDismiss);
    }

    /**
     * 简单分享弹窗
     */
    public void showSimpleShareDialog(Activity mContext, final ShareInfo shareInfo) {
        // No font-size bar, no WeChat favourite item, copying allowed and no delete item.
        showFullShareDialog(mContext, shareInfo, false, false, null, true, false);
    }

    /**
     * 分享弹窗（可选是否显示字体调整）
     */
    public void showShareDialog(Activity mContext, final ShareInfo shareInfo, boolean mShowWordView) {
        // The WeChat favourite item is always on here and copying is allowed; only the font-size
        // bar is optional.
        showShareDialogWithOptions(mContext, shareInfo, mShowWordView, true);
    }

    /**
     * 简化版分享弹窗（无字体调整）
     */
    public void showMinimalShareDialog(Activity mContext, final ShareInfo shareInfo) {
        // A null shareInfo shows nothing; the menu is built with the favourite, poster and delete
        // items all turned off.
        if (shareInfo == null) return;
        
        Activity context = new WeakReference<>(mContext).get();
        this.shareInfo = shareInfo;
        buildShareMenu(context, false, false, false, shareInfo);
        
        View rootView = context.getLayoutInflater().inflate(R.layout.bottom_share, null);
        rootView.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
        rootView.findViewById(R.id.rangeBar).setVisibility(View.GONE);
        rootView.findViewById(R.id.divider).setVisibility(View.GONE);
        rootView.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        
        TextView btnCancel = rootView.findViewById(R.id.share_cancel);
        btnCancel.setOnClickListener(this::onCancelPosterClick);

        shareRecycler = rootView.findViewById(R.id.share_container_recycler);
        // Always a horizontal row; taps go to onShareItemClick instead of ShareItemClickListener,
        // so the copy-allowed and delete options do not apply here.
        setupSimpleShareList(context, shareInfo);

        shareDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().applyToWindow(shareDialog.getWindow());
        shareDialog.setContentView(rootView);
        shareDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);
        shareDialog.show();
        // Shares started from onShareItemClick never set dismissPending, so this listener only
        // calls onDismiss if it was left set by an earlier share.
        shareDialog.setOnDismissListener(this::onBottomSheetDismiss);
    }

    /**
     * 可带删除选项的分享弹窗
     */
    public void showShareDialogWithDelete(Activity mContext, ShareInfo shareInfo, 
                                         DeleteListener deleteListener, boolean allowCopy, boolean showDel) {
        // No font-size bar or favourite item; showDel both keeps the delete item and gives every
        // item flag 2 in buildShareMenu.
        showFullShareDialog(mContext, shareInfo, false, false, deleteListener, allowCopy, showDel);
    }

    /**
     * 本地生活海报分享弹窗
     */
    public void showLocalLifePoster(Activity mContext, ShareInfo shareInfo) {
        Activity context = new WeakReference<>(mContext).get();
        // The poster shown is shareInfo.getBitmap(), so the caller must supply an already rendered
        // bitmap; the WeChat and Weibo checks read app keys from manifest metadata.
        boolean hasWechat = !TextUtils.isEmpty(MetaDataUtils.getMetaData("WECHAT_APPID"));
        boolean hasWeibo = !TextUtils.isEmpty(MetaDataUtils.getMetaData("WEIBO_APPKEY"));
        
        // mediaList is rebuilt to line up with share_texts_poster: WeChat, Moments, then MORE.
        mediaList.clear();
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.MORE);
        
        String[] names = context.getResources().getStringArray(R.array.share_texts_poster);
        TypedArray icons = context.getResources().obtainTypedArray(R.array.share_icons_poster);
        shareItems = new ArrayList<>();
        
        for (int i = 0; i < names.length; i++) {
            // Entries 0 and 1 need the WeChat key, and a Weibo entry needs the Weibo key.
            if (i == 0 || i == 1) {
                if (!hasWechat) continue;
            } else if (mediaList.get(i) == SHARE_MEDIA.SINA && !hasWeibo) continue;
            
            ShareItem item = new ShareItem();
            // getResourceId(i, 0) yields 0 when the icon array has no resource at index i.
            item.setIconRes(icons.getResourceId(i, 0));
            item.setText2(names[i]);
            item.setMedia(mediaList.get(i));
            shareItems.add(item);
        }
        // A TypedArray must be recycled once its values have been read; the icon ids are already
        // copied into the items.
        icons.recycle();
        
        View rootView = context.getLayoutInflater().inflate(R.layout.bottom_poster_share_local_life, null);
        ImageView posterImg = rootView.findViewById(R.id.poster_img);
        posterImg.setImageBitmap(shareInfo.getBitmap());

        ImageView closeBtn = rootView.findViewById(R.id.poster_close);
        // The close button only dismisses the current dialog; no other state is reset.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        
        shareRecycler = rootView.findViewById(R.id.share_container_recycler);
        // Poster style: a three-column grid, unless useGridLayout picks five columns.
        setupShareList(context, shareInfo, true, false, null);
        
        shareDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().applyToWindow(shareDialog.getWindow());
        shareDialog.setContentView(rootView);
        
        // rootView's parent is the bottom-sheet container, which exists only after setContentView,
        // so this lookup must follow it.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        int screenHeight = DensityUtils2.getScreenHeight(context);
        // A peek height of the full screen plus forcing EXPANDED whenever dragging starts keeps
        // the sheet fully open, so it closes through the close button or dismissal rather than by
        // dragging.
        behavior.setPeekHeight(screenHeight);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
        });
        shareDialog.show();
    }

    /**
     * 含微博选项的本地生活海报分享
     */
    public void showLocalLifePosterWithSina(Activity mContext, ShareInfo shareInfo) {
        // Same flow as showLocalLifePoster, but with a Weibo slot at index 2 and the channels in a
        // horizontal row.
        Activity context = new WeakReference<>(mContext).get();
        boolean hasWechat = !TextUtils.isEmpty(MetaDataUtils.getMetaData("WECHAT_APPID"));
        boolean hasWeibo = !TextUtils.isEmpty(MetaDataUtils.getMetaData("WEIBO_APPKEY"));
        
        mediaList.clear();
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.SINA);
        mediaList.add(SHARE_MEDIA.MORE);
        
        String[] names = context.getResources().getStringArray(R.array.share_texts_poster_local_life);
        TypedArray icons = context.getResources().obtainTypedArray(R.array.share_icons_poster_local_life);
        shareItems = new ArrayList<>();
        
        for (int i = 0; i < names.length; i++) {
            if (i == 0 || i == 1) {
                if (!hasWechat) continue;
            } else if (i == 2 && !hasWeibo) continue;
            
            ShareItem item = new ShareItem();
            item.setIconRes(icons.getResourceId(i, 0));
            item.setText2(names[i]);
            item.setMedia(mediaList.get(i));
            shareItems.add(item);
        }
        icons.recycle();
        
        View rootView = context.getLayoutInflater().inflate(R.layout.bottom_poster_share_local_life, null);
        ImageView posterImg = rootView.findViewById(R.id.poster_img);
        posterImg.setImageBitmap(shareInfo.getBitmap());

        ImageView closeBtn = rootView.findViewById(R.id.poster_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        
        shareRecycler = rootView.findViewById(R.id.share_container_recycler);
        // Not poster style, so the channels show as a horizontal row unless useGridLayout applies.
        setupShareList(context, shareInfo, false, false, null);
        
        shareDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().applyToWindow(shareDialog.getWindow());
        shareDialog.setContentView(rootView);
        
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        int screenHeight = DensityUtils2.getScreenHeight(context);
        behavior.setPeekHeight(screenHeight);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
        });
        shareDialog.show();
    }

    /**
     * 海报分享弹窗
     */
    public void showPosterDialog(Activity mContext, final ShareInfo shareInfo) {
        // Builds the poster through createPosterView plus a three-column channel grid; the WeChat
        // items are left out when no WeChat app id is configured.
        Activity context = new WeakReference<>(mContext).get();
        boolean hasWechat = !TextUtils.isEmpty(MetaDataUtils.getMetaData("WECHAT_APPID"));
        
        mediaList.clear();
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.MORE);
        
        String[] names = context.getResources().getStringArray(R.array.share_texts_poster);
        TypedArray icons = context.getResources().obtainTypedArray(R.array.share_icons_poster);
        shareItems = new ArrayList<>();
        
        for (int i = 0; i < names.length; i++) {
            if ((i == 0 || i == 1) && !hasWechat) continue;
            
            ShareItem item = new ShareItem();
            item.setIconRes(icons.getResourceId(i, 0));
            item.setText2(names[i]);
            item.setMedia(mediaList.get(i));
            shareItems.add(item);
        }
        icons.recycle();
        
        // The WeChat platforms are also dropped from mediaList, so it lists only the platforms on
        // offer.
        if (!hasWechat) {
            mediaList.remove(SHARE_MEDIA.WEIXIN);
            mediaList.remove(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        
        // Besides building the view, createPosterView assigns viewPager and posterAdapter or
        // posterLayout, which the save and share branches of ShareItemClickListener read.
        View rootView = createPosterView(context, shareInfo);
        shareRecycler = rootView.findViewById(R.id.share_container_recycler);
        setupShareList(context, shareInfo, true, false, null);
        
        shareDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);
        FeatureToggle.getInstance().applyToWindow(shareDialog.getWindow());
        shareDialog.setContentView(rootView);
        shareDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(context.getResources().getColor(R.color.transparent));
        
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
        // Same hold-open behaviour as the local-life poster: full-screen peek height and
        // re-expansion whenever dragging starts.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        int screenHeight = DensityUtils2.getScreenHeight(context);
        behavior.setPeekHeight(screenHeight);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
        });
        shareDialog.show();
    }

    /**
     * 带参数的海报显示
     */
    public void showPosterFromParams(String shareUrl, String title, String pubTime, 
                                    String imageUrl, String ratio, Activity context) {
        // Builds a new ShareInfo from the given strings; an empty pubTime falls back to the
        // current time formatted by DateUtils2.formatIsoDate, and the ratio becomes a list
        // pattern, for example "16:9" gives 10.
        ShareInfo info = new ShareInfo();
        info.setShareUrl(shareUrl);
        info.setCoverImg(imageUrl);
        info.setShareTitle(title);
        info.setPubTime(CountFormatter.isEmpty(pubTime) ? 
                DateUtils2.formatIsoDate(new Date()) : pubTime);
        info.setmListPattern(convertRatioToPattern(ratio));
        showPosterDialog(context, info);
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        // Does nothing when no dialog has been created yet.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /**
     * 将带透明度的像素合成到白色背景上
     */
    public static Bitmap tintBitmap(Bitmap baseBitmap) {
        // Composites every pixel onto white and returns a new opaque ARGB_8888 bitmap, filling the
        // array row by row at index y*width+x; a null input returns null. For example, black at
        // alpha 128 becomes grey 127. Each pixel is read with its own getPixel call, so the cost
        // grows with width times height.
        if (baseBitmap == null) return null;
        
        int width = baseBitmap.getWidth();
        int height = baseBitmap.getHeight();
        int[] pixels = new int[width * height];
        int pixelIndex = 0;
        
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[pixelIndex++] = applyAlphaToColor(baseBitmap.getPixel(x, y));
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * 上报复制链接
     */
    public void shareToLiveEvent(ShareInfo shareInfo) {
        // A null shareInfo reports nothing; otherwise the copy-link statistic carries the content
        // id, title, URL and channel.
        if (shareInfo != null) {
            LeaderStatsReporter.getInstance().reportCopyLink(shareInfo.id,
                    shareInfo.getShareTitle(), shareInfo.shareUrl, shareInfo.channelId, shareInfo.getChannelName());
        }
    }

    /**
     * 分享结果监听器
     */
    public static class ShareToastListener implements UMShareListener {
        /**
         * Only a weak reference is held, so a listener kept by the share SDK does not keep the
         * activity alive.
         */
        public WeakReference<Activity> activityRef;

        public ShareToastListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {}

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The success toast is skipped for the three WeChat targets, matched by enum name;
            // error and cancel always show a toast.
            if (!share_media.name().equals("WEIXIN_FAVORITE") &&
                    !share_media.name().equals("WEIXIN") &&
                    !share_media.name().equals("WEIXIN_CIRCLE")) {
                Toast.makeText(activityRef.get(), " 分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(activityRef.get(), " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(activityRef.get(), " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One channel entry: icon resource, label (the click handlers match it as text), platform,
     * collect state (it picks the collect icon) and flag, which buildShareMenu sets to 2 when the
     * delete item is enabled.
     */
    public class ShareItem {
        public int iconRes;
        public String text;
        public SHARE_MEDIA media;
        public int collectState;
        public int flag;

        public int getIconRes() {
            return iconRes;
        }

        public int getCollectState() {
            return collectState;
        }

        public String getText() {
            return text;
        }

        public SHARE_MEDIA getMedia() {
            return media;
        }

        public int getFlag() {
            return flag;
        }

        public void setIconRes(int res) {
            iconRes = res;
        }

        public void setCollectState(int state) {
            collectState = state;
        }

        public void setText2(String text) {
            this.text = text;
        }

        public void setMedia(SHARE_MEDIA media) {
            this.media = media;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

    }

    /**
     * Holds shareCallback for a share sent directly through the WeChat SDK; onWechatResponse hands
     * WeChat's response to this handler.
     */
    public class WxShareHandler extends UMWXHandler {
        public UMShareListener listener;

        public WxShareHandler(UMShareListener listener) {
            this.listener = listener;
        }

        @Override
        public UMShareListener getShareListener(UMShareListener defaultListener) {
            // A listener supplied by the caller takes precedence; the one stored at construction
            // is only the fallback.
            return defaultListener != null ? defaultListener : getListener();
        }

        public UMShareListener getListener() {
            return listener;
        }
    }

    /**
     * Composites one ARGB colour over white and returns it fully opaque: alpha 0 turns any colour
     * white, and alpha 255 keeps the RGB values unchanged.
     */
    public static int applyAlphaToColor(int originalColor) {
        int alpha = Color.alpha(originalColor);
        int red = Color.red(originalColor);
        int green = Color.green(originalColor);
        int blue = Color.blue(originalColor);
        return Color.rgb(
                blendChannel(red, alpha),
                blendChannel(green, alpha),
                blendChannel(blue, alpha)
        );
    }

    /**
     * Platforms other than the five listed give an empty string, which reportShareEvent passes on
     * as the channel name.
     */
    public static String getMediaName(Context context, SHARE_MEDIA media) {
        switch (media) {
            case SINA:
                return context.getString(R.string.sina);
            case WEIXIN:
                return context.getString(R.string.weixin);
            case WEIXIN_CIRCLE:
                return context.getString(R.string.weixin_cricle);
            case QQ:
                return context.getString(R.string.tencent_qq);
            case QZONE:
                return context.getString(R.string.tencent_qzone);
        }
        return "";
    }

    public ShareAction getShareAction() {
        return shareAction;
    }

    /**
     * Integer blend over white: the colour weighted by alpha/255 plus white weighted by the
     * remainder. For example, colour 200 at alpha 51 gives 200*51/255 = 40, plus 204 = 244.
     */
    public static int blendChannel(int colorValue, int alpha) {
        int result = colorValue * alpha / 255 + (255 - alpha);
        return result > 255 ? 255 : result;
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWechatInstalled(Context context) {
        // Scans the installed packages linearly for the WeChat package name; a null list counts as
        // not installed.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean canSharePoster(ShareInfo shareInfo) {
        // Needs a cover image and a type of 1, 2 or 4 to 10 other than 5, where types 4 to 10 also
        // need a list pattern other than 8. For example, type 7 with pattern 3 is true, type 4
        // with pattern 8 is false, and type 5 is always false. shareInfo must not be null.
        return !TextUtils.isEmpty(shareInfo.getCoverImg()) &&
               (shareInfo.getType() == 1 || shareInfo.getType() == 2 ||
                (shareInfo.getType() >= 4 && shareInfo.getType() <= 10 &&
                 shareInfo.getmListPattern() != 8)) &&
               shareInfo.getType() != 5;
    }

    /**
     * 构建分享选项列表
     */
    public final void buildShareItems(Activity context, List<Integer> flags) {
        // Replaces shareItems and refills mediaList with only the platforms of recognised flags;
        // the report item is not added to mediaList.
        if (mediaList.size() > 0) {
            mediaList.clear();
        }
        shareItems = new ArrayList<>();
        
        // Each flag maps to one platform: 1 WeChat, 2 Moments, 3 QQ, 4 WeChat favourite, 5 Qzone,
        // 6 Weibo. Any other value still adds an item, with no platform, label or icon. For
        // example, [1, 3] gives WeChat, QQ, then report.
        for (int i = 0; i < flags.size(); i++) {
            ShareItem item = new ShareItem();
            int flag = flags.get(i);
            
            if (flag == 1) {
                item.setMedia(SHARE_MEDIA.WEIXIN);
                item.setText2("微信");
                item.setIconRes(R.drawable.ic_share_wechat);
                mediaList.add(SHARE_MEDIA.WEIXIN);
            } else if (flag == 2) {
                item.setMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
                item.setText2("朋友圈");
                item.setIconRes(R.drawable.ic_share_wxcircle);
                mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (flag == 3) {
                item.setMedia(SHARE_MEDIA.QQ);
                item.setText2("QQ");
                item.setIconRes(R.drawable.ic_share_qq);
                mediaList.add(SHARE_MEDIA.QQ);
            } else if (flag == 4) {
                item.setMedia(SHARE_MEDIA.WEIXIN_FAVORITE);
                item.setText2("微信收藏");
                item.setIconRes(R.drawable.ic_share_wechat_like);
                mediaList.add(SHARE_MEDIA.WEIXIN_FAVORITE);
            } else if (flag == 5) {
                item.setMedia(SHARE_MEDIA.QZONE);
                item.setText2("QQ空间");
                item.setIconRes(R.drawable.ic_share_qzone);
                mediaList.add(SHARE_MEDIA.QZONE);
            } else if (flag == 6) {
                item.setMedia(SHARE_MEDIA.SINA);
                item.setText2("微博");
                item.setIconRes(R.drawable.ic_share_sina);
                mediaList.add(SHARE_MEDIA.SINA);
            }
            shareItems.add(item);
        }
        
        // The report item always goes last, which the report branch of ShareItemClickListener
        // relies on, since it matches that label only at the last position.
        ShareItem reportItem = new ShareItem();
        reportItem.setMedia(SHARE_MEDIA.MORE);
        reportItem.setText2("举报");
        reportItem.setIconRes(R.drawable.ic_share_report);
        shareItems.add(reportItem);
    }

    public final void buildShareMenu(Activity context, boolean mShowLike, boolean mShowPoster, 
                               boolean mShowDel, ShareInfo shareInfo) {
        // Rebuilds shareItems from the share_texts and share_icons arrays, dropping entries by
        // comparing their label text with string resources.
        if (mediaList.size() > 0) {
            mediaList.clear();
        }
        
        // A platform whose app id or key is missing from the manifest metadata has all its entries
        // dropped below.
        boolean noQQ = TextUtils.isEmpty(MetaDataUtils.getMetaData("QQ_APPID"));
        boolean noWechat = TextUtils.isEmpty(MetaDataUtils.getMetaData("WECHAT_APPID"));
        boolean noWeibo = TextUtils.isEmpty(MetaDataUtils.getMetaData("WEIBO_APPKEY"));
        
        // 构建分享平台顺序，与 share_texts 资源一一对应
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.QQ);
        mediaList.add(SHARE_MEDIA.QZONE);
        mediaList.add(SHARE_MEDIA.SINA);
        mediaList.add(SHARE_MEDIA.WEIXIN_FAVORITE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        
        Resources resources = context.getResources();
        String[] names = resources.getStringArray(R.array.share_texts);
        TypedArray icons = resources.obtainTypedArray(R.array.share_icons);
        shareItems = new ArrayList<>();
        
        // The index i addresses names, icons and mediaList together, and a skipped entry still
        // uses up its index, so every kept item gets the icon and platform of its own slot.
        for (int i = 0; i < names.length; i++) {
            if (noQQ && (TextUtils.equals(names[i], resources.getString(R.string.qq)) || 
                         TextUtils.equals(names[i], resources.getString(R.string.qq_zone)))){
                continue;
            }
            
            if (noWechat && (TextUtils.equals(names[i], resources.getString(R.string.wx_circle)) || 
                              TextUtils.equals(names[i], resources.getString(R.string.wechat)) ||
                              TextUtils.equals(names[i], resources.getString(R.string.wechat_like)))){
                continue;
            }
            
            if (noWeibo && TextUtils.equals(names[i], resources.getString(R.string.sina))) {
                continue;
            }
            
            if (!mShowLike && TextUtils.equals(names[i], resources.getString(R.string.wechat_like))) {
                continue;
            }
            
            if (!mShowPoster && TextUtils.equals(names[i], resources.getString(R.string.share_poster))) {
                continue;
            }
            
            // The collect entry appears only in the grid layout.
            if (!useGridLayout() && TextUtils.equals(names[i], resources.getString(R.string.collect))) {
                continue;
            }
            
            if (!mShowDel && TextUtils.equals(names[i], resources.getString(R.string.share_del))) {
                continue;
            }
            
            // The report entry needs a non-empty content id and hideReport left unset.
            if ((shareInfo.hideReport || TextUtils.isEmpty(shareInfo.id)) &&
                    TextUtils.equals(names[i], resources.getString(R.string.share_report))) {
                continue;
            }
            
            ShareItem item = new ShareItem();
            item.setIconRes(icons.getResourceId(i, 0));
            item.setText2(names[i]);
            item.setMedia(mediaList.get(i));
            
            // The collect icon follows this.shareInfo.getIsCollect(): 0 gives the un-collected
            // icon and any other value the collected one.
            if (useGridLayout() && TextUtils.equals(names[i], resources.getString(R.string.collect))) {
                int collectState = this.shareInfo.getIsCollect();
                item.setIconRes(collectState == 0 ? R.drawable.ic_share_un_collect : R.drawable.ic_share_collect);
                item.setCollectState(collectState);
            }
            
            // With the delete item on, every item gets flag 2, not just the delete entry.
            if (mShowDel) {
                item.setFlag(2);
            }
            shareItems.add(item);
        }
        // Recycled only after the loop, because each kept item reads its icon id inside it.
        icons.recycle();
    }

    /**
     * Grid layout for type 4 with list pattern 5, list pattern 8 with any type, or type 13 or 18;
     * false when no shareInfo is set. It reads the field, not a parameter.
     */
    public final boolean useGridLayout() {
        if (shareInfo == null) return false;
        return (shareInfo.getType() == 4 && shareInfo.getmListPattern() == 5) ||
               shareInfo.getmListPattern() == 8 || shareInfo.getType() == 13  || shareInfo.getType() == 18;
    }

    public final String formatTwoDigits(int num) {
        // Pads one-digit values with a leading zero: 7 gives "07" and 12 gives "12".
        return num > 9 ? String.valueOf(num) : "0" + num;
    }

    public final void setupShareList(Activity context, final ShareInfo shareInfo, 
                              boolean isPosterStyle, boolean mAllowCopy, DeleteListener deleteListener) {
        Activity contextWeak = new WeakReference<>(context).get();

        // Layout and adapter mode are chosen together: the grid case gives 5 columns and mode 3,
        // poster style 3 columns and mode 2, and anything else a horizontal row in mode 1.
        if (useGridLayout()) {
            GridLayoutManager layoutManager = new GridLayoutManager(contextWeak, 5);
            shareRecycler.setLayoutManager(layoutManager);
        } else if (isPosterStyle) {
            GridLayoutManager layoutManager = new GridLayoutManager(contextWeak, 3);
            shareRecycler.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(contextWeak);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            shareRecycler.setLayoutManager(layoutManager);
        }
        
        ShareItemAdapter adapter = new ShareItemAdapter(contextWeak);
        if (useGridLayout()) {
            adapter.setShareMode(3);
        } else {
            adapter.setShareMode(isPosterStyle ? 2 : 1);
        }
        
        // The adapter receives the current shareItems, so a builder must run before this method.
        adapter.setDataList(false, shareItems);
        shareRecycler.setAdapter(adapter);
        
        // The click listener captures this helper and the options, and reads shareItems again on
        // each tap.
        adapter.setOnItemClickListener(new ShareItemClickListener(this,
                shareInfo, mAllowCopy, contextWeak, deleteListener, isPosterStyle));
    }

    /**
     * 简单分享列表
     */
    public final void setupSimpleShareList(Activity mContext, final ShareInfo shareInfo) {
        // Always a horizontal row in mode 1, whatever useGridLayout would say.
        WeakReference<Activity> reference = new WeakReference<>(mContext);
        Activity context = reference.get();
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        shareRecycler.setLayoutManager(layoutManager);
        
        ShareItemAdapter adapter = new ShareItemAdapter(context);
        adapter.setShareMode(1);
        
        adapter.setDataList(false, shareItems);
        shareRecycler.setAdapter(adapter);
        
        adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2<ShareItem>) (position, item, view) ->
                onShareItemClick(context, shareInfo, reference, position, item, view));
    }

    public void setDismissListener(PosterListener listener) {
        this.posterListener = listener;
    }

    private void onTextSizeChanged(Activity activity, RangeBar rangeBar, int index) {
        // Stores the new size before posting the event, so subscribers reading WORD_SIZE see the
        // new value.
        saveWordSize(activity, index);
        EventBus.getDefault().post(new ChangeTextSizeEvent());
    }

    public final void saveWordSize(Activity context, int index) {
        // Maps thumb index 0 to 3 onto stored size 1 to 4; any other index leaves the stored value
        // unchanged.
        switch (index) {
            case 0:
                SpUtils.putInt(context, "WORD_SIZE", 1);
                break;
            case 1:
                SpUtils.putInt(context, "WORD_SIZE", 2);
                break;
            case 2:
                SpUtils.putInt(context, "WORD_SIZE", 3);
                break;
            case 3:
                SpUtils.putInt(context, "WORD_SIZE", 4);
                break;
        }
    }

    private void onDialogCancelClick(View view) {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    private void onBottomSheetDismiss(DialogInterface dialog) {
        // Calls onDismiss only after a platform share set dismissPending, then clears the flag so
        // a later plain dismissal does not repeat the call.
        if (posterListener != null && dismissPending) {
            posterListener.onDismiss();
            dismissPending = false;
        }
    }

    private void onCancelPosterClick(View view) {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }
    
    private void onDialogDismiss(DialogInterface dialog) {
        // Same rule as onBottomSheetDismiss, registered by showFullShareDialog.
        if (posterListener != null && dismissPending) {
            posterListener.onDismiss();
            dismissPending = false;
        }
    }

    private void onCancelShareClick(View view) {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    private void onShareItemClick(Activity activity, ShareInfo shareInfo, WeakReference<Activity> weakContext, 
                                  int position, Object item, View view) {
        // Cleared on every tap, and nothing in this path sets it again.
        dismissPending = false;
        // Items are told apart by label text; the copy-link label puts shareInfo.shareUrl on the
        // clipboard, reports the copy and closes the dialog.
        if (shareItems.get(position).getText().equalsIgnoreCase("复制链接")) {
            clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipData = ClipData.newPlainText("text", shareInfo.shareUrl);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils2.showToast(activity.getString(R.string.copied));
            shareToLiveEvent(shareInfo);
            dismissDialog();
        } else {
            SHARE_MEDIA media = shareItems.get(position).getMedia();
            // Any other item shares a UMImage built from the share URL, with sharePic as its
            // thumbnail, then records the share and closes the dialog.
            UMImage image = new UMImage(activity, shareInfo.getShareUrl());
            image.setThumb(new UMImage(activity, shareInfo.getSharePic()));
            new ShareAction(weakContext.get()).withMedia(image)
                    .setPlatform(media)
                    .setCallback(shareCallback).share();
            recordShareEvent(activity, shareInfo, media);
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        }
    }

    /**
     * Receives every share outcome from the Umeng SDK, and from WxShareHandler for direct WeChat
     * shares, adding integral and statistics work before forwarding to externalCallback.
     */
    public UMShareListener shareCallback = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (externalCallback != null) {
                externalCallback.onStart(share_media);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // In feature M the integral is granted only once the share result arrives, through an
            // AddIntegralEvent and a server call with task id 5 stamped with the current time;
            // outside M, recordShareEvent posts the integral event at tap time instead.
            if (SiteConfig.isFeatureM() && shareInfo != null) {
                // 活动任务分享积分
                EventBus.getDefault().post(new AddIntegralEvent(shareInfo.id, shareInfo.type, 1));
                long millis = System.currentTimeMillis();
                AddLiveIntegralParam param = new AddLiveIntegralParam();
                param.objectId = shareInfo.id;
                param.taskId = 5;
                param.timeStamp = millis;
                IntegralService.addLiveIntegral(AppUtils.getAppContext(), param);
            }
            // WeChat favourite results are left out of the share statistics.
            if (share_media != SHARE_MEDIA.WEIXIN_FAVORITE && shareInfo != null) {
                reportShareEvent(AppUtils.getAppContext(), shareInfo, share_media);
            }
            if (externalCallback != null) {
                externalCallback.onResult(share_media);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (externalCallback != null) {
                externalCallback.onError(share_media, throwable);
                // The Bugly reports, including one that carries the WeChat app id, Umeng key and
                // channel from metadata, are sent only when an external callback is registered.
                String error = ",wxAppId===" + MetaDataUtils.getMetaData("WECHAT_APPID") + ",umengAppKey===" +
                        MetaDataUtils.getMetaData("UMENG_APPKEY") + ",umengChannel===" +
                        MetaDataUtils.getMetaData("UMENG_CHANNEL");
                CrashReport.postCatchedException(throwable);
                CrashReport.postCatchedException(new Throwable(error));
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (externalCallback != null) {
                // Cancellation is only forwarded; no events or reports are produced.
                externalCallback.onCancel(share_media);
            }
        }
    };

    public void setExternalCallback(UMShareListener externalCallback) {
        this.externalCallback = externalCallback;
    }

    /**
     * Runs when a share starts, not when it succeeds: posts the share count event, the integral
     * event outside feature M, and a page-view report. A null shareInfo does nothing.
     */
    public final void recordShareEvent(Context context, ShareInfo shareInfo, SHARE_MEDIA media) {
        if (shareInfo != null) {
            EventBus.getDefault().post(new AddCountEvent(shareInfo.id, shareInfo.type, 1));
            if (!SiteConfig.isFeatureM()) {
                // 积分
                EventBus.getDefault().post(new AddIntegralEvent(shareInfo.id, shareInfo.type, 1));
            }
            recordPageView(shareInfo);
        }
    }

    public final void reportShareEvent(Context context, ShareInfo shareInfo, SHARE_MEDIA media) {
        if (shareInfo != null) {
            // Channel name comes from getMediaName, so platforms outside its five cases are
            // reported with an empty name.
            LeaderStatsReporter.getInstance().reportShare(getMediaName(context, media), shareInfo.id,
                    shareInfo.getShareTitle(), shareInfo.shareUrl, shareInfo.channelId, shareInfo.channelName);
        }
    }

    /**
     * 给分享链接追加 shareAppId 参数
     */
    public final void addShareAppId(ShareInfo shareInfo) {
        // Appends shareAppId once, and a URL that already contains that text is left alone. For
        // example, "/news/1" becomes "/news/1?shareAppId=X" and "/news?id=1" becomes
        // "/news?id=1&shareAppId=X", where X is the app's share id. The change is made on
        // shareInfo itself.
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getShareUrl())
                && !shareInfo.getShareUrl().contains("shareAppId")) {
            String shareUrl = shareInfo.getShareUrl();
            shareInfo.setShareUrl(String.format("%s%s%s=%s", shareUrl, shareUrl.contains("?") ? "&" : "?",
                    "shareAppId", AppThemeInstance.getInstance().getShareAppId()));
        }
    }

    public final void recordPageView(ShareInfo shareInfo) {
        // Copies the share fields into a PageInfoBean; shareInfo must not be null.
        PageInfoBean bean = new PageInfoBean();
        bean.setId(shareInfo.getId());
        bean.setMediaId(shareInfo.getMediaId());
        bean.setTitle(shareInfo.getShareTitle());
        bean.setUrl(shareInfo.getShareUrl());
        bean.setPubTime(shareInfo.getPubTime());
        bean.setType(shareInfo.getType());
        // Live state is copied only for type 7.
        if (shareInfo.getType() == 7) {
            bean.setLiveState(shareInfo.getLiveState());
        }
        SearchRecorder.report(bean);
    }

    public final void checkAppInstalled(Activity activity, SHARE_MEDIA media) {
        // Only shows a toast when WeChat or QQ is missing; it does not stop the share that
        // follows.
        if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (!DensityUtils.isAppInstalled(activity, "com.tencent.mm")) {
                ToastUtils2.showToast(activity.getString(R.string.check_we_chat));
            }
        } else if ((media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE) &&
                !DensityUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils2.showToast(activity.getString(R.string.check_qq));
        }
    }

    public final View createPosterView(Activity context, ShareInfo shareInfo) {
        // F or T sites get a single poster card; all others get a pager of one or two poster
        // pages.
        if (SiteConfig.isFeatureF() || SiteConfig.isFeatureT()) {
            View rootView = context.getLayoutInflater().inflate(R.layout.bottom_poster_share_eeds, null);
            posterLayout = rootView.findViewById(R.id.cl_poster_view);
            // The slogan comes from the cached app_mode_last JSON; when fromJson yields null, the
            // slogan view keeps its layout text.
            ExpandInfoResponse response = JsonUtils.fromJson(
                    SpUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
            if (response != null) {
                TextView tvSlogan = rootView.findViewById(R.id.tv_slogan);
                tvSlogan.setText(response.getAppSlogan());
            }
            if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
                // pubTime is parsed as yyyy-MM-dd. Calendar.MONTH is zero-based, hence the +1, and
                // DAY_OF_WEEK runs from 1 for Sunday to 7, hence the -1 into weekDays; for
                // example, month 0 and day 5 show "01/05".
                Date date = app.util2.DateUtils2.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = 1 + calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
                TextView tvTimeTop = rootView.findViewById(R.id.tv_poster_time_top);
                tvTimeTop.setText(formatTwoDigits(month) + "/" + formatTwoDigits(day));
                TextView tvTimeBottom = rootView.findViewById(R.id.tv_poster_time_bottom);
                tvTimeBottom.setText(year + " " + weekDays[dayOfWeek - 1]);
            }
            ImageView qrCodeImg = rootView.findViewById(R.id.er_img);
            // A bitmap already on shareInfo is shown as it is; otherwise a 45dp QR code is
            // generated from the share URL with its detail parameters removed.
            Bitmap qrCodeBitmap = shareInfo.getBitmap() != null ? shareInfo.getBitmap() :
                    BitmapTransformHelper.createQrCode(context, shareInfo.getRemoveDetailParamShareUrl(),
                            DensityUtils2.dp2px(45.0F), DensityUtils2.dp2px(45.0F), null, null, true);
            qrCodeImg.setImageBitmap(qrCodeBitmap);
            ImageView posterImg = rootView.findViewById(R.id.poster_img);
            ImageView bgImg = rootView.findViewById(R.id.iv_back);
            // The same cover loads twice: sharp in the poster, and blurred as the background with
            // radius 8 and sampling 15.
            Glide.with(context).asBitmap()
                    .load(shareInfo.getCoverImg())
                    .into(posterImg);
            Glide.with(context).asBitmap()
                    .load(shareInfo.getCoverImg())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(8, 15)))
                    .into(bgImg);
            TextView tvTitle = rootView.findViewById(R.id.tv_poster_title);
            tvTitle.setText(shareInfo.shareTitle);
            ImageView closeBtn = rootView.findViewById(R.id.left_btn);
            closeBtn.setOnClickListener(this::onCloseClick);
            return rootView;
        } else {
            View rootView = context.getLayoutInflater().inflate(R.layout.bottom_poster_share, null);
            // viewPager and posterAdapter are kept on the instance so findPosterView and the save
            // branch can reach the current page.
            viewPager = rootView.findViewById(R.id.view_page_share);
            posterAdapter = new SharePosterAdapter(rootView.getContext());
            posterAdapter.setOnItemChildClickListener(this::onPosterItemClick);
            List<SharePosterBean> posters = new ArrayList<>();
            // A big poster page comes first only when a share poster is set; the small page is
            // always added, so there are one or two pages.
            if (!CountFormatter.isEmpty(shareInfo.getSharePoster())) {
                SharePosterBean bigPoster = new SharePosterBean();
                bigPoster.setShareInfo(shareInfo);
                bigPoster.setBig(true);
                posters.add(bigPoster);
            }
            SharePosterBean smallPoster = new SharePosterBean();
            smallPoster.setShareInfo(shareInfo);
            smallPoster.setBig(false);
            posters.add(smallPoster);
            posterAdapter.setList(posters);
            viewPager.setAdapter(posterAdapter);
            // ViewPager2's first child is its internal RecyclerView; 16dp side padding with
            // clipToPadding off lets neighbouring pages show at the edges, and a transparent 12dp
            // divider spaces them.
            View pager = viewPager.getChildAt(0);
            if (pager instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) pager;
                recyclerView.setClipToPadding(false);
                Context ctx = viewPager.getContext();
                recyclerView.setPadding(DensityUtils.dip2px(ctx, 16.0F), 0,
                        DensityUtils.dip2px(ctx, 16.0F), DensityUtils.dip2px(ctx, 12.0F));
                recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(ctx)
                        .sizeResId(R.dimen.dimen12)
                        .colorResId(R.color.transparent)
                        .build());
            }
            MagicIndicator indicator = rootView.findViewById(R.id.share_magic_indicator);
            viewPager.setVisibility(View.VISIBLE);
            // The dot indicator is shown and bound to the pager only when there are two pages.
            if (posters.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                CircleNavigator navigator = new CircleNavigator(indicator.getContext());
                navigator.setCircleCount(posters.size());
                navigator.setRadius(DensityUtils.dip2px(indicator.getContext(), 4.0F));
                navigator.setCircleColor(ContextCompat.getColor(indicator.getContext(), R.color.login_register_bg));
                navigator.setUnSelectColor(ContextCompat.getColor(indicator.getContext(), R.color.white_p40));
                indicator.setNavigator(navigator);
                MagicIndicatorBinder.bindViewPager2(indicator, viewPager);
            }
            return rootView;
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Any child click inside a poster page closes the dialog.
     */
    private void onPosterItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismissDialog();
    }

    public final void savePosterView() {
        // Saves the visible poster page, so createPosterView's pager branch must have run first.
        View posterView = findPosterView();
        BitmapUtils.saveViewToAlbum(posterView);
    }

    public final View findPosterView() {
        // Treats child 0 as the pager's RecyclerView and returns the cl_poster view of the current
        // page, or null when the layout manager or the page view is missing.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return null;
        
        View view = layoutManager.findViewByPosition(viewPager.getCurrentItem());
        if (view == null) return null;
        
        RecyclerView.ViewHolder viewholder = recyclerView.getChildViewHolder(view);
        return viewholder != null ? viewholder.itemView.findViewById(R.id.cl_poster) : null;
    }

    public final int convertRatioToPattern(String ratio) {
        // Unlisted ratios map to pattern 20; ratio must not be null, because a switch on a null
        // string throws NullPointerException.
        switch (ratio) {
            case "3:2":
                return 1;
            case "2:1":
                return 2;
            case "4:1":
                return 7;
            case "16:9":
                return 10;
            default:
                return 20;
        }
    }
    
    /**
     * 分享网络内容
     */
    public void shareWebLink(Activity mContext, ShareInfo shareInfo, SHARE_MEDIA platform) {
        UMImage umImage;
        
        // Thumbnail preference: sharePic first, then the theme logo URL, then the app's square
        // icon resource.
        if (!TextUtils.isEmpty(shareInfo.sharePic)) {
            umImage = new UMImage(mContext, shareInfo.sharePic);
        } else {
            String logoUrl = AppThemeInstance.getInstance().getLogo();
            umImage = TextUtils.isEmpty(logoUrl) ? new UMImage(mContext, ResourceUtils.getSquareIconId(mContext))
                    : new UMImage(mContext, logoUrl);
        }

        UMWeb web = new UMWeb(shareInfo.shareUrl);
        web.setThumb(umImage);
        web.setTitle(shareInfo.getShareTitle());
        if (!TextUtils.isEmpty(shareInfo.getShareSummary())) {
            web.setDescription(shareInfo.getShareSummary());
        } else {
            // An empty summary becomes a single space rather than an empty description.
            web.setDescription(" ");
        }
        new ShareAction(mContext).withMedia(web)
                .setPlatform(platform)
                .setCallback(shareCallback)
                .share();
        // Recorded straight after starting the share, whatever its outcome.
        recordShareEvent(mContext, shareInfo, platform);
    }

    /**
     * 分享图片
     */
    public void shareImage(Activity mContext, Bitmap bitmap, SHARE_MEDIA platform) {
        Reference<Activity> reference = new WeakReference<>(mContext);
        // The image serves as its own thumbnail; unlike shareWebLink, nothing is recorded here.
        UMImage image = new UMImage(reference.get(), bitmap);
        image.setThumb(image);
        new ShareAction(reference.get()).withMedia(image)
                .setPlatform(platform)
                .setCallback(shareCallback)
                .share();
    }

    /**
     * 通过微信SDK分享网页
     */
    public final void sendWechatWebpage(Activity mContext, SHARE_MEDIA share_media, String webpageUrl, 
                                  String title, String description, Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        
        // getByteCount is the size in memory (width times height times bytes per pixel), not the
        // encoded size.
        int bytePerPixel = bitmap.getByteCount();
        
        // 缩略图超过 32KB 时按比例缩小
        if (bytePerPixel > 1024 * 32) {
            // Dividing each side by the square root of the size ratio brings the byte count close
            // to 32KB. For example, a 400x400 ARGB_8888 bitmap holds 640000 bytes, a ratio of 19.5
            // and a factor of 4.42, giving 90x90 = 32400 bytes.
            double be = Math.sqrt(bytePerPixel / (1024.0 * 32));
            int width = (int) (bitmap.getWidth() / be);
            int height = (int) (bitmap.getHeight() / be);
            bitmap = ImageUtils.scale(bitmap, width, height);
        }
        
        // thumbData holds the encoded bytes of the bitmap, scaled or not.
        msg.thumbData = ImageUtils.bitmap2Bytes(bitmap);
        
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the current time in milliseconds, so each request gets its own
        // tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Moments goes to the timeline scene; every other media value goes to a chat session.
        req.scene = share_media == SHARE_MEDIA.WEIXIN_CIRCLE ? 
                    SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        
        IWXAPI api = WxApiManager.getInstance().getApi();
        if (api != null) {
            api.sendReq(req);
            // Kept after sending so onWechatResponse can hand the SDK's response to this handler.
            wxHandler = new WxShareHandler(shareCallback);
        } else {
            // With no API instance nothing is sent; only a Bugly report carrying the title is
            // made.
            CrashReport.postCatchedException(new Throwable(
                    "微信分享失败判断为空了,iwxapi为空,title = " + req.message.title));
        }
    }

    public void onWechatResponse(BaseResp resp) {
        // Handles at most one response per request: the handler is cleared after use, and a
        // response with no pending handler is ignored.
        if (wxHandler != null) {
            wxHandler.getWXEventHandler().onResp(resp);
            wxHandler = null;
        }
    }

    public WxShareHandler wxHandler;
    public boolean dismissPending = false;
}

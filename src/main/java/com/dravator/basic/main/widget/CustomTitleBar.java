/*
 * Builds a themed top navigation bar from theme configuration. init inflates the bar's layout,
 * binds its views and sets a default height. bindTheme or refreshTheme then gather the
 * RelativeLayout slots into navLayouts through clearNavChildren, and bindFootItem shows, tags and
 * fills those slots for the chosen foot tab's top-nav entries, so clearNavChildren must run before
 * bindFootItem. Clicks on tagged slots reach the ToolClickListener as the slot's tool-type string.
 * loadAvatar, loadHotWords and setupTabContent refresh parts of the bar after binding, and
 * onDetachedFromWindow releases the bound views.
 */
package com.dravator.basic.main.widget;

import app.network.ApiClient;
import app.api.NewsApiService;
import app.advert.LifecycleTransformers;
import app.advert.SiteConfig;
import app.user.UserSession;
import app.util.ClickUtils;
import app.util.DensityUtils2;
import app.util.ImageLoader;
import app.util.ResourceUtils;
import app.util.ThemeManager;
import app.util2.ChannelNavigator;
import weather.WeatherHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dravator.basic.core.widget.RedPackageDownView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.main.R;
import com.dravator.basic.main.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every constructor runs init, so the bound view fields are set from construction until the view
 * leaves the window.
 */
public class CustomTitleBar extends ConstraintLayout {

    public static final String TAG = CustomTitleBar.class.getSimpleName();

    /**
     * Receives the tool-type tag that bindFootItem stored on the clicked slot, or addChannel for
     * the add-channel button.
     */
    public interface ToolClickListener {
        void onToolClick(String type);
    }

    @BindView(R.id.rl_nav_top_left2)
    public RelativeLayout rlyNavTopLeft2;
    @BindView(R.id.iv_nav_top_left2)
    public ImageView ivNavTopLeft2;
    @BindView(R.id.rly_nav_top_middle)
    public RelativeLayout rlyNavTopMiddle;
    @BindView(R.id.ll_nav_top_middle)
    public LinearLayout llyNavTopMiddle;
    @BindView(R.id.tv_pull_channel)
    public TextView tvPullChannel;
    @BindView(R.id.tv_nav_top_middle)
    public TextView tvNavTopMiddle;
    @BindView(R.id.iv_nav_top_middle)
    public ImageView ivNavTopMiddle;
    @BindView(R.id.search_nav_top_middle)
    public TextView searchNavTopMiddle;
    @BindView(R.id.iv_search_box)
    public ImageView ivSearchBox;
    @BindView(R.id.rl_nav_top_indicator)
    public RelativeLayout rlNavTopIndicator;
    @BindView(R.id.magicIndicatorNavTopMiddle)
    public MagicIndicator magicIndicatorNavTopMiddle;
    @BindView(R.id.rly_nav_top_right1)
    public RelativeLayout rlyNavTopRight1;
    @BindView(R.id.iv_nav_top_right1)
    public ImageView ivNavTopRight1;
    @BindView(R.id.rly_nav_top_right2)
    public RelativeLayout rlyNavTopRight2;
    @BindView(R.id.iv_nav_top_right2)
    public ImageView ivNavTopRight2;
    @BindView(R.id.magicIndicatorContent)
    public MagicIndicator magicIndicatorContent;
    @BindView(R.id.ll_tab_content)
    public LinearLayout llTabContent;
    @BindView(R.id.iv_add_channel)
    public ImageView ivAddChannel;
    @BindView(R.id.iv_gift)
    public ImageView iv_gift;
    @BindView(R.id.view_gift)
    public RedPackageDownView viewGift;
    @BindView(R.id.constrain_layout)
    public ConstraintLayout constrainLayout;
    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.vf_hotWords)
    public ViewFlipper vfHotWords;

    /**
     * Container whose visibility bindFootItem toggles and whose height setTopHeight keeps equal to
     * constrainLayout's.
     */
    @BindView(R.id.fl_custom_container)
    public FrameLayout flCustomContainer;

    public ToolClickListener clickListener;

    /**
     * Set only by bindFootItem for a personal entry; loadAvatar does nothing while it is null.
     */
    public ImageView ivAvatar; // 我的头像
    /**
     * Icon shown in the avatar slot while no user is logged in.
     */
    public String avatarIcon;
    public ImageView ivWeather;

    /**
     * Rebuilt by clearNavChildren from constrainLayout's direct RelativeLayout children in child
     * order; bindFootItem addresses slots by index into it, with index 2 kept for centred entries.
     */
    public List<RelativeLayout> navLayouts = new ArrayList<>();
    /**
     * Released in onDetachedFromWindow, which nulls the bound fields.
     */
    public Unbinder unbinder;
    public Context mContext;

    // constructor overrides ---- start ----

    public CustomTitleBar(Context context) {
        super(context);
        init(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // constructor overrides ---- end ----

    private void setImgColorFilter(ImageView iv){
        // Tints only in festive mode; outside it any filter already on the view is left as is.
        if(AppThemeInstance.getInstance().isFestiveMode()){
            iv.setColorFilter(Color.WHITE);
        }
    }

    public ConstraintLayout getConstrainLayout() {
        return constrainLayout ;
    }

    public MagicIndicator getMagicIndicatorContent() {
        return magicIndicatorContent;
    }

    public MagicIndicator getMagicIndicatorNavTopMiddle() {
        return magicIndicatorNavTopMiddle;
    }

    public TextView getPullChannelTV() {
        // Returns null when the pull-down channel entry is hidden, so callers can tell the current
        // nav config has no pull channel.
        if (tvPullChannel != null && tvPullChannel.getVisibility() == View.VISIBLE) {
            return tvPullChannel;
        }
        return null;
    }

    public TextView getTvNavTopMiddle() {
        return tvNavTopMiddle;
    }

    @OnClick({
            R.id.rl_nav_top_left2,
            R.id.rly_nav_top_middle,
            R.id.rly_nav_top_right1,
            R.id.rly_nav_top_right2,
            R.id.iv_add_channel
    })
    public void click(View view) {
        // Without a listener every click is ignored.
        if (clickListener == null) {
            return;
        }
        // Repeated taps on the same id in quick succession are dropped, as decided by
        // ClickUtils.isFastClick.
        if (ClickUtils.isFastClick(view.getId())) return;
        // The tag is the tool-type name bindFootItem set on the slot, or null if none was set; the
        // cast fails if a non-String tag was stored.
        String tag = (String) view.getTag();
        // bindFootItem never tags the add-channel button, so it reports a fixed name instead.
        if (view.getId() == R.id.iv_add_channel) {
            tag = "addChannel";
        }
        clickListener.onToolClick(tag);
    }

    public final void loadIcon(ImageView iv, String icon) {
        loadIconWithFlag(iv, icon, false);
    }

    public final void loadIconWithFlag(ImageView iv, String icon, boolean noPadding) {
        loadIconImpl(iv, icon, noPadding, false);
    }

    /**
     * Themed icons are used once AppThemeInstance reports an updated theme; otherwise the plain
     * nav loader gets the same arguments.
     */
    public final void loadIconImpl(ImageView iv, String icon, boolean noPadding, boolean showText) {
        if (AppThemeInstance.getInstance().isUpdated()) {
            ThemeUtils.loadThemedIcon(iv, icon, noPadding, showText);
        } else {
            ThemeUtils.loadNavIcon(iv, icon, noPadding, showText);
        }
    }

    public void loadAvatar() {
        if (ivAvatar == null) {
            return;
        }
        // Cancels any pending Glide load into the view so an older request cannot overwrite what
        // this call shows.
        Glide.with(mContext).clear(ivAvatar);
        String imgUrl = null;
        if (UserSession.getInstance().hasUserId()) {
            imgUrl = UserSession.getInstance().getUserInfo().getHeadimg();
        }
        // Avatar size in pixels: 30dp, or 36dp on large-avatar sites; at density 3 that is 90 or
        // 108 px.
        int navHeight = DensityUtils2.dp2px(30);
        if (SiteConfig.isLargeAvatarSite()) navHeight = DensityUtils2.dp2px(36);

        if (UserSession.getInstance().hasUserId()) {
            // A transparent SRC_ATOP filter shows no tint, undoing the white tint the logged-out
            // festive branch may have set.
            ivAvatar.setColorFilter(0);
            ViewGroup.LayoutParams params = ivAvatar.getLayoutParams();
            params.width = navHeight;
            params.height = navHeight;
            ivAvatar.setLayoutParams(params);
            // navHeight is reused as a 1dp padding that leaves room for the white circle
            // background around the image.
            navHeight = DensityUtils2.dp2px(1);
            ivAvatar.setPadding(navHeight, navHeight, navHeight, navHeight);
            ivAvatar.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_line_white));
            ivAvatar.setImageDrawable(ContextCompat.getDrawable(ivAvatar.getContext(), R.drawable.ic_circle_replace));
            // The placeholder stays when there is no URL; otherwise the loader replaces it with
            // the user's head image.
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageLoader.loadWithPlaceholders(3, mContext, ivAvatar, imgUrl, R.drawable.ic_circle_replace,
                        R.drawable.ic_circle_replace);
            } else {
                ivAvatar.setImageDrawable(ContextCompat.getDrawable(ivAvatar.getContext(), R.drawable.ic_circle_replace));
            }
        } else {
            // This cast needs the avatar to sit in a RelativeLayout; bindFootItem takes it from
            // one of the RelativeLayout slots in navLayouts.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAvatar.getLayoutParams();
            // Logged out, the width follows the icon's own proportions at the same height.
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            params.height = navHeight;
            ivAvatar.setLayoutParams(params);
            ivAvatar.setPadding(0, 0, 0, 0);
            ivAvatar.setBackground(null);
            loadIcon(ivAvatar, avatarIcon);
            if (AppThemeInstance.getInstance().isFestiveMode()) {
                ivAvatar.setColorFilter(Color.WHITE);
            }
        }
    }

    /**
     * Remembers the view, then tints and binds live weather on weather sites, or shows the default
     * weather icon elsewhere.
     */
    public final void setWeatherIcon(ImageView imageView, NavListBean bean) {
        this.ivWeather = imageView;
        if (SiteConfig.isWeatherSite()) {
            imageView.setColorFilter(Color.WHITE);
            WeatherHelper.bindWeather(imageView, bean);
        } else {
            WeatherHelper.showDefaultWeather(imageView);
        }
    }

    /**
     * 根据底部栏目的配置显示顶部导航
     */
    public final void bindFootItem(final AppTheme appTheme, int tabIndex) {
        // tabIndex must be a valid index into the foot list; an out-of-range index throws here.
        FootListBean item = appTheme.getFootList().get(tabIndex);

        String toolType = item.getToolType();
        // Out-link tabs get a status-bar-only height and no bar; no later branch of this method
        // sets the height back, only another setTopHeight call does.
        if (TextUtils.equals(toolType, AppTheme.ToolType.outlink.name())) {
            setTopHeight(0);
            flCustomContainer.setVisibility(View.GONE);
            return;
        }
        // qmp tabs keep a transparent, status-bar-high container visible.
        if (TextUtils.equals(toolType, AppTheme.ToolType.qmp.name())) {
            setTopHeight(0);
            flCustomContainer.setBackgroundResource(R.color.trans);
            flCustomContainer.setVisibility(View.VISIBLE);
            return;
        }

        // nav
        if (item.getTopNav() == null) {
            // A tab without a top-nav config shows no bar at all.
            flCustomContainer.setVisibility(View.GONE);
            return;
        }

        List<NavListBean> navList = item.getTopNav().getNavList();
        // With no nav entries, only bbs and burst tabs still get a bar: a centred indicator on
        // bbs-indicator sites, otherwise a plain title.
        if (navList == null || navList.size() <= 0) {
            if (TextUtils.equals(item.getToolType(), AppTheme.ToolType.bbs.name())) {
                if (SiteConfig.isBbsIndicatorSite()) {
                    rlyNavTopMiddle.setVisibility(View.VISIBLE);
                    rlNavTopIndicator.setVisibility(View.VISIBLE);
                    magicIndicatorNavTopMiddle.setVisibility(View.VISIBLE);
                } else {
                    showTitleText(appTheme, item.getName());
                }
            } else if (TextUtils.equals(item.getToolType(), AppTheme.ToolType.burst.name())) {
                showTitleText(appTheme, "我的报料");
            } else {
                flCustomContainer.setVisibility(View.GONE);
            }
            return;
        }

        // serve tabs hide the bar even when they have entries.
        if (TextUtils.equals(item.getToolType(), AppTheme.ToolType.serve.name())) {
            flCustomContainer.setVisibility(View.GONE);
            return;
        }

        flCustomContainer.setVisibility(View.VISIBLE);
        NavListBean bean;
        // num counts typed entries other than logo and goes to ThemeUtils.setNavItemCount;
        // position is the next navLayouts index to fill; lastView is a centred icon handed to
        // ThemeUtils.setCenterView.
        int num = 0;
        int position = 0;
        ImageView lastView = null;

        // Example with [personal icon layout 0, navCenter, scan icon layout 0]: personal fills
        // slot 0 and moves position to 1, navCenter takes the middle and the loop bottom sets
        // position to 3, scan fills slot 3; num ends at 3.
        for (int i = 0; i < navList.size(); i++) {
            bean = navList.get(i);
            String navToolType = bean.getToolType();
            // Entries without a type are skipped entirely: they are not counted and use no slot.
            if (TextUtils.isEmpty(navToolType)) {
                continue;
            }

            if (!TextUtils.equals(navToolType, AppTheme.ToolType.logo.name())) {
                num++;
            }

            // A centre entry shows the channel indicator for the listed tab type and wemedia-type
            // pairs, else the entry's name as a title or its icon.
            if (TextUtils.equals(navToolType, AppTheme.ToolType.navCenter.name())) {
                if (TextUtils.equals(item.getToolType(), AppTheme.ToolType.wemedia.name())
                        && item.getWemediaType() == 1) {
                    rlyNavTopMiddle.setVisibility(View.VISIBLE);
                    rlNavTopIndicator.setVisibility(View.VISIBLE);
                    magicIndicatorNavTopMiddle.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(item.getToolType(), AppTheme.ToolType.rft.name())
                        && item.getWemediaType() == 5) {
                    rlyNavTopMiddle.setVisibility(View.VISIBLE);
                    rlNavTopIndicator.setVisibility(View.VISIBLE);
                    magicIndicatorNavTopMiddle.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(item.getToolType(), AppTheme.ToolType.bbs.name()) && SiteConfig.isBbsIndicatorSite()) {
                    rlyNavTopMiddle.setVisibility(View.VISIBLE);
                    rlNavTopIndicator.setVisibility(View.VISIBLE);
                    magicIndicatorNavTopMiddle.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(bean.getIcon())) { // name
                        rlyNavTopMiddle.setVisibility(View.VISIBLE);
                        tvNavTopMiddle.setVisibility(View.VISIBLE);
                        tvNavTopMiddle.setText(bean.getName());
                        if (!AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isLiveAvailable()) { //如果是节日主题或者直播皮肤，直接设置为白色
                            tvNavTopMiddle.setTextColor(ResourceUtils.parseHexColor(appTheme.getStyle().getTopNav().getTitleColor()));
                        } else {
                            tvNavTopMiddle.setTextColor(getResources().getColor(R.color.white));
                        }
                    } else { // icon
                        rlyNavTopMiddle.setVisibility(View.VISIBLE);
                        ivNavTopMiddle.setVisibility(View.VISIBLE);
                        // The icon case records the middle image so setCenterView can place it
                        // after the loop.
                        lastView = ivNavTopMiddle;
                        loadIconImpl(ivNavTopMiddle, bean.getIcon(), true, true);
                    }
                }
                // Centring and the 260dp width apply in every centre case, the indicator ones
                // included.
                setLayoutInCenter(R.id.rly_nav_top_middle);
                rlyNavTopMiddle.setTag(bean.getToolType());
            } else {
                if (TextUtils.equals(navToolType, AppTheme.ToolType.search.name())) {
                    // A lone search entry becomes the search box in the middle, whatever its
                    // layout value.
                    if (navList.size() == 1) {
                        rlyNavTopMiddle.setVisibility(View.VISIBLE);
                        rlyNavTopMiddle.setTag(bean.getToolType());
                        llyNavTopMiddle.setVisibility(View.VISIBLE);
                        Drawable searchDrawable;
                        int textColor;
                        if (AppThemeInstance.getInstance().isFestiveMode()) { // 节日配色
                            searchDrawable = ResourceUtils.getDrawableById(mContext, R.drawable.shape_nav_top_search_bg_white10);
                            textColor = Color.WHITE;
                        } else {
                            searchDrawable = ResourceUtils.getDrawableById(mContext, R.drawable.shape_nav_top_search_bg_corner30);
                            TopNavFont temTopNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
                            // The corner30 shape is tinted with the theme's search background
                            // colour; the festive shape keeps its own colour.
                            DrawableCompat.setTint(searchDrawable, ResourceUtils.parseHexColor(temTopNav.getSearchBgColor()));
                            textColor = ResourceUtils.parseHexColor(temTopNav.getSearchFontColor());
                        }
                        searchNavTopMiddle.setTextColor(textColor);
                        llyNavTopMiddle.setBackground(searchDrawable);
                        setImgColorFilter(ivSearchBox);
                        if (!TextUtils.isEmpty(bean.getIcon())) { // 加个小放大镜
                            loadIcon(ivSearchBox, bean.getIcon());
                        }
                        // Hot-word sites replace the static hint with rotating words fetched
                        // asynchronously.
                        if (SiteConfig.isHotWordsSite()) {
                            loadHotWords();
                        }
                    } else { // search
                        // With other entries present, layout 0 turns search into a side icon in
                        // the next slot, while any other layout value draws the search box in the
                        // middle.
                        if (bean.getLayout() == 0) {
                            // Slot 2 is kept for centred entries, so side icons jump from 1 to 3.
                            if (position == 2) {
                                position = 3;
                            }
                            // An icon-less side search is skipped after the jump, so it uses no
                            // slot but keeps position at 3.
                            if (TextUtils.isEmpty(bean.getIcon())) {
                                continue;
                            }
                            navLayouts.get(position).setVisibility(View.VISIBLE);
                            navLayouts.get(position).setTag(bean.getToolType());
                            // Only the first ImageView child of the slot is shown and loaded.
                            for (int j = 0; j < navLayouts.get(position).getChildCount(); j++) {
                                View v = navLayouts.get(position).getChildAt(j);
                                if (v instanceof ImageView) {
                                    v.setVisibility(View.VISIBLE);
                                    ImageView imageView = (ImageView) v;
                                    // The night tint is set first so the festive white filter
                                    // applied next wins.
                                    if (ThemeManager.getInstance().isNightMode()) {
                                        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_d8));
                                    }
                                    setImgColorFilter(imageView);
                                    loadIconWithFlag(imageView, bean.getIcon(), true);
                                    break;
                                }
                            }
                            // position advances and continue skips the reset to 3 at the bottom of
                            // the loop.
                            position++;
                            continue;
                        }
                        rlyNavTopMiddle.setVisibility(View.VISIBLE);
                        rlyNavTopMiddle.setTag(bean.getToolType());
                        llyNavTopMiddle.setVisibility(View.VISIBLE);
                        // White text is kept in festive mode; otherwise night mode uses a fixed
                        // grey and day mode the theme's search font colour.
                        int textColor = Color.WHITE;
                        Drawable searchDrawable;
                        if (AppThemeInstance.getInstance().isFestiveMode()) { // 节日配色
                            searchDrawable = ResourceUtils.getDrawableById(mContext, R.drawable.shape_nav_top_search_bg_white10);
                        } else {
                            TopNavFont temTopNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
                            searchDrawable = ResourceUtils.getDrawableById(mContext, R.drawable.shape_nav_top_search_bg_corner30);
                            if (ThemeManager.getInstance().isNightMode()) {
                                DrawableCompat.setTint(searchDrawable, getResources().getColor(R.color.color_2a2a2c));
                            } else {
                                DrawableCompat.setTint(searchDrawable, ResourceUtils.parseHexColor(temTopNav.getSearchBgColor()));
                            }
                            textColor = ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_99) : ResourceUtils.parseHexColor(temTopNav.getSearchFontColor());
                        }
                        llyNavTopMiddle.setBackground(searchDrawable);
                        searchNavTopMiddle.setTextColor(textColor);
                        setImgColorFilter(ivSearchBox);
                        if (!TextUtils.isEmpty(bean.getIcon())) { // 加个小放大镜
                            loadIcon(ivSearchBox, bean.getIcon());
                        }
                        if (SiteConfig.isHotWordsSite()) {
                            loadHotWords();
                        }
                    }
                } else if (TextUtils.equals(navToolType, AppTheme.ToolType.channel.name())) { // 频道
                    rlyNavTopMiddle.setVisibility(View.VISIBLE);
                    // Only the pull variant tags the middle slot here; level and title set no tag.
                    if (TextUtils.equals(bean.getChannelType(), NavListBean.ChannelType.pull.name())) { // 下拉
                        tvPullChannel.setVisibility(View.VISIBLE);
                        rlyNavTopMiddle.setTag(bean.getToolType());
                    } else if (TextUtils.equals(bean.getChannelType(), NavListBean.ChannelType.level.name())) { // level
                        rlNavTopIndicator.setVisibility(View.VISIBLE);
                        magicIndicatorNavTopMiddle.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals(bean.getChannelType(), NavListBean.ChannelType.title.name())) { // title
                        if (TextUtils.isEmpty(bean.getIcon())) { // name
                            tvNavTopMiddle.setVisibility(View.VISIBLE);
                            tvNavTopMiddle.setText(bean.getName());
                            if (!AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isLiveAvailable()) { //如果是节日主题或者直播皮肤，直接设置为白色
                                tvNavTopMiddle.setTextColor(ResourceUtils.parseHexColor(appTheme.getStyle().getTopNav().getTitleColor()));
                            } else {
                                tvNavTopMiddle.setTextColor(getResources().getColor(R.color.white));
                            }
                        } else { // icon
                            ivNavTopMiddle.setVisibility(View.VISIBLE);
                            setImgColorFilter(ivNavTopMiddle);
                            loadIcon(ivNavTopMiddle, bean.getIcon());
                        }
                        setLayoutInCenter(R.id.rly_nav_top_middle);
                    }
                } else if (TextUtils.equals(navToolType, AppTheme.ToolType.wemedia.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.politic.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.video.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.topic.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.scene.name())) {
                    rlyNavTopMiddle.setVisibility(View.VISIBLE);
                    rlyNavTopMiddle.setTag(bean.getToolType());
                    rlNavTopIndicator.setVisibility(View.VISIBLE);
                    magicIndicatorNavTopMiddle.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(navToolType, AppTheme.ToolType.navImage.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.personal.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.epaper.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.burst.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.scan.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.outlink.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.weather.name())
                        || TextUtils.equals(navToolType, AppTheme.ToolType.logo.name())) {
                    if (TextUtils.isEmpty(bean.getIcon())) {
                        continue;
                    }
                    // layout 1 centres slot 2 and puts this entry there; otherwise an entry
                    // arriving at slot 2 moves to 3.
                    if (bean.getLayout() == 1) {
                        setLayoutInCenter(navLayouts.get(2).getId());
                        position = 2;
                        lastView = ivNavTopMiddle;
                    } else if (position == 2) {
                        position = 3;
                    }

                    if (TextUtils.equals(bean.getToolType(), AppTheme.ToolType.logo.name())) {
                        // Logos are clickable only when isClick is non-zero.
                        navLayouts.get(position).setClickable(bean.getIsClick() != 0);
                    }

                    navLayouts.get(position).setVisibility(View.VISIBLE);
                    navLayouts.get(position).setTag(bean.getToolType());
                    for (int j = 0; j < navLayouts.get(position).getChildCount(); j++) {
                        View v = navLayouts.get(position).getChildAt(j);
                        if (v instanceof ImageView) {
                            v.setVisibility(View.VISIBLE);
                            // A personal entry becomes the avatar slot, so later loadAvatar calls
                            // refresh this view.
                            if (TextUtils.equals(bean.getToolType(), AppTheme.ToolType.personal.name())) {
                                ivAvatar = (ImageView) v;
                                avatarIcon = bean.getIcon();
                                loadAvatar();
                                ThemeUtils.applyAvatarStyle(ivAvatar);
                            } else if (TextUtils.equals(bean.getToolType(), AppTheme.ToolType.weather.name())) { // 天气
                                setWeatherIcon((ImageView) v, bean);
                            } else {
                                // Logos keep their own colours and are loaded with showText set.
                                boolean logo = TextUtils.equals(navToolType, AppTheme.ToolType.logo.name());
                                if (!logo) setImgColorFilter((ImageView) v); // logo不改变颜色
                                loadIconImpl((ImageView) v, bean.getIcon(), true, logo);
                            }
                            break;
                        }
                    }
                    position++;
                    continue;
                } else {
                    continue;
                }
            }
            // Every branch that reaches here (centre, search, channel, indicator types) sends
            // later side icons to slot 3 or beyond, after the middle.
            position = 3;
        }

        // The gift view is shown only on this path; the early returns above leave its visibility
        // unchanged.
        showGift();

        ThemeUtils.setNavItemCount(num);

        if (lastView != null) {
            ThemeUtils.setCenterView(lastView);
        }
    }

    private void setLayoutInCenter(int res) {
        // Copies the current constraints, centres the view horizontally in the parent at 260dp
        // wide, and applies them back; the clone carries the other views' constraints over.
        ConstraintSet set = new ConstraintSet();
        set.clone(constrainLayout);
        set.centerHorizontally(res, ConstraintSet.PARENT_ID);
        set.constrainWidth(res, DensityUtils2.dp2px(260));
        set.applyTo(constrainLayout);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding nulls every @BindView field; only init binds them, which is why
        // clearNavChildren and the hot-words callback check for null.
        unbinder.unbind();
    }

    public final void init(Context context) {
        mContext = context;
        // Inflated with this as parent, so the layout's views become children of the bar before
        // ButterKnife binds them.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_nav_top, this);
        unbinder = ButterKnife.bind(this, contentView);
        // Default height is 49dp plus the status bar; bindFootItem may shrink it to the status bar
        // alone.
        setTopHeight(49);
    }

    public final void loadHotWords() {
        // The request runs on the io scheduler, results return on the main thread, and
        // LifecycleTransformers ties the subscription to mContext's lifecycle.
        ApiClient.getInstance().createService(NewsApiService.class)
                .getHotSearchWords().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(mContext))
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<String> list) {
                        // The bound views are cleared once the bar has left the window.
                        if (vfHotWords == null) {
                            return;
                        }
                        // Old words are removed first so repeated calls do not stack views.
                        vfHotWords.removeAllViews();
                        if (list != null && list.size() > 0) {
                            vfHotWords.setVisibility(VISIBLE);
                            searchNavTopMiddle.setVisibility(GONE);
                            // A single word stays still; flipping starts only with two or more.
                            if (list.size() == 1) {
                                vfHotWords.stopFlipping();
                            } else {
                                vfHotWords.startFlipping();
                            }
                            // This replaces the @OnClick binding on the middle slot, so taps there
                            // open search directly and no longer reach the ToolClickListener.
                            rlyNavTopMiddle.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens search for the first foot tab with the word currently
                                    // shown; the cast holds because every flipper child added
                                    // below is a TextView.
                                    ChannelNavigator.openSearch(AppThemeInstance.getInstance().getAppTheme().getFootList().get(0), 0, true,
                                            ((TextView) vfHotWords.getCurrentView()).getText().toString());
                                }
                            });
                            for (int i = 0; i < list.size(); i++) {
                                TextView textView = new TextView(getBarContext(CustomTitleBar.this));
                                textView.setText(list.get(i));
                                textView.setTextSize(15);
                                textView.setTextColor(ContextCompat.getColor(getBarContext(CustomTitleBar.this), R.color.color_hint));
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setSingleLine(true);
                                vfHotWords.addView(textView);
                            }
                        } else {
                            // Null or empty results fall back to the static hint.
                            vfHotWords.setVisibility(GONE);
                            searchNavTopMiddle.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Gives the anonymous observer the bar's context, the one init received.
     */
    public static Context getBarContext(CustomTitleBar titleBar) {
        return titleBar.mContext;
    }

    /**
     * Called only at the end of bindFootItem's nav path.
     */
    public final void showGift() {
        viewGift.setVisibility(VISIBLE);
    }

    public final void showTitleText(AppTheme appTheme, String text) {
        constrainLayout.setVisibility(VISIBLE);

        rlyNavTopMiddle.setVisibility(View.VISIBLE);
        tvNavTopMiddle.setVisibility(View.VISIBLE);
        tvNavTopMiddle.setText(text);
        if (!AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isLiveAvailable()) { //如果是节日主题或者直播皮肤，直接设置为白色
            tvNavTopMiddle.setTextColor(ResourceUtils.parseHexColor(appTheme.getStyle().getTopNav().getTitleColor()));
        } else {
            tvNavTopMiddle.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * height is in dp; the status-bar height is added on top and used as top padding so content
     * sits below it. For example 49dp at density 3 with a 72px status bar gives 147 + 72 = 219 px.
     */
    public void setTopHeight(int height) {
        int statusBar = DensityUtils2.getStatusBarHeight(mContext);
        ViewGroup.LayoutParams lp_top = constrainLayout.getLayoutParams();
        lp_top.height = DensityUtils2.dp2px(height) + statusBar;
        constrainLayout.setLayoutParams(lp_top);
        // 6dp padding on each side, none at the bottom.
        int padding = DensityUtils2.dp2px(6);
        constrainLayout.setPadding(padding, statusBar, padding, 0);

        ViewGroup.LayoutParams lp = flCustomContainer.getLayoutParams();
        // The container is kept exactly as tall as the bar.
        lp.height = lp_top.height;
        flCustomContainer.setLayoutParams(lp);
    }

    public void setupTabContent(int tabIndex) {
        llTabContent.setVisibility(View.VISIBLE);
        // The add-channel button appears only on the first tab.
        ivAddChannel.setVisibility(tabIndex == 0 ? View.VISIBLE : View.GONE);
        // Site checks are tried in order and the first match wins; sites matching none keep the
        // current icon.
        if (SiteConfig.isBlackAddIconSite()) {
            ivAddChannel.setImageResource(R.drawable.vc_add_black);
        } else if (SiteConfig.isLargeAvatarSite()) {
            ivAddChannel.setImageResource(R.drawable.ic_title_channel_jx_black);
        } else if (SiteConfig.isRedChannelIconSite()) {
            ivAddChannel.setImageResource(R.drawable.ic_title_channel_ck_red);
        } else if (SiteConfig.isHotWordsSite()) {
            ivAddChannel.setImageResource(R.drawable.ic_title_channel_nthh);
        }
        // Each call subtracts SizeUtils.dp2px(4) from the height again. The layout must give llTabContent a
        // fixed height, because subtracting from a WRAP_CONTENT or MATCH_PARENT value gives a
        // meaningless negative height.
        if (SiteConfig.isHotWordsSite()) { // 图层：背景偏移一点点
            ViewGroup.LayoutParams lp = llTabContent.getLayoutParams();
            lp.height = lp.height - SizeUtils.dp2px(4);
            llTabContent.setLayoutParams(lp);
        }
        if (AppThemeInstance.getInstance().isFestiveMode()) { //节日模式
            llTabContent.setBackgroundResource(R.drawable.home_magic_bg);
            ivAddChannel.setColorFilter(Color.WHITE);
        } else {
            // style is a packed ARGB colour; 0 and opaque white 0xffffffff both leave the current
            // background unchanged.
            int style = AppThemeInstance.getInstance().getHomeTitleChannelBackgroundColor();

            if (tabIndex == 0) {
                if (style != 0 && style != 0xffffffff) {
                    llTabContent.setBackgroundColor(style);
                    int style2 = AppThemeInstance.getInstance().getHomeTitleChannelStyle2();
                    // style2 of 1 tints the existing icon white; any other value swaps in a white
                    // down-arrow image.
                    if (style2 == 1) {
                        ivAddChannel.setColorFilter(Color.WHITE);
                    } else {
                        ivAddChannel.setImageResource(R.drawable.ic_arrow_down_channel_white);
                    }
                }
            } else {
                // Tabs other than the first always get this fixed background.
                llTabContent.setBackgroundResource(R.color.color_bg_ff_1d1d1e);
            }
        }
    }

    public void bindTheme(AppTheme appTheme, int tabIndex, ToolClickListener toolClickListener) {
        // Slots are collected and emptied before anything is bound, because bindFootItem indexes
        // navLayouts.
        clearNavChildren();
        clickListener = toolClickListener;
        ThemeUtils.reset();
        // Only bindTheme applies the background; refreshTheme keeps the current one.
        ThemeUtils.applyBackground(flCustomContainer, appTheme, tabIndex);
        bindFootItem(appTheme, tabIndex);
        // Set after bindFootItem so the pull-channel text is white in festive or live mode.
        if (AppThemeInstance.getInstance().isFestiveMode() || AppThemeInstance.getInstance().isLiveAvailable()) {
            tvPullChannel.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same steps as bindTheme, but the background and the pull-channel colour are left untouched.
     */
    public void refreshTheme(AppTheme appTheme, int tabIndex, ToolClickListener toolClickListener) {
        clearNavChildren();
        clickListener = toolClickListener;
        ThemeUtils.reset();
        bindFootItem(appTheme, tabIndex);
    }


    public final void clearNavChildren() {
        // After onDetachedFromWindow the bound layout is null and nothing is collected.
        if (constrainLayout == null) {
            return;
        }
        // Cleared first so repeated binds do not append the same slots twice.
        navLayouts.clear();
        for (int i = 0; i < constrainLayout.getChildCount(); i++) {
            View v = constrainLayout.getChildAt(i);
            if (v instanceof RelativeLayout) {
                RelativeLayout relativeLayout = (RelativeLayout) v;
                for (int j = 0; j < relativeLayout.getChildCount(); j++) {
                    // Only children are hidden; a slot shown by an earlier bind keeps its own
                    // visibility and tag.
                    relativeLayout.getChildAt(j).setVisibility(View.GONE);
                }
                navLayouts.add(relativeLayout);
            }
        }
    }
}

/*
 * Shows a person's home page: a header with avatar, nickname, description, follow counts and
 * background image, a collapsing app bar, and a pager with an optional media tab plus a "see" tab.
 * Two requests start it off: getMediaHome builds the pager and header through bindMediaHome, and
 * getFollowInfo fills the counts, background and follow state. getM2oid and getUserid turn the
 * intent extras into request ids and return "" when the page belongs to the logged-in user, and
 * that empty string is how every method tells the self view from a visitor view. Follow toggling,
 * background upload and returns from other screens all feed back into the same views through
 * request codes 188, 998 and 999.
 */
package com.dravator.basic.me.activity

import app.me.adapter.FragmentPagerListAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.api2.AppServerApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.appService.BackgroundImgParam
import com.dravator.basic.dao.model.params.appService.FollowParam
import com.dravator.basic.dao.model.response.appService.MediaHomeBean
import com.dravator.basic.dao.model.response.appService.MediaHomeFollowBean
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityPersonHomeBinding
import com.dravator.basic.me.fragment.PersonMediaFragment
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import dialog.DialogHelper
import app.me.follow.PersonPostFragment
import java.io.File
import java.util.ArrayList
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.network.ApiClient
import app.network.BaseObserver
import app.network.ResponseTransformers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.util2.ChannelNavigator
import app.util2.StatusBarUtil
import app.user.UserSession
import app.util.DensityUtils
import app.util.DensityUtils2
import app.util.ImageLoader

/**
 * Screen reached through the router path below. It expects an optional Int extra "m2oId" and an
 * optional String extra "userId" in its intent.
 */
@Route(path = "/me/PersonHomeActivity")
class PersonHomeActivity : BaseViewBindingActivity<ActivityPersonHomeBinding>(){
    /**
     * Stays null when the server returns an empty mediaId, because then no media tab is built.
     */
    private var personMediaFragment: PersonMediaFragment? = null
    /**
     * Assigned only in bindMediaHome, after getMediaHome succeeds. The page listener, onAddClick
     * and onActivityResult all read it, so they rely on that response having arrived first.
     */
    private lateinit var seeFragment: PersonPostFragment
    private var loadingDialog: Dialog? = null
    private val tabTitles = arrayOf("自媒体号", "看见")
    /**
     * -1 means no id. getM2oid treats only values above 0 as real ids, and bindMediaHome
     * overwrites this with the server's value.
     */
    private var m2oId = -1
    /**
     * Makes the first selection of page 1 call refreshShareFragment once, so the see tab loads
     * lazily and is not reloaded on later swipes.
     */
    private var seeLoaded = false // 看见Tab是否已触发首次加载

    override fun isTransparentStatusBar(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both requests call getM2oid, which depends on m2oId. When these run before the intent
        // extra is read, they see -1 and build their ids from that.
        getMediaHome()
        getFollowInfo()
        // Shows the viewed id, falling back to the logged-in user's own m2oId when getM2oid
        // returns "" for the self view or when no id is known.
        binding.tvUid.text = if (getM2oid().isNotEmpty()) getM2oid() else UserSession.getInstance().userInfo.m2oId
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        // Reads the target id from the intent. A missing extra leaves -1, which getM2oid turns
        // into "".
        m2oId = intent.getIntExtra("m2oId", -1)
        binding.ivAdd.setOnClickListener { onAddClick() }

        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Page 0 always hides the add button. On any other page the button is shown only when
            // the see tab's active sub-tab has content: the share sub-tab checks hasData and the
            // other sub-tab checks hasMore. setIvAddVisibility then also requires the self view.
            override fun onPageSelected(position: Int) {
                if (position == 1 && !seeLoaded) {
                    seeLoaded = true
                    seeFragment.refreshShareFragment()
                }
                if (position == 0) {
                    setIvAddVisibility(0)
                } else {
                    val currentTab = seeFragment.getCurrentTabIndex()
                    if (currentTab == 0) {
                        val shareFrag = seeFragment.shareFragment
                        setIvAddVisibility(if (shareFrag?.hasData == true) 1 else 0)
                    } else {
                        val exposureFrag = seeFragment.exposureFragment
                        setIvAddVisibility(if (exposureFrag?.hasMore == true) 1 else 0)
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        bindAppBarListener()

        // Adjust toolbar height for status bar
        val layoutParams = binding.toolbar.layoutParams
        // The status bar is transparent, so the toolbar is made taller by the status bar height to
        // keep its content below it.
        layoutParams.height += StatusBarUtil.getStatusBarHeight(this)
        binding.toolbar.layoutParams = layoutParams

        binding.run {
            ivBack.setOnClickListener { finish() }
            ivBack1.setOnClickListener { finish() }
            // The label and the number open the followers list (isFans 1). isSelf is 1 when
            // getM2oid returns "", that is, when viewing one's own page. Request code 999 makes
            // onActivityResult reload the follow info.
            tvFollowedLabel.setOnClickListener {
                val m2oId = getM2oid()
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/PersonFollowActivity")
                    .withString("m2oid", m2oId)
                    .withInt("isSelf", if (m2oId.isEmpty()) 1 else 0)
                    .withInt("isFans", 1)
                    .navigation(this@PersonHomeActivity, 999)
            }
            tvFollowed.setOnClickListener {
                val m2oId = getM2oid()
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/PersonFollowActivity")
                    .withString("m2oid", m2oId)
                    .withInt("isSelf", if (m2oId.isEmpty()) 1 else 0)
                    .withInt("isFans", 1)
                    .navigation(this@PersonHomeActivity, 999)
            }
            // Same as the followers handlers above, but with isFans 0, which opens the following
            // list.
            tvFollowingLabel.setOnClickListener {
                val m2oId = getM2oid()
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/PersonFollowActivity")
                    .withString("m2oid", m2oId)
                    .withInt("isSelf", if (m2oId.isEmpty()) 1 else 0)
                    .withInt("isFans", 0)
                    .navigation(this@PersonHomeActivity, 999)
            }
            tvFollowing.setOnClickListener {
                val m2oId = getM2oid()
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/PersonFollowActivity")
                    .withString("m2oid", m2oId)
                    .withInt("isSelf", if (m2oId.isEmpty()) 1 else 0)
                    .withInt("isFans", 0)
                    .navigation(this@PersonHomeActivity, 999)
            }
            tvUpdateBg.setOnClickListener {
                // Opens the picker for at most one image. The result comes back with request code
                // 188 and is uploaded as the new background.
                openGallery2(PictureMimeType.ofImage(), 1, ArrayList())
            }

            tvFollow.setOnClickListener {
                toggleFollow()
            }

            tvAuth.setOnClickListener {
                ChannelNavigator.navigate("/mc/activity/RegisterCertificationActivity")
            }

            // Copies whatever text the uid field currently shows, which is the value set in
            // initData.
            llUid.setOnClickListener {
                com.blankj.utilcode.util.ClipboardUtils.copyText(tvUid.text.toString())
                ToastUtils.showShort("复制成功")
            }

            tvModify1.setOnClickListener {
                // Request 999 makes the follow info reload when the edit screen returns.
                ChannelNavigator.navigateForResult(
                    this@PersonHomeActivity, "/me/ModifyInfoActivity", null, 999
                )
            }

        }

        // Starts with the add button hidden, since page 0 is selected first.
        setIvAddVisibility(0)
    }

    /**
     * Sub-tab 0 opens the web form with effectType 1 and any other sub-tab uses effectType 2.
     * Request code 998 makes onActivityResult refresh the matching sub-tab when the web page
     * returns.
     */
    private fun onAddClick() {
        val currentTab = seeFragment.getCurrentTabIndex()

        // 根据当前 Tab 跳转到不同的活动页面
        val url = if (currentTab == 0) {
            "https://prod-app-frontend.example/race-to-top/#/handClap-submit?effectType=1"
        } else {
            "https://prod-app-frontend.example/race-to-top/#/handClap-submit?effectType=2"
        }

        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/main/url")
            .withParcelable("web_bean", WebBean(4, "", url))
            .withBoolean("getHtmlTitle", false)
            .navigation(this@PersonHomeActivity, 998)
    }

    /**
     * Fades the collapsed-title views in as the app bar collapses, using the fraction of its
     * scroll range that has been used.
     */
    fun bindAppBarListener() {
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            var percentage = abs(verticalOffset).toFloat() / binding.appbar.totalScrollRange
            percentage = if (percentage > 0.9f) 1f else percentage
            binding.tvTitle.alpha = percentage
            binding.ivBack.alpha = percentage
            binding.ivTitleBg.alpha = percentage
        })
    }

    /**
     * Takes 1 to request showing and any other value to hide. Example: visibility 1 while viewing
     * someone else's page still gives GONE, because isSelf is false.
     */
    fun setIvAddVisibility(visibility: Int) {
        // 只有看见Tab且是自己时才显示+按钮，自媒体号Tab时完全隐藏
        val isSelf = getM2oid().isEmpty()
        binding.ivAdd.visibility = if (visibility == 1 && isSelf) View.VISIBLE else View.GONE
    }


    /**
     * Builds the pager from the server response and fills the header. The m2oId is stored first,
     * so that updateFollowBtnStatus and the fragment factories below see the server's id.
     */
    fun bindMediaHome(homeBean: MediaHomeBean) {
        m2oId = homeBean.m2oId
        updateFollowBtnStatus()
        val mediaId = homeBean.mediaId
        val fragments = mutableListOf<Fragment>()
        // A new see fragment is built on every call, so a repeated response replaces the whole
        // pager content.
        seeFragment = PersonPostFragment().newInstance(getM2oid())

        if (mediaId.isNotEmpty()) {
            personMediaFragment = PersonMediaFragment.newInstance(getM2oid(), mediaId).also {
                fragments.add(it)
            }
        }
        fragments.add(seeFragment)

        // With an empty mediaId the list holds only seeFragment, so the see tab sits at position
        // 0. The page listener, however, only triggers the see tab's first load at position 1.
        val adapter = FragmentPagerListAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter

        val commonNavigator = CommonNavigator(context)
        // The navigator takes its tab count from tabTitles, which always has two entries, even
        // when only one fragment exists. That is why the indicator is hidden below in the
        // one-fragment case.
        commonNavigator.adapter = commonNavigatorAdapter
        commonNavigator.isAdjustMode = true
        binding.magicIndicator.navigator = commonNavigator

        // A single page is never selected through the listener, so its first load is started here
        // instead.
        if (fragments.size == 1) {
            binding.magicIndicator.visibility = View.GONE
            // 仅一个 Tab 时 seeFragment 可直接加载
            seeFragment.refreshShareFragment()
        } else {
            binding.magicIndicator.visibility = View.VISIBLE
        }
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        binding.run {
            tvTitle.text = homeBean.nickName
            tvName.text = homeBean.nickName

            ImageLoader.loadWithPlaceholders(
                3,
                context, ivAvatar, homeBean.avatar,
                R.drawable.ic_user_default_hz,
                R.drawable.ic_user_default_hz
            )

            getM2oid().length

            val descStr = homeBean.description
            if (descStr.isNullOrEmpty()) {
                tvDesc.visibility = View.GONE
            } else {
                // Posting waits for layout, so that tvDesc.width is measured before it is passed
                // to initWidth.
                tvDesc.post {
                    bindDescription(this, homeBean)
                }
            }
        }
    }

    /**
     * The description view needs its real width before setCloseText can decide how to fold the
     * text.
     */
    private fun bindDescription(binding: ActivityPersonHomeBinding, homeBean: MediaHomeBean) {
        binding.tvDesc.initWidth(binding.tvDesc.width)
        binding.tvDesc.setCloseText(homeBean.description)
    }

    /**
     * Draws one title per entry of tabTitles, with a fixed-width 20dp underline indicator. Tapping
     * a title selects the page with the same index.
     */
    var commonNavigatorAdapter: net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
        override fun getCount(): Int = tabTitles.size
        override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator =
            LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineWidth = DensityUtils.dp2px(context, 20f).toFloat()
                setColors(Color.parseColor("#0081E8"))
            }

        override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView =
            ColorTransitionPagerTitleView(context).apply {
                text = tabTitles[index]
                textSize = 16f
                normalColor = Color.parseColor("#666666")
                selectedColor = Color.parseColor("#0081E8")
                setOnClickListener {
                    binding.viewPager.currentItem = index
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 188 is the gallery picker. Only the first selected item is used, and its path is
        // resolved to a file before uploading.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val result = PictureSelector.obtainMultipleResult(data)
            if (result.isNotEmpty()) {
                val path = result[0].path
                val newFile = File(
                    PictureFileUtils.getPath(
                        this,
                        Uri.parse(path)
                    )
                )
                toUploadPart(newFile)
            }
        } else if (requestCode == 999) {
            getFollowInfo()
        } else if (requestCode == 998) {
            // 返回后刷新对应 Tab 的数据
            if (seeFragment.getCurrentTabIndex() == 0) {
                seeFragment.shareFragment?.refresh()
            } else {
                seeFragment.exposureFragment?.refresh()
            }
        }
    }

    fun onLoadingCancel(dialog: DialogInterface?) {
    }

    /**
     * Wraps the file as a multipart form field named "file", which is the part uploadBackgroundImg
     * sends.
     */
    private fun toUploadPart(file: File) {
        val body = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        uploadBackgroundImg(part)
    }

    fun openGallery2(
        pictureMimeType: Int,
        maxChooseNum: Int,
        temp: List<LocalMedia>?
    ) {
        // Picks in multiple-selection mode with camera and compression enabled. The result is
        // delivered to onActivityResult with request code 188.
        PictureSelector.create(this)
            .openGallery(pictureMimeType)
            .maxSelectNum(maxChooseNum)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(true)
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .selectionMedia(temp)
            .previewEggs(true)
            .minimumCompressSize(1000)
            .recordVideoSecond(120)
            .forResult(188)
    }

    /**
     * Shows the new image at once, then saves its address on the server. A success only shows a
     * toast, and nothing is reverted if the save fails.
     */
    fun applyBackgroundImg(backgroundImg: String) {
        Glide.with(context).load(backgroundImg).into(binding.ivBg)
        ApiClient.getInstance()
            .createService(AppServerApi::class.java)
            .uploadBackgroundImg(BackgroundImgParam().apply {
                this.backgroundImg = backgroundImg
            })
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(ModifySuccessCallback())
    }

    /**
     * Loads the background, the following and followed counts, and the follow state for the ids
     * from getM2oid and getUserid. isFollowed equal to 1 marks tvFollow as selected, and
     * toggleFollow reads that selected state back later.
     */
    fun getFollowInfo() {
        ApiClient.getInstance()
            .createService(AppServerApi::class.java)
            .getFollowInfo(getM2oid(), getUserid())
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(object : BaseObserver<MediaHomeFollowBean>() {
                override fun onSuccess(t: MediaHomeFollowBean) {
                    binding.run {
                        Glide.with(context).load(t.backgroundImg).into(ivBg)
                        tvFollowing.text = t.followingNum
                        tvFollowed.text = t.followedNum
                        tvFollow.isSelected = t.isFollowed == 1
                        tvFollow.text = if (t.isFollowed == 1) "已关注" else "+ 关注"
                    }
                }
            })
    }

    /**
     * Shared observer for the background save. It only reports success, with a toast.
     */
    private class ModifySuccessCallback : BaseObserver<Any>() {
        public override fun onSuccess(t: Any) {
            ToastUtils.showShort("修改成功")
        }
    }

    /**
     * Runs the upload on the IO scheduler and delivers the result on the main thread. On success
     * the returned data string is passed to applyBackgroundImg, and the loading dialog is closed
     * on both success and error.
     */
    fun uploadBackgroundImg(part: MultipartBody.Part) {
        showLoadingDialog()
        ApiClient.getInstance()
            .createService(AppServerApi::class.java)
            .uploadFile("0", "app", "1", part)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<BaseResponse3<String>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                }

                override fun onNext(t: BaseResponse3<String>) {
                    dismissLoadingDialog()
                    applyBackgroundImg(t.data)
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    ToastUtils.showShort("网络异常")
                }

            })
    }

    /**
     * Returns "" when a user is logged in and the intent's userId equals their own id. Otherwise
     * it returns the intent value, which may itself be "".
     */
    fun getUserid() = if (UserSession.getInstance()
            .hasUserId() && intentUserId.isNotEmpty() && UserSession.getInstance()
            .userInfo.id == intentUserId
    ) "" else intentUserId

    /**
     * Returns "" for the self view and for no id. Example: with m2oId 42 and a logged-in m2oId of
     * "42" it returns ""; with a logged-in "7" it returns "42"; with m2oId -1 it returns "".
     */
    fun getM2oid(): String {
        val fromLocal =
            (UserSession.getInstance().hasUserId() && m2oId > 0) && (UserSession.getInstance().userInfo.m2oId == m2oId.toString())
        return if (fromLocal) "" else (if (m2oId > 0) m2oId.toString() else "")
    }

    /**
     * Its success handler is the only path that builds the pager and assigns seeFragment.
     */
    private fun getMediaHome() {
        ApiClient.getInstance()
            .createService(AppServerApi::class.java)
            .getMediaInfo(getM2oid(), getUserid())
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(object : BaseObserver<MediaHomeBean>() {
                override fun onSuccess(bean: MediaHomeBean) {
                    bindMediaHome(bean)
                }
            })
    }

    /**
     * The self view (both ids empty) shows the edit and certification buttons, and any other view
     * shows the follow button. The background-change button is hidden in both cases.
     */
    fun updateFollowBtnStatus() {
        binding.tvFollow.visibility = View.GONE
        binding.tvUpdateBg.visibility = View.GONE
        if (getM2oid().isEmpty() && getUserid().isEmpty()) {
            binding.tvModify1.visibility = View.VISIBLE
            binding.tvAuth.visibility = View.VISIBLE
        } else {
            binding.tvFollow.visibility = View.VISIBLE
            binding.tvModify1.visibility = View.GONE
            binding.tvAuth.visibility = View.GONE
        }
    }

    fun showLoadingDialog() {
        // Creates a new dialog only when none is showing, so overlapping requests share one dialog
        // and one dismiss closes it.
        if (loadingDialog == null || !loadingDialog!!.isShowing) {
            loadingDialog = DialogHelper.showLoading2Dialog(this, "加载中...", false) { dlg ->
                onLoadingCancel(dlg)
            }
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Read once on first access. A missing extra becomes "", which getUserid passes through
     * unchanged.
     */
    val intentUserId by lazy { intent.getStringExtra("userId") ?: "" }

    /**
     * Sends the opposite of the current selected state: a selected button sends 0 to unfollow, and
     * an unselected one sends 1. Errors close the dialog through showToast.
     */
    fun toggleFollow() {
        showLoadingDialog()
        val isFollowed = if (binding.tvFollow.isSelected) 0 else 1
        ApiClient.getInstance()
            .createService(AppServerApi::class.java)
            .follow(FollowParam().apply {
                m2oId = getM2oid()
                userId = getUserid()
                this.isFollowed = isFollowed
            })
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun showToast(msg: String?) {
                    super.showToast(msg)
                    dismissLoadingDialog()
                }

                override fun onSuccess(t: Any) {
                    dismissLoadingDialog()
                    binding.run {
                        tvFollow.isSelected = (isFollowed == 1)
                        tvFollow.text = if (isFollowed == 1) "已关注" else "+ 关注"
                        // Adjusts the follower count locally instead of refetching it. Example:
                        // after an unfollow, "10" becomes "9". This requires tvFollowed to hold a
                        // plain integer.
                        val fansCount = tvFollowed.text.toString().trim().toInt()
                        tvFollowed.text =
                            (if (isFollowed == 1) fansCount + 1 else fansCount - 1).toString()

                    }
                }
            })
    }
}

/*
 * Collects a user's real-name details (name, nationality, job, document type and number) plus up
 * to four photos, and submits them to the server. A photo starts with a tap that records its slot
 * in uploadType, goes through the picture selector and onActivityResult, and ends in an upload
 * whose returned URL is stored in the matching uploadTypeNUrl field and shown with Glide.
 * afterTextChanged is the single gate for the submit button: it re-reads every field and URL, so
 * each step that changes form state calls it. On open, loadData fetches the picker lists and, in
 * edit mode, the saved record that fillForm copies into the form. Submitting needs the agreement
 * tick, either set already or given in a dialog.
 */
package com.dravator.basic.me.activity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.api2.AppServerApi
import app.network.ApiClient
import app.util2.StatusBarUtil
import app.util2.WebViewHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dravator.basic.common.BottomSelectDialog
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.appService.ModifyManualParam
import com.dravator.basic.dao.model.response.user.RealNameConfBean
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityAbroadRealNameBinding
import com.dravator.luck.picture.lib.PictureSelector
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import dialogs.LoginAgreementDialog
import io.reactivex.disposables.Disposable
import app.advert.LifecycleTransformers
import listeners.click
import dialog.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.ArrayList
import io.reactivex.Observer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.schedulers.Schedulers

@Route(path = "/me/activity/AbroadRealNameActivity")
class AbroadRealNameActivity : BaseViewBindingActivity<ActivityAbroadRealNameBinding>(), TextWatcher {

    /**
     * Shared slot marker for the next photo: set by the photo click handlers and read by
     * onPhotoUploaded only when the upload answers, so it must still name the tapped slot then.
     * The default 0 matches no branch in onPhotoUploaded.
     */
    var uploadType: Int = 0 // 1 证件 2 手持 3 学信 4 从业

    /**
     * Read once from the launching intent's "edit" extra. Only 1 makes loadData fetch and prefill
     * the saved record; any other value, or a missing extra (default 0), starts an empty form.
     */
    private val editMode: Int by lazy {
        intent.getIntExtra("edit", 0)
    }

    /**
     * Server URLs of the uploaded or prefilled photos, one per slot, null until set.
     * afterTextChanged requires slots 1 to 3; slot 4 is optional and can be cleared again by
     * clearEmploymentPhoto. submitRealName sends all four as they stand.
     */
    var uploadType1Url: String? = null
    var uploadType2Url: String? = null
    var uploadType3Url: String? = null
    var uploadType4Url: String? = null

    /**
     * Kept between calls so showLoadingDialog can tell whether one is still showing.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Created on the first submit without the agreement tick, then reused.
     */
    private var agreementDialog: LoginAgreementDialog? = null

    /**
     * Option lists for the three pickers, empty until listConfiguration answers. loadData replaces
     * the references, so a picker opened before that answer is built with the empty list.
     */
    var idTypeList: MutableList<String> = ArrayList()
    var employmentList: MutableList<String> = ArrayList()
    var nationalityList: MutableList<String> = ArrayList()

    /**
     * Transparent status bar with the layout drawn beneath it and dark icons;
     * adjustHeaderTopMargin makes room for the bar.
     */
    override fun onPreInit() {
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setImmersiveLayout(this)
        StatusBarUtil.enableDarkStatusBarIcons(this)
    }

    /**
     * initView runs before loadData so the watchers and click handlers are attached before any
     * server data can reach the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adjustHeaderTopMargin()
        initView()
        loadData()
    }

    /**
     * Uses the focused view's window token; does nothing when no view has focus.
     */
    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    /**
     * Moves the back button and title down by the status bar height, since the immersive layout
     * set in onPreInit lets content draw under the bar.
     */
    private fun adjustHeaderTopMargin() {
        val statusBarHeight: Int = StatusBarUtil.getStatusBarHeight(this)

        val leftBtnParam: RelativeLayout.LayoutParams = binding.leftBtn.layoutParams as RelativeLayout.LayoutParams
        val tvTitleParam: RelativeLayout.LayoutParams = binding.tvTitle
            .layoutParams as RelativeLayout.LayoutParams
        leftBtnParam.topMargin = statusBarHeight
        tvTitleParam.topMargin = statusBarHeight

        binding.leftBtn.click {
            finish()
        }
    }

    /**
     * The two free-text fields report to afterTextChanged through this activity's TextWatcher; the
     * other three fields are filled only by pickers.
     */
    fun initView() {
        binding.etName.addTextChangedListener(this)
        binding.etDocument.addTextChangedListener(this)

        // Not focusable, so a tap opens the bottom picker instead of the keyboard, and the value
        // can only come from a server list.
        binding.etCountry.run {
            isFocusable = false
            isCursorVisible = false
        }
        binding.etJob.run {
            isFocusable = false
            isCursorVisible = false
        }
        binding.etDocumentType.run {
            isFocusable = false
            isCursorVisible = false
        }

        binding.flSelected.setOnClickListener { v: View -> toggleAgreement(v) }
        binding.etCountry.setOnClickListener { v: View -> showCountryPicker(v) }
        binding.etJob.setOnClickListener { v: View -> showJobPicker(v) }
        binding.etDocumentType.setOnClickListener { v: View -> showDocumentTypePicker(v) }

        // Each photo slot has two tap targets, the empty placeholder and the filled thumbnail.
        // Both reopen the selector for the same slot, so a photo can be replaced.
        binding.ivPhoto.setOnClickListener { v: View -> onIdPhotoClick(v) }
        binding.ivPhoto1.setOnClickListener { v: View -> onIdPhotoThumbClick(v) }
        binding.llPhotoFront.setOnClickListener { v: View -> onFrontPhotoClick(v) }
        binding.llPhotoFront1.setOnClickListener { v: View -> onFrontPhotoThumbClick(v) }
        binding.llPhotoSchool.setOnClickListener { v: View -> onSchoolPhotoClick(v) }
        binding.llPhotoSchool1.setOnClickListener { v: View -> onSchoolPhotoThumbClick(v) }
        binding.llPhotoCongye.setOnClickListener { v: View -> onEmploymentPhotoClick(v) }
        binding.llPhotoCongye1.setOnClickListener { v: View -> onEmploymentPhotoThumbClick(v) }
        // Only slot 4 has a remove action.
        binding.llClose.setOnClickListener { v: View -> clearEmploymentPhoto(v) }

        binding.tvUserTerms.setOnClickListener { v: View -> openUserTerms(v) }
        binding.tvPrivacyAgreement.setOnClickListener { v: View -> openPrivacyStatement(v) }

        // The checked icon is tinted with the theme color. tvSelected's selected flag is the
        // agreement state that onSubmitClick reads.
        val checked: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_selected_red)
        val themeColor: Int = AppThemeInstance.getInstance().getThemeColorRes()
        checked?.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP)
        val unchecked = ContextCompat.getDrawable(this, R.drawable.ic_normal)
        binding.tvSelected.setBackground(LoginByPhoneActivity.getSelector(checked, unchecked))

        binding.btnLogin.setOnClickListener { v: View -> onSubmitClick(v) }
    }

    private fun toggleAgreement(v: View) {
        binding.tvSelected.setSelected(!binding.tvSelected.isSelected)
        afterTextChanged(null)
    }

    private fun showCountryPicker(v: View) {
        // The dialog is built with nationalityList as it is at this moment; the choice comes back
        // through onCountrySelected, which sets the field and rechecks the button.
        BottomSelectDialog(
            this,
            nationalityList
        ) { selected: String -> onCountrySelected(selected) }.show()
        hideKeyboard()
        afterTextChanged(null)
    }

    private fun onCountrySelected(selected: String) {
        binding.etCountry.setText(selected)
        afterTextChanged(null)
    }

    private fun showJobPicker(v: View) {
        BottomSelectDialog(this, employmentList) { selected: String -> onJobSelected(selected) }.show()
        hideKeyboard()
        afterTextChanged(null)
    }

    private fun onJobSelected(selected: String) {
        binding.etJob.setText(selected)
        afterTextChanged(null)
    }

    private fun showDocumentTypePicker(v: View) {
        BottomSelectDialog(this, idTypeList) { selected: String ->
            onDocumentTypeSelected(
                selected
            )
        }.show()
        hideKeyboard()
        afterTextChanged(null)
    }

    private fun onDocumentTypeSelected(selected: String) {
        binding.etDocumentType.setText(selected)
        afterTextChanged(null)
    }

    /**
     * The slot is set before the selector opens; the chosen image arrives later in
     * onActivityResult.
     */
    private fun onIdPhotoClick(v: View) {
        uploadType = 1
        openPictureSelector(PictureMimeType.ofImage(), 1, ArrayList())
        hideKeyboard()
        afterTextChanged(null)
    }

    private fun onIdPhotoThumbClick(v: View) {
        uploadType = 1
        openPictureSelector(PictureMimeType.ofImage(), 1, ArrayList())
        hideKeyboard()
        afterTextChanged(null)
    }

    private fun onFrontPhotoClick(v: View) {
        uploadType = 2
        openPictureSelector(PictureMimeType.ofImage(), 1, ArrayList())
        hideKeyboard()
        afterTextChanged(null)
    }

    private fun onFrontPhotoThumbClick(v: View) {
        uploadType = 2
        openPictureSelector(PictureMimeType.ofImage(), 1, ArrayList())
        hideKeyboard()
        afterTextChanged(null)
    }

    private fun onSchoolPhotoClick(v: View) {
        uploadType = 3
        openPictureSelector(PictureMimeType.ofImage(), 1, ArrayList())
        hideKeyboard()
        afterTextChanged(null)
    }

    private fun onSchoolPhotoThumbClick(v: View) {
        uploadType = 3
        openPictureSelector(PictureMimeType.ofImage(), 1, ArrayList())
        hideKeyboard()
        afterTextChanged(null)
    }

    private fun onEmploymentPhotoClick(v: View) {
        // Here uploadType is set after the selector opens. This still works because the picked
        // image is only delivered later, in onActivityResult.
        openPictureSelector(PictureMimeType.ofImage(), 1, ArrayList())
        uploadType = 4
        hideKeyboard()
        afterTextChanged(null)
    }

    private fun onEmploymentPhotoThumbClick(v: View) {
        openPictureSelector(PictureMimeType.ofImage(), 1, ArrayList())
        uploadType = 4
        hideKeyboard()
        afterTextChanged(null)
    }

    /**
     * Clears slot 4 and shows its placeholder again. No button recheck is needed, because
     * afterTextChanged does not require slot 4.
     */
    private fun clearEmploymentPhoto(v: View) {
        uploadType4Url = null
        binding.llPhotoCongye.setVisibility(View.VISIBLE)
        binding.llPhotoCongyeContent.setVisibility(View.GONE)
    }

    /**
     * The region check's callback flag chooses the page: true opens the page passed to the check,
     * false opens the page on the other host with a site id.
     */
    private fun openUserTerms(v: View) {
        WebViewHelper.checkRegionChineseMainlandNew("https://client-portal.example/html/agreement.html") { zh: Boolean ->
            this.onUserTermsRegionChecked(
                zh
            )
        }
    }

    private fun onUserTermsRegionChecked(zh: Boolean) {
        openWebPage(
            if (!zh) "https://www.vendor-portal.example/html/agreement.html?siteId=YOUR_SITE_ID" else "https://client-portal.example/html/agreement.html"
        )
    }

    /**
     * Same region-based choice as openUserTerms, for the privacy statement.
     */
    private fun openPrivacyStatement(v: View) {
        WebViewHelper.checkRegionChineseMainlandNew("https://client-portal.example/html/privacyStatement.html") { zh: Boolean ->
            this.onPrivacyRegionChecked(
                zh
            )
        }
    }

    private fun onPrivacyRegionChecked(zh: Boolean) {
        openWebPage(
            if (!zh) "https://www.vendor-portal.example/html/privacyStatement.html?siteId=YOUR_SITE_ID" else "https://client-portal.example/html/privacyStatement.html"
        )
    }

    /**
     * Without the tick, the dialog's confirm callback sets the tick and then submits; with the
     * tick, submission starts at once.
     */
    private fun onSubmitClick(v: View) {
        if (!binding.tvSelected.isSelected()) {
            showAgreementDialog()
        } else {
            submitRealName()
        }
    }

    /**
     * Opens the gallery with a camera option and compression, returning through onActivityResult
     * under request code 188. Each caller passes a maximum of 1 and an empty preselection, so each
     * pick yields at most one image.
     */
    private fun openPictureSelector(type: Int, maxCount: Int, selected: List<LocalMedia>) {
        PictureSelector.create(this)
            .openGallery(type) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .maxSelectNum(maxCount) // 最大图片选择数量 int
            .imageSpanCount(4) // 每行显示个数 int
            .selectionMode(2) // 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
            .previewImage(true) // 是否可预览图片 true or false
            .previewVideo(true)
            .enablePreviewAudio(true)
            .isCamera(true) // 是否显示拍照按钮 true or false
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .enableCrop(false) // 是否裁剪 true or false
            .compress(true) // 是否压缩 true or false
            .synOrAsy(true)
            .glideOverride(160, 160)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .selectionMedia(selected)
            .previewEggs(true)
            .minimumCompressSize(1000)
            .recordVideoSecond(120)
            .forResult(188)
    }

    /**
     * Opens the in-app web route with the URL wrapped in a WebBean and asks it to use the page's
     * own title.
     */
    private fun openWebPage(url: String) {
        ARouter.getInstance().build("/main/url")
            .withParcelable("web_bean", WebBean(13, null, url))
            .withBoolean("getHtmlTitle", true)
            .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
            .navigation(activity)
    }

    private fun showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = LoginAgreementDialog(this)
        }
        // Confirming in the dialog counts as ticking the agreement; the content argument is not
        // used.
        agreementDialog?.showAgreement(3) { content: String? -> this.onAgreementConfirmed(content) }
    }

    private fun onAgreementConfirmed(content: String?) {
        binding.tvSelected.setSelected(true)
        submitRealName()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Called with null from every other handler, so it ignores its argument and re-reads all five
     * fields and slots 1 to 3. Slot 4 and the agreement tick are not checked here. Example: every
     * field filled and slots 1 and 2 uploaded, but slot 3 still null, gives a disabled button in
     * the unselected color.
     */
    override fun afterTextChanged(s: Editable?) {
        val name = binding.etName.getText().toString()
        val country = binding.etCountry.getText().toString()
        val job = binding.etJob.getText().toString()
        val dType = binding.etDocumentType.getText().toString()
        val dNum = binding.etDocument.getText().toString()

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(country) || TextUtils.isEmpty(job) || TextUtils.isEmpty(
                dType
            ) || TextUtils.isEmpty(dNum) || TextUtils.isEmpty(uploadType1Url) || TextUtils.isEmpty(uploadType2Url) || TextUtils.isEmpty(
                uploadType3Url
            )
        ) {
            binding.btnLogin.setEnabled(false)
            // Requires the button background to be a GradientDrawable; any other drawable type
            // would throw ClassCastException on this cast.
            val background = binding.btnLogin.getBackground() as GradientDrawable
            background.setColor(resources.getColor(R.color.login_btn_unselect))
        } else {
            binding.btnLogin.setEnabled(true)
            val background = binding.btnLogin.getBackground() as GradientDrawable
            background.setColor(AppThemeInstance.getInstance().getThemeColorRes())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 188 is handled; a cancelled pick leaves the slot
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (188 == requestCode) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.isNotEmpty()) {
                    // Only the first item is used, which matches the single-image limit set in
                    // openPictureSelector.
                    val path = selectList[0].path
                    // The selector's path is parsed as a Uri and resolved to a file path before
                    // the file is read.
                    val realPath = PictureFileUtils.getPath(
                        this, Uri.parse(
                            path
                        )
                    )
                    val imageFile = File(realPath)
                    // Sent as a multipart part named "file" with a generic binary media type.
                    val part = MultipartBody.Part.createFormData(
                        "file",
                        imageFile.getName(),
                        RequestBody.create(
                            "application/octet-stream".toMediaTypeOrNull(), imageFile
                        )
                    )
                    uploadImage(part)
                }
            }
        }
    }

    private fun uploadImage(part: MultipartBody.Part) {
        // The loading dialog covers the upload and is dismissed in both onNext and onError.
        showLoadingDialog()
        ApiClient.getInstance().createService(AppServerApi::class.java)
            .uploadFile("0", "app", "1", part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToContext(this))
            .subscribe(object : Observer<BaseResponse3<String>> {
                override fun onNext(response: BaseResponse3<String>) {
                    dismissLoadingDialog()
                    onPhotoUploaded(response.data)
                }

                // On failure the slot keeps its previous URL and its previous view state.
                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    ToastUtils.showShort("网络异常")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Sends the returned URL to the slot named by uploadType: the placeholder is swapped for the
     * thumbnail, the URL is stored and Glide loads it. Slot 4 also shows its content container,
     * which clearEmploymentPhoto hides again. Any other uploadType, such as 0, changes nothing but
     * still runs the button recheck.
     */
    private fun onPhotoUploaded(url: String) {
        var target: ImageView? = null
        when (uploadType) {
            1 -> {
                binding.ivPhoto1.setVisibility(View.VISIBLE)
                binding.ivPhoto.setVisibility(View.GONE)
                uploadType1Url = url
                target = binding.ivPhoto1
            }

            2 -> {
                binding.llPhotoFront1.setVisibility(View.VISIBLE)
                binding.llPhotoFront.setVisibility(View.GONE)
                uploadType2Url = url
                target = binding.llPhotoFront1
            }

            3 -> {
                binding.llPhotoSchool1.setVisibility(View.VISIBLE)
                binding.llPhotoSchool.setVisibility(View.GONE)
                uploadType3Url = url
                target = binding.llPhotoSchool1
            }

            4 -> {
                binding.llPhotoCongyeContent.setVisibility(View.VISIBLE)
                binding.llPhotoCongye1.setVisibility(View.VISIBLE)
                binding.llPhotoCongye.setVisibility(View.GONE)
                uploadType4Url = url
                target = binding.llPhotoCongye1
            }
        }
        if (target != null) {
            Glide.with(context)
                .load(url).into(target)
        }
        // The recheck comes after the URL is stored, since a newly filled slot 1 to 3 can be the
        // last missing requirement.
        afterTextChanged(null)
    }

    fun showLoadingDialog() {
        // A new dialog is created only when none exists or the last one is no longer showing, so a
        // call while one is visible reuses it.
        if (loadingDialog == null || !loadingDialog!!.isShowing) {
            loadingDialog = DialogHelper.createLoadingDialog(this, "正在提交...", false) { dialog: DialogInterface? -> }
        }
    }

    fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Copies a saved record into the form in edit mode. Slots 1 to 3 are filled and switched to
     * thumbnails regardless of their values; slot 4 only when its URL is non-empty.
     */
    private fun fillForm(param: ModifyManualParam) {
        // setText on the name and document fields also fires the TextWatcher, but the URLs are
        // assigned later, so that early check cannot yet enable the button.
        binding.etName.setText(param.realName)
        binding.etCountry.setText(param.nationality)
        binding.etJob.setText(param.employment)
        binding.etDocumentType.setText(param.idType)
        binding.etDocument.setText(param.idNum)
        binding.ivPhoto1.setVisibility(View.VISIBLE)
        binding.ivPhoto.setVisibility(View.GONE)
        Glide
            .with(context)
            .load(param.idPhotoImg).into(binding.ivPhoto1)
        uploadType1Url = param.idPhotoImg
        binding.llPhotoFront1.setVisibility(View.VISIBLE)
        binding.llPhotoFront.setVisibility(View.GONE)
        Glide
            .with(context)
            .load(param.handheldPhotoImg).into(binding.llPhotoFront1)
        uploadType2Url = param.handheldPhotoImg
        binding.llPhotoSchool1.setVisibility(View.VISIBLE)
        binding.llPhotoSchool.setVisibility(View.GONE)
        Glide
            .with(context)
            .load(param.workingCertificateImg).into(binding.llPhotoSchool1)
        uploadType3Url = param.workingCertificateImg
        // the employment photo is optional and may be missing
        if (!param.employmentInformationImg.isNullOrEmpty()) {
            binding.llPhotoCongyeContent.setVisibility(View.VISIBLE)
            binding.llPhotoCongye1.setVisibility(View.VISIBLE)
            binding.llPhotoCongye.setVisibility(View.GONE)
            Glide.with(context)
                .load(param.employmentInformationImg).into(binding.llPhotoCongye1)
            uploadType4Url = param.employmentInformationImg
        }
        // Needed because the picker fields have no watcher and the photo URLs are set after the
        // text.
        afterTextChanged(null)
    }

    /**
     * Builds the request from the current field text and the four slot URLs. Slot 4 goes out as
     * null when no employment photo was chosen or it was removed. On success it returns RESULT_OK
     * to the caller and closes; on error it only shows a toast and leaves the form intact for
     * another try.
     */
    private fun submitRealName() {
        showLoadingDialog()
        val param = ModifyManualParam()
        param.realName = binding.etName.getText().toString()
        param.nationality = binding.etCountry.getText().toString()
        param.employment = binding.etJob.getText().toString()
        param.idType = binding.etDocumentType.getText().toString()
        param.idNum = binding.etDocument.getText().toString()
        param.idPhotoImg = uploadType1Url
        param.handheldPhotoImg = uploadType2Url
        param.workingCertificateImg = uploadType3Url
        param.employmentInformationImg = uploadType4Url

        ApiClient.getInstance().createService(AppServerApi::class.java)
            .modifyManualVerifiedInfo(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToContext(this))
            .subscribe(object : Observer<BaseResponse3<Any>> {
                override fun onNext(response: BaseResponse3<Any>) {
                    dismissLoadingDialog()
                    ToastUtils.showShort("提交成功")
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    ToastUtils.showShort("网络异常")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Starts two independent requests: the picker lists every time, and the saved record only in
     * edit mode. Their answers can arrive in either order, and neither depends on the other. A
     * failure only shows a toast, leaving the lists empty or the form blank.
     */
    private fun loadData() {
        ApiClient.getInstance().createService(AppServerApi::class.java)
            .listConfiguration()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse3<RealNameConfBean>> {
                override fun onNext(response: BaseResponse3<RealNameConfBean>) {
                    // Each list is replaced wholesale by the server's list instead of being
                    // merged.
                    idTypeList = response.data.idType
                    employmentList = response.data.employment
                    nationalityList = response.data.nationality
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort("网络异常")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })

        if (editMode == 1) {
            ApiClient.getInstance().createService(
                AppServerApi::class.java
            ).getManualVerifiedInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResponse3<ModifyManualParam>> {
                    override fun onNext(response: BaseResponse3<ModifyManualParam>) {
                        // A null record leaves the form empty.
                        if (response.data != null) {
                            fillForm(response.data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showShort("网络异常")
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        }
    }
}

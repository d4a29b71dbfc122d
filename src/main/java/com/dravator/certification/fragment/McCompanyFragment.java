/*
 * Collects and prefills an organisation's application for a media account, then hands the
 * assembled request to a permission-list screen. initWidget binds text watchers, restores an
 * earlier application from the fragment arguments, and loads the province/city/county tree from a
 * SharedPreferences cache or through the presenter. Each watched edit and each picture change
 * re-runs updateSubmitButton, which enables the submit button only when the required fields are
 * filled. The fields that count as filled depend on whether mediaDetail exists. Submitting either
 * calls submitApply directly or first asks the presenter whether the phone is registered;
 * handleCheckRegister continues into submitApply. Presenter results come back through the handle*
 * callbacks, and picker screens return through onActivityResult.
 */
package com.dravator.certification.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.GlideException;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.subscribe.CollectMediaInfoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.advert.CountFormatter;
import app.util.ImageLoader;
import app.util.SendCodeCountDownTimer;
import app.util.ResourceUtils;
import app.util.SpUtils;
import app.util.ToastUtils2;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import dialog.DialogHelper;

import com.bumptech.glide.request.target.Target;

import app.user.UserSession;

import com.google.gson.Gson;

import app.util2.ChannelNavigator;

import widget.InputWatcher;
import widget.PickerBuilder;
import widget.PickerView;

/**
 * ================================================
 *
 * <p>机构入驻
 * <p>
 * ================================================
 */
@Route(path = "/mc/activity/McCompanyFragment")
public class McCompanyFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements InputWatcher.OnTextChangedListener, CollectMediaInfoWrapper.View {


    /**
     * Read-only copy of the stored phone, shown in place of et_phone_num when a restored
     * application already has one.
     */
    @BindView(R2.id.tv_phone_num)
    TextView tv_phone_num;

    @BindView(R2.id.et_phone_num)
    EditText et_phone_num;

    @BindView(R2.id.et_phone_code)
    EditText et_phone_code;

    @BindView(R2.id.tv_obtain_phone_code)
    TextView tvSendAuthCode;

    @BindView(R2.id.ll_company)
    LinearLayout ll_company;

    /**
     * Read-only ID number; once it is shown, updateSubmitButton and submitApply take the stored
     * value instead of et_id_card.
     */
    @BindView(R2.id.tv_id_card)
    TextView tv_id_card;

    @BindView(R2.id.et_id_card)
    EditText et_id_card;

    /**
     * Read-only organisation name, shown instead of et_company_name when the restored detail has
     * one.
     */
    @BindView(R2.id.tv_company_name)
    TextView tv_company_name;

    @BindView(R2.id.et_company_name)
    EditText et_company_name;

    /**
     * Read-only real name, used in the same swap with et_real_name as the other stored fields.
     */
    @BindView(R2.id.tv_real_name)
    TextView tv_real_name;

    @BindView(R2.id.et_real_name)
    EditText et_real_name;

    @BindView(R2.id.et_credit_code)
    EditText et_credit_code;

    @BindView(R2.id.et_media_name)
    EditText et_media_name;

    /**
     * Read-only credit code, shown instead of et_credit_code when the restored detail carries a
     * code.
     */
    @BindView(R2.id.tv_credit_code)
    TextView tv_credit_code;

    /**
     * Comes from the "authenticate_status" argument and stays 0 when there are no arguments. Only
     * the value 1 lets the submit button skip the phone-registration check.
     */
    private int authenticateStatus;

    @BindView(R2.id.iv_company_photo)
    ImageView iv_company_photo;

    @BindView(R2.id.et_media_summary)
    EditText et_media_summary;

    @BindView(R2.id.tv_media_summary)
    TextView tv_media_summary;

    @BindView(R2.id.et_landline_num)
    EditText et_landline_num;

    @BindView(R2.id.et_office_email)
    EditText et_office_email;

    @BindView(R2.id.tv_btn)
    TextView tv_btn;

    @BindView(R2.id.tv_classify_choose)
    TextView tv_classify_choose;

    @BindView(R2.id.tv_location_choose)
    TextView tv_location_choose;

    @BindView(R2.id.iv_media_head)
    ImageView iv_media_head;

    @BindView(R2.id.iv_company_delete)
    ImageView iv_company_delete;

    /**
     * Shared by the media name and company name fields; the prompt toast fires when a length
     * reaches exactly 50.
     */
    private final int mediaNameLimit = 50;//媒体名称字数限制

    /**
     * Used only for the counter text, so a 12-character summary shows "12/500".
     */
    private final int summaryLimit = 500;//媒体简介字数限制

    /**
     * Read in restoreFromArguments for the default logo and phone, and in submitApply for the
     * proposer fields, so it must be loaded before either runs.
     */
    private UserInfoBean currentUser;//已登录用户信息

    /**
     * Starts as the user's head image or the stored logo, is replaced by an upload result and is
     * cleared on upload failure; while empty the submit button stays disabled.
     */
    private String mediaIconUrl;//媒体号的头像(logo)地址

    /**
     * The three request codes tell results apart in onActivityResult; the two photo codes are
     * checked only inside the picture branch.
     */
    private final int requestMediaHead = 10001;

    private final int requestCompanyPhoto = 10002;

    private final int requestAuthGroup = 10004;

    /**
     * Stays null until the cache or handleGetArea fills it, and location clicks are ignored until
     * then.
     */
    private AreaListBean areaList;

    /**
     * Filled from the restored detail or from the picker and sent as province, city and country;
     * they stay null if neither sets them.
     */
    private String province, city, county;

    /**
     * The three option lists run in parallel and are indexed by picker positions:
     * provinceOptions[i], cityOptions[i][j], countyOptions[i][j][k].
     */
    private ArrayList<String> provinceOptions = new ArrayList<>();//选项1

    private ArrayList<ArrayList<String>> cityOptions = new ArrayList<>();//选项2

    private ArrayList<ArrayList<ArrayList<String>>> countyOptions = new ArrayList<>();//选项3

    /**
     * Passed to the group screen as the current selection and replaced by what it returns.
     */
    private ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();//选中的分组

    /**
     * Created on the first successful code send and reused for later sends; onDestroy cancels it.
     */
    private SendCodeCountDownTimer authCodeTimer;//获取验证码倒计时

    /**
     * Non-null means an existing application is being completed, which changes the validation, the
     * editable fields and the submitted values.
     */
    private MediaDetailBean mediaDetail;//入驻详情

    /**
     * Comma-joined service codes with a trailing comma, so codes a and b give "a,b,".
     */
    private String serviceAuthority = "";//拥有的服务权限

    /**
     * Holds a local compressed path from the picker, or for a restored application the stored
     * remote address and later the downloaded file path. It is emptied by the delete button and is
     * required for submit.
     */
    private String companyPhotoPath;

    /**
     * 分组id
     */
    private String groupIds;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Order matters: currentUser must be set before restoreFromArguments reads it. The watchers
     * are bound first, so text set while restoring already passes through the TextWatchers.
     */
    @Override
    public void initWidget() {
        ARouter.getInstance().inject(this);
        currentUser = UserSession.getInstance().getUserInfo();
        bindTextWatchers();
        restoreFromArguments();
        // If the cached area JSON parses to nothing usable, the cache is cleared. handleGetArea
        // writes the cache only when it is empty, so clearing it lets the fresh response be
        // stored.
        if (!TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            areaList = new Gson().fromJson(SpUtils.getString(activity, "sp_area_list"), AreaListBean.class);
            if (areaList == null || areaList.getAreas() == null || areaList.getAreas().isEmpty()) {
                SpUtils.putString(activity, "sp_area_list", null);
                presenter.getArea();
            }else {
                buildAreaOptions();
            }
        } else {
            presenter.getArea();
        }
    }

    @Override
    public int getLayoutId() {
        return com.dravator.modle_media_certification.R.layout.fragment_mc_detail;
    }


    /**
     * Landline and email get no watcher because they are optional and are checked only in
     * submitApply.
     */
    private void bindTextWatchers() {
        ll_company.setVisibility(View.VISIBLE);
        et_media_name.addTextChangedListener(new InputWatcher(et_media_name, this));
        et_company_name.addTextChangedListener(new InputWatcher(et_company_name, this));
        et_credit_code.addTextChangedListener(new InputWatcher(et_credit_code, this));
        et_media_summary.addTextChangedListener(new InputWatcher(et_media_summary, this));
        et_real_name.addTextChangedListener(new InputWatcher(et_real_name, this));
        et_phone_code.addTextChangedListener(new InputWatcher(et_phone_code, this));
        et_phone_num.addTextChangedListener(new InputWatcher(et_phone_num, this));
        et_id_card.addTextChangedListener(new InputWatcher(et_id_card, this));
    }

    /**
     * Dispatches on the view that changed; every required field ends in updateSubmitButton.
     */
    @Override
    public void onTextChanged(CharSequence sequence, View view) {
        if (et_media_name == view) {
            if (sequence.length() == mediaNameLimit) {
                ToastUtils2.showMessage(getString(R.string.mc_media_name_limit_prompt, mediaNameLimit));
            }
            updateSubmitButton();
        } else if (et_media_summary == view) {
            // The summary is optional, so it only refreshes its counter and does not re-check the
            // button.
            tv_media_summary.setText(sequence.length() + "/" + summaryLimit);
        } else if (et_company_name == view) {
            if (sequence.length() == mediaNameLimit) {
                ToastUtils2.showMessage(getString(R.string.mc_company_name_limit_prompt, mediaNameLimit));
            }
            updateSubmitButton();
        } else if (et_credit_code == view
                || et_real_name == view
                || et_phone_num == view
                || et_id_card == view
                || et_phone_code == view) {
            updateSubmitButton();
        }
    }


    @OnClick(
            {
                    R2.id.tv_classify_choose,
                    R2.id.tv_location_choose,
                    R2.id.tv_company_photo,
                    R2.id.tv_btn,
                    R2.id.iv_company_delete,
                    R2.id.iv_media_head,
                    R2.id.iv_company_photo,
                    R2.id.tv_obtain_phone_code
            })
    public void onClick(View view) {
        int i = view.getId();
        // The group screen receives the current selection; its answer arrives in onActivityResult
        // under requestAuthGroup.
        if (i == R.id.tv_classify_choose) {
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity").withParcelableArrayList("auth_group_result", selectedGroups).navigation(activity, requestAuthGroup);
        } else if (i == R.id.tv_location_choose) {
            if (areaList == null) {
                return;
            }
            showLocationPicker();
        } else if (i == R.id.tv_company_photo) {
            //选择照片
            presenter.openPictureSelector(activity, requestCompanyPhoto);
        } else if (i == R.id.tv_btn) {
            // Status 1 goes straight to submitApply. Any other status first asks the server about
            // the typed phone, and handleCheckRegister decides whether to continue.
            if (authenticateStatus == 1){
                submitApply();
            }else {
                MediaCheckRegisterParams params = new MediaCheckRegisterParams();
                params.setPhone(CountFormatter.textOf(et_phone_num));
                presenter.checkHasRegister(params);
            }
        } else if (i == R.id.iv_company_delete) {
            // Emptying the path disables submit. For a restored licence it also stops the pending
            // download callback from replacing the path, because the path no longer equals the
            // stored address.
            companyPhotoPath = "";
            iv_company_delete.setVisibility(View.GONE);
            iv_company_photo.setVisibility(View.GONE);
            updateSubmitButton();
        } else if (R.id.tv_obtain_phone_code == i) {
            // A new application validates the typed phone first. An existing one sends the code to
            // the stored phone as is.
            if (mediaDetail == null) {
                if (CountFormatter.isPhoneNumber(CountFormatter.textOf(et_phone_num))) {
                    requestAuthCode(CountFormatter.textOf(et_phone_num));
                } else {
                    ToastUtils2.showMessageRes(R.string.string_input_right_phone);
                }
            } else {
                requestAuthCode(mediaDetail.getPhone());
            }
        } else if (i == R.id.iv_media_head) {
            //头像
            presenter.openPictureSelector(activity, requestMediaHead);
        } else if (R.id.iv_company_photo == i) {
            // Opens the full-screen viewer on whatever path is current, local or remote.
            ARouter.getInstance().build("/news/photoDetail").withString("picString", companyPhotoPath).withInt("photo_index", 0).navigation();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
    }

    /**
     * 更新提交按钮
     */
    private void updateSubmitButton() {
        // With a restored detail, a field counts as filled when it is either typed or already
        // stored, since the stored ones are shown read-only. The code must be 4 to 6 characters,
        // so "12345" passes while "123" and "1234567" fail. The phone is not checked in this
        // branch.
        if (mediaDetail != null) {
            if (TextUtils.isEmpty(mediaIconUrl) //媒体号头像
                    || (TextUtils.isEmpty(et_real_name.getText()) && TextUtils.isEmpty(mediaDetail.getRealName()))//真实姓名
                    || (TextUtils.isEmpty(et_company_name.getText()) && TextUtils.isEmpty(mediaDetail.getOrgName()))//机构名称
                    || (TextUtils.isEmpty(et_id_card.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber()))
                    || (TextUtils.isEmpty(et_credit_code.getText()) && TextUtils.isEmpty(mediaDetail.getCode()))
                    || (CountFormatter.textOf(et_phone_code).length() > 6 || CountFormatter.textOf(et_phone_code).length() < 4)
                    || TextUtils.isEmpty(companyPhotoPath)
                    || TextUtils.isEmpty(et_media_name.getText())) { //媒体号名称
                // The cast requires tv_btn's background to be a GradientDrawable; the disabled
                // look uses a fixed resource colour.
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(com.dravator.modle_media_certification.R.color.login_btn_unselect));
            } else {
                // The enabled colour comes from the app theme's login-button hex value.
                tv_btn.setEnabled(true);
                ((GradientDrawable) tv_btn.getBackground()).setColor(ResourceUtils.parseHexColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }

        } else {
            // For a new application every required field must be non-empty and the typed phone
            // must pass isPhoneNumber; the code only has to be non-empty here.
            if (TextUtils.isEmpty(mediaIconUrl) //媒体号头像
                    || TextUtils.isEmpty(et_media_name.getText()) //媒体号名称
                    || TextUtils.isEmpty(et_company_name.getText())//机构名称
                    || TextUtils.isEmpty(et_real_name.getText())//真实姓名
                    || TextUtils.isEmpty(et_credit_code.getText())
                    || TextUtils.isEmpty(et_phone_code.getText())
                    || TextUtils.isEmpty(companyPhotoPath)
                    || TextUtils.isEmpty(et_id_card.getText())
                    || !CountFormatter.isPhoneNumber(et_phone_num.getText())) {
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(com.dravator.modle_media_certification.R.color.login_btn_unselect));
            } else {
                tv_btn.setEnabled(true);
                ((GradientDrawable) tv_btn.getBackground()).setColor(ResourceUtils.parseHexColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        }
    }

    /**
     * 从Arguments还原入驻信息
     */
    private void restoreFromArguments() {
        // Without arguments nothing is restored: mediaDetail stays null and mediaIconUrl stays
        // null, so the user must pick a head image before submit can enable.
        if (getArguments() == null) return;
        authenticateStatus = getArguments().getInt("authenticate_status");
        mediaDetail = getArguments().getParcelable("authenticate_response");
        if (mediaDetail == null) {
            // A new application starts from the user's own head image as the logo; loadMediaHead
            // also re-checks the button.
            mediaIconUrl = currentUser.getHeadimg();
            loadMediaHead();
            //用户已登录，直接设置手机号为登录手机号
            et_phone_num.setText(currentUser.getPhone());
        } else {
            mediaIconUrl = mediaDetail.getLogo();
            loadMediaHead();
            //获取权限id
            if (!mediaDetail.getServiceList().isEmpty()) {
                // Requires a non-null service list and group list on the detail; each service code
                // is appended with a comma.
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean bean = mediaDetail.getServiceList().get(i);
                    serviceAuthority += bean.getCode() + ",";
                }
            }
            selectedGroups.addAll(mediaDetail.getGroups());
            // Rebuilds groupIds and the label from the restored groups, so an unchanged selection
            // is still submitted.
            updateGroupText();
            // Location is restored only when a province is stored; city and county are taken as
            // they are.
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                updateLocationText();
            }
            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                et_media_summary.setText(CountFormatter.formatContent(mediaDetail.getDescription()));
            }
            if (!TextUtils.isEmpty(mediaDetail.getTelephone())) {
                //机构电话
                et_landline_num.setText(mediaDetail.getTelephone());
            }
            if (!TextUtils.isEmpty(mediaDetail.getEmail())) {
                //机构邮箱
                et_office_email.setText(mediaDetail.getEmail());
            }
            //机构营业执照
            companyPhotoPath = mediaDetail.getIdentityFile1();
            if (!TextUtils.isEmpty(companyPhotoPath)) {
                // Shows the stored licence at once, then downloads the same address to a file in
                // the background through Glide without a view target.
                ImageLoader.loadWithDefaults(0, activity, iv_company_photo, companyPhotoPath);
                iv_company_photo.setVisibility(View.VISIBLE);
                iv_company_delete.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(context)
                        .asFile()
                        .load(companyPhotoPath)
                        .listener(new RequestListener<File>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<File> target, boolean isFirstResource) {
                                // Returning false leaves the failure to Glide's normal handling,
                                // and companyPhotoPath keeps the remote address.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                // Once the file is downloaded, companyPhotoPath is switched from
                                // the stored remote address to the local file path, on the main
                                // thread and only while the remote address is still current, so a
                                // licence deleted meanwhile stays deleted. submitApply sends
                                // whichever path is current, so a submit before the download
                                // finishes sends the remote address.
                                iv_company_photo.post(() -> {
                                    if (TextUtils.equals(companyPhotoPath, mediaDetail.getIdentityFile1())) {
                                        companyPhotoPath = resource.getPath();
                                    }
                                });
                                return false;
                            }
                        })
                        .submit();
            }
            //手机号显示处理
            if (!TextUtils.isEmpty(mediaDetail.getPhone())) {
                // Each stored value below replaces its edit field with a read-only TextView. The
                // media name stays editable and is only prefilled.
                tv_phone_num.setText(mediaDetail.getPhone());
                tv_phone_num.setVisibility(View.VISIBLE);
                et_phone_num.setVisibility(View.GONE);
            }
            //身份证
            if (!TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                tv_id_card.setText(mediaDetail.getIdNumber());
                tv_id_card.setVisibility(View.VISIBLE);
                et_id_card.setVisibility(View.GONE);
            }
            //机构名称
            if (!TextUtils.isEmpty(mediaDetail.getOrgName())) {
                tv_company_name.setText(mediaDetail.getOrgName());
                tv_company_name.setVisibility(View.VISIBLE);
                et_company_name.setVisibility(View.GONE);
            }
            //真实姓名处理
            if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
                tv_real_name.setText(mediaDetail.getRealName());
                tv_real_name.setVisibility(View.VISIBLE);
                et_real_name.setVisibility(View.GONE);
            }
            et_media_name.setText(mediaDetail.getName());
            //手机号显示处理
            et_phone_num.setVisibility(View.GONE);
            //信用代码处理
            if (!TextUtils.isEmpty(mediaDetail.getCode())) {
                tv_credit_code.setText(mediaDetail.getCode());
                tv_credit_code.setVisibility(View.VISIBLE);
                et_credit_code.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 构建省市区数据
     */
    private void buildAreaOptions() {
        // Flattens the area tree into the picker's three parallel lists and appends them to the
        // option fields. A province without cities gets one blank city with one blank county, so
        // each column still has an entry; a city without counties gets an empty county list.
        // Example: A{A1{x,y}, A2{none}}, B{} gives provinceOptions [A,B], cityOptions
        // [[A1,A2],[""]] and countyOptions [[[x,y],[]],[[""]]].
        List<AreaBean> areas = areaList.getAreas();
        ArrayList<String> provinceList = new ArrayList<>();

        ArrayList<ArrayList<String>> cityList = new ArrayList<>();

        ArrayList<ArrayList<ArrayList<String>>> countyList = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            provinceList.add(areas.get(i).getName());

            ArrayList<String> provinceCity = new ArrayList<>();

            ArrayList<ArrayList<String>> provinceCityCounty = new ArrayList<>();
            //特别处理数据
            if (areas.get(i).getChildAreaList() == null || areas.get(i).getChildAreaList().size() == 0) {
                provinceCity.add("");
                ArrayList<String> list = new ArrayList<>();
                list.add("");
                provinceCityCounty.add(list);
            } else {
                for (int c = 0; c < areas.get(i).getChildAreaList().size(); c++) {
                    ArrayList<String> cityCounty = new ArrayList<>();
                    provinceCity.add(areas.get(i).getChildAreaList().get(c).getName());
                    // A city with a missing or empty child list gets an empty county list.
                    for (int d = 0; areas.get(i).getChildAreaList().get(c).getChildAreaList() != null && d < areas.get(i).getChildAreaList().get(c).getChildAreaList().size(); d++) {
                        cityCounty.add(areas.get(i).getChildAreaList().get(c).getChildAreaList().get(d).getName());
                    }
                    provinceCityCounty.add(cityCounty);
                }
            }

            cityList.add(provinceCity);

            countyList.add(provinceCityCounty);
        }
        provinceOptions.addAll(provinceList);
        cityOptions.addAll(cityList);
        countyOptions.addAll(countyList);
    }

    /**
     * 展示地区选择器
     */
    private void showLocationPicker() {
        // Builds a new picker on each click from the current option lists; the chosen indexes go
        // to onLocationPicked.
        PickerView pvOptions = new PickerBuilder(activity, (options1, options2, options3, v) -> {
            onLocationPicked(options1, options2, options3, v);
        })
                .setTitleText("")
                .setDividerColor(getResources().getColor(com.dravator.modle_media_certification.R.color.common_line))
                .setCenterTextColor(ContextCompat.getColor(activity, com.dravator.modle_media_certification.R.color.color_tit_22_dd))
                .setContentTextSize(20)
                .setBackgroundColor(ContextCompat.getColor(activity, com.dravator.modle_media_certification.R.color.color_bg_ff_313136))
                .setSubmitColor(getResources().getColor(com.dravator.modle_media_certification.R.color.color_tit_22_dd))
                .setCancelColor(getResources().getColor(com.dravator.modle_media_certification.R.color.color_tit_22_dd))
                .setLayoutRes(com.dravator.modle_media_certification.R.layout.layout_pickerview_options, v -> {
                    // 自定义布局无需额外设置
                }).build();
        pvOptions.setPicker(provinceOptions, cityOptions, countyOptions);
        pvOptions.show();
    }


    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // The cast requires the presenter handed in to be a CollectMediaInfoPresenter.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    @Override
    public void handleError(boolean authError, String error, int what, String msg) {
        // error carries the class name of the logic that failed. A failed head upload closes the
        // loading dialog and clears the logo, which shows the placeholder and disables submit.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), error)) {
            DialogHelper.dismissLoading();
            ToastUtils2.showMessage(msg);
            mediaIconUrl = "";
            loadMediaHead();
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), error) || TextUtils.equals(MediaCheckRegisterLogic.class.getName(), error)) {
            ToastUtils2.showMessage(msg);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), error)) {
            ToastUtils2.showMessage(msg);
            //获取验证码失败，重置倒计时
            if (authCodeTimer != null) {
                authCodeTimer.onFinish();
            }
        }
    }

    @Override
    public void handleGetArea(AreaListBean areaListBean) {
        // The cache is written only when empty, then the option lists are built from the fresh
        // data.
        areaList = areaListBean;
        if (TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            SpUtils.putString(activity, "sp_area_list", new Gson().toJson(areaListBean));
        }
        buildAreaOptions();
    }

    @Override
    public void handleSendAuthCode(CommonResponse commonResponse) {
        // 60000 ms in steps of 1000 ms gives a 60-second countdown on the send-code view; later
        // sends restart the same timer.
        if (authCodeTimer == null) {
            authCodeTimer = new SendCodeCountDownTimer(activity, tvSendAuthCode, 60000, 1000, getString(R.string.mc_obtain_phone_code), com.dravator.modle_media_certification.R.color.color_f54d42);
        }
        authCodeTimer.start();
        ToastUtils2.showMessage(commonResponse._response);
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse checkRegisterBean) {
        // Phone status "2" or "3" continues into submitApply, "0" and "1" show their prompts, and
        // any other value does nothing.
        if (TextUtils.equals(checkRegisterBean.getPhoneStatus(), "3") || TextUtils.equals(checkRegisterBean.getPhoneStatus(), "2")) {
            //验证通过
            submitApply();
        } else if (TextUtils.equals(checkRegisterBean.getPhoneStatus(), "0")) {
            ToastUtils2.showMessage(getString(com.dravator.modle_media_certification.R.string.mc_phone_applying));
        } else if (TextUtils.equals(checkRegisterBean.getPhoneStatus(), "1")) {
            ToastUtils2.showMessage(getString(com.dravator.modle_media_certification.R.string.mc_phone_has_registe));
        }
    }

    @Override
    public void handleUploadMediaIcon(String url) {
        // Success path of the head upload started in onActivityResult; it refreshes the head and
        // the button, then closes the loading dialog.
        mediaIconUrl = url;
        loadMediaHead();
        DialogHelper.dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, so a cancelled picker changes nothing.
        if (data == null) return;
        //分组结果
        if (requestCode == requestAuthGroup && resultCode == Activity.RESULT_OK) {
            selectedGroups.clear();
            // The returned list replaces the whole selection before the label and groupIds are
            // rebuilt.
            selectedGroups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            updateGroupText();
        } else {
            // Any other request code is treated as a picture result. Only the first item is used,
            // and only when it is an image.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                if (selectList.get(0).getMimeType() == PictureMimeType.ofImage()) {
                    LocalMedia media = selectList.get(0);
                    if (requestCompanyPhoto == requestCode) {
                        //机构营业执照
                        companyPhotoPath = media.getCompressPath();
                        ImageLoader.loadWithPlaceholders(0, activity, iv_company_photo, companyPhotoPath, com.dravator.modle_media_certification.R.drawable.vc_default_image_16_9, com.dravator.modle_media_certification.R.drawable.vc_default_image_16_9);
                        iv_company_delete.setVisibility(View.VISIBLE);
                        iv_company_photo.setVisibility(View.VISIBLE);
                        updateSubmitButton();
                    } else if (requestMediaHead == requestCode) {
                        //头像
                        DialogHelper.showLoading(activity, getString(com.dravator.modle_media_certification.R.string.mc_pic_uploading));
                        UploadMissiveParams params = new UploadMissiveParams();
                        params.setFile(new File(media.getCompressPath()));
                        presenter.requestUploadMediaIcon(params);
                    }
                }
            }
        }
    }

    /**
     * 更新选中的分组
     */
    private void updateGroupText() {
        // Joins ids with "," and names with "、" and then drops the trailing separator. Groups
        // {3,"News"} and {7,"Tech"} give groupIds "3,7" and the label "News、Tech"; no groups give
        // empty strings.
        if (!selectedGroups.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < selectedGroups.size(); i++) {
                MediaInfoGroupsBean bean = selectedGroups.get(i);
                ids.append(bean.getId());
                ids.append(",");
                names.append(bean.getName());
                names.append("、");
            }
            groupIds = ids.substring(0, ids.length() - 1);
            tv_classify_choose.setText(names.substring(0, names.length() - 1));
        } else {
            groupIds = "";
            tv_classify_choose.setText("");
        }
    }


    /**
     * 更新头像
     */
    private void loadMediaHead() {
        //更新提交按钮
        updateSubmitButton();
        ImageLoader.loadWithPlaceholders(3, activity, iv_media_head, mediaIconUrl, com.dravator.modle_media_certification.R.drawable.ic_circle_replace, com.dravator.modle_media_certification.R.drawable.ic_circle_replace);
    }


    private void updateLocationText() {
        // Province P, city C and county D are shown as "P\t\tC\t\tD".
        tv_location_choose.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }


    /**
     * 选择地区时回调
     *
     * @param options1 省的位置
     * @param options2 城市的位置
     * @param options3 县的位置
     * @param v        点击的View
     */
    private void onLocationPicked(int options1, int options2, int options3, View v) {
        // Empty option lists fall back to "". With the lists from buildAreaOptions above, indexes
        // (1,0,0) give B with blank city and county, and (0,1,0) give A, A2 and a blank county
        // because A2's county list is empty.
        province = provinceOptions.size() > 0 ? provinceOptions.get(options1) : "";
        city = cityOptions.size() > 0 && cityOptions.get(options1).size() > 0 ? cityOptions.get(options1).get(options2) : "";
        county = cityOptions.size() > 0 && countyOptions.get(options1).size() > 0 && countyOptions.get(options1).get(options2).size() > 0 ? countyOptions.get(options1).get(options2).get(options3) : "";
        updateLocationText();
    }

    /**
     * 发送验证码
     *
     * @param phoneNum 手机号
     */
    private void requestAuthCode(String phoneNum) {
        // Success starts the countdown in handleSendAuthCode; a failure shows its message through
        // handleError.
        MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
        params.setPhone(phoneNum);
        presenter.requestSendAuthCode(params);
    }

    /**
     * 提交申请
     */
    private void submitApply() {
        // For a restored detail, stored values win and typed ones are used only where nothing is
        // stored. The ID card is validated only when it has to be typed. The stored id, services
        // and phone are sent along.
        ApplyMediaParams params = new ApplyMediaParams();

        if (mediaDetail != null) {
            params.setMediaId(mediaDetail.getId());
            params.setServiceAuthority(serviceAuthority);
            params.setMediaPhone(mediaDetail.getPhone());
            if (TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                if (!CountFormatter.isIdCard(et_id_card.getText())) {
                    // The prompt string is formatted with 18 as its argument.
                    ToastUtils2.showMessage(getString(R.string.input_right_id_card,18));
                    return;
                }
                params.setIdcard(CountFormatter.textOf(et_id_card));
            } else {
                params.setIdcard(mediaDetail.getIdNumber());
            }
            //机构名称
            params.setOrganizationName(TextUtils.isEmpty(mediaDetail.getOrgName()) ? CountFormatter.textOf(et_company_name) : mediaDetail.getOrgName());
            params.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? CountFormatter.textOf(et_real_name) : mediaDetail.getRealName());
            //信用代码
            params.setMediaCode(TextUtils.isEmpty(mediaDetail.getCode()) ? CountFormatter.textOf(et_credit_code) : mediaDetail.getCode());

            List<String> files = new ArrayList<>();
            files.add(companyPhotoPath);
            params.setFiles(files);
        }else {
            // A new application validates the typed ID card first and then takes every identity
            // field from the edit fields.
            if (!CountFormatter.isIdCard(et_id_card.getText())) {
                ToastUtils2.showMessage(getString(R.string.input_right_id_card,18));
                return;
            }
            List<String> files = new ArrayList<>();
            files.add(companyPhotoPath);
            params.setFiles(files);
            params.setOrganizationName(CountFormatter.textOf(et_company_name));
            //信用代码
            params.setMediaCode(CountFormatter.textOf(et_credit_code));
            params.setRealName(CountFormatter.textOf(et_real_name));
            params.setIdcard(CountFormatter.textOf(et_id_card));
            params.setMediaPhone(CountFormatter.textOf(et_phone_num));
        }
        //运营手机
        params.setOperatorPhone(params.getMediaPhone());
        //机构代码
        params.setOrganizationCode(params.getMediaCode());

        //头像
        params.setMediaIconUrl(mediaIconUrl);
        //媒体名称
        params.setMediaName(CountFormatter.textOf(et_media_name));

        params.setInputCode(CountFormatter.textOf(et_phone_code));
        //申请人
        params.setProposerName(TextUtils.isEmpty(currentUser.getRealname()) ? currentUser.getUsername() : currentUser.getRealname());
        //申请人手机号
        params.setProposerPhone(currentUser.getPhone());
        params.setProposerId(currentUser.getId());

        // Landline and email are optional and checked only when filled. A bad value returns before
        // navigation, even though most fields are already set.
        if (!TextUtils.isEmpty(CountFormatter.textOf(et_landline_num)) && !CountFormatter.isValidTelephone("1", CountFormatter.textOf(et_landline_num))) {
            ToastUtils2.showMessage(getString(R.string.mc_input_right_call));
            return;
        } else if (!TextUtils.isEmpty(CountFormatter.textOf(et_office_email)) && !CountFormatter.isEmail(CountFormatter.textOf(et_office_email))) {
            ToastUtils2.showMessage(getString(R.string.check_email_prompt));
            return;
        }
        params.setOrganizationPhone(CountFormatter.textOf(et_landline_num));
        params.setOrganizationEmail(CountFormatter.textOf(et_office_email));

        //简介
        params.setIntroduction(CountFormatter.textOf(et_media_summary));
        //分组id
        params.setGroupId(groupIds);

        params.setProvince(province);
        params.setCity(city);
        params.setCountry(county);
        //媒体类型
        params.setMediaType(1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", params);
        // The request is not sent here; it goes in a Bundle under "ApplyMediaParams" to the
        // permission-list screen.
        ChannelNavigator.navigate("/mc/activity/AuthPermissionListActivity", bundle);
    }

}

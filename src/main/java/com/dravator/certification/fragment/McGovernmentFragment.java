/*
 * Drives a form that gathers a media account application: a logo uploaded through the presenter, a
 * name and summary, a province/city/county choice, groups, an optional landline and email, and the
 * applicant's name, ID card, phone and SMS code. The arguments choose one of two modes. Without an
 * "authenticate_response" detail, every identity field is typed in. With a detail, the stored
 * name, ID, company and phone are shown as fixed text and reused. initWidget must run first: it
 * attaches the text watchers, reads the arguments and starts loading area data, and the presenter
 * then reports back through the handle methods. Edits to the watched name, company, identity,
 * phone and code fields, and every logo change, decide again whether the submit button is enabled;
 * pressing it may check the phone's registration first, then validates the form and packs an
 * ApplyMediaParams into a bundle for the next route.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import app.util.ResourceUtils;
import app.util.SendCodeCountDownTimer;
import app.util.SpUtils;
import app.util.ToastUtils2;

import app.user.UserSession;

import app.util2.ChannelNavigator;

import dialog.DialogHelper;

import com.google.gson.Gson;

import widget.PickerDialog;
import widget.PickerBuilder;
import widget.TextWatcherAdapter;

/**
 * Fragment registered as a route. It acts as the presenter's view and as the callback of every
 * TextWatcherAdapter it creates, so onTextChanged receives the edits from all watched fields.
 */
@Route(path = "/mc/activity/McGovernmentFragment")
public class McGovernmentFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements TextWatcherAdapter.Callback, CollectMediaInfoWrapper.View {

    /**
     * ButterKnife injects these views from the layout returned by getLayoutId. The tv_* views that
     * sit beside et_* inputs show stored detail values in place of the inputs, which are then
     * hidden.
     */
    @BindView(R2.id.et_media_name)
    public EditText et_media_name;
    @BindView(R2.id.et_media_summary)
    public EditText et_media_summary;
    @BindView(R2.id.tv_media_summary)
    public TextView tv_media_summary;
    @BindView(R2.id.iv_media_head)
    public ImageView iv_media_head;
    @BindView(R2.id.tv_btn)
    public TextView tv_btn;
    @BindView(R2.id.tv_location_choose)
    public TextView tv_location_choose;
    @BindView(R2.id.et_office_email)
    public EditText et_office_email;
    @BindView(R2.id.et_landline_num)
    public EditText et_landline_num;
    @BindView(R2.id.tv_classify_choose)
    public TextView tv_classify_choose;
    @BindView(R2.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R2.id.et_company_name)
    public EditText et_company_name;
    @BindView(R2.id.tv_real_name)
    public TextView tv_real_name;
    @BindView(R2.id.et_real_name)
    public EditText et_real_name;
    @BindView(R2.id.tv_id_card)
    public TextView tv_id_card;
    @BindView(R2.id.et_id_card)
    public EditText et_id_card;
    @BindView(R2.id.tv_phone_num)
    public TextView tv_phone_num;
    @BindView(R2.id.et_phone_num)
    public EditText et_phone_num;
    /**
     * Passed to the countdown timer created in handleSendAuthCode.
     */
    @BindView(R2.id.tv_obtain_phone_code)
    public TextView tvSendAuthCode;
    @BindView(R2.id.et_phone_code)
    public EditText et_phone_code;
    @BindView(R2.id.tv_prompt)
    public TextView tv_prompt;
    @BindView(R2.id.ll_1)
    public LinearLayout ll_1;
    @BindView(R2.id.ll_company)
    public LinearLayout ll_company;
    @BindView(R2.id.ll_missive)
    public LinearLayout ll_missive;
    @BindView(R2.id.rl_company_card)
    public RelativeLayout rl_company_card;
    @BindView(R2.id.iv_company_delete)
    public ImageView iv_company_delete;
    @BindView(R2.id.iv_company_photo)
    public ImageView iv_company_photo;

    /**
     * The signed-in user, read in initWidget. It supplies the default logo and phone for a new
     * application, and the proposer name, phone and id at submit time.
     */
    public UserInfoBean userInfo;

    /**
     * The name and company toasts in onTextChanged fire only when the length equals this value
     * exactly. The toast appears when the field reaches 50 characters, not for every longer
     * length.
     */
    public final int nameMaxLength = 50;
    /**
     * Used as the denominator of the summary counter; for example, 12 typed characters show
     * "12/500".
     */
    public final int summaryMaxLength = 500;

    /**
     * Request codes passed to the picture selector and to the group screen, and matched again in
     * onActivityResult.
     */
    public final int requestCodeMediaHead = 10001;
    public final int requestCodeCompanyPhoto = 10002;
    public final int requestCodeAuthGroup = 10004;

    /**
     * Logo URL sent as the media icon. An empty or null value keeps the submit button disabled in
     * both modes.
     */
    public String avatarUrl;
    /**
     * Comes from the "missive_id" argument and is sent in both modes. Without it a new application
     * can never enable the submit button.
     */
    public String missiveId;

    /**
     * Area tree from the presenter. It is null until handleGetArea runs, and while it is null a
     * tap on the location field does nothing.
     */
    public AreaListBean areaList;
    /**
     * Selected location names, filled by the picker or from the stored detail and sent as they
     * are. They stay null if neither happens.
     */
    public String province;
    public String city;
    public String county;
    /**
     * Index-aligned picker columns built by buildAreaOptions: cityNames.get(i) holds the cities of
     * areaNames.get(i), and countyNames.get(i).get(j) holds the counties of that city.
     */
    public ArrayList<String> areaNames = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> countyNames = new ArrayList<>();

    /**
     * Selected groups, replaced as a whole by the group screen's result. groupIds is their
     * comma-joined ids, rebuilt by refreshGroupText.
     */
    public ArrayList<MediaInfoGroupsBean> groups = new ArrayList<>();
    public String groupIds;

    /**
     * Read from "authenticate_status", which gives 0 when the key is absent. The value 1 skips the
     * phone registration check before submit.
     */
    public int authenticateStatus;

    /**
     * Created on the first successful code request and reused for later ones; cancelled in
     * onDestroy.
     */
    public SendCodeCountDownTimer sendCodeTimer;

    /**
     * Existing media record from the arguments. When it is null, validation, code sending and
     * submitting all run in new-application mode.
     */
    public MediaDetailBean mediaDetail;

    /**
     * Codes of the detail's services, each followed by a comma; for example, codes A and B give
     * "A,B,". It stays empty for a new application and is sent only in detail mode.
     */
    public String serviceCodes = "";

    /**
     * 选择器自定义布局回调，不做处理
     *
     * @param v view
     */
    public static void setLayout(View v) {
    }

    /**
     * 选择县
     *
     * @param options1 省
     * @param options2 市
     * @param options3 县
     * @param v        view
     */
    private void onLocationPicked(int options1, int options2, int options3, View v) {
        // Each level falls back to "" when its list is empty. Provinces without cities were padded
        // by buildAreaOptions with one empty city and one empty county, so their indexes resolve
        // to "". A city with an empty county list also yields "".
        province = areaNames.size() > 0 ? areaNames.get(options1) : "";
        city = cityNames.size() > 0 && cityNames.get(options1).size() > 0 ? cityNames.get(options1).get(options2) : "";
        county = cityNames.size() > 0 && countyNames.get(options1).size() > 0 && countyNames.get(options1).get(options2).size() > 0
                ? countyNames.get(options1).get(options2).get(options3) : "";

        refreshLocationText();
    }

    /**
     * The bundle may carry missive_id, authenticate_status and authenticate_response, which
     * initWidget and fillExistingData read.
     */
    public static McGovernmentFragment getInstance(Bundle bundle) {
        McGovernmentFragment fragment = new McGovernmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    @Override
    public void initWidget() {
        ARouter.getInstance().inject(this);
        userInfo = UserSession.getInstance().getUserInfo();
        // Watchers are attached before fillExistingData sets text, so text filled in from the
        // detail also passes through the watchers.
        bindTextWatchers();
        // Without arguments the form stays in new-application mode, with no missive id, no default
        // logo and no prefilled phone.
        if (getArguments() != null) {
            missiveId = getArguments().getString("missive_id");
            fillExistingData();
        }
        // If a cached area string exists but areaList is not populated yet, the cache entry is
        // cleared and the areas are requested again. With no cache the areas are requested
        // directly, and handleGetArea builds the picker options.
        if (!TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            if (areaList != null && areaList.getAreas() != null && !areaList.getAreas().isEmpty()) {
                buildAreaOptions();
            } else {
                SpUtils.putString(activity, "sp_area_list", null);
                presenter.getArea();
            }
        } else {
            presenter.getArea();
        }
    }


    /**
     * 加载圆形logo
     */
    public final void loadMediaHead() {
        // The button state is computed again first because avatarUrl is one of its conditions. The
        // same circle drawable is passed for both drawable slots.
        refreshSubmitButton();
        ImageLoader.loadWithPlaceholders(3, activity, iv_media_head, avatarUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    /**
     * Builds into local lists, then appends them to the fields. A province with no children gets
     * one empty city holding one empty county. For example, P1 with no children and P2 with cities
     * C1 and C2 give areaNames [P1, P2] and cityNames [[""], [C1, C2]].
     */
    public final void buildAreaOptions() {
        List<AreaBean> areas = areaList.getAreas();
        ArrayList<String> areaNames = new ArrayList<>();
        ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> countyNames = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            areaNames.add(areas.get(i).getName());
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> counties = new ArrayList<>();
            if (areas.get(i).getChildAreaList() == null || areas.get(i).getChildAreaList().size() == 0) {
                cities.add("");
                ArrayList<String> countiesName = new ArrayList<>();
                countiesName.add("");
                counties.add(countiesName);
            } else {
                for (int j = 0; j < areas.get(i).getChildAreaList().size(); j++) {
                    ArrayList<String> countyNameList = new ArrayList<>();
                    cities.add(areas.get(i).getChildAreaList().get(j).getName());
                    // A city without a county list gets an empty one.
                    for (int k = 0; areas.get(i).getChildAreaList().get(j).getChildAreaList() != null && k < areas.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) {
                        countyNameList.add(areas.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                    }
                    counties.add(countyNameList);
                }
            }
            cityNames.add(cities);
            countyNames.add(counties);
        }

        this.areaNames.addAll(areaNames);
        this.cityNames.addAll(cityNames);
        this.countyNames.addAll(countyNames);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends handling for every request code, so a result without data changes
        // nothing.
        if (data == null) return;
        // The group result replaces the current selection only on RESULT_OK. Any other case falls
        // through to reading picture selector results, whatever the resultCode.
        if (requestCode == requestCodeAuthGroup && resultCode == Activity.RESULT_OK) {
            groups.clear();
            groups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            refreshGroupText();
        } else {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used, and only if it is an image.
            if (selectList == null || selectList.isEmpty()) return;
            if (selectList.get(0).getMimeType() == PictureMimeType.ofImage()) {
                LocalMedia localMedia = selectList.get(0);
                // For the logo, a loading dialog is shown and the compressed file is uploaded. The
                // dialog is dismissed in handleUploadMediaIcon or in handleError.
                if (requestCodeMediaHead == requestCode) {
                    DialogHelper.showLoading(activity, getString(R.string.mc_pic_uploading));
                    UploadMissiveParams params = new UploadMissiveParams();
                    params.setFile(new File(localMedia.getCompressPath()));
                    presenter.requestUploadMediaIcon(params);
                }
            }
        }
    }

    @OnClick({R2.id.tv_classify_choose, R2.id.tv_location_choose, R2.id.tv_company_photo, R2.id.tv_btn,
            R2.id.iv_company_delete, R2.id.tv_obtain_phone_code, R2.id.iv_media_head})
    public void onClick(View view) {
        // Dispatches on the clicked view id. The group screen receives the current groups under
        // the same key it uses to return them.
        if (view.getId() == R.id.tv_classify_choose) {
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity")
                    .withParcelableArrayList("auth_group_result", groups)
                    .navigation(activity, requestCodeAuthGroup);
        } else if (view.getId() == R.id.tv_location_choose) {
            // A tap that comes before the area data has arrived does nothing.
            if (areaList == null) return;
            showLocationPicker();
        } else if (view.getId() == R.id.tv_company_photo) {
            presenter.openPictureSelector(activity, requestCodeCompanyPhoto);
        } else if (view.getId() == R.id.tv_btn) {
            // Unless the status is 1, the typed phone is checked first and handleCheckRegister
            // decides whether submitApplication runs. Status 1 submits directly.
            if (authenticateStatus != 1) {
                MediaCheckRegisterParams params = new MediaCheckRegisterParams();
                params.setPhone(CountFormatter.getInputText(et_phone_num));
                presenter.checkHasRegister(params);
            } else {
                submitApplication();
            }
        } else if (R.id.tv_obtain_phone_code == view.getId()) {
            // In new-application mode the typed phone must pass isPhone. In detail mode the code
            // is sent to the stored phone without that check.
            if (mediaDetail == null) {
                if (CountFormatter.isPhone(CountFormatter.getInputText(et_phone_num))) {
                    sendAuthCode(CountFormatter.getInputText(et_phone_num));
                } else {
                    ToastUtils2.showRes(R.string.string_input_right_phone);
                }
            } else {
                sendAuthCode(mediaDetail.getPhone());
            }
        } else if (view.getId() == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, requestCodeMediaHead);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that it no longer updates the label after the fragment is
        // destroyed.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, View view) {
        // The changed field is found by reference, because every watcher shares this callback. The
        // summary only updates its counter and does not affect the button.
        if (et_media_name == view) {
            if (s.length() == nameMaxLength) {
                ToastUtils2.showText(getString(R.string.mc_media_name_limit_prompt, nameMaxLength));
            }
            refreshSubmitButton();
        } else if (et_media_summary == view) {
            tv_media_summary.setText(s.length() + "/" + summaryMaxLength);
        } else if (et_company_name == view) {
            if (s.length() == nameMaxLength) {
                ToastUtils2.showText(getString(R.string.mc_company_name_limit_prompt, nameMaxLength));
            }
            refreshSubmitButton();
        } else if (et_id_card == view) {
            refreshSubmitButton();
        } else if (et_real_name == view || et_phone_num == view || et_phone_code == view) {
            refreshSubmitButton();
        }
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // The cast requires a CollectMediaInfoPresenter; any other implementation throws
        // ClassCastException.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    @Override
    public void handleUploadMediaIcon(String logoUrl) {
        // The URL is stored before loadMediaHead, so the button check sees the new logo.
        avatarUrl = logoUrl;
        loadMediaHead();
        DialogHelper.dismissLoading();
    }

    @Override
    public void handleSendAuthCode(CommonResponse response) {
        // The timer is built once, with a span of 60 * 1000L = 60000 ms and one-second ticks, and
        // is restarted after every later success. The toast shows the response's _response field.
        if (sendCodeTimer == null) {
            sendCodeTimer = new SendCodeCountDownTimer(activity, tvSendAuthCode, 60 * 1000L, 1000L,
                    getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        sendCodeTimer.start();
        ToastUtils2.showText(response._response);
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {
        // Statuses "2" and "3" go on to submit, "0" and "1" show a toast, and any other value,
        // including null, does nothing.
        if (TextUtils.equals(response.getPhoneStatus(), "3") || TextUtils.equals(response.getPhoneStatus(), "2")) {
            submitApplication();
        } else if (TextUtils.equals(response.getPhoneStatus(), "0")) {
            ToastUtils2.showText(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(response.getPhoneStatus(), "1")) {
            ToastUtils2.showText(getString(R.string.mc_phone_has_registe));
        }
    }

    @Override
    public void handleGetArea(AreaListBean areaList) {
        // The cache is written only when empty, so an existing stored string is kept. The options
        // are then built from the list just received.
        this.areaList = areaList;
        String localList = SpUtils.getString(activity, "sp_area_list");
        if (TextUtils.isEmpty(localList)) {
            SpUtils.putString(activity, "sp_area_list", new Gson().toJson(areaList));
        }
        buildAreaOptions();
    }

    @Override
    public void handleError(boolean isReload, String nameTag, int code, String message) {
        // Errors are routed by comparing nameTag with a logic class name, and tags not listed here
        // are ignored. A failed logo upload clears avatarUrl and reloads the image view, which
        // also disables the button.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), nameTag)) {
            DialogHelper.dismissLoading();
            ToastUtils2.showText(message);
            avatarUrl = "";
            loadMediaHead();
        } else if (TextUtils.equals(MediaCheckRegisterLogic.class.getName(), nameTag)) {
            ToastUtils2.showText(message);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), nameTag)) {
            ToastUtils2.showText(message);
            // Runs the timer's finish handling when a timer exists.
            if (sendCodeTimer != null) {
                sendCodeTimer.onFinish();
            }
        }
    }

    /**
     * 显示地区选择器
     */
    public final void showLocationPicker() {
        // The picker reports its three selected indexes to onLocationPicked. The custom layout
        // callback does nothing.
        PickerDialog pvOptions = new PickerBuilder(activity, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            onLocationPicked(options1, options2, options3, v);
        })
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.common_line))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                .setContentTextSize(20)
                .setBgColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setTitleColor(getResources().getColor(R.color.color_tit_22_dd))
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd))
                .setLayoutRes(R.layout.layout_pickerview_options, v -> setLayout(v))
                .build();

        // The three lists must stay index-aligned, as buildAreaOptions builds them, for the
        // columns to match.
        pvOptions.setPicker(areaNames, cityNames, countyNames);//三级选择器

        pvOptions.show();
    }

    /**
     * 刷新所属分类名称文本框
     */
    public final void refreshGroupText() {
        // Joins ids with "," and names with "、", then drops the trailing separator. For example,
        // groups (3, A) and (7, B) give groupIds "3,7" and the text "A、B". An empty selection sets
        // both to "".
        if (!groups.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            StringBuilder groupNames = new StringBuilder();
            for (int i = 0; i < groups.size(); i++) {
                MediaInfoGroupsBean groupsBean = groups.get(i);
                ids.append(groupsBean.getId()).append(",");
                groupNames.append(groupsBean.getName()).append("、");
            }
            groupIds = ids.substring(0, ids.length() - 1);
            tv_classify_choose.setText(groupNames.substring(0, groupNames.length() - 1));
        } else {
            groupIds = "";
            tv_classify_choose.setText("");
        }
    }

    /**
     * 刷新媒体展示位置文本框
     */
    public final void refreshLocationText() {
        // The names are separated by two tab characters each; for example, P, C and X show as
        // "P\t\tC\t\tX".
        tv_location_choose.setText(String.format("%s%s%s%s%s",
                province, "\t\t", city, "\t\t", county));
    }

    /**
     * 发送验证码
     */
    public final void sendAuthCode(String phoneNum) {
        // The presenter's answer arrives in handleSendAuthCode or in handleError.
        MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
        params.setPhone(phoneNum);
        presenter.requestSendAuthCode(params);
    }

    /**
     * 提交申请
     */
    public final void submitApplication() {
        // The first failed check stops with a toast and no navigation, and the partly filled
        // params are discarded. The proposer name prefers the user's real name and falls back to
        // the username.
        ApplyMediaParams params = new ApplyMediaParams();
        params.setMediaIconUrl(avatarUrl);
        params.setMediaName(CountFormatter.getInputText(et_media_name));
        params.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        params.setProposerPhone(userInfo.getPhone());
        // Landline and email are optional and are validated only when non-empty.
        if (!TextUtils.isEmpty(CountFormatter.getInputText(et_landline_num))) {
            if (!CountFormatter.isValidNumber("1", CountFormatter.getInputText(et_landline_num))) {
                ToastUtils2.showText(getString(R.string.mc_input_right_call));
                return;
            }
        }
        if (!TextUtils.isEmpty(CountFormatter.getInputText(et_office_email))) {
            if (!CountFormatter.isEmail(CountFormatter.getInputText(et_office_email))) {
                ToastUtils2.showText(getString(R.string.check_email_prompt));
                return;
            }
        }
        params.setProposerId(userInfo.getId());
        params.setOrganizationPhone(CountFormatter.getInputText(et_landline_num));
        params.setOrganizationEmail(CountFormatter.getInputText(et_office_email));
        params.setInputCode(CountFormatter.getInputText(et_phone_code));
        params.setGroupId(groupIds);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(county);
        params.setIntroduction(CountFormatter.getInputText(et_media_summary));
        // For a new application, the ID card must pass isIdCard and every identity field comes
        // from the inputs. In detail mode each stored value wins over its input, and the ID card
        // is validated only when the detail has none.
        if (mediaDetail == null) {
            boolean isIdLegal = CountFormatter.isIdCard(et_id_card.getText());
            if (!isIdLegal) {
                ToastUtils2.showText(getString(R.string.input_right_id_card, 18));
                return;
            }
            params.setOrganizationName(CountFormatter.getInputText(et_company_name));
            params.setRealName(CountFormatter.getInputText(et_real_name));
            params.setIdcard(CountFormatter.getInputText(et_id_card));
            params.setMediaPhone(CountFormatter.getInputText(et_phone_num));
            params.setMissiveId(missiveId);
        } else {
            params.setOrganizationName(TextUtils.isEmpty(mediaDetail.getOrgName()) ? CountFormatter.getInputText(et_company_name) : mediaDetail.getOrgName());
            params.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? CountFormatter.getInputText(et_real_name) : mediaDetail.getRealName());
            if (TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                boolean isIdLegal = CountFormatter.isIdCard(et_id_card.getText());
                if (!isIdLegal) {
                    ToastUtils2.showText(getString(R.string.input_right_id_card, 18));
                    return;
                }
                params.setIdcard(CountFormatter.getInputText(et_id_card));
            } else {
                params.setIdcard(mediaDetail.getIdNumber());
            }
            params.setMediaPhone(mediaDetail.getPhone());
            params.setMediaId(mediaDetail.getId());
            params.setServiceAuthority(serviceCodes);
            params.setMissiveId(missiveId);
        }
        // The operator phone copies whichever media phone was set above, typed or stored.
        params.setOperatorPhone(params.getMediaPhone());
        // The media type is fixed at 3 for every application from this form.
        params.setMediaType(3);
        // The params are handed on in a bundle under "ApplyMediaParams". Nothing is sent to the
        // server here.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", params);
        ChannelNavigator.navigate("/mc/activity/AuthPermissionListActivity", bundle);
    }

    /**
     * 刷新提交按钮
     */
    public final void refreshSubmitButton() {
        // The background is cast to GradientDrawable to recolor it, so it must be one. In detail
        // mode each identity field passes when either its input or the stored value is non-empty.
        // The code must be 4 to 6 characters long; "12345" passes and "123" fails.
        if (mediaDetail != null) {
            if (TextUtils.isEmpty(avatarUrl) ||
                    (TextUtils.isEmpty(et_real_name.getText()) && TextUtils.isEmpty(mediaDetail.getRealName())) ||
                    (TextUtils.isEmpty(et_company_name.getText()) && TextUtils.isEmpty(mediaDetail.getOrgName())) ||
                    (TextUtils.isEmpty(et_id_card.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber())) ||
                    CountFormatter.getInputText(et_phone_code).length() > 6 || CountFormatter.getInputText(et_phone_code).length() < 4 ||
                    TextUtils.isEmpty(et_media_name.getText())) {
                tv_btn.setEnabled(false);
                GradientDrawable drawable = (GradientDrawable) tv_btn.getBackground();
                drawable.setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                tv_btn.setEnabled(true);
                GradientDrawable drawable = (GradientDrawable) tv_btn.getBackground();
                // The enabled color is parsed from the app theme's login button hex string.
                drawable.setColor(ResourceUtils.parseHexColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        } else {
            // A new application additionally needs a company name, a real name, a missive id and a
            // phone that passes isPhone. Any failing condition disables the button.
            if (TextUtils.isEmpty(avatarUrl) ||
                    TextUtils.isEmpty(CountFormatter.getInputText(et_media_name)) ||
                    TextUtils.isEmpty(CountFormatter.getInputText(et_company_name)) ||
                    TextUtils.isEmpty(CountFormatter.getInputText(et_real_name)) ||
                    TextUtils.isEmpty(CountFormatter.getInputText(et_phone_code)) ||
                    CountFormatter.getInputText(et_phone_code).length() > 6 || CountFormatter.getInputText(et_phone_code).length() < 4 ||
                    TextUtils.isEmpty(missiveId) ||
                    TextUtils.isEmpty(CountFormatter.getInputText(et_id_card)) ||
                    !CountFormatter.isPhone(CountFormatter.getInputText(et_phone_num))) {
                tv_btn.setEnabled(false);
                GradientDrawable drawable = (GradientDrawable) tv_btn.getBackground();
                drawable.setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                tv_btn.setEnabled(true);
                GradientDrawable drawable = (GradientDrawable) tv_btn.getBackground();
                drawable.setColor(ResourceUtils.parseHexColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        }
    }

    /**
     * 填充媒体信息
     */
    public final void fillExistingData() {
        // Called only when arguments exist. getInt returns 0 when authenticate_status is absent.
        authenticateStatus = getArguments().getInt("authenticate_status");
        mediaDetail = getArguments().getParcelable("authenticate_response");
        if (mediaDetail == null) {
            // Without a detail, the user's own avatar and phone prefill the form, and the phone
            // input stays editable.
            avatarUrl = userInfo.getHeadimg();
            loadMediaHead();
            et_phone_num.setText(userInfo.getPhone());
        } else {
            avatarUrl = mediaDetail.getLogo();
            loadMediaHead();
            // The service list must be non-null here. Each code is appended with a trailing comma.
            if (!mediaDetail.getServiceList().isEmpty()) {
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean serviceBean = mediaDetail.getServiceList().get(i);
                    serviceCodes += serviceBean.getCode() + ",";
                }
            }
            // Groups are added before refreshGroupText, so groupIds is set even if the group
            // screen is never opened.
            groups.addAll(mediaDetail.getGroups());
            refreshGroupText();
            // The stored location is used only when a province is present. City and county are
            // copied as they are.
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                refreshLocationText();
            }
            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                et_media_summary.setText(CountFormatter.formatText(mediaDetail.getDescription()));
            }
            if (!TextUtils.isEmpty(mediaDetail.getTelephone())) {
                et_landline_num.setText(mediaDetail.getTelephone());
            }
            if (!TextUtils.isEmpty(mediaDetail.getEmail())) {
                et_office_email.setText(mediaDetail.getEmail());
            }
            // Each stored identity value replaces its input with a read-only text view.
            // refreshSubmitButton and submitApplication then accept the stored value.
            if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
                tv_real_name.setText(mediaDetail.getRealName());
                tv_real_name.setVisibility(View.VISIBLE);
                et_real_name.setVisibility(View.GONE);
            }
            // With a detail, the stored phone is always shown as text and the phone input is
            // hidden. The code is sent to this number.
            tv_phone_num.setText(mediaDetail.getPhone());
            tv_phone_num.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                tv_id_card.setText(mediaDetail.getIdNumber());
                tv_id_card.setVisibility(View.VISIBLE);
                et_id_card.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mediaDetail.getOrgName())) {
                tv_company_name.setText(mediaDetail.getOrgName());
                tv_company_name.setVisibility(View.VISIBLE);
                et_company_name.setVisibility(View.GONE);
            }
            et_media_name.setText(mediaDetail.getName());
            et_phone_num.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定输入框监听器
     */
    public final void bindTextWatchers() {
        // The individual and missive sections are hidden and the company section is shown before
        // the watchers are attached. The watchers cover name, company, summary, real name, code,
        // phone and ID card.
        ll_1.setVisibility(View.GONE);
        ll_missive.setVisibility(View.GONE);
        rl_company_card.setVisibility(View.GONE);
        tv_prompt.setVisibility(View.GONE);
        ll_company.setVisibility(View.VISIBLE);
        // Each adapter is given its own EditText, so onTextChanged can tell the fields apart.
        et_media_name.addTextChangedListener(new TextWatcherAdapter(et_media_name, this));
        et_company_name.addTextChangedListener(new TextWatcherAdapter(et_company_name, this));
        et_media_summary.addTextChangedListener(new TextWatcherAdapter(et_media_summary, this));
        et_real_name.addTextChangedListener(new TextWatcherAdapter(et_real_name, this));
        et_phone_code.addTextChangedListener(new TextWatcherAdapter(et_phone_code, this));
        et_id_card.addTextChangedListener(new TextWatcherAdapter(et_id_card, this));
        et_phone_num.addTextChangedListener(new TextWatcherAdapter(et_phone_num, this));
    }
}

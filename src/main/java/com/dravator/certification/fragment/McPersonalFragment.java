/*
 * Drives the personal media-certification form. Fields are filled from a MediaDetailBean passed in
 * the arguments under "authenticate_response" (edit mode) or from the session user. The user picks
 * a logo, groups, a region and both ID-card images, and the submit button is enabled only while
 * updateSubmitButtonState finds every required input present. Network work goes through
 * CollectMediaInfoPresenter, whose results come back through the handle* callbacks; picker and
 * group screens return through onActivityResult, keyed by the request-code fields. Submitting
 * sends nothing itself: it packs ApplyMediaParams into a Bundle and navigates to the permission
 * list screen.
 */
package com.dravator.certification.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.GetAreaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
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
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.modle_media_certification.R;
import com.dravator.modle_media_certification.R2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dialog.DialogHelper;

import com.google.gson.Gson;

import app.util2.ChannelNavigator;

import app.user.UserSession;

import app.advert.CountFormatter;
import app.util.ImageLoader;
import app.util.ResourceUtils;
import app.util.SendCodeCountDownTimer;
import app.util.SpUtils;
import app.util.ToastUtils2;

import widget.OptionsDialog;
import widget.OptionsDialogBuilder;
import widget.TextChangeWatcher;

/**
 * Registered with ARouter so it can be built by path; it is both the presenter's view (the handle*
 * callbacks) and the shared listener for every TextChangeWatcher attached in initView.
 */
@Route(path = "/mc/activity/McPersonalFragment")
public class McPersonalFragment extends BasePresenterFragment<CollectMediaInfoPresenter>
        implements CollectMediaInfoWrapper.View, TextChangeWatcher.OnTextChangeListener {


    @BindView(R2.id.iv_media_head)
    public ImageView iv_media_head;
    @BindView(R2.id.tv_classify_choose)
    public TextView tv_classify_choose;
    @BindView(R2.id.et_media_name)
    public EditText et_media_name;
    @BindView(R2.id.et_media_summary)
    public EditText et_media_summary;
    @BindView(R2.id.tv_media_summary)
    public TextView tv_media_summary;
    @BindView(R2.id.tv_location_choose)
    public TextView tv_location_choose;
    @BindView(R2.id.et_phone_num)
    public EditText et_phone_num;
    @BindView(R2.id.tv_phone_num_p)
    public TextView tv_phone_num_p;
    @BindView(R2.id.tv_real_name_p)
    public TextView tv_real_name_p;
    @BindView(R2.id.et_real_name_p)
    public EditText et_real_name_p;
    @BindView(R2.id.tv_id_card_content_p)
    public TextView tv_id_card_content_p;
    @BindView(R2.id.et_id_card_p)
    public EditText et_id_card_p;
    @BindView(R2.id.ll_personal)
    public LinearLayout ll_personal;
    @BindView(R2.id.iv_positive)
    public ImageView iv_positive;
    @BindView(R2.id.iv_positive_delete)
    public ImageView iv_positive_delete;
    @BindView(R2.id.tv_id_positive)
    public TextView tv_id_positive;
    @BindView(R2.id.iv_reverse)
    public ImageView iv_reverse;
    @BindView(R2.id.tv_id_reverse)
    public TextView tv_id_reverse;
    @BindView(R2.id.iv_reverse_delete)
    public ImageView iv_reverse_delete;
    @BindView(R2.id.et_phone_code)
    public EditText et_phone_code;
    @BindView(R2.id.tv_btn)
    public TextView tv_btn;
    @BindView(R2.id.tv_obtain_phone_code)
    public TextView tv_obtain_phone_code;
    /**
     * onTextChanged shows the length-limit toast only when the name length equals this value
     * exactly, so it fires once on reaching 50 characters, not on every later edit.
     */
    public final int maxMediaNameLength = 50;

    /**
     * Used only for the "n/500" counter under the summary; this class does not itself cut input at
     * this length.
     */
    public final int maxSummaryLength = 500;//最大简介字数

    /**
     * The four request codes tell onActivityResult which screen returned: 10001 is the logo
     * picker, 10002 and 10003 are the front and back ID-card pickers, and 10004 is the group
     * selection screen.
     */
    public final int requestMediaIcon = 10001;
    public final int requestIdPositive = 10002;
    public final int requestIdReverse = 10003;
    public final int requestAuthGroup = 10004;

    public UserInfoBean userInfo;
    public AreaListBean areaList;
    /**
     * Required for submission; it starts as the user's head image or the detail's logo and is
     * replaced by the uploaded URL in handleUploadMediaIcon.
     */
    public String mediaIconUrl;
    /**
     * Comma-joined group ids built by showGroupsText, or "" when no group is chosen; it stays null
     * until showGroupsText first runs.
     */
    public String groupIds;
    /**
     * Holds the remote URL from the detail, the local file Glide downloaded for it, a picked local
     * path, or "" after the user deletes the image; the submit button needs it non-empty.
     */
    public String positiveFilePath;
    public String reverseFilePath;
    /**
     * In edit mode, service codes from the detail are appended here, each followed by a comma, and
     * passed on as serviceAuthority.
     */
    public String serviceCodes = "";
    public String mediaId = "";
    public String province;
    public String city;
    public String county;
    /**
     * These three lists are parallel and indexed by picker position: cityList.get(i) holds the
     * cities of province i, and countyList.get(i).get(j) holds the counties of city j in province
     * i.
     */
    public ArrayList<String> provinceList = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> countyList = new ArrayList<>();
    public ArrayList<MediaInfoGroupsBean> groups = new ArrayList<>();//申请入驻的主关联分组
    public MediaDetailBean mediaDetail;

    /**
     * Created lazily on the first successful code request and reused afterwards, so repeated
     * requests restart the same timer on tv_obtain_phone_code.
     */
    public SendCodeCountDownTimer authCodeTimer;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    @Override
    public void initView() {
        // Injection runs first so ARouter-routed fields are set before anything below reads them.
        ARouter.getInstance().inject(this);
        userInfo = UserSession.getInstance().getUserInfo();
        et_media_name.addTextChangedListener(new TextChangeWatcher(et_media_name, this));
        et_phone_code.addTextChangedListener(new TextChangeWatcher(et_phone_code, this));
        et_media_summary.addTextChangedListener(new TextChangeWatcher(et_media_summary, this));
        et_real_name_p.addTextChangedListener(new TextChangeWatcher(et_real_name_p, this));
        et_id_card_p.addTextChangedListener(new TextChangeWatcher(et_id_card_p, this));


        // The personal section is always shown, and the phone is shown as read-only text rather
        // than as the editable phone field.
        ll_personal.setVisibility(View.VISIBLE);
        et_phone_num.setVisibility(View.GONE);
        tv_phone_num_p.setVisibility(View.VISIBLE);
        
        // With a detail in the arguments the form is in edit mode and fillFormFromDetail sets
        // mediaId, the logo, the phone and the rest. Otherwise the logo defaults to the user's
        // head image and the phone to the user's phone.
        if (getArguments() != null && getArguments().getParcelable("authenticate_response") != null) {
            mediaDetail = getArguments().getParcelable("authenticate_response");
            if (mediaDetail == null) {
                return;
            }
            fillFormFromDetail();
        } else {
            mediaIconUrl = userInfo.getHeadimg();
            tv_phone_num_p.setText(userInfo.getPhone());
        }

        // Runs after the logo URL is decided by either branch above, and also evaluates the submit
        // button once for the initial state.
        loadMediaHead();

        // 加载地区列表数据
        if (!TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            // The cached string is kept only when areaList already holds areas; otherwise the
            // cache is cleared so that handleGetArea, finding it empty, stores the fresh response.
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
     * Requires mediaDetail and userInfo to be non-null. Name, id, logo, phone and real name are
     * always filled. The other fields are filled only when createWay is not 1, which is also the
     * case where updateSubmitButtonState and submitApplication accept the detail's real name and
     * ID number in place of typed ones.
     */
    public final void fillFormFromDetail() {
        if (!TextUtils.isEmpty(mediaDetail.getName())) {
            et_media_name.setText(mediaDetail.getName());
        }
        mediaId = mediaDetail.getId();
        mediaIconUrl = mediaDetail.getLogo();

        // 填充电话号码
        if (TextUtils.isEmpty(mediaDetail.getPhone())) {
            tv_phone_num_p.setText(userInfo.getPhone());
        } else {
            tv_phone_num_p.setText(mediaDetail.getPhone());
        }

        // 填充真实姓名
        if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
            et_real_name_p.setText(mediaDetail.getRealName());
        }

        if (mediaDetail.getCreateWay() != 1) {
            // 填充简介
            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                et_media_summary.setText(CountFormatter.formatDescription(mediaDetail.getDescription()));
            }

            // 填充分组
            groups.addAll(mediaDetail.getGroups());
            showGroupsText();

            // 填充位置信息
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                showLocationText();
            }

            // 填充服务列表
            if (!mediaDetail.getServiceList().isEmpty()) {
                // Each code is followed by a comma, so codes "A" and "B" give "A,B,", trailing
                // separator included.
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean serviceBean = mediaDetail.getServiceList().get(i);
                    serviceCodes += serviceBean.getCode() + ",";
                }
            }

            // 填充身份证正面
            if (!TextUtils.isEmpty(mediaDetail.getIdentityFile1())) {
                positiveFilePath = mediaDetail.getIdentityFile1();
                loadImage(0, iv_positive, positiveFilePath, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                iv_positive.setVisibility(View.VISIBLE);
                iv_positive_delete.setVisibility(View.VISIBLE);
                tv_id_positive.setVisibility(View.GONE);
                // The form shows the remote URL at once. When Glide delivers the file, the path is
                // replaced with that file's local path on the main thread, unless the user deleted
                // or replaced the image meanwhile. Returning false from both callbacks leaves
                // Glide's default handling in place.
                Glide.with(context).asFile().load(positiveFilePath).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<File> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File file, Object o, Target<File> target, DataSource dataSource, boolean b) {
                        iv_positive.post(() -> {
                            if (TextUtils.equals(positiveFilePath, mediaDetail.getIdentityFile1())) {
                                positiveFilePath = file.getPath();
                            }
                        });
                        return false;
                    }
                }).submit();
            } else {
                iv_positive_delete.setVisibility(View.GONE);
            }

            // 填充身份证反面
            if (!TextUtils.isEmpty(mediaDetail.getIdentityFile2())) {
                // The back side follows the same pattern as the front: show the remote URL, then
                // swap in Glide's downloaded file only if reverseFilePath still equals the
                // detail's URL when the post runs.
                reverseFilePath = mediaDetail.getIdentityFile2();
                loadImage(0, iv_reverse, reverseFilePath, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                iv_reverse.setVisibility(View.VISIBLE);
                iv_reverse_delete.setVisibility(View.VISIBLE);
                tv_id_reverse.setVisibility(View.GONE);
                Glide.with(context).asFile().load(reverseFilePath).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<File> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File file, Object o, Target<File> target, DataSource dataSource, boolean b) {
                        iv_reverse.post(() -> {
                            if (TextUtils.equals(reverseFilePath, mediaDetail.getIdentityFile2())) {
                                reverseFilePath = file.getPath();
                            }
                        });
                        return false;
                    }
                }).submit();
            } else {
                iv_reverse_delete.setVisibility(View.GONE);
            }

            // 填充真实姓名和身份证号
            if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
                tv_real_name_p.setText(mediaDetail.getRealName());
                tv_real_name_p.setVisibility(View.VISIBLE);
                et_real_name_p.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                tv_id_card_content_p.setText(mediaDetail.getIdNumber());
                tv_id_card_content_p.setVisibility(View.VISIBLE);
                et_id_card_p.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Thin wrapper so every image in this form goes through ImageLoader with the fragment's
     * activity; imageType is passed through unchanged (0 for the ID images, 3 for the logo here).
     */
    public final void loadImage(int imageType, ImageView imageView, String url, int placeholder, int errorResId) {
        ImageLoader.loadWithPlaceholders(imageType, activity, imageView, url, placeholder, errorResId);
    }

    /**
     * Re-checks the submit button before loading, because a change of logo can enable or disable
     * submission.
     */
    public final void loadMediaHead() {
        updateSubmitButtonState();
        loadImage(3, iv_media_head, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the hosting screen.
        return false;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, View view) {
        if (et_media_name == view) {
            if (charSequence.length() == maxMediaNameLength) {
                ToastUtils2.showToast(getString(R.string.mc_media_name_limit_prompt, maxMediaNameLength));
            }
            updateSubmitButtonState();
        } else if (et_media_summary == view) {
            tv_media_summary.setText(charSequence.length() + "/" + maxSummaryLength);
        }else if (et_real_name_p == view) {
            updateSubmitButtonState();
        } else if (et_id_card_p == view) {
            updateSubmitButtonState();
        }else if (et_phone_code == view) {
            updateSubmitButtonState();
        }

    }

    /**
     * Flattens the area tree into the three parallel picker lists, adding to the fields without
     * clearing them first. A province with no children gets one "" city and one list holding one
     * "" county, so that index 0 still exists at every level; for example, a childless province
     * "X" yields the city list [""] and the county lists [[""]]. A city with no children gets an
     * empty county list.
     */
    public final void buildAreaOptions() {

        List<AreaBean> areas = areaList.getAreas();
        ArrayList<String> options1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

        for (int i = 0; i < areas.size(); i++) {
            options1Items.add(areas.get(i).getName());

            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> countyListLocal = new ArrayList<>();
            if (areas.get(i).getChildAreaList() == null || areas.get(i).getChildAreaList().size() == 0) {
                cityList.add("");
                ArrayList<String> countys = new ArrayList<>();
                countys.add("");
                countyListLocal.add(countys);
            }
            for (int j = 0; areas.get(i).getChildAreaList() != null && j < areas.get(i).getChildAreaList().size(); j++) {
                ArrayList<String> countys = new ArrayList<>();
                cityList.add(areas.get(i).getChildAreaList().get(j).getName());
                for (int k = 0; areas.get(i).getChildAreaList().get(j).getChildAreaList() != null && k < areas.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) {
                    countys.add(areas.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                }
                countyListLocal.add(countys);
            }
            options2Items.add(cityList);
            options3Items.add(countyListLocal);

        }
        provinceList.addAll(options1Items);
        this.cityList.addAll(options2Items);
        countyList.addAll(options3Items);
    }

    /**
     * Joins ids with "," and names with "、", then cuts the last separator; ids 3 and 7 give "3,7".
     * An empty list sets both the id string and the label to "".
     */
    public final void showGroupsText() {
        if (!groups.isEmpty()) {
            StringBuilder groupIds = new StringBuilder();
            StringBuilder groupNames = new StringBuilder();
            for (int i = 0; i < groups.size(); i++) {
                MediaInfoGroupsBean bean = groups.get(i);
                groupIds.append(bean.getId()).append(",");
                groupNames.append(bean.getName()).append("、");
            }
            // The local builder shadows the field here, so this.groupIds is needed to store the
            // result; in the else branch below no local exists and the field is set directly.
            this.groupIds = groupIds.substring(0, groupIds.length() - 1);
            tv_classify_choose.setText(groupNames.substring(0, groupNames.length() - 1));
        } else {
            groupIds = "";
            tv_classify_choose.setText("");
        }

    }

    public final void showLocationText() {
        // Fields are separated by two tab characters each; with a province and an empty city and
        // county, the label is the province followed by four tabs.
        tv_location_choose.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    /**
     * 位置选择器
     */
    public final void showLocationPicker() {
        // The picker calls onOptionsSelected with three indices, and the custom layout's click
        // handler is the empty onPickerLayoutClick.
        OptionsDialog pvOptions = new OptionsDialogBuilder(activity,
                this::onOptionsSelected
        ).setTitleText("")
                .setDividerColor(getResources().getColor(R.color.common_line))
                .setCenterTextColor(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                .setContentTextSize(20)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setSubmitColor(getResources().getColor(R.color.color_tit_22_dd))
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd))
                .setLayoutRes(R.layout.layout_pickerview_options, McPersonalFragment::onPickerLayoutClick)
                .build();

        pvOptions.setPicker(provinceList, cityList, countyList);
        pvOptions.show();
    }

    public static void onPickerLayoutClick(View v) {
    }

    /**
     * Indices come from the picker built on the parallel lists, so position options1 in
     * provinceList matches position options1 in cityList and countyList. Each level falls back to
     * "" when its list is empty. The county guard tests cityList rather than countyList, which
     * works because buildAreaOptions always adds to both lists together.
     */
    private void onOptionsSelected(int options1, int options2, int options3, View v) {
        province = provinceList.size() > 0 ? provinceList.get(options1) : "";
        city = cityList.size() > 0 && cityList.get(options1).size() > 0 ? cityList.get(options1).get(options2) : "";
        county = cityList.size() > 0 && countyList.get(options1).size() > 0 && countyList.get(options1).get(options2).size() > 0 ? countyList.get(options1).get(options2).get(options3) : "";
        showLocationText();
    }


    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // The cast requires the presenter passed in to be a CollectMediaInfoPresenter.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    @OnClick({R2.id.tv_classify_choose, R2.id.tv_location_choose, R2.id.tv_id_positive, R2.id.tv_id_reverse, R2.id.iv_reverse_delete, R2.id.iv_positive_delete, R2.id.iv_media_head, R2.id.iv_positive, R2.id.iv_reverse, R2.id.tv_obtain_phone_code, R2.id.tv_btn})
    public void onClick(View view) {
        int id = view.getId();
        // Group choice is delegated to AuthGroupActivity with the current groups and comes back in
        // onActivityResult under requestAuthGroup.
        if (id == R.id.tv_classify_choose) {
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity")
                    .withParcelableArrayList("auth_group_result", groups).navigation(activity, requestAuthGroup);
        } else if (id == R.id.tv_location_choose) {
            // The picker opens only after handleGetArea has set areaList; before that the tap is
            // ignored.
            if (areaList == null) {
                return;
            }
            showLocationPicker();
        } else if (id == R.id.tv_id_positive) {
            presenter.openPictureSelector(activity, requestIdPositive);
        } else if (id == R.id.tv_id_reverse) {
            presenter.openPictureSelector(activity, requestIdReverse);
        } else if (id == R.id.iv_reverse_delete) {
            // Clearing the path to "" makes updateSubmitButtonState disable submission until a new
            // back image is picked; the front branch below does the same for its image.
            reverseFilePath = "";
            iv_reverse_delete.setVisibility(View.GONE);
            iv_reverse.setVisibility(View.GONE);
            tv_id_reverse.setVisibility(View.VISIBLE);
            updateSubmitButtonState();
        } else if (id == R.id.iv_positive_delete) {
            positiveFilePath = "";
            iv_positive_delete.setVisibility(View.GONE);
            iv_positive.setVisibility(View.GONE);
            tv_id_positive.setVisibility(View.VISIBLE);
            updateSubmitButtonState();
        } else if (id == R.id.tv_btn) {
            submitApplication();
        } else if (id == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, requestMediaIcon);
        } else if (id == R.id.iv_positive) {
            // Tapping a shown image opens the photo viewer with whatever the path currently holds:
            // a remote URL, a downloaded file or a picked file.
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", positiveFilePath)
                    .withInt("photo_index", 0)
                    .navigation();
        } else if (id == R.id.iv_reverse) {
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", reverseFilePath)
                    .withInt("photo_index", 0)
                    .navigation();
        } else if (id == R.id.tv_obtain_phone_code) {
            MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
            // The code is sent to the detail's phone when it has one, and otherwise to the session
            // user's phone; if both are missing, an empty phone is sent.
            String temPhone = mediaDetail != null ? mediaDetail.getPhone() : "";
            if (TextUtils.isEmpty(temPhone)) {
                if (userInfo != null) {
                    temPhone = userInfo.getPhone();
                }
            }
            params.setPhone(temPhone);
            presenter.requestSendAuthCode(params);
        }
    }

    @Override
    public void handleError(boolean isEmpty, String requestTag, int errorCode, String errorInfo) {
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), requestTag)) {
            DialogHelper.dismiss();
            ToastUtils2.showToast(errorInfo);
        } else if (!TextUtils.equals(GetAreaLogic.class.getName(), requestTag)
                && TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), requestTag)) {
            ToastUtils2.showToast(errorInfo);
            if (authCodeTimer != null) {
                authCodeTimer.onFinish();
            }
        }
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {
        //空实现
    }

    @Override
    public void handleGetArea(AreaListBean response) {
        // The response is written to SharedPreferences only when no cached string exists, and the
        // picker lists are rebuilt from the response either way.
        areaList = response;
        if (TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            SpUtils.putString(activity, "sp_area_list", new Gson().toJson(response));
        }
        buildAreaOptions();
    }

    @Override
    public void handleSendAuthCode(CommonResponse response) {
        // The countdown starts only after the server accepts the request: 60000 ms in steps of
        // 1000 ms, so 60 ticks on tv_obtain_phone_code.
        ToastUtils2.showToast(response._response);
        if (authCodeTimer == null) {
            authCodeTimer = new SendCodeCountDownTimer(activity, tv_obtain_phone_code, 60000L, 1000L, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        authCodeTimer.start();
    }

    @Override
    public void handleUploadMediaIcon(String picPath) {
        // loadMediaHead checks the button state again, so the button is evaluated twice here; the
        // dialog is dismissed last, after the new logo is requested.
        mediaIconUrl = picPath;
        updateSubmitButtonState();
        loadMediaHead();
        DialogHelper.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers can return null data, and this return also skips the group branch, so
        // the current groups stay unchanged.
        if (data == null) {
            return;
        }

        // The returned list replaces the previous selection entirely rather than merging with it.
        if (requestCode == requestAuthGroup && resultCode == Activity.RESULT_OK) {
            // 处理权限组选择结果
            groups.clear();
            groups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            showGroupsText();
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Only the first selection is used, and only when it is an image with RESULT_OK; anything
        // else leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK && selectList != null && !selectList.isEmpty() && selectList.get(0).getMimeType() == PictureMimeType.ofImage()) {
            LocalMedia localMedia = selectList.get(0);
            if (requestMediaIcon == requestCode) {
                // The logo is uploaded from its compressed file; the loading dialog stays until
                // handleUploadMediaIcon or the upload branch of handleError dismisses it.
                DialogHelper.showLoading(activity, getString(R.string.mc_pic_uploading));
                UploadMissiveParams params = new UploadMissiveParams();
                params.setFile(new File(localMedia.getCompressPath()));
                presenter.requestUploadMediaIcon(params);
            } else if (requestIdPositive == requestCode) {
                positiveFilePath = localMedia.getPath();
                if (PictureMimeType.isContent(positiveFilePath)) {
                    positiveFilePath = PictureFileUtils.getPath(activity, Uri.parse(positiveFilePath));
                }
                iv_positive_delete.setVisibility(View.VISIBLE);
                iv_positive.setVisibility(View.VISIBLE);
                tv_id_positive.setVisibility(View.GONE);
                ImageLoader.loadWithDefaults(0, activity, iv_positive, positiveFilePath);
                updateSubmitButtonState();
            } else if (requestIdReverse == requestCode) {
                reverseFilePath = localMedia.getPath();
                if (PictureMimeType.isContent(reverseFilePath)) {
                    reverseFilePath = PictureFileUtils.getPath(activity, Uri.parse(reverseFilePath));
                }
                iv_reverse_delete.setVisibility(View.VISIBLE);
                iv_reverse.setVisibility(View.VISIBLE);
                ImageLoader.loadWithDefaults(0, activity, iv_reverse, reverseFilePath);
                tv_id_reverse.setVisibility(View.GONE);
                updateSubmitButtonState();
            }
        }
    }

    /**
     * Builds ApplyMediaParams with mediaType 2 and hands it to AuthPermissionListActivity; the
     * next screen does the actual sending. New applications and detail records with createWay 1
     * take the typed name and ID number, checked first; other details prefer the values already on
     * the record.
     */
    public final void submitApplication() {
        ApplyMediaParams params = new ApplyMediaParams();
        if (!TextUtils.isEmpty(mediaId)) {
            params.setMediaId(mediaId);
        }
        params.setMediaIconUrl(mediaIconUrl);
        params.setMediaName(CountFormatter.getTrimmedText(et_media_name));
        params.setIntroduction(CountFormatter.getTrimmedText(et_media_summary));
        params.setGroupId(groupIds);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(county);
        params.setInputCode(CountFormatter.getTrimmedText(et_phone_code));
        params.setMediaType(2);

        if (mediaDetail == null || mediaDetail.getCreateWay() == 1) {
            // An ID number that fails CountFormatter.isValidIdCard stops submission with a toast
            // whose message takes 18 as its argument; nothing is built or navigated.
            if (!CountFormatter.isValidIdCard(et_id_card_p.getText())) {
                ToastUtils2.showToast(getString(R.string.input_right_id_card, 18));
                return;
            }
            params.setRealName(CountFormatter.getTrimmedText(et_real_name_p));
            params.setIdcard(CountFormatter.getTrimmedText(et_id_card_p));
            // Each image path is added only if non-empty, so the list holds zero, one or two
            // entries with the front first.
            List<String> files = params.getFiles();
            if (!TextUtils.isEmpty(positiveFilePath)) {
                files.add(positiveFilePath);
            }
            if (!TextUtils.isEmpty(reverseFilePath)) {
                files.add(reverseFilePath);
            }
            if (files.size() > 0) params.setFiles(files);
            // With no detail, both phones come from the session user; otherwise from the detail,
            // even if its phone is empty.
            if (mediaDetail == null) {
                params.setMediaPhone(userInfo.getPhone());
                params.setOperatorPhone(userInfo.getPhone());
            } else {
                params.setMediaPhone(mediaDetail.getPhone());
                params.setOperatorPhone(mediaDetail.getPhone());
            }
        } else {
            params.setInputCode(CountFormatter.getTrimmedText(et_phone_code));
            params.setServiceAuthority(serviceCodes);
            params.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? CountFormatter.getTrimmedText(et_real_name_p) : mediaDetail.getRealName());
            params.setIdcard(TextUtils.isEmpty(mediaDetail.getIdNumber()) ? CountFormatter.getTrimmedText(et_id_card_p) : mediaDetail.getIdNumber());
            //正反面
            List<String> files = params.getFiles();
            if (!TextUtils.isEmpty(positiveFilePath)) {
                files.add(positiveFilePath);
            }
            if (!TextUtils.isEmpty(reverseFilePath)) {
                files.add(reverseFilePath);
            }
            if (files.size() > 0) params.setFiles(files);
            params.setMediaPhone(userInfo.getPhone());
            params.setOperatorPhone(userInfo.getPhone());
        }

        // The real name is used when the user has one, otherwise the username.
        params.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        params.setProposerPhone(userInfo.getPhone());
        params.setProposerId(userInfo.getId());

        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", params);
        ChannelNavigator.navigate("/mc/activity/AuthPermissionListActivity", bundle);

    }

    public final void updateSubmitButtonState() {
        // The rules differ by mode only for name and ID number: in edit mode with createWay not 1,
        // an empty field passes if the detail already has that value. Both modes require the logo
        // URL, both image paths, a non-blank media name and a trimmed code of 4 to 6 characters;
        // for example, "12345" passes and "123" fails.
        if (mediaDetail != null && mediaDetail.getCreateWay() != 1) {
            if (TextUtils.isEmpty(mediaIconUrl)
                    || (TextUtils.isEmpty(et_real_name_p.getText()) && TextUtils.isEmpty(mediaDetail.getRealName()))
                    || (TextUtils.isEmpty(et_id_card_p.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber()))
                    || CountFormatter.getTrimmedText(et_phone_code).length() > 6
                    || CountFormatter.getTrimmedText(et_phone_code).length() < 4
                    || TextUtils.isEmpty(positiveFilePath)
                    || TextUtils.isEmpty(reverseFilePath)
                    || TextUtils.isEmpty(CountFormatter.getTrimmedText(et_media_name))
            ) {
                // The background must be a GradientDrawable for this cast; its color is recolored
                // rather than replaced, with the grey resource when disabled and the theme's
                // login-button hex color when enabled.
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                tv_btn.setEnabled(true);
                ((GradientDrawable) tv_btn.getBackground()).setColor(ResourceUtils.parseHexColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        } else {
            if (TextUtils.isEmpty(mediaIconUrl)
                    || CountFormatter.getTrimmedText(et_real_name_p).length() == 0 || TextUtils.isEmpty(et_id_card_p.getText())
                    || CountFormatter.getTrimmedText(et_phone_code).length() > 6
                    || CountFormatter.getTrimmedText(et_phone_code).length() < 4
                    || TextUtils.isEmpty(positiveFilePath)
                    || TextUtils.isEmpty(reverseFilePath) || TextUtils.isEmpty(CountFormatter.getTrimmedText(et_media_name))) {
                tv_btn.setEnabled(false);
                ((GradientDrawable) tv_btn.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                tv_btn.setEnabled(true);
                ((GradientDrawable) tv_btn.getBackground()).setColor(ResourceUtils.parseHexColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        }

    }

}

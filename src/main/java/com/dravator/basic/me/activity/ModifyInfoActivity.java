/*
 * Shows the signed-in user's profile and lets them change the avatar, nickname, sex, phone,
 * password, street or department binding, WeChat binding and background image, or log out. Profile
 * data is read from UserSession into the shared userInfo field by refreshUserInfo on every
 * onResume. Edits either go through the presenter, whose answers come back in the handle*Result
 * and handleError callbacks, or go straight to AppServerApi and UserApi through RxJava. After a
 * successful change, userInfo is written back to UserSession, redrawn, and announced to other
 * screens over EventBus. imageTarget must be set before openImagePicker, because onActivityResult
 * reads it to choose between the avatar upload and the background upload.
 */
package com.dravator.basic.me.activity;

import app.network.ApiClient;
import app.network.BaseObserver;
import app.network.ResponseTransformers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.UserApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ConfirmTitlePopIosView;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.CustomDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.ModifyPhoneEvent;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.appService.BackgroundImgParam;
import com.dravator.basic.dao.model.params.appService.WxPushBindParam;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;
import com.dravator.basic.me.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import app.advert.LifecycleTransformers;
import app.advert.SiteConfig;

import app.api2.AppServerApi;

import app.user.UserSession;

import app.advert.CountFormatter;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.ToastUtils2;

import app.util2.ChannelNavigator;
import app.util2.WalletRepository;

import dialogs.BindingStreetDialog;

import io.reactivex.Observer;

import holder.UploadCallback;

import news.repository.ChannelDao;

import dialog.DialogHelper;

import uniapp.UniAppLauncher;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path. It acts as the presenter's view and also as the click
 * listener for the buttons in the sex dialog.
 */
@Route(path = "/me/ModifyInfoActivity")
public class ModifyInfoActivity extends BaseActivity<ModifyUserInfoPresenter>
        implements ModifyUserInfoWrapper.View, View.OnClickListener {

    /**
     * Passed to navigateForResult in showBindStreetDialog. When that screen returns RESULT_OK with
     * this code, onActivityResult calls loadBindStreet again.
     */
    public static final int REQUEST_CODE_BINDING_STREET = 1;

    @BindView(R.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.my_head)
    public ImageView my_head;
    @BindView(R.id.userNick)
    public TextView userNick;
    @BindView(R.id.tv_bind)
    public TextView tv_bind;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.tv_modify_pwd_title)
    public TextView tvModifyPwdTitle;
    @BindView(R.id.modify_pwd)
    public TextView modify_pwd;
    @BindView(R.id.btn_logout)
    public Button btn_logout;
    @BindView(R.id.ll_binding_street)
    public LinearLayout llBindingStreet;
    @BindView(R.id.tvBindingStreet)
    public TextView tvBindingStreet;
    @BindView(R.id.tv_warning)
    public TextView tvWarning;
    @BindView(R.id.bindWechatText)
    public TextView bindWechatText;


    /**
     * Buttons of the sex dialog, looked up in initSexDialog; onClick matches them by view id
     * rather than by these references.
     */
    public Button lineOneBtn;
    public Button lineTwoBtn;
    public Button lineThreeBtn;
    /**
     * Built once on the first showSexDialog and reused afterwards, so the buttons are wired only
     * once.
     */
    public CommonDialogFragment sexDialog;
    /**
     * Rebuilt on every showRenameDialog so the edit field starts empty; kept here so the cancel
     * and confirm handlers can dismiss it.
     */
    public CommonDialogFragment renameDialog;
    /**
     * Session snapshot that refreshUserInfo replaces on each resume; handlers change it in place,
     * then push it back with UserSession.updateUserInfo.
     */
    public UserInfoBean userInfo;
    /**
     * The array index is the sex code sent to the server: onClick stores 0, 1 or 2 and shows the
     * label at the same index.
     */
    public static final String[] sexOptions = new String[]{"保密", "男", "女"};
    /**
     * 1 picks the avatar flow (cropped, selection mode 1); any other value, set to 2 by the
     * background row, picks the background flow.
     */
    public int imageTarget;
    /**
     * The message dialog currently shown by showMessageDialog; replaced each time, and dismissed
     * by the ok button wired in bindConfirmView.
     */
    public CommonDialogFragment commonDialog;
    /**
     * Last binding status accepted by loadBindStreet. It stays null until a response with a
     * non-empty name arrives; null sends a click straight to the binding dialog.
     */
    public BindRankModularData bindRankData;
    /**
     * Template code compared in showBindStreetDialog; only this value picks the street title, and
     * every other template gets the department title.
     */
    public static final String T_COLOMN_BINDING_STREET = "TCOM018";
    public static final String T_COLOMN_BINDING_DEPT = "TCOM019";
    /**
     * Created the first time a bound user taps the WeChat row, then reused. Its right button
     * starts the WeChat authorisation again.
     */
    public ConfirmTitlePopIosView confirmPopView;
    /**
     * Raw isBind value from the server. Only "1" makes the WeChat row ask for confirmation first;
     * the initial "0" lets the first tap authorise directly.
     */
    public String bindState = "0";

    @Override
    public int getContentView() {
        return R.layout.activity_modify_info;
    }

    @Override
    public void initContent() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initContent from crashing; onDestroy removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        initTitleBar();
        loadBindStreet();

        // The logout button stays visible unless the site configuration hides it.
        if (SiteConfig.isLogoutHidden()) {
            btn_logout.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads userInfo from the session and redraws each field. The avatar is loaded only when a
     * URL exists, so an empty URL keeps the previous image.
     */
    public final void refreshUserInfo() {
        userInfo = UserSession.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
            ImageLoader.loadWithPlaceholders(3, this, my_head, userInfo.getHeadimg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        }
        userNick.setText(userInfo.getUsername());
        tv_sex.setText(userInfo.getSexStr());
        if (!TextUtils.isEmpty(userInfo.getPhone())) {
            // Only phones of exactly 11 characters are masked and shown; any other length leaves
            // tv_bind with whatever text it already had.
            if (userInfo.getPhone().length() == 11) {
                tv_bind.setText(userInfo.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
        }

        // A password flag of "1" means a password exists, so the row offers to modify it; any
        // other value, null included, offers to set one.
        tvModifyPwdTitle.setText(TextUtils.equals(userInfo.getPassword(), "1") ? getString(R.string.me_modify_password) : getString(R.string.me_setting_password));

        // Status 3 is the only value that raises a warning. Both fields at 3 show the combined
        // text first, otherwise the warning for whichever one is 3, and the label is hidden when
        // neither is.
        if (userInfo.getHeadimgStatus() == 3 && userInfo.getUsernameStatus() == 3) {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(getString(R.string.string_head_name_warning));
        } else if (userInfo.getHeadimgStatus() == 3) {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(getString(R.string.string_head_warning));
        } else if (userInfo.getUsernameStatus() == 3) {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(getString(R.string.string_name_warning));
        } else {
            tvWarning.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.left_btn, R.id.rl_head, R.id.rl_nick, R.id.rl_sex, R.id.rl_bind, R.id.rl_modify_pwd, R.id.btn_logout, R.id.tvBindingStreet, R.id.rl_bind_wechat, R.id.rl_tv_update_bg})
    @RequiresApi(api = 21)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                onBackPressed();
                break;
            case R.id.rl_head:
                // Must be set before openImagePicker, which uses it to turn on cropping and choose
                // the selection mode.
                imageTarget = 1;
                openImagePicker();
                break;
            case R.id.rl_nick:
                showRenameDialog();
                break;
            case R.id.rl_sex:
                showSexDialog();
                break;
            case R.id.rl_bind:
                // When phone binding is disabled by config, the tap is ignored.
                if (SiteConfig.isBindPhoneDisabled()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // true when no phone is stored yet, so the bind screen binds a new number instead
                // of changing one; onBindPhoneClick builds the same bundle.
                bundle.putBoolean("BIND_PHONE", TextUtils.isEmpty(userInfo.getPhone()));
                ChannelNavigator.navigateWithBundle("/me/bindPhone", bundle);
                break;
            case R.id.rl_modify_pwd:
                // With a password set, the user goes straight to the modify screen. Without one, a
                // logged-in user with a phone is offered a code to it, and anyone else is asked to
                // bind first.
                if (isPasswordDefault()) {
                    ChannelNavigator.navigate("/me/ModifyPwdActivity");
                } else {
                    if (UserSession.getInstance().isLoggedIn()) {
                        showChangePassDialog();
                    } else {
                        showBindFirstDialog();
                    }
                }

                break;
            case R.id.btn_logout:
                // The progress dialog is closed by handleLoginOutResult or by the logout branch of
                // handleError, whichever answer comes back.
                DialogHelper.showProgressDialog(this, "正在退出", true, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                presenter.requestLoginOut();
                // Mini-app state is reset right away, without waiting for the server to confirm
                // the logout.
                UniAppLauncher.getInstance().reset();
                break;
            case R.id.tvBindingStreet:
                // The states are 1 bound, 2 modifiable and 3 pending, as named in ModifyInfoType;
                // any other state does nothing, and a null bindRankData opens the dialog for a
                // first binding.
                if (bindRankData != null) {
                    switch (bindRankData.getState()) {
                        case 1:
                            // The trailing L makes the last multiplication long: 30*24*60*60 =
                            // 2,592,000, times 1000L = 2,592,000,000 ms, which would overflow int
                            // (max 2,147,483,647). Both sides are milliseconds.
                            long time = System.currentTimeMillis();
                            // binding may be changed again only after 30 days
                            if (time - bindRankData.getLastModifyTimestamp() >= 30 * 24 * 60 * 60 * 1000L) {
                                showBindStreetDialog();
                            } else {
                                ToastUtils2.showTip(getString(R.string.bind_cannot_modify_tip));
                            }
                            break;
                        case 2:
                            showBindStreetDialog();
                            break;
                        case 3:
                            ToastUtils2.showTip(getString(R.string.modified_to_be_approved_tip));
                            break;
                    }
                } else {
                    showBindStreetDialog();
                }
                break;

            case R.id.rl_bind_wechat:
                // An existing binding must be confirmed before it is replaced; otherwise
                // authorisation starts at once.
                if ("1".equals(bindState)) {
                    if (confirmPopView == null) {
                        confirmPopView = new ConfirmTitlePopIosView(context, "您已绑定微信，是否确认修改绑定的微信账号？", "取消", "确定", new ConfirmTitlePopIosView.OnConfirmClickListener() {
                            @Override
                            public void onLeftClick() {
                                confirmPopView.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                wechatLogin(SHARE_MEDIA.WEIXIN);
                                confirmPopView.dismiss();
                            }
                        });
                    }
                    confirmPopView.showPopupWindow();
                } else {
                    wechatLogin(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.rl_tv_update_bg:

                // Selects the background flow: no crop, selection mode 2, and uploads through
                // WalletRepository instead of the presenter.
                imageTarget = 2;
                openImagePicker();
                break;

            default:
                break;
        }
    }

    /**
     * Stores the server's isBind value in bindState. The label reads unbound only for exactly "0",
     * and any other value shows the bound text.
     */
    public final void fetchWechatBindStatus() {
        ApiClient.getInstance().createService(AppServerApi.class)
                .isBind()
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        bindState = data.get("isBind");
                        bindWechatText.setText("0".equals(bindState) ? "未绑定" : "已绑定");
                    }
                });
    }

    /**
     * Fetches the binding template config from a fixed URL. Exactly one template opens
     * BindingStreetActivity for a result; an empty, null or multi-entry list opens
     * BindingStreetDialog with the template from bindRankData instead. Errors are ignored, and
     * LifecycleTransformers ties the request to this activity.
     */
    public final void showBindStreetDialog() {
        ApiClient.getInstance().createService(UserApi.class)
                .getBindRankConfig("https://media.example/json/yw-template.json")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(activity))
                .subscribe(new Observer<BindRankModilarConfig>() {
                    @Override
                    public void onNext(BindRankModilarConfig data) {
                        if (data != null) {
                            List<String> templateList = data.getTemplate();
                            if (templateList != null && templateList.size() == 1) {
                                String template = templateList.get(0);
                                Bundle bundle = new Bundle();
                                // An empty id tells the next screen there is no current binding to
                                // preselect.
                                bundle.putString("KEY_ID", bindRankData != null ? bindRankData.getRankModilarConfigId() : "");
                                bundle.putString("KEY_TITLE", getString(TextUtils.equals(template, T_COLOMN_BINDING_STREET) ? R.string.select_street : R.string.select_dept));
                                bundle.putString("KEY_TEMPLATE", template);
                                ChannelNavigator.navigateForResult(ModifyInfoActivity.this, "/me/activity/BindingStreetActivity", bundle, REQUEST_CODE_BINDING_STREET);
                            } else {
                                BindingStreetDialog bindingStreetDialog = new BindingStreetDialog(ModifyInfoActivity.this, bindRankData == null ? "" : bindRankData.getTemplate(), bindRankData != null ? bindRankData.getRankModilarConfigId() : "");
                                bindingStreetDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });

    }

    /**
     * Wires the rename layout: the clear icon is shown only while the field holds text, clear
     * empties it, cancel closes the dialog and confirm validates and sends.
     */
    public final void setupRenameDialog(final View renameView) {
        final EditText name = renameView.findViewById(R.id.name);
        final ImageView clear = renameView.findViewById(R.id.clear);
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                clear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        clear.setOnClickListener(view -> clearEditText(name, view));
        renameView.findViewById(R.id.cancel).setOnClickListener(view -> dismissRenameDialog(view));
        renameView.findViewById(R.id.confirm).setOnClickListener(view -> confirmRename(name, view));
    }

    public static void clearEditText(EditText name, View view) {
        name.setText("");
    }

    private void dismissRenameDialog(View view) {
        renameDialog.getDialog().dismiss();
    }

    private void confirmRename(EditText name, View view) {
        // An empty entry gets a toast; a name equal to the trimmed stored name gets an info
        // dialog, so no request is sent for an unchanged nickname.
        String newName = CountFormatter.getText(name);
        if (TextUtils.isEmpty(newName)) {
            ToastUtils2.showResToast(R.string.me_change_nick_name);
        } else if (TextUtils.equals(newName, userInfo.getUsername().trim())) {
            showMessageDialog(getString(R.string.string_nick_name_chang_prompt));
        } else {
            // The label and userInfo are updated before the server answers;
            // handleModifyUserInfoResult later marks the name status and saves the session. Only
            // the username is set in these params.
            userNick.setText(newName);
            userInfo.setUsername(newName);
            ModifyUserInfoParams params = new ModifyUserInfoParams();
            params.setUserName(newName);
            presenter.modifyUserInfo(params);
            renameDialog.dismiss();
        }
    }

    /**
     * Fills the pop_common layout: the message goes into the title and the ok button closes the
     * dialog.
     */
    private void bindConfirmView(String text, View bindConfirmView) {
        TextView title = (TextView) bindConfirmView.findViewById(R.id.tv_title);
        TextView ok = (TextView) bindConfirmView.findViewById(R.id.tv_ok);
        ok.setOnClickListener(view -> dismissCommonDialog(view));
        title.setText(text);
    }

    private void dismissCommonDialog(View view) {
        commonDialog.dismiss();
    }

    /**
     * Same bundle as the rl_bind row, reached from the "bind first" prompt; the prompt closes
     * after navigating.
     */
    private void onBindPhoneClick(CustomDialog dialog, View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BIND_PHONE", TextUtils.isEmpty(userInfo.getPhone()));
        ChannelNavigator.navigateWithBundle("/me/bindPhone", bundle);
        dialog.dismiss();
    }

    /**
     * Requests a code for the stored phone; navigation to SetPassActivity waits for
     * handleSendCodeResult, and a failure only shows handleError's toast.
     */
    private void onSendCodeClick(CustomDialog dialog, View v) {
        SendCodeParams params = new SendCodeParams();
        params.setPhone(userInfo.getPhone());
        presenter.sendCode(params);
        dialog.dismiss();
    }

    public static void dismissCodeDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void onSexDialogView(View dialogView) {
        initSexDialog(dialogView);
    }

    /**
     * Receives the sex dialog's buttons. Each choice closes the dialog, shows sexOptions[i],
     * stores sex i and saves the profile; cancel only closes.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.line_one) {
            sexDialog.dismiss();
            tv_sex.setText(sexOptions[0]);
            userInfo.setSex(0);
            saveUserInfo();
        } else if (view.getId() == R.id.line_two) {
            sexDialog.dismiss();
            tv_sex.setText(sexOptions[1]);
            userInfo.setSex(1);
            saveUserInfo();
        } else if (view.getId() == R.id.line_three) {
            sexDialog.dismiss();
            tv_sex.setText(sexOptions[2]);
            userInfo.setSex(2);
            saveUserInfo();
        } else if (view.getId() == R.id.btnCancel) {
            sexDialog.dismiss();
        }
    }

    /**
     * Unlike rename, which sends only the username, this sends the whole profile as converted by
     * userInfo.
     */
    public final void saveUserInfo() {
        presenter.modifyUserInfo(userInfo.convert2ModifyUserInfo());
    }

    /**
     * Called from the dialog builder once the layout is inflated; the button labels come from
     * sexOptions, so the order on screen matches the sex codes.
     */
    public final void initSexDialog(View view) {
        lineOneBtn = view.findViewById(R.id.line_one);
        lineTwoBtn = view.findViewById(R.id.line_two);
        lineThreeBtn = view.findViewById(R.id.line_three);
        lineOneBtn.setText(sexOptions[0]);
        lineTwoBtn.setText(sexOptions[1]);
        lineThreeBtn.setText(sexOptions[2]);
        lineOneBtn.setOnClickListener(this);
        lineTwoBtn.setOnClickListener(this);
        lineThreeBtn.setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    private void onRenameViewCreated(View view) {
        setupRenameDialog(view);
    }

    /**
     * A new dialog every time, so text typed earlier and then cancelled does not come back.
     */
    public final void showRenameDialog() {
        renameDialog = new CommonDialogFragment.Builder()
                .setLayoutId(R.layout.pop_rename)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .build(this::onRenameViewCreated);
        renameDialog.showDialog(getSupportFragmentManager());
    }

    public final void showChangePassDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        CustomDialog mCustomDialog = builder.create();
        builder.setLayoutId(R.layout.dialog_change_pass_prompt);
        builder.setText(R.id.title, getString(R.string.string_change_pass_prompt_title));
        builder.setText(R.id.tv_cancel, getString(R.string.cancel));
        builder.setText(R.id.tv_confirm, getString(R.string.sure));
        // The regex masks the first run of 11 digits, for example 13812345678 becomes 138****5678.
        // The phone is non-null here: the caller shows this dialog only when isLoggedIn(), which
        // requires a phone.
        builder.setText(R.id.content, String.format("%s%s%s", getString(R.string.string_to_phone), userInfo.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"), getString(R.string.me_send_validate_code)));
        // 0 is View.VISIBLE, which shows the content line that the shared layout would otherwise
        // keep hidden.
        builder.setVisibility(R.id.content, 0);
        builder.setOnClickListener(R.id.tv_confirm, view -> onSendCodeClick(mCustomDialog, view));
        builder.setOnClickListener(R.id.tv_cancel, view -> dismissCodeDialog(mCustomDialog, view));
        mCustomDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Reuses the change-password layout with only a title; confirm leads to phone binding through
     * onBindPhoneClick.
     */
    public final void showBindFirstDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        CustomDialog mCustomDialog = builder.create();
        builder.setLayoutId(R.layout.dialog_change_pass_prompt);
        builder.setText(R.id.title, getString(R.string.string_please_bind_first));
        builder.setOnClickListener(R.id.tv_confirm, view -> onBindPhoneClick(mCustomDialog, view));
        builder.setOnClickListener(R.id.tv_cancel, view -> dismissCustomDialog(mCustomDialog, view));
        mCustomDialog.showDialog(getSupportFragmentManager());
    }

    public static void dismissCustomDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Closes a message dialog that is still attached before showing a new one, so the commonDialog
     * field never loses track of a dialog that is on screen.
     */
    public final void showMessageDialog(String message) {
        if (commonDialog != null && commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog = new CommonDialogFragment.Builder()
                .setLayoutId(R.layout.pop_common)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .build(view -> bindConfirmView(message, view));
        commonDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * The reused fragment is shown only when not already visible, which avoids adding the same
     * fragment twice on a double tap.
     */
    public final void showSexDialog() {
        if (sexDialog == null) {
            sexDialog = new CommonDialogFragment.Builder()
                    .setLayoutId(R.layout.bottom_choose_image_dialog_layout)
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                    .setCanceledOnTouchOutside(true)
                    .build(this::onSexDialogView);
        }
        if (!sexDialog.isVisible()) {
            sexDialog.showDialog(getSupportFragmentManager());
        }

    }

    /**
     * Starts the screen with a plain Intent, without the ARouter route.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ModifyInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows the title and back button, then tints the logout button with the theme color.
     */
    public final void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_modify_info);
        leftBtn.setVisibility(View.VISIBLE);
        applyThemeColor();
    }

    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {
        this.presenter = (ModifyUserInfoPresenter) presenter;
    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse commonResponse, ModifyUserInfoParams params) {
        DialogHelper.dismissProgress();
        ToastUtils2.showToast("修改成功");
        if (!TextUtils.isEmpty(params.getUserName())) {
            userInfo.setUsernameStatus(1);
            userInfo.setUsernameUnaudit(params.getUserName());
        }
        UserSession.getInstance().updateUserInfo(userInfo);
        refreshUserInfo();
        EventBus.getDefault().post(new ModifyUserInfoEvent());
    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult result) {
        DialogHelper.dismissProgress();
        ImageLoader.loadWithDefaults(3, context, my_head, result.getUrl());
        userInfo.setHeadimgUnaudit(result.getUrl());
        userInfo.setHeadimgStatus(1);

        UserSession.getInstance().updateUserInfo(userInfo);
        refreshUserInfo();
        EventBus.getDefault().post(new ModifyUserInfoEvent());
        EventBus.getDefault().post(new LoginSuccessEvent(null));
    }

    @Override
    public void handleSendCodeResult(CommonResponse commonResponse) {
        ChannelNavigator.navigate("/me/SetPassActivity");
    }

    @Override
    public void handleLoginOutResult(CommonResponse commonResponse) {
        DialogHelper.dismissProgress();
        clearCookies(activity);
        UserSession.getInstance().updateUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        ChannelNavigator.afterLogout(activity);
        finish();
    }

    @RequiresApi(api = 21)
    public void clearCookies(Context context) {
        CookieSyncManager.createInstance(this.context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @Override
    public void handleError(boolean isLocal, String logicName, int code, String msg) {
        if (TextUtils.equals(logicName, SendCodeLogic.class.getName())) {
            ToastUtils2.showToast(msg);
        } else if (TextUtils.equals(LoginOutLogic.class.getName(), logicName)) {
            DialogHelper.dismissProgress();
            clearCookies(activity);
            UserSession.getInstance().updateUserInfo(null);
            EventBus.getDefault().post(new LoginSuccessEvent(null));
            ChannelNavigator.afterLogout(activity);
            finish();
        } else {
            DialogHelper.dismissProgress();
            ToastUtils2.showToast(msg);
        }
    }

    /**
     * maxSelectNum(1) limits both flows to one picture. Cropping to a 1:1 circle at 200x200
     * happens only when imageTarget is 1. Request code 188 is matched in onActivityResult.
     */
    public final void openImagePicker() {
        PictureSelector.create(ModifyInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())// 图片
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(imageTarget == 1 ? 1 : 2)// 单选 or 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(imageTarget == 1)
                .withAspectRatio(1, 1)// 裁剪比例
                .cropWH(200, 200)
                .circleDimmedLayer(true)
                .compress(true)
                .synOrAsy(true)// 同步压缩
                .glideOverride(160, 160)// glide 加载宽高
                .isGif(false)// 是否显示gif图片
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10)// 视频录制秒数
                .forResult(188);// 结果回调onActivityResult code
    }

    /**
     * The logout button's background must be a GradientDrawable (a shape drawable); any other
     * drawable would fail on this cast.
     */
    public final void applyThemeColor() {
        int colorRef = AppThemeInstance.getInstance().getThemeColorRes();
        GradientDrawable drawableBg = (GradientDrawable) btn_logout.getBackground();
        drawableBg.setColor(colorRef);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (!selectList.isEmpty() &&
                        selectList.get(0).getMimeType() == PictureMimeType.ofImage()) {
                    if (imageTarget == 1) {
                        uploadHeadImg(selectList.get(0).getCutPath());
                    } else {
                        // This progress dialog is closed by uploadBackgroundImg on every outcome,
                        // including the "error" result.
                        DialogHelper.showProgressDialog(this, "正在上传...", true, ModifyInfoActivity::onDismissNoop);
                        String fileUrl = selectList.get(0).getPath();
                        WalletRepository.INSTANCE.uploadFile(this, fileUrl, new UploadCallback() {
                            @Override
                            public void onResult(String url) {
                                uploadBackgroundImg(url);
                            }
                        });
                    }


                }
            } else if (requestCode == REQUEST_CODE_BINDING_STREET) {
                loadBindStreet();
            }
        }

    }

    public static void onDismissNoop(DialogInterface dialog) {

    }

    /**
     * "error" is what the upload callback hands over when the file upload fails; otherwise the URL
     * is registered as the background. The showToast override also closes the progress dialog
     * whenever BaseObserver reports a message.
     */
    public final void uploadBackgroundImg(String url) {
        if ("error".equals(url)) {
            DialogHelper.dismissProgress();
            ToastUtils.showShort("上传失败 请重新再试");
            return;
        }
        BackgroundImgParam backgroundImgParam = new BackgroundImgParam();
        backgroundImgParam.backgroundImg = url;
        ApiClient.getInstance().createService(AppServerApi.class)
                .uploadBackgroundImg(backgroundImgParam)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    public void showToast(String message) {
                        super.showToast(message);
                        DialogHelper.dismissProgress();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("修改成功");
                        DialogHelper.dismissProgress();
                    }
                });
    }

    /**
     * The file type is the text after the last dot: "/a/head.jpg" gives "jpg". A path without a
     * dot gives lastIndexOf -1 + 1 = 0, which is the whole path. The progress dialog opens after
     * the request starts and is closed by handleUploadHeadImgResult or handleError.
     */
    public final void uploadHeadImg(String headImgUrl) {
        UploadHeadImgParams params = new UploadHeadImgParams();
        params.setFile(new File(headImgUrl));
        String type = headImgUrl.substring(headImgUrl.lastIndexOf(".") + 1);
        params.setFileType(type);
        presenter.uploadHeadImg(params);
        DialogHelper.showProgressDialog(this, "正在上传头像...", true, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Subscribe
    public void onModifyPwd(ModifyPwdEvent modifyPwdEvent) {
        UserSession.getInstance().updateUserInfo(null);
        ChannelNavigator.toLogin(this);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onModifyPhoneNum(ModifyPhoneEvent modifyPhoneEvent) {
        if (modifyPhoneEvent != null && !TextUtils.isEmpty(modifyPhoneEvent.getPhoneNum())) {
            userInfo.setPhone(modifyPhoneEvent.getPhoneNum());
            UserSession.getInstance().updateUserInfo(userInfo);
            refreshUserInfo();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Checks the same "1" flag that picks the password row's label in refreshUserInfo.
     */
    public final boolean isPasswordDefault() {
        return TextUtils.equals(userInfo.getPassword(), "1");
    }

    /**
     * Shown only when the site enables binding. A response without a module name is ignored and
     * leaves bindRankData unchanged. The label adds the cottage title when there is one.
     */
    public final void loadBindStreet() {
        if (SiteConfig.isBindingStreetEnabled()) {
            llBindingStreet.setVisibility(View.VISIBLE);
            ApiClient.getInstance().createService(UserApi.class)
                    .getBindRankData(new BaseParam().getMapNotNull())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToContext(activity))
                    .subscribe(new Observer<BindRankModularData>() {
                        @Override
                        public void onNext(BindRankModularData response) {

                            if (response != null && !TextUtils.isEmpty(response.getRankModilarName())) {
                                bindRankData = response;
                                if (bindRankData.getCottage() != null && !TextUtils.isEmpty(bindRankData.getCottage().getTitle())) {
                                    tvBindingStreet.setText(getString(R.string.street_cottage, bindRankData.getRankModilarName(), bindRankData.getCottage().getTitle()));
                                } else {
                                    tvBindingStreet.setText(bindRankData.getRankModilarName());
                                }

                                // The ChannelDao copy is compared by module id and state. It is
                                // saved, and BindStreetEvent posted, only on the first load or
                                // when either value changed, so an unchanged binding sends no
                                // event.
                                ChannelDao channelDao = new ChannelDao(ModifyInfoActivity.this.context);
                                BindRankModularData bindRankModularData = channelDao.getBindRankData();
                                if (bindRankModularData != null) {
                                    if (!TextUtils.equals(response.getRankModilarId(), bindRankModularData.getRankModilarId())
                                            || response.getState() != (bindRankModularData.getState())) {
                                        channelDao.saveBindRankData(response);
                                        EventBus.getDefault().post(new BindStreetEvent());
                                    }
                                } else {
                                    channelDao.saveBindRankData(response);
                                    EventBus.getDefault().post(new BindStreetEvent());
                                }

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network failures show the exception's message as a tip; the row
                            // stays visible with its previous text.
                            ToastUtils2.showTip(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }
                    });
        } else {
            llBindingStreet.setVisibility(View.GONE);
        }
    }

    /**
     * Requires the WeChat package to be installed, otherwise a tip is shown. The Umeng config asks
     * for authorisation before user info is read; a completed callback sends openid, unionid and
     * name to bindWechatRequest, and errors or a cancel do nothing.
     */
    public final void wechatLogin(SHARE_MEDIA wechat) {
        if (DensityUtils.isAppInstalled(activity, "com.tencent.mm")) {
            if (confirmPopView != null) {
                confirmPopView.showPopupWindow();
            }
            DialogHelper.showProgress(this, "正在绑定");
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(this).setShareConfig(config);

            DialogHelper.dismissProgress();
            UMShareAPI.get(this).getPlatformInfo(this, wechat, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    String openId = map.get("openid");
                    String unionId = map.get("unionid");
                    String userName = map.get("name");
                    bindWechatRequest(openId, unionId, userName);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        } else {
            ToastUtils2.showResToast(R.string.check_we_chat);
        }
    }

    /**
     * Registers the WeChat account with the app server; on success the row label switches to the
     * bound text.
     */
    public final void bindWechatRequest(String openId, String unionId, String userName) {
        ApiClient.getInstance().createService(AppServerApi.class)
                .bindWxUser(new WxPushBindParam(openId, unionId, userName))
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(new BaseObserver<Object>() {

                    @Override
                    public void showToast(String message) {
                        super.showToast(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("绑定成功");
                        bindWechatText.setText("已绑定");
                    }
                });
    }


    /**
     * Named values for bindRankData's state, matching the literals 1, 2 and 3 in the
     * street-binding switch in onViewClicked.
     */
    public @interface ModifyInfoType {
        int BOUND = 1;
        int MODIFIABLE = 2;
        int PENDING = 3;
    }
}

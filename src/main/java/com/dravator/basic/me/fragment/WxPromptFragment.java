/*
 * Asks the presenter for an authorization link, draws it as a QR code and lets the user save that
 * code as a JPEG in the camera folder. requestAuthorityUrl starts the request, and the result
 * comes back through handleAuthorityUrl or handleError, which show the code or the retry text. The
 * save button stays unclickable until a code is shown, and the bind button notifies the host
 * through ClickCall before opening the external app.
 */
package com.dravator.basic.me.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.presenter.user.PayBindWxPresenter;
import com.dravator.basic.dao.wrapper.user.PayBindWxWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import java.io.File;
import java.io.FileOutputStream;

import callback.ClickCall;

import app.user.UserSession;
import app.util.BitmapTransformHelper;
import app.util.ToastUtils2;

/**
 * 开通微信钱包引导页
 */
public class WxPromptFragment extends BasePresenterFragment<PayBindWxPresenter> implements PayBindWxWrapper.View {

    public static WxPromptFragment newInstance() {
        return new WxPromptFragment();
    }

    @BindView(R2.id.er_failure)
    public TextView er_failure;
    @BindView(R2.id.code_img)
    public ImageView code_img;
    @BindView(R2.id.wx_save_btn)
    public ImageView wx_save_btn;
    @BindView(R2.id.pay_bind_tv)
    public TextView pay_bind_tv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_prompt;
    }

    @Override
    public void initView() {
        // Saving stays disabled until handleAuthorityUrl has a valid link, since there is no QR
        // bitmap before then.
        wx_save_btn.setClickable(false);
        requestAuthorityUrl();
        // Tapping the failure text retries the same request.
        er_failure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAuthorityUrl();
            }
        });
        if (AppThemeInstance.getInstance().getColorSchemeIndex() == 0) {//蓝
            pay_bind_tv.setBackgroundResource(R.drawable.me_bg_blue_logon);
        } else {
            pay_bind_tv.setBackgroundResource(R.drawable.me_bg_logon);
        }
    }

    @OnClick(R2.id.pay_bind_tv)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.pay_bind_tv) {
            if(clickCall!=null){
                // The host is notified first, so the callback fires even when the package is not
                // installed and nothing is launched.
                clickCall.onAuthorizationCallback();
            }
            Intent launchIntent =getActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (launchIntent == null) {
                return;
            }
            Intent goToWx = new Intent(Intent.ACTION_MAIN);
            goToWx.addCategory(Intent.CATEGORY_LAUNCHER);
            goToWx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            goToWx.setComponent(launchIntent.getComponent());
            startActivity(goToWx);
        }
    }

    @Override
    public void setPresenter(PayBindWxWrapper.Presenter presenter) {
        this.presenter = (PayBindWxPresenter) presenter;
    }

    @Override
    public void handleAuthorityUrl(AuthorityUrlResponse urlResponse) {
        if (urlResponse != null) {
            // Both the _success flag and status 200 are required; a null response or any other
            // combination shows the failure text and leaves the previous code and save button as
            // they were.
            if (urlResponse._success && urlResponse.status == 200) {
                er_failure.setVisibility(View.GONE);
                showQrCode(urlResponse.getUrl());
                wx_save_btn.setClickable(true);
            } else {
                er_failure.setVisibility(View.VISIBLE);
            }
        } else {
            er_failure.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void handleError(boolean isNet, String errorMsg, int stateCode, String errorKey) {
        er_failure.setVisibility(View.VISIBLE);
    }

    public final void requestAuthorityUrl() {
        AccountSettingParams accountSettingParams = new AccountSettingParams();
        accountSettingParams.setMediaId(UserSession.getInstance().getMediaId2());
        presenter.requestAuthorityUrl(accountSettingParams);
    }

    public final void showQrCode(String authorityUrl) {
        Bitmap qrBitmap = BitmapTransformHelper.createQrCode(getActivity(),authorityUrl,null);
        code_img.setImageBitmap(qrBitmap);
        // Each successful response replaces this listener, so saving uses the most recent bitmap;
        // a null bitmap makes the tap do nothing.
        wx_save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(qrBitmap!=null){
                    saveBitmapToAlbum(qrBitmap);
                }
            }
        });
    }

    /**
     * 保存bitmap到相册
     */
    public final void saveBitmapToAlbum(Bitmap finalbitmap) {
        /*文件名*/
        String fileName = "JPEG_" + System.currentTimeMillis() + ".jpg";
        // Files go to DCIM/Camera under the external storage root, named JPEG_ followed by the
        // current millisecond count and .jpg.
        String root = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        File dir = new File(root);
        boolean isDir = true;
        if (!dir.exists()) {
            isDir = dir.mkdirs();
        }
        // If the folder is absent and cannot be created, nothing is written and no toast appears.
        if (!isDir) {
            return;
        }
        File file = new File(dir, fileName);
        String filePath = file.getAbsolutePath();
        try {
            // Quality 100 is the highest JPEG setting; any exception while writing is printed and
            // the method returns without scanning or showing the toast.
            FileOutputStream out = new FileOutputStream(file);
            /*保存bitmap至本地*/
            finalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only when the write succeeded.
        scanMediaFile(filePath);
        ToastUtils2.showToast("已成功保存至本地相册");
    }


    public final void scanMediaFile(String photo) {
        /*通知相册更新*/
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The file is announced to the media scanner by its file URI so the gallery picks it up.
        Uri contentUri = Uri.fromFile(new File(photo));
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }
    public ClickCall clickCall;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API level M this overload repeats the ClickCall check done in onAttach(Context).
        if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.M){
            if (!(activity instanceof ClickCall)) {
                throw new RuntimeException(activity.toString() + " must implement ClickCall");
            }
            clickCall = (ClickCall) activity;
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        // A host that does not implement ClickCall makes attaching fail with a RuntimeException.
        if (!(context instanceof ClickCall)) {
            throw new RuntimeException(context.toString() + " must implement ClickCall");
        }
        clickCall = (ClickCall) context;
        super.onAttach(context);
    }
}

/*
 * Shows a popup image for a HomePopRes; tapping it opens the response's url, reports the tap and
 * closes. showHomePop is the entry point: it stores the response, loads its img into imageView
 * with Glide, then shows. imageView is assigned in initView, so that hook must have run before
 * showHomePop.
 */
package ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.common.R;
import com.dravator.basic.dao.model.params.appService.HomeUploadParam;
import com.dravator.basic.dao.model.response.ad.HomePopRes;

import app.jsbridge2.SchemeRouter;
import app.util.AppUtils;
import app.util2.WalletRepository;
import base.BaseDialog;

public class HomePopDialog extends BaseDialog {
    public ImageView imageView;
    public HomePopRes homePopRes;
    public HomePopDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home;
    }

    @Override
    public void initListener() {
        findViewById(R.id.img).setOnClickListener(v -> onImageClick(v));
        findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void initView() {
        imageView = findViewById(R.id.img);
    }


    private void onImageClick(View v) {
        // With no response or an empty url, a tap does nothing and the dialog stays open.
        if (homePopRes != null && !TextUtils.isEmpty(homePopRes.url)) {
            SchemeRouter.openChannelOrRoute(AppUtils.getAppContext(), "", homePopRes.url, "", null);
            // Reports the tapped item's id and isSpecial through WalletRepository after routing.
            uploadHomePop(new HomeUploadParam(homePopRes.id, homePopRes.isSpecial));
            dismiss();
        }
    }

    public final void uploadHomePop(HomeUploadParam homeUploadParam) {
        WalletRepository.INSTANCE.uploadHomeInfo(homeUploadParam);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void showHomePop(HomePopRes res){
        this.homePopRes = res;
        // Reads homePopRes.img right after the assignment, so a null res throws
        // NullPointerException here.
        Glide.with(context).load(homePopRes.img).into(imageView);
        super.show();
    }

}

/*
 * Shows a wallet advertisement image that opens its link through the /main/url route when tapped.
 * showAd stores the bean, loads its cover into the image and shows the dialog. initListener relies
 * on the image view found in initView, so the base class must run initView first.
 */
package dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.wallet.WalletDialogBean;
import com.dravator.basic.me.R;

import base.BaseDialog;

public class WalletAdDialog extends BaseDialog {

    public WalletDialogBean adBean;
    public ImageView adImage;

    public WalletAdDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wallet_ad;
    }

    @Override
    public void initListener() {
        adImage.setOnClickListener(this::onAdClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    private void onAdClick(View v) {
        // Before showAd has stored a bean, tapping the image neither navigates nor dismisses.
        if (adBean != null) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/url").withParcelable("web_bean",
                    new WebBean(4, "", adBean.link)).withBoolean("getHtmlTitle", true).navigation();
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void initView() {
        adImage = findViewById(R.id.img);
    }

    public void showAd(WalletDialogBean dialogBean) {
        this.adBean = dialogBean;
        Glide.with(context).load(dialogBean.cover).into(adImage);
        super.show();
    }
}

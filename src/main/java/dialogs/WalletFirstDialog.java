package dialogs;

import android.content.Context;

import com.dravator.basic.me.R;

import base.BaseDialog;

/**
 * Shown once, the first time the wallet opens: what the wallet is for, closed by its button.
 */
public class WalletFirstDialog extends BaseDialog {

    public WalletFirstDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wallet_first;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> dismiss());
    }
}

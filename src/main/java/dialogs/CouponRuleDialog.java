package dialogs;

import android.content.Context;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.wallet.CouponBean;
import com.dravator.basic.me.R;

import base.BaseDialog;

/**
 * Shows a coupon's usage rule text, for coupons whose rule is not a web page.
 */
public class CouponRuleDialog extends BaseDialog {

    public TextView ruleText;
    public TextView nameText;

    public CouponRuleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon_rule;
    }

    @Override
    public void initView() {
        ruleText = findViewById(R.id.tv_rule);
        nameText = findViewById(R.id.tv_name);
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /** Opens the dialog with the coupon's name and rule. */
    public void show(CouponBean bean) {
        show();
        nameText.setText(bean.prizeName);
        ruleText.setText(bean.rule);
    }
}

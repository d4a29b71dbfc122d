package dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.wallet.CouponBean;
import com.dravator.basic.me.R;

import app.util.BitmapTransformHelper;
import base.BaseDialog;

/**
 * Shows a coupon as a QR code for the shop to scan, with its code written below. The QR holds the
 * coupon's qrCode, or its couponCode when it has none.
 */
public class CouponQrDialog extends BaseDialog {

    public ImageView qrImage;
    public TextView codeText;
    public TextView nameText;

    public CouponQrDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon_qr;
    }

    @Override
    public void initView() {
        qrImage = findViewById(R.id.iv_qr);
        codeText = findViewById(R.id.tv_code);
        nameText = findViewById(R.id.tv_name);
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /** Opens the dialog for the coupon. */
    public void show(CouponBean bean) {
        show();
        String content = TextUtils.isEmpty(bean.qrCode) ? bean.couponCode : bean.qrCode;
        nameText.setText(bean.prizeName);
        codeText.setText(bean.couponCode);
        if (!TextUtils.isEmpty(content)) {
            int size = (int) (200 * getContext().getResources().getDisplayMetrics().density);
            qrImage.setImageBitmap(BitmapTransformHelper.createQrCode(content, size, size, null, Color.BLACK));
        }
    }
}

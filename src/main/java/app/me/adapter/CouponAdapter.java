/*
 * Renders coupon cards for two lists chosen by couponType. Type 0 gives the usable style:
 * highlighted background, red 去使用 action, and a rule link when one is available. Any other value
 * gives a greyed style that shows the server's statusName and hides the rule link. Rows hide the
 * face value, validity range or minimum-spend line when their fields are empty. Taps on the rule
 * and status views go to the owning screen's child-click listener.
 */
package app.me.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.wallet.CouponBean;
import com.dravator.basic.me.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * 0 selects the usable-coupon styling and behaviour; every other value is treated as the
     * greyed list.
     */
    public int couponType;

    public CouponAdapter(int couponType) {
        super(R.layout.item_coupon);
        this.couponType = couponType;
        // Registering these ids is what lets the owner's setOnItemChildClickListener receive taps
        // on them.
        addChildClickViewIds(R.id.tv_rule, R.id.tv_status_name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CouponBean item) {
        helper.getView(R.id.ll_root).setBackgroundResource(couponType == 0 ? R.drawable.ic_wallet_coupon_s : R.drawable.ic_wallet_coupon_n);
        helper.setText(R.id.tv_name, item.prizeName)
                .setText(R.id.tv_time, item.startTime + "至" + item.endTime)
                .setText(R.id.tv_face_value, item.faceValue);
        TextView tvStatusName = helper.getView(R.id.tv_status_name);
        tvStatusName.setTextColor(couponType == 0 ? Color.parseColor("#FF4B4B") : Color.parseColor("#cccccc"));
        tvStatusName.setText(couponType == 0 ? "去使用" : item.statusName);
        // The validity line is hidden if either end of the range is missing.
        helper.setGone(R.id.ll_face_value, TextUtils.isEmpty(item.faceValue))
                .setGone(R.id.tv_time, TextUtils.isEmpty(item.startTime) || TextUtils.isEmpty(item.endTime));
        TextView tvTotalValue = helper.getView(R.id.tv_total_value);
        // A missing or "0" threshold means no minimum spend, so the line is hidden. For example,
        // totalValue "100" shows 满100可用.
        if (TextUtils.isEmpty(item.totalValue) || "0".equals(item.totalValue)) {
            tvTotalValue.setVisibility(View.GONE);
        } else {
            tvTotalValue.setVisibility(View.VISIBLE);
            tvTotalValue.setText("满" + item.totalValue + "可用");
        }

        View rule = helper.getView(R.id.tv_rule);
        if (couponType == 0) {
            // isQrCode 0 needs a couponCode to build the rule page; any other value needs inline
            // rule text. The link is hidden when the field it needs is empty.
            if (item.isQrCode == 0) {
                rule.setVisibility(TextUtils.isEmpty(item.couponCode) ? View.GONE : View.VISIBLE);
            } else {
                rule.setVisibility(TextUtils.isEmpty(item.rule) ? View.GONE : View.VISIBLE);
            }

        } else {
            rule.setVisibility(View.GONE);
        }

    }
}

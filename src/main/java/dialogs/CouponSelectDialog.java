package dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.wallet.WalletCouponInfo;
import com.dravator.basic.me.R;

import java.util.ArrayList;

import base.BaseDialog;

/**
 * Shows one coupon group of a payment; a tap hands the group and the tapped coupon to the
 * listener, which decides what is selected. The dialog stays open so that more can be picked.
 */
public class CouponSelectDialog extends BaseDialog {

    /** Gets the group shown and the coupon tapped. */
    public interface OnCouponSelectListener {
        void onCouponSelected(WalletCouponInfo couponGroup, WalletCouponInfo.CouponItem selectedItem);
    }

    public final OnCouponSelectListener listener;
    public WalletCouponInfo group;
    public CouponItemAdapter adapter;

    public CouponSelectDialog(Context context, OnCouponSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_coupon;
    }

    @Override
    public void initView() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponItemAdapter();
        recycler.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        adapter.setOnItemClickListener(this::onCouponClick);
    }

    private void onCouponClick(BaseQuickAdapter<?, ?> a, View view, int position) {
        if (listener != null && group != null) {
            listener.onCouponSelected(group, group.list.get(position));
        }
        adapter.notifyDataSetChanged();
    }

    /** Shows the group's coupons with their current selection, opening the dialog if needed. */
    public void showCoupons(WalletCouponInfo couponGroup) {
        group = couponGroup;
        if (!isShowing()) {
            show();
        }
        adapter.setList(couponGroup.list == null ? new ArrayList<>() : couponGroup.list);
    }

    /** One coupon: title, face value, the least spend it needs, when it can be used, and a check. */
    public static class CouponItemAdapter extends BaseQuickAdapter<WalletCouponInfo.CouponItem, BaseViewHolder> {
        public CouponItemAdapter() {
            super(R.layout.item_choose_coupon);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, WalletCouponInfo.CouponItem item) {
            holder.setText(R.id.tv_name, item.couponTitle);
            holder.setText(R.id.tv_face_value, String.valueOf(item.faceValue));
            holder.setText(R.id.tv_condition, "满" + item.conditionValue + "可用");
            holder.setText(R.id.tv_time, item.useTime);
            holder.setVisible(R.id.iv_check, item.isSelect);
        }
    }
}

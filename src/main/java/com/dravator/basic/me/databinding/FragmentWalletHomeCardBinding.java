/*
 * Binds the fragment_wallet_home_card layout, a FrameLayout root with eleven required children, to
 * typed public fields. Among the children are seven plain TextViews, a WalletPriceTextView, an
 * RCImageView and two ImageViews. The path matches the sibling bindings: inflate creates the views
 * and bind looks up each child by ID. bind then either passes all of them to the private
 * constructor or throws a NullPointerException naming the first that is absent. Fields are public
 * final, so callers read them directly and cannot reassign them.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.WalletPriceTextView;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentWalletHomeCardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icPaymentLogo;

    @NonNull
    public final RCImageView ivCardBg;

    @NonNull
    public final ImageView ivPrice;

    @NonNull
    public final LinearLayout llNoOpen;

    /**
     * Typed as WalletPriceTextView, so the view with ID tv_card must be that class or a subclass.
     */
    @NonNull
    public final WalletPriceTextView tvCard;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPaymentName;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvScan;

    /**
     * Seven parameters are TextViews and two are ImageViews. These are matched to fields only by
     * position, so reordering them here or in the call from bind compiles cleanly but binds fields
     * to the wrong views.
     */
    private FragmentWalletHomeCardBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView icPaymentLogo, @NonNull RCImageView ivCardBg,
            @NonNull ImageView ivPrice, @NonNull LinearLayout llNoOpen,
            @NonNull WalletPriceTextView tvCard, @NonNull TextView tvLabel,
            @NonNull TextView tvMore, @NonNull TextView tvPay, @NonNull TextView tvPaymentName,
            @NonNull TextView tvPriceLabel, @NonNull TextView tvScan) {
        this.rootView = rootView;
        this.icPaymentLogo = icPaymentLogo;
        this.ivCardBg = ivCardBg;
        this.ivPrice = ivPrice;
        this.llNoOpen = llNoOpen;
        this.tvCard = tvCard;
        this.tvLabel = tvLabel;
        this.tvMore = tvMore;
        this.tvPay = tvPay;
        this.tvPaymentName = tvPaymentName;
        this.tvPriceLabel = tvPriceLabel;
        this.tvScan = tvScan;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and attachToParent false, which leaves the
        // root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletHomeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the card's own root, which bind needs. When
        // attachToParent is true, the addView below attaches it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_wallet_home_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletHomeCardBinding bind(@NonNull View rootView) {
        int id;
        // All eleven lookups follow the alphabetical order of their IDs, from ic_payment_logo to
        // tv_scan. Each reassigns id first, so a break carries out the ID of the view just missed.
        // With every view present except tv_more and tv_scan, the message names tv_more, because
        // it is checked first.
        missingId: {
            id = R.id.ic_payment_logo;
            ImageView icPaymentLogo = ViewBindings.findChildViewById(rootView, id);
            if (icPaymentLogo == null) {
                break missingId;
            }
            id = R.id.iv_card_bg;
            // Returns null, which is reported as missing, if no view with this ID exists under
            // rootView.
            RCImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg == null) {
                break missingId;
            }
            id = R.id.iv_price;
            ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivPrice == null) {
                break missingId;
            }
            id = R.id.ll_no_open;
            LinearLayout llNoOpen = ViewBindings.findChildViewById(rootView, id);
            if (llNoOpen == null) {
                break missingId;
            }
            id = R.id.tv_card;
            WalletPriceTextView tvCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCard == null) {
                break missingId;
            }
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }
            id = R.id.tv_payment_name;
            TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentName == null) {
                break missingId;
            }
            id = R.id.tv_price_label;
            TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLabel == null) {
                break missingId;
            }
            id = R.id.tv_scan;
            TextView tvScan = ViewBindings.findChildViewById(rootView, id);
            if (tvScan == null) {
                break missingId;
            }

            // The argument order follows the constructor exactly. With seven TextViews in a row,
            // only this order keeps tvLabel, tvMore, tvPay, tvPaymentName, tvPriceLabel and tvScan
            // tied to their own IDs.
            return new FragmentWalletHomeCardBinding((FrameLayout) rootView, icPaymentLogo,
                    ivCardBg, ivPrice, llNoOpen, tvCard, tvLabel, tvMore, tvPay, tvPaymentName,
                    tvPriceLabel, tvScan);
        }
        // The thrown message is the fixed prefix joined to this package:type/entry name, for
        // example ending in id/tv_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

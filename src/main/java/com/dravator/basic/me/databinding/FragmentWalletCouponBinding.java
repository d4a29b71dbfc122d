/*
 * Binds the fragment_wallet_coupon layout, a LinearLayout root holding a MagicIndicator and a
 * ViewPager, to typed fields. inflate builds the view tree and passes its root to bind. bind finds
 * both children by ID and throws NullPointerException naming the first absent one instead of
 * returning a partial binding.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWalletCouponBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so every instance comes from bind with all views already checked non-null.
     */
    private FragmentWalletCouponBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView below so this call returns the layout root itself, not
        // the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wallet_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletCouponBinding bind(@NonNull View rootView) {
        int id;
        // magic_indicator is checked before view_pager, so when both are missing only
        // magic_indicator is reported.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, after both lookups have
            // passed.
            return new FragmentWalletCouponBinding((LinearLayout) rootView, magicIndicator,
                    viewPager);
        }
        // id holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

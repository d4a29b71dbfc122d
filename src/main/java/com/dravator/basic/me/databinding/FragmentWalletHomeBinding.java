/*
 * Binds the fragment_wallet_home layout, a CoordinatorLayout root with eight required children, to
 * typed public fields. The children include two LinearLayouts and two SwipeEnableViewPagers.
 * inflate creates the tree and hands its root to bind, which resolves every child by ID before
 * calling the private constructor. A missing child ends in a NullPointerException naming its
 * resource instead of a binding with a null field. getRoot hands back the same root that bind
 * received.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.SwipeEnableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWalletHomeBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView ivWalletBg;

    @NonNull
    public final LinearLayout llWelcome;

    @NonNull
    public final TextView tvName;

    /**
     * viewPager and viewPagerBg share a type and differ only by ID, view_pager against
     * view_pager_bg.
     */
    @NonNull
    public final SwipeEnableViewPager viewPager;

    @NonNull
    public final SwipeEnableViewPager viewPagerBg;

    /**
     * Arguments are positional and several share a type: two LinearLayouts and two
     * SwipeEnableViewPagers. Swapping bottomSheet with llWelcome, or viewPager with viewPagerBg,
     * in this list or in the call from bind would still compile but bind each field to the wrong
     * view.
     */
    private FragmentWalletHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout bottomSheet, @NonNull EmptyLayout emptyView,
            @NonNull MagicIndicator indicator, @NonNull ImageView ivWalletBg,
            @NonNull LinearLayout llWelcome, @NonNull TextView tvName,
            @NonNull SwipeEnableViewPager viewPager, @NonNull SwipeEnableViewPager viewPagerBg) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.emptyView = emptyView;
        this.indicator = indicator;
        this.ivWalletBg = ivWalletBg;
        this.llWelcome = llWelcome;
        this.tvName = tvName;
        this.viewPager = viewPager;
        this.viewPagerBg = viewPagerBg;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the CoordinatorLayout root rather
        // than the parent. When attachToParent is true, the addView below attaches it instead, and
        // parent must be non-null for that call.
        View root = inflater.inflate(R.layout.fragment_wallet_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletHomeBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in the alphabetical order of their IDs, from bottomSheet to
        // view_pager_bg. id is reassigned before each lookup, so a break leaves it naming the
        // first absent view. If everything up to tv_name is found but view_pager is absent, the
        // message names view_pager even when view_pager_bg is also absent.
        missingId: {
            id = R.id.bottomSheet;
            LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.iv_wallet_bg;
            ImageView ivWalletBg = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletBg == null) {
                break missingId;
            }
            id = R.id.ll_welcome;
            LinearLayout llWelcome = ViewBindings.findChildViewById(rootView, id);
            if (llWelcome == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.view_pager;
            SwipeEnableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.view_pager_bg;
            SwipeEnableViewPager viewPagerBg = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerBg == null) {
                break missingId;
            }

            // The argument order here must match the constructor's parameter order, since
            // same-typed pairs would not be caught by the compiler.
            return new FragmentWalletHomeBinding((CoordinatorLayout) rootView, bottomSheet,
                    emptyView, indicator, ivWalletBg, llWelcome, tvName, viewPager, viewPagerBg);
        }
        // Reached only by a break, so id is always the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

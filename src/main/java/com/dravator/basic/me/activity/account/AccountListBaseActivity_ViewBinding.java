/*
 * Connects the views of AccountListBaseActivity to their layout ids and routes four clicks to its
 * onViewClicked. That method tells the four apart by view id. The clickable views are also kept in
 * fields of this class, so unbind can remove their listeners after nulling the activity's fields.
 */
package com.dravator.basic.me.activity.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountListBaseActivity_ViewBinding implements Unbinder {
    private AccountListBaseActivity target;

    /**
     * These keep the views that have click listeners, because unbind must detach the listeners
     * after the activity's fields are gone.
     */
    private View leftBtnView;
    private View dateChoiceView;
    private View choiceTypeView;
    private View shadowView;

    @UiThread
    public AccountListBaseActivity_ViewBinding(AccountListBaseActivity target) {
        // The single-argument form looks up views in the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountListBaseActivity_ViewBinding(AccountListBaseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is missing from the
        // layout, so every bound id must exist.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rvChoice = Utils.findRequiredViewAsType(source, R.id.rv_choice, "field 'rvChoice'", RecyclerView.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'headerLayout'", StickyHeaderLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date_choice, "field 'tvDateChoice' and method 'onViewClicked'");
        target.tvDateChoice = Utils.castView(view, R.id.tv_date_choice, "field 'tvDateChoice'", TextView.class);
        dateChoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choice_type, "field 'tvChoiceType' and method 'onViewClicked'");
        target.tvChoiceType = Utils.castView(view, R.id.tv_choice_type, "field 'tvChoiceType'", TextView.class);
        choiceTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'flHeader'", FrameLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        target.groupChoice = Utils.findRequiredViewAsType(source, R.id.group_choice, "field 'groupChoice'", Group.class);
        target.cardChoice = Utils.findRequiredViewAsType(source, R.id.card_choice, "field 'cardChoice'", CardView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.cardMonth = Utils.findRequiredViewAsType(source, R.id.card_month, "field 'cardMonth'", CardView.class);
        // The shadow has no field on the activity. Only its listener is set, so shadowView is the
        // one reference to it.
        view = Utils.findRequiredView(source, R.id.v_shadow, "method 'onViewClicked'");
        shadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountListBaseActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
        target.refreshLayout = null;
        target.rvList = null;
        target.rvChoice = null;
        target.headerLayout = null;
        target.tvDateChoice = null;
        target.tvChoiceType = null;
        target.flHeader = null;
        target.emptyLayout = null;
        target.groupChoice = null;
        target.cardChoice=null;
        target.llSelect=null;
        target.cardMonth = null;

        // The stored views still reach onViewClicked through the activity captured in their
        // listeners, so the listeners are removed before the views are dropped.
        leftBtnView.setOnClickListener(null);
        dateChoiceView.setOnClickListener(null);
        choiceTypeView.setOnClickListener(null);
        shadowView.setOnClickListener(null);

        leftBtnView = null;
        dateChoiceView = null;
        choiceTypeView = null;
        shadowView = null;
    }
}

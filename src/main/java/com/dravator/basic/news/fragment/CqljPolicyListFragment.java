/*
 * Shows a pull-to-refresh list of policy items for one label. getInstance puts the label in the
 * arguments, and initData reads it and starts a refresh. onRefresh and loadData both ask the
 * presenter for page pageNum of that label. handleList then replaces or appends adapter items
 * depending on the base class's isRefresh flag. Tapping an item opens a web page that carries the
 * item's id and its formatted creation date.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.presenter.main.CqljPolicyPresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;
import com.dravator.basic.news.R;

import app.adapter.CqljPolicyAdapter;
import app.util.ToastUtils2;
import app.util2.ChannelNavigator;
import app.util2.UrlUtils;

import helper.ListHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import decoration.DecorationBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CqljPolicyListFragment extends BaseSmartRefreshFragment<CqljPolicyPresenter> implements CqljPolicyWrapper.View {

    public String label = "";

    /**
     * Both the refresh and the load-more spinners are stopped for any result. A null or empty page
     * on refresh clears the list and shows the no-content view. On load-more it leaves the shown
     * items as they are.
     */
    @Override
    public void handleList(List<CqljPolicyBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        hideEmptyLayout();
        if (list != null && !list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        } else if (isRefresh) {
            adapter.setList(new ArrayList<>());
            if (adapter.getItemCount() == 0) {
                showNoContent();
            }
        }
    }

    @Override
    public void handleLabel(List result) {
        ListHelper.dispatchLabel(this, result);
    }

    /**
     * Failures stop both spinners and only show a toast, so items already shown stay in the list.
     */
    @Override
    public void handleError(boolean isRefresh, String tag, int errorCode, String error) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils2.showToast(error);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast is needed because the adapter is typed with wildcards. The item at position
        // must be a CqljPolicyBean, which holds because createAdapter supplies CqljPolicyAdapter.
        CqljPolicyBean currentBean = (CqljPolicyBean) adapter.getData().get(position);
        // createTime is parsed with TimeUtils' default pattern and rewritten as year/month/day
        // with slashes.
        String time = TimeUtils.date2String(TimeUtils.string2Date(currentBean.getCreateTime()), "yyyy/MM/dd");
        Map<String, Object> map = new HashMap<>();
        map.put("id", currentBean.getId());
        map.put("time", time);
        String url = "https://media.example/statics/h5-lemma/index.html#/pages/policy/policy";
        // The id and formatted time are passed to UrlUtils, which adds them to the page URL before
        // it is opened.
        url = UrlUtils.appendParams(url, map);
        ChannelNavigator.openUrl(requireContext(), url);
    }

    @Override
    public void onRefresh() {
        // super runs first, and the request then sends whatever pageNum the base class holds at
        // that point.
        super.onRefresh();
        presenter.requestList(pageNum, label);
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.requestList(pageNum, label);
    }

    @Override
    public void initData() {
        // Expects arguments set by getInstance. If the label key is absent, label becomes null and
        // null is sent to the presenter.
        label = getArguments().getString("label");
        onRefresh();
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DecorationBuilder.DividerBuilder(getContext())
                .margin(R.dimen.dimen20, R.dimen.dimen20)
                .colorResId(R.color.theme_small_bg_color)
                .size(R.dimen.dimen0_5)
                .build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CqljPolicyAdapter();
    }

    @Override
    public void setPresenter(CqljPolicyWrapper.Presenter presenter) {
        this.presenter = (CqljPolicyPresenter) presenter;
    }

    /**
     * Creates the fragment with the label stored in its arguments bundle, so the label can be read
     * back after the fragment is recreated.
     */
    public static CqljPolicyListFragment getInstance(String label) {
        CqljPolicyListFragment cqljPolicyListFragment = new CqljPolicyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        cqljPolicyListFragment.setArguments(bundle);
        return cqljPolicyListFragment;
    }
}

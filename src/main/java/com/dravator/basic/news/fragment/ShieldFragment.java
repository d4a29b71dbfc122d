/*
 * Dialog that lets the user shield a news item, pick labels they do not want, or both. Labels
 * arrive in pages of four through ShieldPresenter into handleLabelListResult, which rebuilds the
 * label list and the adapter data. Toggling the shield button or a label updates the confirm
 * button. On confirm the chosen item id and comma-joined labels are recorded before the dialog
 * closes. The callback must be set by the caller to learn which item was shielded.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.presenter.uar.ShieldPresenter;
import com.dravator.basic.dao.wrapper.uar.ShieldWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;

import app.adapter.BaseNewsListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.live.adapter.LabelListAdapter;

import app.util.DensityUtils;

import app.util2.SearchRecorder;

@Route(path = "/news/ShieldFragment")
public class ShieldFragment extends DialogFragment implements ShieldWrapper.View, BaseNewsListAdapter.OnItemClickListener2 {
    /**
     * Argument key under which the news item is passed to onCreate.
     */
    public static final String ARG_NEWS_ITEM = "newsitembean";

    @BindView(R2.id.tv_shield)
    public TextView tvShield;
    @BindView(R2.id.tv_confirm)
    public TextView tvConfirm;

    @BindView(R2.id.recyclerView)
    public LRecyclerView recyclerView;
    public Unbinder unbinder;
    public NewsItemBean newsItem;
    /**
     * Page requested next; it rises on each result, so every refresh fetches a new page.
     */
    public int pageNumber = 1;
    /**
     * Rebuilt from each response and read on confirm to collect checked labels.
     */
    public List<LabelBean> labels = new ArrayList<>();
    public LabelListAdapter adapter;
    public ShieldPresenter presenter;
    public ShieldCallback callback;

    @Override
    public void handleLabelListResult(GetLabelListResponse response) {
        // A null response leaves the current labels in place but still advances the page.
        if (response != null) {
            labels.clear();
            if (response.getList() != null && !response.getList().isEmpty()) {
                for (LabelBean bean : response.getList()) {
                    LabelBean labelBean = new LabelBean();
                    labelBean.setLabel(bean.getLabel());
                    // Labels come back checked when the server marks them subscribed, with isSub
                    // equal to 1.
                    labelBean.setChecked(bean.getIsSub() == 1);
                    labels.add(labelBean);
                }
            }
            adapter.setDataList(true, labels);
            // The result can arrive after the view is destroyed and unbound, and then the confirm
            // state is not refreshed.
            if (tvShield != null) {
                updateConfirmState();
            }
        }
        pageNumber++;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Toggles the tapped label, redraws only that row, then re-evaluates whether confirm is
        // allowed.
        LabelBean labelBean = (LabelBean) item;
        labelBean.setChecked(!labelBean.isChecked());
        adapter.notifyItemChanged(position);
        updateConfirmState();
    }

    public final void loadLabels() {
        requestLabelList();
    }

    public final void initRecyclerView() {
        ARouter.getInstance().inject(this);
        tvShield.setSelected(false);
        // Labels are laid out in a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter is kept across view recreation so label state survives it.
        if (adapter == null) {
            adapter = new LabelListAdapter(getContext());
        }
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            newsItem = getArguments().getParcelable(ARG_NEWS_ITEM);
        }
        ARouter.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shield, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request is sent before the adapter exists, and handleLabelListResult uses the
        // adapter, so the result must arrive after initRecyclerView has run.
        loadLabels();
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this relies on that having run.
        unbinder.unbind();
    }

    @OnClick({R2.id.iv_close, R2.id.tv_shield, R2.id.tv_refresh, R2.id.tv_confirm})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Closing dismisses without recording anything.
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_shield) {
            tvShield.setSelected(!tvShield.isSelected());
            tvShield.setTextColor(tvShield.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_33));
            updateConfirmState();
        } else if (viewId == R.id.tv_refresh) {
            // Refresh asks for the next page, because pageNumber advanced with the previous
            // result.
            requestLabelList();
        } else if (viewId == R.id.tv_confirm) {
            // Shielding the item needs a non-null newsItem, since its id is recorded here.
            if (tvShield.isSelected()) {
                if (callback != null) {
                    callback.onShield(newsItem);
                }
                SearchRecorder.recordShieldedNews(newsItem.getId());
            }
            // Checked labels are joined with commas: with A and C checked and B not, the result is
            // "A,C". Nothing is recorded when no label is checked.
            StringBuilder keyWords = new StringBuilder();
            for (LabelBean bean : labels) {
                if (bean != null && bean.isChecked()) {
                    if (!TextUtils.isEmpty(keyWords)) {
                        keyWords.append(",");
                    }
                    keyWords.append(bean.getLabel());
                }
            }
            if (!TextUtils.isEmpty(keyWords)) {
                SearchRecorder.recordShieldedLabels(true, 3, keyWords.toString());
            }
            dismiss();
        }
    }

    public final void requestLabelList() {
        // The presenter is created lazily on first request unless setPresenter supplied one.
        if (presenter == null) {
            presenter = new ShieldPresenter(getContext(), this);
        }
        GetLabelListParams params = new GetLabelListParams();
        params.setPlatformId("");
        params.setDevId(DensityUtils.getDeviceId(getContext()));
        // Each request asks for four labels from the current page, for this device's id.
        params.setItemNumber(4);
        params.setPageNumber(pageNumber);
        presenter.requestLableList(params);
    }

    @Override
    public void setPresenter(ShieldWrapper.Presenter presenter) {
        // The cast requires a ShieldPresenter; any other Presenter implementation throws
        // ClassCastException.
        this.presenter = (ShieldPresenter) presenter;
    }

    /**
     * Errors are ignored, and pageNumber stays the same, so the next refresh retries the same
     * page.
     */
    @Override
    public void handleError(boolean tokenFailure, String msg, int taskId, String params) {

    }

    public void setCallback(ShieldCallback callback) {
        this.callback = callback;
    }

    public final void updateConfirmState() {
        // Confirm is enabled when the shield toggle is selected or at least one label is checked.
        // Example: shield off, one of four labels checked, gives enabled with white text; with
        // none checked it is disabled and uses color_33.
        boolean enable = tvShield.isSelected();
        for (LabelBean bean : labels) {
            if (bean.isChecked()) {
                enable = true;
            }
        }
        tvConfirm.setEnabled(enable);
        tvConfirm.setTextColor(enable ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_33));
    }

    public interface ShieldCallback {
        void onShield(NewsItemBean item);
    }
}

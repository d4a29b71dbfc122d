package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.rft.R;

/**
 * 电台电视搜索: searches the radio or TV programmes ("type") for a word ("searchKey", given by the
 * route or typed in) and lists them as the on-demand list does, opening a programme on a tap.
 */
@Route(path = "/rft/rftSerachFragment")
public class RftSearchFragment extends RftVodListFragment {

    public String searchKey;
    public int type;
    public EditText etSearch;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rft_search;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            searchKey = bundle.getString("searchKey");
            type = bundle.getInt("type");
            rtfType = type;
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        etSearch = rootView.findViewById(R.id.et_search);
        etSearch.setText(searchKey);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        rootView.findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    public void search() {
        searchKey = etSearch.getText().toString().trim();
        pageNum = 1;
        request();
    }

    /**
     * Without a word there is nothing to ask for, and the list stays as it is.
     */
    @Override
    public void request() {
        if (TextUtils.isEmpty(searchKey)) {
            refreshLayout.finishRefresh();
            return;
        }
        RTFSearchParams params = new RTFSearchParams();
        params.map.put("keyword", searchKey);
        params.map.put("type", String.valueOf(type));
        params.map.put("pageNum", String.valueOf(pageNum));
        params.map.put("pageSize", String.valueOf(pageSize));
        presenter.search(params);
    }
}

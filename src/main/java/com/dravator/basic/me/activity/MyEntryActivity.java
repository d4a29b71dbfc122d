package com.dravator.basic.me.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;

import app.adapter.EntryListAdapter;
import app.api.NewsApiService;
import app.network.ApiClient;

/**
 * The activities the user entered, from the cloud entry service: each with its cover, name and
 * the state of the entry (pending, accepted, refused), as EntryListAdapter shows them.
 */
@Route(path = "/me/MyEntryActivity")
public class MyEntryActivity extends MeListActivity<Object> {

    /** The entry service's own address, which its calls name instead of the news host. */
    private static final String ENTRY_HOST = "https://cloud-entry.example/";

    public EntryListAdapter entries;

    @Override
    public String getListTitle() {
        return "我的报名";
    }

    @Override
    public void load() {
        entries = new EntryListAdapter(this);
        rvList.setAdapter(entries);
        MeRequests.send(ApiClient.getInstance().createService(NewsApiService.class)
                .getThirdUserEntryList(ENTRY_HOST, new CloudEntryListParams().getMapNotNull()), response -> {
            entries.setDataList(true, response.getList());
            tvEmpty.setVisibility(entries.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}

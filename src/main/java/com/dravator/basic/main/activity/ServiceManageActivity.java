package com.dravator.basic.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import java.util.ArrayList;
import java.util.List;

import app.dao.ServiceDao;
import app.main.adapters.ServiceGroupAdapter;
import app.main.adapters.ServiceItemAdapter;

/**
 * Managing the common services ("/main/ServiceManageActivity", from the services tab's manage
 * button): the user's common services on top, each with a delete mark, and below them every
 * service group of the "serviceGroupList" extra in edit mode, where a service not yet common
 * shows an add mark (ServiceGroupAdapter and ServiceItemAdapter read and change the common list
 * through getHeaderData/setHeaderData). "Done" stores the list in the services table and answers
 * RESULT_OK with "isChange", so that the tab reloads it.
 */
@Route(path = "/main/ServiceManageActivity")
public class ServiceManageActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public List<ServiceBean> headerData = new ArrayList<>();
    public List<ServiceGroupBean> serviceGroups = new ArrayList<>();
    public ServiceItemAdapter headerAdapter;
    public ServiceGroupAdapter groupAdapter;

    @Override
    @SuppressWarnings("unchecked")
    public boolean parseArguments(Bundle bundle) {
        if (bundle != null && bundle.get("serviceGroupList") instanceof List) {
            serviceGroups = new ArrayList<>((List<ServiceGroupBean>) bundle.get("serviceGroupList"));
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(getString(R.string.service_manage_title));
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
        binding.navTitleBar.setRightButton(R.string.service_manage_done, 0, this::onDoneClick);

        RecyclerView headerList = new RecyclerView(this);
        headerList.setLayoutManager(new GridLayoutManager(this, 4));
        headerList.setNestedScrollingEnabled(false);
        // Expanded: every common service shows the delete mark.
        headerAdapter = new ServiceItemAdapter(true, true);
        headerList.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener((adapter, view, position) -> removeHeaderService(position));

        RecyclerView groupList = new RecyclerView(this);
        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new ServiceGroupAdapter(true);
        groupAdapter.addHeaderView(headerList);
        groupList.setAdapter(groupAdapter);
        ((FrameLayout) binding.viewContent).addView(groupList, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        headerData.clear();
        List<ServiceData> rows = AppDataBase.getInstance(this).serviceDao().getAll();
        if (rows != null) {
            for (ServiceData row : rows) {
                headerData.add(row.getServiceBean());
            }
        }
        headerAdapter.setList(new ArrayList<>(headerData));
        groupAdapter.setList(serviceGroups);
    }

    public List<ServiceBean> getHeaderData() {
        return headerData;
    }

    public void setHeaderData(List<ServiceBean> headerData) {
        this.headerData = headerData;
    }

    /** Shows the common list again and lets the groups show their add marks for it. */
    public void upDataHeaderAdapter() {
        headerAdapter.setList(new ArrayList<>(headerData));
        groupAdapter.notifyDataSetChanged();
    }

    private void removeHeaderService(int position) {
        if (position < 0 || position >= headerData.size()) {
            return;
        }
        headerData.remove(position);
        upDataHeaderAdapter();
    }

    /** Replaces the stored common services with the edited list and hands the change back. */
    private void onDoneClick(View v) {
        ServiceDao serviceDao = AppDataBase.getInstance(this).serviceDao();
        List<ServiceData> old = serviceDao.getAll();
        if (old != null) {
            for (ServiceData row : old) {
                serviceDao.deleteById(row.getServiceBean().getId());
            }
        }
        List<ServiceData> rows = new ArrayList<>();
        for (ServiceBean bean : headerData) {
            ServiceData data = new ServiceData();
            data.setId(bean.getId());
            data.setServiceBean(bean);
            rows.add(data);
        }
        serviceDao.insertAll(rows);
        Intent result = new Intent();
        result.putExtra("isChange", true);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}

/*
 * Shows the service groups passed in the arguments as list rows, under a header holding a
 * four-column grid of common services. On first launch the common set is seeded, either from a
 * remote JSON channel or from the first service of up to four groups, and saved through
 * ServiceDao. Later launches read the saved rows back and drop any service that no longer appears
 * in a group. The manage icon opens a manage screen for a result, and when it reports a change the
 * grid is reloaded from the database and a CommonServiceUpdateEvent is posted. The services list
 * backs the grid, and click positions are looked up in it.
 */
package app.channel;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.NewsApiService;
import app.advert.JsonParser;
import app.advert.LifecycleTransformers;
import app.advert.SiteConfig;
import app.dao.ServiceDao;
import app.main.adapters.ServiceGroupAdapter;
import app.main.adapters.ServiceItemAdapter;
import app.network.ApiClient;
import app.news.list.BaseRecyclerFragment;
import app.util.SpUtils;
import app.util2.ChannelNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.events.CommonServiceUpdateEvent;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observer;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

import com.chad.library.adapter.base.BaseQuickAdapter;

@Route(path = "/main/ServiceRecommendFragment")
public class ServiceRecommendFragment extends
        BaseRecyclerFragment<FragmentBaseRecyclerViewBinding> {
    /**
     * Replaced by the "serviceList" argument; it becomes null if that argument is missing, in
     * which case initData builds neither header nor rows.
     */
    public List<ServiceGroupBean> serviceGroups = new ArrayList<>();
    /**
     * Common services shown in the header grid; it is final and refilled in place, and grid click
     * positions index into it.
     */
    public final List<ServiceBean> services = new ArrayList<>();
    /**
     * Created once in loadServiceHeader and reused afterwards.
     */
    public ServiceItemAdapter gridAdapter;

    /**
     * ARouter builds the fragment with the groups under "serviceList", the same key initBundle
     * reads back.
     */
    public static ServiceRecommendFragment newInstance(ArrayList<ServiceGroupBean> services) {
        return (ServiceRecommendFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/main/ServiceRecommendFragment")
                .withParcelableArrayList("serviceList", services).navigation();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Reads the fragment's own arguments rather than the bundle parameter.
        if (getArguments() != null) {
            serviceGroups = getArguments().getParcelableArrayList("serviceList");
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With refresh and load-more both disabled and a drag rate of 0, the list cannot be pulled
        // at all.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        rootView.setBackgroundColor(
                ContextCompat.getColor(context, R.color.login_register_bg));
        refreshLayout.setHeaderMaxDragRate(0.0F);
        if (serviceGroups != null) {
            // The header is added before the rows so the common-services grid sits above the
            // groups.
            loadServiceHeader();
            addGroupsToAdapter();
        }
    }

    public final void loadServiceHeader() {
        // The header view is added only when the adapter has none yet.
        if (0 == adapter.getHeaderLayoutCount()) {
            View topView = LayoutInflater.from(context)
                    .inflate(R.layout.item_service_head_view, null);
            if (gridAdapter == null) {
                gridAdapter = new ServiceItemAdapter(false, true);
            }
            RecyclerView recyclerView = topView.findViewById(R.id.recyclerview_comment);
            recyclerView.setLayoutManager(
                    new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(gridAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            gridAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
                // The position is looked up in services, the same list passed to
                // gridAdapter.setList everywhere in this class.
                ChannelNavigator.openServiceDetail(context, services.get(position));
            });

            topView.setBackground(
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_service_manage));
            ImageView ivManager = topView.findViewById(R.id.iv_manager);
            ivManager.setVisibility(View.VISIBLE);
            ivManager.setOnClickListener(v -> openServiceManage(v));
            adapter.addHeaderView(topView);
        }

        // First launch seeds the common services; later launches restore them from the database.
        ServiceDao serviceDao = AppDataBase.getInstance(context).serviceDao();
        // The flag is written before seeding starts, so seeding runs at most once per stored
        // preference, unless the remote load below fails, which clears the flag again.
        if (!SpUtils.getBoolean(context, "common_service_key")) {
            SpUtils.putBoolean(context, "common_service_key", true);
            // Chooses the seeding source: the remote channel or the local groups.
            if (SiteConfig.useRemoteServices()) {
                loadRemoteServices();
            } else {
                // Takes the first service of each of the first four groups, skipping groups with
                // isHaveChild == 1 or with an empty list. With six groups where group 2 has
                // children, the picks come from groups 0, 1 and 3, so at most three services.
                for (int i = 0; i < Math.min(serviceGroups.size(), 4); i++) {
                    ServiceGroupBean groupBean = serviceGroups.get(i);
                    if (groupBean.getIsHaveChild() != 1) {
                        if (groupBean.getServiceList() != null && !groupBean.getServiceList()
                                .isEmpty()) {
                            services.add(serviceGroups.get(i).getServiceList().get(0));
                        }
                    }
                }
                // Each service is wrapped in a ServiceData keyed by its id before the batch
                // insert.
                List<ServiceData> list = new ArrayList<>();
                for (ServiceBean bean : services) {
                    ServiceData data = new ServiceData();
                    data.setId(bean.getId());
                    data.setServiceBean(bean);
                    list.add(data);
                }
                serviceDao.insertAll(list);
                gridAdapter.setList(services);
            }
        } else {
            // Restore path: the saved rows become the grid, after pruning.
            List<ServiceData> list = serviceDao.getAll();
            if ((list != null) && !list.isEmpty()) {
                Iterator<ServiceData> iterator = list.iterator();
                while (iterator.hasNext()) {
                    ServiceBean bean = iterator.next().getServiceBean();
                    // Stored services no longer found in any group are removed from both the
                    // iteration list and the database; iterator.remove keeps the loop valid while
                    // removing.
                    if (isCustomService(bean)) {
                        iterator.remove();
                        serviceDao.deleteById(bean.getId());
                    } else {
                        services.add(bean);
                    }
                }
                // An empty or null table leaves the grid without items.
                gridAdapter.setList(services);
            }
        }
    }

    // True when the service no longer appears in any group.
    public final boolean isCustomService(ServiceBean serviceBean) {
        // With no groups every service counts as custom, so the restore path deletes all stored
        // rows.
        if (serviceGroups == null || serviceGroups.isEmpty()) {
            return true;
        }
        for (ServiceGroupBean group : serviceGroups) {
            List<ServiceBean> innerList = group.getServiceList();
            if (innerList == null || innerList.isEmpty()) {
                continue;
            }
            for (ServiceBean bean : innerList) {
                // Matching is by id through equals, so the stored bean's id must not be null.
                if (serviceBean.getId().equals(bean.getId())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Divider sizes come from the adapter, which must implement
        // FlexibleDividerDecoration.SizeProvider for this cast to succeed.
        return new HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.color_f5)
                .sizeProvider((FlexibleDividerDecoration.SizeProvider) adapter).build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ServiceGroupAdapter(false);
    }

    private void openServiceManage(View view) {
        Bundle bundle = new Bundle();
        // The cast holds because serviceGroups is either the initial ArrayList or the ArrayList
        // returned by getParcelableArrayList.
        bundle.putParcelableArrayList("serviceGroupList", (ArrayList<? extends Parcelable>) serviceGroups);
        // Request code 0; onActivityResult does not check the code, only the result and the
        // isChange extra.
        ChannelNavigator.navigateForResult(this, "/main/ServiceManageActivity", bundle, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads only on RESULT_OK with data whose isChange extra is true.
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isChange = data.getBooleanExtra("isChange", false);
            if (isChange) {
                ServiceDao serviceDao = AppDataBase.getInstance(context).serviceDao();
                if (serviceDao != null) {
                    // The stored rows fully replace the grid's contents.
                    services.clear();
                    List<ServiceData> list = serviceDao.getAll();
                    for (ServiceData data1 : list) {
                        services.add(data1.getServiceBean());
                    }
                    gridAdapter.setList(services);
                }
                // Posted after the reload so other subscribers can refresh their own copies of the
                // common services.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CommonServiceUpdateEvent());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void addGroupsToAdapter() {
        // Only groups with at least one service become rows.
        for (ServiceGroupBean bean : serviceGroups) {
            List<ServiceBean> innerList = bean.getServiceList();
            if (innerList != null && !innerList.isEmpty()) {
                adapter.addData(bean);
            }
        }
    }

    /**
     * Downloads a fixed channel's JSON and parses it on the io scheduler, keeping only items of
     * content type 21. On the main thread it appends each item's service bean, saves the whole
     * services list and shows it in the grid.
     */
    public final void loadRemoteServices() {
        ApiClient.getInstance().createService(NewsApiService.class)
                .getBaseUrlRawRx4(String.format("https://media.portal.example/json/channel/%s/list.json", "service"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody value) throws Exception {
                        NewsContentResult content = JsonParser.parse(value);
                        List<NewsItemBean> list = content.getList();
                        if (list != null && !list.isEmpty()) {
                            Iterator<NewsItemBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                NewsItemBean bean = iterator.next();
                                // Items of any other content type are removed before the result
                                // reaches the main thread.
                                if (bean.getContentType() != 21) {
                                    iterator.remove();
                                }
                            }
                        }
                        return content;
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(context)).subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }


                    @Override
                    public void onNext(NewsContentResult result) {
                        if (result != null) {
                            List<NewsItemBean> list = result.getList();
                            if (list != null) {
                                for (NewsItemBean bean : list) {
                                    ServiceBean serviceBean = bean.getServiceBean();
                                    // Items without a service bean are skipped.
                                    if (serviceBean != null) {
                                        services.add(serviceBean);
                                    }
                                }

                                List<ServiceData> list1 = new ArrayList<>();
                                for (ServiceBean bean : services) {
                                    ServiceData data = new ServiceData();
                                    data.setId(bean.getId());
                                    data.setServiceBean(bean);
                                    list1.add(data);
                                }

                                AppDataBase.getInstance(context).serviceDao()
                                        .insertAll(list1);
                                gridAdapter.setList(services);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag makes the next loadServiceHeader call try seeding
                        // again.
                        SpUtils.putBoolean(context, "common_service_key", false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Shows themed service groups passed in the arguments on a static page. The first group's services
 * appear in a header as a horizontal list titled with the group name, and the remaining groups
 * become rows of ServiceThemeGroupAdapter. Refresh, load-more and header drag are all disabled.
 * Tapping a header item opens that service's detail screen.
 */
package app.channel;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import app.news.list.BaseRecyclerFragment;
import app.main.adapters.ServiceThemeHeaderAdapter;
import app.main.adapters.ServiceThemeGroupAdapter;
import app.util2.ChannelNavigator;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

@Route(path = "/main/ServiceThemeFragment")
public class ServiceThemeFragment extends
        BaseRecyclerFragment<FragmentBaseRecyclerViewBinding> {
    /**
     * Replaced by the "serviceList" argument in initBundle.
     */
    public List<ServiceGroupBean> groups = new ArrayList<>();
    /**
     * The first group's name; it must be set before createThemeView runs, because that method
     * reads it for the header title.
     */
    public String title = "";

    public static ServiceThemeFragment newInstance(ArrayList<ServiceGroupBean> services) {
        return (ServiceThemeFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/main/ServiceThemeFragment")
                .withParcelableArrayList("serviceList", services).navigation();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (getArguments() != null) {
            groups = getArguments().getParcelableArrayList("serviceList");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setHeaderMaxDragRate(0.0F);
        viewBinding.getRoot()
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_0A38365A));
        // A null or empty groups list leaves the page with no header and no rows.
        if (groups != null && groups.size() > 0) {
            ServiceGroupBean bean = groups.get(0);
            List<ServiceBean> list = bean.getServiceList();
            title = bean.getGroupname();
            // The header is added only once, even if initData runs again.
            if (adapter.getHeaderLayout() == null) {
                // createThemeView calls size() on this list, so the first group's service list
                // must not be null.
                View headerView = createThemeView(list);
                adapter.addHeaderView(headerView);
            }

            if (groups.size() > 1) {
                // Rows are a subList view of groups starting at index 1; a single group gives no
                // rows.
                adapter.setList(groups.subList(1, groups.size()));
            }
        }
    }


    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // A zero-size transparent divider, so rows sit with no gap between them.
        return new HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen0)
                .colorResId(
                        R.color.trans).showLastDivider().build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Reuses an adapter that already exists instead of creating a second one.
        if (adapter == null) {
            adapter = new ServiceThemeGroupAdapter();
        }
        return adapter;
    }


    public final View createThemeView(List<ServiceBean> services) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_theme, null);
        view.findViewById(R.id.tv_more).setVisibility(View.GONE);
        view.setPadding(0, 0, 0, SizeUtils.dp2px(20.0F));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setPadding(0, SizeUtils.dp2px(9.0F), 0, 0);
        if (services.size() == 0) {
            // An empty service list hides the header's cl_root view.
            view.findViewById(R.id.cl_root).setVisibility(View.GONE);
        }
        textView.setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_four);
        // This local adapter belongs to the header's horizontal list only and hides the fragment's
        // adapter field inside this method.
        BaseQuickAdapter adapter = new ServiceThemeHeaderAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL,
                false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setList(services);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(((adapter1, view1, position) -> {
            // The position indexes the same list given to setList above.
            onThemeItemClick(services, adapter1, view1, position);
        }));
        return view;
    }

    private void onThemeItemClick(List list, BaseQuickAdapter adapter, View view,
            int position) {
        ServiceBean bean = (ServiceBean) list.get(position);
        ChannelNavigator.openServiceDetail(context, bean);
    }
}

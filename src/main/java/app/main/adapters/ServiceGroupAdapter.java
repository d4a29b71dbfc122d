/*
 * Lists service groups, each row holding a name header and a nested four-column grid of its
 * services. Outside edit mode, long groups are cut down with a trailing more tile, and tapping
 * that tile swaps in the full list. In edit mode, tapping a tile whose add flag is visible appends
 * the service to the ServiceManageActivity header list up to a cap; any other tap opens the
 * service. The class also gives divider sizes to a flexible divider decoration.
 */
package app.main.adapters;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.ServiceManageActivity;

import java.util.ArrayList;
import java.util.List;

import app.advert.SiteConfig;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ToastUtils2;
import app.util2.ChannelNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ServiceGroupAdapter extends BaseQuickAdapter<ServiceGroupBean, XYBaseViewHolder>
        implements FlexibleDividerDecoration.SizeProvider {

    public static final String MORE_ID = "more";
    /**
     * Shared by all groups. Once any more tile is tapped it stays true, and every later bind shows
     * each group's full list.
     */
    public boolean expanded = false;
    public boolean editMode;

    public ServiceGroupAdapter(boolean editMode) {
        super(R.layout.item_service_first);
        this.editMode = editMode;
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, ServiceGroupBean item) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerview_comment);
        // A new child adapter, built not expanded, is made on each bind.
        ServiceItemAdapter itemAdapter = new ServiceItemAdapter(editMode, false);
        GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), 4);
        List<ServiceBean> data = new ArrayList<>();
        if (item.getServiceList() != null) {
            data.addAll(item.getServiceList());
        }
        // Outside edit mode, a group with more than 8 services keeps its first 7 and adds a tile
        // whose id is MORE_ID. With 10 services the grid shows 7 services plus that tile, filling
        // two rows of 4. Edit mode never truncates.
        if (!editMode && data.size() > 8) {
            if (itemAdapter.isExpanded()) {
                data = data.subList(0, 8);
            } else {
                data = data.subList(0, 7);
                data.add(new ServiceBean(MORE_ID));
            }
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(itemAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // An empty group hides the grid; a null service list also ends up here, since nothing was
        // copied.
        if (data.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            if (expanded) {
                itemAdapter.setList(item.getServiceList());
            } else {
                itemAdapter.setList(data);
            }
        }
        if (TextUtils.isEmpty(item.getGroupname())) {
            holder.getView(R.id.ll_header_view).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_header_view).setVisibility(View.VISIBLE);
            holder.setTextOrHide(R.id.tv_item_name, item.getGroupname());
        }
        itemAdapter.setOnItemClickListener((baseAdapter, view, position) -> onServiceItemClick(holder, item, itemAdapter, baseAdapter, view, position));
    }

    private void onServiceItemClick(XYBaseViewHolder holder, ServiceGroupBean item, ServiceItemAdapter itemAdapter, BaseQuickAdapter adapter, View view, int position) {

        // Rapid repeat taps, as judged by ClickUtils, are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        boolean isInManageMode = false;
        if (editMode) {
            View addFlag = view.findViewById(R.id.iv_add_img);
            // A visible add flag marks a service not yet in the header. In edit mode no tile is
            // truncated, so position indexes the group's full service list.
            if (addFlag.getVisibility() == View.VISIBLE) {
                isInManageMode = true;
                ServiceManageActivity activity = (ServiceManageActivity) holder.getActivity();
                List<ServiceBean> headerData = activity.getHeaderData();
                // The header holds at most 8 services, or 12 when the extended header is enabled.
                // At the cap only a toast with that number is shown.
                int num = 8;
                if (SiteConfig.isExtendedHeaderEnabled())
                    num = 12;
                if (headerData.size() < num) {
                    headerData.add(item.getServiceList().get(position));
                    itemAdapter.notifyItemChanged(position);
                    activity.setHeaderData(headerData);
                    activity.upDataHeaderAdapter();
                } else {
                    ToastUtils2.showToast("最多只能添加" + num + "个应用");
                }
            }
        }
        if (!isInManageMode) {
            ServiceBean bean = (ServiceBean) adapter.getItem(position);
            // The more tile shows the full list in place and sets the shared expanded flag for
            // later binds.
            if (bean.getId().equals(MORE_ID)) {
                itemAdapter.setList(item.getServiceList());
                expanded = true;
            } else {
                ChannelNavigator.openService(holder.getActivity(), bean);
            }
        }
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // Position 0 gets a zero-size divider, and every other position gets 5dp.
        if (position == 0) {
            return 0;
        } else {
            return DensityUtils.dp2px(getContext(), 5f);
        }
    }
}

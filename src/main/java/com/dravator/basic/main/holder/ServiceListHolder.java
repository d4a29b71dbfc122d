/*
 * Binds one service group as a row holding its own four-column vertical grid of services. Each
 * bind applies the theme's left-line color, sets up the nested list with a fresh ServiceAdapter
 * wrapped in a HeaderFooterAdapter, routes service clicks through ChannelNavigator, and shows or
 * hides the grid and the group header. The recyclerView and adapter fields are overwritten on
 * every bind, so they refer to the most recently bound row.
 */
package com.dravator.basic.main.holder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.ServeFont;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import decoration.SpacingItemDecoration;
import app.util.DensityUtils;

import recycler.HeaderFooterAdapter;

import app.ui.list.BaseItemBinder;

import adapters.ServiceAdapter;
import app.adapter.BaseNewsListAdapter;
import adapters.ServiceListAdapter;

import app.util.ClickUtils;
import app.util.ResourceUtils;

import app.util2.ChannelNavigator;

public class ServiceListHolder extends BaseItemBinder<ServiceListAdapter, XYBaseViewHolder, ServiceGroupBean> {

    public LRecyclerView recyclerView;
    public ServiceAdapter adapter;

    public ServiceListHolder(ServiceListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final ServiceGroupBean data, int position) {

        recyclerView = holder.getView(R.id.recyclerview_comment);
        setThemeColor(holder);
        GridLayoutManager manager = new GridLayoutManager(holder.getContext(), 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The grid decoration is added once per list, so a rebind does not stack another on it.
        if(recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(new SpacingItemDecoration(0));
        }

        // A new adapter is made on every bind, so no service data from an earlier group carries
        // over into this row.
        adapter = new ServiceAdapter(holder.getContext());
        recyclerView.setAdapter(new HeaderFooterAdapter(adapter));

        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (position1, item, view1) -> {

            // Taps that ClickUtils reports as too fast are dropped before the item is cast to
            // ServiceBean and opened.
            if (ClickUtils.isFastClick()) {
                return;
            }
            ServiceBean bean = (ServiceBean) item;
            ChannelNavigator.openService(holder.getActivity(),bean);
        });

        // For an empty group the grid is hidden and the new adapter gets no data.
        if(data.getServiceList().isEmpty()){
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setDataList(true,data.getServiceList());
        }
        // The cast requires the grid's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // The first bind of this view stores the layout's own top margin as a tag keyed by the
        // view id. Later binds read it back, so a reused row that had the 10 dp margin of a
        // nameless group regains its original margin.
        if(recyclerView.getTag(R.id.recyclerview_comment) == null){
            recyclerView.setTag(R.id.recyclerview_comment, layoutParams.topMargin);
        }

        if(TextUtils.isEmpty(data.getGroupname())){
            holder.getView(R.id.ll_live_hood_view).setVisibility(View.GONE);
            layoutParams.topMargin = DensityUtils.dip2px(holder.getContext(),10);
            recyclerView.setLayoutParams(layoutParams);
        }else{
            holder.getView(R.id.ll_live_hood_view).setVisibility(View.VISIBLE);
            layoutParams.topMargin = (Integer) recyclerView.getTag(R.id.recyclerview_comment);
            recyclerView.setLayoutParams(layoutParams);
            holder.setTextOrHide(R.id.tv_item_name, data.getGroupname());
        }
    }
    /**
     * Leaves view_line untouched when the theme has no serve style or no left-line color.
     * Otherwise it fills view_line with a plain rectangle of the parsed hex color.
     */
    private void setThemeColor(XYBaseViewHolder holder){
        ServeFont serve = AppThemeInstance.getInstance().getAppTheme().getStyle().getServe();
        if(serve==null || TextUtils.isEmpty(serve.getListLeftLine())){
            return;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(ResourceUtils.parseHexColor(serve.getListLeftLine()));
        holder.getView(R.id.view_line).setBackground(gradientDrawable);
    }
}

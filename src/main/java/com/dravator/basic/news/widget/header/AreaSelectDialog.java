/*
 * A full-screen dialog that lists ChannelBean areas in a vertical list, with a top view above it
 * and a bottom layout below it, and tapping either one closes the dialog. The constructor calls
 * initViews, which inflates the layout, finds the views and then calls setupWindow; setupWindow
 * configures the window and posts a task that sizes topView from contentHeight once the layout has
 * a real height. Tapping an item reports it through listener.onAreaSelected and then closes the
 * dialog. Every close path in this class goes through the overridden dismiss, which calls
 * listener.onDismiss first.
 */
package com.dravator.basic.news.widget.header;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import app.util2.ListDecorations;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import area.AreaAdapter;

public class AreaSelectDialog extends AppCompatDialog {
    public LinearLayout rootLayout;
    public Context context;
    public RecyclerView areaRecycler;
    public AreaAdapter areaAdapter;
    public View topView;
    /**
     * Height given to topView, which sets where the list starts. The posted task in setupWindow
     * may subtract the navigation bar height from it, so after that task runs it no longer holds
     * the value passed in.
     */
    public int contentHeight;
    public List<ChannelBean> areas = new ArrayList<>();

    public LinearLayout bottomLayout;
    public AreaSelectListener listener;

    public interface AreaSelectListener {
        void onAreaSelected(ChannelBean channel);

        void onDismiss();
    }

    /**
     * A null areas argument is replaced with an empty list, so the adapter in initViews always
     * gets a list to set.
     */
    public AreaSelectDialog(Context context, int contentHeight, List<ChannelBean> areas) {
        super(context, R.style.dialogPrivateProtocol);
        this.context = context;
        this.contentHeight = contentHeight;
        this.areas = areas != null ? areas : new ArrayList<>();
        initViews();
    }

    /**
     * Nothing happens without a listener, and the dialog stays open. With a listener,
     * onAreaSelected runs before dismiss, so the listener receives the selection first and
     * onDismiss second.
     */
    private void onAreaItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            ChannelBean item = (ChannelBean) adapter.getItem(position);
            listener.onAreaSelected(item);
            dismiss();
        }
    }

    /**
     * setContentView has to run before the findViewById calls. setupWindow has to run after
     * rootLayout and topView are assigned, because the task it posts reads both.
     */
    public final void initViews() {
        //获取到window
        Window window = getWindow();
        window.setContentView(R.layout.layout_location_dialog);
        setCanceledOnTouchOutside(true);
        areaRecycler = window.findViewById(R.id.rv_area);
        rootLayout = window.findViewById(R.id.layout_root);
        bottomLayout = window.findViewById(R.id.layout_bottom);
        topView = window.findViewById(R.id.layout_top);
        setupWindow();
        areaAdapter = new AreaAdapter();
        areaAdapter.setList(areas);
        areaRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        areaRecycler.addItemDecoration(ListDecorations.createCardSpacingDecoration(context));
        areaRecycler.setAdapter(areaAdapter);

        //底部布局点击消失
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消失
                dismiss();
            }
        });

        //上部分布局点击消失
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        areaAdapter.setOnItemClickListener((adapter, view, i) -> onAreaItemClick(adapter, view, i));
    }

    /**
     * The top view, bottom layout and item-click paths all end here, so onDismiss fires whether or
     * not an area was chosen.
     */
    @Override
    public void dismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
        super.dismiss();
    }

    public final void setupWindow() {
        Window window = getWindow();
        // Uses the application-panel window type.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        WindowManager.LayoutParams windowParams = window.getAttributes();

        // 设置窗口的宽度和高度为 MATCH_PARENT
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // 全屏、布局占满屏幕且窗口不获取焦点
        windowParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // A dimAmount of zero leaves the content behind the dialog undimmed.
        windowParams.dimAmount = 0F;
        // 应用更新后的 LayoutParams 到窗口
        window.setAttributes(windowParams);
        // Posted so rootLayout is laid out and getHeight returns its real value. That height is
        // compared with ScreenUtils.getAppScreenHeight() to decide whether BarUtils.getNavBarHeight() is subtracted from contentHeight.
        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                int rootHeight = rootLayout.getHeight();
                int appScreenHeight = ScreenUtils.getAppScreenHeight();

                Log.e("SelectAreaDialog", "rootHeight:" + rootHeight + "appScreenHeight:" + appScreenHeight);
                // If the root's laid-out height differs from the app screen height, the navigation
                // bar height is always subtracted. Otherwise it is subtracted only when the bar is
                // visible and the device is not Samsung. For example, contentHeight 800 with a
                // 120-pixel bar gives topView 680. The else branch casts context to Activity, so
                // the constructor's context must be an Activity when that branch runs.
                if (rootHeight != appScreenHeight) {
                    contentHeight = contentHeight - BarUtils.getNavBarHeight();
                } else {
                    if (BarUtils.isNavBarVisible((Activity) context) && !RomUtils.isSamsung())
                        contentHeight = contentHeight - BarUtils.getNavBarHeight();
                }
                // The cast requires topView's parent in the layout to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topView.getLayoutParams();
                params.height = contentHeight;
                topView.setLayoutParams(params);
            }
        });
    }

    /**
     * Returns this so it can be chained after the constructor. listener stays null until this is
     * called, and until then item taps do nothing.
     */
    public AreaSelectDialog setListener(AreaSelectListener listener) {
        this.listener = listener;
        return this;
    }
}

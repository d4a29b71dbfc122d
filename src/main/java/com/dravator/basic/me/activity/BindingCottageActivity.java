/*
 * A picker screen that lists the cottages carried by a RankModilarData argument as a searchable
 * list of tree nodes, and binds the chosen one. parseArguments reads the data, initData turns each
 * cottage into a TreeNode and fills the id map, and initWidget wires an adapter that shares that
 * list and map. Tapping a row opens a confirmation dialog; confirming sends the bind request, and
 * success returns the node id and a template code with RESULT_OK.
 */
package com.dravator.basic.me.activity;

import app.network.ApiClient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import app.api.UserApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.params.user.BindRankModilarParam;
import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityBindingStreetBinding;
import com.dravator.basic.me.widget.tree.TreeNode;

import app.advert.LifecycleTransformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observer;

import listadapter.TreeNodeAdapter;

import io.reactivex.disposables.Disposable;

import app.util2.StatusBarUtil;

import app.util.DensityUtils;
import app.util.ToastUtils2;

import dialog.AlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

@Route(path = "/me/activity/BindingCottageActivity")
public class BindingCottageActivity extends BaseTitleActivity<ActivityBindingStreetBinding> {

    /**
     * Shares treeNodes and nodeMap with this activity, so changes to them appear after
     * notifyDataSetChanged.
     */
    public TreeNodeAdapter adapter;
    public final List<TreeNode> treeNodes = new ArrayList<>();
    /**
     * Maps each node id to its node; filled by refreshNodeMap.
     */
    public final HashMap<Long, TreeNode> nodeMap = new HashMap<>();

    public RankModilarData rankData;
    /**
     * Set when a row is tapped, then read by the confirm callback and by bindSuc.
     */
    public TreeNode selectedNode;

    @Override
    public boolean parseArguments(Bundle arguments) {
        // Null arguments leave rankData null, so initData later stops early.
        if (arguments != null) {
            rankData = arguments.getParcelable("KEY_DATA");
        }
        return super.parseArguments(arguments);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without data it returns before calling showEmpty or showContent, leaving the empty/load
        // view in its prior state.
        if (rankData == null) {
            return;
        }
        List<RankModilarData.CottagesBean> cottages = rankData.getModilarrankCottageVos();
        // A null or empty cottage list shows the empty state and builds no nodes.
        if (cottages == null || cottages.size() < 1) {
            emptyLoad.showEmpty();
            return;
        }
        treeNodes.clear();
        for (int i = 0; i < cottages.size(); i++) {
            RankModilarData.CottagesBean cottageData = cottages.get(i);
            // Each cottage becomes one node carrying its id, title and list position i.
            TreeNode node = new TreeNode(cottageData.getId(), false, cottageData.getTitle(), 0, false, true, i);
            treeNodes.add(node);
        }
        if (treeNodes.size() > 0) {
            emptyLoad.showContent();
        } else {
            emptyLoad.showEmpty();
        }
        refreshNodeMap();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.enableDarkStatusBarIcons(this);

        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.select_cottage));
        // The left title button, labelled cancel, just closes the screen.
        titleBar.setLeftBtn(getString(R.string.cancel), 0, view -> onCancelClicked(view));
        titleBar.setLeftBtnTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));

        adapter = new TreeNodeAdapter(this, treeNodes, nodeMap);
        adapter.setExpandLevel(0);
        binding.listView.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the adapter with the full current search text.
                adapter.filter(s.toString());
            }
        });
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onCottageItemClick(parent, view, position, id));
    }

    /**
     * put overwrites by id, so if two cottages share an id only the later node stays in the map.
     * This notifies the adapter, so it relies on initWidget having created it.
     */
    public final void refreshNodeMap() {
        for (TreeNode node : treeNodes) {
            nodeMap.put(node.getId(), node);
        }
        adapter.notifyDataSetChanged();
    }

    private void onCancelClicked(View view) {
        finish();
    }

    private void onCottageItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped item is stored for use after the dialog closes.
        selectedNode = (TreeNode) adapter.getItem(position);
        AlertDialog.AlertDialogBuilder builder = new AlertDialog.AlertDialogBuilder(this);
        builder.setTextSize(14)
                .setPadding(40, 100, 40, 80)
                .setMessage(getString(R.string.bind_cottage_confirm, rankData.getDisplayName(), selectedNode.getName()))
                .setColor(R.color.tab_text_normal)
                .setConfirmCallback(new AlertDialog.ButtonListener() {
                    @Override
                    public void onInput(String input) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // The node id is a long cast to int, keeping only the low 32 bits, so ids
                        // must fit in an int. The rank's own id is sent as the parent.
                        requestBindCottage(rankData.getId(), (int) selectedNode.getId());
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The request runs on the IO scheduler and is observed on the main thread, bound to the
     * activity's lifecycle. A null or unsuccessful response, or an error, shows a short failure
     * message; only success closes the screen.
     */
    public final void requestBindCottage(int rankPid, int rankId) {
        ApiClient api = ApiClient.getInstance();
        api.createService(UserApi.class)
                .bindTownUser(new BindRankModilarParam(rankPid, rankId).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(activity))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response == null || !response.isSuccess()) {
                            ToastUtils2.show("绑定失败");
                            return;
                        }
                        bindSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils2.show("绑定失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns the selected id as a string under "KEY_ID" together with the fixed template code
     * under "KEY_TEMPLATE". It needs selectedNode to have been set by a row tap.
     */
    public void bindSuc() {
        Intent intent = new Intent();
        intent.putExtra("KEY_ID", String.valueOf(selectedNode.getId()));
        intent.putExtra("KEY_TEMPLATE", "TCOM018");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard opened by the search field before the screen pauses.
        DensityUtils.hideKeyboard(this, binding.etSearch);
        super.onPause();
    }
}

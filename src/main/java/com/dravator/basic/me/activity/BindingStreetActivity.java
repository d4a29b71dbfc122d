/*
 * Loads the street list from the user API off the main thread and shows it as flat, searchable
 * list rows. showStreets turns each street into a level-0 tree node kept in treeNodes and nodeMap,
 * which the adapter reads directly, so refilling them and notifying the adapter updates the
 * screen. A tap maps the node back to its street record by id and opens the cottage screen for a
 * result. An accepted result from that screen becomes this screen's result, and the screen closes.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.dao.model.response.user.TownListResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityBindingStreetBinding;
import com.dravator.basic.me.widget.tree.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.advert.LifecycleTransformers;
import app.api.UserApi;
import app.network.ApiClient;
import app.util2.ChannelNavigator;
import app.util2.StatusBarUtil;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import listadapter.TreeNodeAdapter;

/**
 * Choosing the street (or department) the user belongs to, opened for a result with KEY_ID (the
 * bound configuration, empty before the first binding), KEY_TITLE and KEY_TEMPLATE: the streets
 * of the town list, searchable; a street opens its cottages (BindingCottageActivity, handed the
 * street as KEY_DATA), and the cottage bound there is this screen's result too.
 */
@Route(path = "/me/activity/BindingStreetActivity")
public class BindingStreetActivity extends BaseTitleActivity<ActivityBindingStreetBinding> {

    /** The request code the cottage screen answers under. */
    public static final int REQUEST_COTTAGE = 1;

    /**
     * treeNodes and nodeMap are handed to the adapter, so they are refilled in place rather than
     * replaced.
     */
    public TreeNodeAdapter adapter;
    public final List<TreeNode> treeNodes = new ArrayList<>();
    public final HashMap<Long, TreeNode> nodeMap = new HashMap<>();
    /**
     * Keeps the full street records, since a tapped node carries only an id and the cottage screen
     * needs the whole parcelable street.
     */
    public final List<RankModilarData> streets = new ArrayList<>();

    public String title;

    @Override
    public boolean parseArguments(Bundle arguments) {
        if (arguments != null) {
            // Missing arguments leave title null, which falls back to the default street heading.
            title = arguments.getString("KEY_TITLE");
        }
        return super.parseArguments(arguments);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.enableDarkStatusBarIcons(this);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(title == null ? getString(R.string.select_street) : title);
        // Cancel finishes without setting a result, so the caller receives the default canceled
        // result.
        titleBar.setLeftBtn(getString(R.string.cancel), 0, view -> finish());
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
                // Each edit refilters with the whole current text, so clearing the box shows every
                // street again.
                adapter.filter(s.toString());
            }
        });
        // The position refers to the adapter's possibly filtered rows, so the node comes from the
        // adapter and not from treeNodes.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> openCottages((TreeNode) adapter.getItem(position)));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The request runs on the IO scheduler, its answer arrives on the main thread, and it is
        // tied to the activity's lifecycle.
        ApiClient.getInstance().createService(UserApi.class)
                .getTownList(new BaseParam().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToContext(activity))
                .subscribe(new Observer<TownListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TownListResponse response) {
                        // A null or unsuccessful answer is shown the same way as an empty list:
                        // the empty state.
                        showStreets(response == null || !response.isSuccess() ? null : response.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also ends in the empty state rather than an error
                        // message.
                        showStreets(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** One node a street, in list order; none shows the empty state. */
    public final void showStreets(List<RankModilarData> list) {
        streets.clear();
        treeNodes.clear();
        if (list != null) {
            streets.addAll(list);
        }
        for (int i = 0; i < streets.size(); i++) {
            RankModilarData street = streets.get(i);
            // Each node gets the street's id and display name, level 0, and its index in the list.
            TreeNode node = new TreeNode(street.getId(), false, street.getDisplayName(), 0, false, true, i);
            treeNodes.add(node);
            // Streets that share an id share one map entry, and the later street replaces the
            // earlier one.
            nodeMap.put(node.getId(), node);
        }
        if (treeNodes.isEmpty()) {
            emptyLoad.showEmpty();
        } else {
            emptyLoad.showContent();
        }
        // The adapter is notified after both lists are refilled, so it never reads a half-built
        // list.
        adapter.notifyDataSetChanged();
    }

    private void openCottages(TreeNode node) {
        for (RankModilarData street : streets) {
            // The first street whose id matches is opened; when no street matches, the tap does
            // nothing.
            if (street.getId() == node.getId()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", street);
                ChannelNavigator.navigateForResult(this, "/me/activity/BindingCottageActivity", bundle, REQUEST_COTTAGE);
                return;
            }
        }
    }

    /** The cottage bound on the cottage screen is handed back to whoever asked for the binding. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted cottage result is passed on, with its data unchanged; a canceled
        // cottage screen leaves this list open for another choice.
        if (requestCode == REQUEST_COTTAGE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}

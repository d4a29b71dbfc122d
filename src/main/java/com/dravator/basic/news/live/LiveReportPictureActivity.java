/*
 * Copies the serialized picture list from the bundle into pictures and shows it as a three-column
 * grid under the base title bar. A tap joins every picture's original URL into one comma-separated
 * string and opens the photo detail route with the tapped index. pictures is final and filled in
 * parseArguments, before initData hands it to the adapter.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import java.util.ArrayList;
import java.util.List;

import app.live.adapter.LiveReportPictureAdapter;

/**
 * The pictures of a live room's report ("/news/LiveReportPictureActivity", extra pictureList):
 * a grid of the pictures handed in; a tap shows them full screen from the one tapped.
 */
@Route(path = "/news/LiveReportPictureActivity")
public class LiveReportPictureActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> {

    public final List<LiveReportPictureBean> pictures = new ArrayList<>();
    public LiveReportPictureAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public boolean parseArguments(Bundle bundle) {
        // An absent extra, or one that is not a List, leaves pictures empty. The cast is
        // unchecked, so the elements are taken to be LiveReportPictureBean.
        if (bundle != null && bundle.getSerializable("pictureList") instanceof List) {
            pictures.addAll((List<LiveReportPictureBean>) bundle.getSerializable("pictureList"));
        }
        return super.parseArguments(bundle);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        binding.navTitleBar.setTitle(R.string.live_report_pictures);
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
        RecyclerView recyclerView = new RecyclerView(this);
        // Three columns: seven pictures fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new LiveReportPictureAdapter();
        adapter.setOnItemClickListener(this::onPictureClick);
        recyclerView.setAdapter(adapter);
        ((ViewGroup) binding.viewContent).addView(recyclerView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adapter.setList(pictures);
    }

    private void onPictureClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        StringBuilder originals = new StringBuilder();
        for (LiveReportPictureBean picture : pictures) {
            // The comma goes before each entry except the first, so originals a, b and c join as
            // "a,b,c".
            if (originals.length() > 0) {
                originals.append(',');
            }
            originals.append(picture.getOriginal());
        }
        // photo_index is the tapped grid position, which counts in the same order as the joined
        // string, so the viewer opens at the picture that was tapped.
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", originals.toString())
                .withInt("photo_index", position)
                .withBoolean("isBottomNumShow", true)
                .navigation(this);
    }
}

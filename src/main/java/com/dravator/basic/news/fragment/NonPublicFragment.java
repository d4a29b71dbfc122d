package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.news.R;
import com.dravator.basic.news.R2;

import app.util.Logger;
import butterknife.BindView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import news.repository.NewsRepository;

/**
 * The pay wall of content that belongs to another site ("/news/NonPublicFragment", extras
 * otherSite and type, hosted by OtherSitePayActivity): the other site's app, read from that site's
 * configuration, with its logo and name and where to read the content. Back and close leave the
 * screen; nothing is paid here.
 */
@Route(path = "/news/NonPublicFragment")
public class NonPublicFragment extends BaseFragment {

    @BindView(R2.id.empty_view)
    public EmptyLayout empty_view;
    @BindView(R2.id.left_btn)
    public ImageButton left_btn;
    @BindView(R2.id.base_layout)
    public FrameLayout base_layout;
    @BindView(R2.id.ic_other_close)
    public ImageView ic_other_close;
    @BindView(R2.id.other_app_logo)
    public ImageView other_app_logo;
    @BindView(R2.id.other_app_name)
    public TextView other_app_name;
    @BindView(R2.id.tv_content)
    public TextView tvContent;
    @BindView(R2.id.fl_action_bar)
    public FrameLayout flActionBar;

    /** The id of the site the content belongs to. */
    public String otherSite;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_non_public;
    }

    @Override
    public void initBundle(Bundle bundle) {
        otherSite = bundle == null ? null : bundle.getString("otherSite");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        left_btn.setOnClickListener(v -> requireActivity().finish());
        ic_other_close.setOnClickListener(v -> requireActivity().finish());
        // Taps on the wall stay here instead of reaching the content under it.
        base_layout.setOnClickListener(v -> {
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(otherSite)) {
            empty_view.setErrorType(EmptyLayout.NODATA);
            return;
        }
        empty_view.setErrorType(EmptyLayout.LOADING);
        OtherSiteParams params = new OtherSiteParams();
        params.setOtherSite(otherSite);
        disposables.add(Observable.fromCallable(() -> NewsRepository.getInstance().getOtherSiteConfig(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showOtherSite, e -> {
                    Logger.error("NonPublicFragment site failed: " + e);
                    empty_view.setErrorType(EmptyLayout.NETWORK_ERROR);
                }));
    }

    public void showOtherSite(OtherSiteResult result) {
        // A failed request comes back as an empty result, which names no site.
        if (!result._success) {
            empty_view.setErrorType(EmptyLayout.NETWORK_ERROR);
            return;
        }
        empty_view.setErrorType(EmptyLayout.HIDE);
        other_app_name.setText(result.getName());
        tvContent.setText(getString(R.string.other_site_pay_tip, result.getName(), result.getName()));
        other_app_logo.setVisibility(TextUtils.isEmpty(result.getLogo()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(result.getLogo())) {
            Glide.with(this).load(result.getLogo()).into(other_app_logo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}

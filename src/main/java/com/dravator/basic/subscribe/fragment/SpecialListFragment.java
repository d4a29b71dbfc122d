/*
 * Shows a static, non-refreshing list of the related topics held by an ArticleDetailResult passed
 * in the fragment arguments, and opens a topic as news when tapped. newInstance stores the result
 * under "article_detail_result", and initWidget reads it back. initWidget then either fills the
 * list or shows an error state on the empty layout.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;

import app.adapter.BaseNewsListAdapter;
import app.adapter.HeadlineAdapter;
import recycler.HeaderFooterAdapter;
import decoration.DividerDecoration;
import app.util2.ChannelNavigator;
import app.util2.ListDecorations;

@Route(path = "/subscribe/fragment/SpecialListFragment")
public class SpecialListFragment extends BasePresenterFragment {

  public ArticleDetailResult articleDetail;

  @BindView(R.id.recyclerview_about_list)
  public LRecyclerView mRecycler;
  @BindView(R.id.empty_view)
  public EmptyLayout emptyLayout;

  public HeaderFooterAdapter lRecyclerAdapter;

  public DividerDecoration itemDecoration;

  public HeadlineAdapter contentAdapter;

  public static SpecialListFragment newInstance(ArticleDetailResult articleDetail) {
    // The argument key must match the one read back in initWidget.
    return (SpecialListFragment) ARouter.getInstance().build("/subscribe/fragment/SpecialListFragment").withParcelable("article_detail_result", articleDetail).navigation();
  }

  private void onItemClick(int position, Object item, View view) {
    NewsItemBean NewsItemBean = (NewsItemBean) item;
    ChannelNavigator.openNews(getContext(), NewsItemBean);
  }

  @Override
  public void initWidget() {
    // getArguments() is assumed to be non-null, which holds when the fragment is made through
    // newInstance.
    articleDetail = getArguments().getParcelable("article_detail_result");

    itemDecoration = ListDecorations.createListDivider(context);
    contentAdapter = new HeadlineAdapter(context);
    contentAdapter.displayMode = 3;
    lRecyclerAdapter = new HeaderFooterAdapter(contentAdapter);
    lRecyclerAdapter.init();
    // Row clicks go to onItemClick, which casts the item to NewsItemBean and opens it through
    // ChannelNavigator.
    contentAdapter.setOnItemClickListener((BaseNewsListAdapter.OnItemClickListener2) (position, item, v) -> onItemClick(position, item, v));
    // The list is shown only when related topics exist and are non-empty. A missing detail, a null
    // list or an empty list all lead to error type 9 instead.
    if (articleDetail != null && articleDetail.getRelateTopic() != null && !articleDetail.getRelateTopic().isEmpty()) {
      emptyLayout.setErrorType(EmptyLayout.HIDE);
      mRecycler.setAdapter(lRecyclerAdapter);
      mRecycler.addItemDecoration(itemDecoration);
      // The whole list comes from the argument at once, so load-more is marked finished and
      // pull-to-refresh is turned off.
      mRecycler.setNoMore(true);
      mRecycler.setPullRefreshEnabled(false);
      mRecycler.setLayoutManager(new LinearLayoutManager(context));
      contentAdapter.setDataList(true, articleDetail.getRelateTopic());
    } else {
      emptyLayout.setErrorType(9);
    }

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_recommend_list;
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }
}

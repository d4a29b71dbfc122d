/*
 * Loads news for one label in pages of 20 and shows it in the list inherited from NewsFragment.
 * initBundle keeps the label code from the "KEY_NEWS_LABEL" argument. getData sends that code and
 * the current page through the presenter, and handleNewsListResult takes the reply and passes on
 * its no-more-data flag and its list.
 */
package app.news.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.BaseNewsListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

@Route(path = "/news/fragment/LabelNewsFragment")
public class LabelNewsFragment extends NewsFragment {
    private String labelCode;

    @Override
    public void getData() {
        // With no presenter, no request is sent, so no result arrives for this page.
        if (presenter == null) return;
        LabelNewsParams params = new LabelNewsParams();
        params.setPageNum(pageNum);
        params.setCodeNames(labelCode);
        params.setPageSize(20);
        presenter.requestNewsByLabel(params);
    }

    @Override
    public void handleNewsListResult(NewsContentResult newsContentResult) {
        if (newsContentResult != null) {
            noMoreData(newsContentResult.noMoreData());
            handleNewsList(newsContentResult.getList());
        }
        // Runs even when the result is null, so a failed or empty reply still updates the empty
        // view.
        updateEmptyState();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            labelCode = bundle.getString("KEY_NEWS_LABEL");
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        openNewsItem(view, (NewsItemBean) adapter.getItem(position));
        // Adapter rows count header views, so the header count is added to the position. For
        // example, with one header, item 3 is row 4.
        if (!(adapter instanceof BaseNewsListAdapter)) {
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position, position);
        }
    }

}

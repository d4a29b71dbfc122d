/*
 * Binds SearchDeptBean rows into item_dept, showing each department name passed through
 * CountFormatter.highlightKeyword with the theme color resource and the current keyword.
 */
package app.search;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.search.SearchDeptBean;
import com.dravator.basic.main.R;

import app.advert.CountFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DeptSearchAdapter extends BaseQuickAdapter<SearchDeptBean, BaseViewHolder> {
    public String keyword;

    public DeptSearchAdapter() {
        super(R.layout.item_dept);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final SearchDeptBean item) {
        // keyword is read on every bind and stays null until setKeyword is called; it goes to
        // highlightKeyword unchanged.
        CharSequence title = CountFormatter.highlightKeyword(AppThemeInstance.getInstance().getThemeColorRes(), item.getName(), keyword);
        helper.setText(R.id.tv_name, title);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

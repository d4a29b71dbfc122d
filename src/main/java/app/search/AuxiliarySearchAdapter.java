/*
 * Binds plain strings into item_auxiliary_search rows, setting tv_name to the text that
 * CountFormatter.highlightKeyword builds from the theme color, the string and the current keyword.
 */
package app.search;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.main.R;

import app.advert.CountFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AuxiliarySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String keyword;

    public AuxiliarySearchAdapter() {
        super(R.layout.item_auxiliary_search);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tvName = helper.getView(R.id.tv_name);
        // Passes the color int from getThemeColorInt, whereas the sibling adapters pass
        // getThemeColorRes. keyword is read at bind time, so setKeyword only affects rows bound
        // afterwards.
        tvName.setText(CountFormatter.highlightKeyword(AppThemeInstance.getInstance().getThemeColorInt(), item, keyword));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

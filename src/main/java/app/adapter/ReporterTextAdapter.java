/*
 * Shows reporter names as text chips for a news detail page, one TextView per reporter, with 7 dp
 * horizontal padding applied on every bind.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

import java.util.List;

import app.display.DensityHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
public class ReporterTextAdapter extends BaseQuickAdapter<ReporterArrBean, BaseViewHolder> {

    public ReporterTextAdapter(List<ReporterArrBean> data) {
        super(R.layout.layout_news_detail_text_reporters, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReporterArrBean item) {
        TextView textView = (TextView) helper.getView(R.id.tv_reporter);
        // The dp value is converted to pixels, and vertical padding is set to zero, replacing
        // whatever the layout defines.
        int padding = DensityHelper.dpToPx(7.0F);
        textView.setPadding(padding, 0, padding, 0);
        textView.setText(item.getReporterName());
    }
}

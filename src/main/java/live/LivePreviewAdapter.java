package live;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;

import java.util.List;

import adapter.BaseItemViewHolder;
import adapter.BaseSingleLayoutAdapter;
import app.util2.DateUtils2;

/**
 * The pages of the live list header's preview carousel: each coming live shows its title and
 * start time; a tapped page goes to the header (setOnItemClickListener).
 */
public class LivePreviewAdapter extends BaseSingleLayoutAdapter<LiveNewBean> {

    public LivePreviewAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_preview, data);
    }

    @Override
    public void convert(@NonNull BaseItemViewHolder helper, LiveNewBean item) {
        TextView title = helper.itemView.findViewById(R.id.tv_live_title);
        title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        TextView time = helper.itemView.findViewById(R.id.tv_time);
        time.setText(DateUtils2.formatRelativeDateTimeNoSeconds(item.getStartTime()));
    }
}

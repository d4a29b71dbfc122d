package adapters;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.MarqueeTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rolling headlines of a top-news header: each row shows one headline in a MarqueeTextView
 * on the header's own background, scrolls it once, and passes the marquee's reports to the
 * listener the header holder sets, which counts the passes and sets the next page of headlines.
 */
public class MarqueeNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    private final Drawable background;
    private MarqueeTextView.OnMarqueeListener marqueeListener;

    public MarqueeNewsAdapter(int layoutResId, Drawable background, List<NewsItemBean> data) {
        super(layoutResId, data == null ? new ArrayList<>() : new ArrayList<>(data));
        this.background = background;
    }

    public void setMarqueeListener(MarqueeTextView.OnMarqueeListener listener) {
        this.marqueeListener = listener;
    }

    /** Shows a new list of headlines; the rows start their passes again from the first. */
    public void setData(List<NewsItemBean> data) {
        setList(data == null ? new ArrayList<>() : new ArrayList<>(data));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsItemBean item) {
        if (background != null && background.getConstantState() != null) {
            // Each row gets its own copy: one Drawable can't be set on several views at once.
            holder.itemView.setBackground(background.getConstantState().newDrawable().mutate());
        }
        MarqueeTextView title = holder.getView(R.id.tv_news_title);
        title.setText(item.getTitle());
        title.setOnMarqueeListener(marqueeListener);
        title.startScroll();
    }
}

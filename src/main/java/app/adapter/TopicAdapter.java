/*
 * RecyclerView adapter for topic rows: each NewsItemBean that has a topic bean shows its topic
 * title over a cover image, and a tap is passed to the OnTopicClickListener. The list is held by
 * reference and is replaced or extended through updateItems, which then redraws all rows. The
 * context is captured when a view holder is created and is used later to load cover images during
 * binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.List;

import app.util2.CoverImageLoader;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    /**
     * The caller's list is held, not copied, so appending through updateItems also changes the
     * caller's list.
     */
    public List <NewsItemBean> items;
    public Context context;
    public OnTopicClickListener listener;


    public TopicAdapter(List<NewsItemBean> items) {
        this.items = items;
    }

    /**
     * When isClear is true the given list replaces the current one; otherwise the new items are
     * appended. Either way every row is redrawn; for example, appending two pages of 10 items
     * gives 20 rows.
     */
    public void updateItems(boolean isClear, List<NewsItemBean> newItems) {
        if (isClear) {
            this.items = newItems;
        } else {
            this.items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public interface OnTopicClickListener {
        void onTopicClick(NewsItemBean item);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public RelativeLayout rootLayout;
        public View view;

        public TopicViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            rootLayout = itemView.findViewById(R.id.root_view);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
    public OnTopicClickListener getListener() {
        return listener;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for onBindViewHolder; a holder is always created before it can be bound, so the
        // field is set by then.
        context=parent.getContext();
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_new_style, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, final int position) {
        final NewsItemBean item = items.get(position);
        // Items without a topic bean are cleared and get no click listener.
        if (item.getTopicBean() == null) {
            holder.rootLayout.setSelected(false);
            holder.view.setOnClickListener(null);
            holder.contentText.setText("");
            return;
        }
        final NewsTopicBean topicBean = item.getTopicBean();
        // Rows alternate their selected state by position: rows 0, 2 and 4 are selected, and rows
        // 1, 3 and 5 are not.
        holder.rootLayout.setSelected(position % 2 == 0);
        // The listener field is read at click time, so a listener set after the row was bound
        // still receives the tap.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onTopicClick(item);
                }
            }
        });
        // The cover is loaded into the row's root layout with the same fixed arguments for every
        // item.
        CoverImageLoader.getInstance().load(context,holder.rootLayout,2,"16:9",40f);
        holder.contentText.setText(topicBean.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

}

/*
 * Shows audio news items as rows with a play-state icon and a title, and highlights the selected
 * item. onCreateViewHolder inflates item_audio_pop_list, and the holder picks the icon selector
 * for the current theme. onBindViewHolder sets the title, marks the icon selected and colors the
 * title from the item's selection flag. It forwards row taps to the listener registered with
 * setClickListener. The list passed to the constructor is read on every bind, so later changes to
 * it appear once the adapter is notified.
 */
package app.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import java.util.List;

import app.advert.CountFormatter;
public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioViewHolder> {


    public Context context;
    public List<NewsItemBean> items;
    public ItemClickListener clickListener;

    public LayoutInflater inflater;

    public AudioListAdapter(Context context, List<NewsItemBean> mDatas) {
        this.context = context;
        this.items = mDatas;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Set this before any row can be tapped, because dispatchItemClick calls the listener
     * directly.
     */
    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        NewsItemBean item = items.get(position);
        // TextUtils.isEmpty treats null as empty. In that case the text is cleared, so a recycled
        // row does not keep the previous item's title.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.nameText.setText(CountFormatter.format(item.getLongTitle()));
        } else {
            holder.nameText.setText("");
        }
        // setSelected drives the selector drawable chosen in AudioViewHolder, so the icon's look
        // follows the item's isSelect flag.
        holder.audioButton.setSelected(item.isSelect());
        // A color is set in every branch, so a recycled row that was highlighted before returns to
        // the normal color when its new item is not selected.
        if(item.isSelect()){
            if (!AppThemeInstance.getInstance().isBlueTheme()) {
                holder.nameText.setTextColor(ContextCompat.getColor(context,R.color.color_theme_red));
            } else {
                holder.nameText.setTextColor(ContextCompat.getColor(context,R.color.color_theme_red));
            }
        }else{
            holder.nameText.setTextColor(ContextCompat.getColor(context,R.color.color_center_tit_22_dd));
        }
        // The listener receives the position captured at this bind, so a row has to be rebound
        // after items move for the reported index to stay current.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater
                .inflate(R.layout.item_audio_pop_list, parent, false);
        AudioViewHolder viewHolder = new AudioViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before its data is ready.
        return items == null ? 0 : items.size();
    }

    private void dispatchItemClick(int position, View view) {
        clickListener.onClickListener(view, position);
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public ImageView audioButton;
        public TextView nameText;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            audioButton = itemView.findViewById(R.id.iv_audio_btn);
            // The drawable is fixed when the holder is created, so a theme switch only affects
            // holders created after it.
            if (AppThemeInstance.getInstance().isBlueTheme()) {
                audioButton.setImageResource(R.drawable.selector_item_audio_blue);
            } else {
                audioButton.setImageResource(R.drawable.selector_item_audio);
            }
            nameText = itemView.findViewById(R.id.tv_audio_list_name);
        }
    }

    public interface ItemClickListener {
        void onClickListener(View view, int position);
    }
}

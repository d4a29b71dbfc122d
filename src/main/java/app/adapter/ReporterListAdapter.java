/*
 * Shows a list of reporters, each with a name and an avatar. When no head image is given, the
 * avatar is one of two local icons, chosen by whether the reporter has a media id. updateData
 * either replaces the list reference or appends to the current list, then rebinds everything. Row
 * taps go to an optional OnReporterClickListener with the tapped reporter.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

import java.util.List;

import app.util.ImageLoader;

public class ReporterListAdapter extends RecyclerView.Adapter<ReporterListAdapter.ReporterViewHolder> {

    public Context context;
    /**
     * Overwritten each time onCreateViewHolder runs, so it holds only the most recently created
     * holder.
     */
    public ReporterViewHolder holder;
    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly.
     */
    public List<ReporterArrBean> reporters;
    public OnReporterClickListener clickListener;

    public ReporterListAdapter(Context context, List<ReporterArrBean> reporters) {
        this.reporters = reporters;
        this.context = context;
    }

    /**
     * rootView is accepted but not used. Only the reporter reaches the listener.
     */
    private void notifyItemClick(ReporterArrBean reporter, View rootView) {
        if (clickListener != null) {
            clickListener.onReporterClick(reporter);
        }
    }

    /**
     * A refresh adopts the given list as the data. Otherwise the items are appended to the list
     * currently held, which must therefore be mutable. Either way every row is rebound.
     */
    public void updateData(boolean isRefresh,List<ReporterArrBean> list){
        if (isRefresh){
            reporters = list;
        }else {
            reporters.addAll(list);
        }

        notifyDataSetChanged();
    }


    public List<ReporterArrBean> getReporters() {
        return reporters;
    }

    @Override
    public int getItemCount() {
        return reporters.size();
    }

    @Override
    public void onBindViewHolder(ReporterViewHolder holder, int position) {
        final ReporterArrBean reporter = reporters.get(position);
        // Each bind replaces the click listener, so it always carries the reporter now shown in
        // the row.
        holder.rootView.setOnClickListener(v -> notifyItemClick(reporter, v));
        holder.nameView.setText(reporter.getReporterName());
        if (TextUtils.isEmpty(reporter.getReporterHeadImg())) {
            // An empty media id picks ic_report and a non-empty one picks ic_media_report.
            int iconResId = TextUtils.isEmpty(reporter.getReporterMediaId()) ? R.drawable.ic_report : R.mipmap.ic_media_report;
            holder.iconView.setImageResource(iconResId);
        } else {
            ImageLoader.loadWithScale(3, context, holder.iconView, reporter.getReporterHeadImg(), 50.0F);
        }
    }

    @Override
    public ReporterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_report, parent, false);
        // The background is set once per created view, so recycled rows keep it without resetting
        // it on bind.
        view.setBackgroundResource(R.drawable.shape_horizontal_video_bg);
        holder = new ReporterViewHolder(view);
        return holder;
    }

    public void setOnReporterClickListener(OnReporterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnReporterClickListener {
        void onReporterClick(ReporterArrBean reporter);
    }

    /**
     * Caches the row's views by id so that binding does not look them up again.
     */
    public static class ReporterViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView nameView;
        public RelativeLayout rootLayout;

        public ReporterViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            iconView = itemView.findViewById(R.id.img_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            rootLayout = itemView.findViewById(R.id.ll_root);
        }
    }
}

/*
 * Shows each CountDownRes as one cover image in a banner carousel. A tap routes to the item's link
 * and then reports the ad click. onCreateHolder inflates the item layout into a BannerViewHolder
 * that keeps the image view. onBindView loads the cover URL with Glide and attaches a tap
 * listener, and openBannerLink does the routing and the reporting for the item that was bound.
 */
package app.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.model.response.ad.CountDownRes;
import com.dravator.basic.news.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.jsbridge2.SchemeRouter;
import app.util.AppUtils;
import app.util2.WalletRepository;

public class CountDownBannerAdapter extends BannerAdapter<CountDownRes, CountDownBannerAdapter.BannerViewHolder> {

    public CountDownBannerAdapter(List<CountDownRes> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_banner_item, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, CountDownRes data, int position, int size) {
        // Glide gets the application context, so this load is not tied to an activity or fragment
        // lifecycle.
        Glide.with(AppUtils.getAppContext()).load(data.cover).into(holder.cover);
        holder.itemView.setOnClickListener(v -> onItemClick(data, v));

    }

    private void onItemClick(CountDownRes data, View v) {
        openBannerLink(data);
    }

    /**
     * Looks up the cover image view once when the holder is created, so each bind only reads the
     * cached field.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.image);
        }
    }


    /**
     * The click is reported with the tapped item's requestId only after the route call has
     * returned.
     */
    public final void openBannerLink(CountDownRes final_data) {
        SchemeRouter.openChannelOrRoute(
                AppUtils.getAppContext(),
                "",
                final_data.linkUrl,
                "",
                null
        );
        WalletRepository.INSTANCE.reportAdClick(final_data.requestId);
    }

}

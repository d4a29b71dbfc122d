/*
 * Banner adapter that shows each AdItem as an image and, on tap, reports the click and opens the
 * item's link. onCreateHolder inflates the ad layout into an AdViewHolder. onBindView loads the
 * item's first ad image with Glide into that holder's ImageView and sets a click listener that
 * goes through onAdClick to openAd. Other code can also call openAd directly with any AdItem.
 */
package app.me.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dravator.basic.dao.model.response.ad.AdItem;
import com.dravator.basic.me.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.util.AppUtils;
import app.jsbridge2.SchemeRouter;
import app.util2.WalletRepository;

public class AdBannerAdapter extends BannerAdapter<AdItem, AdBannerAdapter.AdViewHolder> {

    public AdBannerAdapter(List<AdItem> datas) {
        super(datas);
    }

    @Override
    public void onBindView(AdViewHolder holder, AdItem data, int position, int size) {
        // Glide is bound to the application context rather than the holder's view, so the load
        // follows the application lifecycle, not any one screen's.
        RequestBuilder<Drawable> requestBuilder = Glide.with(AppUtils.getAppContext())
                .load(data.getAdImage1());
        requestBuilder.into(holder.image);
        // The listener is replaced on every bind, so a recycled holder opens the ad it currently
        // shows.
        holder.itemView.setOnClickListener(v -> onAdClick(data, v));
    }

    private void onAdClick(AdItem data, View v) {
        openAd(data);

    }

    public final void openAd(AdItem data) {
        String url = data.linkUrl;
        // The click is reported with the item's requestId before the link is handed to the router.
        WalletRepository.INSTANCE.reportAdClick(data.requestId);
        SchemeRouter.openChannelOrRoute(AppUtils.getAppContext(),
                "",
                url,
                "",
                null);
    }

    @Override
    public AdViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new AdViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_me_ad, parent, false));
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public AdViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }
}

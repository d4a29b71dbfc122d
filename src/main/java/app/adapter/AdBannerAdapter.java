/*
 * Shows ad items in a banner carousel, one card per item with its name, sponsor and an image
 * loaded by Glide. A tap on the go button and a tap on the image both lead to openAd, which first
 * reports the click by the item's request id and then routes to the item's link. The close button
 * only notifies the optional listener. The placement id and the listener are fixed at construction
 * and read by the click handlers.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ad.AdItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.ad.AdClickListener;
import app.jsbridge2.SchemeRouter;
import app.util.AppUtils;
import app.util2.WalletRepository;

public class AdBannerAdapter extends BannerAdapter<AdItem, AdBannerAdapter.AdViewHolder> {
    public final AdClickListener clickListener;
    public final String placementId;

    public AdBannerAdapter(String placementId, List<AdItem> widgetContentListBeans, AdClickListener clickListener) {
        super(widgetContentListBeans);
        this.placementId = placementId;
        this.clickListener = clickListener;
    }

    @Override
    public AdViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every card uses the same news-detail ad layout, whatever viewType is passed in.
        return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_news_detail, parent, false));
    }

    @Override
    public void onBindView(AdViewHolder holder, AdItem adItem, int position, int size) {
        holder.title.setText(adItem.name);
        holder.sponsor.setText(adItem.sponsorName);
        // The image is loaded through the application context, so the request follows the
        // application's lifecycle rather than the hosting screen's.
        Glide.with(AppUtils.getAppContext()).load(adItem.getAdImage1()).into(holder.image);

        // Holders are recycled across items, so the three listeners are set again on every bind,
        // and each lambda captures the item bound at this moment.
        holder.goButton.setOnClickListener(v -> onDetailClick(adItem, v));
        holder.image.setOnClickListener(v -> onRootClick(adItem, v));
        holder.closeButton.setOnClickListener(v -> onCloseClick(v));
    }

    private void onCloseClick(View v) {
        if (clickListener != null) {
            // Close taps do nothing without a listener, and the value passed is always 0, whatever
            // the position.
            clickListener.onAdClose(0);
        }
    }

    private void onRootClick(AdItem item, View v) {
        openAd(item);
    }

    private void onDetailClick(AdItem item, View v) {
        openAd(item);
    }


    /**
     * The click is reported before the link opens. The router gets the application context, and
     * the empty strings and the null are passed through unchanged.
     */
    public final void openAd(AdItem item) {
        String redirectUrl = item.linkUrl;
        WalletRepository.INSTANCE.reportAdClick(item.requestId);
        SchemeRouter.openChannelOrRoute(AppUtils.getAppContext(), "", redirectUrl, "", null);
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public View closeButton;
        public TextView sponsor;
        public View goButton;


        /**
         * Each child view is looked up once, when the holder is created, and later binds reuse
         * these references.
         */
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.iv_img);
            this.title = itemView.findViewById(R.id.tv_title);
            this.closeButton = itemView.findViewById(R.id.iv_close);
            this.sponsor = itemView.findViewById(R.id.tv_sponsor);
            this.goButton = itemView.findViewById(R.id.tv_go);

        }

    }


}

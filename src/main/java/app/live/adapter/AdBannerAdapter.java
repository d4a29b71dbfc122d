/*
 * Feeds a list of banner items into the youth Banner carousel. onCreateHolder inflates one image
 * page, onBindView loads the item's picture URL with Glide and attaches a click handler, and a tap
 * hands the item's link to SchemeRouter. The list given to the constructor goes to the base
 * adapter and is also kept in the public banners field.
 */
package app.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.model.response.ad.NewsBannerItem;
import com.dravator.basic.news.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.util.AppUtils;
import app.jsbridge2.SchemeRouter;

public class AdBannerAdapter extends BannerAdapter<NewsBannerItem, RecyclerView.ViewHolder> {

    public final List<NewsBannerItem> banners;

    public AdBannerAdapter(List<NewsBannerItem> banners) {
        super(banners);
        this.banners = banners;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, NewsBannerItem item, int position, int size) {
        // onCreateHolder always builds an AdBannerViewHolder, so this cast holds for every holder
        // this adapter creates.
        AdBannerViewHolder bannerHolder = (AdBannerViewHolder) holder;
        // Glide is bound to the application context rather than the view's, so the load is not
        // tied to an activity's lifecycle.
        Glide
                .with(AppUtils.getAppContext())
                .load(item.picUrl)
                .into(bannerHolder.imageView);
        bannerHolder.itemView.setOnClickListener(v -> {
            openBannerLink(item, v);
        });
    }

    /**
     * Static, so it can be used without an adapter instance. The other routing arguments are empty
     * strings or null, so only the item's link decides where the tap goes.
     */
    public static void openBannerLink(NewsBannerItem data, View v) {
        String link = data.link;
        SchemeRouter.openChannelOrRoute(AppUtils.getAppContext(), "", link, "", null);

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new AdBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_normal_pic, parent, false));
    }

    public class AdBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public AdBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_countdown_bg);
        }
    }
}

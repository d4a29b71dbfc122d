/*
 * Banner carousel adapter. Each page inflates item_me_ad and loads the bean's imgUrl into its
 * image with Glide. A tap hands the bean's url to SchemeRouter.openChannelOrRoute, together with
 * the application context, empty strings and null.
 */
package app.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.jsbridge2.SchemeRouter;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.model.response.wallet.ECardBannerBean;
import com.dravator.basic.me.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ECardBannerAdapter extends BannerAdapter<ECardBannerBean, ECardBannerAdapter.BannerViewHolder> {
    public ECardBannerAdapter(List<ECardBannerBean> datas) {
        super(datas);
    }

    private void onItemClick(ECardBannerBean bannerBean, View v) {
        openBanner(bannerBean);
    }

    public final void openBanner(ECardBannerBean headline) {
        String url = headline.url;
        SchemeRouter.openChannelOrRoute(AppUtils.getAppContext(),"",url,"",null);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page is inflated with attachToRoot false because the banner adds it to the parent
        // itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_ad, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, ECardBannerBean data, int position, int size) {
        // Passing the application context makes Glide tie the load to the application rather than
        // to a screen's lifecycle.
        Glide.with(AppUtils.getAppContext()).load(data.imgUrl).into(holder.image);
        // The listener is replaced on each bind so a reused page opens the bean it currently
        // shows.
        holder.itemView.setOnClickListener(v-> {
            onItemClick(data,v);
        });
    }


    /**
     * Finds the image view once when the page is created, so later binds don't search the view
     * tree.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.image);
        }
    }


}

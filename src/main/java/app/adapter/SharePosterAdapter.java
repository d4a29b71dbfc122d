/*
 * Builds shareable poster previews in two sizes: type 1 uses the big layout with the share poster
 * image, and type 2 the small layout with the cover image. Each bind fills the title, an app
 * slogan read from preferences, the publish date split into year, month and day, and a QR code.
 * The QR code is either the share info's prepared bitmap or one generated from its share URL. The
 * view_background child is registered for child clicks, so the owner's child-click listener
 * receives taps on it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.main.ExpandInfoResponse;

import app.util2.DateUtils2;
import app.jsbridge2.JsonUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.util.BitmapTransformHelper;
import app.util.DensityUtils2;
import app.util.SpUtils;

import java.util.Calendar;
import java.util.Date;

public class SharePosterAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {

    public Context context;
    public SharePosterAdapter(Context context) {
        addItemType(1, R.layout.bottom_poster_share_big);
        addItemType(2, R.layout.bottom_poster_share_small);
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SharePosterBean item) {
        ShareInfo shareInfo = item.getShareInfo();
        if (null == shareInfo) {
            // Without share info the holder is left untouched, so a recycled view keeps whatever
            // the previous item showed.
            return;
        }
        ImageView iv_poster = helper.getView(R.id.poster_img);
        if (item.getItemType() == 1) { //展示海报
            loadPoster(iv_poster, shareInfo.getSharePoster());
        } else { //展示图片
            loadPoster(iv_poster, shareInfo.getCoverImg());
        }
        helper.setText(R.id.poster_title, shareInfo.getShareTitle());
        TextView tvYear = helper.getView(R.id.tv_poster_time_year);
        TextView tvMonth = helper.getView(R.id.tv_poster_time_month);
        TextView tvDay = helper.getView(R.id.tv_poster_time_day);
        // The slogan comes from the JSON stored under app_mode_last and is parsed on every bind;
        // when parsing yields null, the slogan view keeps its layout default.
        final ExpandInfoResponse appMode = JsonUtils.fromJson(SpUtils.getString(context, "app_mode_last"), ExpandInfoResponse.class);
        if (appMode != null) {
            helper.setText(R.id.tv_slogan, appMode.getAppSlogan());
        }
        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            Date date = DateUtils2.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, hence the +1; formatTwoDigits then shows month 3 as
            // 03 and day 14 as 14.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            tvYear.setText(String.valueOf(year));
            tvMonth.setText(formatTwoDigits(month));
            tvDay.setText(formatTwoDigits(day));
        }

        ImageView iv_poster_er = helper.getView(R.id.er_img);
        // A prepared bitmap is reused when present; otherwise a 45dp square QR code for the share
        // URL is generated during binding.
        if (shareInfo.getBitmap() != null) {
            iv_poster_er.setImageBitmap(shareInfo.getBitmap());
        } else {
            final Bitmap bitmap = BitmapTransformHelper.createQrCode(context,
                    shareInfo.getRemoveDetailParamShareUrl(),
                    DensityUtils2.dpToPx(45), DensityUtils2.dpToPx(45),
                    null,
                    null,
                    true);
            iv_poster_er.setImageBitmap(bitmap);
        }

    }


    /**
     * Pads single digits with a leading zero: 7 gives "07", while 10 and above are returned
     * unchanged.
     */
    public final String formatTwoDigits(int num) {
        return num > 9 ? String.valueOf(num) : "0" + num;
    }

    public final void loadPoster(ImageView imageView, String url) {
        Glide
                .with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

}

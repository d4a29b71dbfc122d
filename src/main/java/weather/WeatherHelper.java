package weather;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.main.R;

import app.util2.ChannelNavigator;

/**
 * The weather entry of the home title bar. A weather site's nav item brings the icon to show and
 * the weather page it opens; without an icon (or on other sites) a default weather icon shows.
 */
public final class WeatherHelper {

    private WeatherHelper() {
    }

    public static void bindWeather(ImageView imageView, NavListBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getIcon())) {
            showDefaultWeather(imageView);
        } else {
            Glide.with(imageView).load(bean.getIcon())
                    .placeholder(R.drawable.ic_weather_default)
                    .error(R.drawable.ic_weather_default)
                    .into(imageView);
        }
        final String link = bean == null ? null : bean.getOutLinkCode();
        // The icon opens the site's weather page only when the nav item names one.
        if (!TextUtils.isEmpty(link)) {
            imageView.setOnClickListener(v -> ChannelNavigator.openUrl(v.getContext(), link));
        }
    }

    public static void showDefaultWeather(ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_weather_default);
    }
}

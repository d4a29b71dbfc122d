/*
 * Draws a small text tag off-screen as a bitmap, which can then be wrapped as a Drawable. A layout
 * is inflated, its title is filled and coloured by the theme's colour scheme, and the view is
 * rendered. The layout must contain a TextView textTitle and a RelativeLayout textTitle_layout.
 * The inflater comes from the activity that AppUtils finds for the anchor view, and viewToBitmap
 * renders both tag styles.
 */
package app.advert;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.common.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.util.AppUtils;

public class TagBitmapUtil {
    // 创建一个View，并且将其布局或者数据填充,再通过 viewToBitmap(view)将此view转成成bitmap对象，以后就可以使用这个bitmap对象了
    public static Bitmap createTagBitmap(View anchor, int localLayoutId, String description) {
        LayoutInflater inflater = AppUtils.getActivity(anchor).getLayoutInflater();
        View view = inflater.inflate(localLayoutId, null);

        // 初始化view
        TextView tv = (TextView) view.findViewById(R.id.textTitle);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.textTitle_layout);
        //设置内容
        tv.setText(description);

        // Colour scheme 0 gives blue text on the blue tag shape; every other index gives red text
        // on the red shape.
        if (AppThemeInstance.getInstance().getColorSchemeIndex() == 0) {
            tv.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_theme_blue));
            relativeLayout.setBackgroundResource(R.drawable.bg_shape_tag_blue);
        } else {
            tv.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_theme_red));
            relativeLayout.setBackgroundResource(R.drawable.bg_shape_tag_red);
        }

        return viewToBitmap(view);
    }

    public static Drawable createTagDrawable(View anchor, int localLayoutId, String description) {
        Bitmap bitmap = createTagBitmap(anchor, localLayoutId, description);
        // Wraps the rendered tag bitmap as a Drawable.
        Drawable drawable = new BitmapDrawable(bitmap);
        return drawable;
    }

    // 创建商城样式的标签图标
    public static Drawable createShopTagDrawable(View anchor, int localResId, String description) {
        LayoutInflater inflater = AppUtils.getActivity(anchor).getLayoutInflater();
        View view = inflater.inflate(localResId, null);

        // 初始化view
        TextView tv = (TextView) view.findViewById(R.id.textTitle);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.textTitle_layout);
        tv.setText(description);

        // The shop tag is white text on the red shop shape for every colour scheme.
        if (AppThemeInstance.getInstance().getColorSchemeIndex() == 0) {
            tv.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.white));
            relativeLayout.setBackgroundResource(R.drawable.bg_shape_shop_tag_red);
        } else {
            tv.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.white));
            relativeLayout.setBackgroundResource(R.drawable.bg_shape_shop_tag_red);
        }

        // 转换为view ----》 bitmap
        Bitmap bitmap = viewToBitmap(view);
        Drawable drawable = new BitmapDrawable(bitmap);
        return drawable;
    }


    /**
     * Measures with UNSPECIFIED specs so the view takes its natural size, lays it out at the
     * origin and builds its drawing cache. The cache is copied with createBitmap so the result
     * outlives destroyDrawingCache. Returns null when no cache was produced or it was already
     * recycled.
     */
    public static Bitmap viewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        Bitmap bitmap = null;
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            bitmap = Bitmap.createBitmap(cacheBitmap);
            Bitmap bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // Releasing and disabling the cache afterwards leaves the inflated view holding no bitmap.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
}

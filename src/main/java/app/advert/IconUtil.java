package app.advert;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.io.File;

/**
 * Shows a named icon of the site's icon set: the file downloaded into the theme's NavIcon folder
 * when there is one, else the app's drawable of the same name (without its extension).
 */
public class IconUtil {

    public static void setIconResource(ImageView view, String name) {
        if (view == null || TextUtils.isEmpty(name)) {
            return;
        }
        if (AppThemeInstance.getInstance().getAppTheme() != null) {
            File file = new File(AppThemeInstance.getInstance().getCurrentNavIconDirectory(), name);
            if (file.exists()) {
                Glide.with(view).load(file).into(view);
                return;
            }
        }
        int dot = name.lastIndexOf('.');
        String resName = dot > 0 ? name.substring(0, dot) : name;
        int id = view.getResources().getIdentifier(resName, "drawable", view.getContext().getPackageName());
        if (id != 0) {
            view.setImageResource(id);
        }
    }
}

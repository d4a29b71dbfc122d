/*
 * Colors a logout text view from the app theme's personal style. It falls back to a fixed default
 * hex color when the theme gives no logout color or an empty one.
 */
package app.util2;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.PersonalFont;

public class TextColorHelper {

    public static void applyLogoutTextColor(TextView textView) {
        PersonalFont personalFont = AppThemeInstance.getInstance()
                .getAppTheme().getStyle().getPersonal();
        
        String textColor = "#f54d42";
        
        if (personalFont != null && !TextUtils.isEmpty(personalFont.getLogoutBtn())) {
            textColor = personalFont.getLogoutBtn();
        }
        
        // Color.parseColor throws IllegalArgumentException if the theme value is not a valid color
        // string.
        textView.setTextColor(Color.parseColor(textColor));
    }
}

package span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.basic.main.R;

/**
 * A tappable link inside a text (such as the policy title in the privacy notice), shown in the
 * link colour without underline; the tap goes to the given listener.
 */
public class LinkSpan extends ClickableSpan {

    private final Context context;
    private final View.OnClickListener listener;

    public LinkSpan(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.text_color_blue));
        ds.setUnderlineText(false);
    }
}

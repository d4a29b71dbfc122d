/*
 * Binds question-and-answer entries (MinshengBean) to rows. The content goes into the ask view and
 * the describe text into the answer view; each is parsed as HTML and preceded by its own icon. The
 * department name and the submit time are shown below them.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.MinshengBean;

import app.util2.DateUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MinshengExpressAdapter extends BaseQuickAdapter<MinshengBean, XYBaseViewHolder> {

    public MinshengExpressAdapter() {
        super(R.layout.item_minsheng_express);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, MinshengBean item) {
        SpannableTextView tvAsk = helper.getView(R.id.tv_ask);
        SpannableTextView tvAnswer = helper.getView(R.id.tv_answer);

        Drawable askDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_minsheng_ask);
        Drawable answerDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_minsheng_answer);

        // When an icon drawable cannot be loaded, the parsed text is still set, just without the
        // icon; the answer view below follows the same rule.
        if (askDrawable != null) {
            tvAsk.setTextWithIcon(Html.fromHtml(item.getContent()), askDrawable);
        } else {
            tvAsk.setText(Html.fromHtml(item.getContent()));
        }

        if (answerDrawable != null) {
            tvAnswer.setTextWithIcon(Html.fromHtml(item.getDescribe()), answerDrawable);
        } else {
            tvAnswer.setText(Html.fromHtml(item.getDescribe()));
        }

        tvAsk.setGravity(Gravity.TOP);
        tvAnswer.setGravity(Gravity.TOP);
        helper.setTextOrHide(R.id.tv_depart, item.getDepartmentName());
        // The submit time is shown as month-day and hour:minute, for example "03-15 14:30".
        helper.setTextOrHide(R.id.tv_time, DateUtils2.formatTime(item.getSubmitTime(), "MM-dd HH:mm"));
    }

}

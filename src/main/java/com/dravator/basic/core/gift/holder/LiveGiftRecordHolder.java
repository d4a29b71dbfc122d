/*
 * Binds a gift record row. It loads the gift icon, then builds one styled line of the sender name,
 * a colon, two spaces and the gift text. In that line, everything after the name is coloured and
 * each ★ is drawn as the gift icon through an image span.
 */
package com.dravator.basic.core.gift.holder;

import app.update.GlideImageSpan;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.PresentBean;

import app.ui.list.BaseItemBinder;
import app.util.AppUtils;
import app.util.ImageLoader;

import live.LiveAdapter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveGiftRecordHolder extends BaseItemBinder<LiveAdapter, XYBaseViewHolder, PresentBean> {
    public LiveGiftRecordHolder(LiveAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, PresentBean item, int position) {
        ImageLoader.loadWithDefaults(0, helper.getContext(), helper.getImageView(R.id.iv_gift_icon), item.getPresentIcon());
        // The ★ in the content is a placeholder that setGiftContentText covers with an image span
        // of the same icon URL.
        setGiftContentText(helper, item.getUserName() + ":", "送出" + item.getPresentName() + " ★ x" + item.getPresentNum(), item.getPresentIcon());
    }

    private void setGiftContentText(XYBaseViewHolder helper, String nickName, String content, String giveIcon) {
        // nickName already ends in the colon. The colour span below starts at nickName.length(),
        // so the name and colon keep the default colour. For "Amy:" (length 4), the span runs from
        // index 4 to the end, which covers the two spaces and the content.
        String gifts = nickName + "  " + content;
        // 创建一个 SpannableString对象
        SpannableString sb = new SpannableString(gifts);
        // 设置字体颜色
        sb.setSpan(new ForegroundColorSpan(AppUtils.getAppContext().getResources().getColor(R.color.color_gift)), nickName.length(), gifts.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Matching runs over the whole combined string, so a ★ inside the user name or present
        // name also gets an image span. Each span covers exactly one character.
        Pattern p = Pattern.compile("★");
        Matcher m = p.matcher(gifts);
        while (m.find()) {
            sb.setSpan(new GlideImageSpan(
                            giveIcon, helper.getTextView(R.id.tv_user_name)
                    ),
                    m.start(),
                    m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        // The text is set only after all spans are attached, so the view receives the finished
        // styling in one call.
        helper.getTextView(R.id.tv_user_name).setText(sb);
    }

}

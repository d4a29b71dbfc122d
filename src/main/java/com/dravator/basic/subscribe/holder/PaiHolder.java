/*
 * Binds a news card backed by a media bean. It sets the cover, the praise count and icon, a title
 * in one of three formats, an optional review-state block and a visit-count line. bindData runs
 * convertStatus and setNewsProperties after the main fields, only when the media bean exists.
 * bindDataPayloads reuses the same two helpers for partial updates, refreshing only the state or
 * only the counts without rebinding the cover and title. convertStatus reads the adapter's list
 * pattern on each call, so the holder shows or hides the state block according to the adapter it
 * serves.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.NewsListAdapter;
import app.ui.list.BaseItemBinder;
import app.advert.CountFormatter;
import app.util.ResourceUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import subscription.PaiAdapter;

import java.util.List;

public class PaiHolder extends BaseItemBinder<PaiAdapter, XYBaseViewHolder, NewsItemBean> {

    public PaiHolder(PaiAdapter adapter) {
        super(adapter);
    }

    /**
     * Every path sets the visibility of iv_pai_edit, so a recycled view never keeps an earlier
     * row's edit icon.
     */
    private void convertStatus(XYBaseViewHolder holder, NewsItemBean bean) {
        MediaBean mediaBean = bean.getMediaBean();
        final ImageView ivPaiEdit = holder.getImageView(R.id.iv_pai_edit);
        ImageView ivStatus = holder.getImageView(R.id.iv_status);
        TextView tvStatus = holder.getTextView(R.id.tv_status);
        // the review state is shown only in list pattern 209
        if (getAdapter().getListPattern() == 209) {
            holder.setVisibility(R.id.ll_state, View.VISIBLE);
            // States 2, 3 and 5 each get their own icon and string. Any other value, for example 0
            // or an unknown code, falls to the default, which shows ic_pai_under_line and
            // string_state_under_line.
            switch (mediaBean.getState()) {
                case 2:
                    // In every state the edit icon is shown only when the audit remark is
                    // non-empty; a null or empty remark hides it.
                    if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                        ivPaiEdit.setVisibility(View.VISIBLE);
                    } else {
                        ivPaiEdit.setVisibility(View.GONE);
                    }
                    ivStatus.setImageResource(R.drawable.ic_pai_wait_reviewed);
                    tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_un_reviewed));
                    break;
                case 3:
                    if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                        ivPaiEdit.setVisibility(View.VISIBLE);
                    } else {
                        ivPaiEdit.setVisibility(View.GONE);
                    }
                    ivStatus.setImageResource(R.drawable.ic_pai_pass);
                    tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_reviewed));
                    break;
                case 5:
                    if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                        ivPaiEdit.setVisibility(View.VISIBLE);
                    } else {
                        ivPaiEdit.setVisibility(View.GONE);
                    }
                    ivStatus.setImageResource(R.drawable.ic_pai_not_pass);
                    tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_not_pass));
                    break;
                default:
                    if (!TextUtils.isEmpty(mediaBean.getAuditMind())) {
                        ivPaiEdit.setVisibility(View.VISIBLE);
                    } else {
                        ivPaiEdit.setVisibility(View.GONE);
                    }
                    ivStatus.setImageResource(R.drawable.ic_pai_under_line);
                    tvStatus.setText(holder.getContext().getResources().getString(R.string.string_state_under_line));
                    break;
            }
        } else {
            // Outside pattern 209, both the edit icon and the whole state block are hidden.
            ivPaiEdit.setVisibility(View.GONE);
            holder.setVisibility(R.id.ll_state, View.GONE);
        }
    }

    /**
     * The counts come from the adapter through getPropertiesFor(bean), not from the bean.
     * getViewOrNull lets layouts without a visit-count view skip the update instead of failing.
     */
    private void setNewsProperties(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        TextView tvPlayCount = (TextView) holder.getViewOrNull(R.id.tv_pai_visit_count);
        NewsPropertiesBean propertiesBean = getAdapter().getPropertiesFor(bean);

        if (tvPlayCount != null) {
            int readCount = propertiesBean.getReadCount();
            // A read count of 0 clears the text and hides the view. Any other count is formatted
            // by CountFormatter.formatCount and followed by a fixed suffix.
            if (readCount == 0) {
                tvPlayCount.setText("");
                tvPlayCount.setVisibility(View.GONE);
            } else {
                tvPlayCount.setText(CountFormatter.formatCount(readCount) + "\u6b21\u64ad\u653e");
                tvPlayCount.setVisibility(View.VISIBLE);
            }

        }


    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        MediaBean mediaBean = bean.getMediaBean();
        final TextView tvPraiseCount = holder.getTextView(R.id.tv_pai_praise_count);
        if (mediaBean != null) {
            // The corner radius of 4 is set before the cover image, so the cover is drawn with it.
            holder.setRadius(4);
            holder.setImageVertical(R.id.iv_cover, mediaBean.getCoverImg());
            tvPraiseCount.setText(CountFormatter.formatCount(mediaBean.getPraiseCount()));
            Drawable drawable;
            if (mediaBean.getIsPraise() == 1) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_white_praise);
            }
            // ContextCompat.getDrawable may return null, so the icon and its bounds are applied
            // only when a drawable was found.
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPraiseCount.setCompoundDrawables(drawable, null, null, null);
            }


            final TextView tvTitle = holder.getTextView(R.id.tv_title);
            String currentTitle = mediaBean.getTitle();
            // The title format is chosen in order. If both the title and the adapter keyword are
            // non-empty, the keyword is highlighted in the theme's second colour, parsed by
            // ResourceUtils.parseHexColor. Otherwise a title containing "<f" is rendered with
            // Html.fromHtml, and any other title, including null, is set as plain text. While a
            // keyword is set, the title is highlighted as it stands, even if it contains such
            // markup.
            if (!TextUtils.isEmpty(currentTitle) && !TextUtils.isEmpty(getAdapter().getKeyword())) {
                final SpannableString spannableTitle = CountFormatter.highlightKeyword(ResourceUtils.parseHexColor(AppThemeInstance.getInstance().getThemeColor2()), currentTitle, getAdapter().getKeyword());
                tvTitle.setText(spannableTitle);
            } else if (currentTitle != null && currentTitle.contains("<f")) {
                tvTitle.setText(Html.fromHtml(currentTitle));
            } else {
                tvTitle.setText(currentTitle);
            }

            // Both helpers run last, inside the media-bean check, so on a full bind they only ever
            // see a non-null media bean.
            convertStatus(holder, bean);
            setNewsProperties(holder, bean, position);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        // The base class handles the payloads first. The loop then reacts only to Integer entries,
        // and each matching entry refreshes one part.
        super.bindDataPayloads(holder, bean, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof Integer) {
                    // payload 1111 refreshes only the review state
                    if ((Integer) o == 1111) {
                        convertStatus(holder, bean);
                    } else if ((Integer) o == NewsListAdapter.payloadPropertiesChange) {
                        setNewsProperties(holder, bean, position);
                    }
                }
            }
        }
    }

}

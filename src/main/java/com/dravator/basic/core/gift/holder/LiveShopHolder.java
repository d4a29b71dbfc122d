/*
 * Binds a product row of a live-shop list, and the controls it shows depend on the type value read
 * from the adapter (5, 6 or 7). Promotion text is split into at most three tag views inside a
 * container, and a one-shot layout listener may then drop one of those tags. For main items, the
 * title gets a drawn tag image in front. The container, tag list and layout listener are fields
 * shared by every row this binder binds, and each bindData overwrites them. Button clicks are
 * forwarded to the LiveShopListener taken from the adapter.
 */
package com.dravator.basic.core.gift.holder;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.widget.ShopTagView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.allive.ShopBean;

import app.advert.TagBitmapUtil;
import app.ui.list.BaseItemBinder;
import app.util.DensityUtils2;
import app.util.ImageLoader;
import app.util.VerticalImageSpan;
import app.util2.HtmlSizeTagHandler;

import live.LiveAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.LiveShopListener;

public class LiveShopHolder extends BaseItemBinder<LiveAdapter, XYBaseViewHolder, ShopBean> {
    /**
     * Read once in the constructor, so a later change of the adapter's type is not seen here.
     */
    public int type;
    /**
     * Container of the most recently bound row; initLLView reads it.
     */
    private LinearLayout container;
    /**
     * Tag views of the most recent bind. It is cleared only when the new item has promotion text.
     */
    private List<ShopTagView> anchorList = new ArrayList<>();
    /**
     * Replaced by an Arrays.asList result, which is a fixed-size list.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Holds the most recently registered layout listener; each listener unregisters itself after
     * its first callback.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private LiveShopListener liveShoplistener;

    public LiveShopHolder(LiveAdapter adapter) {
        super(adapter);
        type = adapter.getType();
        liveShoplistener = adapter.getListener();
    }

    /**
     * After the next layout pass, this walks the tag views and adds up their widths. It removes
     * the first tag at which the running total exactly equals the container width. At most one
     * removal is made for each bound row.
     */
    private int initLLView() {
        final int[] maxCount = {0};
        // The row and a copy of the tag list are captured, so a later bindData that reassigns
        // container and clears anchorList does not change what this pending listener measures.
        final LinearLayout row = container;
        final List<ShopTagView> rowTags = new ArrayList<>(anchorList);
        // A one-element array lets the anonymous listener change the flag. Once set, it blocks any
        // further removal.
        final boolean[] removed = {false};
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int childWidth = 0;
                for (int i = 0; i < rowTags.size(); i++) {
                    // The running total checks each prefix of tags. With widths 100, 120 and 80 in
                    // a 220-wide row, the total equals 220 after the second tag, so that tag is
                    // removed; 300 never matches.
                    childWidth += rowTags.get(i).getWidth();
                    //当宽度相等时
                    if (row.getWidth() == childWidth) {
                        if (!removed[0]) {
                            removed[0] = true;
                            row.removeView(rowTags.get(i));
                        }
                    }
                }
                // Unregistering after the first callback means the check runs once per bind, not
                // on every later layout.
                row.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return maxCount[0];
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ShopBean item, int position) {
        // While this stays false, RecyclerView does not put this holder back into its recycled
        // pool.
        holder.setIsRecyclable(false);
        container = (LinearLayout) holder.getView(R.id.container);
        // A row bound again drops the tags of its last bind before adding the item's own.
        container.removeAllViews();
        if (!TextUtils.isEmpty(item.getPromotionInformation())) {
            anchorList.clear();
            // "\\?" escapes the regex meta character, so "A?B?C?D" yields four parts, and the loop
            // below shows only the first three. Trailing empty parts are dropped by split.
            tags = Arrays.asList(item.getPromotionInformation().split("\\?"));
            for (int i = 0; i < tags.size() && i < 3; i++) {
                ShopTagView shopTagView = new ShopTagView(holder.getContext());
                shopTagView.setShopTag(tags.get(i));
                anchorList.add(shopTagView);
                container.addView(shopTagView);
            }
            // The layout check is registered only when tag views were added.
            initLLView();
        }
        holder.setVisibility(R.id.iv_shop_hot, item.getIsHot() == 1 ? View.VISIBLE : View.GONE);
        holder.setTextOrHide(R.id.tv_postion, String.valueOf(item.getPageSort()));
        holder.setTextOrHide(R.id.tv_price, "¥" + item.getShopPrice());
        // When the cost price is empty, tv_cost_price keeps whatever text it already had.
        if (!TextUtils.isEmpty(item.getCostPrice())) {
            holder.setTextOrHide(R.id.tv_cost_price, "¥" + item.getCostPrice());
        }
        // The strike-through flag is OR-ed into the existing flags, so applying it on every bind
        // leaves it set exactly once.
        holder.getTextView(R.id.tv_cost_price).getPaint().setFlags(holder.getTextView(R.id.tv_cost_price).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (item.getIsMainThrust() == 1) {
            TextView tvTitle = holder.getTextView(R.id.tv_title);
            // The span is built in a posted runnable, which runs later on the UI thread with
            // tvTitle passed to the tag drawable factory.
            tvTitle.post(() -> {
                // Index 0 of these two spaces is covered by the image span below, and the second
                // space plus the leading space given to fromHtml separate the image from the name.
                SpannableStringBuilder spannable = new SpannableStringBuilder("  ");
                spannable.append((SpannableStringBuilder) Html.fromHtml(" " + item.getShopName(), null, new HtmlSizeTagHandler()));
                SpannableString spannableString = new SpannableString(spannable);
                Drawable mExtra = TagBitmapUtil.createShopTagDrawable(tvTitle, R.layout.icon_shop_tag, "主推");
                // The tag image is sized to 30×20 dp, converted to pixels.
                mExtra.setBounds(0, 0, DensityUtils2.dp2px(30), DensityUtils2.dp2px(20));
                spannableString.setSpan(new VerticalImageSpan(mExtra, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(spannableString);
            });
        } else {
            holder.setTextOrHide(R.id.tv_title, item.getShopName());
        }
        // Type 5: explain state 3 shows the live indicator and switches the button to the light
        // style and cancel label. Any other state gets the red style and the start label.
        if (type == 5) {
            holder.setVisibility(R.id.ll_living, item.getExplainState() == 3 ? View.VISIBLE : View.GONE);
            holder.getTextView(R.id.btn_start_explain).setVisibility(View.VISIBLE);
            if (item.getExplainState() == 3) {
                holder.getTextView(R.id.btn_start_explain).setBackgroundResource(R.drawable.shape_shop_write_btn);
                holder.getTextView(R.id.btn_start_explain).setTextColor(holder.getContext().getResources().getColor(R.color.color_22));
                holder.getTextView(R.id.btn_start_explain).setText("取消讲解");
            } else {
                holder.getTextView(R.id.btn_start_explain).setBackgroundResource(R.drawable.shape_shop_red_btn);
                holder.getTextView(R.id.btn_start_explain).setTextColor(holder.getContext().getResources().getColor(R.color.white));
                holder.getTextView(R.id.btn_start_explain).setText("讲解宝贝");
            }
        } else if (type == 6) {
            holder.setVisibility(R.id.ll_living, item.getExplainState() == 3 ? View.VISIBLE : View.GONE);
            holder.getTextView(R.id.btn_start_explain).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.btn_start_explain).setText("马上抢");
        } else if (type == 7) {
            holder.setVisibility(R.id.rl_back_bottom, View.VISIBLE);
            holder.setVisibility(R.id.btn_start_explain, View.GONE);
            holder.setVisibility(R.id.ll_back_explain, item.getExplainState() == 2 || item.getExplainTime() > 0 ? View.VISIBLE : View.INVISIBLE);

        }
        ImageLoader.loadWithDefaults(2, holder.getContext(), holder.getImageView(R.id.iv_cover), item.getShopImg());

        // The click is resolved by type at tap time. Type 5 passes the item and its bind-time
        // position, type 6 opens the shop URL, and other types do nothing.
        holder.getView(R.id.btn_start_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 5) {
                    liveShoplistener.onExplainClick(item, position);
                } else if (type == 6) {
                    liveShoplistener.onBuyClick(item.getShopUrl());
                }
            }
        });
        // This handler and the one below are set for every type, whether or not their views are
        // visible.
        holder.getView(R.id.ll_back_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveShoplistener.onShowBackClick(item);
            }
        });
        holder.getView(R.id.btn_back_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveShoplistener.onBuyClick(item.getShopUrl());
            }
        });
    }

}

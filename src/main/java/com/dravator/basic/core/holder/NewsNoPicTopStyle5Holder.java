/*
 * Variant of the text-only holder for a rotating top-news strip. The title plays as a marquee, and
 * the adapter moves to the next item through NoPicTopNewsAdapter.notifyItemClick. That happens
 * when the scroll ends or, for a title that does not need to scroll, after a 4-second timer. The
 * timer and timerTask fields are shared across binds of this holder. cancelTimer runs on each
 * setTitle and before each new schedule, so at most one delayed advance is pending. It also blanks
 * the article source and restyles the tv_top label, which is hidden while the adapter is expanded.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.MarqueeTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.advert.ReadTextColors;

import app.adapter.NewsListAdapter;
import app.adapter.NoPicTopNewsAdapter;

import java.util.Timer;
import java.util.TimerTask;

public class NewsNoPicTopStyle5Holder extends NewsNoPicHolder {
    private Timer timer;
    private TimerTask timerTask;

    public NewsNoPicTopStyle5Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Safe to call repeatedly; it clears both fields so a queued callback can detect that it is
     * stale.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timerTask = null;
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean item, int position) {
        if (item.getArticleBean() != null) {
            // Clears the bean's source name before super builds the bottom info, so super sees an
            // empty source; the change stays on the shared bean.
            item.getArticleBean().setSourceName("");
        }
        super.setBottomInfo(holder, item, position);
        View view = holder.getTextView(R.id.tv_top);
        if (view != null) {
            NewsListAdapter mAdapter = getAdapter();
            if (mAdapter instanceof NoPicTopNewsAdapter) {
                if (((NoPicTopNewsAdapter) mAdapter).isExpanded()) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setThemeColor(XYBaseViewHolder holder) {
        super.setThemeColor(holder);
        TextView view = holder.getTextView(R.id.tv_top);
        if (view != null) {
            // Fixed colour with no background. setTextSize(float) is in sp, so 12 scales with the
            // user's font setting.
            view.setTextColor(Color.parseColor("#B80011"));
            view.setBackground(null);
            view.setTextSize(12);
        }
    }

    @Override
    public void setTitle(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // Drops any pending advance from the previous bean before this row is rebound.
        cancelTimer();
        MarqueeTextView view = (MarqueeTextView) holder.getTextView(R.id.tv_news_title);
        if (view == null) {
            return;
        }
        if (!bean.isRadioAndTelevision()) {
            ReadTextColors.applyReadColor(view, bean.getId());
        }
        // The title is parsed as HTML, so markup in it is rendered rather than shown as text.
        view.setText(Html.fromHtml(bean.getTitle()));
        view.startScroll();
        view.setOnMarqueeListener(new MarqueeTextView.OnMarqueeListener() {
            @Override
            public void onScrollEnd() {
                NewsListAdapter mAdapter = getAdapter();
                if (mAdapter instanceof NoPicTopNewsAdapter) {
                    ((NoPicTopNewsAdapter) mAdapter).notifyItemClick(bean, position);
                }
            }

            @Override
            public void onNoScroll() {
                // Move on after a fixed delay when the title does not scroll
                cancelTimer();
                // Kept in a local so the posted callback can check whether this timer is still the
                // current one.
                final Timer t = new Timer();
                timer = t;
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's own thread, so the adapter call is posted
                        // to the view's UI thread.
                        view.post(() -> {
                            // If cancelTimer ran or a newer timer replaced this one before the
                            // post executed, the advance is skipped.
                            if (timer != t) {
                                return;
                            }
                            NewsListAdapter mAdapter = getAdapter();
                            if (mAdapter instanceof NoPicTopNewsAdapter) {
                                ((NoPicTopNewsAdapter) mAdapter).notifyItemClick(bean, position);
                            }
                        });
                        // Ends the one-shot timer and its thread once the task has fired.
                        t.cancel();
                    }
                };
                // One run, 4000 ms after the title is found not to scroll.
                t.schedule(timerTask, 4000L);
            }
        });
    }

}

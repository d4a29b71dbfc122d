/*
 * Binds three-picture list items. Each bind override fills the three image slots from the matching
 * bean's three cover URLs, covering activity, article, live, party news, radio/TV, subscription
 * and topic items. The radio/TV and UAR overrides also set the tag, time and source, or only
 * placeholders. resetView rounds the images, loads placeholder covers at the theme's list ratio,
 * and hides the play icon and subscription row. It shows the close button only for list pattern
 * 107. setAdapterType shows a praise count with its icon only for list pattern 111.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.util2.DateUtils2;

import app.adapter.NewsListAdapter;

import app.advert.CountFormatter;

import app.util2.CoverImageLoader;

//推荐类型--三图
public class NewsThreePicHolder extends NewsViewHolder {


	public NewsThreePicHolder(NewsListAdapter adapter) {
		super(adapter);
	}

	@Override
	public void bindActivity(XYBaseViewHolder helper, final NewsItemBean item, int position) {
		NewsArticleBean articleBean = item.getArticleBean();
		// Activity items use the default image loading, while article items below go through
		// setImageWithMode with mode 0.
		helper.setImageDefault( R.id.iv_news_pic1, articleBean.getMCoverImg1_s());
		helper.setImageDefault( R.id.iv_news_pic2, articleBean.getMCoverImg2_s());
		helper.setImageDefault( R.id.iv_news_pic3, articleBean.getMCoverImg3_s());
	}


	@Override
	public void bindArticle(XYBaseViewHolder helper, final NewsItemBean item, int position) {
		NewsArticleBean articleBean = item.getArticleBean();
		helper.setImageWithMode(0, R.id.iv_news_pic1, articleBean.getMCoverImg1_s());
		helper.setImageWithMode(0, R.id.iv_news_pic2, articleBean.getMCoverImg2_s());
		helper.setImageWithMode(0, R.id.iv_news_pic3, articleBean.getMCoverImg3_s());

	}

	@Override
	public void bindLive(XYBaseViewHolder helper, final NewsItemBean item, int position) {
		NewsLiveBean liveBean = item.getLiveBean();
		helper.setImageDefault( R.id.iv_news_pic1, liveBean.getMCoverImg1_s());
		helper.setImageDefault( R.id.iv_news_pic2, liveBean.getMCoverImg2_s());
		helper.setImageDefault( R.id.iv_news_pic3, liveBean.getMCoverImg3_s());
	}

	@Override
	public void bindPartyNews(XYBaseViewHolder helper, final NewsItemBean item, int position) {
		NewsRecommBean recommBean = item.getNewsRecommBean();
		if (recommBean != null) {
			// Takes the first three entries of the picture list by index, so the list is expected
			// to hold at least three URLs.
			helper.setImageDefault( R.id.iv_news_pic1, recommBean.getPicList().get(0));
			helper.setImageDefault( R.id.iv_news_pic2, recommBean.getPicList().get(1));
			helper.setImageDefault( R.id.iv_news_pic3, recommBean.getPicList().get(2));
		}
	}

	@Override
	public void bindRadioTelevision(XYBaseViewHolder helper, NewsItemBean item, int position) {
		RadioTelevisionBean radioTelevisionBean = item.getRadioTelevisionBean();
		helper.setImageDefault( R.id.iv_news_pic1, radioTelevisionBean.getmCoverImg1());
		helper.setImageDefault( R.id.iv_news_pic2, radioTelevisionBean.getmCoverImg2());
		helper.setImageDefault( R.id.iv_news_pic3, radioTelevisionBean.getmCoverImg3());

		// The tag view is bound before the time and source text.
		bindTagView(helper, item);

		// 广播/电视 列表布局结构
		if (item.getContentType() == 22 || item.getContentType() == 23) {
			helper.setTextOrHide(R.id.tv_news_time, radioTelevisionBean.getChannelName());
			if (item.getContentType() == 22) {
				helper.setTextOrHide(R.id.tv_news_source, helper.getActivity().getResources().getString(R.string.news_item_tv));
			} else {
				helper.setTextOrHide(R.id.tv_news_source, helper.getActivity().getResources().getString(R.string.news_item_radio));
			}
		} else {
			helper.setTextOrHide(R.id.tv_news_time,DateUtils2.formatDateTime(radioTelevisionBean.getCreatetime(), false, false));
		}
	}

	@Override
	public void bindSubscribe(XYBaseViewHolder helper, NewsItemBean item, int position) {
		MediaBean mediaBean = item.getMediaBean();
		helper.setImageDefault( R.id.iv_news_pic1, mediaBean.getCoverImg1_s());
		helper.setImageDefault( R.id.iv_news_pic2, mediaBean.getCoverImg2_s());
		helper.setImageDefault( R.id.iv_news_pic3, mediaBean.getCoverImg3_s());
	}

	@Override
	public void bindTopic(XYBaseViewHolder helper, NewsItemBean item, int position) {
		NewsTopicBean bean = item.getTopicBean();
		helper.setImageDefault( R.id.iv_news_pic1, bean.getmCoverImg1_s());
		helper.setImageDefault( R.id.iv_news_pic2, bean.getmCoverImg2_s());
		helper.setImageDefault( R.id.iv_news_pic3, bean.getmCoverImg3_s());
	}

	@Override
	public void bindUar(XYBaseViewHolder holder, NewsItemBean item, int position) {
		// UAR items get only theme-ratio placeholder covers and no URLs; a null data bean leaves
		// the images as resetView set them.
		if (item.getUarDataBean() != null) {
			ImageView imgNewsPic1 = (ImageView) holder.getView(R.id.iv_news_pic1);
			ImageView imgNewsPic2 = (ImageView) holder.getView(R.id.iv_news_pic2);
			ImageView imgNewsPic3 = (ImageView) holder.getView(R.id.iv_news_pic3);

			// The ratio string comes from the theme's list view setting and is passed to the
			// loader as it is.
			String coverImgRadio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();

			CoverImageLoader.getInstance().loadListImages(holder.getContext(), imgNewsPic1, imgNewsPic2, imgNewsPic3, coverImgRadio);
		}


	}

	@Override
	public void resetView(XYBaseViewHolder holder, NewsItemBean item, int position) {
		super.resetView(holder, item, position);
		// The image corner radius is set to 3.
		holder.setRadius(3);

		ImageView imgNewsPic1 = (ImageView) holder.getView(R.id.iv_news_pic1);
		ImageView imgNewsPic2 = (ImageView) holder.getView(R.id.iv_news_pic2);
		ImageView imgNewsPic3 = (ImageView) holder.getView(R.id.iv_news_pic3);

		String coverImgRadio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();

		CoverImageLoader.getInstance().loadListImages(holder.getContext(), imgNewsPic1, imgNewsPic2, imgNewsPic3, coverImgRadio);
		holder.setVisibility(R.id.iv_play_news, View.GONE);
		// The close button shows only when the list pattern is 107 and the item is not fixed; its
		// click listener is attached either way.
		holder.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
		setOnItemViewClickListener(holder.getView(R.id.iv_news_close), position);
		holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
	}

	@Override
	public void setAdapterType(XYBaseViewHolder helper, NewsItemBean item, int position) {
		bindTagView(helper, item);
		// Only list pattern 111 shows the praise count with a liked or unliked icon; other
		// patterns hide it.
		if (getAdapter().listPattern == 111) {
			// 点赞
			TextView practiseText = helper.getTextView(R.id.tv_praise_count);
			practiseText.setVisibility(View.VISIBLE);
			practiseText.setText(CountFormatter.format(item.getMediaDetailPraiseCount()));
			Drawable unorLike;
			if(item.mediaNewsIsPraise()){
				unorLike = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_praise);
			}else{
				unorLike = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_un_praise);
			}
			// setCompoundDrawables draws a drawable within its bounds, so these must be set from
			// its minimum size or the icon would not show.
			unorLike.setBounds(0, 0, unorLike.getMinimumWidth(), unorLike.getMinimumHeight());
			practiseText.setCompoundDrawables(unorLike, null, null, null);
		}else{
			helper.setVisibility(R.id.tv_praise_count, View.GONE);
		}
	}
}
